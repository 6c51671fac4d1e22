/*
 * Declares the Bond record operations for MyBatis, which binds each method to a statement by
 * interface and method name.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Bond;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface BondMapper {
    /**
     * Returns the number of rows deleted, 0 when no row has this id.
     */
    int deleteByPrimaryKey(Long id);

    int insert(Bond record);

    int insertSelective(Bond record);

    Bond selectByPrimaryKey(Long id);

    List<Bond> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Bond record);

    int updateByPrimaryKey(Bond record);
}

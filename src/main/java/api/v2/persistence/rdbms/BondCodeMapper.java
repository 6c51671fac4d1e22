/*
 * MyBatis mapper for BondCode rows, keyed by a Long primary key; each method runs the mapped
 * statement bound to its own name.
 */
package api.v2.persistence.rdbms;

import api.v2.model.BondCode;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface BondCodeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(BondCode record);

    int insertSelective(BondCode record);

    BondCode selectByPrimaryKey(Long id);

    /**
     * The map carries the query parameters; the PageBounds argument carries the page limits.
     */
    List<BondCode> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(BondCode record);

    int updateByPrimaryKey(BondCode record);
}

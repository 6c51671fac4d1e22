/*
 * MyBatis mapper for SecType records keyed by a Short id, with paged search and single-row
 * operations.
 */
package api.v2.persistence.rdbms;

import api.v2.model.SecType;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface SecTypeMapper {
    int deleteByPrimaryKey(Short id);

    int insert(SecType record);

    int insertSelective(SecType record);

    /**
     * Returns null when nothing matches the given Short id.
     */
    SecType selectByPrimaryKey(Short id);

    List<SecType> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(SecType record);

    int updateByPrimaryKey(SecType record);
}

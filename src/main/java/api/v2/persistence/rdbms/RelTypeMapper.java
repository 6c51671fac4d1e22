/*
 * MyBatis mapper for RelType records; keys are Short, so ids must fit in -32768..32767.
 */
package api.v2.persistence.rdbms;

import api.v2.model.RelType;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface RelTypeMapper {
    int deleteByPrimaryKey(Short id);

    int insert(RelType record);

    int insertSelective(RelType record);

    RelType selectByPrimaryKey(Short id);

    /**
     * Paged through PageBounds; the map holds the filter values.
     */
    List<RelType> selectByParams(Map<String,Object> paramMap,PageBounds pageBounds);

    int updateByPrimaryKeySelective(RelType record);

    int updateByPrimaryKey(RelType record);
}

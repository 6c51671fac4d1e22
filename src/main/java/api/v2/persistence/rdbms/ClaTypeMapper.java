/*
 * MyBatis mapper for ClaType records; beyond the single-row insert, select, update and delete by
 * Long key it offers insertBatch.
 */
package api.v2.persistence.rdbms;

import api.v2.model.ClaType;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface ClaTypeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ClaType record);

    /**
     * Writes the whole list in one call and returns the total affected row count.
     */
    int insertBatch(List<ClaType> list);

    int insertSelective(ClaType record);

    ClaType selectByPrimaryKey(Long id);

    List<ClaType> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(ClaType record);

    int updateByPrimaryKey(ClaType record);
}

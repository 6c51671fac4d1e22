/*
 * MyBatis mapper storing the Rel model records, keyed by their Long id field.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Rel;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface RelMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Rel record);

    int insertSelective(Rel record);

    Rel selectByPrimaryKey(Long id);

    /**
     * Each Rel in the list is filled from the result columns mapped for this statement.
     */
    List<Rel> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Rel record);

    int updateByPrimaryKey(Rel record);
}

/*
 * MyBatis mapper for Future records keyed by Long id; write methods return affected row counts.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Future;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface FutureMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Future record);

    int insertSelective(Future record);

    Future selectByPrimaryKey(Long id);

    List<Future> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    /**
     * Returns 0 when no row carries the record's id, so callers can detect a missing row.
     */
    int updateByPrimaryKeySelective(Future record);

    int updateByPrimaryKey(Future record);
}

/*
 * MyBatis mapper for Fund records keyed by Long id, including a paged search driven by a parameter
 * map.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Fund;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface FundMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Fund record);

    int insertSelective(Fund record);

    Fund selectByPrimaryKey(Long id);

    /**
     * MyBatis returns an empty list rather than null when nothing matches.
     */
    List<Fund> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Fund record);

    int updateByPrimaryKey(Fund record);
}

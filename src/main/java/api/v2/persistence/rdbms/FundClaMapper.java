/*
 * MyBatis mapper for FundCla records keyed by Long id, with a paged select by parameter map.
 */
package api.v2.persistence.rdbms;

import api.v2.model.FundCla;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface FundClaMapper {
    int deleteByPrimaryKey(Long id);

    int insert(FundCla record);

    int insertSelective(FundCla record);

    /**
     * Returns null when no row matches the id, as MyBatis does for a single-result select that
     * finds nothing.
     */
    FundCla selectByPrimaryKey(Long id);

    List<FundCla> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(FundCla record);

    int updateByPrimaryKey(FundCla record);
}

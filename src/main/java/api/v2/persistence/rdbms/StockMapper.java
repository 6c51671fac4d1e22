/*
 * MyBatis mapper for Stock records keyed by Long id, with a paged parameter-map search.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Stock;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface StockMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Stock record);

    int insertSelective(Stock record);

    /**
     * Returns null when no row has this id.
     */
    Stock selectByPrimaryKey(Long id);

    List<Stock> selectByParams(Map<String,Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Stock record);

    int updateByPrimaryKey(Stock record);
}

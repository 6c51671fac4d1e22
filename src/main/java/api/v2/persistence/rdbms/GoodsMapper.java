/*
 * MyBatis mapper for Goods records keyed by Long id, with insert, paged select, update and delete.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Goods;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface GoodsMapper {
    int deleteByPrimaryKey(Long id);

    /**
     * Returns the inserted row count from the driver.
     */
    int insert(Goods record);

    int insertSelective(Goods record);

    Goods selectByPrimaryKey(Long id);

    List<Goods> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Goods record);

    int updateByPrimaryKey(Goods record);
}

/*
 * MyBatis mapper for Voc records keyed by Long id; it has three update methods, each bound to its
 * own named statement.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Voc;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface VocMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Voc record);

    int insertSelective(Voc record);

    Voc selectByPrimaryKey(Long id);

    List<Voc> selectByParams(Map<String,Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Voc record);

    /**
     * Kept apart from updateByPrimaryKey so each binds to a different mapped statement by name.
     */
    int updateByPrimaryKeyWithBLOBs(Voc record);

    int updateByPrimaryKey(Voc record);
}

/*
 * MyBatis mapper for Cla records with Long keys: insert, select, update and delete by key, plus a
 * paged search.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Cla;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface ClaMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Cla record);

    int insertSelective(Cla record);

    Cla selectByPrimaryKey(Long id);

    /**
     * PageBounds extends MyBatis RowBounds, so it is not passed to the SQL; only the map's keys
     * reach the statement.
     */
    List<Cla> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Cla record);

    int updateByPrimaryKey(Cla record);
}

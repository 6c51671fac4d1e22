/*
 * MyBatis mapper for Location records; unlike most mappers here it keys rows by Short.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Location;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface LocationMapper {
    /**
     * The Short key limits ids to -32768..32767; a Long id must be narrowed before calling.
     */
    int deleteByPrimaryKey(Short id);

    int insert(Location record);

    int insertSelective(Location record);

    Location selectByPrimaryKey(Short id);

    List<Location> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Location record);

    int updateByPrimaryKey(Location record);
}

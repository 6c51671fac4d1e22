/*
 * MyBatis mapper for Person records keyed by Long id, with paged search and single-row operations.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Person;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface PersonMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Person record);

    int insertSelective(Person record);

    /**
     * Returns null when no row has this id rather than throwing.
     */
    Person selectByPrimaryKey(Long id);

    List<Person> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Person record);

    int updateByPrimaryKey(Person record);
}

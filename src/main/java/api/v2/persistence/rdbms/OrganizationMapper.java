/*
 * MyBatis mapper for Organization records keyed by Long id, with two paged queries: the general
 * selectByParams and selectByCla.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Organization;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface OrganizationMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Organization record);

    int insertSelective(Organization record);

    Organization selectByPrimaryKey(Long id);

    List<Organization> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    /**
     * Same shape as selectByParams, a parameter map plus PageBounds, but bound to its own
     * statement named selectByCla, so its filters are set there.
     */
    List<Organization> selectByCla(Map<String,Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(Organization record);

    int updateByPrimaryKey(Organization record);
}

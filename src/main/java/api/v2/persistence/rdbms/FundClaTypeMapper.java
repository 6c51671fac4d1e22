/*
 * MyBatis mapper for FundClaType records, with Long keys and the usual insert, select, update and
 * delete set.
 */
package api.v2.persistence.rdbms;

import api.v2.model.FundClaType;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

/**
 * Method names must stay unique: MyBatis keys statements by interface and method name, so
 * overloads cannot get separate statements.
 */
public interface FundClaTypeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(FundClaType record);

    int insertSelective(FundClaType record);

    FundClaType selectByPrimaryKey(Long id);

    List<FundClaType> selectByParams(Map<String, Object> paramMap, PageBounds pageBounds);

    int updateByPrimaryKeySelective(FundClaType record);

    int updateByPrimaryKey(FundClaType record);
}

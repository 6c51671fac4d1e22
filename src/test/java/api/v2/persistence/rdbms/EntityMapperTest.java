/*
 * Checks OrganizationMapper and StockMapper on the tables TestDb recreates, using MapperCheck for
 * the generated statements and a direct test of the flag filter.
 */
package api.v2.persistence.rdbms;

import static org.junit.Assert.assertEquals;

import api.v2.model.Organization;
import api.v2.model.Stock;
import api.v2.util.TestDb;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EntityMapperTest extends TestDb {
	@Test
	public void organizationMapperRunsEveryStatementAndFiltersOnFlag() throws Exception {
		OrganizationMapper mapper = session.getMapper(OrganizationMapper.class);
		Organization org = new Organization();
		org.setId(100L);
		org.setName("招商银行");
		org.setShortNames("招行");
		org.setFlag((short) 2);
		MapperCheck.check(mapper, org, "ShortNames");

		// check has deleted id 100 and left only the insertSelective row, whose flag is null.
		// After this insert the flag filter must return id 100 alone, while the unfiltered select
		// returns both rows.
		org.setFlag((short) 1);
		mapper.insert(org);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("flag", "1");
		assertEquals(Long.valueOf(100), mapper.selectByParams(params, new PageBounds()).get(0).getId());
		assertEquals(2, mapper.selectByParams(new HashMap<String, Object>(), new PageBounds()).size());
	}

	@Test
	public void stockMapperRunsEveryStatement() throws Exception {
		Stock stock = new Stock();
		stock.setId(100L);
		stock.setOid(7L);
		stock.setName("招商银行");
		MapperCheck.check(session.getMapper(StockMapper.class), stock, "Name");
	}
}

package api.v2.persistence.rdbms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api.v2.model.Organization;
import api.v2.model.Stock;
import api.v2.util.TestDb;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.junit.Before;
import org.junit.Test;

public class EntityMapperTest {
	@Before
	public void setUp() throws Exception {
		TestDb.reset();
	}

	@Test
	public void organizationMapperWritesReadsPagesAndDeletes() {
		try (SqlSession session = TestDb.open()) {
			OrganizationMapper mapper = session.getMapper(OrganizationMapper.class);
			for (int i = 1; i <= 5; i++) {
				Organization org = new Organization();
				org.setName("机构" + i);
				org.setFlag((short) (i % 2 + 1));
				mapper.insertSelective(org);
				assertEquals(Long.valueOf(i), org.getId());
			}
			Organization org = mapper.selectByPrimaryKey(3L);
			org.setShortNames("三号");
			mapper.updateByPrimaryKey(org);
			Organization change = new Organization();
			change.setId(3L);
			change.setName("机构三");
			mapper.updateByPrimaryKeySelective(change);
			org = mapper.selectByPrimaryKey(3L);
			assertEquals("机构三", org.getName());
			assertEquals("三号", org.getShortNames());
			assertEquals(Short.valueOf((short) 2), org.getFlag());

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("flag", "2");
			assertEquals(3, mapper.selectByParams(params, new PageBounds()).size());
			List<Organization> page = mapper.selectByParams(Collections.<String, Object>emptyMap(), new PageBounds(2, 2));
			assertEquals(2, page.size());
			assertEquals(Long.valueOf(3), page.get(0).getId());

			assertEquals(1, mapper.deleteByPrimaryKey(3L));
			assertNull(mapper.selectByPrimaryKey(3L));
		}
	}

	@Test
	public void stockMapperWritesReadsPagesAndDeletes() {
		try (SqlSession session = TestDb.open()) {
			StockMapper mapper = session.getMapper(StockMapper.class);
			for (long i = 1; i <= 3; i++) {
				Stock stock = new Stock();
				stock.setId(i);
				stock.setOid(10 + i);
				stock.setName("股票" + i);
				mapper.insert(stock);
			}
			Stock change = new Stock();
			change.setId(2L);
			change.setName("股票二");
			mapper.updateByPrimaryKeySelective(change);
			Stock stock = mapper.selectByPrimaryKey(2L);
			assertEquals("股票二", stock.getName());
			assertEquals(Long.valueOf(12), stock.getOid());
			stock.setOid(null);
			mapper.updateByPrimaryKey(stock);
			assertNull(mapper.selectByPrimaryKey(2L).getOid());

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("flag", "2");
			assertEquals(3, mapper.selectByParams(params, new PageBounds()).size());
			List<Stock> page = mapper.selectByParams(params, new PageBounds(2, 2));
			assertEquals(1, page.size());
			assertEquals(Long.valueOf(3), page.get(0).getId());

			assertEquals(1, mapper.deleteByPrimaryKey(2L));
			assertNull(mapper.selectByPrimaryKey(2L));
		}
	}
}

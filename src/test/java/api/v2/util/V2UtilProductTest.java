/*
 * Tests V2Util's product loaders on rows each test inserts. People, stocks and goods are grouped
 * by oid. Fund, futures and bond names are keyed by id, and each product id's oid is recorded in
 * productRelEnt.
 */
package api.v2.util;

import static org.junit.Assert.assertEquals;

import api.v2.model.Bond;
import api.v2.model.Fund;
import api.v2.model.Future;
import api.v2.model.Goods;
import api.v2.model.Person;
import api.v2.model.Stock;
import api.v2.persistence.rdbms.BondMapper;
import api.v2.persistence.rdbms.FundMapper;
import api.v2.persistence.rdbms.FutureMapper;
import api.v2.persistence.rdbms.GoodsMapper;
import api.v2.persistence.rdbms.PersonMapper;
import api.v2.persistence.rdbms.StockMapper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class V2UtilProductTest extends TestDb {
	private final V2Util util = V2Util.getInstance();

	@Test
	public void loadOrgPersonStockAndGoodsGroupByOrg() throws Exception {
		// Oids 7, 7 and 8 put people under 7 and 8, stocks one higher under 8 and 9, and goods two
		// higher under 9 and 10, with two rows in each first group.
		for (long oid : new long[] { 7, 7, 8 }) {
			Person person = new Person();
			person.setOid(oid);
			session.getMapper(PersonMapper.class).insertSelective(person);
			Stock stock = new Stock();
			stock.setOid(oid + 1);
			session.getMapper(StockMapper.class).insertSelective(stock);
			Goods goods = new Goods();
			goods.setOid(oid + 2);
			session.getMapper(GoodsMapper.class).insertSelective(goods);
		}
		util.loadOrgPerson();
		util.loadOrgStock();
		util.loadOrgGoods();
		assertEquals(2, util.getOrgPerson().get("7").size());
		assertEquals(1, util.getOrgPerson().get("8").size());
		assertEquals(2, util.getOrgStock().get("8").size());
		assertEquals(1, util.getOrgStock().get("9").size());
		assertEquals(2, util.getOrgGoods().get("9").size());
		assertEquals(2, util.getOrgGoods().size());

		// With the table gone the reload fails, and the grouping from the earlier load must
		// remain.
		execute("drop table tb_stock");
		util.loadOrgStock();
		assertEquals(2, util.getOrgStock().get("8").size());
	}

	@Test
	public void loadFundsMapsNamesOfThreeCharactersOrMore() {
		Fund fund = new Fund();
		fund.setOid(7L);
		fund.setfName("华夏 成长混合");
		fund.setsName("华夏");
		fund.setShortNames("成长基金，华夏 成长, 成长");
		session.getMapper(FundMapper.class).insertSelective(fund);
		util.loadFunds();
		Map<String, String> funds = util.getFund();
		// Spaces are removed before the length check. The two-character sName and short name are
		// dropped, and the spaced fName and short name are kept with their parts joined.
		assertEquals(new HashSet<String>(Arrays.asList("华夏成长混合", "成长基金", "华夏成长")), funds.keySet());
		// The fund's generated id is 1 in a fresh schema, and every kept name points to it.
		assertEquals(new HashSet<String>(Arrays.asList("1")), new HashSet<String>(funds.values()));
		assertEquals("7", util.getProductRelEnt().get("1"));
	}

	@Test
	public void loadFuturesAndBondsAddToProductRelEnt() {
		Fund fund = new Fund();
		fund.setId(1L);
		fund.setOid(7L);
		session.getMapper(FundMapper.class).insert(fund);
		Future future = new Future();
		future.setId(2L);
		future.setOid(8L);
		future.setfName("沪深300股指期货");
		future.setsName("股指");
		future.setCode("IF2612");
		future.setShortNames("沪深 300期货，IF");
		session.getMapper(FutureMapper.class).insert(future);
		Bond bond = new Bond();
		bond.setId(3L);
		bond.setOid(9L);
		bond.setName("2026年国债");
		bond.setShortNames("26国债,国债");
		session.getMapper(BondMapper.class).insert(bond);

		util.loadFunds();
		util.loadFutures();
		util.loadBonds();
		// The two-character sName and short name are dropped, and the spaced short name is kept
		// without its space.
		assertEquals(new HashSet<String>(Arrays.asList("沪深300股指期货", "IF2612", "沪深300期货")), util.getFuture().keySet());
		assertEquals(new HashSet<String>(Arrays.asList("2026年国债", "26国债")), util.getBond().keySet());
		// All three ids are present, so loadFutures and loadBonds add to productRelEnt instead of
		// replacing what loadFunds put there.
		assertEquals("7", util.getProductRelEnt().get("1"));
		assertEquals("8", util.getProductRelEnt().get("2"));
		assertEquals("9", util.getProductRelEnt().get("3"));
	}
}

/*
 * Tests V2Util's organization loading against four orgs and one stock inserted before each test.
 * Each test calls the loaders it asserts on first.
 */
package api.v2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.v2.model.Organization;
import api.v2.model.Stock;
import api.v2.persistence.rdbms.OrganizationMapper;
import api.v2.persistence.rdbms.StockMapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

public class V2UtilEntityTest extends TestDb {
	private final V2Util util = V2Util.getInstance();

	@Before
	public void setUp() throws Exception {
		OrganizationMapper orgs = session.getMapper(OrganizationMapper.class);
		orgs.insert(org(1L, "中国平安保险股份有限公司", "中国平安，平安, 安", 1));
		orgs.insert(org(2L, "招商银行", "招，招行", 2));
		// Flag 3 must be kept out of every result. Org 4's one-character name must be kept out of
		// orgMap, although org 4 itself is loaded.
		orgs.insert(org(3L, "隐藏机构", null, 3));
		orgs.insert(org(4L, "X", null, 1));
		Stock stock = new Stock();
		stock.setId(1L);
		stock.setOid(2L);
		stock.setName("招商银行A股");
		session.getMapper(StockMapper.class).insert(stock);
	}

	static Organization org(Long id, String name, String shortNames, int flag) {
		Organization org = new Organization();
		org.setId(id);
		org.setName(name);
		org.setShortNames(shortNames);
		org.setFlag((short) flag);
		return org;
	}

	@Test
	public void mainPrintsCountOfFlagOneAndTwoOrgs() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			V2Util.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Flags 1 and 2 select orgs 1, 2 and 4, hence three.
		assertTrue(buf.toString(), buf.toString().contains("orgs size = 3"));
	}

	@Test
	public void loadEntityMapsNamesShortNamesAndStocks() throws Exception {
		util.loadEntity();
		// Names and short names of two or more characters map to the org id as a string, and stock
		// names map to the stock's oid; one-character entries are dropped.
		assertEquals("1", util.getOrgMap().get("中国平安保险股份有限公司"));
		assertEquals("1", util.getOrgMap().get("中国平安"));
		assertEquals("1", util.getOrgMap().get("平安"));
		assertEquals("2", util.getOrgMap().get("招行"));
		assertEquals("2", util.getOrgMap().get("招商银行A股"));
		assertFalse(util.getOrgMap().containsKey("安"));
		assertFalse(util.getOrgMap().containsKey("X"));
		assertFalse(util.getOrgMap().containsKey("隐藏机构"));
		// Org 1's first comma entry is kept and becomes its first short name. Org 2's first entry
		// has one character, so org 2 gets none even though its second entry qualifies.
		assertEquals("中国平安", util.getEntFirstShorts().get("1"));
		assertFalse(util.getEntFirstShorts().containsKey("2"));
		// All names of org 2: its name, its kept short name, and the name of the stock whose oid
		// is 2.
		assertEquals(new HashSet<String>(Arrays.asList("招商银行", "招行", "招商银行A股")), util.getEntAllNames().get("2"));
		assertEquals(3, util.getOrgList().size());
		assertEquals(1, util.getStockList().size());

		// A failed stock query keeps the names already loaded.
		execute("drop table tb_stock");
		util.loadEntity();
		assertEquals("2", util.getOrgMap().get("招商银行A股"));
		assertEquals(1, util.getStockList().size());
	}

	@Test
	public void identicalWordsComparesWordsAndOrgIds() {
		util.loadEntity();
		// Inputs are trimmed. Two names of the same org count as identical, names of different
		// orgs do not, and an empty string does not match null.
		assertTrue(util.identicalWords(" 平安 ", "平安"));
		assertTrue(util.identicalWords("招商银行", "招行"));
		assertFalse(util.identicalWords("招行", "平安"));
		assertFalse(util.identicalWords("", null));
	}
}

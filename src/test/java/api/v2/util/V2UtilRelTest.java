/*
 * Tests V2Util's relation and category loaders on the three orgs from setUp, plus rel, rel type
 * and category rows that each test adds. Several tests also check that a reload which finds
 * nothing, or whose query or connection fails, keeps the previous map.
 */
package api.v2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import api.v2.model.Cla;
import api.v2.model.ClaType;
import api.v2.model.Organization;
import api.v2.model.Rel;
import api.v2.model.RelType;
import api.v2.persistence.rdbms.ClaMapper;
import api.v2.persistence.rdbms.ClaTypeMapper;
import api.v2.persistence.rdbms.OrganizationMapper;
import api.v2.persistence.rdbms.RelMapper;
import api.v2.persistence.rdbms.RelTypeMapper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

public class V2UtilRelTest extends TestDb {
	private final V2Util util = V2Util.getInstance();

	@Before
	public void setUp() throws Exception {
		OrganizationMapper orgs = session.getMapper(OrganizationMapper.class);
		orgs.insert(V2UtilEntityTest.org(1L, "北京证监局", null, 1));
		orgs.insert(V2UtilEntityTest.org(2L, "甲公司", null, 1));
		orgs.insert(V2UtilEntityTest.org(3L, "乙公司", null, 2));
	}

	void addRelType(int id, String name) {
		RelType type = new RelType();
		type.setId((short) id);
		type.setName(name);
		session.getMapper(RelTypeMapper.class).insert(type);
	}

	void addRel(int rid, long sId, long eId) {
		Rel rel = new Rel();
		rel.setRid((short) rid);
		rel.setsId(sId);
		rel.seteId(eId);
		// insertSelective lets the database assign each relation's id.
		session.getMapper(RelMapper.class).insertSelective(rel);
	}

	static ClaType claType(String sCode, String sName, String pCode) {
		ClaType type = new ClaType();
		type.setsCode(sCode);
		type.setsName(sName);
		type.setpCode(pCode);
		return type;
	}

	/**
	 * Collects ids into a set so results compare as sets, whatever the order or collection type
	 * the loader used.
	 */
	static Set<Long> ids(Iterable<Organization> orgs) {
		Set<Long> ids = new TreeSet<Long>();
		for (Organization org : orgs) {
			ids.add(org.getId());
		}
		return ids;
	}

	@Test
	public void loadRelAndLoadClaHoldTheTables() {
		addRelType(1, "监管");
		addRel(1, 1, 2);
		session.getMapper(ClaTypeMapper.class).insertBatch(Arrays.asList(claType("S", "标准", null)));
		Cla cla = new Cla();
		cla.setOid(2L);
		cla.setsCode("S");
		session.getMapper(ClaMapper.class).insertSelective(cla);
		util.loadRel();
		util.loadCla();
		assertEquals(Long.valueOf(2), util.getRels().get(0).geteId());
		assertEquals("监管", util.getRelTypes().get(0).getName());
		assertEquals("S", util.getClas().get(0).getsCode());
		assertEquals("标准", util.getClaTypes().get(0).getsName());
	}

	@Test
	public void loadSrbRegionOrgGroupsSupervisedOrgsByRegion() {
		util.loadEntity();
		util.loadRel();
		// With no relations loaded, the map object is not replaced, which assertSame checks.
		Object before = util.getSrbRegionOrg();
		util.loadSrbRegionOrg();
		assertSame(before, util.getSrbRegionOrg());

		addRelType(5, "监管");
		addRel(5, 1, 2);
		addRel(5, 1, 3);
		// The rid 6 self-relation must not appear; only the two relations of type 5 are grouped.
		addRel(6, 1, 1);
		util.loadRel();
		util.loadSrbRegionOrg();
		// Both orgs that org 1 relates to land under the one key, which the test expects to come
		// from org 1's name.
		assertEquals(new HashSet<Long>(Arrays.asList(2L, 3L)), ids(util.getSrbRegionOrg().get("北京")));
		assertEquals(1, util.getSrbRegionOrg().size());
	}

	@Test
	public void loadOrgByClaTypeMapsChildCategoriesToOrgs() throws Exception {
		session.getMapper(ClaTypeMapper.class).insertBatch(Arrays.asList(claType("S", "申万行业分类", null),
				claType("T", "申万行业分类旧版", null), claType("S01", "银行", "S"), claType("S02", "保险", "S"),
				claType("T01", "旧银行", "T")));
		ClaMapper clas = session.getMapper(ClaMapper.class);
		// Pairs of oid and the digit appended to S0: org 2 is in S01, and org 3 is in both S01 and
		// S02.
		long[][] rows = { { 2, 1 }, { 3, 1 }, { 3, 2 } };
		for (long[] row : rows) {
			Cla cla = new Cla();
			cla.setOid(row[0]);
			cla.setsCode("S0" + row[1]);
			clas.insertSelective(cla);
		}
		// Only children of S count, keyed by sName; T and its child T01 give no entries, which
		// leaves two keys.
		util.loadIndustryTypeOrg();
		assertEquals(2, util.getIndustryTypeOrg().size());
		assertEquals(new HashSet<Long>(Arrays.asList(2L, 3L)), ids(util.getIndustryTypeOrg().get("银行")));
		assertEquals(new HashSet<Long>(Arrays.asList(3L)), ids(util.getIndustryTypeOrg().get("保险")));
		execute("drop table tb_cla");
		// tb_cla is gone, yet the two entries from the previous load remain.
		util.loadIndustryTypeOrg();
		assertEquals(2, util.getIndustryTypeOrg().size());

		Object before = util.getEntityTypeOrg();
		util.loadEntityTypeOrg();
		assertSame(before, util.getEntityTypeOrg());
	}

	@Test
	public void loadOrgZjjMapsOrgToItsRelatedOrg() throws Exception {
		addRel(1, 1, 2);
		addRel(2, 1, 3);
		// Only the rid 1 relation is used. Org 2 maps to org 1's id and name, while org 3, related
		// under rid 2, has no entry.
		util.loadOrgZjj();
		assertEquals(Arrays.asList("1", "北京证监局"), util.getOrgZjj().get("2"));
		assertNull(util.getOrgZjj().get("3"));

		// Neither a failed query nor a failed connection replaces the map loaded above.
		execute("drop table tb_rel");
		util.loadOrgZjj();
		// props is private, so reflection is needed to reach the shared Properties; lookups after
		// this see the replaced URL.
		Field props = ConfigManager.class.getDeclaredField("props");
		props.setAccessible(true);
		Properties config = (Properties) props.get(ConfigManager.getInstance());
		String url = config.getProperty("v2.jdbc.url");
		config.setProperty("v2.jdbc.url", "jdbc:postgresql://127.0.0.1:1/v2");
		try {
			util.loadOrgZjj();
		} finally {
			config.setProperty("v2.jdbc.url", url);
		}
		assertEquals(Arrays.asList("1", "北京证监局"), util.getOrgZjj().get("2"));
	}

	@Test
	public void loadParentSubsidiaryRelMapsToTopParent() {
		addRelType(7, "母子");
		// The child link is inserted first: 3's parent is 2 and 2's parent is 1, so both must
		// resolve to top parent 1 whatever the insertion order.
		addRel(7, 2, 3);
		addRel(7, 1, 2);
		// rid 8 has no type. If it counted, 1 would have parent 9 and the expected top parent
		// would change.
		addRel(8, 9, 1);
		util.loadParentSubsidiaryRel();
		assertEquals("1", util.getParentSubsidiaryRel().get("3"));
		assertEquals("1", util.getParentSubsidiaryRel().get("2"));
		assertEquals(2, util.getParentSubsidiaryRel().size());
	}
}

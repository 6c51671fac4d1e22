/*
 * Checks that V2Util's loaders read word lists from Voc rows inserted through the shared test
 * session, split them into sets or ordered lists, and expose them through getters. Each test
 * inserts rows, calls the loaders in the order they depend on, then compares the results.
 */
package api.v2.util;

import static org.junit.Assert.assertEquals;

import api.v2.model.Voc;
import api.v2.persistence.rdbms.OrganizationMapper;
import api.v2.persistence.rdbms.VocMapper;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class V2UtilVocTest extends TestDb {
	private final V2Util util = V2Util.getInstance();

	/**
	 * Arguments alternate name then words, so an odd count throws ArrayIndexOutOfBoundsException
	 * at i + 1.
	 */
	void addVocs(String... nameAndWords) {
		VocMapper mapper = session.getMapper(VocMapper.class);
		for (int i = 0; i < nameAndWords.length; i += 2) {
			Voc voc = new Voc();
			voc.setName(nameAndWords[i]);
			voc.setVoc(nameAndWords[i + 1]);
			mapper.insertSelective(voc);
		}
	}

	static HashSet<String> set(String... words) {
		return new HashSet<String>(Arrays.asList(words));
	}

	@Test
	public void loadNegsFillsTheThreeWordLists() {
		// The first list holds a blank and empty entries, and only 违约 and 亏损 are expected to
		// survive.
		addVocs("实体级情感_一级负面词表", "违约, ,亏损,,", "实体级情感_二级负面词表", "下跌", "实体级情感_否定词表", "不,没有");
		util.loadNegs();
		assertEquals(set("违约", "亏损"), util.getNeg1Set());
		assertEquals(set("下跌"), util.getNeg2Set());
		assertEquals(set("不", "没有"), util.getNegaSet());
	}

	@Test
	public void loadEeFillsOrgPersonAndMediaLists() {
		addVocs("实体抽取补充_机构词表", "某机构", "实体抽取补充_人物词表", "张三,李四", "实体抽取补充_媒体信源表", "新华社");
		util.loadEe();
		assertEquals(set("某机构"), util.getEe_org());
		assertEquals(set("张三", "李四"), util.getEe_person());
		assertEquals(set("新华社"), util.getEe_medias());
	}

	@Test
	public void loadMediaOrgForIndextaskKeepsMediaThatAreOrgNames() {
		addVocs("实体抽取补充_媒体信源表", "新华社,财新网,人民日报");
		OrganizationMapper orgs = session.getMapper(OrganizationMapper.class);
		orgs.insert(V2UtilEntityTest.org(1L, "新华通讯社", "新华社", 1));
		orgs.insert(V2UtilEntityTest.org(2L, "人民日报", null, 2));
		// The media list is loaded after the entities it is matched against; 财新网 appears in no
		// organization and is expected to be dropped.
		util.loadEntity();
		util.loadEe();
		util.loadMediaOrgForIndextask();
		assertEquals(set("新华社", "人民日报"), util.getMediasOrg());
	}

	@Test
	public void loadDisAmbiguityMapPutsTypeZeroFirst() {
		// Only X rows with a numeric suffix should count, ordered 0, 1, 2; the unsuffixed Y row
		// and the other-prefix Z row are expected to be ignored.
		addVocs("实体去歧_X_1", "a", "实体去歧_X_0", "b", "实体去歧_X_2", "c", "实体去歧_Y", "d", "其他_Z_1", "e");
		util.loadDisAmbiguityMap();
		assertEquals(Arrays.asList("b", "a", "c"), util.getDisAmbiguityMap().get("X"));
		assertEquals(1, util.getDisAmbiguityMap().size());
	}
}

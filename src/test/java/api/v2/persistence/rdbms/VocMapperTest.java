/*
 * Checks VocMapper, in particular which update statements write the voc column and how
 * selectByParams matches name.
 */
package api.v2.persistence.rdbms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api.v2.model.Voc;
import api.v2.util.TestDb;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class VocMapperTest extends TestDb {
	@Test
	public void vocMapperUpdatesVocOnlyWithBlobs() {
		VocMapper mapper = session.getMapper(VocMapper.class);
		Voc voc = new Voc();
		voc.setId(5L);
		voc.setName("实体去歧_X_0");
		voc.setVoc("a,b");
		mapper.insert(voc);
		voc = new Voc();
		voc.setName("词表");
		// Only name is set, so this row gets a generated id and a null voc; it is the second row
		// counted below.
		mapper.insertSelective(voc);

		voc = mapper.selectByPrimaryKey(5L);
		voc.setName("实体去歧_X_1");
		voc.setVoc("c");
		// updateByPrimaryKey writes name but not voc, so the stored voc stays a,b.
		mapper.updateByPrimaryKey(voc);
		voc = mapper.selectByPrimaryKey(5L);
		assertEquals("实体去歧_X_1", voc.getName());
		assertEquals("a,b", voc.getVoc());
		voc.setVoc("c");
		// The WithBLOBs variant writes voc as well.
		mapper.updateByPrimaryKeyWithBLOBs(voc);
		assertEquals("c", mapper.selectByPrimaryKey(5L).getVoc());
		Voc change = new Voc();
		change.setId(5L);
		change.setVoc("d");
		mapper.updateByPrimaryKeySelective(change);
		assertEquals("d", mapper.selectByPrimaryKey(5L).getVoc());

		Map<String, Object> params = new HashMap<String, Object>();
		// A fragment of the first row's name, which matches only that row of the two.
		params.put("name", "去歧_");
		assertEquals(1, mapper.selectByParams(params, new PageBounds()).size());
		assertEquals(2, mapper.selectByParams(new HashMap<String, Object>(), new PageBounds()).size());
		assertEquals(1, mapper.deleteByPrimaryKey(5L));
		assertNull(mapper.selectByPrimaryKey(5L));
	}
}

/*
 * Tests RelMapper, RelTypeMapper, ClaMapper and ClaTypeMapper on the tables TestDb recreates. The
 * Rel, RelType and ClaType cases go step by step to cover generated ids, batch insert and the
 * selectByParams filters.
 */
package api.v2.persistence.rdbms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api.v2.model.Cla;
import api.v2.model.ClaType;
import api.v2.model.Rel;
import api.v2.model.RelType;
import api.v2.util.TestDb;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RelMapperTest extends TestDb {
	@Test
	public void relMapperWritesReadsFiltersOnRidAndDeletes() {
		RelMapper mapper = session.getMapper(RelMapper.class);
		Rel rel = new Rel();
		rel.setId(1L);
		rel.setRid((short) 1);
		rel.setsId(10L);
		rel.seteId(20L);
		rel.setLastModTime(new Date(0));
		rel.setRemarkA("a");
		mapper.insert(rel);
		// The same object is inserted again under id 2 and rid 2, so both rows share sId, eId,
		// time and remark, and only rid tells them apart in the filter below.
		rel.setId(2L);
		rel.setRid((short) 2);
		mapper.insert(rel);
		Rel change = new Rel();
		change.setId(2L);
		change.setLastOperator("op");
		// Only lastOperator is set on change, so the selective update must keep eId and
		// lastModTime, which the next asserts check.
		mapper.updateByPrimaryKeySelective(change);
		rel = mapper.selectByPrimaryKey(2L);
		assertEquals("op", rel.getLastOperator());
		assertEquals(Long.valueOf(20), rel.geteId());
		assertEquals(new Date(0), rel.getLastModTime());
		// updateByPrimaryKey writes every column, so a null remarkA must clear the stored value.
		rel.setRemarkA(null);
		mapper.updateByPrimaryKey(rel);
		assertNull(mapper.selectByPrimaryKey(2L).getRemarkA());

		Map<String, Object> params = new HashMap<String, Object>();
		// rid is given as an Integer while the bean's rid is a Short, and the filter must still
		// return row 2 only.
		params.put("rid", 2);
		List<Rel> rels = mapper.selectByParams(params, new PageBounds());
		assertEquals(1, rels.size());
		assertEquals(Long.valueOf(2), rels.get(0).getId());
		assertEquals(1, mapper.deleteByPrimaryKey(2L));
		assertNull(mapper.selectByPrimaryKey(2L));
	}

	@Test
	public void relTypeMapperWritesReadsFiltersOnNameAndDeletes() {
		RelTypeMapper mapper = session.getMapper(RelTypeMapper.class);
		RelType type = new RelType();
		type.setName("监管");
		// No id is set, so the database assigns one. The selective update and the assert on id 1
		// below depend on that id being 1 in a fresh schema.
		mapper.insertSelective(type);
		type.setId((short) 9);
		type.setName("母子公司");
		mapper.insert(type);
		type.setName("母子");
		mapper.updateByPrimaryKey(type);
		RelType change = new RelType();
		change.setId((short) 1);
		change.setName("监管关系");
		mapper.updateByPrimaryKeySelective(change);
		assertEquals("监管关系", mapper.selectByPrimaryKey((short) 1).getName());

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("name", "母子");
		List<RelType> types = mapper.selectByParams(params, new PageBounds());
		assertEquals(1, types.size());
		assertEquals(Short.valueOf((short) 9), types.get(0).getId());
		assertEquals(1, mapper.deleteByPrimaryKey((short) 9));
		// After row 9 is deleted, only the generated row 1 is left.
		assertEquals(1, mapper.selectByParams(new HashMap<String, Object>(), new PageBounds()).size());
	}

	@Test
	public void claMapperRunsEveryStatement() throws Exception {
		Cla cla = new Cla();
		cla.setId(100L);
		cla.setOid(1L);
		cla.setsCode("S01");
		MapperCheck.check(session.getMapper(ClaMapper.class), cla, "sCode");
	}

	@Test
	public void claTypeMapperInsertsBatchesAndMatchesExactOrContained() {
		ClaTypeMapper mapper = session.getMapper(ClaTypeMapper.class);
		ClaType a = new ClaType();
		a.setsCode("S");
		a.setsName("申万行业分类");
		ClaType b = new ClaType();
		b.setsCode("S01");
		b.setsName("银行");
		b.setpCode("S");
		// insertBatch returns the number of rows written.
		assertEquals(2, mapper.insertBatch(Arrays.asList(a, b)));
		ClaType c = new ClaType();
		c.setId(10L);
		c.setsName("申万行业分类旧版");
		mapper.insert(c);
		// c was inserted with a null sCode. The full update sets it, and the selective update
		// after that must keep it while setting pCode.
		c.setsCode("T");
		mapper.updateByPrimaryKey(c);
		ClaType change = new ClaType();
		change.setId(10L);
		change.setpCode("X");
		mapper.updateByPrimaryKeySelective(change);
		c = mapper.selectByPrimaryKey(10L);
		assertEquals("T", c.getsCode());
		assertEquals("X", c.getpCode());

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("s_name", "申万行业");
		// By default s_name matches contained text. The value is part of the names of a and c but
		// not of b, which gives two rows.
		assertEquals(2, mapper.selectByParams(params, new PageBounds()).size());
		params.put("fuzzy", "false");
		// With fuzzy set to false the match is exact, and no row's name equals the shorter value.
		assertEquals(0, mapper.selectByParams(params, new PageBounds()).size());
		params.put("s_name", "申万行业分类");
		// The longer value equals a's name exactly, not c's longer one, so only a, with sCode S,
		// comes back.
		assertEquals("S", mapper.selectByParams(params, new PageBounds()).get(0).getsCode());
		assertEquals(1, mapper.deleteByPrimaryKey(10L));
		assertNull(mapper.selectByPrimaryKey(10L));
	}
}

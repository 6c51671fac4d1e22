/*
 * Runs MapperCheck over the BondCode, FundCla, FundClaType, Location and SecType mappers, each
 * with id 100 and every column set.
 */
package api.v2.persistence.rdbms;

import api.v2.model.BondCode;
import api.v2.model.FundCla;
import api.v2.model.FundClaType;
import api.v2.model.Location;
import api.v2.model.SecType;
import api.v2.util.TestDb;

import org.junit.Test;

public class ReferenceMapperTest extends TestDb {
	@Test
	public void bondCodeMapperRunsEveryStatement() throws Exception {
		BondCode code = new BondCode();
		code.setId(100L);
		code.setBid(3L);
		// code is a String, so the leading zero is stored and compared exactly as written.
		code.setCode("019547");
		MapperCheck.check(session.getMapper(BondCodeMapper.class), code, "Code");
	}

	@Test
	public void fundClaMapperRunsEveryStatement() throws Exception {
		FundCla cla = new FundCla();
		cla.setId(100L);
		cla.setFid(1L);
		cla.setsCode("F01");
		// sCode names the getsCode and setsCode accessors.
		MapperCheck.check(session.getMapper(FundClaMapper.class), cla, "sCode");
	}

	@Test
	public void fundClaTypeMapperRunsEveryStatement() throws Exception {
		FundClaType type = new FundClaType();
		type.setId(100L);
		type.setsCode("F01");
		type.setsName("股票型");
		type.setpCode("F");
		MapperCheck.check(session.getMapper(FundClaTypeMapper.class), type, "sName");
	}

	@Test
	public void locationMapperRunsEveryStatement() throws Exception {
		Location location = new Location();
		// Location and SecType keys are Short, so the id must be a short for MapperCheck to match
		// selectByPrimaryKey's parameter type.
		location.setId((short) 100);
		location.setName("北京");
		MapperCheck.check(session.getMapper(LocationMapper.class), location, "Name");
	}

	@Test
	public void secTypeMapperRunsEveryStatement() throws Exception {
		SecType type = new SecType();
		type.setId((short) 100);
		type.setName("A股");
		MapperCheck.check(session.getMapper(SecTypeMapper.class), type, "Name");
	}
}

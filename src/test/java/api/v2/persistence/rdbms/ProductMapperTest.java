/*
 * Runs MapperCheck over the person, goods, fund, futures and bond mappers. Each bean gets id 100
 * and every column set, and the last argument names the String column the updates change.
 */
package api.v2.persistence.rdbms;

import api.v2.model.Bond;
import api.v2.model.Fund;
import api.v2.model.Future;
import api.v2.model.Goods;
import api.v2.model.Person;
import api.v2.util.TestDb;

import org.junit.Test;

public class ProductMapperTest extends TestDb {
	@Test
	public void personMapperRunsEveryStatement() throws Exception {
		Person person = new Person();
		person.setId(100L);
		person.setOid(7L);
		person.setName("张三");
		MapperCheck.check(session.getMapper(PersonMapper.class), person, "Name");
	}

	@Test
	public void goodsMapperRunsEveryStatement() throws Exception {
		Goods goods = new Goods();
		goods.setId(100L);
		goods.setOid(7L);
		goods.setName("黄金");
		MapperCheck.check(session.getMapper(GoodsMapper.class), goods, "Name");
	}

	@Test
	public void fundMapperRunsEveryStatement() throws Exception {
		Fund fund = new Fund();
		fund.setId(100L);
		fund.setOid(7L);
		fund.setfName("华夏成长混合型基金");
		fund.setsName("华夏成长");
		fund.setShortNames("成长基金");
		// sName is the accessor suffix of getsName, so MapperCheck must see fName, oid and
		// shortNames survive the selective update unchanged.
		MapperCheck.check(session.getMapper(FundMapper.class), fund, "sName");
	}

	@Test
	public void futureMapperRunsEveryStatement() throws Exception {
		Future future = new Future();
		future.setId(100L);
		future.setOid(7L);
		future.setfName("沪深300股指期货");
		future.setsName("股指期货");
		future.setCode("IF2612");
		future.setShortNames("沪深300期货");
		// Code changes while fName, sName and shortNames keep their values, which checks that each
		// update touches only the right column.
		MapperCheck.check(session.getMapper(FutureMapper.class), future, "Code");
	}

	@Test
	public void bondMapperRunsEveryStatement() throws Exception {
		Bond bond = new Bond();
		bond.setId(100L);
		bond.setOid(7L);
		bond.setName("2026年国债");
		bond.setShortNames("26国债");
		MapperCheck.check(session.getMapper(BondMapper.class), bond, "ShortNames");
	}
}

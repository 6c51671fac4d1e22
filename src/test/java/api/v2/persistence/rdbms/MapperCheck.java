/*
 * Drives a mapper's standard statements by name through reflection, so one routine covers every
 * bean. Each step's expectations rest on the rows the previous step left, so the order of calls
 * matters.
 */
package api.v2.persistence.rdbms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test support: runs the generated statements of a mapper through reflection and checks that each
 * one writes or returns the rows it should.
 */
public class MapperCheck {
	/**
	 * record has its id and every column set; property names the accessor suffix (such as "Name"
	 * or "sCode") of a String column that the updates change.
	 */
	public static void check(Object mapper, Object record, String property) throws Exception {
		Class<?> type = record.getClass();
		Object id = get(record, "Id");
		assertEquals(1, call(mapper, "insert", record));
		// selective starts with no id, and reading it back through get(selective, "Id") works only
		// if insertSelective writes the generated key into the object.
		Object selective = type.newInstance();
		set(selective, property, "选择性");
		assertEquals(1, call(mapper, "insertSelective", selective));
		assertColumns(selective, call(mapper, "selectByPrimaryKey", get(selective, "Id")));

		// change carries only the id and the new value, so the selective update must leave every
		// other column as record had it.
		Object change = type.newInstance();
		set(change, "Id", id);
		set(change, property, "已改");
		assertEquals(1, call(mapper, "updateByPrimaryKeySelective", change));
		set(record, property, "已改");
		assertColumns(record, call(mapper, "selectByPrimaryKey", id));
		// The full update writes every column from change, nulls included, so afterwards the row
		// must equal change itself.
		assertEquals(1, call(mapper, "updateByPrimaryKey", change));
		assertColumns(change, call(mapper, "selectByPrimaryKey", id));

		// Two rows remain, record and the selective one. PageBounds(2, 1) asks for page 2 at one
		// row per page, which must be the second row of the unpaged list.
		Method select = mapper.getClass().getMethod("selectByParams", Map.class, PageBounds.class);
		List<?> all = (List<?>) select.invoke(mapper, new HashMap<String, Object>(), new PageBounds());
		assertEquals(2, all.size());
		List<?> page = (List<?>) select.invoke(mapper, new HashMap<String, Object>(), new PageBounds(2, 1));
		assertEquals(1, page.size());
		assertEquals(get(all.get(1), "Id"), get(page.get(0), "Id"));

		assertEquals(1, call(mapper, "deleteByPrimaryKey", id));
		assertNull(call(mapper, "selectByPrimaryKey", id));
	}

	private static void assertColumns(Object expected, Object row) throws Exception {
		for (Method getter : expected.getClass().getDeclaredMethods()) {
			if (getter.getName().startsWith("get")) {
				assertEquals(getter.getName(), getter.invoke(expected), getter.invoke(row));
			}
		}
	}

	private static Object call(Object mapper, String name, Object arg) throws Exception {
		for (Method m : mapper.getClass().getMethods()) {
			// The first public method with that name whose first parameter accepts arg is used, so
			// the id given to selectByPrimaryKey must have the key's boxed type, Long or Short.
			if (m.getName().equals(name) && m.getParameterTypes()[0].isInstance(arg)) {
				return m.invoke(mapper, arg);
			}
		}
		throw new NoSuchMethodException(name);
	}

	private static Object get(Object bean, String property) throws Exception {
		return bean.getClass().getMethod("get" + property).invoke(bean);
	}

	private static void set(Object bean, String property, Object value) throws Exception {
		// Matches by name only, so the setter's parameter type need not be known; a property with
		// no setter is skipped without error.
		for (Method m : bean.getClass().getMethods()) {
			if (m.getName().equals("set" + property)) {
				m.invoke(bean, value);
			}
		}
	}
}

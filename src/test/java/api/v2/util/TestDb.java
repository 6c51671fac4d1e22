package api.v2.util;

import java.io.Reader;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.jdbc.ScriptRunner;
import org.apache.ibatis.session.SqlSession;

/**
 * Test support: recreates the tables from schema.sql and opens auto-commit sessions on them.
 */
public class TestDb {
	public static void reset() throws Exception {
		try (SqlSession session = MybatisUtil.getInstance().openSession();
				Reader reader = Resources.getResourceAsReader("schema.sql")) {
			ScriptRunner runner = new ScriptRunner(session.getConnection());
			runner.setLogWriter(null);
			runner.runScript(reader);
		}
	}

	public static SqlSession open() {
		return MybatisUtil.getInstance().openSession(true);
	}
}

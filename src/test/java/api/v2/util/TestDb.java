/*
 * Base class for the database tests. Before each test it reruns schema.sql through a short-lived
 * session, then opens the auto-commit session the test uses, and it closes that session
 * afterwards.
 */
package api.v2.util;

import java.io.Reader;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.jdbc.ScriptRunner;
import org.apache.ibatis.session.SqlSession;
import org.junit.After;
import org.junit.Before;

/**
 * Test support: recreates the tables from schema.sql before each test and gives it an auto-commit
 * session on them.
 */
public abstract class TestDb {
	protected SqlSession session;

	@Before
	public void resetSchema() throws Exception {
		try (SqlSession admin = MybatisUtil.getInstance().openSession();
				Reader reader = Resources.getResourceAsReader("schema.sql")) {
			ScriptRunner runner = new ScriptRunner(admin.getConnection());
			// A null log writer keeps ScriptRunner from echoing each statement.
			runner.setLogWriter(null);
			runner.runScript(reader);
		}
		// With auto-commit, each mapper call commits at once, so its rows are visible to
		// connections other than this one.
		session = MybatisUtil.getInstance().openSession(true);
	}

	/** Runs one fixed statement, such as a drop that makes the next query fail. */
	protected void execute(String sql) throws SQLException {
		try (Statement statement = session.getConnection().createStatement()) {
			statement.execute(sql);
		}
	}

	@After
	public void closeSession() {
		session.close();
	}
}

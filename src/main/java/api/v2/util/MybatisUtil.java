/*
 * Gives every caller, TestDb included, the same SqlSessionFactory, built once from
 * mybatis-config.xml.
 */
package api.v2.util;

import java.io.IOException;
import java.io.InputStream;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * Holds the one SqlSessionFactory, built from mybatis-config.xml on first use.
 */
public class MybatisUtil {
	/**
	 * The JVM initializes this holder, and so calls build, only on the first getInstance call;
	 * class initialization makes that thread-safe without locking.
	 */
	private static class FactoryHolder {
		private static final SqlSessionFactory factory = build();
	}

	private static SqlSessionFactory build() {
		try (InputStream in = Resources.getResourceAsStream("mybatis-config.xml")) {
			return new SqlSessionFactoryBuilder().build(in);
		} catch (IOException e) {
			throw new IllegalStateException("mybatis-config.xml can't be read", e);
		}
	}

	public static SqlSessionFactory getInstance() {
		return FactoryHolder.factory;
	}
}

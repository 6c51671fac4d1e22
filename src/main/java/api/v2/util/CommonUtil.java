/*
 * Stateless static helpers: emptiness checks in which null counts as empty, trimming that turns
 * null into an empty string, and removal of all whitespace.
 */
package api.v2.util;

import java.util.Collection;
import java.util.Map;

public class CommonUtil {
	public static boolean isCollectionEmpty(Collection<?> collection) {
		return null == collection || collection.isEmpty();
	}

	public static boolean isMapEmpty(Map<?, ?> map) {
		return null == map || map.isEmpty();
	}

	/**
	 * A null input gives "" rather than null, as V2Util.getTrimedStr does.
	 */
	public static String getTrimedStr(String str) {
		if (null != str) {
			return str.trim();
		}
		return "";
	}

	/**
	 * Removes every whitespace character, inside the text as well as around it.
	 */
	public static String replaceBlank(String str) {
		// A null str throws NullPointerException here, and an input such as " a b " comes back as
		// "ab".
		return str.replaceAll("\\s", "");
	}
}

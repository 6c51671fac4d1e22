/*
 * Loads config.properties eagerly when the class initializes, then answers every lookup from that
 * one in-memory Properties object.
 */
package api.v2.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads config.properties from the classpath once and serves its keys.
 */
public class ConfigManager {
	private static final ConfigManager instance = new ConfigManager();

	private Properties props = new Properties();

	private ConfigManager() {
		try (InputStream in = ConfigManager.class.getClassLoader().getResourceAsStream("config.properties")) {
			// A missing resource leaves in null, so load throws and class initialization fails.
			props.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("config.properties can't be read", e);
		}
	}

	public static ConfigManager getInstance() {
		return instance;
	}

	public String getString(String key) {
		// Returns null for a key the file lacks; the object is read on every call, so later
		// changes to it are seen.
		return props.getProperty(key);
	}
}

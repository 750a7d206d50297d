// Stand-in for the maker's settings helper: reads Typesafe Config.
package util;

import com.typesafe.config.ConfigFactory;

public class Configurations {

	public static String getString(String key) {
		return ConfigFactory.load().getString(key);
	}
}

/*
 * Gives a fixed-length text hash of a string, with no state between calls; a null src throws at
 * getBytes.
 */
package orders_client.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public interface HashGenerator {

	/**
	 * Lower-case hex MD5 of the string's UTF-8 bytes.
	 */
	static String getMd5(String src) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(src.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}
}

/*
 * Hex-encodes the MD5 digest of a string's UTF-8 bytes.
 */
package com.xw.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashHelper {
	/** The MD5 of str, in lower-case hex. */
	public static String digest(String str) {
		try {
			StringBuilder sb = new StringBuilder();
			// b & 0xff with %02x turns each signed byte into two hex digits, e.g. -1 gives ff and
			// 10 gives 0a, so the result is always 32 characters.
			for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8")))
				sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// MD5 and UTF-8 are required on every Java platform, so these branches are not
			// expected to run.
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}

package com.example.wangqiuhui.utils;

import java.security.MessageDigest;

/**
 * Request signature: the MD5 of the request text followed by the key, as lower-case hex.
 */
public class MD5 {

	public static String getSign(String text, String key, String charset) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// The key is appended right after the text, with no separator.
			byte[] digest = md.digest((text + key).getBytes(charset));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Two hex digits per byte, so always 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// An unknown charset name surfaces as an unchecked exception.
			throw new RuntimeException(e);
		}
	}
}

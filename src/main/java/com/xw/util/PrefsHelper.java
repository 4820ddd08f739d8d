/*
 * Reads and writes single values in one private preferences file that all callers share.
 */
package com.xw.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	private static final String PREFS_NAME = "xw_prefs";

	/**
	 * Each call asks for the file by name; the platform hands back its cached instance for that
	 * name.
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void putLong(Context context, String key, long value) {
		// commit writes synchronously, blocking the calling thread until the value reaches disk.
		prefs(context).edit().putLong(key, value).commit();
	}

	public static long getLong(Context context, String key, long defValue) {
		return prefs(context).getLong(key, defValue);
	}

	public static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}

	public static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}
}

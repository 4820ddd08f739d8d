/*
 * Reads and writes one SettingItem per archive, each archive being its own private preferences
 * file with two keys.
 */
package com.melvinia.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Saves a SettingItem in the SharedPreferences named after its archive. */
public class SettingsStore {
	public static final String LOCK_ARCHIVE = "lock_archive";
	private static final String SCENE_ID = "scene_id";
	private static final String ARCHIVE_NAME = "archive_name";

	public static SettingItem load(Context context, String archive) {
		SharedPreferences prefs = context.getSharedPreferences(archive, Context.MODE_PRIVATE);
		// The scene-id key marks a saved item; without it the caller gets null, not a default.
		if (!prefs.contains(SCENE_ID))
			return null;
		SettingItem item = new SettingItem();
		item.mSceneId = prefs.getInt(SCENE_ID, 0);
		// A missing archive name falls back to the archive being read.
		item.mArchiveName = prefs.getString(ARCHIVE_NAME, archive);
		return item;
	}

	public static SettingItem createDefault(Context context, String archive) {
		SettingItem item = new SettingItem();
		// The scene id stays at its default, 0.
		item.mArchiveName = archive;
		return item;
	}

	public static void save(Context context, String archive, SettingItem item) {
		// commit writes synchronously before returning.
		context.getSharedPreferences(archive, Context.MODE_PRIVATE).edit().putInt(SCENE_ID, item.mSceneId)
				.putString(ARCHIVE_NAME, item.mArchiveName).commit();
	}
}

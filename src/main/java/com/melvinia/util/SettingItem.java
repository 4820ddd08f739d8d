/*
 * Mutable holder with no logic; SettingsStore reads and writes both fields.
 */
package com.melvinia.util;

/** A scene's saved settings: which scene, from which archive. */
public class SettingItem {
	public int mSceneId;
	public String mArchiveName;
}

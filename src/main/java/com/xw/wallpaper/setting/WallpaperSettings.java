/*
 * Holds the app's feature switches as static fields shared across the process; each is false or 0
 * until set. Only four are saved in preferences_ui_config: drawer, share, share bar and recommend.
 * applyUiConfig sets and saves them, and initFromPrefs restores them. Code that reads these four
 * sees whichever of the two calls ran last.
 */
package com.xw.wallpaper.setting;

import android.content.Context;
import android.content.SharedPreferences;

/** The wallpaper app's flags: set by the app at start, and partly by the promote server. */
public class WallpaperSettings {
	private static final String PREFS_NAME = "preferences_ui_config";

	public static int displayMode;
	public static boolean promoteEnabled;
	public static int promoteCount;
	public static int recommendTipCount;
	public static boolean analyticsEnabled;
	public static boolean splashEnabled;
	public static boolean homeEnabled;
	public static int homeCount;
	public static boolean titleEnabled;
	public static boolean drawerEnabled;
	public static boolean adEnabled;
	public static boolean moreEnabled;
	public static boolean aboutEnabled;
	public static boolean settingsEnabled;
	public static boolean bannerEnabled;
	public static int bannerCount;
	public static boolean previewEnabled;
	public static boolean detailEnabled;
	public static int detailCount;
	public static boolean menuEnabled;
	public static boolean logoEnabled;
	public static boolean shareEnabled;
	public static boolean rateEnabled;
	public static boolean notifyEnabled;
	public static boolean feedbackEnabled;
	public static boolean storeEnabled;
	public static boolean recommendEnabled;
	public static boolean lockEnabled;
	public static boolean shareBarEnabled;
	public static boolean autoApply;

	/** Puts the server's UI flags in force and saves them for the next start. */
	public static void applyUiConfig(Context context, UISettings ui) {
		drawerEnabled = ui.drawerEnabled;
		shareEnabled = ui.shareEnabled;
		shareBarEnabled = ui.shareBarEnabled;
		recommendEnabled = ui.recommendEnabled;
		// commit writes synchronously, so the values are stored before the method returns and a
		// later start can read them.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("drawerEnabled", drawerEnabled)
				.putBoolean("shareEnabled", shareEnabled).putBoolean("shareBarEnabled", shareBarEnabled)
				.putBoolean("recommendEnabled", recommendEnabled).commit();
	}

	/** Puts the UI flags saved last time in force, where any were saved. */
	public static void initFromPrefs(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Each flag's current value is the default, so a key that was never saved leaves its flag
		// alone. For example, a flag set true before this call stays true if its key is absent.
		drawerEnabled = sp.getBoolean("drawerEnabled", drawerEnabled);
		shareEnabled = sp.getBoolean("shareEnabled", shareEnabled);
		shareBarEnabled = sp.getBoolean("shareBarEnabled", shareBarEnabled);
		recommendEnabled = sp.getBoolean("recommendEnabled", recommendEnabled);
	}
}

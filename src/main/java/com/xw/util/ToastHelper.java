/*
 * Static helpers for toasts through the application context, package and manifest queries, dp and
 * pixel conversion, and starting the lock screen. startLockScreen copies the app's own APK into
 * private storage under targetName, saves a default lock archive setting and starts the given
 * service. Copy errors are only logged, so the setting is saved and the service is started even
 * after a failed or partial copy.
 */
package com.xw.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.melvinia.util.Logger;
import com.melvinia.util.SettingsStore;
import com.xw.datadroid.XWApplication;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ToastHelper {
	public static void show(String text) {
		// Needs XWApplication to have been created, and must be called on a thread with a Looper,
		// as Toast requires.
		Toast.makeText(XWApplication.getContext(), text, Toast.LENGTH_SHORT).show();
	}

	public static PackageInfo getPackageInfo(Context context) {
		try {
			// Flags of 0 ask for basic package info only; null is returned if the lookup fails.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** The manifest's meta-data value for key, as a string, or null. */
	public static String getMetaData(Context context, String key) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// Any value type becomes text, e.g. integer meta-data 5 gives "5"; a missing bundle or
			// key gives null.
			Object value = metaData == null ? null : metaData.get(key);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** The width in dp of px pixels. */
	public static int getContentWidth(Context context, int px) {
		// The cast truncates, e.g. 1080 px at density 3.0 gives 360, and 100 px at density 1.5
		// gives 66.
		return (int) (px / context.getResources().getDisplayMetrics().density);
	}

	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before the cast rounds to nearest: 10 dp at density 1.5 gives 15, and 11 dp
		// gives 16.5 + 0.5, which is 17.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static boolean isIntentAvailable(Context context, Intent intent) {
		// True when at least one activity matches the intent as a default choice.
		return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	public static PackageInfo getArchiveInfo(Context context, String path) {
		// Reads the manifest of an APK file that need not be installed; the result is null when
		// the file cannot be parsed.
		return context.getPackageManager().getPackageArchiveInfo(path, 0);
	}

	/**
	 * Copies the app's own package, which holds the lock scene, to files/targetName for the engine,
	 * saves the lock archive and starts the lock screen service.
	 */
	public static void startLockScreen(Context context, String targetName, Class serviceClass) {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(context.getPackageCodePath());
			// The target file is overwritten on each call, and the copy stops at the first read
			// that returns no bytes.
			out = context.openFileOutput(targetName, Context.MODE_PRIVATE);
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} catch (IOException e) {
			Logger.e("ToastHelper", "lock scene not copied: " + e);
		} finally {
			try {
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
		SettingsStore.save(context, SettingsStore.LOCK_ARCHIVE,
				SettingsStore.createDefault(context, SettingsStore.LOCK_ARCHIVE));
		context.startService(new Intent(context, serviceClass));
	}
}

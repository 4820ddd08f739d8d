/*
 * Opens the system's package installer on a local APK file, so the user can confirm installing it.
 */
package com.xw.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ApkInstaller {
	/** Hands the apk at path to the package installer. */
	public static void install(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		// Required when context is not an Activity, since only an Activity can start another
		// activity inside its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}

/*
 * Both dialog buttons share this listener. The button whose id matches dialog_btn_ok starts a
 * download of info's apk; any other button only closes the dialog.
 */
package com.xw.wallpaper.free;

import android.view.View;

import com.xw.datadroid.operation.AppInfoItem;
import com.xw.util.ResourceLookup;

/** The update dialog's buttons: OK downloads the new version to install it; close dismisses. */
class UpdateClickListener implements View.OnClickListener {
	final E3dWallpaperBaseActivity activity;
	final AppInfoItem info;

	UpdateClickListener(E3dWallpaperBaseActivity activity, AppInfoItem info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onClick(View view) {
		// The download key is the package name plus ApkDLID, so com.example.ocean gives
		// com.example.oceanApkDLID.
		if (view.getId() == ResourceLookup.getInstance(activity).getId("dialog_btn_ok"))
			E3dWallpaperBaseActivity.downloadFile(info.packageName + "ApkDLID", info.downloadUrl,
					info.packageName + ".apk", activity.updateHandler);
		// This runs for every button, so OK also dismisses the dialog after the download call.
		activity.updateDialog.dismiss();
	}
}

/*
 * The two outcomes a promote dialog passes on, each tagged with the caller's request code so that
 * one callback can serve several dialogs.
 */
package com.xw.wallpaper.free;

import com.xw.datadroid.operation.AppInfoItem;

/** What a promote dialog reports: its OK button, or its closing. */
public interface DialogCallback {
	void onOk(int reqCode, AppInfoItem info);

	void onCancel(int reqCode);
}

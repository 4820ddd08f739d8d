/*
 * Checks that StoreDialog titles itself with the store item's name, and that both the ok button
 * and the close view dismiss it and reach the matching DialogCallback method with request code 2.
 */
package com.xw.wallpaper.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.xw.datadroid.operation.AppInfoItem;
import com.xw.util.ResourceLookup;
import com.xw.wallpaper.free.DialogCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreDialogTest {
	/**
	 * Holds the last callback as text, so each test compares a single string; empty means no
	 * callback ran.
	 */
	private String called = "";

	private void clickIn(String viewName) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ResourceLookup lookup = ResourceLookup.getInstance(activity);
		AppInfoItem store = new AppInfoItem();
		store.name = "Store";
		StoreDialog dialog = new StoreDialog(activity, 0, lookup.getStyleId("dialog_no_border"), store, 2, new DialogCallback() {
			public void onOk(int reqCode, AppInfoItem info) { called = "ok " + reqCode + " " + info.name; }
			public void onCancel(int reqCode) { called = "cancel " + reqCode; }
		});
		dialog.show();
		assertEquals("Store", ((TextView) dialog.findViewById(lookup.getId("dialog_title"))).getText().toString());
		dialog.findViewById(lookup.getId(viewName)).performClick();
		// Dismissal is checked here for both buttons, before the caller compares which callback
		// ran.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void okReachesOnOk() {
		clickIn("dialog_btn_ok");
		assertEquals("ok 2 Store", called);
	}

	@Test
	public void closeReachesOnCancel() {
		clickIn("dialog_close");
		assertEquals("cancel 2", called);
	}
}

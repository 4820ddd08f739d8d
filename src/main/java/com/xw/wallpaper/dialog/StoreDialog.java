/*
 * Inflates a shared dialog layout by resource name, shows the offered app's name as the title with
 * fixed info and button text, and has no title bar. Both buttons dismiss the dialog and then pass
 * reqCode to the callback, OK also passing the app item.
 */
package com.xw.wallpaper.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.xw.datadroid.operation.AppInfoItem;
import com.xw.util.ResourceLookup;
import com.xw.wallpaper.free.DialogCallback;

// Offers the store app: OK and close reach the callback with reqCode
public class StoreDialog extends Dialog {

	public StoreDialog(Context context, int page, int styleId, final AppInfoItem storeApp, final int reqCode, final DialogCallback callback) {
		super(context, styleId);
		// requestWindowFeature must come before setContentView, so it runs right after super.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ResourceLookup lookup = ResourceLookup.getInstance(context);
		// Inflated with no parent, so the layout file's root layout params are not applied.
		View mainView = LayoutInflater.from(context).inflate(lookup.getLayoutId("melvinia_dialog"), null);
		// Every name looked up here must exist in the host app's resources.
		mainView.findViewById(lookup.getId("dialog_main")).setBackgroundResource(lookup.getDrawableId("melvinia_dialog_border_corner"));
		((TextView) mainView.findViewById(lookup.getId("dialog_title"))).setText(storeApp.name);
		((TextView) mainView.findViewById(lookup.getId("dialog_info"))).setText(lookup.getStringId("store_dialog_info"));
		Button ok = (Button) mainView.findViewById(lookup.getId("dialog_btn_ok"));
		// The int overload of setText takes a string resource id.
		ok.setText(lookup.getStringId("store_dialog_ok"));
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
				callback.onOk(reqCode, storeApp);
			}
		});
		mainView.findViewById(lookup.getId("dialog_close")).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
				callback.onCancel(reqCode);
			}
		});
		setContentView(mainView);
	}
}

/*
 * Shows one check box as the whole screen and keeps it in step with the key_lock_screen boolean in
 * preferences_set, which reads as off if it was never saved.
 */
package com.xw.wallpaper.free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.xw.util.ResourceLookup;

/** The lock screen switch: key_lock_screen in preferences_set. */
public class E3dSettingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final SharedPreferences prefs = getSharedPreferences("preferences_set", MODE_PRIVATE);
		CheckBox lockSwitch = new CheckBox(this);
		lockSwitch.setText(ResourceLookup.getInstance(this).getStringId("lock_screen"));
		// The initial state is set before the listener is attached, so it doesn't trigger a write.
		lockSwitch.setChecked(prefs.getBoolean("key_lock_screen", false));
		lockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				// Each toggle is committed at once; nothing is saved when the screen is left.
				prefs.edit().putBoolean("key_lock_screen", checked).commit();
			}
		});
		setContentView(lockSwitch);
	}
}

/*
 * Carries the four UI flags the promote server sends, copied from UIConfigInfo. It passes them
 * through a Parcel as one boolean array; WallpaperSettings.applyUiConfig puts them in force.
 */
package com.xw.wallpaper.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.bririlor.promote.UIConfigInfo;

/** The UI flags the promote server sets for the app. */
public class UISettings implements Parcelable {
	public boolean drawerEnabled;
	public boolean shareEnabled;
	public boolean shareBarEnabled;
	public boolean recommendEnabled;

	public UISettings() {
	}

	public UISettings(UIConfigInfo info) {
		this.drawerEnabled = info.drawerEnabled;
		this.shareEnabled = info.shareEnabled;
		this.shareBarEnabled = info.shareBarEnabled;
		this.recommendEnabled = info.recommendEnabled;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written as a four-element array in a fixed order: drawer, share, share bar, recommend.
		// createFromParcel must read the same order and length.
		dest.writeBooleanArray(new boolean[] { drawerEnabled, shareEnabled, shareBarEnabled, recommendEnabled });
	}

	public static final Parcelable.Creator<UISettings> CREATOR = new Parcelable.Creator<UISettings>() {
		@Override
		public UISettings createFromParcel(Parcel in) {
			// readBooleanArray needs an array of the written length, and 4 matches what
			// writeToParcel writes.
			boolean[] flags = new boolean[4];
			in.readBooleanArray(flags);
			UISettings ui = new UISettings();
			ui.drawerEnabled = flags[0];
			ui.shareEnabled = flags[1];
			ui.shareBarEnabled = flags[2];
			ui.recommendEnabled = flags[3];
			return ui;
		}

		@Override
		public UISettings[] newArray(int size) {
			return new UISettings[size];
		}
	};
}

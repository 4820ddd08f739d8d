/*
 * Holds one offered app's package, name, download URL and version in public fields, and can be
 * passed between components as a Parcelable.
 */
package com.xw.datadroid.operation;

import android.os.Parcel;
import android.os.Parcelable;

/** An app the promote server offers. */
public class AppInfoItem implements Parcelable {
	public String packageName;
	public String name;
	public String downloadUrl;
	public int versionCode;
	public String versionName;

	public AppInfoItem() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The fields are written in a fixed order that createFromParcel reads back in the same
		// order, so adding or reordering a field means changing both together.
		dest.writeString(packageName);
		dest.writeString(name);
		dest.writeString(downloadUrl);
		dest.writeInt(versionCode);
		dest.writeString(versionName);
	}

	public static final Parcelable.Creator<AppInfoItem> CREATOR = new Parcelable.Creator<AppInfoItem>() {
		@Override
		public AppInfoItem createFromParcel(Parcel in) {
			AppInfoItem item = new AppInfoItem();
			item.packageName = in.readString();
			item.name = in.readString();
			item.downloadUrl = in.readString();
			item.versionCode = in.readInt();
			item.versionName = in.readString();
			return item;
		}

		@Override
		public AppInfoItem[] newArray(int size) {
			return new AppInfoItem[size];
		}
	};
}

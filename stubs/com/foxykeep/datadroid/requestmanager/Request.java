/*
 * Stand-in for DataDroid's Request (no registry serves DataDroid): a request of a given type, passed
 * between the activity and its request manager. Keeps the names the app calls.
 */
package com.foxykeep.datadroid.requestmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class Request implements Parcelable {
	private final int type;

	public Request(int type) {
		this.type = type;
	}

	/** The request type. */
	public int a() {
		return type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// In this stub only the type is parceled; DataDroid's Request also parcels its parameter
		// Bundle.
		dest.writeInt(type);
	}

	public static final Parcelable.Creator<Request> CREATOR = new Parcelable.Creator<Request>() {
		@Override
		public Request createFromParcel(Parcel in) {
			return new Request(in.readInt());
		}

		@Override
		public Request[] newArray(int size) {
			return new Request[size];
		}
	};
}

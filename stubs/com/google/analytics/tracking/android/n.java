/*
 * Stand-in for the Google Analytics tracker the app calls on the GooglePlay channel: no analytics
 * service is reached here, so each call does nothing.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public class n {
	private static final n INSTANCE = new n();

	/** The activity tracker. */
	public static n a() {
		return INSTANCE;
	}

	/** The campaign tracker. */
	public static n b() {
		return INSTANCE;
	}

	public void a(Context context) {
	}

	public void b(Context context) {
	}

	public void f(String referrer) {
	}

	public void g(String campaign) {
	}
}

/*
 * Keeps the running Application in a static field and sets up the Universal Image Loader
 * singleton, with its default configuration, once at process start.
 */
package com.xw.datadroid;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class XWApplication extends Application {
	private static XWApplication instance;

	public static XWApplication getInstance() {
		return instance;
	}

	/**
	 * Valid only after onCreate has run, because instance stays null until then.
	 */
	public static Context getContext() {
		return instance.getApplicationContext();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}

/*
 * Keeps one shared lookup per application context and resolves resource names with
 * Resources.getIdentifier against the app's own package. Each typed getter only fixes the resource
 * type passed to lookup.
 */
package com.xw.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Finds the app's resources by name, so that SDK code needs no R class of the app.
 */
public class ResourceLookup {
	private static ResourceLookup instance;
	private final Context context;
	private final Resources resources;
	private final String packageName;

	private ResourceLookup(Context context) {
		this.context = context;
		this.resources = context.getResources();
		this.packageName = context.getPackageName();
	}

	public static synchronized ResourceLookup getInstance(Context context) {
		Context app = context.getApplicationContext();
		// The instance is rebuilt only when a different application context arrives, so calls from
		// different Activities share it.
		if (instance == null || instance.context != app)
			instance = new ResourceLookup(app);
		return instance;
	}

	private int lookup(String name, String type) {
		// getIdentifier returns 0 when no resource has that name and type, and that 0 reaches the
		// caller unchecked.
		return resources.getIdentifier(name, type, packageName);
	}

	public int getId(String name) {
		return lookup(name, "id");
	}

	public int getLayoutId(String name) {
		return lookup(name, "layout");
	}

	public int getDrawableId(String name) {
		return lookup(name, "drawable");
	}

	public int getStyleId(String name) {
		return lookup(name, "style");
	}

	public int getStringId(String name) {
		return lookup(name, "string");
	}

	public String getString(String name) {
		// A name with no string resource gives id 0, and getString then throws
		// Resources.NotFoundException.
		return resources.getString(getStringId(name));
	}
}

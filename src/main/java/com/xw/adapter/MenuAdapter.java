/*
 * Backs the drawer list from a raw list of AppInfoItem objects and registers itself as that list's
 * click listener in the constructor. Rows reuse recycled views, and their layout and view ids come
 * from ResourceLookup by name.
 */
package com.xw.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.xw.datadroid.operation.AppInfoItem;
import com.xw.util.DownloadManagerHelper;
import com.xw.util.ResourceLookup;
import com.xw.wallpaper.free.E3dWallpaperBaseActivity;

import java.util.ArrayList;

// The drawer's app rows: a click opens an installed app, else downloads it to be installed
public class MenuAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	private E3dWallpaperBaseActivity activity;
	/**
	 * Raw list; each element is cast to AppInfoItem when shown or clicked.
	 */
	private ArrayList appList;

	public MenuAdapter(E3dWallpaperBaseActivity activity, DownloadManagerHelper helper, ListView listView, ArrayList appList) {
		this.activity = activity;
		this.appList = appList;
		listView.setOnItemClickListener(this);
	}

	public int getCount() {
		return appList.size();
	}

	public Object getItem(int position) {
		return appList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ResourceLookup lookup = ResourceLookup.getInstance(activity);
		// Inflate only when nothing is recycled; a reused row just gets its name replaced.
		if (convertView == null)
			convertView = LayoutInflater.from(activity).inflate(lookup.getLayoutId("melvinia_menu_item"), parent, false);
		((TextView) convertView.findViewById(lookup.getId("menu_item_name"))).setText(((AppInfoItem) getItem(position)).name);
		return convertView;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		AppInfoItem app = (AppInfoItem) getItem(position);
		// The package manager returns null for a package that is not installed or has no launcher
		// entry.
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(app.packageName);
		// For package a.b the file is a.b.apk and the download id a.bApkDLID.
		if (launch != null)
			activity.startActivity(launch);
		else
			E3dWallpaperBaseActivity.downloadFile(app.packageName + "ApkDLID", app.downloadUrl, app.packageName + ".apk", E3dWallpaperBaseActivity.sharedHandler);
	}
}

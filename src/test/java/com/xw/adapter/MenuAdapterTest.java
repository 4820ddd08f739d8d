/*
 * Starts a stub promote server, launches the activity and waits until its menu list has an
 * adapter, then clicks the first row. If the row's package has a launcher activity, the click
 * starts that activity. Otherwise a download of the row's URL is requested, and its id is saved
 * under the package name plus ApkDLID.
 */
package com.xw.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;

import com.bririlor.lwp.mogujie.wenxiaoqian.WenxiaoqianActivity;
import com.bririlor.promote.stub.PromoteStubServer;
import com.xw.datadroid.operation.AppInfoItem;
import com.xw.util.PrefsHelper;
import com.xw.util.ResourceLookup;

import org.apache.thrift.server.TServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuAdapterTest {
	private TServer server;
	private Activity activity;
	private ListView list;
	private AppInfoItem app;

	@Before
	public void startApp() throws Exception {
		// Serves the catalog from the stubs file so the menu request gets rows.
		server = PromoteStubServer.start(9090, "stubs/promote-catalog.properties");
		activity = Robolectric.buildActivity(WenxiaoqianActivity.class).setup().get();
		list = (ListView) activity.findViewById(ResourceLookup.getInstance(activity).getId("menu_list"));
		// Polls up to 250 times, 20 ms apart, about five seconds in all. Each round runs the
		// main-looper tasks so the request's result can reach the list.
		for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// If the list never got an adapter, this line throws and every test fails in setup.
		app = (AppInfoItem) list.getAdapter().getItem(0);
	}

	@After
	public void stopServer() {
		// Stopped after each test so the next setup can start a server on the same port.
		server.stop();
	}

	@Test
	public void rowClickOpensAnInstalledApp() {
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = app.packageName;
		launcher.activityInfo.name = "Main";
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName);
		// Makes the package manager resolve a launcher intent for the row's package, so the row
		// counts as installed.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(main, launcher);
		list.performItemClick(null, 0, 0);
		assertEquals(app.packageName, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void rowClickDownloadsAMissingApp() {
		list.performItemClick(null, 0, 0);
		// The download id is read from the same key the update dialog uses; -1 comes back when
		// nothing was saved.
		long id = PrefsHelper.getLong(activity, app.packageName + "ApkDLID", -1L);
		DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
		assertEquals(app.downloadUrl, shadowOf(request).getUri().toString());
	}
}

/*
 * Sends requests through DataRequestManager to a listener that records one line per callback: the
 * request's a() value, then which callback ran. It then waits until every request has answered.
 * With no server running, each request must end in the error callback with code 1, and the
 * activity must still start. With a catalog limited to two other apps, the detail request ends in
 * the missing callback while the app list still completes.
 */
package com.xw.datadroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.bririlor.lwp.mogujie.wenxiaoqian.WenxiaoqianActivity;
import com.bririlor.promote.stub.PromoteStubServer;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.b;

import org.apache.thrift.server.TServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** How each request ends when the promote server can't answer it. */
@RunWith(RobolectricTestRunner.class)
public class DataRequestManagerTest {
	final List<String> calls = new ArrayList<String>();
	final b listener = new b() {
		public void a(Request request) {
			calls.add(request.a() + " missing");
		}

		public void a(Request request, int errorCode) {
			calls.add(request.a() + " error " + errorCode);
		}

		public void a(Request request, Bundle data) {
			calls.add(request.a() + " done");
		}

		public void b(Request request, Bundle data) {
			calls.add(request.a() + " failed");
		}
	};

	/**
	 * Each request adds exactly one entry when it ends, so waiting stops once the count matches
	 * the number of requests.
	 */
	void run(Request... requests) throws Exception {
		DataRequestManager manager = DataRequestManager.getInstance(RuntimeEnvironment.getApplication());
		for (Request request : requests)
			manager.execute(request, listener);
		// Up to 250 rounds of 20 ms, about five seconds. Each round runs the main-looper tasks so
		// callbacks posted there are delivered.
		for (int i = 0; i < 250 && calls.size() < requests.length; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void serverDownEndsEachRequestInTheErrorCallAndTheAppStillStarts() throws Exception {
		run(RequestFactory.appListRequest(), RequestFactory.moreAdRequest(), RequestFactory.shareUrlRequest(),
				RequestFactory.appDetailRequest(), RequestFactory.appStoreDetailRequest(), RequestFactory.uiConfigRequest());
		// The test expects the callbacks in the same order the requests were sent.
		assertEquals("[10 error 1, 12 error 1, 13 error 1, 18 error 1, 19 error 1, 100 error 1]", calls.toString());
		assertFalse(Robolectric.buildActivity(WenxiaoqianActivity.class).setup().get().isFinishing());
	}

	@Test
	public void unknownOwnPackageEndsTheDetailRequestAsMissing() throws Exception {
		Properties catalog = new Properties();
		catalog.load(new FileInputStream("stubs/promote-catalog.properties"));
		// Restricts the catalog's apps to these two, so the detail lookup for the app's own
		// package finds nothing.
		catalog.setProperty("apps", "ocean,forest");
		File file = File.createTempFile("catalog", ".properties");
		catalog.store(new FileOutputStream(file), null);
		TServer server = PromoteStubServer.start(9090, file.getPath());
		try {
			run(RequestFactory.appDetailRequest(), RequestFactory.appListRequest());
		} finally {
			server.stop();
		}
		assertEquals("[18 missing, 10 done]", calls.toString());
	}
}

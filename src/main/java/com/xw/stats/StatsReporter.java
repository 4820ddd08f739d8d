/*
 * Fills a UserOperationInfo with the caller's values and hands it to a single worker thread, which
 * opens a promote client, sends the info and closes the client. A failed send is logged and
 * dropped, with no retry. One shared instance per application context means reports go out in the
 * order they were made.
 */
package com.xw.stats;

import android.content.Context;
import android.util.Log;

import com.bririlor.promote.PromoteServiceClient;
import com.bririlor.promote.UserOperationInfo;
import com.bririlor.sdk.service.thrift.model.Category;
import com.bririlor.sdk.service.thrift.model.Source;
import com.xw.datadroid.DataRequestManager;

import org.apache.thrift.TException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Sends each user operation to the promote server, one at a time off the main thread
public class StatsReporter {
	private static final String logTag = "XWSDK-StatsReporter";
	private static StatsReporter instance;
	private final Context context;
	/**
	 * A single worker thread sends queued reports one at a time, in the order they were submitted.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	private StatsReporter(Context context) {
		this.context = context;
	}

	public static synchronized StatsReporter getInstance(Context context) {
		// Keying on the application context holds no Activity and gives every caller the same
		// reporter.
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app)
			instance = new StatsReporter(app);
		return instance;
	}

	public void reportPage(int page, int position, int action) {
		// A page report has no product, column or extra, so those are 0, with a fixed source and
		// category.
		report(0L, Source.MYSHARE.getValue(), Category.PRODUCT.getValue(), page, position, 0, 0, action);
	}

	public void report(long productId, int source, int category, int page, int position, int column, int extra, int action) {
		final UserOperationInfo info = new UserOperationInfo();
		info.productId = productId;
		info.source = source;
		info.category = category;
		info.page = page;
		info.position = position;
		info.column = column;
		info.extra = extra;
		info.action = action;
		// The info is filled on the caller's thread; only the network send is queued.
		info.packageName = context.getPackageName();
		executor.execute(new Runnable() {
			public void run() {
				PromoteServiceClient client = null;
				try {
					client = DataRequestManager.openClient(context);
					client.addUserOperationInfo(info);
				} catch (TException e) {
					Log.e(logTag, "report failed: " + e);
				} finally {
					if (client != null)
						DataRequestManager.closeClient(client);
				}
			}
		});
	}
}

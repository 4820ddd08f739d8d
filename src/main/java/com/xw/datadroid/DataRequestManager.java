/*
 * Maps a request's numeric type to one promote-server call and delivers the outcome on the main
 * thread. execute queues a task on the single worker; the task opens its own client, runs perform,
 * posts the bundle or an error outcome to the listener through mainHandler, and closes the client
 * in every case. perform fills the bundle under fixed keys, except the ad reply, which goes to
 * SharedPreferences.
 */
package com.xw.datadroid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bririlor.promote.PromoteServiceClient;
import com.bririlor.promote.RecommendAdsInfo;
import com.bririlor.promote.RecommendListInfo;
import com.bririlor.promote.RecommendPopupAppStoreRequest;
import com.bririlor.promote.RecommendProductDetailInfo;
import com.bririlor.promote.RecommendProductDetailRequest;
import com.bririlor.promote.UIConfigRequest;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.b;
import com.xw.datadroid.operation.AppInfoItem;
import com.xw.util.ToastHelper;
import com.xw.wallpaper.setting.UISettings;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's requests to the promote server off the main thread and hands each result to its
 * listener on the main thread.
 */
public class DataRequestManager {
	public static final int ERROR_CONNECTION = 1;
	private static final String TAG = "DataRequestManager";
	private static DataRequestManager instance;
	private final Context context;
	/**
	 * One worker: requests run one at a time, in the order queued.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Bound to the main looper, so listener calls always run on the UI thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private DataRequestManager(Context context) {
		this.context = context;
	}

	public static synchronized DataRequestManager getInstance(Context context) {
		Context app = context.getApplicationContext();
		// A different application context replaces the singleton, which brings a new worker
		// thread.
		if (instance == null || instance.context != app)
			instance = new DataRequestManager(app);
		return instance;
	}

	/**
	 * A client connected to the server the manifest's PROMOTE_SERVER meta-data names (host:port).
	 * Clients are not shared between threads: each call opens its own and closes it.
	 */
	public static PromoteServiceClient openClient(Context context) throws TTransportException {
		// The meta-data value must be host:port; h:9090 gives host h and port 9090.
		String[] server = ToastHelper.getMetaData(context, "PROMOTE_SERVER").split(":");
		// The third argument is the socket timeout in milliseconds.
		TSocket socket = new TSocket(server[0], Integer.parseInt(server[1]), 10000);
		// An unreachable server throws TTransportException here, which execute reports as
		// ERROR_CONNECTION.
		socket.open();
		return new PromoteServiceClient(new TBinaryProtocol(socket));
	}

	public static void closeClient(PromoteServiceClient client) {
		client.getOutputProtocol().getTransport().close();
	}

	public void execute(final Request request, final b listener) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				PromoteServiceClient client = null;
				try {
					client = openClient(context);
					// The int from request.a() picks the branch in perform; bundle is final so the
					// posted runnable can capture it.
					final Bundle bundle = perform(client, request.a());
					post(new Runnable() {
						public void run() {
							listener.a(request, bundle);
						}
					});
				} catch (TTransportException e) {
					// TTransportException extends TException, so this catch must come first to
					// tell connection failures apart.
					Log.w(TAG, "request " + request.a() + ": server not reached: " + e);
					post(new Runnable() {
						public void run() {
							listener.a(request, ERROR_CONNECTION);
						}
					});
				} catch (TException e) {
					// Any other Thrift failure, such as a protocol error, gets the one-argument
					// listener call.
					Log.w(TAG, "request " + request.a() + ": no reply: " + e);
					post(new Runnable() {
						public void run() {
							listener.a(request);
						}
					});
				} finally {
					// client is null when openClient threw, leaving nothing to close.
					if (client != null)
						closeClient(client);
				}
			}
		});
	}

	private void post(Runnable runnable) {
		mainHandler.post(runnable);
	}

	private Bundle perform(PromoteServiceClient client, int type) throws TException {
		String packageName = context.getPackageName();
		PackageInfo packageInfo = ToastHelper.getPackageInfo(context);
		// The cast keeps the low 16 bits: versionCode 40000 goes out as -25536.
		short versionCode = (short) packageInfo.versionCode;
		String channel = ToastHelper.getMetaData(context, "UMENG_CHANNEL");
		Bundle bundle = new Bundle();
		switch (type) {
		case RequestFactory.REQUEST_APP_LIST:
			// The package name doubles as productId in every four-argument call.
			RecommendListInfo list = client.getRecommendList(packageName, packageName, versionCode, channel);
			ArrayList<AppInfoItem> apps = new ArrayList<AppInfoItem>();
			// A reply without apps still yields an empty appList under the key.
			if (list.apps != null)
				for (RecommendProductDetailInfo app : list.apps)
					apps.add(item(app));
			bundle.putParcelableArrayList("appList", apps);
			break;
		case RequestFactory.REQUEST_MORE_AD:
			RecommendAdsInfo ad = client.getRecommendAdsInfo(packageName, packageName, versionCode, channel);
			// The ad is saved to preferences instead, so this bundle stays empty.
			context.getSharedPreferences("requestinfo", Context.MODE_PRIVATE).edit().putString("moreAdImg", ad.imageUrl)
					.putString("moreAdUrl", ad.linkUrl).commit();
			break;
		case RequestFactory.REQUEST_SHARE_URL:
			bundle.putString("appExtraData", client.getInProductShareUrl(packageName, packageName, versionCode, channel).url);
			break;
		case RequestFactory.REQUEST_APP_DETAIL:
			RecommendProductDetailRequest detailRequest = new RecommendProductDetailRequest();
			detailRequest.packageName = packageName;
			bundle.putParcelable("appDetail", item(client.getRecommendProductDetailInfo(detailRequest)));
			break;
		case RequestFactory.REQUEST_APP_STORE_DETAIL:
			RecommendPopupAppStoreRequest storeRequest = new RecommendPopupAppStoreRequest();
			storeRequest.packageName = packageName;
			// The store reply extends the detail type, so item converts it too.
			bundle.putParcelable("appStoreDetail", item(client.getRecommendPopupAppStoreInfo(storeRequest)));
			break;
		case RequestFactory.REQUEST_UI_CONFIG:
			UIConfigRequest uiRequest = new UIConfigRequest();
			uiRequest.packageName = packageName;
			uiRequest.channelName = channel;
			bundle.putParcelable("appUIConfig", new UISettings(client.getUIConfigInfo(uiRequest)));
			break;
		}
		// An unlisted type matches no case and returns an empty bundle.
		return bundle;
	}

	private static AppInfoItem item(RecommendProductDetailInfo app) {
		AppInfoItem item = new AppInfoItem();
		item.packageName = app.packageName;
		item.name = app.name;
		item.downloadUrl = app.downloadUrl;
		item.versionCode = app.versionCode;
		item.versionName = app.versionName;
		return item;
	}
}

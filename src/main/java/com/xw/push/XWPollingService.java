/*
 * Each start of the service runs one poll on a new thread. The poll opens a promote client, asks
 * for the push digest of this package, and posts a notification only when the push id differs from
 * the last id stored in preferences. The client is closed on every path. The service then stops
 * itself with that start's id, so a newer start that is still polling keeps it alive.
 */
package com.xw.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.bririlor.promote.PromoteServiceClient;
import com.bririlor.promote.PushDigestInfo;
import com.bririlor.promote.PushDigestRequest;
import com.xw.datadroid.DataRequestManager;
import com.xw.util.ResourceLookup;

import org.apache.thrift.TException;

// Each start asks the promote server once for its push and shows a push not shown before
public class XWPollingService extends Service {
	private static final String logTag = "XWSDK-PollingService";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		// Network work must stay off the main thread, where onStartCommand runs.
		new Thread(new Runnable() {
			public void run() {
				poll();
				stopSelf(startId);
			}
		}).start();
		// If the process is killed, the system does not restart the service to poll again.
		return START_NOT_STICKY;
	}

	private void poll() {
		PromoteServiceClient client = null;
		try {
			client = DataRequestManager.openClient(this);
			PushDigestRequest req = new PushDigestRequest();
			req.packageName = getPackageName();
			PushDigestInfo push = client.getPushDigestInfo(req);
			SharedPreferences sp = getSharedPreferences("preferences_push", MODE_PRIVATE);
			// -1 is the default when nothing has been stored yet; e.g. with 7 stored, a push with
			// id 7 shows nothing, while id 8 is shown and 8 is stored.
			if (push.pushId != sp.getInt("last_push_id", -1)) {
				PendingIntent open = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), 0);
				// The notification id is the push id, so posting the same id again replaces the
				// earlier notification instead of adding one.
				NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setSmallIcon(ResourceLookup.getInstance(this).getDrawableId("melvinia_ic_mx"))
						.setContentTitle(push.title).setContentText(push.content).setContentIntent(open).setAutoCancel(true);
				((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(push.pushId, builder.build());
				// Stored only after notify, so an exception before this line leaves the push to be
				// shown on a later poll.
				sp.edit().putInt("last_push_id", push.pushId).commit();
			}
		} catch (TException e) {
			Log.e(logTag, "push poll failed: " + e);
		} finally {
			// client is still null if openClient threw, so there is nothing to close then.
			if (client != null)
				DataRequestManager.closeClient(client);
		}
	}
}

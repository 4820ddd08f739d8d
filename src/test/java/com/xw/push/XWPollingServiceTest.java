/*
 * Checks that XWPollingService turns the push from the PromoteStubServer catalog into exactly one
 * notification, does not post that push again on a second poll, and posts nothing when no server
 * listens on port 9090.
 */
package com.xw.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.bririlor.promote.stub.PromoteStubServer;

import org.apache.thrift.server.TServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XWPollingServiceTest {
	private NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

	private int poll() throws InterruptedException {
		// Starts the service with start id 1 and waits up to about 5 s (250 × 20 ms) for it to
		// stop itself. It asserts that the stop used that id and returns how many notifications
		// are active.
		XWPollingService service = Robolectric.buildService(XWPollingService.class).create().startCommand(0, 1).get();
		for (int i = 0; i < 250 && !shadowOf(service).isStoppedBySelf(); i++)
			Thread.sleep(20);
		assertEquals(1, shadowOf(service).getStopSelfId());
		return shadowOf(notifications).size();
	}

	@Test
	public void postsTheCatalogPushOnce() throws Exception {
		TServer server = PromoteStubServer.start(9090, "stubs/promote-catalog.properties");
		try {
			assertEquals(1, poll());
			Notification n = shadowOf(notifications).getAllNotifications().get(0);
			assertEquals("New wallpapers", n.extras.getString(Notification.EXTRA_TITLE));
			notifications.cancelAll();
			// cancelAll brings the count back to zero, so a second poll that posted again would
			// return 1; 0 means the same push was not posted twice.
			assertEquals(0, poll());
		} finally {
			server.stop();
		}
	}

	@Test
	public void postsNothingWithTheServerDown() throws Exception {
		assertEquals(0, poll());
	}
}

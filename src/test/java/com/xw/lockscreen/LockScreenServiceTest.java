/*
 * Drives XWLockService through broadcasts and checks what appears in the window manager. setUp
 * clears the shared AppState flags and the resume flag, switches the lock on and creates the
 * service, which registers its receivers. Screen-on or the open action adds one
 * NativeLockScreenView whose renderer must start running. Calls and alarms remove the view and
 * their end brings it back, while unlock commands close it through a close broadcast. User-present
 * starts the service only when it isn't running, and destroying the service starts it again.
 */
package com.xw.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.melvinia.core.JellyFishRenderer;
import com.xw.locker.lockview.XWLockService;
import com.xw.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {
	private Application app;
	private String pkg;
	private ServiceController<XWLockService> service;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		pkg = app.getPackageName();
		// These flags are static and outlive a test, so each test starts with all of them false.
		AppState.isLockScreenStart = AppState.isCalling = AppState.isAlarmRinging = false;
		E3dLockScreenService.setNeedResume(false);
		switchLock(true);
		service = Robolectric.buildService(XWLockService.class).create();
	}

	private void switchLock(boolean on) {
		// Writes both keys to preferences_set, the file the settings screen uses, with
		// key_lock_screen carrying the switch.
		app.getSharedPreferences("preferences_set", Context.MODE_PRIVATE).edit()
				.putBoolean("key_first_set_lock", true).putBoolean("key_lock_screen", on).commit();
	}

	private void send(String action) {
		app.sendBroadcast(new Intent(action));
		// Broadcasts reach receivers through the main looper, so idling it delivers them before
		// the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<View> shown() {
		// The views added through the window service, which is where the lock view appears.
		ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
		return wm.getViews();
	}

	private static void awaitRunning(JellyFishRenderer renderer) throws InterruptedException {
		// The renderer starts on its own thread, so this polls up to 500 times, 10 ms apart,
		// before asserting.
		for (int i = 0; i < 500 && !renderer.running; i++)
			Thread.sleep(10);
		assertTrue(renderer.running);
	}

	private NativeLockScreenView screenOn() throws InterruptedException {
		send(Intent.ACTION_SCREEN_ON);
		// Exactly one lock view must be on screen after screen-on.
		assertEquals(1, shown().size());
		NativeLockScreenView view = (NativeLockScreenView) shown().get(0);
		awaitRunning(view.renderer);
		return view;
	}

	@Test
	public void startedServiceShowsLockViewOnScreenOnOrOpen() throws Exception {
		// The freshly created service must already have receivers for all four actions before
		// anything is sent.
		for (String action : new String[] { Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF,
				pkg + ".open_lock_screen", pkg + ".close_lock_screen" })
			assertTrue(action, shadowOf(app).hasReceiverForIntent(new Intent(action)));
		assertTrue(shown().isEmpty());
		screenOn();
		assertTrue(AppState.isLockScreenStart);
		// Closing and then opening leaves exactly one view, so reopening doesn't stack a second
		// one.
		send(pkg + ".close_lock_screen");
		send(pkg + ".open_lock_screen");
		assertEquals(1, shown().size());
	}

	@Test
	public void nothingShownWhenSwitchedOffOrDuringCallOrAlarm() {
		// Each case is tried alone, with the previous flag reset first: during a call, while an
		// alarm rings, and with the switch off.
		AppState.isCalling = true;
		send(Intent.ACTION_SCREEN_ON);
		AppState.isCalling = false;
		AppState.isAlarmRinging = true;
		send(pkg + ".open_lock_screen");
		AppState.isAlarmRinging = false;
		switchLock(false);
		send(Intent.ACTION_SCREEN_ON);
		assertTrue(shown().isEmpty());
		assertFalse(AppState.isLockScreenStart);
	}

	@Test
	public void unlockCommandsCloseLockAndNextScreenOnShowsFreshView() throws Exception {
		NativeLockScreenView first = screenOn();
		// The same command with a string other than unlock must leave the view in place.
		first.renderer.onCommand(575, "other");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shown().size());
		NativeLockScreenView view = first;
		for (int command : new int[] { 575, 600 }) {
			// the GL thread is still busy with a frame when the unlock comes
			view.glSurfaceView.queueEvent(() -> { try { Thread.sleep(200); } catch (InterruptedException e) { } });
			view.renderer.onCommand(command, "unlock");
			// The most recent broadcast must be the close action, with isFolat set to true.
			Intent close = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
			assertEquals(pkg + ".close_lock_screen", close.getAction());
			assertTrue(close.getBooleanExtra("isFolat", false));
			// the receiver waits for onSurfaceDestroyed on the GL thread before the view leaves the window
			shadowOf(Looper.getMainLooper()).runOneTask();
			// After a single main-looper task the renderer has already stopped, before the view is
			// removed.
			assertFalse(view.renderer.running);
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(shown().isEmpty());
			assertFalse(AppState.isLockScreenStart);
			// Each round must show a new view, not the first one again.
			view = screenOn();
			assertNotSame(first, view);
		}
	}

	@Test
	public void floatWindowWithoutViewShowsNothingAndHides() {
		// Built without a view, so show must leave it hidden and hide must not throw.
		LockFloatWindow window = new LockFloatWindow(app);
		window.show();
		assertFalse(window.isShowing());
		window.hide();
	}

	@Test
	public void callsAndAlarmsCloseShownLockAndReopenIt() throws Exception {
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		String[][] closeThenReopen = { { "com.android.deskclock.ALARM_ALERT", "com.android.deskclock.ALARM_DONE" },
				{ "com.android.deskclock.ALARM_ALERT", "com.android.deskclock.ALARM_SNOOZE" },
				{ "com.baidu.baiduclock.ALARM_ALERT", "com.baidu.baiduclock.ALARM_DONE" } };
		screenOn();
		// Ringing and off-hook each close the lock and mark it for resume; going back to idle
		// reopens it.
		for (int state : new int[] { TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK }) {
			shadowOf(tm).setCallState(state);
			send("android.intent.action.PHONE_STATE");
			assertTrue(AppState.isCalling && E3dLockScreenService.isNeedResume() && shown().isEmpty());
			shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
			send("android.intent.action.PHONE_STATE");
			assertFalse(AppState.isCalling);
			assertEquals(1, shown().size());
		}
		// Each pair is an alert that closes the lock and a done or snooze action that reopens it.
		for (String[] alarm : closeThenReopen) {
			send(alarm[0]);
			assertTrue(AppState.isAlarmRinging && shown().isEmpty());
			send(alarm[1]);
			assertFalse(AppState.isAlarmRinging);
			assertEquals(1, shown().size());
		}
		// An outgoing call closes the lock; the ringing state that follows, with the lock already
		// closed, must not set the resume mark.
		send(Intent.ACTION_NEW_OUTGOING_CALL);
		assertTrue(AppState.isCalling && shown().isEmpty());
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
		send("android.intent.action.PHONE_STATE");
		assertFalse(E3dLockScreenService.isNeedResume());
		// With the call flag cleared by hand, boot-completed must show the lock again.
		AppState.isCalling = false;
		send(Intent.ACTION_BOOT_COMPLETED);
		assertEquals(1, shown().size());
	}

	@Test
	public void userPresentStartsLockServiceWhenNotRunning() {
		send(Intent.ACTION_USER_PRESENT);
		assertEquals(XWLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, XWLockService.class);
		// Reports the service as running, so the second user-present must start nothing.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		send(Intent.ACTION_USER_PRESENT);
		assertEquals(null, shadowOf(app).getNextStartedService());
	}

	@Test
	public void destroyedServiceStartsItselfAgain() {
		// Destroying the service must issue a start of the same service class.
		service.destroy();
		assertEquals(XWLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}

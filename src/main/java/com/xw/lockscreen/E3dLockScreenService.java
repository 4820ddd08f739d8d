/*
 * A long-lived service that owns the lock float window and the lock view, and opens or closes them
 * in response to broadcasts. onCreate sets up foreground status, builds the window and a
 * subclass-supplied view, and registers LockScreenEventReceiver, which calls back into
 * openLockScreen and closeLockFloat. The static needResume flag is shared with
 * LockBroadcastReceiver, so a lock that was hidden for a call or alarm can be reopened afterwards.
 * onDestroy tears these down and then asks for the same service to be started again.
 */
package com.xw.lockscreen;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.melvinia.util.Logger;
import com.xw.util.AppState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class E3dLockScreenService extends Service  {
	static final String TAG = E3dLockScreenService.class.getSimpleName();
	/**
	 * Process-wide flag. It is set true when the lock was showing and got closed for a call or
	 * alarm, and it is read to decide whether to reopen the lock.
	 */
	private static boolean needResume = false;
	private NativeLockScreenView lockView;
	private LockFloatWindow lockFloat;
	private LockScreenEventReceiver screenReceiver;
	
	/**
	 * Parameter types used to look up startForeground(int, Notification) and
	 * stopForeground(boolean) by reflection on this class.
	 */
	@SuppressWarnings("rawtypes")
	private static final Class[] START_FOREGROUND_SIG = new Class[]{
		int.class, Notification.class
	};
	@SuppressWarnings("rawtypes")
	private static final Class[] STOP_FOREGROUND_SIG = new Class[]{
		boolean.class
	};

	/**
	 * Reused argument arrays for the reflective calls. They are refilled just before each invoke.
	 */
	private Object[] startForegroundArgs = new Object[2];
	private Object[] stopForegroundArgs = new Object[1];

	private Method startForegroundMethod;
	private Method stopForegroundMethod;
	private NotificationManager notificationManager;

	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}
	
	/**
	 * Drops foreground status through the reflected stopForeground(true), which also removes its
	 * notification. When the method was not found, it only cancels the notification with this id.
	 * Reflection failures are printed and otherwise ignored.
	 */
	private void cancelForeground(int id){
		if (stopForegroundMethod != null){
			stopForegroundArgs[0] = Boolean.TRUE;
			try {
				stopForegroundMethod.invoke(this, stopForegroundArgs);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			return;
		}else{
			notificationManager.cancel(id);
		}
	}
	/**
	 * Mirror of cancelForeground. It makes the service foreground with this notification when the
	 * reflected method exists; otherwise it only posts the notification through the manager.
	 */
	private void postForeground(int id, Notification notification){
		if (startForegroundMethod != null){
			startForegroundArgs[0] = id;
			startForegroundArgs[1] = notification;
			try {
				startForegroundMethod.invoke(this, startForegroundArgs);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			return;
		}else{
			notificationManager.notify(id, notification);
		}
	}
	public static void setNeedResume(boolean need){
		needResume = need;
	}
	
	public static boolean isNeedResume() {
		return needResume;
	}
	
	/**
	 * Must run before postForeground or cancelForeground, because both depend on the notification
	 * manager and the method fields set here.
	 */
	private void initForegroundApi() {
		notificationManager	= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		try {
			startForegroundMethod = E3dLockScreenService.class.getMethod("startForeground", START_FOREGROUND_SIG);
			stopForegroundMethod = E3dLockScreenService.class.getMethod("stopForeground", STOP_FOREGROUND_SIG);
		} catch (NoSuchMethodException e) {
			// If either lookup fails, both fields are nulled, so the two helpers always take the
			// same branch.
			startForegroundMethod = stopForegroundMethod = null;
		}
        // Uses id 0; cancelForeground(0) in onDestroy refers to the same id.
        postForeground(0, new Notification());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public abstract NativeLockScreenView createLockView();

	/**
	 * Shows the lock only when both preference flags are true. Example: key_first_set_lock true
	 * but key_lock_screen false shows nothing and leaves isLockScreenStart unchanged. The window
	 * and view are rebuilt lazily because closeLockFloat discards the view.
	 */
	final void openLockScreen() {
		SharedPreferences prefs = getSharedPreferences("preferences_set", MODE_PRIVATE);
		final boolean locked = prefs.getBoolean("key_first_set_lock", false);
		final boolean openLockScreen = prefs.getBoolean("key_lock_screen", false);
		if (locked && openLockScreen) {
			if (lockFloat == null) {
				lockFloat = new LockFloatWindow(this);
			}
			if (lockView == null) {
				lockView = createLockView();
			}
			// The renderer is resumed before the view is handed to the window. show adds the view
			// only if nothing is attached yet.
			lockView.resumeRenderer();
			lockFloat.setLockView(lockView);
			lockFloat.show();
			AppState.isLockScreenStart = true;
		}
	}
	
	/**
	 * A false closeFloat (from the isFolat extra) makes this do nothing. destroyRenderer blocks
	 * until the GL thread has run its destroy task, and it is called while the view is still
	 * attached. Dropping the view makes the next openLockScreen build a new one through
	 * createLockView.
	 */
	final void closeLockFloat(boolean closeFloat) {
		if (lockFloat != null && closeFloat) {
			Logger.debug("zqy", TAG + "-------------------->closeLockFloat");
			AppState.isLockScreenStart = false;
			if (lockView != null) {
				lockView.destroyRenderer();
				lockView = null;
			}
			lockFloat.hide();
		}
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		initForegroundApi();
		// Both are created eagerly. openLockScreen recreates them only when they are null, which
		// for the view happens after closeLockFloat.
		lockFloat = new LockFloatWindow(this);
		lockView = createLockView();
		screenReceiver = new LockScreenEventReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		// The custom actions are prefixed with the package name, matching the intents
		// LockBroadcastReceiver sends.
		filter.addAction(getPackageName() + ".open_lock_screen");
		filter.addAction(getPackageName() + ".close_lock_screen");
		// only senders holding the app's signature permission (the app itself, and the system) reach it
		registerReceiver(screenReceiver, filter, getPackageName() + ".permission.LOCK_SCREEN", null);
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Order: hide the lock and stop its renderer, drop foreground status and unregister the
		// receiver. Only then is a new start of the same concrete class requested through
		// getClass().
		closeLockFloat(true);
		cancelForeground(0);
		unregisterReceiver(screenReceiver);
		Intent newIntent = new Intent(this, getClass());
		startService(newIntent);
	}
}

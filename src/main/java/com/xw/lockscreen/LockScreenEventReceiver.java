/*
 * Receiver registered by E3dLockScreenService that maps screen and package lock actions onto the
 * service. Screen-on or the open action opens the lock unless a call or alarm is in progress, the
 * close action closes it, and screen-off is only logged.
 */
package com.xw.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvinia.util.Logger;
import com.xw.util.AppState;

class LockScreenEventReceiver extends BroadcastReceiver{
	
	final E3dLockScreenService service;
	public LockScreenEventReceiver(E3dLockScreenService service) {
		super();
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if (action.equals(Intent.ACTION_SCREEN_OFF)) { 
			Logger.info("zqy", E3dLockScreenService.TAG + "->关闭屏幕");
		}else if (action.equals(Intent.ACTION_SCREEN_ON) || action.equals(service.getPackageName() + ".open_lock_screen")) {
			Logger.info("zqy", E3dLockScreenService.TAG + "->开启锁屏1");
			// These flags are set by LockBroadcastReceiver. While either is set, opens are
			// skipped, and that receiver sends open again once they clear.
			if(!AppState.isCalling && !AppState.isAlarmRinging){
				Logger.info("zqy", E3dLockScreenService.TAG + "->开启锁屏2");
				service.openLockScreen();
			}
		}else if (action.equals(service.getPackageName() + ".close_lock_screen")) {
			Logger.info("zqy", E3dLockScreenService.TAG + "->解锁，关闭锁屏");
			// The extra key is spelled isFolat. Senders that omit it get the default true, so the
			// plain close broadcasts always close.
			boolean closeFloat = intent.getBooleanExtra("isFolat", true);
			service.closeLockFloat(closeFloat);
		}
		
	}

}

/*
 * Turns system events into the package's open and close lock broadcasts. Boot opens the lock.
 * Outgoing calls, ringing or off-hook states and alarm alerts close it. An idle call state, or an
 * alarm that is done or snoozed, reopens it. The AppState.isCalling and isAlarmRinging flags set
 * here are what LockScreenEventReceiver checks before opening. closeLockScreenIfShown records in
 * needResume whether the lock was actually up, so the later reopen only restores a lock that was
 * hidden.
 */
package com.xw.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.melvinia.util.Logger;
import com.xw.util.AppState;

public class LockBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			// Sent unconditionally. openLockScreen still checks the preference flags before
			// showing anything.
			context.sendBroadcast(new Intent(context.getPackageName() + ".open_lock_screen"));
		} else if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
			AppState.isCalling = true;
			Logger.info("zqy", "呼出……OUTING"); 
			// An outgoing call sends close directly and leaves needResume at whatever value it
			// already had.
			context.sendBroadcast(new Intent(context.getPackageName() + ".close_lock_screen"));
		} else if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
			TelephonyManager tm=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			// The state is read from TelephonyManager at receive time rather than from the
			// intent's extras.
			int state = tm.getCallState();
			switch (state) {
			case TelephonyManager.CALL_STATE_RINGING:
				AppState.isCalling = true;
				Logger.info("zqy", "电话状态……RINGING"); 
				closeLockScreenIfShown(context);
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				AppState.isCalling = true;
				closeLockScreenIfShown(context);
				Logger.info("zqy", "电话状态……OFFHOOK"); 
				break;
			case TelephonyManager.CALL_STATE_IDLE:
				// isCalling is cleared before the reopen is sent; otherwise
				// LockScreenEventReceiver would ignore the open broadcast.
				AppState.isCalling = false;
				Logger.info("zqy", "电话状态……IDLE");  
				reopenLockScreenIfNeeded(context);
				break;
			default:
				break;
			}
		} else if(intent.getAction().equals("com.android.deskclock.ALARM_ALERT") ){
			AppState.isAlarmRinging = true;
			Logger.debug("zqy", "闹钟想起---------->解锁====isLockScreenStart=" + AppState.isLockScreenStart);  
			closeLockScreenIfShown(context);
		} else if(intent.getAction().equals("com.android.deskclock.ALARM_DONE") 
				|| intent.getAction().equals("com.android.deskclock.ALARM_SNOOZE")){
			AppState.isAlarmRinging = false;
			Logger.debug("zqy", "闹钟关闭---------->重新上锁====mNeedResumeLocker=" + E3dLockScreenService.isNeedResume());
			reopenLockScreenIfNeeded(context);
		} else if(intent.getAction().equals("com.baidu.baiduclock.ALARM_ALERT") ){
			AppState.isAlarmRinging = true;
			Logger.debug("zqy", "闹钟想起---------->解锁====isLockScreenStart=" + AppState.isLockScreenStart);  
			closeLockScreenIfShown(context);
		} else if(intent.getAction().equals("com.baidu.baiduclock.ALARM_DONE") ){
			AppState.isAlarmRinging = false;
			Logger.debug("zqy", "闹钟关闭---------->重新上锁====mNeedResumeLocker=" + E3dLockScreenService.isNeedResume());
			reopenLockScreenIfNeeded(context);
		}
	}

	/**
	 * Reopens only when the last closeLockScreenIfShown found the lock showing.
	 */
	private void reopenLockScreenIfNeeded(Context context) {
		if (E3dLockScreenService.isNeedResume() ) {
			context.sendBroadcast(new Intent(context.getPackageName() + ".open_lock_screen"));
		}
	}

	/**
	 * Example: the lock is shown and an alarm rings, so needResume becomes true and close is sent;
	 * when the alarm is done, open is sent. If the lock was not shown when a call rang, needResume
	 * becomes false and the later IDLE sends nothing.
	 */
	private void closeLockScreenIfShown(Context context) {
		if (AppState.isLockScreenStart) {
			E3dLockScreenService.setNeedResume(true);
			context.sendBroadcast(new Intent(context.getPackageName() + ".close_lock_screen"));
		} else {
			E3dLockScreenService.setNeedResume(false);
		}
	}

}

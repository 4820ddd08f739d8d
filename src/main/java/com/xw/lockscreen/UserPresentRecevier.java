/*
 * On the user-present broadcast, starts E3dLockScreenService by class unless a running service
 * matches the class-name string in isServiceRunning.
 */
package com.xw.lockscreen;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvinia.util.Logger;

public class UserPresentRecevier extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Logger.info("zqy", "UserPresentRecevier------>action=" + action); 
		if (action.equals(Intent.ACTION_USER_PRESENT)) {
			Logger.info("zqy", "UserPresentRecevier------>isServiceRun(context)=" + isServiceRunning(context));
			if(!isServiceRunning(context)){
				Intent start = new Intent(context, E3dLockScreenService.class);
				context.startService(start);
			}
		}
	}
	
	/**
	 * Checks at most 50 running services against an exact class-name string. That string and the
	 * class given to the start intent are written separately, so they must be changed together.
	 */
	public boolean isServiceRunning(Context ctx){
		ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(50)){
			if (service.service.getClassName().equals(
			  "com.xw.locker.lock.E3dLockScreenService"))
			{
			  return true;
			}
		}
		return false;
	}

}

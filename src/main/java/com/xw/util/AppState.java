/*
 * Static flags that any code in the process can read and set; they start false and nothing here
 * resets them.
 */
package com.xw.util;

/**
 * What the lock screen needs to know of the phone: whether it shows, and whether a call or an alarm
 * is in progress.
 */
public class AppState {
	public static boolean isLockScreenStart = false;
	public static boolean isCalling = false;
	public static boolean isAlarmRinging = false;
}

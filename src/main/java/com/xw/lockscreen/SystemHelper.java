/*
 * Static helpers for platform queries and settings shortcuts used around the lock screen. They
 * report which package is the default home app and whether it is on top, whether the overlay
 * permission is granted, and whether an intent resolves, and they launch app-detail, security or
 * developer screens. Home lookups resolve an ACTION_MAIN plus CATEGORY_HOME intent through the
 * PackageManager. The permission check calls AppOpsManager by reflection, and brand-specific
 * branches compare Build.BRAND. getHomePackageName and isHomeOnTop use the application singleton
 * instead of a passed Context.
 */
package com.xw.lockscreen;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;

import com.melvinia.util.Logger;
import com.xw.util.ResourceLookup;
import com.xw.util.ToastHelper;
import com.xw.datadroid.XWApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 系统工具类，用于查询vendor定制系统版本信息
 */
public class SystemHelper {
	private static final String ACTION_PACKAGE = "package";
	/**
	 * Extra keys for the pre-API-9 settings screen; which one is used depends on the release.
	 */
	private static final String SETTINGS_PKG_EXTRA = "com.android.settings.ApplicationPkgName";
	private static final String OLD_PKG_EXTRA = "pkg";
	private static final String SETTINGS_PACKAGE = "com.android.settings";
	private static final String INSTALLED_APP_DETAILS_CLASS = "com.android.settings.InstalledAppDetails";
	private static final int OP_SYSTEM_ALERT_WINDOW = 24; // @see AppOpsManager.OP_SYSTEM_ALERT_WINDOW

	/**
	 * Looks up a public (int, int, String) method by name on the instance's runtime class and
	 * calls it. Lookup and invocation failures propagate to the caller.
	 */
	private static Object invokeAppOpsMethod(Object instance, String methodName, int opCode, int uid, String packageName)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class clazz = instance.getClass();
		Method method = clazz.getMethod(methodName, int.class, int.class, String.class);
		return method.invoke(instance, opCode, uid, packageName);
	}
	
	/**
	 * Opens the details screen for the current home package, not for this app. On API 9 and later
	 * it uses the standard action with a package URI. Older releases target the settings activity
	 * directly, passing the package under the short key on API 8 and the long key otherwise. A
	 * hint toast follows.
	 */
	public static void openAppDetailSettings(Context context) {
		String pkg = SystemHelper.getHomePackageName();
		Intent intent = new Intent();
		int sdkVersion = android.os.Build.VERSION.SDK_INT;
		if (sdkVersion >= Build.VERSION_CODES.GINGERBREAD) {
			intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.setData(Uri.fromParts(ACTION_PACKAGE, pkg, null));
		} else {
			String appPkgName = (sdkVersion == Build.VERSION_CODES.FROYO ? OLD_PKG_EXTRA : SETTINGS_PKG_EXTRA);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName(SETTINGS_PACKAGE, INSTALLED_APP_DETAILS_CLASS);
			intent.putExtra(appPkgName, pkg);
		}
		context.startActivity(intent);
		ToastHelper.show("点击“清除默认设置”");
	}

	public static boolean isHomeOnTop() {
		boolean foreground = false;

		ActivityManager activityManager = (ActivityManager) XWApplication.getInstance().getSystemService(
				Context.ACTIVITY_SERVICE);
		// Asks only for the topmost task. An empty or null list leaves the result false.
		List<ActivityManager.RunningTaskInfo> foregroundTaskList = activityManager.getRunningTasks(1);
		if (foregroundTaskList != null && foregroundTaskList.size() > 0) {
			Logger.info("zqy", "--->" + foregroundTaskList.get(0).topActivity.getClassName());
			foreground = foregroundTaskList.get(0).topActivity.getPackageName().equals(getHomePackageName());
		}
		return foreground;
	}

	/**
	 * On API 19 and later, calls checkOp with the calling uid and this package and returns true
	 * only for MODE_ALLOWED. Any exception, or an older release, gives false.
	 */
	public static boolean checkOpAllowed(Context context, int opCode) {
		boolean allowed = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
			try {
				Object obj = invokeAppOpsMethod(appOpsManager, "checkOp", opCode, Binder.getCallingUid(),
						context.getPackageName());
				allowed = ((Integer) obj).intValue() == AppOpsManager.MODE_ALLOWED;
			} catch (Exception ex) {
			}
		}
		return allowed;
	}

	/**
	 * 功能简述: 判断当前手机是否安装了某种应用
	 */
	public static boolean isIntentResolvable(Context context, Intent intent) {

		// A null intent counts as unresolvable; otherwise the result is true when at least one
		// activity matches.
		boolean hasIntent = false;
		if (intent != null) {
			PackageManager packageManager = context.getPackageManager();
			List<ResolveInfo> resolveinfo = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
			hasIntent = resolveinfo.size() > 0;
		}

		return hasIntent;
	}

	/**
	 * Returns the package of the activity that resolves the home intent, or null when the result
	 * has no activityInfo. When no default home is set, resolution lands on the system chooser,
	 * whose package is android, and that value is returned unchanged.
	 */
	public static String getHomePackageName() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		// 通过PackageManager查询默认Launcher
		ResolveInfo resolve = XWApplication.getInstance().getPackageManager().resolveActivity(intent, 0);
		if (null == resolve.activityInfo) {
			return null;
		} else {
			Logger.info("zqy", "当前桌面-》" + resolve.activityInfo.packageName);
			if (resolve.activityInfo.packageName.equals("android")) {
				return "android";
			} else {
				return resolve.activityInfo.packageName;
			}
		}
	}

	/**
	 * is default home.
	 */
	public static boolean isDefaultHome(Context context) {
		// For the one brand matched here, the result is true only when that brand's launcher
		// package is the resolved home. Elsewhere it is true only when resolution yields android,
		// meaning no default home has been chosen. No activityInfo gives false.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
		ActivityInfo activityInfo = resolveInfo.activityInfo;
		String mVender = Build.BRAND;
		if (activityInfo != null) {
			String defaultLauncher = resolveInfo.activityInfo.packageName;
			if ("Xiaomi".equals(mVender)) {
				return "com.miui.home".equals(defaultLauncher);
			} else {
				return "android".equals(defaultLauncher); // 原生Android判断方式
			}
		}
		return false;
	}

	/**
	 * get miui version.
	 */
	public static String getMiuiVersion() {
		// Runs getprop for one system property and returns the first line it prints, or null at
		// end of stream. Only an IOException yields UNKNOWN.
		BufferedReader reader = null;
		try {
			Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
			return reader.readLine();
		} catch (IOException e) {
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		return "UNKNOWN";
	}

	/**
	 * is own app as default home.
	 */
	public static boolean isOwnAppHome(Context context) {
		// Compares the resolved home package with this app's package. A result without
		// activityInfo gives false.
		boolean isOwnAppHome = false;
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
		if (resolveInfo.activityInfo != null) {
			String defaultLauncher = resolveInfo.activityInfo.packageName;
			isOwnAppHome = context.getPackageName().equals(defaultLauncher);
		}
		return isOwnAppHome;
	}
	
	/**
	 * Acts for one brand only. It opens this app's detail page by explicit settings component and
	 * then shows a hint string looked up by name. Other brands get nothing.
	 */
	public static void openMiuiFloatWindowSettings(Context context){
		String mVender = Build.BRAND;
		if ("Xiaomi".equals(mVender)) {
			Intent appDetailIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			appDetailIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"));
			appDetailIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
			context.startActivity(appDetailIntent);
			ToastHelper.show(ResourceLookup.getInstance(context).getString("open_float_window_tips"));
		}
	}
	
	/**
	 * Launches a brand-specific management activity by explicit class name for three brand values;
	 * other brands do nothing. An exception from a missing activity is caught and printed.
	 */
	public static void openVendorSecurityCenter(Context context){
		String mVender = Build.BRAND;
		try {
			if ("Xiaomi".equals(mVender)) {
				Intent intent = new Intent();
				intent.setClassName("com.miui.securitycenter", "com.miui.securitycenter.MainActivity");
				context.startActivity(intent);
			} else if ("OPPO".equals(mVender)) {
				Intent intent = new Intent();
				intent.setClassName("com.oppo.purebackground", "com.oppo.purebackground.PurebackgroundTopActivity");
				context.startActivity(intent);
			} else if ("Huawei".equals(mVender)) {
				Intent intent = new Intent();
				intent.setClassName("com.huawei.systemmanager",
						"com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
				context.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The matched brand gets the development settings component directly. Every other brand gets
	 * the SET_NEW_PASSWORD action instead. Nothing here catches a failure to start the activity.
	 */
	public static void openDeveloperSettings(Context context){
		String mVender = Build.BRAND;
		if ("Xiaomi".equals(mVender)) {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.View");
			intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings"));
			context.startActivity(intent);
		} else {
			Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");
			context.startActivity(intent);
		}
	}
	
	/**
	 * On API 19 and later, the answer comes from checkOpAllowed, so a reflection failure reads as
	 * not allowed. Below that, it tests a bit in the application info flags.
	 */
	public static boolean isFloatWindowAllowed(Context context) {
		boolean isAllowed = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			isAllowed = checkOpAllowed(context, OP_SYSTEM_ALERT_WINDOW);
		} else {
			isAllowed = (context.getApplicationInfo().flags & 0x8000000) != 0;
		}
		return isAllowed;
	}
}

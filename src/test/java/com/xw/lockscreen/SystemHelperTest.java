package com.xw.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SystemHelperTest {

	@Test
	public void systemQueriesAndSettingsScreensRunOnXiaomi() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowBuild.setBrand("Xiaomi");
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = "com.miui.home";
		launcher.activityInfo.name = "com.miui.home.Launcher";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(home, launcher);
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName("com.miui.home", "com.miui.home.Launcher");
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));

		assertEquals("com.miui.home", SystemHelper.getHomePackageName());
		assertTrue(SystemHelper.isDefaultHome(app));
		assertFalse(SystemHelper.isOwnAppHome(app));
		assertTrue(SystemHelper.isHomeOnTop());
		assertTrue(SystemHelper.isIntentResolvable(app, home));
		assertFalse(SystemHelper.isIntentResolvable(app, new Intent("no.such.ACTION")));
		assertEquals("UNKNOWN", SystemHelper.getMiuiVersion());

		SystemHelper.openAppDetailSettings(app);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
		assertEquals("package:com.miui.home", started.getDataString());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("点击“清除默认设置”", ShadowToast.getTextOfLatestToast());
		SystemHelper.openMiuiFloatWindowSettings(app);
		assertEquals("package:" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
		SystemHelper.openVendorSecurityCenter(app);
		assertEquals("com.miui.securitycenter", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		SystemHelper.openDeveloperSettings(app);
		assertEquals("com.android.settings.DevelopmentSettings",
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		assertTrue(SystemHelper.isFloatWindowAllowed(app));
		shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(24, Binder.getCallingUid(),
				app.getPackageName(), AppOpsManager.MODE_IGNORED);
		assertFalse(SystemHelper.isFloatWindowAllowed(app));
	}
}

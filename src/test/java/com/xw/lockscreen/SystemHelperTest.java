/*
 * Checks SystemHelper's device queries and settings-screen openers against a Robolectric device.
 * The brand is set through ShadowBuild, a launcher is registered for the HOME intent, and the only
 * running task has that launcher on top, so each query has a known answer. The openers run on a
 * real activity, and the intents it started are read back in start order. The last part changes
 * the static SDK_INT and restores it in finally, so later tests see the real level.
 */
package com.xw.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
		// The home-package, default-home and resolvable assertions below all rest on this entry;
		// the test app's own package is not this launcher, so isOwnAppHome is expected false.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(home, launcher);
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName("com.miui.home", "com.miui.home.Launcher");
		// The one task handed to the shadow ActivityManager has the launcher as its top activity,
		// so isHomeOnTop is expected true.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));

		assertEquals("com.miui.home", SystemHelper.getHomePackageName());
		assertTrue(SystemHelper.isDefaultHome(app));
		assertFalse(SystemHelper.isOwnAppHome(app));
		assertTrue(SystemHelper.isHomeOnTop());
		assertTrue(SystemHelper.isIntentResolvable(app, home));
		assertFalse(SystemHelper.isIntentResolvable(app, new Intent("no.such.ACTION")));
		assertEquals("UNKNOWN", SystemHelper.getMiuiVersion());

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SystemHelper.openAppDetailSettings(activity);
		// getNextStartedActivity pops intents in the order they were started, so each check reads
		// the intent from the call just before it; the details screen is opened for the launcher
		// package, not for the test app.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
		assertEquals("package:com.miui.home", started.getDataString());
		// The main looper is drained so that anything the call queued there has run before the
		// latest toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("点击“清除默认设置”", ShadowToast.getTextOfLatestToast());
		SystemHelper.openMiuiFloatWindowSettings(activity);
		assertEquals("package:" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
		SystemHelper.openVendorSecurityCenter(activity);
		assertEquals("com.miui.securitycenter", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
		SystemHelper.openDeveloperSettings(activity);
		assertEquals("com.android.settings.DevelopmentSettings",
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		assertTrue(SystemHelper.isFloatWindowAllowed(app));
		int sdk = Build.VERSION.SDK_INT;
		// At SDK level 18 the answer follows bit 0x8000000 of the app's ApplicationInfo.flags:
		// cleared gives false, set gives true. At the real level it was true with the flags
		// untouched.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
		try {
			app.getApplicationInfo().flags &= ~0x8000000;
			assertFalse(SystemHelper.isFloatWindowAllowed(app));
			app.getApplicationInfo().flags |= 0x8000000;
			assertTrue(SystemHelper.isFloatWindowAllowed(app));
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}
}

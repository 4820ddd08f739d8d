/*
 * Builds the app's activity and idles the main looper until the store info has arrived or about 5
 * s have passed. It then prints every shown, non-empty text in the window and in any open dialog,
 * and renders the window to a PNG. The wait never fails on timeout, so the output can also show a
 * screen that started without the server's reply.
 */
package com.xw.wallpaper.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririlor.lwp.mogujie.wenxiaoqian.WenxiaoqianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app as Android would, under Robolectric, against the promote server the manifest
 * names: prints what the screen shows and writes target/app-screen.png. Not part of the test run:
 * see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		E3dWallpaperBaseActivity activity = Robolectric.buildActivity(WenxiaoqianActivity.class).setup().get();
		// Stops as soon as storeAppInfo is set, or after 250 rounds of 20 ms; the looper is idled
		// each round so work queued on the main thread runs while waiting.
		for (int i = 0; i < 250 && E3dWallpaperBaseActivity.storeAppInfo == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		View window = activity.getWindow().getDecorView();
		System.out.println("== Screen");
		print(window);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== Open dialog");
			print(dialog.getWindow().getDecorView());
		}
		// The bitmap takes the decor view's laid-out size from setup(); a zero width or height
		// would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new android.graphics.Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/app-screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("== Window written to target/app-screen.png");
	}

	/**
	 * Walks the tree depth first and prints the class name and text of each TextView that has
	 * text. A view that is not shown is skipped along with its whole subtree.
	 */
	static void print(View view) {
		if (!view.isShown())
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}

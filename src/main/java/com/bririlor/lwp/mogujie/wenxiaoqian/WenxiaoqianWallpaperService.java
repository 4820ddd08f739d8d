/*
 * Live wallpaper whose engine fills the surface with one fixed colour each time the surface
 * changes; it keeps no state and draws nothing else.
 */
package com.bririlor.lwp.mogujie.wenxiaoqian;

import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/** The live wallpaper: a plain placeholder colour where the 3D scene would be drawn. */
public class WenxiaoqianWallpaperService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				Canvas canvas = holder.lockCanvas();
				// lockCanvas can return null when the surface is not ready, and then this frame is
				// skipped.
				if (canvas != null) {
					canvas.drawColor(Color.rgb(36, 92, 140));
					holder.unlockCanvasAndPost(canvas);
				}
			}
		};
	}
}

/*
 * A TextView that can draw a red dot over its top-right corner. The drawing is in a static method
 * shared with RedSpotImageView, and one static Paint serves every instance.
 */
package com.xw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class RedSpotTextView extends TextView {
	private static final Paint spotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean spotVisible;

	static {
		spotPaint.setColor(Color.RED);
	}

	public RedSpotTextView(Context context) {
		super(context);
	}

	public RedSpotTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSpotVisible(boolean visible) {
		spotVisible = visible;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawSpot(this, canvas, spotVisible);
	}

	// A dot of 4dp radius in the top-right corner
	static void drawSpot(View view, Canvas canvas, boolean visible) {
		if (visible) {
			float r = 4 * view.getResources().getDisplayMetrics().density;
			// The centre sits r in from the right and top edges so the whole dot fits; e.g. at
			// density 2.0 r is 8 px, and the centre is 8 px from the top and right.
			canvas.drawCircle(view.getWidth() - r, r, r, spotPaint);
		}
	}
}

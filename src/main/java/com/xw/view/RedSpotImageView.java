/*
 * An ImageView that can draw the same red spot as RedSpotTextView; setSpotVisible redraws the view
 * at once.
 */
package com.xw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

public class RedSpotImageView extends ImageView {
	private boolean spotVisible;

	public RedSpotImageView(Context context) {
		super(context);
	}

	public void setSpotVisible(boolean visible) {
		spotVisible = visible;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The spot is drawn after the image so that it sits on top.
		super.onDraw(canvas);
		RedSpotTextView.drawSpot(this, canvas, spotVisible);
	}
}

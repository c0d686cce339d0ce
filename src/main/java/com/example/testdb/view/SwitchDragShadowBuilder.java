/*
 * Builds a drag shadow the same size as the dragged view, drawn by the view itself.
 */
package com.example.testdb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public class SwitchDragShadowBuilder extends View.DragShadowBuilder {

	private Context mContext;

	public SwitchDragShadowBuilder(View view, Context ctx) {
		super(view);
		mContext = ctx;
	}

	public void onProvideShadowMetrics(Point size, Point touch) {
		int width, height;

		// Uses the view's current laid-out size; a view that has not been laid out gives 0 by 0.
		width = getView().getWidth();
		height = getView().getHeight();

		size.set(width, height);
	}

	@Override
	public void onDrawShadow(Canvas canvas) {
		// Draw the current view in the standard way
		getView().draw(canvas);
	}

}

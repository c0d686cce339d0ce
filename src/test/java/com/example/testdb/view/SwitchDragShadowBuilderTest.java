/*
 * Checks that SwitchDragShadowBuilder gives a drag shadow the exact size of the given view and
 * draws the view's own pixels into it.
 */
package com.example.testdb.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Bitmap and Canvas do real drawing, so a pixel read back shows what
 * onDrawShadow painted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwitchDragShadowBuilderTest {

	@Test
	public void shadowIsTheViewAtItsOwnSize() {
		Context ctx = RuntimeEnvironment.getApplication();
		View view = new View(ctx);
		view.setBackgroundColor(Color.RED);
		// Laying the view out gives it a size of 30 by 20; without this its width and height would
		// be 0.
		view.layout(0, 0, 30, 20);
		SwitchDragShadowBuilder builder = new SwitchDragShadowBuilder(view, ctx);

		Point size = new Point();
		builder.onProvideShadowMetrics(size, new Point());
		assertEquals(new Point(30, 20), size);

		Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		builder.onDrawShadow(new Canvas(bitmap));
		assertEquals(Color.RED, bitmap.getPixel(15, 10));
	}
}

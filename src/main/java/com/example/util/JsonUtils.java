/*
 * Measures the default display through the window service of the Context given at construction;
 * only the horizontal pixel size is returned.
 */
package com.example.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class JsonUtils {

	private Context context;

	public JsonUtils(Context context) {
		this.context = context;
	}

	// Width of the default display in pixels
	public int getScreenWidth() {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		return point.x;
	}
}

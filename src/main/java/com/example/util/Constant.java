/*
 * Shared mutable static settings that activities read, such as the theme applied before creation.
 */
package com.example.util;

import com.gallaro.imagesbeat.R;

public class Constant {
	// Theme applied before super.onCreate; the splash replaces it with the saved one
	public static int theme = R.style.AppTheme_orange;
	public static boolean isToggle;
	public static int color;
	public static int drawable;
	public static int columnWidth;
}

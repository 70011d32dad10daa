/*
 * Holds the package name as text plus switches for ad providers, the interstitial interval and
 * which app sections are enabled.
 */
package com.gallaro.imagesbeat;

public class config {
	/**
	 * Unlike the final ad flags, this is not final, so it can change at run time.
	 */
	public static boolean ENABLE_MONITOR = true;
	public static final String APP = "com.gallaro.imagesbeat";
	public static final boolean ENABLE_STARTAPP = false;
	public static final boolean ENABLE_STARTAPP_SPLASH = false;
	public static final boolean ENABLE_STARTAPP_EXIT = false;
	public static final boolean ENABLE_ADMOB_INTERSTITIAL_ADS = true;
	public static final boolean ENABLE_ADMOB_AWAL = false;
	public static final int ADMOB_INTERSTITIAL_ADS_INTERVAL = 2;
	public static final boolean ENABLE_UNITY_ADS_INTERSTITIAL = true;
	/**
	 * These section switches are non-final statics, so any code can turn them on or off while the
	 * app runs.
	 */
	public static boolean GIF=true;
	public static boolean Category=true;
	public static boolean Setting=true;
	public static boolean About=true;
	public static boolean Messages=false;
	public static boolean Lates=true;
	public static boolean More=true;
	public static boolean Favourite=true;
	public static boolean Rate=true;
	public static boolean policy=true;
}

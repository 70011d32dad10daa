/*
 * Checks the splash screen's package check under Robolectric: a failing check shows a blocking
 * dialog and never moves on, its button sends the user to the store listing with a web fallback,
 * and the check itself accepts one hex digest and rejects another.
 */
package com.gallaro.imagesbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * Starts the splash with the MAIN/LAUNCHER intent a home screen sends and drives it through
	 * create, start and resume.
	 */
	private SplashActivity launch() {
		return Robolectric.buildActivity(SplashActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
	}

	@Test
	public void startShowsClonedDialogAndStopsThere() {
		SplashActivity activity = launch();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Message Dialog", shadowOf(dialog).getTitle().toString());
		assertEquals("this application is cloned!", shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		// Advances the clock five seconds so any delayed navigation would have fired; none must
		// have.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void originalAppOpensStoreThenWebPage() {
		SplashActivity activity = launch();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Original App", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		String market = "market://details?id=";
		String web = "http://play.google.com/store/apps/details?id=";
		// Default Robolectric resolves every intent, so this first click succeeds with the market
		// URI.
		String id = clickAndGetId(activity, dialog, market);

		// No app handles market: here, only an http handler
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
		// With market: now unresolvable, the click must fall back to the web URL carrying the same
		// id.
		assertEquals(id, clickAndGetId(activity, dialog, web));
		assertFalse(id.isEmpty());
		// The listing id must not be this package's own name.
		assertNotEquals(activity.getPackageName(), id);
	}

	private String clickAndGetId(SplashActivity activity, AlertDialog dialog, String prefix) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		String uri = started.getDataString();
		assertTrue(uri, uri.startsWith(prefix));
		return uri.substring(prefix.length());
	}

	@Test
	public void checkPackageNameComparesMd5Hex() {
		// Against the test application's context, the first digest is expected to match and the
		// second not.
		assertTrue(SplashActivity.checkPackageName(RuntimeEnvironment.getApplication(),
				"7ceab744c7992d397cf40784e8ad8bf1"));
		assertFalse(SplashActivity.checkPackageName(RuntimeEnvironment.getApplication(),
				"f10b4fac6538e5ccd9e003468f1f74f8"));
	}
}

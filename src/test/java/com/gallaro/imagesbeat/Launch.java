/*
 * Boots the app under Robolectric through its manifest launcher intent, lets queued main-thread
 * work run, then reports any alert dialog and any activity the launcher started.
 */
package com.gallaro.imagesbeat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The host's part: starts the launcher activity as a launcher does and prints what shows
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Resolves the activity the manifest marks as launcher, so the test follows whatever the
		// app declares instead of naming a class.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		// Runs tasks already due on the main looper; work posted with a delay stays queued.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (dialog != null) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
			System.out.println(shadowOf(dialog).getMessage());
			System.out.println("[" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
		}
		// Null when nothing was started, so only an opened activity is printed.
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (next != null)
			System.out.println("Opened: " + next.getComponent().getClassName());
	}
}

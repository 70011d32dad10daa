/*
 * Runs the launch screen. It hashes the running package name with MD5 and compares the hex text
 * with a fixed digest. On a match, it loads the saved look settings from the "setting" preferences
 * into Constant's static fields, waits on a background thread, works out the grid column width and
 * starts MainActivity. On a mismatch, it shows a dialog that cannot be cancelled. The dialog's
 * button opens a store page for a Base64-decoded package name, first through the market scheme and
 * then through the web store.
 */
package com.gallaro.imagesbeat;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;

import com.example.util.Constant;
import com.example.util.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity {

	SharedPreferences sharedPreferences;
	JsonUtils util;
	private boolean status_err = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate so the splash layout inflates with it; it
		// uses whatever value Constant.theme holds at that moment.
		setTheme(Constant.theme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		open_app();

	}

	private void open_app() {
		if (checkPackageName(SplashActivity.this,
				"f10b4fac6538e5ccd9e003468f1f74f8")) {
			sharedPreferences = getSharedPreferences("setting", MODE_PRIVATE);
			// Each read falls back to its default when the key was never saved, for example
			// 0xFF37A5AF for the colour and the orange style for the theme.
			Constant.isToggle = sharedPreferences.getBoolean("noti", true);
			Constant.color = sharedPreferences.getInt("color", 0xFF37A5AF);
			Constant.drawable = sharedPreferences.getInt("draw",
					R.drawable.bg_nav_theme1);
			Constant.theme = sharedPreferences.getInt("theme",
					R.style.AppTheme_orange);
			setTheme(Constant.theme);
			// Shows the splash for about two seconds, then opens the main screen
			Thread logoTimer = new Thread() {
				public void run() {
					try {
						int logoTimer = 0;
						// Twenty sleeps of 100 ms each; an interrupt ends the wait early, but the
						// finally block still goes on to open the main screen.
						while (logoTimer < 2000) {
							sleep(100);
							logoTimer = logoTimer + 100;
						}
					} catch (InterruptedException e) {
					} finally {

						util = new JsonUtils(SplashActivity.this);
						float dp = 3f;
						float fpixels = getResources().getDisplayMetrics().density;
						float margin = (dp * fpixels);
						// Two columns with three 3 dp gaps: at density 3 the margin is 9 px, so a
						// width of 1080 gives (1080 - 27) / 2 = 526 after the int cast.
						Constant.columnWidth = (int) ((util.getScreenWidth() - (3 * margin)) / 2);
						Intent i = new Intent(getApplicationContext(),
								MainActivity.class);
						// Not once the user has left the splash with back
						if (!isFinishing()) {
							startActivity(i);
							finish();
						}
					}
				}

			};
			logoTimer.start();
		} else {
			final AlertDialog alertDialog = new AlertDialog.Builder(
					SplashActivity.this).create();

			alertDialog.setTitle("Message Dialog");
			alertDialog.setMessage("this application is cloned!");

			alertDialog
					.setIcon(R.mipmap.ic_launcher);
			// With cancelling off, back and outside taps do not close the dialog; only its button
			// reacts.
			alertDialog.setCancelable(false);
			alertDialog.setButton("Original App",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							String b64 = "Y29tLnN0YWlyY2FzZXJhaWxpbmdkZXNpZ24uaW1hZ2VzYmVhdA==";
							String name = new String(decodeString(b64));
							// The market URI is tried first; if no app handles it, the catch
							// retries with the web store address for the same package.
							try {
								startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id=" + name)));
							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ name)));
							}
						}
					});

			alertDialog.show();
		}

	}

	// Compares the MD5 hash of this app's package name with the expected one
	public static boolean checkPackageName(Context context, String Internames) {

		String name = context.getPackageName();
		String orian = getHash(name, "MD5");
		if (orian.equals(Internames.toString())) {

			return true;
		} else {
			return false;
		}
	}

	private static String getHash(String input, String algorithm) {
		try {
			MessageDigest md;
			md = MessageDigest.getInstance(algorithm);
			// getBytes uses the platform default charset before hashing.
			byte[] messageDigest = md.digest(input.getBytes());
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps two with any
				// leading zero: byte 0x0A gives "10a", then "0a".
				hexString.append(Integer.toHexString(0xFF & messageDigest[i]
						| 0x100).substring(1, 3));
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			return null;
		}

	}

	public static String Country = "";
	public static String City = "";
	public static String Loc = "";
	public static String IP = "";
	public static String Beda = "";
	private static String url3 = "";
	public static String Region = "";

	private static String decodeString(String decoded) {

		String ret = "";
		String decoded64 = "";

		// Base64.DEFAULT accepts padding and line breaks in the input.
		byte[] data = Base64.decode(decoded, Base64.DEFAULT);

		try {

			decoded64 = new String(data, "UTF-8");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		try {

			ret = decoded64;

		} catch (Throwable d) {
		}

		return ret;
	}

}

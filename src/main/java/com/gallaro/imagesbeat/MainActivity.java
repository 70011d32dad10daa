/*
 * Applies the shared theme from Constant and then creates the activity; it sets no layout of its
 * own.
 */
package com.gallaro.imagesbeat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.util.Constant;

// The main screen that the splash opens once the package check passes
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(Constant.theme);
		super.onCreate(savedInstanceState);
	}
}

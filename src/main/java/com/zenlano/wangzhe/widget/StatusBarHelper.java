/*
 * Colors the status bar and hands insets handling to StatusBarInsetsListener with the requested
 * text darkness; below API 21 it does nothing.
 */
package com.zenlano.wangzhe.widget;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.statusbar.StatusBarInsetsListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StatusBarHelper {

	@Retention(RetentionPolicy.SOURCE)
	public @interface StatusBarType {
	}

	public static void setStatusBar(Activity activity, int color, boolean darkStatusBarText) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = activity.getWindow().getDecorView();
			decorView.setOnApplyWindowInsetsListener(new StatusBarInsetsListener(darkStatusBarText));
			// Requests a fresh insets pass so the new listener runs now rather than on the next
			// layout change.
			ViewCompat.requestApplyInsets(decorView);
			// color is a color resource id resolved through the activity's resources, not an ARGB
			// value.
			activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
		}
	}
}

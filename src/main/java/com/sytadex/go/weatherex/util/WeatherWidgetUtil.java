/*
 * Detects whether the companion weather widget package is installed and, if not, sends the user to
 * its store page.
 */
package com.sytadex.go.weatherex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class WeatherWidgetUtil {

	private static final String PACKAGE_NAME = "com.sytadex.go.launcherex.gowidget.weatherwidget";

	public static boolean isWidgetInstalled(Context context) {
		try {
			// Only the existence of the package matters; the returned info is discarded, and a
			// NameNotFoundException means it is absent.
			context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void promptInstallWidget(Activity activity, boolean finish) {
		// The market scheme opens the store app's details page for the package; the caller chooses
		// whether its activity closes afterwards.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME)));
		if (finish) {
			activity.finish();
		}
	}
}

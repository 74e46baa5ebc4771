/*
 * Drives the recommendation dialog through Robolectric, with and without the widget package
 * registered, and checks which intent each button starts.
 */
package com.sytadex.go.weatherex.livewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.sytadex.go.weatherex.util.ResourceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperRecommendActivityTest {

	/**
	 * Builds a fresh activity on every call and checks the service's enabled state before the
	 * click (0 is COMPONENT_ENABLED_STATE_DEFAULT, 1 is COMPONENT_ENABLED_STATE_ENABLED). It then
	 * clicks the view whose id name is "live_wallpaper_dialog_" plus the button, requires the
	 * activity to be finishing, and returns the next started intent, or null.
	 */
	private Intent click(String button, int serviceState) {
		LiveWallpaperRecommendActivity activity = Robolectric.setupActivity(LiveWallpaperRecommendActivity.class);
		assertEquals(serviceState, activity.getPackageManager().getComponentEnabledSetting(new ComponentName(activity, LiveWallpaperService.class)));
		activity.findViewById(ResourceUtil.getViewId(activity, "live_wallpaper_dialog_" + button)).performClick();
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void withoutWidget() {
		// Cancel must start nothing, while download must open the widget's store listing.
		assertNull(click("cancel", 0));
		assertEquals("market://details?id=com.sytadex.go.launcherex.gowidget.weatherwidget", click("download", 0).getDataString());
	}

	@Test
	public void withWidget() {
		// Registering the package makes the widget count as installed, so the service is expected
		// to be enabled already and download should open the live wallpaper picker.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage("com.sytadex.go.launcherex.gowidget.weatherwidget");
		assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", click("download", 1).getAction());
	}
}

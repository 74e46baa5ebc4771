/*
 * Live wallpaper service that hands out a plain WallpaperService.Engine with no overridden
 * callbacks.
 */
package com.sytadex.go.weatherex.livewallpaper;

import android.service.wallpaper.WallpaperService;

public class LiveWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new Engine();
	}
}

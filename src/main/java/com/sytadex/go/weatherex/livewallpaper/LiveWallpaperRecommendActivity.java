/*
 * Shows a dialog-style screen that either asks the user to install a weather widget or, once the
 * widget is present, opens the live wallpaper picker. onCreate checks for the widget once, stores
 * the answer in installed and, when it is found, reshapes the dialog into a single OK button.
 * onClick reads that flag to decide what the download button does. launchLiveWallpaper is static
 * and builds the wallpaper intent for the running API level.
 */
package com.sytadex.go.weatherex.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sytadex.go.weatherex.framework.ComponentHelper;
import com.sytadex.go.weatherex.util.ResourceUtil;
import com.sytadex.go.weatherex.util.WeatherWidgetUtil;

public class LiveWallpaperRecommendActivity extends Activity implements View.OnClickListener {

	private Button cancelButton;
	private Button downloadButton;
	private TextView contentText;
	/**
	 * Set only in onCreate, so a click acts on the widget state at creation time, not at click
	 * time.
	 */
	private boolean installed;
	private static final String PACKAGE_NAME = "com.sytadex.go.launcherex.gowidget.weatherwidget";
	private static final String CLASS_NAME = "com.sytadex.go.launcherex.goweather.livewallpaper.GOWeatherWallpaperService";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(ResourceUtil.getLayoutId(this, "live_wallpaper_dialog_layout"));
		cancelButton = findViewById(ResourceUtil.getViewId(this,"live_wallpaper_dialog_cancel"));
		downloadButton = findViewById(ResourceUtil.getViewId(this,"live_wallpaper_dialog_download"));
		contentText = findViewById(ResourceUtil.getViewId(this,"live_wallpaper_dialog_content"));
		cancelButton.setOnClickListener(this);
		downloadButton.setOnClickListener(this);
		// Touching outside the dialog does not close it, so the user has to press a button.
		this.setFinishOnTouchOutside(false);
		installed = WeatherWidgetUtil.isWidgetInstalled(this);
		if(installed){//安装了widget就启动功能开关，然后启动动态壁纸
			//启动功能开关
			ComponentHelper.enableComponent(this, this.getPackageName(), LiveWallpaperService.class.getName());
			// With cancel hidden, only the relabelled download button is left to close the dialog.
			cancelButton.setVisibility(View.GONE);
			downloadButton.setText("OK");
			contentText.setText(ResourceUtil.getString(this,"live_wallpaper_dialog_content_installed"));
		}
	}
	
	@Override
	public void onClick(View view) {
		if(view.equals(downloadButton)){
			if(installed){
				//启动以安装的动态壁纸
				launchLiveWallpaper(this, PACKAGE_NAME, CLASS_NAME);
			}else{
				//用户首次使用功能，点了后还没装过widget，此时弹出确认安装的提示
				WeatherWidgetUtil.promptInstallWidget(this,false);
			}
		}
		// Runs for both buttons, after the install prompt or the wallpaper launch.
		finish();
	}

	public static void launchLiveWallpaper(Activity activity, String packageName, String className) {
		ComponentName componentName = new ComponentName(packageName, className);
		Intent intent = null;
		// Below Jelly Bean the chooser action takes no component, so componentName goes unused and
		// the user picks from the full list.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			intent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
		} else {
			intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					componentName);
		}
		activity.startActivity(intent);
	}
}

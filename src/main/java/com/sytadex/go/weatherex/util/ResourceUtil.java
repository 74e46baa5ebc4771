/*
 * Looks up resource ids by name and type within the app's own package, so callers can reach
 * layouts, view ids and strings without the generated R class.
 */
package com.sytadex.go.weatherex.util;

import android.content.Context;

public class ResourceUtil {

	public static int getLayoutId(Context context, String name) {
		return getId(context, name, "layout");
	}

	public static int getViewId(Context context, String name) {
		return getId(context, name, "id");
	}

	public static String getString(Context context, String name) {
		return context.getString(getId(context, name, "string"));
	}

	/**
	 * getIdentifier returns 0 when no match exists, and getString(0) then throws
	 * Resources.NotFoundException.
	 */
	private static int getId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}

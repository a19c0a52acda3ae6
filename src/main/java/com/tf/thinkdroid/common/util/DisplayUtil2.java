package com.tf.thinkdroid.common.util;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

import com.tf.thinkdroid.common.system.DisplayUtils;

/**
 * Utility class to get display information such as density per inch
 * 
 *
 */
public abstract class DisplayUtil2 {

	/**
	 * Returns null for a null activity, so callers must handle a missing display.
	 */
	public static Display getDefaultDisplay(Activity activity) {
		if (activity != null) {
			WindowManager wm = activity.getWindowManager();
			return wm.getDefaultDisplay();
		}
		return null;
	}

	/**
	 * Get x-dot per inch
	 * @param activity the activity
	 */
	public static float getXDpi(Activity activity) {
		// Stays 0 when no display is available.
		float val = 0;
		Display display = getDefaultDisplay(activity);
		if (display != null) {
			
			// The value is whatever DisplayUtils.getXDpi reports for the display.
			val = DisplayUtils.getXDpi(display);
			
		}
		return val;
	}

	/**
	 * Get y-dot per inch
	 * @param activity the activity
	 */
	public static float getYDpi(Activity activity) {
		// Stays 0 when no display is available.
		float val = 0;
		Display display = getDefaultDisplay(activity);
		if (display != null) {
			
			val = DisplayUtils.getYDpi(display);
			
		}
		return val;
	}
}

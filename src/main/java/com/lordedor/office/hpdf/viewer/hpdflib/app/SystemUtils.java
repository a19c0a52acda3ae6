/*
 * Screen classification helpers. getFrameSize converts the display's pixel size and dpi into a
 * diagonal in inches and buckets it, adding the navigation bar height on devices without a
 * permanent menu key. getLayoutMode turns Medium screens with density 2 or more into
 * SCREENLAYOUT_SIZE_SMALL and returns -1 otherwise. Density is read once and cached in a static
 * field.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public abstract class SystemUtils {

	public enum FrameSize {
		Small, Medium, Large, XLarge;
		/**
		 * Returns a new array in declaration order on each call.
		 */
		public static FrameSize[] allSizes() {
			return new FrameSize[] { Small, Medium, Large, XLarge };
		}
	}

	/**
	 * -1 is a sentinel for "not read yet". The first Activity's density is cached for the rest of
	 * the process.
	 */
	public static float density = -1.0f;

	public static int getLayoutMode(Activity activity) {
		int layoutMode = -1;

		// For example, a 6-inch screen at density 3.0 is Medium with density of at least 2, so it
		// gets SCREENLAYOUT_SIZE_SMALL. A null activity gives a null size, so the && stops before
		// getDensity and -1 is returned.
		if (getFrameSize(activity) == FrameSize.Medium && getDensity(activity) >= 2.0f) {
			layoutMode = Configuration.SCREENLAYOUT_SIZE_SMALL;
		}
		return layoutMode;
	}

	public static float getDensity(Activity activity) {
		if (density == -1) {
			DisplayMetrics dm = activity.getResources().getDisplayMetrics();
			density = dm.density;
		}
		return density;
	}

	// Classifies the screen by its diagonal size in inches.
	public static FrameSize getFrameSize(Activity activity) {
		FrameSize screenSize = null;
		if (activity == null) {
			return screenSize;
		} else {
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int widthPixels = metrics.widthPixels;
			int heightPixels = metrics.heightPixels;

			// Without a permanent menu key, the navigation bar height is added back to the
			// reported height.
			boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
			if (!hasMenuKey) {
				try {
					Resources resources = activity.getResources();
					int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

					int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
					Log.d("Control", "Frame::getDeviceScreenKind navigation_bar_height : " + navigationBarHeight);
					if (navigationBarHeight > 0) {
						// COMPLEX_UNIT_PX returns the value unchanged, so the pixel height is
						// added as is.
						int navigationBarHeightDp = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, navigationBarHeight, metrics);
						heightPixels += navigationBarHeightDp;
					}
				} catch (Throwable t) {
					Log.d("Control", "cound not extract navigationBarHeightDp.", t);
				}
			}
			float widthDpi = metrics.xdpi;
			float heightDpi = metrics.ydpi;
			// For example, 1080x1920 px at 480 dpi gives 2.25 x 4 in, a diagonal of about 4.59,
			// which is Small.
			float widthInches = widthPixels / widthDpi;
			float heightInches = heightPixels / heightDpi;
			double diagonalInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
			Log.d("Control", "Frame::getDeviceScreenKind inch : " + diagonalInches);

			// Up to 5 inches is Small, above 5 and under 9 is Medium, 9 to under 11 is Large, and
			// 11 or more is XLarge.
			if (diagonalInches > 5) {
				if (diagonalInches >= 11)
					screenSize = FrameSize.XLarge;
				else if (diagonalInches >= 9)
					screenSize = FrameSize.Large;
				else
					screenSize = FrameSize.Medium;
			} else {
				screenSize = FrameSize.Small;
			}
			return screenSize;
		}
	}
}

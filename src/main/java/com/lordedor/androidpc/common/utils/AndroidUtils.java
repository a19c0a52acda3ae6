/*
 * Static helpers that convert between density-independent units and pixels, read screen
 * measurements from the default display and the current window, and classify the device.
 * getFrameSize works out a physical diagonal in inches and sorts it into a size bucket; the is*
 * size checks and getScaleFactor all build on that result. isTablet instead runs getDeviceType,
 * which scans the system build properties. The class keeps no state between calls.
 */
package com.lordedor.androidpc.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public abstract class AndroidUtils {

	/**
	 * Example: at density 2.0, 40 dp gives Math.round(80.0) = 80 px; at 1.5, 15 dp gives 22.5,
	 * which rounds to 23.
	 */
	public static int dipToPixels(Context context, float dp) {
		float scale = getDensity(context);
		return Math.round(dp * scale);
	}

	/**
	 * Adding 0.5 before the int cast rounds half up for non-negative results: 15 dp at density 1.5
	 * gives (int) 23.0 = 23. A negative dp truncates toward zero instead.
	 */
	public static int dipToPixelsRounded(Context context, int dp) {
		float scale = getDensity(context);
		return (int) ((dp * scale) + 0.5);
	}

	public static float dipToPixelsFloat(Context context, float dp) {
		float scale = getDensity(context);
		return dp * scale;
	}

	/**
	 * Uses the platform's TypedValue conversion rather than getDensity, then rounds to the nearest
	 * pixel.
	 */
	public static int dipToPixelsTyped(Context context, int dipValue) {
		float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dipValue, context.getResources().getDisplayMetrics());
		return Math.round(value);
	}

	public static int getActionBarHeight(Activity activity) {
		// A fixed 40 dp converted to pixels, e.g. 80 px at density 2.0; the activity's real action
		// bar is not measured.
		return dipToPixelsRounded(activity, 40);
	}

	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	public enum FrameSize {
		XSmall, Small, Medium, Large, XLarge, Unkown;

		public static FrameSize[] getAllSizes() {
			return new FrameSize[]{XSmall, Small, Medium, Large, XLarge, Unkown};
		}
	};

	/**
	 * Classifies the screen by its physical diagonal in inches,
	 * counting the navigation bar when there is no permanent menu key.
	 * Returns null when the context is null or not an Activity.
	 */
	public static FrameSize getFrameSize(Context context) {
		// A null context and any context that is not an Activity both leave the result null, so
		// callers must handle null.
		if (context == null) {
			return null;
		}

		FrameSize result = null;

		if (context instanceof Activity) {
			Activity activity = (Activity) context;

			DisplayMetrics displayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			int screenWidth = displayMetrics.widthPixels;
			int screenHeight = displayMetrics.heightPixels;

			boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();

			// When the device has no hardware menu key, the navigation bar height is added to the
			// screen height, because the display metrics may not include the bar.
			if (!hasMenuKey) {
				// noinspection all
				int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
				int barHeight = activity.getResources().getDimensionPixelSize(id);

				if (barHeight > 0) {
					// COMPLEX_UNIT_PX returns the value unchanged, so barHeightTemp equals
					// barHeight.
					int barHeightTemp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, barHeight, displayMetrics);

					screenHeight += barHeightTemp;
				}
			}

			float widthDpi = displayMetrics.xdpi;
			float heightDpi = displayMetrics.ydpi;

			// Width and height are divided by their own axis dpi. Example: 1080 x 1920 px at 400
			// dpi gives 2.7 and 4.8 inches, a diagonal of about 5.51, which is XSmall.
			float widthInch = screenWidth / widthDpi;
			float heightInch = screenHeight / heightDpi;
			double diagonalInch = Math.sqrt(widthInch * widthInch + heightInch * heightInch);

			// Buckets: up to 6 inches is XSmall, above 6 up to 8 is Small, above 8 up to 10 is
			// Medium, above 10 and below 12 is Large, and 12 or more is XLarge.
			if (diagonalInch > 6) {
				if (diagonalInch >= 12) {
					result = FrameSize.XLarge;
				} else if (diagonalInch > 10) {
					result = FrameSize.Large;
				} else if (diagonalInch > 8) {
					result = FrameSize.Medium;
				} else {
					result = FrameSize.Small;
				}
			} else {
				result = FrameSize.XSmall;
			}
		}

		return result;
	}

	// 1: tablet (per ro.build.characteristics), 2: otherwise
	public static int getDeviceType() {
		java.lang.Process process = null;
		java.io.BufferedReader bufferedReader = null;
		try {
			// Reads the whole build.prop through a shell cat and scans it line by line.
			process = Runtime.getRuntime().exec("cat /system/build.prop");
			bufferedReader =
					new BufferedReader(new InputStreamReader(process.getInputStream(), Charset.defaultCharset()), 1024);
			String line;

			while ((line = bufferedReader.readLine()) != null) {
				// The first line that starts with the characteristics key and contains "tablet"
				// returns 1. The finally block still closes the reader and destroys the process.
				if ((line.startsWith("ro.build.characteristics")) && (line.contains("tablet"))) {
					return 1;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (process != null) {
				process.destroy();
			}
		}

		// Reached when no line matches and also after an IOException, so a read failure counts as
		// not a tablet.
		return 2;
	}

	public static int getStatusBarHeight(Context context) {
		// The 25 dp fallback applies only when the context is not an Activity; for an Activity it
		// is replaced by the top of the visible window frame.
		float statusBarHeight = dipToPixelsFloat(context, 25);

		if (context != null && context instanceof Activity) {
			Activity activity = (Activity) context;
			Rect rect = new Rect();
			Window window = activity.getWindow();

			window.getDecorView().getWindowVisibleDisplayFrame(rect);

			statusBarHeight = rect.top;
		}

		return (int) statusBarHeight;
	}

	public static float[] getScreenSize(Context context, boolean sort) {
		WindowManager windowManager =
				(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		
		// With sort set, the larger dimension comes first whatever the orientation, e.g. {1920,
		// 1080}.
		if (sort) {
			return displayMetrics.heightPixels > displayMetrics.widthPixels
				? new float[]{displayMetrics.heightPixels, displayMetrics.widthPixels}
				: new float[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
		}
		
		return new float[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
	}
	
	public static int[] getScreenMetrics (Context context) {
		Rect rect = new Rect();
		// The context must be an Activity; the cast fails for any other context.
		Activity activity = (Activity) context;
		Window window = activity.getWindow();
		View view = window.getDecorView();
		
		view.getWindowVisibleDisplayFrame(rect);
		
		Display display = activity.getWindowManager().getDefaultDisplay();
		
		int sh = 0;
		int sw = 0;
		int navigationBarWidth = 0;
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);

		sh = dm.heightPixels;
		sw = dm.widthPixels;

		try {
			Point size = new Point();

			// getRealSize is called through reflection, and any failure is ignored, so sw and sh
			// keep the getMetrics values.
			Display.class.getMethod("getRealSize", Point.class).invoke(display, size);
			sh = size.y;
			sw = size.x;
		} catch (Exception e) {
		}
		
		// The difference between the full height and the bottom of the visible frame is stored as
		// the third element. Example: sh 1920 and rect.bottom 1794 give 126.
		if (rect.bottom != sh) {
			navigationBarWidth = sh - rect.bottom;
		}
		
		// The result is {full width, full height, height below the visible frame, top of the
		// visible frame}.
		return (new int[] {sw, sh, navigationBarWidth, rect.top});
	}

	public static float getScaleFactor(Context context) {
		FrameSize frameSize = AndroidUtils.getFrameSize(context);

		if (frameSize == null) {
			return 1;
		}

		// Only a Medium screen with a density of exactly 2 gets 1.3; every other size and density,
		// including a null frame size, gets 1.
		switch (frameSize) {
			case Medium:
				float density = getDensity(context);

				if (density == 2) {
					return 1.3f;
				}

				break;
			default:
				break;
		}

		return 1;
	}

	public static boolean isChromebookOrFixedVolume(Context context) {
		// A model name containing "Chromebook" returns true without consulting the audio service.
		if (Build.MODEL.contains("Chromebook"))
			return true;

		if(context != null) {
			final AudioManager audioManager =
					(AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

			if (audioManager != null)
				return audioManager.isVolumeFixed();
		}

		return false;
	}
	
	public static boolean isLarge(Context context) {
		return getFrameSize(context) == FrameSize.Large;
	}

	public static boolean isMedium(Context context) {
		return getFrameSize(context) == FrameSize.Medium;
	}

	public static boolean isSmall(Context context) {
		return getFrameSize(context) == FrameSize.Small;
	}

	public static boolean isTablet() {
		return getDeviceType() == 1;
	}

	public static boolean isWideScreen(Context context) {
		if (context == null) {
			return false;
		}

		int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;

		// Uses the configuration's current width in dp, so the answer can change with orientation.
		return screenWidthDp >= 700 ? true : false;
	}

	public static boolean isXSmall(Context context) {
		return getFrameSize(context) == FrameSize.XSmall;
	}

	public static boolean isXLarge(Context context) {
		return getFrameSize(context) == FrameSize.XLarge;
	}
	
	public static float[] getSortedScreenSize(Context context) {
		WindowManager windowManager =
				(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		
		// Same as getScreenSize with sort set to true: the larger pixel dimension comes first.
		return displayMetrics.heightPixels > displayMetrics.widthPixels 
			? new float[]{displayMetrics.heightPixels, displayMetrics.widthPixels} 
			: new float[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
	}

	public static int pxToDip(Context context, int pixelValue) {
		// Rounds half up, e.g. 81 px at density 2.0 gives (int)(40.5 + 0.5) = 41.
		return (int) ((pixelValue / getDensity(context)) + 0.5);
	}

}

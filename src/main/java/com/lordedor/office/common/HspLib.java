/*
 * Starts and stops the shared helpers the native library relies on. initialize brings up
 * preferences, clipboard, accounts and cursor, then pushes the default locale and the display
 * metrics to native code, and finally caps image loading by total device memory. release tears
 * those helpers down and finishes native code last.
 */
package com.lordedor.office.common;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;

public abstract class HspLib {
	static private native void nativeInit(float xDpi, float yDpi, int width, int height, float density, int densityDpi, float scaledDensity);
	static private native void nativeFini();
	static private native void nativeSetSizeLimitForLoadingImage(int sizeLimit);

	public static void initialize(Context context) {
		HspSharedPreferences.initialize(context);
		HspClipboardManager.getInstance(context);
		HspAccountManager.init(context);
        HspCursor.init(context);

		HspLocale.setLocale(Locale.getDefault());

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		nativeInit(dm.xdpi, dm.ydpi, dm.widthPixels, dm.heightPixels, dm.density, dm.densityDpi, dm.scaledDensity);
		
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		// Total memory up to 2 GiB allows 4 MB, up to 4 GiB allows 8 MB, and anything larger
		// allows 16 MB; a 3 GiB device, for example, gets 8 MB.
		if (mi.totalMem <= 0x80000000L) {
			nativeSetSizeLimitForLoadingImage(0x00400000); // 4MB
		} else if (mi.totalMem <= 0x100000000L) {
			nativeSetSizeLimitForLoadingImage(0x00800000); // 8MB
		} else {
			nativeSetSizeLimitForLoadingImage(0x01000000); // 16MB
		}

	}

	public static void release(Context context) {
		HspCursor.fini(context);
		HspAccountManager.fini();
		HspSharedPreferences.destroy();
		HspClipboardManager clipboard = HspClipboardManager.getInstance();
		// The unref step is skipped when getInstance returns no clipboard.
		if (clipboard != null)
			clipboard.unref();
		nativeFini();
	}
}

/*
 * Performs one-time process setup for the app. When given an Activity, it installs the secondary
 * dex and makes its class loader current. It then records the screen DPI with the AWT toolkit and
 * installs the font manager, security file system, font service and common manager into their
 * global holders. The static initialized flag turns later ensureInit calls into no-ops.
 */
package com.tf.thinkdroid.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.tf.base.DebugPrinter;
import com.tf.base.TFLog;
import com.tf.base.measure.MeasureLog;
import com.tf.common.ClassLoaderHolder;
import com.tf.common.awt.AwtToolkit;
import com.tf.common.font.FontManager;
import com.tf.common.font.FontRegistry;
import com.tf.common.font.FontServiceHolder;
import com.tf.common.manager.ManagerHolder;
import com.tf.io.custom.FileSystem;
import com.tf.thinkdroid.common.dex.DexSupport;
import com.tf.thinkdroid.common.system.DisplayUtils;

/**
 * Common initialization for an Android application.
 */
public abstract class AppInitializer {
	/**
	 * Initializes the platform
	 * 
	 * @param context context
	 */
	public static void ensureInit(Context context) {
		if (!initialized) {
			if (DebugPrinter.isDebugEnabled()) {
				MeasureLog.record("INIT_OPEN", AppInitializer.class.getName() + ".ensureInit-start");
			}
			
			// Only an Activity can load the secondary dex; any failure is logged and the default
			// class loader stays in use.
			if (context instanceof Activity) {
				try {
					DexSupport.installSecondaryDex((Activity)context);

					ClassLoader dexClassLoader = DexSupport.getDexClassLoader();
					ClassLoaderHolder.setCurrent(new ClassLoaderHolder(dexClassLoader));
					
					
				} catch (Exception e) {
					TFLog.info(TFLog.Category.COMMON, "Failed to load second.jar. falling back to main class loader");
				}
			}

			initScreenDensity(context);

			FontManager.setFontManager(new FontRegistry());
			FileSystem.setSecurityFileSystem(new AndroidSecurityFileSystem());
			
			FontServiceHolder.setInstance(new AndroidFontInfo());
			
			ManagerHolder.setInstance(new CommonManager());

			// Set only after every service is installed, so an exception above leaves the flag
			// false and the next call repeats the whole setup.
			initialized = true;

			if (DebugPrinter.isDebugEnabled()) {
				MeasureLog.record("INIT_OPEN", AppInitializer.class.getName() + ".ensureInit-end");
			}
		}
	}

	public static boolean initialized;

	public static void initScreenDensity(Context context) {

		AwtToolkit.setInstance(new AndroidDisplayInfo());
		// Adding 0.5 before truncating rounds the positive dpi to the nearest int, e.g. 360.6
		// becomes 361.
		int resolution = (int) (DisplayUtils.getXDpi(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()) + 0.5f);
		AwtToolkit.setScreenResolution(resolution);
	}
}

/*
 * Loads the bundled native libraries once per process, then tells the belvira Platform where they
 * live. loaded is set only after all seven load, so a failed load returns quietly and a later call
 * retries.
 */
package com.lordedor.office.common;

import android.content.Context;

import java.io.File;

import belvira.Platform;

public abstract class NativeLibLoader {

	public static boolean loaded = false;

	public static void loadNativeLibraries(final Context context) {
		if (loaded) {
			return;
		}
		try {
			System.loadLibrary("belvira");
			System.loadLibrary("belvira.codecs");
			System.loadLibrary("belvira.codecs.png");
			System.loadLibrary("belvira.codecs.bmp");
			System.loadLibrary("belvira.codecs.tif");
			System.loadLibrary("belvira.codecs.gif");
			System.loadLibrary("belvira.codecs.cmp");
		} catch (UnsatisfiedLinkError e) {
			return;
		}

		String libDir;
		libDir = context.getApplicationInfo().nativeLibraryDir;
		// The app's own library directory is used when that file is bundled there; otherwise
		// /system/lib/ is used.
		if (new File(libDir, "libleadtools.so").exists()) {
			Platform.setLibPath(libDir);
		} else {
			Platform.setLibPath("/system/lib/");
		}

		loaded = true;
	}
}

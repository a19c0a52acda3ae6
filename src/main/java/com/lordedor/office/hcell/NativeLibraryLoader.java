/*
 * Loads six native libraries in the listed order; the first UnsatisfiedLinkError skips the
 * remaining loads, is logged and is not rethrown.
 */
package com.lordedor.office.hcell;

import android.util.Log;

public abstract class NativeLibraryLoader
{
	public static void loadLibraries()
	{
		String TAG = "HclJniLibraryLoader";
		Log.e (TAG, "load start");
		try {
            System.loadLibrary ("tfexternal");
			System.loadLibrary("hnccairo");
			System.loadLibrary("fontbase");
			System.loadLibrary("hncfont");
            System.loadLibrary ("hnccommon");
            System.loadLibrary ("hcellmain");
        } catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
		}
		Log.e (TAG, "load end");
	}
}

/*
 * initializeEngine calls HspLib, HncMemory, the native library loader and HncFontList in that
 * order; destroyEngine tears down HncMemory and then HspLib.
 */
package com.lordedor.office.common;

import android.content.Context;

public abstract class EngineLifecycle {

	public static void initializeEngine(final Context context) {
		HspLib.initialize(context);
		
		HncMemory.initialize(context);
		
		NativeLibLoader.loadNativeLibraries(context);
		
		HncFontList.clearFontPaths();
	}

	public static void destroyEngine(final Context context) {
		HncMemory.destroy();
		
		HspLib.release(context);
	}
}

/*
 * Loads the three native font libraries once per class load, and wraps initialization and shutdown
 * so both do nothing when loading failed.
 */
package com.lordedor.office.common;

public class HncFont {
	private static boolean isloaded = false;
	static {
		// Libraries load in this order, and any failure, including a link error, is caught and
		// leaves isloaded false.
		try {
			System.loadLibrary("tfexternal");
			System.loadLibrary("fontbase");
			System.loadLibrary("hncfont");
			isloaded = true;
		} catch (Throwable e) {
			isloaded = false;
			e.printStackTrace();
		}
	}
	
	public static void wrapInitialize(String nativePath, String fontPath, String sharedFontPath)
	{
		if( isloaded == false )
			return;
		// The shared font path is given to native code before initialize runs.
		setSharedFontPath( sharedFontPath );
		initialize( nativePath, fontPath );
	}
	
	public static void wrapUninitialize()
	{
		if( isloaded == false )
			return;
		uninitialize();		
	}
	
	public static native void setUserFontPath(String path);

	public static native void setSharedFontPath(String path);

	public static native boolean initialize(String nativePath, String fontPath);

	public static native void uninitialize();
}

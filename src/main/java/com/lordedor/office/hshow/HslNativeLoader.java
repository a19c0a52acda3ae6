/*
 * Calls run in listed order, ending with hshowmain; an UnsatisfiedLinkError from any one skips the
 * rest.
 */
package com.lordedor.office.hshow;

public abstract class HslNativeLoader {

	/**
	 * 네이티브 라이브러리를 로딩함.
	 */
	public static void loadNativeLibraries() {

		System.loadLibrary("tfexternal");
		System.loadLibrary("hnccairo");
		System.loadLibrary("fontbase");
		System.loadLibrary("hncfont");
		System.loadLibrary("hnccommon");
		System.loadLibrary( "hshowmain");
	}
}

package com.lordedor.office.remote.common;

import android.util.Log;

/**
 * Log of the remote slide-show link (Bluetooth server, remote control service, slide-show
 * manager), on the platform log under the "RemoteLog" tag with the caller's tag in front.
 */
public abstract class RemoteLog {

	private static final String TAG = "RemoteLog";

	public static void log(String msg) {
		Log.d(TAG, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(TAG, tag + " : " + msg);
	}

	public static void info(String tag, String msg) {
		Log.i(TAG, tag + " : " + msg);
	}

	public static void notice(String tag, String msg) {
		Log.i(TAG, tag + " : " + msg);
	}

	public static void error(String tag, String msg) {
		Log.e(TAG, tag + " : " + msg);
	}

	public static void trace(String tag, String msg) {
		Log.v(TAG, tag + " : " + msg);
	}

	public static void logMessage(String tag, String msg) {
		Log.d(TAG, "[message] " + tag + " : " + msg);
	}

	public static void logLifecycle(String tag, String msg) {
		Log.d(TAG, "[lifecycle] " + tag + " : " + msg);
	}

	public static void logFocus(String tag, String msg) {
		Log.d(TAG, "[focus] " + tag + " : " + msg);
	}

	public static void logState(String tag, String msg) {
		Log.d(TAG, "[state] " + tag + " : " + msg);
	}
}

/*
 * Captures the platform long-press and double-tap timeouts in milliseconds at class load, plus two
 * mutable statics.
 */
package com.lordedor.office.hshow;

import android.view.ViewConfiguration;

public abstract class HslTouchConfig {

	public static final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
	public static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

	public static int defaultValue = 131;
	public static boolean flag = false;
}

package com.tf.thinkdroid.common.util;

import android.content.Context;
import android.view.View;

public abstract class UiUtils {

	/**
	 * True when the context's configuration lays views out right to left.
	 */
	public static boolean isRightToLeft(Context context) {
		return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
	}
}

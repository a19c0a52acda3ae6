package com.tf.thinkdroid.common.util;

import android.content.Context;

/**
 * 특정 Context에서 일하는 함수들.
 */
public abstract class ContextHelper {

	/**
	 * The message is discarded; nothing is shown or logged.
	 */
	public static void notifyUser(Context context, String message) {
		//실제로 유저에게 보여주지는 않는다.
	}
}

/*
 * Callback the notifiers invoke with the broadcast context, intent and an extra value.
 */
package com.lordedor.androidpc.common.system_message;

import android.content.Context;
import android.content.Intent;

public interface MessageListener {
	public void onMessage(Context context, Intent intent, Object arg);
}

/*
 * Relays media-mounted broadcasts to listeners through one receiver per listener. Each receiver is
 * registered on the activity, stored by listener index, and removed all at once by unregisterAll.
 */
package com.lordedor.androidpc.common.system_message;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

public class MediaMountedNotifier extends BaseNotifier {

	public SparseArray<BroadcastReceiver> receivers;

	public MediaMountedNotifier(Activity activity) {
		super(activity);
		this.receivers = new SparseArray<BroadcastReceiver>();
	}

	@Override
	public boolean addListener(final MessageListener listener) {
		if (false == super.addListener(listener)) {
			return false;
		}

		// The position of the freshly appended listener, unique until the list is cleared.
		final int listenerIndex = listeners.indexOf(listener);

		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (listener == null) {
					return;
				}
				listener.onMessage(context, intent, null);
			}
		};

		this.receivers.put(listenerIndex, receiver);

		IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
		// Media broadcasts carry a file: data URI, and a filter that names no scheme matches only
		// intents without data. Without this line nothing would arrive.
		filter.addDataScheme("file");

        // The export-flag overload is used from API 33; the plain overload before that.
        if (Build.VERSION.SDK_INT >= 33) // Build.VERSION_CODES.TIRAMISU
			activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else
			activity.registerReceiver(receiver, filter);
		return true;
	}

	@Override
	public void unregisterAll() {
		for (int i = 0; i < receivers.size(); ++i) {
			BroadcastReceiver receiver = receivers.valueAt(i);
			if (receiver != null) {
				activity.unregisterReceiver(receiver);
			}
		}
		receivers.clear();

		super.unregisterAll();
	}
}

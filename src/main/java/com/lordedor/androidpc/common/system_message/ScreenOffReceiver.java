/*
 * Notifies each MessageListener when the screen turns off. addListener gives every listener the
 * base class accepts its own receiver for ACTION_SCREEN_OFF, records it in receiverMap and
 * registers it on the activity. unregisterAll removes them all. Callbacks carry the intent and a
 * null value.
 */
package com.lordedor.androidpc.common.system_message;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

public class ScreenOffReceiver extends BaseNotifier {
    public SparseArray receiverMap;
    public ScreenOffReceiver(Activity activityIn) {
        super(activityIn);
        receiverMap = new SparseArray();
    }
    @Override
    public boolean addListener(final MessageListener listener) {
        if(!super.addListener(listener)) {
            return false;
        }
        // The listener's position in the base list, read after it was stored, keys its receiver.
        int idx = listeners.indexOf(listener);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(listener == null) {
                    return;
                }
                // ACTION_SCREEN_OFF reaches only receivers registered at runtime, which is how
                // this one is registered.
                listener.onMessage(context, intent, null);
            }
        };
        receiverMap.put(idx, receiver);
        // From API 33 an export flag is passed; RECEIVER_EXPORTED lets broadcasts from outside
        // this app in.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF), Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
        return true;
    }
    @Override
    public void unregisterAll() {
        for(int i=0 ; i<receiverMap.size() ; i++) {
            BroadcastReceiver receiver = (BroadcastReceiver) receiverMap.valueAt(i);
            if(receiver != null) {
                activity.unregisterReceiver(receiver);
            }
        }
        // Clearing prevents a repeated call from unregistering twice, which would throw
        // IllegalArgumentException.
        receiverMap.clear();
        super.unregisterAll();
    }
}

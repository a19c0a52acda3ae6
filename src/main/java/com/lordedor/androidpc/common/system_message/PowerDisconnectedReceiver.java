/*
 * Notifies each MessageListener when external power is disconnected. For each listener the base
 * class accepts, addListener creates a receiver for ACTION_POWER_DISCONNECTED, keeps it in
 * receiverMap and registers it on the activity. unregisterAll detaches all of them. Each callback
 * passes the intent with a null value.
 */
package com.lordedor.androidpc.common.system_message;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

public class PowerDisconnectedReceiver extends BaseNotifier {
    public SparseArray receiverMap;
    public PowerDisconnectedReceiver(Activity activityIn) {
        super(activityIn);
        receiverMap = new SparseArray();
    }
    @Override
    public boolean addListener(final MessageListener listener) {
        if(!super.addListener(listener)) {
            return false;
        }
        // Read after the base class has stored the listener, this position becomes the key for its
        // receiver.
        int idx = listeners.indexOf(listener);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The captured listener is final and was accepted by the base class before this
                // receiver existed.
                if(listener == null) {
                    return;
                }
                listener.onMessage(context, intent, null);
            }
        };
        receiverMap.put(idx, receiver);
        // From API 33 registerReceiver takes an export flag; RECEIVER_EXPORTED admits broadcasts
        // sent from outside this app.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED), Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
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
        // The map is emptied so a later call does not unregister these receivers again, which
        // would throw IllegalArgumentException.
        receiverMap.clear();
        super.unregisterAll();
    }
}

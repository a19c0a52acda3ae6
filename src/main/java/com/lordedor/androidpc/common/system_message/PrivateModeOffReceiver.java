/*
 * Notifies each MessageListener when the private-mode-off action named in the filter is broadcast.
 * addListener builds one receiver per accepted listener, stores it in receiverMap under the
 * listener's index and registers it on the activity. unregisterAll detaches and forgets every
 * stored receiver. The listener receives the intent and a null value.
 */
package com.lordedor.androidpc.common.system_message;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

public class PrivateModeOffReceiver extends BaseNotifier {
    public SparseArray receiverMap;
    public PrivateModeOffReceiver(Activity activityIn) {
        super(activityIn);
        receiverMap = new SparseArray();
    }
    @Override
    public boolean addListener(final MessageListener listener) {
        if(!super.addListener(listener)) {
            return false;
        }
        // The index comes from the base class's list after the listener was added, and keys this
        // listener's receiver.
        int idx = listeners.indexOf(listener);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(listener == null) {
                    return;
                }
                listener.onMessage(context, intent, null);
            }
        };
        // Recorded so unregisterAll can detach it later.
        receiverMap.put(idx, receiver);
        // The action comes from outside the platform's own set, so on API 33 and later the
        // receiver is registered as exported to let that sender reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, new IntentFilter("com.samsung.android.intent.action.PRIVATE_MODE_OFF"), Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, new IntentFilter("com.samsung.android.intent.action.PRIVATE_MODE_OFF"));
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
        // Emptying the map keeps a second unregisterAll from unregistering the same receiver,
        // which throws IllegalArgumentException.
        receiverMap.clear();
        super.unregisterAll();
    }
}

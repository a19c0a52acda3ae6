/*
 * Notifies each MessageListener when the Wi-Fi supplicant connection changes. addListener
 * registers, for every listener the base class accepts, one receiver for
 * SUPPLICANT_CONNECTION_CHANGE_ACTION on the activity and stores it in receiverMap under the
 * listener's index. unregisterAll detaches and clears them. Listeners receive the unread intent
 * with a null value, so they read any connection flag from its extras themselves.
 */
package com.lordedor.androidpc.common.system_message;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.SparseArray;

public class WifiSupplicantReceiver extends BaseNotifier {
    public SparseArray receiverMap;
    public WifiSupplicantReceiver(Activity activityIn) {
        super(activityIn);
        receiverMap = new SparseArray();
    }
    @Override
    public boolean addListener(final MessageListener listener) {
        if(!super.addListener(listener)) {
            return false;
        }
        // Read after the base class stored the listener, this index is the key for its receiver.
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
        // Stored so unregisterAll can detach this receiver later.
        receiverMap.put(idx, receiver);
        // On API 33 and later RECEIVER_EXPORTED is passed, letting broadcasts from outside this
        // app reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, new IntentFilter(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION), Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, new IntentFilter(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION));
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
        // Clearing keeps a second call from unregistering the same receiver, which would throw
        // IllegalArgumentException.
        receiverMap.clear();
        super.unregisterAll();
    }
}

/*
 * Notifies each MessageListener when device storage is reported as no longer low. addListener
 * registers one ACTION_DEVICE_STORAGE_OK receiver on the activity for every listener the base
 * class accepts, and keeps it in receiverMap under the listener's index. unregisterAll detaches
 * them all. Callbacks pass the intent and a null value.
 */
package com.lordedor.androidpc.common.system_message;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

public class StorageOkReceiver extends BaseNotifier {
    public SparseArray receiverMap;
    public StorageOkReceiver(Activity activityIn) {
        super(activityIn);
        receiverMap = new SparseArray();
    }
    @Override
    public boolean addListener(final MessageListener listener) {
        if(!super.addListener(listener)) {
            return false;
        }
        // The listener's index in the base list, read after insertion, becomes the key for its
        // receiver.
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
        // Kept here so that unregisterAll can reach it.
        receiverMap.put(idx, receiver);
        // API 33 and later take an export flag, and RECEIVER_EXPORTED admits broadcasts sent from
        // outside this app.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK), Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK));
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
        // Clearing after unregistering keeps a later call from unregistering the same receiver
        // again, which throws IllegalArgumentException.
        receiverMap.clear();
        super.unregisterAll();
    }
}

/*
 * Forwards Bluetooth-related broadcasts to the MessageListener objects kept by the base notifier.
 * For each listener the base accepts, addListener registers two receivers on the activity. One
 * passes on the integer state carried by the mouse-event action. The other reacts to device
 * connection and bond changes by requesting the HID profile proxy, and reports adapter shutdown as
 * state 0. Both receivers are stored as a ReceiverPair under the listener's index, and they stay
 * registered until unregisterAll removes them.
 */
package com.lordedor.androidpc.common.system_message;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

public class BluetoothMessageReceiver extends BaseNotifier {
    public final String mouseEventAction = "android.intent.action.USBHID_MOUSE_EVENT";
    public final String deviceStateExtra = "android.intent.extra.device_state";
    public int maxRetries = 3;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Keyed by the listener's position in the base class's listeners list when it was added; each
     * value is a ReceiverPair.
     */
    public SparseArray receiverMap;
    public BluetoothMessageReceiver(Activity activityIn) {
        super(activityIn);
        // Null on a device without Bluetooth support; connectHidProfile checks for that before any
        // use.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        receiverMap = new SparseArray();
    }

    @Override
    public boolean addListener(final MessageListener listener) {
        // When the base class declines the listener, no receiver is created, stored or registered
        // for it.
        if(!super.addListener(listener)) {
            return false;
        }
        // Read after the base class has stored the listener, so the index exists and becomes the
        // key in receiverMap.
        int idx = listeners.indexOf(listener);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(mouseEventAction);
        BroadcastReceiver hidEventReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(listener == null) {
                    return;
                }
                // Broadcasts without the state extra are dropped; without this check a missing
                // extra would read as 0 from getInt.
                if(!intent.getAction().equals(mouseEventAction) ||
                        !intent.hasExtra(deviceStateExtra)) {
                    return;
                }
                final int state = intent.getExtras().getInt(deviceStateExtra);
                listener.onMessage(context, intent, state);
            }
        };
        // From API 33 registerReceiver takes an export flag, and RECEIVER_EXPORTED lets broadcasts
        // sent from outside this app reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(hidEventReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(hidEventReceiver, intentFilter);
        }

        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter2.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter2.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter2.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(listener == null) {
                    return;
                }
                final String action = intent.getAction();
                // Any connection, disconnection or bond change repeats the HID profile request
                // instead of inspecting the device carried in the intent.
                if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action) ||
                        BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action) ||
                        BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    connectHidProfile(listener);
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // Defaults to 0 when the extra is missing, which matches neither STATE_OFF nor
                    // STATE_TURNING_OFF, so such a broadcast is ignored.
                    final int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (adapterState == BluetoothAdapter.STATE_OFF ||
                            adapterState == BluetoothAdapter.STATE_TURNING_OFF) {
                        // Adapter shutdown is reported with state 0; other adapter states, such as
                        // turning on, reach no listener.
                        listener.onMessage(context, intent, 0);
                    }
                }

            }
        };
        activity.registerReceiver(bluetoothStateReceiver, intentFilter2);

        ReceiverPair receiver = new ReceiverPair();
        receiver.hidEventReceiver = hidEventReceiver;
        receiver.bluetoothStateReceiver = bluetoothStateReceiver;
        receiverMap.put(idx, receiver);
        // Requests the profile once at registration, so the request does not wait for the first
        // connection broadcast.
        connectHidProfile(listener);
        return true;
    }
    @Override
    public void unregisterAll() {
        // Both receivers of each pair are unregistered. The map is cleared before the base
        // cleanup, so a second call finds nothing, because unregistering a receiver twice throws
        // IllegalArgumentException.
        for(int i=0 ; i<receiverMap.size() ; i++) {
            ReceiverPair pair = (ReceiverPair)receiverMap.valueAt(i);
            if(pair != null) {
                activity.unregisterReceiver(pair.hidEventReceiver);
                activity.unregisterReceiver(pair.bluetoothStateReceiver);
            }
        }
        receiverMap.clear();
        super.unregisterAll();
    }
    public final void connectHidProfile(final MessageListener listener) {
        // No proxy is requested while Bluetooth is absent or off; the state receiver calls this
        // again on the next connection change.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }

        // profile 4 is the Bluetooth input device (HID host) profile
        bluetoothAdapter.getProfileProxy(activity, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {

                if (profile == 4) {
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            MessageListener pending = listener;
                        }
                    });
                    thread.setDaemon(true);
                    thread.start();
                }
                // Closing the proxy inside the callback releases it as soon as it is handed over,
                // whatever profile arrived.
                bluetoothAdapter.closeProfileProxy(profile, proxy);
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, 4);
    }
    /**
     * Holds the two receivers made for one listener so that both can be unregistered together.
     */
    public class ReceiverPair {
        public BroadcastReceiver hidEventReceiver;
        public BroadcastReceiver bluetoothStateReceiver;
    }
}

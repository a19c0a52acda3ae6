/*
 * Reports keyboard and bluetooth input state to listeners as an int bit set. Each listener gets a
 * pair of receivers. One handles a custom keyboard event and sets bit 0x01 from the event's device
 * state. The other handles bluetooth events and either re-queries the HID host profile or clears
 * bit 0x10 when bluetooth turns off. keyState is shared by all pairs and passed whole to the
 * listener, and unregisterAll removes both receivers of every pair.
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

public class KeyboardConnectionNotifier extends BaseNotifier {

	public final String			keyboardEventAction	= "android.intent.action.USBHID_KEYBOARD_EVENT";
	public final String			deviceStateExtra	= "android.intent.extra.device_state";
	public int					mixMode				= 0x00000003;
	/**
	 * Shared by every listener's receivers, so one listener's events change the value the others
	 * see next. It starts at zero.
	 */
	public int					keyState			= 0x00000000;
	public BluetoothAdapter		bluetoothAdapter;
	public SparseArray<ReceiverPair>	receiverPairs;

	/**
	 * Both receivers registered for one listener, so they can be unregistered together.
	 */
	public class ReceiverPair {
		public BroadcastReceiver keyboardReceiver;
		public BroadcastReceiver bluetoothReceiver;
	}

	public KeyboardConnectionNotifier(Activity activity) {
		super(activity);
		// Null on devices without bluetooth, which requestHidProfile checks for.
		this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		this.receiverPairs = new SparseArray<ReceiverPair>();
	}

	@Override
	public boolean addListener(final MessageListener listener) {
		if (false == super.addListener(listener)) {
			return false;
		}

		final int listenerIndex = listeners.indexOf(listener);

		IntentFilter filterKeyboard = new IntentFilter();
		filterKeyboard.addAction(keyboardEventAction);
		BroadcastReceiver keyboardReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (listener == null) {
					return;
				}

				// An event without the device-state extra is ignored and leaves keyState as it
				// was.
				if (intent.getAction().equals(keyboardEventAction) && intent.hasExtra(deviceStateExtra)) {
					int receiveState = intent.getExtras().getInt(deviceStateExtra);
					// Only the lowest bit of the event value is kept: with keyState 0x10 and a
					// value of 3, the result is 0x11.
					keyState = mixBits(keyState, receiveState, 0x00000001);
					listener.onMessage(context, intent, keyState);
				}
			}
		};

        if (Build.VERSION.SDK_INT >= 33) // Build.VERSION_CODES.TIRAMISU
			activity.registerReceiver(keyboardReceiver, filterKeyboard, Context.RECEIVER_EXPORTED);
        else
			activity.registerReceiver(keyboardReceiver, filterKeyboard);

		IntentFilter filterBluetooth = new IntentFilter();
		filterBluetooth.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
		filterBluetooth.addAction(BluetoothDevice.ACTION_FOUND);
		filterBluetooth.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
		filterBluetooth.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		filterBluetooth.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (listener == null) {
					return;
				}

				String action = intent.getAction();
				// ACTION_FOUND passes the filter but matches neither branch, so it is ignored.
				if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)
						|| BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)
						|| BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    requestHidProfile(listener);
				} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
					int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
					// Other adapter states, such as on, change nothing.
					if (newState == BluetoothAdapter.STATE_OFF || newState == BluetoothAdapter.STATE_TURNING_OFF) {
						keyState = mixBits(keyState, 0x00000000, 0x00000010);
						listener.onMessage(context, intent, keyState);
					}
				}
			}
		};
		// Registered with the two-argument overload at every API level.
		activity.registerReceiver(bluetoothReceiver, filterBluetooth);

		ReceiverPair receiverPair = new ReceiverPair();
		receiverPair.keyboardReceiver = keyboardReceiver;
		receiverPair.bluetoothReceiver = bluetoothReceiver;
		this.receiverPairs.put(listenerIndex, receiverPair);

        // Also queried once right away, not only after a bluetooth event.
        requestHidProfile(listener);
		return true;
	}

	@Override
	public void unregisterAll() {
		for (int i = 0; i < receiverPairs.size(); ++i) {
			ReceiverPair receiverPair = receiverPairs.valueAt(i);
			if (receiverPair != null) {
				activity.unregisterReceiver(receiverPair.keyboardReceiver);
				activity.unregisterReceiver(receiverPair.bluetoothReceiver);
			}
		}
		receiverPairs.clear();

		super.unregisterAll();
	}

	/**
	 * Replaces the bits chosen by mixBits with those of setMix and keeps the rest. For example,
	 * (0x11, 0, 0x10) clears 0x10 to give 0x01.
	 */
	public final int mixBits(int previousBits, int setMix, int mixBits) {
		previousBits &= (~mixBits);
		setMix &= mixBits;
		int result = previousBits | setMix;
		return (result ^ previousBits) == 0 ? previousBits : result;
	}

    /**
     * Does nothing unless an adapter exists and is enabled. The proxy request for profile 4
     * answers later through the service listener's callback, which closes the proxy again as soon
     * as it connects.
     */
    public final void requestHidProfile(final MessageListener listener) {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.getProfileProxy(activity, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                    // 4: HID host (input device) profile
                    if (i == 4) {
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener == null) {
                                    return;
                                }
                            }
                        });
                        thread.setDaemon(true);
                        thread.start();
                    }
                    bluetoothAdapter.closeProfileProxy(i, bluetoothProfile);
                }

                @Override
                public void onServiceDisconnected(int i) {}
            }, 4);
        }
    }
}

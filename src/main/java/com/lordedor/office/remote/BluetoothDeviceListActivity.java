package com.lordedor.office.remote;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lordedor.office.remote.common.RemoteLog;
import com.rallario.sdk.suitelib.R;

import java.util.Set;

/**
 * @brief Lists any paired devices and devices detected in the area after
 *        discovery. When a device is chosen by the user, the MAC address of
 *        the device is sent back to the parent Activity in the result Intent.
 */
public class BluetoothDeviceListActivity extends Activity {
	/**
	 * Member fields
	 * 
	 */
	public BluetoothAdapter bluetoothAdapter;
	public ArrayAdapter pairedDevicesAdapter;
	public ArrayAdapter newDevicesAdapter;

	public Button scanButton;
	public Button cancelButton;

	public String deviceAddress;

	/**
	 * The same key names the address passed in and the address returned in the result.
	 */
	public static String DEVICE_ADDRESS_EXTRA = "device_address";

	@Override
	public void onBackPressed() {
		newDevicesAdapter.clear();
		finish();
	}

	/**
	 * Shared by the paired list and the new-device list. Both list rows are "name\naddress".
	 */
	public AdapterView.OnItemClickListener deviceClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(final AdapterView av, final View v,
				final int arg2, final long arg3) {
			// Cancel discovery
			bluetoothAdapter.cancelDiscovery();

			// get device MAC address
			final String info = ((TextView) v).getText().toString();
			// A Bluetooth MAC string such as "00:11:22:33:44:55" is 17 characters long, so the
			// row's last 17 characters are the address.
			final String address = info.substring(info.length() - 17);

			final Intent intent = new Intent();
			intent.putExtra(DEVICE_ADDRESS_EXTRA, address);

			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};

	public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {

			final String action = intent.getAction();

			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				// Get the BluetoothDevice object from the Intent
				final BluetoothDevice device = intent
						.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

				// If it's already paired, skip it, because it's been listed
				// already
				if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
					// Bonded devices are already shown in the paired list.
					return;
				}

				// Same row format as the paired list, so the click listener can cut the address
				// from the end.
				final String deviceInfo = device.getName() + "\n"
						+ device.getAddress();
				int count = newDevicesAdapter.getCount();

				if (count == 0) {
					newDevicesAdapter.add(deviceInfo);
					return;
				}

				// Discovery can report the same device more than once. Matching rows are skipped,
				// compared without regard to case.
				while (count > 0) {
					final String deviceName = (String) newDevicesAdapter
							.getItem(count - 1);
					if (deviceName.equalsIgnoreCase(deviceInfo)) {
						return;
					}
					count--;
				}

				newDevicesAdapter.add(deviceInfo);

			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
					.equals(action)) {
				// Restores the title and the scan button text. An empty list shows none_found
				// instead.
				setProgressBarIndeterminateVisibility(false);
				setTitle(R.string.select_device);
				scanButton.setText(getResources().getString(R.string.button_scan));
				if (newDevicesAdapter.getCount() == 0) {
					scanButton.setText(getResources()
							.getString(R.string.button_scan));
					setTitle(R.string.none_found);
				}
			}
		}
	};

	/**
	 * @brief Starts or stops device discovery with the BluetoothAdapter
	 */
	public final void toggleDiscovery() {
		// Each press alternates: cancel a running scan, or clear the list and start a new one.
		RemoteLog.debug("BluetoothDeviceListActivity", "doDiscovery()");

		// Indicate scanning in the title
		setProgressBarIndeterminateVisibility(true);
		setTitle(R.string.scanning);

		// Turn on sub-title for new devices
		findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);

		if (bluetoothAdapter.isDiscovering()) {
			scanButton.setText(getResources().getString(R.string.button_scan));
			bluetoothAdapter.cancelDiscovery();
		} else {
			// Cleared before a new scan, so duplicate checks and the list cover only this scan.
			newDevicesAdapter.clear();
			scanButton.setText(getResources().getString(R.string.button_stop));
			bluetoothAdapter.startDiscovery();
		}

	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setup the window
		setContentView(R.layout.device_list_bluetooth);

		// Set result CANCELED in case the user backs out
		setResult(Activity.RESULT_CANCELED);

		// Initialize the button to perform device discovery
		scanButton = (Button) findViewById(R.id.button_scan);
		cancelButton = (Button) findViewById(R.id.button_cancel);
		scanButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				toggleDiscovery();
			}
		});

		// Closes with the canceled result set in onCreate.
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				newDevicesAdapter.clear();
				finish();

				v.setVisibility(View.GONE);
			}
		});

		// Initialize array adapters. One for already paired devices and
		// one for newly discovered devices
		pairedDevicesAdapter = new ArrayAdapter<String>(this,
				R.layout.device_name);
		newDevicesAdapter = new ArrayAdapter<String>(this, R.layout.device_name);

		// Find and set up the ListView for paired devices
		final ListView pairedListView = (ListView) findViewById(R.id.paired_devices);
		pairedListView.setAdapter(pairedDevicesAdapter);
		pairedListView.setOnItemClickListener(deviceClickListener);

		// Find and set up the ListView for newly discovered devices
		final ListView newDevicesListView = (ListView) findViewById(R.id.new_devices);
		newDevicesListView.setAdapter(newDevicesAdapter);
		newDevicesListView.setOnItemClickListener(deviceClickListener);

		// Register for broadcasts when a device is discovered
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

		// Context.RECEIVER_EXPORTED exists only from Android 13, so older versions use the
		// two-argument call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(discoveryReceiver, filter,Context.RECEIVER_EXPORTED);
		}else{
			registerReceiver(discoveryReceiver, filter);
		}

		// Get the local Bluetooth adapter
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		// Get the Bluetooth mac address
		if (bluetoothAdapter.isEnabled()) {
			// The caller's address is left out of the paired list below. When Bluetooth is off it
			// stays null, and no device is left out.
			final Bundle bundle = getIntent().getExtras();
			deviceAddress = bundle.getString(DEVICE_ADDRESS_EXTRA);
		}

		Set<BluetoothDevice> pairedDevices;

		// Get a set of currently paired devices
		pairedDevices = bluetoothAdapter.getBondedDevices();

		// If there are paired devices, add each one to the ArrayAdapter
		if (pairedDevices.size() > 0) {
			findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
			for (final BluetoothDevice device : pairedDevices) {

				if (deviceAddress != null) {
					if (device.getAddress().equalsIgnoreCase(deviceAddress)) {
						continue;
					}
				}
				pairedDevicesAdapter.add(device.getName() + "\n"
						+ device.getAddress());
			}

			// If every paired device was left out, the screen shows none_paired, as if nothing
			// were paired.
			if (pairedDevicesAdapter.getCount() == 0) {
				findViewById(R.id.title_paired_devices).setVisibility(
						View.GONE);
				setTitle(R.string.none_paired);
			}
		} else {
			findViewById(R.id.title_paired_devices).setVisibility(View.GONE);
			setTitle(R.string.none_paired);
		}

	}

	/**
	 * Stops discovery so it does not keep running after the activity is gone. Unregistering
	 * matches the registration in onCreate.
	 */
	@Override
	public void onDestroy() {
		// Make sure we're not doing discovery anymore
		if (bluetoothAdapter != null) {
			bluetoothAdapter.cancelDiscovery();
			bluetoothAdapter = null;
		}

		if (pairedDevicesAdapter != null) {
			pairedDevicesAdapter.clear();
			pairedDevicesAdapter = null;
		}

		if (newDevicesAdapter != null) {
			newDevicesAdapter.clear();
			newDevicesAdapter = null;
		}

		// Unregister broadcast listeners
		this.unregisterReceiver(discoveryReceiver);

		super.onDestroy();
	}

	@Override
	public synchronized void onResume() {
		super.onResume();
	}
}

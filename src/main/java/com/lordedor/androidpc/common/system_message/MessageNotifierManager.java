/*
 * Hands out one notifier per message category, created lazily on first use and cached by the
 * category's ordinal. register routes a listener to the addListener of its category's notifier.
 * unregisterAll calls unregisterAll on each cached notifier but keeps the notifiers for reuse.
 * Every notifier it creates receives the activity given here.
 */
package com.lordedor.androidpc.common.system_message;

import android.app.Activity;
import android.util.SparseArray;

public class MessageNotifierManager {

	public Activity						activity;
	/**
	 * Indexed by category ordinal and filled only through getNotifier.
	 */
	public SparseArray<BaseNotifier>	notifiers;

	public enum MessageCategory {
		MESSAGE_BATTERY_CHANGED,
		MESSAGE_BATTERY_LOW,
		MESSAGE_BATTERY_OKAY,
		MESSAGE_KEYBOARD_CONNECTION,
		MESSAGE_MOUSE_CONNECTION,
		MESSAGE_CONFIGURATION_CHANGED,
		MESSAGE_DEVICE_STORAGE_LOW,
		MESSAGE_DEVICE_STORAGE_OK,
		MESSAGE_INPUT_METHOD_CHANGED,
		MESSAGE_LOCALE_CHANGED,
		MESSAGE_MEDIA_MOUNTED,
		MESSAGE_MEDIA_UNMOUNTED,
		MESSAGE_POWER_CONNECTED,
		MESSAGE_POWER_DISCONNECTED,
		MESSAGE_BLUETOOTH_SERVICE_CONNECTED,
		MESSAGE_BLUETOOTH_SERVICE_DISCONNECTED,
		MESSAGE_WIFI_SUPPLICANT_CONNECTION_CHANGE_ACTION,
		MESSAGE_WIFI_NETWORK_STATE_CHANGED_ACTION,
		MESSAGE_DVFS_BOOSTER,
		MESSAGE_SCREEN_OFF,
		MESSAGE_SAMSUNG_PRIVATE_MODE_OFF;

		/**
		 * Builds a new array on each call, listing all 21 constants in declaration order. A
		 * constant added to the enum is missing here until it is listed.
		 */
		public static MessageCategory[] all() {
			return new MessageCategory[] {
					MESSAGE_BATTERY_CHANGED,
					MESSAGE_BATTERY_LOW,
					MESSAGE_BATTERY_OKAY,
					MESSAGE_KEYBOARD_CONNECTION,
					MESSAGE_MOUSE_CONNECTION,
					MESSAGE_CONFIGURATION_CHANGED,
					MESSAGE_DEVICE_STORAGE_LOW,
					MESSAGE_DEVICE_STORAGE_OK,
					MESSAGE_INPUT_METHOD_CHANGED,
					MESSAGE_LOCALE_CHANGED,
					MESSAGE_MEDIA_MOUNTED,
					MESSAGE_MEDIA_UNMOUNTED,
					MESSAGE_POWER_CONNECTED,
					MESSAGE_POWER_DISCONNECTED,
					MESSAGE_BLUETOOTH_SERVICE_CONNECTED,
					MESSAGE_BLUETOOTH_SERVICE_DISCONNECTED,
					MESSAGE_WIFI_SUPPLICANT_CONNECTION_CHANGE_ACTION,
					MESSAGE_WIFI_NETWORK_STATE_CHANGED_ACTION,
					MESSAGE_DVFS_BOOSTER,
					MESSAGE_SCREEN_OFF,
					MESSAGE_SAMSUNG_PRIVATE_MODE_OFF};
		}
	}

	/**
	 * No notifier exists until a category is first requested.
	 */
	public MessageNotifierManager(Activity activity) {
		super();
		this.activity = activity;
		this.notifiers = new SparseArray<BaseNotifier>();
	}

	/**
	 * Returns false when the listener is already on that category's notifier, or when the category
	 * has no notifier. In that case no new receiver is registered.
	 */
	public boolean register(MessageListener listener, MessageCategory category) {
		BaseNotifier notifier = getNotifier(category);
		if (notifier == null) {
			return false;
		}
		// The first register for a category is what creates its notifier, via getNotifier.
		return notifier.addListener(listener);
	}

	/**
	 * The notifiers stay cached, so a later register reuses them.
	 */
	public void unregisterAll() {
		for (int i = 0; i < notifiers.size(); ++i) {
			BaseNotifier notifier = notifiers.valueAt(i);
			if (notifier != null) {
				notifier.unregisterAll();
			}
		}
	}

	/**
	 * Each call builds a new instance.
	 */
	public final BaseNotifier createNotifier(MessageCategory category) {
		switch (category) {
		case MESSAGE_BATTERY_CHANGED:
			return new BatteryChangedNotifier(activity);
		case MESSAGE_BATTERY_LOW:
			return new BatteryLowNotifier(activity);
		case MESSAGE_BATTERY_OKAY:
			return new BatteryOkayNotifier(activity);
		case MESSAGE_KEYBOARD_CONNECTION:
			return new KeyboardConnectionNotifier(activity);
		case MESSAGE_MOUSE_CONNECTION:
			return new BluetoothMessageReceiver(activity);
		case MESSAGE_CONFIGURATION_CHANGED:
			return new ConfigurationChangedNotifier(activity);
		case MESSAGE_DEVICE_STORAGE_LOW:
			return new StorageLowReceiver(activity);
		case MESSAGE_DEVICE_STORAGE_OK:
			return new StorageOkReceiver(activity);
		case MESSAGE_INPUT_METHOD_CHANGED:
			return new InputMethodChangedNotifier(activity);
		case MESSAGE_LOCALE_CHANGED:
			return new LocaleChangedNotifier(activity);
		case MESSAGE_MEDIA_MOUNTED:
			return new MediaMountedNotifier(activity);
		case MESSAGE_MEDIA_UNMOUNTED:
			return new MediaUnmountedNotifier(activity);
		case MESSAGE_POWER_CONNECTED:
			return new PowerConnectedReceiver(activity);
		case MESSAGE_POWER_DISCONNECTED:
			return new PowerDisconnectedReceiver(activity);
		case MESSAGE_WIFI_SUPPLICANT_CONNECTION_CHANGE_ACTION:
			return new WifiSupplicantReceiver(activity);
		case MESSAGE_WIFI_NETWORK_STATE_CHANGED_ACTION:
			return new WifiStateReceiver(activity);
		case MESSAGE_DVFS_BOOSTER:
			return new DvfsBoosterNotifier(activity);
		case MESSAGE_SCREEN_OFF:
			return new ScreenOffReceiver(activity);
		case MESSAGE_SAMSUNG_PRIVATE_MODE_OFF:
			return new PrivateModeOffReceiver(activity);
		}
		// Reached for the two bluetooth service categories, which have no case.
		return null;
	}

	public final BaseNotifier getNotifier(MessageCategory category) {
		// A null from createNotifier is stored as well, but get returns null for it just as for a
		// missing key. Such a category is therefore retried on every call, and register keeps
		// returning false.
		BaseNotifier notifier = notifiers.get(category.ordinal());
		if (notifier == null) {
			notifier = createNotifier(category);
			notifiers.put(category.ordinal(), notifier);
		}
		return notifier;
	}
}

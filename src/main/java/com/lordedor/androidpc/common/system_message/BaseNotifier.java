/*
 * Base for the notifiers: it keeps the activity that registers receivers and a listener list with
 * no duplicates, which subclasses extend.
 */
package com.lordedor.androidpc.common.system_message;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNotifier {

	public Activity		activity;
	public List			listeners;

	public BaseNotifier(Activity activity) {
		super();
		this.activity = activity;
		this.listeners = new ArrayList();
	}

	/**
	 * Returns false for a listener already present (by equals), and adds nothing.
	 */
	public boolean addListener(MessageListener listener) {
		if (listeners.contains(listener)) {
			return false;
		}
		listeners.add(listener);
		return true;
	}

	public void unregisterAll() {
		listeners.clear();
	}
}

package com.tf.thinkdroid.common.sensor;

import android.content.Context;

/**
 * A sensor service of an add-on, created by reflection with (Context, OnServiceChangeListener)
 * and driven by the activity's resume and pause.
 */
public abstract class ServiceHandler {

	public interface OnServiceChangeListener {
	}

	protected final Context context;
	protected final OnServiceChangeListener listener;

	public ServiceHandler(Context context, OnServiceChangeListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public abstract void resume();

	public abstract void pause();
}

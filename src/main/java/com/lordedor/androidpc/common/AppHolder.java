package com.lordedor.androidpc.common;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own, such as the static
 * initialisers of com.tf.base.apc.ApcFlags. The context is taken from the running application the
 * first time it is asked for, so it is there before any class reads resources through it, in every
 * process of the app.
 */
public abstract class AppHolder {

	private static Context sContext;

	public static synchronized Context getContext() {
		if (sContext == null) {
			Application app = currentApplication();
			if (app != null) {
				sContext = app.getApplicationContext() != null ? app.getApplicationContext() : app;
			}
		}
		return sContext;
	}

	private static Application currentApplication() {
		try {
			return (Application) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null);
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}
}

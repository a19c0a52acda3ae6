/*
 * initialize releases the input UI controller, then destroys the engine; release initializes the
 * engine, then creates the controller.
 */
package com.lordedor.androidpc.common;

import android.content.Context;

import com.lordedor.office.common.EngineLifecycle;

public abstract class CommonLifecycle {

	public static void initialize(Context context) {
		InputUiController.release();
		EngineLifecycle.destroyEngine(context);
	}
	
	public static void release(Context context) {
		EngineLifecycle.initializeEngine(context);
		InputUiController.create();
	}

}

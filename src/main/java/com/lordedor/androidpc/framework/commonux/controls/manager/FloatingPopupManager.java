/*
 * Keeps the Engine supplied at construction, asserted non-null, until dispose drops it; getEngine
 * then returns null, and any later dispose call returns immediately.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

import junit.framework.Assert;

public final class FloatingPopupManager
	implements IDisposable
{
	public FloatingPopupManager(Engine engine) {
		Assert.assertNotNull(engine);
		mEngine = engine;
	}
	
	public void dispose() {
		dispose(true);
	}
	
	public Engine getEngine() {
		return mEngine;
	}
	
	public void init() {
		
	}
	
	/**
	 * Only the first call clears the engine reference.
	 */
	private void dispose(boolean isDisposing) {
		if (mDisposed)
			return;
		if (isDisposing)
			mEngine = null;
		mDisposed = true;
	}
	
	private boolean mDisposed = false;
	private Engine mEngine;
}

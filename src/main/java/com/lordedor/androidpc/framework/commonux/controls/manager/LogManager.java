/*
 * Keeps the Engine given at construction, which must be non-null, until dispose clears it; dispose
 * acts once, and getEngine returns null afterwards.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

import junit.framework.Assert;

public final class LogManager
	implements IDisposable
{
	public LogManager(Engine engine) {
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
	
	public void saveLog() {
		
	}
	
	/**
	 * Repeat calls return immediately.
	 */
	private void dispose(boolean isDisposing) {
	  if (mDisposed)
	    return;
	  if (isDisposing) {
		mEngine = null;
	  }
	  mDisposed = true;
	}
	
	private boolean mDisposed = false;
	private Engine mEngine;
}

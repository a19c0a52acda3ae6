/*
 * Holds the Engine given at construction, which must be non-null, until dispose releases it;
 * afterwards getEngine returns null, and repeated dispose calls are ignored.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

import junit.framework.Assert;

public final class ImageManager
	implements IDisposable
{
	public ImageManager(Engine engine) {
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
	 * Clears the engine on the first call only.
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

/*
 * Receives its Engine through init rather than the constructor, so the engine is null until init
 * runs, and holds an enable flag that starts true. dispose, done once, drops the engine and
 * restores the flag to true.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

import junit.framework.Assert;

public final class ShortCutManager
	implements IDisposable
{
	public void dispose() {
	  dispose(true);
	}
	
	public void init(Engine engine) {
		Assert.assertNotNull(engine);
		mEngine = engine;
	}
	
	public void setIsEnable(boolean isEnable) {
		mIsEnable = isEnable;
	}
	
	private void dispose(boolean isDisposing) {
	  if (mDisposed)
	    return;
	  if (isDisposing) {
		mIsEnable = true;
		mEngine = null;
	  }
	  mDisposed = true;
	}

	private boolean mDisposed = false;
	private Engine mEngine;
	private boolean mIsEnable = true;
}

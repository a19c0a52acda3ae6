/*
 * Holds a reference to an Engine from construction until disposal, when it drops the reference so
 * getEngine returns null from then on.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

import junit.framework.Assert;

public final class ActorManager implements IDisposable {
	public ActorManager(Engine engine) {
		Assert.assertNotNull(engine);
		mEngine = engine;
	}
	
	public void dispose() {
	  dispose(true);
  }
	
	public Engine getEngine() {
		return mEngine;
	}
	
	/**
	 * Runs only once; later calls return at once because mDisposed stays true.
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

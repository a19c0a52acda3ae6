/*
 * Tracks only a disposed flag; dispose sets it on the first call, and later calls return without
 * effect.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;

public final class LivePreviewManager implements IDisposable {
	public void dispose() {
	  dispose(true);
	}
	
	private void dispose(boolean isDisposing) {
	  if (mDisposed)
	    return;
	  mDisposed = true;
	}
	
	private boolean mDisposed = false;
}

/*
 * Holds nothing but a disposed flag, which dispose sets once; calling dispose again has no effect.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;

public final class MnemonicManager
	implements IDisposable
{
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

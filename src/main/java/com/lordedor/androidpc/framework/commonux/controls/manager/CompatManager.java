/*
 * Tracks only whether it has been disposed: dispose sets the flag once, and repeated calls do
 * nothing.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;

public final class CompatManager implements IDisposable {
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

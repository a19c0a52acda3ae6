/*
 * Holds a back reference to its FrameEngine. `init` asserts that the reference is still set, so
 * calling it after `dispose` raises an assertion failure. `dispose` clears the reference once, and
 * repeat calls do nothing.
 */
package com.lordedor.androidpc.framework.commonux.frame;

import com.lordedor.androidpc.framework.IDisposable;

import junit.framework.Assert;

public class DataSourceManager implements IDisposable
{
	private FrameEngine mFrameEngine;

	private boolean mDisposed = false;

	public DataSourceManager(FrameEngine frameEngine)
	{
		Assert.assertNotNull(frameEngine);

		mFrameEngine = frameEngine;
	}

	@Override
	public void dispose()
	{
		dispose(true);
	}

	public void init()
	{
		Assert.assertNotNull(mFrameEngine);
	}

	private void dispose(boolean disposing)
	{
		if (mDisposed)
			return;

		if (disposing)
		{
			mFrameEngine = null;
		}

		mDisposed = true;
	}
}

/*
 * Passes update requests and their flag to the frame site of the Engine it was built with.
 * `update` asserts that the engine and its frame site are both present before forwarding. After
 * `dispose` clears the engine, `update` fails that assertion.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

import junit.framework.Assert;

public final class UpdaterManager implements IDisposable
{
	private Engine mEngine;

	private boolean mDisposed = false;

	public UpdaterManager(Engine engine)
	{
		Assert.assertNotNull(engine);

		mEngine = engine;
	}

	@Override
	public void dispose()
	{
		dispose(true);
	}

	public Engine getEngine()
	{
		return mEngine;
	}

	public void update(int updateFlag)
	{
		Assert.assertNotNull(getEngine());
		Assert.assertNotNull(getEngine().getFrameSite());

		getEngine().getFrameSite().update(updateFlag);
	}

	private void dispose(boolean disposing)
	{
		if (mDisposed)
			return;

		if (disposing)
		{
			mEngine = null;
		}

		mDisposed = true;
	}
}

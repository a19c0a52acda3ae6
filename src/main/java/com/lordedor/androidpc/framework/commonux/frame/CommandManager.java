/*
 * Belongs to the FrameEngine that constructs it. `FrameEngine.init` calls `init` and then
 * `setIsCustom` with names to switch off under certain framework options. `init` only asserts that
 * the engine reference is still set. `dispose` releases the reference once, and later calls do
 * nothing.
 */
package com.lordedor.androidpc.framework.commonux.frame;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.manager.ICommandManagerSite;

import junit.framework.Assert;

public final class CommandManager implements ICommandManagerSite, IDisposable
{
	private FrameEngine mFrameEngine;

	private boolean mDisposed = false;

	public CommandManager(FrameEngine frameEngine)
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

	//TODO: 추가구현 해야함.
	public void setIsCustom(String sName, boolean value)
	{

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

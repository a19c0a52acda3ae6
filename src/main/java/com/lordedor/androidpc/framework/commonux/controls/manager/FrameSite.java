/*
 * Forwards frame queries and update commands to the IFrameManagerSite supplied by init, while
 * itself implementing all three site interfaces so it can be handed out in their place. init must
 * run before any forwarded call, and dispose releases the three sites it stored.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.framework.IDisposable;

import junit.framework.Assert;

public final class FrameSite
	implements
		IUxXmlLoaderSite,
		IFrameManagerSite,
		ICommandManagerSite,
		IDisposable
{
	public void dispose() {
	  dispose(true);
	}
	
	public Frame getCurrentFrame() {
		Assert.assertNotNull(mFrameManagerSite);
		return mFrameManagerSite.getCurrentFrame();
	}
	
	public void init(
	  IUxXmlLoaderSite uxXmlLoaderSite,
	  IFrameManagerSite frameManagerSite,
	  ICommandManagerSite commandManagerSite
	) {
		Assert.assertNotNull(uxXmlLoaderSite);
		Assert.assertNotNull(frameManagerSite);
		Assert.assertNotNull(commandManagerSite);
		mUxXmlLoaderSite = uxXmlLoaderSite;
		mFrameManagerSite = frameManagerSite;
		mCommandManagerSite = commandManagerSite;
	}

	/**
	 * Unlike getCurrentFrame and update, this has no assertion, so a call before init or after
	 * dispose fails with a NullPointerException.
	 */
	@Override
	public boolean isRtlLayout() {
		return mFrameManagerSite.isRtlLayout();
	}
	
	public void update(int command) {
		Assert.assertNotNull(mFrameManagerSite);
		mFrameManagerSite.update(command);
	}
	
	/**
	 * Only the first call clears the sites; later calls return at once.
	 */
	private void dispose(boolean isDisposing) {
		if (mDisposed)
			return;
		if (isDisposing) {
			mUxXmlLoaderSite = null;
			mFrameManagerSite = null;
			mCommandManagerSite = null;
		}
		mDisposed = true;
	}
	
	private boolean mDisposed = false;
	private IUxXmlLoaderSite mUxXmlLoaderSite;
	private IFrameManagerSite mFrameManagerSite;
	private ICommandManagerSite mCommandManagerSite;
}

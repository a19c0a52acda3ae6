/*
 * Implements the frame-manager site. It returns the current Frame from the common frame engine's
 * singleton, reports right-to-left layout from the system language, and routes view updates to the
 * UI thread. FrameEngine creates it together with its own ShortCutManager. `init` stores the
 * theme, loader and control-engine managers, and initializes shortcuts from the owning
 * FrameEngine's control engine, which must already exist at that point. `dispose` releases
 * everything once.
 */
package com.lordedor.androidpc.framework.commonux.frame;

import android.app.Activity;
import android.os.Looper;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.frame.data.SystemConfig;
import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.manager.ContextMenuManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.DlgManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.IFrameManagerSite;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.ShortCutManager;
import com.lordedor.androidpc.framework.commonux.frame.Loader.UxXmlLoader;

import junit.framework.Assert;

public final class FrameManager implements IFrameManagerSite, IDisposable
{
	//region IFrameManagerSite.
	@Override
	public Frame getCurrentFrame()
	{
		// This reads the common-package FrameEngine singleton, not the FrameEngine that owns this
		// manager. `update` checks the result for null.
		return com.lordedor.androidpc.common.frame.engine.FrameEngine.getInstance().getFrame();
	}

	//endregion

	private FrameEngine mFrameEngine;

	private ThemeInfo mThemeInfo;

	private UxXmlLoader mUxXmlLoader;

	private PathManager mPathManager;

	private ContextMenuManager mContextMenuManager;

	private DlgManager mDlgManager;

	private ShortCutManager mShortCutManager;

	private boolean mDisposed = false;

	public FrameManager(FrameEngine frameEngine)
	{
		Assert.assertNotNull(frameEngine);

		mFrameEngine = frameEngine;

		mShortCutManager = new ShortCutManager();
	}

	@Override
	public void dispose()
	{
		dispose(true);
	}

	public ShortCutManager getShortCutManager()
	{
		return mShortCutManager;
	}

	public void init(ThemeInfo themeInfo, UxXmlLoader uxXmlLoader, PathManager pathManager, ContextMenuManager contextMenuManager, DlgManager dlgManager)
	{
		Assert.assertNotNull(themeInfo);

		mThemeInfo = themeInfo;
		mUxXmlLoader = uxXmlLoader;
		mPathManager = pathManager;
		mContextMenuManager = contextMenuManager;
		mDlgManager = dlgManager;

		mShortCutManager.init(mFrameEngine.getControlEngine());
	}

	// Right-to-left layout for Hebrew, Arabic, Persian and Urdu system languages.
	@Override
	public boolean isRtlLayout()
	{
		// Java's `Locale` reports Hebrew as "iw", which is why that code is tested.
		String language = SystemConfig.locale.getLanguage();
		return "iw".equals(language) || "ar".equals(language)  || "fa".equals(language) || "ur".equals(language);
	}

	/**
	 * Carries the flag into the posted runnable. A second update from another thread before the
	 * runnable runs overwrites it, and the runnable then uses the newer flag.
	 */
	private int mUpdateFlag;

	/**
	 * On the main looper the view updates at once. On any other thread, the update is posted to
	 * the frame's Activity if its view context is non-null; otherwise it is dropped. The cast
	 * requires that context to be an Activity. The runnable fetches the current frame again when
	 * it runs, so it updates whichever frame is current at that time.
	 */
	@Override
	public void update(int flag)
	{
		if (getCurrentFrame() != null)
		{
			if (Looper.myLooper() == Looper.getMainLooper())
			{
				getCurrentFrame().updateView(flag);
			}
			else if ((Activity) getCurrentFrame().getViewContext() != null)
			{
				mUpdateFlag = flag;
				((Activity) getCurrentFrame().getViewContext()).runOnUiThread( new Runnable()
				{
					@Override
					public void run()
					{
						getCurrentFrame().updateView(mUpdateFlag);
					}
				});
			}
		}
	}

	/**
	 * Only the ShortCutManager is disposed, because this class created it. The other fields are
	 * references that are simply dropped.
	 */
	private void dispose(boolean disposing)
	{
		if (mDisposed)
			return;

		if (disposing)
		{
			if (mShortCutManager != null)
			{
				mShortCutManager.dispose();
				mShortCutManager = null;
			}

			mFrameEngine = null;
			mPathManager = null;
			mUxXmlLoader = null;
			mContextMenuManager = null;
			mDlgManager = null;
			mThemeInfo = null;
		}
		mDisposed = true;
	}
}

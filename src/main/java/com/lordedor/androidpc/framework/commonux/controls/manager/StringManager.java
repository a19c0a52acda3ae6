/*
 * Looks up string resources by id through a bundle provider named after the application, and
 * expands "%$...;" placeholder tokens through a `StringVariables` instance it owns. `init` creates
 * both collaborators, so it must run before `getString`, `getAppName` or `getProductName`.
 * `StringVariables` calls back into `getString` with expansion turned off, to read the raw
 * resource behind each token. `dispose` releases the engine and both collaborators once.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import android.text.TextUtils;

import com.lordedor.androidpc.common.util.AbstractStringResProvider;
import com.lordedor.androidpc.common.util.StringBundleProvider;
import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.ContainerType;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

public final class StringManager implements IDisposable
{
	private Engine mEngine;
	private StringVariables mStringVariables;
	private AbstractStringResProvider mStringProvider;

	private boolean mDisposed = false;

	public StringManager(Engine engine)
	{
		mEngine = engine;
	}

	@Override
	public void dispose()
	{
		dispose(true);
	}

	public String getAppName()
	{
		return mStringVariables.getAppName();
	}

	public Engine getEngine()
	{
		return mEngine;
	}

	public String getProductName()
	{
		return mStringVariables.getProductName();
	}

	/**
	 * A null or empty provider result becomes "". When `bContinueGetAt` is true, the raw text
	 * comes back with its tokens left in place. `StringVariables` relies on this to read a token's
	 * target without nested expansion. `eContainerType` is not read. Example: raw text "About
	 * %$AppName;" with `bContinueGetAt` false goes to `apply`, which replaces the token.
	 */
	public String getString(String sResId, ContainerType eContainerType, boolean bContinueGetAt)
	{
		String sText = mStringProvider.getString(sResId);
		if (TextUtils.isEmpty(sText))
			return "";

		if (bContinueGetAt
			|| !mStringVariables.isVariableString(sText))
		{
			return sText;
		}

		return mStringVariables.apply(new StringBuilder(sText));
	}

	public String getString(String sResId, ContainerType eContainerType)
	{
		return getString(sResId, eContainerType, false);
	}

	public String getString(String sResId, boolean bContinueGetAt)
	{
		return getString(sResId, ContainerType.None, bContinueGetAt);
	}

	public String getString(String sResId)
	{
		return getString(sResId, false);
	}

	/**
	 * `getAppName` resolves through both `StringVariables` and the provider, so neither may be
	 * used before both lines here have run.
	 */
	public void init()
	{
		mStringVariables = new StringVariables();
		mStringVariables.init(this, getEngine().getFramework());

		String sAppName = getEngine().getPathManager().getAppName();
		mStringProvider = new StringBundleProvider(sAppName);

	}

	/**
	 * Only `StringVariables` is disposed, because this manager created it. The provider reference
	 * is simply dropped.
	 */
	private void dispose(boolean disposing)
	{
		if (mDisposed)
			return;

		if (disposing)
		{
			if (mStringVariables != null)
			{
				mStringVariables.dispose();
				mStringVariables = null;
			}

			if (mStringProvider != null)
			{
				mStringProvider = null;
			}

			mEngine = null;
		}

		mDisposed = true;
	}
}

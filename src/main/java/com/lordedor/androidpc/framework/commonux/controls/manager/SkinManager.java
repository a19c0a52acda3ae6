/*
 * Keeps a map from skin key to color string and turns entries into Android color ints. The
 * constructor needs a non-null Engine, and `init` fills the map with a fixed set of entries.
 * `getColor` and `getContains` read that map, so they report the defaults until `init` has run.
 * `dispose` releases the engine and the map once, so no lookup may follow it.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import android.graphics.Color;
import android.graphics.RectF;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

import java.util.HashMap;

import junit.framework.Assert;

public final class SkinManager implements IDisposable
{
	private Engine mEngine;
	/**
	 * Values are strings in the form `Color.parseColor` accepts. The map is empty until `init`
	 * runs.
	 */
	HashMap<String, String> mDictionary;

	private boolean mDisposed = false;

	public SkinManager(Engine engine)
	{
		Assert.assertNotNull(engine);

		mEngine = engine;

		mDictionary = new HashMap<String, String>();
	}

	@Override
	public void dispose()
	{
		dispose(true);
	}

	/**
	 * An absent key, including any key before `init`, yields opaque black, 0xFF000000. A present
	 * key is parsed: "B1" maps to "#ffffff", which `parseColor` turns into 0xFFFFFFFF. A malformed
	 * stored string would make `parseColor` throw `IllegalArgumentException`.
	 */
	public int getColor(String sName)
	{
		DebugLog.d("[HanUL Framework]" + "구현해야 함.");

		String sk = mDictionary.get(sName);
		if (sk == null)
			return Color.argb(255, 0, 0, 0);

		return Color.parseColor(sk);
	}

	/**
	 * `init` stores only non-null values, so a non-null lookup means the key is present.
	 */
	public boolean getContains(String sName)
	{
		DebugLog.d("[HanUL Framework]" + "구현해야 함.");

		String sk = mDictionary.get(sName);

		return sk != null;
	}

	/**
	 * The name is not consulted; every call returns a new zero-size rectangle at the origin.
	 */
	public RectF getDic(String sName)
	{
		return new RectF(0, 0, 00, 00);
	}

	public double getDouble(String sName)
	{
		DebugLog.d("[HanUL Framework]" + "구현해야 함.");
		return 0.0;
	}

	public Engine getEngine()
	{
		return mEngine;
	}

	public String getString(String sName)
	{
		DebugLog.d("[HanUL Framework]" + "구현해야 함.");
		return "";
	}

	/**
	 * `put` overwrites existing keys, so calling `init` again leaves the map with the same
	 * contents.
	 */
	public void init()
	{
		DebugLog.d("[HanUL Framework]" + "구현해야 함.");

		mDictionary.put("B1", "#ffffff");

		mDictionary.put("B3", "#f5f5f5");

		mDictionary.put("B8", "#dcdcdc");

		mDictionary.put("C-f1", "#09915c");

		mDictionary.put("C-h1", "#0000ff");

		mDictionary.put("L4", "#cccccc");

		mDictionary.put("L-b4-15", "#e7ecf9");

		mDictionary.put("L-b4-80", "#819bde");

		mDictionary.put("L-b4-08", "#e7ecf9");

		mDictionary.put("T2", "#5a5a5a");

		mDictionary.put("T-b2", "#5775c1");

		mDictionary.put("L7", "#ababab");
	}

	/**
	 * The flag makes every call after the first do nothing. With `disposing` false, only the flag
	 * is set.
	 */
	private void dispose(boolean disposing)
	{
		if (mDisposed)
			return;

		if (disposing)
		{
			mEngine = null;
			mDictionary = null;
		}

		mDisposed = true;
	}
}

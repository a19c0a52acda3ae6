/*
 * Reads and writes recent-session settings through an IniManager that init creates in cached mode
 * on the PathManager's recent-info path, and keys string settings by the PathManager's app name.
 * init must run first: the getters and setters assert the IniManager exists and use the
 * PathManager directly.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;
import com.lordedor.androidpc.framework.commonux.controls.UnitType;

import junit.framework.Assert;

public final class RecentManager implements IDisposable
{
	public void dispose() {
	  dispose(true);
	}
	
	/**
	 * Reads the roaming value and maps it back by ordinal: "2" returns the UnitType whose ordinal
	 * is 2, an out-of-range number returns null, and non-numeric text throws
	 * NumberFormatException.
	 */
	public UnitType getDefaultUnit() {
		Assert.assertNotNull(getIniManager());
		String value = getIniManager().getValue("Common", "Control", "DefaultUnit", "value", true);
		if (value == null)
			return null;
		int verify = Integer.parseInt(value);
		for (UnitType index : UnitType.values()) {
			if (verify == index.ordinal())
				return index;
		}
		return null;
	}
	
	public Engine getEngine() {
		return mEngine;
	}
	
	public FrameSite getFrameSite() {
		return mFrameSite;
	}
	
	public IniManager getIniManager() {
		return mIniManager;
	}
	
	public PathManager getPathManager() {
		return mPathManager;
	}
	
	/**
	 * Puts the app name first, so module, application and feature shift into the application,
	 * feature and element positions of the four-string getValue.
	 */
	public String getString(
		String module,
		String application,
		String feature
	) {
		Assert.assertNotNull(getIniManager());
		return mIniManager.getValue(
		  mPathManager.getAppName(),
		  module,
		  application,
		  feature
		);
	}
	
	/**
	 * The path manager is fetched first because the IniManager's file path comes from it.
	 */
	public void init(Engine engine) {
		Assert.assertNotNull(engine);
		mPathManager = engine.getPathManager();
		mIniManager = new IniManager(
		  mPathManager.getRecentInfoPath(),
		  true // Cached
		);
		mFrameSite = engine.getFrameSite();
		mEngine = engine;
	}
	
	/**
	 * Stores the ordinal as decimal text, the form getDefaultUnit parses; a null unitType throws
	 * NullPointerException.
	 */
	public void setDefaultUnit(UnitType unitType) {
		Assert.assertNotNull(getIniManager());
		mIniManager.setValue("Common", "Control", "DefaultUnit", "value", Integer.toString(unitType.ordinal()), true);
	}
	
	public void setEngine(Engine engine) {
		mEngine = engine;
	}
	
	public void setFrameSite(FrameSite frameSite) {
		mFrameSite = frameSite;
	}
	
	public void setIniManager(IniManager iniManager) {
		mIniManager = iniManager;
	}
	
	public void setPathManager(PathManager pathManager) {
		mPathManager = pathManager;
	}
	
	public void setString(
		String module,
		String application,
		String feature,
		String value
	) {
		Assert.assertNotNull(getIniManager());
		mIniManager.setValue(
			mPathManager.getAppName(), module, application, feature, value
		);
	}
	
	private void dispose(boolean IsDisposing) {
		if (mDisposed)
			return;
		if (IsDisposing) {
			mEngine = null;
			mFrameSite = null;
			mIniManager = null;
			mPathManager = null;
		}
		mDisposed = true;
	}
	
	private boolean mDisposed = false;
	Engine mEngine;
	protected FrameSite mFrameSite;
	private IniManager mIniManager;
	protected PathManager mPathManager;
}

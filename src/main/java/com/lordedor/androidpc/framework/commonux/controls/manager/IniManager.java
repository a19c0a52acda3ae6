/*
 * Holds a settings file path and a cached flag, and exposes read, write, save and lock operations
 * keyed by module, application, feature and element or index. Each overload without isRoaming
 * delegates to its counterpart with isRoaming false; those counterparts log a fixed debug message,
 * with the reads returning 0 or null and the writes changing nothing.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.framework.IDisposable;

import junit.framework.Assert;

public final class IniManager
	implements IDisposable
{
	public IniManager(
		String path
	) {
		// Defaults to uncached.
		this(path, false);
	}
	
	public IniManager(
		String path,
		boolean isCached
	) {
		// Rejects a null or empty path through a JUnit assertion, which throws
		// AssertionFailedError.
		Assert.assertTrue(path != null && !path.isEmpty());
		mPathName = path;
		mIsCached = isCached;
	}
	
	public void dispose() {
	  dispose(true);
	}
	
	public int getElementCount(
		String module,
		String application,
		String feature
	) {
		return getElementCount(module, application, feature, false);
	}
	
	public int getElementCount(
		String module,
		String application,
		String feature,
		boolean isRoaming
	) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return 0;
	}
	
	public String getValue(
		String module,
		String application,
		String feature,
		int index
	) {
		return getValue(module, application, feature, index, false);
	}
	
	public String getValue(
		String module,
		String application,
		String feature,
		int index,
		boolean isRoaming
	) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return null;
	}
	
	public String getValue(
		String module,
		String application,
		String feature,
		int index,
		String element)
	{
		return getValue(module, application, feature, index, element, false);
	}
	
	public String getValue(String module,
		String application,
		String feature,
		int index,
		String element,
		boolean isRoaming
	) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return null;
	}
	
	public String getValue(
		String module,
		String application,
		String feature,
		String element
	) {
		return getValue(module, application, feature, element, false);
	}
	
	public String getValue(
		String module,
		String application,
		String feature,
		String element,
		boolean isRoaming
	) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return null;
	}
	
	public void save(String path) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}
	
	public void setValue(
		String module,
		String application,
		String feature,
		String tag,
		String value
	) {
		setValue(module, application, feature, tag, value, false);
	}
	
	public void setValue(
		String module,
		String application,
		String feature,
		String tag,
		String value,
		boolean isRoaming
	) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}
	
	public void lock() {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}
	
	public void unlock() {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}
	
	/**
	 * Only the first call resets the cached flag and path; later calls return early.
	 */
	private void dispose(boolean isDisposing) {
	  if (mDisposed)
	    return;
	  if (isDisposing) {
		mIsCached = false;
		mPathName = null;
	  }
	  mDisposed = true;
	}
	
	private boolean mDisposed = false;
	/**
	 * Package-private, so classes in this package can read these fields directly.
	 */
	boolean mIsCached;
	String mPathName;
}

package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.IUpdater;

public interface IUpdaterFactory {
	
	/**
	 * Creates the updater identified by packageName and name.
	 */
	IUpdater create(String packageName, String name);
}

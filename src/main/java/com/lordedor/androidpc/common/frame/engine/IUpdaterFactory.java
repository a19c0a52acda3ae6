package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.IUpdater;

public interface IUpdaterFactory {
	
	/**
	 * Creates the updater identified by groupName and name.
	 */
	IUpdater create(String groupName, String name);
}

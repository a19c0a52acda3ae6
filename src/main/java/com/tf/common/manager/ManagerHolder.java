package com.tf.common.manager;

/**
 * Holds the application-wide manager instance.
 */
public abstract class ManagerHolder {
	public static ManagerHolder instance;
	
	/**
	 * Replaces any earlier instance; passing null clears it.
	 */
	public static void setInstance(ManagerHolder managerHolder) {
		instance = managerHolder;
	}
	
}

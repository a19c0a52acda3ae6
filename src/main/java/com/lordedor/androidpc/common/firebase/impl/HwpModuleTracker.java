/*
 * Supplies sessions named start_hwp_module and end_hwp_module to ModuleTrackerBase and keeps one
 * shared instance; getInstance creates it on first call, rechecking inside the lock so two racing
 * callers don't each make one.
 */
package com.lordedor.androidpc.common.firebase.impl;

import com.lordedor.androidpc.common.firebase.ModuleSession;
import com.lordedor.androidpc.common.firebase.ModuleTrackerBase;

public class HwpModuleTracker extends ModuleTrackerBase {

	@Override
	public ModuleSession createSession() {
		return new ModuleSession("start_hwp_module", "end_hwp_module");
	}

	public static HwpModuleTracker instance = null;
	public static Object lock = new Object();
	public static HwpModuleTracker getInstance()
	{
		if(instance == null)
		{
			synchronized (lock)
			{
				if(instance == null)
				{
					instance = new HwpModuleTracker();
				}
			}
		}
		return instance;
	}

}

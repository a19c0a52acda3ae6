/*
 * Supplies sessions named start_pdf_module and end_pdf_module to ModuleTrackerBase and keeps one
 * shared instance; getInstance creates it on first call, rechecking inside the lock so two racing
 * callers don't each make one.
 */
package com.lordedor.androidpc.common.firebase.impl;

import com.lordedor.androidpc.common.firebase.ModuleSession;
import com.lordedor.androidpc.common.firebase.ModuleTrackerBase;

public class PdfModuleTracker extends ModuleTrackerBase {

	@Override
	public ModuleSession createSession() {
		return new ModuleSession("start_pdf_module", "end_pdf_module");
	}

	public static PdfModuleTracker instance = null;
	public static Object lock = new Object();
	public static PdfModuleTracker getInstance()
	{
		if(instance == null)
		{
			synchronized (lock)
			{
				if(instance == null)
				{
					instance = new PdfModuleTracker();
				}
			}
		}
		return instance;
	}

}

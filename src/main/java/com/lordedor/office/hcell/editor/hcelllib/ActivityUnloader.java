/*
 * Runs on the UI thread once posted by ActivityLoadWaiter, unloading that waiter's cell activity.
 */
package com.lordedor.office.hcell.editor.hcelllib;

public class ActivityUnloader implements Runnable{
	public final ActivityLoadWaiter loader;
	public ActivityUnloader(ActivityLoadWaiter loader){
		this.loader = loader;
	}
	@Override
	public void run() {
		this.loader.cell.unloadActivity();	
	}
}

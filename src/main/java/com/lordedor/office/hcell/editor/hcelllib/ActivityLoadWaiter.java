/*
 * Polls the cell's mIsFinishedLoad flag every 300 ms on whichever thread runs it, logging each
 * wait, then posts an ActivityUnloader to the cell's UI thread.
 */
package com.lordedor.office.hcell.editor.hcelllib;

import com.lordedor.androidpc.common.control.util.DebugLog;

public class ActivityLoadWaiter implements Runnable{
	public final HCell cellCopy;
	public final HCell cell;
	public ActivityLoadWaiter(HCell cell){
		this.cellCopy = cell;
		this.cell = cell;
	}
	@Override
	public void run() {
		while(!cellCopy.mIsFinishedLoad)
		{		
			DebugLog.d("App---", "wait ActivityLoaded");
			try {Thread.sleep(300);} catch (InterruptedException e) {}
		}
		DebugLog.d("App---", "end ActivityLoaded");
		cellCopy.runOnUiThread(new ActivityUnloader(this));
	}
}

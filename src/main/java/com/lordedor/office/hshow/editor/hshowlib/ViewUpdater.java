/*
 * Debounces view refreshes: scheduleUpdate replaces any pending message 1 with one due 300 ms
 * later, and addUpdateFlags ORs bits into pendingUpdateFlags until that message runs. If HShow has
 * a running thread or is progressing when the message runs, the message is posted again instead.
 * Otherwise the collected flags go to the update manager, for the main frame if one exists, and
 * are reset to 0. release drops pending messages and the references.
 */
package com.lordedor.office.hshow.editor.hshowlib;

import android.os.Handler;
import android.os.Message;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

public class ViewUpdater
{
	public HShow hShow = null;
	public Handler handler = null;
	public int pendingUpdateFlags = 0;

	/**
	 * Constructor
	 * 
	 * @param hshow
	 */
	public ViewUpdater(HShow hshow)
	{
		this.handler = new Handler(new ViewUpdateCallback());
		this.hShow = hshow;
		this.pendingUpdateFlags = 0;
	}

	public void release()
	{
		if (this.handler != null)
		{
			this.handler.removeCallbacksAndMessages(null);
			this.handler = null;
		}
		this.hShow = null;
	}

	/**
	 * Notify request that update UI 300ms later.
	 */
	public void scheduleUpdate()
	{
		this.handler.removeMessages(1);
		this.handler.sendEmptyMessageDelayed(1, 300);
	}

	public void addUpdateFlags(int flags)
	{
		// Flags accumulate: adding 1 and then 4 leaves 5 for the next update.
		pendingUpdateFlags = pendingUpdateFlags | flags;
	}

	public class ViewUpdateCallback implements Handler.Callback
	{
		@Override
		public boolean handleMessage(Message msg)
		{
			if (msg.what == 1)
			{
				boolean shouldExecute = true;

				if (hShow != null && hShow.isRunningThread())
				{
					handler.removeMessages(1);
					handler.sendEmptyMessageDelayed(1, 300);
					shouldExecute = false;
				}
				if (hShow != null && hShow.isProgressing())
				{
					handler.removeMessages(1);
					handler.sendEmptyMessageDelayed(1, 300);
					shouldExecute = false;
				}

				if (shouldExecute)
				{
					Frame pFrame = hShow.getMainFrame();

					if (pFrame != null)
					{
						FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(pFrame, pendingUpdateFlags);
					}
					else
					{
						FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(pendingUpdateFlags);
					}

					pendingUpdateFlags = 0;
				}
			}
			return true;
		}
	}
}

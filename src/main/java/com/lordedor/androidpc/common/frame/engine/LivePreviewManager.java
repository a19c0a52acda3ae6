/*
 * Decides, for each preview request, whether to show, postpone, repeat or cancel a live preview,
 * and drives the preview site through its test, start, draw and end callbacks. onPreview is the
 * entry point. An open dialog or a cancel state turns the preview off. A hover state either runs
 * at once or arms a one-shot timer, whose task posts to a Handler that runs startPreview and then
 * endPreview. The current request is kept in data and passed to every site callback, and the
 * timer's lock marks a pending delayed preview so that new requests end the current one instead of
 * scheduling another.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.os.Handler;
import android.os.Message;

import com.lordedor.androidpc.common.control.LivePreviewData;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Live Preview 에 대한 처리를 담당한다.
 */
public class LivePreviewManager {

	/**
	 * Live Preview 동작처리를 담당하는 Class
	 */
	public class LivePreviewTimer {
		
		private Timer livePreviewTimer;
		
		/**
		 * True from the moment a delayed preview is scheduled until stopLivePreviewTimer runs,
		 * which endPreview and a failed test or start both reach; onPreview reads it to tell
		 * whether a delayed preview is pending, and the accessors are synchronized around it.
		 */
		private boolean lock;
		
		/**
		 * Built with no Looper argument, so it delivers on the thread that constructed this timer
		 * object; the timer thread only posts, the preview callbacks run here, and the preview is
		 * ended right after a successful draw.
		 */
		Handler livePreviewHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// LivePreview Start
				if (startPreview())
					endPreview();
			}
		};
		
		
		public void destroy() {
			if (this.livePreviewTimer != null) {
				stopLivePreviewTimer();
				livePreviewTimer = null;
			}
		}
		
		public synchronized boolean getLock() {
			return this.lock;
		}

		public synchronized void setLock(boolean lock) {
			this.lock = lock;
		}

		/**
		 * Schedules one run after lStartTime milliseconds and does nothing while locked; a timer
		 * is only created when none exists, so callers stop the old one first, as onPreview does.
		 */
		public void startLivePreviewTimer(long lStartTime) {				
			if (!getLock()) {
				setLock(true);
				if (livePreviewTimer == null) {
					livePreviewTimer = new Timer();
					livePreviewTimer.schedule(new TimerTask() {
						@Override
						public void run() {
							livePreviewHandler.sendMessage(new Message());
						}
					}, lStartTime);
				}
			}
		}

		/**
		 * Cancelling also drops any task not yet run, and clearing the lock here is what lets the
		 * next onPreview schedule again.
		 */
		public void stopLivePreviewTimer() {
			if (livePreviewTimer != null) {
				livePreviewTimer.cancel();
				livePreviewTimer.purge();
				livePreviewTimer = null;
			}
			setLock(false);
		}
	}
	
	private ILivePreviewSite previewSite;
	private LivePreviewTimer previewTimer;
	private LivePreviewData data;

	/**
	 * Ends an enabled preview with the current data and then forgets that data, returning the
	 * site's end result; when the preview is already off it reports true without calling the site.
	 */
	private boolean disablePreview() {
		if (previewSite.isPreviewEnabled()) {
			previewSite.setPreviewEnabled(false);
			
			setPreviewMessage(this.data);
			boolean success = endPreview();
			setPreviewMessage(null);

			return success;
		}
		
		return true;
	}
	
	private long getPreviewDelayTime() {
		return previewSite.getPreviewDelayTime(this.data);
	}

	/**
	 * Null is not a cancel; the four hover states keep the preview going, and every other state
	 * cancels it.
	 */
	private boolean isCancelMessage(LivePreviewData data) {
		if (data == null) {
			return false;
		}
		
		switch (data.getState()) {
		case ListHoverItem:
		case ColorPaletteHoverItem:
		case ColorSpectrumHoverItem:
		case ButtonHoverItem:
			return false;
		}
		return true;
	}
	
	private boolean isDoActor(LivePreviewData data) {
		if (data == null) {
			return false;
		}
		
		switch (data.getState()) {
		case LivePreviewExitDoActor:
			return true;
		}
		return false;
	}
	
	/**
	 * Afterwards startPreview and endPreview return false, because the site is gone.
	 */
	public void destroy() {
		this.previewSite = null;
		this.data = null;

		if (this.previewTimer != null) {
			this.previewTimer.destroy();
			this.previewTimer = null;
		}
	}

	/**
	 * Asks the site to end with the current data and then always stops the timer, which also
	 * releases the lock; returns false once the site is cleared.
	 */
	public boolean endPreview() {
		if (this.previewSite == null) {
			return false;
		}
		
		boolean bEndPreview = this.previewSite.onEndPreview(this.data);
		if (previewTimer != null) {
			previewTimer.stopLivePreviewTimer();
		}
		return bEndPreview;
	}
	
	public ILivePreviewSite getPreviewSite() {
		return previewSite;
	}

	public boolean onPreview(LivePreviewData data) {
		if (data == null) {
			return false;
		}
		
		if (previewSite == null) {
			return false;
		}
		
		if (FrameEngine.getInstance().getFrame() == null) {
			return false;
		}
		
		if (FrameEngine.getInstance().getFrame().getDialogManager() == null) {
			return false;
		}
		
		// An open dialog suppresses previews: the one showing is ended and the request is refused.
		if (FrameEngine.getInstance().getFrame().getDialogManager().hasDialog()) {
			disablePreview();
			return false;
		}
		
		if (isCancelMessage(data)) {
			if (isDoActor(data)) {
				// Leaving with the do-actor state grants update permission again before the
				// preview is torn down.
				if (!FrameEngine.getInstance().getCommandManager().getUpdateManager().getUpdatePermission()) {
					FrameEngine.getInstance().getCommandManager().getUpdateManager().setUpdatePermission(true);
				}
			}

			return disablePreview();
		}
		
		previewSite.setPreviewEnabled(true);
		
		if (previewTimer == null) {
			previewTimer = new LivePreviewTimer();
		}
		
		if (this.data != null && this.data.equals(data)) {
			// Live Preview Data 가 같으면, Start() 요청을 반복하지 않는다.
			return true;
		}
		
		// Timer 가 진행되고 있으면, Start() 요청을 하지 않는다.
		// Lock하지 않았을 때만, StartLivePreviewTimer() 요청을 한다.
		if (!previewTimer.getLock()) {
			// 이전에 지정한 LivePreview는 사용하지 않는다.
			setPreviewMessage(data);

			// Example: a delay of 0 runs test, start, draw and end right away and returns the end
			// result; a delay of 300 restarts the timer so the same steps run about 300 ms later
			// on the handler thread, and true is returned now.
			long lStartTime = this.getPreviewDelayTime();
			if (lStartTime == 0) {
				// DelayTime 이 없으면, 바로 Preview 처리한다.
				if (startPreview())
					return endPreview();
				return false;
			} else {
				// Timer 를 멈춘 뒤 DelayTime 으로 다시 시작한다.
				previewTimer.stopLivePreviewTimer();
				previewTimer.startLivePreviewTimer(lStartTime);
			}
		} else {
			// 현재 Live Preview Data 에 대하여, endPreview() 요청을 한다.
			return endPreview();
		}

		return true;
	}
	
	public void setPreviewMessage(LivePreviewData data) {
		this.data = data;
	}

	public void setPreviewSite(ILivePreviewSite previewSite) {
		this.previewSite = previewSite;
	}

	/**
	 * Calls onTestPreview, onStartPreview and onDrawPreview in that order, stopping at the first
	 * false; a failed test or start also stops the timer and unlocks, while a failed draw just
	 * returns false.
	 */
	public boolean startPreview() {
		if (this.previewSite == null) {
			return false;
		}
		
		// Test if preview operation is valid, initialize it and, if initialization is Ok, run preview.
		if (this.previewSite.onTestPreview(this.data) && this.previewSite.onStartPreview(this.data)) {
			return this.previewSite.onDrawPreview(this.data);
		}

		// Stop Live Preview timer, if preview operation is invalid or initialization failed.
		if (previewTimer != null) {
			previewTimer.stopLivePreviewTimer();
		}

		return false;
	}
}

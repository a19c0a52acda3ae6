/*
 * Draws slide-show animation frames from a native adaptor straight onto this SurfaceView's
 * surface. initNativeView creates the adaptor with mViewStyle. updateResetPage draws the current
 * content once and starts RenderThread. Each invalidateAnimation then wakes that thread, which
 * draws one animation frame while holding HslApp.mLock. invalidateRect and quitRunShow post to
 * mHandler, which was built on the constructing thread's looper, so redraws and quits run there.
 * Layout size is tracked from onLayout or setViewSize and passed to the native content draw.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lordedor.office.hshow.HslApp;

public class HslSlideShowPlayShowView extends SurfaceView implements SurfaceHolder.Callback {
	
	private int mViewStyle = 3; 
	private long mAdaptor = 0;
	private HslApp mHslApp = null;

	private RenderThread mRenderThread;
	private SurfaceHolder mHolder;
	
	private int mLayoutWidth = 0;
	private int mLayoutHeight = 0;
	
	// Message codes handled by mHandler.
    private static final int MESSAGE_QUITSHOW = 1;
    private static final int MESSAGE_INVALIDATE_RECT = 2;		

	// Redraws the animation each time it is woken up, until a stop is requested.
	public class RenderThread extends Thread {
		/**
		 * Read and written only while holding the thread's own monitor, so requestStop and the run
		 * loop see the same value.
		 */
		public boolean stopRequested = false;

		/**
		 * Setting the flag and notifying in one locked block wakes a waiting loop so it can exit.
		 * The thread is not joined.
		 */
		public void requestStop() {
			synchronized (this) {
				stopRequested = true;
				synchronized (this) {
					notify();
				}
			}
		}

		public synchronized boolean isStopRequested() {
			return stopRequested;

		}

		/**
		 * Wakes the loop only if it is inside wait(); otherwise the notify has no effect.
		 */
		public void wakeUp() {
			synchronized (this) {
				synchronized (this) {
					notify();
				}
			}

		}

		@Override
		public void run() {
			try {
				while (!isStopRequested()) {
					synchronized (this) {
						// Each wakeUp draws one frame. A notify sent while a frame is being drawn
						// is not queued. After requestStop, one more draw may run before the loop
						// exits.
						if (stopRequested)
							break;
						this.wait();
					}
					// The frame is drawn outside the thread's monitor, so wakeUp and requestStop
					// callers do not block during a native draw.
					invalidateAnimationBySurface();
				}
			} catch (InterruptedException ie) {
			}
		}
	}
	
	public void updateResetPage() {
		// Draws the full page content first, then makes sure a render thread exists for the
		// following animation frames.
		invalidateViewBySurface();
		renderThreadStart();

	}

	public HslSlideShowPlayShowView(Context context, HslApp hslApp) {
		super(context);
		mHslApp = hslApp;
		mHolder = getHolder();
		mHolder.addCallback(this);
		mHolder.setFormat(PixelFormat.RGBA_8888);
		mHandler = new Handler(new PlayMessageHandler());
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	/**
	 * At most one thread runs at a time. After destroyRenderThread clears the field, a later call
	 * starts a new one.
	 */
	private void renderThreadStart() {
		if (mRenderThread == null) {
			mRenderThread = new RenderThread();
			mRenderThread.start();
		}
	}

	public void destroyRenderThread() {
		if (mRenderThread != null) {
			mRenderThread.requestStop();
			mRenderThread = null;
		}
	}

	/**
	 * Releases the adaptor with the frame pointer it was created with. Clearing mAdaptor makes
	 * isRunning false and turns animation draws into no-ops.
	 */
	public void destroy() {
		if (mAdaptor != 0) {
			if (mHslApp != null) {
				synchronized (HslApp.mLock) {
					nativeDestroyShowViewAdaptor(mHslApp.getNativeFramePointer(),
							mAdaptor);
					mAdaptor = 0;
				}
			}
			mAdaptor = 0;
		}
	}

	public void finish() {
		synchronized (HslApp.mLock) {
		    nativeFinishShowViewAdaptor(mAdaptor);
		}
	}

	public void invalidateViewBySurface() {
		Surface surface = mHolder.getSurface();
		if (surface == null)
			return;

		synchronized (HslApp.mLock) {
			// Passes the surface as the draw target with no destination rect and the stored layout
			// size. The size is 0x0 until onLayout or setViewSize runs.
			nativeDrawAnimationContent(mAdaptor, surface, null, getViewSize(true), getViewSize(false), false);
		}
	}

	private int getViewSize(boolean isWidth) {
		if (isWidth)
			return mLayoutWidth;
		else
			return mLayoutHeight;
	}
	
	/**
	 * The first call creates the adaptor; later calls reinitialise it with the same view style.
	 * Nothing happens while mHslApp is null.
	 */
	public void initNativeView() {
		if (mAdaptor == 0) {
			if (mHslApp != null) {
				synchronized (HslApp.mLock) {
					mAdaptor = nativeCreateShowViewAdaptor(mHslApp.getNativeFramePointer(), mViewStyle);
				}
			}
		} else {
			synchronized (HslApp.mLock) {
				nativeInitShowViewAdaptor(mAdaptor, mViewStyle);

			}
		}
	}
	public void invalidateAnimationBySurface() {
		if (mAdaptor == 0)
			return;

		Surface surface = mHolder.getSurface();
		if (surface == null)
			return;

		synchronized (HslApp.mLock) {
			// Checked again inside the lock because destroy can zero the handle while holding the
			// same lock between the first check and this point.
			if (mAdaptor != 0)
				nativeDrawOnlyAnimation(mAdaptor, surface);
		}
	}

	@SuppressWarnings("unused")
	private void setCursor(int nCursor) {
	}

	@SuppressWarnings("unused")
	private boolean isOnTransition() {
		return false;
	}

	private void updatePenProperty(int nColor, int nWidth, int nPenShape,
			int nEraserType, int nBrushTransparency) {
	}

	private void invalidateAnimation(int nX, int nY, int nWidth, int nHeight, boolean check) {
		if (mRenderThread != null) {
			mRenderThread.wakeUp();
		}
	}

	@SuppressWarnings("unused")
	private void renderPage() {

	}

	@SuppressWarnings("unused")
	private void updateRenderPage() {

	}

	private void initPageShowStart() {

	}
	
	public boolean isRunning() {
		return mAdaptor != 0 ? true : false;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// Size is updated only when the bounds change; the native side reads it at the next
		// content draw.
		if (changed) {
			mLayoutWidth = r - l;
			mLayoutHeight = b - t;
		}
		super.onLayout(changed, l, t, r, b);
	}

	public class PlayMessageHandler implements Handler.Callback {

		public PlayMessageHandler() {
		}

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_QUITSHOW:
				// Ignored once the adaptor has been released. Otherwise it turns off show page
				// changes and sends command 34500 to HslApp.
				if (mHslApp != null && isRunning()) {
					mHslApp.setShowChangePage(false);
					mHslApp.onCommandAction(34500);
				}
				break;
			case MESSAGE_INVALIDATE_RECT:
				invalidateViewBySurface();
				break;
			}
			return true;
		}
	}

	private Handler mHandler;

	private void invalidateRect(int left, int top, int width, int height,
			boolean isAreaUpdate) {
		// Dropping any pending redraw first collapses bursts of calls into one redraw. The
		// rectangle arguments are not forwarded.
		mHandler.removeMessages(MESSAGE_INVALIDATE_RECT);
		Message msg = mHandler.obtainMessage(MESSAGE_INVALIDATE_RECT, isAreaUpdate ? 1 : 0, 0);
		mHandler.sendMessage(msg);
	}

	public void quitRunShow() {
		// A repeated quit request replaces the pending one, so only one quit is handled.
		mHandler.removeMessages(MESSAGE_QUITSHOW);
		Message msg = mHandler.obtainMessage(MESSAGE_QUITSHOW, 0, 0);
		mHandler.sendMessage(msg);
	}

	public void showMediaControl(int shapeId) {
				
		
	}

	public void playMediaLink(int pageOffset, boolean pip) {
		
	}

	public void showRehearsalDlg() {
		
	}
	public void rehearsalEnd() {
		
	}
	public void rehearsalFinal() {
		
	}
	private void startTimer(int startDelayTime, int transitionDuration) {
		
	}
	private void stopTimer(int startDelayTime) {
		
	}
	public void setViewSize(int w, int h) {
		mLayoutWidth = w;
		mLayoutHeight = h;
	}
	public void playSoundLink(String path, boolean loop, boolean preview) {
		
	}
	public void stopSoundLink(boolean isForced) {
		
	}
	
	private void startTransition(int nEffectID, int nDuration, int nDirection, boolean isDynamicTransition) {
	}
	private void readyTransitionStart(boolean isDynamicTransition, int nEffectID, int nDurationSet) {
		
	}
	
	private void stopTransition() {
		
	}
	
	private native static void nativeLoadPage(long adaptor);
	private native static void nativeInitShowViewAdaptor(long adaptor, int viewStyle);
	private native static int nativeDrawAnimationContent(long adaptor, Object bmp, Object dstRect,int width,int height,boolean isSlide);
	private native static void nativeFinishShowViewAdaptor(long adaptor);

	private native long nativeCreateShowViewAdaptor(long framePointer, int viewStyle);
	private native void nativeDestroyShowViewAdaptor(long framePointer, long adaptor);
	private native static int nativeDrawOnlyAnimation(long adaptor, Object surface);
	
}

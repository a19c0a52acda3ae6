/*
 * Draws a slideshow preview's animation onto a SurfaceView through a native adaptor handle,
 * mAdaptor. initNativeView creates it from the app's native frame pointer and destroy releases it;
 * zero means no adaptor, and isRunning reports this. Full redraws queued by invalidateRect run on
 * mHandler's thread. Animation-only redraws run on RenderThread, which sleeps until
 * invalidateAnimation wakes it. Every native call made here holds the shared HslApp.mLock.
 * updateResetPage draws the page once and then starts the render thread, and destroyRenderThread
 * stops it.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lordedor.office.hshow.HslApp;

public class HslSlideShowPreviewAnimationView extends SurfaceView
        implements SurfaceHolder.Callback {
    /**
     * Message codes for mHandler: MESSAGE_QUITSHOW asks the app to end the show, and
     * MESSAGE_INVALIDATE_RECT asks for a full redraw.
     */
    private static final int MESSAGE_QUITSHOW = 0x1;
    private static final int MESSAGE_INVALIDATE_RECT = 0x2;

    /**
     * Bound in the constructor to the constructing thread's looper, so queued quit and redraw
     * messages run on that thread.
     */
    private Handler mHandler;
    private SurfaceHolder mHolder;
    /**
     * Style value passed unchanged to both the native create call and the native init call.
     */
    private int mViewStyle = 2;
    /**
     * Native adaptor handle, where 0 means none exists; isRunning, initNativeView and
     * invalidateAnimationBySurface all test it.
     */
    private long mAdaptor = 0;
    /**
     * Surface size used for full redraws, set by onLayout when bounds change or by setViewSize,
     * whichever ran last.
     */
    private int mLayoutWidth = 0;
    private int mLayoutHeight = 0;

    private HslApp mHslApp;
    private RenderThread mRenderThread;

    public HslSlideShowPreviewAnimationView(Context context, HslApp hslApp) {
        super(context);

        mHslApp = hslApp;
        mHolder = getHolder();
        mHolder.addCallback(this);
        mHolder.setFormat(PixelFormat.RGBA_8888);

        mHandler = new Handler(new MessageHandler());
    }

    private int getViewSize(boolean bWidth) {
        if (bWidth) {
            return mLayoutWidth;
        } else {
            return mLayoutHeight;
        }
    }

    public void showMediaControl(int pageIdx) {
    }

    public void playMediaLink(int pageIdx, boolean bValue) {
    }

    public void playSoundLink(String soundFullPath, boolean bLoop, boolean bMedia) {
    }

    public void stopSoundLink(boolean bMedia) {
    }

    private void setCursor(int nCursor) {
    }

    private void initPageShowStart() {
    }

    private void updateRenderPage() {
    }

    private void renderPage() {

    }

    /**
     * Wakes the render thread, which then runs invalidateAnimationBySurface on its own thread. The
     * rectangle arguments are not forwarded, and nothing happens before renderThreadStart has run.
     */
    private void invalidateAnimation(int nLeft, int nTop, int nRight, int nBottom, boolean bAbsolute) {
        if (mRenderThread != null) {
            mRenderThread.wakeRender();
        }
    }

    private void startTransition(int pageNum, int transtionId, int direction, boolean bError) {
    }

    private void stopTransition() {
    }

    private void readyTransitionStart(boolean isForward, int pageNum, int arrow) {
    }

    private boolean isOnTransition() {
        return false;
    }

    private void startTimer(int timerId, int pageNum) {
    }

    private void stopTimer(int timerId) {
    }

    private void updatePenProperty(int r, int g, int b, int t, int s) {
    }

    private void invalidateRect(int nLeft, int nTop, int nRight, int nBottom, boolean bAbsolute) {
        // Dropping any queued redraw first collapses a burst of requests into one full redraw.
        // Only bAbsolute travels in the message, as arg1; the rectangle does not.
        mHandler.removeMessages(MESSAGE_INVALIDATE_RECT);
        Message msg = mHandler.obtainMessage(MESSAGE_INVALIDATE_RECT, bAbsolute ? 1 : 0, 0);
        mHandler.sendMessage(msg);
    }

    /**
     * Starts at most one thread; calling this again while one exists does nothing.
     */
    private void renderThreadStart() {
        if (mRenderThread == null) {
            mRenderThread = new RenderThread();
            mRenderThread.start();
        }
    }

    public void destroyRenderThread() {
        if (mRenderThread != null) {
            // Sets the stop flag and wakes the thread without joining it, so the old thread may
            // draw once more after this returns. Nulling the field lets a later renderThreadStart
            // create a fresh thread.
            mRenderThread.requestStop();
            mRenderThread = null;
        }
    }

    public boolean isRunning() {
        return mAdaptor != 0;
    }

    public void quitRunShow() {
        mHandler.removeMessages(MESSAGE_QUITSHOW);
        Message msg = mHandler.obtainMessage(MESSAGE_QUITSHOW, 0, 0);
        mHandler.sendMessage(msg);
    }

    public void invalidateViewBySurface() {
        Surface surface = mHolder.getSurface();
        if (surface == null) {
            return;
        }

        // Full redraw at the stored layout size, done under the shared lock so it cannot overlap
        // other native calls on the adaptor.
        synchronized (HslApp.mLock) {
            nativeDrawAnimationContent(mAdaptor, surface, null, getViewSize(true),
                    getViewSize(false), false);
        }
    }

    public void invalidateAnimationBySurface() {
        // The outer check avoids taking the lock when there is no adaptor. The inner check is
        // needed because destroy zeroes mAdaptor under the same lock, possibly between the two
        // checks.
        if (mAdaptor != 0) {
            Surface surface = mHolder.getSurface();
            if (surface != null) {
                synchronized (HslApp.mLock) {
                    if (mAdaptor != 0) {
                        nativeDrawOnlyAnimation(mAdaptor, surface);
                    }
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Size is only recorded when bounds change; r - l and b - t are the width and height in
        // pixels, e.g. l=0 and r=800 give 800.
        if (changed) {
            mLayoutWidth = r - l;
            mLayoutHeight = b - t;
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    public void initNativeView() {
        // The first call creates the adaptor; later calls reset the existing one with the same
        // style instead of creating another.
        if (mAdaptor == 0) {
            if (mHslApp != null) {
                synchronized (HslApp.mLock) {
                    try {
                        mAdaptor =
                                nativeCreateShowViewAdaptor(mHslApp.getNativeFramePointer(), mViewStyle);
                    } catch (Exception e) {
                        Log.d("Anim", "initNativeView Failed!");
                    }
                }
            }
        } else {
            synchronized (HslApp.mLock) {
                nativeInitShowViewAdaptor(mAdaptor, mViewStyle);
            }
        }
    }

    public void destroy() {
        if (mAdaptor != 0) {
            if (mHslApp != null) {
                // Native release needs the app's frame pointer as well as the handle. mAdaptor is
                // zeroed at the end either way, so isRunning reports false afterwards.
                synchronized (HslApp.mLock) {
                    nativeDestroyShowViewAdaptor(mHslApp.getNativeFramePointer(), mAdaptor);
                    mAdaptor = 0;
                }
            }
        }
        mAdaptor = 0;
    }

    public void finish() {
        synchronized (HslApp.mLock) {
            nativeFinishShowViewAdaptor(mAdaptor);
        }
    }

    public void setViewSize(int nWidth, int nHeight) {
        mLayoutWidth = nWidth;
        mLayoutHeight = nHeight;
    }

    public void updateResetPage() {
        // Draws the full page first, then makes sure the render thread exists for later animation
        // wakes.
        invalidateViewBySurface();

        renderThreadStart();
    }

    public void showRehearsalDlg() {
    }

    public void rehearsalFinal() {
    }

    public void rehearsalEnd() {
    }

    public class RenderThread extends Thread {
        /**
         * Written under this thread's monitor, and read through synchronized isStopRequested or
         * inside a synchronized block.
         */
        public boolean stopRequested = false;

        public void requestStop() {
            synchronized (this) {
                stopRequested = true;
                synchronized (this) {
                    this.notify();
                }
            }
        }

        public synchronized boolean isStopRequested() {
            return stopRequested;
        }

        public void wakeRender() {
            synchronized (this) {
                synchronized (this) {
                    this.notify();
                }
            }
        }

        @Override
        public void run() {
            try {
                // Each pass sleeps until wakeRender or requestStop notifies, then draws animation
                // once. A stop that wakes the thread still gets one draw before the loop exits.
                while (true) {
                    if (isStopRequested()) {
                        break;
                    }
                    synchronized (this) {
                        // Checking the flag under the monitor before waiting means a stop
                        // requested before this point is not slept through.
                        if (!stopRequested) {
                            this.wait();
                        }
                    }
                    invalidateAnimationBySurface();
                }
            } catch (InterruptedException e) {

            }
        }
    }

    public class MessageHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_QUITSHOW:
                    if (mHslApp != null) {
                        // The quit command is only sent while a native adaptor exists, and the
                        // page-change flag is cleared before the command runs.
                        if (isRunning()) {
                            mHslApp.setShowChangePage(false);
                            mHslApp.onCommandAction(34500);
                        }
                    }
                    break;
                case MESSAGE_INVALIDATE_RECT:
                    invalidateViewBySurface();
                    break;
            }
            return true;
        }
    }

    private native static void nativeInitShowViewAdaptor(long objPtrAdaptor, int nStyle);

    private native static void nativeFinishShowViewAdaptor(long objPtrAdaptor);

    private native static int nativeDrawOnlyAnimation(long objAdaptor, Object surface);

    private native static int nativeDrawAnimationContent(long objPtr, Object surface, Object bitmap,
                                                         int nWidth, int nHeight, boolean isFullUpdate);

    private native static void nativeLoadPage(long objAdaptor);

    private native long nativeCreateShowViewAdaptor(long objPtr, int nStyle);

    private native void nativeDestroyShowViewAdaptor(long objPtr, long objPtrAdaptor);
}

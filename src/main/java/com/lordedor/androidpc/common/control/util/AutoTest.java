/*
 * Measures document loading time, save time, PDF save time and scroll frame rate while an
 * automatic test run is active, and reports each result as an Android broadcast whose long extra
 * carries milliseconds or frames per second. testStart(true) must come first; until then every
 * start, end and trackFPS call does nothing. Each timing is a start call that stamps
 * System.currentTimeMillis() into a static field and a matching end call that broadcasts the
 * elapsed time. The end call is guarded by the mLoading or mSaving flag, so only the first end
 * after a start reports. All state is static, so one measurement of each kind is tracked at a
 * time.
 */
package com.lordedor.androidpc.common.control.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 자동 테스트 클래스.
 */
public class AutoTest {
    /**
     * Mode codes accepted by trackFPS(Context, int); each picks its own window length and
     * frame-rate limits, and any other value makes that call do nothing.
     */
    public static final int TFM_CALC = 100;
    public static final int TFM_SHOW_FLOW = 200;
    public static final int TFM_SHOW_VIEW = 210;
    public static final int TFM_WRITE = 300;
    public static final int TFM_PDF = 400;
    public static final int APC_CELL = 500;
    public static final int APC_SHOW = 600;
    public static final int APC_HWP = 700;
    public static final int APC_HWORD = 800;

    private static final String ACTION_AUTO_TEST_LOADING_TIME = "android.action.auto.test.loading.time";
    private static final String ACTION_AUTO_TEST_SCROLL_FPS = "android.action.auto.test.scroll.fps";
    private static final String ACTION_AUTO_TEST_SAVE_TIME = "android.action.auto.test.save.time";
    private static final String ACTION_AUTO_TEST_SAVE_PDF_TIME = "android.action.auto.test.save.pdf.time";

    private static final String EXTRA_LOADING_TIME = "loading";
    private static final String EXTRA_FPS = "fps";
    private static final String EXTRA_SAVE_TIME = "save";
    private static final String EXTRA_SAVE_PDF_TIME = "savePdf";

    /**
     * Set only through setExtra and read only through getExtra; none of the measurements here look
     * at it.
     */
    private static boolean mExtra = false;
    private static boolean mAutoTesting = false;
    private static boolean mLoading = false;
    private static boolean mSaving = false;
    private static long mSaveTime = 0;
    private static long mSavePdfTime = 0;
    private static long mLoadingTime = 0;
    /**
     * -1 means no frame window has begun, so the next trackFPS call only records the time and
     * counts no frame.
     */
    private static long mFpsLastTime = -1;
    private static long mFpsFrameNum = 0;

    public static void endLoadingTime(final Context ctx) {
        if (mLoading && mAutoTesting) {
            Log.w("AutoTest", "endLoadingTime");
            mLoading = false;
            sendBroadcastLoading(ctx, System.currentTimeMillis() - mLoadingTime);
        }
    }

    /**
     * endSavePdfTime and endSaveTime share mSaving, so after a save start only the first end call
     * of either kind broadcasts, measured from that kind's own last start time.
     */
    public static void endSavePdfTime(final Context ctx) {
        if (mSaving && mAutoTesting) {
            Log.w("AutoTest", "endSavePdfTime");
            mSaving = false;
            sendBroadcastSavePDF(ctx, System.currentTimeMillis() - mSavePdfTime);
        }
    }

    public static void endSaveTime(final Context ctx) {
        if (mSaving && mAutoTesting) {
            Log.w("AutoTest", "endSaveTime");
            mSaving = false;
            sendBroadcastSave(ctx, System.currentTimeMillis() - mSaveTime);
        }
    }

    public static boolean getExtra() {
        return mExtra;
    }

    public static boolean isLoading() {
        return mLoading;
    }

    public static boolean isTesting() {
        return mAutoTesting;
    }

    private static void sendBroadcastFPS(final Context ctx, final long fps) {
        final Intent intent = new Intent(ACTION_AUTO_TEST_SCROLL_FPS);
        intent.putExtra(EXTRA_FPS, fps);
        ctx.sendBroadcast(intent);
    }

    private static void sendBroadcastLoading(final Context ctx, final long time) {
        final Intent intent = new Intent(ACTION_AUTO_TEST_LOADING_TIME);
        intent.putExtra(EXTRA_LOADING_TIME, time);
        ctx.sendBroadcast(intent);
    }

    private static void sendBroadcastSave(final Context ctx, final long time) {
        final Intent intent = new Intent(ACTION_AUTO_TEST_SAVE_TIME);
        intent.putExtra(EXTRA_SAVE_TIME, time);
        ctx.sendBroadcast(intent);
    }

    private static void sendBroadcastSavePDF(final Context ctx, final long time) {
        final Intent intent = new Intent(ACTION_AUTO_TEST_SAVE_PDF_TIME);
        intent.putExtra(EXTRA_SAVE_PDF_TIME, time);
        ctx.sendBroadcast(intent);
    }

    public static void setExtra(final boolean v) {
        mExtra = v;
    }

    /**
     * Also clears the frame window, so frames counted before the load do not carry into the first
     * FPS sample after it.
     */
    public static void startLoadingTime() {
        if (mAutoTesting) {
            Log.w("AutoTest", "startLoadingTime");
            mLoading = true;
            mFpsLastTime = -1;
            mFpsFrameNum = 0;
            mLoadingTime = System.currentTimeMillis();
        }
    }

    public static void startSavePdfTime() {
        if (mAutoTesting) {
            Log.w("AutoTest", "startSavePdfTime");
            mSaving = true;
            mSavePdfTime = System.currentTimeMillis();
        }
    }

    public static void startSaveTime() {
        if (mAutoTesting) {
            mSaving = true;
            Log.w("AutoTest", "startSaveTime");
            mSaveTime = System.currentTimeMillis();
        }
    }

    public static void testEnd() {
        mAutoTesting = false;
    }

    /**
     * The argument becomes the testing flag directly, so testStart(false) stops testing just as
     * testEnd does.
     */
    public static void testStart(final boolean extra) {
        if (extra) {
            Log.w("AutoTest", "testStart autoTest = true");
        }
        mAutoTesting = extra;
    }

    /**
     * Example for TFM_PDF: a sample counts only if its window lasts longer than 200 ms and shorter
     * than 300 ms and the rate lies strictly between 15 and 35.
     */
    public static void trackFPS(final Context ctx, final int mode) {
        switch (mode) {
            case TFM_CALC:
                trackFPS(ctx, 400, 500, 25, -1);
                break;
            case TFM_SHOW_FLOW:
                trackFPS(ctx, 400, 500, 15, -1);
                break;
            case TFM_SHOW_VIEW:
                trackFPS(ctx, 80, 160, 10, -1);
                break;
            case TFM_WRITE:
                trackFPS(ctx, 500, 600, 15, -1);
                break;
            case TFM_PDF:
                trackFPS(ctx, 200, 300, 15, 35);
                break;
            case APC_CELL:
                trackFPS(ctx, 500, 600, 30, -1);
                break;
            case APC_SHOW:
                trackFPS(ctx, 500, 600, 10, -1);
                break;
            case APC_HWP:
                trackFPS(ctx, 500, 600, 30, -1);
                break;
            case APC_HWORD:
                trackFPS(ctx, 500, 600, 15, -1);
                break;
        }
    }

    /**
     * Counts one frame per call and turns the count into a rate once the time since the window
     * began is longer than validTime and shorter than resetTime. A window that reaches resetTime
     * is dropped and restarted, which discards long gaps between calls; a window still at or under
     * validTime keeps accumulating frames.
     */
    public static void trackFPS(final Context ctx, final int validTime, final int resetTime, final int minFPS, final int maxFPS) {
        if (mAutoTesting) {
            final long curTime = System.currentTimeMillis();
            if (mFpsLastTime < 0) {
                mFpsLastTime = curTime;
                mFpsFrameNum = 0;
                return;
            }
            mFpsFrameNum++;
            final long totalTime = curTime - mFpsLastTime;
            Log.w("AutoTest", "trackFPS totalTime=" + totalTime + ", validTime=" + validTime + ", resetTime=" + resetTime);
            if (totalTime > validTime && totalTime < resetTime) {
                // Integer math: 12 frames over 450 ms give 12000 / 450 = 26, which passes
                // TFM_CALC's minimum of 25 because the test is strictly greater. totalTime is
                // nonzero here since it must exceed validTime, which every mode passes as
                // positive.
                final long fps = mFpsFrameNum * 1000 / totalTime;
                Log.w("AutoTest", "trackFPS fps=" + fps + ", minFps=" + minFPS + ", maxFPS=" + maxFPS);
                // A negative maxFPS means no upper limit, a positive one must be strictly above
                // fps, and a maxFPS of zero rejects every sample.
                if (fps > minFPS && (maxFPS < 0 || (maxFPS > 0 && fps < maxFPS))) {
                    sendBroadcastFPS(ctx, fps);
                }
                // The window restarts after every in-range sample, whether or not it was
                // broadcast.
                mFpsLastTime = curTime;
                mFpsFrameNum = 0;
            } else if (totalTime >= resetTime) {
                mFpsLastTime = curTime;
                mFpsFrameNum = 0;
            }
        }
    }
}

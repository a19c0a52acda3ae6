/*
 * Tracks device memory for allocation checks. initialize reads total RAM and the low-memory
 * threshold from ActivityManager and the screen size from display metrics, derives two
 * screen-sized reserves and hands the figures to native code. canAlloc compares a request with the
 * native free-size figure, and canAllocEx and canAllocEx2 can add the larger or the smaller
 * reserve. initialize and destroy are reference-counted, so paired calls from several users share
 * one setup.
 */
package com.lordedor.office.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.util.DisplayMetrics;

public class HncMemory {
    private static final long MEMTOTAL_THRESHOLD = 1024 * 1024 * 1024L;
    private static long sTotalMem;
    private static long sMinimumThreshold;
    private static long sMinimumThreshold2;
    private static int sRef;
    private static ActivityManager sActivityManager;

    private static native void nativeInit(long threshold, long memTotal, int apiLevel);

    private static native void nativeFini();

    private static native long nativeGetFreeSize();

    /**
     * The count rises on every call, including the early returns, so each call needs a matching
     * destroy. Setup runs only while sActivityManager is still null.
     */
    public static void initialize(Context context) {
        ++sRef;
        if (sActivityManager != null)
            return;
        sActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (sActivityManager == null)
            return;
        long threshold;
        int w;
        int h;
        int multiplyingFactor;
        int multiplyingFactor2;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        sActivityManager.getMemoryInfo(memInfo);
        sTotalMem = memInfo.totalMem;
        // Devices with at most 1 GiB (1024^3 bytes) get factors 5 and 3, and larger ones get 10
        // and 5.
        if (sTotalMem <= MEMTOTAL_THRESHOLD) {
            multiplyingFactor2 = 3;
            multiplyingFactor = 5;
        } else {
            multiplyingFactor2 = 5;
            multiplyingFactor = 10;
        }
        w = metrics.widthPixels;
        h = metrics.heightPixels;
        threshold = memInfo.threshold;
        // Each reserve is 4 bytes per pixel times the screen area times the factor. A 1080x1920
        // screen on a device above 1 GiB gives 4*1080*1920*10 = 82,944,000 bytes, and 41,472,000
        // for the second reserve.
        sMinimumThreshold = 4 * w * h * multiplyingFactor;
        sMinimumThreshold2 = 4 * w * h * multiplyingFactor2;
        nativeInit(threshold, sTotalMem, Build.VERSION.SDK_INT);
    }

    public static long getTotalSize() {
        return sTotalMem;
    }

    public static long getFreeSize() {
        return nativeGetFreeSize();
    }

    /**
     * The comparison is strict, so a request equal to the free size is refused.
     */
    public static boolean canAlloc(long size) {
        return (size < getFreeSize());
    }

    public static boolean canAllocEx(long size, boolean status) {
        if (status)
            return (canAlloc(size + sMinimumThreshold));

        return (canAlloc(size));
    }

    public static boolean canAllocEx2(long size, boolean status) {
        if (status)
            return (canAlloc(size + sMinimumThreshold2));

        return (canAlloc(size));
    }

    public static long getNativeHeapAllocatedSize() {
        return Debug.getNativeHeapAllocatedSize();
    }

    public static long getNativeHeapFreeSize() {
        return Debug.getNativeHeapFreeSize();
    }

    /**
     * At zero the manager is dropped so the next initialize runs the full setup again. Resetting
     * sRef to 0 keeps extra destroy calls from driving it negative.
     */
    public static void destroy() {
        if (--sRef <= 0) {
            sActivityManager = null;
            nativeFini();
            sRef = 0;
        }
    }
}

/*
 * Wraps a native ruler object behind a long handle, obtained at construction from the app's handle
 * and the orientation. Each public method forwards to a static native function with that handle.
 * All of them are synchronized on the instance, so calls from different threads run one at a time.
 */
package com.lordedor.office.hwp;

public class HwpRulerNative {
    /**
     * Zero until nativeInit returns. Every later call passes it back to the native side.
     */
    public long nativeHandle = 0;

    /**
     * appHandle and vertical go straight to nativeInit. As an instance native method, nativeInit
     * also receives this object.
     */
    public HwpRulerNative(long appHandle, boolean vertical) {
        nativeHandle = nativeInit(appHandle, vertical);
    }

    public synchronized int updateLayout(int l, int t, int r, int b) {
        return nativeUpdateLayout(nativeHandle, l, t, r, b);
    }

    public synchronized void updateData() {
        nativeUpdateData(nativeHandle);
    }

    public synchronized void setScrollOffset(int x, int y) {
        nativeSetScrollOffset(nativeHandle, x, y);
    }

    public synchronized int getTagsInBound(int l, int t, int r, int b) {
        return nativeGetTagsInBound(nativeHandle, l, t, r, b);
    }

    /**
     * Returns a coordinate pair. HwpRuler treats null, or -1 in either slot, as no point.
     */
    public synchronized int[] getTagPointInBound(int l, int t, int r, int b, int tag) {
        return nativeGetTagPointInBound(nativeHandle, l, t, r, b, tag);
    }

    public synchronized boolean touchDown(int id, float x, float y) {
        return nativeOnTouchDown(nativeHandle, id, x, y);
    }

    public synchronized boolean touchMove(int id, float x, float y) {
        return nativeOnTouchMove(nativeHandle, id, x, y);
    }

    public synchronized boolean touchUp(int id, float x, float y) {
        return nativeOnTouchUp(nativeHandle, id, x, y);
    }

    /**
     * Renders into the given bitmap. HwpRuler copies it to the canvas only when the result is
     * non-negative.
     */
    public synchronized int draw(Object bitmap, int l, int t, int r, int b) {
        return nativeDraw(nativeHandle, bitmap, l, t, r, b);
    }

    private native long nativeInit(long appHandle, boolean vertical);

    private static native int nativeUpdateLayout(long handle, int l, int t, int r, int b);

    private static native void nativeUpdateData(long handle);

    private static native void nativeSetScrollOffset(long handle, int x, int y);

    private static native int nativeGetTagsInBound(long handle, int l, int t, int r, int b);

    private static native int[] nativeGetTagPointInBound(long handle, int l, int t, int r, int b, int tag);

    private static native boolean nativeOnTouchDown(long handle, int id, float x, float y);

    private static native boolean nativeOnTouchMove(long handle, int id, float x, float y);

    private static native boolean nativeOnTouchUp(long handle, int id, float x, float y);

    private static native int nativeDraw(long handle, Object bitmap, int l, int t, int r, int b);
}

/*
 * Wraps one native equation engine, identified by the handle that nativeInit returns in the
 * constructor, and forwards each call with that handle. Every method holds the monitor of
 * HwpApp.class while in native code, so calls from any thread to any instance, and other code
 * locking that class, run one at a time. Results come back as primitives, a string, a String array
 * copied into a list, or an int array turned into a Rect.
 */
package com.lordedor.office.hwp;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;

public class HwpEqViewNative {

    /**
     * The handle is assigned before any wrapper can run, and every wrapper passes it on unchanged.
     */
    public HwpEqViewNative() {
        handle = nativeInit();
    }
    public void setColor(int color) {
        synchronized (HwpApp.class)
        {
            nativeSetColor(handle, color);
        }
    }
    public void setZoom(int percent) {
        synchronized (HwpApp.class)
        {
            nativeSetZoom(handle, percent);
        } 
    }
    public void setBaseUnit(int base) {
        synchronized (HwpApp.class)
        {
            nativeSetBaseUnit(handle, base);
        } 
    }
    public void setScript(String script) {
        synchronized (HwpApp.class)
        {
            nativeSetScript(handle, script);
        } 
    }
    public void setComposingText(String text, int pos) {
        synchronized (HwpApp.class)
        {
            nativeSetComposingText(handle, text, pos);
        } 
    }
    public void commitText(String text, int pos) {
        synchronized (HwpApp.class)
        {
            nativeCommitText(handle, text, pos);
        } 
    }
    public String getScript() {
        synchronized (HwpApp.class)
        {
            return nativeGetScript(handle);
        } 
    }
    /**
     * Returns null when the native side gives no array; otherwise it returns a mutable copy that
     * callers may sort. The native side must create an actual String[], since a plain Object[]
     * would fail the cast.
     */
    public ArrayList<String> getOperationList() {
        synchronized (HwpApp.class)
        {
            String[] scriptArray = (String[]) nativeGetOperationScripts(handle);
            if (scriptArray == null)
            {
                return null;
            }
            else
            {
                return new ArrayList<String>(Arrays.asList(scriptArray));
            }

        }
    }
    public void insertScript(String script) {
        synchronized (HwpApp.class)
        {
            nativeInsertScript(handle, script);
        } 
    }

    public void runEqAction(int which) {
        synchronized (HwpApp.class)
        {
            nativeRunEqAction(handle, which);
        }
    }
    public boolean onKeyEvent(int type, float x, float y) {
        synchronized (HwpApp.class)
        {
            return nativeOnKeyEvent(handle, type, x, y);
        } 
    }
    public void showCursor(boolean show) {
        synchronized (HwpApp.class)
        {
            nativeShowCursor(handle, show);
        } 
    }
    public int getContentWidth() {
        synchronized (HwpApp.class)
        {
            return nativeGetContentWidth(handle);
        } 
    }
    public int getContentHeight() {
        synchronized (HwpApp.class)
        {
            return nativeGetContentHeight(handle);
        } 
    }
    /**
     * x and y are the offset at which content is painted into the bitmap; HwpEqView passes the
     * negated viewport origin.
     */
    public void draw(Bitmap buffer, int x, int y) {
        synchronized (HwpApp.class)
        {
            nativeDraw(handle, buffer, x, y);
        } 
    }
    /**
     * The native side fills the four ints that become left, top, right and bottom, and a new Rect
     * is built on each call, so callers may change it.
     */
    public Rect getCaretRect() {
        synchronized (HwpApp.class)
        {
            int[] caret = new int[4];
            nativeGetCaretRect(handle, caret);
            return new Rect(caret[0], caret[1], caret[2], caret[3]);
        } 
    }

    private static native long nativeInit();
    private static native void nativeSetColor(long handle, int color);
    private static native void nativeSetZoom(long handle, int percent);
    private static native void nativeSetBaseUnit(long handle, int base);
    private static native void nativeSetScript(long handle, String str);
    private static native void nativeSetComposingText(long handle, String text, int pos);
    private static native void nativeCommitText(long handle, String text, int pos);
    private static native String nativeGetScript(long handle);
    private static native Object[] nativeGetOperationScripts(long handle);
    private static native void nativeInsertScript(long handle, String str);
    private static native void nativeRunEqAction(long handle,int which);
    private static native boolean nativeOnKeyEvent(long handle, int type, float x, float y);
    private static native void nativeShowCursor(long handle, boolean flag);
    private static native int nativeGetContentWidth(long handle);
    private static native int nativeGetContentHeight(long handle);
    private static native void nativeDraw(long handle, Object bitmap, int x, int y);
    private static native void nativeGetCaretRect(long handle, int[] caret);

    /**
     * Field initializers run before the constructor body, so this 0 does not overwrite the
     * nativeInit result even though it is declared below it.
     */
    public long handle = 0;
}

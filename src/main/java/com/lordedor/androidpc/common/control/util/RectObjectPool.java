/*
 * Static pool of Rect objects. The getRect overloads take a pooled rect or a new one and
 * optionally set its bounds, while release empties each rect before storing it, so the no-argument
 * getRect always returns an empty rect.
 */
package com.lordedor.androidpc.common.control.util;

import android.graphics.Rect;

public class RectObjectPool extends ObjectPool<Rect> {
    private static RectObjectPool pool = new RectObjectPool();

    public static Rect getRect() {
        Rect rect = pool.get();
        return rect != null ? rect : new Rect();
    }

    public static void releaseRect(Rect aRect) {
        pool.release(aRect);
    }

    @Override
    public void release(Rect value) {
        value.setEmpty();
        super.release(value);
    }

    /**
     * Copies the coordinates of the given rect into the pooled one; the argument itself is not
     * kept.
     */
    public static Rect getRect(Rect rect) {
        Rect newRect = pool.get();
        if (newRect == null) {
            newRect = new Rect();
        }
        newRect.set(rect);
        return newRect;
    }

    public static Rect getRect(int left, int top, int right, int bottom) {
        Rect newRect = pool.get();
        if (newRect == null) {
            newRect = new Rect();
        }
        newRect.set(left, top, right, bottom);
        return newRect;
    }
}

/*
 * A single static pool of Paint objects. Both newly created and released paints are reset to
 * anti-aliasing on, so every paint handed out starts in that state.
 */
package com.lordedor.androidpc.common.control.util;

import android.graphics.Paint;

public class PaintObjectPool extends ObjectPool<Paint> {
    private static PaintObjectPool pool = new PaintObjectPool();

    public static Paint getPaint() {
        Paint rect = pool.get();
        if (rect == null) {
            rect = new Paint();
            rect.setAntiAlias(true);
        }
        return rect;
    }

    public static void releasePaint(Paint aPaint) {
        pool.release(aPaint);
    }

    @Override
    public void release(Paint value) {
        value.reset();
        value.setAntiAlias(true);
        super.release(value);
    }
}

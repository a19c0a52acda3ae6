/*
 * Mirrors rectangles, canvases and bitmaps horizontally for right-to-left layouts.
 * setCurrentSystemLayoutDirection stores the context's layout direction in a static field. The
 * applyLayoutDirection overloads mirror their input only when that field equals
 * LAYOUT_DIRECTION_CONF_RTL; before the setter runs, the field is 0, the LTR value.
 */
package com.lordedor.androidpc.common.control.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public class LayoutDirectionUtil {
    public static int LAYOUT_DIRECTION_CONF_LTR = 0;
    public static int LAYOUT_DIRECTION_CONF_RTL = 1;
    private static int currentDirectionConf;

    public static Rect applyLayoutDirection(Rect aDefaultRc, int offsetX, int offsetY) {
        if (currentDirectionConf == LAYOUT_DIRECTION_CONF_RTL) {
            return convertRTLRect(aDefaultRc, offsetX, offsetY);
        }
        return aDefaultRc;
    }

    public static Bitmap applyLayoutDirection(Bitmap aDefaultBitmap) {
        if (currentDirectionConf == LAYOUT_DIRECTION_CONF_RTL) {
            return doHorizontalMirroring(aDefaultBitmap);
        }
        return aDefaultBitmap;
    }

    /**
     * The matrix maps x to 2 * (offsetX / 2) - x and leaves y unchanged. With offsetX 100, left 10
     * and right 30 become 70 and 90, and mapRect keeps left below right. An all-zero rect, or a
     * zero offsetX or offsetY, returns the same object unchanged; otherwise a new Rect is
     * returned.
     */
    public static Rect convertRTLRect(Rect aRect, int offsetX, int offsetY) {
        if ((aRect.left != 0 || aRect.right != 0 || aRect.top != 0 || aRect.bottom != 0) && offsetX != 0 && offsetY != 0) {
            Matrix matrix = new Matrix();
            matrix.preTranslate((float) (offsetX / 2), (float) offsetY);
            matrix.preScale(-1.0f, 1.0f);
            matrix.preTranslate((float) ((-offsetX) / 2), (float) (-offsetY));
            RectF fliptedRc = new RectF();
            matrix.mapRect(fliptedRc, new RectF(aRect.left, aRect.top, aRect.right, aRect.bottom));
            aRect = new Rect();
            aRect.left = (int) fliptedRc.left;
            aRect.top = (int) fliptedRc.top;
            aRect.right = (int) fliptedRc.right;
            aRect.bottom = (int) fliptedRc.bottom;
        }
        return aRect;
    }

    public static void doHorizontalMirroring(Canvas aCanvas) {
        // Flips about the vertical centre line, so anything drawn on this canvas afterwards
        // appears mirrored.
        aCanvas.scale(-1.0f, 1.0f, (float) (aCanvas.getWidth() / 2), (float) aCanvas.getHeight());
    }

    public static Bitmap doHorizontalMirroring(Context aContext, int resId) {
        return doHorizontalMirroring(BitmapFactory.decodeResource(aContext.getResources(), resId));
    }

    public static Bitmap doHorizontalMirroring(Bitmap aDefaultBitmap) {
        // Works on a mutable ARGB_8888 copy, so the input bitmap is left untouched and a new
        // mirrored bitmap is returned.
        Bitmap bmp = aDefaultBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
    }

    public static void setCurrentSystemLayoutDirection(Context aContext) {
        currentDirectionConf = aContext.getResources().getConfiguration().getLayoutDirection();
    }

    public static int getCurrentSystemLayoutDirection() {
        return currentDirectionConf;
    }
}

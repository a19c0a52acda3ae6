/*
 * Static drawing helpers. Two methods paint an anti-aliased rounded rectangle over the canvas's
 * current clip bounds, and two lighten colors toward white, either one ARGB value or every pixel
 * of a bitmap. shadeBitmap runs each pixel through shadeColor, so both give the same per-pixel
 * result. Each call builds its own Paint, and no state is shared between calls.
 */
package com.lordedor.office.hcell.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class GraphicsUtils {
    /**
     * The rectangle is the clip bounds, so the caller picks the painted area by setting the clip;
     * radius is used for both corner axes.
     */
    public static void fillRoundRect(Canvas canvas, int color, int radius) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);

        RectF rectF = new RectF(canvas.getClipBounds());
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }
    public static void drawStrokedRoundRect(Canvas canvas, int fillColor, int lineColor, int lineWidth, int radius) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(fillColor);
        paint.setStrokeWidth(lineWidth);

        RectF rectF = new RectF(canvas.getClipBounds());
        // The stroke is centered on the rectangle's edge, so insetting by half the line width
        // keeps it inside the clip bounds; integer division means a width of 3 insets by 1.
        rectF.inset(lineWidth / 2, lineWidth / 2);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // The same paint and rectangle are reused, so the outline is drawn over the fill just
        // painted.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    public static int shadeColor(int color, boolean originalIsLargerColor) {
        // step 1: separate into ARGB
        int alpha = (color >> 24) & 0x000000ff;
        int red = (color >> 16) & 0x000000ff;
        int green = (color >> 8) & 0x000000ff;
        int blue = color & 0x000000ff;

        // Step 2: pick shade ratio
        int shadeRatioBase = 96;
        int shadeRatioChange = 32;

        // The ratio is 128 when originalIsLargerColor is true and 64 otherwise; it is the weight,
        // out of 255, kept from the original channel.
        int shadeRatio = shadeRatioBase + (originalIsLargerColor ? shadeRatioChange : -shadeRatioChange);

        // Step 3: apply shade
        red = ((((shadeRatio * 255) * red) + ((255 - shadeRatio) * 255 * 255)) / (255 * 255));
        green = ((((shadeRatio * 255) * green) + ((255 - shadeRatio) * 255 * 255)) / (255 * 255));
        blue = ((((shadeRatio * 255) * blue) + ((255 - shadeRatio) * 255 * 255)) / (255 * 255));

        return (alpha << 24) + (red << 16) + (green << 8) + blue;
    }

    public static Bitmap shadeBitmap(Bitmap orgBitmap, boolean originalIsLargerColor) {
        int orgWidth = orgBitmap.getWidth();
        int orgHeight = orgBitmap.getHeight();
        int size = orgWidth * orgHeight;
        int[] pixels = new int[size];
        // The result is a new bitmap with the source's size and config; the source is only read.
        Bitmap shadeBitmap = Bitmap.createBitmap(orgWidth, orgHeight, orgBitmap.getConfig());
        orgBitmap.getPixels(pixels, 0, orgWidth, 0, 0, orgWidth, orgHeight);

        for (int i = 0; i < size; ++i) {
            pixels[i] = shadeColor(pixels[i], originalIsLargerColor);
        }

        shadeBitmap.setPixels(pixels, 0, orgWidth, 0, 0, orgWidth, orgHeight);

        return shadeBitmap;
    }
}

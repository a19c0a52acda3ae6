package com.lordedor.androidpc.common.control.skin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.lordedor.androidpc.common.control.data.Size;

/**
 * Low-level drawing primitives. The argument order of colour and thickness differs between
 * methods, and both are ints. The methods where this matters are marked.
 */
public interface IPainter 
{
    void fillRect(Rect rect, int color, Canvas canvas);

    void onTrimMemoryUiHidden();

    /**
     * Colour comes before thickness here and in drawPath.
     */
    void outlineRect(Rect rect, int lineColor, int width, Canvas canvas);

    void dashOutlineRect(Rect rect, int lineColor, int width, Canvas canvas);

    void drawLine(float startX, float startY, float stopX, float stopY, int borderColor, Canvas canvas);

    /**
     * Takes a bounding Rect instead of two end points.
     */
    void drawLine2(Rect drawRect, int borderColor, Canvas canvas);

    /**
     * Same as the overload above, with a thickness added before the Canvas.
     */
    void drawLine(float startX, float startY, float stopX, float stopY, int lineColor, int strokeWidth, Canvas
            canvas);

    void drawBottomLine(Rect rect, int width, int color, Canvas canvas);

    void drawPath(Path path, int color, int strokeWidth, Canvas canvas);

    void fillLinearGradientRect(Rect rect, boolean isVertical, int startColor, int endColor,
                                Canvas canvas);

    /**
     * Four booleans in a fixed order: left, top, right, bottom. The compiler cannot catch a
     * swap.
     */
    void drawLineToCenter(Rect rect, int lineColor, int strokeWidth, boolean left, boolean top,
                          boolean right, boolean bottom, Canvas canvas);

    void fillLinearGradientRoundRect(Rect rect, int rx, int ry, boolean isVertical,
                                     int startColor, int endColor, Canvas canvas);

    void drawImage(Bitmap image, int calcDrawX, int calcDrawY, int alpha, Canvas canvas);

    void drawImage(Bitmap image, int calcDrawX, int calcDrawY, Canvas canvas);

    void drawImage(Bitmap bitmap, Rect srcRect, Rect destRect, Canvas canvas);

    /**
     * Every drawText and alignment overload below follows one order. It is text, fontPath, then
     * optionally bold, then a point or Rect, then colour and size, then optionally
     * a Typeface just before the Canvas.
     */
    void drawText(String text, String fontPath, int x, int y, int color, float textSize, Canvas
            canvas);

    void drawText(String text, String fontPath, int x, int y, int color, float textSize,
                  Typeface typeface, Canvas canvas);

    void drawText(String text, String fontPath, Rect rect, int color, float textSize, Canvas
            canvas);

    void drawText(String text, String fontPath, Rect rect, int color, float textSize, Typeface
            typeface, Canvas canvas);

    void drawText(String text, String fontPath, boolean bold, int x, int y,
                  int color, float textSize, Canvas canvas);

    void drawText(String text, String fontPath, boolean bold, int x, int y,
                  int color, float textSize, Typeface typeface, Canvas canvas);

    void drawText(String text, String fontPath, boolean bold, Rect rect, int color, float textSize, Canvas canvas);

    void drawText(String text, String fontPath, boolean bold, Rect rect, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToCenter(String text, String fontName, boolean bold, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToCenter(String text, String fontName, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToCenter(String text, String fontName, boolean bold, Rect rect, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToCenter(String text, String fontName, Rect rect, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToHCenter(String text, String fontPath, boolean bold, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToHCenter(String text, String fontPath, boolean bold, Rect rect, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToHCenter(String text, String fontPath, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToHCenter(String text, String fontPath, Rect rect, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToVCenter(String text, String fontPath, boolean bold, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToVCenter(String text, String fontPath, boolean bold, Rect rect, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToVCenter(String text, String fontPath, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToVCenter(String text, String fontName, Rect rect, int color, float textSize, Typeface typeface, Canvas canvas);

    /**
     * The right-aligned family has no Typeface overloads.
     */
    void drawTextToRight(String text, String fontPath, boolean bold, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToRight(String text, String fontPath, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToVBottom(String text, String fontPath, boolean bold, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToVBottom(String text, String fontPath, boolean bold, Rect rect, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToVBottom(String text, String fontPath, Rect rect, int color, float textSize, Canvas canvas);

    void drawTextToVBottom(String text, String fontName, Rect rect, int color, float textSize, Typeface typeface, Canvas canvas);

    /**
     * The centre-and-radius form takes only a colour. The Rect form below takes the radius
     * before the colour.
     */
    void fillCircle(int x, int y, int radius, int color, Canvas canvas);

    void fillCircle(Rect rect, int radius, int fillColor, Canvas canvas);

    void outlineCircle(int x, int y, int lineWidth, int radius, int borderColor, Canvas canvas);

    void fillEllipse(Rect rEllipse, int color, Canvas canvas);

    /**
     * As in the int form above and outlineEllipse, thickness comes before colour here. Both are
     * ints.
     */
    void outlineCircle(Rect rect, int lineWidth, int radius, int borderColor, Canvas canvas);

    void outlineEllipse(Rect rect, int lineWidth, int borderColor, Canvas canvas);

    /**
     * rx and ry are the corner radii and a single int carries the colour.
     * outlineRoundRect adds a separate thickness before it.
     */
    void fillRoundRect(Rect rect, int rx, int ry, int fillColor, Canvas canvas);

    void outlineRoundRect(Rect rect, int rx, int ry, int lineWidth, int borderColor, Canvas canvas);

    /**
     * Four booleans sit between the two ints and the colour, so their order is easy to misplace.
     */
    void fillRoundRect(Rect rect, int rx, int ry, boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom, int fillColor, Canvas canvas);

    /**
     * fillPath and outlinePath take no arguments, not even a Canvas.
     */
    void fillPath();

    void outlinePath();

    void drawGradation(Rect rect, float centerX, float centerY, int[] color, float[] stops, Canvas
            canvas);

    void fillTiledImage(Bitmap bitmapData, Rect rectTiling, int rx, int ry, Canvas canvas);

    void drawImageToCenter(Bitmap image, Rect rect, Canvas canvas);

    int getBreakTextEndIndex(String text, String fontPath, Typeface typeface, float textSize, float fill_width);

    /**
     * Same result type as getBreakTextEndIndex, but the size arguments are named width here and
     * fill_width there.
     */
    int getBreakTextEndIndexBySpace(String text, String fontName, Typeface typeface, float textSize, float width);

    Size getTextBoundSize(String text, String fontPath, Typeface typeface, float textSize, boolean bold);


    boolean isEllipsisLength(String text, String fontPath, boolean bold, float textSize, float rectWidth);

    /**
     * Matches the arguments of isEllipsisLength, with a Typeface inserted after the font path.
     */
    String substringAndEllipsis(String text, String fontPath, Typeface typeface, boolean bold, float textSize, float rectWidth);

    Size getSymbolTextBoundSize(String text, Typeface typeface, float textSize);
    
    /**
     * Unlike the other text methods, this one takes a Typeface but no font path.
     */
    void drawSymbolText(String text, Typeface typeface, Rect rect, int color, float textSize, Canvas recycledCanvas);

    void destroy();
}

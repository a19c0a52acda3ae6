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
     * Colour comes before thickness here and in outlineEllipse and drawPath.
     */
    void outlineRect(Rect rect, int lineColor, int thickness, Canvas canvas);

    void dashOutlineRect(Rect rect, int lineColor, int thickness, Canvas canvas);

    void drawLine(float x1, float y1, float x2, float y2, int lineColor, Canvas canvas);

    /**
     * Takes a bounding Rect instead of two end points.
     */
    void drawLine2(Rect bound, int lineColor, Canvas canvas);

    /**
     * Same as the overload above, with a thickness added before the Canvas.
     */
    void drawLine(float x1, float y1, float x2, float y2, int lineColor, int thickness, Canvas
            canvas);

    void drawBottomLine(Rect bound, int lineColor, int lineSize, Canvas canvas);

    void drawPath(Path path, int color, int thickness, Canvas canvas);

    void fillLinearGradientRect(Rect rect, boolean reverse, int startColor, int endColor,
                                Canvas canvas);

    /**
     * Four booleans in a fixed order: startX, endX, startY, endY. The compiler cannot catch a
     * swap.
     */
    void drawLineToCenter(Rect rect, int lineColor, int lineSize, boolean startX, boolean endX,
                          boolean startY, boolean endY, Canvas canvas);

    void fillLinearGradientRoundRect(Rect rect, int radius, int lineSize, boolean reverse,
                                     int startColor, int endColor, Canvas canvas);

    void drawImage(Bitmap image, int calcDrawX, int calcDrawY, int alpha, Canvas canvas);

    void drawImage(Bitmap image, int calcDrawX, int calcDrawY, Canvas canvas);

    void drawImage(Bitmap bitmap, Rect srcRect, Rect destRect, Canvas canvas);

    /**
     * Every drawText and alignment overload below follows one order. It is text, ignoredText, then
     * optionally ignoreFirstSpaceChar, then a point or Rect, then colour and size, then optionally
     * a Typeface just before the Canvas.
     */
    void drawText(String text, String ignoredText, int x, int y, int color, float textSize, Canvas
            canvas);

    void drawText(String text, String ignoredText, int x, int y, int color, float textSize,
                  Typeface typeface, Canvas canvas);

    void drawText(String text, String ignoredText, Rect rText, int color, float textSize, Canvas
            canvas);

    void drawText(String text, String ignoredText, Rect rText, int color, float textSize, Typeface
            typeface, Canvas canvas);

    void drawText(String text, String ignoredText, boolean ignoreFirstSpaceChar, int x, int y,
                  int color, float textSize, Canvas canvas);

    void drawText(String text, String ignoredText, boolean ignoreFirstSpaceChar, int x, int y,
                  int color, float textSize, Typeface typeface, Canvas canvas);

    void drawText(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Canvas canvas);

    void drawText(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToCenter(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToCenter(String text, String ignoredText, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToCenter(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToCenter(String text, String ignoredText, Rect rText, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToHCenter(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToHCenter(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToHCenter(String text, String ignoredText, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToHCenter(String text, String ignoredText, Rect rText, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToVCenter(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToVCenter(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToVCenter(String text, String ignoredText, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToVCenter(String text, String ignoredText, Rect rText, int color, float textSize, Typeface typeface, Canvas canvas);

    /**
     * The right-aligned family has no Typeface overloads.
     */
    void drawTextToRight(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToRight(String text, String ignoredText, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToVBottom(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToVBottom(String text, String ignoredText, boolean ignoreFirstSpaceChar, Rect rText, int color, float textSize, Typeface typeface, Canvas canvas);

    void drawTextToVBottom(String text, String ignoredText, Rect rText, int color, float textSize, Canvas canvas);

    void drawTextToVBottom(String text, String ignoredText, Rect rText, int color, float textSize, Typeface typeface, Canvas canvas);

    /**
     * The centre-and-radius form takes only a colour. The Rect form below also takes a thickness
     * after the colour.
     */
    void fillCircle(int x, int y, int radius, int color, Canvas canvas);

    void fillCircle(Rect rCircle, int color, int thickness, Canvas canvas);

    void outlineCircle(int x, int y, int lineWidth, int radius, int borderColor, Canvas canvas);

    void fillEllipse(Rect rEllipse, int color, Canvas canvas);

    /**
     * Unlike the int form above and outlineEllipse, thickness comes before colour here. Both are
     * ints.
     */
    void outlineCircle(Rect rCircle, int thickness, int color, int mode, Canvas canvas);

    void outlineEllipse(Rect rEllipse, int color, int thickness, Canvas canvas);

    /**
     * A single int carries the colour here, named thicknessColor as in the int outlineCircle.
     * outlineRoundRect adds a separate thickness after it.
     */
    void fillRoundRect(Rect rect, int radius, int thicknessColor, int mode, Canvas canvas);

    void outlineRoundRect(Rect rect, int radius, int thicknessColor, int thickness, int mode, Canvas canvas);

    /**
     * Four booleans sit between the two ints and mode, so their order is easy to misplace.
     */
    void fillRoundRect(Rect rect, int topLeft, int topRight, boolean flipHorizontal, boolean flipVertical, boolean reverse, boolean inner, int mode, Canvas canvas);

    /**
     * fillPath and outlinePath take no arguments, not even a Canvas.
     */
    void fillPath();

    void outlinePath();

    void drawGradation(Rect rect, float centerX, float centerY, int[] color, float[] stops, Canvas
            canvas);

    void fillTiledImage(Bitmap image, Rect rectTiling, int alpha, int repeatDiv, Canvas canvas);

    void drawImageToCenter(Bitmap image, Rect rect, Canvas canvas);

    int getBreakTextEndIndex(String text, String ignoredText, Typeface typeface, float textSize, float fill_width);

    /**
     * Same result type as getBreakTextEndIndex, but the size arguments are named width here and
     * fill_width there.
     */
    int getBreakTextEndIndexBySpace(String source, String target, Typeface typeface, float textSize, float width);

    Size getTextBoundSize(String src, String drawnString, Typeface typeface, float fontSize, boolean ignoreFirstSpace);


    boolean isEllipsisLength(String text, String ellipsis, boolean checkEndPunctuation, float width, float maxWidth);

    /**
     * Matches the arguments of isEllipsisLength, with a Typeface inserted after the ellipsis
     * string.
     */
    String substringAndEllipsis(String text, String ellipsis, Typeface typeface, boolean checkEndPunctuation, float width, float maxWidth);

    Size getSymbolTextBoundSize(String text, Typeface typeface, float textSize);
    
    /**
     * Unlike the other text methods, this one takes a maximum width but no separate ignored-text
     * string.
     */
    void drawSymbolText(String text, Typeface typeface, Rect bound, int color, float maxWidth, Canvas recycledCanvas);

    void destroy();
}

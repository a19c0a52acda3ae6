/*
 * Text and bitmap helpers for drawn controls: two functions fit a caption to a pixel width, and
 * two build a new bitmap with a solid-colour border around a source bitmap. The caption helpers
 * measure candidates with Paint.getTextBounds at the given font size and typeface. They start from
 * a character count estimated from the width ratio and then step one character at a time until the
 * measured width fits, so the estimate only saves measurements. The bitmap helpers leave the
 * source untouched and draw it unscaled onto a larger canvas filled with the border colour.
 */
package com.lordedor.androidpc.common.control.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * 추가된 기능.
 */
public class ControlExpandUtil {

    /**
     * Returns null when the caption already fits, so callers can keep the original text; otherwise
     * returns the longest tried prefix plus "..." that fits, or just "..." if none does. Example:
     * a 20-character caption measuring 300 px against 150 px gives pos = 20 * 0.5 + 2 = 12, so 12
     * characters plus "..." are measured first, then 11, and so on.
     */
    public static String getCroppedCaption(final int totalWidth, final int fontSize, 
                                           final String caption, final Typeface typeface) {
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(fontSize);
        paint.setTypeface(typeface);
        paint.getTextBounds(caption, 0, caption.length(), rect);

        int curWidth = rect.width();
        if (curWidth > totalWidth) {
            String tmp = "";
            float f = (float)totalWidth / (float)curWidth;
            int pos = (int)(caption.length() * f) + 2;
            // Caps the first candidate at one character shorter than the full caption.
            if ((caption.length() - 1) < pos) {
                pos = caption.length() - 1;
            }
            tmp = caption;

            // Runs at least once because curWidth still exceeds totalWidth here; pos drops after
            // each measurement, so tmp always holds the last prefix that was measured.
            while (curWidth > totalWidth) {
                if (pos <= 0) {
                    return "...";
                }
                tmp = caption.substring(0, pos);
                tmp += "...";
                paint.getTextBounds(tmp, 0, tmp.length(), rect);
                curWidth = rect.width();
                pos--;
            }
            return tmp;
        }
        return null;
    }

    /**
     * 텍스트를 스트링으로 반환하기전에, 폭에 맞게 알아서 개행하는 함수.
     * @param totalWidth 최대 폭.
     * @return caption 개행이 추가된 최종 변환된 텍스트.
     */
    public static String getWrappedCaption(final int totalWidth, final int fontSize, 
                                           String data, final Typeface typeface) {
        // Breaks lines by inserting "\n" at character positions with no regard to words; text that
        // already fits comes back unchanged, and "" means invalid input or a width too narrow for
        // even one character.
        if (totalWidth <= 0 || fontSize <= 0 || data == null || data.isEmpty()) {
            return "";
        }
        final Rect rect = new Rect();
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(fontSize);
        paint.setTypeface(typeface);
        paint.getTextBounds(data, 0, data.length(), rect);

        int curWidth = rect.width();
        if (curWidth <= totalWidth) {
            return data;
        } else {
            float f = (float) totalWidth / (float) curWidth;
            // 한 줄에 들어갈 것으로 예상되는 글자 수, 이후 줄에서도 그대로 사용한다.
            final int initPos = (int) (data.length() * f) + 2;
            int pos = initPos;
            if ((data.length() - 1) < pos) {
                pos = data.length() - 1;
            }
            String tmp = data;
            String ret = "";
            // Each pass settles one line: pos moves until data.substring(0, pos) is the longest
            // prefix that fits, then that prefix is emitted and cut from data. Example: 30
            // characters measuring 600 px against 200 px give initPos = 30 * (200 / 600) + 2 = 12,
            // the starting guess for every line.
            while (pos < data.length()) {
                if (pos <= 0) {
                    return "";
                }
                tmp = data.substring(0, pos);
                paint.getTextBounds(tmp, 0, tmp.length(), rect);
                curWidth = rect.width();
                if (curWidth < totalWidth) {
                    // Grows while the prefix one character longer still fits; here a width exactly
                    // equal to totalWidth counts as fitting, while the shrinking branch below
                    // needs strictly less.
                    while (0 < pos && pos < data.length()) {
                        tmp = data.substring(0, pos + 1);
                        paint.getTextBounds(tmp, 0, tmp.length(), rect);
                        curWidth = rect.width();
                        if (totalWidth < curWidth) {
                            tmp = data.substring(0, pos);
                            break;
                        }
                        pos++;
                    }
                } else {
                    // Shrinks until the prefix is strictly narrower than totalWidth; if pos
                    // reaches zero not even one character fits, and the whole result becomes "".
                    while (0 < pos && pos < data.length()) {
                        pos--;
                        tmp = data.substring(0, pos);
                        paint.getTextBounds(tmp, 0, tmp.length(), rect);
                        curWidth = rect.width();
                        if (curWidth < totalWidth) {
                            break;
                        }
                    }
                    if (pos <= 0) {
                        return "";
                    }
                }
                // Growth reached the end of data, so the rest fits on one line and is appended
                // after the loop.
                if (pos >= data.length()) {
                    break;
                }
                ret += tmp;
                ret += "\n";
                data = data.substring(pos, data.length());
                // Once the rest fits the width, the loop ends and the rest is appended as the last
                // line.
                paint.getTextBounds(data, 0, data.length(), rect);
                if (rect.width() <= totalWidth) {
                    break;
                }
                // Resets the guess for the next line, capped to one character shorter than the
                // remaining text.
                pos = initPos;
                if ((data.length() - 1) < pos) {
                    pos = data.length() - 1;
                }
            }
            ret += data;
            return ret;
        }
    }

    /**
     * bitmap 주위에 color 색의 border를 borderSize의 절반씩 넣은 새로운 비트맵을 만들어 리턴함.
     */
    public static Bitmap makeBitmapBorder(final Bitmap bitmap, final int color, final int borderSize) {
        final int bw = bitmap.getWidth();
        final int bh = bitmap.getHeight();
        final int w = bw + borderSize;
        final int h = bh + borderSize;
        // The result is borderSize larger in each dimension and the source is offset by half of
        // it; the halving is integer division, so an odd borderSize of 5 leaves 2 px on the left
        // and top and 3 px on the right and bottom.
        final float x = (w - bw) / 2;
        final float y = (h - bh) / 2;
        final RectF dst = new RectF(x, y, x + bw, y + bh);
        // Uses the source's config, so the result has the same pixel format; drawColor fills the
        // whole bitmap and the source then covers the middle, unscaled because dst matches its
        // size.
        final Bitmap b = Bitmap.createBitmap(w, h, bitmap.getConfig());
        final Canvas c = new Canvas(b);
        c.drawColor(color);
        c.drawBitmap(bitmap, null, dst, null);
        return b;
    }

    /**
     * bitmap 주위에 color 색의 border를 넣은 새로운 비트맵을 만들어 리턴함.
     * @param lt distance to left
     * @param rt distance to top
     * @param rb distance to right
     * @param bb distance to bottom
     */
    public static Bitmap makeBitmapBorder(final Bitmap bitmap, final int color,
                                          final int lt, final int rt, final int rb, final int bb) {
        // lt and rt are the left and top offsets of the source, and rb and bb the extra width and
        // height added on the right and bottom, so the result measures (lt + width + rb) by (rt +
        // height + bb).
        final int bw = bitmap.getWidth();
        final int bh = bitmap.getHeight();
        final int bx = lt;
        final int by = rt;
        final int bx2 = bx + bw;
        final int by2 = by + bh;
        final Rect dst = RectObjectPool.getRect(bx, by, bx2, by2);
        final int w = bx2 + rb;
        final int h = by2 + bb;
        final Bitmap b = Bitmap.createBitmap(w, h, bitmap.getConfig());
        final Canvas c = new Canvas(b);
        c.drawColor(color);
        c.drawBitmap(bitmap, null, dst, null);
        // The pooled rect is handed back only after drawBitmap, which still reads it.
        RectObjectPool.releaseRect(dst);
        return b;
    }
}

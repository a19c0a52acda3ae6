/*
 * Draws shapes, images, gradients and text onto an Android Canvas, and measures and fits text so
 * callers can wrap or shorten it before drawing. Most methods borrow a Paint from PaintObjectPool,
 * set its style, colour, stroke and typeface for that one call, draw or measure, and hand the
 * paint back before returning. The outline methods also borrow a Rect from RectObjectPool. Text
 * placement turns a target point or rect into a baseline using the paint's ascent (negative, above
 * the baseline) and descent (positive, below it). Across calls the painter keeps only a context
 * and a font map, which destroy releases.
 */
package com.lordedor.androidpc.common.control.skin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;

import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.PaintObjectPool;
import com.lordedor.androidpc.common.control.util.RectObjectPool;

import java.util.Map;

public class Painter implements IPainter
{
    private Map<String, String> fontMap;

    private Context context;

    public Painter(Context context)
    {
        super();
        this.context = context;
    }

    /**
     * The public methods here that call this hand the paint back with PaintObjectPool.releasePaint
     * before they return, so any new method that borrows a paint must do the same on every path.
     */
    private Paint generatePaintObject()
    {
        return PaintObjectPool.getPaint();
    }
    
    private Paint generatePaintObject(String fontName,
            float textSize)
    {
        return generatePaintObject((Typeface)null, textSize);
    }

    /**
     * Sets fill style, anti-aliasing and text size. A null typeface leaves the borrowed paint's
     * typeface as it is. Callers that need a particular face call setTypeface afterwards, which
     * overrides whatever this sets.
     */
    private Paint generatePaintObject(Typeface fontName,
            float textSize)
    {
        Paint paint =  generatePaintObject();

        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        if (fontName != null)
        {
            paint.setTypeface(fontName);
        }

        return paint;
    }

    @Override
    public void fillRect(Rect rect,
            int color,
            Canvas canvas)
    {
        // Fill style with anti-aliasing covers the whole rect in one solid colour; no inset is
        // applied, unlike the outline methods.
        Paint paint =  generatePaintObject();
        
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);

        canvas.drawRect(rect, paint);
        
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawSymbolText(String symbolText,
            Typeface typeface,
            Rect rect,
            int color,
            float textSize,
            Canvas canvas)
    {
        // The baseline sits at rect.bottom minus the descent, so descenders end on the rect's
        // bottom edge; for example, bottom 100 and descent 4.2 give a baseline of 95.8.
        Paint paint = generatePaintObject(typeface, textSize);
        paint.setColor(color);
        // A rect of zero or negative width takes the else branch, where a space is drawn in front
        // of the symbol and shifts it right by one space width.
        if (rect.width() > 0)
        {
            canvas.drawText(symbolText, rect.left, rect.bottom
                    - paint.descent(), paint);
        }
        else
        {
            canvas.drawText(" " + symbolText, rect.left, rect.bottom
                    - paint.descent(), paint);
        }
        
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void dashOutlineRect(Rect rect,
            int color,
            int width,
            Canvas canvas)
    {
        // The dash pattern is on and off for twice the stroke width each, starting with a dash at
        // phase 0; width 3 gives 6 px dashes with 6 px gaps.
        Paint paint = generatePaintObject();
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[] { width * 2,
                        width * 2 }, 0));
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        
        // A stroke is centred on the rect's edge, so the rect is inset by half the stroke width to
        // pull the line inwards; width 4 gives inset 2, and the stroke then covers the 4 px just
        // inside the original edge. The inset is applied to the rect from the pool, which goes
        // back to the pool after drawing.
        Rect tempRect = RectObjectPool.getRect(rect);
        int inset = width / 2;
        tempRect.inset(inset, inset);

        canvas.drawRect(tempRect, paint);
        
        RectObjectPool.releaseRect(tempRect);
        PaintObjectPool.releasePaint(paint);
    }
    
    @Override
    public void outlineRect(Rect rect, int color, int width, Canvas canvas)
    {
        // Same inset rule as the dashed outline above, but with a solid stroke.
        Paint paint = generatePaintObject();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        
        Rect tempRect = RectObjectPool.getRect(rect);
        int inset = width / 2;
        tempRect.inset(inset, inset);

        canvas.drawRect(tempRect, paint);
        
        RectObjectPool.releaseRect(tempRect);
        PaintObjectPool.releasePaint(paint);
    }

    /**
     * Width is measureText truncated to an int. Height is the distance from the top of the ascent
     * to the bottom of the descent. For example, ascent -18.6 and descent 4.9 give 23.5, stored as
     * 23.
     */
    @Override
    public Size getSymbolTextBoundSize(String text,
            Typeface cambriaMath,
            float textSize)
    {
        Paint paint = generatePaintObject(cambriaMath, textSize);

        int boundWidth = (int) (paint.measureText(text));
        int boundHeight = (int) (-paint.ascent() + paint.descent());
        
        PaintObjectPool.releasePaint(paint);

        return new Size(boundWidth, boundHeight);
    }

    /**
     * Clears the context and, if a font map is set, empties it and drops it. The null check makes
     * a second call harmless.
     */
    @Override
    public void destroy()
    {
        DebugLog.d(
                "Control",
                "Painter::destroy call !!!");
        context = null;

        if (fontMap != null)
        {
            fontMap.clear();
            fontMap = null;
        }
    }

    @Override
    public void drawTextToVCenter(String text,
            String fontPath,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        // Delegates with bold off.
        drawTextToVCenter(text, fontPath, false, rect, color, size, canvas);
    }
    
    @Override
    public void drawTextToVCenter(String text,
            String fontPath,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        // The baseline centres the ascent-to-descent box in the rect. With rect 0..40, ascent -18
        // and descent 5: (40 - 18 - 5) / 2 = 8.5, cast to 8. Then 40 - 5 - 8 gives a baseline of
        // 27, so the glyph box spans 9..32, leaving 9 px above and 8 px below.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
         
        // Each term is cast to int on its own, so the baseline can be off by a pixel from the
        // exact float centre.
        int bottomLineY = (rect.bottom - (int) (paint.descent()))
                - (int) (((rect.height() + paint.ascent() - paint.descent()) / 2));
        canvas.drawText(text, rect.left, bottomLineY, paint);
        
        PaintObjectPool.releasePaint(paint);
    }    

    @Override
    public void drawTextToVCenter(String text,
            String fontPath,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        // Same vertical centring as the overload above, but the given typeface is set after the
        // paint is built, so it replaces the paint's current face.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        paint.setTypeface(typeface);
         
        int bottomLineY = (rect.bottom - (int) (paint.descent()))
                - (int) (((rect.height() + paint.ascent() - paint.descent()) / 2));
        canvas.drawText(text, rect.left, bottomLineY, paint);
        
        PaintObjectPool.releasePaint(paint);
    }    
    
    @Override
    public void drawTextToVCenter(String text,
            String fontName,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        // Delegates with bold off, keeping the typeface.
        drawTextToVCenter(text, fontName, false, rect, color, size, typeface, canvas);
    }
    
    @Override
    public int getBreakTextEndIndexBySpace(String text,
            String fontName,
            Typeface typeface,
            float size,
            float width)
    {
        int stringEndPoint = 0;
        Paint paint = generatePaintObject(fontName, size);
        paint.setTypeface(typeface);
        // breakText measures forwards from index 0 and returns how many characters fit within the
        // width, and that count is also the end index of the first line.
        stringEndPoint = paint.breakText(text, true, width, null);

        // Move the break back to the last space, if there is one
        if (text.length() != stringEndPoint)
        {
            String temp = text.substring(0, stringEndPoint + 1);
            int tempIdx = temp.lastIndexOf(" ");
            // A space only at index 0, or no space at all, keeps the character break, because
            // splitting there would leave an empty first line.
            if(tempIdx > 0)
            {
                stringEndPoint = tempIdx;
            }
        }
        
        PaintObjectPool.releasePaint(paint);

        return stringEndPoint;
    }
    
    @Override
    public int getBreakTextEndIndex(String text,
            String fontPath,
            Typeface typeface,
            float size,
            float width)
    {
        // Plain character break with no search for a space. The result is the count of leading
        // characters that fit, from 0 up to text.length().
        int stringEndPoint = 0;
        Paint paint = generatePaintObject(fontPath, size);
        paint.setTypeface(typeface);
        stringEndPoint = paint.breakText(text, true, width, null);

        PaintObjectPool.releasePaint(paint);

        return stringEndPoint;
    }

    @Override
    public String substringAndEllipsis(final String text,
            final String fontPath,
            Typeface typeface,
            boolean bold,
            final float textSize,
            final float rectWidth)
    {
        String returnString = text;
        int stringEndPoint = 0;
        // The paint takes bold and typeface before measuring, so the width check matches how the
        // text will be drawn with the same settings.
        Paint paint = generatePaintObject(fontPath, textSize);
        
        paint.setFakeBoldText(bold);
        paint.setTypeface(typeface);

        // Text whose measured width equals rectWidth counts as fitting and comes back unchanged.
        boolean needEllipsis = rectWidth < paint.measureText(text);

        if (needEllipsis)
        {
            // The ellipsis is measured in front of the text so its width is charged against
            // rectWidth. The count that fits, minus the one ellipsis character, is how many
            // original characters to keep. Example: if 8 characters of "…abcdefghij" fit, then
            // "abcdefg" plus "…" is returned.
            stringEndPoint = paint.breakText("\u2026"
                    + returnString, true, rectWidth, null);
            // A count of 0 means not even the ellipsis fits, so the result is empty. A count of 1
            // keeps no characters and returns the ellipsis alone.
            if (stringEndPoint > 0)
            {
                returnString = returnString.substring(0, stringEndPoint - 1)
                        + "\u2026";
            }
            else
            {
                returnString = "";
            }
        }

        PaintObjectPool.releasePaint(paint);
        
        return returnString;
    }

    @Override
    public boolean isEllipsisLength(String text,
            String fontPath,
            boolean bold,
            float textSize,
            float rectWidth)
    {
        // Same test as the start of substringAndEllipsis: true only when the measured width is
        // strictly greater than rectWidth.
        Paint paint = generatePaintObject(fontPath, textSize);

        paint.setFakeBoldText(bold);
        boolean isEllipsis = rectWidth < paint.measureText(text);
        PaintObjectPool.releasePaint(paint);
        return isEllipsis;

    }

    @Override
    public Size getTextBoundSize(String text,
            String fontPath,
            Typeface typeface,
            float textSize,
            boolean bold)
    {

        // Same height rule as getSymbolTextBoundSize: -ascent + descent, truncated to an int. Bold
        // and typeface are applied first so the width matches bold drawing.
        Paint paint = generatePaintObject(fontPath, textSize);
        
        paint.setFakeBoldText(bold);
        paint.setTypeface(typeface);

        int boundY = (int) (paint.ascent());
        int boundWidth = (int) (paint.measureText(text));
        int boundHeight = (int) (-boundY + paint.descent());
        
        PaintObjectPool.releasePaint(paint);

        return new Size(boundWidth, boundHeight);
    }

    @Override
    public void drawImage(Bitmap bitmap,
            int x,
            int y,
            Canvas canvas)
    {
        // Null and recycled bitmaps are skipped without drawing, since drawing a recycled bitmap
        // throws on Android.
        if(null != bitmap && !bitmap.isRecycled())
        {
            Paint paint =  generatePaintObject();
            canvas.drawBitmap(bitmap, x, y, paint);
            PaintObjectPool.releasePaint(paint);
        }
    }

    @Override
    public void drawImage(Bitmap bitmap,
            int x,
            int y,
            int alpha,
            Canvas canvas)
    {
        // Alpha is clamped to the 0..255 range that Paint accepts; 300 becomes 255 and -5 becomes
        // 0.
        if (alpha < 0)
        {
            alpha = 0;
        }
        else if (alpha > 255)
        {
            alpha = 255;
        }
        if(null != bitmap && !bitmap.isRecycled())
        {
            Paint paint =  generatePaintObject();
            // The paint's original alpha is put back before release, so the next borrower of this
            // pooled paint does not inherit the faded value.
            int previousAlpha = paint.getAlpha();
            paint.setAlpha(alpha);
            canvas.drawBitmap(bitmap, x, y, paint);
            paint.setAlpha(previousAlpha);
            PaintObjectPool.releasePaint(paint);
        }
    }

    @Override
    public void drawImage(Bitmap bitmap,
            Rect src,
            Rect dst,
            Canvas canvas)
    {
        // The src region of the bitmap is scaled to fill dst; the same null and recycled check as
        // the other overloads applies.
        if (null != bitmap && !bitmap.isRecycled())
        {
            Paint paint = generatePaintObject();
            canvas.drawBitmap(bitmap, src, dst, paint);
            PaintObjectPool.releasePaint(paint);
        }
    }

    @Override
    public void drawGradation(Rect rect,
            float rx,
            float ry,
            int[] gradationColors,
            float[] arrayOfPosition,
            Canvas canvas)
    {
        // LinearGradient needs at least two colours and a position for each, so a missing array or
        // a single colour draws nothing.
        if (gradationColors == null
                || arrayOfPosition == null
                || gradationColors.length < 2)
        {
            return;
        }

        // Rounded corners need a float rect, built from the int rect's four edges.
        RectF rectF = new RectF();
        rectF.set(rect.left, rect.top, rect.right, rect.bottom);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        int width = rect.width();
        Shader oldShader = paint.getShader();
        // The gradient spans the rect's width from its left edge and is clamped outside that range.
        LinearGradient linearGradient = new LinearGradient(rect.left, 0, rect.left + width, 0,
                gradationColors, arrayOfPosition, TileMode.CLAMP);
        // Colours vary along x only, so every row of the rounded rect shows the same gradient.
        paint.setShader(linearGradient);
        canvas.drawRoundRect(rectF, rx, ry, paint);
        paint.setShader(oldShader);

    }

    @Override
    public void drawLine2(Rect drawRect, 
            int borderColor,
            Canvas canvas)
    {
        // The rect is outlined on its own edges without any inset, and no stroke width is set
        // here.
        Paint paint = generatePaintObject();
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(borderColor);

        canvas.drawRect(drawRect, paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawLine(float startX,
            float startY,
            float stopX,
            float stopY,
            int borderColor,
            Canvas canvas)
    {
        // Draws with the borrowed paint's stroke width; the overload further down takes an
        // explicit width.
        Paint paint =  generatePaintObject();
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(borderColor);

        canvas.drawLine(startX, startY, stopX, stopY, paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawText(String text,
            String fontPath,
            int x,
            int y,
            int color,
            float size,
            Canvas canvas)
    {
        drawText(text, fontPath, false, x, y, color, size, canvas);
    }
    
    @Override
    public void drawText(String text,
            String fontPath,
            boolean bold,
            int x,
            int y,
            int color,
            float size,
            Canvas canvas)
    {
        // y marks the bottom of the text rather than the baseline. The baseline is raised by the
        // descent, so y 50 with descent 5 draws on 45.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        canvas.drawText(text, x, y - paint.descent(), paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawText(String text,
            String fontPath,
            int x,
            int y,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        drawText(text, fontPath, false, x, y, color, size, typeface, canvas);
    }
    
    @Override
    public void drawText(String text,
            String fontPath,
            boolean bold,
            int x,
            int y,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        // Same placement as the overload above; the typeface is set after the paint is built, so
        // it is the face used.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        paint.setTypeface(typeface);
        canvas.drawText(text, x, y - paint.descent(), paint);
        
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawText(String text,
            String fontPath,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        drawText(text, fontPath, false, rect, color, size, canvas);
    }
    
    @Override
    public void drawText(String text,
            String fontPath,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        // The text size stands in for line height: the baseline is rect.top + size - descent, so
        // top 10, size 20 and descent 5 put it at 25. The rect's height and right edge are not
        // used.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        canvas.drawText(text, rect.left, rect.top + size - paint.descent(),
                paint);
        PaintObjectPool.releasePaint(paint);
    }
    

    @Override
    public void drawText(String text,
            String fontPath,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        drawText(text, fontPath, false, rect, color, size, typeface, canvas);
    }
    
    @Override
    public void drawText(String text,
            String fontPath,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        // Same top-aligned placement with the given typeface.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        paint.setTypeface(typeface);
        canvas.drawText(text,
                rect.left, rect.top + size - paint.descent(), paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void fillPath()
    {

    }

    @Override
    public void fillCircle(int x,
            int y,
            int radius,
            int color,
            Canvas canvas)
    {
        // x and y are the circle's centre.
        Paint paint =  generatePaintObject();
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);

        canvas.drawCircle(x, y, radius, paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void fillEllipse(Rect rect,
            int fillColor,
            Canvas canvas)
    {
        // The oval is inscribed in the rect, touching the middle of each side.
        Paint paint = generatePaintObject();
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(fillColor);

        RectF rectF = new RectF(rect);
        canvas.drawOval(rectF, paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void onTrimMemoryUiHidden()
    {
    }

    @Override
    public void outlinePath()
    {
    }

    @Override
    public void fillRoundRect(Rect rect,
            int rx,
            int ry,
            int fillColor,
            Canvas canvas)
    {
        // Rounds all four corners.
        fillRoundRect(rect, rx, ry, true, true, true, true, fillColor, canvas);
    }
    
    @Override
    public void fillRoundRect(Rect rect,
            int rx,
            int ry,
            boolean leftTop,
            boolean rightTop,
            boolean rightBottom,
            boolean leftBottom,
            int fillColor,
            Canvas canvas)
    {
        Paint paint = generatePaintObject();
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(fillColor);

        // The whole shape is drawn with rounded corners first. Each corner whose flag is false is
        // then covered with an rx by ry rectangle in the same paint, which squares it off again.
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, rx, ry, paint);

        // Corners whose flag is false are filled square again
        if (!leftTop)
        {
            // Each branch sets all four sides of the shared rectF, so values left by an earlier
            // branch never leak into a later one. Example: rect (0,0,100,40) with rx = ry = 8 and
            // leftTop false fills (0,0,8,8).
            rectF.left = rect.left;
            rectF.top = rect.top;
            rectF.right = rectF.left + rx;
            rectF.bottom = rectF.top + ry;

            canvas.drawRect(rectF, paint);
        }
        if (!rightTop)
        {
            rectF.right = rect.right;
            rectF.top = rect.top;
            rectF.left = rectF.right - rx;
            rectF.bottom = rectF.top + ry;

            canvas.drawRect(rectF, paint);
        }
        if (!rightBottom)
        {
            rectF.right = rect.right;
            rectF.bottom = rect.bottom;
            rectF.left = rectF.right - rx;
            rectF.top = rectF.bottom - ry;

            canvas.drawRect(rectF, paint);
        }
        if (!leftBottom)
        {
            rectF.left = rect.left;
            rectF.bottom = rect.bottom;
            rectF.right = rectF.left + rx;
            rectF.top = rectF.bottom - ry;

            canvas.drawRect(rectF, paint);
        }
        
        PaintObjectPool.releasePaint(paint);
    }    
    
    @Override
    public void drawTextToCenter(String text,
            String fontName,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        drawTextToCenter(text, fontName, false, rect, color, size, canvas);
    }
    
    @Override
    public void drawTextToCenter(String text,
            String fontName,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        // Vertical placement matches drawTextToVCenter. Horizontally, the width is rounded up and
        // halved with integer division: rect 0..100 and width 37.2 give 38, then 19, so x = 50 -
        // 19 = 31.
        Paint paint = generatePaintObject(fontName, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        
        int bottomLineY = (rect.bottom - (int) (paint.descent()))
                - (int) (((rect.height() + paint.ascent() - paint.descent()) / 2));
        int stringWidth = (int) Math.ceil(paint.measureText(text));

        canvas.drawText(text, rect.centerX() - stringWidth / 2, bottomLineY,
                paint);
        PaintObjectPool.releasePaint(paint);
    }    

    @Override
    public void drawTextToCenter(String text,
            String fontName,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        drawTextToCenter(text, fontName, false, rect, color, size, typeface, canvas);
    }
    
    @Override
    public void drawTextToCenter(String text,
            String fontName,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        // Same centring as the overload above, using the given typeface for both measuring and
        // drawing.
        Paint paint = generatePaintObject(fontName, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        paint.setTypeface(typeface);
        
        int bottomLineY = (rect.bottom - (int) (paint.descent()))
                - (int) (((rect.height() + paint.ascent() - paint.descent()) / 2));
        int stringWidth = (int) Math.ceil(paint.measureText(text));

        canvas.drawText(text, rect.centerX() - stringWidth / 2, bottomLineY,
                paint);
        PaintObjectPool.releasePaint(paint);
    }    
    
    @Override
    public void drawTextToHCenter(String text,
            String fontPath,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        drawTextToHCenter(text, fontPath, false, rect, color, size, canvas);
    }
    
    @Override
    public void drawTextToHCenter(String text,
            String fontPath,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        // Centred horizontally as in drawTextToCenter, with the baseline at rect.top + size -
        // descent, so the text sits at the top of the rect.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        
        int stringWidth = (int) Math.ceil(paint.measureText(text));
        canvas.drawText(text, rect.centerX() - stringWidth / 2, rect.top
                + size - paint.descent(), paint);
        PaintObjectPool.releasePaint(paint);
    }
    
    @Override
    public void drawTextToHCenter(String text,
            String fontPath,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        drawTextToHCenter(text, fontPath, false, rect, color, size, typeface, canvas);
    }
    
    @Override
    public void drawTextToHCenter(String text,
            String fontPath,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        // Same as the overload above, with the given typeface applied before measuring.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        paint.setTypeface(typeface);
        
        int stringWidth = (int) Math.ceil(paint.measureText(text));
        canvas.drawText(text, rect.centerX() - stringWidth / 2, rect.top
                + size - paint.descent(), paint);
        PaintObjectPool.releasePaint(paint);
    }
    
    @Override
    public void drawTextToRight(String text,
            String fontPath,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        drawTextToRight(text, fontPath, false, rect, color, size, canvas);
    }
    
    @Override
    public void drawTextToRight(String text,
            String fontPath,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        // The baseline is centred vertically as in drawTextToVCenter. x is rect.right minus the
        // width rounded up, so the text ends at or just inside the right edge.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        
        int bottomLineY = (rect.bottom - (int) (paint.descent()))
                - (int) (((rect.height() + paint.ascent() - paint.descent()) / 2));
        int stringWidth = (int) Math.ceil(paint.measureText(text));
        canvas.drawText(text, rect.right - stringWidth, bottomLineY, paint);
        PaintObjectPool.releasePaint(paint);
    }
    
    @Override
    public void drawTextToVBottom(String text,
            String fontPath,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        drawTextToVBottom(text, fontPath, false, rect, color, size, canvas);
    }
    
    @Override
    public void drawTextToVBottom(String text,
            String fontName,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        drawTextToVBottom(text, fontName, false, rect, color, size, typeface, canvas);
    }
    
    @Override
    public void drawTextToVBottom(String text,
            String fontPath,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Canvas canvas)
    {
        // rect.top + rect.height() equals rect.bottom, so descenders end on the bottom edge;
        // rect.left is the start.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        
        canvas.drawText(text, rect.left, rect.top + rect.height()
                - paint.descent(), paint);
        PaintObjectPool.releasePaint(paint);
    }
    
    @Override
    public void drawTextToVBottom(String text,
            String fontPath,
            boolean bold,
            Rect rect,
            int color,
            float size,
            Typeface typeface,
            Canvas canvas)
    {
        // Same bottom alignment with the given typeface.
        Paint paint = generatePaintObject(fontPath, size);
        paint.setColor(color);
        paint.setFakeBoldText(bold);
        paint.setTypeface(typeface);
        
        canvas.drawText(text, rect.left, rect.top + rect.height()
                - paint.descent(), paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void fillTiledImage(Bitmap bitmapData,
            Rect rect,
            int rx,
            int ry,
            Canvas canvas)
    {
        Paint paint = generatePaintObject();
        
        paint.setAntiAlias(true);
        // The bitmap repeats in both directions. No local matrix is set, so the tiles are anchored
        // at the canvas origin rather than the rect's corner, and the rounded rect acts as the
        // clip.
        Shader oldShader = new BitmapShader(bitmapData, TileMode.REPEAT,
                TileMode.REPEAT);
        paint.setShader(oldShader);
        canvas.drawRoundRect(new RectF(rect), rx, ry, paint);
        
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void outlineRoundRect(Rect rect,
            int rx,
            int ry,
            int lineWidth,
            int borderColor,
            Canvas canvas)
    {
        // Inset by half the line width, as outlineRect does, so the stroke stays inside the rect;
        // the corner radii are used unchanged.
        Paint paint = generatePaintObject();
        
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(borderColor);
        paint.setStrokeWidth(lineWidth);

        RectF rectF = new RectF(rect);
        int inset = lineWidth / 2;
        rectF.inset(inset, inset);

        canvas.drawRoundRect(rectF, rx, ry, paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void outlineCircle(Rect rect,
            int lineWidth,
            int radius,
            int borderColor,
            Canvas canvas)
    {
        // The centre is radius px right of and below rect's top-left corner, so the circle's box
        // starts at that corner. The stroke is centred on the radius, so half the line width lies
        // outside that box.
        Paint paint = generatePaintObject();
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(borderColor);
        paint.setStrokeWidth(lineWidth);

        canvas.drawCircle(rect.left + radius, rect.top + radius, radius, paint);
        
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void outlineCircle(int x,
            int y,
            int lineWidth,
            int radius,
            int borderColor,
            Canvas canvas)
    {
        // x and y are the centre; as above, half the line width falls outside the radius.
        Paint paint = generatePaintObject();
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(borderColor);
        paint.setStrokeWidth(lineWidth);

        canvas.drawCircle(x, y, radius, paint);
        
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void outlineEllipse(Rect rect,
            int lineWidth,
            int borderColor,
            Canvas canvas)
    {
        // Inset by half the line width, so the stroked oval stays within the rect.
        Paint paint = generatePaintObject();
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(borderColor);
        paint.setStrokeWidth(lineWidth);

        RectF rectF = new RectF(rect);
        int inset = lineWidth / 2;
        rectF.inset(inset, inset);

        canvas.drawOval(rectF, paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawPath(Path path,
            int lineColor,
            int strokeWidth,
            Canvas canvas)
    {
        // The path is only stroked, never filled, whatever shape it closes.
        Paint paint = generatePaintObject();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        canvas.drawPath(path, paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawImageToCenter(Bitmap bitmap,
            Rect rect,
            Canvas canvas)
    {
        // The offsets become negative when the bitmap is larger than the rect, and it then
        // overflows evenly on both sides. Example: rect width 100 and bitmap width 60 give x =
        // left + 20. The recycled check happens in drawImage.
        if(null != bitmap)
        {
            int width = rect.width();
            int bitmapWidth = bitmap.getWidth();
            int x = rect.left + (width - bitmapWidth) / 2;

            int height = rect.height();
            int bitmapHeight = bitmap.getHeight();
            int y = rect.top + (height - bitmapHeight) / 2;

            drawImage(bitmap, x, y, canvas);
        }
    }

    @Override
    public void fillLinearGradientRect(Rect rect,
            boolean isVertical,
            int startColor,
            int endColor,
            Canvas canvas)
    {
        Paint paint = generatePaintObject();
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        Shader oldShader = paint.getShader();
        LinearGradient linearGradient = null;
        // Vertical runs startColor at the top to endColor at the bottom; horizontal runs from the
        // left to the right edge. CLAMP extends the end colours past those points.
        if (isVertical)
        {
            linearGradient = new LinearGradient(rect.left, rect.top, rect.left,
                    rect.bottom, startColor, endColor, TileMode.CLAMP);
        }
        else
        {
            linearGradient = new LinearGradient(rect.left, rect.top, rect.right,
                    rect.top, startColor, endColor, TileMode.CLAMP);
        }
       
        paint.setShader(linearGradient);
        // The shader supplies the colour, so no paint colour is set.
        canvas.drawRect(rect, paint);
        paint.setShader(oldShader);
        
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void fillLinearGradientRoundRect(Rect rect,
            int rx,
            int ry,
            boolean isVertical,
            int startColor,
            int endColor,
            Canvas canvas)
    {
        Paint paint = generatePaintObject();
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        Shader oldShader = paint.getShader();
        LinearGradient linearGradient = null;
        // Same gradient rule as fillLinearGradientRect, filled as a rounded rect with radii rx and
        // ry.
        if (isVertical)
        {
            linearGradient = new LinearGradient(rect.left, rect.top, rect.left,
                    rect.bottom, startColor, endColor, TileMode.CLAMP);
        }
        else
        {
            linearGradient = new LinearGradient(rect.left, rect.top, rect.right,
                    rect.top, startColor, endColor, TileMode.CLAMP);
        }
       
        paint.setShader(linearGradient);
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, rx,
                ry, paint);
        paint.setShader(oldShader);
        
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawLine(float startX,
            float startY,
            float stopX,
            float stopY,
            int lineColor,
            int strokeWidth,
            Canvas canvas)
    {
        // Same as the other drawLine, but with an explicit stroke width.
        Paint paint = generatePaintObject();
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);

        canvas.drawLine(startX, startY, stopX, stopY, paint);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void fillCircle(Rect rect,
            int radius,
            int fillColor,
            Canvas canvas)
    {
        // Same centre rule as outlineCircle(Rect, ...): the circle's box starts at rect's top-left
        // corner.
        Paint paint =  generatePaintObject();
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(fillColor);

        canvas.drawCircle(rect.left + radius, rect.top + radius, radius, paint);
        PaintObjectPool.releasePaint(paint);
    }
    
    @Override
    public void drawLineToCenter(Rect rect, int color, int strokeWidth, boolean left, boolean top, boolean right, boolean bottom, Canvas canvas)
    {
        Paint paint = generatePaintObject();
        paint.setColor(color);
        paint.setAntiAlias(true);
        // drawLine always strokes, so FILL style still draws the lines, at the given stroke width.
        paint.setStyle(Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        
        // Integer centre of rect, in canvas coordinates. The arms run from the centre to rect's
        // left, top, right and bottom edges.
        int centerX = (rect.width() / 2) + rect.left;
        int centerY = (rect.height() / 2) + rect.top;
        // Each true flag draws one arm from the centre to that edge; all four flags give a cross.
        // For rect (0,0,11,11) the centre is (5,5), so the right arm runs from 5 to 11.
        if(true == left)
        {
            canvas.drawLine(rect.left, centerY, centerX, centerY, paint);
        }
        if(true == top)
        {
            canvas.drawLine(centerX, rect.top, centerX, centerY, paint);
        }
        if(true == right)
        {
            canvas.drawLine(centerX, centerY, rect.right, centerY, paint);
        }
        if(true == bottom)
        {
            canvas.drawLine(centerX, centerY, centerX, rect.bottom, paint);
        }
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawBottomLine(Rect rect,
            int width,
            int color,
            Canvas canvas)
    {
        // A fresh Rect is filled, so the caller's rect keeps its top. Its top is moved up to width
        // px above the bottom, giving a band along the bottom edge: bottom 50 and width 2 fill
        // rows 48..50.
        Rect rectClone = new Rect(rect);
        rectClone.top = rectClone.bottom - width;
        fillRect(rectClone, color, canvas);
    }

}

/*
 * Holds the font and background colors, fill-pattern index and flags for one color or pattern
 * choice, and can render a preview bitmap for it. The init overloads set these values. DrawPatten
 * turns the selected pattern row into an 8 by 8 tile in the two colors and repeats it across a
 * line and down the bitmap. It then frames the result in black.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.office.hcell.editor.hcelllib.util.ColorUtil;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FilterColorButton extends Button
{
    /**
     * These fields are public, and DrawPatten reads the two colors directly. A value of -1 marks
     * background, pattern and index as unset.
     */
    public int m_nFontColor;
    public int m_nBackgroundColor;
    public int m_nFilPatten;
    public int m_nIndex;
    public boolean m_bIsCheck;
    public boolean m_bIsCellColor;

    public FilterColorButton(Context context, ISkin skin, String handlerName) {
        super(context, skin, handlerName);
        m_nFontColor = -1;
        // -1 has all bits set, so the XOR with 1 << 29 clears only bit 29, giving 0xDFFFFFFF as
        // the initial font color.
        m_nFontColor = m_nFontColor ^ (1 << 29);
        m_nBackgroundColor = -1;
        m_nFilPatten = -1;
        m_nIndex = -1;
        m_bIsCheck = false;
        m_bIsCellColor = false;
    }

    /**
     * nWidth and nHeight are in dp and are converted to pixels. nFillPatten selects a row of the
     * pattern table. A value of -1 returns null, and any other value outside 0 to 18 throws
     * ArrayIndexOutOfBoundsException. Each call allocates a new bitmap.
     */
    public Bitmap DrawPatten(int nFillPatten, int nWidth, int nHeight)
    {
        // Both colors pass through ColorUtil.toOpaqueColor before painting.
        int nFontColor = ColorUtil.toOpaqueColor(m_nFontColor);
        int nBackColor = ColorUtil.toOpaqueColor(m_nBackgroundColor);

        nWidth = DisplayUtil.pixelFromDP(nWidth);
        nHeight = DisplayUtil.pixelFromDP(nHeight);

        Bitmap bitmap = null;
        Paint paint = null;

        if (nFillPatten != -1)
        {
            // Each row has eight bytes, one for each tile row k. Within a byte, bit 0x80 maps to
            // column 0 and bit 0x01 to column 7.
            byte[][] abtFillPattern = new byte[][]{
                    { (byte)(0x00), (byte)(0x00), (byte)(0x00), (byte)(0x00), (byte)(0x00), (byte)(0x00), (byte)(0x00), (byte)(0x00) },
                    { (byte)(0xFF), (byte)(0xFF), (byte)(0xFF), (byte)(0xFF), (byte)(0xFF), (byte)(0xFF), (byte)(0xFF), (byte)(0xFF) },
                    { (byte)(0xAA), (byte)(0x55), (byte)(0xAA), (byte)(0x55), (byte)(0xAA), (byte)(0x55), (byte)(0xAA), (byte)(0x55) },
                    { (byte)(0x88), (byte)(0x22), (byte)(0x88), (byte)(0x22), (byte)(0x88), (byte)(0x22), (byte)(0x88), (byte)(0x22) },
                    { (byte)(0x77), (byte)(0xDD), (byte)(0x77), (byte)(0xDD), (byte)(0x77), (byte)(0xDD), (byte)(0x77), (byte)(0xDD) },
                    { (byte)(0x00), (byte)(0x00), (byte)(0xFF), (byte)(0xFF), (byte)(0x00), (byte)(0x00), (byte)(0xFF), (byte)(0xFF) },
                    { (byte)(0xCC), (byte)(0xCC), (byte)(0xCC), (byte)(0xCC), (byte)(0xCC), (byte)(0xCC), (byte)(0xCC), (byte)(0xCC) },
                    { (byte)(0x66), (byte)(0x33), (byte)(0x99), (byte)(0xCC), (byte)(0x66), (byte)(0x33), (byte)(0x99), (byte)(0xCC) },
                    { (byte)(0xCC), (byte)(0x99), (byte)(0x33), (byte)(0x66), (byte)(0xCC), (byte)(0x99), (byte)(0x33), (byte)(0x66) },
                    { (byte)(0x66), (byte)(0x66), (byte)(0x99), (byte)(0x99), (byte)(0x66), (byte)(0x66), (byte)(0x99), (byte)(0x99) },
                    { (byte)(0x66), (byte)(0x00), (byte)(0x99), (byte)(0x00), (byte)(0x66), (byte)(0x00), (byte)(0x99), (byte)(0x00) },
                    { (byte)(0xFF), (byte)(0xFF), (byte)(0xFF), (byte)(0x00), (byte)(0xFF), (byte)(0xFF), (byte)(0xFF), (byte)(0x00) },
                    { (byte)(0xEE), (byte)(0xEE), (byte)(0xEE), (byte)(0xEE), (byte)(0xEE), (byte)(0xEE), (byte)(0xEE), (byte)(0xEE) },
                    { (byte)(0x77), (byte)(0xBB), (byte)(0xDD), (byte)(0xEE), (byte)(0x77), (byte)(0xBB), (byte)(0xDD), (byte)(0xEE) },
                    { (byte)(0xEE), (byte)(0xDD), (byte)(0xBB), (byte)(0x77), (byte)(0xEE), (byte)(0xDD), (byte)(0xBB), (byte)(0x77) },
                    { (byte)(0xEE), (byte)(0xEE), (byte)(0xEE), (byte)(0x00), (byte)(0xEE), (byte)(0xEE), (byte)(0xEE), (byte)(0x00) },
                    { (byte)(0x77), (byte)(0xAA), (byte)(0xDD), (byte)(0xAA), (byte)(0x77), (byte)(0xAA), (byte)(0xDD), (byte)(0xAA) },
                    { (byte)(0x77), (byte)(0xFF), (byte)(0xDD), (byte)(0xFF), (byte)(0x77), (byte)(0xFF), (byte)(0xDD), (byte)(0xFF) },
                    { (byte)(0x7F), (byte)(0xFF), (byte)(0xF7), (byte)(0xFF), (byte)(0x7F), (byte)(0xFF), (byte)(0xF7), (byte)(0xFF) },
            };

            Lock lock = new ReentrantLock();
            lock.lock();
            bitmap = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.ARGB_8888);
            Canvas clCanvas = new Canvas(bitmap);

            Bitmap bmpLine = Bitmap.createBitmap(nWidth, 8, Bitmap.Config.ARGB_8888);
            Canvas clLineCanvas = new Canvas(bmpLine);

            // The 8 by 8 tile is painted point by point, then copied along bmpLine, and bmpLine is
            // then stacked down the output.
            Bitmap bmpPixel = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            Canvas clPixelCanvas = new Canvas(bmpPixel);

            paint = new Paint();
            // With stroke style and width 1, drawPoint sets a single pixel and drawRect draws a
            // one-pixel outline.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);

            int idx = 0;
            // All 64 tile pixels are written, in the font color where the bit is set and in the
            // background color otherwise. For a byte of 0x81 in row k, columns 0 and 7 get the
            // font color and columns 1 to 6 get the background.
            for(int k = 0; k < 8; k++)
            {
                byte bt = (byte)(abtFillPattern[nFillPatten][idx++] & 0xff);

                if ((bt & 0x01) == 0x01)
                {
                    paint.setColor(nFontColor);
                    clPixelCanvas.drawPoint(7, k, paint); // 우
                }
                else
                {
                    paint.setColor(nBackColor);
                    clPixelCanvas.drawPoint(7, k, paint); // 우
                }
                if ((bt & 0x02) == 0x02)
                {
                    paint.setColor(nFontColor);
                    clPixelCanvas.drawPoint(6, k, paint);
                }
                else
                {
                    paint.setColor(nBackColor);
                    clPixelCanvas.drawPoint(6, k, paint);
                }
                if ((bt & 0x04) == 0x04)
                {
                    paint.setColor(nFontColor);
                    clPixelCanvas.drawPoint(5, k, paint);
                }
                else
                {
                    paint.setColor(nBackColor);
                    clPixelCanvas.drawPoint(5, k, paint);
                }
                if ((bt & 0x08) == 0x08)
                {
                    paint.setColor(nFontColor);
                    clPixelCanvas.drawPoint(4, k, paint);
                }
                else
                {
                    paint.setColor(nBackColor);
                    clPixelCanvas.drawPoint(4, k, paint);
                }
                if ((bt & 0x10) == 0x10)
                {
                    paint.setColor(nFontColor);
                    clPixelCanvas.drawPoint(3, k, paint);
                }
                else
                {
                    paint.setColor(nBackColor);
                    clPixelCanvas.drawPoint(3, k, paint);
                }
                if ((bt & 0x20) == 0x20)
                {
                    paint.setColor(nFontColor);
                    clPixelCanvas.drawPoint(2, k, paint);
                }
                else
                {
                    paint.setColor(nBackColor);
                    clPixelCanvas.drawPoint(2, k, paint);
                }
                if ((bt & 0x40) == 0x40)
                {
                    paint.setColor(nFontColor);
                    clPixelCanvas.drawPoint(1, k, paint); // 좌
                }
                else
                {
                    paint.setColor(nBackColor);
                    clPixelCanvas.drawPoint(1, k, paint); // 좌
                }
                if ((bt & 0x80) == 0x80)
                {
                    paint.setColor(nFontColor);
                    clPixelCanvas.drawPoint(0, k, paint); // 좌
                }
                else
                {
                    paint.setColor(nBackColor);
                    clPixelCanvas.drawPoint(0, k, paint); // 좌
                }
            }

            for (int i = 1; i < nWidth; i = i + 8)
            {
                clLineCanvas.drawBitmap(bmpPixel, i, 0, null);
            }

            for (int j = 0; j < nHeight; j = j + 8)
            {
                // Each line is drawn at x = 1, so column 0 of the output stays transparent. Rows
                // step by 8 from y = 0, and the last one is clipped by nHeight.
                clCanvas.drawBitmap(bmpLine, 1, j, null);
            }

            // Draw rectangle.
            paint.setColor(0xFF000000);
            // The frame runs from x = 1 to nWidth - 1 and from y = 0 to nHeight - 1, along the
            // edges of the tiled area.
            clCanvas.drawRect(new RectF(1, 0, nWidth -1, nHeight -1), paint);
            lock.unlock();

        }
        // The result is null when nFillPatten is -1, so callers must handle a missing bitmap.
        return bitmap;
    }

    /**
     * This overload leaves m_nIndex unchanged. The five-argument form also sets it.
     */
    public void init(int nForeColor, int nBackColor, int nFillPatten,  boolean bIsCell)
    {
        m_nFontColor = nForeColor;
        m_nBackgroundColor = nBackColor;
        m_nFilPatten = nFillPatten;
        m_bIsCellColor = bIsCell;
    }

    /**
     * Same as the four-argument init, and it also stores the index.
     */
    public void init(int nForeColor, int nBackColor, int nFillPatten, int nIndex, boolean bIsCell)
    {
        m_nFontColor = nForeColor;
        m_nBackgroundColor = nBackColor;
        m_nFilPatten = nFillPatten;
        m_bIsCellColor = bIsCell;
        m_nIndex = nIndex;
    }

}

package com.tf.thinkdroid.pdf.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.tf.thinkdroid.pdf.pdf.PDFEncodedFont;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.PdfFont;

import java.util.Enumeration;

/** This is used to traverse a set of characters and paint them at certain positions */
public class FillOp extends GraphicElement {
    public char[] chars = new char[16];
    public char[] codes = new char[16];
    public int[] positions = new int[32];
    public int charCount = 0;
    public int codeCount = 0;
    public int capacity = 16;
    public boolean visible = true;// the fill Op should be visible...
    public char mode;
    public char codeSpace;
    public RenderStateKey key;

    /**
     * Looks up the cached render state key for the given font properties, creating and caching it when missing
     */
    public FillOp(XYRect bounds, int height, boolean stroke, boolean fill, int imageWidth, float fontSize, int writingMode, int fontId, int rotation,
            int cmykMode, int renderFlags, int width, char mode, PdfFont font, PageRenderer renderer) {
        super(bounds, height, null, null, null);
        this.mode = mode;
        codeSpace = (char) font.bytesPerGlyph();
        visible = true;
        int crc = RenderStateKey.computeCrc(writingMode, height, stroke, fill, imageWidth, fontSize, fontId, rotation, cmykMode, renderFlags, width,
                font);
        key = renderer.getCachedStateKey(crc);
        if (key == null) {
            key = new RenderStateKey(writingMode, height, stroke, fill, imageWidth, fontSize, fontId, rotation, cmykMode, renderFlags, width, font, crc);
            renderer.putCachedStateKey(crc, key);
        }
    }

    public void appendGlyph(char charCode, char code, int xPos, int yPos) {
        int idx = codeCount * 2;
        if (charCount == capacity || codeCount == capacity) {
            char[] newChars = new char[capacity *= 2];
            System.arraycopy(chars, 0, newChars, 0, charCount);
            chars = newChars;

            newChars = new char[capacity];
            System.arraycopy(codes, 0, newChars, 0, codeCount);
            codes = newChars;

            int[] newPos = new int[capacity * 2];
            System.arraycopy(positions, 0, newPos, 0, idx);
            positions = newPos;
        }

        chars[charCount++] = charCode;
        codes[codeCount++] = code;

        positions[idx++] = xPos;
        positions[idx] = yPos;
    }

    public void appendGlyphs(char[] chars, char[] codes, int[] positions, int size) {
        int idx = codeCount * 2;
        if (charCount + size > capacity || codeCount + size > capacity) {
            capacity = charCount >= codeCount ? charCount + size : codeCount + size;
            char[] newChars = new char[capacity];
            System.arraycopy(this.chars, 0, newChars, 0, charCount);
            this.chars = newChars;

            newChars = new char[capacity];
            System.arraycopy(this.codes, 0, newChars, 0, codeCount);
            this.codes = newChars;

            int[] newPos = new int[capacity * 2];
            System.arraycopy(this.positions, 0, newPos, 0, idx);
            this.positions = newPos;
        }
        System.arraycopy(chars, 0, this.chars, charCount, size);
        charCount += size;

        System.arraycopy(codes, 0, this.codes, codeCount, size);
        System.arraycopy(positions, 0, this.positions, idx, size * 2);
        codeCount += size;
    }

    public void adjustBounds(int xPos, int yPos) {
        if (mode == '\u00b4' && positions[(charCount - 1) * 2] > positions[0]) {
            mode = 0;
        }
        if (mode == 0) {
            if (xPos <= bounds.x + bounds.width)
                bounds.width += key.width;
            else
                bounds.width = xPos - bounds.x + 1;
            if (bounds.height == 0)
                bounds.height = key.width;
        } else if (mode == 'Z') {
            bounds.height = yPos - bounds.y + 1;
            if (bounds.width == 0)
                bounds.width = key.width;
        } else if (mode == '\u00b4') {
            bounds.width = bounds.width + bounds.x - xPos + 1;
            bounds.x = xPos;

        } else if (mode == '\u010e') {
            bounds.height = bounds.height + bounds.y - yPos + 1;
            bounds.y = yPos;
        } else {
            // let's just expand
            int oldX = bounds.x;
            if (xPos > oldX) {
                bounds.width = Math.max(bounds.width, xPos - oldX + 10);
            } else {
                int oldWidth = bounds.width;
                bounds.x = xPos - oldWidth - 10;
                bounds.width = oldX + oldWidth - (xPos - oldWidth) + 20;
            }
            int oldY = bounds.y;
            int oldHeight = bounds.height;
            if (yPos > oldY + oldHeight) {
                bounds.height = yPos - oldY + 10;
            } else {
                bounds.y = yPos - oldHeight - 10;
                bounds.height = oldY + oldHeight - (yPos - oldHeight) + 20;
            }
        }
    }

    /**
     * Adds a glyph at the device position and grows the bounds along the run's direction.
     */
    public void drawCharacter(char charCode, char code, int xPos, int yPos) {
        appendGlyph(charCode, code, xPos, yPos);
        adjustBounds(xPos, yPos);
    }

    /**
     * Sets the far edges of the bounds: right and bottom are device coordinates.
     */
    public void setExtent(int right, int bottom) {
        bounds.width = right - bounds.x;
        bounds.height = bottom - bounds.y;
    }

    /**
     * false drops the clip taken over from the state when the run was started, so the run is
     * drawn unclipped.
     */
    public void setClipPending(boolean pending) {
        if (!pending) {
            clipBounds = null;
            clipPaths = null;
        }
    }

    /**
     * Moves the run so that its first glyph lies at (x, y); the bounds move with it.
     */
    public void setOrigin(int x, int y) {
        if (codeCount == 0) {
            return;
        }
        int dx = x - positions[0];
        int dy = y - positions[1];
        for (int i = 0; i < codeCount * 2; i += 2) {
            positions[i] += dx;
            positions[i + 1] += dy;
        }
        bounds.x += dx;
        bounds.y += dy;
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return key.width;
    }

    public char[] getCodes() {
        char[] newCodes = new char[codeCount];
        System.arraycopy(codes, 0, newCodes, 0, codeCount);
        return newCodes;
    }

    public char[] getChars() {
        char[] newChars = new char[charCount];
        System.arraycopy(chars, 0, newChars, 0, charCount);
        return newChars;
    }

    public int getPositionCount() {
        return codeCount * 2;
    }

    public int[] getPositions() {
        int[] newP = new int[codeCount * 2];
        System.arraycopy(positions, 0, newP, 0, newP.length);
        return newP;
    }

    public final void drawOutlines(Paint paint, Canvas canvas, RenderState state, int[] fontSizes, boolean stroke, boolean fill, int color,
            int strokeColor, float strokeWidth) {
        // Do any of the sub elements overlap with the current rendering state
        int tempSize;
        int sizeDif = fontSizes[3];
        if (sizeDif != 0) {
            tempSize = (key.width * sizeDif + 5000) / 10000;
        } else {
            tempSize = (key.width * fontSizes[1] + 5000) / 10000;
        }
        if (tempSize < 1) {
            if (tempSize < 0) {
                tempSize = -tempSize;
            } else
                tempSize = 1;
        }
        int rWidth = state.deviceRect.x + state.deviceRect.width;
        int offset = tempSize * 3;

        int temp = color | 255 << 24;
        paint.setColor(temp);
        boolean alphaOn = hasAlpha();
        PdfFont font = key.font;
        int idx = 0;
        Matrix matrix = null;
        Path path = null;
        Path[] glyphPaths = font.glyphPaths;
        int[] glyphCodes = font.glyphCodes;
        for (int x = 0; x < codeCount; x++) {
            char code = codes[x];

            int xPos = positions[idx++] * state.zoomNum / state.zoomDen + state.offsetX;
            int yPos = positions[idx++] * state.zoomNum / state.zoomDen + state.offsetY;

            if (xPos + offset > state.deviceRect.x && xPos - tempSize < rWidth) {
                if (code < glyphCodes.length) {
                    int val = glyphCodes[code];
                    synchronized (font.glyphSet) {
                        if (!font.glyphSet[val])
                            font.selectEncoding(val);
                    }
                    Path glyphPath = glyphPaths[val];
                    if (glyphPath == null)
                        continue;
                    int[] matrixL = key.stateValues;
                    if (matrix == null) {
                        matrix = new Matrix();
                        float heightF = tempSize / font.fontSize;
                        float[] matrixF = new float[9];
                        matrixF[0] = heightF * (float) matrixL[0] / 100f;
                        matrixF[3] = heightF * (float) matrixL[1] / 100f;
                        heightF *= -1;
                        matrixF[1] = heightF * (float) matrixL[2] / 100f;
                        matrixF[4] = heightF * (float) matrixL[3] / 100f;
                        matrixF[8] = 1;
                        matrix.setValues(matrixF);
                    }
                    if (path == null)
                        path = new Path();
                    glyphPath.transform(matrix, path);
                    path.offset(xPos, yPos);

                    if (fill) {
                        if (alphaOn) {
                            paint.setAlpha(style.fillAlpha);
                        }
                        canvas.drawPath(path, paint);
                    }
                    if (stroke) {
                        paint.setStrokeWidth(strokeWidth);
                        paint.setColor(strokeColor | 0xff000000);
                        if (alphaOn) {
                            paint.setAlpha(style.strokeAlpha);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        canvas.drawPath(path, paint);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(temp);
                    }

                } else {
                    // try to draw as text
                    key.font.setWritingMode(4);
                    drawText(paint, canvas, state, fontSizes, stroke, fill, color, strokeColor, strokeWidth);
                    return;
                }
            }
        }

    }

    public final void drawText(Paint paint, Canvas canvas, RenderState state, int[] fontSizes, boolean stroke, boolean fill, int color,
            int strokeColor, float strokeWidth) {
        // Do any of the sub elements overlap with the current rendering state
        int rotation = key.rotation;
        int tempSize;
        int sizeDif = fontSizes[3];
        if (sizeDif != 0) {
            tempSize = (key.width * sizeDif + 5000) / 10000;
        } else {
            tempSize = (key.width * fontSizes[1] + 5000) / 10000;
        }
        if (tempSize < 1) {
            if (tempSize < 0) {
                tempSize = -tempSize;
            } else
                tempSize = 1;
        }

        // set the sizing
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(tempSize);
        boolean fakeItalics = false;
        if ((key.renderFlags & 2) != 0) {
            fakeItalics = true;
        }

        if (fakeItalics)
            paint.setTextSkewX(-0.25f);
        // We examine the codes that are known to be used to determine
        // which type of characters we are working with.
        char maxByte = 0;
        char minByte = (char) 0xffff;
        for (int i = 0; i < charCount; i++) {
            char currentChar = chars[i];
            if (currentChar > ' ' && currentChar < minByte)
                minByte = currentChar;
            if (currentChar > maxByte)
                maxByte = currentChar;
        }
        float[] scales = null;
        float[] widths = null;
        // high byte is all zero
        if (minByte <= 0xff) {
            widths = new float[charCount];
            scales = new float[charCount];
            paint.getTextWidths(chars, 0, charCount, widths);
            key.font.drawString(codes, 0, charCount, tempSize, scales);
        }
        PdfFont font = key.font;
        if ((font instanceof PDFEncodedFont || maxByte < 0x100) && !font.isSymbolic() && font.isSerif()) {
            paint.setTypeface(Typeface.SERIF);
        }
        char[] charHolder = null;
        Path circle = null;
        if (rotation != 0) {
            circle = new Path();
            charHolder = new char[1];
        }
        int xPos, yPos;
        float scaleX;
        int idx = 0;
        boolean alphaOn = this.hasAlpha();
        boolean blendFill = fill && stroke && color == strokeColor;
        if (blendFill && alphaOn) {
            if (style.fillAlpha != style.strokeAlpha) {
                blendFill = false;
            }
        }
        if (fill) {
            paint.setColor(color | 0xff000000);
            if (alphaOn) {
                paint.setAlpha(style.fillAlpha);
            }
            if (blendFill) {
                paint.setStrokeWidth(strokeWidth);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                paint.setStyle(Paint.Style.FILL);
            }
            int index = 0;
            for (int i = 0; i < charCount; i++) {
                xPos = (positions[index] * state.zoomNum / state.zoomDen) + state.offsetX;
                yPos = (positions[index + 1] * state.zoomNum / state.zoomDen) + state.offsetY;
                index += 2;
                char currentChar = chars[i];
                if (currentChar > ' ') {

                    scaleX = 1;
                    // scale down to size
                    if (currentChar < 0x100) {
                        float scaledLength = scales[i];
                        float normalLength = widths[i];
                        float widthDif = scaledLength - normalLength;
                        if (widthDif < -.5) {
                            // the font's glyph is narrower: squeeze the drawn glyph
                            scaleX = scaledLength / normalLength;
                        } else if (widthDif >= 2) {
                            // the font's glyph is wider: shift by half the excess
                            int diff = (int) (widthDif / 2);
                            if (rotation == 0)
                                xPos += diff;
                            else if (rotation == 90)
                                yPos += diff;
                            else if (rotation == 180)
                                xPos -= diff;
                            else if (rotation == 270)
                                yPos -= diff;
                        }
                    }
                    paint.setTextScaleX(scaleX);

                    if (rotation != 0) {
                        circle.rewind();
                        circle.moveTo(xPos, yPos);
                        circle.lineTo(xPos + key.stateValues[0] * 100, yPos + key.stateValues[1] * 100);
                        charHolder[0] = chars[i];
                        canvas.drawTextOnPath(charHolder, 0, 1, circle, 0, 0, paint);
                    } else {

                        canvas.drawText(chars, i, 1, xPos, yPos, paint);
                    }
                }

            }
        }
        if (stroke && !blendFill) {
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor | 0xff000000);
            if (hasAlpha()) {
                paint.setAlpha(style.strokeAlpha);
            }
            paint.setStyle(Paint.Style.STROKE);
            for (int i = 0; i < charCount; i++) {
                xPos = (positions[idx] * state.zoomNum / state.zoomDen) + state.offsetX;
                yPos = (positions[idx + 1] * state.zoomNum / state.zoomDen) + state.offsetY;
                idx += 2;
                char currentChar = chars[i];

                scaleX = 1;
                // scale down to size
                if (currentChar < 0x100 && currentChar > ' ') {
                    float scaledLength = scales[i];
                    float normalLength = widths[i];
                    float widthDif = scaledLength - normalLength;
                    if (widthDif < -.5) {
                        // the font's glyph is narrower: squeeze the drawn glyph
                        scaleX = scaledLength / normalLength;
                    } else if (widthDif >= 2) {
                        // the font's glyph is wider: shift by half the excess
                        int diff = (int) (widthDif / 2);
                        if (rotation == 0)
                            xPos += diff;
                        else if (rotation == 90)
                            yPos += diff;
                        else if (rotation == 180)
                            xPos -= diff;
                        else if (rotation == 270)
                            yPos -= diff;
                    }
                }
                paint.setTextScaleX(scaleX);
                if (rotation != 0) {
                    circle.rewind();
                    circle.moveTo(xPos, yPos);
                    circle.lineTo(xPos + key.stateValues[0] * 100, yPos + key.stateValues[1] * 100);
                    charHolder[0] = chars[i];
                    canvas.drawTextOnPath(charHolder, 0, 1, circle, 0, 0, paint);
                } else {
                    canvas.drawText(chars, i, 1, xPos, yPos, paint);
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextScaleX(1);
        if (fakeItalics) {
            paint.setTextSkewX(0f);
        }
    }

    public final void drawType3Glyphs(Paint paint, Canvas canvas, RenderState state, int[] fontSizes, int color) {
        PDFEncodedFont font = (PDFEncodedFont) key.font;

        synchronized (font.glyphCache) {
            int sizeDif = fontSizes[3];
            float fontsize;
            if (sizeDif != 0) {
                fontsize = key.width * sizeDif;
            } else {
                fontsize = key.width * fontSizes[1];
            }
            fontsize = fontsize / 10000f;
            if (fontsize == 0) {
                fontsize = 1;
            } else if (fontsize < 0) {
                fontsize = -fontsize;
            }

            // expand the used glyphs into cached drawing items
            font.cacheGlyphs(codes, codeCount, color);

            int[] matrixL = key.stateValues;
            Matrix matrix = new Matrix();
            float height = fontsize / key.font.fontSize;
            float[] matrixF = new float[9];
            matrixF[0] = height * (float) matrixL[0] / 100f;
            matrixF[3] = height * (float) matrixL[1] / 100f;
            float flipped = -height;
            matrixF[1] = flipped * (float) matrixL[2] / 100f;
            matrixF[4] = flipped * (float) matrixL[3] / 100f;
            matrixF[8] = 1;

            paint.setAntiAlias(true);
            boolean alphaOn = hasAlpha();
            if (alphaOn) {
                paint.setAlpha(style.fillAlpha);
            }
            int idx = 0;
            for (int i = 0; i < codeCount; i++) {
                char code = codes[i];

                int xPos = positions[idx++] * state.zoomNum / state.zoomDen + state.offsetX;
                int yPos = positions[idx++] * state.zoomNum / state.zoomDen + state.offsetY;
                // Draw the type 3 glyph
                if (code < 256 && font.cacheIndex[code] == 2) {

                    Enumeration e = font.glyphCache[code].elements.elements();
                    while (e.hasMoreElements()) {
                        GraphicElement fill = (GraphicElement) e.nextElement();
                        if (fill instanceof ImageFillItem) {
                            ImageFillItem imFill = (ImageFillItem) fill;
                            paint.setColor(imFill.color | 0xFF000000);
                            if (alphaOn) {
                                paint.setAlpha(style.fillAlpha);
                            }
                            Bitmap importedBump = imFill.image.getCachedBitmap();
                            matrix.setValues(matrixF);
                            matrix.preScale(imFill.matrixValues[0] / importedBump.getWidth() / 100f, imFill.matrixValues[3] / importedBump.getHeight()
                                    / 100f);
                            matrix.postTranslate(xPos + (imFill.offsetX * height * (float) matrixL[0] / 100f), yPos - (imFill.offsetY * height
                                    * (float) matrixL[3] / 100f));
                            canvas.drawBitmap(importedBump, matrix, paint);
                        } else if (fill instanceof PathObject) {
                            PathObject pathObj = (PathObject) fill;
                            if (pathObj.path != null) {
                                boolean fill1 = (pathObj.flags & 1) != 0;
                                boolean stroke1 = (pathObj.flags & 2) != 0;
                                paint.setColor(pathObj.color | 0xFF000000);
                                if (alphaOn) {
                                    paint.setAlpha(style.fillAlpha);
                                }
                                if (!stroke1)
                                    paint.setStyle(Paint.Style.FILL);
                                else {
                                    float width1 = pathObj.lineWidth * height;

                                    if (width1 < 1)
                                        width1 = 1;
                                    paint.setStrokeWidth(width1);
                                    if (!fill1)
                                        paint.setStyle(Paint.Style.STROKE);
                                    else
                                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                                }
                                matrix.setValues(matrixF);
                                Path path = new Path();
                                pathObj.path.transform(matrix, path);
                                path.offset(xPos, yPos);
                                canvas.drawPath(path, paint);
                            }
                        }
                    }
                }
            }
        }
    }

    public void setVisible(boolean vis) {
        this.visible = vis;
    }

    @Override
    public int estimateSize() {
        int size = super.estimateSize() + 36;
        size += chars.length * 2 + 16;
        size += codes.length * 2 + 16;
        size += positions.length * 4 + 16;
        return size;
    }

    @Override
    public void render(RenderState state) {
        // check if we are within the rendering window
        if (XYRect.intersects(bounds, state.scaledRect)) {
            int[] fontSizes = new int[6];
            int fontSize = RenderMath.identity(10000 * state.zoomNum / state.zoomDen);
            fontSizes[3] = fontSize;
            fontSizes[0] = fontSize;
            int mode = key.font.getWritingMode();
            if (key.font.dirty) {
                for (int x = 0; x < charCount; x++) {
                    if (chars[x] >= 12352) {
                        mode = 4;
                        break;
                    }
                }
            }

            Canvas canvas = state.canvas;
            // get paint ready
            Paint paint = state.paint;
            paint.setAntiAlias(true);
            paint.setXfermode(null);
            paint.setPathEffect(null);
            paint.setAlpha(255);

            boolean fill = (key.renderFlags & 0x10) != 0;
            boolean stroke = (key.renderFlags & 0x20) != 0;
            if (this.style != null) {
                applyPaint(paint, state);
                // skip when text is excluded or nothing is left to fill or stroke
                if (hasFlag('\u0002') || (!fill || hasFlag('\u0004')) && (!stroke || hasFlag('\b'))) {
                    return;
                }
            }
            paint.setStyle(Paint.Style.FILL);

            // set the transformation matrix
            canvas.save();
            int colorInt;
            int colorStroke;
            ColorPair colorPair = state.background;
            if (colorPair.index == -1) {
                if (mode != 3) {
                    colorInt = this.color;
                    colorStroke = key.rotation;
                } else {
                    colorInt = key.height;
                    colorStroke = colorInt;
                }
            } else {
                colorInt = colorPair.color & 0x00ffffff;
                colorStroke = colorInt;
            }

            float scale = (float) state.zoomNum / state.zoomDen;
            float strokeWidth = key.scale * scale;

            if (!fill && strokeWidth < 1)
                strokeWidth = 1;

            if (clipBounds != null || clipPaths != null) {

                Matrix transform = new Matrix();

                transform.setScale(scale, scale);
                transform.postTranslate(state.offsetX, state.offsetY);

                if (clipBounds != null) {
                    RectF scaledClip = clipBounds.toRectF();
                    scaledClip.left = scaledClip.left * scale + state.offsetX;
                    scaledClip.top = scaledClip.top * scale + state.offsetY;
                    scaledClip.right = scaledClip.right * scale + state.offsetX;
                    scaledClip.bottom = scaledClip.bottom * scale + state.offsetY;
                    canvas.clipRect(scaledClip);
                }
                if (clipPaths != null) {
                    if (visible) {
                        Path clipPath = new Path();
                        for (int x = 0, xx = clipPaths.length; x < xx; x++) {
                            clipPaths[x].transform(transform, clipPath);
                            canvas.clipPath(clipPath);
                        }
                    }
                }
            }
            if (mode == 4 || key.cmykMode) { // basic text
                drawText(paint, canvas, state, fontSizes, stroke, fill, colorInt, colorStroke, strokeWidth);
            } else if (mode == 1 || mode == 2) {// draw outlines
                drawOutlines(paint, canvas, state, fontSizes, stroke, fill, colorInt, colorStroke, strokeWidth);
            } else if (mode == 3) { // draw type 3 glyphs
                drawType3Glyphs(paint, canvas, state, fontSizes, colorInt);
            }

            // reset the transformation matrix
            canvas.restore();

        }
    }

    @Override
    public String toString() {
        return new String(chars, 0, charCount);
    }

    public FillOp(XYRect bounds, RenderStateKey key) {
        super(bounds, key.height, null, null, null);
        this.key = key;
    }
}

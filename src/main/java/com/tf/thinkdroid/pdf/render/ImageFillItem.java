package com.tf.thinkdroid.pdf.render;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.tf.thinkdroid.pdf.pdf.PdfImage;

import java.util.Vector;

/**
 * Renders an image embedded in the PDF document.
 * Masking with other image may be used.
 */
public class ImageFillItem extends GraphicElement
{
    public PdfImage image;
    public float [] matrixValues = new float[6];
    
    public float offsetX;
    public float offsetY;
    public byte flags;

    public ImageFillItem(XYRect rect, float offsetX, float offsetY, PdfImage image, int[] matrix, XYRect clip, Path [] clipPaths, Vector kids) 
    {
        super(rect, Color.RED, clip, clipPaths, kids);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.image = image;
		matrixValues[0] = matrix[0];
		matrixValues[1] = matrix[1];
		matrixValues[2] = -matrix[2];
		matrixValues[3] = -matrix[3];
		matrixValues[4] = matrix[4];
		matrixValues[5] = matrix[5];
    }

    public boolean visible = true;

    /**
     * The sample size of the picture, or null without one.
     */
    public ImageSize getSize()
    {
        return image != null ? new ImageSize(image.getWidth(), image.getHeight()) : null;
    }

    public boolean getVisible()
    {
        return visible;
    }
    
    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }
    
    /**
     * Estimates an approximate byte size of this element
     * 
     * @return estimated size of graphic element (bytes)
     */
    @Override
    public int estimateSize()
    {
        // magic number plus size of image cache
        int estimatedSize = super.estimateSize() + 5089;
        if (image != null)
        {
            estimatedSize += image.getCachedDataSize();
        }
        return estimatedSize;
    }

    @Override
    public void releaseImages()
    {
        super.releaseImages();
        if (image != null)
        {
            image.releaseCache();
            image.setCachedImage(null);
        }
    }
    
    public final void applyColorMatrix(Paint paint, float[] matrix)
    {
        if (matrix != null)
        {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        else
        {
            paint.setColorFilter(null);
        }
    }

    public final void drawWithMask(RenderState state, RectF rf, RectF clipf, Path clipPath, ImageFillItem mask)
    {
        PdfImage maskImage = mask.image;

        // Compute transformation matrices. 
        Matrix transformMatrix1 = new Matrix();
        computeMatrix(this.image, rf, matrixValues, state, transformMatrix1);
        
        Matrix transformMatrix2 = new Matrix();
        computeMatrix(maskImage, rf, matrixValues, state, transformMatrix2);

        // Compute intersection of device rect with current
        // clip rect and dummy rect.
        RectF r = new RectF(rf);
        RectF deviceRect = state.deviceRect.toRectF();
        r.intersect(deviceRect);
        if (clipf != null && !r.intersect(clipf))
        {
            // Image is not going to be rendered. 
            // Intersection is empty.
            return;
        }
        
        // Compute bounding box of rectangle (not path) to determine chunk size.
        Rect rr = new Rect();
        r.roundOut(rr);
        if ((rr.right <= rr.left) || (rr.bottom <= rr.top))
        {
            return;
        }

        int width = rr.right - rr.left;
        int height = rr.bottom - rr.top;
        
        Bitmap buffer1 = android.graphics.Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c1 = new Canvas(buffer1);
        c1.translate(-rr.left, -rr.top);
        
        Paint paint1 = new Paint();
        if (mask.image.getColorTransform() != null)
        {
            applyColorMatrix(paint1, mask.image.getColorTransform());
        }
        
        Bitmap buffer2 = android.graphics.Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c2 = new Canvas(buffer2);
        c2.translate(-rr.left, -rr.top);
        
        Paint paint2 = new Paint();
        if (this.image.getColorTransform() != null)
        {
            applyColorMatrix(paint2, this.image.getColorTransform());
        }
        
        // Compute chunk size.        
        Rect chunk = new Rect(rr);
        
        int[] buf = new int[width];
        int[] buf2 = new int[width];

        // Process chunk by chunk.
        for (int j = 0; j < height; j += height)
        {
            // Set size of current chunk.
            chunk.top = rr.top + j;
            chunk.bottom = chunk.top + height;
        
            // Erase bitmap.
            buffer1.eraseColor(0);

            synchronized (maskImage) 
            {
                synchronized (maskImage.getCachedBitmap()) 
                {
                    c1.drawBitmap(maskImage.getCachedBitmap(), transformMatrix2, paint1);
                }
            }
            c2.drawBitmap(this.image.getCachedBitmap(), transformMatrix1, paint2);
                        
            // Process line by line.
            // Here we apply the mask samples to the alpha channel.
            for (int k = 0; k < height; ++k)
            {
                buffer1.getPixels(buf, 0, width, 0, k, width, 1);
                buffer2.getPixels(buf2, 0, width, 0, k, width, 1);
                
                // Modify each sample in line of pixels.
                for (int i = 0; i < width; ++i)
                {
                    int green = buf[i] & 0x0000FF00;
                    if (green != 0x0000FF00)
                    {
                        // The green channel of the mask becomes
                        // the alpha channel of the image.
                        buf2[i] = (0x00FFFFFF & buf2[i]) | (green << 16);
                    }
                }
                // Store modifed image back to bitmap.
                buffer2.setPixels(buf2, 0, width, 0, k, width, 1);
                if ((state.renderer != null) &&
                        (state.renderer.stopped))
                    break;
            }
            // Put the masked chunk into its destination rectangle.
            state.canvas.drawBitmap(buffer2, null, chunk, state.paint);
                        
            // Change translation of destination to 
            // place it in position of next chunk.
            c1.translate(0.0f, -height);
            c2.translate(0.0f, -height);
            
            if ((state.renderer != null) &&
                    (state.renderer.stopped))
                break;
            
        }
        
        // Destroy whole bitmaps at last.
        buffer1.recycle();
        buffer2.recycle();          
    }
    
    public final void computeMatrix(PdfImage image, RectF rf, float matrixValues[], RenderState state, Matrix dime)
    {
        float scale = (float)state.zoomNum / state.zoomDen;
        Matrix rotate = new Matrix();
        if (image.predictorParam == 5)
        {
            float values[] = new float[9];
			values[0] = matrixValues[0] / 100f / image.getCachedWidth() * scale;
			values[3] = matrixValues[1] / 100f / image.getCachedWidth() * scale;
			values[1] = matrixValues[2] / 100f / image.getCachedHeight() * scale;
			values[4] = matrixValues[3] / 100f / image.getCachedHeight() * scale;
			values[2] = (offsetX) * scale + state.offsetX;
			values[5] = (offsetY) * scale + state.offsetY;
			values[8] = 1;
    		dime.setValues(values);
    		return;
        }
        else
        {
            if (image.predictorParam == 1)
            {
                rotate.setRotate(90f);
            }
            else if (image.predictorParam == 2)
            {
                rotate.setRotate(270f);
            }
            else if (image.predictorParam == 3)
            {            
                rotate.setScale(1f, -1f);
            }
            else if (image.predictorParam == 4)
                rotate.setScale(-1f, 1f);
        }
        // Source rectangle of the cached image.
        RectF imageRect = new RectF(0, 0, image.getCachedWidth(), image.getCachedHeight());
        rotate.mapRect(imageRect);
        // Map the image rectangle onto the item area.
        PageSize tiling = getTiling();
        if (tiling != null)
        {
        	dime.setRectToRect(imageRect, new RectF(0,0,tiling.width*scale, tiling.height*scale), Matrix.ScaleToFit.FILL);
        }
        else
        {
        dime.setRectToRect(imageRect, rf, Matrix.ScaleToFit.FILL);
        }
        dime.preConcat(rotate);    
    }
    
    @Override
    public void render(RenderState state)
    {
        if (!XYRect.intersects(this.bounds, state.scaledRect))
        {
            return;
        }
        // Setup destination rectangle in device coordinates.
        RectF dest = toDeviceRect(this.bounds, state);
        Canvas canvas = state.canvas;

        // Setup defaults before applying paint properties
        // from this graphic element. 
        Paint paint = state.paint;
        paint.setXfermode(null);
        paint.setPathEffect(null);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        
        // Apply paint properties if non-null style object is held.
        if (style != null)    
        {
            this.applyPaint(paint, state);
            if (hasFlag('\u0004'))
            {
                // Nothing more to do.
                return;
            }
        }
        
        canvas.save();
        try
        {
            Matrix mat = null;
            if (this.image != null
                    && this.image.getCachedBitmap() != null)
            {
                float scale = (float) state.zoomNum / state.zoomDen;
                RectF clipf = null;
                if (this.clipBounds != null)
                {
                    clipf = this.clipBounds.toRectF();
                    clipf.left = clipf.left * scale + state.offsetX;
                    clipf.top = clipf.top * scale + state.offsetY;
                    clipf.right = clipf.right * scale + state.offsetX;
                    clipf.bottom = clipf.bottom * scale + state.offsetY;
                }

                // Setup clip path.
                Path clipPath = null;
                if (this.clipPaths != null)
                {
                    mat = new Matrix();
                    mat.setScale(scale, scale);
                    mat.postTranslate(state.offsetX, state.offsetY);

                    clipPath = new Path();
                    int len = this.clipPaths.length;
                    for (int i = 0; i < len; i++)
                    {
                        this.clipPaths[i].transform(mat, clipPath);
                        canvas.clipPath(clipPath);
                    }
                }
                
                // Check if masking is requested for this image item.
                ImageFillItem maskItem = getFirstImage();
                if ((maskItem != null) &&
                        (maskItem.image != null) &&
                        (maskItem.image.getCachedBitmap() != null))
                {
                    // Special logics of masking.
                    drawWithMask(state, dest, clipf, clipPath, maskItem);
                }
                else
                {
                    // Regular rendering of image.
                    mat = new Matrix();
                    computeMatrix(this.image, dest, matrixValues, state, mat);
                    if (clipf != null)
                    {
                        canvas.clipRect(clipf);
                    }
                    // Flag 2 requests the image to be tiled over the area.
                    if ((this.flags & 2) == 2)
                    {
                        Bitmap b = android.graphics.Bitmap.createBitmap(this.image.getCachedBitmap(), 0, 0, this.image.getCachedWidth(),
                                this.image.getCachedHeight(), mat, true);
                        BitmapShader shader = new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setShader(shader);
                        canvas.drawRect(dest, paint);
                        paint.setShader(null);
                        b.recycle();
                    }
                    else
                    {
                        if (this.image.getColorTransform() != null)
                        {
                            applyColorMatrix(paint, this.image.getColorTransform());
                            canvas.drawBitmap(this.image.getCachedBitmap(), mat, paint);
                            applyColorMatrix(paint, null);
                        }
                        else
                        {
                            synchronized (this.image) 
                            {
                                synchronized (this.image.getCachedBitmap()) 
                                {
                                    canvas.drawBitmap(this.image.getCachedBitmap(), mat, paint);
                                }
                            }
                        }
                    }
                }

            }
            else
            {
                // Flag 1 marks an image that could not be rendered.
                if ((this.flags & 1) == 0)
                {
                    // Fill rectangle with gray.
                    paint.setColor(Color.LTGRAY);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(dest, paint);
                }
                else
                {
                    // Fill rectangle with white. 
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(dest, paint);
                    // Draw gray rectangle around.
                    paint.setColor(Color.GRAY);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1);
                    canvas.drawRect(dest, paint);
                    // And finally "X" in red.
                    paint.setColor(Color.RED);
                    try
                    {
                        canvas.drawLine(dest.left + 1, dest.top + 1,
                                        dest.right - 1, dest.bottom - 1, paint);
                        canvas.drawLine(dest.left + 1, dest.bottom - 1,
                                        dest.right - 1, dest.top + 1, paint);
                    }
                    catch (Exception e)
                    {
                        // Nothing to do.
                    }
                }
            }
        }
        catch (Exception e)
        {
            
        }
        canvas.restore();
    }
}

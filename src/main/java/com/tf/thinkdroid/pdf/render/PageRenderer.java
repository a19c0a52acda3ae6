/*
 * Holds one page's render target: an ARGB bitmap wrapped in a RenderState, sized from the page
 * dimensions and a pixel budget. resize must be called before renderAll or renderRange, because
 * those read the surface's bitmap; resize builds or reuses the surface, stores the background and
 * paints it. renderAll draws every element, while renderRange draws an inclusive slice and, when
 * asked to keep memory low, decodes missing image bitmaps on demand and frees them after each
 * draw. Any exception inside either render method is caught, so a failing element ends that pass
 * without reaching the caller.
 */
package com.tf.thinkdroid.pdf.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.tf.thinkdroid.pdf.pdf.PdfImage;

import java.util.Vector;

public class PageRenderer 
{
    public int pageIndex;
    public RenderState surface;
    public int bitmapWidth;
    /**
     * Resolution factor from computeSize, clamped to 1..200; it divides 300 when the viewport is
     * set.
     */
    public int scale;
    public ColorPair background = new ColorPair();
    /**
     * Only setDirty changes this flag; nothing here reads it.
     */
    public boolean dirty;
    public int bitmapHeight;

    
    /**
     * Computes the resolution and the bitmap size for a page. 
     * 
     * @param width original scale bitmap width in points
     * @param height original scale bitmap height in points
     * @param maxSize maximum size of screen in points
     * @return resolution, bitmap width and bitmap height
     */
    public static int[] computeSize(int width, int height, int maxSize) 
    {
        // Clamp the resolution to the range 1..200.
        int s = Math.max(1, Math.min(200, (int) (Math.sqrt((double) maxSize / (width / 100 * (height / 100))) * 300.0)));

        int sizes[] = new int[3];
        // Each side is scaled by s/30000. For width 61200, height 79200 and maxSize 480000:
        // 612*792 = 484704, sqrt(480000/484704)*300 is about 298, clamped to 200, so the bitmap is
        // 408 x 528. If a side is under 100, the integer product is 0, the double division gives
        // infinity and the clamp returns 200.
        sizes[0] = s;
        sizes[1] = width * s / 30000;
        sizes[2] = height * s / 30000;
        return sizes;
    }
    
    /**
     * Up to five attempts: each OutOfMemoryError cuts the pixel budget to three quarters and
     * retries. Any other exception drops the surface and zeroes the size, and the loop then ends.
     */
    public void resize(int index, int maxPixels, int width, int height, ColorPair backgroundIn)
    {
        this.pageIndex = index;
        boolean tryAgain = true;
        int count = 0;
        while (tryAgain && count < 5)
        {
            tryAgain = false;
            try
            {
                int [] sizes = computeSize(width, height, maxPixels);
                this.scale = sizes[0];
                int w = sizes[1];
                int h = sizes[2];

                // An existing surface is kept only when it still has a bitmap and the new size
                // matches, so repeated calls at the same size skip allocation.
                if (this.surface == null 
                    || this.surface != null && this.surface.bitmap == null 
                    || w != this.bitmapWidth
                    || h != this.bitmapHeight)
                {
                    // The old surface is released before the new bitmap is allocated, so its
                    // memory can be reclaimed first.
                    if (surface != null)
                    {
                        this.surface.release();
                    }
                    this.bitmapWidth = w;
                    this.bitmapHeight = h;
                    Bitmap b = android.graphics.Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    // set a canvas for drawing in a bitmap
                    Canvas backBufferCanvas = new Canvas(b);
                    Paint paint = new Paint();
                    this.surface = new RenderState(backBufferCanvas, paint, b);
                }
            }
            catch (OutOfMemoryError err)
            {
                tryAgain = true;
                ++count;
                maxPixels = maxPixels * 3 / 4;
            }
            catch (Exception e)
            {
                this.surface = null;
                this.bitmapWidth = 0;
                this.bitmapHeight = 0;
            }
        }
        // Runs even when every attempt failed; fillBackground then does nothing because the
        // surface is null.
        this.background = backgroundIn;
        fillBackground();
    }

    public void fillBackground() 
    {
        if (this.surface != null && this.surface.canvas != null)
        {
            // The colour comes from the ColorPair's index field.
            surface.canvas.drawColor(this.background.index);
        }
    }

    public ColorPair getBackground()
   {
        return background;
    }
    
    public int getBitmapHeight() 
    {
        return this.bitmapHeight;
    }

    public Bitmap getBitmap() 
    {
        return this.surface != null? this.surface.bitmap : null;
    }

    public int getPageIndex() 
    {
        return this.pageIndex;
    }
    
    public RenderState getSurface()
    {
        return this.surface;
    }

    public int getBitmapWidth() 
    {
        return this.bitmapWidth;
    }

    public boolean isDirty() 
    {
        return this.dirty;
    }

    public void renderAll(Vector elements) 
    {
        try
        {
            XYRect rect;
            rect = new XYRect(0, 0, this.surface.bitmap.getWidth(), this.surface.bitmap.getHeight());
            // The viewport takes the bitmap width and width*300/scale; with scale 200 and width
            // 408 that is 612. An exception from a null surface or a failing element is swallowed
            // and stops the remaining elements.
            this.surface.setViewport(rect.width, rect.width * 300 / this.scale, 0, 0, rect, this.background);
            int size = elements.size();
            for (int i = 0; i < size; i++)
            {
                ((GraphicElement) elements.elementAt(i)).render(this.surface);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Draws elements startIdx through endIdx inclusive. When keep is true, each element's images
     * are released right after it is drawn, so only one decoded image is held at a time.
     */
    public void renderRange(Vector elements, 
                            int startIdx, 
                            int endIdx, 
                            boolean keep,
                            ProgressListener monitor)
    {
        try
        {
            XYRect rect = new XYRect(0, 0, this.surface.bitmap.getWidth(), this.surface.bitmap.getHeight());        
            this.surface.setViewport(rect.width, rect.width * 300 / this.scale, 0, 0, rect, this.background);

            for (int i = startIdx; i <= endIdx; i++)
            {
                GraphicElement e = (GraphicElement) elements.elementAt(i);
                if (e instanceof ImageFillItem) 
                {
                    ImageFillItem im = (ImageFillItem) e;
                    PdfImage image = im.image;
                    if (image != null)
                    {
                        // Images are decoded here only when keep is true; otherwise an image with
                        // no cached bitmap is not drawn at all.
                        if (image.getCachedBitmap() == null && keep)
                        {
                            try
                            {
                                // The image is decoded at the item's bounds size; a null result
                                // sets flag 1 on the item.
                                CompressedBitmap bmp =
                                    im.image.renderImage(monitor,
                                                         im.bounds.width,
                                                         im.bounds.height,
                                                         1, 1, 0, 0);
                                                
                                im.image.setCachedImage(bmp);
                                // Mark the image as not renderable.
                                if (bmp == null)
                                    im.flags |= 1;
                            }
                            catch (Exception ex)
                            {
                            }
                        }
                        // Re-checked after decoding, so an image whose decode failed or threw is
                        // skipped in this pass.
                        if (im.image.getCachedBitmap() != null)
                        {
                            e.render(this.surface);
                            if (keep)
                            {
                                e.releaseImages();
                            }
                        }
                    }
                }
                else
                {
                    e.render(this.surface);
                    if (keep)
                    {
                        e.releaseImages();
                    }
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void setDirty(boolean flag) 
    {
        this.dirty = flag;
    }

}

/*
 * Renders one page into a new RGB_565 bitmap and returns it to the caller synchronously.
 * renderBitmap registers this object with the PageRenderer, and renderPageObjects posts the page
 * request and blocks on this object's monitor until onProgress reports state 15, 5 or 14. The
 * page's graphic elements, and optionally its annotations, are then drawn onto the bitmap before
 * endRender is called. The isWaiting flag, guarded by this object's lock, is the only state shared
 * between the waiting thread and the thread delivering progress.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.ColorPair;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PageSize;
import com.tf.thinkdroid.pdf.render.ProgressListener;
import com.tf.thinkdroid.pdf.render.RenderState;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.Vector;

public class PageBitmapRenderer
    implements ProgressListener
{

    public PageBitmapRenderer(PageRenderer pagerenderer)
    {
        document = pagerenderer;
    }

    // Releases the thread waiting in renderPageObjects once rendering reaches a final state.
    @Override
    public void onProgress(int state, int arg)
    {
        // Other states are intermediate progress and leave the waiter blocked.
        if(state != 15 && state != 5 && state != 14)
            return;
        synchronized(this)
        {
            isWaiting = false;
            notify();
        }
    }

    @Override
    public boolean isCancelled()
    {
        // Rendering is never reported as cancelled, so every request runs to its end.
        return false;
    }

    // Starts rendering the page and blocks until the document reports completion.
    public final Vector renderPageObjects(int i, int j, int k)
    {
        synchronized(this)
        {
            try
            {
                // The flag is set and the request posted while holding the lock, and onProgress
                // needs the same lock, so a completion from another thread cannot be lost before
                // wait begins.
                isWaiting = true;
                document.postAllRequests(i, 300, 300, 300, 300, j, k, false, false);
                // The loop re-checks the flag after every wakeup, including spurious ones. If no
                // final state is ever reported, this thread blocks forever. An interruption ends the
                // wait and restores the thread's interrupt flag. Any other exception ends the wait
                // silently.
                while(isWaiting)
                    wait();
            }
            catch(InterruptedException interruptedexception)
            {
                Thread.currentThread().interrupt();
            }
            catch(Exception exception) { }
        }
        // This runs even after an interrupted or failed wait, so the result may be incomplete.
        return document.getPageObjects(i);
    }

    public Bitmap renderBitmap(int i, Rect rect, boolean flag)
    {
        document.attachRenderer(this);
        Vector vector = renderPageObjects(i, rect.width(), rect.height());
        PageSize pagesize = document.getPageSize(i, 300, 300);
        // This is the largest whole scale, in units where 300 means 1:1, at which the page fits
        // the rect. Example: rect 600x800 and page 2550x3300 give min(70, 72) = 70, so the bitmap
        // is 595x770. A zero page dimension throws ArithmeticException, and a zero result makes
        // createBitmap throw.
        int i1 = Math.min((rect.width() * 300) / pagesize.width, (rect.height() * 300) / pagesize.height);
        int width = (pagesize.width * i1) / 300;
        int height = (pagesize.height * i1) / 300;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        RenderState renderstate = new RenderState(canvas, paint, bitmap);
        ColorPair colorpair = new ColorPair();
        canvas.drawColor(colorpair.index);
        // Errors and exceptions while drawing are swallowed, so a partly drawn bitmap is still
        // returned.
        try
        {
            renderstate.setViewport(i1, 300, 0, 0, new XYRect(0, 0, width, height), colorpair);
            for(int j = 0; j < vector.size(); j++)
                ((GraphicElement)vector.elementAt(j)).render(renderstate);

        }
        catch(Error error) { }
        catch(Exception exception) { }
        // Annotations are drawn after the page content, so they appear on top.
        if(flag)
        {
            try
            {
                Vector vector1 = document.getAnnotationManager().getRenderable(i);
                for(int i2 = 0; i2 < vector1.size(); i2++)
                    ((GraphicElement)vector1.elementAt(i2)).render(renderstate);

            }
            catch(Error error1) { }
            catch(Exception exception1) { }
        }
        // This is reached even when element rendering failed, since those failures are caught
        // above.
        document.endRender();
        return bitmap;
    }

    public boolean isWaiting;
    public PageRenderer document;

}

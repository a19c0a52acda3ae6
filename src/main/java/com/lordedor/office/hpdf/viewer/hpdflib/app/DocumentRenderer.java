/*
 * Renders PDF pages synchronously, onto a caller's canvas or a new bitmap, through a PageRenderer
 * that openDocument must create first. The object is also that renderer's progress listener. Each
 * draw call attaches it and then blocks in loadPageAndWait on this object's monitor. It resumes
 * when onProgress reports that rendering has ended. The requested clip rectangle is then scaled to
 * the target size, and each returned graphic element is painted through a RenderState. release
 * closes the document, or has the view close it, and nulls the shared references.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.tf.thinkdroid.pdf.pdf.BadCatalogException;
import com.tf.thinkdroid.pdf.pdf.DRMException;
import com.tf.thinkdroid.pdf.pdf.DamagedException;
import com.tf.thinkdroid.pdf.pdf.EncryptedException;
import com.tf.thinkdroid.pdf.pdf.OpenFileException;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.ColorPair;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PageSize;
import com.tf.thinkdroid.pdf.render.ProgressListener;
import com.tf.thinkdroid.pdf.render.RenderState;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.File;
import java.util.Vector;

public class DocumentRenderer implements ProgressListener
{
    /**
     * Created by openDocument; null before that and after release, in which case getPageCount
     * returns 0 and the clip-based draw methods return early.
     */
    public PageRenderer document;
    public boolean released = false;
    public boolean loading = false;
    /**
     * Set in loadPageAndWait and cleared by onProgress, both under this object's monitor, so the
     * waiting caller and the callback thread see a consistent value.
     */
    public boolean rendering;
    public int zoomPercent = 100;
    public int currentPage = 1;
    public int zoomMin = 1;
    public int zoomStep = 1;
    public int tileSize = 400;
    /**
     * Cleared before each request and set by progress code 17; only consulted when loadPageAndWait
     * is asked to wait for it.
     */
    public boolean pageReady;

    /**
     * Painted after the color pair's color, so a non-zero value replaces it across the whole
     * canvas.
     */
    public int backgroundColor;
    public Drawable background;
    /**
     * When set, release hands closing over to this view instead of closing the document itself.
     */
    public RenderView view;

    //-----------------------------------------------------------------------------

    @Override
    public void onProgress(int code, int value)
    {
        // Codes 15, 5 and 14 all end a wait on rendering. Code 17 only marks the page ready, so a
        // caller waiting on rendering alone keeps blocking after it.
        switch (code)
        {
            case 15:
            case 5:
            case 14:
                synchronized (this)
                {
                    rendering = false;
                    notify();
                }
                break;
            case 17:
                synchronized (this)
                {
                    pageReady = true;
                    notify();
                }
                break;
            default:
                break;
        }
    }

    //-----------------------------------------------------------------------------

    @Override
    public boolean isCancelled()
    {
        // Renders started from here are never cancelled by this listener.
        return false;
    }

    //-----------------------------------------------------------------------------

    public void release()
    {
        // Either the view closes the document or it is closed directly, but never both.
        if (view != null)
            view.closeDocument(false);
        else if (document != null)
            document.close();
        document = null;
        view = null;
        background = null;
    }

    //-----------------------------------------------------------------------------

    public void drawPage(int n, Canvas canvas, int width, int height)
    {
        // The full page size is requested at 7200 and used as the clip, so the whole page is
        // fitted into width by height.
        PageSize page = document.getPageSize(n, 7200, 7200);
        drawPageRect(n, canvas, width, height, new Rect(0, 0, page.width, page.height));
    }

    //-----------------------------------------------------------------------------

    public void drawPageRect(int n, Canvas canvas, int width, int height, Rect clipArea)
    {
        // An empty clip would divide by zero in the scale calculation below.
        if (document == null || clipArea.width() <= 0 || clipArea.height() <= 0)
        {
            return;
        }
        document.attachRenderer(this);

        Vector annotations = loadPageAndWait(n, width, height, false);
        // The smaller of the two scales is used, so the clip fits inside the target without
        // distortion. For example, width 600, height 800 and a 36000 by 60000 clip give dpiX 120
        // and dpiY 96, so dpi is 96 and the scaled clip is 480 by 800.
        int dpiX = 7200 * width / clipArea.width();
        int dpiY = 7200 * height / clipArea.height();
        int dpi = Math.min(dpiX, dpiY);

        int x = clipArea.left * dpi / 7200;
        int y = clipArea.top * dpi / 7200;
        int clipWidth = clipArea.width() * dpi / 7200;
        int clipHeight = clipArea.height() * dpi / 7200;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        RenderState rs = new RenderState(canvas, paint, null);
        ColorPair dc = document.getColorPair();
        canvas.drawColor(dc.index);
        // Painted over the whole canvas before the page; 0 skips it.
        if (this.backgroundColor != 0)
        {
            canvas.drawColor(this.backgroundColor);
        }

        try
        {
            // Shifting by the scaled clip origin puts the clip's top-left corner at canvas origin;
            // the viewport receives the same scaled rectangle.
            canvas.translate(-x, -y);
            rs.setViewport(dpi, 300, 0, 0, new XYRect(x, y, clipWidth, clipHeight), dc);
            int numAnnotations = annotations.size();
            for (int i = 0; i < numAnnotations; i++)
                ((GraphicElement) annotations.elementAt(i)).render(rs);
        }
        catch (Error | Exception e)
        {
        }

        // The catch swallows any failure while drawing elements, so endRender still runs even when
        // some elements were not drawn.
        document.endRender();
    }

    //-----------------------------------------------------------------------------

    public Bitmap renderPageBitmap(int n, int width, int height)
    {
        PageSize page = document.getPageSize(n, 7200, 7200);
        return renderBitmap(n, width, height, new Rect(0, 0, page.width, page.height));
    }

    //-----------------------------------------------------------------------------

    public Bitmap renderBitmap(int n, int width, int height, Rect clipArea)
    {
        if (document == null || clipArea.width() <= 0 || clipArea.height() <= 0)
        {
            return null;
        }
        document.attachRenderer(this);

        Vector annotations = loadPageAndWait(n, width, height, false);
        int dpiX = 7200 * width / clipArea.width();
        int dpiY = 7200 * height / clipArea.height();
        int dpi = Math.min(dpiX, dpiY);

        int x = clipArea.left * dpi / 7200;
        int y = clipArea.top * dpi / 7200;
        int clipWidth = clipArea.width() * dpi / 7200;
        int clipHeight = clipArea.height() * dpi / 7200;

        // The bitmap takes the scaled clip size, which can be smaller than width by height along
        // one axis (480 by 800 in the example above).
        Bitmap bitmap = Bitmap.createBitmap(clipWidth, clipHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        RenderState rs = new RenderState(canvas, paint, bitmap);
        ColorPair dc = document.getColorPair();
        canvas.drawColor(dc.index);
        if (this.backgroundColor != 0)
        {
            canvas.drawColor(this.backgroundColor);
        }

        try
        {
            canvas.translate(-x, -y);
            rs.setViewport(dpi, 300, 0, 0, new XYRect(x, y, clipWidth, clipHeight), dc);
            int numAnnotations = annotations.size();
            for (int i = 0; i < numAnnotations; i++)
                ((GraphicElement) annotations.elementAt(i)).render(rs);
        }
        catch (Error | Exception e)
        {
        }

        document.endRender();
        // Returns null only for a missing document or an empty clip; a failure during element
        // rendering still returns the partly drawn bitmap.
        return bitmap;
    }

    //-----------------------------------------------------------------------------

    public int getPageCount()
    {
        return document != null ? document.getPageCount() : 0;
    }

    //-----------------------------------------------------------------------------

    public final Vector loadPageAndWait(int n, int width, int height, boolean wait)
    {
        // Holding the monitor while resetting the flags and posting means a completion callback
        // cannot slip in before wait() releases the lock.
        synchronized (this)
        {
            try
            {
                rendering = true;
                pageReady = false;
                // Both callers in this class pass wait as false, so they block only until
                // rendering is cleared.
                document.postAllRequests(n, 300, 300, 300, 300, width, height, false, wait);

                // Block until rendering ends and, if requested, until the page is ready
                while (rendering || (wait && !rendering && !pageReady))
                    wait();
            }
            catch (Exception e)
            {
            }
        }
        // Reached even when the wait ends through an exception, such as an interrupt, so the
        // elements may belong to an unfinished page.
        return document.getPageAnnotations(n);
    }

    //-----------------------------------------------------------------------------

    public void openDocument(Uri path, String password) throws BadCatalogException, DRMException, DamagedException, EncryptedException, OpenFileException
    {
        // A fresh renderer replaces any previous one without closing it. Exceptions from openFile
        // propagate to the caller with document already set.
        document = new PageRenderer(0, 0, 0, 0, false, new ColorPair());
        File file = new File(path.getPath());
        document.openFile(file.getAbsolutePath(), password, null);
    }
}

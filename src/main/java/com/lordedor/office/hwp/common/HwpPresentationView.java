/*
 * A surface view that draws a presentation frame supplied by a DrawSource. onDraw asks the source
 * for its viewport and passes its size and offset with the holder's surface to drawFrame. While
 * drawFrame runs, freshCanvas holds the view's canvas, so drawDrawable can paint onto the same
 * frame. Outside that call drawDrawable does nothing. The surface lifecycle callbacks are
 * registered but take no action.
 */
package com.lordedor.office.hwp.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class HwpPresentationView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Implemented elsewhere; the viewport rectangle supplies both the frame size and the dx, dy
     * offset.
     */
    public interface DrawSource {
        Rect getViewport();
        void drawFrame(Surface surface, int width, int height, int dx, int dy);
    }

    public DrawSource source = null;
    public SurfaceHolder holder = null;

    /**
     * onDraw sets it only while drawFrame runs; at other times it is null.
     */
    public Canvas freshCanvas = null;

    @SuppressLint("WrongConstant")
    public HwpPresentationView(Context context, float scale, float zoom) {
        super(context);
        setZOrderOnTop(true);
        // Without this, a SurfaceView skips onDraw, and no frame would be requested from the
        // source.
        setWillNotDraw(false);
        // 구형 버전에서는 소프트웨어 레이어를 사용한다.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        holder = getHolder();
        // The holder also gets this view as its callback, though the callback methods here are
        // empty.
        holder.setFormat(PixelFormat.RGBA_8888);
        holder.addCallback(this);
    }

    public void drawDrawable(Drawable dr, float x, float y) {
        if (freshCanvas != null) {
            // The drawable is placed at its intrinsic size with its top-left corner at x, y;
            // coordinates are truncated to int.
            dr.setBounds((int) x, (int) y, (int) (x+dr.getIntrinsicWidth()), (int) (y+dr.getIntrinsicHeight()));
            dr.draw(freshCanvas);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (source == null) {
            // With no source set, the canvas is filled with a fully transparent color and nothing
            // else is drawn.
            canvas.drawColor(0x00000000);
            return;
        }

        Rect viewport = source.getViewport();
        freshCanvas = canvas;
        Surface srf = holder.getSurface();
        if (srf != null) {
            source.drawFrame(srf, viewport.width(), viewport.height(), viewport.left, viewport.top);
        }
        // Clearing the field afterwards keeps later drawDrawable calls from touching a canvas that
        // is no longer being drawn.
        freshCanvas = null;
    }

    public void setSource(DrawSource src) {
        source = src;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}

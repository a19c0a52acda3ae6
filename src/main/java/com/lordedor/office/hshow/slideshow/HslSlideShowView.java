/*
 * Shows the running slideshow page in one of two modes, chosen by runShowView.IsBitmapDraw. In
 * bitmap mode the draw methods set a flag and call invalidate, so onDraw paints the right bitmap.
 * In surface mode they lock the holder's canvas or pass the Surface to runShowView for drawing.
 * With scaledLayout set, content laid out for runShowView's view size is fitted to this view by
 * the smaller axis ratio and centred; the map, scale and offset helpers apply that same transform.
 * Media shapes of a page are placed on a separate HslMediaScreen overlay, with YouTube links added
 * on a delayed schedule, and the pen path is painted over the page in onDraw.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.utils.FileTypes;
import com.lordedor.office.hshow.widget.HslMediaScreen;
import com.rallario.sdk.suitelib.R;

public class HslSlideShowView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Static, so every instance shares it. Each constructor overwrites it, and the last view built
     * sets the colour that all views use.
     */
    public static int backgroundColor = Color.BLACK;

    public HslSlideShowRunShowView runShowView;
    public SurfaceHolder surfaceHolder;
    public int totalPageCount = 0;
    /**
     * -1 means no page is current; resetPageIndex restores this value.
     */
    public int pageIndex = -1;
    public boolean scaledLayout = false;
    public Paint penPaint = new Paint();
    /**
     * One-shot flags read by onDraw and cleared at the end of each onDraw pass. bitmapRedrawn and
     * cacheRedrawn suppress the pen overlay, cacheRedrawn selects the cache bitmap, and
     * clearPending paints the background only.
     */
    public boolean bitmapRedrawn = false;
    public boolean cacheRedrawn = false;
    public boolean clearPending = false;

    public final void addMediaShape(int pageNum, int id, boolean playFlag) {
        Rect deviceRect = null;
        boolean bAutoPlay = false;
        boolean bRepeat = false;
        boolean bHideWhenFinish = false;
        // All media attributes are read first; the shape is only added if both mediaPath and
        // deviceRect are non-null.
        String mediaPath = runShowView.getMediaPath(pageNum, id);
        String mediaThumbnailPath = runShowView.getMediaThumbnailPath(pageNum, id);
        deviceRect =  runShowView.getMediaShapeDeviceRect(pageNum, id);
        // The auto-play flag is taken from isVideoShape.
        bAutoPlay = runShowView.isVideoShape(pageNum, id);
        bRepeat = runShowView.isRepeatOptionMedia(pageNum, id);
        bHideWhenFinish = runShowView.isHideWhenFinish(pageNum, id);
        if (mediaPath != null && deviceRect != null) {
            // In scaled layout both corners go through the fit-and-centre transform of
            // mapViewToDevice, e.g. ratio 1.5 with x offset -125 moves corner (0,0) to (125,0).
            if (scaledLayout) {
                PointF topLeft = new PointF();
                PointF bottomRight = new PointF();
                topLeft.set(deviceRect.left, deviceRect.top);
                bottomRight.set(deviceRect.right, deviceRect.bottom);
                mapViewToDevice(topLeft);
                mapViewToDevice(bottomRight);
                deviceRect.set((int) topLeft.x, (int) topLeft.y,
                        (int) bottomRight.x, (int) bottomRight.y);
            }
            // Swapping edges keeps left <= right and top <= bottom, so the overlay receives a
            // well-ordered rectangle.
            if (deviceRect.left > deviceRect.right) {
                int tmp = deviceRect.left;
                deviceRect.left = deviceRect.right;
                deviceRect.right = tmp;
            }
            if (deviceRect.top > deviceRect.bottom) {
                int tmp = deviceRect.top;
                deviceRect.top = deviceRect.bottom;
                deviceRect.bottom = tmp;
            }
            Log.d("asdf", "asdf SlideShowView - initVideoScreen() - addMediaShape");
            // The overlay may already have been released by releaseMediaScreen, including before a
            // delayed add runs.
            if (mediaScreen != null) {
                mediaScreen.addMedia(id, mediaPath, mediaThumbnailPath, deviceRect, bAutoPlay, playFlag, bRepeat,
                        bHideWhenFinish);
            }
        }
    }

    public void releaseMediaScreen() {
        if (mediaScreen != null) {
            // Hiding first cancels queued deferred adds and removes media before release. The
            // field is then nulled, which every use in this class checks.
            hideMediaScreen();
            mediaScreen.release();
            mediaScreen = null;
        }
    }

    public void setMediaListener(HslMediaScreen.MediaScreenListener listener) {
        if (mediaScreen != null)
            mediaScreen.setListener(listener);
    }

    /**
     * Created in the constructor and only nulled by releaseMediaScreen; every use here is
     * null-checked.
     */
    public HslMediaScreen mediaScreen;
    /**
     * Runs deferred media adds on the thread that constructed the view; hideMediaScreen and
     * playMediaShapes clear its queue.
     */
    private final Handler mediaHandler = new Handler();

    public HslSlideShowView(Context context, HslSlideShowRunShowView runShowView, boolean scaledLayout) {
        super(context);
        // SurfaceView skips onDraw by default; drawing must be enabled for bitmap mode and for the
        // pen overlay.
        this.setWillNotDraw(false);
        this.scaledLayout = scaledLayout;
        if (scaledLayout)
            backgroundColor = ContextCompat.getColor(context, R.color.color_controllib_common1);
        else
            backgroundColor = Color.BLACK;
        this.runShowView = runShowView;

        // The media overlay starts hidden and is only shown by playMediaShapes.
        mediaScreen = new HslMediaScreen(context, false);
        mediaScreen.setVisibility(GONE);
        mediaScreen.setHslApp(runShowView.GetHslApp());

        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setFormat(PixelFormat.RGBA_8888);
        resetPageIndex();

        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setDither(true);
        penPaint.setAntiAlias(true);
    }

    public void startPageMedia(boolean bForce) {

        // No media starts on the last page or in transition mode. With totalPageCount 5, pageIndex
        // 4 returns here, while pageIndex 3 plays the shapes of page index 3.
        if ((pageIndex + 1 == totalPageCount) || runShowView.getTransitionMode()){
            return;
        }

        playMediaShapes(pageIndex, bForce);
    }

    public void setPageIndex(int i) {
        this.pageIndex = i;
    }

    public void setTotalPageCount(int i) {
        this.totalPageCount = i;
    }

    public HslMediaScreen getMediaScreen() {
        return mediaScreen;
    }

    public Rect getViewRect() {
        Rect rcView = new Rect();
        this.getLocalVisibleRect(rcView);
        return rcView;
    }

    public int scaleSize(int nSize)
    {
        // Scales a length by the smaller of the width and height ratios and rounds to nearest.
        // With a 1000x600 view and a 500x400 preview size the ratios are 2.0 and 1.5, so 10
        // becomes 15.
        if (scaledLayout) {
            Rect rcView = getViewRect();
            int nPrevW = runShowView.getViewSize(true);
            int nPrevH = runShowView.getViewSize(false);
            float dRatioW = (float) rcView.width() / (float) nPrevW;
            float dRatioH = (float) rcView.height() / (float) nPrevH;
            if (dRatioW != 1.0f || dRatioH != 1.0f) {
                float dRatio = dRatioW < dRatioH ? dRatioW : dRatioH;
                return (int) (nSize * dRatio + 0.5f);
            }
        }
        return nSize;
    }

    /**
     * Unlike scaleSize, this ratio is per axis and inverted, preview over view; a 500-wide preview
     * in a 1000-wide view gives 0.5.
     */
    public float getScaleRatio(boolean bWidth) {
        if (scaledLayout) {
            Rect rcView = getViewRect();
            int nPrevW = runShowView.getViewSize(true);
            int nPrevH = runShowView.getViewSize(false);
            float dScale = 1.0f;
            if (bWidth) dScale = (float) nPrevW / (float) rcView.width();
            else dScale = (float) nPrevH / (float) rcView.height();
            return dScale;
        } else {
            return 1.0f;
        }
    }

    public float getScaleOffset(boolean bWidth) {
        if (scaledLayout) {
            Rect rcView = getViewRect();
            int nPrevW = runShowView.getViewSize(true);
            int nPrevH = runShowView.getViewSize(false);
            float dRatioW = (float) rcView.width() / (float) nPrevW;
            float dRatioH = (float) rcView.height() / (float) nPrevH;
            if (dRatioW != 1.0f || dRatioH != 1.0f) {
                float dRatio = dRatioW < dRatioH ? dRatioW : dRatioH;
                // The offset is the centring margin, negative when the fitted page is smaller than
                // the view, converted back to preview units. For a 1000x600 view and a 500x400
                // preview, dRatio 1.5 gives dOffsetX (750 - 1000) / 2 = -125, returned as about
                // -82.8, and dOffsetY 0, returned as 0.5.
                float dOffsetX = (nPrevW * dRatio - rcView.width()) / 2.0f;
                float dOffsetY = (nPrevH * dRatio - rcView.height()) / 2.0f;
                if (bWidth) return dOffsetX / dRatio + 0.5f;
                else return dOffsetY / dRatio + 0.5f;
            }
        }
        return 0;
    }

    public void drawScaledBitmap(Canvas canvas, Bitmap bmp, Rect rect) {
        if (scaledLayout) {
            if (bmp != null) {
                int nPrevW = runShowView.getViewSize(true);
                int nPrevH = runShowView.getViewSize(false);
                // Ratios here come from the passed rect rather than getViewRect; both callers in
                // this class pass the view rect.
                float dRatioW = (float) rect.width() / (float) nPrevW;
                float dRatioH = (float) rect.height() / (float) nPrevH;
                if (dRatioW != 1.0f || dRatioH != 1.0f) {
                    float dRatio = dRatioW < dRatioH ? dRatioW : dRatioH;
                    float dOffsetX = (nPrevW * dRatio - rect.width()) / 2.0f;
                    float dOffsetY = (nPrevH * dRatio - rect.height()) / 2.0f;
                    // The page rectangle is mapped with the same scale and offset, and the canvas
                    // is clipped to it so only the fitted page area is painted.
                    Rect rcPage = runShowView.getPageDeviceRect();
                    rcPage.left = (int) (rcPage.left * dRatio + 0.5f - dOffsetX);
                    rcPage.top = (int) (rcPage.top * dRatio + 0.5f - dOffsetY);
                    rcPage.right = (int) (rcPage.right * dRatio + 0.5f - dOffsetX);
                    rcPage.bottom = (int) (rcPage.bottom * dRatio + 0.5f - dOffsetY);
                    canvas.clipRect(rcPage);
                    Matrix matrix = new Matrix();
                    matrix.postScale(dRatio, dRatio);
                    // The scale is applied before the translate, so the bitmap is first enlarged
                    // by dRatio and then shifted by the centring margin.
                    matrix.postTranslate(-dOffsetX, -dOffsetY);
                    canvas.drawBitmap(bmp, matrix, null);
                } else {
                    // At ratio 1 the page region is copied pixel for pixel, with the page rect as
                    // both source and destination.
                    Rect rcPage = runShowView.getPageDeviceRect();
                    canvas.drawBitmap(bmp, rcPage, rcPage, null);
                }
            }
        } else {
            Rect rcPage = runShowView.getPageDeviceRect();
            // bmp must be non-null here; both callers in this class test it first.
            canvas.drawBitmap(bmp, rcPage, rcPage, null);
        }
    }

    public void mapDeviceToView(PointF pt) {
        if (scaledLayout) {
            Rect rcView = getViewRect();
            int nPrevW = runShowView.getViewSize(true);
            int nPrevH = runShowView.getViewSize(false);
            float dRatioW = (float) rcView.width() / (float) nPrevW;
            float dRatioH = (float) rcView.height() / (float) nPrevH;
            if (dRatioW != 1.0f || dRatioH != 1.0f) {
                float dRatio = dRatioW < dRatioH ? dRatioW : dRatioH;
                float dOffsetX = (nPrevW * dRatio - rcView.width()) / 2.0f;
                float dOffsetY = (nPrevH * dRatio - rcView.height()) / 2.0f;
                // Inverse of mapViewToDevice: adds the centring offset back and divides by the
                // ratio. With dRatio 1.5 and dOffsetX -125, view x 125 maps to 0 / 1.5 + 0.5 =
                // 0.5.
                pt.set((pt.x + dOffsetX) / dRatio + 0.5f, (pt.y + dOffsetY) / dRatio + 0.5f);
            }
        }
    }

    public void mapViewToDevice(PointF pt) {
        // pt is left untouched when the layout is not scaled or when both ratios are exactly 1.
        if (scaledLayout) {
            Rect rcView = getViewRect();
            int nPrevW = runShowView.getViewSize(true);
            int nPrevH = runShowView.getViewSize(false);
            float dRatioW = (float) rcView.width() / (float) nPrevW;
            float dRatioH = (float) rcView.height() / (float) nPrevH;
            if (dRatioW != 1.0f || dRatioH != 1.0f) {
                float dRatio = dRatioW < dRatioH ? dRatioW : dRatioH;
                float dOffsetX = (nPrevW * dRatio - rcView.width()) / 2.0f;
                float dOffsetY = (nPrevH * dRatio - rcView.height()) / 2.0f;
                pt.set(pt.x * dRatio + 0.5f - dOffsetX, pt.y * dRatio + 0.5f - dOffsetY);
            }
        }
    }

    public void drawSlideShowEnd() {
        // In bitmap mode onDraw's IsNullPage branch paints the end text, so only a redraw is
        // requested here.
        if (runShowView.IsBitmapDraw()) {
            invalidate();
        } else {
            Canvas canvas = null;
            try {
                // lockCanvas can return null while the surface is not ready; then nothing is drawn
                // and nothing is posted.
                canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(backgroundColor);
                    Paint mPaint = new Paint();
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    mPaint.setColor(Color.WHITE);
                    mPaint.setTextSize(AndroidUtils.dipToPixelsTyped(getContext(), 18));
                    String msg = runShowView.getResourceString("IDS_SLIDESHOW_END");
                    canvas.drawText(msg, canvas.getWidth() / 2, canvas.getHeight() / 2, mPaint);
                }
            } finally {
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    public final boolean playMediaShapes(final int pageIdx, final boolean playFlag) {
        final int[] shapes = runShowView.getMediaShapes(pageIdx);
        final int delayTime = 1000;

        // Returns true whenever the page lists any shape id, even if every path is empty. With no
        // ids it hides the overlay and returns false.
        if (shapes != null && shapes.length != 0) {
            boolean isDelayNeeded = false;

            // Cancelling pending deferred adds and clearing the overlay first keeps media from a
            // previous page from coming back.
            mediaHandler.removeCallbacksAndMessages(null);
            if (mediaScreen != null) {
                mediaScreen.removeAllMedia();
            }

            if (mediaScreen != null) {
                mediaScreen.setVisibility(VISIBLE);
            }

            // 다수의 Link Play
            int delayIndex = 0;
            for (int i = 0, sz = shapes.length; i < sz; i++) {
                final int id = shapes[i];
                String mediaPath = runShowView.getMediaPath(pageIdx, id);
                if (mediaPath == null || mediaPath.isEmpty())
                    continue;
                // YouTube links are posted with a delay of delayIndex seconds: the first is added
                // after 0 ms, the second after 1000 ms, the third after 2000 ms. Other media are
                // added at once and do not advance delayIndex.
                isDelayNeeded = FileTypes.isYoutubeUrl(mediaPath);
                if (isDelayNeeded) {
                    mediaHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addMediaShapeDeferred(HslSlideShowView.this, pageIdx, id, playFlag);
                        }
                    }, (isDelayNeeded) ? delayIndex * delayTime : delayIndex * 0);
                    delayIndex++;
                } else {
                    addMediaShape(pageIdx, id, playFlag);
                }
            }

            return true;
        } else {
            hideMediaScreen();
        }
        return false;
    }

    /**
     * Static entry point used by the posted runnable, with the view passed explicitly.
     */
    public static void addMediaShapeDeferred(HslSlideShowView slideShowView, int pageIdx, int id, boolean playFlag) {
        slideShowView.addMediaShape(pageIdx, id, playFlag);
    }

    public void drawShowAnimationFrame() {
        // No animation frame is drawn while a transition is playing.
        if (runShowView.isTransitionPlaying()) {
            return;
        }
        if (runShowView.IsBitmapDraw()) {
            runShowView.drawShowAnimationByBitmap();
            // Set so that onDraw skips the pen overlay on the pass that shows the freshly drawn
            // bitmap.
            bitmapRedrawn = true;
            invalidate();
        } else {
            Surface surface = surfaceHolder.getSurface();
            runShowView.drawShowAnimation(surface);
        }
    }

    public void drawCacheFrame() {
        if (runShowView.IsBitmapDraw()) {
            // Only sets the flag; on its next pass onDraw then paints mShowViewCacheBitmap instead
            // of mShowViewBitmap.
            cacheRedrawn = true;
            invalidate();
        } else {
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(backgroundColor);
                    if (runShowView.mShowViewCacheBitmap != null) {
                        Rect rcView = getViewRect();
                        drawScaledBitmap(canvas, runShowView.mShowViewCacheBitmap, rcView);
                    }
                }
            } finally {
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    public void drawShowContentFrame() {
        if (runShowView.IsBitmapDraw()) {
            runShowView.drawShowContentByBitmap();
            bitmapRedrawn = true;
            invalidate();
        } else {
            Surface surface = surfaceHolder.getSurface();
            runShowView.drawShowContent(surface);
        }
    }

    public void clearSurface() {
        if (runShowView.IsBitmapDraw()) {
            // onDraw checks clearPending after painting the background and returns before any
            // bitmap or pen drawing.
            clearPending = true;
            invalidate();
        } else {
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockCanvas();
                if (canvas == null)
                    return;
                canvas.drawColor(backgroundColor);
            } finally {
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no canvas the pending flags are still dropped, so a request never carries over into
        // a later pass.
        if (canvas == null) {
            clearDrawFlags();
            return;
        }
        // In surface mode onDraw paints no page content; only the pen overlay below may be drawn.
        if (runShowView.IsBitmapDraw()) {
            canvas.drawColor(backgroundColor);
            if (clearPending) {
                clearDrawFlags();
                return;
            }

            // Checks run in this order: null page end text, then the cache bitmap, then the main
            // bitmap. A set cacheRedrawn therefore wins over mShowViewBitmap.
            if (runShowView.IsNullPage()) {
                Paint mPaint = new Paint();
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(AndroidUtils.dipToPixelsTyped(getContext(), 18));
                String msg = runShowView.getResourceString("IDS_SLIDESHOW_END");
                canvas.drawText(msg, canvas.getWidth() / 2, canvas.getHeight() / 2, mPaint);
            } else if (cacheRedrawn) {
                if (runShowView.mShowViewCacheBitmap != null) {
                    Rect rcView = getViewRect();
                    drawScaledBitmap(canvas, runShowView.mShowViewCacheBitmap, rcView);
                }
            } else if (runShowView.mShowViewBitmap != null) {
                Rect rcView = getViewRect();
                drawScaledBitmap(canvas, runShowView.mShowViewBitmap, rcView);
            } else {
                Log.d("SlideShowView", "Draw Mode is Invalid");
            }
        }
        // Pen strokes are only drawn on passes that did not just redraw the page or cache bitmap.
        if (!bitmapRedrawn && !cacheRedrawn && runShowView.getPenPath() != null && !runShowView.getPenPath().isEmpty()) {
            canvas.drawPath(runShowView.getPenPath(), penPaint);
        }

        clearDrawFlags();
    }

    public boolean stopMedia() {
        // Pauses only when something is playing, and returns whether it paused anything.
        if (mediaScreen != null && mediaScreen.isAnyMediaPlaying()) {
            mediaScreen.pauseAllMedia();
            return true;
        }

        return false;
    }

    public final void clearDrawFlags() {
        bitmapRedrawn = false;
        cacheRedrawn = false;
        clearPending = false;
    }

    public void resetPageIndex() {
        pageIndex = -1;
    }

    public boolean hideMediaScreen() {
        // Cancelling queued adds first keeps delayed YouTube media from being added back after the
        // overlay is hidden; the return value is the result of removeAllMedia.
        mediaHandler.removeCallbacksAndMessages(null);
        if (mediaScreen != null) {
            boolean removed = mediaScreen.removeAllMedia();
            mediaScreen.setVisibility(GONE);
            return removed;
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Redraws when the surface appears, except in transition mode.
        if (!runShowView.getTransitionMode()) {
            runShowView.showViewInvalidate();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Every format or size change triggers a page render.
        runShowView.renderPage();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    public void setPenStyle(int r, int g, int b, int t, int s) {
        // t is the alpha component and s is the stroke width in pixels.
        penPaint.setARGB(t, r, g, b);
        penPaint.setStrokeWidth(s);
    }
}

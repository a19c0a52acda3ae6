/*
 * Manages a set of extra slide-show output surfaces, each container pairing a SurfaceView with a
 * pointer view and a media screen, kept in a SparseArray keyed by an integer id. A host show view
 * supplies content, sizes, the pen path, media data and resource text. The manager broadcasts page
 * index, pointer style, pen style, pointer position and media commands to every container. It
 * sends animation and content drawing only to the container whose key matches the host's main
 * display id, while the other containers draw the host's cache bitmap. Each surface either locks
 * its SurfaceHolder canvas and draws at once, or, when the host reports bitmap drawing, sets a
 * pending flag and invalidates so that onDraw paints the host's bitmap. With dual view enabled,
 * points, pen paths and bitmaps sized to the host view are uniformly scaled and centred into each
 * surface's visible rect.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.widget.HslMediaScreen;

public class HslShowDualViewManager {
    /**
     * Host view that every container reaches through the outer instance for sizes, bitmaps, the
     * pen path, media shapes and the main display id.
     */
    public HslSlideShowRunShowView showView;
    /**
     * Last page index broadcast by setPageIndex; -1 until one is set, and replayed onto containers
     * added later by applyCurrentSettings.
     */
    public int pageIndex = -1;
    /**
     * Last pointer style broadcast by setPointerStyle; -1 until set, and replayed onto later
     * containers the same way as pageIndex.
     */
    public int pointerStyle = -1;
    /**
     * When false, scalePointToView and getScaleFactor leave values unscaled and drawBitmapScaled
     * takes its source size from the host's show-view rect instead of its view size.
     */
    public boolean dualViewEnabled = false;
    /**
     * Keyed by id, and the main display is found by comparing keys with the host's main display
     * id; index loops with valueAt visit containers in ascending key order.
     */
    public SparseArray<HslShowDualViewContainer> containers = new SparseArray<>();

    public class HslShowDualViewContainer {
        public HslSlideShowDualView dualView;
        public HslSlideShowPointerView pointerView;

        /**
         * Output surface that renders either through its SurfaceHolder or, in bitmap mode, through
         * invalidate and onDraw, using pending flags to pick what the next onDraw pass paints.
         */
        public class HslSlideShowDualView extends SurfaceView implements SurfaceHolder.Callback {
            /**
             * Set to null by releaseMedia; most methods null-check it before use.
             */
            public HslMediaScreen mediaScreen = null;
            public SurfaceHolder holder;
            public int pageIndex = -1;
            public boolean surfaceReady = false;
            public Paint paint = new Paint();
            /**
             * Set when the host has just rendered animation or content into its bitmap; while set,
             * onDraw skips the pen path.
             */
            public boolean animationPending = false;
            /**
             * Set by drawCache in bitmap mode so onDraw paints the cache bitmap and skips the pen
             * path.
             */
            public boolean cachePending = false;
            /**
             * Set by drawBlank in bitmap mode so onDraw paints only black and returns early.
             */
            public boolean blankPending = false;

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Readiness is set first so that any drawing following the host repaint can pass
                // isReady; the repaint is not requested while the host is in transition mode.
                this.surfaceReady = true;
                if (!HslShowDualViewManager.this.showView.getTransitionMode()) {
                    HslShowDualViewManager.this.showView.showViewInvalidate();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int width, int height) {
                // Only readiness is updated; sizes are not stored because every scaling step reads
                // getViewRect at draw time.
                this.surfaceReady = true;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Once cleared, drawAnimation and drawContent return early; the lockCanvas paths
                // draw nothing when lockCanvas returns null.
                this.surfaceReady = false;
            }

            public HslSlideShowDualView(Context context) {
                super(context);
                // SurfaceView does not call onDraw by default; this enables the bitmap-mode paths,
                // which draw through invalidate and onDraw.
                setWillNotDraw(false);
                this.holder = getHolder();
                this.holder.addCallback(this);
                this.holder.setFormat(PixelFormat.RGBA_8888);

                // The media screen starts hidden; loadMedia posts it visible once media are added,
                // and hideMedia hides it again.
                this.mediaScreen = new HslMediaScreen(context, true);
                this.mediaScreen.setVisibility(GONE);

                resetPageIndex();

                // This paint is used only for the pen path in onDraw; its colour and width come
                // later from setPenStyle.
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeCap(Paint.Cap.ROUND);
                this.paint.setStrokeJoin(Paint.Join.ROUND);
                this.paint.setDither(true);
                this.paint.setAntiAlias(true);
            }

            public void setMediaListener(HslMediaScreen.MediaScreenListener mediaScreenListener) {
                if (this.mediaScreen != null) {
                    this.mediaScreen.setListener(mediaScreenListener);
                }
            }

            /**
             * The screen is emptied and hidden before the reference is dropped, so the
             * null-checked methods become no-ops afterwards.
             */
            public void releaseMedia() {
                if (this.mediaScreen != null) {
                    hideMedia();
                    this.mediaScreen = null;
                }
            }

            public void drawEndScreen() {
                // In bitmap mode the end text comes from onDraw, which draws it only when the host
                // reports a null page.
                if (HslShowDualViewManager.this.showView.IsBitmapDraw()) {
                    invalidate();
                } else {
                    Canvas canvas = null;
                    try {
                        // lockCanvas can return null when the surface is not valid; the finally
                        // block posts only a canvas that was actually locked, even if drawing
                        // throws.
                        canvas = this.holder.lockCanvas();
                        if (canvas != null) {
                            canvas.drawColor(Color.BLACK);

                            Paint paint = new Paint();
                            paint.setTextAlign(Paint.Align.CENTER);
                            paint.setColor(Color.WHITE);
                            paint.setTextSize(AndroidUtils.dipToPixelsTyped(getContext(), 18));
                            // The x value is centred by the text alignment, while the y value is
                            // the baseline, so the text sits just above the vertical centre.
                            canvas.drawText(HslShowDualViewManager.this.showView.getResourceString("IDS_SLIDESHOW_END"), canvas.getWidth() / 2, canvas.getHeight() / 2, paint);
                        }
                    } finally {
                        if (canvas != null) {
                            this.holder.unlockCanvasAndPost(canvas);
                        }
                    }
                }
            }

            /**
             * Loads media for the page index last applied to this view; nothing happens during a
             * transition, and the flag is passed through unchanged to every addMedia call.
             */
            public void startMedia(boolean b) {
                if (!HslShowDualViewManager.this.showView.getTransitionMode()) {
                    loadMedia(this.pageIndex, b);
                }
            }

            /**
             * Rebuilds the media screen from the host's media shapes on the given page: with no
             * shapes it hides the screen and returns false; otherwise old media are removed and
             * each shape is added with its rect. It stops and returns false at the first shape
             * lacking a path or rect, before the visibility post, so that post happens only when
             * every shape was added.
             */
            public final boolean loadMedia(int pageIndex, boolean b) {
                int[] array = HslShowDualViewManager.this.showView.getMediaShapes(pageIndex);
                if (array == null || array.length == 0) {
                    hideMedia();
                    return false;
                }

                this.mediaScreen.removeAllMedia();

                for (int n : array) {
                    String mediaPath = HslShowDualViewManager.this.showView.getMediaPath(pageIndex, n);
                    String mediaThumbnailPath = HslShowDualViewManager.this.showView.getMediaThumbnailPath(pageIndex, n);
                    Rect mediaShapeDeviceRect = HslShowDualViewManager.this.showView.getMediaShapeDeviceRect(pageIndex, n);
                    boolean videoShape = HslShowDualViewManager.this.showView.isVideoShape(pageIndex, n);
                    boolean repeatOptionMedia = HslShowDualViewManager.this.showView.isRepeatOptionMedia(pageIndex, n);
                    boolean hideWhenFinish = HslShowDualViewManager.this.showView.isHideWhenFinish(pageIndex, n);

                    if (mediaPath == null || mediaShapeDeviceRect == null) {
                        return false;
                    }

                    // Both corners go separately through scalePointToView and are truncated to
                    // int; e.g. a 1920x1080 host into a 960x720 view scales by 0.5 and shifts y
                    // down by 90, so (100,100,300,200) becomes (50,140,150,190).
                    if (HslShowDualViewManager.this.dualViewEnabled) {
                        PointF left = new PointF();
                        PointF right = new PointF();

                        left.set(mediaShapeDeviceRect.left, mediaShapeDeviceRect.top);
                        right.set(mediaShapeDeviceRect.right, mediaShapeDeviceRect.bottom);

                        Rect viewRect = getViewRect();
                        scalePointToView(left, viewRect);
                        scalePointToView(right, viewRect);

                        mediaShapeDeviceRect.set((int)left.x, (int)left.y, (int)right.x, (int)right.y);
                    }

                    // Corners are reordered so addMedia always gets left <= right and top <=
                    // bottom; e.g. (300,0,100,50) becomes (100,0,300,50).
                    int left2 = mediaShapeDeviceRect.left;
                    int right2 = mediaShapeDeviceRect.right;
                    if (left2 > right2) {
                        mediaShapeDeviceRect.left = right2;
                        mediaShapeDeviceRect.right = left2;
                    }

                    int top = mediaShapeDeviceRect.top;
                    int bottom = mediaShapeDeviceRect.bottom;
                    if (top > bottom) {
                        mediaShapeDeviceRect.top = bottom;
                        mediaShapeDeviceRect.bottom = top;
                    }

                    this.mediaScreen.addMedia(n, mediaPath, mediaThumbnailPath, mediaShapeDeviceRect, videoShape, b, repeatOptionMedia, hideWhenFinish);
                }

                // new Handler() uses the calling thread's looper, so the screen turns visible on a
                // later pass of that thread, after all media were added; mediaScreen is read when
                // the task runs and may have been released by then, hence the null check.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        HslMediaScreen screen = HslSlideShowDualView.this.mediaScreen;
                        if (screen != null) {
                            screen.setVisibility(VISIBLE);
                        }
                    }
                });

                return true;
            }

            /**
             * Needs a created surface. In bitmap mode the host renders into its bitmap and this
             * view repaints with animationPending set; otherwise the host draws straight onto this
             * view's Surface.
             */
            public void drawAnimation() {
                if (!isReady()) {
                    return;
                }

                if (HslShowDualViewManager.this.showView.IsBitmapDraw()) {
                    HslShowDualViewManager.this.showView.drawShowAnimationByBitmap();
                    this.animationPending = true;
                    invalidate();
                } else {
                    Surface surface = this.holder.getSurface();
                    HslShowDualViewManager.this.showView.drawShowAnimation(surface);
                }
            }

            public HslMediaScreen getMediaScreen() {
                return this.mediaScreen;
            }

            /**
             * Recomputed on each call from the visible part of the view in its own coordinates;
             * the scaling helpers in this class receive this rect as the destination.
             */
            public Rect getViewRect() {
                Rect rect = new Rect();
                getLocalVisibleRect(rect);
                return rect;
            }

            /**
             * In bitmap mode the cache bitmap is painted by the next onDraw; otherwise the surface
             * is cleared to black and the cache bitmap, if present, is drawn fitted to the view.
             */
            public void drawCache() {
                if (HslShowDualViewManager.this.showView.IsBitmapDraw()) {
                    this.cachePending = true;
                    invalidate();
                } else {
                    Canvas lockCanvas = null;
                    try {
                        lockCanvas = this.holder.lockCanvas();
                        if (lockCanvas != null) {
                            lockCanvas.drawColor(Color.BLACK);
                            if (HslShowDualViewManager.this.showView.mShowViewCacheBitmap != null) {
                                Rect viewRect = getViewRect();
                                drawBitmapScaled(lockCanvas, HslShowDualViewManager.this.showView.mShowViewCacheBitmap, viewRect);
                            }
                        }
                    } finally {
                        if (lockCanvas != null) {
                            this.holder.unlockCanvasAndPost(lockCanvas);
                        }
                    }
                }
            }

            /**
             * Same route as drawAnimation but for static content; it also sets animationPending,
             * so the pen path is skipped for that onDraw pass.
             */
            public void drawContent() {
                if (!isReady()) {
                    return;
                }

                if (HslShowDualViewManager.this.showView.IsBitmapDraw()) {
                    HslShowDualViewManager.this.showView.drawShowContentByBitmap();
                    this.animationPending = true;
                    invalidate();
                } else {
                    Surface surface = this.holder.getSurface();
                    HslShowDualViewManager.this.showView.drawShowContent(surface);
                }
            }

            /**
             * In bitmap mode onDraw paints black and returns before the pen path; otherwise the
             * surface is only cleared to black.
             */
            public void drawBlank() {
                if (HslShowDualViewManager.this.showView.IsBitmapDraw()) {
                    this.blankPending = true;
                    invalidate();
                } else {
                    Canvas lockCanvas = null;
                    try {
                        lockCanvas = this.holder.lockCanvas();
                        if (lockCanvas != null) {
                            lockCanvas.drawColor(Color.BLACK);
                        }
                    } finally {
                        if (lockCanvas != null) {
                            this.holder.unlockCanvasAndPost(lockCanvas);
                        }
                    }
                }
            }

            /**
             * Reflects the surface lifecycle callbacks only, not whether the host has anything to
             * draw.
             */
            public boolean isReady() {
                return this.surfaceReady;
            }

            public void setMediaPosition(int n) {
                if (this.mediaScreen != null) {
                    this.mediaScreen.clickPlayButton(n);
                }
            }

            /**
             * Pauses all media and reports true when any item is playing; reports false when
             * nothing plays or the screen was released. It does not start playback.
             */
            public boolean playMedia() {
                if (this.mediaScreen != null && this.mediaScreen.isAnyMediaPlaying()) {
                    this.mediaScreen.pauseAllMedia();
                    return true;
                }
                return false;
            }

            /**
             * Run at every exit of onDraw, so each pending request affects exactly one paint pass.
             */
            public final void resetPendingFlags() {
                this.animationPending = false;
                this.cachePending = false;
                this.blankPending = false;
            }

            public void resetPageIndex() {
                this.pageIndex = -1;
            }

            @Override
            public void onDraw(Canvas canvas) {
                // A null canvas still clears the flags, so a stale request cannot carry over into
                // a later pass.
                if (canvas == null) {
                    resetPendingFlags();
                    return;
                }

                // In bitmap mode the priority is blank, then end-of-show text, then the cache
                // bitmap, then the current show bitmap. Outside bitmap mode no background is
                // painted here and only the pen path can be drawn.
                if (HslShowDualViewManager.this.showView.IsBitmapDraw()) {
                    canvas.drawColor(Color.BLACK);

                    if (this.blankPending) {
                        resetPendingFlags();
                        return;
                    }

                    if (HslShowDualViewManager.this.showView.IsNullPage()) {
                        Paint paint = new Paint();
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(AndroidUtils.dipToPixelsTyped(getContext(), 18));
                        canvas.drawText(HslShowDualViewManager.this.showView.getResourceString("IDS_SLIDESHOW_END"), canvas.getWidth() / 2, canvas.getHeight() / 2, paint);
                    } else if (this.cachePending) {
                        if (HslShowDualViewManager.this.showView.mShowViewCacheBitmap != null) {
                            Rect viewRect = getViewRect();
                            drawBitmapScaled(canvas, HslShowDualViewManager.this.showView.mShowViewCacheBitmap, viewRect);
                        }
                    } else if (HslShowDualViewManager.this.showView.mShowViewBitmap != null) {
                        Rect viewRect2 = getViewRect();
                        drawBitmapScaled(canvas, HslShowDualViewManager.this.showView.mShowViewBitmap, viewRect2);
                    } else {
                        Log.d("SlideShowDualView", "Draw Mode is Invalid");
                    }
                }

                // The pen path is drawn only when this pass carries no animation or cache request
                // and the host has a non-empty path; the path is copied so the transform leaves
                // the host's path unchanged.
                if (!this.animationPending && !this.cachePending && HslShowDualViewManager.this.showView.getPenPath() != null && !HslShowDualViewManager.this.showView.getPenPath().isEmpty()) {
                    Path path = new Path(HslShowDualViewManager.this.showView.getPenPath());
                    Matrix matrix = new Matrix();

                    // The uniform scale is the larger of the host's two show-view scales, e.g. 0.8
                    // and 0.6 give 0.8 on both axes; getScaleFactor then fits it to this view, and
                    // the host's translation is applied after both scales.
                    float showViewScale = HslShowDualViewManager.this.showView.getShowViewScale(true);
                    float showViewScale2 = HslShowDualViewManager.this.showView.getShowViewScale(false);
                    matrix.postScale(showViewScale = ((showViewScale < showViewScale2) ? showViewScale2 : showViewScale),
                            showViewScale);

                    Rect view = getViewRect();
                    float scaleFactor = HslShowDualViewManager.this.getScaleFactor(view);
                    matrix.postScale(scaleFactor, scaleFactor);
                    matrix.postTranslate(HslShowDualViewManager.this.showView.getViewTransXYValue(true), HslShowDualViewManager.this.showView.getViewTransXYValue(false));

                    path.transform(matrix);
                    canvas.drawPath(path, this.paint);
                }
                resetPendingFlags();
            }

            public void hideMedia() {
                if (this.mediaScreen != null) {
                    this.mediaScreen.removeAllMedia();
                    this.mediaScreen.setVisibility(GONE);
                }
            }

            /**
             * Paint.setARGB takes alpha first, so alpha is moved to the front here; applyPenColor
             * passes a width already scaled to this view.
             */
            public void setPenStyle(int red, int green, int blue, int alpha, int strokeWidth) {
                this.paint.setARGB(alpha, red, green, blue);
                this.paint.setStrokeWidth(strokeWidth);
            }

            public void setPageIndex(int pageIndex) {
                this.pageIndex = pageIndex;
            }
        }

        /**
         * Each container has its own surface and pointer view, and asks the host for a media
         * listener once per container.
         */
        public HslShowDualViewContainer(Context context) {
            this.dualView = new HslSlideShowDualView(context);
            this.dualView.setMediaListener(HslShowDualViewManager.this.showView.getNewVideoListener());
            this.pointerView = new HslSlideShowPointerView(context);
        }

        /**
         * Empties and drops the media screen and resets the pointer; the surface itself is kept.
         */
        public void release() {
            this.dualView.releaseMedia();
            this.pointerView.reset();
        }

        public void drawScreen() {
            this.dualView.drawEndScreen();
        }

        public void startMedia(boolean b) {
            this.dualView.startMedia(b);
        }

        public boolean isDrawingPointer() {
            return this.pointerView.getDrawPointer();
        }

        public HslSlideShowPointerView getPointerView() {
            return this.pointerView;
        }

        public HslSlideShowDualView getDualView() {
            return this.dualView;
        }

        public HslMediaScreen getMediaScreen() {
            return this.dualView.getMediaScreen();
        }

        /**
         * Scales a length from the host view size to this view by the smaller axis ratio, rounding
         * to nearest; e.g. 1920x1080 into 960x720 gives 0.5, so a width of 7 becomes
         * (int)(3.5+0.5) = 4. Equal sizes return n unchanged.
         */
        public int scaleToView(int n) {
            Rect viewRect = this.dualView.getViewRect();
            float viewSize = HslShowDualViewManager.this.showView.getViewSize(true);
            float viewSize2 = HslShowDualViewManager.this.showView.getViewSize(false);
            float width = viewRect.width() / viewSize;
            float height = viewRect.height() / viewSize2;
            if (width != 1.0f || height != 1.0f) {
                if (width < height) {
                    height = width;
                }
                return (int)(n * height + 0.5f);
            }
            return n;
        }

        public void drawAnimation() {
            this.dualView.drawAnimation();
        }

        public void invalidateDualView() {
            this.dualView.invalidate();
        }

        public void invalidatePointer() {
            this.pointerView.invalidate();
        }

        public void drawCache() {
            this.dualView.drawCache();
        }

        public void drawContent() {
            this.dualView.drawContent();
        }

        public void drawBlank() {
            this.dualView.drawBlank();
        }

        public boolean isReady() {
            return this.dualView.isReady();
        }

        public void setMediaPosition(int n) {
            this.dualView.setMediaPosition(n);
        }

        public boolean tryPlayMedia() {
            return this.dualView.playMedia();
        }

        public void resetPage() {
            this.dualView.resetPageIndex();
        }

        public void clearPointer() {
            this.pointerView.reset();
        }

        public void hideMedia() {
            this.dualView.hideMedia();
        }

        public void setPointerVisible(boolean draw) {
            this.pointerView.setDrawPointer(draw);
        }

        public void applyPageIndex(int index) {
            this.dualView.setPageIndex(index);
        }

        public void applyPointerStyle(int style) {
            this.pointerView.setPointerType(style);
        }

        /**
         * Overwrites the given point with view coordinates, truncated to int, before handing it to
         * the pointer view; callers that share a point must pass copies.
         */
        public void setPointerPosition(Point point) {
            PointF pointF = new PointF();
            pointF.x = point.x;
            pointF.y = point.y;

            Rect viewRect = this.dualView.getViewRect();
            scalePointToView(pointF, viewRect);

            point.x = (int)pointF.x;
            point.y = (int)pointF.y;
            this.pointerView.setPosition(point);
        }

        /**
         * The same stroke width can differ between containers, since each scales it to its own
         * view rect.
         */
        public void applyPenColor(int red, int green, int blue, int alpha, int strokeWidth) {
            int scaledWidth = scaleToView(strokeWidth);
            this.dualView.setPenStyle(red, green, blue, alpha, scaledWidth);
        }
    }

    /**
     * Page settings are reset before any container is built, so each new container gets -1 for
     * page index and pointer style; ids run from 0 to count-1.
     */
    public HslShowDualViewManager(Context context, HslSlideShowRunShowView showView, int count, boolean dualView) {
        this.dualViewEnabled = false;
        this.showView = showView;
        this.dualViewEnabled = dualView;

        resetPageSettings();

        for (int i = 0; i < count; ++i) {
            addContainer(i, context);
        }
    }

    public void clearAllPointers() {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).clearPointer();
        }
    }

    public void hideAllMedia() {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).hideMedia();
        }
    }

    public void setAllPointerVisible(boolean draw) {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).setPointerVisible(draw);
        }
    }

    /**
     * Stored as well as broadcast, so containers added later by addContainer start on the same
     * page.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;

        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).applyPageIndex(pageIndex);
        }
    }

    public void setPointerStyle(int style) {
        this.pointerStyle = style;

        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).applyPointerStyle(style);
        }
    }

    /**
     * Each container gets a fresh copy, because setPointerPosition overwrites the point it
     * receives.
     */
    public void setAllPointerPosition(Point point) {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).setPointerPosition(new Point(point));
        }
    }

    // Maps a point from show-view coordinates into the centred, uniformly scaled view rect.
    public void scalePointToView(PointF pointF, Rect rect) {
        // Example: a 1920x1080 host into a 960x720 rect gives ratios 0.5 and about 0.667, so 0.5
        // is used; the offsets are 0 and (540-720)/2 = -90, so (100,100) maps to (50.5,140.5),
        // centring content between 90-pixel bands. The added 0.5 makes callers that truncate to
        // int round to nearest. Nothing changes when dual view is off or the ratios are both
        // exactly 1.
        if (dualViewEnabled) {
            float viewSize = this.showView.getViewSize(true);
            float viewSize2 = this.showView.getViewSize(false);
            float width = rect.width() / viewSize;
            float height = rect.height() / viewSize2;
            if (width != 1.0f || height != 1.0f) {
                if (width < height) {
                    height = width;
                }
                float offsetX = (viewSize * height - rect.width()) / 2.0f;
                float offsetY = (viewSize2 * height - rect.height()) / 2.0f;
                pointF.set(pointF.x * height + 0.5f - offsetX, pointF.y * height + 0.5f - offsetY);
            }
        }
    }

    public void setAllPenColor(int red, int green, int blue, int alpha, int strokeWidth) {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).applyPenColor(red, green, blue, alpha, strokeWidth);
        }
    }

    /**
     * Replays only the stored page index and pointer style; pen style and pointer position are not
     * stored, so they are not replayed.
     */
    public final void applyCurrentSettings(HslShowDualViewContainer container) {
        container.applyPageIndex(pageIndex);
        container.applyPointerStyle(pointerStyle);
    }

    /**
     * Settings are applied before the container is put into the map, so lookups never see it
     * without them.
     */
    public void addContainer(int id, Context context) {
        HslShowDualViewContainer container = new HslShowDualViewContainer(context);
        applyCurrentSettings(container);
        containers.put(id, container);
    }

    public void setAllMediaPosition(int position) {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).setMediaPosition(position);
        }
    }

    /**
     * Every container is released before the map is emptied; afterwards every broadcast loop does
     * nothing until containers are added again.
     */
    public void releaseAll() {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).release();
        }

        this.containers.clear();
    }

    /**
     * Source size is the host's view size in dual view mode, otherwise its show-view rect. An
     * exact match draws at the origin unscaled; otherwise the bitmap is scaled by the smaller
     * ratio and centred, e.g. 1920x1080 into 960x720 scales by 0.5 and moves down by 90. A null
     * bitmap draws nothing.
     */
    public void drawBitmapScaled(Canvas canvas, Bitmap bitmap, Rect destRect) {
        if (bitmap == null) {
            return;
        }

        float width;
        float height;
        if (this.dualViewEnabled) {
            width = this.showView.getViewSize(true);
            height = this.showView.getViewSize(false);
        } else {
            Rect rect = this.showView.getShowViewRect();
            width = rect.width();
            height = rect.height();
        }

        float scaleX = destRect.width() / width;
        float scaleY = destRect.height() / height;

        if (scaleX == 1.0f && scaleY == 1.0f) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            return;
        }

        float uniformScale = (scaleX < scaleY) ? scaleX : scaleY;

        // An offset is negative when the scaled bitmap is smaller than the rect on that axis, so
        // translating by its negation moves the bitmap towards the centre.
        float offsetX = (width * uniformScale - destRect.width()) / 2.0f;
        float offsetY = (height * uniformScale - destRect.height()) / 2.0f;

        Matrix matrix = new Matrix();
        matrix.postScale(uniformScale, uniformScale);
        matrix.postTranslate(-offsetX, -offsetY);

        canvas.drawBitmap(bitmap, matrix, null);
    }

    public void drawAllScreens() {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).drawScreen();
        }
    }

    public void startAllMedia(boolean immediate) {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).startMedia(immediate);
        }
    }

    /**
     * The first container is the one with the lowest key, since SparseArray keeps keys sorted;
     * false when there are no containers.
     */
    public boolean isFirstPointerDrawing() {
        return this.containers.size() > 0 && this.containers.valueAt(0).isDrawingPointer();
    }

    /**
     * With byId the argument is a key looked up with get, which yields null for an unknown key;
     * otherwise it is a position in key order, checked only against size. Returns null when
     * nothing matches.
     */
    public HslSlideShowPointerView getPointerView(int idOrIndex, boolean byId) {
        HslSlideShowPointerView pointerView = null;
        if (byId) {
            if (this.containers.get(idOrIndex) != null) {
                pointerView = this.containers.get(idOrIndex).getPointerView();
            }
        } else if (idOrIndex < this.containers.size()) {
            pointerView = this.containers.valueAt(idOrIndex).getPointerView();
        }
        return pointerView;
    }

    /**
     * Uses the same lookup rules as getPointerView, returning the container's media screen, which
     * is null after release.
     */
    public HslMediaScreen getMediaScreen(int idOrIndex, boolean byId) {
        HslMediaScreen mediaScreen = null;
        if (byId) {
            if (this.containers.get(idOrIndex) != null) {
                mediaScreen = this.containers.get(idOrIndex).getMediaScreen();
            }
        } else if (idOrIndex < this.containers.size()) {
            mediaScreen = this.containers.valueAt(idOrIndex).getMediaScreen();
        }
        return mediaScreen;
    }

    /**
     * Uses the same lookup rules as getPointerView, returning the container's surface view.
     */
    public HslShowDualViewContainer.HslSlideShowDualView getDualView(int idOrIndex, boolean byId) {
        HslShowDualViewContainer.HslSlideShowDualView dualView = null;
        if (byId) {
            if (this.containers.get(idOrIndex) != null) {
                dualView = this.containers.get(idOrIndex).getDualView();
            }
        } else if (idOrIndex < this.containers.size()) {
            dualView = this.containers.valueAt(idOrIndex).getDualView();
        }
        return dualView;
    }

    public int getContainerCount() {
        return this.containers.size();
    }

    /**
     * Returns the smaller ratio of rect size to host view size, e.g. 960x720 against 1920x1080
     * gives 0.5; 1 when dual view is off or both ratios are exactly 1.
     */
    public float getScaleFactor(Rect rect) {
        if (this.dualViewEnabled) {
            float viewSize = this.showView.getViewSize(true);
            float viewSize2 = this.showView.getViewSize(false);
            float scaleX = rect.width() / viewSize;
            float scaleY = rect.height() / viewSize2;

            if (scaleX != 1.0f || scaleY != 1.0f) {
                return (scaleX < scaleY) ? scaleX : scaleY;
            }
        }
        return 1.0f;
    }

    /**
     * Resets only the stored values; containers keep whatever was applied to them.
     */
    public final void resetPageSettings() {
        this.pageIndex = -1;
        this.pointerStyle = -1;
    }

    /**
     * Only the container whose key equals the host's main display id draws; nothing happens when
     * no key matches or hasDisplay is false.
     */
    public void drawMainAnimation() {
        if (!hasDisplay()) {
            return;
        }

        int mainDisplayId = this.showView.getMainDisplayId();

        for (int i = 0; i < this.containers.size(); ++i) {
            if (this.containers.keyAt(i) == mainDisplayId) {
                this.containers.valueAt(i).drawAnimation();
                break;
            }
        }
    }

    public void invalidateAll() {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).invalidateDualView();
        }
    }

    public void invalidateAllPointers() {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).invalidatePointer();
        }
    }

    /**
     * Counterpart of drawMainAnimation and drawMainContent: every container whose key differs from
     * the main display id draws the host's cache bitmap.
     */
    public void drawSecondaryCache() {
        if (!hasDisplay()) {
            return;
        }

        int mainDisplayId = this.showView.getMainDisplayId();

        for (int i = 0; i < this.containers.size(); ++i) {
            if (this.containers.keyAt(i) != mainDisplayId) {
                this.containers.valueAt(i).drawCache();
            }
        }
    }

    /**
     * Like drawMainAnimation, only the main display's container draws, here with the host's static
     * content.
     */
    public void drawMainContent() {
        if (!hasDisplay()) {
            return;
        }

        int mainDisplayId = this.showView.getMainDisplayId();

        for (int i = 0; i < this.containers.size(); ++i) {
            if (this.containers.keyAt(i) == mainDisplayId) {
                this.containers.valueAt(i).drawContent();
                break;
            }
        }
    }

    public void drawAllBlanks() {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).drawBlank();
        }
    }

    /**
     * False when the host has no size or no container key matches the main display id; otherwise
     * the main surface's readiness.
     */
    public boolean isMainReady() {
        if (!hasDisplay()) {
            return false;
        }

        int mainDisplayId = this.showView.getMainDisplayId();

        for (int i = 0; i < this.containers.size(); ++i) {
            if (this.containers.keyAt(i) == mainDisplayId) {
                return this.containers.valueAt(i).isReady();
            }
        }

        return false;
    }

    /**
     * True when either host dimension is positive, so only a 0x0 host view makes the main-display
     * routines do nothing.
     */
    public final boolean hasDisplay() {
        int width = this.showView.getViewSize(true);
        int height = this.showView.getViewSize(false);
        return width > 0 || height > 0;
    }

    /**
     * Calls playMedia on each container, which pauses playing media, and returns true whatever
     * those calls report.
     */
    public boolean playAllMedia() {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).tryPlayMedia();
        }
        return true;
    }

    /**
     * Unknown ids are ignored; a known container is released before it is removed from the map.
     */
    public void removeContainer(int id) {
        if (this.containers.get(id) != null) {
            this.containers.get(id).release();
            this.containers.remove(id);
        }
    }

    /**
     * Clears each surface's own page index but not the manager's stored pageIndex, which
     * addContainer still replays.
     */
    public void resetAllPages() {
        for (int i = 0; i < this.containers.size(); ++i) {
            this.containers.valueAt(i).resetPage();
        }
    }
}

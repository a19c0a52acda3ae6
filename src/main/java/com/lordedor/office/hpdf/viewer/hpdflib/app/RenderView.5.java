package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.render.CanvasRenderer;
import com.tf.thinkdroid.pdf.render.IntRect;
import com.tf.thinkdroid.pdf.render.PageAnnotation;
import com.tf.thinkdroid.pdf.render.PageLayout;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.RenderOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class RenderView extends SurfaceView implements SurfaceHolder.Callback, TextToSpeech.OnInitListener,
        TextToSpeech.OnUtteranceCompletedListener {
    public boolean inputLocked;
    public boolean isAnimating;
    public ViewerState viewState;
    public boolean dirty;
    public long lastScrollTime;
    // Page turns by scrolling are blocked until this time
    public long startTime;
    public ScrollAnimator gestureListener = new ScrollAnimator(this);
    public boolean continuous;
    public int selectedIndex;
    public PageBlockList linkCollection;
    public int gestureMode;
    public long animStartTime;
    public Context context;
    public Resources resources;
    public TouchTracker documentRenderer;
    public InteractionMode activeSelector;

    public final int getMetricInt(int type) {
        if (type == 7) {
            return ViewerPrefs.getTextBoxFillColor(getContext());
        }
        return 0;
    }

    public void requestPageRender() {
        ViewerState state = this.viewState;
        // The recent entry is recorded only once a document and its layout are loaded, the file
        // path is known and no task is pending.
        if (state != null && state.allowShare && state.isAnnotated && state.pageSize != null && state.filePath != null
                && state.pendingTask == null) {
            RecentDocs.RecentDocInfo info = new RecentDocs.RecentDocInfo();
            info.filePath = viewState.filePath;
            info.page = viewState.pageSize.pageAt(viewState.drawContext);
            // This assigns and tests in one step: fitWidth takes isCached, and the chosen branch
            // decides what goes into scrollX.
            if (info.fitWidth = viewState.isCached) {
                info.scrollX = viewState.defaultZoom;
            } else if (viewState.pageSize != null && canShowPage() && isFitMode()) {
                info.scrollX = 1;
            } else {
                info.scrollX = viewState.mode;
            }
            // scrollY is always stored as -1.
            info.scrollY = -1;
            IntRect pageRect = viewState.pageSize.getPageRect(info.page);
            Point2 position = viewState.drawContext;
            // zoom and rotation store the scroll position relative to the top-left corner of the
            // current page, not the absolute layout position.
            info.zoom = position.x - pageRect.x;
            info.rotation = position.y - pageRect.y;
            info.viewMode = viewState.zoomIndex;
            RecentDocs.addRecent(context, info);
        }
    }

    @Override
    public void bringToFront() {
        // Each bringChildToFront puts that child on top, so the order matters: this view goes up
        // first, and the optional tablet search panels end up topmost.
        ViewGroup parent = (ViewGroup) getParent();
        requestFocus();
        parent.bringChildToFront(this);
        parent.bringChildToFront(((Activity) context).findViewById(ResourceHelper.getIdResId("tfp_gallery_port")));
        parent.bringChildToFront(((Activity) context).findViewById(ResourceHelper.getIdResId("tfp_gallery_land")));
        View landShadow = findViewById(ResourceHelper.getIdResId("tfp_land_thumb_background_shadow"));
        if (landShadow != null) {
            parent.bringChildToFront(landShadow);
        }
        View portShadow = findViewById(ResourceHelper.getIdResId("tfp_port_thumb_background_shadow"));
        if (portShadow != null) {
            parent.bringChildToFront(portShadow);
        }
        parent.bringChildToFront(((Activity) context).findViewById(ResourceHelper.getIdResId("tfp_btn_left")));
        parent.bringChildToFront(((Activity) context).findViewById(ResourceHelper.getIdResId("tfp_btn_right")));
        parent.bringChildToFront(((Activity) context).findViewById(ResourceHelper.getIdResId("tfp_btn_up")));
        parent.bringChildToFront(((Activity) context).findViewById(ResourceHelper.getIdResId("tfp_btn_down")));
        parent.bringChildToFront(((Activity) context).findViewById(ResourceHelper.getIdResId("tfp_annot_tools")));
        View searchPort = ((Activity) context).findViewById(ResourceHelper.getIdResId("tfp_search_tablet_port"));
        if (searchPort != null) {
            parent.bringChildToFront(searchPort);
        }
        View searchLand = ((Activity) context).findViewById(ResourceHelper.getIdResId("tfp_search_tablet_land"));
        if (searchLand != null) {
            parent.bringChildToFront(searchLand);
        }
    }

    public final float getMetricFloat(int type) {
        if (type == 7) {
            return ViewerPrefs.getTextBoxFontSize(getContext());
        }
        return 0.0F;
    }

    public final void saveThumbnail() {
        ViewerState state = this.viewState;
        if (state.isAnnotated && state.document != null
                && !System.getProperty("com.seltatec.sandboxpolicy", "disabled").equalsIgnoreCase("enabled")
                && viewState.uri.getScheme().equalsIgnoreCase("file")) {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            String separator = File.separator;
            String folderPath = absolutePath + separator + StorageConfig.getAppFolderName() + separator
                    + viewState.uri.getScheme() + viewState.uri.getPath() + separator;
            File folder = new File(folderPath);
            File thumbnailFile = new File(folderPath + "thumbnail.png");
            Bitmap bitmap = viewState.document.getPageBitmap(viewState.pageIndex);
            if (bitmap != null) {
                // The recycle check sits inside the lock on the page bitmap, so scaling only
                // starts from a bitmap that was live when checked.
                synchronized (bitmap) {
                    if (!bitmap.isRecycled()) {
                        Activity activity = (Activity) context;
                        DisplayMetrics metrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        Math.round(metrics.density * 202.0F);
                        Math.round(metrics.density * 202.0F);
                        // Fit the page into a 480 x 522 thumbnail keeping its aspect ratio
                        int thumbWidth = 480;
                        float widthScale = (float) 480 / bitmap.getWidth();
                        int thumbHeight = 522;
                        // Whichever side gives the smaller scale limits the size. For example, a
                        // 960 x 1000 page gives 0.5 against about 0.52, so the width stays 480 and
                        // the height becomes 1000 * 480 / 960 = 500.
                        if (widthScale <= (float) 522 / bitmap.getHeight()) {
                            thumbHeight = bitmap.getHeight() * 480 / bitmap.getWidth();
                        } else {
                            thumbWidth = bitmap.getWidth() * 522 / bitmap.getHeight();
                        }
                        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true);
                        if (thumbnail != null) {
                            if (viewState.showAnnotations) {
                                Vector annotations = viewState.document.getAnnotationManager()
                                        .getAnnotations(viewState.pageIndex);
                                int size = annotations.size();
                                if (size > 0) {
                                    // A Canvas can only draw into a mutable bitmap, so an
                                    // immutable result is replaced by a mutable copy and the
                                    // original is recycled.
                                    if (!thumbnail.isMutable()) {
                                        Bitmap mutableCopy = thumbnail.copy(thumbnail.getConfig(), true);
                                        thumbnail.recycle();
                                        thumbnail = mutableCopy;
                                    }
                                    Canvas canvas = new Canvas(thumbnail);
                                    Paint paint = new Paint();
                                    CanvasRenderer renderer = new CanvasRenderer(canvas, paint, null);
                                    int index = 0;
                                    // The clip is far larger than the 480 x 522 maximum, so it
                                    // never cuts off annotation drawing on the thumbnail.
                                    IntRect clip = new IntRect(0, 0, 10000, 10000);
                                    IntRect pageBounds = viewState.pageSize.getPageBounds(viewState.pageIndex, false);
                                    // Annotations are in page coordinates, so the renderer is told
                                    // both the thumbnail width and the page width to scale them
                                    // down to the thumbnail.
                                    renderer.prepare(thumbnail.getWidth(), pageBounds.width, 0, 0, clip,
                                            new RenderOptions());
                                    for (; index < size; index++) {
                                        ((PageAnnotation) annotations.elementAt(index)).draw(renderer);
                                    }
                                }
                            }
                        }
                        if (thumbnail != null) {
                            // Errors as well as exceptions are caught, so a failed write still
                            // reaches the recycle and the broadcast below. The broadcast is sent
                            // whether or not the file was written.
                            try {
                                folder.mkdirs();
                                folder.mkdir();
                                thumbnailFile.createNewFile();
                                OutputStream stream = new FileOutputStream(thumbnailFile);
                                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                stream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (Error e) {
                                e.printStackTrace();
                            }
                            thumbnail.recycle();
                            Intent intent = new Intent();
                            intent.setAction("com.tf.intent.action.SAVE_THUMBNAIL");
                            intent.addCategory("com.tf.intent.category.DEFAULT");
                            activity.sendBroadcast(intent);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getClientWidth();
    }

    /**
     * Scroll offsets come straight from the draw position. The ranges stay 0 until a document and
     * layout are present.
     */
    @Override
    public int computeHorizontalScrollOffset() {
        ViewerState state = this.viewState;
        if (state != null) {
            return state.drawContext.x;
        }
        return 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        ViewerState state = this.viewState;
        if (state != null && state.isAnnotated) {
            PageLayout layout = state.pageSize;
            if (layout != null) {
                return layout.computeExtent().x;
            }
        }
        return 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getClientHeight();
    }

    @Override
    public int computeVerticalScrollOffset() {
        ViewerState state = this.viewState;
        if (state != null) {
            return state.drawContext.y;
        }
        return 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        ViewerState state = this.viewState;
        if (state != null && state.isAnnotated) {
            PageLayout layout = state.pageSize;
            if (layout != null) {
                return layout.computeExtent().y;
            }
        }
        return 0;
    }

    public final float getDensityFloat(int type) {
        if (type == 7) {
            return ViewerPrefs.getTextBoxBorderWidth(getContext());
        }
        if (type == 18) {
            return ViewerPrefs.getFreehandWidth(getContext());
        }
        return ViewerPrefs.getDrawingWidth(getContext());
    }

    /**
     * Page indices here run from 1 to getNumPages(): a forward turn needs pageIndex <
     * getNumPages() and a backward turn needs pageIndex > 1.
     */
    public boolean handleScrollEvent(int dx, int dy, int source) {
        ViewerState state = this.viewState;
        boolean handled = false;
        if (state != null && state.pageSize != null) {
            dismissPopup();
            // Sources 4 and 5 are ignored while an animated scroll runs. Source 7 is also ignored
            // until startTime, which is set 500 ms after each page turn.
            if ((source != 4 && source != 5 || !gestureListener.isScrolling())
                    && (source != 7 || !gestureListener.isScrolling() && System.currentTimeMillis() >= startTime)) {
                // Sources 1 to 3 move immediately. They, and source 6, never trigger a page turn
                // from this block.
                boolean immediate = source == 1 || source == 2 || source == 3;
                if (!immediate && source != 6 && isPageRendered()) {
                    boolean forward;
                    boolean backward;
                    if (isDocumentReady()) {
                        // When the document is ready, only a mainly vertical motion can turn the
                        // page. Otherwise a mainly horizontal motion is checked first.
                        if (Math.abs(dy) <= Math.abs(dx)) {
                            forward = false;
                            backward = false;
                        } else if (dy <= 0) {
                            backward = scrollByPage(false, true);
                            forward = false;
                        } else {
                            forward = scrollByPage(true, true);
                            backward = false;
                        }
                    } else if (Math.abs(dx) > Math.abs(dy)) {
                        if (dx <= 0) {
                            backward = scrollByPage(false, true);
                            forward = false;
                        } else {
                            forward = scrollByPage(true, true);
                            backward = false;
                        }
                    } else if (Math.abs(dy) <= Math.abs(dx)) {
                        forward = false;
                        backward = false;
                    } else if (dy <= 0) {
                        backward = scrollByPage(false, true);
                        forward = false;
                    } else {
                        forward = scrollByPage(true, true);
                        backward = false;
                    }
                    if (forward || backward) {
                        // accumulateScrollDelta may hold the turn back; in that case the event
                        // reports not handled and nothing moves.
                        if (accumulateScrollDelta(source, dx, dy)) {
                            return handled;
                        }
                        gestureListener.abort();
                        // scrollByPage is called first in check-only mode, then here for real once
                        // the direction is known.
                        scrollByPage(forward, false);
                        startTime = System.currentTimeMillis() + 500L;
                        return false;
                    }
                }
                Point2 previous = new Point2(viewState.drawContext);
                Point2 position = viewState.drawContext;
                position.x += dx;
                position.y += dy;
                // Clamping may pull the position back. An axis that ends unchanged shows the view
                // was already at that edge.
                clampScrollPosition(previous, immediate || source == 6);
                if (canShowPage() && (source == 4 || source == 5 || source == 7)) {
                    // Scrolling past the edge of a page turns to the neighbouring page
                    int targetPage;
                    if (previous.x == viewState.drawContext.x && Math.abs(dx) > Math.abs(dy)) {
                        if (dx > 0 && viewState.pageIndex < getNumPages()) {
                            targetPage = viewState.pageIndex + 1;
                        } else if (dx < 0) {
                            int pageIndex = viewState.pageIndex;
                            if (pageIndex > 1) {
                                targetPage = pageIndex - 1;
                            } else {
                                targetPage = -1;
                            }
                        } else {
                            targetPage = -1;
                        }
                    } else {
                        targetPage = -1;
                    }
                    // The vertical test runs after the horizontal one and, when it matches,
                    // overrides its target.
                    if (previous.y == viewState.drawContext.y && Math.abs(dy) > Math.abs(dx)) {
                        if (dy > 0 && viewState.pageIndex < getNumPages()) {
                            targetPage = viewState.pageIndex + 1;
                        } else if (dy < 0) {
                            int pageIndex = viewState.pageIndex;
                            if (pageIndex > 1) {
                                targetPage = pageIndex - 1;
                            }
                        }
                    }
                    if (targetPage != -1) {
                        if (accumulateScrollDelta(source, dx, dy)) {
                            return handled;
                        }
                        gestureListener.abort();
                        gotoPageIndex(targetPage, true);
                        startTime = System.currentTimeMillis() + 500L;
                        return false;
                    }
                }
                int previousX = previous.x;
                Point2 current = viewState.drawContext;
                if (previousX != current.x || previous.y != current.y) {
                    postInvalidate();
                    // Scrollbars are drawn by this view only when text can be selected and the
                    // fast scroller is not in use.
                    if (canSelectText() && !((Hpdf) context).areSupportsFastScroll()) {
                        awakenScrollBars();
                    }
                    // Only source 2 updates the page number display and the options menu when the
                    // visible page changes.
                    if (source == 2) {
                        int oldPage = viewState.pageSize.pageAt(previous);
                        int newPage = viewState.pageSize.pageAt(viewState.drawContext);
                        if (newPage != oldPage) {
                            showPageNumber(newPage);
                            ((Hpdf) context).invalidateOptionsMenu();
                        }
                    }
                    handled = true;
                }
                if (source == 0 || source == 3 || source == 4 || source == 5 || source == 7) {
                    scheduleLayoutCheck();
                    // Source 0 only schedules the layout check. The other listed sources also
                    // switch to continuous mode and resync the page index when the page is not yet
                    // rendered.
                    if (source != 0 && !isPageRendered()) {
                        continuous = true;
                        syncPageIndex();
                    }
                }
            }
        }
        return handled;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // reset runs on every event, after any secondary-button handling.
        documentRenderer.setMoving(true);
        // Secondary mouse button
        if (documentRenderer.isDown() && event.getButtonState() == 2) {
            documentRenderer.setChangeToHighLight(true);
            int pointerIndex = getActionIndex(event);
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);
            documentRenderer.setPosition((int) x, (int) y);
            if (!documentRenderer.isInActionBarZone()) {
                cancelSelectionAt(documentRenderer.getPoint());
            }
        }
        documentRenderer.reset();
        try {
            // A NullPointerException from the framework dispatch is swallowed and reported as not
            // handled.
            return super.dispatchGenericMotionEvent(event);
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0) {
            ViewerState state = this.viewState;
            if (state != null && state.isAnnotated && state.pageSize != null) {
                boolean cacheEnabled;
                if (ViewerPrefs.getShowComments(context) && !viewState.isCached) {
                    cacheEnabled = true;
                } else {
                    cacheEnabled = false;
                }
                viewState.pageSize.setCacheEnabled(cacheEnabled);
                // A pending offset of 0 means no orientation has been recorded yet, so the first
                // draw never counts as an orientation change.
                boolean orientationChanged = viewState.pageSize.getPendingOffset() != 0
                        && viewState.pageSize.getPendingOffset() != resources.getConfiguration().orientation;
                viewState.pageSize.setPendingOffset(resources.getConfiguration().orientation);
                int viewWidth = viewState.pageSize.getViewWidth();
                int viewHeight = viewState.pageSize.getViewHeight();
                boolean sizeChanged;
                if (width == viewWidth && height == viewHeight) {
                    sizeChanged = false;
                } else {
                    sizeChanged = true;
                }
                boolean rotationChanged;
                if (viewState.zoomIndex != viewState.pageSize.getRotation()) {
                    rotationChanged = true;
                } else {
                    rotationChanged = false;
                }
                if (orientationChanged || sizeChanged || rotationChanged) {
                    boolean fitMode = isFitMode();
                    IntRect oldRect = viewState.pageSize.getPageRect(viewState.pageIndex);
                    Point2 position;
                    Point2 offset = new Point2((position = viewState.drawContext).x - oldRect.x,
                            position.y - oldRect.y);
                    if (rotationChanged) {
                        viewState.pageSize.setRotation(viewState.zoomIndex);
                    }
                    viewState.pageSize.setViewSize(width, height);
                    viewState.pageSize.setBackground(getBackgroundDrawable());
                    int zoom;
                    if (viewState.isCached) {
                        zoom = viewState.defaultZoom;
                    } else if (fitMode) {
                        if (canShowPage()) {
                            zoom = viewState.pageSize.fitHeightScaleForPage(viewState.pageIndex);
                        } else {
                            zoom = viewState.pageSize.fitHeightScale();
                        }
                    } else {
                        zoom = viewState.mode;
                        // Mode values up to 3 pass through unchanged. Larger ones are raised to at
                        // least 2500.
                        if (zoom > 3) {
                            zoom = Math.max(zoom, 2500);
                        }
                    }
                    applyViewState(viewState.isCached, zoom, null, 0);
                    int visiblePage = viewState.pageSize.pageAt(null);
                    int pageIndex = viewState.pageIndex;
                    if (visiblePage != pageIndex) {
                        // Center the current page in the view
                        IntRect newRect = viewState.pageSize.getPageRect(pageIndex);
                        viewState.drawContext.x = newRect.x + newRect.width / 2 - getClientWidth() / 2;
                        viewState.drawContext.y = newRect.y + newRect.height / 2 - getClientHeight() / 2;
                    } else if (viewState.isCached && sizeChanged) {
                        // Keep the same relative position inside the page
                        IntRect newRect = viewState.pageSize.getPageRect(pageIndex);
                        if (isRendererReady()) {
                            Point2 newPosition = viewState.drawContext;
                            // The product is computed in long to avoid int overflow. For example,
                            // with an old width of 1000, an offset of 250 and a new width of 1600,
                            // x = newRect.x + 1600 * 250 / 1000 = newRect.x + 400.
                            newPosition.x = newRect.x + (int) ((long) newRect.width * offset.x / oldRect.width);
                            newPosition.y = 0;
                        } else {
                            Point2 newPosition = viewState.drawContext;
                            newPosition.x = 0;
                            newPosition.y = newRect.y + (int) ((long) newRect.height * offset.y / oldRect.height);
                        }
                    }
                    clampScrollPosition(null, false);
                }
                boolean renderPages;
                // Full page rendering is requested only when no animation or gesture is running.
                // While input is locked, isCached decides instead.
                if (!isAnimating && gestureMode == 0) {
                    if (viewState.isCached || viewState.isSaving
                            || viewState.document.isPageRenderable(viewState.pageIndex)
                            || !viewState.document.canRenderPages()) {
                        renderPages = true;
                    } else {
                        renderPages = false;
                    }
                } else {
                    renderPages = false;
                }
                boolean fullRender = inputLocked ? viewState.isCached : renderPages;
                boolean scrollingHint;
                if (gestureListener.isScrolling() && hasRenderFlag()) {
                    scrollingHint = true;
                } else {
                    scrollingHint = false;
                }
                if (gestureListener.isScrolling()) {
                    viewState.pageSize.drawAt(canvas, viewState.drawContext, getPageMsg(), false, scrollingHint,
                            false);
                } else {
                    viewState.pageSize.drawPage(canvas, viewState.drawContext, getPageMsg(), fullRender,
                            scrollingHint);
                }
                Hpdf hpdf = (Hpdf) context;
                // The fast scroller is adjusted only during continuous scrolling in portrait (1)
                // or landscape (2). The search bar check runs last, so its visibility decides the
                // final enabled state.
                if (hpdf != null && hpdf.areSupportsFastScroll() && scrollingHint && gestureListener.isScrolling()
                        && ViewerPrefs.getPageScrolling(context).equalsIgnoreCase("cont")) {
                    int orientation = getResources().getConfiguration().orientation;
                    if (orientation == 1 || orientation == 2) {
                        if (hpdf.areGalleryViewsVisible()) {
                            hpdf.showGalleryViews(false);
                        } else {
                            hpdf.fastScrollView.setEnabled(true);
                        }
                        if (SearchManager.getInstance().isSearchBarVisible((Activity) context)) {
                            hpdf.fastScrollView.setEnabled(false);
                        } else {
                            hpdf.fastScrollView.setEnabled(true);
                        }
                        hpdf.fastScrollView.invalidate();
                    }
                }
                if (cacheEnabled) {
                    // In mode 4 the selector background is drawn before the pages, so the pages
                    // cover it. In other modes it is drawn over them.
                    if (activeSelector.getCurrentMode() == 4) {
                        activeSelector.drawBackground(canvas);
                        viewState.pageSize.drawPages(canvas);
                    } else {
                        viewState.pageSize.drawPages(canvas);
                        activeSelector.drawBackground(canvas);
                    }
                } else {
                    activeSelector.drawBackground(canvas);
                }
                activeSelector.drawOverlay(canvas);
                drawHighlights(canvas);
                drawPageHighlight(canvas, selectedIndex, dirty);
                drawSelectionOverlay(canvas);
                drawSelectTextCursor(canvas);
                if (inputLocked) {
                    drawPageCurl(canvas);
                }
            } else {
                Paint paint = new Paint();
                // -16777216 is opaque black in ARGB (0xFF000000).
                paint.setColor(-16777216);
                Rect rect = new Rect(0, 0, width, height);
                canvas.drawRect(rect, paint);
                if (state != null) {
                    if (state.loadPending) {
                        // The flag is cleared before loading starts, so later redraws do not start
                        // the load again.
                        state.loadPending = false;
                        if (state.isAnnotated) {
                            state.loadHandler.dispatch(3, 0);
                        } else {
                            openDocument(state.filePath, state.fileType);
                        }
                    } else if (state.loadFailed) {
                        PageLayout.drawMessage(canvas, rect,
                                resources.getString(ResourceHelper.getStringResId("tfp_msg_err_loading_file")));
                    }
                }
            }
            if (canSelectText() && !((Hpdf) context).areSupportsFastScroll()) {
                onDrawScrollBars(canvas);
            }
        }
    }

    /**
     * Returns the index of the first visible link with any rectangle that contains the touch, or
     * -1. Every rectangle is mapped through the current page's matrix.
     */
    public final int findLinkAt(MotionEvent event) {
        if (viewState.pageSize != null) {
            float x = event.getX();
            float y = event.getY();
            Matrix matrix = getPageMatrix(viewState.pageIndex);
            RectF bounds = new RectF();
            for (int linkIndex = getFirstVisibleLink(); linkIndex != -1; linkIndex = getNextLinkIndex(linkIndex)) {
                Enumeration enumeration = linkCollection.getBlock(linkIndex).pages.elements();
                while (enumeration.hasMoreElements()) {
                    matrix.mapRect(bounds, ((IntRect) enumeration.nextElement()).toRectF());
                    if (bounds.contains(x, y)) {
                        return linkIndex;
                    }
                }
            }
        }
        return -1;
    }

    // With checkOnly set, only reports whether scrolling one step in the given direction is possible
    public boolean scrollByPage(boolean forward, boolean checkOnly) {
        PageLayout layout = viewState.pageSize;
        Point2 position = viewState.drawContext;
        Point2 anchor;
        if (forward) {
            // An anchor inside the layout means the move stays on the current page. Without one,
            // the move goes to the neighbouring page.
            anchor = layout.nextAnchor(position);
        } else {
            anchor = layout.previousAnchor(position);
        }
        boolean possible = true;
        if (anchor != null) {
            if (!checkOnly) {
                Point2 current = viewState.drawContext;
                // The animated scroll runs for 500 ms, with its delta being the current position
                // minus the anchor.
                gestureListener.startScroll(current.x - anchor.x, current.y - anchor.y, 500);
            }
        } else if (forward && viewState.pageIndex < getNumPages()) {
            if (!checkOnly) {
                // No further anchor on the last page makes a forward move impossible. On page 1, a
                // backward move is impossible.
                applyEditAndGoTo(viewState.pageIndex + 1, 8, null, 0, false);
            }
        } else if (!forward) {
            int pageIndex = viewState.pageIndex;
            if (pageIndex > 1) {
                if (!checkOnly) {
                    applyEditAndGoTo(pageIndex - 1, 5, null, 0, false);
                }
            } else {
                possible = false;
            }
        } else {
            possible = false;
        }
        if (!checkOnly && possible) {
            // The selection index is cleared only when a move is actually carried out.
            selectedIndex = -1;
        }
        return possible;
    }
}

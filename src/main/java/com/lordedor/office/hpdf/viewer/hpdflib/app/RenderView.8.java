package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.Toast;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.blocker.BlockRegion;
import com.tf.thinkdroid.pdf.blocker.IntRange;
import com.tf.thinkdroid.pdf.blocker.TextFragment;
import com.tf.thinkdroid.pdf.text.PdfAnnotation;
import com.tf.thinkdroid.pdf.pdf.BadPageNumException;
import com.tf.thinkdroid.pdf.pdf.LinkAction;
import com.tf.thinkdroid.pdf.pdf.LocalGoToAction;
import com.tf.thinkdroid.pdf.pdf.NamedAction;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;
import java.util.Vector;

/**
 * Surface that draws the document pages and routes key, touch and trackball input to the active
 * selector, text selection handles, search highlight and scroll/zoom gestures. As the speech
 * listener it also carries reading on from page to page.
 */
public class RenderView extends SurfaceView implements SurfaceHolder.Callback, TextToSpeech.OnInitListener,
    TextToSpeech.OnUtteranceCompletedListener
{

    /** The last time the view was touched down. */
    public long lastTouchTime;

    /** Swallows touch events until the next touch up. */
    public boolean pendingRedraw;

    /** The context popup. */
    public ContextMenuPopup contextMenu;

    public boolean inputLocked;

    public RectF viewRect;

    public boolean canDraw;

    public ViewerState viewState;

    /** The block region under the touch point. */
    public BlockRegion activeHighlight;

    /** The selected text range. */
    public IntRange blockerGroup;

    /** The message system notifier. */
    public Toast toast;

    /** The text block whose selection handle is dragged. */
    public TextFragment selectionBlock;

    /** The tts instance. */
    public TextToSpeech tts;

    public int zoomPercent;

    public boolean annotationChanged;

    /** The zoom level notifier. */
    public Toast zoomToast;

    /** The toolbar. */
    public ToolBar toolBar;

    public boolean isFullscreen;

    /** Indicates whether the screen should be updated. */
    public boolean dirty;

    public boolean inDrawing;

    /** The rendering thread. */
    public Thread loadThread;

    public long startTime;

    public ScrollAnimator gestureListener = new ScrollAnimator(this);

    public boolean continuous;

    public boolean forceRedraw;

    /** The index of the selected link, or -1. */
    public int selectedIndex;

    /** The collection of the link. */
    public PageBlockList linkCollection;

    /** The scroll position when the touch went down. */
    public Point2 scrollOrigin;

    public int gestureMode;

    public Point lastTouchPoint;

    public boolean selectionEnabled;

    /** The current tool state. */
    public int toolMode;

    /** The start annotation handle. */
    public Point anchorStart;

    /** The end annotation handle. */
    public Point anchorEnd;

    /** The last touch position. */
    public Point dragStart;

    /** The offset between the dragged handle and the touch point. */
    public Point dragOffset;

    /** The flag about the dragging the text start. */
    public boolean draggingStart;

    /** The flag about the dragging the text end. */
    public boolean draggingEnd;

    public int audioState;

    /** The handler. */
    public Handler uiHandler;

    public boolean speaking;

    /** The handler for the long press message. */
    public Handler longPressHandler;

    public long animStartTime;

    /** The context. */
    public Context context;

    public RenderController renderController;

    /** The current surfaceHolder. */
    public SurfaceHolder surfaceHolder;

    public FindController blockerSet;

    /** The action mode of the annotation. */
    public InteractionMode activeSelector;

    public GestureDetector gestureDetector;

    public ScaleGestureDetector scaleDetector;

    public Bitmap highlightBitmap2;

    /**
     * Snapshot of a view position: page, fit flag, zoom, content point and mode.
     */
    public class HistoryEntry
    {
        public int page;
        public boolean fitFlag;
        public int zoomLevel;
        public Point2 content = new Point2();
        public int mode;

        public HistoryEntry(int pageIndex, boolean fit, int zoom, Point2 point, int modeType)
        {
            page = pageIndex;
            fitFlag = fit;
            zoomLevel = zoom;
            // The passed point is stored by reference, replacing the default one, so later changes
            // to it show through here.
            content = point;
            mode = modeType;
        }
    }

    /**
     * OnKeyUp event.
     * 
     * @param keyCode
     *            The keyboard code of this key event.
     * @param event
     *            The key event.
     * @return Returns true if keyup is canceled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // While the freehand tool is active, every key-up is consumed so drawing is not disturbed.
        if (activeSelector instanceof FreehandTool)
        {
            return true;
        }

        if (event.isCanceled())
        {
            return true;
        }

        if (viewState != null)
        {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
            {
                isFullscreen = false;
            }
            else
            {
                // Enter or D-pad center follows a link only while one is selected. The screen is
                // marked not dirty and invalidated before the link changes the view.
                if (selectedIndex != -1)
                {
                    if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER))
                    {
                        dirty = false;
                        invalidate();
                        followLink(selectedIndex);
                    }
                }
                else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL)
                {
                    // Forward delete is consumed while a context popup is open; otherwise it goes
                    // to the superclass.
                    if (contextMenu != null)
                    {
                        return true;
                    }
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        // A search still running with its dialog shown is cancelled, and the current page is
        // requested again, before the state is saved.
        if (blockerSet.isSearching() && blockerSet.isDialogShowing())
        {
            blockerSet.cancelSearch();
            gotoPage(viewState.pageIndex, null, false, true);
        }
        if (toast != null)
        {
            toast.cancel();
        }
        requestPageRender();
        return super.onSaveInstanceState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // With no document layout, or when not annotated, events are left unconsumed.
        if (viewState == null || viewState.pageSize == null || !viewState.isAnnotated)
        {
            return false;
        }

        // Locked input only gets through while selection is enabled.
        if (inputLocked)
        {
            if (!selectionEnabled)
            {
                return true;
            }
        }

        // Touches are consumed while speech is playing.
        if (warnIfSpeaking(true))
        {
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();
        // Updated on every event, before any early return below.
        dragStart.set(x, y);

        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            continuous = false;

            // Save time.
            lastTouchTime = System.currentTimeMillis();

            scrollOrigin.x = viewState.drawContext.x;
            scrollOrigin.y = viewState.drawContext.y;

            // Find and go to page at touchDown.
            if (hasRenderFlag())
            {
                Point2 pt = new Point2(x, y);
                // In this render mode, touching another page makes it the current page at once.
                int pageNo = viewState.pageSize.pageIndexAt(pt);
                if (pageNo != viewState.pageIndex)
                {
                    gotoPage(pageNo, null, false, true);
                }
            }
        }
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            continuous = !hasRenderFlag();
            ((Hpdf) context).invalidateOptionsMenu();

            notifySiblingViews(true);
        }

        // Runs after the down/up bookkeeping above, so that still happens. The whole gesture is
        // then swallowed, and its up ends the swallowing.
        if (pendingRedraw)
        {
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                pendingRedraw = false;
            }
            return true;
        }

        // Cancel long press
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP
            || gestureMode != 0)
        {
            // A pending long press is dropped on down and up, and on every event while a gesture
            // mode is active.
            longPressHandler.removeMessages(0);
        }

        // Forward the touch to the popup, in its own coordinates
        if (contextMenu != null)
        {
            // The popup lives in its own window, so the event is moved into its coordinates: raw
            // screen position minus the popup's screen location.
            int[] contextViewPos = new int[2];
            contextMenu.getContentView().getLocationOnScreen(contextViewPos);
            MotionEvent modifiedEvent = MotionEvent.obtain(event);
            modifiedEvent.setLocation(event.getRawX() - contextViewPos[0], event.getRawY() - contextViewPos[1]);

            if (contextMenu.getContentView().onTouchEvent(modifiedEvent))
            {
                return true;
            }
        }

        // touch event listener of the note and shape annotation
        if (activeSelector.handleTouch(event))
        {
            return true;
        }

        // A selector that has finished drawing is reset before the touch is handled further.
        if (activeSelector.isDrawn())
        {
            resetTool(false);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // Modes 6 and 7 switch to 4 on a down. The same down then falls through to the
            // toolMode 4 branch below, which starts an empty selection at the touch point.
            if (toolMode == 6 || toolMode == 7)
            {
                toolMode = 4;
                resetTool(false);
                dismissPopup();
                refreshActionBar();
                invalidate();
            }
            else if (toolMode == 2 && viewState.isActive)
            {
                // With highlightBitmap2 set the handle is 13 dp, e.g. density 2.0 gives 26 px. The
                // hit radius below is four times that, 104 px.
                int handleSize;
                if (highlightBitmap2 != null)
                {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    handleSize = (int) (metrics.density * 13.0F);
                }
                else
                {
                    handleSize = getSelectionHandleRadius();
                }

                TextFragment block;
                block = viewState.document.getTextFragment(blockerGroup, false, viewState.isCached, viewState.pageIndex);
                // An empty fragment skips handle hit testing, and the touch goes on to the mode
                // branches.
                if (block != null && block.items.size() > 0)
                {
                    Point start, end;

                    // Handles of horizontal text sit below the text, others beside it
                    XYRect first = (XYRect) block.items.firstElement();
                    // A cached view, or a value of 0, places the start handle below the text;
                    // otherwise it sits to the right of the first rectangle's top-right corner.
                    boolean horizontalStart =
                        viewState.isCached || (((Integer) block.values.firstElement()).intValue() == 0);
                    if (horizontalStart)
                    {
                        start = pageToScreenPoint(viewState.pageIndex, first.x, first.y + first.h);
                        start.y = start.y + handleSize;
                    }
                    else
                    {
                        start = pageToScreenPoint(viewState.pageIndex, first.x + first.w, first.y);
                        start.x = start.x + handleSize;
                    }

                    XYRect last = (XYRect) block.items.lastElement();
                    boolean horizontalEnd =
                        viewState.isCached || (((Integer) block.values.lastElement()).intValue() == 0);
                    if (horizontalEnd)
                    {
                        // Horizontal end handle sits below the last rectangle's bottom-right
                        // corner; otherwise it sits left of its bottom-left corner.
                        end = pageToScreenPoint(viewState.pageIndex, last.x + last.w, last.y + last.h);
                        end.y = end.y + handleSize;
                    }
                    else
                    {
                        end = pageToScreenPoint(viewState.pageIndex, last.x, last.y + last.h);
                        end.x = end.x - handleSize;
                    }

                    double dist1 = Math.sqrt(((x - start.x) * (x - start.x)) + ((y - start.y) * (y - start.y)));
                    double dist2 = Math.sqrt(((x - end.x) * (x - end.x)) + ((y - end.y) * (y - end.y)));
                    double prec = handleSize * 4;

                    // The start handle is tested first, so when both handles are in range the
                    // start handle wins.
                    if (dist1 <= prec)
                    {
                        // dragging the start handle: the end stays fixed
                        if (horizontalStart)
                        {
                            // anchorStart is the fixed far end and anchorEnd the dragged one, both
                            // in page coordinates. This is because toolMode 4 moves only ever
                            // update anchorEnd.
                            anchorStart.x = last.x + last.w;
                            anchorStart.y = last.y + last.h / 2;
                            anchorEnd.x = first.x;
                            anchorEnd.y = first.y + first.h / 2;
                        }
                        else
                        {
                            anchorStart.x = last.x + last.w / 2;
                            anchorStart.y = last.y + last.h;
                            anchorEnd.x = first.x + first.w / 2;
                            anchorEnd.y = first.y;
                        }

                        Point anchor = pageToScreenPoint(viewState.pageIndex, anchorEnd.x, anchorEnd.y);

                        // update handle origin's offset relative to touch origin
                        dragOffset.x = anchor.x - x;
                        dragOffset.y = anchor.y - y;

                        // Returns here so the toolMode 4 down branch does not reset the anchors
                        // this down has just set.
                        toolMode = 4;
                        draggingStart = true;
                        selectionBlock = block;
                        dismissPopup();
                        refreshActionBar();
                        return true;
                    }
                    if (dist2 <= prec)
                    {
                        // dragging the end handle: the start stays fixed
                        if (horizontalEnd)
                        {
                            anchorStart.x = first.x;
                            anchorStart.y = first.y + first.h / 2;
                            anchorEnd.x = last.x + last.w;
                            anchorEnd.y = last.y + last.h / 2;
                        }
                        else
                        {
                            anchorStart.x = first.x + first.w / 2;
                            anchorStart.y = first.y;
                            anchorEnd.x = last.x + last.w / 2;
                            anchorEnd.y = last.y + last.h;
                        }

                        Point anchor = pageToScreenPoint(viewState.pageIndex, anchorEnd.x, anchorEnd.y);

                        // update handle origin's offset relative to touch origin
                        dragOffset.x = anchor.x - x;
                        dragOffset.y = anchor.y - y;

                        toolMode = 4;
                        draggingEnd = true;
                        selectionBlock = block;
                        dismissPopup();
                        refreshActionBar();
                        return true;
                    }
                }
            }
        }

        // touch event listener of text search
        if (toolMode == 3)
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                Point pt = eventToPage(viewState.pageIndex, event);
                if ((this.activeHighlight = viewState.document.findBlockAt(pt, viewState.isCached, viewState.pageIndex)) != null)
                {
                    this.invalidate();
                }
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                if (activeHighlight != null)
                {
                    Point pt = eventToPage(viewState.pageIndex, event);
                    if (this.activeHighlight != viewState.document.findBlockAt(pt, viewState.isCached, viewState.pageIndex))
                    {
                        this.activeHighlight = null;
                        invalidate();
                    }
                }
            }
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
                onTouchRelease();
            }
            return true;
        }
        // touch event listener of drag selection
        if (toolMode == 4)
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                Point pt = eventToPage(viewState.pageIndex, event);
                // A fresh drag selection starts empty at the touch point.
                anchorStart.x = anchorEnd.x = pt.x;
                anchorStart.y = anchorEnd.y = pt.y;
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                Point pt = toPagePoint(viewState.pageIndex, x + dragOffset.x, y + dragOffset.y);
                anchorEnd.x = pt.x;
                anchorEnd.y = pt.y;

                // The selection is recomputed from the fixed start to the moving end on every
                // move.
                blockerGroup =
                    viewState.document.selectRange(anchorStart, anchorEnd, false, viewState.isCached,
                        isScrollingDisabled(), false, viewState.pageIndex);
                invalidate();
            }
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
                draggingStart = false;
                draggingEnd = false;
                // An up with nothing selected returns to mode 0, unless scrolling is disabled, in
                // which case the mode is kept.
                if (blockerGroup != null)
                {
                    onTouchRelease();
                }
                else if (!isScrollingDisabled())
                {
                    toolMode = 0;
                    postInvalidate();
                }
            }
            return true;
        }
        if (toolMode == 5)
        {
            if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                Point pt = eventToPage(viewState.pageIndex, event);
                // Start and end are the same point here, so the range is chosen by the document
                // around a single position.
                blockerGroup =
                    viewState.document.selectRange(pt, pt, false, viewState.isCached, isScrollingDisabled(), true,
                        viewState.pageIndex);
                invalidate();
            }
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
                draggingStart = false;
                draggingEnd = false;

                if (blockerGroup != null)
                {
                    onTouchRelease();
                }
                else
                {
                    toolMode = 0;
                    postInvalidate();
                }
            }
            return true;
        }

        // The scale detector sees every event. The gesture detector only sees them while no
        // gesture mode is active.
        if (isPinchZoomEnabled())
        {
            scaleDetector.onTouchEvent(event);
        }

        if (gestureMode == 0)
        {
            gestureDetector.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            if (toolBar != null && isPageIndicatorEnabled() && getAnimation() == null)
            {
                toolBar.show(true);
            }

            // After a non-scrolling touch, the page under the draw position is requested. If the
            // request is declined and that page differs from the current one, the page index is
            // synced instead.
            if (canShowPage())
            {
                if (!gestureListener.isScrolling())
                {
                    int currentPage = viewState.pageSize.pageAt(viewState.drawContext);
                    if (!requestPage(currentPage, forceRedraw) && viewState.pageIndex != currentPage)
                    {
                        syncPageIndex();
                    }
                }
            }
            else
            {
                syncPageIndex();
            }

            // The layout check runs only when the touch lasted longer than a tap.
            if (System.currentTimeMillis() - lastTouchTime > ViewConfiguration.getTapTimeout())
            {
                scheduleLayoutCheck();
            }
        }

        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event)
    {
        if (activeSelector instanceof FreehandTool)
        {
            return true;
        }

        if (warnIfSpeaking(true))
        {
            return true;
        }

        if (viewState != null && viewState.isAnnotated)
        {
            if (activeSelector.isSelectable())
            {
                return super.onTrackballEvent(event);
            }

            // Trackball deltas are scaled by their precision into whole units.
            int x = (int) (event.getX() * event.getXPrecision());
            int y = (int) (event.getY() * event.getYPrecision());

            if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                if (toolMode != 6 && toolMode != 7)
                {
                    if (!scrollByGesture(event.getX(), event.getY()))
                    {
                        // Each unit scrolls 1/20 of the smaller client side, e.g. 720x1280 gives
                        // 36 px.
                        int step = Math.min(getClientWidth(), getClientHeight()) / 20;
                        handleScrollEvent(x * step, y * step, 7);
                    }
                    return true;
                }
                // In modes 6 and 7 the trackball moves the selection instead of scrolling.
                moveSelection(x, y);
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                if (toolMode == 6 || toolMode == 7)
                {
                    advanceScrollState();
                    return true;
                }
            }
        }
        return super.onTrackballEvent(event);
    }

    @Override
    public void onUtteranceCompleted(String utteranceId)
    {
        // Runs on a speech thread, so the work is posted to the UI thread.
        if (audioState != 0)
        {
            ((Activity) context).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Cached view: keep reading from the next anchor on this page. Failing that,
                    // move to the next page and mark it pending. On the last page, stop.
                    if (getViewState(RenderView.this).isCached)
                    {
                        if (getViewState(RenderView.this).pageSize.nextAnchor(getViewState(RenderView.this).drawContext) != null)
                        {
                            RenderView.this.scrollByPage(true, false);
                            String text = getSelectedTextOrEmpty(RenderView.this, true);
                            speakText(RenderView.this, text);
                            return;
                        }
                        if (getViewState(RenderView.this).pageIndex < RenderView.this.getNumPages())
                        {
                            RenderView.this.scrollByPage(true, false);
                            setPendingLinkIndex(RenderView.this, 3);
                            return;
                        }
                        RenderView.this.stopPlayback();
                        return;
                    }
                    // continue on the next page
                    if (getViewState(RenderView.this).pageIndex < RenderView.this.getNumPages())
                    {
                        setPendingLinkIndex(RenderView.this, 3);
                        RenderView view = RenderView.this;
                        view.requestPage(getViewState(view).pageIndex + 1, true);
                        return;
                    }
                    RenderView.this.stopPlayback();
                }
            });
        }
    }

    /**
     * Adds the annotation information. This function called when the annotation created.
     * 
     * @param type
     *            Draw type
     * @param title
     *            Annotation title
     * @param contents
     *            Annotation contents
     * @param color
     *            Annotation color
     */
    public final void addAnnotation(int type, String title, String contents, int color)
    {
        // Text selection takes precedence. Otherwise the geometry comes from the active selector's
        // type.
        Vector strokes;
        Vector points;

        // text annotation
        if (blockerGroup != null)
        {
            TextFragment block =
                viewState.document.getTextFragment(blockerGroup, true, false, viewState.pageIndex);
            strokes = block.items;
            points = block.values;
        }
        // freehand
        else if (activeSelector.getType() == 3)
        {
            Vector strList = ((FreehandTool) activeSelector).getStrokes();
            if ((strList != null) && !strList.isEmpty())
            {
                strokes = new Vector();
                // A new vector of the same strokes, so later changes to the tool's list do not
                // alter the annotation.
                for (Object stroke : strList)
                {
                    strokes.addElement(stroke);
                }
            }
            else
            {
                strokes = null;
            }
            points = null;
        }
        // text or note.
        else if (activeSelector.getType() == 1)
        {
            Point point = ((PointerTool) activeSelector).getPoint();
            strokes = new Vector();
            strokes.addElement(new XYRect(point.x, point.y, 0, 0));
            points = null;
        }
        else if (activeSelector.getType() != 2)
        {
            strokes = null;
            points = null;
        }
        // shape
        else
        {
            XYRect rect = ((DrawableShape) activeSelector).getInflatedBounds();
            strokes = new Vector();
            strokes.addElement(rect);
            points = null;
        }

        // Both resets run after the geometry has been read, since they clear the selection and
        // tool it came from.
        reset(false);
        resetTool(false);

        if (strokes != null)
        {
            // Created and added only when there is geometry; its contents are set after it joins
            // the document's list.
            PdfAnnotation pdfAnnot =
                PdfAnnotation.create(type, title, "", strokes, points, viewState.pageIndex, getToolbarIcon(type),
                    getMetricInt(type), getMetricFloat(type), getDensityFloat(type),
                    viewState.document.getAnnotations());
            viewState.document.getAnnotations().add(pdfAnnot);
            pdfAnnot.setContents(contents);

            // Cached pages are re-rendered so the new annotation shows. Otherwise a type 7
            // annotation with special drawing and no custom border opens its text editor at once.
            if (viewState.isCached)
            {
                viewState.document.refreshPage(viewState.pageIndex,
                    viewState.pageSize.zoomFactor, viewState.pageSize.dpiX);
            }
            else if (pdfAnnot.isSpecialDraw() && !pdfAnnot.isCustomBorder() && pdfAnnot.getTypeCode() == 7)
            {
                // Show the annotation text editor immediately
                activeSelector = new AnnotSelector(this, pdfAnnot, true);
                resetInteractionMode();
            }
        }

        // Runs whether or not an annotation was added.
        viewState.pageSize.resetLayout(true);
        viewState.pageSize.drawAt(null, viewState.drawContext, getPageMsg(), true,
            false);
        notifySiblingViews(true);
    }

    /**
     * Retrieves the rectangles of the block which are visible on the screen.
     * 
     * @param block
     *            The block which is selectable.
     * @return The visible rectangle list.
     */
    public final Vector getVisibleRects(TextFragment block)
    {
        Vector blocks = new Vector();

        // Returns an empty list while no page layout exists.
        if (viewState.pageSize != null)
        {
            RectF screen = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
            Matrix m = getPageMatrix(viewState.pageIndex);
            RectF tmp = new RectF();

            Vector rects = block.items;
            int count = rects.size();
            for (int i = 0; i < count; i++)
            {
                XYRect xyrect = (XYRect) rects.elementAt(i);
                m.mapRect(tmp, xyrect.toRectF());
                RectF visible = new RectF(screen);
                // intersect shrinks visible to the overlap, and pieces no more than 2 px across
                // are dropped. The rectangles returned are the original page-coordinate ones, not
                // screen ones.
                if (visible.intersect(tmp) && visible.width() > 2.0F && visible.height() > 2.0F)
                {
                    blocks.addElement(xyrect);
                }
            }
        }
        return blocks;
    }

    /**
     * Shows the popup menu at the pointer tool's position.
     */
    public final void showPointerMenu()
    {
        Point point = ((PointerTool) activeSelector).getPoint();
        Rect rect = pageRectToScreen(viewState.pageIndex, new XYRect(point.x, point.y, 0, 0));
        int centerX = rect.centerX();
        int top = rect.top;
        int centerX1 = rect.centerX();
        int bottom = rect.bottom;
        // The sticky note item appears only when notes are enabled.
        int[] items = new int[isNoteEnabled() ? 3 : 2];
        items[0] = ResourceIds.getStringResId("tfp_misc_search");
        items[1] = ResourceIds.getStringResId("tfp_misc_select_all");
        if (isNoteEnabled())
        {
            items[2] = ResourceIds.getStringResId("tfp_misc_sticky_note");
        }
        (contextMenu = new ContextMenuPopup(this, items, null, null, false, 1, new ContextMenuPopup.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(int id, String text)
            {
                RenderView.this.dismissPopup();
                if (id == ResourceIds.getStringResId("tfp_misc_search"))
                {
                    String searchText = getSearchText(RenderView.this);
                    ((Hpdf) getContextOf(RenderView.this)).showSearch(searchText);
                    RenderView.this.resetTool(false);
                    return;
                }
                if (id == ResourceIds.getStringResId("tfp_misc_select_all"))
                {
                    RenderView.this.resetTool(false);
                    RenderView.this.selectAll();
                    return;
                }
                if (id == ResourceIds.getStringResId("tfp_misc_sticky_note"))
                {
                    // The permission check comes before the cached-view check, so a protected
                    // document always reports the permission message.
                    if (!getViewState(RenderView.this).document.isCommentAllowed())
                    {
                        ViewUtils.showAlertResource(getContextOf(RenderView.this),
                            ResourceIds.getStringResId("tfp_security_comments"), false);
                        RenderView.this.resetTool(false);
                        return;
                    }
                    if (getViewState(RenderView.this).isCached)
                    {
                        ViewUtils.showAlertResource(getContextOf(RenderView.this),
                            ResourceIds.getStringResId("tfp_err_create_page_comment"), false);
                        RenderView.this.resetTool(false);
                        return;
                    }
                    invokeShowNoteDialog(RenderView.this, null);
                }
            }
        })).setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Clearing the field stops onTouchEvent from forwarding touches to a closed popup.
                setContextMenu(RenderView.this, null);
            }
        });
        // The popup is placed against the top and bottom of a zero-size rectangle at the pointer,
        // so both points coincide.
        contextMenu.show(new Point(centerX, top), new Point(centerX1, bottom), -1, -1);
    }

    /**
     * Displays a note editor dialog.
     * 
     * @param contents
     *            Initial note text
     */
    public final void showNoteDialog(String contents)
    {
        NoteEditDialog dialog =
            new NoteEditDialog(getContext(), contents, true, new NoteEditDialog.NoteEditListener()
            {
                @Override
                public void onConfirm(String text)
                {
                    RenderView view = RenderView.this;
                    // Confirming adds a type 1 annotation titled with the sticky note string.
                    invokeAddAnnotation(view, 1,
                        getResourcesOf(view).getString(ResourceIds.getStringResId("tfp_misc_sticky_note")), text, -256);
                }
            });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface di)
            {
                // The layout is checked again whenever the dialog closes, confirmed or not.
                RenderView.this.scheduleLayoutCheck();
            }
        });
        dialog.show();
    }

    /**
     * Follows the link at the given index.
     * 
     * @param index
     *            The link index.
     */
    public final void followLink(int index)
    {
        TextFragment link_block = linkCollection.getBlock(index);
        int kind = link_block.kind;
        // Kind 3 carries an action; kind 4 carries a name that is opened as a URI. Other kinds do
        // nothing.
        if (kind == 3)
        {
            LinkAction action = link_block.font;
            if (action instanceof LocalGoToAction)
            {
                PageSizeInfo ps = new PageSizeInfo((LocalGoToAction) action, viewState.document);
                // A destination without a page leaves the view unchanged.
                if (ps.hasPage())
                {
                    applyEditAndGoTo(ps.getPageNumber(), 9, ps.computeSize(), 0, true);
                    return;
                }
            }
            else if (action instanceof NamedAction)
            {
                String head = ((NamedAction) action).getName();
                int page = viewState.pageIndex;
                // Pages are numbered from 1. Previous and next clamp to 1 and the page count. An
                // unknown name stays on the current page.
                if (head.equals("FirstPage"))
                {
                    page = 1;
                }
                else if (head.equals("PrevPage"))
                {
                    page = Math.max(1, viewState.pageIndex - 1);
                }
                else if (head.equals("NextPage"))
                {
                    page = Math.min(getNumPages(), viewState.pageIndex + 1);
                }
                else if (head.equals("LastPage"))
                {
                    page = getNumPages();
                }
                try
                {
                    applyEditAndGoTo(page, 9, new Point2(0, viewState.document.getPageOffset(page)), 0,
                        true);
                }
                catch (BadPageNumException ex)
                {
                    // An invalid page number is only logged, and the view stays where it was.
                    ex.printStackTrace();
                }
            }
        }
        else if (kind == 4)
        {
            openUri(link_block.name);
        }
    }

    /**
     * Refreshes the layout.
     * 
     * @param reuse
     *            Indicates when the layout is available or not.
     */
    public final void refreshLayout(boolean reuse)
    {
        updateSelectionMenu(reuse, null);
    }
}

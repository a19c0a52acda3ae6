/*
 * Displays one open PDF document on a SurfaceView and turns touch, key, trackball, mouse-wheel and
 * text-to-speech events into scrolling, zooming, page turns, text selection and annotation
 * editing. Nearly all document state sits in viewState, which openDocument builds with a
 * PageRenderer and a message handler; its scrollPosition is the one viewport that every scroll
 * path moves and clampScrollPosition keeps in range. Layout changes go through applyViewState,
 * page changes through gotoPage, and frames through the overridden invalidate, which draws
 * straight into the surface once surfaceCreated has set canDraw. The current tool lives in
 * activeSelector, the text selection in selectionRange and toolMode, and static accessors let the
 * handlers and inner listener classes reach fields and helpers.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;
import com.lordedor.androidpc.common.util.MediaUriUtil;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.pdf.AnnotObjWriter;
import com.tf.thinkdroid.pdf.pdf.PdfLog;
import java.io.File;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.text.ClipboardManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import androidx.appcompat.app.AlertDialog;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.tf.thinkdroid.pdf.blocker.IntRange;
import com.tf.thinkdroid.pdf.blocker.TextFragment;
import com.tf.thinkdroid.pdf.text.CpdfLibrary;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.PageView;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import com.tf.thinkdroid.pdf.pdf.BadCatalogException;
import com.tf.thinkdroid.pdf.pdf.DRMException;
import com.tf.thinkdroid.pdf.pdf.DamagedException;
import com.tf.thinkdroid.pdf.pdf.EncryptedException;
import com.tf.thinkdroid.pdf.pdf.OpenFileException;
import android.graphics.RadialGradient;
import android.view.animation.DecelerateInterpolator;
import com.tf.thinkdroid.pdf.render.XYRect;
import android.content.Intent;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import com.tf.thinkdroid.pdf.render.PageView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.tf.thinkdroid.pdf.render.ColorPair;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.RenderState;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import com.tf.thinkdroid.pdf.text.FreeTextAnnotation;
import java.text.NumberFormat;
import java.util.ArrayList;
import android.os.Parcelable;
import android.view.ViewConfiguration;
import com.tf.thinkdroid.pdf.blocker.BlockRegion;
import com.tf.thinkdroid.pdf.text.PdfAnnotation;
import com.tf.thinkdroid.pdf.pdf.BadPageNumException;
import com.tf.thinkdroid.pdf.pdf.LinkAction;
import com.tf.thinkdroid.pdf.pdf.LocalGoToAction;
import com.tf.thinkdroid.pdf.pdf.NamedAction;
import android.util.Pair;
import android.view.Gravity;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.tf.thinkdroid.pdf.text.AnnotationCache;
import java.util.HashMap;
import android.util.Log;
import com.tf.thinkdroid.pdf.blocker.BlockSet;


/**
 * Implements the surface callbacks so drawing is switched on and off with the surface, and the two
 * text-to-speech listeners so onInit starts reading and onUtteranceCompleted moves reading on to
 * the next screen or page.
 */
public class RenderView extends SurfaceView implements SurfaceHolder.Callback, TextToSpeech.OnInitListener,
        TextToSpeech.OnUtteranceCompletedListener {
    public long lastTapTime;
    public boolean longPressReady;
    public boolean textSelecting;
    public boolean layoutDirty;
    public int viewWidth;
    public int viewHeight;
    public ZoomAnimator zoomAnimator;
    public int currentPage;
    public Toast messageToast;
    public int touchCount;
    /**
     * Heap class in megabytes as reported by ActivityManager, stored by openDocument before the
     * cap of 48 is applied for cache sizing.
     */
    public int memoryClass;
    /**
     * Zoom value tracked during a pinch: onScaleBegin seeds it from the current zoom and
     * applyZoomScale multiplies it by each scale factor and clamps it to [minZoom, maxZoom].
     */
    public int pinchZoom;
    public int minZoom;
    public int pointerCount;
    public boolean pageChanged;
    public Bitmap pageBitmap;
    public Bitmap backBitmap;
    public RectF pageRect;
    public boolean imageSmoothing;
    public boolean surfaceCreated;
    public boolean surfaceReady;
    /**
     * Per-document state created by openDocument; it is null until then, which is why many methods
     * test it before use.
     */
    public ViewerState viewState;
    public com.tf.thinkdroid.pdf.blocker.BlockRegion activeHighlight;
    /**
     * Character range of the current text selection on the page, or null when nothing is selected;
     * drawing, copying, annotation creation and the selection menu all read it.
     */
    public com.tf.thinkdroid.pdf.blocker.IntRange selectionRange;
    public Toast pageToast;
    public com.tf.thinkdroid.pdf.blocker.TextFragment hoverTarget;
    public FindBar findBar;
    /**
     * Created on the first initTts call; speakText and stopSpeaking use it.
     */
    public TextToSpeech tts;
    public int utteranceCount;
    public com.tf.thinkdroid.pdf.blocker.IntRange searchResult;
    public boolean ttsReady;
    public Toast speechToast;
    public ToolBar toolBar;
    public boolean speaking;
    public boolean pinching;
    public Toast linkToast;
    public boolean imageSmoothingEnabled;
    public long lastScrollTime;
    public long lastZoomTime;
    /**
     * Thread that opens the document file; it clears this field in its finally block, and
     * closeDocument sets cancelRendering and joins it while it is still set.
     */
    public Thread renderThread;
    /**
     * Loader thread started by startLoading; while it is non-null no second load starts, and
     * closeDocument waits for it.
     */
    public Thread loadThread;
    /**
     * Time before which wheel and trackball scrolling (source 7) is ignored; handleScrollEvent
     * moves it 500 ms ahead after each page turn so one wheel flick turns only one page.
     */
    public long startTime;
    public ScrollAnimator scrollAnimator = new ScrollAnimator(this);
    public boolean relayout;
    /**
     * Passed as the force flag to requestPage on each touch release, so with it set the page under
     * the viewport is re-entered even when it is already current.
     */
    public boolean forceRedraw;
    public int bitmapCacheSize;
    public int scrollOffset;
    /**
     * Index of the focused link in linkCollection, or -1 when none is focused; key, trackball and
     * fling navigation move it and draw outlines the block at this index.
     */
    public int selectedIndex;
    /**
     * Per-page link blocks filled by the startLoading thread; getBlock, isPageVisible, findLinkAt
     * and findNearestPage read it, which is why its methods lock the list.
     */
    public PageBlockList linkCollection;
    public Stack history;
    /**
     * Copy of scrollPosition taken at each ACTION_DOWN; getViewport returns it so onFling can
     * compare the page under the gesture's start with the page at the current position.
     */
    public com.tf.thinkdroid.pdf.render.Point2 scrollOrigin;
    /**
     * Stays 0 unless a special gesture sets it; onTouchEvent feeds the GestureDetector only while
     * it is 0, and draw asks for full page rendering only then.
     */
    public int gestureMode;
    public Point touchDownPoint;
    public boolean selecting;
    public boolean inDrawing;
    public Point selectionStart;
    public Point selectionEnd;
    /**
     * Text selection state: 0 none, 2 a finished selection with handles, 3 block highlighting, 4
     * dragging an end of the selection, 5 word selection after a long press, 6 and 7 key or
     * trackball selection, where 6 moves a cursor and 7 extends from a fixed start; onTouchEvent
     * branches on it.
     */
    public int toolMode;
    public Point handleStart;
    public Point handleEnd;
    public Point dragAnchor;
    /**
     * Screen offset from the finger to the moved selection anchor at the start of a handle drag,
     * added to every move so the anchor keeps its place relative to the finger instead of jumping
     * under it.
     */
    public Point dragOffset;
    public boolean draggingStart;
    public boolean draggingEnd;
    /**
     * Reset to 0 by initState; showFontSizeDialog also uses it to hold the dropdown position last
     * picked, which the arrow button restores as the list selection.
     */
    public int pendingPage;
    /**
     * Every message to this handler just calls invalidate again; invalidate posts MSG_RENDER here
     * with a delay to keep direct draws at least MILLIS_THRESHOLD apart.
     */
    public Handler uiHandler;
    public boolean animationActive;
    /**
     * Receives the delayed message that onShowPress posts after the long-press timeout;
     * onTouchEvent and onScroll remove it on down, up, scroll or any gesture mode, so it only
     * fires for a finger held still.
     */
    public Handler longPressHandler;
    public long lastFrameTime;
    public long frameCount;
    public Context context;
    public Resources resources;
    public TouchTracker mouseTracker;
    public SurfaceHolder holder;
    public FindController findController;
    /**
     * Current interaction tool; a plain InteractionMode means no tool. The casts in this class tie
     * getType 1 to PointerTool, 2 to DrawableShape, 3 to FreehandTool and 4 to AnnotSelector.
     */
    public InteractionMode activeSelector;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public Bitmap leftHandleBitmap;
    public Bitmap rightHandleBitmap;

    /**
     * Sets field defaults, creates the two handlers on the constructing thread, then wires the
     * surface callback, gesture detectors and handle bitmaps. The host context must be an Hpdf
     * activity, because it is cast to one here and throughout the class.
     */
    public RenderView(Context hostContext, AttributeSet attrs) {
        super(hostContext, attrs);
        relayout = true;
        forceRedraw = true;
        bitmapCacheSize = 49152;
        scrollOffset = 0;
        selectedIndex = -1;
        linkCollection = new PageBlockList();
        history = new Stack<>();
        scrollOrigin = new com.tf.thinkdroid.pdf.render.Point2();
        gestureMode = 0;
        touchDownPoint = new Point();
        selecting = false;
        inDrawing = false;
        selectionStart = new Point();
        selectionEnd = new Point();
        toolMode = 0;
        handleStart = new Point();
        handleEnd = new Point();
        dragAnchor = new Point();
        dragOffset = new Point();
        draggingStart = false;
        draggingEnd = false;
        pendingPage = 0;
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // The message carries no data; a NullPointerException during the redraw is
                    // logged at level 2 instead of being thrown out of the handler.
                    RenderView.this.invalidate();
                } catch (NullPointerException npe) {
                    PdfLog.log(2, "invalidateHandler : " + npe.getMessage());
                }
            }
        };
        animationActive = false;
        longPressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // Nothing happens unless viewState.isFirstPage is set; after that the branches
                    // below are tried in order and each one that acts returns.
                    if (RenderView.getViewState(RenderView.this).isFirstPage) {
                        // longPressReady is raised, reset clears toolMode, then longPressReady is
                        // replaced by activeSelector.isEnabled(); that value gates the tool reset,
                        // word selection and pointer-tool branches below.
                        RenderView.setLongPressReady(RenderView.this, true);
                        RenderView.this.reset(true);
                        RenderView view = RenderView.this;
                        RenderView.setLongPressReady(view, view.activeSelector.isEnabled());
                        if (RenderView.this.activeSelector.isActive() && RenderView.isLongPressReady(RenderView.this)) {
                            // A tool still active from an earlier gesture is put away before the
                            // press is interpreted.
                            RenderView.this.resetTool(true);
                        }
                        // msg.obj is the copy of the down event made with MotionEvent.obtain in
                        // GestureListener.onShowPress, so its coordinates are the press position.
                        MotionEvent e = (MotionEvent) msg.obj;
                        RenderView view1 = RenderView.this;
                        Point pdfPt = view1.toPagePoint(RenderView.getViewState(view1).pageIndex, (int) e.getX(),
                                (int) e.getY());
                        com.tf.thinkdroid.pdf.text.PdfAnnotation annot = RenderView.getAnnotationAt(RenderView.this, e);
                        // With form filling allowed, a markup annotation under the finger takes
                        // the press: unless it has a custom border it becomes the active
                        // AnnotSelector and receives the event, and in both cases no text is
                        // selected.
                        if (RenderView.getViewState(RenderView.this).allowFormFill && annot != null
                                && annot.isMarkupType()) {
                            if (!annot.isCustomBorder()) {
                                RenderView.this.activeSelector.setStateAndRedraw(true);
                                RenderView view2 = RenderView.this;
                                view2.activeSelector = new AnnotSelector(view2, annot, false);
                                RenderView.this.activeSelector.handleTouch(e);
                            }
                            RenderView.setLongPressReady(RenderView.this, false);
                            RenderView.this.invalidate();
                            return;
                        }
                        // Long press on text starts a word selection
                        if (RenderView.isLongPressReady(RenderView.this) && RenderView.getViewState(RenderView.this).document
                                .hasBlockerAt(pdfPt, RenderView.getViewState(RenderView.this).continuous,
                                        RenderView.getViewState(RenderView.this).pageIndex)) {
                            RenderView view2 = RenderView.this;
                            // Selecting from pdfPt to pdfPt with the last-but-one flag set picks
                            // the text under the finger; toolMode 5 then makes each ACTION_MOVE in
                            // onTouchEvent reselect at the finger until release.
                            RenderView.setSelectionRange(view2,
                                    RenderView.getViewState(view2).document.selectRange(pdfPt, pdfPt, false,
                                            RenderView.getViewState(RenderView.this).continuous,
                                            RenderView.isScrollDisabled(RenderView.this), true,
                                            RenderView.getViewState(RenderView.this).pageIndex));
                            // dragOffset is cleared so a later handle drag does not start from an
                            // old offset.
                            RenderView.getDragOffset(RenderView.this).set(0, 0);
                            RenderView.setToolMode(RenderView.this, 5);
                            RenderView.setLongPressReady(RenderView.this, false);
                            RenderView.this.invalidate();
                            return;
                        }
                        // Otherwise, with form filling allowed, an idle (scrollable) selector is
                        // replaced by a PointerTool at the press point and handleLongPress shows
                        // its menu; a non-scrollable tool goes through resetInteractionMode
                        // instead.
                        if (RenderView.getViewState(RenderView.this).allowFormFill) {
                            if (RenderView.isLongPressReady(RenderView.this)
                                    && RenderView.this.activeSelector.isScrollable()) {
                                RenderView view2 = RenderView.this;
                                view2.activeSelector = new PointerTool(view2, pdfPt, null);
                            }
                            RenderView.handleLongPress(RenderView.this);
                        }
                    }
                } catch (NullPointerException npe) {
                    // A missing viewState, document or selector surfaces as a
                    // NullPointerException, which is logged at level 3 instead of thrown.
                    PdfLog.log(3, "longPressHandler : " + npe.getMessage());
                }
            }
        };
        lastFrameTime = -1L;
        frameCount = 0L;
        // initState runs before context is stored; it only resets selection and link fields and
        // touches no Android objects.
        initState();
        context = hostContext;
        resources = hostContext.getApplicationContext().getResources();
        // The context is cast to Hpdf here, so construction fails with any other kind of activity.
        mouseTracker = new TouchTracker((Hpdf) hostContext);
        holder = getHolder();
        // Registering the callback is what lets surfaceCreated store surfaceHolder and set
        // canDraw; until then invalidate paints nothing into the surface.
        holder.addCallback(this);
        setScrollbarFadingEnabled(true);
        setFocusableInTouchMode(true);
        findController = new FindController(this);
        activeSelector = new InteractionMode(this);
        gestureDetector = new GestureDetector(hostContext, new GestureListener());
        // Long presses are detected by longPressHandler instead, so the detector's own onLongPress
        // is switched off.
        gestureDetector.setIsLongpressEnabled(false);
        scaleDetector = new ScaleGestureDetector(hostContext, new ScaleGestureListener());
        // The two handle bitmaps are decoded once, from drawable names looked up through
        // ResourceHelper.
        leftHandleBitmap = BitmapFactory
                .decodeResource(resources, ResourceHelper.getDrawableResId("tfp_text_select_handle_left"));
        rightHandleBitmap = BitmapFactory
                .decodeResource(resources, ResourceHelper.getDrawableResId("tfp_text_select_handle_right"));
        // Right-to-left layouts put the vertical scrollbar on the left.
        setVerticalScrollbarPosition(!ViewerUtils.isRtlLayout() ? View.SCROLLBAR_POSITION_RIGHT
                : View.SCROLLBAR_POSITION_LEFT);
    }

    /**
     * Delegates to isVariablePageSize, which is true whenever pageView.isTwoPage() holds, in or
     * out of read mode.
     */
    public static boolean hasVariablePageSize(RenderView pdfView) {
        return pdfView.isVariablePageSize();
    }

    /**
     * The setters in this group return the value they store so they can be used inside
     * expressions; the getters and wrappers just forward to a field or an instance method.
     */
    public static com.tf.thinkdroid.pdf.blocker.IntRange setSelectionRange(RenderView pdfView,
            com.tf.thinkdroid.pdf.blocker.IntRange range) {
        pdfView.selectionRange = range;
        return range;
    }

    public static boolean isTextSelecting(RenderView pdfView) {
        return pdfView.textSelecting;
    }

    public static boolean setTextSelecting(RenderView pdfView, boolean b) {
        pdfView.textSelecting = b;
        return b;
    }

    /**
     * Forwards to isPageRendered, true only when read mode is on and pageView.isTwoPage() holds.
     */
    public static boolean hasSelectionState(RenderView pdfView) {
        return pdfView.isPageRendered();
    }

    public static boolean setLayoutDirty(RenderView pdfView, boolean b) {
        pdfView.layoutDirty = b;
        return b;
    }

    public static long getLastScrollTime(RenderView pdfView) {
        return pdfView.lastScrollTime;
    }

    public static long setLastScrollTime(RenderView pdfView, long t) {
        pdfView.lastScrollTime = t;
        return t;
    }

    /**
     * With hasDocument set, true in read mode for every page and otherwise when the page rectangle
     * fits in the view's width and height; false when hasDocument is clear.
     */
    public static boolean isPageSmaller(RenderView pdfView, int page) {
        return pdfView.isPageSmallerThanView(page);
    }

    /**
     * Runs pageCurlAction, whose animation loop blocks the calling thread until the curl finishes.
     */
    public static void curlPage(RenderView pdfView, boolean flingedLeft) {
        pdfView.pageCurlAction(flingedLeft);
    }

    /**
     * Forwards to isDocumentReady, which only tests pageView.isHorizontal().
     */
    public static boolean isDocumentLoaded(RenderView pdfView) {
        return pdfView.isDocumentReady();
    }

    /**
     * Forwards to isLayoutBusy, true while pageView reports a pending render.
     */
    public static boolean isRendererBusy(RenderView pdfView) {
        return pdfView.isLayoutBusy();
    }

    /**
     * Returns scrollOrigin, the scroll position saved at the last ACTION_DOWN, not the live
     * scrollPosition.
     */
    public static com.tf.thinkdroid.pdf.render.Point2 getViewport(RenderView pdfView) {
        return pdfView.scrollOrigin;
    }

    public static boolean isScrollDisabled(RenderView pdfView) {
        return pdfView.isScrollingDisabled();
    }

    public static boolean isForceRedraw(RenderView pdfView) {
        return pdfView.forceRedraw;
    }

    public static Handler getLongPressHandler(RenderView pdfView) {
        return pdfView.longPressHandler;
    }

    public static boolean isPinching(RenderView pdfView) {
        return pdfView.pinching;
    }

    public static boolean setPinching(RenderView pdfView, boolean pinching) {
        pdfView.pinching = pinching;
        return pinching;
    }

    /**
     * Index of the visible link under the event, or -1.
     */
    public static int getLinkIndexAt(RenderView pdfView, MotionEvent event) {
        return pdfView.findLinkAt(event);
    }

    public static Toast getPageToast(RenderView pdfView) {
        return pdfView.pageToast;
    }

    public static Toast getLinkToast(RenderView pdfView) {
        return pdfView.linkToast;
    }

    /**
     * Scrolls without animation to bring the given index into view; onSingleTapUp passes a link
     * index here.
     */
    public static void setVisiblePage(RenderView pdfView, int index) {
        pdfView.scrollToPage(index, false);
    }

    /**
     * Forwards to getSelectedText3, which returns "" instead of null when there is no text.
     */
    public static String getSelectedTextOrEmpty(RenderView pdfView, boolean b) {
        return pdfView.getSelectedText3(b);
    }

    public static void speak(RenderView pdfView, String message) {
        pdfView.speakText(message);
    }

    public static int setPendingPage(RenderView pdfView, int pending) {
        pdfView.pendingPage = pending;
        return pending;
    }

    public static Point getDragOffset(RenderView renderView) {
        return renderView.dragOffset;
    }

    public static ViewerState getViewState(RenderView pdfView) {
        return pdfView.viewState;
    }

    public static void applyZoom(RenderView zoomController, float scale) {
        zoomController.applyZoomScale(scale);
    }

    public static boolean isLongPressReady(RenderView pdfView) {
        return pdfView.longPressReady;
    }

    public static void refreshSelection(RenderView pdfView) {
        pdfView.refreshSelectionState();
    }

    public static void setEndCoverVisible(RenderView pdfView, boolean b) {
        pdfView.showEndCover(b);
    }

    public static boolean isTextSelectable(RenderView pdfView) {
        return pdfView.canSelectText();
    }

    public static boolean setLongPressReady(RenderView pdfView, boolean b) {
        pdfView.longPressReady = b;
        return b;
    }

    public static boolean awakenBars(RenderView pdfView) {
        return pdfView.awakenScrollBars();
    }

    public static Thread setRenderThread(RenderView pdfView, Thread thread) {
        pdfView.renderThread = thread;
        return thread;
    }

    public static Point setTouchDownPoint(RenderView pdfView, Point point) {
        pdfView.touchDownPoint = point;
        return point;
    }

    public static ToolBar getToolBar(RenderView pdfView) {
        return pdfView.toolBar;
    }

    public static int setMinZoom(RenderView pdfView, int zoom) {
        pdfView.minZoom = zoom;
        return zoom;
    }

    public static PageBlockList getLinkCollection(RenderView pdfView) {
        return pdfView.linkCollection;
    }

    public static int setMaxZoom(RenderView pdfView, int zoom) {
        pdfView.maxZoom = zoom;
        return zoom;
    }

    /**
     * Bounding box, in page coordinates, of every point of every freehand stroke, or null when the
     * active tool is not freehand (type 3) or holds no strokes. For points (10, 20) and (30, 5)
     * the box is x 10, y 5, width 20, height 15.
     */
    private com.tf.thinkdroid.pdf.render.XYRect getDrawingPathBBox() {
        if (activeSelector.getType() == 3) {
            Vector vector = ((FreehandTool) activeSelector).getStrokes();
            if (!vector.isEmpty()) {
                Iterator it = vector.iterator();
                int maxX = Integer.MIN_VALUE;
                int minX = Integer.MAX_VALUE;
                int minY = Integer.MAX_VALUE;
                int maxY = Integer.MIN_VALUE;
                while (it.hasNext()) {
                    for (com.tf.thinkdroid.pdf.render.Point2 point
                            : (Vector<com.tf.thinkdroid.pdf.render.Point2>) it.next()) {
                        int x = point.x;
                        if (minX > x) {
                            minX = x;
                        }
                        int y = point.y;
                        if (minY > y) {
                            minY = y;
                        }
                        if (maxX < x) {
                            maxX = x;
                        }
                        if (maxY < y) {
                            maxY = y;
                        }
                    }
                }
                return new com.tf.thinkdroid.pdf.render.XYRect(minX, minY, maxX - minX, maxY - minY);
            }
        }
        return null;
    }

    /**
     * First link index whose block is visible on screen, scanning from 0, or -1 when none is or no
     * links are loaded.
     */
    private int getFirstVisibleLink() {
        if (linkCollection.hasPages()) {
            int i = linkCollection.getPageCount();
            for (int j = 0; j < i; j++)
                if (isPageVisible(j))
                    return j;

        }
        return -1;
    }

    /**
     * Text of the selected range on the current page, or null with no selection or no fragment;
     * callers that need a non-null string use getSelectedText3.
     */
    private String getSelectedText() {
        if (selectionRange != null) {
            com.tf.thinkdroid.pdf.blocker.TextFragment wordInfo = viewState.document.getTextFragment(selectionRange,
                    true, viewState.continuous, viewState.pageIndex);
            if (wordInfo != null)
                return wordInfo.text;
        }
        return null;
    }

    /**
     * Radius of the drawn selection handles, a 24th of an inch (DPI / 24): at density 2.0 the DPI
     * is 320, giving 13 px.
     */
    private int getSelectionHandleRadius() {
        int i = getScreenDPI();
        return i / 24;
    }

    /**
     * Builds the zoom stops used outside read mode: the fit-page scale, then the fit-height scale
     * if it is more than 200 above, then every level of zoomLevelsWithZero after index 0 lying
     * more than 200 above fit height. The result is ascending only if zoomLevelsWithZero is;
     * getZoomStep uses its first and last entries as bounds.
     */
    private int[] getSortedZoomPercents() {
        Vector candidatePercents = new Vector();
        int baseScale = viewState.pageView.fitPageScale();
        int heightScale = viewState.pageView.fitHeightScale();
        candidatePercents.addElement(baseScale);
        if (heightScale > baseScale + 200)
            candidatePercents.addElement(heightScale);
        // The threshold is raised by 200 whether or not fit height was added: with fit page 5000
        // and fit height 5100, 5100 is skipped and only levels above 5300 follow.
        heightScale += 200;
        for (int zoomIdx = 1; zoomIdx < viewState.zoomLevelsWithZero.length; zoomIdx++)
            if (viewState.zoomLevelsWithZero[zoomIdx] > heightScale)
                candidatePercents.addElement(viewState.zoomLevelsWithZero[zoomIdx]);

        int[] sortedZoomPercents = new int[candidatePercents.size()];
        for (int i = 0; i < sortedZoomPercents.length; i++)
            sortedZoomPercents[i] = ((Integer) candidatePercents.elementAt(i)).intValue();

        return sortedZoomPercents;
    }

    /**
     * Modes 0 to 3 name fit modes and are resolved to the scale the page view computes for them;
     * any larger mode is itself the zoom value and is returned as is. viewState.mode is read even
     * in read mode, where defaultZoom holds the zoom.
     */
    private int getZoomLevel() {
        int mode = viewState.mode;
        if (mode == 0)
            return viewState.pageView.fitPageScale();
        if (mode == 1)
            return viewState.pageView.fitHeightScale();
        if (mode == 2)
            return viewState.pageView.fitWidthScale();
        if (mode == 3)
            return viewState.pageView.fitToBoundsScale();
        return mode;
    }

    public static int getSelectedIndex(RenderView pdfView) {
        return pdfView.selectedIndex;
    }

    public static int setPinchZoom(RenderView pdfView, int zoom) {
        pdfView.pinchZoom = zoom;
        return zoom;
    }

    public static int setSelectedIndex(RenderView pdfView, int index) {
        pdfView.selectedIndex = index;
        return index;
    }

    public static int setGestureMode(RenderView pdfView, int i) {
        pdfView.gestureMode = i;
        return i;
    }

    public static Thread setLoaderThread(RenderView pdfView, Thread thread) {
        pdfView.loadThread = thread;
        return thread;
    }

    public static int getToolMode(RenderView pdfView) {
        return pdfView.toolMode;
    }

    public static ZoomAnimator getZoomAnimator(RenderView pdfView) {
        return pdfView.zoomAnimator;
    }

    public static int setToolMode(RenderView pdfView, int i) {
        pdfView.toolMode = i;
        return i;
    }

    public static ZoomAnimator setZoomAnimator(RenderView pdfView, ZoomAnimator animator) {
        pdfView.zoomAnimator = animator;
        return animator;
    }

    public static void handleLongPress(RenderView pdfView) {
        pdfView.handleLongPressAction();
    }

    public static ScrollAnimator getScrollAnimator(RenderView pdfView) {
        return pdfView.scrollAnimator;
    }

    public static Context getViewContext(RenderView pdfView) {
        return pdfView.context;
    }

    public static void copySelection(RenderView pdfView) {
        pdfView.copySelectedText();
    }

    public static com.tf.thinkdroid.pdf.text.PdfAnnotation getAnnotationAt(RenderView pdfView, MotionEvent event) {
        return pdfView.findAnnotationAt(event);
    }

    public static String selectedTextOf(RenderView pdfView) {
        return pdfView.getSelectedText();
    }

    public static void addAnnotationTo(RenderView pdfView, int pageIndex, String author, String contents,
            int level) {
        pdfView.addAnnotation(pageIndex, author, contents, level);
    }

    public static void setToolBarVisible(RenderView pdfView, boolean visible) {
        pdfView.showToolBar(visible);
    }

    public static void search(RenderView pdfView, String text) {
        pdfView.searchText(text);
    }

    public static void showColorPickerFor(RenderView pdfView, com.tf.thinkdroid.pdf.text.PdfAnnotation annotation,
            int level) {
        pdfView.showColorDialog(annotation, level);
    }

    public static void scrollViewTo(RenderView pdfView, int x, int y) {
        pdfView.scrollToPoint(x, y);
    }

    public static int getTouchCount(RenderView pdfView) {
        return pdfView.touchCount;
    }

    public static int setTouchCount(RenderView pdfView, int count) {
        pdfView.touchCount = count;
        return count;
    }

    public static void clearSelectionState(RenderView pdfView) {
        pdfView.resetSelectionState();
    }

    public static Resources getViewResources(RenderView pdfView) {
        return pdfView.resources;
    }

    /**
     * Sets viewState.isClosed directly; the save dialog's cancel button passes false.
     */
    public static void updateCloseState(RenderView pdfView, boolean closing) {
        pdfView.viewState.isClosed = closing;
    }

    public static ContextMenuPopup getContextMenu(RenderView pdfView) {
        return pdfView.contextMenu;
    }

    public static ContextMenuPopup setContextMenu(RenderView pdfView, ContextMenuPopup menu) {
        pdfView.contextMenu = menu;
        return menu;
    }

    public static int getPendingPage(RenderView pdfView) {
        return pdfView.pendingPage;
    }

    public static int getPendingLinkIndex(RenderView pdfView) {
        return pdfView.pendingLinkIndex;
    }

    public static int setPendingLinkIndex(RenderView pdfView, int index) {
        pdfView.pendingLinkIndex = index;
        return index;
    }

    /** Sets or clears bit 0 of the page layout flags (the flag hasRenderFlag tests). */
    public static void setRenderFlag(RenderView pdfView, boolean b) {
        com.tf.thinkdroid.pdf.render.PageView layout = pdfView.viewState.pageView;
        if (layout != null) {
            // Every other flag bit is kept: flags 131074 become 131075 when b is true, and 131073
            // becomes 131072 when it is false.
            layout.setLayoutFlags(b ? layout.getLayoutFlags() | 1 : layout.getLayoutFlags() & ~1);
        }
    }

    public static boolean isFindActive(RenderView pdfView) {
        return pdfView.findController.isSearching();
    }

    public static boolean isContinuous(RenderView pdfView) {
        return pdfView.viewState.continuous;
    }

    /** Link (or read-aloud step) to resume at once the next page is shown; 0 when none. */
    public int pendingLinkIndex;

    /**
     * Clears the focused link, pending page, pending link index and text-selected flag; the
     * constructor calls it before context is stored.
     */
    private void initState() {
        selectedIndex = -1;
        pendingPage = 0;
        pendingLinkIndex = 0;
        textSelected = false;
    }

    /**
     * postInvalidate can be called from any thread; it schedules the redraw on the UI thread.
     */
    public void startRendering() {
        postInvalidate();
    }

    /** Anchor positions apply to the page-by-page (not continuous) layout. */
    public final boolean canShowPageAnchorCheck() {
        // True only outside continuous layout with a page view; clampScrollPosition then restricts
        // scrolling to the page view's anchors.
        return viewState != null && !viewState.continuous && viewState.pageView != null;
    }

    /**
     * Adds a wheel or key scroll step to the pending delta; the page turn is held back (true)
     * until the delta passes a third of the client height.
     */
    public final boolean accumulateScrollDelta(int source, int dx, int dy) {
        // The larger axis decides the step, so a sideways wheel counts its horizontal delta. With
        // a client height of 900 the threshold is 300: steps of 120 give 120 and 240 (held, true),
        // then 360, which resets the sum and returns false so the page turn goes ahead.
        scrollDeltaY += Math.abs(dy) >= Math.abs(dx) ? dy : dx;
        if (Math.abs(scrollDeltaY) < getClientHeight() / 3) {
            return true;
        }
        scrollDeltaY = 0;
        return false;
    }

    /**
     * Page turn that places the page at the layout's top-left margin and optionally refreshes the
     * toolbar, through gotoPage with useLayoutOffset set.
     */
    public final void gotoPageIndex(int page, boolean updateBar) {
        gotoPage(page, null, true, updateBar);
    }

    /** Goes to the page when it is another valid page (or force is set); false when nothing moved. */
    public final boolean requestPage(int page, boolean force) {
        // Pages are numbered from 1; an out-of-range page or a missing viewState does nothing and
        // returns false.
        if (viewState == null || page < 1 || page > getNumPages()) {
            return false;
        }
        if (page == viewState.pageIndex && !force) {
            return false;
        }
        gotoPageIndex(page, true);
        return true;
    }

    /**
     * Marks the annotations changed and the document state dirty, then posts a redraw.
     */
    public final void updateAnnotation() {
        annotationChanged = true;
        if (viewState != null) {
            viewState.isDirty = true;
        }
        postInvalidate();
    }

    public final boolean isPageIndicatorEnabled() {
        return viewState != null && !viewState.isFullscreen;
    }

    public final boolean isScrollMode() {
        return viewState != null && viewState.continuous;
    }

    /**
     * Shows the "page / total" toast and tells the activity to refresh its sibling views.
     */
    public final void onPageChanged(int page) {
        showPageNumber(page);
        notifySiblingViews(true);
    }

    /**
     * Resets the wheel accumulation to offset and stops any animation of scrollAnimator.
     */
    public final void resetScroll(int offset) {
        scrollDeltaY = offset;
        getScrollAnimator(this).resetScroll();
    }

    /**
     * Fades the toolbar by the given flag, then restores the default action bar through
     * updateActionBar2.
     */
    public final void updateToolbar(boolean fade) {
        if (toolBar != null) {
            toolBar.fadeVisibility(fade);
        }
        updateActionBar2();
    }

    /**
     * Clears annotsLoaded on the state, then marks the annotations changed through
     * updateAnnotation.
     */
    public final void refreshAnnotations() {
        if (viewState != null) {
            viewState.annotsLoaded = false;
        }
        updateAnnotation();
    }

    public final void onFindStateChanged() {
        updateActionBar2();
        postInvalidate();
    }

    /**
     * Re-shows the full selection menu, but only while text is selected; onScale calls it after
     * every scale event.
     */
    public final void refreshSelectionState() {
        if (selectionRange != null) {
            showSelectionMenu(true);
        }
    }

    /**
     * A PointerTool gets its search, select-all and note menu; any other tool goes back through
     * resetInteractionMode.
     */
    public final void handleLongPressAction() {
        if (activeSelector instanceof PointerTool) {
            showPointerMenu();
        } else {
            resetInteractionMode();
        }
    }

    public final void showToolBar(boolean visible) {
        if (toolBar != null) {
            toolBar.fadeVisibility(visible);
        }
    }

    public final void searchText(String text) {
        ((Hpdf) context).showSearch(text);
    }

    /**
     * Sets the scroll position without clamping it and posts a redraw.
     */
    public final void scrollToPoint(int x, int y) {
        viewState.scrollPosition.x = x;
        viewState.scrollPosition.y = y;
        postInvalidate();
    }

    /**
     * Drops the selection, closes any popup and posts a redraw; the find range is kept, unlike in
     * resetSelection.
     */
    public final void resetSelectionState() {
        selectionRange = null;
        textSelected = false;
        dismissPopup();
        postInvalidate();
    }

    public final void resetSelection() {
        resetSelectionState();
        setFindRange(null);
    }

    public static int getZoomValue(RenderView renderView) {
        return renderView.getZoomLevel();
    }

    /**
     * Each toast is created lazily elsewhere and may still be null here.
     */
    public void cancelToasts() {
        Toast toast = pageToast;
        if (toast != null) {
            toast.cancel();
        }
        Toast toast1 = linkToast;
        if (toast1 != null) {
            toast1.cancel();
        }
        Toast toast2 = messageToast;
        if (toast2 != null) {
            toast2.cancel();
        }
        Toast toast3 = messageToast;
        if (toast3 != null) {
            toast3.cancel();
        }
    }

    /**
     * Creates the per-document state and the renderer without reading the file; the file is opened
     * later by openDocument(String, String), which draw starts when state.loadPending is set.
     */
    public void openDocument(Uri uri, String title, String filePath, String originalPath, File tempFile,
            int renderMode, int startPage, boolean readOnly, boolean annotatable, boolean fillable,
            boolean printable, boolean copyable, boolean searchable) {
        // The permission flags go straight into the new ViewerState; any previous state is simply
        // replaced.
        ViewerState state = new ViewerState(startPage, readOnly, annotatable, fillable, printable, copyable,
                searchable);
        viewState = state;
        state.uri = uri;
        state.title = title;
        state.filePath = filePath;
        state.originalPath = originalPath;
        state.tempFile = tempFile;
        state.initialLoad = true;
        state.messageHandler = new RenderMessageHandler(this, viewState);
        // A document opened from a temporary copy can be saved only when a media Uri for its path
        // is found; a directly opened file is marked savable.
        if (tempFile != null) {
            viewState.canSave = MediaUriUtil.findExternalMediaUri(context, filePath) != null;
        } else {
            viewState.canSave = true;
        }
        // Cache sizes follow the app's heap class, capped at 48. A class of 256 becomes 48,000,000
        // bytes: a third, 16,000,000, for the document cache and a sixth, 8,000,000, for images;
        // classes of 24 and up count as large heaps.
        int heapClass = ((ActivityManager) context.getSystemService("activity")).getMemoryClass();
        memoryClass = heapClass;
        if (heapClass > 48) {
            heapClass = 48;
        }
        boolean largeHeap = heapClass >= 24;
        int heapBytes = heapClass * 1000000;
        int documentCacheSize = heapBytes / 3;
        int imageCacheSize = heapBytes / 6;
        com.tf.thinkdroid.pdf.render.ColorPair renderContext = new com.tf.thinkdroid.pdf.render.ColorPair();
        viewState.document = new com.tf.thinkdroid.pdf.pdf.PageRenderer(documentCacheSize, renderMode, 1500000,
                imageCacheSize, largeHeap, renderContext);
        viewState.document.setCacheEnabled(true);
        viewState.document.setAsyncLoading(false);
        imageSmoothing = true;
        viewState.document.setImageSmoothing(true);
        imageSmoothingEnabled = imageSmoothing;
        // Registers the new renderer with the search manager and favourites screen and clears
        // AnnotObjWriter's caches.
        SearchManager.getInstance().attach(this, viewState.document);
        FavoritesScreen.init(viewState.document, this);
        AnnotObjWriter.clearCaches();
    }

    /**
     * Points the state at a new source, deletes the temporary copy if there is one, and relays out
     * and redraws.
     */
    public void setDocumentSource(Uri uri, String title, String filePath) {
        ViewerState state = this.viewState;
        state.uri = uri;
        // state.title receives the file path, not the title; canEdit later tests state.title with
        // File.canWrite, so it must hold a path.
        state.title = filePath;
        state.filePath = filePath;
        ((Hpdf) context).setTitle(title);
        // A temporary copy that cannot be deleted because of a SecurityException stays behind and
        // its reference is kept.
        File tempFile = this.viewState.tempFile;
        if (tempFile != null) {
            try {
                tempFile.delete();
                this.viewState.tempFile = null;
            } catch (SecurityException e) {
                // the temporary copy is left behind if it cannot be deleted
            }
        }
        // reloadDocumentView relays out and redraws with the new source and notifies sibling
        // views.
        reloadDocumentView();
    }

    /**
     * True when the current page (state.pageIndex) of the open document has non-empty text; false
     * with no state, no document or null text.
     */
    public boolean hasPageText(int page) {
        ViewerState state = this.viewState;
        if (state == null) {
            return false;
        }
        com.tf.thinkdroid.pdf.pdf.PageRenderer document = state.document;
        if (document == null) {
            return false;
        }
        String text = document.getPageText(state.pageIndex);
        if (text == null) {
            return false;
        }
        return text.length() != 0;
    }

    public boolean hasDrawingStrokes() {
        InteractionMode selector = activeSelector;
        if (selector != null && selector instanceof FreehandTool) {
            Vector vector = ((FreehandTool) selector).getStrokes();
            if (vector != null && !vector.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Translates the page-scrolling preference into layout flags: "cont" gives 131073, which has
     * bit 1 set (the bit hasRenderFlag tests); "horz" gives 65538, which has bit 65536 set (the
     * bit isHorizontalLayout tests); anything else gives 131074, which has neither.
     */
    public void applyPageLayoutSetting() {
        int layoutMode;
        if (ViewerPrefs.getPageScrolling(context).equalsIgnoreCase("cont")) {
            layoutMode = 131073;
        } else if (ViewerPrefs.getPageScrolling(context).equalsIgnoreCase("horz")) {
            layoutMode = 65538;
        } else {
            layoutMode = 131074;
        }
        ViewerState state = this.viewState;
        if (state != null) {
            com.tf.thinkdroid.pdf.render.PageView layout = state.pageView;
            // Nothing changes when the flags already match; otherwise the visible page is noted
            // first so gotoPage can return to it after the relayout.
            if (layout != null && layoutMode != layout.getLayoutFlags()) {
                int page = this.viewState.pageView.pageAt(null);
                ViewerState current = this.viewState;
                current.layoutMode = layoutMode;
                current.pageView.setLayoutFlags(layoutMode);
                relayout = true;
                gotoPage(page, null, true, true);
            }
        }
    }

    // Back key sent by a mouse (right button)
    public final boolean isMouseBackKey(int keyCode, KeyEvent event) {
        // keyCode 4 is KEYCODE_BACK and source 8194 is InputDevice.SOURCE_MOUSE, so this matches a
        // back press sent by a mouse.
        if (keyCode != 4) {
            return false;
        }
        return event.getSource() == 8194;
    }

    /**
     * True only outside continuous layout, when the zoom mode is the fit-height mode 1 or a zoom
     * value equal to the fit-height scale (of the current page when page sizes vary). Modes 0, 2
     * and 3 return false.
     */
    public final boolean isFitWidthZoom() {
        ViewerState state = this.viewState;
        if (!state.continuous) {
            int mode = state.mode;
            if (mode != 0 && mode != 2 && mode != 3) {
                if (mode == 1) {
                    return true;
                }
                if (isVariablePageSize()) {
                    ViewerState current = this.viewState;
                    return current.mode == current.pageView.fitHeightScaleForPage(current.pageIndex);
                }
                ViewerState current = this.viewState;
                if (current.mode == current.pageView.fitHeightScale()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showToast(Toast toast) {
        toast.show();
    }

    /** Sets the zoom (a fit mode 0 to 3 or a zoom value) and lays the page out again. */
    public void setZoom(int zoom) {
        applyViewState(viewState.readMode, zoom, null, 0);
    }

    /**
     * Reuses one toast; page 3 of 12 shows "3 / 12".
     */
    public void showPageNumber(int page) {
        if (pageToast == null) {
            pageToast = Toast.makeText(context.getApplicationContext(), "", 0);
        }
        String text = Integer.toString(page) + " / " + Integer.toString(getNumPages());
        pageToast.setText(text);
        showToast(pageToast);
    }

    /**
     * Posted so the check runs on the UI thread after the current event: rendering restarts only
     * in toolMode 2 or with an active tool, and only when no zoom animation runs and
     * scrollAnimator is idle.
     */
    public void scheduleRendering() {
        post(new Runnable() {
            @Override
            public void run() {
                if ((RenderView.getToolMode(RenderView.this) == 2 || RenderView.this.activeSelector.isActive())
                        && RenderView.getZoomAnimator(RenderView.this) == null
                        && !RenderView.getScrollAnimator(RenderView.this).isScrolling()) {
                    RenderView.this.startRendering();
                }
            }
        });
    }

    /**
     * True while the page view reports a pending render; false without state or page view.
     */
    public final boolean isLayoutBusy() {
        ViewerState state = this.viewState;
        if (state != null) {
            com.tf.thinkdroid.pdf.render.PageView layout = state.pageView;
            if (layout != null && layout.isRenderPending()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshot of a view position used by the history stack: page, read mode, zoom, content offset
     * and mode.
     */
    public class HistoryEntry {
        public int page;
        public boolean readMode;
        public int zoomLevel;
        public com.tf.thinkdroid.pdf.render.Point2 content;
        /**
         * Holds selectedIndex, the focused link, as pushViewState stores it; goBackInHistory
         * restores it from here.
         */
        public int mode;

        /**
         * content is replaced by the caller's Point2, so the entry shares that object;
         * pushViewState passes a fresh one.
         */
        public HistoryEntry(int argPage, boolean argReadMode, int argZoomLevel,
                com.tf.thinkdroid.pdf.render.Point2 argContent, int argMode) {
            content = new com.tf.thinkdroid.pdf.render.Point2();
            page = argPage;
            readMode = argReadMode;
            zoomLevel = argZoomLevel;
            content = argContent;
            mode = argMode;
        }
    }
    /**
     * Signed run lengths of wheel steps per axis for shouldIgnoreScroll: positive during a run of
     * positive deltas, negative for negative ones, restarted when the direction flips.
     */
    public int horizontalScrollCount;
    public int verticalScrollCount;
    public ContextMenuPopup contextMenu;
    public int touchSource;
    public Toast toast;
    /**
     * Range of the single find hit on page highlightStyle, set by a type 2 scroll request;
     * drawHighlights outlines it when no find session is running.
     */
    public IntRange findRange;
    public Toast audioToast;
    public Toast zoomToast;
    /**
     * Animator for flings, page-step scrolls and animated scrollToPage; whether it is scrolling
     * changes how draw, clampScrollPosition and handleScrollEvent behave.
     */
    public ScrollAnimator gestureScroller = new ScrollAnimator(this);
    /**
     * Passed as the colour argument when find results are outlined in drawHighlights.
     */
    public int currentPage2;
    /**
     * Page index the find range belongs to, set from the current page when a search scroll request
     * is applied; drawRegionBoundary maps rectangles with this page's matrix.
     */
    public int highlightStyle;
    /**
     * History of view positions pushed by pushViewState before link jumps and popped by
     * goBackInHistory on Back; both do nothing unless inDrawing is set.
     */
    public Stack undoStack = new Stack();
    public boolean hasDocument;
    public Point anchorStart = new Point();
    public Point anchorEnd = new Point();
    /**
     * Read-aloud state: 0 idle, 1 volume-up held waiting for a long press, 2 speaking after
     * speakText; speakCurrentPage acts on 3, and any non-zero value blocks touch and trackball
     * input through checkAudioPlaying.
     */
    public int audioState;
    public boolean documentOpen;

	/**
	 * Maps a progress value onto the progress widgets: -1 and 100 hide them, 0 shows the busy
	 * indicator and positive values show determinate progress. Layout widgets are used when
	 * progressInLayout is set, otherwise the activity's window progress features.
	 */
	public void updateProgress(int progressStatus) { 	    
		if (viewState == null || context == null) return;
		Activity activity = (Activity)context;
	    
	    if(viewState.progressInLayout) {
	    	if (viewState.showProgressBar) {
	    		ProgressBar bar = (ProgressBar)activity.findViewById(ResourceHelper.getIdResId("tfp_progress_horizontal"));
	    		
	    		// A status of 0 leaves the horizontal bar as it is; only positive values show it.
	    		if (progressStatus == -1 || progressStatus == 100)
	    			bar.setVisibility(View.GONE);
	    	    else if (progressStatus > 0) {
	    	    	bar.setVisibility(View.VISIBLE);
					// Values are scaled by 100, so 50 becomes 5000.
					bar.setProgress(progressStatus*100);
	    		}
	    	}
	    	
	    	if (viewState.showBusyIndicator) {
				View bar = (ProgressBar)activity.findViewById(ResourceHelper.getIdResId("tfp_progress_circular"));
				if (progressStatus == 0)
			    	bar.setVisibility(View.VISIBLE);
		    	else if(progressStatus == -1 || progressStatus == 100)
		    		bar.setVisibility(View.GONE);
	    	}
	    }
	    else {
		    // Activity.setProgress takes 0 to 10000, so scaling by 100 maps a percentage onto its
		    // full range; in this branch only -1 hides the bar.
		    if (viewState.showProgressBar) {
			    if (progressStatus == -1)
					activity.setProgressBarVisibility(false);
			    else if (progressStatus > 0)
					activity.setProgress(progressStatus*100);
		    }
	
		    if (viewState.showBusyIndicator) {
				if (progressStatus == 0)
				    activity.setProgressBarIndeterminateVisibility(true);
				else if (progressStatus == -1 || progressStatus == 100)
				    activity.setProgressBarIndeterminateVisibility(false);
		    }
			// Keep the screen on while loading
			if (progressStatus == 0)			
				setKeepScreenOn(true);
			else if (progressStatus == -1 || progressStatus == 100)
				setKeepScreenOn(false);
		}
    }

    /**
     * True only while the context menu popup exists and is showing.
     */
    public boolean isPopupShowing() {
    	PopupWindow window = contextMenu;
    	if (window == null) return false;
        else if (!window.isShowing()) return false;
        return true;
    }

	/**
	 * The number is an index into linkCollection; the block counts as visible when any of its
	 * rectangles, mapped with the current page's matrix, overlaps the client area by more than 2
	 * px in each direction.
	 */
	public final boolean isPageVisible(int pageNumber) {
		if (viewState.pageView == null || !linkCollection.hasPages() || pageNumber == -1) return false;
		RectF thisRect = new RectF(0,0,getClientWidth(), getClientHeight());
		Matrix matrix = getPageMatrix(viewState.pageIndex);
		RectF pageRect = new RectF();
		
		for (Enumeration e = linkCollection.getBlock(pageNumber).rects.elements(); e.hasMoreElements();) {
			XYRect someRect = (XYRect)e.nextElement();
			matrix.mapRect(pageRect, someRect.toRectF());
			RectF visible = new RectF(thisRect);
			// visible starts as a copy of the client area because RectF.intersect overwrites the
			// rectangle it is called on.
			if (visible.intersect(pageRect) && visible.width() > 2 && visible.height() > 2) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Forwards to the activity, which updates its own views.
	 */
	public void notifySiblingViews(boolean isVisible) {
		((Hpdf)context).updateSiblingViews(isVisible);
	}

	/**
	 * Enter or trackball click in key selection: from toolMode 6 the start anchor is pinned at the
	 * cursor and extension begins (7); from 7 the selection is finished through onTouchRelease,
	 * which copies it when a range exists.
	 */
	public final void advanceScrollState() {
		if (toolMode == 6) {
		    toolMode = 7;
		    anchorStart.x = anchorEnd.x;
		    anchorStart.y = anchorEnd.y;
		    invalidate();
		}
		else if (toolMode == 7) {
			onTouchRelease();
		}
    }

    public final boolean canSelectText() {
    	return true;
    }

    /**
     * A step of -1 from getZoomStep means no further zoom in that direction, so the button is
     * disabled.
     */
    public final void updateZoomButtons() {
    	ToolBar bar = toolBar;
    	if (bar != null) {
    		bar.zoomControls.setIsZoomInEnabled(getZoomStep(-1, true) != -1);
    		toolBar.zoomControls.setIsZoomOutEnabled(getZoomStep(-1, false) != -1);
    	}
    }
	
	/**
	 * Tears down in an order that matters: animation and search stop and menus close first, the
	 * opening and loading threads are joined before the renderer is closed, and saveRecentDocInfo
	 * runs while viewState is still open with its page view. With finish, old temporary files are
	 * deleted and the activity is told unless it is already finishing.
	 */
	public void closeDocument(boolean finish) {
		gestureScroller.abort();

		SearchManager.getInstance().stopSearch();

		if (contextMenu != null) {
		    contextMenu.dismiss();
		    contextMenu = null;
		}

		// cancelRendering asks the opening thread to stop; join then blocks the caller until it
		// ends, and an interruption or a NullPointerException is ignored.
		Thread thread = renderThread;
		if (thread != null) {
		    viewState.cancelRendering = true;
		    try {
				thread.join();
		    }
		    catch (InterruptedException e) { }
		    catch (NullPointerException npe) { }
		}

		thread = loadThread;
		if (thread != null) {
		    try {
				thread.join();
		    }
		    catch (InterruptedException e) { }
		    catch (NullPointerException npe) { }
		}
	
		if (toast != null) {
		    toast.cancel();
		}

		if (zoomToast != null) {
		    zoomToast.cancel();
		}

		// Runs before isOpen is cleared below, since saveRecentDocInfo records nothing for a
		// closed document.
		saveRecentDocInfo();
		undoStack.clear();

	    if (viewState != null) {
	    	PageView pageView = viewState.pageView;
			if (pageView != null) {
			    pageView.releaseView();
			}
			
			if (viewState.document != null) {
			    viewState.document.close();
			    viewState.document = null;
			}
			
			if (viewState.tempFile != null) {
			    try {
				viewState.tempFile.delete();
				viewState.tempFile = null;
				
			    } catch (SecurityException se) { }
			}

			if (viewState.messageHandler != null) {
				viewState.messageHandler.release();
				viewState.messageHandler = null;
			}
			
		    viewState.isOpen = false;
		}

		// Failures while cleaning temporary files or notifying the activity are swallowed.
		if (finish && context != null) {
		    try {
				FileUtils.deleteOldTempFiles(context);
				if(!(((Hpdf)context).isFinishing()))
				{
					((Hpdf)context).onCloseDocument();
				}
		    } catch (Exception ex) {
		    	
		    }
		}
    }

    /**
     * hasDocument must be set; otherwise false is returned and flings scroll normally.
     */
    public final boolean isPageSmallerThanView(int currentPageNumber) {
		if (hasDocument) {
		    // While readMode is set, every page is treated as fitting.
		    if (viewState.readMode)
		    	return true;
		    XYRect pvDimension = viewState.pageView.getPageRect(currentPageNumber);
		    // A page exactly the size of the view counts as fitting.
		    if (pvDimension.width <= getWidth() && pvDimension.height <= getHeight())
		    	return true;
		}
		return false;	
    }

	/**
	 * Shows the zoom as a whole percentage near the top corner; a system property set to
	 * "disabled" turns the toast off.
	 */
	public final void showZoomToast() {		
	    if(System.getProperty("com.seltatec.zoomtoastpolicy", "enabled").equalsIgnoreCase("disabled")) {
	    	return;
	    }
	    
	    if (zoomToast == null) { 
		zoomToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
	    }
 	
	    if(toast != null)
		toast.cancel();
 	
	    // Zoom values are hundredths of a percent here: 12500 is shown as 125 after the division
	    // by 100. In read mode defaultZoom is shown instead of the mode.
	    int zoomPercent = (viewState.readMode) ? viewState.defaultZoom : getZoomLevel();
	    final String sZoomPercent = "%1";
	    // "%1" in the resource string is replaced by the number, formatted with Locale.US so the
	    // digits are ASCII in any locale.
	    String strToast = ViewerUtils.getResourceReplaced(context, "tfp_menu_zoom_percent", sZoomPercent, String.format(Locale.US, "%d", (zoomPercent / 100)));
	    zoomToast.setText(strToast);
	    
	    positionToast(zoomToast);
    }

    /**
     * Closes the document, or asks first when there are unsaved annotation changes. Returns true
     * only from the plain path at the end; every path with unsaved changes returns false, whether
     * it closed at once, saved automatically or left the dialog to decide.
     */
    public boolean confirmSaveAndClose(final boolean finish, Runnable onClosed) {
    	// Asking is needed only when the native library is available, the document is editable and
    	// its annotation manager is dirty.
    	if (CpdfLibrary.isAvailable() && viewState != null) {
    		PageRenderer document = viewState.document;
    		if (document != null && viewState.isEditable && document.getAnnotationManager().isDirty()) {
    			showEndCover(false);
    			// The activity can suppress the question, in which case the changes are discarded
    			// and the document closes at once.
    			if (((Hpdf)context).isPreventAskSaveOrSaveAs()) {
    				closeDocument(finish);
    				return false;
    			}
    			// Once "don't ask again" was ticked, a system property makes later closes save
    			// without asking.
    			if (String.valueOf(true).equals(System.getProperty("com.seltatec.autoSaveOnClosePolicy"))) {
    				((Hpdf)context).doSaveAction(false);
    				closeDocument(finish);
    				return false;
    			}
    			AlertDialog.Builder builder = new AlertDialog.Builder(context);
    			builder.setTitle(ResourceHelper.getStringResId("tfp_app_name"));
    			builder.setMessage(ResourceHelper.getStringResId("tfp_save_changes"));
    			// The box is only added to the dialog on tablets, but its state is read on "Yes"
    			// in every case, where it stays unticked on phones.
    			final CheckBox dontAskAgain = new CheckBox(context);
    			dontAskAgain.setChecked(false);
    			if (ViewerUtils.isTablet(getResources())) {
    				dontAskAgain.setX(Math.round(getResources().getDisplayMetrics().density * 25.0F));
    				dontAskAgain.setText(ResourceHelper.getStringResId("tfp_dont_ask_again"));
    				builder.setView(dontAskAgain);
    			}
    			builder.setPositiveButton(ResourceHelper.getStringResId("tfp_misc_yes"), new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					ModuleActivity activity = (Hpdf) RenderView.getViewContext(RenderView.this);
    					System.setProperty("com.seltatec.autoSaveOnClosePolicy", String.valueOf(dontAskAgain.isChecked()));
    					((Hpdf) RenderView.getViewContext(RenderView.this)).doSaveAction(true);
    					// For cloud or user Uri files the document is not closed here after
    					// saving.
    					if (!activity.isCloudUriFile() && !activity.isUserUriFile()) {
    						RenderView.this.closeDocument(finish);
    					}
    				}
    			});
    			builder.setNeutralButton(ResourceHelper.getStringResId("tfp_misc_no"), new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					RenderView.this.closeDocument(finish);
    				}
    			});
    			builder.setNegativeButton(ResourceHelper.getStringResId("tfp_misc_cancel"), new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					// Cancel marks the document as not closing.
    					RenderView.updateCloseState(RenderView.this, false);
    				}
    			});
    			builder.show();
    			return false;
    		}
    	}
    	// With nothing to ask, the recent-document entry is written, then the document closes.
    	saveRecentDocInfo();
    	closeDocument(finish);
    	return true;
    }

    public final boolean isRotated() {
    	return false;
    }

    /**
     * Clamps viewState.scrollPosition into a range that depends on the layout and page mode. The
     * range may collapse to a single value, which pins the view to that position.
     */
    public final void clampScrollPosition(Point2 mouse, boolean isLastPage) {     
    	Point2 dia = viewState.pageView.computeExtent();
	    int clienWidth = getClientWidth();
	    int clienHeight = getClientHeight();
	    int minAnchorWidth = 0;
	    // For an extent of 3000 × 5000 in a 1000 × 800 client the default range is x 0..2000 and y
	    // 0..4200.
	    int maxAnchorWidth = Math.max(0, dia.x - clienWidth);
	    int maxAnchorHeight = Math.max(0, dia.y - clienHeight);
	    int minAnchorHeight;

		// Anchor layouts build the range from the page view's anchor points.
		if (canShowPageAnchorCheck())     
		{
		    Point2 anchorTemp = viewState.pageView.getPageOrigin();

		    // With isLastPage the range runs from the page origin to the last offset the page view
		    // reports.
		    if (isLastPage) {
		    	Point2 anchorLast = viewState.pageView.findLastOffset();
		    	minAnchorWidth = anchorTemp.x;
		    	minAnchorHeight = anchorTemp.y;
		    	maxAnchorWidth = anchorLast.x;
		    	maxAnchorHeight = anchorLast.y;
		    }
		    else if (isDocumentReady()) {
		    	// With isDocumentReady the y range collapses to the last anchor at or above the
		    	// current y, pinning vertical scrolling to that anchor while x keeps the default
		    	// range.
		    	minAnchorHeight = anchorTemp.y;
		    	for (Point2 anchor = viewState.pageView.nextAnchor(anchorTemp); anchor != null; anchor = viewState.pageView.nextAnchor(anchor)) {
		    		if (anchor.y <= viewState.scrollPosition.y)
		    			minAnchorHeight = anchor.y;
		    	}
		    	maxAnchorHeight = minAnchorHeight;
		    }
		    else {
		    	// Otherwise the x range collapses to the last anchor at or left of the current x,
		    	// and y may go from 0 to the default maximum.
		    	maxAnchorWidth = anchorTemp.x;
		    	for (Point2 anchor = viewState.pageView.nextAnchor(anchorTemp); anchor != null; anchor = viewState.pageView.nextAnchor(anchor)) {
		    		if (anchor.x <= viewState.scrollPosition.x)
		    			maxAnchorWidth = anchor.x;
		    	}
		    	minAnchorHeight = 0;
		    	minAnchorWidth = maxAnchorWidth;
		    }
		}
		else if (canShowPage()) {
    		// Without isLastPage the range covers only the current page, with at least 5 px of
    		// margin and centring when the page is smaller than the client.
    		if (!isLastPage) {
    			// Range of the current page
    			XYRect pageRect = viewState.pageView.getPageRect(viewState.pageIndex);
    			if (isHorizontalLayout()) {
    				if (pageRect.width <= clienWidth) {
    					minAnchorWidth = pageRect.x - (clienWidth - pageRect.width) / 2;
    					maxAnchorWidth = minAnchorWidth;
    				}
    				else
    				{
        				if (pageRect.x - 5 > viewState.scrollPosition.x) {
        					minAnchorWidth = pageRect.x - 5;
        					maxAnchorWidth = minAnchorWidth;
        				}
        				else if (pageRect.x + pageRect.width + 5 < viewState.scrollPosition.x + clienWidth) {
        					minAnchorWidth = pageRect.x + pageRect.width + 5 - clienWidth;
        					maxAnchorWidth = minAnchorWidth;
        				}
    				}
    				
    				minAnchorHeight = pageRect.y - Math.max((clienHeight - pageRect.height) / 2, 5);
    				maxAnchorHeight = pageRect.y + pageRect.height + Math.max((clienHeight - pageRect.height) / 2, 5) - clienHeight;
    			}
    			else
    			{
    				minAnchorWidth = pageRect.x - Math.max((clienWidth - pageRect.width) / 2, 5);
    				maxAnchorWidth = pageRect.x + pageRect.width + Math.max((clienWidth - pageRect.width) / 2, 5) - clienWidth;
    				
    				if (pageRect.height <= clienHeight) {
    					minAnchorHeight = pageRect.y - (clienHeight - pageRect.height) / 2;
    					maxAnchorHeight = minAnchorHeight;
    				}
    				else
    				{
        				if (pageRect.y - 5 > viewState.scrollPosition.y) {
        					minAnchorHeight = pageRect.y - 5;
        					maxAnchorHeight = minAnchorHeight;
        				}
        				else if (pageRect.y + pageRect.height + 5 >= viewState.scrollPosition.y + clienHeight) {
        					minAnchorHeight = 0;
        				}
        				else {
        					minAnchorHeight = pageRect.y + pageRect.height + 5 - clienHeight;
        					maxAnchorHeight = minAnchorHeight;
        				}
    				}
    			}
    		}
    		else if (!layoutDirty)
    		{
    			// Range over all pages
    			XYRect currentPageRect = viewState.pageView.getPageRect(viewState.pageView.pageAt(viewState.scrollPosition));
    			XYRect firstPageRect = viewState.pageView.getPageRect(1);
    			XYRect lastPageRect = viewState.pageView.getPageRect(getNumPages());
    			
    			if (isHorizontalLayout()) {
    				minAnchorWidth = firstPageRect.x - Math.max((clienWidth - firstPageRect.width) / 2, 5);
    				maxAnchorWidth = Math.max(0, lastPageRect.x + lastPageRect.width + Math.max((clienWidth - lastPageRect.width) / 2, 5) - clienWidth);

    				minAnchorHeight = currentPageRect.y - Math.max((clienHeight - currentPageRect.height) / 2, 5);
    				maxAnchorHeight = Math.max(0, currentPageRect.y + currentPageRect.height + Math.max((clienHeight - currentPageRect.height) / 2, 5) - clienHeight);
    			}
    			else
    			{
    				minAnchorWidth = currentPageRect.x - Math.max((clienWidth - currentPageRect.width) / 2, 5);
    				maxAnchorWidth = Math.max(0, currentPageRect.x + currentPageRect.width + Math.max((clienWidth - currentPageRect.width) / 2, 5) - clienWidth);
    				
    				minAnchorHeight = firstPageRect.y - Math.max((clienHeight - firstPageRect.height) / 2, 5);
    				maxAnchorHeight = Math.max(0, lastPageRect.y + lastPageRect.height + Math.max((clienHeight - lastPageRect.height) / 2, 5) - clienHeight);
    			}
    		}
    		else {
    			minAnchorHeight = 0;
    		}
		}
		else {
			minAnchorHeight = 0;
		}

	    // Track the selector's position
	    if (mouse != null) {
	    	int modeType = activeSelector.getType();
	    	if (modeType > 0 && isHorizontalLayout()) {
				XYRect pageRect = viewState.pageView.getPageRect(viewState.pageIndex);
				if(pageRect.height < clienHeight) {                    
	    		    minAnchorHeight = (getHeight() - clienHeight ) / 2;
		            maxAnchorHeight = (getHeight() - clienHeight ) / 2;
				} else {
                    minAnchorHeight = pageRect.y - viewState.pageView.getMarginY();
    				maxAnchorHeight = pageRect.y + pageRect.height + viewState.pageView.getMarginY() + 4 - clienHeight;
				}
				if (gestureScroller.isScrolling()) {
				    minAnchorHeight = Math.min(mouse.y, minAnchorHeight);
				    maxAnchorHeight = Math.max(mouse.y, maxAnchorHeight);
				}
	    	}
	    	else if (modeType == 0 && isDocumentReady()) {
	    		maxAnchorHeight = Math.max(mouse.y, maxAnchorHeight);
	    	}
	    }

	    Point2 scrollPosition = viewState.scrollPosition;
	    if (scrollPosition.x < minAnchorWidth)
	    	scrollPosition.x = minAnchorWidth;
	    else if (scrollPosition.x > maxAnchorWidth)
	    	scrollPosition.x = maxAnchorWidth;

	    if(scrollPosition.y < minAnchorHeight)
		scrollPosition.y = minAnchorHeight;
	    else if(scrollPosition.y > maxAnchorHeight)
		scrollPosition.y = maxAnchorHeight;
    } 

    // Projects the point (px, py) onto the line through (x1, y1) and (x2, y2).
    public final PointF projectPointOnLine(float x1, float y1, float x2, float y2, float px, float py) {
    	float dx = x2 - x1;
    	float dy = y2 - y1;
    	float t = ((px - x1) * dx + (py - y1) * dy) / (dx * dx + dy * dy);
    	return new PointF(x1 + dx * t, y1 + t * dy);
    }

    public final boolean isPinchZoomEnabled() {
    	return System.getProperty("com.seltatec.zoompolicy", "pinch").toLowerCase(Locale.US).indexOf("pinch") >= 0
    			&& ViewerUtils.supportsMultiTouch(context);
    }

    public void zoomIn() {
    	int zoomLevel = getZoomStep(-1, true);
    	if (zoomLevel != -1) {
    		setZoom(zoomLevel);
    	}
    }

    public void speakCurrentPage() {
    	if (audioState == 3 && viewState.readContinuously) {
    		speakText(getSelectedText3(false));
    	}
    }

	public boolean isReadMode() { return viewState.readMode; }

    public void zoomOut() {
    	int zoomLevel = getZoomStep(-1, false);
    	if (zoomLevel != -1) {
    		setZoom(zoomLevel);
    	}
    }

    public final void copySelectedText() {
    	String selectedText = getSelectedText();
    	if (selectedText != null) {
    		ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
    		if (clipboard != null) {
    			clipboard.setText(selectedText);
    			Toast.makeText(context, ResourceHelper.getStringResId("tfp_text_copied"), 0).show();
    		}
    	}
    }

    public boolean checkAudioPlaying(boolean showMessage) {
    	if (audioState != 0) {
    		if (showMessage) {
    			if (audioToast == null) {
    				audioToast = Toast.makeText(context, resources.getString(ResourceHelper.getStringResId("tfp_misc_cancel_audio")), 1);
    			}
    			audioToast.show();
    		}
    		return true;
    	}
    	return false;
    }
    
    public boolean handleBackPressed(boolean skip) {
	     showEndCover(true);
	     SearchManager manager = SearchManager.getInstance();
    		
		if (manager != null && manager.isSearchBarVisible((Activity)context)) {
		    manager.close((Activity)context, false);
		    if (skip)
		    {
		    	showEndCover(false);
		    	return true;
		    }
		}
	
		/* Disable drawing mode on Back if it is being active */
		setDrawMode(0);
		if (contextMenu != null) {
			reset(false);
			resetTool(true);
			if (skip) { showEndCover(false); return true; }
		}
		
		View bar = findBar;
		if (bar != null && bar.isShown()) {
			findBar.closeFindBar();
			if (skip) { showEndCover(false); return true; }
		}
			
		if (stopSpeaking() && skip) { showEndCover(false); return true; }

		if (undoStack != null && !undoStack.empty()) {
			goBackInHistory();
			if (skip) { showEndCover(false); return true; }
		}

		if (activeSelector != null && (!activeSelector.isScrollable())) {
			resetTool(false);
			invalidate();
			if (skip) { showEndCover(false); return true; }
		}

		if (viewState != null && viewState.isOpen) return !confirmSaveAndClose(true, null);

		closeDocument(true);
		
		return true;
    }

    // Swallows the first scroll steps after a change of direction when the action is 7.
    public final boolean shouldIgnoreScroll(int action, int deltaX, int deltaY) {
    	if (action == 7) {
    		if (deltaX > 0) {
    			if (horizontalScrollCount < 0) {
    				horizontalScrollCount = 0;
    			}
    			horizontalScrollCount++;
    		} else if (deltaX < 0) {
    			if (horizontalScrollCount > 0) {
    				horizontalScrollCount = 0;
    			}
    			horizontalScrollCount--;
    		}
    		if (deltaY > 0) {
    			if (verticalScrollCount < 0) {
    				verticalScrollCount = 0;
    			}
    			verticalScrollCount++;
    		} else if (deltaY < 0) {
    			if (verticalScrollCount > 0) {
    				verticalScrollCount = 0;
    			}
    			verticalScrollCount--;
    		}
    		if (deltaX != 0 && Math.abs(horizontalScrollCount) < 3 || deltaY != 0 && Math.abs(verticalScrollCount) < 3) {
    			return true;
    		}
    	}
    	verticalScrollCount = 0;
    	horizontalScrollCount = 0;
    	return false;
    }

    public void forceClose() {
    	showEndCover(true);
    	SearchManager manager = SearchManager.getInstance();
    	if (manager != null && manager.isSearchBarVisible((Activity)context)) {
    		manager.stopSearch();
    		manager.close((Activity)context, false);
    	}
    	setDrawMode(0);
    	if (contextMenu != null) {
    		reset(false);
    		resetTool(true);
    	}
    	View bar = findBar;
    	if (bar != null && bar.isShown()) {
    		findBar.closeFindBar();
    	}
    	stopSpeaking();
    	if (undoStack != null && !undoStack.empty()) {
    		goBackInHistory();
    	}
    	if (activeSelector != null && !activeSelector.isScrollable()) {
    		resetTool(false);
    		invalidate();
    	}
    	if (viewState != null && viewState.isOpen) {
    		confirmSaveAndClose(false, null);
    		return;
    	}
    	closeDocument(false);
    }

    public final boolean isScrollingDisabled() {
    	return false;
    }

    public void copyAndOpen(File source, File target) throws IOException {
    	if (!source.equals(target)) {
    		FileUtils.copyFileWithListener(context, null, source, target);
    	}
    	openDocument(target.getPath(), viewState != null ? viewState.password : null);
    }

    public boolean canEditDocument() {
    	if (viewState == null) return false;
    	if (context == null) return false;
    	return !viewState.readMode && viewState.isEditable && CpdfLibrary.isAvailable() && EditPolicy.isEditAllowed(context);
    }

    public final void drawHighlights(Canvas canvas) {
        if (findController.isSearching()) {
            int currentIndex = findController.getCurrentIndex();
            int resultCount = findController.getResultCount();
            for (int regionIndex = 0; regionIndex < resultCount; regionIndex++) {
                drawRegionBoundary(canvas, findController.getMatch(regionIndex), currentPage2, regionIndex == currentIndex);
            }
        } else if (findRange != null && viewState != null) {
            TextFragment tileData = viewState.document.getTextFragment(findRange, false, viewState.readMode, highlightStyle, true);
            if (tileData != null) {
                drawRegionBoundary(canvas, tileData, currentPage2, true);
            }
        }
    }

	public RectF viewRect;
	
	public final void drawPageCurl(Canvas canvas) {
	    // Keep the drag point inside the view rectangle.
	    if (pointB.x >= viewRect.right) {
	        pointB.x = (int)viewRect.right - 1;
	    }
	
	    if (pointB.y < viewRect.top) {
	        pointB.y = (int)viewRect.top;
	    }else if (pointB.y > viewRect.bottom) {
	        pointB.y = (int)viewRect.bottom;
	    }
	
	    Paint paint = new Paint();
	    paint.setAntiAlias(true);
	
	    PointF pointF = new PointF(viewRect.right, anchorPoint.y); // Pt_b
	
	    // Midpoint C of the drag line.
	    PointF pt_c_of = new PointF( ((pointF.x+pointB.x) /2), ((pointF.y+pointB.y) /2) ); // Pt_c_of
	
	    float deltaY = pointF.y - pointB.y;
	    float slopeOfAB = (deltaY == 0 ? 0.001f : deltaY) / ((pointF.x == pointB.x) ? 0.001f : (pointB.x - pointF.x)); // slope of A-B
	    float slopeOfCH = -1 / slopeOfAB;  // slope of C-H, the fold line
	
	    // Fold line crossing the top edge.
	    PointF pt_h_top = new PointF(pt_c_of.x + ((pt_c_of.y - viewRect.top) / slopeOfCH), viewRect.top);
	    PointF viewBound_h = null; // Pt_h at Top
	
	    if (pt_h_top.x >= viewRect.left && pt_h_top.x <= viewRect.right) {
	    	viewBound_h = new PointF(pt_h_top.x, viewRect.top);
	    }
	
	    // Fold line crossing the bottom edge.
	    PointF pt_h_bottom = new PointF(pt_c_of.x + ((pt_c_of.y - viewRect.bottom) / slopeOfCH), viewRect.bottom);
	    PointF viewBound_h2 = null; // Pt_h at Bottom
	
	    if (pt_h_bottom.x >= viewRect.left && pt_h_bottom.x <= viewRect.right) {
	    	viewBound_h2 = new PointF(pt_h_bottom.x, viewRect.bottom);
	    }
	    
	    // Fold line crossing the left edge.
	    PointF pt_v_left = new PointF(viewRect.left, pt_c_of.y + (slopeOfCH * (pt_c_of.x - viewRect.left)));
	    PointF viewBound_v1 = null; // Pt_v at Left
	
	    if (pt_v_left.y >= viewRect.top && pt_v_left.y <= viewRect.bottom) {
	    	viewBound_v1 = new PointF(viewRect.left, pt_v_left.y);
	    }
	
	    // Fold line crossing the right edge.
	    PointF pt_v_right = new PointF(viewRect.right, pt_c_of.y + (slopeOfCH * (pt_c_of.x - viewRect.right)));
	    PointF viewBound_v2 = null; // Pt_v at Right
	
	    if (pt_v_right.y >= viewRect.top && pt_v_right.y <= viewRect.bottom) {
	    	viewBound_v2 = new PointF(viewRect.right, pt_v_right.y);
	    }
	
	    // Folded positions of the page corners.
	    // Compute Pt_j.
	    PointF pt_j = projectPointOnLine(pt_c_of.x, pt_c_of.y, viewRect.left, pt_v_left.y, viewRect.left, viewRect.top);
	    PointF pt_j_tr = new PointF((pt_j.x - (viewRect.left - pt_j.x)), (pt_j.y + (pt_j.y - viewRect.top)));  // Pt_j_tr
	
	    // Compute Pt_k.
	    pt_j = projectPointOnLine(pt_c_of.x, pt_c_of.y, pt_h_top.x, viewRect.top, viewRect.right, viewRect.top);
	    PointF pt_k_tr = new PointF((pt_j.x - (viewRect.right - pt_j.x)), (pt_j.y + (pt_j.y - viewRect.top)));  // Pt_k_tr
	
	    // Compute Pt_l.
	    pt_j = projectPointOnLine(pt_c_of.x, pt_c_of.y, pt_h_bottom.x, viewRect.bottom, viewRect.right, viewRect.bottom);
	    PointF pt_l_tr = new PointF((pt_j.x - (viewRect.right - pt_j.x)), (pt_j.y + (pt_j.y - viewRect.bottom)));  // Pt_l_tr
	
	    // Compute Pt_m.
	    pt_j = projectPointOnLine(pt_c_of.x, pt_c_of.y, pt_h_bottom.x, viewRect.bottom, viewRect.left, viewRect.bottom);
	    PointF pt_m_tr = new PointF((pt_j.x - (viewRect.left - pt_j.x)), (pt_j.y + (pt_j.y - viewRect.bottom)));  // Pt_m_tr
	
	    boolean isHiddenTop = false; // the folded top-right corner belongs to the flap outline.
	    if ((viewBound_v1 != null || viewBound_h != null) && pt_k_tr.x <= viewRect.right) {
	        isHiddenTop = true;
	    }
	    
	    boolean isHiddentBottom = false; // the folded bottom-right corner belongs to the flap outline.
	    
	    if ((viewBound_v1 != null || viewBound_h2 != null) && pt_l_tr.x <= viewRect.right) {
	        isHiddentBottom = true;
	    }
	    
	    boolean isOverlap_Left = false;
	    boolean isOverlap_Right = false;
	
	    if (viewBound_v1 != null) {
	        if (slopeOfCH <= 0) {
	            isOverlap_Left = true;
	        }else {
	            isOverlap_Right = true;
	        }
	    }
	    
	    Path path, linePath;
	    PointF foldStart, foldEnd; // ends of the fold line
	    
	    // Fold line runs from the top edge to the bottom edge.
	    if ((viewBound_h != null) && (viewBound_h2 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewRect.top);
	        path.lineTo(viewBound_h.x, viewRect.top);
	        path.lineTo(viewBound_h2.x, viewRect.bottom);
	        path.lineTo(viewRect.left, viewRect.bottom);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_h.x, viewBound_h.y);
	        linePath.lineTo(viewBound_h2.x, viewBound_h2.y);
	        foldStart = viewBound_h;
	        foldEnd = viewBound_h2;
	    }else if ((viewBound_h != null) && (viewBound_v2 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewRect.top);
	        path.lineTo(viewBound_h.x, viewRect.top);
	        path.lineTo(viewRect.right, viewBound_v2.y);
	        path.lineTo(viewRect.right, viewRect.bottom);
	        path.lineTo(viewRect.left, viewRect.bottom);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_h.x, viewBound_h.y);
	        linePath.lineTo(viewBound_v2.x, viewBound_v2.y);
	        foldStart = viewBound_h;
	        foldEnd = viewBound_v2;
	    }else if ((viewBound_h != null) && (viewBound_v1 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewRect.top);
	        path.lineTo(viewBound_h.x, viewRect.top);
	        path.lineTo(viewRect.left, viewBound_v1.y);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_h.x, viewBound_h.y);
	        linePath.lineTo(viewBound_v1.x, viewBound_v1.y);
	        foldStart = viewBound_h;
	        foldEnd = viewBound_v1;
	    }else if ((viewBound_v2 != null) && (viewBound_h2 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewRect.top);
	        path.lineTo(viewRect.right, viewRect.top);
	        path.lineTo(viewRect.right, viewBound_v2.y);
	        path.lineTo(viewBound_h2.x, viewRect.bottom);
	        path.lineTo(viewRect.left, viewRect.bottom);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_v2.x, viewBound_v2.y);
	        linePath.lineTo(viewBound_h2.x, viewBound_h2.y);
	        foldStart = viewBound_v2;
	        foldEnd = viewBound_h2;
	    }else if ((viewBound_v1 != null) && (viewBound_v2 != null)) {
	        path = new Path();
	        linePath = new Path();
	
	        if (isOverlap_Right) {
	            path.moveTo(viewRect.left, viewRect.top);
	            path.lineTo(viewRect.right, viewRect.top);
	            path.lineTo(viewRect.right, viewBound_v2.y);
	            path.lineTo(viewRect.left, viewBound_v1.y);
	            
	            linePath.moveTo(viewBound_v2.x, viewBound_v2.y);
	            linePath.lineTo(viewBound_v1.x, viewBound_v1.y);
	        }else {
	            path.moveTo(viewRect.left, viewBound_v1.y);
	            path.lineTo(viewRect.right, viewBound_v2.y);
	            path.lineTo(viewRect.right, viewRect.bottom);
	            path.lineTo(viewRect.left, viewRect.bottom);
	            
	            linePath.moveTo(viewBound_v1.x, viewBound_v1.y);
	            linePath.lineTo(viewBound_v2.x, viewBound_v2.y);
	        }
	        foldStart = viewBound_v1;
	        foldEnd = viewBound_v2;
	    }else if ((viewBound_v1 != null) && (viewBound_h2 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewBound_v1.y);
	        path.lineTo(viewBound_h2.x, viewRect.bottom);
	        path.lineTo(viewRect.left, viewRect.bottom);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_v1.x, viewBound_v1.y);
	        linePath.lineTo(viewBound_h2.x, viewBound_h2.y);
	        foldStart = viewBound_v1;
	        foldEnd = viewBound_h2;
	    }else {
	        return;
	    }
	
	    path.close();
	
	    if (isOverlap_Right) {
	        linePath.lineTo(pt_m_tr.x, pt_m_tr.y);
	    }
	    
	    if (isHiddentBottom) {
	        linePath.lineTo(pt_l_tr.x, pt_l_tr.y);
	    }
	    
	    if (isHiddenTop) {
	        linePath.lineTo(pt_k_tr.x, pt_k_tr.y);
	    }
	    
	    if (isOverlap_Left) {
	        linePath.lineTo(pt_j_tr.x, pt_j_tr.y);
	    }
	    
	    linePath.close();
	    
	    canvas.drawBitmap(highlightBitmap, 0, 0, paint);
	    canvas.save();

	    canvas.clipPath(path);
	    canvas.drawBitmap(currentPageBitmap, 0, 0, paint);
	    canvas.restore();
	    
	    final Matrix nmatrix = new Matrix();
	    float[] src = { viewRect.right, viewRect.top, viewRect.left, viewRect.top, viewRect.left, viewRect.bottom, viewRect.right, viewRect.bottom };
	    float[] dst = { pt_k_tr.x, pt_k_tr.y, pt_j_tr.x, pt_j_tr.y, pt_m_tr.x, pt_m_tr.y, pt_l_tr.x, pt_l_tr.y };
	    nmatrix.setPolyToPoly(src, 0, dst, 0, 4);

	    paint.setStyle(Paint.Style.FILL);
	    paint.setColor(Color.WHITE);
	    canvas.drawPath(linePath, paint);

	    paint.setAlpha(48);
	    canvas.save();
	    canvas.clipPath(linePath);
	    canvas.drawBitmap(currentPageBitmap, nmatrix, paint);
	    paint.setAlpha(255);
	    canvas.restore();

	    paint.setColor(Color.BLACK);
	    paint.setStyle(Paint.Style.STROKE);
	    canvas.drawPath(linePath, paint);

	    Path shadowPath = new Path();
	    double radian = (foldStart.x == foldEnd.x ? Math.PI : Math.atan((foldEnd.y - foldStart.y) / (foldEnd.x - foldStart.x)) + Math.PI/2);
	    float shadowWidth = 8.0f;
	    float shadowX = shadowWidth * (float) Math.cos(radian);
	    float shadowY = shadowWidth * (float) Math.sin(radian);
	    shadowPath.moveTo(foldStart.x - shadowX, foldStart.y - shadowY);
	    shadowPath.lineTo(foldEnd.x - shadowX, foldEnd.y - shadowY);
	    shadowPath.lineTo(foldEnd.x + shadowX, foldEnd.y + shadowY);
	    shadowPath.lineTo(foldStart.x + shadowX, foldStart.y + shadowY);
	    shadowPath.close();

	    canvas.save();
	    canvas.clipRect(viewRect);
	    canvas.clipPath(path, Region.Op.DIFFERENCE);
	    canvas.clipPath(linePath, Region.Op.UNION);

	    paint.setColor(Color.GRAY);
	    paint.setMaskFilter(new BlurMaskFilter(shadowWidth, BlurMaskFilter.Blur.NORMAL));
	    paint.setStyle(Paint.Style.FILL);
	    canvas.drawPath(shadowPath, paint);

	    canvas.restore();
	}
	
	public final void drawRegionBoundary(Canvas canvas, TextFragment region, int defColor, boolean drawBoundary) {
	    Region pageRegion1 = new Region();

	    Enumeration enumeration = region.rects.elements();
	    Rect prevRect = null;

	    while (enumeration.hasMoreElements()) {
	        Rect blockRect = pageRectToScreen(highlightStyle, (XYRect) enumeration.nextElement());
	        Rect unionRect = blockRect;

	        // Join a block to the previous one when they overlap horizontally.
	        if (prevRect != null) {
	            if (blockRect.right >= prevRect.left && blockRect.left <= prevRect.right) {
	                int top = Math.min(blockRect.top, prevRect.bottom);
	                int bottom = Math.max(blockRect.bottom, prevRect.top);
	                unionRect = new Rect(blockRect.left, top, blockRect.right, bottom);
	            }
	        }

	        pageRegion1.union(unionRect);
	        prevRect = blockRect;
	    }

	    Paint paint = new Paint();
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
	    
	    paint.setColor(defColor);
	    paint.setAlpha(255);
	    
	    int w = ViewerUtils.spToPx(this.context, 3);
	    paint.setPathEffect(new CornerPathEffect(w));
	    paint.setStrokeWidth(w);
	    paint.setStyle(Paint.Style.STROKE);
	    paint.setAntiAlias(true);

	    Path path = pageRegion1.getBoundaryPath();
	    canvas.drawPath(path, paint);

	    if (drawBoundary) {
	    	paint.setXfermode(null);	
	        paint.setAlpha(128);
	        paint.setStyle(Paint.Style.FILL);
	        canvas.drawPath(path, paint);
	    }
	}

	public final void drawPageHighlight(Canvas canvas, int pageIndex, boolean drawBoundary) {
	    if (linkCollection.hasPages() == false || pageIndex == -1) {
	        return;
	    }
	    
	    drawRegionBoundary(canvas, linkCollection.getBlock(pageIndex), 0xE77921, drawBoundary);
	}
	
	public void openDocument(final String targetName, final String password) {
		if (viewState.isFullscreen == true) {
			return;
		}
	    this.renderThread = new Thread() {
	        @Override
	        public void run() {
	            viewState.isTextSearchable = false;
	            viewState.password = password;

	            int stringResourceId = 0;

	            try {
	            	viewState.messageHandler.sendEvent(2, 0);
	                if (targetName != null) {
	                    viewState.document.openFile(targetName, viewState.password, viewState.messageHandler);
	                }else {
	                    stringResourceId = ResourceHelper.getStringResId("tfp_err_out_of_memory");
	                }
	            }catch (BadCatalogException e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_bad_catalog");
	            }catch (DamagedException e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_damaged_file");
	            }catch (DRMException e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_secured_drm_File");
	            }catch (EncryptedException e) {
	                if (PdfLog.loggingEnabled) {
	                    stringResourceId = ResourceHelper.getStringResId("tfp_err_non_standard_security_handler");
	                    PdfLog.loggingEnabled = false;
	                }else {
	                    if (viewState.allowEdit) {
	                    	viewState.messageHandler.sendEvent(4, 0);
	                    }else {
	                        stringResourceId = ResourceHelper.getStringResId("tfp_err_password_not_supported");
	                    }
	                }
	            }catch (OpenFileException e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_open_file");
	            }catch (Exception e) {
	                if (viewState.document != null) {
	                    stringResourceId = ResourceHelper.getStringResId("tfp_err_open_unknown");
	                }
	            }catch(OutOfMemoryError e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_out_of_memory");
	            }finally {
	                RenderView.setRenderThread(RenderView.this, null);
	                if (stringResourceId != 0) {
	                	viewState.messageHandler.sendEvent(1, stringResourceId);
	                }
	            }
	        }
	    };

	    this.renderThread.start();
	}
	
	public final boolean isDocumentReady() {
	    return viewState != null && viewState.pageView != null && viewState.pageView.isHorizontal();
	}

	/**
	 * Pages are laid side by side and scroll horizontally (the "horz" page layout, flag 65536).
	 */
	/**
	 * Sticky notes can be added: the document allows comments.
	 */
	public final boolean isNoteEnabled() {
	    return viewState != null && viewState.document != null && viewState.document.isCommentAllowed();
	}

	public final boolean isVariablePageSize() {
	    return viewState != null && viewState.pageView != null && viewState.pageView.isTwoPage();
	}

	public final boolean isHorizontalLayout() {
	    return viewState != null && viewState.pageView != null && (viewState.pageView.getLayoutFlags() & 65536) != 0;
	}
	
	public Point pointB;
	public Point anchorPoint;
	public int memoryClassMb;

	public long lastTouchTime;
	public Bitmap currentPageBitmap;
	public Bitmap highlightBitmap;
	
	
	public final void moveSelectionEnd(int scrollX, int scrollY) {
	    int pageIndex = viewState.pageIndex;
	    Point screenPt = toScreenPoint(pageIndex, anchorEnd.x, anchorEnd.y);

	    screenPt.x += scrollX;
	    screenPt.y += scrollY;

	    Point pagePt = this.toPagePoint(viewState.pageIndex, (int)screenPt.x, (int)screenPt.y);
	    XYRect bounds = this.viewState.pageView.getOrCreatePageRect(this.viewState.pageIndex, false);

	    if (pagePt.x < 0) {
	        pagePt.x = 0;
	    }

	    if (pagePt.y < 0) {
	        pagePt.y = 0;
	    }

	    if (viewState.pageRotation == 0 || viewState.pageRotation == 180) {
		    if (pagePt.x > bounds.width) {
	            pagePt.x = bounds.width;
	        }

	        if (pagePt.y > bounds.height) {
	            pagePt.y = bounds.height;
	        }
	    }else {
	        if (pagePt.x > bounds.height) {
	            pagePt.x = bounds.height;
	        }

	        if (pagePt.y > bounds.width) {
	            pagePt.y = bounds.width;
	        }
	    }

	    anchorEnd.x = pagePt.x;
	    anchorEnd.y = pagePt.y;

	    // The selection range is recomputed from the new end point only in tool mode 7.
	    if (this.toolMode == 7) {
	        selectionRange = viewState.document.selectRange(anchorStart, anchorEnd, false, viewState.readMode, isScrollingDisabled(), false, viewState.pageIndex);
	    }
	    
	    // Scroll the view when the point leaves the client area.
	    if (screenPt.x < 0 || screenPt.x > getClientWidth()) {
	        viewState.scrollPosition.x += scrollX;
	    }

	    if (screenPt.y < 0 || screenPt.y > this.getClientHeight()) {
	        viewState.scrollPosition.y += scrollY;
	    }

	    clampScrollPosition(null, false);
	    invalidate();
	}
	
	public final void goBackInHistory() {
	    if (!inDrawing) {
	        return;
	    }

	    HistoryEntry historyStateEntry = (HistoryEntry) undoStack.pop();
	    
	    if (historyStateEntry == null) {
	        return;
	    }

	    ViewerState vs = this.viewState;
	    
	    if (vs == null) {
	        return;
	    }

	    // readMode decides whether the saved zoom goes to defaultZoom or to mode.
	    vs.readMode = historyStateEntry.readMode;
	    
	    if (vs.readMode) {
	        vs.defaultZoom = historyStateEntry.zoomLevel;
	        vs.scrollRequest.postEvent(6, new Point2(historyStateEntry.content), 0);
	    }else {
	        vs.mode = historyStateEntry.zoomLevel;
	    }

	    gotoPage(historyStateEntry.page, historyStateEntry.content, false, true);
	    selectedIndex = historyStateEntry.mode;
	    invalidate();
	}
	public int maxZoom;
	public boolean isAnimating;
	public boolean continuous;
	public long animStartTime;
	public Bitmap highlightBitmap2, endHandleBitmap;
	public Point lastTouchPoint;

	public boolean blockerEnabled;

	public final void drawSelectionOverlay(Canvas canvas) {
		if (activeHighlight != null) {
			Paint paint = new Paint();
			paint.setColor(0xffa8cdf1);
			paint.setStyle(android.graphics.Paint.Style.FILL);
			paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.MULTIPLY));
			XYRect rect;
			if (viewState.readMode) {
				rect = new XYRect(activeHighlight.outLeft, activeHighlight.outTop,
						activeHighlight.outRight - activeHighlight.outLeft,
						activeHighlight.outBottom - activeHighlight.outTop);
			} else {
				rect = new XYRect(activeHighlight.left, activeHighlight.top,
						activeHighlight.right - activeHighlight.left, activeHighlight.bottom
						- activeHighlight.top);
			}
			canvas.drawRect(pageRectToScreen(viewState.pageIndex, rect), paint);
		} else {
			if (selectionRange != null) {
				TextFragment selection = viewState.document.getTextFragment(selectionRange, false,
						viewState.readMode, viewState.pageIndex);
				if (selection != null) {
					if (selection.type == 1) {
						Enumeration enumeration = selection.rects.elements();
						Region region = new Region();
						while (enumeration.hasMoreElements()) {
							XYRect box = (XYRect) enumeration.nextElement();
							region.union(new Rect(box.x, box.y, box.x + box.width, box.y + box.height));
						}
						Paint paint1 = new Paint();
						paint1.setColor(0xffade1f5);
						paint1.setStyle(android.graphics.Paint.Style.FILL);
						paint1.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.MULTIPLY));
						Path path = region.getBoundaryPath();
						path.transform(getPageMatrix(viewState.pageIndex));
						canvas.drawPath(path, paint1);
						paint1.setStyle(android.graphics.Paint.Style.STROKE);
						paint1.setXfermode(null);
						canvas.drawPath(path, paint1);
						if (viewState.isActive && !isScrollingDisabled() && toolMode != 5 && toolMode != 7) {
							drawSelectionHandles(canvas, selection);
							drawSelectionHandleBitmaps(canvas, hoverTarget);
						}
					}
				}
			}
		}
	}

	public void onSelectionChanged(InteractionMode change) {
		resetInteractionMode();
	}

	public final void drawSelectTextCursor(Canvas canvas) {
		Bitmap bitmap;
		if (toolMode != 6 && toolMode != 7) {
			return;
		}
		bitmap = BitmapFactory.decodeResource(resources,
				ResourceHelper.getDrawableResId("tfp_cur_select_text"));
		Point point = toScreenPoint(viewState.pageIndex, anchorEnd.x, anchorEnd.y);
		int i = bitmap.getWidth();
		int j = bitmap.getHeight();
		int k = point.x;
		int l = i / 2;
		int i1 = point.y;
		int j1 = j / 2;
		if (viewState.pageRotation != 0 && viewState.pageRotation != 180) {
			Matrix matrix = new Matrix();
			matrix.postRotate(90.0F, l, j1);
			matrix.postTranslate(k - l, i1 - j1);
			canvas.drawBitmap(bitmap, matrix, null);
		} else {
			canvas.drawBitmap(bitmap, k - l, i1 - j1, null);
		}
		return;
	}

	public void cancelSelectionAt(Point point) {
		if (toolMode != 0) {
			dismissPopup();
			showContextMenu(false, point);
		}
	}

	public final void drawSelectionHandleBitmaps(Canvas canvas, TextFragment selection) {
		if (highlightBitmap2 != null) {
			Paint paint = new Paint();
			Paint paint1 = new Paint();
			// x offset of the handle's tip within the bitmap
			int i = ((highlightBitmap2.getWidth() * 74) + 73) / 94;
			int j = highlightBitmap2.getWidth() - i;
			XYRect firstRect = (XYRect) selection.rects.firstElement();
			XYRect lastRect = (XYRect) selection.rects.lastElement();
			Point point = toScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y + firstRect.height);
			if (draggingStart) {
				paint.setAlpha(100);
				canvas.drawBitmap(highlightBitmap2, point.x - i, point.y, paint);
			} else if (draggingEnd) {
				canvas.drawBitmap(highlightBitmap2, point.x - i, point.y, paint);
			}
			Point point1 = toScreenPoint(viewState.pageIndex, lastRect.x + lastRect.width,
					lastRect.y + lastRect.height);
			if (draggingStart) {
				canvas.drawBitmap(endHandleBitmap, point1.x - j, point1.y, paint1);
			} else if (draggingEnd) {
				paint1.setAlpha(100);
				canvas.drawBitmap(endHandleBitmap, point1.x - j, point1.y, paint1);
			}
		}
	}

	public void jumpToPage(int i) {
		if (viewState != null && viewState.readMode && !hasPageText(viewState.pageIndex)) {
			return;
		}
		if (syncPageIndex()) {
			if (i == 1 && canShowPage()) {
				i = viewState.pageView.fitHeightScaleForPage(viewState.pageIndex);
			}
			applyViewState(viewState.readMode, i, new Point2(getClientWidth() / 2,
					getClientHeight() / 2), 1);
			invalidate();
			if (canSelectText() && !((Hpdf) context).areSupportsFastScroll()) {
				awakenScrollBars();
			}
		}
		showZoomToast();
	}

	public final void drawSelectionHandles(Canvas canvas, TextFragment selection) {
		if (highlightBitmap2 != null) {
			Paint paint = new Paint();
			paint.setStyle(android.graphics.Paint.Style.FILL);
			paint.setColor(0xff0079bf);
			paint.setStrokeWidth(ViewerUtils.spToPx(context, 1));
			int i = ((highlightBitmap2.getWidth() * 74) + 73) / 94;
			int j = -i + highlightBitmap2.getWidth();
			XYRect firstRect = (XYRect) selection.rects.firstElement();
			XYRect lastRect = (XYRect) selection.rects.lastElement();
			Point point = toScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y);
			Point point1 = toScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y + firstRect.height);
			canvas.drawLine(point.x, point.y, point1.x, point1.y, paint);
			if (!draggingStart && !draggingEnd) {
				canvas.drawBitmap(highlightBitmap2, point1.x - i, point1.y, null);
			}
			Point point2 = toScreenPoint(viewState.pageIndex, lastRect.x + lastRect.width, lastRect.y);
			Point point3 = toScreenPoint(viewState.pageIndex, lastRect.x + lastRect.width, lastRect.y
					+ lastRect.height);
			canvas.drawLine(point2.x, point2.y, point3.x, point3.y, paint);
			if (!draggingStart && !draggingEnd) {
				canvas.drawBitmap(endHandleBitmap, point3.x - j, point3.y, null);
			}
		} else {
			int k = getSelectionHandleRadius();
			Paint paint1 = new Paint();
			paint1.setStyle(android.graphics.Paint.Style.FILL);
			paint1.setColor(0xffff9900);
			XYRect firstRect = (XYRect) selection.rects.firstElement();
			Point point4;
			// a non-zero direction marks vertical text, whose caret bar runs horizontally
			if (viewState.readMode || ((Integer) selection.orientations.firstElement()).intValue() == 0) {
				Point point5 = toScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y);
				Point point6 = toScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y + firstRect.height - 1);
				canvas.drawRect(point5.x - 1.5F, point5.y, point5.x + 1.5F, point6.y, paint1);
				point4 = new Point(point5.x, point5.y - k);
			} else {
				Point point7 = toScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y);
				Point point8 = toScreenPoint(viewState.pageIndex, (firstRect.x + firstRect.width) - 1, firstRect.y);
				canvas.drawRect(point7.x, point7.y - 1.5F, (float) point8.x, 1.5F
						+ point7.y, paint1);
				point4 = new Point(point8.x + k, point8.y);
			}
			paint1.setShader(new RadialGradient(point4.x, point4.y - k / 2, k, 0xffffcc00,
					0xffff9900, android.graphics.Shader.TileMode.CLAMP));
			canvas.drawCircle(point4.x, point4.y, k, paint1);
			paint1.setShader(null);
			paint1.setColor(0xffffffff);
			paint1.setStyle(android.graphics.Paint.Style.STROKE);
			paint1.setShadowLayer(2.0F, 0.0F, 2.0F, 0xff888888);
			paint1.setStrokeWidth(2.0F);
			canvas.drawCircle(point4.x, point4.y, k, paint1);
			paint1.clearShadowLayer();
			paint1.setStyle(android.graphics.Paint.Style.FILL);
			paint1.setColor(0xffff9900);
			XYRect lastRect = (XYRect) selection.rects.lastElement();
			Point point9;
			if (viewState.readMode || ((Integer) selection.orientations.lastElement()).intValue() == 0) {
				Point point10 = toScreenPoint(viewState.pageIndex, (lastRect.x + lastRect.width) - 1,
						lastRect.y);
				Point point11 = toScreenPoint(viewState.pageIndex, (lastRect.x + lastRect.width) - 1,
						(lastRect.y + lastRect.height) - 1);
				canvas.drawRect(point10.x - 1.5F, point10.y, point10.x + 1.5F, point11.y, paint1);
				point9 = new Point(point11.x, point11.y + k);
			} else {
				Point point12 = toScreenPoint(viewState.pageIndex, lastRect.x,
						(lastRect.y + lastRect.height) - 1);
				Point point13 = toScreenPoint(viewState.pageIndex, (lastRect.x + lastRect.width)
						- 1, (lastRect.y + lastRect.height) - 1);
				canvas.drawRect(point12.x, point12.y - 1.5F, (float) point13.x, 1.5F
						+ point12.y, paint1);
				point9 = new Point(point12.x - k, point12.y);
			}
			paint1.setShader(new RadialGradient(point9.x, point9.y - k / 2, k, 0xffffcc00,
					0xffff9900, android.graphics.Shader.TileMode.CLAMP));
			canvas.drawCircle(point9.x, point9.y, k, paint1);
			paint1.setShader(null);
			paint1.setColor(0xffffffff);
			paint1.setStyle(android.graphics.Paint.Style.STROKE);
			paint1.setShadowLayer(2.0F, 0.0F, 2.0F, 0xff888888);
			paint1.setStrokeWidth(2.0F);
			canvas.drawCircle(point9.x, point9.y, k, paint1);
			paint1.clearShadowLayer();
			return;
		}
	}

	public void animateZoom(int i, Point point) {
		int j = getZoomLevel();
		long l = System.currentTimeMillis();
		if (canSelectText() && !((Hpdf) context).areSupportsFastScroll()) {
			awakenScrollBars();
		}
		isAnimating = true;
		int k = Thread.currentThread().getPriority();
		Thread.currentThread().setPriority(10);
		int i1 = viewState.document.setCacheMode(1);
		DecelerateInterpolator decelerateinterpolator = new DecelerateInterpolator();
		do {
			if (viewState == null || viewState.document == null) {
				break;
			}
			long l1 = System.currentTimeMillis();
			float f = decelerateinterpolator.getInterpolation(viewState.document.isAnimationEnabled()
					? Math.min(1.0F, (float) (l1 - l) / 375F) : 1.0F);
			int j1;
			if (i > j) {
				j1 = j + (int) ((float) (i - j) * f);
			} else {
				j1 = j - (int) ((float) (j - i) * f);
			}
			Point point1 = toScreenPoint(viewState.pageIndex, point.x, point.y);
			applyViewState(viewState.readMode, j1, new Point2(point1.x, point1.y), 1);
			if (f < 1.0F) {
				invalidate();
				continue;
			}
			break;
		} while (true);
		isAnimating = false;
		invalidate();
		scheduleRendering();
		Thread.currentThread().setPriority(k);
		viewState.document.setCacheMode(i1);
		showZoomToast();
	}

	public void scrollToHighlight(TextFragment selection, boolean flag) {
		gestureScroller.abort();
		if (selection != null) {
			XYRect firstRect = (XYRect) selection.rects.elementAt(0);
			Rect rect = pageRectToScreen(viewState.pageIndex, firstRect);
			if (isPageRendered()) {
				viewState.scrollPosition.x += rect.left;
				viewState.scrollPosition.y += rect.top;
				clampScrollPosition(null, false);
			} else {
				int i = getClientWidth();
				int j = getClientHeight();
				int k = i / 2 - rect.centerX();
				int l = j / 2 - rect.centerY();
				// keep the page edges from being scrolled into view
				if (canShowPage()) {
					XYRect pageRect = viewState.pageView.getPageRect(viewState.pageIndex);
					if (isHorizontalLayout()) {
						if (pageRect.width > i) {
							int j1 = viewState.scrollPosition.x;
							if (pageRect.x + k - j1 > 0) {
								k = j1 - pageRect.x;
							} else if (pageRect.x + pageRect.width + k - j1 < i) {
								k = i - (pageRect.x + pageRect.width - j1);
							}
						} else {
							k = 0;
						}
					} else if (pageRect.height > j) {
						int k1 = viewState.scrollPosition.y;
						if (pageRect.y + l - k1 > 0) {
							l = k1 - pageRect.y;
						} else if (pageRect.y + pageRect.height + l - k1 < j) {
							l = j - (pageRect.y + pageRect.height - k1);
						}
					} else {
						l = 0;
					}
				}
				viewState.scrollPosition.x -= k;
				viewState.scrollPosition.y -= l;
				clampScrollPosition(null, false);
				viewState.pageView.resetLayout(true);
				viewState.pageView.drawAt(null, viewState.scrollPosition, getPageMsg(), true,
						false);
				return;
			}
		}
	}

	public final void applyZoomScale(float f) {
		// Scales the zoom and clamps it to [minZoom, maxZoom], e.g. 100 * 1.25 = 125.
		pinchZoom = Math.round((float) pinchZoom * f);
		if (pinchZoom < minZoom) {
			pinchZoom = minZoom;
		} else if (pinchZoom > maxZoom) {
			pinchZoom = maxZoom;
		}

		if (viewState.readMode) {
			// snap to the nearest supported zoom level
			int i = viewState.defaultZoom;
			int j = 0x7fffffff;
			for (int k = 0; k < viewState.zoomLevels.length; k++) {
				int l = Math.abs(viewState.zoomLevels[k] - pinchZoom);
				if (l < j) {
					j = l;
					i = viewState.zoomLevels[k];
				}
			}

			if (i != viewState.defaultZoom) {
				applyViewState(true, i, null, 0);
				viewState.pageView.resetLayout(true);
				viewState.pageView.drawAt(null, viewState.scrollPosition, getPageMsg(), true,
						false);
			}
		} else if (pinchZoom != viewState.mode) {
			Point point = toScreenPoint(viewState.pageIndex, touchDownPoint.x,
					touchDownPoint.y);
			applyViewState(false, pinchZoom, new Point2(point.x, point.y), 3);
			invalidate();
		}
	}

	public final void onTouchRelease() {
		if (activeHighlight != null) {
			toolMode = 1;
			invalidate();
			resetInteractionMode();
		} else if (selectionRange != null) {
			if (!viewState.isActive || toolMode == 7) {
				copySelectedText();
				reset(true);
			} else {
				if (!isScrollingDisabled()) {
					toolMode = 2;
				}
				invalidate();
				resetInteractionMode();
			}
		} else {
			if (!activeSelector.isScrollable()) {
				resetInteractionMode();
			}
		}
	}

	/**
	 * Read mode relays out the current page at the layout size before the redraw.
	 */
	public void reloadDocumentView() {
		if (viewState.readMode) {
			viewState.document.relayoutPage(viewState.pageIndex, viewState.pageView.viewWidth,
					viewState.pageView.viewHeight);
		}
		viewState.pageView.resetLayout(true);
		viewState.pageView.drawAt(null, viewState.scrollPosition, getPageMsg(), true,
				false);
		notifySiblingViews(true);
	}

	public final int getActionIndex(MotionEvent motionevent) {
		return (0xff00 & motionevent.getAction()) >> 8;
	}

	public void rotatePage(int i) {
		// pageRotation holds degrees in [0, 360) as long as |i| < 360, e.g. 270 + 180 = 450 becomes
		// 90. drawSelectTextCursor turns its bitmap 90 degrees for any value other than 0 and 180.
		viewState.pageRotation += i;
		if (viewState.pageRotation < 0) {
			viewState.pageRotation += 360;
		} else if (viewState.pageRotation >= 360) {
			viewState.pageRotation -= 360;
		}
		invalidate();
	}

	public final PdfAnnotation findAnnotationAt(MotionEvent motionevent) {
		if (!canEdit(true)) {
			return null;
		}
		if (viewState != null && viewState.isOpen
				&& viewState.document != null) {
			AnnotationCache annotManager = viewState.document.getAnnotationManager();
			if (viewState.pageView != null && AnnotationCache.isEnabled()
					&& annotManager.hasPage(viewState.pageIndex)) {
				Point point = eventToPage(viewState.pageIndex, motionevent);
				Vector vector = annotManager.getAnnotations(viewState.pageIndex, true);
				// topmost annotation first
				for (int i = -1 + vector.size(); i >= 0; i--) {
					PdfAnnotation annot = (PdfAnnotation) vector.elementAt(i);
					if (annot.isVisible() && annot.hitTest(point.x, point.y, viewState.readMode)) {
						if (!viewState.allowFormFill) {
							if (ViewerPrefs.getShowComments(context)
									&& annot.getTypeCode() == 1) {
								return annot;
							}
						} else {
							if (annot.isEditable()
									|| viewState.document.hasModifyPermission()) {
								return annot;
							}
							ViewerUtils.showToast(getContext(), ResourceHelper.getStringResId("tfp_security_comments"),
									false);
							return null;
						}
					}
				}
			}
		}
		return null;
	}

	public final void pushViewState() {
		if (!inDrawing) {
			return;
		}
		XYRect pageRect = viewState.pageView.getPageRect(viewState.pageIndex);
		// The position is stored relative to the page origin, so restoring stays correct after the
		// page layout moves. The zoom stored is defaultZoom in read mode and mode otherwise.
		Point2 point2 = new Point2(viewState.scrollPosition.x - pageRect.x,
				viewState.scrollPosition.y - pageRect.y);
		undoStack.push(new HistoryEntry(viewState.pageIndex, viewState.readMode,
				((viewState.readMode) ? viewState.defaultZoom
						: viewState.mode), point2, selectedIndex));
	}

	public final int getToolbarIcon(int i) {
		switch (i) {
		case 18:
			return ViewerPrefs.getFreehandColor(getContext());

		case 2:
			return ViewerPrefs.getHighlightColor(getContext());

		case 3:
			return ViewerPrefs.getUnderlineColor(getContext());

		case 4:
			return ViewerPrefs.getCrossOutColor(getContext());

		case 1:
			return ViewerPrefs.getStickyNoteColor(getContext());

		case 7:
			return ViewerPrefs.getTextBoxTextColor(getContext());
		}
		return ViewerPrefs.getDrawingColor(getContext());
	}

	/**
	 * Saves the document with its annotations to target: a save-as first copies the source
	 * there, then the changes are appended to it as an incremental update.
	 */
	public void saveToFile(File source, File target) throws Exception {
		if (!target.getAbsolutePath().equals(source.getAbsolutePath())) {
			target.delete();
			FileUtils.copyFile(context, target, source, true);
		}
		saveAnnotations(target.getAbsolutePath(), true, true);
	}

	public void saveAnnotations(String s, boolean flag, boolean flag1) throws IOException {
		AnnotationCache annotManager = viewState.document.getAnnotationManager();
		if (annotManager == null || !annotManager.isDirty()) {
			return;
		}
		String as[] = ViewerUtils.splitFilePath(s);
		File file = new File((new StringBuilder()).append(as[0]).append(File.separator).append(".")
						.append(as[1]).append(".pdf.tmp").toString());
		try {
			AnnotObjWriter annotobjwriter = new AnnotObjWriter(viewState.document,
					null);
			annotobjwriter.write(file, flag1);
			if (flag) {
				viewState.document.releaseFile();
				FileUtils
						.copyFile(context, new File(s), file, true);
				if (flag1) {
					viewState.document.setFilePath(s);
					annotManager.flushPages();
					annotobjwriter.applyToDocument();
				}
				viewState.document.reopenFile();
			}
		} catch (Exception exception) {
			annotManager.markDirty();
			throw exception;
		} finally {
			if (flag) {
				if (file.exists()) {
					try {
						file.delete();
					} catch (Exception exception) {
					}
				}
			}
			if (!flag || !flag1) {
				annotManager.markDirty();
			}
		}
	}
    public boolean inputLocked;
    public boolean dirty;

    public final int getMetricInt(int type) {
        if (type == 7) {
            return ViewerPrefs.getTextBoxFillColor(getContext());
        }
        return 0;
    }

    public void saveRecentDocInfo() {
        ViewerState state = this.viewState;
        if (state != null && state.allowShare && state.isOpen && state.pageView != null && state.filePath != null
                && state.pendingTask == null) {
            RecentDocs.RecentDocInfo info = new RecentDocs.RecentDocInfo();
            info.filePath = viewState.filePath;
            info.page = viewState.pageView.pageAt(viewState.scrollPosition);
            // This assigns and tests in one step: readMode takes viewState.readMode, and the chosen
            // branch decides what goes into zoom.
            if (info.readMode = viewState.readMode) {
                info.zoom = viewState.defaultZoom;
            } else if (viewState.pageView != null && canShowPage() && isFitWidthZoom()) {
                info.zoom = 1;
            } else {
                info.zoom = viewState.mode;
            }
            info.scrollY = -1;
            XYRect pageRect = viewState.pageView.getPageRect(info.page);
            Point2 position = viewState.scrollPosition;
            // pageOffsetX and pageOffsetY store the scroll position relative to the top-left corner of
            // the current page, not the absolute layout position.
            info.pageOffsetX = position.x - pageRect.x;
            info.pageOffsetY = position.y - pageRect.y;
            info.rotation = viewState.pageRotation;
            RecentDocs.addRecent(context, info);
        }
    }

    @Override
    public void bringToFront() {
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
        if (state.isOpen && state.document != null
                && !System.getProperty("com.seltatec.sandboxpolicy", "disabled").equalsIgnoreCase("enabled")
                && viewState.uri.getScheme().equalsIgnoreCase("file")) {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            String separator = File.separator;
            String folderPath = absolutePath + separator + FileUtils.getAppFolderName() + separator
                    + viewState.uri.getScheme() + viewState.uri.getPath() + separator;
            File folder = new File(folderPath);
            File thumbnailFile = new File(folderPath + "thumbnail.png");
            Bitmap bitmap = viewState.document.getPageBitmap(viewState.pageIndex);
            if (bitmap != null) {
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
                        if (widthScale <= (float) 522 / bitmap.getHeight()) {
                            thumbHeight = bitmap.getHeight() * 480 / bitmap.getWidth();
                        } else {
                            thumbWidth = bitmap.getWidth() * 522 / bitmap.getHeight();
                        }
                        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true);
                        if (thumbnail != null) {
                            if (viewState.showAnnotations) {
                                Vector annotations = viewState.document.getAnnotationManager()
                                        .getRenderable(viewState.pageIndex);
                                int size = annotations.size();
                                if (size > 0) {
                                    if (!thumbnail.isMutable()) {
                                        Bitmap mutableCopy = thumbnail.copy(thumbnail.getConfig(), true);
                                        thumbnail.recycle();
                                        thumbnail = mutableCopy;
                                    }
                                    Canvas canvas = new Canvas(thumbnail);
                                    Paint paint = new Paint();
                                    RenderState renderer = new RenderState(canvas, paint, null);
                                    int index = 0;
                                    XYRect clip = new XYRect(0, 0, 10000, 10000);
                                    XYRect pageBounds = viewState.pageView.getOrCreatePageRect(viewState.pageIndex, false);
                                    renderer.setViewport(thumbnail.getWidth(), pageBounds.width, 0, 0, clip,
                                            viewState.document.getPageColors());
                                    for (; index < size; index++) {
                                        ((GraphicElement) annotations.elementAt(index)).render(renderer);
                                    }
                                }
                            }
                        }
                        if (thumbnail != null) {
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

    @Override
    public int computeHorizontalScrollOffset() {
        ViewerState state = this.viewState;
        if (state != null) {
            return state.scrollPosition.x;
        }
        return 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        ViewerState state = this.viewState;
        if (state != null && state.isOpen) {
            PageView layout = state.pageView;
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
            return state.scrollPosition.y;
        }
        return 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        ViewerState state = this.viewState;
        if (state != null && state.isOpen) {
            PageView layout = state.pageView;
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

    public boolean handleScrollEvent(int dx, int dy, int source) {
        ViewerState state = this.viewState;
        boolean handled = false;
        if (state != null && state.pageView != null) {
            dismissPopup();
            if ((source != 4 && source != 5 || !gestureScroller.isScrolling())
                    && (source != 7 || !gestureScroller.isScrolling() && System.currentTimeMillis() >= startTime)) {
                boolean immediate = source == 1 || source == 2 || source == 3;
                if (!immediate && source != 6 && isPageRendered()) {
                    boolean forward;
                    boolean backward;
                    if (isDocumentReady()) {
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
                        if (accumulateScrollDelta(source, dx, dy)) {
                            return handled;
                        }
                        gestureScroller.abort();
                        scrollByPage(forward, false);
                        startTime = System.currentTimeMillis() + 500L;
                        return false;
                    }
                }
                Point2 previous = new Point2(viewState.scrollPosition);
                Point2 position = viewState.scrollPosition;
                position.x += dx;
                position.y += dy;
                clampScrollPosition(previous, immediate || source == 6);
                if (canShowPage() && (source == 4 || source == 5 || source == 7)) {
                    // Scrolling past the edge of a page turns to the neighbouring page
                    int targetPage;
                    if (previous.x == viewState.scrollPosition.x && Math.abs(dx) > Math.abs(dy)) {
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
                    if (previous.y == viewState.scrollPosition.y && Math.abs(dy) > Math.abs(dx)) {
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
                        gestureScroller.abort();
                        gotoPageIndex(targetPage, true);
                        startTime = System.currentTimeMillis() + 500L;
                        return false;
                    }
                }
                int previousX = previous.x;
                Point2 current = viewState.scrollPosition;
                if (previousX != current.x || previous.y != current.y) {
                    postInvalidate();
                    if (canSelectText() && !((Hpdf) context).areSupportsFastScroll()) {
                        awakenScrollBars();
                    }
                    if (source == 2) {
                        int oldPage = viewState.pageView.pageAt(previous);
                        int newPage = viewState.pageView.pageAt(viewState.scrollPosition);
                        if (newPage != oldPage) {
                            showPageNumber(newPage);
                            ((Hpdf) context).invalidateOptionsMenu();
                        }
                    }
                    handled = true;
                }
                if (source == 0 || source == 3 || source == 4 || source == 5 || source == 7) {
                    scheduleRendering();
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
        mouseTracker.setMoving(true);
        // Secondary mouse button
        if (mouseTracker.isDown() && event.getButtonState() == 2) {
            mouseTracker.setChangeToHighLight(true);
            int pointerIndex = getActionIndex(event);
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);
            mouseTracker.setPoint((int) x, (int) y);
            if (!mouseTracker.isInActionBarZone()) {
                cancelSelectionAt(mouseTracker.getPoint());
            }
        }
        mouseTracker.reset();
        try {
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
            if (state != null && state.isOpen && state.pageView != null) {
                boolean cacheEnabled;
                if (ViewerPrefs.getShowComments(context) && !viewState.readMode) {
                    cacheEnabled = true;
                } else {
                    cacheEnabled = false;
                }
                viewState.pageView.setCacheEnabled(cacheEnabled);
                boolean orientationChanged = viewState.pageView.getPendingOffset() != 0
                        && viewState.pageView.getPendingOffset() != resources.getConfiguration().orientation;
                viewState.pageView.setPendingOffset(resources.getConfiguration().orientation);
                int viewWidth = viewState.pageView.getViewWidth();
                int viewHeight = viewState.pageView.getViewHeight();
                boolean sizeChanged;
                if (width == viewWidth && height == viewHeight) {
                    sizeChanged = false;
                } else {
                    sizeChanged = true;
                }
                boolean rotationChanged;
                if (viewState.pageRotation != viewState.pageView.getRotation()) {
                    rotationChanged = true;
                } else {
                    rotationChanged = false;
                }
                if (orientationChanged || sizeChanged || rotationChanged) {
                    boolean fitMode = isFitWidthZoom();
                    XYRect oldRect = viewState.pageView.getPageRect(viewState.pageIndex);
                    Point2 position;
                    Point2 offset = new Point2((position = viewState.scrollPosition).x - oldRect.x,
                            position.y - oldRect.y);
                    if (rotationChanged) {
                        viewState.pageView.setRotation(viewState.pageRotation);
                    }
                    viewState.pageView.setViewSize(width, height);
                    viewState.pageView.setBackground(getBackgroundDrawable());
                    int zoom;
                    if (viewState.readMode) {
                        zoom = viewState.defaultZoom;
                    } else if (fitMode) {
                        if (canShowPage()) {
                            zoom = viewState.pageView.fitHeightScaleForPage(viewState.pageIndex);
                        } else {
                            zoom = viewState.pageView.fitHeightScale();
                        }
                    } else {
                        zoom = viewState.mode;
                        if (zoom > 3) {
                            zoom = Math.max(zoom, 2500);
                        }
                    }
                    applyViewState(viewState.readMode, zoom, null, 0);
                    int visiblePage = viewState.pageView.pageAt(null);
                    int pageIndex = viewState.pageIndex;
                    if (visiblePage != pageIndex) {
                        // Center the current page in the view
                        XYRect newRect = viewState.pageView.getPageRect(pageIndex);
                        viewState.scrollPosition.x = newRect.x + newRect.width / 2 - getClientWidth() / 2;
                        viewState.scrollPosition.y = newRect.y + newRect.height / 2 - getClientHeight() / 2;
                    } else if (viewState.readMode && sizeChanged) {
                        // Keep the same relative position inside the page
                        XYRect newRect = viewState.pageView.getPageRect(pageIndex);
                        if (isHorizontalLayout()) {
                            Point2 newPosition = viewState.scrollPosition;
                            newPosition.x = newRect.x + (int) ((long) newRect.width * offset.x / oldRect.width);
                            newPosition.y = 0;
                        } else {
                            Point2 newPosition = viewState.scrollPosition;
                            newPosition.x = 0;
                            newPosition.y = newRect.y + (int) ((long) newRect.height * offset.y / oldRect.height);
                        }
                    }
                    clampScrollPosition(null, false);
                }
                boolean renderPages;
                // Full page rendering is requested only when no animation or gesture is running.
                // While input is locked, readMode decides instead.
                if (!isAnimating && gestureMode == 0) {
                    if (viewState.readMode || viewState.isSaving
                            || viewState.document.isPageRenderable(viewState.pageIndex)
                            || !viewState.document.canRenderPages()) {
                        renderPages = true;
                    } else {
                        renderPages = false;
                    }
                } else {
                    renderPages = false;
                }
                boolean fullRender = inputLocked ? viewState.readMode : renderPages;
                boolean scrollingHint;
                if (gestureScroller.isScrolling() && hasRenderFlag()) {
                    scrollingHint = true;
                } else {
                    scrollingHint = false;
                }
                if (gestureScroller.isScrolling()) {
                    viewState.pageView.renderAt(canvas, viewState.scrollPosition, getPageMsg(), false, scrollingHint,
                            false);
                } else {
                    viewState.pageView.drawAt(canvas, viewState.scrollPosition, getPageMsg(), fullRender,
                            scrollingHint);
                }
                Hpdf hpdf = (Hpdf) context;
                if (hpdf != null && hpdf.areSupportsFastScroll() && scrollingHint && gestureScroller.isScrolling()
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
                    if (activeSelector.getType() == 4) {
                        activeSelector.drawBackground(canvas);
                        viewState.pageView.drawPages(canvas);
                    } else {
                        viewState.pageView.drawPages(canvas);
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
                paint.setColor(-16777216);
                Rect rect = new Rect(0, 0, width, height);
                canvas.drawRect(rect, paint);
                if (state != null) {
                    if (state.loadPending) {
                        state.loadPending = false;
                        if (state.isOpen) {
                            state.messageHandler.sendEvent(3, 0);
                        } else {
                            openDocument(state.filePath, state.password);
                        }
                    } else if (state.loadFailed) {
                        PageView.drawCenteredText(canvas, rect,
                                resources.getString(ResourceHelper.getStringResId("tfp_msg_err_loading_file")));
                    }
                }
            }
            if (canSelectText() && !((Hpdf) context).areSupportsFastScroll()) {
                onDrawScrollBars(canvas);
            }
        }
    }

    public final int findLinkAt(MotionEvent event) {
        if (viewState.pageView != null) {
            float x = event.getX();
            float y = event.getY();
            Matrix matrix = getPageMatrix(viewState.pageIndex);
            RectF bounds = new RectF();
            for (int linkIndex = getFirstVisibleLink(); linkIndex != -1; linkIndex = nextVisiblePage(linkIndex)) {
                Enumeration enumeration = linkCollection.getBlock(linkIndex).rects.elements();
                while (enumeration.hasMoreElements()) {
                    matrix.mapRect(bounds, ((XYRect) enumeration.nextElement()).toRectF());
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
        PageView layout = viewState.pageView;
        Point2 position = viewState.scrollPosition;
        Point2 anchor;
        if (forward) {
            anchor = layout.nextAnchor(position);
        } else {
            anchor = layout.previousAnchor(position);
        }
        boolean possible = true;
        if (anchor != null) {
            if (!checkOnly) {
                Point2 current = viewState.scrollPosition;
                gestureScroller.startScroll(current.x - anchor.x, current.y - anchor.y, 500);
            }
        } else if (forward && viewState.pageIndex < getNumPages()) {
            if (!checkOnly) {
                goToPageWithMode(viewState.pageIndex + 1, 8, null, 0, false);
            }
        } else if (!forward) {
            int pageIndex = viewState.pageIndex;
            if (pageIndex > 1) {
                if (!checkOnly) {
                    goToPageWithMode(pageIndex - 1, 5, null, 0, false);
                }
            } else {
                possible = false;
            }
        } else {
            possible = false;
        }
        if (!checkOnly && possible) {
            selectedIndex = -1;
        }
        return possible;
    }
  public long timestamp;
  public boolean fitMode;
  
  public final Matrix getPageMatrix(int pageIndex)
  {
    XYRect pageRect = viewState.pageView.getPageRect(pageIndex);
    Matrix pageMatrix = new Matrix();
    
    // Read mode draws in already-laid-out coordinates, so only the viewport offset (scrollPosition)
    // is applied, with no scale or rotation.
    if (viewState.readMode)
    {
      pageMatrix.postTranslate(pageRect.x
        - viewState.scrollPosition.x, pageRect.y
        - viewState.scrollPosition.y);
      return pageMatrix;
    }
    pageMatrix.postScale((float)viewState.pageView.zoomFactor
      / viewState.pageView.dpiX, (float)viewState.pageView.zoomFactorY
      / viewState.pageView.dpiY);
    // pageRotation is a rotation in degrees. Rotating about the origin moves the page
    // into negative x and/or y, so each translate below adds back the page width or height. For
    // example, at 90 degrees x runs from -height to 0, so pageRect.width is added. Any other angle
    // gets no translation.
    pageMatrix.postRotate(viewState.pageRotation);
    if (viewState.pageRotation == 0)
    {
      pageMatrix.postTranslate(pageRect.x
        - viewState.scrollPosition.x, pageRect.y
        - viewState.scrollPosition.y);
    }
    else if (viewState.pageRotation == 90)
    {
      pageMatrix.postTranslate(pageRect.x
        + pageRect.width
        - viewState.scrollPosition.x, pageRect.y
        - viewState.scrollPosition.y);
    }
    else if (viewState.pageRotation == 180)
    {
      pageMatrix.postTranslate(pageRect.x
        + pageRect.width
        - viewState.scrollPosition.x, pageRect.y
        + pageRect.height
        - viewState.scrollPosition.y);
    }
    else if (viewState.pageRotation == 270)
    {
      pageMatrix.postTranslate(pageRect.x
        - viewState.scrollPosition.x, pageRect.y
        + pageRect.height
        - viewState.scrollPosition.y);
    }
    return pageMatrix;
  }
  
  public void applyScrollRequest()
  {
    int type = viewState.scrollRequest.getRequestType();
    int option = viewState.scrollRequest.getRequestOption();
    
    if (type == 0)
    {
      return;
    }
    XYRect pageRect = viewState.pageView.getPageRect(viewState.pageIndex);
    // Requests 1, 4 and 7 carry a target rectangle on the current page
    if ((type == 1) || (type == 7) || (type == 4))
    {
      Rect rect;
      XYRect regionRect = viewState.scrollRequest.getRect();
      
      if (viewState.readMode)
      {
        Vector regions = new Vector();
        regions.add(regionRect);
        TextFragment fragment = null;
        if (type == 4) {
          fragment = viewState.document.buildHighlightFragment(regions, false, viewState.readMode, viewState.pageIndex);
        } else if (type == 1) {
          fragment = viewState.document.buildRegionFragment(regions, viewState.readMode, viewState.pageIndex);
        }
        if ((fragment != null) && (fragment.rects != null))
        {
          rect = pageRectToScreen(viewState.pageIndex, (XYRect) fragment.rects.firstElement());
          if (isDocumentReady()) {
            viewState.scrollPosition.y = (pageRect.y + rect.top);
          } else {
            viewState.scrollPosition.x = (pageRect.x + rect.left);
          }
        }
      }
      else
      {
        int margin = ViewerUtils.spToPx(context, 10);
        
        Point point = toScreenPoint(viewState.pageIndex, regionRect.x, regionRect.y);
        
        handleScrollEvent(point.x - margin, point.y - margin, 0);
      }
    }
    else if (type == 8)
    {
      if (isDocumentReady())
      {
        viewState.scrollPosition.y = pageRect.y;
      }
      else
      {
        viewState.scrollPosition.x = pageRect.x;
      }
    }
    else if (type == 5)
    {
      if (isDocumentReady())
      {
        viewState.scrollPosition.y = (pageRect.y + pageRect.height - getHeight());
      }
      else
      {
        viewState.scrollPosition.x = (pageRect.x + pageRect.width - getWidth());
      }
    }
    else if (type == 6)
    {
      Point2 offset = viewState.scrollRequest.getOffset();
      viewState.scrollPosition.x = (pageRect.x + offset.x);
      viewState.scrollPosition.y = (pageRect.y + offset.y);
    }
    else
    {
      Point pt;
      if (type == 3)
      {
        IntRange range = viewState.scrollRequest.getRange();
        Point2 coord = viewState.document.getRangeOrigin(range, viewState.pageIndex, viewState.readMode);
        if (viewState.readMode)
        {
          if (isDocumentReady()) {
            viewState.scrollPosition.y = (pageRect.y + coord.y);
          } else {
            viewState.scrollPosition.x = (pageRect.x + coord.x);
          }
        }
        else
        {
          pt = toScreenPoint(viewState.pageIndex, coord.x, coord.y);
          
          handleScrollEvent(pt.x, pt.y, 0);
        }
      }
      else if (type == 9)
      {
        Point2 offset = viewState.scrollRequest.getOffset();
        
        Point2 point = viewState.document.mapPointToPage(offset.x, offset.y, viewState.pageIndex);
        if (viewState.readMode)
        {
          Point2 coord = viewState.document.convertPoint(point, viewState.pageIndex, viewState.readMode);
          if (isDocumentReady())
          {
            viewState.scrollPosition.y = (pageRect.y + coord.y);
            if (option == 1)
            {
              viewState.scrollPosition.x -= getWidth() / 2;
              viewState.scrollPosition.y -= getHeight() / 2;
            }
          }
          else
          {
            viewState.scrollPosition.x = (pageRect.x + coord.x);
          }
        }
        else
        {
          pt = toScreenPoint(viewState.pageIndex, point.x, point.y);
          if (option == 1)
          {
            pt.x -= getWidth() / 2;
            pt.y -= getHeight() / 2;
          }
          handleScrollEvent(pt.x, pt.y, 0);
        }
      }
      else if (type == 2)
      {
        // Query format is "<match index>:<search text>"
        String query = viewState.scrollRequest.getSearchQuery();
        int colsep = query.indexOf(':');
        int searchItemIndex = Integer.parseInt(query.substring(0, colsep));
        String regEx = query.substring(colsep + 1);
        
        String text = viewState.document.getPageText(viewState.pageIndex);
        int pageIndex = viewState.pageIndex;
        
        highlightStyle = pageIndex;
        viewState.document.prepareSearchPage(pageIndex);
        if (text != null)
        {
          int count = 0;
          String searchRegex = regEx;
          Pattern pattern = Pattern.compile(searchRegex, 16|0x2);
          Matcher matcher = pattern.matcher(text);
          while (matcher.find())
          {
            if (count == searchItemIndex)
            {
              findRange = new IntRange(matcher.start(), matcher.end() - 1);
              
              TextFragment fragment = viewState.document.getTextFragment(findRange, false, viewState.readMode, viewState.pageIndex, true);
              
              scrollToHighlight(fragment, true);
              break;
            }
            count++;
          }
        }
      }
    }
    continuous = true;
    
    viewState.scrollRequest.clear();
    clampScrollPosition(null, false);
  }
  
  public final int getZoomStep(int zoomIndex, boolean zoomIn)
  {
    int curZoom;
    int[] zoomLevels = null;
    if (viewState.readMode)
    {
      zoomLevels = viewState.zoomLevels;
      if (zoomIndex == -1) {
        zoomIndex = viewState.defaultZoom;
      }
    }
    else
    {
      zoomLevels = getSortedZoomPercents();
      if (zoomIndex == -1) {
        zoomIndex = viewState.mode;
      }
    }
    curZoom = zoomIndex;
    if (zoomIn)
    {
      zoomIndex = Math.min(zoomIndex+3000, zoomLevels[(zoomLevels.length - 1)]);
      if (zoomIndex > curZoom) {
        return zoomIndex;
      }
      return -1;
    }
    zoomIndex = Math.max(zoomIndex-3000, zoomLevels[0]);
    if (zoomIndex < curZoom) {
      return zoomIndex;
    }
    return -1;
  }
  
  public boolean scrollToPage(int pageIndex, boolean animate)
  {
    int diffH;
    int diffV;
    XYRect pageRect = viewState.pageView.getPageRect(pageIndex);
    if (canShowPage())
    {
      int w = getClientWidth();
      int h = getClientHeight();
      int mdiff;
      if (isHorizontalLayout())
      {
        // The diffs are subtracted from scrollPosition. The 5 px slack leaves a small gap beside the
        // page edge.
        diffH = viewState.scrollPosition.x - pageRect.x + 5;
        int wdiff2 = viewState.scrollPosition.x + w - pageRect.x - pageRect.width - 5;
        if (pageRect.width <= w)
        {
          mdiff = (w - pageRect.width) / 2;
          
          diffH = viewState.scrollPosition.x - (pageRect.x - mdiff);
        }
        else if (pageIndex < viewState.pageIndex)
        {
          diffH = wdiff2;
        }
        else if (pageIndex == viewState.pageIndex)
        {
          if (wdiff2 > 0) {
            diffH = wdiff2;
          } else if (diffH >= 0) {
            diffH = 0;
          }
        }
        diffV = 0;
      }
      else
      {
        diffH = 0;
        int top = viewState.scrollPosition.y - pageRect.y + 5;
        int hdiff2 = viewState.scrollPosition.y + h - pageRect.y - pageRect.height - 5;
        if (pageRect.height <= h)
        {
          mdiff = (h - pageRect.height) / 2;
          
          diffV = viewState.scrollPosition.y - (pageRect.y - mdiff);
        }
        else if (pageIndex < viewState.pageIndex)
        {
          diffV = hdiff2;
        }
        else if (pageIndex > viewState.pageIndex)
        {
          diffV = top;
        }
        else if (hdiff2 > 0)
        {
          diffV = hdiff2;
        }
        else if (top >= 0) {
          diffV = 0;
        } else {
          diffV = top;
        }
      }
    }
    else if (pageIndex != viewState.pageIndex)
    {
      diffH = viewState.scrollPosition.x
        - pageRect.x
        + viewState.pageView.getMarginX();
      diffV = viewState.scrollPosition.y
        - pageRect.y
        + viewState.pageView.getMarginY();
    }
    else
    {
      diffH = 0;
      diffV = 0;
    }
    if ((diffH != 0) || (diffV != 0))
    {
      if (animate)
      {
        gestureScroller.startScroll(diffH, diffV, 500);
        layoutDirty = true;
      }
      else
      {
        viewState.scrollPosition.x -= diffH;
        viewState.scrollPosition.y -= diffV;
        invalidate();
      }
      return true;
    }
    return false;
  }
  
  public int getBackgroundColor()
  {
    return -3355444;
  }
  
  public Drawable getBackgroundDrawable()
  {
    Drawable mShade = null;
    
    int resID = ResourceHelper.getDrawableResId("tfp_render_background");
    if (resID != 0)
    {
      Bitmap bitmapOrg = BitmapFactory.decodeResource(resources, resID);
      mShade = new BitmapDrawable(resources, bitmapOrg);
      
      mShade.setBounds(0, 0, getWidth(), getHeight());
    }
    return mShade;
  }
  
  public int getClientHeight()
  {
    int height = getHeight();
    
    if (!canSelectText())
    {
      if ((viewState != null) && (viewState.isReadOnly)) {
        height -= getHorizontalScrollbarHeight();
      }
    }
    height -= activeSelector.getModeType();
    
    return height;
  }
  
  public int getClientWidth()
  {
    int vwidth = getWidth();
    if (!canSelectText())
    {
      if ((viewState != null) && (viewState.isEncrypted)) {
        vwidth -= getVerticalScrollbarWidth();
      }
    }
    return vwidth;
  }
  
  public int getColorFilter()
  {
    return 0;
  }
  
  public FindBar getFindBar()
  {
    return findBar;
  }
  
  public FindController getFindManager()
  {
    return findController;
  }
  
  public IntRange getFindRange()
  {
    return findRange;
  }

  public Bitmap getFirstLoadedPageThumbnailBitmap()
  {
    Bitmap pageImage = viewState.document.getPageBitmap(viewState.pageIndex);
    Bitmap bmp = null;
    if (pageImage != null)
    {
      synchronized (pageImage)
      {
        if (pageImage.isRecycled()) {
          return bmp;
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        Math.round(202.0F * displaymetrics.density);
        Math.round(202.0F * displaymetrics.density);
        int destWidth = 480;
        int destHeight = 522;
        float scaleX = (float)destWidth / pageImage.getWidth();
        float scaleY = (float)destHeight / pageImage.getHeight();
        if (scaleX <= scaleY) {
          destHeight = destWidth * pageImage.getHeight() / pageImage.getWidth();
        } else {
          destWidth = destHeight * pageImage.getWidth() / pageImage.getHeight();
        }
        bmp = Bitmap.createScaledBitmap(pageImage, destWidth, destHeight, true);
        
        if ((bmp == null) || (!viewState.allowFormFill)) {
          return bmp;
        }
        Vector objs = viewState.document.getAnnotationManager().getRenderable(viewState.pageIndex);
        
        int n = objs.size();
        if (n <= 0) {
            return bmp;
        }
        
        if (!bmp.isMutable())
        {
          Bitmap prev = bmp;
          bmp = prev.copy(prev.getConfig(), true);
          prev.recycle();
        }
        Canvas canvas = new Canvas(bmp);
        
        Paint imagePaint = new Paint();
        
        RenderState clientState = new RenderState(canvas, imagePaint, 
          null);
        
        XYRect clip = new XYRect(0, 0, 10000, 10000);
        
        XYRect pageRect = viewState.pageView.getOrCreatePageRect(viewState.pageIndex, false);
        
        clientState.setViewport(bmp.getWidth(), pageRect.width, 0, 0, clip, new ColorPair());
        for (int i = 0; i < n; i++)
        {
          GraphicElement el = (GraphicElement)objs.elementAt(i);
          el.render(clientState);
        }
      }
    }
    return bmp;
  }
  
  public int getFreehandColor()
  {
    return ViewerPrefs.getFreehandColor(getContext());
  }
  
  public float getFreehandWidth()
  {
    return ViewerPrefs.getFreehandWidth(getContext()) * 4.1666665F;
  }
  
  public int getMostVisiblePage()
  {
    if ((viewState != null) && (viewState.pageView != null)) {
      return viewState.pageView.pageAt(viewState.scrollPosition);
    }
    return 0;
  }
  
  public int getNumPages()
  {
    return viewState.getPageCount();
  }
  
  public int getOrientationZoomLevel()
  {
    return viewState.pageView.getAutoScale();
  }
  
  public String getPageMsg()
  {
    int resId = 0;
    
    if (viewState.isOpen)
    {
      if ((viewState.document.isPageCached(viewState.pageIndex)) && (fitMode)) {
        resId = ResourceHelper.getStringResId("tfp_msg_blank_page");
      } else if (viewState.document.hasLoadError(viewState.pageIndex)) {
        resId = ResourceHelper.getStringResId("tfp_msg_err_loading_page");
      } else if ((viewState.readMode) && (viewState.document.isReadModeBlocked(viewState.pageIndex))) {
        resId = ResourceHelper.getStringResId("tfp_msg_no_read_mode");
      }
    }
    if (resId != 0) {
      return resources.getString(resId);
    }
    return null;
  }
  
  public int getPageNum()
  {
    if (viewState == null) {
      return -1;
    }
    return viewState.pageIndex;
  }
  
  public boolean getReadMode()
  {
    if (viewState == null) {
      return false;
    }
    return viewState.readMode;
  }
  
  public ViewerState getRenderState()
  {
    return viewState;
  }
  
  public int getScreenDPI()
  {
    DisplayMetrics displaymetrics = new DisplayMetrics();
    ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    return Math.round(160.0F * displaymetrics.density);
  }
  
  public int getScrollbarWH()
  {
    int scrollbarWidth = 0;
    if (!canSelectText()) {
      scrollbarWidth = getVerticalScrollbarWidth();
    }
    return scrollbarWidth;
  }
  
  public ToolBar getToolBar()
  {
    return toolBar;
  }
  
  public int getVisibleBottom()
  {
    Rect full = new Rect();
    getWindowVisibleDisplayFrame(full);
    
    return full.bottom;
  }
  
  public int getVisibleTop()
  {
    Rect full = new Rect();
    getWindowVisibleDisplayFrame(full);
    
    int actionBarOffset = ((Hpdf)context).getActionBarHeight();

    return full.top + actionBarOffset;
  }
  
  public final int nextVisiblePage(int index)
  {
    if ((!linkCollection.hasPages()) || (index == -1)) {
      return -1;
    }
    int n = linkCollection.getPageCount();
    for (int i = index + 1; i < n; i++) {
      if (isPageVisible(i)) {
        return i;
      }
    }
    return -1;
  }
  
  public void selectAll()
  {
    Point ul = new Point(0, 0);
    Point lr = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
    
    selectionRange = viewState.document.selectRange(ul, lr, true, viewState.readMode, isScrollingDisabled(), false, viewState.pageIndex);
    if (selectionRange != null)
    {
      onTouchRelease();
    }
    else
    {
      int resId = ResourceHelper.getStringResId("tfp_misc_no_selection");
      ViewerUtils.showAlertResource(context, resId, false);
    }
  }
  
  public final int findNearestPage(int pageIndex, int direction)
  {
    if (!linkCollection.hasPages()) {
      return -1;
    }
    int numPages = linkCollection.getPageCount();
    if (numPages == 0) {
      return -1;
    }
    int bestDist0 = Integer.MAX_VALUE;
    int fromBottom;
    int fromX;
    int fromRight;
    int fromY;
    if (pageIndex == -1)
    {
      if ((direction == 3) || (direction == 4)) {
        fromBottom = 0;
      } else {
        fromBottom = Integer.MAX_VALUE;
      }
      fromX = fromBottom;
      fromRight = fromBottom;
      fromY = fromBottom;
    }
    else
    {
      Vector rects = getVisibleRects(linkCollection.getBlock(pageIndex));
      if (rects.size() != 0)
      {
        XYRect fromRect = (XYRect)rects.elementAt(0);
        fromX = fromRect.x;
        fromRight = fromRect.width + fromX;
        fromY = fromRect.y;
        fromBottom = fromRect.height + fromY;
      }
      else
      {
        if ((direction == 3) || (direction == 4)) {
          fromBottom = 0;
        } else {
          fromBottom = Integer.MAX_VALUE;
        }
        fromX = fromBottom;
        fromRight = fromBottom;
        fromY = fromBottom;
      }
    }
    int bestIndex0 = -1;
    int bestIndex1 = -1;
    int bestDist1 = Integer.MAX_VALUE;
    if ((direction != 1) && (direction != 3))
    {
      for (int i = 0; i < numPages; i++)
      {
        Vector rects = getVisibleRects(linkCollection.getBlock(i));
        int size = rects.size();
        if (size <= 0) {
          continue;
        }
        int dist = Integer.MIN_VALUE;
        XYRect toRect = null;
        int toBottom = Integer.MIN_VALUE;
        // Find the first visible rectangle lying in the search direction
        for (int k = 0; k < size; k++)
        {
          toRect = (XYRect)rects.elementAt(k);
          int toY = toRect.y;
          toBottom = toY + toRect.height;
          if (direction == 4) {
            dist = viewState.readMode ? toBottom - fromY : toY - fromY;
          } else if (viewState.readMode) {
            dist = fromBottom - toY;
          } else {
            dist = fromY - toY;
          }
          if (dist > 0) {
            break;
          }
        }
        if ((dist > 0) && ((!viewState.readMode)
            || (direction == 4 ? (fromBottom <= toRect.y) || (fromX < toRect.x)
                               : (fromY >= toBottom) || (fromX > toRect.x))))
        {
          int toX = toRect.x;
          if ((toX < fromRight) && (toX + toRect.width > fromX))
          {
            if (dist < bestDist0)
            {
              bestDist0 = dist;
              bestIndex0 = i;
            }
          }
          else if (dist < bestDist1)
          {
            bestDist1 = dist;
            bestIndex1 = i;
          }
        }
      }
    }
    else
    {
      for (int i = 0; i < numPages; i++)
      {
        if (!isPageVisible(i)) {
          continue;
        }
        XYRect toRect = (XYRect)linkCollection.getBlock(i).rects.elementAt(0);
        int dist;
        if (direction == 1) {
          dist = fromX - (toRect.x + toRect.width);
        } else {
          dist = toRect.x - fromRight;
        }
        if (dist <= 0) {
          continue;
        }
        int toY = toRect.y;
        if ((toY < fromBottom) && (fromY < toRect.height + toY))
        {
          if (dist < bestDist0)
          {
            bestIndex0 = i;
            bestDist0 = dist;
          }
        }
        else
        {
          int above = Math.abs(toY - fromY);
          if ((above < dist / 2) && (above < 450))
          {
            int xalt = dist + above * 2;
            if (xalt < bestDist1)
            {
              bestIndex1 = i;
              bestDist1 = xalt;
            }
          }
        }
      }
    }
    if (bestIndex0 == -1) {
      return bestIndex1;
    }
    return bestIndex0;
  }
  
  public final void setToolColor(int toolType, int color)
  {
    if (toolType == 1) {
      ViewerPrefs.setStickyNoteColor(getContext(), color);
    } else if (toolType == 2) {
      ViewerPrefs.setHighlightColor(getContext(), color);
    } else if (toolType == 3) {
      ViewerPrefs.setUnderlineColor(getContext(), color);
    } else if (toolType == 4) {
      ViewerPrefs.setCrossOutColor(getContext(), color);
    } else if (toolType == 7) {
      ViewerPrefs.setTextBoxTextColor(getContext(), color);
    } else if (toolType == 18) {
      ViewerPrefs.setFreehandColor(getContext(), color);
    } else {
      ViewerPrefs.setDrawingColor(getContext(), color);
    }
  }
    private static final int MSG_RENDER = 0;
    private static final long MILLIS_THRESHOLD = 16L;
    public int viewMode;
    public int fontSizeIndex;
    public boolean canDraw;
    public int savedOrientation;
    public boolean orientationLocked;
    public boolean volumeKeyTracking;
    public long lastDrawTime;
    public Point dragStart = new Point();
    public boolean renderPending;
    public SurfaceHolder surfaceHolder;

    @Override
    public void invalidate() {
        super.invalidate();

        long now = System.currentTimeMillis();
        long timeElapsed = (now - lastDrawTime);

        if (timeElapsed < MILLIS_THRESHOLD) { // delay invalidate
            long delay = MILLIS_THRESHOLD - timeElapsed;
            if (!uiHandler.hasMessages(MSG_RENDER)) {
                uiHandler.sendEmptyMessageDelayed(MSG_RENDER, delay);
            }
        }
        else {
            lastDrawTime = now;
            if (!canDraw) {
                return;
            }
            Canvas c = null;
            try {
                c = surfaceHolder.lockCanvas();
                if (c != null) {
                synchronized (surfaceHolder) {
                    draw(c);
                    logFrameRate();
                }
                }
            } catch (Exception ex) {

            } finally {
                try { // unlock canvas regardless of exception or canvas null
                    if (c != null) {
                        surfaceHolder.unlockCanvasAndPost(c);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }
    }

    // Maps a screen point to page coordinates.
    public Point toPagePoint(int pageIndex, float x, float y) {
        float[] pts = {x, y};
        Matrix matrix = getPageMatrix(pageIndex);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapPoints(pts);
        return new Point(Math.round(pts[0]), Math.round(pts[1]));
    }

    public void updateActionBar() {
        if (ViewerUtils.isActionBarMenuStyle(getResources())) {
            Hpdf activity = (Hpdf) context;
            if (activity != null) {
            	if (activeSelector.getType() == 4) {
            		PdfAnnotation annot = ((AnnotSelector) activeSelector).getAnnot();
            		if (annot.getTypeCode() == 7) {
            			Hpdf.MenuSetStatus = 517;
            		} else if (annot.getTypeCode() != 1
                            && annot.getTypeCode() != 2
                            && annot.getTypeCode() != 3
                            && annot.getTypeCode() != 4) {
            		  Hpdf.MenuSetStatus = 513;
            		} else {
            		  Hpdf.MenuSetStatus = 514;
            		}
            	}
            	else if (activeSelector.getType() == 3) {
            		Hpdf.MenuSetStatus = 515;
            		activity.disableGalleryViews();
            	}

                activity.getActionBar().setDisplayHomeAsUpEnabled(false);
                activity.getActionBar().setDisplayShowTitleEnabled(false);
                activity.invalidateOptionsMenu();
                activity.getActionBar().show();
            }
        }
    }

    public Point eventToPage(int pageNum, MotionEvent e) {
        return toPagePoint(pageNum, e.getX(), e.getY());
    }

    public final void showAnnotationMenu() {
        if (ViewerUtils.isActionBarMenuStyle(getResources())) {
            return;
        }

        if (contextMenu != null && contextMenu.isShowing()) return;
        PdfAnnotation annot = ((AnnotSelector) activeSelector).getAnnot();
        XYRect rect;
        if (viewState.readMode) {
            Vector quadPoints = annot.getKids();
            int count = quadPoints.size();
            rect = null;
            for (int i = 0; i < count; i++) {
                rect = (XYRect) quadPoints.elementAt(i);
                if (rect.y > 0) {
                    break;
                }
            }
        }
        else {
        	rect = annot.getScaledRect();
        }

        Rect r = pageRectToScreen(viewState.pageIndex, rect);

        if (r.left > getClientWidth()) return;
        if (r.right < 0) return;
        if (r.top > getClientHeight()) return;
        if (r.bottom < 0) return;

        int beforex2 = r.centerX();
        int beforey2 = r.top;
        int afterx2 = r.centerX();
        int aftery2 = r.bottom;

        boolean has4, has3;
        int[] labelResIds;
        String[] identifiers;

        annot.isCustomDraw();
        if (annot.getTypeCode() == 7 || annot.isCustomDraw()) {
            has4 = true;
            has3 = true;
        } else {
            has4 = false;
            has3 = false;
        }

        labelResIds = new int[has4?4:3];
        identifiers = new String[has4?4:3];

        if (annot.getTypeCode() == 7) {
            labelResIds[0] = ResourceHelper.getStringResId("tfp_misc_color");
            identifiers[0] = "color";
            labelResIds[1] = ResourceHelper.getStringResId("tfp_misc_font_size");
            identifiers[1] = "fontsize";
            labelResIds[2] = ResourceHelper.getStringResId("tfp_misc_thickness");
            identifiers[2] = "thickness";
        } else {
            labelResIds[0] = ResourceHelper.getStringResId("tfp_misc_note");
            identifiers[0] = "note";
            labelResIds[1] = ResourceHelper.getStringResId("tfp_misc_color");
            identifiers[1] = "color";
            if (annot.isCustomDraw()) {
                labelResIds[2] = ResourceHelper.getStringResId("tfp_misc_thickness");
                identifiers[2] = "thickness";
            }
        }

        labelResIds[has3?3:2] = ResourceHelper.getStringResId("tfp_menu_delete");
        identifiers[has3?3:2] = "delete";

        contextMenu = new ContextMenuPopup(this, labelResIds, null, identifiers, false, 1,
                new ContextMenuPopup.ItemClickListener() {

                    @Override
                    public void onItemClick(int id, String strId) {
                        dismissPopup();
                        if (strId.equals("note")) {
                            setAnnotPropNote();
                        } else if (strId.equals("color")) {
                            setAnnotPropColor();
                        } else if (strId.equals("fontsize")) {
                            setAnnotPropFontsize();
                        } else if (strId.equals("thickness")) {
                            setAnnotPropThickness();
                        } else if (strId.equals("delete")) {
                            setAnnotPropDelete();
                        }
                    }
                });
        contextMenu.setOnDismissListener( new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setContextMenu(RenderView.this, null);
            }
        });
        contextMenu.showNear(new Point(beforex2, beforey2), new Point(afterx2, aftery2), -1, -1);
        invalidate();
    }

    // Maps a screen rectangle to page coordinates.
    public Rect screenRectToPage(int pageIndex, XYRect rect) {
        Matrix matrix = getPageMatrix(pageIndex);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF rectF = rect.toRectF();
        inverse.mapRect(rectF);
        Rect result = new Rect();
        rectF.round(result);
        return result;
    }

    // target 1 changes the line colour, target 2 the fill colour.
    public final void showColorDialog(PdfAnnotation annot, int target) {
        boolean fill = target == 2;
        int color = (fill ? annot.getDefaultColor() : annot.getColor()).toArgb();
        int titleResId = ResourceHelper.getStringResId(fill ? "tfp_misc_fill_color" : "tfp_misc_color");
        Dialog dialog = new ColorPickerDialog(getContext(), resources.getString(titleResId), color, fill,
                new ColorPickerDialog.ColorSelectionListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                if (target == 1) {
                    annot.setColorIndex(selectedColor);
                    RenderView.this.setToolColor(annot.getTypeCode(), selectedColor);
                } else if (target == 2) {
                    annot.setFillColor(selectedColor);
                    if (annot instanceof FreeTextAnnotation) {
                        ViewerPrefs.setTextBoxFillColor(RenderView.this.getContext(), selectedColor);
                    }
                }
                RenderView.this.activeSelector.onPropertyChanged();
                RenderView.this.updateAnnotation();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                RenderView.this.resetInteractionMode();
            }
        });
        dialog.show();
    }

    // Maps a page point to screen coordinates.
    public Point toScreenPoint(int pageIndex, float x, float y) {
        float[] pts = {x, y};
        getPageMatrix(pageIndex).mapPoints(pts);
        return new Point(Math.round(pts[0]), Math.round(pts[1]));
    }

    public final void showDrawingMenu() {
        XYRect rect = getDrawingPathBBox();
        if (rect == null) {
            return;
        }

        Rect r = pageRectToScreen(viewState.pageIndex, new XYRect(rect.x, rect.y, rect.width, rect.height));
        int beforex2 = r.centerX();
        int beforey2 = r.top;
        int afterx2 = r.centerX();
        int aftery2 = r.bottom;

        int[] labelResIds = new int[3];
        labelResIds[0] = ResourceHelper.getStringResId("tfp_misc_done");
        labelResIds[1] = ResourceHelper.getStringResId("tfp_misc_undo");
        labelResIds[2] = ResourceHelper.getStringResId("tfp_misc_cancel");

        String[] identifiers = new String[3];
        identifiers[0] = "done";
        identifiers[1] = "undo";
        identifiers[2] = "cancel";

        contextMenu = new ContextMenuPopup(this, labelResIds, null, identifiers, false, 1,
        new ContextMenuPopup.ItemClickListener() {

            @Override
            public void onItemClick(int id, String strId) {
                dismissPopup();
                if (strId.equals("done")) {
                    setAnnotPropDone();
                } else if (strId.equals("undo")) {
                    setAnnotPropUndo();
                } else if (strId.equals("cancel")) {
                    setAnnotPropCancel();
                }
            }
        });
        contextMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setContextMenu(RenderView.this, null);
            }
        });

        contextMenu.showNear(new Point(beforex2, beforey2), new Point(afterx2, aftery2), -1, -1);
    }

    public void startAnnotation(PdfAnnotation annot) {
        if (isReadMode())
            return;
        resetTool(false);
        (activeSelector = new AnnotSelector(this, annot, false)).state = 3;
        resetInteractionMode();
    }

    // Maps a page rectangle to screen coordinates.
    public Rect pageRectToScreen(int pageIndex, XYRect rect) {
        Matrix matrix = getPageMatrix(pageIndex);
        RectF rectF = rect.toRectF();
        matrix.mapRect(rectF);
        Rect result = new Rect();
        rectF.round(result);
        return result;
    }

    public final void showEndCover(boolean visible) {
        Hpdf activity = (Hpdf) context;
        if (activity == null) {
            return;
        }
        activity.showEndingCover(visible);
    }

    // Moves the link selection in the direction of a fling, adjusted for page rotation.
    public final boolean scrollByGesture(float x, float y) {
        if (activeSelector.isActive()) {
            return false;
        }
        if (linkCollection.hasPages()) {
        	if (!viewState.readMode) {
        	    // Rotates the fling vector into page orientation before picking a direction. At 90
        	    // degrees (x, y) becomes (y, -x), so a fling of (10, 0) turns into (0, -10) and
        	    // selects direction 2. At 270 degrees it becomes (-y, x). In read mode no
        	    // rotation is applied.
        	    int degrees = viewState.rotation;
        		if (degrees == 90) {
	                x = -x;
                    float temp = y;
                    y = x;
                    x = temp;
        		} else if (degrees == 180) {
	                x = -x;
                    y = -y;
        		} else if (degrees == 270) {
                    y = -y;
                    float temp = y;
                    y = x;
                    x = temp;
        		}
        	}
        	int direction;
        	if (Math.abs(x) > Math.abs(y)) {
	        	if (x < 0) {
	        		direction = 1;
	        	} else {
	        		direction = 3;
	        	}
            } else {
	        	if (y < 0) {
	        		direction = 2;
	        	} else {
	        		direction = 4;
	        	}
            }
            int n = findNearestPage(selectedIndex, direction);
            if (n != -1) {
                selectedIndex = n;
                dirty = false;
                invalidate();
                return true;
            }
        }
        return false;
    }

    public final String getSelectedText3(boolean isFirst) {
        String text;
        if (viewState.readMode) {
            int w = getWidth();
            int h = getHeight();
            Point minP, maxP;
            if (isDocumentReady()) {
            	// In read mode the text window is one screen beyond the current one. When
            	// isDocumentReady holds it is the screen below, (0, h) to (w, 2h); otherwise it is
            	// the screen to the right, (w, 0) to (2w, h). With isFirst false it is the visible
            	// screen.
            	if (isFirst) {
                    minP = toPagePoint(viewState.pageIndex, 0, h);
                    maxP = toPagePoint(viewState.pageIndex, w, h * 2);
                } else {
                    minP = toPagePoint(viewState.pageIndex, 0, 0);
                    maxP = toPagePoint(viewState.pageIndex, w, h);
                }
            } else if (isFirst) {
                minP = toPagePoint(viewState.pageIndex, w, 0);
                maxP = toPagePoint(viewState.pageIndex, w * 2, h);
            } else {
                minP = toPagePoint(viewState.pageIndex, 0, 0);
                maxP = toPagePoint(viewState.pageIndex, w, h);
            }
            IntRange bb = viewState.document.selectRange(minP, maxP, true,
                    viewState.readMode, isScrollingDisabled(),
                    false, viewState.pageIndex);
            if (bb != null) {
                text = viewState.document.getTextFragment(bb, true, viewState.readMode, viewState.pageIndex).text;
            } else {
                text = null;
            }
        } else {
            text = viewState.document.getPageText(viewState.pageIndex);
        }
        if (text != null && text.length() > 0) {
            return text;
        }
        return "";
    }

    public final void showFontSizeDialog(PdfAnnotation annot) {
        if (annot instanceof FreeTextAnnotation) {
            Resources res = this.context.getResources();
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            View view = LayoutInflater.from(this.context).inflate(ResourceHelper.getLayoutResId("tfp_font_size"), null);
            ArrayList<String> list = new ArrayList<>();
            NumberFormat format = NumberFormat.getInstance(Locale.US);
            list.add("8");
            list.add("9");
            list.add("10");
            list.add(format.format(10.5));
            list.add("11");
            list.add("12");
            list.add("14");
            list.add("16");
            list.add("18");
            list.add("20");
            list.add("24");
            list.add("28");
            list.add("32");
            list.add("36");
            list.add("40");
            list.add("44");
            list.add("48");
            list.add("54");
            list.add("60");
            list.add("66");
            list.add("72");
            list.add("80");
            list.add("88");
            list.add("96");
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, list);
            AutoCompleteTextView sizeEdit = (AutoCompleteTextView) view.findViewById(ResourceHelper.getIdResId("tfp_size_edit"));
            String currentSize = format.format(((FreeTextAnnotation) annot).getFontSize());
            fontSizeIndex = list.indexOf(currentSize);
            sizeEdit.setAdapter(adapter);
            sizeEdit.setThreshold(100);
            sizeEdit.setText(currentSize);
            sizeEdit.selectAll();
            sizeEdit.setDropDownHeight((int) (Math.min(getClientHeight(), getClientWidth()) / 2.5));
            sizeEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView parent, View itemView, int position, long id) {
                    setPendingPage(RenderView.this, position);
                }
            });
            ((ImageButton) view.findViewById(ResourceHelper.getIdResId("tfp_arrow_down_btn")))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    ((InputMethodManager) sizeEdit.getContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(sizeEdit.getWindowToken(), 0);
                    sizeEdit.showDropDown();
                    sizeEdit.setListSelection(getPendingPage(RenderView.this));
                }
            });
            builder.setView(view);
            builder.setTitle(res.getString(ResourceHelper.getStringResId("tfp_misc_font_size")));
            builder.setPositiveButton(res.getString(ResourceHelper.getStringResId("tfp_misc_ok")),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    try {
                        float size = format.parse(sizeEdit.getText().toString()).floatValue();
                        if (!(size >= 8.0F) || !(size <= 96.0F)) {
                            throw new Exception();
                        }
                        ViewerPrefs.setTextBoxFontSize(RenderView.this.getContext(), size);
                        ((FreeTextAnnotation) annot).setFontSize(size);
                        RenderView.this.activeSelector.onPropertyChanged();
                        RenderView.this.updateAnnotation();
                    } catch (Exception e) {
                        ViewerUtils.showToast(getViewContext(RenderView.this),
                                ResourceHelper.getStringResId("tfp_err_invalid_font_size"), false);
                    }
                }
            });
            builder.setNegativeButton(res.getString(ResourceHelper.getStringResId("tfp_misc_cancel")),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {}
            });
            AlertDialog dialog = builder.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface di) {
                    if (RenderView.this.activeSelector.isEditing()) {
                        clearSelectionState(RenderView.this);
                    }
                }
            });
            // Enter in the size field presses the OK button.
            sizeEdit.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                        View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        if (button != null) {
                            button.performClick();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    // Mouse wheel scrolling.
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if ((event.getSource() & 2) != 0 && event.getAction() == MotionEvent.ACTION_SCROLL) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int dx = (int) (event.getAxisValue(MotionEvent.AXIS_HSCROLL) * metrics.widthPixels / 10.0F);
            int dy = -(int) (event.getAxisValue(MotionEvent.AXIS_VSCROLL) * metrics.heightPixels / 10.0F);
            if (dx != 0 || dy != 0) {
                handleScrollEvent(dx, dy, 7);
                return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            speakText(getSelectedText3(false));
            Activity activity = (Activity) context;
            savedOrientation = activity.getRequestedOrientation();
            int orientation = resources.getConfiguration().orientation;
            // keep the current orientation while speaking
            if (orientation == 2) {
                activity.setRequestedOrientation(0);
                orientationLocked = true;
            } else if (orientation == 1) {
                activity.setRequestedOrientation(1);
                orientationLocked = true;
            }
            setKeepScreenOn(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (activeSelector instanceof FreehandTool)
            return true;
        // Navigation keys are handled only when viewState.isOpen is set; otherwise everything
        // goes to super.
        if (viewState != null && viewState.isOpen) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
                    || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (zoomToast != null) {
                    zoomToast.cancel();
                }
            }

            if (keyCode != KeyEvent.KEYCODE_BACK) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ZOOM_IN:
                        zoomIn();
                        return super.onKeyDown(keyCode, event);

                    case KeyEvent.KEYCODE_ZOOM_OUT:
                        zoomOut();
                        return super.onKeyDown(keyCode, event);

                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (!isReadMode() && getPageNum() > 1 &&
                                getZoomLevel() <= viewState.pageView.fitPageScale()) {
                            scrollToPage(getPageNum() - 1, true);
                        } else {
                            handleScrollEvent(0, -getClientHeight(), 4);
                        }
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (!isReadMode() && getPageNum() < getNumPages() &&
                                getZoomLevel() <= viewState.pageView.fitPageScale()) {
                            scrollToPage(getPageNum() + 1, true);
                        } else {
                            handleScrollEvent(0, getClientHeight(), 4);
                        }
                        return true;
                    case KeyEvent.KEYCODE_PAGE_UP:
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (!isReadMode() && getPageNum() > 1 &&
                                getZoomLevel() <= viewState.pageView.fitPageScale()) {
                            scrollToPage(getPageNum() - 1, true);
                        } else {
                            handleScrollEvent(-getClientWidth(), 0, 4);
                        }
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                    case KeyEvent.KEYCODE_PAGE_DOWN:
                        if (!isReadMode() && getPageNum() < getNumPages() &&
                                getZoomLevel() <= viewState.pageView.fitPageScale()) {
                            scrollToPage(getPageNum() + 1, true);
                        } else {
                            handleScrollEvent(getClientWidth(), 0, 4);
                        }
                        return true;
                    case KeyEvent.KEYCODE_VOLUME_UP:
                        // Track the key so that a long press can start text-to-speech.
                        if (viewState.ttsEnabled && audioState == 0) {
                            audioState = 1;
                            event.startTracking();
                            volumeKeyTracking = true;
                        }
                        if (volumeKeyTracking) {
                            return true;
                        }
                        break;

                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        if (toolMode == 6
                                || toolMode == 7) {
                            advanceScrollState();
                        } else if (selectedIndex != -1) {
                            dirty = true;
                            invalidate();
                        }
                        return true;

                    default:
                        return super.onKeyDown(keyCode, event);
                }
            } else if (isMouseBackKey(keyCode, event))
            {
                // The tracker state is reset before being marked down again for the back key.
                mouseTracker.reset();
                mouseTracker.setDown(true);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
                && audioState == 1) {
            ((Hpdf) context).triggerTTS();
            return true;
        }
        return false;
    }

    /** Swallows touch events until the next touch up. */
    public boolean pendingRedraw;

    /** The text block whose selection handle is dragged. */
    public TextFragment selectionBlock;

    public int zoomPercent;

    public boolean annotationChanged;

    public boolean isFullscreen;

    public boolean selectionEnabled;

    public RenderController renderController;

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
        if (findController.isSearching() && findController.isDialogShowing())
        {
            findController.cancelSearch();
            gotoPage(viewState.pageIndex, null, false, true);
        }
        if (toast != null)
        {
            toast.cancel();
        }
        saveRecentDocInfo();
        return super.onSaveInstanceState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (viewState == null || viewState.pageView == null || !viewState.isOpen)
        {
            return false;
        }

        if (inputLocked)
        {
            if (!selectionEnabled)
            {
                return true;
            }
        }

        if (checkAudioPlaying(true))
        {
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();
        dragStart.set(x, y);

        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            continuous = false;

            // Save time.
            lastTouchTime = System.currentTimeMillis();

            scrollOrigin.x = viewState.scrollPosition.x;
            scrollOrigin.y = viewState.scrollPosition.y;

            // Find and go to page at touchDown.
            if (hasRenderFlag())
            {
                Point2 pt = new Point2(x, y);
                int pageNo = viewState.pageView.pageIndexAt(pt);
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
            longPressHandler.removeMessages(0);
        }

        // Forward the touch to the popup, in its own coordinates
        if (contextMenu != null)
        {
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

        if (activeSelector.isDrawn())
        {
            resetTool(false);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            if (toolMode == 6 || toolMode == 7)
            {
                toolMode = 4;
                resetTool(false);
                dismissPopup();
                updateActionBar();
                invalidate();
            }
            else if (toolMode == 2 && viewState.isActive)
            {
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
                block = viewState.document.getTextFragment(selectionRange, false, viewState.readMode, viewState.pageIndex);
                if (block != null && block.rects.size() > 0)
                {
                    Point start, end;

                    // Handles of horizontal text sit below the text, others beside it
                    XYRect first = (XYRect) block.rects.firstElement();
                    // Read mode, or a value of 0, places the start handle below the text;
                    // otherwise it sits to the right of the first rectangle's top-right corner.
                    boolean horizontalStart =
                        viewState.readMode || (((Integer) block.orientations.firstElement()).intValue() == 0);
                    if (horizontalStart)
                    {
                        start = toScreenPoint(viewState.pageIndex, first.x, first.y + first.height);
                        start.y = start.y + handleSize;
                    }
                    else
                    {
                        start = toScreenPoint(viewState.pageIndex, first.x + first.width, first.y);
                        start.x = start.x + handleSize;
                    }

                    XYRect last = (XYRect) block.rects.lastElement();
                    boolean horizontalEnd =
                        viewState.readMode || (((Integer) block.orientations.lastElement()).intValue() == 0);
                    if (horizontalEnd)
                    {
                        end = toScreenPoint(viewState.pageIndex, last.x + last.width, last.y + last.height);
                        end.y = end.y + handleSize;
                    }
                    else
                    {
                        end = toScreenPoint(viewState.pageIndex, last.x, last.y + last.height);
                        end.x = end.x - handleSize;
                    }

                    double dist1 = Math.sqrt(((x - start.x) * (x - start.x)) + ((y - start.y) * (y - start.y)));
                    double dist2 = Math.sqrt(((x - end.x) * (x - end.x)) + ((y - end.y) * (y - end.y)));
                    double prec = handleSize * 4;

                    if (dist1 <= prec)
                    {
                        // dragging the start handle: the end stays fixed
                        if (horizontalStart)
                        {
                            anchorStart.x = last.x + last.width;
                            anchorStart.y = last.y + last.height / 2;
                            anchorEnd.x = first.x;
                            anchorEnd.y = first.y + first.height / 2;
                        }
                        else
                        {
                            anchorStart.x = last.x + last.width / 2;
                            anchorStart.y = last.y + last.height;
                            anchorEnd.x = first.x + first.width / 2;
                            anchorEnd.y = first.y;
                        }

                        Point anchor = toScreenPoint(viewState.pageIndex, anchorEnd.x, anchorEnd.y);

                        // update handle origin's offset relative to touch origin
                        dragOffset.x = anchor.x - x;
                        dragOffset.y = anchor.y - y;

                        toolMode = 4;
                        draggingStart = true;
                        selectionBlock = block;
                        dismissPopup();
                        updateActionBar();
                        return true;
                    }
                    if (dist2 <= prec)
                    {
                        // dragging the end handle: the start stays fixed
                        if (horizontalEnd)
                        {
                            anchorStart.x = first.x;
                            anchorStart.y = first.y + first.height / 2;
                            anchorEnd.x = last.x + last.width;
                            anchorEnd.y = last.y + last.height / 2;
                        }
                        else
                        {
                            anchorStart.x = first.x + first.width / 2;
                            anchorStart.y = first.y;
                            anchorEnd.x = last.x + last.width / 2;
                            anchorEnd.y = last.y + last.height;
                        }

                        Point anchor = toScreenPoint(viewState.pageIndex, anchorEnd.x, anchorEnd.y);

                        // update handle origin's offset relative to touch origin
                        dragOffset.x = anchor.x - x;
                        dragOffset.y = anchor.y - y;

                        toolMode = 4;
                        draggingEnd = true;
                        selectionBlock = block;
                        dismissPopup();
                        updateActionBar();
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
                if ((this.activeHighlight = viewState.document.findBlockAt(pt, viewState.readMode, viewState.pageIndex)) != null)
                {
                    this.invalidate();
                }
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                if (activeHighlight != null)
                {
                    Point pt = eventToPage(viewState.pageIndex, event);
                    if (this.activeHighlight != viewState.document.findBlockAt(pt, viewState.readMode, viewState.pageIndex))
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
                anchorStart.x = anchorEnd.x = pt.x;
                anchorStart.y = anchorEnd.y = pt.y;
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                Point pt = toPagePoint(viewState.pageIndex, x + dragOffset.x, y + dragOffset.y);
                anchorEnd.x = pt.x;
                anchorEnd.y = pt.y;

                selectionRange =
                    viewState.document.selectRange(anchorStart, anchorEnd, false, viewState.readMode,
                        isScrollingDisabled(), false, viewState.pageIndex);
                invalidate();
            }
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
                draggingStart = false;
                draggingEnd = false;
                if (selectionRange != null)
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
                selectionRange =
                    viewState.document.selectRange(pt, pt, false, viewState.readMode, isScrollingDisabled(), true,
                        viewState.pageIndex);
                invalidate();
            }
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
                draggingStart = false;
                draggingEnd = false;

                if (selectionRange != null)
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
                toolBar.fadeVisibility(true);
            }

            if (canShowPage())
            {
                if (!gestureScroller.isScrolling())
                {
                    int currentPage = viewState.pageView.pageAt(viewState.scrollPosition);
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

            if (System.currentTimeMillis() - lastTouchTime > ViewConfiguration.getTapTimeout())
            {
                scheduleRendering();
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

        if (checkAudioPlaying(true))
        {
            return true;
        }

        if (viewState != null && viewState.isOpen)
        {
            if (activeSelector.isSelectable())
            {
                return super.onTrackballEvent(event);
            }

            int x = (int) (event.getX() * event.getXPrecision());
            int y = (int) (event.getY() * event.getYPrecision());

            if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                if (toolMode != 6 && toolMode != 7)
                {
                    if (!scrollByGesture(event.getX(), event.getY()))
                    {
                        int step = Math.min(getClientWidth(), getClientHeight()) / 20;
                        handleScrollEvent(x * step, y * step, 7);
                    }
                    return true;
                }
                moveSelectionEnd(x, y);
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
        if (audioState != 0)
        {
            ((Activity) context).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Read mode: keep reading from the next anchor on this page. Failing that,
                    // move to the next page and mark it pending. On the last page, stop.
                    if (getViewState(RenderView.this).readMode)
                    {
                        if (getViewState(RenderView.this).pageView.nextAnchor(getViewState(RenderView.this).scrollPosition) != null)
                        {
                            RenderView.this.scrollByPage(true, false);
                            String text = getSelectedTextOrEmpty(RenderView.this, true);
                            speak(RenderView.this, text);
                            return;
                        }
                        if (getViewState(RenderView.this).pageIndex < RenderView.this.getNumPages())
                        {
                            RenderView.this.scrollByPage(true, false);
                            setPendingLinkIndex(RenderView.this, 3);
                            return;
                        }
                        RenderView.this.stopSpeaking();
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
                    RenderView.this.stopSpeaking();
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
        Vector strokes;
        Vector points;

        // text annotation
        if (selectionRange != null)
        {
            TextFragment block =
                viewState.document.getTextFragment(selectionRange, true, false, viewState.pageIndex);
            strokes = block.rects;
            points = block.orientations;
        }
        // freehand
        else if (activeSelector.getType() == 3)
        {
            Vector strList = ((FreehandTool) activeSelector).getStrokes();
            if ((strList != null) && !strList.isEmpty())
            {
                strokes = new Vector();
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

        reset(false);
        resetTool(false);

        if (strokes != null)
        {
            PdfAnnotation pdfAnnot =
                PdfAnnotation.create(type, title, "", strokes, points, viewState.pageIndex, getToolbarIcon(type),
                    getMetricInt(type), getMetricFloat(type), getDensityFloat(type),
                    viewState.document.getAnnotationManager());
            viewState.document.getAnnotationManager().addAnnotation(pdfAnnot);
            pdfAnnot.setContents(contents);

            // In read mode pages are re-rendered so the new annotation shows. Otherwise a type 7
            // annotation with special drawing and no custom border opens its text editor at once.
            if (viewState.readMode)
            {
                viewState.document.refreshPage(viewState.pageIndex,
                    viewState.pageView.zoomFactor, viewState.pageView.dpiX);
            }
            else if (pdfAnnot.isSpecialDraw() && !pdfAnnot.isCustomBorder() && pdfAnnot.getTypeCode() == 7)
            {
                // Show the annotation text editor immediately
                activeSelector = new AnnotSelector(this, pdfAnnot, true);
                resetInteractionMode();
            }
        }

        viewState.pageView.resetLayout(true);
        viewState.pageView.drawAt(null, viewState.scrollPosition, getPageMsg(), true,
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

        if (viewState.pageView != null)
        {
            RectF screen = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
            Matrix m = getPageMatrix(viewState.pageIndex);
            RectF tmp = new RectF();

            Vector rects = block.rects;
            int count = rects.size();
            for (int i = 0; i < count; i++)
            {
                XYRect xyrect = (XYRect) rects.elementAt(i);
                m.mapRect(tmp, xyrect.toRectF());
                RectF visible = new RectF(screen);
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
        int[] items = new int[isNoteEnabled() ? 3 : 2];
        items[0] = ResourceHelper.getStringResId("tfp_misc_search");
        items[1] = ResourceHelper.getStringResId("tfp_misc_select_all");
        if (isNoteEnabled())
        {
            items[2] = ResourceHelper.getStringResId("tfp_misc_sticky_note");
        }
        (contextMenu = new ContextMenuPopup(this, items, null, null, false, 1, new ContextMenuPopup.ItemClickListener()
        {
            @Override
            public void onItemClick(int id, String text)
            {
                RenderView.this.dismissPopup();
                if (id == ResourceHelper.getStringResId("tfp_misc_search"))
                {
                    String searchText = selectedTextOf(RenderView.this);
                    ((Hpdf) getViewContext(RenderView.this)).showSearch(searchText);
                    RenderView.this.resetTool(false);
                    return;
                }
                if (id == ResourceHelper.getStringResId("tfp_misc_select_all"))
                {
                    RenderView.this.resetTool(false);
                    RenderView.this.selectAll();
                    return;
                }
                if (id == ResourceHelper.getStringResId("tfp_misc_sticky_note"))
                {
                    // The permission check comes before the read-mode check, so a protected
                    // document always reports the permission message.
                    if (!getViewState(RenderView.this).document.isCommentAllowed())
                    {
                        ViewerUtils.showAlertResource(getViewContext(RenderView.this),
                            ResourceHelper.getStringResId("tfp_security_comments"), false);
                        RenderView.this.resetTool(false);
                        return;
                    }
                    if (getViewState(RenderView.this).readMode)
                    {
                        ViewerUtils.showAlertResource(getViewContext(RenderView.this),
                            ResourceHelper.getStringResId("tfp_err_create_page_comment"), false);
                        RenderView.this.resetTool(false);
                        return;
                    }
                    RenderView.this.showNoteDialog(null);
                }
            }
        })).setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                setContextMenu(RenderView.this, null);
            }
        });
        contextMenu.showNear(new Point(centerX, top), new Point(centerX1, bottom), -1, -1);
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
                    addAnnotationTo(view, 1,
                        getViewResources(view).getString(ResourceHelper.getStringResId("tfp_misc_sticky_note")), text, -256);
                }
            });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface di)
            {
                RenderView.this.scheduleRendering();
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
        int kind = link_block.type;
        if (kind == 3)
        {
            LinkAction action = (LinkAction) link_block.action;
            if (action instanceof LocalGoToAction)
            {
                PageSizeInfo ps = new PageSizeInfo((LocalGoToAction) action, viewState.document);
                if (ps.hasPage())
                {
                    goToPageWithMode(ps.getPageNumber(), 9, ps.computeSize(), 0, true);
                    return;
                }
            }
            else if (action instanceof NamedAction)
            {
                String head = ((NamedAction) action).getName();
                int page = viewState.pageIndex;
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
                    goToPageWithMode(page, 9, new Point2(0, viewState.document.getPageOffset(page)), 0,
                        true);
                }
                catch (BadPageNumException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        else if (kind == 4)
        {
            openUri(link_block.url);
        }
    }

    /**
     * Shows the context menu of the text selection.
     * 
     * @param isFullSize
     *            passed on to showContextMenu.
     */
    public final void showSelectionMenu(boolean isFullSize)
    {
        showContextMenu(isFullSize, null);
    }
	/** Duration of the page curl animation in milliseconds. */
	private static final int FLING_MILLIS = 750;
	public boolean doneLoading;
	public boolean restarting;
	public boolean textSelected;
	public boolean historyPending;
	public boolean redrawRequest;
	public PageOverlay pageOverlay;
	public SelectionHandler selectionHandler;
	public ScrollAnimator autoScroller;

	public final void pageCurlAction(boolean flingedLeft) {
		ViewerState state = this.viewState;
		int nextPageNo = state.pageIndex;
		if (flingedLeft) {
			if (state.readMode && state.pageView.nextAnchor(state.scrollPosition) != null) {
				inputLocked = true;
				viewRect = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
				viewState.scrollPosition = viewState.pageView.nextAnchor(viewState.scrollPosition);
			} else if (viewState.pageIndex < getNumPages()) {
				inputLocked = true;
				if (viewState.readMode) {
					viewRect = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
				} else {
					// Outside read mode it curls only the page area, converted from layout to screen
					// coordinates.
					viewRect = viewState.pageView.getPageRect(viewState.pageIndex).toRectF();
					viewRect.offset(-viewState.scrollPosition.x, -viewState.scrollPosition.y);
				}
				nextPageNo = viewState.pageIndex + 1;
				XYRect nextRect = viewState.pageView.getPageRect(nextPageNo);
				viewState.scrollPosition.x = nextRect.x - (getClientWidth() - nextRect.width) / 2;
			}
			if (inputLocked) {
				Bitmap pageBitmap = viewState.pageView.pageBitmap;
				highlightBitmap = pageBitmap;
				currentPageBitmap = pageBitmap.copy(pageBitmap.getConfig(), false);
			}
		} else {
			if (state.readMode && state.pageView.previousAnchor(state.scrollPosition) != null) {
				inputLocked = true;
				viewRect = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
				viewState.scrollPosition = viewState.pageView.previousAnchor(viewState.scrollPosition);
			} else if (viewState.pageIndex > 1) {
				inputLocked = true;
				if (viewState.readMode) {
					viewRect = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
				} else {
					viewRect = viewState.pageView.getPageRect(viewState.pageIndex).toRectF();
					viewRect.offset(-viewState.scrollPosition.x, -viewState.scrollPosition.y);
				}
				nextPageNo = viewState.pageIndex - 1;
				XYRect nextRect = viewState.pageView.getPageRect(nextPageNo);
				viewState.scrollPosition.x = nextRect.x - (getClientWidth() - nextRect.width) / 2;
			}
			if (inputLocked) {
				Bitmap pageBitmap = viewState.pageView.pageBitmap;
				highlightBitmap = pageBitmap.copy(pageBitmap.getConfig(), false);
				currentPageBitmap = viewState.pageView.pageBitmap;
			}
		}
		if (inputLocked) {
			anchorPoint.set((int) viewRect.right, (int) viewRect.bottom);
			pointB.set((int) viewRect.right, (int) viewRect.bottom - 1);
			int cur_prio = Thread.currentThread().getPriority();
			Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
			int prev_prio = viewState.document.setRenderPriority(1);
			DecelerateInterpolator ipo = new DecelerateInterpolator();
			float duration = viewRect.height() / 3.0F;
			float factor = (float) (duration / Math.pow(0.5, 2.0));
			long startTime = System.currentTimeMillis();
			for (; viewState != null && viewState.document != null; ) {
				float f = ipo.getInterpolation(Math.min(1.0F,
						(float) (System.currentTimeMillis() - startTime) / FLING_MILLIS));
				if (f < 1.0F) {
					if (!flingedLeft) {
						f = 1.0F - f;
					}
					int x = (int) (viewRect.right - viewRect.width() * 2.0F * f);
					int y = (int) (viewRect.bottom - duration + (int) (Math.pow(f - 0.5F, 2.0) * factor)) - 1;
					pointB.set(x, y);
					invalidate();
				} else {
					break;
				}
			}
			inputLocked = false;
			// Moving between anchors inside a page in read mode leaves nextPageNo unchanged, so no page
			// switch happens.
			if (nextPageNo != viewState.pageIndex) {
				gotoPage(nextPageNo, null, false, true);
			}
			Thread.currentThread().setPriority(cur_prio);
			viewState.document.setRenderPriority(prev_prio);
		}
	}

	public void goToPageWithMode(int page, int mode, Object modeArg, int modeExtra, boolean saveHistory) {
		if (saveHistory) {
			pushViewState();
		}
		viewState.scrollRequest.set(mode, modeArg, modeExtra);
		gotoPage(page, null, false, true);
		historyPending = false;
	}

	/**
	 * Show context menu when text is selected.
	 */
	public final void showContextMenu(boolean isFullSize, Point begin) {
		int i = 0;
		Rect rect = new Rect(0, 0, getClientWidth(), getClientHeight());
		int visibleLeft = getClientWidth();
		int leftX = rect.centerX();
		int visibleTop = getClientHeight();
		int rightX = rect.centerX();
		ViewerState state = this.viewState;
		Enumeration rects = state.document.getTextFragment(selectionRange, false, state.readMode, state.pageIndex).rects
				.elements();
		boolean hit = false;
		int visibleBottom = 0;
		int visibleRight = 0;
		while (rects.hasMoreElements()) {
			Rect location = pageRectToScreen(viewState.pageIndex, (XYRect) rects.nextElement());
			if (location.intersect(rect)) {
				if (location.left < visibleLeft) {
					visibleLeft = location.left;
				}
				if (location.right > visibleRight) {
					visibleRight = location.right;
				}
				if (location.top < visibleTop) {
					leftX = location.centerX();
					visibleTop = location.top;
				}
				if (location.bottom > visibleBottom) {
					rightX = location.centerX();
					visibleBottom = location.bottom;
				}
				hit = true;
			}
		}
		if (hit) {
			int numActions = 2;
			if (highlightBitmap2 != null) {
				visibleBottom += highlightBitmap2.getHeight() * 2 / 3;
				visibleTop -= highlightBitmap2.getHeight() / 4;
			}
			int[] actions;
			int[] icons;
			String[] tags;
			if (isFullSize) {
				actions = new int[3];
				icons = new int[3];
				tags = new String[3];
				actions[0] = ResourceHelper.getStringResId("tfp_misc_sticky_note");
				icons[0] = ResourceHelper.getDrawableResId("tfp_ic_context_menu_stickynote");
				tags[0] = "sticky";
				actions[1] = ResourceHelper.getStringResId("tfp_misc_underline");
				icons[1] = ResourceHelper.getDrawableResId("tfp_ic_context_menu_underline");
				tags[1] = "underline";
				actions[2] = ResourceHelper.getStringResId("tfp_misc_crossout");
				icons[2] = ResourceHelper.getDrawableResId("tfp_ic_context_menu_crossout");
				tags[2] = "crossout";
			} else {
				actions = null;
				icons = null;
				tags = null;
			}
			if (actions == null) {
				if (canEdit(true)) {
					numActions = 4;
				}
				ModuleActivity app = (Hpdf) context;
				if (app == null) {
					return;
				}

				if (app.isPreventCopyNPaste()) {
					numActions--;
				}

				actions = new int[numActions];
				icons = new int[numActions];
				tags = new String[4];
				if (!app.isPreventCopyNPaste()) {
					actions[0] = ResourceHelper
							.getStringResId("tfp_misc_copy");
					icons[0] = ResourceHelper
							.getDrawableResId("tfp_ic_context_menu_copy");
					tags[0] = "copy";
					i = 1;
				}

				if (canEdit(true)) {
					actions[i] = ResourceHelper
							.getStringResId("tfp_misc_highlight");
					icons[i] = ResourceHelper
							.getDrawableResId("tfp_ic_context_menu_highlight");
					tags[i] = "highlight";
					i++;
				}

				actions[i] = ResourceHelper.getStringResId("tfp_misc_search");
				icons[i] = ResourceHelper
						.getDrawableResId("tfp_ic_context_menu_search");
				int next = i + 1;
				tags[i] = "search";

				if (canEdit(true)) {
					actions[next] = ResourceHelper.getStringResId("tfp_misc_more");
					tags[next] = "more";
				}
			}

			(contextMenu = new ContextMenuPopup(this, actions, icons, tags, false, 4, new ContextMenuPopup.ItemClickListener() {
				@Override
				public void onItemClick(int id, String tag) {
					RenderView.this.dismissPopup();
					if (tag.equals("copy")) {
						if (RenderView.getViewState(RenderView.this).document.canCopy()) {
							RenderView.copySelection(RenderView.this);
						} else {
							ViewerUtils.showAlertResource(RenderView.getViewContext(RenderView.this),
									ResourceHelper.getStringResId("tfp_security_copy"), false);
						}
					} else if (tag.equals("highlight")) {
						if (RenderView.getViewState(RenderView.this).document.isCommentAllowed()) {
							RenderView view = RenderView.this;
							RenderView.addAnnotationTo(view, 2, view.getSelectedText(), null, Color.YELLOW);
						} else {
							ViewerUtils.showAlertResource(RenderView.getViewContext(RenderView.this),
									ResourceHelper.getStringResId("tfp_security_comments"), false);
						}
					} else if (tag.equals("underline")) {
						if (RenderView.getViewState(RenderView.this).document.isCommentAllowed()) {
							RenderView view = RenderView.this;
							RenderView.addAnnotationTo(view, 3, view.getSelectedText(), null, Color.GREEN);
						} else {
							ViewerUtils.showAlertResource(RenderView.getViewContext(RenderView.this),
									ResourceHelper.getStringResId("tfp_security_comments"), false);
						}
					} else if (tag.equals("crossout")) {
						if (RenderView.getViewState(RenderView.this).document.isCommentAllowed()) {
							RenderView view = RenderView.this;
							RenderView.addAnnotationTo(view, 4, view.getSelectedText(), null, Color.RED);
						} else {
							ViewerUtils.showAlertResource(RenderView.getViewContext(RenderView.this),
									ResourceHelper.getStringResId("tfp_security_comments"), false);
						}
					} else if (tag.equals("search")) {
						String text = RenderView.this.getSelectedText();
						RenderView.this.reset(true);
						((Hpdf) RenderView.getViewContext(RenderView.this)).showSearch(text);
					} else if (tag.equals("more")) {
						RenderView.setRenderFlag(RenderView.this, true);
					} else if (tag.equals("sticky")) {
						// sticky note
						if (!RenderView.getViewState(RenderView.this).document.isCommentAllowed()) {
							ViewerUtils.showAlertResource(RenderView.this.getContext(),
									ResourceHelper.getStringResId("tfp_security_comments"), false);
						} else if (RenderView.getViewState(RenderView.this).readMode) {
							ViewerUtils.showAlertResource(RenderView.getViewContext(RenderView.this),
									ResourceHelper.getStringResId("tfp_err_create_page_comment"), false);
						} else {
							String sig = RenderView.this.getSelectedText();
							RenderView.this.showNoteDialog(sig);
						}
					}
				}
			})).setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					RenderView.setContextMenu(RenderView.this, null);
				}
			});

			if (begin != null) {
				contextMenu.showNear(begin, begin, visibleLeft, visibleRight);
			} else {
				contextMenu.showNear(new Point(leftX, visibleTop), new Point(rightX, visibleBottom), visibleLeft, visibleRight);
			}
		}
	}

	public boolean canHandleKey(int keyCode) {
		return false;
	}

	public void gotoPage(int page, Point2 offset, boolean useLayoutOffset, boolean updateBar) {
		if (!(activeSelector instanceof FreehandTool)) {
			try {
				if (this.viewState.pageIndex != page) {
					reset(false);
					resetTool(false);
					ScrollAnimator scroller = autoScroller;
					if (scroller != null && scroller.isScrolling()) {
						autoScroller.abort();
					}
					selectedIndex = -1;
					textSelected = false;
					PageOverlay overlay = this.pageOverlay;
					if (overlay != null) {
						overlay.setItem(null);
					}
					if (isScrollMode()) {
						ViewerState current = this.viewState;
						if (current.pageIndex != 0 && current.pageView.isLayoutChanged()) {
							this.viewState.fitMode = 0;
						}
					}
					ViewerState state = this.viewState;
					state.pageShown = false;
					state.textExtracted = false;
					state.linksLoaded = false;
					state.annotsLoaded = false;
					state.formsLoaded = false;
					state.pageIndex = page;
					onPageChanged(page);
					((Hpdf) context).invalidateOptionsMenu();
				}
				Point2 target = useLayoutOffset
						? new Point2(-this.viewState.pageView.getMarginX(), -this.viewState.pageView.getMarginY()) : offset;
				ViewerState state = this.viewState;
				boolean cached = state.readMode;
				applyViewState(cached, cached ? state.cachedFitMode : state.fitMode, target, 2);
				if (!this.viewState.pageShown) {
					resetScroll(0);
				}
				int mode = this.viewState.scrollRequest.getRequestType();
				// Read mode and modes 2, 3 and 4 fit the page to the view.
				boolean fitToView = this.viewState.readMode || mode == 2 || mode == 3 || mode == 4;
				DisplayMetrics metrics = new DisplayMetrics();
				((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
				ViewerState current = this.viewState;
				PageRenderer document = current.document;
				PageView layout = current.pageView;
				document.setViewport(page, layout.scrollPosition.x, layout.scrollPosition.y, layout.viewWidth, layout.viewHeight,
						metrics.widthPixels, metrics.heightPixels, current.readMode, fitToView);
				postInvalidate();
				if (updateBar) {
					updateToolbar(false);
				}
				((Hpdf) context).startSearchWithSearchKey();
			} catch (NullPointerException e) {
				// ignored
			}
		}
	}

	public void resetInteractionMode() {
		dismissPopup();
		// Nothing is re-shown while a highlight is active. Otherwise a selection range takes
		// precedence over the selector's menu.
		if (activeHighlight == null) {
			if (selectionRange != null) {
				showSelectionMenu(false);
			} else if (activeSelector.getType() == 4) {
				if (ViewerUtils.isActionBarMenuStyle(getResources()))
					updateActionBar();
				else
					showAnnotationMenu();
			} else if (activeSelector.getType() == 3) {
				if (ViewerUtils.isActionBarMenuStyle(getResources()))
					updateActionBar();
				else
					showDrawingMenu();
			} else if (activeSelector.getType() == 1) {
				showContextMenu();
			}
		}
		invalidate();
	}

	public void setAnnotPropCancel() {
		resetTool(false);
		setDrawMode(0);
		invalidate();
		((Hpdf) context).showGalleryViews(true);
	}

	public void setAnnotPropColor() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			PdfAnnotation annot = ((AnnotSelector) selector).getAnnot();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			if (annot.getTypeCode() == 7) {
				String[] items = {resources.getString(ResourceHelper.getStringResId("tfp_misc_color")),
						resources.getString(ResourceHelper.getStringResId("tfp_misc_fill_color"))};
				AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
				builder.setTitle(ResourceHelper.getStringResId("tfp_misc_color"));
				builder.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							RenderView.showColorPickerFor(RenderView.this, annot, 1);
							return;
						}
						RenderView.showColorPickerFor(RenderView.this, annot, 2);
					}
				});
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						RenderView.this.resetInteractionMode();
					}
				});
				builder.show();
				return;
			}
			showColorDialog(annot, 1);
		}
	}

	public void setAnnotPropDelete() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			PdfAnnotation annot = ((AnnotSelector) selector).getAnnot();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			try {
				viewState.document.getAnnotationManager().removeAnnotation(annot);
				resetTool(true);
				refreshAnnotations();
			} catch (Exception e) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_err_operation_failed"), false);
			}
		}
	}

	public void setAnnotPropDone() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof FreehandTool) {
			Vector shapes = ((FreehandTool) selector).getStrokes();
			if (shapes != null && !shapes.isEmpty()) {
				addAnnotation(18, resources.getString(ResourceHelper.getStringResId("tfp_misc_pencil")), null,
						ViewerPrefs.getFreehandColor(getContext()));
				resetTool(false);
				((Hpdf) context).showGalleryViews(true);
				invalidate();
			}
		}
	}

	public void setAnnotPropFontsize() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			PdfAnnotation annot = ((AnnotSelector) selector).getAnnot();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			showFontSizeDialog(annot);
		}
	}

	public void setAnnotPropNote() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			PdfAnnotation annot = ((AnnotSelector) selector).getAnnot();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			NoteEditDialog dialog = new NoteEditDialog(getContext(), annot.getContents(), false, new NoteEditDialog.NoteEditListener() {
				@Override
				public void onConfirm(String text) {
					annot.setContents(text);
				}
			});
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					RenderView.this.resetInteractionMode();
				}
			});
			dialog.show();
		}
	}

	public void setAnnotPropTextBox() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			PdfAnnotation annot = ((AnnotSelector) selector).getAnnot();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			NoteEditDialog dialog = new NoteEditDialog(getContext(), annot.getContents(), false, new NoteEditDialog.NoteEditListener() {
				@Override
				public void onConfirm(String text) {
					annot.setContents(text);
				}
			});
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					RenderView.this.resetInteractionMode();
				}
			});
			dialog.setTitle(ResourceHelper.getStringResId("tfp_misc_text_box"));
			dialog.show();
		}
	}

	public void setAnnotPropThickness() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			PdfAnnotation annot = ((AnnotSelector) selector).getAnnot();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			showThicknessDialog(annot);
		}
	}

	public void setAnnotPropUndo() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof FreehandTool) {
			Vector shapes = ((FreehandTool) selector).getStrokes();
			if (shapes != null && !shapes.isEmpty()) {
				// drop the most recent stroke
				shapes.removeElementAt(shapes.size() - 1);
				invalidate();
				resetInteractionMode();
			}
		}
	}
	public int touchStartX;
	public int drawMode;
	public int touchStartY;
	public boolean zooming;
	public boolean scrolling;
	public RenderHelper renderHelper = new RenderHelper(this);
	public boolean flinging;
	public boolean longPressed;
	public int findColor;
	public Handler handler;
	public long lastEventTime;
	public PageController pageController;
	
	public void setDrawMode(int toolMode) {
		drawMode = toolMode;
		
		if(activeSelector == null) return;
		
        if(pageToast == null){
            pageToast = Toast.makeText(context, ResourceHelper.getStringResId("tfp_toast_drawing_msg"), Toast.LENGTH_SHORT);
            
        }
		pageToast.setText(ResourceHelper.getStringResId("tfp_toast_drawing_msg"));
		// Save pending freehand strokes before switching tools
		if (this.activeSelector.getType() == 3 && !this.activeSelector.isDrawn()) {
			Vector vector = ((FreehandTool) this.activeSelector).getStrokes();
			if (this.resources != null && vector != null && !vector.isEmpty()) {
				String s = this.resources.getString(
						ResourceHelper.getStringResId("tfp_misc_pencil"));
				addAnnotation(18, s, null,
						ViewerPrefs.getDrawingColor(this.getContext()));
				this.resetInteractionMode();
			}
		}

		reset(false);
		dismissPopup();
		updateActionBar2();
		this.activeSelector.setStateAndRedraw(true);

		if (toolMode == 0) {
			this.activeSelector = new InteractionMode(this);
		} else if (toolMode == 2) {
			pageToast.show();
            this.activeSelector = new FreehandTool(this);
            updateActionBar();
		} else if (toolMode == 1) {
	          resetTool(false);
	            Point aSelectionStart = toPagePoint(this.viewState.pageIndex, getWidth() / 2, getHeight() / 2);
	            this.activeSelector = new PointerTool(this, aSelectionStart, null);
	            showNoteDialog(null);
		 } else if (toolMode == 3) {
			 pageToast.show();
			 this.activeSelector = new DrawableShape(this, 0,
	          ViewerPrefs.getDrawingWidth(getContext()), ViewerPrefs.getDrawingColor(getContext()), 0,
	          new DrawableShape.ShapeListener() {
	            @Override
	            public void onShapeCompleted(DrawableShape paramDrawableShape) {
	                String str = RenderView.this.getResources().getString(ResourceHelper.getStringResId("tfp_misc_rectangle"));
	                RenderView.addAnnotationTo(RenderView.this, 12, str, null, ViewerPrefs.getDrawingColor(RenderView.this.getContext()));
	            }
	          });
		 } else if (toolMode == 4) {
			 pageToast.show();
          this.activeSelector = new DrawableShape(this, 1,
              ViewerPrefs.getDrawingWidth(getContext()), ViewerPrefs.getDrawingColor(getContext()), 0,
              new DrawableShape.ShapeListener() {
                @Override
                public void onShapeCompleted(DrawableShape paramDrawableShape) {
                    String str = RenderView.this.getResources().getString(ResourceHelper.getStringResId("tfp_misc_oval"));
                    RenderView.addAnnotationTo(RenderView.this, 13, str, null, ViewerPrefs.getDrawingColor(RenderView.this.getContext()));
                }
               });
		 } else if (toolMode == 5) {
			 pageToast.show();
          this.activeSelector = new DrawableShape(this, 2,
              ViewerPrefs.getDrawingWidth(getContext()), ViewerPrefs.getDrawingColor(getContext()), 0,
              new DrawableShape.ShapeListener() {
                @Override
                public void onShapeCompleted(DrawableShape paramDrawableShape) {
                    String str = RenderView.this.getResources().getString(ResourceHelper.getStringResId("tfp_misc_line"));
                    RenderView.addAnnotationTo(RenderView.this, 10, str, null, ViewerPrefs.getDrawingColor(RenderView.this.getContext()));
                }
               });
		 } else if (toolMode == 6) {
			 pageToast.show();
          this.activeSelector = new DrawableShape(this, 3,
              ViewerPrefs.getDrawingWidth(getContext()), ViewerPrefs.getDrawingColor(getContext()), 0,
              new DrawableShape.ShapeListener() {
                @Override
                public void onShapeCompleted(DrawableShape paramDrawableShape) {
                    String str = RenderView.this.getResources().getString(ResourceHelper.getStringResId("tfp_misc_line"));
                    RenderView.addAnnotationTo(RenderView.this, 11, str, null, ViewerPrefs.getDrawingColor(RenderView.this.getContext()));
                }
               });
		 } else if (toolMode == 7) {
			 pageToast.show();
          this.activeSelector = new DrawableShape(this, 0,
              ViewerPrefs.getTextBoxBorderWidth(getContext()), ViewerPrefs.getTextBoxTextColor(getContext()),
              ViewerPrefs.getTextBoxFillColor(getContext()), new DrawableShape.ShapeListener() {
                @Override
                public void onShapeCompleted(DrawableShape paramDrawableShape) {
                    String str = RenderView.this.getResources().getString(ResourceHelper.getStringResId("tfp_misc_text_box"));
                    RenderView.addAnnotationTo(RenderView.this, 7, str, null, 0);
                }
               });
        } 

		((Hpdf)this.context).invalidateOptionsMenu();
	}

	public void setFindBar(FindBar findbar) {
		if (findbar != null) {
			this.findBar = findbar;
			findbar.setRenderView(this);
		}
	}

	public void setFindColor(int color) {
		this.findColor = color;
	}

	public void setFindRange(IntRange intrange) {
		this.findRange = intrange;
	}

	@Override
	public void setLayoutDirection(int layoutDirection) {
		super.setLayoutDirection(layoutDirection);
		releaseResources();
	}
	
	public void setReadMode(boolean readMode) {
		reset(false);
		resetTool(false);
		if (!readMode) {
			this.viewState.mode = Math.max(this.getZoomLevel(), this.viewState.pageView.fitPageScale());
		}
		ViewerState state = viewState;
		applyViewState(readMode, (readMode ? state.defaultZoom : state.mode), null, 0);
		invalidate();
	}
	
	
	public void setToolBar(ToolBar toolbar) {
		this.toolBar = toolbar;
		toolbar.zoomControls
				.setOnZoomInClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view)
					{
						RenderView.getToolBar(RenderView.this).fadeVisibility(true);
						RenderView.this.zoomIn();
					}
				});
		this.toolBar.zoomControls
				.setOnZoomOutClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view)
					{
						RenderView.getToolBar(RenderView.this).fadeVisibility(true);
						RenderView.this.zoomOut();
					}
				});

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		invalidate();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHolder = holder;
		canDraw = true;

		invalidate();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		canDraw = false;
	}
	
	public boolean handleBackPress() {
		DebugLog.d("pdf backpress");
		return handleBackPressed(true);
	}
	
	public void openUri(String uri) {
		try
        {
            Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
            context.startActivity(localIntent);
        }
        catch(Exception e) { }
	}

	public final void showThicknessDialog(final PdfAnnotation annotation) {
		int length = 6;
		if (annotation.getTypeCode() == 7) {
			length = 7;
		}
		
		String[] items = new String[length];
		int index = 0;
		
		if (annotation.getTypeCode() == 7) {
			items[index++] = resources.getString(ResourceHelper.getStringResId("tfp_misc_no_border"));
		}
		items[index++] = resources.getString(ResourceHelper.getStringResId("tfp_misc_05_point"));
		items[index++] = resources.getString(ResourceHelper.getStringResId("tfp_misc_1_point"));
		items[index++] = resources.getString(ResourceHelper.getStringResId("tfp_misc_2_points"));
		items[index++] = resources.getString(ResourceHelper.getStringResId("tfp_misc_3_points"));
		items[index++] = resources.getString(ResourceHelper.getStringResId("tfp_misc_5_points"));
		items[index++] = resources.getString(ResourceHelper.getStringResId("tfp_misc_9_points"));
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(ResourceHelper.getStringResId("tfp_misc_thickness"));
		
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				// Without the "no border" entry the list starts at the 0.5 point item
				if (annotation.getTypeCode() != 7) {
					which += 1;
				}
				
				float thickness = 1.0f;
				switch (which) {
					case 0: thickness = 0; break;
					case 1: thickness = 0.5f; break;
					case 2: thickness = 1.0f; break;
					case 3: thickness = 2.0f; break;
					case 4: thickness = 3.0f; break;
					case 5: thickness = 5.0f; break;
					case 6: thickness = 9.0f; break;
				}
				
				if (annotation.getTypeCode() == 7) {
					ViewerPrefs.setTextBoxBorderWidth(getContext(), thickness);
				} else if(annotation.getTypeCode() == 18){
					ViewerPrefs.setFreehandWidth(getContext(), thickness);
				}
				else{
					ViewerPrefs.setDrawingWidth(getContext(), thickness);
				}
				annotation.setBorderWidth(thickness);
				RenderView.this.activeSelector.reset();
				reloadDocumentView();
				resetInteractionMode();
			}
		});
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				resetInteractionMode();
			}
		});
		
		builder.show();
	}
	
	public void startLoading() {
		if (!documentOpen || !viewState.isLoaded || viewState.isClosed || loadThread != null) { return; }
		
		linkCollection.setPages(null);
		
		loadThread = new Thread() {
			@Override
			public void run() {
				try {
					Vector annotations = getViewState(RenderView.this).document.loadAnnotations(getViewState(RenderView.this).readMode, getViewState(RenderView.this).pageIndex);
					getLinkCollection(RenderView.this).setPages(annotations);
					if (getLinkCollection(RenderView.this).hasPages() && getSelectedIndex(RenderView.this) != -1) {
						getViewState(RenderView.this).messageHandler.sendEvent(18, getViewState(RenderView.this).pageIndex);
					}	
					getViewState(RenderView.this).isClosed = true;
				} catch (Exception e) {
					return;
				} catch (OutOfMemoryError e) {
					return;
				} finally {
					setLoaderThread(RenderView.this, null);					
				}
			}
		};
		
		loadThread.start();
	}

	public void updateActionBar2() {

		if (ViewerUtils.isActionBarMenuStyle(getResources())) {
            if (this.context == null || ((Hpdf)this.context) == null) return;

            Hpdf document = (Hpdf)this.context;

            Hpdf.MenuSetStatus = 512;
        
            document.getActionBar().setDisplayHomeAsUpEnabled(true);
            document.getActionBar().setDisplayShowTitleEnabled(true);
            document.invalidateOptionsMenu();
        }
    }

	public final void positionToast(Toast toast) {
		final Rect visibleRect = new Rect();

		int activityHeaderSize = ((Hpdf) this.context).getActionBarHeight();
		View visible = getRootView();
		visible.getWindowVisibleDisplayFrame(visibleRect);
		int visibleWidth = visibleRect.right - visibleRect.left;
		int visibleHeight = visibleRect.bottom - visibleRect.top;
		Pair<Integer, Integer> dims = ViewerUtils.getScreenSize(getContext());
		int totalWidth = dims.first, totalHeight = dims.second;

		int adjusthegiht = 100;
		int activityTop = 0, activityLeft = 0, activityRight = 0;
		if (totalWidth > visibleWidth || totalHeight > visibleHeight + adjusthegiht) {
			// calculating the offsets of the visible frame against this view and the screen.
			if (this.getLeft() > visibleRect.left)
				activityLeft = Math.abs(this.getLeft() - visibleRect.left);
			else
				activityLeft = Math.abs(visibleRect.left - this.getLeft());
			if (this.getTop() > visibleRect.top)
				activityTop = Math.abs(this.getTop() - visibleRect.top);
			else
				activityTop = Math.abs(visibleRect.top - this.getTop());

			activityRight = totalWidth - visibleRect.right;

		}

		int xOffset = ViewerUtils.spToPx(context, 13);
		int yOffset = ViewerUtils.spToPx(context, 11);

		int aToastX = 0, aToastY = activityHeaderSize + yOffset + activityTop;
		int aToastGravity = Gravity.LEFT | Gravity.TOP;

		if (ViewerUtils.isRtlLayout()) {
			aToastX = activityLeft + xOffset;

			// Shift past the search panel when it is visible
			View searchPanel = ((Activity) this.context).findViewById(ResourceHelper.getIdResId("tfp_search_tablet_port"));
			if (searchPanel != null && searchPanel.getVisibility() == View.VISIBLE) {
				aToastX += searchPanel.getWidth();
			} else {
				View searchPanelLand = ((Activity) this.context).findViewById(ResourceHelper.getIdResId("tfp_search_tablet_land"));
				if (searchPanelLand != null && searchPanelLand.getVisibility() == View.VISIBLE) {
					aToastX += searchPanelLand.getWidth();
				}
			}

		} else {
			aToastX = activityRight + xOffset;
			aToastGravity = Gravity.RIGHT | Gravity.TOP;

			// Shift past the search panel when it is visible
			View searchPanel = ((Activity) this.context).findViewById(ResourceHelper.getIdResId("tfp_search_tablet_port"));
			if (searchPanel != null && searchPanel.getVisibility() == View.VISIBLE) {
				aToastX += searchPanel.getWidth();
			} else {
				View searchPanelLand = ((Activity) this.context).findViewById(ResourceHelper.getIdResId("tfp_search_tablet_land"));
				if (searchPanelLand != null && searchPanelLand.getVisibility() == View.VISIBLE) {
					aToastX += searchPanelLand.getWidth();
				}
			}
		}

		toast.setGravity(aToastGravity, aToastX, aToastY);
		toast.show();
	}
	

	/**
	 * Applies a new read/zoom state, lays the pages out again and recomputes the scroll position.
	 */
	public void applyViewState(boolean newState, int newMode,
			Point2 scrollPosition, int scrollMode) {

		try {
			ViewerState state = this.viewState;
			boolean orgState = state.readMode;
			boolean aModeChange = false;

			state.readMode = newState;
			if (orgState != newState) {
				aModeChange = true;
			}
			if (newState) {
				state.defaultZoom = newMode;

			} else {
				if (newMode != state.mode) {
					aModeChange = true;
				}
				state.mode = newMode;
			}
			state.pageView.resetLayout(true);

			XYRect rect = null;

			ViewerState s = this.viewState;
			boolean aZoomMode = s.readMode;

			Integer aXScrollTo = null;
			Integer aYScrollTo = null;

			PointF prc = null;

			if (aZoomMode && orgState
					&& scrollPosition == null) {
				rect = s.pageView.getPageRect(s.pageIndex);

				if (isPageRendered()) {
					if(isHorizontalLayout()) {
						aXScrollTo = rect.x - this.viewState.scrollPosition.x;
					} else {
						aYScrollTo = rect.y - this.viewState.scrollPosition.y;
					}
				} else {
					int offset = rect.y - this.viewState.scrollPosition.y;
					int endScroll = rect.y + rect.height - this.viewState.scrollPosition.y;
					int maxOffset = getClientHeight();

					if (offset >= 0 && offset < maxOffset) {
						aYScrollTo = offset;
					} else if (endScroll >= 0 && endScroll < maxOffset){
						endScroll = maxOffset - endScroll;
						aYScrollTo = -endScroll;
					}
				}

			} else {
				if (!aZoomMode && !orgState) {
					PageView view = s.pageView;
					if (view.zoomFactor != 0 && scrollPosition != null) {
						rect = view.getPageRect(s.pageIndex);

						Point2 viewport = this.viewState.scrollPosition;
						prc = new PointF(
								(float) (scrollPosition.x + viewport.x - rect.x)
										/ (rect.width),
								(float) (scrollPosition.y + viewport.y - rect.y)
										/ (rect.height));

					}
				}
			}

			PageView aPageView = this.viewState.pageView;

			aPageView.setViewSize(this.getWidth(), this.getHeight());

			ViewerState aTempState = this.viewState;
			if (aTempState.readMode) {
				int aWidth = this.getWidth(), aHeight = this.getHeight();
				if (!canSelectText()) {
					if (isHorizontalLayout()) {
						aHeight = aHeight - getHorizontalScrollbarHeight();
					}
					if (isDocumentReady()) {
						aWidth = aWidth-getVerticalScrollbarWidth();
					}
				}
				
				ViewerState aaState = this.viewState;
				aaState.pageView.layoutThreePages(
						aaState.defaultZoom,
						aaState.pageIndex, aWidth, aHeight,
						aaState.isZoomEnabled, false);
			} else {
				aTempState.pageView.setZoom(aTempState.mode, aTempState.pageIndex);
			}

			if (aModeChange) {
				DisplayMetrics aDm = new DisplayMetrics();
				((Activity) this.context).getWindowManager()
						.getDefaultDisplay().getMetrics(aDm);

				ViewerState aS = this.viewState;
				aS.document.setViewInfo(aS.pageIndex,
						aS.pageView.dpiX, aS.pageView.dpiY,
						aS.pageView.zoomFactor,
						aS.pageView.zoomFactorY, aDm.widthPixels,
						aDm.heightPixels, aS.readMode);

			}

			Point2 aExtent = this.viewState.pageView.computeExtent();
			int aHeight = this.getHeight();
			int aWidth = this.getWidth();

			this.viewState.isReadOnly = (aExtent.x > aWidth);
			this.viewState.isEncrypted = (aExtent.y > aHeight);

			// When only one direction overflows, the other scrollbar may still take up room
			if (this.viewState.isReadOnly != this.viewState.isEncrypted) {
				if (this.viewState.isReadOnly
						&& aExtent.y > aHeight
								- getScrollbarWH()) {
				this.viewState.isEncrypted = true;
				} else if (this.viewState.isEncrypted
						&& aExtent.x > aWidth
								- getScrollbarWH()) {
				this.viewState.isReadOnly = true;
				}
			}

			rect = this.viewState.pageView
					.getPageRect(this.viewState.pageIndex);

			if (scrollPosition != null
					&& scrollMode == 2) {
				Point2 p2 = this.viewState.scrollPosition;
				p2.x = rect.x + scrollPosition.x;
				p2.y = rect.y + scrollPosition.y;
			} else if (this.viewState.readMode) {
				if (this.viewState.scrollRequest.getValue() != 0
						&& this.viewState.isZoomEnabled) {
					applyScrollRequest();
				} else if (aXScrollTo != null) {
					this.viewState.scrollPosition.x = rect.x - aXScrollTo;
				} else if (aYScrollTo != null) {
					int aYscroll = aYScrollTo;

					if(aYscroll >= 0) {
						this.viewState.scrollPosition.y = rect.y - aYscroll;
					} else {
						this.viewState.scrollPosition.y = rect.y +rect.height - aYscroll - getClientHeight();
					}

                } else {                	
					// When no offset was saved, margins are applied only on entering read mode.
					// Otherwise scrollPosition is left as it was.
					if(!orgState){
                	this.viewState.scrollPosition.x = rect.x
                			- this.viewState.pageView.getMarginX();
                	this.viewState.scrollPosition.y = rect.y
                			- this.viewState.pageView.getMarginY();
					} 
                }
			} else if (this.viewState.scrollRequest
					.getValue() != 0
					&& this.viewState.isZoomEnabled) {				
				applyScrollRequest();
			} else if (prc != null) {

				if (scrollMode == 1) {
					this.viewState.scrollPosition.x = (int) (rect.x + prc.x * rect.width - getClientWidth() / 2);
					this.viewState.scrollPosition.y = (int) (rect.y + prc.y * rect.height - getClientHeight() / 2);
				} else if (scrollMode == 3) {
					Point2 p2 = this.viewState.scrollPosition;
					p2.x = (int) (rect.x + prc.x * rect.width - scrollPosition.x);
					p2.y = (int) (rect.y + prc.y * rect.height - scrollPosition.y);
				}
			} else if (orgState) {
				this.viewState.scrollPosition.x = rect.x 
						- this.viewState.pageView.getMarginX();
				this.viewState.scrollPosition.y = rect.y 
						- this.viewState.pageView.getMarginY();	
			}
			
			if(findController.isSearching()) {
				int count = findController.getResultCount();
				if ( count > 0 && (this.viewState.readMode || orgState != this.viewState.readMode)) {
					String searchText = findController.getSearchText();
					if (searchText != null && searchText.length() > 0) {
						findController.searchAndCount(searchText);
						scrollToHighlight(findController.getMatch(findController.getCurrentIndex()), false);
					}
				}				
			}
			
			if(this.viewState.isClosed) {
	        	if( this.viewState.readMode || orgState != this.viewState.readMode ){	 
	        		this.viewState.isClosed = false;
	        	}
	        }
			
			// Order matters: start the load, clamp the scroll, then push scrollPosition to pageView.
			startLoading();
			clampScrollPosition(null, false);
			ViewerState s2 = this.viewState;
			s2.pageView.setScrollPosition(s2.scrollPosition);

		} catch (Exception e) {
			e.printStackTrace();
		}
		dismissPopup();
		updateZoomButtons();
		onFindStateChanged();
	}

	public void dismissPopup() {
		if (this.contextMenu != null) {
			this.contextMenu.dismiss();			
		}
	}

	public final void speakText(String aText) {
		tts.setOnUtteranceCompletedListener(this);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UID");
		tts.speak(aText, TextToSpeech.QUEUE_FLUSH, params);
		audioState = 2;
	}
	
	public boolean canEdit(boolean checkTempDir) {
		ViewerState state = viewState;
		if (state != null && state.isOpen) {
			if ((state.title != null && !(new File(state.title)).canWrite())) {
				return false;
			} else if (!checkTempDir || state.tempFile == null || state.uri == null) {
				if (state.allowFormFill && AnnotationCache.isEnabled() && state.document != null && state.document.isCommentAllowed()) { 
					return true;
				}
			} else {
				return true;
			}
		}
		return false;
	}
	
	public final boolean hasRenderFlag() {
		return viewState != null
				&& viewState.pageView != null
				&& ((viewState.pageView.getLayoutFlags() & 1) == 1);
	}

	public void setToolMode(int toolMode) {
		reset(true);
		this.toolMode = toolMode;
		if (toolMode == 6) {
			Point p = toPagePoint(viewState.pageIndex, getClientWidth() / 2, getClientHeight() / 2);
			anchorStart.x = anchorEnd.x = p.x;
			anchorStart.y = anchorEnd.y = p.y;
		}
		selectedIndex = -1;		
		invalidate();
	}

	public void resetTool(boolean renderce) {
		if (this.activeSelector != null && !this.activeSelector.isScrollable()) {
			this.activeSelector.setStateAndRedraw(renderce);
			this.activeSelector = new InteractionMode(this);
		}
		dismissPopup();
		updateActionBar2();
	}

	public final boolean canShowPage() {
		return viewState != null && !viewState.readMode && viewState.pageView != null && viewState.pageView.isTwoPage();
	}

	public void initTts() {
		if (tts == null) {
			tts = new TextToSpeech(context, this);
		} else {
			onInit(TextToSpeech.SUCCESS);
		}
	}
	public long lastScaleEndTime;
	public boolean isPinching;
	public int scrollDeltaY;
	public ContextMenuPopup pageState;
	public int zoomValue;
	public int visiblePage;
	public Bitmap startHandleBitmap;
	public BlockRegion blockRegion;
	public BlockSet blockSet;
	public Stack historyStack;
	public Point touchPoint;
	public boolean longPressPending;
	public Point focusPoint;
	public TouchTracker touchTracker;

	public void reset(boolean fadeToolbar) {
        if (toolMode != 0) {
            toolMode = 0;
			blockRegion = null;
			blockSet = null;
			if (fadeToolbar)
				postInvalidate();
		}
		
		updateActionBar2();

        if (!activeSelector.isActive())
			dismissPopup();
	}	
	
	public final boolean isPageRendered() {
		return viewState != null && viewState.readMode && viewState.pageView != null && viewState.pageView.isTwoPage();
	}
	
	/**
	 * Only in continuous mode. Returns false after jumping to the page that holds scrollPosition,
	 * true when nothing changed.
	 */
	public boolean syncPageIndex() {
		ViewerState vs = viewState;
		boolean retVal = true;
		
		if (vs != null && vs.pageView != null && continuous) {
			final int idx = vs.pageView.pageAt(vs.scrollPosition);
			if (idx != viewState.pageIndex) {
				gotoPage( idx,null,false,true);
				retVal = false;
			}
		}
		return retVal;
	}

	// Stops text-to-speech playback and restores the screen orientation it had locked.
	public boolean stopSpeaking() {
		if (audioState != 0) {
			audioState = 0;
			Toast toast = speechToast;
			if (toast != null)
				toast.cancel();
			TextToSpeech speech = tts;
			if (speech != null)
				speech.stop();
			if (orientationLocked) {
				((Activity) context).setRequestedOrientation(savedOrientation);
				orientationLocked = false;
			}
			setKeepScreenOn(false);
			return true;
		}
		return false;
	}
	
	
	public class PageBlockList {
        public Vector pages;

        public synchronized TextFragment getBlock(int page) {
			if (pages == null) {
				XYRect vRect = new XYRect(0, 0, 0, 0);
	        	Vector vPageBlockList = new Vector();
	        	vPageBlockList.addElement(vRect);
	        	return new TextFragment(vPageBlockList, 0);
	        } else {
	        	if (page >= pages.size()) page = pages.size() - 1;
	        	return (TextFragment)pages.elementAt(page);
	        }
		}
				
        public boolean hasPages() {
			synchronized (this) {
				if (pages != null)
					return !pages.isEmpty();
			}
			
			return false;
		}
		
        public synchronized void setPages(Vector pages) {
			if (this.pages != null) {
				this.pages.clear();
				this.pages = null;
			}
			this.pages = pages;
			
		}
		
        public int getPageCount() {
			synchronized (this) {
				if (pages != null)
					return pages.size();
			}
			
			return 0;
		}		
	}
	
	public class GestureListener extends GestureDetector.SimpleOnGestureListener {
		public boolean ignoreTap;
        @Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return super.onDoubleTapEvent(e);
		}
        @Override
        public boolean onDoubleTap(MotionEvent e) {
			if (getViewState(RenderView.this) == null) {
				return false;
			} else if (!getViewState(RenderView.this).readMode) {
				final int zoomValue = getZoomValue(RenderView.this), curPage = getViewState(RenderView.this).pageView.pageIndexAt(new Point2((int)e.getX(), (int)e.getY()));
				Point p = eventToPage(curPage, e);
				final int fwZoom = getOrientationZoomLevel();
				final int nextZoom = Math.min(fwZoom * 2, getViewState(RenderView.this).zoomLevelsWithZero[getViewState(RenderView.this).zoomLevelsWithZero.length - 1]) ;
				
				int initTextZoom = fwZoom;
				if (hasVariablePageSize(RenderView.this))
					initTextZoom = Math.max( fwZoom, getViewState(RenderView.this).pageView.fitScaleForPage(getViewState(RenderView.this).pageIndex));
				if (nextZoom != -1) {
					if (curPage != getViewState(RenderView.this).pageIndex)
						gotoPage(curPage,null,  false, true);
					animateZoom(zoomValue >= nextZoom ? initTextZoom : nextZoom, p);
				}
			}
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}
		
		@Override
		public void onShowPress(MotionEvent e) {
			boolean needsUpdate = false;
			
			int curMode = getLinkIndexAt(RenderView.this, e);
			if (curMode != getSelectedIndex(RenderView.this)) {
				setSelectedIndex(RenderView.this, curMode);
				needsUpdate = true;
			}
			
			if (getSelectedIndex(RenderView.this) != -1) {
				setLongPressReady(RenderView.this, true);
				needsUpdate = true;
			} else if (!isTextSelecting(RenderView.this)) {				
				Message m = Message.obtain();
				m.what = 0;
				m.obj = MotionEvent.obtain(e);
				getLongPressHandler(RenderView.this).sendMessageDelayed(m, ViewConfiguration.getLongPressTimeout());
			}
			
			if (needsUpdate)
				invalidate();	
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			boolean retVal = false;
			final int curMode = getSelectedIndex(RenderView.this);
			
			if (isLongPressReady(RenderView.this) && curMode != -1 && curMode == getLinkIndexAt(RenderView.this, e)) {
				setLongPressReady(RenderView.this, false);
				ignoreTap = true; // Do not punch through to singleTap
				invalidate();				
				setVisiblePage(RenderView.this, getSelectedIndex(RenderView.this));
				retVal = true;
			} else
				retVal = super.onSingleTapUp(e);
			
			return retVal;
		}
		
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (getViewState(RenderView.this) == null || getViewState(RenderView.this).pageView == null || getViewState(RenderView.this).document == null) return false;
			
			if (ignoreTap) {
				ignoreTap = false;
				return true;
			} else if (System.currentTimeMillis() - getLastScrollTime(RenderView.this) < 250)
				return true;

            final boolean wasObjectTapped = activeSelector.isScrollable();
			final boolean clearSelection = getViewState(RenderView.this).isActive && wasObjectTapped && (getContextMenu(RenderView.this) != null || getPendingLinkIndex(RenderView.this) != 0);
			
			if (clearSelection) {
                reset(true);
				return true;
			}

			PdfAnnotation wa = getAnnotationAt(RenderView.this, e);
			if (wa != null && wa.isMarkupType()) {
				resetTool(false);
				activeSelector = new AnnotSelector(
						RenderView.this, wa, false);
				activeSelector.handleTouch(e); // Default touch event will enter
				if (getViewState(RenderView.this).allowFormFill) {
					resetInteractionMode();
				} else {
					invalidate();

					Dialog mD = new PdfImmutableNoteDialog(getContext(),
							wa.getContents(), null);
					mD.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface param) {
							resetTool(true);
						}
					}); 
					mD.show();
				}
				return true;
			}

			if (!activeSelector.isScrollable()) {
				resetTool(true);
				return true;
			}

			if (((Hpdf) getViewContext(RenderView.this)).areGalleryViewsVisible()) {
				((Hpdf) getViewContext(RenderView.this)).showGalleryViews(false);
			} else {
				((Hpdf) getViewContext(RenderView.this)).showGalleryViews(true);
				((Hpdf) getViewContext(RenderView.this)).fastScrollView.setEnabled(false);
			}
			if (getPageToast(RenderView.this) != null)
				getPageToast(RenderView.this).cancel();
			if (getLinkToast(RenderView.this) != null)
				getLinkToast(RenderView.this).cancel();
			
			return true;
		}

		
		@Override
		public boolean onDown(MotionEvent e) {
			RenderView view = RenderView.this;
			setTextSelecting(view, view.gestureScroller.isScrolling());
			
			if (!hasSelectionState(RenderView.this)) {
				RenderView.this.gestureScroller.abort();
				setLayoutDirty(RenderView.this, false);	
			}
			
			return true;
		}
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (System.currentTimeMillis() - getLastScrollTime(RenderView.this) < 250)
				return true;
			else if (getViewState(RenderView.this) != null && getViewState(RenderView.this).isOpen) {
				if (isPageSmaller(RenderView.this, getViewState(RenderView.this).pageIndex)) {
					// With a link shown on the current page, a fling curls the page by direction. A
					// leftward fling passes true.
					curlPage(RenderView.this, velocityX < 0);
					return true;
				} else if (hasSelectionState(RenderView.this)) {
					if (isFindActive(RenderView.this) && Math.abs(velocityY) > Math.abs(velocityX))
						scrollByPage(velocityY < 0, false);
					else if (isRendererBusy(RenderView.this) && Math.abs(velocityX) > Math.abs(velocityY))
						scrollByPage(velocityX < 0, false);
					
					return true;
				} else {
					int minX, maxX, minY, maxY;
					
					if (hasVariablePageSize(RenderView.this)) {
						final int fitPage = getViewState(RenderView.this).pageView.pageAt(getViewState(RenderView.this).scrollPosition),
							      viewPage = getViewState(RenderView.this).pageView.pageAt(getViewport(RenderView.this));

						// When the page holding scrollPosition differs from the page under the
						// viewport, settle on fitPage with animation instead of flinging.
						if (fitPage != viewPage) {
							scrollToPage(fitPage, true);
							return true;
						}
						
						final XYRect rf = getViewState(RenderView.this).pageView.getPageRect(viewPage);
						
						if (isRendererBusy(RenderView.this)) {
							final int vw = getClientWidth();
							minX = getViewState(RenderView.this).scrollPosition.x + vw - rf.x - rf.width - 5;
							maxX = getViewState(RenderView.this).scrollPosition.x - rf.x + 5;
							
							if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) >= 500) {
								if (velocityX > 0 && viewPage > 1) {
									scrollToPage(viewPage - 1, true);
									return true;
								} else if (velocityX < 0 && viewPage < getNumPages()) {
									scrollToPage(viewPage + 1, true);
									return true;
								}
							}
							
							// When the page is narrower than the client width, maxX becomes the
							// offset from the centred position. Example: width 1000, page width
							// 600 at x 100, scrollPosition.x 0 gives a centred left of -100, so maxX
							// is 100. The velocity is then forced to at least 500 toward that
							// offset, or 5 per pixel if larger (100 gives 500), and the far bound
							// is opened.
							if (rf.width < vw) {
								maxX = getViewState(RenderView.this).scrollPosition.x - (rf.x - (vw - rf.width) / 2);
								if (maxX < 0) {
									velocityX = Math.min(-500, maxX * 5);
									minX = maxX;
									maxX = Integer.MAX_VALUE;
								} else if (maxX > 0) {
									velocityX = Math.max(500, maxX * 5);
									minX = Integer.MIN_VALUE;
								} else
									minX = maxX = 0;
							} else if (minX >= 0) {
								velocityX = Math.max(500, minX * 5);
								maxX = minX;
								minX = Integer.MIN_VALUE;
							} else if (maxX <= 0) {
								velocityX = Math.min(-500, maxX * 5);
								minX = maxX;
								maxX = Integer.MAX_VALUE;
							}
							
							// If an open bound is left and isContinuous is false, snap to fitPage
							// without animation and fling with both bounds at zero.
							if (!isContinuous(RenderView.this) && (minX == Integer.MIN_VALUE || maxX == Integer.MAX_VALUE)) {
								scrollToPage(fitPage, false);
								minX = maxX = 0;
							}
							maxY = Integer.MAX_VALUE;
							minY = Integer.MIN_VALUE;
						} else {
							final int vh = getClientHeight();
							minY = getViewState(RenderView.this).scrollPosition.y + vh - rf.y - rf.height - 5;
							maxY = getViewState(RenderView.this).scrollPosition.y - rf.y + 5;
							
							if (Math.abs(velocityY) > Math.abs(velocityX) && Math.abs(velocityY) >= 500) {
								if (velocityY > 0 && viewPage > 1) {
									scrollToPage(viewPage - 1, true);
									return true;
								} else if (velocityY < 0 && viewPage < getNumPages()) {
									scrollToPage(viewPage + 1, true);
									return true;
								}
							}
							
							if (rf.height < vh) {
								maxY = getViewState(RenderView.this).scrollPosition.y - (rf.y - (vh - rf.height) / 2);
								if (maxY < 0) {
									velocityY = Math.min(-500, maxY * 5);
									minY = maxY;
									maxY = Integer.MAX_VALUE;
								} else if (maxY > 0) {
									velocityY = Math.max(500, maxY * 5);
									minY = Integer.MIN_VALUE;
								} else
									minY = maxY = 0;
							} else if (minY >= 0) {
								velocityY = Math.max(500, minY * 5);
								maxY = minY;
								minY = Integer.MIN_VALUE;
							} else if (maxY <= 0) {
								velocityY = Math.min(-500, maxY * 5);
								minY = maxY;
								maxY = Integer.MAX_VALUE;
							}
							
							if (!isContinuous(RenderView.this) && (minY == Integer.MIN_VALUE || maxY == Integer.MAX_VALUE)) {
								scrollToPage(fitPage, false);
								minY = maxY = 0;
							}
							maxX = Integer.MAX_VALUE;
							minX = Integer.MIN_VALUE;
						}
					} else {
						maxX = maxY = Integer.MAX_VALUE;
						minX = minY = Integer.MIN_VALUE;
					}
					
					RenderView.this.gestureScroller.startFling((int)velocityX, (int)velocityY, minX, maxX, minY, maxY);
					return true;
				}
			} else
				return false;
			
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			getLongPressHandler(RenderView.this).removeMessages(0);
			
			if (getViewState(RenderView.this) != null && !hasSelectionState(RenderView.this)) {
				if (getSelectedIndex(RenderView.this) != -1) {
					setSelectedIndex(RenderView.this, -1);
					setLongPressReady(RenderView.this, false);
					invalidate();
				}
				
				if (isPageSmaller(RenderView.this, getViewState(RenderView.this).pageIndex))
					return true;
				else if (getViewState(RenderView.this).isOpen) {
					handleScrollEvent((int)distanceX, (int)distanceY, 6);
					return true;
				}
				
				return true;
			}		
			
			return false;
		}		
	}	
	
	public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		public ScaleGestureListener() {
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			// Stamps the scroll time, which blocks taps and flings for the next 250 ms. Expects
			// viewState and its pageView to be set.
			setLastScrollTime(RenderView.this, System.currentTimeMillis());
			setPinching(RenderView.this, false);
			getViewState(RenderView.this).pageView.resetLayout(true);
			invalidate();
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if (getViewState(RenderView.this) != null && getViewState(RenderView.this).readMode && !hasPageText(getViewState(RenderView.this).pageIndex))
				return false;
			
			final float sf = detector.getScaleFactor();
			applyZoom(RenderView.this, sf);
			refreshSelection(RenderView.this);
			
			if (RenderView.this.isFitWidthZoom() && !((Hpdf)getViewContext(RenderView.this)).areSupportsFastScroll())
				awakenBars(RenderView.this);
			
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			final Point2 pf = new Point2((int)detector.getFocusX(), (int)detector.getFocusY());
			final int curIdx = getViewState(RenderView.this).pageView.pageIndexAt(pf);
			
			if (curIdx != getViewState(RenderView.this).pageIndex)
				gotoPage(curIdx, null, false, true);
			
			setTouchDownPoint(RenderView.this, toPagePoint(getViewState(RenderView.this).pageIndex, pf.x, pf.y));
			
			if (getViewState(RenderView.this).readMode) {
				setMinZoom(RenderView.this, getViewState(RenderView.this).zoomLevels[0]);
				setMaxZoom(RenderView.this, getViewState(RenderView.this).zoomLevels[getViewState(RenderView.this).zoomLevels.length - 1]);
				setPinchZoom(RenderView.this, getViewState(RenderView.this).defaultZoom);
			} else {
				// Outside read mode the lower value is the smaller of zoomLevelsWithZero[1]
				// and the fit scale, so pinching can reach fit even below that level. Index 0 is
				// skipped.
				if (hasVariablePageSize(RenderView.this)) {
					setMinZoom(RenderView.this, Math.min(getViewState(RenderView.this).zoomLevelsWithZero[1], getViewState(RenderView.this).pageView.fitScaleForPage(getViewState(RenderView.this).pageIndex)));
				} else
					setMinZoom(RenderView.this, Math.min(getViewState(RenderView.this).zoomLevelsWithZero[1], getViewState(RenderView.this).pageView.fitPageScale()));

				
				setMaxZoom(RenderView.this, getViewState(RenderView.this).zoomLevelsWithZero[getViewState(RenderView.this).zoomLevelsWithZero.length - 1]);
				setPinchZoom(RenderView.this, getZoomValue(RenderView.this));
			}
			
			setPinching(RenderView.this, true);
			if (getToolBar(RenderView.this)!= null)
			getToolBar(RenderView.this).fadeVisibility(false);
			((Hpdf)getViewContext(RenderView.this)).showGalleryViews(false);
			
			return true;
		}
	}	
	
	public final void releaseResources() {
		ViewerUtils.updateLayoutDirection(getContext());
	}
	public final void logFrameRate() {
		long t = System.currentTimeMillis();
		if (animStartTime < 0) {
			animStartTime = t;
			frameCount = 0;
		} else {
			frameCount++;
			
			if (t - animStartTime > 1000) {
				Log.v("RenderView", 
					"FPS: " + ((frameCount * 1000f) / (t - animStartTime)) +
					" (" + Runtime.getRuntime().freeMemory() / (1024*1024) + "." +
					Runtime.getRuntime().totalMemory() / (1024*1024) + "." +
					Runtime.getRuntime().maxMemory() / (1024*1024) + "." +
					memoryClassMb + ")");
				animStartTime = t;
				frameCount = 0;
			}
		}
	}
}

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

/**
 * Surface view that shows a PDF document and routes touch, long-press, selection, zoom and
 * text-to-speech events into the viewer state. It must be created with a Hpdf context, because the
 * constructor casts the context to it.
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
    public int memoryClass;
    public int lastPageLeft;
    public int displayMode;
    public int pointerCount;
    public boolean pageChanged;
    public Bitmap pageBitmap;
    public Bitmap backBitmap;
    public RectF pageRect;
    public boolean imageSmoothing;
    public boolean surfaceCreated;
    public boolean surfaceReady;
    public ViewerState viewState;
    public com.tf.thinkdroid.pdf.blocker.BlockRegion activeHighlight;
    public com.tf.thinkdroid.pdf.blocker.IntRange blockerGroup;
    public Toast pageToast;
    public com.tf.thinkdroid.pdf.blocker.TextFragment hoverTarget;
    public FindBar findBar;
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
    public Thread renderThread;
    public Thread loadThread;
    public long startTime;
    public ScrollAnimator scrollAnimator = new ScrollAnimator(this);
    public boolean relayout;
    public boolean forceRedraw;
    public int bitmapCacheSize;
    public int scrollOffset;
    public int selectedIndex;
    public PageBlockList linkCollection;
    public Stack history;
    public com.tf.thinkdroid.pdf.render.Point2 scrollOrigin;
    public int gestureMode;
    public Point touchDownPoint;
    public boolean selecting;
    public boolean inDrawing;
    public Point selectionStart;
    public Point selectionEnd;
    public int toolMode;
    public Point handleStart;
    public Point handleEnd;
    public Point dragAnchor;
    public Point dragOffset;
    public boolean draggingStart;
    public boolean draggingEnd;
    public int pendingPage;
    public Handler uiHandler;
    public boolean animationActive;
    public Handler longPressHandler;
    public long lastFrameTime;
    public long frameCount;
    public Context context;
    public Resources resources;
    public TouchTracker documentRenderer;
    public SurfaceHolder holder;
    public FindController blockerSet;
    public InteractionMode activeSelector;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public Bitmap bitmap2;
    public Bitmap bitmap3;

    public RenderView(Context hostContext, AttributeSet attrs) {
        super(hostContext, attrs);
        relayout = true;
        forceRedraw = true;
        bitmapCacheSize = 49152;
        scrollOffset = 0;
        // -1 means no item is selected.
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
        // Any message posted here only triggers a redraw. A null reference during invalidate is
        // logged, not rethrown.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    RenderView.this.invalidate();
                } catch (NullPointerException npe) {
                    PdfLog.log(2, "invalidateHandler : " + npe.getMessage());
                }
            }
        };
        animationActive = false;
        // Runs when a long press is delivered. msg.obj must be the MotionEvent of the press. The
        // order decides priority: a markup annotation is handled first, then text under the
        // finger, then the pointer-tool fallback.
        longPressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (RenderView.getViewState(RenderView.this).isFirstPage) {
                        RenderView.setLongPressReady(RenderView.this, true);
                        // Resetting comes before reading isEnabled, so readiness reflects the tool
                        // state after the reset.
                        RenderView.this.reset(true);
                        RenderView view = RenderView.this;
                        RenderView.setLongPressReady(view, view.activeSelector.isEnabled());
                        if (RenderView.this.activeSelector.isActive() && RenderView.isLongPressReady(RenderView.this)) {
                            RenderView.this.resetTool(true);
                        }
                        MotionEvent e = (MotionEvent) msg.obj;
                        RenderView view1 = RenderView.this;
                        Point pdfPt = view1.toPagePoint(RenderView.getViewState(view1).pageIndex, (int) e.getX(),
                                (int) e.getY());
                        com.tf.thinkdroid.pdf.text.PdfAnnotation annot = RenderView.getAnnotationAt(RenderView.this, e);
                        // When form filling is allowed, a markup annotation takes the press. One
                        // with a custom border consumes it without creating a selector.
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
                            RenderView.setSelectionHandle(view2,
                                    RenderView.getViewState(view2).document.createBlockerGroup(pdfPt, pdfPt, false,
                                            RenderView.getViewState(RenderView.this).continuous,
                                            RenderView.isScrollDisabled(RenderView.this), true,
                                            RenderView.getViewState(RenderView.this).pageIndex));
                            RenderView.getDragOffset(RenderView.this).set(0, 0);
                            RenderView.setToolMode(RenderView.this, 5);
                            RenderView.setLongPressReady(RenderView.this, false);
                            RenderView.this.invalidate();
                            return;
                        }
                        // Fallback: a scrollable selector is replaced by a pointer tool at the
                        // press point before the long-press action runs.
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
                    PdfLog.log(3, "longPressHandler : " + npe.getMessage());
                }
            }
        };
        lastFrameTime = -1L;
        frameCount = 0L;
        initState();
        context = hostContext;
        resources = hostContext.getApplicationContext().getResources();
        documentRenderer = new TouchTracker((Hpdf) hostContext);
        holder = getHolder();
        holder.addCallback(this);
        setScrollbarFadingEnabled(true);
        setFocusableInTouchMode(true);
        blockerSet = new FindController(this);
        activeSelector = new InteractionMode(this);
        gestureDetector = new GestureDetector(hostContext, new GestureListener());
        // The detector's own long press is off, because long presses are delivered through
        // longPressHandler instead.
        gestureDetector.setIsLongpressEnabled(false);
        scaleDetector = new ScaleGestureDetector(hostContext, new ScaleListener(null));
        bitmap2 = BitmapFactory
                .decodeResource(resources, ResourceHelper.getDrawableResId("tfp_text_select_handle_left"));
        bitmap3 = BitmapFactory
                .decodeResource(resources, ResourceHelper.getDrawableResId("tfp_text_select_handle_right"));
        // The scrollbar goes on the left in right-to-left layouts.
        setVerticalScrollbarPosition(!ViewerUtils.isRtlLayout() ? View.SCROLLBAR_POSITION_RIGHT
                : View.SCROLLBAR_POSITION_LEFT);
    }

    public static boolean hasVariablePageSize(RenderView pdfView) {
        return pdfView.isVariablePageSize();
    }

    /**
     * The static setters below return the value they store, so a call can be used inside an
     * expression.
     */
    public static com.tf.thinkdroid.pdf.blocker.IntRange setSelectionHandle(RenderView pdfView,
            com.tf.thinkdroid.pdf.blocker.IntRange range) {
        pdfView.blockerGroup = range;
        return range;
    }

    public static boolean isTextSelecting(RenderView pdfView) {
        return pdfView.textSelecting;
    }

    public static boolean setTextSelecting(RenderView pdfView, boolean b) {
        pdfView.textSelecting = b;
        return b;
    }

    public static boolean hasSelectionState(RenderView pdfView) {
        return pdfView.isPageRenderedState();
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

    public static boolean isPageSmaller(RenderView pdfView, int page) {
        return pdfView.isPageSmallerThanView(page);
    }

    public static void setFullscreen(RenderView pdfView, boolean b) {
        pdfView.animatePageTurn(b);
    }

    public static boolean isDocumentLoaded(RenderView pdfView) {
        return pdfView.isDocumentReady();
    }

    public static boolean isRendererBusy(RenderView pdfView) {
        return pdfView.isLayoutBusy();
    }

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

    public static int getLinkIndexAt(RenderView pdfView, MotionEvent event) {
        return pdfView.findLinkAt(event);
    }

    public static Toast getPageToast(RenderView pdfView) {
        return pdfView.pageToast;
    }

    public static Toast getLinkToast(RenderView pdfView) {
        return pdfView.linkToast;
    }

    public static void setVisiblePage(RenderView pdfView, int index) {
        pdfView.showPage(index);
    }

    public static String getSelectedTextOrEmpty(RenderView pdfView, boolean b) {
        return pdfView.getSelectionText(b);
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

    public static int setDisplayMode(RenderView pdfView, int i) {
        pdfView.displayMode = i;
        return i;
    }

    public static PageBlockList getLinkCollection(RenderView pdfView) {
        return pdfView.linkCollection;
    }

    public static int setPointerCount(RenderView pdfView, int count) {
        pdfView.pointerCount = count;
        return count;
    }

    /**
     * Only for mode type 3, where the selector is a FreehandTool. Returns the bounding box over
     * all stroke points as x, y, width, height. A single point gives a zero-sized box. Otherwise
     * it returns null.
     */
    private com.tf.thinkdroid.pdf.render.XYRect getDrawingPathBBox() {
        if (activeSelector.getModeType() == 3) {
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
     * Returns the first page index in the link collection that is visible, or -1 if none is
     * visible or the collection has no pages.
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

    private String getSelectedText() {
        if (blockerGroup != null) {
            com.tf.thinkdroid.pdf.blocker.TextFragment wordInfo = viewState.document.findTextBlock(blockerGroup,
                    true, viewState.continuous, viewState.pageIndex);
            if (wordInfo != null)
                return wordInfo.name;
        }
        return null;
    }

    /**
     * Scales with screen density. For example, 480 dpi gives 20 pixels.
     */
    private int getSelectionHandleRadius() {
        int i = getScreenDPI();
        return i / 24;
    }

    /**
     * Fit-page zoom always comes first. Fit-width is added only when it exceeds fit-page by more
     * than 200. Table levels are then added only above fit-width + 200. For example, fit-page 100
     * and fit-width 350 give [100, 350, levels > 550]. Fit-width 250 gives [100, levels > 450].
     */
    private int[] getSortedZoomPercents() {
        Vector candidatePercents = new Vector();
        int baseScale = viewState.pageSize.getFitPageZoom();
        int heightScale = viewState.pageSize.getFitWidthZoom();
        candidatePercents.addElement(baseScale);
        if (heightScale > baseScale + 200)
            candidatePercents.addElement(heightScale);
        // The threshold is raised from fit-width even when fit-width itself was not added.
        heightScale += 200;
        // Index 0 of zoomLevelsWithZero is skipped.
        for (int zoomIdx = 1; zoomIdx < viewState.zoomLevelsWithZero.length; zoomIdx++)
            if (viewState.zoomLevelsWithZero[zoomIdx] > heightScale)
                candidatePercents.addElement(viewState.zoomLevelsWithZero[zoomIdx]);

        int[] sortedZoomPercents = new int[candidatePercents.size()];
        for (int i = 0; i < sortedZoomPercents.length; i++)
            sortedZoomPercents[i] = ((Integer) candidatePercents.elementAt(i)).intValue();

        return sortedZoomPercents;
    }

    /**
     * Modes 0 to 3 are fit modes resolved through the page layout. Any other mode value is
     * returned as the zoom itself.
     */
    private int getZoomLevel() {
        int mode = viewState.mode;
        if (mode == 0)
            return viewState.pageSize.getFitPageZoom();
        if (mode == 1)
            return viewState.pageSize.getFitWidthZoom();
        if (mode == 2)
            return viewState.pageSize.getFitHeightZoom();
        if (mode == 3)
            return viewState.pageSize.getActualSizeZoom();
        return mode;
    }

    public static int getSelectedIndex(RenderView pdfView) {
        return pdfView.selectedIndex;
    }

    public static int setLastPageLeft(RenderView pdfView, int left) {
        pdfView.lastPageLeft = left;
        return left;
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
        pdfView.showColorPicker(annotation, level);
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

    public static int getZoomValue(RenderView renderView) {
        return renderView.getZoomLevel();
    }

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

    public void openDocument(Uri uri, String title, String filePath, String originalPath, File tempFile,
            int renderMode, int startPage, boolean readOnly, boolean annotatable, boolean fillable,
            boolean printable, boolean copyable, boolean searchable) {
        ViewerState state = new ViewerState(startPage, readOnly, annotatable, fillable, printable, copyable,
                searchable);
        viewState = state;
        state.uri = uri;
        state.title = title;
        state.filePath = filePath;
        state.originalPath = originalPath;
        state.tempFile = tempFile;
        state.initialLoad = true;
        state.renderer = new PageRenderer(this, viewState);
        // A document opened from a temporary copy can be saved only if its file path resolves to a
        // media URI. A document without a temporary copy can always be saved.
        if (tempFile != null) {
            viewState.canSave = MediaUriUtil.findMediaUri(context, filePath) != null;
        } else {
            viewState.canSave = true;
        }
        // The device heap class in MB is kept uncapped in memoryClass, but cache sizing uses at
        // most 48. For example, a 64 MB class gives 48,000,000 bytes, so the document cache gets
        // 16,000,000 and the image cache 8,000,000.
        int heapClass = ((ActivityManager) context.getSystemService("activity")).getMemoryClass();
        memoryClass = heapClass;
        if (heapClass > 48) {
            heapClass = 48;
        }
        // Heaps of 24 MB or more count as large. The cap above means anything from 24 up to 48 and
        // beyond takes the same path.
        boolean largeHeap = heapClass >= 24;
        // A megabyte is taken as 1,000,000 bytes here, not 1,048,576.
        int heapBytes = heapClass * 1000000;
        int documentCacheSize = heapBytes / 3;
        int imageCacheSize = heapBytes / 6;
        com.tf.thinkdroid.pdf.render.RenderContext renderContext = new com.tf.thinkdroid.pdf.render.RenderContext();
        viewState.document = new com.tf.thinkdroid.pdf.pdf.PDFDocument(documentCacheSize, renderMode, 1500000,
                imageCacheSize, largeHeap, renderContext);
        viewState.document.setCacheEnabled(true);
        viewState.document.setAsyncLoading(false);
        imageSmoothing = true;
        viewState.document.setImageSmoothing(true);
        imageSmoothingEnabled = imageSmoothing;
        ViewerSession.getInstance().attach(this, viewState.document);
        FavoritesScreen.bind(viewState.document, this);
        AnnotObjWriter.initialize();
    }

    public void setDocumentSource(Uri uri, String title, String filePath) {
        ViewerState state = this.viewState;
        state.uri = uri;
        state.title = title;
        state.filePath = filePath;
        ((Hpdf) context).setTitle(title);
        // The temporary copy is removed before reloading from the new source. The field is cleared
        // whatever delete returns. Only a SecurityException leaves it set.
        File tempFile = this.viewState.tempFile;
        if (tempFile != null) {
            try {
                tempFile.delete();
                this.viewState.tempFile = null;
            } catch (SecurityException e) {
                // the temporary copy is left behind if it cannot be deleted
            }
        }
        reloadDocument();
    }

    /**
     * Returns false when there is no state, no document, no text for the current page, or the text
     * is empty.
     */
    public boolean hasPageText(int page) {
        ViewerState state = this.viewState;
        if (state == null) {
            return false;
        }
        com.tf.thinkdroid.pdf.pdf.PDFDocument document = state.document;
        if (document == null) {
            return false;
        }
        String text = document.getPageText(state.pageIndex);
        if (text == null) {
            return false;
        }
        return text.length() != 0;
    }

    /**
     * Returns true only when the active selector is a freehand tool with at least one stroke.
     */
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
     * Maps the stored layout name to a layout mode and relayouts only when the mode actually
     * changes.
     */
    public void applyPageLayoutSetting() {
        int layoutMode;
        if (ViewerSettings.getPageLayout(context).equalsIgnoreCase("cont")) {
            layoutMode = 131073;
        } else if (ViewerSettings.getPageLayout(context).equalsIgnoreCase("horz")) {
            layoutMode = 65538;
        } else {
            layoutMode = 131074;
        }
        ViewerState state = this.viewState;
        if (state != null) {
            com.tf.thinkdroid.pdf.render.PageLayout layout = state.pageSize;
            if (layout != null && layoutMode != layout.getLayoutMode()) {
                // The current page is read before the layout mode changes, so the view returns to
                // the same page in the new layout.
                int page = this.viewState.pageSize.getCurrentPage(null);
                ViewerState current = this.viewState;
                current.layoutMode = layoutMode;
                current.pageSize.setLayoutMode(layoutMode);
                relayout = true;
                goToPage(page, null, true, true);
            }
        }
    }

    // Back key sent by a mouse (right button)
    public final boolean isMouseBackKey(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK, and source 8194 is InputDevice.SOURCE_MOUSE.
        if (keyCode != 4) {
            return false;
        }
        return event.getSource() == 8194;
    }

    /**
     * Always false in continuous layout. Otherwise it is true for the fit-width mode, or when the
     * explicit zoom equals the fit-width zoom. With variable page sizes, that is the fit-width
     * zoom of the current page.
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
                    return current.mode == current.pageSize.getPageFitWidthZoom(current.pageIndex);
                }
                ViewerState current = this.viewState;
                if (current.mode == current.pageSize.getFitWidthZoom()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showPageNumber(int page) {
        if (pageToast == null) {
            // The toast is created once with an empty text and LENGTH_SHORT, then reused. The text
            // is replaced on each call.
            pageToast = Toast.makeText(context.getApplicationContext(), "", 0);
        }
        // The page is shown as passed in, for example "3 / 10". The caller decides whether it is
        // 1-based.
        String text = Integer.toString(page) + " / " + Integer.toString(getNumPages());
        pageToast.setText(text);
        showToast(pageToast);
    }

    public void scheduleRendering() {
        // Posted to the UI thread. Rendering starts only in tool mode 2 or with an active
        // selector, and only while no zoom or scroll animation is running.
        post(new Runnable() {
            @Override
            public void run() {
                if ((RenderView.getToolMode(RenderView.this) == 2 || RenderView.this.activeSelector.isActive())
                        && RenderView.getZoomAnimator(RenderView.this) == null
                        && !RenderView.getScrollAnimator(RenderView.this).isRunning()) {
                    RenderView.this.startRendering();
                }
            }
        });
    }

    /**
     * Returns false when no state or layout exists yet.
     */
    public final boolean isLayoutBusy() {
        ViewerState state = this.viewState;
        if (state != null) {
            com.tf.thinkdroid.pdf.render.PageLayout layout = state.pageSize;
            if (layout != null && layout.isBusy()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshot of a view position used by the history stack: page, fit flag, zoom, content offset
     * and mode.
     */
    public class HistoryEntry {
        public int page;
        public boolean fitFlag;
        public int zoomLevel;
        public com.tf.thinkdroid.pdf.render.Point2 content;
        public int mode;

        public HistoryEntry(int argPage, boolean argFitFlag, int argZoomLevel,
                com.tf.thinkdroid.pdf.render.Point2 argContent, int argMode) {
            content = new com.tf.thinkdroid.pdf.render.Point2();
            page = argPage;
            fitFlag = argFitFlag;
            zoomLevel = argZoomLevel;
            // Keeps the Point2 reference passed in, replacing the one allocated above, so later
            // changes to that object show through the entry.
            content = argContent;
            mode = argMode;
        }
    }
}

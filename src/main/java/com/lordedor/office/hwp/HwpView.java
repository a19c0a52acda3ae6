/*
 * Hosts the word processor's document on screen: the view holds the engine view object, places an
 * HwpSurfaceView over its whole area and serves as that surface's TileSource, so every tile is
 * rendered by asking the engine to draw a document rectangle. The viewport rectangle ties the two
 * coordinate systems together: its left/top are the scroll offset in document pixels and its size
 * follows the view's layout, so touches, caret, selection, handles and tooltips are shifted by it
 * in one direction or the other. State flags track the document's life (opened, shown, new,
 * temporary, read-only, busy) and decide whether saving, editing and autosave are allowed. A
 * document is meant to go through openDocument, then onOpenCompleted (relayout and autosave start)
 * and onDocumentShown (ready and redraw), and end in closeDocument or release. IME text reaches
 * the engine through the nested InputHandler, and engine timers and deferred redraws run on a
 * main-looper Handler.
 */
package com.lordedor.office.hwp;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.common.HncTileView;
import com.lordedor.office.hwp.common.Tooltip;
import com.lordedor.office.hwp.editor.hwplib.HandwritingSite;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * The document view of the word processor. It owns the engine's view object (HwpViewNative),
 * draws the document through HwpSurfaceView's tiles, keeps the viewport, scale and caret state,
 * and reports to the activity through ViewCallback (view events) and UpdateCallback (frame
 * updates). The engine reaches it through the activity's HwpApp.Listener.
 */
public class HwpView extends FrameLayout implements HncTileView.TileSource {

    /**
     * View events the activity answers.
     */
    public interface ViewCallback {
        /**
         * Read by getFullPath; when a listener is set this path replaces filePath as the view's
         * full path.
         */
        String getAutosavePath();
        void onContextMenuRequest();
        boolean onKeyShortcut(int keyCode, KeyEvent event);
        /**
         * updateMemoryState calls it with 0; a false answer makes the view drop the engine's
         * render cache.
         */
        boolean checkMemoryUses(int size);
        /**
         * Called from onQueueIdle, right after the dirty region has been emptied.
         */
        void onViewIdle();
        /**
         * Sent by applyScale only after a real change of scale, with the clamped value.
         */
        void onScaleChanged(float scale);
        void onSelectionUpdate();
        /**
         * Sent by saveToPath after the engine reports 0 for the autosave write.
         */
        void onAutoSave(String filePath);
        void onDragStart();
        void setUpdateEnabled(boolean flag);
        void onViewLayoutChanged();
        boolean isReady();
        void onAppStateChanged(boolean isEnabled);
        boolean canEdit();
        void onPageUpdate(int page, int total);
        boolean isAppListenerEnabled();
        void onDoubleTap();
        boolean onDragDropped(ClipData clipData, boolean isSelection);
        void onEndDrag();
        void onFlingEnd();
        void onFlingStart();
        void onLayout(boolean changed, int left, int top, int right, int bottom);
        void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
        /**
         * Sent by scrollViewport only when the clamped viewport origin actually moved.
         */
        void onScroll();
        /**
         * The touch callbacks get document pixels: the view coordinate plus the viewport's
         * left/top.
         */
        void onTouchDown(float x, float y);
        void onTouchMove(float x, float y);
        void onTouchUp(float x, float y);
        boolean isActorBusy();
    }

    /**
     * Frame (tool bar, menus) refresh requests.
     */
    public interface UpdateCallback {
        /**
         * Every call shown in this view passes 0 through notifyFrame.
         */
        void updateView(int code);
    }

    /** Zoom range the activity sets on the engine (25 to 500 percent). */
    public static final float MIN_SCALE = 0.25f;
    /**
     * applyScale clamps every requested scale into this range: a zoom ratio of 800 gives 8.0,
     * stored as 5.0 with zoomRatio 500; a ratio of 10 gives 0.25.
     */
    public static final float MAX_SCALE = 5.0f;

    public Context context;
    public HwpApp app;
    public HwpViewNative viewNative;
    public HwpSurfaceView surfaceView;
    public ViewCallback listener;
    public UpdateCallback frameListener;
    public HwpAutosaveManager autosaveManager;
    public InputHandler mInputHandler;
    /**
     * Timers, postInvalidateView and scheduleRefresh post here, so their work runs on the main
     * thread whichever thread asked for it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Engine timer id to its pending runnable; startTimer stops an existing entry first, so each
     * id has at most one runnable.
     */
    public HashMap<Integer, Runnable> timers = new HashMap<>();
    public Tooltip tooltip;
    public HandwritingSite recognizeHandler;

    public String filePath;
    /**
     * Visible window in document pixels: left/top are the scroll offset, width/height are set from
     * the view's size in onLayout and kept when scrolling.
     */
    public Rect viewport = new Rect();
    /**
     * View coordinates (engine rect minus viewport origin), recomputed only in updateSelection, so
     * it lags a scroll until the next update.
     */
    public Rect selectionBound = new Rect();
    /**
     * Union of the document rects the engine marked dirty; emptied in onQueueIdle and
     * onTilesReset.
     */
    public Region dirtyRegion = new Region();
    /**
     * zoomRatio is the percent form of scale, round(scale * 100): 1.5 gives 150.
     */
    public float scale = 1.0f;
    public int zoomRatio = 100;
    public RectF presentationInsets = new RectF();
    /**
     * View-sized bitmap for page and pinch previews; reused while its size matches the view,
     * recycled and nulled by releaseMemory.
     */
    public Bitmap scaleBitmap;
    public boolean directScaling = true;

    /**
     * documentLoaded is set by a successful openDocument, documentReady by onDocumentShown;
     * isReady needs both.
     */
    public boolean documentLoaded = false;
    public boolean documentReady = false;
    /**
     * newDocument and tempDocument both force needsSaveAs, sending the next save through save-as.
     */
    public boolean newDocument = false;
    public boolean tempDocument = false;
    /**
     * Overrides the engine: with it set, isEditable is false whatever the engine answers.
     */
    public boolean readOnlyView = false;
    /**
     * Raised only around the engine call in saveDocument and cleared by onOpenCompleted;
     * isAutosaveAllowed refuses while it is set.
     */
    public boolean busy = false;
    /**
     * The engine's caret handle is displayed only while caretVisible and showCaretHandle are both
     * true.
     */
    public boolean caretVisible = true;
    public boolean showCaretHandle = false;
    public boolean caretMoveEnabled = true;
    public boolean delayLayout = false;
    public boolean autoScroll = true;
    public boolean changedTextToSpeech = false;
    public boolean smartZoom = false;
    public boolean presentationVisible = true;
    public boolean draggingEnabled = true;
    public boolean gestureDetectorEnabled = true;
    public boolean scrolling = false;
    public boolean flinging = false;
    public boolean scaling = false;
    public boolean scrollLocked = false;
    public boolean batchEditing = false;
    public boolean searching = false;
    /**
     * Any nonzero mode counts as editing in isEditing and isHeaderFooterEditing; switchToEditMode
     * sets 1.
     */
    public int editMode = 1;
    public int toolType = 0;
    /**
     * Fingers currently down; never below 0 and reset to 0 on cancel.
     */
    public int activePointers = 0;

    /** Text read in chunks by beginTextRead / readNextText. */
    public String readText;
    /**
     * Index in readText where the next line starts, one past the newline last consumed.
     */
    public int readOffset;

    public HwpView(Context context, HwpApp app, ViewCallback listener, UpdateCallback frameListener) {
        super(context);
        this.context = context;
        this.app = app;
        this.listener = listener;
        this.frameListener = frameListener;
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The engine view must exist before the surface, input handler or autosave manager below
        // can call into it; the app also records it as its current view object.
        viewNative = app.createViewNative();
        app.setCurrentViewNative(viewNative);
        // Same grey that drawScaleBitmap fills the preview with, so empty areas look alike in
        // both.
        surfaceView = new HwpSurfaceView(context, this, Color.rgb(0x64, 0x64, 0x64));
        // Tile rendering, dirty region and idle callbacks come back to this view through the
        // TileSource methods.
        surfaceView.setSource(this);
        addView(surfaceView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mInputHandler = new InputHandler(this);
        autosaveManager = new HwpAutosaveManager(context, this);
    }

    public void setListener(ViewCallback listener) {
        this.listener = listener;
    }

    public void setFrameListener(UpdateCallback frameListener) {
        this.frameListener = frameListener;
    }

    public HwpViewNative getViewNative() {
        return viewNative;
    }

    // ---- document ----

    /**
     * Opens filePath (null opens a new document) in the engine's view. 0 means success.
     */
    public int openDocument(String filePath, String password, String arg) {
        // A null path asks the engine for a new, empty document and counts as success; filePath
        // stays null, so needsSaveAs is true. A nonzero result (see HwpErrorCode, e.g. a wrong
        // password) leaves every flag and the path unchanged.
        int result;
        if (filePath == null) {
            viewNative.onNewDocument();
            result = 0;
            newDocument = true;
        } else {
            result = viewNative.open(filePath, null, password, null, null, arg);
        }
        if (result == 0) {
            this.filePath = filePath;
            documentLoaded = true;
            // Content size is recomputed so the tiles and scroll limits see the new document's
            // extent.
            viewNative.updateContentSize();
        }
        return result;
    }

    /**
     * Expected after openDocument returned 0: clears busy, lays the document out again and starts
     * autosave.
     */
    public void onOpenCompleted() {
        busy = false;
        relayoutDocument();
        if (autosaveManager != null) {
            autosaveManager.startAutosave();
        }
    }

    public void onDocumentShown() {
        documentReady = true;
        redrawDocument();
    }

    public void closeDocument() {
        // Clears the engine document and scrolls back to the origin; scale and zoom are left as
        // they were.
        viewNative.clear();
        documentLoaded = false;
        documentReady = false;
        filePath = null;
        viewport.offsetTo(0, 0);
    }

    public void resetDocumentView() {
        // Scale goes straight to the engine here, bypassing applyScale, so no clamp, zoomRatio
        // update or onScaleChanged follows.
        viewport.offsetTo(0, 0);
        scale = 1.0f;
        viewNative.setScale(scale);
        relayoutDocument();
    }

    public void setDocumentReady(boolean ready) {
        documentReady = ready;
    }

    public boolean isDocumentLoaded() {
        return documentLoaded;
    }

    public boolean isLoaded() {
        return documentLoaded;
    }

    public boolean isReady() {
        return documentLoaded && documentReady;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setNewDocument(boolean isNew) {
        newDocument = isNew;
    }

    public void clearTempState() {
        // Marking it new sends the next save through save-as.
        tempDocument = false;
        newDocument = true;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPathName(String filePath) {
        viewNative.setPathName(filePath);
    }

    public String getFullPath() {
        // With a listener its autosave path wins, even over a set filePath; filePath is used only
        // without a listener.
        if (listener != null) {
            return listener.getAutosavePath();
        }
        return filePath;
    }

    public boolean isModified() {
        return viewNative.isModified();
    }

    public int getModified() {
        return viewNative.getModified();
    }

    public void setModified(boolean modified) {
        viewNative.setModified(modified);
    }

    public void setAutosaved(boolean autosaved) {
        viewNative.setAutosaved(autosaved);
    }

    public boolean isEditable() {
        return viewNative.isEditable() && !readOnlyView;
    }

    public boolean isViewMode() {
        return readOnlyView;
    }

    public void switchToEditMode() {
        readOnlyView = false;
        setEditMode(1);
    }

    public void enterReadOnlyView() {
        readOnlyView = true;
        viewNative.setReadonly();
        hideSoftInput();
    }

    public boolean isDistributionDocument() {
        return viewNative.isDistribution();
    }

    public boolean isReadOnlyDoc() {
        return readOnlyView || !viewNative.isEditable();
    }

    /**
     * Bit field of the document's protections (password, distribution, ...). Low three bits mark a
     * secured document.
     */
    public int getSecurityType() {
        // The engine's password bits with bit 4 added for a distribution document: a password
        // value of 1 on a distribution document gives 5.
        int type = viewNative.isPasswordDoc();
        if (viewNative.isDistribution()) {
            type |= 4;
        }
        return type;
    }

    public int getDocumentStatus() {
        return getSecurityType();
    }

    public boolean needsSaveAs() {
        // True for a new or temporary document and for one with no path yet, such as a document
        // opened with a null path.
        return newDocument || filePath == null || tempDocument;
    }

    public boolean needsSavePrompt() {
        return isModified();
    }

    public boolean canSave() {
        return documentLoaded && !isDistributionDocument();
    }

    public boolean canSaveDocument() {
        return canSave() && isEditable();
    }

    public int saveDocument(String filePath, String format, String password) {
        // busy brackets the engine save so autosave is refused while it runs. Only on 0 does the
        // path become current, the new and temp flags clear and the document count as unmodified;
        // on failure filePath is untouched.
        busy = true;
        int result = viewNative.save(filePath, format, password);
        busy = false;
        if (result == 0) {
            this.filePath = filePath;
            newDocument = false;
            tempDocument = false;
            viewNative.setPathName(filePath);
            setModified(false);
        }
        return result;
    }

    /**
     * Writes a copy in another format; the view stays on its own document.
     */
    public int exportFile(String path, String format, String arg) {
        // "PDF" or "pdf" both take the PDF writer with an empty int array; other formats go to
        // save with arg in the slot saveDocument uses for the password.
        if ("pdf".equalsIgnoreCase(format)) {
            return viewNative.savePdf(path, new int[0]);
        }
        return viewNative.save(path, format, arg);
    }

    public Integer exportDocument(String path, String format, String arg) {
        return exportFile(path, format, arg);
    }

    public boolean isAutosaveAllowed() {
        return documentLoaded && !busy;
    }

    public int saveToPath(String path) {
        // An autosave copy: filePath and the modified flag stay as they were; only the autosaved
        // mark is set and the listener told.
        int result = viewNative.save(path, null, null);
        if (result == 0) {
            viewNative.setAutosaved(true);
            if (listener != null) {
                listener.onAutoSave(path);
            }
        }
        return result;
    }

    public void prepareAutoSave() {
        commitComposingText();
    }

    public void onAutosaveNotified() {
        viewNative.setAutosaved(true);
    }

    /**
     * Renders page 0 into a bitmap of the given size and writes it as PNG.
     */
    public boolean saveThumbnail(ByteArrayOutputStream out, int width, int height) {
        if (!documentLoaded) {
            return false;
        }
        // White fill first, so areas the engine leaves transparent come out white in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        viewNative.drawPage(bitmap, 0, 0, width, height, 0, 1);
        boolean result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Only the compressed bytes are kept, so the bitmap is recycled at once.
        bitmap.recycle();
        return result;
    }

    public void updateDocumentState() {
        viewNative.updateContentSize();
        notifyFrame(0);
    }

    public void updateTitle() {
        notifyFrame(0);
    }

    public void updateOpenSaveItemState() {
        notifyFrame(0);
    }

    public void notifyFrame(int code) {
        if (frameListener != null) {
            frameListener.updateView(code);
        }
    }

    // ---- engine actions ----

    public boolean isActionEnabled(int actionId) {
        return viewNative.isActionEnabled(actionId);
    }

    /**
     * Runs an engine action; with a parameter set the set is handed over through HwpAction.
     */
    public boolean executeCommand(int actionId, HncParameterSet in, HncParameterSet out) {
        if (in == null) {
            // Without an input set the app runs the action by id; with one the action object is
            // created and executes with it.
            return app.executeAction(actionId);
        }
        HwpAction action = app.createAction(actionId);
        return action.execute(in);
    }

    public int getUndoCount() {
        return viewNative.getUndoCount();
    }

    public int getRedoCount() {
        return viewNative.getRedoCount();
    }

    public void beginBatchEdit() {
        // Edits between beginBatchEdit and endBatchEdit are recorded as one unit by the engine;
        // the two calls must be paired.
        batchEditing = true;
        viewNative.beginRecord();
    }

    public void endBatchEdit() {
        viewNative.endRecord();
        batchEditing = false;
        // One redraw after the whole batch instead of per edit.
        redrawDocument();
    }

    public void onBeforeCmdAction() {
        // Pending IME composition is committed first so the action works on the text as typed.
        commitComposingText();
    }

    public void onAfterCmdAction() {
        updateSelection();
    }

    public void onBeforeDlgAction() {
        commitComposingText();
        hideCaret();
    }

    public void onAfterDlgAction() {
        showCaret();
        relayoutDocument();
    }

    public void afterShapeInsert() {
        refreshSelection();
        redrawDocument();
    }

    public void prepareSearch() {
        searching = true;
        viewNative.startTextScan();
    }

    public void updateSearchRect() {
        updateSelection();
    }

    public void finishFind() {
        // Clears the search state and the mark pen highlighting before the redraw.
        searching = false;
        viewNative.cancelMarkPen();
        invalidateView();
    }

    public void preparePrint() {
        commitComposingText();
        viewNative.updateIdlePaginate();
    }

    /**
     * Starts reading the document text from the beginning, for readNextText.
     */
    public void beginTextRead() {
        // Takes the whole text once; readNextText then walks this snapshot, not the live document.
        readText = viewNative.getEnumText();
        readOffset = 0;
    }

    /**
     * Returns the next line of the text begun by beginTextRead, or null at the end.
     */
    public String readNextText() {
        // Worked case "ab\ncd": first call finds the newline at 2, returns "ab", offset 3; second
        // finds none, ends at 5, returns "cd", offset 6; third returns null. A trailing newline
        // gives no empty last line, and an empty text returns null at once.
        if (readText == null || readOffset >= readText.length()) {
            return null;
        }
        int end = readText.indexOf('\n', readOffset);
        if (end < 0) {
            end = readText.length();
        }
        String line = readText.substring(readOffset, end);
        readOffset = end + 1;
        return line;
    }

    public String fetchParagraphText() {
        return viewNative.getEnumText();
    }

    // ---- selection and caret ----

    public int getSelectionType() {
        return viewNative.getSelectionType();
    }

    public int getListType() {
        return viewNative.getListType();
    }

    public boolean isMultiSelection() {
        return viewNative.getMultiSelectMode();
    }

    public void setMultiSelectMode(boolean mode) {
        viewNative.setMultiSelectMode(mode);
    }

    public String getSelectionText() {
        return viewNative.getSelectionText();
    }

    public CaretPosition getCurrentCaretPos() {
        return viewNative.getCurrentCaretPos();
    }

    public CaretPosition getTextPos() {
        return viewNative.getTextPos();
    }

    public void getSelectionPos(CaretPosition anchor, CaretPosition active) {
        viewNative.getSelectionPos(anchor, active);
    }

    public void getSelectionRange(CaretPosition anchor, CaretPosition active) {
        viewNative.getSelectionPos(anchor, active);
    }

    public void setSelectionPos(CaretPosition anchor, CaretPosition active) {
        // The view's bound and listener are refreshed at once, since the engine's selection just
        // changed.
        viewNative.setSelectionPos(anchor, active);
        updateSelection();
    }

    /**
     * Hands the range (anchor to active) to the engine with the view mode that marks it, e.g. the
     * spelling checker's current word.
     */
    public boolean setViewMode(int mode, CaretPosition anchor, CaretPosition active) {
        return viewNative.setRange(mode, anchor, active);
    }

    public void setCaretPos(int pos) {
        viewNative.setCaretPos(pos);
    }

    /**
     * The caret position the engine finds at document y (x 0).
     */
    public int getCaretPosAtY(int y) {
        return viewNative.onTouchHitTestEx(0, 0, y);
    }

    public void cancelSelection() {
        viewNative.cancelSelection();
        updateSelection();
    }

    public void clearSelection() {
        viewNative.cancelSelection();
    }

    public void refreshSelection() {
        updateSelection();
    }

    public void updateSelection() {
        // The engine rect is in document pixels; subtracting the viewport origin gives view
        // coordinates, e.g. left 500 with viewport.left 200 gives 300.
        HwpViewNative.SelectionRect rect = viewNative.getSelectionRect();
        selectionBound.set((int) rect.left - viewport.left, (int) rect.top - viewport.top,
                (int) rect.right - viewport.left, (int) rect.bottom - viewport.top);
        if (listener != null) {
            listener.onSelectionUpdate();
        }
        invalidateView();
    }

    /** The selection's rectangle in view coordinates. */
    public Rect getSelectionBound() {
        return selectionBound;
    }

    public void setCaretVisible(boolean visible) {
        caretVisible = visible;
        // The handle needs both flags; INVISIBLE keeps the surface's caret view in layout while
        // hiding it.
        viewNative.setShowCaretPosHandleDisp(visible && showCaretHandle);
        surfaceView.setVisibilityCaret(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void showCaret() {
        setCaretVisible(true);
    }

    public void showCaret(boolean visible) {
        setCaretVisible(visible);
    }

    public void hideCaret() {
        setCaretVisible(false);
    }

    public void setShowCaretHandle(boolean show) {
        showCaretHandle = show;
        viewNative.setShowCaretPosHandleDisp(show && caretVisible);
    }

    public void setCaretMoveEnabled(boolean enabled) {
        caretMoveEnabled = enabled;
    }

    public void updateCursorState() {
        // Reapplies the current caretVisible to the engine handle and the surface caret.
        setCaretVisible(caretVisible);
    }

    /**
     * The engine reports the caret (main and end points in document units) with the conversion
     * to the view: offset, zoom and the content's extent.
     */
    public void onCaretPosChanged(float mainCaretX, float mainCaretEndX, float mainCaretY,
                                  float mainCaretEndY, float logicalWidth, float logicalHeight,
                                  float offsetX, float offsetY, float zoomX, float zoomY,
                                  float maxX, float maxY) {
        // Document pixel = engine value * zoom + offset, then the viewport origin is subtracted:
        // mainCaretX 100, zoomX 1.5, offsetX 20 gives 170, and viewport.left 50 leaves 120.
        int left = (int) (mainCaretX * zoomX + offsetX) - viewport.left;
        int top = (int) (mainCaretY * zoomY + offsetY) - viewport.top;
        int right = (int) (mainCaretEndX * zoomX + offsetX) - viewport.left;
        int bottom = (int) (mainCaretEndY * zoomY + offsetY) - viewport.top;
        // Right edge at least one pixel past left, so a zero-width caret still has an area to
        // draw.
        surfaceView.setCaretPos(new Rect(left, top, Math.max(right, left + 1), bottom), null);
        // Follows the caret only when auto scroll is on and caret movement is enabled.
        if (autoScroll && caretMoveEnabled) {
            scrollToCaret();
        }
    }

    public void scrollToCaret() {
        // Scrolls the smallest distance that brings the selection rect into view, checking top
        // before bottom and left before right: viewport 0..800 and rect bottom 850 gives dy 50;
        // scrollViewport then clamps to the content.
        HwpViewNative.SelectionRect rect = viewNative.getSelectionRect();
        int dx = 0;
        int dy = 0;
        if (rect.top < viewport.top) {
            dy = (int) rect.top - viewport.top;
        } else if (rect.bottom > viewport.bottom) {
            dy = (int) rect.bottom - viewport.bottom;
        }
        if (rect.left < viewport.left) {
            dx = (int) rect.left - viewport.left;
        } else if (rect.right > viewport.right) {
            dx = (int) rect.right - viewport.right;
        }
        if (dx != 0 || dy != 0) {
            scrollViewport(dx, dy, true);
        }
    }

    public boolean isHeaderFooter() {
        return viewNative.isHeaderFooter();
    }

    public boolean isHeaderFooterEditing() {
        // Editing here means a nonzero edit mode with the caret in a header or footer.
        return editMode != 0 && viewNative.isHeaderFooter();
    }

    public boolean isOnHyperlink() {
        return viewNative.isHyperlinkField();
    }

    public int getSectionApplyToCategory() {
        return viewNative.getSectionApplyToCategory();
    }

    public HwpLayoutInfo getHwpLayoutInfo() {
        return viewNative.getHwpLayoutInfo();
    }

    public boolean isMemoStyleLocked() {
        return !isEditable();
    }

    /** Shapes can go in wherever the engine allows editing; not in a header or footer. */
    public boolean canInsertShape() {
        return isEditable() && !viewNative.isHeaderFooter();
    }

    public boolean isInsertBlocked() {
        return !canInsertShape();
    }

    public boolean isFreeDrawEnabled() {
        return canInsertShape();
    }

    public boolean canSetArrowStyle() {
        return viewNative.isEnableArrow();
    }

    // ---- edit mode and input ----

    public void setEditMode(int mode) {
        editMode = mode;
        viewNative.setEditMode(mode);
    }

    public int getToolType() {
        return toolType;
    }

    public boolean isEditing() {
        return editMode != 0 && !readOnlyView;
    }

    public void activateEditView() {
        requestFocus();
        setPresentationViewVisibility(true);
    }

    public void setChangedTextToSpeech(boolean changed) {
        changedTextToSpeech = changed;
    }

    public void clearEditState() {
        commitComposingText();
        hideCaret();
    }

    public void resetInputState() {
        // Drops the composition without inserting it, then restarts the IME so it forgets its own
        // state.
        mInputHandler.cancelInput();
        restartInput();
    }

    public void commitComposingText() {
        mInputHandler.finishComposingText();
    }

    public void restartInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.restartInput(this);
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void setRecognizeHandler(HandwritingSite handler) {
        recognizeHandler = handler;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Tells the system an IME may attach to this view.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Multi-line text, and no full-screen extract editor, so typing stays in the document
        // view.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        // The same handler serves every connection, so its composingText survives a restart.
        return mInputHandler;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Activity shortcuts get each key first; only unhandled keys reach the default handling.
        if (listener != null && listener.onKeyShortcut(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * IME text goes to the engine: composing text is shown in place, committed text is inserted.
     */
    public static class InputHandler extends BaseInputConnection {
        public HwpView view;
        /**
         * Copy of the engine's current composition, used by finishComposingText and cancelInput;
         * null when nothing is composing.
         */
        public String composingText = null;

        public InputHandler(HwpView view) {
            // Not a full editor: the text itself lives in the engine, and the overrides below
            // forward to it.
            super(view, false);
            this.view = view;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // Cleared first: the committed text replaces the composition, so a later
            // finishComposingText cannot insert it twice.
            composingText = null;
            view.viewNative.commitText(text.toString(), newCursorPosition);
            view.updateSelection();
            return true;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            composingText = text.toString();
            view.viewNative.setComposingText(composingText, newCursorPosition);
            view.invalidateView();
            return true;
        }

        @Override
        public boolean setComposingRegion(int start, int end) {
            view.viewNative.setComposingRegion(start, end);
            return true;
        }

        @Override
        public boolean finishComposingText() {
            // A pending composition is inserted as committed text; null or empty inserts nothing.
            if (composingText != null && composingText.length() > 0) {
                view.viewNative.commitText(composingText, 1);
            }
            composingText = null;
            return true;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            view.viewNative.deleteSurroundingText(beforeLength, afterLength);
            view.updateSelection();
            return true;
        }

        @Override
        public CharSequence getTextBeforeCursor(int n, int flags) {
            // The IME's flags are ignored; only the length goes to the engine.
            return view.viewNative.getTextBeforeCursor(n);
        }

        @Override
        public CharSequence getTextAfterCursor(int n, int flags) {
            return view.viewNative.getTextAfterCursor(n);
        }

        /**
         * Drops the composing text without inserting it.
         */
        public void cancelInput() {
            if (composingText != null) {
                // An empty composing string clears the engine's composition; nothing is inserted.
                view.viewNative.setComposingText("", 1);
            }
            composingText = null;
        }
    }

    // ---- viewport, scale and scrolling ----

    public Rect getViewport() {
        return viewport;
    }

    public Rect getScrollViewport() {
        return viewport;
    }

    public float getScale() {
        return scale;
    }

    public void setZoomRatio(int ratio) {
        // Percent to scale; applyScale then recomputes zoomRatio from the clamped scale, so 20
        // ends as scale 0.25 and ratio 25.
        zoomRatio = ratio;
        applyScale(ratio / 100f);
    }

    public void resetZoom(int zoom) {
        setZoomRatio(zoom);
    }

    public void refreshScale() {
        // Pushes the current scale to the engine without layout; refreshZoom adds the relayout.
        viewNative.setScale(scale);
    }

    public void refreshZoom() {
        refreshScale();
        relayoutDocument();
    }

    public void refreshViewLayout() {
        relayoutDocument();
        if (listener != null) {
            listener.onViewLayoutChanged();
        }
    }

    public void applyScale(float newScale) {
        newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        // An unchanged scale does nothing: no relayout and no onScaleChanged.
        if (newScale == scale) {
            return;
        }
        scale = newScale;
        zoomRatio = Math.round(newScale * 100);
        viewNative.setScale(scale);
        relayoutDocument();
        if (listener != null) {
            listener.onScaleChanged(scale);
        }
    }

    public void setEnabledSmartZoom(boolean enable) {
        smartZoom = enable;
    }

    public boolean isScaling() {
        return scaling;
    }

    public boolean isScrolling() {
        // A fling counts as scrolling here.
        return scrolling || flinging;
    }

    public boolean isFlinging() {
        return flinging;
    }

    public boolean isScrollLocked() {
        return scrollLocked;
    }

    public void setAutoScroll(boolean enable) {
        autoScroll = enable;
    }

    public boolean isRightToLeft() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Moves the viewport by (dx, dy) within the content; the tiles follow.
     */
    public void scrollViewport(int dx, int dy, boolean redraw) {
        // Limits are content size minus viewport size, never below 0: content 3000 high and
        // viewport 800 gives maxY 2200, so top 2100 with dy 300 stops at 2200. Content smaller
        // than the view allows no scroll.
        int maxX = Math.max(0, viewNative.getContentWidthInPixels() - viewport.width());
        int maxY = Math.max(0, viewNative.getContentHeightInPixels() - viewport.height());
        int x = Math.max(0, Math.min(maxX, viewport.left + dx));
        int y = Math.max(0, Math.min(maxY, viewport.top + dy));
        // A move that clamps to the same origin returns without redraw or onScroll.
        if (x == viewport.left && y == viewport.top) {
            return;
        }
        viewport.offsetTo(x, y);
        // Tiles are rearranged for the new origin before the surface is drawn.
        surfaceView.rearrangeTiles(!redraw, 0);
        surfaceView.drawToSurface();
        if (listener != null) {
            listener.onScroll();
        }
    }

    public boolean handleMouseScroll(MotionEvent event) {
        float v = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
        float h = event.getAxisValue(MotionEvent.AXIS_HSCROLL);
        if (v == 0 && h == 0) {
            return false;
        }
        // 64 pixels per wheel unit; vertical is negated, so a wheel value of 1 gives dy -64,
        // toward the top.
        scrollViewport((int) (h * 64), (int) (-v * 64), true);
        return true;
    }

    public int getCurrentPage() {
        // The page under the vertical middle of the visible area.
        return getPageNumberAtY(viewport.centerY());
    }

    public int getNumberOfPages() {
        return viewNative.getPaginatedCount();
    }

    /** 1-based page number at document y. */
    public int getPageNumberAtY(int y) {
        // The engine counts pages from 0; this adds 1 and getPageScrollPos takes it off again.
        return viewNative.getPageFromOffset(y) + 1;
    }

    /** Scroll position (document y) of the 1-based page. */
    public int getPageScrollPos(int page) {
        return viewNative.getOffsetFromPage(page - 1);
    }

    public int pixelToHwpX(int pixel) {
        return viewNative.pixelToHwpUnitX(pixel);
    }

    public int pixelToHwpY(int pixel) {
        return viewNative.pixelToHwpUnitY(pixel);
    }

    /**
     * The engine position (HWP units) of a screen point given in document pixels; the shape rect
     * is centred on it.
     */
    public Point toDocumentPosition(Point point, RectF shapeRect) {
        // Half the shape size is taken off so the shape is centred on the point: (400, 300) with a
        // 100x60 shape gives (350, 270) before conversion; a null shape keeps the point.
        int x = point.x - (shapeRect != null ? (int) (shapeRect.width() / 2) : 0);
        int y = point.y - (shapeRect != null ? (int) (shapeRect.height() / 2) : 0);
        return new Point(pixelToHwpX(x), pixelToHwpY(y));
    }

    public void setDelayLayout(boolean delay) {
        delayLayout = delay;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the scroll origin and takes the new size: viewport at (0, 1200) with a 1080x1800
        // view becomes (0, 1200, 1080, 3000).
        viewport.set(viewport.left, viewport.top, viewport.left + (right - left), viewport.top + (bottom - top));
        // With delayLayout the engine's layout is skipped, but the listener is still told.
        if (!delayLayout) {
            viewNative.onLayout(changed, left, top, right, bottom);
        }
        if (listener != null) {
            listener.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (listener != null) {
            listener.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        int id = event.getPointerId(index);
        // Touch coordinates go to the engine and listener in document pixels, view position plus
        // scroll offset.
        float x = event.getX(index) + viewport.left;
        float y = event.getY(index) + viewport.top;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointers++;
                viewNative.onTouchDown(id, x, y);
                if (listener != null) listener.onTouchDown(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                viewNative.onTouchMove(id, x, y);
                if (listener != null) listener.onTouchMove(x, y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Floored at 0 so an extra up event cannot make the count negative.
                activePointers = Math.max(0, activePointers - 1);
                viewNative.onTouchUp(id, x, y);
                if (listener != null) listener.onTouchUp(x, y);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel resets every gesture flag, not only the pointer's.
                clearTouchState(id);
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void clearTouchState(int pointerId) {
        // The engine gets the cancel at (0, 0); the pointer count and scroll, fling and scale
        // flags all reset.
        viewNative.onTouchCancel(pointerId, 0, 0);
        activePointers = 0;
        scrolling = false;
        flinging = false;
        scaling = false;
    }

    public void onGestureBegan(int type, float x, float y) {
        scrolling = true;
    }

    public void onGestureEnded(int type, float x, float y) {
        scrolling = false;
        surfaceView.drawToSurface();
    }

    public void enableDragging() {
        draggingEnabled = true;
    }

    public void disableDragging() {
        draggingEnabled = false;
    }

    public boolean isGestureDetectorEnabled() {
        return gestureDetectorEnabled;
    }

    // ---- drawing ----

    public void invalidateView() {
        // Pushes the tile content to the surface and schedules this frame's own draw.
        surfaceView.drawToSurface();
        invalidate();
    }

    public void postInvalidateView() {
        // Safe to call off the main thread: the work is posted to the main looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                invalidateView();
            }
        });
    }

    /**
     * The engine marks a document rect dirty; the tiles under it are drawn again.
     */
    public void invalidateRect(float left, float top, float right, float bottom) {
        // Left/top are truncated and right/bottom rounded up, so a partial pixel is included:
        // 10.7..20.2 gives 10..21.
        dirtyRegion.union(new Rect((int) left, (int) top, (int) Math.ceil(right), (int) Math.ceil(bottom)));
        // The tiles are rearranged using the updated dirty region, then drawn.
        surfaceView.rearrangeTiles(true, 1);
        surfaceView.drawToSurface();
    }

    public void invalidatePresentationView(float left, float top, float right, float bottom) {
        // Ignored while the presentation view is hidden.
        if (presentationVisible) {
            invalidate();
        }
    }

    public void invalidateVolatileView(float left, float top, float right, float bottom) {
        invalidate();
    }

    public void clearVolatileView() {
        // A null drawable on the surface's first marker type clears the volatile overlay.
        surfaceView.setMarker(surfaceView.markerTypeFirst, null, 0, 0);
        invalidate();
    }

    public void drawHandle(int type, Drawable drawable, float x, float y) {
        // Handles come in document pixels and are placed in view coordinates.
        surfaceView.setMarker(type, drawable, x - viewport.left, y - viewport.top);
    }

    public void setPresentationViewVisibility(boolean visible) {
        presentationVisible = visible;
        invalidate();
    }

    public void setPresentationInsets(float left, float top, float right, float bottom) {
        presentationInsets.set(left, top, right, bottom);
    }

    public void preparePresentation() {
        commitComposingText();
        hideCaret();
    }

    public void refreshPresentation() {
        redrawDocument();
    }

    public void prepareDrawing() {
        commitComposingText();
        hideCaret();
    }

    public void refreshOverlay() {
        invalidate();
    }

    public void resetOverlays() {
        clearVolatileView();
    }

    /** Engine layout again, then every tile. */
    public void relayoutDocument() {
        // Engine size first, so the surface rebuilds its tiles against the new extent.
        viewNative.updateContentSize();
        surfaceView.updateContent();
    }

    public void redrawDocument() {
        surfaceView.invalidateCache();
    }

    public void redraw() {
        redrawDocument();
    }

    public void requestRedraw() {
        postInvalidateView();
    }

    public void refreshView() {
        surfaceView.redrawAll();
    }

    public void refreshDisplay(boolean relayout) {
        if (relayout) {
            relayoutDocument();
        } else {
            redrawDocument();
        }
    }

    public void scheduleRefresh(long delayMillis) {
        // This runnable is not kept in timers, so stopAllTimer does not cancel it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                redrawDocument();
            }
        }, delayMillis);
    }

    public void reloadBitmaps() {
        surfaceView.reloadContent();
    }

    public boolean isPageRenderable() {
        // Loaded and paginated into at least one page.
        return documentLoaded && viewNative.getPaginatedCount() > 0;
    }

    /** Draws the current page's objects into the scale bitmap; false when nothing could be drawn. */
    public boolean drawPageObjectsIntoBitmap() {
        // A view not yet measured (zero width or height) or a document without pages gives false.
        if (!isPageRenderable() || getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        // Recreated only when the view size changed since the last call.
        if (scaleBitmap == null || scaleBitmap.getWidth() != getWidth() || scaleBitmap.getHeight() != getHeight()) {
            scaleBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        // getCurrentPage is 1-based, the engine page index 0-based; an engine result of 0 means
        // success.
        return viewNative.drawPage(scaleBitmap, 0, 0, getWidth(), getHeight(), getCurrentPage() - 1, 0) == 0;
    }

    public Bitmap getScaleBitmap() {
        return scaleBitmap;
    }

    public void setScaleBitmap(Bitmap bitmap) {
        scaleBitmap = bitmap;
    }

    /**
     * Draws the visible document, scaled by ms around (msX, msY), into the scale bitmap.
     */
    public void drawScaleBitmap(float ms, float msX, float msY, HncTileView.TileSource source) {
        if (scaleBitmap == null) {
            return;
        }
        // Same grey as the surface background shows around the page.
        scaleBitmap.eraseColor(Color.rgb(0x64, 0x64, 0x64));
        Canvas canvas = new Canvas(scaleBitmap);
        // The preview factor is relative to the scale the engine draws at, around the pinch point:
        // scale 1.0 and ms 1.5 enlarge by 1.5.
        canvas.scale(ms / scale, ms / scale, msX, msY);
        Bitmap content = Bitmap.createBitmap(scaleBitmap.getWidth(), scaleBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The visible area is drawn at the current scale into a temporary bitmap, then through the
        // scaled canvas, and the temporary bitmap is recycled.
        viewNative.drawContent(content, viewport.left, viewport.top, viewport.top, viewport.bottom,
                viewport.left, viewport.top, viewport.width(), viewport.height(), true);
        canvas.drawBitmap(content, 0, 0, null);
        content.recycle();
    }

    // ---- HncTileView.TileSource ----

    @Override
    public int getFixedWidth() {
        return viewNative.getMaxContentWidthInPixels();
    }

    @Override
    public Rect getContentRect() {
        // Content always starts at the origin; its size is the engine's content size in pixels.
        return new Rect(0, 0, viewNative.getContentWidthInPixels(), viewNative.getContentHeightInPixels());
    }

    @Override
    public Rect getSelectionRect() {
        return selectionBound;
    }

    @Override
    public Region getDirtyRegion() {
        return dirtyRegion;
    }

    @Override
    public boolean isActive() {
        return documentLoaded;
    }

    /**
     * Renders the document rect (left, top, right, bottom) into the tile's bitmap.
     */
    @Override
    public void pushTile(Bitmap bitmap, int left, int top, int right, int bottom, boolean immediate) {
        // The rect is in document pixels; width and height come from its edges.
        viewNative.drawContent(bitmap, left, top, top, bottom, left, top, right - left, bottom - top, immediate);
    }

    @Override
    public void onQueueIdle() {
        // The tile queue has caught up, so the accumulated dirty rects count as drawn.
        dirtyRegion.setEmpty();
        if (listener != null) {
            listener.onViewIdle();
        }
    }

    @Override
    public boolean isInvalidatable() {
        // Tiles may be invalidated only with a loaded document and no delayed layout.
        return documentLoaded && !delayLayout;
    }

    @Override
    public void onTilesReset() {
        dirtyRegion.setEmpty();
    }

    // ---- engine timers and tooltips ----

    /**
     * Runs the engine's timer every msec milliseconds (once when norepeat) until stopped.
     */
    public boolean startTimer(final int timerId, final int msec, final boolean norepeat, final long param) {
        // Replaces any timer with the same id. A repeating timer reposts itself before calling the
        // engine, so a stopTimer from within the engine callback removes that post; a one-shot
        // timer drops its entry first, so the engine may start a new one with the same id. The
        // result is always true.
        stopTimer(timerId);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (norepeat) {
                    timers.remove(timerId);
                } else {
                    handler.postDelayed(this, msec);
                }
                viewNative.runTimerListener(timerId, param);
            }
        };
        timers.put(timerId, task);
        handler.postDelayed(task, msec);
        return true;
    }

    public void stopTimer(int timerId) {
        Runnable task = timers.remove(timerId);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    public void stopAllTimer(long param) {
        // Cancels each pending post, then empties the map.
        for (Runnable task : timers.values()) {
            handler.removeCallbacks(task);
        }
        timers.clear();
    }

    public void showTooltips(int style, String tip, float x, float y, int width, float height, int length, int angle) {
        if (tooltip == null) {
            // Created on first use and reused.
            tooltip = new Tooltip(context);
        }
        // The tip's point is given in document pixels and shown in view coordinates.
        tooltip.display(tip, x - viewport.left, y - viewport.top, style, 1.0f, length, 0);
    }

    public void hideTooltips(int style) {
        if (tooltip != null) {
            tooltip.hide();
        }
    }

    // ---- lifecycle and memory ----

    public void onActivityResumed() {
        if (documentLoaded) {
            // Only a loaded document is drawn again when the activity resumes.
            surfaceView.drawToSurface();
        }
    }

    public void trimMemory() {
        releaseMemory();
    }

    public void releaseMemory() {
        // The scale bitmap is recycled and nulled, so drawPageObjectsIntoBitmap makes a new one;
        // the engine cache is reset too.
        if (scaleBitmap != null) {
            scaleBitmap.recycle();
            scaleBitmap = null;
        }
        viewNative.resetCache();
    }

    public void updateMemoryState() {
        // checkMemoryUses(0) answering false drops the engine's render cache.
        if (listener != null && !listener.checkMemoryUses(0)) {
            viewNative.resetCache();
        }
    }

    public void releaseResources() {
        // Timers and tooltip go first, then autosave stops, then memory is freed.
        stopAllTimer(0);
        hideTooltips(0);
        if (autosaveManager != null) {
            autosaveManager.stopAutosave();
        }
        releaseMemory();
    }

    public void destroyView() {
        // Drops the surface's content before the child views are removed.
        surfaceView.removeContent();
        removeAllViews();
    }

    public void release() {
        // Local resources go first, then the engine document is closed and the engine view object
        // released, and the view counts as not loaded.
        releaseResources();
        viewNative.close();
        viewNative.release();
        documentLoaded = false;
    }
}

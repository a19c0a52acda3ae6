package com.lordedor.office.hshow.view;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Int2;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsoluteLayout;

import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.widget.HslMediaScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * This layout is the InputConnection for the slide editor. It forwards IME calls to mTextEditor
 * and uses mAdaptor as the handle for every native call.
 */
public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection {

    /*************************** MEMBER VARIABLES ****************************/
    private EditorListener mListener;
    private ContextMenuListener mContextMenuListener;
    private TrackingToolTipListener mTrackingToolTipListner;
    private HoveringToolTipListener mHoveringToolTipListner;
    private HslApp mHslApp;
    private long mAdaptor = 0;
    private int mWorkingPageIndex = 0;
    private Handler mHandler;
    /**
     * -1 marks that no scale has been set yet.
     */
    private float mScale = -1.0f;
    private HslSlideContentView mContentView;
    private HslPageEditorResizeView mResizeView;

    private boolean mIsTextEditing = false;
    protected HslTextEditor mTextEditor;
    private HslCommentView mCommentView;
    private HslMediaScreen mHslMediaScreen;

    /**
     * Free draw shape ids are grouped under their page index. The undo and redo lists hold Int2
     * pairs whose x and y are passed to add/removeFreeDrawShapeID.
     */
    private Map<Integer, Vector<Integer>> mFreeDrawShapeIDs = new HashMap<Integer, Vector<Integer>>();
    private Vector<Integer> mFreeDrawPageIndexes = new Vector<Integer>();
    private ArrayList<Int2> mFreeDrawUndoShapeIDs = new ArrayList<Int2>();
    private ArrayList<Int2> mFreeDrawRedoShapeIDs = new ArrayList<Int2>();
    private int mFreeDrawMode = 0;
    private boolean mStartAnimation = false;
    private boolean mIsEndResizeAnimation = true;

    private boolean mIsProgressingShowText = false;
    private boolean mIsProgressingTextUpdate = false;
    private boolean mIsProgressTextResize = false;
    private boolean mProgressRepaintTextResize = false;
    private boolean mIsProgressingScrollPos = false;
    private boolean mIsProgressingEndUpdateResetPage = false;
    private boolean mIsProgressingSetFocusView = false;
    private boolean mProgressingUpdateRuler = false;
    private int mProgressingActionID = -1;
    private boolean mIsProgressingKeyboardState = false;
    private boolean mIsProgressingHideTextHandler = false;

    private boolean mIsCompleteOnDraw = true;
    private boolean mIsStartRestoreScale = false;
    private boolean mIsResetCacheSurface = false;
    private boolean mIsResetLayoutToast = false;
    private boolean mIsLastActionByEditText = false;

    public interface EditorListener {
        void onPageChanged(int nNextPage);

        void onPageSelected(int nEventType, int nEditorViewGroupLeftMargin);

        void invalidateRect2(int left, int top, int right, int bottom);

        void onTextEditorEnabled(boolean enabled);

        void notifyEditStart();

        void onEditingStarted();

        void onScrollTo(int x, int y, boolean bShowPage);

        void onSizeChanged2(int w, int h);

        void onRulerUpdated(int nLeft, int nRight, int nSlideWidth, int nSlideHeight, int nSlideSizeX, int nSlideSizeY);

        void onDrawModeChanged(boolean touchMode);

        void onScrollStart();

        void onDragEnd();

        void onClearSelection();

        void onSelectionRectChanged(float left, float top, float right, float bottom);

        void onTouchDown(float x, float y);

        void onTouchUp(float x, float y);

        boolean canEditPage();

        void onLayout(boolean changed, int l, int t, int r, int b);

        void onRenderComplete();

        Rect getPageRect(int slideIndex);

        void onMatrixChanged(Matrix matrixToView, Matrix matrixToPage);

        Rect getEditorViewRect();

        void onSlideIndexChanged(int index);

        void onCursorMoved(int x, int y);

        void onHandlerVisibilityChanged(boolean visible);

        void onDragRectChanged(float left, float top, float right, float bottom);

        void onDoubleTapped();

        void onScrollStatus(boolean start);

    }

    public interface ContextMenuListener {
        void onContextMenuItemClick(int index, float x, float y, int targetMode, boolean isEnglish, boolean isLast);

        void hideContextMenu();

        void onContextMenuClosed();
    }

    public interface TrackingToolTipListener {

        void onSelectionChanged(int selectionType, Point startPoint, Point endPoint, Rect frameRect,
                                RectF boundsInClient, float degree);
    }

    public interface HoveringToolTipListener {
        void onDragUpdate(Point startPoint, Point endPoint, Rect frameRect, RectF boundsInClient, float degree);
    }

    public boolean pauseMedia() {
        // This returns true only when something was actually playing and has now been paused.
        if (mHslMediaScreen != null && mHslMediaScreen.isAnyPlaying()) {
            mHslMediaScreen.pauseAllMedia();
            return true;
        }
        return false;
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        switch (action) {
            // Click actions are reported as not handled. Every other action goes to the default
            // View handling.
            case AccessibilityNodeInfo.ACTION_CLICK:
                return false;
            default:
                return super.performAccessibilityAction(action, arguments);
        }
    }

    @Override
    public boolean performContextMenuAction(int id) {
        if (mTextEditor == null)
            return false;
        // Each InputConnection call is forwarded only while the text editor is visible. Otherwise
        // it returns false.
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.performContextMenuAction(id);
        }
        return false;
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.performEditorAction(editorAction);
        }
        return false;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.performPrivateCommand(action, data);
        }
        return false;
    }

    public void popupTextContextMenu() {
        if (mTextEditor != null)
            mTextEditor.popupTextContextMenu();
    }

    public void recycleSurface() {
        if (mContentView == null) {
            return;
        }
        mContentView.clearWorkPage();

    }

    public void redoFreeDraw() {
        if (mFreeDrawRedoShapeIDs == null || mFreeDrawUndoShapeIDs == null || mFreeDrawShapeIDs == null)
            return;
        if (mFreeDrawRedoShapeIDs.size() == 0)
            return;
        // The newest redo entry is re-added before it is popped. An empty redo stack does nothing.
        Int2 val = mFreeDrawRedoShapeIDs.get(mFreeDrawRedoShapeIDs.size() - 1);
        addFreeDrawShapeID(val.x, val.y);
        mFreeDrawRedoShapeIDs.remove(mFreeDrawRedoShapeIDs.size() - 1);
        return;
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.reportFullscreenMode(enabled);
        }
        return false;
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdataMode) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.requestCursorUpdates(cursorUpdataMode);
        }
        return false;
    }

    public void requestFocusTextEditor() {
        if (mIsTextEditing) {
            mTextEditor.requestFocus();
        }
    }

    public void resetCacheSurface() {
        nativeResetCacheSurface(mAdaptor);
    }

    public void resetFreeDrawData() {
        if (mFreeDrawUndoShapeIDs != null) {
            mFreeDrawUndoShapeIDs.clear();
        }
        // This clears the undo, redo and shape bookkeeping together, so no stack can refer to
        // shapes that are no longer recorded.
        resetFreeDrawRedo();
        if (mFreeDrawShapeIDs != null) {
            mFreeDrawShapeIDs.clear();
        }
        if (mFreeDrawPageIndexes != null) {
            mFreeDrawPageIndexes.clear();
        }
    }

    public void resetFreeDrawRedo() {
        if (mFreeDrawRedoShapeIDs != null) {
            mFreeDrawRedoShapeIDs.clear();
        }
    }

    public void resetLayoutToast() {
        mIsResetLayoutToast = true;
    }

    public void resetMediaScreen() {
        if (mHslMediaScreen == null)
            return;
        mHslMediaScreen.removeAllMedia();
        mHslMediaScreen.setVisibility(GONE);
    }

    public void resetShapeCache() {
        // Native calls on mAdaptor are serialized with the shared HslApp.mLock.
        synchronized (HslApp.mLock) {
            nativeResetShapeCache(mAdaptor);
        }
    }

    public void resetStateEditor() {
        synchronized (HslApp.mLock) {
            nativeResetStateEditor(mAdaptor);
        }
    }

    public void restoreScale() {
        // This stays true only for the length of the native restore call.
        mIsStartRestoreScale = true;
        // The flag is cleared first, so only a request raised while nativeRestoreScale runs causes
        // the refresh below.
        mIsResetCacheSurface = false;
        synchronized (HslApp.mLock) {
            nativeRestoreScale(mAdaptor);
        }
        mIsStartRestoreScale = false;
        if (mIsResetCacheSurface && mContentView != null) {
            mContentView.refreshWorkPage(false, false);
        }
        updateCommentView(false);
    }

    public void restoreSoftInput() {

        // The comment editor has priority over the text editor when both could take the keyboard.
        if (mCommentView != null && mCommentView.isEditorFocused())
        {
            mCommentView.showKeyboard();
        }
        else if (mTextEditor != null && mTextEditor.hasFocus()) {
            mTextEditor.showKeyboard(true);
        }
    }

    public void resumeRenderThread() {
        if (mContentView == null) {
            return;
        }
        mContentView.postDelayedLoad();
    }

    public void resumeThreadThumbnailView() {
        if (null != mListener) {
            mListener.onDragEnd();
        }
    }

    public void saveScale() {
        synchronized (HslApp.mLock) {
            nativeSaveScale(mAdaptor);
            // The current scale is saved first and then re-applied as mScale, all under one lock
            // so that no other native call can run in between.
            nativeSetScale(mAdaptor, mScale, false, false);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mContentView == null) {
            return;
        }
        // This overrides View.scrollBy. It scrolls the slide page instead of this view's own
        // scroll offset.
        doScrollPage(x, y);
        selectMediaShape();
        mContentView.postPageUpdate(1, 0);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (mTextEditor == null) return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.sendKeyEvent(event);
        }
        // When the editor is hidden, key events go through onKeyPreIme so that keys still reach
        // the page view.
        return onKeyPreIme(event.getKeyCode(), event);
    }

    public void setCompleteOnDraw(boolean complete) {
        mIsCompleteOnDraw = complete;
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        if (mTextEditor == null) return false;
        // In read-only mode the input is reported as handled but not applied, so the IME does not
        // fall back to other handling.
        if (isReadOnlyMode()) {
            return true;
        }
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.setComposingRegion(start, end);
        }
        return false;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        if (mTextEditor == null)
            return false;

        if (isReadOnlyMode()) {
            return true;
        }
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.setComposingText(text, newCursorPosition);
        }

        // a single typed character starts text editing on the selected shape
        if (text.length() == 1 && text.charAt(0) > 0) {
            HslApp.HslFrameListener frameListener = mHslApp.getFrameListener();
            if (frameListener != null)
                frameListener.closePopup();

            boolean isEditText = false;
            synchronized (HslApp.mLock) {
                // The flag is raised before nativeEditText runs and cleared again if no text edit
                // began, so it stays true only when this key press actually started editing.
                mIsLastActionByEditText = true;
                isEditText = nativeEditText(mAdaptor);
            }
            if (!isEditText) {
                mIsLastActionByEditText = false;
            }

            // nativeEditText may have just made the editor visible, so this second check passes
            // the typed character on to it instead of dropping it.
            if (mTextEditor.getVisibility() == VISIBLE) {
                return mTextEditor.setComposingText(text, newCursorPosition);
            }
        }
        return false;
    }

    public void setEditViewVisibilty(int visibility) {
        if (mContentView != null) mContentView.setVisibility(visibility);
    }

    public void setFocusTextEditor() {
        if (mIsTextEditing && !mTextEditor.hasFocus()) {
            if (mHslApp != null) {
                // The force flag is set before requestFocus, so it is already in place when focus
                // moves.
                mHslApp.setForceRequestFocus(true);
            }
            mTextEditor.requestFocus();
        }
    }

    public void setFreeDrawMode(int mode) {
        mFreeDrawMode = mode;
    }

    public void setHslApp(HslApp hslApp) {
        mHslApp = hslApp;

        if (mContentView != null) {
            mContentView.setHslApp(mHslApp);
        }
        if (mCommentView != null) {
            mCommentView.setApp(mHslApp);
        }
        if (mTextEditor != null) {
            mTextEditor.setHslApp(mHslApp);
        }
        if (mHslMediaScreen != null) {
            mHslMediaScreen.setHslApp(mHslApp);
        }

    }

    public void setListener(EditorListener listener) {
        mListener = listener;
    }

    public void setLivePreview(boolean preview) {
        if (mContentView != null)
            mContentView.setLivePreview(preview);
    }

    public void setOnContextMenuListener(ContextMenuListener listener) {
        mContextMenuListener = listener;
    }

    public void setOnHoveringToolTipListner(HoveringToolTipListener listener) {
        mHoveringToolTipListner = listener;
    }

    public void setOnTrackingToolTipListner(TrackingToolTipListener listener) {
        mTrackingToolTipListner = listener;
    }

    public void setPopupTextContextMenu(boolean useToggle) {
        if (mTextEditor == null)
            return;
        mTextEditor.setPopupTextContextMenu(useToggle);
    }

    public void setRecognizeProperty(int type, float value) {
        if (mContentView != null) {
            // The value arrives in logical units and is converted to device units before it
            // reaches the content view.
            float deviceValue = nativeLogicalToDeviceFloat(mAdaptor, value);
            mContentView.setRecognizeProperty(type, deviceValue);
        }
    }

    @Override
    public boolean setSelection(int start, int end) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.setSelection(start, end);
        }
        return false;
    }

    /**
     * This only acts after startResizeAnimation, which set mStartAnimation and the abort flag that
     * are undone here.
     */
    public void setWillChangeLayout() {
        if (mStartAnimation) {
            if (mHslApp != null) {
                mHslApp.setRunningAbort(false);
            }
            mStartAnimation = false;
        }
    }

    public void setWorkPageIndex(int index) {
        mWorkingPageIndex = index;
    }

    public void showMediaController() {
        initMediaScreen(mWorkingPageIndex);
    }

    public void showPageToast() {
        // Nothing is shown when no file is open.
        if (mHslApp == null || !mHslApp.isFileOpen())
            return;
        String pageInfo = getPageInfo();

        if (mHslApp != null) {
            mHslApp.updatePageInfo(pageInfo);
        }

        ReplaceToast.show(getContext().getApplicationContext(), pageInfo);
    }

    public boolean showTextEditorView(boolean show, boolean showKeyboard) {
        return showTextEditorView(show, showKeyboard, true);
    }

    public void showTextHandler() {
        if (mIsTextEditing) {
            // message 12: show the text handler
            mHandler.sendEmptyMessage(12);
        }
    }

    public void startDragDrop(MotionEvent event, boolean force) {
        // Dragging is refused in any free draw mode other than 0 and while the app is progressing,
        // even when force is true.
        if (getFreeDrawMode() != 0)
            return;
        if (mHslApp != null && mHslApp.isProgressing())
            return;

        if (!force) {
            int index = getActionIndex(event);
            int id = event.getPointerId(index);
            // Without force, only the first pointer (id 0) can start a drag, and only when it
            // lands inside the current selection bounds.
            if (id != 0)
                return;

            float downX = event.getX(index);
            float downY = event.getY(index);

            boolean isContainBounds = false;
            synchronized (HslApp.mLock) {
                Point tmpDownPoint = new Point((int) downX, (int) downY);
                isContainBounds = nativeIsContainSelectBounds(mAdaptor, tmpDownPoint);
            }

            if (!isContainBounds)
                return;
        }

        cancelDragging();
        mHslApp.onStartDrag(this, null, force);
        return;
    }

    public void startProgressing(int actionID) {
        mIsProgressingTextUpdate = false;
        mIsProgressTextResize = false;
        mProgressRepaintTextResize = false;
        // This takes a snapshot of the editing and keyboard state at the start of the action and
        // clears every per-action flag, so nothing is carried over from an earlier action.
        mIsProgressingShowText = mIsTextEditing;
        mIsProgressingEndUpdateResetPage = false;
        mIsProgressingScrollPos = false;
        mIsProgressingSetFocusView = false;
        mProgressingActionID = actionID;
        mIsProgressingHideTextHandler = false;
        if (mTextEditor != null) {
            mIsProgressingKeyboardState = mTextEditor.getKeyboardShowState();
        } else {
            mIsProgressingKeyboardState = false;
        }
        mProgressingUpdateRuler = false;
        hideCommentView(false);
        if (isSelectMediaShape()) {
            resetMediaScreen();
        }
    }

    public void startResizeAnimation(Int2 curSize, Int2 newSize) {
        if (mContentView == null) {
            return;
        }
        if (!mIsEndResizeAnimation) {
            endResizeAnimation();
        }
        // message 22: end of the resize animation
        mHandler.removeMessages(22);

        mContentView.pauseBackgroundThreads();
        suspendThreadThumbnailView();

        // Aborting is enabled for the length of the animation and switched off again in
        // setWillChangeLayout.
        mHslApp.setRunningAbort(true);
        mStartAnimation = true;
        resetMediaScreen();
        hideCommentView(false);
        mResizeView.beginResize(curSize, newSize);
        mResizeView.setVisibility(VISIBLE);

        if (mIsTextEditing) {
            mTextEditor.showCaret(false, 0, 0, 0, 0, 0);
        }

        hideTextHandlerTemporarily();

        Handler handler = new Handler();
        // Hiding the content view is posted rather than done now, so it disappears after the
        // resize view has been made visible in this pass.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mContentView == null) {
                    return;
                }
                mContentView.setVisibility(GONE);
            }
        });
    }

    public void stopResizeAnimation() {

        // This is set to false here, so a later startResizeAnimation calls endResizeAnimation
        // first when this one has not finished.
        mIsEndResizeAnimation = false;
        mHandler.removeMessages(22);
        // Message 22 is re-armed 1500 ms out. startResizeAnimation removes it, so a new resize
        // cancels an end that is still pending.
        mHandler.sendEmptyMessageDelayed(22, 1500);

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                endResizeAnimation();
            }
        });

    }

    public void suspendRenderThread() {
        if (mContentView == null) {
            return;
        }
        mContentView.postSuspendThreads();
    }

    public void suspendThreadThumbnailView() {
        if (null != mListener) {
            mListener.onDoubleTapped();
        }
    }

    public void unSelectAll() {
        synchronized (HslApp.mLock) {
            nativeUnSelectAll(mAdaptor);
        }
    }

    public void undoFreeDraw() {
        if (mFreeDrawRedoShapeIDs == null || mFreeDrawUndoShapeIDs == null || mFreeDrawShapeIDs == null)
            return;
        if (mFreeDrawUndoShapeIDs.size() == 0)
            return;
        // This reads the newest undo entry and pushes a copy onto the redo stack. This method
        // itself never removes the entry from the undo list.
        Int2 val = mFreeDrawUndoShapeIDs.get(mFreeDrawUndoShapeIDs.size() - 1);
        removeFreeDrawShapeID(val.x, val.y);
        mFreeDrawRedoShapeIDs.add(new Int2(val.x, val.y));
        return;
    }

    public void updateLayout() {
        // Layout is not refreshed while the app reports it is progressing.
        if (mHslApp.isProgressing()) {
            return;
        }
        synchronized (HslApp.mLock) {
            nativeShowView(mAdaptor);
            setPageScrollType();
        }
    }
}

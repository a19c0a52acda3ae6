package com.lordedor.office.hshow.view;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.renderscript.Int2;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.AbsoluteLayout;
import android.widget.Scroller;
import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.widget.HslMediaScreen;
import com.rallario.sdk.suitelib.R;
import java.util.HashMap;

public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection {

    private long mAdaptor = 0;

    private GestureDetector mGestureDetector;
    protected ScaleGestureDetector mScaleDetector;

    private boolean mDragStarted = false;
    private boolean mIntersectSelectStart = false;
    
    private Rect mViewport = new Rect();
    private Int2 mDefaultPageSize = new Int2();
    private boolean mIsScrollPage = false;

    private HslSlideContentView mContentView;
    private HslPageMoveView mPageMoveFirstView;
    private HslPageMoveView mPageMoveSecondView;
    private HslPageEditorResizeView mResizeView;
    protected HslTextEditor mTextEditor;
    private HslCommentView mCommentView;

    private Scroller mScroller;
    private HslMediaScreen mHslMediaScreen;

    private Handler mHandler;

    private ScaleGestureHandler mScaleListener;

    private EditorListener mListener;
    private HslApp mHslApp;

    private TouchPathDrawer mRecognizeHandler;

    private HashMap<Integer, PointF> mTouchMap = new HashMap<>();

    private boolean mIsTextEditing = false;
    private boolean mIsShowTextEditor = false;
    private boolean mIsChangePage = false;

    private Bitmap mDragDropBitmap = null;

    private boolean mIsProgressingShowText = false;
    private boolean mIsProgressingTextUpdate= false;

    private int mProgressTextUpdate_X= -1;
    private int mProgressTextUpdate_Y = -1;
    private int mProgressTextUpdate_Width = -1;
    private int mProgressTextUpdate_Height = -1;

    private boolean mIsProgressTextResize = false;
    private boolean mProgressRepaintTextResize = false;

    private boolean mIsProgressingScrollPos = false;

    private boolean mIsProgressingEndUpdateResetPage = false;
    private boolean mIsProgressingSetFocusView = false;

    private boolean mProgressingUpdateRuler = false;
    private int mProgressingRulerStyle = 0;
    private int mProgressingRulerZoom = 0;
    private int mProgressingRulerStart = 0;
    private int mProgressingRulerEnd = 0;
    private int mProgressingRulerZeroPoint = 0;
    private int mProgressingRulerDimension = 0;
    private int mProgressingActionID = -1;

    private boolean mIsProgressingKeyboardState = false;
    private boolean mIsProgressingHideTextHandler = false;

    private MotionEvent mTouchDownEvent = null;

    /**
     * Creates the native cache surface under HslApp.mLock, like the other native calls on
     * mAdaptor.
     */
    public void createCacheSurface(int widthSubPixel, int heightSubPixel) {
        synchronized (HslApp.mLock) {
            nativeCreateCacheSurface(mAdaptor, widthSubPixel, heightSubPixel);
        }
    }

    /**
     * Returns null when no content view is attached; otherwise the content view supplies the cache
     * path for the page.
     */
    public String createEditorViewPageCache(int page) {
        String cachePath = null;
        if (mContentView == null)
            return cachePath;

        cachePath = mContentView.getPageCachePath(page);
        return cachePath;
    }

    /**
     * Releases in a fixed order. Pending handler messages are dropped early so none runs against
     * views released below. The native adaptor is destroyed only after the views, and before
     * mHslApp is cleared, because that call needs mHslApp's native pointer.
     */
    public void destroy() {
        if (mTouchDownEvent != null) {
            mTouchDownEvent.recycle();
            mTouchDownEvent = null;
        }
        if (mTouchMap != null) {
            mTouchMap.clear();
            mTouchMap = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mDragDropBitmap != null) {
            mDragDropBitmap.recycle();
            mDragDropBitmap = null;
        }

        if (mRecognizeHandler != null) {
            mRecognizeHandler = null;
        }

        if (mHslMediaScreen != null) {
            mHslMediaScreen.release();
            mHslMediaScreen = null;
        }

        if (mTextEditor != null) {
            mTextEditor.destroy();
            mTextEditor = null;
        }

        if (mCommentView != null) {
            mCommentView = null;
        }

        if (mPageMoveFirstView != null) {
            mPageMoveFirstView.reset();
            mPageMoveFirstView = null;
        }

        if (mPageMoveSecondView != null) {
            mPageMoveSecondView.reset();
            mPageMoveSecondView = null;
        }

        if (mContentView != null) {
            mContentView.release();
            mContentView = null;
        }

        if (mResizeView != null) {
            mResizeView.prepare();
            mResizeView = null;
        }

        mGestureDetector = null;
        mScaleDetector = null;
        mScaleListener = null;

        mScroller = null;
        mListener = null;

        // mAdaptor is reset to 0 so a second destroy() skips the native destroy, which would
        // otherwise also fail on the cleared mHslApp.
        if (mAdaptor != 0) {
            synchronized (HslApp.mLock) {
                nativeDestroyViewAdaptor(mHslApp.getNativePointer(), mAdaptor);
            }
            mAdaptor = 0;
        }

        if (mHslApp != null) {
            mHslApp = null;
        }

        ReplaceToast.cancel();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children get the event first; the repaint below runs only after they have handled the
        // ACTION_UP.
        boolean result = super.dispatchTouchEvent(event);

        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && mIsScrollPage) {
            // 페이지 이동 상태이면 이동한 Page의 Repaint를 진행한다.
            selectMediaShape();
            if(mContentView != null)
                mContentView.postPageUpdate(1, 0);
        }

        return result;
    }

    /**
     * Returns false and moves nothing while a drag is in progress without intersect selection, or
     * when both deltas truncate to 0 (e.g. x = 0.7, y = -0.4).
     */
    public boolean doScroll(float x, float y, boolean up) {
        if (mDragStarted && !mIntersectSelectStart)
            return false;

        int scrollByX = (int) x;
        int scrollByY = (int) y;

        int xx = mViewport.left;
        int yy = mViewport.top;

        int scallocateX = xx + scrollByX;
        int scallocateY = yy + scrollByY;

        if (scallocateX == xx && scallocateY == yy) {
            return false;
        }

        // Smooth scrolling applies only to scrolls that are not the final up step and not part of
        // a page change.
        boolean isSmooth = false;
        if (!up && !mIsChangePage) {
            isSmooth = true;
        }
        
        // mViewport 이동에 따라 textEditor 위치 보정
        if (mIsTextEditing && !up) {
            // The editor moves opposite to the viewport: an editor at mX = 300 scrolled by 50 is
            // laid out at 250.
            AbsoluteLayout.LayoutParams param = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, mTextEditor.mX - scrollByX, mTextEditor.mY - scrollByY);
            mTextEditor.resize(param.x, param.y, mTextEditor.mWidth, mTextEditor.mHeight);
            param.width = mTextEditor.mWidth;
            param.height = mTextEditor.mHeight;
            mTextEditor.setLayoutParams(param);
        }
        
        if (mIsTextEditing) {
            mTextEditor.scrollHandler(-scrollByX, scrollByY);
        }
        
        mViewport.offsetTo(scallocateX, scallocateY);

        final int toPointX = scallocateX;
        final int toPointY = scallocateY;
        if (mContentView != null) {
            mContentView.invalidateIfNotScaling(toPointX, toPointY, isSmooth);
        }
        
        // Listeners receive the viewport position relative to the page scroll offset, not a size:
        // viewport left 1200 with page offset 1000 reports 200.
        Int2 offset = getPageScrollOffset();
        int offsetX = mViewport.left - offset.x;
        int offsetY = mViewport.top - offset.y;
        if(mListener != null)
            mListener.onSizeChanged2(offsetX, offsetY);

        super.postInvalidate();

        if (!isScaling() && up) {
            super.postInvalidate();
        }
        
        mHandler.sendEmptyMessage(6);
        
        return true;
    }

    public int drawLivePreview(Bitmap bitmap) {
        synchronized (HslApp.mLock) {
            int result = nativeDrawLivePreview(mAdaptor, bitmap);
            return result;
        }
    }

    /**
     * The text rect's left and top are shifted by the difference between offset and viewport, but
     * right and bottom are not. For example, offset.x = 150 and viewport left 100 give offsetX =
     * 50, so an editor at mX = 300 with width 200 yields left 250 and right 500.
     */
    public void drawOnSurface(Surface s, int page, Point offset, int depth) {
        int offsetX = offset.x - mViewport.left;
        int offsetY = offset.y - mViewport.top;
        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - offsetX, mTextEditor.mY - offsetY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }
        boolean keyboardShown = false;
        if (mIsTextEditing) {
            keyboardShown = isShowKeyboard();
        }
        nativeDrawOnSurface(mAdaptor, s, page, offset, depth, mIsTextEditing, textRect, false, keyboardShown);
    }

    /**
     * While editing text, only one cache draw is allowed per showing of the text editor. The flag
     * is consumed here, and later calls return -1 without drawing.
     */
    public int drawPageAtCache(Bitmap viewBuffer, int page, Int2 offset, String outputPath, boolean fullScreen) {
        if(mIsTextEditing) {
            if(mIsShowTextEditor)
                mIsShowTextEditor = false;
            else
                return -1;
        }

        int retCode = 0;
        synchronized (HslApp.mLock) {
            retCode = nativeDrawPageAtCache(mAdaptor, viewBuffer, page, offset, outputPath, fullScreen);
            // The running-abort flag is cleared under the same lock, right after the native draw
            // finishes.
            mHslApp.setRunningAbort(false);
        }
        return retCode;
    }

    /**
     * setDrawEdit(true/false) brackets the native draw so HslApp can tell a page draw is in
     * progress.
     */
    public int drawPageOnBitmap(Bitmap bitmap, Point offset, final int pageNumber, int overlayMode, boolean fillBackground, boolean drawTextToPageBuffer) {
        int offsetX = offset.x - mViewport.left;
        int offsetY = offset.y - mViewport.top;

        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - offsetX, mTextEditor.mY - offsetY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }

        boolean keyboardShown = false;
        if (mIsTextEditing) {
            keyboardShown = isShowKeyboard();
        }

        if (mHslApp != null) {
            mHslApp.setDrawEdit(true);
        }

        int retCode = 0;

        // The native draw runs under HslApp.mLock only while a table is selected; otherwise it
        // runs without the lock.
        if(nativeIsTableSelected(mAdaptor)) {
            synchronized (HslApp.mLock) {
                retCode = nativeDrawPageOnBitmap(mAdaptor, bitmap, offset, pageNumber, overlayMode, fillBackground, mIsTextEditing, textRect, drawTextToPageBuffer, keyboardShown);
            }
        }
        else {
            retCode = nativeDrawPageOnBitmap(mAdaptor, bitmap, offset, pageNumber, overlayMode, fillBackground, mIsTextEditing, textRect, drawTextToPageBuffer, keyboardShown);
        }

        if (mHslApp != null) {
            mHslApp.setDrawEdit(false);
        }

        return retCode;
    }

    public boolean drawPageResizeBitmap() {
        if (mContentView == null)
            return false;

        return mContentView.refreshPageCache();
    }

    /**
     * Renders the text editor area into the cache at the origin with the editor's size. The lock
     * is held only for the native call, not for the invalidate or the handler update.
     */
    public void drawText(boolean postInvalidate) {
        if (mTextEditor == null) return;

        synchronized (HslApp.mLock) {
            nativeDrawTextAtCache(mAdaptor, 0, 0, mTextEditor.mWidth, mTextEditor.mHeight);
        }

        if (postInvalidate && mContentView != null) mContentView.invalidate();

        mTextEditor.updateSelectionHandler();
    }

    /**
     * Does nothing unless text is being edited.
     */
    public void drawTextToScaleOnBitmap(Bitmap bitmap) {
        if (!mIsTextEditing) return;

        Point offset = getSlideOffset(true);
        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - offset.x, mTextEditor.mY - offset.y, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }
        // Inverse of the zoom percentage: getScale() of 200 gives 0.5, and 50 gives 2.0. A zoom of
        // 0 yields an infinite factor rather than an exception, since this is float division.
        float scale = 1.0f / (getScale() / 100.0f);
        nativeDrawTextToScaleOnBitmap(mAdaptor, bitmap, scale, textRect);
    }

    public void drawToScaleOnBitmap(Bitmap bitmap, float scale, Point offset, Point position) {
        int positionX = position.x - mViewport.left;
        int positionY = position.y - mViewport.top;

        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - positionX, mTextEditor.mY - positionY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }
        nativeDrawToScaleOnBitmap(mAdaptor, bitmap, scale, offset, position, mIsTextEditing, textRect);
    }

    public void drawToScaleOnSurface(Surface s, float scale, Point offset, Point position) {
        int positionX = position.x - mViewport.left;
        int positionY = position.y - mViewport.top;
        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - positionX, mTextEditor.mY - positionY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }
        nativeDrawToScaleOnSurface(mAdaptor, s, scale, offset, position, mIsTextEditing, textRect);
    }

    public int drawTrackingOnBitmap(Bitmap bitmap, Point position, int trackingMode) {
        if (mHslApp != null) {
            mHslApp.setDrawEdit(true);
        }

        int retCode = nativeDrawTrackingOnBitmap(mAdaptor, bitmap, position, trackingMode);

        if (mHslApp != null) {
            mHslApp.setDrawEdit(false);
        }
        return retCode;
    }

    /**
     * Always reports failure; code-point deletion is not forwarded to the text editor.
     */
    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return false;
    }

    /**
     * This and the other InputConnection methods forward to the text editor only while it is
     * visible. Otherwise they return false or 0, so the input method sees no effect.
     */
    @Override
    public boolean endBatchEdit() {
        if(mTextEditor == null)
            return false;

        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.endBatchEdit();
        }
        return false;
    }

    public void endMultiSelectionMode() {
        synchronized (HslApp.mLock) {
            mHslApp.endMultiSelectionMode();
        }
    }

    /**
     * Applies the state changes that were postponed while an action was in progress.
     *
     * @return whether a page reset was pending
     */
    public boolean endProgressing() {
        // Action 32931 shows the editor without updating its text or thumbnail.
        boolean skipTextUpdate = mProgressingActionID == 32931;
        // Captured before the flag is cleared below, so the caller still learns that a reset was
        // pending.
        boolean wasResetPagePending = mIsProgressingEndUpdateResetPage;

        if (mIsProgressingScrollPos) {
            Int2 offset = getPageScrollOffset();
            int offsetX = mViewport.left - offset.x;
            int offsetY = mViewport.top - offset.y;
            if (mListener != null)
                mListener.onSizeChanged2(offsetX, offsetY);
        }

        if (mIsProgressingSetFocusView) {
            updateSetFocusView();
            mIsProgressingSetFocusView = false;
        }

        if (mIsProgressingEndUpdateResetPage) {
            updateResetPage(false, false);
            mIsProgressingEndUpdateResetPage = false;
        }

        if (mIsProgressingHideTextHandler) {
            hideHandler();
        }

        if (mIsProgressingShowText) {
            // Actions 32934 and 32935 restore the keyboard state recorded during progress; all
            // others request the keyboard.
            if (mProgressingActionID != 32934 && mProgressingActionID != 32935) {
                showTextEditorView(true, true, !skipTextUpdate);
            } else {
                showTextEditorView(true, mIsProgressingKeyboardState, true);
            }

            // The deferred resize is applied only after the editor is shown, using the bounds
            // stored while the action was running.
            if (mIsProgressingTextUpdate) {
                resizeTextEditor(mProgressTextUpdate_X, mProgressTextUpdate_Y, mProgressTextUpdate_Width,
                        mProgressTextUpdate_Height, mProgressRepaintTextResize);
                if (mTextEditor != null) {
                    mTextEditor.update(!skipTextUpdate);
                }
                mIsProgressTextResize = false;
                mProgressRepaintTextResize = false;
            }

            showTextHandler();

            if (!skipTextUpdate && mTextEditor != null) {
                mTextEditor.updateThumbnail();
            }
        } else {
            // When no text display was pending, the editor is hidden.
            showTextEditorView(false, false);
        }

        if (mProgressingUpdateRuler) {
            updateRuler(mProgressingRulerStyle, mProgressingRulerZoom, mProgressingRulerStart, mProgressingRulerEnd,
                    mProgressingRulerZeroPoint, mProgressingRulerDimension);
        }

        if (isSelectMediaShape()) {
            selectMediaShape();
        }

        // Cleared last, because the branches above read it.
        mIsProgressingShowText = false;
        return wasResetPagePending;
    }

    @Override
    public boolean finishComposingText() {
        if (mTextEditor == null)
            return false;

        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.finishComposingText();
        }
        return false;
    }

    public void flushInputMethod() {
        if (mIsTextEditing) {
            mTextEditor.flushInputMethod();
        }
    }

    /**
     * The input method is flushed before text editing is exited, so pending input reaches the
     * editor first. Nothing happens unless text is being edited.
     */
    public void flushInputMethodAndExitTextEdit() {
        if (mIsTextEditing) {
            mTextEditor.flushInputMethod();
            if (mHslApp != null) {
                mHslApp.exitTextEdit();
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (mTextEditor == null)
            return false;

        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.deleteSurroundingText(beforeLength, afterLength);
        }
        return false;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        if (mTextEditor == null)
            return 0;

        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getCursorCapsMode(reqModes);
        }
        return 0;
    }

    public int getBackgroundColor() {
        return ContextCompat.getColor(getContext(), R.color.color_controllib_common1);
    }

    /**
     * Native conversion of 1 cm into render units at the current view state.
     */
    public float getCmToRender() {
        float cmToPixel = nativeCmToRender(mAdaptor, 1);
        return cmToPixel;
    }

    public Point getDefaultOffset(Int2 pageSize, float scaling) {
        Point offset = nativeGetDefaultOffset(mAdaptor, pageSize, scaling);
        return offset;
    }

    /**
     * Returns the field itself, so a caller that changes the returned Int2 changes this view's
     * default page size.
     */
    public Int2 getDefaultPageSize() {
        return mDefaultPageSize;
    }

    public float getDefaultScale(Int2 pageSize) {
        return nativeGetDefaultScale(mAdaptor, pageSize);
    }

    /**
     * Callbacks from the page editor view to its host. onSizeChanged2 receives a viewport offset
     * relative to the page scroll offset, as computed in doScroll and endProgressing.
     */
    public interface EditorListener {
        void onEditingStarted();

        void notifyEditStart();

        void onDragStateChanged(boolean dragStarted);

        void onClearSelection();

        boolean canEditPage();

        void onMatrixChanged(Matrix canvasMatrix, Matrix canvasInverse);

        void onDrawModeChanged(boolean isActive);

        Rect getEditorViewRect();

        void onPageChanged(int pageIndex);

        void onScrollTo(int toPointX, int toPointY, boolean isSmooth);

        Rect getPageRect(int index);

        void onScrollStart();

        void onSelectionRectChanged(float workX, float workY, float workWidth, float workHeight);

        void onRenderComplete();

        void onRulerUpdated(int rulerStyle, int zoomValue, int rulerStart, int rulerEnd, int rulerZeroPosition, int rulerDimension);

        void onDragRectChanged(float workX, float workY, float workWidth, float workHeight);

        void onLayout(boolean fit, int left, int top, int width, int height);

        void onTextEditorEnabled(boolean b);

        void onTouchDown(float scaleX, float scaleY);

        void onTouchUp(float scaleX, float scaleY);

        void invalidateRect2(int left, int top, int right, int bottom);

        void onDragEnd();

        void onPageSelected(int pageStartNumber, int pageEndNumber);

        void onSlideIndexChanged(int pageIndex);

        void onDoubleTapped();

        void onEditorSizeChanged(int w, int h);

        void onHandlerVisibilityChanged(boolean isShown);

        void onSizeChanged2(int w, int h);
    }
}

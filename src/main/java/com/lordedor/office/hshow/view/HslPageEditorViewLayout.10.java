package com.lordedor.office.hshow.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.inputmethod.InputConnection;
import android.widget.AbsoluteLayout;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hshow.HslApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection{

    /**
     * Stays 0 until a view adaptor is created, and every native call receives this handle.
     */
    private long mAdaptor = 0;

    private HslApp mHslApp = null;

    protected HslTextEditor mTextEditor;
    private EditorListener mListener;

    private Rect mViewport = new Rect();
    private Handler mHandler;
    /**
     * updateResetPage returns early while this is null.
     */
    private HslSlideContentView mContentView;
    private int mWorkingPageIndex = 0;
    private int mPageCount = 0;
    private boolean mIsScrollPage = false;
    private boolean mNeedsScroll = false;
    private boolean mIsTextEditing = false;
    private boolean mIsChangeSizeTextEditer = false;
    private boolean mIsShowTextEditor = false;
    /**
     * Keyed by page index. Filled only through addFreeDrawShapeID, together with the two lists
     * below.
     */
    private Map<Integer, Vector<Integer>> mFreeDrawShapeIDs = new HashMap<Integer, Vector<Integer>>();
    private Vector<Integer> mFreeDrawPageIndexes = new Vector<Integer>();
    /**
     * Each Int2 holds the page index first and the shape ID second.
     */
    private ArrayList<Int2> mFreeDrawUndoShapeIDs = new ArrayList<>();

    // work page
    private boolean mIsChangePage = false;

    /**
     * Set when a show request arrives during a progress operation.
     */
    private boolean mIsProgressingShowText = false;
    /**
     * Set when a page reset is put off during progress on an open file.
     */
    private boolean mIsProgressingEndUpdateResetPage = false;
    private boolean mInitResetPage = false;
    private boolean mIsResetLayoutToast = false;
    private boolean mIsLastActionByEditText = false;


    /**
     * 매뉴 컨텍스트 관련
     */
    public boolean ignorePopupMenu = false;
    private ContextMenuListener mContextMenuListener;


    public class ContextMenuInfo {
        public ContextMenuInfo(int pageIndex, int px, int py, int menuType, boolean isSelObj, boolean isLast){
            this.pageIndex = pageIndex;
            this.px = px;
            this.py = py;
            this.menuType = menuType;
            this.isSelObj = isSelObj;
            this.isLast = isLast;
        }
        public int pageIndex, px, py, menuType;
        public boolean isSelObj, isLast;

        public int getX() {
            return px;
        }

        /**
         * Returns menuType, not a height.
         */
        public int getHeight2() {
            return menuType;
        }

        public int getY() {
            return py;
        }

        public int getPageIndex() {
            return pageIndex;
        }
        /**
         * Returns isSelObj, the flag for whether an object was selected.
         */
        public boolean isEditable() {
            return isSelObj;
        }

        public boolean isLast() {
            return isLast;
        }
    }


    public interface EditorListener {
        boolean canEditPage();
        Rect getEditorViewRect();
        Rect getPageRect(int pageIndex);
        void onMatrixChanged(Matrix matrix, Matrix matrix1);
        void onTextEditorEnabled(boolean enabled);
        void onRulerUpdated(int scale, int originX, int originY, int viewWidth, int viewHeight, int pageWidth);
        void onSelectionRectChanged(float scale, float originX, float originY, float pageWidth);
        void invalidateRect2(int pageIndex, int left, int top, int right);

        void onDradRectChanged(float scale, float originX, float originY, float pageWidth);

        void onPageSelected(int pageIndex, int scale);
        void onScrollTo(int originX, int originY, boolean animated);
        void onLayout(boolean b, int i, int i1, int i2, int i3);
        void onSizeChanged2(int w, int h);
        void onDrawModeChanged(boolean isDrawMode);
        void onEditingStarted();
        void onScrollStart();
        void onClearSelection();
        void onCursorMoved(int endY, int endX);

        void onDragStateChanged(boolean isDrawMode);

        void onDragEnd();
        void onSlideIndexChanged(int position);

        void onStateChanged(int state);

        void onDoubleTapped();

        void onTouchDown(float x, float y);

        void onTouchUp(float x, float y);

        void onHandlerVisibilityChanged(boolean isShowHandle);

        void notifyEditStart();

        void onRenderComplete();
    }

    public class CommentViewCallback implements HslCommentView.FocusListener {
        public CommentViewCallback() {
        }

        @Override
        public void onEditFocusChanged(boolean z, int padding, Rect rect) {
            // The comment view is hidden only when focus is lost and the handler exists.
            if (HslPageEditorViewLayout.this.mHandler != null && !z) {
                hideCommentView(true);
            }
        }
    }

    public class SlidePreviewListener implements HslApp.HslPreviewTransitionListener {
        public SlidePreviewListener() {
        }

        @Override
        public void endTransitionPlay() {
            HslPageEditorViewLayout.this.removeHslSlidePreviewTransitionView();
        }

        @Override
        public void startTransition(int i, int i2, int i3) {
            HslPageEditorViewLayout.this.addHslSlidePreviewTransitionView(i, i2, i3);
        }

        @Override
        public boolean isTransitionRunning() {
            // Reports false when no preview transition view has been added.
            return HslPageEditorViewLayout.this.mHslSlidePreviewTransitionView != null && HslPageEditorViewLayout.this.mHslSlidePreviewTransitionView.isTransitionPlaying();
        }
    }

    public interface HoveringToolTipListener {
        void onDragUpdate(Point point, Point point2, Rect rect, RectF rectF, float f2);
    }

    public interface TrackingToolTipListener {
        void onSelectionChanged(int i, Point point, Point point2, Rect rect, RectF rectF, float f2);
    }


    public interface ContextMenuListener {
        void onContextMenuItemClick(int pageIndex, float scale, float originX, int originY, boolean isText, boolean isLast);
        void hideContextMenu();
        void onContextMenuClosed();
    }



    public interface RecognizeHandlerFactory {
        public TouchPathDrawer create() ;
    }

    public void updateResetPage(final boolean isEraseWorkImage, final boolean isSkipUpdateWorkPage) {

        if (mHslApp == null || mContentView == null) {
            return;
        }

        // 문서 로딩 중 여부를 알 수 있음.
        if (mHslApp.getStartLoadViewProperty() == true) {
            // While the document is loading, only the first call gets past this point; later calls
            // return at once until loading ends, since mInitResetPage is never cleared here.
            if (mInitResetPage == true) {
                return;
            }
            mInitResetPage = true;
        }


        // The working page index and page count are read from the native adaptor before the
        // progress check, so they stay current even when the rest of the reset is put off.
        mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);

        mPageCount = nativeGetPageCount(mAdaptor);

        mContentView.setPageIndex(mWorkingPageIndex);


        // The delayed content load is posted only when the document is not in its loading phase.
        if(mHslApp.getStartLoadViewProperty() != true) {
            mContentView.postDelayedLoad();
        }


        // During a progress operation the reset stops here. For an open file the skipped work is
        // remembered in mIsProgressingEndUpdateResetPage so it can be run once progress ends.
        if (mHslApp.isProgressing()) {
            if (mHslApp.isFileOpen()) {
                mIsProgressingEndUpdateResetPage = true;
            }
            return;
        }


        resetMediaScreen();
        mIsChangeSizeTextEditer = false;


        if (isSkipUpdateWorkPage == false) {
            if (isEraseWorkImage == true) {
                Bundle args = null;
                args = new Bundle();
                args.putBoolean("erase", true);
                args.putBoolean("async", true);
                // Pending messages 13 and 14 are dropped before posting a new 14, so repeated
                // resets leave only one erase-and-async redraw queued instead of stacking them.
                mHandler.removeMessages(13);
                mHandler.removeMessages(14);
                Message msg = mHandler.obtainMessage(14, args);
                mHandler.sendMessage(msg);
            } else {
                setCompleteOnDraw(false);
                mContentView.refreshWorkPage(isEraseWorkImage, true);
            }
            if (mIsTextEditing) {
                mTextEditor.update(false);
            }
        }


        // 현 페이지 정보 전달
        String pageInfo = getPageInfo();
        if(mHslApp != null) {
            mHslApp.updatePageInfo(pageInfo);
        }


        // Message 20 is removed and re-sent with a 1000 ms delay, so a burst of resets shows the
        // toast only once, one second after the last reset.
        if (mIsResetLayoutToast == true) {
            mHandler.removeMessages(20);
            mHandler.sendEmptyMessageDelayed(20, 1000);
        }
        updateView(3);
    }

    public void updateView(int updateType) {
        mHslApp.updateView(updateType);
    }

    public void updateViewUI(int updateType) {
        // UI-triggered updates are skipped while a page change is running.
        if (mIsChangePage) {
            return;
        }
        updateView(updateType);
    }




    /**
     * Keeps three records in step: shape IDs grouped by page, the list of pages that have
     * free-draw shapes (no duplicates), and every (page, shapeID) pair in insertion order so
     * free-draw steps can be rolled back one at a time.
     */
    private void addFreeDrawShapeID(int page, int shapeID) {
        Vector<Integer> shapeIDs = null;

        if (!mFreeDrawShapeIDs.containsKey(page)) { // => add shapeID on new shapeIDs of page
            if (!mFreeDrawPageIndexes.contains(page)) { // -> 잘못들어 가는걸 방어 로직을 추가함.
                mFreeDrawPageIndexes.add(page);
            }
            shapeIDs = new Vector<Integer>();
            shapeIDs.add(shapeID);
            mFreeDrawShapeIDs.put(page, shapeIDs); // 페이지 번호별로 freeDraw로 생성한 shapeID 목록을 저장함.
            mFreeDrawUndoShapeIDs.add(new Int2(page, shapeID));
        } else {
            shapeIDs = mFreeDrawShapeIDs.get(page);
            if (shapeIDs != null) {
                shapeIDs.add(shapeID);
                mFreeDrawUndoShapeIDs.add(new Int2(page, shapeID)); // freeDraw구간 처리 롤백을 위해 freeDraw명령이 나올때마다 저장함.
                if (!mFreeDrawPageIndexes.contains(page)) { // 중복 추가 방지
                    mFreeDrawPageIndexes.add(page);
                }
            }
        }
    }





    public float getScale(Int2 viewport) {
        // The fit-scale query runs under the shared app lock so it cannot interleave with other
        // native calls that take the same lock.
        synchronized (HslApp.mLock) {
            return nativeGetFitScaleAtSize(mAdaptor, viewport);
        }
    }




    public boolean showTextEditorView(boolean show, boolean drawMode, boolean forceUpdate) {

        // The requested visibility is stored before the progress check, so it is kept even when
        // the rest is put off.
        mIsShowTextEditor = show;

        // While progressing, only the pending show request is recorded and the editor is left
        // untouched. The method still reports true.
        if (mHslApp.isProgressing()) {
            if (show) {
                mIsProgressingShowText = true;
            } else {
                mIsProgressingShowText = false;
            }
            return true;
        }

        resetContextMenu();

        // True only when the requested state differs from the current one. It is taken before
        // mIsTextEditing changes, so updateView(5) runs once per transition and not on repeated
        // calls.
        boolean textEditing = show != mIsTextEditing;

        if (show && !mIsTextEditing) {
            if (mTextEditor != null) {
                mTextEditor.setVisibility(VISIBLE);
                mTextEditor.requestFocus();
                // The keyboard is raised only in draw mode and only when the last action did not
                // come from the edit text.
                if (drawMode && !mIsLastActionByEditText) {
                    mTextEditor.showKeyboard(drawMode);
                }
            }
            mIsTextEditing = true;
            mNeedsScroll = true;

            drawText(false);
            if (mHslApp != null) {
                mHslApp.setEditText(true);
            }
            if (forceUpdate) {
                mTextEditor.updateThumbnail();
            }

        }

        if (!show) {
            if (mTextEditor != null) {
                mTextEditor.setVisibility(INVISIBLE);
                mTextEditor.showKeyboard(false);
                mTextEditor.hideAllHandler();
                // Restarting input drops the IME's link to the hidden editor, so typed text stops
                // reaching it.
                mTextEditor.restartInput(this);
            }
            mIsTextEditing = false;
            mHslApp.setEditText(false);

        }

        if (textEditing) {
            mHslApp.updateView(5) ;
        }

        if (mListener != null) {
            mListener.onTextEditorEnabled(mIsTextEditing);
        }
        return true;
    }


    private int getScrollPos(boolean isHorizontal) {
        // Horizontal position comes from the viewport's left edge, vertical from its top edge.
        return isHorizontal ? mViewport.left : mViewport.top;
    }


    public void drawTextToScaleOnBitmap(Bitmap bmp, Point pointOffset, float scale) {
        if (!mIsTextEditing) {
            return;
        }
        Point offset = getSlideOffset(true);
        // Stays an empty rect when there is no text editor.
        Rect actRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            actRect = new Rect(mTextEditor.mX - offset.x, mTextEditor.mY - offset.y, mTextEditor.mX + mTextEditor.mWidth
                    , mTextEditor.mY + mTextEditor.mHeight);
        }
        // Converts the target scale into a factor relative to the current view scale. For example,
        // a target of 2.0 at a current scale of 0.5 gives 4.0.
        float rescale = scale / getScale();

        nativeDrawTextToScaleOnBitmap(mAdaptor, bmp, rescale, actRect);
    }

    private void popupContextMenu(ContextMenuInfo contextMenuInfo) {
        if (contextMenuInfo == null || ignorePopupMenu || mContextMenuListener == null) {
            return;
        }
        int[] location = new int[2];
        int x, y;
        Rect viewRect = mListener.getEditorViewRect();
        x = contextMenuInfo.getX();
        y = contextMenuInfo.getY();
        // Here x is shifted by the editor's screen position but y only by its top inside the
        // parent. In the other branch location is never filled, so it adds 0 and only the editor
        // view rect offsets the point.
        if (mIsTextEditing && mTextEditor != null && mTextEditor.getVisibility() == VISIBLE) {
            mTextEditor.getLocationOnScreen(location);
            // The fourth argument is the menu type, returned by getHeight2.
            mContextMenuListener.onContextMenuItemClick(contextMenuInfo.getPageIndex(),
                    x + location[0],
                    y + mTextEditor.getTop(),
                    contextMenuInfo.getHeight2(),
                    contextMenuInfo.isEditable(), contextMenuInfo.isLast());
        } else {
            mContextMenuListener.onContextMenuItemClick(contextMenuInfo.getPageIndex(),
                    x + viewRect.left + location[0],
                    y + viewRect.top + location[1],
                    contextMenuInfo.getHeight2(),
                    contextMenuInfo.isEditable(), contextMenuInfo.isLast());
        }
    }


    /**
     * Moves by one page only when a neighbour exists. With 5 pages, index 4 cannot go forward and
     * index 0 cannot go back, and with 0 pages neither move is made. Returns whether a change was
     * requested.
     */
    public boolean changePage(boolean isNext) {
        boolean isChange = false;
        if (isNext) {
            if (mWorkingPageIndex < mPageCount - 1) {
                changePage(mWorkingPageIndex + 1, true, false);
                isChange = true;
            }
        } else {
            if (mWorkingPageIndex > 0) {
                changePage(mWorkingPageIndex - 1, true, false);
                isChange = true;
            }
        }

        return isChange;
    }

    /**
     * Static synchronized natives lock on the class object, so these calls are serialized across
     * all instances. Natives without the modifier take no lock.
     */
    private static synchronized native void nativeCancelDragging(long adaptor);

    private static native void nativeClearCacheSurface(long adaptor, boolean release);

    private static native float nativeCmToRender(long adaptor, float cm);

    private static native void nativeCreateCacheSurface(long adaptor, int width, int height);

    private native long nativeCreateViewAdaptor(long appAdaptor, int viewType);

    /**
     * Synchronized on this instance, not on the class lock used by the static natives.
     */
    private synchronized native void nativeDestroyViewAdaptor(long appAdaptor, long viewAdaptor);

    private static synchronized native int nativeDrawLivePreview(long adaptor, Object bitmap);

    private static native void nativeDrawOnSurface(long adaptor, Object surface, int pageIndex, Point offset,
            int drawType, boolean erase, Rect clipRect, boolean drawText, boolean async);

    private static synchronized native int nativeDrawPageAtCache(long adaptor, Bitmap bitmap, int pageIndex,
            Int2 size, String pageGuid, boolean erase);

    private static native int nativeDrawPageOnBitmap(long adaptor, Object bitmap, Object offset, int pageIndex,
            int drawType, boolean erase, boolean drawText, Rect clipRect, boolean async, boolean thumbnail);

    private static native int nativeDrawPageOnBitmapSize(long adaptor, Object bitmap, Object size, Object offset,
            boolean erase, Rect clipRect, boolean drawText);

    private static native int nativeDrawPrepareTrackingShape(long adaptor, Object bitmap, int trackingType);

    private static native void nativeDrawTextAtCache(long adaptor, int left, int top, int right, int bottom);

    private static native void nativeDrawTextToScaleOnBitmap(long adaptor, Object bitmap, float scale, Rect rect);

    private static native void nativeDrawToScaleOnBitmap(long adaptor, Object bitmap, float scale, Object size,
            Point offset, boolean drawText, Rect rect);

    private static native void nativeDrawToScaleOnSurface(long adaptor, Object surface, float scale, Object size,
            Point offset, boolean drawText, Rect rect);

    private static native int nativeDrawTrackingOnBitmap(long adaptor, Object bitmap, Object offset, int trackingType);

    private static native boolean nativeEditText(long adaptor);

    private static synchronized native Rect nativeGetActiveCommentRect(long adaptor);

    private static native Point nativeGetDefaultOffset(long adaptor, Object viewSize, float scale);

    private static native float nativeGetDefaultScale(long adaptor, Object viewSize);

    private static native float nativeGetFitScale(long adaptor);

    private static native float nativeGetFitScaleAtSize(long adaptor, Object size);

    private static native float[] nativeGetMatrixTransformPoint(long adaptor, int x, int y, float scale,
            Object offset);

    private static native Point nativeGetOffset(long adaptor, boolean isSlide);

    private static native Point nativeGetOffsetToScrollPos(long adaptor, Point scrollPos);

    private static synchronized native PointF nativeGetPageCacheOffset(long adaptor, int pageIndex);

    private static synchronized native Int2 nativeGetPageCacheSize(long adaptor, int pageIndex);

    private static synchronized native float nativeGetPageCacheZoom(long adaptor, int pageIndex);

    private static native int nativeGetPageCount(long adaptor);

    private static native String nativeGetPageGUIDString(long adaptor, int pageIndex);

    private static native Point nativeGetPageOffset(long adaptor, Object viewSize, float scale);

    private static native int[] nativeGetPageSize(long adaptor);

    private static native float nativeGetScale(long adaptor);

    private static native Object nativeGetScrollPos(long adaptor, Object offset, float scale);

    private static native String nativeGetSelectMediaPath(long adaptor);

    private static native Rect nativeGetSelectMediaShapeDeviceRect(long adaptor);

    private static native int nativeGetSelectShapeID(long adaptor);

    private static native int nativeGetWorkingPageIndex(long adaptor);

    private static synchronized native boolean nativeIsContainSelectBounds(long adaptor, Point point);

    private static synchronized native boolean nativeIsDragging(long adaptor);

    private static native boolean nativeIsExistSlideNote(long adaptor, int pageIndex);

    private static native boolean nativeIsFitScale(long adaptor);

    private static synchronized native boolean nativeIsIntersectSelection(long adaptor);

    private static native boolean nativeIsOverOneCellSelected(long adaptor);

    private static native boolean nativeIsRepeatOptionMedia(long adaptor);

    private static native boolean nativeIsSelectMediaShape(long adaptor);

    private static native boolean nativeIsSelectShapes(long adaptor);

    private static native boolean nativeIsTableSelected(long adaptor);

    private static native boolean nativeIsVideo(long adaptor);

    private static native int nativeLogicalToDevice(long adaptor, float value);

    private static native float nativeLogicalToDeviceFloat(long adaptor, float value);

    private static synchronized native boolean nativeOnDoubleTap(long adaptor, int pointerId, float x, float y,
            int buttonState);

    private static synchronized native boolean nativeOnDrag(long adaptor, float x, float y, int dragType,
            int buttonState);

    private static synchronized native int nativeOnDraw(long adaptor, int drawType, Rect rect, boolean erase);

    private static synchronized native boolean nativeOnHoverEvent(long adaptor, float x, float y, int action);

    private static native boolean nativeOnKeyEvent(long adaptor, int keyCode, boolean isShift, boolean isCtrl);

    private static native boolean nativeOnMouseWheel(long adaptor, Point point, int delta, float scale);

    private static synchronized native boolean nativeOnRButtonDown(long adaptor, Point point);

    private static synchronized native boolean nativeOnRButtonUp(long adaptor, Point point);

    private static synchronized native boolean nativeOnSingleTap(long adaptor, int pointerId, float x, float y,
            boolean isMouse, int buttonState);

    private static synchronized native boolean nativeOnSingleTapUp(long adaptor, int pointerId, float x, float y,
            boolean isMouse, int buttonState);

    private static synchronized native boolean nativeOnTouchCancel(long adaptor, int pointerId, float x, float y);

    private static synchronized native boolean nativeOnTouchDown(long adaptor, int pointerId, float x, float y,
            int buttonState);

    private static native int nativeOnTouchHitTest(long adaptor, int x, int y, int[] result, int hitType,
            int tolerance);

    private static synchronized native boolean nativeOnTouchMove(long adaptor, int pointerId, float x, float y);

    private static synchronized native boolean nativeOnTouchUp(long adaptor, int pointerId, float x, float y);

    private static native void nativeResetCacheSurface(long adaptor);

    private static synchronized native int nativeResetShapeCache(long adaptor);

    private static synchronized native int nativeResetStateEditor(long adaptor);

    private static synchronized native void nativeResetViewSize(long adaptor, boolean keepScale);

    private static synchronized native void nativeRestoreScale(long adaptor);

    private static native boolean nativeRunTextEditor(long adaptor);

    private static synchronized native void nativeSaveScale(long adaptor);

    private static synchronized native void nativeSetCommentString(long adaptor, String comment, int index,
            int type);

    private static synchronized native void nativeSetPageScrollType(long adaptor, int scrollType);

    private static native void nativeSetScale(long adaptor, float scale, boolean isFit, boolean redraw);

    private static native void nativeSetSelectStateEditor(long adaptor);

    private static native void nativeSetTextEditorAdaptor(long adaptor, long textEditorAdaptor);

    private static synchronized native void nativeShowView(long adaptor);

    private static native boolean nativeStartTextEditor(long adaptor, float x, float y);

    private static native void nativeUnSelectAll(long adaptor);

    private static synchronized native int nativeUpdate(long adaptor);


    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public HslPageEditorViewLayout layout;

        public GestureListener(HslPageEditorViewLayout paramHslPageEditorViewLayout) {
            this.layout = paramHslPageEditorViewLayout;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mContentView == null) {
                return false;
            }
            // Double taps are not forwarded while isWorkPageDrawn reports true.
            if (mContentView.isWorkPageDrawn()) {
                return false;
            }
            return this.layout.onDoubleTap(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // In edit mode, a fling made with the primary mouse button held is ignored. In
            // read-only mode every fling is forwarded.
            if (!isReadOnlyMode()) {
                if (e1 != null && e1.getButtonState() == 1) {
                    return false;
                }
                if (e2 != null && e2.getButtonState() == 1) {
                    return false;
                }
            }
            return this.layout.doFling(e1, e2, velocityX, velocityY);
        }

       @Override
       public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
           // In edit mode, a drag with the primary mouse button (button state 1) goes to the
           // native drag handler with drag type 1 instead of scrolling the page.
           if (!isReadOnlyMode() && e1 != null && e1.getButtonState() == 1 && e2 != null && e2.getButtonState() == 1) {
               int pointerIndex = getActionIndex(e2);
               float x = e2.getX(pointerIndex);
               float y = e2.getY(pointerIndex);
                return nativeOnDrag(HslPageEditorViewLayout.this.mAdaptor, x, y, 1, 1);
            }
            boolean scroll = this.layout.doScrollPage(distanceX, distanceY);
            if (scroll) {
                // Only the first scroll step of a gesture refreshes the viewport and suspends
                // thumbnail work. Once mIsScrollPage is set, later steps skip this.
                if (!HslPageEditorViewLayout.this.mIsScrollPage) {
                    if (mContentView != null) {
                        mContentView.updateViewport();
                    }
                    suspendThreadThumbnailView();
                }
                HslPageEditorViewLayout.this.mIsScrollPage = scroll;
                // Runs on every step that actually scrolled.
                resetMediaScreen();
            }
            return scroll;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap outside text editing hides the keyboard.
            if (!mIsTextEditing && mTextEditor != null) {
                mTextEditor.showKeyboard(false);
            }
            return super.onSingleTapConfirmed(e);
        }
    }
}

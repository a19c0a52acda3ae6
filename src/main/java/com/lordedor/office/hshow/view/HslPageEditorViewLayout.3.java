package com.lordedor.office.hshow.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Toast;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.RecognizeHandler;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.slideshow.HslSlidePreviewTransitionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class HslPageEditorViewLayout  extends AbsoluteLayout implements android.view.inputmethod.InputConnection {

    /**
     * Handle passed as the first argument to every native call here.
     */
    private long mAdaptor = 0;
    private boolean mDragStarted = false;
    private android.graphics.Rect mViewport = new android.graphics.Rect();
    private Int2 mWorkPageSize = new Int2();
    private Int2 mDefaultPageSize = new Int2();
    private Point mScrollRange = new Point();
    private Point mScrollPage = new Point(0, 0);

    private int mWorkingPageIndex = 0;
    /**
     * -1 means no scale has been read from the native side yet.
     */
    private float mScale = -1f;
    private float mFitScale = -1f;
    private boolean mIsScrollPage = false;
    private boolean mIsTextEditing = false;
    private boolean mIsChangeSizeTextEditer = false;

    /**
     * Free-draw shape IDs are kept per page index. mFreeDrawPageIndexes lists only pages that
     * still have such shapes.
     */
    private Map<Integer, Vector<Integer>> mFreeDrawShapeIDs = new HashMap<Integer, Vector<Integer>>();
    private Vector<Integer> mFreeDrawPageIndexes = new Vector<Integer>();
    private ArrayList<Int2> mFreeDrawUndoShapeIDs = new ArrayList<Int2>();

    private boolean mIsProgressingTextUpdate = false;
    private int mProgressTextUpdate_X = -1;
    private int mProgressTextUpdate_Y = -1;
    private int mProgressTextUpdate_Width = -1;
    private int mProgressTextUpdate_Height = -1;

    private boolean mIsProgressTextResize = false;
    private boolean mProgressRepaintTextResize = false;

    private boolean mIsProgressingScrollPos = false;

    private boolean mIsDoubleTap = false;

    private boolean mMediaClick = false;
    private boolean mIsMoveAnimation = false;
    private boolean mIsStartRestoreScale = false;
    private boolean mIsResetCacheSurface = false;
    private boolean mIsNotInvalidateRect = false;
    private boolean mIsResetLayoutToast = false;	/* true인 경우에는 updateScaleToast() 를 하지 않습니다. */

    public static RecognizeHandlerFactory mRecognizeHandlerConstructor;

    // context menu
    public class ContextMenuInfo {
        public int pageIndex;
        public int width;
        public int height;
        public int menuType;
        public boolean editable;
        public boolean isLast;

        /**
         * x and y are stored in width and height, and getX and getY return them.
         */
        public ContextMenuInfo(int page, int x, int y, int forType, boolean bEdit, boolean bLast) {
            pageIndex = page;
            width = x;
            height = y;
            menuType = forType;
            editable = bEdit;
            isLast = bLast;
        }

        public int getX() { return width; }
        public int getY() { return height; }
        public int getHeight2() {return menuType;}
        public int getPageIndex() { return pageIndex; }
        public boolean isEditable() { return editable; }
        public boolean isLast() { return isLast; }
    }

    public interface RecognizeHandlerFactory {
        RecognizeHandler create();
    }

    /**
     * Callback used to post messages
     */
    private Handler mHandler;

    /**
     * The content view to hold current page.
     */
    private HslSlideContentView mContentView;

    private HslPageMoveView mPageMoveFirstView;

    private EditorListener mListener;

    protected HslTextEditor mTextEditor;

    private HslCommentView mCommentView;

    private ContextMenuListener mContextMenuListener;

    private HslApp mHslApp;

    private HslSlidePreviewTransitionView mHslSlidePreviewTransitionView;

    /***********************************
     * Helper methods
     **********************************/

    private boolean isFinishedEndEdgeEffect() {
        if (mContentView == null) {
            return false;
        }
        return mContentView.isRightEdgeFinished();
    }

    private boolean isNullBeginEdgeEffect() {
        if (mContentView == null) {
            return false;
        }
        return mContentView.isLeftEdgeReleased();
    }

    private boolean isNullEndEdgeEffect() {
        if (mContentView == null) {
            return false;
        }
        return mContentView.isRightEdgeReleased();
    }

    private boolean isReadOnlyMode() {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isReadOnlyMode();
    }

    private boolean isShowKeyboard() {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.getKeyboardShowState();
    }

    private boolean isSelectMediaShape() {
        return nativeIsSelectMediaShape(mAdaptor);
    }

    private boolean isVideoShape() {
        return nativeIsVideo(mAdaptor);
    }

    /***********************************
     * EditorView Level event implementation
     **********************************/

    private boolean onDoubleTap(MotionEvent event) {
        if(isAvailableEditFreeDraw() == false) {
            return false;
        }

        if(mHslApp != null && mHslApp.isProgressing()) {
            return false;
        }

        clearContextMenu();

        int actionIndex = getActionIndex(event);
        int pointerId = event.getPointerId(actionIndex);
        float xPos = event.getX(actionIndex);
        float yPos = event.getY(actionIndex);
        Object lock = HslApp.mLock;
        int chartTitleDoubleTab = -1;
        // The chart title state is read under HslApp.mLock, the same lock that guards the native
        // calls.
        synchronized (lock) {
            chartTitleDoubleTab = mHslApp.getChartTitleDoubleTab();
        }
        // A double tap on a chart title opens the matching title dialog instead of the native handling
        if (chartTitleDoubleTab >= 0 && chartTitleDoubleTab <= 2) {
            onResetContextMenu();
            if (chartTitleDoubleTab == 0) {
                return mHslApp.runActor("ChartTitleDlg");
            } else if (chartTitleDoubleTab == 1) {
                return mHslApp.runActor("VertChartAxisTitleDlg");
            } else if (chartTitleDoubleTab == 2) {
                return mHslApp.runActor("HorizChartAxisTitleDlg");
            }
        }
        synchronized (lock) {
            nativeOnDoubleTap(mAdaptor, pointerId, xPos, yPos, event.getButtonState());
            mIsDoubleTap = true;
        }

        // Returns false even after the native double tap has been handled.
        return false;
    }

    private boolean onLongPress(MotionEvent e) {
        if(isAvailableEditFreeDraw() == false) {
            return false;
        }

        if(mDragStarted) {
            return false;
        }

        if(mIsTextEditing && isShowKeyboard()) {
            return false;
        }

        if(mHslApp != null && mHslApp.isProgressing()) {
            return false;
        }

        int actionIndex = getActionIndex(e);
        int pointerId = e.getPointerId(actionIndex);
        // Only the first pointer (id 0) can start a long press.
        if(pointerId != 0) {
            return false;
        }

        float xPos = e.getX(actionIndex);
        float yPos = e.getY(actionIndex);

        synchronized (HslApp.mLock) {
            Point point = new Point((int)xPos, (int)yPos);
            // A press inside the current selection bounds changes nothing. A press outside acts as
            // a single tap that may move the selection.
            boolean isContains = nativeIsContainSelectBounds(mAdaptor, point);
            if(!isContains) {
                if(isFocusable()) {
                    requestFocus();
                }

                if(mIsTextEditing) {
                    // Flushes the text editor's input before the tap changes the selection.
                    mTextEditor.flushInputMethod();
                }

                if(nativeOnSingleTap(mAdaptor, pointerId, xPos, yPos, false, e.getButtonState())) {
                    resetContextMenu();
                }
            }
        }

        // Reports the press as consumed whenever the early checks pass, even if nothing changed.
        return true;
    }

    /***********************************
     * EditorView Level event implementation
     **********************************/

    public static interface ContextMenuListener {
        public void onContextMenuClosed();
        public void onContextMenuItemClick(int pageIndex, float x, float y, int itemId, boolean editable, boolean isLast);
        public void hideContextMenu();
    }

    public static interface EditorListener {
        boolean canEditPage();
        void onDrawModeChanged(boolean mode);

        void onTextEditorEnabled(boolean enable);
        void onDragStateChanged(boolean dragging);
        void invalidateRect2(int x, int y, int width, int height);
        Rect getPageRect(int page);
        Rect getEditorViewRect();
        void onRenderComplete();
        void onSizeChanged2(int w, int h);

        void onScrollStart();
        void onScrollTo(int x, int y, boolean isSetScrollText);
        void onPageChanged(int page);
        void onUserTabTypeChanged(int tabType);
        void onRulerSlideOffsetChanged(int x, int y);
        void onTouchDown(float x, float y);
        void onTouchUp(float x, float y);

        void onMatrixChanged(Matrix matrix, Matrix inverse);
        void onEditingStarted();
        void notifyEditStart();
        void onDragRectChanged(float left, float top, float right, float bottom);
        void onSelectionRectChanged(float left, float top, float right, float bottom);
        void onClearSelection();
        void onTextDirectionChanged(boolean direction);
        void onLayout(boolean changed, int l, int t, int r, int b);
        void onCursorMoved(int txtLeft, int txtTop);
        void onRulerUpdated(int pageLeft, int pageTop, int pageRight, int pageBottom, int width, int height);
        void onDoubleTapped();
        void onDragEnd();
    }

    private void resetContextMenu() {
        // Cancels a popup that has not fired yet before reporting the menu closed.
        mHandler.removeMessages(16);

        if(mContextMenuListener != null) {
            mContextMenuListener.onContextMenuClosed();
        }
    }

    private void setPageScrollType() {
        if(isHorizontalScrollMode()) {
            // Scroll type 0 is used for horizontal scroll mode and 1 otherwise.
            nativeSetPageScrollType(mAdaptor, 0);
        } else {
            nativeSetPageScrollType(mAdaptor, 1);
        }
    }

    private void prepareMoveAnimation(boolean isAnimation) {
        if (mContentView == null || mPageMoveFirstView == null) {
            return;
        }

        mIsMoveAnimation = true;
        // The bitmap is filled with the background colour before the current page is rendered into
        // it, giving the first page of a move animation.
        mPageMoveFirstView.fillBitmap(getBackgroundColor());
        mContentView.renderPageToBitmap(mPageMoveFirstView.getBitmap());
    }

    /* 슬라이드 편집상태일 때의 스케일(visible).
     */
    private void resetDevicePageSize(int pageWidth, int pageHeight, int defaultWidth, int defaultHeight) {
        mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
        mDefaultPageSize.x = defaultWidth;
        mDefaultPageSize.y = defaultHeight;

        float currScale = nativeGetScale(mAdaptor);
        mFitScale = nativeGetFitScale(mAdaptor);

        if (mScale != currScale) {
            // mScale starts at -1, so the first call with any positive scale differs by more than
            // 1 and resets the cache surface. Later, going from 0.5 to 2.0 resets it, but going
            // from 1.0 to 1.8 does not.
            if(Math.abs(mScale - currScale) > 1) {
                resetCacheSurface();
                // Records that the cache was reset while a scale restore is under way.
                if(mIsStartRestoreScale) {
                    mIsResetCacheSurface = true;
                }
            }
            mScale = currScale;
            if(!mIsResetLayoutToast) {
                updateScaleToast(currScale);
            }

            // The scale is saved only while text is being edited with the keyboard shown, under
            // the shared HslApp lock like the other native calls.
            if(mIsTextEditing && isShowKeyboard()) {
                synchronized (HslApp.mLock) {
                    nativeSaveScale(mAdaptor);
                }
            }
        }

        mWorkPageSize.x = pageWidth;
        mWorkPageSize.y = pageHeight;
    }

    private void resetScrollSize(int logicalRight, int logicalBottom, int progressRight, int progressBottom) {
        mScrollRange.x = logicalRight;
        mScrollRange.y = logicalBottom;

        mScrollPage.x = progressRight;
        mScrollPage.y = progressBottom;
    }

    private void resetTransformTrackerInfo() {
        if(mContentView == null) {
            return;
        }

        mContentView.clearTrackingRects();
    }

    private void onPullBeginEdgeEffect(int move) {
        if(mContentView != null) {
            mContentView.pullLeftEdge(move);
        }
    }

    private void onReleaseBeginEdgeEffect() {
        if(mContentView != null) {
            mContentView.releaseLeftEdge();
        }
    }

    private void onPullEndEdgeEffect(int move) {
        if(mContentView != null) {
            mContentView.pullRightEdge(move);
        }
    }

    private void onReleaseEndEdgeEffect() {
        if(mContentView != null) {
            mContentView.releaseRightEdge();
        }
    }

    /**
     * Popup context menu
     */
    private void popupContextMenu(int pageIndex, int x, int y, int menuType, boolean editable, boolean isLast) {
        // While editing text, popup coordinates are made relative to the frame. With the frame at
        // (0, 120), a point at (300, 500) becomes (300, 380).
        if(mIsTextEditing) {
            Point point = new Point(0, 0);
            if(mHslApp != null) {
                point = mHslApp.getFrameAbsolutePoint();
            }
            x -= point.x;
            y -= point.y;
        }

        // Message 16 is the delayed popup. Cancelling it first means only the latest request, 200
        // ms later, shows a menu.
        mHandler.removeMessages(16);

        ContextMenuInfo info = new ContextMenuInfo(pageIndex, x, y, menuType, editable, isLast);
        Message msg = mHandler.obtainMessage(16, info);
        mHandler.sendMessageDelayed(msg, 200);
    }

    private void popupMenu(int pageIndex, int x, int y, int width, int height) {
        Toast.makeText(getContext(), "popupMenu", Toast.LENGTH_SHORT).show();
    }

    private void postUpdateResetPage() {
        // Removing first collapses repeated requests into one pending message 2.
        mHandler.removeMessages(2);
        mHandler.sendEmptyMessage(2);
    }

    private void selectMediaShape() {
        if(!mMediaClick) {
            initMediaScreen(mWorkingPageIndex);
        }
    }

    private void removeFreeDrawShapeID(int pageIndex, int shapeID){
        Vector<Integer> pageFreeDrawShapeIDs = mFreeDrawShapeIDs.get(pageIndex);
        if (pageFreeDrawShapeIDs == null) {
            return;
        }

        // shapeID 위치를 찾아서 지운다.
        int removePosition = -1;
        removePosition = pageFreeDrawShapeIDs.indexOf((Integer)shapeID);
        if (removePosition != -1) {
            // removePosition is an int, so this removes by position, not by value.
            pageFreeDrawShapeIDs.remove(removePosition);
            if (mFreeDrawUndoShapeIDs.size() > 0) {
                // Only the last undo entry is dropped, whatever shapeID was removed.
                mFreeDrawUndoShapeIDs.remove(mFreeDrawUndoShapeIDs.size() - 1);	// 마지막 Element를 지운다
            }

            // 지운 후에 개수가 없으면 해당page에 FreeDraw가 없으면 해당 page의 free draw를 지운다.
            if (pageFreeDrawShapeIDs.size() ==  0) {

                // The page index is dropped once its last shape is gone. The map entry itself
                // stays, holding an empty vector.
                int freeDrawIndex = mFreeDrawPageIndexes.indexOf((Integer)pageIndex);
                if (freeDrawIndex >= 0) {	// 예외처리
                    mFreeDrawPageIndexes.remove(freeDrawIndex);
                }

            }
        }
    }

    private void removeHslSlidePreviewTransitionView() {
        // Tears down only while the view is still a child. Clearing the reference makes repeated
        // calls skip this block.
        if (mHslSlidePreviewTransitionView != null && indexOfChild(mHslSlidePreviewTransitionView) != -1) {
            removeView(mHslSlidePreviewTransitionView);
            mHslSlidePreviewTransitionView.finish();
            mHslSlidePreviewTransitionView.destroy();
            mHslSlidePreviewTransitionView = null;
            setLayoutTransition(null);
        }

        if (mHslApp != null) {
            // The refresh runs 500 ms later and checks mHslApp again, since it may be null by
            // then.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mHslApp == null) {
                        return;
                    }

                    // Frame state 4 is sent only in portrait orientation.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        mHslApp.getFrameListener().onFrameStateChanged(4);
                    }
                    mHslApp.updateView(0);
                    mHslApp.executeUpdateView();
                }
            }, 500);
        }
    }

    private void setIndentPos(int x, int y, boolean isSetScrollText) {
        if(mListener != null) {
            mListener.onScrollTo(x, y, isSetScrollText);
        }
    }

    private boolean resizeTextEditor(int left, int top, int w, int h, boolean isInvalidate) {
        if(mTextEditor == null) {
            return false;
        }

        // While progressing, keep the requested bounds so the resize can be applied later
        if(mHslApp.isProgressing()) {
            mIsProgressingTextUpdate = true;
            mProgressTextUpdate_X = left;
            mProgressTextUpdate_Y = top;
            mProgressTextUpdate_Width = w;
            mProgressTextUpdate_Height = h;

            // If the editor cannot resize now, the flags ask the next non-progressing resize to
            // redraw.
            if(!mTextEditor.resize(left, top, w, h)) {
                mIsProgressTextResize = true;
                mProgressRepaintTextResize = isInvalidate;
            }
            return true;
        }

        // The WRAP_CONTENT sizes are replaced right away by the requested width and height. Only
        // left and top come from the constructor.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, left, top);

        lp.width = w;
        lp.height = h;

        mTextEditor.setLayoutParams(lp);
        if(mTextEditor.resize(left, top, lp.width, lp.height) == false || isInvalidate || mIsProgressTextResize) {
            // No redraw is scheduled while scaling, while scrolling pages, or while invalidation
            // is suppressed.
            if(isScaling() == false && mIsScrollPage == false && mIsNotInvalidateRect == false) {
                mIsChangeSizeTextEditer = true;
                Bundle data = new Bundle();
                data.putBoolean("erase", true);
                // After a resize that failed while progressing, the redraw is requested with
                // "async" false.
                if(mIsProgressTextResize) {
                    data.putBoolean("async", false);
                } else {
                    data.putBoolean("async", true);
                }
                // A repaint remembered from the progressing path counts as a repaint request here
                // too.
                if(isInvalidate || mProgressRepaintTextResize) {
                    isInvalidate =  true;
                }

                // Message 13 is always cancelled first, so at most one is queued. A pending 14 or
                // a repaint request replaces the pending 14 instead, so a 13 is never queued next
                // to a 14.
                mHandler.removeMessages(13);
                if(isInvalidate == false && mHandler.hasMessages(14) == false) {
                    Message msg = mHandler.obtainMessage(13, data);
                    mHandler.sendMessage(msg);
                } else {
                    mHandler.removeMessages(14);
                    Message msg = mHandler.obtainMessage(14, data);
                    mHandler.sendMessage(msg);
                }
            }
        }

        return true;
    }

    private void selectChanged(int left, int top, int right, int bottom) {
        if(isSelectMediaShape()) {
            selectMediaShape();
        } else {
            resetMediaScreen();
        }

        if(mContentView != null) {
            mContentView.refresh(false);
        }

        if(!mDragStarted) {
            updateView(1);
        }
    }

    private void setRulerSlideOffset(int x, int y) {
        if(mListener != null) {
            mListener.onRulerSlideOffsetChanged(x, y);
        }
    }

    private void setScrollPos(int x, int y, boolean isForceAnimation, boolean animate) {
        boolean isProgressing;
        if(mHslApp != null && mHslApp.isProgressing()) {
            mIsProgressingScrollPos = true;
            isProgressing = true;
        } else {
            isProgressing = false;
        }

        // Clamps the target to [0, limit + 1] on each axis. With a horizontal limit of 1000, x =
        // -20 becomes 0 and x = 1500 becomes 1001.
        int scrollX = Math.min(Math.max(0, x), getScrollLimit(true) + 1);
        int scrollY = Math.min(Math.max(0, y), getScrollLimit(false) + 1);

        // While progressing, only move the viewport without scrolling
        if(isProgressing) {
            mViewport.offsetTo(scrollX, scrollY);
            return;
        }

        if(isForceAnimation) {
            // doScroll takes a delta from the current viewport origin. With mViewport.left at 300
            // and scrollX at 500, it scrolls by 200.
            doScroll(scrollX - mViewport.left, scrollY - mViewport.top, true);
            return;
        }

        doScroll(scrollX - mViewport.left, scrollY - mViewport.top, animate);
    }

    private void setTextDirection(boolean direction) {
        if(mListener != null) {
            mListener.onTextDirectionChanged(direction);
        }
    }

    private void setUserTabType(int tabType) {
        if(mListener != null) {
            mListener.onUserTabTypeChanged(tabType);
        }
    }

    private void showCommentView(int left, int top, String datetime, String author, String text, int commentID, int anchor_l, int anchor_t, int anchor_r, int anchor_b, Context context, int idx, int cnt) {
        if (mCommentView == null) {
            return;
        }

        mCommentView.setContent(mWorkingPageIndex, left, top, datetime, author, text, commentID, idx, cnt);

        // The comment box is fixed at 200 by 150 dp, converted to pixels for this context.
        int commentWidth = AndroidUtils.convertDpToPixel(context, 200);
        int commentHeight = AndroidUtils.convertDpToPixel(context, 150);

        Rect rect = new Rect(anchor_l, anchor_t, anchor_r, anchor_b);

        // When the native side reports an active comment rectangle, it replaces the anchor passed
        // in.
        Rect nativeRect = null;
        if (mHslApp != null) {
            synchronized (HslApp.mLock) {
                nativeRect = nativeGetActiveCommentRect(mAdaptor);
            }
        }
        if (nativeRect != null) {
            rect = nativeRect;
        }

        // The comment goes right of the anchor, or left of it if it would pass the viewport edge.
        // With a viewport 1080 wide and a comment 600 wide, a right edge at 700 exceeds 480, so
        // the comment starts 600 left of rect.left.
        int commentLeft = rect.right;
        int commentTop = rect.top;
        if ( commentLeft > mViewport.width() - commentWidth) {
            commentLeft = rect.left - commentWidth;
        }
        // If the anchor's bottom is too low, the comment's bottom is aligned with the anchor's
        // bottom.
        if ( rect.bottom > mViewport.height() - commentHeight) {
            commentTop	 = rect.bottom - commentHeight ;
        }

        // The anchor is widened by the comment width so the containment test covers both.
        rect.right += commentWidth;

        // Keep the comment view inside the viewport
        if ( !mViewport.contains(rect)) {
            int space;
            // Pulls the comment back inside the viewport, then pins it at 0 if that pushes it past
            // the top or left.
            space = commentTop + commentHeight - mViewport.height();
            if (space > 0)  commentTop -= space;
            if ( commentTop < 0)			commentTop = 0;

            space = commentLeft + commentWidth - mViewport.width();
            if (space > 0)  commentLeft -= space;
            if ( commentLeft < 0)			commentLeft = 0;
        }
        LayoutParams lp = new LayoutParams(commentWidth, commentHeight, commentLeft, commentTop);

        boolean isVisible = false;
        // The comment is shown only when the scale is at least the fit scale. While mScale is
        // still -1, it stays hidden.
        if (!(mScale < mFitScale)) {
            isVisible = true;
        }

        mCommentView.setVisibilityState(View.VISIBLE, lp, isVisible);
    }

    public static void setRecognizeHandlerConstructor(
            RecognizeHandlerFactory constructor) {
        mRecognizeHandlerConstructor = constructor;
    }

    private void showEndHandler(int x, int y, int startHandlerOffset, int endHandlerOffset, int lineHeight, int direction, boolean isContent) {
        if(mTextEditor != null) {
            mTextEditor.showEndHandler(x, y, startHandlerOffset, endHandlerOffset, lineHeight, direction, isContent);
        }
    }

    private void showCaret(boolean show, int lineHeight, int x, int y, int horizontalScroll, int verticalScroll) {
        if(mTextEditor != null) {
            mTextEditor.showCaret(show, lineHeight, x, y, horizontalScroll, verticalScroll);
        }
    }
}

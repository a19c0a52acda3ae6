package com.lordedor.office.hshow.view;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.renderscript.Int2;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.AbsoluteLayout;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.widget.HslMediaScreen;

/**
 * Page editor surface that forwards touch, drag, fling and scale gestures to the native layer
 * through mAdaptor and lays out pages in one strip, horizontal or vertical. Native drag and
 * view-size calls here run while holding HslApp.mLock.
 */
public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection {

    private HslApp mHslApp;
    protected HslTextEditor mTextEditor;
    private HslSlideContentView mContentView;
    private HslMediaScreen mHslMediaScreen;


    private HslPageEditorResizeView mResizeView;
    private long mAdaptor = 0;
    private EditorListener mListener;
    private Handler mHandler;
    private HoveringToolTipListener mHoveringToolTipListner;

    private int mViewStyle = 0;

    private boolean mDragStarted = false;
    private boolean mIntersectSelectStart = false;

    private Rect mViewport = new Rect();
    private Int2 mWorkPageSize = new Int2();
    private Int2 mDefaultPageSize = new Int2();
    private Point mScrollRange = new Point();
    private Point mScrollPage = new Point(0, 0);
    private Rect mBoundFormsRect = new Rect(0,0,0,0);


    private int mWorkingPageIndex = 0;
    private int mPageCount = 0;
    private float mScale = -1f;
    private float mFitScale = -1f;

    private boolean mIsScrollPage = false;
    private int mButtonState = 0; // save current pressed button state.
    private boolean mIsTextEditing = false;
    private boolean mIsEndResizeAnimation = true;
    private boolean mEdgeScrollEnabled = false;

    private boolean mIsProgressingHideTextHandler = false;
    private boolean mIsContainSelectBounds = false;
    protected boolean mIsRTL = false;
    /**
     * Compared against a squared offset when a drag starts, and against each raw offset when
     * deciding to close the context menu.
     */
    private int mDragShapeThreshould = 10;
    private boolean mIsNotInvalidateRect = false;


    /**
     * Set by doScrollPage: 0 none, 1 left, 2 top, 3 right, 4 bottom. Both doScrollPage and doFling
     * reset it to 0 on every call.
     */
    private int mEdgeEffectDirection = 0;

    public interface EditorListener {
        void notifyEditStart();
        void onDoubleTapped();
        void onDragStateChanged(boolean bDragState);
        void onClearSelection();
        boolean canEditPage();

        void onMatrixChanged(Matrix matMatrix, Matrix matMatInverse);
        void onDrawModeChanged(boolean bOrientationHorizontal);

        Rect getEditorViewRect();

        void onSlideIndexChanged(int nIndex);
        void onScrollTo(int x, int y, boolean bCursorMove);
        Rect getPageRect(int page);
        void onDragEnd();
        void onSelectionRectChanged(float nLeft, float nTop, float nRight, float nBottom);
        void onRenderComplete();
        void onRulerUpdated(int nPageIndex, int nCursorIndex, int nLeft, int nRight, int nStart, int nStep);
        void onDragRectChanged(float nLeft, float nTop, float nRight, float nBottom);

        void onLayout(boolean changed, int l, int t, int r, int b);
        void onTextEditorEnabled(boolean bIsEnable);
        void onTouchDown(float nX, float nY);
        void onTouchUp(float nX, float nY);

        void invalidateRect2(int nLeft, int nTop, int nRight, int nBottom);
        void onScrollStart();
        void onSizeChanged2(int w, int h);
        void invalidateRuler(int nPageIndex);
        void onScrollEnd();
        void onCursorMoved(int x, int y);
        void onHandlerVisibilityChanged(boolean isVisible);
        void onPageSelected(int nCurPage, int nTotPage);
    }

    /**
     * Returns true only when a selected media shape with a valid ID and path was placed on the
     * media screen.
     */
    private boolean initMediaScreen(int nPageIndex){
        if(mHslMediaScreen == null) {
            return false;
        }

        if(mHslApp.isProgressing()) {
            return false;
        }

        boolean bCanEditPage = false;
        if(mListener != null) {
            bCanEditPage = mListener.canEditPage();
        }
        // Runs before the dialog check, so any media already shown is cleared even when the method
        // then returns false.
        resetMediaScreen();
        if (mHslApp.isShowDlg()) {
            return false;
        }

        if (true == isSelectMediaShape()) {
            int nShapeID = nativeGetSelectShapeID(mAdaptor);
            String strMediaPath = nativeGetSelectMediaPath(mAdaptor);
            boolean bRepeatOption = nativeIsRepeatOptionMedia(mAdaptor);
            boolean bIsVideo = isVideoShape();
            if (nShapeID != -1 && strMediaPath != null) {
                Rect mediaRect = nativeGetSelectMediaShapeDeviceRect(mAdaptor);
                // The rectangle may come back with swapped edges; for example left 300, right 100
                // becomes left 100, right 300 before it reaches addMedia.
                if (mediaRect.left > mediaRect.right) {
                    int nLeft = mediaRect.right;
                    mediaRect.right = mediaRect.left;
                    mediaRect.left = nLeft;
                }

                if (mediaRect.top > mediaRect.bottom) {
                    int nTop = mediaRect.bottom;
                    mediaRect.bottom = mediaRect.top;
                    mediaRect.top = nTop;
                }

                mHslMediaScreen.addMedia(nShapeID, strMediaPath, null, mediaRect, bIsVideo, mIsRTL, bRepeatOption,false);
                mHslMediaScreen.setVisibility(VISIBLE);
                if (bCanEditPage) {
                    if(mListener != null) {
                        mListener.onDragStateChanged(true);
                    }
                }
                return true;
            }
        }
        return false;
    }

    private void insertSlideNote(int nSlideIndex) {
        // A note is created only in view style 3 and only when the slide has none yet.
        if (mViewStyle == 3) { // note view
            if (!nativeIsExistSlideNote(mAdaptor, nSlideIndex)) {
                HslActionWrapper actionWrapper = mHslApp.createAction(34212);
                if (actionWrapper != null) {
                    HncParameterSet paramSet = new HncParameterSet(519);
                    paramSet.setUInt(0x4000, 8, nSlideIndex);
                    actionWrapper.runAction(paramSet);
                    // The action wrapper is released right after it runs, so it is never reused.
                    actionWrapper.release();
                }
            }
        }
    }

    /**
     * While the app is busy, hiding is deferred by raising mIsProgressingHideTextHandler instead
     * of touching the editor.
     */
    private void hideHandler() {
        if (mHslApp.isProgressing()) {
            mIsProgressingHideTextHandler = true;
        } else {
            if (mTextEditor != null) {
                mTextEditor.hideAllHandler();
            }
        }
    }

    private void hideSelectionHandler() {
        if (mHslApp.isProgressing()) {
            mIsProgressingHideTextHandler = true;
        } else {
            if (mTextEditor != null) {
                mTextEditor.hideSelectionHandler();
            }
        }
    }

    private Int2 getThumbnailSize(boolean bHorizontal, boolean bScrollMode) {
        int pageWidth = 0;
        int pageHeight = 0;
        return new Int2(pageWidth, pageHeight);
    }

    /**
     * Returns true only when the fling changes page. Reaching the first or last page triggers the
     * edge glow instead and still returns false.
     */
    private boolean doFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){
        int nNewPage = -1;
        boolean result = false;
        if (mHslApp != null) {
            boolean bMovePage = mHslApp.getEnablePageMove();
            if(!bMovePage)
                return false;
        }

        if (e1 == null || e2 == null) {
            return result;
        }

        mEdgeEffectDirection = 0;

        boolean bEffect = false;
        Rect pageRect = getPageBound();
        if(pageRect == null)
            return false;
        // Turns the page bound into the range of valid viewport origins. For example, a bottom of
        // 3000 with a view height of 1000 leaves 2000. The result is clamped at 0 when the page is
        // smaller than the view.
        pageRect.right = Math.max(0, pageRect.right - getWidth());
        pageRect.bottom = Math.max(0, pageRect.bottom - getHeight());

        if (!isHorizontalScrollMode()) {
            // A fling needs more than 50 px of travel and more than 200 of speed, and it turns the
            // page only when the viewport already sits on that page edge.
            if ((e1.getY() - e2.getY()) > 50 && Math.abs(velocityY) > 200) {
                if (mViewport.top == pageRect.bottom) {
                    if(mWorkingPageIndex >= mPageCount - 1) {     //마지막 페이지인 경우
                        bEffect = true;
                        onPullEndEdgeEffect(300);
                        // Pulling one edge releases the opposite one if it is still animating, so
                        // the two glows never overlap.
                        if(!isFinishedBeginEdgeEffect())
                            onReleaseBeginEdgeEffect();
                    }
                    else {
                        nNewPage = mWorkingPageIndex + 1;
                    }
                }
            }

            else if ((e2.getY() - e1.getY()) > 50 && Math.abs(velocityY) > 200 && mViewport.top == pageRect.top) {
                if (mWorkingPageIndex <= 0) {    //0번페이지의 경우.
                    bEffect = true;
                    onPullBeginEdgeEffect(300);
                    if(!isFinishedEndEdgeEffect())
                        onReleaseEndEdgeEffect();
                }
                else {
                    nNewPage = mWorkingPageIndex - 1;
                }
            }
        }
        else { //horizontal scroll
            if (e1.getX() - e2.getX() > 50 && Math.abs(velocityX) > 200) {
                // In right-to-left layout a leftward swipe goes to the previous page, the reverse
                // of left-to-right.
                if(mIsRTL) {
                    PrevPageNavigator prevPageNavigator = new PrevPageNavigator(false, pageRect, -1);
                    prevPageNavigator = prevPageNavigator.moveToPrevPage();
                    if(prevPageNavigator != null) {
                        nNewPage = prevPageNavigator.getPageIndex();
                        bEffect = prevPageNavigator.isEdgeReached();
                    }
                }
                else {
                    NextPageNavigator nextPageNavigator = new NextPageNavigator(false, pageRect, -1);
                    nextPageNavigator = nextPageNavigator.moveToNextPage();
                    if(nextPageNavigator != null) {
                        nNewPage = nextPageNavigator.getPageIndex();
                        bEffect = nextPageNavigator.isEdgeReached();
                    }
                }
            }
            else if (e2.getX() - e1.getX() > 50 && Math.abs(velocityX) > 200) {
                if(mIsRTL) {
                    NextPageNavigator nextPageNavigator = new NextPageNavigator(false, pageRect, -1);
                    nextPageNavigator = nextPageNavigator.moveToNextPage();
                    if(nextPageNavigator != null) {
                        nNewPage = nextPageNavigator.getPageIndex();
                        bEffect = nextPageNavigator.isEdgeReached();
                    }
                }
                else {
                    PrevPageNavigator prevPageNavigator = new PrevPageNavigator(false, pageRect, -1);
                    prevPageNavigator = prevPageNavigator.moveToPrevPage();
                    if(prevPageNavigator != null) {
                        nNewPage = prevPageNavigator.getPageIndex();
                        bEffect = prevPageNavigator.isEdgeReached();
                    }
                }
            }
        }
        if (nNewPage != -1) {
            // Text editing is left before the page changes. mWorkingPageIndex is updated only
            // after changePage.
            if(mIsTextEditing && (mHslApp != null))
                mHslApp.exitTextEdit();
            changePage(nNewPage, true, true);
            mWorkingPageIndex = nNewPage;
            super.postInvalidate();
            return true;
        }
        if (bEffect && mScale <= mFitScale) {
            if(mContentView != null) {
                mContentView.invalidate();
            }
        }
        return result;
    }

    private void doScale(float curScale, float deviceScale, float focusx, float focusy) {
        // The old slide offset is mapped through the scale matrix around the focus point. The new
        // scroll origin is then derived from it, clamped at 0 and shifted by the page's place in
        // the strip.
        Matrix scaleMatrix = getScaleMatrix(curScale, mViewport.width(), mViewport.height(), focusx, focusy);
        Point preOffset = getSlideOffset(true);
        float[]  preOffsetPts = {preOffset.x, preOffset.y};
        float[]  transfromSlideOffset = {0.0f, 0.0f};
        scaleMatrix.mapPoints(transfromSlideOffset, preOffsetPts);
        mScale = deviceScale;

        nativeSetScale(mAdaptor, mScale, false, false);

        // A negative left or top in mBoundFormsRect widens the scrollable area, so its magnitude
        // is added to the origin.
        int offsetX = (int) ((Math.min(mBoundFormsRect.left, 0) * -1f) - (transfromSlideOffset[0]));
        int offsetY = (int) ((Math.min(mBoundFormsRect.top, 0) * -1f) - (transfromSlideOffset[1]));
        offsetX = Math.max(offsetX, 0);
        offsetY = Math.max(offsetY, 0);
        if (isHorizontalScrollMode()) {
            offsetX += mDefaultPageSize.x * mWorkingPageIndex;
        } else {
            offsetY += mDefaultPageSize.y * mWorkingPageIndex;
        }
        // doScroll takes a delta, so the current viewport origin is subtracted.
        doScroll(offsetX - mViewport.left, offsetY - mViewport.top, true);
        if(mIsTextEditing) {
            if (mTextEditor != null) {
                mTextEditor.resetLocation();
            }
        }
    }



    private boolean doScrollPage(float distanceX, float distanceY) {
        // No page scrolling happens while a shape drag is in progress.
        if (mDragStarted) {
            return false;
        }

        // Scrolling is refused when the working page fits the viewport on both axes.
        if (!(mWorkPageSize.x > mViewport.width() || mWorkPageSize.y > mViewport.height())) {
            return false;
        }

        // Refers to mViewport itself, not to a copy, so the origin is read into scrollX and
        // scrollY before doScroll can move it.
        Rect originalRect = mViewport;
        int scrollX = originalRect.left;
        int scrollY = originalRect.top;
        Rect pageBound = getPageBound();
        pageBound.right = Math.max(0, pageBound.right - getWidth());
        pageBound.bottom = Math.max(0, pageBound.bottom - getHeight());

        boolean mIsHorizontalOver = (pageBound.width() > 0) ? true : false;
        boolean mIsVerticalOver = (pageBound.height() > 0) ? true : false;

        int nNewX = (int) distanceX;
        int nNewY = (int) distanceY;
        int nTargetX = scrollX + nNewX;
        int nTargetY = scrollY + nNewY;
        boolean bEdge = false;

        mEdgeEffectDirection = 0;

        // The delta is clamped to the page. For example, scrollX 100 with distance -150 and left
        // bound 0 gives nNewX -100.
        if (nTargetX < pageBound.left) {
            nNewX = pageBound.left - scrollX;
        } else if (nTargetX > pageBound.right) {
            nNewX = pageBound.right - scrollX;
        }
        if (nTargetY < pageBound.top) {
            nNewY = pageBound.top - scrollY;
        } else if (nTargetY > pageBound.bottom) {
            nNewY = pageBound.bottom - scrollY;
        }

        // Edge glow is shown only when the page overflows on exactly one axis.
        if (mIsHorizontalOver && !mIsVerticalOver) {
            //edge effect
            //왼쪾 edge effect
            if (nTargetX < pageBound.left) {
                bEdge = true;
                onPullBeginEdgeEffect(300);
                if(!isFinishedEndEdgeEffect())
                    onReleaseEndEdgeEffect();
                mEdgeEffectDirection = 1;
            }
            else if (nTargetX > pageBound.right){
                bEdge = true;
                onPullEndEdgeEffect(300);
                if(!isFinishedBeginEdgeEffect())
                    onReleaseBeginEdgeEffect();
                mEdgeEffectDirection = 3;
            }
        }

        if (!mIsHorizontalOver && mIsVerticalOver) {
            if (nTargetY < pageBound.top) {
                bEdge = true;
                onPullBeginEdgeEffect(300);
                if(!isFinishedEndEdgeEffect())
                    onReleaseEndEdgeEffect();
                mEdgeEffectDirection = 2;
            }
            else if (nTargetY > pageBound.bottom){
                bEdge = true;
                onPullEndEdgeEffect(300);
                if(!isFinishedBeginEdgeEffect())
                    onReleaseBeginEdgeEffect();
                mEdgeEffectDirection = 4;
            }
        }

        if (bEdge && mContentView != null) {
            mContentView.invalidate();
        }

        // A zero delta on both axes skips doScroll and returns false.
        if (nNewX != 0 || nNewY != 0) {
            boolean bSuccess = doScroll(nNewX, nNewY, true);

            return bSuccess;
        }
        return false;
    }

    private void documentChanged(int nPage, int action, int nSelectedCount, int nObjectID) {
        if (mHslApp.isProgressing()) {
            mHslApp.setProgressingUpdateView(2);
        } else {
            // UpdateView
            selectMediaShape();
            setCompleteOnDraw(false);
            if(mContentView != null) {
                mContentView.refreshWorkPage(false, true);
            }
            updateView(2);
        }
    }

    /**
     * Pages are laid out at a stride of the default page size, while the extent uses the working
     * page size. For example, a default height of 800 at index 2 gives top 1600.
     */
    private Rect getPageBound() {
        Rect rect = new Rect();
        if (isHorizontalScrollMode()) {
            rect.left = mDefaultPageSize.x * mWorkingPageIndex;
            rect.top = 0;
        } else {
            rect.left = 0;
            rect.top = mDefaultPageSize.y * mWorkingPageIndex;
        }
        rect.right = rect.left + mWorkPageSize.x;
        rect.bottom = rect.top + mWorkPageSize.y;
        return rect;
    }

    private Int2 getPageScrollOffset() {
        Int2 offset = new Int2();
        if (isHorizontalScrollMode()) {
            offset.x = mDefaultPageSize.x * mWorkingPageIndex;
            offset.y = 0;
        } else {
            offset.x = 0;
            offset.y = mDefaultPageSize.y * mWorkingPageIndex;
        }
        return offset;
    }

    private Rect getRulerViewRect(int nPage) {
        Rect viewRect = new Rect(0, 0, 0, 0);
        if(mListener != null)
            viewRect = mListener.getPageRect(nPage);
        return viewRect;
    }

    private Rect getCaretRect(){
        if(mTextEditor == null) {
            return new Rect(0, 0 , 0 ,0);
        }
        return mTextEditor.getCaretRect();
    }

    private Rect getTextEditorViewRect() {
        if(mTextEditor == null)
            return new Rect(0, 0 , 0 ,0);
        return new Rect(mTextEditor.mX, mTextEditor.mY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
    }

    private boolean isFinishedBeginEdgeEffect() {
        if(mContentView == null)
            return false;
        return mContentView.isLeftEdgeFinished();
    }

    private void hoveringToolTip(int nScrollX, int nScrollY, int nLeft, int nTop, int nRight, int nBottom, float nSlideLeft, float nSlideTop, float nSlideRight, float nSlideBottom, float nScale) {
        if(mHoveringToolTipListner != null) {
            // mListener must be set whenever a tooltip listener is set, because it is dereferenced
            // here without a check.
            Point mScrollPoint = new Point(mListener.getEditorViewRect().left, mListener.getEditorViewRect().top);
            Point mCurPoint = new Point(nScrollX, nScrollY);
            Rect mDragSelectedRect = new Rect(nLeft, nTop, nRight, nBottom);
            RectF mDragInfoRect = new RectF(nSlideLeft, nSlideTop, nSlideRight, nSlideBottom);

            mHoveringToolTipListner.onDragUpdate(mScrollPoint, mCurPoint, mDragSelectedRect, mDragInfoRect, nScale);
        }
    }

    private void invalidateRuler(int nPageIndex) {
        if (mListener != null) {
            mListener.invalidateRuler(nPageIndex);
        }
    }

    private void invalidateTextEditor(int nLeft, int nTop, int nRight, int nBottom) {
        if (mIsTextEditing) {
            mTextEditor.update(true);
        }
    }

    private int getScrollSize(boolean isHorizontal){
        if(isHorizontal){
            return mScrollRange.x;
        } else {
            return mScrollRange.y;
        }
    }

    /**
     * The last valid scroll position, never negative. For example, a range of 5000 with a page of
     * 1000 gives 4000.
     */
    private int getScrollLimit(boolean isHorizontal){
        if(isHorizontal){
            return Math.max(0, mScrollRange.x - mScrollPage.x);
        } else {
            return Math.max(0, mScrollRange.y - mScrollPage.y);
        }
    }

    /**
     * Shown numbering starts at the first slide number. For example, with first number 1, index 0
     * and 10 pages the result is "1/10".
     */
    private String getPageInfo(){
        int firstSlideNum = mHslApp.getFirstSlideNum();
        return (firstSlideNum+ mWorkingPageIndex) + "/" + (firstSlideNum + mPageCount - 1);
    }

    private Rect getViewPortRect(){
        return getViewport();
    }

    private void endEdgeScroll() {
        mEdgeScrollEnabled = false;
        if (mIsScrollPage) {
            selectMediaShape();

            if(mContentView != null) {
                mContentView.postPageUpdate(1, 0);
            }
            mIsScrollPage = false;
        }
        // Removing the message first keeps a single pending message 7, rescheduled 1000 ms after
        // the latest call.
        mHandler.removeMessages(7);
        mHandler.sendEmptyMessageDelayed(7, 1000);
    }

    private void endResizeAnimation() {
        // The flag makes the restore run once per resize. It is set to true at the end only when
        // mContentView exists.
        if(mIsEndResizeAnimation)
            return;

        if (null == mContentView) {
            return;
        }

        mHslApp.setRunningAbort(false);
        mContentView.resumeBackgroundThreads();
        resumeThreadThumbnailView();

        if (mContentView.getVisibility() != View.VISIBLE) {
            // The flag is raised only for the duration of nativeResetViewSize.
            mIsNotInvalidateRect = true;

            synchronized (HslApp.mLock) {
                nativeResetViewSize(mAdaptor, false);
            }
            mIsNotInvalidateRect = false;

            mContentView.setVisibility(View.VISIBLE);
            mResizeView.setVisibility(View.GONE);
            mResizeView.endResize();

            // Text is redrawn and refocused only after the content view is visible again.
            if (mIsTextEditing) {
                drawText(false);
                showTextHandler();
                setFocusTextEditor();
            }
            initMediaScreen(mWorkingPageIndex);
        }
        mIsEndResizeAnimation = true;
    }

    /**
     * Extracts the pointer index packed into the action bits.
     */
    private int getActionIndex(MotionEvent event){
        return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    /**
     * a and b are offsets from the touch start. Native drag codes follow a strict order: 0 starts
     * a drag, 1 moves it while mDragStarted is set, and dragEnded sends 2.
     */
    private boolean dragStarted(MotionEvent e, int a, int b, float x, float y) {
        if (null == mContentView) {
            return false;
        }

        boolean bCanEditPage = isAvailableEditFreeDraw();
        if (!bCanEditPage) {
            return false;
        }

        if (mIsTextEditing && isShowKeyboard()) {
            return false;
        }
        boolean bDragging = false;

        // Stored so that the end of the drag reports the same button state as its start.
        mButtonState = e.getButtonState();
        // Only single-pointer gestures drive a shape drag.
        if (e.getPointerCount() == 1) {
            if (!mDragStarted) {
                // A primary-button press starts dragging at once. Other input must first pass the
                // threshold and requires either a selection-bounds hit or intersect-select mode.
                if(mButtonState == MotionEvent.BUTTON_PRIMARY) {
                    synchronized(HslApp.mLock) {
                        bDragging = nativeOnDrag(mAdaptor, x, y, 0, mButtonState);
                        if (nativeIsDragging(mAdaptor)) {
                            mDragStarted = true;
                            mContentView.setDragShapeProperty(true);
                        }
                        if(isSelectMediaShape())
                           resetMediaScreen();
                        mHandler.removeMessages(1);
                        mHandler.removeMessages(3);
                    }
                }
                else {
                    mIntersectSelectStart = mHslApp.isIntersectSelectMode();
                    if (mIsContainSelectBounds || mIntersectSelectStart) {
                        // Squared distance. For example, a 3 and b 2 give 13, which exceeds 10 and
                        // starts the drag.
                        int dif = a * a + b * b;
                        if (dif > mDragShapeThreshould) {   //Drag Threshold보다 높이 올라가면 Start Drag 시작.
                            synchronized(HslApp.mLock) {
                                bDragging = nativeOnDrag(mAdaptor, x, y, 0, mButtonState);
                                if (nativeIsDragging(mAdaptor)) {
                                    mDragStarted = true;
                                    mContentView.setDragShapeProperty(true);
                                }
                                if(isSelectMediaShape())
                                    resetMediaScreen();
                                mHandler.removeMessages(1);
                                mHandler.removeMessages(3);
                            }
                        }
                    }
                }
            }
            else {
                synchronized(HslApp.mLock) {
                    bDragging = nativeOnDrag(mAdaptor, x, y, 1, mButtonState);
                }
            }
        }
        if(mDragStarted){
            if(a > mDragShapeThreshould || b > mDragShapeThreshould){
                resetContextMenu();
            }
        }
        return bDragging;
    }

    private boolean dragEnded(MotionEvent e, float x, float y) {
        if (null == mContentView) {
            return false;
        }

        boolean bDragging = false;

        // mDragStarted is cleared before the native end call, so a repeated end sends nothing.
        if (mDragStarted) {
            mDragStarted = false;
            synchronized(HslApp.mLock) {
                bDragging = nativeOnDrag(mAdaptor, x, y, 2, mButtonState);
            }
            mContentView.setDragShapeProperty(false);
        }

        return bDragging;
    }
}

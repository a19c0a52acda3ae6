package com.lordedor.office.hshow.view;
import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Int2;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.AbsoluteLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.office.hshow.HslApp;

public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection {

    // [[ private member variables =============================================
    private EditorListener mListener;

    private HslApp mHslApp;
    private int mViewStyle = 0;

    protected HslTextEditor mTextEditor;

    private HslCommentView mCommentView;
    private HslPageMoveView mPageMoveFirstView; //애니메이션 동작을 위해 앞면(관여중인 화면 중 사용자에게 보이는 화면) 바탕화면 View
    private HslPageMoveView mPageMoveSecondView; //애니메이션 동작을 위해 뒷면(새로 표시될 화면) 바탕화면 View

    private Rect mViewport = new Rect();

    private Scroller mScroller;
    private Int2 mDefaultPageSize = new Int2();
    private Point mScrollRange = new Point(); // mScrollRange.x : horizontal, mScrollRange.y : vertical

    private Rect mBoundFormsRect = new Rect(0, 0, 0, 0);

    private int mWorkingPageIndex = 0;
    private int mPageCount = 0;
    private int mTouchDirection = 1;

    private boolean mIsTextEditing = false;

    /**
     * 페이지 전환 상태 여부
     */
    private boolean mIsChangePage = false;
    private boolean mEdgeScrollEnabled = false;

    private boolean mIsProgressingSetFocusView = false;

    private boolean mProgressingUpdateRuler = false;
    private int mProgressingRulerStyle = 0;
    private int mProgressingRulerZoom = 0;
    private int mProgressingRulerStart = 0;
    private int mProgressingRulerEnd = 0;
    private int mProgressingRulerZeroPoint = 0;
    private int mProgressingRulerDimension = 0;

    private boolean mIsChangePageAutoScroll = false;
    protected boolean mIsRTL = false;

    private HslSlideContentView mContentView;
    private long mAdaptor = 0;

    /**
     * 페이지 Move 애니메이션중인지 여부
     */
    private boolean mIsMoveAnimation = false;

    /**
     * 뷰어 중 토스트가 화면에 보여질 지 여부를 나타낸다.
     */
    private boolean mIsShowPageScaleToast = true;
	private boolean mIsApplyFreeDraw = false;
    private boolean mIsLastActionByEditText = false;

    private TrackingToolTipListener mTrackingToolTipListner;

    public interface EditorListener {
        void onPageSelected(int x, int y);
        void onSelectionRectChanged(float startX, float startY, float endX, float endY);
        void onDragRectChanged(float startX, float startY, float endX, float endY);
        void onClearSelection();
        void onDragStateChanged(boolean start);
        void onDragEnd();

        void onHandlerVisibilityChanged(boolean visible);
        void onTextEditorEnabled(boolean visible);

        void onDoubleTapped();

        void onRenderComplete();
        void onMatrixChanged(Matrix before, Matrix after);
        void onScrollStart();
        void onScrollTo(int x, int y, boolean cachePage);

        void onSizeChanged2(int width, int height);
        void onLayout(boolean change, int left, int top, int right, int bottom);
        void onPageChanged(int index);
        void onDrawModeChanged(boolean start);
        void onRulerUpdated(int style, int zoom, int start, int end, int zeroPoint, int dimension);
        void onCursorMoved(int x, int y);

        void onTouchDown(float x, float y);
        void onTouchUp(float x, float y);
        void invalidateRect2(int left, int top, int right, int bottom);
        Rect getPageRect(int index);
        Rect getEditorViewRect();
        void onSlideIndexChanged(int index);

        void notifyEditStart();

        void onEditingStarted();
        boolean canEditPage();

    }

    private void showScaleToast(String pageNo) {
        // The toast is shown only when the app is set, the flag allows it and the activity is not
        // finishing.
        if(mHslApp != null && mIsShowPageScaleToast) {
            Activity activity = (Activity) getContext();
            if( activity != null && !activity.isFinishing() ) {
                ReplaceToast.show(getContext().getApplicationContext(), pageNo);
            }
        }
    }

    private void showStartHandler(int x, int y, int width, int height, int lineHeight, int rangeDir, boolean textSelection) {
        if(mTextEditor != null) {
            mTextEditor.showStartHandler(x, y, width, height, lineHeight, rangeDir, textSelection);
        }
    }

    private void startEdgeScroll() {
        mEdgeScrollEnabled = true;
    }

    private void startMoveAnimation(){
        if (mContentView == null || mPageMoveFirstView == null || mPageMoveSecondView == null) {
            return;
        }
        // 화면 전환 애니메이션 표시
        mPageMoveSecondView.fillBitmap(getBackgroundColor());//렌더 전 비트맵 색 채우기
        mContentView.renderPageToBitmap(mPageMoveSecondView.getBitmap());//새로운 페이지 비트맵에 렌더

        // The direction starts from mContentView.isMovePageAnimating(). In RTL it is inverted only
        // for horizontal moves (mTouchDirection != 1). Vertical moves keep it.
        boolean isPrev = mContentView.isMovePageAnimating();
        if(mIsRTL) {
            // RTL 가로 전환일 때는 방향을 반대로 한다.
            if (mTouchDirection != 1) {
                isPrev = !isPrev;
            }
        }

        float startX = 0, endX = 0, startY = 0, endY = 0;
        mPageMoveFirstView.setVisibility(VISIBLE);
        mPageMoveSecondView.setVisibility(VISIBLE);

        // The outgoing page slides from 0 to one viewport height or width away. For example, with
        // a height of 800 and not going back, it moves from 0 to 800.
        if (mTouchDirection == 1) {
            if (!isPrev) {
                endY = mViewport.height();
                startY = 0;
            } else {
                endY = -mViewport.height();
                startY = 0;
            }
        } else {
            if (!isPrev) {
                endX = mViewport.width();
                startX = 0;
            } else {
                endX = -mViewport.width();
                startX = 0;
            }
        }

        final Animation fromAni = new TranslateAnimation(startX, endX, startY, endY);
        fromAni.setDuration(250);
        fromAni.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if( mContentView == null )
                    return;

                mContentView.setMovePage(false, false);
                getSlideOffset(false);
                // Hiding the views and clearing mIsMoveAnimation is posted rather than done
                // inline, so it runs after the end callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if( mPageMoveFirstView != null )
                            mPageMoveFirstView.setVisibility(GONE);
                        if( mPageMoveSecondView != null )
                            mPageMoveSecondView.setVisibility(GONE);

                        mIsMoveAnimation = false;
                    }
                });
            }
        });

        // The incoming page starts one viewport away on the opposite side and ends at 0, so both
        // views move together. With a height of 800 it moves from -800 to 0. The axis not used
        // keeps 0 from the earlier assignment.
        if (mTouchDirection == 1) {
            if (!isPrev) {
                startY = -mViewport.height();
                endY = 0;
            } else {
                startY = mViewport.height();
                endY = 0;
            }
        } else {
            if (!isPrev) {
                startX = -mViewport.width();
                endX = 0;
            } else {
                startX = mViewport.width();
                endX = 0;
            }
        }

        Animation toAni = new TranslateAnimation(startX, endX, startY, endY);
        toAni.setDuration( 250 );

        mPageMoveFirstView.startAnimation(fromAni);
        mPageMoveSecondView.startAnimation(toAni);
    }

    private void textChanged() {
        mHslApp.updateView(11);
    }

    private void textSelectionChanged() {
        mHslApp.updateView(8);
    }

    private void trackingChanged(int left, int top, int right, int bottom) {
        if( mContentView == null )
            return;

        mContentView.refresh(false);
    }

    private void trackingToolTip(int color, int ptX, int ptY, int rootX, int rootY, int width, int height, float start, float top, float end, float bottom, float distance){
        if(mTrackingToolTipListner != null){
            Point scroll = new Point(mListener.getEditorViewRect().left, mListener.getEditorViewRect().top);

            Point mid = new Point(ptX, ptY);
            Rect Obj = new Rect(rootX, rootY, width, height);
            RectF rect = new RectF(start, top, end, bottom);
            mTrackingToolTipListner.onSelectionChanged(color, scroll, mid, Obj, rect, distance);
        }
    }

    /**
     * Stores a width and height given from x and y as right and bottom edges.
     */
    private void updateBoundFormsRect(int x, int y, int width, int height){
        mBoundFormsRect.left = x;
        mBoundFormsRect.top = y;
        mBoundFormsRect.right = x + width;
        mBoundFormsRect.bottom = y + height;
    }

    private void updateChangePage(boolean autoScroll) {
        if (mContentView == null) {
            return;
        }
        // The cache surface is reset before the working index is read back from the native side
        // and given to the content view.
        resetCacheSurface();
        mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
        mContentView.setPageIndex(mWorkingPageIndex);

        if (mIsMoveAnimation) {
            // 페이지 전환 에니메이션 시작
            startMoveAnimation();
        }

        // 비디오를 초기화
        resetMediaScreen();

        // 페이지 표시 토스트
        showPageToast();

        // The auto-scroll flag set by changePage decides the refresh path, not the autoScroll
        // argument. It is cleared afterwards, so it applies to one page change only.
        if (mIsChangePageAutoScroll) {
            mContentView.queueCacheRender();
        } else {
            mContentView.setChangePage(true);
            mContentView.postPageUpdate(1, 0);
        }

        mIsChangePageAutoScroll = false;
    }

    private void updateCommentView(boolean refresh) {
		if(mCommentView == null || mHslApp == null) {
			return;
		}

        Rect point = null;
		synchronized (HslApp.mLock) {
			point = nativeGetActiveCommentRect(mAdaptor);
		}
        if (point == null) {
            return;
        }

        // The comment view is first placed just to the right of the active comment rect, aligned
        // with its top.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) mCommentView.getLayout().getLayoutParams();
        layoutParams.x = point.right;
        layoutParams.y = point.top;
        // Widens the rect to cover the comment view placed at its right, so the contains check
        // below tests the whole view, not only the comment.
        point.right = point.right + layoutParams.width;

        // When the whole comment view does not fit in the viewport, it is moved up until its
        // bottom fits and then clamped to the top. If it runs past the right edge while starting
        // inside, it flips to the left of the comment. If it starts beyond the right edge, it is
        // shifted left by the overflow. For example, with a width of 1000, a comment right edge of
        // 900 and a view 300 wide, 900 + 300 > 1000, so x becomes point.left - 300.
        if (!mViewport.contains(point)) {
            if (layoutParams.y + layoutParams.height > mViewport.height()) {
                layoutParams.y -= ((layoutParams.y + layoutParams.height) - mViewport.height());
            }
            if (layoutParams.y < 0) {
                layoutParams.y = 0;
            }
            if (layoutParams.x + layoutParams.width > mViewport.width()) {
                if (mViewport.width() > layoutParams.x) {
                    if (mViewport.width() - layoutParams.x < layoutParams.width) {
                        layoutParams.x = point.left - layoutParams.width;
                    }
                } else {
                    layoutParams.x -= layoutParams.x + layoutParams.width - mViewport.width();
                }
            }
            if (layoutParams.x < 0) {
                layoutParams.x = 0;
            }
        }
        mCommentView.getLayout().setLayoutParams(layoutParams);
        if (mCommentView.getLayout().hasFocus() && refresh) {
            mCommentView.setVisibilityState(View.VISIBLE, layoutParams, false);
        }

    }

    private void updateLivePreview() {
        if (mContentView == null ) {
            return;
        }

        mContentView.invalidate();
    }

    private void updateRuler(int style, int rulerZoom, int start, int end, int zeroPoint, int dimension) {
        // While the app is progressing, only the latest ruler values are kept, with a pending flag
        // instead of notifying the listener.
        if (mHslApp.isProgressing()) {
            mProgressingRulerStyle = style;
            mProgressingRulerZoom = rulerZoom;
            mProgressingRulerStart = start;
            mProgressingRulerEnd = end;
            mProgressingRulerZeroPoint = zeroPoint;
            mProgressingRulerDimension = dimension;
            mProgressingUpdateRuler = true;
        } else {
            if (mListener != null) {
                mListener.onRulerUpdated(style, rulerZoom, start, end, zeroPoint, dimension);
            }
        }
    }

    private void updateRulerPos(int x, int y) {
        if(mListener != null) {
            mListener.onPageSelected(x, y);
        }
    }

    private void updateScalePage() {
        resetMediaScreen();
        if( mIsTextEditing )
            // 스케일을 조정할 때 텍스트 에디터 뷰가 표시되도록 함
            mTextEditor.update(false);
    }

    private void updateScaleToast(float scale) {
        // Skips the update once the adaptor is zero or no file is open.
        if( mAdaptor == 0 || !mHslApp.isFileOpen() ) {
            // 닫힌 경우 업데이트 하지 않음
            return;
        }

        int ratio = mHslApp.getBaseZoomRatio();
        // The zoom is shown relative to the base ratio and rounded to a whole number. A scale of
        // 1.5 with a ratio of 100 shows 150, and a scale of 1 with a ratio of 50 shows 200. %%
        // prints a literal percent sign, placed before the number in RTL.
        final String toastZoomText = String.format(mIsRTL ? " %%%.0f " : " %.0f%% ", scale * (100.0f / ratio));

        Activity activity = (Activity) getContext();
        // The toast is shown on the UI thread, and not at all once the activity is finishing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = (Activity) getContext();
                if (activity.isFinishing()) {
                    return;
                }
                showScaleToast(toastZoomText);
            }
        });

    }

    private void updateSetFocusView() {
        // While progressing, the focus request is deferred through a flag instead of being run
        // now.
        if( mHslApp.isProgressing() ) {
            mIsProgressingSetFocusView = true;
        } else {
            requestFocus();
            if (mHslApp != null) {
                mHslApp.updateView(6);
            }
        }
    }

    private void updateThumbnailPage(int thumbNailIndex) {
    }

    /**
     * 편집 모드에서 화면 끝까지 스크롤된 경우 페이지를 이동한다.
     *
     * @param horizontal 가로 Move 사이즈
     * @param vertical 세로 Move 사이즈
     * @return 페이지 이동 여부
     */
    private boolean viewEdgeScrollMoved(int horizontal, int vertical) {
        if(mIsTextEditing && isShowKeyboard()) {
            return false;
        }

        // pageMove가 가능한 상태인지 확인
        if(mHslApp != null && !mHslApp.getEnablePageMove()) {
            return false;
        }
        int newPage =-1;
        Rect bound = getPageBound();
        // Turns the bound's right and bottom into the largest scroll positions. For example, a
        // bottom of 2000 with a view height of 800 gives 1200. Clamped to 0 when the page is
        // smaller than the view.
        bound.right = Math.max(bound.right - getWidth(), 0);
        bound.bottom = Math.max(bound.bottom - getHeight(), 0);

        boolean isReachedPageEdge = false;

        if (!isHorizontalScrollMode()) { // Vertical type
            if (vertical > 0) { //다음 페이지
                // A page change happens only when the viewport sits exactly at the scroll limit.
                // Stopping short of it just scrolls.
                if (mViewport.top == bound.bottom) {
                    if (mWorkingPageIndex < (mPageCount-1)) {
                        newPage = mWorkingPageIndex + 1;
                        mWorkingPageIndex = newPage;
                    } else {
                        // 마지막 페이지에서는 끝 가장자리 효과를 표시한다.
                        onPullEndEdgeEffect(300);
                        if(!isFinishedBeginEdgeEffect()) {
                            onReleaseBeginEdgeEffect();
                        }
                        isReachedPageEdge = true;
                    }
                }
            } else if (vertical < 0) {
                if (mViewport.top == bound.top) {
                    if (mWorkingPageIndex  > 0) {
                        newPage = mWorkingPageIndex  - 1;
                        mWorkingPageIndex = newPage;
                    } else {
                        onPullBeginEdgeEffect(300);
                        if(!isFinishedEndEdgeEffect()) {
                            onReleaseEndEdgeEffect();
                        }
                        isReachedPageEdge = true;
                    }
                }
            }

        } else { // Horizontal type
            if (horizontal > 0) { //다음 페이지
                // In RTL a positive horizontal move goes to the previous page, mirroring the LTR
                // case.
                if (mIsRTL) {
                    PrevPageNavigator navigator = new PrevPageNavigator(false, bound, newPage).moveToPrevPage();
                    newPage = navigator.getPageIndex();
                    isReachedPageEdge = navigator.isEdgeReached();

                } else {
                    NextPageNavigator navigator = new NextPageNavigator(false, bound, newPage).moveToNextPage();
                    newPage = navigator.getPageIndex();
                    isReachedPageEdge = navigator.isEdgeReached();
                }
            } else if (horizontal < 0) {
                if (mIsRTL) {
                    NextPageNavigator navigator = new NextPageNavigator(false, bound, newPage).moveToNextPage();
                    newPage = navigator.getPageIndex();
                    isReachedPageEdge = navigator.isEdgeReached();
                } else {
                    PrevPageNavigator navigator = new PrevPageNavigator(false, bound, newPage).moveToPrevPage();
                    newPage = navigator.getPageIndex();
                    isReachedPageEdge = navigator.isEdgeReached();
                }
            }
        }

        // newPage stays -1 unless a navigator or the vertical branch picked a page. Only then does
        // this method return true.
        if (newPage != -1) {
            changePage(newPage, true, true);

            mWorkingPageIndex = newPage;

            super.postInvalidate();

            return true;
        }


        if(isReachedPageEdge && mContentView != null) {
            mContentView.invalidate();
        }

        return false;
    }

    // ]]

    // [[ public member methods ================================================
    /**
     * 현재 페이지에 자유 그리기 도형 ID를 추가한다.
     * @param shapeId shape id of the new free draw shape
     */
    public void addFreeDrawShapeID(int shapeId) {

        addFreeDrawShapeID(mWorkingPageIndex, shapeId);
    }

    @Override
    public boolean beginBatchEdit() {
        if(mTextEditor == null) {
            return false;
        }

        // IME calls reach the text editor only while it is visible. Otherwise they report false.
        if( mTextEditor.getVisibility() == VISIBLE ) {
            return mTextEditor.beginBatchEdit();
        }
        return false;
    }

    /**
     * 페이지 변경 가능 여부를 표시
     *
     * @param isNext 다음 페이지로 이동할지 여부
     * @return 페이지 변경 가능여부
     */
    public boolean canChangePage(boolean isNext) {
        // With a page count of 0 neither direction can change.
        if (isNext) {
            return (mWorkingPageIndex < mPageCount - 1);
        } else {
            return (mWorkingPageIndex > 0);
        }
    }

    /**
     * 페이지 변경시 수행되는 기능을 모아놓은 method<br/>
     * 페이지 전환을 요청하고<br/>
     * 비디오, 텍스트 에디터, 댓글 View를 reset 한다.<br/>
     *
     * @param newPage 이동하고자 하는 page의 index
     * @param forceUpdate 무조건 페이지 전환 작업을 진행할지 여부
     * @param autoScroll 페이지 전환시 움직임의 유무
     */
    public void changePage(int newPage, boolean forceUpdate, boolean autoScroll) {
        // Text editing is ended before the -1 check, so it ends even when no page change follows.
        if (mIsTextEditing && mHslApp != null) {
            // 텍스트 에디팅 중인 경우, 먼저 편집모드를 종료한다.
            mHslApp.exitTextEdit();
        }

        int index = newPage;
        if (newPage == -1) {
            return;
        }

        // 필기 확정
        if (getFreeDrawMode() != 0 && mHslApp != null) {
            // mIsApplyFreeDraw is true only while the pending free drawing is applied.
            mIsApplyFreeDraw = true;
            mHslApp.applyFreeDraw();
            mIsApplyFreeDraw = false;
        }

        int oldIndex = mWorkingPageIndex;
        mWorkingPageIndex = index;
        if (autoScroll) {
            suspendThreadThumbnailView();
            // 전환모드일때는 애니메이션 설정한다.
            prepareMoveAnimation(oldIndex <= index);
            if (mContentView != null) {
                mContentView.setMovePage(true, oldIndex <= index);
            }
        }
        mIsChangePageAutoScroll = autoScroll;
        resetMediaScreen();

        if (mCommentView != null) {
            hideCommentView(true);
        }
        insertSlideNote(index);
        if (mViewStyle == 4) {
            String name = getPageGUIDString(index);
            if (name == null || name.isEmpty()) {
                getPageCacheZoom(index);
            }
        }
        // mIsChangePage is true only while mHslApp.changePage runs.
        mIsChangePage = true;
        mHslApp.changePage(index, forceUpdate, false, autoScroll);
        mIsChangePage = false;
    }

    public void clearCacheSurface() {
        nativeClearCacheSurface(mAdaptor, mIsTextEditing);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {

        if(mTextEditor == null) {
            return false;
        }

        if( mTextEditor.getVisibility() == VISIBLE ) {
            return mTextEditor.clearMetaKeyStates(states);
        }
        return false;
    }

    public void clearRenderThread() {
        if(mContentView == null) {
            return;
        }

        mContentView.postStopThreads();
    }

    /**
     * 화면에 현재 표시가 되어있는 comment 창을 종료한다.
     */
    public void closeCommentView() {
        // 댓글 View를 닫는다.
        if (mCommentView != null) {
            // Hides the comment view unless it is already in state 4.
            if (mCommentView.getState() != 4) {
                hideCommentView(true);
            }
        }
    }

    @Override
    public void closeConnection() {
    }

    /**
     * 페이지를 닫기 위해 View를 제거 해야할 때 호출한다.
     */
    public void closeLayout() {
        if (mContentView != null) {
            mContentView.releaseCachedPages();
        }

        // 토스트를 취소한다.
        ReplaceToast.cancel();
    }

    /**
     * IME가 전달한 자동완성을 텍스트 에디터가 보일 때 전달한다.
     */
    @Override
    public boolean commitCompletion(CompletionInfo text) {
        if(mTextEditor == null) {
            return false;
        }

        if( mTextEditor.getVisibility() == VISIBLE ) {
            return mTextEditor.commitCompletion(text);
        }
        return false;
    }

    @Override
    public boolean commitContent(@NonNull InputContentInfo inputContentInfo, int flags, @Nullable Bundle opts) {
        return false;
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        if(mTextEditor == null) {
            return false;
        }

        if( mTextEditor.getVisibility() == VISIBLE ) {
            return mTextEditor.commitCorrection(correctionInfo);
        }
        return false;
    }

    /**
     * IME가 입력한 텍스트를 텍스트 에디터로 전달한다.<br/>
     * 텍스트 에디터가 보이지 않을 때 한 글자가 입력되면 텍스트 편집을 시작한다.
     *
     * @param str the text to append to the current text
     * @param newCursorPosition if > 0, new cursor position after inserting text
     */
    @Override
    public boolean commitText(CharSequence str, int newCursorPosition) {
        // In read-only mode the input is reported as handled and dropped.
        if (isReadOnlyMode()) {
            return true;
        }

        if (mTextEditor == null) {
            return false;
        }
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.commitText(str, newCursorPosition);
        }

        // When the editor is hidden, a single non-zero character starts text editing. The
        // character is then passed to the editor only if editing made it visible.
        if(str.length() == 1 && str.charAt(0) > 0) {
            HslApp.HslFrameListener frameListener = mHslApp.getFrameListener();

            if (frameListener != null) {
                frameListener.closePopup();
            }

            boolean result;
            synchronized (HslApp.mLock) {
                // The flag is set before the native call under the lock, and cleared again if
                // editing did not start.
                mIsLastActionByEditText = true;
                result = nativeEditText(mAdaptor);
            }
            if (!result) {
                mIsLastActionByEditText = false;
            }

            if (mTextEditor.getVisibility() == VISIBLE) {
                return mTextEditor.commitText(str, newCursorPosition);
            }
        }
        return false;
    }

    /**
     * Compute horizontal offset
     *
     * @return scrollX
     */
    @Override
    public int computeHorizontalScrollOffset() {
        int offset = mViewport.left;
        if (mIsRTL) {
            Rect rect = getPageBound();
            // 인덱스가 현재 페이지로부터 얼마나 먼지 계산한다.
            int pageRange = mDefaultPageSize.x * (mPageCount - mWorkingPageIndex - 1);

            // 현재 페이지라도 뷰포트의 negative 범위로 rect값이 구해지므로 빼준다.
            pageRange += mViewport.right - mViewport.width() - rect.left;
            offset = pageRange;
        }

        return offset;
    }

    /**
     * Compute horizontal range
     *
     * @return scrollRangeX
     */
    @Override
    public int computeHorizontalScrollRange() {
        return mScrollRange.x;
    }

    @Override
    public void computeScroll() {
        if (mScroller == null || !mScroller.computeScrollOffset()) {
            return;
        }

        int currX = mScroller.getCurrX();
        int currY = mScroller.getCurrY();
        // The scroller gives absolute positions, while doScroll takes offsets from the current
        // viewport origin.
        doScroll(currX - mViewport.left, currY - mViewport.top, true);
    }

    /**
     * Compute vertical offset
     *
     * @return scrollY
     */
    @Override
    public int computeVerticalScrollOffset() {
        return mViewport.top;
    }

    /**
     * Compute vertical range
     *
     * @return scrollRangeY
     */
    @Override
    public int computeVerticalScrollRange() {
        return mScrollRange.y;
    }

    // ]]
}

package com.lordedor.office.hshow.view;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.inputmethod.InputConnection;
import android.widget.AbsoluteLayout;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.slideshow.HslSlidePreviewTransitionView;
import com.lordedor.office.hshow.widget.HslMediaScreen;

/**
 * Slide editing surface. It routes handler messages, pinch zoom, page navigation and the media,
 * comment and transition callbacks to one content view and text editor. It also serves as the
 * InputConnection.
 */
public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection {

    protected HslTextEditor mTextEditor;
    protected boolean mIsRTL = false;
    private boolean mMediaClick = false;
    private boolean mConfigurationChanged = false;
    private boolean mStartAnimation = false;
    private boolean mIsScaleEnd = false;

    private boolean mIsShowPageScaleToast = true;
    private boolean mIsResetLayoutToast = false;

    private HslApp mHslApp;
    private EditorListener mListener;
    private Handler mHandler;

    private HslSlideContentView mContentView;
    private HslSlidePreviewTransitionView mHslSlidePreviewTransitionView;

    private long mAdaptor = 0;

    private Rect mViewport = new Rect();

    private int mWorkingPageIndex = 0;
    private int mPageCount = 0;

    private boolean mIsScaling = false;
    private float mScale = -1f;

    private boolean mIsScrollPage = false;
    private boolean mIsTextEditing = false;
    private boolean mIsChangeSizeTextEditer = false;

    private boolean mIsTextEditorSendEvent = false;


    /**
     * Runs on the Handler's thread. It returns true, so the message is consumed, in every case
     * except comment edits in read-only mode.
     */
    public class MessageCallback implements Handler.Callback {
        public MessageCallback() {}

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // delayed long press
                    MotionEvent longPressEvent = (MotionEvent) message.obj;
                    onLongPress(longPressEvent);
                    break;
                case 12:
                    HslTextEditor viewTextEditor = mTextEditor;
                    if (viewTextEditor != null) {
                        // The handles are shown before the caret resumes.
                        viewTextEditor.showHandler();
                        mTextEditor.resumeCaret();
                    }
                    break;
                case 13:
                case 14:
                    // 14 forces a refresh of the working page, 13 only invalidates
                    if (mHslApp != null) {
                        if (mContentView != null) {
                            // Cleared before the isProgressing check, so a resize request is
                            // dropped even when the redraw itself is skipped.
                            mIsChangeSizeTextEditer = false;
                            if (mHslApp.isProgressing()) {

                                return true;
                            }
                            setCompleteOnDraw(false);
                            Bundle data5 = (Bundle) message.obj;
                            boolean ucRefreshOrErase5 = data5.getBoolean("erase");
                            // Message 14 always refreshes, whatever "erase" says. Message 13 does
                            // the same work only when "erase" is true, and otherwise just
                            // invalidates. Both end with updateView(10).
                            if (ucRefreshOrErase5 || message.what == 14) {
                                // Text is drawn first so the refreshed page includes the text
                                // being edited.
                                if (mIsTextEditing) {
                                    drawText(false);
                                }

                                boolean isAsync = data5.getBoolean("async");
                                if (message.what == 14) {
                                    mContentView.refreshWorkPage(isAsync, true);
                                    mHslApp.updateView(2);
                                } else {
                                    mContentView.invalidate();

                                }
                            } else {
                                mContentView.invalidate();
                            }
                            mHslApp.updateView(10);
                        }
                    }
                    break;
                case 2:
                    if (mHslApp != null) {
                        // Like messages 3, 7 and 16, this is dropped while progress is shown.
                        if (mHslApp.isProgressing()) {
                            return true;
                        }
                    }
                    updateResetPage(false, false);
                    break;
                case 3:
                    if (mHslApp != null) {
                        if (mHslApp.isProgressing()) {
                            return true;
                        }
                    }
                    MotionEvent launcher = (MotionEvent)message.obj;
                    startDragDrop(launcher, false);
                    break;
                case 7:
                    if (mHslApp != null) {
                        if (mHslApp.isProgressing()) {
                            return true;
                        }
                    }
                    resumeThreadThumbnailView();
                    break;
                case 4:
                    // Layout completion is handled only when arg1 is nonzero.
                    if (message.arg1 != 0) {
                        onDidLayout();
                    }
                    break;
                case 5:
                    mIsTextEditorSendEvent = false;
                    break;
                case 6:
                    awakenScrollBars();
                    postInvalidate();
                    break;
                case 15:
                    int distWidth = message.arg1;
                    int distHeight = message.arg2;
                    boolean scrolled = doEdgeScroll(distWidth, distHeight);
                    // mIsScrollPage is set only by the first edge scroll of a run, and then
                    // thumbnails are suspended once. While the flag is set, later scrolls leave it
                    // alone.
                    if (!mIsScrollPage) {
                        if (scrolled) {
                            if (mContentView != null) {
                                mContentView.updateViewport();
                                suspendThreadThumbnailView();
                            }
                        }
                        mIsScrollPage = scrolled;
                    }

                    // When the page itself did not scroll, a successful view edge scroll ends the
                    // page-scroll run.
                    if(!scrolled){
                        if(viewEdgeScrollMoved(distWidth, distHeight)){
                            mIsScrollPage = false;
                        }
                    }
                    break;
                case 9:
                    if (mHslApp != null && mHslApp.isReadOnlyMode()) {
                        // Returning false tells the Handler the message was not handled. Comments
                        // are never written in read-only mode.
                        return false;
                    }
                    Bundle data = (Bundle) message.obj;
                    int slideIndex = data.getInt("pageIndex");
                    int commentIndex = data.getInt("index");
                    String text = data.getString("comment");
                    // The native comment update holds HslApp.mLock, the same lock the other native
                    // calls in this class take.
                    synchronized (HslApp.mLock) {
                        nativeSetCommentString(mAdaptor, text, slideIndex, commentIndex);
                    }
                    break;
                case 16:
                    if (mHslApp != null) {
                        if (mHslApp.isProgressing()) {
                            return true;
                        }
                    }
                    ContextMenuInfo contextMenuInfo = (ContextMenuInfo) message.obj;
                    popupContextMenu(contextMenuInfo);
                    break;
                case 17:
                    Bundle bundle = (Bundle)message.obj;
                    int commentID = bundle.getInt("index");
                    int nAuthorID = bundle.getInt("authorID");
                    String author = bundle.getString("authorName");
                    String commentText = bundle.getString("commentText");
                    String date = bundle.getString("commentDate");
                    int edit = bundle.getInt("state");
                    int etcolor = bundle.getInt("outlineColor");
                    int fill = bundle.getInt("fillColor");
                    int[] rect = bundle.getIntArray("rect");
                    // State 2 commits pending IME input and leaves text editing before the comment
                    // view opens. The "rect" array must hold at least four ints.
                    if(edit == 2)
                        flushInputMethodAndExitTextEdit();
                    showCommentView(commentID,nAuthorID,author,commentText, date, edit,rect[0],rect[1],rect[2],rect[3],getContext(),etcolor,fill);
                    break;
                case 18:
                    if(mHslApp != null) {
                        // Messages 18, 19 and 22 clear the abort flag set during scaling,
                        // configuration change or animation.
                        mHslApp.setRunningAbort(false);
                    }
                    if(mContentView != null) {
                        mContentView.resumeBackgroundThreads();
                    }
                    break;
                case 19:
                    if(mHslApp != null)
                        mHslApp.setRunningAbort(false);
                    mConfigurationChanged = false;
                    break;
                case 20:
                    showPageToast();
                    // The pending layout toast is marked done once the toast is shown.
                    mIsResetLayoutToast = false;
                    break;
                case 21:
                    initMediaScreen(mWorkingPageIndex);
                    break;
                case 22:
                    if(mHslApp != null)
                        mHslApp.setRunningAbort(false);
                    mStartAnimation = false;
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    public class CommentViewListener implements HslCommentView.OnCommentViewListener {
        public CommentViewListener() {}

        @Override
        public void onCommentViewChanged(boolean visible, int index, Rect rect) {
            // Only a hide notification acts, and only while a handler exists.
            if (mHandler != null && !visible) {
                hideCommentView(true);
            }
        }
    }

    public class MediaScreenCallback implements HslMediaScreen.MediaScreenListener {
        public MediaScreenCallback() {}

        @Override
        public void onBackPressed() {
            if (mHslApp != null) {
                mHslApp.onBackPressed();
            }
        }

        @Override
        public boolean isSlideShowMode() {
            // This host is the editor, never the slide show.
            return false;
        }

        @Override
        public void onMediaClick(int index) {
            synchronized (HslApp.mLock) {
                // flag the selection as coming from a media click while the native state changes
                mMediaClick = true;
                nativeSetSelectStateEditor(mAdaptor);
                mMediaClick = false;
            }
        }

        @Override
        public Rect getViewport() {
            // Returns a copy, so callers cannot change mViewport.
            return new Rect(mViewport);
        }

        @Override
        public void onComplete() {}

        @Override
        public void onRequestFocus() {
            HslPageEditorViewLayout.this.requestFocus();
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return HslPageEditorViewLayout.this.onKeyDown(keyCode, event);
        }

        @Override
        public void onPause() {}

        @Override
        public void onStart() {
            if (mHslApp != null) {
                mHslApp.requestAudioFocus();
            }
        }
    }

    public class TransitionPreviewCallback implements HslApp.TransitionPreviewListener {
        public TransitionPreviewCallback() {}

        @Override
        public void onRemovePreviewTransition() {
            removeHslSlidePreviewTransitionView();
        }

        @Override
        public void onAddPreviewTransition(int first, int second, int third) {
            addHslSlidePreviewTransitionView(first, second, third);
        }

        @Override
        public boolean isPreviewTransitionPlaying() {
            return mHslSlidePreviewTransitionView != null
                    && mHslSlidePreviewTransitionView.isTransitionPlaying();
        }
    }

    public interface ContextMenuListener {
        void onShowContextMenu( int pageIndex, float x, float y, int flag, boolean editable, boolean isSelected );
        void onHideContextMenu();
        void onContextMenuClosed();
    }

    public interface HoveringToolTipListener {
        void onDragUpdate(Point point, Point point2, Rect rect, RectF rectF, float f);
    }

    public interface TrackingToolTipListener {
        void onSelectionChanged(int status, Point ptStart, Point ptEnd, Rect rect, RectF rectF, float scale);
    }


    public class ContextMenuInfo {

        public int pageIndex;

        public int height;
        public int width;
        public int menuType;
        public boolean editable;
        public boolean isLast;

        public ContextMenuInfo(final int pageIndex, final int height, final int width,
                               final int menuType, final boolean editable, final boolean isLast) {

            this.pageIndex = pageIndex;
            this.height = height;
            this.width = width;
            this.menuType = menuType;
            this.editable = editable;
            this.isLast = isLast;
        }

        /**
         * The constructor's menuType comes back through getHeight2, height through getX and width
         * through getY. Callers depend on this mapping.
         */
        public int getHeight2() {
            return this.menuType;
        }

        public int getX() {
            return this.height;
        }

        public int getY() {
            return this.width;
        }

        public int getPageIndex() {
            return this.pageIndex;
        }

        public boolean isEditable() {
            return this.editable;
        }

        public boolean isLast() {
            return this.isLast;
        }
    }

    // slide navigator
    public class PrevPageNavigator {
        /**
         * Result of moveToPrevPage. pageIndex holds the target page when a move is possible.
         */
        public boolean hasPrev;
        public Rect viewport;
        public int pageIndex;

        public PrevPageNavigator(final boolean hasPrev, final Rect viewport,
                                 final int pageIndex) {
            this.hasPrev = hasPrev;
            this.viewport = viewport;
            this.pageIndex = pageIndex;
        }

        public PrevPageNavigator moveToPrevPage() {
            // only when the viewport sits at the leading edge of the page
            if (mIsRTL ? mViewport.left == viewport.right : mViewport.left == viewport.left) {
                // On success only pageIndex changes; hasPrev keeps its constructor value.
                if (mWorkingPageIndex > 0) {
                    pageIndex = mWorkingPageIndex - 1;
                    return this;
                }
                // On the first page the leading-side glow is pulled by 300 and the opposite glow
                // is released, so at most one glow is active.
                if (mIsRTL) {
                    onPullEndEdgeEffect(300);
                    if (!isFinishedBeginEdgeEffect()) {
                        onReleaseBeginEdgeEffect();
                    }
                } else {
                    onPullBeginEdgeEffect(300);
                    if (!isFinishedEndEdgeEffect()) {
                        onReleaseEndEdgeEffect();
                    }
                }
                hasPrev = true;
            }

            return this;
        }

        public int getPageIndex() {
            return this.pageIndex;
        }

        public boolean hasPrev() {
            return this.hasPrev;
        }
    }

    public class NextPageNavigator {
        public boolean hasNext;
        public Rect viewport;
        public int pageIndex;

        public NextPageNavigator(final boolean hasNext, final Rect viewport,
                                 final int pageIndex) {
            this.hasNext = hasNext;
            this.viewport = viewport;
            this.pageIndex = pageIndex;
        }

        public NextPageNavigator moveToNextPage() {
            // only when the viewport sits at the trailing edge of the page
            if (mIsRTL ? mViewport.left == viewport.left : mViewport.left == viewport.right) {
                // With mPageCount 0 or 1 there is never a next page, and only the edge glow runs.
                if (mWorkingPageIndex < mPageCount - 1) {
                    pageIndex = mWorkingPageIndex + 1;
                    return this;
                }
                if (mIsRTL) {
                    onPullBeginEdgeEffect(300);
                    if (!isFinishedEndEdgeEffect()) {
                        onReleaseEndEdgeEffect();
                    }
                } else {
                    onPullEndEdgeEffect(300);
                    if (!isFinishedBeginEdgeEffect()) {
                        onReleaseBeginEdgeEffect();
                    }
                }
                hasNext = true;
            }

            return this;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public boolean hasNext() {
            return this.hasNext;
        }
    }

    public class ScaleGestureHandler implements ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Product of this gesture's scale factors, clamped. It is 1 between gestures.
         */
        public float accrueScale = 1.f;
        public float mFocusX = 0.f;
        public float mFocusY = 0.f;

        public ScaleGestureHandler() {}

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = detector.getScaleFactor();

            // The factor is multiplied in before the small-step check below, so tiny steps still
            // add up across events.
            accrueScale *= detector.getScaleFactor();

            mFocusX = detector.getFocusX();
            mFocusY = detector.getFocusY();

            accrueScale = clampScaleFactor( accrueScale );

            float updateScale = mScale * accrueScale;

            // Steps within 0.2% of 1 skip the redraw and the listeners. Example: factors 0.999 and
            // 1.001 return early.
            if(scale < 1.002f && scale > 0.998f) return true;

            // Background work is asked to abort only once per gesture, on the first step large
            // enough to count.
            if(mIsScaling == false){
                mHslApp.setRunningAbort(true);
            }

            mIsScaling = true;

            Point point = new Point((int)mFocusX, (int)mFocusY);
            if(mContentView != null) mContentView.updateScaleState(accrueScale, point);

            int baseRatio = mHslApp.getBaseZoomRatio();
            // Example: baseRatio 200 and updateScale 300 give a zoomRatio of 150.
            float zoomRatio = 100f / baseRatio * updateScale;

            // %.0f rounds to a whole number. RTL puts the percent sign first, as " %150 ", and LTR
            // puts it last, as " 150% ".
            final String scaleText = String.format(mIsRTL ? " %%%.0f " : " %.0f%% ", zoomRatio);

            // getContext() must be an Activity, or this cast throws. The toast is skipped while
            // the activity is finishing.
            Activity activity = (Activity)getContext();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // UI Thread only operation start
                    if(!((Activity) getContext()).isFinishing()){
                        showScaleToast(scaleText);
                    }

                }
            });

            if(mHslApp != null){
                mHslApp.updateZoomCombo(scaleText);

            }

            if(mListener != null) {
                mListener.onDragRectChanged(updateScale, accrueScale, mFocusX, mFocusY);
            }

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {

            // Returning false makes the detector ignore the gesture, so onScale and onScaleEnd are
            // not called for it.
            if(mContentView == null) return false;

            mIsShowPageScaleToast = true;
            // Flinging, background rendering and thumbnail work stop before beginScale, so nothing
            // else redraws the page mid-gesture.
            abortFling();
            mContentView.pauseBackgroundThreads();
            suspendThreadThumbnailView();
            // The accumulator restarts from the first factor of the new gesture, not from the old
            // total.
            accrueScale = detector.getScaleFactor();

            mFocusX = detector.getFocusX();
            mFocusY = detector.getFocusY();

            accrueScale = clampScaleFactor( accrueScale );

            Point point = new Point((int)mFocusX, (int)mFocusY);

            mContentView.beginScale( accrueScale, point );
            mContentView.setScalePage(true);


            hideCommentView(false);
            clearContextMenu();

            // The caret and selection handles are hidden during scaling and are not restored here.
            if(mIsTextEditing){
                mTextEditor.showCaret(false, 0, 0,0, 0, 0 );
                mTextEditor.hideAllHandler();
            }

            resetMediaScreen();

            if(mListener != null) {
                mListener.onRenderComplete();
            }

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

            if(mHslApp != null && mContentView != null){

                // accScale is the final absolute scale, mScale times the gesture total, and it is
                // taken before clamping.
                float accScale = mScale * accrueScale;

                accrueScale = clampScaleFactor( accrueScale );
                // nearly unchanged scale: restore state without rescaling
                if(accrueScale < 1.002f && accrueScale > 0.998f) {
                    mIsScaling = false;
                    mIsScaleEnd = true;
                    if(mListener != null) {
                        mListener.onSelectionRectChanged( accScale, 1f, mFocusX, mFocusY );
                    }
                    accrueScale = 1.f;
                    mFocusX = 0.f;
                    mFocusY = 0.f;
                    mHslApp.setRunningAbort(false);
                    mContentView.resumeBackgroundThreads();
                    selectMediaShape();
                    mContentView.clearPageCacheFlags();
                    mContentView.invalidate();
                    return;
                }

                // The cache surface is reset before doScale applies the new scale.
                resetCacheSurface();
                doScale(accrueScale, accScale, mFocusX, mFocusY);


                updateScalePage();

                mIsScaling = false;
                mIsScaleEnd = true;
                if(mListener != null) {
                    // The listener must see the accumulated values before they are reset below.
                    mListener.onSelectionRectChanged( accScale, accrueScale, mFocusX, mFocusY );
                }

                // The accumulators are reset so a new gesture starts from a neutral scale and
                // focus.
                accrueScale = 1.f;
                mFocusX = 0.f;
                mFocusY = 0.f;

                // The abort flag is cleared only after the forced refresh, then background threads
                // resume.
                mContentView.forceRefreshWorkPage( true, false );
                mHslApp.setRunningAbort(false);

                mContentView.resumeBackgroundThreads();
                mContentView.clearPageCacheFlags();
                selectMediaShape();
            }
        }
    }
}

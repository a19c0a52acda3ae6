package com.lordedor.office.hshow.view;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.AbsoluteLayout;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hshow.HslApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection {
    private HslApp mHslApp;
    private HslSlideContentView mContentView;
    protected HslTextEditor mTextEditor;
    private HslCommentView mCommentView;
    private EditorListener mListener;
    private Handler mHandler;

    private long mAdaptor = 0;                  // 네이티브 어댑터 객체 포인터
    private int mViewStyle = 0;
    private Rect mViewport = new Rect();
    private Int2 mWorkPageSize = new Int2();    // 작업 중인 페이지 렌더 사이즈
    private Int2 mDefaultPageSize = new Int2(); // 원본 사이즈
    private int mWorkingPageIndex = 0;          // 작업 중인 페이지 인덱스    
    private int mPageCount = 0;                 // 총 페이지 수
    private int mTouchDirection = 1;
    private boolean mIsScaling = false;
    /**
     * Holds a percentage once set. -1 means not yet set.
     */
    private float mScale = -1;
    private float mFitScale = -1;
    private boolean mIsTextEditing = false;
    private boolean mIsChangeSizeTextEditer = false;
    
    private Map<Integer, Vector<Integer>> mFreeDrawShapeIDs = new HashMap<Integer, Vector<Integer>>();
    private Vector<Integer> mFreeDrawPageIndexes = new Vector<Integer>();
    private ArrayList<Int2> mFreeDrawUndoShapeIDs = new ArrayList<Int2>();
    private ArrayList<Int2> mFreeDrawRedoShapeIDs = new ArrayList<Int2>();
    private int mFreeDrawMode = 0;
    private TouchPathDrawer mRecognizeHandler;
    private boolean mIsScaleEnd = false;
    private boolean mInitResetPage = false;
    private boolean mDragStarted = false;
    private boolean mIsApplyFreeDraw = false;
    private int mEdgeEffectDirection = 0;
    public interface EditorListener {
        public void onTextEditorEnabled(boolean enalbed);
        public void onViewReady();
        public void onLayout(boolean changed, int left, int top, int right, int bottom);
        public void onViewportChanged(int left, int top, int right, int bottom);
        public void onViewUpdated();
        public void onObjectRect(float x, float y, float width, float height);
        public void onCompleteOnDraw(boolean completeOnDraw);
        public void onEdgeEffect(int direction);
        public void onScrollPosition(int sx, int sy, boolean source);
        public Rect getPageRect(int index);
        public void onPageRefreshed();
        public void onZoomRect(float d, float e, float f, float g);
        public void onTouchDown(float x, float y);
        public void onTouchUp(float x, float y);
        public void onScrollFinished();
        public void onPositionInfo(int fx, int fy, int x, int y, int s_width, int s_height);
        public void onSelectionCleared();
        public void onFixedModeChanged(boolean fix);
        public boolean isEditable();
        public void onScaleMatrixChanged(Matrix horizontal_scale, Matrix vertical_scale);
        public void onCountChanged(int count);
        public void onContentChanged();
        public Rect getEditorViewRect();
        public void onEditFinished();
        public void onShapeModeChanged(int index, int mode);
        public void onPageModeChanged(int index, int mode);
        public void onScrollChanged(boolean scroll);
        public void onScrollDelta(int direction, int delta);
    }

    /**
     * The native adaptor is created only once, and the style is recorded only then. Later calls
     * with another style keep the first style but still rerun the steps below.
     */
    public void initNativeView(int style) {    	
        if (mAdaptor == 0) {
            mAdaptor = nativeCreateViewAdaptor(mHslApp.getNativeFramePointer(), style);
            mViewStyle = style;
        }
        
        if (mViewStyle == 1) {
            SlidePreviewListener listener = new SlidePreviewListener();
            mHslApp.setPreviewTransitionListener(listener, mViewStyle);
        }
        
        // The editor's native view must exist before its pointer is handed to the adaptor.
        if (mTextEditor != null) {
        	mTextEditor.initNativeView();
        	nativeSetTextEditorAdaptor(mAdaptor, mTextEditor.getNativePointer());
        }
        
        if (mViewStyle == 8) {
        	mTouchDirection = 1;
        }
        
        setPageScrollType();
    }
    
    public long getNativePointer() {
        return mAdaptor;
    }
    
    public int getViewStyle() {
        return mViewStyle;
    }
    
    /**
     * Returns the field itself, so changes made by a caller alter this layout's viewport.
     */
    public Rect getViewport() {
        return mViewport;
    }
    
    public float getFitScale() {
        return mFitScale;
    }
    
    public int getTotalPageCount() {
        return mPageCount;
    }
    
    public float getScale()
    {
        return mScale;
    }
    
    public String getPageGUIDString(int index) {    	
        return nativeGetPageGUIDString(mAdaptor, index);
    }
    
    public TouchPathDrawer getRecognize() {
    	return mRecognizeHandler;
    }
    
    /**
     * The native call yields width then height. A new Int2 is built on every call.
     */
    public Int2 getSlideSize() {
        Int2 size = new Int2();
        int[] result = nativeGetPageSize(mAdaptor);
        size.x = result[0];
        size.y = result[1];
        return size;
    }
    
    /**
     * Returns a copy, so callers cannot change mWorkPageSize.
     */
    public Int2 getWorkPageSize() {
        return new Int2(mWorkPageSize.x, mWorkPageSize.y);
    }

    /**
     * Adds the default page size once per preceding page along the scroll axis. Default height
     * 600, index 3 and work height 700 give 2500.
     */
    public Int2 getWorkPageSizeAtOffset() {
        Int2 size = new Int2(mWorkPageSize.x, mWorkPageSize.y);
        if (isHorizontalScrollMode()) {
            size.x += mDefaultPageSize.x * mWorkingPageIndex;
        } else {
            size.y += mDefaultPageSize.y * mWorkingPageIndex;
        }
        return size;
    }
    
    public int getWorkPageIndex()
    {
        return mWorkingPageIndex;
    }
    
    public Point getSlideOffset(boolean fixedPosition)
    {
        return nativeGetOffset(mAdaptor, fixedPosition);
    }
    
    public int getViewSize(boolean horizontal) {
        return horizontal ? mViewport.width() : mViewport.height();
    }
    
    public Point getPageOffset(Int2 pageSize, float scale)
    {
        return nativeGetPageOffset(mAdaptor, pageSize, scale);
    }
    
    /**
     * The page cache queries hold HslApp.mLock, so they do not interleave with other native work
     * guarded by the same lock.
     */
    public PointF getPageCacheOffset(int pageIndex)
    {
        synchronized (HslApp.mLock) {
            return nativeGetPageCacheOffset(mAdaptor, pageIndex);
        }
    }

    public Int2 getPageCacheSize(int pageIndex)
    {
        synchronized (HslApp.mLock) {
            return nativeGetPageCacheSize(mAdaptor, pageIndex);
        }
    }

    public float getPageCacheZoom(int pageIndex)
    {
        synchronized (HslApp.mLock) {
            return nativeGetPageCacheZoom(mAdaptor, pageIndex);
        }
    }

    public Point getScrollPos(Int2 size, float dpi)
    {
        synchronized (HslApp.mLock) {
            return (Point)nativeGetScrollPos(mAdaptor, size, dpi);
        }
    }

    /**
     * Builds the slide transform for a target scale m_orderScale and reports the per-axis parts to
     * the listener. mScale is a percentage: a 1000-wide page at mScale 50 gives width 500, and
     * with viewWidth 1000 that makes xScale 2.
     */
    public Matrix getScaleMatrix(float m_orderScale, float viewWidth, float viewHeight, float workPageMaxWidth, float workPageMaxHeight){
        Matrix mat = new Matrix();
        Matrix horizontalMat = new Matrix();
        Matrix verticalMat = new Matrix();
        Point slideOffset = getSlideOffset(false);
        int[] size = nativeGetPageSize(mAdaptor);
        int width = (int)((float)size[0] * (float)(mScale / 100));
        int height = (int)((float)size[1] * (float)(mScale / 100));
        int left = (int)slideOffset.x;
        int top = (int)slideOffset.y;
        int right = (int)(left + width);
        int bottom = (int)(top + height);

        float xScale = viewWidth / width;
        float yScale = viewHeight / height;
        float checkWidth = viewWidth/2.0f;
        float checkHeight = viewHeight/2.0f;
        // Each translate, scale, translate-back triple scales about a pivot: either the view
        // centre (checkWidth) or workPageMaxWidth. Which pivot is used first depends on whether
        // xScale lies below m_orderScale and on which side of 1 it falls.
        if (xScale < m_orderScale) {
            if ( 1.0f < xScale) {
                mat.postTranslate(-checkWidth, 0.0f);  
                mat.postScale(xScale, 1.0f);
                mat.postTranslate(checkWidth, 0.0f);
                mat.postTranslate(-workPageMaxWidth, 0.0f);
                mat.postScale(m_orderScale/xScale, 1.0f);
                mat.postTranslate(workPageMaxWidth, 0.0f);
                // horizontalMat repeats exactly the x steps applied to mat, so the listener gets
                // the horizontal part on its own. Any change to the mat steps must be mirrored
                // here.
                horizontalMat.postTranslate(-checkWidth, 0.0f);  
                horizontalMat.postScale(xScale, 1.0f);
                horizontalMat.postTranslate(checkWidth, 0.0f);
                horizontalMat.postTranslate(-workPageMaxWidth, 0.0f);
                horizontalMat.postScale(m_orderScale/xScale, 1.0f);
                horizontalMat.postTranslate(workPageMaxWidth, 0.0f);
            } else {
                mat.postTranslate(-workPageMaxWidth, 0.0f);  
                mat.postScale(m_orderScale, 1.0f);
                mat.postTranslate(workPageMaxWidth, 0.0f);
                horizontalMat.postTranslate(-workPageMaxWidth, 0.0f);  
                horizontalMat.postScale(m_orderScale, 1.0f);
                horizontalMat.postTranslate(workPageMaxWidth, 0.0f);
            }
        } else {
            if (1.0f > xScale ) {
                mat.postTranslate(-workPageMaxWidth, 0.0f);  
                mat.postScale(xScale, 1.0f);
                mat.postTranslate(workPageMaxWidth, 0.0f);
                mat.postTranslate(-checkWidth, 0.0f);
                mat.postScale(m_orderScale/xScale, 1.0f);
                mat.postTranslate(checkWidth, 0.0f);
                horizontalMat.postTranslate(-workPageMaxWidth, 0.0f);  
                horizontalMat.postScale(xScale, 1.0f);
                horizontalMat.postTranslate(workPageMaxWidth, 0.0f);
                horizontalMat.postTranslate(-checkWidth, 0.0f);
                horizontalMat.postScale(m_orderScale/xScale, 1.0f);
                horizontalMat.postTranslate(checkWidth, 0.0f);
            } else {
                mat.postTranslate(-checkWidth, 0.0f);
                mat.postScale(m_orderScale, 1.0f);
                mat.postTranslate(checkWidth, 0.0f);
                horizontalMat.postTranslate(-checkWidth, 0.0f);
                horizontalMat.postScale(m_orderScale, 1.0f);
                horizontalMat.postTranslate(checkWidth, 0.0f);
            }
        }
        
        // The vertical pass mirrors the horizontal one, with checkHeight and workPageMaxHeight as
        // pivots. verticalMat must stay in step with mat.
        if (yScale < m_orderScale) {
            if ( 1.0f < yScale) {    
				mat.postTranslate(0.0f,-checkHeight);
				mat.postScale(1.0f, yScale);
				mat.postTranslate(0.0f, checkHeight);
            	mat.postTranslate(0.0f,-workPageMaxHeight);
            	mat.postScale(1.0f, m_orderScale/yScale);
            	mat.postTranslate(0.0f, workPageMaxHeight);
				verticalMat.postTranslate(0.0f,-checkHeight);
				verticalMat.postScale(1.0f, yScale);
				verticalMat.postTranslate(0.0f, checkHeight);
            	verticalMat.postTranslate(0.0f,-workPageMaxHeight);
            	verticalMat.postScale(1.0f, m_orderScale/yScale);
            	verticalMat.postTranslate(0.0f, workPageMaxHeight);
            } else {
            	mat.postTranslate(0.0f,-workPageMaxHeight);
            	mat.postScale(1.0f, m_orderScale);
            	mat.postTranslate(0.0f, workPageMaxHeight);
            	verticalMat.postTranslate(0.0f,-workPageMaxHeight);
            	verticalMat.postScale(1.0f, m_orderScale);
            	verticalMat.postTranslate(0.0f, workPageMaxHeight);
            }
        } else {
            if (1.0f > yScale ) {
                mat.postTranslate(0.0f,-workPageMaxHeight);
                mat.postScale(1.0f, yScale);
                mat.postTranslate(0.0f, workPageMaxHeight);
                mat.postTranslate(0.0f,-checkHeight);
                mat.postScale(1.0f, m_orderScale/yScale);
                mat.postTranslate(0.0f, checkHeight);
                verticalMat.postTranslate(0.0f,-workPageMaxHeight);
                verticalMat.postScale(1.0f, yScale);
                verticalMat.postTranslate(0.0f, workPageMaxHeight);
                verticalMat.postTranslate(0.0f,-checkHeight);
                verticalMat.postScale(1.0f, m_orderScale/yScale);
                verticalMat.postTranslate(0.0f, checkHeight);
            } else {
                mat.postTranslate(0.0f,-checkHeight);
                mat.postScale(1.0f, m_orderScale);
                mat.postTranslate(0.0f, checkHeight);
                verticalMat.postTranslate(0.0f,-checkHeight);
                verticalMat.postScale(1.0f, m_orderScale);
                verticalMat.postTranslate(0.0f, checkHeight);
            }
        }
        
        RectF slideRect = new RectF((float)left, (float)top, (float)right, (float)bottom);
        mat.mapRect(slideRect);
        RectF horizontalSlideRect = new RectF((float)left, (float)0, (float)right, (float)0);
        horizontalMat.mapRect(horizontalSlideRect);
        RectF verticalSlideRect = new RectF((float)0, (float)top, (float)0, (float)bottom);
        verticalMat.mapRect(verticalSlideRect);

        float checkLeft = slideRect.left;
        float checkTop = slideRect.top;
        float checkRight = slideRect.right;
        float checkBottom = slideRect.bottom;
        float checkXdist = checkRight - checkLeft; 
        float checkYdist = checkBottom - checkTop; 
        float tempX = 0;
        float tempY = 0;
        // Only when the page is wider than the view (xScale below 1) is the mapped slide shifted.
        // If it is still wider than the view, a gap at the left or right edge is closed. Otherwise
        // it is centred: checkLeft 50 and checkXdist 400 in a 1000-wide view give tempX 500 - 250
        // = 250.
        if (1.0f > xScale) {
            if ( checkXdist > viewWidth) {            	 
                tempX = (checkLeft > 0.0f)? (0.0f - checkLeft) : 0.0f ;
                if ( checkRight < viewWidth ) {
                    tempX = viewWidth - checkRight;
                }
            } else {
                tempX = checkWidth - (checkLeft + checkXdist/2.0f);
            }
        } 
        if (1.0f > yScale) {
            if ( checkYdist > viewHeight ) {
                tempY = (checkTop > 0.0f)? (0.0f - checkTop) : 0.0f ;
                if ( checkBottom < viewHeight ) {
                    tempY = viewHeight - checkBottom;
                }            
            } else {
                tempY = checkHeight - (checkTop + checkYdist/2.0f);
            }
        }

        // The same correction goes into the per-axis matrices, each on its own axis only, so they
        // stay consistent with mat.
        mat.postTranslate(tempX, tempY);
        horizontalMat.postTranslate(tempX, 0);
        verticalMat.postTranslate(0, tempY);
        if (mListener != null) {
        	mListener.onScaleMatrixChanged(horizontalMat, verticalMat);	
        }        
        // The caller gets a copy, while the listener above receives horizontalMat and verticalMat
        // themselves.
        return new Matrix(mat);
    }
    
    /**
     * The InputConnection reads forward to the text editor only while it is visible. Otherwise the
     * input method sees null.
     */
    @Override
    public CharSequence getSelectedText(int flags) {
        if (mTextEditor == null) {
            return null;
        }
        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getSelectedText(flags);
        }
        return null;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        if (mTextEditor == null) {
            return null;
        }
        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getExtractedText(request, flags);
        }
        return null;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        if (mTextEditor == null) {
            return null;
        }
        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getTextBeforeCursor(n, flags);
        }
        return null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        if (mTextEditor == null) {
            return null;
        }
        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getTextAfterCursor(n, flags);
        }
        return null;
    }
    
    /**
     * Order matters here. While progressing, the update is deferred via
     * setProgressingUpdateView(2). During scaling nothing happens. The media shape is reselected
     * before the free-draw check, unless a drag has started.
     */
    public void invalidateRect(int left, int top, int right, int bottom, boolean complete) {
        if (mHslApp == null || mContentView == null) {
            return;
        }
        
        if (mHslApp.isProgressing()) {
            mHslApp.setProgressingUpdateView(2);
            return;
        }

        if (mIsScaling) {
            return;
        }
        if (!mDragStarted) {
            selectMediaShape();
        }
        
        if (mIsApplyFreeDraw) {
            return;
        }
        
        if (mIsTextEditing) {
            if (!mIsChangeSizeTextEditer && (!mIsScaling || mIsScaleEnd)) {
                // After a configuration change the redraw is never treated as complete, so message
                // 14 is not forced.
                if (mHslApp.getConfigurationChanged()) {
                    complete = false;
                }
                
                BaseBundle b = new Bundle();
                b.putBoolean("erase", complete);
                b.putBoolean("async", false);
                // Only the newest request may be pending. A pending 14 is replaced by a new 14, so
                // an earlier complete request is never downgraded to 13.
                mHandler.removeMessages(13);
                if (complete || mHandler.hasMessages(14)) {
                    mHandler.removeMessages(14);
                    Message msg = mHandler.obtainMessage(14, b);
                    mHandler.sendMessage(msg);
                } else {
                    Message msg = mHandler.obtainMessage(13, b);
                    mHandler.sendMessage(msg);
                }
            }
        } else {
            // Outside text editing the redraw is synchronous. A complete redraw rebuilds the work
            // page and updates view 2, and update 10 is sent in both cases.
            setCompleteOnDraw(false);
            
            if (complete) {
                mContentView.refreshWorkPage(false, true);
                mHslApp.updateView(2);
            } else {
                mContentView.invalidate();
            }
            mHslApp.updateView(10);
        }
    }
    
    /**
     * direction 0 is horizontal and any other value vertical. If moving by scroll would run past
     * the end of the work page, the view scrolls back by scroll. Example: work width 2000,
     * viewport left 1200 and width 800, scroll 100 gives 2000 < 2100 and 1200 > 100, so
     * doScroll(-100, 0, true).
     */
    public void invalidateLayout(int direction, int scroll)
    {
        boolean changed = false;
        if (direction == 0) {
            if (mWorkPageSize.x < mViewport.width() + mViewport.left + scroll) {
                if (mViewport.left > scroll) {
                    changed = true;
                }
            }
        } else {
            if (mWorkPageSize.y < mViewport.height() + mViewport.top + scroll) {
                if (mViewport.top > scroll) {
                    changed = true;
                }
            }
        }

        if (changed) {
            if (direction == 0) {
                doScroll(0 - scroll, 0, true);
            } else {
                doScroll(0, 0 - scroll, true);
            }
        }
    }
    
    public boolean hasInvalidateRectMessage() {
        return mHandler != null ? mHandler.hasMessages(13) || mHandler.hasMessages(14) : false;
    }
    
    /**
     * Always false in read-only mode, whatever the editor's focus.
     */
    public boolean hasTextEditorFocus() {
        return mHslApp != null && !mHslApp.isReadOnlyMode() && mTextEditor != null ? mTextEditor.hasFocus() : false;
    }
    
    public int getEdgeEffectDirection() {
    	return mEdgeEffectDirection;
    }

    /**
     * Registered only for view style 1. Forwards transition start and end to adding and removing
     * the preview transition view.
     */
    public class SlidePreviewListener implements HslApp.PreviewTransitionListener {

        public SlidePreviewListener() {
        }

        @Override
        public void onPreviewTransitionEnd() {
            removeHslSlidePreviewTransitionView();
        }

        @Override
        public void onPreviewTransitionStart(int CurSlide, int nTransition, int duration) {
            addHslSlidePreviewTransitionView(CurSlide, nTransition, duration);
        }

        @Override
        public boolean isPreviewTransitionPlaying() {
            return mHslSlidePreviewTransitionView != null && mHslSlidePreviewTransitionView.isTransitionPlaying();
        }

    }
    
    public int getFreeDrawMode() {
    	return mFreeDrawMode;
    }
    
    /**
     * Free-draw editing is allowed only in modes 0 and 2.
     */
    public boolean isAvailableEditFreeDraw() {
    	return ( mFreeDrawMode == 0) || (mFreeDrawMode == 2);
    }
    
    public int getFreeDrawPageCount() {
    	return mFreeDrawPageIndexes.size();
    }
    
    /**
     * Returns -1 past the end. A negative freeDrawIndex passes the size check and makes Vector.get
     * throw.
     */
    public int getFreeDrawPageIndex(int freeDrawIndex) {
    	if (mFreeDrawPageIndexes != null && mFreeDrawPageIndexes.size() > freeDrawIndex) {
    		return mFreeDrawPageIndexes.get(freeDrawIndex);
    	}
    	return -1;
    }
    
    public int getFreeDrawShapeCount(int pageIndex) {
    	if (mFreeDrawShapeIDs != null && mFreeDrawShapeIDs.containsKey(pageIndex)) {
    		Vector<Integer> vecShapeIDs = mFreeDrawShapeIDs.get(pageIndex);
    		if (vecShapeIDs != null) {
    			return vecShapeIDs.size();
    		}
    	}
    	return 0;
    }
    
    /**
     * freeDrawIndex must be below getFreeDrawShapeCount(pageIndex), or Vector.get throws. An
     * unknown page gives -1.
     */
    public int getFreeDrawShapeID(int pageIndex, int freeDrawIndex) {
    	int shapeID = -1;
    	if (mFreeDrawShapeIDs == null) {
    		return shapeID;
    	}
    	Vector<Integer> vecShapeIDs = mFreeDrawShapeIDs.get(pageIndex);
    	if (vecShapeIDs != null) {
    		shapeID = vecShapeIDs.get(freeDrawIndex);
    	}
    	return shapeID;
    }
    
    /**
     * This counts the undo list, the same as getFreeDrawUndoCount.
     */
    public int getFreeDrawAllShapeCount() {
		return mFreeDrawUndoShapeIDs.size();
	}
    
    public int getFreeDrawUndoCount() {
    	if (mFreeDrawUndoShapeIDs != null) {
    		return mFreeDrawUndoShapeIDs.size();
    	}
    	return 0;
    }
    
    public int getFreeDrawRedoCount(){
		if (mFreeDrawRedoShapeIDs != null) {
			return mFreeDrawRedoShapeIDs.size();
		}
		return 0;
	}
    
    public void hideMediaController() {
    	resetMediaScreen();
    }
    
    /**
     * Only a comment view in state 0 is handled. An editable comment's text is either posted as
     * message 9, replacing any pending one, or written to native directly under the lock. The view
     * is hidden whether or not it was editable.
     */
    public void hideCommentView(boolean bActionMessage) {
    	if (mCommentView != null && mCommentView.getState() == 0) {
    		if (mCommentView.isEditable()) {
    			if (mHandler != null) {
    				mHandler.removeMessages(9);
    				if (bActionMessage) {
    					BaseBundle b = new Bundle();
        				// pageIndex is taken from getPosX and index from getPosY, matching the
        				// argument order of nativeSetCommentString below.
        				b.putInt("pageIndex", mCommentView.getPosX());
        				b.putInt("index", mCommentView.getPosY());
        				b.putString("comment", mCommentView.getText());					
        				Message msg = mHandler.obtainMessage(9, b);
        				mHandler.sendMessage(msg);
    				} else {
    					synchronized (HslApp.mLock) {
							nativeSetCommentString(mAdaptor, mCommentView.getText(), mCommentView.getPosX(), mCommentView.getPosY());
						}
    				}
    			}
    		}
    		mCommentView.setVisibilityState(INVISIBLE, null, true);
    	}
    }
    
    public void hideTextHandlerTemporarily(){
    	if (mIsTextEditing) {
    		mTextEditor.hideHandlerTemporarily();
    	}
    }
    
    /**
     * Reports whether text editing was active, that is, whether a keyboard hide was requested.
     */
    public boolean hideSoftKeyboard() {
    	if (mIsTextEditing) {
    		mTextEditor.hideSoftKeyboard();
    		return true;
    	}
    	return false;
    }
    
    public void initResetPage() {
    	mInitResetPage = false;
    }
    
}

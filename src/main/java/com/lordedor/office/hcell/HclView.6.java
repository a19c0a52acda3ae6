package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Scroller;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.utils.Logger;
import com.lordedor.office.hcell.widget.HclPopupWindow;

import java.util.ArrayList;
import java.util.Locale;

public class HclView extends FrameLayout implements InputConnection{
    
    public Context mContext;
    public HclApp mHclApp = null;
    public HclDoc mHclDoc = null;
    public HclView mHclView = null;
    public HclViewLayout mHclLayout = null;
    public FrameSite2 mFrameSite = null;
    public long mViewAdaptor = 0;
    public boolean mIsFileOpened = false;
    public boolean mIsAbleDrawForOpenning = false;
    public float mDefScale = 3.f;
    public float mScale = 3.f;
    public boolean mIsFling = false;
    public boolean mIsScaling = false;
    public boolean mIsScrolling = false;
    public boolean mAutoScroll = false;
    public Scroller mScroller = null;
    public int mRowHeaderWidth = 40;
    public int mColHeaderHeight = 30;
    public boolean mLayoutRTL = false;
    public int mLockInvalidate = 0;
    public long mSelectedType = 0L;
    
    private InputSource mInputSource = null;
    private HclColHeaderView mColHeaderView = null;
    private HclRowHeaderView mRowHeaderView = null;
    public HclSurfaceView mSurfaceView = null;
    private EditorViewListener mListener = null;
    private ToolTipListener mToolTipListner = null;
    private ArrayList< UpdateListener > mUpdateListener;
    private Rect mViewport = new Rect();
    private float mDownPointX;
    private float mDownPointY;
    private float mMoveX;
    private float mMoveY;
    private boolean mIsTouchUp = true;
    private boolean mTouchDown = false;
    private boolean mDragShapeStarted = false;
    private boolean mIsCopyDrag = false;
    
    private boolean mIsStartEditByKeyboard = false;
    private int mInputType = 0;
    private long mEventTime = 0;

    private boolean mIsRunningPickRangeDialog = false;
    
    private boolean mIsPreviewingPrint = false;
    
    private boolean mCtrlOn = false;
    private boolean mShiftOn = false;
    private boolean isDragExited = false;
    private boolean isDragEntered = false;

    private String mPrivateImeOptions = "disableEmoticonInput=true";
    public HclPopupWindow mPopupList = null;
    private boolean mIsAvailableCellEditing = true;
    
    private InputMethodManager mImm = null;


    private TouchPathDrawer mRecognizeHandler = null;
    public interface EditorViewListener{
        void onLayout(boolean changed, int left, int top, int right, int bottom);
        void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);

        void onFlingStart();
        void onFlingEnd();
        void onTouchDown(float x, float y);
        void onTouchMove(float x, float y);
        void onTouchUp(float x, float y);

        void onScroll();
        void onScaleChanged(float prevScale, float x, float y);

        Rect getEditorViewRect();

        void onUpdateCellInfo();
    }
    
    public interface ToolTipListener{
    	void showCellToolTip(int mode, String txt, int x, int y);
    	void hideToolTip();
    	void showPopupAt(View pop, String url, int x, int y, int gravity);
    	void showCellInfo(int row, Point CellLTPoint, Point clickedPoint, Rect rect, RectF linkRangeCellRect, float scale);
    	void showMessageBox(String msg);
    }
    
    public interface UpdateListener {
    	public void onDocumentChanged();
    	public void onClose();
    	public void onProgress(int p_progress);
    	public void onModeChanged(int p_mode);
    }
    
    public boolean getEnableProtection() {
        
        // With no document the sheet is treated as protected.
        if(mHclDoc == null)
            return true;
        
        return mHclDoc.getEnableSheetProtection();
    }
    
    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request,
    		int flags) {
    	CharSequence text = null;
    	if (mInputSource != null) {
    		text =  mInputSource.getComposingText();
    	}
    	ExtractedText extractedText = new ExtractedText();
    	// The whole composing text is reported as selected, with selectionEnd equal to its length.
    	// When there is no input source or no text, an empty string with an empty selection is
    	// reported.
    	extractedText.text = text != null ? text : "";
    	extractedText.startOffset = 0;
    	extractedText.selectionStart = 0;
    	extractedText.selectionEnd = text != null ? text.length() : 0;
    	extractedText.partialStartOffset = 0;
    	extractedText.partialEndOffset = 0;
		return extractedText;
	}
    
    public int getFileType() {
        return nativeGetFileType(mViewAdaptor);
    }

	public FrameSite2 getFrameSite()
    {
        return mFrameSite;
    }

    public HclPopupWindow getFunctionPopup() {
        return mPopupList;
    }

    public InputMethodManager getImm() {
	    // The input method manager is looked up once and then cached.
	    if(mImm==null){
	        mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return mImm;
    }
	
	public int getInputType() {
		return mInputType;
	}
	
    public Point getLastTouchPoint() {
        return new Point(( int )mDownPointX, ( int )mDownPointY);
    }
    public EditorViewListener getListener() {
        return mListener;
    }
    
    public ArrayList< UpdateListener > getListeners() {
        return mUpdateListener;
    }
	
    public int getNativeOffsetLeft() {
		return( int )getNativeToViewX(0);
	}
	
    public String[] getObjectInfoPath(String targetPath)
    {
        return nativeGetObjectPathInfo(mViewAdaptor, targetPath);
	}
	
    public Point getOffset()
    {
        return new Point(mViewport.left, mViewport.top);
	}
	
    /**
     * In RTL the x offset also adds the viewport width minus the row header width, so it counts
     * from the right edge.
     */
    public Point getOffsetFromLayout()
    {
        return new Point(mViewport.left - mSurfaceView.getLayoutOrgX()
            + (isRTL() ? (mViewport.width() - mRowHeaderWidth) : 0),
            mViewport.top - mSurfaceView.getLayoutOrgY());
    }

    /**
     * In RTL layout the percent sign goes before the number ("%100"); otherwise it follows it
     * ("100%"). The direction is read from mHclView, not from this instance.
     */
    public String getPercentByScaleFactor(float scaleFactor) {
        if (mHclView.isRTL())
            return String.format("%%%d", getScaleByScaleFactor(scaleFactor));
        else
            return String.format("%d%%", getScaleByScaleFactor(scaleFactor));
    }

    public Rect getPrintRange(int top, int left, int bottom, int right)
    {
        // Start edges are asked with true and end edges with false, so the rect spans from the
        // start of the first cell to the end of the last.
        Rect rect = new Rect();
        rect.left = mColHeaderView.getColumnPosition(left, true);
        rect.top = mRowHeaderView.getRowPosition(top, true);
        rect.right = mColHeaderView.getColumnPosition(right, false);
        rect.bottom = mRowHeaderView.getRowPosition(bottom, false);
        return rect;
    }

    /**
     * 현재 파일의 읽기 암호 정보 얻기.
     * 
     * @param URI
     *            파일경로
     * @return 읽기정보
     */
    public int getReadProtType(String URI)
    {
        return nativeGetReadProtType(mViewAdaptor, URI);
    }
    
    /**
     * 현재 파일의 읽기 암호 얻기
     */
    public String getReadPwd()
    {
        return nativeGetReadPwd(mViewAdaptor);
    }

    public TouchPathDrawer getRecognizeHandler() {
        return mRecognizeHandler;
    }

    public HclHeaderView getRowHeaderView()
    {
        return mRowHeaderView;
    }

    public int getRowHeaderWidth()
    {
        return mRowHeaderWidth;
    }
	
    public float getScale()
    {
        return mScale;
    }

    public int getScaleByScaleFactor(float scaleFactor) {
        // Converts a scale factor to a whole percent of mDefScale, rounded to nearest. For
        // example, with mDefScale 3, a factor of 3 gives 100 and a factor of 1.5 gives 50.
        return (int) (scaleFactor * 100 / mDefScale + 0.5f);
    }
	
	@Override
	public CharSequence getSelectedText(int flags) {
		Log.d("InputConnection",new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::"+ new Exception().getStackTrace()[0].getMethodName());
		// Returns null when there is no input source. A single space is returned when there is no
		// selection, or when the selection text is null and the default input method's package
		// name contains the checked string. Otherwise it returns the selected text.
		if(mInputSource != null) {
			if(mInputSource.hasSelection()){
				CharSequence ret = mInputSource.getSelectedText2();
				Log.d("InputConnection",""+ret);
				if(ret!=null)
					return mInputSource.getSelectedText2();
				String defaultIME = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
				if(defaultIME!=null && defaultIME.contains("com.google.android.inputmethod"))   {
					return " ";
				}		
			}else
				return " ";
		}
		
		return null;
	}
	
	public boolean getShowHeaderState() {
	    // With no document headers are reported as shown.
	    if (mHclDoc == null)
	        return true;

		return mHclDoc.getShowRowColHeading();
	}
	
	@Override
	public CharSequence getTextAfterCursor(int length, int flags) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::" + new Exception().getStackTrace()[0].getMethodName());
		if(mInputSource != null)
			return mInputSource.getTextAfterCursor(length, flags);
		return "";
	}
	
	@Override
	public CharSequence getTextBeforeCursor(int length, int flags) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::" + new Exception().getStackTrace()[0].getMethodName());
		if(mInputSource != null)
			return mInputSource.getTextBeforeCursor(length, flags);
		return "";
	}

    public Rect getViewport()
    {
        return mViewport;
    }

    /**
     * 현재 파일의 쓰기 암호 정보 얻기
     * 
     * @param URI
     *            파일경로
     * @return 쓰기정보
     */
    public int getWriteProtType(String URI)
    {
        return nativeGetWriteProtType(mViewAdaptor, URI);
    }

    /**
     * 현재 파일의 쓰기 암호 얻기
     */
    public String getWritePwd()
    {
        return nativeGetWritePwd(mViewAdaptor);
    }
	
    public void gotoDefinedName(String URI)
    {
        nativeGotoDefinedName(mViewAdaptor, URI);
	}


    public boolean hasACString(String str)
    {
        // Case-insensitive prefix match against every list entry. An empty str matches as soon as
        // the list has any entry.
        String[] ACStringList = getACStringList();

        for(String comp : ACStringList)
        {
            if(comp.toLowerCase().startsWith(str.toLowerCase()))
                return true;
        }

        return false;
	}
	
	public void hideToolTip() {
		if(mToolTipListner!=null)
			mToolTipListner.hideToolTip();
	}
	
	public void hideToolTipWnd() {
		if( getFrameSite() != null )
			getFrameSite().hideToolTipWindow();
	}
	
	public void insertParaBreak(){
		mHclLayout.getTextEditView().insertParaBreak();
	}

    public void insertSymbolByKoreanConsonant()
    {
        if(mInputSource == null)
            return;

        mInputSource.insertSymbolByKoreanConsonant();
    }

    /**
     * While invalidation is locked, no redraw happens; bit 2 is OR-ed into mLockInvalidate to
     * record that a full refresh was requested during the lock. If the surface is busy, the
     * refresh is posted instead. Otherwise the scroll and fling flags are reset and the time is
     * stored so that older wheel events can be dropped.
     */
    public void invalidateAll()
    {
        if (mLockInvalidate != 0) {
            mLockInvalidate |= 2;
            return;
        }
        
        if (mSurfaceView.isBusy()) {
            postInvalidateAll();
            return;
        }

        mIsScrolling = false;
        mIsFling = false;
        mSurfaceView.refreshOnUiThread(true);

        mEventTime = SystemClock.uptimeMillis();
	}
	
    public void invalidatePresentationCache(float x1, float y1, float x2, float y2)
    {
		// Partial invalidations are dropped while scaling; the float bounds are truncated to int.
		if(mIsScaling)
			return;
		
        mSurfaceView.invalidateRect(( int )x1, ( int )y1, ( int )x2, ( int )y2);
	}

    public void invalidateScale(int value, int zoomMode)
    {
        // Scale changes are ignored during print preview, and the listener is not notified.
        if (mIsPreviewingPrint)
            return;

        // Mode 3 is applied only while mIsAbleDrawForOpenning is false. It sets mScale directly,
        // syncs the layout, then fits the selection. Mode 0 marks scaling and goes through
        // setScale. Any other mode is only logged, but the listener is still notified.
        if (zoomMode == 3) {
            if (!mIsAbleDrawForOpenning) {
                mScale = value / 100.f;

                mSurfaceView.syncLayout(true);

                fitSelectedArea();
            }
        } else if (zoomMode == 0) {
            mIsScaling = true;
            setScale(value / 100.f, 0, 0, false);
        } else {
            Logger.logVerbose("HclView", "비정상적인 zoomMode값이 들어옴, zoomMode : " + zoomMode);
        }

        if (mListener != null) {
            // The listener gets an anchor of 10dp horizontally and 50dp vertically. At density 2
            // that is (20, 100) pixels.
            int padding = AndroidUtils.dipToPixelsRounded(mContext, 10);
            mListener.onScaleChanged(mScale, padding, 5 * padding);
        }
    }
	
    public boolean isActivatedCopy()
    {
        // Without a native adaptor this returns false and native is never called.
        if (mViewAdaptor == 0)
			return false;
		
        return nativeIsActivatedCopy(mViewAdaptor);
	}

    public boolean isAllRangeSelected()
    {
        if(mHclDoc == null)
            return false;

        return nativeIsAllRangeSelected( mViewAdaptor );
    }
    
    public boolean isAvailableCellEditing() {
    	if(isSelectedObject())
    		return true;
    	
    	return mIsAvailableCellEditing;
    }
	
    public boolean isDrawable()
    {
        return mIsFileOpened || mIsAbleDrawForOpenning;
	}

    public boolean isEditing()
    {
        return nativeIsEditing(mViewAdaptor);
	}
	
    public boolean isEditingFormula()
    {
        if(mHclDoc == null)
            return false;

        return nativeIsEditingFormula(mViewAdaptor);
    }
    
    public boolean isEditingInCell()
    {
        return nativeIsEditingInCell(mViewAdaptor);
	}

    public boolean isEditingMode()
    {
        return nativeIsEditingMode(mViewAdaptor);
	}
		
    public boolean isInvalidatable()
    {
        // Redraws are allowed only when scrolling has finished, no scale gesture is active and no
        // finger is down.
        return mScroller.isFinished() && !mIsScaling && mIsTouchUp;
	}

    public boolean isLocaleRtoL() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public boolean isOnCtrl()
    {
        return mCtrlOn;
    }

    public boolean isOnShift()
    {
        return mShiftOn;
    }

    public boolean isOpened()
    {
        return mIsFileOpened;
    }

    public boolean isPasteByCut()
    {
        if (mViewAdaptor == 0)
            return false;

        return nativeIsPasteByCut(mViewAdaptor);
    }

    public boolean isPaymentUser()
    {
        if(mHclApp == null)
            return false;

        return mHclApp.isPaymentUser();
    }

    public boolean isRTL()
    {
        return mLayoutRTL;
    }

    public boolean isRangePickerAvailable()
    {
        return nativeIsRangePickerAvailable(mViewAdaptor);
    }

    public boolean isReadOnly()
    {
        return nativeIsReadOnly(mViewAdaptor);
	}

    public boolean isRunningPickRangeDialog()
    {
        return mIsRunningPickRangeDialog;
    }

    public boolean isScrollable()
    {
        return !mDragShapeStarted;
    }

    /**
     * True when type shares any bit with mSelectedType. A type of 0 always gives false here.
     */
    public boolean isSelectedContainsType(long type)
    {
        return (mSelectedType & type) != 0;
    }

    /**
     * True only when every bit of type is set in mSelectedType. A type of 0 always gives true
     * here.
     */
    public boolean isSelectedEqualsType(long type)
    {
        return (mSelectedType & type) == type;
    }

    public boolean isSelectedObject()
    {
        Logger.logVerbose("HclView", "isSelectedObject function is deprecated.\nYou have to use isSelectedEqualsType(Hcl.HCL_SELECTED_OBJECT) function.");

        if (mViewAdaptor == 0)
            return false;

        return isSelectedEqualsType(134217728L);
	}
	
    public boolean isStartEditByKeyboard()
    {
        // Read-and-clear: only the first call after edit started by keyboard returns true.
        boolean flag = mIsStartEditByKeyboard;
        mIsStartEditByKeyboard = false;
        return flag;
	}
	
    public boolean isTouchDown()
    {
        return mTouchDown;
	}
	
    public boolean isViewFix()
    {
        // A non-negative fixed end on either header counts as a fixed view.
        return mRowHeaderView.getFixedEnd() >= 0 || mColHeaderView.getFixedEnd() >= 0;
    }

    public boolean isViewer()
    {
        if(mHclApp == null)
            return false;

        return mHclApp.IsViewer();
	}

    /**
     * Pending surface work is cancelled under the native lock before the tabs are refreshed. The
     * scale is then read back from native. Content size and scale are recomputed only when
     * updateForLoadedFile is false. The sheet is always redrawn from offset (0, 0).
     */
    public void loadedContent(boolean updateForLoadedFile)
    {
        if(mViewAdaptor == 0)
            return;

        synchronized (mHclApp.mLockNative) {
            mSurfaceView.cancelPending();
        }

        mHclLayout.getTabView().refreshTabs(true);

		mScale = nativeGetScale(mViewAdaptor);
		
        if(!updateForLoadedFile)
        {
            updateContentSize();
            updateScale();
        }

        Point offset = getCurrSheetOffset();
        offset.x = offset.y = 0;
        updateSheet(offset, true);
	}

    /**
     * Returns false only when mLockInvalidate is exactly 1. A running fling is stopped before
     * locking so it cannot keep driving redraws while locked.
     */
    public boolean lockInvalidate()
    {
        if (mLockInvalidate == 1)
            return false;

        Logger.logVerbose("HclView", "lockInvalidate");
        abortFling();

        mLockInvalidate = 1;
        return true;
    }
    
    public void modifyEdit(int replaceStart, int replaceEnd, String text)
	{
		nativeModifyEdit( mViewAdaptor, replaceStart, replaceEnd, text );
	}

    @Override
    public boolean onCheckIsTextEditor()
        {
		return super.onCheckIsTextEditor();
	}
	
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::" + new Exception().getStackTrace()[0].getMethodName());
		setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		outAttrs.inputType = mInputType;
		
		outAttrs.privateImeOptions = mPrivateImeOptions + ";disableSticker=true;disableGifKeyboard=true";
		setPrivateImeOptions("disableSticker=true;disableGifKeyboard=true");
		
		outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE;
		return this;
	}

    @Override
    public boolean onDragEvent(DragEvent event)
    {
        // Before a file is open or drawable, drags fall through to the default handling.
        if (!mIsFileOpened && !mIsAbleDrawForOpenning)
            return super.onDragEvent(event);

        final int action = event.getAction();
        float currentX = event.getX();
        float currentY = event.getY();

        // The move point is kept relative to the cell area, excluding both headers. In RTL the x
        // is mirrored: with width 1000, header width 40 and x 900, mMoveX is 60.
        mMoveX = currentX;
        mMoveY = (currentY - mColHeaderHeight);

        if (isRTL()) {
            mMoveX = getWidth() - mRowHeaderWidth - mMoveX;
        } else {
            mMoveX = (currentX - mRowHeaderWidth);
        }

        float x = getNativeX(currentX, true);
        float y = getNativeY(currentY, true);
        HspClipboardManager clipboardManager = HspClipboardManager.getInstance();
        FrameSite2 frameSite2 = getFrameSite();

        switch (action) {
        // Returning false for the tab or pivot labels means this view gets no further events for
        // that drag. Tab drags are handed to the tab view. Any other drag is accepted and turns on
        // auto-scroll.
        case DragEvent.ACTION_DRAG_STARTED:
            ClipDescription clip = event.getClipDescription();
            Logger.logDebug("Drag Message", "ACTION_DRAG_STARTED");

            if (clip != null) {
                CharSequence cs = clip.getLabel();

                if (cs != null && cs.equals("HclTab")) {
                    mHclLayout.getTabView().startTabDrag(event);
                    return false;
                } else if (cs != null && cs.equals("HclPivotWS")) {
                    return false;
                }
            }
            mAutoScroll = true;
            return true;

        case DragEvent.ACTION_DRAG_ENTERED:
            Logger.logDebug("Drag Message", "ACTION_DRAG_ENTERED");

            mAutoScroll = true;
            mDragShapeStarted = true;

            isDragEntered = true;
            mIsCopyDrag = true;

            if (frameSite2 == null)
                return false;

            // The frame site is prepared for an external drop before the clipboard manager is
            // resumed. The result is false whatever happens, since the platform ignores this
            // return value for ENTERED.
            frameSite2.prepareExternalDrop();
            clipboardManager.onResume(mContext);

            return false;

        case DragEvent.ACTION_DRAG_LOCATION:
            Logger.logDebug("Drag Message", "ACTION_DRAG_LOCATION" + false);

            return onTouchMove(0, x, y);

        case DragEvent.ACTION_DRAG_ENDED:
            Logger.logDebug("Drag Message", "ACTION_DRAG_ENDED" + false);
            scrollView(0);

            mAutoScroll = false;
            mIsScrolling = false;
            isDragEntered = false;
            isDragExited = false;
            mIsCopyDrag = false;
            clipboardManager.onDragEnded();
            return true;

        case DragEvent.ACTION_DRAG_EXITED:
            Logger.logDebug("Drag Message", "ACTION_DRAG_EXITED");

            scrollView(0);
            mAutoScroll = false;
            mIsScrolling = false;

            invalidatePresentationCache(0, 0, 0, 0);

            boolean result = false;
            // Leaving the view cancels the native touch under the native lock, so the drag state
            // there is dropped too.
            synchronized (mHclApp.mLockNative) {
                result = nativeOnTouchCancel(mViewAdaptor, 0, x, y);
            }

            mDragShapeStarted = false;
            isDragExited = true;
            mIsCopyDrag = false;

            return result;

        case DragEvent.ACTION_DROP:
            Logger.logDebug("Drag Message", "ACTION_DROP " + false);

            result = onTouchUp(0, x, y);

            scrollView(0);

            mAutoScroll = false;
            mIsScrolling = false;
            mHclApp.activate();
            // A null local state means the drag came from another app. Permissions are requested
            // only when the context is an Activity, and they are released after the paste action.
            // Video clip data is rejected with a failure message before any paste.
            if (event.getLocalState() == null) { // from Other app
                DragAndDropPermissions dragAndDropPermissions = null;
                if (getContext() instanceof Activity) { // Try This only if the `context` is Activity.
                    dragAndDropPermissions = ((Activity) getContext()).requestDragAndDropPermissions(event);
                }
                clipboardManager.onDragDropped(event.getClipData());

                if (frameSite2 == null)
                    return false;

                if (isVideoClipData(clipboardManager)) {
                    frameSite2.showDropFailure(frameSite2.getDropFailureMessage());
                    return false;
                }

                HclAppAction paste = mHclLayout.createAction(53509);
                if (paste == null)
                    return false;

                HncParameterSet parameters = new HncParameterSet(paste.getSetId());

                // A paste action whose parameters are not default is reported as a failed drop.
                if (!paste.isDefault(parameters))
                    frameSite2.showDropFailure(frameSite2.getDropFailureMessage());

                if (dragAndDropPermissions != null) {
                    dragAndDropPermissions.release();
                }
                paste.release();
            }

            return result;
        }

        // Drag actions not handled above are reported as handled.
        return true;
    }
    
    public boolean onEscapePressed() {
		Log.d("InputConnection",new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::"+ new Exception().getStackTrace()[0].getMethodName());
		// Escape (key code 27) is sent to native only while a copy is active, then the view is
		// fully refreshed.
		if(isActivatedCopy()){
			nativeKeyDown(mViewAdaptor, 27, 0);
			invalidateAll();
			return true;
		}
		return false;
	}

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // The listener is told before the base class handles the focus change.
        if (mListener != null)
            mListener.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        // Before a file is open or drawable, all generic motion is consumed and does nothing.
        if (!mIsFileOpened && !mIsAbleDrawForOpenning)
            return true;
        
        // Only pointer-class sources such as a mouse wheel scroll the sheet.
        if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            switch (event.getAction()) {
            case MotionEvent.ACTION_SCROLL:
                // Wheel events stamped at or before the last full refresh are ignored, so scroll
                // events queued behind that refresh do not move the view again.
                if(event.getEventTime() <= mEventTime)
                    break;

                doWheelScroll(event);
                return true;

            }
        }

        return super.onGenericMotionEvent(event);
    }
}

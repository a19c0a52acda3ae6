package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.IntMath;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.widget.HclPopupWindow;
import com.lordedor.office.hcell.widget.HclTooltipView;

import java.util.ArrayList;

/**
 * Sheet editor view that also serves as the input connection for cell editing. Most state lives
 * behind the native adaptor handle, and this class converts between native and view coordinates.
 */
public class HclView extends FrameLayout implements InputConnection {

    public HclApp mHclApp = null;

    public HclView mHclView = null;
    private boolean mIsCopyDrag = false;

    public boolean mIsPreviewRunning = false;

    public HclViewLayout mHclLayout = null;
    public Context mContext = null;
    private ToolTipListener mToolTipListner;
    private HclPopupWindow mParamTooltip = null;
    private HclTooltipView mParamTooltipView = null;
    private boolean mIsAvailableCellEditing = true;
    private int dp1;

    /**
     * Runs on the UI thread because the popup is touched there. The first call creates the popup,
     * later calls only replace its text, and hiding dismisses it without releasing it.
     */
    public void showParamTooltip(final boolean show, final String tooltip) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    if (mParamTooltip == null) {
                        mParamTooltipView = new HclTooltipView(mContext, Html.fromHtml(tooltip));
                        mParamTooltip = new HclPopupWindow(mParamTooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mParamTooltip.setOutsideTouchable(false);
                    } else {
                        mParamTooltipView.getTextView().setText(Html.fromHtml(tooltip));
                    }
                    updateParamTooltip(true);
                } else {
                    if (mParamTooltip != null) {
                        if(mParamTooltip.isShowing())
                            mParamTooltip.dismiss();
                    }
                }
            }
        });
    }

    public void updateParamTooltip(boolean show) {
        // Returns until showParamTooltip has created the popup and its view.
        if(mParamTooltip == null || mParamTooltipView == null)
            return;
        // Nothing happens without window focus, or unless showing is requested or the tooltip is
        // already visible. This keeps a hidden tooltip hidden when only its position is refreshed.
        if((show || mParamTooltip.isShowing()) && this.hasWindowFocus()) {
            View formulaEdit = mHclLayout.getEqView().getFormulaEdit();
            // While the formula bar has focus, or cell editing is not available, the tooltip hangs
            // dp1 below the formula edit rather than near the cell.
            if (formulaEdit.isFocused() || mIsAvailableCellEditing == false) {
                if (mParamTooltip.isShowing())
                    mParamTooltip.update(formulaEdit,
                            0,
                            dp1,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                else
                    mParamTooltip.showAsDropDown(formulaEdit,
                            0,
                            dp1);
            } else {
                Rect r = getActivedSelectionRect();
                // The text view is measured unconstrained in both directions, but the height used
                // below is getHeight(), not the measured height.
                mParamTooltipView.getTextView().measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int tooltipHeight = mParamTooltipView.getTextView().getHeight();
                int textEditHeight = mHclLayout.getTextEditView().getHeight();
                // Free area starts one text edit height below the top of the active selection and
                // reaches the right and bottom of the viewport.
                Rect tooltipSpace = new Rect(r.left, r.top + textEditHeight, mViewport.right, mViewport.bottom);
                // When the free area below the active selection is shorter than the tooltip, the
                // tooltip is lifted above the text edit view. With a tooltip height of 60, an edit
                // height of 40 and dp1 of 3, the y offset is -(60 + 40 + 42) = -142.
                if (tooltipSpace.height() < tooltipHeight) {
                    if (mParamTooltip.isShowing())
                        mParamTooltip.update(mHclLayout.getTextEditView(),
                                0,
                                -(tooltipHeight + textEditHeight + (14*dp1)),
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    else {
                        mParamTooltip.showAsDropDown(mHclLayout.getTextEditView(),
                                0,
                                -(tooltipHeight + textEditHeight + (14*dp1)));
                    }
                } else {
                    if (mParamTooltip.isShowing())
                        mParamTooltip.update(mHclLayout.getTextEditView(),
                                0,
                                dp1,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    else
                        mParamTooltip.showAsDropDown(mHclLayout.getTextEditView(),
                                0,
                                dp1);
                }
            }
        }
    }

    /**
     * Handle to the native view adaptor; 0 means there is none. showMenu, updateContent and
     * updateContentSize return early on 0, but the native calls elsewhere do not check it.
     */
    public long mViewAdaptor = 0;
    // 파일 열림 여부
    public boolean mIsFileOpened = false;
    // Drawing 가능 여부
    public boolean mIsAbleDrawForOpenning = false;

    // 시트 스케일
    public float mScale = 3.0f;
    // 핀치 줌 여부(확대 축소중 true)
    public boolean mIsScaling = false;
    // 오토스크롤 여부( true:오토스크롤 사용)
    public boolean mAutoScroll = false;
    // 행머리글 영역의 너비(픽셀 단위)
    public int mRowHeaderWidth = 40;
    // 열머리글의 높이(픽셀 단위)
    public int mColHeaderHeight = 30;
    public HclSurfaceView mSurfaceView = null;
    // invalidate()와 같이 시트영역을 다시 그리게 하는 이벤트 처리를
    // 금지하도록 설정하는 변수.
    public int mLockInvalidate = 0;

    public boolean mbMiniView = false;
    public boolean mPageMove = true;

    public long mSelectedType = 0;
    private long mOldSelectedType = 0;

    private EditorViewListener mListener = null;

    private ArrayList<UpdateListener> mUpdateListener;
    private HclColHeaderView mColHeaderView = null;
    private HclRowHeaderView mRowHeaderView = null;

    /**
     * 시트에서 현재 보이는 영역.
     */
    private Rect mViewport = new Rect();

    private Handler mHandler = null;

    private int mContentHeight = 0;
    private int mContentWidth = 0;
    private long mEventTime = 0;

    public void showMenu() {
        if (mViewAdaptor == 0)
            return;
        nativeShowMenu(mViewAdaptor);
    }

    public void showMessageBox(String message) {
        if (mToolTipListner != null) {
            mToolTipListner.showMessageBox(message);
        }
    }

    public void showMiniWndType(boolean miniView) {
        mbMiniView = miniView;
    }

    public void showSTSumList(int left, int top, int right, int bottom) {
        Rect viewport = getViewport();
        // Native coordinates become view coordinates by adding the view position of the native
        // origin.
        int offsetX = (int) getNativeToViewX(0.0f);
        int offsetY = (int) getNativeToViewY(0.0f);
        // Right limit is the row header width plus the viewport width plus one. With a header of
        // 40 and a viewport spanning 0 to 800, it is 841.
        int maxRight = mRowHeaderWidth + viewport.right - viewport.left + 1;
        int viewLeft = left + offsetX;
        int viewRight = right + offsetX;
        int viewTop = top + offsetY;
        int viewBottom = bottom + offsetY;
        // 열머리글 아래, 시트 오른쪽 끝 안쪽으로 제한한다.
        if (viewTop < mColHeaderHeight) {
            viewTop = mColHeaderHeight;
        }
        // The right edge is clipped to the sheet's visible right edge. The left and bottom edges
        // pass through unchanged.
        if (viewRight <= maxRight) {
            maxRight = viewRight;
        }
        if (getFrameSite() != null) {
            getFrameSite().showSumList(viewLeft, viewTop, maxRight, viewBottom);
        }
    }

    public void showToolTip(String text, int x, int y) {
        if (mToolTipListner != null) {
            mToolTipListner.showToolTip(mHclView, text, 51, x, y);
        }
    }

    public void showToolTipWnd(String text, int x, int y) {
        if (getFrameSite() != null) {
            // Native sheet coordinates are converted to view coordinates before the frame shows
            // the tooltip.
            int viewX = (int) getNativeToViewX(x);
            int viewY = (int) getNativeToViewY(y);
            getFrameSite().showToolTip(text, viewX, viewY);
        }
    }

    public void startDrag() {
        com.lordedor.office.hcell.utils.Logger.logDebug("Drag Message", "startDrag()");

        HspClipboardManager clipboard = HspClipboardManager.getInstance();
        // The clipboard is told a drag started before the copy action runs, and this happens even
        // when the action cannot be created.
        clipboard.onDragStarted();

        // 셀을 클립보드에 복사
        HclAppAction action = mHclLayout.createAction(53508);
        if (action == null)
            return;

        HncParameterSet parameterSet = new HncParameterSet(action.getSetId());
        action.apply(parameterSet);
        action.release();

        ClipData clipData = clipboard.getClipData();

        // A vibration failure is swallowed so the drag still starts.
        try {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(20L);
            }
        } catch (Exception e) {
            // noop
        }

        startDragAndDrop(clipData, new ShadowBuilder(this), this, View.DRAG_FLAG_GLOBAL);
        // Auto scroll and the copy-drag flag are set only after the drag has been handed to the
        // system.
        mAutoScroll = true;
        mIsCopyDrag = true;
    }

    public void startEdit(boolean isInCell, boolean bIsNeedToChangeActiveCell, boolean isFormulaMode) {
        // Viewer mode never enters editing.
        if (mHclApp.IsViewer())
            return;
        // The selection is scrolled into view and the surface layout synced before the native
        // editor starts.
        scrollToSelectedRect(false);
        mSurfaceView.syncLayout(false);
        nativeStartEdit(mViewAdaptor, isInCell, bIsNeedToChangeActiveCell, isFormulaMode);
    }

    public void superInvalidate() {
        super.invalidate();
    }

    public int unlockInvalidate() {
        // The returned value is read before the unlock. Off the main thread the unlock is only
        // posted, so it may run later and reads the lock again when it does.
        int old = mLockInvalidate;
        if( Thread.currentThread().getId() == mContext.getMainLooper().getThread().getId() ) {
            unlockInvalidate(true);
        } else {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    unlockInvalidate(true);
                }
            });
        }
        return old;
    }

    public int unlockInvalidate(boolean refresh) {

        com.lordedor.office.hcell.utils.Logger.logVerbose("HclView", "unlockInvalidate");

        int old = mLockInvalidate;
        // The lock is cleared even when refresh is false, and then any pending repaint bits are
        // dropped.
        mLockInvalidate = 0;
        if (refresh) {
            // The lock value is a bit set recorded while invalidation was locked: 8 asks for a
            // selection change, 2 for a full repaint and 4 for a presentation cache refresh.
            if ((old & 8) > 0)  {
                onChangeSelection();
            }

            // A full repaint returns early, so the cache refresh for bit 4 is skipped. For
            // example, old 14 runs onChangeSelection and postInvalidateAll only.
            if ((old & 2) > 0) {
                postInvalidateAll();
                return old;
            }

            if ((old & 4) > 0) {
                postInvalidatePresentationCache(0.0f, 0.0f, 0.0f, 0.0f);
            }
        }

        return old;
    }

    public void updateHeaderInfo() {
        mRowHeaderView.updateItems();
        mColHeaderView.updateItems();
    }

    public void removeListener() {
        mListener = null;
    }

    public void updateContent() {
        if (mViewAdaptor == 0) {
            return;
        }
        changeSelection();
        invalidateAll();
    }

    public void updateContentSize() {
        if (mViewAdaptor == 0) {
            return;
        }
        int oldWidth = mContentWidth;
        resizeContentSize(true);
        // Scale and scroll position are refreshed only when the width changes; a height-only
        // change does not trigger them.
        if (oldWidth != mContentWidth) {
            // 시트 스케일 정보 업데이트
            updateScale();
            // scroll 정보 업데이트
            updateViewportPosition();
        }
    }

    public void updateSheet(Point position, boolean refresh) {
        // The viewport moves first so that the header, surface layout and selection below are all
        // computed for the new position.
        mViewport.offsetTo(position.x, position.y);
        setShowRolColHeading(getShowHeaderState());
        mSurfaceView.syncLayout(true);
        changeSelection();
        mSurfaceView.refreshOnUiThread(refresh);
        sendMessageUpdateCellInfo();
        mHandler.sendEmptyMessage(13);
        mEventTime = SystemClock.uptimeMillis();
    }

    public void updateViewportPosition() {
        // The upper bound is floored at zero, so content smaller than the viewport pins the origin
        // at 0. With content 2000 and viewport 800, a left of 1500 is clamped to 1200.
        int maxX = Math.max(mContentWidth - mViewport.width(), 0);
        int maxY = Math.max(mContentHeight - mViewport.height(), 0);
        int x = IntMath.clamp(mViewport.left, 0, maxX);
        int y = IntMath.clamp(mViewport.top, 0, maxY);
        mViewport.offsetTo(x, y);
        mSurfaceView.scrollTo(x, y);
        mEventTime = SystemClock.uptimeMillis();
    }

    /**
     * 선택된 개체에 따라 툴박스 상태를 업데이트한다.
     * @param forced true 이면 선택 타입이 같아도 툴박스를 업데이트한다.
     */
    public void updaterToolbarState(boolean forced) {
        if (mUpdateListener != null) {
            // Toolbar updates are skipped during preview or when mPageMove is false, and also when
            // no file is open.
            if(mIsPreviewRunning == true || mPageMove == false)
            return;
                
            if( mIsFileOpened == true ) {
                sendOnPreviousSelectedToolbox();
                // The toolbox is refreshed only when the selection type changed, unless forced.
                // The old type is recorded after the comparison so the next call compares against
                // this one.
                if (mOldSelectedType != mSelectedType || forced) {
                    sendOnUpdateToolbox();
                }
                mOldSelectedType = mSelectedType;
                if (isSelectedEqualsType(33570816L) == true)
                    sendMessageUpdateViewAll();
            }
        }
    }

    private boolean doScale(float currentScaleFactor) {
        // Exact float comparison: an unchanged scale ends the pinch and refreshes without a
        // relayout, and the viewport stays where it is.
        if( mScale == currentScaleFactor ) {
            mIsScaling = false;
            mSurfaceView.refreshOnUiThread(false);
            mEventTime = SystemClock.uptimeMillis();
            return true;
        }

        mScale = currentScaleFactor;

        if( mIsAbleDrawForOpenning ) {
            // Checking for a pending message first means a burst of scale changes queues only one
            // relayout.
            if( !mHandler.hasMessages(22) ) {
                mHandler.sendEmptyMessage(22);
            }
        } else {
            setViewScale(true);
        }
        return true;
    }

    /**
     * 지정한 핀치의 좌표가 유지되면서 편집기의 시트의 확대/축소를 수행한다.
     * 
     * @param currentScaleFactor 줌 비율
     * @param focusX 스케일 발생 좌표 x
     * @param focusY 스케일 발생 좌표 y
     * @param doLayout needs to re-draw it
     * @return 항상 true
     */
    private boolean setScale(float currentScaleFactor, float focusX, float focusY, boolean doLayout) {

        // 같은 스케일로 요청하면 레이아웃을 호출하지 않는다.
        if (mScale == currentScaleFactor) {
            mIsScaling = false;
            mSurfaceView.refreshOnUiThread(false);
            mEventTime = SystemClock.uptimeMillis();
            return true;
        }

        // 확대/축소 후 새로운 viewport 위치를 계산한다.
        int x = (int) nativeScaleAbsPosOnSheet(mViewAdaptor, mViewport.left + focusX, mScale, currentScaleFactor, false);
        x -= focusX;
        // The origin is clamped at zero only; there is no upper bound here against the content
        // size.
        if (x < 0) {
            x = 0;
        }
        int y = (int) nativeScaleAbsPosOnSheet(mViewAdaptor, mViewport.top + focusY, mScale, currentScaleFactor, true);
        y -= focusY;
        if (y < 0) {
            y = 0;
        }

        // 새로운 스케일을 적용한다.
        mScale = currentScaleFactor;
        mViewport.offsetTo(x, y);

        if (mIsAbleDrawForOpenning && doLayout) {
            if (!mHandler.hasMessages(22)) {
                mHandler.sendEmptyMessage(22);
            }
        } else {
            setViewScale(doLayout);
        }
        return true;
    }

    public void changeAbsRel() {
        nativeChangeAbsRelCell(mViewAdaptor);
    }

    public void setCursor(String cursorName) {
        String cursorPathName = mHclApp.getOfficeFramework().getCursorPathName(cursorName);
        // An empty or null cursor path leaves the current cursor unchanged.
        if (!TextUtils.isEmpty(cursorPathName)) {
            HspCursor.setCursor(cursorPathName);
        }
    }

    public void drawGridline(Canvas canvas, int left, int top, int right, int bottom) {
        // Grid lines are drawn only when both headers have items and the document has grid lines
        // turned on.
        if (mRowHeaderView.getItemCount() > 0 && mColHeaderView.getItemCount() > 0 && mHclApp.GetGridLinesVisible()) {
            mRowHeaderView.drawGridline(canvas, left, top, right, bottom);
            mColHeaderView.drawGridline(canvas, left, top, right, bottom);
        }
    }

    private native long nativeInit(long viewAdaptor);

    private synchronized native int nativeFini(long viewAdaptor);

    
    private static native boolean nativeCheckWritePassword(long viewAdaptor, String password);
    private static native int nativeCheckReadPassword(long viewAdaptor, String password);

    private static native int nativeGetReadProtType(long viewAdaptor, String password);

    private static native int nativeGetWriteProtType(long viewAdaptor, String password);

    private static native String nativeGetWritePwd(long viewAdaptor);

    private static native void nativeSetWritePwd(long viewAdaptor, String password);

    private static native String nativeGetReadPwd(long viewAdaptor);

    private static native void nativeSetReadPwd(long viewAdaptor, String password);

    private static native void nativeSetReadOnly(long viewAdaptor);

    private static native boolean nativeIsReadOnly(long viewAdaptor);

    private static native String nativeFindCellName(long viewAdaptor, String a);

    private static native String nativeIsUsedMessageBoxAtSave(long viewAdaptor, String filepath,
            int extnsn);

    private static native boolean nativeCheckMagicWord(long viewAdaptor);

    private static native boolean nativeEndEdit(long viewAdaptor, boolean bCommit);

    private static native boolean nativeAdvanceActiveCell(long viewAdaptor, boolean bRow, boolean bNext);

    private static native int nativeGetContentWidth(long viewAdaptor);

    private static native int nativeGetContentHeight(long viewAdaptor);

    private static native int[] nativeGetActiveCellRect(long viewAdaptor);

    private static native int[] nativeGetSelectionObjContentsRect(long viewAdaptor);

    private static native int[] nativeGetFirstCellLayoutOffset(long viewAdaptor);

    private synchronized native int nativeOpenDocument(long viewAdaptor, String filepath, int saveFormat);

    private static native boolean nativeSaveDocument(long viewAdaptor, String destPath, int saveFormat);

    private static native int nativeCloseDocument(long viewAdaptor);



    private static native void nativeStartEdit(long viewAdaptor, boolean isInCell, boolean bIsNeedToChangeActiveCell, boolean isFormulaMode);

    private static native void nativeKeyDown(long viewAdaptor, int keyCode, int isSpecialKey);

    private static native void nativeUpdateContentSize(long viewAdaptor, long width, long height);

    private static native float nativeGetScale(long viewAdaptor);

    private static native void nativeSetScale(long viewAdaptor, float a);

    private static native String nativeGetActiveCellName(long viewAdaptor);

    private static native boolean nativeIsMultiSelectMode(long viewAdaptor);

    private static native boolean nativeSetMultiSelectMode(long viewAdaptor);

    private static native boolean nativeSetMultiSelectModeFlag(long viewAdaptor, boolean a);

    private static native boolean nativeShapeHasHit(long viewAdaptor);

    private static native long nativeGetSelectedTypeAndState(long viewAdaptor);

    private static native int nativeGetSelectedType(long viewAdaptor);

    private static native boolean nativeIsCellSelected(long viewAdaptor);

    private static native boolean nativeIsPasteByCut(long viewAdaptor);
    
    private static native boolean nativeIsSingleCellSelected(long viewAdaptor);

    private static native boolean nativeIsEditingMode(long viewAdaptor);

    private static native boolean nativeIsEditing(long viewAdaptor);
    
    private static native boolean nativeIsEditingInCell(long viewAdaptor);

    private static native boolean nativeIsEditingFormula(long viewAdaptor);

    public static native boolean nativeOnHitTest(long viewAdaptor, int type, float x, float y, boolean retry);

    private static native void nativeSetActivedCellText(long viewAdaptor, String text);

    public static native boolean nativeOnLButtonDown(long viewAdaptor, float docX, float docY, boolean shift);
    public static native boolean nativeOnLButtonUp(long viewAdaptor, float docX, float docY);

    public static native boolean nativeOnRButtonDown(long viewAdaptor, float docX, float docY);
    public static native boolean nativeOnRButtonUp(long viewAdaptor, float docX, float docY);

    public static native boolean nativeOnMouseMove(long viewAdaptor, float docX, float docY, int buttons);

    public static native boolean nativeOnTouchDown(long viewAdaptor, int pid, float docX, float docY, boolean shift);
    public static native boolean nativeOnTouchUp(long viewAdaptor, int pid, float docX, float docY);
    public static native boolean nativeOnTouchMove(long viewAdaptor, int pid, float docX, float docY);

    private static native void nativeRunTimerListener(int timerID, long viewAdaptor);

    private static native boolean nativeOnSingleTap(long viewAdaptor, float docX, float docY);

    private static native boolean nativeOnDoubleTap(long viewAdaptor, float docX, float docY);

    private static native boolean nativeOnLongTap(long viewAdaptor, float docX, float docY);

    private static native void nativeOnLongTapCancel(long viewAdaptor);

    private static native void nativeShowActiveCell(long viewAdaptor);

    private static native boolean nativeOnHoverMove(long viewAdaptor, float docX, float docY);

    private static native boolean nativeOnTouchCancel(long viewAdaptor, int pid, float docX, float docY);

    private static native int nativeScaleAbsPosOnSheet(long viewAdaptor, float xory, float scale, float scale2, boolean y);

    private static native boolean nativeSelectedFormHitTest(long viewAdaptor);

    private static native boolean nativeIsActivatedCopy(long viewAdaptor);

    private static native void nativeSetActivityView(long viewAdaptor, boolean active);

    private static native int nativeExportToPdl(long viewAdaptor, String szPdlFile, boolean bSetFont);

    private static native void nativeGotoDefinedName(long viewAdaptor, String a);

    private static native boolean nativeEnterDefinedName(long viewAdaptor, String a, String b);

    private static native boolean nativeExecutePrint(long viewAdaptor, long count);

    private static native String[] nativeGetCellNames(long viewAdaptor);

    private static native boolean nativePrintPreviewImg(long viewAdaptor, String filepath, int currentpage, int mPrintType);

    private static native void nativeDoDelayedRecalc(long viewAdaptor, boolean forcedRecalc);

    private static native void nativeFillCell(long viewAdaptor);

    private static native boolean nativeIsSmartTableSelected(long viewAdaptor);

    private static native boolean nativeIsSelectedObjectWithTextBox(long viewAdaptor);

    private static native boolean nativeCheckRc4EncPassword(long viewAdaptor, String fpath, String password);

    private static native int nativeGetSelectStyle(long viewAdaptor);

    private static native int[] nativeSelectedRect(long viewAdaptor);

    private static native String nativeGetActivedCellText(long viewAdaptor);

    private static native boolean nativeCheckPrintableRange(long viewAdaptor, boolean current);

    private static native boolean nativeIsAllRangeSelected(long viewAdaptor);
    
    private static native boolean nativeIsDraggingShape(long viewAdaptor);

    private static native boolean nativeIsRangePickerAvailable( long viewAdaptor );

    private static native boolean nativeCheckPrintableRangeInSet( long viewAdaptor, long printSettingObj );

    private static native boolean nativeIsRangeWholeColumnsSelected( long viewAdaptor );

    private static native boolean nativeIsRangeWholeRowsSelected(long viewAdaptor);

    private static native String[] nativeGetObjectPathInfo(long viewAdaptor, String path);

    private static native boolean nativeAdvanceActiveCellWithKey(long viewAdaptor, boolean isUp);

    private static native HclAbsRelStringInfo nativeChangeAbsRel(long viewAdaptor, String parameter, int start, int count);


    private static native void nativeChangeAbsRelCell(long viewAdaptor);

    private static native String[] nativeShowDVListItems(long viewAdaptor);

    private static native void nativeShowMenu(long viewAdaptor);

    private static native String[] nativeShowSTListItems(long viewAdaptor);

    private static native int nativeGetPrintPageCount(long viewAdaptor, long printSettingObj);

    private static native int nativeGetTotalPrintPage(long viewAdaptor);

    private static native String[] nativeGetACStringList(long viewAdaptor);

    private static native void nativeModifyEdit(long viewAdaptor, int a, int b, String c);

    private static native void nativeSetEditSel(long viewAdaptor, int a, int b);

    private static native void nativeSetEditingInCell(long viewAdaptor, boolean a);

    private static native boolean nativeTouchHitTestOnWidgetForm(long viewAdaptor);

    private static native int nativeGetFileType(long viewAdaptor);

    private static native int nativeGetShapeHitTestStyle(long viewAdaptor);

    /**
     * Editing contract for a cell, mostly mirroring the input connection calls that this view
     * receives.
     */
    public interface CellEditor {
        boolean isActive();

        CharSequence getText();

        boolean isEmpty();

        boolean commitCorrection(CorrectionInfo correctionInfo);

        boolean commitText(CharSequence text, int newCursorPosition);

        void show();

        boolean deleteSurroundingText(int beforeLength, int afterLength);

        void draw(Canvas canvas);

        void hide();

        boolean endBatchEdit();

        CharSequence getSelectedText();

        boolean finishComposingText();

        void setVisible(boolean visible);

        int getCursorCapsMode(int reqModes);

        CharSequence getTextAfterCursor(int length, int flags);

        CharSequence getTextBeforeCursor(int length, int flags);

        boolean isVisible();

        void setEditing(boolean editing);

        void setCursorPosition(int position);

        void clear();

        void commit();

        void cancel();

        void refresh();

        boolean onKeyDown(int keyCode, KeyEvent event);

        boolean onKeyPreIme(int keyCode, KeyEvent event);

        boolean sendKeyEvent(KeyEvent event);

        boolean setComposingRegion(int start, int end);

        boolean setComposingText(CharSequence text, int newCursorPosition);

        void setSelection(int start, int end);
    }

    public interface TextListener {
        void onText(String text);
    }

    public interface EditorViewListener {
        Rect getEditorViewRect();

        void onFlingEnd();

        void onFlingStart();

        void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);

        void onLayout(boolean changed, int left, int top, int right, int bottom);

        void onScaleChanged(float scale, float focusX, float focusY);

        void onScroll();

        void onTouchDown(float x, float y);

        void onTouchMove(float x, float y);

        void onTouchUp(float x, float y);

        void onUpdateCellInfo();
    }

    public interface UpdateListener {
        void onSelectionTypeChanged(int type);

        void onPreviousSelected();

        void onUpdateViewAll();

        void onUpdateCellInfo(int type);
    }

    public interface ToolTipListener {
        void onSelectionChanged(int type, Point start, Point end, Rect rect, RectF bounds, float scale);

        void showToolTip(View anchor, String text, int gravity, int x, int y);

        void showToolTip(int type, String text, int x, int y);

        void hideToolTip();

        void showMessageBox(String message);
    }

    public interface SelectionChangeListener {
        void onSelectionChanged(Point start, Point end, Rect rect, RectF bounds, float scale);
    }

    public interface TouchPathDrawerFactory {
        TouchPathDrawer create();
    }

    public interface RangeListener {
        void onCancel();

        void onSelect(int type, int left, int top, int right, int bottom, boolean first, boolean second);
    }
}

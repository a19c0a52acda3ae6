package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.widget.HclBackgroundLayout;
import com.lordedor.office.hcell.widget.HclPopupWindow;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Spreadsheet editing view that also serves as the IME InputConnection and forwards most work to a
 * native view adaptor.
 */
public class HclView extends FrameLayout implements InputConnection {

    public static RecognizeHandlerFactory mRecognizeHandlerConstructor = null;
    private Handler mHandler = null;
    private boolean mEditing = false;
    private ArrayList<UpdateListener> mUpdateListener = null;
    private ToolTipListener mToolTipListner = null;
    private HoveringToolTipListener mHoveringToolTipListner = null;
    private View mPopupView = null;
    private ArrayAdapter<String> mFunctionAdapter;
    private int mInputType = 0;
    /**
     * Delay in ms for coalesced update messages. It is 0 until setDelayInvalidate sets it to 100.
     */
    private int mUpdateDelayTime = 0;
    private boolean mIsRunningPickRangeDialog = false;
    private boolean mIsPreviewingPrint = false;
    private ProgressListener mOnSetProgressListener = null;
    private KeyboardInputListener mOnKeyboardInputListener = null;
    private String mPrivateImeOptions = "disableEmoticonInput=true";
    public HclApp mHclApp = null;
    public HclDoc mHclDoc = null;
    public HclViewLayout mHclLayout = null;
    public Context mContext = null;
    /**
     * Native view adaptor handle. It is 0 until setHclApp runs.
     */
    public long mViewAdaptor = 0;
    public boolean mIsFileOpened = false;
    public float mMinScale = 0.75f;
    public float mMaxScale = 12.f;
    public float mDefScale = 3.0f;
    public float mScale = 3.0f;
    public int mRowHeaderWidth = 40;
    public int mColHeaderHeight = 30;
    public HclPopupWindow mPopupList = null;
    public FrameSite2 mFrameSite = null;
    public boolean mLayoutRTL = false;
    public int mRecognizeMode = 0;
    /**
     * Set to 1 while print preview is active and 0 otherwise.
     */
    public int mLockInvalidate = 0;
    private EditorViewListener mListener = null;
    private InputSource mInputSource = null;
    private ContextMenuListener mContextListener = null;
    private HclColHeaderView mColHeaderView = null;
    private HclRowHeaderView mRowHeaderView = null;
    private Rect mViewport = new Rect();
    private boolean mIsStartEditByKeyboard = false;
    private boolean mPickRangeMode = false;
    private TouchPathDrawer mRecognizeHandler = null;
    private int dp1;

    public void sendMessageEditChangeUpdate() {
        // Removing the pending message before posting coalesces rapid calls into one update, fired
        // mUpdateDelayTime ms after the last call.
        mHandler.removeMessages(15);
        mHandler.sendEmptyMessageDelayed(15, mUpdateDelayTime);
    }

    public void sendMessageUpdateCellInfo() {
        mHandler.removeMessages(17);
        mHandler.sendEmptyMessageDelayed(17, mUpdateDelayTime);
    }

    public void sendOnNewFrameUpdateToolbox(int toolboxID) {
        // Listeners are notified only while a file is open and a listener list exists.
        if (mIsFileOpened && mUpdateListener != null) {
            ArrayList<UpdateListener> p = mUpdateListener;
            int n = p.size();
            for (int i = 0; i < n; i++) {
                UpdateListener m = p.get(i);
                m.onProgress(toolboxID);
            }
        }
    }

    public void sendOnPreviousSelectedToolbox() {
        if (mIsFileOpened && mUpdateListener != null) {
            ArrayList<UpdateListener> p = mUpdateListener;
            int n = p.size();
            for (int i = 0; i < n; i++) {
                UpdateListener m = p.get(i);
                m.onClose();
            }
        }
    }

    /**
     * Unlike the other notifiers, this one does not check mIsFileOpened, and it calls listeners on
     * the UI thread.
     */
    public void sendOnUpdateToolbox() {
        if (mUpdateListener != null) {
            Activity activity = (Activity) mContext;
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    ArrayList<UpdateListener> p = mUpdateListener;
                    int n = p.size();
                    for (int i = 0; i < n; i++) {
                        p.get(i).onDocumentChanged();
                    }
                }
            });
        }
    }

    public void sendOnUpdateViewAll(int type) {
        if (mIsFileOpened && mUpdateListener != null) {
            ArrayList<UpdateListener> p = mUpdateListener;
            int n = p.size();
            for (int i = 0; i < n; i++) {
                UpdateListener m = p.get(i);
                m.onModeChanged(type);
            }
        }
    }

    public void setActivedCellText(String s) {
        nativeSetActivedCellText(mViewAdaptor, s);
    }

    public boolean setComposingRegion(int start, int end) {
        // When there is no input source, this reports success, whereas setComposingText reports
        // failure.
        if (mInputSource != null)
            return mInputSource.setComposingRegion(start, end);

        return true;
    }

    public boolean setComposingText(CharSequence text, int newCursorPosition) {

        Log.d("InputConnection", "" + new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

        if (mInputSource != null) {

            // The first composing text starts cell editing only when the input source has no
            // selection, the cell is editable, no pick-range dialog is running and recognize mode
            // is off.
            if (!mInputSource.hasSelection() && isAvailableCellEditing() && !mIsRunningPickRangeDialog && mRecognizeMode == 0) {
                mIsStartEditByKeyboard = true;
                startEdit(true, true, true);
                // Input is detached right after starting the edit, before the composing text is
                // forwarded.
                mInputSource.onDetachInput();
            }

            return mInputSource.setComposingText(text, newCursorPosition);
        }

        return false;
    }

    public void setContextListener(ContextMenuListener listener) {
        mContextListener = listener;
    }

    public void setCursor(int cursor_id) {
        HspCursor.setCursor(cursor_id);
    }

    public void setDefaultScale() {
        Attribute.FrameSize fs = DisplayUtil.getCurrentDeviceScreenKind(mContext, true);
        Attribute.DexMode dex = DisplayUtil.getCurrentDexMode(mContext);
        // Dex mode other than standalone takes precedence over the screen-size classes.
        if (mHclApp.getDexMode() && dex != Attribute.DexMode.StandaloneMode)
            mDefScale = 1.35f;
        else if (fs.ordinal() >= Attribute.FrameSize.XLarge.ordinal()) {
            mDefScale = 3.0f;
        } else if (fs.ordinal() >= Attribute.FrameSize.Medium.ordinal()) {
            mDefScale = 2.7f;
        } else {
            mDefScale = 2.4f;
        }

        // Zoom limits track the default scale at a factor of four each way. For example, 2.7 gives
        // a range of 0.675 to 10.8.
        mMinScale = mDefScale / 4f;
        mMaxScale = mDefScale * 4f;

        mHclApp.SetMagnifyScaleFactor(mDefScale);
    }

    public void setDelayInvalidate() {
        // From here on, the coalesced edit and cell-info updates wait 100 ms instead of firing at
        // once.
        mUpdateDelayTime = 100;
        // Drops any queued message 16 and restarts the pending message 18 so it fires 1000 ms
        // after the latest call.
        mHandler.removeMessages(16);
        mHandler.removeMessages(18);
        mHandler.sendEmptyMessageDelayed(18, 1000);
    }

    public void setDoc(HclDoc doc) {
        mHclDoc = doc;
    }

    public void setEditSel(int selStart, int selEnd) {
        nativeSetEditSel(mViewAdaptor, selStart, selEnd);
    }

    public void setEditing(boolean edit) {
        mEditing = edit;
    }

    public void setEditingInCell(boolean b) {
        nativeSetEditingInCell(mViewAdaptor, b);
    }

    public void setEqEditText(String text, final int start, final int end) {
        final String strText = text;

        // mContext must be an Activity. The equation view and popup are touched only on the UI
        // thread.
        Activity activity = (Activity) mContext;
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (mHclLayout != null && mHclLayout.getEqView() != null)
                    mHclLayout.getEqView().setCellText(strText, start, end);

                // Only formula text opens the function popup, and it receives the text after the
                // leading "=". For example, "=SUM(" passes "SUM(".
                if (strText.startsWith("=") && mHclLayout.getTextEditView().isActivated() && !mHclLayout.getEqView().isFunctionPopupSuppressed())
                    showFunctionPopup(mHclLayout.getTextEditView(), strText.substring("=".length()), true);
            }
        });
    }

    public void setFrameSite(FrameSite2 frameSite) {
        mFrameSite = frameSite;
    }

    public void setHclApp(HclApp app) {
        mHclApp = app;
        // The native adaptor handle must exist before any native* call. Until then mViewAdaptor
        // stays 0.
        mViewAdaptor = nativeInit(mHclApp.getNativePoint());
        setDefaultScale();
        // Registering as the current view comes last, after the adaptor and scales are set.
        mHclApp.setCurrentView(this);
    }

    /**
     * nSegIdx must lie within the item count set by setHclHeaderInfoCapacity, and each item must
     * be a HeaderSegment.
     */
    public void setHclHeaderInfo(boolean bRowHeader, int nSegIdx, int start, int end, int size, int flags) {
        if (bRowHeader) {
            ((HeaderSegment) mRowHeaderView.items.get(nSegIdx)).start = start;
            ((HeaderSegment) mRowHeaderView.items.get(nSegIdx)).end = end;
            ((HeaderSegment) mRowHeaderView.items.get(nSegIdx)).size = size;
            ((HeaderSegment) mRowHeaderView.items.get(nSegIdx)).flags = flags;
        } else {
            ((HeaderSegment) mColHeaderView.items.get(nSegIdx)).start = start;
            ((HeaderSegment) mColHeaderView.items.get(nSegIdx)).end = end;
            ((HeaderSegment) mColHeaderView.items.get(nSegIdx)).size = size;
            ((HeaderSegment) mColHeaderView.items.get(nSegIdx)).flags = flags;
        }
    }

    /**
     * Sizes the header segment lists. Call this before filling them with setHclHeaderInfo.
     */
    public void setHclHeaderInfoCapacity(boolean bRowHeader, int nSegCount) {
        if (bRowHeader) {
            mRowHeaderView.setItemCount(nSegCount);
        } else {
            mColHeaderView.setItemCount(nSegCount);
        }
    }

    public void setHclLayout(HclViewLayout viewLayout) {
        mHclLayout = viewLayout;
    }

    public void setHeaderFactor(float scale, float col_f, float row_f) {
        mRowHeaderView.setScale(scale, row_f);
        mColHeaderView.setScale(scale, col_f);
    }

    public void setHeaderSize(int rowHeaderWidth, int colHeaderHeight) {
        // A size is replaced only when the current size is nonzero and differs, so once a size is
        // 0 this method never changes it.
        if (mRowHeaderWidth != 0 && mRowHeaderWidth != rowHeaderWidth) {
            mRowHeaderWidth = rowHeaderWidth;
            // Ranges end one pixel short of the header size, so they are inclusive bounds.
            mRowHeaderView.updateRange(0, 0, mRowHeaderWidth - 1, getHeight());
            mColHeaderView.setHeaderOffset(mRowHeaderWidth);
            // The viewport width is the view width minus the row header.
            mViewport.right = mViewport.left + getWidth() - mRowHeaderWidth;
        }

        if (mColHeaderHeight != 0 && mColHeaderHeight != colHeaderHeight) {
            mColHeaderHeight = colHeaderHeight;
            mColHeaderView.updateRange(0, 0, getWidth(), mColHeaderHeight - 1);
            mRowHeaderView.setHeaderHeight(mColHeaderHeight);
        }
    }

    public void setInputSource(InputSource source) {
        mInputSource = source;
    }


    public void setInputType(int inType, int mask) {

        Log.d("InputConnection", "" + new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

        int oldInputType = mInputType;
        // Only the bits set in mask are taken from inType; the rest keep their old value. Example:
        // old 0x21, inType 0x02, mask 0x0F gives 0x02 | 0x20 = 0x22.
        mInputType = (inType & mask) | (mInputType & ~mask);

        // The equation view is updated only when the merged type actually changed.
        if (oldInputType == mInputType)
            return;

        mHclLayout.getEqView().setInputType(mInputType);
    }

    public void setListener(EditorViewListener listener) {
        mListener = listener;
    }

    public void setOnHoveringToolTipListner(HoveringToolTipListener hoveringToolTipListner) {
        mHoveringToolTipListner = hoveringToolTipListner;
    }

    public void setOnKeyboardInputListener(KeyboardInputListener listener) {
        mOnKeyboardInputListener = listener;
    }

    public void setOnSetProgressListener(ProgressListener listener) {
        mOnSetProgressListener = listener;
    }

    public void setOnToolTipListner(ToolTipListener tooltipListner) {
        mToolTipListner = tooltipListner;
    }

    public void setOpen(boolean isOpen) {
        mIsFileOpened = isOpen;
    }

    public void setPickRangeMode(boolean mode) {
        mPickRangeMode = mode;
    }

    public void setPreviewingPrint(boolean isPreviewing) {
        mIsPreviewingPrint = isPreviewing;
        if (mIsPreviewingPrint) {
            // Print preview locks invalidation. Leaving it unlocks and repaints everything at
            // once.
            mLockInvalidate = 1;
        } else {
            mLockInvalidate = 0;
            invalidateAll();
        }
    }

    public void setPrivateImeOptions(String imeOptions) {

        Log.d("InputConnection", "" + new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

        if (mPrivateImeOptions.equals(imeOptions))
            return;

        // Stored options always carry the emoticon and toolbar prefix.
        mPrivateImeOptions = "disableEmoticonInput=true;disableToolbar=true;" + imeOptions;
        mHclLayout.getEqView().setPrivateImeOptions(imeOptions);
    }

    public void setRTL(final boolean rtl) {
        // The flag changes immediately, but the layout direction is applied later on the UI
        // thread.
        mLayoutRTL = rtl;

        Activity activity = (Activity) mContext;
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (rtl)
                    setLayoutDirection(HclView.LAYOUT_DIRECTION_RTL);
                else
                    setLayoutDirection(HclView.LAYOUT_DIRECTION_LTR);
            }
        });
    }

    public void setReadOnly() {
        nativeSetReadOnly(mViewAdaptor);
    }

    public void setReadPwd(String password) {
        nativeSetReadPwd(mViewAdaptor, password);
    }

    public void setRecognizeMode(int mode) {
        // Side effects run only on the off/on transition of recognize mode. A change from one
        // nonzero mode to another just stores the value.
        if (mRecognizeMode != 0 && mode == 0) {
            mRecognizeMode = mode;
            updateContent();
            mHclLayout.getEqView().setEnableControls(true);
        } else if (mRecognizeMode == 0 &&
                mode != 0) {
            mRecognizeMode = mode;
            // Entering recognize mode stops any fling and disables the equation view controls
            // until the mode returns to 0.
            abortFling();
            invalidateView(0, 0, 0, 0);
            mHclLayout.getEqView().setEnableControls(false);
        } else
            mRecognizeMode = mode;
    }

    public void setRecognizeView(Context context) {
        // With no factory registered, mRecognizeHandler keeps its previous value.
        if (mRecognizeHandlerConstructor != null)
            mRecognizeHandler = mRecognizeHandlerConstructor.create();
    }

    public void setRunningPickRangeDialog(boolean isRunning) {
        // The local flag also blocks setComposingText from starting a cell edit while the dialog
        // runs.
        mHclApp.setRunnginPickRangeDialog(isRunning);
        mIsRunningPickRangeDialog = isRunning;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public void setSelectAll() {
        mHclApp.executeAction(53584);
        sendMessageUpdateViewAll();
        // After select-all, the view and edit state are refreshed through the coalesced messages.
        sendMessageEditChangeUpdate();
    }

    public boolean setSelection(int start, int end) {

        Log.d("InputConnection", "" + new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

        if (mInputSource != null) {
            mInputSource.setSelection(start, end);
            return true;
        }

        return false;
    }

    public void setSurfaceViewWillNotDraw(boolean isReset) {
    }

    public void setViewNativeScale(float scale) {
        nativeSetScale(mViewAdaptor, scale);
    }

    public void setWritePwd(String password) {
        nativeSetWritePwd(mViewAdaptor, password);
    }

    public void showActiveCell() {
        // This is a no-op until setHclApp has created the native adaptor.
        if (mViewAdaptor == 0) return;
        nativeShowActiveCell(mViewAdaptor);
    }

    public void showContextMenu(int scrLeft, int scrTop, int scrRight, int scrBottom, int flags, boolean bPaste, boolean bUndo) {
        if (mContextListener == null) return;
        mContextListener.onContextMenuSelect(scrLeft, scrTop, scrRight, scrBottom, flags, bPaste, bUndo);
    }

    public void showDVList(int cellLeft, int cellTop, int cellRight, int cellBottom) {
        Rect viewPort = getViewport();

        // Adding the view position of the native origin turns the cell rectangle from native
        // coordinates into view coordinates.
        int scrCellLeft = (int) getNativeToViewX(0);
        int scrCollTop = (int) getNativeToViewY(0);
        // The right clamp is the viewport width plus the row header, plus one. For example, a
        // viewport 800 wide with a 40 header gives 841.
        int scrCellRight = viewPort.right - viewPort.left + mRowHeaderWidth + 1;

        cellLeft += scrCellLeft;
        cellRight += scrCellLeft;
        cellTop += scrCollTop;
        cellBottom += scrCollTop;
        // Keeps the dropdown below the column header and inside the visible right edge.
        cellTop = cellTop >= mColHeaderHeight ? cellTop : mColHeaderHeight;
        cellRight = cellRight <= scrCellRight ? cellRight : scrCellRight;

        if (getFrameSite() != null) {
            getFrameSite().showDropDown(cellLeft, cellTop, cellRight, cellBottom);
        }
    }

    public String[] showDVListItems() {
        return nativeShowDVListItems(mViewAdaptor);
    }

    public void showFunctionPopup(View view, String function, boolean bFuction) {
        mPopupView = view;
        // A null or empty function text dismisses a showing popup instead.
        if (function != null && !function.isEmpty()) {
            // In function mode, when the popup is not already showing, the popup is suppressed if
            // the queried setting reads 0.
            if (bFuction && (mPopupList == null || !mPopupList.isShowing())) {
                HclAppAction a = mHclLayout.createAction(54108);
                HncParameterSet p = new HncParameterSet(a.getSetId());
                a.handle(p);
                a.release();
                if (p.getItemSet(1173).getInt(16392) == 0) {
                    return;
                }
            }

            FrameSite2 frameSite = getFrameSite();
            if (frameSite != null) {
                // The popup and the function-name adapter are built once, on the first call in
                // either mode, and reused after that.
                if (mPopupList == null) {
                    mPopupList = new HclPopupWindow(view, 400, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mPopupList.setOutsideTouchable(false);

                    HclBackgroundLayout bgView = new HclBackgroundLayout(mContext, Color.BLACK);
                    bgView.setWillNotDraw(false);
                    ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    bgView.setLayoutParams(p);

                    HclPopupWindow.HclListView listView = mPopupList.getListView();
                    listView.setSelector(R.drawable.dropdown_item_selector);
                    listView.setPadding(dp1, dp1, dp1, dp1);
                    listView.setDivider(null);
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    listView.setItemsCanFocus(false);
                    listView.setMaxShowItemCount(7);

                    bgView.addView(listView, p);

                    mPopupList.setupListView(bgView, listView);

                    // Set function name dropdown list to ArrayAdapter.
                    ArrayList<String> functionNameList = frameSite.getFunctionNames();

                    // An exact scale factor of 1.3 selects the mondrian item layouts.
                    // useLargeLayout then picks the newframe variant.
                    if (AndroidUtils.getScaleFactor(getContext()) == 1.3f)
                        if (mHclLayout.useLargeLayout)
                            mFunctionAdapter = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_mondrian_newframe, functionNameList);
                        else
                            mFunctionAdapter = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_mondrian, functionNameList);
                    else if (mHclLayout.useLargeLayout)
                        mFunctionAdapter = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_newframe, functionNameList);
                    else
                        mFunctionAdapter = new ArrayAdapter(mContext, R.layout.dropdown_item_1line, functionNameList);
                }

                if (bFuction) {
                    mPopupList.setAdapter(mFunctionAdapter);
                    mPopupList.setOnItemClickListener(mFunctionOnClickListener);
                    mPopupList.setHorizontalNav(false);

                    // Filtering runs asynchronously. mPopupFilterListener gets the result.
                    mFunctionAdapter.getFilter().filter(function, mPopupFilterListener);
                } else {
                    // Unlike the function adapter, the autocomplete adapter is rebuilt on every
                    // call from the current word list.
                    String[] autoCompleteWords = getACStringList();

                    ArrayAdapter<String> a;
                    if (AndroidUtils.getScaleFactor(getContext()) == 1.3f)
                        if (mHclLayout.useLargeLayout)
                            a = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_mondrian_newframe, autoCompleteWords);
                        else
                            a = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_mondrian, autoCompleteWords);
                    else if (mHclLayout.useLargeLayout)
                        a = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_newframe, autoCompleteWords);
                    else
                        a = new ArrayAdapter(mContext, R.layout.dropdown_item_1line, autoCompleteWords);

                    mPopupList.setAdapter(a);
                    mPopupList.setOnItemClickListener(mAutoCompleteOnClickListener);
                    mPopupList.setHorizontalNav(true);

                    a.getFilter().filter(function, mPopupFilterListener);
                }
            }

            return;
        }

        if (mPopupList != null && mPopupList.isShowing())
            mPopupList.dismiss();
    }

    public void showHeader(boolean b) {
        if (mHclDoc == null) return;
        mHclDoc.setShowRowColHeading(b);
    }

    public void showKeyboard() {
        // A frame site that exists but is not ready blocks the keyboard. With no frame site, the
        // keyboard is still requested.
        if (mFrameSite != null && mFrameSite.isReady() == false)
            return;

        getImm().showSoftInput(this, 0);
    }

    /**
     * EditorViewListener
     *
     * @brief Listener to touch, scroll and layout events.
     */
    public interface EditorViewListener {

        void onScroll();

        void onTouchDown(float x, float y);

        void onTouchMove(float x, float y);

        void onTouchUp(float x, float y);

        void onScaleChanged(float scale, float x, float y);

        void onFlingStart();

        void onFlingEnd();

        void onLayout(boolean p0, int p1, int p2, int p3, int p4);

        void onFocusChanged(boolean p0, int p1, Rect p2);

        void onUpdateCellInfo();

        Rect getEditorViewRect();
    }

    /**
     * Callbacks fired by the sendOn* methods. onProgress comes from sendOnNewFrameUpdateToolbox,
     * onClose from sendOnPreviousSelectedToolbox, onModeChanged from sendOnUpdateViewAll, and
     * onDocumentChanged from sendOnUpdateToolbox.
     */
    public interface UpdateListener {

        void onDocumentChanged();

        void onModeChanged(int mode);

        void onClose();

        void onProgress(int toolboxID);
    }

    public interface ToolTipListener {

        void showCellInfo(int text, Point tlPt, Point trPt, Rect visRect, RectF invRect, float y);

        void showPopupAt(View autotext, String function, int param_pos, int col, int row);

        void showCellToolTip(int boxType, String boxName, int size, int xAlign);

        void hideToolTip();

        void showMessageBox(String utf8);
    }

    public interface HoveringToolTipListener {

        void showHoveringToolTip(Point tlPt, Point trPt, Rect visRect, RectF invRect, float border);
    }

    /**
     * Registered through the static mRecognizeHandlerConstructor and used by setRecognizeView.
     */
    public interface RecognizeHandlerFactory {

        TouchPathDrawer create();
    }

    /**
     * showContextMenu forwards here and does nothing when no listener is set.
     */
    public interface ContextMenuListener {

        void onContextMenuSelect(int scrLeft, int scrTop, int scrRight, int scrBottom, int flags, boolean bPaste, boolean bUndo);

        void hideContextMenu();
    }

    public interface ProgressListener {

        void onProgress(int toolboxID);

        void hideProgress();
    }

    public interface KeyboardInputListener {

        void onKeyboardEvent(int keyCode, KeyEvent event);
    }
}

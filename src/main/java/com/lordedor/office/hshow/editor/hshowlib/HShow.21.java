package com.lordedor.office.hshow.editor.hshowlib;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslIdleTimer;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.util.Locale;

/**
 * It is a activity class to show a presentation slide
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {

    private static final String TAG = "HShow";
    /**
     * Message code for the delayed tab rebuild posted by undoFreeDraw; arg1 carries the working
     * page index.
     */
    private static final int MSG_CREATE_TAB = 14;
    private HslApp mHslApp;
    private HslSlideShowRunShowView mHslSlideShowView;
    private Recognize mRecognize = null;
    private boolean mFreeDrawShapeDetectMode = false;
    private HslLayoutManager mLayoutManager;
    /**
     * 0 means no native frame has been created yet.
     */
    private long mFrame;
    /**
     * For animation dialogs
     */
    private CustomAnimationDlg customAnimationDlg = null;
    private AnimationDlg animationDlg = null;
    private int mMasterMode = 0;
    private int mUpdateViewEndProgressing = 0;
    /**
     * -1 is the value set at the start of each progress run.
     */
    private int mProgressingInitLayout = -1;
    private int mProgressingStartLayout = 0;
    private int mProgressingActiveLayout = 0;
    private HslIdleTimer mIdleManager = null;
    private Handler mActivityHandler = new Handler(new ActivityHandlerCallback());
    private boolean mIsStartActivity = false;
    /**
     * ID of the plain tab to return to once an object tab goes away; 0 means none is stored.
     */
    private int mOldSelectedTabID = 0;
    private SlideShowManager mRemoteManager = null;
    private MessageBox.Builder inkBuilder = null;
    /**
     * True only while updateFrameTab is selecting a tab.
     */
    private boolean mIsUpdateFrameTab = false;
    /**
     * On tablet UI, preferred over the computed tab when updateFrameTab is called without reserve.
     */
    private Button mUserSelectedTab = null;
    /**
     * For tracking ToolTip
     */
    public enum TrackerType {
        EndTracking,
        TranslationTracking,
        ScaleTracking,
        RotationTracking,
        ChartTracking,
        SmartTagPasteSource,
        SmartTagPasteTarget,
        SmartTagPasteOnlyText,
        OnTracking;

        /**
         * Returns the same order as the declaration, so getAll()[i] and values()[i] name the same
         * tracker.
         */
        public static TrackerType[] getAll() {
            TrackerType[] types = new TrackerType[9];
            types[0] = EndTracking;
            types[1] = TranslationTracking;
            types[2] = ScaleTracking;
            types[3] = RotationTracking;
            types[4] = ChartTracking;
            types[5] = SmartTagPasteSource;
            types[6] = SmartTagPasteTarget;
            types[7] = SmartTagPasteOnlyText;
            types[8] = OnTracking;

            return types;
        }

    }

    public void setUpdateFrameTabDisabled() {
        if (null == mHslApp) {
            Log.d(TAG, "setUpdateFrameTabDisabled() mHslApp is null");
            return;
        }
        mHslApp.setUpdateFrameTabEnabled(false, false);
    }

    /**
     * The tab updates are turned on and b is forwarded. The disabling variant passes false for
     * both values.
     */
    public void setUpdateFrameTabEnabled(boolean b) {
        if (null == mHslApp) {
            Log.d(TAG, "setUpdateFrameTabEnabled() mHslApp is null");
            return;
        }
        mHslApp.setUpdateFrameTabEnabled(true, b);
    }

    public void setUserSound(String path) {
        if (null == mHslApp) {
            Log.d(TAG, "setUserSound() mHslApp is null");
            return;
        }
        mHslApp.setUserSound(path);
    }

    @Override
    public void setWillChangeLayout() {
        if (null == mLayoutManager) {
            return;
        }

        mLayoutManager.setWillChangeLayout();
    }

    @Override
    public int showAction(int viewId, int layoutPage) {

        // Returns 0 only when there is no app. Every viewId, known or not, returns 1 once the app
        // exists.
        if (null == mHslApp) {
            return 0;
        }

        switch (viewId) {

            case 2:
                mRemoteManager.handleLifecycleEvent(2);
                break;

            case 100:
                mRemoteManager.handleLifecycleEvent(100);
                break;

            case 200:
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mHslApp.onCommandAction(53443);
                    }
                });
                break;

            case 201:
                // The page-change flag is set synchronously. The command itself is posted to the
                // main looper, so it runs on the main thread after this call returns.
                mHslApp.setShowChangePage(true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mHslApp.onCommandAction(34508);
                    }
                });
                break;

            case 202:
                mHslApp.setShowChangePage(true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mHslApp.onCommandAction(34507);
                    }
                });
                break;

            case 203:
                // go to the given page
                mHslApp.setShowChangePage(true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        HslActionWrapper action = createAction(35073);
                        if (null != action) {
                            HncParameterSet param = new HncParameterSet(534);
                            // layoutPage carries the target page number for this viewId.
                            param.setUInt(16385, 8, layoutPage);
                            action.runAction(param);
                            action.release();
                        }
                    }
                });
                break;

            case 204:
                if (null != mHslSlideShowView)
                    mHslSlideShowView.quitRunShow();
                break;

            case 207:
                // answer of the ink save dialog
                if (null != inkBuilder) {
                    // layoutPage is the answer here: 1 means save ink, 0 means discard. Any other
                    // value just closes the dialog. Clearing inkBuilder makes a repeated answer a
                    // no-op.
                    if (1 == layoutPage && null != mHslSlideShowView) {
                        mHslSlideShowView.inkSaveDlgForQuitShow(true);
                    } else if (0 == layoutPage && null != mHslSlideShowView) {
                        mHslSlideShowView.inkSaveDlgForQuitShow(false);
                    }
                    inkBuilder.destroy();
                    inkBuilder = null;
                }
                break;
            default:
                break;
        }
        return 1;
    }

    public void showIntentFailMsgBox() {

        MessageBox.Builder messageBox = new MessageBox.Builder(this, getMainFrame(), MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.WarningType, getResources().getString(R.string.IDS_HShowMessageBoxTitle),
                getResources().getString(R.string.IDS_msg_error_activity_not_found));

        messageBox.show();
    }

    public void showRecognizeView(boolean b) {
        // Shape detection and recognition are always turned off. Only when b is true is layout
        // page 0 applied and the free-draw properties set.
        mFreeDrawShapeDetectMode = false;
        mRecognize.setDisableRecognize(true);

        if (b == true) {
            if (null != mLayoutManager)
                mLayoutManager.applyCurrentLayoutPage(0);
            setFreeDrawProperty();
        }
    }

    public void slideShowStatusNotify(int aShowNotify, int slideNum) {
        int flag = 0;
        switch (aShowNotify) {
            case 103:
                // Dimming behind the window is turned on only for 104. Codes 103 and 106 turn it
                // off, and 105 leaves it unchanged.
                setDimBehindValue(false);
                flag = 103;
                break;
            case 104:
                setDimBehindValue(true);
                flag = 104;
                break;
            case 105:
                flag = 105;
                break;
            case 106:
                // Show code 106 is forwarded to the remote manager as event 111. Codes other than
                // 103 to 106 leave flag at 0 and send nothing.
                setDimBehindValue(false);
                flag = 111;
                break;
        }
        if (0 != flag && null != mRemoteManager) {
            mRemoteManager.notifyEvent(flag, slideNum);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The flag is set before super so it is already true if lifecycle callbacks run during the
        // launch.
        mIsStartActivity = true;
        super.startActivityForResult(intent, requestCode);
    }

    public void startOpenFile() {
        if (null == mHslApp) {
            return;
        }
        // mFrame is 0 until a native frame exists, so the frame is created once and reused on
        // later opens.
        if (mFrame == 0) {
            setNativeFrame(mHslApp.createFrame());

        }
        openFile();
    }

    public void startProgressing(int startPage) {

        // The idle timer is paused for the whole progress run.
        if (mIdleManager != null) {
            mIdleManager.pause();
        }
        if (isRunShow()) {
            setRequestedOrientationForSlideShow();
        } else {
            lockScreenOrientation();
        }

        mProgressingInitLayout = -1;
        mProgressingStartLayout = 0;
        if (null != mLayoutManager) {
            mProgressingStartLayout = mLayoutManager.switchToLayoutPage(startPage);
        }

        // Frame tab updates stay off while progressing.
        setUpdateFrameTabDisabled();

        // The active layout starts at the layout switched to for startPage. The init layout is
        // reset to -1 before each run.
        mUpdateViewEndProgressing = 0;
        mProgressingActiveLayout = mProgressingStartLayout;

        if (null != mHslApp) {
            mHslApp.startProgressing();
        }
    }

    public void stopThreadLayout(boolean bWait) {
        if (null == mLayoutManager) {
            return;
        }

        mLayoutManager.setCurrentLayoutEnabled(bWait);
    }

    public boolean toggleIsChecked(final int commandId) {
        if (null == mHslApp) {
            Log.d(TAG, "toggleIsChecked() mHslApp is null");
            return false;
        }
        return mHslApp.toggleIsChecked(commandId);
    }

    public void toggleNotesViewState() {
        if (null == mLayoutManager) {
            return;
        }
        // The new notes state is the inverse of isNormalViewOption(), so calling this twice
        // restores the state.
        mLayoutManager.setNotesViewState(!mLayoutManager.isNormalViewOption());
    }

    public void toggleThumbnailViewState() {
        if (null == mLayoutManager) {
            return;
        }
        mLayoutManager.setThumbnailViewState(!mLayoutManager.isCommonViewOption());
    }

    public void trackingToolTip(int toolTipType, Point canvasPoint, Point curPos, Rect backup, RectF rcGlobal, float angle) {
        if (null == mLayoutManager)
            return;
        // The index must be an ordinal from 0 to 8; any other value throws, because values() is
        // indexed directly. Callers pass the ordinal, so the declaration order of TrackerType is
        // part of the contract.
        TrackerType type = TrackerType.values()[toolTipType];
        if (type == TrackerType.OnTracking)
            return;

        if (type == TrackerType.EndTracking) {
            ToolTip.hide();
            return;
        }

        String format = "";
        String cm = "";
        switch (type) {
            case TranslationTracking:
                format = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_TRANSLATION);
                break;
            case ScaleTracking:
                format = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_SCALE);
                break;
            case RotationTracking:
                format = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_ROTATION);
                break;
            case ChartTracking:
                format = "%.2f";
                break;
            default:
                break;
        }

        cm = GetUnitString();

        // Converts the caller's RectF in place, so the caller sees the converted values after this
        // returns.
        rcGlobal.left = LogicalToCm(rcGlobal.left);
        rcGlobal.top = LogicalToCm(rcGlobal.top);
        rcGlobal.right = LogicalToCm(rcGlobal.right);
        rcGlobal.bottom = LogicalToCm(rcGlobal.bottom);

        String contents = "";
        switch (type) {
            case TranslationTracking:
                // Locale.US keeps the decimal point as '.' whatever the device locale is.
                contents = String.format(Locale.US, format, rcGlobal.left, cm, rcGlobal.top, cm);
                break;
            case ScaleTracking:
                // Uses absolute values because a rectangle dragged past its opposite edge has a
                // negative width or height.
                contents = String.format(Locale.US, format, Math.abs(rcGlobal.width()), cm, Math.abs(rcGlobal.height()), cm);
                break;
            case RotationTracking:
                contents = String.format(Locale.US, format, angle);
                break;
            case ChartTracking:
                contents = String.format(Locale.US, format, angle);
                break;
            case SmartTagPasteSource:
                contents = getResources().getString(R.string.IDS_TOOLTIP_SMARTTAG_ORIGINAL);
                break;
            case SmartTagPasteTarget:
                contents = getResources().getString(R.string.IDS_TOOLTIP_SMARTTAG_CURRENT);
                break;
            case SmartTagPasteOnlyText:
                contents = getResources().getString(R.string.IDS_TOOLTIP_SMARTTAG_ONLY_TEXT);
                break;
        }

        PointF pos = new PointF(0, 0);
        switch (type) {
            case TranslationTracking:
            case ScaleTracking:
            case RotationTracking:
            case ChartTracking:
                Size size = ToolTip.getSize(contents);
                int height = size.getHeight();
                int width = size.getWidth();
                // Centers the tip horizontally on the cursor and lifts it three tip heights above
                // it. For example, a 120x20 tip at cursor (300, 400) gets offset (240, 340).
                pos.set(curPos.x - width / 2, curPos.y - height - height * 2);
                break;
            case SmartTagPasteSource:
            case SmartTagPasteTarget:
            case SmartTagPasteOnlyText:
                pos.set(curPos.x, curPos.y);
                break;
            default:
                break;
        }

        ToolTip.ToolTipPosition position = ToolTip.createNewPosition();
        position.setGravity(Gravity.LEFT | Gravity.TOP);
        position.setOffsetX((int) pos.x);
        position.setOffsetY((int) pos.y);
        position.setIgnoreRTL(true);
        position.setTimeOut(0);

        pos.offset(canvasPoint.x, canvasPoint.y);
        final View view = mLayoutManager.getChildAt(mLayoutManager.getDisplayedChild());
        ToolTip.showEx(view, contents, position);
    }

    public boolean undoFreeDraw() {
        if (mHslApp != null && mHslApp.undoFreeDraw()) {
            if (mActivityHandler != null) {
                // Removing the pending message first means several undos within one second lead to
                // a single tab rebuild. That rebuild runs one second after the last undo, for the
                // working page current at that time.
                mActivityHandler.removeMessages(MSG_CREATE_TAB);
                Message msgTab = mActivityHandler.obtainMessage(MSG_CREATE_TAB, mHslApp.getWorkingPageIndex(), 0);
                mActivityHandler.sendMessageDelayed(msgTab, 1000);
            }
            return true;
        }
        return false;
    }

    public void updateFrameTab(boolean reserve) {
        updateFrameTab(reserve, 0, 0, false);
    }

    public void updateImmediately() {
        if (null == FrameEngine.getInstance())
            return;

        if (null == mMainFrame)
            return;

        Container toolBar = mMainFrame.getToolBar();

        if (null == toolBar)
            return;

        // An ID of 0 is skipped, so a build without that toolbar resource does no lookup.
        if (R.id.IDC_Undo > 0) {
            IControl control = (IControl) toolBar.findById(R.id.IDC_Undo);
            if (null != control) {
                control.updateView(1024);
            }
        }

        if (R.id.IDC_Redo > 0) {
            IControl control = (IControl) toolBar.findById(R.id.IDC_Redo);
            if (null != control) {
                control.updateView(1024);
            }
        }
    }

    public void updateSelectInfo() {
        if (null != customAnimationDlg) {
            customAnimationDlg.updateSelectInfo();
        }
        if (null != animationDlg) {
            animationDlg.updateSelectInfo();
        }
    }

    public void updateWindow() {
        if (null != customAnimationDlg) {
            customAnimationDlg.updateWindow();
        }
        if (null != animationDlg) {
            animationDlg.updateWindow();
        }
    }

    public boolean vaildImageCheck(Uri uri, String imagePath) {
        boolean bVaild = false;

        // A non-null imagePath takes precedence, and the URI is checked only when the path is
        // null. If both are null, the result is false and the error box is shown.
        if (null != uri && null == imagePath) {
            bVaild = isVaildUriImage(uri);
        } else if (null != imagePath) {
            bVaild = isVaildPathImage(imagePath);
        }

        if (!bVaild) {
            if (null != mHslApp) {
                String message = mHslApp.getResourceString("IDS_ERR_INSERT_PICTURE");
                hslMessageBox(getString(R.string.IDS_HShowMessageBoxTitle), message, 16);
            }
        }

        return bVaild;
    }

    public void resetPage(boolean set) {
        if (null == mHslApp) {
            Log.d(TAG, "resetPage() mHslApp is null");
            return;
        }
        mHslApp.resetPage(set);
    }

    /**
     * Saves the document to the specified path.
     */
    public void saveFile(String strFilePath, boolean isSaveCopy, boolean bExportMode) {
        saveFileAndQuit(strFilePath, isSaveCopy, false, false, bExportMode);
    }

    public void updateFrameTab(boolean keepSelection, int formattingBrushState, int autoWavingIndex, boolean reserve) {

        // Runs before every early return, so the master mode change is reset even when no tab is
        // updated.
        resetMasterModeChange();

        if (null == FrameEngine.getInstance())
            return;

        // It does not create a tab in free draw mode,
        // for Netffice(non-paid edition) users or in layout 6.
        if (getFreeDrawMode() != 0 || isNetfficeNonPaidUser() || getActiveLayout() == 6) {
            return;
        }

        if (mHslApp != null) {
            // While frame tab updates are inactive, only the reserve flag is recorded for later
            // and nothing else changes.
            if (mHslApp.isUnActiveUpdateFrameTab() > 0) {
                mHslApp.setIsSelectUpdateFrameTab(reserve);
                return;
            }
            if (mHslApp.isPreviewRun()) {
                return;
            }
        }

        boolean phoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();
        // do not update frame tab
        if (keepSelection && phoneUI && mMasterMode != 0) {
            return;
        }

        if (mMainFrame == null)
            return;

        MenuBar menu = mMainFrame.getMenuBar();
        if (null == menu) {
            return;
        }

        // leave file menu mode when the File Menu Panel is gone
        if (menu.getFileMenuPanel().getControlVisible() == View.GONE)
            menu.setFileMenuMode(false);

        Button oldTab = (Button) menu.getSelectedControl();

        Button tabTablet = updateFrameObjectTabTablet(menu);
        Button tabAPC;
        if (phoneUI) {
            tabAPC = tabTablet;
        } else {
            tabAPC = updateFrameObjectTabAPC(menu);
        }

        int tabId = FrameEngine.getInstance().getStringManager().getIdByString(menu.getViewContext(), "{IDS_SlideMaster}");
        Button tabSM = (Button) menu.findMenuItemById(tabId);
        // Each master tab is enabled only while mMasterMode matches it: 1 for slide, 2 for
        // handout, 3 for notes. On phone UI it is also shown or hidden in the menu bar. The state
        // is changed only when it differs, so repeated calls do nothing.
        if (tabSM != null) {
            if (mMasterMode == 1) {
                if (!tabSM.getControlEnabled()) {
                    tabSM.setControlEnabled(true);
                    if (phoneUI) {
                        menu.showMenuBarControl(tabSM);
                    }
                }
            } else {
                if (tabSM.getControlEnabled()) {
                    tabSM.setControlEnabled(false);
                    if (phoneUI) {
                        menu.hideMenuBarControl(tabSM);
                    }
                }
            }
        }
        tabId = FrameEngine.getInstance().getStringManager().getIdByString(menu.getViewContext(), "{IDS_HandoutMaster}");
        Button tabHM = (Button) menu.findMenuItemById(tabId);
        if (tabHM != null) {
            if (mMasterMode == 2) {
                if (!tabHM.getControlEnabled()) {
                    tabHM.setControlEnabled(true);
                    if (phoneUI) {
                        menu.showMenuBarControl(tabHM);
                    }
                }
            } else {
                if (tabHM.getControlEnabled()) {
                    tabHM.setControlEnabled(false);
                    if (phoneUI) {
                        menu.hideMenuBarControl(tabHM);
                    }
                }
            }
        }
        tabId = FrameEngine.getInstance().getStringManager().getIdByString(menu.getViewContext(), "{IDS_NoteMaster}");
        Button tabNM = (Button) menu.findMenuItemById(tabId);
        if (tabNM != null) {
            if (mMasterMode == 3) {
                if (!tabNM.getControlEnabled()) {
                    tabNM.setControlEnabled(true);
                    if (phoneUI) {
                        menu.showMenuBarControl(tabNM);
                    }
                }
            } else {
                if (tabNM.getControlEnabled()) {
                    tabNM.setControlEnabled(false);
                    if (phoneUI) {
                        menu.hideMenuBarControl(tabNM);
                    }
                }
            }
        }

        Button targetTab = null;
        // if the active tab is NULL then to set by default tab
        if (tabAPC == null) {
            if (oldTab != null && oldTab.getControlEnabled()) {
                // if old tab was a default tab(not UserObjectTab) then it does not change
                if (!isActiveObjectTab(oldTab)) {
                    targetTab = oldTab;
                    mOldSelectedTabID = 0;
                }
            }

            // back to the previous stored tab
            if (mOldSelectedTabID > 0) {
                targetTab = (Button) menu.findMenuItemById(mOldSelectedTabID);
                mOldSelectedTabID = 0;
            }

            if (targetTab == null) {
                // set the default tab
                targetTab = getDefaultTabButton(menu);
            }
        } else {
            targetTab = tabAPC;
        }

        // The tab lookup above has already run. By this point it may have cleared the stored
        // previous tab ID even though nothing is reselected.
        if (keepSelection && oldTab != null && oldTab.getControlEnabled()) {
            return;
        }
        // Stays true only while the target tab is being selected and the workspace updated below.
        // No return lies between here and the reset.
        mIsUpdateFrameTab = true;

        if (oldTab != targetTab) {
            // Remembers the plain tab only when moving from a plain tab to an object tab. When the
            // object tab later disappears, the branch at the stored-ID check can return to it.
            if (oldTab != null && oldTab.getControlEnabled() && !isActiveObjectTab(oldTab) && isActiveObjectTab(targetTab)) {
                mOldSelectedTabID = oldTab.getId();
            }
            // On phone UI the selection is left to the workspace change below, since tabAPC is the
            // same button as tabTablet there.
            if (!phoneUI) {
                // Without reserve, a still-enabled tab the user chose wins over the computed
                // target, and the default tab is the fallback.
                if (!reserve) {
                    if (null != mUserSelectedTab && mUserSelectedTab.getControlEnabled()) {
                        targetTab = mUserSelectedTab;
                    } else {
                        targetTab = getDefaultTabButton(menu);
                    }
                }
                // select the targetTab(active tab)
                if (targetTab != null) {
                    menu.setSelectedControl(targetTab, true);
                    if (menu.getShowToolBox()) {
                        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(targetTab);
                    } else if (menu.getPrearrangedSelectedControl() == targetTab) {
                        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(targetTab);
                    }
                }
            }
        }

        // update userObjectTab
        if (mMainFrame.getWorkspace().getAllowChangeWorkspace()) {
            if (!mMainFrame.getWorkspace().getKeepInsertMode())
                tabTablet.setSelected(true);
            FrameEngine.getInstance().getFrameListener().changeWorkspace(tabTablet, false);
        }
        mIsUpdateFrameTab = false;
    }
}

package com.lordedor.office.hcell.editor.hcelllib;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.DialogManager;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.control.CustomKeyboardBarButton;
import com.lordedor.office.hcell.editor.hcelllib.view.SpellingViewManager;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Activity that drives the HCell editor frame, its status bars, tooltips and the recognizer; it
 * registers for component callbacks and cursor events.
 */
public class HCell extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {

    private Recognize mRecognize;

    public static int mOpenSaveLock;    // 1 while opening, 2 while saving

    public HclViewLayout mHclViewLayout;
    private ProgressBarDialog mProgressDialog; // Waiting window.

    private Uri cameraUUIDImageUri;
    /**
     * Mode 2 means no recognizer object exists; any other mode keeps mRecognize alive (see
     * setRecognizeMode).
     */
    private int mRecognizeMode;
    private int mRecogUndoCnt;
    private int mRecogRedoCnt;
    private Label mCellSelectionInfoLabel;
    /**
     * Index 0 is the first status bar and index 1 is the custom keyboard bar.
     */
    private LinearPanel[] statusBarLayout;
    /**
     * Index 0 is the keyboard button image when selected and index 1 when not selected.
     */
    private Bitmap[] statusbarKeyboardImage;

    private boolean mIsShowingKeyboardOnLandscape;

    private SpellingViewManager mSpellingViewManager;

    /**
     * trackingToolTip turns an int from the caller into a constant by its position in
     * getAllTypes(), so that array must keep this exact order.
     */
    public enum TrackerType
    {
        // Do not change the order!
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
         * Returns a new array in declaration order, so index n always maps to the same constant as
         * the caller's int.
         */
        public static TrackerType[] getAllTypes()
        {
            TrackerType[] allTypes = {
                    EndTracking,
                    TranslationTracking,
                    ScaleTracking,
                    RotationTracking,
                    ChartTracking,
                    SmartTagPasteSource,
                    SmartTagPasteTarget,
                    SmartTagPasteOnlyText,
                    OnTracking
            };

            return allTypes;
        }
    }

    private boolean mCanFrameUpdateMenu = false;

    public void setReadOnlyModeTab() {
        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar != null) {
            boolean lordedorPhoneUI  = menuBar.getSkin().isPhoneUI();
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            Button menuItem = (Button) menuBar.findMenuItemById(stringManager.getIdByString(menuBar.getViewContext(), "{IDS_ReadOnlyMode}"));
            if (menuItem != null) {
                int visible = View.VISIBLE;
                ShowHideMenuBar(false);
                menuItem.setControlVisible(visible);
                // On phone UI only the file menu button is hidden. Otherwise the read-only tab is
                // selected and the toolbox, toolbar, status bar, file menu panel and workspace are
                // all hidden.
                if(lordedorPhoneUI) {
                    if(menuBar.getFileMenuButton() != null)
                        menuBar.getFileMenuButton().setControlVisible(View.GONE);
                } else {
                    Panel menuListPanel = (Panel) menuBar.getFileMenuPanel();
                    menuBar.setSelectedControl(menuItem, false);
                    menuBar.setShowToolBox(false);

                    FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(menuItem);

                    menuItem.setControlEnabled(true);
                    FrameEngine.getInstance().getFrameListener().showToolBox(false);
                    FrameEngine.getInstance().getFrameListener().showToolBar(false);
                    FrameEngine.getInstance().getFrameListener().showStatusBar(false);
                    menuListPanel.setControlVisible(View.GONE);
                    if(FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null) {
                        FrameEngine.getInstance().getFrame().getWorkspace().setControlVisible(View.GONE);
                    }
                }
                InduceEditorMenu.INSTANCE.updateInduceEditorButton(this, menuBar);
            }
        }
    }

    /**
     * Moves caption to the front of the recent-font preference list and drops its older copy. For
     * example, stored [A, B, C] and caption B are written back as slot 0 = B, slot 1 = A, slot 2 =
     * C. Nothing is stored when getRecentlyFont() returns null.
     */
    public void setRecentlyFont(String caption) {
        if(caption == null || caption.isEmpty())
            return;

        int i, j;
        String[] menu_font = getRecentlyFont();

        if (menu_font != null) {
            // The scan stops at the first empty entry, so a match after an empty slot is not
            // blanked.
            for (i = 0; i < menu_font.length; i++) {
                if(menu_font[i] == null || menu_font[i].isEmpty())
                    break;

                if (menu_font[i].equals(caption)) {
                    menu_font[i] = "";
                    break;
                }
            }

            HspSharedPreferences.putString("pref_recent_font_" + 0, caption);
            // Slot 0 now holds caption, so the remaining non-empty names are packed from slot 1 in
            // their old order, skipping the blanked duplicate.
            for (j = 0, i = 1; j < menu_font.length; j++) {
                if(menu_font[j] == null || menu_font[j].isEmpty())
                    continue;

                HspSharedPreferences.putString("pref_recent_font_" + i, menu_font[j]);
                i++;
            }
        }
    }

    public void setRecogRedoCnt(int redoCount) {
        mRecogRedoCnt=redoCount;
    }

    public void setRecogUndoCnt(int undoCount) {
        mRecogUndoCnt=undoCount;
    }

    /**
     * Leaving mode 2 creates the recognizer if needed, and entering mode 2 destroys it. Entering
     * mode 2 from another mode requires mRecognize to be non-null, and mHclViewLayout must be set.
     */
    public void setRecognizeMode(int mode) {
        HclDoc doc = mHclViewLayout.doc;
        if (mRecognizeMode == 2 && mode != 2) {
            if (mRecognize == null)
                createRecognize();
        }
        if (mRecognizeMode != 2 && mode == 2)	{
            mRecognize.onDestroy();
            mRecognize = null;
        }
        mRecognizeMode = mode;
        mHclViewLayout.hclView.setRecognizeMode(mRecognizeMode);
    }

    public void setSpellingViewManager(SpellingViewManager spellingViewManager)
    {
        mSpellingViewManager = spellingViewManager;

    }

    /**
     * In any orientation other than landscape the bars are treated as shown, whatever isShown is.
     * The method always returns true.
     */
    public boolean setStatusBarShownOnLandscape(boolean isShown) {
        boolean status = isShown;
        android.content.res.Configuration config = getResources().getConfiguration();
        if (config.orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            status = true;
        }
        setWillChangeLayout();
        if (status) {
            DialogManager dialogManager = mMainFrame.getDialogManager();
            // && binds tighter than ||, so the keyboard bar wins only if the equation view is
            // editing and either there is no dialog manager or it has no open or held dialog.
            if ((dialogManager == null || dialogManager.hasDialog() == false && dialogManager.hasHoldOnShowDialog() == false)
                    && mHclViewLayout != null && mHclViewLayout.getEqView() != null && mHclViewLayout.getEqView().isEditing()) {
                showCustomKeyboardBar();
                hideFirstStatusBar();
            } else {
                showFirstStatusBar();
                hideCustomKeyboardBar();
            }
            if (mHclViewLayout != null) {
                HclDoc doc = mHclViewLayout.doc;
                if (doc != null) {
                    if (doc.isShowSheetTabs()) {
                        // The shown and hidden branches adjust the sheet-tab layout in opposite
                        // ways: fixViewRules here, resetHclViewRules below.
                        mHclViewLayout.fixViewRules();
                    }
                }
            }
        } else {
            DialogManager dialogManager = mMainFrame.getDialogManager();
            if ((dialogManager == null || dialogManager.hasDialog() == false && dialogManager.hasHoldOnShowDialog() == false)
                    && mHclViewLayout != null && mHclViewLayout.getEqView() != null && mHclViewLayout.getEqView().isEditing()) {
                showCustomKeyboardBar();
                hideFirstStatusBar();
            } else {
                hideFirstStatusBar();
                hideCustomKeyboardBar();
            }
            if (mHclViewLayout != null) {
                HclDoc doc = mHclViewLayout.doc;
                if (doc != null) {
                    if (doc.isShowSheetTabs()) {
                        mHclViewLayout.resetHclViewRules();
                    }
                }
            }
        }
        return true;
    }

    public void setUUIDImageUri(Uri uri) {
        cameraUUIDImageUri = uri;
    }

    public void setVisibilityFirstStatusBarOnOrientation(){
        android.content.res.Configuration config = getResources().getConfiguration();
        // In landscape the first status bar gives way to the keyboard. In every other orientation
        // it is always shown.
        if(config.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            if (mIsShowingKeyboardOnLandscape)
                hideFirstStatusBar();
            else
                showFirstStatusBar();
        }
        else
            showFirstStatusBar();
    }

    /**
     * Does nothing outside soft-keyboard mode or before the status bar layouts exist.
     */
    public void showCustomKeyboardBar() {
        if (!isSoftKeyboardMode() || statusBarLayout == null)
            return;

        Frame frame = mMainFrame;
        if(frame != null && frame.getStatusBar() != null && frame.getSkin() != null) {
            // The keyboard button is looked up inside the frame's status bar, so on phone UI a
            // gone status bar is forced visible first.
            if(frame.getStatusBar().getControlVisible() == View.GONE && frame.getSkin().isPhoneUI())
                frame.getStatusBar().setControlVisibleForce(View.VISIBLE);
        }

        // The button image is synced only when the bar goes from gone to visible. A bar that is
        // already visible keeps its current button state.
        if (statusBarLayout[1].getControlVisible() == View.GONE) {
            statusBarLayout[1].setControlVisible(View.VISIBLE);
            if (mIsShowingKeyboardOnLandscape)
                toggleKeyBoardButton(true);
            else
                toggleKeyBoardButton(false);
        }
    }

    public void showFirstStatusBar() {
        if(statusBarLayout == null)
            return;
        LinearPanel eachStatusbarLayout = statusBarLayout[0];
        if (eachStatusbarLayout.getControlVisible() == View.GONE)
            eachStatusbarLayout.setControlVisible(View.VISIBLE);
    }

    // MessageBox
    public void showIntentFailMsgBox() {
        new MessageBox.Builder(this, getMainFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType
                , getResources().getString(R.string.IDS_HCellMessageBoxTitle)
                , getResources().getString(R.string.IDS_msg_error_activity_not_found)
        )
                .show();
    }

    public void showLockErrorMsgBox(boolean isFinishActivity) {
        String message = "";
        // Lock value 1 means opening and 2 means saving. Any other value shows no message box.
        if (HCell.mOpenSaveLock == 1) {
            message = getResources().getString(R.string.IDS_Lock_opening);
        } else if (HCell.mOpenSaveLock == 2) {
            message = getResources().getString(R.string.IDS_Lock_saving);
        } else {
            return;
        }

        MessageBox.Builder msgBoxBuilder = new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType
                , getResources().getString(R.string.IDS_HCellMessageBoxTitle)
                , message
        );

        // When requested, every way of dismissing the box (button, close, own close button)
        // finishes the activity.
        if(isFinishActivity) {
            msgBoxBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton categoryType,MessageBox. MessageBoxButtonType buttonType) {
                    finish();
                }
            });

            msgBoxBuilder.setMessageBoxListener(new com.lordedor.androidpc.common.control.container.Dialog.IDialogListener() {
                @Override
                public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                    finish();
                }
                @Override
                public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                    finish();
                    return false;
                }
            });
        }

        msgBoxBuilder.show();
    }

    /**
     * The type masks are tested independently, so a mixed selection enables several tabs at once.
     */
    public void showTabBarItem(){
        if(mCanFrameUpdateMenu == false)
        {
            return;
        }
        ArrayList<String> enableItemList = new ArrayList<>();
        boolean isSeltypeImage = false;

        if(mHclViewLayout.hclView.isSelectedContainsType(2097152L) == true)
        {
            enableItemList.add("{IDS_Wordshop}");
            isSeltypeImage = true;
        }

        if(mHclViewLayout.hclView.isSelectedContainsType(1310720L) == true)
        {
            enableItemList.add("{IDS_Picture}");
            isSeltypeImage = true;
        }

        if(mHclViewLayout.hclView.isSelectedContainsType(12582912L) == true)
        {
            enableItemList.add("{IDS_Chart}");
            isSeltypeImage = true;
        }

        if(mHclViewLayout.hclView.isSelectedContainsType(1152921504606846976L) == true)
        {
            enableItemList.add("{IDS_SmartTable}");
            isSeltypeImage = true;
        }

        // The shape check runs last and clears isSeltypeImage, so a selection containing a shape
        // never triggers showDisableShapeBtn.
        if(mHclViewLayout.hclView.isSelectedContainsType(729088L) == true) {
            enableItemList.add("{IDS_Shape}");
            isSeltypeImage = false;
        }

        // With nothing matched, the default toolbox tab is used instead.
        if(enableItemList.size() == 0) {
            enableItemList.add(getToolboxStringById(true));
            isSeltypeImage = false;
        }

        ShowMenuBarItem(enableItemList);
        if(isSeltypeImage)
        {
            showDisableShapeBtn(true);
        }

        // The view is refreshed only when a progress dialog exists and is not showing. A null
        // mProgressDialog skips the refresh.
        if ((mProgressDialog != null && !mProgressDialog.isShowing()) ){
            updateView(0);
        }
    }

    @Override
    public void showToolBox(boolean isShow) {
        // Hiding does nothing here. Showing reselects the prearranged control, or falls back to
        // the ReadOnlyMode tab in the viewer and the Edit tab otherwise.
        if (isShow) {
            com.lordedor.androidpc.common.control.container.MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            Control selectedMenu = menuBar.getPrearrangedSelectedControlInItemPanel();

            Button defaultMenu = null;
            if(selectedMenu != null) {
                menuBar.setSelectedControl(selectedMenu, false);
            } else {
                defaultMenu = isViewer()
                        ? (Button) menuBar.findMenuItemById(stringManager.getIdByString(this, "{IDS_ReadOnlyMode}"))
                        : (Button) menuBar.findMenuItemById(stringManager.getIdByString(this, "{IDS_Edit}"));
                menuBar.setSelectedControl(defaultMenu, false);
            }

        }
    }

    public void showToolTip(View view, String text, int gravity, int offsetX, int offsetY) {
        // A null view or text hides any current tooltip.
        if (view == null || text == null)
            ToolTip.hide();
        else {
            int x = offsetX;
            // For right gravity in LTR, or left gravity in RTL, the tip is shifted so that it ends
            // at the offset. For example, offsetX 200 with an 80-wide tip gives x = 120.
            if ( (gravity & Gravity.RIGHT) == Gravity.RIGHT && !mHclViewLayout.hclView.isRTL() ||
                    (gravity & Gravity.LEFT) == Gravity.LEFT && mHclViewLayout.hclView.isRTL() ) {
                Size szToolTip  = ToolTip.getSize(text);
                x -= szToolTip.getWidth();
            }
            ToolTip.show(view, text, gravity, x, offsetY, 0);
        }
    }

    public void toggleKeyBoardButton(boolean isSelected) {
        if(statusBarLayout == null)
            return;
        // The button is left untouched while the keyboard bar is gone.
        if (statusBarLayout[1].getControlVisible() == View.GONE)
            return;

        FrameEngine frameEngine = FrameEngine.getInstance();
        int btnId = R.id.btn_keyboard;
        CustomKeyboardBarButton keyboardBtn = (CustomKeyboardBarButton) mMainFrame.getStatusBar().findById(btnId);
        if (keyboardBtn != null) {
            Bitmap btnBitmap;
            if (isSelected)
                btnBitmap = statusbarKeyboardImage[0];
            else
                btnBitmap = statusbarKeyboardImage[1];

            keyboardBtn.setBitmap(btnBitmap);
            // The tag stores the selection state as a Boolean.
            keyboardBtn.setTag(isSelected);
        }
    }

    /**
     * Requires a live recognizer, that is, a recognize mode other than 2.
     */
    public void toggleRecogShape() {
        boolean bRecog = getEnableRecognize();
        mRecognize.setDisableRecognize(!bRecog);
    }

    public void trackingToolTip(int trackerType, Point position, Point anchor, Rect rtCorrection, RectF paramDespRc, float angle) {

        TrackerType[] trackerTypes = TrackerType.getAllTypes();
        // trackerType must lie in 0..8, or the lookup throws ArrayIndexOutOfBoundsException.
        TrackerType trackType = trackerTypes[trackerType];

        if (trackType == TrackerType.OnTracking)
            return;
        else if( trackType == TrackerType.EndTracking) {
            ToolTip.hide();
            return;
        }
        String str = "";
        String toolTip = "";
        String unit = "";

        // The SmartTag types match neither switch, so their tooltip text stays an empty string.
        switch (trackType) {
            case TranslationTracking:
                toolTip = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_TRANSLATION);
                break;

            case ScaleTracking:
                toolTip = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_SCALE);
                break;

            case RotationTracking:
                toolTip = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_ROTATION);
                break;

            case ChartTracking:
                toolTip = "%.2f";
                break;
        }

        unit = GetUnitString();

        // Converts the caller's RectF in place, so the caller sees centimetre values afterwards.
        paramDespRc.left = LogicalToCm(paramDespRc.left);
        paramDespRc.top = LogicalToCm(paramDespRc.top);
        paramDespRc.right = LogicalToCm(paramDespRc.right);
        paramDespRc.bottom = LogicalToCm(paramDespRc.bottom);

        switch (trackType) {
            case TranslationTracking:
                str = String.format(Locale.US, toolTip, paramDespRc.left, unit, paramDespRc.top, unit);
                break;

            case ScaleTracking:
                // RectF width and height are right-left and bottom-top, which are negative for a
                // flipped rect, so abs keeps the size positive.
                str = String.format(Locale.US, toolTip, Math.abs(paramDespRc.width()), unit, Math.abs(paramDespRc.height()), unit);
                break;

            case RotationTracking:
                str = String.format(Locale.US, toolTip, angle);
                break;

            case ChartTracking:
                str = String.format(Locale.US, toolTip, angle);
                break;

        }

        Size toolTipSize = ToolTip.getSize(str);
        int tipHeight = toolTipSize.getHeight();
        int tipWidth = toolTipSize.getWidth();

        // tipWidth / 2 is integer division before the float cast. For example, anchor (100, 300)
        // with a 41x20 tip gives x = 80 and y = 300 - 60 = 240, which is three tip heights above
        // the anchor.
        float xPos = (float) anchor.x - tipWidth / 2;
        float yPos = (float)anchor.y - tipHeight - tipHeight * 2;
        PointF pos = new PointF(xPos, yPos);

        // In RTL the x is mirrored against the viewport's right edge and position is not added. In
        // LTR position is added, and an RTL locale shifts x back by the viewport width.
        if (mHclViewLayout.getHclView().isRTL()) {
            if (mHclViewLayout.getHclView().isLocaleRtoL()) {
                pos.x=  mHclViewLayout.getHclView().getViewport().right - pos.x;
            } else
                pos.x=  mHclViewLayout.getHclView().getViewport().right - pos.x - tipWidth;

        } else {
            pos.offset(position.x, position.y);
            if(mHclViewLayout.getHclView().isLocaleRtoL())
                pos.x = pos.x + tipWidth - mHclViewLayout.getHclView().getViewport().width();
        }
        ToolTip.show(mHclViewLayout.getHclView(), str, Gravity.TOP | Gravity.LEFT, (int)pos.x, (int)pos.y, 0);
    }

    public void updateCellSelectionInfo() {
        // Skipped while a progress dialog is showing.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            return;
        StringBuffer strValue = new StringBuffer();
        String cellSelStr = "";

        // Each non-empty status value is appended as "label: value" followed by four spaces, in
        // the order average, count, numeric count, max, min, total.
        cellSelStr = mHclViewLayout.doc.getStatusValue(55740);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_AVERAGE) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55741);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_COUNT) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55742);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_COUNTNUMS) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55743);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MAX) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55744);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MIN) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55745);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_TOTAL) + ": " + cellSelStr + "    ");
            }
        }
        if (mCellSelectionInfoLabel != null) {
            String string = strValue.toString();
            if (string != null) {
                String caption = mCellSelectionInfoLabel.getCaption();
                // The caption is reset and relaid out only when it actually changes, including to
                // an empty string.
                if (caption == null) {
                    mCellSelectionInfoLabel.setCaption(string);
                    mCellSelectionInfoLabel.getNativeWidget().requestLayout();
                    mCellSelectionInfoLabel.invalidateView();
                } else if (!caption.equals(string)) {
                    mCellSelectionInfoLabel.setCaption(string);
                    mCellSelectionInfoLabel.getNativeWidget().requestLayout();
                    mCellSelectionInfoLabel.invalidateView();
                }
            }
        }
    }
}

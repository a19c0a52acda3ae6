package com.lordedor.office.hwp.editor.hwplib;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpRuler;
import com.lordedor.office.hwp.HwpView;
import com.rallario.sdk.suitelib.R;

public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {
    private boolean initFrameUpdate = false;

    private Handler        	mHandler;
    private HwpApp           mHwpApp;
    private HwpView          mHwpView;
    private HwpRuler         mHwpHorzRuler;
    private HwpRuler         mHwpVertRuler;
    private ShapeDrawController mFreeDrawHandler;
    private EquationEditor   mEquationHandler;
    private boolean 	     mIsReadOnlyMode       = false;

    private ProgressBarDialog mProgressDialog = null;

    /**
     * Updates the text only while the dialog is showing. Types 0 and 8 show a percentage with the
     * file name, and types 1, 10 and 11 show raw current and count. Any other listed type shows a
     * fixed message, and unlisted types leave the text unchanged.
     */
    public void updateProgress(int current, int count, int type){
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            String progMsg = "";
            // Integer percentage with a zero count reported as 100; for example, current 3 of
            // count 12 gives 25.
            int progVal = (count != 0) ? ((current * 100) / count) : (100);
            switch (type) {
                case 0:
                    progMsg = String.format(this.getResources().getString(R.string.IDS_OpenDocument), progVal + "%", getFileName());
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 2:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Progress);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 3:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Copy);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 4:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Cut);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 5:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Paste);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 6:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Search);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 7:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Cancel);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 8:
                    progMsg = String.format(this.getResources().getString(R.string.IDS_SaveDocument), progVal + "%", getFileName());
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 1:
                case 10:
                case 11:
                    progMsg = String.format(this.getResources().getString(R.string.IDS_Task_Message_Printing), current, count);
                    mProgressDialog.setMessage(progMsg);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Nothing happens unless both rulers exist. The horizontal ruler's scroll offset follows the
     * viewport even when no flag is set.
     */
    public void updateRuler(boolean updatevRightruler, boolean updatehRuler, boolean updatevRuler){
        if( mHwpHorzRuler != null && mHwpVertRuler != null) {
            Rect rect = mHwpView.getViewport();
            mHwpHorzRuler.setScrollOffset( rect.left, rect.top );
            if( updatevRightruler == true ) {
                mHwpHorzRuler.updateNativeData();
            }
            if( updatehRuler == true ){
                mHwpHorzRuler.invalidate();
            }
            if( updatevRuler == true ) {
                mHwpVertRuler.invalidate();
            }
        }
    }

    public void updateScaleToast(float scale){
        // A scale of 1.25 shows " 125% ".
        String scaleFormat = String.format(" %.0f%% ", scale*100);
        ReplaceToast.show(this.getApplicationContext(), scaleFormat);
    }

    /**
     * Returns null when there is no frame or menu bar, and the tag when the tab is shown. Returns
     * an empty string when the tab is hidden or its button is not found.
     */
    public String updateTab(String tag, boolean isShow, String oldTag) {
        Frame frame = getFrameFromActivity();
        if (frame == null) {
            return null;
        }

        MenuBar menuBar = frame.getMenuBar();
        if (menuBar == null) {
            return null;
        }

        // In phone UI the button's visibility and enabled state are left untouched, and only
        // showTab is called.
        boolean isDualMode = isPhoneUi();
        Button mb = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), tag));

        if (mb != null) {
            // show tab
            if (isShow) {
                // hide old tab
                if ( oldTag != null && !oldTag.isEmpty() && !tag.equals("{IDS_HeaderFooter}")) {
                    menuBar.hideMenuBarControl((Button)menuBar.getItemWorkspacePanel().findById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), oldTag)));
                }

                // show this
                showTab(tag, true);

                if (!isDualMode && (mb.getControlVisible() == View.GONE )) {
                    mb.setControlVisible(View.VISIBLE);
                } else {
                    if (!isDualMode && !mb.getControlEnabled()) {
                        mb.setControlEnabled(true);
                    }
                }

                return tag;
            }

            if (!isDualMode && mb.getControlVisible() == View.VISIBLE) {
                mb.setControlVisible(View.GONE);
            }

            showTab(tag, false);
        }

        return "";
    }

    public void updateView(final int type) {
        // Type 1 is skipped while a free-draw handler exists in edit mode 0. Other types always
        // update.
        if (type == 1) {
            if (mFreeDrawHandler != null && mFreeDrawHandler.getEditMode() == 0 ) {
                return;
            }
        }
        FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(type);
        // Marks the first completed update, which switches delayedUpdateView from running at once
        // to posting a message.
        initFrameUpdate = true;
    }

    /**
     * Until the first update has gone through, this runs immediately. After that, a newer request
     * replaces the pending message 16, so only the last type asked for within the delay is
     * applied.
     */
    public void delayedUpdateView(final int type, long delayMillis) {
        if (initFrameUpdate == false) {
            updateView(type);
            return;
        }

        Message msg = new Message();
        msg.what = 16;
        msg.arg1 = type;

        mHandler.removeMessages(16);
        mHandler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean executeAction(final int ctrlID, boolean reDraw) {
        // The view is updated with type 0 whatever the action returns.
        boolean result = mHwpApp.executeAction( ctrlID );
        if(reDraw) {
            mHwpView.redraw();
        }
        updateView(0);
        return result;
    }

    public void launchUrlHandler(String link, int type){
        if (type == 1) {
            if (!link.startsWith("https://") && !link.startsWith("http://")) {
                link = "http://" + link;
            }
        } else if (type == 2) {
            if (!link.startsWith("mailto:")) {
                link = "mailto:" + link;
            }
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                  | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        // In this region the launch waits for checkNetwork to run the callback. A failed start
        // shows the failure box on both paths.
        if (DeviceUtil.isChinaSalesRegion()) {
            checkNetwork(new Runnable() {
                @Override
                public void run() {
                    boolean result = IntentUtils.tryStartActivity(HwpApcActivity.this, intent, true);
                    if (!result) {
                        showIntentFailMsgBox();
                    }
                }
            });
        } else {
            try {
                boolean result = IntentUtils.tryStartActivity(this, intent, true);
                if (!result) {
                    showIntentFailMsgBox();
                }
            } catch (Exception e) {
                DebugLog.d("Hwp", e.getMessage(), e);
            }
        }
    }

    public void setEquationFrameTab(boolean isOpen, HncParameterSet param) {
        Frame frame = getFrameFromActivity();
        if (frame == null) {
            return;
        }

        MenuBar menuBar = frame.getMenuBar();
        if (menuBar == null) {
            return;
        }

        Button mb = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_InsertEquation}"));
        if (mb == null) {
            return;
        }

        // The user tab selection is cleared before either opening or closing the equation tab.
        clearUserSelectedTab();
        if (isOpen) {
            setFrameTabAllShow(false);
            menuBar.showMenuBarControl(mb);
            menuBar.setSelectedControl(mb, false);

            if (isPhoneUi()) {
                if (FrameEngine.getInstance().getFrameListener() != null) {
                    FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
                }
                FrameEngine.getInstance().getFrameListener().changeWorkspace(mb, false);
                menuBar.showFileMenuButton(R.id.IDC_Equation_Close);
                menuBar.showMenuBarControl((Button)menuBar.findMenuItemById(R.id.IDC_EqLeft));
                menuBar.showMenuBarControl((Button)menuBar.findMenuItemById(R.id.IDC_EqRight));
                menuBar.showMenuBarControl((Button)menuBar.findMenuItemById(R.id.IDC_InsertEquationToText));
                menuBar.getFileMenuPanel().setControlVisible(View.GONE);
            } else {
                changeToolBoxOnly(mb);

                Frame frame1 = FrameEngine.getInstance().getFrame();
                frame1.getMenuBar()
                        .getItemWorkspacePanel()
                        .setControlVisible(View.INVISIBLE);
            }
            mEquationHandler.open(param);
        } else {
            // If the editor refuses to close, the frame stays in its equation layout and the bars
            // below are not restored.
            boolean isClosed = mEquationHandler.close();
            if (!isClosed) {
                return;
            }

            setFrameTabAllShow(true);

            if (isPhoneUi()) {
                menuBar.showFileMenuButton(-1);
                menuBar.getFileMenuPanel().setControlVisible(View.VISIBLE);
            }

            updateFrameTab();
        }

        // On non-phone UI the toolbar, workspace and status bar are hidden while the equation
        // editor is open and shown again after it closes.
        if (!isPhoneUi()) {
            FrameEngine.getInstance().getFrameListener().showToolBar(!isOpen);
            FrameEngine.getInstance().getFrameListener().showWorkspace(!isOpen);
            FrameEngine.getInstance().getFrameListener().showStatusBar(!isOpen);
        }
    }

    /**
     * 핸들러가 있고 액터가 실행 중이 아니면 핸들러로 토스트 표시를 요청하고,
     * 그렇지 않으면 UI 스레드에서 바로 토스트를 표시한다
     */
    public void showAlertToast(final String text, final int length) {
        // On the handler path a pending toast message 18 is replaced, so only the latest text is
        // shown.
        if(mHandler != null && !isActorRunning()) {
            Message msg = mHandler.obtainMessage(18, text);
            msg.arg1 = length;
            mHandler.removeMessages(18);
            mHandler.sendMessage(msg);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(HwpApcActivity.this, text, length).show();
                }

            });
        }
    }

    public String getFileName() {
        // Falls back to the new-document name when there is no file or it has not been saved yet.
        return (getUriFile() == null || getUriFile().isNewDocument()) ? getNewDocumentName() : getUriFile().getName();
    }

    /**
     * One dialog is created and reused. A dialog that is already showing is cancelled and shown
     * again with the new message.
     */
    public void showProgressDialog(Bundle data) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressBarDialog(this, 3, FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));
        }
        mProgressDialog.setMessage(data.getString("message"));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        if (mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        mProgressDialog.show();
    }

    public void postShowSoftInput(){
        postShowSoftInput(null);
    }

    /**
     * contextID is read as bit flags. An empty menuName at the end means no menu is shown.
     */
    public void popupContextMenu(final float x, final float y) {
        if (!isEnableContextMenu()) {
            return;
        }

        if (!isInHwpView(x, y)) {
            clearContextMenu();
            return;
        }

        int contextID = mHwpView.getSelectionType();
        int listID = mHwpView.getListType();
        String menuName = "";

        if (mIsReadOnlyMode) {
            if((contextID & 0x00000001) != 0) {
                menuName = "viewmode_textselect";
            } else if ((contextID & 0x00000002) != 0 || (contextID & 0x00000040) != 0 || (contextID & 0x00000020) != 0
                    || (contextID & 0x00000080) != 0 || (contextID & 0x00000004) != 0 || (contextID & 0x00000008) != 0
                    || (contextID & 0x00000100) != 0) {
                menuName = "viewmode_shapeselect";
            } else {
                clearContextMenu();
            }
        } else {
            // In edit mode the first matching branch wins, so multi-shape selection takes
            // precedence over text and the other selection bits.
            if (contextID == 0x00000000) {
                menuName = "caret";
            } else if ((contextID & 0x00001000) != 0) {
                menuName = "shape_multiselect";
            } else if ((contextID & 0x00000001) != 0) {
                menuName = "textselect";
            } else if ((contextID & 0x00000002) != 0 || (contextID & 0x00000040) != 0 || (contextID & 0x00000020) != 0) {
                menuName = "shapeselect";
            } else if ((contextID & 0x00000080) != 0) {
                menuName = "eqedit";
            } else if ((contextID & 0x00000004) != 0) {
                menuName = "picture";
            } else if ((contextID & 0x00000008) != 0) {
                menuName = "table";
            } else if ((contextID & 0x00000100) != 0) {
                menuName = "chart";
            } else if ((contextID & 0x00000010) != 0) {
                menuName = "cell";
            } else if ((contextID & 0x00002000) != 0) {
                menuName = "multicell";
            } else {
                clearContextMenu();
            }

            // List type 1 overrides only when contextID is exactly 0 or 1. List types 5 and 6
            // override whatever was picked, even after clearContextMenu ran.
            if(listID == 1) {
                if (contextID == 0x00000000) {
                    menuName = "cell_caret";
                } else if(contextID == 0x00000001) {
                    menuName = "cell_text";
                }
            } else if (listID == 5
                    || listID == 6 ) {
                menuName = "note";
            }

            // Multi-selection overrides every earlier choice.
            if (mHwpView.isMultiSelection()) {
                menuName = "multiselection";
            }
        }

        if (!menuName.isEmpty()) {
            menuName = "hwp_context_menu_" + menuName + ".xml";
            // Only the phone caret menu gets the prefix, for example
            // "p_hwp_context_menu_caret.xml".
            if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                if (contextID == 0x00000000) {
                    menuName = "p_" + menuName;
                }
            }
            showContextMenu(menuName, x, y);
        }
    }
}

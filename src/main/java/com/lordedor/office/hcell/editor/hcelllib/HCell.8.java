package com.lordedor.office.hcell.editor.hcelllib;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.firebase.impl.CellModuleTracker;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.util.SendDocumentUtil;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hcell.CellAutoSaveManager;
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclFontFace;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.dialog.OpenPasswordDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.SaveAsDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.WritePasswordDlg;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.lang.reflect.Field;

public class HCell extends ModuleActivity  implements
        ComponentCallbacks2,
        HspCursor.CursorListener
{
    public HclViewLayout mHclViewLayout;
    private RelativeLayout mViewGroup = null;

    private Intent reopenIntent;

    public static boolean mIsRunningChangedLocaleFontFace = false;
    public static boolean noUpdateWS = false;
    private ProgressBarDialog mProgressDialog;
    private boolean isRButtonDown = false;
    private boolean mIsActivityDestroied = false; // onDestroy 호출 시 true.

    private Handler mMainHandler;

    public static HclFontFace[] mFontFaces;
    /**
     * onDestroy compares this with 1 before scheduling the delayed message.
     */
    private static long mStaticRef = 0;
    private CellAutoSaveManager mAutoSaveManager = null;

    // 0보다 크면 문서 열기를 막고 잠금 오류 메시지를 띄운다.
    public static int mOpenSaveLock = 0;

    /**
     * When true, the lifecycle methods call only the platform code and skip all module work.
     */
    private boolean invalidInit = false;
    private boolean mHasFocus = false;

    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    private Bitmap[] statusbarKeyboardImage;

    private Frame.OnKeyboardStateChangeListener keyboardChangeListener;

    private DrawerLayout.DrawerListener drawerListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Tracking and refStatic run before super.onCreate. A launch that fails checkAppLaunchable
        // finishes without InitCreate.
        CellModuleTracker.getInstance().onStart(this);

        refStatic();

        super.onCreate(savedInstanceState);
        if (checkAppLaunchable() == false) {
            finish();
        } else {
            InitCreate();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.raw.menu_hcell_context_cell, menu);
        SubMenu subMenu = menu.addSubMenu("{IDS_SelectCountry}");
        subMenu.add(0, 1, 0, "new");
    }

    @Override
    @SuppressWarnings("deprecation")
    public Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case 1:
                // Case 1 comes from onNewIntent. Without a frame nothing is shown, and the new
                // file is dropped. The box is shown directly and null is returned, so Android
                // keeps no dialog for id 1 and rebuilds it on every showDialog(1).
                if (FrameEngine.getInstance() != null
                        && FrameEngine.getInstance().getFrame() != null) {
                    MessageBoxButton[] messageButtons = new MessageBoxButton[2];
                    MessageBox.Builder builder = new MessageBox.Builder(this,
                            FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.OkCancelCategory,
                            MessageBox.MessageBoxIconType.WarningType,
                            getString(R.string.IDS_AppTitle),
                            getString(R.string.IDS_Msg_AskToSaveAndOpenFile));
                    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton button,
                                                  MessageBoxButtonType type) {
                            // Both buttons end in opening the new file. Only Save with unsaved
                            // changes goes through save-as first.
                            if (type == MessageBoxButtonType.PositiveType) {
                                if (mHclViewLayout.doc.isModified()) {
                                    SaveAsDlg.showSaveAsDialog(7);
                                } else {
                                    openFileWithSetOpenIntent();
                                }
                            } else if (type == MessageBoxButtonType.NegativeType) {
                                openFileWithSetOpenIntent();
                            }
                        }
                    });
                    messageButtons[0] = builder.newButton(
                            MessageBoxButtonType.PositiveType,
                            getString(R.string.IDS_Save));
                    messageButtons[1] = builder.newButton(
                            MessageBoxButtonType.NegativeType,
                            getString(R.string.IDS_Cancel));
                    builder.setButtons(messageButtons);
                    builder.show();
                }
                break;
            default:
                return super.onCreateDialog(id, args);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // The document cache is deleted before super.onDestroy.
        SendDocumentUtil.Companion.deleteDocumentCache(this);
        super.onDestroy();
        CellModuleTracker.getInstance().onStop(this);

        // Autosave is paused and edit mode is ended before the views and dialogs are released.
        mIsActivityDestroied = true;
        mIsRunningChangedLocaleFontFace = false;

        if (getAutoSaveManager() != null) {
            getAutoSaveManager().setPaused(true);
        }

        stopMessageNotifierManager();

        if (mHclViewLayout != null) {
            HclDoc doc = mHclViewLayout.doc;
            if (doc != null) {
                if (doc.isEditingMode()) {
                    mHclViewLayout.doc.endEditMode(false, false);
                }
            }
        }

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
        keyboardChangeListener = null;
        drawerListener = null;

        // unloadActivity runs only once loading has finished. Otherwise a named waiter thread
        // takes over. When mStaticRef is 1, message 0 is posted for 3000 ms later. onStop removes
        // that message if it arrives first.
        if (mIsFinishedLoad == true) {
            unloadActivity();
        } else {
            ActivityLoadWaiter waiter = new ActivityLoadWaiter(this);
            Thread waiterThread = new Thread(waiter, "HCell.onDestroy."
                    + this.getTaskId());
            waiterThread.start();

            if (mStaticRef == 1) {
                DebugLog.d("App---", "killProcess");
                mMainHandler.sendEmptyMessageDelayed(0, 3000);
            }
        }

        // The array is cleared after recycling, so a second pass cannot recycle the same bitmaps
        // again.
        if (statusbarKeyboardImage != null) {
            for (Bitmap b: statusbarKeyboardImage)
                b.recycle();
            statusbarKeyboardImage = null;
        }

        AutoTest.testEnd();
    }

    @Override
    public void onFinishedEngineLoad() {
        // Engine loading can complete after onDestroy. The flag keeps a destroyed activity from
        // building views and opening files.
        if (mIsActivityDestroied)
            return;
        DebugLog
                .d("App---",
                        "뷰 UI 로딩 시작 : "
                                + (System.currentTimeMillis() - mDebugActivityTime));
        createProgressDialog();
        initHclViewLayout();
        mHclViewLayout.app.setPaymentUser(isEditor());

        if (mMainFrame != null) {
            mMainFrame.setView(mViewGroup);
        }

        startMessageNotifierManager();

        DebugLog
                .d("App---",
                        "빈 문서 열기 시작 : "
                                + (System.currentTimeMillis() - mDebugActivityTime));
        // The empty document opens before any real file, so a document exists even when the launch
        // file is missing or waits behind a password dialog.
        openEmptyFile();
        DebugLog
                .d("App---",
                        "빈 문서 열기 끝 : "
                                + (System.currentTimeMillis() - mDebugActivityTime));

        mFontFaces = mHclViewLayout.app.getFontFaces();

        DebugLog
                .d("App---",
                        "뷰 UI 로딩 끝 : "
                                + (System.currentTimeMillis() - mDebugActivityTime));

        boolean autosaveExists = false;
        // Autosaves take precedence. When any exist, the launch file is not opened here, and
        // openAutoSaveFile runs after the splash is hidden. The flag is checked again because the
        // open may outlive the activity.
        if (mIsActivityDestroied == false) {
            autosaveExists = hasAutosaves();
            if (autosaveExists == false
                    && getUriFile() != null && getUriFile().getPath() != null) {
                File file = new File (getUriFile().getPath());
                if (file.exists()) {
                    boolean checkResume = true;
                    openFile(checkResume);
                }
                else {
                    Toast.makeText(this,
                            String.format(
                                    getString(R.string.IDS_Not_Found_File),
                                    getUriFile().getName()), Toast.LENGTH_LONG)
                            .show();
                }
            }
        }
        if (mIsActivityDestroied == false) {
            setFrameCaption((String) null);
            hideSplash();

            // 외부 앱에서 전달 받은 파일이면 3rd party 메시지를 바로 띄우자.
            if (isEditor()
                    && getUriFile() != null
                    && getUriFile().isThirdPartyFile()) {
                showThirdPartyFileConfirmMessage(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SaveAsDlg.showSaveAsDialog(0);
                    }
                });
            }

            DebugLog.d("App---",
                    "액티비티 로드 완료 : "
                            + (System.currentTimeMillis() - mDebugActivityTime));
            if (autosaveExists) {
                openAutoSaveFile();
            }

            // The tool box UI shows its tab bar and refreshes the workspace once the document is
            // open.
            if (this.mMainFrame.getSkin().isToolBoxUI()) {
                showTabBarItem();
                updateToolBox();
                CheckWorkSpaceState(true);
            }
        }
    }

    @Override
    public void onFinishedFrameLoad(Loader.FrameLoadInfo frameLoadInfo) {
        if (mHclViewLayout != null && mHclViewLayout.app != null) {
            initFuncNames();
        }

        // The viewer always sets payment off and the editor on, whatever onFinishedEngineLoad set
        // from isEditor(). The menu bar is hidden only in the viewer with an app present.
        if (isViewer()) {
            if( mHclViewLayout != null) {
                HclApp app = mHclViewLayout.app;
                if(app != null) app.setPaymentUser(false);
            }
            setReadOnlyModeTab();
        } else {
            if( mHclViewLayout != null) {
                HclApp app = mHclViewLayout.app;
                if(app != null) app.setPaymentUser(true);
            }
            initStatusBarNCustomKeyboardBar(mMainFrame);
        }

        FrameEngine
                .getInstance()
                .setMessageBoxDefaultTitle(R.string.IDS_HCellMessageBoxTitle,
                        FrameEngine.getInstance().getStringManager()
                                .getIdByString(this, "{IDS_LordedorOffice}"));
        if( mHclViewLayout != null) {
            HclApp app = mHclViewLayout.app;
            if(app != null) {
                if (isViewer()) {
                    ShowHideMenuBar(false);
                } else {
                    ShowHideMenuBar(true);
                    ShowMenuInWorkspacePanel(null);
                }
            }
            else {
                ShowHideMenuBar(true);
            }
        }
        else {
            ShowHideMenuBar(true);
        }

        CheckWorkSpaceState(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (FrameEngine.getInstance() != null) {
            // Every key reaches the keyboard manager and updates the meta state before any check
            // can consume it.
            FrameEngine.getInstance().getKeyboardManager()
                    .onKeyboardEvent(keyCode, event);
            HspInputEvent.setMetaState(event.getMetaState());
            // 마우스 오른쪽 버튼은 BACK 키로 들어온다.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE) {
                isRButtonDown = true;
                return true;
            }

            if (onKeyDownPreviewMode(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (FrameEngine.getInstance() != null) {
            // Menu is handled on release, and the frame's answer is returned. super and the
            // meta-state update are skipped for it.
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
                return FrameEngine.getInstance().onMenuPressed();
            }
            HspInputEvent.setMetaState(event.getMetaState());
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        DebugLog.d("App-Memory", "onLowMemory");
    }

    @Override
    public void onNewIntent(Intent intent) {
        Uri uri = intent.getData();
        // A new document is offered only when both intents carry data that differ and the view
        // layout exists. Anything else is ignored. getIntent() is not replaced here, so later
        // comparisons still use the launch intent.
        if (uri != null && getIntent() != null && getIntent().getData() != null) {
            if (!uri.equals(getIntent().getData())) {
                if (mHclViewLayout != null) {
                    reopenIntent = intent;
                    showDialog(1);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        CellModuleTracker.getInstance().onPause(this);

        if (invalidInit) {
            return;
        }

        if (mHclViewLayout != null) {
            mHclViewLayout.pause();
        }
    }

    @Override
    public void onRequestCommitText(int param) {
        // 0 comes from a window focus change and 1 from a touch on the frame container. Both are
        // only logged, and other values are ignored.
        if (param == 0) {
            DebugLog.d("App---", "WindowFocusChanged !!!");
            return;
        }

        if (param == 1) {
            DebugLog.d("App---", "FrameContainerTouched !!!");
            return;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The pending save-as state is restored before super, so restored views can see it. It is
        // saved after super has filled the bundle.
        mPendingSaveAs.restoreFromBundle(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        CellModuleTracker.getInstance().onResume(this);

        // Without the core permissions, or after a failed init, only the platform resume runs.
        if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))) {
            super.onResume();
            return;
        }

        if (invalidInit) {
            super.onResume();
            return;
        }

        // 숨겨진 WindowManager.LayoutParams 플래그를 리플렉션으로 설정한다.
        try {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            if (attrs != null) {
                Field field;
                int flags;
                int privateFlags = 0;

                // Both hidden constants are static, so the argument to getInt is ignored. Their OR
                // replaces privateFlags as a whole. If either field is missing, the exception
                // skips setInt and setAttributes, and the window keeps its attributes.
                field = WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_SOFT_INPUT_ADJUST_RESIZE_FULLSCREEN");
                flags = (int) (field.getInt(field));
                privateFlags |= flags;
                field = WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_ENABLE_STATUSBAR_OPEN_BY_NOTIFICATION");
                flags = (int) (field.getInt(field));
                privateFlags |= flags;
                field = attrs.getClass().getField("privateFlags");
                field.setInt(attrs, privateFlags);

                getWindow().setAttributes(attrs);
            }
        } catch (NoSuchFieldException nsfe) {
        } catch (IllegalAccessException iae) {
        }

        super.onResume();

        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
        }
        // updateViewAll runs even when hclView is null. noUpdateWS is true only while it runs.
        if (mHclViewLayout != null) {
            if (mHclViewLayout.hclView != null) {
                mHclViewLayout.hclView.postHideKeyboard();
                mHclViewLayout.resume();
            }
            noUpdateWS = true;
            updateViewAll();
            noUpdateWS = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPendingSaveAs.saveToBundle(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Autosave restarts unless the activity is both not resumable and showing the permission
        // prompt.
        if (!isNotResumeable() || !isPermissionConfirmShow) {
            if (mHclViewLayout != null) {
                mHclViewLayout.invalidateSurface();
            }
            if (getAutoSaveManager() != null) {
                getAutoSaveManager().setAutosaveRequested(true);
                getAutoSaveManager().startTimer();
            }
        }
    }

    @Override
    public void onStartAnimation(int animID, Size from, Size to) {
        if (mHclViewLayout != null) {
            HclView hclview = mHclViewLayout.hclView;
            if (hclview != null) {
                hclview.mAnimationLayout = true;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (invalidInit) {
            return;
        }

        if (mMainHandler != null) {
            mMainHandler.removeMessages(0);
        }

        // Autosave state is stored only when no save is in progress, no sub-activity was launched
        // and the activity is not finishing.
        if (mIsSaving == false
                && isSubActivityLaunched() == false
                && isFinishing() == false) {
            if (getAutoSaveManager() != null) {
                getAutoSaveManager().setAutosaveRequested(false);
                getAutoSaveManager().stopTimer();
                getAutoSaveManager().saveState();
            }
        }
        if (mHclViewLayout != null) {
            mHclViewLayout.onPrepareLayout();
        }
    }

    @Override
    public void onStopAnimation(int animID) {
        if (mHclViewLayout != null) {
            HclView hclview = mHclViewLayout.hclView;
            if (hclview != null) {
                hclview.mAnimationLayout = false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch only restarts the idle timer. Returning false leaves it unconsumed.
        if (mAutoSaveManager != null) {
            mAutoSaveManager.rescheduleIdleTimer();
        }
        return false;
    }

    @Override
    public void onTrimMemory(int level) {
        DebugLog.d("App-Memory", "onTrimMemory level " + level);
        if( mHclViewLayout != null) {
            // Only TRIM_MEMORY_UI_HIDDEN (20) and TRIM_MEMORY_BACKGROUND (40) act. The inner test
            // is true for both, so popups always close here. Levels such as 10 or 80 only get
            // logged.
            if (level == TRIM_MEMORY_UI_HIDDEN
                    || level == TRIM_MEMORY_BACKGROUND) {
                mHclViewLayout.trimMemory(level);
                if (level >= TRIM_MEMORY_UI_HIDDEN) {
                    FrameEngine e = FrameEngine.getInstance();
                    if (e != null) {
                        e.closePopup();
                        e.onTrimMemoryUiHidden();
                    }
                    System.gc();
                }
            }
        }
    }

    @Override
    public void onUserInteraction() {
        if (mAutoSaveManager != null) {
            mAutoSaveManager.rescheduleIdleTimer();
        }
        super.onUserInteraction();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (invalidInit) {
            super.onWindowFocusChanged(hasFocus);
            return;
        }
        if (hasFocus) {
            if (FrameEngine.getInstance() != null) {
                FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
            }
            // mHasFocus holds the previous state, so the layout resumes only on a change from
            // unfocused to focused.
            if (mHclViewLayout != null && !mHasFocus) {
                mHclViewLayout.resume();
            }
        }
        mHasFocus = hasFocus;
        super.onWindowFocusChanged(hasFocus);
    }

    public void openDocument(String path, int type, int mode) {
        boolean bReadOnly = false;
        // A null path skips every check below and goes straight to asyncOpenDocument. A non-null
        // path is refused while mOpenSaveLock is above 0.
        if (path != null && mOpenSaveLock > 0) {
            showLockErrorMsgBox(true);
            return;
        }

        if (path != null) {
            if (!mHclViewLayout.app.canDoAction()) {
                return;
            }
            HclApp app = mHclViewLayout.app;
            // A DRM file is never opened. A new document is created in its place, so the screen is
            // not left empty. If a string lookup throws, the method returns silently after
            // newDocument.
            if (app != null && app.checkNASKADRMFile(path)) {
                newDocument(mode);
                String alertMsg;
                String title;
                try {
                    alertMsg = getString(R.string.IDS_NaskaDRMFileMsg);
                    title = getString(R.string.IDS_HCellMessageBoxTitle);
                } catch (Exception e) {
                    return;
                }

                if (mMainFrame != null) {
                    MessageBox.Builder builder = new MessageBox.Builder(
                            this,
                            mMainFrame,
                            MessageBox.MessageBoxCategory.OkCategory,
                            MessageBox.MessageBoxIconType.InformationType,
                            title, alertMsg);
                    builder.setMessageBoxListener(new com.lordedor.androidpc.common.control.container.Dialog.IDialogListener() {
                        @Override
                        public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dlg) {
                            return false;
                        }

                        @Override
                        public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dlg) {
                            // The activity closes after the notice only for this mode and a DRM
                            // launch file. Otherwise the user stays on the new document.
                            if (mode == 24604 && isNASKDRMUriFile()) {
                                finish();
                            }
                        }
                    });
                    builder.show();
                }

                return;
            }

            String name = StorageLabels.PathResolver.getFileDisplayName(this, path);

            // The progress is reset only when a dialog exists and is not already showing.
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                setFileProgress(0, name, 0);
            }

            int readProtection = mHclViewLayout
                    .getReadProtectionType(path);

            DebugLog
                    .d("App-Open",
                            "getReadProtType : "
                                    + (System.currentTimeMillis() - mDebugActivityTime));

            // 읽기 암호가 걸린 문서
            if ((readProtection & 1) != 0) {
                if (mHclViewLayout
                        .hasMagicWord() == false) {
                    // The empty password is tried first. -1 means the file is invalid and ends in
                    // an error box. 0 combined with a failing empty RC4 check asks the user for
                    // the password. Any other result continues to open the file.
                    int result = mHclViewLayout
                            .checkReadPassword("");

                    if (result == -1) // corrupt file
                    {
                        String configuration = mHclViewLayout.app.getResourceString("SSERROR_FILE_INVALID");

                        MessageBox.Builder builder = new MessageBox.Builder(
                                this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.ErrorType,
                                getResources().getString(
                                        R.string.IDS_HCellMessageBoxTitle),configuration);
                        builder.show();
                        return;
                    }
                    if (result == 0 && !mHclViewLayout
                            .checkRc4Password(path, "")) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        hideSplash();
                        OpenPasswordDlg dlg = new OpenPasswordDlg(
                                path, mHclViewLayout,
                                type, mode);
                        dlg.Show();
                        return;
                    }
                }
            } else {
                int writeProtection = mHclViewLayout
                        .getWriteProtectionType(path);

                // Bit 8 only marks the document read-only. Bit 4 asks for the write password, but
                // only outside the viewer, and the dialog receives the read-only flag. With bit 8
                // and no prompt, the view is set read-only before the open starts.
                if ((writeProtection & 8) != 0) {
                    bReadOnly = true;
                }
                DebugLog
                        .d("App-Open",
                                "getWriteProtType : "
                                        + (System.currentTimeMillis() - mDebugActivityTime));
                // 읽기 암호가 걸려있지 않은 상태에서만 쓰기 암호 확인을 수행하도록 처리
                if (!isViewer()
                        && (writeProtection & 4) != 0) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    hideSplash();
                    WritePasswordDlg dlg = new WritePasswordDlg(path,
                            mHclViewLayout, type, mode);
                    dlg.setReadOnly(bReadOnly);
                    dlg.Show();
                    return;
                }
                if (bReadOnly) {
                    mHclViewLayout.hclView.setReadOnly();
                }
            }
        }

        asyncOpenDocument(path, type, mode);
    }
}

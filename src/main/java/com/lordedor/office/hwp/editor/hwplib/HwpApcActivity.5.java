package com.lordedor.office.hwp.editor.hwplib;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.CommonLifecycle;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Dialog.IDialogListener;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.firebase.impl.HwpModuleTracker;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.editor.hwplib.dialog.DocPasswordConfirmDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.SaveAsDlg;
import com.rallario.sdk.suitelib.R;

// Activity hosting the HWP document editor: creation, back-press handling and its dialogs.
public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {


    private Handler mHandler;
    private HwpApp mHwpApp;
    private HwpView mHwpView;
    /**
     * Id of the last dialog requested through onCreateDialog, including ids that build nothing.
     */
    private int mSelectedDialog;

    private boolean mIsReadOnlyMode = false;


    private PresentationController mPreviewHandler;
    private ShapeDrawController mFreeDrawHandler;
    private EquationEditor mEquationHandler;

    private SpeechController mTextToSpeechHandler;

    /**
     * Null until dialog 3 is first created. Later creations replace it.
     */
    private ProgressBarDialog mProgressDialog = null;

    public class CancelListener implements DialogInterface.OnCancelListener {
        public CancelListener() {}

        @Override
        public void onCancel(DialogInterface dialog) {
            SamsungPrintTask samsungPrintTask = mSamsungPrintTask;
            SamsungPrinterTask samsungPrinterTask = mSamsungPrinterTask;
        }
    }

    @Override
    public void onActivityResultTemplateDialog(Intent data) {
        activityResultOpenOrTemplate(data, 16388);
    }

    /**
     * Closes the document, releases the view, drains the handler and hands the back press to the
     * base class. It always returns true.
     */
    public boolean onAppExit() {

        // The activity is activated before the document is closed without saving. The view is
        // released only after the close.
        activate();
        close(false);

        if (mHwpView != null)
            mHwpView.release();
        // Clears every pending callback and message, so nothing queued runs against the released
        // view after exit.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);

        // This calls the base class handler directly, so this class's back-press checks are
        // skipped. By now the view is released and queued messages are cleared.
        super.onBackPressCallback();
        return true;
    }

    @Override
    public void onBackPressCallback() {
        // Back is ignored until the frame has loaded and while a progress operation runs. After
        // that the frame engine gets the first chance to consume it.
        if (!mInitFrameLoad)
            return;
        if(isProgressing())
            return;
        if (FrameEngine.getInstance().onBackPressed() == true) {
            return;
        }
        // Back leaves only one mode per press, checked in this order: free draw, text-to-speech,
        // preview, equation, then header/footer. The document is closed only when none of them is
        // active.
        if (mFreeDrawHandler.getFreeDrawMode() != 0) {
            setFreeDrawFrameTab(false);
        } else if (mTextToSpeechHandler.getTextToSpeechStrategy() != 0) {
            setTextToSpeechFrameTab(false);
        } else if (mPreviewHandler.isPreviewing()) {
            setPreviewFrameTab(false);
        } else if (mEquationHandler.isEditing()) {
            setEquationFrameTab(false);
        } else if (isSelectedHeaderFooter()) {
            executeAction(33696);
        } else {
            onCloseDocument();
        }
    }

    @Override
    public void onBroadcastReceive(ModuleActivity.BroadcastMessage message) {
        super.onBroadcastReceive(message);
        // No scaling happens here: a densityDpi of 480 is passed on as 480. It is reapplied on
        // every broadcast the base class accepts.
        float scaledDensityDpi = ((float) getResources().getDisplayMetrics().densityDpi);
        mHwpApp.setCustomDpi((int) scaledDensityDpi);
    }

    @Override
    public void onCloseDocument() {
        // A true result means the save prompt now owns the flow and will decide later. The editor
        // therefore stays open.
        if (askDoesThisSave() == true) {
            return;
        }

        // Pending input is cancelled before the soft keyboard is hidden and the app exits.
        if(mHwpView != null && mHwpView.mInputHandler != null) mHwpView.mInputHandler.cancelInput();

        hideSoftInput();
        onAppExit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getRequestedOrientation() != newConfig.orientation) {
            if (FrameEngine.getInstance() != null) {
                Frame frame = FrameEngine.getInstance().getFrame();
                // Only the equation toolbox is refreshed, and only with the touch skin. Every
                // toolbox container is scanned, so each matching one is updated.
                if (frame != null && frame.getSkin().isTouchUI() && frame.getToolBoxLayout() != null) {
                    int count = frame.getToolBoxLayout().getContainerCount();
                    for (int i = 0; i < count; ++i) {
                        ToolBox toolbox = (ToolBox) frame.getToolBoxLayout().getContainerAt(i);
                        if (toolbox != null && toolbox.getViewId() == R.string.IDC_Equation_ToolBox) {
                            toolbox.updateView(0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If launch is refused or the suite check fails, the activity finishes. If permissions are
        // missing or the activity cannot start, it returns without finishing, and initialize() is
        // not run.
        if (!checkAppLaunchable()) {
            finish();
            return;
        }
        HwpModuleTracker.getInstance().register(this);
        refStatic();

        Intent intent = getIntent();
        if (intent != null) {
            AutoTest.testStart(intent.getBooleanExtra("auto_test", false));
            AutoTest.startLoadingTime();
        }

        CommonLifecycle.release(this);
        setEnableFixedOrientation(true);
        // Every core permission must already be granted. Otherwise creation stops here and the
        // editor is left uninitialized.
        if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))) {
            return;
        }
        if (!canStartActivity()) {
            return;
        }
        setUserName();
        mIsReadOnlyMode = false;

        if (!SharedSuiteHelper.checkSuiteShared(this, this.getIntent())) {
            finish();
            return;
        }
        initialize();

        // Reset after initialize(). -1 means no page has focus yet.
        currentFocusedPageNumber = -1;
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {

        Dialog alert = null;
        AlertDialog.Builder builder;
        // The id is recorded before anything else, including ids that build nothing.
        mSelectedDialog = id;

        // A visible progress dialog is hidden, not dismissed, so the same instance stays in
        // mProgressDialog.
        if (mProgressDialog != null)
            mProgressDialog.hide();

        switch (id) {
            case 2: {
                builder = new AlertDialog.Builder(this);
                builder.setTitle("Waiting for a debugger");
                builder.setNeutralButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert = (AlertDialog) builder.create();
                // This runs on every dismissal, not only the Continue button, and always starts
                // opening a file.
                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        startOpenFile(null, 0);
                    }
                });
                break;
            }
            case 3: {
                // 12 dp is the fallback text size. It is used only when no frame engine exists to
                // supply the skin size.
                int editTextSize = DisplayUtil.pixelFromDP(12);
                if (FrameEngine.getInstance() != null)
                    editTextSize = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize);

                mProgressDialog = new ProgressBarDialog(this,
                        3, editTextSize);
                mProgressDialog.setIndeterminate(true);
                // Not cancelable by back or outside touch. The cancel listener fires only if
                // cancel() is called in code.
                mProgressDialog.setCancelable(false);
                mProgressDialog.setOnCancelListener(new CancelListener());
                alert = mProgressDialog;

                break;
            }
            case 4:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.YesNoCancelCategory,
                                MessageBoxIconType.QuestionType, getString(R.string.hwp_app_name),
                                getString(R.string.IDS_AskToSave, frame.getTitle()));

                        // For an autosave file the negative answer is relabelled Remove. Cases 18,
                        // 19 and 20 show the same prompt and differ only in their click listener.
                        if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
                            _mbBuilder.getButton(MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
                        }

                        _mbBuilder.setOnButtonClickListener(mAskToSaveMessageBoxQuitClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            case 5: // not implemented.
                showAlertToast("DIALOG_SAVE_AS not implement");
                // falls through to the password dialog
            case 8:
            case 9:
            case 10: {
                // Only id 10 uses style 4. Ids 5, 8 and 9 use style 2.
                int docStyle = 2;
                if (id == 10) {
                    docStyle = 4;
                }
                // With style 4 in viewer mode, the current file is reopened with its stored
                // password and no dialog is shown.
                if (docStyle == 4 && isViewer()) {
                    openDocument(getFilePath(), getPassword(), null, 20480);
                } else {
                    DocPasswordConfirmDlg docPasswordConfirmDlg = new DocPasswordConfirmDlg(this, null, docStyle);
                    docPasswordConfirmDlg.show(null);
                }
                break;
            }
            case 7: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_password_to_open),
                                getString(R.string.hwp_ui_wrong_password)
                        );

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_password_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mWrongPasswordClickListener);
                        _mbBuilder.setMessageBoxListener(new IDialogListener() {
                            @Override
                            public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // empty
                            }

                            @Override
                            public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // Closing with the dialog's own close button reopens with no path.
                                // Returning false is passed on to the dialog.
                                openDocument(null, null, null, 0);
                                return false;
                            }
                        });
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case 11: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[2];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.QuestionType,
                                getString(R.string.hwp_ui_title_autosave_open),
                                getString(R.string.IDS_AutoSave_MessageBox_Msg)
                        );

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.IDS_AutoSave_MessageBox_Yes));
                        btns[1] = _mbBuilder.newButton(MessageBoxButtonType.NegativeType,
                                getString(R.string.IDS_AutoSave_MessageBox_No));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mAskOpenAutosaveClickListener);
                        _mbBuilder.setMessageBoxListener(new IDialogListener() {
                            @Override
                            public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // Closing the autosave prompt starts a normal open only when the
                                // autosave file is not already being opened.
                                if (!mIsOpeningAutosaveFile) {
                                    startOpenFile(null, 16408);
                                }
                            }

                            @Override
                            public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // empty
                                return false;
                            }
                        });
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case 12: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_error_openfile),
                                args.getString(getString(R.string.hwp_key_error_openfile))
                        );

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_openresult_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mErrorOpenFileClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case 13: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_error_empty_filename),
                                getString(R.string.hwp_ui_error_empty_filename)
                        );

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_error_empty_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mErrorEmptyFileNameClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case 18:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.YesNoCancelCategory,
                                MessageBoxIconType.QuestionType, getString(R.string.hwp_app_name),
                                getString(R.string.IDS_AskToSave, frame.getTitle()));

                        if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
                            _mbBuilder.getButton(MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
                        }
                        _mbBuilder.setOnButtonClickListener(mAskToSaveNewDocumentMessageBoxClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            case 19:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.YesNoCancelCategory,
                                MessageBoxIconType.QuestionType, getString(R.string.hwp_app_name),
                                getString(R.string.IDS_AskToSave, frame.getTitle()));

                        if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
                            _mbBuilder.getButton(MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
                        }
                        _mbBuilder.setOnButtonClickListener(mAskToSaveTemplateDocumentMessageBoxClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            case 20:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.YesNoCancelCategory,
                                MessageBoxIconType.QuestionType, getString(R.string.hwp_app_name),
                                getString(R.string.IDS_AskToSave, frame.getTitle()));

                        if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
                            _mbBuilder.getButton(MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
                        }
                        _mbBuilder.setOnButtonClickListener(mAskToSaveOpenDocumentMessageBoxClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            case 25:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();

                        MessageBoxButton btns[] = new MessageBoxButton[2];

                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.OkCancelCategory, MessageBoxIconType.WarningType,
                                getString(R.string.IDS_AppTitle),
                                getString(R.string.IDS_Msg_AskToSaveAndOpenFile));

                        _mbBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(MessageBoxButton button, MessageBoxButtonType buttonType) {
                                if (buttonType == MessageBoxButtonType.PositiveType) {
                                    // Saving goes through Save As only when the view requires it.
                                    // Otherwise the file is opened directly.
                                    if (mHwpView.needsSaveAs()) {
                                        SaveAsDlg.showSaveAsDialog(7);
                                    } else {
                                        openFileWithSetOpenIntent();
                                    }
                                } else if (buttonType == MessageBoxButtonType.NegativeType) {
                                    openFileWithSetOpenIntent();
                                }
                            }
                        });

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.IDS_Save));
                        btns[1] = _mbBuilder.newButton(MessageBoxButtonType.NegativeType,
                                getString(R.string.IDS_Cancel));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.show();
                    }
                }
                break;
            case 26 : {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.InformationType,
                                getString(R.string.hwp_ui_title_error_openfile),
                                getString(R.string.IDS_NaskaDRMFileMsg));
                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_openresult_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mErrorOpenFileClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case 27: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_error_openfile),
                                getString(R.string.IDS_DistributeTempleteFail));
                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_openresult_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mErrorDistributeTemplateClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case 24: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_password_to_open),
                                getString(R.string.hwp_ui_wrong_password)
                        );
                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_password_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mWrongPasswordDistributeClickListener);
                        _mbBuilder.setMessageBoxListener(new IDialogListener() {
                            @Override
                            public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // empty
                            }

                            @Override
                            public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // Unlike cases 7 and 28, closing reopens the current mFilePath
                                // instead of passing a null path.
                                openDocument(mFilePath, null, null, 0);
                                return false;
                            }
                        });
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case 28: {

                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_password_to_open),
                                getString(R.string.hwp_ui_wrong_password)
                        );
                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_password_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mWrongWritePasswordClickListener);
                        _mbBuilder.setMessageBoxListener(new IDialogListener() {
                            @Override
                            public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // empty
                            }

                            @Override
                            public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // Closing with the dialog's own close button reopens with no path,
                                // as in case 7.
                                openDocument(null, null, null, 0);
                                return false;
                            }
                        });
                        _mbBuilder.show();
                    }
                }
                break;

            }
            case 22: {
                // This is a platform spinner that is not stored in mProgressDialog, so the hide at
                // the top of this method never reaches it.
                ProgressDialog dlg = new ProgressDialog(this);
                alert = dlg;

                dlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dlg.setIndeterminate(true);
                dlg.setCancelable(false);

                break;
            }
            case 23:
                // No dialog is built. The command shows its own UI.
                runCommand("DocDistributeEditDlg");
                break;
            default:
                break;
        }

        // Only cases 2, 3 and 22 return a Dialog and get the key listener. The message boxes are
        // shown directly and the method returns null for them.
        if (alert != null) {
            alert.setOnKeyListener(new DialogKeyListener());
        }
        return alert;
    }


}

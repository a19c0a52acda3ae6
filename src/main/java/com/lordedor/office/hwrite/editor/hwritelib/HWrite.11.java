package com.lordedor.office.hwrite.editor.hwritelib;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IUpdateManager;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.androidpc.common.utils.StorageUtils;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.HyperlinkDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ZoomDlg;
import com.lordedor.office.hwrite.editor.hwritelib.spellchecker.SpellingViewManager;
import com.lordedor.office.hwrite.editor.hwritelib.updater.MainMenuActor;
import com.lordedor.office.hwrite.editor.hwritelib.view.FindReplaceViewManager;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.action.TtsHelper;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;
import com.seltatec.io.FileRoBinary;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

@SuppressWarnings({ "deprecation" })
public class HWrite extends AbstractWriteActivity implements
        IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener,
        ActorManager.IActorListener, ActorManager.IPreActorListener {

    // Static, so the flag is shared by every HWrite instance.
    private static boolean mIsUpdateUserFontDir = false; // User font 설치 여부 확인값

    private FindReplaceViewManager mFinderViewManager;
    private SpellingViewManager mSpellingViewManager;

    private File mCurrentImageFile;

    private HyperlinkDlg hyperlinkDlg;

    private boolean isCallMenuBtn;

    private IFontCombo mFontEditCombo;
    String mReserveShowFinishMsg;

    // Stays -1 until setSotfKeyboardHeight is called.
    private int mSotfKeyboardHeight = -1;

    private boolean mReadOnlyMode = false;
    private boolean mIsViewMode = false;
    private boolean mEnableHdrFtrToolBox;
    private boolean isShowProgress;
    private boolean mIsPause;
    private boolean mWillOpenAfterSave;

    private boolean mIsShowingFindReplaceDlg;
    private FrameLayout mWriteFrame;
    private ImageButton mCloseFullScreenBtn;
    private boolean mIsShownToolBox = false;
    private boolean mReserveChangeToolBox;
    private int mFreeDrawLineColor = 0xFF3A70B1;

    private int mZoomState;

    private boolean dragNDrop;
    private Runnable mReserveJob;
    private boolean preFileModeClose = false;

    ProgressBarDialog mProgressDialog;

    @Override
    public boolean useActionbarManager() {
        return false;
    }

    @Override
    public boolean useCustomProgressDialog() {
        return true;
    }

    @Override
    public boolean useCaretView() {
        return true;
    }

    @Override
    public boolean useFormatToolbar() {
        return false;
    }

    @Override
    public void setWillChangeLayout() {
        // Any open popup is closed before the layout changes.
        if(FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().closePopup();
        }
    }

    public MessageBox.Builder getMsgDialog(MessageBox.MessageBoxCategory category, MessageBox.MessageBoxIconType iconType, String title, String message) {
        return new MessageBox.Builder(this, mMainFrame, category, iconType, title, message);
    }

    @Override
    public WriteEditorView getWriteView() {
        return (WriteEditorView) super.getWriteView();
    }

    public void setViewMode(boolean viewMode) {
        // The flag is kept even when no write view exists yet.
        mIsViewMode = viewMode;
        if (writeView != null) {
            ((WriteView) writeView).setViewMode(viewMode);
            ((WriteView) writeView).setCaretHandlerVisible(!viewMode);
        }
    }

    public void setDragNDrop(boolean dragNDrop) {
        this.dragNDrop = dragNDrop;
    }

    @Override
    public void showSoftKeyboard() {
        // In view mode the soft keyboard is never shown. Otherwise the input language is cleared
        // first.
        if (mIsViewMode) {
            return;
        }
        getWriteView().getInputConnection().clearInputLanguage();
        super.showSoftKeyboard();
    }

    @Override
    public void updatePreferences() {
        updatePreferences(false);
    }

    public void setEnableHdrFtrToolBox(boolean bEnable) {
        mEnableHdrFtrToolBox = bEnable;
    }

    public void setReadOnlyMode(boolean bReadOnly) {
        mReadOnlyMode = bReadOnly;
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        this.isShowProgress = showProgress;
    }

    public void setCurrentImageFile(File mCurrentImageFile) {
        this.mCurrentImageFile = mCurrentImageFile;
    }

    public void setFullScreenMode(boolean bFullScreenMode) {
        if (bFullScreenMode) {
            mCloseFullScreenBtn.setVisibility(View.VISIBLE);
            // A view can have only one parent. The write frame leaves the main frame before it
            // becomes the content view.
            mMainFrame.removeView(mWriteFrame);
            setContentView(mWriteFrame);
            FrameEngine.getInstance().getFrame().showWorkspace(false);
        } else {
            mCloseFullScreenBtn.setVisibility(View.GONE);
            // On the way back it must be detached from the content view before mMainFrame can take
            // it again.
            setContentMainFrameViewParentDetach();
            mMainFrame.setView(mWriteFrame);
            FrameEngine.getInstance().getFrame().showWorkspace(true);
        }
    }

    public void setPreFileModeClose(boolean fileMode) {
        preFileModeClose = fileMode;
    }

    @Override
    public void setZoomState(int state) {
        mZoomState = state;
    }

    public void setHyperlnkDlg(HyperlinkDlg hyperlinkDlg) {
        this.hyperlinkDlg = hyperlinkDlg;
    }

    public void setFontNameCombo(IFontCombo cboCtrl) {
        mFontEditCombo = cboCtrl;
    }

    @Override
    public void setModified(Boolean modified) {
        // Without a session manager the modified state is silently dropped.
        if(documentSessionManager !=null)
            documentSessionManager.setModified(modified);
    }

    @Override
    public void setTitle(CharSequence title) {
        DocumentSessionManager documentSessionManager = getDocumentSessionManager();

        if(documentSessionManager != null){
            if(documentSessionManager.isNewFile() || documentSessionManager.isTemplateFile()){
                // New and template files show their name without the extension. A null title turns
                // into the text "null" through concatenation.
                String titleString = new String(title+"");
                title = FileUtil.getFileNameWithoutExtension(titleString);
            }
        }
        super.setTitle(title);
        if(mMainFrame != null) {
            mMainFrame.setTitle(title + "");
        }
    }

    @Override
    public boolean softKeyboardAvailable() {
        // An IME shown next to a hard keyboard counts as an available soft keyboard, whatever the
        // base class says.
        if(HardKeyboardChecker.isImeShownWithHardKeyboard(this)){
            return true;
        }
        return super.softKeyboardAvailable();
    }

    public void setSotfKeyboardHeight(int height) {
        mSotfKeyboardHeight = height;
    }

    public void setSpellingViewManager(SpellingViewManager spellingViewManager) {
        mSpellingViewManager = spellingViewManager;
    }

    public void setFinderViewManager(FindReplaceViewManager manager) {
        mFinderViewManager = manager;
    }

    public void setFlagUpdateUserFontDir(boolean isUpdate) {
        mIsUpdateUserFontDir = isUpdate;
    }

    @Override
    public PrintSaveActionManager getWriteActionManager() {
        return (PrintSaveActionManager) super.getWriteActionManager();
    }


    public void setShowingFindReplaceDlg(boolean showing) {
        mIsShowingFindReplaceDlg = showing;
    }

    public void setWillOpenAfterSave(boolean will) {
        mWillOpenAfterSave = will;
    }

    public void setScribblePadLineColor(int colorCode) {
        mFreeDrawLineColor = colorCode;
    }

    public void showSaveAsAlertDialog(final Runnable afterSave) {

        // With nothing modified and no restore file, there is nothing to ask about. afterSave is
        // posted instead of run directly, so it always runs after this method returns.
        if (!documentSessionManager.isModified() && !isRestoreFile()) {
            getHandler().post(afterSave);
            return;
        }

        // In RTL languages the file name is wrapped in U+202A and U+202C, the Unicode
        // left-to-right embedding and pop marks, so a Latin name keeps its own direction inside
        // the RTL sentence.
        String message = String.format(getString(R.string.msg_ask_to_save), RTLUtils.isRTLLanguage(this) ? "\u202a" + documentSessionManager.getFilename() + "\u202c" : documentSessionManager.getFilename());
        MessageBox.Builder msgBox = new MessageBox.Builder(this, mMainFrame,
                MessageBox.MessageBoxCategory.YesNoCancelCategory, MessageBox.MessageBoxIconType.QuestionType,
                getString(R.string.IDS_LordedorOffice), message);

        // For an autosave file the No button reads "Remove"; pressing it clears the restore file
        // and continues.
        if (isAutosaveFile(documentSessionManager.getDocumentFilePath())) {
            msgBox.getButton(MessageBox.MessageBoxButtonType.NegativeType)
                    .setCaption(getResources().getString(R.string.IDS_Remove));
        }

        msgBox.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
            @Override
            public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
                // Buttons act only while the frame engine still holds an activity. Cancel matches
                // neither branch, so afterSave is dropped.
                if ((HWrite) FrameEngine.getInstance().getFrameActivity() != null) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        saveDocument();
                        // afterSave is not run here. It is kept in mReserveJob while saveDocument
                        // runs.
                        mReserveJob = afterSave;
                        return;
                    } else if (buttonType == MessageBox.MessageBoxButtonType.NegativeType) {
                        cleanCurrentRestoreFile();
                        getHandler().post(afterSave);
                        return;
                    }
                }
            }
        });
        if(!isFinishing() && !isDestroyed())
            msgBox.show();
    }

    public MessageBox.Builder showSaveMsgDialog() {

        String filename = documentSessionManager.getFilename();
        String message = String.format(getString(R.string.msg_lost_password), filename);
        MessageBox.Builder dlg = new MessageBox.Builder(this, mMainFrame,
                MessageBox.MessageBoxCategory.YesNoCategory, MessageBox.MessageBoxIconType.QuestionType,
                getResources().getString(R.string.IDS_LordedorOffice), message);
        // The builder is returned even when the dialog is not shown, so callers can still use it.
        if(!isFinishing() && !isDestroyed())
            dlg.show();
        return dlg;

    }

    public void showIntentFailMsgBox() {
        String titleMessage = getResources().getString(R.string.IDS_LordedorOffice);
        String message = getResources().getString(R.string.IDS_msg_error_activity_not_found);
        MessageBox.Builder builder = new MessageBox.Builder(this, getMainFrame(), MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.WarningType, titleMessage, message);
        builder.show();
    }

    @Override
    public void updateTtsButtonView(boolean showTtsBtns){
        if(showTtsBtns){
            MainMenuActor.updateMainMenuStatus(this);
            changeToolBox();
            // Tool bar, status bar and workspace come back only outside view mode.
            if (!isViewMode()) {
                Frame mf = FrameEngine.getInstance().getFrame();
                mf.showToolBar(true);
                mf.showStatusBar(true);
                mf.showWorkspace(true);
            }
            IUpdateManager updator = getUpdateManager();
            if (updator != null) {
                updator.updateView(1);
            }
        }else{

            // Hiding the TTS buttons refreshes the view through runOnUiThread; the show path calls
            // updateView directly.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    IUpdateManager updator = getUpdateManager();
                    if (updator != null) {
                        updator.updateView(1);
                    }
                }
            });

        }
    }

    @Override
    public void updateZoomState() {
        TtsHelper ttsHelper = getWriteActionManager().getTtsHelper();
        // Zoom is left alone while text-to-speech mode is active.
        if (ttsHelper != null && ttsHelper.isTtsMode()) return;

        // In state 546 the zoom change waits 100 ms on the handler.
        if (mZoomState == 546) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    writeInterface.changeZoom(HWrite.this, -1.0F);
                }
            }, 100);
        } else if (mZoomState == 819) {
            // In state 819 the zoom goes to the fit factor. Trackers and the caret are paused
            // while the zoom changes, and are resumed on the editor's next message only if the
            // activity is still alive.
            final float zoomFactor = ZoomDlg.getFitZoomFactor(this);
            final WriteEditorView editView = getWriteEditorView();
            if (editView != null) {
                editView.setVisibleTrackers(false);
                editView.getCaret().stop();
            }
            WriteUtils.changeZoomOnCenter(this, zoomFactor);
            if (editView != null) {
                editView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            if (editView != null) {
                                editView.setVisibleTrackers(true);
                                editView.getCaret().start();
                            }
                            IUpdateManager updator = getUpdateManager();
                            if (updator != null)
                                updator.updateView(1);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void showTextEncodingDialog(FileRoBinary fileRoBinary, WriteDocument document) {
        // The progress flag is cleared before the encoding dialog opens.
        isShowProgress = false;
        super.showTextEncodingDialog(fileRoBinary, document);
    }

    @Override
    public void showStatusBar(boolean show) {
        if(show){
        	// The page label refresh waits 100 ms and is skipped if the activity is finishing or
        	// has no UI manager. Hiding does nothing here.
        	getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
                    if (!isFinishing() && !isDestroyed()  && getWriteUIManager() != null)
                        ((WriteUiManager)getWriteUIManager()).refreshPageLabel();
				}
			}, 100);
        }
    }

    @Override
    public void showToolBox(boolean show) {
        mIsShownToolBox = show;
        if(show) {
            MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            FrameEngine.getInstance().getStringManager();
            // A control already chosen in the menu bar's item panel is reselected instead of
            // rebuilding the tool box.
            if(menuBar.getPrearrangedSelectedControlInItemPanel() == null) {
                changeToolBox();
            } else {
                menuBar.setSelectedControl(menuBar.getPrearrangedSelectedControlInItemPanel(), false);
            }
            // An active object view, or a reserved change, forces one more changeToolBox with
            // isCallMenuBtn set.
            if(((EditorUiStatusManager)getWriteStatusManager()).isObjectViewActive() || mReserveChangeToolBox){
                isCallMenuBtn = true;
                changeToolBox();
            }
            getUpdateManager().updateView(1);
        }
    }

    @Override
    public void showSaveFailMsgBox(String path, int failPosition, Exception e, boolean saveQuit) {
        String errorCodeMsg = getString(R.string.msg_failed_to_save);
        String errDetail = "Error Code : " + Integer.toString(failPosition);

        // The code is "Error Code : " plus failPosition, then four digits in fixed order: SD card
        // path (1) or not (2), external memory available (1) or not (2), exception kind (1 to 4),
        // and save for print (1) or not (2). For example, failPosition 3, an SD card path with
        // memory available, an IOException and no print gives "Error Code : 31112".
        if (StorageUtils.isSdCardPath(this, path))
            errDetail += "1";
        else
            errDetail += "2";

        if (isExternalMemoryAvailable())
            errDetail += "1";
        else
            errDetail += "2";

        if (e instanceof IOException)
            errDetail += "1";
        else if (e instanceof FileNotFoundException)
            errDetail += "2";
        else if (e instanceof SecurityException)
            errDetail += "3";
        else
            errDetail += "4";

        if (saveForPrint)
            errDetail += "1";
        else
            errDetail += "2";

        // A failure that is neither a print save nor a save-and-quit is only passed to
        // notifySaveFailed, and no message box is shown.
        if (!saveForPrint && !saveQuit) {
            notifySaveFailed("hwordSaveFail failPosition=" + failPosition + " " + errDetail);
            return;
        }
        String strMessageBoxText = errorCodeMsg + " " + errDetail;
        getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.WarningType, strMessageBoxText).show();
    }

    @Override
    public void showCompletedSaveToast(boolean isAutoSaved, String displayName, String path, boolean tooltip, boolean duplicate, boolean callFilesApp) {
        // While paused, no toast is shown and no cloud upload starts.
        if(mIsPause)
            return;

        String msg;
        if(autoSaving){
            msg = getString(R.string.write_msg_auto_saved);
            // The autoSaving flag is cleared once used, so only the first toast after an auto save
            // uses the auto-save text.
            autoSaving = false;
        }else{
            // Cloud files are uploaded and their recovery data cleared instead of showing a toast.
            if(isCloudFile(path)){
                uploadCloudDoc(path, tooltip, duplicate, callFilesApp);
                clearRecoveryOnPersisted(path, "hwordSaveDone");
                return;
            } else {
                String fileName = StorageLabels.PathResolver.resolveDisplayName(this, path, true, true);
                // The resolved path name is used for a manual save; displayName is used when
                // isAutoSaved is set.
                msg = String.format(getString(R.string.msg_saved_to), !isAutoSaved ? fileName : displayName);
            }
        }
        // This also keeps the toast off cloud paths reached through the autoSaving branch.
        if(!isCloudFile(path)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showFinishMsgDialog(final String strMessage, final String fileMsg) {
        final HWrite activity = this;
        runOnUiThread(new Runnable() {
            public void run() {
                if(isFinishing() || isDestroyed())
                    return;
                // Any progress dialog is closed and dropped before the finish message.
                if(mProgressDialog!=null) {
		            mProgressDialog.cancel();
		            mProgressDialog.hide();
		            mProgressDialog = null;
	            }
                // While the splash is still up, the message is kept in mReserveShowFinishMsg
                // instead of shown now.
                if (mSplashProgress != null) {
                    hideSplash();
                    mReserveShowFinishMsg = fileMsg;
                } else {
                    showFinishMsgDlgImpl(activity, fileMsg);
                }
            }
        });
    }

    @Override
    public void showInvalidHyperlinkMsg(String url) {
        String strMessage;
        // Only mail addresses get the url in the message; web addresses get a fixed text.
        if (url.startsWith(getResources().getString(R.string.IDS_MailTo))) { // 메일 주소 형식일 경우
            strMessage = String.format(getString(R.string.IDS_FailedToAccessEmailAddress), url);
        } else {
            strMessage = getString(R.string.IDS_FailedToAccessWebAddress);
        }

        MessageBox.Builder dlg = new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.WarningType, getString(R.string.IDS_LordedorOffice), strMessage);
        if(!isFinishing() && !isDestroyed())
            dlg.show();
    }

    // Sets doc info field 6, and field 0 when it is empty, to the account user name
    public void updateAuthorInfo() {
        String userName = HspAccountManager.getUserName();
        String author = writeInterface.getDocInfo(getDocId(), 0);
        writeInterface.getDocInfo(getDocId(), 6);
        if (author.equals("")) {
            writeInterface.setDocInfo(getDocId(), 0, userName);
        }
        writeInterface.setDocInfo(getDocId(), 6, userName);
    }

    public void registRecentDocs(String filePath) {
        DocumentSessionManager docMgr = documentSessionManager;
        // A document is registered if it is an ordinary opened file, or if any filePath is given.
        // Restore and backup files are never registered.
        if ( ( !docMgr.isNewFile() && !docMgr.isTemplateFile() && !docMgr.isCachedFile() && !docMgr.isOnlineFile()) || filePath != null ) {
            if(!isRestoreFile() && !documentSessionManager.isBackupFile()) {
                postOpenDocumentUriFile();
            }
        }
    }
}

package com.lordedor.office.hshow.editor.hshowlib;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import com.lordedor.androidpc.common.DialogUtils;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.androidpc.common.utils.UriPathUtils;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslAutoSaveManager;
import com.lordedor.office.hshow.editor.hshowlib.dlg.InsertOleDlg;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;
import java.io.File;

/**
 * Document editing activity. It dispatches deferred work (camera results, PDF export, picked
 * media) through mActivityHandler so that the work runs after the current lifecycle callback has
 * returned.
 */
public class HShow extends ModuleActivity
        implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {

    private HslApp mHslApp;
    private HslLayoutManager mLayoutManager;
    private ViewUpdater mUpdateViewMgr = null;
    private Handler mActivityHandler = new Handler(new ActivityHandlerCallback(null));
    private boolean mIsStartActivity = false;
    private String mOpenDocumentPath = null;
    private boolean mIsTemplateFile = false;
    private SlideShowManager mRemoteManager = null;
    private HslSlideShowRunShowView mHslSlideShowView;
    private HslAutoSaveManager mHslAutoSaveManager;
    private AsyncTask<?, ?, ?> mFileOpenTask;
    
    public InsertOleDlg insertOleDlg = null;

    /**
     * Holds a save-as request that arrives before a document is open, so it is not lost while the
     * file is still loading.
     */
    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    /**
     * The frame info is registered only when the engine singleton exists. Otherwise activation
     * stops at activeFrame().
     */
    public void onActivityActivate() {
        activeFrame();
        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
        }
    }

    public void onAutosaveFinishedFromManager(boolean b, String charSet, String s) {
        onAutosaveFinished(b, charSet, s);
    }

    /**
     * Renders page 0 at 400 wide. With ratio 1.0 the height is also 400, so the thumbnail is
     * square.
     */
    @Override
    public byte[] makeThumbnail() {
        int tumbnailWidth = 400;
        float ratio = 1.0f;
        return getThumbnail(0, tumbnailWidth, (int) (tumbnailWidth / ratio));
    }

    public void notifySetModifyFlag(boolean isModify) {
    }

    public void modifiedNotify() {
        if (mRemoteManager != null) {
            mRemoteManager.handleLifecycleEvent(110);
        }
    }

    public void notifyRedoFreeDraw() {
        if (mLayoutManager != null) {
            mLayoutManager.prepareCurrentView(0);
        }
    }

    public void notifyUndoFreeDraw() {
        if (mLayoutManager != null) {
            mLayoutManager.resetCurrentView(0);
        }
    }

    /**
     * The autosave idle timer is reset before the null check, so any command counts as user
     * activity even when it is rejected.
     */
    public boolean onCommandAction(int uniqueKey) {
        if (mHslAutoSaveManager != null) {
            mHslAutoSaveManager.resetIdle();
        }

        if (mHslApp == null) {
            Log.d("HShow", "onCommandAction() mHslApp is null");
            return false;
        }
        // Layout state is refreshed before dispatch so the command sees the current layout.
        if (mLayoutManager != null) {
            mLayoutManager.refreshCurrentLayoutState();
        }
        return mHslApp.onCommandAction(uniqueKey);
    }

    /**
     * Clears the path and template state up front. An old path therefore never survives into the
     * new document, on either the async or the sync path.
     */
    public void newDocument(boolean isAsync) {
        if (mHslApp == null) {
            Log.d("HShow", "newDocument() mHslApp is null");
            return;
        }

        mFilePath = "";
        mOpenDocumentPath = null;
        mIsTemplateFile = false;

        // Computed once, so both the task and the inline path create the document under the same
        // account state.
        final boolean isNonPaidUser = isNetfficeNonPaidUser();

        // The async path only marks a file action as running and hands the rest to
        // NewDocumentTask. None of the sync steps below run here.
        if (isAsync) {
            mHslApp.setRunningFileAction(true);

            mFileOpenTask = new NewDocumentTask(null, isNonPaidUser).execute(true);
        } else {
            // The open flag is dropped while the old document is closed and selections are reset.
            // It is raised again only after the reset and before the new document is created.
            mHslApp.setFileOpen(false);
            closeDocument();
            initShapeEditSelection();
            if (mLayoutManager != null) {
                mLayoutManager.refreshCurrentSelection();
            }
            initResetPage();

            mHslApp.setFileOpen(true);

            if(mHslApp.newDocument(isNonPaidUser)) {
                this.fileLoadComplete();
            }
            // The path is taken from the engine after creation, replacing the empty string set
            // above.
            mFilePath = mHslApp.getDocumentPath();
            mIsTemplateFile = false;
            // loadViewProperty is bracketed by the start flag, which is set true before the call
            // and false after it.
            mHslApp.setStartLoadViewProperty(true);
            mHslApp.loadViewProperty(true);
            mHslApp.setStartLoadViewProperty(false);

            setFrameCaption();
            setFrameTabAllShow(true);
            updateFrameTab(false);

            mUpdateViewMgr.addUpdateFlags(131072);

            resumeThreadLayout(); // 이거 왜 resume 했지
        }
    }

    /**
     * Returns false once the activity is destroyed. It calls the superclass back handler directly,
     * which skips the save prompt in this class's override.
     */
    public boolean onAppExit() {
        if (mIsDestroy) {
            return false;
        }
        super.onBackPressCallback();
        return true;
    }

    @Override
    public void onBackPressCallback() {

        // Back presses are ignored until the frame has finished loading.
        if (mInitFrameLoad == false) {
            return;
        }
        // Order matters here. The first matching case wins: the drawer, then text editing (not in
        // layout 7), then a running slide show, and only then the close/exit handling.
        if (getMainFrame().getDrawer() != null && (getMainFrame().getDrawer().isOpen())) {
            getMainFrame().getDrawer().openDrawer(false);
        } else if (getActiveLayout() != 7 && isTextEditing()) {
            exitTextEdit();
        } else if (mHslSlideShowView != null && !isProgressing() && mHslSlideShowView.isNowShowing()) {
            // The first back press in a show pauses playing media and keeps the show open. The
            // show quits only when there was nothing to pause.
            if (!mHslSlideShowView.pauseMedia()) {
                // 슬라이드 프리뷰에 재생 중인 비디오 오디오가 없는 경우
                mHslSlideShowView.resetMedia();

                mHslSlideShowView.quitRunShow();
            }
        } else {
            // Exit handling runs only when there is no layout manager or the current layout is not
            // ready. Otherwise this back press does nothing more.
            if (mLayoutManager == null || mLayoutManager.isCurrentLayoutReady() == false) {
                if (getActiveLayout() == 6) {
                    runActor("PreviewClose");
                } else {
                    // If the frame engine consumes the back press, free draw, selection mode and
                    // the save prompt are left alone.
                    if (FrameEngine.getInstance() != null && FrameEngine.getInstance().onBackPressed()) {
                        return;
                    }
                    if (getFreeDrawMode() != 0) {
                        setNoteTextViewVisible(true);
                        resetFreeDrawData();
                        setFreeDrawMode(0);
                        setFreeDrawFrameTab(true);
                    } else if (isIntersectSelectMode()) {
                        ExecuteFrameGroupUIAction(45575, 0, 0);
                        isIntersectSelection();
                        setEnablePageMove(true);
                    } else {
                        // An autosave file forces the save prompt even when the document is
                        // unmodified.
                        boolean isAutosaveFile;
                        if (mFilePath != null) {
                            isAutosaveFile = isAutosaveFile(mFilePath);
                        } else {
                            isAutosaveFile = false;
                        }

                        // Exits without asking when there is nothing to save, in read-only mode,
                        // or when asking is suppressed.
                        if ((!documentModified() && !isAutosaveFile)
                            || isReadOnlyMode()
                            || isPreventAskSaveOrSaveAs()) {
                            onAppExit();
                        } else {
                            createAskToSaveMessageBoxAndShow(mAskToSaveMessageBoxClickListener);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onBroadcastReceive(ModuleActivity.BroadcastMessage message) {
        // Any broadcast closes the keyboard and ends text editing.
        super.onBroadcastReceive(message);
        onShowFrameKeyBoard(false);
        hideSoftKeyboard();
        if (isTextEditing()) {
            exitTextEdit();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
        case AudioManager.AUDIOFOCUS_GAIN:
            break;
        // Both permanent and transient focus loss pause media. Gain and ducking do nothing, so
        // playback does not resume by itself.
        case AudioManager.AUDIOFOCUS_LOSS:
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            pauseMedia();
            break;
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            break;
        }
    }


    @Override
    public void onActivityResultOpenDialog(Intent data) {
        activityResultOpenOrTemplate(data);
    }

    @Override
    public void onActivityResultTemplateDialog(Intent data) {
        activityResultOpenOrTemplate(data);
    }

    @Override
    public void onActivityResultSaveAs(final String path, final String ext, final boolean isSecure, final int saveType, boolean isOk) {
        DebugLog.d("OriginSyncDiag", "hshow saveAsResult : requestValue=" + saveType + " ext=" + ext + " isOk=" + isOk + " docReady=" + (mHslApp != null && mHslApp.isFileOpen()) + " path=" + path);
        // A cancelled result or an empty path is ignored without any state change.
        if (isOk && !TextUtils.isEmpty(path)) {
            if (mHslApp != null && mHslApp.isFileOpen()) {
                // Save type 8 is routed through the handler as message 4 with arg1 = 1 and the
                // path as obj.
                if (saveType == 8) {
                    AutoTest.startSavePdfTime();
                    if (mActivityHandler != null) {
                        Message message = mActivityHandler.obtainMessage(4, 1, 0, path);
                        mActivityHandler.sendMessage(message);
                    }
                } else {
                    final String _ext = getFileExt(path);

                    // 템플릿 파일로 저장할때
                    final boolean isContinue =  isTemplateExtension(_ext) ? !handledDeletePasswordCheck(path, ext, isSecure, saveType) : true;

                    if (isContinue) {
                        // A ppt target goes through a warning first and does not save here.
                        if (_ext.equals("ppt")) {
                            showSavePptWarning(path, saveType);
                            return;
                        }
                        if (saveType == 3) {
                            // The save is posted so it runs after this result callback returns.
                            // Type 3 saves and then quits.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    saveFileAndQuit(path, true, true, false, false);
                                }
                            });
                            return;
                        }
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                saveFile(path, true);
                            }
                        });
                    }
                }
            } else if (!isFinishing() && !isDestroyed()) {
                mPendingSaveAs.storePendingSaveAs(path, ext, isSecure, saveType);
                return;
            } else return;
        }
    }

    @Override
    public void onActivityResultApp() {
        mIsStartActivity = false;
        mIsSaving = false;
    }

    @Override
    public void onActivityResultAutoSaveDialog(Intent data, boolean isAutosaveFile) {
        if (!isAutosaveFile) {
            mIsOpeningAutosaveFile = false;
        }
        openFile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before any early return, so every result, including a cancelled one, ends the
        // started-activity and saving state.
        mIsStartActivity = false;
        mIsSaving = false;

        // These two request codes return before the superclass sees them. 24629 also clears the
        // OLE-running flag.
        if (requestCode == 24628) {
            return;
        }

        if (requestCode == 24629) {
            if (mHslApp != null) {
                mHslApp.setOpenOleRunning(false);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results stop here for every request code. Only the two camera codes have their
        // prepared URI deleted.
        if (resultCode == RESULT_CANCELED) {
            // drop the camera capture target that was prepared for this request
            if (requestCode == 24603
                || requestCode == 24604) {
                Uri curSelectedUri = GetCameraPictureURI();

                if (curSelectedUri != null) {
                    getContentResolver().delete(curSelectedUri, null, null);
                }
            }
            return;
        }

        // Non-cancelled results are dropped when the frame engine or the main frame is gone.
        if (FrameEngine.getInstance() == null || mMainFrame == null) {
            return;
        }

        if (requestCode == 24603) {
            Uri curSelectedUri = GetCameraPictureURI();

            if (curSelectedUri != null && mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(5, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        } else if (requestCode == 24604) {
            Uri curSelectedUri = null;
            Uri curSelectedUriEx = null;

            // The prepared camera URI is used only if it resolves to an existing file. Otherwise
            // its entry is deleted and the picker's returned URI is used instead.
            curSelectedUriEx = GetCameraPictureURI();

            if (curSelectedUriEx != null) {
                Boolean dataUri = false;

                String filePath = UriPathUtils.getFilePath(this, curSelectedUriEx);

                if (filePath != null && !filePath.isEmpty()) {
                    File file = new File(filePath);

                    dataUri = file.exists();
                }

                if (dataUri) {
                    curSelectedUri = curSelectedUriEx;
                } else {
                    getContentResolver().delete(curSelectedUriEx, null, null);
                }
            }

            // Falls back to the intent's data URI. Nothing is sent when neither URI is available.
            if (curSelectedUri == null && data != null) {
                try {
                    curSelectedUri = data.getData();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            if (curSelectedUri != null && mActivityHandler != null) {
                Message message = mActivityHandler.obtainMessage(6, 1, 0,
                                                                 curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        } else if (requestCode == 24615) {
            Uri curSelectedUri = data.getData();
            if (mActivityHandler != null) {
                Message message = mActivityHandler.obtainMessage(7, 1, 0,
                                                                 curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24617) {
            Uri curSelectedUri = data.getData();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(8, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24616) {
            // These capture codes read the generated image URI, not the intent data. They share
            // message types with the matching picker codes (24615, 24617, 24619, 24625).
            Uri curSelectedUri = getUUIDImageUri();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(7, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24618) {
            Uri curSelectedUri = getUUIDImageUri();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(8, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24619) {
            Uri curSelectedUri = data.getData();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(9, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24620) {
            Uri curSelectedUri = getUUIDImageUri();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(9, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if(requestCode == 24613){
            Uri curSelectedUri = data.getData();
            BaseBundle extras = data.getExtras();
            // arg1 is 0 for an unknown type, 1 for an image and 2 for a video. The video check
            // runs first.
            int isImageOrVideo = 0;

            if (extras != null) {
                String mimeType = extras.getString("mimeType");

                if (FileTypes.isVideoMimeType(mimeType)) {
                    isImageOrVideo = 2;
                } else if (FileTypes.isImageMimeType(mimeType)) {
                    isImageOrVideo = 1;
                }
            }
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(10, isImageOrVideo, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        } else if (requestCode == 24621) {
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(11);
                mActivityHandler.sendMessage(message);
            }
        } else if (requestCode == 24622) {
            // 24622 and 24623 send the same message type. They differ only in arg1: 1 for 24622
            // and 0 for 24623.
            Uri curSelectedUri = data.getData();
            Message message = mActivityHandler.obtainMessage(12, 1, 0, curSelectedUri);
            mActivityHandler.sendMessage(message);
        }
        else if (requestCode == 24623) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(12, 0, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24630) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(16, 0, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24632) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(17, 0, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24624) {
            Uri curSelectedUri = getUUIDImageUri();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(13, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24625) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(13, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }else if(requestCode == 24627) {
            // Only the path from the "file_path" extra is passed to the open insert-OLE dialog. A
            // null path leaves the dialog unchanged.
            String curSelectedUri =  data.getStringExtra("file_path");
            if(curSelectedUri != null){
                insertOleDlg.updateFilePath(curSelectedUri);
            }
        }else if(requestCode == 24650) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(20, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
    }


    public void launchUrlHandler(final String url) {
        // Outside the China sales region the URL is opened directly, with no network notice.
        if (!DeviceUtil.isChinaSalesRegion()) {
            if (!IntentUtils.tryStartActivity(this, new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)), true)) {
                showIntentFailMsgBox();
            }

            return;
        }

        if (HspSharedPreferences.getBoolean("pref_launchUrl_ShowMessageBox", true)) {
            String title;
            String message;
            String checkBoxText = this.getResources().getString(R.string.do_not_show_again);

            // Picks the notice text from the device type and the current connection. Any active
            // connection switches it to the WLAN message.
            if (!isWifiOnly()) { // others : 3G, 4G, etc.
                title = this.getResources().getString(R.string.network_connect_mobile_network);
                message = this.getResources().getString(R.string.network_connect_not_WLAN_use_mobile_network);

                if (isWifiConnected()) { // Wi-Fi connected
                    title = this.getResources().getString(R.string.network_connect_WLAN);
                    message = this.getResources().getString(R.string.network_connect_use_WLAN);
                }
            } else { // Wi-Fi only device
                title = this.getResources().getString(R.string.network_connect_not_use_WLAN);
                message = this.getResources().getString(R.string.network_connect_not_turned_on_WLAN);

                if (isMobileConnected()) { // Mobile network connected
                    title = this.getResources().getString(R.string.network_connect_WLAN);
                    message = this.getResources().getString(R.string.network_connect_use_WLAN);
                }
            }

            final CheckBox checkBox = new CheckBox(this);

            checkBox.setText(checkBoxText);
            // Checked by default, which means "do not show again". The listener is attached
            // afterwards, so this initial state writes nothing.
            checkBox.setChecked(true);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", false);
                    } else {
                        HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", true);
                    }
                }
            });

            AlertDialog.Builder builder = DialogUtils.createCheckboxDialogBuilder(this, title, checkBox, message);

            builder.setPositiveButton(getResources().getString(R.string.IDS_Ok),
                                      new DialogInterface.OnClickListener() {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which) {
                                              // OK stores the inverse of the checkbox, so leaving
                                              // it checked stops future notices. Cancel keeps
                                              // whatever the listener already wrote.
                                              boolean isChecked = !checkBox.isChecked();

                                              HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", isChecked);

                                              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                                              if (!IntentUtils.tryStartActivity(HShow.this, intent, true)) {
                                                  showIntentFailMsgBox();
                                              }
                                          }
                                      });

            builder.setNegativeButton(getResources().getString(R.string.IDS_Cancel),
                                      new DialogInterface.OnClickListener() {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which) {
                                              // Nothing
                                          }
                                      });

            builder.show();
        } else {
            if (!IntentUtils.tryStartActivity(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), true)) {
                showIntentFailMsgBox();
            }
        }
    }

    public void onActiveOleObject() {

        String strTmpTitle = getString(R.string.IDS_HShowMessageBoxTitle);
        String strTmp = getString(R.string.IDS_ObjectViewError);
        new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
                               MessageBox.MessageBoxIconType.WarningType,
                               strTmpTitle, strTmp).show();

    }

    public void onCancelPrint() {
        if (mHslApp != null) {
            mHslApp.printCancel();
        }
    }

    @Override
    public void onCloseDocument() {
        if (!mInitFrameLoad) {
            return;
        }
        if (isTextEditing()) {
            exitTextEdit();
        }
        // The readiness result is not used here. Unlike the back handler, closing continues
        // regardless.
        if (mLayoutManager != null) {
            mLayoutManager.isCurrentLayoutReady();
        }
        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().onBackPressed();
        }
        if (isIntersectSelectMode()) {
            ExecuteFrameGroupUIAction(45575, 0, 0);
            setEnablePageMove(true);
        }

        // Same ask-or-exit rule as the back handler. Autosave files always prompt unless the
        // document is read-only or asking is suppressed.
        boolean isAutosaveFile = false;
        if (mFilePath != null) {
            isAutosaveFile = isAutosaveFile(mFilePath);
        }

        if ((documentModified() || isAutosaveFile) && isReadOnlyMode() == false && isPreventAskSaveOrSaveAs() == false) {
            createAskToSaveMessageBoxAndShow(mAskToSaveMessageBoxClickListener);
        } else {
            onAppExit();
        }
    }

    public void onCloseFindDlg() {
        if (mHslApp == null) {
            return;
        }
        mHslApp.onCloseFindDlg();
        // The view is redrawn after the find dialog closes.
        invalidateView(true);
    }
}

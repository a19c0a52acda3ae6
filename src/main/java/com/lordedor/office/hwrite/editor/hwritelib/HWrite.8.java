package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.firebase.impl.WriteModuleTracker;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.SendDocumentUtil;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.office.common.NativeLibLoader;
import com.lordedor.office.hwrite.editor.hwritelib.action.FreeDrawAction;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.FindDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.HWriteInsertObjectDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ReplaceDlg;
import com.lordedor.office.hwrite.editor.hwritelib.spellchecker.SpellingViewManager;
import com.lordedor.office.hwrite.editor.hwritelib.view.FindReplaceViewManager;
import com.rallario.sdk.suitelib.R$string;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.recognize.RecognizeView;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.IWriteUIManager;
import com.tf.thinkdroid.write.ni.ui.TableFormatStatus;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.util.WriteClipChangedListener;
import com.tf.thinkdroid.write.ni.util.WriteMemoryMonitor;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import java.io.File;

public class HWrite extends AbstractWriteActivity implements IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener, ActorManager.IActorListener, ActorManager.IPreActorListener {



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The flag is set in onCreate when checkShared fails and initialize never runs, so there
        // is no UI to adjust.
        if(ModuleActivity.invalidInit) return;

        FrameEngine engine = FrameEngine.getInstance();
        if (engine != null) {
            Frame frame = engine.getFrame();
            if (frame == null) {
                // If no frame exists yet, this call is used to build it, and the frame is read
                // again afterwards.
                onWindowFocusChanged(true);
                frame = engine.getFrame();
            }
            StatusBar statusBar = frame.getStatusBar();
            // Status bar controls are hidden only in landscape while the soft keyboard is up; in
            // portrait they are always restored.
            if(isShowSoftKeyboard && statusBar != null){
                if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
                    statusBar.setControlVisible(View.GONE);
                }else{
                    statusBar.setControlVisible(View.VISIBLE);
                }
            }
        }

        // mOrientation starts at 0 (ORIENTATION_UNDEFINED), so the first configuration change
        // always takes this branch.
        if (this.mOrientation != newConfig.orientation) {
            this.mOrientation = newConfig.orientation;

            engine.getFrame().getCurrentToolBox().updateView(0);

            // The page label is refreshed 500 ms later. By then the activity may be finishing or
            // the session cleared in onDestroy, which is why the runnable checks both.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (documentSessionManager == null) {
                        return;
                    }

                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    final IWriteUIManager doccumentManager = getWriteUIManager();
                    if (doccumentManager != null) {
                        ((WriteUiManager) doccumentManager).refreshPageLabel();
                    }
                }

            }, 500);

        }
    }

    private AutoSaveManager autoSaveMgr;
    private boolean isInitUI;
    private GalleryHandler mGalleryHandler;
    private boolean mIsCallProgressDlg;
    private boolean mIsIgnoreModified;
    ProgressBarDialog mProgressDialog;
    private boolean mReserveWritePasswordDlg;
    private boolean mWillOpenAfterSave;
    private WorkspaceHandler mWorkspaceHandler;
    private boolean docModifiedAfterAutoSave = false;
    private boolean mIsCurrentSaved = false;
    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    private int mOrientation;
    private WriteClipChangedListener clipListener;
    private FormatStatus mFormatStatus = new FormatStatus();
    private TableFormatStatus mTableFormatStatus = new TableFormatStatus();
    private FreeDrawAction mFreeDrawingAction;
    private Intent reopenIntent = null;
    private File mCurrentImageFile;
    private RecognizeView mRecognizeView;
    private Runnable mStopAnimationRunnable;
    private boolean isCalledDestroy;
    private Runnable mReserveJob = null;
    private boolean mIsViewMode = false;

    private boolean mExistRestoreFile = false;
    private boolean mIsSavedRestoreFile = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DebugLog.d("App---", "onCreate start !");
        WriteModuleTracker.getInstance().onStart(this);

        // The flag is static on ModuleActivity and outlives instances, so it is reset on every
        // create.
        ModuleActivity.invalidInit = false;

        // This runs before super.onCreate, unlike the rest of the setup.
        handleBeforeCallSuperOnCrete();

        super.onCreate(savedInstanceState);

        if (!checkAppLaunchable()) {
            finish();
            return;
        }

        NativeLibLoader.loadNativeLibraries(this);

        final Intent intent = getIntent();
        if (intent != null) {
            AutoTest.testStart(intent.getBooleanExtra("auto_test", false));
            AutoTest.startLoadingTime();
        }



        // Without permissions it returns before initialize, but invalidInit stays false.
        if (!canStartActivity() || !PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))) return;

        setReadOnlyMode(false);

        if (!checkShared()) {
            ModuleActivity.invalidInit = true;
            return;
        }

        initialize();



    }

    @Override
    public void onDestroy() {

        // The restore file is kept while there are unsaved changes or the document itself is a
        // restore file; otherwise it is deleted.
        if (isModified() == true || isRestoreFile()) {

        } else {
            cleanCurrentRestoreFile();
        }

        if (this.mProgressDialog != null) {
            this.mProgressDialog.cancel();
            this.mProgressDialog.hide();
            this.mProgressDialog = null;
        }
        HWriteInsertObjectDlg.deleteTempFileDir(this);
        isCalledDestroy = true;

        // With no open document, only base teardown and close run, and the rest of the cleanup is
        // skipped.
        if (documentSessionManager == null || documentSessionManager.getFilename() == null) {
            super.onDestroy();
            closeCurrentDocument();
            return;
        }

        hideSplash();


        // New and template documents give back their reserved new-file number.
        if (this.documentSessionManager != null && (this.documentSessionManager.isNewFile() || this.documentSessionManager.isTemplateFile())) {
            removeNewFileNumber();
        }

        stopMessageNotifierManager();

        mFormatStatus = null;
        mTableFormatStatus = null;

        mFreeDrawingAction = null;
        mUpdateManager = null;
        mCurrentImageFile = null;
        mRecognizeView = null;
        mStopAnimationRunnable = null;
        if (mWorkspaceHandler != null) {
            mWorkspaceHandler.release();
            mWorkspaceHandler = null;
        }
        if (this.mGalleryHandler != null) {
            mGalleryHandler.clearActivity();
            mGalleryHandler = null;
        }

        reopenIntent = null;
        keyboardChangeListener = null;
        drawerListener = null;

        AutoTest.testEnd();

        SendDocumentUtil.instance.deleteDocumentCache(this);
        super.onDestroy();
        WriteModuleTracker.getInstance().onStop(this);

        writeInterface.stopBackgroundJob(this);
        closeCurrentDocument();

        this.getClipboardManager().removePrimaryClipChangedListener(this.clipListener);

        unregisterComponentCallbacks(this);
        if (getEventHandler() != null) {
            getEventHandler().onDestroy();
        }

        if (autoSaveMgr != null) {
            autoSaveMgr.cancelAllTimers();
            autoSaveMgr.clearOpenedFileNames();
        }

        if (mFinderViewManager != null) {
            mFinderViewManager.destroy();
            mFinderViewManager = null;
        }
        if (mSpellingViewManager != null) {
            mSpellingViewManager.destroy();
            mSpellingViewManager = null;
        }

        // The session is cleared last. Runnables posted earlier test it for null and bail out.
        documentSessionManager = null;
    }

    private FindReplaceViewManager mFinderViewManager;

    private SpellingViewManager mSpellingViewManager;

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerStateChanged(int state) {
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }
    };

    @Override
    public void onDocumentModified() {
        // This is a one-shot flag. It swallows exactly one modification notice, then re-arms
        // normal handling.
        if (mIsIgnoreModified) {
            mIsIgnoreModified = false;
            return;
        }

        super.onDocumentModified();

        // The restore path is registered once per activity, on the first real modification. It is
        // posted so it runs after this callback returns.
        if (!mExistRestoreFile) {
            mExistRestoreFile = true;
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    registerRestorePath();
                }
            });
        }

        docModifiedAfterAutoSave = true;

        // Each modification restarts autosave timer 1, except in view mode.
        if (autoSaveMgr != null && autoSaveMgr.isTimerEnabled(1) && !isViewMode()) {
            autoSaveMgr.startTimer(1);
        }
    }

    @Override
    public void onFilterEnded(int filterType, int extra1, int extra2, int value) {
        // Autosave resumes after any save ends, even when mIsCurrentSaved suppresses everything
        // below.
        if (filterType == 1) {
            resumeAutosaveForSave();
        }

        if (mIsCurrentSaved) return;

        // snapshot taken before the base class handles the end of the filter
        final boolean savedRestoreFile = this.mIsSavedRestoreFile;

        if (filterType == 0) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    String message = getResources().getString(R$string.IDS_Progress_OpenDocument);
                    // Stage 204 with 100 marks completion. For open it is shown after 500 ms, and
                    // mIsCallProgressDlg stays set.
                    handleProgressDlg(204, 100, message, false);
                    mIsCallProgressDlg = true;
                }
            }, 500);
        } else if (filterType == 1) {
            if (autoSaving) {
                handleAutoSaveProgressDlg(204, 100, getResources().getString(R$string.IDS_Progress_AutoSaveDocument));
            } else {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        String message = getResources().getString(R$string.IDS_Progress_SaveDocument);
                        handleProgressDlg(204, 100, message, true);
                    }
                });
            }
        }

        super.onFilterEnded(filterType, extra1, extra2, value);

        if (filterType == 0) {
            if (!documentSessionManager.isNewFile() && !documentSessionManager.isCachedFile()
                    && !documentSessionManager.isTemplateFile() && !documentSessionManager.isOnlineFile()) {
                setPreSavePath(documentSessionManager.getDocumentFilePath());
            } else {
                initPreSavePath();
            }

            AddAuthor();

            // run a save-as that was requested before the document finished opening
            if (value == 0 && mPendingSaveAs.hasPending() && documentSessionManager != null) {
                // The request is copied and cleared before posting, so a later filter end cannot
                // run the same save-as twice. It only runs when value is 0.
                final String targetPath = mPendingSaveAs.getTargetPath();
                final String fileType = mPendingSaveAs.getFileType();
                final boolean option = mPendingSaveAs.isOptionSet();
                mPendingSaveAs.clear();
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || isDestroyed() || getDocumentSessionManager() == null) {
                            return;
                        }
                        restoreSaveAsTargetDocumentUri(targetPath);
                        saveAsDocument(targetPath, fileType, option);
                    }
                });
            }
        } else if (filterType == 1) {
            // The view is refreshed 100 ms after a save ends.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (documentSessionManager != null && !isFinishing()
                            && !isDestroyed() && !isFinishing()
                            && getUpdateManager() != null) {
                        getUpdateManager().updateView(1);
                    }
                }
            }, 100);
        }

        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (documentSessionManager == null || isFinishing() || isDestroyed()) {
                    return;
                }

                // After a save, a reserved job wins over reopening. Because of else-if, only one
                // of them runs per save, and each is cleared once used.
                if (filterType == 1 && mReserveJob != null) {
                    getHandler().post(mReserveJob);
                    mReserveJob = null;
                } else if (filterType == 1 && mWillOpenAfterSave) {
                    openDocumentImpl();
                    mWillOpenAfterSave = false;
                } else if (filterType == 0) {
                    WriteEditorView editorView = getWriteEditorView();
                    editorView.initializeEditorHandlers();
                    // In view mode the caret is stopped and disabled. Otherwise it is started, and
                    // a reserved write-password dialog is shown at most once.
                    if (mIsViewMode) {
                        Caret caret = editorView.getCaret();
                        if (caret != null) {
                            caret.stop();
                            caret.setEnabled(false);
                        }
                    } else {
                        editorView.getCaret().start();
                        if (writeInterface.password(getDocType(), getDocId(), null, -2) && mReserveWritePasswordDlg) {
                            mReserveWritePasswordDlg = false;
                            getWritePasswordDialog().show();
                        }
                    }
                }

                // This uses the snapshot taken before super.onFilterEnded, so saves of the restore
                // file stay out of recent documents. PDF targets are registered with an empty
                // string.
                if (filterType == 1 && !savedRestoreFile) {
                    if (mTargetPath != null && FileUtil.getExtension(mTargetPath).equals("pdf")) {
                        registRecentDocs("");
                        return;
                    }
                    registRecentDocs();
                }
            }
        });
    }

    @Override
    public void onFilterStarted(int filterType, int extra1, int extra2, int value) {
        // When mIsCurrentSaved is set, no progress is shown for start, progress or end.
        if (mIsCurrentSaved) return;

        super.onFilterStarted(filterType, extra1, extra2, value);

        if (filterType == 0) {
            isInitUI = false;
            WriteMemoryMonitor memoryMonitor = getMemoryMonitor();
            if (memoryMonitor != null) {
                memoryMonitor.onResume();
            }
            // The open progress dialog appears only if neither the splash nor an earlier call has
            // shown it. The flag keeps later starts from showing it again.
            if ((mSplashProgress == null || !mSplashProgress.isShowing()) && !mIsCallProgressDlg) {
                mIsCallProgressDlg = true;
                // Stages are 170 for start, 187 for progress and 204 for end.
                handleProgressDlg(170, 0, getResources().getString(R$string.IDS_Progress_OpenDocument), false);
            }
        } else if (filterType == 1) {
            if (autoSaving) {
                handleAutoSaveProgressDlg(170, 0, getResources().getString(R$string.IDS_Progress_AutoSaveDocument));
                return;
            }
            handleProgressDlg(170, 0, getResources().getString(R$string.IDS_Progress_SaveDocument), true);
        }
    }

    @Override
    public void onFiltering(int filterType, int extra1, int extra2, int value) {
        if (mIsCurrentSaved) return;

        super.onFiltering(filterType, extra1, extra2, value);

        if (filterType == 0) {
            // Open progress is scaled by ten while save progress is passed as is. For example,
            // value 7 shows 70 when opening and 7 when saving.
            handleProgressDlg(187, value * 10, getResources().getString(R$string.IDS_Progress_OpenDocument), false);
        } else if (filterType == 1) {
            if (autoSaving) {
                handleAutoSaveProgressDlg(187, value, getResources().getString(R$string.IDS_Progress_AutoSaveDocument));
                return;
            }
            handleProgressDlg(187, value, getResources().getString(R$string.IDS_Progress_SaveDocument), true);
        }
    }

    @Override
    public void onFinishedEngineLoad() {

    }

    @Override
    public void onFindFinished(int find, int matchCount) {
        super.onFindFinished(find, matchCount);

        // The total is stored even when it is 0. A zero count then resets the find state and turns
        // replace off.
        ReplaceDlg.setFindTotalCount(matchCount);

        if(matchCount == 0) {
            FindDlg.showNoResultMessageBox(this);
            ReplaceDlg.resetFind();
            ReplaceDlg.mIsReplaceEnabled = false;
        }
        // The manager is null after onDestroy.
        if (mFinderViewManager != null)
            mFinderViewManager.setMatchCount(matchCount);
    }
}

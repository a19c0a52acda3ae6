package com.lordedor.office.hshow.editor.hshowlib;

import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.slideshow.DualDisplayManager;
import com.lordedor.office.hshow.slideshow.HslSlidePresenterView;
import com.lordedor.office.hshow.editor.hshowlib.dlg.OpenWritePasswordDialog;
import com.lordedor.office.hshow.editor.hshowlib.dlg.ReadPasswordDialog;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

/**
 * Activity that hosts the editor and runs its long operations as AsyncTasks; each task sets its
 * own field back to null when it finishes or is cancelled, the action task only once the last
 * overlapping one is done.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {

    private AsyncTask<?, ?, ?>                  mCheckCleanMasterTask = null;
    private AsyncTask<?, ?, ?>                  mRunActionTask        = null;
    private AsyncTask<?, ?, ?>                  mOpenFileByCheckPassTask = null;
    private AsyncTask<?, ?, ?>                  mRunShowTask = null;
    private AsyncTask<?, ?, ?>                  mFreeDrawTask = null;

    private ProgressBarDialog                   mHslProgressDialog = null;

    private HslApp                              mHslApp = null;
    private HslSlidePresenterView               mHslSlidePresenterView = null;

    private DualDisplayManager                  mShowPresentation = null;

    private ViewUpdater                         mUpdateViewMgr = null;

    private Handler                             mActivityHandler = new Handler(new MessageHandlerCallback());

    // Content Uri that is deleted once action 33376 has finished.
    private Uri mDeleteVideoUri = null;

    // Number of action tasks that are currently running.
    private int mRunActionTaskRef = 0;
    /**
     * Set to true by AsyncRunShowTask once it finishes or is cancelled.
     */
    boolean mIsRunShowProgress = false;

    public class AsyncExecuteActionTask extends AsyncTask<Boolean, Integer, Integer>  {
        public int                  actionType    = 0;
        public HncParameterSet      parameterSet  = null;

        public AsyncExecuteActionTask(final int actionType, final HncParameterSet paramSet) {
            this.actionType = actionType;
            this.parameterSet = paramSet;
        }

        /**
         * Returns 1 only when the action ran and reported true; a null parameter set, no created
         * action, a false result or an IllegalStateException all give 0.
         */
        public Integer runAction(Boolean... params) {
            int result = 0;

            if (parameterSet == null) {
                return result;
            }

            // Wait until the app exists and is no longer drawing.
            while(mHslApp == null || mHslApp.isDrawEdit()) {

            }

            // Creating, running and releasing the action all happen under the shared HslApp lock,
            // and release runs in finally even when runAction throws IllegalStateException.
            synchronized (HslApp.mLock) {
                HslActionWrapper action = createAction(this.actionType);
                if (action == null) {
                    return result;
                }

                try {
                    if (action.runAction(this.parameterSet) == true) {
                        result = 1;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } finally {
                    action.release();
                }
            }

            return result;
        }

        public final void resetActionState() {
            setRunningAbort(false);

            // Both onPostExecute and onCancelled come through here, so every task that raised the
            // count in onPreExecute lowers it exactly once.
            mRunActionTaskRef--;
        }

        public void handleActionResult(Integer result) {
            resetActionState();

            // Only the last running action task finishes the progress.
            if (mRunActionTaskRef <= 0) {
                // A result of 0 skips the view update but still dismisses the dialog and ends the
                // progress below.
                if (result.intValue() == 1) {
                    switch (this.actionType) {
                        case 33376:
                        case 32937:
                        case 32938:
                        case 33937:
                        case 33938:
                        case 33939:
                        case 33940: {
                            setProgressingUpdateView(64);
                            break;
                        }
                        default: {
                            setProgressingUpdateView(8);
                            break;
                        }
                    }
                }

                // For 32937 and 32938 the dismissal is posted to run after the current message;
                // other types dismiss at once.
                if (this.actionType == 32937 || this.actionType == 32938) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mHslProgressDialog != null) {
                                if (mHslProgressDialog.isShowing()) {
                                    mHslProgressDialog.dismiss();
                                }
                                mHslProgressDialog.setCancelable(true);
                            }
                        }
                    });
                } else {
                    if (mHslProgressDialog != null) {
                        if (mHslProgressDialog.isShowing()) {
                            mHslProgressDialog.dismiss();
                        }
                        mHslProgressDialog.setCancelable(true);
                    }
                }
                endProgressing(true, false, false, false);

                // Cleared only here, after the last running action task, never while others are
                // still running.
                mRunActionTask = null;

                if (this.actionType == 32937
                        || this.actionType == 32966
                        || this.actionType == 32934
                        || this.actionType == 32935) {
                    mUpdateViewMgr.scheduleUpdate();
                }

                // The Uri is deleted once and then cleared so a later run cannot delete it again;
                // insert mode is switched off even when no Uri was set.
                if (this.actionType == 33376) {
                    if (mDeleteVideoUri != null) {
                        getContentResolver().delete(mDeleteVideoUri, null, null);
                        mDeleteVideoUri = null;
                    }
                    FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(false);
                }
            }
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runAction(params);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncExecuteActionTask::onCanceled");

            resetActionState();
            if (mHslProgressDialog != null) {
                if (mHslProgressDialog.isShowing()) {
                    mHslProgressDialog.dismiss();
                }
                mHslProgressDialog.setCancelable(true);
            }
            endProgressing(true, false, false, false);

            mRunActionTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            handleActionResult(result);
        }

        @Override
        public void onPreExecute() {
            // Only the first of overlapping tasks starts progressing. With two tasks the count
            // goes 0, 1, 2, then back to 1 and 0, and only the drop to 0 ends the progress.
            if (mRunActionTaskRef == 0) {
                startProgressing(actionType);
            }
            mRunActionTaskRef++;

            // The dialog appears 3000 ms after start for 32937 and 32938, 1000 ms for all other
            // types, and only if progress is still running by then, so quick actions never show
            // it.
            if (actionType == 32937 || actionType == 32938) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isProgressing()) {
                            progressDialogSetCancelable(false);
                            progressDialogShow();
                        }
                    }
                }, 3000);
            } else {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isProgressing()) {
                            progressDialogSetCancelable(false);
                            progressDialogShow();
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * Writes the collected free-draw shapes into the document with action 32971, one call per
     * page. The action is created in onPreExecute, before doInBackground uses it.
     */
    public class AsyncFreeDrawTask extends AsyncTask<Boolean, Integer, Integer> {
        public HslActionWrapper action = null;

        public Integer saveFreeDrawShapes(Boolean... params) {
            if (action == null) {
                return 0;
            }

            int result = 0;

            // Every page's action runs between one begin and one end undo call.
            beginUndoRecord();
            for (int i = 0; i < getFreeDrawPageCount(); i++) {
                int pageIndex = getFreeDrawPageIndex(i);
                int shapesCount = getFreeDrawShapeCount(pageIndex);
                // Pages with a negative index or no shapes are skipped. Key 28672 holds the page
                // index, and key 28673 holds the shape IDs, with element j set to the j-th shape
                // of that page.
                if (pageIndex >= 0 && shapesCount > 0) {
                    HncParameterSet parameterSet = new HncParameterSet(action.getSetId());
                    HncParameterArray paramArray = new HncParameterArray(1);

                    parameterSet.setUInt(28672, 8, pageIndex);
                    for (int j = 0; j < shapesCount; j++) {
                        int objectID = getFreeDrawShapeID(pageIndex, j);
                        paramArray.setUInt(j, 8, objectID);
                    }
                    parameterSet.setItemArray(28673, paramArray);

                    if (action.runAction(parameterSet) == true) {
                        result = 1;
                    }
                }
            }
            endUndoRecord();

            action.release();

            // Result becomes 1 whenever the app still holds free-draw shapes or redo entries, even
            // if no page action succeeded, so the caller still repaints; both lists are then
            // cleared.
            if (mHslApp != null) {
                if (mHslApp.getFreeDrawShapesCount() != 0 || mHslApp.getFreeDrawShapesRedoCount() != 0) {
                    result = 1;
                }
                mHslApp.resetFreeDrawShapes();
                mHslApp.resetFreeDrawShapesRedo();
            }

            return result;
        }

        public final void resetFreeDrawState() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                if (mHslProgressDialog.isShowing()) {
                    mHslProgressDialog.dismiss();
                }
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void handleFreeDrawResult(Integer result) {
            resetFreeDrawState();

            // Free-draw data is reset and the view refreshed only on success; the repaint below
            // comes after endProgressing.
            if (result.intValue() == 1) {
                resetFreeDrawData();
                setProgressingUpdateView(8);
            }

            mFreeDrawTask = null;

            endProgressing(true, false, false, false);

            if (result.intValue() == 1 && mHslApp != null) {
                mHslApp.rePaint();
            }
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return saveFreeDrawShapes(params);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncFreeDrawTask::onCanceled");

            resetFreeDrawState();
            endProgressing(true, false, false, false);

            mFreeDrawTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            handleFreeDrawResult(result);
        }

        @Override
        public void onPreExecute() {
            startProgressing(32971);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isProgressing()) {
                        progressDialogSetCancelable(false);
                        progressDialogShow();
                    }
                }
            }, 1000);

            action = createAction(32971);
        }
    }

    /**
     * Checks in the background whether the file needs a read or a write password, then on the UI
     * thread shows the matching dialog or opens the document.
     */
    public class AsyncOpenFileByCheckPassTask extends AsyncTask<Boolean, Integer, Integer> {
        public String  filePath           = null;
        public String  password           = null;
        public boolean checkReadDecode    = false;
        public boolean checkWriteDecode   = false;
        public boolean readDecodeNeeded   = false;
        public boolean writeDecodeNeeded  = false;
        public boolean isTemplateFile     = false;

        public AsyncOpenFileByCheckPassTask(String filePath, String password, boolean checkRead, boolean checkWrite, boolean isTemplateFile) {
            this.filePath         = filePath;
            this.password         = password;
            this.checkReadDecode  = checkRead;
            this.checkWriteDecode = checkWrite;
            this.readDecodeNeeded = false;
            this.writeDecodeNeeded = false;
            this.isTemplateFile    = isTemplateFile;
        }

        public Integer checkDecodeFile(Boolean... params) {
            if (checkReadDecode) {
                readDecodeNeeded = isReadDecodeFile(this.filePath);
            }

            // A read password takes precedence: the write check runs only when no read password is
            // needed, which includes the case where the read check was not asked for.
            if (readDecodeNeeded == false && checkWriteDecode) {
                writeDecodeNeeded = isWriteDecodeFile(this.filePath, this.password);
            }

            // Always 1; the outcome travels in readDecodeNeeded and writeDecodeNeeded, not in the
            // result.
            return 1;
        }

        public final void resetFileActionState() {
            if (mHslApp != null)
                mHslApp.setRunningFileAction(false);
        }

        public void openCheckedFile(Integer result) {
            resetFileActionState();

            // While the activity is being destroyed nothing is opened; the splash is hidden and
            // the dialog closed after 400 ms.
            if (mIsDestroy) {
                hideSplash();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mHslProgressDialog != null) {
                            mHslProgressDialog.dismiss();
                            mHslProgressDialog.setCancelable(true);
                            mHslProgressDialog.setBackPressToastMessage("");
                        }
                    }
                }, 400);

                mOpenFileByCheckPassTask = null;
                return;
            }

            HShow frameActivity = null;
            if (FrameEngine.getInstance() != null) {
                frameActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
            }

            if (frameActivity != null) {
                if (readDecodeNeeded) {
                    hideSplash();

                    if (mActivityHandler != null) {
                        // Drops the delayed message 19 that onPreExecute may have queued while the
                        // splash was showing.
                        mActivityHandler.removeMessages(19);
                    }

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (mHslProgressDialog != null) {
                                mHslProgressDialog.dismiss();
                                mHslProgressDialog.setCancelable(true);
                                mHslProgressDialog.setBackPressToastMessage("");
                            }
                        }
                    }, 400);

                    setProgressingFileName("");
                    setRequestedOrientationSensor();

                    ReadPasswordDialog dlg = new ReadPasswordDialog();
                    dlg.show(frameActivity, filePath);
                } else if (writeDecodeNeeded) {
                    hideSplash();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (mHslProgressDialog != null) {
                                mHslProgressDialog.dismiss();
                                mHslProgressDialog.setCancelable(true);
                                mHslProgressDialog.setBackPressToastMessage("");
                            }
                        }
                    }, 400);

                    setProgressingFileName("");
                    setRequestedOrientationSensor();

                    OpenWritePasswordDialog dlg = new OpenWritePasswordDialog();
                    dlg.setPassword(password);
                    dlg.show(frameActivity, filePath);
                } else {
                    setProgressingFileName("");
                    openDocument(filePath, password, "", false, this.isTemplateFile, true);
                }
            } else {
                if (mHslProgressDialog != null) {
                    mHslProgressDialog.dismiss();
                    mHslProgressDialog.setCancelable(true);
                }
            }

            mOpenFileByCheckPassTask = null;
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return checkDecodeFile(params);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncOpenFileByCheckPassTask::onCanceled");

            resetFileActionState();

            hideSplash();

            if (mActivityHandler != null) {
                mActivityHandler.removeMessages(19);
            }

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (mHslProgressDialog != null) {
                        mHslProgressDialog.dismiss();
                        mHslProgressDialog.setCancelable(true);
                        mHslProgressDialog.setBackPressToastMessage("");
                    }
                }
            }, 400);

            mOpenFileByCheckPassTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            openCheckedFile(result);
        }

        @Override
        public void onPreExecute() {
            // While the splash is up, message 19 is queued 400 ms later instead of showing the
            // dialog; removing it first leaves at most one pending.
            if (mSplashProgress != null && mSplashProgress.isShowing() == true) {
                if (mActivityHandler != null) {
                    mActivityHandler.removeMessages(19);
                    mActivityHandler.sendEmptyMessageDelayed(19, 400);
                }
            } else {
                progressDialogSetCancelable(false);
                progressDialogShow();
            }

            startProgressing();
        }
    }

    /**
     * Decides in the background whether to ask about cleaning the slide master, then saves through
     * saveFileAndQuitSub with the clean flag set accordingly.
     */
    public class AsyncSaveFileAndQuitTask extends AsyncTask<Boolean, Integer, Integer> {
        public String  filePath           = null;
        public boolean isSaveCopy         = false;
        public boolean isExitAfterSave    = false;
        public boolean isSaveAsTemplate   = false;
        public boolean isSaveFinished     = true;

        public AsyncSaveFileAndQuitTask(String filePath, boolean isSaveCopy, boolean bSave, boolean isTemplate, boolean isSaveFinished) {
            this.filePath         = filePath;
            this.isSaveCopy       = isSaveCopy;
            this.isExitAfterSave  = bSave;
            this.isSaveAsTemplate = isTemplate;
            this.isSaveFinished   = isSaveFinished;
        }

        public Integer checkCleanMaster(Boolean... params) {
            int result = 0;

            // PDF and PPT files never get the clean-master question.
            if (FileTypes.isPdfFile(this.filePath) || FileTypes.isPptFile(this.filePath)) {
                result = 0;
            } else {
                boolean isCleanMaster = HShow.this.isCleanSlideMasterAtSave();
                result = (isCleanMaster == true) ? 1 : 0;
            }

            return result;
        }

        public final void resetSaveState() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
            endProgressing(true, false, false, false);
        }

        public void handleSaveResult(Integer result) {
            mCheckCleanMasterTask = null;

            // Progress is ended before the question is shown. Positive saves with clean set to
            // true, negative with false, and any other button type starts no save.
            if (result.intValue() == 1) {
                resetSaveState();

                final HShow activity = FrameEngine.getInstance() != null
                        ? (HShow) FrameEngine.getInstance().getFrameActivity() : null;

                // Without a frame activity neither save is started.
                if (activity != null) {
                    String infoMessage = getString(R.string.IDS_AskToCleanMasterAtSave);
                    MessageBox.Builder builder = new MessageBox.Builder(activity, mMainFrame,
                            MessageBox.MessageBoxCategory.OkCancelCategory,
                            MessageBox.MessageBoxIconType.InformationType,
                            getString(R.string.IDS_HShowMessageBoxTitle), infoMessage);
                    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        public void onButtonClick(MessageBoxButton button,
                                                  MessageBox.MessageBoxButtonType clickBtnType) {
                            if(clickBtnType == MessageBox.MessageBoxButtonType.PositiveType) {
                                // -- clean master
                                activity.saveFileAndQuitSub(filePath, isSaveCopy, isExitAfterSave, isSaveAsTemplate, true, isSaveFinished);
                            } else if(clickBtnType == MessageBox.MessageBoxButtonType.NegativeType) {
                                // -- not clean
                                activity.saveFileAndQuitSub(filePath, isSaveCopy, isExitAfterSave, isSaveAsTemplate, false, isSaveFinished);
                            }
                        }
                    });

                    builder.show();
                }
            } else {
                // Without the question, saving continues at once with clean set to false, and the
                // progress started in onPreExecute is left running.
                HShow.this.saveFileAndQuitSub(filePath, isSaveCopy, isExitAfterSave, isSaveAsTemplate, false, isSaveFinished);
            }
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return checkCleanMaster(params);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "saveFileAndQuitTask::onCanceled");

            resetSaveState();

            mCheckCleanMasterTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            handleSaveResult(result);
        }

        @Override
        public void onPreExecute() {
            startProgressing();

            progressDialogSetCancelable(false);
            progressDialogShow();
        }
    }

    /**
     * Reloads all page views for the slide show in the background. Afterwards it ends progress,
     * checks dual display support, refreshes thumbnails and ends the show view's own progress.
     */
    public class AsyncRunShowTask extends AsyncTask<Boolean, Integer, Integer> {
        public Integer updateRunShowPages(Boolean... params) {
            if (mHslApp != null) {
                mHslApp.setRunShowUpdateLoadPageAllView();
            }
            return 1;
        }

        @Override
        public Integer doInBackground(Boolean... booleans) {
            return updateRunShowPages(booleans);
        }

        public final void resetRunShowState() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                if (mHslProgressDialog.isShowing()) {
                    mHslProgressDialog.dismiss();
                }
                mHslProgressDialog.setCancelable(true);
            }

            // Set to true on both completion and cancellation.
            mIsRunShowProgress = true;
        }

        public void handleRunShowResult(Integer result) {
            resetRunShowState();

            mRunShowTask = null;

            endProgressing(true, false, false, false);

            if (mShowPresentation != null) {
                mShowPresentation.checkDualSupport();
            }

            if (mHslSlidePresenterView != null) {
                mHslSlidePresenterView.updateThumbnailsDelayed();
            }

            if (getRunShowView() != null) {
                getRunShowView().endProgressing();
            }
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncRunShowTask::onCanceled");

            resetRunShowState();

            endProgressing(true, false, false, false);

            if (getRunShowView() != null) {
                getRunShowView().endProgressing();
            }

            mRunShowTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            handleRunShowResult(result);
        }

        @Override
        public void onPreExecute() {
            // Unlike the action and free-draw tasks, the dialog is shown at once, with no delay.
            startProgressing(0);

            progressDialogSetCancelable(false);
            progressDialogShow();
        }
    }

}

package com.lordedor.office.hshow.editor.hshowlib;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.DialogManager;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.KeyboardManager;
import com.lordedor.androidpc.common.frame.engine.ShortCutManager;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.dlg.OpenWritePasswordDialog;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;
import java.io.File;

/**
 * Activity hosting the slide editor. It owns the background open, save, print and theme tasks, and
 * the progress dialog they share.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {
    private HslLayoutManager mLayoutManager;
    private String mOpenDocumentPath = null;
    private boolean mIsTemplateFile = false;
    private Handler mActivityHandler = new Handler(new ActivityHandlerCallback());
    private com.lordedor.androidpc.common.control.widget.ColorPickerCtrl mSlideShowColorPickerCtrl;
    private HslApp mHslApp;
    private AsyncTask<?, ?, ?> mFileOpenTask, mFileSaveTask, mPrintTask, mThemeApplyTask;
    private ProgressBarDialog mHslProgressDialog;
    private ViewUpdater mUpdateViewMgr = null;

    public class FrameListener implements HslApp.HslFrameListener {
        @Override
        public String getString(String strID) {
            // Looks a string resource up by name. Resources.getIdentifier returns 0 for an unknown
            // name, and getString(0) then throws Resources.NotFoundException.
            return getResources().getString(getResources().getIdentifier(strID, "string", getPackageName()));
        }

        @Override
        public Point getFrameAbsolutePoint() {
            // Without a main frame the origin is reported.
            if (HShow.this.mMainFrame == null) {
                return new Point(0, 0);
            }

            com.lordedor.androidpc.common.control.data.Point point = HShow.this.mMainFrame.getFrameAbsolutePoint();

            int location[] = new int[2];
            HShow.this.mMainFrame.getLocationInWindow(location);

            // The window y of the frame is subtracted from its absolute y. For example, absolute
            // (10, 200) with the frame at window y 50 gives (10, 150).
            return new Point(point.getX(), point.getY() - location[1]);
        }

        @Override
        public void updateZoomCombo2(String zoomInfo) {
            if (FrameEngine.getInstance() == null) {
                return;
            }

            if (mMainFrame == null) {
                return;
            }

            Container statusBar = mMainFrame.getStatusBar();
            if (statusBar != null) {
                com.lordedor.androidpc.common.control.widget.Combo combo = (com.lordedor.androidpc.common.control.widget.Combo) statusBar.findById(R.id.IDC_ZoomCombo);
                if (combo != null) {
                    combo.setSelectedByCaption(zoomInfo);
                }
            }
        }

        @Override
        public void updatePageInfo2(String pageInfo) {
            if (FrameEngine.getInstance() == null) {
                return;
            }

            if (mMainFrame == null) {
                return;
            }

            Container statusBar = mMainFrame.getStatusBar();
            if (statusBar != null) {
                Label label = (Label)statusBar.findById(R.id.IDC_SlidePageInfo);
                if(label != null) {
                    label.setCaption(pageInfo);
                }
            }
        }

        @Override
        public void closePopup() {
            if (FrameEngine.getInstance() == null) {
                return;
            }

            FrameEngine.getInstance().closePopup();
        }

        @Override
        public void updateFrameTab2(final boolean needToActive, final int activeFrame,
                                    final int activeItem, final boolean needToInit) {
            // Any queued message 21 is removed before the new one is posted 100 ms later. A burst
            // of calls therefore applies only the last ActionState.
            if (HShow.this.mActivityHandler != null) {
                HShow.this.mActivityHandler.removeMessages(21);
                Message msg = HShow.this.mActivityHandler.obtainMessage(21,
                    new ActionState(needToActive, activeFrame, activeItem, needToInit));
                HShow.this.mActivityHandler.sendMessageDelayed(msg, 100);
            }
        }

        @Override
        public void notifyMakeFile(String filePath) {
            if (filePath == null || filePath.isEmpty()) {
                return;
            }
            Uri uri = Uri.fromFile(new File(filePath));
            String extension = FileTypes.getFileExtension(filePath);
            // Rewrites the activity's own intent so later reads of getIntent() point at the new
            // file. The type set here is the extension string, not a MIME type.
            HShow.this.getIntent().setDataAndType(uri, extension);
        }

        @Override
        public void notifyDeleteFile(String filePath) { }

        @Override
        public boolean isTouchUI() {
            return FrameEngine.getInstance().getSkin().isTouchUI();
        }

        @Override
        public boolean isPhoneUIType2() {
            return FrameEngine.getInstance().getSkin().isPhoneUI();
        }

        @Override
        public boolean isKeyboardLock2() {
            return isKeyboardLock();
        }

        @Override
        public boolean isFrameActive() {
            if (FrameEngine.getInstance() == null) {
                return false;
            }

            return FrameEngine.getInstance().onMenuPressed();
        }

        @Override
        public boolean isPageLocked() {
            // Reports the page as locked once the activity is being destroyed.
            return HShow.this.mIsDestroy;
        }

        @Override
        public void activeFrame2() {
            HShow.this.activeFrame();
        }

        @Override
        public void setCaption(String str) {
            HShow.this.setCaption(str);
        }

        @Override
        public void updateView(int updateType) {
            if (mHslApp == null) {
                Log.d("HShow", "updateView() mHslApp is null");
                return;
            }
            // Updates are dropped until the engine has loaded and a file is open, and while a
            // preview is running.
            if(!HShow.this.mInitEngineLoad || !mHslApp.isFileOpen() || mHslApp.isPreviewRun()) {
                return;
            }

            // layout 6 is always updated as update type 12
            if (getActiveLayout() == 6) {
                // Layout 6 overrides whatever type the caller passed.
                updateType = 12;
            }

            // maps the update type to the view update flags
            int updateFlags;
            // Each known update type maps to one single-bit flag, so flags can be OR-ed together.
            // Type 12 maps to 524288, which is 1 << 19. Unlisted types (4, 9 and anything else)
            // map to 0.
            switch (updateType) {
                case 1:
                    updateFlags = 1;
                    break;

                case 2:
                    updateFlags = 64;
                    break;

                case 3:
                    updateFlags = 8;
                    break;

                case 5:
                    updateFlags = 256;
                    break;

                case 6:
                    updateFlags = 32;
                    break;

                case 7:
                    updateFlags = 4;
                    break;

                case 8:
                    updateFlags = 512;
                    break;

                case 10:
                    updateFlags = 16;
                    break;

                case 11:
                    updateFlags = 1024;
                    break;

                case 12:
                    updateFlags = 524288;
                    break;

                default:
                    updateFlags = 0;
                    break;
            }

            // While a progress operation runs, flags go to the progressing path instead of the
            // view updater.
            if (isProgressing()) {
                HShow.this.setProgressingUpdateView(updateFlags);
            } else {
                mUpdateViewMgr.addUpdateFlags(updateFlags);
            }
        }

        @Override
        public void setFrameTabIndex(int index) {
            if (HShow.this.mSlideShowColorPickerCtrl != null) {
                // The colour is unlocked first, so the setColor call that follows is applied.
                HShow.this.mSlideShowColorPickerCtrl.unlockUpdateColor();
                HShow.this.mSlideShowColorPickerCtrl.setColor(index);
            }
        }

        @Override
        public void showToolTip(View view, String text) {
            Frame frame = HShow.this.mMainFrame;
            if (frame == null) {
                return;
            }

            ISkin skin = frame.getSkin();
            if (skin == null) {
                return;
            }

            Size size = ToolTip.getSize(text);
            com.lordedor.androidpc.common.control.data.Point offset = skin.getToolTipOffset(view);

            int x, y;
            x = 0;

            // Negative y places the tooltip above the view by its own height, shifted by the skin
            // offset. For example, height 30 with offset y 5 gives y = -25.
            y = -1 * size.getHeight();
            if (offset != null) {
                y += offset.getY();
            }

            ToolTip.show(view, text, Gravity.LEFT|Gravity.TOP, x, y, 0);
        }

        @Override
        public void hideToolTip() {
            ToolTip.hide();
        }

        @Override
        public void executeUpdateView2() {
            // May be called off the UI thread. The destroyed check happens when the runnable
            // executes, not when it is posted.
            HShow.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mIsDestroy) {
                        return;
                    }

                    initFontListCombo();
                    if (mUpdateViewMgr != null) {
                        mUpdateViewMgr.scheduleUpdate();
                    }
                }
            });
        }

        @Override
        public void showNoteTextView() {
            onNotifyShowNoteTextView();
        }

        @Override
        public boolean isSelectionLocked() {
            if(FrameEngine.getInstance() == null) return false;
            // Selection is only reported as locked once the frame is ready and a popup or dialog
            // is open.
            if(FrameEngine.getInstance().getFrameState() != FrameEngine.FrameState.FRAME_READY) return false;

            Frame frame = HShow.this.mMainFrame;
            if(frame == null) return false;

            PopupManager popupManager = frame.getPopupManager();
            if (popupManager != null && popupManager.isExistPopup()) return true;

            DialogManager dialogManager = frame.getDialogManager();
            if (dialogManager != null && dialogManager.hasDialog()) return true;

            return false;
        }

        @Override
        public RectF getFrameSize2() {
            return getFrameSize();
        }

        @Override
        public void setContextMenuSetId(int contextMenuSetId) {
            setContextMenuSetIden(contextMenuSetId);
        }

        @Override
        public boolean onKeyDown2(int keycode, int keycode2, KeyEvent event) {
            // Mouse-sourced key events are ignored here.
            if (event.getSource() == InputDevice.SOURCE_MOUSE) {
                return false;
            }

            if (FrameEngine.getInstance() == null) {
                return false;
            }

            ShortCutManager shortCutManager = FrameEngine.getInstance().getShortCutManager();
            boolean result = false;

            result = shortCutManager.onShortCut(keycode, keycode2, event);
            // A key no shortcut handles is still consumed while a popup is open, so it does not
            // reach the document.
            if (!result && FrameEngine.getInstance().getPopupManager().isExistPopup())
                result = true;
            return result;
        }

        @Override
        public boolean onKeyUp2(int keycode, int keycode2, KeyEvent event) {
            ShortCutManager shortCutManager = FrameEngine.getInstance().getShortCutManager();
            if (shortCutManager == null) {
                return false;
            }

            // Reports whether a shortcut exists for the key, without running it.
            return shortCutManager.isExist(keycode, keycode2, event);
        }

        @Override
        public boolean onKeyEventCommand(int command, KeyEvent event) {
            if (event.getSource() == InputDevice.SOURCE_MOUSE) {
                return false;
            }

            if (FrameEngine.getInstance() == null) {
                return false;
            }

            KeyboardManager keyboardManager = FrameEngine.getInstance().getKeyboardManager();
            if (keyboardManager != null) {
                return keyboardManager.onKeyboardEvent(command, event);
            }
            return false;
        }

        @Override
        public void updateImmediately2() {
            HShow.this.updateImmediately();
        }

        @Override
        public void onBackPressed() {
            HShow.this.onBackPressCallback();
        }

        @Override
        public void clearUserSelectedTab2() {
            HShow.this.clearUserSelectedTab();
        }

        @Override
        public void onCommandIdChanged(int commandId) {
            if (mMainFrame == null || mMainFrame.getWorkspace() == null) {
                return;
            }

            // Workspace index 4 is the default. Command 4 selects index 1 on phone UI only.
            int index = 4;
            if (commandId == 4) {
                if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    index = 1;
                }
            }

            mMainFrame.getWorkspace().setSelectIndex(index);
        }

    }

    public class AutoSaveListener implements HslApp.HslAutoSaveListener {
        @Override
        public void onAutoSaveStart() { }
        @Override
        public void onAutoSaveEnd() { }
        @Override
        public String getAutoSaveFilePath() {
            return HShow.this.createAutosaveFullPath();
        }
        @Override
        public void setAutoSaveFilePath(String OldAutoSaveFile) {
            // The old autosave file is reopened only when the activity has no file URI.
            if( getUriFile() == null ) {
                HShow.this.reOpenedDocinActivityAutoSave(OldAutoSaveFile);
            }
        }
    }

    public class AsyncFileOpenTask extends AsyncTask<Boolean, Integer, Integer> {
        public String writePassword;
        public String openPassword;
        public String filePath;
        public boolean readOnly;
        public boolean isNewDocument;
        public boolean isTemplate;

        /**
         * This constructor leaves both passwords null and isTemplate false.
         */
        public AsyncFileOpenTask(String TempfilePath, boolean rOnly) {
            filePath = TempfilePath;
            readOnly = rOnly;
        }

        public AsyncFileOpenTask(String filePath, String Password, String writePassword, boolean readOnly, boolean isTemplate) {
            this.filePath = filePath;
            this.openPassword = Password;
            this.writePassword = writePassword;
            this.readOnly = readOnly;
            this.isTemplate = isTemplate;
        }

        @Override
        protected Integer doInBackground(Boolean... newDocument) {
            int ret = 0;
            // The caller must pass at least one Boolean. It picks between creating a new document
            // and opening filePath.
            isNewDocument = newDocument[0];

            if (isNewDocument) {
                if (mHslApp.newDocument(readOnly)) {
                    // A new document reports 1 on success and 0 otherwise. An open returns the
                    // engine's result code unchanged.
                    ret = 1;
                }
            } else {
                ret = mHslApp.open(filePath, openPassword, writePassword, "", readOnly);
            }

            return ret;
        }

        @Override
        protected void onPreExecute() {
            if (!isProgressing()) {
                // A progress UI is shown only when opening an existing path. If the splash is
                // still up, message 19 is posted after 400 ms instead of showing the dialog now.
                if (filePath != null) {
                    if (HShow.this.mSplashProgress != null && HShow.this.mSplashProgress.isShowing()) {
                        if (mActivityHandler != null) {
                            mActivityHandler.removeMessages(19);
                            mActivityHandler.sendEmptyMessageDelayed(19, 400);
                        }
                    } else {
                        progressDialogSetCancelable(false);
                        progressDialogShow();
                    }
                }
            }

            startProgressing();
            // The file-open flag is cleared, and the current document is closed, before the
            // background open starts. finishOpen sets the flag again on every exit path.
            mHslApp.setFileOpen(false);
            if (filePath == null || filePath.isEmpty()) {
                mHslApp.setNewFile(true);
            }
            closeDocument();
            initShapeEditSelection();
            if (mLayoutManager != null) {
                mLayoutManager.refreshCurrentSelection();
            }

            initResetPage();
        }

        @Override
        protected void onCancelled() {
            Log.d("HShow", "AsyncFileOpenTask::onCanceled");
            // Cancellation clears the remembered paths and the task reference, so a later open
            // starts from an empty state.
            finishOpen();

            endProgressing(false, false, false, true);

            setProgressingFileName("");
            HShow.this.mFilePath = null;
            mOpenDocumentPath = null;
            mFileOpenTask = null;
            HShow.this.currentFocused = false;
        }

        @Override
        protected void onPostExecute(Integer result) {
            onOpenResult(result.intValue());
        }

        public void onOpenResult(int result) {
            finishOpen();

            // On success with a write password, the dialog takes over. The view setup and the
            // pending save-as below are skipped.
            if (result == 1) {
                fileLoadComplete();
                mIsTemplateFile = isTemplate;
                if (mHslApp != null && !isNetfficeNonPaidUser() && mHslApp.isExistWritePassword()) {
                    setRequestedOrientationSensor();
                    new OpenWritePasswordDialog().show(HShow.this, null);
                    return;
                }
            } else if (result == -1) {
                // Result -1 returns without building the document view.
                mIsTemplateFile = false;
                dropPendingSaveAs("document reload failed. result=" + result);
                return;
            }

            initOpenDocumentView(isNewDocument, isTemplate);
            HShow.this.currentFocused = false;

            // Any result other than 1 still builds the view, but the pending save-as is dropped.
            if (result == 1) {
                resumePendingSaveAsIfNeeded();
            } else {
                dropPendingSaveAs("document reload did not succeed. result=" + result);
            }
        }

        public final void finishOpen() {
            setRunningAbort(false);

            hideSplash();

            if (mActivityHandler != null) {
                // The delayed message 19 is removed, so it cannot surface after the open has
                // already finished.
                mActivityHandler.removeMessages(19);
            }
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                // The dialog is made cancelable again because the open had turned that off. The
                // back-press toast is cleared.
                mHslProgressDialog.setCancelable(true);
                mHslProgressDialog.setBackPressToastMessage("");
            }
            if (mHslApp != null) {
                mHslApp.setFileOpen(true);
                // Runs for both success and failure, so the new-file flag never outlives one open.
                mHslApp.setNewFile(false);
                mHslApp.setRunningFileAction(false);
            }
        }
    }

    public class AsyncFileSaveTask extends AsyncTask<Boolean, Integer, Integer> {
        public String filePath;
        public boolean keepBackup;
        public boolean exportMode;
        public boolean notifyBeforeSave;
        public String documentPath;
        public boolean saveFlagE;
        public boolean saveFlagF;

        public AsyncFileSaveTask(String nfilePath, boolean backup, boolean bExport, boolean notifyBefore, boolean saveE, boolean saveF) {
            filePath = nfilePath;
            keepBackup = backup;
            exportMode = bExport;
            notifyBeforeSave = notifyBefore;
            saveFlagE = saveE;
            saveFlagF = saveF;
        }

        protected Integer doInBackground(Boolean... islaterSave) {
            int ret;

            if (notifyBeforeSave) {
                // Command 34098 runs on the background thread, before the save itself.
                HShow.this.onCommandAction(34098);
            }

            ret = HShow.this.saveAsDocument(filePath);
            return ret;
        }

        @Override
        protected void onPreExecute() {
            // pauseAutosaveForSave is paired with resumeAutosaveForSave in finishSave, which both
            // the result and the cancel paths call.
            HShow.this.beginSaveRound(filePath);
            pauseAutosaveForSave();

            startProgressing();

            progressDialogSetCancelable(false);
            progressDialogShow();
            // The document path is captured before the save runs. updateSaveResult then receives
            // the path as it was before the save.
            documentPath = mHslApp.getDocumentPath();
        }

        public final void finishSave() {
            resumeAutosaveForSave();
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
            if (mHslApp != null) {
                mHslApp.setRunningFileAction(false);
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            onSaveResult(result.intValue());
        }

        public void onSaveResult(int ret) {
            finishSave();

            HShow.this.updateSaveResult(Integer.valueOf(ret), filePath, keepBackup, exportMode, documentPath, saveFlagE, saveFlagF);
        }

        @Override
        protected void onCancelled() {
            Log.d("HShow", "AsyncFileSaveTask::onCanceled");
            finishSave();
            // Only the cancel path calls endProgressing here. The result path hands off to
            // updateSaveResult.
            endProgressing(true, true, true, false);

            setProgressingFileName("");
            mFileSaveTask = null;
        }
    }

    public class ActionState {
        public boolean needToActive, needToInit;
        public int activeFrame, activeItem;

        public ActionState(boolean a, int b, int c, boolean d) {
            needToActive = a;
            activeFrame = b;
            activeItem = c;
            needToInit = d;
        }

        /**
         * Copy constructor taking field-by-field values from src.
         */
        public ActionState(ActionState src) {
            needToActive = src.needToActive;
            activeFrame = src.activeFrame;
            activeItem = src.activeItem;
            needToInit = src.needToInit;
        }
    }

    public class AsyncPrintTask extends AsyncTask<Boolean, Integer, Integer> {
        public String printPath;
        public HncParameterSet printParams;

        public AsyncPrintTask(HncParameterSet paramset, String filePath) {
            printParams = paramset;
            printPath = filePath;
        }

        @Override
        protected Integer doInBackground(Boolean... params) {
            int ret = 0;

            if (printParams != null) {
                // Action 32784 runs only when print parameters were given. Otherwise the task
                // returns 0 and no print intent is sent.
                HslActionWrapper printAction = HShow.this.createAction(32784);
                if (printAction.runAction(printParams)) {
                    ret = 1;
                }
                printAction.release();
            }
            return ret;
        }

        @Override
        protected void onPreExecute() {
            // With no app instance, no progress UI is started. doInBackground still runs.
            if (mHslApp == null) {
                return;
            }
            startProgressing();
            // Printing is the one task here whose progress dialog can be cancelled.
            progressDialogSetCancelable(true);
            progressDialogShow();
        }

        @Override
        protected void onCancelled() {
            Log.d("HShow", "AsyncPrintTaskForSamsung::onCanceled");
            finishPrint();

            mPrintTask = null;
        }

        @Override
        protected void onPostExecute(Integer ap) {
            onPrintResult(ap.intValue());
        }

        public void onPrintResult(int ap) {
            finishPrint();

            // The print intent is sent only when the action reported success. printPath is parsed
            // as a URI string and is not converted from a file path.
            if (ap != 0) {
                try {
                    Intent intent = new Intent("com.sec.android.app.mobileprint.PRINT");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(printPath));
                    intent.putExtra("large_document", true);
                    intent.putExtra(Intent.EXTRA_TITLE, "HShow");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");

                    if (FrameEngine.getInstance() != null) {
                        HShow lordedorHshow = (HShow) FrameEngine.getInstance().getFrameActivity();
                        if (lordedorHshow != null) {
                            lordedorHshow.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    Log.d("print", "Print Not StartActivity!~");
                }
            }
            mPrintTask = null;
        }

        public final void finishPrint() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
            endProgressing(true, true, false, false);
        }
    }

    public class AsyncThemeApplyTask extends AsyncTask<Boolean, Integer, Integer> {
        public int themeOptionA, themeOptionB;
        public boolean applyByOption;
        public com.lordedor.androidpc.common.control.IControl control;

        public AsyncThemeApplyTask(int opA, int opB, boolean applyByOpID, com.lordedor.androidpc.common.control.IControl ctrl) {
            themeOptionA = opA;
            themeOptionB = opB;
            applyByOption = applyByOpID;
            control = ctrl;
        }

        protected Integer doInBackground(Boolean... params) {
            int ret;

            // applyByOption picks between the option-based theme call and frame group action
            // 33974. Both receive the two option values.
            if (applyByOption) {
                HShow.this.setThemeByOption(themeOptionA, themeOptionB, HShow.this.isCheckThemeApplyAll());
            } else {
                HShow.this.ExecuteFrameGroupUIAction(33974, themeOptionA, themeOptionB);
            }

            // The result is always 1. The outcome of the theme call is not reported.
            ret = 1;

            return ret;
        }

        @Override
        protected void onPreExecute() {
            startProgressing();
            // Text editing is ended before the theme is applied.
            exitTextEdit();

            if (control != null) {
                // The triggering control stays disabled until 400 ms after the task ends. This
                // covers both the result and the cancel paths.
                control.setControlEnabled(false);
            }

            progressDialogSetCancelable(false);
            progressDialogShow();
        }

        @Override
        protected void onCancelled() {
            Log.d("HShow", "AsyncThemeApplyTask::onCanceled");
            finishThemeApply();
            endProgressing(true, true, false, false);

            mThemeApplyTask = null;
        }

        @Override
        protected void onPostExecute(Integer ap) {
            onThemeApplyResult(ap);
        }

        public void onThemeApplyResult(Integer ap) {
            finishThemeApply();

            mThemeApplyTask = null;
            setProgressingUpdateView(8);
            endProgressing(true, true, false, false);
        }

        public final void finishThemeApply() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }

            if (control != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        control.setControlEnabled(true);
                        // The reference is cleared after re-enabling, so the control is not
                        // re-enabled twice.
                        control = null;
                    }
                }, 400);
            }
        }
    }

}

package com.lordedor.office.hcell.editor.hcelllib;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hcell.AutosaveManager;
import com.lordedor.office.hcell.HclViewLayout;
import com.rallario.sdk.suitelib.R;

public class HCell extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {

    private AutosaveManager mAutoSaveManager;
    public HclViewLayout mHclViewLayout;
    /**
     * Static, so the value is shared by every HCell instance. SaveTask.onPreExecute sets it to 2
     * and OpenTask.onOpenFinished sets it back to 0. asyncSaveDocument refuses to start while it
     * is above 0.
     */
    public static int mOpenSaveLock = 0;        //2: saving, 0: none
    public int mOpenAttr;

    private ProgressBarDialog mProgressDialog;

    private com.lordedor.androidpc.common.control.widget.Progress mProgressView;
    private OpenTask mOpenAsyncTask;
    private SaveTask mSaveAsyncTask;
    private AsyncTask<?, ?, ?> mAsyncTask;

    private int mRecognizeMode;
    private boolean mCanFrameUpdateMenu;

    /**
     * Work handed to asyncExecuteAction: getMessage supplies the text shown while it runs, and run
     * performs it and returns its success.
     */
    public interface ActionTask {
        public String getMessage();

        public boolean run();
    }

    public interface ActionCallback {
        public boolean isCancelable();

        public void onCancelAction();

        public void onFinishAction();
    }

    /**
     * Raw AsyncTask, so onPostExecute receives an Object that holds the Boolean from
     * doInBackground.
     */
    public class SaveTask extends AsyncTask {

        public String filePath;
        public boolean exportPdf;
        public boolean saveCopy = false;
        public int saveMode = -1;

        public SaveTask(boolean pdfExport) {
            super();
            exportPdf = pdfExport;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            DebugLog.d("App-Save", "Start onPreExecute : " + (System.currentTimeMillis() - mDebugActivityTime));

            mHclViewLayout.setIsSaving(true);
            mHclViewLayout.getHclView().lockInvalidate();
            mHclViewLayout.doc.prepareSave();
            // Set on the UI thread before doInBackground starts, so a second asyncSaveDocument
            // call made during this save sees the lock and is refused.
            mOpenSaveLock = 2;
        }

        @Override
        public Boolean doInBackground(Object... params) {
            DebugLog.d("App-Save", "Start doInBackground : " + (System.currentTimeMillis() - mDebugActivityTime));

            Boolean result = false;
            String tempPath = mFilePath;

            // params layout: [0] is the target path. For a PDF export [1] is a boolean. Otherwise
            // [1] is the int save type and [2] a boolean. Casts fail at run time if
            // asyncSaveDocument passes other types.
            filePath = (String) params[0];
            // A null path returns false without touching the document, and finishSave then reports
            // a failed save.
            if (filePath == null) {
                return result;
            }
            if (exportPdf) {
                boolean ret = (boolean) params[1];
                mHclViewLayout.hclView.exportToPdl(filePath, ret);
                result = true;
            } else {

                int saveType = (int) params[1];
                boolean showProgress = (boolean) params[2];

                result = mHclViewLayout.getHclView().saveDocument(filePath, saveType);
            }
            {
                DebugLog.d("App-Save", "saveDocument : " + (System.currentTimeMillis() - mDebugActivityTime));
                DebugLog.d("App-Save", "saveDocument : " + (System.currentTimeMillis() - mDebugActivityTime));
            }
            return result;
        }

        @Override
        public void onPostExecute(Object o) {
            finishSave((Boolean) o);
        }

        /**
         * A null or false result counts as a failure. The URI post-step can turn a success into a
         * failure but never the reverse.
         */
        public void finishSave(Boolean result) {
            super.onPostExecute(result);

            boolean saveOk = false;
            if (result != null && result.booleanValue()) {
                saveOk = true;
            }
            boolean ok = postSaveDocumentUriFile(filePath, saveOk, isSaveAsRound(filePath));

            // The document was written, but postSaveDocumentUriFile reported failure, so the whole
            // save is reported as failed.
            if (saveOk && !ok) {
                result = Boolean.FALSE;
            }

            DebugLog.d("App-Save", "Start onPostExecute : " + (System.currentTimeMillis() - mDebugActivityTime));

            updateSaveResult(result, filePath, ModuleActivity.getFileExt(filePath), false, saveMode, saveCopy);
        }

        public String getFilePath() {
            return filePath;
        }

        public void setSaveCopy(boolean isSaveCopy) {
            saveCopy = isSaveCopy;
        }

        public void setSaveMode(int mode) {
            saveMode = mode;
        }
    }

    public class OpenTask extends AsyncTask {

        public String filePath;
        public int openFlags;
        public int resultCode;
        public int openMode = -1;

        public OpenTask(String filePath, int flags, Context context) {
            this.filePath = filePath;
            this.openFlags = flags;
            this.resultCode = 0;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            DebugLog.d("App-Open", "onPreExecute Start : " + (System.currentTimeMillis() - mDebugActivityTime));

            if (FrameEngine.getInstance() != null
                    && FrameEngine.getInstance().getFrame() != null) {
                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (workspace != null
                        && workspace.getFolding() == false) {
                    workspace.setFolding(true);
                    FrameEngine.getInstance().unselectMenuBarButton();
                }
            }

            // mFilePath is never left null here; an absent path becomes "".
            mFilePath = filePath != null ? filePath : "";
            setFrameCaption(mFilePath);

            // The progress is only initialised when a dialog exists that is not already showing.
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                if (filePath != null) {
                    setFileProgress(0, filePath, 0);
                }
            }

            DebugLog.d("App-Open", "onPreExecute End : " + (System.currentTimeMillis() - mDebugActivityTime));
        }

        @Override
        public Integer doInBackground(Object... params) {
            // With no layout the task returns 0 without opening anything; onOpenFinished checks
            // for the missing layout again and only clears the task references.
            if (mHclViewLayout == null) {
                return resultCode;
            }
            DebugLog.d("App-Open", "doInBackground Start : " + (System.currentTimeMillis() - mDebugActivityTime));

            int mode = (int) params[0];

            resultCode = mHclViewLayout.openDocument(filePath, mode);
            {
                DebugLog.d("App-Open", "openDocument End : " + (System.currentTimeMillis() - mDebugActivityTime));
            }

            // A negative code marks a failed open. The path is dropped and the flags are replaced
            // by 512. The caption then falls back to none and mOpenAttr receives 512.
            if (resultCode < 0) {
                filePath = null;
                openFlags = 512;
            }

            // Runs on the background thread whether or not the open succeeded.
            mHclViewLayout.hclView.postOpenDocument(true);

            DebugLog.d("App-Open", "doInBackground End : " + (System.currentTimeMillis() - mDebugActivityTime));
            return resultCode;
        }

        @Override
        public void onPostExecute(Object o) {
            onOpenFinished((Integer) o);
        }

        public void onOpenFinished(Integer result) {
            super.onPostExecute(result);
            if (mHclViewLayout == null) {
                mAsyncTask = mOpenAsyncTask = null;
                return;
            }

            DebugLog.d("App-Open", "onPostExecute Start : " + (System.currentTimeMillis() - mDebugActivityTime));

            if (mAutoSaveManager != null) {
                mAutoSaveManager.setDoc(mHclViewLayout.doc);
                mAutoSaveManager.setApp(mHclViewLayout.app);
                mAutoSaveManager.setAutosaveRequested(true);
            }

            mHclViewLayout.onDocumentOpened(true);
            mOpenSaveLock = 0;

            DebugLog.d("App-Open", "postOpenDocument End : " + (System.currentTimeMillis() - mDebugActivityTime));

            if (filePath != null && !filePath.isEmpty()) {
                mFilePath = filePath;             // file went WELL
            } else {
                mFilePath = "";
            }

            // A null or negative result only triggers a GC. The URI/recent-path step runs only on
            // success and only when none of the flag bits 1, 0x80 and 0x2000 is set.
            if (result == null || result.intValue() < 0) {
                System.gc();
            } else if ((openFlags & 1) == 0
                    && (openFlags & 0x80) == 0
                    && (openFlags & 0x2000) == 0) {
                postOpenDocumentUriFile();
                DebugLog.d("App-Open", "addRecentOpenPath End : " + (System.currentTimeMillis() - mDebugActivityTime));
            }
            mOpenAttr = openFlags;

            // Template files and empty paths get no caption; any other open shows the full path.
            if (mFilePath == null || mFilePath.isEmpty() || isTemplateFile()) {
                setFrameCaption(null);
            } else {
                setFrameCaption(mFilePath);
            }

            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // The bar is forced to 100% and shown for 200 ms before the posted runnable hides it
            // and clears the status text. Without a visible bar the status text is cleared at
            // once.
            if (mProgressView != null && mProgressView.getVisibility() == View.VISIBLE) {
                mProgressView.setCur(100);
                mProgressView.invalidate();

                String str = String.format(getResources().getString(R.string.IDS_Progress_OpenDocument), 100) + "%";

                setCaptionOnStatusBar(str);

                mHclViewLayout.postDelayed(new Runnable() {
                    public void run() {
                        mProgressView.setVisibility(View.GONE);
                        setCaptionOnStatusBar("");
                    }
                }, 200);

            } else {
                setCaptionOnStatusBar("");
            }

            DebugLog.d("App-Open", "setControlEnabled End : " + (System.currentTimeMillis() - mDebugActivityTime));

            if (mInitFrameLoad) {
                hideSplash();
                DebugLog.d("App-Open", "hideSplash End : " + (System.currentTimeMillis() - mDebugActivityTime));
            }

            showFileWarningMsg(false);
            DebugLog.d("App-Open", "showFileWarningMsg End : " + (System.currentTimeMillis() - mDebugActivityTime));
            clearFileWarningMsg();

            // Both references point at this task and are cleared before the recalculation prompt
            // and the pending save-as step run.
            mAsyncTask = mOpenAsyncTask = null;
            if (result != null && result.intValue() >= 0) {
                // auto recalc
                if ((result.intValue() & 4) != 0) {
                    // In viewer mode the recalculation starts directly; otherwise the user is
                    // asked first.
                    recalcFormulas(isViewer());
                    DebugLog.d("App-Open", "recalcFormulas End : " + (System.currentTimeMillis() - mDebugActivityTime));
                }

                if (mHclViewLayout.app.isIntersectSelection()) {
                    mHclViewLayout.executeFrameGroupAction(45575, 0, 0);
                    DebugLog.d("App-Open", "ExecuteFrameGroupUIAction End : " + (System.currentTimeMillis() - mDebugActivityTime));
                }

            }
            mHclViewLayout.doc.postOpenUpdate(false);
            if (currentFocused) {
                mHclViewLayout.getTabView().setCurrentPage(currentFocusedPageNumber, false, true);
                currentFocused = false;
            }

            AutoTest.endLoadingTime(HCell.this);

            DebugLog.d("App-Open", "onPostExecute End : " + (System.currentTimeMillis() - mDebugActivityTime));

            // A pending save-as resumes only after a successful reopen; otherwise it is dropped
            // and the result code goes into the message.
            if (result != null && result.intValue() >= 0) {
                resumePendingSaveAsIfNeeded();
            } else {
                dropPendingSaveAs("document reload failed. result=" + result);
            }

        }

        public String getFilePath() {
            return filePath;
        }

        /**
         * Returns null when there is no path and "" when flag 0x2000 is set. Otherwise it returns
         * the last path segment.
         */
        public String getDisplayName() {
            if (filePath != null) {
                if ((openFlags & 0x2000) != 0) {
                    return getEmptyName();
                } else {
                    return getFileName();
                }
            }
            return null;
        }

        public final String getFileName() {
            // lastIndexOf gives -1 when there is no '/', so start becomes 0 and the whole path is
            // returned. Example: "dir/book.cell" gives start 4 and "book.cell".
            int start = filePath.lastIndexOf("/") + 1;
            return filePath.substring(start, filePath.length());
        }

        public final String getEmptyName() {
            return "";
        }

        public final void recalcFormulas(boolean autoRecalc) {
            if (autoRecalc) {
                mHclViewLayout.getHclView().doDelayedRecalc(true);
            } else {
                FrameEngine frameEngine = FrameEngine.getInstance();
                if (frameEngine == null) {
                    return;
                }
                String str = mHclViewLayout.app.getResourceString("IDS_CONFIRM_RECALC_ALL");
                MessageBox.Builder messageBoxBuilder = new MessageBox.Builder(
                        HCell.this,
                        HCell.this.mMainFrame,
                        MessageBox.MessageBoxCategory.YesNoCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                        str);
                messageBoxBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

                    @Override
                    public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType messageBoxButtonType) {
                        // Any non-positive button gives true. For the positive button the value
                        // equals hasOtherBookReferences(). Example: Yes on a book without outside
                        // references gives doDelayedRecalc(false); No gives doDelayedRecalc(true).
                        boolean canStopBeforeTimeout = messageBoxButtonType != MessageBox.MessageBoxButtonType.PositiveType
                                ? true : mHclViewLayout.doc.hasOtherBookReferences();
                        final boolean canRecalc = canStopBeforeTimeout;
                        // The warning only informs the user; the recalculation below is queued for
                        // every button.
                        if (messageBoxButtonType == MessageBox.MessageBoxButtonType.PositiveType
                                && mHclViewLayout.doc.hasOtherBookReferences()) {
                            MessageBox.Builder msgDlgBuilder = new MessageBox.Builder(
                                    HCell.this,
                                    HCell.this.mMainFrame,
                                    MessageBox.MessageBoxCategory.OkCategory,
                                    MessageBox.MessageBoxIconType.ErrorType,
                                    getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                    getResources().getString(R.string.IDS_WARN_RECALC_OTHER_BOOK));
                            msgDlgBuilder.show();
                        }

                        // Passed with no callback, so the action cannot be cancelled and no
                        // completion is reported through one.
                        asyncExecuteAction(new ActionTask() {
                            @Override
                            public String getMessage() {
                                return getResources().getString(R.string.HCell___HclBookRes___HclBook___STRINGTABLE_IDS_RECALC_MSG);
                            }

                            @Override
                            public boolean run() {
                                mHclViewLayout.getHclView()
                                        .doDelayedRecalc(canRecalc);
                                return true;
                            }
                        }, null);
                    }
                });
                messageBoxBuilder.show();
            }
        }

        public void setOpenMode(int openMode) {
            this.openMode = openMode;
        }

    }

    // Clears the preset lists of the shape property workspace and refreshes its view group
    public void updateShapeWS(HCell cell) {
        if (FrameEngine.getInstance() == null) {
            return;
        }
        // The context comes from the given cell's layout, while the workspace is taken from this
        // instance's main frame.
        Context context = cell.mHclViewLayout.getContext();
        if (context != null) {
            Workspace workspace = mMainFrame.getWorkspace();
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            if (workspace == null || stringManager == null) {
                return;
            }
            WorkspaceItem item = workspace.findWorkspaceItemById(
                    stringManager.getIdByString(context, "{IDS_ObjectPropertyWs}"));
            if (item == null) {
                return;
            }
            Tab tab = item.findWorkspaceItemTab();
            if (tab != null) {
                Panel stylePanel = tab.findTabItemById(stringManager.getIdByString(context, "{IDS_ShapeWS_Tab_Style}"));
                if (stylePanel != null) {
                    IView styleList = stylePanel.findById(R.id.IDC_WS_StyleList);
                    // A view id of 0 is treated as "not found", and the list is only emptied
                    // otherwise.
                    if (styleList.getViewId() != 0) {
                        ((List) styleList).removeItemAll();
                    }
                }

                IControl effectControl = tab.findTabItemById(
                        stringManager.getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"))
                        .findChildViewById(stringManager.getIdByString(context, "{IDS_ShapeWS_Drawing_Effect}"));
                ListCombo neonCombo = null;
                if (effectControl != null) {
                    IControl firstChild = ((ListContainer) effectControl).findChildViewFirst();
                    if (firstChild != null) {
                        IControl comboControl = ((VertScrollPanel) firstChild).findChildViewById(R.id.IDC_WS_EffectNeonCombo);
                        if (comboControl != null) {
                            neonCombo = (ListCombo) comboControl;
                        }
                    }
                }
                if (neonCombo != null) {
                    IView neonList = neonCombo.findById(R.id.IDC_WS_NeonPresetList);
                    if (neonList.getViewId() != 0) {
                        ((List) neonList).removeItemAll();
                    }
                }

                Panel picturePanel = tab.findTabItemById(stringManager.getIdByString(context, "{IDS_Picture}"));
                if (picturePanel != null) {
                    IView recolorList = picturePanel.findById(R.id.IDC_WS_RecolorDuotoneList);
                    if (recolorList.getViewId() != 0) {
                        ((List) recolorList).removeItemAll();
                    }
                }
            }
        }
        // Reached when the context is null, or when the tab lookup returns nothing. The early
        // returns for a missing workspace, string manager or workspace item skip this refresh.
        FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(6);
    }

    // Shows the toolbox that fits the current selection
    public void updateToolBox() {
        // Nothing is changed while frame menu updates are disabled.
        if (!mCanFrameUpdateMenu) {
            return;
        }
        String toolboxName = "{IDS_SmartTable}";
        // The checks run in this order, so a selection matching several types gets the first
        // matching toolbox. The default stays "{IDS_SmartTable}" only when the last type mask is
        // contained. If nothing matches, null is passed on.
        if (mHclViewLayout.hclView.isSelectedEqualsType(33554432L)) {
            // Inside this branch the pivot toolbox wins. If that does not match,
            // getToolboxStringById(false) is used unless the last type mask is contained, which
            // keeps "{IDS_SmartTable}".
            if (mHclViewLayout.hclView.isSelectedContainsType(432345564227567616L)) {
                toolboxName = "{IDS_PivotTableDlg}";
            } else if (!mHclViewLayout.hclView.isSelectedContainsType(1152921504606846976L)) {
                toolboxName = getToolboxStringById(false);
            }
            // The file menu mode is reset only in recognize mode 0, and only while the file menu
            // panel is hidden.
            if (mRecognizeMode == 0
                    && FrameEngine.getInstance().getFrame().getMenuBar().getFileMenuPanel().getControlVisible() == View.GONE) {
                FrameEngine.getInstance().getFrame().getMenuBar().setFileMenuMode(false);
            }
        } else if (mHclViewLayout.hclView.isSelectedContainsType(729088L)) {
            toolboxName = "{IDS_Shape}";
        } else if (mHclViewLayout.hclView.isSelectedContainsType(2097152L)) {
            toolboxName = "{IDS_Wordshop}";
        } else if (mHclViewLayout.hclView.isSelectedContainsType(1310720L)) {
            toolboxName = "{IDS_Picture}";
        } else if (mHclViewLayout.hclView.isSelectedContainsType(12582912L)) {
            toolboxName = "{IDS_Chart}";
        } else if (!mHclViewLayout.hclView.isSelectedContainsType(1152921504606846976L)) {
            toolboxName = null;
        }
        ShowMenuInWorkspacePanel(toolboxName);
        // The full refresh is skipped while a progress dialog is on screen.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            updateView(0);
        }
    }

    /**
     * Does nothing until mUpdateManager is set.
     */
    public void updateView(int updateViewIdGroup) {
        if (mUpdateManager != null) {
            mUpdateManager.updateView(updateViewIdGroup);
        }
    }

    public void updateViewAll() {
        updateView(0);
    }

    /**
     * The order matters: lock check, save-round start, autosave pause, progress, and only then the
     * background task. The lock is checked first, so a refused call leaves autosave and progress
     * untouched. dummy is forwarded as params[2].
     */
    public void asyncSaveDocument(String path, int saveType, boolean saveCopy, int saveMode, boolean dummy) {
        if (mOpenSaveLock > 0) {
            showLockErrorMsgBox(false);
            return;
        }

        DebugLog.d("App-Save", "Start asyncSaveDocument : " + (System.currentTimeMillis() - mDebugActivityTime));
        beginSaveRound(path);
        pauseAutosaveForSave();
        setFileProgress(0, path, 1);

        // Both fields hold the same task. THREAD_POOL_EXECUTOR lets it run in parallel instead of
        // queuing behind other AsyncTasks on the serial default executor.
        mAsyncTask = mSaveAsyncTask = new SaveTask(false);
        mSaveAsyncTask.setSaveCopy(saveCopy);
        mSaveAsyncTask.setSaveMode(saveMode);
        mSaveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Object[]{path, saveType, dummy});
    }

    public enum TrackerType {
        EndTracking, TranslationTracking, ScaleTracking, RotationTracking, ChartTracking,
        SmartTagPasteSource, SmartTagPasteTarget, SmartTagPasteOnlyText, OnTracking;

        /**
         * Builds a new array on every call, in declaration order, with the same contents as
         * values().
         */
        public static TrackerType[] getAllTypes() {
            final TrackerType allTypes[] = {
                    EndTracking, TranslationTracking, ScaleTracking, RotationTracking, ChartTracking,
                    SmartTagPasteSource, SmartTagPasteTarget, SmartTagPasteOnlyText, OnTracking
            };

            return allTypes;
        }
    }

}

package com.lordedor.office.hcell.editor.hcelllib;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Dialog.IDialogListener;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hcell.HclPivotObj;
import com.lordedor.office.hcell.HclViewLayout;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Vector;

public class HCell extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {
    /**
     * Static, so it is shared by every instance. It is set to 1 when an open starts, and saving is
     * refused while it is above zero.
     */
    public static int mOpenSaveLock;
    public HclViewLayout mHclViewLayout;
    private OpenDocumentTask mOpenAsyncTask;
    private ProgressBarDialog mProgressDialog;
    private SaveDocumentTask mSaveAsyncTask;
    /**
     * Holds whichever task (action, open, save or insert) was started most recently; each start
     * overwrites it.
     */
    private AsyncTask<?, ?, ?> mAsyncTask;
    private HclPivotObj mBeforePivotObj;
    private int mChangeToolboxPreviousMenubuttonIndex;
    private int mChangeWorkspacePreviousMenubuttonIndex;
    private boolean preFileModeClose;

    public interface ActionCallback {
        boolean isCancelable();
        void onCancelAction();
        void onFinishAction();
    }

    public void CheckWorkSpaceState(boolean mUpdate) {
        Workspace mWorkspace = null;
        MenuBar mMenuBar = null;

        if ((FrameEngine.getInstance() != null) && (FrameEngine.getInstance().getFrame() != null)) {
            mWorkspace = FrameEngine.getInstance().getFrame().getWorkspace();
            mMenuBar = FrameEngine.getInstance().getFrame().getMenuBar();
        }


        if ((mWorkspace != null) && (mMenuBar != null)) {
            boolean bNormalMode = mWorkspace.getSkin().isPhoneUI();

            Button btnWorkspace = (Button) mMenuBar.getItemWorkspacePanel().findById(R.string.IDS_Data);

            if (mHclViewLayout != null && mHclViewLayout.doc != null) {
                if (mHclViewLayout.doc.isPivotTableSelected() && (mRecognizeMode == 0)) {
                    // Runs only when the selection moved to a different pivot field list (handles
                    // differ), or when forced by mUpdate, and never on the phone UI. Reselecting
                    // the same pivot therefore leaves the user's current workspace tab alone.
                    if ((mBeforePivotObj == null || (mBeforePivotObj.getHandle() != mHclViewLayout.doc.getPivotLayoutManager().getPivotFieldList().getHandle()) || mUpdate) && (!bNormalMode)) {
                        mWorkspace.setSelectIndex(1);

                        if ((mWorkspace.getSelectIndex() == 1) && (mWorkspace.getFolding()))
                            mWorkspace.setFolding(false);

                        if (btnWorkspace != null) {
                            // Keeps the view id of the workspace-panel button that was selected
                            // before the Data button takes over, so it can be restored later.
                            if (FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControlInWorkspacePanel() != null)
                                mChangeWorkspacePreviousMenubuttonIndex = FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControlInWorkspacePanel().getViewId();

                            FrameEngine.getInstance().getFrame().getMenuBar().setSelectedControl(btnWorkspace, false);
                        }


                        if (!mWorkspace.getFolding()) {
                            WorkspaceItem selectWorkspaceItem = mWorkspace.getSelectItem();
                            if (selectWorkspaceItem != null) {
                                Tab tab = selectWorkspaceItem.findWorkspaceItemTab();

                                if (tab != null)
                                    tab.setSelectTabIndex(3);
                            }
                        }
                    }

                    // Remembered whether or not the UI switched, so the next call compares against
                    // the pivot that is selected now.
                    mBeforePivotObj = mHclViewLayout.doc.getPivotLayoutManager().getPivotFieldList();
                } else {
                    // Cleared when no pivot is selected, so coming back to the same pivot later
                    // counts as a change and switches the workspace again.
                    mBeforePivotObj = null;
                }

                // Only acts when the workspace is unfolded and not already on index 1. The
                // selected item and its tab are not null-checked on this path.
                if (mHclViewLayout.hclView.IsSmartTableSelected() && !mWorkspace.getFolding() && (mWorkspace.getSelectIndex() != 1)) {
                    mWorkspace.setSelectIndex(1);
                    WorkspaceItem selectWorkspaceItem = mWorkspace.getSelectItem();
                    Tab tab = selectWorkspaceItem.findWorkspaceItemTab();
                    tab.setSelectTabIndex(2);
                    if (btnWorkspace != null) {
                        if (FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControl() != null)
                            mChangeToolboxPreviousMenubuttonIndex = FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControl().getViewId();
                        FrameEngine.getInstance().getFrame().getMenuBar().setSelectedControl(btnWorkspace, false);
                    }
                }
            }
        }
    }

    public boolean IsChartTextProperty() {
        int nIndex = mHclViewLayout.doc.getChartPropertyIndex();
        // Needs mHclViewLayout.doc to be non-null. True only when the selection is of type
        // 0x400000 and the chart property index is in 0..5, excluding 2.
        return ((mHclViewLayout.hclView.isSelectedEqualsType(0x400000L) && ((nIndex >= 0) && (nIndex <= 5) && (nIndex != 2))));
    }

    public interface ActionTask {
        String getMessage();

        boolean run();
    }

    /**
     * Always returns true. The callback is attached before execution, so it is in place when the
     * task runs. The task runs on the shared thread pool, not the serial executor.
     */
    public boolean asyncExecuteAction(ActionTask instance, ActionCallback cb) {
        AsyncActionTask task = new AsyncActionTask(instance);
        mAsyncTask = task;
        task.setActionCallback(cb);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

        return true;
    }

    public void asyncOpenDocument(final String path, final int openFlags, final int viewMode) {
        DebugLog.d("App-Open", "preOpenDocument Start : " + (System.currentTimeMillis() - mDebugActivityTime));
        // The lock is taken synchronously, before the task is posted, so a save requested in
        // between is already refused.
        mOpenSaveLock = 1;
        mHclViewLayout.prepareOpenDocument();
        updateViewAll();

        final HCell hcell = this;

        DebugLog.d("App-Open", "preOpenDocument End : " + (System.currentTimeMillis() - mDebugActivityTime));

        // Task creation is posted to the main looper, so it runs after the current message, once
        // prepareOpenDocument and updateViewAll have finished. openFlags goes to the constructor
        // and also as params[0].
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mOpenAsyncTask = new OpenDocumentTask(path, openFlags, hcell);
                mAsyncTask = mOpenAsyncTask;
                Object[] params = new Object[1];
                params[0] = openFlags;
                mOpenAsyncTask.setViewMode(viewMode);
                mOpenAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            }
        });
    }

    public void asyncSaveDocument(String path, int saveFormat) {
        // The last argument is true only when a current file path is set and not empty. The other
        // options are passed as false and -1.
        asyncSaveDocument(path, saveFormat, false, -1, (mFilePath != null && mFilePath.isEmpty() == false));
    }

    public void asyncSavePdfDocument(String path, boolean exportFallTable, boolean saveCopyAs, int pdfOption) {
        // Refused while an open or save holds the static lock: an error box is shown and no task
        // is started.
        if (mOpenSaveLock > 0 ) {
            showLockErrorMsgBox(false);
            return;
        }

        // The save round, the autosave pause and the progress display are all set up before the
        // task starts.
        beginSaveRound(path);
        pauseAutosaveForSave();
        setFileProgress(0, path, 1);

        mSaveAsyncTask = new SaveDocumentTask(true);
        mAsyncTask = mSaveAsyncTask;
        mSaveAsyncTask.setSaveCopyAs(saveCopyAs);
        mSaveAsyncTask.setPdfOption(pdfOption);

        // The task receives the path at index 0 and the boxed exportFallTable flag at index 1.
        Object[] params = new Object[2];
        params[0] = path;
        params[1] = exportFallTable;
        mSaveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * The auto-test flag is read before the suite check. If the check fails, the activity finishes
     * and initialize is skipped.
     */
    public void InitCreate() {
        Intent mIntent = getIntent();

        if (mIntent != null) {
            boolean isAutoTest = mIntent.getBooleanExtra("auto_test", false);
            AutoTest.testStart(isAutoTest);
            AutoTest.startLoadingTime();
        }

        if (!SharedSuiteHelper.checkSuiteShared(this, getIntent())) {
            finish();
            return;
        }

        initialize();
    }

    public void InsertImage(String imagePath, boolean keepInsertMode, boolean keepAspectRatio) {
        // 45547: action id checked before inserting an image
        if (!canExcuteAction(45547)) {
            return;
        }

        // The dialog is set to indeterminate and non-cancellable, and the insert mode is set,
        // before the task starts.
        String message = getString(R.string.IDS_Applying);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(keepInsertMode);
        mAsyncTask = new InsertImageTask(imagePath, keepAspectRatio).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Boolean[]{Boolean.TRUE});
    }

    private Recognize mRecognize;
    private int mRecognizeMode;
    private int mRecognizeBrushColor;
    private boolean mIsRecognizeEmptyBrush;
    private int mRecognizeLineColor;
    private float mRecognizeLineWidth;
    private Vector mRecogSheetNum;
    private Vector mRecogShapesID;
    private int mRecogUndoCnt;
    private int mRecogRedoCnt;

    public float LogicalToCm(float logicalValue) {
        // Scales by 2.5396824 and then converts to inches. For example, 914400 logical units gives
        // about 2.54.
        return LogicalToInch(logicalValue * 2.5396824F);
    }

    public String GetUnitString() {
        return "cm";
    }

    public float LogicalToInch(float logicalValue) {
        // 914400 logical units make one inch. For example, 457200 gives 0.5.
        return logicalValue / 914400;
    }


    public int GetRecognizeLineColor() {
        return mRecognizeLineColor;
    }

    public void SetRecognizeLineColor(int lineColor) {
        mRecognizeLineColor = lineColor;
        // The cast requires the recognize handler to be a RecognizeAdapter. The value is stored
        // before the cast.
        RecognizeAdapter adapter = (RecognizeAdapter) mHclViewLayout.hclView.getRecognizeHandler();
        adapter.setPenColor(mRecognizeLineColor);
    }

    public float GetRecognizeLineWidth() {
        return mRecognizeLineWidth;
    }

    public void SetRecognizeLineWidth(float lineWidth) {
        mRecognizeLineWidth = lineWidth;
        RecognizeAdapter adapter = (RecognizeAdapter) mHclViewLayout.hclView.getRecognizeHandler();
        adapter.setPenThickness(mRecognizeLineWidth);
    }

    public int GetRecognizeBrushColor() {
        return mRecognizeBrushColor;
    }

    public void SetRecognizeBrushColor(int brushColor) {
        // Picking a brush color clears the empty-brush flag.
        mRecognizeBrushColor = brushColor;
        SetRecognizeEmptyBrush(false);
    }

    public boolean IsRecognizeEmptyBrush() {
        return this.mIsRecognizeEmptyBrush;
    }

    public void SetRecognizeEmptyBrush(boolean isEmptyBrush) {
        this.mIsRecognizeEmptyBrush = isEmptyBrush;
    }

    /**
     * Returns true when the folder does not exist. Otherwise it returns whether the folder itself
     * was deleted, which fails while any child remains. Results for nested folders are ignored.
     */
    public boolean FolderDelete(File folder) {
        if (!folder.exists()) {
            return true;
        }

        File[] files = folder.listFiles();

        for (File file : files) {
            if (file.isDirectory()) {
                FolderDelete(file);
            } else {
                if (!file.delete()) {
                    // A file that cannot be deleted now is scheduled for deletion when the JVM
                    // exits.
                    file.deleteOnExit();
                }
            }
        }

        boolean isDeleted = folder.delete();
        if (isDeleted) {
            folder.deleteOnExit();
        }
        return isDeleted;
    }

    /**
     * Resets the undo/redo counters and the mode to 0. The sheet and shape vectors must already
     * exist.
     */
    public void closeRecognizeView() {
        if (mRecognize != null) {
            mRecognize.onDestroy();
            mRecognize = null;
        }

        mRecogUndoCnt = 0;
        mRecogRedoCnt = 0;
        mRecognizeMode = 0;
        mHclViewLayout.hclView.setRecognizeMode(0);
        mHclViewLayout.hclView.updaterToolbarState(false);
        mRecogSheetNum.clear();
        mRecogShapesID.clear();
    }

    public ProgressBarDialog GetProgressDialog() {
        return mProgressDialog;
    }

    @Override
    public void changeToolBox(Button button) {
        ChangeToolboxPreviousMenuButtonBackup();
    }

    /**
     * True only for a non-null path to an existing, readable file.
     */
    public boolean checkPermission(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists() && file.canRead()) {
                return true;
            }
        }
        return false;
    }

    public void clearAllContextMenu() {
        if (FrameEngine.getInstance().getPopupManager() != null
                && FrameEngine.getInstance().getPopupManager().hasContextMenu()) {
            FrameEngine.getInstance().getPopupManager().getContextMenu().dismiss();
        }
    }

    public MessageBox.Builder createAutoSaveMessageBox() {
        String msg = getString(R.string.IDS_AutoSave_MessageBox_Msg);
        String title = getString(R.string.IDS_AutoSave_Title);
        String yesString = getString(R.string.IDS_AutoSave_MessageBox_Yes);
        String noString = getString(R.string.IDS_AutoSave_MessageBox_No);

        MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.UserDefinedCategory, MessageBox.MessageBoxIconType.QuestionType, title, msg);
        MessageBoxButton[] buttons = new MessageBoxButton[2];
        buttons[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, yesString);
        buttons[1] = builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, noString);
        builder.setButtons(buttons);
        builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
            @Override
            public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
                if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                    if (getAutoSaveManager() != null) {
                        // The flag is set before the dialog is launched, so onCloseDialog below
                        // skips openFile. If there is no autosave manager, the flag is not set and
                        // closing the box opens the file.
                        mIsOpeningAutosaveFile = true;
                        launchAutoSaveDialog();
                    }
                }
            }
        });
        builder.setMessageBoxListener(new IDialogListener() {

            @Override
            public void onCloseDialog(Dialog dialog) {
                Log.d("App---", "Dismissed MessageBox");
                // Do not open file if user is going to open autosaved files.
                if (!mIsOpeningAutosaveFile) {
                    openFile(false);
                }
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                Log.d("App---", "Clicked own close button on MessageBox");
                // Closing with the box's own close button resets the flag, so the normal file open
                // still happens in onCloseDialog.
                mIsOpeningAutosaveFile = false;
                return false;
            }
        });

        return builder;
    }

    private boolean mCanFrameUpdateMenu;

    public void ShowHideMenuBar(boolean bShow) {
        MenuBar mMenuBar = mMainFrame.getMenuBar();
        if (mMenuBar != null) {
            if (bShow) {
                // Everything is hidden first, so only the listed controls end up visible.
                ShowHideMenuBar(false);

                String[] pszButton = {
                        "{IDS_File}",
                        "{IDS_Edit}",
                        "{IDS_View}",
                        "{IDS_Insert}",
                        "{IDS_Format}",
                        "{IDS_Equation}",
                        "{IDS_Data}",
                        "{IDS_Tool}",
                        "{IDS_Undo}",
                        "{IDS_Redo}"
                };

                int[] pszSep = {
                        R.id.IDS_Separator_1,
                        R.id.IDS_Separator_2
                };

                for (int i = 0; i < pszButton.length; i++) {
                    Button button = (Button) mMenuBar.findMenuItemById(
                            FrameEngine.getInstance().getStringManager()
                                    .getIdByString(mMenuBar.getViewContext(),
                                            pszButton[i]));

                    if (button != null) {
                        mMenuBar.showMenuBarControl(button);
                    }
                }

                // On skins that are neither toolbox nor touch, only the file menu button is added.
                // The workspace panel and separators stay hidden.
                if (!FrameEngine.getInstance().getSkin().isToolBoxUI() && !FrameEngine.getInstance().getSkin().isTouchUI()) {
                    mMenuBar.showFileMenuButton(-1);
                    return;
                }

                mMenuBar.getItemWorkspacePanel().setControlVisible(0);
                showDisableShapeBtn(false);

                for (int i = 0; i < pszSep.length; i++) {
                    Separator sep = (Separator) mMenuBar.findMenuItemById(pszSep[i]);
                    if (sep != null) {
                        mMenuBar.showMenuBarControl(sep);
                    }
                }
            } else {
                for (int index = 0; index < mMenuBar.getItemPanel().getCount(); index++) {
                    IControl control = mMenuBar.getItemPanel().getAt(index);

                    if (control != null) {
                        // Children of a linear panel are hidden one by one instead of removing the
                        // panel itself.
                        if (control instanceof LinearPanel) {
                            LinearPanel panel = (LinearPanel) control;
                            for (int nIndex = 0; nIndex < panel.getCount(); nIndex++) {
                                control = panel.getAt(nIndex);
                                control.setControlVisible(8);
                            }
                        } else {
                            mMenuBar.hideMenuBarControl(control);
                        }
                    }
                }

                if (FrameEngine.getInstance().getSkin().isToolBoxUI() || FrameEngine.getInstance().getSkin().isTouchUI()) {
                    mMenuBar.getItemWorkspacePanel().setControlVisible(8);
                }
            }
        }
    }

    public void ShowMenuInWorkspacePanel(String szItemName) {
        String[] sText = {
                "{IDS_Edit}", "{IDS_SmartTable}", "{IDS_Shape}",
                "{IDS_Picture}", "{IDS_Chart}", "{IDS_Wordshop}",
                "{IDS_PivotTableDlg}", "{IDS_FreeDraw}",
                "{IDS_Preview}", "{IDS_ReadOnlyMode}"
        };

        // Does nothing unless the frame may update menus.
        if (mCanFrameUpdateMenu) {
            MenuBar mMenuBar = mMainFrame.getMenuBar();
            Button previousWorkspaceItemButton = (Button) mMenuBar.getSelectedControlInWorkspacePanel();
            boolean bFind = false;

            int nCount = 0;

            for (nCount = 0; nCount < sText.length; nCount++) {
                Button button = (Button) mMenuBar.getItemWorkspacePanel()
                        .findById(FrameEngine.getInstance().getStringManager()
                                .getIdByString(mMenuBar.getViewContext(), sText[nCount]));

                if (button != null) {
                    // The match ignores case. Every other listed button that exists is hidden.
                    if ((szItemName != null)
                            && (szItemName.compareToIgnoreCase(sText[nCount]) == 0)) {
                        bFind = true;
                    } else {
                        // Hide string button.
                        mMenuBar.hideMenuBarControl(button);
                    }
                }
            }

            if (szItemName != null) {
                // Show string button.
                Button button = (Button) mMenuBar.getItemWorkspacePanel().findById(
                        FrameEngine.getInstance().getStringManager().getIdByString(mMenuBar.getViewContext(), szItemName));

                if (button != null) {
                    button.setControlEnabled(true);
                    mMenuBar.showMenuBarControl(button);

                    // The workspace is switched only when the button differs from the one already
                    // selected, or right after file mode closed, and only if the workspace allows
                    // changes. Otherwise the current state is kept.
                    if( ((button != previousWorkspaceItemButton)||(preFileModeClose)) && FrameEngine.getInstance().getFrame().getWorkspace().getAllowChangeWorkspace() ) {
                        FrameEngine.getInstance().getFrameListener().changeWorkspace(button,false);
                        if(!FrameEngine.getInstance().getFrame().getWorkspace().getKeepInsertMode())
                            mMenuBar.setSelectedControl(button, true);

                        FrameEngine.getInstance().getFrame().getWorkspace().updateView(0);
                    }
                    // Cleared whenever the named button exists, whether or not the workspace was
                    // switched.
                    preFileModeClose = false;
                }
            }

            // When the name is null or not one of the listed items, the Edit button is shown so
            // the panel is never left empty.
            if (!bFind) {
                Button button = (Button) mMenuBar.getItemWorkspacePanel().findById(
                        FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getIdByString(mMenuBar.getViewContext(),
                                        "{IDS_Edit}"));
                if (button != null) {
                    mMenuBar.showMenuBarControl(button);
                }
            }
        }
    }

    /**
     * Does nothing on the phone UI. The menu bar is reset first, then the first button found in
     * the list is selected.
     */
    public void ShowMenuBarItem(ArrayList<String> text) {
        if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
            return;
        }

        MenuBar mMenuBar = mMainFrame.getMenuBar();
        Button prearrangedSelectedButtonInItemPanel = (Button) mMenuBar.getPrearrangedSelectedControlInItemPanel();
        ShowHideMenuBar(true);
        boolean isItemSelected = false;

        for (String szText : text) {
            // An empty entry ends processing; the entries after it are not shown.
            if (szText.isEmpty()) {
                return;
            }

            Button button = (Button) mMenuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(mMenuBar.getViewContext(), szText));
            if (button != null) {
                button.setControlEnabled(true);
                mMenuBar.showMenuBarControl(button);

                if(isItemSelected == false) {
                    mMenuBar.setSelectedControl(button, true);

                    // The toolbox is changed only when the selected button differs from the one
                    // already arranged for selection.
                    if(button != prearrangedSelectedButtonInItemPanel) {
                        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(button);
                    }

                    isItemSelected = true;
                }
            }
        }
    }

    /**
     * Yes reopens with bit 0x40 added to the flags and No reopens with the flags unchanged. The
     * Ignore-type button falls back to the back-press handling, and closing the box does nothing.
     */
    public void confirmReadonlyOpen( final String path, final int openFlags, final int openType){
        final String rdMsg = mHclViewLayout.app.getResourceString("IDS_READONLY_CONFIRM");

        MessageBox.Builder msgBoxBuilder = new MessageBox.Builder( this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.YesNoCancelCategory, MessageBox.MessageBoxIconType.QuestionType, getResources().getString(R.string.IDS_HCellMessageBoxTitle), rdMsg);

        msgBoxBuilder.setMessageBoxListener(new IDialogListener(){
            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                return false;
            }
            @Override
            public void onCloseDialog(Dialog dialog) {

            }
        });

        msgBoxBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
            @Override
            public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType btnType){
                if(btnType == MessageBox.MessageBoxButtonType.PositiveType){
                    int openFlagWriteMode = openFlags | 0x40;
                    asyncOpenDocument(path, openFlagWriteMode, openType);

                }else if(btnType == MessageBox.MessageBoxButtonType.NegativeType){
                    asyncOpenDocument(path, openFlags, openType);

                }else if(btnType == MessageBox.MessageBoxButtonType.IgnoreType) {
                    HCell.super.onBackPressCallback();
                }
            }
        });

        msgBoxBuilder.show();
    }

    /**
     * Copies the content behind the URI into a temporary file in the cache directory. Returns the
     * file's absolute path, or null when the stream cannot be opened or any I/O step fails.
     */
    public String createAccessibleCopy(Uri uri, String ext) {
        try {
            String fileName = "img_"; // the prefix must be at least three characters
            File tmpFile = File.createTempFile(fileName, ext, getCacheDir());
            InputStream inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            FileOutputStream fos = new FileOutputStream(tmpFile);
            // Copies in 4 KB chunks until read returns -1, writing only the len bytes actually
            // read each time.
            byte[] buf = new byte[4 * 1024];
            int len = 0;
            while((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.close();
            inputStream.close();
            return tmpFile.getAbsolutePath();
        } catch (IOException ex) {
            return null;
        }
    }
}

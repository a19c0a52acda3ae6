package com.lordedor.office.hcell.editor.hcelllib;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.content.ComponentCallbacks2;
import android.util.Log;
import android.view.View;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hcell.HclFontFace;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.HncAction;
import com.lordedor.office.hcell.editor.hcelllib.actor.FileActor;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeViewManager;
import com.lordedor.office.hcell.editor.hcelllib.dialog.SaveAsDlg;
import com.lordedor.office.hcell.widget.directionalviewpager.DirectionalViewPager;
import com.lordedor.office.hcell.widget.directionalviewpager.PreviewPagerAdapter;
import com.lordedor.office.hcell.editor.hcelllib.view.FindReplaceViewManager;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.util.Vector;

/**
 * Spreadsheet editor activity. It coordinates print preview, free-draw and pick-range menu modes,
 * deferred Save As, progress display and saving.
 */
public class HCell extends ModuleActivity implements ComponentCallbacks2,
        HspCursor.CursorListener {
    private static final String TAG = "OriginSyncDiag";
    public HclViewLayout mHclViewLayout;
    public boolean isFreeDrawBackPressed;
    private Handler mMainHandler;
    private boolean mIsPreviewMoveOffsetToTop;
    public static boolean mIsRunningChangedLocaleFontFace = false;
    public static HclFontFace[] mFontFaces = null;
    public Uri mCameraUri = null;
    // 프린트 프리뷰 모드
    private boolean mIsPreviewingPrint;
    // 바인 데이터를 가지고 있는 프리뷰의 페이지 모드
    private DirectionalViewPager mPreviewPager;
    // 프리뷰 페이지의 한 페이지 부분을 담당하는 어댑터 (좌우스크롤 가능하도록)
    private PreviewPagerAdapter mPreviewAdapter;
    // pick range mode
    PickRangeViewManager mPickRangeEditView;
    private Popup mPopup;
    private FindReplaceViewManager mFinderViewManager;
    private ProgressBarDialog mProgressDialog;
    private AsyncTask<?, ?, ?> mAsyncTask;
    private boolean mCanFrameUpdateMenu;
    /**
     * Set to 1 when recognition view starts, and passed on to the view.
     */
    private int mRecognizeMode;
    private int mRecogUndoCnt;
    private int mRecogRedoCnt;
    private Recognize mRecognize;
    private int mRecognizeLineColor;
    private float mRecognizeLineWidth;

    /**
     * When the user attempted a SaveAs (OK) before doc recovery, that
     * request is deferred here.
     */
    private final PendingSaveAsState mPendingSaveAs;
    private Vector mRecogSheetNum;
    private Vector mRecogShapesID;
    /** True while the document is in file-close mode. */
    private boolean preFileModeClose;

    @Override
    public void postCloudUploadSaveAsResult() {
    }

    @Override
    public void postCloudUploadResult(String filePath) {
    }

    @Override
    public void postCloudUploadResultQuit() {
        // After the cloud upload finishes in quit mode, the document is closed.
        onCloseDocument();
    }

    @Override
    public void preChangeFileMode(boolean openMode) {
        // Recorded before the early return, so it reflects every mode change. The toolbox is
        // refreshed only when switching to close mode.
        preFileModeClose = !openMode;
        FrameEngine.getInstance().getFrame();
        if (openMode) {
            return;
        }
        updateToolBox();
    }

    public void setPreviewPrint(boolean flag) {
        if (flag) {
            mIsPreviewingPrint = true;
            // The view is put into preview mode before the cache is cleared and the background
            // task that builds pages is started.
            mHclViewLayout.hclView.setPreviewingPrint(true); //open
            deletePreviewCacheFiles();
            mAsyncTask = (new PreviewTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            deletePreviewCacheFiles();
            deleteAdapterItems();
            mPreviewPager.setVisibility(View.GONE);
            mHclViewLayout.setVisibility(View.VISIBLE);
            mIsPreviewingPrint = false;
            setPreviewPrintFrameTab(false);
            mHclViewLayout.hclView.setPreviewingPrint(false); //close
            updateViewAll();
        }
    }

    public void setPreviewPrintFrameTab(boolean flag) {
        Button printPreview = null;
        MenuBar menuBar;
        if ((FrameEngine.getInstance() == null) || (FrameEngine.getInstance().getFrame() == null)) {
            menuBar = null;
        } else {
            menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
        }
        if (menuBar != null) {
            int printPreviewId = FrameEngine
                    .getInstance().getStringManager()
                    .getIdByString(menuBar.getViewContext(), "{IDS_Preview}");
            printPreview = (Button) menuBar.findMenuItemById(printPreviewId);
        }
        // Nothing changes when the preview menu item cannot be found. That includes a missing
        // frame or menu bar.
        if (printPreview != null) {
            // Menu updates by the frame are blocked for as long as print preview owns the menu
            // bar.
            mCanFrameUpdateMenu = !flag;
            boolean isPhoneUI = printPreview.getSkin().isPhoneUI();
            final Panel _filemenu = (Panel) menuBar.getFileMenuPanel();
            if (flag) {
                ChangeToolboxPreviousMenuButtonBackup();
                ShowHideMenuBar(false);
                printPreview.setControlEnabled(true);
                menuBar.showMenuBarControl(printPreview);
                menuBar.setSelectedControl(printPreview, true);
                Button printpreviewPrevPage = (Button) menuBar
                        .findMenuItemById(R.id.IDC_PrintPreviewPrevPage);
                if (printpreviewPrevPage != null)
                    menuBar.showMenuBarControl(printpreviewPrevPage);
                Button printpreviewNextPage = (Button) menuBar
                        .findMenuItemById(R.id.IDC_PrintPreviewNextPage);
                if (printpreviewNextPage != null)
                    menuBar.showMenuBarControl(printpreviewNextPage);
                Button printpreviewPrint = (Button) menuBar
                        .findMenuItemById(R.id.IDC_PrintPreviewPrint);
                if (printpreviewPrint != null)
                    menuBar.showMenuBarControl(printpreviewPrint);
                // On phone UI the workspace is switched to the preview item and a close button is
                // shown. Other UIs swap only the toolbox.
                if (isPhoneUI) {
                    menuBar.showFileMenuButton(R.id.IDC_PrintPreviewClose);
                    FrameEngine.getInstance().getFrameListener().changeWorkspace(printPreview,
                            false);
                } else {
                    FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(printPreview);
                }
                _filemenu.setControlVisible(View.GONE);
            } else {
                ShowHideMenuBar(true);
                _filemenu.setControlVisible(View.VISIBLE);
                if (FrameEngine.getInstance().getFrame().getWorkspace().getFolding() == false)
                    FrameEngine.getInstance().getFrame().getWorkspace().setFolding(true);
                mHclViewLayout.hclView.updaterToolbarState(true);
            }
            // On phone UI the workspace is left as it is in both directions.
            if (isPhoneUI == false)
                FrameEngine.getInstance().getFrameListener().showWorkspace(!flag);
            FrameEngine.getInstance().getFrameListener().showToolBar(!flag);
            FrameEngine.getInstance().getFrameListener().showStatusBar(!flag);
        }
    }

    public boolean prevPreviewPage() {
        // The current page state is synced before the index changes. At index 0 nothing moves, but
        // true is still returned.
        mPreviewAdapter.syncCurrentViewState();
        int pos = mPreviewPager.getCurrentIndex();
        int nextPos = pos - 1;
        if (nextPos >= 0) {
            // The offset flag is set only when the page actually changes.
            mIsPreviewMoveOffsetToTop = true;
            mPreviewPager.setCurrentItem(nextPos);
        }
        return true;
    }

    public void previewLandscape() {
        previewOrientation(true);
    }

    public void previewPortrait() {
        previewOrientation(false);
    }

    public void previewOrientation(boolean isLandscape) {
        HncAction act = mHclViewLayout.app.createAction(53264);
        HncParameterSet pset = new HncParameterSet(act.getSetId());
        act.isDefault(pset);
        HncParameterSet psetsub = pset.getItemSet(1035);
        // Without the sub-set, the orientation is left unchanged and the preview is not rebuilt.
        if (psetsub == null) return;
        psetsub.setUInt(16398, 6, 1);
        // 2 = landscape, 1 = portrait
        int r = (isLandscape) ? 2 : 1;
        psetsub.setUInt(16385, 6, r);
        act.execute(pset);
        act.release();
        // The preview is rebuilt from scratch, with the cache cleared and the pager hidden,
        // because the page setup has changed. The pager stays hidden until the new task fills it.
        deletePreviewCacheFiles();
        deleteAdapterItems();
        mPreviewPager.setVisibility(View.GONE);
        mIsPreviewingPrint = true;
        mHclViewLayout.hclView.setPreviewingPrint(true);
        updateView(0);
        mAsyncTask = (new PreviewTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 문자열로 된 폰트 페이스 정보를 해당 로캘에 맞게 변환
     */
    public boolean refreshFontFace() {
        // mFontFaces 가 null 일 경우에는 리턴
        if (mFontFaces == null)
            return false;

        // The flag is shared across instances through a static field, and it is set here and never
        // reset. An empty array still returns true.
        mIsRunningChangedLocaleFontFace = true;
        for (int i = 0; i < mFontFaces.length; i++) {
            final String faceName = HncFontList.getLocalizedFamilyName(mFontFaces[i].faceName);
            mFontFaces[i].setChangedLocaleFaceName(faceName);
        }
        return true;
    }

    /**
     * If a Save As request was deferred, replays it on the next main-thread turn.
     */
    public void resumePendingSaveAsIfNeeded() {
        if (!mPendingSaveAs.isPending()) return;
        // clear() drops the pending request, so copy the values first.
        final String path = mPendingSaveAs.getPath();
        final String ext = mPendingSaveAs.getExtension();
        final boolean overwrite = mPendingSaveAs.isOverwrite();
        final int requestValue = mPendingSaveAs.getExtra();
        mPendingSaveAs.clear();
        Log.w(TAG, "hcell saveAsResume : requestValue=" + requestValue + " " +
                "ext=" + ext + " path=" + path);
        // clear() has already run, so a second call before this runnable executes finds nothing
        // pending, and the request replays at most once. Posting defers the replay to the next
        // main-thread turn.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The activity can finish between posting and running. If it has, or if the
                // document is not ready, the cleared request is dropped and not queued again.
                if (isFinishing() || isDestroyed()) return;
                if (!isDocumentReadyForSave()) return;
                // The target document URI is restored before the Save As result is replayed.
                restoreSaveAsTargetDocumentUri(path);
                onActivityResultSaveAs(path, ext, overwrite, requestValue, true);
            }
        });
    }

    @Override
    public boolean retrySaveDocument() {
        // True only when the save actually started, not when it completed.
        return FileActor.performSave(this) == FileActor.SaveStart.STARTED;
    }

    public void runRecognizeView() {
        // This runs only when no recognizer exists, so repeated calls do not reset undo/redo
        // counts or recorded shapes.
        if (null == mRecognize) {
            createRecognize();
            mHclViewLayout.doc.unSelectAllShape();
            endEditor(false, false);
            mRecogUndoCnt = mRecogRedoCnt = 0;
            mRecognizeMode = 1;
            isFreeDrawBackPressed = true;
            mHclViewLayout.hclView.setRecognizeMode(mRecognizeMode);
            mRecogSheetNum.clear();
            mRecogShapesID.clear();
            ((RecognizeAdapter) mHclViewLayout.hclView.getRecognizeHandler())
                    .setPenColor(mRecognizeLineColor);
            ((RecognizeAdapter) mHclViewLayout.hclView.getRecognizeHandler())
                    .setPenThickness(mRecognizeLineWidth);
            toggleRecogShape();
        }
    }

    @Override
    public void saveAs() {
        SaveAsDlg.showSaveAsDialog(0);
    }

    /** Saves the document to the given path. */
    public void saveDocument(final String filePath, String fileExt, final int saveMode) {
        if (mHclViewLayout == null) {
            DebugLog.d("App---", "mHclViewLayout이 왜 null일까");
            return;
        }
        if (mHclViewLayout.app == null) {
            DebugLog.d("App---", "mHclViewLayout.mHclApp이 왜 null일까");
            return;
        }
        if (mHclViewLayout.doc == null) {
            DebugLog.d("App---", "mHclViewLayout.mHclDoc 왜 null일까");
            return;
        }
        // An empty or null extension is taken from the file path, so "book.xlsx" with no extension
        // gives "xlsx".
        if ((fileExt == null) || fileExt.isEmpty()) {
            fileExt = ModuleActivity.getFileExt(filePath);
        }
        boolean bPdf = ((fileExt != null) && fileExt
                .equalsIgnoreCase("pdf"));
        if (bPdf)
            AutoTest.startSavePdfTime();
        // save mode 3 saves a copy
        boolean bSaveCopy = (saveMode == 3);
        // PDF bypasses the export-filter check. Any other extension without an export filter asks
        // the user whether to pick another format in the Save As dialog, using the same save mode.
        if (!bPdf
                && mHclViewLayout.doc.findExportFilter(filePath) == false) {
            // Unsupported export format: offer the Save As dialog instead.
            String strMsg = getResources().getString(R.string.IDS_UnexportableFileFormat);
            MessageBox.Builder builder = new MessageBox.Builder(
                    this,
                    mMainFrame,
                    MessageBox.MessageBoxCategory.YesNoCategory,
                    MessageBox.MessageBoxIconType.QuestionType,
                    getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                    strMsg);
            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(final MessageBoxButton control,
                                          final MessageBox.MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        UriFilesFactory.Companion companion = UriFilesFactory.companion;
                        companion.handleUri(HCell.this, filePath, mFilePath);
                        SaveAsDlg.showSaveAsDialog(saveMode);
                    }
                }
            });
            builder.show();
            return;
        }
        updateActionHclDocInfo();
        if (bPdf) {
            // The threshold is 100 * 1024 * 1024 = 104,857,600 bytes of allocatable storage. Below
            // it the user must confirm before saving. Cancelling here does nothing, unlike the
            // non-PDF branch.
            if (com.lordedor.androidpc.common.StorageDialogHelper.getAllocatableStorageBytes(this) < 100 * 1024 * 1024) {
                // Copies captured by the listener below, so the dialog saves with the values
                // present when it was built.
                final int iVal = saveMode;
                final boolean ic = bSaveCopy;
                MessageBox.Builder build = new MessageBox.Builder(
                        this,
                        FrameEngine.getInstance().getFrame(),
                        MessageBox.MessageBoxCategory.OkCancelCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        getString(R.string.IDS_HCellMessageBoxTitle),
                        getString(R.string.IDS_External_Memory_Warning));
                build.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(final MessageBoxButton control, final MessageBox.MessageBoxButtonType buttonType) {
                        if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                            asyncSavePdfDocument(filePath, true, ic, iVal);
                        }
                    }});
                build.show();
            } else {
                asyncSavePdfDocument(filePath, true, bSaveCopy, saveMode);
            }
        } else {
            // A false result aborts the save with no further prompt.
            if (checkSaveWarningMsg(filePath, fileExt, saveMode) == false) {
                return;
            }
            // This runs before the storage check, so it takes effect even if the user then cancels
            // the low-storage prompt.
            setLastSavedBy();
            // True when a file path is already known for the document, i.e. it was opened or saved
            // before.
            final boolean bLoadedFile = ((mFilePath != null) && (!mFilePath.isEmpty())) ? true : false;
            final boolean bSaveCopyTypeOfSaveAs = bSaveCopy;

            if (com.lordedor.androidpc.common.StorageDialogHelper.getAllocatableStorageBytes(this) < 100 * 1024 * 1024) {
                final int iVal = saveMode;
                final boolean ic = bSaveCopyTypeOfSaveAs;
                final boolean loadedFile = bLoadedFile;
                MessageBox.Builder build = new MessageBox.Builder(
                        this,
                        FrameEngine.getInstance().getFrame(),
                        MessageBox.MessageBoxCategory.OkCancelCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        getString(R.string.IDS_HCellMessageBoxTitle),
                        getString(R.string.IDS_External_Memory_Warning));
                build.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(final MessageBoxButton control, final MessageBox.MessageBoxButtonType buttonType) {
                        if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                            asyncSaveDocument(filePath, 0, ic, iVal, loadedFile);
                        } else {
                            UriFilesFactory.Companion companion = UriFilesFactory.companion;
                            companion.handleUri(HCell.this, filePath, mFilePath);
                        }
                    }});
                build.show();
            } else {
                asyncSaveDocument(filePath, 0, bSaveCopyTypeOfSaveAs, saveMode, bLoadedFile);
            }
        }
    }

    @Override
    public int saveDocumentToImage(String loadedFilePath, String saveFilePath) {
        if (mHclViewLayout != null)
            return mHclViewLayout.doc.fileToImage(loadedFilePath, saveFilePath);
        // -1 is returned when there is no view layout.
        return -1;
    }

    public void setAsyncTask(AsyncTask<?, ?, ?> asyncTask) {
        mAsyncTask = asyncTask;
    }

    public void setCameraFileUri(Uri cameraUri) {
        mCameraUri = cameraUri;
    }

    public void setCurrentPopup(Popup popup) {
        mPopup = popup;
    }

    public void setEnablePageMove(boolean enableMovePage) {
        mHclViewLayout.hclView.mPageMove = enableMovePage;
    }

    /**
     * 진행 상황 정보를 표시합니다
     */
    public void setFileProgress(int aPercent, String naviPath, int aWhat) {
        String msg = "";
        // 0: open, 1: save, 2: auto save
        switch (aWhat) {
            case 0:
                msg = String.format(getResources().getString(R.string.IDS_Progress_OpenDocument), aPercent);
                break;
            case 1:
                msg = String.format(getResources().getString(R.string.IDS_Progress_SaveDocument), aPercent);
                break;
            case 2:
                msg = String.format(getResources().getString(R.string.IDS_Progress_AutoSaveDocument), aPercent);
                break;
        }
        // Any aWhat other than 0, 1 or 2 leaves msg as just "%".
        msg += "%";
        if (naviPath != null) {
            String temp = com.lordedor.androidpc.common.utils.StorageLabels.PathResolver.resolveDisplayName(
                    this, naviPath, true, true);
            // When opening a template, the empty-book name with ".xlsx" is shown instead of the
            // resolved path name.
            if (aWhat == 0)
                if (isTemplateFileByOpendDoc())
                    temp = (mHclViewLayout.app)
                            .getResourceString("IDS_EMPTY_BOOK") + ".xlsx";
            msg += "\n" + temp;
        }
        // Auto-save (2) uses the alert dialog, shown only while the activity is not finishing.
        // Open and save use mProgressDialog, and nothing shows if it has not been set.
        if (aWhat == 2) {
            if (!isFinishing()) {
                mProgressAlertDialog.setMessage(msg);
                mProgressAlertDialog.show();
            }
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.setMessage(msg);
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        }
    }

    public void setFinderViewManager(FindReplaceViewManager finderManager) {
        mFinderViewManager = finderManager;
    }

    /**
     * frame에 Caption을 설정합니다.
     */
    public void setFrameCaption(String title) {
        String fileName = "";

        if (mHclViewLayout != null) {
            // title is only tested for null. A null title lets the document title be used, and
            // otherwise the file's display name is the fallback.
            if ((title == null) && (mHclViewLayout.doc != null)) {
                fileName = mHclViewLayout.doc.getDocTitle();
            }
        }

        if (fileName.isEmpty()) {
            fileName = com.lordedor.androidpc.common.utils.StorageLabels.PathResolver
                    .getFileDisplayName(HCell.this, mFilePath);
            // A single space keeps the caption non-empty when no name can be resolved.
            if ((fileName == null) || fileName.isEmpty())
                fileName = " ";
        }

        if (mMainFrame != null)
            mMainFrame.setTitle(fileName);
        else if ((FrameEngine.getInstance() != null)
                && (FrameEngine.getInstance().getFrame() != null)) {
            FrameEngine.getInstance().getFrame().setTitle(fileName);
        }
    }

    public void setFreeDrawFrameTab(boolean flag) {
        Button freeDraw = null;
        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar != null) {
            int freeDrawId = FrameEngine
                    .getInstance().getStringManager()
                    .getIdByString(menuBar.getViewContext(), "{IDS_FreeDraw}");
            freeDraw = (Button) menuBar.findMenuItemById(freeDrawId);
        }
        if (freeDraw != null) {
            // Menu updates by the frame are allowed only while outside free-draw mode.
            mCanFrameUpdateMenu = flag;
            boolean isPhoneUI = freeDraw.getSkin().isPhoneUI();
            final Panel _filemenu = (Panel) menuBar.getFileMenuPanel();
            // The flag is inverted compared with setPreviewPrintFrameTab: false enters free-draw
            // tab mode and true leaves it. mMainFrame must be non-null here, because it is
            // dereferenced without a check.
            if (!flag) {
                ChangeToolboxPreviousMenuButtonBackup();
                ShowHideMenuBar(false);
                menuBar.showMenuBarControl(freeDraw);
                menuBar.setSelectedControl(freeDraw, true);
                Button freedrawPrev = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Undo);
                if (freedrawPrev != null)
                    menuBar.showMenuBarControl(freedrawPrev);
                Button freedrawNext = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Redo);
                if (freedrawNext != null)
                    menuBar.showMenuBarControl(freedrawNext);
                if (isPhoneUI) {
                    menuBar.showFileMenuButton(R.id.IDC_FreeDraw_Close);
                    FrameEngine.getInstance().getFrameListener().changeWorkspace(freeDraw, false);
                } else {
                    FrameEngine.getInstance().getFrameListener().changeToolBox(freeDraw);
                }
                _filemenu.setControlVisible(View.GONE);
            } else {
                ShowHideMenuBar(true);
                _filemenu.setControlVisible(View.VISIBLE);
                mHclViewLayout.hclView.updaterToolbarState(true);
            }
            if (!isPhoneUI)
                FrameEngine.getInstance().getFrameListener().showWorkspace(flag);
            FrameEngine.getInstance().getFrameListener().showToolBar(flag);
            FrameEngine.getInstance().getFrameListener().showStatusBar(flag);
        }
    }

    @Override
    public void setModified(Boolean modified) {
        if (mHclViewLayout != null && mHclViewLayout.doc != null) {
            mHclViewLayout.doc.setModified(modified);
        }
    }

    public void setPickRangeEditView(PickRangeEdit pickRangeEdit,
                                     HclView.EditorViewListener editorViewListener, Dialog dlgFormatCells) {
        // 기존 것 endPickRange
        pickRangeEdit.hclPickRangeEdit.endPickRange();

        final HclView hclView = mHclViewLayout.hclView;
        if (hclView == null)
            return;
        hclView.setPickRangeMode(true);
        hclView.mHclLayout.getEqView().setVisibility(View.GONE);
        dlgFormatCells.setVisible(false);
        mPickRangeEditView = new PickRangeViewManager(this, pickRangeEdit, dlgFormatCells);
        FrameEngine.getInstance().getFrame().getMenuBar()
                .attachExpandView((IControl) mPickRangeEditView.getView());
        FrameEngine.getInstance().getFrame().getMenuBar()
                .showExpandView(0);
        FrameEngine.getInstance().getFrame().getMenuBar()
                .setOnExpandViewListener(new MenuBar.OnExpandViewListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                        // The equation view is restored only if pick mode is still active when the
                        // expand view hides.
                        if (mPickRangeEditView.isRangePickMode()) {
                            // add PickRangeView 숨김.
                            mPickRangeEditView.dismissPickRange();
                            mHclViewLayout.hclView.mHclLayout.getEqView().setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onChangedView(IControl control) {
                    }
                });
    }

}

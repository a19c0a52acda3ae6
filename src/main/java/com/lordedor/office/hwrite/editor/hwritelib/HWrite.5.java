package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.common.NativeLibLoader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeActor;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.HWriteInsertObjectDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.OpenPasswordDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.WritePasswordDlg;
import com.lordedor.office.hwrite.editor.hwritelib.action.FreeDrawAction;
import com.lordedor.office.hwrite.editor.hwritelib.spellchecker.SpellingViewManager;
import com.lordedor.office.hwrite.editor.hwritelib.updater.InsertActor;
import com.lordedor.office.hwrite.editor.hwritelib.view.FindReplaceViewManager;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.recognize.RecognizeView;
import com.tf.thinkdroid.scribblepad.impl.LineStyleSetter;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.edit.WriteEventController;
import com.tf.thinkdroid.write.ni.edit.WriteInputConnection;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.TableFormatStatus;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WritePreviewView;
import com.tf.thinkdroid.write.ni.view.WriteScrollView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.seltatec.io.IoUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class HWrite extends AbstractWriteActivity implements IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener, ActorManager.IActorListener, ActorManager.IPreActorListener {

    private FormatStatus mFormatStatus = new FormatStatus();
    private TableFormatStatus mTableFormatStatus = new TableFormatStatus();
    private int mSotfKeyboardHeight = -1;
    private int mNewFileId = -1;
    private int mZoomState;
    private int mFreeDrawLineColor = -12947279;
    private WorkspaceTabController mWorkspaceHandler;
    private FindReplaceViewManager mFinderViewManager;
    private SpellingViewManager mSpellingViewManager;
    private boolean hasWriteAccess = true;
    private HWriteInsertObjectDlg mInsertObjectDlg = null;
    private OpenPasswordDlg mPasswordDlg;
    private WritePasswordDlg mWritePasswordDlg;
    private boolean mReserveOpenPasswordDlg;
    String mReserveShowFinishMsg;
    private boolean mIsCurrentSaved = false;
    private ArrayList<Integer> mNumberingList = new ArrayList<>();
    private int mUserDefinedBulletCnt = 0;
    private RecognizeView mRecognizeView;
    private FreeDrawAction mFreeDrawingAction;
    private ScribbleShapeHandler scribblePadHandler;

    @Override
    public void initActivity() {
        NativeLibLoader.loadNativeLibraries(this);
        HspSharedPreferences.initialize(this);
    }

    /**
     * set view and model.
     */
    @Override
    public void initContentView() {
        // The existing native interface is reused; a new one is created and registered only when
        // none exists, so later getInstance calls return it.
        writeInterface = (WriteInterface) NativeInterface.getInstance();
        if (writeInterface == null) {
            writeInterface = new WriteInterface();
            NativeInterface.setInstance(writeInterface);
        }

        // This activity becomes the active document before any view is bound to the interface.
        writeInterface.setActiveDocument(this);

        // Common configurations are applied only before initialisation has completed.
        if (!init) {
            setCommonConfigurations();
        }

        writeView = new WriteEditorView(this);
        writeView.setId(R.id.write_view);
        writeView.setFocusable(true);
        writeView.setFocusableInTouchMode(true);
        writeView.setWriteInterface(writeInterface);
        writeView.setDocument(this);
        writeView.setInputConnection(new WriteInputConnection(writeView));
        // The caret exists from the start, but its handle stays hidden until shown elsewhere.
        writeView.createCaret();
        writeView.setCaretHandlerVisible(false);

        writeScrollView = new WriteScrollView(this);
        writeScrollView.setId(R.id.write_scroll_view);
        writeScrollView.setWriteInterface(writeInterface);
        writeScrollView.setDocument(this);

        writePreviewView = new WritePreviewView(this);
        writePreviewView.setId(R.id.write_preview_view);
        writePreviewView.initViews();

        mRecognizeView = new RecognizeView(this);
        mRecognizeView.setId(R.id.recognize_view);
        // The recognize view is created invisible and shown only when needed.
        mRecognizeView.setVisibility(View.INVISIBLE);

        writeView.setDefaultFocusHighlightEnabled(false);
        writeScrollView.setDefaultFocusHighlightEnabled(false);
        writePreviewView.setDefaultFocusHighlightEnabled(false);
        mRecognizeView.setDefaultFocusHighlightEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    public void initData() {
        // These are static fields, so the values apply to every instance, not just this activity.
        InsertActor.SHOW_LEVELS = 3;

        ShapeActor.mLastLineColor = -12947279;
        ShapeActor.mLastFillColor = -7753247;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getSplashImagePath() {
        return "splash_word";
    }

    @Override
    public Frame getMainFrame() {
        return mMainFrame;
    }

    @Override
    public int getMatchWorkspaceItemIndex(IControl control) {
        final MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
        final Panel itemWorkspacePanel = menuBar.getItemWorkspacePanel();

        String[] items = new String[]{"{IDS_Shape}", "{IDS_Table}", "{IDS_Picture}", "{IDS_Chart}", "{IDS_Wordshop}"};

        // The File button and the read-only button return a workspace index directly; the others
        // map to fixed indexes 0 to 4.
        if (control == menuBar.getFileMenuButton()) {
        	Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
        	return ws.getIndexFromWorkspaceItem(ws.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_File}")));
        }

        int index = -1;
        Button insertButton;
        insertButton = (Button) itemWorkspacePanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_Insert}"));
        if (insertButton != null && (insertButton == control)) {
            index = 0;
        }
        Button editButton;
        editButton = (Button) itemWorkspacePanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_Edit}"));
        if (editButton != null && (editButton == control)) {
            index = 2;
        }

        // Any of the five object buttons maps to index 1. Checks run in order and a later match
        // overwrites an earlier one.
        for (int i = 0; i < 5; ++i) {
            Button aButton = (Button) itemWorkspacePanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), items[i]));
            if (aButton != null && (aButton == control)) {
                index = 1;
            }
        }
        Button previewButton = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_Preview}"));
        if (previewButton != null && (previewButton == control)) {
            index = 3;
        }
        Button freeButton= (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_FreeDraw}"));
        if (freeButton != null && (freeButton == control)) {
            index = 4;
        }

        Button readonlyButton = (Button) itemWorkspacePanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_ReadOnlyMode}"));
        if( (readonlyButton != null) && (readonlyButton == control) ) {
        	Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
        	return ws.getIndexFromWorkspaceItem(ws.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_ReadOnlyMode}")));
        }
        // -1 when the control matches none of the buttons.
        return index;
    }

    @Override
    public String getModuleName() {
        return "hwrite";
    }

    @Override
    public String getUpdaterPackageName() {
        return "com.lordedor.office.hwrite.editor.hwritelib.updater";
    }

    @Override
    public String getFileStoragePath() {
        return FileUtil.getFilesDirPath(this);
    }

    @Override
    public String getDocumentName() {
        String fileName = "";

        if (getUriFile() != null) {
            fileName = getUriFile().getPath();
        }
        // New and template documents show the resource name instead of the file path.
        if (isNewFile() || isTemplateFile()) {
            fileName = getResources().getString(R.string.document_name);
        } else {
            String displayName = StorageLabels.PathResolver.getFileDisplayName(this.getApplicationContext(), fileName);
            fileName = displayName;
        }

        // Covers a null display name returned by the path resolver.
        if (fileName == null) {
            fileName = getResources().getString(R.string.document_name);
        }

        // Only the text after the last dot is stripped, so "a.b.hwp" gives "a.b".
        if (fileName.contains(".")) {
            int fileExtensionIndex = fileName.lastIndexOf('.');
            fileName = fileName.substring(0, fileExtensionIndex);
        }

        return fileName;
    }

    @Override
    public void handleNewDocument(Intent intent) {
        File emptyFile = null;
        InputStream input = null;
        OutputStream output = null;

        String fileName;
        String extension;

        String filePath = getFilesDir().getAbsolutePath();
        // A trailing slash is added so the file name is appended as a child of the files
        // directory.
        if (!filePath.endsWith("/")) {
            filePath += "/";
        }
        fileName = getResources().getString(R.string.document_name);
        int extensionIndex = fileName.lastIndexOf('.');
        extension = fileName.substring(extensionIndex + 1);

        removeNewFileNumber();
        extensionIndex = fileName.lastIndexOf('.');
        // A non-null number is inserted before the extension, so "Doc.docx" with "2" becomes
        // "Doc2.docx"; null keeps the base name unchanged.
        String newFileNumber = checkNewFileNumber();
        fileName = (newFileNumber != null) ? fileName.substring(0, extensionIndex) + newFileNumber + "." + extension : fileName;
        filePath += fileName;

        // The file is created at whatever path validateName returns, not at the one built above.
        filePath = validateName(filePath, false);

        emptyFile = new File(filePath);
        try {
            emptyFile.createNewFile();
            // The content always comes from the blank_docx raw resource, whatever extension the
            // name carries.
            input = getResources().openRawResource(R.raw.blank_docx);
            output = new FileOutputStream(emptyFile);
            IoUtil.copyStream(input, output);

            // Pointing the intent at the new file, with a MIME type derived from its extension,
            // makes the rest of startup open it like any other document.
            intent.setDataAndType(Uri.fromFile(emptyFile), HncMimeTypeMapper.getInstance().getMimeType(FileUtil.getFileExtension(emptyFile.getName())));
            setIntent(intent);

            String title = emptyFile.getName();
            if (title != null) {
                // The title keeps only the part before the first dot: "Doc2.docx" gives "Doc2",
                // and "a.b.docx" gives "a".
                title = title.split("\\.")[0];
            }
            setTitle(title);
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written file is removed on failure, so no empty document is left behind.
            if (emptyFile.exists()) {
                emptyFile.delete();
            }
        } finally {
            // Each stream is closed in its own try, so a failed close on one still lets the other
            // close.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public MessageBox.Builder getMsgDialog(MessageBox.MessageBoxCategory category, MessageBox.MessageBoxIconType type, String message) {
        return getMsgDialog(category, type, getResources().getString(R.string.IDS_LordedorOffice), message);
    }

    @Override
    public void handleOpenPasswordDocument(WriteDocument document, String file, int type, String tempPath) {
        // Replaces any dialog cached by getOpenPasswordDialog with one bound to this document.
        mPasswordDlg = new OpenPasswordDlg(this, document, file, type, tempPath);
        // The dialog is marked as reserved, and the splash is hidden before showing it so it is
        // not covered.
        mReserveOpenPasswordDlg = true;
        hideSplash();
        mPasswordDlg.show();
    }


    public void handleAutoSaveProgressDlg(final int nEvent, final int nTotal, final String description) {
        if (documentSessionManager == null || isFinishing() || isDestroyed()) {
            return;
        }

        // A new, untouched document gets no progress updates, except event 204, so the caret
        // unlock and toast still happen after an auto-save.
        if ((documentSessionManager.isNewFile() && !documentSessionManager.isModified()) && nEvent != 204) {
            return;
        }

        Handler handler = getHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the runnable because the activity may finish or be
                // destroyed between posting and running.
                if ((documentSessionManager == null) || (isFinishing()) || (isDestroyed())) {
                    return;
                }

                switch (nEvent) {
                    case 170:
                        // auto-save started: lock the caret unless a finish message is pending
                        if (mReserveShowFinishMsg != null)
                            break;
                        if (writeView != null) {
                            Caret caret = writeView.getCaret();
                            if (caret != null) {
                                caret.setEnabled(false);
                            }
                        }
                        break;
                    case 204:
                        // auto-save finished: unlock the caret and notify
                        if (writeView != null) {
                            Caret caret = writeView.getCaret();
                            if (caret != null) {
                                caret.setEnabled(true);
                            }
                        }
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.write_msg_auto_saved), Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
    }

    public void handleProgressDlg(final int nEvent, final int nTotal, String description, boolean isSaveEvent) {
        if (documentSessionManager == null) {
            return;
        }

        // Same filter as the auto-save path: a new, unmodified document only passes event 204.
        if ((documentSessionManager.isNewFile() && !documentSessionManager.isModified()) && nEvent != 204) {
            return;
        }

        // A null description falls back to the open-document progress text.
        if (description == null) {
            description = getResources().getString(R.string.IDS_Progress_OpenDocument);
        }

        Handler handler = getHandler();

        handler.post(new ProgressUpdateTask(this, isSaveEvent, nEvent, description, nTotal));
    }

    public boolean hasWriteAccess() {
        return hasWriteAccess;
    }

    @Override
    public int getCurrentFocusedPageNumber() {
        // Returns 0 when no write interface exists.
        if (writeInterface != null)
            return writeInterface.getCurrentPage(getDocId());
        else
            return 0;
    }

    @Override
    public int getCurrentWindowCount() {
        // Defaults to one window when FrameEngine has no instance.
        int returnValue = 1;
        FrameEngine instance = FrameEngine.getInstance();
        if (instance != null) {
            returnValue = instance.getFrameCount();
        }
        return returnValue;
    }

    @Override
    public String getCurrentSaveFileDocPath() {
        String tFull_doc_path = null;
        if(documentSessionManager != null) {
            tFull_doc_path = documentSessionManager.getDocumentFilePath();

            boolean isNewFile = documentSessionManager.isNewFile();
            boolean isModified = documentSessionManager.isModified();

            // An existing file with no unsaved changes is returned as its own path; only new or
            // modified documents are exported to a temporary copy.
            if( !isNewFile && isModified == false ) {
            } else {
                // Stays true for the whole export and is reset once the file has appeared.
                mIsCurrentSaved = true;
                String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                String docFileName = documentSessionManager.getFilename();
                int pos = docFileName.lastIndexOf(".");
                // The timestamp goes before the last dot, so "memo.hwp" saved at millis 1234
                // becomes "memo_1234.hwp", and "a.b.hwp" becomes "a.b_1234.hwp".
                String tTempFileName = docFileName.substring(0, pos) + "_" + System.currentTimeMillis() + docFileName.substring(pos, docFileName.length());

                String tPath = PathManager.getHncDir() + "/file/sidesync";

                File tFolder = new File(tPath);
                if (!tFolder.exists() || !tFolder.isDirectory()) {
                    tFolder.mkdirs();
                }

                mTargetPath = tPath + "/" + tTempFileName;
                // The temp save path keeps the same file name but sits in the app's file storage
                // directory instead of the sidesync folder.
                setTempSaveFilePath(getFileStoragePath() + "/" + FileUtil.getFileName(mTargetPath));

                mExistsTargetPath = false;

                // Any file left at the target path is deleted first, so an earlier copy cannot end
                // the wait below before this save has written its own file.
                File tWaitFile = new File(mTargetPath);
                if(tWaitFile.exists()){
                    tWaitFile.delete();
                }

                int tFilterType = documentSessionManager.getFileType();

                // maps the document's file type to the export type used for saving
                int tExportType;
                // Types 2 and 6 share one export type, and any type not listed falls back to 161.
                switch (tFilterType) {
                    case 0:
                        tExportType = 182;
                        break;

                    case 2:
                    case 6:
                        tExportType = 151;
                        break;

                    case 26:
                        tExportType = 211;
                        break;

                    default:
                        tExportType = 161;
                        break;
                }

                writeInterface.save(getDocType(), getDocId(), mTargetPath, tExportType, false);

                // Blocks the calling thread, polling every 100 ms, until the saved file appears at
                // mTargetPath. The result is returned only after the file exists on disk.
                while (!tWaitFile.exists()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                mIsCurrentSaved = false;
                tFull_doc_path = mTargetPath;
            }
        }
        return tFull_doc_path;
    }

    public String getDefaultEngines(){
        return getWriteActionManager().getTtsHelper().getDefaultEngines();
    }

    public List<TextToSpeech.EngineInfo> getEngines(){
        return getWriteActionManager().getTtsHelper().getEngines();
    }

    public WriteEditorView getWriteEditorView(){
        return getWriteView();
    }

    @Override
    public WriteEventController getEventController() {
        return (WriteEventController) getEventHandler();
    }

    public RecognizeView getRecognizeView() {
        return mRecognizeView;
    }

    @Override
    public LineStyleSetter getScribblePadHandler(){
        return scribblePadHandler;
    }

    public int getCurNewFileId() {
        return mNewFileId;
    }

    public HWriteInsertObjectDlg getInsertObjectDlg() {
        // Created on first use and reused afterwards.
        if (mInsertObjectDlg == null) {
            mInsertObjectDlg = new HWriteInsertObjectDlg();
        }
        return mInsertObjectDlg;
    }

    public OpenPasswordDlg getOpenPasswordDialog() {
        if (mPasswordDlg == null)
            mPasswordDlg = new OpenPasswordDlg(this);
        return mPasswordDlg;
    }

    public WritePasswordDlg getWritePasswordDialog() {
        if (mWritePasswordDlg == null)
            mWritePasswordDlg = new WritePasswordDlg(this);
        return mWritePasswordDlg;
    }

    public FormatStatus getFormatStatus() {
        return mFormatStatus;
    }

    public TableFormatStatus getTableFormatStatus() {
        return mTableFormatStatus;
    }

    public int getSotfKeyboardHeight() {
        return mSotfKeyboardHeight;
    }

    public int getZoomState() {
        return mZoomState;
    }

    public WorkspaceTabController getWorkspaceHandler() {
        return mWorkspaceHandler;
    }

    public FindReplaceViewManager getFinderViewManager() {
        return mFinderViewManager;
    }

    public SpellingViewManager getSpellingViewManager() {
        return mSpellingViewManager;
    }

    public ArrayList<Integer> getNumberingTplcList() {
        return mNumberingList;
    }

    public int getUserDefinedBulletCnt(){
        return mUserDefinedBulletCnt;
    }

    public FreeDrawAction getInsertFreeDrawingAction() {
        if (mFreeDrawingAction == null) {
            // Created once and reused, always with the same id.
            mFreeDrawingAction = new FreeDrawAction(this, 8888211);
        }
        return mFreeDrawingAction;
    }

    @Override
    public int getScribblePadLineColor() {
        return mFreeDrawLineColor;
    }

    @Override
    public String getStringByUppermost(int strId) {
        // An id of 0 selects the NaskaDRM file message.
        if(strId == 0)
            strId = R.string.IDS_NaskaDRMFileMsg;

        return getString(strId);
    }

}

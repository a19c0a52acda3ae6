package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.system_message.MessageListener;
import com.lordedor.androidpc.common.system_message.MessageNotifierManager;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.office.hwrite.editor.hwritelib.action.FreeDrawAction;
import com.lordedor.office.hwrite.editor.hwritelib.actor.FreeDrawActor;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WritePrintPreviewView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class HWrite extends AbstractWriteActivity implements IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener, ActorManager.IActorListener, ActorManager.IPreActorListener {

    private AutosaveManager autoSaveMgr;
    
    /**
     * This list is static, so it is shared by every HWrite instance in the process.
     */
    private static ArrayList<Integer> mNewFileNumbers;

    private boolean mReserveChangeToolBox;

    private boolean mIsViewMode = false;

    ProgressBarDialog mProgressDialog;
    private MessageNotifierManager notiManager = null;
    private int mNewFileId = -1;

    private boolean mIsExistFile = true;
    private FreeDrawAction mFreeDrawingAction;

    /* For WorkspaceItem */
    private Tab mTab;
     private TabItem mChartTabItem;

    private int mUserDefinedBulletCnt = 0;
    private HWriteGestureEventHandler mHWriteGestureEventHandler;

    /**
     * Leaves print preview or full screen, then free draw. Returns true only if one of these modes
     * was left. Free draw is checked separately, so it can be closed on the same call as one of
     * the first two modes. Text to speech and the recognize view are restored but never count as
     * handled.
     */
    private boolean initViews() {
        boolean handled = false;
        if (isPrintPreviewMode) {
            WritePrintPreviewView previewView = (WritePrintPreviewView) findViewById(R.id.write_print_preview_view);
            previewView.setVisibility(View.GONE);
            previewView.destory();
            isPrintPreviewMode = false;

            WriteEditorView editorView = getWriteView();
            editorView.setEnabled(true);

            // The caret is enabled before start() is called, so it resumes on a caret that accepts
            // input.
            editorView.getCaret().setEnabled(true);
            editorView.getCaret().start();
            editorView.setEnabledEdit(true);
            editorView.setFreedrawMode(false);

            boolean reOpenSIP = false;
            // The toolbox choice depends on whether the story type of the current document is 1.
            changeToolBox((writeInterface.getStoryType(getDocId()) == 1) ? true : false, reOpenSIP);
            Frame frame = FrameEngine.getInstance().getFrame();

            frame.showToolBar(true);
            frame.showStatusBar(true);
            frame.showWorkspace(true);
            frame.getMenuBar().setFileMenuMode(false);

            // Marks that a toolbox change is still pending after leaving the mode.
            mReserveChangeToolBox = true;

            handled = true;
        } else if (isFullScreenMode) {
            isFullScreenMode = false;

            WriteEditorView editorView = getWriteView();
            editorView.setEnabled(true);

            editorView.getCaret().setEnabled(true);
            editorView.getCaret().start();
            editorView.setEnabledEdit(true);
            editorView.setFreedrawMode(false);
            setFullScreenMode(false);

            changeToolBox((writeInterface.getStoryType(getDocId()) == 1) ? true : false, false);

            mReserveChangeToolBox = true;

            handled = true;
        }
        
        if(getWriteView().isFreedrawMode() && mFreeDrawingAction != null) {
            mFreeDrawingAction.endAction();

            changeToolBox();

            Frame frame = FrameEngine.getInstance().getFrame();

            frame.showToolBar(true);
            frame.showStatusBar(true);
            frame.showWorkspace(true);

            Caret caret = getWriteView().getCaret();
            caret.setEnabled(true);
            caret.start();

            mReserveChangeToolBox = true;
            
            FreeDrawActor.end(this);
            frame.getMenuBar().setFileMenuMode(false);

            handled = true;

        }
        // In text to speech mode only the workspace and the menu bar are brought back. The toolbar
        // and the status bar are left as they are.
        if (isTextToSpeechMode && !isViewMode()) {
            Frame frame = FrameEngine.getInstance().getFrame();
            frame.showWorkspace(true);
            frame.getMenuBar().setFileMenuMode(false);
        }

        View recognizeView = getRecognizeView();
        if (recognizeView != null && recognizeView.getVisibility() == View.VISIBLE) {
            recognizeView.setVisibility(View.INVISIBLE);
        }
        
        return handled;
    }
    
    /**
     * Reopens the document in this activity. The event handler and the current document are closed
     * before the reopen, and initViews() runs last so any special view mode is left on the new
     * document.
     */
    private void openDocumentImpl() {
        if (mHWriteGestureEventHandler == null) {
            finishQuietly();
        } else {
            mHWriteGestureEventHandler.initStatusInvoveHeaderFooter();
        }
        
        getEventHandler().onDestroy();

        writeInterface.close(this);
        encoding = null;

        Intent intent = getIntent();

        if (mFilePath != null) {
            UriFilesFactory.Companion uriFilesFactory = UriFilesFactory.Companion;
            Uri uri = uriFilesFactory.getUri(this, mFilePath);
            String orgName = uriFilesFactory.getFileName(this, mFilePath);

            // The intent data is pointed at the reopened document. A file Uri is used when the
            // factory gives no Uri for the path.
            intent.setData(uri == null ? Uri.fromFile(new File(mFilePath)) : uri);

            if (uri != null) {
                reOpenedDocinActivity(uri, orgName);
            } else {
                reOpenedDocinActivity(mFilePath);
            }
        } else {
            String extension = HncMimeTypeMapper.getInstance().getMimeType("docx");
            reOpenedDocinActivityNewDoc(extension);
            // A new document has no source, so stale intent data is cleared so that it is not
            // opened again.
            if (intent.getData() != null) {
                intent.setData(null);
            }
        }

        onResume();

        // The new-file flag follows mFilePath: with no path the session counts as a new file.
        documentSessionManager.setNewFile(mFilePath == null);
        
        initViews();
    }

    /**
     * Action 9999014 runs only when an autosave manager exists. The template flag is cleared
     * whenever a session manager exists, even if the action did not run.
     */
    private void performSave(final boolean closeAfterSave) {
        if(documentSessionManager == null) {
            return;
        }

        if (autoSaveMgr != null) {
            mWriteActionManager.performAction(9999014, closeAfterSave);
        }

        documentSessionManager.setTemplateFile(false);
    }

    /**
     * Only existing files take part. New files have no restore path.
     */
    private void registerRestorePath() {
        if (autoSaveMgr != null && documentSessionManager != null
                && !documentSessionManager.isNewFile()) {
            try {
                String retorePath = autoSaveMgr.getAutosaveFullPath();

                autoSaveMgr.setAutosaveFullPath(retorePath);

                // The document is reopened from the autosave path only when there is no Uri-backed
                // file.
                if (getUriFile() == null) {
                    reOpenedDocinActivityAutoSave(retorePath);
                }
            } catch (Exception ie) {
                Log.e("HWrite", "failed to register restore path", ie);
            }
        }
    }

    @Override
    public void SetActivityHided(boolean bHided) {
        super.SetActivityHided(bHided);

        // Autosave is paused when the activity is hidden. Nothing here resumes it when the
        // activity is shown again.
        if (bHided) {
            if (autoSaveMgr != null) {
                autoSaveMgr.pauseAll();
            }
        }
    }

    /**
     * indexOf returns an int, so remove() deletes by position and not by value. Resetting the id
     * to -1 makes a second call do nothing.
     */
    private void removeNewFileNumber() {
        if (mNewFileId != -1 && mNewFileNumbers.indexOf(mNewFileId) > -1) {
            mNewFileNumbers.remove(mNewFileNumbers.indexOf(mNewFileId));
            mNewFileId = -1;
        }
    }

    /**
     * Fits wh (width, height) inside 800 x 800 in place and keeps the aspect ratio. Sizes already
     * within 800 on both sides are left unchanged. For example, 1600 x 1200 becomes 800 x 600. A
     * square 1000 x 1000 takes the else branch and becomes 800 x 800.
     */
    public static void scale(int[] wh) {
        if (wh[0] > 800 || wh[1] > 800) {
            int width = wh[0];
            int length = wh[1];

            if (width > length) {
                wh[0] = 800;
                // The float cast comes before the multiply, so the ratio is not cut short by
                // integer division.
                wh[1] = Math.round((float) length * 800 / width);
            } else {
                wh[1] = 800;
                wh[0] = Math.round((float) width * 800 / length);
            }
        }
    }

    /**
     * Stores the parent folder of fullPath under "write_pre_save_path". Each segment except the
     * last adds its length plus one for its slash, and the final slash is then taken off. For
     * "/sdcard/doc/a.hwp" the segments are "", "sdcard", "doc", giving 1 + 7 + 4 = 12, minus 1 =
     * 11, so "/sdcard/doc" is kept. fullPath must contain a slash: with none the index ends at -1
     * and substring throws. split drops trailing empty strings, so for "/a/b/" the result is "/a".
     */
    private void setPreSavePath(String fullPath) {
        Context context = HWrite.this;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefedit = pref.edit();
        String[] pathArray = fullPath.split("/");
        int index = 0;
        for (int i = 0; i < pathArray.length - 1; i++) {
            index += pathArray[i].length() + ("/").length();
        }
        index = index - ("/").length();
        fullPath = fullPath.substring(0, index);

        prefedit.putString("write_pre_save_path", fullPath);
        prefedit.commit();
    }

    private void showAskSaveDlgBeforeOpenFile(final Intent intent) {
        MessageBoxButton[] btnList = new MessageBoxButton[2];

        String message = getString(R.string.IDS_MsgAskSave);
        String positive = getString(R.string.save);
        String negative = getString(R.string.cancel);
        String title = getString(R.string.IDS_LordedorOffice);

        MessageBox.Builder builder = new MessageBox.Builder(this,
                FrameEngine.getInstance().getFrame(),
                MessageBox.MessageBoxCategory.UserDefinedCategory,
                MessageBox.MessageBoxIconType.QuestionType, title, message);

        btnList[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, positive);
        btnList[1] = builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, negative);

        builder.setButtons(btnList);

        MessageBox.Builder.OnButtonClickListener listener = new SaveConfirmListener(this, intent);

        builder.setOnButtonClickListener(listener);

        builder.setMessageBoxListener(new Dialog.IDialogListener() {

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                return false;
            }

            @Override
            public void onCloseDialog(Dialog dialog) {

            }
        });

        builder.show();
    }

    private void showFinishMsgDlgImpl(HWrite activity, String message) {
    	
    	
        MessageBox.Builder builder = 
            new MessageBox.Builder(activity, mMainFrame, MessageBox.MessageBoxCategory.OkCategory, 
                                     MessageBox.MessageBoxIconType.WarningType, 
                                     getResources().getString(R.string.IDS_LordedorOffice), message);
        
        if(!isFinishing() && !isDestroyed()) {
            builder.show();
        }
        
        builder.setMessageBoxListener(new Dialog.IDialogListener() {

            public final boolean isOutOfMemoryMessage(String msg) {
                return msg.equals(getString(R.string.IDS_MsgOutOfMemory));
            }

            public final boolean shouldOpenNewDocument(String msg) {
                return !msg.equals(getString(R.string.IDS_NaskaDRMFileMsg)) && 
                       !mIsViewMode && 
                        mIsExistFile && 
                       !isNASKDRMUriFile();
            }

            public final boolean isPasswordIncorrect(String msg) {
                return msg.equals(getString(R.string.password_Incorrect));
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                return false;
            }

            // Out of memory is checked first, and System.exit ends the process before any other
            // branch can run. A wrong password reloads the document info. A new blank docx opens
            // only when the file is not a DRM file, not in view mode, and exists. Every other case
            // finishes the activity.
            @Override
            public void onCloseDialog(Dialog dialog) {
                if (isOutOfMemoryMessage(message)) {
                    Log.d("HWrite", "showFinishMsgDlgImpl!!");
                    System.exit(0);
                } else if (isPasswordIncorrect(message)) {
                    documentSessionManager.loadAndCacheDocumentInfo();
                } else if (shouldOpenNewDocument(message)) {
                    String extension = HncMimeTypeMapper.getInstance().getMimeType("docx");
                    reOpenedDocinActivityNewDoc(extension);
                    openDocument(null);
                } else {
                    finish();
                }
            }
        });        
    }

    /**
     * Every call registers these listeners again on the same manager. stopMessageNotifierManager()
     * removes all of them at once.
     */
    private void startMessageNotifierManager() {
        if (notiManager == null) {
            notiManager = new MessageNotifierManager(this);
        }

        notiManager.register(new MessageListener(){
            @Override
            public void onMessage(Context context, Intent intent,
                    Object object) {
                // A null payload is treated as mouse device type 0.
                Integer type = (Integer)(object != null ? object : 0);
                FrameEngine.getInstance().setConfigMouseDevice(type);
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_MOUSE_CONNECTION);

        notiManager.register(new MessageListener(){
            @Override
            public void onMessage(Context context, Intent intent,
                    Object object) {
                String filename = "";
                if(documentSessionManager != null) {
                    filename = documentSessionManager.getFilename();
                    if(documentSessionManager.isNewFile()) {
                        String fileFullName = getResources().getString(R.string.document_name);

                        // The document_name resource must contain a dot, or substring fails on
                        // index -1. The number goes in before the first dot, so "Doc.docx" with id
                        // 3 becomes "Doc3.docx". An id of -1 gives "Doc-1.docx".
                        String ext = fileFullName.substring(fileFullName.indexOf("."), fileFullName.length());
                        String name = fileFullName.substring(0, fileFullName.indexOf("."));

                        filename = name + mNewFileId + ext;

                        documentSessionManager.setFileName(filename);
                    }
                }
                
                setTitle(filename);
                
                String localeString = Locale.getDefault().toString();
                System.out.println("startMessageNotifierManager()-locale: " + localeString);

                writeInterface.setLocale(localeString, localeString, localeString);

                initStringResources(localeString);
                FrameEngine.getInstance().changeConfigLocale(Locale.getDefault());
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_LOCALE_CHANGED);

        notiManager.register(new MessageListener(){
            @Override
            public void onMessage(Context context, Intent intent,
                    Object object) {
                boolean isWifiConnected = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false);
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_SUPPLICANT_CONNECTION_CHANGE_ACTION);

        notiManager.register(new MessageListener(){
            @Override
            public void onMessage(Context context, Intent intent,
                    Object object) {
                NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                boolean isWifiConnected = false;

                if(networkInfo != null) {
                    isWifiConnected = networkInfo.isConnected();
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_NETWORK_STATE_CHANGED_ACTION);

        notiManager.register(new MessageListener(){
            @Override
            public void onMessage(Context context, Intent intent,
                    Object object) {
                if(FrameEngine.getInstance() != null) {
                    FrameEngine.getInstance().closePopup();
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_SCREEN_OFF);

        notiManager.register(new MessageListener(){
            @Override
            public void onMessage(Context context, Intent intent,
                    Object object) {
                String action = intent.getAction();

                if (action.equals(Intent.ACTION_MEDIA_EJECT) || action.equals(Intent.ACTION_MEDIA_REMOVED)) {
                    Log.d("HWrite", "ACTION_MEDIA_UNMOUNTED");

                    // With no session manager the path stays "", which does not match the storage
                    // prefix, so the activity is closed.
                    String path = "";
                    if(documentSessionManager != null) {
                        path = documentSessionManager.getDocumentFilePath();
                    }
                    String msg;
                    boolean exitApp = false;

                    // Only documents outside the primary external storage are closed
                    if (path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath()) == false) {
                        exitApp = true;
                    }

                    if (exitApp) {
                        hideSplash();

                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                            mProgressDialog.hide();
                            mProgressDialog = null;
                        }

                        // Status 2 closes the document and resets the load state. Status 3 stops
                        // the background job. The saving flag on its own enters this block but
                        // does nothing in it.
                        if (mStatus == 2 || mStatus == 3 || (documentSessionManager != null && documentSessionManager.isSaving())) {
                            if (mStatus == 2) {
                                writeInterface.close(getDocType(), getDocId());
                                mStatus = 0;
                                setLoadState(0);
                            } else if (mStatus == 3) {
                                writeInterface.stopBackgroundJob(HWrite.this);
                                isLayoutStopped = true;
                                mStatus = 1;
                            }
                        }

                        msg = getString(R.string.IDS_MediaUnmountedMsg);

                        MessageBox.Builder builder =
                                new MessageBox.Builder(HWrite.this, FrameEngine.getInstance().getFrame(),
                                        MessageBox.MessageBoxCategory.OkCategory,
                                        MessageBox.MessageBoxIconType.WarningType,
                                        getString(R.string.IDS_LordedorOffice), msg);

                        // Both the button and the dialog's own close call finish(), so either way
                        // of dismissing it ends the activity.
                        builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(MessageBoxButton messageboxbutton, MessageBox.MessageBoxButtonType messageboxbuttontype) {
                                finish();
                            }
                        });


                        builder.setMessageBoxListener(new Dialog.IDialogListener() {
                            @Override
                            public boolean onClickOwnCloseButton(Dialog dialog) {
                                return false;
                            }

                            @Override
                            public void onCloseDialog(Dialog dialog) {
                                finish();
                            }
                        });

                        // The dialog is shown only while the activity is still alive, since
                        // Android cannot show a window for a finishing or destroyed activity.
                        if(!isFinishing() && !isDestroyed()) {
                            builder.show();
                        }
                    }
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_MEDIA_UNMOUNTED);
    }

    /**
     * Safe to call more than once. After the first call notiManager is null and the method returns
     * at once.
     */
    private void stopMessageNotifierManager() {
        if (notiManager == null) {
            return;
        }

        notiManager.unregisterAll();
        notiManager = null;
    }

    public void addUserDefinedBulletCnt() {
        mUserDefinedBulletCnt ++;
    }

    /**
     * With a null name, the name is worked out from the current selection. "{IDS_Chart}" shows the
     * chart tab; the string "null" hides it.
     */
    private void updateChartWorkspaceTab(String name) {
        if (name == null) {
            if(getWriteView() == null) {
                return;
            }

            int handleType = writeInterface.getActiveShapeHandleType(getDocId());

            if (handleType != -1) {
                ShapeInfo shapeInfo = new ShapeInfo();

                writeInterface.getSelectedShapeInfo(getDocId(), shapeInfo);

                boolean isShapeMultiSelected = writeInterface.isShapeHandlerMultiSelected(getDocId());

                // Only a single selected shape of type 201 counts. A multi-selection hides the tab
                // even if it holds that type.
                if (shapeInfo.mType == 201 && !isShapeMultiSelected) {
                    name = "{IDS_Chart}";
                } else {
                    name = "null";
                }
            } else {
                name = "null";
            }
        }

        Frame frame = FrameEngine.getInstance().getFrame();

        if (frame != null) {
            // The tab and the chart tab item are looked up once and kept. Later calls reuse them.
            if (mTab == null) {
                Workspace workspace = frame.getWorkspace();

                if (workspace == null) {
                    return;
                } else {
                    WorkspaceItem workspaceItem = workspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_ObjectPropertyWs}"));

                    if (workspaceItem != null) {
                        mTab = workspaceItem.findWorkspaceItemTab();
                    }
                }
            }

            if (mChartTabItem == null) {
                WorkspaceItem workspaceItem = frame.getWorkspace().findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_ObjectPropertyWs}"));

                if (workspaceItem != null) {
                    Tab tab = workspaceItem.findWorkspaceItemTab();

                    if (tab != null) {
                        mChartTabItem = tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                    }
                }
            }

            if (mTab != null && mChartTabItem != null) {
                mTab.setVisibleTabItem(mChartTabItem, name.equals("{IDS_Chart}"));
            }

        }
    }

    private String validateName(String name, boolean isValidateFileName) {

        // Newlines become spaces so the name stays on one line.
        name = name.replace('\n', ' ');

        String extension = FileUtil.getFileExtension(name);
        boolean hasExtension = extension.length() > 0;

        int lastDotPos = name.lastIndexOf(0x2e);
        // A match at position 0 is not cut, so a name that starts with a dot is kept whole.
        if (lastDotPos > 0) {
            name = name.substring(0, lastDotPos);
        }
        
        return name + (hasExtension ? ("." + extension) : "");
    }
}

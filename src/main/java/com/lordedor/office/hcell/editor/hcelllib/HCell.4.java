package com.lordedor.office.hcell.editor.hcelllib;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lordedor.androidpc.common.CommonModule;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.lordedor.androidpc.common.system_message.MessageListener;
import com.lordedor.androidpc.common.system_message.MessageNotifierManager;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.FileTypeUtils;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.ViewCleaner;
import com.lordedor.office.hcell.HclAction;
import com.lordedor.office.hcell.HclAutoSaveManager;
import com.lordedor.office.hcell.HclFontFace;
import com.lordedor.office.hcell.HclTextEditView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.dialog.OpenDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.TemplateDlg;
import com.lordedor.office.hcell.editor.hcelllib.skin.ButtonSkin;
import com.lordedor.office.hcell.editor.hcelllib.view.HclFinderViewManager;
import com.lordedor.office.hcell.editor.hcelllib.view.SpellingViewManager;
import com.lordedor.office.hcell.widget.directionalviewpager.PreviewPagerAdapter;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

public class HCell extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {

    public HclViewLayout mHclViewLayout = null;
    public static HclFontFace[] mFontFaces = null;
    public static int mOpenSaveLock = 0;  // 0-None, 1-Open, 2-Save
    public int mOpenAttr = 0;

    private static long mStaticRef = 0;
    private RelativeLayout mViewGroup; // general contents

    private LinearPanel statusBarLayout[] = null;

    // progress dialog
    private ProgressBarDialog mProgressDialog = null;

    // async task
    private AsyncTask<?, ?, ?> mAsyncTask;
    private OpenDocumentTask mOpenAsyncTask;
    private SaveDocumentTask mSaveAsyncTask;
    private Handler mMainHandler = null;

    private Recognize mRecognize = null;
    private Vector mRecogSheetNum = null;
    private Vector mRecogShapesID = null;
    private ArrayList<String> mUnSupportFontArray = null;

    private HclAutoSaveManager mAutoSaveManager;
    private Label mCellSelectionInfoLabel;
    private PreviewPagerAdapter mPreviewAdapter;
    private HclFinderViewManager mFinderViewManager;
    private SpellingViewManager mSpellingViewManager;

    private int        mChangeToolboxPreviousMenubuttonIndex = 0;

    private Uri cameraUUIDImageUri;
    private Intent reopenIntent;
    private MessageNotifierManager notiManager;

    private int bUSBHIDKeyboard;
    private int bUSBHIDMouse;

    /**
     * Reuses an existing manager, but registers a fresh set of listeners on every call.
     * stopMessageNotifierManager() removes them all.
     */
    private void startMessageNotifierManager() {
        if(notiManager == null) {
            notiManager = new MessageNotifierManager(this);
        }

        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                // A null payload is treated as no HID keyboard (0).
                if (data != null) {
                    bUSBHIDKeyboard = (Integer)data;
                } else {
                    bUSBHIDKeyboard = 0;
                }

                HclTextEditView textEditView = mHclViewLayout.getTextEditView();
                // With no hardware keyboard, the soft keyboard is shown again, but only while the
                // text edit view is active.
                if (bUSBHIDKeyboard == 0) {
                    if(textEditView != null && textEditView.isActivated())
                        mHclViewLayout.showKeyboard();
                }

                if (FrameEngine.getInstance() != null) {
                    FrameEngine.getInstance().setConfigKeyboardDevice(bUSBHIDKeyboard);
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_KEYBOARD_CONNECTION);

        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                if (data != null) {
                    bUSBHIDMouse = (Integer)data;
                } else {
                    bUSBHIDMouse = 0;
                }

                if (FrameEngine.getInstance() != null) {
                    FrameEngine.getInstance().setConfigMouseDevice(bUSBHIDMouse);
                }
            }

        }, MessageNotifierManager.MessageCategory.MESSAGE_MOUSE_CONNECTION);

        notiManager.register(new MessageListener() {

            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                if (FrameEngine.getInstance() != null) {
                    // Runs only when the system locale differs from the engine's recorded one.
                    // changeConfigLocale() below records it, so a repeated broadcast for the same
                    // locale does nothing.
                    if (!FrameEngine.getInstance().equalConfigLocale(Locale.getDefault())) {

                        setupLocale();

                        mHclViewLayout.app.RefreshLocaleInfo();
                        mHclViewLayout.setTooltip();
                        refreshFontFace();
                        // Recorded after the fonts and tooltips are refreshed, so the refresh sees
                        // the new locale.
                        FrameEngine.getInstance().changeConfigLocale(Locale.getDefault());

                        setFrameCaption(null);

                        initFuncNames();
                        if (FrameEngine.getInstance() != null
                                && FrameEngine.getInstance().getCommandManager() != null
                                && FrameEngine.getInstance().getCommandManager().getUpdateManager() != null)
                            FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(0);
                    }
                }
            }

        }, MessageNotifierManager.MessageCategory.MESSAGE_LOCALE_CHANGED);


        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false);
            }

        }, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_SUPPLICANT_CONNECTION_CHANGE_ACTION);


        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                if (networkInfo != null) {
                    networkInfo.isConnected();
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_NETWORK_STATE_CHANGED_ACTION);


        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                if (FrameEngine.getInstance() != null) {
                    FrameEngine.getInstance().closePopup();
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_SCREEN_OFF);



        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                String action = intent.getAction();

                // Only eject and removal actions are handled; any other action in this category is
                // ignored.
                if (action.equals("android.intent.action.MEDIA_EJECT") || action.equals("android.intent.action.MEDIA_REMOVED")) {
                    if(mFilePath != null ) {
                        // An empty path is ignored. A null path still shows the message and closes
                        // the activity.
                        if (mFilePath.isEmpty()) {
                            return;
                        }
                        File rootDir = Environment.getExternalStorageDirectory();
                        // Documents under primary external storage are kept open when other media
                        // goes away.
                        if (mFilePath.startsWith(rootDir.getAbsolutePath())) {
                            return;
                        }
                    }

                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }

                    String mMessage = getString(R.string.IDS_MediaUnmountedMsg);
                    com.lordedor.androidpc.common.control.container.MessageBox.Builder builder;
                    builder = new com.lordedor.androidpc.common.control.container.MessageBox.Builder
                            (HCell.this, FrameEngine.getInstance().getFrame(),
                                    com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory.OkCategory,
                                    com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType.ErrorType,
                                    getString(R.string.IDS_HCellMessageBoxTitle), mMessage);
                    // Both the OK button and closing the box finish the activity.
                    builder.setOnButtonClickListener(new com.lordedor.androidpc.common.control.container.MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton button,
                                                  com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType type) {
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

                    builder.show();

                    return;
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_MEDIA_UNMOUNTED);

        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                String path = getDocumentPath();
                if (path != null && path.isEmpty() == false) {
                    // Only documents under this prefix close when private mode turns off.
                    if (path.startsWith("/storage/Private/")) {
                        Log.d("HCell", "action: " + "com.samsung.android.intent.action.PRIVATE_MODE_OFF");
                        finish();
                    }
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_SAMSUNG_PRIVATE_MODE_OFF);
    }

    /**
     * Safe to call more than once; it returns at once after the manager is cleared.
     */
    private void stopMessageNotifierManager() {
        if(notiManager == null )
            return;

        notiManager.unregisterAll();

        notiManager = null;
    }

    /**
     * Drops this instance's static reference first, so ButtonSkin may be released before the views
     * are freed.
     */
    private void uninitialize() {
        unrefStatic();

        if (mHclViewLayout != null) {
            mHclViewLayout.release();
            mHclViewLayout = null;
        }

        if (mMainHandler != null) {
            // Removes pending messages whose what is 0 or 1 before the handler is dropped.
            for (int message = 0; message < 2; message++) {
                mMainHandler.removeMessages(message);
            }
            mMainHandler = null;
        }

        stopMessageNotifierManager();

        if(mRecogSheetNum != null) {
            mRecogSheetNum.clear();
            mRecogSheetNum = null;
        }

        if(mRecogShapesID != null) {
            mRecogShapesID.clear();
            mRecogShapesID = null;
        }

        if (mRecognize != null) {
            mRecognize.onDestroy();
            mRecognize = null;
        }

        mViewGroup = null;

        mFontFaces = null;
        mOpenAttr = 0;

        mUpdateManager = null;

        cameraUUIDImageUri = null;
        statusBarLayout = null;

        reopenIntent = null;

        mAsyncTask = null;
        mOpenAsyncTask = null;
        mSaveAsyncTask = null;

        if (mAutoSaveManager != null) {
            mAutoSaveManager.resetAutosave();
            mAutoSaveManager = null;
        }

        if (mUnSupportFontArray != null) {
            mUnSupportFontArray.clear();
            mUnSupportFontArray = null;
        }

        mCellSelectionInfoLabel = null;

        if (mPreviewAdapter != null) {
            mPreviewAdapter.releasePlaceholder();
            mPreviewAdapter = null;
        }

        if(mFinderViewManager != null)
        {
            mFinderViewManager.destroy();
            mFinderViewManager = null;
        }

        if (mSpellingViewManager != null) {
            mSpellingViewManager.destroy();
            mSpellingViewManager = null;
        }

        CommonModule.initialize(this);
        ViewCleaner.release(getWindow().getDecorView());
        System.gc();
    }

    /**
     * Cancels a running open or save task rather than tearing down state it may still be using.
     * Either branch drops exactly one static reference: uninitialize() does it through
     * unrefStatic() itself. When a task is cancelled and no other instance holds a reference, the
     * process is killed instead of cleaned up.
     */
    final void unloadActivity() {
        if (mAsyncTask == null ) {
            uninitialize();
        } else {
            mAsyncTask.cancel(true);
            if ( unrefStatic() == 0 ) {
                DebugLog.d("App---", "killProcess");
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

    /**
     * The count is static and shared by every instance of this activity. ButtonSkin is released
     * only when it reaches zero. Returns the count after the decrement.
     */
    private static long unrefStatic() {
        mStaticRef--;
        if ( mStaticRef == 0 ) {
            ButtonSkin.release();
        }
        return mStaticRef;
    }

    /**
     * Runs the action created with 53358 to read its parameter set. Writes item 16386 back, with
     * HspAccountManager as a fallback, and sets item 16385 to the resource string. The other four
     * items are written back unchanged before the action executes.
     */
    private void updateActionHclDocInfo() {
        HclAction action = mHclViewLayout.createAction(53358);
        if (action != null) {
            HncParameterSet param = new HncParameterSet(0);
            action.handle(param);
            HncParameterSet docInfoParam = param.getItemSet(1044);
            if (docInfoParam != null) {
                String curDocAuth = docInfoParam.getString(16386);
                // A null or empty value in item 16386 is replaced by the account user name. The
                // account manager is initialised first when it has no context.
                if (curDocAuth == null || curDocAuth.isEmpty()) {
                    if ( HspAccountManager.GetContext() == null ) {
                        HspAccountManager.init(this);
                    }
                    curDocAuth = HspAccountManager.getUserName();
                }
                docInfoParam.setString(16385, this.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DOCINFO_NEXCEL));
                docInfoParam.setString(16386, curDocAuth);
                docInfoParam.setString(16389, docInfoParam.getString(16389));
                docInfoParam.setString(16390, docInfoParam.getString(16390));
                docInfoParam.setString(16387, docInfoParam.getString(16387));
                docInfoParam.setString(16388, docInfoParam.getString(16388));

                // Forces the action to run, then restores the previous flag rather than clearing
                // it, so an outer caller's setting survives.
                boolean bForceDo = mHclViewLayout.app.setForceDoAction(true);
                action.execute(param);
                action.release();
                mHclViewLayout.app.setForceDoAction(bForceDo);
            }
        }
    }

    /**
     * Runs after a save attempt, whether it succeeded or failed. Autosave is resumed and the view
     * is unlocked first, so they never stay paused, even on failure.
     */
    private void updateSaveResult(Boolean result, String newPath, String fileExt, boolean newDoc, int nAction, boolean closeAfterSave) {
        resumeAutosaveForSave();

        if (mHclViewLayout != null) {
            mHclViewLayout.setIsSaving(false);
            mHclViewLayout.getHclView().unlockInvalidate();
            // The full redraw is posted to the main looper so it runs on the UI thread after the
            // unlock above.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mHclViewLayout.getHclView().postInvalidateAll();
                }
            });
        }

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            DebugLog.d("App-Save", "dismiss ProgressDialog : " + (System.currentTimeMillis() - mDebugActivityTime));
        }

        boolean isCloud = isCloudFile(newPath);
        if (result) {
            // True only when both paths are known and differ, as with Save As or an export to a
            // new file.
            boolean isChanged = (newPath != null && mFilePath != null && !newPath.equals(mFilePath));
            if (!fileExt.equals("pdf")) {
                if (newPath != null && mFilePath != null && !newPath.equals(mFilePath)) {
                    // saved under a new path: reopen the document from there
                    postSaveAsDocumentUriFile(mFilePath);

                    // A content Uri is preferred for reopening. The plain path is used only when
                    // none can be resolved for newPath.
                    UriFilesFactory.Companion resolver = UriFilesFactory.Companion;
                    Uri contentUri = resolver.getContentUri(this, newPath);
                    String contentType = resolver.getMimeType(this, newPath);
                    if(contentUri != null) {
                        reOpenedDocinActivity(contentUri, contentType);
                    } else {
                        reOpenedDocinActivity(newPath);
                    }
                    // Updated after the reopen call, so the caption and intent data below refer to
                    // the new file.
                    mFilePath = newPath;
                }

                mOpenAttr = 0;
                if (mHclViewLayout.doc != null) {
                    String fileName = StorageLabels.resolver.getFileDisplayName(this, mFilePath);
                    mHclViewLayout.doc.setDocumentName(fileName);
                }
                setFrameCaption(null);
                DebugLog.d("App-Save", "setFrameCaption : " + (System.currentTimeMillis() - mDebugActivityTime));
            } else if (isChanged) {
                OfficeFileProvider.deleteUriTmpFile(newPath);
            }

            if (isCloud) {
                // For a PDF, the upload is always flagged as changed, and the last flag is off.
                boolean isPdf = fileExt.equals("pdf");
                uploadCloudDoc(newPath, closeAfterSave, isPdf ? true : isChanged, !isPdf);
            } else {
                Object[] param = new Object[1];
                param[0] = StorageLabels.resolver.resolveDisplayName(this, newPath, true, true);
                Toast.makeText(this, String.format(getResources().getString(R.string.IDS_CompleteToSave), param), Toast.LENGTH_LONG).show();
            }

            // Uses mFilePath, which after a PDF export still names the original document, not the
            // exported file.
            getIntent().setDataAndType(Uri.fromFile(new File(mFilePath)), FileTypeUtils.getMimeType(mFilePath));

            mSaveAsyncTask = null;
            mAsyncTask = null;
            // The open/save lock is released before the follow-up actions below, because they may
            // open or save again.
            mOpenSaveLock = 0;

            // Cloud files are not closed here; closeAfterSave is passed to uploadCloudDoc instead.
            if (!isCloudFile(newPath) && closeAfterSave) {
                onCloseDocument();
            }

            // continue with the action that was waiting for the save
            if (nAction == 2) {
                // Request codes: 2 starts a new cell document, 1 shows the open dialog, 5 shows
                // the template dialog, 7 opens the file from the stored open intent. Any other
                // code does nothing more.
                reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("cell"));
                newDocument(nAction);
            } else if (nAction == 1) {
                OpenDlg.showOpenDialog();
            } else if (nAction == 5) {
                TemplateDlg.showTemplateDialog();
            } else if (nAction == 7) {
                openFileWithSetOpenIntent();
            }
            DebugLog.d("App-Save", "End onPostExecute : " + (System.currentTimeMillis() - mDebugActivityTime));
        } else {
            if (!"pdf".equals(fileExt)) {
                notifySaveFailed("hcellSaveFail");
            } else {
                Toast.makeText(this, getString(R.string.IDS_Msg_Fail_Save), Toast.LENGTH_LONG).show();
            }
            DebugLog.w("OriginSyncDiag", "hcell saveFail : requestCode=" + nAction
                    + " newPath=" + newPath
                    + " mFilePath=" + mFilePath);
            // Both paths are passed so the cleanup can tell the failed target from the document
            // that is still open.
            UriFilesFactory.Companion.cleanupFailedSave(this, newPath, mFilePath);
            mOpenSaveLock = 0;
        }

        // Recovery data is cleared only when a save succeeds and is not a PDF export, so a failed
        // save keeps it.
        if (result && !"pdf".equals(fileExt)) {
            clearRecoveryOnPersisted(newPath, "hcellSaveDone");
        }

        if (result) {
            postOpenDocumentUriFile();
            DebugLog.d("App-Save", "postOpenDocumentUriFile : " + (System.currentTimeMillis() - mDebugActivityTime));
        }

        // Reset in both branches; on success this repeats the earlier reset.
        mSaveAsyncTask = null;
        mAsyncTask = null;
        AutoTest.endSavePdfTime(this);
    }

    /**
     * Stores the view id of the selected menu button, not a position in labels. It is stored only
     * when it matches one of the seven tab labels; otherwise the earlier value is kept.
     */
    public void ChangeToolboxPreviousMenuButtonBackup() {
        Frame frame = mMainFrame;
        if (frame != null) {
            MenuBar menubar = frame.getMenuBar();
            if (menubar != null) {
                if (FrameEngine.getInstance() != null) {
                    StringManager stringManager = FrameEngine.getInstance().getStringManager();
                    Frame frame2 = FrameEngine.getInstance().getFrame();
                    if (stringManager != null && frame2 != null) {
                        Button currentButton = (Button) menubar.getSelectedControlInItemPanel();
                        if (currentButton != null) {
                            int itemId = currentButton.getViewId();
                            String[]    labels = {
                                    "{IDS_Edit}",
                                    "{IDS_View}",
                                    "{IDS_Insert}",
                                    "{IDS_Format}",
                                    "{IDS_Equation}",
                                    "{IDS_Data}",
                                    "{IDS_Tool}" };

                            for (int i = 0; i < labels.length; i++)
                                if (itemId == stringManager.getIdByString(frame2.getViewContext(), labels[i])) {
                                    mChangeToolboxPreviousMenubuttonIndex = itemId;
                                    break;
                                }
                        }
                    }
                }
            }
        }
    }
}

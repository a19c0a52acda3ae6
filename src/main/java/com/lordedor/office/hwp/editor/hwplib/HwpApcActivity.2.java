package com.lordedor.office.hwp.editor.hwplib;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.lordedor.androidpc.common.system_message.MessageListener;
import com.lordedor.androidpc.common.system_message.MessageNotifierManager;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.AutosaveManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpErrorCode;
import com.lordedor.office.hwp.HwpView;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {
    private static long mStaticRef;
    private AutoSaveTask mAutoSaveTask;
    private String mDistributeRollback;
    private FileExportTask mFileExportTask;
    private String mFileOpenArgs;
    private FileOpenTask mFileOpenTask;
    private String mFileSaveArgs;
    private FileSaveTask mFileSaveTask;
    private String mFileType;
    private Handler mHandler;
    private HwpApp mHwpApp;
    private HwpAppListener mHwpAppListener;
    private HwpView mHwpView;
    private boolean mMediaRemoved = false;
    private boolean isStartActivity = false;
    private boolean mIgnoreSaveError = false;
    private boolean mIsNewFile = false;
    private boolean mIsTempFile = false;
    private boolean mIsReadOnlyMode = false;
    private boolean mbHideSoftKeyboard = false;
    private boolean mEnableDebug = false;
    private boolean mDoesThisFinish = false;
    private boolean mNewDocumentAfterSave = false;
    private boolean mChangedFontLocale = false;
    private MessageNotifierManager notiManager = null;
    private int bUSBHIDKeyboard = 0;
    private int bUSBHIDMouse = 0;

    public abstract class SamsungPrinterTask extends AsyncTask {
        public abstract void updateProgress2(int current, int total);
    }

    private void startExport(String path, String format, int requestCode) {
        beginSaveRound(path);
        mHwpAppListener.setEnabled(false);
        activate();
        // In debug mode the work runs synchronously on the calling thread. Otherwise it runs as an
        // AsyncTask and the result comes back through its callback.
        if (mEnableDebug) {
        	syncExport(path, format, requestCode);
        }
        else {
        	asyncExport(path, format, requestCode);
        }
    }

    private void startExportDelayed(final String path, final String format, final int requestCode) {
        // Runs on mHandler's thread after 200 ms rather than immediately.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                startExport(path, format, requestCode);
            }
        }, 200L);
    }

    private void startMessageNotifierManager() {
        if (notiManager == null) {
            notiManager = new MessageNotifierManager(this);
        }
        notiManager.addListener(new MessageListener() {
            @Override
            public void onMessageReceived(Context context, Intent intent, Object data) {
                // A message without data counts as disconnected (0). With no hardware keyboard,
                // the soft keyboard is shown unless the document is read-only or it was asked to
                // stay hidden.
                Integer connected = 0;
                if (data != null) {
                    connected = (Integer) data;
                }
                bUSBHIDKeyboard = connected;
                if (bUSBHIDKeyboard == 0 && !mIsReadOnlyMode && !mbHideSoftKeyboard) {
                    showSoftInput(null);
                }
                if (FrameEngine.getInstance() != null) {
                    FrameEngine.getInstance().setConfigKeyboardDevice(connected);
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_KEYBOARD_CONNECTION);
        notiManager.addListener(new MessageListener() {
            @Override
            public void onMessageReceived(Context context, Intent intent, Object data) {
                Integer connected = 0;
                if (data != null) {
                    connected = (Integer) data;
                }
                bUSBHIDMouse = connected;
                if (FrameEngine.getInstance() != null) {
                    FrameEngine.getInstance().setConfigMouseDevice(connected);
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_MOUSE_CONNECTION);
        notiManager.addListener(new MessageListener() {
            @Override
            public void onMessageReceived(Context context, Intent intent, Object data) {
                // Acts only when the engine's locale differs from the current one. New and
                // temporary documents are retitled with the default name for the new locale.
                if (FrameEngine.getInstance() != null
                        && !FrameEngine.getInstance().equalConfigLocale(getHwpLocale())) {
                    setupLocale();
                    FrameEngine.getInstance().changeConfigLocale(getHwpLocale());
                    if (mIsNewFile || mIsTempFile) {
                        updateTitle(getNewDocumentName());
                    }
                    mChangedFontLocale = true;
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_LOCALE_CHANGED);
        notiManager.addListener(new MessageListener() {
            @Override
            public void onMessageReceived(Context context, Intent intent, Object data) {
                intent.getBooleanExtra("connected", false);
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_SUPPLICANT_CONNECTION_CHANGE_ACTION);
        notiManager.addListener(new MessageListener() {
            @Override
            public void onMessageReceived(Context context, Intent intent, Object data) {
                NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                if (networkInfo != null) {
                    networkInfo.isConnected();
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_NETWORK_STATE_CHANGED_ACTION);
        notiManager.addListener(new MessageListener() {
            @Override
            public void onMessageReceived(Context context, Intent intent, Object data) {
                if (FrameEngine.getInstance() != null) {
                    FrameEngine.getInstance().closePopup();
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_SCREEN_OFF);
        notiManager.addListener(new MessageListener() {
            @Override
            public void onMessageReceived(Context context, Intent intent, Object data) {
                String action = intent.getAction();
                // Only eject and removed set the flag. Other unmount actions are ignored, and
                // nothing here clears the flag again.
                if (!action.equals("android.intent.action.MEDIA_EJECT")
                        && !action.equals("android.intent.action.MEDIA_REMOVED")) {
                    return;
                }
                mMediaRemoved = true;
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_MEDIA_UNMOUNTED);
        notiManager.addListener(new MessageListener() {
            @Override
            public void onMessageReceived(Context context, Intent intent, Object data) {
                intent.getAction();
                String filePath = mFilePath;
                // Close documents that live in the private storage once private mode is turned off
                if (filePath != null && !filePath.isEmpty() && mFilePath.startsWith("/storage/Private/")) {
                    finish();
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_SAMSUNG_PRIVATE_MODE_OFF);
    }

    private void startOpenFile(String filepath, int requestCode) {
    	mHwpAppListener.setEnabled(false);
        activate();
        if (mEnableDebug) {
        	syncOpenFile(filepath, requestCode);
        }
        else {
        	asyncOpenFile(filepath, requestCode);
        }
    }

    private void startOpenFileDelayed(final String path, final int requestCode) {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                startOpenFile(path, requestCode);
            }
        }, 200L);
    }

    private void startSaveFile(
            final Boolean saveAs,
            final String filePath,
            final String format,
            final String args,
            final int requestCode) {
        long availSize = StorageDialogHelper.getAllocatableStorageBytes(this);

        // Warn when less than 100 MB of storage is left
        if (availSize < 104857600) {
            final MessageBox.Builder dialog = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.ErrorType, getString(R.string.hwp_app_name), getString(R.string.IDS_External_Memory_Warning));
            dialog.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        startSaveFileInternal(saveAs, filePath, format, args, requestCode);
                    } else {
                        // Cancelling a plain save also cancels the pending URI save for this path.
                        // Cancelling a save-as does nothing more.
                        if (!saveAs) {
                            UriFilesFactory.Companion.cancelUriSave(HwpApcActivity.this, filePath, mFilePath);
                        }
                    }
                }
            });
            dialog.show();
            return ;
        }
        startSaveFileInternal(saveAs, filePath, format, args, requestCode);
    }

    private void startSaveFileDelayed(
            final Boolean saveAs,
            final String filePath,
            final String format,
            final String args,
            final int requestCode) {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                startSaveFile(saveAs, filePath, format, args, requestCode);
            }
        }, 200L);
    }

    /**
     * Autosave is paused here, and the matching resume is at the start of updateSaveResult.
     */
    private void startSaveFileInternal(final Boolean saveAs, final String filePath, final String format, final String args, final int requestCode) {
        beginSaveRound(filePath);
        pauseAutosaveForSave();
        // Input from the app listener stays off until updateSaveResult or updateExportResult turns
        // it back on.
        mHwpAppListener.setEnabled(false);
        activate();
        if (mEnableDebug) {
            syncSaveFile(saveAs, filePath, format, args, requestCode);
        }
        else {
            asyncSaveFile(saveAs, filePath, format, args, requestCode);
        }
    }

    private void stopMessageNotifierManager() {
        MessageNotifierManager manager = notiManager;
        if (manager == null) {
            return;
        }
        // The field is cleared after release, so the next start builds a fresh manager.
        manager.release();
        notiManager = null;
    }

    private void syncExport(String path, String format, int requestCode) {
        // The current path and modified flag are kept because on success updateExportResult puts
        // them back, so the view stays on the original document after an export.
        String oldPath = mHwpView.getFilePath();
        boolean oldModified = mHwpView.isModified();
        int result = mHwpView.exportFile(path, format, null);
        if (result == 0) {
            // An engine result of 0 still counts as a failure (-1) if the URI post step fails.
            if (!postSaveDocumentUriFile(path, true, true)) {
                result = -1;
            }
            uploadCloudDoc(path, false, true, format.equals("pdf") == false);
        }
    	dismissProgressDialog();
    	updateExportResult(result, path, format, oldPath, oldModified, requestCode);
    }

    private static void unrefStatic() {
        mStaticRef -= 1L;
    }

    private void updateExportResult(int result, String filepath, String format, String oldFilepath, boolean oldModified, int requestCode) {
    	// Export treats any non-negative result as success, while save accepts only 0.
    	final boolean success = result >= 0; 
    	if (success) {
            String displayName = StorageLabels.PathResolver.resolveDisplayName(this, filepath, true, true);
            Object[] txtArgs = { displayName };
            showAlertToast(String.format(getString(R.string.hwp_msg_succeeded_in_saving_file), txtArgs));
            mHwpView.setFilePath(oldFilepath);
            mHwpView.setPathName(oldFilepath);
            mHwpView.setModified(oldModified);
            updateMediaScanner(filepath);
            postOpenDocumentUriFile();
    	}
    	else {
            Toast.makeText(this, getString(R.string.IDS_Msg_Fail_Save), Toast.LENGTH_LONG).show();
    	}
        updateMediaScanner(filepath);
    	mHwpAppListener.setEnabled(true);

    	// A pending new-document request closes this document once the export result is handled,
    	// and the flag is cleared.
    	if (mNewDocumentAfterSave) {
            close(true);
            mNewDocumentAfterSave = false;
    	}
    }

    private void updateMediaScanner(String filepath) {
        new MediaScannerConnection(this, null);
        MediaScannerConnection.scanFile(this, new String[] {filepath}, null, null);
    }

    private void updateSaveResult(final int result, final String filepath, final String format, final boolean saveAs, final int requestCode) {
        // This resumes the autosave that startSaveFileInternal paused, and it runs before any
        // branch below.
        resumeAutosaveForSave();
        // The request code carries a mode in its value part. Mode 7 opens the file from the
        // pending open intent once the save is done.
        int requestMode = GET_REQUEST_VALUE(requestCode);
        GET_REQUEST_FLAG(requestCode);
    	boolean bSucceededToSave = result == 0;
    	if (bSucceededToSave) {
    		// A read-only view is switched to edit mode before the document state and frame tab
    		// are refreshed.
    		if (!mHwpView.isEditable()) {
    			mHwpView.switchToEditMode();
    		}

    		String oldPath = mFilePath;
            // A PDF save leaves mFilePath, mFileType and the modified flag as they were. The
            // temporary URI file is deleted only when the target differs from the current path.
            if (format.equals("pdf")) {
                boolean oldModified =  mHwpView.isModified();
                mHwpView.setModified(oldModified);
                if (!filepath.equals(oldPath)) {
                    OfficeFileProvider.deleteUriTmpFile(filepath);
                }
            }
            else {            
                mFilePath = filepath;
                // An empty format keeps the previous file type.
                if (!format.isEmpty()) {
                    mFileType = format;
                }
                updateTitle(null);
                
                mHwpView.setModified(false);

                mIsNewFile = false;
                mIsTempFile = false;
    
                AutosaveManager manager = mHwpView.autosaveManager;
                if (manager != null) {
                    // Autosave timers are rescheduled only when an autosave was loaded for this
                    // document.
                    if (manager.isExistLoadedAutosave()) {
                        mHwpView.autosaveManager.scheduleAutosaveTimers();
                    }
                }        
            }
    		mHwpView.updateDocumentState();
    		
    		// The frame tab layout follows the view's editability after the save.
    		if (!mHwpView.isEditable()) {
                updateFrameTabReadOnly();
    		}
    		else {
                updateFrameTab();
    		}

            if (!mNewDocumentAfterSave) {
                // After a plain save to a new path (request code 0, not PDF), the document is
                // reopened. A content URI is used when one resolves, otherwise the file path.
                if (requestCode == 0 && oldPath != mFilePath && !format.equals("pdf")) {
                    UriFilesFactory.Companion companion = UriFilesFactory.Companion;
                    Uri newUri = companion.getUri(this, filepath);
                    String fileName = companion.getFileName(this, filepath);
                    if (newUri != null) {
                        reOpenedDocinActivity(newUri, fileName);
                    }
                    else {
                        reOpenedDocinActivity(mFilePath);
                    }
                }
            }
            postOpenDocumentUriFile();
            if (requestCode == 0 && oldPath != mFilePath) {
                postSaveAsDocumentUriFile(oldPath);
            }

            if (isCloudFile(filepath)) {
                boolean doesThisFinish = requestCode == 0 && oldPath != mFilePath;
                // For PDF, the third upload argument is forced to true and the last to false.
                boolean newCopyVersion = format.equals("pdf");
                uploadCloudDoc(filepath, mDoesThisFinish, newCopyVersion ? true : doesThisFinish, newCopyVersion == false);
            }
            else {
                // The success toast is skipped when the save arguments mention "distribute". Null
                // arguments still show it.
                boolean msgBox = mFileSaveArgs != null ? mFileSaveArgs.contains("distribute") == false : true;
                if (msgBox) {
                    String displayName = StorageLabels.PathResolver.resolveDisplayName(this, filepath, true, true);
                    Object[] txtArgs = { displayName };
                    showAlertToast(String.format(getString(R.string.hwp_msg_succeeded_in_saving_file), txtArgs));
                }
            }

            clearRecoveryOnPersisted(filepath, "hwpSaveDone");

            if (!isCloudFile(filepath)) {
                // A local save that must finish the activity exits only after the media scan
                // completes, on the UI thread. It returns before the common tail below, so only
                // mFileSaveArgs is cleared on this path and mode 7 is not handled.
                if (mDoesThisFinish) {
                    MediaScannerConnection.scanFile(this, new String[] {filepath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String value1, Uri value2) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        onAppExit();
                                    }                                                    
                                });
                            }
                        });
                    mFileSaveArgs = null;
                    return ;
                }
            }
    	}
    	else {
    	    if (mFileSaveArgs != null) {
    	        if (mFileSaveArgs.contains("distribute")) {
    	            // A failed distribute save restores the previous distribute password from
    	            // mDistributeRollback.
    	            mHwpApp.setDistributePassword(mDistributeRollback, 0, false);
    	        }
    	    }
            if (mEnableDebug) DebugLog.d("Hwp", "error code: "+ result);

            // Codes 101 to 104 ask the user. Positive retries the save with mIgnoreSaveError set.
            // Negative renames the backup file back over the target path, putting back the file as
            // it was before the save.
            if (HwpErrorCode.CODE_101 <= result && result <= HwpErrorCode.CODE_104) {
                String message = "";
                if (result == HwpErrorCode.CODE_101)
                    message = mHwpApp.getResourceString("IDS_WARNING_DONT_SAVE_PASSWORD_DOC_engine");
                else if (result == HwpErrorCode.CODE_102)
                    message = mHwpApp.getResourceString("IDS_WARNING_DONT_SAVE_TRACKCHANGE_DOC");
                else if (result == HwpErrorCode.CODE_103)
                    message = mHwpApp.getResourceString("IDS_WARNING_DONT_SAVE_DOCHISTORY_DOC");               
                else if (result == HwpErrorCode.CODE_104)
                    message = mHwpApp.getResourceString("IDS_WARNING_DONT_SAVE_DATA_DOC");
                else if (result == HwpErrorCode.CODE_105)
                    message = mHwpApp.getResourceString("IDS_WARNING_DONT_SAVE_HWPX_PASSWORD_DOC");

                final MessageBox.Builder dialog = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.ErrorType, getString(R.string.hwp_app_name), message);
                dialog.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                    @Override public void onButtonClick(
                            MessageBoxButton button,
                            MessageBox.MessageBoxButtonType buttonType) {
                        if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                            mIgnoreSaveError = true;
                            startSaveFileInternal(saveAs, filepath, format, mFileSaveArgs, requestCode);
                        }
                        else if (buttonType == MessageBox.MessageBoxButtonType.NegativeType) {                                                    
                            String oldFilePath = makeBackupFilePath(filepath);
                            File oldFile = new File(oldFilePath);
                            oldFile.renameTo(new File(filepath));
                            return ;
                        }
                    }
                });
                dialog.show();
            }
            else if (result == HwpErrorCode.CODE_0_0_1) {
                // The engine message is shown only if it is non-empty.
                String errorMessage = mHwpApp.getErrorMessage();
                if (errorMessage.length() > 0)
                    showMessageBox(errorMessage);
            }
            else {
                // Any other failure code goes to the generic failure report, tagged with the
                // numeric result.
                notifySaveFailed("hwpSaveFail result=" + result);
            }
        }
        updateMediaScanner(mFilePath);
        mHwpAppListener.setEnabled(true);

    	// Same close-after-save handling as for export. It runs whether or not the save succeeded.
    	if (mNewDocumentAfterSave) {
            close(true);
            mNewDocumentAfterSave = false;
    	}        
        
        if (requestMode == 7) {
            openFileWithSetOpenIntent();
        }
        // Per-save state is reset at the end of every save result except the finishing local save
        // above.
        mFileSaveArgs = null;
        mDistributeRollback = null;
        mIgnoreSaveError = false;
    }

    private void updateTitle(String title) {
        // A null title is derived from mFilePath. If that is null too, the frame title is set to
        // null.
        if (title == null) {
            String filePath = mFilePath;
            if (filePath != null) {
                title = StorageLabels.PathResolver.resolveTitle(this, filePath);
            }
        }
        Frame mainFrame = mMainFrame;
        if (mainFrame != null) {
            mainFrame.setTitle(title);
        }
    }

    private void waitAllTasks() {
        if (isStartActivity) {
            // Blocks the calling thread until both the frame and the engine have loaded, polling
            // every 100 ms on the main looper's monitor. Interrupts are swallowed and the loop
            // keeps going, so it returns only once both flags are set. Nothing here happens unless
            // isStartActivity is true.
            while (!mInitFrameLoad || !mInitEngineLoad) {
                try {
                    synchronized (getMainLooper()) {
                        getMainLooper().wait(100L);
                    }
                } catch (InterruptedException | IllegalMonitorStateException exception) {
                }
            }
            // Pending messages 101 and 102 are dropped first so no load step starts while the
            // running tasks are drained below.
            mFrameLoadHandler.removeMessages(101);
            mFrameLoadHandler.removeMessages(102);
            AsyncTask autoSaveTask = mAutoSaveTask;
            if (autoSaveTask != null) {
                try {
                    // Each task is joined in turn and any exception it throws is ignored. The
                    // field is then cleared, so a second call does not wait on the same task
                    // again.
                    autoSaveTask.get();
                } catch (Exception exception) {
                }
                mAutoSaveTask = null;
            }
            AsyncTask fileOpenTask = mFileOpenTask;
            if (fileOpenTask != null) {
                try {
                    fileOpenTask.get();
                } catch (Exception exception) {
                }
                mFileOpenTask = null;
            }
            AsyncTask fileSaveTask = mFileSaveTask;
            if (fileSaveTask != null) {
                try {
                    fileSaveTask.get();
                } catch (Exception exception) {
                }
                mFileSaveTask = null;
            }
            AsyncTask fileExportTask = mFileExportTask;
            if (fileExportTask != null) {
                try {
                    fileExportTask.get();
                } catch (Exception exception) {
                }
                mFileExportTask = null;
            }
        }
    }

    private void waitForDebugger() {
        showDialog(2);
    }

    public void PrintBySamsung(final ArrayList<Integer> pageList, final String printerName, final HncParameterSet printParam) {
        if (DeviceUtil.isSamsungDevice()) {
            printByGoogle(pageList, printParam);
            return;
        }
        printByGoogle(pageList, printParam);
    }

    public void PrintBySamsungPrinter(final ArrayList<Integer> pageList, final HncParameterSet printParam) {
        printByGoogle(pageList, printParam);        
    }    

    public void appendFileOpenArgs(String args) {
        // Joins arguments with ";". For example, "a" then "b" gives "a;b". A null value is
        // replaced outright, and an empty one gets no separator.
        String current = mFileOpenArgs;
        if (current == null) {
            mFileOpenArgs = args;
            return;
        }
        if (current.length() > 0) {
            mFileOpenArgs = mFileOpenArgs + ";";
        }
        mFileOpenArgs = mFileOpenArgs + args;
    }

    public boolean askDoesThisSave() {
        // Returns true only when the save prompt was shown.
        if (isPreventAskSaveOrSaveAs()) {
            return false;
        }
        HwpView view = mHwpView;
        if (view != null && view.isEditable() && mHwpView.isModified()) {
            showDialog(4);
            return true;
        }
        return false;
    }

    public boolean askDoesThisSaveAndNewDocument() {
        HwpView view = mHwpView;
        // Always returns false. An unmodified document is closed on a later pass of the current
        // thread's looper instead of inside this call.
        if (view != null && (view.isEditable() || mHwpView.isViewMode())) {
            if (mHwpView.isModified()) {
                showDialog(18);
            } else {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mHwpView.setModified(false);
                        close(true);
                    }
                });
            }
        }
        return false;
    }

    public void askDoesThisSaveAndOpenDocument() {
        HwpView view = mHwpView;
        if (view != null && view.isEditable()) {
            showDialog(20);
        }
    }

    public void askDoesThisSaveAndTemplateDocument() {
        HwpView view = mHwpView;
        if (view != null && view.isEditable()) {
            showDialog(19);
        }
    }

    public void asyncOpenFile(String path, int requestCode) {
        mFileOpenTask = new FileOpenTask(path, requestCode);
        // The task takes no execute arguments, because path and request code go in through its
        // constructor.
        mFileOpenTask.execute(new Void[0]);
    }

    public void asyncSaveFile(final Boolean saveAs, final String filePath, final String format, final String args, final int requestCode) {
        mFileSaveTask = new FileSaveTask(filePath, format, args, requestCode);
        // Only saveAs is passed to execute. Path, format, args and request code go through the
        // constructor.
        mFileSaveTask.execute(saveAs);
    }

    public void cancelProgress(int result) {
    }

    public void cancelSelection() {
        getHwpView().cancelSelection();
    }
}

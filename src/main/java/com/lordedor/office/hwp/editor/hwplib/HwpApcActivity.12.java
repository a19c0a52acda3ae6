package com.lordedor.office.hwp.editor.hwplib;

import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.CaretPosition;
import com.lordedor.office.hwp.HwpView;
import com.rallario.sdk.suitelib.R;
import java.io.File;

/**
 * Hosts the HwpView. Open, save and autosave run as background tasks that report back on the main
 * thread. UI work is dispatched by message code in MessageHandlerCallback.
 */
public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2,
        HspCursor.CursorListener {
    private Handler           mHandler;
    private HwpView           mHwpView;
    private FileOpenTask      mFileOpenTask;
    private FileSaveTask      mFileSaveTask;
    private AutoSaveTask      mAutoSaveTask;
    private SamsungPrintTask  mSamsungPrintTask;
    private SamsungPrinterTask mSamsungPrinterTask;
    private MessageBoxHelper    mMessageBoxManager;
    private Toast             mAlertToast;
    private Dialog            mRetainedDialog;
    private int               mSelectedDialog;

    private boolean mIsNewFile       	= false;
    private boolean mIsTempFile      	= false;
    private boolean mIsActiveEditView 	= true;

    private boolean mEnableDebug = false;

    protected int mResult = 1;

    protected CaretPosition mLastPopupPos_SelText = null;
    protected CaretPosition mLastPopupPos_Default = null;

    private boolean mIsAutosaveRun = false;
    private boolean preFileModeClose = false;

    public class FileOpenTask extends AsyncTask {
        public String filePath;
        public int    mode;
        public FileOpenTask(String filePath, int mode) {
            super();
            this.filePath = filePath;
            this.mode = mode;
        }

        /**
         * When the view is gone, this returns -1 without calling openFile.
         */
        public Integer openInBackground(Void... params) {
            return mHwpView != null ? openFile(filePath, mode) : -1;
        }

        public void handleOpenResult(Integer result) {
            if (mHwpView == null) {
            	return;
            }
            DebugLog.d("Hwp", "AsyncFileOpenTask.onPostExecute");

            mResult = result.intValue();
            dismissProgressDialog();
            // Re-enables the updates that onPreExecute turned off.
            setUpdateEnable(true);
            updateOpenResult(mode);
            mHwpView.onOpenCompleted();

            mFileOpenTask = null;
            AutoTest.endLoadingTime(HwpApcActivity.this);
        }

        public void handleProgress(Integer... values) {
            // values are [max, current] as published by reportProgress. The last argument is the
            // dialog tag, 0 for open, matching the tag put in onPreExecute.
            updateProgress(values[0].intValue(), values[1].intValue(), 0);
        }

        public void reportProgress(int max, int current) {
            publishProgress(new Integer[]{max, current});
        }

        @Override
        public Object doInBackground(Object[] params) {
            return openInBackground((Void[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            handleOpenResult((Integer) result);
        }

        @Override
        public void onPreExecute() {
            String message = String.format(getResources().getString(R.string.IDS_OpenDocument), "0%",
                    getFileName());
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putInt("tag", 0);
            showProgressDialog(bundle);
            setUpdateEnable(false);

            // While an unfolded workspace is shown, either fold it or switch it to the edit menu
            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (workspace != null && !workspace.getFolding()) {
                // With preFileModeClose set, the workspace is only folded, and the switch to the
                // edit menu is skipped.
                if (preFileModeClose) {
                    workspace.setFolding(true);
                    FrameEngine.getInstance().unselectMenuBarButton();
                    return;
                }
                Frame frame = getFrameFromActivity();
                if (frame != null) {
                    MenuBar menuBar = frame.getMenuBar();
                    if (menuBar != null) {
                        // The edit button is found by its string id. If the frame, menu bar or
                        // button is missing, the switch is skipped.
                        Button button = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager()
                                .getIdByString(menuBar.getViewContext(), "{IDS_Edit}"));
                        if (button != null) {
                            FrameEngine.getInstance().getFrameListener().changeWorkspace(button, false);
                        }
                    }
                }
            }
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            handleProgress((Integer[]) values);
        }
    }


    public class FileSaveTask extends AsyncTask {
        public boolean    closeAfter;
        public String filePath;
        public String format;
        public String options;
        public int    saveMode;

        public FileSaveTask(String filePath, String format, String options, int saveMode) {
            super();
            this.filePath = filePath;
            this.format = format;
            this.options = options;
            this.saveMode = saveMode;
        }

        public Integer saveInBackground(Boolean... params) {
            String savePath = filePath;
            String currentPath = mFilePath;
            int result = -1;
            int saveResult;
            if (mHwpView != null) {
                saveResult = mHwpView.saveDocument(savePath, format, options);
            } else {
                saveResult = -1;
            }

            if (saveResult == 0) {
                // Only a plain save (saveMode 0) to a path other than the current document path
                // counts as a save-as for the post-save step.
                boolean isSaveAs = saveMode == 0 && currentPath != savePath;

                // An engine save that returns 0 still fails overall when the post-save step for
                // the document returns false, because result keeps its initial -1.
                if (postSaveDocumentUriFile(savePath, true, isSaveAs)) {
                    result = saveResult;
                }
            } else {
                result = saveResult;
            }

            // Any nonzero result, whether from the engine or from the post-save step, moves the
            // backup file back over filePath.
            if (result != 0) {
                // Restore the original file from its backup
                String backUpPath = makeBackupFilePath(filePath);
                File backupFile = new File(backUpPath);
                File orgFile = new File(filePath);
                backupFile.renameTo(orgFile);
            }

            // params[0] carries the close-after flag. It is set on the worker thread and read
            // later by handleSaveResult through updateSaveResult.
            closeAfter = params[0];

            if (!closeAfter) {
                boolean isExport = format.equals("pdf");

                // A PDF export leaves the new-file and temp-file flags as they were, since the
                // open document is not the exported file; these flags change only when the
                // document stays open.
                if (result == 0 && !isExport) {
                    mIsNewFile = false;
                    mIsTempFile = false;
                }

            }
            return result;

        }

        public void handleSaveResult(Integer result) {
            if (mHwpView == null) {
            	return;
            }
            if (mEnableDebug) Log.d("Hwp", "AsyncFileSaveTask.onPostExecute");

            dismissProgressDialog();
            updateSaveResult(result.intValue(), filePath, format, closeAfter, saveMode);

            mFileSaveTask = null;
            mHwpView.requestLayout();
        }

        public void handleSaveProgress(Integer... values) {
            // Tag 8 matches the save progress dialog shown in onPreExecute.
            updateProgress(values[0].intValue(), values[1].intValue(), 8);
        }

        public void reportProgress(int max, int current) {
            publishProgress(new Integer[]{max, current});
        }

        @Override
        public Object doInBackground(Object[] params) {
            return saveInBackground((Boolean[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            handleSaveResult((Integer) result);
        }

        @Override
        public void onPreExecute() {
            String message = String.format(getResources().getString(R.string.IDS_SaveDocument), "0%");
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putInt("tag", 8);
            showProgressDialog(bundle);
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            handleSaveProgress((Integer[]) values);
        }
    }

    public class AutoSaveTask extends AsyncTask {
        public String filePath;
        public String format;
        public String options;

        public AutoSaveTask(String oldFileName) {
            super();
            this.filePath = oldFileName;
            this.format = "hwp";
            // Autosave always writes hwp format with these fixed options, whatever format the
            // document was opened in.
            this.options = "lock:false;autosave:true";
        }

        public Integer autoSaveInBackground(Boolean... params) {
            return mHwpView.saveDocument(filePath, format, options);
        }

        public void handleAutoSaveResult(Integer result) {
            if( mHwpView!= null) {
	            if(mEnableDebug) Log.d("Hwp", "AsyncAutoSaveTask.onPostExecute");
	            updateAutosaveResult(result, filePath);
	            dismissProgressAlertDialog();

 	            if(FrameEngine.getInstance().getFrameListener()!= null) {
	            	FrameEngine.getInstance().getFrameListener().setHoldClosePopup(false);
 	            }
 	            mIsAutosaveRun = false;
 	            mAutoSaveTask = null;

 	            // This runs after the autosave state is cleared, so the user handler sees no
 	            // autosave in progress.
 	            if(isUserHandlingAutoSave()) {
	            	uesrHandlingAutoSave(filePath);
	            }
            }
        }

        public void handleAutoSaveProgress(Integer... values) {
            // Tag 9 targets the autosave alert dialog rather than the regular progress dialog.
            updateAlertProgress(values[0].intValue(), values[1].intValue(), 9);
        }

        public void reportProgress(int max, int current) {
            publishProgress(new Integer[]{max, current});
        }

        @Override
        public Object doInBackground(Object[] params) {
            return autoSaveInBackground((Boolean[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            handleAutoSaveResult((Integer) result);
        }

        @Override
        public void onPreExecute() {
            String message = String.format(getResources()
                    .getString(R.string.IDS_Progress_AutoSaveDocument), Integer.valueOf(0)) + "%";
            if (FrameEngine.getInstance().getFrameListener() != null) {
                // Holds the close popup while autosave runs. handleAutoSaveResult releases the
                // hold.
                FrameEngine.getInstance().getFrameListener().setHoldClosePopup(true);
            }
            mProgressAlertDialog.setMessage(message);
            mProgressAlertDialog.show();
            // Stays true until handleAutoSaveResult runs.
            mIsAutosaveRun = true;
            if (getHwpView() != null) {
                getHwpView().prepareAutoSave();
            }
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            handleAutoSaveProgress((Integer[]) values);
        }

     }

    public abstract class SamsungPrinterTask extends AsyncTask<Void, Void, Void> {

        public abstract void updateProgress2(int progress, int max);

    }

    public abstract class SamsungPrintTask extends AsyncTask<Void, Void, Void> {

        public abstract void onPrintStart();

        public abstract void onPrintProgress(int pageIndex, int pageCount);

    }

    public class CancelListener implements DialogInterface.OnCancelListener {

        public CancelListener() {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            SamsungPrintTask printTask = mSamsungPrintTask;
            SamsungPrinterTask printerTask = mSamsungPrinterTask;

        }
    }

    public class KeyListener2 implements DialogInterface.OnKeyListener{
        public boolean backPressed = false;
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
            // On dialog 11 the first back press only arms the listener and the second calls
            // close(true). Nothing shown here resets backPressed, so once armed it stays armed for
            // this listener.
            if((mSelectedDialog == 11)
                    && event.getAction()==KeyEvent.ACTION_DOWN
                    && keyCode == KeyEvent.KEYCODE_BACK){
                if(backPressed){
                    close( true);
                }else{
                    backPressed = true;
                }
                return true;
            }

            // The search key is consumed on every dialog.
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {

                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                SamsungPrintTask printTask = mSamsungPrintTask;
                SamsungPrinterTask printerTask = mSamsungPrinterTask;
            }

            // While a save or autosave is running, back only shows a toast. Returning false leaves
            // the key to the dialog's default handling.
            if( (mFileSaveTask != null || mAutoSaveTask!=null)
            		&& event.getAction()==KeyEvent.ACTION_DOWN
            		&& keyCode == KeyEvent.KEYCODE_BACK){
            	showAlertToast(getResources().getString(R.string.hwp_msg_touch_backbutton_on_saving));
            }

            return false;
        }
    }

    static public class SoftKeyboardResultReceiver extends ResultReceiver{
        public static interface ReceiverCallback{
            public void run(int resultCode, Bundle resultData);
        }
        public ReceiverCallback callback;
        public SoftKeyboardResultReceiver(Handler handler, ReceiverCallback callback){
            super(handler);
            this.callback = callback;
        }
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData){
            // callback is used without a null check, so it must be set before any result arrives.
            callback.run(resultCode, resultData);
        }
    }

    public class MessageHandlerCallback implements Handler.Callback {
        public MessageHandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;

            // Messages are reported as handled but dropped while the view is gone or an actor is
            // running. activate() runs only after both checks pass.
            if (mHwpView == null) {
            	return true;
            }

            if (isActorRunning())
                return true;

            activate();

            if (what == 1) {
                onHwpSelectionChanged();
            } else if (what == 2) {
                mHwpView.getUndoCount();
                mHwpView.getRedoCount();

            } else if (what == 3) {
                // Pending undo/redo refreshes are dropped before one is queued, so bursts of
                // message 3 collapse into a single message 2.
                mHandler.removeMessages(2);
                mHandler.sendEmptyMessage(2);
            } else if (what == 4) {
                // Only a successful open (mResult 0) shows the document. The initial value 1
                // blocks this until an open completes.
                if(mResult == 0)
                	mHwpView.onDocumentShown();
            } else if (what == 6) {
                // arg1 0 shows the context menu, but only in the active edit view. arg1 1 clears
                // it. Other values do nothing.
                int type = msg.arg1;
                if (type == 0) {
                    if (mIsActiveEditView) {
                        mHwpView.refreshView();
                        popupContextMenu();
                    }
                } else if (type == 1) {
                    mHwpView.refreshView();
                    clearContextMenu();
                }
            } else if (what == 7) {
                toggleKeyboard(null);
           } else if (what == 8) {
               // msg.obj is cast to Runnable, so senders must put a Runnable or null there.
               showSoftInput( (Runnable) msg.obj);
           } else if (what == 9) {
        	   	mHwpView.showCaret();
           } else if (what == 10) {
        	   	mHwpView.hideCaret();
           } else if (what == 11) {
                int pageNum = msg.arg1;
                int totalPages = msg.arg2;
                updatePageToast(pageNum, totalPages);
           } else if (what == 14) {
               if (mRetainedDialog != null)
                   mRetainedDialog.dismiss();
           } else if(what == 15) {
               // The ruler update is skipped, not retried, when the view is busy or not ready.
               if (!mHwpView.isBusy()) {
                   boolean canRun = mHwpView.isReady();
                   if (canRun) {
                       updateRuler(true, true, true);
                   }
               }
           } else if (what == 16) {
               // Like message 15, a busy or unready view drops this update. arg1 is passed on to
               // updateView.
               if (!mHwpView.isBusy()) {
                   boolean canRun = mHwpView.isReady();
                   if (canRun) {
                       mHwpView.refreshView();
                       updateView(msg.arg1);
                   }
               }
           }
           else if (what == 17) {
                mMessageBoxManager.showMessage(HwpApcActivity.this, (String) msg.obj, getString(R.string.hwp_app_name), 0);
           }
           else if (what == 18) {
               // arg1 is used as the toast duration and obj as its text.
               mAlertToast.setDuration( msg.arg1);
               mAlertToast.setText((String) msg.obj);
               mAlertToast.show();
           }
           else if (what == 19) {
               mHwpView.releaseMemory();
               mHwpView.updateMemoryState();
           }
           else if (what == 20) {
        	   	mHwpView.updateTitle();
           }
           else if (what == 21) {
        	   	mHwpView.updateOpenSaveItemState();
           }
           else if (what == 22) {

                int selectionType = mHwpView.getSelectionType();
                // A context menu is requested only when the selection type has any bit of 0x2011
                // set. Bit 1 also records the caret position as the anchor for the text-selection
                // popup.
                if( (selectionType & 0x2011) != 0 ) {

                    if( (selectionType & 1) !=0){
                        mLastPopupPos_SelText = mHwpView.getCurrentCaretPos();
                    }
                    sendMessageHandleContextMenuIfNotDex();
                }
           }
           else if (what == 23) {
                mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
                sendMessageHandleContextMenuIfNotDex();
           }

           else if (what == 24) {
        	   	mHwpView.setCaretMoveEnabled(false);
           }
           else if (what == 25) {
 			 	int viewHeight = msg.arg1;
				// arg1 is the vertical scroll target. The horizontal position is always reset to
				// 0.
				mHwpView.scrollTo(0, viewHeight);
           }
           else if (what == 26) {
		    	// Each request restarts a 3000 ms timer by dropping any pending message 27, so the
		    	// handle hides 3 seconds after the last request.
		    	mHwpView.setShowCaretHandle(true);
		    	mHandler.removeMessages(27);
		    	mHandler.sendEmptyMessageDelayed(27, 3000L);
           }
           else if (what == 27) {
        	   	mHwpView.setShowCaretHandle(false);
               mHwpView.refreshView();
           }

            return true;
        }
    }
}

package com.lordedor.office.hshow.editor.hshowlib;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.lordedor.androidpc.common.utils.UriUtils;
import com.lordedor.office.api.OfficeApiListener;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslAutoSaveManager;
import com.lordedor.office.hshow.HslPageLoader;
import com.lordedor.office.hshow.IdleManager;
import com.lordedor.office.hshow.editor.hshowlib.view.FindReplaceView;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlidePresenterView;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.slideshow.ShowPresentation;
import com.lordedor.office.hshow.utils.MediaUtils;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.util.ArrayList;

public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, OfficeApiListener {

    private ColorPickerCtrl mSlideShowColorPickerCtrl = null;
    private RehearsalListener mHslSlideShowViewListener = null;
    private HslLayoutManager mLayoutManager = null;
    private IdleManager mIdleManager = null;
    private MessageBox.Builder inkBuilder = null;
    private AsyncTask<?,?,?> mFindReplaceTask = null;
    private HslAutoSaveManager mHslAutoSaveManager = null;
    /**
     * progress dialog.
     */
    private ProgressBarDialog mHslProgressDialog = null;
	private long mFrame;
    private HslApp mHslApp;

    /**
     * Eases the displayed percentage toward the latest target and posts it to the progress dialogs.
     */
    public class ProgressThread extends Thread {
        public float progress = 0.0f;
        public Integer target;
        public int total;
        public int type;
        public int lastReported = -1;

        public ProgressThread(int target, int total, int type) {
            this.target = target;
            this.total = total;
            this.type = type;
        }

        /**
         * The target only ever rises; a lower value is ignored.
         */
        public void raiseTarget(int newTarget) {
            synchronized (target) {
                if (target < newTarget) {
                    target = newTarget;
                }
            }
        }

        public boolean postProgressMessage() {
            if (mHslProgressDialog == null || mProgressAlertDialog == null || !isProgressing() )
                return false;

            if (mMainFrame == null || mMainFrame.getHandler() == null) {
                return false;
            }

            // 2: file open, 3: file save
            String sMessage = "";
            // Type 2 requires a file name to show; without one nothing is posted, and the running
            // thread stops.
            if (type == 2) {
				if (getProgressingFileName().isEmpty())
					return false;

                sMessage = String.format(getString(R.string.IDS_Task_Progress_Message_FileOpen) , (int) progress)+ "%\n" +getProgressingFileName();
			} else if (type == 3) {
                if (mHslAutoSaveManager != null && mHslAutoSaveManager.isAutoSaving()) {
					sMessage = String.format(getString(R.string.IDS_AutoSaveProgress_Message), (int) progress) + "\n";
				} else {
	                sMessage = String.format(getString(R.string.IDS_Task_Progress_Message_FileSave), (int) progress)+ "%\n";
                }
            }

            if (sMessage.isEmpty())
                return false;

            final String text = sMessage;

            // The text is built on this worker thread but only set on the main frame's handler;
            // the dialogs are checked again there because they can be cleared before the post
            // runs.
            mMainFrame.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The auto-save state is read again when the post runs, so the message goes to
                    // the alert dialog only while auto-save is still active, otherwise to the
                    // progress dialog.
                    if (type == 3 && mHslAutoSaveManager != null && mHslAutoSaveManager.isAutoSaving()) {
                        if (mProgressAlertDialog != null) {
                            mProgressAlertDialog.setMessage(text);
                        }
                    }
                    else {
                        if (mHslProgressDialog != null) {
                            mHslProgressDialog.setMessage(text);
                        }
                    }
                }
            });

            return true;
        }

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                synchronized (target) {
                    // Reaching total from either side pins progress there, posts once more and
                    // ends the thread.
                    if (target >= total || progress >= total) {
                        progress = total;
                        postProgressMessage();
                        break;
                    }

                    // The gap to the target is rescaled to tenths of total, then multiplied by
                    // total times a band factor, so each pass moves by gap × 10 × factor. With
                    // total 100, target 50 and progress 0, the gap 50 gives 5.0, the 0.05 band
                    // gives 5 × 5 = 25 and progress becomes 25; the next pass has gap 25, gives
                    // 2.5, and the 0.03 band adds 7.5.
                    float diff = target - progress;
                    diff = (diff / total) * 10.0f;
                    // Small gaps crawl: with total 100 and a gap of 1, the value 0.1 is multiplied
                    // by 0.01 and progress moves only 0.001. A gap above nine tenths of total
                    // matches no band and is added as the bare rescaled value, for example 9.5
                    // when total is 100 and the gap is 95.
                    if (diff <= 0.1f)
                        diff *= total * 0.0001f;
                    else if ( diff <= 0.3f )
                        diff *= total * 0.0002f;
                    else if ( diff <= 0.5f )
                        diff *= total * 0.0003f;
                    else if ( diff <= 0.7f )
                        diff *= total * 0.0005f;
                    else if ( diff <= 1.0f )
                        diff *= total * 0.001f;
                    else if ( diff <= 1.5f )
                        diff *= total * 0.005f;
                    else if ( diff <= 2.0f )
                        diff *= total * 0.01f;
                    else if ( diff <= 3.0f )
                        diff *= total * 0.03f;
                    else if ( diff <= 4.0f )
                        diff *= total * 0.04f;
                    else if ( diff <= 5.0f )
                        diff *= total * 0.05f;
                    else if ( diff <= 6.0f )
                        diff *= total * 0.06f;
                    else if ( diff <= 7.0f )
                        diff *= total * 0.07f;
                    else if ( diff <= 8.0f )
                        diff *= total * 0.08f;
                    else if ( diff <= 9.0f )
                        diff *= total * 0.1f;

                    progress += diff;
                    if (progress > total) {
                        progress = total;
                    }
                }

                // A message is posted only when the whole percentage rises, so one every 100 ms at
                // most. When posting fails (dialog gone, no handler, empty file name, unknown
                // type), the thread ends.
                if ( (int)progress > lastReported ) {
                    lastReported = (int)progress;
                    if ( !postProgressMessage() ) {
                        break;
                    }
                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    boolean mEndTransition = true;
    private HslSlideShowRunShowView mHslSlideShowView = null;
    private HslPageLoader mLoadPageManager = null;
    private HslSlidePresenterView mHslSlidePresenterView = null;

    public class RehearsalListener implements HslSlideShowRunShowView.RunShowListener {
        public RehearsalListener() {
        }

        @Override
        public void showRehearsalDialog() {
            RehearsalDlgActor();
        }

        @Override
        public void enterImmersiveMode() {
            setImmersiveMode();
        }

        @Override
        public void onRehearsalEnd() {
            showRehearsalEndMsg();
        }

        @Override
        public void onRehearsalTimeUpdate() {
            updateRehearsalTimeData();
        }
    }

    private boolean changeWorkspaceTab(int workspace, String strTab) {
        Frame mainFrame = getMainFrame();
        if (mainFrame == null) {
            return false;
        }

        if (mMainFrame == null) {
            return false;
        }

        MenuBar menubar = mMainFrame.getMenuBar();
        if (menubar == null) {
            return false;
        }

        Workspace ws = mainFrame.getWorkspace();

        if (ws == null) {
            return false;
        }

        // A folded workspace counts as success without switching anything.
        if (ws.getFolding())
            return true;

        WorkspaceItem item = ws.findWorkspaceItemById(workspace);
        if (item == null) {
            return false;
        }

        // The workspace is switched through the "{IDS_Edit}" panel button before a tab is picked.
        int nId = FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_Edit}");
        Button findBtn = (Button)menubar.getItemWorkspacePanel().findById(nId);
        FrameEngine.getInstance().getFrameListener().changeWorkspace(findBtn, false);

        // A null tab name only switches the workspace.
        if (strTab == null) {
            return true;
        }

        Tab tabitem = item.findWorkspaceItemTab();
        if (tabitem == null) {
            return false;
        }

        tabitem.setSelectTabItem(tabitem.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(this, strTab)));
        ws.invalidateView();

        return true;
    }

    private ShowPresentation mShowPresentation = null;
    private ImageList mSlideShowHideMenuImageList = null;

    public boolean insertImageToBackground(String path, boolean bBatchFlag) {
        if (this.vaildImageCheck(null, path) == false)
            return false;

        if (path == null) {
            return false;
        }

        File file = new File(path);
        if (file.exists() == false) {
            return false;
        }

        // The image set is nested in a fill set, the fill in a shape set and the shape in the
        // state set handed to the action.
        HncParameterSet imageProperties = new HncParameterSet(32787);
        imageProperties.setValue(40961, 6, 1);
        imageProperties.setString(40963, path);
        imageProperties.setValue(40965, 6, 1);

        HncParameterSet fillProperties  = new HncParameterSet(32788);
        fillProperties.setParameterSet(40966, imageProperties);
        fillProperties.setValue(40962, 6, 3);

        HncParameterSet shapeProperties  = new HncParameterSet(32804);
        shapeProperties.setParameterSet(40962, fillProperties);

        HncParameterSet stateParam = new HncParameterSet(12367);
        stateParam.setParameterSet(28672, shapeProperties);

        // The path is handed on only for batch inserts; otherwise null is passed.
        ImageActionByAsyncTask(34115, stateParam, bBatchFlag ? path : null);
        return true;
    }

    public boolean insertImageToPicture(String path, boolean bBatchFlag) {
        if (path == null) {
            return false;
        }

        if (this.vaildImageCheck(null, path) == false)
            return false;

        File file = new File(path);
        if (file.exists() == false) {
            return false;
        }

        HncParameterSet stateParam = new HncParameterSet(12292);

        HncParameterArray hncParameterArray = new HncParameterArray(1);
        hncParameterArray.resize(1);
        hncParameterArray.setString(0, path);

        stateParam.setValue(28673, 6, 0);
        stateParam.setParameterArray(28672, hncParameterArray);
        stateParam.setValue(28675, 9, 1);

        ImageActionByAsyncTask(45548, stateParam, bBatchFlag ? path : null);

        return true;
    }

    public boolean insertImageToShape(String path, boolean bBatchFlag) {
        if (path == null) {
            return false;
        }

        if (this.vaildImageCheck(null, path) == false)
            return false;

        File file = new File(path);
        if (file.exists() == false) {
            return false;
        }

        HncParameterSet shape =new HncParameterSet(32804);
        HncParameterSet fill = new HncParameterSet(32788);
        HncParameterSet image = new HncParameterSet(32787);

        image.setValue(40961, 6, 1);
        image.setString(40963, path);
        image.setValue(40965, 6, 1);
        image.setValue(40966, 6, 1);
        fill.setValue(40962, 6, 3);
        fill.setParameterSet(40966, image);
        shape.setParameterSet(40962, fill);

        ImageActionByAsyncTask(45514, shape, path);

        return true;
    }

    public boolean insertImageToTableBackground(String path, boolean bBatchFlag) {
        if (this.vaildImageCheck(null, path) == false)
            return false;

        if (path == null) {
            return false;
        }

        File file = new File(path);
        if (file.exists() == false) {
            return false;
        }

        HncParameterSet stateParam = new HncParameterSet(12292);

        HncParameterArray hncParameterArray = new HncParameterArray(1);
        hncParameterArray.resize(1);
        hncParameterArray.setString(0, path);

        stateParam.setValue(28673, 6, 0);
        stateParam.setParameterArray(28672, hncParameterArray);
        stateParam.setValue(28675, 9, 1);

        ImageActionByAsyncTask(33129, stateParam, bBatchFlag ? path : null);

        return true;
    }

    public boolean insertImageToText(String path, boolean bBatchFlag) {
        if (this.vaildImageCheck(null, path) == false)
            return false;

        if (path == null) {
            return false;
        }

        File file = new File(path);
        if (file.exists() == false) {
            return false;
        }

        HncParameterSet shape =new HncParameterSet(32804);
        HncParameterSet fill = new HncParameterSet(32788);
        HncParameterSet image = new HncParameterSet(32787);

        image.setValue(40961, 6, 1);
        image.setString(40963, path);
        image.setValue(40965, 6, 1);
        image.setValue(40966, 6, 1);
        fill.setValue(40962, 6, 3);
        fill.setParameterSet(40966, image);
        shape.setParameterSet(40962, fill);
        // The command depends on whether exactly one chart is selected.
        ImageActionByAsyncTask(((HShow)FrameEngine.getInstance().getFrameActivity()).isSelectedOneChart() ? 47680 : 45690, shape, bBatchFlag ? path : null);

        return true;
    }

    /**
     * Layout View Control
     */
    public void setEditViewVisibilty(int nView, int nVisibleOption) {
        // Does nothing until a layout manager exists.
        if (mLayoutManager == null)
            return;
        mLayoutManager.setEditViewVisibilty(nView, nVisibleOption);
    }

    public void openFile(String ActionURL, boolean bConfirmChange){

        if (mHslApp != null) {
            if (mHslApp.checkNASKADRMFile(ActionURL) == true) {
                // A file rejected by the DRM check is replaced with a blank document: newDoc while
                // mFrame is still 0, newDocument otherwise.
                if( mFrame == 0 )
                    mHslApp.newDoc();
                else
                    newDocument(true);

                String strMsg;
                String strTX;
                try {
                    strMsg = getString(R.string.IDS_NaskaDRMFileMsg);
                    strTX = getString(R.string.IDS_HShowMessageBoxTitle);
                }catch(Exception e) {
                    // When a message string cannot be loaded, the blank document stays and no
                    // message is shown.
                    return;
                }
                Frame destFrame = mMainFrame;
                if ( destFrame == null )
                    return;

                MessageBox.Builder builder;
                builder = new MessageBox.Builder(this, destFrame, MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.InformationType, strTX, strMsg );
                // Closing the message box exits the app.
                Dialog.IDialogListener messageBoxListener = new Dialog.IDialogListener() {
                    @Override
                    public void onCloseDialog(Dialog view) {
                        HShow.this.onAppExit();
                    }
                    @Override
                    public boolean onClickOwnCloseButton(Dialog view) {
                        return false;
                    }
                };
                builder.setMessageBoxListener(messageBoxListener);
                builder.show();
                return;
            }
        }

        OpenFileByCheckPass(ActionURL, "", true, false, bConfirmChange);
    }

    public void FindReplace( FindReplaceView findreplaceview , int actionType, HncParameterSet ps)
    {
        // Only one find or replace task runs at a time; later requests are dropped while it is
        // running.
        if( mFindReplaceTask != null )
            return;

        String sMessage = getString(R.string.IDS_Task_Message_Searching);
        if( mHslProgressDialog != null ) {
            mHslProgressDialog.setMessage(sMessage);
            // Searching has no known length, so the dialog shows indeterminate progress.
            mHslProgressDialog.setIndeterminate(true);
        }

        mFindReplaceTask = new FindReplaceTask(findreplaceview,actionType, ps).execute(new Boolean[]{Boolean.TRUE});
    }

    public void endTransition(MotionEvent ev)
    {
        int action = ev.getAction();
        int toolType = ev.getToolType(getActionIndex(ev));
        mEndTransition = true;
        // Lifting a stylus or mouse leaves a running transition playing; every other event ends
        // it.
        if (action == MotionEvent.ACTION_UP &&
                (toolType == MotionEvent.TOOL_TYPE_STYLUS || toolType == MotionEvent.TOOL_TYPE_MOUSE))
            mEndTransition = false;

        if (mHslApp != null && mEndTransition) {
            if (isTransitionPlaying()) {
                mHslApp.endTransition();
            }
        }

    }

    private boolean insertPicture(Uri uri) {
        if( this.vaildImageCheck(uri, null) == false )
            return false;

        boolean isDeleteFile = false;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        // Every return after a successful query closes the cursor first.
        Cursor cursor = this.getContentResolver().query(uri, filePathColumn, null, null, null);
        if( cursor == null)
            return false;

        cursor.moveToFirst();
        if( cursor.getColumnCount() == 0) {
            cursor.close();
            return false;
        }

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String filePath;
        try{
            filePath = cursor.getString(columnIndex);
        }catch( Exception e) {
            cursor.close();
            return false;
        }

        if( filePath == null ) {
            cursor.close();
            return false;
        }

        File file = new File(filePath);
        // When the media path is missing or unreadable, the content is copied to a temporary file
        // with the same extension, which insertPicture is told to delete. When the copy fails the
        // original path is still used and true is returned.
        if( file.exists() == false || file.canRead() == false) {
            String strNewFile = FileUtils.getExtension(filePath);

            strNewFile= "." + strNewFile;

            // Unreadable source: work on a temporary copy that is deleted afterwards
            String tempFile = copyUriToTempFile(uri, strNewFile);
            if( tempFile != null ) {
                filePath = tempFile;
                isDeleteFile = true;
            }
        }

        insertPicture(filePath, isDeleteFile);

        cursor.close();

        return true;
    }

    private void runShow(int nStartPage, final boolean bStartPresen, ArrayList<Boolean> slideSelection, int nDisplay) {
        mLayoutManager.setVisible(false);
        inkBuilder = null;
        if (mLoadPageManager != null )
            mLoadPageManager.stopLoading();
        if(mIdleManager != null)
            mIdleManager.stop();

        // A show view is built only when none exists; otherwise this method only hides the layout
        // and stops page loading and the idle manager.
        if (null == mHslSlideShowView) {
            if (mSlideShowHideMenuImageList == null) {
                initSlideShowHideMenuImageList();
            }
            SparseArray<Drawable> siImageList = initSlideShowHideMenuDrawable();
            mSlideShowColorPickerCtrl = initColorCtrl();
            // Two pickers are made: the field keeps the first and the second is only handed to the
            // show view.
            ColorPickerCtrl slideColorPickerCtrl = initColorCtrl();
            mHslSlideShowView = new HslSlideShowRunShowView(this, mHslApp, siImageList, ControlUtil.toView(mSlideShowColorPickerCtrl), ControlUtil.toView(slideColorPickerCtrl), mShowPresentation, bStartPresen);
            mHslSlideShowViewListener = new RehearsalListener();
            mHslSlideShowView.setListener(mHslSlideShowViewListener);

            SystemBarUtils.instance.postSystemBarsVisibility(true, this);

            if (bStartPresen) {
                mHslApp.clearThumbItems();
                if (mShowPresentation != null) {
                    mShowPresentation.setShowView(mHslSlideShowView);
                    mShowPresentation.setTargetDisplayId(nDisplay);
                }
                // The selection is applied only when it holds at least one entry.
                if (slideSelection != null && slideSelection.size() > 0)
                    mShowPresentation.applySelection(slideSelection);
                // Any earlier presenter view releases its thumbnails before a new one is built.
                if (mHslSlidePresenterView != null) {
                    mHslSlidePresenterView.releaseThumbnailView();
                    mHslSlidePresenterView = null;
                }
                mHslSlidePresenterView = new HslSlidePresenterView(this, mHslApp, mHslSlideShowView);
            }

            mHslSlideShowView.initNativeView(4, nStartPage);
            setRequestedOrientationForSlideShow();
            // Set the content view and start the show on later loop passes
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Keeping the screen on is the default when the preference was never set.
                    boolean keepScreen = HspSharedPreferences.getBoolean("pref_keep_screen", true);

                    if (bStartPresen) {
                        setContentView(mHslSlidePresenterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        if (keepScreen)
                            mHslSlidePresenterView.setKeepScreenOn(true);
                    } else {
                        setContentView(mHslSlideShowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        if (mHslSlideShowView.getParent() != null)
                            ((ViewGroup) mHslSlideShowView.getParent()).setBackgroundColor(Color.BLACK);
                        if (keepScreen)
                            mHslSlideShowView.setKeepScreenOn(true);
                    }

                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ExecuteRunShowByAsyncTask();

                        }
                    });
                }
            });
        }
    }

	public void startProgressing() {
        // Starts progress at 0.
        startProgressing(0);
    }

    /**
     * Throws any Throwable, checked ones included, through an unchecked cast. The RuntimeException
     * return type is never produced; it only lets a caller write "throw rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public boolean insertVideo(Uri uri, boolean isMovie, boolean replaceMovie) {
        if (uri == null) {
            return false;
        }
        String filePath = "";
        // A movie URI is used by its raw path; any other URI is resolved through UriUtils.
        if(isMovie) {
            filePath = uri.getPath();
        } else {
            filePath = UriUtils.getPath(this, uri);
        }

        if(filePath == null || filePath.isEmpty()) {
            return false;
        }

        // Only paths that MediaUtils reports as video are inserted; anything else returns false.
        if(MediaUtils.isVideoFile(filePath)) {
            insertVideo(filePath, replaceMovie);
            return true;
        } else {
            return false;
        }
    }

}

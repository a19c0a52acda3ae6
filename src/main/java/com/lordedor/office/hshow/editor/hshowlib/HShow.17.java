package com.lordedor.office.hshow.editor.hshowlib;

import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslAutoSaveManager;
import com.lordedor.office.hshow.HslIdleTimer;
import com.lordedor.office.hshow.HslPageLoader;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowPlayShowView;
import com.lordedor.office.hshow.slideshow.HslSlideShowPreviewAnimationView;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;
import java.io.File;

/**
 * Activity that hosts the presentation editor. It also takes audio focus changes, cursor events
 * and slide show host calls.
 */
public class HShow extends ModuleActivity implements android.media.AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost{
    private long mFrame;
    private float mOldPopupX = -1, mOldPopupY = -1;
    
    private String mOldPopupPath = null;

    private com.lordedor.office.hshow.editor.hshowlib.ViewUpdater mUpdateViewMgr = null;
    private HslPageLoader mLoadPageManager = null;
    private HslLayoutManager mLayoutManager;

    private HslApp mHslApp;
    private HslAutoSaveManager mHslAutoSaveManager;
    private HslIdleTimer mIdleManager = null;
    private HslSlideShowRunShowView mHslSlideShowView;
    private HslSlideShowEditManager mHslSlideShowEditMgr;

    private int mContextMenuShape;
    private ProgressBarDialog mHslProgressDialog;

    private String mOpenDocumentPath = null;
    private boolean mIsTemplateFile = false;

    private SlideShowManager mRemoteManager = null;
    private boolean mIsAutoPopupContextMenu = true;
    private boolean mActivityFocus = false;
    boolean mIsInstalledShared = false;

    private AsyncTask<?,?,?> mFileOpenTask;
    private AsyncTask<?,?,?> mPrintTask;

    private HslSlideShowPreviewAnimationView mHslSlideShowPreviewAnimationView = null;
    private HslSlideShowPlayShowView mHslSlideShowPlayShowView = null;

    private boolean preFileModeClose = false;

    /**
     * Autosave hooks. A reopen is only done when the activity was not started from a URI.
     */
    public class AutoSaveCallback implements HslApp.AutoSaveListener {
        public AutoSaveCallback() {}

        @Override
        public String getAutoSaveFilePath() {
            return HShow.this.createAutosaveFullPath();
        }

        @Override
        public void onReopenDocument(String path) {
            if (HShow.this.getUriFile() == null) {
                HShow.this.reOpenedDocinActivityAutoSave(path);
            }
        }

        @Override
        public void onAutoSaveStart() {}

        @Override
        public void onAutoSaveEnd() {}
    }

    @Override
    public void onUserInteraction() {

        // Without the shared install, idle, autosave and page-loading handling is skipped.
        if(!mIsInstalledShared){
            super.onUserInteraction();
            return;
        }

        if (mHslAutoSaveManager != null) {
            mHslAutoSaveManager.resetIdle();
        }
        if (mLoadPageManager != null) {
            // Any user input pauses background page loading and restarts both idle timers.
            mLoadPageManager.requestPause();
        }
        if(mIdleManager != null) {
            mIdleManager.resetTimer();
        }
        super.onUserInteraction();
    }

    @Override
    public void onWindowFocusChanged (boolean hasFocus) {

        if(!mIsInstalledShared){
            super.onWindowFocusChanged(hasFocus);
            return;
        }

        // A repeated focus value only reaches super, so timers, frame activation and loading are
        // not re-run.
        if (mActivityFocus == hasFocus) {
            super.onWindowFocusChanged (hasFocus);
            return;
        }

        mActivityFocus = hasFocus;

        if (hasFocus) {

            if(mIdleManager != null) {
                mIdleManager.resumeTimerIfAllowed();
            }

            // activeFrame is queued on this thread's looper and runs after this callback returns.
            new Handler().post(new Runnable(){
                @Override
                public void run() {
                    activeFrame();
                }
            });

            if(FrameEngine.getInstance() != null) {
                FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
            }

            cancelPlayShowDelayed();
            cancelPreviewAnimationDelayed();

            if (mHslSlideShowView != null) {
                SystemBarUtils.Companion.postSystemBarsVisibility(true, this);
            }

        } else {

            if (mLoadPageManager != null) {
                mLoadPageManager.pauseLoading();
            }
            if(mIdleManager != null) {
                mIdleManager.pause();
            }
        }

        mRemoteManager.onWindowFocusChanged(hasFocus);
        super.onWindowFocusChanged (hasFocus);
    }

    public void openDocument(String path, String password, String encoding, boolean readOnly, boolean isTemplate, boolean isAsyc) {

        if (mHslApp == null) {
            Log.d(HShow.class.getSimpleName(), "openDocument() mHslApp is null");
            return;
        }

        mFilePath = path;
        // Kept as a separate copy of the requested path. It is cleared only after a successful
        // synchronous open.
        mOpenDocumentPath = new String(mFilePath);
        mIsTemplateFile = isTemplate;

        // Non-paid users always open read-only, whatever the caller asked for.
        if(isNetfficeNonPaidUser()) {
            readOnly = true;
        }

        if (isAsyc) {

            mHslApp.setRunningFileAction(true);

            String title;
            // Theme and template files show the shared default name, not the file name.
            if (FileTypes.isThemeFile(mFilePath) || mIsTemplateFile) {
                title = getSharedThemeDefaultName();
            } else {
                File file = new File(mFilePath);
                title = file.getName();
            }
            
            // The dialog text and file name are set only when no progress is already running.
            if (this.isProgressing() == false) {

                String message = this.getString(R.string.IDS_Task_Progress_Message_FileOpen);
                if (mHslProgressDialog != null) {
                    // Starts at 0 percent. For example, "…0%\nReport.show" shows the percent sign
                    // and then the title on a new line.
                    mHslProgressDialog.setMessage(String.format(message, 0) + "%\n" + title);
                    mHslProgressDialog.setBackPressToastMessage(this.getString(R.string.IDS_OpenTaskBackPressToastMessage));
                }

                this.setProgressingFileName(title);
            }

            mFileOpenTask = new AsyncFileOpenTask(path, password, encoding, readOnly, mIsTemplateFile).execute(new Boolean[]{false});
        } else {
            initShapeEditSelection();

            int nRet = mHslApp.open(path, password, encoding, "", readOnly);
            // Only a return of 1 counts as success. Only then is the path taken back from the app
            // and the pending path cleared.
            if (nRet == 1) {
                fileLoadComplete();
                mFilePath = mHslApp.getDocumentPath();
                mOpenDocumentPath = null;
                mIsTemplateFile = isTemplate;
            }
            // Frame tabs are shown and refreshed whether or not the open succeeded.
            setFrameTabAllShow( true);

            updateFrameTab( false);

            mUpdateViewMgr.addUpdateFlags(131072);
            if (FrameEngine.getInstance() != null && mMainFrame != null) {
                Container toolBar = mMainFrame.getToolBar();

                if (toolBar != null) {
                    // The font-name combo is emptied after each synchronous open.
                    Combo combo = (Combo) toolBar.findById(FrameEngine.getInstance().getStringManager().getIdByString(toolBar.getViewContext(), "{IDS_FaceNameCombo}"));

                    if (combo != null) {
                        combo.removeAllItems();
                    }
                }
            }

            initFreeDrawProperty();
            resumeThreadLayout();
        }
    }

    public void openFile() {

        if (getUriFile() != null && getUriFile().getPath() != null) {
            openFile(getUriFile().getPath(), isTemplateUriFile());
            return;
        }

        // With no frame handle yet, the new document is made directly on the app object.
        if(mFrame == 0) {

            mHslApp.newDoc();
        } else {
            newDocument(true);
        }
    }

    public void pauseMedia() {
    	if (mLayoutManager == null) {
    		return;
    	}

        // A running show gets first chance to pause its media. If it reports success, nothing else
        // is done.
        if (isRunShow() && mHslSlideShowView != null && mHslSlideShowView.isNowShowing()) {
            if(mHslSlideShowView.pauseMedia()) {
                return;
            }
        }

        mLayoutManager.isCurrentLayoutReady();
    }

    public void popupContextMenu(int posType, float x, float y, int state, boolean isMoving, boolean remove, boolean forcePopup) {
        // No menu during free drawing, a running show, copy-paste prevention, or when auto popup
        // is off and not forced.
        if (mHslApp == null || FrameEngine.getInstance() == null || FrameEngine.getInstance().getPopupManager() == null
                || isPreventCopyNPaste() || !(mIsAutoPopupContextMenu || forcePopup)
                ||  this.getFreeDrawMode() != 0 || isRunShow()) {
            return;
        }

        // Menu state toggles: the first request for a shape only records its state and returns,
        // and a second request with the same state shows the menu and resets to 0. Placeholder
        // (39) and chart-data (53–68) requests always show at once.
        if (remove == true) {
            mContextMenuShape = 0;
        }
        else if (isTextEditing() && state == -1) {
            if (mContextMenuShape != 0 && mContextMenuShape == state) {
                mContextMenuShape = 0;
                return;
            }

            mContextMenuShape = state;
        }
        else if (posType == 39
                || (53 <= posType &&  68 >= posType)) {
            mContextMenuShape = 0;
        }
        else if (mContextMenuShape == 0 || mContextMenuShape != state)  {
            mContextMenuShape = state;
            return;
        }
        else {
            mContextMenuShape = 0;
        }

        String path = "";
        // Non-paid users get a reduced menu set, named with a "netffice_" prefix. For example,
        // posType 27 loads "hshow_context_menu_netffice_textbox.xml".
        if(isNetfficeNonPaidUser()) {

            switch (posType) {
                case 10:
                case 13:
                case 16:
                case 17:
                    path = "page";
                    break;
                case 22:
                    if (mHslApp == null) {
                        path = "";
                    } else if (mHslApp.isOneTextTypePlaceHolder()) {
                        path = "textbox";
                    } else {
                        path = "shape";
                    }
                    break;
                case 25:
                case 26:
                case 28:
                case 30:
                case 32:
                case 34:
                case 35:
                case 36:
                case 47:
                case 52:
                    path = "shape";
                    break;
                case 27:
                    path = "textbox";
                    break;
                case 29:
                    path = "edit_text";
                    break;
                case 33:
                    if (isTextEditing()) {
                        path = "edit_text";
                    } else {
                        path = "shape";
                    }
                    break;
                case 69:
                case 70:
                    path = "text_block";
                    break;
                default :
                    path = "";
                    break;
            }

            if(!path.isEmpty()) {
                path = "netffice_" + path;
            }
        }
        else if(isMultiSelectionMode()) {
            path = "multiselection_mode";
        }
        else {
            switch (posType) {

                case 7:
                    path = "edit_slidepage";
                    break;
                case 9:
                    path = "outline";
                    break;
                case 10:
                    path = "slidepage";
                    break;
                case 11:
                    path = "default_slide_page";
                    break;
                case 13:
                    path = "multi_slide";
                    break;
                case 14:
                    path = "multi_slide_not_selection";
                    break;
                case 15:
                    path = "edit_master_layout";
                    break;
                case 16:
                    path = "master";
                    break;
                case 17:
                    path = "layout";
                    break;
                case 18:
                    path = "default_master_layout";
                    break;
                case 19:
                    path = "slidenote";
                    break;
                case 20:
                    path = "slidenotemaster";
                    break;
                case 21:
                    path = "handoutmaster";
                    break;
                case 22:
                    path = "shape";
                    break;
                case 23:
                    path = "segmentline";
                    break;
                case 24:
                    path = "segmentpoint";
                    break;
                case 25:
                    path = "group";
                    break;
                case 26:
                    path = "multiselection";
                    break;
                case 27:
                    path = "textbox";
                    break;
                case 28:
                    path = "multi_textbox";
                    break;
                case 29:
                    path = "edit_text";
                    break;
                case 30:
                    // A picture selection that is a single video, flash or sound object uses the
                    // media menu.
                    path = "picture";
                    if (isOneVideoSelected() || isOneFlashSelected() || isOneSoundSelected()) {
                        path = "media";
                    }
                    break;
                case 31:
                    path = "media";
                    break;
                case 32:
                    path = "table";
                    break;
                case 33:
                    path = "cell";
                    //- If one cell has text editing, change the context menu.
                    if(isTextEditing())
                        path = "one_cell_edit";
                    break;
                case 34:
                    path = "line";
                    break;
                case 35:
                    path = "wordshop";
                    break;
                case 36:
                    path = "ole";
                    break;
                case 38:
                    path = "memo";
                    break;
                case 39:
                    path = "placeholder_object";
                    break;
                case 47:
                    path = "ink";
                    break;
                case 50:
                    path = "diagram";
                    break;
                case 52:
                    path = "chart";
                    break;
                // 54 and 66 are not listed, so they fall to the default and show no menu, though
                // the state above was still reset.
                case 53:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 67:
                case 68:
                    path ="chart_indata";
                    break;
                case 69:
                case 70:
                    path = "edit_text_block";
                    break;
                case 73:
                    path = "thumbnail_layout";
                    break;

                default :
                    path = "";
                    break;
            }
        }

        // An empty path shows nothing and leaves any open menu as it is.
        if (!path.isEmpty()) {
            if (FrameEngine.getInstance().getStringManager() == null) {
                clearContextMenu();
                return;
            }
            // For example, "shape" becomes "hshow_context_menu_shape.xml".
            String filePath = "hshow_context_menu_" + path + ".xml";

            Popup container = Loader.getInstance().loadContextMenu(
                    null
                    , this
                    , FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(this, filePath)
                    , FrameEngine.getInstance().getPopupManager());

            if (container == null) {
                clearContextMenu();
                return;
            }

            if (posType == 39) {
                // On phone UI the picture-insert item is removed from the placeholder menu. Only
                // the last match is removed.
                if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    LinearPanel panel = (LinearPanel)container.getAttachedTopControl();

                    if (panel != null && panel.getCount() > 0) {
                        // The scan runs from the last item down to the second. Item 0 is never
                        // inspected.
                        for (int index = 1; index < panel.getCount(); ++index) {
                            IControl control = panel.getAt(panel.getCount() - index);

                            if (control != null && control.getCommand() != null && control.getCommand().equals("InsertPictureMadangDlg")) {
                                panel.dettachContextMenuItem(panel.getCount() - index);
                                break;
                            }
                        }
                    }
                }
            }
            else if (posType == 22
                    || posType == 25
                    || posType == 27
                    || posType == 29
                    || posType == 30
                    || posType == 34
                    || posType == 35
                    || posType == 69
                    || posType == 70) {
                // When hyperlink deletion is not enabled, both the remove and open hyperlink items
                // are taken out.
                if (mHslApp != null && !mHslApp.isDeleteHyperlinkEnabled()) {
                    LinearPanel panel = (LinearPanel)container.getAttachedTopControl();

                    if (panel != null && panel.getCount() > 0) {
                        // Detaching shrinks the count by one, so index is stepped back to keep
                        // scanning backward. With 5 items: index 1 reads item 4 and removes it,
                        // index returns to 1, and the next read is item 3.
                        for (int index = 1; index < panel.getCount(); ++index) {
                            IControl control = panel.getAt(panel.getCount() - index);

                            if (control != null) {
                                if (control.getCommand() != null && control.getCommand().equals("RemoveHyperlink")) {
                                    panel.dettachContextMenuItem(panel.getCount() - index);
                                    index--;
                                }
                                else if (control.getCommand() != null && control.getCommand().equals("OpenHyperlink")) {
                                    panel.dettachContextMenuItem(panel.getCount() - index);
                                    index--;
                                }
                            }
                        }
                    }
                }
            }

            if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                String animation = getResources().getString(R.string.IDS_ContextMenu_Animation);
                LinearPanel panel = (LinearPanel)container.getAttachedTopControl();

                if (panel != null && panel.getCount() > 0) {
                    for (int index = 1; index < panel.getCount(); ++index) {
                        IControl control = panel.getAt(panel.getCount() - index);

                        if (control != null) {
                            Button button;

                            // Not every control is a Button. Controls that fail the cast are
                            // skipped.
                            try {
                                button = (Button) control;
                            } catch (Exception e) {
                                continue;
                            }

                            // Matched by the localized caption, not by command.
                            if (animation.equals(button.getCaption())) {
                                panel.dettachContextMenuItem(panel.getCount() - index);
                            }
                        }
                    }
                }
            }

            container.setOnStateChangedListener(new Popup.OnStateChangedListener() {
                @Override
                public void onHoverChanged(Popup popup, boolean isHover) {
                    // arrow cursor
                    HspCursor.setCursor(32512);
                }
            });

            // If a menu is already up at the same non-negative point and from the same file, the
            // one just loaded is dropped and the shown menu stays.
            if ( FrameEngine.getInstance().getPopupManager().hasContextMenu() && x >= 0 && x == mOldPopupX
                    && y >= 0 && y == mOldPopupY && mOldPopupPath != null && mOldPopupPath.equals(filePath) ) {
                return;
            }

            clearContextMenu();

            // A negative coordinate means reuse the last stored point; one non-negative axis is
            // enough to use x and y as given. The stored point starts at -1, so with no earlier
            // popup the old menu is cleared and nothing is shown.
            if ( x >= 0 || y >= 0) {
                FrameEngine.getInstance().getPopupManager().requestContextMenu(mLayoutManager.getLayoutViewAt(0),
                        container, (int)x,(int)y);
                mOldPopupX = x;
                mOldPopupY = y;
                mOldPopupPath = filePath;
            }
            else if (mOldPopupX >= 0 && mOldPopupY >= 0) {
                FrameEngine.getInstance().getPopupManager().requestContextMenu(mLayoutManager.getLayoutViewAt(0),
                        container, (int)mOldPopupX,(int)mOldPopupY);
                mOldPopupPath = filePath;
            }
        }
    }

    public void popupTextContextMenu() {
        if (isTextEditing() && mLayoutManager != null) {
            mLayoutManager.beginCurrentLayoutEdit();
        }
    }

    @Override
    public void postCloudUploadResult(final String errorString) {

    }

    @Override
    public void postCloudUploadSaveAsResult() {
    }

    @Override
    public void postCloudUploadResultQuit() {

        // onAppExit is posted so it runs after this callback has returned.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                onAppExit();
            }
        });
    }

    @Override
    public void preChangeFileMode(boolean isUpdated) {
        // Set to true when the mode change comes without an update. In that case the frame tabs
        // are refreshed without showing them all.
        preFileModeClose = !isUpdated;
        
        if (!isUpdated) {
            updateFrameTab( false);
        }
    }

    public void print(HncParameterSet paramSet, String path) {
        String message = this.getString(R.string.IDS_Task_Message_Printing);
        if (mHslProgressDialog != null) {
            mHslProgressDialog.setMessage(message);
            mHslProgressDialog.setIndeterminate(true);
        }

        mPrintTask = new AsyncPrintTask(paramSet, path).execute(new Boolean[]{true});
    }

    public void printByGoogle(final HncParameterSet paramSet) {

        if (mMainFrame == null) {
            return;
        }

        // For example, a frame titled "Plan" prints as "Plan - " followed by the app title.
        String title = mMainFrame.getTitle() + " - " + getString(R.string.IDS_AppTitle);
        PdfPrintAdapter pdfPrint = new PdfPrintAdapter(this, paramSet);
        pdfPrint.startPrint(title);
    }

    public void progressDialogSetCancelable(boolean flag) {
        if (mHslProgressDialog != null) {
            mHslProgressDialog.setCancelable(flag);
        }
    }

    public void progressDialogShow() {
        // No progress dialog during autosave, or while text is being edited with the keyboard up.
        if (mHslAutoSaveManager != null && mHslAutoSaveManager.isAutoSaving()) {
            return;
        }

        if (mHslApp != null && mHslApp.isTextEditing() && mHslApp.getKeyboardShowState()) {
            return;
        }

        if (mHslProgressDialog != null) {
            mHslProgressDialog.show();
        }
    }

    /**
     * Returns false when no slide show edit manager exists.
     */
    public boolean quitAnimation() {
    	if (this.mHslSlideShowEditMgr == null) {
    		return false;
    	}
        return this.mHslSlideShowEditMgr.quitAnimation();
    }

    /**
     * The view is finished before it is destroyed. Any pending message 4 is dropped, so only one
     * follow-up is sent, 200 ms later.
     */
    public void quitPlayShow() {
        mHslSlideShowPlayShowView.finish();
        mHslSlideShowPlayShowView.destroy();

        mAnimationViewHandler.removeMessages(4);
        mAnimationViewHandler.sendEmptyMessageDelayed(4, 200L);
    }

    public void quitPreviewAnimation() {
        
        Log.i("HShowTest", "quitPreviewAnimation - Start");

        mHslSlideShowPreviewAnimationView.finish();
        mHslSlideShowPreviewAnimationView.destroy();

        // As with the play show, a pending message 3 is replaced by a single one delayed 200 ms.
        mAnimationViewHandler.removeMessages(3);
        mAnimationViewHandler.sendEmptyMessageDelayed(3, 200L);
        
        Log.i("HShowTest", "quitPreviewAnimation - End");
    }
}

package com.lordedor.office.hshow.editor.hshowlib;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.PathResolver;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.view.FindReplaceViewManager;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.layout.HslThumbnailPane;
import com.lordedor.office.hshow.slideshow.DualDisplayManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowPlayShowView;
import com.lordedor.office.hshow.slideshow.HslSlideShowPreviewAnimationView;
import com.lordedor.office.hshow.utils.FileTypes;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.lordedor.office.hshow.view.HslSlidePageOutlineView;
import com.lordedor.office.hshow.view.HslSlidePageSorterView;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;
import com.rallario.sdk.suitelib.R;

/**
 * Show editor activity. It also receives audio focus changes, cursor events and slideshow host
 * callbacks through the interfaces it implements.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {
    private static final String VIDEO_EXTERNAL_FILE_EXTENSION = ".pptx";

    private AsyncTask<?, ?, ?> mCheckCleanMasterTask;
    private AsyncTask<?, ?, ?> mFileSaveTask;
    private FindReplaceViewManager mFinderViewManager;
    private HslApp mHslApp;
    private ProgressBarDialog mHslProgressDialog;
    private HslLayoutManager mLayoutManager;
    private boolean mIsValidFreeDrawOutlineColorSet = false;
    private boolean mIsValidFreeDrawOutlineWidth = false;
    private HncParameterSet mFreeDrawFillColorSet = null;
    private HncParameterSet mFreeDrawOutlineColorSet = null;
    private float mFreeDrawOutlineWidth = 914400.0f;
    private CustomAnimationDlg customAnimationDlg = null;
    private AnimationDlg animationDlg = null;
    private int mOrientation = 0;
    private boolean mIsCheckDual = false;
    private DualDisplayManager mShowPresentation = null;
    private ContentObserver mAccelerometerRotationContentObserver = null;
    /**
     * Holds the layout mode requested while mHslApp was busy, and -1 means none is waiting. Only
     * initLayout sets it in this class.
     */
    private int mProgressingInitLayout = -1;
    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * activity.
     */
    private Handler mActivityHandler = new Handler(new ActivityHandlerCallback());
    /**
     * Consumed once by openFileWithSetOpenIntent, which clears it after passing it to setIntent.
     */
    private Intent reopenIntent = null;
    public boolean mIsPreviewingAnimation = false;
    private HslSlideShowPreviewAnimationView mHslSlideShowPreviewAnimationView = null;
    private HslSlideShowPlayShowView mHslSlideShowPlayShowView = null;
    /**
     * A single instance holds the save-as request across its interruption, and
     * resumePendingSaveAsIfNeeded consumes it.
     */
    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    public class PageEditorContextMenuListener implements HslPageEditorViewLayout.ContextMenuListener {
        public PageEditorContextMenuListener() {
        }

        @Override
        public void onContextMenuItemClick(int commandId, float centerX, float centerY, int entryPoint, boolean isSelectedMode, boolean isShapeSelected) {
            HShow.this.popupContextMenu(commandId, centerX, centerY, entryPoint, false, isSelectedMode, isShapeSelected);
        }

        @Override
        public void hideContextMenu() {
            HShow.this.clearContextMenu();
        }

        @Override
        public void onContextMenuClosed() {
            HShow.this.resetContextMenu();
        }
    }

    public class ThumbnailContextMenuListener implements HslSlidePageThumbnailView.ContextMenuListener {
        public ThumbnailContextMenuListener() {
        }

        @Override
        public void onContextMenuRequested(int commandId, float centerX, float centerY, int entryPoint, boolean isSelectedMode, boolean isShapeSelected) {
            HShow.this.popupContextMenu(commandId, centerX, centerY, entryPoint, true, isSelectedMode, isShapeSelected);
        }

        @Override
        public void onContextMenuCleared() {
            HShow.this.clearContextMenu();
        }
    }

    public class PageEditorTrackingToolTipListener implements HslPageEditorViewLayout.TrackingToolTipListener {
        public PageEditorTrackingToolTipListener() {
        }

        @Override
        public void onSelectionChanged(int textLength, Point firstPointScreen, Point secondPointScreen, Rect textRectScreen, RectF editorRectScreen, float zoomRatio) {
            HShow.this.trackingToolTip(textLength, firstPointScreen, secondPointScreen, textRectScreen, editorRectScreen, zoomRatio);
        }
    }

    public class HoveringToolTipListener implements HslPageEditorViewLayout.HoveringToolTipListener {
        public HoveringToolTipListener() {
        }

        @Override
        public void onDragUpdate(Point anchorPointInView, Point anchorPanelOffset, Rect panelAnchorRect, RectF anchorRectScreen, float topMargin) {
            HShow.this.hoveringToolTip(anchorPointInView, anchorPanelOffset, panelAnchorRect, anchorRectScreen, topMargin);
        }
    }

    public class ThumbnailPaneContextMenuListener implements HslThumbnailPane.ThumbnailButtonListener {
        public ThumbnailPaneContextMenuListener() {
        }

        @Override
        public void onButtonPress(int commandId, float centerX, float centerY, int entryPoint, boolean showThumbnailContext, boolean openRibbonPage) {
            HShow.this.popupContextMenu(commandId, centerX, centerY, entryPoint, true, showThumbnailContext, openRibbonPage);
        }
    }

    public class OutlineContextMenuListener implements HslSlidePageOutlineView.ContextMenuListener {
        public OutlineContextMenuListener() {
        }

        @Override
        public void onPopupContextMenu(int commandId, float centerX, float centerY, int entryPoint, boolean isSelectedMode, boolean isShapeSelected) {
            HShow.this.popupContextMenu(commandId, centerX, centerY, entryPoint, false, isSelectedMode, isShapeSelected);
        }

        @Override
        public void onClearContextMenu() {
            HShow.this.clearContextMenu();
        }

        @Override
        public void onResetContextMenu() {
            HShow.this.resetContextMenu();
        }
    }

    public class SorterContextMenuListener implements HslSlidePageSorterView.ContextMenuListener {
        public SorterContextMenuListener() {
        }

        /**
         * Every command other than 13 goes out with the thumbnail flag false. Both paths forward
         * showThumbnailContext and openRibbonPage unchanged.
         */
        @Override
        public void onContextMenu(int commandId, float centerX, float centerY, int entryPoint, boolean showThumbnailContext, boolean openRibbonPage) {
            // Command 13 shows the thumbnail-style context menu.
            if (commandId == 13) {
                HShow.this.popupContextMenu(commandId, centerX, centerY, entryPoint, true, showThumbnailContext, openRibbonPage);
            } else {
                HShow.this.popupContextMenu(commandId, centerX, centerY, entryPoint, false, showThumbnailContext, openRibbonPage);
            }
        }

        @Override
        public void onClearContextMenu() {
            HShow.this.clearContextMenu();
        }

        @Override
        public void onResetContextMenu() {
            HShow.this.resetContextMenu();
        }
    }

    /**
     * Clears both validity flags and both color sets so a later drawing starts without the
     * previous colors. The width is set to 19050.
     */
    private void initFreeDrawProperty() {
        this.mIsValidFreeDrawOutlineColorSet = false;
        this.mIsValidFreeDrawOutlineWidth = false;
        this.mFreeDrawFillColorSet = null;
        this.mFreeDrawOutlineColorSet = null;
        this.mFreeDrawOutlineWidth = 19050.0f;
    }

    /**
     * Returns false when mHslApp is missing. Also returns false when mHslApp is busy, after
     * storing layoutMode in mProgressingInitLayout. Otherwise it returns true even if
     * mLayoutManager is null or layoutMode is outside 1..8, in which case no listeners are
     * installed.
     */
    private boolean initLayout(int layoutMode, boolean resetViewport) {
        if (this.mHslApp == null) {
            Log.d("HShow", "initLayout() mHslApp is null");
            return false;
        } else if (this.mHslApp.isProgressing()) {
            this.mProgressingInitLayout = layoutMode;
            return false;
        } else {
            // Maps the Configuration value to the layout manager's index: landscape (2) gives 0,
            // and portrait (1) or undefined (0) gives 1.
            int orientation = 0;
            if (getResources().getConfiguration().orientation != 2) {
                orientation = 1;
            }
            // mOrientation keeps the raw Configuration value, not the mapped index above.
            this.mOrientation = getResources().getConfiguration().orientation;
            if (resetViewport) {
                attachView();
            }
            setLastActiveLayout(layoutMode);
            if (this.mLayoutManager != null) {
                // Each case builds fresh listener instances. Modes 1 and 8 both install the
                // outline listeners, and mode 1 adds the editor and thumbnail ones as well.
                switch (layoutMode) {
                    case 1:
                        this.mLayoutManager.setThumbnailLayoutListeners(orientation, new PageEditorContextMenuListener(), new ThumbnailContextMenuListener(), new PageEditorTrackingToolTipListener(), new HoveringToolTipListener(), new ThumbnailPaneContextMenuListener());
                        this.mLayoutManager.setOutlineMenuListener(orientation, new OutlineContextMenuListener(), new ThumbnailContextMenuListener());
                        break;
                    case 2:
                        this.mLayoutManager.setSorterViewMenuListener(orientation, new SorterContextMenuListener());
                        break;
                    case 3:
                        this.mLayoutManager.setNoteViewMenuListener(orientation, new PageEditorContextMenuListener());
                        break;
                    case 4:
                        this.mLayoutManager.setCommonEditorListeners(orientation, new PageEditorContextMenuListener(), new ThumbnailContextMenuListener(), new PageEditorTrackingToolTipListener(), new HoveringToolTipListener());
                        break;
                    case 5:
                        this.mLayoutManager.setHandoutMasterMenuListener(orientation, new PageEditorContextMenuListener());
                        break;
                    case 6:
                        this.mLayoutManager.setNoteMasterMenuListener(orientation, new PageEditorContextMenuListener());
                        break;
                    case 7:
                        this.mLayoutManager.setOutlineLayoutIndex(orientation);
                        break;
                    case 8:
                        this.mLayoutManager.setOutlineMenuListener(orientation, new OutlineContextMenuListener(), new ThumbnailContextMenuListener());
                        break;
                }
            }
            return true;
        }
    }

    private void initShapeEditSelection() {
        if (this.mHslApp == null) {
            Log.d("HShow", "initShapeEditSelection() mHslApp is null");
            return;
        }
        this.mHslApp.initShapeEditSelection();
        setEnablePageMove(true);
    }

    /**
     * Falls back to Build.MODEL when the device_name setting is absent or empty.
     */
    private String initUser() {
        String user_name0 = "";
        if (Settings.System.getString(getContentResolver(), "device_name") != null) {
            user_name0 = Settings.System.getString(getContentResolver(), "device_name");
        }
        if (user_name0.isEmpty()) {
            return Build.MODEL;
        }
        return user_name0;
    }

    /**
     * Exact, case-sensitive match on a bare extension: "potx" matches, but "POTX" and ".potx" do
     * not. A null argument throws NullPointerException.
     */
    private boolean isTemplateExtension(String extension) {
        return extension.equals("potx") || extension.equals("thmx") || extension.equals("hsdt") || extension.equals("htheme");
    }

    /**
     * Yields names such as "sideSyncTemp_<millis>.pptx". Two calls in the same millisecond produce
     * the same name.
     */
    private String makeUniqueSideSyncTempFileName() {
        return new String("sideSyncTemp") + "_" + System.currentTimeMillis() + VIDEO_EXTERNAL_FILE_EXTENSION;
    }

    /**
     * The manager is created on the first call only, and later calls keep the existing one.
     */
    private void loadExtendedMenuBar() {
        if (this.mFinderViewManager == null) {
            this.mFinderViewManager = new FindReplaceViewManager(this);
        }
    }

    // Locks the screen to its current orientation, choosing the reverse variant when the display is rotated.
    private void lockScreenOrientation() {
        int orient = getResources().getConfiguration().orientation;
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        // natural is true when the device's natural orientation is portrait: portrait (1) at
        // rotation 0 or 2, or landscape (2) at rotation 1 or 3. Rotation values 0..3 are 0°, 90°,
        // 180° and 270°.
        boolean natural = (orient == 1 && (rotation == 2 || rotation == 0)) || (orient == 2 && (rotation == 1 || rotation == 3));
        // A portrait-natural phone in landscape at rotation 3 gives natural and reversed both
        // true, so 8 is requested. A landscape-natural tablet in portrait at rotation 1 gives
        // natural false and reversed true, so 9 is requested.
        boolean reversed = natural ? (rotation == 3 || rotation == 2) : (rotation == 1 || rotation == 2);
        // The requested values are the platform constants 1 for portrait, 9 for reverse portrait,
        // 0 for landscape and 8 for reverse landscape.
        if (orient == 1) {
            if (reversed) {
                setRequestedOrientation(9);
                return;
            }
            setRequestedOrientation(1);
            return;
        }
        if (reversed) {
            setRequestedOrientation(8);
            return;
        }
        setRequestedOrientation(0);
    }

    private void onAutoCloseView(boolean bytouched, boolean showed) {
        // Acts only under the phone skin. Other skins ignore the notification.
        if (FrameEngine.getInstance().getSkin().isPhoneUI() && this.mLayoutManager != null) {
            this.mLayoutManager.setCurrentLayoutState(bytouched, showed);
        }
    }

    private void onNotifyShowKeyboard() {
        if (this.mLayoutManager != null) {
            this.mLayoutManager.releaseCurrentLayout();
        }
    }

    private void onShowToggleButton() {
        if (FrameEngine.getInstance().getSkin().isPhoneUI() && this.mLayoutManager != null) {
            this.mLayoutManager.enableCurrentLayoutFocus();
        }
    }

    /**
     * setIntent runs first, so a getIntent() call made during openFile returns the stored reopen
     * intent. Clearing the field makes that request one-shot.
     */
    private void openFileWithSetOpenIntent() {
        setIntent(this.reopenIntent);
        this.reopenIntent = null;
        openFile();
    }

    /**
     * The observer is created on the first call only. Each call registers it for the auto-rotate
     * setting and its descendants.
     */
    private void registerAccelerometerRotationContentObserver() {
        if (this.mAccelerometerRotationContentObserver == null) {
            this.mAccelerometerRotationContentObserver = new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange, null);
                }

                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    // With auto-rotate on (1) the editor follows the sensor (4), and with it off
                    // the current orientation is locked. A running slideshow applies its own
                    // orientation in both cases. If the setting is missing, the sensor is used.
                    try {
                        if (Settings.System.getInt(HShow.this.getContentResolver(), "accelerometer_rotation") == 1) {
                            if (HShow.this.isRunShow()) {
                                HShow.this.setRequestedOrientationForSlideShow();
                            } else {
                                HShow.this.setRequestedOrientation(4);
                            }
                        } else if (HShow.this.isRunShow()) {
                            HShow.this.setRequestedOrientationForSlideShow();
                        } else {
                            HShow.this.lockScreenOrientation();
                        }
                    } catch (Settings.SettingNotFoundException e) {
                        HShow.this.setRequestedOrientation(4);
                    }
                }
            };
        }
        getContentResolver().registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), true, this.mAccelerometerRotationContentObserver);
    }

    /**
     * All fonts are registered before the default family is set from the
     * libshow_default_font_family resource.
     */
    private void registerFonts() {
        HncFontList.registerAllFonts(this);
        HncFontList.setDefaultFont(getString(R.string.libshow_default_font_family));
    }

    /**
     * Uses the same mapping as initLayout: landscape gives 0 and anything else gives 1.
     */
    private void resetLayout(boolean toggleBetweenEditAndNotes) {
        if (this.mLayoutManager != null) {
            int orientation = 0;
            if (getResources().getConfiguration().orientation != 2) {
                orientation = 1;
            }
            this.mLayoutManager.setCurrentLayoutMode(orientation, true, true);
        }
    }

    private void restoreScale() {
        if (this.mLayoutManager != null) {
            this.mLayoutManager.clearCurrentLayoutFocus();
        }
    }

    private void restoreSoftInput() {
        if (this.mLayoutManager != null) {
            this.mLayoutManager.setLayoutActionState(getLastActiveLayout());
        }
    }

    /**
     * The values are copied and the pending state cleared before posting, so a second call before
     * the runnable runs finds nothing pending and the save-as resumes at most once.
     */
    private void resumePendingSaveAsIfNeeded() {
        if (this.mPendingSaveAs.isPending()) {
            final String path = this.mPendingSaveAs.getPath();
            final String extension = this.mPendingSaveAs.getExtension();
            final boolean overwrite = this.mPendingSaveAs.isOverwrite();
            final int extra = this.mPendingSaveAs.getExtra();
            this.mPendingSaveAs.clear();
            Log.w("OriginSyncDiag", "hshow saveAsResume : requestValue=" + extra + " ext=" + extension + " path=" + path);
            if (this.mActivityHandler != null) {
                this.mActivityHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable runs later, so it checks again that the activity is alive
                        // and a file is still open. If either check fails, the request is dropped
                        // for good because the state was already cleared.
                        if (!HShow.this.isFinishing() && !HShow.this.isDestroyed() && HShow.this.mHslApp != null && HShow.this.mHslApp.isFileOpen()) {
                            HShow.this.restoreSaveAsTargetDocumentUri(path);
                            HShow.this.onActivityResultSaveAs(path, extension, overwrite, extra, true);
                        }
                    }
                });
            }
        }
    }

    /**
     * Starts only when preview is disabled or the preview view is not already running.
     * mHslSlideShowPreviewAnimationView must already be set, since it is dereferenced without a
     * null check.
     */
    private void runPreviewAnimationDelayed() {
        Log.i("HShowTest", "runPreviewAnimationDelayed - Start");
        if (IsPreviewDisable() || !this.mHslSlideShowPreviewAnimationView.isRunning()) {
            this.mHslSlideShowPreviewAnimationView.initNativeView();
            this.mAnimationViewHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (HShow.this.mHslApp != null) {
                        HShow.this.mHslApp.setRunShowUpdateLoadPageAllView();
                    }
                }
            });
            if (this.customAnimationDlg != null) {
                // The alpha pair (1.0f, 0.3f) is the reverse of the (0.3f, 1.0f) that
                // quitPreviewAnimationDelayed passes.
                this.customAnimationDlg.setAlpha(1.0f, 0.3f);
            }
            Log.i("HShowTest", "runPreviewAnimationDelayed - End");
        }
    }

    /**
     * The animation view is hidden only once the preview has stopped running, but
     * mIsPreviewingAnimation is cleared in every case.
     */
    private void quitPreviewAnimationDelayed() {
        Log.i("HShowTest", "quitPreviewAnimationDelayed - Start");
        if (this.animationDlg != null && !this.mHslSlideShowPreviewAnimationView.isRunning()) {
            this.animationDlg.hideAnimationView();
            if (this.customAnimationDlg != null) {
                this.customAnimationDlg.setAlpha(0.3f, 1.0f);
            }
        }
        this.mIsPreviewingAnimation = false;
        Log.i("HShowTest", "quitPreviewAnimationDelayed - End");
    }

    /**
     * Mirrors quitPreviewAnimationDelayed with the two dialogs swapped: customAnimationDlg is
     * hidden and animationDlg gets the reversed alpha.
     */
    private void quitPlayShowDelayed() {
        if (this.customAnimationDlg != null && !this.mHslSlideShowPlayShowView.isRunning()) {
            this.customAnimationDlg.hideAnimationView();
            if (this.animationDlg != null) {
                this.animationDlg.setAlpha(0.3f, 1.0f);
            }
        }
        this.mIsPreviewingAnimation = false;
    }

    /**
     * Unlike runPreviewAnimationDelayed, this starts without checking whether the view is already
     * running.
     */
    private void runPlayShowDelayed() {
        this.mHslSlideShowPlayShowView.initNativeView();
        this.mAnimationViewHandler.post(new Runnable() {
            @Override
            public void run() {
                if (HShow.this.mHslApp != null) {
                    HShow.this.mHslApp.setRunShowUpdateLoadPageAllView();
                }
            }
        });
        if (this.animationDlg != null) {
            this.animationDlg.setAlpha(1.0f, 0.3f);
        }
    }

    /**
     * When dual checking is on and a manager exists, a missing presentation display shows a
     * warning whose button starts a single-display show. An enabled manager opens the
     * display-selection dialog instead. Otherwise the dual show starts on display index 0. In
     * every other case the show is single-display with index -1.
     */
    private void runShowVer17(final int startPageNumber) {
        int selectIndex = -1;
        boolean isDualShow = false;
        if (this.mShowPresentation != null && this.mIsCheckDual) {
            if (!this.mShowPresentation.hasPresentationDisplays()) {
                MessageBox.Builder builder = new MessageBox.Builder(this, this.mMainFrame, MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, getResources().getString(R.string.IDS_HShowMessageBoxTitle), getString(R.string.IDS_PresentorCheck_MessageBox_Msg));
                builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(MessageBoxButton msgType, MessageBox.MessageBoxButtonType buttonType) {
                        HShow.this.runShow(startPageNumber, false, null, -1);
                    }
                });
                builder.setMessageBoxListener(new Dialog.IDialogListener() {
                    @Override
                    public boolean onClickOwnCloseButton(Dialog dialog) {
                        // Closing the warning with its own close button sends command 34500
                        // instead of starting the show.
                        if (HShow.this.mHslApp != null) {
                            HShow.this.mHslApp.onCommandAction(34500);
                        }
                        return false;
                    }

                    @Override
                    public void onCloseDialog(Dialog dialog) {
                    }
                });
                builder.show();
                return;
            }
            setSupportDual(true);
            if (this.mShowPresentation.isEnabled()) {
                initDisplayDialog(startPageNumber);
                return;
            }
            isDualShow = true;
            selectIndex = 0;
        }
        runShow(startPageNumber, isDualShow, null, selectIndex);
    }

    private void saveFileAndQuit(final String filePath, final boolean isSaved, final boolean actualSave, final boolean exitFromRemoteModule, final boolean remoteRestart) {
        // 104857600 bytes is 100 MiB (100 × 1024 × 1024). Below that the user must confirm, and
        // only the positive button goes on to save and quit.
        if (StorageDialogHelper.getAllocatableStorageBytes(this) < 104857600) {
            MessageBox.Builder builder = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.WarningType, getString(R.string.IDS_HShowMessageBoxTitle), getString(R.string.IDS_External_Memory_Warning));
            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton msgButton, MessageBox.MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        HShow.this.saveFileAndQuitInternal(filePath, isSaved, actualSave, exitFromRemoteModule, remoteRestart);
                    }
                }
            });
            builder.show();
            return;
        }
        saveFileAndQuitInternal(filePath, isSaved, actualSave, exitFromRemoteModule, remoteRestart);
    }

    private void saveFileAndQuitInternal(final String filePath, final boolean isSaved, final boolean actualSave, final boolean exitFromRemoteModule, final boolean remoteRestart) {
        String message = getString(R.string.IDS_FileSaveProgress_Message);
        if (this.mHslProgressDialog != null) {
            this.mHslProgressDialog.setMessage(message);
        }
        // The task starts from a posted runnable, so it begins after the current main-thread
        // message finishes, with the progress message already set. Its handle is kept in
        // mCheckCleanMasterTask, not mFileSaveTask.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                HShow.this.mCheckCleanMasterTask = new AsyncSaveFileAndQuitTask(filePath, isSaved, actualSave, exitFromRemoteModule, remoteRestart).execute(new Boolean[]{Boolean.valueOf(true)});
            }
        });
    }

    /**
     * When isSaved is true the save runs through AsyncFileSaveTask and this method returns at
     * once. Otherwise the save-as runs synchronously here.
     */
    private void saveFileAndQuitSub(String dstFilePath, boolean isSaved, boolean actualSave, boolean exitFromRemoteModule, boolean differentExtension, boolean remoteRestart) {
        if (this.mHslApp == null) {
            Log.d("HShow", "saveFileAndQuitSub() mHslApp is null");
            return;
        }
        boolean isPDFSaveState = FileTypes.isPdfFile(dstFilePath);
        if (isSaved) {
            this.mHslApp.setRunningFileAction(true);
            String fName = PathResolver.Companion.resolveDisplayName(this, dstFilePath, true, true);
            if (this.mHslProgressDialog != null) {
                String message = getString(R.string.IDS_FileSaveProgress_Message);
                this.mHslProgressDialog.setMessage(message);
            }
            setProgressingFileName(fName);
            this.mFileSaveTask = new AsyncFileSaveTask(dstFilePath, actualSave, exitFromRemoteModule, differentExtension, isPDFSaveState, remoteRestart).execute(new Boolean[]{Boolean.valueOf(true)});
            return;
        }
        String oldPathName = this.mHslApp.getDocumentPath();
        // With a changed extension, action 34098 runs before the save-as.
        if (differentExtension) {
            executeAction(34098);
        }
        // Only a result of 1 continues. Any other value leaves the path, caption and recovery data
        // untouched and never exits.
        if (saveAsDocument(dstFilePath) == 1) {
            PathResolver.Companion.getFileDisplayPath(this, dstFilePath, true);
            // A PDF export leaves mFilePath on the source document and never counts as a title
            // change.
            if (!isPDFSaveState) {
                this.mFilePath = dstFilePath;
            }
            setFrameCaption();
            // A null old path counts as a change. For example, null followed by a new path gives
            // true unless the target is a PDF.
            boolean isTitleChange = !isPDFSaveState && (oldPathName == null || !oldPathName.equals(this.mHslApp.getDocumentPath()));
            fileSaveComplete(isTitleChange, dstFilePath, !actualSave);
            // The exit is posted, so fileSaveComplete and, when exitFromRemoteModule is set,
            // newDocument(true) both run before onAppExit. Recovery data is cleared only when not
            // exiting.
            if (actualSave) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        HShow.this.onAppExit();
                    }
                });
            } else {
                clearRecoveryOnPersisted(dstFilePath, "hshowSaveDoneSync");
            }
            if (exitFromRemoteModule) {
                newDocument(true);
            }
        }
    }

    /**
     * This uses the same 100 MiB threshold as saveFileAndQuit. The confirmed path calls
     * savePdfInternal straight from the click, while the path with enough space posts it to run
     * after the current message.
     */
    private void savePdf(final String dstFilePath, final boolean actualSave, final boolean exitFromRemoteModule) {
        if (StorageDialogHelper.getAllocatableStorageBytes(this) < 104857600) {
            MessageBox.Builder builder = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.WarningType, getString(R.string.IDS_HShowMessageBoxTitle), getString(R.string.IDS_External_Memory_Warning));
            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton msgButton, MessageBox.MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        HShow.this.savePdfInternal(dstFilePath, actualSave, exitFromRemoteModule);
                    }
                }
            });
            builder.show();
            return;
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                HShow.this.savePdfInternal(dstFilePath, actualSave, exitFromRemoteModule);
            }
        });
    }
}

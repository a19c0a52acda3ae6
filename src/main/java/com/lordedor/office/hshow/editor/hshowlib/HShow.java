package com.lordedor.office.hshow.editor.hshowlib;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.system_message.MessageNotifierManager;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspBitmapLoader;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslAutoSaveManager;
import com.lordedor.office.hshow.HslIdleTimer;
import com.lordedor.office.hshow.HslNativeLoader;
import com.lordedor.office.hshow.HslPageLoader;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationOptionDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.ConfigDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.HyperlinkDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.InsertOleDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.RehearsalDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SaveAsDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SetActionDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.TransitionOptionDlg;
import com.lordedor.office.hshow.editor.hshowlib.view.FindReplaceViewManager;
import com.lordedor.office.hshow.editor.hshowlib.view.SpellingViewManager;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.DualDisplayManager;
import com.lordedor.office.hshow.slideshow.HslSlidePresenterView;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowPlayShowView;
import com.lordedor.office.hshow.slideshow.HslSlideShowPreviewAnimationView;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.utils.HslFileUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.io.File;
import java.util.ArrayList;

/**
 * Editor activity for presentations. It also takes audio focus changes and cursor events, and acts
 * as the host for remote slide show control.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener,
        HspCursor.CursorListener, SlideShowHost {

    private static final String TAG = "HShow";

    private HslSlideShowRunShowView mHslSlideShowView;
    private RehearsalListener mHslSlideShowViewListener = null;

    /**
     * Forwards run-show callbacks from the slide show view to this activity's own rehearsal and
     * immersive-mode handling.
     */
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
    private Recognize mRecognize = null;
    private  boolean mFreeDrawShapeDetectMode = false;
    private boolean mIsValidFreeDrawOutlineColorSet = false;
    private boolean mIsValidFreeDrawOutlineWidth = false;

    private HncParameterSet mFreeDrawFillColorSet = null;
    private HncParameterSet mFreeDrawOutlineColorSet = null;

    private float mFreeDrawOutlineWidth = 914400.0F;
    public String chartFontName;
    private int mContextMenuShape;

    private CustomAnimationDlg customAnimationDlg = null;
    private AnimationDlg animationDlg = null;
    private boolean isAnimDlgPreviewDisable = false;

    private RehearsalDlg rehearsalDlg = null;
    private float mOldPopupX = -1f;
    private float mOldPopupY = -1f;
    private String mOldPopupPath = null;
    private ColorPickerCtrl mSlideShowColorPickerCtrl;

    private int mOrientation = 0;

    private boolean mIsResetLayoutPostRun = false;

    private boolean mbTransitionPreview = true;
    private boolean mbThemeApplyAll = true;
    private Uri cameraUUIDImageUri = null;
    private int mMasterMode = 0;
    private boolean mIsAppToolBoxHide = false;
    /* DEX 기종 듀얼 디스플레이*/
    private boolean mIsCheckDual = false;
    private boolean mSupportDual = false;

    private DualDisplayManager mShowPresentation = null;

    private String progressingFileName = "";
    private MessageNotifierManager notiManager = null;
    private ContentObserver mAccelerometerRotationContentObserver = null;
    private int mUpdateViewEndProgressing = 0;
    private int mProgressingInitLayout = -1;
    private int mProgressingStartLayout = 0;
    private int mProgressingActiveLayout = 0;
    private int mProgressingChangeLocale = 0;
    private ProgressThread mHslProgressObejct = null;
    private boolean mIsWorkspaceHideControl = false;
    private int mSelectedMenuID = 0;
    private HslLayoutManager mLayoutManager;
    /* 화면 전환시 Update Control 담당할 오브젝트*/
    private ViewUpdater mUpdateViewMgr = null;

    /* 화면 스크롤 효과를 담당할 오브젝트*/
    private HslPageLoader mLoadPageManager = null;

    /* 자동 절정 저장만 담당할 오브젝트*/
    private HslAutoSaveManager mHslAutoSaveManager;

    /* Idle Timer 담당할 오브젝트*/
    private HslIdleTimer mIdleManager = null;

    private BackupManager mBackupFileManager = null;
    private ArrayList<String> mUnSupportFontArray = null;
    private HncParameterSet mRecentlyTableOutlineColor = null;
    private HslApp mHslApp;
    private AppListener mHslAppListener;
    /* Handler Message Define Start */
    private static final int MESSAGE_MOUSE_SCROLL = 0x0001;
    private static final int MESSAGE_OPEN_DOCUMENT = 0x0002;
    private static final int MESSAGE_NEW_DOCUMENT  = 0x0003;
    private static final int MESSAGE_SAVE_PDF  = 0x0004;
    private static final int MESSAGE_INSERT_PICTURE  = 0x0005;
    private static final int MESSAGE_INSERT_VIDEO  = 0x0006;
    private static final int MESSAGE_INSERT_IMAGE_TO_SHAPE  = 0x0007;
    private static final int MESSAGE_INSERT_IMAGE_TO_BACKGROUND  = 0x0008;
    private static final int MESSAGE_INSERT_IMAGE_TO_PICTURE  = 0x0009;
    private static final int MESSAGE_INSERT_GALLERY = 0x000a;
    private static final int MESSAGE_PRINT = 11;
    private static final int MESSAGE_INSERT_SOUND = 12;
    private static final int MESSAGE_UPDATE_THUMBNAIL_SYNC = 14;
    private static final int MESSAGE_TRANSITION_SOUND = 16;
    private static final int MESSAGE_QUIT_RUN_SHOW = 18;
    private static final int MESSAGE_SHOW_PROGRESSDLG = 19;
    private static final int MESSAGE_INSERT_IMAGE_TO_TABLE_BACKGROUND = 20;
    private static final int MESSAGE_UPDATE_FRAME_TAB_SYNC = 21;

    private static final int DIALOG_CONFIRM_TO_SAVE_BEFORE_REOPEN = 1;

    /**
     * Kind of content being inserted. 0 means nothing is pending.
     */
    private static final int InsertContentsTypeNone = 0;
    private static final int InsertContentsTypeImage = 1;
    private static final int InsertContentsTypeVideo = 2;

    /**
     * Request codes for activity results. Every REQUEST_ value in this class must stay unique, or
     * one result would be routed to the wrong branch. Values declared further down fill gaps in
     * this range.
     */
    public static final int REQUEST_TAKE_CAMERA_IMG = 24603;
    public static final int REQUEST_TAKE_CAMERA_VIDEO = 24604;
    public static final int REQUEST_GALLERY = 24613;
    public static final int REQUEST_TAKE_SHAPE_IMG = 24615;
    public static final int REQUEST_TAKE_SHAPE_CAMERA_IMG = 24616;
    public static final int REQUEST_TAKE_BACKGROUND_IMG = 24617;

    public static final int REQUEST_TAKE_BACKGROUND_CAMERA_IMG = 24618;
    public static final int REQUEST_TAKE_PICTURE_IMG = 24619;
    public static final int REQUEST_TAKE_PICTURE_CAMERA_IMG = 24620;
    public static final int REQUEST_CHOOSE_PRINTER_SETTINGS_ACTIVITY = 24621;
    public static final int REQUEST_TAKE_TEXT_CAMERA_IMG = 24624;
    public static final int REQUEST_TAKE_TEXT_IMG = 24625;
    public static final int REQUEST_TAKE_OLE = 24627;
    public static final int REQUEST_OBJECT_VIEW = 24629;
    public static final int REQUEST_TAKE_TABLE_BACKGROUND_IMG = 24650;

    private Uri mCameraPictureURI = null;

    private boolean mIsSetChartTextProperty = false;
    private boolean mIsMediaUnMounted = false;

    private boolean mIsFrameLoadAfterSetFrameCaption = false;
    private boolean mIsWorkspaceFolding = true;
    private SlideShowManager mRemoteManager = null;
    private MessageBox.Builder inkBuilder = null;
    /**삭제될 비디오 URI를 임시 저장할 변수*/
    private Uri mDeleteVideoUri = null;

    private boolean mIsPostQuitRunShow = false;

    private boolean mOldNoteViewState = false;

    private boolean mIsMasterModeChange = false;

    private boolean mIsUpdateFrameTab = false;

    private Button mUserSelectedTab = null;

    private boolean mIsAutoPopupContextMenu = true;

    private int mRestoreQuitShowOrientation = -1;

    private HspClipboardManager mClipboardManager;

    private boolean mActivityFocus = false;

    private boolean mIsInitOpenDocumentView = false;

    private SlideShowManager.StatusChangeListener mStatusChangeListener = new SlideShowManager.StatusChangeListener() {
    };

    private HslSlidePresenterView mHslSlidePresenterView;
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private EditMgrListener mHslEditMgrListener;
    private HspBitmapLoader mBitmapLoader;
    private ProgressBarDialog mHslProgressDialog;
    private HyperlinkDlg hyperlinkDlg;
    private FindReplaceViewManager mFinderViewManager;
    SpellingViewManager mSpellingViewManager;
    private ImageList mSlideShowHideMenuImageList = null;
    private long mFrame;
    private int mLastSlideMasterLayoutObjectAID;
    /**
     * Static, so a single count is shared by every HShow instance in the process.
     */
    private static int mVideoThumbnailCount;

    private static final String CATEGORY_NETFFICE_DEFAULT = "com.netffice.intent.category.DEFAULT";

    /**
     * The callback gets every message posted to this handler. The handler is bound to the looper
     * of the thread that creates the activity.
     */
    private Handler mActivityHandler = new Handler(new ActivityHandlerCallback());

    /**
     * Shares the REQUEST_ range above, so it must not reuse any of those values.
     */
    public static final int REQUEST_REQUEST_TAKE_SOUND = 24622;

    public static final int REQUEST_SEND_FILE = 24628;
    public static final int REQUEST_TAKE_SOUND_INSERT = 24623;

    private static final int SHARED_FILE_SIZE = -1;

    private String mOpenDocumentPath = null;

    private boolean mIsTemplateFile = false;

    private boolean mIsStartActivity = false;

    private Button.OnTouchedButtonListener menuButtonListener;

    /* Play Show View Control Start */
    private static final int MESSAGE_RUN_PREVIEW_ANIMATION = 0x01;
    private static final int MESSAGE_RUN_PLAY_SHOW = 0x02;
    private static final int MESSAGE_HIDE_PREVIEW_ANIMATION = 0x03;
    private static final int MESSAGE_HIDE_PLAY_SHOW = 0x04;
    private static final int CLOSE_DOCUMENT_DELAY = 2000;

    public boolean mIsPreviewingAnimation = false;
    private HslSlideShowPreviewAnimationView mHslSlideShowPreviewAnimationView = null;
    private HslSlideShowPlayShowView mHslSlideShowPlayShowView = null;
    /**
     * Runs the delayed start and stop steps for animation preview and play show. Codes it does not
     * know are ignored.
     */
    private Handler mAnimationViewHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            case MESSAGE_RUN_PREVIEW_ANIMATION:
                runPreviewAnimationDelayed();
                break;
            case MESSAGE_HIDE_PREVIEW_ANIMATION:
                quitPreviewAnimationDelayed();
                break;
            case MESSAGE_RUN_PLAY_SHOW:
                runPlayShowDelayed();
                break;
            case MESSAGE_HIDE_PLAY_SHOW:
                quitPlayShowDelayed();
                break;
            }
            // Returning false also passes the message to Handler.handleMessage. On a plain Handler
            // that does nothing.
            return false;
        }
    });

    private static final int UPDATE_THUMBNAIL_SYNC_DELAY_TIME = 1000;

    private static final int UPDATE_FRAME_TAB_SYNC_DELAY_TIME = 100;

    private static final int HANDLER_CALLBACK_DELAY_TIME = 500;

    private boolean mIsInitFontListCombo = false;

    private static final int MESSAGE_INSERT_IMAGE_TO_TEXT = 0x000d;

    private static final int MESSAGE_INIT_HSL_ENGINE = 0x000f;

    private AsyncTask<?, ?, ?> mRunShowTask;
    private AsyncTask<?, ?, ?> mFindReplaceTask;
    private AsyncTask<?, ?, ?> mFontReplaceTask;
    private AsyncTask<?, ?, ?> mHeaderfooterTask;
    private AsyncTask<?, ?, ?> mPrintTask;
    private AsyncTask<?, ?, ?> mFreeDrawTask;
    private AsyncTask<?, ?, ?> mThemeApplyTask;
    private AsyncTask<?, ?, ?> mCheckCleanMasterTask;
    private AsyncTask<?, ?, ?> mRunActionTask;
    private AsyncTask<?, ?, ?> mSetBackgroundTask;
    private AsyncTask<?, ?, ?> mImageActionTask;
    private AsyncTask<?, ?, ?> mSetupPageTask;
    private AsyncTask<?, ?, ?> mFileOpenTask;
    private AsyncTask<?, ?, ?> mFileSaveTask;
    private AsyncTask<?, ?, ?> mOpenFileByCheckPassTask;

    /**이전에 선택한 탭의 index를 저장*/
    private int mOldSelectedTabID = 0;

    private static final int MESSAGE_ANIMATION_SOUND = 0x0011;

    public static final int REQUEST_TAKE_TRANSITION_SOUND = 24630;

    public static final int REQUEST_TAKE_ANIMATION_SOUND = 24632;

    public TransitionOptionDlg transitionSoundDlg = null;

    public AnimationOptionDlg animationSoundDlg = null;

    boolean mIsInstalledShared = false;

    private boolean isRButtonDown = false;

    boolean mEndTransition = true;

    /**
     * Answer to the save-before-quit prompt. Positive saves, in place when possible and otherwise
     * through Save As. Negative throws the work away and exits. Any other button does nothing.
     */
    MessageBox.Builder.OnButtonClickListener mAskToSaveMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener() {
        @Override
        public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
            // Does nothing until the frame engine exists. The frame activity is cast to HShow, so
            // it must be one.
            if (FrameEngine.getInstance() == null) {
                return;
            }
            HShow frameActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null) {
                return;
            }
            if (type == MessageBox.MessageBoxButtonType.PositiveType) {
                // 원본 파일에 저장할 수 없는 경우 다른 이름으로 저장한다.
                if (!HShow.this.canNotSaveOriginFile(HShow.this.mFilePath)
                        && !HslFileUtils.requiresSaveAs(HShow.this.mFilePath)
                        && !frameActivity.isNewFile()
                        && !frameActivity.isAutosaveFile(HShow.this.mFilePath)
                        && !frameActivity.isThirdPartyTempFile()
                        && !frameActivity.isInternalDir(HShow.this.mFilePath)
                        && new File(HShow.this.mFilePath).isFile()) {
                    // Every check above must pass before the file is overwritten in place. That
                    // means the file is writable, it is not new, autosaved, a third-party temp
                    // file or in the internal dir, and it exists as a regular file.
                    frameActivity.saveFileAndQuit(HShow.this.mFilePath, true, true, false, false);
                    return;
                }
                // Any failed check sends the user to Save As instead of writing over the current
                // path.
                SaveAsDlg.showSaveAsDialog(3);
            } else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
                // Posted, so the autosave file is deleted and the app exits only after this click
                // callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        deleteAutoSaveFile();
                        onAppExit();
                    }
                });
            }
        }
    };

    public ConfigDlg configDlg = null;

    public SetActionDlg setActionDlg = null;

    public InsertOleDlg insertOleDlg = null;

    boolean mIsSaveAsForCloudUpload = false;

    private Intent reopenIntent = null;

    private int mLastActiveLayout = 0;

    private String mSelectedKoreanConsonant = "";

    /**
     * Adjusts toolbars, the transition pane and popups when the soft keyboard shows or hides.
     */
    private Frame.OnKeyboardStateChangeListener keyboardChangeListener = new Frame.OnKeyboardStateChangeListener() {
        /* 키보드 상태에 따라 전환 작업창의 하위 패널을 보이거나 숨긴다. */
        public void updateTransitionSubPanel(boolean keyboardHidden) {
            if (FrameEngine.getInstance() == null) {
                return;
            }
            Frame mainFrame = mMainFrame;
            if (mainFrame == null) {
                return;
            }
            Workspace workspace = mainFrame.getWorkspace();
            if (workspace == null) {
                return;
            }
            // Example: keyboard shown gives GONE, keyboard hidden gives VISIBLE.
            int visibility = keyboardHidden ? View.VISIBLE : View.GONE;
            boolean folding = workspace.getFolding();
            // With the workspace unfolded, the sub panel always follows the keyboard. With it
            // folded, the only change allowed is showing the panel again after a keyboard-hidden
            // event, and only if it was hidden earlier. So the case folded and keyboard shown is
            // skipped.
            if ((!folding || mIsWorkspaceHideControl) && (!folding || keyboardHidden)) {
                if (!keyboardHidden) {
                    // Records that the panel was hidden here, so a later keyboard-hidden event
                    // while folded can restore it.
                    mIsWorkspaceHideControl = true;
                } else {
                    mIsWorkspaceHideControl = false;
                }
                Context viewContext = workspace.getViewContext();
                if (viewContext == null) {
                    return;
                }
                StringManager stringManager = FrameEngine.getInstance().getStringManager();
                if (stringManager == null) {
                    return;
                }
                CompositeControl control = workspace.findWorkspaceItemById(
                        stringManager.getIdByString(viewContext, "{IDS_TransitionWs}"));
                if (control == null) {
                    return;
                }
                // Both lookups cast to LinearPanel, so these IDs must name LinearPanel controls. A
                // missing control just ends the update.
                Panel panel = (LinearPanel) control.findById(R.id.IDS_TransitionWs_Linear);
                if (panel == null) {
                    return;
                }
                Control subPanel = (LinearPanel) panel.findById(R.id.IDC_WS_Transition_sub);
                if (subPanel != null) {
                    subPanel.setControlVisible(visibility);
                }
            }
        }

        @Override
        public Frame.OnKeyboardStateChangeListener.ActionFlag isEnableKeyboardHiddenAction(Frame frame) {
            // A null result means the frame takes no extra action. Free draw mode keeps only the
            // toolbox. Layout 6 turns all three bars off. The third branch restores the toolbox
            // hidden when the keyboard was shown.
            Frame.OnKeyboardStateChangeListener.ActionFlag flag;
            if (getFreeDrawMode() != 0) {
                flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
                flag.statusBar = false;
                flag.toolBar = false;
                flag.toolBox = true;
            } else if (getActiveLayout() == 6) {
                flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
                flag.statusBar = false;
                flag.toolBar = false;
                flag.toolBox = false;
            } else if (mIsAppToolBoxHide && FrameEngine.getInstance() != null) {
                Frame mainFrame = mMainFrame;
                if (mainFrame != null && mainFrame.getMenuBar() != null
                        && !mMainFrame.getMenuBar().getShowToolBox()) {
                    flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
                    flag.statusBar = true;
                    flag.toolBar = false;
                    flag.toolBox = true;
                } else {
                    flag = null;
                }
            } else {
                flag = null;
            }
            // Cleared on every hide event, so one keyboard-shown event leads to at most one
            // restore.
            mIsAppToolBoxHide = false;
            // The sub panel is restored whichever flag was chosen, and an open context menu is
            // closed.
            updateTransitionSubPanel(true);
            if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getPopupManager() != null
                    && FrameEngine.getInstance().getPopupManager().hasContextMenu()) {
                FrameEngine.getInstance().closePopup();
            }
            return flag;
        }

        @Override
        public Frame.OnKeyboardStateChangeListener.ActionFlag isEnableKeyboardShownAction(Frame frame) {
            Frame.OnKeyboardStateChangeListener.ActionFlag flag;
            if (getFreeDrawMode() != 0) {
                flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
                flag.statusBar = false;
                flag.toolBar = false;
                flag.toolBox = true;
            } else if (mLayoutManager.isSmallScreen() && mLayoutManager.getOrientation() == 0
                    && FrameEngine.getInstance() != null) {
                Frame mainFrame = mMainFrame;
                if (mainFrame != null && mainFrame.getMenuBar() != null
                        && mMainFrame.getMenuBar().getShowToolBox()) {
                    // Marks the toolbox as hidden by the keyboard, so the hidden action can bring
                    // it back.
                    mIsAppToolBoxHide = true;
                    flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
                    flag.statusBar = true;
                    flag.toolBar = false;
                    flag.toolBox = true;
                } else {
                    flag = null;
                }
            } else {
                flag = null;
            }
            updateTransitionSubPanel(false);
            if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getPopupManager() != null
                    && FrameEngine.getInstance().getPopupManager().isExistPopup()) {
                // Any open popup is dismissed once the keyboard appears.
                FrameEngine.getInstance().getPopupManager().requestAllDismiss();
            }
            return flag;
        }

        // Always false, whatever the layout or device.
        @Override
        public boolean isEnablePortrait() {
            return false;
        }
    };

    /**
     * Every drawer event is ignored.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerClosed(View view) {
        }

        @Override
        public void onDrawerOpened(View view) {
        }

        @Override
        public void onDrawerSlide(View view, float slideOffset) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };

    private float mResScale = 1.0F;

    public HncParameterSet printDlgParameterSet = null;

    public String printDlgPathDir = null;

    private int mRunActionTaskRef = 0;

    boolean mIsRunShowProgress = false;

    private boolean preFileModeClose = false;

    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    static {
        HslNativeLoader.load();
    }

    private void RehearsalDlgActor() {
        runActor("RehearsalDlg");
    }

    /**
     * Forwards slide-show edit manager callbacks to this activity's selection, window, progress
     * and reset handling.
     */
    public class EditMgrListener implements HslSlideShowEditManager.ShowEditListener {

        public EditMgrListener() {
        }

        @Override
        public boolean isMotionPathVisible() {
            return isVisibleMotionPath();
        }

        @Override
        public void onSelectInfoChanged() {
            updateSelectInfo();
        }

        @Override
        public void onWindowUpdate() {
            updateWindow();
        }

        @Override
        public void setProgress(int progress) {
            setProgressCurrent(progress);
        }

        @Override
        public void onReset() {
            resetCtrl();
        }
    }
}

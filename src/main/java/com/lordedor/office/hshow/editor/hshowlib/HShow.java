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
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.dlg.MonitorSelectDialog;
import com.lordedor.office.hshow.utils.MimeTypeUtil;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.tf.thinkdroid.recognize.Constants;
import java.util.Iterator;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;
import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.hshow.layout.HslThumbnailPane;
import com.lordedor.office.hshow.utils.FileTypes;
import com.lordedor.office.hshow.view.HslSlidePageOutlineView;
import com.lordedor.office.hshow.view.HslSlidePageSorterView;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.provider.Settings.SettingNotFoundException;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog.IDialogListener;
import com.lordedor.androidpc.common.control.container.MessageBox.Builder.OnButtonClickListener;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.lordedor.office.common.HncGlobalSettings;
import com.lordedor.office.common.HspCursor.CursorListener;
import com.lordedor.office.common.HspLocale;
import com.lordedor.office.hshow.HslApp.HslAutoSaveListener;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslActorDefine;
import com.lordedor.office.hshow.editor.hshowlib.dlg.OpenDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.TemplateDlg;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.system_message.MessageListener;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.office.hshow.editor.hshowlib.dlg.ChangeFontDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.HslDialog;
import android.os.SystemClock;
import com.lordedor.androidpc.common.control.container.MessageBox.Builder;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.hshow.HslFontNames;
import java.util.Collections;
import java.util.Map;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.IColorInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.dictionary.IDicContentHelper;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hshow.editor.hshowlib.skin.CaptionIconSkin;
import com.lordedor.office.hshow.editor.hshowlib.skin.ToolbarColorSkin;
import com.lordedor.office.hshow.editor.hshowlib.skin.ToolbarColorSkinHnc2015;
import com.lordedor.office.hshow.HslKeyValuePair;
import android.renderscript.Int2;
import java.io.ByteArrayOutputStream;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import com.lordedor.androidpc.common.InputUiController;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.FontEditCombo;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.loader.AttributeConverter;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.lordedor.office.hshow.editor.hshowlib.shortcut.ShortCutRegistrar;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import com.lordedor.androidpc.common.api.OfficeAPI;
import com.lordedor.androidpc.common.api.OfficeAPIConstants;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.office.common.HncParameterArray;
import android.content.ContentResolver;
import android.net.ConnectivityManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HncHanjaUtil;
import com.lordedor.office.hshow.utils.RtlUtils;
import android.os.BaseBundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.androidpc.common.utils.UriPathUtils;
import android.app.Application;
import android.content.ClipData;
import android.os.Bundle;
import android.webkit.WebView;
import com.lordedor.androidpc.common.CommonLifecycle;
import com.lordedor.androidpc.common.firebase.impl.ShowModuleTracker;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingViewManager;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.androidpc.common.util.SendDocumentUtil;
import com.lordedor.androidpc.common.view.AbstractFinderViewManager;
import android.view.InputDevice;
import com.lordedor.androidpc.common.dragdrop.DragStarter;
import java.lang.reflect.Field;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.app.InduceEditorMenu;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.office.hshow.utils.FileTypes;
import android.webkit.URLUtil;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.androidpc.common.control.DialogManager;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.KeyboardManager;
import com.lordedor.androidpc.common.frame.engine.ShortCutManager;
import com.lordedor.office.hshow.editor.hshowlib.dlg.OpenWritePasswordDialog;
import android.graphics.Matrix;
import android.media.ExifInterface;
import java.io.OutputStream;
import com.lordedor.office.hshow.editor.hshowlib.dlg.ReadPasswordDialog;
import android.graphics.Path;
import com.tf.thinkdroid.recognize.IRecognizeListener;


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
    private HslAppCallback mHslAppListener;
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

    private SlideShowManager.Listener mStatusChangeListener = new SlideShowManager.Listener() {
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
    /**
     * Set by onDestroy; background tasks and frame callbacks check it before touching the views.
     */
    private boolean mIsDestroy = false;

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
            } else if (mHslApp.isPhoneUIType() && mLayoutManager.getOrientation() == 0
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
        HslNativeLoader.loadNativeLibraries();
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

	/**
	 * Cancels printing only while a print task is recorded; other cancels of the shared progress
	 * dialog do nothing here. After cancelling, the dialog is shown again with a cancelling
	 * message, and an empty message skips that step.
	 */
	public class PrintCancelListener implements DialogInterface.OnCancelListener {
		@Override
		public void onCancel(DialogInterface dialog) {
			if (mHslApp != null) {
				if (mPrintTask != null) {
					mHslApp.printCancel();

					String message = getResources().getString(
							R.string.IDS_Task_Progress_Message_Work_Canceling);
					if (!message.isEmpty()) {
						if (mHslProgressDialog != null) {
							mHslProgressDialog.setMessage(message);
							progressDialogShow();
						}
					}
				}
			}
		}
	}

	public class AutoSaveListener implements HslApp.HslAutoSaveListener {

		@Override
		public String getAutoSaveFilePath() {
			return createAutosaveFullPath();			
		}

		@Override
		public void onAutoSaveStart() {

		}

		@Override
		public void onAutoSaveEnd() {

		}

		@Override
		public void setAutoSaveFilePath(String autoSaveFilePath) {
			// Reopens from the autosave path only when no Uri file backs the document.
			if(getUriFile() == null) {
				reOpenedDocinActivityAutoSave(autoSaveFilePath);
			}			
		}
	}

	/**
	 * With a non-empty "file_path" extra, the activity intent is repointed at that file before
	 * message 2 is posted, so later reads of getIntent() see the chosen file. Without it, message
	 * 3 is posted instead. Does nothing if the handler is null.
	 */
	private void activityResultOpenOrTemplate(Intent intent) {
		if (mActivityHandler == null) {
			return;
		}

		String filePath = intent.getStringExtra("file_path");
		if (filePath != null && !filePath.isEmpty()) {
			String mimeType = MimeTypeUtil.getMimeType(filePath);
			getIntent().setDataAndType(Uri.fromFile(new File(filePath)), mimeType);
			Message message = mActivityHandler.obtainMessage(2, filePath);
			mActivityHandler.sendMessage(message);
			return;
		}

		Message message = mActivityHandler.obtainMessage(3);
		mActivityHandler.sendMessage(message);
	}

	/**
	 * Does nothing when no save-as is pending. The path is logged before clear() because clearing
	 * drops it.
	 */
	private void dropPendingSaveAs(String reason) {
		if (!mPendingSaveAs.getPending()) {
			return;
		}

		Log.w("OriginSyncDiag", "hshow saveAsResume : dropped. " + reason + " path=" + mPendingSaveAs.getPath());
		mPendingSaveAs.clear();
	}

	private int getLastActiveLayout() {
		return mLastActiveLayout;
	}

	private void createLayoutUI() {
		createRecognize();
		mLayoutManager = new HslLayoutManager(this, mHslApp, getFragmentManager());

		mHslProgressDialog = new ProgressBarDialog(this, 0,FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));

		mHslProgressDialog.setOnCancelListener( new PrintCancelListener());
		mHslProgressDialog.setCanceledOnTouchOutside(false);
		// Only records the meta state. Returning false leaves normal key handling to the dialog.
		mHslProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				HspInputEvent.setMetaState(event.getMetaState());
				return false;
			}
		});

		createProgressBarAlertDialog();
	}

	/**
	 * Returns 0 while no native frame exists, and a new request is ignored then. Otherwise a new
	 * request starts a new document before the existing frame is returned.
	 */
	private long createFrame(boolean bDraw, boolean isNewRequest) {
		if (0 == mFrame) {
			return 0;
		}

		if (isNewRequest) {
			newDocument(true);
		}

		return mFrame;
	}

	/**
	 * Builds the frame and its helpers in order: listeners, native frame, layout UI, then the
	 * managers that use mHslApp. Does nothing if mHslApp is null. The autosave manager is attached
	 * only if one already exists.
	 */
	private void createNewFrame() {
		if (mHslApp == null) {
			return;
		}

		mHslApp.setFrameListener(new FrameListener());
		mHslApp.setAutoSaveListener(new AutoSaveListener());

		mLastSlideMasterLayoutObjectAID = 34058;
		mContextMenuShape = 0;

		// Cleared before the native frame is created, so createFrame() returns 0 until a frame is
		// set.
		mFrame = 0;

		long nativePointer = mHslApp.createFrame();
		setNativeFrame(nativePointer);
		
		createLayoutUI();

		mHslEditMgrListener = new EditMgrListener();
		mHslSlideShowEditMgr = new HslSlideShowEditManager(this, mHslApp);
		mHslSlideShowEditMgr.setListener(mHslEditMgrListener);
		mShowPresentation = DualDisplayManager.getInstance(this, mHslApp);
		mIsCheckDual = false;
		mLoadPageManager = new HslPageLoader(this, mHslApp);
		mIdleManager = new HslIdleTimer(mHslApp);
		mBackupFileManager = new BackupManager(mHslApp, this);
		
		if(mHslAutoSaveManager != null) {				
			mHslApp.setAutoSaveManager(mHslAutoSaveManager.getNativePointer());
		}
	}

	/**
	 * The factory creates one Recognize lazily and shares it among all handlers it returns. The
	 * type is reset to shape on every call, so each handler starts in shape mode.
	 */
	private void createRecognize() {
		HslPageEditorViewLayout.setRecognizeHandlerConstructor(new HslPageEditorViewLayout.RecognizeHandlerFactory() {

			@Override
			public TouchPathDrawer create() {
				if (null == mRecognize) {
					mRecognize = new Recognize(HShow.this);
					mRecognize.setRecognizeListener(new RecognizeResultListener());
				}

				mRecognize.setRecognizeType(Constants.RecognizeType.RECOG_SHAPE);

				return new RecognizeWrapper2(mRecognize);
			}
		});
	}

	/**
	 * Extracts the pointer index from the action bits. Example: 0x0105 (pointer down, second
	 * finger) gives (0x0105 & 0xff00) >> 8 = 1.
	 */
	private int getActionIndex(MotionEvent event) {
		return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	}

	/**
	 * Maps mMasterMode 0 to 3 onto the edit, slide master, handout master and note master tabs.
	 * Any other mode, or a null menu bar, yields null.
	 */
	private Button getDefaultTabButton(MenuBar menuBar) {
		if (null == menuBar) {
			return null;
		}

		String tabString = null;
		switch (mMasterMode) {
		case 0:
			tabString = "{IDS_Edit}";
			break;
		case 1:
			tabString = "{IDS_SlideMaster}";
			break;
		case 2:
			tabString = "{IDS_HandoutMaster}";
			break;
		case 3:
			tabString = "{IDS_NoteMaster}";
			break;
		default:
			return null;
		}

		int tabStringId = FrameEngine.getInstance().getStringManager()
				.getIdByString(menuBar.getViewContext(), tabString);

		Button button = (Button) menuBar.findMenuItemById(tabStringId);

		return button;
	}

	/**
	 * Returns true only when a message box has taken over the save flow; false lets the caller
	 * save as usual. Only pptx and show documents, or documents without a path, are checked. The
	 * first action is released before returning true, and the dialog creates its own action when a
	 * button is pressed.
	 */
	private boolean handledDeletePasswordCheck(String path, String format, boolean isReadOnly, int saveType) {
		String documentPath = getDocumentPath();
		if (!TextUtils.isEmpty(documentPath)) {
			String ext = ModuleActivity.getFileExt(documentPath).toLowerCase();
			if (!ext.equals("pptx") && !ext.equals("show")) {
				return false;
			}
		}

		HslActionWrapper action = createAction(32776);
		if (action != null) {
			HncParameterSet set = new HncParameterSet(550);
			if (action.isDefault(set)) {
				String openPassword = set.getString(16384);
				String modifyPassword = set.getString(16386);
				if (openPassword != null && !openPassword.isEmpty()
						|| modifyPassword != null && !modifyPassword.isEmpty()) {
					String message = getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MESSAGE_SAVE_WARNING);
					MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame,
							MessageBox.MessageBoxCategory.YesNoCategory, MessageBox.MessageBoxIconType.QuestionType,
							getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), message);
					builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
						@Override
						public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
							// Yes clears both passwords and re-enters save-as with the last flag
							// true. If the action is unavailable or isDefault fails, nothing
							// further happens.
							if (type == MessageBox.MessageBoxButtonType.PositiveType) {
								// remove the passwords, then save
								HslActionWrapper removeAction = createAction(32776);
								if (removeAction != null) {
									HncParameterSet removeSet = new HncParameterSet(550);
									if (removeAction.isDefault(removeSet)) {
										removeSet.setString(16384, "");
										removeSet.setString(16386, "");
										removeAction.runAction(removeSet);
										releaseAction(removeAction);
										onActivityResultSaveAs(path, format, isReadOnly, saveType, true);
										return;
									}
								}
							} else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
								UriFilesFactory.Companion.cancelSaveAs(HShow.this, path, mFilePath);
								SaveAsDlg.showSaveAsDialog(saveType);
							}
						}
					});
					builder.show();
					releaseAction(action);
					return true;
				}
			}
			releaseAction(action);
		}
		return false;
	}

	private boolean changeWorkspaceTab(String tabString, String subMenuStringList) {
		int tabStringId = FrameEngine.getInstance().getStringManager().getIdByString(this, tabString);

		return changeWorkspaceTab(tabStringId, subMenuStringList);
	}

	/**
	 * Created once and reused. onBeforeTouchedButton records the folding state first;
	 * onAfterTouchedButton closes the view only if the workspace was folded before the touch and
	 * is unfolded after it.
	 */
	private Button.OnTouchedButtonListener getMenuButtonListener() {
		if (null != menuButtonListener) {
			return menuButtonListener;
		}

		menuButtonListener = new Button.OnTouchedButtonListener() {
			@Override
			public void onAfterTouchedButton() {
				FrameEngine frameEngine = FrameEngine.getInstance();
				Frame frame = frameEngine.getFrame();
				if (null != frame) {
					Workspace workspace = frame.getWorkspace();
					if (null != workspace && mIsWorkspaceFolding == true) {
						if (workspace.getFolding() != true) {
							// The second argument is true for landscape and false for portrait.
							// Any other orientation leaves the view open.
							if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
								onAutoCloseView(false, true);
							} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
								onAutoCloseView(false, false);
							}
						}
					}
				}
			}
			@Override
			public void onBeforeTouchedButton() {
				Frame frame = FrameEngine.getInstance().getFrame();
				if (null != frame) {
					Workspace workspace = frame.getWorkspace();
					if (null != workspace) {
						mIsWorkspaceFolding = workspace.getFolding();
					}
				}
			}
		};

		return menuButtonListener;
	}


	/**
	 * Cancel and close both send command 34500. Confirm refreshes the display list before the show
	 * starts, so the selection is applied to the current displays.
	 */
	private void initDisplayDialog(final int displayIndex) {
		MonitorSelectDialog dlg = new MonitorSelectDialog(HShow.this) {
			@Override
			public void onCancel() {
				if (mHslApp != null) {
					mHslApp.onCommandAction(34500);
				}
			}

			@Override
			public void onConfirm() {
				mShowPresentation.refreshDisplays();
				runShow(displayIndex, true, getSelectionStates(), getPrimaryDisplayId());
			}

			@Override
			public void onCloseRequested() {
				if (mHslApp != null) {
					mHslApp.onCommandAction(34500);
				}
			}

		};
		dlg.showDialog();

	}

	private void closeAnimationDlg() {
		if (animationDlg != null) {
			animationDlg.dismiss();
		}
		if (customAnimationDlg != null) {
			customAnimationDlg.dismiss();
		}
	}

	/**
	 * The macro-enabled checks must come before the plain "ms-powerpoint" check, because
	 * contains() would match that first. Example:
	 * "application/vnd.ms-powerpoint.template.macroEnabled.12" gives ".potm". A null or unknown
	 * type gives ".show".
	 */
	private String getSuffixFromMimeType(String mimeType) {
		if (mimeType == null) {
			return ".show";
		}  else if (mimeType.contains("openxmlformats-officedocument.presentationml.presentation")) { //pptx
			return ".pptx";
		} else if (mimeType.contains("openxmlformats-officedocument.presentationml.template")) {
			return ".potx";
		} else if (mimeType.contains("openxmlformats-officedocument.presentationml.slideshow")) {
			return ".ppsx";
		} else if (mimeType.contains("ms-powerpoint.addin.macroEnabled.12")) {
			return ".ppam";
		} else if (mimeType.contains("ms-powerpoint.presentation.macroEnabled.12")) {
			return ".pptm";
		} else if (mimeType.contains("ms-powerpoint.template.macroEnabled.12")) {
			return ".potm";
		} else if (mimeType.contains("ms-powerpoint.slideshow.macroEnabled.12")) {
			return ".ppsm";
		} else if (mimeType.contains("ms-powerpoint")) {
			return ".ppt";
		} else {
			return ".show";
		}
	}

	/**
	 * Drops pending handler messages 1 and 3 and hides the preview, then makes the custom dialog
	 * opaque again. Expects the preview view to exist whenever animationDlg is set.
	 */
	private void cancelPreviewAnimationDelayed() {
		Log.i("HShowTest", "cancelPreviewAnimationDelayed - Start");
		if (animationDlg != null && mHslSlideShowPreviewAnimationView.isRunning()) {
			if (mAnimationViewHandler != null) {
				mAnimationViewHandler.removeMessages(1);
				mAnimationViewHandler.removeMessages(3);
			}
			animationDlg.hideAnimationView();
			if (customAnimationDlg != null) {
				customAnimationDlg.setAlpha(0.3f, 1f);
			}
		}
		Log.i("HShowTest", "cancelPreviewAnimationDelayed - End");
	}

	/**
	 * Counterpart of the preview cancel, using messages 2 and 4, and the dialogs' roles are
	 * swapped.
	 */
	private void cancelPlayShowDelayed() {
		if (customAnimationDlg != null && mHslSlideShowPlayShowView.isRunning()) {
			if (mAnimationViewHandler != null) {
				mAnimationViewHandler.removeMessages(2);
				mAnimationViewHandler.removeMessages(4);
			}
			customAnimationDlg.hideAnimationView();
			if (animationDlg != null) {
				animationDlg.setAlpha(0.3f, 1f);
			}
		}
	}

	private void fileLoadComplete() {
		postOpenDocumentUriFile();
		// A backup is requested after every load; after a save, only when isBackup is set.
		if(mBackupFileManager != null) {
			mBackupFileManager.requestBackup();
		}
	}

	private void fileSaveComplete(boolean autoSaving, String tmpFilePath, boolean isBackup) {		
		postOpenDocumentUriFile();

		if(isBackup) {
			if(mBackupFileManager != null) {				
				mBackupFileManager.requestBackup();
			}
		}
	}

	/**
	 * Cancels every non-null task with interruption. The fields are not cleared, so a finished
	 * task still counts, and true is returned if any field is set.
	 */
	private boolean cancelAsyncTask() {
		boolean canceledOperationExists = false;

		if (mFileSaveTask != null) {
			mFileSaveTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mPrintTask != null) {
			mPrintTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mThemeApplyTask != null) {
			mThemeApplyTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mSetupPageTask != null) {
			mSetupPageTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mHeaderfooterTask != null) {
			mHeaderfooterTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mFindReplaceTask != null) {
			mFindReplaceTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mImageActionTask != null) {
			mImageActionTask.cancel(true);
			canceledOperationExists = true;
		}
		
		if (mSetBackgroundTask != null) {
			mSetBackgroundTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mRunActionTask != null) {
			mRunActionTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mFreeDrawTask != null) {
			mFreeDrawTask.cancel(true);
			canceledOperationExists = true;
		}

		return canceledOperationExists;
	}

	/**
	 * Finishes the activity only after the first modal dialog found has closed. With no modal
	 * dialog, all dialogs are closed, a read-error toast is shown and finish is posted.
	 */
	private void finishAfterDialogClosed() {
		Dialog topmostModalDialog = null;
		Dialog dialog = null;
		if(FrameEngine.getInstance() != null) {
			Frame frame = mMainFrame;
			if (frame != null) {
				Iterator<Dialog> dialogs = frame.getDialogManager()
						.getDialogs().iterator();
				while (dialogs.hasNext()) {
					dialog = dialogs.next();
					if (dialog != null && dialog.isModal()) {
						topmostModalDialog = dialog;
						break;
					}
				}
			}
		}

		if (topmostModalDialog != null) {
			// The existing listener is wrapped so its callbacks still run before the finish logic.
			Dialog.IDialogListener wrappedListener = topmostModalDialog
					.getDialogListener();

			// finishes the activity once the modal dialog has been closed
			class DialogListenerWrapper implements Dialog.IDialogListener {
				public DialogListenerWrapper(Dialog.IDialogListener wrappedListener) {
					this.wrappedListener = wrappedListener;
				}

				private Dialog.IDialogListener wrappedListener;

				@Override
				public void onCloseDialog(Dialog dialog) {
					if (wrappedListener != null) {
						wrappedListener.onCloseDialog(dialog);
					}

					// Posted so that closing and finishing run after the current close handling
					// returns.
					Handler handler = new Handler(Looper.getMainLooper());
					handler.post(new Runnable() {
						@Override
						public void run() {
							DialogUtil.closeAllDialog();
							finish();
			  }
		  });
		}

				@Override
				public boolean onClickOwnCloseButton(Dialog dialog) {
					if (wrappedListener != null) {
						wrappedListener.onClickOwnCloseButton(dialog);
					}
          // Always false, whatever the wrapped listener does.
          return false;
        }
			}

			topmostModalDialog.setDialogListener(new DialogListenerWrapper(
					wrappedListener));
		} else {
			DialogUtil.closeAllDialog();

			if (mHslApp != null) {
				Toast.makeText(
						HShow.this,
						mHslApp.getResourceString("IDS_ERROR_READ_FILE"),
						Toast.LENGTH_LONG).show();
			}

			Handler delayHandler = new Handler();
			delayHandler.post(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			});
		}

	}

	private void attachView() {
		mMainFrame.setView(mLayoutManager);
	}
    private static final String VIDEO_EXTERNAL_FILE_EXTENSION = ".pptx";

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
        if (this.mPendingSaveAs.getPending()) {
            final String path = this.mPendingSaveAs.getPath();
            final String extension = this.mPendingSaveAs.getExtension();
            final boolean overwrite = this.mPendingSaveAs.getOverwrite();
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
                MessageBox.Builder builder = new MessageBox.Builder(this, this.mMainFrame, MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), getString(com.rallario.sdk.hshowlib.R.string.IDS_PresentorCheck_MessageBox_Msg));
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
            MessageBox.Builder builder = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.WarningType, getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), getString(R.string.IDS_External_Memory_Warning));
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
            String fName = StorageLabels.Companion.resolveDisplayName(this, dstFilePath, true, true);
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
            StorageLabels.Companion.getFileDisplayPath(this, dstFilePath, true);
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
            MessageBox.Builder builder = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.WarningType, getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), getString(R.string.IDS_External_Memory_Warning));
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

   private void saveScale() {
      if (mLayoutManager == null) {
         return;
      }

      mLayoutManager.updateCurrentLayoutCache();
   }

   /**
    * Copies the content behind the uri into a new randomly named .png file in the external cache
    * dir and returns its path. It returns null for a null uri, an open failure, or an IO error
    * during the copy or the closes.
    */
   private String saveUUIDImage(Uri uri) {
      String uuidImagePath = null;
      if (uri == null) {
         return null;
      }

      InputStream inputStream = null;
      try {
         inputStream = getContentResolver().openInputStream(uri);
      } catch (FileNotFoundException e1) {
         e1.printStackTrace();
         return uuidImagePath;
      }

      String uuid = UUID.randomUUID().toString();
      uuidImagePath = getExternalCacheDir() + "/" + uuid + ".png";

      BufferedOutputStream bos = null;
      BufferedInputStream bis = null;
      try {
         bis = new BufferedInputStream(inputStream);
         // false truncates any existing file instead of appending.
         bos = new BufferedOutputStream(new FileOutputStream(uuidImagePath, false));

         byte buf[] = new byte[1024];
         int len;
         while ((len = bis.read(buf)) != -1) {
            bos.write(buf, 0, len);
         }
      } catch (IOException e) {
         return null;
      } finally {
         try {
            if (bis != null) {
               bis.close();
            }

            if (bos != null) {
               bos.close();
            }
         } catch (IOException e) {
            return null;
         }
      }

      return uuidImagePath;
   }

   /**
    * Copies the content behind the uri to filePath. Every failure returns silently, so callers get
    * no result to check.
    */
   private void saveUriToFile(Uri uri, String filePath) {
      InputStream inputStream = null;
      if (uri == null)
         return;

      try {
         inputStream = getContentResolver().openInputStream(uri);
      } catch (FileNotFoundException e1) {
         e1.printStackTrace();
      }

      BufferedOutputStream bos = null;
      BufferedInputStream bis = null;
      try {
         bis = new BufferedInputStream(inputStream);
         bos = new BufferedOutputStream(new FileOutputStream(filePath, false));

         byte buf[] = new byte[1024];
         int len;
         while ((len = bis.read(buf)) != -1) {
            bos.write(buf, 0, len);
         }
      } catch (IOException e) {
         return;
      } finally {
         try {
            if (bis != null) {
               bis.close();
            }

            if (bos != null) {
               bos.close();
            }
         } catch (IOException e) {
            return;
         }
      }
   }

   /**
    * Switches the editor to a layout id. If no file is open nothing changes. If a file action is
    * in progress the request is only recorded.
    */
   private void setActiveLayout(int layout) {
      if (mHslApp == null) {
         Log.d("HShow", "setActiveLayout() mHslApp is null");
         return;
      }

      boolean isReady = true;

      if (mHslApp.isFileOpen() == false) {
         isReady = false;
      } else {
         if (mHslApp.isProgressing() == true) {
            // while a file action is running only the requested layout is remembered
            mProgressingActiveLayout = layout;
            isReady = false;

            // A pending initial layout survives only while the same layout keeps being requested.
            // Example: init 3, request 5, and it becomes -1.
            if (mProgressingInitLayout >= 0) {
               if (mProgressingInitLayout != layout) {
                  mProgressingInitLayout = -1;
               }
            }
         }
      }

      if (isReady == true) {
         int view = 1;
         // Landscape gives view mode 0. Portrait and any other value give 1.
         if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            view = 0;

         } else {

            view = 1;
         }

         mOrientation = this.getResources().getConfiguration().orientation;

         // Fade animations are installed only while no open task is referenced.
         if (mFileOpenTask == null) {
            mLayoutManager.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mLayoutManager.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
         }

         closeLayout(layout);
         if (mLayoutManager != null) {
            // layout id -> child index of the layout manager
            switch (layout) {
            // An id outside 1..8 leaves the displayed child as it is, but setCurrentLayoutMode
            // below still runs.
            case 1:
               mLayoutManager.setDisplayedChild(0);
               break;
            case 2:
               mLayoutManager.setDisplayedChild(5);
               break;
            case 3:
               mLayoutManager.setDisplayedChild(3);
               break;
            case 4:
               mLayoutManager.setDisplayedChild(1);
               break;
            case 5:
               mLayoutManager.setDisplayedChild(4);
               break;
            case 6:
               mLayoutManager.setDisplayedChild(2);
               break;
            case 7:
               mLayoutManager.setDisplayedChild(6);
               break;
            case 8:
               mLayoutManager.setDisplayedChild(7);
               break;
            default:
               break;
            }

            mLayoutManager.setCurrentLayoutMode(view, true, true);
         }

         // Layouts 4, 5 and 6 map to master frame tabs 1, 2 and 3. Every other layout uses tab 0.
         if (layout == 4) {
            setMasterFrameTab(1);
         } else if (layout == 5) {
            setMasterFrameTab(2);
         } else if (layout == 6) {
            setMasterFrameTab(3);
         } else {
            setMasterFrameTab(0);
         }

         mUpdateViewMgr.addUpdateFlags(8);

         // slide, handout and note master layouts
         if (layout == 4 || layout == 5 || layout == 6) {
            if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
               WorkspaceItem ws = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
               if (ws != null) {
                  Tab tab = ws.findWorkspaceItemTab();
                  if (tab != null) {
                     // On phone UI the three master layouts select workspace tabs 5, 6 and 7.
                     // Toolbox and touch UI select the workspace by string id instead.
                     if (layout == 4) {
                        tab.setSelectTabIndex(5);
                     } else if (layout == 5) {
                        tab.setSelectTabIndex(6);
                     } else {
                        tab.setSelectTabIndex(7);
                     }
                  }
               }
            } else if (FrameEngine.getInstance().getSkin().isToolBoxUI() || FrameEngine.getInstance().getSkin().isTouchUI()) {
               String strWs;
               if (layout == 4) {
                  strWs = "{IDS_SlideMaster}";
               } else if (layout == 5) {
                  strWs = "{IDS_HandoutMaster}";
               } else {
                  strWs = "{IDS_NoteMaster}";
               }
               changeWorkspaceTab(HslActorDefine.HslEditWS, strWs);
            }
         }
      }
   }

   /**
    * Sends the free draw ink colour and width to the layout manager. Black is used when no outline
    * colour is set.
    */
   private void setFreeDrawProperty() {

      long pOutlineColor = 0;
      int outlineInkColor = Color.BLACK;
      HncParameterSet outlineColor = this.getFreeDrawOutlineColor();
      if (outlineColor != null) {
         pOutlineColor = this.getRenderColor(outlineColor.getNativePointer());
         // Only the low 24 bits are used, and Color.rgb forces full alpha. Example: 0xFF8000 gives
         // red 255, green 128, blue 0.
         outlineInkColor = Color.rgb((int) ((pOutlineColor >> 16) & 0xff), (int) ((pOutlineColor >> 8) & 0xff), (int) ((pOutlineColor) & 0xff));
      }

      if (mLayoutManager != null) {
         mLayoutManager.setRecognizeProperty(0, outlineInkColor, mFreeDrawOutlineWidth);
      }
   }

   private void setImmersiveMode() {
      if (mHslSlideShowView != null) {
         SystemBarUtils.INSTANCE.postSystemBarsVisibility(true, this);
      }
   }

   private void setLastActiveLayout(int layout) {
      mLastActiveLayout = layout;
   }

   /**
    * The frame is stored first, so it is already in place when onActivityActivate is called.
    */
   private void setNativeFrame(long frame) {
      mFrame = frame;
      onActivityActivate();
   }

   private void setPhoneMenuButtonListener() {

      Frame frame = FrameEngine.getInstance().getFrame();
      if (frame == null) {
         return;
      }

      MenuBar menuBar = frame.getMenuBar();
      if (menuBar == null) {
         return;
      }

      Button fileMenu = menuBar.getFileMenuButton();
      if (fileMenu != null) {
         // The same listener goes on the file menu button and on every Button in the item panel.
         // Other controls are skipped.
         fileMenu.setOnButtonTouchedListener(getMenuButtonListener());
      }

      List<IControl> items = menuBar.getItemPanel().getItems();
      for (IControl item : items) {
         if ((item instanceof Button) == false) {
            continue;
         }
         ((Button) item).setOnButtonTouchedListener(getMenuButtonListener());
      }
   }

   /**
    * Locks the activity to landscape for the slide show and picks normal or reverse landscape from
    * the current rotation.
    */
   private void setRequestedOrientationForSlideShow() {
      Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      int rotation = display.getRotation();
      int currentOrientation = this.getResources().getConfiguration().orientation;

      boolean isRotation = false;

      try {

         /* OS에 설정된 화면 방향 고정 설정 정보 체크 */
         if (mRestoreQuitShowOrientation < 0) {
            int rotationSetting = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (rotationSetting == 0 && currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
               if (rotation == Surface.ROTATION_0) {
                  mRestoreQuitShowOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
               } else if (rotation == Surface.ROTATION_180) {
                  mRestoreQuitShowOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
               }
            }
         }

      } catch (SettingNotFoundException e) {

      }

      /* 사용자가 편집뷰에서 사용하던 화면방향을 유지하기 위한 설정 */
      if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
         // isRotation is true when the reported rotation matches the current orientation for a
         // device whose natural orientation is portrait. If the orientation is neither portrait
         // nor landscape it stays false.
         if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            isRotation = true;
         } else {
            isRotation = false;
         }
      } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
         if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            isRotation = true;
         } else {
            isRotation = false;
         }
      }

      // Example: a portrait-natural phone at ROTATION_270 has isRotation true, so it gets
      // REVERSE_LANDSCAPE. A landscape-natural device in landscape at ROTATION_180 has isRotation
      // false, so it also gets REVERSE_LANDSCAPE. Everything else gets LANDSCAPE.
      if (rotation == (isRotation ? Surface.ROTATION_270 : Surface.ROTATION_180)) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
      } else {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
   }

   private void setRequestedOrientationSensor() {
      try {
         // This is the auto-rotate setting, not a rotation: 1 means on and 0 means off.
         int rotation = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
         if (rotation == 1) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
         } else if (mRestoreQuitShowOrientation > 0 && rotation == 0) {
            this.setRequestedOrientation(mRestoreQuitShowOrientation);
         }
      } catch (SettingNotFoundException e) {
         /* OS에 설정값을 찾을수 없을경우 센서방향으로 설정 */
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      }
      // Reset so the next show captures the lock state again.
      mRestoreQuitShowOrientation = -1;
   }

   private void setVersionInfo() {
      String version = "";
      try {
         PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
         version = info.versionName;
      } catch (NameNotFoundException e) {
         e.printStackTrace();
      }

      // If the package lookup fails, the initial value of version is stored.
      HncGlobalSettings.setString("HSHOW_VERSION", version);
   }

   private void setVisibleRuler(boolean visible) {
      if (mLayoutManager == null) {
         return;
      }

      mLayoutManager.setVisibleRuler(visible);
   }

   private void setupLocale() {
      // The DISPLAY locale drives both HspLocale and the stored language and country settings.
      Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
      HspLocale.setLocale(locale);
      String language = locale.getLanguage();
      String country = locale.getCountry();

      HncGlobalSettings.setString("LOCALE_LANG", language);
      HncGlobalSettings.setString("LOCALE_COUNTRY", country);
   }

   /**
    * The rehearsal dialog is dismissed even when no show view exists. The message box is shown
    * only when a show view is present.
    */
   private void showRehearsalEndMsg() {
      if (rehearsalDlg != null)
         rehearsalDlg.dismiss();

      if (mHslSlideShowView == null)
         return;
      String rehearsalTime = mHslSlideShowView.getRehearsalTotalTime();
      // Text is MsgBox1, a space, the total time, then MsgBox2 with no separator.
      String str = this.getResources().getString(R.string.IDS_RehearseDlg_MsgBox1) + " " + rehearsalTime + this.getResources().getString(R.string.IDS_RehearseDlg_MsgBox2);

      MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame, MessageBoxCategory.OkCancelCategory, MessageBoxIconType.QuestionType,
            this.getResources().getString(R.string.IDS_Rehearsal), str);
      builder.getButton(MessageBoxButtonType.PositiveType).setCaption(this.getResources().getString(R.string.IDS_Save));
      builder.getButton(MessageBoxButtonType.NegativeType).setCaption(this.getResources().getString(R.string.IDS_FreeDrawClose));
      // Closing the box in any way other than the Save button cancels the rehearsal.
      builder.setMessageBoxListener(new IDialogListener() {

         @Override
         public void onCloseDialog(Dialog dialog) {
            if (mHslSlideShowView == null)
               return;
            mHslSlideShowView.rehearsalCancel();
         }

         @Override
         public boolean onClickOwnCloseButton(Dialog dialog) {
            if (mHslSlideShowView != null) {
               mHslSlideShowView.rehearsalCancel();
            }
            return false;
         }

      });
      builder.setOnButtonClickListener(new OnButtonClickListener() {

         @Override
         public void onButtonClick(MessageBoxButton messageBoxButton, MessageBoxButtonType buttonType) {
            if (mHslSlideShowView != null) {
               if (buttonType == MessageBoxButtonType.PositiveType) {
                  mHslSlideShowView.rehearsalOk();
               } else if (buttonType == MessageBoxButtonType.NegativeType) {
                  mHslSlideShowView.rehearsalCancel();
               }
            }
         }
      });
      builder.show();
   }

   /**
    * Yes runs the save-warning action and then saves by id. No binds the uri to the current file
    * path and opens Save As with the same id, where any id other than 1, 2, 3 or 5 becomes 0.
    */
   private void showSavePptWarning(final String uriPath, final int id) {
      MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame, MessageBoxCategory.YesNoCategory, MessageBoxIconType.QuestionType,
            this.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), this.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MESSAGE_SAVE_WARNING_PPT));
      builder.setOnButtonClickListener(new OnButtonClickListener() {

         @Override
         public void onButtonClick(MessageBoxButton messageBoxButton, MessageBoxButtonType buttonType) {
            // The current frame activity is looked up when the button is clicked. If there is
            // none, no button has any effect.
            HShow activity = (HShow) FrameEngine.getInstance().getFrameActivity();
            if (activity != null) {
               if (buttonType == MessageBoxButtonType.PositiveType) {
                  HslActionWrapper action = createAction(32776);
                  if (action != null) {
                     HncParameterSet psSave = new HncParameterSet(550);
                     if (action.isDefault(psSave) == true) {
                        // the action runs with both path parameters left empty
                        psSave.setString(16384, "");
                        psSave.setString(16386, "");
                        action.runAction(psSave);

                        // The action is released right after it runs and before the save starts.
                        releaseAction(action);

                        // 3 saves and quits, 2 saves and starts a new document, and every other id
                        // plain saves. After that, 5 opens the template dialog and 1 opens the
                        // open dialog.
                        if (id == 3) {
                           saveFileAndQuit(uriPath, true, true, false, false);
                        } else if (id == 2) {
                           saveFileAndNewDoc(uriPath, true);
                        } else {
                           saveFile(uriPath, true);
                        }

                        if (id == 5) {
                           TemplateDlg.showTemplateDialog();
                        } else if (id == 1) {
                           OpenDlg.showOpenDialog();
                        }
                     }
                  }
               } else if (buttonType == MessageBoxButtonType.NegativeType) {
                  // mFilePath is read when the button is clicked, not when the box is built.
                  activity.restoreSaveAsTargetDocumentUri(uriPath);
                  if (id == 5) {
                     SaveAsDlg.showSaveAsDialog(5);
                  } else if (id == 3) {
                     SaveAsDlg.showSaveAsDialog(3);
                  } else if (id == 2) {
                     SaveAsDlg.showSaveAsDialog(2);
                  } else if (id == 1) {
                     SaveAsDlg.showSaveAsDialog(1);
                  } else {
                     SaveAsDlg.showSaveAsDialog(0);
                  }
               }
            }
         }
      });
      builder.show();
   }

   /**
    * PPTX, PDF 파일을 저장하거나 다른 이름으로 저장한다.
    * @param outFilePath:new file save path
    */
   private void savePdfInternal(final String outFilePath, final boolean isRunningAction, final boolean isPdf) {
      if (mHslApp == null) {
         Log.d("HShow", "savePdf() mHslApp is null");
         return;
      }

      if (isRunningAction == true) {
         // The running-file-action flag is set before the task starts.
         mHslApp.setRunningFileAction(true);

         String mTaskName = getString(R.string.IDS_Task_Message_Save_PDF);
         String mTaskFileName = StorageLabels.Companion.getFileDisplayName(this, outFilePath);

         // The progress message is set only if a dialog exists. The file name is set in either
         // case.
         if (this.mHslProgressDialog != null)
            this.mHslProgressDialog.setMessage(mTaskName);
         setProgressingFileName(mTaskFileName);

         this.mFileSaveTask = new AsyncFileSaveTask(outFilePath, false, false, false, true, isPdf).execute(true);
      } else {
         int retVal = saveAsDocument(outFilePath);

         // Any result other than 1 produces no message and leaves the caption unchanged.
         if (retVal == 1) { // 저장 완료 메시지 표시
            String fileName = StorageLabels.Companion.resolveDisplayName(this, outFilePath, true, true);
            String message = String.format(getString(R.string.IDS_CompleteToSave), fileName);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            setFrameCaption();
         }
      }
   }
    
    /**
     * Always starts a task, even when there is no progress dialog to update. The previous
     * mHeaderfooterTask reference is overwritten.
     */
    public void ApplyHeaderFooter(HncParameterSet pSet)
    {
        String strMessage = getString(R.string.IDS_Applying);
        if (mHslProgressDialog != null)
        {
            mHslProgressDialog.setMessage(strMessage);
            mHslProgressDialog.setIndeterminate(true);
        }

        mHeaderfooterTask = new ApplyHeaderFooterTask(pSet).execute(new Boolean[]{Boolean.valueOf(true)});
    }
    
    public boolean ContainsInnerShadow(int nOffset)
    {
        if (mHslApp == null) {
            return false;
        }
        else
            return mHslApp.ContainsInnerShadow(nOffset);
    }
    
    /**
     * Returns false, without touching the dialog or starting anything, when an import action is
     * refused or nTaskType is not 0, 1 or 2. On true, mRunActionTask is replaced by the newly
     * started task.
     */
    public boolean ExecuteActionByAsyncTask(int nActionType, HncParameterSet pActionParamSet, int nTaskType)
    {
        // Import actions may not run while another one is still pending
        if(nActionType == 32937 || nActionType == 32938)
        {
            if(mRunActionTaskRef != 0)
            {
                return false;
            }
        }
        String strMessage = "";
        if(nTaskType == 0)
        {
            strMessage = getString(R.string.IDS_Task_Progress_Message_Progressing);
        }
        else if(nTaskType == 1)
        {
            strMessage = getString(R.string.IDS_Applying);
        }
        else if(nTaskType == 2)
        {
            strMessage = getString(R.string.IDS_Task_Message_Selecting);
        }        
        
        // An unknown task type leaves the message empty, so nothing is started. An empty resource
        // string has the same effect.
        if (strMessage.isEmpty())
            return false;
        
        if (mHslProgressDialog != null)
        {
            mHslProgressDialog.setMessage(strMessage);
            mHslProgressDialog.setIndeterminate(true);
        }
        
        mRunActionTask = new AsyncExecuteActionTask(nActionType, pActionParamSet).execute(new Boolean[]{Boolean.valueOf(true)});
        
        return true;
    }
    
    /**
     * Returns false without refreshing the layout when there is no app. Otherwise the layout state
     * is refreshed before the action runs, as in the two methods below.
     */
    public boolean ExecuteFontFaceNameAction(String szFontName)
    {
        if (mHslApp == null) {
            Log.d("HShow", "ExecuteFontFaceNameAction() mHslApp is null");
            return false;
        }

        if (mLayoutManager != null) {
            mLayoutManager.refreshCurrentLayoutState();
        }

        return mHslApp.ExecuteFontFaceNameAction(szFontName);
    }
    
    public boolean ExecuteFrameColorChangeAction(int nColorType, HncParameterSet pSet)
    {
        if (mHslApp == null) {
            Log.d("HShow", "ExecuteFrameColorChangeAction() mHslApp is null");
            return false;
        }

        if (mLayoutManager != null) {
            mLayoutManager.refreshCurrentLayoutState();
        }

        return mHslApp.ExecuteFrameColorChangeAction(nColorType, pSet);
    }
    
    public boolean ExecuteFrameGroupUIAction(int nGroupType, int nControlID, int value)
    {
        if (mHslApp == null) {
            Log.d("HShow", "ExecuteFrameGroupUIAction() mHslApp is null");
            return false;
        }

        if (mLayoutManager != null) {
            mLayoutManager.refreshCurrentLayoutState();
        }

        return mHslApp.ExecuteFrameGroupUIAction(nGroupType, nControlID, value);
    }
    
    /**
     * Unlike the import actions, free draw has no pending-task check, so it starts even while
     * another task runs.
     */
    public boolean ExecuteFreeDrawByAsyncTask()
    {        
        String strMessage = getString(R.string.IDS_Applying);
        if (strMessage.isEmpty())
            return false;
        
        if (mHslProgressDialog != null)
        {
            mHslProgressDialog.setMessage(strMessage);
            mHslProgressDialog.setIndeterminate(true);
        }

        mFreeDrawTask = new AsyncFreeDrawTask().execute(new Boolean[]{Boolean.valueOf(true)});
        
        return true;
    }
    
	private void startMessageNotifierManager() {
		// The manager is created once and reused. stopMessageNotifierManager sets it to null, so
		// the next call builds a new one.
		if (notiManager == null)
			notiManager = new MessageNotifierManager(this);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				Integer state;
				// A null payload counts as state 0. Any non-Integer payload makes this cast throw
				// ClassCastException.
				state = (object != null) ? (Integer) object : Integer.valueOf(0);

				if (state == 0) {
					// runOnUiThread runs the call at once on the UI thread, and queues it from any
					// other thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							restoreSoftInput();
						}
					});
				}

				if (FrameEngine.getInstance() != null)
					FrameEngine.getInstance().setConfigKeyboardDevice(state);
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_KEYBOARD_CONNECTION);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				Integer state;
				state = (object != null) ? (Integer) object : Integer.valueOf(0);

				// Without an app, the mouse state reaches neither the app nor the frame engine.
				if (mHslApp != null) {
					mHslApp.setUSBHIDMouseState(state);

					if (FrameEngine.getInstance() != null)
						FrameEngine.getInstance().setConfigMouseDevice(state);
				}
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_MOUSE_CONNECTION);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				// A locale change that arrives during a running operation is only counted here,
				// not applied.
				if (isProgressing())
					mProgressingChangeLocale++;
				else
					changeSystemLocale();
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_LOCALE_CHANGED);

		notiManager.register(new MessageListener() {

			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				final boolean connected = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false);
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_SUPPLICANT_CONNECTION_CHANGE_ACTION);

		notiManager.register(new MessageListener() {

			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
				if (networkInfo != null) {
					final boolean connected = networkInfo.isConnected();
				}
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_NETWORK_STATE_CHANGED_ACTION);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				if (FrameEngine.getInstance() != null)
					FrameEngine.getInstance().closePopup();
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_SCREEN_OFF);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				final String action = intent.getAction();
				String filePath = "";
				// Only eject and removal broadcasts are acted on. Any other action in this
				// category is ignored.
				if (action.equals(Intent.ACTION_MEDIA_EJECT) || action.equals(Intent.ACTION_MEDIA_REMOVED)) {

					// An empty mFilePath ends handling here, even if mOpenDocumentPath lies
					// elsewhere. A null mFilePath falls through to the mOpenDocumentPath check.
					if (mFilePath != null) {
						if (mFilePath.isEmpty()) {
							return;
						}
						filePath = mFilePath;
						File fileRootPath = Environment.getExternalStorageDirectory();
						if (filePath.startsWith(fileRootPath.getAbsolutePath())) {
							return;
						}
					}

					// Documents under the primary external storage directory are left open, since
					// only other media are treated as lost.
					if((mOpenDocumentPath != null) && (!mOpenDocumentPath.isEmpty())){
						File fileRootPath = Environment.getExternalStorageDirectory();
						if(mOpenDocumentPath.startsWith(fileRootPath.getAbsolutePath())){
							return;
						}
					}
					// Stays true until the message box closes. If no box is shown, it stays true.
					mIsMediaUnMounted = true;

					/* Stop Thread */
					stopThreadLayout(true);
					if (mLoadPageManager != null)
						mLoadPageManager.pauseLoading();
					if (mIdleManager != null)
						mIdleManager.pause();
					if (mHslSlideShowView != null)
						mHslSlideShowView.pauseAnimation();

					if (mHslApp != null)
						mHslApp.setRunningAbortNative(true);
					
					/* hide splash screen */
					hideSplash();

					/* hide ProgressDialog */
					if (mHslProgressDialog != null) {
						if (mHslProgressDialog.isShowing())
							mHslProgressDialog.cancel();
					}

					/* close doc */
					Handler handler = new Handler();
					// The native document is closed 2000 ms later, not in this call.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (mHslApp != null)
								mHslApp.closeNativeDocument();
						}
					}, 2000);

					/* Show media unmounted message */
					String strMessage = "";
					String strBoxTitle = "";
					try {
						strMessage = getString(com.rallario.sdk.hshowlib.R.string.IDS_MediaUnmountedMsg);
						strBoxTitle = getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle);
					} catch (Exception e) {
						// Without the strings no box is shown, so onAppExit is not called from
						// here. The delayed close still runs.
						return;
					}
					Frame mainFrame = mMainFrame;
					if (mainFrame != null) {
						MessageBox.Builder messageBoxBuilder = new MessageBox.Builder(HShow.this, mainFrame,
								MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.InformationType, strBoxTitle, strMessage);
						messageBoxBuilder.setMessageBoxListener(new Dialog.IDialogListener() {
							@Override
							public void onCloseDialog(Dialog dialog) {
								// The app exits only once the user dismisses the box.
								onAppExit();
								mIsMediaUnMounted = false;
							}

							@Override
							public boolean onClickOwnCloseButton(Dialog dialog) {
								return false;
							}
						});
						messageBoxBuilder.show();
					}
				}
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_MEDIA_UNMOUNTED);

		/* Samsung PRIVATE MODE BROADCAST */
		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				// Acts only on documents under this path. Unlike the unmount handler, it closes
				// the native document at once and without a message.
				if (mFilePath != null && !mFilePath.isEmpty() && mFilePath.startsWith("/storage/Private/")) {
					Log.d("HSHow", "action: com.samsung.android.intent.action.PRIVATE_MODE_OFF");
					stopThreadLayout(true);
					if (mLoadPageManager != null) {
						mLoadPageManager.pauseLoading();
					}
					if (mIdleManager != null) {
						mIdleManager.pause();
					}
					if (mHslSlideShowView != null) {
						mHslSlideShowView.pauseAnimation();
					}

					if (mHslApp != null) {
						mHslApp.setRunningAbortNative(true);
					}

					if (mHslApp != null) {
						mHslApp.closeNativeDocument();
					}
					// Unregisters every listener, including this one, before the activity
					// finishes.
					stopMessageNotifierManager();
					finish();
				}
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_SAMSUNG_PRIVATE_MODE_OFF);
    }

    private void startNewFile() {
        if (mHslApp == null) {
            Log.d("HShow", "startNewFile() mHslApp is null");
            return;
        }

        // A value of 0 means no native frame exists yet, so one is created before the new
        // document.
        if (mFrame == 0) {
            setNativeFrame(mHslApp.createFrame());
        }

        newDocument(true);
    }

    /**
     * Calling this again after it has run does nothing.
     */
    private void stopMessageNotifierManager()
    {
        if (notiManager == null)
            return;
        
        notiManager.unregisterAll();
        notiManager = null;
    }
    
    /**
     * Calling this again after unregistering does nothing.
     */
    private void unregisterAccelerometerRotationContentObserver() {
        if (mAccelerometerRotationContentObserver != null) {
            getContentResolver().unregisterContentObserver(mAccelerometerRotationContentObserver);
            mAccelerometerRotationContentObserver = null;
        }
    }
    
    /**
     * The find/replace toggle is enabled only outside read-only mode.
     */
    private void updateExtendedMenuBar() {
        loadExtendedMenuBar();
        if (this.mFinderViewManager != null) {
            mFinderViewManager.setToggleModeEnabled(!isReadOnlyMode());
        }

    }

	/**
	 * Update Normal Style Table Tab
	 */
	private Button updateFrameObjectTabAPC(MenuBar menubar) {
		Button view = null;
		Button activeView = null;
		boolean isContainObject = false; // Picture, Shape, Table ....

		view = (Button) menubar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Chart}"));
		if (view != null) {
			if (this.isSelectedOneChart()) {
				isContainObject = true;
				if (view.getControlEnabled() == false) {
					view.setControlEnabled(true);
				}
				menubar.showMenuBarControl(view);
				activeView = view;
			} else {
				if (view.getControlEnabled() == true) {
					view.setControlEnabled(false);
				}
				menubar.hideMenuBarControl(view);
				view = null;
			}
		}

		view = (Button) menubar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Table}"));
		if (view != null) {
			if (this.isContainTable()) {
				isContainObject = true;
				if (view.getControlEnabled() == false) {
					view.setControlEnabled(true);
				}
				menubar.showMenuBarControl(view);
				activeView = view;
			} else {
				if (view.getControlEnabled() == true) {
					view.setControlEnabled(false);
				}
				menubar.hideMenuBarControl(view);
			}
		}

		view = (Button) menubar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Picture}"));
		if (view != null) {
			if (this.isContainPicture()) {
				isContainObject = true;
				if (view.getControlEnabled() == false) {
					view.setControlEnabled(true);
				}
				menubar.showMenuBarControl(view);
				activeView = view;
			} else {
				if (view.getControlEnabled() == true) {
					view.setControlEnabled(false);
				}
				menubar.hideMenuBarControl(view);
			}
		}

		view = (Button) menubar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Shape}"));
		if (view != null) {
			if (this.isContainShape()) {
				isContainObject = true;
				if (view.getControlEnabled() == false) {
					view.setControlEnabled(true);
				}
				menubar.showMenuBarControl(view);
				return view;
			} else {
				if (view.getControlEnabled() == true) {
					view.setControlEnabled(false);
				}
				// With another object present, the Shape tab is hidden and the earlier active tab
				// is returned.
				if (isContainObject == true) {
					menubar.hideMenuBarControl(view);
					return activeView;
				} else {
					menubar.showMenuBarControl(view);
				}
			}
		}

		return activeView;
	}

	/**
	 * for Tablet
	 */
	private Button updateFrameObjectTabTablet(MenuBar menubar) {
		Button view = null;
		Button unnecessaryView = null;
		Button usefulView = null;
		int containCount = 0; // Picture, Shape, Table ....

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Chart}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
			if (this.isSelectedOneChart()) {
				usefulView = view;
				containCount++;
			} else {
				view = null;
			}
		}

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Table}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
			if (this.isContainTable()) {
				usefulView = view;
				containCount++;
			}
		}

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Picture}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
			if (this.isContainPicture()) {
				usefulView = view;
				containCount++;
			}
		}

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Shape}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
			// Ink selections count toward the Shape tab.
			if (this.isContainShape() || this.isSelectedInk()) {
				usefulView = view;
				containCount++;
			}
		}
		// Keeps the Shape button even when nothing matched it. It is null only when the tab is
		// absent.
		Button shapeView = view;

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Edit}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
		}
		// No object: Edit tab; several objects: Shape tab when it exists
		if (containCount == 0) {
			// May be null when there is no Edit tab, and then nothing is shown.
			usefulView = view;
		} else if (containCount > 1 && shapeView != null) {
			usefulView = shapeView;
		}

		// Hide
		if (unnecessaryView != null && !unnecessaryView.equals(usefulView)) {
			unnecessaryView.setControlEnabled(false);
			menubar.hideMenuBarControl(unnecessaryView);

			if (FrameEngine.getInstance().getFrameListener() != null) {
				FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
			}
		}

		// Show
		if (usefulView != null) {
			if (!menubar.isVisibleMenuBarControl(usefulView)) {
				usefulView.setControlEnabled(true);
				menubar.showMenuBarControl(usefulView);
			}
		}

		return usefulView;
	}

    /**
     * The layout item is shown even without an app. The ruler is only set up when the app exists.
     */
    private void updateLayout(int nLayoutType)
    {   
        if (mLayoutManager != null)
            mLayoutManager.showLayoutItem(nLayoutType);

        if (mHslApp == null) {
            Log.d("HShow", "updateFrameLayout() mHslApp is null");
            return;
        }

		if (!isNetfficeNonPaidUser())
			setVisibleRuler(mHslApp.isUseRuler());
    }
    
    private void updateRehearsalTimeData(){
        if(rehearsalDlg != null){
            rehearsalDlg.updateTimeData();
        }
    }

    /**
     * Only resCode 1 is treated as a completed save. Every other value takes the failure branch
     * below.
     */
    private void updateSaveResult(int resCode, String path, boolean finishAfterSave, boolean newAfterSave, String originalPath, boolean saveFailed, boolean showresult)
    {
        if((resCode == 1) ){
             // Saving as PDF keeps mFilePath on the editable document, but the caption is still
             // refreshed.
             if(!FileTypes.isPdfFile(path))
                 mFilePath = path;
             setFrameCaption();
        
            Uri fileUri = Uri.fromFile(new File(path));
             String mimeType = FileTypes.getFileExtension(path);
             getIntent().setDataAndType(fileUri, mimeType);
             
             String openCurrentFile = "";
             if(mHslApp != null)
                 openCurrentFile = mHslApp.getDocumentPath();
             if(saveFailed){
                 fileSaveComplete(false, path, !finishAfterSave);
             }else{
                // The first flag is true when there is no original path or it differs from the
                // open document, as in a save to a new location. Otherwise it is false.
                if ((originalPath == null) || (originalPath.equals(openCurrentFile) == false))
                    fileSaveComplete(true, path, !finishAfterSave);
                else
                    fileSaveComplete(false, path, !finishAfterSave);
             }
                     
            // Cloud paths are uploaded instead of showing a toast. They also skip the exit below,
            // which is left to the upload.
            if(isCloudFile(path)){
                uploadCloudDoc(path, finishAfterSave, mIsSaveAsForCloudUpload, !saveFailed);
             }else{
                Object[] args = new Object[]{StorageLabels.Companion.resolveDisplayName(this, path, true, true)};
                String  strComplete = getString(R.string.IDS_CompleteToSave);
                Toast.makeText(this, String.format(strComplete, args), Toast.LENGTH_SHORT).show();
             }
            clearRecoveryOnPersisted(path, "hshowSaveDone");
         } else {
            Log.d("HShow", "Fail Save File");
            // With saveFailed set, the file at path is deleted and no failure notice is sent.
            if(saveFailed){
                Log.d("HShow", "Delete File");
                File file = new File(path);
                file.delete();
            }else{
                notifySaveFailed("hshowSaveFail");                
            }            
         }

        // Starting a new document leaves the progress state running, because endProgressing is
        // skipped below.
        if (newAfterSave) {
            reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("show"));
            newDocument(true);
        }

        if(showresult)
            openFileWithSetOpenIntent();
        
        if(!isCloudFile(path)){                
            if (finishAfterSave) {
            Handler handler = new Handler();
            // Exit is posted so that the rest of this method, including ending progress, runs
            // first.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onAppExit();
                }
            });
            }
        }
        
        // Cleared on every outcome.
        mFileSaveTask = null;
        if(!newAfterSave){
            endProgressing(true, true, true, false);
            setProgressingFileName("");
        }  
        
        // Called after success and failure alike.
        AutoTest.endSavePdfTime(this);
    }
    
    private void updateThumbnailViewSync(int nSlideIndex)
    {
        // Does nothing when there is no layout manager.
        if (mLayoutManager == null) return;
        
        mLayoutManager.setOutlineLayoutPage(nSlideIndex);
    }

	public void FindReplace( HslDialog firstBtnDiaolg ,int bWord, HncParameterSet nReplace ){
		
		// Only one find/replace task runs at a time; while the field still holds a task, further
		// requests are dropped with no feedback and no dialog change.
		if( mFindReplaceTask != null ){
			return;
		}

		String szMsg = getString( R.string.IDS_Task_Message_Searching );
		
		// The dialog is optional; without it the task still starts, only without the message.
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		mFindReplaceTask = (AsyncTask<?, ?, ?>) new FindReplaceTask( firstBtnDiaolg ,bWord, nReplace ).execute(true);
	}
	
	/**
	 * Deletes the given folder and everything below it; what cannot be deleted now is deleted on exit.
	 */
	public boolean FolderDelete( File folder ){
		
		// A folder that does not exist counts as already deleted.
		if( !folder.exists() ){
			return true;
		}
		
		// Children are removed first because File.delete() fails on a directory that still has
		// entries.
		for( File child : folder.listFiles() ){
			if( child.isDirectory() ){
				// The result of the recursive call is not used; a subfolder that could not be
				// removed has already been scheduled for deletion on exit by that call.
				FolderDelete( child );
			} else if( !child.delete() ){
				child.deleteOnExit();
			}
		}
		
		// Returns true only if this folder is gone now; false means its removal was left to JVM
		// exit, for example when a child could not be deleted yet.
		boolean deleted = folder.delete();
		if( !deleted ){
			folder.deleteOnExit();
		}
		
		return deleted;
	}
	
	public boolean FontReplaceByAsyncTask( int bWord, HncParameterSet nReplace, ChangeFontDlg dlg ){
					
		String szMsg = getString( R.string.IDS_Applying );
		
		// An empty message resource stops the call before any dialog change or task start, and the
		// caller gets false.
		if (szMsg.isEmpty()) {
			return false;
		}
		
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		// Unlike FindReplace there is no running-task check; each call starts a new task and the
		// field keeps only the latest one.
		mFontReplaceTask = (AsyncTask<?, ?, ?>) new FontReplaceTask( bWord, nReplace, dlg ).execute(true);
		
		return true;
	}
	
	public int GetBrushType( ){
		
		// -1 means no app is attached.
		if( mHslApp == null  ){
			return -1;
		}
		
		return mHslApp.GetBrushType();
	}
	
	/**
	 * 카메라 촬영 Uri 반환
	 */
	public Uri GetCameraPictureURI() {
		return mCameraPictureURI;
	}
	
	public boolean ExecuteRunShowByAsyncTask() {
		
		String szMsg = getString(R.string.IDS_Task_Progress_Message_INProgressing);
		
		if (szMsg.isEmpty()) {
			return false;
		}
		
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}

		mRunShowTask = (AsyncTask<?, ?, ?>) new AsyncRunShowTask().execute(true);
		
		return true;
	}
	
	
	public String[] GetDateTimeString( String dateTimeFormatString, int bWord ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "GetDateTimeString() mHslApp is null");
			return null;
		}
		
		return mHslApp.GetDateTimeString(dateTimeFormatString, bWord);
	}

	public boolean GetFrameActionColorSet( int bWord, HncParameterSet nReplace){
		
		if( mHslApp == null  ){
			Log.d("HShow", "GetFrameActionColorSet() mHslApp is null");
			return false;
		}
		
		return mHslApp.GetFrameActionColorSet(bWord, nReplace);
	}
	
	public HncParameterSet GetParameterSet( int bWord,int subSelTab, int selection ){
		
		if( mHslApp == null  ){
			return null;
		}
		
		return mHslApp.GetParameterSet( bWord, subSelTab, selection );
	}
	public HncParameterSet GetRecentBrush( int bWord, boolean bFlag, int colorRGBA ){
		if( mHslApp == null  ){
			return null;
		}
		
		return mHslApp.GetRecentBrush(bWord, bFlag, colorRGBA);
	}

	public String GetSlideLayoutSlideTitle( int wChar, int cChar ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "GetSlideLayoutSlideTitle() mHslApp is null");
			return null;
		}
		
		return mHslApp.GetSlideLayoutSlideTitle(wChar, cChar);
	}


	
	public String GetSlideLayoutThumbnailPath( int wChar,int cChar ,int palette,int fontAttributes ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "GetSlideLayoutThumbnailPath() mHslApp is null");
			return null;
		}			
		
		return mHslApp.GetSlideLayoutThumbnailPath(wChar, cChar, palette, fontAttributes);
	}
	
	public float LogicalToCm(float val)
	{
		// Example: LogicalToCm(360000) = 360000 × 2.5396824 / 914400 ≈ 0.99987.
		return LogicalToInch(val*2.5396824F);
	}

	/**
	 * 914400 logical units make one inch, so LogicalToInch(914400) = 1.0 and LogicalToInch(457200)
	 * = 0.5.
	 */
	public float LogicalToInch(float val){
		return val/914400.0F;
	}	
	
	/**
	 * Always "cm", matching LogicalToCm rather than LogicalToInch.
	 */
	public String GetUnitString(){
		return "cm";
	}

	public void HslUpdateView(int updateFlag) {
		
		// While a progress task runs, flags go to setProgressingUpdateView instead of the view
		// updater; otherwise mUpdateViewMgr must already be set, as it is not null-checked.
		if( isProgressing() == false ){	
			mUpdateViewMgr.addUpdateFlags(updateFlag);		
		} else {			
			setProgressingUpdateView( updateFlag );			
		}
	}
	
	public void ImageActionByAsyncTask(int bWord, HncParameterSet hDlg, String frameSelectedBmpPath ) {
		
		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		mImageActionTask = (AsyncTask<?, ?, ?>) new ImageActionTask(bWord, hDlg, frameSelectedBmpPath).execute(true);

	}

	
	public boolean IsEnablePresenterMode() {
		if ( mShowPresentation != null ) {
			return mShowPresentation.hasPresentationDisplays();
		}
		
		return false;
	}
	
	public boolean IsOnAddAnimationDlg() {
		return ( (animationDlg != null) ? true : false );
	}
	
	public boolean IsOnCustomAnimationDlg() {
		return ( (customAnimationDlg != null) ? true : false );
	}
	
	public boolean IsPreviewDisable() {
		return isAnimDlgPreviewDisable;
	}
	
	public boolean IsPreviewingAnimation() {
		return mIsPreviewingAnimation;
	}
	
	public void OpenFileByCheckPass(final String filePath, final String pw, final boolean useMRU, final boolean useMenu, final boolean isTemplate ) {

		String szMsg = getString( R.string.IDS_FileOpenProgress_Message );
		mFilePath = filePath;
		// A null path throws NullPointerException here, after mFilePath has already been changed.
		mOpenDocumentPath = new String(filePath);
		mIsTemplateFile = isTemplate;

		String fileName = "";
		// Theme and template files show the shared default theme name instead of their own file
		// name.
		if( FileTypes.isThemeFile(filePath) || isTemplate ){
			fileName = getSharedThemeDefaultName();
		}else{
			fileName = StorageLabels.Companion.getFileDisplayName(getApplicationContext(), mFilePath);
		}

		if(mHslProgressDialog != null) {
			mHslProgressDialog.setMessage( String.format( szMsg, fileName ) );
			mHslProgressDialog.setBackPressToastMessage( getString( com.rallario.sdk.hshowlib.R.string.IDS_OpenTaskBackPressToastMessage ) );
		}
		
		setProgressingFileName(fileName);

		if(mHslProgressDialog != null){
			mHslProgressDialog.setIndeterminate(true);
		}

		// A Handler built without a Looper uses the calling thread's Looper, so posting defers the
		// task start to a later message, after the dialog text and file name set above are in
		// place.
		Handler handler = new Handler();
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				
				if( mHslApp != null ){
					// The running-file-action flag is raised before the task is created, so the
					// app sees the open as under way from its first step.
					mHslApp.setRunningFileAction( true );
					
				}
				mOpenFileByCheckPassTask = (AsyncTask<?, ?, ?>) new AsyncOpenFileByCheckPassTask(filePath, pw, useMRU, useMenu, isTemplate).execute(true);
			}
		});
	}
	
	public boolean SetBackgroundByAsyncTask( int bWord, int operationType ) {
		
		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		mSetBackgroundTask = (AsyncTask<?, ?, ?>) new SetBackgroundTask(bWord, operationType).execute(true);
		
		return true;
	}
	
	public boolean SetFrameActionColorEmpty( int bWord ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "SetFrameActionColorEmpty() mHslApp is null");
			return false;
		}
		
		if( mLayoutManager != null ){
			mLayoutManager.refreshCurrentLayoutState();
		}
		
		
		
		return mHslApp.SetFrameActionColorEmpty( bWord );
	}
	
	public void SetupPage( int bWord, int cValue, int pageIndices, int xValueMargin, int yValueMargin, int ValueDirection ) {

		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		mSetupPageTask = (AsyncTask<?, ?, ?>) new SetupPageTask(bWord, cValue, pageIndices, xValueMargin, yValueMargin, ValueDirection).execute(true);
	}
	
	public void SetupSlideDirection( int bWord, int cValue ){

		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		// Slide direction reuses SetupPageTask with -1 for page indices, both margins and
		// direction, and replaces whatever task mSetupPageTask held.
		mSetupPageTask = (AsyncTask<?, ?, ?>) new SetupPageTask(bWord, cValue, -1, -1, -1, -1).execute(true);
	}
	
	public void ThemeApply( int bWord, int cValue, boolean isShared, IControl item ){
		
		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}

		mThemeApplyTask = (AsyncTask<?, ?, ?>) new AsyncThemeApplyTask(bWord, cValue, isShared, item).execute(true);
	}
	

	
	public void activeFrame(){
		if( mHslApp == null  ){
			Log.d("HShow", "activeFrame() mHslApp is null");
			return;
		}

		// Activation is skipped while a progress task runs and when the frame is already active.
		if( mHslApp.isProgressing() == false ){
			if( mHslApp.isActivate() == false ){
				mHslApp.activate();
			}
		}
	}

	public void addFreeDrawShapeID( int bWord  ){
		
		if( mLayoutManager != null ){
			mLayoutManager.applyPageFlag(0, bWord);
		}
		
	}

	public boolean addSelectItem( int bWord ){
		
		if( mHslSlideShowEditMgr == null   ){
			return false;
		}
		
		return mHslSlideShowEditMgr.addSelectItem( bWord );
	}
	public void animationItemOrderDown(){
		
		if( mHslSlideShowEditMgr == null   ){
			return;
		}
		
		mHslSlideShowEditMgr.animationItemOrderDown();
	}
	
	public void animationItemOrderUp(){
		
		if( mHslSlideShowEditMgr == null   ){
			return;
		}
		
		mHslSlideShowEditMgr.animationItemOrderUp();
	}
	
	
	
	public boolean applyAutoTransition( boolean isAuto, boolean isLoopSnd, int autoTimeout ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionUserSound() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyAutoTransition( isAuto, isLoopSnd, autoTimeout );
	}
	

	public void applyFreeDrawShapes() {
		
		if( mHslApp  != null ){
			int[] arryShapeIds = mHslApp.applyFreeDrawShapes();
			
			if( arryShapeIds != null ){
				for( int i = 0; i< arryShapeIds.length; ++i ){
					addFreeDrawShapeID( arryShapeIds[i] );
				}
			}
		}
	}
	
	
	
	public boolean applyTransition( int StyleNo, int StyleIdx, int playSpeed, boolean applyAll ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransition() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransition(StyleNo, StyleIdx, playSpeed, applyAll);
	}	
	
	public boolean applyTransitionDirection( int bWord ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionDirection() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransitionDirection(bWord);
	}
	
	public boolean applyTransitionDuration( int playSpeed ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionDuration() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransitionDuration(playSpeed);
	}
	
	public boolean applyTransitionSoundEmptyOrStop( boolean isStop ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionSoundEmptyOrStop() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransitionSoundEmptyOrStop(isStop);
	}
	
	public boolean applyTransitionUserSound( String soundListText, String filePath, boolean isLoop ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionUserSound() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransitionUserSound(soundListText, filePath, isLoop);
	}
	
	public boolean beginUndoRecord(){
		if( mHslApp == null  ){
			Log.d("HShow", "beginUndoRecord() mHslApp is null");
			return false;
		}
		
		return mHslApp.beginUndoRecord();
	}
	
	public boolean canChangePage( boolean isNext ){

		boolean ret = false;	

		if( mLayoutManager != null ){			
			ret = mLayoutManager.isCurrentPageFlagSet(0, isNext);
		}
		
		return ret;
	}

	public boolean changeAnimation( int nEffectId, int effectOption, boolean firstFlag, boolean secondFlag ){
		
		if( mHslSlideShowEditMgr == null   ){
			return false;
		}
		
		return  mHslSlideShowEditMgr.changeAnimation(nEffectId, effectOption, firstFlag, secondFlag);
	}
	
	public boolean changeHanja( String curText ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "changeHanja() mHslApp is null");
			return false;
		}

		return mHslApp.changeHanja(curText);
	}
	

	public void changePage( boolean isNext ){

		if( mLayoutManager != null ){			
			mLayoutManager.setPageFlag(0, isNext);
		}
	}

	
	public void changeSelectPage( int nPage ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "changeSelectPage() mHslApp is null");
			return;
		}
		
		// The page change holds HslApp.mLock so it does not interleave with other code
		// synchronized on the same lock.
		synchronized( HslApp.mLock ){	
			mHslApp.changePage( nPage, true, false, false );
		}
	}
	
	/**
	 * Reapplies locale-dependent resources (locale, font names, zoom combo items, caption).
	 */
	public void changeSystemLocale() {
		
		if( FrameEngine.getInstance() == null ){
			return;
		}
		
		
		Locale loc = Locale.getDefault(Locale.Category.DISPLAY);
		// Locale, font names and engine locale are reset only when the display locale differs from
		// the engine's configured one; everything after this block runs on every call.
		if( FrameEngine.getInstance().equalConfigLocale(loc) == false ){
			
			setupLocale();
			
			if ( mHslApp != null )
				mHslApp.resetFontNamesList();
			
			FrameEngine.getInstance().changeConfigLocale(loc);
		}
		
		 if(mMainFrame != null)
	 {
			Container statusBar = mMainFrame.getStatusBar();
	
			if(statusBar != null)
			{
				Combo zoomCombo = (Combo) statusBar.findById(  R.id.IDC_ZoomCombo );
				if(zoomCombo != null)
				{
					// The list is cleared first so repeated calls do not append a second set of
					// entries.
					zoomCombo.removeAllItems();
					
					zoomCombo.addItem( getResources().getString( R.string.IDS_ZoomFit ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale400 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale300 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale200 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale150 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale125 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale100 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale75 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale66 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale50 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale25 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale10 ) );
				}
			}
		}
		
		setFrameCaption();
		
		if ( mHslApp != null )
			mHslApp.changeSystemLocale();
		
		// Font names are reset again after the app-level locale change, on every call, so the
		// combo rebuilt below starts from a fresh list.
		if ( mHslApp != null )
			mHslApp.resetFontNamesList();

		setInitFontListCombo(true);
		initFontListCombo();
		
	}
	
	@Override
	public void changeToolBox( Button item  ){
		// While the frame tab is being updated, tab changes are not recorded as the user's choice.
		if( mIsUpdateFrameTab == false ){ 
			mUserSelectedTab = item;
		}
	}
	
	public void changeToolBoxOnly( IControl item   ){
		// FrameEngine.getInstance() is not null-checked here, so the engine must exist before this
		// is called.
		FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(item);
		clearUserSelectedTab();
	}
	
	
	public void changeWorkPage(  int nPageNo ){
		
		if( mLayoutManager == null ){
			return;
		}

		mLayoutManager.setCurrentLayoutDirection(nPageNo);
		
	}
	
	public boolean checkReadDecodePassword( String filePath, String password ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "checkReadDecodePassword() mHslApp is null");
			return false;
		}
		
		return mHslApp.checkReadDecodePassword( filePath, password );
	}
	
	public boolean checkWriteDecodePassword( String filePath, String readPassword, String writePassword ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "checkWriteDecodePassword() mHslApp is null");
			return false;
		}
		
		return mHslApp.checkWriteDecodePassword(filePath, readPassword, writePassword);
	}
	
	public boolean checkWritePassword( String writePassword ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "checkWritePassword() mHslApp is null");
			return false;
		}
		
		return mHslApp.checkWritePassword(writePassword);
	}
	
	public void clearContextMenu(){
		// The null check comes first so getPopupManager() is never called on a missing engine.
		if( FrameEngine.getInstance() == null || FrameEngine.getInstance().getPopupManager().hasContextMenu() == false ){
			return;
		}
		
		FrameEngine.getInstance().getPopupManager().requestAllDismiss();
	}

	public void clearKoreanConsonantText() {
		mSelectedKoreanConsonant = "";
	}
	
	public void clearSelectItem( ){
		if( mHslSlideShowEditMgr != null   ){
			
			mHslSlideShowEditMgr.clearSelectItem();
		}
	}
	
	
	public void clearUserSelectedTab() {
		mUserSelectedTab = null;
	}

	
	public boolean clickedPanelExpand( int selectTab  ){
		
		if( mHslSlideShowEditMgr == null   ){
			return false;
		}
		
		return mHslSlideShowEditMgr.clickedPanelExpand(selectTab);
	}
	
	
	
	public void closeDocument() {

		if ( mHslApp != null )
			mHslApp.unselectAll();

		// initialize
		mFilePath = null;
		// mOpenDocumentPath is not reset here and keeps the last opened path.
		mIsTemplateFile = false;
		
		closeAnimationDlg();

		if (mLayoutManager != null) {
			mLayoutManager.recycleLayoutViews();
		}
			
	}

  public void closeLayout(int layout) {
    if (mLayoutManager == null)
		{
			return;
		}
    mLayoutManager.setCurrentLayoutZoom(layout);
	}

	public void closeNoteTextView() {
    if (mLayoutManager != null) {
      // Records the normal-view option in mOldNoteViewState before the notes view is hidden.
      mOldNoteViewState = mLayoutManager.isNormalViewOption();
			mLayoutManager.setNotesViewState(false);
		}
	}

  /**
   * Copies the content behind the Uri into a new file in the cache directory and returns its
   * absolute path. It returns null if the resolver gives no stream or if any IOException occurs.
   * The caller owns the file and must delete it. The extension is appended to the name exactly as
   * given, so it needs its own leading dot; a null extension gives ".tmp".
   */
  public String copyUriToTempFile(Uri sourceUri, String extension) {
    try {
      InputStream inputStream = getContentResolver().openInputStream(sourceUri);
      if (inputStream == null) {
        return null;
      }

      File tempFile = File.createTempFile("hshow_", extension, getCacheDir());
      FileOutputStream outputStream = new FileOutputStream(tempFile);
      byte[] buffer = new byte[4096];
      int bytesRead;
      while ((bytesRead = inputStream.read(buffer)) != -1) {
        outputStream.write(buffer, 0, bytesRead);
      }
      outputStream.close();
      inputStream.close();
      return tempFile.getAbsolutePath();
    } catch (IOException e) {
      return null;
    }
  }

	public HslActionWrapper createAction(int id) {
    if (mHslApp == null) {
      Log.d("HShow", "createAction() mHslApp is null");
			return null;
		}
    return mHslApp.createAction(id);
	}

  public void createAskToSaveMessageBoxAndShow(MessageBox.Builder.OnButtonClickListener listener) {
    if (mMainFrame == null)
			return;

    String filePath = mFilePath;
    String fileName;
    // Files that cannot be saved in place, and templates, are named by the frame title. If the
    // title is null or empty, the new-document name is used.
    if (canNotSaveOriginFile(filePath) || isTemplateFile()) {
      fileName = mMainFrame.getTitle();
			if (fileName == null || fileName.isEmpty()) {
				fileName = getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName);
      }
		} else {
      fileName = StorageLabels.Companion.getFileDisplayName(this, filePath);
		}
		// In right-to-left languages the name is wrapped in U+202A and U+202C (left-to-right
		// embedding and pop). This keeps a file name such as "a-b.show" in its own order inside
		// the message.
		String message = String.format(getResources().getString(R.string.IDS_AskToSave),
                (RTLUtils.isRTLLanguage(this)) ? "\u202A" + fileName + "\u202C" : fileName);

    MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame,
                                                        MessageBox.MessageBoxCategory.YesNoCancelCategory,
                                                        MessageBox.MessageBoxIconType.QuestionType,
                                                        getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                                                        message);
    // For an autosave file, declining means discarding it, so the negative button is relabelled
    // "Remove".
    if (isAutosaveFile(fileName))
		{
    builder.getButton(MessageBoxButtonType.NegativeType)
                   .setCaption(getResources().getString(R.string.IDS_Remove));
    }
    builder.setOnButtonClickListener(listener);
    builder.show();
	}

  public Builder createAutoSaveMessageBox() {

		// Returns null when there is no main frame, so callers must check before using the
		// builder.
		if (mMainFrame == null)
			return null;

    MessageBoxCategory boxCategory = MessageBoxCategory.UserDefinedCategory;
    MessageBoxIconType boxIconType = MessageBoxIconType.QuestionType;
		String autoSaveMessage = getString(R.string.IDS_AutoSave_MessageBox_Msg);
		String title = getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle);
		String ok = getString(R.string.IDS_AutoSave_MessageBox_Yes);
		String cancel = getString(R.string.IDS_AutoSave_MessageBox_No);

    Builder autoSaveBuilder = new MessageBox.Builder(this, mMainFrame, boxCategory,
                                                     boxIconType, title, autoSaveMessage);

    MessageBoxButton[] buttons = new MessageBoxButton[2];
    buttons[0] = autoSaveBuilder.newButton(MessageBoxButtonType.PositiveType, ok);
    buttons[1] = autoSaveBuilder.newButton(MessageBoxButtonType.NegativeType, cancel);

		autoSaveBuilder.setButtons(buttons);

		autoSaveBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

			@Override
      public void onButtonClick(MessageBoxButton button,
                                MessageBoxButtonType type) {
        if (type == MessageBoxButtonType.PositiveType) {
          // Set before the dialog launches so that the close listener does not also call openFile.
          mIsOpeningAutosaveFile = true;
					launchAutoSaveDialog();
				}
			}
		});

		autoSaveBuilder.setMessageBoxListener(new Dialog.IDialogListener() {
			@Override
      public boolean onClickOwnCloseButton(Dialog dlg) {
				return false;
			}

			@Override
      public void onCloseDialog(Dialog dlg) {
				// Closing the box by any path other than choosing the positive button opens the
				// file normally.
				if (!mIsOpeningAutosaveFile)
					openFile();
			}
		});

    return autoSaveBuilder;
	}

	public String createEditorViewPageCache(int arg0) {

		int layoutState = 0;
    if (mLayoutManager != null) {
      mLayoutManager.getCurrentLayoutText(layoutState, arg0);
    }
    return null;
	}

  public boolean createFontnamesList() {
    if (mHslApp == null) {
      Log.d("HShow", "createFontnamesList() mHslApp is null");
			return false;
		}
    return mHslApp.createFontnamesList();
	}

  public void deleteAutoSaveFile() {
    if (mHslAutoSaveManager != null) {
      mHslAutoSaveManager.clearAutosaveFile();
		}
	}

  public void deleteOleTempDirectory() {
		// Children are deleted before the directory itself, because File.delete fails on a
		// directory that is not empty. Any entry that cannot be deleted now is marked with
		// deleteOnExit instead.
		File file = new File(getOleTempDirectory());
    if (file.exists()) {
      File[] files = file.listFiles();
      for (File child : files) {
        if (child.isDirectory()) {
          FolderDelete(child);
        } else {
          if (!child.delete()) {
            child.deleteOnExit();
          }
        }
      }
      if (!file.delete()) {
        file.deleteOnExit();
      }
    }
  }

  @Override
  public void dexOnOffMessage() {
		if (mHslApp == null) {
			return;
    }

    String path = mFilePath;
    boolean bExist = false;
    if (path != null)
      bExist = isAutosaveFile(path);
    // Saving is offered only when the document is modified or is an autosave file, and only
    // outside read-only mode. Otherwise a plain OK warning is shown.
    if ((documentModified() || bExist) && !isReadOnlyMode()){
      MessageBox.Builder builderSaveMessage = null;
      MessageBoxButton[] buttons = new MessageBoxButton[2];
      builderSaveMessage = new MessageBox.Builder(
        this,
        FrameEngine.getInstance().getFrame(),
        MessageBox.MessageBoxCategory.YesNoCategory,
        MessageBox.MessageBoxIconType.WarningType,
              getString(R.string.IDS_AppTitle),
              String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)));
      buttons[0] = builderSaveMessage.newButton(MessageBox.MessageBoxButtonType.PositiveType, getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK_SAVE));
      buttons[1] = builderSaveMessage.newButton(MessageBox.MessageBoxButtonType.NegativeType, getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK_NO));

      builderSaveMessage.setButtons(buttons);

      MessageBox.Builder.OnButtonClickListener listener = new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
						if(type == MessageBox.MessageBoxButtonType.PositiveType)
							{
							// In-place save happens only for an existing ordinary file that can be
							// overwritten. Every other case goes to Save As. The negative button
							// does nothing further.
							if (!canNotSaveOriginFile(mFilePath) && !FileTypes.isHsbkFile(mFilePath) && !isThirdPartyTempFile()
									&& !isInternalDir(mFilePath) && !isTemplateFile()) {
                File file = new File(mFilePath);
								if(file.isFile())
                    saveFileAndQuit(mFilePath, true, true, false, false);
								else
									SaveAsDlg.showSaveAsDialog(3);
							} else {
								SaveAsDlg.showSaveAsDialog(3);
							}
							return;
						}
					}
      };
      builderSaveMessage.setOnButtonClickListener(listener);
      builderSaveMessage.show();
      } else
        new MessageBox.Builder(
          this,
          mMainFrame,
          MessageBox.MessageBoxCategory.OkCategory,
          MessageBox.MessageBoxIconType.WarningType,
          getString(R.string.IDS_AppTitle),
          String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle))
        ).show();
	}

  @Override
  public void dispatchEvent(int action, int iX, int iY) {
    Log.d("ISlideShowControl", "dispatchEvent x = " + iX + ", y = " + iY);
    if (mHslSlideShowView == null) {
      return;
		}
    // Down time and event time are both "now", and meta state is 0, so the injected event is a
    // single standalone event.
    long downTime = SystemClock.uptimeMillis();
    // With the pointer enabled, the event is sent as a hover move straight to the slide-show view,
    // and the given action is ignored. Otherwise it goes through the normal touch dispatch.
    if (mHslSlideShowView.isPointerEnabled()) {
      final MotionEvent hoverEvent =
                        MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_HOVER_MOVE, iX, iY, 0);
      mHslSlideShowView.onHoverEvent(hoverEvent);
    } else {
      final MotionEvent motionEvent = MotionEvent.obtain(downTime, downTime, action, iX, iY, 0);
      try {
        dispatchTouchEvent(motionEvent);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

  @Override
  public boolean dispatchGenericMotionEvent(MotionEvent ev) {
    if (!mIsInstalledShared) {
      return super.dispatchGenericMotionEvent(ev);
    }

    if (isProgressing()) {
			return false;
    }

    int action = ev.getAction();

    if ((action == MotionEvent.ACTION_DOWN) || (action == MotionEvent.ACTION_UP)
        || (action == MotionEvent.ACTION_POINTER_DOWN) || (action == MotionEvent.ACTION_POINTER_UP)
        || (action == MotionEvent.ACTION_POINTER_2_DOWN) || (action == MotionEvent.ACTION_POINTER_2_UP)
        || (action == MotionEvent.ACTION_POINTER_3_DOWN) || (action == MotionEvent.ACTION_POINTER_3_UP)) {
      onActivityActivate();
		}

    // The flag is cleared before onRButtonDown runs, so one press is handled only once. Open
    // popups are cleared first, so the secondary-click handling starts with no popups showing.
    if(isRButtonDown && ev.getButtonState() == MotionEvent.BUTTON_SECONDARY){
      int actionIndex = getActionIndex(ev);
      float x = ev.getX(actionIndex);
      float y = ev.getY(actionIndex);

      isRButtonDown = false;
      if (FrameEngine.getInstance() != null) {
        FrameEngine.getInstance().getPopupManager().clearPopups();
      }

      if(onRButtonDown(actionIndex, x, y)){
        return true;
      }
    }
    return super.dispatchGenericMotionEvent(ev);
	}

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (!mIsInstalledShared) {
      return super.dispatchKeyEvent(event);
    }

		if (isProgressing()) {
			return false;
		}

		endTransition(event);

		return super.dispatchKeyEvent(event);
	}

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    if (!mIsInstalledShared) {
      return super.dispatchTouchEvent(ev);
    }

    // While the render thread is running, touches are dropped. The exception is a thumbnail
    // render, which is aborted so that the touch can go on.
    if (mHslApp.isRunRenderThread()) {
      if (!mHslApp.isRunThumbnailRenderThread()) {
				return false;
      } else {
				setThumbnailRenderAbort(true);
			}
		}

    // Returning false while progressing swallows the event before it reaches any view.
    if (isProgressing()) {
			return false;
    }

    HspInputEvent.setMetaState(ev.getMetaState());
    endTransition(ev);

    int action = ev.getAction();

    // getAction() keeps the pointer index bits. Only the listed constants count as activation, so
    // pointer-down and pointer-up events for a pointer index of 3 or more do not call
    // onActivityActivate.
    if ((action == MotionEvent.ACTION_DOWN) || (action == MotionEvent.ACTION_UP)
        || (action == MotionEvent.ACTION_POINTER_DOWN) || (action == MotionEvent.ACTION_POINTER_UP)
        || (action == MotionEvent.ACTION_POINTER_2_DOWN) || (action == MotionEvent.ACTION_POINTER_2_UP)
        || (action == MotionEvent.ACTION_POINTER_3_DOWN) || (action == MotionEvent.ACTION_POINTER_3_UP)) {
      onActivityActivate();
		}

    // When the frame engine consumes the touch, the event is rewritten to ACTION_CANCEL before the
    // activity dispatches it. Views that were tracking the gesture then end it instead of acting
    // on it.
    if (FrameEngine.getInstance() != null) {
      if (FrameEngine.getInstance().dispatchTouchEvent(ev)) {
        ev.setAction(MotionEvent.ACTION_CANCEL);
      }
    }

    return super.dispatchTouchEvent(ev);
	}

  public boolean documentModified() {
    if (mHslApp == null) {
      Log.d("HShow", "documentModified() mHslApp is null");
			return false;
		}
    return mHslApp.DocumentModified();
	}

  public void enablePageMove() {

	}

	public void endMultiSelectionMode() {
    if (mHslApp == null) {
      Log.d("HShow", "endMultiSelectionMode() mHslApp is null");
			return;
		}
    mHslApp.endMultiSelectionMode();
	}

  /**
   * Pending layout work runs only when showWaitScreen is false, and the first matching branch
   * wins. A pending init layout (0 or more) comes first, then a changed active layout, then the
   * page-increase request, then the update flags.
   */
  public void endProgressing(boolean handleKeyEv, boolean increasePage, boolean goToFirstPage,
                             boolean showWaitScreen) {

		if (mHslApp != null) {
			mHslApp.endProgressing();
    }

    if (mHslAutoSaveManager != null) {
      mHslAutoSaveManager.resetIdle();
    }

    // The slide-show orientation is applied once after a run-show progress. The flag is then
    // cleared, so later calls fall back to the sensor orientation.
    if (mIsRunShowProgress) {
      setRequestedOrientationForSlideShow();
			mIsRunShowProgress = false;
    } else {
      setRequestedOrientationSensor();
    }

    // Everything below, including the reset of the pending fields, needs the layout manager.
    // Without it, pending flags and layouts stay stored until a later call.
    if (mLayoutManager != null) {
      boolean bHandleMovePage = false;
      if (handleKeyEv) {
                bHandleMovePage = mLayoutManager.handleCurrentLayoutKey();
			}

      if (!showWaitScreen) {
				if (mProgressingInitLayout >= 0) {
					initLayout(mProgressingInitLayout, true);
					setActiveLayout(mProgressingActiveLayout);
					resetPage(true);
        } else if (mProgressingActiveLayout != mProgressingStartLayout) {
					setActiveLayout(mProgressingActiveLayout);
					resetPage(true);
        } else if (increasePage && !bHandleMovePage) {
					resetPage(!goToFirstPage);
        } else if (!bHandleMovePage && (mUpdateViewEndProgressing & 8) != 0) {
					resetPage(true);
        } else if (!bHandleMovePage
                   && (((mUpdateViewEndProgressing & 0x40) != 0) || ((mUpdateViewEndProgressing & 1) != 0))) {
          if (mHslApp != null)
            mHslApp.rePaint();
				}
			}

				setUpdateFrameTabEnabled(false);

      // Update flags are handed to the view updater even when the wait screen skipped the layout
      // refresh. They are then cleared below.
      if (mUpdateViewEndProgressing > 0) {
        mUpdateViewMgr.addUpdateFlags(mUpdateViewEndProgressing);
			}

			if (mProgressingChangeLocale > 0) {
				changeSystemLocale();
			}

			mUpdateViewEndProgressing = 0;
			mProgressingActiveLayout = 0;
			// -1 marks "no pending init layout", matching the test that requires 0 or more.
			// mProgressingStartLayout is not reset here.
			mProgressingInitLayout = -1;
			mProgressingChangeLocale = 0;

      if (null != mIdleManager) {
        mIdleManager.resumeTimerIfAllowed();
			}
		}
	}

  public void endTransition(KeyEvent pEvt) {
    int keyAction = pEvt.getAction();
    int keyCode = pEvt.getKeyCode();
    // Only a key-down resets the flag. A key-up therefore reuses the value set by its own down, so
    // the matching key-up of key 238 also leaves the transition running.
    if (keyAction == KeyEvent.ACTION_DOWN) {
			mEndTransition = true;
      // this key press leaves a running transition alone
      if (keyCode == 238) {
				mEndTransition = false;
			}
    }
    if (mHslApp != null && mEndTransition) {
      if (isTransitionPlaying()) {
				mHslApp.endTransition();
			}
    }
	}

  public boolean endUndoRecord() {
    if (mHslApp == null) {
      Log.d("HShow", "endUndoRecord() mHslApp is null");
			return false;
		}
    return mHslApp.endUndoRecord();
	}

	public void errorMessageBox(final String msg) {
        new MessageBox.Builder(
        this,
        mMainFrame,
        MessageBox.MessageBoxCategory.OkCategory,
        MessageBox.MessageBoxIconType.ErrorType,
        getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
        msg).show();
	}

  @Override
  public boolean evaluateInputViewShown() {
    return HardKeyboardChecker.isImeShownWithHardKeyboard(this);
  }

  public boolean excutePreviewTransition() {
    if (mHslApp == null) {
      Log.d("HShow", "excutePreviewTransition() mHslApp is null");
			return false;
		}

    // The preview is posted to run after the current event, so this returns true at once, before
    // the preview has run.
    new Handler().post(new Runnable() {
			@Override
			public void run() {
        // the transition type follows the active layout
        int layoutType = (getActiveLayout() == 5) ? 2 : 1;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
          // In portrait on a non-phone skin, the workspace is folded before the preview starts.
          if (mMainFrame != null && mMainFrame.getWorkspace() != null && !FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    mMainFrame.getWorkspace().setFolding(true);
          }
				}
        mHslApp.excutePreviewTransition(layoutType);

        if (HShow.this.getMainFrame() != null) {
					FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(0);
				}
			}
		});
		return true;
	}

	public boolean executeAction(int actionId) {
    // The autosave idle timer is reset even when no action can run.
    if (mHslAutoSaveManager != null) {
      mHslAutoSaveManager.resetIdle();
    }

    if (mHslApp == null) {
      Log.d("HShow", "executeAction() mHslApp is null");
      return false;
    }

    if (mLayoutManager != null)
      mLayoutManager.refreshCurrentLayoutState();

    return mHslApp.executeAction(actionId);
	}

  public boolean executeActionApp(int actionId) {
    String strCmd = null;
    if (FrameEngine.getInstance() == null) {
      return false;
    }
    // Only these IDs map to a frame command. Any other ID returns false without running anything.
    switch (actionId) {
      case 33152:
        strCmd = new String("InsertTableDlg");
        break;
      case 33253:
      case 33380:
        strCmd = new String("InsertPictureVideoWs");
        break;
      case 33254:
        strCmd = new String("InsertPictureMadangDlg");
        break;
    }
    if (strCmd != null) {
      Command cmd = FrameEngine.getInstance().getCommandManager().find(strCmd);
      return FrameEngine.getInstance().getCommandManager().getActorManager().run(this, cmd);
    }
    return false;
  }

  public void exitTextEdit() {
		if( mHslApp != null ){
			mHslApp.exitTextEdit();
		}
	}

  public int getActiveLayout() {
    if (mLayoutManager == null)
			return -1;
    return mLayoutManager.getDisplayedChild();
	}

  @Override
  public View getActiveView() {
    // Returns null when there is no layout manager.
    return (View) this.mLayoutManager;
  }

  @Override
  public String getActorPackageName() {
    return "com.lordedor.office.hshow.editor.hshowlib.actor";
  }

  public ArrayList<String> getAllFontList() {

    // The result of building the list is ignored. Names come from map keys, so they are unique,
    // and they are returned sorted.
    createFontnamesList();
    HslFontNames fonts = getAvailableFonts();
    ArrayList<String> fontList = new ArrayList<String>();
    for (Map.Entry<String, Integer> ent : fonts.getFontNames().entrySet()) {
      fontList.add(ent.getKey());
		}
    Collections.sort(fontList);
    return fontList;
	}

  public AnimationDlg getAnimationDlg() {
    return animationDlg;
  }

  public int getAnimationID(int eAnimType) {
    if (mHslSlideShowEditMgr == null)
			return -1;
    return mHslSlideShowEditMgr.getAnimationID(eAnimType);
  }

  @Override
  public String getAppName() {
    return "HShow2014";
  }

	public int getArrowInfoIndex() {
    if (mHslApp == null) {
			return -1;
    }
		return mHslApp.getArrowInfoIndex();
	}

  public int[] getAutoTransitionCheckInfo() {
    if (mHslApp == null) {
      Log.d("HShow", "getAutoTransitionCheckInfo() mHslApp is null");
			return null;
		}
    return mHslApp.getAutoTransitionCheckInfo();
  }

  public int getAutoTransitionDelayTime() {
    if (mHslApp == null) {
      Log.d("HShow", "getAutoTransitionDelayTime() mHslApp is null");
			return 0;
		}
    return mHslApp.getAutoTransitionDelayTime();
	}

    public HslFontNames getAvailableFonts() {
        if (mHslApp == null) {
            Log.d("HShow", "getAvailableFonts() mHslApp is null");
            return null;
        }

        HslFontNames fonts = mHslApp.getAvailableFonts();
        String language = Locale.getDefault().getLanguage();

        // Calibri is added only for non-Korean locales, and only when no existing key matches it
        // case-insensitively. This keeps a second call from adding it twice.
        if ((!language.equals(Locale.KOREA.getLanguage())) && (!language.equals(Locale.KOREAN.getLanguage()))) {
            for (Map.Entry<String, Integer> entry : fonts.getFontNames().entrySet()) {
                if (entry.getKey().equalsIgnoreCase("Calibri"))
                    return fonts;
            }

            // This adds to the same HslFontNames object that mHslApp returned. The code makes no
            // copy first.
            fonts.addFontName("Calibri", 187393);
        }
        return fonts;
    }

    public int getBaseZoomRatio() {
        // 100 is returned when mHslApp is not yet available.
        int ratio = 100;

        if (mHslApp != null)
            ratio = mHslApp.getBaseZoomRatio();

        return ratio;
    }

    @Override
    public BitmapInfo getBitmapInfo() {
        return new CaptionIconSkin(this);
    }

    public HncParameterSet getBrushSet(boolean IsChangeEffect) {
        if (mHslApp == null)
            return null;

        return mHslApp.getBrushSet(IsChangeEffect);
    }

    public int getBulletListIndex(int paraIndex) {
        if (mHslApp == null)
            return -1;

        return mHslApp.getBulletListIndex(paraIndex);
    }

    public int getCameraType() {
        if (mHslApp == null)
            return -1;

        return mHslApp.getCameraType();
    }

    public String getCaption(int cellIndex) {
        if (mHslSlideShowEditMgr != null)
            return mHslSlideShowEditMgr.getCaption(cellIndex);
        else
            return null;
    }

    public boolean getChartElementStatus(int elemId) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartElementStatus() mHslApp is null");
            return false;
        } else
            return mHslApp.getChartElementStatus(elemId);
    }

    public int[] getChartFormIndexes() {
        if (mHslApp == null) {
            Log.d("HShow", "getChartFormIndexes() mHslApp is null");
            return null;
        } else {
            return mHslApp.getChartFormIndexes();
        }
    }

    public int getChartIndex(int elemId) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartIndex() mHslApp is null");
            return -1;
        } else {
            return mHslApp.getChartIndex(elemId);
        }
    }

    public boolean getChartLayoutTileImage(Bitmap pBitmap, int displayid, int chartTypeindex, int pos, int width, int height) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartLayoutTileImage() mHslApp is null");
            return false;
        } else {
            return mHslApp.getChartQuickLayoutTileImage(pBitmap, displayid, chartTypeindex, pos, width, height);
        }
    }

    public boolean getChartSeriesChangeColorTileImage(Bitmap pBitmap, int displayid, int pos, int width, int height) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartSeriesChangeColorTileImage() mHslApp is null");
            return false;
        } else {
            return mHslApp.getChartSeriesChangeColorTileImage(pBitmap, displayid, pos, width, height);
        }
    }

    public boolean getChartStyleTileImage(Bitmap pBitmap, int displayid, int chartTypeindex, int pos, int width, int height) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartStyleTileImage() mHslApp is null");
            return false;
        } else {
            return mHslApp.getChartStyleTileImage(pBitmap, displayid, chartTypeindex, pos, width, height);
        }
    }

    public boolean getCheckDual() {
        return mIsCheckDual;
    }

    public String getChromiumRealPathFromURI(Uri uri) {
        String path = null;

        // First try the media store, which only applies to DocumentsContract URIs.
        if (DocumentsContract.isDocumentUri(getApplicationContext(), uri)) {
            final String documentId = DocumentsContract.getDocumentId(uri);
            if ((documentId != null) && (documentId.indexOf(':') >= 0)) {
                // The part after the first colon of the document id is used as the media row id,
                // e.g. "image:42" gives "42". An id without a colon is not looked up.
                final String id = documentId.substring(documentId.indexOf(':') + 1);

                final String[] column = {MediaStore.Files.FileColumns.DATA};
                final String selection = MediaStore.Files.FileColumns._ID + " = ?";
                final String[] selectionArgs = {id};

                // Look up the DATA column of the external files table for the row whose _ID equals
                // that id. Only the first row is read.
                Cursor mediaCursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), column, selection, selectionArgs, null);
                // A null cursor (no media store) leaves the path unset.
                if (mediaCursor != null) try {
                    int columnIndex = mediaCursor.getColumnIndex(column[0]);
                    if (mediaCursor.moveToFirst()) {
                        path = mediaCursor.getString(columnIndex);
                    }
                } finally {
                    // The cursor is closed even if reading the column throws.
                    mediaCursor.close();
                }
            }
        }

        // Fall back to the Chromium file provider only if the media store gave no usable path and
        // the URI is a content URI.
        if (((path == null) || (path.isEmpty() == true))
            && (uri.getScheme().contentEquals("content") == true)) {
            final String authority = uri.getAuthority();
            // Other content authorities skip this branch and return null without any message.
            if (authority.contains("org.chromium.arc") == true) {
                if (authority.contains("org.chromium.arc.file_system.fileprovider") == true) {
                    String uriPath = uri.getPath();
                    String directory = Environment.getExternalStorageDirectory().toString();
                    // The URI path is appended to the external storage root, e.g.
                    // "/Download/a.show" becomes "<root>/Download/a.show". It is kept only if that
                    // file exists.
                    String externalPath = directory + uriPath;

                    File chromeFile = new File(externalPath);
                    if (chromeFile.exists() == true) {
                        path = externalPath;
                    }
                }

                // Only Chromium URIs that still have no path show the unsupported-URI error. The
                // method still returns null.
                if ((path == null) || (path.isEmpty() == true)) {
                    String message = getResources().getString(R.string.IDS_UNSUPPORT_URI_PATH);

                    MessageBox.Builder builder =
                            new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
                                    MessageBox.MessageBoxIconType.ErrorType,
                                    getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), message);
                    builder.show();
                }
            }
        }
        return path;
    }

    @Override
    public IColorInfo getColorInfo(ISkin skin) {
        if (skin == null)
            return null;

        // The skin decides which toolbar color set is used. A null skin gives no color info.
        if (skin.isToolBoxUI() == true)
            return new ToolbarColorSkin(HShow.this);
        else
            return new ToolbarColorSkinHnc2015(HShow.this);
    }

    public int getColorMode() {
        if (mHslApp == null) {
            Log.d("HShow", "getColorMode() mHslApp is null");
            return -1;
        } else
            return mHslApp.getColorMode();
    }

    public boolean getColorParameterSet(int colorMode, int moduleId, long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getColorParameterSet() mHslApp is null");
            return false;
        } else
            return mHslApp.getColorParameterSet(colorMode, moduleId, workingHandle);
    }

    public int getColorPickCtrlColCount() {
        if (mHslApp == null) {
            Log.d("HShow", "getColorPickCtrlColCount() mHslApp is null");
            return -1;
        } else
            return mHslApp.getColorPickCtrlColCount();
    }

    public long getColorPickCtrlRenderColor(int colorMode, int elemIdx) {
        if (mHslApp == null) {
            Log.d("HShow", "getColorPickCtrlRenderColor() mHslApp is null");
            return -1;
        } else
            return mHslApp.getColorPickCtrlRenderColor(colorMode, elemIdx);
    }

    public int getColorPickCtrlRowCount() {
        if (mHslApp == null) {
            Log.d("HShow", "getColorPickCtrlRowCount() mHslApp is null");
            return -1;
        } else
            return mHslApp.getColorPickCtrlRowCount();
    }

    @Override
    public CommandRegistry getCommandCreater() {
        // The registry is created lazily on first request and then reused.
        if (mCommandCreater == null)
            mCommandCreater = new com.lordedor.office.hshow.editor.hshowlib.command.CommandRegistry();

        return mCommandCreater;
    }

    public int getConnectionStyle() {
        if (mHslApp == null)
            return -1;

        return mHslApp.getConnectionStyle();
    }

    public String[] getCurrentDocUserFonts() {
        if (mHslApp == null) {
            Log.d("HShow", "getCurrentDocUserFonts() mHslApp is null");
            return null;
        }

        return mHslApp.getCurrentDocUserFonts();
    }

    @Override
    public int getCurrentFocusedPageNumber() {
        // 0 is also the first page, so a missing mHslApp cannot be told apart from page 0.
        if (mHslApp != null)
            return mHslApp.getWorkingPageIndexAtNormalView();

        return 0;
    }

    public String getCurrentFontFaceName() {
        if (mHslApp == null)
            return null;

        return mHslApp.getCurrentFontFaceName();
    }

    public String getCurrentPageThemeName() {
        if (mHslApp == null) {
            Log.d("HShow", "getCurrentPageThemeName() mHslApp is null");
            return null;
        }

        return mHslApp.getCurrentPageThemeName();
    }

    /**
     * (side sync 에서 사용) 현재 문서의 절대 경로를 반환한다.
     */
    @Override
    public String getCurrentSaveFileDocPath() {
        // 0. 경로가 있고 수정되지 않은 문서인 경우
        String path = mFilePath;
        // A saved, unmodified document is sent by its own path. With no mHslApp the stored path is
        // returned even if the document changed.
        if (path != null && !path.isEmpty()) {
            if (mHslApp == null || mHslApp.DocumentModified() != true)
                return path;
        }

        // 1. 저장하지 않은 문서인 경우 (side sync temp 저장)
        if (mHslApp != null) {
            // A modified or never-saved document is written to a uniquely named temp file. This
            // keeps a transfer from overwriting the original or an earlier temp copy.
            String sptitle = makeUniqueSideSyncTempFileName();

            // 원문서와 달리, side-sync 보낼 문서는 고유 경로를 사용함으로써 충돌을 피할 수 있다.
            String path_sdcard = Environment.getExternalStorageDirectory() + File.separator + ".Hnc" + File.separator + "file" + File.separator
                    + "sidesync";
            // make dirs
            File f = new File(path_sdcard);
            // mkdirs returns false when the folder already exists, so its result does not decide
            // success.
            f.mkdirs();

            String path_file = path_sdcard + File.separator + sptitle;

            // A nonzero result is treated as a successful temp save.
            int rvSaved = mHslApp.SaveAsDocumentTemp(path_file);
            if (rvSaved != 0)
                return path_file;
        }

        // 2. 임시 저장하지 못한 경우
        return mFilePath;
    }

    public int getCurrentSlideLayoutIndex() {
        if (mHslApp == null)
            return 0;

        return mHslApp.getCurrentSlideLayoutIndex();
    }

    public String[] getCurrentThemeNameList() {
        if (mHslApp == null) {
            Log.d("HShow", "getCurrentThemeNameList() mHslApp is null");
            return null;
        }

        return mHslApp.getCurrentThemeNameList();
    }

    public int getCustomShowsCount() {
        if (mHslApp == null) {
            Log.d("HShow", "getCustomShowsCount() mHslApp is null");
            return -1;
        } else
            return mHslApp.getCustomShowsCount();
    }

    public String getCustomShowsName(int index) {
        if (mHslApp == null) {
            Log.d("HShow", "getCustomShowsName() mHslApp is null");
            return null;
        } else
            return mHslApp.getCustomShowsName(index);
    }

    public int getDashStyleIndex() {
        if (mHslApp == null)
            return -1;

        return mHslApp.getDashStyleIndex();
    }

    public int getDelay(int cellIndex) {
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getDelay(cellIndex);
    }

    @Override
    public int getDeviceHeight() {
        if (mHslSlideShowView == null)
            return 0;

        // false requests the height and true the width. getDeviceWidth uses the opposite flag.
        return mHslSlideShowView.getViewSize(false);
    }

    @Override
    public int getDeviceWidth() {
        if (mHslSlideShowView == null)
            return 0;

        return mHslSlideShowView.getViewSize(true);
    }

    /**
     * Maps the stored dictionary language to a fixed index: English 0, Korean 1, Japanese 2,
     * Spanish 3, French 4, Portuguese 5, Chinese 6. A missing preference defaults to English. An
     * unknown value also gives 0.
     */
    public int getDicLanguageIdx() {
        IDicContentHelper.Languages result = IDicContentHelper.Languages.ENGLISH;
        String pref = HspSharedPreferences.getString("pref_dictionary_language", result.toString());

        if (pref.equals(result.toString()))
            return 0;
        if (pref.equals(IDicContentHelper.Languages.KOREAN.toString()))
            return 1;
        if (pref.equals(IDicContentHelper.Languages.JAPANESE.toString()))
            return 2;
        if (pref.equals(IDicContentHelper.Languages.SPANISH.toString()))
            return 3;
        if (pref.equals(IDicContentHelper.Languages.FRENCH.toString()))
            return 4;
        if (pref.equals(IDicContentHelper.Languages.PORTUGUESE.toString()))
            return 5;
        if (pref.equals(IDicContentHelper.Languages.CHINESE.toString()))
            return 6;

        return 0;
    }

    public int getDirectionType(int animationType, int animationIndex) {
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getDirectionType(animationType, animationIndex);
    }

    @Override
    public String getDocumentName() {
        // New files, and paths with no display name, show the localized new-document name.
        if (isNewFile())
            return getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName);

        String filePath = getDocumentPath();
        String filename = StorageLabels.Companion.getFileDisplayName(this, filePath);

        if (filename == null) {
            return getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName);
        } else if (filename.contains(".")) {
            // Only the last extension is removed, e.g. "deck.v2.show" gives "deck.v2". A name that
            // starts with its only dot gives an empty string.
            String name = filename.substring(0, filename.lastIndexOf('.'));
            return name;
        } else {
            return filename;
        }
    }

    public String getDocumentPath() {
        if (mHslApp == null) {
            Log.d("HShow", "getDocumentPath() mHslApp is null");
            return null;
        } else {
            return mHslApp.getDocumentPath();
        }
    }

    public String getDocumentPathApp() {
        return mFilePath;
    }

    public int getDuotoneIndex(long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getDuotoneIndex() mHslApp is null");
            return -1;
        } else {
            return mHslApp.getDuotoneIndex(workingHandle);
        }
    }

    public boolean getDuotoneParameterSet(int index, long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getDuotoneParameterSet() mHslApp is null");
            return false;
        } else {
            return mHslApp.getDuotoneParameterSet(index, workingHandle);
        }
    }

    public int getDuration(int cellIndex) {
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getDuration(cellIndex);
    }

    public int getDurationType(int cellIndex) {
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getDurationType(cellIndex);
    }

    public HncParameterSet getEffectSet(int effectIndex) {
        if (mHslApp == null)
            return null;

        return mHslApp.getEffectSet(effectIndex);
    }

    public int getEnginePropertyColor(int property) {
        if (mHslApp == null) {
            Log.d("HShow", "getEnginePropertyColor() mHslApp is null");
            return -1;
        } else
            return mHslApp.getEnginePropertyColor(property);
    }

    public boolean getEnginePropertyColorSet(int colorProp, long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getEnginePropertyColorSet() mHslApp is null");
            return false;
        } else
            return mHslApp.getEnginePropertyColorSet(colorProp, workingHandle);
    }

    @Override
    public String getFileName() {
        if (mHslApp == null)
            return null;

        return mHslApp.getDocumentFilePath();
    }

    public FindReplaceViewManager getFinderViewManager() {
        return mFinderViewManager;
    }

    public int getFontFaceCode(long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getFontFaceCode() mHslApp is null");
            return -1;
        } else
            return mHslApp.getFontFaceCode(workingHandle);
    }

    public int getFontFaceCodeByFontName(String name) {
        if (mHslApp == null) {
            Log.d("HShow", "getFontFaceCodeByFontName() mHslApp is null");
            return -1;
        } else
            return mHslApp.getFontFaceCodeByFontName(name);
    }

    public String getFontName(int fontNameIndex) {
        if (mHslSlideShowEditMgr == null)
            return null;

        return mHslSlideShowEditMgr.getFontName(fontNameIndex);
    }

    public float getFontSize(int fontSizeIndex) {
        if (mHslSlideShowEditMgr == null)
            return 0;

        return mHslSlideShowEditMgr.getFontSize(fontSizeIndex);
    }

    public int getFontSizeStyle(int fontSizeIndex) {
        if (mHslSlideShowEditMgr == null)
            return 0;

        return mHslSlideShowEditMgr.getFontSizeStyle(fontSizeIndex);
    }

    public boolean[] getFontStyle(int fontStyleIndex) {
        // Three false flags stand in for the font style when there is no slide show edit manager.
        if (mHslSlideShowEditMgr == null)
            return new boolean[]{false, false, false};

        return mHslSlideShowEditMgr.getFontStyle(fontStyleIndex);
    }

    public String getFormString(int grFormType, int grSubFormType, int idx) {
        if (mHslApp == null) {
            Log.d("HShow", "getFormString() mHslApp is null");
            return null;
        } else
            return mHslApp.getFormString(grFormType, grSubFormType, idx);
    }

    /**
     * Returns the main frame's bounds in screen coordinates. With no frame it returns an empty
     * rect at 0,0. Before layout the measured size can be 0.
     */
    public RectF getFrameSize() {
        if (mMainFrame == null)
            return new RectF(0, 0, 0, 0);

        int[] location = new int[2];

        mMainFrame.getLocationOnScreen(location);
        int width = mMainFrame.getMeasuredWidth();
        int height = mMainFrame.getMeasuredHeight();

        RectF rect = new RectF(location[0], location[1], location[0] + width, location[1] + height);
        return rect;
    }

    /**
     * 자유곡선 그리기 전체 도형 수를 반환한다.
     */
    public int getFreeDrawAllShapeCount() {
        // The total counts drawn shapes plus shapes kept for redo, plus the shapes on normal
        // layout 0.
        int nCount = 0;

        if (mHslApp != null)
            nCount = mHslApp.getFreeDrawShapesCount() + mHslApp.getFreeDrawShapesRedoCount();

        if (mLayoutManager != null)
            nCount += mLayoutManager.getNormalLayoutShapeCount(0);

        return nCount;
    }

    public HncParameterSet getFreeDrawFillColor() {
        return mFreeDrawFillColorSet;
    }

    public int getFreeDrawMode() {
        int nRet = 0;

        if (mLayoutManager != null)
            nRet = mLayoutManager.getNormalLayoutDrawMode(0);

        return nRet;
    }

    public HncParameterSet getFreeDrawOutlineColor() {
        // The stored set is used only after it has been marked valid. Otherwise the object default
        // pen color is read again on each call.
        if (mIsValidFreeDrawOutlineColorSet)
            return mFreeDrawOutlineColorSet;

        HncParameterSet set = null;

        if (mHslApp != null) {
            // A new native parameter set is created on every call. It becomes null if the default
            // color could not be read.
            set = new HncParameterSet(32772);
            boolean bRet = mHslApp.getObjectDefaultPenColor(set.getNativePointer());
            if (!bRet)
                set = null;
        }

        return set;
    }

    public float getFreeDrawOutlineWidth() {
        // Width priority: the explicitly set width, then the object default pen width from
        // mHslApp, then the field's initial value.
        if (mIsValidFreeDrawOutlineWidth)
            return mFreeDrawOutlineWidth;

        if (mHslApp != null)
            return mHslApp.getObjectDefaultPenWidth();

        return mFreeDrawOutlineWidth;
    }

    /**
     * 자유곡선 그리기 페이지 수를 반환한다.
     */
    public int getFreeDrawPageCount() {
        int pageCount = 0;

        // Only normal layout 0 is counted. With no layout manager the count is 0.
        if (mLayoutManager != null)
            pageCount = mLayoutManager.getNormalLayoutPageCount(0);

        return pageCount;
    }

    public int getFreeDrawPageIndex(int i) {
        // All free-draw lookups query layout 0. Without a layout manager they return 0, meaning no
        // page, no shapes or no id.
        if (mLayoutManager != null) {
            return mLayoutManager.getLayoutItemIndex(0, i);
        }
        return 0;
    }

    public int getFreeDrawRedoCount() {
        // Built the same way as the undo count: app-side free-draw redo steps plus layout 0 redo
        // steps.
        int i = 0;
        if (mHslApp != null) {
            i = 0 + mHslApp.getFreeDrawShapesRedoCount();
        }
        if (mLayoutManager != null) {
            return i + mLayoutManager.getNormalLayoutRedoCount(0);
        }
        return i;
    }

    public int getFreeDrawShapeCount(int freeDrawPageIndex) {
        if (mLayoutManager != null) {
            return mLayoutManager.getLayoutItemCount(0, freeDrawPageIndex);
        }
        return 0;
    }

    public int getFreeDrawShapeID(int freeDrawPageIndex, int i) {
        if (mLayoutManager != null) {
            return mLayoutManager.getLayoutItemInfo(0, freeDrawPageIndex, i);
        }
        return 0;
    }

    public int getFreeDrawUndoCount() {
        // The undo count adds free-draw shapes on the app side to undo steps of layout 0, and each
        // missing source counts as zero. With 3 shapes and 2 layout undo steps the result is 5.
        int i = 0;
        if (mHslApp != null) {
            i = 0 + mHslApp.getFreeDrawShapesCount();
        }
        if (mLayoutManager != null) {
            return i + mLayoutManager.getNormalLayoutUndoCount(0);
        }
        return i;
    }

    @Override
    public String getGUID(int page) {
        // The show view is checked first and works without mHslApp, so a GUID can still be read
        // while only the show view exists.
        if(mHslSlideShowView != null) {
            return mHslSlideShowView.getPageGUIDString(page);
        }
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getPageGUIDString(page);
    }

    @Override
    public String[] getGUIDTable() {

        // In show mode the table covers every page of the view, hidden slides included, so an
        // entry's position is its view index. A document with zero pages gives an empty array;
        // null only means neither source exists.
        if(mHslSlideShowView != null) {
            final int INDEX_COUNT = mHslSlideShowView.getPageCount();
            String [] guidTable = new String[INDEX_COUNT];

            for(int i = 0;i < guidTable.length;i++) {
                guidTable[i] = mHslSlideShowView.getPageGUIDString(i);
            }

            return guidTable;
        }

        if (mHslApp == null)
            return null;

        final int INDEX_COUNT = mHslApp.B2BGetTotalPage();
        final String[] guidTable = new String[INDEX_COUNT];

        for (int i = 0; i < guidTable.length; i++) {
            guidTable[i] = mHslApp.getPageGUIDString(i);
        }

        return guidTable;
    }

    public int getGradationBrushIndex(int i) {
        if (mHslApp == null) {
            return -1;
        }
        return mHslApp.getGradationBrushIndex(i);
    }

    public int getGradationIndex() {
        if (mHslApp == null) {
            Log.d("HShow", "getGradationIndex() mHslApp is null");
            return -1;
        }
        return mHslApp.getGradationIndex();
    }

    public int getGradientGroupType() {
        if (mHslApp == null) {
            return -1;
        }
        return mHslApp.getGradientGroupType();
    }

    public int getHatchBrushIndex() {
        if (mHslApp == null) {
            return -1;
        }
        return mHslApp.getHatchBrushIndex();
    }

    public HslKeyValuePair getImageEffectIndex() {
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getImageEffectIndex();
    }

    public HncParameterSet getImageEffectSet() {
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getImageEffectSet();
    }

    public int getItemCount() {
        // Edit-manager queries return -1 when no manager exists. The media command type instead
        // falls back to 0.
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getItemCount();
    }

    public boolean getKeyboardShowState() {
        if (mHslApp != null) {
            return mHslApp.getKeyboardShowState();
        }
        return false;
    }

    public int getLasterSlideMasterLayoutObjectAID() {
        return mLastSlideMasterLayoutObjectAID;
    }

    public int getLinkShapeID(int i) {
        if (mHslSlideShowEditMgr == null)
            return -1;
        return mHslSlideShowEditMgr.getLinkShapeID(i);
    }

    @Override
    public Frame getMainFrame() {
        return mMainFrame;
    }

    public int getMasterCount() {
        if (mHslApp == null) {
            Log.d("HShow", "getMasterCount() mHslApp is null");
            return -1;
        }
        return mHslApp.getMasterCount();
    }

    public String getMasterName(int i) {
        if (mHslApp == null) {
            Log.d("HShow", "getMasterName() mHslApp is null");
            return null;
        }
        return mHslApp.getMasterName(i);
    }

    @Override
    public int getMatchWorkspaceItemIndex(IControl control) {
        int index;
        String[] labels ={"{IDS_Table}", "{IDS_Shape}", "{IDS_Picture}",
                "{IDS_Chart}","{IDS_Preview}"};

        // Every check below is a separate if, so when several buttons could match, the last one
        // wins. Nothing matching leaves the result at -1.
        MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
        Workspace headViewWorkspace = FrameEngine.getInstance().getFrame().getWorkspace();
        Panel menuPanel =menuBar.getItemWorkspacePanel();

        index = -1;
        // The file button returns at once, so none of the later lookups override it.
        if (control == menuBar.getFileMenuButton()) {
            return headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_File}")));
        }
        Button b_menu = ((Button)(menuPanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Insert}"))));
        if ((b_menu != null) && (b_menu== control)) {
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Insert}")));
        }

        b_menu = ((Button)(menuPanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Edit}"))));
        if ((b_menu != null) && (b_menu== control)) {
            // The edit button maps to a workspace item found by its resource id, not by a string
            // id as the other buttons are.
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(R.id.IDC_Workspace_SlideEdit));
        }
        // On phone UI the preview-print button lives among the menu bar items rather than in the
        // item workspace panel, so looking in the wrong place would never find it.
        if (menuBar.getSkin().isPhoneUI()){
            b_menu = ((Button)(menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_PreviewPrint}"))));
        }else{
            b_menu = ((Button)(menuPanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_PreviewPrint}"))));
        }
        if ((b_menu != null) && (b_menu== control)) {
            // Preview-print maps to the preview workspace item, not to an item of its own.
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Preview}")));
        }
        b_menu = ((Button)(menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_FreeDraw}"))));
        if ((b_menu != null) && (b_menu== control)) {
            // The free-draw menu item maps to the insert-free-draw workspace item.
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_InsertFreeDraw}")));
        }
        b_menu = ((Button)(menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_ReadOnlyMode}"))));
        if ((b_menu != null) && (b_menu== control)) {
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_ReadOnlyMode}")));
        }
        // Object-specific menu buttons all map to the edit workspace item.
        for(String label : labels) {
            b_menu = ((Button) (menuPanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), label))));
            if ((b_menu != null) && (b_menu == control)) {
                index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Edit}")));
            }
        }
        return index;
    }

    public int getMediaCommandType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return 0;
        }
        return mHslSlideShowEditMgr.getMediaCommandType(i);
    }

    @Override
    public String getModuleName() {
        return "hshow";
    }

    public String getNewDocFileName() {
        String docName = "";
        if( mHslApp == null) {
            docName = getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName);
        }
        if (docName.isEmpty()) {
            docName = mHslApp.getDefaultFileName();
        }
        if ((docName == null) || docName.isEmpty()) {
            docName = mHslApp.getDocumentTitle();
        }
        return docName;
    }

    @Override
    public String getNextGUID() {
        if (mHslApp == null)
            return null;

        // mHslApp is required even in show mode, because the hidden-slide check needs the
        // GUID-to-page lookup.
        if(mHslSlideShowView != null) {
            // Skip slides that are hidden from the slide show.
            int currentIndex = mHslSlideShowView.getWorkingPageIndex();
            while ((currentIndex + 1) < mHslSlideShowView.getPageCount()) {
                currentIndex++;
                String guid = mHslSlideShowView.getPageGUIDString(currentIndex);
                int pageIndex = mHslApp.GetSlidePageIndexByGuid(guid);
                if(isSlideShowHide(pageIndex)) continue;

                return guid;
            }

            return null;
        }

        // Outside show mode hidden slides are not skipped; this is simply the next page, or null
        // on the last one.
        int currentIndex = mHslApp.getWorkingPageIndex();

        if ((currentIndex + 1) >= mHslApp.B2BGetTotalPage()) {
            return null;
        }
        return mHslApp.getPageGUIDString(currentIndex + 1);
    }

    @Override
    public Bitmap getNextPageShot(int inWidth, int inHeight) {
        if (mHslApp == null) {
            return null;
        }

        if(mHslSlideShowView != null) {
            // The shot is taken by the document page index found through the GUID, not by the view
            // index. For example, view page 3 may be document page 5.
            int currentIndex = mHslSlideShowView.getWorkingPageIndex();

            while ((currentIndex + 1) < mHslSlideShowView.getPageCount()) {
                currentIndex++;
                String guid = mHslSlideShowView.getPageGUIDString(currentIndex);
                int pageIndex = mHslApp.GetSlidePageIndexByGuid(guid);
                if(isSlideShowHide(pageIndex)) continue;
                return getSlidePageShot(pageIndex, inWidth, inHeight);
            }

            return null;
        }

        int currentIndex = mHslApp.getWorkingPageIndex();
        if ((currentIndex + 1) >= mHslApp.B2BGetTotalPage()) {
            return null;
        }
        return getSlidePageShot(currentIndex + 1, inWidth, inHeight);
    }

    public int getNodeType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getNodeType(i);
    }

    public int getNotesViewState() {
        // Returns 0 unless the active layout is 0 or 7 and a layout manager exists. Otherwise it
        // returns 1 when the normal view option is set and 2 when it is not.
        int currentLayout = getActiveLayout();
        if (currentLayout == 0 || currentLayout == 7) {
            HslLayoutManager hslLayoutManager = mLayoutManager;
            if (hslLayoutManager != null) {
                if (hslLayoutManager.isNormalViewOption()) {
                    return 1;
                }
                return 2;
            }
        }
        return 0;
    }

    public int getNumberBulletIndex() {
        if (mHslApp == null) {
            Log.d("HShow", "getNumberBulletIndex() mHslApp is null");
            return -1;
        }
        return mHslApp.getNumberBulletIndex();
    }

    public HncParameterSet getNvPrSet() {
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getNvPrSet();
    }

    public int getObjectTypeAtFirst() {
        if (mHslApp == null) {
            return -1;
        }
        return mHslApp.getObjectTypeAtFirst();
    }

    public float getOldPopupX() {
        return mOldPopupX;
    }

    public float getOldPopupY() {
        return mOldPopupY;
    }

    public String getOleTempDirectory() {
        // The folder under the app's external files directory is created on first request, so
        // callers get a path they can write into.
        File OleDirectory = new File(getExternalFilesDir(null), "InsertedFile");
        if (!OleDirectory.exists()) {
            OleDirectory.mkdirs();
        }
        return OleDirectory.getPath();
    }

    public int[] getOneColor(int nStyleNumber) {
        if (mHslSlideShowEditMgr == null) {
            // With no edit manager the fallback is still a three-element array, so callers
            // indexing all three components do not fail.
            return new int[]{0, 0, 0};
        }
        return mHslSlideShowEditMgr.getColor(nStyleNumber);
    }

    public float getPageRatio() {
        if (mHslApp == null) {
            Log.d("HShow", "getPageRatio() mHslApp is null");
            // Falls back to 1.0 instead of 0, so a caller that scales or divides by the ratio
            // still gets a usable size.
            return 1.0f;
        }
        return mHslApp.getPageRatio();
    }

    public int getPageShapeIdAt(int index) {
        if (mHslApp == null) {
            Log.d("HShow", "getPageShapeIdAt() mHslApp is null");
            return -1;
        }
        return mHslApp.getPageShapeIdAt(index);
    }

    public int getPageShapeIndexById(int shapeID) {
        if (mHslApp == null) {
            Log.d("HShow", "getPageShapeIndexById() mHslApp is null");
            return -1;
        }
        return mHslApp.getPageShapeIndexById(shapeID);
    }

    public String[] getPageShapeNames() {
        if (mHslApp == null) {
            Log.d("HShow", "getPageShapeNames() mHslApp is null");
            return null;
        }
        return mHslApp.getPageShapeNames();
    }

    public int getPanelType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getPanelType(i);
    }

    public HslKeyValuePair getPictureEffectIndex(int i) {
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getPictureEffectIndex(i);
    }

    public int getPresetClass(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getPresetClass(i);
    }

    public int getPresetID(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getPresetID(i);
    }

    public int getPresetSubType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getPresetSubType(i);
    }

    @Override
    public String getPrevGUID() {
        if (mHslApp == null)
            return null;

        if(mHslSlideShowView != null) {

            // Mirrors the forward walk: it moves toward page 0, skips hidden slides, and returns
            // null when no visible slide comes earlier.
            int currentIndex = mHslSlideShowView.getWorkingPageIndex();
            while ((currentIndex - 1) >= 0) {
                currentIndex--;
                String guid = mHslSlideShowView.getPageGUIDString(currentIndex);
                int pageIndex = mHslApp.GetSlidePageIndexByGuid(guid);
                if(isSlideShowHide(pageIndex)) continue;

                return guid;
            }
            return null;
        }

        int currentIndex = mHslApp.getWorkingPageIndex();
        if ((currentIndex - 1) < 0) {
            return null;
        }
        return mHslApp.getPageGUIDString(currentIndex - 1);
    }

    @Override
    public Bitmap getPrevPageShot(int inWidth, int inHeight) {
        if (mHslApp == null)
            return null;

        if(mHslSlideShowView != null) {
            // As with the next-page shot, the bitmap is rendered for the document page index
            // resolved from the GUID.
            int currentIndex = mHslSlideShowView.getWorkingPageIndex();
            while ((currentIndex - 1) >= 0) {
                currentIndex--;
                String guid = mHslSlideShowView.getPageGUIDString(currentIndex);
                int pageIndex = mHslApp.GetSlidePageIndexByGuid(guid);
                if(isSlideShowHide(pageIndex)) continue;

                return getSlidePageShot(pageIndex, inWidth, inHeight);
            }
            return null;
        }

        int currentIndex = mHslApp.getWorkingPageIndex();
        if ((currentIndex - 1) < 0) {
            return null;
        }
        return getSlidePageShot(currentIndex - 1, inWidth, inHeight);
    }

    public String getProgressingFileName() {
        return progressingFileName;
    }

    public HncParameterSet getRecentlyTableOutlineColorSet() {
        return mRecentlyTableOutlineColor;
    }

    public String[] getRedoList() {
        if (mHslApp == null) {
            Log.d("HShow", "getRedoList() mHslApp is null");
            return null;
        }
        return mHslApp.getRedoList();
    }

    public String getRehearsalSlideTime() {
        if (mHslSlideShowView == null)
            return null;

        return mHslSlideShowView.getRehearsalSlideTime();
    }

    public String getRehearsalTotalTime() {
        if (mHslSlideShowView == null)
            return null;

        return mHslSlideShowView.getRehearsalTotalTime();
    }

    public int getRenderColor(long j) {
        if (mHslApp == null) {
            Log.d("HShow", "getRenderColor() mHslApp is null");
            // A -1 here is only the missing-app marker.
            return -1;
        }
        // The engine's colour is a 32-bit ARGB value, which is what the callers store.
        return (int) mHslApp.getRenderColor(j);
    }

    public int getRepeatCount(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getRepeatCount(i);
    }

    public int getRepeatType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getRepeatType(i);
    }

    public String getResourceString(String nLanguageCod) {
        if (mHslApp == null) {
            Log.d("HShow", "getResourceString() mHslApp is null");
            // Returns an empty string instead of null when the app is missing, so the result can
            // be used as text directly.
            return "";
        }
        return mHslApp.getResourceString(nLanguageCod);
    }
    private static final String LOG_CLASS = "HShow";

    public SpellingViewManager getSpellingViewManager() {
        return mSpellingViewManager;
    }

    /**
     * Returns -1 until the slide show edit manager exists. The getters that follow use the same
     * rule for their own backing object.
     */
    public int getRotation(final int shapeID){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }

        return mHslSlideShowEditMgr.getRotation(shapeID);
    }


    public HslSlideShowRunShowView getRunShowView(){
        return mHslSlideShowView;
    }

    /**
     * The float -1 returned here is a sentinel and must not be read as a scale factor.
     */
    public float getScale(final int shapeID){
        if(mHslSlideShowEditMgr == null){
            return -1;
        }

        return mHslSlideShowEditMgr.getScale(shapeID);
    }

    public int getScaleTarget(final int shapeID){
        if(mHslSlideShowEditMgr == null){
            return -1;
        }

        return mHslSlideShowEditMgr.getScaleTarget(shapeID);
    }

    /**
     * 3D 장면 설정 가져오기.
     *
     * @return HncParameterSet : 3D 장면 정보를 담고 있는 HncParameterSet
     */
    public HncParameterSet getScene3DSet(final int id){
        if(mHslApp == null){
            return null;
        }

        return mHslApp.getScene3DSet(id);
    }

    /**
     * select item .
     *
     *
     * @return int : select item count
     */
    public int getSelectItemCount(){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getSelectItemCount();
    }

    public int getSelectItemIndex(final int index){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }

        return mHslSlideShowEditMgr.getSelectItemIndex(index);
    }


    public int getSelectShapeCount(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSelectShapeCount() mHslApp is null");
            return -1;
        }

        return mHslApp.getSelectShapeCount();
    }

    public int getSelectedChartForm(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSelectedChartForm() mHslApp is null");
            return -1;
        }
        return mHslApp.getSelectedChartForm();
    }

    public boolean getSelectedContentsProperties(final HncParameterSet CPSet){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSelectedContentsProperties() mHslApp is null");
            return false;
        }

        return mHslApp.getSelectedContentsProperties(CPSet);
    }

    public String getSelectedKoreanConsonantText(){
        // Starts as an empty string and is returned as-is.
        return mSelectedKoreanConsonant;
    }

    /**
     * ISO is passed straight through to mHslApp, which decides how the selected string is
     * produced.
     */
    public String getSelectedString(final boolean ISO){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSelectedString() mHslApp is null");
            return null;
        }

        return mHslApp.getSelectedString(ISO);
    }

    /**
     * 문자의 시작 및 끝 index 값 얻기.
     *
     * @return int[] : 글자의 시작 및 끝 Index가 담긴 변수
     */
    public int[] getSelectedTextIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSelectedTextIndex() mHslApp is null");
            return null;
        }

        return mHslApp.getSelectedTextIndex();
    }

    /**
     * Returns false both when mHslApp is missing and when mHslApp itself returns false, so the two
     * cases cannot be told apart.
     */
    public boolean getSepiaParameterSet(final long sepia_value){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getSepiaParameterSet() mHslApp is null");
            return false;
        }
        return mHslApp.getSepiaParameterSet(sepia_value);
    }

    public int[] getShape3dRotationIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getShape3dRotateIndex() mHslApp is null");
            return null;
        }

        return mHslApp.getShape3dRotationIndex();
    }

    /**
     * The bitmap is filled in by mHslApp. On a false result it may have been left untouched.
     */
    public boolean getShapeDuotoneImage(final Bitmap bitmap, final int sub, final int right, final int bottom){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getShapeDuotoneImage() mHslApp is null");
            return false;
        }

        return mHslApp.getShapeDuotoneImage(bitmap, sub, right, bottom);
    }

    public int getShapeEffectUIIndex(final int shapeId){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getShapeEffectUIIndex(shapeId);
    }

    /**
     * When mHslApp is null this returns without drawing, so the bitmap keeps whatever it held
     * before.
     */
    public void getShapeGlowTileImage(final Bitmap bitmap, final int sub, final int height, final int width, final float radius){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getShapeGlowTileImage() mHslApp is null");
            return;
        }
        mHslApp.getShapeGlowTileImage(bitmap,sub,height,width,radius);
    }


    public void getShapeHatchTileImage(final Bitmap bitmap, final int sub, final int height, final int width){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getShapeHatchTileImage() mHslApp is null");
            return;
        }

        mHslApp.getShapeHatchTileImage(bitmap, sub, height, width);
    }

    public int getShapeID(final int index){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }

        return mHslSlideShowEditMgr.getShapeID(index);
    }

    public int[] getShapeShadowIndex(){
        if(mHslApp == null) {
            return null;
        }

        return mHslApp.getShapeShadowIndex();
    }

    public int getShapeStyleIndex(){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getShapeStyleIndex();
    }

    public void getShapeStyleTileImage(final Bitmap bitmap, final int sub, final int height, final int width, final float radius){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getShapeStyleTileImage() mHslApp is null");
            return;
        }

        mHslApp.getShapeStyleTileImage(bitmap, sub, height, width, radius);
    }



    /**
     * 새로운 문서에 대한 default 값 불러오기.
     *
     * @return String : default 문서 명
     */
    public String getSharedThemeDefaultName(){return getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName) + ".pptx";}


    /**
     * 슬라이드 쇼 시작 페이지 index.
     *
     * @return int : 슬라이드 쇼 시작 페이지 index
     */
    @Override
    public int getSlideBeginIndex(){
        // Both the run-show view and mHslApp are needed, because the starting slide is found by
        // looking up the view's first-loaded page GUID in the document.
        if(mHslSlideShowView == null || mHslApp == null){
            return -1;
        }

        return mHslApp.GetSlidePageIndexByGuid(mHslSlideShowView.FirstLoadPageGuid);
    }

    /**
     * Slide Show의 Page 개수 가져오기.
     *
     * @return int : Page 개수 가져오기
     */
    @Override
    public int getSlideCount(){
        if(mHslSlideShowView == null){
            if(mHslApp == null){
                return -1;
            }

            // Used only when no slide show view exists, so the count can still be read before a
            // show starts.
            return mHslApp.B2BGetTotalPage();
        }

        // While the run-show view exists, the count is one less than the view's page count, e.g. a
        // view reporting 11 pages gives 10. Without the view, the document's total page count from
        // mHslApp is returned unchanged, so the two paths are not interchangeable.
        return mHslSlideShowView.getPageCount() - 1;
    }


    public String getSlideID(final int index){
        if(mHslApp == null){
            Log.d(LOG_CLASS, "getSlideID() mHslApp is null");
            return null;
        }
        return mHslApp.getSlideID(index);
    }

    public int getSlideLayoutCount(final int guidLayoutIndex){
        if ( mHslApp == null) {
            Log.d(LOG_CLASS, "getMasterCount() mHslApp is null");
            return -1;
        }

        return mHslApp.getSlideLayoutCount(guidLayoutIndex);
    }

    /**
     * 슬라이드 별 노트 스트링 가져오기.
     *
     * @return String : 해당 노트의 문자열
     */
    @Override
    public String getSlideNote(final int slideIndex){
        if(mHslApp == null) {
            return null;
        }

        return mHslApp.GetSlideNoteString(slideIndex);
    }

    public int getSlidePageCount(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSlidePageCount() mHslApp is null");
            return -1;
        }
        return mHslApp.getSlidePageCount();
    }

    public int getSlidePageIndex(final String guid){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSlidePageIndex() mHslApp is null");
            return  -1;
        }

        return mHslApp.getSlidePageIndex(guid);
    }

    @Override
    public Bitmap getSlidePageShot(final int pos, final int wi, final int hi){

        if(mHslApp == null){
            return null;
        }

        Int2 thumbSize = mHslApp.getThumbSize();

        // -1 in either dimension keeps both default thumbnail sizes. A caller must pass real
        // values for width and height together, because passing one of them alone has no effect.
        if(wi != -1 && hi != -1){
            // The Int2 returned by getThumbSize() is written to directly before it is passed on.
            thumbSize.x = wi;
            thumbSize.y = hi;
        }

        // Page shots are rendered at the final thumbSize for page pos. The remaining arguments are
        // fixed at null and false.
        return mHslApp.B2BGetPageShot(thumbSize.x, thumbSize.y, pos, null, false, false, null);

    }

    public String getSlidePageTitle(final int pos){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSlidePageTitle() mHslApp is null");
            return null;
        }

        return mHslApp.getSlidePageTitle(pos);
    }

    @Override
    public int getSlideRealIndex(final String SlideID){
        if(mHslApp == null){
            return -1;
        }
        // Converts a slide GUID into its position in the document. It returns -1 only when mHslApp
        // is missing; other results come from mHslApp.
        return mHslApp.GetSlidePageIndexByGuid(SlideID);
    }

    public int getSlideStartPageNumber(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSlideStartPageNumber() mHslApp is null");
            return -1;
        }
        return mHslApp.getFirstSlideNum();
    }

    /**
     * 3D효과 설정 가져오기.
     *
     * @return HncParameterSet : 3D효과 정보를 담고 있는 HncParameterSet
     */
    public HncParameterSet getSp3DSet(final int id){
        if(mHslApp == null){
            return null;
        }

        return mHslApp.getSp3DSet(id);
    }


    @Override
    public String getSplashImagePath(){
        return "splash_show";
    }

    @Override
    public int getStatusInfo(final int nTag, final int nValue){
        switch(nTag) {
            // Tag 102 returns 0 once the file is open and also when mHslApp is null. It returns 1
            // only while an app exists whose file is not open yet, so 0 does not by itself prove a
            // document is loaded.
            case 102: // 파일 열기 진행 상태 얻기.
                if ( mHslApp == null)
                    return 0;

                if ( mHslApp.isFileOpen() ) {
                    return 0;
                } else {
                    return 1;
                }

            // Tag 103 returns 1 only while the run-show view reports it is showing, and 0 when
            // there is no view. Any other tag returns 0.
            case 103: // 슬라이드 쇼 재생 상태 얻기.
                if(mHslSlideShowView == null){
                    return 0;
                }

                if(mHslSlideShowView.isNowShowing()){
                    return 1;
                } else {
                    return 0;
                }

            default:
                return 0;
        }
    }

    public String getStringLoading(){
        return getString(com.rallario.sdk.hshowlib.R.string.IDS_MESSAGE_LOAD_PAGE);
    }

    public int getSymbolBulletIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getSymbolBulletIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getSymbolBulletIndex();
    }

    public boolean getTableBorderListChecked(final int id){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTableBorderListChecked() mHslApp is null");
            return false;
        }

        return mHslApp.getTableBorderListChecked(id);
    }

    public boolean getTableBorderListEanbled(final int id){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTableBorderListEanbled() mHslApp is null");
            return false;
        }

        return mHslApp.getTableBorderListEanbled(id);
    }

    public int getTableBorderStyleIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getTableBorderStyleIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTableBorderStyleIndex();
    }


    public int getTableCellMarginIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTableCellMarginIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTableCellMarginIndex();
    }

    public int getTableDashStyleIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getTableDashStyleIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTableDashStyleIndex();
    }


    public int getTablePenThicknessIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTablePenThicknessIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTablePenThicknessIndex();
    }

    public int getTableStyleIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS , "getTableStyleIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTableStyleIndex();
    }

    public File getTempDir(){
        // Only builds the path "tmp" under the app-specific external files directory; the
        // directory is not created here.
        return new File(getExternalFilesDir(null), "tmp");
    }

    public int getTextBoxAutoFit(){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getTextBoxAutoFit();
    }


    public HncParameterSet getTextBrushSet(final boolean bCheckCurrent){
        if(mHslApp == null){
            return null;
        }

        return mHslApp.getTextBrushSet(bCheckCurrent);
    }

    /**
     * 글자 dash 스타일 index.
     *
     * @return int : 해당하는 index 값
     */
    public int getTextDashStyleIndex(){
        if(mHslApp == null) {
            return -1;
        }
        return mHslApp.getTextDashStyleIndex();
    }

    public int getTextDirection(){
        if(mHslApp == null) {
            // Unlike most getters here, this returns 0 rather than -1 when mHslApp is missing.
            return 0;
        }
        return mHslApp.getTextDirection();
    }

    public int getTextEffectUIIndex(final int shapeId){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getTextEffectUIIndex(shapeId);
    }

    public int getTextGradientGroupType(final boolean nAlawsDefaultReturn){
        if(mHslApp == null){
            return -1;
        }

        return mHslApp.getTextGradientGroupType(nAlawsDefaultReturn);
    }


    public int[] getTextShadowIndex(){
        if ( mHslApp == null) {
            return null;
        }

        return mHslApp.getTextShadowIndex();
    }

    /**
     * 글자 style.
     *
     * @return int : 해당하는 index 값
     */
    public int getTextStyleIndex(){
        if(mHslApp == null){
            return -1;
        }

        return mHslApp.getTextStyleIndex();
    }


    public void getTextStyleTileImage(final Bitmap bitmap, final int sub, final int height, final int width, final boolean direction){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTextStyleTileImage() mHslApp is null");
            return;
        }


        mHslApp.getTextStyleTileImage(bitmap, sub, height, width, direction);
    }


    public int getTextThicknessIndex(){
        if(mHslApp == null) {
            return -1;
        }

        return mHslApp.getTextThicknessIndex();
    }

    public String getThemeFontName(final String FontName, final boolean BoldTag) {
        if( mHslApp == null ) {
            Log.d(LOG_CLASS , "getThemeFontName() mHslApp is null");
            return null;
        }
        return mHslApp.getThemeFontName(FontName, BoldTag);
    }

    public int getThicknessIndex(){
        if(mHslApp == null) {
            return -1;
        }
        return mHslApp.getThicknessIndex();
    }

    public byte[] getThumbnail(final int pageNumber, final int width, final int height) {
        // Checked before allocating, so no bitmap is created when there is no app to draw it.
        if( mHslApp == null ) {
            Log.d(LOG_CLASS , "getThumbnail() mHslApp is null");
            return null;
        }

        // ARGB_8888 uses 4 bytes per pixel, so a 200 x 150 request allocates 120,000 bytes before
        // compression. Bitmap.createBitmap throws if width or height is zero or negative, and
        // there is no mHslApp guard for that case.
        final Bitmap b = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888);
        // The thumbnail is drawn with 0 as its second argument. The result is encoded only when
        // drawing reports success; otherwise null is returned.
        if (mHslApp.onDrawSlideThumbnail(b, 0, width, height)) {
            final ByteArrayOutputStream os = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
            return os.toByteArray();

        }
        return null;
    }

    public int getThumbnailViewState(){
        int nActiveLayout = getActiveLayout();

        // Only layouts 0, 1 and 7 produce a thumbnail state. Every other layout gives 0, as does a
        // missing layout manager.
        switch(nActiveLayout){
            case 0:
            case 1:
            case 7:
                if(mLayoutManager == null){
                    return 0;
                }

                // States: 1 = common view option in landscape, 3 = common view option otherwise, 2
                // = no common view option in landscape, 4 = no common view option otherwise.
                // mOrientation starts as ORIENTATION_UNDEFINED, so until it is set the
                // non-landscape values 3 or 4 are returned.
                if(mLayoutManager.isCommonViewOption()){
                    if(mOrientation == Configuration.ORIENTATION_LANDSCAPE){
                        return 1;
                    }else{
                        return 3;
                    }
                }else{
                    if(mOrientation == Configuration.ORIENTATION_LANDSCAPE){
                        return 2;
                    }else{
                        return 4;
                    }
                }

            default:
                return 0;
        }
    }

    public HncParameterSet getTransformationSet(){
        if(mHslApp == null){
            return null;
        }

        return mHslApp.getTransformationSet();
    }

    /**
     * 음악 절대 경로 가져오기.
     *
     * @return String : 음악파일의 절대경로
     */
    public String getTransitionGetSoundFilePath(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionGetSoundFilePath() mHslApp is null");
            return null;
        }

        return mHslApp.getTransitionGetSoundFilePath();
    }

    public int[] getTransitionInfo(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionInfo() mHslApp is null");
            return null;
        }

        return mHslApp.getTransitionInfo();
    }

    public boolean getTransitionIsCacheSoundIndex(){
        // Every transition-sound boolean getter returns false without an app, which reads the same
        // as the sound feature being off.
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionIsCacheSoundIndex() mHslApp is null");
            return false;
        }

        return mHslApp.getTransitionIsCacheSoundIndex();
    }


    public boolean getTransitionIsRepeatSound(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionIsRepeatSound() mHslApp is null");
            return false;
        }

        return mHslApp.getTransitionIsRepeatSound();
    }

    public boolean getTransitionIsUseSound(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionIsUseSound() mHslApp is null");
            return false;
        }

        return mHslApp.getTransitionIsUseSound();
    }

    public boolean getTransitionIsUseSoundIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionIsUseSoundIndex() mHslApp is null");
            return false;
        }

        return mHslApp.getTransitionIsUseSoundIndex();
    }
    public String getTransitionSoundFileName(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionSoundFileName() mHslApp is null");
            return null;
        }

        return mHslApp.getTransitionSoundFileName();
    }

    /**
     * sound file index 가져 오기
     *
     * @return int : SoundFileIndex
     */
    public int getTransitionSoundIndex(){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getTransitionSoundIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getTransitionSoundIndex();
    }


    public float getTransparency(final int index){
        if(mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getTransparency(index);
    }

    public int[] getTwoColor(final int id){
        return mHslSlideShowEditMgr.getTwoColor(id);
    }

    public Uri getUUIDImageUri(){
        // Holds the camera image Uri and stays null until it is assigned.
        return cameraUUIDImageUri;
    }

    public ArrayList<String> getUnSupportFonts(){
        // Stays null until the list of unsupported fonts is assigned, so callers must handle null.
        return mUnSupportFontArray;
    }

    /**
     * undo, redo list를 가져오다.
     *
     * @return String[] : redo, undo list가 담겨있는 string 배열 객체
     */
    public String[] getUndoList(){
        if(mHslApp == null){
            Log.d(LOG_CLASS, "getUndoList() mHslApp is null");
            return null;
        }

        return mHslApp.getUndoList();
    }



    @Override
    public String getUpdaterPackageName() {
        return "com.lordedor.office.hshow.editor.hshowlib.updater";
    }

    public String getUriPath(final Uri uri){
        Cursor cursor;

        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

        cursor = getContentResolver().query(uri, proj, null, null, null);

        // A null cursor means the query could not be run for this uri, so there is nothing to
        // close.
        if(cursor == null){
            return null;
        }else{
            // The result of moveToFirst() is ignored. On an empty cursor the getString call below
            // throws, and the catch block turns that into null.
            cursor.moveToFirst();
        }

        int column_index = 0;
        int colCount = cursor.getColumnCount();

        if(colCount == 0){
            cursor.close();
            return null;
        }else{
            // getColumnIndex returns -1 when the DATA column is missing. getString(-1) then throws
            // and is also reported as null.
            column_index = cursor.getColumnIndex(proj[0]);
        }

        // The cursor is closed on every exit path after the query: no columns, read failure and
        // success.
        try{
            result = cursor.getString(column_index);
        }catch(Exception e){
            cursor.close();
            return null;
        }
        cursor.close();

        return  result;
    }

    public int getUserSoundCacheIndex(final String FilePath){
        if(mHslApp == null) {
            Log.d(LOG_CLASS, "getUserSoundCacheIndex() mHslApp is null");
            return -1;
        }

        return mHslApp.getUserSoundCacheIndex(FilePath);
    }

    public String[] getUserSoundList() {
        if ( null == mHslApp ) {
            Log.d(TAG, "getUserSoundList() mHslApp is null");

            return null;
        }

        return mHslApp.getUserSoundList();
    }

    public String getUserSoundPath(String soundName) {
        if ( null == mHslApp ) {
            Log.d(TAG, "getUserSoundPath() mHslApp is null");

            return null;
        }

        return mHslApp.getUserSoundPath(soundName);
    }

    public HslKeyValuePair getValue(int index) {
        if(mHslApp == null) {
            return null;
        }

        return mHslApp.getValue(index);
    }

    /**
     * Returns -1 when the app is not created.
     */
    public int getWorkPageBackgroundIndex() {
        if ( null == mHslApp ) {
            Log.d(TAG, "getWorkPageBackgroundIndex() mHslApp is null");

            return -1;
        }

        return mHslApp.getWorkPageBackgroundIndex();
    }

    public int getWorkingPageIndex() {
        if ( null == mHslApp ) {
            Log.d(TAG, "getWorkingPageIndex() mHslApp is null");

            return -1;
        }

        return mHslApp.getWorkingPageIndex();
    }

    /**
     * Returns -1 unless both the app and the run-show view exist. The index comes from the show
     * view, not from mHslApp.
     */
    @Override
    public int getWorkingSlideIndex() {
        if(mHslApp == null) return -1;

        if(mHslSlideShowView != null) {
            return mHslSlideShowView.getWorkingPageIndex();
        }

        return -1;
    }

    public void hideSoftKeyboard() {
        if(mLayoutManager == null) {
            return;
        }
        mLayoutManager.pauseCurrentLayout();
    }

    public void hoveringToolTip(Point pointLt, Point point, Rect rect, RectF rectMaxRange, float xRatio) {
        if(mLayoutManager == null) {
            return;
        }

        // The ratio is formatted with two decimals in the default locale, so the separator may be
        // a comma. The tooltip is centred on point.x, and its top edge sits three tooltip heights
        // above point.y. For example, point (100, 200) with a 40x10 tooltip gives (80, 170) before
        // the pointLt offset. width / 2 truncates for odd widths.
        String textToShow = String.format("%.2f", xRatio);
        PointF pontTemp = new PointF(0, 0);
        Size size = ToolTip.getSize(textToShow);
        int height = size.getHeight();
        int width = size.getWidth();
        // Set x and y.
        pontTemp.set(point.x - width / 2, point.y - height - height  * 2) ;
        pontTemp.offset(pointLt.x, pointLt.y);
        ToolTip.show(mLayoutManager.getChildAt(mLayoutManager.getDisplayedChild()), textToShow, Gravity.TOP | Gravity.LEFT, (int) pontTemp.x, (int) pontTemp.y, 1000);
    }

    /**
     * The title always comes from resources, and the body is msg2. With a dialog open, the box is
     * shown inside the current dialog. If no current dialog is returned, nothing is shown.
     */
    public void hslMessageBox(String msg1, String msg2, int type) {
        if (InputUiController.getInstance() == null || FrameEngine.getInstance() == null) {
            return;
        }

        if (this.mMainFrame == null || this.mMainFrame.getDialogManager() == null) {
            return;
        }

        String title = this.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle);
        if (this.mMainFrame.getDialogManager().hasDialog()) {
            Dialog topCtrl = this.mMainFrame.getDialogManager().getCurrentDialog();
            if (topCtrl != null) {
                InputUiController.getInstance().showMessageBoxInDialog(title, msg2, type, true, topCtrl.getFormId());
            }
        } else {
            InputUiController.getInstance().showMessageBox(title, msg2, type);
        }
    }


    @Override
    public void initActivity() {
        this.mClipboardManager = HspClipboardManager.getInstance(this);
        this.mClipboardManager.setLabel("HSHOW.EDITOR");
    }

    @Override
    public void initApp() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Scale relative to 320 dpi: 480 dpi gives 1.5, and 160 dpi gives 0.5.
        this.mResScale  = ((float) dm.densityDpi/ 320.0f);

        this.mHslApp = new HslApp();
        this.mHslAppListener = new HslAppCallback();
        // mAutosave and mHslAutoSaveManager refer to the same instance.
        this.mAutosave = this.mHslAutoSaveManager = new HslAutoSaveManager(this, mHslApp);
        this.mBitmapLoader = new HspBitmapLoader(null);
        this.mHslApp.setListener(this.mHslAppListener);

        int ret = 0;
        // initialize runs under HslApp.mLock. Stale backups are deleted only when it returns 0.
        synchronized (HslApp.mLock) {
            ret = this.mHslApp.initialize(this.mResScale, false);
        }

        if (ret == 0) {
            BackupManager.deleteStaleBackups(this);
        }
    }

    /**
     * Returns null when FrameEngine is not available. Palette and spectrum pickers are added only
     * when the control has none, so they are not duplicated.
     */
    public ColorPickerCtrl initColorCtrl() {
        ArrayList<Integer> ctrlValueList = new ArrayList<Integer>();
        ctrlValueList.add(0);
        ctrlValueList.add(0);
        ctrlValueList.add(0);
        ctrlValueList.add(0);

        Loader.ControlDefaultProperty propertyList = Loader.getInstance().new ControlDefaultProperty(null, -1, Attribute.ContainerType.Popup, -2, -2, 0, 0, AttributeConverter.VERT_ALIGN_DEFAULT, AttributeConverter.HORIZ_ALIGN_DEFAULT, ctrlValueList, 0, false,
                false, AttributeConverter.CLOSE_POPUP_BY_ACTOR_DEFAULT, null);
        ColorPickerCtrl colorCtrl = null;
        if (FrameEngine.getInstance() != null) {
            colorCtrl = CommandItemFactory.getInstance().createColorPickerCtrl(this,  FrameEngine.getInstance().getSkin(), propertyList, "ShowToolbarColorPicker", false,  -1, -1, null, null);

            colorCtrl.setColorPalette(new ColorPaletteAdapter(this));
            colorCtrl.setFrameListener(FrameEngine.getInstance().getFrameListener());
            if (colorCtrl.getPickerCount() == 0) {
                colorCtrl.addPickerPalette(false);
                colorCtrl.addPickerSpectrum(false);
            }
        }

        return colorCtrl;

    }

    /**
     * Despite the name, this empties the face-name combo. It acts only while mIsInitFontListCombo
     * is set. The flag is cleared only when the combo is found, so a later call retries if the
     * toolbar or combo was missing.
     */
    public void initFontListCombo() {
        if (!mIsInitFontListCombo || FrameEngine.getInstance() == null || mMainFrame == null) {
            return;
        }

        Container rootContainer = mMainFrame.getToolBar();
        if (rootContainer != null) {
            FontEditCombo comboBox = (FontEditCombo) rootContainer.findById(FrameEngine.getInstance().getStringManager().getIdByString(rootContainer.getViewContext(), "{IDS_FaceNameCombo}"));
            if (comboBox != null) {
                comboBox.removeAllItems();
                mIsInitFontListCombo = false;
            }
        }
    }

    /**
     * Created once on first use and reused afterwards. An Android view can have only one parent,
     * so a LinearPanel parent is emptied before the view is handed out again.
     */
    public HslSlideShowPlayShowView initHslSlideShowPlayShowView() {
        if (mHslSlideShowPlayShowView == null && mHslApp != null) {
            mHslSlideShowPlayShowView = new HslSlideShowPlayShowView(this, mHslApp);
        }
        if (mHslSlideShowPlayShowView.getParent() instanceof LinearPanel) {
            LinearPanel linearParent = (LinearPanel) mHslSlideShowPlayShowView.getParent();
            linearParent.detachAll();
        }
        return mHslSlideShowPlayShowView;
    }

    /**
     * Created once on first use and reused afterwards. A LinearPanel parent is emptied so the same
     * view instance can be attached elsewhere.
     */
    public HslSlideShowPreviewAnimationView initHslSlideShowPreviewAnimationView() {
        if (mHslSlideShowPreviewAnimationView == null && mHslApp != null) {
            mHslSlideShowPreviewAnimationView = new HslSlideShowPreviewAnimationView(this, mHslApp);
        }
        if (mHslSlideShowPreviewAnimationView.getParent() instanceof LinearPanel) {
            LinearPanel linearParent = (LinearPanel) mHslSlideShowPreviewAnimationView.getParent();
            linearParent.detachAll();
        }
        return mHslSlideShowPreviewAnimationView;
    }

    /**
     * Finishes opening a document. The steps run in a fixed order: end the progress state, mark
     * the app loaded, build or reset the frame layout, and take the document path. Then it loads
     * view properties, restores the focused page, flags a view update and arms the font combo
     * reset.
     */
    public void initOpenDocumentView(boolean isNewFile, boolean isTemplateFile) {
	      if (this.mHslApp == null) {
            return;
        }

        this.endProgressing(false, false, false, true);
        this.setProgressingFileName("");

        this.mHslApp.SetLoaded(true);

        // The layout is fully initialised only when getLastActiveLayout() is 0; otherwise the
        // existing layout is reset.
        if(getLastActiveLayout() == 0 ) {
            this.mHslApp.initFrameLayout();
        } else {
            this.mHslApp.resetFrameLayout();
        }

        this.mFilePath = this.mHslApp.getDocumentPath();
        this.mOpenDocumentPath = null;
        this.mIsTemplateFile = isTemplateFile;
        if (mLayoutManager != null) {
            mLayoutManager.setOutlineTitle(mFilePath);
        }

        this.setFrameTabAllShow(true);
        this.updateFrameTab(false);

        // loadViewProperty runs between the start and stop flags, so the app sees it as a single
        // load pass.
        this.mHslApp.setStartLoadViewProperty(true);
        this.mHslApp.loadViewProperty(isNewFile);
        this.mHslApp.setStartLoadViewProperty(false);

        // currentFocused and currentFocusedPageNumber are inherited. When set, they put the view
        // back on the previously focused page.
        if (currentFocused) {
            this.mHslApp.setViewProperty(1, currentFocusedPageNumber);
        }

        this.setFrameCaption();

        this.mUpdateViewMgr.addUpdateFlags(0x20000);

        // Arms initFontListCombo(), which acts only while this flag is true.
        this.setInitFontListCombo(true);
        mFileOpenTask = null;
        mIsInitOpenDocumentView = true;

        // A Handler created without a looper posts to the current thread's looper. The progress
        // dialog is dismissed 400 ms later and only then made cancelable. initFreeDrawProperty()
        // runs in the same delayed step.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                AutoTest.endLoadingTime(HShow.this);
                if(mHslProgressDialog != null) {
                    mHslProgressDialog.dismiss();
                    mHslProgressDialog.setCancelable(true);
                }
                initFreeDrawProperty();
            }

        }, 400);

        resumeThreadLayout();

        if (this.mLoadPageManager != null) {
            this.mLoadPageManager.resetIdle();
        }

        // Unlike the early checks, this call assumes FrameEngine is already initialised.
        if (FrameEngine.getInstance().getFrame().getSkin().isPhoneUI()) {
            updateExtendedMenuBar();
        }
    }

    public void initResetPage() {
		if(mLayoutManager != null) {
			 mLayoutManager.resumeCurrentLayout();
		}


    }

    /**
     * The key-to-image mapping is not an identity. Keys 1 and 8 swap images, and keys 4 and 5 swap
     * images. Key 9 reuses image 5, the same as key 4. Keys 10 to 21 take image key+1, and keys 22
     * to 26 take image key+3, so images 9, 10, 23 and 24 are never loaded.
     * mSlideShowHideMenuImageList must already be set by initSlideShowHideMenuImageList().
     */
    public SparseArray<Drawable> initSlideShowHideMenuDrawable() {
        Resources res = getResources();
        SparseArray<Drawable> mDrawableArray = new SparseArray<Drawable>();

        mDrawableArray.put(0, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 0) ) );
        mDrawableArray.put(8, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 1) ) );
        mDrawableArray.put(2, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 2) ) );
        mDrawableArray.put(3, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 3) ) );
        mDrawableArray.put(5, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 4) ) );
        mDrawableArray.put(4, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 5) ) );
        mDrawableArray.put(6, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 6) ) );
        mDrawableArray.put(7, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 7) ) );
        mDrawableArray.put(1, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 8) ) );
        mDrawableArray.put(9, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 5) ) );
        mDrawableArray.put(10, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 11) ) );
        mDrawableArray.put(11, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 12) ) );
        mDrawableArray.put(12, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 13) ) );
        mDrawableArray.put(13, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 14) ) );
        mDrawableArray.put(14, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 15) ) );
        mDrawableArray.put(15, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 16) ) );
        mDrawableArray.put(16, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 17) ) );
        mDrawableArray.put(17, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 18) ) );
        mDrawableArray.put(18, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 19) ) );
        mDrawableArray.put(19, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 20) ) );
        mDrawableArray.put(20, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 21) ) );
        mDrawableArray.put(21, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 22) ) );
        mDrawableArray.put(22, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 25) ) );
        mDrawableArray.put(23, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 26) ) );
        mDrawableArray.put(24, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 27) ) );
        mDrawableArray.put(25, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 28) ) );
        mDrawableArray.put(26, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 29) ) );

        return mDrawableArray;
    }

    /**
     * Leaves the list null when the data source or its image source is missing.
     */
    public void initSlideShowHideMenuImageList() {
        if ( FrameEngine.getInstance() != null ) {
            DataSource mImageSource = FrameEngine.getInstance().getDataSourceManager().find("{IDD_SlideShowHideMenu}" );
            if ( mImageSource != null && mImageSource.getImageSource() != null ) {
                mSlideShowHideMenuImageList = new ImageList(this, mImageSource.getImageSource(), mImageSource.getItemWidth(), mImageSource.getItemHeight());
            }
        }
    }

    /**
     * createCommandLoadHandler is called before super.initialize(). Nulling drawerListener on
     * non-phone skins only clears this field; the handler keeps the reference it already received.
     */
    @Override
    public void initialize() {

        createCommandLoadHandler(keyboardChangeListener, drawerListener);

        super.initialize();
        this.mUpdateViewMgr = new ViewUpdater(this);
        this.mUnSupportFontArray = new ArrayList<String>();
        if (FrameEngine.getInstance().getFrame().getSkin().isPhoneUI()) {
            updateExtendedMenuBar();
        }

        // Non-paid users get the view-only shortcut set; everyone else gets the edit set.
        if(isNetfficeNonPaidUser()) {
            ShortCutRegistrar.registerViewShortcuts();
        }else {
            ShortCutRegistrar.registerEditShortcuts();
        }

        setVersionInfo();
        // In DeX mode context menus are not popped up automatically.
        if (DisplayUtil.isDeXMode(this)) {
            mIsAutoPopupContextMenu = false;
        }

        if(mMainFrame != null && mMainFrame.getSkin() != null) {
            if(mMainFrame.getSkin().isPhoneUI() == false) {
                drawerListener = null;
            }
        }
    }

    /**
     * Joins the question and the two button labels with tabs into one message string. Only the
     * positive and negative buttons forward a choice. The show view is re-checked in the callback
     * because it may be gone by the time a button is pressed.
     */
    public void inkSaveDlgForQuitShow() {
        if (FrameEngine.getInstance() == null || mHslSlideShowView == null) {
            return;
        }
        Resources res = getResources();
        String txtTitle = res.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle);
        String strInkSave = res.getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK);
        String strSaveLeft = res.getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK_SAVE);
        String strNoRight = res.getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK_NO);
        String strMessage = strInkSave + "\t" + strSaveLeft + "\t" + strNoRight;
        this.inkBuilder = new MessageBox.Builder(this, this.mMainFrame, MessageBox.MessageBoxCategory.OkCancelCategory, txtTitle, strMessage);
        if (inkBuilder != null) {
            inkBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

                @Override
                public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
                    if (mHslSlideShowView != null) {
                        if (type == MessageBox.MessageBoxButtonType.PositiveType) {
                            mHslSlideShowView.inkSaveDlgForQuitShow(true);
                        } else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
                            mHslSlideShowView.inkSaveDlgForQuitShow(false);
                        }
                    }
                }
            });
            this.inkBuilder.show();
            mRemoteManager.handleLifecycleEvent(109);
        }
    }

    public boolean insertAnimation(int attrId, int attrValue, boolean flag, boolean noBuild) {
        if (this.mHslSlideShowEditMgr == null) {
            return (false);
        }

        return (this.mHslSlideShowEditMgr.insertAnimation(attrId, attrValue, flag, noBuild));
    }

    /**
     * The path is matched against the MediaStore DATA column, checking videos before images.
     * Videos honour isLinkToMediaFile(), while pictures are always inserted with false. Returns
     * false when neither store knows the path. Keep-insert mode is set even in that case.
     */
    public boolean insertGallery(String filePath) {
        if(!vaildImageCheck(null, filePath)) {
            return false;
        }
        FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(true);

        String[] filePathColumn = { MediaStore.Video.Media._ID};
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, filePathColumn, MediaStore.Video.Media.DATA+"=?", new String[] {filePath}, null);
        if(cursor != null) {
            cursor.moveToFirst();
            if(cursor.getCount() > 0) {
                cursor.close();
                return insertVideo(filePath, isLinkToMediaFile());
            }
            cursor.close();
        }

        String[] filePathColumn2 = { MediaStore.Images.Media._ID};
        Cursor cursor2 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePathColumn2, MediaStore.Images.Media.DATA+"=?", new String[] {filePath}, null);
        if(cursor2 != null) {
            cursor2.moveToNext();
            if(cursor2.getCount() > 0) {
                cursor2.close();
                return insertPicture(filePath, false);
            }
            cursor2.close();
        }

        return false;
    }

    /**
     * Returns true as soon as the work is posted, before anything is inserted. If the URI has no
     * file path, the image is first stored via saveUUIDImage and inserted with the flag set to
     * true.
     */
    public boolean insertImageToBackground(final Uri uri) {
        if(!vaildImageCheck(uri, null)) {
            return false;
        }
        Handler hanlder = new Handler();
        hanlder.post(new Runnable() {

            @Override
            public void run() {
                final String uriPath = getUriPath(uri);
                if(uriPath != null) {
                    insertImageToBackground(uriPath, false);
                }else {
                    insertImageToBackground(saveUUIDImage(uri), true);
                }
            }
        });

        return true;
    }

    /**
     * Returns true once posted, not once inserted. URIs without a file path go through
     * saveUUIDImage and are inserted with the flag set to true.
     */
    public boolean insertImageToPicture(final Uri uri) {
        if(!vaildImageCheck(uri, null)) {
            return false;
        }
        Handler hanlder = new Handler();
        hanlder.post(new Runnable() {

            @Override
            public void run() {
                final String uriPath = getUriPath(uri);
                if(uriPath != null) {
                    insertImageToPicture(uriPath, false);
                }else {
                    insertImageToPicture(saveUUIDImage(uri), true);
                }
            }
        });
        return true;
    }

    /**
     * Only the image check runs now; the insert is posted to the looper of the calling thread, so
     * true means "queued", not "inserted". new Handler() needs a Looper on this thread.
     */
    public boolean insertImageToShape(final Uri uri) {
        if (!vaildImageCheck(uri, null)) return false;

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // When the Uri has no usable file path, the image is first copied to a new file,
                // and true is passed to mark that copy as deletable.
                String path = getUriPath(uri);
                if (path != null) {
                    insertImageToShape(path, false);
                } else {
                    String imageFileName = saveUUIDImage(uri);
                    insertImageToShape(imageFileName, true);
                }
            }
        });

        return true;
    }

    public boolean insertImageToTableBackground(final Uri uri) {
        if (!vaildImageCheck(uri, null)) return false;

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                String path = getUriPath(uri);
                if (path != null) {
                    insertImageToTableBackground(path, false);
                } else {
                    String imageFileName = saveUUIDImage(uri);
                    insertImageToTableBackground(imageFileName, true);
                }
            }
        });
        return true;
    }

    public boolean insertImageToText(final Uri uri) {
        if (!vaildImageCheck(uri, null)) return false;

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                String path = getUriPath(uri);
                if (path != null) {
                    insertImageToText(path, false);
                } else {
                    String imageFileName = saveUUIDImage(uri);
                    insertImageToText(imageFileName, true);
                }
            }
        });

        return true;
    }

    /**
     * Draws a file-type icon at 60% of its intrinsic size with up to two lines of the file name
     * under it. The result is saved as a PNG and inserted as the object's preview, at the scaled
     * icon size.
     */
    public boolean insertOleObject(String OlePath) {
        if (mHslApp == null) return false;
        if (OlePath == null || OlePath.isEmpty()) return false;
        if (!new File(OlePath).isFile()) return false;

        Drawable dr;
        int iconWidthPixel = DisplayUtil.pixelFromDP(45);
        int iconHeightPixel = DisplayUtil.pixelFromDP(55);
        String extension = FileUtils.getFileExtension(OlePath);

        if (extension.equalsIgnoreCase("pptx") || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("potx") || extension.equalsIgnoreCase("thmx") || extension.equalsIgnoreCase("show") || extension.equalsIgnoreCase("hsdt") || extension.equalsIgnoreCase("htheme")) {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_show);

        } else if (extension.equalsIgnoreCase("xlsx") || extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsm") || extension.equalsIgnoreCase("xltx") || extension.equalsIgnoreCase("xltm") || extension.equalsIgnoreCase("xlt") || extension.equalsIgnoreCase("cell") || extension.equalsIgnoreCase("hcdt") || extension.equalsIgnoreCase("xlsb") || extension.equalsIgnoreCase("prn")) {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_cell);

        } else if (extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("rtf") || extension.equalsIgnoreCase("dotx") || extension.equalsIgnoreCase("dot") || extension.equalsIgnoreCase("csv") || extension.equalsIgnoreCase("tsv") || extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm") || extension.equalsIgnoreCase("word")) {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_word);

        } else if (extension.equalsIgnoreCase("hwp") || extension.equalsIgnoreCase("hwt")) {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_hwp);

        } else {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_etc);
        }

        int orgWidth, orgHeight;
        int newWidth, newHeight;
        double fScale = 0.6;

        orgWidth = dr.getIntrinsicWidth();
        orgHeight = dr.getIntrinsicHeight();
        newWidth = (int) (((double) orgWidth) * fScale);
        newHeight = (int) (((double) orgHeight) * fScale);
        // Baseline for the first name line: 0.6 × 90dp, e.g. 108px at a density of 2. This
        // replaces the 55dp value set above.
        iconHeightPixel = (int) (0.6 * ((double) (DisplayUtil.pixelFromDP(90))));

        final Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        dr.setBounds(0, 0, newWidth, newHeight);
        dr.draw(canvas);

        final Paint brushText = new Paint();
        brushText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        brushText.setTextSize(13);
        brushText.setAntiAlias(true);

        int endIndex = 0;
        int curlineIndex = 0;

        // file name drawn under the icon, at most two lines
        String fileName = OlePath;
        {
            // With no '/', lastIndexOf gives -1 so position is 0 and the whole path is kept. A
            // trailing '/' leaves the full path as the name.
            int position = OlePath.lastIndexOf('/') + 1;
            if (position < OlePath.length()) fileName = OlePath.substring(position);
        }

        // At most two iterations, since curlineIndex stops the loop at 2 even if breakText fits no
        // characters.
        do {
            if (fileName.length() == 0) break;

            curlineIndex++;

            // breakText returns how many leading characters fit within newWidth pixels at the 13px
            // text size.
            endIndex = brushText.breakText(fileName, true, newWidth, null);
            String line = fileName.substring(0, endIndex);
            fileName = fileName.substring(endIndex);

            if (line != null) {
                // Only the second line is shortened, and only when text remains after it. Its last
                // character gives way to "...".
                if ((curlineIndex == 2) && ((fileName != null) && (!fileName.isEmpty()))) {
                    line = line.substring(0, line.length() - 1);
                    line += "...";
                }

                // The baseline moves down one font spacing before each line. The float sum is
                // truncated to int by the compound assignment.
                iconHeightPixel += brushText.getFontSpacing();
                canvas.drawText(line, 0, iconHeightPixel, brushText);
            }
        } while (curlineIndex != 2);


        FileOutputStream fOut = null;
        String pngPath = mHslApp.getDocumentTempPath();

        // Without a document temp path, the app's external files dir is used.
        if ((pngPath == null) || (pngPath.isEmpty())) {
            Log.d("HShow", "DocumentTempPath is Null");
            pngPath = getApplicationContext().getExternalFilesDir(null) + "/";
        }

        String oleImagePath = new String();

        // Picks the first oleObjectN.png that does not exist yet (N = 0, 1, …), so earlier
        // previews are kept.
        for (int i = 0; ; i++) {
            oleImagePath = pngPath + "/oleObject" + i + ".png";
            File fCheck = new File(oleImagePath);

            if (!fCheck.isFile()) break;
        }

        // If the file cannot be opened, the error is only logged and the insert below still gets
        // this path.
        try {
            fOut = new FileOutputStream(oleImagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (fOut != null) {
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The bitmap is not used after compression, so its pixels are released here.
        bitmap.recycle();

        return mHslApp.insertOleObject(newWidth, newHeight, OlePath, oleImagePath);
    }

    /**
     * The same image check as the Uri overloads. The path is handed to the async task only when
     * isDeleteFile is set, otherwise an empty string is.
     */
    public boolean insertPicture(String path, boolean isDeleteFile) {
        if (!vaildImageCheck(null, path)) return false;
        if (path.isEmpty()) return false;

        HncParameterSet hshapeShowInfoSet = new HncParameterSet(12324);
        HncParameterSet fileNameInfo = new HncParameterSet(28672);
        HncParameterArray fileNameArray = new HncParameterArray(1);

        fileNameArray.setString(0, path);
        fileNameInfo.setItemArray(28672, fileNameArray);
        fileNameInfo.setUInt(28675, 5, 1);
        hshapeShowInfoSet.setItemSet(28672, fileNameInfo);
        if(isDeleteFile){
            ImageActionByAsyncTask(45547, hshapeShowInfoSet, path);
        }else{
            ImageActionByAsyncTask(45547, hshapeShowInfoSet, "");
        }
        return true;
    }

    /**
     * Inserts a video with a PNG thumbnail taken from its frames when one can be made.
     * isDeleteFile goes into the parameter set as 1 or 0.
     */
    public boolean insertVideo(String path, boolean isDeleteFile) {
        if (path.isEmpty()) return false;
        HncParameterSet hncParameter = null;

        hncParameter = new HncParameterSet(12298);
        HncParameterSet fileNameInfo = new HncParameterSet(28672);
        HncParameterArray fileNameArray = new HncParameterArray(1);

        fileNameArray.setString(0, path);
        fileNameInfo.setItemArray(28672, fileNameArray);
        hncParameter.setUInt(28673, 6, isDeleteFile ? 1 : 0);
        hncParameter.setUInt(28674, 6, 1);
        hncParameter.setItemSet(28672, fileNameInfo);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        FileOutputStream fOutVideo = null;
        String pngPathVideo = mHslApp.getDocumentTempPath();

        if ((pngPathVideo == null) || (pngPathVideo.isEmpty())) {
            Log.d("HShow", "DocumentTempPath is Null");
            pngPathVideo = getApplicationContext().getExternalFilesDir(null) + "/";
        }
        String videoImagePath = new String();
        // The counter is static, so names stay distinct across instances within one process. It
        // starts at 0 again in a new process, and FileOutputStream truncates an existing file of
        // the same name.
        videoImagePath = pngPathVideo + "/hshow_cachevideo" + mVideoThumbnailCount + ".png";
        mVideoThumbnailCount++;

        // May return null for unreadable video. The video is then inserted with no thumbnail
        // token.
        final Bitmap bitmapVideo = ThumbnailUtils.createVideoThumbnail(path,
                MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmapVideo != null) {
            try {
                fOutVideo = new FileOutputStream(videoImagePath);
                // The token is set only when the PNG was fully written.
                if (bitmapVideo.compress(Bitmap.CompressFormat.PNG, 100, fOutVideo) == true) {
                    hncParameter.setString(28683, videoImagePath);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Catching Exception also covers fOutVideo still being null when the stream could not
            // be opened.
            try {
                fOutVideo.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ExecuteActionByAsyncTask(33376, hncParameter, 1);
    }

    public void invalidateView(boolean checkFlag) {
        if (mLayoutManager == null) return;

        mLayoutManager.setCurrentViewFlag(checkFlag);
    }

    public boolean is3DChart() {
        if (mHslApp == null) {
            Log.d("HShow", "is3DChart() mHslApp is null");
            return false;
        }

        return mHslApp.is3DChart();
    }

    /**
     * Id 0 is never enabled, without asking mHslApp.
     */
    public boolean isActionEnabledByHslActionId(int hslActionId) {
        if (mHslApp == null) {
            Log.d("HShow", "isActionEnabledByHslActionId() mHslApp is null");
            return false;
        }

        if (hslActionId == 0)
            return false;


        return mHslApp.isEnabledAction(hslActionId);
    }

    /**
     * True only if obj is the very same Button instance as one of the four object tabs (shape,
     * picture, chart, table). Tabs missing from the menu bar are skipped.
     */
    public boolean isActiveObjectTab(Button obj) {
        String[] objectTabString = new String[4];
        objectTabString[0] = "{IDS_Shape}";
        objectTabString[1] = "{IDS_Picture}";
        objectTabString[2] = "{IDS_Chart}";
        objectTabString[3] = "{IDS_Table}";

        if (FrameEngine.getInstance() == null) return false;

        Frame containerFrame = mMainFrame;
        if (containerFrame == null) return false;

        MenuBar menuBar = containerFrame.getMenuBar();

        if (menuBar == null)
            return false;

        for (int i = 0; i < 4; i++) {
            Button menuItem = null;
            int resourceId = 0;

            // The tab is found by mapping its string key to a resource id in the menu bar's
            // context.
            resourceId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), objectTabString[i]);
            menuItem = (Button) menuBar.findMenuItemById(resourceId);

            if (menuItem == null)
                continue;

            if (menuItem == obj)
                return true;
        }
        return false;
    }

    /**
     * Same identity test as isActiveObjectTab, over nine tabs including free draw, the masters and
     * print preview.
     */
    public boolean isActiveTab(Button obj) {
        String[] objectTabString = new String[9];
        objectTabString[0] = "{IDS_Shape}";
        objectTabString[1] = "{IDS_FreeDraw}";
        objectTabString[2] = "{IDS_Picture}";
        objectTabString[3] = "{IDS_Chart}";
        objectTabString[4] = "{IDS_Table}";
        objectTabString[5] = "{IDS_SlideMaster}";
        objectTabString[6] = "{IDS_HandoutMaster}";
        objectTabString[7] = "{IDS_NoteMaster}";
        objectTabString[8] = "{IDS_PreviewPrint}";

        if (FrameEngine.getInstance() == null) return false;

        Frame containerFrame = mMainFrame;

        if (containerFrame == null) return false;

        MenuBar menuBar = containerFrame.getMenuBar();

        if (menuBar == null)
            return false;

        for (int i = 0; i < 9; i++) {
            Button menuItem = null;
            int resourceId = 0;
            resourceId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), objectTabString[i]);
            menuItem = (Button) menuBar.findMenuItemById(resourceId);

            if (menuItem == null)
                continue;

            if (menuItem == obj) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact, case-sensitive match on the device model string.
     */
    public boolean isAsusK011() {
        if (Build.MODEL.equals("K011"))
            return true;
        return false;
    }

    /**
     * hncParameter must be non-null, since its native pointer is passed directly.
     */
    public boolean isAvaliablePrint(HncParameterSet hncParameter, boolean useWriteLock) {
        if (mHslApp == null) return false;

        return mHslApp.isAvaliablePrint(hncParameter.getNativePointer(), useWriteLock);
    }

    @Override
    public boolean isBackupFileDoc(String filePath){
        if(TextUtils.isEmpty(filePath)) return false;

        if(FileTypes.isHsbkFile(filePath)){
            return true;
        }
        return false;
    }

    public boolean isChartTextProperty() {
        return mIsSetChartTextProperty;
    }

    public boolean isCheckControlAction(int param) {
        if (mHslApp == null) {
            Log.d("HShow", "isCheckControlAction() mHslApp is null");
            return false;
        }

        return mHslApp.isCheckControlAction(param);
    }

	public boolean isCheckThemeApplyAll() {
		return mbThemeApplyAll;
	}

    public boolean isCheckTransitionPreview() {
        return mbTransitionPreview;
    }

    public boolean isCheckedAction(int checkId) {
        if (mHslApp == null) return false;

        return mHslApp.isCheckedAction(checkId);
    }

    public boolean isCheckedTextVAlignAnchorCenter() {
        if (mHslApp == null) return false;

        return mHslApp.isCheckedTextVAlignAnchorCenter();
    }

    /**
     * True only when the master is marked for cleaning and action 34098 is enabled.
     */
    public boolean isCleanSlideMasterAtSave(){
        boolean ret = false;

        if (mHslApp == null) {
            Log.d("HShow", "isCleanSlideMasterAtSave() mHslApp is null");
            return false;
        }

        if (!mHslApp.isCleanSlideMaster()) {
            return false;
        }

        ret = isActionEnabledByHslActionId(34098);
        if(!ret) {
            return false;
        }
        return true;
    }

    public boolean isContainImage() {
        if (mHslApp == null) {
            Log.d("HShow", "isContainImage() mHslApp is null");
            return false;
        }

        return mHslApp.isContainImage();
    }

    public boolean isContainPicture() {
        if (mHslApp == null) {
            Log.d("HShow", "isContainPicture() mHslApp is null");
            return false;
        }

        return mHslApp.isContainPicture();
    }

    public boolean isContainShape() {
        if (mHslApp == null) {
            Log.d("HShow", "isContainShape() mHslApp is null");
            return false;
        }

        return mHslApp.isContainShape();
    }

    public boolean isContainTable() {
        if (mHslApp == null) {
            Log.d("HShow", "isContainTable() mHslApp is null");
            return false;
        }

        return mHslApp.isContainTable();
    }

    public boolean isContainsGroupObject() {
        boolean isContainsGroupObject = false;
        if (mHslSlideShowEditMgr == null) return false;

        isContainsGroupObject = mHslSlideShowEditMgr.isContainsGroupObject();
        return isContainsGroupObject;
    }

    public boolean isContainsTableObject() {
        boolean isContainsTableObject = false;
        if (mHslSlideShowEditMgr == null) return false;

        isContainsTableObject = mHslSlideShowEditMgr.isContainsTableObject();

        return isContainsTableObject;
    }

    public boolean isContainsTextObjectShape() {
        boolean isContainsTextObjectShape = false;
        if (mHslSlideShowEditMgr == null) return false;

        isContainsTextObjectShape = mHslSlideShowEditMgr.isContainsTextObjectShape();

        return isContainsTextObjectShape;
    }

    public boolean isEmptyBrush() {
        if (mHslApp == null) {
            Log.d("HShow", "isEmptyBrush() mHslApp is null");
            return false;
        }

        return mHslApp.isEmptyBrush();
    }

    public boolean isEnableChartAxis() {
        if (mHslApp == null) {
            Log.d("HShow", "isEnableChartAxis() mHslApp is null");
            return false;
        }

        return mHslApp.isEnableChartAxis();
    }

    public boolean isEnableChartAxisTitle() {
        if (mHslApp == null) {
            Log.d("HShow", "isEnableChartAxisTitle() mHslApp is null");
            return false;
        }

        return mHslApp.isEnableChartAxisTitle();
    }

    public boolean isEnableChartBrush() {
        if (mHslApp == null) {
            Log.d("HShow", "isEnableChartBrush() mHslApp is null");
            return false;
        }

        return mHslApp.isEnableChartBrush();
    }

    public boolean isEnableChartDataLabel() {
        if (mHslApp == null) {
            Log.d("HShow", "isEnableChartDataLabel() mHslApp is null");
            return false;
        }

        return mHslApp.isEnableChartDataLabel();
    }

    /**
     * Message boxes are allowed only until the activity is destroyed.
     */
    public boolean isEnableMessageBox() {
        return mIsDestroy == false;
    }

    public boolean isExistLayoutByMaster(int masterPageIndex, int layoutIndex) {
        if (mHslApp == null) {
            Log.d("HShow", "isExistLayoutByMaster() mHslApp is null");
            return false;
        }

        return mHslApp.isExistLayoutByMaster(masterPageIndex, layoutIndex);
    }

    public boolean isExistReferenceMasterPage() {
        if (mHslApp == null) {
            Log.d("HShow", "isExistReferenceMasterPage() mHslApp is null");
            return false;
        }

        return mHslApp.isExistReferenceMasterPage();
    }

    /**
     * Returns -1 when mHslApp is not set. Otherwise the result comes from mHslApp.
     */
    public int isExistShape(int kind, int type) {
        if (mHslApp == null) {
            Log.d("HShow", "isExistShape() mHslApp is null");
            return -1;
        }

        return mHslApp.isExistShape(kind, type);
    }

    /**
     * Any nonzero free-draw mode counts as on.
     */
    @Override
    public boolean isFreeDrawMode() {
        if (getFreeDrawMode() == 0) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isFreeDrawShapeDetectMode() {
        return mFreeDrawShapeDetectMode;
    }

    public boolean isHandoutMasterObject(int objId) {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isHandoutMasterObject(objId);
    }

    public boolean isHandoutMasterSlidePageInOnePage(int slideLayoutType) {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isHandoutMasterSlidePageInOnePage(slideLayoutType);
    }

    public boolean isHandoutNoteDirectionSlim() {
        if (mHslApp == null) {
            Log.d("HShow", "isHandoutNoteDirectionSlim() mHslApp is null");
            return false;
        }

        return mHslApp.isHandoutNoteDirectionSlim();
    }

    public boolean isHideSlide() {
        if (mHslApp == null) {
            Log.d("HShow", "isHideSlide() mHslApp is null");
            return false;
        }

        return mHslApp.isHideSlide();
    }

    public boolean isInitFrame() {
        if (mHslApp != null)
            return mHslApp.isInitFrame();
        return false;
    }

    /**
     * Order matters: anything under the temp dir counts as internal even if it holds the user tag,
     * and the user-tag check runs before the cache and files dir checks, so a user-tagged path
     * there is not internal.
     */
    public boolean isInternalDir(String filePath) {
        if ((filePath == null) || (filePath.isEmpty())) return false;

        if (filePath.startsWith(getTempDir().getAbsolutePath())) return true;

        OfficeAPI officeAPI = OfficeAPI.INSTANCE;
        OfficeAPI.Configuration configuration = officeAPI.getConfig();

        if (configuration != null) {
            String userTag = configuration.getUserTag();
            if (!TextUtils.isEmpty(userTag) && filePath.contains(userTag)) {
                return false;
            }
        }

        // The cache dir has no EXCEPT_FILE_TAG exclusion; only the files dir below does.
        if (filePath.startsWith(getCacheDir().getAbsolutePath())) return true;

        if (filePath.startsWith(getFilesDir().getAbsolutePath())) {
            if (filePath.contains(OfficeAPIConstants.EXCEPT_FILE_TAG)) {
                return false;
            }
            return true;
        }

        // getCanonicalPath can throw; the path is then treated as not internal.
        try {
            // 내부저장소 symbolic link 대응.
            if (filePath.startsWith(getFilesDir().getCanonicalPath())) {
                if (filePath.contains(OfficeAPIConstants.EXCEPT_FILE_TAG)) {
                    return false;
                }
                if (configuration != null) {
                    String userTag = configuration.getUserTag();
                    if (!TextUtils.isEmpty(userTag) && filePath.contains(userTag)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isIntersectSelectMode() {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isIntersectSelectMode();
    }

    public boolean isIntersectSelection() {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isIntersectSelection();
    }


    public boolean isKeepSelectedSlideMaster() {
        if (mHslApp == null) {
            Log.d("HShow", "isKeepSelectedSlideMaster() mHslApp is null");
            return false;
        }

        return mHslApp.isKeepSelectedSlideMaster();
    }

	/**
	 * False until both the frame engine and its frame exist.
	 */
	public boolean isKeyboardLock()
	{
		boolean isKeyboardLock = false;
		if(null != FrameEngine.getInstance() && null != FrameEngine.getInstance().getFrame())
		{
			isKeyboardLock = FrameEngine.getInstance().getFrame().isKeyboardLock();
		}
		return isKeyboardLock;
	}

	public boolean isLinkToMediaFile()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isLinkToMediaFile() mHslApp is null");
			return false;
		}

		return mHslApp.isLinkToMediaFile();
	}

	/**
	 * True when the selection itself has Hanja candidates. With isTransHangul, also true when it
	 * converts to a different Hangul string of the same length, every character changed, and that
	 * string has candidates. A null selection gives false.
	 */
	public boolean isLookUpHanja(String a_strSelection, boolean isTransHangul)
	{
		if(null == a_strSelection)
		{
			return false;
		}

		HncHanjaUtil hanjaUtil = new HncHanjaUtil();
		ArrayList<String> strHanjas = hanjaUtil.getHanjaArray(a_strSelection);
		if(null != strHanjas && 0 < strHanjas.size())
		{
			return true;
		}

		if(true == isTransHangul)
		{
			String strHangul = HncHanjaUtil.getHanjaToHangul(a_strSelection);
			if(null == strHangul || true == strHangul.isEmpty() || strHangul.equals(a_strSelection))
			{
				return false;
			}

			// not support 1:N relation
			if(strHangul.length() != a_strSelection.length())
			{
				return false;
			}

			// A single character that maps to itself rejects the whole selection.
			for(int i = 0; i < strHangul.length(); ++i)
			{
				if(strHangul.charAt(i) == a_strSelection.charAt(i))
				{
					return false;
				}
			}

			// only character trans
			strHanjas = hanjaUtil.getHanjaArray(strHangul);
			if(null != strHanjas && 0 < strHanjas.size())
			{
				return true;
			}
		}

		return false;
	}

	public boolean isMasterLayoutObject(int objectID)
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isMasterLayoutObject(objectID);
	}

	public boolean isMasterModeChange()
	{
		return mIsMasterModeChange;
	}

	public boolean isMemoryLow()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isMemoryLow() mHslApp is null");
			return false;
		}

		return mHslApp.isMemoryLow();
	}

	/**
	 * A missing context, connectivity service or mobile network info all count as not connected.
	 */
	public boolean isMobileConnected()
	{
		Context context = this.getApplicationContext();
		if(null == context)
		{
			return false;
		}

		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(null == manager)
		{
			return false;
		}

		NetworkInfo mobileNI = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if(null == mobileNI)
		{
			return false;
		}

		return mobileNI.isConnected();
	}

	@Override
	public boolean isModified()
	{
		return mHslApp.DocumentModified();
	}

	public boolean isMultiSelectionMode()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isMultiSelectionMode() mHslApp is null");
			return false;
		}

		return mHslApp.isMultiSelectionMode();
	}

	public boolean isNetfficeNonPaidUser()
    {
	    return isViewer();
    }

	/**
	 * A null or empty path means a new document. A template opened from a path is also reported as
	 * new.
	 */
	@Override
	public boolean isNewFile()
	{
		String documentPath = getDocumentPathApp();
		if(null != documentPath && true != documentPath.isEmpty())
		{
			if (true == isTemplateFile())
				return true;

			return false;
		}
		return true;
	}

	public boolean isNewFileSavePassword()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isNewFileSavePassword() mHslApp is null");
			return false;
		}

		return mHslApp.isNewFileSavePassword();
	}

	/**
	 * Finds the first Hanja-convertible run in the text after the current selection and writes its
	 * absolute start and end into hanjaPos, which must have exactly two slots. strSelection is
	 * taken to begin at document position startPos. Both slots are zeroed before any lookup, so a
	 * false return after that point leaves {0, 0}.
	 */
	public boolean isNextToHanjaEnabled(String strSelection, int startPos, int[] hanjaPos)
	{
		String strNext = null;

		if(null == strSelection || true == strSelection.isEmpty() || 0 > startPos)
		{
			return false;
		}

		if(null == hanjaPos || 2 != hanjaPos.length)
		{
			return false;
		}

		hanjaPos[0] = 0;
		hanjaPos[1] = 0;

		int[] selPos = getSelectedTextIndex();
		if(null == selPos || 2 != selPos.length)
		{
			return false;
		}

		if(0 > selPos[0] || 0 > selPos[1] || selPos[0] >= selPos[1])
		{
			return false;
		}

		// selPos[1] - startPos is the selection end relative to strSelection. It must fall
		// strictly inside the string, so a selection ending at or past its last character gives
		// false.
		if(0 > selPos[1] - startPos || strSelection.length() <= selPos[1] - startPos)
		{
			return false;
		}

		strNext = strSelection.substring((selPos[1] - startPos));
		if(null == strNext || true == strNext.isEmpty())
		{
			return false;
		}

		// the text is split into lines at each 0xFFFF mark
		ArrayList<String> strLines = new ArrayList<String>();
		while( true )
		{
			int nPos = strNext.indexOf(65535);
			if(0 > nPos)
			{
				strLines.add(strNext);
				break;
			}

			String strLine = null;
			if(0 == nPos)
			{
				strLine = "";
			}
			else
			{
				strLine = strNext.substring(0, nPos);
			}

			strLines.add(strLine);

			// A mark as the very last character still yields a trailing empty line, so "ab"
			// followed by a mark splits into "ab" and "".
			if((nPos+1) == strNext.length())
			{
				strLines.add("");
				break;
			}
			strNext = strNext.substring(nPos+1, strNext.length());
		}

		int linePos = 0;
		for( int i = 0; i < strLines.size(); ++i )
		{
			String strLine = strLines.get(i);
			// An empty line still advances linePos by one, for the mark that ended it.
			if(null == strLine || true == strLine.isEmpty())
			{
				linePos += 1;
				continue;
			}

			// The earliest start wins, and for each start the longest substring is tried first, so
			// a longer word is preferred over its own prefix.
			for( int j = 0; j < strLine.length(); ++j )
			{
				for( int k = strLine.length(); k > j; --k )
				{
					String strHanja = strLine.substring(j, k);
					// space
					if(true == strHanja.contains(" "))
					{
						continue;
					}

					HncHanjaUtil hanjaUtil = new HncHanjaUtil();
					ArrayList<String> strHanjas = hanjaUtil.getHanjaArray(strHanja);
					if(null != strHanjas && 0 < strHanjas.size())
					{
						// Worked example: with startPos 4 and selection end 10, a one-character
						// match at j = 1 in the second line after a first line "ab" has linePos 3,
						// so hanjaPos becomes {14, 15}.
						hanjaPos[0] = startPos + ((selPos[1] - startPos) + linePos + j);
						hanjaPos[1] = (hanjaPos[0] + (k - j));

						return true;
					}

					// add identify wild card text
					if(1 < strHanja.length())
					{
						// Single characters skip this retry; only runs of two or more are looked
						// up a second time with the identify suffix appended.
						strHanjas = hanjaUtil.getHanjaArray( strHanja + HncHanjaUtil.getIdentifySuffix());
						if(null != strHanjas && 0 < strHanjas.size())
						{
							hanjaPos[0] = startPos + ((selPos[1] - startPos) + linePos + j);
							hanjaPos[1] = (hanjaPos[0] + (k - j));

							return true;
						}
					}
				}
			}

			linePos = linePos + (strLine.length() + 1); // 1 -> line Size: Not include
		}

		// support Hangul -> Hanja
		for( int i = 0; i < strLines.size(); ++i )
		{
			String strLine = strLines.get(i);
			if(null == strLine || true == strLine.isEmpty())
			{
				continue;
			}

			for( int j = 0; j < strLine.length(); ++j )
			{
				for( int k = strLine.length(); k > j; --k )
				{
					String strHanja = strLine.substring(j, k);
					if(true == strHanja.contains(" "))
					{
						continue;
					}

					String strHangul = HncHanjaUtil.getHanjaToHangul(strHanja);
					if(null == strHangul || true == strHangul.isEmpty() || strHangul.equals(strHanja))
					{
						continue;
					}

					// not support 1:N relation
					if(strHangul.length() != strHanja.length())
					{
						continue;
					}

					for(int p = 0; p < strHangul.length(); ++p)
					{
						if(strHangul.charAt(p) == strHanja.charAt(p))
						{
							continue;
						}
					}
				}
			}
		}

		return false;
	}

    /**
     * Matches every model name that begins with "Nexus".
     */
    public boolean isNexus43()
	{
		if(Build.MODEL.startsWith("Nexus"))
		{
			return true;
		}

		return false;
	}

	public boolean isNormalLayout()
	{
		if(null == mLayoutManager)
		{
			return false;
		}

		if(0 == mLayoutManager.getDisplayedChild())
		{
			return true;
		}

		return false;
	}

	public boolean isObjectSelected(int id)
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isObjectSelected(id);
	}

	/**
	 * Either dialog reference being set counts as open.
	 */
	public boolean isOnAnimationDlg()
	{
		if(customAnimationDlg != null || animationDlg != null)
			return true;
		return false;
	}

	public boolean isOneFlashSelected()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isOneFlashSelected();
	}

	public boolean isOneOleObjectSelected()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isOneOleObjectSelected();
	}

	public boolean isOneSoundSelected() {

		if (null == mHslApp) {
			return false;
		}

		return mHslApp.isOneSoundSelected();
	}

	public boolean isOneVideoSelected() {

		if (null == mHslApp) {
			return false;
		}

		return mHslApp.isOneVideoSelected();
	}

	public boolean isPanelExpand(int kind)
	{
		if(null == mHslSlideShowEditMgr)
		{
			return false;
		}

		return mHslSlideShowEditMgr.isPanelExpand(kind);
	}

	public boolean isPassWordDoc()
	{
		return mHslApp.isPassWordDoc();
	}

	/**
	 * True only when the file sits directly in the DocTheme folder under the shared data dir.
	 * Files in subfolders, a path without any separator, or an unset shared dir give false.
	 */
	public boolean isPathSharedTheme(String path)
	{
		String dirTheme = PathManager.getSharedDataDir();
		if(null != dirTheme && true != dirTheme.isEmpty())
		{
			dirTheme += File.separator + "DocTheme";

			int filenameIdx = path.lastIndexOf(File.separator);
			if(0 > filenameIdx)
			{
				return false;
			}

			String dir = path.substring(0, filenameIdx);
			if(null != dir && true != dir.isEmpty() && dir.equals(dirTheme))
			{
				return true;
			}
		}

		return false;
	}

	public boolean isPauseShow()
	{
		if(null == mHslSlideShowView)
		{
			return false;
		}

		return mHslSlideShowView.isPauseShow();
	}

	public boolean isPreEnabledAction(int nId)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isPreEnabledAction() mHslApp is null");
			return false;
		}

		// Id 0 is rejected here without asking mHslApp.
		if(0 == nId)
		{
			return false;
		}

		return mHslApp.isPreEnabledAction(nId);
	}

	public boolean isProgressing()
	{
		if(null != mHslApp)
		{
			return mHslApp.isProgressing();
		}
		return false;
	}

	public boolean isReadDecodeFile(String a_strFilePath)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isReadDecodeFile() mHslApp is null");
			return false;
		}

		return mHslApp.isDecodeFile(a_strFilePath);
	}

	@Override
	public boolean isReadOnlyMode()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isReadOnlyMode();
	}

	public boolean isRemoveHyperlink()
	{
		// 34307: delete hyperlink action
		if(false  == isActionEnabledByHslActionId(34307))
		{
			return false;
		}
		return true;
	}

	public boolean isRtlLayout()
	{
		return RtlUtils.isRtlResources(getResources());
	}

	/**
	 * Either the play view or the preview animation view running counts as a preview in progress.
	 */
	public boolean isRunPreviewAnimation()
	{
		if(null != mHslSlideShowPlayShowView && true == mHslSlideShowPlayShowView.isRunning())
		{
			return true;
		}
		if(null != mHslSlideShowPreviewAnimationView && true == mHslSlideShowPreviewAnimationView.isRunning())
		{
			return true;
		}

		return false;
	}

	public boolean isRunShow()
	{
		if(null == mHslSlideShowView)
		{
			return false;
		}

		return mHslSlideShowView.isNowShowing();
	}

	public boolean isRunningThread()
	{
		if(null != mHslApp)
		{
			return mHslApp.isRunRenderThread();
		}
		return false;
	}

	@Override
	public boolean isSecurityDoc()
	{
		if(null != mHslApp)
		{
			return mHslApp.isPassWordDoc();
		}

		return false;
	}

	public boolean isSelectedInk()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSelectedInk() mHslApp is null");
			return false;
		}

		return mHslApp.isSelectedInk();
	}

	public boolean isSelectedOLEs()
    {
		if(null == mHslApp)
		{
			Log.d("HShow", "isSelectedOLEs() mHslApp is null");
			return false;
		}

		return mHslApp.isSelectedOLEs();
    }

	public boolean isSelectedOneChart()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSelectedOneChart() mHslApp is null");
			return false;
		}

		return mHslApp.isSelectedOneChart();
	}

	public boolean isSelectedOneTable()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSelectedOneTable() mHslApp is null");
			return false;
		}

		return mHslApp.isOneTableSelected();
	}

	public boolean isSelectedPictures()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isSelectedPictures();
	}

	public boolean isSelectedSingleChart() {
	        if (null == mHslApp) {
	            Log.d("HShow", "isSelectedSingleChart() mHslApp is null");
	            return false;
	        }

	        return mHslApp.isSelectedSingleChart();
	}

	public boolean isSepia(HncParameterSet a_oParam)
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isSepia(a_oParam);
	}

	public boolean isSepiaParameterSet(long paramSet)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSepiaParameterSet() mHslApp is null");
			return false;
		}

		return mHslApp.isSepiaParameterSet(paramSet);
	}

	@Override
	public boolean isSlideShowHide(int a_nIndex)
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isSlideShowHide(a_nIndex);
	}

	public boolean isStartActivity()
	{
		return mIsStartActivity;
	}

	public boolean isSupportComplexScript(Integer nLangId)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSupportComplexScript() mHslApp is null");
			return false;
		}

		return mHslApp.isSupportComplexScript(nLangId);
	}

	public boolean isSupportDual()
	{
		return mSupportDual;
	}

	public boolean isSupportEastAsian(Integer nLangId)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSupportEastAsian() mHslApp is null");
			return false;
		}

		return mHslApp.isSupportEastAsian(nLangId);
	}

	public boolean isSupportLatin(Integer nLangId)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSupportLatin() mHslApp is null");
			return false;
		}

		return mHslApp.isSupportLatin(nLangId);
	}

	public boolean isTableSytleOptionChecked(int nOption)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isTableSytleOptionChecked() mHslApp is null");
			return false;
		}

		return mHslApp.isTableSytleOptionChecked(nOption);
	}

    /**
     * Any one source is enough: a theme file path, the local flag, or a URI file marked as a
     * template.
     */
    @Override
	public boolean isTemplateFile()
	{
		return FileTypes.isThemeFile(mFilePath) || true == this.mIsTemplateFile || (null != getUriFile() && getUriFile().isTemplate());
	}

	public boolean isTextEditing()
	{
		if(null != mHslApp)
		{
			return mHslApp.isTextEditing();
		}

		return false;
	}

	public boolean isTransitionEnable()
	{
		// mHslApp is checked first because isTransitionPlaying uses it without a guard; while it
		// is null only the displayed child decides.
		if(null != mHslApp && true == this.isTransitionPlaying())
		{
			return false;
		}

		if(null == mLayoutManager)
		{
			return false;
		}

		int nowIndex = mLayoutManager.getDisplayedChild();

		// Only displayed children 0 and 5 allow transitions, while isNormalLayout accepts child 0
		// alone.
		if(0 == nowIndex || 5 == nowIndex)
		{
			return true;
		}

		return false;
	}

	public boolean isTransitionPlaying()
	{
		return mHslApp.isTransitionPlaying();
	}

	public boolean isUSBHIDKeyboard()
	{
		return !HardKeyboardChecker.isImeShownWithHardKeyboard(this);
	}

	public boolean isUseTimings()
	{
		return mHslApp.isUseTimings();
	}

	public boolean isUserRuler()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isUseRuler();
	}

	/**
	 * Only a webp extension, in any letter case, is rejected; every other path passes, including
	 * one with no extension.
	 */
	public boolean isVaildPathImage(String imagePath)
	{
		if(null == imagePath)
		{
			return false;
		}

		String strExt = FileUtils.getFileExtension(imagePath);
		if(true == strExt.equalsIgnoreCase("webp"))
		{
			return false;
		}

		return true;
	}

	/**
	 * Resolves the URI to a file path through the MediaStore DATA column and then applies the same
	 * extension rule. A failed query, a result with no columns or an unreadable value gives false,
	 * and the cursor is closed on every exit once the query has returned one.
	 */
	public boolean isVaildUriImage(Uri imageUri)
	{
		String[] projectionData = {MediaStore.Images.Media.DATA};
		String strImageProejection = projectionData[0];
		String imgPath;

		ContentResolver cr = getContentResolver();
		Cursor imageCursor = cr.query(imageUri, projectionData, null, null, null);
		if(null == imageCursor)
		{
			return false;
		}

		imageCursor.moveToFirst();

		if(0 == imageCursor.getColumnCount())
		{
			imageCursor.close();
			return false;
		}

		int imageIdx = imageCursor.getColumnIndex(strImageProejection);
		try
		{
			imgPath = imageCursor.getString(imageIdx);
		}
		catch (Exception e)
		{
			imageCursor.close();
			return false;
		}

		imageCursor.close();
		return isVaildPathImage(imgPath);
	}

	public boolean isVisibleComment()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isVisibleComment() mHslApp is null");
			return false;
		}

		return mHslApp.isVisibleComment();
	}

	/**
	 * Motion paths count as visible only while one of the animation dialogs is open.
	 */
	public boolean isVisibleMotionPath()
	{
		return isOnAnimationDlg();
	}

	/**
	 * Same rule as isMobileConnected, applied to the Wi-Fi network.
	 */
	public boolean isWifiConnected()
	{
		Context context = this.getApplicationContext();
		if(null == context)
		{
			return false;
		}

		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(null == manager)
		{
			return false;
		}

		NetworkInfo wifiNI = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if(null == wifiNI)
		{
			return false;
		}

		return wifiNI.isConnected();
	}

	public boolean isWifiOnly() {
		return false;
	}

	public boolean isWriteDecodeFile(String a_strOrgFile, String a_strDecodeFile)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isWriteDecodeFile() mHslApp is null");
			return false;
		}

		return mHslApp.isWriteDecodeFile(a_strOrgFile, a_strDecodeFile);
	}

	@Override
	public void launchActivityApp()
	{
		mIsStartActivity = true;
	}

    /**
     * The frame info is registered only when the engine singleton exists. Otherwise activation
     * stops at activeFrame().
     */
    public void onActivityActivate() {
        activeFrame();
        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
        }
    }

    public void onAutosaveFinishedFromManager(boolean b, String charSet, String s) {
        onAutosaveFinished(b, charSet, s);
    }

    /**
     * Renders page 0 at 400 wide. With ratio 1.0 the height is also 400, so the thumbnail is
     * square.
     */
    @Override
    public byte[] makeThumbnail() {
        int tumbnailWidth = 400;
        float ratio = 1.0f;
        return getThumbnail(0, tumbnailWidth, (int) (tumbnailWidth / ratio));
    }

    public void notifySetModifyFlag(boolean isModify) {
    }

    public void modifiedNotify() {
        if (mRemoteManager != null) {
            mRemoteManager.handleLifecycleEvent(110);
        }
    }

    public void notifyRedoFreeDraw() {
        if (mLayoutManager != null) {
            mLayoutManager.prepareCurrentView(0);
        }
    }

    public void notifyUndoFreeDraw() {
        if (mLayoutManager != null) {
            mLayoutManager.resetCurrentView(0);
        }
    }

    /**
     * The autosave idle timer is reset before the null check, so any command counts as user
     * activity even when it is rejected.
     */
    public boolean onCommandAction(int uniqueKey) {
        if (mHslAutoSaveManager != null) {
            mHslAutoSaveManager.resetIdle();
        }

        if (mHslApp == null) {
            Log.d("HShow", "onCommandAction() mHslApp is null");
            return false;
        }
        // Layout state is refreshed before dispatch so the command sees the current layout.
        if (mLayoutManager != null) {
            mLayoutManager.refreshCurrentLayoutState();
        }
        return mHslApp.onCommandAction(uniqueKey);
    }

    /**
     * Clears the path and template state up front. An old path therefore never survives into the
     * new document, on either the async or the sync path.
     */
    public void newDocument(boolean isAsync) {
        if (mHslApp == null) {
            Log.d("HShow", "newDocument() mHslApp is null");
            return;
        }

        mFilePath = "";
        mOpenDocumentPath = null;
        mIsTemplateFile = false;

        // Computed once, so both the task and the inline path create the document under the same
        // account state.
        final boolean isNonPaidUser = isNetfficeNonPaidUser();

        // The async path only marks a file action as running and hands the rest to
        // NewDocumentTask. None of the sync steps below run here.
        if (isAsync) {
            mHslApp.setRunningFileAction(true);

            mFileOpenTask = new AsyncFileOpenTask(null, isNonPaidUser).execute(true);
        } else {
            // The open flag is dropped while the old document is closed and selections are reset.
            // It is raised again only after the reset and before the new document is created.
            mHslApp.setFileOpen(false);
            closeDocument();
            initShapeEditSelection();
            if (mLayoutManager != null) {
                mLayoutManager.refreshCurrentSelection();
            }
            initResetPage();

            mHslApp.setFileOpen(true);

            if(mHslApp.newDocument(isNonPaidUser)) {
                this.fileLoadComplete();
            }
            // The path is taken from the engine after creation, replacing the empty string set
            // above.
            mFilePath = mHslApp.getDocumentPath();
            mIsTemplateFile = false;
            // loadViewProperty is bracketed by the start flag, which is set true before the call
            // and false after it.
            mHslApp.setStartLoadViewProperty(true);
            mHslApp.loadViewProperty(true);
            mHslApp.setStartLoadViewProperty(false);

            setFrameCaption();
            setFrameTabAllShow(true);
            updateFrameTab(false);

            mUpdateViewMgr.addUpdateFlags(131072);

            resumeThreadLayout(); // 이거 왜 resume 했지
        }
    }

    /**
     * Returns false once the activity is destroyed. It calls the superclass back handler directly,
     * which skips the save prompt in this class's override.
     */
    public boolean onAppExit() {
        if (mIsDestroy) {
            return false;
        }
        super.onBackPressCallback();
        return true;
    }

    @Override
    public void onBackPressCallback() {

        // Back presses are ignored until the frame has finished loading.
        if (mInitFrameLoad == false) {
            return;
        }
        // Order matters here. The first matching case wins: the drawer, then text editing (not in
        // layout 7), then a running slide show, and only then the close/exit handling.
        if (getMainFrame().getDrawer() != null && (getMainFrame().getDrawer().isOpen())) {
            getMainFrame().getDrawer().openDrawer(false);
        } else if (getActiveLayout() != 7 && isTextEditing()) {
            exitTextEdit();
        } else if (mHslSlideShowView != null && !isProgressing() && mHslSlideShowView.isNowShowing()) {
            // The first back press in a show pauses playing media and keeps the show open. The
            // show quits only when there was nothing to pause.
            if (!mHslSlideShowView.pauseMedia()) {
                // 슬라이드 프리뷰에 재생 중인 비디오 오디오가 없는 경우
                mHslSlideShowView.resetMedia();

                mHslSlideShowView.quitRunShow();
            }
        } else {
            // Exit handling runs only when there is no layout manager or the current layout is not
            // ready. Otherwise this back press does nothing more.
            if (mLayoutManager == null || mLayoutManager.isCurrentLayoutReady() == false) {
                if (getActiveLayout() == 6) {
                    runActor("PreviewClose");
                } else {
                    // If the frame engine consumes the back press, free draw, selection mode and
                    // the save prompt are left alone.
                    if (FrameEngine.getInstance() != null && FrameEngine.getInstance().onBackPressed()) {
                        return;
                    }
                    if (getFreeDrawMode() != 0) {
                        setNoteTextViewVisible(true);
                        resetFreeDrawData();
                        setFreeDrawMode(0);
                        setFreeDrawFrameTab(true);
                    } else if (isIntersectSelectMode()) {
                        ExecuteFrameGroupUIAction(45575, 0, 0);
                        isIntersectSelection();
                        setEnablePageMove(true);
                    } else {
                        // An autosave file forces the save prompt even when the document is
                        // unmodified.
                        boolean isAutosaveFile;
                        if (mFilePath != null) {
                            isAutosaveFile = isAutosaveFile(mFilePath);
                        } else {
                            isAutosaveFile = false;
                        }

                        // Exits without asking when there is nothing to save, in read-only mode,
                        // or when asking is suppressed.
                        if ((!documentModified() && !isAutosaveFile)
                            || isReadOnlyMode()
                            || isPreventAskSaveOrSaveAs()) {
                            onAppExit();
                        } else {
                            createAskToSaveMessageBoxAndShow(mAskToSaveMessageBoxClickListener);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onBroadcastReceive(ModuleActivity.BroadcastMessage message) {
        // Any broadcast closes the keyboard and ends text editing.
        super.onBroadcastReceive(message);
        onShowFrameKeyBoard(false);
        hideSoftKeyboard();
        if (isTextEditing()) {
            exitTextEdit();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
        case AudioManager.AUDIOFOCUS_GAIN:
            break;
        // Both permanent and transient focus loss pause media. Gain and ducking do nothing, so
        // playback does not resume by itself.
        case AudioManager.AUDIOFOCUS_LOSS:
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            pauseMedia();
            break;
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            break;
        }
    }


    @Override
    public void onActivityResultOpenDialog(Intent data) {
        activityResultOpenOrTemplate(data);
    }

    @Override
    public void onActivityResultTemplateDialog(Intent data) {
        activityResultOpenOrTemplate(data);
    }

    @Override
    public void onActivityResultSaveAs(final String path, final String ext, final boolean isSecure, final int saveType, boolean isOk) {
        DebugLog.d("OriginSyncDiag", "hshow saveAsResult : requestValue=" + saveType + " ext=" + ext + " isOk=" + isOk + " docReady=" + (mHslApp != null && mHslApp.isFileOpen()) + " path=" + path);
        // A cancelled result or an empty path is ignored without any state change.
        if (isOk && !TextUtils.isEmpty(path)) {
            if (mHslApp != null && mHslApp.isFileOpen()) {
                // Save type 8 is routed through the handler as message 4 with arg1 = 1 and the
                // path as obj.
                if (saveType == 8) {
                    AutoTest.startSavePdfTime();
                    if (mActivityHandler != null) {
                        Message message = mActivityHandler.obtainMessage(4, 1, 0, path);
                        mActivityHandler.sendMessage(message);
                    }
                } else {
                    final String _ext = getFileExt(path);

                    // 템플릿 파일로 저장할때
                    final boolean isContinue =  isTemplateExtension(_ext) ? !handledDeletePasswordCheck(path, ext, isSecure, saveType) : true;

                    if (isContinue) {
                        // A ppt target goes through a warning first and does not save here.
                        if (_ext.equals("ppt")) {
                            showSavePptWarning(path, saveType);
                            return;
                        }
                        if (saveType == 3) {
                            // The save is posted so it runs after this result callback returns.
                            // Type 3 saves and then quits.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    saveFileAndQuit(path, true, true, false, false);
                                }
                            });
                            return;
                        }
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                saveFile(path, true);
                            }
                        });
                    }
                }
            } else if (!isFinishing() && !isDestroyed()) {
                mPendingSaveAs.storePendingSaveAs(path, ext, isSecure, saveType);
                return;
            } else return;
        }
    }

    @Override
    public void onActivityResultApp() {
        mIsStartActivity = false;
        mIsSaving = false;
    }

    @Override
    public void onActivityResultAutoSaveDialog(Intent data, boolean isAutosaveFile) {
        if (!isAutosaveFile) {
            mIsOpeningAutosaveFile = false;
        }
        openFile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before any early return, so every result, including a cancelled one, ends the
        // started-activity and saving state.
        mIsStartActivity = false;
        mIsSaving = false;

        // These two request codes return before the superclass sees them. 24629 also clears the
        // OLE-running flag.
        if (requestCode == 24628) {
            return;
        }

        if (requestCode == 24629) {
            if (mHslApp != null) {
                mHslApp.setOpenOleRunning(false);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results stop here for every request code. Only the two camera codes have their
        // prepared URI deleted.
        if (resultCode == RESULT_CANCELED) {
            // drop the camera capture target that was prepared for this request
            if (requestCode == 24603
                || requestCode == 24604) {
                Uri curSelectedUri = GetCameraPictureURI();

                if (curSelectedUri != null) {
                    getContentResolver().delete(curSelectedUri, null, null);
                }
            }
            return;
        }

        // Non-cancelled results are dropped when the frame engine or the main frame is gone.
        if (FrameEngine.getInstance() == null || mMainFrame == null) {
            return;
        }

        if (requestCode == 24603) {
            Uri curSelectedUri = GetCameraPictureURI();

            if (curSelectedUri != null && mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(5, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        } else if (requestCode == 24604) {
            Uri curSelectedUri = null;
            Uri curSelectedUriEx = null;

            // The prepared camera URI is used only if it resolves to an existing file. Otherwise
            // its entry is deleted and the picker's returned URI is used instead.
            curSelectedUriEx = GetCameraPictureURI();

            if (curSelectedUriEx != null) {
                Boolean dataUri = false;

                String filePath = UriPathUtils.getFilePath(this, curSelectedUriEx);

                if (filePath != null && !filePath.isEmpty()) {
                    File file = new File(filePath);

                    dataUri = file.exists();
                }

                if (dataUri) {
                    curSelectedUri = curSelectedUriEx;
                } else {
                    getContentResolver().delete(curSelectedUriEx, null, null);
                }
            }

            // Falls back to the intent's data URI. Nothing is sent when neither URI is available.
            if (curSelectedUri == null && data != null) {
                try {
                    curSelectedUri = data.getData();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            if (curSelectedUri != null && mActivityHandler != null) {
                Message message = mActivityHandler.obtainMessage(6, 1, 0,
                                                                 curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        } else if (requestCode == 24615) {
            Uri curSelectedUri = data.getData();
            if (mActivityHandler != null) {
                Message message = mActivityHandler.obtainMessage(7, 1, 0,
                                                                 curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24617) {
            Uri curSelectedUri = data.getData();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(8, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24616) {
            // These capture codes read the generated image URI, not the intent data. They share
            // message types with the matching picker codes (24615, 24617, 24619, 24625).
            Uri curSelectedUri = getUUIDImageUri();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(7, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24618) {
            Uri curSelectedUri = getUUIDImageUri();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(8, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24619) {
            Uri curSelectedUri = data.getData();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(9, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24620) {
            Uri curSelectedUri = getUUIDImageUri();
            if (mActivityHandler != null) {
                Message message =
                        mActivityHandler.obtainMessage(9, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if(requestCode == 24613){
            Uri curSelectedUri = data.getData();
            BaseBundle extras = data.getExtras();
            // arg1 is 0 for an unknown type, 1 for an image and 2 for a video. The video check
            // runs first.
            int isImageOrVideo = 0;

            if (extras != null) {
                String mimeType = extras.getString("mimeType");

                if (FileTypes.isVideoMimeType(mimeType)) {
                    isImageOrVideo = 2;
                } else if (FileTypes.isImageMimeType(mimeType)) {
                    isImageOrVideo = 1;
                }
            }
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(10, isImageOrVideo, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        } else if (requestCode == 24621) {
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(11);
                mActivityHandler.sendMessage(message);
            }
        } else if (requestCode == 24622) {
            // 24622 and 24623 send the same message type. They differ only in arg1: 1 for 24622
            // and 0 for 24623.
            Uri curSelectedUri = data.getData();
            Message message = mActivityHandler.obtainMessage(12, 1, 0, curSelectedUri);
            mActivityHandler.sendMessage(message);
        }
        else if (requestCode == 24623) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(12, 0, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24630) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(16, 0, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24632) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(17, 0, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24624) {
            Uri curSelectedUri = getUUIDImageUri();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(13, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
        else if (requestCode == 24625) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(13, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }else if(requestCode == 24627) {
            // Only the path from the "file_path" extra is passed to the open insert-OLE dialog. A
            // null path leaves the dialog unchanged.
            String curSelectedUri =  data.getStringExtra("file_path");
            if(curSelectedUri != null){
                insertOleDlg.updateFilePath(curSelectedUri);
            }
        }else if(requestCode == 24650) {
            Uri curSelectedUri = data.getData();
            if(mActivityHandler != null){
                Message message = mActivityHandler.obtainMessage(20, 1, 0, curSelectedUri);
                mActivityHandler.sendMessage(message);
            }
        }
    }


    public void launchUrlHandler(final String url) {
        // Outside the China sales region the URL is opened directly, with no network notice.
        if (!DeviceUtil.isChinaSalesRegion()) {
            if (!IntentUtils.tryStartActivity(this, new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)), true)) {
                showIntentFailMsgBox();
            }

            return;
        }

        if (HspSharedPreferences.getBoolean("pref_launchUrl_ShowMessageBox", true)) {
            String title;
            String message;
            String checkBoxText = this.getResources().getString(R.string.do_not_show_again);

            // Picks the notice text from the device type and the current connection. Any active
            // connection switches it to the WLAN message.
            if (!isWifiOnly()) { // others : 3G, 4G, etc.
                title = this.getResources().getString(R.string.network_connect_mobile_network);
                message = this.getResources().getString(R.string.network_connect_not_WLAN_use_mobile_network);

                if (isWifiConnected()) { // Wi-Fi connected
                    title = this.getResources().getString(R.string.network_connect_WLAN);
                    message = this.getResources().getString(R.string.network_connect_use_WLAN);
                }
            } else { // Wi-Fi only device
                title = this.getResources().getString(R.string.network_connect_not_use_WLAN);
                message = this.getResources().getString(R.string.network_connect_not_turned_on_WLAN);

                if (isMobileConnected()) { // Mobile network connected
                    title = this.getResources().getString(R.string.network_connect_WLAN);
                    message = this.getResources().getString(R.string.network_connect_use_WLAN);
                }
            }

            final CheckBox checkBox = new CheckBox(this);

            checkBox.setText(checkBoxText);
            // Checked by default, which means "do not show again". The listener is attached
            // afterwards, so this initial state writes nothing.
            checkBox.setChecked(true);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", false);
                    } else {
                        HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", true);
                    }
                }
            });

            AlertDialog.Builder builder = StorageDialogHelper.createCheckboxDialogBuilder(this, title, checkBox, message);

            builder.setPositiveButton(getResources().getString(R.string.IDS_Ok),
                                      new DialogInterface.OnClickListener() {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which) {
                                              // OK stores the inverse of the checkbox, so leaving
                                              // it checked stops future notices. Cancel keeps
                                              // whatever the listener already wrote.
                                              boolean isChecked = !checkBox.isChecked();

                                              HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", isChecked);

                                              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                                              if (!IntentUtils.tryStartActivity(HShow.this, intent, true)) {
                                                  showIntentFailMsgBox();
                                              }
                                          }
                                      });

            builder.setNegativeButton(getResources().getString(R.string.IDS_Cancel),
                                      new DialogInterface.OnClickListener() {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which) {
                                              // Nothing
                                          }
                                      });

            builder.show();
        } else {
            if (!IntentUtils.tryStartActivity(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), true)) {
                showIntentFailMsgBox();
            }
        }
    }

    public void onActiveOleObject() {

        String strTmpTitle = getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle);
        String strTmp = getString(com.rallario.sdk.hshowlib.R.string.IDS_ObjectViewError);
        new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
                               MessageBox.MessageBoxIconType.WarningType,
                               strTmpTitle, strTmp).show();

    }

    public void onCancelPrint() {
        if (mHslApp != null) {
            mHslApp.printCancel();
        }
    }

    @Override
    public void onCloseDocument() {
        if (!mInitFrameLoad) {
            return;
        }
        if (isTextEditing()) {
            exitTextEdit();
        }
        // The readiness result is not used here. Unlike the back handler, closing continues
        // regardless.
        if (mLayoutManager != null) {
            mLayoutManager.isCurrentLayoutReady();
        }
        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().onBackPressed();
        }
        if (isIntersectSelectMode()) {
            ExecuteFrameGroupUIAction(45575, 0, 0);
            setEnablePageMove(true);
        }

        // Same ask-or-exit rule as the back handler. Autosave files always prompt unless the
        // document is read-only or asking is suppressed.
        boolean isAutosaveFile = false;
        if (mFilePath != null) {
            isAutosaveFile = isAutosaveFile(mFilePath);
        }

        if ((documentModified() || isAutosaveFile) && isReadOnlyMode() == false && isPreventAskSaveOrSaveAs() == false) {
            createAskToSaveMessageBoxAndShow(mAskToSaveMessageBoxClickListener);
        } else {
            onAppExit();
        }
    }

    public void onCloseFindDlg() {
        if (mHslApp == null) {
            return;
        }
        mHslApp.onCloseFindDlg();
        // The view is redrawn after the find dialog closes.
        invalidateView(true);
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (mIsInstalledShared == false) {
			// without the shared suite the activity is finished in onCreate, so only pass the change on.
			super.onConfigurationChanged(newConfig);
			return;
		}

		if (mInitEngineLoad == false) {
			Log.d("HShow", "onConfigureationChanged: Engine Not Load");
			super.onConfigurationChanged(newConfig);
			return;
		}

		// Until the document view is open there is no layout to switch, so only the framework
		// handles the change.
		if (mIsInitOpenDocumentView == false) {
			super.onConfigurationChanged(newConfig);
			return;
		}

		// Run 중에 오리엔테이션 바뀔 때 이펙트 실행중인 view가 있다면 종료되도록.
		cancelPreviewAnimationDelayed();
		cancelPlayShowDelayed();

		// layoutMode is 0 for landscape and 1 for every other value, including portrait and
		// undefined.
		int newOrientation = newConfig.orientation;
		int layoutMode = 1;
		if (newOrientation == Configuration.ORIENTATION_LANDSCAPE)
			layoutMode = 0;
		// Only a real orientation change relayouts. Other configuration changes just reach super.
		if (newOrientation != mOrientation) {
			mOrientation = newOrientation;
			if (mHslApp != null) {
				mHslApp.setConfigurationChanged(true);
			}
			// The running layout thread is stopped before the mode is switched.
			stopThreadLayout(false);
			mIsResetLayoutPostRun = true;
			final int mode = layoutMode;
			// The mode switch is posted, so it runs after super.onConfigurationChanged has applied
			// the new configuration.
			new Handler().post(new Runnable() {
				public void run() {
					if (mLayoutManager != null) {
						mLayoutManager.setCurrentLayoutMode(mode, false, false);
						mIsResetLayoutPostRun = false;
					}
				}
			});
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tracker starts before any early return. onDestroy stops it, and onDestroy also runs
		// for activities finished here.
		ShowModuleTracker.getInstance().onStart(this);
		DebugLog.d("App---", "onCreate start !");
		super.onCreate(savedInstanceState);
		if (!checkAppLaunchable()) {
			finish();
			return;
		}

		// Without the core permissions the activity stays open but uninitialized, and nothing
		// after this point runs.
		if(!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))){
			return;
		}

		final Intent intentTemp = getIntent();
		if(intentTemp != null){
			final boolean isAutoTest = intentTemp.getBooleanExtra("auto_test", false);
			AutoTest.testStart(isAutoTest);
			AutoTest.startLoadingTime();
		}

		// Android lets the WebView data directory suffix be set only before any WebView in the
		// process is used. An exception from a late or repeated call is ignored.
		// Application.getProcessName needs API level 28.
		try{
		    WebView.setDataDirectorySuffix(Application.getProcessName());
        } catch (Exception e){
		}

		// mStatusChangeListener is a field initializer, so it is already set here even though it
		// is declared further down.
		mRemoteManager = new SlideShowManager(this, mStatusChangeListener);

		// hwp-shared 설치여부에 따라 동작할 코드 정리
		if( (mIsInstalledShared = SharedSuiteHelper.checkSuiteShared(this, getIntent())) == false) {
			// The check's result is kept in mIsInstalledShared, which onConfigurationChanged tests
			// first.
			finish();
			return;
		}

		DebugLog.d("App---", "onCreate End !");
		initialize();
	}

	@Override
	public android.app.Dialog onCreateDialog(int id, Bundle args) {

		// Only id 1 is handled here. Every other id goes to the framework.
		switch (id) {
			case 1:

				final MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame,
						MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.ErrorType,
						getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), getString(R.string.IDS_Msg_AskToSaveAndOpenFile));
				builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

					@Override
					public void onButtonClick(MessageBoxButton button, MessageBoxButtonType type) {
						// A running show is stopped before either choice is acted on.
						if (mHslSlideShowView != null && mHslSlideShowView.isNowShowing()) {
							mHslSlideShowView.resetMedia();
							mHslSlideShowView.quitRunShow();
						}
						if (type == MessageBoxButtonType.PositiveType) {
							// Save leads to the save-as dialog only when the document is modified.
							// Otherwise the file opens directly, as with Cancel.
							if(mHslApp.DocumentModified()) {
								SaveAsDlg.showSaveAsDialog(7);
							}
							else {
								openFileWithSetOpenIntent();
							}
						} else if (type == MessageBoxButtonType.NegativeType) {
							// Cancel still opens the requested file, without saving.
							openFileWithSetOpenIntent();
						}
					}
				});

				MessageBoxButton[] buttons = new MessageBoxButton[2];
				buttons[0] = builder.newButton(MessageBoxButtonType.PositiveType, getString(R.string.IDS_Save));
				buttons[1] = builder.newButton(MessageBoxButtonType.NegativeType, getString(R.string.IDS_Cancel));
				builder.setButtons(buttons);
				builder.show();

				// The builder shows its own dialog, so null is returned and the framework manages
				// no dialog for id 1.
				return null;

			default:
				break;
		}

		return super.onCreateDialog(id, args);
	}

	/**
	 * Teardown order: work is aborted and tasks cancelled, the method waits on HslApp.mLock, and
	 * views and managers are released. The edit manager goes next and mHslApp last, so nothing
	 * released later still uses the app.
	 */
	@Override
	public void onDestroy() {
		SendDocumentUtil.INSTANCE.deleteDocumentCache(this);
		ShowModuleTracker.getInstance().onStop(this);
		onActivityActivate();
		// Set early, so onFinishedEngineLoad returns at once if it is called during or after
		// teardown.
		mIsDestroy = true;

		AutoTest.testEnd();

		setRunningAbort(true);
		exitTextEdit();

		deleteOleTempDirectory();

		setRunningAbort(true);

		new Handler().removeCallbacksAndMessages(null);

		if (mActivityHandler != null) {
			mActivityHandler.removeCallbacksAndMessages(null);
			mActivityHandler = null;
		}

		if (mAnimationViewHandler != null) {
			mAnimationViewHandler.removeCallbacksAndMessages(null);
			mAnimationViewHandler = null;
		}

		if (mLoadPageManager != null) {
			mLoadPageManager.shutdown();
			mLoadPageManager = null;
		}

		if (mIdleManager != null) {
			mIdleManager.stop();
			mIdleManager = null;
		}

		if (mUpdateViewMgr != null) {
			mUpdateViewMgr.release();
			mUpdateViewMgr = null;
		}

		if (mBackupFileManager != null) {
			mBackupFileManager.release();
			mBackupFileManager = null;
		}

		if (mHslProgressDialog != null) {
			if (mHslProgressDialog.isShowing()) {
				mHslProgressDialog.dismiss();
			}
		}

		keyboardChangeListener = null;
		drawerListener = null;

		if (cancelAsyncTask()) {
			setRunningAbort(true);
		}

		// This empty block only waits until any thread holding HslApp.mLock lets go, so work under
		// that lock ends before its objects are released.
		synchronized (HslApp.mLock) {
		}

		stopMessageNotifierManager();
		unregisterAccelerometerRotationContentObserver();

		if (mHslAutoSaveManager != null) {
			mHslAutoSaveManager.onDestroy();
			mHslAutoSaveManager = null;
		}

		if (mShowPresentation != null) {
			mShowPresentation.destroy();
			mShowPresentation = null;
		}

		if (mShowPresentation != null) {
			mShowPresentation.destroy();
			mShowPresentation = null;
		}
		/* recognize 관련 변수 null로 초기화 */
		if (mRecognize != null) {
			resetFreeDrawData();
			mRecognize.onDestroy();
			mRecognize = null;
		}
		mFreeDrawFillColorSet = null;
		mFreeDrawOutlineColorSet = null;

		if (mHslSlidePresenterView != null) {
			mHslSlidePresenterView.releaseThumbnailView();
			mHslSlidePresenterView = null;
		}

		if (mHslSlideShowView != null) {
			mHslSlideShowView.destroy();
			mHslSlideShowView = null;
		}

		if (mHslSlidePresenterView != null) {
			mHslSlidePresenterView.releaseThumbnailView();
			mHslSlidePresenterView = null;
		}

		if (mHslSlideShowView != null) {
			mHslSlideShowView.destroy();
			mHslSlideShowView = null;
		}

		if (mLayoutManager != null) {
			mLayoutManager.destroyLayouts();
			mLayoutManager = null;
		}

		if (mBitmapLoader != null) {
			mBitmapLoader.destroy();
			mBitmapLoader = null;
		}

		if (mHslSlideShowEditMgr != null) {
			mHslSlideShowEditMgr.destroy();
			mHslSlideShowEditMgr = null;
		}

		// Abort is cleared only after the views and the edit manager are gone, just before mHslApp
		// is destroyed.
		setRunningAbort(false);
		mSlideShowHideMenuImageList = null;
		mHslAppListener = null;
		mHslEditMgrListener = null;
		customAnimationDlg = null;
		animationDlg = null;

		if (mHslApp != null) {
			mHslApp.destroy();
			mHslApp = null;
		}

		mFrame = 0;
		mHslProgressDialog = null;

		mFileSaveTask = null;
		mFileOpenTask = null;
		mThemeApplyTask = null;
		mPrintTask = null;
		mSetupPageTask = null;
		mOpenFileByCheckPassTask = null;
		mHeaderfooterTask = null;
		mFindReplaceTask = null;
		mImageActionTask = null;
		mSetBackgroundTask = null;
		mRunActionTask = null;
		mFreeDrawTask = null;

		if (mUnSupportFontArray != null) {
			mUnSupportFontArray = null;
		}
		if (mRecentlyTableOutlineColor != null) {
			mRecentlyTableOutlineColor = null;
		}

		AbstractFinderViewManager finderViewManager = mFinderViewManager;
		if (finderViewManager != null) {
			finderViewManager.destroy();
			mFinderViewManager = null;
		}

		AbstractSpellingViewManager spellingViewManager = mSpellingViewManager;
		if (spellingViewManager != null) {
			spellingViewManager.destroy();
			mSpellingViewManager = null;
		}

		menuButtonListener = null;

		CommonLifecycle.initialize(this);

		if (mRemoteManager != null) {
			mRemoteManager.handleLifecycleEvent(304);
		}
		// super.onDestroy runs only after all of this activity's own objects are released.
		super.onDestroy();

		System.gc();
	}

	public void onDirtyThumbnail(String layoutTitle, int slideCount) {
		if (mLayoutManager != null) {
			mLayoutManager.setCurrentLayoutTitle(layoutTitle, slideCount);
		}
	}

	/**
	 * Returns false without touching the app when it is gone or nothing was dropped. Once
	 * onDropStart is called, onDropEnded is always called too.
	 */
	public boolean onDragDropped(ClipData clipData, boolean pasted) {
		if (mHslApp == null) {
			Log.d("HShow", "onDragDropped() mHslApp is null");
			return false;
		}
		if (clipData == null)
			return false;
		mHslApp.onDropStart();

		HspClipboardManager.getInstance().onDragDropped(clipData);

		// For a paste, the activity is reactivated and the clipboard manager resumed before the
		// app runs the command.
		if (pasted) {
			onActivityActivate();
			if (mClipboardManager != null) {
				mClipboardManager.onResume(this);
			}
			mHslApp.onCommandAction(32938);
		}

		mHslApp.onDropEnded();

		return true;
	}

	// Drawing requests are forwarded to the app; false when it is already gone.
	public boolean onDrawBackgroundStyleItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int type) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawBackgroundStyleItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawBackgroundStyleItem(bitmpapMap, layoutMode, itemIndex, type);
	}

	public boolean onDrawCurrentThemeThumbnail(Object bitmpapMap, int layoutMode, int thumbnailID, int nWidth) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawCurrentThemeThumbnail() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawCurrentThemeThumbnail(bitmpapMap, layoutMode, thumbnailID, nWidth);
	}

	public boolean onDrawGlowItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int type) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawGlowItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawGlowItem(bitmpapMap, layoutMode, itemIndex, type);
	}

	public boolean onDrawGradientItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int type, int strideBytes) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawGradientItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawGradientItem(bitmpapMap, layoutMode, itemIndex, type, strideBytes);
	}

	public boolean onDrawPictureGlowItem(Bitmap bitmapMap, int layoutMode, int itemIndex, int type, String filePath) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawPictureGlowItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawPictureGlowItem(bitmapMap, layoutMode, itemIndex, type, filePath);
	}

	public boolean onDrawSlideThumbnail(Bitmap bmp, int layoutMode, int slideID, int nWidth) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawSlideThumbnail() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawSlideThumbnail(bmp, layoutMode, slideID, nWidth);
	}

	public boolean onDrawTableStyleItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int col, int row) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawTableStyleItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawTableStyleItem(bitmpapMap, layoutMode, itemIndex, col, row);
	}

	public boolean onDrawTextGradientItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int loop, int angle) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawTextGradientItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawTextGradientItem(bitmpapMap, layoutMode, itemIndex, loop, angle);
	}

	public boolean onDrawWsGradientItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int type, int strideBytes, boolean depthFlag) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawWsGradientItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawWsGradientItem(bitmpapMap, layoutMode, itemIndex, type, strideBytes, depthFlag);

	}

	/**
	 * 드래그 앤 드롭의 종료시 호출 되는 루틴.
	 */
	public void onEndDrag() {
		if (mHslApp == null) {
			Log.d("HShow", "onEndDrag() mHslApp is null");
			return;
		}

		// The clipboard's drag state is ended before the app's.
		HspClipboardManager.getInstance().onDragEnded();
		mHslApp.onDragEnded();
	}

	@Override
	public void onFinishedEngineLoad() {
		// This can be called after onDestroy has set mIsDestroy or cleared mHslApp. In that case
		// nothing is set up.
		if(mHslApp == null || mIsDestroy) return;

		String userNameTemp = initUser();
		// The user name is set before the frame is created and a file is opened or started.
		mHslApp.setUserName(userNameTemp);
		createNewFrame();

		// an editor with auto-saved documents starts with a new file and offers to restore them
		final boolean restoreAutoSave = (isEditor() || isSimpleEditor()) && hasAutosaves();
		if (!restoreAutoSave) {
			startOpenFile();
		} else {
			startNewFile();
		}
		// Layouts are prepared after the open or new-file start. mLayoutManager must already exist
		// here.
		mLayoutManager.createLayouts();

		if (FrameEngine.getInstance() != null) {
			FrameEngine.getInstance().getLivePreviewManager().setPreviewSite(new PreviewController(mHslApp));
		}

		startMessageNotifierManager();
		registerAccelerometerRotationContentObserver();

		// Third-party files in the editor get a confirm message whose button opens save-as.
		if (isEditor() && getUriFile() != null && getUriFile().isThirdPartyFile()) {
			showThirdPartyFileConfirmMessage(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SaveAsDlg.showSaveAsDialog(0);
				}
			});
		}

		if (restoreAutoSave) {
			final MessageBox.Builder autoSaveMessageBox = createAutoSaveMessageBox();
			if (autoSaveMessageBox != null) {
				// Posted, so the prompt appears after this setup finishes, with the splash hidden
				// first. There is no prompt when the builder comes back null.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						hideSplash();
						autoSaveMessageBox.show();
					}
				});
			}
		}
	}

	@Override
	public void onFinishedFrameLoad(Loader.FrameLoadInfo frameLoadInfo)
	{
		FrameEngine.getInstance().setMessageBoxDefaultTitle(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle, FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_LordedorOffice}"));
        if (isNetfficeNonPaidUser()) {
    		setFrameTabAllShow(false);
        } else {
            setFrameTabAllShow(true);
        }

		if (mHslApp != null) {
			mHslApp.setInitFrame(true);
		}

		// This is a one-shot request, cleared before setFrameCaption runs so it is not repeated on
		// a later load.
		if (mIsFrameLoadAfterSetFrameCaption) {
			mIsFrameLoadAfterSetFrameCaption = false;
			setFrameCaption();
		}

		invalidateView(false);
		updateFrameTab(false);

		if (mHslApp != null && mHslApp.isProgressing()) {
			// 0x20000 is 131072, the same flag as below. While mHslApp reports progress it is held
			// in mUpdateViewEndProgressing. Otherwise it goes straight to the view updater.
			mUpdateViewEndProgressing |= 0x20000;
		} else {
			mUpdateViewMgr.addUpdateFlags(131072);
		}

		setPhoneMenuButtonListener();

		if (isNetfficeNonPaidUser()) {
			setReadOnlyFrameTab();
			setVisibleRuler(false);
		}

		if (FrameEngine.getInstance().getFrame().getSkin().isPhoneUI()) {
			updateExtendedMenuBar();
		}
	}

	public boolean onGenericMotionEvent(MotionEvent event) {
        // Without the shared install, input and lifecycle handlers defer to the base class only.
        if (!mIsInstalledShared)
    	    return super.onGenericMotionEvent(event);
		if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
			if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
				onActivityActivate();
			}

			// Mouse wheel scrolling is handed to the activity handler
			if (event.getAction() == MotionEvent.ACTION_SCROLL) {
				if (mActivityHandler != null) {
					// Any scroll message still queued is dropped first, so a fast wheel queues at
					// most one pending message 1, carrying a copy of the newest event (the
					// framework recycles the event itself once it is dispatched).
					mActivityHandler.removeMessages(1);
					Message message = mActivityHandler.obtainMessage(
							1, MotionEvent.obtain(event));
					mActivityHandler.sendMessage(message);
				}
				return true;
			}

			if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
				int index = getActionIndex(event);
                if (onMouseHoverMove(event, event.getX(index), event.getY(index))) {
                	return true;
                }
			}
		}
		return super.onGenericMotionEvent(event);
	}

	public void onGoingAnimation(int type, float param) {
		if (null == mLayoutManager)
			return;

		mLayoutManager.scaleCurrentLayout(type, param);
	}

	public void onIdle() {
		if (mHslApp != null) {
			// Page loading is paused while rendering or progress is under way. It resumes only
			// when the loader is idle and no dialog is open.
			if (mHslApp.isRunRenderThread()) {
				if (mLoadPageManager != null)
					mLoadPageManager.pauseLoading();
				return;
			}
			if (mHslApp.isProgressing()) {
				if (mLoadPageManager != null)
					mLoadPageManager.pauseLoading();
				return;
			}
		}
		if (mLoadPageManager != null && (!mLoadPageManager.isBusy() && !mMainFrame.getDialogManager().hasDialog())) {
			mLoadPageManager.requestResume();
		}
	}

	public void onInitIdleTimerThread() {
		if (mIdleManager != null) {
			mIdleManager.reset();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!mIsInstalledShared)
    	    return super.onKeyDown(keyCode, event);
		int metaState = event.getMetaState();
		HspInputEvent.setMetaState(metaState);

		if (mHslAutoSaveManager != null) {
			mHslAutoSaveManager.resetIdle();
		}

		// Any key press ends a transition that is still playing.
		if (mHslApp != null && isTransitionPlaying()) {
			mHslApp.endTransition();
		}

		// Right mouse button arrives as a back key from the mouse
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE) {
			isRButtonDown = true;
			return true;
		}

		if (null != mHslApp) {
			if (!isRunShow()) {
				if (null != FrameEngine.getInstance() && null != FrameEngine.getInstance().getKeyboardManager()
						&& FrameEngine.getInstance().getKeyboardManager().onKeyboardEvent(keyCode, event)) {
					return true;
				}
			} else {
				// Both left Alt and left Shift must be held. The test uses bit masks, so other
				// modifiers may also be down. If the command is not handled, the key falls through
				// to super.
				if ((metaState & KeyEvent.META_ALT_LEFT_ON) == KeyEvent.META_ALT_LEFT_ON
						&& (metaState & KeyEvent.META_SHIFT_LEFT_ON) == KeyEvent.META_SHIFT_LEFT_ON) {
					if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
						if (onCommandAction(34502)) {
							return true;
						}
					} else if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
						if (onCommandAction(34503)) {
							return true;
						}
					}
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!mIsInstalledShared)
    	    return super.onKeyUp(keyCode, event);
		HspInputEvent.setMetaState(event.getMetaState());

		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (isRunShow()) {
				if (mHslSlideShowView != null)
					return mHslSlideShowView.onMenuPressed();
				else if (mHslSlideShowView != null)
					return mHslSlideShowView.onMenuPressed();
				else
					return true;
			}
			else {
				if (null != mLayoutManager)
					mLayoutManager.onCurrentLayoutPaused();

				if (null != FrameEngine.getInstance())
					return FrameEngine.getInstance().onMenuPressed();
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	public void onLowMemory() {
		Toast.makeText(this, "Memory low", Toast.LENGTH_SHORT).show();

		super.onLowMemory();
	}

	public boolean onMouseHoverMove(MotionEvent event, float x, float y) {
		if (null == mLayoutManager)
			return false;

		return mLayoutManager.onCurrentTouchDown(event, x, y);
	}

    public boolean onMouseScroll(MotionEvent event, float x, float y) {
		if (null == mLayoutManager)
			return false;
		return mLayoutManager.onCurrentTouchUp(event, x, y);
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		Uri newUri = newIntent.getData();
		// A reopen is offered only when both intents carry data and the URIs differ. The new
		// intent is kept in reopenIntent until dialog 1 is answered. Nothing happens before
		// mHslApp exists.
		if (newUri != null && getIntent() != null && getIntent().getData() != null && !newUri.equals(getIntent().getData())) {
			if (mHslApp != null) {
				reopenIntent = newIntent;
				showDialog(1);
			}
		}
	}

	public void onNotifyDismissDlg() {
		if (mHslApp != null)
			mHslApp.setIsShowDlg(false);

		if (null == mLayoutManager)
			return;

		mLayoutManager.stopCurrentEditorInput();
	}

	public void onNotifyShowDlg() {
		if (mHslApp != null)
			mHslApp.setIsShowDlg(true);

		if (null == mLayoutManager)
			return;

		mLayoutManager.startCurrentLayout();
	}

	public void onNotifyShowNoteTextView() {
		if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
			boolean bShowToggleButton = false;
			if (null != mMainFrame && null != mMainFrame.getWorkspace()) {
				// The toggle button comes back only if the workspace was unfolded before being
				// folded here.
				bShowToggleButton = (!mMainFrame.getWorkspace().getFolding());
				mMainFrame.getWorkspace().setFolding(true);
			}

			if (bShowToggleButton && null != mLayoutManager) {
				mLayoutManager.setCurrentLayoutFlagOff(false);
			}
		}
	}

	public void onPause() {
		ShowModuleTracker.getInstance().onPause(this);
        if (!mIsInstalledShared) {
            super.onPause();
            return;
        }
		// The layout thread, page loader and idle timer are stopped before the pause event and the
		// base pause. The presentation is detached only afterwards.
		stopThreadLayout(true);

		if (mLoadPageManager != null)
			mLoadPageManager.requestPause();

		if (mIdleManager != null)
			mIdleManager.pause();

		// mRemoteManager is used without a null check, so it must be set whenever
		// mIsInstalledShared is true. Lifecycle codes used here are 300 start, 301 resume, 302
		// pause and 303 stop.
		mRemoteManager.handleLifecycleEvent(302);
		super.onPause();

		if (mShowPresentation != null) {
			mShowPresentation.detachContext(this);
		}

		if (mHslSlideShowView != null)
			mHslSlideShowView.onPause();

		if (mClipboardManager != null)
			mClipboardManager.onPause(this);

		if (mHslAutoSaveManager != null)
			mHslAutoSaveManager.onPause();
	}

	public boolean onRButtonDown(int keyCode, float x, float y) {
		if (null == mLayoutManager)
			return false;

		return mLayoutManager.onCurrentTouchMove(keyCode, x, y);
	}

	public void onRecycleBitmap() {
		if (null == mLayoutManager)
			return;

		mLayoutManager.refreshAllLayouts();
	}

	public void onRequestCommitText(int state) {
		if (null != mLayoutManager)
			mLayoutManager.updateNormalLayoutPage(state);
	}

	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Pending save-as state is restored before the base restore, and saved after the base
		// save.
		mPendingSaveAs.restoreFromBundle(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	public void onResume() {
		ShowModuleTracker.getInstance().onResume(this);
		String[] permissions = getCorePermission();
		// Without all core permissions only the base resume runs. Nothing else is resumed and no
		// lifecycle event is sent.
		if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, permissions))) {
			super.onResume();
		} else {
			// Sets hidden window flags through reflection where the platform provides them
			try {
				Field field = android.view.WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_SOFT_INPUT_ADJUST_RESIZE_FULLSCREEN");
				Field privateFlagsField1 = android.view.WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_ENABLE_STATUSBAR_OPEN_BY_NOTIFICATION");
				WindowManager.LayoutParams attrs = getWindow().getAttributes();

				if (attrs != null) {
					Field privateFlagsField = attrs.getClass().getField("privateFlags");
					// Both flag fields are static, so the object argument to getInt is ignored. A
					// device lacking either field leaves the window attributes unchanged.
					int oldVal = field.getInt(field);
					int newVal = privateFlagsField1.getInt(privateFlagsField1);
					int value = oldVal | newVal;
					privateFlagsField.setInt(attrs, value);
					getWindow().setAttributes(attrs);
				}
			} catch (NoSuchFieldException e) {
			} catch (IllegalAccessException e) {
			}

			if (mRemoteManager != null)
				mRemoteManager.handleLifecycleEvent(301);
			super.onResume();

			if (!mIsInstalledShared) {
				return;
			}

			// After the media has been unmounted, the managers are not resumed. Only the
			// running-abort state is cleared.
			if (mIsMediaUnMounted) {
				setRunningAbort(false);
			} else {
				if (mClipboardManager != null)
					mClipboardManager.onResume(this);

				if (mHslApp != null && isProgressing() == false) {
					// Posting defers the layout save until after the current message, so it runs
					// once onResume has returned.
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							if (mLayoutManager != null)
								mLayoutManager.saveCurrentLayoutState();
						}
					});
				}

				if (mIdleManager != null) {
					mIdleManager.resumeTimerIfAllowed();
				}

				if (mShowPresentation != null)
					mShowPresentation.resume(this);

				if (mHslSlideShowView != null)
					mHslSlideShowView.onResume();

				if (mHslAutoSaveManager != null)
					mHslAutoSaveManager.onResume();

				setRunningAbort(false);

				restoreSoftInput();
				resumeThreadLayout();
			}
		}
	}

	@Override
	public void onRuntimePermissionActivityResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mPendingSaveAs.saveToBundle(outState);
	}

	public void onSearchText(String keyWord) {}

	public void onShowFrameKeyBoard(boolean isShow) {
		if (mHslApp != null)
			mHslApp.setKeyboardShowState(isShow);

		if (isShow) {
			boolean bCloseView = false;
			boolean bToggleView = true;
			// Landscape closes the view and keeps the toggle on tablets but drops it on phones.
			// Portrait keeps the view and drops the toggle. Any other orientation closes the view
			// and keeps the toggle.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				if (mMainFrame.getSkin().isPhoneUI()) {
					bToggleView = false;
					bCloseView = true;
				} else
					bCloseView = true;
			} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				bToggleView = false;
			} else
				bCloseView = true;

			onAutoCloseView(bCloseView, bToggleView);

			saveScale();
		} else {
			onShowToggleButton();
			// The scale saved when the keyboard opened is restored on a later message, after the
			// current one finishes.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					restoreScale();
				}
			});
		}
		onNotifyShowKeyboard();
	}

	public void onShowWindow() {
		if (mHslSlideShowEditMgr == null)
			return;
		mHslSlideShowEditMgr.onShowWindow();
	}

	public void onStart() {
		super.onStart();
		if (!mIsInstalledShared || mIsMediaUnMounted)
			return;

		if (mIdleManager != null) {
			mIdleManager.resumeTimerIfAllowed();
		}

		mRemoteManager.initBluetooth();
		mRemoteManager.handleLifecycleEvent(300);
	}

	public void onStartAnimation(int keyCode, Size oldSize, Size newSize) {
		// Size changes are ignored while progress is running. The sizes are passed on as Int2
		// width and height pairs.
		if (isProgressing() || mLayoutManager == null)
			return;

		Int2 i2OldSize = new Int2(oldSize.getWidth(), oldSize.getHeight());
		Int2 i2NewSize = new Int2(newSize.getWidth(), newSize.getHeight());

		mLayoutManager.layoutCurrentPageSize(keyCode, i2OldSize, i2NewSize);
	}

	public boolean onStartDrag(View view, Bitmap bitmap, boolean isCell) {
		if (mHslApp == null) {
			Log.d("HShow", "onStartDrag() mHslApp is null");
			return false;
		}

		HspClipboardManager clipboardManager = HspClipboardManager.getInstance();
		clipboardManager.onDragStarted();

		mHslApp.onDragStart();
		// The clip data is read only after command 32937 has run, so the drag carries whatever
		// that command left on the clipboard.
		mHslApp.onCommandAction(32937);
		ClipData data = clipboardManager.getClipData();

		// A null bitmap falls back to a built-in drag image, the text one for cells and the
		// individual one otherwise.
		if (bitmap == null) {
			if (isCell)
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.drag_text);
			else
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.drag_individual);
		}

		return DragStarter.startDrag(view, bitmap, data, view, View.DRAG_FLAG_GLOBAL);
	}

	public void onStop() {
        if (!mIsInstalledShared) {
            super.onStop();
            return;
        }

		stopThreadLayout(true);

		if (mLoadPageManager != null)
			mLoadPageManager.requestPause();

		if (mIdleManager != null)
			mIdleManager.pause();

		mRemoteManager.handleLifecycleEvent(303);
		super.onStop();

		if (mHslSlideShowView != null)
			mHslSlideShowView.onStop();

		// Autosave is skipped while a save is running, when mIsStartActivity is set, or when the
		// activity is finishing.
		if (mIsSaving || mIsStartActivity || isFinishing())
			return;
		else if (mHslAutoSaveManager != null)
			mHslAutoSaveManager.doAutosave(false);
	}

	public void onStopAnimation(int keyCode) {
		if (null == mLayoutManager)
			return;

		mLayoutManager.setCurrentLayoutPage(keyCode);
	}

	public void onSuspendLoadPage() {
		if (mIdleManager != null)
			mIdleManager.reset();

		if (mLoadPageManager != null)
			mLoadPageManager.requestPause();
	}

	public void onTextEditorEnabled(boolean isEnabled) {
		if (!isEnabled) {
			if (null != FrameEngine.getInstance() && null != mMainFrame
					&& null != mMainFrame.getDialogManager()
					&& mMainFrame.getDialogManager().hasDialog())
			{
				Dialog currentDialog = mMainFrame.getDialogManager().getCurrentDialog();
				if (null != currentDialog) {
					String title = currentDialog.getTitle();

					if (null != title && !title.isEmpty()) {
						Resources res = getResources();
						if (null != res) {
							String[] dlgTitles = {
									res.getString(R.string.Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_SHEET_CODE),
									res.getString(R.string.IDS_FontParaDlg),
									res.getString(R.string.HShow___HslAction___HslAction___IDD_BULLET_SHEET_CAPTION)
							};

							// The dialog stack is cleared only when the current title matches one
							// of the three resource titles. Empty titles never match.
							for (int i = 0; i < dlgTitles.length; i++)
							{
								if (dlgTitles[i] != null && !dlgTitles[i].isEmpty() && title.equals(dlgTitles[i]))
								{
									mMainFrame.getDialogManager().clearDialogs();
									break;
								}
							}
						}
					}
				}
			}
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
        if (!mIsInstalledShared)
    	    return super.onTouchEvent(event);
		if (mHslAutoSaveManager != null)
			mHslAutoSaveManager.resetIdle();

		// Any touch pauses background page loading and restarts the idle timer. onIdle resumes
		// loading later.
		if (mLoadPageManager != null)
			mLoadPageManager.requestPause();

		if (mIdleManager != null)
			mIdleManager.resetTimer();

		return super.onTouchEvent(event);
	}

	public void onTrimMemory(int level) {
		switch (level) {
		// When the UI is hidden, bitmaps are kept while mIsStartActivity is set. On
		// TRIM_MEMORY_BACKGROUND they are always released. Other levels only reach super.
		case TRIM_MEMORY_UI_HIDDEN: {
			Log.d("HShow", "TRIM_MEMORY_UI_HIDDEN");

			if (!mIsStartActivity)
				onRecycleBitmap();

			FrameEngine instance = FrameEngine.getInstance();
			if (null != instance) {
				instance.closePopup();

				instance.onTrimMemoryUiHidden();
			}

			System.gc();
			break;
		}

		case TRIM_MEMORY_BACKGROUND: {
			Log.d("HShow", "TRIM_MEMORY_BACKGROUND");
			onRecycleBitmap();
			System.gc();
			break;
		}
		}

		super.onTrimMemory(level);
	}

    /**
     * Autosave hooks. A reopen is only done when the activity was not started from a URI.
     */
    public class AutoSaveCallback implements HslApp.HslAutoSaveListener {
        public AutoSaveCallback() {}

        @Override
        public String getAutoSaveFilePath() {
            return HShow.this.createAutosaveFullPath();
        }

        @Override
        public void setAutoSaveFilePath(String path) {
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
                SystemBarUtils.INSTANCE.postSystemBarsVisibility(true, this);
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
                    mHslProgressDialog.setBackPressToastMessage(this.getString(com.rallario.sdk.hshowlib.R.string.IDS_OpenTaskBackPressToastMessage));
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
        pdfPrint.print(title);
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

    /**
     * Layout state is synced before the show view is torn down, so the editor layout is current
     * when the posted steps below run it again.
     */
    public void quitRunShow() {

        mLayoutManager.setCurrentLayoutFlag(true);
        mLayoutManager.syncCurrentLayout();

        mIsPostQuitRunShow = false;

        if (mHslSlideShowView != null) {

            // This flag stays true until the 2000 ms runnable below clears it, so for two seconds
            // after quitting the app is told a show has just ended.
            if(mHslApp != null)
                mHslApp.setQuitRunShow(true);

            // 두 번째 화면으로 슬라이드쇼 그리기 편집 등의 기능화 관련
            if (mShowPresentation != null) {
                // The second display is detached and its show view cleared before the local view
                // is hidden, so the external screen never keeps drawing a view that is being
                // destroyed.
                mShowPresentation.setTargetDisplayId(-1);
                mShowPresentation.clearShowView();
                mShowPresentation.releaseAll();
            }

            mHslSlideShowView.setVisibility(View.GONE);

            // Detaching the main frame, restoring system bars and unlocking orientation wait 10
            // ms, which runs them after the GONE visibility change has been posted.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    setContentMainFrameViewParentDetach();

                    SystemBarUtils.INSTANCE.postSystemBarsVisibility(false, HShow.this);


                    setRequestedOrientationSensor();

                    if (mHslSlidePresenterView != null) {
                        mHslSlidePresenterView = null;
                    }
                }
            }, 10);

            // 듀얼 화면 끄기
            setSupportDual(false);

            // The listener is dropped before finish() and destroy(), so no rehearsal callback
            // reaches this activity from a view being destroyed.
            mHslSlideShowViewListener = null;
            mHslSlideShowView.finish();
            mHslSlideShowView.destroy();
            mHslSlideShowView = null;

            if (mSlideShowColorPickerCtrl != null) {
                mSlideShowColorPickerCtrl.destroy();
                mSlideShowColorPickerCtrl = null;
            }

            // Posted so the layout is restored on a later pass, after the show view and color
            // picker are released. Landscape maps to layout mode 0 and any other orientation to 1;
            // the mode is skipped when mIsResetLayoutPostRun is set.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (mLayoutManager != null) {
                        int layoutMode = mOrientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
                        if(!mIsResetLayoutPostRun) {
                            mLayoutManager.setCurrentLayoutMode(layoutMode, true, false);
                        }

                        if (mLayoutManager.getDisplayedChild() == 5) {
                            mLayoutManager.setCurrentViewFlag(true);
                        }
                    }

                    reArrangeLayout(true);
                    requestFocusMainView();
                    resumeThreadLayout();

                    if (mIdleManager != null)
                        mIdleManager.resumeTimerIfAllowed();

                }
            });

            // Runs 2000 ms after quitting and ends the window opened by setQuitRunShow(true).
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mHslApp != null)
                        mHslApp.setQuitRunShow(false);
                }
            }, 2000);

            HslUpdateView(8);
        }
        // The remote presenter gets event 104 with -1 even when no show view existed, so a remote
        // client is told the show ended in every case.
        if(mRemoteManager != null){
            mRemoteManager.notifyEvent(104, -1);
        }
    }

    public void reArrangeLayout(boolean flag) {
        if (mLayoutManager == null)
            return;

        mLayoutManager.setCurrentLayoutFlagEnabled(flag);
    }

    public void readyQuitRunShow() {
        mIsPostQuitRunShow = false;

        if (mHslSlidePresenterView != null) {
            mHslSlidePresenterView.releaseThumbnailView();
        }

        setRehearsalDlg(null);
    }

    public boolean redoFreeDraw() {
        if (mHslApp != null && mHslApp.redoFreeDraw()) {
            if (mActivityHandler != null) {
                mActivityHandler.removeMessages(14);
                // Any pending message 14 is removed first, so several quick redos send one
                // message, 1000 ms after the last one, carrying the current working page index as
                // arg1.
                Message msg = mActivityHandler.obtainMessage(14, mHslApp.getWorkingPageIndex(), 0);
                mActivityHandler.sendMessageDelayed(msg, 1000);
            }

            return true;
        } else {
            return false;
        }
    }

    public void rehearsalEnd() {
        if (mHslSlideShowView == null) {
            return;
        }
        mHslSlideShowView.quitRunShow();
    }

    public void rehearsalGo() {
        if (mHslSlideShowView == null) {
            return;
        }
        mHslSlideShowView.rehearsalGo();
    }

    public void rehearsalPause() {
        if (mHslSlideShowView == null) {
            return;
        }
        mHslSlideShowView.rehearsalPause();
    }

    public void rehearsalRepeat() {
        if (mHslSlideShowView == null) {
            return;
        }
        mHslSlideShowView.rehearsalRepeat();
    }

    public void releaseAction(HslActionWrapper actionWrapper) {
        actionWrapper.release();
    }

    public void removeAnimation() {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.removeAnimation();
    }

    public void removeUpdateFrameTabSync() {
        mActivityHandler.removeMessages(21);
    }

    public void requestAudioFocus() {
        // "audio" is the value of Context.AUDIO_SERVICE. This activity is registered as the
        // listener, so focus changes arrive at its OnAudioFocusChangeListener callback.
        AudioManager audioManager = (AudioManager) getSystemService("audio");
        audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void requestFocusMainView() {
        if (mLayoutManager == null)
            return;

        mLayoutManager.finishCurrentLayoutEdit();
    }

    public void resetContextMenu() {
        if (FrameEngine.getInstance() == null) {
            return;
        }

        // The context-menu id returns to 0 whether or not a menu was open, but it stays unchanged
        // when there is no FrameEngine.
        if (FrameEngine.getInstance().getPopupManager().hasContextMenu()) {
            FrameEngine.getInstance().getPopupManager().requestAllDismiss();
        }

        mContextMenuShape = 0;
    }

    public void resetCtrl() {
        if (customAnimationDlg != null) {
            customAnimationDlg.resetCtrl();
        }
    }

    public void resetFontNamesList() {
        if (mHslApp == null) {
            Log.d("HShow", "resetFontNamesList() mHslApp is null");
            return;
        }
        mHslApp.resetFontNamesList();
    }

    /**
     * 현재 프레젠테이션의 모든 프리드로우 정보를 초기화한다.
     */
    public void resetFreeDrawData() {
        // Free-draw shapes are applied before they are reset, so drawing done so far is committed
        // to the document. This is skipped once the activity is destroyed.
        if (!mIsDestroy) {
            applyFreeDrawShapes();
        }

        if (mHslApp != null) {
            mHslApp.resetFreeDrawShapes();
        }

        if (mLayoutManager != null) {
            mLayoutManager.refreshNormalLayout(0);
        }
    }

    public void resetFreeDrawRedo() {
        if (mHslApp != null) {
            mHslApp.resetFreeDrawShapesRedo();
        }

        if (mLayoutManager != null) {
            mLayoutManager.prepareNormalLayoutEdit(0);
        }
    }

    public void resetMasterModeChange() {
        mIsMasterModeChange = false;
    }

    public void resetPage() {
        resetPage(true);
    }

    public void resumeThreadLayout() {
        if (mLayoutManager == null)
            return;
        mLayoutManager.resetCurrentLayoutDrawing();
    }

    @Override
    public boolean retrySaveDocument() {
        // Returns true on both paths; when the in-place save is refused, the user is sent to the
        // save-as dialog instead.
        boolean isDoSaveDocument = saveDocument();
        if(!isDoSaveDocument) {
            SaveAsDlg.showSaveAsDialog(0);
            return true;
        } else {
            return true;
        }
    }

    public boolean runActor(String category) {

        // The category must not be null, because isEmpty() is called on it. An empty category, a
        // missing FrameEngine or an unknown command all give false.
        if (category.isEmpty()) {
            return false;
        }

        if (FrameEngine.getInstance() == null) {
            return false;
        }

        Command cmd = FrameEngine.getInstance().getCommandManager().find(category);

        if (cmd == null) {
            return false;
        }

        return FrameEngine.getInstance().getCommandManager().getActorManager().run(HShow.this, cmd);
    }

    public void runPlayShow() {
        mIsPreviewingAnimation = true;
        // Removing the pending message before sending restarts the 100 ms delay, so repeated calls
        // start one playback. The preview flag is set before the message is queued.
        mAnimationViewHandler.removeMessages(2);
        mAnimationViewHandler.sendEmptyMessageDelayed(2, 100);
    }

    public void runPreviewAnimation() {
        Log.i("HShowTest", "runPreviewAnimation");
        mIsPreviewingAnimation = true;
        mAnimationViewHandler.removeMessages(1);
        mAnimationViewHandler.sendEmptyMessageDelayed(1, 100);
    }

    public void runShow(int start) {
        // Open layouts, animation dialogs, a floating workspace, dialogs and popups are all closed
        // before the show starts, so none stay above the show view.
        closeLayout(-1);

        closeAnimationDlg();

        if (mMainFrame != null && mMainFrame.getWorkspace() != null
                && mMainFrame.getWorkspace().isFloatedAsPopup()) {
            mMainFrame.getWorkspace().setFolding(true);
        }

        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().closeDialog();
            FrameEngine.getInstance().closePopup();
        }

        runShowVer17(start);

        if(mRemoteManager != null){
            // Event 103 carries the starting slide index to the remote presenter.
            mRemoteManager.notifyEvent(103, start);
        }

    }

    @Override
    public void saveAs() {
        SaveAsDlg.showSaveAsDialog(0);
    }

    /**
     * @param strFilePath 파일 경로
     */
    public int saveAsDocument(String strFilePath) {
        // Returns -1 without an app, 1 on success, and 0 when the engine saved the file but the
        // post-save URI step failed.
        if (mHslApp == null) {
            Log.d("HShow", "saveAsDocument() mHslApp is null");
            return -1;
        }

        String preDocumentPath = getDocumentPath();

        int result = mHslApp.save(strFilePath, null, null, null, null, null);
        if (result == 1) {
            // preDocumentPath must not be null here. The third argument tells the post-save step
            // whether the file now lives at a new path.
            if (!postSaveDocumentUriFile(strFilePath, true, !preDocumentPath.equals(strFilePath))) result = 0;
        }

        // Cleared on every call, so a previous save-as never leaves the cloud-upload flag set.
        mIsSaveAsForCloudUpload = false;
        if (result == 1 && (!strFilePath.equals(preDocumentPath) && !strFilePath.equals(mFilePath))) {
            mIsSaveAsForCloudUpload =
                    (mFilePath != null && !strFilePath.equals(mFilePath));
            // A PDF export is a copy. The open document keeps its path and template state, and the
            // flag is always raised so the exported file can be uploaded.
            boolean isPdfFile = FileTypes.isPdfFile(strFilePath);

            if(!isPdfFile) {
                mFilePath = strFilePath;
                mIsTemplateFile = false;
                postSaveAsDocumentUriFile(preDocumentPath);

                UriFilesFactory.Companion companion = UriFilesFactory.Companion;
                Uri saveUri = companion.getUriFromPath(this,strFilePath);
                String fileName = companion.getDocumentName(this,strFilePath);
                if(saveUri != null) {
                    // The saved file is reopened through its URI when one resolves, and by plain
                    // path only as a fallback.
                    reOpenedDocinActivity(saveUri,fileName);
                } else {
                    DebugLog.d("ScopedStorage", "path로 동작하면 안됨. 제거필요");
                    reOpenedDocinActivity(strFilePath);
                }
            } else {
                mIsSaveAsForCloudUpload = true;
            }
        }

        return result;
    }

    public boolean saveDocument() {
        if (isThirdPartyTempFile()) {
            // save가 호출되었으나 외부 앱 임시 파일로 동작중
            DebugLog.d("OriginSyncDiag", "hshow save gate : thirdPartyTempFile. path=" + mFilePath);
            return false;
        }

        // The return value says only whether a save was started. It is false for third-party temp
        // files, backup files, internal-directory files, templates, paths that cannot take the
        // original, and paths that are not an existing regular file.
        boolean bSave = false;

        String doc = getDocumentPathApp();

        boolean isInternalDir = isInternalDir(doc);

        DebugLog.d("OriginSyncDiag", "hshow save gate : cannotSaveOrigin=" + canNotSaveOriginFile(mFilePath) + " backupFile=" + FileTypes.isHsbkFile(doc) + " internalDir=" + isInternalDir + " templateFile=" + isTemplateFile() + " path=" + doc + " mFilePath=" + mFilePath);

        if (!canNotSaveOriginFile(mFilePath) && !FileTypes.isHsbkFile(doc) && !isInternalDir
                && !isTemplateFile() && new File(doc).isFile()) {
            bSave = true;
            saveFile(doc, true);
        }
        return bSave;
    }

    @Override
    public int saveDocumentToImage(String inputPath, String outputPath) {
        if (mHslApp == null) {
            return -1;
        }

        // The boolean from the engine is mapped to 1 for success and -1 for failure, the same
        // codes used by saveAsDocument.
        return mHslApp.saveToImage(inputPath, outputPath, false) ? 1 : -1;
    }

    public void saveFile(String strFileName, boolean bQuit) {
        // Positional flags: the fourth argument true in saveFileAndNewDoc is the only difference
        // between the two wrappers.
        saveFileAndQuit(strFileName, bQuit, false, false, false);
    }

    public void saveFileAndNewDoc(String strFileName, boolean bQuit) {
        saveFileAndQuit(strFileName, bQuit, false, true, false);
    }

    public boolean saveToImage(String inputPath, String outputPath, boolean bKeepRatio) {
        if (mHslApp == null) {
            return false;
        }

        return mHslApp.saveToImage(inputPath, outputPath, bKeepRatio);
    }

    public boolean selectChartForm(int nIndex) {
        if (mHslApp == null) {
            Log.d("HShow", "selectChartForm() mHslApp is null");
            return false;
        }

        return mHslApp.selectChartForm(nIndex);
    }

    public void setAnimationDelay(int nDelay) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setAnimationDelay(nDelay);
    }

    public void setAnimationDlg(AnimationDlg aniDlg) {
        this.animationDlg = aniDlg;
        invalidateView(false);
        // When the animation dialog closes while the custom animation dialog is open, the custom
        // one is brought back from 0.3 to full alpha. setCustomAnimationDlg does the mirror case.
        if (this.animationDlg == null && customAnimationDlg != null) {
            customAnimationDlg.setAlpha(0.3f, 1.0f);
        }
    }

    public void setAnimationDuration(int nDurType, int nDurSec) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setAnimationDuration(nDurType, nDurSec);
    }

    public void setAnimationStartBy(int nStartType) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setAnimationStartBy(nStartType);
    }

    public void setCameraPictureURI(Uri uri) {
        mCameraPictureURI = uri;
    }

    public void setCaption(String caption){
        if(mMainFrame != null)
            mMainFrame.setTitle(caption);
    }

    public void setChartTextProperty(boolean bProperty) {
        mIsSetChartTextProperty = bProperty;
    }

    public void setCheckDual(boolean bCheckDual) {
        mIsCheckDual = bCheckDual;
        // Update flag 8 is queued and scheduled, not applied at once, so several changes can share
        // one refresh.
        mUpdateViewMgr.addUpdateFlags(8);
        mUpdateViewMgr.scheduleUpdate();
    }

    public void setCheckThemeApplyAll(boolean checked) {
        mbThemeApplyAll = checked;
    }

    public void setCheckTransitionPreview(boolean checked) {
        mbTransitionPreview = checked;
    }

    public void setColor(int dlgId, int id, int subId) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setColor(dlgId, id, subId);
    }

    public void setContextMenuSetIden(int id) {
        mContextMenuShape = id;
    }

    public void setCustomAnimationDlg(CustomAnimationDlg aniDlg) {
        this.customAnimationDlg = aniDlg;
        invalidateView(false);
        if (customAnimationDlg == null && animationDlg != null) {
            animationDlg.setAlpha(0.3f, 1.0f);
        }
    }

    public boolean setDefaultFillTypeSet(int index, HncParameterSet hps) {
        if (mHslApp == null) {
            Log.d("HShow", "setDefaultFillTypeSet() mHslApp is null");
            return false;
        }
        return mHslApp.setDefaultFillTypeSet(index, hps);
    }

    public void setDicLanguageIdx(int input_type_no) {
        // Indexes 0 to 6 select English, Korean, Japanese, Spanish, French, Portuguese and
        // Chinese. Any other index falls back to English, which is also the stored default.
        String input_type_key = IDicContentHelper.Languages.ENGLISH.toString();

        switch (input_type_no) {
            case 0:
                input_type_key = IDicContentHelper.Languages.ENGLISH.toString();
                break;
            case 1:
                input_type_key = IDicContentHelper.Languages.KOREAN.toString();
                break;
            case 2:
                input_type_key = IDicContentHelper.Languages.JAPANESE.toString();
                break;
            case 3:
                input_type_key = IDicContentHelper.Languages.SPANISH.toString();
                break;
            case 4:
                input_type_key = IDicContentHelper.Languages.FRENCH.toString();
                break;
            case 5:
                input_type_key = IDicContentHelper.Languages.PORTUGUESE.toString();
                break;
            case 6:
                input_type_key = IDicContentHelper.Languages.CHINESE.toString();
                break;
            default:
                input_type_key = IDicContentHelper.Languages.ENGLISH.toString();
                break;
        }

        HspSharedPreferences.putString("pref_dictionary_language",
                input_type_key);
    }

    public void setDimBehindValue(boolean isEnable) {
        if (isEnable) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void setEditViewVisibilty(int visibility) {
        if(mLayoutManager == null){
            return;
        }
        // Visibility is applied to whichever layout child is displayed at the time of the call.
        setEditViewVisibilty(mLayoutManager.getDisplayedChild(), visibility);
    }

    public void setEnablePageMove(boolean bEnable) {
        if (mHslApp == null) {
            Log.d("HShow", "setEnablePageMove() mHslApp is null");
            return;
        }

        mHslApp.setEnablePageMove(bEnable);
    }

    public void setEndInputSymbolMode() {
        mHslApp.setEndInputSymbolMode();
    }

    public void setEnginePropertyColor(int type, int value) {
        if (mHslApp == null) {
            Log.d("HShow", "setEnginePropertyColor() mHslApp is null");
            return;
        }
        mHslApp.setEnginePropertyColor(type, value);
    }

    public void setFontName(String name) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setFontName(name);
    }

    public void setFontSize(float size, int direction) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setFontSize(size, direction);
    }

    public void setFontStyle(boolean bBold, boolean bItalic, boolean bUnderline) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setFontStyle(bBold,bItalic,bUnderline);
    }

    /**
     * Without a frame or HslApp this does nothing. Before frame init it only raises the deferred
     * flag.
     */
    public void setFrameCaption() {
        if (mFrame == 0 || mHslApp == null) return;
        if (!mHslApp.isInitFrame()) {
            mIsFrameLoadAfterSetFrameCaption = true;
            return;
        }

        // A document with no path, or one opened from a template, counts as new.
        boolean bNewflag = (mFilePath == null || mFilePath.isEmpty()) || isTemplateFile();
        // A new document is never reported read-only, and neither is any document for a non-paid
        // user.
        boolean bReadonly = !bNewflag && !isNetfficeNonPaidUser() && mHslApp.isReadOnly();

        // Only a saved, writable document is titled with its display name. Every other case is
        // captioned by HslApp from the two flags.
        if (!bNewflag && !bReadonly) {
            String title = StorageLabels.Companion.getFileDisplayName(this, mFilePath);
            if (mMainFrame != null) {
                mMainFrame.setTitle(title);
            }

        } else {
            mHslApp.setFrameCaption(bNewflag, bReadonly);
        }
    }

    /**
     * With true, shows every menu bar tab except the listed ones, which are hidden. With false,
     * hides every tab and workspace item. Either way the remembered tab and master mode are reset.
     */
    public void setFrameTabAllShow(boolean bEnable) {
        if (FrameEngine.getInstance() == null || mMainFrame == null) return;

        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar == null) return;

        // For non-paid users, showing all tabs is a no-op and the bar stays as it is. Hiding still
        // runs.
        if (bEnable && isNetfficeNonPaidUser()) return;

        ISkin skin = FrameEngine.getInstance().getSkin();
        ArrayList<IControl> listItem = null;
        ArrayList<IControl> listWorkSpace = null;

        // Item panel controls that stay hidden when all tabs are shown
        if (bEnable) {
            int[] aID = null;

            // Toolbox and touch skins keep a different, larger set of item panel controls hidden.
            if (skin.isToolBoxUI() || skin.isTouchUI()) {
                aID = new int[14];
                aID[0] = R.string.IDS_Table;
                aID[1] = R.string.IDS_Picture;
                aID[2] = R.string.IDS_Chart;
                aID[3] = R.string.IDS_SlideMaster;
                aID[4] = com.rallario.sdk.hshowlib.R.string.IDS_HandoutMaster;
                aID[5] = com.rallario.sdk.hshowlib.R.string.IDS_NoteMaster;
                aID[6] = R.string.IDS_FreeDraw;
                aID[7] = R.id.IDC_FreeDraw_Undo;
                aID[8] = R.id.IDC_FreeDraw_Redo;
                aID[9] = com.rallario.sdk.hshowlib.R.string.IDS_PreviewPrint;
                aID[10] = R.id.IDC_PrintPreviewPrevPage;
                aID[11] = R.id.IDC_PrintPreviewNextPage;
                aID[12] = R.id.IDC_PrintPreviewPrint;
                aID[13] = R.string.IDS_ReadOnlyMode;
            } else {
                aID = new int[10];
                aID[0] = R.string.IDS_FreeDraw;
                aID[1] = R.id.IDC_FreeDraw_Undo;
                aID[2] = R.id.IDC_FreeDraw_Redo;
                aID[3] = com.rallario.sdk.hshowlib.R.string.IDS_HandoutMaster;
                aID[4] = com.rallario.sdk.hshowlib.R.string.IDS_NoteMaster;
                aID[5] = com.rallario.sdk.hshowlib.R.string.IDS_PreviewPrint;
                aID[6] = R.id.IDC_PrintPreviewPrevPage;
                aID[7] = R.id.IDC_PrintPreviewNextPage;
                aID[8] = R.id.IDC_PrintPreviewPrint;
                aID[9] = R.string.IDS_ReadOnlyMode;
            }

            listItem = new ArrayList<IControl>();
            for (int id : aID) {
                // Negative ids are skipped.
                if (id < 0) continue;

                IControl item = (IControl) menuBar.findMenuItemById(id);
                if (item != null) {
                    listItem.add(item);
                }
            }
        }

        // Workspace panel controls that stay hidden when all tabs are shown
        if (bEnable) {
            String[] aID = null;

            if (skin.isToolBoxUI() || skin.isTouchUI()) {
                aID = new String[5];
                aID[0] = "{IDS_SlideMaster}";
                aID[1] = "{IDS_Chart}";
                aID[2] = "{IDS_Table}";
                aID[3] = "{IDS_Picture}";
                aID[4] = "{IDS_Shape}";
            } else {
                aID = new String[10];
                aID[0] = "{IDS_SlideMaster}";
                aID[1] = "{IDS_HandoutMaster}";
                aID[2] = "{IDS_NoteMaster}";
                aID[3] = "{IDS_Chart}";
                aID[4] = "{IDS_Table}";
                aID[5] = "{IDS_Picture}";
                aID[6] = "{IDS_Shape}";
                aID[7] = "{IDS_FreeDraw}";
                aID[8] = "{IDS_PreviewPrint}";
                aID[9] = "{IDS_ReadOnlyMode}";
            }

            listWorkSpace = new ArrayList<IControl>();
            for (String id : aID) {
                // Workspace entries are looked up by their string keys. A negative id means the
                // key did not resolve, and that entry is skipped.
                int nId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), id);
                if (nId < 0) continue;

                IControl item = (IControl) menuBar.getItemWorkspacePanel().findById(nId);
                if (item != null) {
                    listWorkSpace.add(item);
                }
            }
        }

        // Show or hide the controls of menuBar.getItemPanel()
        for (int i = 0; i < menuBar.getItemPanel().getCount(); i++) {
            IControl item = menuBar.getItemPanel().getAt(i);
            if (item == null) continue;

            if (bEnable) {
                if (listItem != null) {
                    boolean contained = false;
                    for (IControl control : listItem) {
                        if (control.equals(item)) {
                            contained = true;
                            break;
                        }
                    }

                    if (contained) {
                        menuBar.hideMenuBarControl(item);
                        // Clearing item keeps the show step below from re-showing the control just
                        // hidden.
                        item = null;
                    }
                }

                // A LinearPanel is not shown or hidden as a whole. Each of its children is made
                // visible or gone directly.
                if (item instanceof LinearPanel) {
                    Panel panel = (Panel) item;
                    for (int j = 0; j < panel.getCount(); j++) {
                        IControl childItem = panel.getAt(j);
                        childItem.setControlVisible(View.VISIBLE);
                    }
                } else {
                    menuBar.showMenuBarControl(item);
                }
            } else {
                if (item instanceof LinearPanel) {
                    Panel panel = (Panel) item;
                    for (int j = 0; j < panel.getCount(); j++) {
                        IControl childItem = panel.getAt(j);
                        childItem.setControlVisible(View.GONE);
                    }
                } else {
                    menuBar.hideMenuBarControl(item);
                }
            }
        }

        // Show or hide the controls of menuBar.getItemWorkspacePanel()
        for (int i = 0; i < menuBar.getItemWorkspacePanel().getCount(); i++) {
            IControl item = menuBar.getItemWorkspacePanel().getAt(i);
            if (item == null) continue;

            if (bEnable) {
                if (listWorkSpace != null) {
                    boolean contained = false;
                    for (IControl control : listWorkSpace) {
                        if (control.equals(item)) {
                            contained = true;
                            break;
                        }
                    }

                    if (contained) {
                        menuBar.hideMenuBarControl(item);
                        item = null;
                    }
                }

                menuBar.showMenuBarControl(item);
            } else {
                menuBar.hideMenuBarControl(item);
            }
        }

        // Tab visibility was rebuilt, so any remembered tab and master mode no longer apply.
        mOldSelectedTabID = 0;
        mMasterMode = 0;
        clearUserSelectedTab();
    }

    public void setFreeDrawFillColor(HncParameterSet color) {
        mFreeDrawFillColorSet = color;
        setFreeDrawProperty();
    }

    public void setFreeDrawFillColorEmpty() {
        mFreeDrawFillColorSet = null;
        setFreeDrawProperty();
    }

    /**
     * false enters free draw, leaving only the free draw tab with its undo and redo buttons. true
     * leaves free draw and restores the tab chosen before. resetMasterModeChange runs first, so it
     * happens even when a check below returns early.
     */
    public void setFreeDrawFrameTab(boolean bEnable) {

        resetMasterModeChange();
        int nId;

        if (FrameEngine.getInstance() == null || mMainFrame == null) {
            return;
        }

        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar == null) {
            return;
        }
        Button freeDrawMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_FreeDraw}"));
        if (freeDrawMenu == null) {
            return;
        }

        mOldSelectedTabID = 0;
        clearUserSelectedTab();

        Control fileMenuPanel = (Panel) menuBar.getFileMenuPanel();

        if (!bEnable) {
            // The current tab is remembered, unless it is an active tab, so that leaving free draw
            // can reselect it.
            Button currentTab = (Button) menuBar.getSelectedControl();
            if (currentTab != null && !isActiveTab(currentTab)) {
                mSelectedMenuID = currentTab.getId();
            }

            // Everything is hidden first, then only the free draw controls are shown. Reversing
            // these steps would hide them again.
            setFrameTabAllShow(false);

            Button undoButton = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Undo);
            Button redoButton = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Redo);

            menuBar.showMenuBarControl(freeDrawMenu);
            menuBar.showMenuBarControl(undoButton);
            menuBar.showMenuBarControl(redoButton);
            menuBar.setSelectedControl(freeDrawMenu, false);

            mMainFrame.getWorkspace().setKeepInsertMode(false);

            // Phone skins switch the workspace. Other skins change only the toolbox.
            if (freeDrawMenu.getSkin().isPhoneUI()) {
                FrameEngine.getInstance().getFrameListener().changeWorkspace(freeDrawMenu, false);
            } else {
                changeToolBoxOnly(freeDrawMenu);
            }

            menuBar.getItemWorkspacePanel().setControlVisible(View.GONE);
            fileMenuPanel.setControlVisible(View.GONE);
        } else {
            setFrameTabAllShow(true);

            // Reselects the tab remembered on entry. If it is not found, the Edit tab's toolbox is
            // shown instead.
            Button control = (Button) menuBar.findMenuItemById(mSelectedMenuID);
            if (control != null) {
                menuBar.setSelectedControl(control, true);
                if (menuBar.getShowToolBox()) {
                    changeToolBoxOnly(control);
                } else {
                    // The toolbox is switched only when it is showing, or when this control is the
                    // prearranged selection.
                    if (menuBar.getPrearrangedSelectedControl() == control) {
                        changeToolBoxOnly(control);
                    }
                }
                // An unfolded workspace is switched to the Insert workspace.
                if (!mMainFrame.getWorkspace().getFolding()) {
                    Button workspaceControl = null;
                    nId = FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_Insert}");
                    workspaceControl = (Button) menuBar.getItemWorkspacePanel().findById(nId);

                    FrameEngine.getInstance().getFrameListener().changeWorkspace(workspaceControl, false);
                }
            } else {
                control = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Edit}"));
                if (control != null) {
                    FrameEngine.getInstance().getFrameListener().changeToolBox(control);
                }
            }

            // The remembered id is cleared once used, so the next entry to free draw records a
            // fresh one.
            if (mSelectedMenuID > 0) {
                mSelectedMenuID = 0;
            }

            menuBar.getItemWorkspacePanel().setControlVisible(View.VISIBLE);
            fileMenuPanel.setControlVisible(View.VISIBLE);
        }

        if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
            if (!bEnable) {
                // On phones the file menu shows the free draw close button while drawing. -1 is
                // passed on exit.
                menuBar.showFileMenuButton(R.id.IDC_FreeDraw_Close);
            } else {
                menuBar.showFileMenuButton(-1);
            }
        }

        // Toolbar and status bar are hidden in free draw and shown again on exit. The workspace is
        // toggled only on non-phone skins.
        FrameEngine.getInstance().getFrameListener().showToolBar(bEnable);

        if (!FrameEngine.getInstance().getSkin().isPhoneUI()) {
            FrameEngine.getInstance().getFrameListener().showWorkspace(bEnable);
        }

        FrameEngine.getInstance().getFrameListener().showStatusBar(bEnable);
    }

    public void setFreeDrawMode(int index) {
        // Pending drawn shapes are applied before the mode changes.
        applyFreeDrawShapes();
        if (mLayoutManager != null) {
            mLayoutManager.setFreeDrawMode(0, index);
        }
    }

    public void setFreeDrawOutlineColor(HncParameterSet color) {
        mFreeDrawOutlineColorSet = color;
        // Marks the outline color as set even when the empty variant stores null. Fill color has
        // no such flag.
        mIsValidFreeDrawOutlineColorSet = true;
        setFreeDrawProperty();
    }

    public void setFreeDrawOutlineColorEmpty() {
        mFreeDrawOutlineColorSet = null;
        mIsValidFreeDrawOutlineColorSet = true;
        setFreeDrawProperty();
    }

    public void setFreeDrawOutlineWidth(float width) {
        mFreeDrawOutlineWidth = width;
        mIsValidFreeDrawOutlineWidth = true;

        setFreeDrawProperty();
    }

    public void setFreeDrawShapeDetectMode(boolean detectMode) {
        // Ignored while the free draw mode is 0. Pending shapes are applied before recognition is
        // toggled.
        if (getFreeDrawMode() != 0) {
            applyFreeDrawShapes();
            mRecognize.setDisableRecognize(!detectMode);
            mFreeDrawShapeDetectMode = detectMode;
        }
    }

    public void setHyperlnkDlg(HyperlinkDlg dlg) {
        hyperlinkDlg = dlg;
    }

    public void setInitFontListCombo(boolean value) {
        mIsInitFontListCombo = value;
    }

    public void setInputSymbolMode() {
        mHslApp.setInputSymbolMode();
    }

    public void setLast(int nRow, int nCol) {
        if (mHslSlideShowEditMgr == null) {
            return;
        }
        mHslSlideShowEditMgr.setLast(nRow, nCol);
    }

    public void setLasterSlideMasterLayoutObjectAID(int lastSlideMasterLayoutObjectAID) {
        mLastSlideMasterLayoutObjectAID = lastSlideMasterLayoutObjectAID;
    }

    public void setLivePreview(boolean value) {
        if (mLayoutManager == null) {
            return;
        }
        mLayoutManager.setLivePreview(value);
    }

    /**
     * 0 returns to the normal view. 1, 2 and 3 show the slide, handout or note master tab. Passing
     * the current mode does nothing.
     */
    public void setMasterFrameTab(int viewMode) {
        if (mMasterMode == viewMode) {
            return;
        }

        if (FrameEngine.getInstance() == null || mMainFrame == null) {
            return;
        }

        boolean bPhone = FrameEngine.getInstance().getSkin().isPhoneUI();

        // The remembered tab is reset before the menu bar check, so it is cleared even if that
        // check returns.
        mOldSelectedTabID = 0;
        clearUserSelectedTab();

        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar == null) {
            return;
        }

        // The Chart, Table, Picture and Shape tabs are disabled on every call that gets this far,
        // including a return to mode 0. On phones they are also hidden.
        Button menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Chart}"));
        if (menu != null && menu.getControlEnabled()) {
            menu.setControlEnabled(false);
            if (bPhone) {
                menuBar.hideMenuBarControl(menu);
            }
        }

        menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Table}"));
        if (menu != null && menu.getControlEnabled()) {
            menu.setControlEnabled(false);
            if (bPhone) {
                menuBar.hideMenuBarControl(menu);
            }
        }

        menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Picture}"));
        if (menu != null && menu.getControlEnabled()) {
            menu.setControlEnabled(false);
            if (bPhone) {
                menuBar.hideMenuBarControl(menu);
            }
        }

        menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Shape}"));
        if (menu != null && menu.getControlEnabled()) {
            menu.setControlEnabled(false);
            if (bPhone) {
                menuBar.hideMenuBarControl(menu);
            }
        }

        menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Edit}"));
        if (bPhone) {
            menuBar.showMenuBarControl(menu);
        }

        Button viewMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_View}"));

        Button slideMasterMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_SlideMaster}"));
        // All three master tabs must exist. If any is missing, mMasterMode, the selection and
        // mIsMasterModeChange are left unchanged.
        if (slideMasterMenu != null) {
            if (viewMode == 1) {
                slideMasterMenu.setControlEnabled(true);

            } else {
                slideMasterMenu.setControlEnabled(false);
            }

            Button handoutMasterMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_HandoutMaster}"));
            if (handoutMasterMenu != null) {
                if (viewMode == 2) {
                    handoutMasterMenu.setControlEnabled(true);
                } else {
                    handoutMasterMenu.setControlEnabled(false);
                }

                Button noteMasterMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_NoteMaster}"));
                if (noteMasterMenu != null) {
                    if (viewMode == 3) {
                        noteMasterMenu.setControlEnabled(true);
                    } else {
                        noteMasterMenu.setControlEnabled(false);
                    }

                    if (viewMode == 0) {
                        if (bPhone) {
                            menuBar.showMenuBarControl(viewMenu);
                        }

                        // Master tabs are hidden only when one was active, and only then is the
                        // mode reset to 0.
                        if (mMasterMode > 0) {
                            menuBar.hideMenuBarControl(slideMasterMenu);
                            menuBar.hideMenuBarControl(handoutMasterMenu);
                            menuBar.hideMenuBarControl(noteMasterMenu);
                            mMasterMode = 0;
                        }

                    } else if (viewMode == 1) {
                        if (bPhone) {
                            menuBar.hideMenuBarControl(viewMenu);
                        }

                        menuBar.showMenuBarControl(slideMasterMenu);
                        menuBar.hideMenuBarControl(handoutMasterMenu);
                        menuBar.hideMenuBarControl(noteMasterMenu);
                        mMasterMode = 1;

                    } else if (viewMode == 2) {
                        if (bPhone) {
                            menuBar.hideMenuBarControl(viewMenu);
                        }

                        menuBar.hideMenuBarControl(slideMasterMenu);
                        menuBar.showMenuBarControl(handoutMasterMenu);
                        menuBar.hideMenuBarControl(noteMasterMenu);
                        mMasterMode = 2;

                    } else if (viewMode == 3) {
                        if (bPhone) {
                            menuBar.hideMenuBarControl(viewMenu);
                        }

                        menuBar.hideMenuBarControl(slideMasterMenu);
                        menuBar.hideMenuBarControl(handoutMasterMenu);
                        menuBar.showMenuBarControl(noteMasterMenu);
                        mMasterMode = 3;
                    }

                    // On phones all master tabs end up hidden, even the one shown just above for
                    // the new mode.
                    if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                        menuBar.hideMenuBarControl(slideMasterMenu);
                        menuBar.hideMenuBarControl(handoutMasterMenu);
                        menuBar.hideMenuBarControl(noteMasterMenu);
                    }

                    Button selectedItem = null;
                    if (viewMode == 0) {
                        Button currentMenu = (Button) menuBar.getSelectedControl();
                        // When returning to normal, the current tab is kept only if it is enabled,
                        // is not an active tab and is not a workspace item. Otherwise View (phones
                        // only) is used, then Edit.
                        selectedItem = currentMenu == null || !currentMenu.getControlEnabled() || isActiveTab(currentMenu) ? null : currentMenu;
                        if (menuBar.isContainedItemWorkspacePanel(selectedItem)) {
                            selectedItem = null;
                        }

                        if (bPhone && selectedItem == null) {
                            selectedItem = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_View}"));
                        }

                        if (selectedItem == null) {
                            selectedItem = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Edit}"));
                        }

                    } else if (viewMode == 1) {
                        selectedItem = slideMasterMenu;

                    } else if (viewMode == 2) {
                        selectedItem = handoutMasterMenu;

                    } else if (viewMode == 3) {
                        selectedItem = noteMasterMenu;
                    }

                    menuBar.setSelectedControl(selectedItem, true);

                    // Same toolbox rule as in setFreeDrawFrameTab: switch it when it is showing or
                    // when this is the prearranged selection.
                    if (menuBar.getShowToolBox()) {
                        changeToolBoxOnly(selectedItem);
                    } else if (menuBar.getPrearrangedSelectedControl() == selectedItem) {
                        changeToolBoxOnly(selectedItem);
                    }


                    // Set only after a complete switch. setFreeDrawFrameTab clears it through
                    // resetMasterModeChange.
                    mIsMasterModeChange = true;
                }
            }
        }
    }

    @Override
    public void setModified(Boolean bModify) {
        // Does nothing until HslApp exists.
        if (mHslApp != null)
            mHslApp.notifySetModifyFlag(bModify);
    }

    public void setMultiSelectionMode() {
        if (mHslApp == null) {
            // Without HslApp the request is logged and dropped.
            Log.d("HShow", "setMultiSelectionMode() mHslApp is null");
            return;
        }
        mHslApp.setMultiSelectionMode();
    }

    public boolean setNewSelectItem(int mode) {
        if (mHslSlideShowEditMgr == null) return false;
        return mHslSlideShowEditMgr.setNewSelectItem(mode);
    }

    public void setNoteTextViewVisible(boolean isVisible) {
        if (mLayoutManager != null) {
            mLayoutManager.setNotesViewState(isVisible);
        }
    }

    public void setOldNoteTextViewState() {
        if (mLayoutManager != null) {
            mLayoutManager.setNotesViewState(mOldNoteViewState);
        }
    }

    /**
     * Only the red, green and blue channels are sent; the alpha of color is dropped. Returns 1
     * when the action succeeds, 0 otherwise. The action is released before the result is returned,
     * whatever the outcome.
     */
    @Override
    public int setPenColor(int color) {
        HslActionWrapper clictrl = createAction(34476);
        HncParameterSet argPenColorPs;
        int PenColor = 0;
        argPenColorPs = new HncParameterSet(32772);
        argPenColorPs.setUInt(40964, 6, 0x00);
        int r, g, b;
        r = Color.red(color);
        g = Color.green(color);
        b = Color.blue(color);
        argPenColorPs.setUInt(40965, 6, r);
        argPenColorPs.setUInt(40966, 6, g);
        argPenColorPs.setUInt(40967, 6, b);
        boolean result = clictrl.runAction(argPenColorPs);
        releaseAction(clictrl);
        if (result) PenColor = 1;
        return PenColor;
    }

    /**
     * Returns 0 when there is no slide show view or the view rejects the pen type, 1 otherwise.
     * Modes 0 to 3 select pen types 1, 2, 4 and 6.
     */
    @Override
    public int setPenStyle(int mode) {
        if (mHslSlideShowView == null) return 0;
        int inkPenType = 1;
        // Unknown modes still reach setInkPen with type 0
        switch (mode) {
            case 0:
                inkPenType = 1;
                break;
            case 1:
                inkPenType = 2;
                break;
            case 2:
                inkPenType = 4;
                break;
            case 3:
                inkPenType = 6;
                break;
            default:
                inkPenType = 0;
                break;
        }
        if (!mHslSlideShowView.setInkPen(inkPenType)) {
            return 0;
        }
        // Enabling the pen turns the pointer off, so the two are not active together.
        mHslSlideShowView.setPointerEnabled(false);
        return 1;
    }

    /**
     * Returns -2 when there is no slide show view; otherwise returns mode unchanged, whether or
     * not it is one of 0 to 5.
     */
    @Override
    public int setPointerStyle(int mode) {
        if (mHslSlideShowView == null) return -2;
        int pointerType = 0;
        boolean enable = false;

        // The previous type is cleared and the pointer disabled before the new style is applied.
        // This also covers mode 0, which leaves the pointer disabled with type 0.
        mHslSlideShowView.setPointerType(-1);
        mHslSlideShowView.setPointerEnabled(false);

        switch (mode) {
            case 0:
                pointerType = 0;
                break;
            case 1:
                pointerType = 11;
                enable = true;
                break;
            case 2:
                pointerType = 1;
                enable = true;
                break;
            case 3:
                pointerType = 4;
                enable = true;
                break;
            case 4:
                pointerType = 2;
                enable = true;
                break;
            case 5:
                pointerType = 7;
                enable = true;
                break;
            default:
                // Any other non-zero mode enables the pointer with the default type
                enable = true;
                pointerType = 0;
                break;
        }

        mHslSlideShowView.setPointerType(pointerType);
        mHslSlideShowView.setPointerEnabled(enable);
        return mode;
    }

    /**
     * With isShowAll false, switches the menu bar into print preview, hiding every other tab and
     * the file menu. With true, restores the full tab set and the tab saved on entry.
     */
    public void setPrintPreviewFrameTab(boolean isShowAll) {
        resetMasterModeChange();
        if (mMainFrame != null) {
            MenuBar menuBar = mMainFrame.getMenuBar();
            if (menuBar != null) {
                int tabId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(),
                        "{IDS_PreviewPrint}");

                Button previewTabCtrl = (Button) menuBar.findMenuItemById(tabId);
                if (previewTabCtrl == null) return;

                mOldSelectedTabID = 0;
                clearUserSelectedTab();

                Panel fileMenuPanel = (Panel) menuBar.getFileMenuPanel();

                if (!isShowAll) {
                    Button selectedControl = (Button) menuBar.getSelectedControl();
                    if (selectedControl != null) {
                        if (!isActiveTab(selectedControl)) {
                            // The active tab is not remembered, so the restore path falls back to
                            // the Edit tab instead.
                            mSelectedMenuID = selectedControl.getId();
                        }
                    }
                    setFrameTabAllShow(false);

                    Button prevControl = (Button) menuBar.findMenuItemById(R.id.IDC_PrintPreviewPrevPage);
                    Button nextControl = (Button) menuBar.findMenuItemById(R.id.IDC_PrintPreviewNextPage);
                    Button printControl = (Button) menuBar.findMenuItemById(R.id.IDC_PrintPreviewPrint);

                    menuBar.showMenuBarControl(previewTabCtrl);
                    menuBar.showMenuBarControl(prevControl);
                    menuBar.showMenuBarControl(nextControl);
                    menuBar.showMenuBarControl(printControl);

                    menuBar.setSelectedControl(previewTabCtrl, false);

                    // The phone skin swaps the whole workspace; other skins only change the tool
                    // box.
                    if (previewTabCtrl.getSkin().isPhoneUI()) {
                        FrameEngine.getInstance().getFrameListener().changeWorkspace(previewTabCtrl, false);
                    } else {
                        changeToolBoxOnly(previewTabCtrl);
                    }

                    menuBar.getItemWorkspacePanel().setControlVisible(View.GONE);
                    fileMenuPanel.setControlVisible(View.GONE);
                } else {
                    setFrameTabAllShow(true);
                    updateFrameTab(false);

                    Button selectTab;
                    // The saved id may not resolve to a Button, for example when it is still 0. In
                    // that case the Edit tab is used and only its tool box is changed.
                    if (menuBar.findMenuItemById(mSelectedMenuID) instanceof Button) {
                        selectTab = (Button) menuBar.findMenuItemById(mSelectedMenuID);
                    } else {
                        selectTab = null;
                    }
                    if (selectTab == null) {
                        selectTab = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager()
                                .getIdByString(menuBar.getViewContext(), "{IDS_Edit}"));
                        if (selectTab != null) {
                            FrameEngine.getInstance().getFrameListener().changeToolBox(selectTab);
                        }
                    } else {
                        menuBar.setSelectedControl(selectTab, true);
                        if (menuBar.getShowToolBox()) {
                            changeToolBoxOnly(selectTab);
                        } else {
                            if (menuBar.getPrearrangedSelectedControl() == selectTab) {
                                changeToolBoxOnly(selectTab);
                            }
                        }
                    }

                    // The saved tab is used once, so a later restore starts from the Edit tab
                    // unless a new tab is saved.
                    if (mSelectedMenuID > 0) {
                        mSelectedMenuID = 0;
                    }

                    menuBar.getItemWorkspacePanel().setControlVisible(View.VISIBLE);
                    fileMenuPanel.setControlVisible(View.VISIBLE);
                }

                if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    if (!isShowAll) {
                        menuBar.showFileMenuButton(R.id.IDC_PrintPreviewClose);
                        if (menuBar.getFileMenuButton() != null) {
                            menuBar.getFileMenuButton().setControlEnabled(false);
                        }
                    } else {
                        menuBar.showFileMenuButton(-1);
                        if (menuBar.getFileMenuButton() != null) {
                            menuBar.getFileMenuButton().setControlEnabled(true);
                        }
                    }
                }

                FrameEngine.getInstance().getFrameListener().showToolBar(isShowAll);
                // The workspace is shown or hidden only on non-phone skins; the phone path has
                // already handled it through changeWorkspace.
                if (!FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    FrameEngine.getInstance().getFrameListener().showWorkspace(isShowAll);
                }
                FrameEngine.getInstance().getFrameListener().showStatusBar(isShowAll);
            }
        }
    }

    /**
     * The custom animation dialog is updated only while its play view is running. The animation
     * dialog is updated whenever it exists.
     */
    public void setProgressCurrent(int page) {
        if (customAnimationDlg != null && customAnimationDlg.isPlayViewRunning()) {
            customAnimationDlg.setProgressCurrent(page);
        }
        if (animationDlg != null) {
            animationDlg.setProgressCurrent(page);
        }
    }

    /**
     * Does nothing unless the frame has a handler, a progress operation is under way and both
     * progress dialogs exist. The update is posted to the frame's handler, so it runs there and
     * not on the caller's thread.
     */
    public void setProgressStatus(final int current, final int target, final int type) {
        if (mMainFrame == null || mMainFrame.getHandler() == null || !isProgressing() || mHslProgressDialog == null
                || mProgressAlertDialog == null) {
            return;
        }
        mMainFrame.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Type 1 reports printing progress; other types are driven by the progress thread
                if (type != 1) {
                    // A new thread is started when none exists or the previous one has finished. A
                    // running thread only gets its target raised to current.
                    if (mHslProgressObejct == null) {
                        mHslProgressObejct = new ProgressThread(current, target, type);
                        mHslProgressObejct.start();
                    } else if (!mHslProgressObejct.isAlive()) {
                        mHslProgressObejct = null;
                        mHslProgressObejct = new ProgressThread(current, target, type);
                        mHslProgressObejct.start();
                    } else {
                        if (mHslProgressObejct != null && mHslProgressObejct.isAlive()) {
                            mHslProgressObejct.raiseTarget(current);
                        }
                    }
                } else {
                    String printingStr = getString(R.string.IDS_Task_Progress_Message_Printing);
                    String progressMsg;
                    // A current of 0 is shown as page 1. For (0, 5) the message is formatted with
                    // 1 and 5.
                    if (current == 0) {
                        progressMsg = String.format(printingStr, 1, target);
                    } else {
                        progressMsg = String.format(printingStr, current, target);
                    }
                    if (!progressMsg.isEmpty()) {
                        if (mHslProgressDialog != null) {
                            mHslProgressDialog.setMessage(progressMsg);
                        }
                    }
                }
            }
        });
    }

    public void setProgressingFileName(String fileName) {
        progressingFileName = fileName;
    }

    /**
     * Status values are OR-ed in as bit flags and are never cleared here. Passing 1 and then 4
     * leaves 5.
     */
    public void setProgressingUpdateView(int enumProgressingStatus) {
        mUpdateViewEndProgressing |= enumProgressingStatus;
    }

    /**
     * Hides every tab except the read-only one, along with the tool box, tool bar, status bar and
     * file menu. The selected tab is remembered the same way as for print preview.
     */
    public void setReadOnlyFrameTab() {
        resetMasterModeChange();
        if (FrameEngine.getInstance() != null && mMainFrame != null) {
            MenuBar menubar = mMainFrame.getMenuBar();
            if (menubar != null) {

                Button dummyTab = (Button) menubar.findMenuItemById(R.string.IDS_ReadOnlyMode);
                if (dummyTab == null) return;

                mOldSelectedTabID = 0;
                clearUserSelectedTab();

                Panel fileMenuPanel = (Panel) menubar.getFileMenuPanel();
                Button selectedControl = (Button) menubar.getSelectedControl();
                if (selectedControl != null) {
                    if (!isActiveTab(selectedControl)) {
                        mSelectedMenuID = selectedControl.getId();
                    }
                }
                setFrameTabAllShow(false);
                menubar.showMenuBarControl(dummyTab);
                // On the phone skin the file menu button is hidden and the read-only tab is not
                // selected. Other skins select it and change only the tool box.
                if (dummyTab.getSkin().isPhoneUI()) {
                    if (menubar.getFileMenuButton() != null) {
                        menubar.getFileMenuButton().setControlVisible(View.GONE);
                    }
                } else {
                    menubar.setSelectedControl(dummyTab, false);
                    changeToolBoxOnly(dummyTab);
                }

                InduceEditorMenu.INSTANCE.updateInduceEditorButton(this, menubar);
                menubar.setShowToolBox(false);
                fileMenuPanel.setControlVisible(View.GONE);

                FrameEngine.getInstance().getFrameListener().showToolBar(false);
                // The workspace is hidden only on non-phone skins, as in print preview.
                if (!FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    FrameEngine.getInstance().getFrameListener().showWorkspace(false);
                }
                FrameEngine.getInstance().getFrameListener().showStatusBar(false);
            }
        }
    }

    public void setRecentlyTableOutlineColorSet(HncParameterSet recentlyTableOutlineColor) {
        mRecentlyTableOutlineColor = recentlyTableOutlineColor;
    }

    public void setRehearsalDlg(RehearsalDlg rehearsalDlg) {
        this.rehearsalDlg = rehearsalDlg;
    }

    public void setRotation(int value) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setRotation(value);
    }

    public void setRunningAbort(boolean isAbort) {
        if (mHslApp != null) {
            mHslApp.setRunningAbortNative(isAbort);
        }
    }

    public void setScale(float xScale, int index) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setScale(xScale, index);
    }

    public boolean setSelecetText(int iParaNo, int iEntityStart, int iStart, int iEntityEnd, int iEnd) {
        if (mHslApp == null) {
            Log.d("HShow", "setSelecetText() mHslApp is null");
            return false;
        }
        return mHslApp.setSelecetText(iParaNo, iEntityStart, iStart, iEntityEnd, iEnd);
    }

    public boolean setSelectTextIndex(int nStart, int nEnd, boolean bLast, boolean bLocate) {
        if (mHslApp == null) {
            Log.d("HShow", "setSelectTextIndex() mHslApp is null");
            return false;
        }
        return mHslApp.setSelectTextIndex(nStart, nEnd, bLast, bLocate);
    }

    /**
     * Looks for the first run of the current selection that has hanja candidates, then moves the
     * selection onto that run. Returns true once a run is selected. Returns false, leaving the
     * selection as it was, when nothing matches. Also returns false when the selection is not two
     * non-negative indices with start < end.
     */
    public boolean setSelectToHanjaEnabledText() {
        boolean isNew = false;
        int[] selected = getSelectedTextIndex();
        if (selected == null || selected.length != 2 || selected[0] < 0 || selected[1] < 0
                || selected[0] >= selected[1])
            return isNew;

        String strSelected = getSelectedString(true);
        if (strSelected == null || strSelected.isEmpty()) return isNew;

        // Split the selection at the 0xFFFF separator characters
        ArrayList<String> strList = new ArrayList<String>();
        while (true) {
            int find = strSelected.indexOf(0xFFFF);
            if (find < 0) {
                strList.add(strSelected);
                break;
            } else if (find == 0) {
                strList.add("");
            } else {
                strList.add(strSelected.substring(0, find));
            }
            if (find + 1 == strSelected.length()) {
                strList.add("");
                break;
            }
            strSelected = strSelected.substring(find + 1, strSelected.length());
        }

        int i, j, k;
        String tmpStr;
        HncHanjaUtil hanjaUtil;
        ArrayList<String> hanjaSel;
        int offset = 0;
        // First pass looks up the text as written. Within each segment, every start j tries the
        // longest substring first (k counts down), so the longest match at the earliest start
        // wins.
        for (i = 0; i < strList.size(); ++i) {
            tmpStr = strList.get(i);
            if (tmpStr != null && !tmpStr.isEmpty()) {
                for (j = 0; j < tmpStr.length(); ++j) {
                    for (k = tmpStr.length(); j < k; --k) {
                        String hanja = tmpStr.substring(j, k);
                        // Substrings containing a space are never looked up.
                        if (!hanja.contains(" ")) {
                            hanjaUtil = new HncHanjaUtil();
                            hanjaSel = hanjaUtil.getHanjaArray(hanja);
                            if (hanjaSel != null && 0 < hanjaSel.size()) {
                                // With selection start 10 and segments ["ab", "cd"], a match on
                                // "cd" at j = 0 has offset 3. It selects 13..15, since k - j is
                                // the length of the match.
                                int idx = selected[0] + (offset + j);
                                selected[0] = idx;
                                selected[1] = idx + k - j;
                                setSelectTextIndex(selected[0], selected[1], true, true);
                                return true;
                            }
                            // Single characters are tried only as written. Longer runs get a
                            // second lookup with the identify suffix appended.
                            if (1 < hanja.length()) {
                                String new_hanja = hanja + HncHanjaUtil.getIdentifySuffix();
                                hanjaSel = hanjaUtil.getHanjaArray(new_hanja);
                                if (hanjaSel != null && 0 < hanjaSel.size()) {
                                    int idx = selected[0] + (offset + j);
                                    selected[0] = idx;
                                    selected[1] = idx + k - j;
                                    setSelectTextIndex(selected[0], selected[1], true, true);
                                    return true;
                                }
                            }
                            hanjaUtil.dispose();
                        }
                    }
                }
                // The extra 1 covers the separator that followed this segment. It keeps offset
                // aligned with positions in the original selection.
                offset += tmpStr.length();
                offset += 1;
            } else {
                // An empty segment still stands for one separator character.
                offset += 1;
            }
        }

        // Second pass converts each run from hanja to hangul and looks up the hangul. It runs only
        // when the first pass found nothing.
        offset = 0;
        for (i = 0; i < strList.size(); ++i) {
            tmpStr = strList.get(i);
            if (tmpStr != null && !tmpStr.isEmpty()) {
                for (j = 0; j < tmpStr.length(); ++j) {
                    for (k = tmpStr.length(); j < k; --k) {
                        String hanja = tmpStr.substring(j, k);
                        if (!hanja.contains(" ")) {
                            String hangul = HncHanjaUtil.getHanjaToHangul(hanja);
                            if (hangul != null && !hangul.isEmpty() && !hangul.equals(hanja)) {
                                // A conversion that changes the length would misalign the j..k
                                // range with the selected text, so such runs are skipped.
                                if (hangul.length() != hanja.length()) continue;
                                // Only look up when no character is left unchanged by the conversion
                                boolean identHanja = false;
                                for (int m = 0; m < hangul.length(); ++m) {
                                    if (hangul.charAt(m) == hanja.charAt(m)) {
                                        identHanja = true;
                                        break;
                                    }
                                }
                                if (!identHanja) {
                                    hanjaUtil = new HncHanjaUtil();
                                    hanjaSel = hanjaUtil.getHanjaArray(hangul);
                                    if (hanjaSel != null && 0 < hanjaSel.size()) {
                                        int idx = selected[0] + (offset + j);
                                        selected[0] = idx;
                                        selected[1] = idx + k - j;
                                        setSelectTextIndex(selected[0], selected[1], true, true);
                                        return true;
                                    }
                                    if (1 < hangul.length()) {
                                        String new_hangul = hangul + HncHanjaUtil.getIdentifySuffix();
                                        hanjaSel = hanjaUtil.getHanjaArray(new_hangul);
                                        if (hanjaSel != null && 0 < hanjaSel.size()) {
                                            int idx = selected[0] + (offset + j);
                                            selected[0] = idx;
                                            selected[1] = idx + k - j;
                                            setSelectTextIndex(selected[0], selected[1], true, true);
                                            return true;
                                        }
                                    }
                                    hanjaUtil.dispose();
                                }
                            }
                        }
                    }
                }
                offset += tmpStr.length();
                offset += 1;
            } else {
                offset += 1;
            }
        }
        return isNew;
    }

    public boolean setSelectedTextReplace(String text) {
        if (mHslApp == null) {
            Log.d("HShow", "setSelectedTextReplace() mHslApp is null");
            return false;
        }
        return mHslApp.setSelectedTextReplace(text);
    }

    public void setSpellingViewManager(SpellingViewManager spellingViewManager) {
        this.mSpellingViewManager = spellingViewManager;
    }

    public void setStart(int type, int typeNum, boolean isBack) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setStart(type, typeNum, isBack);
    }

    public void setSubType(int buildType, int dir, int motionType) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setSubType(buildType, dir, motionType);
    }

    public void setSupportDual(boolean supported) {
        mSupportDual = supported;
    }

    public void setThemeByOption(int themeSchemeID, int themeColorID, boolean apply) {
        if (mHslApp == null) {
            Log.d("HShow", "setThemeByOption() mHslApp is null");
            return;
        }
        mHslApp.setThemeByOption(themeSchemeID, themeColorID, apply);
    }

    public void setThumbnailRenderAbort(boolean isAbort) {
        if (mHslApp != null) {
            mHslApp.setThumbnailRenderAbort(isAbort);
        }
    }

    public void setTransparency(float transparency) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setTransparency(transparency);
    }

    public void setTwoColor(int r1, int g1, int b1, int r2, int g2, int b2) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setTwoColor(r1, g1, b1, r2, g2, b2);
    }

    public void setUUIDImageUri(Uri uuidImageUri) {
        cameraUUIDImageUri = uuidImageUri;
    }
    /**
     * Message code for the delayed tab rebuild posted by undoFreeDraw; arg1 carries the working
     * page index.
     */
    private static final int MSG_CREATE_TAB = 14;
    /**
     * For tracking ToolTip
     */
    public enum TrackerType {
        EndTracking,
        TranslationTracking,
        ScaleTracking,
        RotationTracking,
        ChartTracking,
        SmartTagPasteSource,
        SmartTagPasteTarget,
        SmartTagPasteOnlyText,
        OnTracking;

        /**
         * Returns the same order as the declaration, so getAll()[i] and values()[i] name the same
         * tracker.
         */
        public static TrackerType[] getAll() {
            TrackerType[] types = new TrackerType[9];
            types[0] = EndTracking;
            types[1] = TranslationTracking;
            types[2] = ScaleTracking;
            types[3] = RotationTracking;
            types[4] = ChartTracking;
            types[5] = SmartTagPasteSource;
            types[6] = SmartTagPasteTarget;
            types[7] = SmartTagPasteOnlyText;
            types[8] = OnTracking;

            return types;
        }

    }

    public void setUpdateFrameTabDisabled() {
        if (null == mHslApp) {
            Log.d(TAG, "setUpdateFrameTabDisabled() mHslApp is null");
            return;
        }
        mHslApp.setUpdateFrameTabEnabled(false, false);
    }

    /**
     * The tab updates are turned on and b is forwarded. The disabling variant passes false for
     * both values.
     */
    public void setUpdateFrameTabEnabled(boolean b) {
        if (null == mHslApp) {
            Log.d(TAG, "setUpdateFrameTabEnabled() mHslApp is null");
            return;
        }
        mHslApp.setUpdateFrameTabEnabled(true, b);
    }

    public void setUserSound(String path) {
        if (null == mHslApp) {
            Log.d(TAG, "setUserSound() mHslApp is null");
            return;
        }
        mHslApp.setUserSound(path);
    }

    @Override
    public void setWillChangeLayout() {
        if (null == mLayoutManager) {
            return;
        }

        mLayoutManager.setWillChangeLayout();
    }

    @Override
    public int showAction(int viewId, int layoutPage) {

        // Returns 0 only when there is no app. Every viewId, known or not, returns 1 once the app
        // exists.
        if (null == mHslApp) {
            return 0;
        }

        switch (viewId) {

            case 2:
                mRemoteManager.handleLifecycleEvent(2);
                break;

            case 100:
                mRemoteManager.handleLifecycleEvent(100);
                break;

            case 200:
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mHslApp.onCommandAction(53443);
                    }
                });
                break;

            case 201:
                // The page-change flag is set synchronously. The command itself is posted to the
                // main looper, so it runs on the main thread after this call returns.
                mHslApp.setShowChangePage(true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mHslApp.onCommandAction(34508);
                    }
                });
                break;

            case 202:
                mHslApp.setShowChangePage(true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mHslApp.onCommandAction(34507);
                    }
                });
                break;

            case 203:
                // go to the given page
                mHslApp.setShowChangePage(true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        HslActionWrapper action = createAction(35073);
                        if (null != action) {
                            HncParameterSet param = new HncParameterSet(534);
                            // layoutPage carries the target page number for this viewId.
                            param.setUInt(16385, 8, layoutPage);
                            action.runAction(param);
                            action.release();
                        }
                    }
                });
                break;

            case 204:
                if (null != mHslSlideShowView)
                    mHslSlideShowView.quitRunShow();
                break;

            case 207:
                // answer of the ink save dialog
                if (null != inkBuilder) {
                    // layoutPage is the answer here: 1 means save ink, 0 means discard. Any other
                    // value just closes the dialog. Clearing inkBuilder makes a repeated answer a
                    // no-op.
                    if (1 == layoutPage && null != mHslSlideShowView) {
                        mHslSlideShowView.inkSaveDlgForQuitShow(true);
                    } else if (0 == layoutPage && null != mHslSlideShowView) {
                        mHslSlideShowView.inkSaveDlgForQuitShow(false);
                    }
                    inkBuilder.destroy();
                    inkBuilder = null;
                }
                break;
            default:
                break;
        }
        return 1;
    }

    public void showIntentFailMsgBox() {

        MessageBox.Builder messageBox = new MessageBox.Builder(this, getMainFrame(), MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.WarningType, getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                getResources().getString(R.string.IDS_msg_error_activity_not_found));

        messageBox.show();
    }

    public void showRecognizeView(boolean b) {
        // Shape detection and recognition are always turned off. Only when b is true is layout
        // page 0 applied and the free-draw properties set.
        mFreeDrawShapeDetectMode = false;
        mRecognize.setDisableRecognize(true);

        if (b == true) {
            if (null != mLayoutManager)
                mLayoutManager.applyCurrentLayoutPage(0);
            setFreeDrawProperty();
        }
    }

    public void slideShowStatusNotify(int aShowNotify, int slideNum) {
        int flag = 0;
        switch (aShowNotify) {
            case 103:
                // Dimming behind the window is turned on only for 104. Codes 103 and 106 turn it
                // off, and 105 leaves it unchanged.
                setDimBehindValue(false);
                flag = 103;
                break;
            case 104:
                setDimBehindValue(true);
                flag = 104;
                break;
            case 105:
                flag = 105;
                break;
            case 106:
                // Show code 106 is forwarded to the remote manager as event 111. Codes other than
                // 103 to 106 leave flag at 0 and send nothing.
                setDimBehindValue(false);
                flag = 111;
                break;
        }
        if (0 != flag && null != mRemoteManager) {
            mRemoteManager.notifyEvent(flag, slideNum);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The flag is set before super so it is already true if lifecycle callbacks run during the
        // launch.
        mIsStartActivity = true;
        super.startActivityForResult(intent, requestCode);
    }

    public void startOpenFile() {
        if (null == mHslApp) {
            return;
        }
        // mFrame is 0 until a native frame exists, so the frame is created once and reused on
        // later opens.
        if (mFrame == 0) {
            setNativeFrame(mHslApp.createFrame());

        }
        openFile();
    }

    public void startProgressing(int startPage) {

        // The idle timer is paused for the whole progress run.
        if (mIdleManager != null) {
            mIdleManager.pause();
        }
        if (isRunShow()) {
            setRequestedOrientationForSlideShow();
        } else {
            lockScreenOrientation();
        }

        mProgressingInitLayout = -1;
        mProgressingStartLayout = 0;
        if (null != mLayoutManager) {
            mProgressingStartLayout = mLayoutManager.switchToLayoutPage(startPage);
        }

        // Frame tab updates stay off while progressing.
        setUpdateFrameTabDisabled();

        // The active layout starts at the layout switched to for startPage. The init layout is
        // reset to -1 before each run.
        mUpdateViewEndProgressing = 0;
        mProgressingActiveLayout = mProgressingStartLayout;

        if (null != mHslApp) {
            mHslApp.startProgressing();
        }
    }

    public void stopThreadLayout(boolean bWait) {
        if (null == mLayoutManager) {
            return;
        }

        mLayoutManager.setCurrentLayoutEnabled(bWait);
    }

    public boolean toggleIsChecked(final int commandId) {
        if (null == mHslApp) {
            Log.d(TAG, "toggleIsChecked() mHslApp is null");
            return false;
        }
        return mHslApp.toggleIsChecked(commandId);
    }

    public void toggleNotesViewState() {
        if (null == mLayoutManager) {
            return;
        }
        // The new notes state is the inverse of isNormalViewOption(), so calling this twice
        // restores the state.
        mLayoutManager.setNotesViewState(!mLayoutManager.isNormalViewOption());
    }

    public void toggleThumbnailViewState() {
        if (null == mLayoutManager) {
            return;
        }
        mLayoutManager.setThumbnailViewState(!mLayoutManager.isCommonViewOption());
    }

    public void trackingToolTip(int toolTipType, Point canvasPoint, Point curPos, Rect backup, RectF rcGlobal, float angle) {
        if (null == mLayoutManager)
            return;
        // The index must be an ordinal from 0 to 8; any other value throws, because values() is
        // indexed directly. Callers pass the ordinal, so the declaration order of TrackerType is
        // part of the contract.
        TrackerType type = TrackerType.values()[toolTipType];
        if (type == TrackerType.OnTracking)
            return;

        if (type == TrackerType.EndTracking) {
            ToolTip.hide();
            return;
        }

        String format = "";
        String cm = "";
        switch (type) {
            case TranslationTracking:
                format = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_TRANSLATION);
                break;
            case ScaleTracking:
                format = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_SCALE);
                break;
            case RotationTracking:
                format = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_ROTATION);
                break;
            case ChartTracking:
                format = "%.2f";
                break;
            default:
                break;
        }

        cm = GetUnitString();

        // Converts the caller's RectF in place, so the caller sees the converted values after this
        // returns.
        rcGlobal.left = LogicalToCm(rcGlobal.left);
        rcGlobal.top = LogicalToCm(rcGlobal.top);
        rcGlobal.right = LogicalToCm(rcGlobal.right);
        rcGlobal.bottom = LogicalToCm(rcGlobal.bottom);

        String contents = "";
        switch (type) {
            case TranslationTracking:
                // Locale.US keeps the decimal point as '.' whatever the device locale is.
                contents = String.format(Locale.US, format, rcGlobal.left, cm, rcGlobal.top, cm);
                break;
            case ScaleTracking:
                // Uses absolute values because a rectangle dragged past its opposite edge has a
                // negative width or height.
                contents = String.format(Locale.US, format, Math.abs(rcGlobal.width()), cm, Math.abs(rcGlobal.height()), cm);
                break;
            case RotationTracking:
                contents = String.format(Locale.US, format, angle);
                break;
            case ChartTracking:
                contents = String.format(Locale.US, format, angle);
                break;
            case SmartTagPasteSource:
                contents = getResources().getString(R.string.IDS_TOOLTIP_SMARTTAG_ORIGINAL);
                break;
            case SmartTagPasteTarget:
                contents = getResources().getString(R.string.IDS_TOOLTIP_SMARTTAG_CURRENT);
                break;
            case SmartTagPasteOnlyText:
                contents = getResources().getString(R.string.IDS_TOOLTIP_SMARTTAG_ONLY_TEXT);
                break;
        }

        PointF pos = new PointF(0, 0);
        switch (type) {
            case TranslationTracking:
            case ScaleTracking:
            case RotationTracking:
            case ChartTracking:
                Size size = ToolTip.getSize(contents);
                int height = size.getHeight();
                int width = size.getWidth();
                // Centers the tip horizontally on the cursor and lifts it three tip heights above
                // it. For example, a 120x20 tip at cursor (300, 400) gets offset (240, 340).
                pos.set(curPos.x - width / 2, curPos.y - height - height * 2);
                break;
            case SmartTagPasteSource:
            case SmartTagPasteTarget:
            case SmartTagPasteOnlyText:
                pos.set(curPos.x, curPos.y);
                break;
            default:
                break;
        }

        ToolTip.ToolTipPosition position = ToolTip.createNewPosition();
        position.setGravity(Gravity.LEFT | Gravity.TOP);
        position.setOffsetX((int) pos.x);
        position.setOffsetY((int) pos.y);
        position.setIgnoreRTL(true);
        position.setTimeOut(0);

        pos.offset(canvasPoint.x, canvasPoint.y);
        final View view = mLayoutManager.getChildAt(mLayoutManager.getDisplayedChild());
        ToolTip.showEx(view, contents, position);
    }

    public boolean undoFreeDraw() {
        if (mHslApp != null && mHslApp.undoFreeDraw()) {
            if (mActivityHandler != null) {
                // Removing the pending message first means several undos within one second lead to
                // a single tab rebuild. That rebuild runs one second after the last undo, for the
                // working page current at that time.
                mActivityHandler.removeMessages(MSG_CREATE_TAB);
                Message msgTab = mActivityHandler.obtainMessage(MSG_CREATE_TAB, mHslApp.getWorkingPageIndex(), 0);
                mActivityHandler.sendMessageDelayed(msgTab, 1000);
            }
            return true;
        }
        return false;
    }

    public void updateFrameTab(boolean reserve) {
        updateFrameTab(reserve, 0, 0, false);
    }

    public void updateImmediately() {
        if (null == FrameEngine.getInstance())
            return;

        if (null == mMainFrame)
            return;

        Container toolBar = mMainFrame.getToolBar();

        if (null == toolBar)
            return;

        // An ID of 0 is skipped, so a build without that toolbar resource does no lookup.
        if (R.id.IDC_Undo > 0) {
            IControl control = (IControl) toolBar.findById(R.id.IDC_Undo);
            if (null != control) {
                control.updateView(1024);
            }
        }

        if (R.id.IDC_Redo > 0) {
            IControl control = (IControl) toolBar.findById(R.id.IDC_Redo);
            if (null != control) {
                control.updateView(1024);
            }
        }
    }

    public void updateSelectInfo() {
        if (null != customAnimationDlg) {
            customAnimationDlg.updateSelectInfo();
        }
        if (null != animationDlg) {
            animationDlg.updateSelectInfo();
        }
    }

    public void updateWindow() {
        if (null != customAnimationDlg) {
            customAnimationDlg.updateWindow();
        }
        if (null != animationDlg) {
            animationDlg.updateWindow();
        }
    }

    public boolean vaildImageCheck(Uri uri, String imagePath) {
        boolean bVaild = false;

        // A non-null imagePath takes precedence, and the URI is checked only when the path is
        // null. If both are null, the result is false and the error box is shown.
        if (null != uri && null == imagePath) {
            bVaild = isVaildUriImage(uri);
        } else if (null != imagePath) {
            bVaild = isVaildPathImage(imagePath);
        }

        if (!bVaild) {
            if (null != mHslApp) {
                String message = mHslApp.getResourceString("IDS_ERR_INSERT_PICTURE");
                hslMessageBox(getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), message, 16);
            }
        }

        return bVaild;
    }

    public void resetPage(boolean set) {
        if (null == mHslApp) {
            Log.d(TAG, "resetPage() mHslApp is null");
            return;
        }
        mHslApp.resetPage(set);
    }

    /**
     * Saves the document to the specified path.
     */
    public void saveFile(String strFilePath, boolean isSaveCopy, boolean bExportMode) {
        saveFileAndQuit(strFilePath, isSaveCopy, false, false, bExportMode);
    }

    public void updateFrameTab(boolean keepSelection, int formattingBrushState, int autoWavingIndex, boolean reserve) {

        // Runs before every early return, so the master mode change is reset even when no tab is
        // updated.
        resetMasterModeChange();

        if (null == FrameEngine.getInstance())
            return;

        // It does not create a tab in free draw mode,
        // for Netffice(non-paid edition) users or in layout 6.
        if (getFreeDrawMode() != 0 || isNetfficeNonPaidUser() || getActiveLayout() == 6) {
            return;
        }

        if (mHslApp != null) {
            // While frame tab updates are inactive, only the reserve flag is recorded for later
            // and nothing else changes.
            if (mHslApp.isUnActiveUpdateFrameTab() > 0) {
                mHslApp.setIsSelectUpdateFrameTab(reserve);
                return;
            }
            if (mHslApp.isPreviewRun()) {
                return;
            }
        }

        boolean phoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();
        // do not update frame tab
        if (keepSelection && phoneUI && mMasterMode != 0) {
            return;
        }

        if (mMainFrame == null)
            return;

        MenuBar menu = mMainFrame.getMenuBar();
        if (null == menu) {
            return;
        }

        // leave file menu mode when the File Menu Panel is gone
        if (menu.getFileMenuPanel().getControlVisible() == View.GONE)
            menu.setFileMenuMode(false);

        Button oldTab = (Button) menu.getSelectedControl();

        Button tabTablet = updateFrameObjectTabTablet(menu);
        Button tabAPC;
        if (phoneUI) {
            tabAPC = tabTablet;
        } else {
            tabAPC = updateFrameObjectTabAPC(menu);
        }

        int tabId = FrameEngine.getInstance().getStringManager().getIdByString(menu.getViewContext(), "{IDS_SlideMaster}");
        Button tabSM = (Button) menu.findMenuItemById(tabId);
        // Each master tab is enabled only while mMasterMode matches it: 1 for slide, 2 for
        // handout, 3 for notes. On phone UI it is also shown or hidden in the menu bar. The state
        // is changed only when it differs, so repeated calls do nothing.
        if (tabSM != null) {
            if (mMasterMode == 1) {
                if (!tabSM.getControlEnabled()) {
                    tabSM.setControlEnabled(true);
                    if (phoneUI) {
                        menu.showMenuBarControl(tabSM);
                    }
                }
            } else {
                if (tabSM.getControlEnabled()) {
                    tabSM.setControlEnabled(false);
                    if (phoneUI) {
                        menu.hideMenuBarControl(tabSM);
                    }
                }
            }
        }
        tabId = FrameEngine.getInstance().getStringManager().getIdByString(menu.getViewContext(), "{IDS_HandoutMaster}");
        Button tabHM = (Button) menu.findMenuItemById(tabId);
        if (tabHM != null) {
            if (mMasterMode == 2) {
                if (!tabHM.getControlEnabled()) {
                    tabHM.setControlEnabled(true);
                    if (phoneUI) {
                        menu.showMenuBarControl(tabHM);
                    }
                }
            } else {
                if (tabHM.getControlEnabled()) {
                    tabHM.setControlEnabled(false);
                    if (phoneUI) {
                        menu.hideMenuBarControl(tabHM);
                    }
                }
            }
        }
        tabId = FrameEngine.getInstance().getStringManager().getIdByString(menu.getViewContext(), "{IDS_NoteMaster}");
        Button tabNM = (Button) menu.findMenuItemById(tabId);
        if (tabNM != null) {
            if (mMasterMode == 3) {
                if (!tabNM.getControlEnabled()) {
                    tabNM.setControlEnabled(true);
                    if (phoneUI) {
                        menu.showMenuBarControl(tabNM);
                    }
                }
            } else {
                if (tabNM.getControlEnabled()) {
                    tabNM.setControlEnabled(false);
                    if (phoneUI) {
                        menu.hideMenuBarControl(tabNM);
                    }
                }
            }
        }

        Button targetTab = null;
        // if the active tab is NULL then to set by default tab
        if (tabAPC == null) {
            if (oldTab != null && oldTab.getControlEnabled()) {
                // if old tab was a default tab(not UserObjectTab) then it does not change
                if (!isActiveObjectTab(oldTab)) {
                    targetTab = oldTab;
                    mOldSelectedTabID = 0;
                }
            }

            // back to the previous stored tab
            if (mOldSelectedTabID > 0) {
                targetTab = (Button) menu.findMenuItemById(mOldSelectedTabID);
                mOldSelectedTabID = 0;
            }

            if (targetTab == null) {
                // set the default tab
                targetTab = getDefaultTabButton(menu);
            }
        } else {
            targetTab = tabAPC;
        }

        // The tab lookup above has already run. By this point it may have cleared the stored
        // previous tab ID even though nothing is reselected.
        if (keepSelection && oldTab != null && oldTab.getControlEnabled()) {
            return;
        }
        // Stays true only while the target tab is being selected and the workspace updated below.
        // No return lies between here and the reset.
        mIsUpdateFrameTab = true;

        if (oldTab != targetTab) {
            // Remembers the plain tab only when moving from a plain tab to an object tab. When the
            // object tab later disappears, the branch at the stored-ID check can return to it.
            if (oldTab != null && oldTab.getControlEnabled() && !isActiveObjectTab(oldTab) && isActiveObjectTab(targetTab)) {
                mOldSelectedTabID = oldTab.getId();
            }
            // On phone UI the selection is left to the workspace change below, since tabAPC is the
            // same button as tabTablet there.
            if (!phoneUI) {
                // Without reserve, a still-enabled tab the user chose wins over the computed
                // target, and the default tab is the fallback.
                if (!reserve) {
                    if (null != mUserSelectedTab && mUserSelectedTab.getControlEnabled()) {
                        targetTab = mUserSelectedTab;
                    } else {
                        targetTab = getDefaultTabButton(menu);
                    }
                }
                // select the targetTab(active tab)
                if (targetTab != null) {
                    menu.setSelectedControl(targetTab, true);
                    if (menu.getShowToolBox()) {
                        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(targetTab);
                    } else if (menu.getPrearrangedSelectedControl() == targetTab) {
                        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(targetTab);
                    }
                }
            }
        }

        // update userObjectTab
        if (mMainFrame.getWorkspace().getAllowChangeWorkspace()) {
            if (!mMainFrame.getWorkspace().getKeepInsertMode())
                tabTablet.setSelected(true);
            FrameEngine.getInstance().getFrameListener().changeWorkspace(tabTablet, false);
        }
        mIsUpdateFrameTab = false;
    }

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
        imageProperties.setInt(40961, 6, 1);
        imageProperties.setString(40963, path);
        imageProperties.setInt(40965, 6, 1);

        HncParameterSet fillProperties  = new HncParameterSet(32788);
        fillProperties.setItemSet(40966, imageProperties);
        fillProperties.setInt(40962, 6, 3);

        HncParameterSet shapeProperties  = new HncParameterSet(32804);
        shapeProperties.setItemSet(40962, fillProperties);

        HncParameterSet stateParam = new HncParameterSet(12367);
        stateParam.setItemSet(28672, shapeProperties);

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
        hncParameterArray.setCount(1);
        hncParameterArray.setString(0, path);

        stateParam.setInt(28673, 6, 0);
        stateParam.setItemArray(28672, hncParameterArray);
        stateParam.setInt(28675, 9, 1);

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

        image.setInt(40961, 6, 1);
        image.setString(40963, path);
        image.setInt(40965, 6, 1);
        image.setInt(40966, 6, 1);
        fill.setInt(40962, 6, 3);
        fill.setItemSet(40966, image);
        shape.setItemSet(40962, fill);

        ImageActionByAsyncTask(45514, shape, bBatchFlag ? path : null);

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
        hncParameterArray.setCount(1);
        hncParameterArray.setString(0, path);

        stateParam.setInt(28673, 6, 0);
        stateParam.setItemArray(28672, hncParameterArray);
        stateParam.setInt(28675, 9, 1);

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

        image.setInt(40961, 6, 1);
        image.setString(40963, path);
        image.setInt(40965, 6, 1);
        image.setInt(40966, 6, 1);
        fill.setInt(40962, 6, 3);
        fill.setItemSet(40966, image);
        shape.setItemSet(40962, fill);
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
                    strTX = getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle);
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

    public void FindReplace( FindReplaceViewManager findreplaceview , int actionType, HncParameterSet ps)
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
            String strNewFile = FileUtils.getFileExtension(filePath);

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
        mLayoutManager.setCurrentLayoutFlag(false);
        inkBuilder = null;
        if (mLoadPageManager != null )
            mLoadPageManager.pauseLoading();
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

            SystemBarUtils.INSTANCE.postSystemBarsVisibility(true, this);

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
            filePath = UriFilesFactory.Companion.getFilePath(this, uri);
        }

        if(filePath == null || filePath.isEmpty()) {
            return false;
        }

        // Only paths that FileTypes reports as video are inserted; anything else returns false.
        if(FileTypes.isVideoFile(filePath)) {
            insertVideo(filePath, replaceMovie);
            return true;
        } else {
            return false;
        }
    }

    /** State passed along with a delayed frame tab update. */
    public class ActionState {
        public boolean enabled;
        public int index;
        public int column;
        public boolean locked;

        public ActionState(boolean enabled, int index, int column, boolean locked) {
            this.enabled = enabled;
            this.index = index;
            this.column = column;
            this.locked = locked;
        }

        /**
         * Used when message 21 is re-posted, so the delayed message holds its own object rather
         * than the one from the handled message.
         */
        public ActionState(ActionState other) {
            this.enabled = other.enabled;
            this.index = other.index;
            this.column = other.column;
            this.locked = other.locked;
        }
    }

    public class ActivityHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            // Runs before every message, including codes that fall to the default branch.
            onActivityActivate();

            switch (msg.what) {

                case 1 : {
                    // mouse scroll
                    MotionEvent event = (MotionEvent) msg.obj;
                    // Coordinates come from the pointer that triggered the action, not always
                    // pointer 0.
                    int pointerIndex = getActionIndex(event);
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);
                    onMouseScroll(event, x, y);
                } break;

                case 4 : {
                    // save as PDF
                    boolean printOption = msg.arg1 != 0;
                    savePdf((String) msg.obj, printOption, false);
                } break;

                case 2 : {
                    // open a file from the file list
                    String path = (String) msg.obj;
                    // Theme files reopen the activity as a template. Other paths use a resolved
                    // uri with its shared file id when the resolver returns one, and fall back to
                    // the plain path otherwise. openFile runs in every case afterwards.
                    if(FileTypes.isThemeFile(path)) {
                        reOpenedDocinActivityTemplate(path);
                    }
                    else {
                        UriFilesFactory.Companion resolver = UriFilesFactory.Companion;
                        Uri uri = resolver.getUriFromPath(HShow.this, path);
                        String sharedFileId = com.lordedor.androidpc.common.utils.FileTypeUtils.getMimeType(path);
                        if(uri != null) {
                            reOpenedDocinActivity(uri, sharedFileId);
                        }
                        else{
                            reOpenedDocinActivity(path);
                        }
                    }
                    openFile(path, false);
                } break;

                case 3 : {
                    // new document
                    String mimeType = HncMimeTypeMapper.getInstance().getMimeType("show");
                    reOpenedDocinActivityNewDoc(mimeType);

                    newDocument(true);
                } break;

                case 8 : {
                    // image as slide background
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToBackground(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToBackground(uri);
                    }
                } break;

                case 9 : {
                    // image into picture
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToPicture(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToPicture(uri);
                    }
                } break;

                case 7 : {
                    // image into shape
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToShape(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToShape(uri);
                    }
                } break;

                case 13 : {
                    // image into text
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToText(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToText(uri);
                    }
                } break;

                case 20 : {
                    // image as table background
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToTableBackground(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToTableBackground(uri);
                    }
                } break;

                case 10 : {
                    // image or video picked from the gallery
                    {
                        Uri uri = (Uri) msg.obj;

                        // arg1 selects the insert: 1 is image, 2 is video, anything else is tried
                        // as video and then as picture.
                        int fileFormat = msg.arg1;

                        switch( fileFormat ) {

                            case 1 :
                                /* image */
                                insertPicture(uri);
                                break;

                            case 2 :
                                /* video */
                                insertVideo(uri, false, isLinkToMediaFile());
                                break;

                            default :
                                /* unknown type */
                                if (!insertVideo(uri, false, isLinkToMediaFile())) {
                                    insertPicture(uri);
                                }
                                break;

                        }
                    }
                } break;

                case 5 : {
                    // picture taken with the camera
                    {
                        Uri uri = (Uri) msg.obj;

                        // A null uri leaves the outer switch here, so mCameraPictureURI is not
                        // cleared in that case.
                        if (uri == null) {
                            break;
                        }

                        insertPicture(uri);
                        mCameraPictureURI = null;
                    }
                } break;

                case 6 : {
                    // video recorded with the camera
                    {
                        // arg1 == 0 means the recording was not saved, and nothing is inserted.
                        boolean isSaveCompleted = msg.arg1 == 0 ? false : true;

                        if( isSaveCompleted ) {
                            Uri uri = (Uri) msg.obj;

                            if (uri != null) {
                                // The recorded uri is kept in mDeleteVideoUri before insertion.
                                // The video is inserted with the link flag false, whatever
                                // isLinkToMediaFile reports.
                                mDeleteVideoUri = uri;

                                insertVideo(uri, false, false);
                            }
                        }
                        // Cleared whether or not the recording was saved, unlike case 5, where it
                        // is cleared only after an insert.
                        mCameraPictureURI = null;
                    }
                } break;

                case 12 : {
                    // audio file picked for an action or for the slide
                    boolean isForSetAction = msg.arg1 != 0;
                    Uri audioFileUri = (Uri) msg.obj;
                    String audioFilePath;

                    // Chromebook or fixed-volume devices resolve the uri through a separate path
                    // lookup. Either lookup may give a null path, which the set-action branch
                    // passes on unchecked.
                    if (AndroidUtils.isChromebookOrFixedVolume(HShow.this)) {
                        audioFilePath = getChromiumRealPathFromURI(audioFileUri);
                    }
                    else {
                        audioFilePath = FileTypes.getFilePathFromUri(HShow.this, audioFileUri);
                    }

                    if( isForSetAction ) {
                        // The dialog reference is one-shot: it is cleared after delivering the
                        // audio path, so a later result with this code is ignored until
                        // setActionDlg is assigned again.
                        if( setActionDlg != null ) {
                            setActionDlg.setAudio(audioFilePath);
                            setActionDlg = null;
                        }
                    } else {
                        // A null or empty path inserts nothing. createAction may also return null,
                        // in which case nothing is executed or released.
                        if(audioFilePath != null && !audioFilePath.isEmpty()) {
                            HslActionWrapper action = createAction(33377);
                            if (action != null) {

                                // The nested set carries a one-element array holding the path. It
                                // is filled before being attached to the parent set, and the
                                // action is released after execute.
                                HncParameterSet parentSet = new HncParameterSet(12298);
                                HncParameterSet subSet = new HncParameterSet(28672);
                                HncParameterArray paramArray = new HncParameterArray(1);
                                paramArray.setString(0, audioFilePath);
                                subSet.setItemArray(28672, paramArray);

                                parentSet.setInt(28673, 6, 0);
                                parentSet.setInt(28674, 6, 1);

                                parentSet.setItemSet(28672, subSet);

                                action.runAction(parentSet);

                                // Released only on the path where createAction returned an action.
                                releaseAction(action);
                            }
                        }
                    }
                } break;

                case 16 : {
                    // sound for a slide transition
                    String audioFilePath = "";
                    Uri audioFileUri = (Uri) msg.obj;
                    audioFilePath = FileTypes.getFilePathFromUri(HShow.this, audioFileUri);

                    // One-shot like setActionDlg: later sound results are ignored until the dialog
                    // reference is set again.
                    if( transitionSoundDlg != null ) {
                        transitionSoundDlg.setUserSound(audioFilePath);
                        transitionSoundDlg = null;
                    }
                } break;

                case 17 : {
                    // sound for an animation
                    String audioFilePath = "";
                    Uri audioFileUri = (Uri) msg.obj;
                    audioFilePath = FileTypes.getFilePathFromUri(HShow.this, audioFileUri);

                    // One-shot like transitionSoundDlg; cleared after the first delivered sound.
                    if( animationSoundDlg != null )
                    {
                        animationSoundDlg.setUserSound(audioFilePath);
                        animationSoundDlg = null;
                    }
                } break;

                case 18 : {

                    quitRunShow();

                } break;

                case 14 : {

                    int currentTab = msg.arg1;

                    updateThumbnailViewSync(currentTab);

                }break;

                case 19 :
                    // print progress start
                    hideSplash();
                    progressDialogShow();

                    break;

                case 21 : {
                    // frame tab update, retried later while the app is busy
                    ActionState actionState = (ActionState)msg.obj;
                    // Both the state and mHslApp must be non-null for anything to happen.
                    if( actionState != null && mHslApp != null ) {
                        if( !mHslApp.isProgressing() && !mHslApp.isRunRenderThread() ) {
                            updateFrameTab(actionState.enabled, actionState.index, actionState.column, actionState.locked);
                        } else {
                            Message sendMsg =
                                    mActivityHandler.obtainMessage(21, new ActionState(actionState));
                            // Re-posts a copy of the state every 500 ms for as long as the app is
                            // progressing or its render thread runs, with no retry limit. The
                            // frame tab is only updated once both are idle. If mHslApp is null,
                            // the update is dropped.
                            mActivityHandler.sendMessageDelayed(sendMsg, 500);
                        }
                    }
                } break;

                default:
                    break;
            }

            // Returns true for every code, including unknown ones, so the Handler's own
            // handleMessage never runs for messages sent to mActivityHandler.
            return true;
        }
    }

    public class HslAppCallback implements HslApp.HslEventListener {

        @Override
        public boolean isEnableMessageBox() {
            return HShow.this.isEnableMessageBox();
        }

        @Override
        public void hslMessageBox(String title, String text, int type) {
            HShow.this.hslMessageBox(title, text, type);
        }

        @Override
        public void inkSaveDlgForQuitShow() {
            HShow.this.inkSaveDlgForQuitShow();
        }

        @Override
        public boolean isRTLLayout() {
            return isRtlLayout();
        }

        @Override
        public boolean isOnAnimationDlg() {

            return HShow.this.isOnAnimationDlg();
        }

        @Override
        public boolean isRunPreviewAnimation() {

            return HShow.this.isRunPreviewAnimation();
        }

        @Override
        public int getFreeDrawMode() {

            return HShow.this.getFreeDrawMode();
        }

        @Override
        public boolean onDragDropped(ClipData data, boolean isCopy) {

            return HShow.this.onDragDropped(data, isCopy);
        }

        @Override
        public boolean onStartDrag(View v, Bitmap bitmap, boolean sizeMode) {

            return HShow.this.onStartDrag(v, bitmap, sizeMode);
        }

        @Override
        public void notifySetModifyFlag(boolean flag) {

            HShow.this.notifySetModifyFlag(flag);
        }

        @Override
        public void onInitIdleTimerThread() {

            HShow.this.onInitIdleTimerThread();
        }

        @Override
        public void onEndDrag() {

            HShow.this.onEndDrag();
        }

        @Override
        public void setProgressingUpdateView(int command) {

            HShow.this.setProgressingUpdateView(command);
        }

        @Override
        public void onDirtyThumbnail(String strFileName, int nPageNum) {

            HShow.this.onDirtyThumbnail(strFileName, nPageNum);
        }

        @Override
        public void registerFonts() {

            HShow.this.registerFonts();
        }

        @Override
        public boolean inputHanja(String key) {

            // The key is stored before runActor so the symbol dialog can read it. The actor's
            // result is returned unchanged.
            mSelectedKoreanConsonant = key;

            boolean res = mHslApp.runActor("InsertSymbolDlg");
            return res;
        }

        @Override
        public boolean isSupportDual() {

            return HShow.this.isSupportDual();
        }

        @Override
        public boolean isNetfficeNonPaidUser() {

            return HShow.this.isNetfficeNonPaidUser();
        }

        @Override
        public String createEditorViewPageCache(int nPage) {

            return HShow.this.createEditorViewPageCache(nPage);
        }

        @Override
        public void onSuspendLoadPage() {

            HShow.this.onSuspendLoadPage();
        }

        @Override
        public void onTextEditorEnabled(boolean enabled) {

            HShow.this.onTextEditorEnabled(enabled);
        }

        @Override
        public void setEditViewVisibilty(int visibilty) {

            HShow.this.setEditViewVisibilty(visibilty);
        }

        @Override
        public void setFrameCaption() {
            HShow.this.setFrameCaption();
        }

        @Override
        public void onActiveOleObject() {

            HShow.this.onActiveOleObject();
        }

        @Override
        public void quitPreviewAnimation() {

            HShow.this.quitPreviewAnimation();
        }

        @Override
        public void setLivePreview(boolean bLivePreview) {
            HShow.this.setLivePreview(bLivePreview);
        }

        @Override
        public boolean isRunShow() {
            return HShow.this.isRunShow();
        }

        @Override
        public void runPreviewAnimation() {

            HShow.this.runPreviewAnimation();
        }

        @Override
        public void requestAudioFocus() {

            HShow.this.requestAudioFocus();
        }

        @Override
        public boolean insertVideoFile(String filePath, boolean isVideo) {

            return HShow.this.insertVideo(filePath, isVideo);
        }

        @Override
        public boolean isLookUpHanja(String text, boolean isVerticalText) {

            return HShow.this.isLookUpHanja(text, isVerticalText);
        }

        @Override
        public int getActiveLayout() {

            return HShow.this.getActiveLayout();
        }

        @Override
        public void setActiveLayout(int layout) {

            HShow.this.setActiveLayout(layout);
        }

        @Override
        public void runShow(int runshowMode) {
            HShow.this.runShow(runshowMode);
        }

        @Override
        public void runPlayShow() {
            HShow.this.runPlayShow();
        }

        @Override
        public boolean runActor(String actorName) {
            return HShow.this.runActor(actorName);
        }

        @Override
        public void updateLayout(int layout) {
            HShow.this.updateLayout(layout);
        }

        @Override
        public boolean isViewer() {

            return HShow.this.isViewer();
        }

        @Override
        public void readyQuitRunShow() {
            HShow.this.readyQuitRunShow();
        }

        @Override
        public void quitRunShow() {
            // when requested, quit later through the activity handler
            if (mIsPostQuitRunShow) {
                if (mActivityHandler != null) {
                    mActivityHandler.sendEmptyMessage(18);
                }
                return;
            }
            HShow.this.quitRunShow();
        }

        @Override
        public void quitPlayShow() {
            HShow.this.quitPlayShow();
        }

        @Override
        public void setRunningAbort(boolean nFlag) {
            HShow.this.setRunningAbort(nFlag);
        }

        @Override
        public void setProgressStatus(int status, int current, int total) {
            HShow.this.setProgressStatus(status, current, total);
        }

        @Override
        public boolean isStartActivity() {

            return HShow.this.isStartActivity();
        }

        @Override
        public void resetLayout(boolean flag) {

            HShow.this.resetLayout(flag);
        }

        @Override
        public HslSlideShowRunShowView getRunShowView() {
            return HShow.this.getRunShowView();
        }

        @Override
        public void slideShowStatusNotify(int curShapeID, int curSlideNum) {
            HShow.this.slideShowStatusNotify(curShapeID, curSlideNum);
        }

        @Override
        public boolean executeActionApp(int param) {

            return HShow.this.executeActionApp(param);
        }

        @Override
        public boolean isUnMountedMedia() {
            // Reports the activity's media-unmounted flag directly, without delegating to a
            // method.
            return mIsMediaUnMounted;
        }

        @Override
        public void closeDocument() {

            HShow.this.closeDocument();
        }

        @Override
        public void modifiedNotify() {
            HShow.this.modifiedNotify();
        }

        @Override
        public void changeWorkPage(int position) {
            HShow.this.changeWorkPage(position);
        }

        @Override
        public long createFrame(boolean bCloseEdit, boolean bOpenForDocumentEdit) {

            return HShow.this.createFrame(bCloseEdit, bOpenForDocumentEdit);
        }

        @Override
        public String getStringLoading() {

            return HShow.this.getStringLoading();
        }

        @Override
        public boolean initLayout(int param, boolean bThirdApi) {

            return HShow.this.initLayout(param, bThirdApi);
        }

        @Override
        public void applyFreeDraw() {

            HShow.this.applyFreeDrawShapes();
        }

        @Override
        public void onIdle() {

            HShow.this.onIdle();
        }

        @Override
        public void onHyperlinkClicked(int target, String url) {
            // Only targets 0 (web) and 1 (e-mail) open a handler; any other target does nothing.
            switch (target) {
                case 1:
                    // e-mail link
                    if (!url.startsWith("mailto:")) {
                        url = "mailto:" + url;
                    }
                    break;
                case 0:
                    // web link
                    if (!URLUtil.isValidUrl(url)) {
                        final String messageFormat = getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HYPERLINK_URL_ERROR);
                        final String finalUrl = url;
                        new MessageBox.Builder(HShow.this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
                                                MessageBox.MessageBoxIconType.WarningType,
                                                getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                                                String.format(messageFormat, finalUrl)).show();
                        return;
                    }
                    break;
                default:
                    break;
            }

            if (target == 0 || target == 1) {
                launchUrlHandler(url);
            }
        }
    }

    public class FrameListener implements HslApp.HslFrameListener {
        @Override
        public String getString(String strID) {
            // Looks a string resource up by name. Resources.getIdentifier returns 0 for an unknown
            // name, and getString(0) then throws Resources.NotFoundException.
            return getResources().getString(getResources().getIdentifier(strID, "string", getPackageName()));
        }

        @Override
        public Point getFrameAbsolutePoint() {
            // Without a main frame the origin is reported.
            if (HShow.this.mMainFrame == null) {
                return new Point(0, 0);
            }

            com.lordedor.androidpc.common.control.data.Point point = HShow.this.mMainFrame.getFrameAbsolutePoint();

            int location[] = new int[2];
            HShow.this.mMainFrame.getLocationInWindow(location);

            // The window y of the frame is subtracted from its absolute y. For example, absolute
            // (10, 200) with the frame at window y 50 gives (10, 150).
            return new Point(point.getX(), point.getY() - location[1]);
        }

        @Override
        public void updateZoomCombo2(String zoomInfo) {
            if (FrameEngine.getInstance() == null) {
                return;
            }

            if (mMainFrame == null) {
                return;
            }

            Container statusBar = mMainFrame.getStatusBar();
            if (statusBar != null) {
                com.lordedor.androidpc.common.control.widget.Combo combo = (com.lordedor.androidpc.common.control.widget.Combo) statusBar.findById(R.id.IDC_ZoomCombo);
                if (combo != null) {
                    combo.setSelectedByCaption(zoomInfo);
                }
            }
        }

        @Override
        public void updatePageInfo2(String pageInfo) {
            if (FrameEngine.getInstance() == null) {
                return;
            }

            if (mMainFrame == null) {
                return;
            }

            Container statusBar = mMainFrame.getStatusBar();
            if (statusBar != null) {
                Label label = (Label)statusBar.findById(R.id.IDC_SlidePageInfo);
                if(label != null) {
                    label.setCaption(pageInfo);
                }
            }
        }

        @Override
        public void closePopup() {
            if (FrameEngine.getInstance() == null) {
                return;
            }

            FrameEngine.getInstance().closePopup();
        }

        @Override
        public void updateFrameTab2(final boolean needToActive, final int activeFrame,
                                    final int activeItem, final boolean needToInit) {
            // Any queued message 21 is removed before the new one is posted 100 ms later. A burst
            // of calls therefore applies only the last ActionState.
            if (HShow.this.mActivityHandler != null) {
                HShow.this.mActivityHandler.removeMessages(21);
                Message msg = HShow.this.mActivityHandler.obtainMessage(21,
                    new ActionState(needToActive, activeFrame, activeItem, needToInit));
                HShow.this.mActivityHandler.sendMessageDelayed(msg, 100);
            }
        }

        @Override
        public void notifyMakeFile(String filePath) {
            if (filePath == null || filePath.isEmpty()) {
                return;
            }
            Uri uri = Uri.fromFile(new File(filePath));
            String extension = FileTypes.getFileExtension(filePath);
            // Rewrites the activity's own intent so later reads of getIntent() point at the new
            // file. The type set here is the extension string, not a MIME type.
            HShow.this.getIntent().setDataAndType(uri, extension);
        }

        @Override
        public void notifyDeleteFile(String filePath) { }

        @Override
        public boolean isTouchUI() {
            return FrameEngine.getInstance().getSkin().isTouchUI();
        }

        @Override
        public boolean isPhoneUIType2() {
            return FrameEngine.getInstance().getSkin().isPhoneUI();
        }

        @Override
        public boolean isKeyboardLock2() {
            return isKeyboardLock();
        }

        @Override
        public boolean isFrameActive() {
            if (FrameEngine.getInstance() == null) {
                return false;
            }

            return FrameEngine.getInstance().onMenuPressed();
        }

        @Override
        public boolean isPageLocked() {
            // Reports the page as locked once the activity is being destroyed.
            return HShow.this.mIsDestroy;
        }

        @Override
        public void activeFrame2() {
            HShow.this.activeFrame();
        }

        @Override
        public void setCaption(String str) {
            HShow.this.setCaption(str);
        }

        @Override
        public void updateView(int updateType) {
            if (mHslApp == null) {
                Log.d("HShow", "updateView() mHslApp is null");
                return;
            }
            // Updates are dropped until the engine has loaded and a file is open, and while a
            // preview is running.
            if(!HShow.this.mInitEngineLoad || !mHslApp.isFileOpen() || mHslApp.isPreviewRun()) {
                return;
            }

            // layout 6 is always updated as update type 12
            if (getActiveLayout() == 6) {
                // Layout 6 overrides whatever type the caller passed.
                updateType = 12;
            }

            // maps the update type to the view update flags
            int updateFlags;
            // Each known update type maps to one single-bit flag, so flags can be OR-ed together.
            // Type 12 maps to 524288, which is 1 << 19. Unlisted types (4, 9 and anything else)
            // map to 0.
            switch (updateType) {
                case 1:
                    updateFlags = 1;
                    break;

                case 2:
                    updateFlags = 64;
                    break;

                case 3:
                    updateFlags = 8;
                    break;

                case 5:
                    updateFlags = 256;
                    break;

                case 6:
                    updateFlags = 32;
                    break;

                case 7:
                    updateFlags = 4;
                    break;

                case 8:
                    updateFlags = 512;
                    break;

                case 10:
                    updateFlags = 16;
                    break;

                case 11:
                    updateFlags = 1024;
                    break;

                case 12:
                    updateFlags = 524288;
                    break;

                default:
                    updateFlags = 0;
                    break;
            }

            // While a progress operation runs, flags go to the progressing path instead of the
            // view updater.
            if (isProgressing()) {
                HShow.this.setProgressingUpdateView(updateFlags);
            } else {
                mUpdateViewMgr.addUpdateFlags(updateFlags);
            }
        }

        @Override
        public void updateFrameLayout(int layoutType) {
            HShow.this.updateLayout(layoutType);
        }

        @Override
        public void setFrameTabIndex(int index) {
            if (HShow.this.mSlideShowColorPickerCtrl != null) {
                // The colour is unlocked first, so the setColor call that follows is applied.
                HShow.this.mSlideShowColorPickerCtrl.unlockUpdateColor();
                HShow.this.mSlideShowColorPickerCtrl.setColor(index);
            }
        }

        @Override
        public void showToolTip(View view, String text) {
            Frame frame = HShow.this.mMainFrame;
            if (frame == null) {
                return;
            }

            ISkin skin = frame.getSkin();
            if (skin == null) {
                return;
            }

            Size size = ToolTip.getSize(text);
            com.lordedor.androidpc.common.control.data.Point offset = skin.getToolTipOffset(view);

            int x, y;
            x = 0;

            // Negative y places the tooltip above the view by its own height, shifted by the skin
            // offset. For example, height 30 with offset y 5 gives y = -25.
            y = -1 * size.getHeight();
            if (offset != null) {
                y += offset.getY();
            }

            ToolTip.show(view, text, Gravity.LEFT|Gravity.TOP, x, y, 0);
        }

        @Override
        public void hideToolTip() {
            ToolTip.hide();
        }

        @Override
        public void executeUpdateView2() {
            // May be called off the UI thread. The destroyed check happens when the runnable
            // executes, not when it is posted.
            HShow.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mIsDestroy) {
                        return;
                    }

                    initFontListCombo();
                    if (mUpdateViewMgr != null) {
                        mUpdateViewMgr.scheduleUpdate();
                    }
                }
            });
        }

        @Override
        public void showNoteTextView() {
            onNotifyShowNoteTextView();
        }

        @Override
        public boolean isSelectionLocked() {
            if(FrameEngine.getInstance() == null) return false;
            // Selection is only reported as locked once the frame is ready and a popup or dialog
            // is open.
            if(FrameEngine.getInstance().getFrameState() != FrameEngine.FrameState.FRAME_READY) return false;

            Frame frame = HShow.this.mMainFrame;
            if(frame == null) return false;

            PopupManager popupManager = frame.getPopupManager();
            if (popupManager != null && popupManager.isExistPopup()) return true;

            DialogManager dialogManager = frame.getDialogManager();
            if (dialogManager != null && dialogManager.hasDialog()) return true;

            return false;
        }

        @Override
        public RectF getFrameSize2() {
            return getFrameSize();
        }

        @Override
        public void setContextMenuSetId(int contextMenuSetId) {
            setContextMenuSetIden(contextMenuSetId);
        }

        @Override
        public boolean onKeyDown2(int keycode, int keycode2, KeyEvent event) {
            // Mouse-sourced key events are ignored here.
            if (event.getSource() == InputDevice.SOURCE_MOUSE) {
                return false;
            }

            if (FrameEngine.getInstance() == null) {
                return false;
            }

            ShortCutManager shortCutManager = FrameEngine.getInstance().getShortCutManager();
            boolean result = false;

            result = shortCutManager.onShortCut(keycode, keycode2, event);
            // A key no shortcut handles is still consumed while a popup is open, so it does not
            // reach the document.
            if (!result && FrameEngine.getInstance().getPopupManager().isExistPopup())
                result = true;
            return result;
        }

        @Override
        public boolean onKeyUp2(int keycode, int keycode2, KeyEvent event) {
            ShortCutManager shortCutManager = FrameEngine.getInstance().getShortCutManager();
            if (shortCutManager == null) {
                return false;
            }

            // Reports whether a shortcut exists for the key, without running it.
            return shortCutManager.isExist(keycode, keycode2, event);
        }

        @Override
        public boolean onKeyEventCommand(int command, KeyEvent event) {
            if (event.getSource() == InputDevice.SOURCE_MOUSE) {
                return false;
            }

            if (FrameEngine.getInstance() == null) {
                return false;
            }

            KeyboardManager keyboardManager = FrameEngine.getInstance().getKeyboardManager();
            if (keyboardManager != null) {
                return keyboardManager.onKeyboardEvent(command, event);
            }
            return false;
        }

        @Override
        public void updateImmediately2() {
            HShow.this.updateImmediately();
        }

        @Override
        public void onBackPressed() {
            HShow.this.onBackPressCallback();
        }

        @Override
        public void clearUserSelectedTab2() {
            HShow.this.clearUserSelectedTab();
        }

        @Override
        public void onCommandIdChanged(int commandId) {
            if (mMainFrame == null || mMainFrame.getWorkspace() == null) {
                return;
            }

            // Workspace index 4 is the default. Command 4 selects index 1 on phone UI only.
            int index = 4;
            if (commandId == 4) {
                if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    index = 1;
                }
            }

            mMainFrame.getWorkspace().setSelectIndex(index);
        }

    }

    public class AsyncFileOpenTask extends AsyncTask<Boolean, Integer, Integer> {
        public String writePassword;
        public String openPassword;
        public String filePath;
        public boolean readOnly;
        public boolean isNewDocument;
        public boolean isTemplate;

        /**
         * This constructor leaves both passwords null and isTemplate false.
         */
        public AsyncFileOpenTask(String TempfilePath, boolean rOnly) {
            filePath = TempfilePath;
            readOnly = rOnly;
        }

        public AsyncFileOpenTask(String filePath, String Password, String writePassword, boolean readOnly, boolean isTemplate) {
            this.filePath = filePath;
            this.openPassword = Password;
            this.writePassword = writePassword;
            this.readOnly = readOnly;
            this.isTemplate = isTemplate;
        }

        @Override
        protected Integer doInBackground(Boolean... newDocument) {
            int ret = 0;
            // The caller must pass at least one Boolean. It picks between creating a new document
            // and opening filePath.
            isNewDocument = newDocument[0];

            if (isNewDocument) {
                if (mHslApp.newDocument(readOnly)) {
                    // A new document reports 1 on success and 0 otherwise. An open returns the
                    // engine's result code unchanged.
                    ret = 1;
                }
            } else {
                ret = mHslApp.open(filePath, openPassword, writePassword, "", readOnly);
            }

            return ret;
        }

        @Override
        protected void onPreExecute() {
            if (!isProgressing()) {
                // A progress UI is shown only when opening an existing path. If the splash is
                // still up, message 19 is posted after 400 ms instead of showing the dialog now.
                if (filePath != null) {
                    if (HShow.this.mSplashProgress != null && HShow.this.mSplashProgress.isShowing()) {
                        if (mActivityHandler != null) {
                            mActivityHandler.removeMessages(19);
                            mActivityHandler.sendEmptyMessageDelayed(19, 400);
                        }
                    } else {
                        progressDialogSetCancelable(false);
                        progressDialogShow();
                    }
                }
            }

            startProgressing();
            // The file-open flag is cleared, and the current document is closed, before the
            // background open starts. finishOpen sets the flag again on every exit path.
            mHslApp.setFileOpen(false);
            if (filePath == null || filePath.isEmpty()) {
                mHslApp.setNewFile(true);
            }
            closeDocument();
            initShapeEditSelection();
            if (mLayoutManager != null) {
                mLayoutManager.refreshCurrentSelection();
            }

            initResetPage();
        }

        @Override
        protected void onCancelled() {
            Log.d("HShow", "AsyncFileOpenTask::onCanceled");
            // Cancellation clears the remembered paths and the task reference, so a later open
            // starts from an empty state.
            finishOpen();

            endProgressing(false, false, false, true);

            setProgressingFileName("");
            HShow.this.mFilePath = null;
            mOpenDocumentPath = null;
            mFileOpenTask = null;
            HShow.this.currentFocused = false;
        }

        @Override
        protected void onPostExecute(Integer result) {
            onOpenResult(result.intValue());
        }

        public void onOpenResult(int result) {
            finishOpen();

            // On success with a write password, the dialog takes over. The view setup and the
            // pending save-as below are skipped.
            if (result == 1) {
                fileLoadComplete();
                mIsTemplateFile = isTemplate;
                if (mHslApp != null && !isNetfficeNonPaidUser() && mHslApp.isExistWritePassword()) {
                    setRequestedOrientationSensor();
                    new OpenWritePasswordDialog().show(HShow.this, null);
                    return;
                }
            } else if (result == -1) {
                // Result -1 returns without building the document view.
                mIsTemplateFile = false;
                dropPendingSaveAs("document reload failed. result=" + result);
                return;
            }

            initOpenDocumentView(isNewDocument, isTemplate);
            HShow.this.currentFocused = false;

            // Any result other than 1 still builds the view, but the pending save-as is dropped.
            if (result == 1) {
                resumePendingSaveAsIfNeeded();
            } else {
                dropPendingSaveAs("document reload did not succeed. result=" + result);
            }
        }

        public final void finishOpen() {
            setRunningAbort(false);

            hideSplash();

            if (mActivityHandler != null) {
                // The delayed message 19 is removed, so it cannot surface after the open has
                // already finished.
                mActivityHandler.removeMessages(19);
            }
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                // The dialog is made cancelable again because the open had turned that off. The
                // back-press toast is cleared.
                mHslProgressDialog.setCancelable(true);
                mHslProgressDialog.setBackPressToastMessage("");
            }
            if (mHslApp != null) {
                mHslApp.setFileOpen(true);
                // Runs for both success and failure, so the new-file flag never outlives one open.
                mHslApp.setNewFile(false);
                mHslApp.setRunningFileAction(false);
            }
        }
    }

    public class AsyncFileSaveTask extends AsyncTask<Boolean, Integer, Integer> {
        public String filePath;
        public boolean keepBackup;
        public boolean exportMode;
        public boolean notifyBeforeSave;
        public String documentPath;
        public boolean saveFlagE;
        public boolean saveFlagF;

        public AsyncFileSaveTask(String nfilePath, boolean backup, boolean bExport, boolean notifyBefore, boolean saveE, boolean saveF) {
            filePath = nfilePath;
            keepBackup = backup;
            exportMode = bExport;
            notifyBeforeSave = notifyBefore;
            saveFlagE = saveE;
            saveFlagF = saveF;
        }

        protected Integer doInBackground(Boolean... islaterSave) {
            int ret;

            if (notifyBeforeSave) {
                // Command 34098 runs on the background thread, before the save itself.
                HShow.this.onCommandAction(34098);
            }

            ret = HShow.this.saveAsDocument(filePath);
            return ret;
        }

        @Override
        protected void onPreExecute() {
            // pauseAutosaveForSave is paired with resumeAutosaveForSave in finishSave, which both
            // the result and the cancel paths call.
            HShow.this.beginSaveRound(filePath);
            pauseAutosaveForSave();

            startProgressing();

            progressDialogSetCancelable(false);
            progressDialogShow();
            // The document path is captured before the save runs. updateSaveResult then receives
            // the path as it was before the save.
            documentPath = mHslApp.getDocumentPath();
        }

        public final void finishSave() {
            resumeAutosaveForSave();
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
            if (mHslApp != null) {
                mHslApp.setRunningFileAction(false);
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            onSaveResult(result.intValue());
        }

        public void onSaveResult(int ret) {
            finishSave();

            HShow.this.updateSaveResult(Integer.valueOf(ret), filePath, keepBackup, exportMode, documentPath, saveFlagE, saveFlagF);
        }

        @Override
        protected void onCancelled() {
            Log.d("HShow", "AsyncFileSaveTask::onCanceled");
            finishSave();
            // Only the cancel path calls endProgressing here. The result path hands off to
            // updateSaveResult.
            endProgressing(true, true, true, false);

            setProgressingFileName("");
            mFileSaveTask = null;
        }
    }

    public class AsyncPrintTask extends AsyncTask<Boolean, Integer, Integer> {
        public String printPath;
        public HncParameterSet printParams;

        public AsyncPrintTask(HncParameterSet paramset, String filePath) {
            printParams = paramset;
            printPath = filePath;
        }

        @Override
        protected Integer doInBackground(Boolean... params) {
            int ret = 0;

            if (printParams != null) {
                // Action 32784 runs only when print parameters were given. Otherwise the task
                // returns 0 and no print intent is sent.
                HslActionWrapper printAction = HShow.this.createAction(32784);
                if (printAction.runAction(printParams)) {
                    ret = 1;
                }
                printAction.release();
            }
            return ret;
        }

        @Override
        protected void onPreExecute() {
            // With no app instance, no progress UI is started. doInBackground still runs.
            if (mHslApp == null) {
                return;
            }
            startProgressing();
            // Printing is the one task here whose progress dialog can be cancelled.
            progressDialogSetCancelable(true);
            progressDialogShow();
        }

        @Override
        protected void onCancelled() {
            Log.d("HShow", "AsyncPrintTaskForSamsung::onCanceled");
            finishPrint();

            mPrintTask = null;
        }

        @Override
        protected void onPostExecute(Integer ap) {
            onPrintResult(ap.intValue());
        }

        public void onPrintResult(int ap) {
            finishPrint();

            // The print intent is sent only when the action reported success. printPath is parsed
            // as a URI string and is not converted from a file path.
            if (ap != 0) {
                try {
                    Intent intent = new Intent("com.sec.android.app.mobileprint.PRINT");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(printPath));
                    intent.putExtra("large_document", true);
                    intent.putExtra(Intent.EXTRA_TITLE, "HShow");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");

                    if (FrameEngine.getInstance() != null) {
                        HShow lordedorHshow = (HShow) FrameEngine.getInstance().getFrameActivity();
                        if (lordedorHshow != null) {
                            lordedorHshow.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    Log.d("print", "Print Not StartActivity!~");
                }
            }
            mPrintTask = null;
        }

        public final void finishPrint() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
            endProgressing(true, true, false, false);
        }
    }

    public class AsyncThemeApplyTask extends AsyncTask<Boolean, Integer, Integer> {
        public int themeOptionA, themeOptionB;
        public boolean applyByOption;
        public com.lordedor.androidpc.common.control.IControl control;

        public AsyncThemeApplyTask(int opA, int opB, boolean applyByOpID, com.lordedor.androidpc.common.control.IControl ctrl) {
            themeOptionA = opA;
            themeOptionB = opB;
            applyByOption = applyByOpID;
            control = ctrl;
        }

        protected Integer doInBackground(Boolean... params) {
            int ret;

            // applyByOption picks between the option-based theme call and frame group action
            // 33974. Both receive the two option values.
            if (applyByOption) {
                HShow.this.setThemeByOption(themeOptionA, themeOptionB, HShow.this.isCheckThemeApplyAll());
            } else {
                HShow.this.ExecuteFrameGroupUIAction(33974, themeOptionA, themeOptionB);
            }

            // The result is always 1. The outcome of the theme call is not reported.
            ret = 1;

            return ret;
        }

        @Override
        protected void onPreExecute() {
            startProgressing();
            // Text editing is ended before the theme is applied.
            exitTextEdit();

            if (control != null) {
                // The triggering control stays disabled until 400 ms after the task ends. This
                // covers both the result and the cancel paths.
                control.setControlEnabled(false);
            }

            progressDialogSetCancelable(false);
            progressDialogShow();
        }

        @Override
        protected void onCancelled() {
            Log.d("HShow", "AsyncThemeApplyTask::onCanceled");
            finishThemeApply();
            endProgressing(true, true, false, false);

            mThemeApplyTask = null;
        }

        @Override
        protected void onPostExecute(Integer ap) {
            onThemeApplyResult(ap);
        }

        public void onThemeApplyResult(Integer ap) {
            finishThemeApply();

            mThemeApplyTask = null;
            setProgressingUpdateView(8);
            endProgressing(true, true, false, false);
        }

        public final void finishThemeApply() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }

            if (control != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        control.setControlEnabled(true);
                        // The reference is cleared after re-enabling, so the control is not
                        // re-enabled twice.
                        control = null;
                    }
                }, 400);
            }
        }
    }

    /**
     * Runs the font action with the given parameters off the UI thread, then refreshes the font
     * list in fontDialog when that dialog is present.
     */
    public class FontReplaceTask extends AsyncTask<Boolean, Void, Integer> {
        public int actionId;
        public HncParameterSet params;
        public ChangeFontDlg fontDialog;

        public FontReplaceTask(int actionId, HncParameterSet params, ChangeFontDlg fontDialog) {
            this.actionId = actionId;
            this.params = params;
            this.fontDialog = fontDialog;
        }

        public Integer runFontReplace(Boolean... updateThumb) {
            if (params != null) {
                HslActionWrapper action = createAction(actionId);
                boolean result = action.runAction(params);
                action.release();
                if (result) {
                    return 1;
                }
            }
            return 0;
        }

        /**
         * The dialog may never have been shown because of the 1000 ms delay, so dismiss is called
         * only when it is showing. Cancelable is restored either way, because onPreExecute made it
         * non-cancelable.
         */
        public final void resetFontReplaceDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                if (mHslProgressDialog.isShowing()) {
                    mHslProgressDialog.dismiss();
                }
                mHslProgressDialog.setCancelable(true);
            }
        }

        /**
         * This runs on the UI thread after doInBackground. Cleanup happens in the same order on
         * every task: reset the dialog, clear the task field, then call endProgressing.
         */
        public void onFontReplaceResult(Integer result) {
            resetFontReplaceDialog();

            if (fontDialog != null) {
                // A result of 1 implies that params was not null, so reading it below is safe from
                // a null reference. The new face is selected when the list has it; otherwise the
                // list falls back to the original face.
                if (result == 1) {
                    fontDialog.setCurrentFontList();
                    Combo combo = fontDialog.GetCurrentFontListCombo();
                    if (combo != null) {
                        String faceNameOrg = params.getString(16384);
                        String faceNameNew = params.getString(16385);

                        if (combo.hasItem(faceNameNew))
                            combo.setSelectedByCaption(faceNameNew);
                        else
                            combo.setSelectedByCaption(faceNameOrg);
                    }
                }
                fontDialog.changeButtonStateChange();
            }

            setProgressingUpdateView(8);
            mFontReplaceTask = null;
            endProgressing(true, false,false, false);
        }

        @Override
        public void onPreExecute() {
            startProgressing();

            // The Handler binds to the looper of the thread that runs onPreExecute, so the delayed
            // Runnable runs on that same thread.
            android.os.Handler handler=new android.os.Handler();
            // The dialog is shown only if the task is still running after 1000 ms, so short runs
            // never show it. If the task has already ended, isProgressing() is false and nothing
            // is shown.
            handler.postDelayed(new Runnable() { // 원하는 동작을 postDelayed로 실행

                @Override
                public void run() {
                    if (isProgressing()) {
                        progressDialogSetCancelable(false);
                        progressDialogShow();
                    }
                }
            },1000);
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runFontReplace(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onFontReplaceResult(result);
        }

        /**
         * AsyncTask calls onCancelled instead of onPostExecute after a cancel. It therefore
         * repeats the dialog reset and clears the task field itself.
         */
        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncFontReplaceTask::onCanceled");
            resetFontReplaceDialog();
            endProgressing(true, false,false, false);
            mFontReplaceTask = null;
        }
    }

    /**
     * Changes the page setup: order of the start and end values, flip mode, page index and box
     * style. Values that are negative or zero keep the current setting.
     */
    public class SetupPageTask extends AsyncTask<Boolean, Void, Integer> {
        public int alignMode;
        public int flipMode;
        public int pageIndex;
        public int styleType;
        public int startValue;
        public int endValue;

        /**
         * The argument order differs from the field order: startValue and endValue come before
         * styleType. Callers must pass them in this order.
         */
        public SetupPageTask(int alignMode, int flipMode, int pageIndex, int startValue, int endValue, int styleType) {
            super();
            this.alignMode = alignMode;
            this.flipMode = flipMode;
            this.pageIndex = pageIndex;
            this.startValue = startValue;
            this.endValue = endValue;
            this.styleType = styleType;
        }

        public Integer runSetupPage(Boolean... updateThumb) {
            boolean bResult = false;

            // createAction may return null here. In that case nothing runs and the task reports 0.
            HslActionWrapper action = createAction(32770);
            if (action != null) {
                HncParameterSet paramSet = new HncParameterSet(12304);
                if (action.isDefault(paramSet)) {
                    // A start or end value of zero or less means "keep the current one". It is
                    // read from the parameters that initParameters just filled, so the swap below
                    // compares real values.
                    if (this.startValue <= 0) {
                        this.startValue = paramSet.getUInt(28673);
                    }
                    if (this.endValue <= 0) {
                        this.endValue = paramSet.getUInt(28674);
                    }
                    // alignMode 1 forces the start value to be the larger one and alignMode 2
                    // forces it to be the smaller one. For example, start 3 and end 7 become start
                    // 7 and end 3 under mode 1. Any other mode keeps the order and leaves item
                    // 28675 unset.
                    if (this.alignMode == 1) {
                        if (this.startValue < this.endValue) {
                            int temp = this.startValue;
                            this.startValue = this.endValue;
                            this.endValue = temp;
                        }
                        paramSet.setUInt(28675, 2, 0);
                    } else if (this.alignMode == 2) {
                        if (this.startValue > this.endValue) {
                            int temp = this.startValue;
                            this.startValue = this.endValue;
                            this.endValue = temp;
                        }
                        paramSet.setUInt(28675, 2, 1);
                    }

                    if (this.flipMode == 1) {
                        paramSet.setUInt(28676, 6, 1);
                    } else if (this.flipMode == 2) {
                        paramSet.setUInt(28676, 6, 0);
                    }

                    if (this.pageIndex >= 0) {
                        paramSet.setUInt(28677, 2, this.pageIndex);
                    }

                    // A negative styleType means "keep the current box style". The stored code 0
                    // to 8 is converted to the matching style number, and any other code becomes
                    // 6. After this block styleType is never negative, so it is always written
                    // below.
                    if (this.styleType < 0) {
                        int SPBoxStyle = paramSet.getUInt(28672);
                        switch (SPBoxStyle) {
                            case 0:
                                this.styleType = 0;
                                break;
                            case 1:
                                this.styleType = 14;
                                break;
                            case 2:
                                this.styleType = 15;
                                break;
                            case 3:
                                this.styleType = 1;
                                break;
                            case 4:
                                this.styleType = 7;
                                break;
                            case 5:
                                this.styleType = 8;
                                break;
                            case 6:
                                this.styleType = 2;
                                break;
                            case 7:
                                this.styleType = 9;
                                break;
                            case 8:
                                this.styleType = 10;
                                break;
                            default:
                                this.styleType = 6;
                                break;
                        }
                    }

                    if (this.styleType >= 0) {
                        paramSet.setUInt(28672, 6, this.styleType);
                    }

                    // The range is written only when both ends are positive. If the current
                    // parameters also hold zero for either end, neither end is changed.
                    if (this.startValue > 0 && this.endValue > 0) {
                        paramSet.setUInt(28673, 8, this.startValue);
                        paramSet.setUInt(28674, 8, this.endValue);
                    }

                    bResult = action.runAction(paramSet);
                }
                action.release();
            }
            if (bResult)
                return 1;

            return 0;
        }

        public final void resetSetupPageDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        /**
         * onCommandAction(53347) and the view update happen only on success. The task field is
         * cleared and progress ended either way.
         */
        public void onSetupPageResult(Integer result) {
            resetSetupPageDialog();
            if (result == 1) {
                if (this.styleType >= 0)
                    onCommandAction(53347);

                setProgressingUpdateView(8);
            }

            mSetupPageTask = null;
            endProgressing(true, true,false, false);
        }

        @Override
        public void onPreExecute() {
            // 글상자 입력 modal 상태시 exit한 후 실행해야 함.(개체 상태에서 실행)
            exitTextEdit();

            startProgressing();
            progressDialogSetCancelable(false);
            progressDialogShow();
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runSetupPage(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onSetupPageResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncSetupPageTask::onCanceled");
            resetSetupPageDialog();
            endProgressing(true, true,false, false);

            mSetupPageTask = null;
        }
    }

    /**
     * Runs a find or replace action. Its progress is tied either to an HslDialog or to a
     * FindReplaceViewManager.
     */
    public class FindReplaceTask extends AsyncTask<Boolean, Void, Integer> {
        public HncParameterSet params;
        public int actionId;
        public HslDialog dialog;
        public FindReplaceViewManager view;

        public FindReplaceTask(HslDialog dialog, int actionId, HncParameterSet params) {
            this.dialog = dialog;
            this.actionId = actionId;
            this.params = params;
        }

        public FindReplaceTask(FindReplaceViewManager view, int actionId, HncParameterSet params) {
            this.dialog = null;
            this.view = view;
            this.actionId = actionId;
            this.params = params;
        }

        public Integer runFindReplace(Boolean... updateThumb) {
            if (params != null) {
                HslActionWrapper action = createAction(actionId);
                boolean result = action.runAction(params);
                action.release();
                if (result) {
                    return 1;
                }
            }
            return 0;
        }

        public final void resetFindReplaceDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void onFindReplaceResult(Integer result) {
            resetFindReplaceDialog();

            boolean updateAll = false;
            // Action 32931 ends with a partial update and 32933 with a full one. Any failure exits
            // text editing and forces a full update.
            if (actionId == 32931) {
                updateAll = false;
            } else if (actionId == 32933) {
                updateAll = true;
            }

            if (result == 0) {
                if (mHslApp != null)
                    mHslApp.exitTextEdit();

                updateAll = true;
            }

            endProgressing(true, updateAll, false, false);
            if (dialog != null) {
                dialog.endActionEvent();
            } else if (view != null) {
                view.setControlsEnabled(false);
            }
            mFindReplaceTask = null;
        }

        @Override
        public void onPreExecute() {
            startProgressing(actionId);
            progressDialogSetCancelable(false);
            progressDialogShow();

            // Exactly one of dialog and view is set, depending on the constructor. While the
            // action runs, the view gets setControlsEnabled(true); afterwards it gets false.
            if (dialog != null) {
                dialog.runActionEvent();
            } else if (view != null) {
                 view.setControlsEnabled(true);
            }
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runFindReplace(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onFindReplaceResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncFindReplaceTask::onCanceled");
            resetFindReplaceDialog();
            endProgressing(true, false,false, false);
            mFindReplaceTask = null;
        }
    }

    public class SetBackgroundTask extends AsyncTask<Boolean, Void, Integer> {
        public int arg;
        public int groupId;

        public SetBackgroundTask(int groupId, int arg) {
            this.arg = arg;
            this.groupId = groupId;
        }

        /**
         * This runs on the background thread. It returns 0 without acting when there is no frame
         * engine, no frame activity, or groupId is -1. The frame activity must be an HShow, or the
         * cast throws.
         */
        public Integer runSetBackground(Boolean... updateThumb) {

            Integer bResult = 0;
            if (FrameEngine.getInstance() == null) {
                return bResult;
            }
            HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
            if (hshow == null) {
                return bResult;
            }

            if (groupId == -1) {
                return bResult;
            }
            return hshow.ExecuteFrameGroupUIAction(groupId, 0, arg) ? 1 : 0;
        }

        /**
         * Unlike the other tasks, cancelable is restored only when the dialog is actually showing.
         * It may not have appeared yet because of the 1000 ms delay.
         */
        public final void resetSetBackgroundDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null && mHslProgressDialog.isShowing()) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void onSetBackgroundResult(Integer result) {
            resetSetBackgroundDialog();

            mSetBackgroundTask = null;
            endProgressing(true, false,false, false);
        }

        @Override
        public void onPreExecute() {
            startProgressing();
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() { //원하는 동작을 postDelayed로 실행

                @Override
                public void run() {
                    if (isProgressing()) {
                        progressDialogSetCancelable(false);
                        progressDialogShow();
                    }
                }
            },1000);
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runSetBackground(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onSetBackgroundResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncSetBackgroundTask::onCanceled");
            resetSetBackgroundDialog();
            endProgressing(true, false,false, false);
            mSetBackgroundTask = null;
        }
    }

    /**
     * Runs an image action. For action 45547 it first rotates a single inserted picture to match
     * its EXIF orientation.
     */
    public class ImageActionTask extends AsyncTask<Boolean, Void, Integer> {
        public HncParameterSet params;
        public int actionId;
        public String sourcePath = null;
        public String tempPath = null;
        public boolean tempFileCreated = false;

        public ImageActionTask(int actionId, HncParameterSet params, String sourcePath) {
            this.actionId = actionId;
            this.params = params;
            this.sourcePath = sourcePath;
        }

        public Integer runImageAction(Boolean... updateThumb) {

            if (params != null) {
                if (actionId == 45547) {
                    // Check if the first selected file is rotated by EXIF info
                    HncParameterSet pictureItemSet = params.getItemSet(28672);
                    // EXIF rotation is applied only for action 45547, only when item 28675 of the
                    // picture set is 1, and only when exactly one path is given. With several
                    // pictures the paths go to the action unrotated.
                    if (pictureItemSet != null && pictureItemSet.getUInt(28675) == 1) {
                        HncParameterArray pathArray = pictureItemSet.getItemArray(28672);
                        if (pathArray != null && pathArray.getCount() == 1) {
                            String path = pathArray.getString(0);

                            if (path != null && !path.isEmpty()) {
                                // Get EXIF data
                                ExifInterface exif = null;
                                try {
                                    exif = new ExifInterface(path);
                                } catch (IOException e) {
                                    Log.e("HSHOW - AsyncImageActionTask", "cannot read exif", e);
                                }

                                // If EXIF data exists,
                                if (exif != null) {
                                    // Get the Picture Rotation Angle
                                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                                    int rotate = 0;
                                    // Only the three plain rotations are handled. Mirrored
                                    // orientations, an undefined orientation and a missing tag
                                    // (-1) all leave rotate at 0, so the file is not touched.
                                    switch (orientation) {
                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            rotate = 90;
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            rotate = 180;
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            rotate = 270;
                                            break;
                                    }

                                    // If it has Rotation Angle,
                                    if (rotate != 0) {
                                        Bitmap bmp = BitmapFactory.decodeFile(path);
                                        if (bmp != null) {
                                            OutputStream outputStream = null;
                                            String savePath = path;
                                            String fileExt = getFileExt(path);
                                            boolean createTempFile = false;

                                            // When a sourcePath is given, savePath stays equal to
                                            // path and the rotated image overwrites that file in
                                            // place. The file named by sourcePath is removed in
                                            // onImageActionResult.
                                            if (sourcePath != null && !sourcePath.isEmpty()) {
                                                // NOTE : Existing Temp File will be deleted
                                            } else {
                                                // Create a Temp File to rotate the picture
                                                String temp = mHslApp.getDocumentTempPath();
                                                if (temp == null || temp.isEmpty()) {
                                                    Log.d("HShow", "DocumentTempPath is Null");
                                                    temp = getApplicationContext().getExternalFilesDir(null) + "/";
                                                }
                                                // The rotated copy is written to a new file instead.
                                                // Its name carries the current time in milliseconds
                                                // so repeated inserts do not reuse the same name.
                                                createTempFile = true;
                                                savePath = temp + "\tempImage_" + System.currentTimeMillis() + "." + fileExt;
                                            }

                                            // Rotate BitMap
                                            Matrix rotateMatrix = new Matrix();
                                            rotateMatrix.setRotate(rotate, (float) bmp.getWidth() / 2, (float) bmp.getHeight() / 2);
                                            Bitmap rotatedBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), rotateMatrix, true);
                                            // The decoded original is freed once the rotated copy
                                            // exists, so at most two full-size bitmaps are alive
                                            // at once.
                                            bmp.recycle();

                                            try {
                                                outputStream = new FileOutputStream(savePath);
                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                            }

                                            if (outputStream != null) {
                                                // PNG is kept only when the extension is png,
                                                // compared case-insensitively. Every other extension
                                                // is re-encoded as JPEG at quality 100.
                                                if (fileExt.equalsIgnoreCase("png")) {
                                                    rotatedBmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                                } else {
                                                    rotatedBmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                                }

                                                try {
                                                    outputStream.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }

                                                rotatedBmp.recycle();

                                                // The new path replaces entry 0 in the parameters so
                                                // the action inserts the rotated copy. tempPath is
                                                // recorded so the copy is deleted after the action
                                                // has run.
                                                if (createTempFile) {
                                                    // Update new File Path if new Temp File created
                                                    this.tempPath = savePath;
                                                    pathArray.setString(0, savePath);
                                                    pictureItemSet.setItemArray(28672, pathArray);
                                                    params.setItemSet(28672, pictureItemSet);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                HslActionWrapper action = createAction(actionId);
                boolean result = action.runAction(params);
                action.release();
                if (result) {
                    return 1;
                }
            }
            return 0;
        }

        public final void resetImageActionDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void onImageActionResult(Integer result) {
            resetImageActionDialog();

            // Both files are deleted whatever the result, because the action has finished reading
            // them by now.
            if (sourcePath != null && !sourcePath.isEmpty()) {
                File sourceFile = new File(sourcePath);
                if (sourceFile.exists())
                    sourceFile.delete();
            }

            if (tempPath != null && !tempPath.isEmpty()) {
                File tempFile = new File(tempPath);
                if (tempFile.exists())
                    tempFile.delete();
            }

            // Action 45547 skips HslUpdateView(64). Action 45514 also refreshes the frame tab when
            // its parameters carry set 40962 with item 40966.
            if (actionId != 45547) {
                HslUpdateView(64);
            }

            if (actionId == 45514 && params.itemExists(40962)) {
                HncParameterSet tableThumPathSet = params.getItemSet(40962);
                if (tableThumPathSet != null && tableThumPathSet.itemExists(40966)) {
                    updateFrameTab(false);
                }
            }

            mImageActionTask = null;
            endProgressing(true, false,false, false);
        }

        @Override
        public void onPreExecute() {
            startProgressing();
            progressDialogSetCancelable(false);
            progressDialogShow();
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runImageAction(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onImageActionResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncImageActionTask::onCanceled");
            resetImageActionDialog();
            endProgressing(true, false,false, false);
            mImageActionTask = null;
        }
    }

    /**
     * Applies header and footer settings through action 34159.
     */
    public class ApplyHeaderFooterTask extends AsyncTask<Boolean, Void, Integer> {
        public HncParameterSet paramSet;
        /**
         * A fresh set is created for each task, so parallel tasks never share it.
         */
        public HncParameterSet resultSet = new HncParameterSet(640);

        public ApplyHeaderFooterTask(HncParameterSet paramSet) {
            super();
            this.paramSet = paramSet;
        }

        public Integer runHeaderFooter(Boolean... updateThumb) {
            boolean bResult = false;

            if (paramSet != null) {
                HslActionWrapper action = createAction(34159);
                // initParameters fills resultSet and acts only as a gate. The action then runs
                // with the caller's paramSet, not with resultSet.
                if (action.isDefault(resultSet)) {
                    bResult = action.runAction(paramSet);
                }
                action.release();
            }
            return bResult ? 1 : 0;
        }

        public final void resetHeaderFooterDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void onHeaderFooterResult(Integer result) {
            resetHeaderFooterDialog();

            mHeaderfooterTask = null;

            endProgressing(true, true,false, false);
        }

        @Override
        public void onPreExecute() {
            startProgressing();
            progressDialogSetCancelable(false);
            progressDialogShow();
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runHeaderFooter(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onHeaderFooterResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncHeaderFooterTask::onCanceled");
            resetHeaderFooterDialog();
            endProgressing(true, true,false, false);
            mHeaderfooterTask = null;
        }
    }

    public class AsyncExecuteActionTask extends AsyncTask<Boolean, Integer, Integer>  {
        public int                  actionType    = 0;
        public HncParameterSet      parameterSet  = null;

        public AsyncExecuteActionTask(final int actionType, final HncParameterSet paramSet) {
            this.actionType = actionType;
            this.parameterSet = paramSet;
        }

        /**
         * Returns 1 only when the action ran and reported true; a null parameter set, no created
         * action, a false result or an IllegalStateException all give 0.
         */
        public Integer runAction(Boolean... params) {
            int result = 0;

            if (parameterSet == null) {
                return result;
            }

            // Wait until the app exists and is no longer drawing.
            while(mHslApp == null || mHslApp.isDrawEdit()) {

            }

            // Creating, running and releasing the action all happen under the shared HslApp lock,
            // and release runs in finally even when runAction throws IllegalStateException.
            synchronized (HslApp.mLock) {
                HslActionWrapper action = createAction(this.actionType);
                if (action == null) {
                    return result;
                }

                try {
                    if (action.runAction(this.parameterSet) == true) {
                        result = 1;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } finally {
                    action.release();
                }
            }

            return result;
        }

        public final void resetActionState() {
            setRunningAbort(false);

            // Both onPostExecute and onCancelled come through here, so every task that raised the
            // count in onPreExecute lowers it exactly once.
            mRunActionTaskRef--;
        }

        public void handleActionResult(Integer result) {
            resetActionState();

            // Only the last running action task finishes the progress.
            if (mRunActionTaskRef <= 0) {
                // A result of 0 skips the view update but still dismisses the dialog and ends the
                // progress below.
                if (result.intValue() == 1) {
                    switch (this.actionType) {
                        case 33376:
                        case 32937:
                        case 32938:
                        case 33937:
                        case 33938:
                        case 33939:
                        case 33940: {
                            setProgressingUpdateView(64);
                            break;
                        }
                        default: {
                            setProgressingUpdateView(8);
                            break;
                        }
                    }
                }

                // For 32937 and 32938 the dismissal is posted to run after the current message;
                // other types dismiss at once.
                if (this.actionType == 32937 || this.actionType == 32938) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mHslProgressDialog != null) {
                                if (mHslProgressDialog.isShowing()) {
                                    mHslProgressDialog.dismiss();
                                }
                                mHslProgressDialog.setCancelable(true);
                            }
                        }
                    });
                } else {
                    if (mHslProgressDialog != null) {
                        if (mHslProgressDialog.isShowing()) {
                            mHslProgressDialog.dismiss();
                        }
                        mHslProgressDialog.setCancelable(true);
                    }
                }
                endProgressing(true, false, false, false);

                // Cleared only here, after the last running action task, never while others are
                // still running.
                mRunActionTask = null;

                if (this.actionType == 32937
                        || this.actionType == 32966
                        || this.actionType == 32934
                        || this.actionType == 32935) {
                    mUpdateViewMgr.scheduleUpdate();
                }

                // The Uri is deleted once and then cleared so a later run cannot delete it again;
                // insert mode is switched off even when no Uri was set.
                if (this.actionType == 33376) {
                    if (mDeleteVideoUri != null) {
                        getContentResolver().delete(mDeleteVideoUri, null, null);
                        mDeleteVideoUri = null;
                    }
                    FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(false);
                }
            }
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runAction(params);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncExecuteActionTask::onCanceled");

            resetActionState();
            if (mHslProgressDialog != null) {
                if (mHslProgressDialog.isShowing()) {
                    mHslProgressDialog.dismiss();
                }
                mHslProgressDialog.setCancelable(true);
            }
            endProgressing(true, false, false, false);

            mRunActionTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            handleActionResult(result);
        }

        @Override
        public void onPreExecute() {
            // Only the first of overlapping tasks starts progressing. With two tasks the count
            // goes 0, 1, 2, then back to 1 and 0, and only the drop to 0 ends the progress.
            if (mRunActionTaskRef == 0) {
                startProgressing(actionType);
            }
            mRunActionTaskRef++;

            // The dialog appears 3000 ms after start for 32937 and 32938, 1000 ms for all other
            // types, and only if progress is still running by then, so quick actions never show
            // it.
            if (actionType == 32937 || actionType == 32938) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isProgressing()) {
                            progressDialogSetCancelable(false);
                            progressDialogShow();
                        }
                    }
                }, 3000);
            } else {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isProgressing()) {
                            progressDialogSetCancelable(false);
                            progressDialogShow();
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * Writes the collected free-draw shapes into the document with action 32971, one call per
     * page. The action is created in onPreExecute, before doInBackground uses it.
     */
    public class AsyncFreeDrawTask extends AsyncTask<Boolean, Integer, Integer> {
        public HslActionWrapper action = null;

        public Integer saveFreeDrawShapes(Boolean... params) {
            if (action == null) {
                return 0;
            }

            int result = 0;

            // Every page's action runs between one begin and one end undo call.
            beginUndoRecord();
            for (int i = 0; i < getFreeDrawPageCount(); i++) {
                int pageIndex = getFreeDrawPageIndex(i);
                int shapesCount = getFreeDrawShapeCount(pageIndex);
                // Pages with a negative index or no shapes are skipped. Key 28672 holds the page
                // index, and key 28673 holds the shape IDs, with element j set to the j-th shape
                // of that page.
                if (pageIndex >= 0 && shapesCount > 0) {
                    HncParameterSet parameterSet = new HncParameterSet(action.getSetId());
                    HncParameterArray paramArray = new HncParameterArray(1);

                    parameterSet.setUInt(28672, 8, pageIndex);
                    for (int j = 0; j < shapesCount; j++) {
                        int objectID = getFreeDrawShapeID(pageIndex, j);
                        paramArray.setUInt(j, 8, objectID);
                    }
                    parameterSet.setItemArray(28673, paramArray);

                    if (action.runAction(parameterSet) == true) {
                        result = 1;
                    }
                }
            }
            endUndoRecord();

            action.release();

            // Result becomes 1 whenever the app still holds free-draw shapes or redo entries, even
            // if no page action succeeded, so the caller still repaints; both lists are then
            // cleared.
            if (mHslApp != null) {
                if (mHslApp.getFreeDrawShapesCount() != 0 || mHslApp.getFreeDrawShapesRedoCount() != 0) {
                    result = 1;
                }
                mHslApp.resetFreeDrawShapes();
                mHslApp.resetFreeDrawShapesRedo();
            }

            return result;
        }

        public final void resetFreeDrawState() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                if (mHslProgressDialog.isShowing()) {
                    mHslProgressDialog.dismiss();
                }
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void handleFreeDrawResult(Integer result) {
            resetFreeDrawState();

            // Free-draw data is reset and the view refreshed only on success; the repaint below
            // comes after endProgressing.
            if (result.intValue() == 1) {
                resetFreeDrawData();
                setProgressingUpdateView(8);
            }

            mFreeDrawTask = null;

            endProgressing(true, false, false, false);

            if (result.intValue() == 1 && mHslApp != null) {
                mHslApp.rePaint();
            }
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return saveFreeDrawShapes(params);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncFreeDrawTask::onCanceled");

            resetFreeDrawState();
            endProgressing(true, false, false, false);

            mFreeDrawTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            handleFreeDrawResult(result);
        }

        @Override
        public void onPreExecute() {
            startProgressing(32971);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isProgressing()) {
                        progressDialogSetCancelable(false);
                        progressDialogShow();
                    }
                }
            }, 1000);

            action = createAction(32971);
        }
    }

    /**
     * Checks in the background whether the file needs a read or a write password, then on the UI
     * thread shows the matching dialog or opens the document.
     */
    public class AsyncOpenFileByCheckPassTask extends AsyncTask<Boolean, Integer, Integer> {
        public String  filePath           = null;
        public String  password           = null;
        public boolean checkReadDecode    = false;
        public boolean checkWriteDecode   = false;
        public boolean readDecodeNeeded   = false;
        public boolean writeDecodeNeeded  = false;
        public boolean isTemplateFile     = false;

        public AsyncOpenFileByCheckPassTask(String filePath, String password, boolean checkRead, boolean checkWrite, boolean isTemplateFile) {
            this.filePath         = filePath;
            this.password         = password;
            this.checkReadDecode  = checkRead;
            this.checkWriteDecode = checkWrite;
            this.readDecodeNeeded = false;
            this.writeDecodeNeeded = false;
            this.isTemplateFile    = isTemplateFile;
        }

        public Integer checkDecodeFile(Boolean... params) {
            if (checkReadDecode) {
                readDecodeNeeded = isReadDecodeFile(this.filePath);
            }

            // A read password takes precedence: the write check runs only when no read password is
            // needed, which includes the case where the read check was not asked for.
            if (readDecodeNeeded == false && checkWriteDecode) {
                writeDecodeNeeded = isWriteDecodeFile(this.filePath, this.password);
            }

            // Always 1; the outcome travels in readDecodeNeeded and writeDecodeNeeded, not in the
            // result.
            return 1;
        }

        public final void resetFileActionState() {
            if (mHslApp != null)
                mHslApp.setRunningFileAction(false);
        }

        public void openCheckedFile(Integer result) {
            resetFileActionState();

            // While the activity is being destroyed nothing is opened; the splash is hidden and
            // the dialog closed after 400 ms.
            if (mIsDestroy) {
                hideSplash();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mHslProgressDialog != null) {
                            mHslProgressDialog.dismiss();
                            mHslProgressDialog.setCancelable(true);
                            mHslProgressDialog.setBackPressToastMessage("");
                        }
                    }
                }, 400);

                mOpenFileByCheckPassTask = null;
                return;
            }

            HShow frameActivity = null;
            if (FrameEngine.getInstance() != null) {
                frameActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
            }

            if (frameActivity != null) {
                if (readDecodeNeeded) {
                    hideSplash();

                    if (mActivityHandler != null) {
                        // Drops the delayed message 19 that onPreExecute may have queued while the
                        // splash was showing.
                        mActivityHandler.removeMessages(19);
                    }

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (mHslProgressDialog != null) {
                                mHslProgressDialog.dismiss();
                                mHslProgressDialog.setCancelable(true);
                                mHslProgressDialog.setBackPressToastMessage("");
                            }
                        }
                    }, 400);

                    setProgressingFileName("");
                    setRequestedOrientationSensor();

                    ReadPasswordDialog dlg = new ReadPasswordDialog();
                    dlg.show(frameActivity, filePath);
                } else if (writeDecodeNeeded) {
                    hideSplash();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (mHslProgressDialog != null) {
                                mHslProgressDialog.dismiss();
                                mHslProgressDialog.setCancelable(true);
                                mHslProgressDialog.setBackPressToastMessage("");
                            }
                        }
                    }, 400);

                    setProgressingFileName("");
                    setRequestedOrientationSensor();

                    OpenWritePasswordDialog dlg = new OpenWritePasswordDialog();
                    dlg.setPassword(password);
                    dlg.show(frameActivity, filePath);
                } else {
                    setProgressingFileName("");
                    openDocument(filePath, password, "", false, this.isTemplateFile, true);
                }
            } else {
                if (mHslProgressDialog != null) {
                    mHslProgressDialog.dismiss();
                    mHslProgressDialog.setCancelable(true);
                }
            }

            mOpenFileByCheckPassTask = null;
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return checkDecodeFile(params);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncOpenFileByCheckPassTask::onCanceled");

            resetFileActionState();

            hideSplash();

            if (mActivityHandler != null) {
                mActivityHandler.removeMessages(19);
            }

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (mHslProgressDialog != null) {
                        mHslProgressDialog.dismiss();
                        mHslProgressDialog.setCancelable(true);
                        mHslProgressDialog.setBackPressToastMessage("");
                    }
                }
            }, 400);

            mOpenFileByCheckPassTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            openCheckedFile(result);
        }

        @Override
        public void onPreExecute() {
            // While the splash is up, message 19 is queued 400 ms later instead of showing the
            // dialog; removing it first leaves at most one pending.
            if (mSplashProgress != null && mSplashProgress.isShowing() == true) {
                if (mActivityHandler != null) {
                    mActivityHandler.removeMessages(19);
                    mActivityHandler.sendEmptyMessageDelayed(19, 400);
                }
            } else {
                progressDialogSetCancelable(false);
                progressDialogShow();
            }

            startProgressing();
        }
    }

    /**
     * Decides in the background whether to ask about cleaning the slide master, then saves through
     * saveFileAndQuitSub with the clean flag set accordingly.
     */
    public class AsyncSaveFileAndQuitTask extends AsyncTask<Boolean, Integer, Integer> {
        public String  filePath           = null;
        public boolean isSaveCopy         = false;
        public boolean isExitAfterSave    = false;
        public boolean isSaveAsTemplate   = false;
        public boolean isSaveFinished     = true;

        public AsyncSaveFileAndQuitTask(String filePath, boolean isSaveCopy, boolean bSave, boolean isTemplate, boolean isSaveFinished) {
            this.filePath         = filePath;
            this.isSaveCopy       = isSaveCopy;
            this.isExitAfterSave  = bSave;
            this.isSaveAsTemplate = isTemplate;
            this.isSaveFinished   = isSaveFinished;
        }

        public Integer checkCleanMaster(Boolean... params) {
            int result = 0;

            // PDF and PPT files never get the clean-master question.
            if (FileTypes.isPdfFile(this.filePath) || FileTypes.isPptFile(this.filePath)) {
                result = 0;
            } else {
                boolean isCleanMaster = HShow.this.isCleanSlideMasterAtSave();
                result = (isCleanMaster == true) ? 1 : 0;
            }

            return result;
        }

        public final void resetSaveState() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
            endProgressing(true, false, false, false);
        }

        public void handleSaveResult(Integer result) {
            mCheckCleanMasterTask = null;

            // Progress is ended before the question is shown. Positive saves with clean set to
            // true, negative with false, and any other button type starts no save.
            if (result.intValue() == 1) {
                resetSaveState();

                final HShow activity = FrameEngine.getInstance() != null
                        ? (HShow) FrameEngine.getInstance().getFrameActivity() : null;

                // Without a frame activity neither save is started.
                if (activity != null) {
                    String infoMessage = getString(R.string.IDS_AskToCleanMasterAtSave);
                    MessageBox.Builder builder = new MessageBox.Builder(activity, mMainFrame,
                            MessageBox.MessageBoxCategory.OkCancelCategory,
                            MessageBox.MessageBoxIconType.InformationType,
                            getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), infoMessage);
                    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        public void onButtonClick(MessageBoxButton button,
                                                  MessageBox.MessageBoxButtonType clickBtnType) {
                            if(clickBtnType == MessageBox.MessageBoxButtonType.PositiveType) {
                                // -- clean master
                                activity.saveFileAndQuitSub(filePath, isSaveCopy, isExitAfterSave, isSaveAsTemplate, true, isSaveFinished);
                            } else if(clickBtnType == MessageBox.MessageBoxButtonType.NegativeType) {
                                // -- not clean
                                activity.saveFileAndQuitSub(filePath, isSaveCopy, isExitAfterSave, isSaveAsTemplate, false, isSaveFinished);
                            }
                        }
                    });

                    builder.show();
                }
            } else {
                // Without the question, saving continues at once with clean set to false, and the
                // progress started in onPreExecute is left running.
                HShow.this.saveFileAndQuitSub(filePath, isSaveCopy, isExitAfterSave, isSaveAsTemplate, false, isSaveFinished);
            }
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return checkCleanMaster(params);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "saveFileAndQuitTask::onCanceled");

            resetSaveState();

            mCheckCleanMasterTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            handleSaveResult(result);
        }

        @Override
        public void onPreExecute() {
            startProgressing();

            progressDialogSetCancelable(false);
            progressDialogShow();
        }
    }

    /**
     * Reloads all page views for the slide show in the background. Afterwards it ends progress,
     * checks dual display support, refreshes thumbnails and ends the show view's own progress.
     */
    public class AsyncRunShowTask extends AsyncTask<Boolean, Integer, Integer> {
        public Integer updateRunShowPages(Boolean... params) {
            if (mHslApp != null) {
                mHslApp.setRunShowUpdateLoadPageAllView();
            }
            return 1;
        }

        @Override
        public Integer doInBackground(Boolean... booleans) {
            return updateRunShowPages(booleans);
        }

        public final void resetRunShowState() {
            setRunningAbort(false);

            if (mHslProgressDialog != null) {
                if (mHslProgressDialog.isShowing()) {
                    mHslProgressDialog.dismiss();
                }
                mHslProgressDialog.setCancelable(true);
            }

            // Set to true on both completion and cancellation.
            mIsRunShowProgress = true;
        }

        public void handleRunShowResult(Integer result) {
            resetRunShowState();

            mRunShowTask = null;

            endProgressing(true, false, false, false);

            if (mShowPresentation != null) {
                mShowPresentation.checkDualSupport();
            }

            if (mHslSlidePresenterView != null) {
                mHslSlidePresenterView.updateThumbnailsDelayed();
            }

            if (getRunShowView() != null) {
                getRunShowView().endProgressing();
            }
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncRunShowTask::onCanceled");

            resetRunShowState();

            endProgressing(true, false, false, false);

            if (getRunShowView() != null) {
                getRunShowView().endProgressing();
            }

            mRunShowTask = null;
        }

        @Override
        public void onPostExecute(Integer result) {
            handleRunShowResult(result);
        }

        @Override
        public void onPreExecute() {
            // Unlike the action and free-draw tasks, the dialog is shown at once, with no delay.
            startProgressing(0);

            progressDialogSetCancelable(false);
            progressDialogShow();
        }
    }

    /**
     * As an inner class, this listener reads the activity's fields directly. mRecognize must be
     * set before a shape arrives, and mUpdateViewMgr must be set before a successful one.
     */
    public class RecognizeResultListener implements IRecognizeListener {

        public RecognizeResultListener() {
        }

        @Override
        public void onRecognizePerformed(String name, List candidates) {

        }

        // Turns a recognized stroke into a circle, line or free-form shape on the working page.
        @Override
        public void onShapePerformed(String name, List candidates, Constants._ShapeType type, PointF c,
                float len1, float len2, RectF rect, float angel, Path path, int from, ArrayList points) {

            HslActionWrapper act = null;
            boolean redraw = false;

            if (type == Constants._ShapeType.S_CIRCLE || type == Constants._ShapeType.S_ELLIPSE) {

                act = createAction(33660);
                HncParameterSet paramsSet = new HncParameterSet(act.getSetId());

	            /// set the rect to draw curve.
                HncParameterSet rectSet = new HncParameterSet(513);
                rectSet.setFloat(16384, 10, (float) rect.left);
                rectSet.setFloat(16385, 10, (float) rect.top);
                rectSet.setFloat(16386, 10, (float) rect.right);
                rectSet.setFloat(16387, 10, (float) rect.bottom);
                paramsSet.setItemSet(28672, rectSet);

                paramsSet.setFloat(28673, 10, angel);
                paramsSet.setUInt(28674, 6, 1);
                paramsSet.setUInt(28675, 6, 1);
                // The fill set is added whenever it is non-null. The outline color and width below
                // are added only when their valid flags are true.
                if (mFreeDrawFillColorSet != null) {
                    paramsSet.setItemSet(28676, mFreeDrawFillColorSet);
                }
                if (mIsValidFreeDrawOutlineColorSet == true) {
                    // Each optional outline entry is paired with a value of 1 written just before
                    // it.
                    paramsSet.setUInt(28677, 6, 1);
                    paramsSet.setItemSet(28678, mFreeDrawOutlineColorSet);
                }

                if (mIsValidFreeDrawOutlineWidth == true) {
                    paramsSet.setUInt(28679, 6, 1);
                    paramsSet.setFloat(28680, 10, mFreeDrawOutlineWidth);
                }

                HncParameterSet objTransform = new HncParameterSet(32772);
                objTransform.setUInt(40964, 6, 0);
                objTransform.setUInt(40965, 6, 0);
                objTransform.setUInt(40966, 6, 0);
                objTransform.setUInt(40967, 6, 0);
                paramsSet.setItemSet(28681, objTransform);

                // The action runs while holding HslApp.mLock. The release below happens after the
                // lock is dropped.
                synchronized (HslApp.mLock) {
                    redraw = act.runAction(paramsSet);
                }
                act.release();
            } else if (type == Constants._ShapeType.S_LINE || type == Constants._ShapeType.S_ARROW) {

                // A line or arrow needs two counted points and two stored points. Returning here
                // creates no action, leaves the recognizer path as drawn and schedules no redraw.
                if ((from < 2) || (points.size() < 2)) {
                    return;
                }

                act = createAction(33662);
                HncParameterSet paramsSet = new HncParameterSet(act.getSetId());

	            // Set the start point
                HncParameterSet startPointSet = new HncParameterSet(515);
                // The int cast truncates toward zero, so 12.7 becomes 12 and -3.6 becomes -3. Line
                // ends lose their fraction, while the rectangle and free-form points keep floats.
                startPointSet.setInt(16384, 4, (int) ((PointF) points.get(0)).x);
                startPointSet.setInt(16385, 4, (int) ((PointF) points.get(0)).y);
                paramsSet.setItemSet(28672, startPointSet);

                // Set the end point
                HncParameterSet endPointSet = new HncParameterSet(515);
                endPointSet.setInt(16384, 4, (int) ((PointF) points.get(1)).x);
                endPointSet.setInt(16385, 4, (int) ((PointF) points.get(1)).y);
                paramsSet.setItemSet(28673, endPointSet);

                paramsSet.setUInt(28674, 6, 0);
                // Arrows and lines share this action and differ only here: 1 for S_ARROW, 0 for
                // S_LINE.
                paramsSet.setUInt(28675, 6, type == Constants._ShapeType.S_ARROW ? 1 : 0);
                paramsSet.setUInt(28676, 6, 1);

                if (mIsValidFreeDrawOutlineColorSet == true) {
                    paramsSet.setUInt(28677, 6, 1);
                    paramsSet.setItemSet(28678, mFreeDrawOutlineColorSet);
                }

                if (mIsValidFreeDrawOutlineWidth == true) {
                    paramsSet.setUInt(28679, 6, 1);
                    paramsSet.setFloat(28680, 10, mFreeDrawOutlineWidth);
                }

                synchronized (HslApp.mLock) {
                    redraw = act.runAction(paramsSet);
                }
                act.release();
            } else {

                act = createAction(33661);
                HncParameterSet paramsSet = new HncParameterSet(act.getSetId());

	            // point arrays of the drawn stroke.
                HncParameterArray pointsX = new HncParameterArray(from);
                HncParameterArray pointsY = new HncParameterArray(from);

                // The count comes from "from", not from points.size(), so points must hold at
                // least "from" entries or get(i) throws. With from of 0 the arrays are empty and
                // nothing is copied.
                for (int i = 0; i < from; i++) {
                    pointsX.setFloat(i, 10, ((PointF) points.get(i)).x);
                    pointsY.setFloat(i, 10, ((PointF) points.get(i)).y);
                }

                paramsSet.setItemArray(28672, pointsX);
                paramsSet.setItemArray(28673, pointsY);

                paramsSet.setUInt(28674, 6, 1);
                paramsSet.setUInt(28675, 6, 1);

				if (mFreeDrawFillColorSet != null) {
					paramsSet.setItemSet(28676, mFreeDrawFillColorSet);
				}
	           	if (mIsValidFreeDrawOutlineColorSet == true) {
	        	   	paramsSet.setUInt(28677, 6, 1);
		            paramsSet.setItemSet(28678, mFreeDrawOutlineColorSet);
	            }
	       	if (mIsValidFreeDrawOutlineWidth == true) {
		        paramsSet.setUInt(28679, 6, 1);
		        paramsSet.setFloat(28680, 10, mFreeDrawOutlineWidth);
	        }

                HncParameterSet objTransform = new HncParameterSet(32772);
                objTransform.setUInt(40964, 6, 0);
                objTransform.setUInt(40965, 6, 0);
                objTransform.setUInt(40966, 6, 0);
                objTransform.setUInt(40967, 6, 0);
                paramsSet.setItemSet(28681, objTransform);


                synchronized (HslApp.mLock) {
                    redraw = act.runAction(paramsSet);
                }
                act.release();
            }

            // This runs after every branch that built an action, whether or not it succeeded, so
            // the next stroke starts from an empty path.
            mRecognize.getPath().reset();

            // A false result skips the redo reset and the view update, so a failed action leaves
            // both as they were.
            if (redraw) {
                resetFreeDrawRedo();
                mUpdateViewMgr.addUpdateFlags(8);

                if (mHslApp != null && mActivityHandler != null) {
                    // Dropping any pending message 14 first leaves at most one queued. Shapes
                    // drawn within one second of each other post a single message, carrying the
                    // page index of the latest.
                    mActivityHandler.removeMessages(14);
                    Message msg = mActivityHandler.obtainMessage(14, mHslApp.getWorkingPageIndex(), 0);
                    mActivityHandler.sendMessageDelayed(msg, 1000L);
                }
            }

        }

        @Override
        public void onGesturePerformed(String name, List candidates, Constants.GestureType type, PointF c,
									PointF c2, int from, ArrayList points) {
	}
    }
}

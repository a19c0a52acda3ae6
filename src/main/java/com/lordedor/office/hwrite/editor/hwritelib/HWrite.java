/*
 * Runs the word-processor editor screen as an activity that ties the process-wide native write
 * engine (WriteInterface) to the frame UI managed by the FrameEngine singleton. Startup runs
 * onCreate, initialize and attachView, then onPostCreate, onFinishedFrameLoad and onResume. Open
 * and save results come back through onFilterStarted, onFiltering and onFilterEnded: filter type 0
 * uses the open-progress text and type 1 the save text. changeToolBox turns the engine's selection
 * type and the current mode into a toolbox name, and changeToolBoxImpl applies it to the menu bar
 * or workspace. Many member flags (pause, view mode, reserved dialogs and jobs, auto-save and
 * new-file numbering) are shared between these callbacks. Much of the work is posted to the UI
 * handler, and most posted runnables check isFinishing and isDestroyed again before touching
 * views.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Debug;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.system_message.MessageNotifierManager;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.hwrite.editor.hwritelib.action.FreeDrawAction;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.HWriteInsertObjectDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.HyperlinkDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.OpenPasswordDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PreferencesDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.WritePasswordDlg;
import com.lordedor.office.hwrite.editor.hwritelib.spellchecker.SpellingViewManager;
import com.lordedor.office.hwrite.editor.hwritelib.view.FindReplaceViewManager;
import com.rallario.sdk.suitelib.R;
import com.tf.common.ModuleInfo;
import com.tf.thinkdroid.recognize.RecognizeView;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.TableFormatStatus;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.util.WriteClipChangedListener;
import com.tf.thinkdroid.write.ni.view.WriteCaretView;
import com.tf.thinkdroid.write.ni.view.WritePrintPreviewView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.tf.common.font.FontManager;
import com.tf.common.font.FontRegistry;
import com.tf.thinkdroid.ni.AndroidFontExtracter;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.seltatec.io.FileRoBinary;
import com.seltatec.io.IoUtil;
import com.seltatec.io.RoBinary;
import java.io.FileNotFoundException;
import java.io.InputStream;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.system_message.MessageListener;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.office.hwrite.editor.hwritelib.actor.FreeDrawActor;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import java.util.Locale;
import android.content.ClipData;
import android.view.MotionEvent;
import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.IColorInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.hwrite.editor.hwritelib.command.CommandIconMap;
import com.lordedor.office.hwrite.editor.hwritelib.skin.CaptionBitmapInfo;
import com.lordedor.office.hwrite.editor.hwritelib.skin.HWordColorInfo;
import com.lordedor.office.hwrite.editor.hwritelib.skin.HWordColorInfoHnc2015;
import com.tf.base.DebugPrinter;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.action.IWriteActionManager;
import com.tf.thinkdroid.write.ni.edit.WriteEventController;
import com.tf.thinkdroid.write.ni.edit.WriteGestureEventHandler;
import com.tf.thinkdroid.write.ni.edit.WriteScribblePadEventHandler;
import com.tf.thinkdroid.write.ni.ui.IWriteContextMenuHandler;
import com.tf.thinkdroid.write.ni.ui.IWriteStatusManager;
import com.tf.thinkdroid.write.ni.ui.IWriteUIManager;
import com.tf.thinkdroid.write.ni.ui.SelectionHandler;
import com.tf.thinkdroid.write.ni.view.WriteViewEventHandler;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;
import java.util.Collections;
import android.speech.tts.TextToSpeech;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.common.NativeLibLoader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeActor;
import com.lordedor.office.hwrite.editor.hwritelib.updater.InsertActor;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.scribblepad.impl.LineStyleSetter;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.edit.WriteInputConnection;
import com.tf.thinkdroid.write.ni.view.WritePreviewView;
import com.tf.thinkdroid.write.ni.view.WriteScrollView;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.CheckBox;
import androidx.appcompat.app.AlertDialog;
import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.hwrite.editor.hwritelib.shortcut.DefaultShortCutMaps;
import com.tf.common.util.StringUtils;
import com.tf.ni.Bounds;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.content.res.Configuration;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.firebase.impl.WriteModuleTracker;
import com.lordedor.androidpc.common.util.SendDocumentUtil;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.FindDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ReplaceDlg;
import com.tf.thinkdroid.write.ni.util.WriteMemoryMonitor;
import android.content.ClipboardManager;
import android.view.KeyEvent;
import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.hwrite.editor.hwritelib.updater.MainMenuActor;
import com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils;
import com.tf.thinkdroid.write.ni.util.WriteClipboardUtils;
import com.tf.thinkdroid.write.ni.view.WriteView;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.office.hwrite.editor.hwritelib.actor.FileActor;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ZoomDlg;
import com.tf.thinkdroid.write.ni.action.TtsHelper;
import java.lang.reflect.Field;
import com.lordedor.androidpc.common.frame.engine.IUpdateManager;
import com.lordedor.androidpc.common.utils.StorageUtils;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.frame.engine.IActivityListener;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.preferences.WriteNativePreferences;


/**
 * The implemented interfaces let the engine, the frame and the actor manager call back into this
 * activity. The keyboard-connection callbacks are onKeyboardAttached and onKeyboardDetached, and
 * the actor hooks are doActor and doPreActor, which is the hook that clears mIsIgnoreModified.
 */
public class HWrite extends AbstractWriteActivity implements IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener
    , ActorManager.IActorListener, ActorManager.IPreActorListener {
    
    private static final String TAG = "HWrite";
    private static final boolean DEBUG = false;

    public static final int MODULE_HWRITE = 1;
    public static final String ORIGINAL_URI = "originaluri";
    /**
     * Event codes passed as nEvent to handleProgressDlg and handleAutoSaveProgressDlg: 170 starts
     * a progress run, 187 reports a step and 204 ends it. The methods below use the literal values
     * rather than these names, so both must change together.
     */
    protected static final int PROGRESS = 187;
    protected static final int PROGRESS_END = 204;
    protected static final int PROGRESS_START = 170;
    /**
     * Activity request codes. onActivityResult switches on them as literals, for example 24611 for
     * REQUEST_SEND_FILE, 24614 for REQUEST_TAKE_CAMERA_IMG and 24605 for REQUEST_INSERT_WATERMARK.
     */
    public final static int REQUEST_CHOOSE_PRINTER_SETTINGS_ACTIVITY  = 24606;
    private static final String CATEGORY_NETFFICE_DEFAULT = "com.netffice.intent.category.DEFAULT";
    public static final int REQUEST_IMAGE_BRUSH  = 24607;
    public static final int REQUEST_CAMERA_IMAGE_BRUSH  = 24608;
    public static final int REQUEST_CHANGE_PICTURE_GALLARY  = 24609;
    public static final int REQUEST_CHANGE_PICTURE_CAMERA  = 24610;
    public static final int REQUEST_SEND_FILE = 24611;
    public static final int REQUEST_INSERT_FILE = 24612;
    public static final int REQUEST_OLE_FILE_VIEW = 24613;
    public static final int REQUEST_TAKE_CAMERA_IMG = 24614;
    public static final int REQUEST_INSERT_WATERMARK = 24605;
    private static final int SHARED_FILE_SIZE = -1;
    /**
     * Values held in mZoomState. updateZoomState compares them as literals: 546 (width fit) and
     * 819 (page fit) trigger a re-zoom, and any other state, ZOOM_NORMAL included, leaves the zoom
     * alone.
     */
    public static final int ZOOM_NORMAL = 273;
    public static final int ZOOM_PAGE_FIT = 819;
    public static final int ZOOM_WIDTH_FIT = 546;

    /**
     * Filled in place by writeInterface.updateFormatStatus inside changeToolBox and handed out by
     * getFormatStatus. onDestroy nulls both status objects, so a call made after destroy gets
     * null.
     */
    private FormatStatus mFormatStatus = new FormatStatus();
    private TableFormatStatus mTableFormatStatus = new TableFormatStatus();
    /**
     * Set through setDragNDrop. While it is true, onReadyInternalClip does not copy the engine's
     * internal clip to the system clipboard.
     */
    private boolean dragNDrop;
    public PreferencesDlg preferencesDlg;
    private Intent originalFileIntent =null;
    private Intent reopenIntent = null;

    private boolean mIsShownToolBox = false;
    private boolean mReadOnlyMode = false;
    private boolean mIsViewMode = false;

    private FrameLayout mWriteFrame;
    private FindReplaceViewManager mFinderViewManager;

    //recognition
    private RecognizeView mRecognizeView;

    private MessageNotifierManager notiManager = null;
    private ScribbleShapeHandler scribblePadHandler;

    private ImageButton mCloseFullScreenBtn;

    /**
     * Static, so it is shared by every editor instance in the process. It lists the
     * untitled-document numbers in use and is kept sorted so that checkNewFileNumber can find the
     * lowest free number. It stays null until the first checkNewFileNumber call.
     */
    private static ArrayList<Integer> mNewFileNumbers = null;

    /**
     * Static flag set through setFlagUpdateUserFontDir. initFontManager consumes it only when the
     * one-time font setup has already run: it points the engine at the user font directory again
     * and asks it to reload fonts.
     */
    private static boolean mIsUpdateUserFontDir = false;
    private GalleryHandler mGalleryHandler;
    private Uri mCameraUri;
    private Uri mCameraImageFileUri = null;
    private File mCurrentImageFile;
    /**
     * True when an autosave existed at initialize, or after the first modification. While it is
     * set, the splash dismiss listener and onResume skip their open-time setup, because the
     * restore prompt or the registered restore path takes over.
     */
    private boolean mExistRestoreFile = false;
    private boolean mIsAutosaveChecked = false;
    private boolean mIsSavedRestoreFile = false;
    private WritePasswordDlg mWritePasswordDlg;
    private OpenPasswordDlg mPasswordDlg;
    /**
     * Set by onUserLeaveHint when the activity is not hidden, and cleared by onResume and
     * onActivityResult. While it is set, finishImpl does not delete the autosave file.
     */
    private boolean mOnUserLeaveHint = false;
    /**
     * Reservation flags for the password dialogs. The open-password reservation lets
     * handleDismissSplashImage show that dialog after the splash. The write-password reservation
     * lets onFilterEnded show its dialog once, after the open completes.
     */
    private boolean mReserveWritePasswordDlg = false;
    private boolean mReserveOpenPasswordDlg;
    /**
     * Makes the cleanup in finishImpl run only once; a later call goes straight to super.finish.
     * onStop also skips its save-on-stop once this is set.
     */
    private boolean mFinishCleanupDone = false;
    private int mSotfKeyboardHeight = -1;
    /**
     * The untitled number this instance took from mNewFileNumbers, or -1 when it holds none.
     * checkNewFileNumber returns null while a number is held, and removeNewFileNumber gives it
     * back.
     */
    private int mNewFileId = -1;
    private boolean mIsExistFile = true;
    /**
     * The last view ids seen by changeToolBox, kept separately for toolbox-style skins and for
     * workspace-style skins. They are fed back into getChangeToolboxByPrevId as the previous
     * selection.
     */
    private int mPrevToolboxId = -1;
    private int mPrevWorkspaceId = -1;
    private boolean mIsPause = false;

    /**
     * Filled lazily by changeToolBox with string-manager ids: the basic toolboxes (Edit, View,
     * Insert, Format) and the object toolboxes (Table, Chart, Picture, Shape, Equation,
     * TextToSpeech). getChangeToolboxByPrevId reads the basic array directly, so changeToolBox
     * must have filled it first.
     */
    private int[] mBasicToolbarIndexes = null;
    private int[] mObjectToolbarIndexes = null;
    private boolean mHandleContentView = false;

    /**
     * ARGB line colour for free drawing. openDocument resets it to this same value, and -12947279
     * in initData is the same colour written as a signed int.
     */
    private int mFreeDrawLineColor = 0xFF3A70B1;
    private FreeDrawAction mFreeDrawingAction;
    private boolean mIsOutOfMemory = false;
    private boolean hasWriteAccess = true;

    private HyperlinkDlg hyperlinkDlg;
    private boolean isCalledDestroy;
    private HWriteInsertObjectDlg mInsertObjectDlg = null;
    /**
     * Set by onDocumentModified and cleared after every auto-save timeout and after every
     * onPostSave. The auto-save timers only save while it is true.
     */
    private boolean docModifiedAfterAutoSave = false;
    private AutosaveManager autoSaveMgr;
    private boolean mIsCurrentSaved = false;
    private ArrayList<Integer> mNumberingList = new ArrayList<Integer>();
    private ArrayList<Integer> mBulletList = new ArrayList<Integer>();
    private int mUserDefinedBulletCnt = 0;
    /**
     * Caret-enabled state captured by onStartAnimation. onStopAnimation and onResume restart the
     * caret and its trackers only when it was enabled before the animation.
     */
    private boolean mIsPreCaretEnabled = false;
    /**
     * When true, the next onDocumentModified call is swallowed and the flag is cleared.
     * onFinishedFrameLoad sets it around updatePreferences, and doPreActor clears it before every
     * actor runs.
     */
    private boolean mIsIgnoreModified = false;

    /**
     * Maps an action id to an in-progress flag. getAsyncStatus reports false for an empty map or
     * an unknown id, and the paste callbacks reset id 8888024 to false.
     */
    private Map<Integer, Boolean> mAsyncActionMapper = new HashMap<Integer, Boolean>();
    private WriteClipChangedListener clipListener;

    /**
     * Holds a save-as that was requested before a document session existed. It is written to and
     * read back from the instance-state bundle, so it survives activity recreation, and
     * onFilterEnded runs it after an open that reports value 0.
     */
    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    /**
     * Captured once in afterNewOpenDocuments. changeToolBox returns early while it is null, and
     * openDocumentImpl finishes the activity quietly when it is null.
     */
    private HWriteGestureEventHandler mHWriteGestureEventHandler;

    /**
     * Allows the delayed open-progress dialog posted by handleDismissSplashImage. It is cleared
     * when a password dialog or the text encoding dialog is shown instead.
     */
    private boolean isShowProgress;

    private boolean preFileModeClose = false;

    /**
     * When set, changeToolBoxImpl keeps the toolbox area shown instead of leaving it hidden; it is
     * cleared on that method's normal and same-id exits. showToolBox sets it just before a forced
     * toolbox change.
     */
    private boolean isCallMenuBtn;
    /**
     * False from the start of each open (onFilterStarted with type 0) until the first
     * onLayoutEnded. That first layout end runs the one-time work of the open and sets it to true.
     */
    private boolean isInitUI;

    private TabItem mChartTabItem;
    private boolean mEnableHdrFtrToolBox;
    private IFontCombo mFontEditCombo;
    /**
     * Guards against showing the open-progress dialog twice. handleDismissSplashImage and
     * onFilterStarted set it when they show the dialog, onFilterEnded sets it after ending that
     * dialog, and openNewDocument resets it to false.
     */
    private boolean mIsCallProgressDlg;
    private boolean mIsShowingFindReplaceDlg;
    private int mOrientation;
    private Button mPrevMenuButton;
    private float mPrevZoomFactor;
    ProgressBarDialog mProgressDialog;
    /**
     * Set when leaving print preview, full screen or free draw. It makes showToolBox recompute the
     * toolbox a second time.
     */
    private boolean mReserveChangeToolBox;
    /**
     * Work to run after a save finishes. showSaveAsAlertDialog stores it, and the type-1
     * onFilterEnded posts it and clears it, in preference to a reopen.
     */
    private Runnable mReserveJob;
    /**
     * A PDF export that was deferred because layout was still running. onLayoutEnded posts it and
     * ends the preparing-to-save progress.
     */
    private Runnable mReserveSaveAsPdf;
    /**
     * A finish message held back while the splash is up. handleDismissSplashImage shows it and
     * clears it, and onResume drops it.
     */
    String mReserveShowFinishMsg;
    private SpellingViewManager mSpellingViewManager;
    private Runnable mStopAnimationRunnable;
    private Tab mTab;
    /**
     * Set through setWillOpenAfterSave. After a save ends with no reserved job, onFilterEnded
     * calls openDocumentImpl and clears it.
     */
    private boolean mWillOpenAfterSave;
    private WorkspaceTabController mWorkspaceHandler;
    private float mZoomFactor;
    /**
     * One of ZOOM_NORMAL, ZOOM_WIDTH_FIT or ZOOM_PAGE_FIT, set through setZoomState and read by
     * updateZoomState.
     */
    private int mZoomState;

    /**
     * Frame callback for the soft keyboard. Both paths return a flag with statusBar, toolBar and
     * toolBox all false, and both relayout through the UI manager. The show path relayouts at
     * once, while the hide path waits 500 ms.
     */
    private Frame.OnKeyboardStateChangeListener keyboardChangeListener = new Frame.OnKeyboardStateChangeListener() {
        @Override
        public Frame.OnKeyboardStateChangeListener.ActionFlag isEnableKeyboardHiddenAction(Frame frame) {
            // When the keyboard goes away the status bar comes back, except in text-to-speech
            // mode.
            HWrite.this.isShowSoftKeyboard = false;
            FrameEngine engine = FrameEngine.getInstance();
            if (engine != null) {
                Frame currentFrame = engine.getFrame();
                if (currentFrame != null) {
                    StatusBar statusBar = currentFrame.getStatusBar();
                    if (statusBar != null && !HWrite.this.isTextToSpeechMode) {
                        statusBar.setControlVisible(View.VISIBLE);
                    }
                }
            }
            Frame.OnKeyboardStateChangeListener.ActionFlag flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
            flag.statusBar = false;
            flag.toolBar = false;
            flag.toolBox = false;
            // The 500 ms delay lets the window settle after the keyboard hides. The runnable
            // checks the lifecycle again because the activity may finish within that time.
            HWrite.this.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!HWrite.this.isFinishing() && !HWrite.this.isDestroyed()
                            && HWrite.this.getWriteUIManager() != null) {
                        ((WriteUiManager) HWrite.this.getWriteUIManager()).updateLayout();
                    }
                }
            }, 500L);
            return flag;
        }

        @Override
        public Frame.OnKeyboardStateChangeListener.ActionFlag isEnableKeyboardShownAction(Frame frame) {
            HWrite.this.isShowSoftKeyboard = true;
            // Configuration orientation 1 is ORIENTATION_PORTRAIT; any other orientation hides the
            // status bar while the keyboard is up.
            int orientation = HWrite.this.getResources().getConfiguration().orientation;
            FrameEngine engine = FrameEngine.getInstance();
            if (engine != null) {
                Frame currentFrame = engine.getFrame();
                if (currentFrame != null) {
                    StatusBar statusBar = currentFrame.getStatusBar();
                    if (statusBar != null) {
                        // status bar stays visible in portrait only
                        if (orientation == 1) {
                            statusBar.setControlVisible(View.VISIBLE);
                        } else {
                            statusBar.setControlVisible(View.GONE);
                        }
                    }
                }
            }
            Frame.OnKeyboardStateChangeListener.ActionFlag flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
            flag.statusBar = false;
            flag.toolBar = false;
            flag.toolBox = false;
            ((WriteUiManager) HWrite.this.getWriteUIManager()).updateLayout();
            return flag;
        }

        @Override
        public boolean isEnablePortrait() {
            return true;
        }
    };

    /**
     * Drawer callbacks with empty bodies, handed to createCommandLoadHandler in initialize.
     * initialize then drops this reference on non-phone skins, and onDestroy nulls it.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerClosed(View view) {}

        @Override
        public void onDrawerOpened(View view) {}

        @Override
        public void onDrawerSlide(View view, float slideOffset) {}

        @Override
        public void onDrawerStateChanged(int newState) {}
    };

    // native engine libraries
    static {
        // Runs once, when the class is initialised, so the native engine libraries are present
        // before any WriteInterface call; a library that cannot be found throws
        // UnsatisfiedLinkError here. Later libraries in the list may link against earlier ones, so
        // keep the order.
        System.loadLibrary("skia_tf");
        System.loadLibrary("tfmsod3d");
        System.loadLibrary("tfexternal");
        System.loadLibrary("fontbase");
        System.loadLibrary("tfbidi");
        System.loadLibrary("tfimage");
        System.loadLibrary("hncimageEffects");
        System.loadLibrary("crypto");
        System.loadLibrary("hnccairo");
        System.loadLibrary("hnccommon");
        System.loadLibrary("TfoWrite");
        ModuleInfo.log_TfoWrite();
    }

    /**
     * Writes the account user name into the open document as its author. onFilterEnded calls it
     * after every open.
     */
    private void AddAuthor() {
        String userName = HspAccountManager.getUserName();
        writeInterface.setAuthor(getDocId(), userName);
    }

    /**
     * Stacks the editor views in one FrameLayout from bottom to top: edit view, caret overlay,
     * scroll view, hidden print preview, recognition view, then the close-full-screen button.
     * writeView, writeScrollView and mRecognizeView must already exist, which initContentView
     * ensures. onFinishedFrameLoad later puts mWriteFrame into the main frame.
     */
    private void attachView() {
        mWriteFrame = new FrameLayout(this);

        this.scribblePadHandler = new ScribbleShapeHandler(this);

        scribblePadHandler.setWriteInterface(writeInterface);

        scribblePadHandler.setWriteInterface(writeInterface);
        
        // The preview view gets a fixed id because initViews finds it again with findViewById.
        WritePrintPreviewView writePpView = new WritePrintPreviewView(this);  // write
        writePpView.setId(R.id.write_print_preview_view);
        writePpView.setVisibility(View.GONE);

        mWriteFrame.addView(writeView);

        // useCaretView always returns true here, so the caret overlay is always added above the
        // edit view and linked to it.
        if (useCaretView()) {
			WriteCaretView write_caret_view = new WriteCaretView(this);
			write_caret_view.setWriteInterface(writeInterface);

			writeView.setCaretView(write_caret_view);
			mWriteFrame.addView(write_caret_view);
		}

        mWriteFrame.addView(writeScrollView);
        mWriteFrame.addView(writePpView);
        mWriteFrame.addView(mRecognizeView);

        // A bottom-right button that is shown only in full-screen mode. A tap goes through
        // onBackPressCallback, whose initViews call leaves full screen.
        this.mCloseFullScreenBtn = new ImageButton(this);
        this.mCloseFullScreenBtn.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        // The margins are 40 dp and 18 dp, converted to rounded pixels for the current screen
        // density.
        layoutParams.rightMargin = AndroidUtils.dipToPixelsRounded(this, 40);
        layoutParams.bottomMargin = AndroidUtils.dipToPixelsRounded(this, 18);
        this.mCloseFullScreenBtn.setLayoutParams(layoutParams);
        Drawable drawable = getResources().getDrawable(R.drawable.btn_close_fullscreen);
        this.mCloseFullScreenBtn.setBackground(drawable);
        mWriteFrame.addView(this.mCloseFullScreenBtn);

        mCloseFullScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HWrite.this.onBackPressCallback();
            }
        });

        // Installs drag-and-drop handling on the edit view.
        DragDropHandler ddh = new DragDropHandler(this, writeView);
        ddh.installDragListener();
    }

    /**
     * Always returns true. When the native heap is above 700 MiB (700 × 1024 × 1024 bytes), it
     * first closes the engine's open documents and requests garbage collection before onCreate
     * continues.
     */
    private boolean canStartActivity(){
    	Log.d(TAG, "HWrite.canStartActivity : documentSize : " + writeInterface.getDocumentsSize());
    	if (Debug.getNativeHeapSize() > 700L * 1024 * 1024) {
    		writeInterface.close(this);
    		System.gc();
    	}
		return true;
    }

    /**
     * Setup run after a document is opened or created. It caches the gesture handler, gives
     * template documents a numbered name, hides the keyboard in free draw, binds the frame engine
     * to this activity, and sets the window title.
     */
    private void afterNewOpenDocuments(){
        if (mHWriteGestureEventHandler == null) {
            // getActiveHandler depends on the controller mode, so mode 1 is set briefly to fetch
            // the gesture handler and the old mode is then put back. Because the field is kept,
            // this runs only once per instance.
            byte oldMode = this.getEventController().getMode();
            this.getEventController().setMode((byte) 1);
            mHWriteGestureEventHandler = (HWriteGestureEventHandler) this.getEventController().getActiveHandler();
            this.getEventController().setMode(oldMode);
        }

        // Template documents get the default document name with mNewFileId placed before the
        // extension. For example, a name 'Document.docx' with id 2 becomes 'Document2.docx'. The
        // split is at the last dot.
        if (this.documentSessionManager != null && this.documentSessionManager.isTemplateFile()) {
            String oldFileName = this.getResources().getString(R.string.document_name);
            String fileExtension = oldFileName.substring(oldFileName.lastIndexOf('.') + 1);
            String newFileName = oldFileName.substring(0, oldFileName.lastIndexOf('.')) + mNewFileId + "." + fileExtension;
            this.documentSessionManager.setFileName(newFileName);
        }

        // Free-draw mode hides the soft keyboard.
        if (null != this.writeView && this.writeView.isFreedrawMode()) {
            hanldeSoftKeyboard(false);
        }
        FrameEngine.getInstance().setFrameInfo(this.mMainFrame, this, this);
        
        String strTitle = this.getDocumentSessionManager().getFilename();
        // Read-only mode appends the read-only label in brackets to the title.
        if (mReadOnlyMode) {
            setTitle(strTitle + " [" + getResources().getString(R.string.IDS_WritePasswordIdReadOnly) + "]");
        } else {
            setTitle(strTitle);
        }
    }

    /**
     * Switches the frame to the toolbox named by a string-table key such as '{IDS_Edit}'. The
     * current id comes from the File menu in file-menu mode, else from the menu-bar selection,
     * else from the shown toolbox. If it already equals the target and skipIfSame is set, only the
     * UI status is refreshed. Otherwise either the matching workspace button is activated, or the
     * menu-bar button is shown and its toolbox selected.
     */
    private void changeToolBoxImpl(String toolBoxName, boolean skipIfSame, boolean useCurrentToolBox) {
        FrameEngine engine = FrameEngine.getInstance();
        StringManager stringManager = engine.getStringManager();
        Frame frame = FrameEngine.getInstance().getFrame();
        if (frame != null) {
            MenuBar menuBar = frame.getMenuBar();
            if (menuBar != null) {
                Container currentToolBox = frame.getCurrentToolBox();
                IView selectedControl = frame.getMenuBar().getSelectedControl();
                int currentId;
                // In file-menu mode the File entry stands in for the current selection.
                if (menuBar.isFileMenuMode()) {
                    currentId = stringManager.getIdByString(this, "{IDS_File}");
                } else if (selectedControl != null) {
                    currentId = selectedControl.getViewId();
                } else {
                    currentId = -1;
                }
                // useCurrentToolBox, which changeToolBox sets for toolbox and touch skins, or the
                // lack of any selection makes the comparison use the toolbox actually on screen.
                if (useCurrentToolBox || currentId == -1) {
                    currentId = currentToolBox.getViewId();
                }
                int targetId = stringManager.getIdByString(this, toolBoxName);
                // The target already matches and skipIfSame is set: only the UI status is
                // refreshed, and isCallMenuBtn is cleared.
                if (currentId == targetId && skipIfSame) {
                    getWriteStatusManager().updateUIStatus(-6666);
                    isCallMenuBtn = false;
                    return;
                }
                IView menuItem = menuBar.findMenuItemById(stringManager.getIdByString(this, toolBoxName));
                boolean showToolBox = true;
                if (menuItem != null) {
                    Button button = (Button) menuItem;
                    if (!useCurrentToolBox && frame.getWorkspace().getAllowChangeWorkspace()) {
                        Button workspaceButton;
                        // these tool boxes live in the menu bar, the others in the workspace panel
                        if (toolBoxName.compareTo("{IDS_FreeDraw}") != 0 && toolBoxName.compareTo("{IDS_Preview}") != 0
                                && toolBoxName.compareTo("{IDS_TextToSpeech}") != 0 && toolBoxName.compareTo("{IDS_Equation}") != 0) {
                            workspaceButton = (Button) menuBar.getItemWorkspacePanel()
                                    .findById(stringManager.getIdByString(this, toolBoxName));
                        } else {
                            workspaceButton = (Button) menuBar.findMenuItemById(stringManager.getIdByString(this, toolBoxName));
                        }
                        if (workspaceButton != null) {
                            // Workspace navigation is closed only when the change moves to a
                            // different id.
                            if (FrameEngine.getInstance().getFrameListener() != null && targetId != currentId) {
                                FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
                            }
                            engine.getFrameListener().changeWorkspace(workspaceButton, false);
                        }
                    } else {
                        menuBar.showMenuBarControl(button);
                        boolean isRegularToolBox = toolBoxName.compareTo("{IDS_FreeDraw}") != 0 && toolBoxName.compareTo("{IDS_Preview}") != 0
                                && toolBoxName.compareTo("{IDS_TextToSpeech}") != 0 && toolBoxName.compareTo("{IDS_Equation}") != 0;
                        // While the toolbox area is hidden (mIsShownToolBox false), a regular
                        // toolbox is not forced open, and this return leaves isCallMenuBtn
                        // untouched. Free draw, preview, text-to-speech and equation still switch.
                        if (!mIsShownToolBox && isRegularToolBox) {
                            getWriteStatusManager().updateUIStatus(-6666);
                            return;
                        }
                        engine.getFrameListener().changeToolBox(button);
                    }
                }
                // Toolbox visibility is adjusted only outside touch-show mode. If isCallMenuBtn is
                // false and the toolbox is currently hidden, it stays hidden; in every other case
                // it is shown.
                boolean touchShowToolbox = menuBar.isTouchShowToolbox();
                if (!touchShowToolbox) {
                    menuBar.setShowToolBox(!touchShowToolbox && !isCallMenuBtn && !menuBar.getShowToolBox() ? false : showToolBox);
                }
                isCallMenuBtn = false;
                return;
            }
        }
    }

    /**
     * Enables or disables the bullets-and-numbering list in the text tab of the selected workspace
     * item. changeToolBox passes false when several shapes are selected. If any object in the
     * lookup chain is missing, nothing changes.
     */
    private void checkMultiShapeSelected(boolean enabled) {
        Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
        if (workspace != null) {
            WorkspaceItem selectItem = workspace.getSelectItem();
            if (selectItem != null) {
                StringManager stringManager = FrameEngine.getInstance().getStringManager();
                Tab tab = selectItem.findWorkspaceItemTab();
                if (tab != null) {
                    Panel panel = tab.findTabItemById(stringManager.getIdByString(this, "{IDS_ShapeWS_Tab_Text}"));
                    if (panel != null) {
                        ListContainer container = (ListContainer) panel.findChildViewById(stringManager.getIdByString(this,
                                "{IDS_BulletsAndNumbering}"));
                        if (container != null) {
                            container.setControlEnabled(enabled);
                            return;
                        }
                    }
                }
            }
        }
    }

	/**
	 * Keeps the user on a basic toolbox instead of jumping to the computed one. This applies only
	 * when toolbarIdx is one of the four basic ids; any other target returns toolboxName
	 * unchanged. selectedPos (changeToolBox's stored previous id) is mapped to its basic name
	 * first, then prevToolbarIdx (the current view id) overrides it when it is also basic.
	 * Example: target Edit, current View, stored Insert gives '{IDS_View}'.
	 */
	private String getChangeToolboxByPrevId(String toolboxName, int toolbarIdx, int prevToolbarIdx,
			int selectedPos) {

		// selectedPos is -1 until changeToolBox has stored a previous id.
		if (selectedPos != -1) {

			if (mBasicToolbarIndexes[0] == toolbarIdx || mBasicToolbarIndexes[1] == toolbarIdx
					|| mBasicToolbarIndexes[2] == toolbarIdx
					|| mBasicToolbarIndexes[3] == toolbarIdx) {

				if (selectedPos == mBasicToolbarIndexes[0]) {
					toolboxName = isViewMode() ? "{IDS_ReadOnlyMode}"
							: "{IDS_Edit}";
				} else if (selectedPos == mBasicToolbarIndexes[1]) {
					toolboxName = "{IDS_View}";
				} else if (selectedPos == mBasicToolbarIndexes[2]) {
					toolboxName = "{IDS_Insert}";
				} else if (selectedPos == mBasicToolbarIndexes[3]) {
					toolboxName = "{IDS_Format}";
				}
			}
		}

		// The current view id is checked last, so it wins over the stored previous id; in view
		// mode the Edit id maps to the read-only toolbox.
		if (mBasicToolbarIndexes[0] == toolbarIdx || mBasicToolbarIndexes[1] == toolbarIdx
				|| mBasicToolbarIndexes[2] == toolbarIdx
				|| mBasicToolbarIndexes[3] == toolbarIdx) {
			if (mBasicToolbarIndexes[0] == prevToolbarIdx
					|| mBasicToolbarIndexes[1] == prevToolbarIdx
					|| mBasicToolbarIndexes[2] == prevToolbarIdx
					|| mBasicToolbarIndexes[3] == prevToolbarIdx) {

				if (prevToolbarIdx == mBasicToolbarIndexes[0]) {
					toolboxName = isViewMode() ? "{IDS_ReadOnlyMode}"
							: "{IDS_Edit}";
				} else if (prevToolbarIdx == mBasicToolbarIndexes[1]) {
					toolboxName = "{IDS_View}";
				} else if (prevToolbarIdx == mBasicToolbarIndexes[2]) {
					toolboxName = "{IDS_Insert}";
				} else if (prevToolbarIdx == mBasicToolbarIndexes[3]) {
					toolboxName = "{IDS_Format}";
				}
			}
		}

		return toolboxName;
	}

	/**
	 * Runs when the splash goes away, or from the restore prompt with forceShowWritePasswordDialog
	 * true. It fails for a missing file, shows a held finish message and stops, and otherwise
	 * posts the keyboard (10 ms), the password dialogs (100 ms) and the open progress (200 ms), so
	 * they appear in that order after the splash.
	 */
	private void handleDismissSplashImage(boolean forceShowWritePasswordDialog) {
		if ((documentSessionManager == null || isFinishing() || isDestroyed())) {
			return;
		}

		// mIsExistFile false on a document that is not new ends in the invalid-format finish
		// message.
		if (!mIsExistFile && !documentSessionManager.isNewFile()) {
			showFinishMsgDialog(getApplicationName(),getString(R.string.msg_invalid_format));
			return;
		}

		Handler handler = getHandler();
		if (handler == null) {
			return;
		}

		// 예약된 종료 메세지가 있으면 출력 후 종료
		if (mReserveShowFinishMsg != null) {
			// The held message is shown, and the other follow-ups are skipped, because the
			// activity finishes after that box.
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing() && !isDestroyed()) {
						showFinishMsgDlgImpl(HWrite.this, mReserveShowFinishMsg);
						mReserveShowFinishMsg = null;
					}
				}
			});
			return;
		}

		if (documentSessionManager.isNewFile()) {
			// 문서를 새로 만들었을 때는 keyboard 팝업
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing() && !isDestroyed()) {
						showSoftKeyboard();
					}
				}
			}, 10);
		}

		// A reserved open-password dialog, or the forced path, shows that dialog again and moves
		// the reservation to the write-password dialog, which onFilterEnded then shows after the
		// open.
		if ((mPasswordDlg != null && mReserveOpenPasswordDlg) || forceShowWritePasswordDialog) {
			isShowProgress = false;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing() && !isDestroyed()) {
						mReserveOpenPasswordDlg = false;
						mReserveWritePasswordDlg = true;
						if (mPasswordDlg != null) {
							mPasswordDlg.show();
						}
					}
				}
			}, 100);
		}

		// The same engine password query that onFilterEnded uses decides whether the
		// write-password dialog follows. It never appears in view mode.
		if (writeInterface.password(getDocType(), getDocId(), null, -2)) {
			isShowProgress = false;
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (!isFinishing() && !isDestroyed() && !isViewMode()) {
						getWritePasswordDialog().show();
					}
				}
			}, 100);
		}

		// 문서 열기 progress dialog 표시
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Shown at most once: mIsCallProgressDlg is also set by onFilterStarted, and
				// isShowProgress is false when a password dialog took over.
				if (!isFinishing() && !isDestroyed() && !mIsCallProgressDlg && isShowProgress) {
					mIsCallProgressDlg = true;
					String message = getResources().getString(R.string.IDS_Progress_OpenDocument);
					handleProgressDlg(170, 0, message, false);
				}
			}
		}, 200);
	}

	/**
	 * Resolves the document URI from the 'originaluri' extra or the intent data and reports
	 * whether a local file for it exists. content URIs are first copied into a temp file, so the
	 * check runs on the copy, and file URIs use their own path.
	 */
	private boolean existFile() {
		
		Intent intent = getIntent();
		InputStream inputStream = null;
		boolean resultResample = false;
		String filePath = null;
		String fileName = "";

		Uri uri = null;
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			uri = (Uri) bundle.get("originaluri");
		}
		// Returns false when neither the extra nor the intent data holds a URI.
		if (uri == null) {
			uri = intent.getData();
		}

		if (uri == null) {
			return false;
		}

		String scheme = uri.getScheme();

		ContentResolver cr = getContentResolver();

		fileName = IntentUtils.getFileNameFromIntent(cr, intent);

		// For content URIs the copy reads from intent.getData(). When the content cannot be
		// opened, the failed-to-open finish message is shown and the path stays null.
		if ("content".equals(scheme)) {
			try {
                inputStream = cr.openInputStream(intent.getData());
                File tempFile = WriteUtils.createTempFile(this, "seltatec",
                        fileName);
                FileRoBinary file = (FileRoBinary) RoBinary.copyFrom(inputStream, tempFile, -1);
                filePath = Uri.fromFile(file.getFile()).getPath();
			} catch (FileNotFoundException e) {
				showFinishMsgDialog(getApplicationName() , getString(R.string.msg_failed_to_open));
			} finally {
				IoUtil.closeQuietly(inputStream);
			}
		} else if ("file".equals(scheme)) {
             filePath = uri.getPath();
		}
		// 파일 경로를 확인할 수 없으면 액티비티를 종료
		try
		{
			// A null path, for example from a scheme that is neither content nor file, makes the
			// File constructor throw NullPointerException. The catch then posts finish() and the
			// method returns false.
			resultResample = new File(filePath).exists();	
		}catch(Exception e)
		{
			getHandler().post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
		}
		return resultResample;
	}

	/**
	 * The 'tmp' directory under the app base directory from PathManager.
	 */
	private File getTempDir() {
		return new File(PathManager.getHncDir(), "tmp");
	}

	/**
	 * super.onCreate() 이전에 수행되어야 할 코드. override하지 말 것.
	 */
	private void handleBeforeCallSuperOnCrete() {

		try {
			PackageManager pm = getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

			// tmp directory
			Bundle b = ai.metaData;
			if (b != null) {
				// A non-empty 'tfo.io.cache.dirname' meta-data value is copied into the system
				// property of the same name before super.onCreate runs. A missing bundle or an
				// empty value leaves the property unset.
				String sdcardTempDir = (String) b.get("tfo.io.cache.dirname");
				if (sdcardTempDir != null && !sdcardTempDir.equals("")) {
					System.setProperty("tfo.io.cache.dirname", sdcardTempDir);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps the target extension to an engine save format and starts the save. The result comes
	 * back through onPreSave, the type-1 filter callbacks and onPostSave. Nothing happens while an
	 * auto-save is in progress.
	 */
	@SuppressWarnings("unused")
	private void handleSaveAsDocument(String path, String ext) {

		if (getAutoSave()) {
			return;
		}
		if (documentSessionManager != null) {
			documentSessionManager.setSaving(true);
		}
		int loadFormat;
		if (ext == null) {
			// Without an ext argument, the extension is the text after the last dot of path. A
			// path with no dot has lastIndexOf -1, so the whole path becomes the extension and
			// falls through to the no-save branch.
			int index = path.lastIndexOf('.');
			ext = path.substring(index + 1);
		}

		// 원본 파일에 덮어쓸 때의 처리
		// 읽기 전용 문서는 같은 이름으로 덮어쓰지 않음
		if (documentSessionManager.getDocumentFilePath().equals(path) && mReadOnlyMode) {
			// Saving a read-only document under its own path only shows a warning; nothing is
			// written.
			MessageBox.Builder messageBd = getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
					MessageBox.MessageBoxIconType.WarningType,
					getString(R.string.IDS_CannotSaveReadOnlyFileUnderTheSameName));
			if (isFinishing() || isDestroyed()) {
				return;
			}
			messageBd.show();
			return;
		} else if (ext.equals("doc")) {
			// The engine format codes are 151 for doc, 161 for docx, 182 for txt and 211 for word.
			// getCurrentSaveFileDocPath uses the same codes, and any other extension returns
			// without saving.
			loadFormat = 151;
		} else if (ext.equals("docx")) {
			loadFormat = 161;
		} else if (ext.equals("txt")) {
			loadFormat = 182;
		} else if (ext.equals("word")) {
			loadFormat = 211;
		} else if (ext.equals("pdf")) {
			{

				int returnVal;
				// While the engine is still laying out, the export over all pages is wrapped in
				// mReserveSaveAsPdf with a preparing-to-save progress, and onLayoutEnded runs it.
				if (isLayouting()) {
					handleProgressDlg(170, -1,
							getResources().getString(R.string.IDS_PreparingToSave), false);
					mReserveSaveAsPdf = new Runnable() {
						@Override
						public void run() {
							if (documentSessionManager != null) {
								if (!isFinishing() && !isDestroyed()) {
									int pageCount = getTotalPageCount();
									int returnVal = writeInterface.saveAsPDF(getDocType(), getDocId(), path, 0,
											pageCount, true);
									// A return value of 11 from saveAsPDF is reported as a
									// cannot-create-PDF toast.
									if (returnVal == 11) {
										Toast.makeText(HWrite.this, getResources().getString(R.string.IDS_CannotCreatePDF),
												Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					};
				} else {
					int pageCount = getTotalPageCount();
					returnVal = writeInterface.saveAsPDF(getDocType(), getDocId(), path, 0, pageCount, true);
					if (returnVal == 11) {
						Toast.makeText(this, getResources().getString(R.string.IDS_CannotCreatePDF), Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
			// afterSaveAsDocument gets mTargetPath and runs right away, even when the export
			// itself was deferred.
			afterSaveAsDocument(mTargetPath, ext);
			return;
		} else {
			return;
		}
		// The author fields are stamped before saving. The engine then writes to
		// mTempSaveFilePath, which is set from path just before.
		updateAuthorInfo();
		setTempSaveFilePath(path);
		writeInterface.save(getDocType(), getDocId(), mTempSaveFilePath, loadFormat, false);
	}

	/**
	 * Maps a MIME type to a file suffix by testing substrings in order; the first match wins. Null
	 * or an unmatched type gives '.docx'. For example 'text/plain' gives '.txt' and
	 * 'application/rtf' gives '.rtf'.
	 */
	private String getSuffixFromMimeType(String type) {

		if (type == null)
			return ".docx";

		if (type.contains("openxmlformats-officedocument.wordprocessingml.document")) {
			return ".docx";
		} else if (type.contains("openxmlformats-officedocument.wordprocessingml.template")) {
			return ".dotx";
		} else if (type.contains("text/plain")) {
			return ".txt";
		} else if (type.contains("rtf")) {
			return ".rtf";
		} else if (type.contains("msword")) {
			return ".doc";
		} else if (type.contains("vnd.ms-word")) {
			return ".dot";
		} else if (type.contains("application/hword")) {
			return ".word";
		}
		return ".docx";
	}
	
    /**
     * The first call in the process (static init false) sets the engine storage paths, user fonts,
     * clipboard path, application name, the font extractor and a new FontRegistry, then sets init.
     * Later calls only react to mIsUpdateUserFontDir: they point the engine at the user font
     * directory again, ask it to reload fonts, and clear the flag.
     */
    private void initFontManager() {

        if (AbstractWriteActivity.init == false) {

            UserFontPaths.Companion.initFonts();

            AbstractWriteActivity.init = true;

            String fileStoragePath = getFileStoragePath();

            writeInterface.setFileStoragePath(fileStoragePath);
            writeInterface.setConstantFileStoragePath(PathManager.getSharedDataDir() + "/");
            String userFontFileStoragePath = UserFontPaths.Companion.ensureUserFontDir();
            // Directory paths are handed to the engine with a trailing '/'.
            writeInterface.setUserFontFileStoragePath(userFontFileStoragePath + "/");
            writeInterface.setClipboardPath(getClipboardPath());
            writeInterface.setApplicationName(getResources().getString(R.string.tfwrite));

            AndroidFontExtracter.setInstance(new AndroidFontExtracter(getApplicationContext()));

            // Initializes the FontManager.
            FontRegistry fontManager = new FontRegistry();
            FontManager.setFontManager(fontManager);
        }else if (mIsUpdateUserFontDir) {

            mIsUpdateUserFontDir = false;
            writeInterface.setUserFontFileStoragePath(UserFontPaths.Companion
                .ensureUserFontDir() + "/");
            writeInterface.updateFont();
        }
    }

	/**
	 * Writes default values into the default shared preferences for keys that are not yet present,
	 * so user choices survive while updatePreferences reads a complete set. The defaults match the
	 * fallbacks in updatePreferences: 0xff000000 is -16777216, 0xff87cefa is -7876870 and
	 * 0xffffc0cb is -16181.
	 */
	private void initPreference() {

		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed = p.edit();

		if (!p.contains("write_pref_key_show_all_marks")) {
			ed.putBoolean("write_pref_key_show_all_marks", false);
		}

		if (!p.contains("write_pref_key_create_backup")) {
			ed.putBoolean("write_pref_key_create_backup", true);
		}

		if (!p.contains("write_pref_key_idle_time_auto_save")) {
			ed.putInt("write_pref_key_idle_time_auto_save", 0);
		}

		if (!p.contains("write_pref_key_always_auto_save")) {
			ed.putInt("write_pref_key_always_auto_save", 3);
		}

		if (!p.contains("Object Alignment")) {
			ed.putInt("Object Alignment", 0);
		}

		if (!p.contains("AllComments")) {
			// 모든 의견 표시
			ed.putBoolean("AllComments", true);
		}

		if (!p.contains("insertionMarkOption")) {
			ed.putInt("insertionMarkOption", 4);
		}

		if (!p.contains("insertionColor")) {
			// #ff000000 black
			ed.putInt("insertionColor", 0xff000000);
		}

		if (!p.contains("deletionMarkOption")) {
			ed.putInt("deletionMarkOption", 6);
		}

		if (!p.contains("deletionColor")) {
			// #ff000000 black
			ed.putInt("deletionColor", 0xff000000);
		}

		if (!p.contains("changePropertyMarkOption")) {
			ed.putInt("changePropertyMarkOption", 0);
		}

		if (!p.contains("changePropertyColor")) {
			// #ff000000 black
			ed.putInt("changePropertyColor", 0xff000000);
		}

		if (!p.contains("revisionMarkDirection")) {
			ed.putInt("revisionMarkDirection", 1);
		}

		if (!p.contains("revisionMarkColor")) {
			// #ff000000 black
			ed.putInt("revisionMarkColor", 0xff000000);
		}

		if (!p.contains("memoColor")) {
			// #ff000000 black
			ed.putInt("memoColor", 0xff000000);
		}

		if (!p.contains("insertionCellColor")) {
			// #ff87cefa
			ed.putInt("insertionCellColor", 0xff87cefa);
		}

		if (!p.contains("mergedCellColor")) {
			// #ff000000 black
			ed.putInt("mergedCellColor", 0xff000000);
		}

		if (!p.contains("deletionCellColor")) {
			// #ffffc0cb
			ed.putInt("deletionCellColor", 0xffffc0cb);
		}

		if (!p.contains("splittedCellColor")) {
			// #ff000000 black
			ed.putInt("splittedCellColor", 0xff000000);
		}

		if (!p.contains("balloonHelpOption")) {
			ed.putInt("balloonHelpOption", 0);
		}
		if (!p.contains("balloonHelpWidth")) {
			// 너비
			ed.putInt("balloonHelpWidth", 4000);
		}
		if (!p.contains("balloonHelpDirection")) {
			// The balloon help direction defaults to 0 for right-to-left layouts and to 1
			// otherwise, the same rule as in updatePreferences.
			ed.putInt("balloonHelpDirection", isRTL() ? 0 : 1);
		}

		if (!p.contains("showTextConnectLine")) {
			ed.putBoolean("showTextConnectLine", true);
		}

		// 저장된 값이 있으면 기본값으로 되돌림
		if (p.contains("ShadingApplyTo"))
			ed.putInt("ShadingApplyTo", 0);

		// commit writes synchronously, so every default is on disk before the version is stored.
		ed.commit();

		// get the app version information and save it for later use
		PackageInfo packageInfo = null;
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The 'common_prefs' file gets the app versionName only when the package lookup succeeded;
		// the commit runs either way.
		SharedPreferences commonPref = getSharedPreferences("common_prefs", 0);
		SharedPreferences.Editor commonPrefEd = commonPref.edit();
		if (packageInfo != null)
			commonPrefEd.putString("version", packageInfo.versionName);
		commonPrefEd.commit();
	}
	/**
	 * Removes the remembered save folder when present; putString with a null value removes the
	 * key. onFilterEnded calls this after opening a new, template, cached or online document.
	 */
	private void initPreSavePath() {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed = p.edit();

		if (p.contains("write_pre_save_path")) {
			ed.putString("write_pre_save_path", null);
		}
		
		ed.commit();
	}

    /**
     * Leaves the special display modes and reports whether it did so. Print preview or full screen
     * is left first, only one of them per call, and then free draw ends if it is active.
     * Text-to-speech and the recognition view are tidied without counting as handled, so the
     * caller still runs its own text-to-speech branch.
     */
    private boolean initViews() {
        boolean handled = false;
        if (isPrintPreviewMode) {
            WritePrintPreviewView previewView = (WritePrintPreviewView) findViewById(R.id.write_print_preview_view);
            previewView.setVisibility(View.GONE);
            // The preview releases its resources before editing is turned back on.
            previewView.destory();
            isPrintPreviewMode = false;

            WriteEditorView editorView = getWriteView();
            editorView.setEnabled(true);

            editorView.getCaret().setEnabled(true);
            editorView.getCaret().start();
            editorView.setEnabledEdit(true);
            editorView.setFreedrawMode(false);

            boolean reOpenSIP = false;
            // Story type 1 passes isChangedDrawMode true, which makes changeToolBox choose the
            // header/footer toolbox.
            changeToolBox((writeInterface.getStoryType(getDocId()) == 1) ? true : false, reOpenSIP);
            Frame frame = FrameEngine.getInstance().getFrame();

            frame.showToolBar(true);
            frame.showStatusBar(true);
            frame.showWorkspace(true);
            frame.getMenuBar().setFileMenuMode(false);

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
        
        // Free draw also ends when a preview or full-screen mode was just left in this same call.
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
        // In text-to-speech mode outside view mode, the workspace and the normal menu come back,
        // but handled stays false.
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
     * Reloads the activity with mFilePath, or with a fresh docx when it is null. It closes the
     * current engine document, rewrites the intent data, reopens through the base-class helpers,
     * drives the open by calling onResume, and leaves any special mode.
     */
    private void openDocumentImpl() {
        if (mHWriteGestureEventHandler == null) {
            finishQuietly();
        } else {
            mHWriteGestureEventHandler.initStatusInvoveHeaderFooter();
        }
        
        getEventHandler().onDestroy();

        writeInterface.close(this);
        // Clears any text encoding chosen for the previous document.
        encoding = null;

        Intent intent = getIntent();

        if (mFilePath != null) {
            UriFilesFactory.Companion uriFilesFactory = UriFilesFactory.Companion;
            Uri uri = uriFilesFactory.getUriFromPath(this, mFilePath);
            String orgName = uriFilesFactory.getDocumentName(this, mFilePath);

            // A path without a registered URI falls back to a file URI.
            intent.setData(uri == null ? Uri.fromFile(new File(mFilePath)) : uri);

            if (uri != null) {
                reOpenedDocinActivity(uri, orgName);
            } else {
                reOpenedDocinActivity(mFilePath);
            }
        } else {
            String extension = HncMimeTypeMapper.getInstance().getMimeType("docx");
            reOpenedDocinActivityNewDoc(extension);
            if (intent.getData() != null) {
                intent.setData(null);
            }
        }

        // onResume is called directly. With mIsPause false it takes the first-resume branch, which
        // creates a new document when the intent has no data.
        onResume();

        // The new-file flag follows from the path: a null path means a new document.
        documentSessionManager.setNewFile(mFilePath == null);
        
        initViews();
    }

    /**
     * Starts the normal save through action 9999014, passing closeAfterSave, but only while an
     * auto-save manager exists. The template flag is cleared in any case. onStop passes true and
     * saveDocument passes false.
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
     * For documents opened from a file, registers the current autosave path with the manager
     * again. When the activity has no URI file, it also records that path as the reopen target.
     * The first onDocumentModified posts it, and failures are only logged.
     */
    private void registerRestorePath() {
        if (autoSaveMgr != null && documentSessionManager != null
                && !documentSessionManager.isNewFile()) {
            try {
                String retorePath = autoSaveMgr.getAutosaveFullPath();

                autoSaveMgr.setAutosaveFullPath(retorePath);

                if (getUriFile() == null) {
                    reOpenedDocinActivityAutoSave(retorePath);
                }
            } catch (Exception ie) {
                Log.e("HWrite", "failed to register restore path", ie);
            }
        }
    }

    /**
     * Hiding the activity pauses every auto-save timer. onResume resumes them when the activity
     * was hidden, and onActivityResult resumes them as well.
     */
    @Override
    public void SetActivityHided(boolean bHided) {
        super.SetActivityHided(bHided);

        if (bHided) {
            if (autoSaveMgr != null) {
                autoSaveMgr.pauseAll();
            }
        }
    }

    /**
     * Gives this instance's untitled number back so another document can take it. indexOf with an
     * int boxes it to an Integer and finds the value, then remove(int) deletes at that index.
     * mNewFileNumbers is never null here once mNewFileId is set, because checkNewFileNumber
     * creates the list.
     */
    private void removeNewFileNumber() {
        if (mNewFileId != -1 && mNewFileNumbers.indexOf(mNewFileId) > -1) {
            mNewFileNumbers.remove(mNewFileNumbers.indexOf(mNewFileId));
            mNewFileId = -1;
        }
    }

    /**
     * Fits a width/height pair, in place, into an 800 by 800 box, keeping the aspect ratio: the
     * longer side becomes 800. For example {1600, 1000} becomes {800, 500} and {600, 1200} becomes
     * {400, 800}. A pair with both sides at most 800 is left unchanged.
     */
    public static void scale(int[] wh) {
        if (wh[0] > 800 || wh[1] > 800) {
            int width = wh[0];
            int length = wh[1];

            if (width > length) {
                wh[0] = 800;
                wh[1] = Math.round((float) length * 800 / width);
            } else {
                wh[1] = 800;
                wh[0] = Math.round((float) width * 800 / length);
            }
        }
    }

    /**
     * Stores the directory part of fullPath as the remembered save folder. index adds up the
     * lengths of every segment but the last, plus one for each slash, then drops the final slash.
     * Example: '/sdcard/Docs/a.docx' splits into '', 'sdcard', 'Docs', 'a.docx'; index = 1 + 7 + 5
     * = 13, minus 1 is 12, giving '/sdcard/Docs'.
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
        // fullPath must contain a '/', otherwise index ends at -1 and substring throws.
        index = index - ("/").length();
        fullPath = fullPath.substring(0, index);

        prefedit.putString("write_pre_save_path", fullPath);
        prefedit.commit();
    }

    /**
     * Dismisses the open or save progress dialog, if one is showing.
     */
    private void destroyProgressBarAlertDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
            mProgressDialog.hide();
            mProgressDialog = null;
        }
    }

    /**
     * After the ask-save prompt of a new intent: the current document was saved under another
     * name, so the intent's document is opened in its place.
     */
    public void afterRestoreWith(Intent intent) {
        openIntentDocument(intent);
    }

    /**
     * After the ask-save prompt of a new intent: the current document had no changes to save.
     */
    public void afterRestoreUnmodified(Intent intent) {
        openIntentDocument(intent);
    }

    /**
     * After the ask-save prompt of a new intent: the changes of the current document are dropped.
     */
    public void afterRestoreDiscarded(Intent intent) {
        openIntentDocument(intent);
    }

    /**
     * Shared by the three ask-save outcomes. It closes the open document when a session exists,
     * takes the new intent as the activity's intent, and opens its document through the base
     * class.
     */
    private void openIntentDocument(Intent intent) {
        if (documentSessionManager != null) {
            closeCurrentDocument();
        }
        setIntent(intent);
        openNewDocument();
    }

    /**
     * Asks whether to save before the document from a new intent replaces the current one. Only
     * onNewIntent calls it, and it does so only for a different URI.
     */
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

        // SaveConfirmListener receives the button clicks together with the pending intent. Closing
        // the box in any other way does nothing, so the current document stays open.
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

    /**
     * Shows a warning box and decides on close what happens next by comparing the message with
     * known strings. The out-of-memory text exits the process, a wrong password reloads the
     * document info, and otherwise a new blank docx opens when allowed, else the activity
     * finishes.
     */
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

            // A blank document replaces the failed one only in edit mode, when the file existed,
            // the message is not the IDS_NaskaDRMFileMsg text and isNASKDRMUriFile is false.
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

            @Override
            public void onCloseDialog(Dialog dialog) {
                // The checks run in this order, so the out-of-memory text wins even if it also
                // matched a later test.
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
     * Registers system-message listeners for mouse connection, locale change, wifi changes, screen
     * off and media removal. onPostCreate calls it, and stopMessageNotifierManager unregisters
     * them all in onDestroy.
     */
    private void startMessageNotifierManager() {
        if (notiManager == null) {
            notiManager = new MessageNotifierManager(this);
        }

        notiManager.register(new MessageListener(){
            @Override
            public void onMessage(Context context, Intent intent,
                    Object object) {
                // A null payload counts as mouse type 0.
                Integer type = (Integer)(object != null ? object : 0);
                FrameEngine.getInstance().setConfigMouseDevice(type);
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_MOUSE_CONNECTION);

        notiManager.register(new MessageListener(){
            @Override
            public void onMessage(Context context, Intent intent,
                    Object object) {
                // On a locale change an untitled document is renamed with the localized default
                // name plus mNewFileId. The engine locale, the native string table and the frame
                // locale are then refreshed.
                String filename = "";
                if(documentSessionManager != null) {
                    filename = documentSessionManager.getFilename();
                    if(documentSessionManager.isNewFile()) {
                        String fileFullName = getResources().getString(R.string.document_name);

                        // Splits at the first dot and keeps the dot with the extension; for
                        // example 'Document.docx' with id 3 becomes 'Document3.docx'.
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

        // Screen off closes any open frame popup.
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

                // Only the eject and removed actions act. A document whose path is not under the
                // primary external storage is closed with a message, and a null session gives an
                // empty path, which also counts as outside.
                if (action.equals(Intent.ACTION_MEDIA_EJECT) || action.equals(Intent.ACTION_MEDIA_REMOVED)) {
                    Log.d("HWrite", "ACTION_MEDIA_UNMOUNTED");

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

                        // Stops engine work according to status. Status 2 closes the document and
                        // resets the load state; status 3 stops background work, marks layout as
                        // stopped and drops to status 1. onLowNativeMemory handles the same two
                        // statuses.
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

                        // Both the OK button and any other way of closing the box finish the
                        // activity.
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

                        if(!isFinishing() && !isDestroyed()) {
                            builder.show();
                        }
                    }
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_MEDIA_UNMOUNTED);
    }

    /**
     * Safe to call twice; later calls do nothing because the manager is nulled.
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
     * Shows the chart tab of the object-property workspace only when the resolved name is
     * '{IDS_Chart}'. With a null name the selection decides: a single selected shape of type 201
     * counts as a chart, and anything else becomes the text 'null'.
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

                if (shapeInfo.mType == 201 && !isShapeMultiSelected) {
                    name = "{IDS_Chart}";
                } else {
                    // The text 'null' keeps name non-null, so name.equals below cannot throw.
                    name = "null";
                }
            } else {
                name = "null";
            }
        }

        Frame frame = FrameEngine.getInstance().getFrame();

        if (frame != null) {
            // The Tab and the chart TabItem are looked up once and cached in fields, so later
            // calls only toggle visibility.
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

    /**
     * Replaces newlines with spaces and keeps the name's extension. The base is cut at the last
     * dot and the extension is added back, so 'a\nb.docx' comes out as 'a b.docx' when FileUtil
     * reports 'docx'.
     */
    private String validateName(String name, boolean isValidateFileName) {

        name = name.replace('\n', ' ');

        String extension = FileUtil.getFileExtension(name);
        boolean hasExtension = extension.length() > 0;

        int lastDotPos = name.lastIndexOf(0x2e);
        if (lastDotPos > 0) {
            name = name.substring(0, lastDotPos);
        }
        
        return name + (hasExtension ? ("." + extension) : "");
    }

  /**
   * After a save-as: retitles the window on the UI thread (except for PDF exports), adds the path
   * to recent documents, remembers its folder and points the intent at the new file. The intent
   * type is set to the bare extension from FileUtil.
   */
  @Override
  public void afterSaveAsDocument(String saveFilePath, String extensionType) {
    if (!extensionType.equals("pdf")) {
      final String fileName = StorageLabels.Companion.getFileDisplayName(this, saveFilePath);
      runOnUiThread(new Runnable() {
        public void run() {
          setTitle(fileName);
        }
      });
    }
    registRecentDocs(saveFilePath);
    setPreSavePath(saveFilePath);
    getIntent().setDataAndType(Uri.fromFile(new File(saveFilePath)), FileUtil.getFileExtension(saveFilePath));
  }
  /**
   * Handles both auto-save timers. Timer 1 saves when the document changed since the last
   * auto-save and neither a save nor an auto-save is running. Any other id saves only when none of
   * the blocking conditions hold, then re-arms timer 0. docModifiedAfterAutoSave is cleared on
   * every path.
   */
  public void autoSaveOnTimeout(int timerId) {
    DocumentSessionManager sessionMgr = documentSessionManager;
    if (sessionMgr == null) {
      docModifiedAfterAutoSave = false;
      return;
    }

    if (timerId == 1) {
      if (docModifiedAfterAutoSave && !sessionMgr.isSaving() && (!getAutoSave())) {
        if (autoSaveMgr.isEnabled()) {
          setAutoSave(true);
          // setAutoSave(true) comes first, so a timeout arriving during the save sees getAutoSave
          // and skips. Action 9999014 is the same save action performSave uses.
          mWriteActionManager.performAction(9999014, Boolean.TRUE);
          if (DebugPrinter.isDebugEnabled()) {
            Log.d("HWriteAutosave", getDocId() + ") '쉴때 자동저장' saved.");
          }
        }
      } else {
        if (DebugPrinter.isDebugEnabled()) {
          Log.d("HWriteAutosave", getDocId() + ") '쉴때 자동저장' no save.");
        }
      }
    } else {
      // File types 6 and 7, the types isSecurityDoc reports, block auto-save. So do backup, online
      // and cached files, chart loading, a running save, no change since the last auto-save, and
      // timer 0 being disabled.
      boolean isPPTX = sessionMgr.getFileType() == 6
          || sessionMgr.getFileType() == 7;
      boolean isIgnoredAutoSave = autoSaveMgr != null && autoSaveMgr.isTimerEnabled(0);
      boolean condition = !docModifiedAfterAutoSave || sessionMgr.isBackupFile() || sessionMgr.isOnlineFile() || sessionMgr.isCachedFile()
          || isPPTX || !isIgnoredAutoSave || sessionMgr.isChartLoading() || sessionMgr.isSaving();

      if (autoSaveMgr.isEnabled()) {
        if (!condition && (!getAutoSave())) {
          setAutoSave(true);
          mWriteActionManager.performAction(9999014, Boolean.TRUE);
          if (DebugPrinter.isDebugEnabled()) {
            Log.d("HWriteAutosave", getDocId() + ") '무조건 자동저장' saved.");
          }
        } else {
          if (DebugPrinter.isDebugEnabled()) {
            Log.d("HWriteAutosave", getDocId() + ") '무조건 자동저장' no save.");
          }
        }
      }

      if (autoSaveMgr != null) {
        autoSaveMgr.onTimeout(0);
      }
    }

    docModifiedAfterAutoSave = false;
  }

  /**
   * Frame callback when a menu button selects a toolbox. Once the frame has loaded, it refreshes
   * four UI status groups, drops the header/footer flag unless that button was chosen, ignores a
   * repeat of the same button, and ends symbol recognition with a toast.
   */
  @Override
  public void changeToolBox(Button toolBox) {
    if (mInitFrameLoad) {
      IWriteStatusManager uiStatusManager = getWriteStatusManager();
      uiStatusManager.updateUIStatus(-1111);
      uiStatusManager.updateUIStatus(-2222);
      uiStatusManager.updateUIStatus(-3333);
      uiStatusManager.updateUIStatus(-4444);

      if (FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_HeaderFooter}") != toolBox.getId()) {
        mEnableHdrFtrToolBox = false;
      }

      if (mPrevMenuButton != null && mPrevMenuButton.getId() == toolBox.getId()) {
        return;
      }

      View recognizeView = getRecognizeView();
      if (recognizeView.getVisibility() == View.VISIBLE) {
        recognizeView.setVisibility(View.INVISIBLE);
        Toast.makeText(HWrite.this, getString(R.string.IDS_EditWithSymbolsEnd), Toast.LENGTH_LONG).show();
      }

      mPrevMenuButton = toolBox;
    }
  }

  /**
   * Rejects null paths and '.webp' images (case-insensitive); every other path passes.
   */
  public boolean checkImagePath(String imagePath) {
    if (imagePath == null) {
      return false;
    }

    if (FileUtils.getFileExtension(imagePath).equalsIgnoreCase("webp")) {
      return false;
    }
    return true;
  }

  /**
   * Reserves the lowest free untitled number. The loop walks the sorted list alongside 1, 2, 3…
   * and stops at the first gap. Example: {1, 2, 4} stops at index 2, where 4 != 3, so 3 is taken
   * and the list becomes {1, 2, 3, 4}; {1, 2} runs out and takes 3. Returns null while this
   * instance already holds a number.
   */
  @Override
  public String checkNewFileNumber() {
    if (mNewFileId != -1) {
      return null;
    }

    int numberVal = 1;

    if (mNewFileNumbers == null) {
      mNewFileNumbers = new ArrayList<Integer>();
    }

    for (int idx = 0; idx < mNewFileNumbers.size(); ++idx, ++numberVal) {
      // get returns an Integer and numberVal is an int, so the comparison unboxes and compares
      // values.
      if (mNewFileNumbers.get(idx) != numberVal) {
        break;
      }
    }

    mNewFileId = numberVal;
    mNewFileNumbers.add(numberVal);
    Collections.sort(mNewFileNumbers);

    return String.valueOf(numberVal);
  }

  public boolean checkOutOfMemory() {
    return mIsOutOfMemory;
  }

  /**
   * Offers once per initialize to reopen an autosave when nothing is loaded yet (load state 0) and
   * a restore file exists. It returns true when the prompt was posted. URI files that report
   * isNascaDrmFile never get the prompt.
   */
  @Override
  public boolean checkRestoreFile() {
    if (getUriFile() != null && getUriFile().isNascaDrmFile()) {
      return false;
    }

    if (getLoadState() == 0 && mExistRestoreFile && !mIsAutosaveChecked) {
      mIsAutosaveChecked = true;
      final MessageBox.Builder builder = createRestoreMessageBox();

      if (builder != null) {
        getHandler().post(new Runnable() {

          @Override
          public void run() {
            if (!HWrite.this.isFinishing() && !HWrite.this.isDestroyed()) {
              hideSplash();
              builder.show();
            }
          }
        });
      }
      return true;
    }
    return false;
  }

  public boolean checkShared() {
    return SharedSuiteHelper.checkSuiteShared(this, getIntent());
  }

  public void cleanCurrentRestoreFile() {
    if (null == autoSaveMgr) {
      return;
    }
    autoSaveMgr.clearAutosaveFile();
  }

  /**
   * Keeps the base class's autosave file name but places it in the auto-save manager's directory.
   */
  @Override
  public String createAutosaveFullPath() {
    // this editor's autosaves live where its manager and the autosave list look: autosave/hword
    File autosave = new File(super.createAutosaveFullPath());
    // mkdirs returns false when the directory already exists, and that result is not needed.
    File dir = new File(autoSaveMgr.getAutosaveDirPath());
    dir.mkdirs();
    return new File(dir, autosave.getName()).getAbsolutePath();
  }

  /**
   * Factory hooks called by the base class to build its collaborators, each bound to this
   * activity.
   */
  @Override
  public IWriteContextMenuHandler createContextMenuHandler() {
    return new ContextMenuController(this);
  }

  /**
   * Builds the event controller. One gesture edit handler is shared by the controller, the
   * recognition view's listeners, the scroll view's fast-scroll listener and the scribble-pad
   * handler. Mode 1 is the mode afterNewOpenDocuments uses to fetch that handler.
   */
  @Override
  public WriteEventHandler createEventHandler(WriteInterface writeInterface) {
    WriteEventController controller = new WriteEventController(writeInterface, HWrite.this, HWrite.this, writeView, writeScrollView, writePreviewView);
    controller.setViewEventHandler(new WriteViewEventHandler(writeInterface, this, HWrite.this, writeView));

    WriteGestureEventHandler gestureEventHandler = new HWriteGestureEventHandler(writeInterface, this, HWrite.this, writeView);

    // recognize stylus
    if (mRecognizeView == null) {
      mRecognizeView = new RecognizeView(this);
    }
    // The gesture button is a bare View that is never attached to the layout.
    gestureEventHandler.setGestureButton(new View(this));
    mRecognizeView.setRecognizeViewType(Constants.RecognizeType.RECOG_GESTURE);
    mRecognizeView.setRecognizeListener(gestureEventHandler);
    mRecognizeView.setRecognizeDoubleTapListener(gestureEventHandler);
    // The pen thickness is set before applySetting, which applies the recognition settings.
    mRecognizeView.mPenThickness = 5.0f;
    mRecognizeView.applySetting();

    writeScrollView.addFastScrollListener(gestureEventHandler);
    controller.setEditEventHandler(gestureEventHandler);
    controller.setMode((byte) 1);

    WriteScribblePadEventHandler scribblePadEventHandler = new WriteScribblePadEventHandler(this, (ScribbleShapeHandler) getScribblePadHandler());
    controller.setScribblePadEventHandler(scribblePadEventHandler);
    scribblePadEventHandler.setEditEventHandler(gestureEventHandler);
    return controller;
  }

  /**
   * Builds the restore prompt without showing it. Yes sets mIsOpeningAutosaveFile and opens the
   * autosave picker. On close, unless destroy has begun, a declined restore opens the normal
   * document (finishing when that fails) and runs afterNewOpenDocuments. The splash-dismiss
   * handling then runs with the password dialog forced.
   */
  public MessageBox.Builder createRestoreMessageBox() {
    MessageBoxButton[] buttons = new MessageBoxButton[2];

    String yesStr = getString(R.string.IDS_AutoSave_MessageBox_Yes);
    String noStr = getString(R.string.IDS_AutoSave_MessageBox_No);
    String titleStr = getString(R.string.IDS_LordedorOffice);
    String messageStr = getString(R.string.IDS_AutoSave_MessageBox_Msg);

    MessageBox.Builder builder = new MessageBox.Builder(HWrite.this, FrameEngine.getInstance().getFrame(),
        MessageBox.MessageBoxCategory.UserDefinedCategory, MessageBox.MessageBoxIconType.QuestionType, titleStr,
        messageStr);

    buttons[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, yesStr);
    buttons[1] = builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, noStr);
    builder.setButtons(buttons);
    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

      @Override
      public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
        // Yes also closes the box afterwards. By then mIsOpeningAutosaveFile is true, so the close
        // handler does not open the normal document.
        if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
          mIsOpeningAutosaveFile = true;
          launchAutoSaveDialog();
        }
      }
    });
    builder.setMessageBoxListener(new Dialog.IDialogListener() {
      @Override
      public boolean onClickOwnCloseButton(Dialog dialog) {
        return false;
      }
      @Override
      public void onCloseDialog(Dialog dialog) {
        if (!isCalledDestroy) {
          if (!mIsOpeningAutosaveFile) {
            if (!openNewDocument())
              HWrite.this.finish();

            afterNewOpenDocuments();
          }
          handleDismissSplashImage(true);
        }
      }
    });
    return builder;
  }

  @Override
  public SelectionHandler createSelectionHandler() {
    return new SelectionHandleDrawer(this, getWriteView());
  }

  /**
   * The UI manager is cast to WriteUiManager throughout this class, so this must keep returning
   * that type.
   */
  @Override
  public IWriteUIManager createUIManager() {
    return new WriteUiManager(this);
  }

  /**
   * getWriteActionManager and onActivityResult cast the action manager to PrintSaveActionManager.
   */
  @Override
  public IWriteActionManager createWriteAcionManager() {
    return new PrintSaveActionManager(this, writeInterface);
  }

  /**
   * showToolBox, changeToolBox and onFinishedFrameLoad cast the status manager to
   * EditorUiStatusManager.
   */
  @Override
  public IWriteStatusManager createWriteStatusManager() {
    return new EditorUiStatusManager(this, writeInterface);
  }

  /**
   * Shows a message when the DeX mode differs from the mode at launch; a modified document
   * gets the choice to save.
   */
  @Override
  public void dexOnOffMessage() {
    if (DisplayUtil.isDeXMode(this) != mInitModeDeX) {
      if (null != documentSessionManager) {
        final boolean isModified = documentSessionManager.isModified();

        if (isModified) {
          MessageBox.Builder builder;
          MessageBoxButton[] buttons = new MessageBoxButton[2];
          builder = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.YesNoCategory,
              MessageBox.MessageBoxIconType.WarningType,
              getString(R.string.IDS_AppTitle),
              String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)));
          buttons[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, getString(R.string.hword_save));
          buttons[1] = builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, getString(R.string.hword_dontsave));
          builder.setButtons(buttons);
          builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
            @Override
            public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
              if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                // finishing is set before save action 9999014, the same way as the save button in
                // finish.
                finishing = true;
                mWriteActionManager.performAction(9999014);
              }
            }
          });
          builder.show();
        } else {
          MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
              MessageBox.MessageBoxIconType.WarningType,
              getString(R.string.IDS_AppTitle),
              String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)));
          builder.show();
        }
      }
    }
  }

  /**
   * Binds the frame engine to this activity's frame for every generic motion event. The engine is
   * a singleton that serves several frames.
   */
  @Override
  public boolean dispatchGenericMotionEvent(MotionEvent event) {
    FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
    return super.dispatchGenericMotionEvent(event);
  }

  /**
   * Binds the frame on touch-down, then lets the frame engine see the event first. Outside full
   * screen, an event the engine consumed is turned into a cancel before the views get it.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
    }

    if (FrameEngine.getInstance().dispatchTouchEvent(ev)) {
      if (!isFullScreenMode) {
        ev.setAction(MotionEvent.ACTION_CANCEL);
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public void doActor() {
  }

  @Override
  public void doPreActor() {
    this.mIsIgnoreModified = false;
  }

  @Override
  public boolean evaluateInputViewShown() {
    return HardKeyboardChecker.isImeShownWithHardKeyboard(this);
  }

  /**
   * Intercepts finish to ask about saving. It goes straight to finishImpl when an ad flow called
   * it, without a session, in view mode, when asking is suppressed, or when the document is
   * unmodified and not a restore file. Otherwise a Yes/No/Cancel box follows: Yes saves, No drops
   * the autosave and finishes, Cancel stays.
   */
  @Override
  public void finish() {
    if (callAdShow) {
      finishImpl();
      return;
    }

    DocumentSessionManager session = documentSessionManager;
    if (session == null || isViewMode()) {
      finishImpl();
      return;
    }

    if (session.isModified() || isRestoreFile()) {
      if (isPreventAskSaveOrSaveAs()) {
        finishImpl();
        return;
      }

      // In RTL languages the file name is wrapped in U+202A (left-to-right embedding) and U+202C
      // (pop directional formatting), so its characters keep left-to-right order inside the
      // message.
      String message = String.format(getString(R.string.hword_msg_ask_to_save), RTLUtils.isRTLLanguage(HWrite.this) ? "\u202a" + session.getFilename() + "\u202c" : session.getFilename());
      MessageBox.Builder builder = new MessageBox.Builder(HWrite.this, mMainFrame,
          MessageBox.MessageBoxCategory.YesNoCancelCategory, MessageBox.MessageBoxIconType.QuestionType, getResources().getString(R.string.IDS_LordedorOffice), message);
      builder.getButton(MessageBox.MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.hword_dontsave));
      builder.getButton(MessageBox.MessageBoxButtonType.PositiveType).setCaption(getResources().getString(R.string.hword_save));

      // For a document opened from an autosave file, the No button reads Remove.
      if (isAutosaveFile(session.getDocumentFilePath())) {
        builder.getButton(MessageBox.MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
      }

      builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

        @Override
        public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
          // The click is ignored when the frame engine has no activity.
          HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
          if (activity != null) {
            if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
              finishing = true;
              saveDocument();
            } else if (buttonType == MessageBox.MessageBoxButtonType.NegativeType) {
              cleanCurrentRestoreFile();
              finishImpl();
            }
          }
        }
      });
      if(!isFinishing() && !isDestroyed()){
        builder.show();
      }
    } else {
      finishImpl();
    }
  }

  /**
   * Does the real teardown before super.finish: frees the untitled number, stops background work,
   * closes the document and deletes the autosave when nothing needs it. mFinishCleanupDone makes
   * this run once, and callSuper is set for the base class first.
   */
  public void finishImpl() {
    callSuper = true;

    if (mFinishCleanupDone) {
      super.finish();
      return;
    }
    mFinishCleanupDone = true;
    DocumentSessionManager session = documentSessionManager;
    if (session != null && (session.isNewFile() || session.isTemplateFile())) {
      removeNewFileNumber();
    }

    if (writeInterface != null) {
      writeInterface.stopBackgroundJob(this);
      closeCurrentDocument();
    }

    // A Bluetooth state change only resets its flag. The autosave is also kept after a leave hint,
    // for a modified document, and for a restore file.
    if(mChangeBluetoothState) {
      mChangeBluetoothState = false;
    } else if (!mOnUserLeaveHint && !isModified() && (!isRestoreFile())) {
      cleanCurrentRestoreFile();
    }

    super.finish();
  }

  /**
   * Names the packages that hold this editor's actor classes and, below, its updater classes.
   */
  @Override
  public String getActorPackageName() {
    return "com.lordedor.office.hwrite.editor.hwritelib.actor";
  }


  /**
   * to handle asynchronous action using shared folder activity id
   * @param id shared activity id
   * @return Async status
   */
  public boolean getAsyncStatus(int id) {
    if(mAsyncActionMapper.isEmpty()){
      return false;
    }
    Boolean status = mAsyncActionMapper.get(id);
    return (status == null) ? false : status.booleanValue();
  }

  public AutosaveManager getAutoSaveManager() {
    return autoSaveMgr;
  }

  @Override
  public BitmapInfo getBitmapInfo() {
    return new CaptionBitmapInfo(this);
  }

  public ArrayList<Integer> getBulletTplcList() {
    return mBulletList;
  }

  public Uri getCameraImageFileUri() {
    return mCameraImageFileUri;
  }

  public ClipData getClipData() {
    if (getClipboardManager().hasPrimaryClip()) {
      return getClipboardManager().getPrimaryClip();
    }

    return null;
  }

  @Override
  public String getClipboardPath() {
    return getExternalFilesDir(null).getPath();
  }

  /**
   * Skins with the toolbox UI get HWordColorInfo, and other skins get the Hnc2015 variant. A null
   * skin gives null.
   */
  @Override
  public IColorInfo getColorInfo(ISkin skin) {
    if (skin == null) {
      return null;
    }

    if (skin.isToolBoxUI()) {
      return new HWordColorInfo(this);
    }
    return new HWordColorInfoHnc2015(this);
  }

  /**
   * Created once and then reused.
   */
  @Override
  public CommandRegistry getCommandCreater() {
    if (mCommandCreater == null) {
      mCommandCreater = new CommandIconMap();
    }
    return mCommandCreater;
  }

    @Override
    public void initActivity() {
        // Loads native libraries and initializes the app's shared preferences.
        NativeLibLoader.loadNativeLibraries(this);
        HspSharedPreferences.initialize(this);
    }

    /**
     * set view and model.
     */
    @Override
    public void initContentView() {
        // Reuses the process-wide native interface when one exists, so every editor activity works
        // with one engine; otherwise it creates the interface and registers it.
        writeInterface = (WriteInterface) NativeInterface.getInstance();
        if (writeInterface == null) {
            writeInterface = new WriteInterface();
            NativeInterface.setInstance(writeInterface);
        }

        writeInterface.setActiveDocument(this);

        // Common configuration runs only until the one-time font setup has set the static init.
        if (!init) {
            setCommonConfigurations();
        }

        writeView = new WriteEditorView(this);
        writeView.setId(R.id.write_view);
        writeView.setFocusable(true);
        writeView.setFocusableInTouchMode(true);
        writeView.setWriteInterface(writeInterface);
        writeView.setDocument(this);
        ((WriteEditorView) writeView).setInputConnection(new WriteInputConnection((WriteEditorView) writeView));
        // The caret is created after the input connection, and its handles start hidden.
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
        mRecognizeView.setVisibility(View.INVISIBLE);

        // Turns off the default focus highlight (API 26+) on all four views, so focus does not
        // draw a highlight over the page.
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

    /**
     * Resets static defaults used by InsertActor and ShapeActor on each initialize. -12947279 is
     * 0xFF3A70B1, the free-draw default colour, and -7753247 is 0xFF89B1E1.
     */
    public void initData() {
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

    /**
     * Maps a menu control to a workspace item index. The File and read-only buttons return their
     * item's real index. Otherwise the fixed slots are Insert 0, object buttons 1, Edit 2, Preview
     * 3 and FreeDraw 4, or -1 when nothing matches.
     */
    @Override
    public int getMatchWorkspaceItemIndex(IControl control) {
        final MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
        final Panel itemWorkspacePanel = menuBar.getItemWorkspacePanel();

        String[] items = new String[]{"{IDS_Shape}", "{IDS_Table}", "{IDS_Picture}", "{IDS_Chart}", "{IDS_Wordshop}"};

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

        // The five object buttons (shape, table, picture, chart, wordshop) share slot 1, and a
        // later match overrides an earlier one.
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
        return index;
    }

    /**
     * The module name and type value identify this editor to the shared frame code.
     */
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

    /**
     * Returns the display name without its extension. New and template documents use the default
     * name; others use the storage display name of the URI path; null falls back to the default.
     */
    @Override
    public String getDocumentName() {
        String fileName = "";

        if (getUriFile() != null) {
            fileName = getUriFile().getPath();
        }
        if (isNewFile() || isTemplateFile()) {
            fileName = getResources().getString(R.string.document_name);
        } else {
            String displayName = StorageLabels.Companion.getFileDisplayName(this.getApplicationContext(), fileName);
            fileName = displayName;
        }

        if (fileName == null) {
            fileName = getResources().getString(R.string.document_name);
        }

        // Only the last extension is cut, so 'report.v2.docx' becomes 'report.v2'.
        if (fileName.contains(".")) {
            int fileExtensionIndex = fileName.lastIndexOf('.');
            fileName = fileName.substring(0, fileExtensionIndex);
        }

        return fileName;
    }

    /**
     * Creates an untitled document by copying the bundled blank docx into the app files directory
     * under the default name plus this instance's number. It then points the intent at the copy
     * and sets the window title. On an I/O failure the partial file is deleted, and both streams
     * are closed in finally either way.
     */
    @Override
    public void handleNewDocument(Intent intent) {
        File emptyFile = null;
        InputStream input = null;
        OutputStream output = null;

        String fileName;
        String extension;

        String filePath = getFilesDir().getAbsolutePath();
        if (!filePath.endsWith("/")) {
            filePath += "/";
        }
        fileName = getResources().getString(R.string.document_name);
        int extensionIndex = fileName.lastIndexOf('.');
        extension = fileName.substring(extensionIndex + 1);

        // Any number already held is freed first, so checkNewFileNumber hands out the lowest free
        // number.
        removeNewFileNumber();
        extensionIndex = fileName.lastIndexOf('.');
        String newFileNumber = checkNewFileNumber();
        // Example: 'Document.docx' with number 2 becomes 'Document2.docx'. A null number keeps the
        // plain name.
        fileName = (newFileNumber != null) ? fileName.substring(0, extensionIndex) + newFileNumber + "." + extension : fileName;
        filePath += fileName;

        filePath = validateName(filePath, false);

        emptyFile = new File(filePath);
        try {
            emptyFile.createNewFile();
            input = getResources().openRawResource(R.raw.blank_docx);
            output = new FileOutputStream(emptyFile);
            IoUtil.copyStream(input, output);

            intent.setDataAndType(Uri.fromFile(emptyFile), HncMimeTypeMapper.getInstance().getMimeType(FileUtil.getFileExtension(emptyFile.getName())));
            setIntent(intent);

            String title = emptyFile.getName();
            if (title != null) {
                // The title is the text before the first dot.
                title = title.split("\\.")[0];
            }
            setTitle(title);
        } catch (IOException e) {
            e.printStackTrace();
            if (emptyFile.exists()) {
                emptyFile.delete();
            }
        } finally {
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

    /**
     * Replaces any earlier open-password dialog with one for this document and shows it with the
     * splash hidden. The reservation flag lets handleDismissSplashImage show it again later.
     */
    @Override
    public void handleOpenPasswordDocument(WriteDocument document, String file, int type, String tempPath) {
        mPasswordDlg = new OpenPasswordDlg(this, document, file, type, tempPath);
        mReserveOpenPasswordDlg = true;
        hideSplash();
        mPasswordDlg.show();
    }


    /**
     * Auto-save progress shows no dialog; it only locks the caret at 170 and unlocks it at 204
     * with an auto-saved toast. Events 187 fall through the switch and do nothing.
     */
    public void handleAutoSaveProgressDlg(final int nEvent, final int nTotal, final String description) {
        if (documentSessionManager == null || isFinishing() || isDestroyed()) {
            return;
        }

        // An untitled, unmodified document ignores everything except the end event.
        if ((documentSessionManager.isNewFile() && !documentSessionManager.isModified()) && nEvent != 204) {
            return;
        }

        Handler handler = getHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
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

    /**
     * Posts a ProgressUpdateTask that drives the progress dialog; nEvent is 170, 187 or 204. A
     * session must exist.
     */
    public void handleProgressDlg(final int nEvent, final int nTotal, String description, boolean isSaveEvent) {
        if (documentSessionManager == null) {
            return;
        }

        // An untitled, unmodified document skips every event except the end (204), so opening a
        // blank document shows no progress.
        if ((documentSessionManager.isNewFile() && !documentSessionManager.isModified()) && nEvent != 204) {
            return;
        }

        if (description == null) {
            description = getResources().getString(R.string.IDS_Progress_OpenDocument);
        }

        Handler handler = getHandler();

        // A null description has already been replaced by the open-document text at this point.
        handler.post(new ProgressUpdateTask(this, isSaveEvent, nEvent, description, nTotal));
    }

    public boolean hasWriteAccess() {
        return hasWriteAccess;
    }

    @Override
    public int getCurrentFocusedPageNumber() {
        if (writeInterface != null)
            return writeInterface.getCurrentPage(getDocId());
        else
            return 0;
    }

    @Override
    public int getCurrentWindowCount() {
        int returnValue = 1;
        FrameEngine instance = FrameEngine.getInstance();
        if (instance != null) {
            returnValue = instance.getFrameCount();
        }
        return returnValue;
    }

    /**
     * Returns a path holding the current content. An opened, unmodified document returns its own
     * path. New or modified ones are saved synchronously to a timestamped copy in a folder under
     * the app directory, and that path is returned once the file exists.
     */
    @Override
    public String getCurrentSaveFileDocPath() {
        String tFull_doc_path = null;
        if(documentSessionManager != null) {
            tFull_doc_path = documentSessionManager.getDocumentFilePath();

            boolean isNewFile = documentSessionManager.isNewFile();
            boolean isModified = documentSessionManager.isModified();

            if( !isNewFile && isModified == false ) {
            } else {
                // While this is true, onFilterStarted, onFiltering, onFilterEnded and onPostSave
                // return at once, so this private copy does not drive progress dialogs or the
                // recent-docs list.
                mIsCurrentSaved = true;
                String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                String docFileName = documentSessionManager.getFilename();
                int pos = docFileName.lastIndexOf(".");
                // The timestamp goes before the last dot: 'a.docx' becomes 'a_<millis>.docx'.
                String tTempFileName = docFileName.substring(0, pos) + "_" + System.currentTimeMillis() + docFileName.substring(pos, docFileName.length());

                String tPath = PathManager.getHncDir() + "/file/sidesync";

                File tFolder = new File(tPath);
                if (!tFolder.exists() || !tFolder.isDirectory()) {
                    tFolder.mkdirs();
                }

                mTargetPath = tPath + "/" + tTempFileName;
                setTempSaveFilePath(getFileStoragePath() + "/" + FileUtil.getFileName(mTargetPath));

                mExistsTargetPath = false;

                File tWaitFile = new File(mTargetPath);
                if(tWaitFile.exists()){
                    tWaitFile.delete();
                }

                // The same format codes as in handleSaveAsDocument: type 0 saves as txt (182),
                // types 2 and 6 as doc (151), type 26 as word (211), and all others as docx (161).
                int tFilterType = documentSessionManager.getFileType();

                // maps the document's file type to the export type used for saving
                int tExportType;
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
                // mTargetPath or the thread is interrupted. mTargetPath is returned only once the
                // file exists on disk.
                while (!tWaitFile.exists()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }

                // Cleared after the wait so later filter callbacks are handled again. If the wait
                // was interrupted and the file is missing, the document path is returned.
                mIsCurrentSaved = false;
                if (tWaitFile.exists()) {
                    tFull_doc_path = mTargetPath;
                }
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

    /**
     * Created lazily; the same instance is reused afterwards.
     */
    public HWriteInsertObjectDlg getInsertObjectDlg() {
        if (mInsertObjectDlg == null) {
            mInsertObjectDlg = new HWriteInsertObjectDlg();
        }
        return mInsertObjectDlg;
    }

    /**
     * Both password dialogs are created lazily. openDocument clears their passwords only if they
     * already exist.
     */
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

    /**
     * Created lazily with action id 8888211. initViews ends it when free draw is left.
     */
    public FreeDrawAction getInsertFreeDrawingAction() {
        if (mFreeDrawingAction == null) {
            mFreeDrawingAction = new FreeDrawAction(this, 8888211);
        }
        return mFreeDrawingAction;
    }

    @Override
    public int getScribblePadLineColor() {
        return mFreeDrawLineColor;
    }

    /**
     * strId 0 falls back to R.string.IDS_NaskaDRMFileMsg.
     */
    @Override
    public String getStringByUppermost(int strId) {
        if(strId == 0)
            strId = R.string.IDS_NaskaDRMFileMsg;

        return getString(strId);
    }
    @Override
    public void initStringResources(String locale) {
        // The string table already holds this locale's strings
        if(locale == null || AbstractWriteActivity.resourceLocale == null || !locale.equals(AbstractWriteActivity.resourceLocale)) {
            // resourceLocale is static and shared by all instances. The table is reloaded when the
            // locale is null, when no locale has been recorded, or when the locale differs.
            AbstractWriteActivity.resourceLocale = locale;
        }
        else return;
        
        // The keys come in blocks matching the resource name groups: 1000s field strings, 2000s
        // paragraph format (pfc), 3000s run format (rfc), 4000s section (sfc), 5000s borders
        // (bfc), 6000s units, 7000s revision and task texts, 8000s titles and 10000s style names.
        writeInterface.addStringToStringTable(1000, getResources().getString(R.string.write_native_string_field_1 ));
        writeInterface.addStringToStringTable(1001, getResources().getString(R.string.write_native_string_field_2 ));
        writeInterface.addStringToStringTable(1002, getResources().getString(R.string.write_native_string_field_3 ));
        writeInterface.addStringToStringTable(1003, getResources().getString(R.string.write_native_string_field_4 ));
        writeInterface.addStringToStringTable(1004, getResources().getString(R.string.write_native_string_field_5 ));
        writeInterface.addStringToStringTable(1005, getResources().getString(R.string.write_native_string_field_6 ));
        writeInterface.addStringToStringTable(1006, getResources().getString(R.string.write_native_string_field_7 ));
        writeInterface.addStringToStringTable(1007, getResources().getString(R.string.write_native_string_field_8 ));
        writeInterface.addStringToStringTable(1008, getResources().getString(R.string.write_native_string_field_9 ));
        writeInterface.addStringToStringTable(1009, getResources().getString(R.string.write_native_string_field_10));
        writeInterface.addStringToStringTable(1010, getResources().getString(R.string.write_native_string_field_11));
        writeInterface.addStringToStringTable(1011, getResources().getString(R.string.write_native_string_field_12));
        writeInterface.addStringToStringTable(1012, getResources().getString(R.string.write_native_string_field_13));
        writeInterface.addStringToStringTable(1013, getResources().getString(R.string.write_native_string_field_14));
        writeInterface.addStringToStringTable(1014, getResources().getString(R.string.write_native_string_field_15));
        writeInterface.addStringToStringTable(1015, getResources().getString(R.string.write_native_string_field_16));
        writeInterface.addStringToStringTable(1016, getResources().getString(R.string.write_native_string_field_17));
        writeInterface.addStringToStringTable(1017, getResources().getString(R.string.write_native_string_field_18));
        writeInterface.addStringToStringTable(1018, getResources().getString(R.string.write_native_string_field_19));
        writeInterface.addStringToStringTable(1019, getResources().getString(R.string.write_native_string_field_20));
        writeInterface.addStringToStringTable(1020, getResources().getString(R.string.write_native_string_field_21));
        writeInterface.addStringToStringTable(1021, getResources().getString(R.string.write_native_string_field_22));
        writeInterface.addStringToStringTable(1022, getResources().getString(R.string.write_native_string_field_23));
        writeInterface.addStringToStringTable(1023, getResources().getString(R.string.write_native_string_field_24));
        writeInterface.addStringToStringTable(1024, getResources().getString(R.string.write_native_string_field_25));
        writeInterface.addStringToStringTable(1025, getResources().getString(R.string.write_native_string_field_26));
        writeInterface.addStringToStringTable(2000, getResources().getString(R.string.write_native_string_pfc_left          ));
        writeInterface.addStringToStringTable(2002, getResources().getString(R.string.write_native_string_pfc_center        ));
        writeInterface.addStringToStringTable(2003, getResources().getString(R.string.write_native_string_pfc_right         ));
        writeInterface.addStringToStringTable(2005, getResources().getString(R.string.write_native_string_pfc_both          ));
        writeInterface.addStringToStringTable(2006, getResources().getString(R.string.write_native_string_pfc_distribute    ));
        writeInterface.addStringToStringTable(2007, getResources().getString(R.string.write_native_string_pfc_none          ));
        writeInterface.addStringToStringTable(2009, getResources().getString(R.string.write_native_string_pfc_outline_1     ));
        writeInterface.addStringToStringTable(2010, getResources().getString(R.string.write_native_string_pfc_outline_2     ));
        writeInterface.addStringToStringTable(2011, getResources().getString(R.string.write_native_string_pfc_outline_3     ));
        writeInterface.addStringToStringTable(2012, getResources().getString(R.string.write_native_string_pfc_outline_4     ));
        writeInterface.addStringToStringTable(2013, getResources().getString(R.string.write_native_string_pfc_outline_5     ));
        writeInterface.addStringToStringTable(2014, getResources().getString(R.string.write_native_string_pfc_outline_6     ));
        writeInterface.addStringToStringTable(2015, getResources().getString(R.string.write_native_string_pfc_outline_7     ));
        writeInterface.addStringToStringTable(2016, getResources().getString(R.string.write_native_string_pfc_outline_8     ));
        writeInterface.addStringToStringTable(2017, getResources().getString(R.string.write_native_string_pfc_outline_9     ));
        writeInterface.addStringToStringTable(2018, getResources().getString(R.string.write_native_string_pfc_indent        ));
        writeInterface.addStringToStringTable(2019, getResources().getString(R.string.write_native_string_pfc_indent_left   ));
        writeInterface.addStringToStringTable(2020, getResources().getString(R.string.write_native_string_pfc_indent_right  ));
        writeInterface.addStringToStringTable(2021, getResources().getString(R.string.write_native_string_pfc_indent_firstline));
        writeInterface.addStringToStringTable(2022, getResources().getString(R.string.write_native_string_pfc_indent_hanging));
        writeInterface.addStringToStringTable(2023, getResources().getString(R.string.write_native_string_pfc_outdent       ));
        writeInterface.addStringToStringTable(2024, getResources().getString(R.string.write_native_string_pfc_mirror_indent_checked  ));
        writeInterface.addStringToStringTable(2025, getResources().getString(R.string.write_native_string_pfc_mirror_indent_unchecked));
        writeInterface.addStringToStringTable(2026, getResources().getString(R.string.write_native_string_pfc_adjust_rightind_checked  ));
        writeInterface.addStringToStringTable(2027, getResources().getString(R.string.write_native_string_pfc_adjust_rightind_unchecked));
        writeInterface.addStringToStringTable(2028, getResources().getString(R.string.write_native_string_pfc_spacing                ));
        writeInterface.addStringToStringTable(2029, getResources().getString(R.string.write_native_string_pfc_spacing_before         ));
        writeInterface.addStringToStringTable(2030, getResources().getString(R.string.write_native_string_pfc_spacing_before_auto    ));
        writeInterface.addStringToStringTable(2031, getResources().getString(R.string.write_native_string_pfc_spacing_after          ));
        writeInterface.addStringToStringTable(2032, getResources().getString(R.string.write_native_string_pfc_spacing_after_auto     ));
        writeInterface.addStringToStringTable(2033, getResources().getString(R.string.write_native_string_pfc_spacing_line           ));
        writeInterface.addStringToStringTable(2034, getResources().getString(R.string.write_native_string_pfc_spacing_line_atleast   ));
        writeInterface.addStringToStringTable(2035, getResources().getString(R.string.write_native_string_pfc_spacing_line_exact     ));
        writeInterface.addStringToStringTable(2036, getResources().getString(R.string.write_native_string_pfc_spacing_line_auto      ));
        writeInterface.addStringToStringTable(2037, getResources().getString(R.string.write_native_string_pfc_contextual_spacing_checked  ));
        writeInterface.addStringToStringTable(2038, getResources().getString(R.string.write_native_string_pfc_contextual_spacing_unchecked));
        writeInterface.addStringToStringTable(2039, getResources().getString(R.string.write_native_string_pfc_snap_to_grid_checked      ));
        writeInterface.addStringToStringTable(2040, getResources().getString(R.string.write_native_string_pfc_snap_to_grid_unchecked    ));
        writeInterface.addStringToStringTable(2041, getResources().getString(R.string.write_native_string_pfc_widow_control_checked     ));
        writeInterface.addStringToStringTable(2042, getResources().getString(R.string.write_native_string_pfc_widow_control_unchecked   ));
        writeInterface.addStringToStringTable(2043, getResources().getString(R.string.write_native_string_pfc_keep_next_checked          ));
        writeInterface.addStringToStringTable(2044, getResources().getString(R.string.write_native_string_pfc_keep_next_unchecked        ));
        writeInterface.addStringToStringTable(2045, getResources().getString(R.string.write_native_string_pfc_keep_lines_checked         ));
        writeInterface.addStringToStringTable(2046, getResources().getString(R.string.write_native_string_pfc_keep_lines_unchecked       ));
        writeInterface.addStringToStringTable(2047, getResources().getString(R.string.write_native_string_pfc_pagebreak_before_checked   ));
        writeInterface.addStringToStringTable(2048, getResources().getString(R.string.write_native_string_pfc_pagebreak_before_unchecked ));
        writeInterface.addStringToStringTable(2049, getResources().getString(R.string.write_native_string_pfc_supress_line_number_checked  ));
        writeInterface.addStringToStringTable(2050, getResources().getString(R.string.write_native_string_pfc_supress_line_number_unchecked));
        writeInterface.addStringToStringTable(2051, getResources().getString(R.string.write_native_string_pfc_supress_auto_hypens_checked  ));
        writeInterface.addStringToStringTable(2052, getResources().getString(R.string.write_native_string_pfc_supress_auto_hypens_unchecked));
        writeInterface.addStringToStringTable(2053, getResources().getString(R.string.write_native_string_pfc_all                ));
        writeInterface.addStringToStringTable(2054, getResources().getString(R.string.write_native_string_pfc_first_last_line    ));
        writeInterface.addStringToStringTable(2055, getResources().getString(R.string.write_native_string_pfc_first_line         ));
        writeInterface.addStringToStringTable(2056, getResources().getString(R.string.write_native_string_pfc_last_line          ));
        writeInterface.addStringToStringTable(2057, getResources().getString(R.string.write_native_string_pfc_kinsoku_checked    ));
        writeInterface.addStringToStringTable(2058, getResources().getString(R.string.write_native_string_pfc_kinsoku_unchecked  ));
        writeInterface.addStringToStringTable(2059, getResources().getString(R.string.write_native_string_pfc_wordwrap_checked   ));
        writeInterface.addStringToStringTable(2060, getResources().getString(R.string.write_native_string_pfc_wordwrap_unchecked ));
        writeInterface.addStringToStringTable(2061, getResources().getString(R.string.write_native_string_pfc_overflow_punct_checked  ));
        writeInterface.addStringToStringTable(2062, getResources().getString(R.string.write_native_string_pfc_overflow_punct_unchecked));
        writeInterface.addStringToStringTable(2063, getResources().getString(R.string.write_native_string_pfc_top_line_punct_checked   ));
        writeInterface.addStringToStringTable(2064, getResources().getString(R.string.write_native_string_pfc_top_line_punct_unchecked ));
        writeInterface.addStringToStringTable(2065, getResources().getString(R.string.write_native_string_pfc_auto_space_de_checked        ));
        writeInterface.addStringToStringTable(2066, getResources().getString(R.string.write_native_string_pfc_auto_space_de_unchecked      ));
        writeInterface.addStringToStringTable(2067, getResources().getString(R.string.write_native_string_pfc_auto_space_dn_checked        ));
        writeInterface.addStringToStringTable(2068, getResources().getString(R.string.write_native_string_pfc_auto_space_dn_unchecked      ));
        // Keys 2001, 2004 and 2008 fill gaps in the paragraph block and are added here, out of
        // numeric order.
        writeInterface.addStringToStringTable(2069, getResources().getString(R.string.write_native_string_pfc_text_align   ));
        writeInterface.addStringToStringTable(2001, getResources().getString(R.string.write_native_string_pfc_top         ));
        writeInterface.addStringToStringTable(2070, getResources().getString(R.string.write_native_string_pfc_baseline    ));
        writeInterface.addStringToStringTable(2004, getResources().getString(R.string.write_native_string_pfc_bottom      ));
        writeInterface.addStringToStringTable(2008, getResources().getString(R.string.write_native_string_pfc_auto        ));
        writeInterface.addStringToStringTable(2071, getResources().getString(R.string.write_native_string_pfc_shade                   ));
        writeInterface.addStringToStringTable(2072, getResources().getString(R.string.write_native_string_pfc_shade_clear             ));
        writeInterface.addStringToStringTable(2073, getResources().getString(R.string.write_native_string_pfc_shade_solid             ));
        writeInterface.addStringToStringTable(2074, getResources().getString(R.string.write_native_string_pfc_shade_dk_horizontal     ));
        writeInterface.addStringToStringTable(2075, getResources().getString(R.string.write_native_string_pfc_shade_dk_vertical       ));
        writeInterface.addStringToStringTable(2076, getResources().getString(R.string.write_native_string_pfc_shade_dk_dwn_diagonal   ));
        writeInterface.addStringToStringTable(2077, getResources().getString(R.string.write_native_string_pfc_shade_dk_up_diagonal    ));
        writeInterface.addStringToStringTable(2078, getResources().getString(R.string.write_native_string_pfc_shade_dk_grid           ));
        writeInterface.addStringToStringTable(2079, getResources().getString(R.string.write_native_string_pfc_shade_dk_trellis        ));
        writeInterface.addStringToStringTable(2080, getResources().getString(R.string.write_native_string_pfc_shade_lt_horizontal     ));
        writeInterface.addStringToStringTable(2081, getResources().getString(R.string.write_native_string_pfc_shade_lt_vertical       ));
        writeInterface.addStringToStringTable(2082, getResources().getString(R.string.write_native_string_pfc_shade_lt_dwn_diagonal   ));
        writeInterface.addStringToStringTable(2083, getResources().getString(R.string.write_native_string_pfc_shade_lt_up_diagonal    ));
        writeInterface.addStringToStringTable(2084, getResources().getString(R.string.write_native_string_pfc_shade_lt_grid           ));
        writeInterface.addStringToStringTable(2085, getResources().getString(R.string.write_native_string_pfc_shade_lt_trellis        ));
        writeInterface.addStringToStringTable(2086, getResources().getString(R.string.write_native_string_pfc_shade_bg                ));
        writeInterface.addStringToStringTable(2087, getResources().getString(R.string.write_native_string_pfc_shade_fg                ));
        writeInterface.addStringToStringTable(2088, getResources().getString(R.string.write_native_string_pfc_style_bullet           ));
        writeInterface.addStringToStringTable(2089, getResources().getString(R.string.write_native_string_pfc_style_numbering         ));
        writeInterface.addStringToStringTable(2090, getResources().getString(R.string.IDS_MultiLevelList   ));
        writeInterface.addStringToStringTable(2091, getResources().getString(R.string.write_native_string_pfc_no_bullets_or_no_numbering));
        writeInterface.addStringToStringTable(3000, getResources().getString(R.string.write_native_string_rfc_font                      ));
        writeInterface.addStringToStringTable(3001, getResources().getString(R.string.write_native_string_rfc_text_font                 ));
        writeInterface.addStringToStringTable(3002, getResources().getString(R.string.write_native_string_rfc_font_color                ));
        writeInterface.addStringToStringTable(3003, getResources().getString(R.string.write_native_string_rfc_korean_font               ));
        writeInterface.addStringToStringTable(3004, getResources().getString(R.string.write_native_string_rfc_english_font              ));
        writeInterface.addStringToStringTable(3005, getResources().getString(R.string.write_native_string_rfc_italic_checked            ));
        writeInterface.addStringToStringTable(3006, getResources().getString(R.string.write_native_string_rfc_italic_unchecked          ));
        writeInterface.addStringToStringTable(3007, getResources().getString(R.string.write_native_string_rfc_bold_checked              ));
        writeInterface.addStringToStringTable(3008, getResources().getString(R.string.write_native_string_rfc_bold_unchecked            ));
        writeInterface.addStringToStringTable(3009, getResources().getString(R.string.write_native_string_rfc_user_define_color         ));
        writeInterface.addStringToStringTable(3010, getResources().getString(R.string.write_native_string_rfc_underline_color           ));
        writeInterface.addStringToStringTable(3011, getResources().getString(R.string.write_native_string_rfc_underline_none            ));
        writeInterface.addStringToStringTable(3012, getResources().getString(R.string.write_native_string_rfc_underline_words           ));
        writeInterface.addStringToStringTable(3013, getResources().getString(R.string.write_native_string_rfc_underline_single          ));
        writeInterface.addStringToStringTable(3014, getResources().getString(R.string.write_native_string_rfc_underline_double          ));
        writeInterface.addStringToStringTable(3015, getResources().getString(R.string.write_native_string_rfc_underline_thick           ));
        writeInterface.addStringToStringTable(3016, getResources().getString(R.string.write_native_string_rfc_underline_dotted          ));
        writeInterface.addStringToStringTable(3017, getResources().getString(R.string.write_native_string_rfc_underline_dotted_heavy    ));
        writeInterface.addStringToStringTable(3018, getResources().getString(R.string.write_native_string_rfc_underline_dash            ));
        writeInterface.addStringToStringTable(3019, getResources().getString(R.string.write_native_string_rfc_underline_dashed_heavy    ));
        writeInterface.addStringToStringTable(3020, getResources().getString(R.string.write_native_string_rfc_underline_dash_long       ));
        writeInterface.addStringToStringTable(3021, getResources().getString(R.string.write_native_string_rfc_underline_dash_long_heavy ));
        writeInterface.addStringToStringTable(3022, getResources().getString(R.string.write_native_string_rfc_underline_dot_dash          ));
        writeInterface.addStringToStringTable(3023, getResources().getString(R.string.write_native_string_rfc_underline_dash_dot_heavy   ));
        writeInterface.addStringToStringTable(3024, getResources().getString(R.string.write_native_string_rfc_underline_dot_dot_dash     ));
        writeInterface.addStringToStringTable(3025, getResources().getString(R.string.write_native_string_rfc_underline_dash_dot_dot_heavy));
        writeInterface.addStringToStringTable(3026, getResources().getString(R.string.write_native_string_rfc_underline_wave            ));
        writeInterface.addStringToStringTable(3027, getResources().getString(R.string.write_native_string_rfc_underline_wave_heavy      ));
        writeInterface.addStringToStringTable(3028, getResources().getString(R.string.write_native_string_rfc_underline_wave_double     ));
        writeInterface.addStringToStringTable(3029, getResources().getString(R.string.write_native_string_rfc_emphasis_none             ));
        writeInterface.addStringToStringTable(3030, getResources().getString(R.string.write_native_string_rfc_emphasis_dot              ));
        writeInterface.addStringToStringTable(3031, getResources().getString(R.string.write_native_string_rfc_emphasis_circle           ));
        writeInterface.addStringToStringTable(3032, getResources().getString(R.string.write_native_string_rfc_strike_checked            ));
        writeInterface.addStringToStringTable(3033, getResources().getString(R.string.write_native_string_rfc_strike_unchecked          ));
        
        writeInterface.addStringToStringTable(3034, getResources().getString(R.string.write_native_string_rfc_shadow_checked               ));
        writeInterface.addStringToStringTable(3035, getResources().getString(R.string.write_native_string_rfc_shadow_unchecked             ));
        writeInterface.addStringToStringTable(3036, getResources().getString(R.string.write_native_string_rfc_smallcap_checked             ));
        writeInterface.addStringToStringTable(3037, getResources().getString(R.string.write_native_string_rfc_smallcap_unchecked           ));
        writeInterface.addStringToStringTable(3038, getResources().getString(R.string.write_native_string_rfc_double_strike_checked        ));
        writeInterface.addStringToStringTable(3039, getResources().getString(R.string.write_native_string_rfc_double_strike_unchecked      ));
        writeInterface.addStringToStringTable(3040, getResources().getString(R.string.write_native_string_rfc_outline_checked              ));
        writeInterface.addStringToStringTable(3041, getResources().getString(R.string.write_native_string_rfc_outline_unchecked            ));
        writeInterface.addStringToStringTable(3042, getResources().getString(R.string.write_native_string_rfc_caps_checked                 ));
        writeInterface.addStringToStringTable(3043, getResources().getString(R.string.write_native_string_rfc_caps_unchecked               ));
        writeInterface.addStringToStringTable(3044, getResources().getString(R.string.write_native_string_rfc_vert_align_up                ));
        writeInterface.addStringToStringTable(3045, getResources().getString(R.string.write_native_string_rfc_vert_align_none              ));
        writeInterface.addStringToStringTable(3046, getResources().getString(R.string.write_native_string_rfc_emboss_checked               ));
        writeInterface.addStringToStringTable(3047, getResources().getString(R.string.write_native_string_rfc_emboss_unchecked             ));
        writeInterface.addStringToStringTable(3048, getResources().getString(R.string.write_native_string_rfc_vanish_checked               ));
        writeInterface.addStringToStringTable(3049, getResources().getString(R.string.write_native_string_rfc_vanish_unchecked             ));
        writeInterface.addStringToStringTable(3050, getResources().getString(R.string.write_native_string_rfc_vert_align_down              ));
        writeInterface.addStringToStringTable(3051, getResources().getString(R.string.write_native_string_rfc_imprint_checked              ));
        writeInterface.addStringToStringTable(3052, getResources().getString(R.string.write_native_string_rfc_imprint_unchecked            ));
        writeInterface.addStringToStringTable(3053, getResources().getString(R.string.write_native_string_rfc_width                        ));
        writeInterface.addStringToStringTable(3054, getResources().getString(R.string.write_native_string_rfc_run_spacing_expand           ));
        writeInterface.addStringToStringTable(3055, getResources().getString(R.string.write_native_string_rfc_run_spacing_condense         ));
        writeInterface.addStringToStringTable(3056, getResources().getString(R.string.write_native_string_rfc_run_position_none            ));
        writeInterface.addStringToStringTable(3057, getResources().getString(R.string.write_native_string_rfc_run_position_up              ));
        writeInterface.addStringToStringTable(3058, getResources().getString(R.string.write_native_string_rfc_run_position_down            ));
        writeInterface.addStringToStringTable(3059, getResources().getString(R.string.write_native_string_rfc_kern                         ));
        writeInterface.addStringToStringTable(3060, getResources().getString(R.string.write_native_string_rfc_run_snaptogrid_checked       ));
        writeInterface.addStringToStringTable(3061, getResources().getString(R.string.write_native_string_rfc_run_snaptogrid_unchecked     ));
        writeInterface.addStringToStringTable(3062, getResources().getString(R.string.write_native_string_rfc_highlight                    ));
        writeInterface.addStringToStringTable(3063, getResources().getString(R.string.write_native_string_rfc_asian_vertical_layout         ));
        writeInterface.addStringToStringTable(3064, getResources().getString(R.string.write_native_string_rfc_asian_combine_layout          ));
        writeInterface.addStringToStringTable(3065, getResources().getString(R.string.write_native_string_rfc_fit_text                     ));
        writeInterface.addStringToStringTable(4000, getResources().getString(R.string.write_native_string_sfc_page_margin_left  ));
        writeInterface.addStringToStringTable(4001, getResources().getString(R.string.write_native_string_sfc_page_margin_right ));
        writeInterface.addStringToStringTable(4002, getResources().getString(R.string.write_native_string_sfc_page_margin_top   ));
        writeInterface.addStringToStringTable(4003, getResources().getString(R.string.write_native_string_sfc_page_margin_bottom));
        writeInterface.addStringToStringTable(4004, getResources().getString(R.string.write_native_string_sfc_page_margin_gutter));
        writeInterface.addStringToStringTable(4005, getResources().getString(R.string.write_native_string_sfc_page_width  ));
        writeInterface.addStringToStringTable(4006, getResources().getString(R.string.write_native_string_sfc_page_height ));
        writeInterface.addStringToStringTable(4007, getResources().getString(R.string.write_native_string_sfc_break_type   ));
        writeInterface.addStringToStringTable(4008, getResources().getString(R.string.write_native_string_sfc_continuous   ));
        writeInterface.addStringToStringTable(4009, getResources().getString(R.string.write_native_string_sfc_next_column  ));
        writeInterface.addStringToStringTable(4010, getResources().getString(R.string.write_native_string_sfc_next_page    ));
        writeInterface.addStringToStringTable(4011, getResources().getString(R.string.write_native_string_sfc_even_page    ));
        writeInterface.addStringToStringTable(4012, getResources().getString(R.string.write_native_string_sfc_odd_page     ));
        writeInterface.addStringToStringTable(4013, getResources().getString(R.string.write_native_string_sfc_title_page_checked   ));
        writeInterface.addStringToStringTable(4014, getResources().getString(R.string.write_native_string_sfc_title_page_unchecked ));
        writeInterface.addStringToStringTable(4015, getResources().getString(R.string.write_native_string_sfc_page_margin_header  ));
        writeInterface.addStringToStringTable(4016, getResources().getString(R.string.write_native_string_sfc_page_margin_footer  ));
        writeInterface.addStringToStringTable(4017, getResources().getString(R.string.write_native_string_sfc_v_align));
        writeInterface.addStringToStringTable(4018, getResources().getString(R.string.write_native_string_sfc_v_align_top));
        writeInterface.addStringToStringTable(4019, getResources().getString(R.string.write_native_string_sfc_v_align_center));
        writeInterface.addStringToStringTable(4020, getResources().getString(R.string.write_native_string_sfc_v_align_both));
        writeInterface.addStringToStringTable(4021, getResources().getString(R.string.write_native_string_sfc_v_align_bottom));
        writeInterface.addStringToStringTable(4022, getResources().getString(R.string.write_native_string_sfc_column_num));
        writeInterface.addStringToStringTable(4023, getResources().getString(R.string.write_native_string_sfc_gridtype_none));
        writeInterface.addStringToStringTable(4024, getResources().getString(R.string.write_native_string_sfc_gridtype_line_char));
        writeInterface.addStringToStringTable(4025, getResources().getString(R.string.write_native_string_sfc_gridtype_line_only));
        writeInterface.addStringToStringTable(4026, getResources().getString(R.string.write_native_string_sfc_gridtype_char_only));
        writeInterface.addStringToStringTable(5000, getResources().getString(R.string.write_native_string_bfc_border            ));
        writeInterface.addStringToStringTable(5001, getResources().getString(R.string.write_native_string_bfc_top_border       ));
        writeInterface.addStringToStringTable(5002, getResources().getString(R.string.write_native_string_bfc_bottom_border    ));
        writeInterface.addStringToStringTable(5003, getResources().getString(R.string.write_native_string_bfc_left_border      ));
        writeInterface.addStringToStringTable(5004, getResources().getString(R.string.write_native_string_bfc_right_border     ));
        writeInterface.addStringToStringTable(5005, getResources().getString(R.string.write_native_string_bfc_border_size      ));
        writeInterface.addStringToStringTable(5006, getResources().getString(R.string.write_native_string_bfc_none             ));
        writeInterface.addStringToStringTable(5007, getResources().getString(R.string.write_native_string_bfc_single           ));
        writeInterface.addStringToStringTable(5008, getResources().getString(R.string.write_native_string_bfc_thick            ));
        writeInterface.addStringToStringTable(5009, getResources().getString(R.string.write_native_string_bfc_double           ));
        writeInterface.addStringToStringTable(5010, getResources().getString(R.string.write_native_string_bfc_dotted           ));
        writeInterface.addStringToStringTable(5011, getResources().getString(R.string.write_native_string_bfc_dashed           ));
        writeInterface.addStringToStringTable(5012, getResources().getString(R.string.write_native_string_bfc_dot_dash         ));
        writeInterface.addStringToStringTable(5013, getResources().getString(R.string.write_native_string_bfc_dot_dot_dash      ));
        writeInterface.addStringToStringTable(5014, getResources().getString(R.string.write_native_string_bfc_triple                 ));
        writeInterface.addStringToStringTable(5015, getResources().getString(R.string.write_native_string_bfc_thin_thick_small_gap         ));
        writeInterface.addStringToStringTable(5016, getResources().getString(R.string.write_native_string_bfc_thick_thin_small_gap         ));
        writeInterface.addStringToStringTable(5017, getResources().getString(R.string.write_native_string_bfc_thin_thick_thin_small_gap   ));
        writeInterface.addStringToStringTable(5018, getResources().getString(R.string.write_native_string_bfc_thin_thick_medium_gap      ));
        writeInterface.addStringToStringTable(5019, getResources().getString(R.string.write_native_string_bfc_thick_thin_medium_gap      ));
        writeInterface.addStringToStringTable(5020, getResources().getString(R.string.write_native_string_bfc_thin_thick_thin_medium_gap));
        writeInterface.addStringToStringTable(5021, getResources().getString(R.string.write_native_string_bfc_thin_thick_large_gap        ));
        writeInterface.addStringToStringTable(5022, getResources().getString(R.string.write_native_string_bfc_thick_thin_large_gap        ));
        writeInterface.addStringToStringTable(5023, getResources().getString(R.string.write_native_string_bfc_thin_thick_thin_large_gap  ));
        writeInterface.addStringToStringTable(5024, getResources().getString(R.string.write_native_string_bfc_wave                         ));
        writeInterface.addStringToStringTable(5025, getResources().getString(R.string.write_native_string_bfc_double_wave                   ));
        writeInterface.addStringToStringTable(5026, getResources().getString(R.string.write_native_string_bfc_dash_small_gap                ));
        writeInterface.addStringToStringTable(5027, getResources().getString(R.string.write_native_string_bfc_dash_dot_stroked              ));
        writeInterface.addStringToStringTable(5028, getResources().getString(R.string.write_native_string_bfc_three_d_emboss                ));
        writeInterface.addStringToStringTable(5029, getResources().getString(R.string.write_native_string_bfc_three_d_engrave               ));
        writeInterface.addStringToStringTable(5030, getResources().getString(R.string.write_native_string_bfc_outset                        ));
        writeInterface.addStringToStringTable(5031, getResources().getString(R.string.write_native_string_bfc_inset                         ));
        writeInterface.addStringToStringTable(6000, getResources().getString(R.string.write_native_string_unit_cm        ));
        writeInterface.addStringToStringTable(6001, getResources().getString(R.string.write_native_string_unit_char      ));
        writeInterface.addStringToStringTable(6002, getResources().getString(R.string.write_native_string_unit_pt        ));
        writeInterface.addStringToStringTable(6003, getResources().getString(R.string.write_native_string_unit_line      ));
        writeInterface.addStringToStringTable(6004, getResources().getString(R.string.write_native_string_unit_percent   ));
        writeInterface.addStringToStringTable(7003, getResources().getString(R.string.write_native_string_balloon_shape_text));
        writeInterface.addStringToStringTable(7004, getResources().getString(R.string.write_native_string_revision_comment_text   ));
        writeInterface.addStringToStringTable(7005, getResources().getString(R.string.write_native_string_revision_insertion_text));
        writeInterface.addStringToStringTable(7006, getResources().getString(R.string.write_native_string_revision_deletion_text ));
        writeInterface.addStringToStringTable(7007, getResources().getString(R.string.write_native_string_revision_formatchange_text));
        writeInterface.addStringToStringTable(7008, getResources().getString(R.string.write_native_string_revision_style_text       ));
        writeInterface.addStringToStringTable(7009, getResources().getString(R.string.write_native_string_task_item_content_none               ));
        writeInterface.addStringToStringTable(7010, getResources().getString(R.string.write_native_string_task_group_title_document_comment    ));
        writeInterface.addStringToStringTable(7011, getResources().getString(R.string.write_native_string_task_group_title_header_footer        ));
        writeInterface.addStringToStringTable(7012, getResources().getString(R.string.write_native_string_task_group_title_textbox              ));
        writeInterface.addStringToStringTable(7013, getResources().getString(R.string.write_native_string_task_group_title_header_footer_text   ));
        writeInterface.addStringToStringTable(7014, getResources().getString(R.string.write_native_string_task_group_title_footnote             ));
        writeInterface.addStringToStringTable(7015, getResources().getString(R.string.write_native_string_task_group_title_endnote              ));
        writeInterface.addStringToStringTable(8000, getResources().getString(R.string.write_native_string_tfc_title));
        writeInterface.addStringToStringTable(8001, getResources().getString(R.string.write_native_string_rfc_title));
        writeInterface.addStringToStringTable(8002, getResources().getString(R.string.write_native_string_cfc_title));
        // Color names use keys in the 9000 range, up to 9025.
        writeInterface.addStringToStringTable(9000, getResources().getString(R.string.write_native_string_color_white                ));
        writeInterface.addStringToStringTable(9001, getResources().getString(R.string.write_native_string_color_black                ));
        writeInterface.addStringToStringTable(9002, getResources().getString(R.string.write_native_string_color_black_aqua           ));
        writeInterface.addStringToStringTable(9003, getResources().getString(R.string.write_native_string_color_black_ultra_marine   ));
        writeInterface.addStringToStringTable(9004, getResources().getString(R.string.write_native_string_color_light_olive          ));
        writeInterface.addStringToStringTable(9005, getResources().getString(R.string.write_native_string_color_aqua                 ));
        writeInterface.addStringToStringTable(9006, getResources().getString(R.string.write_native_string_color_ruby                 ));
        writeInterface.addStringToStringTable(9007, getResources().getString(R.string.write_native_string_color_yolk                 ));
        writeInterface.addStringToStringTable(9008, getResources().getString(R.string.write_native_string_color_melon                ));
        writeInterface.addStringToStringTable(9009, getResources().getString(R.string.write_native_string_color_emerald_blue         ));
        writeInterface.addStringToStringTable(9010, getResources().getString(R.string.write_native_string_color_azalea               ));
        writeInterface.addStringToStringTable(9011, getResources().getString(R.string.write_native_string_color_red                  ));
        writeInterface.addStringToStringTable(9012, getResources().getString(R.string.write_native_string_color_dark_red             ));
        writeInterface.addStringToStringTable(9013, getResources().getString(R.string.write_native_string_color_orange               ));
        writeInterface.addStringToStringTable(9014, getResources().getString(R.string.write_native_string_color_yellow               ));
        writeInterface.addStringToStringTable(9015, getResources().getString(R.string.write_native_string_color_green                ));
        writeInterface.addStringToStringTable(9016, getResources().getString(R.string.write_native_string_color_olive_green          ));
        writeInterface.addStringToStringTable(9017, getResources().getString(R.string.write_native_string_color_light_green          ));
        writeInterface.addStringToStringTable(9018, getResources().getString(R.string.write_native_string_color_bright_yellowish_green));
        writeInterface.addStringToStringTable(9019, getResources().getString(R.string.write_native_string_color_cyan                 ));
        writeInterface.addStringToStringTable(9020, getResources().getString(R.string.write_native_string_color_blue                 ));
        writeInterface.addStringToStringTable(9021, getResources().getString(R.string.write_native_string_color_dark_blue            ));
        writeInterface.addStringToStringTable(9022, getResources().getString(R.string.write_native_string_color_light_blue           ));
        writeInterface.addStringToStringTable(9023, getResources().getString(R.string.write_native_string_color_violet               ));
        writeInterface.addStringToStringTable(9024, getResources().getString(R.string.write_native_string_color_tan                  ));
        writeInterface.addStringToStringTable(9025, getResources().getString(R.string.write_native_string_color_purple               ));
        writeInterface.addStringToStringTable(10000, getResources().getString(R.string.write_native_string_pfc_style_normal            ));
        writeInterface.addStringToStringTable(10001, getResources().getString(R.string.write_native_string_pfc_style_no_spacing        ));
        writeInterface.addStringToStringTable(10002, getResources().getString(R.string.write_native_string_pfc_style_heading_1         ));
        writeInterface.addStringToStringTable(10003, getResources().getString(R.string.write_native_string_pfc_style_heading_2         ));
        writeInterface.addStringToStringTable(10004, getResources().getString(R.string.write_native_string_pfc_style_heading_3         ));
        writeInterface.addStringToStringTable(10005, getResources().getString(R.string.write_native_string_pfc_style_heading_4         ));
        writeInterface.addStringToStringTable(10006, getResources().getString(R.string.write_native_string_pfc_style_heading_5         ));
        writeInterface.addStringToStringTable(10007, getResources().getString(R.string.write_native_string_pfc_style_heading_6         ));
        writeInterface.addStringToStringTable(10008, getResources().getString(R.string.write_native_string_pfc_style_heading_7         ));
        writeInterface.addStringToStringTable(10009, getResources().getString(R.string.write_native_string_pfc_style_heading_8         ));
        writeInterface.addStringToStringTable(10010, getResources().getString(R.string.write_native_string_pfc_style_heading_9         ));
        writeInterface.addStringToStringTable(10011, getResources().getString(R.string.write_native_string_pfc_style_heading           ));
        writeInterface.addStringToStringTable(10012, getResources().getString(R.string.write_native_string_pfc_style_subtitle          ));
        writeInterface.addStringToStringTable(10013, getResources().getString(R.string.write_native_string_pfc_style_subtitle_emphasis ));
        writeInterface.addStringToStringTable(10014, getResources().getString(R.string.write_native_string_pfc_style_emphasis          ));
        writeInterface.addStringToStringTable(10015, getResources().getString(R.string.write_native_string_pfc_style_intense_emphasis  ));
        writeInterface.addStringToStringTable(10016, getResources().getString(R.string.write_native_string_pfc_style_strong            ));
        writeInterface.addStringToStringTable(10017, getResources().getString(R.string.write_native_string_pfc_style_quote             ));
        writeInterface.addStringToStringTable(10018, getResources().getString(R.string.write_native_string_pfc_style_intense_quote     ));
        writeInterface.addStringToStringTable(10019, getResources().getString(R.string.write_native_string_pfc_style_subtle_reference  ));
        writeInterface.addStringToStringTable(10020, getResources().getString(R.string.write_native_string_pfc_style_intense_reference ));
        writeInterface.addStringToStringTable(10021, getResources().getString(R.string.write_native_string_pfc_style_book_title        ));
        writeInterface.addStringToStringTable(10023, getResources().getString(R.string.write_native_string_pfc_style_caption           ));
        writeInterface.addStringToStringTable(10022, getResources().getString(R.string.write_native_string_pfc_style_list_paragraph    ));
        // Key 1200 sits outside the 1000–1025 field block.
        writeInterface.addStringToStringTable(1200, getResources().getString(R.string.IDS_Only_Ko_Danki));
        
        // After loading, the current track-change display option is read and set again.
        final int trackChangeOption = writeInterface.getTrackChangeDisplayOption(getDocId());
        writeInterface.changeTrackChangeDisplayOption(getDocId(), trackChangeOption);
    }
	
	/**
	 * Main setup, called from onCreate and from onActivityStart. It creates the command load
	 * handler, runs the base initialize, sets view mode and fonts, registers shortcuts, hooks the
	 * splash, attaches the views, configures the keyboard device, sets up auto-save and the
	 * restore check, and resets static data.
	 */
	@Override
	public void initialize() {
		// The keyboard and drawer listeners are handed over before the base initialize runs.
		createCommandLoadHandler(keyboardChangeListener,drawerListener);
		super.initialize();
		setViewMode(isViewer());
		initFontManager();

		prepareExternalKeyboard();

		// 设置文档快捷键
		if(mIsViewMode){
			DefaultShortCutMaps.registerViewShortcuts();
		} else {
			DefaultShortCutMaps.registerEditShortcuts();
		}

	    // When an autosave exists the splash hook does nothing. The restore prompt calls
	    // handleDismissSplashImage itself when it closes.
	    if (mSplashProgress != null) {
            // set dismiss listener
            mSplashProgress.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!mExistRestoreFile) {
                        handleDismissSplashImage(false);
                    }
                }
            });
        }
	    // attachView needs writeView, writeScrollView and mRecognizeView, created by
	    // initContentView.
	    attachView();
		if(hasAttachedKeyboardDevice()){
			FrameEngine.getInstance().setConfigKeyboardDevice(1);
		}

		addExternalKeyboardListener(this);
		
		mExistRestoreFile = false;
		mIsAutosaveChecked = false;
		
		// Only editors get an auto-save manager, created once. mAutosave is the base class's
		// reference to the same object.
		if (isEditor() || isSimpleEditor()) {
			if (autoSaveMgr == null) {
				autoSaveMgr = new AutosaveManager(this);
				mAutosave = autoSaveMgr;
			}
			// mExistRestoreFile set here is what checkRestoreFile and the splash hook read.
			mExistRestoreFile = hasAutosaves();
		}
		
		mOrientation = getResources().getConfiguration().orientation;
		
		initData();

		isShowProgress = true;
		// Non-phone skins drop the drawer listener after it was handed to the load handler.
		if (mMainFrame != null && 
				mMainFrame.getSkin() != null && 
				!mMainFrame.getSkin().isPhoneUI()) {
			drawerListener = null;
		}
	}
	
	/**
	 * Find BackupFile doc
	 */
	@Override
	public boolean isBackupFileDoc(String path) {
		
		// A null or empty path is not a backup.
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		
		// A backup is any path ending with the extension StringUtils returns for index 2.
		if (path.endsWith(StringUtils.getExtension(2))) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean isDragNDropEnabled() {
		return true;
	}
	
	public boolean isEnableHdrFtrToolBox() {
		return mEnableHdrFtrToolBox;
	}

	// at least 100 MB of free external memory
	public boolean isExternalMemoryAvailable() {
		// 104857600 bytes is 100 × 1024 × 1024. Below that, onActivityResultSaveAs asks for
		// confirmation, and showSaveFailMsgBox records a low-space digit.
		return StorageDialogHelper.getAllocatableStorageBytes(this) >= 104857600;
	}
	
	/**
	 * Free draw mode인가.
	 *
	 * @return Free draw mode인가.
	 */
	@Override
	public boolean isFreeDrawMode() {
		return writeView.isFreedrawMode();
	}
	
	
	@Override
	public boolean isModified() {
		return documentSessionManager == null? false: documentSessionManager.isModified();
	}

	@Override
	public boolean isNewFile() {
		return documentSessionManager.isNewFile();
	}

	@Override
	public boolean isOldPasswordDialogWay() {
		return false;
	}
	
	public boolean isPaused(){
		return mIsPause;
	}
	
	public boolean isPreFileModeClose() {
		return preFileModeClose;
	}

	/**
	 * @return the isRTL property
	 */
	public boolean isRTL() {
		// RTL is decided by the system layout direction, not by the document.
		int mlocaleDirection = LayoutDirectionUtil.getCurrentSystemLayoutDirection();
		
		if (mlocaleDirection == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isReadOnlyMode() {
		return mReadOnlyMode;
	}
	
	
	/**
	 * True when the open document's path is an autosave file; false without a session.
	 */
	public boolean isRestoreFile(){
		return documentSessionManager != null? isAutosaveFile(documentSessionManager.getDocumentFilePath()): false;
	}

	@Override
	public boolean isSecurityDoc() {
		if (documentSessionManager == null) {
			return false;
		}
		
		// file types 6 and 7 are security documents
		int fileType = documentSessionManager.getFileType();
		return 6 == fileType|| 7 == fileType;
	}


	/**
	 * Find Dialog가 표시되어 있는가.
	 *
	 * @return Find Dialog가 표시되어 있는가.
	 */
	public boolean isShowingFindReplaceDlg() {
		return mIsShowingFindReplaceDlg;
	}
	
	@Override
	public boolean isTemplateFile() {
		return documentSessionManager.isTemplateFile();
	}
	
	@Override
	public boolean isToggleFullScreenByBackKey() {
		return false;
	}
	
	@Override
	public boolean isUsedMemoryMonitor() {
		return true;
	}
	

	@Override
	public boolean isUsingNativeChart() {
		return true;
	}
	

	/**
	 * 作成不能状态时
	 */
	public boolean isViewMode() {
		return mIsViewMode;
	}
	
	@Override
	public void launchActivityApp() {
	}
	
	/**
	 * Opens a URL with ACTION_VIEW. When the region check DeviceUtil.isChinaSalesRegion is true, a
	 * network-use notice comes first unless 'donot_show_again_to_connect_msg' is stored. If no
	 * activity can open the URL, a message box says so.
	 */
	public void launchUrlHandler(String url) {
		
		final Resources resources = getResources();
		final Uri uri = Uri.parse(url);

		if (DeviceUtil.isChinaSalesRegion()) {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			final SharedPreferences.Editor editor = prefs.edit();
			final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			
			// Without a connectivity service nothing opens at all.
			if (connMgr == null) {
				return;
			}

			final NetworkInfo wifiNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			String message1 = "";
			String message2 = "";

			// The message pair depends on whether the network is flagged unsupported and whether
			// wifi is connected.
			if (DeviceUtil.isNetworkUnsupported(this)) {
				if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
					message1 = resources.getString(R.string.network_connect_WLAN);
					message2 = resources.getString(R.string.network_connect_use_WLAN);
				}
				else {
					message1 = resources.getString(R.string.network_connect_not_use_WLAN);
					message2 = resources.getString(R.string.network_connect_not_turned_on_WLAN);
				}
			}
			else {
				if (wifiNetInfo != null && wifiNetInfo.isConnected()) { // Wifi가 연결이 된 경우
					message1 = resources.getString(R.string.network_connect_WLAN);
					message2 = resources.getString(R.string.network_connect_use_WLAN);
				}
				else {
					message1 = resources.getString(R.string.network_connect_mobile_network);
					message2 = resources.getString(R.string.network_connect_not_WLAN_use_mobile_network);
				}
			}

			String showMsgNever = resources.getString(R.string.do_not_show_again);

			if (!prefs.getBoolean("donot_show_again_to_connect_msg", false)) {
				final CheckBox checkBox = new CheckBox(this);

				checkBox.setText(showMsgNever);
				// The checkbox starts checked, so pressing OK stores true unless the user unticks
				// it.
				checkBox.setChecked(true);
				final AlertDialog.Builder builder = StorageDialogHelper
						.createCheckboxDialogBuilder(
									this,
									message1,
									checkBox,
									message2);

				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean("donot_show_again_to_connect_msg", checkBox.isChecked());
						editor.commit();
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(uri);
						if (IntentUtils.tryStartActivity(HWrite.this, intent, true) == false) {
							showIntentFailMsgBox();
						}
					}
				});

				// Cancel stores nothing and opens nothing.
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				builder.show();
			}
			else {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);
				if (IntentUtils.tryStartActivity(this, intent, true) == false) {
					showIntentFailMsgBox();
				}
			}
		}
		else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);

			if (IntentUtils.tryStartActivity(this, intent, true) == false) {
				showIntentFailMsgBox();
			}
		}
	}
	

	/**
	 * CameraImageFileUri 만드는 method
	 * @return cameraImageFileUri
	 */
	public Uri makeCameraImageFileUri() {
		ContentValues values = new ContentValues();
		// The title is the capture time in yyyyMMddHHmmss form plus '.png', formatted with the
		// default locale.
		String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(
				System.currentTimeMillis()));
		values.put(MediaStore.Images.Media.TITLE, filename + ".png");
		values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
		// MediaStore insert returns null when the row cannot be created, and the field then holds
		// null.
		mCameraImageFileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		
		return mCameraImageFileUri;
	}
	

	/**
	 * <pre>
	 * Thumbnail정보를 byte[]로 생성한다.
	 * </pre>
	 */
	@Override
	public byte[] makeThumbnail() {
		// Renders page 0 into a PNG byte array 400 wide. The height is 400 times the ratio of the
		// longer page side to the shorter one, so it is always at least 400. Example: a 600×800
		// page and an 800×600 page both give 400×533. Returns null when no bitmap comes back.
		final Bounds pageBounds = new Bounds();
		writeInterface.getPageBounds(getDocId(), 0, pageBounds);
		final int pageWidth = pageBounds.getWidth();
		final int pageHeight = pageBounds.getHeight();
		int thumb_w, thumb_h;
		int maxSize = 400;
		thumb_w = maxSize;
		thumb_h = (int) (pageWidth < pageHeight ? maxSize * ((float) pageHeight / pageWidth)
				: maxSize * ((float) pageWidth / pageHeight));
		final Bitmap b = getThumbnail(thumb_w, thumb_h);
		if (b != null) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The quality value 100 has no effect on lossless PNG compression.
			b.compress(Bitmap.CompressFormat.PNG, 100, bos);
			return bos.toByteArray();
		}
		return null;
	}

	
	
	@Override
	public void onActionErrorHappened(final int type, final int actionId) {

		// Runs on the UI thread. Only error type 200018 shows a message; other types do nothing.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				if (documentSessionManager == null || isFinishing() || isDestroyed()) {
					return;
				}

				if (type == 200018) { // Split Cell 에러일 때
					MessageBox.Builder msgDialog = getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
							MessageBox.MessageBoxIconType.WarningType,
							getString(R.string.msg_incorrect_split_cells));
					if (!isFinishing() && !isDestroyed()) {
						msgDialog.show();
					}
				}
			}
		});
	}

	
	/**
	 * Activity result를 받는다.
	 *
	 * @param requestCode Request code
	 * @param resultCode Result code
	 * @param data Result data
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Coming back from another activity: this becomes the engine's active document again, the
		// pause ends, the auto-save timers resume and the leave-hint flag clears, all before the
		// base class and the request cases run.
		writeInterface.setActiveDocument(this);
		mIsPause = false;

		if (autoSaveMgr != null) {
			autoSaveMgr.resumeAll();
		}
		
		if (mOnUserLeaveHint) {
			mOnUserLeaveHint = false;
		}
		
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled result stops here with the caret restarted. The exceptions are send-file
		// (24611), which never enters this block, and insert-object (24612). A cancelled camera
		// capture (24614) also deletes its reserved MediaStore entry.
		if (requestCode != 24611 && resultCode == RESULT_CANCELED) {
			if (requestCode == 24614) {
				if (mCameraUri != null) {
					getContentResolver().delete(mCameraUri, null, null);
				}
				mCameraUri = null;
			}
			// the insert object request is still handled when cancelled
			if (requestCode != 24612) {
				setCaretState(true);
				return;
			}
		}

		switch (requestCode) {
		// After sending, the keyboard is hidden 400 ms later, once this activity is back.
		case 24611: {
			getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing() && !isDestroyed()) {
						hideSoftKeyboard();
					}
				}
			}, 400);
		}
			break;

		case 24614: // camera capture
			if (resultCode == RESULT_OK) {
				// The file set through setCurrentImageFile must exist; otherwise the result is
				// dropped.
				if (mCurrentImageFile == null || !mCurrentImageFile.exists()) {
					return;
				}

				try {

					// Decoding the file tests whether it is a usable image. When it is not, the
					// MediaStore entry and the file reference are dropped.
					Bitmap bitmap = BitmapFactory.decodeFile(mCurrentImageFile.getPath());

					if (bitmap == null) {
						if (mCameraUri != null) {
							getContentResolver().delete(mCameraUri, null, null);
						}
						mCameraUri = null;
						mCurrentImageFile = null;
						return;
					}

					// The picture is inserted from the file's binary, then the toolbox follows the
					// new selection. Exceptions are logged and the trackers are still shown.
					FileRoBinary bin = RoBinary.fromFile(mCurrentImageFile);

					mCameraUri = null;

					com.lordedor.office.hwrite.editor.hwritelib.action.PictureInsertUtils.insertPictureFromBinary(bin, this, writeInterface);

					changeToolBox();

				} catch (Exception e) {
					Log.w("HWrite", e.getMessage(), e);
				}

				// Trackers reappear 300 ms later, when the view is available.
				getHandler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!isFinishing() && !isDestroyed()) {
							if (available()) {
								WriteEditorView editorView = getWriteView();
								if (editorView != null) {
									editorView.setVisibleTrackers(true);
								}
							}
						}
					}
				}, 300);

			}
			break;
		case 24613: // picture from gallery
			if (resultCode == RESULT_OK) {
				// The gallery handler is created 500 ms after frame load, and a result that
				// arrives before then is dropped.
				if(mGalleryHandler != null){
					mGalleryHandler.insertPictureAsync(this, data.getData());
				}
			} 
			break;
		case 24605: { // watermark picture
			// The picked watermark picture is copied into a session temp file before the dialog
			// uses it.
			final ContentResolver cr = this.getContentResolver();
			
			String pathname = IntentUtils.getDataPath(cr, data);
			final Uri uri = data.getData();
			InputStream in = null;
			try{
				in = this.getContentResolver().openInputStream(uri);
			}catch(FileNotFoundException e){
				e.printStackTrace();
				break;
			}
			File dstFile = getDocumentSessionManager().createTempFile("seltatec", null);
			RoBinary keepCopy;
			try {
				keepCopy = RoBinary.copyFrom(in, dstFile, -1);
			} finally {
				IoUtil.closeQuietly(in);
			}
			// resolve pathname
			if ((IntentUtils.getDataPath(cr, data).contains("http") && IntentUtils.getDataPath(cr, data).contains("google")) || IntentUtils.getDataPath(cr, data).contains("extSdCard")) {

				// A data path containing both 'http' and the provider name tested above, or
				// containing 'extSdCard', is replaced by the absolute path of the local copy.
				if (keepCopy instanceof FileRoBinary) {
					pathname = ((FileRoBinary) keepCopy).getAbsolutePath();
				}
			}

			((WriteUiManager)getWriteUIManager()).getWatermarkDlg().setPictureWatermarkPath(pathname);
			break;

		}

            // The print-settings result goes to the action manager.
            case 24606:
                ((PrintSaveActionManager) mWriteActionManager).onPrintIntent(data);
                break;
                

		// Shape-fill and change-picture results pass either a gallery URI or the stored camera
		// URI.
		case 24607: // shape fill picture from gallery
			if(mGalleryHandler != null){
				mGalleryHandler.changeShapeFillImage2(this, data.getData(), null);
			}

			break;
		case 24608: // shape fill picture from camera
			if(mGalleryHandler != null){
				mGalleryHandler.changeShapeFillImage2(this, null, getCameraImageFileUri());
			}
			// The camera URI is used once and then cleared.
			mCameraImageFileUri = null;
			break;

		case 24609: // changed picture from gallery
			if(mGalleryHandler != null){
				mGalleryHandler.changePicture2(this, data.getData(), null);
			}
			break;

		case 24610: // changed picture from camera
			if(mGalleryHandler != null){
				mGalleryHandler.changePicture2(this, null, getCameraImageFileUri());

			}
			mCameraImageFileUri = null;
			break;
		case 24612: // insert object
			// The chosen file path, when present, is handed to the insert-object dialog.
			if (data != null) {
				String filePath = data.getStringExtra("file_path");
				if (filePath != null) {
					getInsertObjectDlg().updateFilePath(filePath);
				}
			}
			break;

		default:
			break;
		}

	}
	
	@Override
	public void onActivityResultApp() {
	}

	@Override
	public void onActivityResultAutoSaveDialog(Intent intent,boolean doRestore) {
		
		// doRestore false means starting fresh: the autosave flag is cleared and an untitled file
		// is created in the intent.
		if (!doRestore) {
			//new document
			mIsOpeningAutosaveFile = false;
			handleNewDocument(getIntent());
		}
		

		// Either way the document is opened, finishing the activity on failure, and the after-open
		// setup runs.
		if (!openNewDocument()) {
			finish();
		}
		
		afterNewOpenDocuments();
	}

	@Override
	public void onActivityResultOpenDialog(Intent intent) {
		// Reserves the write-password dialog, so onFilterEnded shows it once after the open when
		// the engine's password query is true.
		mReserveWritePasswordDlg=true;
		openDocument(intent.getStringExtra("file_path"));
		
	}

	/**
	 * 另存为结果处理
	 */
	@Override
	public void onActivityResultSaveAs(final String path, final String name,final boolean isReadOnly, final int fileType, final boolean isSaveCopy) {
		// Ignored while an auto-save is running. With less than 100 MiB free the user must confirm
		// before saveAsDocument runs; name is passed on as its extension argument.
		if (getAutoSave()) {
			return;
		}
		
		if (!isExternalMemoryAvailable()) {
			final MessageBox.Builder msgDialog = getMsgDialog(
					MessageBox.MessageBoxCategory.OkCancelCategory,
					MessageBox.MessageBoxIconType.WarningType,
					getString(R.string.IDS_MessageBoxTitle),
					getString(R.string.IDS_External_Memory_Warning));
			msgDialog.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
				@Override
				public void onButtonClick(MessageBoxButton which, MessageBox.MessageBoxButtonType buttonType) {
					if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
						saveAsDocument(path, name, isReadOnly);
					}
				}
			});
			msgDialog.show();
		} else {
			saveAsDocument(path, name, isReadOnly);
		}
		
	}
	
	/**
	 * 显示模板列表界面后的返回结果处理
	 */
	@Override
	public void onActivityResultTemplateDialog(Intent data) {

		String filePath = data.getStringExtra("file_path");
		
		// An empty path counts as none.
		if (filePath != null && filePath.isEmpty()) filePath = null;
		
		if (filePath != null) {
			String docType = FileUtil.getFileExtension(filePath);
			Intent intent = getIntent();
			intent.setDataAndType(Uri.fromFile(new File(filePath)), docType);
			
			reOpenedDocinActivityTemplate(filePath);
			openDocument(filePath);
			// The 'template' extra is added after openDocument has started.
			intent.putExtra("template", true);
		}
		else {// template default is docx
			reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("docx"));
			openDocument(null);
		}
	}
	
	/**
	 * Replays the startup sequence without going through onCreate.
	 */
	public void onActivityStart() {
		initialize();
		onPostCreate(null);
		onResume();
	}
	
	/**
	 * Back press order: frame-engine popups first, then special modes through initViews, then
	 * leaving text-to-speech, then finish (which asks about saving) for a modified document, else
	 * the base behaviour.
	 */
	@Override
	public void onBackPressCallback() {
		
		DebugLog.d("onBackPressCallback");

		if (FrameEngine.getInstance() != null && FrameEngine.getInstance().onBackPressed()) {
			return;
		}

		/* 任何编辑Tab下，如果打开了弹出窗口，弹出窗口优先响应点击事件 */
		if (initViews()) {
			 Log.d("HWrite", "Views handle onBackPressed");
			 // Views are refreshed and mHandleContentView records that back was handled; onStop
			 // clears it.
			 getUpdateManager().updateView(1);
			 mHandleContentView = true;
		 }
		 
		 else if (isTextToSpeechMode) {
			getWriteActionManager().getTtsHelper().finish();
			getEventController().setMode((byte) 1);
			updateTtsButtonView(true);
		}
		else if (documentSessionManager.isModified()) {
			// finish, not the base back action, so the ask-to-save box appears.
			finish();
		} else {
			super.onBackPressCallback();
		}
	}
	
	
	@Override
	public void onChangedInputLanguage(String idx) {
		getWriteView().getInputConnection().setInputLanguage(idx);
	}
	
	/**
	 * Chart load state is passed on to the event controller after the base class.
	 */
	@Override
	public void onChartLoaded() {
		super.onChartLoaded();
		((WriteEventController) getEventHandler()).onChartLoaded();
	}
	
	@Override
	public void onChartLoading() {
		super.onChartLoading();
		((WriteEventController) getEventHandler()).onChartLoading();
	}

	@Override
	public void onCloseDocument() {
		finish();
	}



    /**
     * Keeps the status bar hidden in landscape while the soft keyboard is up. On a real
     * orientation change it also redraws the toolbox and refreshes the page label 500 ms later.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(ModuleActivity.invalidInit) return;

        FrameEngine engine = FrameEngine.getInstance();
        if (engine != null) {
            Frame frame = engine.getFrame();
            // A missing frame is recovered through onWindowFocusChanged(true), which binds this
            // activity's frame again.
            if (frame == null) {
                onWindowFocusChanged(true);
                frame = engine.getFrame();
            }
            StatusBar statusBar = frame.getStatusBar();
            if(isShowSoftKeyboard && statusBar != null){
                if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
                    statusBar.setControlVisible(View.GONE);
                }else{
                    statusBar.setControlVisible(View.VISIBLE);
                }
            }
        }

        // mOrientation starts from initialize, so only actual changes redraw.
        if (this.mOrientation != newConfig.orientation) {
            this.mOrientation = newConfig.orientation;

            engine.getFrame().getCurrentToolBox().updateView(0);

            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (documentSessionManager == null) {
                        return;
                    }

                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    final IWriteUIManager doccumentManager = getWriteUIManager();
                    if (doccumentManager != null) {
                        ((WriteUiManager) doccumentManager).refreshPageLabel();
                    }
                }

            }, 500);

        }
    }

    /**
     * Order matters: the cache-dir property is set before super.onCreate, and native libraries
     * load after the launchability check. The memory check, permissions and suite sharing then
     * gate initialize.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        DebugLog.d("App---", "onCreate start !");
        WriteModuleTracker.getInstance().onStart(this);

        ModuleActivity.invalidInit = false;

        // Must run before super.onCreate so the cache property is set first.
        handleBeforeCallSuperOnCrete();

        super.onCreate(savedInstanceState);

        if (!checkAppLaunchable()) {
            finish();
            return;
        }

        NativeLibLoader.loadNativeLibraries(this);

        final Intent intent = getIntent();
        if (intent != null) {
            AutoTest.testStart(intent.getBooleanExtra("auto_test", false));
            AutoTest.startLoadingTime();
        }



        // Missing permissions return without initialize and without setting invalidInit.
        // onPostCreate, onResume and onPause check permissions again.
        if (!canStartActivity() || !PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))) return;

        setReadOnlyMode(false);

        // A failed share check sets the static invalidInit, which the later lifecycle methods test
        // to skip their work.
        if (!checkShared()) {
            ModuleActivity.invalidInit = true;
            return;
        }

        initialize();



    }

    @Override
    public void onDestroy() {

        // A modified document or a restore file keeps its autosave; anything else deletes it.
        if (isModified() == true || isRestoreFile()) {

        } else {
            cleanCurrentRestoreFile();
        }

        if (this.mProgressDialog != null) {
            this.mProgressDialog.cancel();
            this.mProgressDialog.hide();
            this.mProgressDialog = null;
        }
        HWriteInsertObjectDlg.deleteTempFileDir(this);
        isCalledDestroy = true;

        // Without a named session, only the base destroy and the document close run.
        if (documentSessionManager == null || documentSessionManager.getFilename() == null) {
            super.onDestroy();
            closeCurrentDocument();
            return;
        }

        hideSplash();


        if (this.documentSessionManager != null && (this.documentSessionManager.isNewFile() || this.documentSessionManager.isTemplateFile())) {
            removeNewFileNumber();
        }

        stopMessageNotifierManager();

        mFormatStatus = null;
        mTableFormatStatus = null;

        mFreeDrawingAction = null;
        mUpdateManager = null;
        mCurrentImageFile = null;
        mRecognizeView = null;
        mStopAnimationRunnable = null;
        if (mWorkspaceHandler != null) {
            mWorkspaceHandler.release();
            mWorkspaceHandler = null;
        }
        if (this.mGalleryHandler != null) {
            mGalleryHandler.clearActivity();
            mGalleryHandler = null;
        }

        reopenIntent = null;
        keyboardChangeListener = null;
        drawerListener = null;

        AutoTest.testEnd();

        SendDocumentUtil.INSTANCE.deleteDocumentCache(this);
        // On this path the engine document is closed after super.onDestroy.
        super.onDestroy();
        WriteModuleTracker.getInstance().onStop(this);

        writeInterface.stopBackgroundJob(this);
        closeCurrentDocument();

        // Removes the listener that onPostCreate added to the system clipboard.
        this.getClipboardManager().removePrimaryClipChangedListener(this.clipListener);

        unregisterComponentCallbacks(this);
        if (getEventHandler() != null) {
            getEventHandler().onDestroy();
        }

        if (autoSaveMgr != null) {
            autoSaveMgr.cancelAllTimers();
            autoSaveMgr.clearOpenedFileNames();
        }

        if (mFinderViewManager != null) {
            mFinderViewManager.destroy();
            mFinderViewManager = null;
        }
        if (mSpellingViewManager != null) {
            mSpellingViewManager.destroy();
            mSpellingViewManager = null;
        }

        // The session reference is cleared last, so isModified and isRestoreFile report false from
        // here on.
        documentSessionManager = null;
    }

    /**
     * Each change marks the document dirty for auto-save. The first change also posts the
     * restore-path registration, and when timer 1 is enabled outside view mode that timer is
     * re-armed.
     */
    @Override
    public void onDocumentModified() {
        if (mIsIgnoreModified) {
            mIsIgnoreModified = false;
            return;
        }

        super.onDocumentModified();

        // mExistRestoreFile may already be true from initialize, in which case the registration is
        // skipped.
        if (!mExistRestoreFile) {
            mExistRestoreFile = true;
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    registerRestorePath();
                }
            });
        }

        docModifiedAfterAutoSave = true;

        if (autoSaveMgr != null && autoSaveMgr.isTimerEnabled(1) && !isViewMode()) {
            autoSaveMgr.onTimeout(1);
        }
    }

    /**
     * End of an engine filter: type 0 after an open, type 1 after a save. The method ends
     * progress, runs the base class, does the open-time setup and any pending save-as, then posts
     * the follow-ups: a reserved job, a reopen after save, editor handlers and caret, and recent
     * documents.
     */
    @Override
    public void onFilterEnded(int filterType, int extra1, int extra2, int value) {
        // A save end resumes auto-save even for the private copy, which returns right after.
        if (filterType == 1) {
            resumeAutosaveForSave();
        }

        if (mIsCurrentSaved) return;

        // snapshot taken before the base class handles the end of the filter
        final boolean savedRestoreFile = this.mIsSavedRestoreFile;

        if (filterType == 0) {
            // The open progress ends 500 ms later. mIsCallProgressDlg then stays true, so later
            // open-progress starts are skipped until openNewDocument resets it.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    String message = getResources().getString(R.string.IDS_Progress_OpenDocument);
                    handleProgressDlg(204, 100, message, false);
                    mIsCallProgressDlg = true;
                }
            }, 500);
        } else if (filterType == 1) {
            // Auto-saves only unlock the caret; user saves close the save progress.
            if (autoSaving) {
                handleAutoSaveProgressDlg(204, 100, getResources().getString(R.string.IDS_Progress_AutoSaveDocument));
            } else {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        String message = getResources().getString(R.string.IDS_Progress_SaveDocument);
                        handleProgressDlg(204, 100, message, true);
                    }
                });
            }
        }

        super.onFilterEnded(filterType, extra1, extra2, value);

        if (filterType == 0) {
            // Opened files remember their folder as the save default, while new, cached, template
            // and online documents clear it.
            if (!documentSessionManager.isNewFile() && !documentSessionManager.isCachedFile()
                    && !documentSessionManager.isTemplateFile() && !documentSessionManager.isOnlineFile()) {
                setPreSavePath(documentSessionManager.getDocumentFilePath());
            } else {
                initPreSavePath();
            }

            AddAuthor();

            // run a save-as that was requested before the document finished opening
            if (value == 0 && mPendingSaveAs.getPending() && documentSessionManager != null) {
                // Only an open that reported value 0 runs the parked save-as. The request is
                // cleared first, so it runs at most once.
                final String targetPath = mPendingSaveAs.getPath();
                final String fileType = mPendingSaveAs.getExtension();
                final boolean option = mPendingSaveAs.getOverwrite();
                mPendingSaveAs.clear();
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || isDestroyed() || getDocumentSessionManager() == null) {
                            return;
                        }
                        restoreSaveAsTargetDocumentUri(targetPath);
                        saveAsDocument(targetPath, fileType, option);
                    }
                });
            }
        } else if (filterType == 1) {
            // After a save the views refresh 100 ms later.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (documentSessionManager != null && !isFinishing()
                            && !isDestroyed() && !isFinishing()
                            && getUpdateManager() != null) {
                        getUpdateManager().updateView(1);
                    }
                }
            }, 100);
        }

        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (documentSessionManager == null || isFinishing() || isDestroyed()) {
                    return;
                }

                // A reserved job wins over a reopen, and only one of them runs per save.
                if (filterType == 1 && mReserveJob != null) {
                    getHandler().post(mReserveJob);
                    mReserveJob = null;
                } else if (filterType == 1 && mWillOpenAfterSave) {
                    openDocumentImpl();
                    mWillOpenAfterSave = false;
                } else if (filterType == 0) {
                    WriteEditorView editorView = getWriteEditorView();
                    editorView.initializeEditorHandlers();
                    if (mIsViewMode) {
                        Caret caret = editorView.getCaret();
                        if (caret != null) {
                            caret.stop();
                            caret.setEnabled(false);
                        }
                    } else {
                        editorView.getCaret().start();
                        // The write-password dialog shows at most once per reservation.
                        if (writeInterface.password(getDocType(), getDocId(), null, -2) && mReserveWritePasswordDlg) {
                            mReserveWritePasswordDlg = false;
                            getWritePasswordDialog().show();
                        }
                    }
                }

                // Only user saves of non-restore documents register recent documents. A PDF target
                // registers with an empty path, which counts as non-null in registRecentDocs.
                if (filterType == 1 && !savedRestoreFile) {
                    if (mTargetPath != null && FileUtil.getFileExtension(mTargetPath).equals("pdf")) {
                        registRecentDocs("");
                        return;
                    }
                    registRecentDocs();
                }
            }
        });
    }

    /**
     * Start of an engine filter. An open resets isInitUI so that onLayoutEnded runs its
     * first-layout work, resumes the memory monitor, and shows the open progress unless the splash
     * is up or one was already shown. A save shows save progress, or only locks the caret for an
     * auto-save.
     */
    @Override
    public void onFilterStarted(int filterType, int extra1, int extra2, int value) {
        if (mIsCurrentSaved) return;

        super.onFilterStarted(filterType, extra1, extra2, value);

        if (filterType == 0) {
            isInitUI = false;
            WriteMemoryMonitor memoryMonitor = getMemoryMonitor();
            if (memoryMonitor != null) {
                memoryMonitor.onResume();
            }
            if ((mSplashProgress == null || !mSplashProgress.isShowing()) && !mIsCallProgressDlg) {
                mIsCallProgressDlg = true;
                handleProgressDlg(170, 0, getResources().getString(R.string.IDS_Progress_OpenDocument), false);
            }
        } else if (filterType == 1) {
            if (autoSaving) {
                handleAutoSaveProgressDlg(170, 0, getResources().getString(R.string.IDS_Progress_AutoSaveDocument));
                return;
            }
            handleProgressDlg(170, 0, getResources().getString(R.string.IDS_Progress_SaveDocument), true);
        }
    }

    /**
     * The open progress value is multiplied by 10 before display (5 becomes 50); save and
     * auto-save values are passed on unchanged.
     */
    @Override
    public void onFiltering(int filterType, int extra1, int extra2, int value) {
        if (mIsCurrentSaved) return;

        super.onFiltering(filterType, extra1, extra2, value);

        if (filterType == 0) {
            handleProgressDlg(187, value * 10, getResources().getString(R.string.IDS_Progress_OpenDocument), false);
        } else if (filterType == 1) {
            if (autoSaving) {
                handleAutoSaveProgressDlg(187, value, getResources().getString(R.string.IDS_Progress_AutoSaveDocument));
                return;
            }
            handleProgressDlg(187, value, getResources().getString(R.string.IDS_Progress_SaveDocument), true);
        }
    }

    @Override
    public void onFinishedEngineLoad() {

    }

    /**
     * Zero matches show the no-result box and reset the replace state. The match count also goes
     * to the find/replace bar.
     */
    @Override
    public void onFindFinished(int find, int matchCount) {
        super.onFindFinished(find, matchCount);

        ReplaceDlg.setFindTotalCount(matchCount);

        if(matchCount == 0) {
            FindDlg.showNoResultMessageBox(this);
            ReplaceDlg.resetFind();
            ReplaceDlg.mIsReplaceEnabled = false;
        }
        if (mFinderViewManager != null)
            mFinderViewManager.setMatchCount(matchCount);
    }

  /**
   * After creation, unless permissions or initialization failed: seeds preference defaults, binds
   * the frame and the live preview site, starts the system-message listeners, and watches the
   * clipboard.
   */
  @Override
  public void onPostCreate( Bundle savedInstanceState ) {
    super.onPostCreate( savedInstanceState );

    if ( !PermissionUtils.allGranted( PermissionUtils.checkPermissionsCompat( this, getCorePermission() ) ) )
      return;

    if(ModuleActivity.invalidInit)
      return;

    initPreference();

    FrameEngine.getInstance().setFrameInfo( mMainFrame , this , this );
    FrameEngine.getInstance().getLivePreviewManager().setPreviewSite( new WritePreviewSite() );
    startMessageNotifierManager();

    ClipboardManager clipMgr = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
    clipMgr.addPrimaryClipChangedListener(clipListener = new WriteClipChangedListener(this));
    // The actor listeners are set in onFinishedFrameLoad: the command manager is made once the
    // frame's commands are loaded.
  }

  public void onPostFilterEnded() {}

  public void onPostFilterStarted() {}

  @Override
  public void onFontDelayLoadEnded() {}

  /**
   * Once the frame's commands are loaded: hooks the actor listeners, sets up the view-mode or
   * edit-mode chrome, sets the message-box title and keyboard lock, confirms third-party files,
   * applies preferences, refreshes menus and sets the title. It then posts two jobs: placing the
   * write frame and hiding the splash, and, 500 ms later, creating the workspace and gallery
   * handlers.
   */
  @Override
  public void onFinishedFrameLoad( Loader.FrameLoadInfo info ) {
    final ActorManager actorMan = FrameEngine.getInstance().getCommandManager().getActorManager();
    actorMan.setActorListener(this);
    actorMan.setPreActorListener(this);

    if(mIsViewMode){
      Frame viewFrame = FrameEngine.getInstance().getFrame();
      viewFrame.showToolBox( false );
      viewFrame.showToolBar( false );
      viewFrame.showStatusBar( false );
      ISkin skin = mMainFrame.getSkin();
      // In view mode, phone skins keep the workspace and other skins hide it.
      if(skin != null && skin.isPhoneUI())
        viewFrame.showWorkspace(true);
      else
        viewFrame.showWorkspace(false);
      // The caret overlay is turned off in view mode.
      writeView.getCaretView().setActive( false );
      InduceEditorMenu.INSTANCE.updateInduceEditorButton(this, viewFrame.getMenuBar());
    } else {
      ISkin skin = mMainFrame.getSkin();
      // Non-phone edit skins open the Edit toolbox without the same-id skip.
      if(skin != null && !skin.isPhoneUI()) {
        changeToolBoxImpl( "{IDS_Edit}" , false , false );
      }
      FrameEngine.getInstance().getFrameListener().setCurrentFrame( mMainFrame );
    }

    FrameEngine.getInstance().setMessageBoxDefaultTitle(R.string.IDS_HWordMessageBoxTitle, FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_LordedorOffice}"));

    if (mMainFrame != null) {
      if (isEditor() || isSimpleEditor()) {
        mMainFrame.createKeyboardLock();
      }
    }

    // Editors opening a third-party file get a confirmation whose action saves the document.
    if ( (isEditor() || isSimpleEditor()) &&  getUriFile() != null && getUriFile().isThirdPartyFile() ) {
      showThirdPartyFileConfirmMessage( new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
          saveDocument();
        }
      } );
    }

    // The flag is set only around updatePreferences, so a modification reported during that call
    // does not mark a freshly opened document as changed.
    mIsIgnoreModified = true;
    updatePreferences();
    mIsIgnoreModified = false;

    MainMenuActor.updateMainMenuStatus( this );

    getUpdateManager().updateView( 0 );

    if (documentSessionManager != null) {
      setTitle(documentSessionManager.getFilename());
    }

    final Handler handler = getHandler();

    handler.post(new Runnable() {
      @Override
      public void run() {
        if (isFinishing() || isDestroyed()) {
          return;
        }

        // mWriteFrame becomes the frame's content only here, after the frame has loaded.
        if (null != mMainFrame && null != mWriteFrame) {
          mMainFrame.setView( mWriteFrame );
        }
        Log.d("HWrite", "set WriteFrame");

        hideSplash();
      }
    });

    handler.postDelayed ( new Runnable() {
      public void run() {
        if (isFinishing() ||isDestroyed() || null == mMainFrame) {
          return;
        }
        mWorkspaceHandler = new WorkspaceTabController(HWrite.this, mMainFrame);
        mGalleryHandler = new GalleryHandler(HWrite.this, mMainFrame);

        EditorUiStatusManager uiStatus = ( EditorUiStatusManager ) getWriteStatusManager();
        uiStatus.updateWorkspaceItems();

        // The first pass only arms mFirstCallSoftKeyboard. Later passes show the keyboard for new
        // and template documents.
        if (mFirstCallSoftKeyboard) {
          boolean isNewFile = getDocumentSessionManager().isNewFile();
          boolean isTemplateFile = getDocumentSessionManager().isTemplateFile();
          if (isNewFile || isTemplateFile) {
            showSoftKeyboard();
          }
        } else {
          mFirstCallSoftKeyboard = true;
        }
      }
    }, 500);

    // Selecting a workspace item re-checks whether the chart tab should show.
    if (info.workspace != null) {
      info.workspace.addOnSelectionChangedListener(new Workspace.OnSelectionChangedListener() {

        @Override
        public void onItemUnselect(Workspace paramWorkspace, int paramInt) { }

        @Override
        public void onItemSelect(Workspace paramWorkspace, int paramInt) {
          updateChartWorkspaceTab(null);
        }
      });
    }
  }

  /**
   * The menu key goes to the frame engine. Back is swallowed while the first menu's popup is open,
   * or when the engine handles it.
   */
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if( event.getKeyCode() == KeyEvent.KEYCODE_MENU ){
      return FrameEngine.getInstance().onMenuPressed();
    } else if( event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
        && FrameEngine.getInstance() != null ){
      if(FrameEngine.getInstance().getFrame() != null){
        IControl ctrl = FrameEngine.getInstance().getFrame().getMenuBar().getMenuBarFirstMenu();
        if(ctrl != null && ((Button)ctrl).isPopupOpened())
          return true;
      }
      if(FrameEngine.getInstance().onBackPressed()){
        Log.d("HWrite", "FrameEngine handle onBackPressed");
        return true;
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  /**
   * The pending save-as is restored before the base class restores the views.
   */
  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    mPendingSaveAs.restoreFromBundle( savedInstanceState );
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public void onKeyboardAttached(Context context) {
    // With a usable soft keyboard the device config stays 0. Otherwise the config is 1 and the IME
    // is hidden, and failures are only logged.
    if (softKeyboardAvailable()) {
      FrameEngine.getInstance().setConfigKeyboardDevice(0);
    } else {
      FrameEngine.getInstance().setConfigKeyboardDevice(1);
      try {
        getInputMethodManager().hideSoftInputFromWindow(getWriteView().getWindowToken(), 0);
      } catch (Exception e) {
        Log.w("HWrite", e.getMessage(), e);
      }
    }
  }

  @Override
  public void onKeyboardDetached(Context context) {
    FrameEngine.getInstance().setConfigKeyboardDevice(0);

    // After a detach the soft keyboard returns only when the document has a caret.
    if (!isFinishing() && getWriteInterface().hasCaret(getDocId())) {
      showSoftKeyboard();
    }
  }

  /**
   * Records the pause and the current zoom, so onResume can tell whether the zoom changed while
   * the activity was away.
   */
  @Override
  public void onPause() {
    super.onPause();
    WriteModuleTracker.getInstance().onPause( this );

    if(!PermissionUtils.allGranted( PermissionUtils.checkPermissionsCompat( this, getCorePermission() ) )) {
      return;
    }

    if(ModuleActivity.invalidInit)
      return;

    getEventHandler().onPaused();
    mIsPause = true;
    mZoomFactor  = writeInterface.getZoom( this );
  }

  /**
   * Completes a save round. A failure ends the auto-save notice, clears the saving state and
   * reports the filter end. A success runs the base post-save and the local notifications for user
   * saves, or records the autosave path for auto-saves. Load state 3 then swaps in reopenIntent.
   */
  @Override
  public void onPostSave( boolean canceled ) {
    resumeAutosaveForSave();
    if ( this.mIsCurrentSaved ) {
      return;
    }

    // mSaveSucceed comes from the base class. A cancelled or print save does not trigger the
    // auto-save notice.
    if ( this.mSaveSucceed == false ) {
      if ( this.autoSaving == true && this.saveForPrint == false && canceled == false ) {
        onAutosaveFinished( false, mTargetPath, "hwordAutosave" );
      }
      documentSessionManager.setSaving( false );
      getEventHandler().onFilterEnded( 1 );
      saveForPrint = false;
      return;
    }

    boolean bForPrint = this.saveForPrint;

    if ( this.autoSaving == false ) {
      super.onPostSave( canceled );
      // Cloud paths skip both local notifications; showCompletedSaveToast uploads them instead.
      if ( bForPrint == false && canceled == false && !isCloudFile( mTargetPath ) ) {
        notifySaveSucceeded( "hwordSaveDoneLocal" );
      }
      if ( bForPrint == false && canceled == false && !isCloudFile( mTargetPath ) ) {
        clearRecoveryOnPersisted( mTargetPath, "hwordSaveDoneLocal" );
      }
    } else {
      if ( bForPrint == false && canceled == false ) {
        onAutosaveFinished( true , mTargetPath , "hwordAutosave" );
      }
      // An auto-save records its file as the autosave path and, without a URI file, as the reopen
      // target.
      if ( autoSaveMgr != null ) {
        autoSaveMgr.setAutosaveFullPath( mTargetPath );
        if ( getUriFile() == null ) {
          reOpenedDocinActivityAutoSave( mTargetPath );
        }
      }
      documentSessionManager.setSaving( false );
      getEventHandler().onFilterEnded( 1 );
      saveForPrint = false;
    }
    this.docModifiedAfterAutoSave = false;

    // Load state 3 closes the document and opens reopenIntent on the UI thread after the save.
    if ( getLoadState() == 3 ) {
      runOnUiThread( new Runnable() {
        @Override
        public void run() {
          if (documentSessionManager != null && !isFinishing() && !isDestroyed()) {
            closeCurrentDocument();
            setIntent( reopenIntent );
            reopenIntent = null;
            openNewDocument();
          }
        }
      } );
    }

    // The untitled number is freed only after a user save, because the document then has a real
    // name.
    if ( autoSaving == false && bForPrint == false ) {
      removeNewFileNumber();
    }

    autoSaving = false;
  }

  /**
   * Starts a save round and pauses the auto-save timers before the base class. onPostSave resumes
   * them, and so does onFilterEnded for type 1.
   */
  @Override
  public void onPreSave( String targetPath ) {
    beginSaveRound( targetPath );
    pauseAutosaveForSave();
    super.onPreSave( targetPath );
  }

  /**
   * Redraws the edit view 100 ms after a restart.
   */
  @Override
  public void onRestart() {
    super.onRestart();

    final Handler handler = getHandler();
    handler.postDelayed ( new Runnable() {
      public void run() {
        if (!isDestroyed() && !isFinishing() && writeView != null) {
          writeView.update();
        }
      }
    }, 100);
  }

  @Override
  public void onNewIntent ( Intent intent ) {
    Uri uri = intent.getData();

    // Only a different document URI triggers the prompt. The same URI, or a missing one, is
    // ignored, and setIntent waits until the prompt resolves.
    if( uri != null &&
        getIntent() != null &&
        getIntent().getData() != null &&
        !uri.equals( getIntent().getData() ) ) {
      if(documentSessionManager != null) {
        /****
         새로운 인텐트를 처리하기 위해 ask dlg 를 생성하기 때문에 progress dlg 는 destroy 하고 온다.
         ******/
        destroyProgressBarAlertDialog();
        showAskSaveDlgBeforeOpenFile( intent );
      }
    }
  }

  @Override
  public void onPasteFailed( int paramInt ) {
    mAsyncActionMapper.put( 8888024, false );

    // The message depends on the code: above 4 one math-format text, 0 the object text, and 1 to 4
    // the enter-mark text.
    String msg = getString( paramInt > 4 ? R.string.IDS_msg_mathformat_do_not_putin_object
        : (paramInt == 0 ? R.string.IDS_msg_do_not_putin_object : R.string.IDS_msg_mathformat_do_not_putin_entermark) );

    MessageBox.Builder dialogBuilder = new MessageBox.Builder( this , mMainFrame ,
        MessageBox.MessageBoxCategory.OkCategory , MessageBox.MessageBoxIconType.WarningType ,
        getString( R.string.IDS_LordedorOffice ) , msg );

    if (isFinishing() || isDestroyed()) {
      return;
    }

    dialogBuilder.show();
  }

  @Override
  public void onPasted() {
    mAsyncActionMapper.put( 8888024, false );
    super.onPasted();
  }

  /**
   * Only logs which source asked for text to be committed.
   */
  @Override
  public void onRequestCommitText( int paramInt ) {
    if ( paramInt == 0 )
      DebugLog.d( "App---", "WindowFocusChanged !!!" );
    else if ( paramInt == 1 ) {
      DebugLog.d( "App---", "FrameContainerTouched !!!" );
    }
  }

  @Override
  public void onReplaceFinished( int resultCode , int totalCount ) {
    ReplaceDlg.setFindTotalCount( totalCount );
    FindReplaceViewManager finderViewManager = this.mFinderViewManager;
    if ( finderViewManager != null ) {
      finderViewManager.setMatchCount( totalCount );
    }
  }

  @Override
  public void onPageChanged(int paramInt) {
    super.onPageChanged(paramInt);
    ((WriteUiManager) getWriteUIManager()).updatePageLabel(paramInt);
  }

  /**
   * When the engine has an internal clip ready, builds ClipData from the files in the storage path
   * and makes it the primary clip. Failures are logged and the clipboard is left unchanged.
   */
  @Override
  public void onReadyInternalClip( int docType , int clipId ) {
    runOnUiThread( new Runnable() {
      @Override
      public void run() {
        if (documentSessionManager == null || isFinishing() || isDestroyed())
          return;

        // Skipped during drag and drop.
        if (dragNDrop)
          return;

        ClipData clipData = null;

        try {
          clipData = WriteClipboardUtils.makeClipData( HWrite.this , getFileStoragePath() );
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (clipData == null) {
          Log.e("writeClipboard", "it is failed to make clipdata");
          return;
        }
        try {
          HspClipboardManager.getInstance(HWrite.this).setPrimaryClip(clipData);
        }catch (Exception e){
          Log.w("HWrite", e.getMessage() , e);
        }
      }
    });
  }

  /**
   * Redraws after a scroll move. On the UI thread it updates and invalidates directly; from other
   * threads it uses the post variants. Zero movement, or a missing scroll view, does nothing.
   */
  @Override
  public void onMovedBy( float dx , float dy ) {
    WriteView mainView = writeView;
    View scrollView = findViewById( R.id.write_scroll_view );

    if (scrollView != null) {
      if (dx == 0.0f && dy == 0.0f) {
        // i can't do anything.
      } else if (isUiThread()) {
        mainView.update();
        scrollView.invalidate();
      } else {
        mainView.postUpdate();
        scrollView.postInvalidate();
      }
    }
  }

  @Override
  public void onLayoutEnded( int paramInt1 , final boolean paramBoolean , int paramInt2 ) {
    super.onLayoutEnded( paramInt1 , paramBoolean , paramInt2 );

    // Runs the first-layout work once per open, because onFilterStarted resets isInitUI.
    if ( isInitUI == false ) {
      WriteMemoryMonitor memoryMonitor = getMemoryMonitor();
      if (memoryMonitor != null) {
        memoryMonitor.onStop();
      }

      isInitUI = true;

      final Handler handler = getHandler();
      handler.post(new Runnable() {
        public void run() {
          if (documentSessionManager == null || isFinishing() || isDestroyed()) {
            return;
          }

          if (writeView != null) {
            writeView.update();
            writeView.getCaret().start();

            changeToolBox();

            // Opened documents (not new ones) show a page toast with the total and current page
            // when the engine's flag is true.
            if ( !documentSessionManager.isNewFile() && paramBoolean == true ) {
              WriteUiManager uiMgr = (WriteUiManager) getWriteUIManager();

              int docId = getDocId();
              int totalPageCount = writeInterface.getTotalPageCount( docId );
              int currentPageNumber = writeInterface.getCurrentPage( docId );
              uiMgr.showPageToastMessage( totalPageCount , currentPageNumber );
            }
          }
        }
      });

      // 100 ms later: sets the selection state, registers recent documents for regular files,
      // refreshes the UI and hides the engine's caret display.
      handler.postDelayed(new Runnable() {
        public void run() {
          if (documentSessionManager == null) {
            return;
          }

          if (!isFinishing()) {
            if ( mHWriteGestureEventHandler == null) {
              return;
            }

            mHWriteGestureEventHandler.setSelectState();

            if ( documentSessionManager.isNewFile() == false && documentSessionManager.isTemplateFile() == false &&
                documentSessionManager.isOnlineFile() == false )  {
              registRecentDocs();
            }

            mUpdateManager.updateView( 0 );
            writeInterface.setDisplayCaret( getDocType(), getDocId(), false );
          }

          // A PDF export deferred by handleSaveAsDocument runs here, and its preparing progress
          // ends.
          if ( mReserveSaveAsPdf != null ) {

            getHandler().post( mReserveSaveAsPdf );
            mReserveSaveAsPdf = null;

            String saveString = getResources().getString( R.string.IDS_PreparingToSave );
            handleProgressDlg( 204 , -1 , saveString , false );
          }
        }
      }, 100);
    }
  }

  /**
   * Handles low native memory according to status. Status 3 stops background layout and continues
   * to the general path below. Status 2 stops filtering, deletes the temp save file and shows the
   * out-of-memory finish message, which exits on close. The general path cancels an async task and
   * shows a memory warning.
   */
  @Override
  public void onLowNativeMemory() {
    if (this.mStatus == 3) {
      this.writeInterface.stopBackgroundJob( this );
      isLayoutStopped = true;
      this.mStatus = 1;
    } else if (this.mStatus == 2) {
      // Stops filtering for status 2; the finish message is posted after garbage collection is
      // requested.
      this.writeInterface.requestStopFiltering( this.getDocType(), this.getDocId() );
      this.mStatus = 0;
      System.gc();
      getHandler().post(new Runnable() {
        public void run() {
          if (isFinishing() || isDestroyed()) {
            return;
          }

          hideSplash();
          showFinishMsgDialog( getString( R.string.exit ) , getString( R.string.IDS_MsgOutOfMemory ) );
        }
      });
      // The partial temp save file is deleted.
      if ( this.mTempSaveFilePath != null ) {
        File file = new File( this.mTempSaveFilePath );
        file.delete();
      }

      return;
    }

    // The OK button exits the process only when cancelTask returned true.
    final boolean exit = WriteAsyncTaskUtils.cancelTask();

    System.gc();
    getHandler().post(new Runnable() {
      public void run() {
        if (isFinishing() || isDestroyed()) {
          return;
        }

        hideSplash();
        MessageBox.Builder dialogBuilder = getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
            MessageBox.MessageBoxIconType.WarningType, getString(R.string.msg_out_of_memory));

        dialogBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
          @Override
          public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonId) {
            if (getMemoryMonitor() != null) {
              getMemoryMonitor().onStop();
            }
            if (exit) {
              Log.d("HWrite", "onLowNativeMemory!!");
              System.exit(0);
              return;
            }
          }
        });

        dialogBuilder.show();
      }
    });
  }

	/**
	 * Two paths. Returning from a pause restores the zoom state if it changed, resumes or re-arms
	 * auto-save, binds the frame and locale again, and restores the caret after an animation. The
	 * first resume sets window flags, creates an untitled document when the intent has no data,
	 * and runs the after-open setup unless a restore prompt is pending.
	 */
	@Override
	public void onResume() {
		WriteModuleTracker.getInstance().onResume(this);
		// Without permissions, or with invalidInit, only the base onResume runs.
		boolean permissionGranted = PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()));
		if (!permissionGranted) {
			super.onResume();
			return;
		}

		if (ModuleActivity.invalidInit) {
			super.onResume();
			return;
		}

		/** Reserved finishing Show message */
		mReserveShowFinishMsg = null;
		// Resets per-resume flags and enables toasts again.
		isCalledDestroy = false;
		/** OOM flag Reset */
		mIsOutOfMemory = false;
		/** Initialize the flag for onUserLeaveHint() */
		mOnUserLeaveHint = false;

		/** Reset the Toast flag to enable showing it */
		IWriteUIManager uiManager = getWriteUIManager();
		if(uiManager != null) {
			((WriteUiManager) uiManager).setToastEnabled(true);
		}

		if (mIsPause) {
			mIsPause = false;

			// 줌 값이 바뀐 경우 줌 상태 갱신
			if(mZoomFactor != writeInterface.getZoom(this))
				updateZoomState();
				
			// A hidden activity resumes all timers, and a visible one re-arms timer 0.
			if(autoSaveMgr != null) {
				if(mActivityHided) {
					autoSaveMgr.resumeAll();
				} else {
					autoSaveMgr.onTimeout(0);
				}
			}

			FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
			getEventHandler().onResumed();

			String locale = Locale.getDefault().toString();
			writeInterface.setLocale(locale, locale, locale);

			super.onResume();

			/*
			 * Caret 및 Handler 를 표시하도록 변경
			 */
			if(writeView != null && writeView.getContentDrawMode() == 5) {
				// Draw mode 5 is the animation mode set in onStartAnimation; it is reset to 1 here
				// with the caret restored.
				if(documentSessionManager != null && (!isFinishing() && !isDestroyed())) {
					updateZoomState();

					WriteEditorView we = getWriteView();
					if(mIsPreCaretEnabled) {
						we.getCaret().start();
						we.setVisibleTrackers(true);
						we.setCaretHandlerVisible(true);
					}

					we.setVisibleSelectionHandler(true);
					we.setContentDrawMode(1);
				}
			}

		} else {
			// Reset so the first zoom change after this resume shows its toast.
			mPrevZoomFactor = 0;

            // WindowManager.LayoutParams의 private 플래그를 리플렉션으로 설정
            try {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                if (layoutParams != null) {
                    Field declaredField1 = WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_SOFT_INPUT_ADJUST_RESIZE_FULLSCREEN");
                    Field declaredField2 = WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_ENABLE_STATUSBAR_OPEN_BY_NOTIFICATION");
                    Field fieldPrivateFlags = layoutParams.getClass().getField("privateFlags");
                    // Field.getInt ignores its argument for static fields. The two private flags
                    // are combined with OR and written into privateFlags.
                    fieldPrivateFlags.setInt(layoutParams, declaredField1.getInt(declaredField1) | declaredField2.getInt(declaredField2));
                    getWindow().setAttributes(layoutParams);
                }
            } catch(NoSuchFieldException | IllegalAccessException e) {
                // 해당 필드가 없는 플랫폼에서는 무시
            }

            Intent intent = this.getIntent();
			Uri data = intent.getData();

			currentFocusedPageNumber = -1;

			// With no intent data a blank document is created before the base onResume opens it.
			if (data == null) {
				handleNewDocument(intent);
			}

			// When the UI is initialized late, the font combo is emptied and redrawn.
			if (initDelayUI) {
				if (mFontEditCombo != null) {
					mFontEditCombo.removeAllItems();
					mFontEditCombo.updateView(0);
				}
			}

			super.onResume();

			FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
			getEventHandler().onResumed();

			// The after-open setup is skipped while a restore prompt is pending, because the
			// prompt runs it itself.
			if (!mExistRestoreFile) {
				afterNewOpenDocuments();
			}

			String locale = Locale.getDefault().toString();
			writeInterface.setLocale(locale, locale, locale);
			// mUpdateManager is set by ModuleActivity when the command manager is made, after the
			// frame's commands load.
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mPendingSaveAs.saveToBundle(outState);
	}

	/**
	 * Before a UI animation: records whether the caret was on, stops it, hides handles and
	 * trackers, and switches to draw mode 5. onResume and onStopAnimation check for that mode.
	 */
	@Override
	public void onStartAnimation(int animationType, Size toSize, Size fromSize) {
		/** Turn off the Caret and set it visible as off. */
		WriteEditorView we = getWriteView();

		Caret c = we.getCaret();
		mIsPreCaretEnabled = c.isEnabled();
		c.stop();

		we.setCaretHandlerVisible(false);
		we.setVisibleTrackers(false);
		we.setVisibleSelectionHandler(false);
		we.setContentDrawMode(5);
	}

	/**
	 * When the activity really leaves (not hidden, no sub-activity, not finishing or cleaned up):
	 * turns toasts off and saves a modified document with close-after-save, then stops the
	 * auto-save timers.
	 */
	@Override
	public void onStop() {
		super.onStop();

          if(ModuleActivity.invalidInit)
              return;

          if ( mHandleContentView ) {
      		mHandleContentView = false;
      	}

		if (!mActivityHided && !isSubActivityLaunched()
				&& documentSessionManager != null
				&& !isFinishing() && !mFinishCleanupDone)
		{
			IWriteUIManager uiManager = getWriteUIManager();
			if(uiManager != null) {
				((WriteUiManager) uiManager).setToastEnabled(false);
			}

			// check the file for editing or not
			boolean hidden_odp_file = false;
			// File types 6 and 7 are never saved here; neither are online files, chart loading, a
			// running save, or status 0.
			if ((documentSessionManager.getFileType() == 6)
					|| (documentSessionManager.getFileType() == 7)) {
				hidden_odp_file = true;
			}
			if (documentSessionManager.isModified()
					&& !hidden_odp_file && documentSessionManager.isOnlineFile() == false
					&& !documentSessionManager.isChartLoading() && !documentSessionManager.isSaving()
					&& (mStatus != 0)) {
				performSave(true);
				if(autoSaveMgr != null) {
					autoSaveMgr.stopAll();
				}

			}
		}
	}

	@Override
	public void onStopAnimation(int animationType) {
		writeView.setContentDrawMode(1);

		// Caret 및 Handler 복원은 Handler를 통해 지연 처리
		if (mStopAnimationRunnable == null) {
			// The runnable is created once and reused, and it is posted so caret restore happens
			// after the current frame.
			mStopAnimationRunnable = new Runnable() {
				@Override
				public void run() {
					if (documentSessionManager != null && !isFinishing() && !isDestroyed()) {
						WriteEditorView we = getWriteView();

						if(mIsPreCaretEnabled) {
							we.getCaret().start();
							we.setVisibleTrackers(true);
							we.setCaretHandlerVisible(true);
						}

						we.setVisibleSelectionHandler(true);
					}
				}
			};
		}

		getHandler().post(mStopAnimationRunnable);
	}

	/**
	 * UI hidden clears bitmaps, closes popups and lets the engine react. TRIM_MEMORY_BACKGROUND
	 * only clears bitmaps, and other levels do nothing. The base class is called only when init is
	 * invalid.
	 */
	@Override
	public void onTrimMemory(int level) {
		if (ModuleActivity.invalidInit) {
			super.onTrimMemory(level);
			return;
		}

		WriteView view = (WriteEditorView) mWriteFrame.findViewById(R.id.write_view);
		if (level != TRIM_MEMORY_UI_HIDDEN) {
			if (level == TRIM_MEMORY_BACKGROUND && view != null) {
				Log.d("HWrite", "TRIM_MEMORY_BACKGROUND");
				view.clearBitmaps();
				System.gc();
				return;
			}
		} else if (view != null) {
			view.clearBitmaps();
			FrameEngine engine = FrameEngine.getInstance();
			if (engine != null) {
				engine.closePopup();
				engine.onTrimMemoryUiHidden();
			}
			System.gc();
		}
	}

	@Override
	public void onUserLeaveHint() {
		// A leave hint while hidden is ignored, so finishImpl still cleans up then.
		if(mActivityHided == false)
			mOnUserLeaveHint = true;

		super.onUserLeaveHint();
	}

	/**
	 * Gaining focus makes this activity's frame and document the active ones in the shared
	 * singletons.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
          if(ModuleActivity.invalidInit) {
              super.onWindowFocusChanged(hasFocus);
              return;
          }

		if (hasFocus) {
			FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
			NativeInterface.getInstance().setActiveDocument(this);
		}

		super.onWindowFocusChanged(hasFocus);
	}


	/**
	 * Updates the zoom combo caption and shows a toast when the zoom factor changed.
	 * Text-to-speech mode, an unloaded frame, finishing and destroy skip it.
	 */
	@Override
	public void onZoomChanged() {
		super.onZoomChanged();
		
		TtsHelper tts = this.getWriteActionManager().getTtsHelper();
		if( tts != null && tts.isTtsMode() == true ) {
			// TTS 모드에서는 Zoom 표시 적용 안됨
			return;
		}
		
		if(mInitFrameLoad == false || isFinishing() || isCalledDestroy) {
			return;
		}
		int id = R.id.IDC_ZoomCombo;
		Frame frame = FrameEngine.getInstance().getFrame();
		if(frame == null) {
            return;
        }
		ISkin skin = frame.getSkin();
		if(skin == null) {
            return;
        }
        IView child = null;
		// Toolbox and touch skins keep the combo in the status bar, non-phone skins in the current
		// toolbox, and phone skins have none.
		if((skin.isToolBoxUI() || skin.isTouchUI())) {
		    child = frame.getStatusBar().findById(id);
		} else if(skin.isPhoneUI()) {
		    // Phone UI
		} else {
	        child = frame.getCurrentToolBox().findById(id);
		}

		float zoomFactor = getWriteInterface().getZoom(this);
		int curZoom = ZoomDlg.getZoomPercent(zoomFactor);
		// 25 이상의 값만 캡션으로 설정

		if (child != null && curZoom >= 25) {
			// The caption comes out as '125%', or '%125' in RTL layouts. Values below 25 leave the
			// caption unchanged.
			String text = isRTL() ? ("%" + curZoom) : curZoom + "%";
			((Combo)child).setSelectedByCaption(text);
		}
		
		// The toast shows only when the factor differs from the last one shown.
		if (mPrevZoomFactor != zoomFactor) {
			getWriteUIManager().showZoomToast(zoomFactor);
			
			mPrevZoomFactor = zoomFactor;
		}
	}

	/**
	 * Opens path (null for a blank docx) in this activity. It cancels and drops auto-save, reloads
	 * through openDocumentImpl, clears the stored passwords, and resets the scribble fill and line
	 * colour.
	 */
	public void openDocument(String path) {
		if(autoSaveMgr != null) {
			autoSaveMgr.cancelAllTimers();
			autoSaveMgr = null;
		}

		mFilePath = path;
		openDocumentImpl();

		if(mPasswordDlg != null) {
			OpenPasswordDlg dialog = getOpenPasswordDialog();
			dialog.setPassword(null);
		}

		if(mWritePasswordDlg != null) {
			WritePasswordDlg dialog = getWritePasswordDialog();
			dialog.setPassword(null);
		}

		if (scribblePadHandler != null) {
			scribblePadHandler.setFillColor(null);
			setScribblePadLineColor(0xFF3A70B1);
		}
	}

	/**
	 * 새문서 작성
	 */
	@Override
	public boolean openNewDocument() {
		// Reset so the next open can show its progress dialog.
		mIsCallProgressDlg = false;
		return super.openNewDocument();
	}

	/**
	 * 클라우드 파일 업로드시 호출되는 콜백 메소드. 성공시 호출되는 메소드.
	 */
	@Override
	public void postCloudUploadResult(String path) {
		// The uploaded path becomes the document: the target and file paths are updated and its
		// URI is registered.
		mTargetPath = path;
		mFilePath = path;
		String name = StorageLabels.Companion.getFileDisplayName(getApplicationContext(), mTargetPath);

		DocumentSessionManager session = getDocumentSessionManager();
		session.setSaving(false);

		// The board-file flag is read before the resets and written back after them. The file type
		// is re-detected and the cached flag cleared.
		boolean isBoardFile = session.isBoardFile();

		UriFilesFactory.Companion uriFiles = UriFilesFactory.Companion;
		Uri uri = uriFiles.getUriFromPath(this, mTargetPath);
		uriFiles.registerPath(this, mTargetPath);

		getIntent().setData(uri != null ? uri : Uri.fromFile(new File(mTargetPath)));

		session.setFileName(name);
		session.setBoardFile(isBoardFile);
		session.setFileType(writeInterface.getFileType(this, path));
		session.setCachedFile(false);
	}

	@Override
	public void postCloudUploadResultQuit() {
		finishImpl();
	}

	@Override
	public void postCloudUploadSaveAsResult() {
	}

	/**
	 * Switching to read mode (write false) sets preFileModeClose and recomputes the toolbox.
	 */
	@Override
	public void preChangeFileMode(boolean write) {
		setPreFileModeClose(!write);
		if(preFileModeClose){
			changeToolBox();
		}
	}

	public void registRecentDocs() {
		registRecentDocs(null);
	}

	/**
	 * Without a hardware keyboard, toggles the IME when the selection is text (206).
	 */
	public void resetSoftKeyboradState() {
		if (hasAttachedKeyboardDevice()) {
			return;
		}

		int selectionType = writeInterface.getSelectionType(this.getDocId());
		if (selectionType == 206) {
			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, 0);
		}
	}

	/**
	 * Retries a failed save. It is blocked without a session or an auto-save manager, and in
	 * read-only mode. Otherwise FileActor decides between save-as (PDF also offered) and a normal
	 * save, and the result of the save-as call is returned.
	 */
	@Override
	public boolean retrySaveDocument() {
		DocumentSessionManager session = getDocumentSessionManager();
		if (session == null || autoSaveMgr == null) {
			DebugLog.w("OriginSyncDiag",
					"saveFail : hword retry blocked. session="+(getDocumentSessionManager()!=null)+
							" autosaveMgr="+(autoSaveMgr!=null));
			return false;
		}
		if (isReadOnlyMode()) {
			DebugLog.w("OriginSyncDiag", "saveFail : hword retry blocked. readOnly=true");
			return false;
		}

		if(FileActor.needsSaveAs(this)) {
			String[] saveTypes = {"doc", "docx", "txt", "pdf"};
			return FileActor.doSaveAs(this, saveTypes, 1);

		} else {
			saveDocument();
		}

		return true;
	}

	/**
	 * The save-as picker offers doc, docx and txt.
	 */
	@Override
	public void saveAs() {
		String[] saveTypes = {"doc", "docx", "txt"};
		FileActor.doSaveAs(this, saveTypes, 1);
	}

	/**
	 * Starts a save-as to path with the given extension. Null arguments do nothing. doc and txt
	 * ask for confirmation first. Other types save directly unless the file type is 6, which shows
	 * the lost-password question first. Declining undoes the target through cancelSaveAs.
	 */
	public void saveAsDocument(String path, String codeType, boolean replace) {
		final String targetPath = path;
		final String fileExt = codeType;
		if (targetPath == null || codeType == null)
			return;

		// Before a session exists the request is parked in mPendingSaveAs, and the type-0
		// onFilterEnded runs it.
		if (getDocumentSessionManager() == null) {
			if(!isFinishing() && !isDestroyed()) {
				mPendingSaveAs.setPendingSaveAs(targetPath, fileExt, replace);
			}
			return;

		} else {
			// PDF 저장 시 처리시간 측정 시작
			if (codeType.equalsIgnoreCase("pdf")) {
				AutoTest.startSavePdfTime();
			}

			final DocumentSessionManager session = getDocumentSessionManager();
            // DocumentSessionManager 가 Null인지 체크
            if (session == null) {
                Log.w("HWrite", "saveAsDocument: DocumentSessionManager is null, skip SaveAs.");
                return;
            }
			// File type 6 marks the case that needs the lost-password question.
			boolean hiddenFile = session.getFileType() == 6;

			if (codeType.equals("doc") || codeType.equals("txt")) {

				String saveMsg = null;
				if (codeType.equals("doc"))
					saveMsg = getString(R.string.IDS_WarningToSaveDocFormat);
				else
					saveMsg = getString(R.string.IDS_WarningToSaveTxtFormat);

				MessageBox.Builder builder = getMsgDialog(
						MessageBox.MessageBoxCategory.UserDefinedCategory,
						MessageBox.MessageBoxIconType.QuestionType,
						saveMsg
						);
				if (builder == null) {
					return;
				}


				// Both buttons are set explicitly for the user-defined category.
				builder.setButtons(
						builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, getString(R.string.save)),
						builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, getString(R.string.cancel)));
				builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
						HWrite activity = (HWrite)FrameEngine.getInstance().getFrameActivity();
						if(activity == null) {
							return;
						}
						if (type == MessageBox.MessageBoxButtonType.PositiveType) {
							onPreSave(targetPath);
							handleSaveAsDocument(targetPath, fileExt);
						}
						else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
							UriFilesFactory.Companion.cancelSaveAs(activity, targetPath, activity.mFilePath);
						}
					}
				});
				if (!isFinishing() && !isDestroyed()) {
					builder.show();
				}
			}
			else {
				if (!hiddenFile) {
					onPreSave(targetPath);
					handleSaveAsDocument(targetPath, fileExt);
				}
				else {
					// showSaveMsgDialog has already shown the box; the listener is attached to the
					// returned builder.
					MessageBox.Builder builder = showSaveMsgDialog();
					if (builder == null) {
						return;
					}
					builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
						@Override
						public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
							HWrite activity = (HWrite)FrameEngine.getInstance().getFrameActivity();
							if(activity == null) {
								return;
							}
							if (type == MessageBox.MessageBoxButtonType.PositiveType) {
								onPreSave(targetPath);
								handleSaveAsDocument(targetPath, fileExt);
							}
							else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
								UriFilesFactory.Companion.cancelSaveAs(activity, targetPath, activity.mFilePath);
							}
						}
					});
				}
			}
		}
	}

	/**
	 * Saves in place unless the session asks for save-as or the URI path is not writable; in those
	 * cases the save-as picker opens with doc, docx and txt.
	 */
	public void saveDocument() {

		DocumentSessionManager documentSessionManager = getDocumentSessionManager();
		boolean bShowSaveAs = false;
		if (documentSessionManager.shouldShowSaveAsDialog()) {
			bShowSaveAs = true;
		}
		else if ( getUriFile() != null ) {
			if (!UriFilesFactory.Companion.isWritable(getUriFile().getPath(), this))
				bShowSaveAs = true;
		}
		if (bShowSaveAs) {
			String[] saveTypes = {"doc", "docx", "txt"};
			FileActor.doSaveAs(this, saveTypes, 1);
		}
		else {
			performSave(false);
		}
	}

	/**
	 * Converts inputPath to outputPath through the engine and returns the page count on success,
	 * or -1 on failure.
	 */
	@Override
	public int saveDocumentToImage(String inputPath, String outputPath) {
		int doc_id = getDocId();
		int pages = 0;
		// The password entered in the open dialog is passed on when it is non-empty.
		String password = getOpenPasswordDialog().getPassword();
		if (password != null && password.length() > 0) {
			if (NativeInterface.getInstance().convertFileToFileWithPassword(doc_id,	inputPath, outputPath, password)) {
				pages = writeInterface.getTotalPageCount(doc_id);
			}
			else {
				pages = -1;
			}
		}
		else {
			if (NativeInterface.getInstance().convertFileToFile(doc_id, inputPath, outputPath)) {
				pages = writeInterface.getTotalPageCount(doc_id);
			} else {
				pages = -1;
			}
		}
		return pages;
	}

	public void setActionBarProgressIndicator(boolean visible) {
	}

	public void setAsyncStatus(int type, boolean async) {
		mAsyncActionMapper.put(type, async);
	}

	public void setCameraUri(Uri uri) {
		mCameraUri = uri;
	}

	/**
	 * Caret 설정/해제를 제어하는 매소드
	 *
	 * @param enabled
	 *            Caret 을 사용할 것인지 정의
	 *            true - Caret 을 사용한다(start 상태)
	 *            false - Caret 을 사용하지 않는다(stop 상태)
	 */
	public void setCaretState(boolean enabled) {
		// The start order mirrors the stop order: enable before start, stop before disable.
		WriteEditorView we = getWriteView();
		Caret caret = we.getCaret();
		if (enabled) {
			caret.setEnabled(true);
			caret.start();
		} else {
			caret.stop();
			caret.setEnabled(false);
		}
	}

    @Override
    public boolean useActionbarManager() {
        return false;
    }

    @Override
    public boolean useCustomProgressDialog() {
        return true;
    }

    /**
     * Always true, so attachView always adds the caret overlay.
     */
    @Override
    public boolean useCaretView() {
        return true;
    }

    @Override
    public boolean useFormatToolbar() {
        return false;
    }

    /**
     * Popups are closed before the layout changes.
     */
    @Override
    public void setWillChangeLayout() {
        if(FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().closePopup();
        }
    }

    public MessageBox.Builder getMsgDialog(MessageBox.MessageBoxCategory category, MessageBox.MessageBoxIconType iconType, String title, String message) {
        return new MessageBox.Builder(this, mMainFrame, category, iconType, title, message);
    }

    @Override
    public WriteEditorView getWriteView() {
        return (WriteEditorView) super.getWriteView();
    }

    /**
     * Stored even before the views exist, because initialize calls it early. In view mode the
     * caret handles are hidden.
     */
    public void setViewMode(boolean viewMode) {
        mIsViewMode = viewMode;
        if (writeView != null) {
            ((WriteView) writeView).setViewMode(viewMode);
            ((WriteView) writeView).setCaretHandlerVisible(!viewMode);
        }
    }

    public void setDragNDrop(boolean dragNDrop) {
        this.dragNDrop = dragNDrop;
    }

    @Override
    public void showSoftKeyboard() {
        if (mIsViewMode) {
            return;
        }
        // The input language is cleared before the base class shows the keyboard; view mode never
        // shows it.
        getWriteView().getInputConnection().clearInputLanguage();
        super.showSoftKeyboard();
    }

    @Override
    public void updatePreferences() {
        updatePreferences(false);
    }

    public void setEnableHdrFtrToolBox(boolean bEnable) {
        mEnableHdrFtrToolBox = bEnable;
    }

    public void setReadOnlyMode(boolean bReadOnly) {
        mReadOnlyMode = bReadOnly;
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        this.isShowProgress = showProgress;
    }

    public void setCurrentImageFile(File mCurrentImageFile) {
        this.mCurrentImageFile = mCurrentImageFile;
    }

    /**
     * Full screen moves mWriteFrame out of the main frame and into the activity content, and
     * leaving puts it back. mCloseFullScreenBtn must exist, which attachView ensures.
     */
    public void setFullScreenMode(boolean bFullScreenMode) {
        if (bFullScreenMode) {
            mCloseFullScreenBtn.setVisibility(View.VISIBLE);
            mMainFrame.removeView(mWriteFrame);
            setContentView(mWriteFrame);
            FrameEngine.getInstance().getFrame().showWorkspace(false);
        } else {
            mCloseFullScreenBtn.setVisibility(View.GONE);
            setContentMainFrameViewParentDetach();
            mMainFrame.setView(mWriteFrame);
            FrameEngine.getInstance().getFrame().showWorkspace(true);
        }
    }

    public void setPreFileModeClose(boolean fileMode) {
        preFileModeClose = fileMode;
    }

    @Override
    public void setZoomState(int state) {
        mZoomState = state;
    }

    public void setHyperlnkDlg(HyperlinkDlg hyperlinkDlg) {
        this.hyperlinkDlg = hyperlinkDlg;
    }

    public void setFontNameCombo(IFontCombo cboCtrl) {
        mFontEditCombo = cboCtrl;
    }

    @Override
    public void setModified(Boolean modified) {
        if(documentSessionManager !=null)
            documentSessionManager.setModified(modified);
    }

    /**
     * New and template documents show their name without the extension. The title is mirrored into
     * the main frame.
     */
    @Override
    public void setTitle(CharSequence title) {
        DocumentSessionManager documentSessionManager = getDocumentSessionManager();

        if(documentSessionManager != null){
            if(documentSessionManager.isNewFile() || documentSessionManager.isTemplateFile()){
                String titleString = new String(title+"");
                title = FileUtil.getFileNameWithoutExtension(titleString);
            }
        }
        super.setTitle(title);
        if(mMainFrame != null) {
            mMainFrame.setTitle(title + "");
        }
    }

    @Override
    public boolean softKeyboardAvailable() {
        // The IME counts as available when it is shown alongside a hardware keyboard.
        if(HardKeyboardChecker.isImeShownWithHardKeyboard(this)){
            return true;
        }
        return super.softKeyboardAvailable();
    }

    public void setSotfKeyboardHeight(int height) {
        mSotfKeyboardHeight = height;
    }

    public void setSpellingViewManager(SpellingViewManager spellingViewManager) {
        mSpellingViewManager = spellingViewManager;
    }

    public void setFinderViewManager(FindReplaceViewManager manager) {
        mFinderViewManager = manager;
    }

    public void setFlagUpdateUserFontDir(boolean isUpdate) {
        mIsUpdateUserFontDir = isUpdate;
    }

    @Override
    public PrintSaveActionManager getWriteActionManager() {
        return (PrintSaveActionManager) super.getWriteActionManager();
    }


    public void setShowingFindReplaceDlg(boolean showing) {
        mIsShowingFindReplaceDlg = showing;
    }

    public void setWillOpenAfterSave(boolean will) {
        mWillOpenAfterSave = will;
    }

    public void setScribblePadLineColor(int colorCode) {
        mFreeDrawLineColor = colorCode;
    }

    /**
     * Runs afterSave once unsaved changes are dealt with. It runs at once when there is nothing to
     * save, after the save ends on Yes, or after the autosave is dropped on No. Cancel runs
     * nothing.
     */
    public void showSaveAsAlertDialog(final Runnable afterSave) {

        if (!documentSessionManager.isModified() && !isRestoreFile()) {
            getHandler().post(afterSave);
            return;
        }

        String message = String.format(getString(R.string.msg_ask_to_save), RTLUtils.isRTLLanguage(this) ? "\u202a" + documentSessionManager.getFilename() + "\u202c" : documentSessionManager.getFilename());
        MessageBox.Builder msgBox = new MessageBox.Builder(this, mMainFrame,
                MessageBox.MessageBoxCategory.YesNoCancelCategory, MessageBox.MessageBoxIconType.QuestionType,
                getString(R.string.IDS_LordedorOffice), message);

        if (isAutosaveFile(documentSessionManager.getDocumentFilePath())) {
            msgBox.getButton(MessageBox.MessageBoxButtonType.NegativeType)
                    .setCaption(getResources().getString(R.string.IDS_Remove));
        }

        msgBox.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
            @Override
            public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
                if ((HWrite) FrameEngine.getInstance().getFrameActivity() != null) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        // mReserveJob is set after the save starts, and the type-1 onFilterEnded
                        // posts it.
                        saveDocument();
                        mReserveJob = afterSave;
                        return;
                    } else if (buttonType == MessageBox.MessageBoxButtonType.NegativeType) {
                        cleanCurrentRestoreFile();
                        getHandler().post(afterSave);
                        return;
                    }
                }
            }
        });
        if(!isFinishing() && !isDestroyed())
            msgBox.show();
    }

    /**
     * Shows the lost-password question with the file name and returns the builder, so callers can
     * attach their button listener.
     */
    public MessageBox.Builder showSaveMsgDialog() {

        String filename = documentSessionManager.getFilename();
        String message = String.format(getString(R.string.msg_lost_password), filename);
        MessageBox.Builder dlg = new MessageBox.Builder(this, mMainFrame,
                MessageBox.MessageBoxCategory.YesNoCategory, MessageBox.MessageBoxIconType.QuestionType,
                getResources().getString(R.string.IDS_LordedorOffice), message);
        if(!isFinishing() && !isDestroyed())
            dlg.show();
        return dlg;

    }

    public void showIntentFailMsgBox() {
        String titleMessage = getResources().getString(R.string.IDS_LordedorOffice);
        String message = getResources().getString(R.string.IDS_msg_error_activity_not_found);
        MessageBox.Builder builder = new MessageBox.Builder(this, getMainFrame(), MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.WarningType, titleMessage, message);
        builder.show();
    }

    /**
     * true restores the menus, the toolbox and, outside view mode, the bars. false only refreshes
     * the views, on the UI thread.
     */
    @Override
    public void updateTtsButtonView(boolean showTtsBtns){
        if(showTtsBtns){
            MainMenuActor.updateMainMenuStatus(this);
            changeToolBox();
            if (!isViewMode()) {
                Frame mf = FrameEngine.getInstance().getFrame();
                mf.showToolBar(true);
                mf.showStatusBar(true);
                mf.showWorkspace(true);
            }
            IUpdateManager updator = getUpdateManager();
            if (updator != null) {
                updator.updateView(1);
            }
        }else{

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    IUpdateManager updator = getUpdateManager();
                    if (updator != null) {
                        updator.updateView(1);
                    }
                }
            });

        }
    }

    /**
     * Applies the fit zoom again after layout changes; text-to-speech mode is skipped.
     */
    @Override
    public void updateZoomState() {
        TtsHelper ttsHelper = getWriteActionManager().getTtsHelper();
        if (ttsHelper != null && ttsHelper.isTtsMode()) return;

        // Width fit posts changeZoom with -1.0 after 100 ms.
        if (mZoomState == 546) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    writeInterface.changeZoom(HWrite.this, -1.0F);
                }
            }, 100);
        } else if (mZoomState == 819) {
            // Page fit computes the factor and zooms on the centre, with trackers and caret hidden
            // until the next posted frame.
            final float zoomFactor = ZoomDlg.getFitZoomFactor(this);
            final WriteEditorView editView = getWriteEditorView();
            if (editView != null) {
                editView.setVisibleTrackers(false);
                editView.getCaret().stop();
            }
            WriteUtils.changeZoomOnCenter(this, zoomFactor);
            if (editView != null) {
                editView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            if (editView != null) {
                                editView.setVisibleTrackers(true);
                                editView.getCaret().start();
                            }
                            IUpdateManager updator = getUpdateManager();
                            if (updator != null)
                                updator.updateView(1);
                        }
                    }
                });
            }
        }
    }

    /**
     * The progress dialog is suppressed while the encoding dialog is up.
     */
    @Override
    public void showTextEncodingDialog(FileRoBinary fileRoBinary, WriteDocument document) {
        isShowProgress = false;
        super.showTextEncodingDialog(fileRoBinary, document);
    }

    /**
     * Only the show case does something: the page label is refreshed 100 ms later.
     */
    @Override
    public void showStatusBar(boolean show) {
        if(show){
        	getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
                    if (!isFinishing() && !isDestroyed()  && getWriteUIManager() != null)
                        ((WriteUiManager)getWriteUIManager()).refreshPageLabel();
				}
			}, 100);
        }
    }

    /**
     * Records whether the toolbox is shown. On show it selects the prearranged control or
     * recomputes the toolbox, and runs a second recompute with isCallMenuBtn for object views or a
     * reserved change.
     */
    @Override
    public void showToolBox(boolean show) {
        mIsShownToolBox = show;
        if(show) {
            MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            FrameEngine.getInstance().getStringManager();
            if(menuBar.getPrearrangedSelectedControlInItemPanel() == null) {
                changeToolBox();
            } else {
                menuBar.setSelectedControl(menuBar.getPrearrangedSelectedControlInItemPanel(), false);
            }
            if(((EditorUiStatusManager)getWriteStatusManager()).isObjectViewActive() || mReserveChangeToolBox){
                isCallMenuBtn = true;
                changeToolBox();
            }
            getUpdateManager().updateView(1);
        }
    }

    /**
     * Builds a diagnostic code from the fail position followed by four digits: storage (1 SD card,
     * 2 other), free space (1 enough, 2 low), exception (1 I/O, 2 not found, 3 security, 4 other)
     * and purpose (1 print, 2 other). Example: position 3, internal storage, enough space,
     * IOException, not for print gives 'Error Code : 32112'.
     */
    @Override
    public void showSaveFailMsgBox(String path, int failPosition, Exception e, boolean saveQuit) {
        String errorCodeMsg = getString(R.string.msg_failed_to_save);
        String errDetail = "Error Code : " + Integer.toString(failPosition);

        if (StorageUtils.isSdCardPath(this, path))
            errDetail += "1";
        else
            errDetail += "2";

        if (isExternalMemoryAvailable())
            errDetail += "1";
        else
            errDetail += "2";

        // FileNotFoundException is tested before IOException, because it is a subclass of it.
        if (e instanceof FileNotFoundException)
            errDetail += "2";
        else if (e instanceof IOException)
            errDetail += "1";
        else if (e instanceof SecurityException)
            errDetail += "3";
        else
            errDetail += "4";

        if (saveForPrint)
            errDetail += "1";
        else
            errDetail += "2";

        // Plain saves only send the notice. Print saves and save-and-quit show the box.
        if (!saveForPrint && !saveQuit) {
            notifySaveFailed("hwordSaveFail failPosition=" + failPosition + " " + errDetail);
            return;
        }
        String strMessageBoxText = errorCodeMsg + " " + errDetail;
        getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.WarningType, strMessageBoxText).show();
    }

    /**
     * Nothing is shown while paused. An auto-save shows the auto-saved text and resets autoSaving.
     * Cloud paths are handed to the upload and have their recovery cleared, with no toast. Other
     * paths show 'saved to' with the resolved name, or with displayName for auto-saved files.
     */
    @Override
    public void showCompletedSaveToast(boolean isAutoSaved, String displayName, String path, boolean tooltip, boolean duplicate, boolean callFilesApp) {
        if(mIsPause)
            return;

        String msg;
        if(autoSaving){
            msg = getString(R.string.write_msg_auto_saved);
            autoSaving = false;
        }else{
            if(isCloudFile(path)){
                uploadCloudDoc(path, tooltip, duplicate, callFilesApp);
                clearRecoveryOnPersisted(path, "hwordSaveDone");
                return;
            } else {
                String fileName = StorageLabels.Companion.resolveDisplayName(this, path, true, true);
                msg = String.format(getString(R.string.msg_saved_to), !isAutoSaved ? fileName : displayName);
            }
        }
        if(!isCloudFile(path)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On the UI thread: drops any progress dialog. While the splash exists it hides the splash and
     * holds fileMsg for handleDismissSplashImage; otherwise it shows the message now.
     */
    @Override
    public void showFinishMsgDialog(final String strMessage, final String fileMsg) {
        final HWrite activity = this;
        runOnUiThread(new Runnable() {
            public void run() {
                if(isFinishing() || isDestroyed())
                    return;
                if(mProgressDialog!=null) {
		            mProgressDialog.cancel();
		            mProgressDialog.hide();
		            mProgressDialog = null;
	            }
                if (mSplashProgress != null) {
                    hideSplash();
                    mReserveShowFinishMsg = fileMsg;
                } else {
                    showFinishMsgDlgImpl(activity, fileMsg);
                }
            }
        });
    }

    @Override
    public void showInvalidHyperlinkMsg(String url) {
        String strMessage;
        // A mail prefix gets the address-specific message; any other URL gets the web message.
        if (url.startsWith(getResources().getString(R.string.IDS_MailTo))) { // 메일 주소 형식일 경우
            strMessage = String.format(getString(R.string.IDS_FailedToAccessEmailAddress), url);
        } else {
            strMessage = getString(R.string.IDS_FailedToAccessWebAddress);
        }

        MessageBox.Builder dlg = new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.WarningType, getString(R.string.IDS_LordedorOffice), strMessage);
        if(!isFinishing() && !isDestroyed())
            dlg.show();
    }

    // Sets doc info field 6, and field 0 when it is empty, to the account user name
    public void updateAuthorInfo() {
        String userName = HspAccountManager.getUserName();
        String author = writeInterface.getDocInfo(getDocId(), 0);
        writeInterface.getDocInfo(getDocId(), 6);
        if (author.equals("")) {
            writeInterface.setDocInfo(getDocId(), 0, userName);
        }
        writeInterface.setDocInfo(getDocId(), 6, userName);
    }

    /**
     * Posts the current URI file to recent documents for saved regular documents. A non-null
     * filePath, even an empty one, lifts the new, template, cached and online restriction. Restore
     * and backup files never register.
     */
    public void registRecentDocs(String filePath) {
        DocumentSessionManager docMgr = documentSessionManager;
        if ( ( !docMgr.isNewFile() && !docMgr.isTemplateFile() && !docMgr.isCachedFile() && !docMgr.isOnlineFile()) || filePath != null ) {
            if(!isRestoreFile() && !documentSessionManager.isBackupFile()) {
                postOpenDocumentUriFile();
            }
        }
    }


    /**
     * Pushes preference-backed display settings to the engine: comments (unless revision view),
     * table gridlines, formatting-mark flags and the revision marks in WriteNativePreferences. It
     * then writes the table border and shading defaults back into preferences.
     */
    public void updatePreferences(boolean isRevisionView) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        if (getWriteView() == null) {
            return;
        }

        if (!isRevisionView) {

            boolean isChangedComment = sharedPref.getBoolean("AllComments", false);
            writeInterface.setRevisionViewComments(getDocId(), isChangedComment);
        }

        boolean displayTableGridLine = sharedPref.getBoolean("ToggleGridlineActor", false);
        writeInterface.changeDisplayTableGridLines(getDocType(), getDocId(),  displayTableGridLine);

        // formatting mark flags: 8 tab, 0x10 space, 1 paragraph, 0x20 all marks
        int displayFormattingMarkFlag = 0;
        // Example: tab and paragraph marks on give 8 | 1 = 9.
        if (sharedPref.getBoolean("ToggleTabActor", false)) {
            displayFormattingMarkFlag |= 8;
        }
        if (sharedPref.getBoolean("ToggleSpaceActor", false)) {
            displayFormattingMarkFlag |= 0x10;
        }
        if (sharedPref.getBoolean("ToggleParagraphActor", false)) {
            displayFormattingMarkFlag |= 1;
        }
        if (sharedPref.getBoolean("write_pref_key_show_all_marks", false)) {
            displayFormattingMarkFlag |= 0x20;
        }
        writeInterface.setDisplayFormattingMarks(getDocId(), displayFormattingMarkFlag);

        // With all marks on, a second call sets the flags to 64 after the combined value.
        if (sharedPref.getBoolean("write_pref_key_show_all_marks", false)) {
            writeInterface.setDisplayFormattingMarks(getDocId(), 64);
        }

        // The fallbacks match the defaults seeded in initPreference.
        WriteNativePreferences writePref = new WriteNativePreferences();

        writePref.insertionMarkOption = sharedPref.getInt("insertionMarkOption", 4);
        writePref.insertionColor = sharedPref.getInt("insertionColor", -16777216);
        writePref.insertionColorKind = sharedPref.getInt("insertionColorKind", 0);

        writePref.deletionMarkOption = sharedPref.getInt("deletionMarkOption", 6);
        writePref.deletionColor = sharedPref.getInt("deletionColor", -16777216);
        writePref.deletionColorKind = sharedPref.getInt("deletionColorKind", 0);

        writePref.changePropertyMarkOption = sharedPref.getInt("changePropertyMarkOption", 0);
        writePref.changePropertyColor = sharedPref.getInt("changePropertyColor", -16777216);
        writePref.changePropertyColorKind = sharedPref.getInt("changePropertyColorKind", 0);

        writePref.revisionMarkDirection = sharedPref.getInt("revisionMarkDirection", 1);
        writePref.revisionMarkColor = sharedPref.getInt("revisionMarkColor", -16777216);
        writePref.revisionMarkColorKind = sharedPref.getInt("revisionMarkColorKind", 0);

        writePref.memoColor = sharedPref.getInt("memoColor", -16777216);
        writePref.memoColorKind = sharedPref.getInt("memoColorKind", 0);

        writePref.insertionCellColor = sharedPref.getInt("insertionCellColor", -7876870);
        writePref.insertionCellColorKind = sharedPref.getInt("insertionCellColorKind", 0);
        writePref.mergedCellColor = sharedPref.getInt("mergedCellColor", -16777216);
        writePref.deletionCellColor = sharedPref.getInt("deletionCellColor", -16181);
        writePref.deletionCellColorKind = sharedPref.getInt("deletionCellColorKind", 0);
        writePref.splittedCellColor = sharedPref.getInt("splittedCellColor", -16777216);

        writePref.isFormatTracking = sharedPref.getBoolean("isFormatTracking", true);

        writePref.balloonHelpOption = sharedPref.getInt("balloonHelpOption", 0);
        writePref.balloonHelpWidth = sharedPref.getInt("balloonHelpWidth", 4000);
        writePref.balloonHelpDirection = sharedPref.getInt("balloonHelpDirection", isRTL() ? 0 : 1);

        writePref.showTextConnectLine = sharedPref.getBoolean("showTextConnectLine", true);

        writePref.revisionViewComments = sharedPref.getBoolean("revisionViewComments", true);
        writePref.revisionViewFormatting = sharedPref.getBoolean("revisionViewFormatting", true);
        writePref.revisionViewInkAnnotation = sharedPref.getBoolean("revisionViewInkAnnotation", true);
        writePref.revisionViewInsDel = sharedPref.getBoolean("revisionViewInsDel", true);
        writePref.revisionViewMarkup = sharedPref.getBoolean("revisionViewMarkup", true);

        writeInterface.setWritePreference(getDocId(), writePref, false);

        // These table keys are overwritten on every call, so the table tools start each time from
        // style 1, width 0.5, black borders and no shading.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("TableBorderStyle", 1);
        editor.putFloat("TableBorderWidth", 0.5F);
        editor.putInt("TableBorderColor", 0xFF000000);
        editor.putInt("CellSolidColor", 0);
        editor.putInt("ShadingColor", 0);
        editor.putInt("ShadingApplyTo", 0);
        editor.commit();
    }

    /**
     * Recomputes the toolbox with no draw-mode override, skipping when it is already current.
     */
    public void changeToolBox() {
        changeToolBox(false, true);
    }

    /**
     * Chooses the toolbox that fits the current selection and mode and switches to it. The
     * selection type gives a base name; header/footer, preview and text-to-speech override it, and
     * math content selects Equation. getChangeToolboxByPrevId then adjusts the name,
     * changeToolBoxImpl applies it, and toolbox or touch skins run a second pass for the
     * workspace.
     */
    public void changeToolBox(boolean isChangedDrawMode, boolean isPopup) {
        if (mHWriteGestureEventHandler == null) {
            return;
        }
        StringManager stringMgr = FrameEngine.getInstance().getStringManager();
        boolean isMulti = false;
        String toolboxName = null;
        // The id arrays are filled on the first call and reused afterwards.
        if (mBasicToolbarIndexes == null) {
            mBasicToolbarIndexes = new int[4];
            mBasicToolbarIndexes[0] = stringMgr.getIdByString(this, "{IDS_Edit}");
            mBasicToolbarIndexes[1] = stringMgr.getIdByString(this, "{IDS_View}");
            mBasicToolbarIndexes[2] = stringMgr.getIdByString(this, "{IDS_Insert}");
            mBasicToolbarIndexes[3] = stringMgr.getIdByString(this, "{IDS_Format}");
        }
        if (mObjectToolbarIndexes == null) {
            mObjectToolbarIndexes = new int[6];
            mObjectToolbarIndexes[0] = stringMgr.getIdByString(this, "{IDS_Table}");
            mObjectToolbarIndexes[1] = stringMgr.getIdByString(this, "{IDS_Chart}");
            mObjectToolbarIndexes[2] = stringMgr.getIdByString(this, "{IDS_Picture}");
            mObjectToolbarIndexes[3] = stringMgr.getIdByString(this, "{IDS_Shape}");
            mObjectToolbarIndexes[4] = stringMgr.getIdByString(this, "{IDS_Equation}");
            mObjectToolbarIndexes[5] = stringMgr.getIdByString(this, "{IDS_TextToSpeech}");
        }



        // The selection state is set and the format status refreshed before the selection is read.
        mHWriteGestureEventHandler.setSelectState();
        FormatStatus status = getFormatStatus();
        int docId = getDocId();

        writeInterface.updateFormatStatus(getDocId(), status);

        // -988: free drawing, 201: shape, 202/205: table, 206: text
        int selectionType;
        // Free draw outside preview counts as the pseudo selection -988.
        if (getWriteView().isFreedrawMode()&& !isPrintPreviewMode) {
            selectionType = -988;
        } else {
            selectionType = writeInterface.getSelectionType(docId);
        }

        // Without a bound frame, mMainFrame is bound instead, and the process exits when there is
        // none.
        Frame frame = FrameEngine.getInstance().getFrame();
        if (null == frame) {
            if (mMainFrame == null) {
                Log.d("HWrite", "mMainFrame is null");
                System.exit(-1);
            }
            FrameEngine.getInstance().setFrameInfo(mMainFrame, this,
                    this);
            frame = mMainFrame;

        }

        // The math flag is true when the caret is inside a math container or only math is
        // selected.
        boolean isSamsungMath = false;
        if (writeInterface.isInMathContainer(docId) || writeInterface.isOnlyMathSelection(docId)) {
            isSamsungMath = true;
        }

        if (selectionType == -988) {
            toolboxName = "{IDS_FreeDraw}";
        } else if (selectionType == 201) {
            // 75: picture, 201: chart, 1: mixed shape types, -1: other
            int shapeType = -1;
            boolean hasSelection = true;
            // For multi-selection, toolbox skins read the combined shape info, while other skins
            // compare each shape's type. Example: types 75 and 75 give 75 (Picture); 75 and 201
            // give 1 (Shape).
            if (writeInterface.isShapeHandlerMultiSelected(getDocId())) {
                if (frame.getSkin().isToolBoxUI() || frame.getSkin().isTouchUI()) {
                    ShapeInfo shapeInfo = new ShapeInfo();
                    writeInterface.getSelectedShapeInfo(docId, shapeInfo);
                    if (!shapeInfo.mIsGrpSp && shapeInfo.mType == 75) {
                        shapeType = 75;
                    }
                } else {
                    List selectedShapeList = writeInterface.getSelectedShapeList(docId);
                    if (selectedShapeList == null) {
                        hasSelection = false;
                    } else {
                        shapeType = ((ShapeInfo) selectedShapeList.get(0)).mType;
                        for (int index = 1; index < selectedShapeList.size(); index++) {
                            if (shapeType != ((ShapeInfo) selectedShapeList.get(index)).mType) {
                                shapeType = 1;
                                break;
                            }
                        }
                    }
                }
                isMulti = hasSelection;
            } else if (writeInterface.getActiveShapeHandleType(docId) == -1) {
                hasSelection = false;
            } else {
                ShapeInfo shapeInfo = new ShapeInfo();
                writeInterface.getSelectedShapeInfo(docId, shapeInfo);
                // A group counts as a picture only when it holds pictures alone.
                if (shapeInfo.mIsGrpSp) {
                    shapeType = WriteConstants.KindOfGroupShape.hasOnlyPicture(
                            writeInterface.getKindOfGroupShape(docId, shapeInfo.mId)) ? 75 : -1;
                } else {
                    shapeType = shapeInfo.mType;
                }
            }

            if (hasSelection) {
                if (shapeType != 75) {
                    if (shapeType == 201) {
                        toolboxName = "{IDS_Chart}";
                    } else {
                        toolboxName = "{IDS_Shape}";
                    }
                } else if (writeInterface.getActiveShapeHandleType(docId) == -1) {
                    toolboxName = null;
                } else {
                    ShapeInfo shapeInfo = new ShapeInfo();
                    writeInterface.getSelectedShapeInfo(docId, shapeInfo);
                    // Pictures that are embedded objects or groups use the Shape toolbox.
                    if (shapeInfo.mIsEmbeddedObject || shapeInfo.mIsGrpSp) {
                        toolboxName = "{IDS_Shape}";
                    } else {
                        toolboxName = "{IDS_Picture}";
                    }
                }
            }
        } else if (selectionType == 202 || selectionType == 205) {
            toolboxName = "{IDS_Table}";
        } else if (selectionType == 206) {
            if (isViewMode()) {
                toolboxName = "{IDS_ReadOnlyMode}";
            } else {
                // For a text selection: Table when the caret is in a table, Shape inside a
                // textbox, otherwise Edit.
                String caretToolboxName = writeInterface.isCaretInTable(docId) ? "{IDS_Table}" : "{IDS_Edit}";
                ShapeInfo shapeInfo = new ShapeInfo();
                writeInterface.getSelectedShapeInfo(docId, shapeInfo);
                toolboxName = shapeInfo.mHasTextbox ? "{IDS_Shape}" : caretToolboxName;
            }
        }

        // The mode overrides apply in order, so text-to-speech wins over preview and preview wins
        // over header/footer.
        if (isChangedDrawMode) {
            toolboxName = "{IDS_HeaderFooter}";
        }
        if (isPrintPreviewMode) {
            toolboxName = "{IDS_Preview}";
        }
        if (isTextToSpeechMode) {
            toolboxName = "{IDS_TextToSpeech}";
        }

        String targetToolboxName;
        if (isSamsungMath && !isTextToSpeechMode && !isPrintPreviewMode) {
            targetToolboxName = "{IDS_Equation}";
        } else {
            targetToolboxName = toolboxName;
        }

        if (targetToolboxName != null) {
            boolean isToolBoxUI = frame.getSkin().isToolBoxUI() || frame.getSkin().isTouchUI();
            int viewId = frame.getCurrentToolBox().getViewId();
            // Non-toolbox skins use the workspace selection's id, or the item matched from the
            // menu selection.
            if (!isToolBoxUI) {
                CompositeControl selectItem = frame.getWorkspace().getSelectItem();
                if (selectItem != null) {
                    viewId = selectItem.getViewId();
                } else if (frame.getMenuBar().getSelectedControl() != null) {
                    IControl selectedControl = frame.getMenuBar().getSelectedControl();
                    int matchWorkspaceItemIndex = ((IActivityListener) frame.getWorkspace().getViewContext())
                            .getMatchWorkspaceItemIndex(selectedControl);
                    viewId = frame.getWorkspace().getAt(matchWorkspaceItemIndex).getViewId();
                }
            }

            int toolboxId = stringMgr.getIdByString(this, targetToolboxName);
            // The stored previous id depends on the skin style, matching where it is saved below.
            int prevId = isToolBoxUI ? mPrevToolboxId : mPrevWorkspaceId;
            String changeName;
            // keep the format toolbox while editing an equation from it
            if (isSamsungMath && viewId == mBasicToolbarIndexes[3] && toolboxId == mObjectToolbarIndexes[4]) {
                // Editing an equation from the Format toolbox keeps Format instead of switching to
                // Equation.
                toolboxId = stringMgr.getIdByString(this, "{IDS_Format}");
                changeName = "{IDS_Format}";
            } else {
                changeName = targetToolboxName;
            }

            String changeToolboxName = getChangeToolboxByPrevId(changeName, toolboxId, viewId, prevId);
            // View mode applies only the read-only and text-to-speech toolboxes.
            if (isViewMode()) {
                if (changeToolboxName.equals("{IDS_ReadOnlyMode}")
                        || changeToolboxName.equals("{IDS_TextToSpeech}")) {
                    changeToolBoxImpl(changeToolboxName, isPopup, isToolBoxUI);
                }
            } else {
                changeToolBoxImpl(changeToolboxName, isPopup, isToolBoxUI);
            }

            if (isToolBoxUI) {
                mPrevToolboxId = viewId;
            } else {
                mPrevWorkspaceId = viewId;
            }

            // Toolbox and touch skins run a second pass so the workspace follows as well, without
            // the same-id skip.
            if (frame.getSkin().isTouchUI() || frame.getSkin().isToolBoxUI()) {
                CompositeControl selectItem = frame.getWorkspace().getSelectItem();
                if (selectItem != null) {
                    viewId = selectItem.getViewId();
                } else if (frame.getMenuBar().getSelectedControl() != null
                        && frame.getWorkspace().getAllowChangeWorkspace()) {
                    IControl selectedControl = frame.getMenuBar().getSelectedControl();
                    int matchWorkspaceItemIndex = ((IActivityListener) frame.getWorkspace().getViewContext())
                            .getMatchWorkspaceItemIndex(selectedControl);
                    viewId = frame.getWorkspace().getAt(matchWorkspaceItemIndex).getViewId();
                }
                changeToolboxName = getChangeToolboxByPrevId(targetToolboxName, toolboxId, viewId, mPrevWorkspaceId);
                changeToolBoxImpl(changeToolboxName, false, false);
                mPrevWorkspaceId = viewId;
            }
            // Chart tab visibility follows the name that was applied.
            updateChartWorkspaceTab(changeToolboxName);
        } else {
            // No target name: only the views and the status-bar visibility refresh.
            getUpdateManager().updateView(1);
            ((EditorUiStatusManager) getWriteStatusManager()).updateStatusBarVisibility();
        }
        // The bullets-and-numbering list is disabled while several shapes are selected.
        checkMultiShapeSelected(!isMulti);
    }

    /**
     * A dialog actor whose preview and run both return false. The private constructor only stores
     * the context.
     */
    public class DummyActor extends DlgActor {
        private DummyActor(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run() {
            return false;
        }
    }
}

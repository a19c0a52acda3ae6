/*
 * Runs the spreadsheet editor activity. Once the engine loads, it builds the HclViewLayout
 * document view and the frame widgets, opens a blank book synchronously, and then opens the
 * intent's file through OpenTask. Saves run through SaveTask, whose outcome flows into
 * updateSaveResult; that step handles a path change, the title, a cloud upload or toast, and any
 * follow-up action. Opening, saving and autosave share the static mOpenSaveLock (0 idle, 1
 * opening, 2 saving) and the single mAsyncTask slot, and other entry points check both before they
 * start work. Selection and mode changes reach the menu bar and workspace through listener inner
 * classes, which choose toolboxes and context menus. Free-draw shape recognition and a
 * print-preview pager are separate modes that take over the menu bar until they are closed.
 */
package com.lordedor.office.hcell.editor.hcelllib;

import android.content.ClipDescription;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.Progress;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.system_message.MessageNotifierManager;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.office.common.HncMemory;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hcell.AutosaveManager;
import com.lordedor.office.hcell.HclFontFace;
import com.lordedor.office.hcell.HclPivotObj;
import com.lordedor.office.hcell.HclTabView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.NativeLibraryLoader;
import com.lordedor.office.hcell.editor.hcelllib.actor.FileActor;
import com.lordedor.office.hcell.editor.hcelllib.control.CustomKeyboardBarButton;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeViewManager;
import com.lordedor.office.hcell.editor.hcelllib.dialog.SaveAsDlg;
import com.lordedor.office.hcell.editor.hcelllib.skin.CaptionIconInfo;
import com.lordedor.office.hcell.editor.hcelllib.view.FindReplaceViewManager;
import com.lordedor.office.hcell.editor.hcelllib.view.SpellingViewManager;
import com.lordedor.office.hcell.widget.directionalviewpager.PreviewPagerAdapter;
import com.lordedor.office.hcell.widget.directionalviewpager.DirectionalViewPager;
import com.lordedor.office.service.hcell.MiniViewInfo;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import android.view.MotionEvent;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.tf.thinkdroid.recognize.Constants;
import java.io.File;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.common.HspLocale;
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.HclEqView;
import com.lordedor.office.hcell.HclHeaderView;
import com.lordedor.office.hcell.widget.directionalviewpager.PreviewPagerAdapter;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import com.lordedor.androidpc.common.CommonLifecycle;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.lordedor.androidpc.common.system_message.MessageListener;
import com.lordedor.androidpc.common.utils.FileTypeUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.ViewCleaner;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.AutosaveManager;
import com.lordedor.office.hcell.HclTextEditView;
import com.lordedor.office.hcell.editor.hcelllib.dialog.OpenDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.TemplateDlg;
import com.lordedor.office.hcell.editor.hcelllib.skin.ButtonSkin;
import com.lordedor.office.hcell.editor.hcelllib.view.FindReplaceViewManager;
import com.lordedor.androidpc.common.control.container.Dialog.IDialogListener;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import android.content.res.Resources;
import android.graphics.PointF;
import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.IColorInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HncGlobalSettings;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.command.CommandResourceRegistry;
import com.lordedor.office.hcell.editor.hcelllib.skin.ToolbarColorInfo;
import com.lordedor.office.hcell.editor.hcelllib.skin.ToolbarColorInfoHnc2015;
import com.lordedor.office.hcell.editor.hcelllib.view.FindReplaceViewManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.CheckBox;
import androidx.appcompat.app.AlertDialog;
import com.lordedor.androidpc.common.utils.BitmapUtils;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hcell.editor.hcelllib.control.CustomKeyboardBarFactory;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEditFactory;
import com.lordedor.office.hcell.editor.hcelllib.shortcut.ShortCutRegistry;
import java.io.FileInputStream;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.SubMenu;
import android.view.WindowManager;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.firebase.impl.CellModuleTracker;
import com.lordedor.androidpc.common.util.SendDocumentUtil;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hcell.AutosaveManager;
import com.lordedor.office.hcell.editor.hcelllib.dialog.OpenPasswordDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.WritePasswordDlg;
import java.lang.reflect.Field;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeViewManager;
import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.control.DialogManager;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Edit;
import android.app.Activity;
import com.lordedor.androidpc.common.control.data.Attribute;
import android.app.ProgressDialog;
import android.graphics.Path;
import androidx.viewpager.widget.ViewPager;
import com.lordedor.office.common.HncInputUI;
import com.lordedor.office.hcell.widget.photoview.PhotoView;
import com.tf.thinkdroid.recognize.IRecognizeListener;


public class HCell extends ModuleActivity
        implements ComponentCallbacks2, HspCursor.CursorListener {

    /**
     * Dialog id that onNewIntent passes to showDialog; onCreateDialog builds the
     * save-before-reopen box for it.
     */
    private static final int DIALOG_CONFIRM_TO_SAVE_BEFORE_REOPEN = 1;
    private static final String KEY_ANDROID_ID = "androidID";
    /**
     * Values of mOpenSaveLock. asyncOpenDocument sets 1, SaveTask and autosave set 2, and a
     * finished open, save or autosave sets it back to 0.
     */
    public static final int LOCK_NONE = 0;
    public static final int LOCK_OPENING = 1;
    public static final int LOCK_SAVING = 2;
    /**
     * Number of low message codes that uninitialize removes from mMainHandler; its loop clears
     * codes 0 and 1.
     */
    private static final int MESSAGE_COUNT = 2;
    /**
     * Message codes read by mMainHandler: 0 refreshes the UI, 1 shows msg.obj as a toast, and 3
     * kills the process.
     */
    private static final int MESSAGE_PROCESS_KILL = 3;
    private static final int MESSAGE_SHOW_TOAST = 1;
    private static final int MESSAGE_UPDATE_ALL = 0;
    /**
     * Values of mRecognizeMode. isFreeDrawMode tests for 1, and setRecognizeMode destroys or
     * rebuilds the recognizer when mode 2 is entered or left.
     */
    public static final int NOT_RECOGNIZE_MODE = 0;
    public static final int PRINT_REQUEST_ACTIVITY = 7369332;
    public static final int RECOGNIZE_DELETE_MODE = 3;
    public static final int RECOGNIZE_MOVE_MODE = 2;
    public static final int RECOGNIZE_PEN_MODE = 1;
    public static final int REQUEST_CHOOSE_PRINTER_SETTINGS_ACTIVITY = 24628;
    /**
     * Request codes matched in onActivityResult. The camera variants read the picture from
     * mCameraUri or cameraUUIDImageUri; the others take the content URI from the result intent.
     */
    public static final int REQUEST_OBJECT_DIALOG = 24607;
    public static final int REQUEST_OBJECT_VIEW = 24608;
    public static final int REQUEST_OPEN_DIALOG = 24602;
    public static final int REQUEST_SELECT_GALLERY = 24606;
    public static final int REQUEST_TAKE_CAMERA_IMG = 24605;
    public static final int REQUEST_TAKE_PICTURE_CAMERA_IMG = 24620;
    public static final int REQUEST_TAKE_PICTURE_IMG = 24619;
    public static final int REQUEST_TAKE_SHAPE_CAMERA_IMG = 24616;
    public static final int REQUEST_TAKE_SHAPE_IMG = 24615;
    public static final int REQUEST_TAKE_TEXT_CAMERA_IMG = 24630;
    public static final int REQUEST_TAKE_TEXT_IMG = 24629;
    public static final int REQUEST_TEMPLATE_DIALOG = 24604;
    private static final int SHARED_FILE_SIZE = -1;
    /**
     * View ids of the formula bar's confirm and function buttons. EqViewClickListener compares
     * against the same literal values, so both places must change together.
     */
    private static final int VIEW_ID_OF_CONFIRM_BUTTON = 9901;
    private static final int VIEW_ID_OF_FUNCTION_BUTTON = 9902;
    /**
     * Font faces read from the app right after the blank book opens. refreshFontFace adds locale
     * names to them, and getPreviousChangedLocaleFontFace maps those names back.
     */
    public static HclFontFace[] mFontFaces = null;
    public static boolean mIsInRecalc;
    /**
     * Raised by refreshFontFace and cleared in onDestroy. While it is false,
     * getPreviousChangedLocaleFontFace returns an empty string without searching.
     */
    public static boolean mIsRunningChangedLocaleFontFace = false;
    /**
     * Static, so every instance sees one value. openDocument, asyncSaveDocument and
     * asyncSavePdfDocument refuse to start while it is above zero, and autosave runs only at zero.
     */
    public static int mOpenSaveLock = 0;
    /**
     * Count of live activity instances. onCreate raises it through refStatic and unrefStatic
     * lowers it; at zero the shared button skin is released, and the delayed exit in
     * canStartActivity is allowed to run.
     */
    private static long mStaticRef;
    /**
     * Raised only around the updateViewAll call in onResume and lowered right after it.
     */
    public static boolean noUpdateWS = false;
    /**
     * Extension of autosave files. openFile tests the same literal and adds open flag 0x80 for
     * such paths.
     */
    public final String HclAutoSaveExtension = ".hca";
    public final String HclTemplateFileExtension = ".hcdt";
    /**
     * Follow-up run once when a save-as result with request code 24637 to 24640 reports success.
     * onActivityResult clears it after either outcome, so it never runs twice.
     */
    private FileActor.IAfterRun afterCompleteSaveAs;
    /** When this activity object was made; the DebugLog timings count from it. */
    private long mDebugActivityTime = System.currentTimeMillis();
    private AutosaveManager mAutoSaveManager;
    /** Shapes inserted lately, newest first, each packed as (category + 1) * 100 + item. */
    private ArrayList<Integer> mRecentShapeList = new ArrayList<Integer>();
    private Label mCellSelectionInfoLabel;
    public HclViewLayout mHclViewLayout;
    public MiniViewInfo mMiniViewInfo;
    /**
     * The open task in flight, or null. newDocument and onCloseDocument return early while this or
     * mSaveAsyncTask is set.
     */
    private OpenTask mOpenAsyncTask;
    private PreviewPagerAdapter mPreviewAdapter;
    private DirectionalViewPager mPreviewPager;
    private ProgressBarDialog mProgressDialog;
    private Progress mProgressView;
    /**
     * The save task in flight, or null. OpenProgressListener reads its path to label save
     * progress.
     */
    private SaveTask mSaveAsyncTask;
    private RelativeLayout mViewGroup;
    /**
     * Index 0 holds the status panel and index 1 the custom keyboard bar. The array is null until
     * initStatusBarNCustomKeyboardBar runs, and the show and hide helpers check for that.
     */
    private LinearPanel[] statusBarLayout;
    /**
     * The single background task slot. canExcuteAction refuses action 53509 while it is set, and
     * onDestroy cancels it instead of releasing the activity.
     */
    private AsyncTask<?, ?, ?> mAsyncTask = null;
    /**
     * File URI where camera pictures for requests 24616, 24620 and 24630 are read from; set
     * through setUUIDImageUri.
     */
    private Uri cameraUUIDImageUri = null;

    static {
        NativeLibraryLoader.loadLibraries();
    }

    /**
     * Main-thread handler. Message 0 refreshes menus, but while the progress dialog shows it
     * cancels itself and re-queues every 500 ms, so the refresh waits until the dialog closes.
     * Message 1 shows msg.obj as a toast, and message 3 ends the process.
     */
    private Handler mMainHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if ((HCell.this.mProgressDialog != null) && (HCell.this.mProgressDialog.isShowing())) {
                    HCell.this.mMainHandler.removeMessages(0);
                    HCell.this.mMainHandler.sendEmptyMessageDelayed(0, 500L);
                    return;
                }
                HCell.this.updateViewAll();
            } else {
                if (msg.what == 1) {
                    String text = (String) msg.obj;
                    // Duration value 1 is Toast.LENGTH_LONG.
                    Toast.makeText(HCell.this, text, 1).show();
                }
            }
            // This test sits outside the if-else above, so any message whose code is 3 ends the
            // process.
            if (msg.what == 3) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    };

    /**
     * Keyboard-bar icons. Index 0 is shown while the keyboard button is selected and index 1
     * otherwise. They are loaded in initStatusBarNCustomKeyboardBar and recycled in onDestroy.
     */
    private Bitmap[] statusbarKeyboardImage = null;

    /**
     * Id and time of the last accepted action 53509. canExcuteAction compares against them to
     * reject a repeat within 750 ms.
     */
    private int mOldActionId = -1;
    private long mOldActionTimeMillies = 0L;
    /**
     * Current recognize mode: 0 none, 1 pen, 2 move, 3 delete. Any value other than 0 makes
     * onCloseDocument leave free draw instead of closing the document.
     */
    private int mRecognizeMode = 0;
    /**
     * Undo and redo counts for recognized shapes. Each new shape adds one undo and resets redo to
     * 0.
     */
    private int mRecogUndoCnt = 0;
    private int mRecogRedoCnt = 0;
    private Recognize mRecognize = null;
    /**
     * Parallel lists: entry i of mRecogSheetNum is the sheet of the shape whose id is entry i of
     * mRecogShapesID. deleteAllRecogShapes hands both lists to the document together.
     */
    private Vector mRecogSheetNum = new Vector<>();
    private Vector mRecogShapesID = new Vector<>();
    /**
     * True until SetRecognizeBrushColor picks a fill colour. It is passed to the document with
     * every recognized closed shape.
     */
    private boolean mIsRecognizeEmptyBrush = true;
    private int mRecognizeBrushColor = Color.argb(255, 49, 95, 151);
    private int mRecognizeLineColor = Color.argb(255, 23, 45, 72);
    /**
     * Pen width handed to the recognize adapter and to the document for each shape;
     * SetRecognizeLineWidth replaces it.
     */
    private float mRecognizeLineWidth = 19050.0F;
    /**
     * True while the soft keyboard is up in landscape. The status panel, the keyboard-bar icon and
     * the orientation handling all follow it.
     */
    private boolean mIsShowingKeyboardOnLandscape = false;
    private boolean mIsPrintingCancel = false;
    private boolean mIsPrinting = false;
    private HclPivotObj mBeforePivotObj = null;
    private boolean mIsPreviewingPrint = false;
    /**
     * Cleared by ActionTask2 while a background action runs. While it is false, onCloseDocument
     * skips the save-then-close path.
     */
    private boolean mCancelableOnBackKey = true;
    public Uri mCameraUri = null;
    /**
     * Hold view ids, not indexes, of the last chosen toolbox and workspace menu buttons.
     * getToolboxStringById compares these ids to map them back to a string key.
     */
    private int mChangeToolboxPreviousMenubuttonIndex = 0;
    private int mChangeWorkspacePreviousMenubuttonIndex = 0;
    /**
     * Tested first by the lifecycle callbacks; when true they pass straight to the base class and
     * do nothing else.
     */
    private boolean invalidInit = false;
    /**
     * Focus state from the last call. onWindowFocusChanged resumes the layout only on a change
     * from false to true.
     */
    private boolean mHasFocus = false;
    /**
     * False while print preview or free draw owns the menu bar. ShowMenuInWorkspacePanel,
     * showTabBarItem and updateToolBox do nothing while it is false.
     */
    private boolean mCanFrameUpdateMenu = true;
    /**
     * Popup registered through setCurrentPopup, so that dismissCurrentPopup can close it later.
     */
    private Popup mPopup = null;
    /**
     * Set after the read-only tab is built for the first time, so onDocumentChanged builds it only
     * once.
     */
    public boolean isLoadReadOnlyPanel = false;
    /**
     * String keys of menu bar buttons. Each method resolves a key to a view id through the
     * engine's StringManager before it looks the button up.
     */
    public final String FILE_BAR = "{IDS_File}";
    public final String EDIT_BAR = "{IDS_Edit}";
    public final String VIEW_BAR = "{IDS_View}";
    public final String INSERT_BAR = "{IDS_Insert}";
    public final String FORMAT_BAR = "{IDS_Format}";
    public final String EQUATION_BAR = "{IDS_Equation}";
    public final String DATA_BAR = "{IDS_Data}";
    public final String TOOL_BAR = "{IDS_Tool}";
    public final String PICTURE_BAR = "{IDS_Picture}";
    public final String WORDSHOP_BAR = "{IDS_Wordshop}";
    public final String CHART_BAR = "{IDS_Chart}";
    public final String SHAPE_BAR = "{IDS_Shape}";
    public final String FREEDRAW_BAR = "{IDS_FreeDraw}";
    public final String PREVIEW_BAR = "{IDS_Preview}";
    public final String READONLYMODE_BAR = "{IDS_ReadOnlyMode}";
    public final String SMARTTABLE_BAR = "{IDS_SmartTable}";
    public final String PIVOTTABLE_BAR = "{IDS_PivotTableDlg}";
    /**
     * Last connection states reported for a USB keyboard and a USB mouse; 0 when the notifier
     * sends no data. Both values are passed on to the engine's configuration.
     */
    private int bUSBHIDKeyboard = 0;
    private int bUSBHIDMouse = 0;
    private boolean mIsActivityDestroied = false;
    /**
     * Set when a mouse right click arrives as KEYCODE_BACK in onKeyDown.
     * dispatchGenericMotionEvent then consumes the matching secondary-button event once and clears
     * it.
     */
    private boolean isRButtonDown = false;
    /**
     * Set by the page-turn helpers, so the next selected page is aligned at its top rather than
     * its bottom.
     */
    private boolean mIsPreviewMoveOffsetToTop = false;
    /**
     * Orientation seen at the last configuration change. The layout is reworked only when the new
     * value differs from it.
     */
    private int oldConfigOrientation = 0;

    /**
     * Follows the status bar's keyboard state. When the keyboard shows, the button turns selected
     * and the status panel hides in landscape; when it hides, the reverse happens. The return
     * value is that of setStatusBarShownOnLandscape.
     */
    StatusBar.KeyboardStateListener statusBarKeyboardChangeListener = new StatusBar.KeyboardStateListener() {

        @Override
        public boolean onHide(StatusBar statusBar) {

            HCell.this.toggleKeyBoardButton(false);
            HCell.this.mIsShowingKeyboardOnLandscape = false;
            return HCell.this.setStatusBarShownOnLandscape(true);
        }

        @Override
        public boolean onShow(StatusBar statusBar) {

            HCell.this.toggleKeyBoardButton(true);
            HCell.this.mIsShowingKeyboardOnLandscape = true;
            return HCell.this.setStatusBarShownOnLandscape(false);
        }
    };

    /**
     * Click handler for the custom keyboard bar. The keyboard button toggles the soft keyboard
     * from its Boolean tag, delete sends a key code, enter confirms the formula bar, and any other
     * button types its caption.
     */
    View.OnClickListener mCustomKeyboardClickListener = new View.OnClickListener() {

        public void onClick(View view) {

            FrameEngine.getInstance().getStringManager();
            int deleteID = R.id.btn_delete;
            int enterID = R.id.btn_enter;
            int id = view.getId();
            if (id == R.id.btn_keyboard) {
                // The tag is the Boolean stored by toggleKeyBoardButton; true means the keyboard
                // is currently shown.
                if (((Boolean) view.getTag()).booleanValue()) {
                    HCell.this.mHclViewLayout.hideKeyboard();
                } else {
                    HCell.this.mHclViewLayout.showKeyboard();
                }
            } else {
                if (id == deleteID) {
                    // Key code 67 is KeyEvent.KEYCODE_DEL, so this button acts as backspace.
                    HCell.this.mHclViewLayout.sendKeyCode(67);
                    return;
                }
                if (id == enterID) {
                    HCell.this.mHclViewLayout.getEqView().onEnterKey();
                    return;
                }
                // Every other button in the bar is a CustomKeyboardBarButton, and its caption is
                // the text it inserts.
                CustomKeyboardBarButton customKeyboardBarButton = (CustomKeyboardBarButton) view;
                HCell.this.mHclViewLayout.commitText(customKeyboardBarButton.getCaption());
            }
        }
    };

    /**
     * Tells the frame what to change when the soft keyboard appears or hides. In both cases any
     * open context menu closes first, and only the status bar reacts; the toolbar and toolbox stay
     * as they are.
     */
    private Frame.OnKeyboardStateChangeListener keyboardChangeListener = new Frame.OnKeyboardStateChangeListener() {

        @Override
        public Frame.OnKeyboardStateChangeListener.ActionFlag isEnableKeyboardHiddenAction(Frame frame) {
            Frame.OnKeyboardStateChangeListener.ActionFlag flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
            HCell.this.clearAllContextMenu();
            flag.statusBar = true;
            flag.toolBar = false;
            flag.toolBox = false;
            return flag;
        }

        @Override
        public Frame.OnKeyboardStateChangeListener.ActionFlag isEnableKeyboardShownAction(Frame frame) {
            Frame.OnKeyboardStateChangeListener.ActionFlag flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
            HCell.this.clearAllContextMenu();
            flag.statusBar = true;
            flag.toolBar = false;
            flag.toolBox = false;
            return flag;
        }

        @Override
        public boolean isEnablePortrait() {
            return true;
        }
    };

    /**
     * Hides the text editor's caret ball while the drawer settles and shows it again when the
     * drawer closes. initialize drops this field for non-phone skins.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

        @Override
        public void onDrawerClosed(View view) {
            HCell.this.mHclViewLayout.getTextEditView().setHideCaretBall(false);
        }

        @Override
        public void onDrawerOpened(View view) {
        }

        @Override
        public void onDrawerSlide(View view, float slideOffset) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
            // hide the caret ball while the drawer is settling
            if (newState == 2 && !HCell.this.mHclViewLayout.getTextEditView().isHiddenCaretBall()) {
                HCell.this.mHclViewLayout.getTextEditView().setHideCaretBall(true);
            }
        }
    };

    /**
     * Range picker created by setPickRangeEditView. Its expand-view hide handler dismisses it and
     * restores the formula bar.
     */
    PickRangeViewManager mPickRangeEditView = null;
    private FindReplaceViewManager mFinderViewManager = null;
    private SpellingViewManager mSpellingViewManager = null;

    /**
     * Filled when the cell context menu lists locales: a list index maps to that locale's LCID and
     * display name.
     */
    public HashMap<Integer, String> mapCountry = null;
    public HashMap<Integer, Integer> mapLCID = null;
    /**
     * Path and extension returned by the object dialog for request 24607. They are stored here
     * just before the InsertOleDlg command runs.
     */
    public String mObjectFilePath = null;
    public String mObjectFileType = null;
    /**
     * When true, DocumentLoadTask sets the image as the sheet picture instead of inserting it. It
     * is cleared after each load and on cancelled or ignored activity results.
     */
    public boolean mbBackGround = false;
    /**
     * Open flags of the current document as recorded by OpenTask. Blank, new and saved documents
     * reset it to 0.
     */
    public int mOpenAttr = 0;
    /**
     * Intent held back by onNewIntent until the user answers the reopen dialog.
     * openFileWithSetOpenIntent installs it as the activity intent and clears it.
     */
    private Intent reopenIntent = null;
    /**
     * Receives the system broadcasts registered in startMessageNotifierManager; null while
     * stopped.
     */
    private MessageNotifierManager notiManager = null;
    private ArrayList<String> mUnSupportFontArray = null;

    public boolean isSTCheckButton = false;

    /**
     * Set when free draw starts, so the next close request also resets the phone file-menu mode
     * and the toolbar.
     */
    public boolean isFreeDrawBackPressed = false;

    private CaptionIconInfo mBitmapInfo = null;

    /**
     * Forwards sheet-tab drags to the tab view. Only drags labelled "HclTab", and exit events that
     * carry no description, are handled; other drags are refused.
     */
    private View.OnDragListener mOnDragListener = new View.OnDragListener() {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            HclTabView tabView = mHclViewLayout.getTabView();

            if (tabView == null) {
                return false;
            }
            ClipDescription description = event.getClipDescription();
            // An ACTION_DRAG_EXITED event can carry no clip description, so it is still passed to
            // the tab view.
            if (description == null) {
                if (event.getAction() == DragEvent.ACTION_DRAG_EXITED) {
                    tabView.handleDragEvent(event);
                } else {
                    return false;
                }
                return true;
            }

            CharSequence label = description.getLabel();
            if (label == null) {
                return false;
            } else {
                if (label.equals("HclTab"))
                    tabView.handleDragEvent(event);
            }
            return true;
        }
    };

    /**
     * Set by preChangeFileMode when file mode closes. ShowMenuInWorkspacePanel then forces one
     * workspace change and clears the flag.
     */
    private boolean preFileModeClose = false;
    /**
     * Save As request waiting for the document to be ready. It is written to and read from the
     * instance bundle, so it survives recreation.
     */
    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    /**
     * Runs an action on the calling thread. It flushes pending IME text first so the action sees
     * the typed text, calls the callback, and queues a UI refresh. Any exception leaves the result
     * false, or as run returned when the callback is what threw.
     */
    private boolean _doExecuteAction(HCell.ActionTask action,
                                     HCell.ActionCallback callback) {

        if (mHclViewLayout.getTextEditView().isActivated()) {
            mHclViewLayout.getTextEditView().flushInputMethod(true);
        }
        boolean isSuccess = false;
        try {
            isSuccess = action.run();
            if (callback != null) {
                callback.onFinishAction();
            }

            // Posted through runOnUiThread because this method also runs on ActionTask2's worker
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateViewAll();
                }
            });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // any other failure leaves the result as it is
        }
        return isSuccess;
    }

    /**
     * Points the activity's document record at a file chosen in the open or template dialog, then
     * opens it. Open results use attributes 512. Template results use 513, which adds bit 1;
     * OpenTask reads that bit and skips postOpenDocumentUriFile.
     */
    private void activityResultOpenOrTemplate(Intent data, int requestCode) {
        String filePath = data.getStringExtra("file_path");
        data.getStringExtra("extension");
        int Attr;
        if (requestCode != REQUEST_TEMPLATE_DIALOG) {
            UriFilesFactory.Companion companion = UriFilesFactory.Companion;
            // A content URI is preferred; without one, the plain path is recorded instead.
            Uri uri = companion.getUriFromPath(this, filePath);
            String title = companion.getDocumentName(this, filePath);
            if (uri != null) {
                reOpenedDocinActivity(uri, FileTypeUtils.getMimeType(filePath));
            } else {
                reOpenedDocinActivity(filePath);
            }
            Attr = 512;
        } else {
            if (filePath == null) {
                // No file from the template dialog means a blank book of the native type.
                reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("cell"));
            } else {
                reOpenedDocinActivityTemplate(filePath);
            }
            Attr = 513;
        }
        // With a null path, openDocument skips the lock and protection checks and starts a blank
        // open.
        openDocument(filePath, Attr, requestCode);
        updateShapeWS(this);
    }

    /**
     * Only action 53509 is throttled. It is refused within 750 ms of its previous run, or while
     * any background task is active. Example: it runs at t=1000 ms; a second request at 1500 ms
     * fails because 1000 + 750 > 1500, and one at 1800 ms passes. Every other id is allowed.
     */
    private boolean canExcuteAction(int id) {

        // this action is throttled against quick repeats and running tasks
        if (id == 53509) {
            if (mOldActionId == id) {
                long currentTimeMillies = System.currentTimeMillis();
                if (mOldActionTimeMillies + 750 > currentTimeMillies) {
                    return false;
                }
            }
            if (mAsyncTask != null) {
                return false;
            }
            mOldActionTimeMillies = System.currentTimeMillis();
            mOldActionId = id;
            return true;

        } else {
            return true;
        }
    }

    /**
     * Checks that 10 MiB can still be allocated. If not, it shows the out-of-memory message,
     * finishes the activity, and exits the process 3 s later when mStaticRef shows no live
     * instance.
     */
    private boolean canStartActivity() {
        long requiredMemory = 10 * 1024 * 1024L;
        boolean isEnough = HncMemory.canAllocEx2(requiredMemory, true);
        if (!isEnough) {
            String warnMessage = mHclViewLayout.app
                    .getResourceString("SSERROR_NO_MEMORY_TERMINATED");
            if (warnMessage != null && !warnMessage.isEmpty()) {
                Toast toast = Toast.makeText(this, warnMessage, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            finish();
            final int delayMillis = 3 * 1000;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mStaticRef == 0)
                        System.exit(0);
                }
            }, delayMillis);

            return false;
        } else {
            return true;
        }
    }

    /**
     * Asks the document for a warning about saving to newPath. With no warning it returns true and
     * the caller saves. Otherwise it shows a yes/no box and returns false; Yes then starts the
     * save itself, and No cancels the save-as target and reopens the save-as dialog.
     */
    private boolean checkSaveWarningMsg(String newPath, String type, int action) {
        DebugLog.d("App-Save", "Start checkSaveWarningMsg : "
                + (System.currentTimeMillis() - mDebugActivityTime));
        String message = null;

        message = this.mHclViewLayout.doc.getFileWarningMsg(newPath, true);
        if (message != null && message.length() > 0) {
            MessageBox.Builder builder = new MessageBox.Builder(this,
                    this.mMainFrame, MessageBox.MessageBoxCategory.YesNoCategory,
                    MessageBox.MessageBoxIconType.QuestionType,
                    getResources().getString(R.string.IDS_HCellMessageBoxTitle), message);
            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                public void onButtonClick(MessageBoxButton button,
                                          MessageBox.MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        // Action 3 is the save-copy mode, the same value saveDocument uses for
                        // bSaveCopy.
                        boolean isSaveAs = action == 3;
                        boolean isExistFileName = mFilePath != null && !mFilePath.isEmpty();
                        asyncSaveDocument(newPath, LOCK_NONE, isSaveAs, action, isExistFileName);
                    } else {
                        UriFilesFactory.Companion companion = UriFilesFactory.Companion;
                        companion.cancelSaveAs(HCell.this, newPath, mFilePath);
                        SaveAsDlg.showSaveAsDialog(0);
                    }
                }
            });
            builder.show();
            return false;
        }
        return true;
    }

    private void clearFileWarningMsg() {
        this.mHclViewLayout.doc.clearFileWarningMsg();
    }

    /**
     * Builds the open and save progress dialog, which cannot be cancelled; back only shows a toast
     * while an open is running. The autosave alert dialog is created alongside it when it is
     * missing.
     */
    private void createProgressDialog() {

        this.mProgressDialog = new ProgressBarDialog(this, 1, FrameEngine.getInstance().getSkin()
                .getSize(SizeInfo.Type.EditTextSize)) {
            @Override
            public void onBackPressed() {

                if (mOpenAsyncTask != null) {
                    Toast.makeText(HCell.this, HCell.this.getResources().getString(R.string.msg_cannot_cancel_open),
                            0).show();
                }
            }
        };
        this.mProgressDialog.setIndeterminate(true);
        this.mProgressDialog.setCancelable(false);
        if (mProgressAlertDialog == null) {
            createProgressBarAlertDialog();
        }
    }

    /**
     * Hooks used by ActionTask2. onFinishAction runs once the action ends, isCancelable decides
     * whether its progress dialog can be cancelled, and onCancelAction runs when the user cancels
     * it.
     */
    public interface ActionCallback {

        void onFinishAction();

        boolean isCancelable();

        void onCancelAction();
    }

    /**
     * Work unit for executeAction and asyncExecuteAction. run returns success, and getMessage
     * supplies the progress text; ActionTask2 falls back to a generic string when that text is
     * empty.
     */
    public interface ActionTask {

        boolean run();

        String getMessage();
    }

    /**
     * Registers a factory that the view calls when it needs its recognize handler. Each call
     * builds a new Recognize in shape mode, stores it in mRecognize and wraps it in a
     * RecognizeAdapter.
     */
    private void createRecognize() {
        HclView.setRecognizeHandlerConstructor(new HclView.RecognizeHandlerFactory() {
            @Override
            public TouchPathDrawer create() {
                mRecognize = new Recognize(HCell.this);
                mRecognize.setRecognizeListener(new ShapeRecognizeListener());
                mRecognize.setRecognizeType(Constants.RecognizeType.RECOG_SHAPE);
                mRecognize.setDisableRecognize(false);
                return new RecognizeAdapter(mRecognize);
            }
        });
        mHclViewLayout.hclView.setRecognizeView(this);
    }

    /**
     * Deletes a tree depth-first, so each directory is empty before its own delete. Returns false
     * when the root is missing or cannot be removed.
     */
    private boolean deleteDirectory(final File file) {
        if (!file.exists()) return false;

        File[] list = file.listFiles();
        for (File f : list) {
            if (f.isDirectory()) deleteDirectory(f);
            else f.delete();
        }
        return file.delete();
    }

    /**
     * Removes the whole preview image folder. PreviewTask recreates it empty through
     * getPreviewRootPath.
     */
    private void deletePreviewCacheFiles() {
        String rootPath = getPreviewRootPath();
        deleteDirectory(new File(rootPath));
    }

    /**
     * Ends in-cell editing only while the document is in editing mode, flushing pending input
     * first so it is included. Returns endEdit's result, or false when nothing is being edited or
     * there is no document.
     */
    private boolean endEditor(boolean commit, boolean force) {
        if (mHclViewLayout == null) return false;

        HclDoc doc = mHclViewLayout.doc;
        if (doc == null) return false;

        // 편집 중일 때만 입력을 반영하고 편집을 종료
        if (doc.isEditingMode()) {
            if (mHclViewLayout.getHclView() != null)
                mHclViewLayout.getHclView().flushInput();
            return mHclViewLayout.doc.endEdit(commit, force);
        }
        return false;
    }

    /**
     * Extracts the pointer index from the packed action. Example: a second finger going down gives
     * action 0x0105, so the index is 1.
     */
    private int getActionIndex(MotionEvent event) {
        return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    // 미리보기 이미지 저장경로 생성
    private String getPreviewRootPath() {
        // Uses app-specific external storage, or the internal cache when external storage is
        // unavailable, and creates the PreviewImages folder on demand.
        File cacheDir = getExternalFilesDir(null);

        if (cacheDir == null) cacheDir = getCacheDir();

        File previewDir = new File(cacheDir, "PreviewImages");
        if (!previewDir.exists()) previewDir.mkdirs();

        return previewDir.getAbsolutePath();
    }

    /**
     * Maps a MIME type to a file extension by substring, testing specific spreadsheet types before
     * the generic "ms-excel" match. Null or unmatched types give ".cell". Example: a type
     * containing "ms-excel.sheet.binary.macroEnabled.12" does not contain
     * "ms-excel.sheet.macroEnabled.12", so it reaches the .xlsb case.
     */
    private String getSuffixFromMimeType(String mimeType) {
        final String DEFAULT_EXT = ".cell";

        String ext = DEFAULT_EXT;
        if(mimeType == null)
            return DEFAULT_EXT;

        if(mimeType.contains("openxmlformats-officedocument.spreadsheetml.sheet"))
            ext = ".xlsx";
        else if(mimeType.contains("openxmlformats-officedocument.spreadsheetml.template"))
            ext = ".xltx";
        else if(mimeType.contains("ms-excel.sheet.macroEnabled.12") || mimeType.contains("ms-excel.sheet.macroenabled.12"))
            ext = ".xlsm";
        else if(mimeType.contains("ms-excel.template.macroEnabled.12") || mimeType.contains("ms-excel.template.macroenabled.12"))
            ext = ".xltm";
        else if(mimeType.contains("ms-excel.addin.macroEnabled.12"))
            ext = ".xlam";
        else if(mimeType.contains("ms-excel.sheet.binary.macroEnabled.12") || mimeType.contains("ms-excel.sheet.binary.macroenabled.12"))
            ext = ".xlsb";
        else if(mimeType.contains("ms-excel"))
            ext = ".xls";

        return ext;
    }

    // 이전에 선택된 메뉴 버튼 인덱스에 해당하는 툴박스 문자열 ID 반환
    private String getToolboxStringById(boolean isWordList) {
        if(this.mMainFrame == null)
            return "";

        if(this.mMainFrame.getMenuBar() == null)
            return "";

        if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getStringManager() == null)
            return "";

        Frame mainFrame = FrameEngine.getInstance().getFrame();
        StringManager sm = FrameEngine.getInstance().getStringManager();
        if(mainFrame == null || sm == null)
            return "";

        int selMenuBtnIdx;
        String[] listToolboxs;

        // Word-list mode matches the seven item-panel toolboxes saved by
        // ChangeToolboxPreviousMenuButtonBackup. The other mode matches the three workspace
        // buttons saved by getMatchWorkspaceItemIndex and CheckWorkSpaceState.
        if (isWordList) {
            selMenuBtnIdx = mChangeToolboxPreviousMenubuttonIndex;

            listToolboxs = new String[]{
                    "{IDS_Edit}",
                    "{IDS_View}",
                    "{IDS_Insert}",
                    "{IDS_Format}",
                    "{IDS_Equation}",
                    "{IDS_Data}",
                    "{IDS_Tool}"
            };
        }
        else {
            selMenuBtnIdx = mChangeWorkspacePreviousMenubuttonIndex;

            listToolboxs = new String[]{
                    "{IDS_Edit}",
                    "{IDS_Insert}",
                    "{IDS_Data}"
            };
        }

        String toolboxString = new String();
        for(int i=0; i<listToolboxs.length; i++) {
            int idx = sm.getIdByString(mainFrame.getViewContext(), listToolboxs[i]);
            if(selMenuBtnIdx == idx) {
                toolboxString = listToolboxs[i];
                break;
            }
        }

        if(toolboxString.isEmpty()) {
            toolboxString = "{IDS_Edit}";
        }

        return toolboxString;
    }

    /**
     * Fills the captions of each function-category data source from the app's localized function
     * names. titles[i] pairs with strIDs[i], so both arrays must keep the same order and length.
     */
    private void initFuncNames() {
        String[] titles = {
                "{IDD_FinanceFunction}",
                "{IDD_StringFunction}",
                "{IDD_SearchFunction}",
                "{IDD_LogicalFunction}",
                "{IDD_DateTimeFunction}",
                "{IDD_MathFunction}",
                "{IDD_TrigonometricFunction}",
                "{IDD_StatisticFunction}",
                "{IDD_InformationFunction}",
                "{IDD_ScienceFunction}",
                "{IDD_DatabaseFunction}",
        };

        String[][] strIDs = {
                {"IDS_FN_ACCRINT", "IDS_FN_ACCRINTM", "IDS_FN_AMORDEGRC", "IDS_FN_AMORLINC", "IDS_FN_COUPDAYBS", "IDS_FN_COUPDAYS",
                        "IDS_FN_COUPDAYSNC", "IDS_FN_COUPNCD", "IDS_FN_COUPNUM", "IDS_FN_COUPPCD", "IDS_FN_CUMIPMT", "IDS_FN_CUMPRINC",
                        "IDS_FN_DB", "IDS_FN_DDB", "IDS_FN_DISC", "IDS_FN_DOLLARDE", "IDS_FN_DOLLARFR", "IDS_FN_DURATION",
                        "IDS_FN_EFFECT", "IDS_FN_FV", "IDS_FN_FVSCHEDULE", "IDS_FN_INTRATE", "IDS_FN_IPMT", "IDS_FN_IRR",
                        "IDS_FN_ISPMT", "IDS_FN_MDURATION", "IDS_FN_MIRR", "IDS_FN_NOMINAL", "IDS_FN_NPER", "IDS_FN_NPV",
                        "IDS_FN_ODDFPRICE", "IDS_FN_ODDFYIELD", "IDS_FN_ODDLPRICE", "IDS_FN_ODDLYIELD", "IDS_FN_PMT", "IDS_FN_PPMT",
                        "IDS_FN_PRICE", "IDS_FN_PRICEDISC", "IDS_FN_PRICEMAT", "IDS_FN_PV", "IDS_FN_RATE", "IDS_FN_RECEIVED",
                        "IDS_FN_SLN", "IDS_FN_SYD", "IDS_FN_TBILLEQ", "IDS_FN_TBILLPRICE", "IDS_FN_TBILLYIELD", "IDS_FN_VDB",
                        "IDS_FN_XIRR", "IDS_FN_XNPV", "IDS_FN_YIELD", "IDS_FN_YIELDDISC", "IDS_FN_YIELDMAT"},
                {"IDS_FN_ASC", "IDS_FN_CHAR", "IDS_FN_CLEAN", "IDS_FN_CODE", "IDS_FN_CONCATENATE", "IDS_FN_USDOLLAR", "IDS_FN_EXACT",
                        "IDS_FN_FIND", "IDS_FN_FINDB", "IDS_FN_FIXED", "IDS_FN_DBCS", "IDS_FN_LEFT", "IDS_FN_LEFTB", "IDS_FN_LEN",
                        "IDS_FN_LENB", "IDS_FN_LOWER", "IDS_FN_MID", "IDS_FN_MIDB", "IDS_FN_NUMBERSTRING", "IDS_FN_PROPER",
                        "IDS_FN_REPLACE", "IDS_FN_REPLACEB", "IDS_FN_REPT", "IDS_FN_RIGHT", "IDS_FN_RIGHTB", "IDS_FN_SEARCH",
                        "IDS_FN_SEARCHB", "IDS_FN_SUBSTITUTE", "IDS_FN_T", "IDS_FN_TEXT", "IDS_FN_TRIM", "IDS_FN_UPPER", "IDS_FN_VALUE",
                        "IDS_FN_DOLLAR"},
                {"IDS_FN_ADDRESS", "IDS_FN_AREAS", "IDS_FN_CHOOSE", "IDS_FN_COLUMN", "IDS_FN_COLUMNS", "IDS_FN_GETPIVOTDATA",
                        "IDS_FN_HLOOKUP", "IDS_FN_HYPERLINK", "IDS_FN_INDEX", "IDS_FN_INDIRECT", "IDS_FN_LOOKUP", "IDS_FN_MATCH",
                        "IDS_FN_OFFSET", "IDS_FN_ROW", "IDS_FN_ROWS", "IDS_FN_TRANSPOSE", "IDS_FN_VLOOKUP"},
                {"IDS_FN_AND", "IDS_FN_FALSE", "IDS_FN_IF", "IDS_FN_XLFN_IFERROR", "IDS_FN_NOT", "IDS_FN_OR", "IDS_FN_TRUE"},
                {"IDS_FN_DATE", "IDS_FN_DATEDIF", "IDS_FN_DATEVALUE", "IDS_FN_DAY", "IDS_FN_DAYS360", "IDS_FN_EDATE", "IDS_FN_EOMONTH",
                        "IDS_FN_HOUR", "IDS_FN_MINUTE", "IDS_FN_MONTH", "IDS_FN_NETWORKDAYS", "IDS_FN_NOW", "IDS_FN_SECOND", "IDS_FN_TIME"
                        , "IDS_FN_TIMEVALUE", "IDS_FN_TODAY", "IDS_FN_WEEKDAY", "IDS_FN_WEEKNUM", "IDS_FN_WORKDAY", "IDS_FN_YEAR",
                        "IDS_FN_YEARFRAC"},
                {"IDS_FN_ABS", "IDS_FN_CEILING", "IDS_FN_COMBIN", "IDS_FN_DEGREES", "IDS_FN_EVEN", "IDS_FN_EXP", "IDS_FN_FACT",
                        "IDS_FN_FACTDOUBLE", "IDS_FN_FLOOR", "IDS_FN_GCD", "IDS_FN_INT", "IDS_FN_LCM", "IDS_FN_LN", "IDS_FN_LOG",
                        "IDS_FN_LOG10", "IDS_FN_MDETERM", "IDS_FN_MINVERSE", "IDS_FN_MMULT", "IDS_FN_MOD", "IDS_FN_MROUND",
                        "IDS_FN_MULTINOMIAL", "IDS_FN_ODD", "IDS_FN_PI", "IDS_FN_POWERFUNC", "IDS_FN_PRODUCT", "IDS_FN_QUOTIENT",
                        "IDS_FN_RADIANS", "IDS_FN_RAND", "IDS_FN_RANDBETWEEN", "IDS_FN_ROMAN", "IDS_FN_ROUND", "IDS_FN_ROUNDDOWN",
                        "IDS_FN_ROUNDUP", "IDS_FN_SERIESSUM", "IDS_FN_SIGN", "IDS_FN_SQRT", "IDS_FN_SQRTPI", "IDS_FN_SUBTOTAL",
                        "IDS_FN_SUBTOTALA", "IDS_FN_SUM", "IDS_FN_SUMIF", "IDS_FN_XLFN_SUMIFS", "IDS_FN_SUMPRODUCT", "IDS_FN_SUMSQ",
                        "IDS_FN_SUMX2MY2", "IDS_FN_SUMX2PY2", "IDS_FN_SUMXMY2", "IDS_FN_TRUNC"},
                {"IDS_FN_ACOS", "IDS_FN_ACOSH", "IDS_FN_ASIN", "IDS_FN_ASINH", "IDS_FN_ATAN", "IDS_FN_ATAN2", "IDS_FN_ATANH",
                        "IDS_FN_COS", "IDS_FN_COSH", "IDS_FN_SIN", "IDS_FN_SINH", "IDS_FN_TAN", "IDS_FN_TANH"},
                {"IDS_FN_AVEDEV", "IDS_FN_AVERAGE", "IDS_FN_AVERAGEA", "IDS_FN_XLFN_AVERAGEIF", "IDS_FN_XLFN_AVERAGEIFS",
                        "IDS_FN_BETADIST", "IDS_FN_BETAINV", "IDS_FN_BINOMDIST", "IDS_FN_CHIDIST", "IDS_FN_CHIINV", "IDS_FN_CHITEST",
                        "IDS_FN_CONFIDENCE", "IDS_FN_CORREL", "IDS_FN_COUNT", "IDS_FN_COUNTA", "IDS_FN_COUNTBLANK",
                        "IDS_FN_COUNTIF", "IDS_FN_XLFN_COUNTIFS", "IDS_FN_COVAR", "IDS_FN_CRITBINOM", "IDS_FN_DEVSQ",
                        "IDS_FN_EXPONDIST", "IDS_FN_FDIST", "IDS_FN_FINV", "IDS_FN_FISHER", "IDS_FN_FISHERINV", "IDS_FN_FORECAST",
                        "IDS_FN_FREQUENCY", "IDS_FN_FTEST", "IDS_FN_GAMMADIST", "IDS_FN_GAMMAINV", "IDS_FN_GAMMALN", "IDS_FN_GEOMEAN",
                        "IDS_FN_GROWTH", "IDS_FN_HARMEAN", "IDS_FN_HYPGEOMDIST", "IDS_FN_INTERCEPT", "IDS_FN_KURT", "IDS_FN_LARGE",
                        "IDS_FN_LINEST", "IDS_FN_LOGEST", "IDS_FN_LOGINV", "IDS_FN_LOGNORMDIST", "IDS_FN_MAX", "IDS_FN_MAXA",
                        "IDS_FN_MEDIAN", "IDS_FN_MIN", "IDS_FN_MINA", "IDS_FN_MODE", "IDS_FN_NEGBINOMDIST", "IDS_FN_NORMDIST",
                        "IDS_FN_NORMINV", "IDS_FN_NORMSDIST", "IDS_FN_NORMSINV", "IDS_FN_PEARSON", "IDS_FN_PERCENTILE",
                        "IDS_FN_PERCENTRANK", "IDS_FN_PERMUT", "IDS_FN_POISSON", "IDS_FN_PROB", "IDS_FN_QUARTILE", "IDS_FN_RANK",
                        "IDS_FN_XLFN_RANKEQ", "IDS_FN_XLFN_RANKAVG", "IDS_FN_RSQ", "IDS_FN_SKEW", "IDS_FN_SLOPE", "IDS_FN_SMALL",
                        "IDS_FN_STANDARDIZE", "IDS_FN_STDEV", "IDS_FN_STDEVA", "IDS_FN_STDEVP", "IDS_FN_STDEVPA", "IDS_FN_STEYX",
                        "IDS_FN_TDIST", "IDS_FN_TINV", "IDS_FN_TREND", "IDS_FN_TRIMMEAN", "IDS_FN_TTEST", "IDS_FN_VAR", "IDS_FN_VARA",
                        "IDS_FN_VARP", "IDS_FN_VARPA", "IDS_FN_WEIBULL", "IDS_FN_ZTEST"},
                {"IDS_FN_CELL", "IDS_FN_ERROR_TYPE", "IDS_FN_INFO", "IDS_FN_ISBLANK", "IDS_FN_ISERR", "IDS_FN_ISERROR",
                        "IDS_FN_ISEVEN", "IDS_FN_ISLOGICAL", "IDS_FN_ISNA", "IDS_FN_ISNONTEXT", "IDS_FN_ISNUMBER", "IDS_FN_ISODD",
                        "IDS_FN_ISREF", "IDS_FN_ISTEXT", "IDS_FN_N", "IDS_FN_NA", "IDS_FN_TYPE"},
                {"IDS_FN_BESSELI", "IDS_FN_BESSELJ", "IDS_FN_BESSELK", "IDS_FN_BESSELY", "IDS_FN_BIN2DEC", "IDS_FN_BIN2HEX",
                        "IDS_FN_BIN2OCT", "IDS_FN_COMPLEX", "IDS_FN_CONVERT", "IDS_FN_CONVERTK", "IDS_FN_DEC2BIN", "IDS_FN_DEC2HEX",
                        "IDS_FN_DEC2OCT", "IDS_FN_DELTA", "IDS_FN_ERF", "IDS_FN_ERFC", "IDS_FN_GESTEP","IDS_FN_HEX2BIN", "IDS_FN_HEX2DEC",
                        "IDS_FN_HEX2OCT", "IDS_FN_IMABS", "IDS_FN_IMAGINARY", "IDS_FN_IMARGUMENT", "IDS_FN_IMCONJUGATE", "IDS_FN_IMCOS",
                        "IDS_FN_IMDIV", "IDS_FN_IMEXP", "IDS_FN_IMLN", "IDS_FN_IMLOG10", "IDS_FN_IMLOG2", "IDS_FN_IMPOWER",
                        "IDS_FN_IMPRODUCT", "IDS_FN_IMREAL", "IDS_FN_IMSIN", "IDS_FN_IMSQRT", "IDS_FN_IMSUB", "IDS_FN_IMSUM",
                        "IDS_FN_OCT2BIN", "IDS_FN_OCT2DEC", "IDS_FN_OCT2HEX"},
                {"IDS_FN_DAVERAGE", "IDS_FN_DCOUNT", "IDS_FN_DCOUNTA", "IDS_FN_DGET", "IDS_FN_DMAX", "IDS_FN_DMIN", "IDS_FN_DPRODUCT",
                        "IDS_FN_DSTDEV", "IDS_FN_DSTDEVP", "IDS_FN_DSUM", "IDS_FN_DVAR", "IDS_FN_DVARP"},
        };

        // Existing entries are reused by position and missing ones appended, so running again
        // after a locale change replaces the captions in place.
        for(int i=0; i<titles.length; i++) {
            DataSource ds = FrameEngine.getInstance().getDataSourceManager().find(titles[i]);

            for(int j=0; j<strIDs[i].length; j++) {
                String str = mHclViewLayout.app.getResourceString(strIDs[i][j]);

                Data data;
                if(ds.count() > j) {
                    data = ds.get(j);
                } else {
                    data = null;
                }

                if(data == null) {
                    data = new Data(HCell.this);
                    ds.add(data);
                }

                // A missing or empty name keeps the old caption. Names with the "_xlfn." prefix
                // lose it, so "_xlfn.IFERROR" shows as "IFERROR".
                if(str != null && !str.isEmpty()) {
                    String prefix = "_xlfn.";
                    if(str.startsWith(prefix)) {
                        str = str.substring(prefix.length());
                    }

                    data.setCaption(str);
                }
            }
        }
    }

	/**
	 * Routes long presses and context requests from the formula bar's confirm and function buttons
	 * to their own menus; any other view is ignored.
	 */
	public class EqViewClickListener implements HclEqView.ContextMenuListener{
		public void onShowContextMenu(View view) {
			// 9901: confirm button, 9902: function button of the formula bar
			if (view.getId() == 9901) {
				showConfirmContextMenu(view);
			} else if (view.getId() == 9902) {
				showFunctionContextMenu(view);
			}
		}
	
        @Override
        public void onContextMenu(View v) {
            if (v.getId() == 9901) {
                showConfirmContextMenu(v);
            } else if (v.getId() == 9902) {
                showFunctionContextMenu(v);
            }
        }
};

	/**
	 * Shows the custom keyboard bar while the formula bar is edited with the keypad and hides it
	 * otherwise. The first status bar is then set again to suit the orientation.
	 */
	public class EqEditingListener implements HclEqView.EditingListener {
		@Override
		public void onEditingChanged(boolean bKeypad) {
			setWillChangeLayout();
			if(bKeypad)
			{
				showCustomKeyboardBar();
				setVisibilityFirstStatusBarOnOrientation();
			}
			else
			{
				hideCustomKeyboardBar();
				setVisibilityFirstStatusBarOnOrientation();
			}
		}
	};

	/**
	 * Raises the live-instance count; onCreate calls it before super.onCreate.
	 */
	private static long refStatic() { return ++mStaticRef; }

	/**
	 * Builds the view tree once the engine is loaded. It reuses the layout made in initApp, or
	 * makes one, creates its views and wires every listener, then adds the hidden print-preview
	 * pager on top. The autosave manager is created only on the first call.
	 */
	private void initHclViewLayout(){
		RelativeLayout.LayoutParams vp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mViewGroup = new RelativeLayout(this);
		if(mHclViewLayout == null){
			mHclViewLayout = new HclViewLayout(this);
			mHclViewLayout.init2();
		}

		mHclViewLayout.app.setDexMode(DisplayUtil.isDeXMode(this));
		if (mMainFrame.getSkin().isHnc2015())
			mHclViewLayout.useLargeLayout = true;

		// The "auto_test" intent extra is passed to createViews.
		boolean unitTest = false;
		Intent intent =   getIntent();
		if(intent != null) {
			unitTest = intent.getBooleanExtra("auto_test", false);
		}

		// The listeners below are set on views created here, so this call must come first.
		mHclViewLayout.createViews(unitTest);

		mHclViewLayout.getTabView().setOnShowContextMenuListener(new SheetTabMenuListener());
		mHclViewLayout.getEqView().setOnShowContextMenuListener(new EqViewClickListener());
		mHclViewLayout.getEqView().setEditingListener(new EqEditingListener());
		mHclViewLayout.getTextEditView().setOnShowContextMenuListener(new TextEditMenuListener());
		mHclViewLayout.getHclView().addUpdateListener(new ViewEventListener());
		mHclViewLayout.getHclView().addUpdateControlListener(new ZoomCaptionListener());
		mHclViewLayout.getHclView().setOnToolTipListner(new ToolTipListener());
		mHclViewLayout.getHclView().setOnHoveringToolTipListner(new HoverToolTipListener());
		mHclViewLayout.getHclView().setContextListener(new ContextMenuCallback(mHclViewLayout.getHclView()));
	
		mHclViewLayout.getHclView().getRowHeaderView().setUpdateListener(new HeaderUpdateListener());
		mHclViewLayout.getHclView().getColHeaderView().setUpdateListener(new HeaderUpdateListener());
		mHclViewLayout.getHclView().setFrameSite(new HCellHostAdapter(this));


		mHclViewLayout.getHclView().setOnSetProgressListener(new OpenProgressListener());

        	
   		if(isViewer() == true) {
   			mHclViewLayout.app.SetViewer(true);
		}
   		else
		{
			mHclViewLayout.app.SetViewer(false);
		}
		mViewGroup.addView(mHclViewLayout, vp);

		// Guarded so that a second call keeps the running autosave manager. mAutosave is the base
		// class's handle to the same object.
		if (mAutoSaveManager == null) {
			mAutoSaveManager = new AutosaveManager(this, mHclViewLayout);
			mAutosave = mAutoSaveManager;
			mAutoSaveManager.startAutosave();
			mAutoSaveManager.setAutosaveRequested(true);
		}

		// Every document change restarts the autosave idle timer.
		mHclViewLayout.app.setOnNotifyDocModifiedListener(new HclApp.DocModifiedListener() {
			@Override
			public void onDocModified() {
				if(mAutoSaveManager != null)
					mAutoSaveManager.restartIdleTimerOnUserInteracrion();
			}
		});
		mHclViewLayout.app.setAutoSaveListener(new AutoSaveCallback());
		mPreviewPager = new DirectionalViewPager(this);
		mPreviewAdapter = new PreviewPagerAdapter(mPreviewPager, this, mHclViewLayout.hclView);
		// The adapter calls show and hide around its work, and they toggle the progress dialog
		// with the in-progress message.
		mPreviewAdapter.setVisibilityListener(new PreviewPagerAdapter.VisibilityListener() {
			@Override
			public void hide() {
				if(mProgressDialog != null && mProgressDialog.isShowing() == true)
					mProgressDialog.dismiss();
			}

			@Override
			public void show() {
				if ( mProgressDialog != null ) {
					String waitMsg = getResources().getString(R.string.IDS_InProgress);
					mProgressDialog.setMessage(waitMsg);
					mProgressDialog.show();
				}
			}

		});
		mPreviewPager.setAdapter(mPreviewAdapter);
		mPreviewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.color_controllib_commonBlack5S));
		mPreviewPager.setOnPageChangeListener(new PreviewPageListener());
		mPreviewPager.setOrientation(1);
		// Hidden until PreviewTask finishes; setPreviewPrint(false) and previewOrientation hide it
		// again.
		mPreviewPager.setVisibility(View.GONE);
		mViewGroup.addView(mPreviewPager, vp);

		if(mMainFrame != null){
			mMainFrame.setOnDragListener(mOnDragListener);
		}

		// Applies the device locale before any document is opened.
		setupLocale();

		// Starts with no file; OpenTask records the path when a real document opens.
		mFilePath = "";
		mOpenAttr = 0;
	}

	/**
	 * Finds the status panel and the keyboard bar inside the status bar, paints the bar with a
	 * gradient and hides it. It then wires every keyboard button to mCustomKeyboardClickListener
	 * and loads the two keyboard icons.
	 */
	private void initStatusBarNCustomKeyboardBar(Frame frame) {
		StatusBar statusBar = frame.getStatusBar();
		if (statusBar == null)
			return;

		statusBarLayout = new LinearPanel[2];
		statusBar.addKeyboardStateListener(statusBarKeyboardChangeListener);

		statusBar.setMinimumHeight(0);

		statusBarLayout[0] = (LinearPanel) statusBar.findById(R.id.status_container);
		statusBarLayout[1] = (LinearPanel) statusBar.findById(R.id.keyboard_container);

		// The keyboard bar gets a top-to-bottom gradient made of two theme colours.
		int colors[] = { ContextCompat.getColor(this, R.color.color_controllib_theme3),
				ContextCompat.getColor(this, R.color.color_controllib_theme4) };
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		if (statusBarLayout[1] != null) {
			statusBarLayout[1].getNativeWidget().setBackgroundDrawable(gd);
			statusBarLayout[1].setControlVisible(View.GONE);
		}

		mCellSelectionInfoLabel = (Label) statusBar.findById(R.id.CellSelectionInfo);
		if (mCellSelectionInfoLabel != null)
			mCellSelectionInfoLabel.setCropped(true);
		// Status-bar progress bar that OpenProgressListener fills while a document loads.
		mProgressView = (Progress) statusBar.findById(R.id.status_progress);

		LinearPanel keyBoard_container_separator = (LinearPanel) statusBar.findById(R.id.keyboard_container_separator);
		keyBoard_container_separator.setBackgroundColor(ContextCompat.getColor(this, R.color.common_old_theme_gray1));

		LinearPanel keyboard_group = (LinearPanel) statusBar.findById(R.id.keybord_button_group);
		int count = keyboard_group.getCount();
		for (int i = 0; i < count; i++) {
			IControl control = keyboard_group.getAt(i);
			if (control == null) return;

			if (control instanceof CustomKeyboardBarButton && mCustomKeyboardClickListener != null) {
				View view = ControlUtil.toView(control);
				view.setOnClickListener(mCustomKeyboardClickListener);
			}
		}

		CustomKeyboardBarButton keyboard    = (CustomKeyboardBarButton)statusBar.findById(R.id.btn_keyboard);
		keyboard.setOnClickListener(mCustomKeyboardClickListener);

		CustomKeyboardBarButton delete      = (CustomKeyboardBarButton)statusBar.findById(R.id.btn_delete);
		delete.setOnClickListener(mCustomKeyboardClickListener);

		CustomKeyboardBarButton enter       = (CustomKeyboardBarButton)statusBar.findById(R.id.btn_enter);
		enter.setOnClickListener(mCustomKeyboardClickListener);
		// Long-pressing enter opens the input-type context menu, the same one as the formula bar's
		// confirm button.
		enter.setOnLongClickListener(new ContextMenuListener());

		statusBarLayout[1].setControlVisible(View.GONE);

		statusbarKeyboardImage = new Bitmap[2];

		statusbarKeyboardImage[0] = FrameEngine.getInstance().getCommandImageManager().getBitmapByDrawableId(this, FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(this, "statusbar_keyboard_down.png"));
		statusbarKeyboardImage[1] = FrameEngine.getInstance().getCommandImageManager().getBitmapByDrawableId(this, FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(this, "statusbar_keyboard_up.png"));
	}

	/**
	 * Refreshes menus after a row or column header changes.
	 */
	public class HeaderUpdateListener implements HclHeaderView.HeaderUpdateListener {
		@Override
		public void onUpdated() {
			updateViewAll();
		}
	};

	/**
	 * Relays tooltip requests from HclView to the activity's tooltip helpers; message-box requests
	 * are ignored.
	 */
	public class ToolTipListener implements HclView.ToolTipListener {

		@Override
		public void showCellInfo(int tooltipVisibility, Point tipPosition,
					  Point tipDimension, Rect viewArea,
					  RectF selectionRect, float zoom) {
			trackingToolTip(tooltipVisibility, tipPosition, tipDimension,
					viewArea, selectionRect, zoom);
		}

		@Override
		public void showCellToolTip(int tooltipVisibility, String tipText, int width,
					  int height) {
			floatingToolTip(tooltipVisibility, tipText, width, height);
		}

		@Override
		public void showToolTip(View sourceView, String tipText, int x, int y,
					  int duration) {
			HCell.this.showToolTip(sourceView, tipText, x, y, duration);
		}

		@Override
		public void hideToolTip() {
			HCell.this.hideToolTip();
		}

		@Override
		public void showMessageBox(String promptText) {
		}

};

	/**
	 * Relays hover tooltips to hoveringToolTip with the same arguments.
	 */
	public class HoverToolTipListener implements HclView.HoveringToolTipListener {

		@Override
		public void showHoveringToolTip(Point tipPosition, Point tipDimension,
					  Rect viewArea, RectF selectionArea,
					  float zoom) {
			hoveringToolTip(tipPosition, tipDimension, viewArea,
					selectionArea, zoom);
		}
	};


	/**
	 * Long-press handler of the enter key; it always consumes the press.
	 */
	public class ContextMenuListener implements View.OnLongClickListener {

		@Override
		public boolean onLongClick(View v) {
			showConfirmContextMenu(v);
			return true;
		}
	
		public ContextMenuListener() {
		}
};

	/**
	 * Keeps the status bar's zoom combo in step with the view's zoom; both callbacks select the
	 * item whose caption matches.
	 */
	public class ZoomCaptionListener implements HclView.UpdateControlListener {

		public void onUpdateControl(String caption) {
			Container statusBar = HCell.this.mMainFrame.getStatusBar();
			if (statusBar != null) {
				Combo cmb = (Combo) statusBar.findById(R.id.IDC_ZoomCombo);
				if (cmb != null) {
					cmb.setSelectedByCaption(caption);
				}
			}
		}

	
        @Override
        public void onPercentChanged(String newPercent) {
            String zoomCaption = newPercent;
            Container statusbar = mMainFrame.getStatusBar();
            Combo zoomCombo;
            if (statusbar != null) {
                zoomCombo = (Combo) statusbar.findById(R.id.IDC_ZoomCombo);
                if (zoomCombo != null) {
                    zoomCombo.setSelectedByCaption(zoomCaption);
                }
            }
        }
}

	/**
	 * Save needs the layout, its app and its document. onActivityResultSaveAs defers the save
	 * while any of them is missing.
	 */
	private boolean isDocumentReadyForSave(){
		return mHclViewLayout != null && mHclViewLayout.app != null && mHclViewLayout.doc != null;
	}

	/**
	 * Turns arrow keys into page moves while print preview shows: up and left go back, down and
	 * right go forward. Other keys, and normal mode, return false so the key passes on.
	 */
	private boolean onKeyDownPreviewMode(int keyCode) {
		if (!mIsPreviewingPrint)
			return false;

		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_LEFT:
				return prevPreviewPage();
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				return nextPreviewPage();
		}
		return false;
	}

	/**
	 * Turns a pointer's scroll wheel into page moves during print preview. A negative vertical
	 * axis value means scrolling down, which moves to the next page.
	 */
	private boolean onGenericMotionEventPreviewMode(MotionEvent ev) {
		if (!mIsPreviewingPrint)
			return false;
		if (!ev.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
			return false;
		}
		if (ev.getAction() == MotionEvent.ACTION_SCROLL) {
			boolean isDown = (ev.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0.0f);
			return isDown ? nextPreviewPage() : prevPreviewPage();
		}
		return false;
	}

	/**
	 * Shows the autosave recovery question on the next main-loop turn rather than during the
	 * current call.
	 */
	private void openAutoSaveFile() {
		final MessageBox.Builder a = createAutoSaveMessageBox();

		if(a != null){
			Handler handler = new Handler();
			handler.post(new Runnable() {
				public void run() {
					a.show();
				}
			});
		}
	}


	/**
	 * Sets the status bar's selection label and forces a relayout and redraw; does nothing before
	 * the status bar is built.
	 */
	private void setCaptionOnStatusBar(String msg){

		if(mCellSelectionInfoLabel == null){
			return;
		}
		mCellSelectionInfoLabel.setCaption(msg);
		mCellSelectionInfoLabel.getNativeWidget().requestLayout();
		mCellSelectionInfoLabel.getNativeWidget().postInvalidate();
	}


	/**
	 * Stores the account user name as the document's last-saved-by value, setting up the account
	 * manager first when it has no context.
	 */
	private void setLastSavedBy() {
		if (HspAccountManager.GetContext() == null) {
			HspAccountManager.init(this);
		}
		String lastSavedBy = HspAccountManager.getUserName();
		mHclViewLayout.doc.setLastSavedBy(lastSavedBy);
	}

	private void setupLocale() {
		HspLocale.setLocale(Locale.getDefault());
	}

	/**
	 * Disables the Shape menu button and then hides or shows it; the button is disabled in both
	 * cases. Phone skins skip this.
	 */
	private void showDisableShapeBtn(boolean disable){
		MenuBar menu =  mMainFrame.getMenuBar();
		if(menu != null && mMainFrame.getSkin().isPhoneUI() == false){
			Button menuItem = (Button)menu.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menu.getViewContext(), "{IDS_Shape}"));

			if(menuItem != null ){
				menuItem.setControlEnabled(false);
				if(disable)
					menu.hideMenuBarControl(menuItem);
				else
					menu.showMenuBarControl(menuItem);
			}
		}
	}

	/**
	 * Shows the document's last file warning as an error box when there is one. OpenTask calls
	 * this with false after each open and then clears the message.
	 */
	private void showFileWarningMsg(boolean isFileOpen){
		if(FrameEngine.getInstance() != null){
			String s = mHclViewLayout.doc.getLastFileWarningMsg(isFileOpen);

			if(s != null && !s.isEmpty()){
				MessageBox.Builder builder = new MessageBox.Builder(
						HCell.this,
						mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
						MessageBox.MessageBoxIconType.ErrorType,

						this.getResources().getString(
								R.string.IDS_HCellMessageBoxTitle), s);

				builder.show();
			}
		}
	}

	/**
	 * Clears the selection summary on touch-down. It does nothing while a progress dialog shows,
	 * while the open-progress bar is visible, or before the label exists.
	 */
	private void removeCellSelectionInfo(){
		if((mProgressDialog == null || mProgressDialog.isShowing() == false)) { // remove selectionInfo when processDialog is closed.
			if(mCellSelectionInfoLabel == null || mProgressView == null || mProgressView.getVisibility() == View.VISIBLE){
				return;
			}
			mCellSelectionInfoLabel.setCaption("");
			mCellSelectionInfoLabel.getNativeWidget().requestLayout();
			mCellSelectionInfoLabel.invalidateView();
		}
	}
	
	/**
	 * Opens a blank book synchronously with flag 512 and points autosave at it. When autosaves
	 * exist or the intent names an existing file, the view is marked not opened. While that holds,
	 * onActivityResult ignores results unless an autosave is being opened.
	 */
	private void openEmptyFile() {
		mHclViewLayout.prepareOpenDocument();
		int retval = mHclViewLayout.openDocument(null, 512);

		if (retval >= 0) {
			Uri uri = getIntent().getData();
			File file = null;

			if(uri != null && !(uri.getPath().isEmpty()) )
				file = new File(uri.getPath());

			mHclViewLayout.onDocumentOpened(true);
			if (mAutoSaveManager != null){
				mAutoSaveManager.setDoc( mHclViewLayout.doc );
				mAutoSaveManager.setApp(mHclViewLayout.app);
				mAutoSaveManager.setAutosaveRequested(true);
			}
			// file is non-null only when the same URI path check passed, so file.exists runs only
			// for a real path.
			if ( ( hasAutosaves() ) || (uri != null && !(uri.getPath().isEmpty()) && file.exists())  ) {

				mHclViewLayout.hclView.setOpen(false);
				updateViewAll();
			}
		}
		mFilePath = "";
		mOpenAttr = 0;
	}

	/**
	 * Opens the intent's file, or a new document when the intent has none. Flags start at 512, or
	 * 8704 for a template URI. Bit 1 is added for a template document and 0x80 for a .hca path, so
	 * a non-template URI whose document is a template and ends in .hca gives 512 | 1 | 0x80 = 641.
	 * needFileReset records the path first.
	 */
	private void openFile(boolean needFileReset) {
		if (getUriFile() != null) {
			int openType;
			if(isTemplateUriFile())
				openType = 8704;
			else
				openType =  512;

			String filePath = getUriFile().getPath();

			if (needFileReset == true){
				mFilePath = filePath;
				mOpenAttr = 0;
			}
			// A null path does nothing; an empty path still starts an async open in mode 24604.
			if(filePath == null)
				return;
			else if (filePath.isEmpty()){
				asyncOpenDocument(filePath, openType, 24604);
				return;
			}
			if (isTemplateFileByOpendDoc())
				openType |= 1;

			// .hca files get an extra open flag
			if(filePath.endsWith(".hca")){
				openType = openType | 0x80;
			}

			// Mode 24604 marks an intent open; openDocument checks it when deciding whether to
			// finish the activity after a protected-file notice.
			openDocument(filePath, openType, 24604);
		}
		else{
			newDocument(24602);
		}
	}

	/**
	 * Installs the intent held by onNewIntent and opens it without first resetting the recorded
	 * path.
	 */
	private void openFileWithSetOpenIntent() {

		setIntent(reopenIntent);
		reopenIntent = null;

		openFile(false);
	}

	/**
	 * Copies the content at uri into a new PNG file under the app's external files folder, named
	 * by a random UUID. Returns its path, or null when opening, reading or writing fails.
	 */
	private String saveUUIDImage(Uri uri) {
		InputStream is = null;

		try {
			is = getContentResolver().openInputStream(uri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}

		StringBuilder strSavePicture = new StringBuilder();
		strSavePicture.append(getExternalFilesDir(null).getPath());
		strSavePicture.append("/");
		strSavePicture.append(UUID.randomUUID().toString());
		strSavePicture.append(".png");

		OutputStream ou = null;
		BufferedInputStream inputStreamBuffer = null;

		try {
			byte[] buff = null;
			int iLen = 0;

			inputStreamBuffer = new BufferedInputStream(is);
			ou = new BufferedOutputStream(new FileOutputStream(strSavePicture.toString(), false));

			// Copies in 1 KiB chunks until read returns -1.
			buff = new byte[1024];
			iLen = inputStreamBuffer.read(buff);
			while (iLen != -1) {
				ou.write(buff, 0, iLen);
				iLen = inputStreamBuffer.read(buff);
			}
		} catch (IOException e) {
			return null;

		} finally {
			try {
				if (inputStreamBuffer != null)
					inputStreamBuffer.close();

				if (ou != null)
					ou.close();
			} catch (IOException e) {
				return null;
			}
		}
		return strSavePicture.toString();
	}

	/**
	 * Loads the input-type context menu for the confirm button and shows it at the anchor after
	 * closing any open context menu.
	 */
	private void showConfirmContextMenu(View anchor) {
		Popup contextMenu = Loader.getInstance().loadContextMenu(null, this,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPathAutoFoundByUIType(this,
								"menu_hcell_context_input_type.xml"),
				FrameEngine.getInstance().getFrame().getPopupManager());

		if (contextMenu == null)
			return;

		clearAllContextMenu();

		FrameEngine.getInstance().getPopupManager()
				.requestContextMenu(anchor, contextMenu, 0, 0);
	}

	/**
	 * Same as the confirm menu, but the popup is offset down by the formula bar's height so it
	 * opens below the bar.
	 */
	private void showFunctionContextMenu(View anchor) {

		Popup contextMenu = Loader.getInstance().loadContextMenu(null, this,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPathAutoFoundByUIType(this,
								"menu_hcell_context_function.xml"),
				FrameEngine.getInstance().getFrame().getPopupManager());

		if (contextMenu == null)
			return;

		clearAllContextMenu();

		int y = mHclViewLayout.getEqView().getHeight();
		FrameEngine.getInstance().getPopupManager()
				.requestContextMenu(anchor, contextMenu, 0, y);
	}

    /**
     * Registers broadcast listeners for keyboard and mouse connections, locale change, Wi-Fi
     * state, screen off, media removal and the end of a private storage mode.
     * stopMessageNotifierManager removes all of them at once.
     */
    private void startMessageNotifierManager() {
        if(notiManager == null) {
            notiManager = new MessageNotifierManager(this);
        }

        // When a USB keyboard disconnects (state 0), the soft keyboard comes back if the cell text
        // editor is active. The state is also forwarded to the engine.
        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                if (data != null) {
                    bUSBHIDKeyboard = (Integer)data;
                } else {
                    bUSBHIDKeyboard = 0;
                }

                HclTextEditView textEditView = mHclViewLayout.getTextEditView();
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

        // On a real locale change, this refreshes the locale data, tooltips, font names, the
        // engine's locale, the caption and the function names, in that order, and then redraws
        // every control.
        notiManager.register(new MessageListener() {

            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                if (FrameEngine.getInstance() != null) {
                    if (!FrameEngine.getInstance().equalConfigLocale(Locale.getDefault())) {

                        setupLocale();

                        mHclViewLayout.app.RefreshLocaleInfo();
                        mHclViewLayout.setTooltip();
                        refreshFontFace();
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


        // Screen off closes any open popup.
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

                // Only eject and removal matter, and only when the open file is outside primary
                // external storage. A new document, or a file under that root, returns without a
                // message.
                if (action.equals("android.intent.action.MEDIA_EJECT") || action.equals("android.intent.action.MEDIA_REMOVED")) {
                    if(mFilePath != null ) {
                        if (mFilePath.isEmpty()) {
                            return;
                        }
                        File rootDir = Environment.getExternalStorageDirectory();
                        if (mFilePath.startsWith(rootDir.getAbsolutePath())) {
                            return;
                        }
                    }

                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }

                    // Both the button and the close path finish the activity.
                    String mMessage = getString(R.string.IDS_MediaUnmountedMsg);
                    com.lordedor.androidpc.common.control.container.MessageBox.Builder builder;
                    builder = new com.lordedor.androidpc.common.control.container.MessageBox.Builder
                            (HCell.this, FrameEngine.getInstance().getFrame(),
                                    com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory.OkCategory,
                                    com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType.ErrorType,
                                    getString(R.string.IDS_HCellMessageBoxTitle), mMessage);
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

        // Finishes the activity when this broadcast arrives and the document path lies under
        // "/storage/Private/".
        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                String path = getDocumentPath();
                if (path != null && path.isEmpty() == false) {
                    if (path.startsWith("/storage/Private/")) {
                        Log.d("HCell", "action: " + "com.samsung.android.intent.action.PRIVATE_MODE_OFF");
                        finish();
                    }
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_SAMSUNG_PRIVATE_MODE_OFF);
    }

    /**
     * Unregisters every listener; a second call stops at the null check.
     */
    private void stopMessageNotifierManager() {
        if(notiManager == null )
            return;

        notiManager.unregisterAll();

        notiManager = null;
    }

    /**
     * Releases everything the activity holds, in this order: its instance count, the layout and
     * handler messages, broadcast listeners, recognizer state, task references, autosave, preview
     * and finder helpers. It then resets common state and releases the window's views.
     */
    private void uninitialize() {
        unrefStatic();

        if (mHclViewLayout != null) {
            mHclViewLayout.release();
            mHclViewLayout = null;
        }

        if (mMainHandler != null) {
            // Removes message codes 0 and 1, then drops the handler.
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

        CommonLifecycle.initialize(this);
        ViewCleaner.release(getWindow().getDecorView());
        System.gc();
    }

    /**
     * Runs from onDestroy once loading has finished. With a background task still running it
     * cancels the task instead of releasing, and kills the process when this was the last
     * instance.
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
     * Lowers the instance count and releases the shared button skin when none remain; returns the
     * new count.
     */
    private static long unrefStatic() {
        mStaticRef--;
        if ( mStaticRef == 0 ) {
            ButtonSkin.release();
        }
        return mStaticRef;
    }

    /**
     * Refreshes the document info before a save. Action 53358 runs once to fill the parameters;
     * then an application string and the author are set, with the account name used when no author
     * is stored. The action then runs again with forced execution, and the previous force flag is
     * restored afterwards.
     */
    private void updateActionHclDocInfo() {
        HclAppAction action = mHclViewLayout.createAction(53358);
        if (action != null) {
            HncParameterSet param = new HncParameterSet(0);
            action.execute(param);
            HncParameterSet docInfoParam = param.getItemSet(1044);
            if (docInfoParam != null) {
                String curDocAuth = docInfoParam.getString(16386);
                if (curDocAuth == null || curDocAuth.isEmpty()) {
                    if ( HspAccountManager.GetContext() == null ) {
                        HspAccountManager.init(this);
                    }
                    curDocAuth = HspAccountManager.getUserName();
                }
                docInfoParam.setString(16385, this.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DOCINFO_NEXCEL));
                docInfoParam.setString(16386, curDocAuth);
                // The remaining fields are written back with their own values before the second
                // run.
                docInfoParam.setString(16389, docInfoParam.getString(16389));
                docInfoParam.setString(16390, docInfoParam.getString(16390));
                docInfoParam.setString(16387, docInfoParam.getString(16387));
                docInfoParam.setString(16388, docInfoParam.getString(16388));

                boolean bForceDo = mHclViewLayout.app.setForceDoAction(true);
                action.execute(param);
                mHclViewLayout.app.setForceDoAction(bForceDo);
            }
            action.release();
        }
    }

    /**
     * Finishes a save on the main thread. It restores autosave and drawing and dismisses progress.
     * A success completes the path change, title, upload or toast and any follow-up action; a
     * failure is reported and the save-as target cancelled. Both outcomes clear the lock and the
     * task slots.
     */
    private void updateSaveResult(Boolean result, String newPath, String fileExt, boolean newDoc, int nAction, boolean closeAfterSave) {
        resumeAutosaveForSave();

        if (mHclViewLayout != null) {
            mHclViewLayout.setIsSaving(false);
            mHclViewLayout.getHclView().unlockInvalidate();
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
            // A save to a different path counts as a Save As.
            boolean isChanged = (newPath != null && mFilePath != null && !newPath.equals(mFilePath));
            // A PDF export never changes the document's own path or title.
            if (!fileExt.equals("pdf")) {
                if (newPath != null && mFilePath != null && !newPath.equals(mFilePath)) {
                    // saved under a new path: reopen the document from there
                    postSaveAsDocumentUriFile(mFilePath);

                    UriFilesFactory.Companion resolver = UriFilesFactory.Companion;
                    Uri contentUri = resolver.getUriFromPath(this, newPath);
                    String contentType = FileTypeUtils.getMimeType(newPath);
                    if(contentUri != null) {
                        reOpenedDocinActivity(contentUri, contentType);
                    } else {
                        reOpenedDocinActivity(newPath);
                    }
                    mFilePath = newPath;
                }

                mOpenAttr = 0;
                if (mHclViewLayout.doc != null) {
                    String fileName = StorageLabels.Companion.getFileDisplayName(this, mFilePath);
                    mHclViewLayout.doc.setDocTitle(fileName);
                }
                setFrameCaption(null);
                DebugLog.d("App-Save", "setFrameCaption : " + (System.currentTimeMillis() - mDebugActivityTime));
            } else if (isChanged) {
                // For a PDF written to another path, the temporary URI file for newPath is
                // deleted.
                OfficeFileProvider.deleteUriTmpFile(newPath);
            }

            if (isCloud) {
                boolean isPdf = fileExt.equals("pdf");
                // Cloud saves upload instead of showing a toast. The third argument is true for
                // any PDF and otherwise only when the path changed; the fourth is false for PDFs.
                uploadCloudDoc(newPath, closeAfterSave, isPdf ? true : isChanged, !isPdf);
            } else {
                Object[] param = new Object[1];
                param[0] = StorageLabels.Companion.resolveDisplayName(this, newPath, true, true);
                Toast.makeText(this, String.format(getResources().getString(R.string.IDS_CompleteToSave), param), Toast.LENGTH_LONG).show();
            }

            // The intent now points at the saved file, which is what onNewIntent compares a new
            // URI against.
            getIntent().setDataAndType(Uri.fromFile(new File(mFilePath)), FileTypeUtils.getMimeType(mFilePath));

            mSaveAsyncTask = null;
            mAsyncTask = null;
            mOpenSaveLock = 0;

            // Only local saves close here; a cloud save passes closeAfterSave to uploadCloudDoc
            // instead.
            if (!isCloudFile(newPath) && closeAfterSave) {
                onCloseDocument();
            }

            // continue with the action that was waiting for the save
            if (nAction == 2) {
                // Follow-up modes: 2 starts a blank book, 1 shows the open dialog, 5 shows the
                // template dialog, and 7 opens the intent held by onNewIntent.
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
            UriFilesFactory.Companion.cancelSaveAs(this, newPath, mFilePath);
            mOpenSaveLock = 0;
        }

        // Recovery data is cleared only after a successful non-PDF save.
        if (result && !"pdf".equals(fileExt)) {
            clearRecoveryOnPersisted(newPath, "hcellSaveDone");
        }

        if (result) {
            postOpenDocumentUriFile();
            DebugLog.d("App-Save", "postOpenDocumentUriFile : " + (System.currentTimeMillis() - mDebugActivityTime));
        }

        mSaveAsyncTask = null;
        mAsyncTask = null;
        AutoTest.endSavePdfTime(this);
    }

    /**
     * Records the view id of the selected item-panel button when it is one of the seven editing
     * toolboxes, so getToolboxStringById(true) can return to it later.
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

    /**
     * Switches the workspace to the data tools when a pivot table or smart table is selected. A
     * pivot, outside recognize mode and on non-phone skins, moves to workspace index 1, tab 3 when
     * it differs from the last pivot seen or mUpdate is true. A smart table moves to index 1, tab
     * 2 unless it is already there or the workspace is folded.
     */
    public void CheckWorkSpaceState(boolean mUpdate) {
        Workspace mWorkspace = null;
        MenuBar mMenuBar = null;

        if ((FrameEngine.getInstance() != null) && (FrameEngine.getInstance().getFrame() != null)) {
            mWorkspace = FrameEngine.getInstance().getFrame().getWorkspace();
            mMenuBar = FrameEngine.getInstance().getFrame().getMenuBar();
        }


        if ((mWorkspace != null) && (mMenuBar != null)) {
            // Holds the phone-skin flag; pivot switching is skipped on phone skins.
            boolean bNormalMode = mWorkspace.getSkin().isPhoneUI();

            Button btnWorkspace = (Button) mMenuBar.getItemWorkspacePanel().findById(R.string.IDS_Data);

            if (mHclViewLayout != null && mHclViewLayout.doc != null) {
                if (mHclViewLayout.doc.isPivotTableSelected() && (mRecognizeMode == 0)) {
                    if ((mBeforePivotObj == null || (mBeforePivotObj.getHandle() != mHclViewLayout.doc.getPivotLayoutManager().getSelectedPivotObj().getHandle()) || mUpdate) && (!bNormalMode)) {
                        mWorkspace.setSelectIndex(1);

                        if ((mWorkspace.getSelectIndex() == 1) && (mWorkspace.getFolding()))
                            mWorkspace.setFolding(false);

                        if (btnWorkspace != null) {
                            if (FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControlInWorkspacePanel() != null)
                                mChangeWorkspacePreviousMenubuttonIndex = FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControlInWorkspacePanel().getViewId();

                            FrameEngine.getInstance().getFrame().getMenuBar().setSelectedControl(btnWorkspace, false);
                        }


                        if (!mWorkspace.getFolding()) {
                            WorkspaceItem selectWorkspaceItem = mWorkspace.getSelectItem();
                            if (selectWorkspaceItem != null) {
                                Tab tab = selectWorkspaceItem.findWorkspaceItemTab();

                                if (tab != null)
                                    tab.setSelectTabIndex(3);
                            }
                        }
                    }

                    // Remembered, so the next call switches again only for a different pivot.
                    mBeforePivotObj = mHclViewLayout.doc.getPivotLayoutManager().getSelectedPivotObj();
                } else {
                    mBeforePivotObj = null;
                }

                if (mHclViewLayout.hclView.IsSmartTableSelected() && !mWorkspace.getFolding() && (mWorkspace.getSelectIndex() != 1)) {
                    mWorkspace.setSelectIndex(1);
                    WorkspaceItem selectWorkspaceItem = mWorkspace.getSelectItem();
                    Tab tab = selectWorkspaceItem.findWorkspaceItemTab();
                    tab.setSelectTabIndex(2);
                    if (btnWorkspace != null) {
                        if (FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControl() != null)
                            mChangeToolboxPreviousMenubuttonIndex = FrameEngine.getInstance().getFrame().getMenuBar().getSelectedControl().getViewId();
                        FrameEngine.getInstance().getFrame().getMenuBar().setSelectedControl(btnWorkspace, false);
                    }
                }
            }
        }
    }

    /**
     * True when the selection is exactly a chart element and the chart property index is 0, 1, 3,
     * 4 or 5.
     */
    public boolean IsChartTextProperty() {
        int nIndex = mHclViewLayout.doc.getChartPropertyIndex();
        return ((mHclViewLayout.hclView.isSelectedEqualsType(0x400000L) && ((nIndex >= 0) && (nIndex <= 5) && (nIndex != 2))));
    }

    /**
     * Runs the task on the thread pool through ActionTask2, which shows a progress dialog after a
     * second and reports to cb. It occupies mAsyncTask, so action 53509 waits meanwhile. Always
     * returns true.
     */
    public boolean asyncExecuteAction(ActionTask instance, ActionCallback cb) {
        ActionTask2 task = new ActionTask2(instance);
        mAsyncTask = task;
        task.setActionListener(cb);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

        return true;
    }

    /**
     * Marks the lock as opening, prepares the layout and refreshes menus at once, then posts the
     * OpenTask creation to the main looper so it starts on a later turn. openFlags become the
     * task's open argument and viewMode its openMode.
     */
    public void asyncOpenDocument(final String path, final int openFlags, final int viewMode) {
        DebugLog.d("App-Open", "preOpenDocument Start : " + (System.currentTimeMillis() - mDebugActivityTime));
        mOpenSaveLock = 1;
        mHclViewLayout.prepareOpenDocument();
        updateViewAll();

        final HCell hcell = this;

        DebugLog.d("App-Open", "preOpenDocument End : " + (System.currentTimeMillis() - mDebugActivityTime));

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Created inside the posted runnable, so mOpenAsyncTask is still null until this
                // runs.
                mOpenAsyncTask = new OpenTask(path, openFlags, hcell);
                mAsyncTask = mOpenAsyncTask;
                Object[] params = new Object[1];
                params[0] = openFlags;
                mOpenAsyncTask.openMode = viewMode;
                mOpenAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            }
        });
    }

    /**
     * Plain save: not a copy, no follow-up action (-1), and the last flag is true when the
     * document already has a path.
     */
    public void asyncSaveDocument(String path, int saveFormat) {
        asyncSaveDocument(path, saveFormat, false, -1, (mFilePath != null && mFilePath.isEmpty() == false));
    }

    /**
     * Starts a PDF export unless an open or save holds the lock. params carry the path and the
     * table-export flag; saveCopyAs and pdfOption go to the task's fields.
     */
    public void asyncSavePdfDocument(String path, boolean exportFallTable, boolean saveCopyAs, int pdfOption) {
        if (mOpenSaveLock > 0 ) {
            showLockErrorMsgBox(false);
            return;
        }

        beginSaveRound(path);
        pauseAutosaveForSave();
        // Shows save progress at 0 percent before the task starts.
        setFileProgress(0, path, 1);

        mSaveAsyncTask = new SaveTask(true);
        mAsyncTask = mSaveAsyncTask;
        mSaveAsyncTask.saveCopy = saveCopyAs;
        mSaveAsyncTask.saveMode = pdfOption;

        Object[] params = new Object[2];
        params[0] = path;
        params[1] = exportFallTable;
        mSaveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Starts auto-test timing when requested, finishes at once if the shared-suite check fails,
     * and otherwise runs initialize.
     */
    public void InitCreate() {
        Intent mIntent = getIntent();

        if (mIntent != null) {
            boolean isAutoTest = mIntent.getBooleanExtra("auto_test", false);
            AutoTest.testStart(isAutoTest);
            AutoTest.startLoadingTime();
        }

        if (!SharedSuiteHelper.checkSuiteShared(this, getIntent())) {
            finish();
            return;
        }

        initialize();
    }

    /**
     * Inserts an image file on a worker thread behind a progress dialog that cannot be cancelled.
     * canExcuteAction lets 45547 through because it only limits 53509. The third argument reaches
     * DocumentLoadTask as its deleteAfter flag, and onActivityResult passes whether the path is a
     * temporary copy.
     */
    public void InsertImage(String imagePath, boolean keepInsertMode, boolean keepAspectRatio) {
        // 45547: action id checked before inserting an image
        if (!canExcuteAction(45547)) {
            return;
        }

        String message = getString(R.string.IDS_Applying);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(keepInsertMode);
        mAsyncTask = new DocumentLoadTask(imagePath, keepAspectRatio).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Boolean[]{Boolean.TRUE});
    }

    /**
     * Multiplies by 2.5396824 and then divides by 914400. Example: 914400 gives 1.0 from
     * LogicalToInch and about 2.54 here.
     */
    public float LogicalToCm(float logicalValue) {
        return LogicalToInch(logicalValue * 2.5396824F);
    }

    /**
     * Tooltips label every length in centimetres.
     */
    public String GetUnitString() {
        return "cm";
    }

    public float LogicalToInch(float logicalValue) {
        return logicalValue / 914400;
    }


    public int GetRecognizeLineColor() {
        return mRecognizeLineColor;
    }

    /**
     * Stores the colour and pushes it to the live recognize adapter at once; the view must already
     * hold a RecognizeAdapter.
     */
    public void SetRecognizeLineColor(int lineColor) {
        mRecognizeLineColor = lineColor;
        RecognizeAdapter adapter = (RecognizeAdapter) mHclViewLayout.hclView.getRecognizeHandler();
        adapter.setPenColor(mRecognizeLineColor);
    }

    public float GetRecognizeLineWidth() {
        return mRecognizeLineWidth;
    }

    public void SetRecognizeLineWidth(float lineWidth) {
        mRecognizeLineWidth = lineWidth;
        RecognizeAdapter adapter = (RecognizeAdapter) mHclViewLayout.hclView.getRecognizeHandler();
        adapter.setPenThickness(mRecognizeLineWidth);
    }

    public int GetRecognizeBrushColor() {
        return mRecognizeBrushColor;
    }

    /**
     * Picking a brush colour also turns the empty-brush flag off, so the next recognized closed
     * shape is filled.
     */
    public void SetRecognizeBrushColor(int brushColor) {
        mRecognizeBrushColor = brushColor;
        SetRecognizeEmptyBrush(false);
    }

    public boolean IsRecognizeEmptyBrush() {
        return this.mIsRecognizeEmptyBrush;
    }

    public void SetRecognizeEmptyBrush(boolean isEmptyBrush) {
        this.mIsRecognizeEmptyBrush = isEmptyBrush;
    }

    /**
     * Deletes a folder tree. Files that cannot be deleted are scheduled for deletion at JVM exit.
     * Returns true for a missing folder, and otherwise whether the folder itself was removed.
     */
    public boolean FolderDelete(File folder) {
        if (!folder.exists()) {
            return true;
        }

        File[] files = folder.listFiles();

        for (File file : files) {
            if (file.isDirectory()) {
                FolderDelete(file);
            } else {
                if (!file.delete()) {
                    file.deleteOnExit();
                }
            }
        }

        boolean isDeleted = folder.delete();
        if (isDeleted) {
            folder.deleteOnExit();
        }
        return isDeleted;
    }

    /**
     * Leaves free draw. It destroys the recognizer, resets counts and mode, restores the toolbar,
     * and forgets the recognized shapes without deleting them from the document.
     */
    public void closeRecognizeView() {
        if (mRecognize != null) {
            mRecognize.onDestroy();
            mRecognize = null;
        }

        mRecogUndoCnt = 0;
        mRecogRedoCnt = 0;
        mRecognizeMode = 0;
        mHclViewLayout.hclView.setRecognizeMode(0);
        mHclViewLayout.hclView.updaterToolbarState(false);
        mRecogSheetNum.clear();
        mRecogShapesID.clear();
    }

    public ProgressBarDialog GetProgressDialog() {
        return mProgressDialog;
    }

    /**
     * Remembers the current toolbox button before the frame switches toolboxes.
     */
    @Override
    public void changeToolBox(Button button) {
        ChangeToolboxPreviousMenuButtonBackup();
    }

    /**
     * True only for a local file that exists and can be read; null or missing paths give false.
     */
    public boolean checkPermission(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists() && file.canRead()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dismisses the engine's open context menu, if there is one.
     */
    public void clearAllContextMenu() {
        if (FrameEngine.getInstance().getPopupManager() != null
                && FrameEngine.getInstance().getPopupManager().hasContextMenu()) {
            FrameEngine.getInstance().getPopupManager().getContextMenu().dismiss();
        }
    }

    /**
     * Builds the recovery question shown when autosaves exist. Yes marks that an autosave is being
     * opened and launches the autosave list. Closing the box opens the intent file unless that
     * mark is set, and the box's own close button clears the mark.
     */
    public MessageBox.Builder createAutoSaveMessageBox() {
        String msg = getString(R.string.IDS_AutoSave_MessageBox_Msg);
        String title = getString(R.string.IDS_AutoSave_Title);
        String yesString = getString(R.string.IDS_AutoSave_MessageBox_Yes);
        String noString = getString(R.string.IDS_AutoSave_MessageBox_No);

        MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.UserDefinedCategory, MessageBox.MessageBoxIconType.QuestionType, title, msg);
        MessageBoxButton[] buttons = new MessageBoxButton[2];
        buttons[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, yesString);
        buttons[1] = builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, noString);
        builder.setButtons(buttons);
        builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
            @Override
            public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
                if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                    if (getAutoSaveManager() != null) {
                        mIsOpeningAutosaveFile = true;
                        launchAutoSaveDialog();
                    }
                }
            }
        });
        builder.setMessageBoxListener(new IDialogListener() {

            @Override
            public void onCloseDialog(Dialog dialog) {
                Log.d("App---", "Dismissed MessageBox");
                // Do not open file if user is going to open autosaved files.
                if (!mIsOpeningAutosaveFile) {
                    openFile(false);
                }
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                Log.d("App---", "Clicked own close button on MessageBox");
                mIsOpeningAutosaveFile = false;
                return false;
            }
        });

        return builder;
    }

    /**
     * Shows or hides the menu bar buttons. Showing first hides everything through a recursive
     * call, then shows the standard buttons. Toolbox and touch skins also get the workspace panel,
     * the Shape button and the separators; other skins stop after showing the file menu button.
     * Hiding turns off every item, including those nested in panels.
     */
    public void ShowHideMenuBar(boolean bShow) {
        MenuBar mMenuBar = mMainFrame.getMenuBar();
        if (mMenuBar != null) {
            if (bShow) {
                ShowHideMenuBar(false);

                String[] pszButton = {
                        "{IDS_File}",
                        "{IDS_Edit}",
                        "{IDS_View}",
                        "{IDS_Insert}",
                        "{IDS_Format}",
                        "{IDS_Equation}",
                        "{IDS_Data}",
                        "{IDS_Tool}",
                        "{IDS_Undo}",
                        "{IDS_Redo}"
                };

                int[] pszSep = {
                        R.id.IDS_Separator_1,
                        R.id.IDS_Separator_2
                };

                for (int i = 0; i < pszButton.length; i++) {
                    Button button = (Button) mMenuBar.findMenuItemById(
                            FrameEngine.getInstance().getStringManager()
                                    .getIdByString(mMenuBar.getViewContext(),
                                            pszButton[i]));

                    if (button != null) {
                        mMenuBar.showMenuBarControl(button);
                    }
                }

                if (!FrameEngine.getInstance().getSkin().isToolBoxUI() && !FrameEngine.getInstance().getSkin().isTouchUI()) {
                    mMenuBar.showFileMenuButton(-1);
                    return;
                }

                mMenuBar.getItemWorkspacePanel().setControlVisible(0);
                showDisableShapeBtn(false);

                for (int i = 0; i < pszSep.length; i++) {
                    Separator sep = (Separator) mMenuBar.findMenuItemById(pszSep[i]);
                    if (sep != null) {
                        mMenuBar.showMenuBarControl(sep);
                    }
                }
            } else {
                for (int index = 0; index < mMenuBar.getItemPanel().getCount(); index++) {
                    IControl control = mMenuBar.getItemPanel().getAt(index);

                    if (control != null) {
                        if (control instanceof LinearPanel) {
                            LinearPanel panel = (LinearPanel) control;
                            for (int nIndex = 0; nIndex < panel.getCount(); nIndex++) {
                                control = panel.getAt(nIndex);
                                // Value 8 is View.GONE.
                                control.setControlVisible(8);
                            }
                        } else {
                            mMenuBar.hideMenuBarControl(control);
                        }
                    }
                }

                if (FrameEngine.getInstance().getSkin().isToolBoxUI() || FrameEngine.getInstance().getSkin().isTouchUI()) {
                    // Value 8 (View.GONE) hides the workspace panel on the skins that have one.
                    mMenuBar.getItemWorkspacePanel().setControlVisible(8);
                }
            }
        }
    }

    /**
     * Shows one contextual workspace button and hides the rest; does nothing while preview or free
     * draw owns the menu. The named button is enabled and shown, and the workspace switches to it
     * when it differs from the previous button or file mode just closed. When the name is null or
     * not in the list, the Edit button is shown as well.
     */
    public void ShowMenuInWorkspacePanel(String szItemName) {
        String[] sText = {
                "{IDS_Edit}", "{IDS_SmartTable}", "{IDS_Shape}",
                "{IDS_Picture}", "{IDS_Chart}", "{IDS_Wordshop}",
                "{IDS_PivotTableDlg}", "{IDS_FreeDraw}",
                "{IDS_Preview}", "{IDS_ReadOnlyMode}"
        };

        if (mCanFrameUpdateMenu) {
            MenuBar mMenuBar = mMainFrame.getMenuBar();
            Button previousWorkspaceItemButton = (Button) mMenuBar.getSelectedControlInWorkspacePanel();
            boolean bFind = false;

            int nCount = 0;

            for (nCount = 0; nCount < sText.length; nCount++) {
                Button button = (Button) mMenuBar.getItemWorkspacePanel()
                        .findById(FrameEngine.getInstance().getStringManager()
                                .getIdByString(mMenuBar.getViewContext(), sText[nCount]));

                if (button != null) {
                    if ((szItemName != null)
                            && (szItemName.compareToIgnoreCase(sText[nCount]) == 0)) {
                        bFind = true;
                    } else {
                        // Hide string button.
                        mMenuBar.hideMenuBarControl(button);
                    }
                }
            }

            if (szItemName != null) {
                // Show string button.
                Button button = (Button) mMenuBar.getItemWorkspacePanel().findById(
                        FrameEngine.getInstance().getStringManager().getIdByString(mMenuBar.getViewContext(), szItemName));

                if (button != null) {
                    button.setControlEnabled(true);
                    mMenuBar.showMenuBarControl(button);

                    // getAllowChangeWorkspace can block the switch. In keep-insert mode the
                    // workspace changes without selecting the button.
                    if( ((button != previousWorkspaceItemButton)||(preFileModeClose)) && FrameEngine.getInstance().getFrame().getWorkspace().getAllowChangeWorkspace() ) {
                        FrameEngine.getInstance().getFrameListener().changeWorkspace(button,false);
                        if(!FrameEngine.getInstance().getFrame().getWorkspace().getKeepInsertMode())
                            mMenuBar.setSelectedControl(button, true);

                        FrameEngine.getInstance().getFrame().getWorkspace().updateView(0);
                    }
                    // The file-mode flag is used only once.
                    preFileModeClose = false;
                }
            }

            if (!bFind) {
                Button button = (Button) mMenuBar.getItemWorkspacePanel().findById(
                        FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getIdByString(mMenuBar.getViewContext(),
                                        "{IDS_Edit}"));
                if (button != null) {
                    mMenuBar.showMenuBarControl(button);
                }
            }
        }
    }

    /**
     * Shows the given item buttons after resetting the bar, and selects the first one that is
     * found. The toolbox changes only when that button differs from the pre-arranged one. An empty
     * string ends the method, and phone skins skip it entirely.
     */
    public void ShowMenuBarItem(ArrayList<String> text) {
        if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
            return;
        }

        MenuBar mMenuBar = mMainFrame.getMenuBar();
        Button prearrangedSelectedButtonInItemPanel = (Button) mMenuBar.getPrearrangedSelectedControlInItemPanel();
        ShowHideMenuBar(true);
        boolean isItemSelected = false;

        for (String szText : text) {
            if (szText.isEmpty()) {
                return;
            }

            Button button = (Button) mMenuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(mMenuBar.getViewContext(), szText));
            if (button != null) {
                button.setControlEnabled(true);
                mMenuBar.showMenuBarControl(button);

                if(isItemSelected == false) {
                    mMenuBar.setSelectedControl(button, true);

                    if(button != prearrangedSelectedButtonInItemPanel) {
                        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(button);
                    }

                    isItemSelected = true;
                }
            }
        }
    }

    /**
     * Asks whether to open a read-only-recommended file for editing. Yes reopens with bit 0x40
     * added to the flags, No opens with the flags unchanged, and the ignore button runs the base
     * back-press handling instead.
     */
    public void confirmReadonlyOpen( final String path, final int openFlags, final int openType){
        final String rdMsg = mHclViewLayout.app.getResourceString("IDS_READONLY_CONFIRM");

        MessageBox.Builder msgBoxBuilder = new MessageBox.Builder( this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.YesNoCancelCategory, MessageBox.MessageBoxIconType.QuestionType, getResources().getString(R.string.IDS_HCellMessageBoxTitle), rdMsg);

        msgBoxBuilder.setMessageBoxListener(new IDialogListener(){
            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                return false;
            }
            @Override
            public void onCloseDialog(Dialog dialog) {

            }
        });

        msgBoxBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
            @Override
            public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType btnType){
                if(btnType == MessageBox.MessageBoxButtonType.PositiveType){
                    int openFlagWriteMode = openFlags | 0x40;
                    asyncOpenDocument(path, openFlagWriteMode, openType);

                }else if(btnType == MessageBox.MessageBoxButtonType.NegativeType){
                    asyncOpenDocument(path, openFlags, openType);

                }else if(btnType == MessageBox.MessageBoxButtonType.IgnoreType) {
                    HCell.super.onBackPressCallback();
                }
            }
        });

        msgBoxBuilder.show();
    }

    /**
     * Copies a content URI into a temp file in the cache directory so a plain path can be handed
     * on. Returns null on any I/O failure or when the provider gives no stream.
     */
    public String createAccessibleCopy(Uri uri, String ext) {
        try {
            String fileName = "img_"; // the prefix must be at least three characters
            File tmpFile = File.createTempFile(fileName, ext, getCacheDir());
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                if (inputStream == null) {
                    return null;
                }
                try (FileOutputStream fos = new FileOutputStream(tmpFile)) {
                    byte[] buf = new byte[4 * 1024];
                    int len = 0;
                    while((len = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                }
            }
            return tmpFile.getAbsolutePath();
        } catch (IOException ex) {
            return null;
        }
    }
	@Override
	public void  initActivity() {
	}
	/**
	 * Creates the layout before the engine loads; initHclViewLayout then reuses it.
	 */
	@Override
	public void initApp() {
		HncGlobalSettings.setString("HNC_DIR", PathManager.getHncDir());
		mHclViewLayout = new HclViewLayout(this);
		mHclViewLayout.init2();
	}
	public void initPrint(HncParameterSet param, File file) {
	}
	/**
	 * Destroys every page the pager holds and then clears its list, so the next preview starts
	 * without old pages.
	 */
	public void deleteAdapterItems() {
		ArrayList<DirectionalViewPager.PagerItem> items = mPreviewPager.getItems();
		DirectionalViewPager.PagerItem item;

		int i;
		for (i = 0; i < items.size(); i++) {
			item = items.get(i);
			mPreviewAdapter.destroyItem(mPreviewPager, item.position, item.object );
		}
		mPreviewPager.clearItems();
	}
	/**
	 * Deletes all recognized shapes from their sheets using the parallel lists, then forgets them
	 * and resets undo and redo.
	 */
	public void deleteAllRecogShapes() {
		mHclViewLayout.doc.deleteAllRecogShapes(mRecogSheetNum, mRecogShapesID);
		mRecogSheetNum.clear();
		mRecogShapesID.clear();
		mRecogRedoCnt = 0;
		mRecogUndoCnt = 0;
	}
	/**
	 * Reacts when the display mode from DisplayUtil differs from the mode recorded at start. A
	 * modified document offers Save, which opens Save As with follow-up mode 7; otherwise only a
	 * warning shows.
	 */
	@Override
	public void dexOnOffMessage() {
		if (mHclViewLayout == null) {
			return;
		}
		if (mHclViewLayout.doc == null) {
			return;
		}
		boolean bDexMode = DisplayUtil.isDeXMode(this);
		if (bDexMode!=mInitModeDeX) {
			if(mHclViewLayout.doc.isModified()) {
				MessageBoxButton[] messageButtons = new MessageBoxButton[2];
				MessageBox.Builder builder = new MessageBox.Builder(this, FrameEngine.getInstance()
						.getFrame(), MessageBox.MessageBoxCategory.YesNoCategory,
						MessageBox.MessageBoxIconType.WarningType, getString(R.string.IDS_AppTitle),
						String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)));
				messageButtons[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, getString(R.string.IDS_Save));
				messageButtons[1] = builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, getString(R.string.IDS_Do_Not_Save));
				builder.setButtons(messageButtons);
				builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
						if(buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
							SaveAsDlg.showSaveAsDialog(7);
						}
					}
				});
				builder.show();
			} else {
				new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType,
						getString(R.string.IDS_AppTitle),
						String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)))
						.show();
			}
		}
	}
	public void dismissCurrentPopup() {
		if ((mPopup != null) && (!mPopup.isDismissedPopup())) {
			mPopup.dismiss();
			mPopup = null;
		}
	}
	/**
	 * Updates the frame info. It then consumes the secondary-button event that follows a right
	 * click reported as BACK, and lets preview mode take scroll events.
	 */
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
		if(isRButtonDown && event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
			int action = event.getActionMasked();
			int index = getActionIndex(event);
			float x = event.getX(index);
			float y = event.getY(index);
			isRButtonDown = false;
			return true;
		}
		if(onGenericMotionEventPreviewMode(event))
			return true;

		return super.dispatchGenericMotionEvent(event);
	}

	/**
	 * On touch-down it records the frame, flags the tab view and clears the selection summary.
	 * When the engine handles the event, the event is rewritten as ACTION_CANCEL before normal
	 * dispatch, so the views drop the gesture.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if(FrameEngine.getInstance() != null) {
				FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
			}

			if (mHclViewLayout!=null && mHclViewLayout.getTabView()!=null) {
				mHclViewLayout.getTabView().setActivityTouchDown(true);
			}

			removeCellSelectionInfo();
		}

		if (FrameEngine.getInstance().dispatchTouchEvent(ev)) {
			ev.setAction(MotionEvent.ACTION_CANCEL);
		}
		boolean bRet = super.dispatchTouchEvent(ev);
		// Clears the tab view flag once a down event has passed through the hierarchy.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (mHclViewLayout!=null && mHclViewLayout.getTabView()!=null) {
				mHclViewLayout.getTabView().setActivityTouchDown(false);
			}
		}
		return bRet;
	}
	/**
	 * Runs a named command through the actor manager; an unknown name only closes popups.
	 */
	public void doCommand(String commandName) {
		Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
		if ( command == null) {
			FrameEngine.getInstance().closePopup();
			return;
		}
		FrameEngine.getInstance().getCommandManager().getActorManager().run (
				FrameEngine.getInstance().getFrameActivity(), command);
	}

	/**
	 * Discards a deferred Save As and logs the reason. OpenTask calls it when the reload that
	 * should resume the request fails.
	 */
	public void dropPendingSaveAs(String reason) {
		if (!mPendingSaveAs.getPending()) {
			return;
		}
		Log.w("OriginSyncDiag",
				"hcell saveAsResume : dropped. " + reason
						+ " path=" + mPendingSaveAs.getPath());
		mPendingSaveAs.clear();
	}

	@Override
	public boolean evaluateInputViewShown() {
		return HardKeyboardChecker.isImeShownWithHardKeyboard(this);
	}
	/**
     * Runs the action identified by actionId with the given parameters.
     * Returns false if the action cannot be executed now.
     *
     * @param actionId
     * @param parameters
     * @param callback
	 * @param needTobeSaved whether the action is added to the action history
     */
	public boolean executeAction(final int actionId, final HncParameterSet parameters, ActionCallback callback, final boolean needTobeSaved) {
		// Throttled ids are refused here, before any task is built.
		if (!canExcuteAction(actionId)) {
			return false;
		}
		// The task creates the action and runs it. It adds the action to the history only when it
		// succeeded, needTobeSaved is set, preview is not running and the id is not 53249.
		ActionTask task = new ActionTask() {
			public String getMessage() {
				// The action id doubles as a string resource id for the progress text. An unknown
				// id gives "", and ActionTask2 then shows its generic message.
				if (actionId != 0) {
					try {
						return getResources().getString(actionId);
					} catch (Resources.NotFoundException e) {
						e.printStackTrace();
					}
				}
				return "";
			}
			public boolean run() {
				final HclAppAction action = mHclViewLayout.createAction(actionId);
				if (action != null) {
					final boolean bRet = action.execute(parameters);
					action.release();
					if (bRet) {
						if (!mHclViewLayout.hclView.mIsPreviewRunning &&
								actionId != 53249) {
							if (needTobeSaved) {
								mHclViewLayout.app.ActionHistoryAddAction(actionId);
							}
						}
					}
					return bRet;
				}
				return false;
			}
		};
		// While the cell text editor is active, the action runs synchronously on this thread;
		// otherwise it runs on a worker.
		if (mHclViewLayout.getTextEditView().isActivated()) {
			return _doExecuteAction(task, callback);
		}
		return asyncExecuteAction(task, callback);
	}
	/**
	 * Commits any edit and reports whether editing is over. True when endEdit succeeded or no edit
	 * was running; false when there is no document or the edit is still open.
	 */
	public boolean exitEditMode() {
		if (endEditor(true, false)) {
			return true;
		} else {
			if (mHclViewLayout == null)
				return false;

			HclDoc doc = mHclViewLayout.doc;
			if (doc == null)
				return false;

			if( doc.isEditingMode()) {
				return false;
			} else {
				return true;
			}
		}
	}
	/**
	 * Shows a tooltip centred above a point, or hides it when the first argument is 0. Example: a
	 * 60x20 tip for point (200, 100) gets its top-left corner at (170, 80).
	 */
	public void floatingToolTip(int bDownEvent, String strMsg, int x, int y) {
		if (bDownEvent == 0) {
			ToolTip.hide();
			return;
		}
		int h, w;
		final Size size = ToolTip.getSize(strMsg);
		h = size.getHeight();
		w = size.getWidth();

		int px = x - w / 2;
		int py = y - h;
		PointF pt = new PointF(px, py);
		ToolTip.show(mHclViewLayout.getHclView(), strMsg, Gravity.TOP | Gravity.LEFT, (int)pt.x, (int)pt.y, 0);
	}
    @Override
    public View getActiveView() {
        return (View)mHclViewLayout;
    }
    @Override
    public String getActorPackageName() {
        return "com.lordedor.office.hcell.editor.hcelllib.actor";
    }
	public com.lordedor.office.hcell.AutosaveManager getAutoSaveManager() {
		return mAutoSaveManager;
	}
	@Override
	public BitmapInfo getBitmapInfo() {
		return new CaptionIconInfo(this);
	}
	public Uri getCameraFileUri() {
		return mCameraUri;
	}
	/**
	 * Toolbox skins use ToolbarColorInfo, and every other skin gets the second palette; a null
	 * skin gives null.
	 */
	@Override
	public IColorInfo getColorInfo(ISkin skin) {
		if( skin == null )
			return null;

		IColorInfo colorInfo = null;
		if(skin.isToolBoxUI())
			colorInfo = new ToolbarColorInfo(this);
		else
			colorInfo = new ToolbarColorInfoHnc2015(this);

		return colorInfo;
	}
	/**
	 * Created on first request and reused after that.
	 */
	@Override
	public CommandRegistry getCommandCreater() {
		if (mCommandCreater == null)
			mCommandCreater = new CommandResourceRegistry();
		return mCommandCreater;
	}
	public ArrayList<Integer> getRecentShapeList() {
		return mRecentShapeList;
	}

	/** Moves the shape to the front of the recent list. */
	public void setRecentShapeIndex(int recentIndex) {
		// Removing by value, not by index, drops any old copy first. Example: [205, 103] with 103
		// becomes [103, 205], and a new 310 then gives [310, 103, 205]. The list has no length
		// limit here.
		mRecentShapeList.remove(Integer.valueOf(recentIndex));
		mRecentShapeList.add(0, recentIndex);
	}

	/**
	 * Returns the active sheet, or -1 when there is no document.
	 */
	@Override
	public int getCurrentFocusedPageNumber() {
		int nCurPageNum = -1;

		final HclDoc doc = (HclDoc)(this.mHclViewLayout.doc);
		if (doc != null)
			nCurPageNum = doc.getActiveSheet();
		return nCurPageNum;
	}
	/**
	 * A modified or opened document is backed up to the autosave file and that path is returned.
	 * An untouched document returns its own path, and no document gives null.
	 */
	@Override
	public String getCurrentSaveFileDocPath() {
		if (this.mHclViewLayout.doc != null) {
			if ( this.mHclViewLayout.doc.isModified() || this.mHclViewLayout.getHclView().isOpened()) {
				this.mHclViewLayout.doc.backupRTEStreamObj();
				return this.mHclViewLayout.doc.getAutosaveManager().getAutosaveFullPath();
			} else {
				return getDocumentPath();
			}
		} else {
			return null;
		}
	}
	/**
	 * Builds the title. An opened non-template file uses the document title when its URI has no
	 * path; otherwise it uses the display name without its last extension. New and template files
	 * get the new-document name. Example: "report.v2.xlsx" gives "report.v2".
	 */
	@Override
	public String getDocumentName() {
		if( !isNewFile() && !isTemplateFile() && (getUriFile() != null) ) {
			String strPath = getUriFile().getPath();

			String docTitle = "";
			if(strPath == null && mHclViewLayout != null)
			{
				docTitle = mHclViewLayout.doc != null ? mHclViewLayout.doc.getDocTitle() : "";
			}

			if(docTitle != null && !docTitle.isEmpty())
				return docTitle;
			String fileTitle = StorageLabels.Companion.getFileDisplayName(this, strPath);
			if (fileTitle == null)
				return getString(R.string.IDS_HCellNewDocumentName);
			else {
				if (fileTitle.contains(".")) {
					return fileTitle.substring(0, fileTitle.lastIndexOf('.'));
				} else {
					return fileTitle;
				}
			}
		} else {
			return getString(R.string.IDS_HCellNewDocumentName);
		}
	}
	public String getDocumentPath() {
		return mFilePath;
	}
	/**
	 * Requires an existing recognizer.
	 */
	public boolean getDisableRecognize() {
		return mRecognize.getDisableRecognize();
	}
	public FindReplaceViewManager getFinderViewManager() {
		return mFinderViewManager;
	}
	@Override
	public Frame getMainFrame() {
		return mMainFrame;
	}
	/**
	 * Returns the workspace index that matches the given menu control, or -1 if none matches.
	 * @param control
	 * @return
	 */
	@Override
	public int getMatchWorkspaceItemIndex(IControl control) {
		// Checks run in order, and later matches overwrite earlier ones: Insert gives 0, Data 1,
		// the read-only button its own workspace index, the six contextual buttons 2, Edit 3,
		// Preview 4 and FreeDraw 5. The file menu button returns 6 at once. Insert, Data,
		// read-only and Edit also record the view id for getToolboxStringById(false).
		int nRetIndex = -1;
		MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
		String[] stringSheetList = {"{IDS_SmartTable}",//0
				"{IDS_Shape}",//1
				"{IDS_Picture}",//2
				"{IDS_Chart}",//3
				"{IDS_Wordshop}",//4
				"{IDS_PivotTableDlg}"//5
		};

		if (control == menuBar.getFileMenuButton()) {
			return 6;
		}

		Panel panel = menuBar.getItemWorkspacePanel();
		Button btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(), "{IDS_Insert}"));
		if ((btn != null) && (btn == control)) {
			nRetIndex = 0;
			mChangeWorkspacePreviousMenubuttonIndex = control.getViewId();
		}
		btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_Data}"));
		if ((btn != null) && (btn == control)) {
			nRetIndex = 1;
			mChangeWorkspacePreviousMenubuttonIndex = control.getViewId();
		}
		btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_ReadOnlyMode}"));
		if ((btn != null) && (btn == control)) {
			mChangeWorkspacePreviousMenubuttonIndex = control.getViewId();

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            nRetIndex = workspace.getIndexFromWorkspaceItem(workspace.findWorkspaceItemById(R.string.IDS_ReadOnlyMode));
		}
		for (int idx = 0; idx < 6; idx++) {
			btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),stringSheetList[idx]));
			if ((btn != null) && (btn == control)) {
				nRetIndex = 2;
			}
		}
		btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_Edit}"));
		if ((btn != null) && (btn == control)) {
			nRetIndex = 3;
			mChangeWorkspacePreviousMenubuttonIndex = control.getViewId();
		}
		Button menuBtn = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_Preview}"));
		if ((menuBtn != null) && (menuBtn == control)) {
			nRetIndex = 4;
		}
		Button drawBtn = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_FreeDraw}"));
		if ((drawBtn != null) && (drawBtn == control)) {
			nRetIndex = 5;
		}
		return nRetIndex;
	}
    @Override
    public String getModuleName() {
    	return "hcell";
    }
	public int getPreviewCurCount() {
		return mPreviewPager.getCurrentIndex();
	}
	public int getPreviewTotalCount() {
		return mPreviewAdapter.getCount();
	}
	/**
	 * Maps a localized face name back to the unlocalized name. The last match wins, and "" comes
	 * back when nothing matches or no locale refresh has run.
	 */
	public String getPreviousChangedLocaleFontFace(String fontFaceName) {
		String fontName = "";
		final HclFontFace[] fontfaces = mFontFaces;
		if ( (fontfaces != null) && (mIsRunningChangedLocaleFontFace == true) ){
			for ( int index = 0; index < mFontFaces.length; index++ ){
				if (mFontFaces[index].getFontFaceName(true).compareToIgnoreCase(fontFaceName)==0){
					fontName = mFontFaces[index].getFontFaceName(false);
				}
			}
		}
		return fontName;
	}
	/**
	 * Reads the five recent-font slots; unset slots come back as empty strings.
	 */
	public String[] getRecentlyFont() {
		String[] recentlyFonttable = new String[5];
		recentlyFonttable[0] = HspSharedPreferences.getString("pref_recent_font_0", "");
		recentlyFonttable[1] = HspSharedPreferences.getString("pref_recent_font_1", "");
		recentlyFonttable[2] = HspSharedPreferences.getString("pref_recent_font_2", "");
		recentlyFonttable[3] = HspSharedPreferences.getString("pref_recent_font_3", "");
		recentlyFonttable[4] = HspSharedPreferences.getString("pref_recent_font_4", "");
		return recentlyFonttable;
	}
	public int getRecogRedoCnt() {
		return mRecogRedoCnt;
	}
	public int getRecogUndoCnt() {
		return mRecogUndoCnt;
	}
	public int getRecognizeMode() {
		return mRecognizeMode;
	}
	public SpellingViewManager getSpellingViewManager() {
		return mSpellingViewManager;
	}
	@Override
	public String getSplashImagePath() {
		return "splash_cell";
	}
	/**
	 * Only names the folder; nothing here creates it.
	 */
	public File getTempDir() {
		return new File(getExternalFilesDir(null), "tmp");
	}
	public Uri getUUIDImageUri() {
		return cameraUUIDImageUri;
	}
	public ArrayList<String> getUnSupportFonts() {
		return this.mUnSupportFontArray;
	}
	@Override
	public String getUpdaterPackageName() {
		return "com.lordedor.office.hcell.editor.hcelllib.updater";
	}
	/**
	 * Hides the keyboard bar. Phone skins also hide the whole status bar with a forced visibility
	 * change.
	 */
	public void hideCustomKeyboardBar() {
		if (statusBarLayout!= null) {
			if(mMainFrame != null && mMainFrame.getStatusBar() != null && mMainFrame.getSkin() != null
					&& mMainFrame.getStatusBar().getControlVisible() == View.VISIBLE && mMainFrame.getSkin().isPhoneUI())
				mMainFrame.getStatusBar().setControlVisibleForce(View.GONE);
			if (statusBarLayout[1].getControlVisible() == View.VISIBLE)
			{
				statusBarLayout[1].setControlVisible(View.GONE);
			}
		}
	}
	public void hideFirstStatusBar() {
		if (statusBarLayout == null) {
			return;
		}
		Control statusBar = statusBarLayout[0];
		if (statusBar.getControlVisible() == View.VISIBLE) {
			statusBar.setControlVisible(View.GONE);
		}
	}
	public void hideToolTip() {
		ToolTip.hide();
	}
	/**
	 * Shows the zoom value as a tooltip three tip heights above the viewport point, shifted by the
	 * workspace origin. The document rectangle is converted to centimetres in place, so the
	 * caller's RectF changes. Example: zoom 1.5 prints "1.50".
	 */
	public void hoveringToolTip(Point ptWorkspaceOrigin2Viewport, Point ptViewport,
								Rect rtRect, RectF docRectF, float fZoom) {
		PointF pt;
		GetUnitString();

		docRectF.left = LogicalToCm(docRectF.left);
		docRectF.top = LogicalToCm(docRectF.top);
		docRectF.right = LogicalToCm(docRectF.right);
		docRectF.bottom = LogicalToCm(docRectF.bottom);
		String strZoomValue = String.format("%.2f", fZoom);
		final Size size = ToolTip.getSize(strZoomValue);
		int h = size.getHeight();
		int w = size.getWidth();
		float x = ptViewport.x - w/2;
		float y = ptViewport.y -  h - 2 * h;
		pt = new PointF(x,y);
		pt.offset(ptWorkspaceOrigin2Viewport.x, ptWorkspaceOrigin2Viewport.y);
		ToolTip.show(mHclViewLayout.getHclView(), strZoomValue, Gravity.TOP | Gravity.LEFT, (int)pt.x, (int)pt.y, 1000);
	}

    /**
     * HclView 의 툴팁 요청을 HCell 의 툴팁 처리로 전달한다.
     */
    public class ToolTipCallback implements HclView.ToolTipListener {
        public ToolTipCallback() {
        }

        @Override
        public void showCellInfo(int nStringID, Point pointUL, Point pointLL, Rect rcView, RectF hrc, float ms) {
            HCell.this.trackingToolTip(nStringID, pointUL, pointLL, rcView, hrc, ms);
        }

        @Override
        public void showToolTip(View view, String text, int x, int y, int width) {
            HCell.this.showToolTip(view, text, x, y, width);
        }

        /**
         * The third and fourth arguments are the tip point that floatingToolTip centres on.
         */
        @Override
        public void showCellToolTip(int nStringID, String text, int x, int y) {
            HCell.this.floatingToolTip(nStringID, text, x, y);
        }

        @Override
        public void hideToolTip() {
            HCell.this.hideToolTip();
        }

        @Override
        public void showMessageBox(String message) {
        }
    }

    /**
     * HCell 프로덕트의 커스텀 설정을 추가하고 초기화 수행
     * 1. PickRangeEditControlFactory 등록 2. CustomKeyboardControlFactory 등록
     * 3. ShortCut 설정 4. 라이브 프리뷰 설정
     *
     * @return void
     */
    @Override
    public void initialize() {
        // Control factory 설정
        Loader.getInstance().addControlFactory(new PickRangeEditFactory());
        Loader.getInstance().addControlFactory(new CustomKeyboardBarFactory());
        DebugLog.d("App---", "ControlFactory 설정 끝 : " + (System.currentTimeMillis() - mDebugActivityTime));

        // Keyboard set 설정
        createCommandLoadHandler(keyboardChangeListener, drawerListener);

        super.initialize();

        // Without 10 MiB free, the activity finishes inside canStartActivity and the rest is
        // skipped.
        if (canStartActivity()) {
            // ShortCut 추가설정
            if (isViewer())
                ShortCutRegistry.registerRestrictedShortCuts();
            else
                ShortCutRegistry.registerDefaultShortCuts();
            DebugLog.d("App---", "HCellShortCutMapDefine.initShortCutMap 끝 : " + (System.currentTimeMillis() - mDebugActivityTime));

            FrameEngine.getInstance().getLivePreviewManager().setPreviewSite(new LivePreviewSite());

            mUnSupportFontArray = new ArrayList<String>();
            if (this.mMainFrame != null && this.mMainFrame.getSkin() != null) {
                if (!this.mMainFrame.getSkin().isPhoneUI() ) {
                    // The field is cleared for non-phone skins after createCommandLoadHandler has
                    // already received the listener.
                    drawerListener = null;
                }
            }

        }
    }

    /**
     * 카메라, 갤러리에서 불러온 이미지를 문서에 삽입하는 함수 카메라 이미지를 컨텐트 프로바이더에서 읽어서 이미지 절대경로를 획득
     * @param imageUri       이미지의 URI ( 카메라로 찍은 이미지 혹은 갤러리로 선택된 이미지 )
     * @param existingSrc    이미 확정된 이미지의 경로, 이미지 경로가 확실한 경우만 사용
     * @return 성공 시 true를 반환
     */
    public boolean insertImageToPicture(Uri imageUri, String existingSrc) {
        // Without existingSrc, the URI is first copied to a UUID file; a null or vanished path
        // fails at once. The image's orientation is corrected before insertion.
        String path = existingSrc;

        if (path == null) {
            path = saveUUIDImage(imageUri);
        }

        if (path == null)
            return false;

        File f = new File(path);
        if (!f.exists()) {
            return false;
        } else {
            BitmapUtils.fixImageOrientation(path);
        }

        boolean bResult = false;

        // Builds a one-path image array for action 45548.
        HncParameterSet insertImageSet = new HncParameterSet(2153);
        HncParameterArray parrImages = new HncParameterArray(1);
        parrImages.setCount(1);
        parrImages.setString(0, path);
        insertImageSet.setUInt(28673, 6, 0);
        insertImageSet.setItemArray(28672, parrImages);

        HclAppAction act = mHclViewLayout.createAction(45548);
        bResult = act.execute(insertImageSet);
        act.release();
        // 삽입에 사용한 이미지 파일 삭제
        f = new File(path);
        // The file is deleted after the action, whether it was the UUID copy or the caller's
        // existingSrc.
        if (f.exists())
            f.delete();
        return bResult;
    }

    /**
     * 카메라, 갤러리에서 불러온 이미지를 도형에 삽입하는 함수 카메라 이미지를 컨텐트 프로바이더에서 읽어서 이미지 절대경로를 획득
     * @param imageUri       이미지의 URI ( 카메라로 찍은 이미지 혹은 갤러리로 선택된 이미지 )
     * @param existingSrc    이미 확정된 이미지의 경로, 이미지 경로가 확실한 경우만 사용
     * @return 성공 시 true를 반환
     */
    public boolean insertImageToShape(Uri imageUri, String existingSrc) {

        // Same steps as insertImageToPicture, but the path goes into a picture set nested in a
        // drawing-object set, and action 45514 runs it.
        String path = existingSrc;

        if (path == null) {
            path = saveUUIDImage(imageUri);
        }

        if (path == null)
            return false;

        File f = new File(path);
        if (!f.exists()) {
            return false;
        } else {
            BitmapUtils.fixImageOrientation(path);
        }

        boolean bResult = false;

        HncParameterSet insertImageSet = new HncParameterSet(32804);
        HncParameterSet pvInfoDrawingObject = new HncParameterSet(32788);
        HncParameterSet pvInfoPicture = new HncParameterSet(32787);
        pvInfoPicture.setUInt(40961, 6, 1);
        pvInfoPicture.setString(40963, path);
        pvInfoPicture.setUInt(40965, 6, 1);
        pvInfoPicture.setUInt(40966, 6, 1);
        pvInfoDrawingObject.setUInt(40962, 6, 3);
        pvInfoDrawingObject.setItemSet(40966, pvInfoPicture);
        insertImageSet.setItemSet(40962, pvInfoDrawingObject);

        HclAppAction act = mHclViewLayout.createAction(45514);
        bResult = act.execute(insertImageSet);
        act.release();
        // 삽입에 사용한 이미지 파일 삭제
        f = new File(path);
        if (f.exists())
            f.delete();
        return bResult;
    }


    /**
     * 카메라, 갤러리에서 불러온 이미지를 텍스트 개체에 삽입하는 함수 카메라 이미지를 컨텐트 프로바이더에서 읽어서 이미지 절대경로를 획득
     * @param imageUri       이미지의 URI ( 카메라로 찍은 이미지 혹은 갤러리로 선택된 이미지 )
     * @param existingSrc    이미 확정된 이미지의 경로, 이미지 경로가 확실한 경우만 사용
     * @return 성공 시 true를 반환
     */
    public boolean insertImageToText(Uri imageUri, String existingSrc) {

        // Same parameters as insertImageToShape, but action 47687 runs them and the image
        // orientation is not corrected first.
        String path = existingSrc;

        if (path == null) {
            path = saveUUIDImage(imageUri);
        }

        if (path == null)
            return false;

        File f = new File(path);
        if (!f.exists()) {
            return false;
        }

        boolean bResult = false;

        HncParameterSet insertImageSet = new HncParameterSet(32804);
        HncParameterSet pvInfoDrawingObject = new HncParameterSet(32788);
        HncParameterSet pvInfoPicture = new HncParameterSet(32787);
        pvInfoPicture.setUInt(40961, 6, 1);
        pvInfoPicture.setString(40963, path);
        pvInfoPicture.setUInt(40965, 6, 1);
        pvInfoPicture.setUInt(40966, 6, 1);
        pvInfoDrawingObject.setUInt(40962, 6, 3);
        pvInfoDrawingObject.setItemSet(40966, pvInfoPicture);
        insertImageSet.setItemSet(40962, pvInfoDrawingObject);

        HclAppAction act = mHclViewLayout.createAction(47687);
        bResult = act.execute(insertImageSet);
        act.release();
        // 삽입에 사용한 이미지 파일 삭제
        f = new File(path);
        if (f.exists())
            f.delete();
        return bResult;
    }

    /**
     * Backup documents are recognized only by the "hcbk" suffix.
     */
    @Override
    public boolean isBackupFileDoc(String filepathOfDoc) {
        if(TextUtils.isEmpty(filepathOfDoc))
            return false;

        return filepathOfDoc.endsWith("hcbk");
    }


    public boolean isDocumentSaved() {
        if (mFilePath == null || mFilePath.isEmpty())
            return false;

        return true;
    }

    public boolean isExistRecogShapes() {
        return !(mRecogShapesID.isEmpty());
    }

    @Override
    public boolean isFreeDrawMode() {
        return mRecognizeMode == 1;
    }

    @Override
    public boolean isModified() {
        return mHclViewLayout.doc.isModified();
    }

    @Override
    public boolean isNewFile() {
        return mFilePath == null || mFilePath.isEmpty();
    }




    public boolean isPreviewPrint() {
        return mIsPreviewingPrint;
    }


    /**
     * Only xlsx, cell and unsaved documents allow passwords.
     */
    public boolean isPwdSupportedFile() {
        if (mFilePath != null && !mFilePath.isEmpty()) {
            String ext = getFileExt(mFilePath);
            if (ext.equals("xlsx") || ext.equals("cell"))
                return true;
        } else {
            // 새문서
            return true;
        }
        return false;
    }

    @Override
    public boolean isReadOnlyMode() {
        return mHclViewLayout.hclView.isReadOnly();
    }

    @Override
    public boolean isSecurityDoc() {
        // A non-empty read password marks the document as protected.
        return !mHclViewLayout.hclView.getReadPwd().isEmpty();
    }

    public boolean isSoftKeyboardMode() {
        return HardKeyboardChecker.isImeShownWithHardKeyboard(HCell.this);
    }


    @Override
    public boolean isTemplateFile() {
        return isTemplateUriFile();
    }


    @Override
    public void launchActivityApp() {
    }

    /**
     * url 실행처리
     * @param url 실행할 URL
     */
    public void launchUrlHandler(final String url) {
        if(DeviceUtil.isChinaSalesRegion()) {
            if (HspSharedPreferences.getBoolean("pref_launchUrl_ShowMessageBox", true)) {
                ConnectivityManager manager = (ConnectivityManager) HCell.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiNet = (manager != null) ? manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
                String title, message;
                boolean is_wifi_enabled = DeviceUtil.isNetworkUnsupported(HCell.this);

                if (((wifiNet != null) && wifiNet.isConnected())) {
                    title = getResources().getString(R.string.network_connect_WLAN);
                    message = getResources().getString(R.string.network_connect_use_WLAN);
                } else if (is_wifi_enabled) {
                    title = getResources().getString(R.string.network_connect_not_use_WLAN);
                    message = getResources().getString(R.string.network_connect_not_turned_on_WLAN);
                } else {
                    title = getResources().getString(R.string.network_connect_mobile_network);
                    message = getResources().getString(R.string.network_connect_not_WLAN_use_mobile_network);
                }

                final CheckBox checkBox = new CheckBox(this);
                checkBox.setText(getResources().getString(R.string.do_not_show_again));
                checkBox.setChecked(true);
                AlertDialog.Builder builder = StorageDialogHelper.createCheckboxDialogBuilder(this, title, checkBox, message);
                builder.setPositiveButton(R.string.IDS_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            Intent launch_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // A failed start shows the error box; ActivityNotFoundException is
                            // swallowed.
                            if (!IntentUtils.tryStartActivity(HCell.this, launch_intent, true)) {
                                showIntentFailMsgBox();
                            }
                        } catch (ActivityNotFoundException e) {
                        }

                        // The checkbox choice is saved only when OK is pressed.
                        if (checkBox.isChecked()) {
                            HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", false);
                        } else {
                            HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", true);
                        }
                    }
                });
                builder.setNegativeButton(R.string.IDS_Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.show();
            } else {
                try {
                    Intent launch_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    if (!IntentUtils.tryStartActivity(HCell.this, launch_intent, true)) {
                        showIntentFailMsgBox();
                    }
                } catch (ActivityNotFoundException e) {
                }
            }
        }
        else {
            try {
                Intent launch_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                if (!IntentUtils.tryStartActivity(HCell.this, launch_intent, true)) {
                    showIntentFailMsgBox();
                }
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * Renders a 480x480 thumbnail to a temporary BMP in internal storage, reads it into memory and
     * deletes it. Returns null when rendering or reading fails. The do-while(false) block lets a
     * failed render break straight to the return.
     */
    @Override
    public byte[] makeThumbnail() {
        // make thumbnail
        File thumbpath;
        byte[] buffer = null;
        do {
            // The timestamp in the name keeps successive calls from colliding.
            thumbpath = new File(getFilesDir(), "thumbnail" + System.currentTimeMillis() + ".bmp");

            if (thumbpath.exists()) {
                thumbpath.delete();
            }

            if (!mHclViewLayout.doc.makeThumbnail(thumbpath.getAbsolutePath(), 0L, 0L, 480L, 480L)) {
                break;
            }
            DebugLog.d("App---", "MakeThumbnail : " + (System.currentTimeMillis() - mDebugActivityTime));
            if (thumbpath.exists()) {
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(thumbpath);
                    // available() sizes the buffer for the whole local file.
                    buffer = new byte[inputStream.available()];
                    inputStream.read(buffer, 0, inputStream.available());
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                thumbpath.delete();
            }
        } while (false);

        return buffer;
    }

    /**
     * Starts a blank book unless an open or save is running. A modified document's edit is
     * committed first, and an intersect selection is cleared with action 45575.
     */
    public void newDocument(int vertical_horizontal) {
        if (mHclViewLayout.hclView.mIsOpenning || mOpenAsyncTask != null || mSaveAsyncTask != null)
            return;

        // 편집 중인 내용이 있으면 편집을 종료한다.
        if (mHclViewLayout.doc.isModified()) {
            if (endEditor(true, false) == false)
                return;
        }
        // 교차 선택 상태이면 선택 상태를 정리한다.
        if(mHclViewLayout.app.isIntersectSelection()){
            mHclViewLayout.executeFrameGroupAction(45575, 0, 0);
        }
        // The argument becomes the open's view mode.
        asyncOpenDocument(null, 512, vertical_horizontal);
    }

    /**
     * 프리뷰 페이지 다음페이지로 이동 프리뷰모드에서 다음페이지로 이동 버튼이 눌렸을때 호출된다
     * @return boolean 성공여부
     */
    public boolean nextPreviewPage() {
        // 현재 나타난 페이지의 뷰상태 저장
        mPreviewAdapter.syncCurrentViewState();
        // 다음페이지로 이동
        int nextPage = mPreviewPager.getCurrentIndex() + 1;
        // Nothing moves past the last page, but true is still returned so the key or scroll is
        // consumed.
        if (nextPage < mPreviewAdapter.getCount()) {
            mIsPreviewMoveOffsetToTop = true;
            mPreviewPager.setCurrentItem(nextPage);
        }
        return true;
    }

    /**
     * Handles results from launched activities, and mIsSaving is cleared for any result. Cancelled
     * camera requests delete the camera entry. Other results are ignored while the view has no
     * opened document, unless an autosave is being opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mIsSaving = false;

        if (resultCode == RESULT_CANCELED) {
            mbBackGround = false;
            if (requestCode == 24605) {
                if (mCameraUri != null) {
                    // 취소된 카메라 촬영 결과 삭제
                    getContentResolver().delete(mCameraUri, null, null);
                }

            }
        } else {
            // Covers the blank placeholder from openEmptyFile while the real file has not yet
            // opened.
            if ((mHclViewLayout != null && mHclViewLayout.hclView != null && !mHclViewLayout.hclView.isOpened() && !mIsOpeningAutosaveFile)) {
                mbBackGround = false;
                return;
            }

            if (requestCode == 24605) {
                // Camera pictures are found through the "_data" column of mCameraUri, their
                // orientation is corrected, and they are inserted.
                Cursor cur = getContentResolver().query(mCameraUri, null, null, null, null);
                cur.moveToNext();
                String Path = cur.getString(cur.getColumnIndex("_data"));
                cur.close();
                if (Path != null) {
                    File f = new File(Path);
                    if (f.exists()) {
                        BitmapUtils.fixImageOrientation(Path);
                        mHclViewLayout.doc.insertPicture(Path);
                        mCameraUri = null;
                    }

                }
            } else if (requestCode == 24606) {

                // Gallery picks: a readable file path is inserted in place and kept; otherwise the
                // content is copied to the cache, and that copy is deleted after insertion.
                String[] projection = {"_data"};
                Uri contentUri = data.getData();
                Cursor cur = getContentResolver().query(contentUri, projection, null, null, null);
                cur.moveToFirst();
                String pathFromCursor = cur.getString(cur.getColumnIndex(projection[0]));
                cur.close();
                String path;
                boolean deleteAfterInsert = true;
                if (checkPermission(pathFromCursor)) {
                    deleteAfterInsert = false;
                    path = pathFromCursor;
                } else {
                    String extension = "." + FileUtils.getFileExtension(pathFromCursor);
                    path = createAccessibleCopy(contentUri, extension);

                    if(path == null) {
                        return;
                    }
                }

                InsertImage(path, false, deleteAfterInsert);
            } else if (requestCode == 24615) {
                Uri contentUri = data.getData();

                insertImageToShape(contentUri, null);
            } else if (requestCode == 24616) {
                insertImageToShape(getUUIDImageUri(), null);
            } else if (requestCode == 24619) {
                Uri contentUri = data.getData();

                insertImageToPicture(contentUri, null);
            } else if (requestCode == 24620) {
                insertImageToPicture(getUUIDImageUri(), null);
            } else if (requestCode == 24629) {
                Uri contentUri = data.getData();
                insertImageToText(contentUri, null);
            } else if (requestCode == 24630) {
                insertImageToText(getUUIDImageUri(), null);
            } else if (requestCode == 24637
                    || requestCode == 24638
                    || requestCode == 24639
                    || requestCode == 24640) {
                // Save-as results from requests 24637 to 24640 run the stored follow-up only when
                // the result is OK and reports success; the follow-up is cleared either way.
                boolean bSuccess = data.getBooleanExtra("success_result", false);
                if (resultCode == RESULT_OK && bSuccess) {
                    if (afterCompleteSaveAs != null) {
                        afterCompleteSaveAs.run();
                    }
                }
                afterCompleteSaveAs = null;
            }

            // Outside the else-if chain above, so it is tested for every accepted result.
            if (requestCode == 24607) {
                mObjectFilePath = data.getStringExtra("file_path");
                mObjectFileType = data.getStringExtra("extension");

                doCommand("InsertOleDlg");
            }

        }
    }

    @Override
    public void onActivityResultApp() {

    }

    @Override
    public void onActivityResultAutoSaveDialog(Intent data, boolean bOpenAutoSaveFile) {
        if (bOpenAutoSaveFile == false) {
            mIsOpeningAutosaveFile = false;
        }
        openFile(false);
    }

    /**
     * openDialog 호출시 호출되는 callback
     */
    @Override
    public void onActivityResultOpenDialog(Intent data) {
        activityResultOpenOrTemplate(data, 24602);
    }


    @Override
    public void onActivityResultSaveAs(String filepath, String extension, boolean ignoreCheckingFormatOption, int requestValue, boolean isOk) {
        DebugLog.d("OriginSyncDiag", "hcell saveAsResult : requestValue=" + requestValue + " ext=" + extension + " isOk=" + isOk + " docReady=" + isDocumentReadyForSave() + " path=" + filepath);
        if (isOk) {
            if (!isDocumentReadyForSave()) {
                // 문서가 저장 준비되지 않았으면 요청을 보류한다.
                if (isFinishing() || isDestroyed()) {
                    // 종료 중이면 보류하지 않고 무시한다.
                } else {
                    mPendingSaveAs.storePendingSaveAs(filepath, extension, ignoreCheckingFormatOption, requestValue);
                }
            } else {
                saveDocument(filepath, extension, requestValue);
            }
        } else {
            mbBackGround = false;
        }
    }

    @Override
    public void onActivityResultTemplateDialog(Intent data) {
        activityResultOpenOrTemplate(data, 24604);
    }

    public void onAutosaveFinishedFromManager(boolean isSuccess, String filepath, String extension) {
        onAutosaveFinished(isSuccess, filepath, extension);
    }

    @Override
    public void onBackPressCallback() {
        if (mInitFrameLoad == false) {
            return;
        }
        if (FrameEngine.getInstance() != null) {
            if (FrameEngine.getInstance().onBackPressed() == true) {
                return;
            }
        }
        onCloseDocument();
    }

    @Override
    public void onCloseDocument() {
        // Handles a close in stages, each returning: while an open or save is busy; after
        // committing an edit; on leaving free draw; on leaving print preview. Otherwise it saves
        // if needed and then runs the base back handling on the main thread.
        if (mHclViewLayout.hclView.mIsOpenning || mOpenAsyncTask != null || mSaveAsyncTask != null)
            return;

        if (isFreeDrawBackPressed) {
            isFreeDrawBackPressed = false;
            if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                if (FrameEngine.getInstance().getFrame() != null) {
                    FrameEngine.getInstance().getFrame().getMenuBar().setFileMenuMode(false);
                }
                if (mHclViewLayout != null && mHclViewLayout.hclView != null) {
                    mHclViewLayout.hclView.updaterToolbarState(false);
                }
            }
        }

        if (mHclViewLayout.doc.isModified()) {
            if (endEditor(true, false) == false)
                return;
        }
        if (mRecognizeMode != 0) {
            closeRecognizeView();
            setFreeDrawFrameTab(true);
            updateViewAll();
            return;
        }

        // 인쇄 미리보기 종료
        if (mIsPreviewingPrint) {
            setPreviewPrint(false);
            return;
        }

        if (mCancelableOnBackKey) {
            // 교차 선택 상태이면 선택 상태를 정리한다.
            if(mHclViewLayout.app.isIntersectSelection()){
                mHclViewLayout.executeFrameGroupAction(45575, 0, 0);
            }

            // RunAfterSave takes request id 3. Its run clears recovery data for the current path
            // and posts the base back handling.
            FileActor.RunAfterSave(new FileActor.IAfterRun() {
                @Override
                public int getRequestID() {
                    return 3;
                }

                @Override
                public void run() {
                    clearRecoveryOnPersisted(mFilePath, "hcellCloseAfterSave");
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        // The flag makes the posted block act at most once.
                        private boolean posted = false;

                        @Override
                        public void run() {
                            if (posted == false) {
                                posted = true;
                                HCell.super.onBackPressCallback();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * On an orientation change, the layout is reworked. Portrait shows the keyboard bar when the
     * formula bar is editing and no dialog is open, and restores the status panel; landscape with
     * the keyboard up hides it. The landscape status setting is then applied on every call.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if(newConfig == null)
            return;

        super.onConfigurationChanged(newConfig);
        if(invalidInit)
            return;
        //orientation
        if(mHclViewLayout == null)
            return;

        if(oldConfigOrientation != newConfig.orientation) {
            mHclViewLayout.onConfigurationChanged(newConfig);

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (!mMainFrame.getDialogManager().hasDialog()) {
                    if ((mHclViewLayout != null) && (mHclViewLayout.getEqView() != null) && mHclViewLayout.getEqView().isStartingEdit())
                        showCustomKeyboardBar();
                }
                showFirstStatusBar();
                mHclViewLayout.fixViewRules();
            } else {
                if (mIsShowingKeyboardOnLandscape) {
                    hideFirstStatusBar();
                    mHclViewLayout.resetHclViewRules();
                }
            }
        }
        oldConfigOrientation = newConfig.orientation;
        setStatusBarShownOnLandscape(!mIsShowingKeyboardOnLandscape);
    }



    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);

    }

    /**
     * The instance count is raised before super.onCreate and before the launch check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        CellModuleTracker.getInstance().onStart(this);

        refStatic();

        super.onCreate(savedInstanceState);
        if (checkAppLaunchable() == false) {
            finish();
        } else {
            InitCreate();
        }
    }

    /**
     * Adds a country submenu with one placeholder item below the cell menu.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.raw.menu_hcell_context_cell, menu);
        SubMenu subMenu = menu.addSubMenu("{IDS_SelectCountry}");
        subMenu.add(0, 1, 0, "new");
    }

    @Override
    @SuppressWarnings("deprecation")
    public android.app.Dialog onCreateDialog(int id, Bundle args) {
        // Id 1 asks whether to save before opening the intent stored by onNewIntent. Save on a
        // modified document opens Save As with follow-up mode 7, which opens the new intent after
        // saving. Save on an unmodified document, and Cancel, both open it directly. The box is
        // shown here, so null is returned.
        switch (id) {
            case 1:
                if (FrameEngine.getInstance() != null
                        && FrameEngine.getInstance().getFrame() != null) {
                    MessageBoxButton[] messageButtons = new MessageBoxButton[2];
                    MessageBox.Builder builder = new MessageBox.Builder(this,
                            FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.OkCancelCategory,
                            MessageBox.MessageBoxIconType.WarningType,
                            getString(R.string.IDS_AppTitle),
                            getString(R.string.IDS_Msg_AskToSaveAndOpenFile));
                    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton button,
                                                  MessageBoxButtonType type) {
                            if (type == MessageBoxButtonType.PositiveType) {
                                if (mHclViewLayout.doc.isModified()) {
                                    SaveAsDlg.showSaveAsDialog(7);
                                } else {
                                    openFileWithSetOpenIntent();
                                }
                            } else if (type == MessageBoxButtonType.NegativeType) {
                                openFileWithSetOpenIntent();
                            }
                        }
                    });
                    messageButtons[0] = builder.newButton(
                            MessageBoxButtonType.PositiveType,
                            getString(R.string.IDS_Save));
                    messageButtons[1] = builder.newButton(
                            MessageBoxButtonType.NegativeType,
                            getString(R.string.IDS_Cancel));
                    builder.setButtons(messageButtons);
                    builder.show();
                }
                break;
            default:
                return super.onCreateDialog(id, args);
        }
        return null;
    }

    /**
     * Tears down the activity: clears shared caches, pauses autosave, stops broadcasts, and
     * abandons any cell edit and the progress dialog. A fully loaded activity is released at once;
     * otherwise a waiter thread takes over. The keyboard icons are recycled last.
     */
    @Override
    public void onDestroy() {
        SendDocumentUtil.INSTANCE.deleteDocumentCache(this);
        super.onDestroy();
        CellModuleTracker.getInstance().onStop(this);

        mIsActivityDestroied = true;
        mIsRunningChangedLocaleFontFace = false;

        if (getAutoSaveManager() != null) {
            getAutoSaveManager().setPaused(true);
        }

        stopMessageNotifierManager();

        if (mHclViewLayout != null) {
            HclDoc doc = mHclViewLayout.doc;
            if (doc != null) {
                if (doc.isEditingMode()) {
                    mHclViewLayout.doc.endEditMode(false, false);
                }
            }
        }

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
        keyboardChangeListener = null;
        drawerListener = null;

        if (mIsFinishedLoad == true) {
            unloadActivity();
        } else {
            ActivityLoadWaiter waiter = new ActivityLoadWaiter(this);
            Thread waiterThread = new Thread(waiter, "HCell.onDestroy."
                    + this.getTaskId());
            waiterThread.start();

            // Only the last instance queues message 0 to run 3 s later.
            if (mStaticRef == 1) {
                DebugLog.d("App---", "killProcess");
                mMainHandler.sendEmptyMessageDelayed(0, 3000);
            }
        }

        if (statusbarKeyboardImage != null) {
            for (Bitmap b: statusbarKeyboardImage)
                b.recycle();
            statusbarKeyboardImage = null;
        }

        AutoTest.testEnd();
    }

    /**
     * Builds the UI after the engine loads: progress dialog, layout, frame view and broadcasts,
     * then a blank book opened synchronously. The intent file opens next when no autosaves exist,
     * and a missing file gives a toast. Third-party files prompt Save As, autosaves prompt
     * recovery, and toolbox skins refresh their menus.
     */
    @Override
    public void onFinishedEngineLoad() {
        if (mIsActivityDestroied)
            return;
        DebugLog
                .d("App---",
                        "뷰 UI 로딩 시작 : "
                                + (System.currentTimeMillis() - mDebugActivityTime));
        createProgressDialog();
        initHclViewLayout();
        mHclViewLayout.app.setPaymentUser(isEditor());

        if (mMainFrame != null) {
            mMainFrame.setView(mViewGroup);
        }

        startMessageNotifierManager();

        DebugLog
                .d("App---",
                        "빈 문서 열기 시작 : "
                                + (System.currentTimeMillis() - mDebugActivityTime));
        openEmptyFile();
        DebugLog
                .d("App---",
                        "빈 문서 열기 끝 : "
                                + (System.currentTimeMillis() - mDebugActivityTime));

        // Read after the blank book opens, from the app that opened it.
        mFontFaces = mHclViewLayout.app.getFontFaces();

        DebugLog
                .d("App---",
                        "뷰 UI 로딩 끝 : "
                                + (System.currentTimeMillis() - mDebugActivityTime));

        boolean autosaveExists = false;
        if (mIsActivityDestroied == false) {
            autosaveExists = hasAutosaves();
            if (autosaveExists == false
                    && getUriFile() != null && getUriFile().getPath() != null) {
                File file = new File (getUriFile().getPath());
                if (file.exists()) {
                    boolean checkResume = true;
                    // checkResume true records the path and clears the open attributes before
                    // opening.
                    openFile(checkResume);
                }
                else {
                    Toast.makeText(this,
                            String.format(
                                    getString(R.string.IDS_Not_Found_File),
                                    getUriFile().getName()), Toast.LENGTH_LONG)
                            .show();
                }
            }
        }
        if (mIsActivityDestroied == false) {
            setFrameCaption((String) null);
            hideSplash();

            // 외부 앱에서 전달 받은 파일이면 3rd party 메시지를 바로 띄우자.
            if (isEditor()
                    && getUriFile() != null
                    && getUriFile().getFileType() == UriFilesFactory.UriFileType.THIRD_PARTY_URI) {
                showThirdPartyFileConfirmMessage(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SaveAsDlg.showSaveAsDialog(0);
                    }
                });
            }

            DebugLog.d("App---",
                    "액티비티 로드 완료 : "
                            + (System.currentTimeMillis() - mDebugActivityTime));
            if (autosaveExists) {
                openAutoSaveFile();
            }

            if (this.mMainFrame.getSkin().isToolBoxUI()) {
                showTabBarItem();
                updateToolBox();
                CheckWorkSpaceState(true);
            }
        }
    }

    /**
     * Fills the function names once the frame exists and sets viewer or editor state: viewers get
     * the read-only tab, editors the status and keyboard bars. It then shows the matching menu bar
     * and checks the workspace.
     */
    @Override
    public void onFinishedFrameLoad(Loader.FrameLoadInfo frameLoadInfo) {
        if (mHclViewLayout != null && mHclViewLayout.app != null) {
            initFuncNames();
        }

        if (isViewer()) {
            if( mHclViewLayout != null) {
                HclApp app = mHclViewLayout.app;
                if(app != null) app.setPaymentUser(false);
            }
            setReadOnlyModeTab();
        } else {
            if( mHclViewLayout != null) {
                HclApp app = mHclViewLayout.app;
                if(app != null) app.setPaymentUser(true);
            }
            initStatusBarNCustomKeyboardBar(mMainFrame);
        }

        FrameEngine
                .getInstance()
                .setMessageBoxDefaultTitle(R.string.IDS_HCellMessageBoxTitle,
                        FrameEngine.getInstance().getStringManager()
                                .getIdByString(this, "{IDS_LordedorOffice}"));
        if( mHclViewLayout != null) {
            HclApp app = mHclViewLayout.app;
            if(app != null) {
                if (isViewer()) {
                    ShowHideMenuBar(false);
                } else {
                    ShowHideMenuBar(true);
                    ShowMenuInWorkspacePanel(null);
                }
            }
            else {
                ShowHideMenuBar(true);
            }
        }
        else {
            ShowHideMenuBar(true);
        }

        CheckWorkSpaceState(false);
    }

    /**
     * The engine's keyboard manager and the meta state see every key first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().getKeyboardManager()
                    .onKeyboardEvent(keyCode, event);
            HspInputEvent.setMetaState(event.getMetaState());
            // 마우스 오른쪽 버튼은 BACK 키로 들어온다.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE) {
                isRButtonDown = true;
                return true;
            }

            if (onKeyDownPreviewMode(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * MENU goes to the engine, and the engine's answer is returned.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (FrameEngine.getInstance() != null) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
                return FrameEngine.getInstance().onMenuPressed();
            }
            HspInputEvent.setMetaState(event.getMetaState());
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        DebugLog.d("App-Memory", "onLowMemory");
    }

    /**
     * A different document URI arriving while one is open asks about saving before switching, and
     * the new intent waits in reopenIntent. The same URI, or missing data, does nothing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null && getIntent() != null && getIntent().getData() != null) {
            if (!uri.equals(getIntent().getData())) {
                if (mHclViewLayout != null) {
                    reopenIntent = intent;
                    showDialog(1);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        CellModuleTracker.getInstance().onPause(this);

        if (invalidInit) {
            return;
        }

        if (mHclViewLayout != null) {
            mHclViewLayout.pause();
        }
    }

    @Override
    public void onRequestCommitText(int param) {
        if (param == 0) {
            DebugLog.d("App---", "WindowFocusChanged !!!");
            return;
        }

        if (param == 1) {
            DebugLog.d("App---", "FrameContainerTouched !!!");
            return;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Reads back the pending Save As written in onSaveInstanceState.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        mPendingSaveAs.restoreFromBundle(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Does only the base work while core permissions are missing. Otherwise it sets two hidden
     * window flags by reflection, ignoring a missing field, then restores the engine's frame info,
     * resumes the layout, hides the keyboard and refreshes menus with noUpdateWS raised.
     */
    @Override
    public void onResume() {
        CellModuleTracker.getInstance().onResume(this);

        if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))) {
            super.onResume();
            return;
        }

        if (invalidInit) {
            super.onResume();
            return;
        }

        // 숨겨진 WindowManager.LayoutParams 플래그를 리플렉션으로 설정한다.
        try {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            if (attrs != null) {
                Field field;
                int flags;
                int privateFlags = 0;

                field = WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_SOFT_INPUT_ADJUST_RESIZE_FULLSCREEN");
                // These fields are static, so getInt ignores its argument.
                flags = (int) (field.getInt(field));
                privateFlags |= flags;
                field = WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_ENABLE_STATUSBAR_OPEN_BY_NOTIFICATION");
                flags = (int) (field.getInt(field));
                privateFlags |= flags;
                field = attrs.getClass().getField("privateFlags");
                // Writing privateFlags replaces the field's whole value with these two bits.
                field.setInt(attrs, privateFlags);

                getWindow().setAttributes(attrs);
            }
        } catch (NoSuchFieldException nsfe) {
        } catch (IllegalAccessException iae) {
        }

        super.onResume();

        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
        }
        if (mHclViewLayout != null) {
            if (mHclViewLayout.hclView != null) {
                mHclViewLayout.hclView.postHideKeyboard();
                mHclViewLayout.resume();
            }
            // Raised only for this refresh.
            noUpdateWS = true;
            updateViewAll();
            noUpdateWS = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPendingSaveAs.saveToBundle(outState);
    }

    /**
     * Redraws the surface and restarts autosave. This is skipped only when isNotResumeable() and
     * isPermissionConfirmShow are both true.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!isNotResumeable() || !isPermissionConfirmShow) {
            if (mHclViewLayout != null) {
                mHclViewLayout.invalidateSurface();
            }
            if (getAutoSaveManager() != null) {
                getAutoSaveManager().setAutosaveRequested(true);
                getAutoSaveManager().startAutosave();
            }
        }
    }

    @Override
    public void onStartAnimation(int animID, Size from, Size to) {
        if (mHclViewLayout != null) {
            HclView hclview = mHclViewLayout.hclView;
            if (hclview != null) {
                hclview.mAnimationLayout = true;
            }
        }
    }

    /**
     * Cancels pending UI refreshes. When the activity leaves for the background (not saving, no
     * sub-activity, not finishing), it stops the autosave timer and writes one autosave now.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (invalidInit) {
            return;
        }

        if (mMainHandler != null) {
            mMainHandler.removeMessages(0);
        }

        if (mIsSaving == false
                && isSubActivityLaunched() == false
                && isFinishing() == false) {
            if (getAutoSaveManager() != null) {
                getAutoSaveManager().setAutosaveRequested(false);
                getAutoSaveManager().stopAutosave();
                getAutoSaveManager().performAutosave();
            }
        }
        if (mHclViewLayout != null) {
            mHclViewLayout.onPrepareLayout();
        }
    }

    @Override
    public void onStopAnimation(int animID) {
        if (mHclViewLayout != null) {
            HclView hclview = mHclViewLayout.hclView;
            if (hclview != null) {
                hclview.mAnimationLayout = false;
            }
        }
    }

    /**
     * Touches restart the autosave idle timer; the event itself is not consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAutoSaveManager != null) {
            mAutoSaveManager.restartIdleTimerOnUserInteracrion();
        }
        return false;
    }

    /**
     * Trims the layout only for TRIM_MEMORY_UI_HIDDEN and TRIM_MEMORY_BACKGROUND. Both are at
     * least UI_HIDDEN, so popups close and a collection is requested for either level.
     */
    @Override
    public void onTrimMemory(int level) {
        DebugLog.d("App-Memory", "onTrimMemory level " + level);
        if( mHclViewLayout != null) {
            if (level == TRIM_MEMORY_UI_HIDDEN
                    || level == TRIM_MEMORY_BACKGROUND) {
                mHclViewLayout.trimMemory(level);
                if (level >= TRIM_MEMORY_UI_HIDDEN) {
                    FrameEngine e = FrameEngine.getInstance();
                    if (e != null) {
                        e.closePopup();
                        e.onTrimMemoryUiHidden();
                    }
                    System.gc();
                }
            }
        }
    }

    @Override
    public void onUserInteraction() {
        if (mAutoSaveManager != null) {
            mAutoSaveManager.restartIdleTimerOnUserInteracrion();
        }
        super.onUserInteraction();
    }

    /**
     * The layout resumes only when focus returns after having been lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (invalidInit) {
            super.onWindowFocusChanged(hasFocus);
            return;
        }
        if (hasFocus) {
            if (FrameEngine.getInstance() != null) {
                FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
            }
            if (mHclViewLayout != null && !mHasFocus) {
                mHclViewLayout.resume();
            }
        }
        mHasFocus = hasFocus;
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Checks a file before opening it. It refuses while locked, stops when the app refuses
     * actions, and replaces DRM-marked files with a blank book and a notice. It then reads
     * protection bits: bit 1 means a read password, 8 read-only recommended, 4 a write password. A
     * null path goes straight to the async open.
     */
    public void openDocument(String path, int type, int mode) {
        boolean bReadOnly = false;
        if (path != null && mOpenSaveLock > 0) {
            showLockErrorMsgBox(true);
            return;
        }

        if (path != null) {
            if (!mHclViewLayout.app.canDoAction()) {
                return;
            }
            HclApp app = mHclViewLayout.app;
            // The blank book opens first; the notice follows.
            if (app != null && app.checkNASKADRMFile(path)) {
                newDocument(mode);
                String alertMsg;
                String title;
                try {
                    alertMsg = getString(R.string.IDS_NaskaDRMFileMsg);
                    title = getString(R.string.IDS_HCellMessageBoxTitle);
                } catch (Exception e) {
                    return;
                }

                if (mMainFrame != null) {
                    MessageBox.Builder builder = new MessageBox.Builder(
                            this,
                            mMainFrame,
                            MessageBox.MessageBoxCategory.OkCategory,
                            MessageBox.MessageBoxIconType.InformationType,
                            title, alertMsg);
                    builder.setMessageBoxListener(new com.lordedor.androidpc.common.control.container.Dialog.IDialogListener() {
                        @Override
                        public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dlg) {
                            return false;
                        }

                        @Override
                        public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dlg) {
                            // Only an intent open (mode 24604) of such a file finishes the
                            // activity after the notice.
                            if (mode == 24604 && isNASKDRMUriFile()) {
                                finish();
                            }
                        }
                    });
                    builder.show();
                }

                return;
            }

            String name = StorageLabels.Companion.getFileDisplayName(this, path);

            // Progress shows the display name at 0 percent unless a dialog is already up.
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                setFileProgress(0, name, 0);
            }

            int readProtection = mHclViewLayout
                    .getReadProtectionType(path);

            DebugLog
                    .d("App-Open",
                            "getReadProtType : "
                                    + (System.currentTimeMillis() - mDebugActivityTime));

            // 읽기 암호가 걸린 문서
            if ((readProtection & 1) != 0) {
                if (mHclViewLayout
                        .hasMagicWord() == false) {
                    // An empty password is tried first. -1 marks a corrupt file; a 0 result whose
                    // empty RC4 check fails asks for the password.
                    int result = mHclViewLayout
                            .checkReadPassword("");

                    if (result == -1) // corrupt file
                    {
                        String configuration = mHclViewLayout.app.getResourceString("SSERROR_FILE_INVALID");

                        MessageBox.Builder builder = new MessageBox.Builder(
                                this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.ErrorType,
                                getResources().getString(
                                        R.string.IDS_HCellMessageBoxTitle),configuration);
                        builder.show();
                        return;
                    }
                    if (result == 0 && !mHclViewLayout
                            .checkRc4Password(path, "")) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        hideSplash();
                        OpenPasswordDlg dlg = new OpenPasswordDlg(
                                path, mHclViewLayout,
                                type, mode);
                        dlg.Show();
                        return;
                    }
                }
            } else {
                int writeProtection = mHclViewLayout
                        .getWriteProtectionType(path);

                if ((writeProtection & 8) != 0) {
                    bReadOnly = true;
                }
                DebugLog
                        .d("App-Open",
                                "getWriteProtType : "
                                        + (System.currentTimeMillis() - mDebugActivityTime));
                // 읽기 암호가 걸려있지 않은 상태에서만 쓰기 암호 확인을 수행하도록 처리
                if (!isViewer()
                        && (writeProtection & 4) != 0) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    hideSplash();
                    WritePasswordDlg dlg = new WritePasswordDlg(path,
                            mHclViewLayout, type, mode);
                    dlg.setReadOnly(bReadOnly);
                    dlg.Show();
                    return;
                }
                // A read-only-recommended file without a write password opens read-only.
                if (bReadOnly) {
                    mHclViewLayout.hclView.setReadOnly();
                }
            }
        }

        // Every check passed, or the path is null.
        asyncOpenDocument(path, type, mode);
    }
    private static final String TAG = "OriginSyncDiag";

    @Override
    public void postCloudUploadSaveAsResult() {
    }

    @Override
    public void postCloudUploadResult(String filePath) {
    }

    @Override
    public void postCloudUploadResultQuit() {
        onCloseDocument();
    }

    /**
     * Records whether file mode is closing; a close also refreshes the toolbox.
     */
    @Override
    public void preChangeFileMode(boolean openMode) {
        preFileModeClose = !openMode;
        FrameEngine.getInstance().getFrame();
        if (openMode) {
            return;
        }
        updateToolBox();
    }

    /**
     * Entering preview renders pages in the background. Leaving deletes the cached images and
     * pages and restores the sheet view and menus.
     */
    public void setPreviewPrint(boolean flag) {
        if (flag) {
            mIsPreviewingPrint = true;
            mHclViewLayout.hclView.setPreviewingPrint(true); //open
            deletePreviewCacheFiles();
            mAsyncTask = (new PreviewTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            deletePreviewCacheFiles();
            deleteAdapterItems();
            mPreviewPager.setVisibility(View.GONE);
            mHclViewLayout.setVisibility(View.VISIBLE);
            mIsPreviewingPrint = false;
            setPreviewPrintFrameTab(false);
            mHclViewLayout.hclView.setPreviewingPrint(false); //close
            updateViewAll();
        }
    }

    /**
     * True hides the menu bar except Preview and its page and print buttons, selects Preview and
     * hides the file menu; false restores the bar and folds the workspace. The workspace
     * (non-phone), toolbar and status bar show only outside preview.
     */
    public void setPreviewPrintFrameTab(boolean flag) {
        Button printPreview = null;
        MenuBar menuBar;
        if ((FrameEngine.getInstance() == null) || (FrameEngine.getInstance().getFrame() == null)) {
            menuBar = null;
        } else {
            menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
        }
        if (menuBar != null) {
            int printPreviewId = FrameEngine
                    .getInstance().getStringManager()
                    .getIdByString(menuBar.getViewContext(), "{IDS_Preview}");
            printPreview = (Button) menuBar.findMenuItemById(printPreviewId);
        }
        if (printPreview != null) {
            // Menu refreshes are blocked for as long as the preview lasts.
            mCanFrameUpdateMenu = !flag;
            boolean isPhoneUI = printPreview.getSkin().isPhoneUI();
            final Panel _filemenu = (Panel) menuBar.getFileMenuPanel();
            if (flag) {
                ChangeToolboxPreviousMenuButtonBackup();
                ShowHideMenuBar(false);
                printPreview.setControlEnabled(true);
                menuBar.showMenuBarControl(printPreview);
                menuBar.setSelectedControl(printPreview, true);
                Button printpreviewPrevPage = (Button) menuBar
                        .findMenuItemById(R.id.IDC_PrintPreviewPrevPage);
                if (printpreviewPrevPage != null)
                    menuBar.showMenuBarControl(printpreviewPrevPage);
                Button printpreviewNextPage = (Button) menuBar
                        .findMenuItemById(R.id.IDC_PrintPreviewNextPage);
                if (printpreviewNextPage != null)
                    menuBar.showMenuBarControl(printpreviewNextPage);
                Button printpreviewPrint = (Button) menuBar
                        .findMenuItemById(R.id.IDC_PrintPreviewPrint);
                if (printpreviewPrint != null)
                    menuBar.showMenuBarControl(printpreviewPrint);
                if (isPhoneUI) {
                    menuBar.showFileMenuButton(R.id.IDC_PrintPreviewClose);
                    FrameEngine.getInstance().getFrameListener().changeWorkspace(printPreview,
                            false);
                } else {
                    FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(printPreview);
                }
                _filemenu.setControlVisible(View.GONE);
            } else {
                ShowHideMenuBar(true);
                _filemenu.setControlVisible(View.VISIBLE);
                if (FrameEngine.getInstance().getFrame().getWorkspace().getFolding() == false)
                    FrameEngine.getInstance().getFrame().getWorkspace().setFolding(true);
                mHclViewLayout.hclView.updaterToolbarState(true);
            }
            if (isPhoneUI == false)
                FrameEngine.getInstance().getFrameListener().showWorkspace(!flag);
            FrameEngine.getInstance().getFrameListener().showToolBar(!flag);
            FrameEngine.getInstance().getFrameListener().showStatusBar(!flag);
        }
    }

    /**
     * Does not move before page 0, but still returns true.
     */
    public boolean prevPreviewPage() {
        mPreviewAdapter.syncCurrentViewState();
        int pos = mPreviewPager.getCurrentIndex();
        int nextPos = pos - 1;
        if (nextPos >= 0) {
            mIsPreviewMoveOffsetToTop = true;
            mPreviewPager.setCurrentItem(nextPos);
        }
        return true;
    }

    public void previewLandscape() {
        previewOrientation(true);
    }

    public void previewPortrait() {
        previewOrientation(false);
    }

    /**
     * Sets the print orientation through action 53264, filling in defaults first, and then renders
     * the preview again from scratch. A missing sub-set returns before the action runs.
     */
    public void previewOrientation(boolean isLandscape) {
        HclAppAction act = mHclViewLayout.app.createAction(53264);
        HncParameterSet pset = new HncParameterSet(act.getSetId());
        act.isDefault(pset);
        HncParameterSet psetsub = pset.getItemSet(1035);
        if (psetsub == null) return;
        psetsub.setUInt(16398, 6, 1);
        // 2 = landscape, 1 = portrait
        int r = (isLandscape) ? 2 : 1;
        psetsub.setUInt(16385, 6, r);
        act.execute(pset);
        act.release();
        deletePreviewCacheFiles();
        deleteAdapterItems();
        mPreviewPager.setVisibility(View.GONE);
        mIsPreviewingPrint = true;
        mHclViewLayout.hclView.setPreviewingPrint(true);
        updateView(0);
        mAsyncTask = (new PreviewTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 문자열로 된 폰트 페이스 정보를 해당 로캘에 맞게 변환
     */
    public boolean refreshFontFace() {
        // mFontFaces 가 null 일 경우에는 리턴
        if (mFontFaces == null)
            return false;

        // Raised before the loop, so lookups treat the names as localized.
        mIsRunningChangedLocaleFontFace = true;
        for (int i = 0; i < mFontFaces.length; i++) {
            final String faceName = HncFontList.getLocalizedFamilyName(mFontFaces[i].faceName);
            mFontFaces[i].setChangedLocaleFaceName(faceName);
        }
        return true;
    }

    /**
     * If a Save As request was deferred, replays it on the next main-thread turn.
     */
    public void resumePendingSaveAsIfNeeded() {
        if (!mPendingSaveAs.getPending()) return;
        // clear() drops the pending request, so copy the values first.
        final String path = mPendingSaveAs.getPath();
        final String ext = mPendingSaveAs.getExtension();
        final boolean overwrite = mPendingSaveAs.getOverwrite();
        final int requestValue = mPendingSaveAs.getExtra();
        mPendingSaveAs.clear();
        Log.w(TAG, "hcell saveAsResume : requestValue=" + requestValue + " " +
                "ext=" + ext + " path=" + path);
        // Posted, so the replay runs after the current open has finished; the checks repeat
        // because the activity may be finishing by then.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) return;
                if (!isDocumentReadyForSave()) return;
                // The target URI is restored before the save runs again.
                restoreSaveAsTargetDocumentUri(path);
                onActivityResultSaveAs(path, ext, overwrite, requestValue, true);
            }
        });
    }

    @Override
    public boolean retrySaveDocument() {
        return FileActor.performSave(this) == FileActor.SaveStart.STARTED;
    }

    /**
     * Starts free draw once. It registers the recognizer factory, deselects shapes, drops any
     * edit, enters mode 1, clears the recorded shapes, applies pen colour and width, and toggles
     * recognition. The casts require the view to hold a RecognizeAdapter.
     */
    public void runRecognizeView() {
        if (null == mRecognize) {
            createRecognize();
            mHclViewLayout.doc.unSelectAllShape();
            endEditor(false, false);
            mRecogUndoCnt = mRecogRedoCnt = 0;
            mRecognizeMode = 1;
            isFreeDrawBackPressed = true;
            mHclViewLayout.hclView.setRecognizeMode(mRecognizeMode);
            mRecogSheetNum.clear();
            mRecogShapesID.clear();
            ((RecognizeAdapter) mHclViewLayout.hclView.getRecognizeHandler())
                    .setPenColor(mRecognizeLineColor);
            ((RecognizeAdapter) mHclViewLayout.hclView.getRecognizeHandler())
                    .setPenThickness(mRecognizeLineWidth);
            toggleRecogShape();
        }
    }

    @Override
    public void saveAs() {
        SaveAsDlg.showSaveAsDialog(0);
    }

    /** Saves the document to the given path. */
    public void saveDocument(final String filePath, String fileExt, final int saveMode) {
        if (mHclViewLayout == null) {
            DebugLog.d("App---", "mHclViewLayout이 왜 null일까");
            return;
        }
        if (mHclViewLayout.app == null) {
            DebugLog.d("App---", "mHclViewLayout.mHclApp이 왜 null일까");
            return;
        }
        if (mHclViewLayout.doc == null) {
            DebugLog.d("App---", "mHclViewLayout.mHclDoc 왜 null일까");
            return;
        }
        // A missing extension is taken from the path.
        if ((fileExt == null) || fileExt.isEmpty()) {
            fileExt = ModuleActivity.getFileExt(filePath);
        }
        boolean bPdf = ((fileExt != null) && fileExt
                .equalsIgnoreCase("pdf"));
        if (bPdf)
            AutoTest.startSavePdfTime();
        // save mode 3 saves a copy
        boolean bSaveCopy = (saveMode == 3);
        if (!bPdf
                && mHclViewLayout.doc.findExportFilter(filePath) == false) {
            // Unsupported export format: offer the Save As dialog instead.
            String strMsg = getResources().getString(R.string.IDS_UnexportableFileFormat);
            MessageBox.Builder builder = new MessageBox.Builder(
                    this,
                    mMainFrame,
                    MessageBox.MessageBoxCategory.YesNoCategory,
                    MessageBox.MessageBoxIconType.QuestionType,
                    getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                    strMsg);
            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(final MessageBoxButton control,
                                          final MessageBox.MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        UriFilesFactory.Companion companion = UriFilesFactory.Companion;
                        companion.cancelSaveAs(HCell.this, filePath, mFilePath);
                        SaveAsDlg.showSaveAsDialog(saveMode);
                    }
                }
            });
            builder.show();
            return;
        }
        // Document info is refreshed before either kind of save.
        updateActionHclDocInfo();
        if (bPdf) {
            // Less than 100 MiB (104857600 bytes) of free storage asks before writing; OK saves
            // anyway.
            if (com.lordedor.androidpc.common.StorageDialogHelper.getAllocatableStorageBytes(this) < 100 * 1024 * 1024) {
                final int iVal = saveMode;
                final boolean ic = bSaveCopy;
                MessageBox.Builder build = new MessageBox.Builder(
                        this,
                        FrameEngine.getInstance().getFrame(),
                        MessageBox.MessageBoxCategory.OkCancelCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        getString(R.string.IDS_HCellMessageBoxTitle),
                        getString(R.string.IDS_External_Memory_Warning));
                build.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(final MessageBoxButton control, final MessageBox.MessageBoxButtonType buttonType) {
                        if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                            asyncSavePdfDocument(filePath, true, ic, iVal);
                        }
                    }});
                build.show();
            } else {
                asyncSavePdfDocument(filePath, true, bSaveCopy, saveMode);
            }
        } else {
            // A warning box takes over and starts the save itself on Yes.
            if (checkSaveWarningMsg(filePath, fileExt, saveMode) == false) {
                return;
            }
            setLastSavedBy();
            // True when the document already has a path.
            final boolean bLoadedFile = ((mFilePath != null) && (!mFilePath.isEmpty())) ? true : false;
            final boolean bSaveCopyTypeOfSaveAs = bSaveCopy;

            if (com.lordedor.androidpc.common.StorageDialogHelper.getAllocatableStorageBytes(this) < 100 * 1024 * 1024) {
                final int iVal = saveMode;
                final boolean ic = bSaveCopyTypeOfSaveAs;
                final boolean loadedFile = bLoadedFile;
                MessageBox.Builder build = new MessageBox.Builder(
                        this,
                        FrameEngine.getInstance().getFrame(),
                        MessageBox.MessageBoxCategory.OkCancelCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        getString(R.string.IDS_HCellMessageBoxTitle),
                        getString(R.string.IDS_External_Memory_Warning));
                build.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(final MessageBoxButton control, final MessageBox.MessageBoxButtonType buttonType) {
                        if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                            asyncSaveDocument(filePath, 0, ic, iVal, loadedFile);
                        } else {
                            // Cancel drops the save-as target.
                            UriFilesFactory.Companion companion = UriFilesFactory.Companion;
                            companion.cancelSaveAs(HCell.this, filePath, mFilePath);
                        }
                    }});
                build.show();
            } else {
                asyncSaveDocument(filePath, 0, bSaveCopyTypeOfSaveAs, saveMode, bLoadedFile);
            }
        }
    }

    /**
     * Converts a loaded file to an image through the document; returns -1 without a layout.
     */
    @Override
    public int saveDocumentToImage(String loadedFilePath, String saveFilePath) {
        if (mHclViewLayout != null)
            return mHclViewLayout.doc.fileToImage(loadedFilePath, saveFilePath);
        return -1;
    }

    public void setAsyncTask(AsyncTask<?, ?, ?> asyncTask) {
        mAsyncTask = asyncTask;
    }

    public void setCameraFileUri(Uri cameraUri) {
        mCameraUri = cameraUri;
    }

    public void setCurrentPopup(Popup popup) {
        mPopup = popup;
    }

    public void setEnablePageMove(boolean enableMovePage) {
        mHclViewLayout.hclView.mPageMove = enableMovePage;
    }

    /**
     * 진행 상황 정보를 표시합니다
     */
    public void setFileProgress(int aPercent, String naviPath, int aWhat) {
        String msg = "";
        // 0: open, 1: save, 2: auto save
        switch (aWhat) {
            case 0:
                msg = String.format(getResources().getString(R.string.IDS_Progress_OpenDocument), aPercent);
                break;
            case 1:
                msg = String.format(getResources().getString(R.string.IDS_Progress_SaveDocument), aPercent);
                break;
            case 2:
                msg = String.format(getResources().getString(R.string.IDS_Progress_AutoSaveDocument), aPercent);
                break;
        }
        // The percent sign is appended after formatting. Example: an open at 35 percent gives the
        // formatted open text for 35, then "%", then a new line and the display name.
        msg += "%";
        if (naviPath != null) {
            String temp = com.lordedor.androidpc.common.utils.StorageLabels.Companion.resolveDisplayName(
                    this, naviPath, true, true);
            // An open of a template document shows the empty-book name plus ".xlsx" instead of the
            // path.
            if (aWhat == 0)
                if (isTemplateFileByOpendDoc())
                    temp = (mHclViewLayout.app)
                            .getResourceString("IDS_EMPTY_BOOK") + ".xlsx";
            msg += "\n" + temp;
        }
        // Autosave progress uses the separate alert dialog, and only while the activity is not
        // finishing.
        if (aWhat == 2) {
            if (!isFinishing()) {
                mProgressAlertDialog.setMessage(msg);
                mProgressAlertDialog.show();
            }
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.setMessage(msg);
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        }
    }

    public void setFinderViewManager(FindReplaceViewManager finderManager) {
        mFinderViewManager = finderManager;
    }

    /**
     * frame에 Caption을 설정합니다.
     */
    public void setFrameCaption(String title) {
        // The title argument only decides whether the document title is consulted. A non-null
        // title skips it, so the caption then comes from mFilePath's display name. An empty result
        // becomes a single space.
        String fileName = "";

        if (mHclViewLayout != null) {
            if ((title == null) && (mHclViewLayout.doc != null)) {
                fileName = mHclViewLayout.doc.getDocTitle();
            }
        }

        if (fileName.isEmpty()) {
            fileName = com.lordedor.androidpc.common.utils.StorageLabels.Companion
                    .getFileDisplayName(HCell.this, mFilePath);
            if ((fileName == null) || fileName.isEmpty())
                fileName = " ";
        }

        if (mMainFrame != null)
            mMainFrame.setTitle(fileName);
        else if ((FrameEngine.getInstance() != null)
                && (FrameEngine.getInstance().getFrame() != null)) {
            FrameEngine.getInstance().getFrame().setTitle(fileName);
        }
    }

    /**
     * False enters free draw, the opposite polarity of setPreviewPrintFrameTab. It hides the bar
     * except FreeDraw and its undo and redo, selects FreeDraw and hides the file menu; true
     * restores the bar. mCanFrameUpdateMenu follows the flag.
     */
    public void setFreeDrawFrameTab(boolean flag) {
        Button freeDraw = null;
        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar != null) {
            int freeDrawId = FrameEngine
                    .getInstance().getStringManager()
                    .getIdByString(menuBar.getViewContext(), "{IDS_FreeDraw}");
            freeDraw = (Button) menuBar.findMenuItemById(freeDrawId);
        }
        if (freeDraw != null) {
            mCanFrameUpdateMenu = flag;
            boolean isPhoneUI = freeDraw.getSkin().isPhoneUI();
            final Panel _filemenu = (Panel) menuBar.getFileMenuPanel();
            if (!flag) {
                ChangeToolboxPreviousMenuButtonBackup();
                ShowHideMenuBar(false);
                menuBar.showMenuBarControl(freeDraw);
                menuBar.setSelectedControl(freeDraw, true);
                Button freedrawPrev = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Undo);
                if (freedrawPrev != null)
                    menuBar.showMenuBarControl(freedrawPrev);
                Button freedrawNext = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Redo);
                if (freedrawNext != null)
                    menuBar.showMenuBarControl(freedrawNext);
                if (isPhoneUI) {
                    menuBar.showFileMenuButton(R.id.IDC_FreeDraw_Close);
                    FrameEngine.getInstance().getFrameListener().changeWorkspace(freeDraw, false);
                } else {
                    FrameEngine.getInstance().getFrameListener().changeToolBox(freeDraw);
                }
                _filemenu.setControlVisible(View.GONE);
            } else {
                ShowHideMenuBar(true);
                _filemenu.setControlVisible(View.VISIBLE);
                mHclViewLayout.hclView.updaterToolbarState(true);
            }
            if (!isPhoneUI)
                FrameEngine.getInstance().getFrameListener().showWorkspace(flag);
            FrameEngine.getInstance().getFrameListener().showToolBar(flag);
            FrameEngine.getInstance().getFrameListener().showStatusBar(flag);
        }
    }

    @Override
    public void setModified(Boolean modified) {
        if (mHclViewLayout != null && mHclViewLayout.doc != null) {
            mHclViewLayout.doc.setModified(modified);
        }
    }

    /**
     * Puts the view into range-pick mode for a dialog. It ends the edit's old pick, hides the
     * formula bar and the dialog, and shows the picker in the menu bar's expand view. Hiding that
     * view while picking dismisses the picker and brings the formula bar back.
     */
    public void setPickRangeEditView(PickRangeEdit pickRangeEdit,
                                     HclView.EditorViewListener editorViewListener, Dialog dlgFormatCells) {
        // 기존 것 endPickRange
        pickRangeEdit.hclPickRangeEdit.endPickRange();

        final HclView hclView = mHclViewLayout.hclView;
        if (hclView == null)
            return;
        hclView.setPickRangeMode(true);
        hclView.mHclLayout.getEqView().setVisibility(View.GONE);
        dlgFormatCells.setVisible(false);
        mPickRangeEditView = new PickRangeViewManager(this, pickRangeEdit, dlgFormatCells);
        FrameEngine.getInstance().getFrame().getMenuBar()
                .attachExpandView((IControl) mPickRangeEditView.getView());
        FrameEngine.getInstance().getFrame().getMenuBar()
                .showExpandView(0);
        FrameEngine.getInstance().getFrame().getMenuBar()
                .setOnExpandViewListener(new MenuBar.OnExpandViewListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                        if (mPickRangeEditView.isRangePickMode()) {
                            // add PickRangeView 숨김.
                            mPickRangeEditView.dismissPickRange();
                            mHclViewLayout.hclView.mHclLayout.getEqView().setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onChangedView(IControl control) {
                    }
                });
    }

    public enum TrackerType
    {
        // Do not change the order!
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
         * Tracker codes from the view index into this array, so it must list the constants in
         * declaration order.
         */
        public static TrackerType[] getAllTypes()
        {
            TrackerType[] allTypes = {
                    EndTracking,
                    TranslationTracking,
                    ScaleTracking,
                    RotationTracking,
                    ChartTracking,
                    SmartTagPasteSource,
                    SmartTagPasteTarget,
                    SmartTagPasteOnlyText,
                    OnTracking
            };

            return allTypes;
        }
    }

    /**
     * Shows only the read-only button. Phone skins also hide the file button. Other skins select
     * the button and close the toolbox, toolbar, status bar, file menu and workspace.
     */
    public void setReadOnlyModeTab() {
        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar != null) {
            boolean lordedorPhoneUI  = menuBar.getSkin().isPhoneUI();
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            Button menuItem = (Button) menuBar.findMenuItemById(stringManager.getIdByString(menuBar.getViewContext(), "{IDS_ReadOnlyMode}"));
            if (menuItem != null) {
                int visible = View.VISIBLE;
                ShowHideMenuBar(false);
                menuItem.setControlVisible(visible);
                if(lordedorPhoneUI) {
                    if(menuBar.getFileMenuButton() != null)
                        menuBar.getFileMenuButton().setControlVisible(View.GONE);
                } else {
                    Panel menuListPanel = (Panel) menuBar.getFileMenuPanel();
                    menuBar.setSelectedControl(menuItem, false);
                    menuBar.setShowToolBox(false);

                    FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(menuItem);

                    menuItem.setControlEnabled(true);
                    FrameEngine.getInstance().getFrameListener().showToolBox(false);
                    FrameEngine.getInstance().getFrameListener().showToolBar(false);
                    FrameEngine.getInstance().getFrameListener().showStatusBar(false);
                    menuListPanel.setControlVisible(View.GONE);
                    if(FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null) {
                        FrameEngine.getInstance().getFrame().getWorkspace().setControlVisible(View.GONE);
                    }
                }
                InduceEditorMenu.INSTANCE.updateInduceEditorButton(this, menuBar);
            }
        }
    }

    /**
     * Moves caption to slot 0 and shifts the others down. Example: with slots A, B, C and caption
     * B, B's slot is blanked, then 0=B, 1=A, 2=C. The scan stops at the first empty slot. With
     * five other fonts stored, the fifth goes to key pref_recent_font_5, which getRecentlyFont
     * does not read.
     */
    public void setRecentlyFont(String caption) {
        if(caption == null || caption.isEmpty())
            return;

        int i, j;
        String[] menu_font = getRecentlyFont();

        if (menu_font != null) {
            for (i = 0; i < menu_font.length; i++) {
                if(menu_font[i] == null || menu_font[i].isEmpty())
                    break;

                if (menu_font[i].equals(caption)) {
                    menu_font[i] = "";
                    break;
                }
            }

            HspSharedPreferences.putString("pref_recent_font_" + 0, caption);
            for (j = 0, i = 1; j < menu_font.length; j++) {
                if(menu_font[j] == null || menu_font[j].isEmpty())
                    continue;

                HspSharedPreferences.putString("pref_recent_font_" + i, menu_font[j]);
                i++;
            }
        }
    }

    public void setRecogRedoCnt(int redoCount) {
        mRecogRedoCnt=redoCount;
    }

    public void setRecogUndoCnt(int undoCount) {
        mRecogUndoCnt=undoCount;
    }

    /**
     * Leaving move mode (2) recreates the recognizer if it is gone; entering move mode destroys
     * it.
     */
    public void setRecognizeMode(int mode) {
        HclDoc doc = mHclViewLayout.doc;
        if (mRecognizeMode == 2 && mode != 2) {
            if (mRecognize == null)
                createRecognize();
        }
        if (mRecognizeMode != 2 && mode == 2)	{
            mRecognize.onDestroy();
            mRecognize = null;
        }
        mRecognizeMode = mode;
        mHclViewLayout.hclView.setRecognizeMode(mRecognizeMode);
    }

    public void setSpellingViewManager(SpellingViewManager spellingViewManager)
    {
        mSpellingViewManager = spellingViewManager;

    }

    /**
     * Applies the status bar layout; any orientation except landscape forces the shown case. While
     * the formula bar edits and no dialog is pending, the keyboard bar replaces the status panel
     * either way. Otherwise shown means the status panel alone and hidden means neither. Sheet-tab
     * rules follow, and true is always returned.
     */
    public boolean setStatusBarShownOnLandscape(boolean isShown) {
        boolean status = isShown;
        android.content.res.Configuration config = getResources().getConfiguration();
        if (config.orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            status = true;
        }
        setWillChangeLayout();
        if (status) {
            DialogManager dialogManager = mMainFrame.getDialogManager();
            if ((dialogManager == null || dialogManager.hasDialog() == false && dialogManager.hasHoldOnShowDialog() == false)
                    && mHclViewLayout != null && mHclViewLayout.getEqView() != null && mHclViewLayout.getEqView().isStartingEdit()) {
                showCustomKeyboardBar();
                hideFirstStatusBar();
            } else {
                showFirstStatusBar();
                hideCustomKeyboardBar();
            }
            if (mHclViewLayout != null) {
                HclDoc doc = mHclViewLayout.doc;
                if (doc != null) {
                    if (doc.isShowSheetTabs()) {
                        mHclViewLayout.fixViewRules();
                    }
                }
            }
        } else {
            DialogManager dialogManager = mMainFrame.getDialogManager();
            if ((dialogManager == null || dialogManager.hasDialog() == false && dialogManager.hasHoldOnShowDialog() == false)
                    && mHclViewLayout != null && mHclViewLayout.getEqView() != null && mHclViewLayout.getEqView().isStartingEdit()) {
                showCustomKeyboardBar();
                hideFirstStatusBar();
            } else {
                hideFirstStatusBar();
                hideCustomKeyboardBar();
            }
            if (mHclViewLayout != null) {
                HclDoc doc = mHclViewLayout.doc;
                if (doc != null) {
                    if (doc.isShowSheetTabs()) {
                        mHclViewLayout.resetHclViewRules();
                    }
                }
            }
        }
        return true;
    }

    public void setUUIDImageUri(Uri uri) {
        cameraUUIDImageUri = uri;
    }

    /**
     * In landscape the status panel hides while the keyboard is up; in portrait it always shows.
     */
    public void setVisibilityFirstStatusBarOnOrientation(){
        android.content.res.Configuration config = getResources().getConfiguration();
        if(config.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            if (mIsShowingKeyboardOnLandscape)
                hideFirstStatusBar();
            else
                showFirstStatusBar();
        }
        else
            showFirstStatusBar();
    }

    /**
     * Does nothing unless isSoftKeyboardMode holds and the bars exist. Phone skins force the
     * status bar visible first, and the icon follows the landscape keyboard flag.
     */
    public void showCustomKeyboardBar() {
        if (!isSoftKeyboardMode() || statusBarLayout == null)
            return;

        Frame frame = mMainFrame;
        if(frame != null && frame.getStatusBar() != null && frame.getSkin() != null) {
            if(frame.getStatusBar().getControlVisible() == View.GONE && frame.getSkin().isPhoneUI())
                frame.getStatusBar().setControlVisibleForce(View.VISIBLE);
        }

        if (statusBarLayout[1].getControlVisible() == View.GONE) {
            statusBarLayout[1].setControlVisible(View.VISIBLE);
            if (mIsShowingKeyboardOnLandscape)
                toggleKeyBoardButton(true);
            else
                toggleKeyBoardButton(false);
        }
    }

    public void showFirstStatusBar() {
        if(statusBarLayout == null)
            return;
        LinearPanel eachStatusbarLayout = statusBarLayout[0];
        if (eachStatusbarLayout.getControlVisible() == View.GONE)
            eachStatusbarLayout.setControlVisible(View.VISIBLE);
    }

    // MessageBox
    public void showIntentFailMsgBox() {
        new MessageBox.Builder(this, getMainFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType
                , getResources().getString(R.string.IDS_HCellMessageBoxTitle)
                , getResources().getString(R.string.IDS_msg_error_activity_not_found)
        )
                .show();
    }

    /**
     * Explains from the lock value why an open or save is refused; a value of 0 shows nothing.
     * With isFinishActivity set, any button or close finishes the activity.
     */
    public void showLockErrorMsgBox(boolean isFinishActivity) {
        String message = "";
        if (HCell.mOpenSaveLock == 1) {
            message = getResources().getString(R.string.IDS_Lock_opening);
        } else if (HCell.mOpenSaveLock == 2) {
            message = getResources().getString(R.string.IDS_Lock_saving);
        } else {
            return;
        }

        MessageBox.Builder msgBoxBuilder = new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType
                , getResources().getString(R.string.IDS_HCellMessageBoxTitle)
                , message
        );

        if(isFinishActivity) {
            msgBoxBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton categoryType,MessageBox. MessageBoxButtonType buttonType) {
                    finish();
                }
            });

            msgBoxBuilder.setMessageBoxListener(new com.lordedor.androidpc.common.control.container.Dialog.IDialogListener() {
                @Override
                public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                    finish();
                }
                @Override
                public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                    finish();
                    return false;
                }
            });
        }

        msgBoxBuilder.show();
    }

    /**
     * Shows item buttons for the selection types found and chooses the toolbox. An image-like type
     * hides the Shape button, but a shape in the same selection cancels that. Example: a picture
     * plus a shape gives [Picture, Shape] and keeps Shape. No match returns to the last editing
     * toolbox.
     */
    public void showTabBarItem(){
        if(mCanFrameUpdateMenu == false)
        {
            return;
        }
        ArrayList<String> enableItemList = new ArrayList<>();
        boolean isSeltypeImage = false;

        if(mHclViewLayout.hclView.isSelectedContainsType(2097152L) == true)
        {
            enableItemList.add("{IDS_Wordshop}");
            isSeltypeImage = true;
        }

        if(mHclViewLayout.hclView.isSelectedContainsType(1310720L) == true)
        {
            enableItemList.add("{IDS_Picture}");
            isSeltypeImage = true;
        }

        if(mHclViewLayout.hclView.isSelectedContainsType(12582912L) == true)
        {
            enableItemList.add("{IDS_Chart}");
            isSeltypeImage = true;
        }

        if(mHclViewLayout.hclView.isSelectedContainsType(1152921504606846976L) == true)
        {
            enableItemList.add("{IDS_SmartTable}");
            isSeltypeImage = true;
        }

        if(mHclViewLayout.hclView.isSelectedContainsType(729088L) == true) {
            enableItemList.add("{IDS_Shape}");
            isSeltypeImage = false;
        }

        if(enableItemList.size() == 0) {
            enableItemList.add(getToolboxStringById(true));
            isSeltypeImage = false;
        }

        ShowMenuBarItem(enableItemList);
        if(isSeltypeImage)
        {
            showDisableShapeBtn(true);
        }

        if ((mProgressDialog != null && !mProgressDialog.isShowing()) ){
            updateView(0);
        }
    }

    /**
     * Selects the pre-arranged item button, or the read-only or Edit button when none is recorded;
     * hiding does nothing here.
     */
    @Override
    public void showToolBox(boolean isShow) {
        if (isShow) {
            com.lordedor.androidpc.common.control.container.MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            Control selectedMenu = (Control) menuBar.getPrearrangedSelectedControlInItemPanel();

            Button defaultMenu = null;
            if(selectedMenu != null) {
                menuBar.setSelectedControl(selectedMenu, false);
            } else {
                defaultMenu = isViewer()
                        ? (Button) menuBar.findMenuItemById(stringManager.getIdByString(this, "{IDS_ReadOnlyMode}"))
                        : (Button) menuBar.findMenuItemById(stringManager.getIdByString(this, "{IDS_Edit}"));
                menuBar.setSelectedControl(defaultMenu, false);
            }

        }
    }

    /**
     * Right gravity in a left-to-right view, or left gravity in a right-to-left one, moves x left
     * by the tip width so the tip ends at the offset. A null view or text hides the tooltip.
     */
    public void showToolTip(View view, String text, int gravity, int offsetX, int offsetY) {
        if (view == null || text == null)
            ToolTip.hide();
        else {
            int x = offsetX;
            if ( (gravity & Gravity.RIGHT) == Gravity.RIGHT && !mHclViewLayout.hclView.isRTL() ||
                    (gravity & Gravity.LEFT) == Gravity.LEFT && mHclViewLayout.hclView.isRTL() ) {
                Size szToolTip  = ToolTip.getSize(text);
                x -= szToolTip.getWidth();
            }
            ToolTip.show(view, text, gravity, x, offsetY, 0);
        }
    }

    /**
     * Sets the keyboard button's icon and tag; skipped while the bar is hidden.
     */
    public void toggleKeyBoardButton(boolean isSelected) {
        if(statusBarLayout == null)
            return;
        if (statusBarLayout[1].getControlVisible() == View.GONE)
            return;

        FrameEngine frameEngine = FrameEngine.getInstance();
        int btnId = R.id.btn_keyboard;
        CustomKeyboardBarButton keyboardBtn = (CustomKeyboardBarButton) mMainFrame.getStatusBar().findById(btnId);
        if (keyboardBtn != null) {
            Bitmap btnBitmap;
            if (isSelected)
                btnBitmap = statusbarKeyboardImage[0];
            else
                btnBitmap = statusbarKeyboardImage[1];

            keyboardBtn.setBitmap(btnBitmap);
            keyboardBtn.setTag(isSelected);
        }
    }

    /**
     * Flips recognition on or off; requires a recognizer.
     */
    public void toggleRecogShape() {
        boolean disabled = getDisableRecognize();
        mRecognize.setDisableRecognize(!disabled);
    }

    /**
     * Shows a measurement tooltip while an object is moved, resized, rotated or a chart is
     * tracked. EndTracking hides the tip, and OnTracking leaves it as it is. Rectangles are
     * converted to centimetres in place and formatted with US number formatting.
     */
    public void trackingToolTip(int trackerType, Point position, Point anchor, Rect rtCorrection, RectF paramDespRc, float angle) {

        TrackerType[] trackerTypes = TrackerType.getAllTypes();
        TrackerType trackType = trackerTypes[trackerType];

        if (trackType == TrackerType.OnTracking)
            return;
        else if( trackType == TrackerType.EndTracking) {
            ToolTip.hide();
            return;
        }
        String str = "";
        String toolTip = "";
        String unit = "";

        switch (trackType) {
            case TranslationTracking:
                toolTip = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_TRANSLATION);
                break;

            case ScaleTracking:
                toolTip = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_SCALE);
                break;

            case RotationTracking:
                toolTip = getResources().getString(R.string.IDS_TRACKINGTOOLTIP_FORMAT_ROTATION);
                break;

            case ChartTracking:
                toolTip = "%.2f";
                break;
        }

        unit = GetUnitString();

        paramDespRc.left = LogicalToCm(paramDespRc.left);
        paramDespRc.top = LogicalToCm(paramDespRc.top);
        paramDespRc.right = LogicalToCm(paramDespRc.right);
        paramDespRc.bottom = LogicalToCm(paramDespRc.bottom);

        switch (trackType) {
            case TranslationTracking:
                str = String.format(Locale.US, toolTip, paramDespRc.left, unit, paramDespRc.top, unit);
                break;

            case ScaleTracking:
                str = String.format(Locale.US, toolTip, Math.abs(paramDespRc.width()), unit, Math.abs(paramDespRc.height()), unit);
                break;

            case RotationTracking:
                str = String.format(Locale.US, toolTip, angle);
                break;

            case ChartTracking:
                str = String.format(Locale.US, toolTip, angle);
                break;

        }

        Size toolTipSize = ToolTip.getSize(str);
        int tipHeight = toolTipSize.getHeight();
        int tipWidth = toolTipSize.getWidth();

        // Centred horizontally and three tip heights above the anchor. Example: anchor (300, 200)
        // with an 80x20 tip gives (260, 140).
        float xPos = (float) anchor.x - tipWidth / 2;
        float yPos = (float)anchor.y - tipHeight - tipHeight * 2;
        PointF pos = new PointF(xPos, yPos);

        // In right-to-left views, x is mirrored against the viewport's right edge. Left-to-right
        // views add the position and shift for right-to-left locales.
        if (mHclViewLayout.getHclView().isRTL()) {
            if (mHclViewLayout.getHclView().isLocaleRtoL()) {
                pos.x=  mHclViewLayout.getHclView().getViewport().right - pos.x;
            } else
                pos.x=  mHclViewLayout.getHclView().getViewport().right - pos.x - tipWidth;

        } else {
            pos.offset(position.x, position.y);
            if(mHclViewLayout.getHclView().isLocaleRtoL())
                pos.x = pos.x + tipWidth - mHclViewLayout.getHclView().getViewport().width();
        }
        ToolTip.show(mHclViewLayout.getHclView(), str, Gravity.TOP | Gravity.LEFT, (int)pos.x, (int)pos.y, 0);
    }

    /**
     * Builds the status text from six statistics (average, count, numeric count, maximum, minimum,
     * total) and updates the label only when the text changed. Skipped while a progress dialog
     * shows.
     */
    public void updateCellSelectionInfo() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            return;
        StringBuffer strValue = new StringBuffer();
        String cellSelStr = "";

        cellSelStr = mHclViewLayout.doc.getStatusValue(55740);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_AVERAGE) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55741);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_COUNT) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55742);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_COUNTNUMS) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55743);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MAX) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55744);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MIN) + ": " + cellSelStr + "    ");
            }
        }

        cellSelStr = mHclViewLayout.doc.getStatusValue(55745);
        if (cellSelStr != null) {
            if (!cellSelStr.isEmpty()) {
                strValue.append(getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_TOTAL) + ": " + cellSelStr + "    ");
            }
        }
        if (mCellSelectionInfoLabel != null) {
            String string = strValue.toString();
            if (string != null) {
                String caption = mCellSelectionInfoLabel.getCaption();
                if (caption == null) {
                    mCellSelectionInfoLabel.setCaption(string);
                    mCellSelectionInfoLabel.getNativeWidget().requestLayout();
                    mCellSelectionInfoLabel.invalidateView();
                } else if (!caption.equals(string)) {
                    mCellSelectionInfoLabel.setCaption(string);
                    mCellSelectionInfoLabel.getNativeWidget().requestLayout();
                    mCellSelectionInfoLabel.invalidateView();
                }
            }
        }
    }

    /**
     * Background save. params hold the path, then either the table-export flag (PDF) or the save
     * type and a flag. Setup runs on the main thread; finishSave merges the URI commit result and
     * hands everything to updateSaveResult.
     */
    public class SaveTask extends AsyncTask {

        public String filePath;
        public boolean exportPdf;
        public boolean saveCopy = false;
        public int saveMode = -1;

        public SaveTask(boolean pdfExport) {
            super();
            exportPdf = pdfExport;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            DebugLog.d("App-Save", "Start onPreExecute : " + (System.currentTimeMillis() - mDebugActivityTime));

            mHclViewLayout.setIsSaving(true);
            // Drawing is locked for the whole save; updateSaveResult unlocks it.
            mHclViewLayout.getHclView().lockInvalidate();
            mHclViewLayout.doc.prepareSave();
            // Holds the shared lock so opens, other saves and autosave wait.
            mOpenSaveLock = 2;
        }

        @Override
        public Boolean doInBackground(Object... params) {
            DebugLog.d("App-Save", "Start doInBackground : " + (System.currentTimeMillis() - mDebugActivityTime));

            Boolean result = false;
            String tempPath = mFilePath;

            // Stored so progress and getFilePath can report it.
            filePath = (String) params[0];
            if (filePath == null) {
                return result;
            }
            // A PDF export always reports success.
            if (exportPdf) {
                boolean ret = (boolean) params[1];
                mHclViewLayout.hclView.exportToPdl(filePath, ret);
                result = true;
            } else {

                int saveType = (int) params[1];
                boolean showProgress = (boolean) params[2];

                result = mHclViewLayout.getHclView().saveDocument(filePath, saveType);
            }
            {
                DebugLog.d("App-Save", "saveDocument : " + (System.currentTimeMillis() - mDebugActivityTime));
                DebugLog.d("App-Save", "saveDocument : " + (System.currentTimeMillis() - mDebugActivityTime));
            }
            return result;
        }

        @Override
        public void onPostExecute(Object o) {
            finishSave((Boolean) o);
        }

        public void finishSave(Boolean result) {
            super.onPostExecute(result);

            boolean saveOk = false;
            if (result != null && result.booleanValue()) {
                saveOk = true;
            }
            // A good save whose URI commit fails is reported as a failure.
            boolean ok = postSaveDocumentUriFile(filePath, saveOk, isSaveAsRound(filePath));

            if (saveOk && !ok) {
                result = Boolean.FALSE;
            }

            DebugLog.d("App-Save", "Start onPostExecute : " + (System.currentTimeMillis() - mDebugActivityTime));

            // saveMode arrives as the follow-up action code and saveCopy as the close-after-save
            // flag.
            updateSaveResult(result, filePath, ModuleActivity.getFileExt(filePath), false, saveMode, saveCopy);
        }

        public String getFilePath() {
            return filePath;
        }

        public void setSaveCopy(boolean isSaveCopy) {
            saveCopy = isSaveCopy;
        }

        public void setSaveMode(int mode) {
            saveMode = mode;
        }
    }

    /**
     * Background open. onPreExecute folds the workspace and records the path at once.
     * doInBackground opens the file and falls back to a blank book on failure. onOpenFinished
     * updates autosave, state, caption and progress, runs recalculation and replays a pending Save
     * As.
     */
    public class OpenTask extends AsyncTask {

        public String filePath;
        public int openFlags;
        public int resultCode;
        public int openMode = -1;

        public OpenTask(String filePath, int flags, Context context) {
            this.filePath = filePath;
            this.openFlags = flags;
            this.resultCode = 0;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            DebugLog.d("App-Open", "onPreExecute Start : " + (System.currentTimeMillis() - mDebugActivityTime));

            if (FrameEngine.getInstance() != null
                    && FrameEngine.getInstance().getFrame() != null) {
                // An open workspace is folded and menu buttons unselected before loading.
                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (workspace != null
                        && workspace.getFolding() == false) {
                    workspace.setFolding(true);
                    FrameEngine.getInstance().unselectMenuBarButton();
                }
            }

            // The path is recorded before opening, so progress and caption can show it.
            mFilePath = filePath != null ? filePath : "";
            setFrameCaption(mFilePath);

            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                if (filePath != null) {
                    setFileProgress(0, filePath, 0);
                }
            }

            DebugLog.d("App-Open", "onPreExecute End : " + (System.currentTimeMillis() - mDebugActivityTime));
        }

        @Override
        public Integer doInBackground(Object... params) {
            if (mHclViewLayout == null) {
                return resultCode;
            }
            DebugLog.d("App-Open", "doInBackground Start : " + (System.currentTimeMillis() - mDebugActivityTime));

            int mode = (int) params[0];

            // Runs on the worker thread; a negative result means failure.
            resultCode = mHclViewLayout.openDocument(filePath, mode);
            {
                DebugLog.d("App-Open", "openDocument End : " + (System.currentTimeMillis() - mDebugActivityTime));
            }

            // A negative result turns the task into a blank-book open: no path and flags 512.
            if (resultCode < 0) {
                filePath = null;
                openFlags = 512;
            }

            // Called on the worker thread for both outcomes.
            mHclViewLayout.hclView.postOpenDocument(true);

            DebugLog.d("App-Open", "doInBackground End : " + (System.currentTimeMillis() - mDebugActivityTime));
            return resultCode;
        }

        @Override
        public void onPostExecute(Object o) {
            onOpenFinished((Integer) o);
        }

        public void onOpenFinished(Integer result) {
            super.onPostExecute(result);
            if (mHclViewLayout == null) {
                mAsyncTask = mOpenAsyncTask = null;
                return;
            }

            DebugLog.d("App-Open", "onPostExecute Start : " + (System.currentTimeMillis() - mDebugActivityTime));

            // Autosave moves to the newly opened document.
            if (mAutoSaveManager != null) {
                mAutoSaveManager.setDoc(mHclViewLayout.doc);
                mAutoSaveManager.setApp(mHclViewLayout.app);
                mAutoSaveManager.setAutosaveRequested(true);
            }

            mHclViewLayout.onDocumentOpened(true);
            // The lock is released before the UI steps below.
            mOpenSaveLock = 0;

            DebugLog.d("App-Open", "postOpenDocument End : " + (System.currentTimeMillis() - mDebugActivityTime));

            if (filePath != null && !filePath.isEmpty()) {
                mFilePath = filePath;             // file went WELL
            } else {
                mFilePath = "";
            }

            // Failed opens only request a collection. Successful opens without bits 1, 0x80 or
            // 0x2000 are registered through postOpenDocumentUriFile.
            if (result == null || result.intValue() < 0) {
                System.gc();
            } else if ((openFlags & 1) == 0
                    && (openFlags & 0x80) == 0
                    && (openFlags & 0x2000) == 0) {
                postOpenDocumentUriFile();
                DebugLog.d("App-Open", "addRecentOpenPath End : " + (System.currentTimeMillis() - mDebugActivityTime));
            }
            // Template and autosave bits stay visible to later code through mOpenAttr.
            mOpenAttr = openFlags;

            if (mFilePath == null || mFilePath.isEmpty() || isTemplateFile()) {
                setFrameCaption(null);
            } else {
                setFrameCaption(mFilePath);
            }

            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // The status progress bar is set to 100 and hidden 200 ms later.
            if (mProgressView != null && mProgressView.getVisibility() == View.VISIBLE) {
                mProgressView.setCur(100);
                mProgressView.invalidate();

                String str = String.format(getResources().getString(R.string.IDS_Progress_OpenDocument), 100) + "%";

                setCaptionOnStatusBar(str);

                mHclViewLayout.postDelayed(new Runnable() {
                    public void run() {
                        mProgressView.setVisibility(View.GONE);
                        setCaptionOnStatusBar("");
                    }
                }, 200);

            } else {
                setCaptionOnStatusBar("");
            }

            DebugLog.d("App-Open", "setControlEnabled End : " + (System.currentTimeMillis() - mDebugActivityTime));

            if (mInitFrameLoad) {
                hideSplash();
                DebugLog.d("App-Open", "hideSplash End : " + (System.currentTimeMillis() - mDebugActivityTime));
            }

            // Shows any warning from the open, then clears it so the next open starts empty.
            showFileWarningMsg(false);
            DebugLog.d("App-Open", "showFileWarningMsg End : " + (System.currentTimeMillis() - mDebugActivityTime));
            clearFileWarningMsg();

            // Frees both task slots so new opens and saves may start.
            mAsyncTask = mOpenAsyncTask = null;
            // Result bit 4 asks for recalculation: viewers recalculate at once, and editors are
            // asked first.
            if (result != null && result.intValue() >= 0) {
                // auto recalc
                if ((result.intValue() & 4) != 0) {
                    recalcFormulas(isViewer());
                    DebugLog.d("App-Open", "recalcFormulas End : " + (System.currentTimeMillis() - mDebugActivityTime));
                }

                // An intersect selection left by the file is cleared with action 45575.
                if (mHclViewLayout.app.isIntersectSelection()) {
                    mHclViewLayout.executeFrameGroupAction(45575, 0, 0);
                    DebugLog.d("App-Open", "ExecuteFrameGroupUIAction End : " + (System.currentTimeMillis() - mDebugActivityTime));
                }

            }
            mHclViewLayout.doc.postOpenUpdate(false);
            // Returns once to the recorded sheet, if one was recorded.
            if (currentFocused) {
                mHclViewLayout.getTabView().activateSheet(currentFocusedPageNumber, false, true);
                currentFocused = false;
            }

            AutoTest.endLoadingTime(HCell.this);

            DebugLog.d("App-Open", "onPostExecute End : " + (System.currentTimeMillis() - mDebugActivityTime));

            // A successful open resumes any deferred Save As; a failed one discards it.
            if (result != null && result.intValue() >= 0) {
                resumePendingSaveAsIfNeeded();
            } else {
                dropPendingSaveAs("document reload failed. result=" + result);
            }

        }

        public String getFilePath() {
            return filePath;
        }

        /**
         * Template opens (bit 0x2000) show an empty name; others show the file name.
         */
        public String getDisplayName() {
            if (filePath != null) {
                if ((openFlags & 0x2000) != 0) {
                    return getEmptyName();
                } else {
                    return getFileName();
                }
            }
            return null;
        }

        /**
         * Text after the last slash: "/a/b/c.xlsx" gives "c.xlsx".
         */
        public final String getFileName() {
            int start = filePath.lastIndexOf("/") + 1;
            return filePath.substring(start, filePath.length());
        }

        public final String getEmptyName() {
            return "";
        }

        /**
         * Viewers recalculate straight away. Editors get a yes/no box, and the recalculation runs
         * on a worker either way. canRecalc is true for No; for Yes it is true only when the book
         * refers to other books, which also shows a warning.
         */
        public final void recalcFormulas(boolean autoRecalc) {
            if (autoRecalc) {
                mHclViewLayout.getHclView().doDelayedRecalc(true);
            } else {
                FrameEngine frameEngine = FrameEngine.getInstance();
                if (frameEngine == null) {
                    return;
                }
                String str = mHclViewLayout.app.getResourceString("IDS_CONFIRM_RECALC_ALL");
                MessageBox.Builder messageBoxBuilder = new MessageBox.Builder(
                        HCell.this,
                        HCell.this.mMainFrame,
                        MessageBox.MessageBoxCategory.YesNoCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                        str);
                messageBoxBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

                    @Override
                    public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType messageBoxButtonType) {
                        boolean canStopBeforeTimeout = messageBoxButtonType != MessageBox.MessageBoxButtonType.PositiveType
                                ? true : mHclViewLayout.doc.hasOtherBookReferences();
                        final boolean canRecalc = canStopBeforeTimeout;
                        if (messageBoxButtonType == MessageBox.MessageBoxButtonType.PositiveType
                                && mHclViewLayout.doc.hasOtherBookReferences()) {
                            MessageBox.Builder msgDlgBuilder = new MessageBox.Builder(
                                    HCell.this,
                                    HCell.this.mMainFrame,
                                    MessageBox.MessageBoxCategory.OkCategory,
                                    MessageBox.MessageBoxIconType.ErrorType,
                                    getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                    getResources().getString(R.string.IDS_WARN_RECALC_OTHER_BOOK));
                            msgDlgBuilder.show();
                        }

                        asyncExecuteAction(new ActionTask() {
                            @Override
                            public String getMessage() {
                                return getResources().getString(R.string.HCell___HclBookRes___HclBook___STRINGTABLE_IDS_RECALC_MSG);
                            }

                            @Override
                            public boolean run() {
                                mHclViewLayout.getHclView()
                                        .doDelayedRecalc(canRecalc);
                                return true;
                            }
                        }, null);
                    }
                });
                messageBoxBuilder.show();
            }
        }

        public void setOpenMode(int openMode) {
            this.openMode = openMode;
        }

    }

    // Clears the preset lists of the shape property workspace and refreshes its view group
    public void updateShapeWS(HCell cell) {
        if (FrameEngine.getInstance() == null) {
            return;
        }
        Context context = cell.mHclViewLayout.getContext();
        if (context != null) {
            Workspace workspace = mMainFrame.getWorkspace();
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            if (workspace == null || stringManager == null) {
                return;
            }
            WorkspaceItem item = workspace.findWorkspaceItemById(
                    stringManager.getIdByString(context, "{IDS_ObjectPropertyWs}"));
            if (item == null) {
                return;
            }
            Tab tab = item.findWorkspaceItemTab();
            if (tab != null) {
                Panel stylePanel = tab.findTabItemById(stringManager.getIdByString(context, "{IDS_ShapeWS_Tab_Style}"));
                if (stylePanel != null) {
                    IView styleList = stylePanel.findById(R.id.IDC_WS_StyleList);
                    // A view id of 0 is taken to mean the list was not found.
                    if (styleList.getViewId() != 0) {
                        ((List) styleList).removeItemAll();
                    }
                }

                IControl effectControl = tab.findTabItemById(
                        stringManager.getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"))
                        .findChildViewById(stringManager.getIdByString(context, "{IDS_ShapeWS_Drawing_Effect}"));
                ListCombo neonCombo = null;
                if (effectControl != null) {
                    IControl firstChild = ((ListContainer) effectControl).findChildViewFirst();
                    if (firstChild != null) {
                        IControl comboControl = ((VertScrollPanel) firstChild).findChildViewById(R.id.IDC_WS_EffectNeonCombo);
                        if (comboControl != null) {
                            neonCombo = (ListCombo) comboControl;
                        }
                    }
                }
                if (neonCombo != null) {
                    IView neonList = neonCombo.findById(R.id.IDC_WS_NeonPresetList);
                    if (neonList.getViewId() != 0) {
                        ((List) neonList).removeItemAll();
                    }
                }

                Panel picturePanel = tab.findTabItemById(stringManager.getIdByString(context, "{IDS_Picture}"));
                if (picturePanel != null) {
                    IView recolorList = picturePanel.findById(R.id.IDC_WS_RecolorDuotoneList);
                    if (recolorList.getViewId() != 0) {
                        ((List) recolorList).removeItemAll();
                    }
                }
            }
        }
        // Group 6 is refreshed after the lists are emptied.
        FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(6);
    }

    // Shows the toolbox that fits the current selection
    public void updateToolBox() {
        if (!mCanFrameUpdateMenu) {
            return;
        }
        // Defaults to the smart-table toolbox. A cell selection picks pivot, smart table or the
        // last workspace button, and drawing objects pick their own toolbox. Anything else without
        // a smart table gives null, which hides every contextual button and shows Edit.
        String toolboxName = "{IDS_SmartTable}";
        if (mHclViewLayout.hclView.isSelectedEqualsType(33554432L)) {
            if (mHclViewLayout.hclView.isSelectedContainsType(432345564227567616L)) {
                toolboxName = "{IDS_PivotTableDlg}";
            } else if (!mHclViewLayout.hclView.isSelectedContainsType(1152921504606846976L)) {
                toolboxName = getToolboxStringById(false);
            }
            // Outside free draw, a hidden file menu panel turns file-menu mode off.
            if (mRecognizeMode == 0
                    && FrameEngine.getInstance().getFrame().getMenuBar().getFileMenuPanel().getControlVisible() == View.GONE) {
                FrameEngine.getInstance().getFrame().getMenuBar().setFileMenuMode(false);
            }
        } else if (mHclViewLayout.hclView.isSelectedContainsType(729088L)) {
            toolboxName = "{IDS_Shape}";
        } else if (mHclViewLayout.hclView.isSelectedContainsType(2097152L)) {
            toolboxName = "{IDS_Wordshop}";
        } else if (mHclViewLayout.hclView.isSelectedContainsType(1310720L)) {
            toolboxName = "{IDS_Picture}";
        } else if (mHclViewLayout.hclView.isSelectedContainsType(12582912L)) {
            toolboxName = "{IDS_Chart}";
        } else if (!mHclViewLayout.hclView.isSelectedContainsType(1152921504606846976L)) {
            toolboxName = null;
        }
        ShowMenuInWorkspacePanel(toolboxName);
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            updateView(0);
        }
    }

    /**
     * Does nothing before the update manager exists.
     */
    public void updateView(int updateViewIdGroup) {
        if (mUpdateManager != null) {
            mUpdateManager.updateView(updateViewIdGroup);
        }
    }

    public void updateViewAll() {
        updateView(0);
    }

    /**
     * Starts a background save unless locked. saveCopy and saveMode go to the task's fields, and
     * the last argument reaches doInBackground as its third parameter.
     */
    public void asyncSaveDocument(String path, int saveType, boolean saveCopy, int saveMode, boolean dummy) {
        if (mOpenSaveLock > 0) {
            showLockErrorMsgBox(false);
            return;
        }

        DebugLog.d("App-Save", "Start asyncSaveDocument : " + (System.currentTimeMillis() - mDebugActivityTime));
        beginSaveRound(path);
        pauseAutosaveForSave();
        setFileProgress(0, path, 1);

        mAsyncTask = mSaveAsyncTask = new SaveTask(false);
        mSaveAsyncTask.setSaveCopy(saveCopy);
        mSaveAsyncTask.setSaveMode(saveMode);
        mSaveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Object[]{path, saveType, dummy});
    }

    /**
     * Renders the first one or two preview pages under the app lock, then shows the pager.
     */
    public class PreviewTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        public Boolean doInBackground(Void... params) {
            return printPreviewInBackground(params);
        }

        public Boolean printPreviewInBackground(Void[] params) {
            int pageCount;
            String rootPath;
            String imgPath;

            // The app lock keeps other users of the app from running during page counting and
            // rendering.
            synchronized (mHclViewLayout.app) {
                pageCount = mHclViewLayout.hclView.GetTotalPrintPage();

                rootPath = getPreviewRootPath();
                mPreviewAdapter.setDirectory(rootPath);

                imgPath = rootPath + "/preview.png";
                // No printable page returns false, but onPostExecute still shows the pager.
                if (pageCount < 1) {
                    return false;
                }

                // render at most the first two pages up front
                int lastpage = pageCount < 2 ? pageCount : 2;
                // Example: a 5-page book renders pages 1 and 2 now, and the adapter is told the
                // total of 5.
                mHclViewLayout.hclView.PrintPreviewImg(imgPath, 1, lastpage);
                mPreviewAdapter.setPageCount(pageCount);
            }

            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            showPreviewResult(result);
        }

        public void showPreviewResult(Boolean result) {
            mPreviewPager.setCurrentItem(0);

            mPreviewPager.setVisibility(View.VISIBLE);
            mHclViewLayout.setVisibility(View.GONE);

            setPreviewPrintFrameTab(true);
            updateView(0);

            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            mPreviewPager.scrollToPage(0, 1000);
            mAsyncTask = null;
        }

        @Override
        public void onPreExecute() {
            mHclViewLayout.hideKeyboard();

            String msg = HCell.this.getResources().getString(R.string.IDS_InProgress);
            mProgressDialog.setMessage(msg);
            mProgressDialog.show();
        }
    }


    /**
     * Picks the sheet-tab menu for group mode and viewer state, enables group cancel only when
     * several tabs are selected, sets the colour picker to the tab's colour, and opens the menu
     * above the tab.
     */
    public class SheetTabMenuListener implements HclTabView.OnShowContextMenuListener {
        @Override
        public void onShowContextMenu(View v) {
            String menuPath;
            // Group mode offers the menu that ends multi-selection.
            if (mHclViewLayout.getTabView().isSheetGroupModeActive()) {
                if(isViewer()){
                    menuPath = "menu_hcell_context_viewmode_sheet_tab_end_multi_select.xml";
                }
                else {
                    menuPath = "menu_hcell_context_sheet_tab_end_multi_select.xml";
                }
            } else {
                if(isViewer()){
                    menuPath = "menu_hcell_context_viewmode_sheet_tab.xml";
                }
                else {
                    menuPath = "menu_hcell_context_sheet_tab.xml";
                }
            }

            Popup popup = Loader.getInstance().loadContextMenu(null, HCell.this, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(HCell.this, menuPath),
                    FrameEngine.getInstance().getFrame().getPopupManager());

            if (null == popup) {
                return;
            }

            Button sheetGroupCancel;

            if (!mHclViewLayout.getTabView().isSheetGroupModeActive()) {
                sheetGroupCancel = (Button) popup.findById(R.id.SheetGroupCancel);
                if (null != sheetGroupCancel) {
                    sheetGroupCancel.setEnabled(mHclViewLayout.getTabView().hasMultipleSelected());
                }

                //colorPicker disabled during GroupMode
                ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) popup.findById(R.id.SheetColorPickerCtrl);
                if(colorPickerCtrl != null) {
                    colorPickerCtrl.setColor(((HclTabView.TabButton) v).getColor());
                }
            }

            LinearPanel panelPopupMenu = popup.getMainPanel();

            panelPopupMenu.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            int xOffsetTouchUI = 0;

            // A negative offset places the menu above the tab by its height plus two separator
            // heights.
            int yOffset = -panelPopupMenu.getMeasuredHeight()-mHclViewLayout.getBottomSeperatorHeight()*2;

            if (mHclViewLayout.hclView.isRTL()) {
                xOffsetTouchUI = v.getWidth();
            }

            clearAllContextMenu();
            FrameEngine.getInstance().getPopupManager().requestContextMenu(v, popup, xOffsetTouchUI, yOffset);

            Edit searchEdit = (Edit) popup.findById(FrameEngine.getInstance().getStringManager().getIdByString(HCell.this, "{IDC_FUNC_SEARCH}"));
        }
    }


    /**
     * Places the text-edit menu below the touch point, moving it up when it would pass the frame
     * bottom and left when it would pass the right edge. Example: touch (100, 500) with height 40
     * gives (120, 530); a 300 px panel in an 800 px frame overflows (300 + 530 + 40 > 800), so y
     * becomes min(500, leftTop.y) - (300 + rightWidth).
     */
    public class TextEditMenuListener implements HclTextEditView.OnShowContextMenuListener {

        @Override
        public void onShowContextMenu(Point touchPoint, Point leftTop, int height, int rightWidth) {
            String menuPath = "menu_hcell_context_in_hnc_edit.xml";
            Popup popup = Loader.getInstance().loadContextMenu(null, HCell.this, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(HCell.this, menuPath),
                    FrameEngine.getInstance().getFrame().getPopupManager());
            if (null == popup) {
                return;
            }
            LinearPanel pnlPopup = popup.getMainPanel();
            pnlPopup.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int pnlHeight = pnlPopup.getMeasuredHeight();
            int pnlWidth = pnlPopup.getMeasuredWidth();

            int yPos = touchPoint.y + height * 3 / 4;
            int xPos = touchPoint.x + height / 2;
            if (pnlHeight + yPos + 40 > mMainFrame.getHeight()) {
                // position top
                yPos = Math.min(touchPoint.y, leftTop.y) - (pnlHeight + rightWidth);
            }
            int mainFrameWidth = mMainFrame.getWidth();

            if (xPos + pnlWidth + 40 > mainFrameWidth) {
                xPos = mMainFrame.getWidth() - pnlWidth - 40;
            }
            clearAllContextMenu();
            FrameEngine.getInstance().getPopupManager().requestContextMenu(mMainFrame.getNativeWidget(), popup, xPos, yPos);
        }

        @Override
        public void onHideContextMenu() {
            clearAllContextMenu();
        }

    }


    /**
     * Reacts to view updates. Mode changes refresh every control while no progress dialog shows,
     * and otherwise only the new mode's group. Document changes close workspace navigation on a
     * new selection type and then refresh tabs and toolboxes.
     */
    public class ViewEventListener implements HclView.UpdateListener {
        public int lastSelectedType = -1;

        @Override
        public void onModeChanged(int newMode) {
            if (mUpdateManager != null) {
                if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                    updateView(0);
                } else {
                    updateView(newMode);
                }
            }
        }

        @Override
        public void onDocumentChanged() {

            // Navigation closes only when the selection type differs from the last one seen.
            if ((lastSelectedType != (int) mHclViewLayout.hclView.mSelectedType) && FrameEngine.getInstance().getFrameListener() != null) {
                FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
            }
            lastSelectedType = (int)mHclViewLayout.hclView.mSelectedType;
            if(FrameEngine.getInstance() != null) {
                ISkin skin = FrameEngine.getInstance().getSkin();
                if(skin != null) {
                    if (isViewer()) {
                        if(!isLoadReadOnlyPanel){
                            setReadOnlyModeTab();
                            isLoadReadOnlyPanel = true;
                        }
                    } else {
                        if(skin.isToolBoxUI()) {
                            showTabBarItem();
                            updateToolBox();
                            return;
                        } else if (skin.isTouchUI()) {
                            showTabBarItem();
                            updateToolBox();
                            return;
                        }
                        updateToolBox();
                    }
                }
            }
        }

        @Override
        public void onClose() {
            ChangeToolboxPreviousMenuButtonBackup();
        }

        @Override
        public void onProgress(int percentage) {
            if (FrameEngine.getInstance() != null) {
                ISkin skin = FrameEngine.getInstance().getSkin();
                if (skin != null) {
                    if (mUpdateManager != null) {
                        if (mHclViewLayout.hclView.isSelectedEqualsType(33554432L)) {
                            ShowMenuInWorkspacePanel(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds context menus for the sheet. A request first only records its position and flags; the
     * menu shows when forced or when the same request repeats. Editors get a menu chosen by
     * selection kind and pruned by flags; viewers get a smaller set.
     */
    public class ContextMenuCallback implements HclView.ContextMenuListener {

        public HclView view;
        public Point anchor = new Point(0, 0);
        public int clickCount = 0;

        public ContextMenuCallback(HclView view) {
            this.view = view;
            this.v = view;
        }

        @Override
        public void hideContextMenu() {
            // Closes every popup and forgets the anchor and click count.
            FrameEngine.getInstance().getPopupManager().requestAllDismiss();
            anchor.x = 0;
            anchor.y = 0;
            clickCount = 0;
        }
    
		public Point m_ptLast = new Point(0, 0);

		public int m_nLastStyleFlag = 0;

		public HclView v;

		@Override
		public void onContextMenuSelect(final int wtx, int y, int x, final int wty, final int style_flag,
				boolean forceshow, final boolean is_preshow) {
			// No menu while a document is opening or copy and paste is prevented.
			if (mHclViewLayout.hclView.mIsOpenning || isPreventCopyNPaste())
				return;

			FrameEngine.getInstance().getPopupManager().requestAllDismiss();
			Popup popup;

			// style_flag packs the selection kind in its low 16 bits and feature flags above them.
			// Example: 0x00050002 gives hyperlink 1, number 1 and shape 2, a single cell.
			int hyperlink	= (style_flag&0x00010000) == 0x00010000 ? 1 : 0;
			int groupsheet  = (style_flag&0x00400000) == 0x00400000 ? 1 : 0;
			int sparkline	= (style_flag&0x00020000) == 0x00020000 ? 1 : 0;
			int memo		= (style_flag&0x00080000) == 0x00080000 ? 1 : 0;
			int number      = (style_flag&0x00040000) == 0x00040000 ? 1 : 0;
			int shape       = (style_flag&0x0000FFFF);
			int pivotData   = (style_flag&0x00100000) == 0x00100000 ? 1 : 0;
			int IsPivotField   = (style_flag&0x00200000) == 0x00200000 ? 1 : 0;
			int fillDate    = (style_flag&0x01000000) == 0x01000000 ? 1 : 0;
			int blockSeriesFill = (style_flag&0x08000000) == 0x08000000 ? 1 : 0;
			int mergeCell   = (style_flag&0x04000000) == 0x04000000 ? 1 : 0;
			boolean bIsSingleCell = (shape == 2);

			if (!isViewer()) {
				String xmlFileName;
				int cellMenu = 0;
				switch (shape) {
				case 3:
				case 6:
					xmlFileName = "menu_hcell_context_select_single_shape.xml";
					break;
				case 4:
					xmlFileName = "menu_hcell_context_select_single_image.xml";
					break;
				case 5:
					if (mHclViewLayout.doc.getViewMode(mHclViewLayout.doc.getActiveSheet())) {
						xmlFileName = "menu_hcell_context_select_single_chart_indata.xml";
						// Charts in data view always show their menu.
						forceshow = true;
					} else
						xmlFileName = "menu_hcell_context_select_single_chart.xml";
					break;
				case 7:
					xmlFileName = "menu_hcell_context_select_multi_shape.xml";
					break;
				case 8:
					xmlFileName = "menu_hcell_context_select_pivottable.xml";
					break;
				case 9:
					xmlFileName = "menu_hcell_context_end_multi_select.xml";
					break;
				case 10:
					xmlFileName = "menu_hcell_context_select_single_ole.xml";
					break;
				case 11:
					xmlFileName = "menu_hcell_context_select_segment_on_line.xml";
					break;
				case 12:
					xmlFileName = "menu_hcell_context_select_segment_on_point.xml";
					break;
				case 13:
					xmlFileName = "menu_hcell_context_select_single_diagram.xml";
					break;
				case 15:
					xmlFileName = "menu_hcell_context_execute_hyperlink.xml";
					break;
				case 16:
					xmlFileName = "menu_hcell_context_execute_autofill.xml";
					break;
				case 20:
					xmlFileName = "menu_hcell_context_select_all.xml";
					break;
				case 21:
					xmlFileName = "menu_hcell_context_select_row.xml";
					break;
				case 22:
					xmlFileName = "menu_hcell_context_select_col.xml";
					break;
				default:
					xmlFileName = "menu_hcell_context_cell.xml";
					cellMenu = 1;
					break;
				}

				popup = Loader.getInstance().loadContextMenu(null, v.getContext(),
						FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(v.getContext(), xmlFileName),
						FrameEngine.getInstance().getFrame().getPopupManager());

				// Pivot menus drop the field-setting entry that does not apply.
				if (IsPivotField != 0 || pivotData != 0) {
					LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
					if (IsPivotField != 0) {
						int idPivotFieldSetting = FrameEngine.getInstance().getStringManager()
								.getIdByString(v.getContext(), "{HCell_Context_PivotTable_IDC_FIELD_SETTING}");
						lp.removeFromId(idPivotFieldSetting);
					} else if (pivotData != 0)
						lp.removeFromId(R.id.HCell_Context_PivotTable_IDC_DATA_FIELD_SETTING);
				}

				if (cellMenu == 1) {
					// The cell menu is pruned whenever a feature is missing or the selection is
					// not a single cell, and the locale list is filled in that same case.
					if (number == 0 || hyperlink == 0 || sparkline == 0 || memo == 0 || !bIsSingleCell) {
						LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
						Activity act = FrameEngine.getInstance().getFrameActivity();
						LinearPanel LP = (LinearPanel) lp.findById(R.id.IDC_Select_linear);
						if (null != LP) {
							List lst = (List) LP.findById(R.id.IDC_Select_list);
							if (null != lst) {
								int nLocaleCount = mHclViewLayout.doc.getLocaleCount();
								mapLCID = new HashMap<Integer, Integer>();
								mapCountry = new HashMap<Integer, String>();
								// Each list index maps to the locale's LCID and name.
								for (int index = 0; index < nLocaleCount; index++) {
									Label ds = new Label(act, lst.getSkin());
									int nLCID = 0;
									String strName = mHclViewLayout.doc.getLocaleItem(index, 32, "", 0);
									ds.setCaption(strName);
									nLCID = mHclViewLayout.doc.getLocaleLCID();

									mapLCID.put(new Integer(index), new Integer(nLCID));
									mapCountry.put(new Integer(index), new String(strName));
									lst.addItem(ds);
								}
								HncParameterSet p = new HncParameterSet(1098);
								mHclViewLayout.createAction(53889).isDefault(p);
								HncParameterSet sp;
								sp = p.getItemSet(23041);
								if (sp != null) {
									String imsi = sp.getString(16449);
									mHclViewLayout.doc.setLocaleName(imsi);
									int nIndex = mHclViewLayout.doc.getSelectedLocaleIndex();
									lst.setSelectedIndex(nIndex);
								} else {
									// Without the locale set the method returns, and no menu is
									// shown or recorded.
									return;
								}
								lst.setContainerType(Attribute.ContainerType.Popup);
								// Choosing a locale runs action 53889 with its name, then closes
								// the menus and refreshes.
								lst.setSelectListener(new List.OnSelectionChangedListener() {
									public boolean onSelectionChanged(List list, int index, boolean bExpanded) {
										int nIndex = list.getSelectedIndex();
										list.setSelectedIndex(nIndex);
										HncParameterSet p = new HncParameterSet(1098);
										HclAppAction action = mHclViewLayout.createAction(53889);
										action.isDefault(p);

										HncParameterSet sp;
										sp = p.getItemSet(23041);
										String imsi = mHclViewLayout.doc.getLocaleItem(nIndex, 32, "", 0);
										if (imsi.isEmpty()) {
											return false;
										}
										p.setInt(23073, 2, 1);
										sp.setInt(16705, 2, 1);
										sp.setString(16449, imsi);
										action.execute(p);
										clearAllContextMenu();
										updateViewAll();
										FrameEngine.getInstance().closePopup();
										return true;
									}

									public void onRightClick(List list, int index) {
									}
								});
							}
						}
						// Without a number value, the number-text conversions and their separator
						// go.
						if (number == 0) {
							int IDC_Context_Number_Sep_ID = R.id.IDC_Context_Number_Sep;
							if (IDC_Context_Number_Sep_ID > 0) {
								Separator separator = (Separator) lp.findById(IDC_Context_Number_Sep_ID);
								if (null != separator) {
									lp.remove(separator);
								}
							}

							int IDC_Format_NumberToText_ID = R.id.IDC_Format_NumberToText;
							if (IDC_Format_NumberToText_ID > 0) {
								Button button = (Button) lp.findById(IDC_Format_NumberToText_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_TextToNumber_ID = R.id.IDC_Format_TextToNumber;
							if (IDC_TextToNumber_ID > 0) {
								Button button = (Button) lp.findById(IDC_TextToNumber_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}

						// Merged cells drop the equal-height and equal-width entries.
						if (mergeCell == 1) {
							int IDC_Context_MultiCell_Sep_ID = R.id.IDC_Context_MultiCell_Sep;
							if (IDC_Context_MultiCell_Sep_ID > 0) {
								Separator separator = (Separator) lp.findById(IDC_Context_MultiCell_Sep_ID);
								if (null != separator) {
									lp.remove(separator);
								}
							}
							int IDC_CellHeightEqual_ID = R.id.IDC_CellHeightEqual;
							if (IDC_CellHeightEqual_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellHeightEqual_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellWidthEqual_ID = R.id.IDC_CellWidthEqual;
							if (IDC_CellWidthEqual_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellWidthEqual_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}

						// 메모 삭제
						if (memo == 0) {
							int IDC_EditMemo_ID = R.id.IDC_EditMemo;
							if (IDC_EditMemo_ID > 0) {
								Button button = (Button) lp.findById(IDC_EditMemo_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_DeleteMemo_ID = R.id.IDC_DeleteMemo;
							if (IDC_DeleteMemo_ID > 0) {
								Button button = (Button) lp.findById(IDC_DeleteMemo_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_ShowHideMemo_ID = R.id.IDC_ShowHideMemo;
							if (IDC_ShowHideMemo_ID > 0) {
								Button button = (Button) lp.findById(IDC_ShowHideMemo_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						} else {
							// With a memo present, only the insert entry goes.
							int IDC_InsertMemo_ID = R.id.IDC_InsertMemo;
							if (IDC_InsertMemo_ID > 0) {
								Button button = (Button) lp.findById(IDC_InsertMemo_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}
						// Without a sparkline, its entry and separator go.
						if (sparkline == 0) {
							int IDC_Context_Spark_Sep_ID = R.id.IDC_Context_Spark_Sep;
							if (IDC_Context_Spark_Sep_ID > 0) {
								Separator separator = (Separator) lp.findById(IDC_Context_Spark_Sep_ID);

								if (null != separator) {
									lp.remove(separator);
								}
							}
							int IDC_Sparkline_ID = R.id.IDC_Sparkline;
							if (IDC_Sparkline_ID > 0) {
								Button button = (Button) lp.findById(IDC_Sparkline_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}
						// Without a hyperlink, the open and remove entries go.
						if (hyperlink == 0) {
							int IDC_OpenHyperlink_ID = R.id.IDC_OpenHyperlink;
							if (IDC_OpenHyperlink_ID > 0) {
								Button button = (Button) lp.findById(IDC_OpenHyperlink_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_RemoveHyperlink_ID = R.id.IDC_RemoveHyperlink;
							if (IDC_RemoveHyperlink_ID > 0) {
								Button button = (Button) lp.findById(IDC_RemoveHyperlink_ID);

								if (null != button) {
									lp.remove(button);
								}
							}
						}
					}
				} else if (shape != 3 && shape != 4 && shape != 6 && shape != 7 && shape != 10) {
					// Autofill menus (16) drop trend, series and date fills according to the
					// flags; shape-like selections are handled in the branch below.
					if (shape == 16) {
						LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
						if (mergeCell != 0 || blockSeriesFill != 0 || fillDate != 0 || groupsheet != 0 || sparkline != 0) {
							int IDC_CellFillLinearTrend_ID = R.id.IDC_CellFillLinearTrend;
							if (IDC_CellFillLinearTrend_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillLinearTrend_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellFillGrowthTrend_ID = R.id.IDC_CellFillGrowthTrend;
							if (IDC_CellFillGrowthTrend_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillGrowthTrend_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
						}
						if (blockSeriesFill != 0 || groupsheet != 0 || sparkline != 0) {
							int IDC_CellFillDataSeries_ID = R.id.IDC_CellFillDataSeries;
							if (IDC_CellFillDataSeries_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillDataSeries_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
						}
						if (fillDate == 0) {
							int IDC_CellFillDays_ID = R.id.IDC_CellFillDays;
							if (IDC_CellFillDays_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillDays_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellFillWeekdays_ID = R.id.IDC_CellFillWeekdays;
							if (IDC_CellFillWeekdays_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillWeekdays_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellFillMonths_ID = R.id.IDC_CellFillMonths;
							if (IDC_CellFillMonths_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillMonths_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
							int IDC_CellFillYears_ID = R.id.IDC_CellFillYears;
							if (IDC_CellFillYears_ID > 0) {
								Button button = (Button) lp.findById(IDC_CellFillYears_ID);
								if (null != button) {
									lp.remove(button);
								}
							}
						}
					}
				} else {
					// Single shapes, images, OLE objects and multi-shape selections drop
					// hyperlink, shape-text and connector entries that do not apply.
					LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
					if (hyperlink == 0) {
						int IDC_OpenHyperlink_ID = R.id.IDC_OpenHyperlink;
						if (IDC_OpenHyperlink_ID > 0) {
							Button button = (Button) lp.findById(IDC_OpenHyperlink_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
						int IDC_RemoveHyperlink_ID = R.id.IDC_RemoveHyperlink;
						if (IDC_RemoveHyperlink_ID > 0) {
							Button button = (Button) lp.findById(IDC_RemoveHyperlink_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
					}

					if (!mHclViewLayout.doc.isSelectedOneTxoShape()) {
						int IDC_DeleteTextInShape_ID = R.id.IDC_DeleteTextInShape;
						if (IDC_DeleteTextInShape_ID > 0) {
							Button button = (Button) lp.findById(IDC_DeleteTextInShape_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
					}
					// Without exactly one connector selected, the connector entries go; with one,
					// text and segment editing go.
					if (!mHclViewLayout.app.isOneConnectionSelected()) {
						int IDC_ResetConnection_ID = R.id.IDC_ResetConnection;
						if (IDC_ResetConnection_ID > 0) {
							Button button = (Button) lp.findById(IDC_ResetConnection_ID);
							if (null != button) {
								lp.remove(button);
							}
						}

						int IDC_Change_Connection_ID = R.id.IDC_Change_Connection;
						if (IDC_Change_Connection_ID > 0) {
							Button button = (Button) lp.findById(IDC_Change_Connection_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
					} else {
						int IDC_EditText_ID = R.id.IDC_EditText;
						if (IDC_EditText_ID > 0) {
							Button button = (Button) lp.findById(IDC_EditText_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
						int IDC_SegmentEdit_ID = R.id.IDC_SegmentEdit;
						if (IDC_SegmentEdit_ID > 0) {
							Button button = (Button) lp.findById(IDC_SegmentEdit_ID);
							if (null != button) {
								lp.remove(button);
							}
						}
					}
				}
			} else {
				// Viewer menus: the flag at 0x00400000 here decides whether the dictionary entry
				// stays.
				hyperlink = (style_flag&0x00010000) == 0x00010000 ? 1 : 0;
				int bWhole = (style_flag&0x00400000) == 0x00400000 ? 1 : 0;
				String resPath = "menu_hcell_context_viewmode_select_row.xml";
				switch (shape) {
				case 1:
					if (!v.isAllRangeSelected() && !v.IsRangeWholeRowsSelected()
							&& !v.IsRangeWholeColumnsSelected()) {
						resPath = "menu_hcell_context_viewmode_select_single_cell.xml";
					}
					break;
				case 3:
				case 4:
				case 6:
				case 7:
					resPath = "menu_hcell_context_viewmode_select_single_shape.xml";
					break;
				case 5:
					resPath = "menu_hcell_context_viewmode_select_single_chart.xml";
					break;
				case 9:
					resPath = "menu_hcell_context_viewmode_end_multi_select.xml";
					break;
				case 15:
					resPath = "menu_hcell_context_viewmode_execute_hyperlink.xml";
					break;
				case 20:
					resPath = "menu_hcell_context_viewmode_select_all.xml";
					break;
				// Case 21 keeps the row menu set as the default above.
				case 21:
					break;
				case 22:
					resPath = "menu_hcell_context_viewmode_select_col.xml";
					break;
				default:
					resPath = "menu_hcell_context_viewmode_select_single_cell.xml";
					break;
				}

				// Viewer menus load with loadPopup and a direct resource path.
				popup = Loader.getInstance().loadPopup(null, v.getContext(),
						FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(v.getContext(), resPath),
						mMainFrame.getPopupManager());

				if (hyperlink == 0) {
					LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
					if (hyperlink == 0) {
						int IDC_OpenHyperlink_ID = R.id.IDC_OpenHyperlink;
						if (IDC_OpenHyperlink_ID > 0) {
							Button button = (Button) lp.findById(IDC_OpenHyperlink_ID);

							if (null != button) {
								lp.remove(button);
							}
						}
						int IDC_Separator_ID = FrameEngine.getInstance().getStringManager()
								.getIdByString(v.getContext(), "{IDC_Separator}");
						if (IDC_Separator_ID > 0) {
							Separator separator = (Separator) lp.findById(IDC_Separator_ID);

							if (null != separator) {
								lp.remove(separator);
							}
						}

					}
				}
				if (bWhole != 1 || mHclViewLayout.doc.isReadOnly()) {
					LinearPanel lp = (LinearPanel) popup.getAttachedTopControl();
					if (bWhole != 1 || mHclViewLayout.doc.isReadOnly()) {
						int IDC_Dictionary_ID = FrameEngine.getInstance().getStringManager()
								.getIdByString(v.getContext(), "{IDC_Dictionary}");
						if (IDC_Dictionary_ID > 0) {
							Button button = (Button) lp.findById(IDC_Dictionary_ID);

							if (null != button) {
								lp.remove(button);
							}
						}
						IDC_Dictionary_ID = FrameEngine.getInstance().getStringManager()
								.getIdByString(v.getContext(), "{IDC_Separ}");
						if (IDC_Dictionary_ID > 0) {
							Separator separator = (Separator) lp.findById(IDC_Dictionary_ID);

							if (null != separator) {
								lp.remove(separator);
							}
						}
					}
				}
			}

			// Only non-hyperlink requests close open context menus.
			if (hyperlink == 0)
				clearAllContextMenu();

			// Show the menu when forced or when requested again at the same spot; otherwise remember the request.
			if (forceshow || (x == m_ptLast.x && y == m_ptLast.y && m_nLastStyleFlag == style_flag)) {
				// A preshow request shows nothing and falls through to record the position.
				if (is_preshow == false) {
					Rect viewRect = mHclViewLayout.hclView.getViewport();
					popup.setContextPopup(true);
					popup.resetMeasure();
					int nMenuWidth = popup.getMeasuredWidth();
					// Keeps the menu inside the viewport. Depending on locale and view direction,
					// x moves by the menu width; when it would leave the viewport it moves to the
					// other side of wtx with a 20 px gap.
					if (mHclViewLayout.hclView.isLocaleRtoL()) {
						if (mHclViewLayout.hclView.isRTL()) {
							if (x - nMenuWidth < 0)
								x = wtx + nMenuWidth + 20;
						} else {
							x = x + nMenuWidth;
							if (x > viewRect.width())
								x = wtx - 20;
						}
					} else {
						if (mHclViewLayout.hclView.isRTL()) {
							x = x - nMenuWidth;
							if (x < 0)
								x = wtx + 20;
						} else {
							if (x + nMenuWidth > viewRect.width())
								x = wtx - nMenuWidth - 20;
						}
					}
					FrameEngine.getInstance().getPopupManager().requestContextMenu(v, popup, x, y);
					// Reset, so the next request is treated as new.
					m_ptLast.x = 0;
					m_ptLast.y = 0;
					m_nLastStyleFlag = 0;
					return;
				}
			}
			m_ptLast.x = x;
			m_ptLast.y = y;
			m_nLastStyleFlag = style_flag;
		}

		/**
		 * True when the chart submenu id is above 18; -1 means no chart.
		 */
		public final boolean isRowLimitExceeded() {
			int chartIndex = mHclViewLayout.doc.getChartSubMenuID();

			if (chartIndex != -1) {
				if (chartIndex > 18) {
					return true;
				}
			}
			return false;
		}
}
  
	/**
	 * Aligns a newly selected preview page with the pager's scale and offset, and schedules the UI
	 * refresh.
	 */
	public class PreviewPageListener implements ViewPager.OnPageChangeListener {
		public int lastPage = 0;

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {

			ArrayList<DirectionalViewPager.PagerItem> items = mPreviewPager.getItems();
			float originOffsetX = mPreviewPager.getOffsetX();

			for (int i = 0; i < items.size(); i++) {
				DirectionalViewPager.PagerItem item = items.get(i);
				if (item.position == position) {
					PhotoView photoView = (PhotoView)item.object;
					if (photoView != null) {
						float offsetY = 0.0f;

						// moving back to an earlier page keeps the view aligned at its bottom
						if (!mIsPreviewMoveOffsetToTop && lastPage > position) {
							offsetY = mPreviewPager.getOffsetBottom();
						}
						photoView.applyTransform(mPreviewPager.getScale(), originOffsetX, offsetY);
					}
				}
			}
			lastPage = position;
			mIsPreviewMoveOffsetToTop = false;

			mMainHandler.removeMessages(0);
			// Pages near either end refresh at once and middle pages after 1 s; each selection
			// cancels the pending refresh. Example: with 10 pages, pages 0, 1, 8 and 9 refresh
			// immediately.
			if (position < 2 || position > (mPreviewAdapter.getCount() - 3)) {
				mMainHandler.sendEmptyMessage(0);
			} else {
				mMainHandler.sendEmptyMessageDelayed(0, 1000);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	}

	/**
	 * Inserts an image on a worker thread. With mbBackGround it sets the sheet picture through
	 * action 53653 when none exists, and returns false; otherwise it inserts the picture under the
	 * surface view's lock. The progress dialog then closes, and the file is deleted when
	 * deleteAfter is set.
	 */
	public class DocumentLoadTask extends AsyncTask<Boolean, Boolean, Boolean> {

		public String path;
		public boolean deleteAfter;

		public DocumentLoadTask(String path, boolean deleteAfter) {
			super();
			this.path = path;
			this.deleteAfter = deleteAfter;
		}

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected Boolean doInBackground(Boolean... params) {
			return runDocumentTask(params);
		}

		public Boolean runDocumentTask(Boolean... params) {
			Boolean ret = false;
			if (path != null) {
				if (mbBackGround) {
					if (!mHclViewLayout.doc.isSetSheetPicture()) {
						HclAppAction action = mHclViewLayout
								.createAction(53653);
						HncParameterSet param = new HncParameterSet(0);
						param.setString(16385,
								path);
						action.execute(param);
					}

				} else {
					// Redraws are locked during the insert and requested afterwards; the 300 ms
					// sleep holds the worker before the dialog closes.
					mHclViewLayout.getHclView().lockInvalidate();
					
					synchronized (mHclViewLayout.getHclView().mSurfaceView) {
						ret = mHclViewLayout.doc.insertPicture(path);
					}
					
					mHclViewLayout.getHclView().unlockInvalidate();
					mHclViewLayout.getHclView().postInvalidateAll();
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
				// Reset after every load, so the next image inserts normally.
				mbBackGround = false;
			}
			return ret;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			finishDocumentTask(result);
		}

		public void finishDocumentTask(Boolean result) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
			mAsyncTask = null;

			// Insert mode ends when the task finishes.
			FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(false);
			if (deleteAfter) {
				File file = new File(path);
				if (file.exists()) {
					file.delete();
				}
			}
		}
	}

	/**
	 * Runs an ActionTask on a worker with a spinner that appears only after a second, and only
	 * when a sync box is not showing. The callback runs once at the end, either through onDismiss
	 * or directly. Back-key close is blocked meanwhile.
	 */
	public class ActionTask2 extends AsyncTask<Void, Void, Boolean> implements
			DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

		public ActionTask action;
		public ActionCallback listener;
		public ProgressDialog dialog;
		public Handler handler;
		public Runnable pendingShow = null;

		public ActionTask2(ActionTask r) {
			handler = new Handler();
			setupProgressDialog();

			action = r;
		}

		public final void setupProgressDialog() {
			dialog = new ProgressDialog(mHclViewLayout.getContext());
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setIndeterminate(true);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.setOnCancelListener(this);
			dialog.setOnDismissListener(this);
		}

		public Boolean executeAction2(Void... param) {
			// The callback is not passed here; onPostExecute and the dialog listeners call it.
			return _doExecuteAction(action, null);
		}

		@Override
		protected void onPreExecute() {
			mCancelableOnBackKey = false;

			// the progress dialog only appears when the action takes longer than a second
			pendingShow = new Runnable() {

				@Override
				public void run() {
					if (HncInputUI.isShowingSyncBox()) {
						return;
					}

					String msg = action.getMessage();
					if (msg == null || msg.isEmpty()) {
						msg = getResources().getString(R.string.IDS_InProgress);
					}

					dialog.setMessage(msg);
					dialog.show();
				}
			};

			// A quick action never shows the dialog, because onPostExecute removes this before it
			// runs.
			handler.postDelayed(pendingShow, 1000);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (pendingShow != null) {
				handler.removeCallbacks(pendingShow);
				pendingShow = null;
			}

			// Dismissing triggers onDismiss, which calls the callback, so the callback is called
			// directly only when the dialog never showed.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			} else {
				if (listener != null) {
					listener.onFinishAction();
				}
			}

			mCancelableOnBackKey = true;
			mAsyncTask = null;
		}

		/**
		 * A null callback keeps the dialog non-cancellable.
		 */
		public void setActionListener(ActionCallback l) {
			if (l != null) {
				listener = l;
				dialog.setCancelable(l.isCancelable());
			}
		}

		/**
		 * Cancelling frees the task slot and notifies the callback.
		 */
		@Override
		public void onCancel(DialogInterface dialog) {
			if (listener != null) {
				listener.onCancelAction();
			}
			mAsyncTask = null;
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
			if (listener != null) {
				listener.onFinishAction();
			}
			mAsyncTask = null;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			return executeAction2(params);
		}
	}

	/**
	 * Turns a recognized stroke into a document shape and records it for undo. Circles and
	 * ellipses come from the bounding box, lines and arrows from the first two points, and arcs
	 * add nothing; anything else becomes a freeform from all points.
	 */
	public class ShapeRecognizeListener implements IRecognizeListener {

		@Override
		public void onGesturePerformed(String gestureState, java.util.List arg1,
				Constants.GestureType gestureType, PointF pt1, PointF pt2,
				int gestureIndex, ArrayList realPoint) {
			Log.d("App---", "onGesturePerformed Called");
		}

		@Override
		public void onRecognizePerformed(String recognizeState, java.util.List arg1) {
			Log.d("App---", "onRecognizePerformed Called");
		}

		@Override
		public void onShapePerformed(String shapeState, java.util.List shape, Constants._ShapeType shapeType, PointF pt,
									 float angle, float angleSize, RectF rect, float slope, Path path, int shapeIndex, ArrayList realPoint) {
			int shapeID = 0;
			HclDoc doc = mHclViewLayout.doc;

			if (shapeType == Constants._ShapeType.S_CIRCLE || shapeType == Constants._ShapeType.S_ELLIPSE) {
				shapeID = doc.addCircleNEllipse(0, new float[]{rect.left, rect.top, rect.right, rect.bottom}, slope,
						mIsRecognizeEmptyBrush, mRecognizeBrushColor, mRecognizeLineColor, mRecognizeLineWidth);
			} else if (shapeType == Constants._ShapeType.S_LINE || shapeType == Constants._ShapeType.S_ARROW) {
				boolean isLine = shapeType == Constants._ShapeType.S_LINE;

				shapeID = doc.addLineNArrow(isLine, new float[]{((PointF)realPoint.get(0)).x, ((PointF)realPoint.get(0)).y},
						new float[]{((PointF)realPoint.get(1)).x, ((PointF)realPoint.get(1)).y},
						false, mRecognizeLineColor, mRecognizeLineWidth);
			} else {
				if (shapeType == Constants._ShapeType.S_ARC) {
					shapeID = 0;
				} else {
					int objectType = 0;
					// Unknown strokes become type 0; any other recognized shape becomes type 1.
					if (shapeType != Constants._ShapeType.S_UNKNOWN) {
						objectType = 1;
					}
					int realPoint_max = realPoint.size();
					float pPoints[] = new float[realPoint_max];
					float pPoints2[] = new float[realPoint_max];
					for (int i = 0; i < realPoint_max; ++i) {
						pPoints[i] = ((PointF) realPoint.get(i)).x;
						pPoints2[i] = ((PointF) realPoint.get(i)).y;

					}
					shapeID = doc.addFreeFormShape(objectType, pPoints, pPoints2, mIsRecognizeEmptyBrush,
							mRecognizeBrushColor, mRecognizeLineColor, mRecognizeLineWidth);
				}
			}

			// The stroke is cleared and a UI refresh queued after each shape.
			mRecognize.getPath().reset();

			mHclViewLayout.getHclView().invalidate();
			mRecogUndoCnt++;
			mRecogRedoCnt = 0;
			// Shape id 0 (arcs) is recorded as well.
			mRecogSheetNum.add(new Integer(doc.getActiveSheet()));
			mRecogShapesID.add(new Integer(shapeID));

			mMainHandler.sendEmptyMessage(0);
		}
	}
	
	/**
	 * Turns view progress into the right display on the main thread: the dialog text for an open,
	 * save or autosave, or the status-bar progress while the dialog is hidden.
	 */
	public class OpenProgressListener implements HclView.ProgressListener {
		public int progress = 0;

		@Override
		public void onProgress(final int progress) {
			this.progress = progress;

			mHclViewLayout.post(new Runnable() {
				@Override
				public void run() {
					if (mProgressDialog != null && mProgressDialog.isShowing()) {
						// An open takes precedence, then a save, then an autosave.
						if (mOpenAsyncTask != null && mOpenAsyncTask.getFilePath() != null) {
							setFileProgress(progress, mOpenAsyncTask.getFilePath(), 0);
						} else if (mSaveAsyncTask != null) {
							setFileProgress(progress, mSaveAsyncTask.getFilePath(), 1);
						} else if (mHclViewLayout.app.getAutoSaveListener().isAutosaving()) {
							setFileProgress(progress, null, 2);
						}
					} else {
							updateProgress(progress);
					}
				}
			});
		}

		@Override
		public void hideProgress() {
			mHclViewLayout.post(new Runnable() {
				@Override
				public void run() {
					if (mProgressDialog != null && mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}
					// The end of loading also closes the splash screen.
					hideSplash();
					updateProgress(progress);
				}
			});
		}

		/**
		 * While a document is loading, the workspace stays disabled below 100 percent and the
		 * status bar shows the progress. Otherwise the workspace is only re-enabled at 100.
		 */
		public final void updateProgress(int progress) {
			Workspace ws = mMainFrame.getWorkspace();

			if (mProgressView != null && mOpenAsyncTask != null
					&& mHclViewLayout.hclView.isOpened() == false) {

				// controls stay locked while the document is still loading
				if (ws != null) {
					if (progress < 100 && ws.getControlEnabled()) {
						ws.setControlEnabled(false);
					} else if (100 <= progress) {
						ws.setControlEnabled(true);
					}
				}

				// The bar appears on the first update below 100.
				if (progress != 100 && mProgressView.getVisibility() != View.VISIBLE) {
					mProgressView.setVisibility(View.VISIBLE);
				}
				mProgressView.setCur(progress);
				mProgressView.postInvalidate();
				String caption = String.format(getResources().getString(R.string.IDS_Progress_OpenDocument),
						progress) + "%";
				setCaptionOnStatusBar(caption);
			} else {
				if (100 <= progress && ws != null) {
					ws.setControlEnabled(true);
				}
			}
		}
	}
	
	/**
	 * Connects the app's autosave to this activity. It supplies the path, points a new document's
	 * record at its autosave, holds the shared lock at 2 while saving, and shows or hides the
	 * autosave dialog.
	 */
	public class AutoSaveCallback implements HclApp.AutoSaveListener {
		public boolean saving;

		@Override
		public String getAutosavePath() {
			return createAutosaveFullPath();
		}
		
		@Override
		public void onAutosaved(String path) {
			if (getUriFile() == null) {
				// Only documents without a file get their record pointed at the autosave.
				reOpenedDocinActivityAutoSave(path);
			}
		}
		
		@Override
		public boolean isAutosaving() {
			return saving;
		}
		
		@Override
		public void setShowFinishedToast(boolean autoSaveStatus) {
			// While the autosave dialog shows, the frame is told to keep its popups open; the hold
			// is lifted when the dialog is dismissed.
			if (mProgressAlertDialog != null) {
				if (autoSaveStatus) {
					if (FrameEngine.getInstance().getFrameListener() != null) {
						FrameEngine.getInstance().getFrameListener().setHoldClosePopup(true);
					}

					if (!isFinishing()) {
						String message;

						message = getResources().getString(
								R.string.IDS_Progress_AutoSaveDocument);

						// show the message without its progress placeholder
						if (message.contains("%")) {
							// Example: a format text "Saving %d" shows as "Saving ".
							message = message.substring(0,
									message.indexOf("%"));
							mProgressAlertDialog.setMessage(message);
						}
						mProgressAlertDialog.show();
					}
				} else {
					mProgressAlertDialog.dismiss();

					if (FrameEngine.getInstance().getFrameListener() != null) {
						FrameEngine.getInstance().getFrameListener().setHoldClosePopup(false);
					}
				}
			}
		}
		
		@Override
		public boolean isAutosaveAvailable() {
			// Autosave waits while an open or save holds the lock.
			return mOpenSaveLock == 0;
		}
		
		@Override
		public void setAutosaving(boolean enable) {
			// Ending an autosave also releases the shared lock.
			saving = enable;
			if (enable == false) {
				if (mProgressAlertDialog != null) {
					mProgressAlertDialog.dismiss();
				}
				mOpenSaveLock = 0;
			} else {
				if (mProgressAlertDialog == null) {
					// The alert dialog is created together with the progress dialog.
					createProgressDialog();
				}
				mOpenSaveLock = 2;
			}
		}
	}
}

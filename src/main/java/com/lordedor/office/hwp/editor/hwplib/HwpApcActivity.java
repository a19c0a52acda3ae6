package com.lordedor.office.hwp.editor.hwplib;

import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.Preference;
import android.view.View;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.system_message.MessageNotifierManager;
import com.lordedor.office.common.HncActionManager;
import com.lordedor.office.common.HspBitmapLoader;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.CaretPosition;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpFontFace;
import com.lordedor.office.hwp.HwpRuler;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.NativeLibLoader;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeFillAttr;
import com.lordedor.office.hwp.editor.hwplib.dialog.ConfigDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.InsertFileDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.OpenDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.TemplateDlg;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.NetworkInfo;
import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.lordedor.androidpc.common.system_message.MessageListener;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.AutosaveManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpErrorCode;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.CheckBox;
import androidx.appcompat.app.AlertDialog;
import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.IColorInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.ProgressBarAlertDialog;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HncMemory;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.command.CommandIconMap;
import com.lordedor.office.hwp.editor.hwplib.skin.HwpToolbarColorInfoHnc2015;
import com.lordedor.office.hwp.editor.hwplib.skin.HwpCaptionIconInfo;
import com.lordedor.office.hwp.editor.hwplib.skin.HwpToolbarColorInfo;
import java.util.Iterator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.DocumentSpace;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.office.common.PointerIconHelper;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpAsyncTask;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.app.ProgressDialog;
import android.os.Bundle;
import com.lordedor.androidpc.common.CommonLifecycle;
import com.lordedor.androidpc.common.control.container.Dialog.IDialogListener;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.firebase.impl.HwpModuleTracker;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.office.hwp.editor.hwplib.dialog.DocPasswordConfirmDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.SaveAsDlg;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.os.Vibrator;
import android.view.InputDevice;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.dragdrop.DragStarter;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.util.SendDocumentUtil;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.ViewCleaner;
import java.lang.reflect.Field;
import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import android.os.ResultReceiver;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.hwp.HwpAutosaveManager;
import com.lordedor.office.hwp.editor.hwplib.shortcut.HwpShortCutRegistry;
import com.lordedor.office.hwp.common.ErrorCode;
import com.lordedor.androidpc.common.utils.IntentUtils;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.webkit.URLUtil;
import java.util.Stack;
import android.provider.Settings;
import android.os.Build;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HspLocale;
import com.lordedor.office.hwp.editor.hwplib.shortcut.ShortCutMapRegistry;
import com.lordedor.office.common.HspSharedPreferences;
import java.util.Collections;
import java.util.Locale;
import com.lordedor.office.hwp.HwpCodes;
import com.lordedor.androidpc.common.control.widget.RecentList;


/**
 * Instances are counted in the static mStaticRef: onCreate increments it and onDestroy decrements
 * it once per counted instance. HwpViewListener.isReady, the multi-window branch of
 * onWindowFocusChanged and the forced process kill in onDestroy all read that count.
 * ComponentCallbacks2 supplies the memory levels handled in onTrimMemory.
 */
public class HwpApcActivity extends ModuleActivity
        implements ComponentCallbacks2, HspCursor.CursorListener {

    static {
        // Runs once when the class is initialized, before any instance exists, so the native
        // libraries are loaded before onCreate or initApp create any engine objects.
        NativeLibLoader.loadLibraries();
    }

    /**
     * Packs a request code: the upper 16 bits come from flagBits and the lower 16 from valueBits,
     * each masked so neither can spill into the other half. For example MAKE_REQUEST_CODE(0x30000,
     * 0x4002) gives 0x34002; GET_REQUEST_FLAG of that returns 0x30000 and GET_REQUEST_VALUE
     * returns 0x4002, which is REQUEST_OPEN_DIALOG (16386).
     */
    public static int MAKE_REQUEST_CODE(int flagBits, int valueBits) {
        return GET_REQUEST_FLAG(flagBits) | GET_REQUEST_VALUE(valueBits);
    }

    /**
     * Keeps only the upper 16 bits, so a plain request value such as 16391 yields 0.
     */
    public static int GET_REQUEST_FLAG(int requestCode) {
        return requestCode & REQUEST_FLAG_MASK;
    }

    /**
     * Keeps only the lower 16 bits, where every REQUEST_* value below sits; onActivityResult and
     * updateSaveResult compare this part and so ignore any flag bits a caller packed in.
     */
    public static int GET_REQUEST_VALUE(int requestCode) {
        return requestCode & REQUEST_VALUE_MASK;
    }


    /**
     * -65536 is 0xFFFF0000 in two's complement, the exact complement of REQUEST_VALUE_MASK
     * (0xffff), so the two masks split any int into two halves that do not overlap.
     */
    public static final int REQUEST_FLAG_MASK = -65536;

    /**
     * Request values for activity results. onActivityResult switches on the same numbers written
     * as literals (16391, 16392 and so on), so renumbering one of these constants also means
     * changing that switch.
     */
    public static final int REQUEST_OPEN_DIALOG = 16386;
    public static final int REQUEST_GALLERY = 16391;
    public static final int REQUEST_CAMERA = 16392;
    public static final int REQUEST_TEMPLATE_DIALOG = 16388;
    public static final int REQUEST_CHOOSE_PRINTER_SETTINGS_ACTIVITY = 16390;
    public static final int REQUEST_INSERT_FILE_DIALOG = 16394;
    public static final int REQUEST_PICTURE_CHANGE = 16393;
    public static final int REQUEST_CAMERA_PICTURE_CHANGE = 16407;
    public static final int REQUEST_IMAGE_BRUSH = 16406;
    public static final int REQUEST_CAMERA_IMAGE_BRUSH = 16405;
    public static final int REQUEST_START_ACTIVITY = 16408;
    public static final int REQUEST_TEXT_IMAGE_BRUSH = 16414;
    public static final int REQUEST_CAMERA_TEXT_IMAGE_BRUSH = 16413;

    /**
     * Also passed as the open mode when a viewer skips the writable-password prompt and reopens
     * the current file with the stored password.
     */
    public static final int REQUEST_OPEN_READONLY_FILE = 20480;

    public static final int REQUEST_VALUE_MASK = 0xffff;
    /**
     * Type arguments for updateView and delayedUpdateView; updateView returns without updating for
     * type 1 unless the free-draw controller reports a non-zero edit mode.
     */
    public static final int UPDATE_ALL = 0;
    public static final int UPDATE_FREEDRAW = 1;
    /**
     * Milliseconds; onStartDrag vibrates for the same 20 ms, written there as a literal.
     */
    public static final int VIBRATOR_DURATION = 20;
    /**
     * Print types for printByAction: 0 runs action 33075 and 1 runs action 33073; any other value
     * makes it return false without executing anything.
     */
    public static final int PRINT_PDF = 0;
    public static final int PRINT_IMAGE = 1;
    /**
     * Edit-mode values. mEditMode receives the engine's value through HwpCallback.onShowCaret
     * unchanged, and getEditMode returns it.
     */
    public static final int EDIT_MODE_BODY = 0;
    public static final int EDIT_MODE_HEADER = 1;
    public static final int EDIT_MODE_FOOTER = 2;
    public static final int EDIT_MODE_FOOTNOTE = 3;
    public static final int EDIT_MODE_ENDNOTE = 4;


    /**
     * Codes for mHandler messages, all handled in MessageHandlerCallback on the main looper.
     * Several codes are sent and matched there by number rather than by these names: 4 reports the
     * document shown, 9 shows the caret, 10 hides it, 19 releases view memory, 20 updates the
     * title, 21 refreshes the open and save item state, 23 records the caret and queues a context
     * menu, and 24 disables caret movement.
     */
    private static final int MESSAGE_SELECTION_CHANGED = 1;
    private static final int MESSAGE_UPDATE_ACTIONBAR_UNDOREDO_ITEM = 2;
    private static final int MESSAGE_UPDATE_ACTIONBAR_UNDOREDO2 = 3;
    private static final int MESSAGE_UPDATE_CONTENT_SIZE = 4;
    private static final int MESSAGE_UPDATE_AUTOSAVE = 5;
    private static final int MESSAGE_HANDLE_CONTEXT_MENU = 6;
    private static final int MESSAGE_TOGGLE_KEYBOARD = 7;
    private static final int MESSAGE_SHOW_KEYBOARD = 8;
    private static final int MESSAGE_SCROLL_TO_CARET = 9;
    private static final int MESSAGE_SCROLL_TO_PAGE_ON_CARET = 10;
    private static final int MESSAGE_UPDATE_PAGE_TOAST = 11;
    private static final int MESSAGE_EXECUTE_SETUP_UI = 12;
    private static final int MESSAGE_SHOW_DIALOG = 13;
    private static final int MESSAGE_DISMISS_DIALOG = 14;
    private static final int MESSAGE_UPDATE_RULER = 15;
    private static final int MESSAGE_UPDATEVIEW = 16;
    private static final int MESSAGE_SHOW_MESSAGEBOX = 17;
    private static final int MESSAGE_ALERT_TOAST = 18;
    private static final int MESSAGE_POST_END_PREVIEW = 19;
    private static final int MESSAGE_INVOKE_IDLE = 20;
    private static final int MESSAGE_DISABLE_GESTURE_DETECTOR = 21;
    private static final int MESSAGE_SHOW_CONTEXT_MENU = 22;
    private static final int MESSAGE_TEXTSEL_HANDLE_DIR_CHANGED = 23;
    private static final int MESSAGE_SCROLL_TO_SELECTION_POS = 24;
    private static final int MESSAGE_SCROLL_TO_OFFSET = 25;
    private static final int MESSAGE_SHOW_CARET_HANDLE = 26;
    private static final int MESSAGE_HIDE_CARET_HANDLE = 27;
    /**
     * Upper bound of the code range; removeAllMessages clears every code from 1 to 27 inclusive.
     */
    private static final int MESSAGE_LAST = 27;

    /**
     * Ids passed to showDialog and handled in onCreateDialog, which matches the DRM error id 26 by
     * its number. Most of them show a frame MessageBox and return null, so only the debugger wait,
     * progress and system progress ids produce a platform Dialog.
     */
    private static final int DIALOG_ERROR = 1;
    private static final int DIALOG_WAIT_FOR_DEBUGGER = 2;
    private static final int DIALOG_PROGRESS = 3;
    private static final int DIALOG_ASK_SAVE_AND_QUIT = 4;
    private static final int DIALOG_SAVE_AS = 5;
    private static final int DIALOG_MOVE_PAGE = 6;
    private static final int DIALOG_WRONG_PASSWORD = 7;
    private static final int DIALOG_INPUT_PASSWORD_TO_OPEN = 8;
    private static final int DIALOG_INPUT_PASSWORD_READONLY = 9;
    private static final int DIALOG_INPUT_PASSWORD_WRITABLE = 10;
    private static final int DIALOG_ASK_OPEN_AUTOSAVE = 11;
    private static final int DIALOG_ERROR_OPENFILE = 12;
    private static final int DIALOG_ERROR_EMPTY_FILENAME = 13;
    private static final int DIALOG_SAVE_AS_PDF = 16;
    private static final int DIALOG_SELECT_TEXT_ENCODING = 17;
    private static final int DIALOG_ASK_SAVE_AND_NEW_DOCUMENT = 18;
    private static final int DIALOG_ASK_SAVE_AND_TEMPLATE_DOCUMENT = 19;
    private static final int DIALOG_ASK_SAVE_AND_OPEN_DOCUMENT = 20;
    private static final int DIALOG_SYSTEM_PROGRESS = 22;
    private static final int DIALOG_INPUT_DISTRIBUTE_PASSWORD_TO_OPEN = 23;
    private static final int DIALOG_WRONG_PASSWORD_DISTRIBUTE = 24;
    private static final int DIALOG_CONFIRM_TO_SAVE_BEFORE_REOPEN = 25;
    private static final int DIALOG_ERROR_NASCA_DRM = 26;
    private static final int DIALOG_DISTRIBUTE_TEMPLATEOPEN_FAIL = 27;
    private static final int DIALOG_WRONG_WRITE_PASSWORD = 28;

    private static final int DEGREE_DEFAULT = 0;
    private static final int DEGREE_90 = 1;
    private static final int DEGREE_180 = 2;
    private static final int DEGREE_270 = 3;

    /**
     * Values carried in arg1 of MESSAGE_HANDLE_CONTEXT_MENU: 0 refreshes the view and pops up the
     * context menu while the edit view is active, 1 refreshes and closes any context menu, and 2
     * is discarded by sendMessageHandleContextMenuDelayed before anything is queued.
     */
    public static final int CONTEXT_MENU_SHOW = 0;
    public static final int CONTEXT_MENU_HIDE = 1;
    public static final int CONTEXT_MENU_REFRESH = 2;


    /**
     * Engine listener. The start* open, save and export methods switch its enabled flag off, and
     * its isEnabled also reports false while any HwpAsyncTask is running; updateSaveResult and
     * updateExportResult switch the flag back on.
     */
    private HwpCallback mHwpAppListener;

    /**
     * Created in attachView once the engine has loaded and set to null in onDestroy. Many methods
     * dereference it without a null check and therefore assume the engine load has finished.
     */
    private HwpView mHwpView;

    private HwpApp mHwpApp;

    /**
     * updateRuler does nothing unless both rulers are non-null; in this class they are only
     * cleared, in onDestroy.
     */
    private HwpRuler mHwpHorzRuler;
    private HwpRuler mHwpVertRuler;

    private Rect mSelectionBound;

    /**
     * Last edit mode reported by the engine through onShowCaret; compare it with the EDIT_MODE_*
     * values.
     */
    private int mEditMode;

    /**
     * Built 200 ms after the frame finishes loading, so getWorkspaceHandler returns null during
     * that window.
     */
    private InsertTabController mWorkspaceHandler;

    /**
     * Last touch-up point in view pixels, written by HwpViewListener.onTouchUp; popupContextMenu()
     * subtracts the viewport origin from it when nothing is selected.
     */
    protected float mOffsetX;
    protected float mOffsetY;
    /**
     * Wraps the engine's action manager; created in initApp and cleared in onDestroy.
     */
    public HncActionManager mActionManager;


    /**
     * Process-wide count of instances that got past the first checks of onCreate.
     * HwpViewListener.isReady and the multi-window focus handling act only when it is at least 2,
     * and onDestroy kills the process when it drops to 0 while an HwpAsyncTask is still running.
     */
    private static long mStaticRef;
    /**
     * Set right after refStatic in onCreate and cleared in onDestroy before unrefStatic, so each
     * instance decrements the count at most once, and not at all when onCreate returned before
     * counting it.
     */
    private boolean mStaticRefTaken = false;
    /**
     * Position and time of the last context menu shown by showContextMenu. A call with both
     * coordinates negative reopens the menu at this point, and a repeat call at the same point
     * within a second is ignored while a menu is showing.
     */
    protected float mOldPopupX;
    protected float mOldPopupY;
    protected float mOldPopupTime;
    private long mOldPopupTimeMillis;

    private static final int TOOLTIP_SCALE = 0;
    private static final int TOOLTIP_PAGE = 1;

    /**
     * Set by the media-unmount listener, and only for eject and removal actions.
     */
    private boolean mMediaRemoved = false;
    /**
     * False until updateView first runs. Until then delayedUpdateView updates at once instead of
     * queueing MESSAGE_UPDATEVIEW, and updateFrameTab shows the Edit tab whatever the document's
     * editability.
     */
    private boolean initFrameUpdate = false;
    /**
     * Set in initialize. waitAllTasks does nothing unless it is true, so an activity whose
     * onCreate returned before initialize does not wait for loads in onDestroy.
     */
    private boolean isStartActivity = false;

    public ConfigDlg configDlg = null;
    public ShapeFillAttr mfillAttr = new ShapeFillAttr();

    public String mPrintPathDir;
    public ArrayList<Integer> mPrintRange;
    /**
     * Open passwords: openDocument stores them, openFile passes mPassword to the view, and a
     * successful open clears all three; onDestroy clears them as well.
     */
    private String mPasswordReadOnly;
    private String mPassword;
    private String mPasswordDistribute;

    /**
     * Reset to false by saveCaretContextMenuState on every touch down.
     */
    public boolean mWasShowingCaretContextMenu;
    /**
     * Created in initialize, which runs from onCreate on the main thread, with
     * MessageHandlerCallback, so every MESSAGE_* code posted here is handled on the main looper.
     * It is null before initialize runs.
     */
    private Handler mHandler;
    /**
     * Undo and redo availability, recorded by setActionStatus for actions 33920 and 33921.
     * HwpFrameListener skips its queued update for code 20 when undo is available and redo is not.
     */
    public boolean mUndoIsEnabled;
    public boolean mRedoIsEnabled;

    /**
     * MESSAGE_DISMISS_DIALOG dismisses this dialog when it is non-null.
     */
    private boolean mIsRetainedDialog;
    private Dialog mRetainedDialog;
    /**
     * Progress dialog shared by the open, save and export tasks. showProgressDialog(Bundle)
     * creates it lazily, dismissProgressDialog dismisses and nulls it only while it is showing,
     * and isProgressing (and so isActorRunning) reads it.
     */
    private ProgressBarDialog mProgressDialog;

    /**
     * Read by the engine through HwpCallback.ignoreSaveError. It is set when the user accepts one
     * of the 101 to 105 save warnings, which starts a retry, and cleared at the end of
     * updateSaveResult.
     */
    private boolean mIgnoreSaveError = false;

    /**
     * Template document flag. A successful non-pdf save clears it; while it is set, saveDocument
     * goes to save-as and the title uses the new-document name.
     */
    private boolean mIsTempFile;

    /**
     * True when the activity starts without intent data, after close, and when an autosave file
     * was opened; a successful non-pdf save clears it.
     */
    private boolean mIsNewFile;

    /**
     * Copied from isViewer in initialize. It blocks the soft keyboard and selects the read-only
     * variants of tabs, context menus and shortcut maps.
     */
    private boolean mIsReadOnlyMode = false;
    /**
     * Set by hideSoftInput and cleared by showSoftInput; the keyboard-disconnect listener brings
     * the soft keyboard back only while it is false.
     */
    private boolean mbHideSoftKeyboard = false;
    /**
     * Stack of requested orientations: lockOrientation pushes the previous request and
     * unlockOrientation pops it, so nested lock and unlock pairs restore in reverse order.
     */
    private ArrayDeque mOrgOrientation = null;

    /**
     * Format of the current file. openFile sets it to the file's extension, a successful non-pdf
     * save with a non-empty format replaces it, and saveDocument passes it back as the format of
     * an in-place save.
     */
    private String mFileType;
    /**
     * Arguments for the next open: set directly or joined with ';' by appendFileOpenArgs, passed
     * by openFile to the view, and cleared in updateOpenResult whatever the result.
     */
    private String mFileOpenArgs;
    /**
     * Arguments for the current save. A value containing distribute suppresses the success toast
     * and, on failure, restores mDistributeRollback as the distribute password. updateSaveResult
     * clears it when the save ends.
     */
    private String mFileSaveArgs;

    /**
     * Task references. Each is set when its task starts and cleared when its result is handled;
     * HwpCallback.notifyProgress reports to the first non-null one in the order open, save,
     * export, autosave.
     */
    private AutoSaveTask mAutoSaveTask;
    private FileExportTask mFileExportTask;
    private FileOpenTask mFileOpenTask;
    private FileSaveTask mFileSaveTask;

    /**
     * Loads bitmaps for the view; when loading completes, the view reloads its bitmaps and
     * refreshes.
     */
    private HspBitmapLoader mBitmapLoader;
    /**
     * Content URI made by makeCameraImageFileUri. onActivityResult deletes its row when a camera
     * request is cancelled and clears the field after inserting the captured picture.
     */
    private Uri mCameraImageFileUri;
    /**
     * Reused toast, created once by createToasts after the first successful open;
     * MESSAGE_ALERT_TOAST sets its text and duration and shows it.
     */
    private Toast mAlertToast;
    private Paint mToastPaint;
    private HspClipboardManager mClipboardManager = null;
    /**
     * Created when the frame finishes loading; onActivityResult uses it to insert gallery, camera
     * and chart images.
     */
    private GalleryHandler mGalleryHandler;

    /**
     * Unregistered from the default shared preferences in onDestroy.
     */
    SharedPreferences.OnSharedPreferenceChangeListener mPreferenceChangeListener;
    Preference.OnPreferenceClickListener mPreferenceClickListener;

    private boolean mIsContentFile;
    public Set<String> mFontNameList;

    /**
     * mFontFaceItems holds the faces for type -1 and mTempFontFaceItems the faces for any other
     * type; initFaceNameItems rebuilds the matching list on every getFontFaceItems call.
     */
    public ArrayList<HwpFontFace> mFontFaceItems, mTempFontFaceItems;


    private String mPasswordWritable;
    /**
     * Distribute password to put back with setDistributePassword when a distribute save fails;
     * cleared at the end of every save.
     */
    private String mDistributeRollback;
    /**
     * Created and filled by startMessageNotifierManager once the engine has loaded, and
     * unregistered and dropped in onDestroy.
     */
    private MessageNotifierManager notiManager;
    /**
     * When false, popupContextMenu returns at once without showing or closing anything.
     */
    private boolean mIsEnableContextMenu = true;

    /**
     * Set when a locale broadcast changed the engine's locale; getChangeFontLocale returns it and
     * clears it, so each change is reported once.
     */
    private boolean mChangedFontLocale = false;


    // hangul jamo (Unicode:U+3131~U+318E)
    private static final String CONSONANT_TEXT = "\u3131\u3134\u3137\u3139\u3141\u3142\u3145"+
            "\u3147\u3148\u314a\u314b\u314c\u314d\u314e\u3132\u3138\u3143\u3146";


    // Samsung printer integration
    private SamsungPrintTask mSamsungPrintTask;
    public abstract class SamsungPrintTask extends AsyncTask {
        public abstract void onPrintStart();
        public abstract void onPrintProgress(int size, int percent);
    }

    public abstract class SamsungPrinterTask extends AsyncTask {
        public abstract void updateProgress2(int size, int percent);
    }
    private SamsungPrinterTask mSamsungPrinterTask;
    private static final int NETFFICE_SHARED_FILE_SIZE = -1;
    private static final int GOOGLE_SHARED_FILE_SIZE = 145864444;

    /**
     * Id of the last dialog built by onCreateDialog, overwritten with DIALOG_SAVE_AS by the cancel
     * button of the save prompts. syncSaveFile closes the document after a successful save when it
     * still equals DIALOG_ASK_SAVE_AND_QUIT.
     */
    private int mSelectedDialog;
    /**
     * Tab id remembered when setFrameTabAllShow(false) hides the tabs; setFrameTabAllShow(true)
     * reselects that tab and resets the id to 0.
     */
    private int mSelectedMenuID = 0;

    /*KitKat print*/
    private HwpPrintAdapter mKitKatPrintAction;


    private static final String INITTAG = "HwpInit";

    /**
     * Matches the .bak suffix that makeBackupFilePath appends and the extension isBackupFileDoc
     * checks, both of which write it as a literal.
     */
    private static final String BACKUP_FILE_EXT = "bak";


    /**
     * Mode controllers created in attachView. Back handling, updateFrameTab and canEdit query
     * their modes, and onDestroy releases and clears each one.
     */
    private ShapeDrawController mFreeDrawHandler; // FreeDraw 처리를 위한 컨트롤러
    private EquationEditor mEquationHandler;
    private SpeechController mTextToSpeechHandler;
    private PresentationController mPreviewHandler;

    /**
     * Keeps the answers of engine-requested message boxes by key for
     * HwpCallback.getMessageBoxResult.
     */
    private MessageBoxHelper mMessageBoxManager;

    //디폴트로 true에 두기.
    private boolean mIsActiveEditView = true;

    /**
     * When true, the start* methods take the synchronous open, save and export paths on the main
     * thread, and failures log their error codes.
     */
    private boolean mEnableDebug;
    private boolean mDevBuild;
    /**
     * Set by the quit prompt's Save button; after a successful local save, updateSaveResult waits
     * for the media scan to finish and then exits.
     */
    private boolean mDoesThisFinish;
    /**
     * Set by the new-document prompt's Save button; once the save or export result is handled,
     * close(true) opens a new document and the flag is cleared.
     */
    private boolean mNewDocumentAfterSave;

    private static final String TAG = "Hwp";

    private boolean mActorRunning;

    private boolean mIgnorePopupSoftInput;

    /**
     * Result of the last open, 0 meaning success. It starts at 1 so message 4 does not call
     * onDocumentShown before an open has succeeded.
     */
    protected int mResult = 1;

    /**
     * Live-preview site registered with the frame engine in initialize; while its preview runs,
     * onHwpSelectionChanged returns without updating anything.
     */
    private HwpLivePreviewSite mPreviewSite;


    /**
     * Caret positions remembered at the last context-menu decision.
     * HwpViewListener.onSelectionUpdate compares the current caret with them to decide whether a
     * tap at the same spot shows the menu.
     */
    protected CaretPosition mLastPopupPos_SelText;
    protected CaretPosition mLastPopupPos_Default;

    /**
     * Non-zero while a hardware keyboard or mouse is connected, as reported by the connection
     * listeners.
     */
    private int bUSBHIDKeyboard = 0;
    private int bUSBHIDMouse    = 0;

    /**
     * True only while preChangeFileMode(false) runs updateFrameTab. It forces that update to reset
     * the selected tab, and FileOpenTask folds an open workspace when it sees it set.
     */
    private boolean preFileModeClose;

    /**
     * Baseline subtracted from the current time in the load timing logs.
     */
    private long debugActivityTime = 0;

    /**
     * Gate read by isUpdateEnable; setUpdateEnable(true) also schedules a view update.
     */
    private boolean mUpdateEnable = true;

    /**
     * Intent from onNewIntent, kept until the save-before-reopen prompt is answered;
     * openFileWithSetOpenIntent opens it and clears the field.
     */
    private Intent mReopenIntent = null;

    /**
     * True from AutoSaveTask.onPreExecute until its result is handled. It makes isActorRunning
     * true and stops onStop from starting another autosave.
     */
    private boolean mIsAutosaveRun = false;


    /**
     * Receives the chosen path when a REQUEST_INSERT_FILE_DIALOG result arrives.
     */
    public InsertFileDlg insertFileDlg;

    /**
     * While the phone-UI drawer moves, editing is paused: canEdit returns false until the drawer
     * closes again. initialize sets this field to null for other skins, after it has already been
     * passed to createCommandLoadHandler.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

        @Override
        public void onDrawerStateChanged(int newState) {
            // STATE_SETTLING is reported when the drawer animates in either direction; the flag
            // makes onDrawerClosed reactivate the edit view only when this branch deactivated it.
            if(newState == DrawerLayout.STATE_SETTLING)
            {
                mIsActiveEditView = false;
                mHwpView.setPresentationViewVisibility(false);
            }
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View view) {
            if(mIsActiveEditView == false)
            {
                mIsActiveEditView = true;
                mHwpView.activateEditView();
            }

        }
    };

    /**
     * Answer to the save-before-quit prompt. Save sets mDoesThisFinish so that a successful save
     * exits; Don't save removes the autosave file and exits without saving; the cancel button only
     * records DIALOG_SAVE_AS in mSelectedDialog.
     */
    MessageBox.Builder.OnButtonClickListener mAskToSaveMessageBoxQuitClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {

            if (clickedButtonType == MessageBox.MessageBoxButtonType.PositiveType) {
                mDoesThisFinish = true;
                saveDocument();

            } else if (clickedButtonType == MessageBox.MessageBoxButtonType.NegativeType) {
                if(mHwpView != null) {
                    if(mHwpView.autosaveManager != null) {
                        mHwpView.autosaveManager.clearAutosaveFile();
                    }
                }
                // Runs on a later turn of the main loop, after this click callback has returned,
                // and clears the modified flag before onAppExit closes the document.
                new Handler().post(new Runnable() {
                    public void run() {
                    	HwpApcActivity.this.mHwpView.setModified(false);
                    	HwpApcActivity.this.onAppExit();
                    }
                });
            } else if(clickedButtonType == MessageBox.MessageBoxButtonType.IgnoreType)  {
                mSelectedDialog = DIALOG_SAVE_AS;
            }
        }
    };

    /**
     * Answer to the save-before-new-document prompt. Save leaves the close to updateSaveResult
     * through mNewDocumentAfterSave; Don't save removes the autosave file and closes into a new
     * document on a later loop turn.
     */
    MessageBox.Builder.OnButtonClickListener mAskToSaveNewDocumentMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    HwpApcActivity.this.mNewDocumentAfterSave = true;
                    saveDocument();
                    break;
                case NegativeType:
                    if(mHwpView != null) {
                        if(mHwpView.autosaveManager != null) {
                            mHwpView.autosaveManager.clearAutosaveFile();
                        }
                    }
                    new Handler().post(new Runnable() {
                        public void run() {
                        	HwpApcActivity.this.mHwpView.setModified(false);
                        	HwpApcActivity.this.close(true);
                        }
                    });
                    break;
                case IgnoreType:
                    mSelectedDialog = DIALOG_SAVE_AS;
                    break;
            }
        }
    };

    /**
     * Answer to the save-before-template prompt. New and template documents go to save-as; an
     * existing file starts an in-place save and shows the template dialog right away while that
     * save runs. Don't save removes the autosave file and then shows the template dialog.
     */
    MessageBox.Builder.OnButtonClickListener mAskToSaveTemplateDocumentMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    if (mIsNewFile || mIsTempFile) {
                        saveAsDocument(DIALOG_SAVE_AS);
                    }else {
                        startSaveFile(Boolean.TRUE, mFilePath, mFileType, null, 0);
                        TemplateDlg.showTemplateDialog();
                    }
                    break;
                case NegativeType:
                    if (mHwpView != null) {
                        if (mHwpView.autosaveManager != null) {
                            mHwpView.autosaveManager.clearAutosaveFile();
                        }
                    }
                    TemplateDlg.showTemplateDialog();
                    break;
                case IgnoreType:
                    mSelectedDialog = DIALOG_SAVE_AS;
                    break;
            }
        }
    };

    /**
     * Answer to the save-before-open prompt. Save uses save-as mode 1 for new or template
     * documents and for files whose extension is not openable, such as a .txt file; otherwise it
     * saves in place and shows the open dialog while the save runs.
     */
    MessageBox.Builder.OnButtonClickListener mAskToSaveOpenDocumentMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    if (mIsNewFile || mIsTempFile ||
                            !isSupportFileType(mFilePath)) {
                        saveAsDocument(1);
                    }else {
                        startSaveFile(Boolean.TRUE, mFilePath, mFileType, null, 0);
                        OpenDlg.showOpenDialog();
                    }
                    break;
                case NegativeType:
                    if (mHwpView != null) {
                        if (mHwpView.autosaveManager != null) {
                            mHwpView.autosaveManager.clearAutosaveFile();
                        }
                    }
                    OpenDlg.showOpenDialog();
                    break;
                case IgnoreType:
                    mSelectedDialog = DIALOG_SAVE_AS;
                    break;
            }
        }
    };


    /**
     * Wrong open password: OK asks for the open password again.
     */
    MessageBox.Builder.OnButtonClickListener mWrongPasswordClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    showDialog(DIALOG_INPUT_PASSWORD_TO_OPEN);
                    break;
            }
        }
    };


    /**
     * Wrong write password: OK shows the writable-password prompt again.
     */
    MessageBox.Builder.OnButtonClickListener mWrongWritePasswordClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    showDialog(DIALOG_INPUT_PASSWORD_WRITABLE);
                    break;

            }
        }
    };

    /**
     * Wrong distribute password: OK runs the distribute password dialog again through
     * DIALOG_INPUT_DISTRIBUTE_PASSWORD_TO_OPEN.
     */
    MessageBox.Builder.OnButtonClickListener mWrongPasswordDistributeClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    showDialog(DIALOG_INPUT_DISTRIBUTE_PASSWORD_TO_OPEN);
                    break;

            }
        }
    };


    /**
     * Open failure: OK closes the document and, unless in read-only mode or for a DRM URI file,
     * opens a new document in its place.
     */
    MessageBox.Builder.OnButtonClickListener mErrorOpenFileClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    close(true);
                    break;
            }
        }
    };

    /**
     * Distribute template failure: OK opens the same file again without passwords.
     */
    MessageBox.Builder.OnButtonClickListener mErrorDistributeTemplateClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    openDocument(mFilePath, null, null, 0);
                    break;
            }
        }
    };

    /**
     * Autosave found at start: Yes sets mIsOpeningAutosaveFile so the prompt's close handler does
     * not also open the start document, then shows the autosave chooser whose result comes back to
     * onActivityResultAutoSaveDialog.
     */
    MessageBox.Builder.OnButtonClickListener mAskOpenAutosaveClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    mIsOpeningAutosaveFile = true;
                    launchAutoSaveDialog();
                    break;
            }
        }
    };

    /**
     * Empty file name: OK opens the save-as dialog again in mode 0.
     */
    MessageBox.Builder.OnButtonClickListener mErrorEmptyFileNameClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    saveAsDocument(0);
                    break;
            }
        }
    };

    /**
     * Set when checkMemoryUses fails and cleared by checkOOM once 100 MiB can be allocated again;
     * while it is set, saveDocument goes to save-as instead of saving in place.
     */
    private boolean mIsOOMState = false;
    /**
     * Tab the user picked last. updateFrameTab keeps it selected while it stays enabled and
     * visible, and changeToolBox ignores changes made while mIsUpdateFrameTab is true, so only
     * user choices are recorded here.
     */
    private Button mUserSelectedTab = null;
    private boolean mIsUpdateFrameTab = false;
    /**
     * Tabs to fall back to when a context tab goes away: getMatchWorkspaceItemIndex records the
     * workspace one and updateFrameTab the menu-bar one. A successful open clears both.
     */
    private Button mPrevMenuBarSelectedTab = null;
    private Button mPrevWorkspaceSelectedTab = null;
    private boolean mIsHandset;
    /**
     * Holds a save-as result that arrived before the view and engine listener existed. It survives
     * recreation through the instance-state bundle and is replayed after the next successful open
     * of an existing file.
     */
    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    /**
     * Starts exporting to path. Engine callbacks stay disabled until updateExportResult re-enables
     * them, and this instance's engine app is activated first so the export works on this
     * activity's document.
     */
    private void startExport(String path, String format, int requestCode) {
        beginSaveRound(path);
        mHwpAppListener.setEnabled(false);
        activate();
        if (mEnableDebug) {
        	syncExport(path, format, requestCode);
        }
        else {
        	asyncExport(path, format, requestCode);
        }
    }

    /**
     * Runs startExport 200 ms later on mHandler; onActivityResultSaveAs uses it for request value
     * 8.
     */
    private void startExportDelayed(final String path, final String format, final int requestCode) {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                startExport(path, format, requestCode);
            }
        }, 200L);
    }

    /**
     * Registers the system-event listeners; called from onFinishedEngineLoad and undone by
     * stopMessageNotifierManager in onDestroy. The keyboard and mouse listeners also pass the
     * connection state on to the frame engine.
     */
    private void startMessageNotifierManager() {
        if (notiManager == null) {
            notiManager = new MessageNotifierManager(this);
        }
        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                // The event data is an Integer connection state; null counts as 0, disconnected.
                Integer connected = 0;
                if (data != null) {
                    connected = (Integer) data;
                }
                bUSBHIDKeyboard = connected;
                // When the hardware keyboard goes away in an editable document whose keyboard was
                // not hidden on purpose, the soft keyboard is shown again.
                if (bUSBHIDKeyboard == 0 && !mIsReadOnlyMode && !mbHideSoftKeyboard) {
                    showSoftInput(null);
                }
                if (FrameEngine.getInstance() != null) {
                    FrameEngine.getInstance().setConfigKeyboardDevice(connected);
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_KEYBOARD_CONNECTION);
        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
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
        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                // Acts only when the engine's locale differs from the new default: the shared
                // locale and engine locale are updated, unsaved documents are retitled because
                // their name comes from a localized string, and mChangedFontLocale is raised for
                // getChangeFontLocale.
                if (FrameEngine.getInstance() != null
                        && !FrameEngine.getInstance().equalConfigLocale(Locale.getDefault())) {
                    setupLocale();
                    FrameEngine.getInstance().changeConfigLocale(Locale.getDefault());
                    if (mIsNewFile || mIsTempFile) {
                        updateTitle(getNewDocumentName());
                    }
                    mChangedFontLocale = true;
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_LOCALE_CHANGED);
        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                intent.getBooleanExtra("connected", false);
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_SUPPLICANT_CONNECTION_CHANGE_ACTION);
        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                if (networkInfo != null) {
                    networkInfo.isConnected();
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_NETWORK_STATE_CHANGED_ACTION);
        // Screen off closes any frame popup, such as an open context menu.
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
                // Only eject and removal actions set mMediaRemoved; every other unmount action
                // returns here.
                String action = intent.getAction();
                if (!action.equals("android.intent.action.MEDIA_EJECT")
                        && !action.equals("android.intent.action.MEDIA_REMOVED")) {
                    return;
                }
                mMediaRemoved = true;
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_MEDIA_UNMOUNTED);
        notiManager.register(new MessageListener() {
            @Override
            public void onMessage(Context context, Intent intent, Object data) {
                intent.getAction();
                // A document stored under /storage/Private/ finishes the activity when this event
                // arrives; a null or empty path leaves the activity open.
                String filePath = mFilePath;
                // Close documents that live in the private storage once private mode is turned off
                if (filePath != null && !filePath.isEmpty() && mFilePath.startsWith("/storage/Private/")) {
                    finish();
                }
            }
        }, MessageNotifierManager.MessageCategory.MESSAGE_SAMSUNG_PRIVATE_MODE_OFF);
    }

    /**
     * Starts opening filepath, where null means the start or a new document; requestCode is passed
     * on as the open mode. Engine callbacks are switched off first and the engine is activated.
     */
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

    /**
     * Runs startOpenFile 200 ms later on mHandler; used for the start-up open in
     * onFinishedEngineLoad.
     */
    private void startOpenFileDelayed(final String path, final int requestCode) {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                startOpenFile(path, requestCode);
            }
        }, 200L);
    }

    /**
     * Entry point for saves. The Boolean is TRUE from saveDocument and the save prompts, which
     * save in place, and false from onActivityResultSaveAs, which saves to a newly chosen target.
     * With less than 100 MiB allocatable a warning asks first: OK saves anyway, and cancelling a
     * save-as makes UriFilesFactory cancel the prepared target.
     */
    private void startSaveFile(
            final Boolean saveAs,
            final String filePath,
            final String format,
            final String args,
            final int requestCode) {
        // 104857600 bytes is 100 × 1024 × 1024, the same amount as MEMORY_VALIDATION_SIZE.
        long availSize = StorageDialogHelper.getAllocatableStorageBytes(this);

        // Warn when less than 100 MB of storage is left
        if (availSize < 104857600) {
            final MessageBox.Builder dialog = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.ErrorType, getString(R.string.hwp_app_name), getString(R.string.IDS_External_Memory_Warning));
            dialog.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        startSaveFileInternal(saveAs, filePath, format, args, requestCode);
                    } else {
                        if (!saveAs) {
                            UriFilesFactory.Companion.cancelSaveAs(HwpApcActivity.this, filePath, mFilePath);
                        }
                    }
                }
            });
            dialog.show();
            return ;
        }
        startSaveFileInternal(saveAs, filePath, format, args, requestCode);
    }

    /**
     * Runs startSaveFile 200 ms later on mHandler; onActivityResultSaveAs uses it for request
     * value 0.
     */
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
     * Starts the save without the storage check. Autosave is paused here and resumed as the first
     * step of updateSaveResult, so each save that reaches a result resumes it; engine callbacks
     * stay off until the result is handled.
     */
    private void startSaveFileInternal(final Boolean saveAs, final String filePath, final String format, final String args, final int requestCode) {
        beginSaveRound(filePath);
        pauseAutosaveForSave();
        mHwpAppListener.setEnabled(false);
        activate();
        if (mEnableDebug) {
            syncSaveFile(saveAs, filePath, format, args, requestCode);
        }
        else {
            asyncSaveFile(saveAs, filePath, format, args, requestCode);
        }
    }

    /**
     * Returns at once when no manager exists, so a second call, or one before registration, does
     * nothing.
     */
    private void stopMessageNotifierManager() {
        MessageNotifierManager manager = notiManager;
        if (manager == null) {
            return;
        }
        manager.unregisterAll();
        notiManager = null;
    }

    /**
     * Exports on the main thread, then runs the same tail as FileExportTask: a successful engine
     * export is post-processed and uploaded, the progress dialog is dismissed and the result goes
     * to updateExportResult.
     */
    private void syncExport(String path, String format, int requestCode) {
        String oldPath = mHwpView.getFilePath();
        boolean oldModified = mHwpView.isModified();
        int result = mHwpView.exportFile(path, format, null);
        if (result == 0) {
            // If the URI post-processing fails, the export counts as failed (-1) even though the
            // engine wrote the file.
            if (!postSaveDocumentUriFile(path, true, true)) {
                result = -1;
            }
            // The last argument is false for pdf and true for every other format.
            uploadCloudDoc(path, false, true, format.equals("pdf") == false);
        }
    	dismissProgressDialog();
    	updateExportResult(result, path, format, oldPath, oldModified, requestCode);
    }

    /**
     * Paired with refStatic; onDestroy calls it once per counted instance.
     */
    private static void unrefStatic() {
        mStaticRef -= 1L;
    }

    /**
     * Reports an export without making the exported file the current document. Success here is any
     * result of 0 or more, while updateSaveResult treats only 0 as success.
     */
    private void updateExportResult(int result, String filepath, String format, String oldFilepath, boolean oldModified, int requestCode) {
    	final boolean success = result >= 0; 
    	if (success) {
            String displayName = StorageLabels.Companion.resolveDisplayName(this, filepath, true, true);
            Object[] txtArgs = { displayName };
            showAlertToast(String.format(getString(R.string.hwp_msg_succeeded_in_saving_file), txtArgs));
            // Puts back the path and modified state recorded before the export, so the open
            // document keeps its own path and unsaved flag.
            mHwpView.setFilePath(oldFilepath);
            mHwpView.setPathName(oldFilepath);
            mHwpView.setModified(oldModified);
            updateMediaScanner(filepath);
            postOpenDocumentUriFile();
    	}
    	else {
            Toast.makeText(this, getString(R.string.IDS_Msg_Fail_Save), Toast.LENGTH_LONG).show();
    	}
        // Runs on both outcomes, so after a successful export the file is scanned twice.
        updateMediaScanner(filepath);
    	mHwpAppListener.setEnabled(true);

    	// A new-document prompt answered with Save closes into a new document once the export
    	// result is handled.
    	if (mNewDocumentAfterSave) {
            close(true);
            mNewDocumentAfterSave = false;
    	}
    }

    /**
     * Asks the media scanner to index filepath so the saved file becomes visible to other apps.
     */
    private void updateMediaScanner(String filepath) {
        new MediaScannerConnection(this, null);
        MediaScannerConnection.scanFile(this, new String[] {filepath}, null, null);
    }

    /**
     * Handles the outcome of every save. It resumes autosave; on success it updates path, type,
     * title, tabs and modified state (a pdf leaves the document where it was), switches the
     * activity URI after a save-as, then uploads or shows a toast. On failure it puts back a
     * distribute password and shows a message chosen by the error code. The tail re-enables engine
     * callbacks and clears the per-save state.
     */
    private void updateSaveResult(final int result, final String filepath, final String format, final boolean saveAs, final int requestCode) {
        resumeAutosaveForSave();
        // Only the low 16 bits matter below; a value of 7 makes the end of this method open the
        // intent kept for reopening.
        int requestMode = GET_REQUEST_VALUE(requestCode);
        GET_REQUEST_FLAG(requestCode);
    	boolean bSucceededToSave = result == 0;
    	if (bSucceededToSave) {
    		// A successful save lifts a view-only state so the saved document can be edited.
    		if (!mHwpView.isEditable()) {
    			mHwpView.switchToEditMode();
    		}

    		String oldPath = mFilePath;
            // A pdf save is an export: path, type and title stay as they were, and a temporary URI
            // file made for a different target path is deleted.
            if (format.equals("pdf")) {
                boolean oldModified =  mHwpView.isModified();
                mHwpView.setModified(oldModified);
                if (!filepath.equals(oldPath)) {
                    OfficeFileProvider.deleteUriTmpFile(filepath);
                }
            }
            else {            
                // Other formats move the document to filepath; an empty format keeps the previous
                // mFileType.
                mFilePath = filepath;
                if (!format.isEmpty()) {
                    mFileType = format;
                }
                updateTitle(null);
                
                mHwpView.setModified(false);

                mIsNewFile = false;
                mIsTempFile = false;
    
                // Autosave timers are rescheduled only when the document had a loaded autosave.
                AutosaveManager manager = mHwpView.autosaveManager;
                if (manager != null) {
                    if (manager.isExistLoadedAutosave()) {
                        mHwpView.autosaveManager.scheduleAutosaveTimers();
                    }
                }        
            }
    		mHwpView.updateDocumentState();
    		
    		if (!mHwpView.isEditable()) {
                updateFrameTabReadOnly();
    		}
    		else {
                updateFrameTab();
    		}

            // After a save-as to a new path (request 0, not pdf) the activity's document URI is
            // switched to the new file; when no content URI is found, a file URI for mFilePath is
            // used instead.
            if (!mNewDocumentAfterSave) {
                if (requestCode == 0 && oldPath != mFilePath && !format.equals("pdf")) {
                    UriFilesFactory.Companion companion = UriFilesFactory.Companion;
                    Uri newUri = companion.getUriFromPath(this, filepath);
                    String fileName = companion.getDocumentName(this, filepath);
                    if (newUri != null) {
                        reOpenedDocinActivity(newUri, fileName);
                    }
                    else {
                        reOpenedDocinActivity(Uri.fromFile(new File(mFilePath)), (String) null);
                    }
                }
            }
            // Runs after every successful save, whatever the format.
            postOpenDocumentUriFile();
            // For a save-as, the URI of the previous path is post-processed as well.
            if (requestCode == 0 && oldPath != mFilePath) {
                postSaveAsDocumentUriFile(oldPath);
            }

            // Cloud files are uploaded instead of showing the toast. The third argument is true
            // for pdf or for a save-as, and the fourth is false for pdf.
            if (isCloudFile(filepath)) {
                boolean doesThisFinish = requestCode == 0 && oldPath != mFilePath;
                boolean newCopyVersion = format.equals("pdf");
                uploadCloudDoc(filepath, mDoesThisFinish, newCopyVersion ? true : doesThisFinish, newCopyVersion == false);
            }
            else {
                // Saves whose args mention distribute skip the success toast; null args show it.
                boolean msgBox = mFileSaveArgs != null ? mFileSaveArgs.contains("distribute") == false : true;
                if (msgBox) {
                    String displayName = StorageLabels.Companion.resolveDisplayName(this, filepath, true, true);
                    Object[] txtArgs = { displayName };
                    showAlertToast(String.format(getString(R.string.hwp_msg_succeeded_in_saving_file), txtArgs));
                }
            }

            // Clears the recovery data kept for filepath now that the save is on disk, tagged
            // hwpSaveDone.
            clearRecoveryOnPersisted(filepath, "hwpSaveDone");

            // When quitting after a local save, the app exits once the media scan completes. This
            // returns before the tail below, so engine callbacks are not re-enabled here and
            // mNewDocumentAfterSave and request value 7 are not handled.
            if (!isCloudFile(filepath)) {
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
    	    // On failure, a distribute save puts back the password that the save replaced.
    	    if (mFileSaveArgs != null) {
    	        if (mFileSaveArgs.contains("distribute")) {
    	            mHwpApp.setDistributePassword(mDistributeRollback, 0, false);
    	        }
    	    }
            if (mEnableDebug) DebugLog.d("Hwp", "error code: "+ result);

            // Codes 101 to 105 ask the user. Positive retries the save with mIgnoreSaveError set.
            // Negative renames the backup file back over the target path, putting back the file as
            // it was before the save.
            if ((HwpErrorCode.CODE_101 <= result && result <= HwpErrorCode.CODE_104) || result == HwpErrorCode.CODE_105) {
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
                            // The engine reads this flag through HwpCallback during the retry; the
                            // end of the retry's own updateSaveResult clears it.
                            mIgnoreSaveError = true;
                            startSaveFileInternal(saveAs, filepath, format, mFileSaveArgs, requestCode);
                        }
                        else if (buttonType == MessageBox.MessageBoxButtonType.NegativeType) {                                                    
                            // Don't save renames filepath.bak back over filepath, so
                            // report.hwp.bak becomes report.hwp again and the file is as it was
                            // before the save.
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
                String errorMessage = mHwpApp.getErrorMessage();
                if (errorMessage.length() > 0)
                    showMessageBox(errorMessage);
            }
            else {
                // Any other code is reported through notifySaveFailed with the code in its tag.
                notifySaveFailed("hwpSaveFail result=" + result);
            }
        }
        // Scans mFilePath, which after a successful non-pdf save is already the new path.
        updateMediaScanner(mFilePath);
        mHwpAppListener.setEnabled(true);

    	if (mNewDocumentAfterSave) {
            close(true);
            mNewDocumentAfterSave = false;
    	}        
        
        // Request value 7 comes from the reopen prompt; the kept intent opens now, whatever the
        // save result.
        if (requestMode == 7) {
            openFileWithSetOpenIntent();
        }
        // Per-save state is reset for the next save, including the flag that ignores save errors.
        mFileSaveArgs = null;
        mDistributeRollback = null;
        mIgnoreSaveError = false;
    }

    /**
     * With a null title the display name of mFilePath is used; if the path is null as well, the
     * frame title is set to null.
     */
    private void updateTitle(String title) {
        if (title == null) {
            String filePath = mFilePath;
            if (filePath != null) {
                title = StorageLabels.Companion.resolveDisplayName(this, filePath, true, false);
            }
        }
        Frame mainFrame = mMainFrame;
        if (mainFrame != null) {
            mainFrame.setTitle(title);
        }
    }

    /**
     * Blocking wait used by onDestroy: first until both the frame and engine loads report done,
     * then for each file task in turn. Pending frame-load messages 101 and 102 are removed before
     * the tasks are awaited, and each task reference is cleared after its get returns or throws.
     */
    private void waitAllTasks() {
        if (isStartActivity) {
            // wait(100) on the main looper's monitor serves as a 100 ms pause between checks;
            // interruption and monitor errors are ignored and the loop checks again.
            while (!mInitFrameLoad || !mInitEngineLoad) {
                try {
                    synchronized (getMainLooper()) {
                        getMainLooper().wait(100L);
                    }
                } catch (InterruptedException | IllegalMonitorStateException exception) {
                }
            }
            mFrameLoadHandler.removeMessages(101);
            mFrameLoadHandler.removeMessages(102);
            AsyncTask autoSaveTask = mAutoSaveTask;
            if (autoSaveTask != null) {
                try {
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
        showDialog(DIALOG_WAIT_FOR_DEBUGGER);
    }

    public void PrintBySamsung(final ArrayList<Integer> pageList, final String printerName, final HncParameterSet printParam) {
        if (DeviceUtil.isMobilePrintInstalled(this)) {
            printByGoogle(pageList, printParam);
            return;
        }
        printByGoogle(pageList, printParam);
    }

    public void PrintBySamsungPrinter(final ArrayList<Integer> pageList, final HncParameterSet printParam) {
        printByGoogle(pageList, printParam);        
    }    

    /**
     * Joins open arguments with ';'. Starting from null, appending a:1 gives a:1 and then
     * appending b:2 gives a:1;b:2; an empty current value takes args without a separator.
     */
    public void appendFileOpenArgs(String args) {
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

    /**
     * Returns true when the save prompt was shown, so the caller stops its own close; false when
     * prompting is prevented or the document is not both editable and modified.
     */
    public boolean askDoesThisSave() {
        if (isPreventAskSaveOrSaveAs()) {
            return false;
        }
        HwpView view = mHwpView;
        if (view != null && view.isEditable() && mHwpView.isModified()) {
            showDialog(DIALOG_ASK_SAVE_AND_QUIT);
            return true;
        }
        return false;
    }

    /**
     * Returns false in every case. A modified document gets the save prompt; an unmodified
     * editable or view-mode document is closed into a new one on a later turn of the main loop.
     */
    public boolean askDoesThisSaveAndNewDocument() {
        HwpView view = mHwpView;
        if (view != null && (view.isEditable() || mHwpView.isViewMode())) {
            if (mHwpView.isModified()) {
                showDialog(DIALOG_ASK_SAVE_AND_NEW_DOCUMENT);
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

    /**
     * Shows the prompt whenever the document is editable, without checking the modified flag.
     */
    public void askDoesThisSaveAndOpenDocument() {
        HwpView view = mHwpView;
        if (view != null && view.isEditable()) {
            showDialog(DIALOG_ASK_SAVE_AND_OPEN_DOCUMENT);
        }
    }

    /**
     * Like askDoesThisSaveAndOpenDocument, but the prompt leads to the template dialog.
     */
    public void askDoesThisSaveAndTemplateDocument() {
        HwpView view = mHwpView;
        if (view != null && view.isEditable()) {
            showDialog(DIALOG_ASK_SAVE_AND_TEMPLATE_DOCUMENT);
        }
    }

    /**
     * The request code becomes the task's open mode; progress and the result are delivered on the
     * main thread.
     */
    public void asyncOpenFile(String path, int requestCode) {
        mFileOpenTask = new FileOpenTask(path, requestCode);
        mFileOpenTask.execute(new Void[0]);
    }

    /**
     * The Boolean is the task parameter and becomes FileSaveTask.closeAfter.
     */
    public void asyncSaveFile(final Boolean saveAs, final String filePath, final String format, final String args, final int requestCode) {
        mFileSaveTask = new FileSaveTask(filePath, format, args, requestCode);
        mFileSaveTask.execute(new Boolean[] { saveAs });
    }

    public void cancelProgress(int result) {
    }

    public void cancelSelection() {
        getHwpView().cancelSelection();
    }
    /**
     * 100 × 1024 × 1024 bytes; checkOOM clears the out-of-memory state only when this much can be
     * allocated.
     */
    private static final long MEMORY_VALIDATION_SIZE = 104857600;
    /**
     * Preference key that remembers the network notice's checkbox.
     */
    private static final String PREFERENCE_KEY_DO_NOT_SHOW_MESSAGE_AGAIN = "donot_show_again_to_connect_msg";

    public void cancelToasts() {
        Toast toast = this.mAlertToast;
        if (toast != null) {
            toast.cancel();
        }
        ReplaceToast.cancel();
    }

    /**
     * Calls made while updateFrameTab itself changes tabs are ignored, so mUserSelectedTab only
     * follows the user's own choice.
     */
    @Override
    public void changeToolBox(Button button) {
        if (this.mIsUpdateFrameTab) {
            return;
        }
        this.mUserSelectedTab = button;
    }

    /**
     * Switches the tool box and forgets the user's tab so the next updateFrameTab may choose
     * freely.
     */
    public void changeToolBoxOnly(IControl iControl) {
        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(iControl);
        clearUserSelectedTab();
    }

    public void checkErrorMessage() {
        this.mHwpApp.checkErrorMessage();
    }

    /**
     * Tests whether 10 MiB (10485760 bytes) can be allocated; on failure it sets mIsOOMState and
     * shows the alert for level, and level 0 also exits the app.
     */
    public boolean checkMemoryUses(int level, boolean status) {
        boolean canAllocEx = HncMemory.canAllocEx(10485760L, status);
        if (!canAllocEx) {
            this.mIsOOMState = true;
            notifyMemoryAlert(level);
        }
        return canAllocEx;
    }

    /**
     * Runs runnable after a one-time network notice. The message pair depends on whether Wi-Fi is
     * connected and on DeviceUtil's network check; once the notice was confirmed with its checkbox
     * ticked, runnable runs at once. Cancel drops the runnable, and nothing runs at all when the
     * connectivity service is unavailable.
     */
    public void checkNetwork(final Runnable runnable) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (connectivityManager != null) {
            Resources resources = getResources();
            // Network type 1 is ConnectivityManager.TYPE_WIFI.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
            String string = resources.getString(R.string.do_not_show_again);
            String string3;
            String str;
            if (DeviceUtil.isNetworkUnsupported(this)) {
                if (networkInfo == null || !networkInfo.isConnected()) {
                    string3 = resources.getString(R.string.network_connect_not_use_WLAN);
                    str = resources.getString(R.string.network_connect_not_turned_on_WLAN);
                } else {
                    string3 = resources.getString(R.string.network_connect_WLAN);
                    str = resources.getString(R.string.network_connect_use_WLAN);
                }
            } else if (networkInfo != null && networkInfo.isConnected()) {
                string3 = resources.getString(R.string.network_connect_WLAN);
                str = resources.getString(R.string.network_connect_use_WLAN);
            } else {
                string3 = resources.getString(R.string.network_connect_mobile_network);
                str = resources.getString(R.string.network_connect_not_WLAN_use_mobile_network);
            }
            if (!defaultSharedPreferences.getBoolean(PREFERENCE_KEY_DO_NOT_SHOW_MESSAGE_AGAIN, false)) {
                final CheckBox checkBox = new CheckBox(this);
                checkBox.setText(string);
                // Ticked by default, so OK also suppresses the notice next time unless the user
                // unticks it.
                checkBox.setChecked(true);
                AlertDialog.Builder createCheckboxDialogBuilder = StorageDialogHelper.createCheckboxDialogBuilder(this, string3, checkBox, str);
                createCheckboxDialogBuilder.setPositiveButton(R.string.IDS_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        edit.putBoolean(HwpApcActivity.PREFERENCE_KEY_DO_NOT_SHOW_MESSAGE_AGAIN, checkBox.isChecked());
                        edit.commit();
                        runnable.run();
                    }
                });
                createCheckboxDialogBuilder.setNegativeButton(R.string.IDS_Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                createCheckboxDialogBuilder.show();
                return;
            }
            runnable.run();
        }
    }

    /**
     * Only clears the state, never sets it; returns true while memory stays short.
     */
    public boolean checkOOM() {
        if (HncMemory.canAllocEx(MEMORY_VALIDATION_SIZE, true)) {
            this.mIsOOMState = false;
        }
        return this.mIsOOMState;
    }

    public void clearContextMenu() {
        if (isShowContextMenu()) {
            FrameEngine.getInstance().closePopup();
        }
    }

    public void clearUserSelectedTab() {
        this.mUserSelectedTab = null;
    }

    /**
     * Closes the current document once both loads have finished, otherwise does nothing. A running
     * autosave is cancelled and awaited, a loaded autosave is reset, and the document is closed
     * and marked new. With openNewDocument the activity URI becomes a new hwp document, which then
     * opens, except in read-only mode or for a DRM URI file, where the app exits.
     */
    public void close(boolean openNewDocument) {
        if (this.mInitFrameLoad && this.mInitEngineLoad) {
            AsyncTask asyncTask = this.mAutoSaveTask;
            if (asyncTask != null) {
                try {
                    asyncTask.cancel(false);
                    // Exceptions from get, including the cancellation exception, are swallowed;
                    // the reference is dropped either way.
                    this.mAutoSaveTask.get();
                } catch (Exception unused) {
                }
                this.mAutoSaveTask = null;
            }
            HwpView hwpView = this.mHwpView;
            if (hwpView != null) {
                AutosaveManager autosaveManager = hwpView.autosaveManager;
                if (autosaveManager != null && autosaveManager.isExistLoadedAutosave()) {
                    this.mHwpView.autosaveManager.resetAutosave();
                    this.mHwpView.autosaveManager.setAutosaveFullPath(null);
                }
                this.mHwpView.closeDocument();
            }
            this.mIsNewFile = true;
            this.mIsTempFile = false;
            if (openNewDocument) {
                reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("hwp"));
                if (this.mIsReadOnlyMode || isNASKDRMUriFile()) {
                    onAppExit();
                } else {
                    openDocument(null, null, null, 0);
                }
            }
            // Cancels the alert toast and any replace toast still on screen.
            cancelToasts();
        }
    }

    public HwpAction createAction(int actionID) {
        return this.mHwpApp.createAction(actionID);
    }

    /**
     * Uses a 300 ms delay.
     */
    public void delayedUpdateView(int type) {
        delayedUpdateView(type, 300L);
    }

    public boolean deleteCtrl(long ctrl) {
        return this.mHwpApp.deleteCtrl(ctrl);
    }

    /**
     * When DisplayUtil's mode check no longer matches the value recorded at start, an unsaved
     * document gets a Save or Don't save prompt and any other document gets an OK notice. Save
     * runs saveDocument; Don't save only closes the box.
     */
    @Override
    public void dexOnOffMessage() {
        final HwpView hwpView = this.mHwpView;
        if (hwpView != null) {
            if (DisplayUtil.isDeXMode(this) != this.mInitModeDeX) {
                if (hwpView.needsSavePrompt()) {
                    MessageBox.Builder builder = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.YesNoCategory, MessageBox.MessageBoxIconType.WarningType, getString(R.string.IDS_AppTitle), String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)));
                    builder.setButtons(new MessageBoxButton[]{builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, getString(R.string.hwp_dialog_label_save)), builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, getString(R.string.hwp_dialog_label_dontsave))});
                    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton messageBoxButton, MessageBox.MessageBoxButtonType messageBoxButtonType) {
                            if (messageBoxButtonType == MessageBox.MessageBoxButtonType.PositiveType) {
                                HwpApcActivity.this.saveDocument();
                            }
                        }
                    });
                    builder.show();
                    return;
                }
                new MessageBox.Builder(this, this.mMainFrame, MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, getString(R.string.IDS_AppTitle), String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle))).show();
            }
        }
    }

    /**
     * Dismisses the autosave progress dialog; the reference is kept for the next autosave.
     */
    public void dismissProgressAlertDialog() {
        AlertDialog progressBarAlertDialog = this.mProgressAlertDialog;
        if (progressBarAlertDialog != null) {
            progressBarAlertDialog.dismiss();
        }
    }

    /**
     * Nulls the field only when the dialog was showing, so a hidden dialog stays referenced and is
     * reused by showProgressDialog.
     */
    public void dismissProgressDialog() {
        Dialog dialog = this.mProgressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.mProgressDialog.dismiss();
            this.mProgressDialog = null;
        }
    }

    /**
     * Points the frame engine at this activity for every generic motion, and on a secondary-button
     * event (button state 2) pops up the context menu at the pointer.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().setFrameInfo(this.mMainFrame, this, this);
        }
        // Secondary (right) mouse button opens the context menu
        if (motionEvent.getButtonState() == 2) {
            motionEvent.getActionMasked();
            int actionIndex = getActionIndex(motionEvent);
            int[] iArr = new int[2];
            this.mHwpView.getLocationInWindow(iArr);
            // The pointer position is made relative to the view's window location and moved 10 px
            // to the right.
            popupContextMenu((motionEvent.getX(actionIndex) - iArr[0]) + 10.0f, motionEvent.getY(actionIndex) - iArr[1]);
        }
        return super.dispatchGenericMotionEvent(motionEvent);
    }

    /**
     * On each ACTION_DOWN (0) this instance's engine app is activated and the frame engine pointed
     * at this activity, so touches act on this activity's document.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            activate();
            if (FrameEngine.getInstance() != null) {
                FrameEngine.getInstance().setFrameInfo(this.mMainFrame, this, this);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Logs the shortcut flag when the shortcut manager handled the key, and returns the manager's
     * result.
     */
    public boolean doShortCut(int flag, int keyCode, KeyEvent keyEvent) {
        boolean onShortCut = FrameEngine.getInstance().getShortCutManager().onShortCut(flag, keyCode, keyEvent);
        if (onShortCut) {
            DebugLog.d("HwpShortcut", "ShortCut type : " + flag);
        }
        return onShortCut;
    }

    @Override
    public boolean evaluateInputViewShown() {
        return HardKeyboardChecker.isImeShownWithHardKeyboard(this);
    }

    public boolean executeAction(int ctrlID) {
        return executeAction(ctrlID, true);
    }

    /**
     * Returns false when the engine is gone; otherwise runs the action and schedules a view
     * update.
     */
    public boolean executeFrameGroupUIAction(int kind, int index, int flags) {
        HwpApp hwpApp = this.mHwpApp;
        if (hwpApp == null) {
            DebugLog.d("Hwp", "ExecuteFrameGroupUIAction() mHwpApp is null");
            return false;
        }
        boolean executeFrameGroupUIAction = hwpApp.executeFrameGroupUIAction(kind, index, flags);
        delayedUpdateView(0);
        return executeFrameGroupUIAction;
    }

    public int getActionBarHeight() {
        return getActionBar().getHeight();
    }

    public int getActiveStyleIndex() {
        return this.mHwpApp.getActiveStyleIndex();
    }

    @Override
    public View getActiveView() {
        return this.mHwpView;
    }

    @Override
    public String getActorPackageName() {
        return "com.lordedor.office.hwp.editor.hwplib.actor";
    }

    @Override
    public BitmapInfo getBitmapInfo() {
        return new HwpCaptionIconInfo(this);
    }

    public boolean getBulletByIndex(int index, HncParameterSet hncParameterSet) {
        return this.mHwpApp.getBulletByIndex(index, hncParameterSet);
    }

    public int getBulletIndex(HncParameterSet hncParameterSet) {
        return this.mHwpApp.getBulletIndex(hncParameterSet);
    }

    public Uri getCameraImageFileUri() {
        return this.mCameraImageFileUri;
    }

    /**
     * Read-and-clear: a second call returns false until another locale change.
     */
    public boolean getChangeFontLocale() {
        boolean z = this.mChangedFontLocale;
        this.mChangedFontLocale = false;
        return z;
    }

    /**
     * A null skin gives null; tool-box skins get HwpToolbarColorInfo and all other skins
     * HwpToolbarColorInfoHnc2015.
     */
    @Override
    public IColorInfo getColorInfo(ISkin iSkin) {
        if (iSkin == null) {
            return null;
        }
        return iSkin.isToolBoxUI() ? new HwpToolbarColorInfo(this) : new HwpToolbarColorInfoHnc2015(this);
    }

    /**
     * Created on the first call and reused afterwards.
     */
    @Override
    public CommandRegistry getCommandCreater() {
        if (this.mCommandCreater == null) {
            this.mCommandCreater = new CommandIconMap();
        }
        return this.mCommandCreater;
    }

    /**
     * Page under the vertical centre of the viewport.
     */
    @Override
    public int getCurrentFocusedPageNumber() {
        return getHwpView().getPageNumberAtY(getHwpView().getViewport().centerY());
    }

    /**
     * Null or empty engine names come back as an empty string.
     */
    public String getCurrentFontName() {
        String currentRepFontFace = this.mHwpApp.getCurrentRepFontFace();
        return (currentRepFontFace == null || currentRepFontFace.length() <= 0) ? "" : currentRepFontFace;
    }

    /**
     * Reads the size through action 34048: isDefault fills the parameter set, and item 16447 is
     * converted with UnitConverter.hundredthsToFloat. Returns 0 when the action cannot be created,
     * the defaults are unavailable or the item is absent; a created action is released on both
     * paths.
     */
    public float getCurrentFontSize() {
        HwpAction createAction = createAction(34048);
        if (createAction == null) {
            return 0.0f;
        }
        HncParameterSet hncParameterSet = new HncParameterSet(515);
        if (createAction.isDefault(hncParameterSet)) {
            releaseAction(createAction);
            if (hncParameterSet.itemExists(16447)) {
                return UnitConverter.hundredthsToFloat(hncParameterSet.getInt(16447));
            }
            return 0.0f;
        }
        releaseAction(createAction);
        return 0.0f;
    }

    /**
     * Returns mFilePath for an existing, saved and unmodified file. Otherwise it exports a hwp
     * copy synchronously into .Hnc/file/sidesync under external storage and returns that path; for
     * Report.hwpx the copy is Report_<millis>.hwp. The export goes through syncExport, so the
     * usual success toast is shown.
     */
    @Override
    public String getCurrentSaveFileDocPath() {
        if (!this.mIsTempFile && !this.mIsNewFile && !isModified()) {
            return this.mFilePath;
        }
        String str = File.separator;
        File file = new File(Environment.getExternalStorageDirectory(), ".Hnc" + str + "file" + str + "sidesync");
        file.mkdirs();
        String fileName = getFileName();
        if (fileName == null || fileName.isEmpty()) {
            fileName = getNewDocumentName();
        }
        // 46 is '.'; lastIndexOf > 0 leaves a name that starts with a dot whole.
        int lastIndexOf = fileName.lastIndexOf(46);
        if (lastIndexOf > 0) {
            fileName = fileName.substring(0, lastIndexOf);
        }
        File file2 = new File(file, fileName + "_" + System.currentTimeMillis() + ".hwp");
        syncExport(file2.getAbsolutePath(), "hwp", 0);
        return file2.getAbsolutePath();
    }

    public int getCurrentStyleIndex() {
        return this.mHwpApp.getCurrentStyleIndex();
    }

    /**
     * New and template documents use the new-document name. Otherwise the display name loses its
     * last extension, so a.b.hwp becomes a.b, and an empty path gives an empty string.
     */
    @Override
    public String getDocumentName() {
        String str = this.mFilePath;
        if (!isNewFile() && !isTemplateFile()) {
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            String fileDisplayName = StorageLabels.Companion.getFileDisplayName(this, str);
            return fileDisplayName.contains(".") ? fileDisplayName.substring(0, fileDisplayName.lastIndexOf(46)) : fileDisplayName;
        }
        return getNewDocumentName();
    }

    public int getEditMode() {
        return this.mEditMode;
    }

    public EquationEditor getEquationHandler() {
        return this.mEquationHandler;
    }

    /**
     * Strips the last extension: a.b.hwp becomes a.b, and a name without a dot comes back
     * unchanged.
     */
    public String getFileName(String fileName) {
        int lastIndexOf = fileName.lastIndexOf(".");
        return lastIndexOf < 0 ? fileName : fileName.substring(0, lastIndexOf);
    }

    public String getFilePath() {
        return this.mFilePath;
    }

    public int getFileType() {
        return this.mHwpApp.getFileType(this.mFilePath);
    }

    /**
     * Rebuilds the list first, so the result always reflects the engine's current faces; type -1
     * returns mFontFaceItems and any other type mTempFontFaceItems.
     */
    public ArrayList<HwpFontFace> getFontFaceItems(int type) {
        initFaceNameItems(type);
        if (type == -1) {
            return this.mFontFaceItems;
        }
        return this.mTempFontFaceItems;
    }

    /**
     * Case-insensitive match on the localized name, returning the engine face name. The temp list
     * is searched only after a miss in a non-empty main list; an empty main list or no match gives
     * an empty string.
     */
    public String getFontFaceNameFromLocalizedName(String localizedName) {
        ArrayList<HwpFontFace> arrayList = this.mFontFaceItems;
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<HwpFontFace> it = this.mFontFaceItems.iterator();
            while (it.hasNext()) {
                HwpFontFace next = it.next();
                if (next.localizedFaceName.compareToIgnoreCase(localizedName) == 0) {
                    return next.faceName;
                }
            }
            ArrayList<HwpFontFace> arrayList2 = this.mTempFontFaceItems;
            if (arrayList2 != null && arrayList2.size() > 0) {
                Iterator<HwpFontFace> it2 = this.mTempFontFaceItems.iterator();
                while (it2.hasNext()) {
                    HwpFontFace next2 = it2.next();
                    if (next2.localizedFaceName.compareToIgnoreCase(localizedName) == 0) {
                        return next2.faceName;
                    }
                }
            }
        }
        return "";
    }

    public HwpFontFace[] getFontFaces(int type) {
        return this.mHwpApp.getFontFaces(type);
    }

    public ShapeDrawController getFreeDrawHandler() {
        return this.mFreeDrawHandler;
    }

    public GalleryHandler getGalleryHandler() {
        return this.mGalleryHandler;
    }

    public HwpApp getHwpApp() {
        return this.mHwpApp;
    }

    public HwpView getHwpView() {
        return this.mHwpView;
    }

    /**
     * Maps a frame control to a workspace index: file menu 8, Insert 0, the five object tabs 2,
     * Edit 3, Preview 4, FreeDraw 5, Equation 6, InsertEquation 7, and the read-only tab its own
     * workspace index. Later checks override earlier ones, and -1 means no match. Insert and Edit
     * are also remembered in mPrevWorkspaceSelectedTab.
     */
    @Override
    public int getMatchWorkspaceItemIndex(IControl iControl) {
        MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
        String[] strArr = {"{IDS_Shape}", "{IDS_Picture}", "{IDS_Chart}", "{IDS_Wordshop}", "{IDS_Table}"};
        if (iControl == menuBar.getFileMenuButton()) {
            return 8;
        }
        Panel itemWorkspacePanel = menuBar.getItemWorkspacePanel();
        int i = -1;
        Button button = (Button) itemWorkspacePanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_Insert}"));
        if (button != null && button == iControl) {
            this.mPrevWorkspaceSelectedTab = button;
            i = 0;
        }
        for (int i3 = 0; i3 < 5; i3++) {
            Button button2 = (Button) itemWorkspacePanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), strArr[i3]));
            if (button2 != null && button2 == iControl) {
                i = 2;
            }
        }
        Button button3 = (Button) itemWorkspacePanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_Edit}"));
        if (button3 != null && button3 == iControl) {
            this.mPrevWorkspaceSelectedTab = button3;
            i = 3;
        }
        Button button4 = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_Preview}"));
        if (button4 != null && button4 == iControl) {
            i = 4;
        }
        Button button5 = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_FreeDraw}"));
        if (button5 != null && button5 == iControl) {
            i = 5;
        }
        Button button6 = (Button) itemWorkspacePanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_Equation}"));
        if (button6 != null && button6 == iControl) {
            i = 6;
        }
        Button button7 = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_InsertEquation}"));
        if (button7 != null && button7 == iControl) {
            i = 7;
        }
        Button button8 = (Button) itemWorkspacePanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_ReadOnlyMode}"));
        if (button8 != null && button8 == iControl) {
            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            return workspace.getIndexFromWorkspaceItem(workspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(itemWorkspacePanel.getViewContext(), "{IDS_ReadOnlyMode}")));
        }
        return i;
    }

    public MessageBoxHelper getMessageBoxManager() {
        return this.mMessageBoxManager;
    }

    @Override
    public String getModuleName() {
        return "hwp";
    }

    /**
     * The engine's document index is 0-based, so index 2 gives the name numbered 3; a negative
     * index counts as 0, and without an engine the number is 1.
     */
    public String getNewDocumentName() {
        HwpApp hwpApp = this.mHwpApp;
        if (hwpApp == null) {
            return String.format(getString(R.string.IDS_NewDocument), 1);
        }
        int documentIndex = hwpApp.getDocumentIndex();
        if (documentIndex < 0) {
            DebugLog.d("Hwp", "Document index is invalid");
            documentIndex = 0;
        }
        return String.format(getString(R.string.IDS_NewDocument), Integer.valueOf(documentIndex + 1));
    }

    public float getOldPopupX() {
        return this.mOldPopupX;
    }

    public float getOldPopupY() {
        return this.mOldPopupY;
    }

    public boolean getOutlineNumByIndex(int level, HncParameterSet hncParameterSet) {
        return this.mHwpApp.getOutlineNumByIndex(level, hncParameterSet);
    }

	/**
	 * Handles the save-as dialog result. With the view ready, request value 0 starts a save to
	 * path 200 ms later (passing false, the save-as case) and 8 starts a pdf export; other values
	 * are only logged. Before the view exists the result is kept in mPendingSaveAs and replayed
	 * after the next successful open, unless the activity is finishing.
	 */
	@Override
	public void onActivityResultSaveAs(String path, String ext, boolean viewReady, int requestValue, boolean isOk) {
		DebugLog.d("OriginSyncDiag", "hwp saveAsResult : requestValue=" + requestValue + " ext=" + ext + " isOk=" + isOk + " viewReady=" + (mHwpView != null && mHwpAppListener != null) + " path=" + path);
		if (!isOk) return;
		if (mHwpView != null && mHwpAppListener != null) {
			switch (requestValue) {
				case 0:
					startSaveFileDelayed(false, path, ext, mFileSaveArgs, requestValue);
					break;

				case 8:
					AutoTest.startSavePdfTime();
					startExportDelayed(path, "pdf", requestValue);
					break;

				default:
					Log.w("OriginSyncDiag", "hwp saveAsResult : unhandled requestValue=" + requestValue + " — no save, no export. target stays empty. path=" + path);
					break;
			}

		} else {
			if (isFinishing() || isDestroyed()) return;
			mPendingSaveAs.storePendingSaveAs(path, ext, viewReady, requestValue);
		}

	}

	/**
	 * Commits composing text first so typed input is in the document before the shape goes in; a
	 * successful insert forgets the user tab so the next tab update can select the object tab.
	 */
	public boolean insertShapeObject(HncParameterSet param, int shapeType, int shapeStyle) {

		onRequestCommitText(1);
		boolean ret = getHwpApp().insertShapeObject(param, shapeType, shapeStyle);
		if (ret) {
			clearUserSelectedTab();
		}

		return ret;
	}

	@Override
	public String getSplashImagePath() {
		return "splash_hwp";
	}

	/**
	 * Start-up for this activity: the updater factory and command load handler are set before
	 * super.initialize. After it, read-only mode follows isViewer, mHandler is created, view
	 * updates stay off until an open finishes, and the live-preview site is registered.
	 */
	@Override
	public void initialize() {

		SetUpdaterFactory(new HwpUpdaterFactory(getUpdaterPackageName()));
		createCommandLoadHandler(null, drawerListener);

		super.initialize();
		if (isViewer()) {
			mIsReadOnlyMode = true;
		} else {
			mIsReadOnlyMode = false;
		}
		isStartActivity = true;
		mOrgOrientation = new ArrayDeque();

		mHandler = new Handler(new MessageHandlerCallback());

		setUpdateEnable(false);
		mPreviewSite = new HwpLivePreviewSite();
		FrameEngine.getInstance().getLivePreviewManager().setPreviewSite(mPreviewSite);

		mMainFrame.setDocumentSpaceEventListener(new DocumentSpace.IDocumentSpaceEventListener() {

			@Override
			public void dispatchHoverEvent(MotionEvent nativeEvent) {
				// Leaving the document space with the pointer resets the pointer icon to the
				// default.
				if (nativeEvent.getAction() == MotionEvent.ACTION_HOVER_EXIT) PointerIconHelper.setPointerIcon(3, "MOUSEICON_DEFAULT");

			}

			@Override
			public void onHoverEvent(MotionEvent nativeEvent) {
			}
		});

		if (mMainFrame != null && mMainFrame.getSkin() != null) {
			// Non-phone skins drop the drawer listener.
			if (!mMainFrame.getSkin().isPhoneUI()) drawerListener = null;
		}

		// Clears bit 22 of the application flags before the frame is forced to a left-to-right
		// layout.
		getApplicationInfo().flags &= ~(1 << 22);
		FrameEngine.getInstance().getFrame().setLayoutDirection(LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR);

	}

	/**
	 * Runs before the view exists; without intent data the activity starts as a new document.
	 */
	@Override
	public void initActivity() {
		mDevBuild = getResources().getBoolean(R.bool.hwp_build_config_dev_build);
		mIsHandset = getResources().getBoolean(R.bool.device_config_is_handset);
		setupHncDir();
		setupLocale();
		mClipboardManager = HspClipboardManager.getInstance();
		mClipboardManager.setLabel("HWP");
		if (getIntent().getData() == null) {
			mIsNewFile = true;
		}
	}

	/**
	 * Seeds the recent-shape list with nine shape ids and resets the list of controls already
	 * filled from it.
	 */
	@Override
	public void initializeRecentShapeList() {
		mRecentShape = new ArrayList<>();
		mRecentShape.add(Integer.valueOf(100));
		mRecentShape.add(Integer.valueOf(101));
		mRecentShape.add(Integer.valueOf(102));
		mRecentShape.add(Integer.valueOf(103));
		mRecentShape.add(Integer.valueOf(306));
		mRecentShape.add(Integer.valueOf(104));
		mRecentShape.add(Integer.valueOf(201));
		mRecentShape.add(Integer.valueOf(202));
		mRecentShape.add(Integer.valueOf(106));
		mRecentShapeSpecifiedControl = new ArrayList<>();
	}

	public boolean isModified() {

		return mHwpView.isModified();
	}

	public boolean isNewFile() {
		return mIsNewFile;
	}

	@Override
	public boolean isReadOnlyMode() {
		return mIsReadOnlyMode;
	}

	@Override
	public void launchActivityApp() {
	}

	@Override
	public void onActivityResultApp() {
	}

	/**
	 * Thumbnail bytes at 400 × 300, or null when the view cannot render one.
	 */
	public byte[] makeThumbnail() {
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (mHwpView.saveThumbnail(bos, 400, 300)) {
			return bos.toByteArray();
		} else {
			return null;
		}
	}

	/**
	 * The tmp directory under the app's external files dir; setupHncDir creates it at start.
	 */
	public File getTempDir() {
		return new File(getExternalFilesDir(null), "tmp");
	}

	/**
	 * Sets the flag even when there is no frame, so the keyboard-disconnect listener leaves the
	 * keyboard hidden.
	 */
	public void hideSoftInput() {
		mbHideSoftKeyboard = true;

		if (mMainFrame != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			View nativeWdiget = mMainFrame.getNativeWidget();
			if (nativeWdiget != null) {
				imm.hideSoftInputFromWindow(nativeWdiget.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Returns -1 when the frame or its menu bar does not exist yet.
	 */
	public int getTabId(String strId) {

		if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrame() == null) {
			return -1;
		}

		Container mainMenuTab = FrameEngine.getInstance().getFrame().getMenuBar();

		if (mainMenuTab == null) {
			return -1;
		}

		return FrameEngine.getInstance().getStringManager().getIdByString(mainMenuTab.getViewContext(), strId);
	}

	/**
	 * True only when a popup exists and the popup manager reports a context menu among them.
	 */
	public boolean isShowContextMenu() {
		if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getPopupManager() != null) {
			if (FrameEngine.getInstance().getPopupManager().isExistPopup()) {
				return FrameEngine.getInstance().getPopupManager().hasContextMenu();
			}
		}

		return false;
	}

	// !< 확장업데이트 UI 활성화 여부
	public boolean isUpdateEnable() {
		return mUpdateEnable;
	}

	public boolean isProgressing() {
		return mProgressDialog != null && mProgressDialog.isShowing();
	}

	/**
	 * Uses the document name without its extension: Report.hwp with dirPath d gives d/Report.jpg,
	 * while a name starting with a dot is kept whole.
	 */
	public String getSaveFileToImagePath(String dirPath) {

		String attachmentName = getFileName();

		int pos = attachmentName.lastIndexOf('.');

		if (pos > 0) {
			attachmentName = attachmentName.substring(0, pos);
		}

		File attach = new File(dirPath, attachmentName + ".jpg");

		return attach.getAbsolutePath();
	}

	/**
	 * Base tabs are Edit, View, Insert, Format, and Page outside the phone UI; null is never a
	 * base tab.
	 */
	public boolean isBaseTab(Button tabbutton) {

		if (tabbutton == null) {
			return false;
		}

		int id = tabbutton.getViewId();

		return id == getTabId("{IDS_Edit}") || id == getTabId("{IDS_View}") || id == getTabId("{IDS_Insert}") || id == getTabId("{IDS_Format}") || !isPhoneUi() && id == getTabId("{IDS_Page}");

	}

	public boolean isPhoneUi() {
		return FrameEngine.getInstance().getSkin().isPhoneUI();
	}

	/**
	 * Id 0 is never enabled and is not passed to the view.
	 */
	public boolean isActionEnabledByHwpActionId(int id) {
		return id == 0 ? false : mHwpView.isActionEnabled(id);
	}

	public boolean isCheckedAction(int actionId) {
		return mHwpApp.isCheckedAction(actionId);
	}

	/**
	 * Gets the currently selected control object.
	 *
	 * @return the selected control object
	 */
	public long getSelectedCtrl() {
		return mHwpApp.getSelectedCtrl();
	}

	public int getOutlineNumIndex(HncParameterSet set) {
		return mHwpApp.getOutlineNumIndex(set);
	}

	/**
	 * 지정한 PageDef의 속성을 params에 저장한다.
	 *
	 * @param pageDefIndex pageDef index
	 * @param params       properties of the pageDef
	 */
	public boolean getPageDefByIndex(int pageDefIndex, HncParameterSet params) {
		return mHwpApp.getPageDefByIndex(pageDefIndex, params);
	}

	/**
	 * 현재 선택영역의 PageDef index를 구한다.
	 *
	 * @return the pageDef index of the current selection
	 */
	public int getPageDefIndex(HncParameterSet set) {
		return mHwpApp.getPageDefIndex(set);
	}

	/**
	 * 미리 정의된 용지의 갯수
	 *
	 * @return the number of predefined paper types
	 */
	public int getPaperTypeCount() {
		return mHwpApp.getPaperTypeCount();
	}

	/**
	 * 지정한 index의 용지 타입명을 얻는다.
	 *
	 * @param index of the paper type
	 * @return the name of the paper type for the specified index
	 */
	public String getPaperTypeName(int index) {
		return mHwpApp.getPaperTypeName(index);
	}

	public boolean getParaNumByIndex(int index, HncParameterSet set) {
		return mHwpApp.getParaNumByIndex(index, set);
	}

	public int getParaNumIndex(HncParameterSet set) {
		return mHwpApp.getParaNumIndex(set);
	}

	public String getPassword() {
		return mPassword;
	}

	public PresentationController getPreviewHandler() {
		return mPreviewHandler;
	}

	/**
	 * Returns the replaced font name for the specified font faces.
	 *
	 * @param specifiedFontFaces the font face names
	 * @return the replaced font name, or an empty string if there is none.
	 */
	public String getRepFontName(String[] specifiedFontFaces) {

		String ret = mHwpApp.getRepFontFace(specifiedFontFaces);

		if (ret == null || ret.length() == 0) {
			return "";
		}

		return ret;
	}

	public int getSelectedCellCount() {

		return mHwpApp.getSelectedCellCount();
	}

	public abstract class PrinterTask extends AsyncTask {
		public abstract void updateProgress2(int progress, int max);
	}

	public int getStyleCount() {
		return mHwpApp.getStyleCount();
	}

	/**
	 * Returns the style name for the specified style index.
	 *
	 * @param index to get style name
	 * @return the name of style for the specified style index
	 */
	public String getStyleName(int index) {
		return mHwpApp.getStyleName(index);
	}

	/**
	 * Store the properties of the specified style index in the style.
	 *
	 * @param index to get style properties
	 * @param style is used to store style properties
	 * @return true if the style index has been filled with the style properties,
	 *         false otherwise
	 */
	public boolean getStyleProperties(int index, HncParameterSet style) {
		return mHwpApp.getStyleProperties(index, style);
	}

	public SpeechController getTextToSpeechHandler() {
		return mTextToSpeechHandler;
	}

	@Override
	public String getUpdaterPackageName() {

		return "com.lordedor.office.hwp.editor.hwplib.updater";

	}

	public InsertTabController getWorkspaceHandler() {
		return mWorkspaceHandler;
	}

	public void hideCaret() {
		mHwpView.setCaretVisible(false);
	}

	/**
	 * Creates the engine and its listener, hands the screen density and a zoom range of 25 to 500
	 * to the engine, and builds the action and message-box helpers; editors also repair the stored
	 * autosave interval.
	 */
	public void initApp() {

		mHwpApp = new HwpApp();
		mHwpAppListener = new HwpCallback();
		mBitmapLoader = new HspBitmapLoader(new HspBitmapLoader.Listener() {

			@Override
			public void onComplete() {

				if (mHwpView != null) {
					mHwpView.reloadBitmaps();
					mHwpView.refreshView();
				}
			}

		});
		mHwpApp.setListener(mHwpAppListener);
		mHwpApp.initialize();

		// 각 장치에서 사용하는 화면 해상도를 hwpcore로 전달한다.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		float density = dm.densityDpi;
		mHwpApp.setCustomDpi((int) density);

		mHwpApp.setZoomRange(25, 500);

		mActionManager = new HncActionManager(mHwpApp.getActionManager());
		mMessageBoxManager = new MessageBoxHelper(this, mHwpApp);

		if (isEditor()) {
			migrationAutosavePreference();
		}

	}

	/**
	 * Switches the engine's view mode: action 34580 is executed when not checked, then action
	 * 34560 runs with its default parameters plus four overridden items, and a positive metaTag
	 * adds one more item. Mode tabs pass -1, which adds nothing, and new documents pass 100.
	 */
	public void initHwpViewMode(int metaTag) {
		if (!isCheckedAction(34580)) {
			executeAction(34580);
		}

		HwpAction action = createAction(34560);
		HncParameterSet topPs = new HncParameterSet(action.getSetId());
		action.isDefault(topPs);

		topPs.setInt(16385, 2, 0);

		topPs.setInt(16387, 2, 1);

		topPs.setInt(16388, 2, 1);

		topPs.setInt(16389, 2, 0);

		if (metaTag > 0) {
			topPs.setUInt(16386, 7, metaTag);
		}

		action.execute(topPs);
		action.release();

	}

	public void invalidate() {

		mHwpView.invalidateView();
	}

	/**
	 * Busy while an HwpAsyncTask runs, a progress dialog shows or an autosave is in flight; the
	 * message handler drops messages and toasts go straight to the UI thread while it is true.
	 */
	public boolean isActorRunning() {

		return HwpAsyncTask.isRunning() || isProgressing() || mIsAutosaveRun;
	}

	/**
	 * Only an extension equal to bak counts; a null or empty path is never a backup.
	 */
	@Override
	public boolean isBackupFileDoc(String filePath) {

		if (TextUtils.isEmpty(filePath)) {
			return false;
		}
		String ext = FileUtils.getFileExtension(filePath);
		if (ext.equals("bak")) {
			return true;
		} else {
			return false;
		}


	}

	public boolean isEnableContextMenu() {
		return mIsEnableContextMenu;
	}

	public boolean isEnabledAction(int actionId) {
		return mHwpApp.isEnabledAction(actionId);
	}

	@Override
	public boolean isFreeDrawMode() {

		// 연필 그리기 모드
		return getFreeDrawHandler().getEditMode() != 0;
	}

	public boolean isHandset() {

		return mIsHandset;
	}

	public boolean isIgnorePopupSoftInput() {

		return mIgnorePopupSoftInput;
	}

	/**
	 * Coordinates are view-local; RectF.contains includes the left and top edges but not the right
	 * and bottom ones.
	 */
	public boolean isInHwpView(float x, float y) {

		RectF rect = new RectF(0, 0, mHwpView.getWidth(), mHwpView.getHeight());
		return rect.contains(x, y);
	}

	/**
	 * Only a one-character string found in the literal set matches; null, empty and longer strings
	 * give false.
	 */
	public boolean isKoreanConsonantChar(String charStr) {
		if (charStr == null) {
			return false;
		}
		if (charStr.length() == 1) {
			return ("ㄱㄴㄷㄹㅁㅂㅅㅇㅈㅊㅋㅌㅍㅎㄲㄸㅃㅆ").contains(charStr);
		} else {
			return false;
		}

	}

	/**
	 * Matches only when nothing or only text is selected (selection type 0 or 1) and the list type
	 * equals listIDType.
	 */
	public boolean isListType(int listIDType) {

		if (mHwpView == null) {
			return false;
		}

		int selectionType = mHwpView.getSelectionType();
		int listType = mHwpView.getListType();

		return (selectionType == 0 || selectionType == 1) && listType == listIDType;

	}

	/**
	 * Any of the low three security bits marks the document as secured.
	 */
	public boolean isSecurityDoc() {
		return (mHwpView.getSecurityType() & 7) != 0;
	}

	/**
	 * Any of the bits in 0x100, or list type 8, counts as a chart; a null view gives false.
	 */
	public boolean isSelectedChart() {
		if (mHwpView == null) {
			return false;
		}

		return (mHwpView.getSelectionType() & 0x100) != 0 || isListType(8);
	}

	/**
	 * Any of the bits in 0x80 counts as an equation.
	 */
	public boolean isSelectedEquation() {
		if (mHwpView == null) {
			return false;
		}

		return (mHwpView.getSelectionType() & 0x80) != 0;
	}

	/**
	 * Header (list type 3) or footer (list type 4), each only with no or a text selection.
	 */
	public boolean isSelectedHeaderFooter() {
		return isListType(3) || isListType(4);
	}

	/**
	 * Bit 4, or list type 9, counts as a picture.
	 */
	public boolean isSelectedPicture() {

		if (mHwpView == null) {
			return false;
		}

		return (mHwpView.getSelectionType() & 4) != 0 || isListType(9);

	}

	/**
	 * Any of the bits in 0x62, or list type 2, counts as a shape.
	 */
	public boolean isSelectedShape() {

		if (mHwpView == null) {
			return false;
		}

		return (mHwpView.getSelectionType() & 0x62) != 0 || isListType(2);
	}

	/**
	 * Any of the bits in 0x2018, or list type 1, counts as a table.
	 */
	public boolean isSelectedTable() {
		if (mHwpView == null) {
			return false;
		}

		return (mHwpView.getSelectionType() & 0x2018) != 0 || isListType(1);

	}

	public boolean isSoftKeyboardMode() {
		// 소프트 키보드 모드인지?
		return HardKeyboardChecker.isImeShownWithHardKeyboard(this);
	}

	/**
	 * Case-insensitive, so HWPX matches; the openable set is hwp, hwpx, hwt, hml, hwtx and owpml.
	 */
	public boolean isSupportFileExt(String ext) {
		String lowerExt = ext.toLowerCase();
		return lowerExt.equals("hwp") || lowerExt.equals("hwpx") || lowerExt.equals("hwt") || lowerExt.equals("hml")
				|| lowerExt.equals("hwtx") || lowerExt.equals("owpml");
	}

	/**
	 * The openable set plus pdf.
	 */
	public boolean isSupportFileSaveExt(String ext) {
		String lowerExt = ext.toLowerCase();
		return lowerExt.equals("hwp") || lowerExt.equals("hwpx") || lowerExt.equals("hwt") || lowerExt.equals("hml")
				|| lowerExt.equals("pdf") || lowerExt.equals("hwtx") || lowerExt.equals("owpml");
	}

	public boolean isSupportFileType(String filePath) {
		return isSupportFileExt(getFileExt(filePath));
	}

	@Override
	public boolean isTemplateFile() {

		return mIsTempFile;
	}

	public boolean isToolBoxUI() {
		return FrameEngine.getInstance().getSkin().isToolBoxUI();
	}

	public boolean isTouchUI() {
		return FrameEngine.getInstance().getSkin().isTouchUI();
	}

	public void launchUrlHandler(String path) {
		launchUrlHandler(path, 1);
	}

	/**
	 * Fixes the screen in its current physical orientation, including the reversed ones, and
	 * pushes the previous request for unlockOrientation. For example landscape with ROTATION_270
	 * becomes SCREEN_ORIENTATION_REVERSE_LANDSCAPE; an undefined orientation requests UNSPECIFIED.
	 */
	public void lockOrientation() {

		int rotation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();

		int orientation = getResources().getConfiguration().orientation;
		int request_orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

		switch (orientation) {
			case Configuration.ORIENTATION_PORTRAIT:
				if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
					request_orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
				} else {
					request_orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
				}
				break;
			case Configuration.ORIENTATION_LANDSCAPE:
				if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
					request_orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				} else {
					request_orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
				}
				break;
		}
		mOrgOrientation.push(getRequestedOrientation());
		setRequestedOrientation(request_orientation);

	}

	/**
	 * Inserts an image row titled with the current time in yyyyMMddHHmmss form plus .png, and
	 * keeps its URI for the camera result.
	 */
	public Uri makeCameraImageFileUri() {
		ContentValues values = new ContentValues();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		values.put(MediaStore.Images.Media.TITLE, dateFormat.format(new Date(System.currentTimeMillis())) + ".png");
		values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
		return mCameraImageFileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	/**
	 * Levels 1 to 4 show the action alert, 5 the open alert, and 0 the open alert followed by app
	 * exit on the UI thread.
	 */
	public void notifyMemoryAlert(int level) {
		String msg = "";
		switch (level) {
			case 1:
			case 2:
			case 3:
			case 4:
				msg = getResources().getString(R.string.IDS_Memory_Alert_Action);
				break;

			case 5:
				msg = getResources().getString(R.string.IDS_Memory_Alert_Open);
				break;

			case 0:
				msg = getResources().getString(R.string.IDS_Memory_Alert_Open);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onAppExit();
					}
				});
				break;

		}

		showAlertToast(msg);

	}

	/**
	 * Dispatches by the low 16 bits of requestCode. A cancelled result deletes the placeholder
	 * image of a camera request and returns; a success inserts gallery, camera or chart images, or
	 * passes an inserted file's path to the insert-file dialog.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		int requestValue = GET_REQUEST_VALUE(requestCode);
		GET_REQUEST_FLAG(requestCode);

		mIsSaving = false;
		if (resultCode == Activity.RESULT_CANCELED) {
			// discard the image entry created for a cancelled camera capture
			switch (requestValue) {
				// These are the camera values REQUEST_CAMERA, REQUEST_CAMERA_IMAGE_BRUSH,
				// REQUEST_CAMERA_PICTURE_CHANGE and REQUEST_CAMERA_TEXT_IMAGE_BRUSH.
				case 16392:
				case 16405:
				case 16407:
				case 16413:
					if (getCameraImageFileUri() != null) {
						getContentResolver().delete(getCameraImageFileUri(), null, null);
						return;
					}
					break;
				default:
					break;
			}
			return;
		}

		Uri uri;
		switch (requestValue) {
			case 16391:
				mGalleryHandler.scanAndInsert(this, data.getData());
				break;
			case 16392:
				uri = getCameraImageFileUri();
				if (uri != null) {
					mGalleryHandler.scanAndInsert(this, uri);
					// Cleared after use so a later cancelled request does not delete this image.
					mCameraImageFileUri = null;
				}
				break;
			case 16393:
				mGalleryHandler.insertPictureFromUri(this, data.getData());
				break;
			case 16394:
				String filePath = data.getStringExtra("file_path");
				insertFileDlg.updateFilePath(filePath);
				break;
			case 16405:
			case 16413:
				uri = getCameraImageFileUri();
				if (uri != null) {
					// 16413 (camera text image brush) passes true and 16405 passes false.
					mGalleryHandler.insertChartFromUri(this, uri, requestValue == 16413);
					mCameraImageFileUri = null;
				}
				break;
			case 16406:
				mGalleryHandler.insertChartFromUri(this, data.getData(), false);
				break;
			case 16407:
				uri = getCameraImageFileUri();
				if (uri != null) {
					mGalleryHandler.insertPictureFromUri(this, uri);
					mCameraImageFileUri = null;
				}
				break;
			case 16414:
				mGalleryHandler.insertChartFromUri(this, data.getData(), true);
				break;
			default:
				break;
		}
	}

	public void onActivityResultOpenDialog(Intent data) {

		activityResultOpenOrTemplate(data, 16386);

	}

	/**
	 * Either way the start document opens with REQUEST_START_ACTIVITY; a refused chooser first
	 * clears mIsOpeningAutosaveFile.
	 */
	@Override
	public void onActivityResultAutoSaveDialog(final Intent data, boolean isOk) {
		if (!isOk) {
			mIsOpeningAutosaveFile = false;
		}
		startOpenFile(null, 16408);
	}

    public class CancelListener implements DialogInterface.OnCancelListener {
        public CancelListener() {}

        @Override
        public void onCancel(DialogInterface dialog) {
            SamsungPrintTask samsungPrintTask = mSamsungPrintTask;
            SamsungPrinterTask samsungPrinterTask = mSamsungPrinterTask;
        }
    }

    @Override
    public void onActivityResultTemplateDialog(Intent data) {
        activityResultOpenOrTemplate(data, 16388);
    }

    /**
     * Closes without opening a new document, releases the view, drops every pending handler
     * message, then runs the base back handling; always returns true.
     */
    public boolean onAppExit() {

        activate();
        close(false);

        if (mHwpView != null)
            mHwpView.release();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);

        super.onBackPressCallback();
        return true;
    }

    /**
     * Back is ignored until the frame loads and while progress shows, and the frame engine may
     * consume it. Otherwise the first active mode is left, in this order: free draw, text to
     * speech, presentation, equation, header or footer editing (action 33696); with none active
     * the document is closed.
     */
    @Override
    public void onBackPressCallback() {
        if (!mInitFrameLoad)
            return;
        if(isProgressing())
            return;
        if (FrameEngine.getInstance().onBackPressed() == true) {
            return;
        }
        if (mFreeDrawHandler.getEditMode() != 0) {
            setFreeDrawFrameTab(false);
        } else if (mTextToSpeechHandler.getMode() != 0) {
            setTextToSpeechFrameTab(false);
        } else if (mPreviewHandler.isPresentationActive()) {
            setPreviewFrameTab(false);
        } else if (mEquationHandler.isEditing()) {
            setEquationFrameTab(false);
        } else if (isSelectedHeaderFooter()) {
            executeAction(33696);
        } else {
            onCloseDocument();
        }
    }

    @Override
    public void onBroadcastReceive(ModuleActivity.BroadcastMessage message) {
        super.onBroadcastReceive(message);
        float scaledDensityDpi = ((float) getResources().getDisplayMetrics().densityDpi);
        // The screen density is passed to the engine again after each broadcast.
        mHwpApp.setCustomDpi((int) scaledDensityDpi);
    }

    /**
     * A shown save prompt ends handling here; otherwise pending input is cancelled, the keyboard
     * hidden and the app exits.
     */
    @Override
    public void onCloseDocument() {
        if (askDoesThisSave() == true) {
            return;
        }

        if(mHwpView != null && mHwpView.mInputHandler != null) mHwpView.mInputHandler.cancelInput();

        hideSoftInput();
        onAppExit();
    }

    /**
     * When the requested orientation value differs from the new configuration's, the touch UI's
     * equation tool box is redrawn.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getRequestedOrientation() != newConfig.orientation) {
            if (FrameEngine.getInstance() != null) {
                Frame frame = FrameEngine.getInstance().getFrame();
                if (frame != null && frame.getSkin().isTouchUI() && frame.getToolBoxLayout() != null) {
                    int count = frame.getToolBoxLayout().getContainerCount();
                    for (int i = 0; i < count; ++i) {
                        ToolBox toolbox = (ToolBox) frame.getToolBoxLayout().getContainerAt(i);
                        if (toolbox != null && toolbox.getViewId() == R.string.IDC_Equation_ToolBox) {
                            toolbox.updateView(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * The instance is counted before the permission and memory checks, so onDestroy balances the
     * count even when this returns early, and initialize runs only after every check has passed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkAppLaunchable()) {
            finish();
            return;
        }
        HwpModuleTracker.getInstance().onStart(this);
        refStatic();
        mStaticRefTaken = true;

        Intent intent = getIntent();
        if (intent != null) {
            AutoTest.testStart(intent.getBooleanExtra("auto_test", false));
            AutoTest.startLoadingTime();
        }

        CommonLifecycle.release(this);
        setEnableFixedOrientation(true);
        // Without core permissions the activity stays uninitialized; onResume repeats the check.
        if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))) {
            return;
        }
        if (!canStartActivity()) {
            return;
        }
        setUserName();
        mIsReadOnlyMode = false;

        if (!SharedSuiteHelper.checkSuiteShared(this, this.getIntent())) {
            finish();
            return;
        }
        initialize();

        // -1 means there is no page to scroll to after the next open.
        currentFocusedPageNumber = -1;
    }

    /**
     * Builds the dialog for id and records it in mSelectedDialog; a progress dialog is hidden
     * first. Message-box cases show themselves and return null, which the platform does not keep,
     * so each showDialog call builds them again. A returned dialog gets the back-key listener.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {

        Dialog alert = null;
        AlertDialog.Builder builder;
        mSelectedDialog = id;

        if (mProgressDialog != null)
            mProgressDialog.hide();

        switch (id) {
            case DIALOG_WAIT_FOR_DEBUGGER: {
                builder = new AlertDialog.Builder(this);
                builder.setTitle("Waiting for a debugger");
                builder.setNeutralButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert = (AlertDialog) builder.create();
                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissing the debugger wait opens the start document.
                        startOpenFile(null, 0);
                    }
                });
                break;
            }
            case DIALOG_PROGRESS: {
                int editTextSize = DisplayUtil.pixelFromDP(12);
                if (FrameEngine.getInstance() != null)
                    editTextSize = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize);

                mProgressDialog = new ProgressBarDialog(this,
                        3, editTextSize);
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setOnCancelListener(new CancelListener());
                alert = mProgressDialog;

                break;
            }
            case DIALOG_ASK_SAVE_AND_QUIT:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.YesNoCancelCategory,
                                MessageBoxIconType.QuestionType, getString(R.string.hwp_app_name),
                                getString(R.string.IDS_AskToSave, frame.getTitle()));

                        // When the document is an autosave file, the discard button reads Remove.
                        if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
                            _mbBuilder.getButton(MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
                        }

                        _mbBuilder.setOnButtonClickListener(mAskToSaveMessageBoxQuitClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            case DIALOG_SAVE_AS: // not implemented.
                showAlertToast("DIALOG_SAVE_AS not implement");
                // falls through to the password dialog
            case DIALOG_INPUT_PASSWORD_TO_OPEN:
            case DIALOG_INPUT_PASSWORD_READONLY:
            case DIALOG_INPUT_PASSWORD_WRITABLE: {
                // The writable prompt (id 10) uses style 4 and the other password prompts style 2.
                // In a viewer the writable case skips the prompt and reopens the file with the
                // stored password and open mode 20480.
                int docStyle = 2;
                if (id == 10) {
                    docStyle = 4;
                }
                if (docStyle == 4 && isViewer()) {
                    openDocument(getFilePath(), getPassword(), null, 20480);
                } else {
                    DocPasswordConfirmDlg docPasswordConfirmDlg = new DocPasswordConfirmDlg(this, null, docStyle);
                    docPasswordConfirmDlg.show(null);
                }
                break;
            }
            case DIALOG_WRONG_PASSWORD: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_password_to_open),
                                getString(R.string.hwp_ui_wrong_password)
                        );

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_password_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mWrongPasswordClickListener);
                        _mbBuilder.setMessageBoxListener(new IDialogListener() {
                            @Override
                            public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // empty
                            }

                            @Override
                            public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // Closing the box with its own button opens a new document.
                                openDocument(null, null, null, 0);
                                return false;
                            }
                        });
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case DIALOG_ASK_OPEN_AUTOSAVE: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[2];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.QuestionType,
                                getString(R.string.hwp_ui_title_autosave_open),
                                getString(R.string.IDS_AutoSave_MessageBox_Msg)
                        );

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.IDS_AutoSave_MessageBox_Yes));
                        btns[1] = _mbBuilder.newButton(MessageBoxButtonType.NegativeType,
                                getString(R.string.IDS_AutoSave_MessageBox_No));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mAskOpenAutosaveClickListener);
                        _mbBuilder.setMessageBoxListener(new IDialogListener() {
                            @Override
                            public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // Closing without accepting the autosave opens the start document
                                // normally.
                                if (!mIsOpeningAutosaveFile) {
                                    startOpenFile(null, 16408);
                                }
                            }

                            @Override
                            public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // empty
                                return false;
                            }
                        });
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case DIALOG_ERROR_OPENFILE: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        // args must be non-null and hold the message under the error key, as
                        // updateOpenResult supplies it.
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_error_openfile),
                                args.getString(getString(R.string.hwp_key_error_openfile))
                        );

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_openresult_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mErrorOpenFileClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case DIALOG_ERROR_EMPTY_FILENAME: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_error_empty_filename),
                                getString(R.string.hwp_ui_error_empty_filename)
                        );

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_error_empty_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mErrorEmptyFileNameClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case DIALOG_ASK_SAVE_AND_NEW_DOCUMENT:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.YesNoCancelCategory,
                                MessageBoxIconType.QuestionType, getString(R.string.hwp_app_name),
                                getString(R.string.IDS_AskToSave, frame.getTitle()));

                        if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
                            _mbBuilder.getButton(MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
                        }
                        _mbBuilder.setOnButtonClickListener(mAskToSaveNewDocumentMessageBoxClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            case DIALOG_ASK_SAVE_AND_TEMPLATE_DOCUMENT:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.YesNoCancelCategory,
                                MessageBoxIconType.QuestionType, getString(R.string.hwp_app_name),
                                getString(R.string.IDS_AskToSave, frame.getTitle()));

                        if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
                            _mbBuilder.getButton(MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
                        }
                        _mbBuilder.setOnButtonClickListener(mAskToSaveTemplateDocumentMessageBoxClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            case DIALOG_ASK_SAVE_AND_OPEN_DOCUMENT:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.YesNoCancelCategory,
                                MessageBoxIconType.QuestionType, getString(R.string.hwp_app_name),
                                getString(R.string.IDS_AskToSave, frame.getTitle()));

                        if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
                            _mbBuilder.getButton(MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
                        }
                        _mbBuilder.setOnButtonClickListener(mAskToSaveOpenDocumentMessageBoxClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            // Reopen confirmation: both buttons end in opening the kept intent, and Save first
            // goes through save-as mode 7 when the document needs a target.
            case DIALOG_CONFIRM_TO_SAVE_BEFORE_REOPEN:
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        Frame frame = FrameEngine.getInstance().getFrame();

                        MessageBoxButton btns[] = new MessageBoxButton[2];

                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this, frame,
                                MessageBoxCategory.OkCancelCategory, MessageBoxIconType.WarningType,
                                getString(R.string.IDS_AppTitle),
                                getString(R.string.IDS_Msg_AskToSaveAndOpenFile));

                        _mbBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(MessageBoxButton button, MessageBoxButtonType buttonType) {
                                if (buttonType == MessageBoxButtonType.PositiveType) {
                                    if (mHwpView.needsSaveAs()) {
                                        SaveAsDlg.showSaveAsDialog(7);
                                    } else {
                                        openFileWithSetOpenIntent();
                                    }
                                } else if (buttonType == MessageBoxButtonType.NegativeType) {
                                    openFileWithSetOpenIntent();
                                }
                            }
                        });

                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.IDS_Save));
                        btns[1] = _mbBuilder.newButton(MessageBoxButtonType.NegativeType,
                                getString(R.string.IDS_Cancel));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.show();
                    }
                }
                break;
            // DRM error box (id 26), shown for an open result of CODE_99; OK behaves like the
            // open-failure box.
            case 26 : {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.InformationType,
                                getString(R.string.hwp_ui_title_error_openfile),
                                getString(R.string.IDS_NaskaDRMFileMsg));
                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_openresult_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mErrorOpenFileClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case DIALOG_DISTRIBUTE_TEMPLATEOPEN_FAIL: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_error_openfile),
                                getString(R.string.IDS_DistributeTempleteFail));
                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_openresult_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mErrorDistributeTemplateClickListener);
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case DIALOG_WRONG_PASSWORD_DISTRIBUTE: {
                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_password_to_open),
                                getString(R.string.hwp_ui_wrong_password)
                        );
                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_password_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mWrongPasswordDistributeClickListener);
                        _mbBuilder.setMessageBoxListener(new IDialogListener() {
                            @Override
                            public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // empty
                            }

                            @Override
                            public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // Closing with its own button reopens the same file without
                                // passwords.
                                openDocument(mFilePath, null, null, 0);
                                return false;
                            }
                        });
                        _mbBuilder.show();
                    }
                }
                break;
            }
            case DIALOG_WRONG_WRITE_PASSWORD: {

                if (FrameEngine.getInstance() != null) {
                    if (FrameEngine.getInstance().getFrame() != null) {
                        MessageBoxButton btns[] = new MessageBoxButton[1];
                        MessageBox.Builder _mbBuilder = new MessageBox.Builder(this,
                                FrameEngine.getInstance().getFrame(),
                                MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
                                getString(R.string.hwp_ui_title_password_to_open),
                                getString(R.string.hwp_ui_wrong_password)
                        );
                        btns[0] = _mbBuilder.newButton(MessageBoxButtonType.PositiveType,
                                getString(R.string.hwp_ui_password_btn_ok));
                        _mbBuilder.setButtons(btns);
                        _mbBuilder.setOnButtonClickListener(mWrongWritePasswordClickListener);
                        _mbBuilder.setMessageBoxListener(new IDialogListener() {
                            @Override
                            public void onCloseDialog(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                // empty
                            }

                            @Override
                            public boolean onClickOwnCloseButton(com.lordedor.androidpc.common.control.container.Dialog dialog) {
                                openDocument(null, null, null, 0);
                                return false;
                            }
                        });
                        _mbBuilder.show();
                    }
                }
                break;

            }
            // Platform spinner; onPrepareDialog sets its message on each show.
            case DIALOG_SYSTEM_PROGRESS: {
                ProgressDialog dlg = new ProgressDialog(this);
                alert = dlg;

                dlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dlg.setIndeterminate(true);
                dlg.setCancelable(false);

                break;
            }
            // Runs the distribute password dialog command instead of building a dialog.
            case DIALOG_INPUT_DISTRIBUTE_PASSWORD_TO_OPEN:
                runCommand("DocDistributeEditDlg");
                break;
            default:
                break;
        }

        if (alert != null) {
            alert.setOnKeyListener(new DialogKeyListener());
        }
        return alert;
    }

	/**
	 * Teardown order: tracking and the instance count first, then this engine app is activated,
	 * dialogs closed, the document closed and every task awaited before the view and controllers
	 * are released. The previously active engine app is restored just before this one is
	 * destroyed, and all references are cleared before the base call.
	 */
	@Override
    public void onDestroy() {
    	SendDocumentUtil.INSTANCE.deleteDocumentCache(HwpApcActivity.this);
    	// for firebase analytics
        HwpModuleTracker.getInstance().onStop(this);
        
    	if (mStaticRefTaken) {
    		mStaticRefTaken = false;
    		unrefStatic();
    	}
    	// Captured before activate() makes this instance's app the active one, and set back before
    	// mHwpApp.destroy().
    	long activeApp = mHwpApp != null ? mHwpApp.getActiveApp() : 0;
    	activate();

    	// With a background engine task still running and no instance left, the process is killed.
    	if(HwpAsyncTask.isRunning() && mStaticRef == 0) {
    		DebugLog.d("Hwp", "Force kill process");
    		android.os.Process.killProcess(android.os.Process.myPid());
    	}
    	if(FrameEngine.getInstance() != null){
    		FrameEngine.getInstance().closeDialog(mMainFrame);
    	}
    	// close acts only if both loads finished; waitAllTasks then blocks until the loads and all
    	// tasks have ended.
    	close(false);
    	waitAllTasks();
    	stopMessageNotifierManager();

    	if(mHwpView != null) {
	    	mHwpView.setListener(null);
			mHwpView.setFrameListener(null);  

			mHwpView.releaseResources();
			mHwpView.destroyView();

			mHwpView = null;
			mHwpHorzRuler = null;
			mHwpVertRuler = null;
    	}
		if(mFreeDrawHandler != null) {
			mFreeDrawHandler.destroy();
			mFreeDrawHandler = null;
		}
		if(mTextToSpeechHandler != null) {
			mTextToSpeechHandler.stopSpeaking();
			mTextToSpeechHandler = null;
		}
		if(mPreviewHandler != null) {
			mPreviewHandler.onCreate();
			mPreviewHandler = null;
		}
		if(mEquationHandler != null) {
			mEquationHandler.onClose();
			mEquationHandler = null;
		}
		if(mGalleryHandler != null) {
			mGalleryHandler.release();
			mGalleryHandler = null;
		}
		if(mWorkspaceHandler != null) {
			mWorkspaceHandler.release();
			mWorkspaceHandler = null;
		}
		if(mPreviewSite != null) {
			mPreviewSite = null;
		}
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		pref.unregisterOnSharedPreferenceChangeListener(mPreferenceChangeListener);

        if(mHwpApp != null) {
        	if(activeApp != 0) {
        		mHwpApp.setActiveApp(activeApp);
        	}
            mHwpApp.destroy();
            mHwpApp = null;
        }
        if(mBitmapLoader != null) {
        	mBitmapLoader.destroy();
        	mBitmapLoader = null;
        }
		mHwpAppListener = null;
		
		mFileType = null;
		mPassword = null;
		mPasswordReadOnly = null;
		mPasswordWritable = null;
		mFileOpenArgs = null;
		mFileSaveArgs = null;
		mDistributeRollback = null;
		mPasswordDistribute = null;
		mFontNameList = null;
		mFontFaceItems = null;
		mTempFontFaceItems = null;
		mSelectionBound = null;
		mPreferenceChangeListener = null;
		mPreferenceClickListener = null;
		mFileOpenTask = null;
		mFileSaveTask = null;
		mFileExportTask = null;
		mAutoSaveTask = null;
		mAlertToast = null;
		mReopenIntent = null;
		mActionManager = null;
		drawerListener = null;
		
		ViewCleaner.release(getWindow().getDecorView());
		CommonLifecycle.initialize(this);
		System.gc();
		
		AutoTest.testEnd();

		super.onDestroy();   
    }    
    
    /**
     * Hands dropped clip data to the clipboard manager; with execute, action 33952 pastes it and
     * the document is laid out again, or an unsupported-object box shows. Returns true whenever
     * clip data and the manager exist, even if the paste fails.
     */
    public boolean onDragDropped(ClipData clipData, boolean execute) {
        if (clipData == null) {
            return false;
        }
        HspClipboardManager clipboardManager = HspClipboardManager.getInstance();
        if (clipboardManager == null) {
            return false;
        }
        clipboardManager.onResume(this);
        clipboardManager.onDragDropped(clipData);
        if(execute) {
            if (!executeAction(33952)) {
            	showMessageBox(getString(R.string.IDS_UnsupportedObjectError));
            }else{
            	mHwpView.relayoutDocument();
            }
        }
        return true;
    }
    
    public void onDrawPreview() {
		mHwpApp.onDrawPreview();
    }

    public void onEndDrag() {
    	HspClipboardManager clipboardManager = HspClipboardManager.getInstance();
        clipboardManager.onDragEnded();
    }
    
	/**
	 * Ends the engine preview and schedules message 19 (view memory release) 200 ms later,
	 * replacing one already pending.
	 */
	public void onEndPreview() {
		mHwpApp.onEndPreview();
		mHandler.removeMessages(19);
		Message msg = new Message();
		msg.what = 19;
		mHandler.sendMessageDelayed(msg, 200);
	}

	/**
	 * The engine is ready: the view is attached, system listeners are registered, editors get a
	 * keyboard lock, and the splash is hidden. A third-party file in an editor offers save-as
	 * first. Then either the autosave prompt shows or the start document opens 200 ms later.
	 */
	@Override
    public void onFinishedEngineLoad() {
		DebugLog.d("Hwp", "뷰 UI 장착 시작 : " + (System.currentTimeMillis() - debugActivityTime));
    	attachView();
    	DebugLog.d("Hwp", "뷰 UI 장착 끝 : " + (System.currentTimeMillis() - debugActivityTime));
		
		startMessageNotifierManager();
		delayedUpdateView(0);
		
		if(mMainFrame != null && (isEditor() || isSimpleEditor())) {
			mMainFrame.createKeyboardLock();
		}

		hideSplash();
		DebugLog.d("HwpInit", "액티비티 로드 완료 : " + (System.currentTimeMillis() - debugActivityTime));
		if(isEditor() && getUriFile() != null && getUriFile().isThirdPartyFile()) {
		    showThirdPartyFileConfirmMessage(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveAsDocument(0);
                }
            });
		}

		if(hasAutosaves()) {
			showDialog(DIALOG_ASK_OPEN_AUTOSAVE);
		} else {
	    	DebugLog.d("HwpInit", "빈 문서 열기 시작 : " + (System.currentTimeMillis() - debugActivityTime));
	    	startOpenFileDelayed(null, 16408);
	    	DebugLog.d("HwpInit", "빈 문서 열기 끝 : " + (System.currentTimeMillis() - debugActivityTime));
		}
	}
		
	/**
	 * The frame is ready: message box titles are set, all tabs shown and updated, the gallery
	 * handler created, and the insert-tab controller built 200 ms later.
	 */
	@Override
	public void onFinishedFrameLoad(Loader.FrameLoadInfo info)
	{
        FrameEngine.getInstance().setMessageBoxDefaultTitle(R.string.hwp_app_name, FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_LordedorOffice}"));
        setFrameTabAllShow(true);
        updateFrameTab();
        
		mGalleryHandler = new GalleryHandler(this, mMainFrame);
		mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWorkspaceHandler = new InsertTabController(HwpApcActivity.this, mMainFrame);
            }
        }, 200);
	}
	/**
	 * Pointer scroll and hover events go to the document first; unhandled ones reach the base
	 * class.
	 */
	@Override
    public boolean onGenericMotionEvent(MotionEvent ev)
    {
		activate();
		
		if ((ev.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
			if (ev.getAction() == MotionEvent.ACTION_SCROLL) {
				int index = getActionIndex(ev);
				if(onMouseScroll(ev, ev.getX(index), ev.getY(index))) {
					return true;
				}
			} else if (ev.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
				int index = getActionIndex(ev);
				if(onMouseHoverMove(ev, ev.getX(index), ev.getY(index))) {
					return true;
				}
			}
		}
        return super.onGenericMotionEvent(ev);
    }
	@Override
	public void onGoingAnimation(int animationType, float value) {
		mHwpView.setDelayLayout(true);		
	}
	/**
	 * Ignored while a live preview runs; otherwise the view's selection, the tabs and the commands
	 * are refreshed and the caret shown.
	 */
	public void onHwpSelectionChanged() {
		if(mPreviewSite != null && mPreviewSite.isPreviewRun()) {			
			return;
		}
		mHwpView.updateSelection();
		updateFrameTab();	
		delayedUpdateView(0);
		showCaret();
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		HspInputEvent.setMetaState(event.getMetaState());

        // A back key whose source is the mouse is consumed without effect.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE) {
        	return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	// The menu key goes to the frame engine, whose result ends the handling.
    	if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && FrameEngine.getInstance() != null) {
			return FrameEngine.getInstance().onMenuPressed();
    	}
		HspInputEvent.setMetaState(event.getMetaState());
    	
    	return super.onKeyUp(keyCode, event);
    }
    public boolean onMouseHoverMove(MotionEvent ev, float x, float y) {
        return false;
	}
    /**
     * Closes the context menu and lets the view scroll; returns whether the view handled it.
     */
    public boolean onMouseScroll(MotionEvent ev, float x, float y)
    {
		clearContextMenu();
		
		return mHwpView.handleMouseScroll(ev);
    }
    /**
     * Acts only when the new and current intents both carry data that differ and the engine
     * exists; the intent is then kept and the reopen prompt shown.
     */
    @Override
    public void onNewIntent (Intent intent) {
		final Uri uri = intent.getData();        
		if(uri != null && getIntent() != null && getIntent().getData() != null && !uri.equals(getIntent().getData())) {
			if(mHwpApp != null) {
				mReopenIntent = intent;
				showDialog(DIALOG_CONFIRM_TO_SAVE_BEFORE_REOPEN);				
			}
		}	
    }
	/**
	 * Only after both loads: autosave pauses, the clipboard manager is told, and composing text is
	 * committed and the caret hidden.
	 */
	@Override
    public void onPause() {
		super.onPause();
		
		// for firebase analytics
	    HwpModuleTracker.getInstance().onPause(this);
		
		if(mInitFrameLoad && mInitEngineLoad) {
			if (mHwpView != null && mHwpView.autosaveManager != null) {
				mHwpView.autosaveManager.pauseAutosave();
			}
			
			if(mClipboardManager != null) {
				mClipboardManager.onPause(this);
			}
			pause();
		}
    }
	
	/**
	 * Applies a preference change to the engine. Page layout and memo visibility change the
	 * layout, so they lay out again before redrawing; the others only redraw, and smart zoom goes
	 * to the view. Each key has its own default when unset.
	 */
	public void onPreferenceChange(SharedPreferences prefs, String key) {	
		if(key.equals("hwp_show_page_layout")) {
			boolean showPage = prefs.getBoolean(key, true);			
			mHwpApp.setOption(key, showPage);
			mHwpView.relayoutDocument();
			mHwpView.redrawDocument();		
			// Type 2 is dropped by sendMessageHandleContextMenuDelayed, so no message is queued
			// here.
			sendMessageHandleContextMenu(2);
		}
		else if(key.equals("hwp_show_control_mark")) {
			boolean show = prefs.getBoolean(key, false);						
			mHwpApp.setOption(key, show); 
			mHwpView.redrawDocument();
		}
		else if(key.equals("hwp_show_paragraph_mark")) {
			boolean show = prefs.getBoolean(key, false);
			mHwpApp.setOption(key, show); 
			mHwpView.redrawDocument();
		}
		else if(key.equals("hwp_show_transparent_line")) {
			boolean show = prefs.getBoolean(key, false);
			mHwpApp.setOption(key, show); 
			mHwpView.redrawDocument();
		}
		else if(key.equals("hwp_show_image")) {		
			boolean show = prefs.getBoolean(key, true);		
			mHwpApp.setOption(key, show); 
			mHwpView.redrawDocument();				
		}
		else if(key.equals("hwp_show_memo")) {
			boolean show = prefs.getBoolean(key, false);
			mHwpApp.setOption(key, show); 
			mHwpView.relayoutDocument();
			mHwpView.redrawDocument();							
		} 
		else if(key.equals("hwp_enable_smart_zoom")) {
			boolean enable = prefs.getBoolean(key, false);
			mHwpView.setEnabledSmartZoom(enable);
			mHwpView.redrawDocument();
		} 
	}
	
	/**
	 * Reapplies per-show settings because the platform reuses a prepared dialog across shows: tags
	 * 1 and 10 make the progress dialog cancellable by back but not by an outside touch. args must
	 * hold tag and message.
	 */
	@Override
	public void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		super.onPrepareDialog(id, dialog, args);
		hideSoftInput();
		if(id == DIALOG_PROGRESS) {
			mProgressDialog = (ProgressBarDialog)dialog;
			int tag = args.getInt("tag");
			
			if (tag == 1 || tag == 10) {
				mProgressDialog.setCancelable(true);
				mProgressDialog.setCanceledOnTouchOutside(false);
            } else {
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
			
			String str = args.getString("message");
			mProgressDialog.setMessage(str);

		} else if(id == DIALOG_SYSTEM_PROGRESS) {
			ProgressDialog pd = (ProgressDialog)dialog;
			String str = args.getString("message");
			pd.setMessage(str);
		}
	}
	/**
	 * Type 1 (frame container touched) commits the composing text; type 0 only logs.
	 */
	@Override
	public void onRequestCommitText(int type) {
		switch(type){
		case 0 :
			DebugLog.d("App---", "WindowFocusChanged !!!");
			break;
		case 1 :
			DebugLog.d("App---", "FrameContainerTouched !!!");
			if(getHwpView() != null){
				getHwpView().commitComposingText();
			}
			break;
		}
	}

	@Override
    public void onRestart() {
		super.onRestart();
    }	
	
	@Override
    public void onRestoreInstanceState(Bundle savedInstanceState){
        // Restored before the base call, so a save-as result kept across recreation is pending
        // again before the document reopens.
        mPendingSaveAs.restoreFromBundle(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);

    }
	
	/**
	 * Resume order: tracking, then the permission check (returning early), private window flags by
	 * reflection, then the base resume. After both loads the engine resumes, autosave restarts,
	 * the view is told, and the UI updates unless an actor is busy.
	 */
	@Override
    public void onResume() {
		HwpModuleTracker.getInstance().onResume(this);

		if(!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))) {
			super.onResume();
			return;		
		}

		// Set private window flags through reflection
		try {
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			if (attrs != null) {
				// get constant values
				Field fieldPrivateFlagsSoftInputAdjust = WindowManager.LayoutParams.class.getDeclaredField(
						"PRIVATE_FLAG_SOFT_INPUT_ADJUST_RESIZE_FULLSCREEN");
				Field fieldPrivateFlagsEnaleStatusBarOpenByNotification = WindowManager.LayoutParams.class.getDeclaredField(
						"PRIVATE_FLAG_ENABLE_STATUSBAR_OPEN_BY_NOTIFICATION");
				Field fieldPrivateFlags = attrs.getClass().getField("privateFlags");
				// Both constants are static fields, so the object passed to getInt is ignored.
				int valPrivateFlagsSoftInputAdjust = fieldPrivateFlagsSoftInputAdjust.getInt(fieldPrivateFlagsSoftInputAdjust);
				int valPrivateFlagsEnaleStatusBarOpenByNotification = fieldPrivateFlagsEnaleStatusBarOpenByNotification.getInt(fieldPrivateFlagsEnaleStatusBarOpenByNotification);

				// Fields absent on the device throw NoSuchFieldException, which is caught and
				// ignored below.
				fieldPrivateFlags.setInt(attrs, fieldPrivateFlags.getInt(attrs) | valPrivateFlagsEnaleStatusBarOpenByNotification | valPrivateFlagsSoftInputAdjust);

				getWindow().setAttributes(attrs);
			}
		} catch (NoSuchFieldException e) {
		} catch (IllegalAccessException e) {
		}

		super.onResume();
		
		if (mClipboardManager != null){
			mClipboardManager.onResume(this);
		}
			
		if(mInitFrameLoad && mInitEngineLoad) {
			resume();
			if (mHwpView != null && mHwpView.autosaveManager != null) {
				mHwpView.autosaveManager.resumeAutosave();
			}	
			if (mHwpView != null) {
				mHwpView.onActivityResumed();
			}
			if (isActorRunning() == false) {
				updateView(0);
			} 			
		}	
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
        mPendingSaveAs.saveToBundle(outState);
    }
	
    /**
     * Returns true only when the viewport actually moved.
     */
    public boolean onScrollBy(int dx, int dy) {
		Rect oldVp = new Rect(mHwpView.getViewport());
		mHwpView.scrollViewport(dx, dy, false);

		return !oldVp.equals(new Rect(mHwpView.getViewport()));
    }
	@Override
    public void onShowFrameKeyBoard(boolean visible)
    {
		// When the frame keyboard shows, any popup is closed.
		if(visible){
			if(FrameEngine.getInstance() != null){
				if(FrameEngine.getInstance().getPopupManager().isExistPopup() == true){
					if( FrameEngine.getInstance().getPopupManager().isExistPopup())
					{
						FrameEngine.getInstance().closePopup();
					}
				}
			}
		}
    }
	@Override
	public void onStartAnimation(int animationType, Size pivot, Size margin) {
		mHwpView.setDelayLayout(true);				
	}

	/**
	 * Starts a drag of the current selection: action 33937 fills the clipboard's clip data, the
	 * device vibrates for 20 ms, and a text or object bitmap is used when none is given.
	 * DRAG_FLAG_GLOBAL lets other apps receive the drop.
	 */
	public boolean onStartDrag(View view, Bitmap bitmap, boolean smooth) {

		final HspClipboardManager clipboardManager = HspClipboardManager.getInstance();
    	clipboardManager.onDragStarted();

    	executeAction(33937);
    	final ClipData clipData = clipboardManager.getClipData();
    	
    	try {
			Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.vibrate(20);
			}
		} catch (Exception e) {}
    	
    	if(bitmap == null) {
	    	if(smooth) {
	        	bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.drag_text);
	    	}
	    	else {
	    		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.drag_individual);
	    	}
    	}
		return DragStarter.startDrag(view, bitmap, clipData, view, View.DRAG_FLAG_GLOBAL);
	}

	public void onStartPreview() {
		mHwpApp.onStartPreview();		
	}

	@Override
    public void onStop() {		
		// After both loads, leaving the screen autosaves unless a save, sub-activity, autosave or
		// progress is under way or the activity is finishing.
		if(mInitFrameLoad && mInitEngineLoad) {		
			super.onStop();
			if (!mIsSaving && !isSubActivityLaunched() 
					&& mHwpView != null && mHwpView.autosaveManager != null && !mIsAutosaveRun
					&& !isProgressing() && !isFinishing()) {
				mHwpView.autosaveManager.performAutosave();
			}
			return;
		}	
        super.onStop();
    }

	/**
	 * Layout was delayed during the animation; it is re-enabled and requested once.
	 */
	@Override
	public void onStopAnimation(int animationType) {
		mHwpView.setDelayLayout(false);
		mHwpView.requestLayout();		
	}
	public boolean onTextPreview(int x, int y) {
		return mHwpApp.onTestPreview(x, y);			
	}
	/**
	 * Background and UI-hidden levels trim the view's memory, and UI hidden also closes popups;
	 * running levels are ignored.
	 */
	@Override
	public void onTrimMemory(int level) {		
		switch (level) {
		case TRIM_MEMORY_BACKGROUND:
			DebugLog.d("Hwp", "TRIM_MEMORY_BACKGROUND");
			if (mHwpView != null) {
				mHwpView.trimMemory();
			}
			break;
		case TRIM_MEMORY_RUNNING_CRITICAL:
		case TRIM_MEMORY_RUNNING_MODERATE:
		case TRIM_MEMORY_RUNNING_LOW:
			break;
		case TRIM_MEMORY_UI_HIDDEN:
			DebugLog.d("Hwp", "TRIM_MEMORY_UI_HIDDEN");
			FrameEngine engine = FrameEngine.getInstance();
			if (engine != null) {
				engine.closePopup();
				engine.onTrimMemoryUiHidden();
			}
			if (mHwpView != null) {
				mHwpView.trimMemory();
			}
			break;
		default:
		}
	}
	/**
	 * Every interaction restarts the autosave idle timer.
	 */
	@Override
	public void onUserInteraction() {
	    if(mHwpView != null) {
	    	AutosaveManager autsavemanager = mHwpView.autosaveManager;
    	    if(autsavemanager != null) {
    	    	autsavemanager.restartIdleTimerOnUserInteracrion();
    	    }
	    }
	    super.onUserInteraction();
	}

    /**
     * Without the multi-window build flag this only calls the base class. Otherwise, with two or
     * more instances, gaining focus activates this instance and updates the view 10 ms later, and
     * losing it pauses the view.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mInitFrameLoad && mInitEngineLoad) {

            if (getResources().getBoolean(R.bool.hwp_build_config_multiwindow) == false) {
                super.onWindowFocusChanged(hasFocus);
                return;
            }

            // in multi-window mode the view is paused and resumed with the window focus
            if (mStaticRef >= 2 ) {
                synchronized(HwpApp.class) {
                    boolean postponed = false;
                    if (hasFocus) {
                        if (FrameEngine.getInstance() != null) {
                            FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
                        }
                        resume();
                        if (mFilePath != null) {
                            this.delayedUpdateView(0, 10);
                        }
                    } else {
                        if (mHwpView.isLoaded()) {
                            if (mHandler.hasMessages(MESSAGE_SHOW_KEYBOARD)) {
                                // a view update is pending
                                postponed = true;				
                            }
                        }
                        pause();
                        mUpdateEnable = true;
                        if (postponed) {
                            // post the pending view update again after pausing
                            mHandler.sendEmptyMessage(MESSAGE_SHOW_KEYBOARD);                             
                        }
                    }
                }
            }

            super.onWindowFocusChanged(hasFocus);
        } else {
            super.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Stores the passwords for openFile and starts opening; openMode is passed on as the request
     * code.
     */
    public void openDocument(String filePath, String password, String passwordWritable, int openMode) {
        mPassword = password;
        mPasswordWritable = passwordWritable;
        startOpenFile(filePath, openMode);
    }

    /**
     * Queues the context menu and returns true, except when DisplayUtil's display-mode check is
     * true and the tool type is neither 1 nor 2, where it returns false without queueing.
     */
    public boolean sendMessageHandleContextMenuIfNotDex()
	{
		int type = mHwpView.getToolType();

		if (DisplayUtil.isDeXMode(this) && !(type == 1 || type == 2)) {
			return false;
		}
		
		sendMessageHandleContextMenu(0);
		return true;
	}

    @Override
    public void postCloudUploadSaveAsResult() {}

    @Override
	public void postCloudUploadResult(String fullPath)
    {
    }

    public void postHideCaret()
    {
        mHwpView.hideCaret();
    }
    
    /**
     * Exits after a cloud upload that ends the app, then clears the save args.
     */
    @Override
    public void postCloudUploadResultQuit()
    {
        onAppExit();
        mFileSaveArgs = null;
    }
    

    /**
     * Leaving edit mode refreshes the tabs with preFileModeClose set, which makes updateFrameTab
     * reset the selection; the flag is cleared right after.
     */
    @Override
    public void preChangeFileMode(boolean isEdit) {
        preFileModeClose = isEdit == false;
        if (isEdit == false) {
            updateFrameTab();
            preFileModeClose = false;
        }
    }

    public void preprocessPopupContext(Popup popup)
    {
        LinearPanel llSubMenu = (LinearPanel)popup.getAttachedTopControl();
        
        if (llSubMenu != null && llSubMenu.getCount() > 0)
        {
        	// Walks from the last item toward the first; item 0 is never checked. Removing item
        	// count-i shrinks the list, so the decrement keeps i and count-i then names the item
        	// before. With five items, i=1 checks item 4; if it goes, count becomes 4 and i=1
        	// checks item 3.
        	for (int submenu_index = 1; submenu_index < llSubMenu.getCount(); submenu_index++)
        	{
        		IControl comp_submenu = llSubMenu.getAt(llSubMenu.getCount() - submenu_index);
        		
        		if (comp_submenu == null){
        			continue;
        		}

        		String commandName = comp_submenu.getCommand();
        		
        		if (commandName == null){
        			continue;
        		}
        	
        		boolean enabled = true;
        		
        		// Each command's availability comes from an engine action; datalink items need the
        		// hyperlink action unavailable and action 34935 available, and a chart selection
        		// removes the property dialog when action 45807 is enabled.
        		if (commandName.equals("RemoveHyperlink")) {
        			enabled = this.isEnabledAction(34773);
        		} else if (commandName.equals("OpenHyperlink")) {
        			enabled = this.isEnabledAction(34770);
        		} else if ((commandName.equals("EditMemo") || commandName.equals("HwpDeleteMemo"))) {        			
        			enabled = this.isEnabledAction(34898);
        		} else if (commandName.equals("RemoveDatalink") || commandName.equals("OpenDatalink")) {
        			enabled = !this.isEnabledAction(34773) && 
        					this.isEnabledAction(34935);
        		} else if (commandName.equals("ObjectPropertyDlg") && ((mHwpView.getSelectionType() & 0x100) != 0)) {
        			enabled = !this.isEnabledAction(45807);        			
        		}
        		
        		if (!enabled) {
        			// drop the separator that would be left in front of the removed last item
        			if (submenu_index == 1)
        			{        			
        				IControl comp_submenu_prev = llSubMenu.getAt(llSubMenu.getCount() - submenu_index - 1);        			
        				if (comp_submenu_prev != null) {
        					if (comp_submenu_prev.getCommand() == null) {
        						llSubMenu.dettachContextMenuItem(llSubMenu.getCount() - submenu_index - 1);
        					}
        				}
        			}
        			
        			llSubMenu.dettachContextMenuItem(llSubMenu.getCount() - submenu_index);
        			
        			submenu_index--;
        		}
        	}
        }
    }    


    /**
     * Converts a page number into a scroll offset and scrolls there through
     * MESSAGE_SCROLL_TO_OFFSET on the handler.
     */
    public void scrollToPage(int page)
    {
        int cpge = getHwpView().getPageScrollPos(page);
        Message msg2 = new Message();
        msg2.arg1 = cpge;
        msg2.what = MESSAGE_SCROLL_TO_OFFSET;
        mHandler.sendMessage(msg2);
    }

    public void removeAllMessages() {
        if (mHandler != null){
            for( int f = 1; f <= 27; ++f ){
                mHandler.removeMessages(f);
            }
        }
    }    


    /**
     * Replaces any pending menu message, so rapid calls collapse into the last one after the
     * delay.
     */
    public void sendMessageHandleContextMenuDelayed(int t, long delay)
    {
    	if (t == 2)
    		return;

    	mHandler.removeMessages(MESSAGE_HANDLE_CONTEXT_MENU);
        Message msg = new Message();
        msg.what = MESSAGE_HANDLE_CONTEXT_MENU;
        msg.arg1 = t;
        mHandler.sendMessageDelayed(msg, delay);
    }

    public void sendMessageHandleContextMenu(int tempView)
    {

        sendMessageHandleContextMenuDelayed(tempView, 50);
    }
    
    
    /**
     * Shows the keyboard 500 ms later unless free draw is active; the runnable runs once the input
     * method answers.
     */
    public void postShowSoftInput(Runnable runnable)
    {
    	if (getFreeDrawHandler().getEditMode() == 0) // check freedraw mode
        {
	        Message msg = new Message();
	        msg.what = MESSAGE_SHOW_KEYBOARD;
	        msg.obj = runnable;
	        mHandler.sendMessageDelayed(msg, 500);
    	}
    }
    public void setFileOpenArgs(String strOpenArgs) {
        mFileOpenArgs = strOpenArgs;
    }

    public void setFileSaveArgs(String strSaveArgs) {
        mFileSaveArgs = strSaveArgs;
    }

    public void setDistributePassword(String strSetPassword) {
        mPasswordDistribute = strSetPassword;
    }

    public void setDistributeRollback(String strSetRollback) {
        mDistributeRollback = strSetRollback;
    }

    /**
     * The action is released after executing; null parameters or an unknown type return false.
     */
    public boolean printByAction(HncParameterSet parameterSet, int printType) {
        HwpAction action = null;
        if (printType == 0) {
            action = createAction(33075);
        } else if (printType == 1) {
            action = createAction(33073);
        }
        if (action != null && parameterSet != null) {
            boolean doAction = action.execute(parameterSet);
            action.release();
            return doAction;
        }
        return false;
    }

    /**
     * One print adapter is created and reused across calls.
     */
    public void printByGoogle(ArrayList<Integer> indexes, HncParameterSet initParam) {
        if (mKitKatPrintAction == null)
            mKitKatPrintAction = new HwpPrintAdapter(this);
        // A document without a path uses its display name. For "a.hwp" the job name
        // becomes "a.hwp - " followed by the app name.
        String jobName = (mFilePath != null ? new File(mFilePath).getName() : getFileName()) + " - " + getString(R.string.hwp_app_name);
        mKitKatPrintAction.setItems(indexes);
        mKitKatPrintAction.bindParameterSet(jobName, initParam);

    }

    /**
     * Needs the exact text distribute:true in the save args.
     */
    public boolean saveAsValidateDistribute() {
        return (mFileSaveArgs != null) && (mFileSaveArgs.contains("distribute:true"));
    }

    /**
     * Any of the low three document-status bits marks the document as protected, as saveDocument
     * uses it.
     */
    public boolean saveAsValidatePassword() {
        return (getHwpView().getDocumentStatus() & 7) != 0;
    }

    @Override
    public void saveAs() {
        SaveAsDlg.showSaveAsDialog(0);
    }

    /**
     * New, template and unopenable files go through the password setting dialog first when engine
     * property 40 is set and document status bit 0 is clear; every other case opens the save-as
     * dialog with mode.
     */
    public void saveAsDocument(int mode) {
        if ((mIsNewFile || mIsTempFile || !isSupportFileType(mFilePath)) && getHwpApp().getBooleanProperty(40) && (mHwpView.getDocumentStatus() & 1) == 0) {
            setPasswordToDoc(mode);
        } else {
            SaveAsDlg.showSaveAsDialog(mode);
        }
    }

    /**
     * Sends message 10, which the handler treats as hiding the caret.
     */
    public void scrollToPageOnCaret() {
        mHandler.sendEmptyMessage(10);
    }

    /**
     * Sends message 24, which the handler treats as disabling caret movement.
     */
    public void scrollToSelectionPos() {
        mHandler.sendEmptyMessage(24);
    }

    /**
     * Replays deferred command bits as if from another thread.
     */
    public void processCommandTask(int msgID) {
        mHwpAppListener.onCommand(msgID, false);
    }

    @Override
    public boolean retrySaveDocument() {
        saveDocument();
        return true;
    }

    /**
     * Saves in place only for an existing, openable file with enough memory that is not a
     * third-party temp file, template URI or origin that cannot be saved, is not a protected
     * non-hwp file, and still exists on disk; every other case opens save-as.
     */
    public void saveDocument() {
        boolean isConvertFile = false;

        // a protected document is saved in place only as hwp or hwpx
        if (saveAsValidatePassword()) {
            // A protected document keeps an in-place save only as hwp or hwpx; other extensions go
            // through save-as.
            String ext = getFileExt(mFilePath);
            if ((ext.equals("hwp") || ext.equals("hwpx")) == false) {
                isConvertFile = true;
            }
        }

        if (!mIsNewFile && !mIsTempFile && isSupportFileType(mFilePath) &&
                !isConvertFile && !checkOOM() && !isThirdPartyTempFile() && !isTemplateUriFile() && !canNotSaveOriginFile(mFilePath)) {
            File file = new File(mFilePath);
            if (file.isFile()) {
                startSaveFile(true, mFilePath, mFileType, mFileSaveArgs, 0);
            } else {
                saveAsDocument(0);
            }
        } else {
            DebugLog.d(
                    "OriginSyncDiag",
                    "hwp save gate : newFile=" + mIsNewFile
                            + " tempFile=" + mIsTempFile
                            + " thirdPartyTemp=" + isThirdPartyTempFile()
                            + " templateUri=" + isTemplateUriFile()
                            + " cannotSaveOrigin=" + canNotSaveOriginFile(mFilePath)
                            + " path=" + mFilePath);
            saveAsDocument(0);
        }
    }

    /**
     * Renders the document to an image with action 53496: defaults are read, the target becomes
     * the document name plus .jpg inside dstFilePath, four values are set, and item 16401 of the
     * result is returned; -1 when the action cannot be made.
     */
    @Override
	public int saveDocumentToImage(String srcFilePath, String dstFilePath) {

		HwpAction action = this.createAction(53496);
		HncParameterSet initParam = new HncParameterSet(519);

		if (action != null) {

			action.isDefault(initParam); // HwpAction의 파라미터셋 정보를 가져온다.

			initParam.setString(16641, getSaveFileToImagePath(dstFilePath));
			initParam.setInt(16435, 6, 2);
			initParam.setInt(16640, 6, 4);
			initParam.setInt(16642, 6, 24);
			initParam.setInt(16643, 7, 120);
			// Execute HwpAction(HwpParameterSet)
			action.execute(initParam);
			action.release();
			action = null;
		}
		else { return -1; } // 이미지 저장 실패
		return initParam.getInt(16401);
	}

    /**
     * Picks the popup point from the selection: text or caret goes right of the selection bound
     * past the width of handle image 14 (plus 30 for text, 10 for a caret), objects right of the
     * bound past handle image 5 plus 10 at its top, and anything else at the last touch point
     * minus the viewport origin.
     */
    public void popupContextMenu() {
        float dipX = 0;
        float dipY = 0;
        int selectionType = mHwpView.getSelectionType();
        if (selectionType == 1 || selectionType == 0) {
            Rect rect = mHwpView.getSelectionBound();
            dipX = rect.right;
            dipX += AndroidUtils.pxToDip(this, mHwpAppListener.getImageWidth(14, 0));
            dipX += ((mHwpView.getSelectionType() & 1) != 0 ? 30 : 10);
            dipY = rect.bottom;
        } else if (HwpCodes.hasFlagMask(selectionType) || selectionType == 16 || selectionType == 128) {
            Rect rect1 = mHwpView.getSelectionBound();
            dipX = rect1.right + AndroidUtils.pxToDip(this, mHwpAppListener.getImageWidth(5, 0)) + 10;
            dipY = rect1.top;
        } else {
            dipX = mOffsetX - mHwpView.getViewport().left;
            dipY = mOffsetY - mHwpView.getViewport().top;
        }
        popupContextMenu(dipX, dipY);
    }
    
    public void setEnableContextMenu(boolean enable)
    {
        mIsEnableContextMenu  = enable;
    }

    public void setEnableAppListener(boolean enable)
    {
        mHwpAppListener.setEnabled(enable);
    }


	public void saveCaretContextMenuState() {
		mWasShowingCaretContextMenu = false;
	}

    public void setIgnorePopupSoftInput(boolean ignore){
		mIgnorePopupSoftInput = ignore;
    }

    @Override
    public void setModified(Boolean modified) {
        if (mHwpView != null) {
            mHwpView.setModified(modified);
        }
    }

    /**
     * true restores the full menu bar and the tab saved when it was hidden, then hides the
     * mode-only tabs; false saves the selected, focused or Edit tab id and hides every item. The
     * file-menu button follows the flag, and the user tab is forgotten either way.
     */
    public void setFrameTabAllShow(boolean a)
    {
	    View contentView;

        Frame curFrame = getFrameFromActivity();
        if (curFrame == null)
            return;

        MenuBar mb = curFrame.getMenuBar();
        if (mb == null)
            return;

        if (curFrame.getMenuBarFileMenuButton() != null){
            contentView = curFrame.getMenuBarFileMenuButton();
        }
        else {
            contentView = null;
        }

        if (contentView != null)
            contentView.setEnabled(a);
	    
        if (a) {
        	for (int nIndex = 0; nIndex < mb.getItemPanel().getCount(); nIndex++){
         	   IControl comp = mb.getItemPanel().getAt(nIndex);
         	   if (comp == null)
         		   continue;

	 		   if (comp instanceof LinearPanel){
	 			   Panel panel = (LinearPanel)comp;
	 			   for (int i = 0; i < panel.getCount(); i++){
	 				  // 0 is View.VISIBLE; the hiding branch below uses 8, View.GONE.
	 				  panel.getAt(i).setControlVisible(0);
	 			   }
	 			   
	 		   }
	 		   else
	 			   mb.showMenuBarControl(comp);
			}

            // restore the tab that was selected before the tabs were hidden
            Button viewButton = (Button)mb.findMenuItemById(mSelectedMenuID);

            if (viewButton != null)
            {
	            if (FrameEngine.getInstance().getFrameListener() != null) {
	                FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
	            }
	            
            	mb.setSelectedControl(viewButton, true);
            	
            	// Phone UI with an unfolded workspace switches the workspace; other cases only
            	// switch the tool box.
            	if (isPhoneUi() && !curFrame.getWorkspace().getFolding())
            	{
            		FrameEngine.getInstance().getFrameListener().changeWorkspace(viewButton, false);

                } else {
                    if (mb.getShowToolBox()){
                     	FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(viewButton);
                    } else if (mb.getPrearrangedSelectedControl() == viewButton) {
                        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(viewButton);
                    }
                    FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().setControlVisible(0);
                }
            }

            if (mSelectedMenuID > 0) {
                mSelectedMenuID = 0;
            }

            // These tabs belong to special modes; the mode methods show them again themselves.
            if (isPhoneUi()) {
                showTab("{IDS_View}", false);
            }
            showTab("{IDS_Preview}", false);
            showTab("{IDS_FreeDraw}", false);
            showTab("{IDS_TextToSpeech}", false);
            
            showTab("{IDS_Equation}", false);
            
            showTab("{IDS_InsertEquation}", false);
            
            showTab("{IDS_ReadOnlyMode}", false);
            showTab("{IDS_TextArt}", false);
            showTab("{IDS_Note}", false);
            showTab("{IDS_MasterPage}", false);
            showTab("{IDS_Comment}", false);
            showTab("{IDS_Memo}", false); 
            
            // 홈버튼 Visible 여부 처리
			InduceEditorMenu.INSTANCE.updateInduceEditorButtonVisibility(/* activity = */ this, /* menuBar = */ mb, /* shouldVisible = */ true);
        } else {

    	    
            Button viewButton = (Button)mb.getSelectedControl();
            
            if (viewButton != null)
            	mSelectedMenuID = viewButton.getId();
            else
            {
            	View focusedView = (View)mb.getItemPanel().getFocusedView();
            	
            	if (focusedView != null)
            		mSelectedMenuID = focusedView.getId();
            	else {

            		// With nothing selected or focused, the Edit tab is remembered.
            		mSelectedMenuID = FrameEngine.getInstance().getStringManager().getIdByString(mb.getViewContext(), "{IDS_Edit}");
            	}    
            }
        	

        	for (int i = 0; i < mb.getItemPanel().getCount(); i++){
        	   IControl comp = mb.getItemPanel().getAt(i);
        	   if (comp == null)
        		   continue;
        	   
        	   if (comp instanceof LinearPanel){
        		   Panel panel = (LinearPanel)comp;
        		   for (int j = 0; j < panel.getCount(); j++){
        			   panel.getAt(j).setControlVisible(8);
        		   }
        		   
        	   }
        	   else
        		   mb.hideMenuBarControl(comp);
    		}

        }
        clearUserSelectedTab();
    }
    
    /**
     * Enters or leaves free-draw mode. Entering hides all tabs, sets the view mode, shows only the
     * FreeDraw tab (with close, undo and redo on phones) and starts shape mode; leaving resets the
     * controller and restores the tabs. Outside the phone UI, toolbar, workspace and status bar
     * hide while the mode is on.
     */
    public void setFreeDrawFrameTab(boolean a) {
        Frame curFrame = getFrameFromActivity();
        if (curFrame == null)
            return;

        MenuBar mb = curFrame.getMenuBar();
        if (mb == null)
            return;

        final Button adRemoveTab = (Button) mb.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(mb.getViewContext(), "{IDS_FreeDraw}"));

        if (adRemoveTab == null)
            return;

        clearUserSelectedTab();

        if (a) {
            setFrameTabAllShow(false);
            // -1 is not positive, so no extra item is set.
            initHwpViewMode(-1);
            mb.showMenuBarControl(adRemoveTab);
            mb.setSelectedControl(adRemoveTab, false);
            if (isPhoneUi())
            {
                if (FrameEngine.getInstance().getFrameListener() != null) {
                    FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
                }
                
                FrameEngine.getInstance().getFrameListener().changeWorkspace(adRemoveTab, false);

                mb.showFileMenuButton(R.id.IDC_FreeDraw_Close);

                Button button = (Button) mb.findMenuItemById(R.id.IDC_FreeDraw_Undo);
                mb.showMenuBarControl(button);
                button = (Button) mb.findMenuItemById(R.id.IDC_FreeDraw_Redo);
                mb.showMenuBarControl(button);
                mb.getFileMenuPanel().setControlVisible(8);
            } else {
                FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(adRemoveTab);
                FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().setControlVisible(4);
            }
            mFreeDrawHandler.enterShapeMode();
        } else {
            mFreeDrawHandler.reset2();
            setFrameTabAllShow(true);

            if (isPhoneUi())
            {
                mb.showFileMenuButton(-1);
                mb.getFileMenuPanel().setControlVisible(0);
            }

            updateFrameTab();
        }

        if ( !isPhoneUi() ) {
            FrameEngine.getInstance().getFrameListener().showToolBar(!a);
            FrameEngine.getInstance().getFrameListener().showWorkspace(!a);
            FrameEngine.getInstance().getFrameListener().showStatusBar(!a);
        }
    }

    /**
     * Presentation mode: like free draw, but toolbar, workspace and status bar follow the flag on
     * every skin.
     */
    public void setPreviewFrameTab(boolean a){
        Frame curFrame = getFrameFromActivity();
        if (curFrame == null)
            return;

        MenuBar mb = curFrame.getMenuBar();
        if (mb == null)
            return;
        
        final Button adRemoveTab = (Button) mb.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(mb.getViewContext(), "{IDS_Preview}"));

        if (adRemoveTab == null)
            return;

        clearUserSelectedTab();

        if (a) {
            setFrameTabAllShow(false);

            mb.showMenuBarControl(adRemoveTab);
            mb.setSelectedControl(adRemoveTab, false);
            if (isPhoneUi()) {
            	
                if (FrameEngine.getInstance().getFrameListener() != null) {
                    FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
                }
            	
                FrameEngine.getInstance().getFrameListener().changeWorkspace(adRemoveTab, false);
                mb.getFileMenuPanel().setControlVisible(8);
            } else {
                changeToolBoxOnly(adRemoveTab);
                FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().setControlVisible(4);
            }

            mPreviewHandler.startPresentation();
        } else {
            mPreviewHandler.stopPresentation();
            setFrameTabAllShow(true);
            updateFrameTab();
            if (isPhoneUi())
                mb.getFileMenuPanel().setControlVisible(0);
        }

        FrameEngine.getInstance().getFrameListener().showToolBar(!a);
        FrameEngine.getInstance().getFrameListener().showWorkspace(!a);
        FrameEngine.getInstance().getFrameListener().showStatusBar(!a);
    }
    
    public void setEquationFrameTab(boolean a) {
    	setEquationFrameTab(a, null);
    }
    
    public void setActionStatus(int actionId, boolean enabled){
    	if (actionId == 33920)
    		mUndoIsEnabled = enabled;
    	if (actionId == 33921)
    		mRedoIsEnabled = enabled;
    }
    
    public void setCurrentFontName(String faceName) {
        mHwpApp.setRepFontFace(faceName);
    }    
    
    /**
     * Unknown commands only close the popup.
     */
    public void runCommand(String commandName)
	{
		Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
	
		if (command == null){
			FrameEngine.getInstance().closePopup();
		}
		else{
			FrameEngine.getInstance().getCommandManager().getActorManager().run(this, command);
		}
	}

	public void releaseAction(HwpAction id){
		id.release();
	}


	/**
	 * Read-only mode switches the view's edit mode (0 on, 1 off) and the shortcut maps; leaving
	 * also refreshes tabs for the read-only state.
	 */
	public void setReadOnlyModeFrameTab(boolean show) {
		Frame frame = this.getFrameFromActivity();
		if (frame != null) {
			MenuBar menuBar = frame.getMenuBar();
			if (menuBar != null) {
				int viewId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_ReadOnlyMode}");
				final Button onControl = (Button) menuBar.findMenuItemById(viewId);
				if (onControl != null) {
					clearUserSelectedTab();
					if (show) {
						setFrameTabAllShow(false);
						menuBar.showMenuBarControl(onControl);
						if (isPhoneUi()) {
							menuBar.showFileMenuButton(R.id.IDC_Close);
							if (FrameEngine.getInstance().getFrameListener() != null)
								FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
							if (menuBar.getFileMenuPanel() != null)
								menuBar.getFileMenuPanel().setControlVisible(View.GONE);
						} else {
							menuBar.setSelectedControl(onControl, false);
							changeToolBoxOnly(onControl);
						}
						// The tool box stays closed in read-only mode.
						menuBar.setShowToolBox(false);
						mHwpView.setEditMode(0);
						HwpShortCutRegistry.registerShortcuts();
					} else {
						setFrameTabAllShow(true);
						if (isPhoneUi()) {
							menuBar.showFileMenuButton(-1);
							menuBar.getFileMenuPanel().setControlVisible(View.VISIBLE);
						}
						mHwpView.setEditMode(1);
						initShortCutMap();
						updateFrameTab();
					}
					if (!isPhoneUi()) {
						FrameEngine.getInstance().getFrameListener().showToolBar(!show);
						FrameEngine.getInstance().getFrameListener().showWorkspace(!show);
						FrameEngine.getInstance().getFrameListener().showStatusBar(!show);
						FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().setControlVisible(show ? View.GONE : View.VISIBLE);
					}

					if (!show) {
						updateFrameTabReadOnly();
					}

					InduceEditorMenu.INSTANCE.updateInduceEditorButtonVisibility(this, menuBar, !show);
				}
			}
		}
	}

	public boolean setSstyleProperties(int idxIndex, HncParameterSet nPs) {
		return mHwpApp.setStyleProperties(idxIndex, nPs);
	}


	/**
	 * Runs 500 ms after hiding the keyboard. Entering fits the page width and starts speech;
	 * leaving finishes speech and restores the tabs.
	 */
	public void setTextToSpeechFrameTab(boolean show) {
		if (FrameEngine.getInstance() == null)
			return;
		if (FrameEngine.getInstance().getFrame() == null)
			return;
		final MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
		if (menuBar != null) {
			int viewId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_TextToSpeech}");
			final Button onControl = (Button) menuBar.findMenuItemById(viewId);
			if (onControl != null) {
				clearUserSelectedTab();
				hideSoftInput();
				onControl.postDelayed(new Runnable() {
					public void run() {
						if (show) {
							setFrameTabAllShow(false);
							initHwpViewMode(-1);
							menuBar.showMenuBarControl(onControl);
							menuBar.setSelectedControl(onControl, false);
							if (isPhoneUi()) {
								if (FrameEngine.getInstance().getFrameListener() != null)
									FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
								FrameEngine.getInstance().getFrameListener().changeWorkspace(onControl, false);
							} else {
								changeToolBoxOnly(onControl);
							}
							// The page is fitted to the width before speech starts.
							runCommand("ZoomFitWidth");
							mTextToSpeechHandler.togglePlayPause();
						} else {
							mTextToSpeechHandler.finishSpeaking();
							setFrameTabAllShow(true);
							updateFrameTab();
						}
						FrameEngine.getInstance().getFrameListener().showToolBar(!show);
						FrameEngine.getInstance().getFrameListener().showWorkspace(!show);
						FrameEngine.getInstance().getFrameListener().showStatusBar(!show);

						if (!show) {
							updateFrameTabReadOnly();
						}
					}
				}, 500);
			}
		}
	}

	public void setUpdateEnable(boolean enable) {
		mUpdateEnable = enable;
		if(mUpdateEnable){
			delayedUpdateView(0);
		}
	}


	public void showAlertToast(String message) {
		showAlertToast(message, 0);
	}


	public void showCaret() {
		mHwpView.setCaretVisible(true);
	}

	/**
	 * Returns when copy and paste are prevented, and when the same menu is requested at the same
	 * point within 1000 ms while a menu shows. Negative coordinates reuse the last point unless
	 * none was stored yet.
	 */
	public void showContextMenu(String xmlPathOfPopur, float x, float y) {
		if (isPreventCopyNPaste()) {
			return;
		}

		// Skip re-opening the same menu at the same spot within a second
		long tm = System.currentTimeMillis();
		if (isShowContextMenu() && tm - mOldPopupTimeMillis < 1000 && x == mOldPopupX && y == mOldPopupY) {
			return;
		}

		clearContextMenu();

		int id = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(this, xmlPathOfPopur);
		Popup popup = Loader.getInstance().loadContextMenu(null, this, id, FrameEngine.getInstance().getPopupManager());
		if (popup == null) {
			return;
		}
		preprocessPopupContext(popup);
		// Negative coordinates reuse the last popup position
		if (x < 0 && y < 0) {
			if (mOldPopupX < 0 || mOldPopupY < 0) {
				return;
			}
			FrameEngine.getInstance().getPopupManager().requestContextMenu(mHwpView, popup, (int) mOldPopupX, (int) mOldPopupY);
			mOldPopupTime = tm;
			mOldPopupTimeMillis = tm;
			return;
		}

		FrameEngine.getInstance().getPopupManager().requestContextMenu(mHwpView, popup, (int) x, (int) y);
		mOldPopupX = x;
		mOldPopupY = y;
		mOldPopupTime = tm;
		mOldPopupTimeMillis = tm;
	}


	public void showIntentFailMsgBox() {
		MessageBox.Builder builder = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory,
				MessageBox.MessageBoxIconType.WarningType, getResources().getString(R.string.hwp_app_name), getResources().getString(R.string.IDS_msg_error_activity_not_found));
		builder.show();
	}

	/**
	 * Only the latest pending message is shown, since earlier queued ones are removed first.
	 */
	public void showMessageBox(String log) {
		Message message = mHandler.obtainMessage(MESSAGE_SHOW_MESSAGEBOX, log);
		mHandler.removeMessages(MESSAGE_SHOW_MESSAGEBOX);
		mHandler.sendMessage(message);
	}


	/**
	 * New documents skip the open progress; the message starts at 0%.
	 */
	public void showOpenFileDialog() {
		if (mIsNewFile) {
			return;
		}
		String fmt = getResources().getString(R.string.IDS_OpenDocument);
		String text = String.format(fmt, "0%", getFileName());
		Bundle args = new Bundle();
		args.putString("message", text);
		args.putInt("tag", 0);
		showDialog(DIALOG_PROGRESS, args);
	}

	/**
	 * Does nothing while an actor is busy.
	 */
	public void showProgressDialog(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt("tag", type);
		if (isActorRunning()) {
			return;
		}
		showDialog(DIALOG_PROGRESS, bundle);
	}


	/**
	 * Shows the soft keyboard for the view unless none is needed, the document is read-only or the
	 * frame holds a keyboard lock; action runs when the input method reports back on mHandler.
	 */
	public void showSoftInput(Runnable action) {
		mbHideSoftKeyboard = false;
		if (!isSoftKeyboardMode() || mIsReadOnlyMode) {
			return;
		}

		Frame frame = FrameEngine.getInstance() != null ? FrameEngine.getInstance().getFrame() : null;
		if (frame != null && frame.isKeyboardLock()) {
			return;
		}
		final InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Runs the action once the keyboard request has been answered
		final SoftKeyboardResultReceiver.ReceiverCallback callback = new SoftKeyboardResultReceiver.ReceiverCallback() {
			public void run(int resultCode, Bundle resultData) {
				new Runnable() {
					public void run() {
						if (action != null)
							action.run();
					}
				}.run();
			}
		};
		im.showSoftInput(mHwpView, 0, new SoftKeyboardResultReceiver(mHandler, callback));
	}

	/**
	 * Shows or hides every menu item with the tab's id; the FreeDraw tab also toggles its undo and
	 * redo buttons and InsertEquation its three equation buttons.
	 */
	public void showTab(String tabNmae, boolean show) {
		Frame frame = getFrameFromActivity();
		if (frame != null) {
			MenuBar menuBar = frame.getMenuBar();
			if (menuBar != null) {
				int id = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), tabNmae);
				for (Button btn : menuBar.findAllMenuItemById(id)) {
					if (btn != null) {
						if (show)
							menuBar.showMenuBarControl(btn);
						else
							menuBar.hideMenuBarControl(btn);
						if (tabNmae.compareTo("{IDS_FreeDraw}") == 0) {
							Button btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Undo);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
							btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Redo);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
						}
						if (tabNmae.compareTo("{IDS_InsertEquation}") == 0) {
							Button btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_EqLeft);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
							btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_EqRight);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
							btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_InsertEquationToText);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
						}
					}
				}
			}
		}
	}

	/**
	 * Selects the prearranged item-panel control, or Edit (ReadOnlyMode in read-only) when there
	 * is none; false does nothing.
	 */
	@Override
	public void showToolBox(boolean show) {
		if (show) {
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			StringManager stringManager = FrameEngine.getInstance().getStringManager();
			if (menuBar.getPrearrangedSelectedControlInItemPanel() == null) {
				Button onControl;
				if (mIsReadOnlyMode) {
					onControl = (Button) menuBar.findMenuItemById(stringManager.getIdByString(this, "{IDS_ReadOnlyMode}"));
				} else {
					onControl = (Button) menuBar.findMenuItemById(stringManager.getIdByString(this, "{IDS_Edit}"));
				}
				menuBar.setSelectedControl(onControl, false);
			} else {
				menuBar.setSelectedControl(menuBar.getPrearrangedSelectedControlInItemPanel(), false);
			}
		}
	}


	/**
	 * Shows the open progress and opens on the main thread 200 ms later, then handles the result.
	 */
	public void syncOpenFile(final String filePath, final int type) {
		showOpenFileDialog();
		mHandler.postDelayed(new Runnable() {
			public void run() {
				mResult = openFile(filePath, type);
				updateOpenResult(type);
			}
		}, 200);
	}


	/**
	 * Main-thread counterpart of FileSaveTask: a failed save renames the .bak file back over
	 * FilePath. After the result, a save started from the quit prompt closes the document.
	 */
	public void syncSaveFile(Boolean isClose, String FilePath, String FileName, String defaultPw, int saveMode) {
		int result = 0;
		String originalName = mFilePath;
		result = mHwpView.saveDocument(FilePath, FileName, defaultPw);
		if (result == 0) {
			if (!postSaveDocumentUriFile(FilePath, true, (saveMode == 0) && (originalName != FilePath))) {
				result = -1;
			}
		}
		// On failure, restore the original file from its backup
		if (result != 0) {
			String backupfileName = makeBackupFilePath(FilePath);
			File file = new File(backupfileName);
			File orgFile = new File(FilePath);
			file.renameTo(orgFile);
		}
		if (!isClose) {
			updateTitle(null);
		}


		dismissProgressDialog();

		updateSaveResult(result, FilePath, FileName, isClose, saveMode);

		if (result == 0) {
			if (mSelectedDialog == DIALOG_ASK_SAVE_AND_QUIT) {
				close(true);
			}
		}
	}


	/**
	 * Shows the toast and ends the process time ms later.
	 */
	public void toastAndExit(final String s, long time) {
		Handler h = new Handler();
		h.post(new Runnable() {
			public void run() {
				Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
			}
		});

		h.postDelayed(new Runnable() {
			public void run() {
				System.exit(1);
			}
		}, time);
	}

	public void toggleKeyboard(View view) {
		if (!isSoftKeyboardMode()) {
			return;
		}
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(2, 0);
	}


	/**
	 * Pops the last saved orientation, or UNSPECIFIED when nothing was pushed.
	 */
	public void unlockOrientation() {
		int allow_orientation;
		if (mOrgOrientation.size() == 0) {
			allow_orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		} else {
			allow_orientation = (Integer) mOrgOrientation.pop();
		}

		setRequestedOrientation(allow_orientation);
	}

	/**
	 * Only type 9 (autosave) updates the message: 3 of 12 gives 25%, and a total of 0 gives 100%.
	 */
	public void updateAlertProgress(int progress, int total, int msg) {
		int persent = 0;
		String formatString = "";

		if (mProgressAlertDialog == null) {
			return;
		}
		switch (msg) {
			case 9:
				if (total != 0) {
					persent = (progress * 100) / total;
				} else persent = 100;

				formatString = String.format(getResources().getString(R.string.IDS_Progress_AutoSaveDocument), persent) + "%";
				mProgressAlertDialog.setMessage(formatString);
				break;
		}

	}

	/**
	 * Records the autosave result; on success the view and manager take the autosave path, a
	 * document without a URI reopens on it, and 200 ms later the finish toast shows if no further
	 * autosave is running.
	 */
	public void updateAutosaveResult(int result, String filePath) {
		onAutosaveFinished(result == 0, filePath, "hwpAutosave");
		if (result == 0) {
			if (mHwpView != null) {
				mHwpView.setAutosaved(true);
				HwpAutosaveManager manager = mHwpView.autosaveManager;
				if (manager != null) {
					manager.setAutosaveFullPath(filePath);
					if (getUriFile() == null)
						reOpenedDocinActivityAutoSave(filePath);
				}
				mHandler.postDelayed(new Runnable() {
					public void run() {
						if (mHwpView != null) {
							HwpAutosaveManager manager = mHwpView.autosaveManager;
							if (manager != null) {
								if (!manager.isRunning()) {
									String msg = getResources().getString(R.string.hwp_msg_autosave_finish);
									showAlertToast(msg);
									mHwpView.onAutosaveNotified();
								}
							}
						}
					}
				}, 200);
			}
		}
	}

	/**
	 * Calls its callback on the handler's thread when the input method reports a result.
	 */
	public static class SoftKeyboardResultReceiver extends ResultReceiver {

		public static interface ReceiverCallback {

			public void run(int resultCode, Bundle resultData);
		}

		public ReceiverCallback callback;

		public SoftKeyboardResultReceiver(Handler handler, ReceiverCallback c) {
			super(handler);
			callback = c;
		}

		@Override
		public void onReceiveResult(int resultCode, Bundle resultData) {
			callback.run(resultCode, resultData);
		}
	}

	public abstract class ProgressAsyncTask extends AsyncTask {
		abstract public void updateProgress2(int nCurrentPage, int nMaxPage);
	}

	/**
	 * Chooses the tab for the current selection; active modes skip it. Each context tab (Table,
	 * Chart, Picture, Shape, HeaderFooter, Equation) is shown or hidden by updateTab, and the last
	 * one shown becomes the target. Unless the user picked a tab that is still usable, the
	 * selection moves to the target, or back to the previous or Edit tab when no context tab
	 * applies and the old one is unusable.
	 */
	public void updateFrameTab() {
		Frame frame = getFrameFromActivity();
		if (frame == null)
			return;

		if (mFreeDrawHandler != null && mFreeDrawHandler.getEditMode() != 0)
			return;

		if (mTextToSpeechHandler != null && mTextToSpeechHandler.getMode() != 0)
			return;

		if (mPreviewHandler != null && mPreviewHandler.isPresentationActive())
			return;

		if (mEquationHandler != null && mEquationHandler.isEditing())
			return;

		MenuBar menuBar = frame.getMenuBar();
		if (menuBar != null) {
			Button selectedButtonBeforeUpdate = (Button) menuBar.getSelectedControl();
			boolean documentEditable = mHwpView != null && mHwpView.isEditable();
			boolean isPhoneUi = isPhoneUi();
			String newTabId = "{IDS_Edit}";
			String tmpTabId;

			// Before the first view update the Edit tab is shown whatever the document's
			// editability.
			if (!mIsReadOnlyMode)
				showTab("{IDS_Edit}", initFrameUpdate ? documentEditable : true);

			tmpTabId = updateTab("{IDS_Table}", documentEditable && isSelectedTable(), "{IDS_Edit}");
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			tmpTabId = updateTab("{IDS_Chart}", documentEditable && isSelectedChart(), "{IDS_Edit}");
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			tmpTabId = updateTab("{IDS_Picture}", documentEditable && isSelectedPicture(), "{IDS_Edit}");
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			tmpTabId = updateTab("{IDS_Shape}", documentEditable && (isSelectedShape() || isSelectedEquation()), "{IDS_Edit}");
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			// Header and footer tabs do not exist on phones; when one is shown, the user tab is
			// forgotten so the selection follows it.
			tmpTabId = updateTab("{IDS_HeaderFooter}", !isPhoneUi && documentEditable && isSelectedHeaderFooter(), "{IDS_Edit}");
			if (tmpTabId != null && !tmpTabId.equals(""))
				clearUserSelectedTab();
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			tmpTabId = updateTab("{IDS_Equation}", isSelectedEquation(), newTabId);
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			if (isPhoneUi && mHwpView != null && mHwpView.isHeaderFooterEditing()) {
				int fileTabId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(),
						"{IDS_CloseHeaderFooter}");
				menuBar.showFileMenuButton(fileTabId);
			}

			// A picture combined with a shape or equation keeps only the shape tab.
			if (documentEditable && isSelectedPicture() && (isSelectedShape() || isSelectedEquation())) {
				int tabId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(),
						"{IDS_Picture}");
				Button pictureTab = (Button) menuBar.getItemWorkspacePanel().findById(tabId);
				if (pictureTab != null) {
					menuBar.hideMenuBarControl(pictureTab);
				}
			}

			// Empty when no context tab is to be selected.
			String selectTabId = "";
			if (newTabId == "{IDS_Edit}") { //$NON-NLS-1$
				if (!isPhoneUi) {
					int tabId = FrameEngine.getInstance().getStringManager().getIdByString(
							menuBar.getViewContext(), "{IDS_Shape}");
					Button shapeTab = (Button) menuBar.findMenuItemById(tabId);
					if (shapeTab != null) {
						shapeTab.setControlVisible(0);
						shapeTab.setControlEnabled(false);
					}
				}
			} else {
				selectTabId = newTabId;
			}

			// After undo or redo the selection falls back to the default tab.
			boolean undoRedoSelected = selectedButtonBeforeUpdate != null
					&& selectedButtonBeforeUpdate.getCommand() != null
					&& (selectedButtonBeforeUpdate.getCommand().equals("Undo")
					|| selectedButtonBeforeUpdate.getCommand().equals("Redo"));

			if (mUserSelectedTab != null) {
				if (!mUserSelectedTab.getControlEnabled() ||
						mUserSelectedTab.getControlVisible() != 0) {
					mUserSelectedTab = null;
				}
			}

			if (mUserSelectedTab == null) {
				mIsUpdateFrameTab = true;
				// Switch tabs only when the selected tab differs from the target tab.
				if (selectedButtonBeforeUpdate == null
						|| preFileModeClose
						|| FrameEngine.getInstance().getStringManager()
								.getStringById(this, selectedButtonBeforeUpdate.getViewId()) != null
						&& !FrameEngine.getInstance().getStringManager()
								.getStringById(this, selectedButtonBeforeUpdate.getViewId()).equals(selectTabId)) {
					if (!selectTabId.isEmpty()) {
						if ((!menuBar.getItemWorkspacePanel().getItems().contains(selectedButtonBeforeUpdate)) &&
								isBaseTab(selectedButtonBeforeUpdate)) {
							mPrevMenuBarSelectedTab = selectedButtonBeforeUpdate;
						}

						if (frame.getWorkspace().getAllowChangeWorkspace()) {
							String workspace = "{IDS_Edit}";
							// Header and footer selections use the Edit workspace.
							if (!selectTabId.equals("{IDS_HeaderFooter}"))
								workspace = selectTabId;

							int tabId = FrameEngine.getInstance().getStringManager().getIdByString(
									menuBar.getViewContext(), workspace);
							Button tab = (Button) menuBar.getItemWorkspacePanel().findById(tabId);

							if (tab != null && menuBar.getSelectedControlInWorkspacePanel() != tab) {
								if (!FrameEngine.getInstance().getFrame().getWorkspace().getKeepInsertMode()) {
									menuBar.setSelectedControl(tab, true);
								}
								if (FrameEngine.getInstance().getFrameListener() != null)
									FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
								FrameEngine.getInstance().getFrameListener().changeWorkspace(tab, false);
							}

							selectTabId = workspace;
						}

						if (menuBar.getSkin().isToolBoxUI() || menuBar.getSkin().isTouchUI()) {
							// The equation uses the shape tool box.
							if (selectTabId.equals("{IDS_Equation}"))
								selectTabId = "{IDS_Shape}";
							int tabId = FrameEngine.getInstance().getStringManager().getIdByString(
									menuBar.getViewContext(), selectTabId);
							Button button = (Button) menuBar.findMenuItemById(tabId);
							menuBar.setSelectedControl(button, true);

							if (menuBar.getShowToolBox())
								FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(button);
							else if (menuBar.getPrearrangedSelectedControl() == button)
								FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(button);
						}
					}

					// No context tab: fall back to the previous or the edit tab.
					else {
						if (selectedButtonBeforeUpdate != null) {
							boolean selected = false;
							int tabId = FrameEngine.getInstance().getStringManager().getIdByString(
									menuBar.getViewContext(), "{IDS_Shape}");
							Button shapeTab = (Button) menuBar.getItemWorkspacePanel().findById(tabId);

							// The item-panel Shape tab counts as usable when visible; any other
							// Shape button when enabled.
							if (shapeTab == selectedButtonBeforeUpdate
									|| selectedButtonBeforeUpdate.getViewId() != tabId)
								selected = selectedButtonBeforeUpdate.getControlVisible() == 0;
							else
								selected = selectedButtonBeforeUpdate.getControlEnabled();

							// Return to the default tab after undo/redo or when the selected tab is no longer usable.
							if (preFileModeClose || undoRedoSelected || !selected) {
								if (!frame.getWorkspace().getFolding()) {
									Button resetTab = mPrevWorkspaceSelectedTab;

									if (resetTab == null) {
										tabId = FrameEngine.getInstance().getStringManager().getIdByString(
												menuBar.getViewContext(), "{IDS_Edit}");
										resetTab = (Button) menuBar.getItemWorkspacePanel().findById(tabId);
									}

									menuBar.setSelectedControl(resetTab, true);
									if (FrameEngine.getInstance().getFrameListener() != null)
										FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
									FrameEngine.getInstance().getFrameListener().changeWorkspace(resetTab, false);
								}

								// Change Button for currentWorkspace.
								if (menuBar.getItemWorkspacePanel().getSkin().isToolBoxUI()
										|| menuBar.getItemWorkspacePanel().getSkin().isTouchUI()) {
									Button resetTab;

									if (mPrevMenuBarSelectedTab != null && mPrevMenuBarSelectedTab.isEnabled())
										resetTab = mPrevMenuBarSelectedTab;
									else {
										tabId = FrameEngine.getInstance().getStringManager().getIdByString(
												menuBar.getViewContext(), "{IDS_Edit}");
										resetTab = (Button) menuBar.findMenuItemById(tabId);
									}

									menuBar.setSelectedControl(resetTab, true);
									if (menuBar.getShowToolBox())
										FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(resetTab);
									else if (menuBar.getPrearrangedSelectedControl() == resetTab)
										FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(resetTab);
								}
							}
						}
					}
				}

				mIsUpdateFrameTab = false;
			}
		}
	}

	/**
	 * Shows the editing tabs only when the view is editable; when the selected control is missing
	 * or hidden, the View tab is selected. The workspace shows when the document is editable or on
	 * phones.
	 */
	public void updateFrameTabReadOnly() {
		boolean documentEditable = mHwpView.isEditable();
		boolean isPhoneUi = isPhoneUi();

		updateTab("{IDS_Insert}", documentEditable, "");

		updateTab("{IDS_Edit}", documentEditable, "");

		updateTab("{IDS_Format}", documentEditable, "");

		// Hide Page Button from Phone version
		if (!isPhoneUi) {
			updateTab("{IDS_Page}", mHwpView.isEditable(), "");
		}

		String newTabId = "{IDS_View}";
		Frame frame = getFrameFromActivity();
		if ((isTouchUI() || isToolBoxUI()) && frame != null) {
			MenuBar menuBar = frame.getMenuBar();
			if (menuBar != null) {
				IControl selectedControlBeforeUpdate = menuBar.getSelectedControl();
				if (selectedControlBeforeUpdate == null || selectedControlBeforeUpdate.getControlVisible() != 0) {
					int tabId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), newTabId);
					Button button = (Button) menuBar.findMenuItemById(tabId);
					menuBar.setSelectedControl(button, true);
					if (menuBar.getShowToolBox())
						FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(button);
				}
			}
		}
		if (FrameEngine.getInstance() != null)
			FrameEngine.getInstance().getFrameListener().showWorkspace(documentEditable || isPhoneUi);
	}


	/**
	 * Handles the last open's result in mResult. Success clears passwords, starts autosave,
	 * replays a pending save-as, sets title and keyboard, leaves special modes, treats autosave
	 * files as new modified documents, enters the read-only view when needed, restores a
	 * remembered page, and sets tabs and shortcuts. Failure maps the code to a password prompt or
	 * an error box.
	 */
	public void updateOpenResult(int event) {
		DebugLog.d("saveTest ", "updateOpenResult");
		
		Resources resources = getResources();

		// Clear intent extras.
		mFileOpenArgs = null;
		mPasswordDistribute = null;

		GET_REQUEST_VALUE(event);

		if (mResult == 0) {
			mPassword = null;
			mPasswordReadOnly = null;
			mPasswordWritable = null;

			startAutosaveIfEditor();
			restartSoftInput();

			mHwpAppListener.setDocumentOpened(true);
			mHwpView.setNewDocument(mIsNewFile);
			// Resume a save-as that was deferred until the document opened.
			if ( mPendingSaveAs.getPending() ) {
				// A pending save-as resumes only for an existing file, posted so it runs after
				// this method returns.
				if ( !mIsNewFile && mHwpView != null && mHwpAppListener != null ) {
					final String path = mPendingSaveAs.getPath();
					final String extension = mPendingSaveAs.getExtension();
					final boolean overwrite = mPendingSaveAs.getOverwrite();
					final int requestValue = mPendingSaveAs.getExtra();

					Log.w("OriginSyncDiag",
							"hwp saveAsResume : requestValue=" + requestValue
							+ " ext=" + extension
							+ " path=" + path);

					mPendingSaveAs.clear();

					if ( mHandler != null ) {
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								if ( isFinishing() || isDestroyed()
										|| mHwpView == null || mHwpAppListener == null ) {
									return;
								}
								// The document URI is pointed at the target before the save-as
								// repeats with the kept values.
								restoreSaveAsTargetDocumentUri(path);
								onActivityResultSaveAs(path, extension, overwrite, requestValue, true);
							}
						});
					}
				}
			}
			if (mIsTempFile)
				mHwpView.clearTempState();

			resources.getConfiguration();
			if (mIsNewFile || mIsTempFile) {
				updateTitle(getNewDocumentName());

				mHwpView.resetDocumentView();

				if (mIsNewFile) {
					// New documents get view mode 100 and the soft keyboard.
					initHwpViewMode(100);
					postShowSoftInput();
				} else {
					hideSoftInput();
				}
			} else {
				updateTitle(null);
				hideSoftInput();
			}

			mHwpView.setDocumentReady(true);
			
			if (mFreeDrawHandler.getEditMode() != 0) {
				setFreeDrawFrameTab(false);
			}

			if (mTextToSpeechHandler.getMode() != 0) {
				setTextToSpeechFrameTab(false);
			}

			// An opened autosave file is treated as a new, modified document.
			if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
				updateTitle(null);
				mIsNewFile = true;
				mHwpView.setModified(true);
			}

			createToasts();
			createProgressBarAlertDialog();

			// Non-editable or read-only documents enter the read-only view; distribution documents
			// also get a notice.
			if (!mHwpView.isEditable() || mIsReadOnlyMode) {
				hideSoftInput();
				mHwpView.enterReadOnlyView();
				if (mHwpView.isDistributionDocument()) {
					showAlertToast(resources.getString(R.string.hwp_msg_distribution_document));
				}
			}

			// Orientation was fixed during loading and is released after a successful open.
			setEnableFixedOrientation(false);

			// A page remembered before the open is scrolled to once and then forgotten.
			if (currentFocusedPageNumber != -1) {
				scrollToPage(currentFocusedPageNumber);
				currentFocusedPageNumber = -1;
			}

			// Clear previously selected tabs.
			mPrevMenuBarSelectedTab = null;
			mPrevWorkspaceSelectedTab = null;

			if (!mHwpView.isEditable()) {
				updateFrameTabReadOnly();
			} else {
				updateFrameTab();
			}
			if (mIsReadOnlyMode) {
				setReadOnlyModeFrameTab(true);
			} else {
				initShortCutMap();
			}
			delayedUpdateView(0);

			checkErrorMessage();
			
			postOpenDocumentUriFile();
		} else {
			if (mEnableDebug)
				DebugLog.d("Hwp", "error code: " + mResult);

			if (mResult == HwpErrorCode.CODE_11) { // Wrong password input
				setEnableFixedOrientation(false);
				showDialog(DIALOG_INPUT_PASSWORD_TO_OPEN);
			} else if (mResult == HwpErrorCode.CODE_13) {
				showDialog(DIALOG_INPUT_PASSWORD_READONLY);
			} else if (mResult == HwpErrorCode.CODE_14) {
				showDialog(DIALOG_INPUT_PASSWORD_WRITABLE);
			} else if (mResult == HwpErrorCode.CODE_4) {
				showDialog(DIALOG_WRONG_PASSWORD);
			} else if (mResult == HwpErrorCode.CODE_15) {
				showDialog(DIALOG_WRONG_PASSWORD_DISTRIBUTE);
			} else if (mResult == HwpErrorCode.CODE_17) {
				showDialog(DIALOG_DISTRIBUTE_TEMPLATEOPEN_FAIL);
			} else if (mResult == HwpErrorCode.CODE_99) {
				showDialog(DIALOG_ERROR_NASCA_DRM);
			} else if (mResult == HwpErrorCode.CODE_18) {
				showDialog(DIALOG_WRONG_WRITE_PASSWORD);
			} else {
				String errorMessage = resources.getString(R.string.hwp_msg_cant_open_file);
				int msgId = R.string.hwp_msg_unknown_error;
				String nativeMessage = "";

				if (mResult == -2147287038) { // File not found
					msgId = R.string.hwp_msg_file_not_found;
				} else if (mResult == ErrorCode.FILE_NOT_FOUND) { // File not found
					msgId = R.string.hwp_msg_file_not_found;
				} else if (mResult == HwpErrorCode.CODE_16) { // Media removed	
					msgId = R.string.hwp_msg_media_removed;
				} else if (mResult == HwpErrorCode.CODE_1) { // File read error
					msgId = R.string.hwp_msg_read_error;
				} else if (mResult == HwpErrorCode.CODE_8) { // Has digital signature
					msgId = R.string.hwp_msg_has_digital_signature;
				} else if (mResult == HwpErrorCode.CODE_9) { // Has DRM
					msgId = R.string.hwp_msg_has_drm;
				} else if (mResult == HwpErrorCode.CODE_10) { // Has DRM
					msgId = R.string.hwp_msg_has_drm;
				} else if (mResult == HwpErrorCode.CODE_11) { // Wrong password input
					msgId = R.string.hwp_msg_wrong_password;
				} else if (mResult == HwpErrorCode.CODE_12) { // HWPML is not supported
					msgId = R.string.hwp_msg_hwpml_is_not_supported;
				} else if (mResult == HwpErrorCode.NATIVE_ERROR) { // error message from native side
					nativeMessage = mHwpApp.getErrorMessage();
				}
				// The box text is the can't-open message followed by the specific reason, or by
				// the engine's own message for NATIVE_ERROR.
				errorMessage += mResult != HwpErrorCode.NATIVE_ERROR ? resources.getString(msgId) : nativeMessage;
				
				Bundle bunde = new Bundle();
				bunde.putString(resources.getString(R.string.hwp_key_error_openfile), errorMessage);
				
				showDialog(DIALOG_ERROR_OPENFILE, bunde);
			}
		}
	}

	/**
	 * Shows page/count, for example 3/10; zero or negative values show as 1.
	 */
	public void updatePageToast(int pageNo, int pageCount) {
		if (pageCount <= 0)
			pageCount = 1;
		if (pageNo <= 0)
			pageNo = 1;
		String format = "%d/%d";
		String message = String.format(format, pageNo, pageCount);
		ReplaceToast.show(getApplicationContext(), message);
	}

    /**
     * Sets the progress message for type while the dialog shows. The percentage is
     * current*100/count, so 45 of 180 gives 25%, and a count of 0 gives 100%; print types 1, 10
     * and 11 show current and count instead.
     */
    public void updateProgress(int current, int count, int type){
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            String progMsg = "";
            int progVal = (count != 0) ? ((current * 100) / count) : (100);
            switch (type) {
                case 0:
                    progMsg = String.format(this.getResources().getString(R.string.IDS_OpenDocument), progVal + "%", getFileName());
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 2:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Progress);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 3:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Copy);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 4:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Cut);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 5:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Paste);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 6:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Search);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 7:
                    progMsg = this.getResources().getString(R.string.IDS_Task_Message_Cancel);
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 8:
                    progMsg = String.format(this.getResources().getString(R.string.IDS_SaveDocument), progVal + "%", getFileName());
                    mProgressDialog.setMessage(progMsg);
                    break;
                case 1:
                case 10:
                case 11:
                    progMsg = String.format(this.getResources().getString(R.string.IDS_Task_Message_Printing), current, count);
                    mProgressDialog.setMessage(progMsg);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Ruler offsets follow the viewport; the flags choose the native data refresh and which rulers
     * redraw.
     */
    public void updateRuler(boolean updatevRightruler, boolean updatehRuler, boolean updatevRuler){
        if( mHwpHorzRuler != null && mHwpVertRuler != null) {
            Rect rect = mHwpView.getViewport();
            mHwpHorzRuler.setScrollOffset( rect.left, rect.top );
            if( updatevRightruler == true ) {
                mHwpHorzRuler.updateNativeData();
            }
            if( updatehRuler == true ){
                mHwpHorzRuler.invalidate();
            }
            if( updatevRuler == true ) {
                mHwpVertRuler.invalidate();
            }
        }
    }

    /**
     * A scale of 1.25 shows as 125% with a space on each side.
     */
    public void updateScaleToast(float scale){
        String scaleFormat = String.format(" %.0f%% ", scale*100);
        ReplaceToast.show(this.getApplicationContext(), scaleFormat);
    }

    /**
     * Shows or hides the tab for tag and returns tag when shown, an empty string when hidden or
     * not found, and null without a frame or menu bar. Showing hides oldTag's workspace tab unless
     * tag is the header/footer tab; outside the phone UI the button's own visibility and enabled
     * state follow too.
     */
    public String updateTab(String tag, boolean isShow, String oldTag) {
        Frame frame = getFrameFromActivity();
        if (frame == null) {
            return null;
        }

        MenuBar menuBar = frame.getMenuBar();
        if (menuBar == null) {
            return null;
        }

        boolean isDualMode = isPhoneUi();
        Button mb = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), tag));

        if (mb != null) {
            // show tab
            if (isShow) {
                // hide old tab
                if ( oldTag != null && !oldTag.isEmpty() && !tag.equals("{IDS_HeaderFooter}")) {
                    menuBar.hideMenuBarControl((Button)menuBar.getItemWorkspacePanel().findById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), oldTag)));
                }

                // show this
                showTab(tag, true);

                if (!isDualMode && (mb.getControlVisible() == View.GONE )) {
                    mb.setControlVisible(View.VISIBLE);
                } else {
                    if (!isDualMode && !mb.getControlEnabled()) {
                        mb.setControlEnabled(true);
                    }
                }

                return tag;
            }

            if (!isDualMode && mb.getControlVisible() == View.VISIBLE) {
                mb.setControlVisible(View.GONE);
            }

            showTab(tag, false);
        }

        return "";
    }

    /**
     * Type 1 updates only in free-draw edit mode; any update sets initFrameUpdate so later delayed
     * calls are queued.
     */
    public void updateView(final int type) {
        if (type == 1) {
            if (mFreeDrawHandler != null && mFreeDrawHandler.getEditMode() == 0 ) {
                return;
            }
        }
        FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(type);
        initFrameUpdate = true;
    }

    /**
     * Before the first update the update runs at once; afterwards a pending update is replaced, so
     * a burst of calls collapses into one after delayMillis.
     */
    public void delayedUpdateView(final int type, long delayMillis) {
        if (initFrameUpdate == false) {
            updateView(type);
            return;
        }

        Message msg = new Message();
        msg.what = MESSAGE_UPDATEVIEW;
        msg.arg1 = type;

        mHandler.removeMessages(MESSAGE_UPDATEVIEW);
        mHandler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Runs the engine action, optionally redraws, and always updates the UI state.
     */
    public boolean executeAction(final int ctrlID, boolean reDraw) {
        boolean result = mHwpApp.executeAction( ctrlID );
        if(reDraw) {
            mHwpView.redraw();
        }
        updateView(0);
        return result;
    }

    public void launchUrlHandler(String link, int type){
        if (type == 1) {
            if (!link.startsWith("https://") && !link.startsWith("http://")) {
                link = "http://" + link;
            }
        } else if (type == 2) {
            if (!link.startsWith("mailto:")) {
                link = "mailto:" + link;
            }
        }

        // The viewer starts in a new task, reusing its top instance.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                  | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        if (DeviceUtil.isChinaSalesRegion()) {
            checkNetwork(new Runnable() {
                @Override
                public void run() {
                    boolean result = IntentUtils.tryStartActivity(HwpApcActivity.this, intent, true);
                    if (!result) {
                        showIntentFailMsgBox();
                    }
                }
            });
        } else {
            try {
                boolean result = IntentUtils.tryStartActivity(this, intent, true);
                if (!result) {
                    showIntentFailMsgBox();
                }
            } catch (Exception e) {
                DebugLog.d("Hwp", e.getMessage(), e);
            }
        }
    }

    /**
     * Equation editing: opening hides other tabs and opens the editor with param; closing returns
     * early when the editor refuses to close. Outside the phone UI, toolbar, workspace and status
     * bar hide while it is open.
     */
    public void setEquationFrameTab(boolean isOpen, HncParameterSet param) {
        Frame frame = getFrameFromActivity();
        if (frame == null) {
            return;
        }

        MenuBar menuBar = frame.getMenuBar();
        if (menuBar == null) {
            return;
        }

        Button mb = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_InsertEquation}"));
        if (mb == null) {
            return;
        }

        clearUserSelectedTab();
        if (isOpen) {
            setFrameTabAllShow(false);
            menuBar.showMenuBarControl(mb);
            menuBar.setSelectedControl(mb, false);

            if (isPhoneUi()) {
                if (FrameEngine.getInstance().getFrameListener() != null) {
                    FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
                }
                FrameEngine.getInstance().getFrameListener().changeWorkspace(mb, false);
                menuBar.showFileMenuButton(R.id.IDC_Equation_Close);
                menuBar.showMenuBarControl((Button)menuBar.findMenuItemById(R.id.IDC_EqLeft));
                menuBar.showMenuBarControl((Button)menuBar.findMenuItemById(R.id.IDC_EqRight));
                menuBar.showMenuBarControl((Button)menuBar.findMenuItemById(R.id.IDC_InsertEquationToText));
                menuBar.getFileMenuPanel().setControlVisible(View.GONE);
            } else {
                changeToolBoxOnly(mb);

                Frame frame1 = FrameEngine.getInstance().getFrame();
                frame1.getMenuBar()
                        .getItemWorkspacePanel()
                        .setControlVisible(View.INVISIBLE);
            }
            mEquationHandler.open(param);
        } else {
            boolean isClosed = mEquationHandler.close();
            if (!isClosed) {
                return;
            }

            setFrameTabAllShow(true);

            if (isPhoneUi()) {
                menuBar.showFileMenuButton(-1);
                menuBar.getFileMenuPanel().setControlVisible(View.VISIBLE);
            }

            updateFrameTab();
        }

        if (!isPhoneUi()) {
            FrameEngine.getInstance().getFrameListener().showToolBar(!isOpen);
            FrameEngine.getInstance().getFrameListener().showWorkspace(!isOpen);
            FrameEngine.getInstance().getFrameListener().showStatusBar(!isOpen);
        }
    }

    /**
     * 핸들러가 있고 액터가 실행 중이 아니면 핸들러로 토스트 표시를 요청하고,
     * 그렇지 않으면 UI 스레드에서 바로 토스트를 표시한다
     */
    public void showAlertToast(final String text, final int length) {
        if(mHandler != null && !isActorRunning()) {
            // The handler reuses mAlertToast, so createToasts must have run; a queued toast
            // replaces one already pending.
            Message msg = mHandler.obtainMessage(MESSAGE_ALERT_TOAST, text);
            msg.arg1 = length;
            mHandler.removeMessages(MESSAGE_ALERT_TOAST);
            mHandler.sendMessage(msg);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(HwpApcActivity.this, text, length).show();
                }

            });
        }
    }

    /**
     * New documents, or no URI at all, give the new-document name.
     */
    public String getFileName() {
        return (getUriFile() == null || getUriFile().isNewDocument()) ? getNewDocumentName() : getUriFile().getName();
    }

    /**
     * Reuses the dialog when present; a showing one is cancelled and shown again with the new
     * message.
     */
    public void showProgressDialog(Bundle data) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressBarDialog(this, 3, FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));
        }
        mProgressDialog.setMessage(data.getString("message"));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        if (mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        mProgressDialog.show();
    }

    public void postShowSoftInput(){
        postShowSoftInput(null);
    }

    /**
     * Chooses the menu file from the selection bits in priority order; read-only mode has only
     * text and object menus. List types then override (cell_caret, cell_text, note) and a
     * multi-selection wins over all. Phone UI prefixes p_ for the caret menu, giving
     * p_hwp_context_menu_caret.xml. A point outside the view closes the menu.
     */
    public void popupContextMenu(final float x, final float y) {
        if (!isEnableContextMenu()) {
            return;
        }

        if (!isInHwpView(x, y)) {
            clearContextMenu();
            return;
        }

        int contextID = mHwpView.getSelectionType();
        int listID = mHwpView.getListType();
        String menuName = "";

        if (mIsReadOnlyMode) {
            if((contextID & 0x00000001) != 0) {
                menuName = "viewmode_textselect";
            } else if ((contextID & 0x00000002) != 0 || (contextID & 0x00000040) != 0 || (contextID & 0x00000020) != 0
                    || (contextID & 0x00000080) != 0 || (contextID & 0x00000004) != 0 || (contextID & 0x00000008) != 0
                    || (contextID & 0x00000100) != 0) {
                menuName = "viewmode_shapeselect";
            } else {
                clearContextMenu();
            }
        } else {
            if (contextID == 0x00000000) {
                menuName = "caret";
            } else if ((contextID & 0x00001000) != 0) {
                menuName = "shape_multiselect";
            } else if ((contextID & 0x00000001) != 0) {
                menuName = "textselect";
            } else if ((contextID & 0x00000002) != 0 || (contextID & 0x00000040) != 0 || (contextID & 0x00000020) != 0) {
                menuName = "shapeselect";
            } else if ((contextID & 0x00000080) != 0) {
                menuName = "eqedit";
            } else if ((contextID & 0x00000004) != 0) {
                menuName = "picture";
            } else if ((contextID & 0x00000008) != 0) {
                menuName = "table";
            } else if ((contextID & 0x00000100) != 0) {
                menuName = "chart";
            } else if ((contextID & 0x00000010) != 0) {
                menuName = "cell";
            } else if ((contextID & 0x00002000) != 0) {
                menuName = "multicell";
            } else {
                clearContextMenu();
            }

            // In a table list (1) a caret or plain text selection uses the cell menus; list types
            // 5 and 6 use the note menu.
            if(listID == 1) {
                if (contextID == 0x00000000) {
                    menuName = "cell_caret";
                } else if(contextID == 0x00000001) {
                    menuName = "cell_text";
                }
            } else if (listID == 5
                    || listID == 6 ) {
                menuName = "note";
            }

            if (mHwpView.isMultiSelection()) {
                menuName = "multiselection";
            }
        }

        if (!menuName.isEmpty()) {
            menuName = "hwp_context_menu_" + menuName + ".xml";
            if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                if (contextID == 0x00000000) {
                    menuName = "p_" + menuName;
                }
            }
            showContextMenu(menuName, x, y);
        }
    }

    /**
     * Export on a background thread; onPreExecute records path and modified state for
     * updateExportResult to put back.
     */
    public class FileExportTask extends AsyncTask {
        public String fileUri;
        public String extension;
        public int exportMode;
        public String filePath;
        public boolean exportFlag;

        public FileExportTask(String fileUri, String extension, int exportMode) {
            this.fileUri = fileUri;
            this.extension = extension;
            this.exportMode = exportMode;
        }

        /**
         * Runs off the main thread.
         */
        public Integer exportInBackground(Void... params) {
            Integer saved = HwpApcActivity.this.mHwpView.exportDocument(this.fileUri, this.extension, null);

            return saved;
        }

        /**
         * Main-thread tail of an export; returns before reporting when the activity has already
         * dropped its view.
         */
        public void finishExport(Integer saved) {
            if (saved.intValue() == 0) {
                if (!HwpApcActivity.this.postSaveDocumentUriFile(this.fileUri, true, true)) {
                	saved = Integer.valueOf(-1);
                }
                boolean recycleflg = !this.extension.equals("pdf");
                HwpApcActivity.this.uploadCloudDoc(this.fileUri,
                        false, true, recycleflg);
            }
            if (HwpApcActivity.this.mHwpView == null) {
                return;
            }
            if (HwpApcActivity.this.mEnableDebug) {
                Log.d("Hwp", "AsyncExportTask.onPostExecute");
            }
            HwpApcActivity.this.dismissProgressDialog();
            HwpApcActivity.this.updateExportResult(saved.intValue(),
                    this.fileUri, this.extension, this.filePath, this.exportFlag,
                    this.exportMode);

            HwpApcActivity.this.mFileExportTask = null;
            HwpApcActivity.this.mHwpView.requestLayout();

            AutoTest.endSavePdfTime(HwpApcActivity.this);
        }

        public void updateExportProgress(Integer... values) {
            HwpApcActivity.this.updateProgress(values[0].intValue(), values[1].intValue(),
                    8);
        }

        /**
         * Called from engine progress on the worker thread; publishProgress moves the values to
         * the main thread.
         */
        public void reportProgress(int cp, int tp) {
            publishProgress(new Integer[]{cp, tp});
        }

        @Override
        public Object doInBackground(Object[] params) {
            return exportInBackground((Void[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            finishExport((Integer) result);
        }

        @Override
        public void onPreExecute() {
            String message = String.format(HwpApcActivity.this.getResources()
                    .getString(R.string.IDS_SaveDocument), "0%");

            this.filePath = HwpApcActivity.this.mHwpView.getFilePath();
            this.exportFlag = HwpApcActivity.this.mHwpView.isModified();

            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putInt("tag", 8);
            HwpApcActivity.this.showProgressDialog(bundle);
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            updateExportProgress((Integer[]) values);
        }
    }

    /**
     * Receives engine callbacks: handle images drawn from cached drawables, invalidation, commands
     * as bit sets, timers, message boxes and progress.
     */
    public class HwpCallback implements HwpApp.Listener {
        public boolean documentOpened = false;

        public void setDocumentOpened(boolean opened) {
            documentOpened = opened;
        }

        public Drawable[] drawableCache;
        public TypedArray themeHandles = null;

        /**
         * Command bits tested by onCommand.
         */
        public final int commandBit1 = 1;
        public final int commandBit2 = 2;
        public final int commandBit4 = 4;
        public final int commandBit8 = 8;
        public final int commandBit1024 = 1024;
        public final int commandBit2048 = 2048;
        public final int commandBit4096 = 4096;
        public final int commandBit8192 = 8192;
        public final int commandBit16384 = 16384;
        public final int commandBit32768 = 32768;
        public final int commandBit65536 = 65536;
        public final int commandBit131072 = 131072;
        public final int commandBit262144 = 262144;
        public final int commandBit524288 = 524288;
        public final int commandBit1048576 = 1048576;
        public final int commandBit2097152 = 2097152;

        /**
         * Handle image ids; 12 to 14, 18 and 19 come from the theme's text-selection handles.
         */
        public final int handleId1 = 1;
        public final int handleId2 = 2;
        public final int handleId3 = 3;
        public final int handleId4 = 4;
        public final int handleId5 = 5;
        public final int handleId6 = 6;
        public final int handleId7 = 7;
        public final int handleId8 = 8;
        public final int handleId9 = 9;
        public final int handleId10 = 10;
        public final int handleId11 = 11;
        public final int handleId12 = 12;
        public final int handleId13 = 13;
        public final int handleId14 = 14;
        public final int handleId15 = 15;
        public final int handleId16 = 16;
        public final int handleId17 = 17;
        public final int handleId18 = 18;
        public final int handleId19 = 19;
        public final int handleId20 = 20;

        public boolean enabled = true;

        /**
         * Drawables for ids below 20 are cached in their own slot after the first load; ids
         * without a case give null.
         */
        private Drawable loadHandleDrawable(int imageId) {
            Drawable image = null;
            if (this.drawableCache == null) {
                this.drawableCache = new Drawable[20];
            }

            // Theme attributes in order: left, right and middle text-selection handles, at indexes
            // 0, 1 and 2.
            if(themeHandles == null) {
                themeHandles = HwpApcActivity.this.getTheme()
                        .obtainStyledAttributes(
                                new int[] {
                                        android.R.attr.textSelectHandleLeft,
                                        android.R.attr.textSelectHandleRight,
                                        android.R.attr.textSelectHandle });
            }

            image = this.drawableCache[
                                          ((imageId < this.drawableCache.length) ? imageId
                                                  : 1)];
            if (image == null) {
                Resources res = HwpApcActivity.this.getResources();
                switch (imageId) {
                    case handleId1:
                        image = res.getDrawable(R.drawable.handle_scaleknob);
                        break;
                    case handleId2:
                        image = res.getDrawable(R.drawable.handle_disable_scaleknob);
                        break;
                    case handleId3:
                        image = res.getDrawable(R.drawable.handle_connectedknob);
                        break;
                    case handleId4:
                        image = res.getDrawable(R.drawable.handle_adjustknob);
                        break;
                    case handleId5:
                        image = res.getDrawable(R.drawable.handle_connectedknob);
                        break;
                    case handleId6:
                        image = res.getDrawable(R.drawable.handle_rotationknob);
                        break;
                    case handleId7:
                        image = res.getDrawable(R.drawable.hwp_hwpview_indicator_center);
                        break;
                    case handleId8:
                        image = res.getDrawable(R.drawable.hwp_hwpview_indicator_inactive);
                        break;
                    case handleId9:
                        image = res.getDrawable(R.drawable.hwp_hwpview_indicator_cell);
                        break;
                    case handleId12:
                        image = themeHandles.getDrawable(2);
                        break;
                    case handleId13:
                        image = themeHandles.getDrawable(0);
                        break;
                    case handleId14:
                        image = themeHandles.getDrawable(1);
                        break;
                    case handleId15:
                        image = res.getDrawable(R.drawable.handle_arrow_edgeknob);
                        break;
                    case handleId16:
                        image = res.getDrawable(R.drawable.handle_arrow_scaleknob);
                        break;
                    case handleId17:
                        image = res.getDrawable(R.drawable.handle_lineknob);
                        break;
                    case handleId18:
                        image = themeHandles.getDrawable(0);
                        break;
                    case handleId19:
                        image = themeHandles.getDrawable(1);
                }
                if (imageId < this.drawableCache.length) {
                    this.drawableCache[imageId] = image;
                }
            }
            return image;
        }

        /**
         * True only when every bit of commandBit is set, so 0x1004 tested with 4 gives true.
         */
        public final boolean hasFlag(int commandBits, int commandBit) {
            return (commandBits & commandBit) == commandBit;
        }

        @Override
        public boolean checkMemoryUses(int neededMemory) {
            return HwpApcActivity.this.checkMemoryUses(neededMemory, true);
        }

        public void setEnabled(boolean enable) {
            this.enabled = enable;
        }

        @Override
        public boolean isEnabled() {
            // Also false while any HwpAsyncTask runs.
            return (this.enabled) && (!HwpAsyncTask.isRunning());
        }

        @Override
        public boolean isEnabledGestureDetector() {
            return HwpApcActivity.this.mHwpView.isGestureDetectorEnabled();
        }

        /**
         * Draws handle imageid rotated by degree about its center: the drawable is rendered at its
         * unrotated size, then rotated into a new bitmap; ids 18 and 19 are drawn at alpha 100 out
         * of 255.
         */
        @Override
        public boolean drawImage(int imageid, int degree, float x, float y) {
            Drawable image = loadHandleDrawable(imageid);
            if (image != null) {
                int width = getImageWidth(imageid, 0);
                int height = getImageHeight(imageid, 0);

                Bitmap handleBitmap = Bitmap.createBitmap(width, height,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(handleBitmap);
                image.setBounds(0, 0, canvas.getWidth(),
                        canvas.getHeight());
                image.draw(canvas);

                Matrix matrix = new Matrix();
                matrix.setRotate(degree, width / 2, height / 2);
                handleBitmap = Bitmap.createBitmap(handleBitmap, 0, 0,
                        handleBitmap.getWidth(),
                        handleBitmap.getHeight(), matrix, false);
                image = new BitmapDrawable(
                        HwpApcActivity.this.getResources(), handleBitmap);
                if ((imageid == 18) || (imageid == 19)) {
                    image.setAlpha(100);
                }
                HwpApcActivity.this.mHwpView.drawHandle(imageid,
                        image, x, y);
                return true;
            }
            return false;
        }

        /**
         * Height of the rotated bounding box: a 20 × 40 image gives 40 at 0 degrees and 20 at 90;
         * -1 when there is no image.
         */
        @Override
        public int getImageHeight(int imageid, int degree) {
            Drawable image = loadHandleDrawable(imageid);
            if (image != null) {
                int width = image.getIntrinsicWidth();
                int height = image.getIntrinsicHeight();

                double sinTheta = Math.abs(Math.sin(Math.toRadians(degree)));
                double cosTheta = Math.abs(Math.cos(Math.toRadians(degree)));

                return (int) (width * sinTheta + height * cosTheta);
            }
            return -1;
        }

        /**
         * Width of the rotated bounding box, the counterpart of getImageHeight: the same 20 × 40
         * image gives 20 at 0 degrees and 40 at 90.
         */
        @Override
        public int getImageWidth(int imageid, int degree) {
            Drawable image = loadHandleDrawable(imageid);
            if (image != null) {
                int width = image.getIntrinsicWidth();
                int height = image.getIntrinsicHeight();

                double sinTheta = Math.abs(Math.sin(Math.toRadians(degree)));
                double cosTheta = Math.abs(Math.cos(Math.toRadians(degree)));

                return (int) (width * cosTheta + height * sinTheta);
            }
            return -1;
        }

        @Override
        public boolean ignoreSaveError() {
            return HwpApcActivity.this.mIgnoreSaveError;
        }

        @Override
        public void onCaretPosChanged(float x1, float y1, float x2,
                                      float y2, float x3, float y3, float x4, float y4, float x5,
                                      float y5, float x6, float y6) {
            HwpApcActivity.this.mHwpView.onCaretPosChanged(x1, y1, x2, y2, x3, y3, x4,
                    y4, x5, y5, x6, y6);
        }

        @Override
        public void onClearVolatileView() {
            HwpApcActivity.this.mHwpView.clearVolatileView();
        }

        @Override
        public void onEnableDragging(boolean enable) {
            if (enable) {
                HwpApcActivity.this.mHwpView.enableDragging();
            } else {
                HwpApcActivity.this.mHwpView.disableDragging();
            }
        }

        @Override
        public void onGestureBegan(int type, float x, float y) {
            HwpApcActivity.this.mHwpView.onGestureBegan(type, x, y);
        }

        @Override
        public void onGestureEnded(int type, float x, float y) {
            HwpApcActivity.this.mHwpView.onGestureEnded(type, x, y);
        }

        @Override
        public void onHyperlinkClicked(int type, int haposition, int eposition, String data) {
            switch (type) {
                case 2:
                    HwpApcActivity.this.launchUrlHandler(data, type);
                    break;
                case 1:
                    if((URLUtil.isValidUrl(data)) && (Patterns.WEB_URL.matcher(data)).matches()) {
                        HwpApcActivity.this.launchUrlHandler(data, type);
                    } else {
                        new MessageBox.Builder(HwpApcActivity.this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.WarningType, HwpApcActivity.this.getResources().getString( R.string.IDS_HwpMessageBoxTitle),
                                HwpApcActivity.this.getResources().getString( R.string.IDS_HyperlinkInvalidAddress)).show();
                    }
                    break;
                case 0:
                    HwpApcActivity.this.scrollToSelectionPos();
            }
        }

        /**
         * On the main thread the rectangle is invalidated directly; from any other thread the
         * whole view is invalidated by posting.
         */
        @Override
        public void onInvalidate(float x1, float y1, float x2, float y2) {
            if (Thread.currentThread().getId() == HwpApcActivity.this
                    .getMainLooper().getThread().getId()) {
                HwpApcActivity.this.mHwpView.invalidateRect(x1, y1, x2, y2);
            } else {
                HwpApcActivity.this.mHwpView.postInvalidateView();
            }
        }

        /**
         * Turns command bits into queued UI work; while an actor runs the bits are stored with
         * HwpAsyncTask instead. Each flag replaces a pending message of its kind before sending,
         * so repeated commands collapse. The 1024, 4 and 8 bits also queue a ruler update, and
         * message 20 follows 300 ms later when bit 8192 or any of those bits is set.
         */
        @Override
        public void onCommand(int commandBits, boolean isMainThread) {
            if (HwpApcActivity.this.isActorRunning()) {
                HwpAsyncTask.addCommandTask(commandBits);
                return;
            }

            int needUndoRecovering = 1;
            int needRequestSelection = 0;
            int needUpdateCaretDelay = 0;

            // Typing at a caret (editing, bit 1, no selection) shows the keyboard and refreshes
            // 200 ms later.
            if ((HwpApcActivity.this.mHwpView
                    .isEditing())
                    && (hasFlag(commandBits, commandBit1))
                    && (HwpApcActivity.this.mHwpView
                    .getSelectionType() == 0)) {
                HwpApcActivity.this.mHandler.sendEmptyMessage(MESSAGE_SHOW_KEYBOARD);
                HwpApcActivity.this.mHwpView.scheduleRefresh(200L);
            }

            // Bit 1024 queues message 9, which shows the caret, 550 ms later.
            if (hasFlag(commandBits, commandBit1024)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(9);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessageDelayed(9, 550L);
                needRequestSelection = 1;
                needUpdateCaretDelay = 1;
            }

            // Bit 4096 queues message 4 on the main thread; from other threads the view refreshes
            // directly.
            if (hasFlag(commandBits, commandBit4096)) {
                if (isMainThread) {
                    HwpApcActivity.this.mHandler
                            .removeMessages(4);
                    HwpApcActivity.this.mHandler
                            .sendEmptyMessage(4);
                } else {
                    HwpApcActivity.this.mHwpView.refreshView();
                }
            }

            if (hasFlag(commandBits, commandBit524288)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(MESSAGE_SELECTION_CHANGED);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(MESSAGE_SELECTION_CHANGED);
            }

            if (hasFlag(commandBits, commandBit4)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(MESSAGE_UPDATE_ACTIONBAR_UNDOREDO_ITEM);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(MESSAGE_UPDATE_ACTIONBAR_UNDOREDO_ITEM);
                needRequestSelection = 1;
                needUpdateCaretDelay = 1;
            }

            if (hasFlag(commandBits, commandBit8)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(MESSAGE_UPDATE_ACTIONBAR_UNDOREDO2);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(MESSAGE_UPDATE_ACTIONBAR_UNDOREDO2);
                needRequestSelection = 1;
                needUpdateCaretDelay = 1;
            }

            if (hasFlag(commandBits, commandBit131072)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(MESSAGE_SHOW_CONTEXT_MENU);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(MESSAGE_SHOW_CONTEXT_MENU);
            }

            if (hasFlag(commandBits, commandBit1048576)) {
                try {
                    HwpApcActivity.this.mHwpView
                            .performHapticFeedback(0);
                } catch (Exception es) {
                }
            }

            if (hasFlag(commandBits, commandBit16384)) {
                HwpApcActivity.this.mHwpView.updateCursorState();
            }

            if (hasFlag(commandBits, commandBit2097152)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(23);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(23);
            }

            // Bit 8192 shows the caret handle again only while a hide is pending.
            if (hasFlag(commandBits, commandBit8192)) {
                if (HwpApcActivity.this.mHandler.hasMessages(MESSAGE_HIDE_CARET_HANDLE)) {
                    HwpApcActivity.this.mHandler
                            .sendEmptyMessage(MESSAGE_SHOW_CARET_HANDLE);
                }
            } else {
                needUndoRecovering = needUpdateCaretDelay;
            }

            if (hasFlag(commandBits, commandBit262144)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(21);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(21);
            }

            if (needRequestSelection != 0) {
                HwpApcActivity.this.mHandler
                        .removeMessages(MESSAGE_UPDATE_RULER);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(MESSAGE_UPDATE_RULER);
            }

            if (needUndoRecovering != 0) {
                HwpApcActivity.this.mHandler
                        .removeMessages(20);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessageDelayed(20, 300L);
            }
        }

        @Override
        public void onInvalidatePresentationView(float x1, float y1, float x2, float y2) {
            HwpApcActivity.this.mHwpView.invalidatePresentationView(x1, y1, x2, y2);
        }

        @Override
        public void onInvalidateVolatileView(float x1, float y1, float x2, float y2) {
            HwpApcActivity.this.mHwpView.invalidateVolatileView(x1, y1, x2, y2);
        }

        @Override
        public void onShowCaret(boolean showFlag, int editMode) {
            HwpApcActivity.this.mHwpView.showCaret(showFlag);
            HwpApcActivity.this.mEditMode = editMode;
        }

        @Override
        public void onTapEnded(float x, float y, int flag) {
        }

        @Override
        public boolean startTimer(int TimerID, int msec, boolean norepeat, long time) {
            return HwpApcActivity.this.mHwpView.startTimer(TimerID, msec, norepeat, time);
        }

        @Override
        public void stopAllTimer(long time) {
            HwpApcActivity.this.mHwpView.stopAllTimer(time);
        }

        @Override
        public void stopTimer(int timerID) {
            HwpApcActivity.this.mHwpView.stopTimer(timerID);
        }

        @Override
        public boolean onScrollBy(int x, int y) {
            return HwpApcActivity.this.onScrollBy(x, y);
        }

        /**
         * Empty or null titles use the app name.
         */
        @Override
        public void requestMessageBox(int key, String message, String title, int flag) {
            if ((title == null) || (title.isEmpty())) {
                title = HwpApcActivity.this.getString(R.string.hwp_app_name);
            }
            HwpApcActivity.this.mMessageBoxManager.showKeyedMessageBox(
                    HwpApcActivity.this.mHwpView.getContext(), key,
                    message, title, flag);
        }

        /**
         * -1 until the box keyed by key has an answer.
         */
        @Override
        public int getMessageBoxResult(int key) {
            if (!HwpApcActivity.this.mMessageBoxManager.hasValue(key)) {
                return -1;
            }
            return HwpApcActivity.this.mMessageBoxManager.getValue(key);
        }

        @Override
        public int getViewportX() {
            if (HwpApcActivity.this.mHwpView == null)
                return -1;

            return HwpApcActivity.this.mHwpView.getViewport().left;
        }

        @Override
        public int getViewportY() {
            if (HwpApcActivity.this.mHwpView == null)
                return -1;

            return HwpApcActivity.this.mHwpView.getViewport().top;
        }

        @Override
        public void reStartIdleAutosave() {
            if (HwpApcActivity.this.mHwpView == null)
                return;
            if (HwpApcActivity.this.mHwpView.autosaveManager == null)
                return;
            HwpApcActivity.this.mHwpView.autosaveManager.restartIdleTimerOnUserInteracrion();
        }

        @Override
        public void clearAllMessageBoxResult() {
            HwpApcActivity.this.mMessageBoxManager.clearValues();
        }

        @Override
        public void resetZoom(int zoomRate) {
            if (HwpApcActivity.this.mHwpView == null) {
                return;
            }
            HwpApcActivity.this.mHwpView.resetZoom(zoomRate);
        }

        @Override
        public boolean showMessageBox(String errorID) {
            HwpApcActivity.this.showMessageBox(errorID);
            return true;
        }

        @Override
        public void registerFonts() {
            HwpApcActivity.this.registerFonts();
        }

        @Override
        public void showTooltips(int style, String tip, float x, float y, int width, float height, int length, int angle) {
            HwpApcActivity.this.mHwpView.showTooltips(style, tip, x, y, width, height, length, angle);
        }

        @Override
        public void hideTooltips(int style) {
            HwpApcActivity.this.mHwpView.hideTooltips(style);
        }

        /**
         * Progress goes to the first active task in the order open, save, export, autosave, and
         * only while the progress dialog shows.
         */
        @Override
        public void notifyProgress(int current, int total) {
            if (HwpApcActivity.this.mProgressDialog != null
                    && HwpApcActivity.this.mProgressDialog.isShowing()) {
                if (HwpApcActivity.this.mFileOpenTask != null) {
                    HwpApcActivity.this.mFileOpenTask.reportProgress(current, total);
                } else if (HwpApcActivity.this.mFileSaveTask != null) {
                    HwpApcActivity.this.mFileSaveTask.reportProgress(current, total);
                } else if (HwpApcActivity.this.mFileExportTask != null) {
                    HwpApcActivity.this.mFileExportTask.reportProgress(current, total);
                } else if (HwpApcActivity.this.mAutoSaveTask != null) {
                    HwpApcActivity.this.mAutoSaveTask.reportProgress(current, total);
                } else {
                    SamsungPrinterTask printerTask = HwpApcActivity.this.mSamsungPrinterTask;
                    SamsungPrintTask printTask = HwpApcActivity.this.mSamsungPrintTask;
                }
            }
        }
    }

    /**
     * Opens a document off the main thread; onPreExecute shows progress, pauses view updates and
     * folds or switches the workspace.
     */
    public class FileOpenTask extends AsyncTask {
        public String filePath;
        public int    mode;
        public FileOpenTask(String filePath, int mode) {
            super();
            this.filePath = filePath;
            this.mode = mode;
        }

        public Integer openInBackground(Void... params) {
            // Returns -1 when the view is already gone.
            return mHwpView != null ? openFile(filePath, mode) : -1;
        }

        /**
         * Main-thread result; updates are enabled again before updateOpenResult so its view
         * updates can run.
         */
        public void handleOpenResult(Integer result) {
            if (mHwpView == null) {
            	return;
            }
            DebugLog.d("Hwp", "AsyncFileOpenTask.onPostExecute");

            mResult = result.intValue();
            dismissProgressDialog();
            setUpdateEnable(true);
            // Runs before the view's own completion hook, so tabs and title are set first.
            updateOpenResult(mode);
            mHwpView.onOpenCompleted();

            mFileOpenTask = null;
            AutoTest.endLoadingTime(HwpApcActivity.this);
        }

        public void handleProgress(Integer... values) {
            updateProgress(values[0].intValue(), values[1].intValue(), 0);
        }

        /**
         * Arguments arrive as current and total from notifyProgress, in that order.
         */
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
            // An unfolded workspace is folded when the file mode is closing, otherwise switched to
            // Edit.
            if (workspace != null && !workspace.getFolding()) {
                if (preFileModeClose) {
                    workspace.setFolding(true);
                    FrameEngine.getInstance().unselectMenuBarButton();
                    return;
                }
                Frame frame = getFrameFromActivity();
                if (frame != null) {
                    MenuBar menuBar = frame.getMenuBar();
                    if (menuBar != null) {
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


    /**
     * Saves off the main thread; the worker also puts the backup back on failure.
     */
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
                // A save with request value 0 to a different path counts as a save-as for the URI
                // post-processing.
                boolean isSaveAs = saveMode == 0 && currentPath != savePath;

                // Failed URI post-processing leaves the result at -1.
                if (postSaveDocumentUriFile(savePath, true, isSaveAs)) {
                    result = saveResult;
                }
            } else {
                result = saveResult;
            }

            if (result != 0) {
                // Restore the original file from its backup
                String backUpPath = makeBackupFilePath(filePath);
                File backupFile = new File(backUpPath);
                File orgFile = new File(filePath);
                backupFile.renameTo(orgFile);
            }

            // TRUE for in-place saves; only the other case clears the new and template flags here,
            // and only after a successful non-pdf save.
            closeAfter = params[0];

            if (!closeAfter) {
                boolean isExport = format.equals("pdf");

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

    /**
     * Autosave as hwp with the lock off and the autosave option set; progress goes to the alert
     * dialog, not mProgressDialog.
     */
    public class AutoSaveTask extends AsyncTask {
        public String filePath;
        public String format;
        public String options;

        public AutoSaveTask(String oldFileName) {
            super();
            this.filePath = oldFileName;
            this.format = "hwp";
            this.options = "lock:false;autosave:true";
        }

        public Integer autoSaveInBackground(Boolean... params) {
            return mHwpView.saveDocument(filePath, format, options);
        }

        /**
         * Clears the running flag and the popup hold after reporting the result.
         */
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

 	            if(isUserHandlingAutoSave()) {
	            	uesrHandlingAutoSave(filePath);
	            }
            }
        }

        public void handleAutoSaveProgress(Integer... values) {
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

        /**
         * mProgressAlertDialog must exist, which a successful open ensures; popups are held open
         * while the autosave runs.
         */
        @Override
        public void onPreExecute() {
            String message = String.format(getResources()
                    .getString(R.string.IDS_Progress_AutoSaveDocument), Integer.valueOf(0)) + "%";
            if (FrameEngine.getInstance().getFrameListener() != null) {
                FrameEngine.getInstance().getFrameListener().setHoldClosePopup(true);
            }
            mProgressAlertDialog.setMessage(message);
            mProgressAlertDialog.show();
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

    /**
     * Back on the autosave prompt: the first press is swallowed and the second closes into a new
     * document. Search is always consumed, and back during a save shows a warning toast without
     * consuming the key.
     */
    public class KeyListener2 implements DialogInterface.OnKeyListener{
        public boolean backPressed = false;
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
            if((mSelectedDialog == DIALOG_ASK_OPEN_AUTOSAVE)
                    && event.getAction()==KeyEvent.ACTION_DOWN
                    && keyCode == KeyEvent.KEYCODE_BACK){
                if(backPressed){
                    close( true);
                }else{
                    backPressed = true;
                }
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_SEARCH) {

                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                SamsungPrintTask printTask = mSamsungPrintTask;
                SamsungPrinterTask printerTask = mSamsungPrinterTask;
            }

            if( (mFileSaveTask != null || mAutoSaveTask!=null)
            		&& event.getAction()==KeyEvent.ACTION_DOWN
            		&& keyCode == KeyEvent.KEYCODE_BACK){
            	showAlertToast(getResources().getString(R.string.hwp_msg_touch_backbutton_on_saving));
            }

            return false;
        }
    }

    /**
     * Runs MESSAGE_* codes on the main looper; the engine is activated before each one.
     */
    public class MessageHandlerCallback implements Handler.Callback {
        public MessageHandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;

            if (mHwpView == null) {
            	return true;
            }

            // Messages are dropped, not deferred, while the view is gone or an actor is busy.
            if (isActorRunning())
                return true;

            activate();

            if (what == MESSAGE_SELECTION_CHANGED) {
                onHwpSelectionChanged();
            } else if (what == MESSAGE_UPDATE_ACTIONBAR_UNDOREDO_ITEM) {
                mHwpView.getUndoCount();
                mHwpView.getRedoCount();

            } else if (what == MESSAGE_UPDATE_ACTIONBAR_UNDOREDO2) {
                // Message 3 forwards to message 2.
                mHandler.removeMessages(MESSAGE_UPDATE_ACTIONBAR_UNDOREDO_ITEM);
                mHandler.sendEmptyMessage(MESSAGE_UPDATE_ACTIONBAR_UNDOREDO_ITEM);
            } else if (what == 4) {
                // Message 4 reports the document shown only after a successful open.
                if(mResult == 0)
                	mHwpView.onDocumentShown();
            } else if (what == MESSAGE_HANDLE_CONTEXT_MENU) {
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
            } else if (what == MESSAGE_TOGGLE_KEYBOARD) {
                toggleKeyboard(null);
           } else if (what == MESSAGE_SHOW_KEYBOARD) {
               showSoftInput( (Runnable) msg.obj);
           } else if (what == 9) {
        	   	mHwpView.showCaret();
           } else if (what == 10) {
        	   	mHwpView.hideCaret();
           } else if (what == MESSAGE_UPDATE_PAGE_TOAST) {
                int pageNum = msg.arg1;
                int totalPages = msg.arg2;
                updatePageToast(pageNum, totalPages);
           } else if (what == MESSAGE_DISMISS_DIALOG) {
               if (mRetainedDialog != null)
                   mRetainedDialog.dismiss();
           } else if(what == MESSAGE_UPDATE_RULER) {
               // Ruler and view updates wait for a view that is idle and ready; otherwise they are
               // dropped.
               if (!mHwpView.isBusy()) {
                   boolean canRun = mHwpView.isReady();
                   if (canRun) {
                       updateRuler(true, true, true);
                   }
               }
           } else if (what == MESSAGE_UPDATEVIEW) {
               if (!mHwpView.isBusy()) {
                   boolean canRun = mHwpView.isReady();
                   if (canRun) {
                       mHwpView.refreshView();
                       updateView(msg.arg1);
                   }
               }
           }
           else if (what == MESSAGE_SHOW_MESSAGEBOX) {
                mMessageBoxManager.showMessage(HwpApcActivity.this, (String) msg.obj, getString(R.string.hwp_app_name), 0);
           }
           else if (what == MESSAGE_ALERT_TOAST) {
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
           else if (what == MESSAGE_SHOW_CONTEXT_MENU) {

                int selectionType = mHwpView.getSelectionType();
                // Bits 0x2011 cover text and cell selections for the menu; a text selection also
                // records the caret.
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
           else if (what == MESSAGE_SCROLL_TO_OFFSET) {
 			 	int viewHeight = msg.arg1;
				mHwpView.scrollTo(0, viewHeight);
           }
           else if (what == MESSAGE_SHOW_CARET_HANDLE) {
		    	// The caret handle hides 3 seconds after the last show message.
		    	mHwpView.setShowCaretHandle(true);
		    	mHandler.removeMessages(MESSAGE_HIDE_CARET_HANDLE);
		    	mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CARET_HANDLE, 3000L);
           }
           else if (what == MESSAGE_HIDE_CARET_HANDLE) {
        	   	mHwpView.setShowCaretHandle(false);
               mHwpView.refreshView();
           }

            return true;
        }
    }

    /**
     * View update callback: code 20 also hides the caret handle, and with undo available but no
     * redo returns before queueing.
     */
    public class HwpFrameListener implements HwpView.UpdateCallback {

        @Override
        public void updateView(int code) {
            if (code == 20) {
                mHandler.removeMessages(MESSAGE_SHOW_CARET_HANDLE);
                mHwpView.setShowCaretHandle(false);
                mHwpView.isPageRenderable();
                if (mUndoIsEnabled && !mRedoIsEnabled) {
                    return;
                }
            }
            delayedUpdateView(20);
        }
    }

    /**
     * View callbacks: context-menu timing, shortcuts, autosave, drag and touch events.
     */
    public class HwpViewListener implements HwpView.ViewCallback {

        @Override
        public String getAutosavePath() {
            return HwpApcActivity.this.createAutosaveFullPath();
        }

        @Override
        public void onContextMenuRequest() {
            sendMessageHandleContextMenu(1);
        }

        /**
         * Tries shortcut maps from the most specific selection context down to 0, stopping at the
         * first that handles the key; back is never handled here.
         */
        @Override
        public boolean onKeyShortcut(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return false;
            }

            boolean result = false;
            Stack<Integer> stack = new Stack<>();
            int selectionType = mHwpView.getSelectionType();
            // Shortcut handlers are tried from the most specific selection context down to the default (0)
            stack.push(0);
            // A text selection pushes 1; objects push 2 (and 3 for tables); cells push 7; a caret
            // in a table list pushes 6; engine property 21 adds 8 on top for the cell cases.
            if ((selectionType & 1) != 0) {
                stack.push(1);
            } else if ((selectionType & 0x1ee) != 0) {
                stack.push(2);
                if ((selectionType & 8) != 0) {
                    stack.push(3);
                }
            } else if ((selectionType & 0x10) != 0 || (selectionType & 0x2000) != 0) {
                stack.push(7);
                if (mHwpApp.getBooleanProperty(21)) {
                    stack.push(8);
                }
            } else if (mHwpView.getListType() == 1) {
                stack.push(6);
                if (mHwpApp.getBooleanProperty(21)) {
                    stack.push(8);
                }
            }

            while (!stack.isEmpty()) {
                result = doShortCut(stack.pop(), keyCode, event);

                if (result == true) {
                    break;
                }
            }

            return result;
        }

        @Override
        public boolean checkMemoryUses(int size) {
            return HwpApcActivity.this.checkMemoryUses(size, true);
        }

        @Override
        public void onViewIdle() {

        }

        @Override
        public void onScaleChanged(float scale) {
            updateScaleToast(scale);
        }

        /**
         * Decides whether a selection change shows the context menu: cell selections always do,
         * text selections when the caret moved, and a caret when tapped again at the same place
         * with a tool type other than 3. The caret handle is shown first.
         */
        @Override
        public void onSelectionUpdate() {
            mHandler.sendEmptyMessage(MESSAGE_SHOW_CARET_HANDLE);
            int selectionType = mHwpView.getSelectionType();

            if ((selectionType & 0x2010) != 0) {
                mLastPopupPos_SelText = null;
                mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
                sendMessageHandleContextMenuIfNotDex();
            } else if ((selectionType & 1) != 0) {
                mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
                if (mLastPopupPos_SelText != null && mLastPopupPos_SelText.isSamePosition(mHwpView.getCurrentCaretPos())) {
                    mLastPopupPos_SelText = null;
                } else {
                    mLastPopupPos_SelText = mHwpView.getCurrentCaretPos();
                    sendMessageHandleContextMenuIfNotDex();

                }
            } else {
                mLastPopupPos_SelText = null;
                if (mLastPopupPos_Default != null
                        && mLastPopupPos_Default.isSamePosition(mHwpView.getCurrentCaretPos())
                        && mHwpView.getToolType() != 3) {
                    mLastPopupPos_Default = null;
                    sendMessageHandleContextMenuIfNotDex();
                } else {
                    mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
                }
            }
        }

        /**
         * Skipped when the view is busy or progress shows; otherwise an AutoSaveTask saves to
         * filePath.
         */
        @Override
        public void onAutoSave(String filePath) {
            DebugLog.d("saveTest", "doAutosave");

            if (mHwpView.isBusy()) {
                return;
            }

            if (isProgressing()) {
                return;
            }
            mAutoSaveTask = new AutoSaveTask(filePath);
            mAutoSaveTask.execute(new Boolean[0]);
        }

        @Override
        public void onDragStart() {
            getHwpView().clearTouchState(0);
            getHwpView().clearTouchState(1);
            boolean isSelection = (mHwpView.getSelectionType() & 1) != 0;
            onStartDrag(mHwpView, null, isSelection);
        }

        @Override
        public void setUpdateEnabled(boolean flag) {
            setUpdateEnable(flag);
        }

        @Override
        public void onViewLayoutChanged() {
            updateScaleToast(mHwpView.getScale());
            mHandler.removeMessages(MESSAGE_UPDATE_RULER);
            mHandler.sendEmptyMessage(MESSAGE_UPDATE_RULER);
            delayedUpdateView(0);

            mLastPopupPos_SelText = null;
            mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
        }

        /**
         * Ready only when at least two instances are counted.
         */
        @Override
        public boolean isReady() {
            return (mStaticRef >= 2L);
        }

        @Override
        public void onAppStateChanged(boolean isEnabled) {
            mHwpAppListener.setEnabled(isEnabled);
        }

        /**
         * Editing is allowed outside free draw and equation editing while the edit view is active.
         */
        @Override
        public boolean canEdit() {
            return (mFreeDrawHandler == null || mFreeDrawHandler.getEditMode() == 0) &&
                    (mEquationHandler == null || !mEquationHandler.isEditing()) &&
                    (mIsActiveEditView);
        }

        @Override
        public void onPageUpdate(int page, int total) {
            Message msg = mHandler.obtainMessage(MESSAGE_UPDATE_PAGE_TOAST, page, total);
            mHandler.sendMessage(msg);
            delayedUpdateView(0);
        }

        @Override
        public boolean isAppListenerEnabled() {
            return mHwpAppListener.isEnabled();
        }

        @Override
        public void onDoubleTap() {
            if ((mHwpView.getSelectionType() & 1) != 0) {
                mLastPopupPos_SelText = mHwpView.getCurrentCaretPos();
            }

            mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
        }

        @Override
        public boolean onDragDropped(ClipData clipData, boolean isSelection) {
            return HwpApcActivity.this.onDragDropped(clipData, isSelection);
        }

        @Override
        public void onEndDrag() {
            HwpApcActivity.this.onEndDrag();
        }

        @Override
        public void onFlingEnd() {
            mHandler.removeMessages(MESSAGE_UPDATE_RULER);
            mHandler.sendEmptyMessage(MESSAGE_UPDATE_RULER);
        }

        @Override
        public void onFlingStart() {
            sendMessageHandleContextMenu(1);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            sendMessageHandleContextMenu(2);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        }

        @Override
        public void onScroll() {
            mHandler.removeMessages(MESSAGE_UPDATE_RULER);
            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE_RULER, 100);
            // During a fling or a scale the remembered caret stays, so the next menu decision is
            // not reset.
            if (!mHwpView.isFlinging() && !mHwpView.isScaling()) {
                mLastPopupPos_SelText = null;
                mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
            }
        }

        @Override
        public void onTouchDown(float x, float y) {
            saveCaretContextMenuState();
            // Every touch down closes the context menu through message type 1.
            sendMessageHandleContextMenu(1);
        }

        @Override
        public void onTouchMove(float x, float y) {
            mLastPopupPos_SelText = null;
            mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
        }

        /**
         * Remembers the touch point for popupContextMenu().
         */
        @Override
        public void onTouchUp(float x, float y) {
            mOffsetX = x;
            mOffsetY = y;

            mHandler.removeMessages(MESSAGE_UPDATE_RULER);
            mHandler.sendEmptyMessage(MESSAGE_UPDATE_RULER);
        }

        @Override
        public boolean isActorBusy() {
            return isActorRunning();
        }
    }

    private ArrayList<RecentList> mRecentShapeSpecifiedControl;
    private boolean mFixedOrientation = false;

    /**
     * Puts the document view into the main frame: the HwpView over the engine's view object, with
     * this activity as its view and frame listener.
     */
    private void attachView() {
        // Creates the view with this activity's listeners and hands its autosave manager to the
        // base class.
        mHwpView = new HwpView(this, mHwpApp, new HwpViewListener(), new HwpFrameListener());
        mAutosave = mHwpView.autosaveManager;
        if (mMainFrame != null) {
            mMainFrame.setView(mHwpView);
        }
        // The mode controllers (free draw, text to speech, presentation, equation) work on this view.
        mFreeDrawHandler = new ShapeDrawController(this);
        mTextToSpeechHandler = new SpeechController(this);
        mPreviewHandler = new PresentationController(this);
        mEquationHandler = new EquationEditor(this);
    }

    /**
     * Opens filePath (null for a new document) in the view with the stored password and open
     * arguments; 0 means success.
     */
    private int openFile(String filePath, int mode) {
        // Without a path the start opens the document the activity was started with (a new one when it has none).
        if (filePath == null && !mIsNewFile && getUriFile() != null) {
            filePath = getUriFile().getPath();
            mFilePath = filePath;
        }
        // a save in place writes the document back in the format (extension) it was opened in
        mFileType = getFileExt(filePath);
        // 0 means success; other values are mapped to prompts and messages in updateOpenResult.
        return mHwpView.openDocument(filePath, getPassword(), mFileOpenArgs);
    }

    private Frame getFrameFromActivity() {
        return FrameEngine.getInstance().getFrame();
    }

    /**
     * The original is kept next to the target while a save runs, so a failed save can put it back.
     */
    private String makeBackupFilePath(String filePath) {
        return filePath + ".bak";
    }

    /**
     * The task reference is cleared when its result is handled.
     */
    private void asyncExport(String path, String format, int requestCode) {
        mFileExportTask = new FileExportTask(path, format, requestCode);
        mFileExportTask.execute(new Void[0]);
    }

    /**
     * Type -1 asks the engine for type 0 and fills the main list; a null answer leaves an empty
     * list.
     */
    public void initFaceNameItems(int type) {
        ArrayList<HwpFontFace> items = new ArrayList<>();
        HwpFontFace[] faces = mHwpApp.getFontFaces(type == -1 ? 0 : type);
        if (faces != null) {
            Collections.addAll(items, faces);
        }
        if (type == -1) {
            mFontFaceItems = items;
        } else {
            mTempFontFaceItems = items;
        }
    }

    /**
     * A stored autosave interval that is not a whole number of minutes is reset to the default.
     */
    private void migrationAutosavePreference() {
        // An unparsable value such as 3.5 is replaced by 3; whole numbers stay as they are.
        String minutes = HspSharedPreferences.getString("pref_autosave_time", "3");
        try {
            Integer.parseInt(minutes);
        } catch (NumberFormatException e) {
            HspSharedPreferences.putString("pref_autosave_time", "3");
        }
    }

    private void setupHncDir() {
        getTempDir().mkdirs();
    }

    /**
     * true keeps the screen in its current orientation; false lets it follow the sensor again.
     */
    public void setEnableFixedOrientation(boolean enable) {
        // A repeated call with the current value does nothing.
        if (enable == mFixedOrientation) {
            return;
        }
        mFixedOrientation = enable;
        setRequestedOrientation(enable ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * A document that may get a password first goes through the password setting dialog, which
     * opens the save-as dialog when it is done.
     */
    private void setPasswordToDoc(int mode) {
        runCommand("DocPasswordSettingDlg");
    }

    /**
     * Editors restart autosave after each successful open.
     */
    private void startAutosaveIfEditor() {
        if (isEditor() && mHwpView != null && mHwpView.autosaveManager != null) {
            mHwpView.autosaveManager.clearOpenedFileNames();
            mHwpView.autosaveManager.startAutosave();
        }
    }

    private void restartSoftInput() {
        if (mHwpView != null) {
            mHwpView.restartInput();
        }
    }

    private void createToasts() {
        if (mAlertToast == null) {
            mAlertToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
    }

    /**
     * A recent-shape list control is filled once per recent-shape list; this tells whether the
     * control still needs it.
     */
    public boolean isRecentShapeListSpecified(RecentList list) {
        // True while the control has not been marked by setRecentShapeSpecified.
        return !mRecentShapeSpecifiedControl.contains(list);
    }

    public void setRecentShapeSpecified(RecentList list) {
        if (!mRecentShapeSpecifiedControl.contains(list)) {
            mRecentShapeSpecifiedControl.add(list);
        }
    }

    /**
     * Back on a dialog goes to the activity's back handling.
     */
    public class DialogKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back on release dismisses the dialog and consumes the key.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dialog.dismiss();
                return true;
            }
            return false;
        }
    }

    private int currentFocusedPageNumber = -1;

    /**
     * Paired with unrefStatic in onDestroy.
     */
    private static long refStatic() {
        return ++mStaticRef;
    }

    /**
     * The editor needs 10 MiB it can allocate; otherwise the activity finishes.
     */
    private boolean canStartActivity() {
        // 10 MiB check with canAllocEx2; on failure the activity finishes.
        if (!HncMemory.canAllocEx2(10 * 1024 * 1024L, true)) {
            finish();
            return false;
        }
        return true;
    }

    /**
     * The name memos and revisions carry: the stored user name, else the device name.
     */
    private void setUserName() {
        // Fills the stored user name once: the device name setting, else Build.MODEL.
        String key = "Software\\HNC\\Shared\\9.0\\UserInfo\\$UserName";
        if (HspSharedPreferences.getString(key, "").isEmpty()) {
            String name = Settings.System.getString(getContentResolver(), "device_name");
            HspSharedPreferences.putString(key, name == null || name.isEmpty() ? Build.MODEL : name);
        }
    }

    private void setupLocale() {
        HspLocale.setLocale(Locale.getDefault());
    }

    /** Makes this activity's engine app the active one. */
    public void activate() {
        if (mHwpApp != null) {
            mHwpApp.activate();
        }
    }

    /**
     * Commits composing text before hiding the caret so typed input is kept.
     */
    private void pause() {
        if (mHwpView != null) {
            mHwpView.commitComposingText();
            mHwpView.hideCaret();
        }
    }

    private void resume() {
        activate();
        if (mHwpView != null) {
            mHwpView.showCaret();
        }
    }

    /**
     * Pointer index taken from the action's index bits.
     */
    private int getActionIndex(MotionEvent event) {
        return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    private void initShortCutMap() {
        ShortCutMapRegistry.registerShortCutMaps();
    }

    public void registerFonts() {
        HncFontList.registerAllFonts(this);
    }

    /**
     * The intent kept for the save-before-open prompt is opened now.
     */
    private void openFileWithSetOpenIntent() {
        // reOpenedDocinActivity runs before openDocument, which opens mFilePath.
        reOpenedDocinActivity(mReopenIntent.getData(), mReopenIntent.getType());
        mReopenIntent = null;
        openDocument(mFilePath, null, null, 0);
    }

    /**
     * An open-dialog result reopens the chosen file; a template result opens the template, or a
     * new document when none was chosen.
     */
    private void activityResultOpenOrTemplate(Intent data, int requestCode) {
        // filePath may be null only for a template result, where it means a new document; an
        // open-dialog result needs a path.
        String filePath = data.getStringExtra("file_path");
        if (requestCode != 16388) {
            reOpenedDocinActivity(Uri.fromFile(new File(filePath)), (String) null);
        } else if (filePath == null) {
            reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("hwp"));
        } else {
            reOpenedDocinActivityTemplate(filePath);
        }
        // Opens the chosen path, or a new document when it is null.
        openDocument(filePath, null, null, 0);
    }
}

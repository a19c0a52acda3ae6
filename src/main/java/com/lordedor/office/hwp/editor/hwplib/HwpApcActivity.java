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

public class HwpApcActivity extends ModuleActivity
        implements ComponentCallbacks2, HspCursor.CursorListener {

    static {
        // Runs once when the class is initialized, before any instance exists. Instance code can
        // therefore assume the libraries are already loaded.
        NativeLibLoader.loadLibraries();
    }

    /**
     * Packs a request code with the flag in the upper 16 bits and the value in the lower 16. Both
     * inputs are masked, so a flag passed unshifted in the low bits is dropped. For example,
     * MAKE_REQUEST_CODE(0x10000, REQUEST_GALLERY) gives 65536 + 16391 = 81927, and
     * GET_REQUEST_VALUE(81927) gives back 16391.
     */
    public static int MAKE_REQUEST_CODE(int flagBits, int valueBits) {
        return GET_REQUEST_FLAG(flagBits) | GET_REQUEST_VALUE(valueBits);
    }

    public static int GET_REQUEST_FLAG(int requestCode) {
        return requestCode & REQUEST_FLAG_MASK;
    }

    public static int GET_REQUEST_VALUE(int requestCode) {
        return requestCode & REQUEST_VALUE_MASK;
    }


    /**
     * This is 0xFFFF0000, the upper 16 bits. It must stay the exact complement of
     * REQUEST_VALUE_MASK so that flag and value never overlap.
     */
    public static final int REQUEST_FLAG_MASK = -65536;

    /**
     * Every REQUEST_* value must fit in the lower 16 bits (at most 0xFFFF) so GET_REQUEST_VALUE
     * returns it unchanged. The values must also stay distinct from one another.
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
     * This is 0x5000, still inside the value mask, so it can be combined with a flag like the
     * other request codes.
     */
    public static final int REQUEST_OPEN_READONLY_FILE = 20480;

    /**
     * This is the lower-16-bit half of a request code and the complement of REQUEST_FLAG_MASK.
     */
    public static final int REQUEST_VALUE_MASK = 0xffff;
    public static final int UPDATE_ALL = 0;
    public static final int UPDATE_FREEDRAW = 1;
    public static final int VIBRATOR_DURATION = 20;
    public static final int PRINT_PDF = 0;
    public static final int PRINT_IMAGE = 1;
    /**
     * Values 0 to 4 identify the part of the document being edited.
     */
    public static final int EDIT_MODE_BODY = 0;
    public static final int EDIT_MODE_HEADER = 1;
    public static final int EDIT_MODE_FOOTER = 2;
    public static final int EDIT_MODE_FOOTNOTE = 3;
    public static final int EDIT_MODE_ENDNOTE = 4;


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
     * Equals the highest MESSAGE_* id. Raise it whenever a new message id is added after 27.
     */
    private static final int MESSAGE_LAST = 27;

    /**
     * Dialog ids must be unique among themselves. Values 14, 15 and 21 are not used by any
     * DIALOG_* constant here.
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

    /**
     * Quarter-turn indices 0 to 3, not degree values.
     */
    private static final int DEGREE_DEFAULT = 0;
    private static final int DEGREE_90 = 1;
    private static final int DEGREE_180 = 2;
    private static final int DEGREE_270 = 3;

    /**
     * Values 0 to 2 select whether the context menu is shown, hidden or refreshed.
     */
    public static final int CONTEXT_MENU_SHOW = 0;
    public static final int CONTEXT_MENU_HIDE = 1;
    public static final int CONTEXT_MENU_REFRESH = 2;


    private HwpCallback mHwpAppListener;

    private HwpView mHwpView;

    private HwpApp mHwpApp;

    private HwpRuler mHwpHorzRuler;
    private HwpRuler mHwpVertRuler;

    private Rect mSelectionBound;

    private int mEditMode;

    private InsertTabController mWorkspaceHandler;

    protected float mOffsetX;
    protected float mOffsetY;
    public HncActionManager mActionManager;


    private static long mStaticRef;
    protected float mOldPopupX;
    protected float mOldPopupY;
    protected float mOldPopupTime;

    private static final int TOOLTIP_SCALE = 0;
    private static final int TOOLTIP_PAGE = 1;

    private boolean mMediaRemoved = false;
    private boolean initFrameUpdate = false;
    private boolean isStartActivity = false;

    public ConfigDlg configDlg = null;
    public ShapeFillAttr mfillAttr = new ShapeFillAttr();

    public String mPrintPathDir;
    public ArrayList<Integer> mPrintRange;
    private String mPasswordReadOnly;
    private String mPassword;
    private String mPasswordDistribute;

    public boolean mWasShowingCaretContextMenu;
    private Handler mHandler;
    public boolean mUndoIsEnabled;
    public boolean mRedoIsEnabled;

    private boolean mIsRetainedDialog;
    private Dialog mRetainedDialog;
    private ProgressBarDialog mProgressDialog;

    private boolean mIgnoreSaveError = false;

    private boolean mIsTempFile;

    private boolean mIsNewFile;

    private boolean mIsReadOnlyMode = false;
    private boolean mbHideSoftKeyboard = false;
    private ArrayDeque mOrgOrientation = null;

    private String mFileType;
    private String mFileOpenArgs;
    private String mFileSaveArgs;

    private AutoSaveTask mAutoSaveTask;
    private FileExportTask mFileExportTask;
    private FileOpenTask mFileOpenTask;
    private FileSaveTask mFileSaveTask;

    private HspBitmapLoader mBitmapLoader;
    private Uri mCameraImageFileUri;
    private Toast mAlertToast;
    private Paint mToastPaint;
    private HspClipboardManager mClipboardManager = null;
    private GalleryHandler mGalleryHandler;

    SharedPreferences.OnSharedPreferenceChangeListener mPreferenceChangeListener;
    Preference.OnPreferenceClickListener mPreferenceClickListener;

    private boolean mIsContentFile;
    public Set<String> mFontNameList;

    public ArrayList<HwpFontFace> mFontFaceItems, mTempFontFaceItems;


    private String mPasswordWritable;
    private String mDistributeRollback;
    private MessageNotifierManager notiManager;
    private boolean mIsEnableContextMenu = true;

    private boolean mChangedFontLocale = false;


    // hangul jamo (Unicode:U+3131~U+318E)
    private static final String CONSONANT_TEXT = "\u3131\u3134\u3137\u3139\u3141\u3142\u3145"+
            "\u3147\u3148\u314a\u314b\u314c\u314d\u314e\u3132\u3138\u3143\u3146";


    // Samsung printer integration
    private SamsungPrintTask mSamsungPrintTask;
    /**
     * Non-static inner class, so each instance holds a reference to this activity. Subclasses
     * supply the start and progress callbacks.
     */
    public abstract class SamsungPrintTask extends AsyncTask {
        public abstract void onPrintStart();
        public abstract void onPrintProgress(int size, int percent);
    }

    /**
     * Non-static inner class, so each instance holds a reference to this activity.
     */
    public abstract class SamsungPrinterTask extends AsyncTask {
        public abstract void updateProgress2(int size, int percent);
    }
    private SamsungPrinterTask mSamsungPrinterTask;
    private static final int NETFFICE_SHARED_FILE_SIZE = -1;
    private static final int GOOGLE_SHARED_FILE_SIZE = 145864444;

    private int mSelectedDialog;
    private int mSelectedMenuID = 0;

    /*KitKat print*/
    private HwpPrintAdapter mKitKatPrintAction;


    private static final String INITTAG = "HwpInit";

    private static final String BACKUP_FILE_EXT = "bak";


    private ShapeDrawController mFreeDrawHandler; // FreeDraw 처리를 위한 컨트롤러
    private EquationEditor mEquationHandler;
    private SpeechController mTextToSpeechHandler;
    private PresentationController mPreviewHandler;

    private MessageBoxHelper mMessageBoxManager;

    //디폴트로 true에 두기.
    private boolean mIsActiveEditView = true;

    private boolean mEnableDebug;
    private boolean mDevBuild;
    private boolean mDoesThisFinish;
    private boolean mNewDocumentAfterSave;

    private static final String TAG = "Hwp";

    private boolean mActorRunning;

    private boolean mIgnorePopupSoftInput;

    protected int mResult = 1;

    private HwpLivePreviewSite mPreviewSite;


    protected CaretPosition mLastPopupPos_SelText;
    protected CaretPosition mLastPopupPos_Default;

    private int bUSBHIDKeyboard = 0;
    private int bUSBHIDMouse    = 0;

    private boolean preFileModeClose;

    private long debugActivityTime = 0;

    private boolean mUpdateEnable = true;

    private Intent mReopenIntent = null;

    private boolean mIsAutosaveRun = false;


    public InsertFileDlg insertFileDlg;

    /**
     * Pairs with mIsActiveEditView. Settling turns the edit view off, and only a completed close
     * turns it back on. Opening alone never restores it.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

        @Override
        public void onDrawerStateChanged(int newState) {
            // STATE_SETTLING occurs while the drawer animates toward open or closed. The edit view
            // is marked inactive and the presentation view hidden each time.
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
            // Reactivates only when the settling branch above switched the edit view off. Repeated
            // close events therefore call activateEditView() at most once per deactivation.
            if(mIsActiveEditView == false)
            {
                mIsActiveEditView = true;
                mHwpView.activateEditView();
            }

        }
    };

    MessageBox.Builder.OnButtonClickListener mAskToSaveMessageBoxQuitClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {

            if (clickedButtonType == MessageBox.MessageBoxButtonType.PositiveType) {
                // Set before saveDocument() so the flag is already in place whenever the save
                // reports back.
                mDoesThisFinish = true;
                saveDocument();

            } else if (clickedButtonType == MessageBox.MessageBoxButtonType.NegativeType) {
                if(mHwpView != null) {
                    if(mHwpView.autosaveManager != null) {
                        mHwpView.autosaveManager.clearAutosaveFile();
                    }
                }
                // Handler() binds to the looper of the current thread. Because the click arrives
                // on the UI thread, this runs there after the click callback returns.
                new Handler().post(new Runnable() {
                    public void run() {
                    	HwpApcActivity.this.mHwpView.setModified(false);
                    	HwpApcActivity.this.onAppExit();
                    }
                });
            } else if(clickedButtonType == MessageBox.MessageBoxButtonType.IgnoreType)  {
                // Only records the choice; no dialog is shown from this branch.
                mSelectedDialog = DIALOG_SAVE_AS;
            }
        }
    };

    MessageBox.Builder.OnButtonClickListener mAskToSaveNewDocumentMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    // Set before saveDocument() so the flag is already in place whenever the save
                    // reports back.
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
                        	// Closes with true after the modified flag is cleared, on a later pass
                        	// of the UI thread's message loop.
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

    MessageBox.Builder.OnButtonClickListener mAskToSaveTemplateDocumentMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    // New and temporary documents have no file to overwrite, so they go through
                    // save-as. Otherwise the document is saved to its current path and the
                    // template dialog opens right after the save is started.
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

    MessageBox.Builder.OnButtonClickListener mAskToSaveOpenDocumentMessageBoxClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    // Unsupported file types are also routed to save-as, since the current path
                    // cannot be written in its own format.
                    if (mIsNewFile || mIsTempFile ||
                            !isSupportFileType(mFilePath)) {
                        saveAsDocument(1);
                    }else {
                        startSaveFile(Boolean.TRUE, mFilePath, mFileType, null, 0);
                        // The open dialog is shown right after the save is started, in the same
                        // click.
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
     * Only the positive button reopens the password prompt. Any other button leaves the dialog
     * closed with nothing further.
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
     * Only the positive button reopens the write-password prompt.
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
     * Only the positive button reopens the distribution-password prompt.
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
     * Only the positive button closes the document; other buttons do nothing.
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
     * Retries opening the same path with both password arguments null and 0 as the last argument.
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

    MessageBox.Builder.OnButtonClickListener mAskOpenAutosaveClickListener = new MessageBox.Builder.OnButtonClickListener()
    {
        @Override
        public void onButtonClick(MessageBoxButton sender, MessageBox.MessageBoxButtonType clickedButtonType)
        {
            switch (clickedButtonType) {
                case PositiveType:
                    // Must be set before launchAutoSaveDialog() so the flag is already true when
                    // that dialog starts.
                    mIsOpeningAutosaveFile = true;
                    launchAutoSaveDialog();
                    break;
            }
        }
    };

    /**
     * An empty file name sends the user back to save-as; other buttons do nothing.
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

    private boolean mIsOOMState = false;
    private Button mUserSelectedTab = null;
    private boolean mIsUpdateFrameTab = false;
    private Button mPrevMenuBarSelectedTab = null;
    private Button mPrevWorkspaceSelectedTab = null;
    private boolean mIsHandset;
    /**
     * Final, so there is exactly one pending save-as state for the lifetime of this activity.
     */
    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();



}

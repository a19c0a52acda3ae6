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
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEditView;
import com.lordedor.office.hcell.editor.hcelllib.dialog.SaveAsDlg;
import com.lordedor.office.hcell.editor.hcelllib.skin.CaptionIconInfo;
import com.lordedor.office.hcell.editor.hcelllib.view.FinderViewManager;
import com.lordedor.office.hcell.editor.hcelllib.view.SpellingViewManager;
import com.lordedor.office.hcell.widget.directionalviewpager.DirectionalPagerAdapter;
import com.lordedor.office.hcell.widget.directionalviewpager.DirectionalViewPager;
import com.lordedor.office.service.hcell.MiniViewInfo;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class HCell extends ModuleActivity
        implements ComponentCallbacks2, HspCursor.CursorListener {

    private static final int DIALOG_CONFIRM_TO_SAVE_BEFORE_REOPEN = 1;
    private static final String KEY_ANDROID_ID = "androidID";
    public static final int LOCK_NONE = 0;
    public static final int LOCK_OPENING = 1;
    public static final int LOCK_SAVING = 2;
    private static final int MESSAGE_COUNT = 2;
    private static final int MESSAGE_PROCESS_KILL = 3;
    private static final int MESSAGE_SHOW_TOAST = 1;
    private static final int MESSAGE_UPDATE_ALL = 0;
    public static final int NOT_RECOGNIZE_MODE = 0;
    public static final int PRINT_REQUEST_ACTIVITY = 7369332;
    public static final int RECOGNIZE_DELETE_MODE = 3;
    public static final int RECOGNIZE_MOVE_MODE = 2;
    public static final int RECOGNIZE_PEN_MODE = 1;
    public static final int REQUEST_CHOOSE_PRINTER_SETTINGS_ACTIVITY = 24628;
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
    private static final int VIEW_ID_OF_CONFIRM_BUTTON = 9901;
    private static final int VIEW_ID_OF_FUNCTION_BUTTON = 9902;
    public static HclFontFace[] mFontFaces = null;
    public static boolean mIsInRecalc;
    public static boolean mIsRunningChangedLocaleFontFace = false;
    public static int mOpenSaveLock = 0;
    private static long mStaticRef;
    public static boolean noUpdateWS = false;
    public final String HclAutoSaveExtension = ".hca";
    public final String HclTemplateFileExtension = ".hcdt";
    private FileActor.IAfterRun afterCompleteSaveAs;
    private AutosaveManager mAutoSaveManager;
    private Label mCellSelectionInfoLabel;
    public HclViewLayout mHclViewLayout;
    public MiniViewInfo mMiniViewInfo;
    private OpenAsyncTask mOpenAsyncTask;
    private DirectionalPagerAdapter mPreviewAdapter;
    private DirectionalViewPager mPreviewPager;
    private ProgressBarDialog mProgressDialog;
    private Progress mProgressView;
    private SaveAsyncTask mSaveAsyncTask;
    private RelativeLayout mViewGroup;
    private LinearPanel[] statusBarLayout;
    private AsyncTask<?, ?, ?> mAsyncTask = null;
    private Uri cameraUUIDImageUri = null;

    static {
        // Runs once when the class is first initialized, before any instance is created.
        NativeLibraryLoader.load();
    }

    private Handler mMainHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if ((HCell.this.mProgressDialog != null) && (HCell.this.mProgressDialog.isShowing())) {
                    // Removing pending updates before re-posting keeps at most one deferred
                    // refresh queued. A burst of update requests while the progress dialog is
                    // showing collapses into one updateViewAll, checked again every 500 ms until
                    // the dialog closes.
                    HCell.this.mMainHandler.removeMessages(0);
                    HCell.this.mMainHandler.sendEmptyMessageDelayed(0, 500L);
                    return;
                }
                HCell.this.updateViewAll();
            } else {
                if (msg.what == 1) {
                    String text = (String) msg.obj;
                    // msg.obj must be a String, or the cast throws. Duration 1 is
                    // Toast.LENGTH_LONG.
                    Toast.makeText(HCell.this, text, 1).show();
                }
            }
            if (msg.what == 3) {
                // Ends the whole process, not only this activity.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    };

    private Bitmap[] statusbarKeyboardImage = null;

    private int mOldActionId = -1;
    private long mOldActionTimeMillies = 0L;
    private int mRecognizeMode = 0;
    private int mRecogUndoCnt = 0;
    private int mRecogRedoCnt = 0;
    private Recognize mRecognize = null;
    private Vector mRecogSheetNum = new Vector<>();
    private Vector mRecogShapesID = new Vector<>();
    private boolean mIsRecognizeEmptyBrush = true;
    private int mRecognizeBrushColor = Color.argb(255, 49, 95, 151);
    private int mRecognizeLineColor = Color.argb(255, 23, 45, 72);
    private float mRecognizeLineWidth = 19050.0F;
    private boolean mIsShowingKeyboardOnLandscape = false;
    private boolean mIsPrintingCancel = false;
    private boolean mIsPrinting = false;
    private HclPivotObj mBeforePivotObj = null;
    private boolean mIsPreviewingPrint = false;
    private boolean mCancelableOnBackKey = true;
    public Uri mCameraUri = null;
    private int mChangeToolboxPreviousMenubuttonIndex = 0;
    private int mChangeWorkspacePreviousMenubuttonIndex = 0;
    private boolean invalidInit = false;
    private boolean mHasFocus = false;
    private boolean mCanFrameUpdateMenu = true;
    private Popup mPopup = null;
    public boolean isLoadReadOnlyPanel = false;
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
    private int bUSBHIDKeyboard = 0;
    private int bUSBHIDMouse = 0;
    private boolean mIsActivityDestroied = false;
    private boolean isRButtonDown = false;
    private boolean mIsPreviewMoveOffsetToTop = false;
    private int oldConfigOrientation = 0;

    StatusBar.KeyboardStateListener statusBarKeyboardChangeListener = new StatusBar.KeyboardStateListener() {

        @Override
        public boolean onHide(StatusBar statusBar) {

            // Hiding the keyboard restores the status bar in landscape and showing it hides the
            // bar. The return value is whatever setStatusBarShownOnLandscape reports.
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

    View.OnClickListener mCustomKeyboardClickListener = new View.OnClickListener() {

        public void onClick(View view) {

            FrameEngine.getInstance().getStringManager();
            int deleteID = R.id.btn_delete;
            int enterID = R.id.btn_enter;
            int id = view.getId();
            if (id == R.id.btn_keyboard) {
                // The button tag must be a Boolean holding the current keyboard state; a missing
                // tag throws here.
                if (((Boolean) view.getTag()).booleanValue()) {
                    HCell.this.mHclViewLayout.hideKeyboard();
                } else {
                    HCell.this.mHclViewLayout.showKeyboard();
                }
            } else {
                if (id == deleteID) {
                    // 67 is KeyEvent.KEYCODE_DEL, so this button acts as backspace.
                    HCell.this.mHclViewLayout.sendKeyCode(67);
                    return;
                }
                if (id == enterID) {
                    HCell.this.mHclViewLayout.getEqView().confirmInput();
                    return;
                }
                // Every id other than keyboard, delete and enter is assumed to be a
                // CustomKeyboardBarButton, and its caption is typed as text.
                CustomKeyboardBarButton customKeyboardBarButton = (CustomKeyboardBarButton) view;
                HCell.this.mHclViewLayout.commitText(customKeyboardBarButton.getCaption());
            }
        }
    };

    private Frame.OnKeyboardStateChangeListener keyboardChangeListener = new Frame.OnKeyboardStateChangeListener() {

        @Override
        public Frame.OnKeyboardStateChangeListener.ActionFlag isEnableKeyboardHiddenAction(Frame frame) {
            // Both keyboard transitions dismiss all context menus and let the frame adjust only
            // the status bar, leaving toolbar and toolbox unchanged.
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

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

        @Override
        public void onDrawerClosed(View view) {
            // Restores the caret ball that was hidden while the drawer settled.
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

    PickRangeEditView mPickRangeEditView = null;
    private FinderViewManager mFinderViewManager = null;
    private SpellingViewManager mSpellingViewManager = null;

    public HashMap<Integer, String> mapCountry = null;
    public HashMap<Integer, Integer> mapLCID = null;
    public String mObjectFilePath = null;
    public String mObjectFileType = null;
    public boolean mbBackGround = false;
    public int mOpenAttr = 0;
    private Intent reopenIntent = null;
    private MessageNotifierManager notiManager = null;
    private ArrayList<String> mUnSupportFontArray = null;

    public boolean isSTCheckButton = false;

    public boolean isFreeDrawBackPressed = false;

    private CaptionIconInfo mBitmapInfo = null;

    private View.OnDragListener mOnDragListener = new View.OnDragListener() {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            HclTabView tabView = mHclViewLayout.getTabView();

            // Without a tab view, no drag events are taken.
            if (tabView == null) {
                return false;
            }
            ClipDescription description = event.getClipDescription();
            // Without a clip description, only ACTION_DRAG_EXITED is passed to the tab view; other
            // actions return false.
            if (description == null) {
                if (event.getAction() == DragEvent.ACTION_DRAG_EXITED) {
                    tabView.handleDragEvent(event);
                } else {
                    return false;
                }
                return true;
            }

            CharSequence label = description.getLabel();
            // A labelled drag returns true and so keeps receiving events, but only one labelled
            // "HclTab" reaches the tab view.
            if (label == null) {
                return false;
            } else {
                if (label.equals("HclTab"))
                    tabView.handleDragEvent(event);
            }
            return true;
        }
    };

    private boolean preFileModeClose = false;
    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    /**
     * Runs an action and returns its result. The result is false when run() fails or throws.
     */
    private boolean _doExecuteAction(HCell.ActionTask action,
                                     HCell.ActionCallback callback) {

        // Flushing the input method first commits any text still being composed in the editor, so
        // the action sees what was typed.
        if (mHclViewLayout.getTextEditView().isActivated()) {
            mHclViewLayout.getTextEditView().flushInputMethod(true);
        }
        boolean isSuccess = false;
        try {
            isSuccess = action.run();
            if (callback != null) {
                callback.onFinishAction();
            }

            // The refresh is posted even when run() returns false. It is skipped only when run()
            // or the callback throws. If the callback throws after a successful run, true is still
            // returned but no refresh is posted.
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
     * data is read before any check, so it must not be null.
     */
    private void activityResultOpenOrTemplate(Intent data, int requestCode) {
        String filePath = data.getStringExtra("file_path");
        data.getStringExtra("extension");
        int Attr;
        // Opened files use attribute 512, while templates and new documents use 513. A template
        // request without file_path opens a new cell document, and openDocument still receives the
        // null path.
        if (requestCode != REQUEST_TEMPLATE_DIALOG) {
            UriFilesFactory.Companion companion = UriFilesFactory.Companion;
            Uri uri = companion.getUriFor(this, filePath);
            String title = companion.getDisplayName(this, filePath);
            if (uri != null) {
                reOpenedDocinActivity(uri, title);
            } else {
                reOpenedDocinActivity(filePath);
            }
            Attr = 512;
        } else {
            if (filePath == null) {
                reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("cell"));
            } else {
                reOpenedDocinActivityTemplate(filePath);
            }
            Attr = 513;
        }
        openDocument(filePath, Attr, requestCode);
        updateShapeWS(this);
    }

    /**
     * Only id 53509 can be refused; every other id passes unchecked.
     */
    private boolean canExcuteAction(int id) {

        // this action is throttled against quick repeats and running tasks
        if (id == 53509) {
            // Example: a call accepted at t=1000 ms means a repeat at 1600 is refused and a repeat
            // at 1750 passes, because 1000 + 750 is then no longer greater. The timestamp moves
            // only on accepted calls, so refused taps do not extend the window.
            if (mOldActionId == id) {
                long currentTimeMillies = System.currentTimeMillis();
                if (mOldActionTimeMillies + 750 > currentTimeMillies) {
                    return false;
                }
            }
            // This is also refused while mAsyncTask is set, whatever the timing.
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

    private boolean canStartActivity() {
        // 10 * 1024 * 1024 = 10,485,760 bytes must be allocatable, or the activity shuts down.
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
            // After 3 s the process exits if mStaticRef is still 0; any other value leaves it
            // running.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mStaticRef == 0)
                        System.exit(0);
                }
            }, delayMillis);

            // finish() has already been called, so callers must stop starting up on false.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true when the document reports no save warning, so the caller can save directly.
     * Returns false after showing a yes/no box. Saving then happens only from its Yes button,
     * while No reopens the save-as dialog.
     */
    private boolean checkSaveWarningMsg(String newPath, String type, int action) {
        DebugLog.d("App-Save", "Start checkSaveWarningMsg : "
                + (System.currentTimeMillis() - mDebugActivityTime));
        String message = null;

        message = this.mHclViewLayout.doc.getSaveWarningMessage(newPath, true);
        if (message != null && message.length() > 0) {
            MessageBox.Builder builder = new MessageBox.Builder(this,
                    this.mMainFrame, MessageBox.MessageBoxCategory.YesNoCategory,
                    MessageBox.MessageBoxIconType.QuestionType,
                    getResources().getString(R.string.IDS_HCellMessageBoxTitle), message);
            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                public void onButtonClick(MessageBoxButton button,
                                          MessageBox.MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                        // Action 3 is treated as save-as.
                        boolean isSaveAs = action == 3;
                        boolean isExistFileName = mFilePath != null && !mFilePath.isEmpty();
                        asyncSaveDocument(newPath, LOCK_NONE, isSaveAs, action, isExistFileName);
                    } else {
                        UriFilesFactory.Companion companion = UriFilesFactory.Companion;
                        companion.resolveFile(HCell.this, newPath, mFilePath);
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
        this.mHclViewLayout.doc.clearWarning();
    }

    private void createProgressDialog() {

        this.mProgressDialog = new ProgressBarDialog(this, 1, FrameEngine.getInstance().getSkin()
                .getSize(SizeInfo.Type.EditTextSize)) {
            @Override
            public void onBackPressed() {

                // Back never dismisses this dialog. A toast explains that opening cannot be
                // cancelled, but only while an open task exists.
                if (mOpenAsyncTask != null) {
                    Toast.makeText(HCell.this, HCell.this.getResources().getString(R.string.msg_cannot_cancel_open),
                            0).show();
                }
            }
        };
        this.mProgressDialog.setIndeterminate(true);
        this.mProgressDialog.setCancelable(false);
        // The alert dialog is created once and reused on later calls.
        if (mProgressAlertDialog == null) {
            createProgressBarAlertDialog();
        }
    }

    /**
     * _doExecuteAction calls onFinishAction after run() returns, whatever its result.
     */
    public interface ActionCallback {

        void onFinishAction();

        boolean isCancelable();

        void onCancelAction();
    }

    public interface ActionTask {

        /**
         * Returns true on success; _doExecuteAction passes this result back.
         */
        boolean run();

        String getMessage();
    }
}

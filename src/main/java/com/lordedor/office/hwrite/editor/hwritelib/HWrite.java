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

public class HWrite extends AbstractWriteActivity implements IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener
    , ActorManager.IActorListener, ActorManager.IPreActorListener {
    
    /**
     * Log tag used by every Log call in this class.
     */
    private static final String TAG = "HWrite";
    private static final boolean DEBUG = false;

    /**
     * Constants in this block are public or protected, so callers elsewhere may depend on their
     * values.
     */
    public static final int MODULE_HWRITE = 1;
    public static final String ORIGINAL_URI = "originaluri";
    protected static final int PROGRESS = 187;
    protected static final int PROGRESS_END = 204;
    protected static final int PROGRESS_START = 170;
    /**
     * Request codes must stay distinct from one another so a returned activity result maps to
     * exactly one request.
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
    public static final int ZOOM_NORMAL = 273;
    public static final int ZOOM_PAGE_FIT = 819;
    public static final int ZOOM_WIDTH_FIT = 546;

    private FormatStatus mFormatStatus = new FormatStatus();
    private TableFormatStatus mTableFormatStatus = new TableFormatStatus();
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
     * Static, so every HWrite instance in the process shares this list.
     */
    private static ArrayList<Integer> mNewFileNumbers = null;

    /**
     * Static, so the flag persists across activity instances in the same process.
     */
    private static boolean mIsUpdateUserFontDir = false;
    private GalleryHandler mGalleryHandler;
    private Uri mCameraUri;
    private Uri mCameraImageFileUri = null;
    private File mCurrentImageFile;
    private boolean mExistRestoreFile = false;
    private boolean mIsAutosaveChecked = false;
    private boolean mIsSavedRestoreFile = false;
    private WritePasswordDlg mWritePasswordDlg;
    private OpenPasswordDlg mPasswordDlg;
    private boolean mOnUserLeaveHint = false;
    private boolean mReserveWritePasswordDlg = false;
    private boolean mReserveOpenPasswordDlg;
    private boolean mFinishCleanupDone = false;
    private int mSotfKeyboardHeight = -1;
    private int mNewFileId = -1;
    private boolean mIsExistFile = true;
    private int mPrevToolboxId = -1;
    private int mPrevWorkspaceId = -1;
    private boolean mIsPause = false;

    private int[] mBasicToolbarIndexes = null;
    private int[] mObjectToolbarIndexes = null;
    private boolean mHandleContentView = false;

    /**
     * ARGB value with alpha 0xFF, so the default free-draw line is fully opaque.
     */
    private int mFreeDrawLineColor = 0xFF3A70B1;
    private FreeDrawAction mFreeDrawingAction;
    private boolean mIsOutOfMemory = false;
    private boolean hasWriteAccess = true;

    private HyperlinkDlg hyperlinkDlg;
    private boolean isCalledDestroy;
    private HWriteInsertObjectDlg mInsertObjectDlg = null;
    private boolean docModifiedAfterAutoSave = false;
    private AutosaveManager autoSaveMgr;
    private boolean mIsCurrentSaved = false;
    private ArrayList<Integer> mNumberingList = new ArrayList<Integer>();
    private ArrayList<Integer> mBulletList = new ArrayList<Integer>();
    private int mUserDefinedBulletCnt = 0;
    private boolean mIsPreCaretEnabled = false;
    private boolean mIsIgnoreModified = false;

    private Map<Integer, Boolean> mAsyncActionMapper = new HashMap<Integer, Boolean>();
    private WriteClipChangedListener clipListener;

    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

    private HWriteGestureEventHandler mHWriteGestureEventHandler;

    private boolean isShowProgress;

    private boolean preFileModeClose = false;

    private boolean isCallMenuBtn;
    private boolean isInitUI;

    private TabItem mChartTabItem;
    private boolean mEnableHdrFtrToolBox;
    private IFontCombo mFontEditCombo;
    private boolean mIsCallProgressDlg;
    private boolean mIsShowingFindReplaceDlg;
    private int mOrientation;
    private Button mPrevMenuButton;
    private float mPrevZoomFactor;
    ProgressBarDialog mProgressDialog;
    private boolean mReserveChangeToolBox;
    private Runnable mReserveJob;
    private Runnable mReserveSaveAsPdf;
    String mReserveShowFinishMsg;
    private SpellingViewManager mSpellingViewManager;
    private Runnable mStopAnimationRunnable;
    private Tab mTab;
    private boolean mWillOpenAfterSave;
    private WorkspaceHandler mWorkspaceHandler;
    private float mZoomFactor;
    private int mZoomState;

    /**
     * Both callbacks return a flag with statusBar, toolBar and toolBox all false, so the frame
     * does not hide or show those bars itself; this listener sets the status bar directly.
     */
    private Frame.OnKeyboardStateChangeListener keyboardChangeListener = new Frame.OnKeyboardStateChangeListener() {
        @Override
        public Frame.OnKeyboardStateChangeListener.ActionFlag isEnableKeyboardHiddenAction(Frame frame) {
            HWrite.this.isShowSoftKeyboard = false;
            FrameEngine engine = FrameEngine.getInstance();
            if (engine != null) {
                Frame currentFrame = engine.getFrame();
                if (currentFrame != null) {
                    StatusBar statusBar = currentFrame.getStatusBar();
                    // When the keyboard hides, the status bar comes back unless text-to-speech
                    // mode is on.
                    if (statusBar != null && !HWrite.this.isTextToSpeechMode) {
                        statusBar.setControlVisible(View.VISIBLE);
                    }
                }
            }
            Frame.OnKeyboardStateChangeListener.ActionFlag flag = new Frame.OnKeyboardStateChangeListener.ActionFlag();
            flag.statusBar = false;
            flag.toolBar = false;
            flag.toolBox = false;
            // The relayout waits 500 ms. The activity may be finishing or destroyed by then, so
            // the runnable checks that first.
            HWrite.this.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!HWrite.this.isFinishing() && !HWrite.this.isDestroyed()
                            && HWrite.this.getWriteUIManager() != null) {
                        ((HWriteUIManager) HWrite.this.getWriteUIManager()).updateLayout();
                    }
                }
            }, 500L);
            return flag;
        }

        @Override
        public Frame.OnKeyboardStateChangeListener.ActionFlag isEnableKeyboardShownAction(Frame frame) {
            HWrite.this.isShowSoftKeyboard = true;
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
            ((HWriteUIManager) HWrite.this.getWriteUIManager()).updateLayout();
            return flag;
        }

        @Override
        public boolean isEnablePortrait() {
            return true;
        }
    };

    /**
     * Every callback is empty; this listener reacts to no drawer events.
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
     * Records the signed-in account's user name as the author of the current document.
     */
    private void AddAuthor() {
        String userName = HspAccountManager.getUserName();
        writeInterface.setAuthor(getDocId(), userName);
    }

    /**
     * FrameLayout draws later children on top, so the add order below sets z-order. The caret sits
     * above writeView, and the close-fullscreen button, added last, sits above everything.
     */
    private void attachView() {
        mWriteFrame = new FrameLayout(this);

        this.scribblePadHandler = new ScribbleShapeHandler(this);

        scribblePadHandler.setWriteInterface(writeInterface);

        scribblePadHandler.setWriteInterface(writeInterface);
        
        WritePrintPreviewView writePpView = new WritePrintPreviewView(this);  // write
        writePpView.setId(R.id.write_print_preview_view);
        writePpView.setVisibility(View.GONE);

        mWriteFrame.addView(writeView);

        if (useCaretView()) {
			WriteCaretView write_caret_view = new WriteCaretView(this);
			write_caret_view.setWriteInterface(writeInterface);

			writeView.setCaretView(write_caret_view);
			mWriteFrame.addView(write_caret_view);
		}

        mWriteFrame.addView(writeScrollView);
        mWriteFrame.addView(writePpView);
        mWriteFrame.addView(mRecognizeView);

        this.mCloseFullScreenBtn = new ImageButton(this);
        this.mCloseFullScreenBtn.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        // Margins are converted from dp. At density 2.0, the 40 and 18 dp margins become 80 and 36
        // px.
        layoutParams.rightMargin = AndroidUtils.dipToPixelsRounded(this, 40);
        layoutParams.bottomMargin = AndroidUtils.dipToPixelsRounded(this, 18);
        this.mCloseFullScreenBtn.setLayoutParams(layoutParams);
        Drawable drawable = getResources().getDrawable(R.drawable.btn_close_fullscreen);
        this.mCloseFullScreenBtn.setBackground(drawable);
        mWriteFrame.addView(this.mCloseFullScreenBtn);

        mCloseFullScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close-fullscreen button behaves exactly like the back key.
                HWrite.this.onBackPressCallback();
            }
        });

        DragDropHandler ddh = new DragDropHandler(this, writeView);
        ddh.installDragListener();
    }

    /**
     * Always returns true. Its only side effect is closing documents and requesting GC when the
     * native heap exceeds 700 MiB (734,003,200 bytes).
     */
    private boolean canStartActivity(){
    	Log.d(TAG, "HWrite.canStartActivity : documentSize : " + writeInterface.getDocumentsSize());
    	if (Debug.getNativeHeapSize() > 700L * 1024 * 1024) {
    		writeInterface.close(this);
    		System.gc();
    	}
		return true;
    }

    private void afterNewOpenDocuments(){
        // The gesture handler is looked up only once. Mode 1 is set just long enough to read its
        // active handler, and the previous mode is restored so the lookup leaves the controller
        // unchanged. The cast requires the mode-1 handler to be an HWriteGestureEventHandler.
        if (mHWriteGestureEventHandler == null) {
            byte oldMode = this.getEventController().getMode();
            this.getEventController().setMode((byte) 1);
            mHWriteGestureEventHandler = (HWriteGestureEventHandler) this.getEventController().getActiveHandler();
            this.getEventController().setMode(oldMode);
        }

        // A template gets a numbered name. For "name.ext" with mNewFileId 3 the result is
        // "name3.ext"; with the default -1 it is "name-1.ext". The resource must contain a '.',
        // because otherwise lastIndexOf returns -1 and substring(0, -1) throws.
        if (this.documentSessionManager != null && this.documentSessionManager.isTemplateFile()) {
            String oldFileName = this.getResources().getString(R.string.document_name);
            String fileExtension = oldFileName.substring(oldFileName.lastIndexOf('.') + 1);
            String newFileName = oldFileName.substring(0, oldFileName.lastIndexOf('.')) + mNewFileId + "." + fileExtension;
            this.documentSessionManager.setFileName(newFileName);
        }

        if (null != this.writeView && this.writeView.isFreedrawMode()) {
            hanldeSoftKeyboard(false);
        }
        FrameEngine.getInstance().setFrameInfo(this.mMainFrame, this, this);
        
        String strTitle = this.getDocumentSessionManager().getFilename();
        // In read-only mode, the localized read-only label is appended to the title in brackets.
        if (mReadOnlyMode) {
            setTitle(strTitle + " [" + getResources().getString(R.string.IDS_WritePasswordIdReadOnly) + "]");
        } else {
            setTitle(strTitle);
        }
    }

    /**
     * Every exit resets isCallMenuBtn, except the early return for a hidden regular tool box.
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
                // Three sources for the current id, in priority order: the File menu when it is
                // open, then the selected menu control, then -1. When the id is -1 or
                // useCurrentToolBox is set, the shown tool box's id is used instead.
                if (menuBar.isFileMenuMode()) {
                    currentId = stringManager.getIdByString(this, "{IDS_File}");
                } else if (selectedControl != null) {
                    currentId = selectedControl.getViewId();
                } else {
                    currentId = -1;
                }
                if (useCurrentToolBox || currentId == -1) {
                    currentId = currentToolBox.getViewId();
                }
                int targetId = stringManager.getIdByString(this, toolBoxName);
                // Selecting the tool box that is already current only refreshes UI status.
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
                            // Workspace navigation is closed only when the target differs from the
                            // current tool box.
                            if (FrameEngine.getInstance().getFrameListener() != null && targetId != currentId) {
                                FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
                            }
                            engine.getFrameListener().changeWorkspace(workspaceButton, false);
                        }
                    } else {
                        menuBar.showMenuBarControl(button);
                        boolean isRegularToolBox = toolBoxName.compareTo("{IDS_FreeDraw}") != 0 && toolBoxName.compareTo("{IDS_Preview}") != 0
                                && toolBoxName.compareTo("{IDS_TextToSpeech}") != 0 && toolBoxName.compareTo("{IDS_Equation}") != 0;
                        // While the tool box area is hidden, a regular tool box is not switched
                        // to. Only the status is refreshed.
                        if (!mIsShownToolBox && isRegularToolBox) {
                            getWriteStatusManager().updateUIStatus(-6666);
                            return;
                        }
                        engine.getFrameListener().changeToolBox(button);
                    }
                }
                boolean touchShowToolbox = menuBar.isTouchShowToolbox();
                // Inside this branch touchShowToolbox is false and showToolBox is always true. The
                // tool box therefore stays hidden when it is already hidden and the call did not
                // come from a menu button; otherwise it is shown.
                if (!touchShowToolbox) {
                    menuBar.setShowToolBox(!touchShowToolbox && !isCallMenuBtn && !menuBar.getShowToolBox() ? false : showToolBox);
                }
                isCallMenuBtn = false;
                return;
            }
        }
    }

    /**
     * Enables or disables the bullets-and-numbering list in the Text tab of the selected workspace
     * item. If any step of the lookup is missing, nothing changes. getFrame() itself is not
     * null-checked.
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
}

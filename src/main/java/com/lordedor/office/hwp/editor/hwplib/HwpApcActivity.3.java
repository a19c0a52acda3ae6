package com.lordedor.office.hwp.editor.hwplib;

import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.IColorInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarAlertDialog;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.androidpc.common.utils.PathResolver;
import com.lordedor.office.common.AutosaveManager;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HncMemory;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpFontFace;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.command.CommandIconMap;
import com.lordedor.office.hwp.editor.hwplib.skin.DefaultColorInfo;
import com.lordedor.office.hwp.editor.hwplib.skin.HwpBitmapInfo;
import com.lordedor.office.hwp.editor.hwplib.skin.ToolBoxColorInfo;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorChangeListener {
    /**
     * 100 MiB (100 × 1024 × 1024). checkOOM clears the out-of-memory flag only when this much can
     * be allocated, while checkMemoryUses sets the flag when 10 MiB cannot. That gap keeps the
     * flag from flipping back and forth near the limit.
     */
    private static final long MEMORY_VALIDATION_SIZE = 104857600;
    private static final String PREFERENCE_KEY_DO_NOT_SHOW_MESSAGE_AGAIN = "donot_show_again_to_connect_msg";
    private Toast mAlertToast;
    private AutoSaveTask mAutoSaveTask;
    private Uri mCameraImageFileUri;
    private int mEditMode;
    private EquationEditor mEquationHandler;
    public ArrayList<HwpFontFace> mFontFaceItems;
    private ShapeDrawController mFreeDrawHandler;
    private GalleryHandler mGalleryHandler;
    private HwpApp mHwpApp;
    private HwpView mHwpView;
    private MessageBoxHelper mMessageBoxManager;
    protected float mOldPopupX;
    protected float mOldPopupY;
    public ArrayList<HwpFontFace> mTempFontFaceItems;
    private boolean mIsNewFile = false;
    private boolean mIsTempFile = false;
    private boolean mIsReadOnlyMode = false;
    private boolean mChangedFontLocale = false;
    private ProgressBarDialog mProgressDialog = null;
    private boolean mIsOOMState = false;
    private Button mUserSelectedTab = null;
    private boolean mIsUpdateFrameTab = false;
    private Button mPrevWorkspaceSelectedTab = null;

    public void cancelToasts() {
        Toast toast = this.mAlertToast;
        if (toast != null) {
            toast.cancel();
        }
        ReplaceToast.cancel();
    }

    /**
     * Selections that arrive while the frame is updating its own tabs are ignored, so they are not
     * mistaken for a user choice.
     */
    @Override
    public void changeToolBox(Button button) {
        if (this.mIsUpdateFrameTab) {
            return;
        }
        this.mUserSelectedTab = button;
    }

    /**
     * Any user-chosen tab is forgotten after a programmatic toolbox switch.
     */
    public void changeToolBoxOnly(IControl iControl) {
        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(iControl);
        clearUserSelectedTab();
    }

    public void checkErrorMessage() {
        this.mHwpApp.checkErrorMessage();
    }

    /**
     * Probes a 10 MiB (10485760 bytes) allocation. On failure, latches mIsOOMState and shows the
     * alert for the given id. Success never clears the flag here; only checkOOM does.
     */
    public boolean checkMemoryUses(int i, boolean z) {
        boolean canAllocEx = HncMemory.canAllocEx(10485760L, z);
        if (!canAllocEx) {
            this.mIsOOMState = true;
            notifyMemoryAlert(i);
        }
        return canAllocEx;
    }

    /**
     * Runs the runnable either at once or after the user confirms. If ConnectivityManager is null,
     * it never runs, and Cancel drops it too.
     */
    public void checkNetwork(final Runnable runnable) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (connectivityManager != null) {
            Resources resources = getResources();
            // Type 1 is ConnectivityManager.TYPE_WIFI, so this is the Wi-Fi state only.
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
                // Pre-checked, so pressing OK without touching the box stores true and suppresses
                // this dialog from then on.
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
     * Returns the latched out-of-memory state, clearing it first only if 100 MiB can now be
     * allocated. A flag set by checkMemoryUses stays set while free memory is between 10 MiB and
     * 100 MiB.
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
     * Does nothing until both the frame and the engine have loaded.
     */
    public void close(boolean z) {
        if (this.mInitFrameLoad && this.mInitEngineLoad) {
            AsyncTask asyncTask = this.mAutoSaveTask;
            if (asyncTask != null) {
                try {
                    // cancel(false) does not interrupt a save already running. get() then blocks
                    // until it ends, so the document is not closed under an active autosave. The
                    // CancellationException from a task that never started is swallowed.
                    asyncTask.cancel(false);
                    this.mAutoSaveTask.get();
                } catch (Exception unused) {
                }
                this.mAutoSaveTask = null;
            }
            HwpView hwpView = this.mHwpView;
            if (hwpView != null) {
                AutosaveManager autosaveManager = hwpView.autosaveManager;
                // The loaded autosave is reset before closeDocument, so a closed document does not
                // leave its autosave path behind.
                if (autosaveManager != null && autosaveManager.isExistLoadedAutosave()) {
                    this.mHwpView.autosaveManager.resetAutosave();
                    this.mHwpView.autosaveManager.setAutosaveFullPath(null);
                }
                this.mHwpView.closeDocument();
            }
            this.mIsNewFile = true;
            this.mIsTempFile = false;
            // When true, the activity moves on to a blank hwp document. Read-only or DRM sessions
            // exit instead, because a new document cannot be edited there.
            if (z) {
                reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("hwp"));
                if (this.mIsReadOnlyMode || isNASKDRMUriFile()) {
                    onAppExit();
                } else {
                    openDocument(null, null, null, 0);
                }
            }
            cancelToasts();
        }
    }

    public HwpAction createAction(int i) {
        return this.mHwpApp.createAction(i);
    }

    /**
     * Refreshes after the default 300 ms delay.
     */
    public void delayedUpdateView(int i) {
        delayedUpdateView(i, 300L);
    }

    public boolean deleteCtrl(long j) {
        return this.mHwpApp.deleteCtrl(j);
    }

    @Override
    public void dexOnOffMessage() {
        final HwpView hwpView = this.mHwpView;
        if (hwpView != null) {
            // Prompts only when DeX mode differs from the mode recorded at startup. Unsaved
            // changes get a Save / Don't-save choice; otherwise a plain notice is shown.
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

    public void dismissProgressAlertDialog() {
        ProgressBarAlertDialog progressBarAlertDialog = this.mProgressAlertDialog;
        if (progressBarAlertDialog != null) {
            progressBarAlertDialog.dismiss();
        }
    }

    /**
     * The reference is cleared only when the dialog is showing. A dialog that was never shown
     * stays referenced.
     */
    public void dismissProgressDialog() {
        Dialog dialog = this.mProgressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.mProgressDialog.dismiss();
            this.mProgressDialog = null;
        }
    }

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
            // Event coordinates are made relative to mHwpView by subtracting its position in the
            // window. The menu is then shifted 10 px to the right.
            popupContextMenu((motionEvent.getX(actionIndex) - iArr[0]) + 10.0f, motionEvent.getY(actionIndex) - iArr[1]);
        }
        return super.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. Every new touch re-activates this module and re-binds the frame
        // engine to this activity.
        if (motionEvent.getAction() == 0) {
            activate();
            if (FrameEngine.getInstance() != null) {
                FrameEngine.getInstance().setFrameInfo(this.mMainFrame, this, this);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public boolean doShortCut(int i, int i2, KeyEvent keyEvent) {
        boolean onShortCut = FrameEngine.getInstance().getShortCutManager().onShortCut(i, i2, keyEvent);
        if (onShortCut) {
            DebugLog.d("HwpShortcut", "ShortCut type : " + i);
        }
        return onShortCut;
    }

    @Override
    public boolean evaluateInputViewShown() {
        return HardKeyboardChecker.isImeShownWithHardKeyboard(this);
    }

    public boolean executeAction(int i) {
        return executeAction(i, true);
    }

    /**
     * Returns false when the app is not yet created. Otherwise the view refresh is scheduled with
     * no delay.
     */
    public boolean executeFrameGroupUIAction(int i, int i2, int i3) {
        HwpApp hwpApp = this.mHwpApp;
        if (hwpApp == null) {
            DebugLog.d("Hwp", "ExecuteFrameGroupUIAction() mHwpApp is null");
            return false;
        }
        boolean executeFrameGroupUIAction = hwpApp.executeFrameGroupUIAction(i, i2, i3);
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
        return new HwpBitmapInfo(this);
    }

    public boolean getBulletByIndex(int i, HncParameterSet hncParameterSet) {
        return this.mHwpApp.getBulletByIndex(i, hncParameterSet);
    }

    public int getBulletIndex(HncParameterSet hncParameterSet) {
        return this.mHwpApp.getBulletIndex(hncParameterSet);
    }

    public Uri getCameraImageFileUri() {
        return this.mCameraImageFileUri;
    }

    /**
     * Read-and-clear: it reports a font-locale change once, then returns false until the flag is
     * set again.
     */
    public boolean getChangeFontLocale() {
        boolean z = this.mChangedFontLocale;
        this.mChangedFontLocale = false;
        return z;
    }

    @Override
    public IColorInfo getColorInfo(ISkin iSkin) {
        if (iSkin == null) {
            return null;
        }
        // A null skin gives no color info. Toolbox skins get their own palette.
        return iSkin.isToolBoxUI() ? new ToolBoxColorInfo(this) : new DefaultColorInfo(this);
    }

    /**
     * Created lazily on first request, then reused.
     */
    @Override
    public CommandRegistry getCommandCreater() {
        if (this.mCommandCreater == null) {
            this.mCommandCreater = new CommandIconMap();
        }
        return this.mCommandCreater;
    }

    /**
     * The focused page is the one at the vertical center of the viewport.
     */
    @Override
    public int getCurrentFocusedPageNumber() {
        return getHwpView().getPageNumberAtY(getHwpView().getViewport().centerY());
    }

    /**
     * Null and empty face names are both reported as "".
     */
    public String getCurrentFontName() {
        String currentRepFontFace = this.mHwpApp.getCurrentRepFontFace();
        return (currentRepFontFace == null || currentRepFontFace.length() <= 0) ? "" : currentRepFontFace;
    }

    /**
     * Returns 0 when the action cannot be created, when its state is not the default, or when the
     * size item is absent.
     */
    public float getCurrentFontSize() {
        HwpAction createAction = createAction(34048);
        if (createAction == null) {
            return 0.0f;
        }
        HncParameterSet hncParameterSet = new HncParameterSet(515);
        if (createAction.isDefault(hncParameterSet)) {
            if (hncParameterSet.itemExists(16447)) {
                return UnitConverter.hundredthsToFloat(hncParameterSet.getInt(16447));
            }
            return 0.0f;
        }
        releaseAction(createAction);
        return 0.0f;
    }

    /**
     * The stored path is returned only for an existing, non-temporary, unmodified file. Otherwise
     * the document is exported synchronously as hwp under .Hnc/file/sidesync on external storage,
     * and that copy's path is returned.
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
        // Strips only the last extension. A leading dot (index 0) is kept, so ".memo" stays
        // ".memo".
        int lastIndexOf = fileName.lastIndexOf(46);
        if (lastIndexOf > 0) {
            fileName = fileName.substring(0, lastIndexOf);
        }
        // The millisecond timestamp keeps repeated exports apart. For example, "Report.docx"
        // becomes "Report_<millis>.hwp".
        File file2 = new File(file, fileName + "_" + System.currentTimeMillis() + ".hwp");
        syncExport(file2.getAbsolutePath(), "hwp", 0);
        return file2.getAbsolutePath();
    }

    public int getCurrentStyleIndex() {
        return this.mHwpApp.getCurrentStyleIndex();
    }

    /**
     * New and template documents get the generated "new document" name. An empty stored path gives
     * "". Otherwise the display name is returned without its last extension, so "a.b.hwp" becomes
     * "a.b".
     */
    @Override
    public String getDocumentName() {
        String str = this.mFilePath;
        if (!isNewFile() && !isTemplateFile()) {
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            String fileDisplayName = PathResolver.getFileDisplayName(this, str);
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
     * Drops the text from the last dot onward, so "a.tar.gz" becomes "a.tar". A name without a dot
     * comes back unchanged.
     */
    public String getFileName(String str) {
        int lastIndexOf = str.lastIndexOf(".");
        return lastIndexOf < 0 ? str : str.substring(0, lastIndexOf);
    }

    public String getFilePath() {
        return this.mFilePath;
    }

    public int getFileType() {
        return this.mHwpApp.getFileType(this.mFilePath);
    }

    /**
     * Rebuilds the list for the given value first. -1 selects mFontFaceItems; any other value
     * selects mTempFontFaceItems.
     */
    public ArrayList<HwpFontFace> getFontFaceItems(int i) {
        initFaceNameItems(i);
        if (i == -1) {
            return this.mFontFaceItems;
        }
        return this.mTempFontFaceItems;
    }

    /**
     * Case-insensitive match on the localized name. The temp list is searched only when the main
     * list is non-empty. Returns "" when nothing matches.
     */
    public String getFontFaceNameFromLocalizedName(String str) {
        ArrayList<HwpFontFace> arrayList = this.mFontFaceItems;
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<HwpFontFace> it = this.mFontFaceItems.iterator();
            while (it.hasNext()) {
                HwpFontFace next = it.next();
                if (next.localizedFaceName.compareToIgnoreCase(str) == 0) {
                    return next.faceName;
                }
            }
            ArrayList<HwpFontFace> arrayList2 = this.mTempFontFaceItems;
            if (arrayList2 != null && arrayList2.size() > 0) {
                Iterator<HwpFontFace> it2 = this.mTempFontFaceItems.iterator();
                while (it2.hasNext()) {
                    HwpFontFace next2 = it2.next();
                    if (next2.localizedFaceName.compareToIgnoreCase(str) == 0) {
                        return next2.faceName;
                    }
                }
            }
        }
        return "";
    }

    public HwpFontFace[] getFontFaces(int i) {
        return this.mHwpApp.getFontFaces(i);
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
     * Matches run in a fixed order, and a later match overwrites an earlier one. The file menu (8)
     * and the read-only tab return at once. -1 means no match. Only the Insert and Edit tabs are
     * remembered in mPrevWorkspaceSelectedTab.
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
        // Shape, Picture, Chart, Wordshop and Table all map to the same index, 2.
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
            // The read-only tab's index comes from the workspace itself rather than a fixed
            // number.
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
     * The document index is zero-based but shown one-based: index 2 gives number 3. A missing app
     * gives 1, and a negative index is treated as 0.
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

    public boolean getOutlineNumByIndex(int i, HncParameterSet hncParameterSet) {
        return this.mHwpApp.getOutlineNumByIndex(i, hncParameterSet);
    }
}

/*
 * Drives a document editing activity that sits between a native write engine (WriteInterface) and
 * the Android UI. The usual order is onCreate (handler, UI thread, receivers), then
 * onCreateBeWraped (action and UI managers), then onResume. The first onResume loads the engine
 * and shared shape engine, builds the status manager and event handler, and opens the document
 * named by the launching intent. Engine callbacks for filtering, layout, shapes, charts and find
 * arrive here; most are re-posted through getHandler() before reaching the WriteEventHandler. Save
 * completion, the exit prompt, relaunching and teardown are handled here too. Static fields share
 * the reference-counted engine resource sites and the last open or save path across every instance
 * in the process, and per-instance state tracks hardware keyboards and the soft keyboard.
 */
package com.tf.thinkdroid.write.ni.viewer;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.input.InputManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.frame.engine.ILivePreviewSite;
import com.lordedor.androidpc.common.frame.engine.IUpdateManager;
import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.androidpc.common.utils.StorageUtils;
import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.lordedor.androidpc.framework.common.office.util.engineressite.ChartResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.DiagramEngineResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.EditorResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.ShapeEngineResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.UIEngineResSite;
import com.lordedor.androidpc.framework.commonux.frame.FrameEngine;
import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeDlgControlEngine;
import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeFramework;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HspLocale;
import com.rallario.sdk.suitelib.R;
import com.tf.base.BaseConfig;
import com.tf.common.api.Typed;
import com.tf.common.awt.AwtToolkit;
import com.tf.common.font.FontManager;
import com.tf.common.font.FontRegistry;
import com.tf.common.i18n.LocaleSettings;
import com.tf.common.util.StringUtils;
import com.tf.common.util.algo.SparseArray;
import com.tf.ni.Bounds;
import com.tf.ni.NativeInterface;
import com.tf.ni.Position;
import com.tf.thinkdroid.common.app.ActionItem;
import com.tf.thinkdroid.common.app.DisplayConfig;
import com.tf.thinkdroid.common.app.ThumbnailProvider;
import com.tf.thinkdroid.common.helper.ActivityLifecycleHelper;
import com.tf.thinkdroid.common.helper.AddOnHelperFactory;
import com.tf.thinkdroid.common.sensor.RearGestureDetector;
import com.tf.thinkdroid.common.util.AppInitializer;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.common.util.ThumbnailUtils2;
import com.tf.thinkdroid.ni.AndroidFontExtracter;
import com.tf.thinkdroid.scribblepad.impl.LineStyleSetter;
import com.tf.thinkdroid.write.ni.ActionModeChangeListener;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteFilterListener;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.action.IWriteActionManager;
import com.tf.thinkdroid.write.ni.edit.WriteInputConnection;
import com.tf.thinkdroid.write.ni.ui.IDocPassword;
import com.tf.thinkdroid.write.ni.ui.IWriteContextMenuHandler;
import com.tf.thinkdroid.write.ni.ui.IWriteStatusManager;
import com.tf.thinkdroid.write.ni.ui.IWriteUIManager;
import com.tf.thinkdroid.write.ni.ui.PasswordDialog;
import com.tf.thinkdroid.write.ni.ui.SelectionHandler;
import com.tf.thinkdroid.write.ni.util.WriteMaintainEncodingUtils;
import com.tf.thinkdroid.write.ni.util.WriteMemoryMonitor;
import com.tf.thinkdroid.write.ni.view.WritePreviewView;
import com.tf.thinkdroid.write.ni.view.WriteScrollView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.widget.ViewerShapeSelectionHandler;
import com.tf.thinkdroid.write.ni.widget.WriteTextEncodingDialog;
import com.tf.thinkdroid.write.ni.widget.WriteViewerShapeSelectionHandler;
import com.seltatec.io.FileRoBinary;
import com.seltatec.io.IoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the type, menu and layout ids and the factories for the event handler and the
 * managers. Most WriteDocument callbacks that touch UI state post a Runnable to getHandler(), so
 * they run on the thread whose looper created mHandler, which is the main thread once onCreate has
 * run. onDocumentModified, onLayouting, onPositionSelected and the filter callbacks run directly
 * on the calling thread.
 */
public abstract class AbstractWriteActivity extends ModuleActivity implements WriteDocument, RearGestureDetector.OnFlingListener, Typed, ThumbnailProvider, WriteMemoryMonitor.MemoryMonitorListener {
    /**
     * Values for mActionMode. setActionMode reports a change to every listener as an (old, new)
     * pair.
     */
    public static final int ACTION_MODE_VIEWER_DEFAULT = 0;
    public static final int ACTION_MODE_VIEWER_FIND = 2;
    public static final int ACTION_MODE_VIEWER_SELECTION = 1;
    /**
     * Activation levels for mActivationStatus. In this class it starts at 0 and is only ever set
     * to 2, either by onResume or by the activity result for request 9999064; nothing here assigns
     * 1.
     */
    public static final int ACTIVATION_NEEDED = 0;
    public static final int ACTIVATION_PASSED = 2;
    public static final int ACTIVATION_WAITING = 1;
    private static final String TAG = "AbstractWriteActivity";
    /**
     * Position codes passed as the pos argument of showSaveFailMsgBox. onFilterEnded passes the
     * literal 2, which equals SAVE_FAIL_POS_ON_FILTER_ENDED.
     */
    public static final int SAVE_FAIL_POS_FILE_ACTOR = 1;
    public static final int SAVE_FAIL_POS_ON_FILTER_ENDED = 2;
    public static boolean init = false;
    protected static String resourceLocale = null;
    private static final int DEFAULT_THUMBNAIL_WIDTH = 400;
    private static final boolean DEBUG = false;
    /**
     * mStatus uses the same numbers. onLayoutStarted sets 3 for layout type 0, onFilterStarted
     * sets 2 (or 1 for a save), and the end callbacks return it to 1.
     * handleNativeBackgroundJobOnPaused branches on 2 and 3.
     */
    protected static final int STATE_NONE = 0;
    protected static final int STATE_DEFAULT = 1;
    protected static final int STATE_FILTERING = 2;
    protected static final int STATE_LAYOUTING = 3;
    /**
     * Ids understood by onCreateDialog; any other id yields null.
     */
    public static final int DIALOG_ZOOM_LIST = 257;
    public static final int DIALOG_GOTO = 258;
    /**
     * The resource sites and the frame engine are static and shared by every instance. The first
     * startShapeEngine call creates them, and they are disposed when refCountShapeEngine drops
     * back to 0 in endShapeEngine.
     */
    private static EditorResSite mEditorResSite = null;
    private static UIEngineResSite mUIEngineResSite = null;
    private static DiagramEngineResSite mDiagramEngineResSite = null;
    private static ChartResSite mChartResSite = null;
    private static ShapeEngineResSite mShapeEngineResSite = null;
    private static FrameEngine mFrameEngine = null;
    private static int refCountShapeEngine = 0;
    /**
     * Process-wide path read by getOpenDlgPath. openNewDocument sets it for an existing file and
     * onPreSave sets it to each save target, so it outlives the activity that set it.
     */
    private static String mOpenDlgPath = null;
    /**
     * Set at the very start of initDelay, even if loading then throws, so onResume runs initDelay
     * at most once per instance. onDestroy also uses it to decide whether an endShapeEngine call
     * is needed to balance the count.
     */
    private boolean initDelay = false;
    protected boolean initDelayUI = false;
    protected WriteInterface writeInterface;
    public WriteView writeView;
    protected WriteMemoryMonitor mMemoryMonitor;
    protected WritePreviewView writePreviewView;
    protected WriteScrollView writeScrollView;
    /**
     * Stays -1 until the engine reports onDocumentCreated. openNewDocument resets it to -1 before
     * each fresh open.
     */
    private int docId = -1;
    /**
     * Reused buffer that getModifiedBounds fills on every onDocumentModified, so no new Bounds
     * object is allocated per edit.
     */
    private Bounds modifiedBounds = new Bounds();
    private WriteEventHandler eventHandler;
    private WriteFilterListener filterListener;
    protected IWriteActionManager mWriteActionManager;
    public IWriteUIManager mWriteUIManager;
    protected IWriteStatusManager mWriteStatusManager;
    /**
     * True after the user picks Yes in the exit dialog. onPostSave then calls finishImpl once the
     * save toast is shown, unless the target is a cloud file; cancelFinishing clears it.
     */
    protected boolean finishing = false;
    /**
     * One-shot bypass flag: when set, the next finish() clears it and finishes without asking to
     * save.
     */
    protected boolean callSuper = false;
    /**
     * 0 means not loaded, 1 means openNewDocument has started, and 2 means the open filter ended
     * with error 0. A pause while filtering resets it to 0, so the next onResume opens the
     * document again.
     */
    private int loadState;
    /**
     * -1 until the engine calls setTotalPageCount. With -1, onFlingUp can never move forward
     * because no page index is below -2.
     */
    private int mTotalPageCount = -1;
    private boolean isLayouting;
    protected ActivityLifecycleHelper mALCHelper = null;
    /**
     * Captured in onCreate. isUiThread compares against it, so before onCreate every thread counts
     * as non-UI.
     */
    private Thread mUiThread;
    private int mActivationStatus = 0;
    /**
     * Engine work state as described at STATE_NONE through STATE_LAYOUTING; it is read when the
     * activity pauses.
     */
    protected int mStatus = 0;
    /**
     * While true, onPause leaves native jobs running and onResume does not restart a stopped
     * layout. onResume clears it at the end.
     */
    protected boolean mActivityHided;
    /**
     * Set when a pause interrupts a layout. The next visible onResume clears it and calls layout
     * again instead of opening the document.
     */
    protected boolean isLayoutStopped = false;
    private Handler mHandler;
    private ExternalKeyboardState mExternalKeyboardState;
    private WriteInputConnection mSoftKeyboarChangeListener;
    /**
     * Held weakly so registering here does not keep a listener alive; entries whose referent has
     * been collected are removed during each notification pass.
     */
    private ArrayList<WeakReference<ExternalKeyboardConnectionListener>> mExternalKeyboardListeners;
    /**
     * Set by every broadcast the Bluetooth receiver gets, whatever the action; nothing in this
     * class resets it.
     */
    protected boolean mChangeBluetoothState = false;
    /**
     * Holds both BroadcastReceivers and InputDeviceListeners so unregisterKeyboardReceivers can
     * remove each kind through the right service. It is created in onCreate, so
     * prepareExternalKeyboard must run after onCreate.
     */
    private ArrayList<Object> mReceivers;
    /**
     * Recorded by onRelayoutHeaderFooter and exposed through the getters; it is not cleared in
     * this class.
     */
    private boolean relayoutHeaderFooter;
    private int relayoutPageIndex;
    private ViewGroup rootView;
    /**
     * Null means not yet computed. isPreviewMode fills it from the intent action the first time it
     * is called.
     */
    private Boolean isPreviewMode = null;
    public boolean isPrintPreviewMode = false;
    public boolean isTextToSpeechMode = false;
    protected boolean mFirstCallSoftKeyboard;
    public boolean isFullScreenMode = false;
    /**
     * Strong references, with no duplicate check; cleared in onDestroy or through
     * clearActionModeChangeListeners.
     */
    private ArrayList<ActionModeChangeListener> actionModeChangeListeners = new ArrayList();
    private SparseArray<ActionItem> mActionMap = new SparseArray();
    /**
     * Set by onPreSave before a save. onFilterEnded and onPostSave use it as the destination of
     * the copy, the toast and the save-as checks.
     */
    protected String mTargetPath;
    /**
     * Whether the target file existed at the moment onPreSave ran.
     */
    protected boolean mExistsTargetPath;
    /**
     * When true, onDestroy ends the whole process after its teardown.
     */
    private boolean mIsSystemExit;
    /**
     * When true, onFilterEnded only notifies the filter listener and clears the saving flag; error
     * handling and the post-save work are skipped.
     */
    private boolean mSyncExportMode;
    /**
     * Last shape id forwarded by onShapeSelected; a callback with the same id is dropped.
     * onPositionSelected sets it to -1 when the selection is no longer of type 201.
     */
    private int prevShapeId;
    private boolean mediaActionReceiverRegistered = false;
    private MediaActionReceiver mMediaActionReceiver;
    private Goto gotoDialogBuilder;
    private ZoomList zoomListDialogBuilder;
    protected boolean isShowSoftKeyboard = false;
    protected Menu actionBarMenu;
    private Menu mActiveActionMenu;
    private int mActionMode;
    public DocumentSessionManager documentSessionManager;
    private final String mProductName = "rallario";
    private final String mVersionName = "100";
    private final String mAppName = "Hword";
    /**
     * Locale last applied by setupLocale. onConfigurationChanged re-applies only when the new
     * configuration's locale differs from it.
     */
    protected Locale mCurrentLocale = null;
    /**
     * Text encoding used to open the document. It is set from the encoding dialog or setEncoding,
     * passed into the session manager on open, and cleared to null by closeCurrentDocument.
     */
    protected String encoding;
    private boolean mMouseRightPressed;
    private MotionEvent mMouseRightEvent;
    /**
     * Last pointer coordinates from dispatchGenericMotionEvent, updated for every generic motion
     * event, including mouse hover.
     */
    private float mHoverX;
    private float mHoverY;
    /**
     * Set to the target path by onPreSave and cleared in the finally block after the post-save
     * copy. A null value makes onFilterEnded skip postSaveDocumentUriFile.
     */
    protected String mTempSaveFilePath = null;
    /**
     * A save made for printing skips the post-save copy and the PDF toast. onPostSave clears it
     * once it has handled a PDF print save.
     */
    protected boolean saveForPrint = false;
    /**
     * Result of the last postSaveDocumentUriFile call; it becomes false when that call throws.
     */
    protected boolean mSaveSucceed = true;
    /**
     * Marks the current save as an autosave. An autosave is never treated as save-as, keeps the
     * session flags in onPostSave, and gets its own toast text; showCompletedSaveToast resets this
     * flag.
     */
    protected boolean autoSaving = false;
    /**
     * Remembers whether the find area was drawn when a search started, so onFindFinished can
     * restore it after hiding it for the search.
     */
    boolean isDrawFindArea = false;

    /**
     * True only when no hardware keyboard source is recorded; showSoftKeyboard uses this to skip
     * the IME.
     */
    public boolean softKeyboardAvailable() {
        return !this.hasAttachedKeyboardDevice();
    }

    /**
     * A null device counts as no keyboard. Virtual devices are excluded even when their source and
     * type match.
     */
    private static boolean checkHardKeyboard(InputDevice device) {
        if (device == null) {
            return false;
        }
        int sources = device.getSources();
        int keyboardType = device.getKeyboardType();
        // Keyboard source with an alphabetic keyboard type
        boolean isHardKeyboard = (sources & 0x101) == 257 && keyboardType == 2;
        boolean isVirtualDevice = device.isVirtual();
        return !isVirtualDevice && isHardKeyboard;
    }

    public int getCurrentWindowCount() {
        return 1;
    }

    /**
     * Returns false until prepareExternalKeyboard has created the state object. The result is true
     * when any one of the four sources (USB, Bluetooth, dock, vendor USB event) is marked
     * attached.
     */
    public boolean hasAttachedKeyboardDevice() {
        if (this.mExternalKeyboardState != null) {
            return this.mExternalKeyboardState.hasExternalKeyboard();
        }
        return false;
    }

    /**
     * Dispatches on the combined current state, not on which source changed. Nothing is sent while
     * the activity is finishing.
     */
    private void notifyHardKeyboardChange() {
        if (this.isFinishing()) {
            return;
        }
        if (this.hasAttachedKeyboardDevice()) {
            this.notifyHardKeyboardAttached();
        } else {
            this.notifyHardKeyboardDetached();
        }
    }

    /**
     * Calls onKeyboardAttached with this activity as the context on each live listener, in
     * registration order.
     */
    private void notifyHardKeyboardAttached() {
        if (this.mExternalKeyboardListeners != null) {
            for (int i = 0; i < this.mExternalKeyboardListeners.size(); ++i) {
                WeakReference<ExternalKeyboardConnectionListener> listener = this.mExternalKeyboardListeners.get(i);
                ExternalKeyboardConnectionListener l = listener.get();
                // Removing an entry shifts the later ones left, so i is stepped back. For example,
                // with [cleared, B], i=0 removes the cleared entry, i becomes -1 then 0, and B is
                // still visited.
                if (l == null) {
                    this.mExternalKeyboardListeners.remove(i);
                    --i;
                    continue;
                }
                l.onKeyboardAttached(this);
            }
        }
    }

    /**
     * Same pruning walk as the attach case, calling onKeyboardDetached instead.
     */
    private void notifyHardKeyboardDetached() {
        if (this.mExternalKeyboardListeners != null) {
            for (int i = 0; i < this.mExternalKeyboardListeners.size(); ++i) {
                WeakReference<ExternalKeyboardConnectionListener> listener = this.mExternalKeyboardListeners.get(i);
                ExternalKeyboardConnectionListener l = listener.get();
                if (l == null) {
                    this.mExternalKeyboardListeners.remove(i);
                    --i;
                    continue;
                }
                l.onKeyboardDetached(this);
            }
        }
    }

    /**
     * Creates the state object once but registers new receivers and a new device listener on every
     * call. Each registration is stored in mReceivers, which must already exist.
     */
    public void prepareExternalKeyboard() {
        if (this.mExternalKeyboardState == null) {
            this.mExternalKeyboardState = new ExternalKeyboardState();
        }
        this.prepareForSamsung();
        this.prepareUSBKeyboard();
        this.prepareBluetoothKeyboard();
    }

    /**
     * The input connection registered here has its composing text cleared whenever the soft
     * keyboard is shown or hidden.
     */
    public void setSoftkeyboardChangeLister(WriteInputConnection intput) {
        this.mSoftKeyboarChangeListener = intput;
    }

    /**
     * The list is created lazily. No duplicate check is made, so a listener added twice is
     * notified twice.
     */
    public void addExternalKeyboardListener(ExternalKeyboardConnectionListener listener) {
        if (this.mExternalKeyboardListeners == null) {
            this.mExternalKeyboardListeners = new ArrayList();
        }
        this.mExternalKeyboardListeners.add(new WeakReference<ExternalKeyboardConnectionListener>(listener));
    }

    /**
     * Looks up a public no-argument method by reflection. It returns null when the method is
     * absent; the exception is only logged.
     */
    private static Method getInputDeviceIsFullKeyboardMethod() {
        Method method = null;
        try {
            method = InputDevice.class.getMethod("isFullKeyboard", new Class[0]);
        }
        catch (Exception e) {
            Log.d(TAG, "", (Throwable)e);
        }
        return method;
    }

    /**
     * Tracks a single USB hardware keyboard by device id. Callbacks arrive on getHandler()'s
     * thread, and the existing devices are scanned once at registration.
     */
    private void prepareUSBKeyboard() {
        InputManager inputManager = (InputManager)this.getSystemService("input");
        InputManager.InputDeviceListener listener = new InputManager.InputDeviceListener(){

            @Override
            public void onInputDeviceAdded(int deviceId) {
                InputDevice device;
                if (AbstractWriteActivity.checkHardKeyboard(device = inputManager.getInputDevice(deviceId))) {
                    // The combined state is sampled before and after the change so listeners hear
                    // only real transitions; a USB keyboard added while a Bluetooth one is already
                    // marked attached causes no notification.
                    boolean isAttached = AbstractWriteActivity.this.hasAttachedKeyboardDevice();
                    AbstractWriteActivity.this.mExternalKeyboardState.mUsbKeyboardAttached = true;
                    // Only one id is kept, so a second hardware keyboard added later replaces the
                    // stored id.
                    AbstractWriteActivity.this.mExternalKeyboardState.mUsbKeyboardId = deviceId;
                    if (isAttached != AbstractWriteActivity.this.hasAttachedKeyboardDevice()) {
                        AbstractWriteActivity.this.notifyHardKeyboardChange();
                    }
                }
            }

            @Override
            public void onInputDeviceRemoved(int deviceId) {
                // Removal of any device other than the tracked id is ignored.
                if (deviceId == AbstractWriteActivity.this.mExternalKeyboardState.mUsbKeyboardId) {
                    boolean isAttached = AbstractWriteActivity.this.hasAttachedKeyboardDevice();
                    AbstractWriteActivity.this.mExternalKeyboardState.mUsbKeyboardAttached = false;
                    AbstractWriteActivity.this.mExternalKeyboardState.mUsbKeyboardId = -1;
                    if (isAttached != AbstractWriteActivity.this.hasAttachedKeyboardDevice()) {
                        AbstractWriteActivity.this.notifyHardKeyboardChange();
                    }
                }
            }

            @Override
            public void onInputDeviceChanged(int deviceId) {
            }
        };
        // The listener is delivered on getHandler(), so that handler must already exist or be
        // creatable on this thread.
        inputManager.registerInputDeviceListener(listener, this.getHandler());
        int[] devices = inputManager.getInputDeviceIds();
        int n = devices.length;
        int n2 = 0;
        // The scan stops at the first hardware keyboard found; later ones are not recorded.
        while (n2 < n) {
            int deviceId = devices[n2];
            InputDevice device = inputManager.getInputDevice(deviceId);
            if (AbstractWriteActivity.checkHardKeyboard(device)) {
                boolean isAttached = this.hasAttachedKeyboardDevice();
                this.mExternalKeyboardState.mUsbKeyboardAttached = true;
                this.mExternalKeyboardState.mUsbKeyboardId = deviceId;
                if (isAttached != this.hasAttachedKeyboardDevice()) {
                    this.notifyHardKeyboardChange();
                }
                break;
            }
            ++n2;
        }
        // Kept so unregisterKeyboardReceivers can pass it to unregisterInputDeviceListener.
        this.mReceivers.add(listener);
    }

    /**
     * Checks the Bluetooth state once now, then again whenever an ACL connect, ACL disconnect or
     * bond state change broadcast arrives.
     */
    private void prepareBluetoothKeyboard() {
        this.checkConnectionBluetoothKeyboard();
        BroadcastReceiver br = new BroadcastReceiver(){

            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("android.bluetooth.device.action.ACL_CONNECTED".equals(action) || "android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action) || "android.bluetooth.device.action.ACL_DISCONNECTED".equals(action)) {
                    AbstractWriteActivity.this.checkConnectionBluetoothKeyboard();
                }
                AbstractWriteActivity.this.mChangeBluetoothState = true;
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        // On API 33 and later the three-argument registerReceiver is used with flag 2; older
        // versions use the two-argument form. The same split is repeated for every receiver
        // registered in this class.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(br, filter, 2);
        } else {
            this.registerReceiver(br, filter);
        }
        this.mReceivers.add(br);
    }

    /**
     * When the adapter is missing or turned off, the Bluetooth flag is cleared synchronously.
     * Otherwise a proxy for profile 4 is requested, and the result arrives later in
     * onServiceConnected.
     */
    private void checkConnectionBluetoothKeyboard() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            BluetoothProfile.ServiceListener listener = new BluetoothProfile.ServiceListener(){

                @Override
                public void onServiceDisconnected(int type) {
                }

                @Override
                public void onServiceConnected(int type, BluetoothProfile proxy) {
                    // For profile 4 a runnable is scheduled one second later on getHandler().
                    if (type == 4) {
                        AbstractWriteActivity.this.getHandler().postDelayed(new Runnable(){

                            @Override
                            public void run() {
                            }
                        }, TimeUnit.SECONDS.toMillis(1L));
                    }
                    // The proxy is closed for every delivered profile type, so it is held only for
                    // the length of this callback.
                    bluetoothAdapter.closeProfileProxy(type, proxy);
                }
            };
            bluetoothAdapter.getProfileProxy(this.getApplicationContext(), listener, 4);
        } else {
            this.mExternalKeyboardState.mBluetoothKeyboardAttached = false;
        }
    }

    /**
     * Registers three optional receivers. The first two read broadcast action names and state
     * values from Intent constants found by reflection, and the third listens for an
     * input-language action. Each sits in its own try block, so a missing field skips only that
     * receiver and the others are still registered.
     */
    private void prepareForSamsung() {
        try {
            Class<?> classIntent = Class.forName("android.content.Intent");
            Field fieldAction = classIntent.getField("ACTION_USBHID_KEYBOARD_EVENT");
            Field fieldState = classIntent.getField("EXTRA_USB_HID_DEVICE_STATE");
            Field fieldDettached = classIntent.getField("EXTRA_USB_HID_STATE_DETTACHED");
            Field fieldAttached = classIntent.getField("EXTRA_USB_HID_STATE_ATTACHED");
            // Static fields are read with a null receiver. A field of another type would throw a
            // ClassCastException here, which is caught and skips this receiver.
            String action = (String)fieldAction.get(null);
            String attachState = (String)fieldState.get(null);
            Integer attached = (Integer)fieldAttached.get(null);
            Integer dettached = (Integer)fieldDettached.get(null);
            BroadcastReceiver mActionReceiver = new BroadcastReceiver(){

                public void onReceive(Context context, Intent intent) {
                    boolean isAttached = AbstractWriteActivity.this.hasAttachedKeyboardDevice();
                    // When the extra is missing, -1 is used and compared to the boxed constants
                    // through unboxing. A state that matches neither value leaves the flag
                    // unchanged.
                    int state = intent.getIntExtra(attachState, -1);
                    if (state == attached) {
                        AbstractWriteActivity.this.mExternalKeyboardState.mUsbKeyboardAttachedForSamsung = true;
                    } else if (state == dettached) {
                        AbstractWriteActivity.this.mExternalKeyboardState.mUsbKeyboardAttachedForSamsung = false;
                    }
                    // Listeners are notified only when the combined keyboard state actually flips.
                    if (isAttached != AbstractWriteActivity.this.hasAttachedKeyboardDevice()) {
                        AbstractWriteActivity.this.notifyHardKeyboardChange();
                    }
                }
            };
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(mActionReceiver, new IntentFilter(action), 2);
            } else {
                this.registerReceiver(mActionReceiver, new IntentFilter(action));
            }
            this.mReceivers.add(mActionReceiver);
        }
        catch (Exception e) {
            // Vendor-specific keyboard events are not available
        }
        // Dock events: keyboard-undocked and fully undocked clear the dock flag, and
        // keyboard-docked sets it; any other dock state leaves the flag as it was.
        try {
            Class<?> classIntent = Class.forName("android.content.Intent");
            Field fieldAction = classIntent.getField("ACTION_DOCK_EVENT");
            Field fieldState = classIntent.getField("EXTRA_DOCK_STATE");
            Field fieldKeyboard = classIntent.getField("EXTRA_DOCK_STATE_KEYBOARD");
            Field fieldKeyboardUndocked = classIntent.getField("EXTRA_DOCK_STATE_KEYBOARD_UNDOCKED");
            Field fieldUndocked = classIntent.getField("EXTRA_DOCK_STATE_UNDOCKED");
            String actionDock = (String)fieldAction.get(null);
            String dockState = (String)fieldState.get(null);
            Integer keyboardDocked = (Integer)fieldKeyboard.get(null);
            Integer keyboardUndocked = (Integer)fieldKeyboardUndocked.get(null);
            Integer undocked = (Integer)fieldUndocked.get(null);
            BroadcastReceiver mDockReceiver = new BroadcastReceiver(){

                public void onReceive(Context context, Intent intent) {
                    boolean isAttached = AbstractWriteActivity.this.hasAttachedKeyboardDevice();
                    int state = intent.getIntExtra(dockState, -1);
                    if (state == keyboardUndocked || state == undocked) {
                        AbstractWriteActivity.this.mExternalKeyboardState.mDockKeyboardAttacked = false;
                    } else if (state == keyboardDocked) {
                        AbstractWriteActivity.this.mExternalKeyboardState.mDockKeyboardAttacked = true;
                    }
                    if (isAttached != AbstractWriteActivity.this.hasAttachedKeyboardDevice()) {
                        AbstractWriteActivity.this.notifyHardKeyboardChange();
                    }
                }
            };
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(mDockReceiver, new IntentFilter(actionDock), 2);
            } else {
                this.registerReceiver(mDockReceiver, new IntentFilter(actionDock));
            }
            this.mReceivers.add(mDockReceiver);
        }
        catch (Exception e) {
            // Dock keyboard events are not available
        }
        // Forwards the string extra, which may be null, to onChangedInputLanguage; that is an
        // empty hook in this class.
        try {
            IntentFilter drawer = new IntentFilter("inputLanguageAction");
            BroadcastReceiver mInputLanguageReceiver = new BroadcastReceiver(){

                public void onReceive(Context context, Intent intent) {
                    String value = intent.getStringExtra("AxT9IME.inputLanguage");
                    AbstractWriteActivity.this.onChangedInputLanguage(value);
                }
            };
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(mInputLanguageReceiver, drawer, 2);
            } else {
                this.registerReceiver(mInputLanguageReceiver, drawer);
            }
            this.mReceivers.add(mInputLanguageReceiver);
        }
        catch (Exception e) {
            // Input language events are not available
        }
    }

    /**
     * Hook run on a background thread from every onResume with the default locale's tag; empty
     * here.
     */
    public void initStringResources(String langTag) {
    }

    public void onChangedInputLanguage(String lang) {
    }

    /**
     * Only an unmount seen while this window is active ends the activity, and it does so through
     * finishQuietly, so no save prompt appears.
     */
    public void onMediaActionPerformed(String action) {
        if ("android.intent.action.MEDIA_UNMOUNTED".equals(action) && this.getWindow().isActive()) {
            this.finishQuietly();
        }
    }

    /**
     * The engine base must be initialized before fonts are registered and the default family is
     * set. endShapeEngine undoes this through deinitHncFont when the last reference goes away.
     */
    public void initHncFont() {
        this.writeInterface.initializeHncBase();
        HncFontList.registerAllFonts(this);
        HncFontList.setDefaultFont(this.getString(R.string.default_font_family));
    }

    public void deinitHncFont() {
        this.writeInterface.finalizeHncBase();
    }

    /**
     * Configures storage paths on the engine and installs process-wide font helpers.
     * writeInterface must be non-null before this is called. The clipboard path may be null when
     * external files are unavailable.
     */
    public void initStatically() {
        this.setCommonConfigurations();
        String fsPath = this.getFileStoragePath();
        this.writeInterface.setFileStoragePath(fsPath);
        String cbPath = this.getClipboardPath();
        this.writeInterface.setClipboardPath(cbPath);
        AndroidFontExtracter.setInstance(new AndroidFontExtracter(this.getApplicationContext()));
        FontManager.setFontManager(new FontRegistry());
    }

    public void handleNewDocument(Intent intent) {
    }

    /**
     * Creates a framework and a dialog control engine on every call. The count check then lets
     * only the first caller, moving the count from 0 to 1, build the frame engine, the five
     * resource sites and the fonts. A second activity moves the count from 1 to 2 and returns
     * early.
     */
    public void startShapeEngine() {
        OfficeFramework officeFramework = HwordOfficeFramework.create();
        OfficeDlgControlEngine officeDlgControlEngine = OfficeDlgControlEngine.create(officeFramework, false, true, true, true);
        // Post-increment: the comparison sees the old value, so the count rises even for callers
        // that return early, and each of them must be matched by one endShapeEngine call.
        if (refCountShapeEngine++ != 0) {
            return;
        }
        mFrameEngine = FrameEngine.create(false);
        mFrameEngine.setControlEngine(officeDlgControlEngine);
        mFrameEngine.init("rallario", "100", "Hword");
        mShapeEngineResSite = ShapeEngineResSite.create(mFrameEngine.getControlEngine());
        mChartResSite = ChartResSite.create(mFrameEngine.getControlEngine());
        mEditorResSite = EditorResSite.create(mFrameEngine.getControlEngine());
        mUIEngineResSite = UIEngineResSite.create(mFrameEngine.getControlEngine());
        mDiagramEngineResSite = DiagramEngineResSite.create(mFrameEngine.getControlEngine());
        this.initHncFont();
        // The native pointers of the framework and every site go to the engine. A failure is only
        // logged, and the count stays raised.
        try {
            this.writeInterface.initChartManager(officeFramework.getNativePointer(), mShapeEngineResSite.getNativePointer(), mUIEngineResSite.getNativePointer(), mEditorResSite.getNativePointer(), mChartResSite.getNativePointer(), mDiagramEngineResSite.getNativePointer());
        }
        catch (Throwable t) {
            Log.e(TAG, "onResume()", t);
        }
    }

    /**
     * Decrements without going below 0. When the count is 0, including on a call made while it was
     * already 0, every non-null site is disposed and nulled and the fonts are deinitialized.
     */
    public void endShapeEngine() {
        if (refCountShapeEngine > 0) {
            --refCountShapeEngine;
        }
        if (refCountShapeEngine == 0) {
            if (mShapeEngineResSite != null) {
                mShapeEngineResSite.dispose();
                mShapeEngineResSite = null;
            }
            if (mChartResSite != null) {
                mChartResSite.dispose();
                mChartResSite = null;
            }
            if (mEditorResSite != null) {
                mEditorResSite.dispose();
                mEditorResSite = null;
            }
            if (mUIEngineResSite != null) {
                mUIEngineResSite.dispose();
                mUIEngineResSite = null;
            }
            if (mDiagramEngineResSite != null) {
                mDiagramEngineResSite.dispose();
                mDiagramEngineResSite = null;
            }
            // The chart manager is deleted only when a frame engine exists, matching
            // startShapeEngine, which creates it only after the frame engine.
            if (mFrameEngine != null) {
                this.writeInterface.deleteChartManager();
                mFrameEngine.dispose();
                mFrameEngine = null;
            }
            this.deinitHncFont();
        }
    }

    /**
     * Hook consulted by onResume before openNewDocument. A true result skips the open entirely.
     */
    public boolean checkRestoreFile() {
        return false;
    }

    /**
     * Runs a fresh open only when loadState is 0; otherwise it just makes this the active document
     * in NativeInterface and returns true. A fresh open resolves the URI and file name, builds a
     * DocumentSessionManager with the document flags, and starts a background thread that loads
     * the document info. It returns false when there is no intent (after calling finish) or no
     * URI.
     */
    public boolean openNewDocument() {
        if (this.getLoadState() == 0) {
            int pathPointIndex;
            this.setDocId(-1);
            // Set before any other work, so an onResume that comes while this open is in progress
            // takes the reactivation branch instead of opening again.
            this.setLoadState(1);
            Intent intent = this.getIntent();
            if (intent == null) {
                this.finish();
                return false;
            }
            String fileName = IntentUtils.getFileNameFromIntent(this.getContentResolver(), intent);
            Bundle extras = intent.getExtras();
            // An "originaluri" extra takes precedence over the intent data.
            Uri uri = extras != null ? (Uri)extras.get("originaluri") : null;
            if (uri == null) {
                uri = intent.getData();
            }
            if (uri == null) return false;
            String scheme = uri.getScheme();
            String path = null;
            // A content URI has no file path here, and "Email attatchment" stands in when the
            // resolver gave no name. A file URI supplies its path directly.
            if ("content".equals(scheme)) {
                if (fileName == null) {
                    fileName = "Email attatchment";
                }
            } else if ("file".equals(scheme)) {
                path = uri.getPath();
            } else {
                // Any scheme other than content or file, such as http, aborts onResume with this
                // exception.
                throw new IllegalArgumentException("Unexpected scheme: " + scheme);
            }
            // A known URI file overrides both the path and the display name taken from the intent.
            if (this.getUriFile() != null) {
                String uriFilePath = this.getUriFile().getPath();
                if (uriFilePath != null) {
                    fileName = this.getUriFile().getName();
                    path = uriFilePath;
                }
            }
            this.mFilePath = path;
            boolean isBoardFile = intent.getBooleanExtra("isBoardFile", false);
            if (isBoardFile) {
                fileName = intent.getStringExtra("file_display_name");
            }
            this.documentSessionManager = new DocumentSessionManager(this, this.writeInterface, this, uri.toString(), new Handler());
            boolean isNewFile = false;
            // The document counts as new when no URI file is known or when no name could be found.
            if (this.getUriFile() == null) {
                isNewFile = true;
            }
            if (fileName == null) {
                // The generated name is "Temp" plus the current time in milliseconds plus ".docx".
                fileName = "Temp" + System.currentTimeMillis() + ".docx";
                isNewFile = true;
            }
            // 46 is the character code of '.', so "report.docx" gives "docx". A name with no dot
            // gives lastIndexOf -1, and substring(0) returns the whole name.
            String suffix = fileName.substring(fileName.lastIndexOf(46) + 1);
            boolean isTemplateFile = this.getUriFile() != null && this.getUriFile().isTemplate();
            // A "hwdt" file inside either of the two shared template folders is treated as a
            // template even when the URI file does not say so.
            if (suffix.equals("hwdt") && path != null && (path.contains(".Hnc/RallaRio9/Shared/HwordTemplate") || path.contains("Hnc/HOffice10/Shared/HwordTemplate"))) {
                isTemplateFile = true;
            }
            if (this.isTemplateFileByOpendDoc()) {
                isTemplateFile = true;
            }
            // The extra is overwritten with false after it has been read, so a later reuse of this
            // intent does not see it as a template.
            intent.putExtra("template", false);
            // When checkNewFileNumber returns a string, it is inserted before the extension:
            // "Temp1.docx" with "2" becomes "Temp12.docx". The default hook returns null, so
            // nothing changes.
            if (isNewFile || isTemplateFile) {
                String newNumber = this.checkNewFileNumber();
                if (newNumber != null) {
                    pathPointIndex = fileName.lastIndexOf(46);
                    fileName = fileName.substring(0, pathPointIndex) + newNumber + "." + suffix;
                }
            }
            this.documentSessionManager.setFileName(fileName);
            this.documentSessionManager.setNewFile(isNewFile);
            this.documentSessionManager.setModified(false);
            this.documentSessionManager.setChartLoading(false);
            this.documentSessionManager.setSaving(false);
            this.documentSessionManager.setEncoding(this.encoding);
            this.documentSessionManager.setOnlineFile(intent.getBooleanExtra("isOnlineFile", false));
            this.documentSessionManager.setTemplateFile(isTemplateFile);
            this.documentSessionManager.setBoardFile(isBoardFile);
            // Content URIs start out as cached. The next two checks clear the flag when the URI
            // path contains "file" and a URI file path is known, or when the URI file is on any
            // local, SD, template, internal, shared or document-provider storage.
            this.documentSessionManager.setCachedFile(uri.toString().startsWith("content://"));
            if (uri.getPath().contains("file") && this.getUriFile() != null && this.getUriFile().getPath() != null) {
                this.documentSessionManager.setCachedFile(false);
            }
            if (this.getUriFile() != null && (this.getUriFile().isLocalStorage() || this.getUriFile().isSdCard() || this.getUriFile().isTemplate() || this.getUriFile().isInternalStorage() || this.getUriFile().isSharedStorage() || this.getUriFile().isDocumentProvider())) {
                this.documentSessionManager.setCachedFile(false);
            }
            // Backup detection compares the name's ending with StringUtils.getSuffix(2), ignoring
            // case.
            String suffix2 = StringUtils.getSuffix(2);
            boolean isBackupFile = fileName.toLowerCase().endsWith(suffix2.toLowerCase());
            this.documentSessionManager.setBackupFile(isBackupFile);
            this.setTitle((CharSequence)fileName);
            // Only existing files update the shared open-dialog path; a new file leaves the
            // previous value in place.
            if (!isNewFile) {
                AbstractWriteActivity.mOpenDlgPath = path;
            }
            // The info loads off the UI thread, so this method returns true before loading
            // finishes.
            new Thread(new Runnable(){

                @Override
                public void run() {
                    AbstractWriteActivity.this.documentSessionManager.loadAndCacheDocumentInfo();
                }
            }).start();
        } else {
            NativeInterface.getInstance().setActiveDocument(this);
        }
        return true;
    }

    /**
     * A memory monitor is started only when isUsedMemoryMonitor returns true, which is false in
     * this class.
     */
    @Override
    public void initialize() {
        super.initialize();
        if (this.isUsedMemoryMonitor()) {
            this.mMemoryMonitor = new WriteMemoryMonitor(this);
            this.mMemoryMonitor.start();
        }
    }

    @Override
    public boolean isNotResumeable() {
        return true;
    }

    public boolean isUsedMemoryMonitor() {
        return false;
    }

    @Override
    public void initApp() {
    }

    /**
     * Loads the engine with the screen resolution, the display size, the UI, system and document
     * locales and the style path, then applies the locale and starts the shared shape engine. Any
     * Throwable is logged, and the shape engine may then be left unstarted.
     */
    public void initDelay() {
        this.initDelay = true;
        String stylePath = this.getStylePath();
        try {
            DisplayMetrics dm = this.getResources().getDisplayMetrics();
            // Rounding to the nearest dot per inch, for example 479.6 becomes 480.
            int screenDpi = (int)(AwtToolkit.getScreenResolution() + 0.5f);
            // getStylePath may return null after a copy failure, and that null is passed to load
            // as it is.
            this.writeInterface.load(screenDpi, dm.widthPixels, dm.heightPixels, LocaleSettings.getUiLocale().toString(), LocaleSettings.getSystemLocale().toString(), LocaleSettings.getDocumentLocale().toString(), stylePath, true);
            this.setupLocale();
            this.startShapeEngine();
        }
        catch (Throwable t) {
            Log.e(TAG, "onResume()", t);
        }
    }

    /**
     * Compares against the thread recorded in onCreate. It lets onMovedBy and onMoved repaint
     * directly instead of posting.
     */
    public boolean isUiThread() {
        return this.mUiThread == Thread.currentThread();
    }

    /**
     * Hook that returns a number to add to new or template file names; null means no numbering.
     */
    public String checkNewFileNumber() {
        return null;
    }

    public SelectionHandler createSelectionHandler() {
        return new SelectionHandler(this, this.getWriteView());
    }

    public ViewerShapeSelectionHandler createViewerShapeSelectionHandler() {
        return new WriteViewerShapeSelectionHandler(this);
    }

    public boolean useSPopup() {
        return true;
    }

    public boolean useCustomProgressDialog() {
        return false;
    }

    public boolean useFormatToolbar() {
        return true;
    }

    public void handleOpenPasswordDocument(WriteDocument writeDocument, String path, int orientation, String encodingSet) {
    }

    public boolean useActionbarManager() {
        return true;
    }

    @Override
    public abstract int getType();

    /**
     * Document type passed to close, getModifiedBounds, changeDisplayFormattingMarks and
     * changeZoom.
     */
    @Override
    public int getDocType() {
        return 0;
    }

    public DocumentSessionManager getDocumentSessionManager() {
        return this.documentSessionManager;
    }

    public String getEncoding() {
        return this.encoding;
    }

    @Override
    public int getDocId() {
        return this.docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    @Override
    public Position getPosition() {
        return null;
    }

    @Override
    public void setPosition(Position position) {
    }

    @Override
    public int getLoadState() {
        return this.loadState;
    }

    @Override
    public void setLoadState(int state) {
        this.loadState = state;
    }

    @Override
    public void setLayouting(boolean isLayouting) {
        this.isLayouting = isLayouting;
    }

    @Override
    public boolean isLayouting() {
        return this.isLayouting;
    }

    /**
     * Does nothing while the activity is hidden or a save is running. While filtering (2), the
     * document is closed and loadState is reset, so the next resume opens it again. While laying
     * out (3), background jobs stop and isLayoutStopped makes the next resume call layout.
     */
    private void handleNativeBackgroundJobOnPaused() {
        if (!this.mActivityHided && (this.documentSessionManager == null || !this.documentSessionManager.isSaving())) {
            if (this.mStatus == 2) {
                this.writeInterface.close(this.getDocType(), this.getDocId());
                this.mStatus = 0;
                this.setLoadState(0);
            } else if (this.mStatus == 3) {
                this.writeInterface.stopBackgroundJob(this);
                this.isLayoutStopped = true;
                this.mStatus = 1;
            }
        }
    }

    public void SetActivityHided(boolean hided) {
        this.mActivityHided = hided;
    }

    /**
     * Listeners are called from setActionMode. No duplicate check is made, and they stay
     * registered until cleared.
     */
    public void addActionModeChangeListener(ActionModeChangeListener listener) {
        this.actionModeChangeListeners.add(listener);
    }

    public void clearActionModeChangeListeners() {
        this.actionModeChangeListeners.clear();
    }

    public IWriteStatusManager getWriteStatusManager() {
        return this.mWriteStatusManager;
    }

    public IWriteActionManager getWriteActionManager() {
        return this.mWriteActionManager;
    }

    public IWriteUIManager getWriteUIManager() {
        return this.mWriteUIManager;
    }

    public IUpdateManager getUpdateManager() {
        return this.mUpdateManager;
    }

    public WriteInterface getWriteInterface() {
        return this.writeInterface;
    }

    public boolean isUseAutoFit() {
        return true;
    }

    public abstract int getMenuId();

    public abstract int getLayoutId();

    /**
     * Used as the title of the error dialogs shown when opening fails.
     */
    public String getApplicationName() {
        return this.getString(R.string.tfwrite);
    }

    public WriteEventHandler getEventHandler() {
        return this.eventHandler;
    }

    public WriteView getWriteView() {
        return this.writeView;
    }

    public ViewGroup getRootView() {
        return this.rootView;
    }

    public LineStyleSetter getScribblePadHandler() {
        return null;
    }

    @Override
    public void setTotalPageCount(int totalPageCount) {
        this.mTotalPageCount = totalPageCount;
    }

    @Override
    public int getTotalPageCount() {
        return this.mTotalPageCount;
    }

    public int getScribblePadLineColor() {
        return -16777216;
    }

    /**
     * Copies the raw style resource into a language folder ("stylefiles_ko" for Korean,
     * "stylefiles_en" for every other language) under the file storage path. Any earlier copy is
     * deleted first, so each call rewrites the file. It returns the file path, or null after an
     * IOException, in which case the partial file is deleted.
     */
    public String getStylePath() {
        File styleTmpFile;
        OutputStream os = null;
        InputStream is = null;
        String stylePath = this.getFileStoragePath();
        if (!stylePath.endsWith("/")) {
            stylePath = stylePath + "/";
        }
        styleTmpFile = Locale.getDefault().getLanguage().equals("ko") ? new File(stylePath, "stylefiles_ko") : new File(stylePath, "stylefiles_en");
        if (!styleTmpFile.exists()) {
            styleTmpFile.mkdir();
        }
        // The folder is joined through its string form with "/style.hwdt". mkdir's result is not
        // checked, so a folder that could not be made surfaces as an IOException from
        // createNewFile.
        File styleFile = new File(styleTmpFile + "/style.hwdt");
        if (styleFile.exists()) {
            styleFile.delete();
        }
        try {
            // When the resource id is not positive, nothing is created or copied, but the method
            // still returns the path.
            int sf = R.raw.style;
            if (sf > 0) {
                styleFile.createNewFile();
                is = this.getResources().openRawResource(sf);
            } else {
                is = null;
            }
            if (is != null) {
                os = new FileOutputStream(styleFile);
                IoUtil.copyStream(is, os);
            }
        }
        catch (IOException e1) {
            e1.printStackTrace();
            if (styleFile.exists()) {
                styleFile.delete();
            }
            return null;
        }
        finally {
            // Each stream is closed separately so a failure on one does not stop the other; close
            // errors are only printed.
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return styleFile.getPath();
    }

    /**
     * Called from onCreate right after super.onCreate. The views it creates must exist before
     * resume, because onDestroy tears writeView down without a null check.
     */
    public abstract void initContentView();

    /**
     * Called once, on the first onResume that gets past the permission and init checks.
     * eventHandler is null before that.
     */
    public abstract WriteEventHandler createEventHandler(WriteInterface writeInterface);

    /**
     * Created on that same first onResume; onFilterEnded posts to it through updateDefaultUI.
     */
    public abstract IWriteStatusManager createWriteStatusManager();

    /**
     * Called from onCreateBeWraped only while mWriteActionManager is null, so a subclass may set
     * it earlier.
     */
    public abstract IWriteActionManager createWriteAcionManager();

    public abstract IWriteContextMenuHandler createContextMenuHandler();

    /**
     * Also created only while null in onCreateBeWraped. The first onResume calls its initializeUI.
     */
    public abstract IWriteUIManager createUIManager();

    public abstract void updatePreferences();

    public abstract boolean isUsingNativeChart();

    public void setShowProgress(boolean isShowProgress) {
    }

    /**
     * Rebuilds the formatting-mark flags from preferences after every layout end. Tab on, space
     * off and paragraph on gives 8|1 = 9. All three on gives 25 whatever "show all" says. "Show
     * all" on with space off gives 95.
     */
    private void changeDisplayFormattingMarks() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean tabActor = prefs.getBoolean("ToggleTabActor", false);
        boolean spaceActor = prefs.getBoolean("ToggleSpaceActor", false);
        boolean paragraphActor = prefs.getBoolean("ToggleParagraphActor", false);
        boolean allActor = prefs.getBoolean("write_pref_key_show_all_marks", false);
        // "Show all" applies only while the individual marks are not all enabled
        int flags = !(tabActor && spaceActor && paragraphActor) && allActor ? 95 : ((tabActor ? 8 : 0) | (spaceActor ? 16 : 0) | (paragraphActor ? 1 : 0));
        this.writeInterface.changeDisplayFormattingMarks(this.getDocType(), this.getDocId(), flags);
    }

    public String getTargetPath() {
        return this.mTargetPath;
    }

    public void afterSaveAsDocument(String filepath, String extension) {
    }

    /**
     * Skipped while a live preview is running. Otherwise it is posted so the event handler sees
     * undo and redo on the handler thread.
     */
    @Override
    public void onUndoRedo(boolean undo, int lastHappenedAction) {
        boolean isPreviewMode = false;
        ILivePreviewSite livePreviewSite = com.lordedor.androidpc.common.frame.engine.FrameEngine.getInstance().getLivePreviewManager().getPreviewSite();
        if (livePreviewSite != null) {
            isPreviewMode = livePreviewSite.isPreviewRun();
        }
        if (!isPreviewMode) {
            this.getHandler().post(new Runnable(){

                @Override
                public void run() {
                    AbstractWriteActivity.this.eventHandler.onUndoRedo(undo, lastHappenedAction);
                }
            });
        }
    }

    /**
     * Runs on the calling thread and needs a non-null session manager. It marks the session
     * modified and asks the engine which area changed: a zero width repaints the whole view,
     * otherwise only that rectangle is repainted.
     */
    @Override
    public void onDocumentModified() {
        WriteView writeView = this.writeView != null ? this.writeView : this.getWriteView();
        this.documentSessionManager.setModified(true);
        this.writeInterface.getModifiedBounds(this.getDocType(), this.getDocId(), this.modifiedBounds);
        if (this.modifiedBounds.getWidth() == 0) {
            writeView.postUpdate();
        } else {
            writeView.postUpdate(this.modifiedBounds);
        }
        this.eventHandler.onDocumentModified();
    }

    @Override
    public void onDrawingCached() {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.eventHandler.onDrawingCached();
            }
        });
    }

    /**
     * Forwarded without switching threads, unlike the shape callbacks.
     */
    @Override
    public void onLayouting(int progress, int totalProgress, boolean prevPageLayout) {
        this.eventHandler.onLayouting(progress, totalProgress, prevPageLayout);
    }

    /**
     * Only layout type 0 marks the activity as laying out and sets mStatus to 3; other types are
     * only forwarded.
     */
    @Override
    public void onLayoutStarted(int layoutType) {
        if (layoutType == 0) {
            this.isLayouting = true;
            this.mStatus = 3;
        }
        this.eventHandler.onLayoutStarted(layoutType);
    }

    /**
     * Only type 0 returns mStatus to 1, but the formatting marks are refreshed after every layout
     * type.
     */
    @Override
    public void onLayoutEnded(int layoutType, boolean succeeded, int laidoutPage) {
        if (layoutType == 0) {
            this.mStatus = 1;
        }
        this.eventHandler.onLayoutEnded(layoutType, succeeded, laidoutPage);
        this.changeDisplayFormattingMarks();
    }

    @Override
    public void onPageChanged(int newPageIndex) {
        this.eventHandler.onPageChanged(newPageIndex);
    }

    @Override
    public void onZoomChanged() {
        WriteView writeView = this.writeView != null ? this.writeView : this.getWriteView();
        writeView.onZoomChanged();
    }

    /**
     * Repeated selection of the same id is dropped. prevShapeId is updated inside the posted
     * Runnable, just before forwarding.
     */
    @Override
    public void onShapeSelected(final int shapeId, final int state) {
        if (this.prevShapeId == shapeId) {
            return;
        }
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.prevShapeId = shapeId;
                AbstractWriteActivity.this.eventHandler.onShapeSelected(shapeId, state);
            }
        });
    }

    /**
     * Resets the shape dedup unless the engine reports selection type 201, so reselecting the same
     * shape after a text selection is forwarded again. It runs on the calling thread.
     */
    @Override
    public void onPositionSelected() {
        if (this.writeInterface.getSelectionType(this.docId) != 201) {
            this.prevShapeId = -1;
        }
        this.eventHandler.onPositionSelected();
    }

    /**
     * Like the other shape, chart, paste and hyperlink callbacks, this posts to getHandler(). The
     * parameters are final so the anonymous Runnable can capture them.
     */
    @Override
    public void onShapeInserted(final int storyId, final int shapeId) {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.eventHandler.onShapeInserted(storyId, shapeId);
            }
        });
    }

    @Override
    public void onShapeChanged(final int storyId, final int shapeId) {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.eventHandler.onShapeChanged(storyId, shapeId);
            }
        });
    }

    @Override
    public void onChartCloned(final int srcShapeId, final int dstShapeId) {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.eventHandler.onChartCloned(srcShapeId, dstShapeId);
            }
        });
    }

    @Override
    public void onChartInserted(final int shapeId, final int chartType) {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.eventHandler.onChartInserted(shapeId, chartType);
            }
        });
    }

    @Override
    public void onRendered() {
    }

    /**
     * The move deltas are not used; the view repaints directly on the UI thread and through
     * postUpdate from any other thread.
     */
    @Override
    public void onMovedBy(float moveX, float moveY) {
        WriteView writeView = this.writeView != null ? this.writeView : this.getWriteView();
        if (this.isUiThread()) {
            writeView.update();
        } else {
            writeView.postUpdate();
        }
    }

    @Override
    public void onMoved() {
        WriteView writeView = this.writeView != null ? this.writeView : this.getWriteView();
        if (this.isUiThread()) {
            writeView.update();
        } else {
            writeView.postUpdate();
        }
    }

    /**
     * The session manager is null-checked because engine callbacks can arrive before
     * openNewDocument creates it.
     */
    @Override
    public void onChartLoading() {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                if (AbstractWriteActivity.this.documentSessionManager != null) {
                    AbstractWriteActivity.this.documentSessionManager.setChartLoading(true);
                }
            }
        });
    }

    @Override
    public void onChartLoaded() {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                if (AbstractWriteActivity.this.documentSessionManager != null) {
                    AbstractWriteActivity.this.documentSessionManager.setChartLoading(false);
                }
            }
        });
    }

    @Override
    public void onShapeUngrouped(final int storyIndex, final int shapeId) {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.eventHandler.onShapeUngrouped(storyIndex, shapeId);
            }
        });
    }

    @Override
    public void onShapeGrouped(final int storyIndex, final int shapeId) {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.eventHandler.onShapeGrouped(storyIndex, shapeId);
            }
        });
    }

    /**
     * Every later engine call that takes getDocId() uses this id.
     */
    @Override
    public void onDocumentCreated(int docId) {
        this.docId = docId;
    }

    /**
     * Records a header or footer relayout request and its page for the UI to read; this class
     * never clears it.
     */
    @Override
    public void onRelayoutHeaderFooter(int pageIndex) {
        this.setRelayoutHeaderFooter(true);
        this.relayoutPageIndex = pageIndex;
    }

    @Override
    public void onPasted() {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.eventHandler.onPasted();
            }
        });
    }

    @Override
    public void onHyperlinkRemoved() {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.eventHandler.onHyperlinkRemoved();
            }
        });
    }

    @Override
    public void onTextSearchSucessed() {
    }

    @Override
    public void onTextSearchFailed() {
    }

    @Override
    public void onNextTextSearchItem(boolean indexChnaged) {
    }

    @Override
    public void onPreviousTextSearchItem(boolean indexChanged) {
    }

    /**
     * Saves whether the find area was being drawn and hides it for the duration of the search. It
     * does nothing when the view is already gone.
     */
    @Override
    public void onFindStarted(int restart) {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                if (AbstractWriteActivity.this.writeView != null) {
                    AbstractWriteActivity.this.isDrawFindArea = AbstractWriteActivity.this.writeView.isDrawFindArea();
                    AbstractWriteActivity.this.writeView.setDrawFindArea(false);
                    AbstractWriteActivity.this.eventHandler.onFindStarted(restart);
                }
            }
        });
    }

    /**
     * Moves to the found range, restores the saved find-area drawing, then forwards the position
     * and total.
     */
    @Override
    public void onFindFinished(int order, int total) {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                if (AbstractWriteActivity.this.writeView != null) {
                    AbstractWriteActivity.this.writeInterface.goToFindRange(AbstractWriteActivity.this.getDocId());
                    AbstractWriteActivity.this.writeView.setDrawFindArea(AbstractWriteActivity.this.isDrawFindArea);
                    AbstractWriteActivity.this.eventHandler.onFindFinished(order, total);
                }
            }
        });
    }

    @Override
    public void onReplaceFinished(final int order, final int total) {
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                if (AbstractWriteActivity.this.writeView != null) {
                    // The find area is drawn only when something matched; a total of 0 hides it.
                    AbstractWriteActivity.this.writeView.setDrawFindArea(total > 0);
                    AbstractWriteActivity.this.eventHandler.onReplaceFinished(order, total);
                }
            }
        });
    }

    /**
     * Type 1 is a save. mStatus stays 1 instead of 2, so a pause during a save does not close the
     * document, and the session is marked as saving. Every other type sets 2.
     */
    @Override
    public void onFilterStarted(int type, int subType, int taskId, int targetId) {
        this.mStatus = 2;
        if (type == 1) {
            this.mStatus = 1;
            this.documentSessionManager.setSaving(true);
        }
        if (this.filterListener != null) {
            this.filterListener.onFilterStarted(type, targetId);
        }
        if (this.eventHandler != null) {
            this.eventHandler.onFilterStarted(type, targetId);
        }
    }

    /**
     * Forwarded to both receivers on the calling thread; either may be null.
     */
    @Override
    public void onFiltering(int task, int type, int subType, int error) {
        if (this.filterListener != null) {
            this.filterListener.onFiltering(task, error);
        }
        if (this.eventHandler != null) {
            this.eventHandler.onFiltering(task, error);
        }
    }

    /**
     * Status returns to 1, and the filter listener is told first, before the sync-export early
     * return. Task 0 is the open: the listed errors show a dialog that finishes the activity when
     * dismissed, and error 0 marks the document loaded. Task 1 is the save: the result is copied
     * to the target and onPostSave runs. Error codes not listed fall through to the status UI
     * refresh only.
     */
    @Override
    public void onFilterEnded(int task, final int type, final int subType, final int error) {
        this.mStatus = 1;
        if (this.filterListener != null) {
            this.filterListener.onFilterEnded(task);
        }
        if (this.isSyncExportMode()) {
            this.documentSessionManager.setSaving(false);
            return;
        }
        if (task == 0) {
            if (error == 8) {
                this.showFinishMsgDialog(this.getApplicationName(), this.getString(R.string.msg_invalid_version));
                return;
            } else if (error == 14) {
                this.showFinishMsgDialog(this.getApplicationName(), this.getString(R.string.msg_failed_to_open));
                return;
            } else {
                switch (error) {
                    // Success: loadState becomes 2 before the UI manager finalizes, so the
                    // document reads as loaded while that runs.
                    case 0: {
                        this.setLoadState(2);
                        this.mWriteUIManager.handleAfterDocumentLoaded();
                        this.eventHandler.onFilterEnded(task);
                        break;
                    }
                    case 1: {
                        this.showFinishMsgDialog(this.getApplicationName(), this.getString(R.string.msg_file_not_found));
                        return;
                    }
                    case 2: 
                    case 6: {
                        this.showFinishMsgDialog(this.getApplicationName(), this.getString(R.string.msg_failed_to_open));
                        return;
                    }
                    case 3: {
                        this.showFinishMsgDialog(this.getApplicationName(), this.getString(R.string.msg_encryped_file));
                        return;
                    }
                    case 4: 
                    case 5: {
                        this.showFinishMsgDialog(this.getApplicationName(), this.getString(R.string.password_Incorrect));
                        return;
                    }
                }
            }
        } else if (task == 1) {
            // Errors 10 to 12 are PDF saves, and 11 and 12 also count as save-as, which flips the
            // second argument. Error 10 gives isPDF true, saveAs false and an argument of true.
            // The copy is skipped for error 9, print saves, a null temp path or an autosave
            // target.
            boolean isPDF = false;
            isPDF = error == 10 || error == 11 || error == 12;
            if (error != 9 && !this.saveForPrint && this.mTempSaveFilePath != null && !this.isAutosaveFile(this.mTargetPath)) {
                boolean saveAs = error == 11 || error == 12;
                try {
                    this.mSaveSucceed = this.postSaveDocumentUriFile(this.mTargetPath, !saveAs, this.isSaveAsRound(this.mTargetPath));
                }
                catch (Exception e) {
                    this.mSaveSucceed = false;
                    e.printStackTrace();
                    if (!this.saveForPrint) {
                        final boolean isPDF2 = isPDF;
                        this.runOnUiThread(new Runnable(){

                            @Override
                            public void run() {
                                // The failure box is skipped once the activity is finishing or
                                // destroyed. An SD-card target gets its own message instead of the
                                // general one.
                                if (AbstractWriteActivity.this.isDestroyed() || AbstractWriteActivity.this.isFinishing()) {
                                    return;
                                }
                                if (StorageUtils.isSdCardPath(AbstractWriteActivity.this, AbstractWriteActivity.this.mTargetPath)) {
                                    AbstractWriteActivity.this.showExternalSdSaveFailMsgBox();
                                    return;
                                }
                                AbstractWriteActivity.this.showSaveFailMsgBox(AbstractWriteActivity.this.mTargetPath, 2, e, isPDF2);
                            }
                        });
                    }
                }
                finally {
                    // Cleared whether the copy succeeded or threw, so a repeated onFilterEnded for
                    // the same save skips the copy.
                    this.setTempSaveFilePath(null);
                }
            } else {
                Log.e(TAG, "onFilterEnded() - no copy file. mSaveSucceed = " + this.mSaveSucceed);
            }
            // Runs even when the copy failed or was skipped, so the saving flag is always cleared
            // for task 1.
            this.onPostSave(isPDF);
        }
        // Reached by task 1, by task 0 success and by unlisted errors; the early returns above
        // skip it.
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                AbstractWriteActivity.this.mWriteStatusManager.updateDefaultUI();
            }
        });
    }

    /**
     * For a PDF it shows a toast unless the save was for printing, reports the pdf extension, and
     * deletes the temporary URI file unless it is the open document. Otherwise it decides save-as,
     * reopens under the new file, updates the intent, name and session flags, then posts
     * thumbnail, toast and optional finish work to the UI thread.
     */
    public void onPostSave(boolean isPDF) {
        this.eventHandler.onFilterEnded(1);
        DocumentSessionManager sessionManager = this.getDocumentSessionManager();
        sessionManager.setSaving(false);
        if (isPDF) {
            // A print save only clears saveForPrint and skips both the toast and
            // afterSaveAsDocument.
            if (!this.saveForPrint) {
                this.runOnUiThread(new Runnable(){

                    @Override
                    public void run() {
                        boolean isBoardFile = sessionManager.isBoardFile();
                        String displayName = StorageLabels.Companion.getFileDisplayName(AbstractWriteActivity.this.getApplicationContext(), AbstractWriteActivity.this.mTargetPath);
                        AbstractWriteActivity.this.showCompletedSaveToast(isBoardFile, displayName, AbstractWriteActivity.this.mTargetPath, false, true, false);
                    }
                });
                this.afterSaveAsDocument(this.mTargetPath, "pdf");
            } else {
                this.saveForPrint = false;
            }
            // When the target is the open document's own path, the file is kept.
            if (this.getUriFile() != null && this.getUriFile().getPath() != null && this.getUriFile().getPath().equals(this.mTargetPath)) return;
            OfficeFileProvider.deleteUriTmpFile(this.mTargetPath);
            return;
        } else {
            String targetPath = this.mTargetPath;
            String originPath = sessionManager.getRawFilePath();
            String targetFileName = StorageLabels.Companion.getFileDisplayName(this.getApplicationContext(), targetPath);
            boolean saveAs = false;
            boolean isBoardFile = sessionManager.isBoardFile();
            // Save-as means a manual save to a path other than the raw file: /a/x.docx saved to
            // /a/y.docx is save-as, and an autosave never is.
            if (!this.autoSaving && !targetPath.equals(originPath)) {
                saveAs = true;
            }
            Intent intent = this.getIntent();
            final String targetPathString = targetPath;
            Uri targetFileUri = UriFilesFactory.Companion.getUriFromPath(this, targetPath);
            final String docName = UriFilesFactory.Companion.getDocumentName(this, targetPath);
            // The reopen uses the target's content URI when one resolves, otherwise the previous
            // mFilePath.
            if (saveAs) {
                if (targetFileUri != null) {
                    this.reOpenedDocinActivity(targetFileUri, docName);
                } else if (this.mFilePath != null) {
                    this.reOpenedDocinActivity(this.mFilePath);
                }
            }
            if (saveAs) {
                if (!isPDF) {
                    this.postSaveAsDocumentUriFile(sessionManager.getRawFilePath());
                }
                // For a save to the board, all current intent extras go to a service together with
                // the new name. The two extras are then removed so the next save does not repeat
                // the request.
                if (intent.getBooleanExtra("is_save_to_board", false)) {
                    Intent i = new Intent();
                    // The explicit package keeps the intent inside this app unless BaseConfig
                    // allows implicit intents.
                    if (!BaseConfig.useImplicitIntent()) {
                        i.setPackage(this.getPackageName());
                    }
                    targetFileName = intent.getStringExtra("saveas_new_name");
                    intent.putExtra("file_display_name", targetFileName);
                    i.setAction("com.tf.intent.action.ADDTO_BOARD");
                    i.putExtras(intent);
                    this.startService(i);
                    intent.removeExtra("saveas_new_name");
                    intent.removeExtra("is_save_to_board");
                    isBoardFile = true;
                } else {
                    isBoardFile = false;
                }
                // The intent data points at the new file so a later relaunch or reopen uses it.
                this.getIntent().setData(targetFileUri != null ? targetFileUri : Uri.fromFile((File)new File(targetPath)));
                this.mFilePath = targetPath;
                sessionManager.setFileName(targetFileName);
                sessionManager.setBoardFile(isBoardFile);
                sessionManager.setFileType(this.writeInterface.getFileType(this, targetPathString));
                sessionManager.setCachedFile(false);
                final String title = targetFileName;
                this.runOnUiThread(new Runnable(){

                    @Override
                    public void run() {
                        AbstractWriteActivity.this.setTitle((CharSequence)title);
                    }
                });
            } else if (isBoardFile) {
                targetFileName = intent.getStringExtra("file_display_name");
            }
            // A manual save clears the template, new, modified and backup flags; an autosave
            // leaves them set.
            if (!this.autoSaving) {
                sessionManager.setTemplateFile(false);
                sessionManager.setNewFile(false);
                sessionManager.setModified(false);
                sessionManager.setBackupFile(false);
            }
            if (saveAs) {
                // The extension comes from the display name: "notes.txt" gives "txt".
                this.afterSaveAsDocument(targetPath, targetFileName.substring(targetFileName.lastIndexOf(46) + 1));
            }
            final boolean isBoardFile2 = isBoardFile;
            final String fileName2 = targetFileName;
            final boolean saveAs2 = saveAs;
            this.runOnUiThread(new Runnable(){

                @Override
                public void run() {
                    // The posted work is dropped if the activity is finishing or destroyed, or if
                    // its session manager has been released.
                    if (AbstractWriteActivity.this.isFinishing() || AbstractWriteActivity.this.isDestroyed() || AbstractWriteActivity.this.documentSessionManager == null) {
                        return;
                    }
                    if (AbstractWriteActivity.this.canMakeThumbnail()) {
                        ThumbnailUtils2.saveThumbnail(AbstractWriteActivity.this, AbstractWriteActivity.this, AbstractWriteActivity.this.getWriteView().getWidth(), AbstractWriteActivity.this.getWriteView().getHeight());
                    }
                    // Online saves get no local toast.
                    if (AbstractWriteActivity.this.documentSessionManager != null && !AbstractWriteActivity.this.documentSessionManager.isSaveOnline()) {
                        AbstractWriteActivity.this.showCompletedSaveToast(isBoardFile2, fileName2, targetPath, AbstractWriteActivity.this.finishing, saveAs2, !isPDF);
                    }
                    // The exit after the "save before exit" choice happens here, after the toast,
                    // unless the target is a cloud file.
                    if (!AbstractWriteActivity.this.isCloudFile(targetPathString) && AbstractWriteActivity.this.finishing) {
                        AbstractWriteActivity.this.finishImpl();
                    }
                }
            });
        }
    }

    /**
     * Back is refused with a toast while a save is running, so a save cannot be interrupted by
     * leaving.
     */
    @Override
    public void onBackPressCallback() {
        if (this.documentSessionManager != null && this.documentSessionManager.isSaving()) {
            String message = this.getString(R.string.msg_cannot_cancel_save);
            this.mWriteUIManager.showToastMessage(message);
        } else {
            super.onBackPressCallback();
        }
    }

    /**
     * Must run before the save starts: it fixes the target path, the shared dialog path and the
     * temp path that onFilterEnded later checks.
     */
    public void onPreSave(String absoluteFilePath) {
        this.mTargetPath = absoluteFilePath;
        AbstractWriteActivity.mOpenDlgPath = absoluteFilePath;
        this.mExistsTargetPath = new File(this.mTargetPath).exists();
        this.setTempSaveFilePath(this.mTargetPath);
    }

    /**
     * postInvalidate can be called from any thread, so this engine callback needs no post.
     */
    @Override
    public void onFontDelayLoadEnded() {
        if (this.getWriteView() != null) {
            this.getWriteView().postInvalidate();
        }
    }

    @Override
    public void onLowNativeMemory() {
    }

    /**
     * Closes the current document and stores the new intent, then requestRelaunch ends this
     * process and starts the activity again from a scheduled PendingIntent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.closeCurrentDocument();
        this.setIntent(intent);
        this.requestRelaunch(intent, 0);
    }

    /**
     * The window feature has to be requested before super.onCreate builds the window content. If
     * checkAppLaunchable fails, the method returns before the handler, receiver list and helper
     * exist; onDestroy's early path tolerates that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.mFirstCallSoftKeyboard = false;
        this.requestWindowFeature(5);
        super.onCreate(savedInstanceState);
        if (!this.checkAppLaunchable()) {
            this.finish();
            return;
        }
        this.initContentView();
        this.mHandler = new Handler();
        // Recorded here so isUiThread can tell main-thread callers apart from engine threads.
        this.mUiThread = Thread.currentThread();
        this.mALCHelper = AddOnHelperFactory.getHelper(this);
        this.mALCHelper.onCreate(savedInstanceState);
        this.mReceivers = new ArrayList();
        this.mMediaActionReceiver = new MediaActionReceiver(this);
        // The flag allows registration only once per instance; onStop unregisters the receiver
        // only when the activity is finishing.
        if (!this.mediaActionReceiverRegistered) {
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(this.mMediaActionReceiver, MediaActionReceiver.getIntentFilter(), 2);
            } else {
                this.registerReceiver(this.mMediaActionReceiver, MediaActionReceiver.getIntentFilter());
            }
            this.mediaActionReceiverRegistered = true;
        }
    }

    /**
     * Managers are created only when absent, so recreating this step keeps existing instances.
     */
    @Override
    public void onCreateBeWraped(Bundle savedInstanceState) {
        super.onCreateBeWraped(savedInstanceState);
        if (this.mWriteActionManager == null) {
            this.mWriteActionManager = this.createWriteAcionManager();
        }
        if (this.mWriteUIManager == null) {
            this.mWriteUIManager = this.createUIManager();
        }
    }

    /**
     * Without the core permissions, nothing beyond super.onResume runs. Otherwise the order is:
     * memory monitor, a one-time initDelay, string resources on a background thread, and on the
     * first pass the UI, status manager and event handler. Last comes either a relayout after an
     * interrupted layout or openNewDocument, which also reactivates an already loaded document.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, this.getCorePermission()))) {
            return;
        }
        if (invalidInit) {
            super.onResume();
            return;
        }
        if (this.mMemoryMonitor != null) {
            this.mMemoryMonitor.onResume();
        }
        if (!this.initDelay) {
            this.initDelay();
        }
        new Thread(){

            @Override
            public void run() {
                try {
                    String langTag = Locale.getDefault().toString();
                    AbstractWriteActivity.this.initStringResources(langTag);
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }.start();
        if (!this.initDelayUI) {
            this.initDelayUI = true;
            if (this.mWriteUIManager != null) {
                this.mWriteUIManager.initializeUI();
            }
            this.mWriteStatusManager = this.createWriteStatusManager();
            this.eventHandler = this.createEventHandler(this.writeInterface);
        }
        // Moves activation from 0 straight to 2; a value already set is left alone.
        if (this.mActivationStatus == 0) {
            this.mActivationStatus = 2;
        }
        if (!this.mActivityHided && this.isLayoutStopped) {
            this.isLayoutStopped = false;
            this.writeInterface.layout(this, true, 0);
        } else if (!this.checkRestoreFile() && !this.openNewDocument()) {
            this.finish();
            return;
        }
        this.mActivityHided = false;
        this.mALCHelper.onResume();
    }

    /**
     * Losing a core permission finishes the activity. Otherwise native jobs are handled before
     * super.onPause, and text-to-speech is paused when active.
     */
    @Override
    public void onPause() {
        if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, this.getCorePermission()))) {
            super.onPause();
            this.finish();
            return;
        }
        if (this.mMemoryMonitor != null) {
            this.mMemoryMonitor.onPause();
        }
        this.handleNativeBackgroundJobOnPaused();
        super.onPause();
        this.mALCHelper.onPause();
        if (this.isTextToSpeechMode) {
            this.mWriteActionManager.getTtsHelper().pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistration happens only while finishing. An IllegalArgumentException, thrown when
        // the receiver is no longer registered, still clears both fields.
        if (this.isFinishing() && this.mMediaActionReceiver != null && this.mediaActionReceiverRegistered) {
            try {
                this.unregisterReceiver(this.mMediaActionReceiver);
                this.mMediaActionReceiver = null;
                this.mediaActionReceiverRegistered = false;
            }
            catch (IllegalArgumentException e) {
                this.mMediaActionReceiver = null;
                this.mediaActionReceiverRegistered = false;
                Log.e("onStop", "unregisterReceiver - IllegalArgumentException");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Each stored entry is removed through the matching service: broadcast receivers through
     * unregisterReceiver, device listeners through the input manager. The list itself is not
     * cleared.
     */
    private void unregisterKeyboardReceivers() {
        if (this.mReceivers == null) {
            return;
        }
        for (Object receiver : this.mReceivers) {
            if (receiver instanceof BroadcastReceiver) {
                this.unregisterReceiver((BroadcastReceiver)receiver);
                continue;
            }
            if (!(receiver instanceof InputManager.InputDeviceListener)) continue;
            ((InputManager)this.getSystemService("input")).unregisterInputDeviceListener((InputManager.InputDeviceListener)receiver);
        }
    }

    @Override
    public void onDestroy() {
        // With no session manager the document never got past the start of opening, so only the
        // shape engine release, the receiver removal and the platform teardown run.
        if (this.documentSessionManager == null) {
            if (this.initDelay) {
                this.endShapeEngine();
            }
            this.unregisterKeyboardReceivers();
            super.onDestroy();
            return;
        }
        // A full teardown needs mWriteActionManager and writeView to be non-null; both are set
        // during creation and the first resume. The views, the memory monitor and the shared shape
        // engine are released before super.onDestroy, then the helper, the listeners and the
        // receivers.
        this.mWriteActionManager.getTtsHelper().destroy();
        this.writeView.destory();
        this.writeView = null;
        if (this.writeScrollView != null) {
            this.writeScrollView.destory();
            this.writeScrollView = null;
        }
        if (this.writePreviewView != null) {
            this.writePreviewView.destory();
            this.writePreviewView = null;
        }
        if (this.mMemoryMonitor != null) {
            this.mMemoryMonitor.onDestroy();
            this.mMemoryMonitor = null;
        }
        // Balances the startShapeEngine call made in initDelay, so the shared sites are freed only
        // when the last instance is destroyed.
        this.endShapeEngine();
        super.onDestroy();
        this.mALCHelper.onDestory();
        this.clearActionModeChangeListeners();
        this.unregisterKeyboardReceivers();
        this.mALCHelper = null;
        this.mWriteActionManager = null;
        if (this.mIsSystemExit) {
            Log.d(TAG, "onDestroy!!");
            System.exit(0);
        }
    }

    /**
     * Finishes, schedules the intent for 500 ms later, then posts a System.exit. The exit runs
     * after the current message, and the alarm restarts the activity in a new process.
     */
    public void requestRelaunch(Intent intent, int requestCode) {
        this.finish();
        this.redirectIntent(intent, 500L, requestCode);
        this.getHandler().post(new Runnable(){

            @Override
            public void run() {
                Log.d(TAG, "requestRelaunch. system.exit", new Throwable());
                System.exit(0);
            }
        });
    }

    /**
     * The alarm fires once at now plus delay. FLAG_IMMUTABLE is combined with flag 0x8000000,
     * since recent Android versions require a mutability flag on a PendingIntent.
     */
    public void redirectIntent(Intent intent, long delay, int requestCode) {
        AlarmManager am = (AlarmManager)this.getSystemService("alarm");
        PendingIntent pending = PendingIntent.getActivity(this, requestCode, intent, 0x8000000 | PendingIntent.FLAG_IMMUTABLE);
        am.set(0, System.currentTimeMillis() + delay, pending);
    }

    /**
     * Thumbnails are made only for a saved document: it must not be new, a template, modified, or
     * opened from a cache-file intent.
     */
    public boolean canMakeThumbnail() {
        Intent intent;
        boolean result = this.documentSessionManager != null && !this.documentSessionManager.isNewFile() && !this.documentSessionManager.isTemplateFile() && !this.documentSessionManager.isModified() && !(intent = this.getIntent()).getBooleanExtra("is_cache_file", false);
        return result;
    }

    /**
     * A weaker check than canMakeThumbnail: only a session that exists and is not a new file.
     */
    public boolean canMakeThumbnailOnDestory() {
        return this.documentSessionManager != null && !this.documentSessionManager.isNewFile();
    }

    /**
     * Renders page 0 into a new ARGB_8888 bitmap, which takes four bytes per pixel, so 400 by 560
     * needs 896,000 bytes. A zero or negative size returns null.
     */
    @Override
    public Bitmap getThumbnail(int width, int height) {
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, (Bitmap.Config)Bitmap.Config.ARGB_8888);
            this.writeInterface.drawPage(this.getDocId(), bitmap, 0, width, height);
            return bitmap;
        }
        return null;
    }

    /**
     * The argument is ignored, so this always hides the keyboard.
     */
    public void hanldeSoftKeyboard(boolean showSoftKeyboard) {
        this.hideSoftKeyboard();
    }

    /**
     * Open reloads the raw file with the chosen encoding into the session's cache folder and
     * writes the document info. With save true the encoding is persisted; otherwise it is written
     * and then reset through initEncodingFile. Cancel deletes the cache and finishes. Both do
     * nothing once the session manager is gone.
     */
    public void showTextEncodingDialog(final FileRoBinary roBinary, final WriteDocument document) {
        WriteTextEncodingDialog.show(this, roBinary, false, new WriteTextEncodingDialog.Callback(){

            @Override
            public void open(String encoding, boolean save) {
                if (AbstractWriteActivity.this.documentSessionManager == null) {
                    return;
                }
                if (roBinary != null) {
                    AbstractWriteActivity.this.documentSessionManager.resetRoBinary();
                }
                AbstractWriteActivity.this.encoding = encoding;
                String orgFilePath = AbstractWriteActivity.this.documentSessionManager.getRawFilePath();
                Log.d("scopedStorage", "showTextEncodingDialog / orgFilePath" + orgFilePath);
                AbstractWriteActivity.this.writeInterface.open(document, orgFilePath, null, AbstractWriteActivity.this.documentSessionManager.getFileType(), AbstractWriteActivity.this.encoding, AbstractWriteActivity.this.documentSessionManager.getCacheBaseDir() + "/", true, null);
                AbstractWriteActivity.this.documentSessionManager.writeDocumentInfo();
                if (save) {
                    WriteMaintainEncodingUtils.writeEncodingFile(AbstractWriteActivity.this.documentSessionManager.getStaticBaseDir(), encoding);
                } else {
                    WriteMaintainEncodingUtils.writeEncodingFile(AbstractWriteActivity.this.documentSessionManager.getStaticBaseDir(), encoding);
                    WriteMaintainEncodingUtils.initEncodingFile(AbstractWriteActivity.this.documentSessionManager.getStaticBaseDir());
                }
            }

            @Override
            public void cancel() {
                if (AbstractWriteActivity.this.documentSessionManager == null) {
                    return;
                }
                if (roBinary != null) {
                    AbstractWriteActivity.this.documentSessionManager.resetRoBinary();
                }
                AbstractWriteActivity.this.documentSessionManager.deleteDocumentCache();
                AbstractWriteActivity.this.finish();
            }
        });
    }

    /**
     * Returns an empty string instead of null when there is no session or no name.
     */
    public String getFileName() {
        if (this.documentSessionManager == null || this.documentSessionManager.getFilename() == null) {
            return "";
        }
        return this.documentSessionManager.getFilename();
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager)this.getSystemService("input_method");
    }

    public boolean isShowSoftKeyboard() {
        return this.isShowSoftKeyboard;
    }

    public void cancelFinishing() {
        this.finishing = false;
    }

    /**
     * Three-way exit prompt. Yes sets finishing and triggers action 9999014, after which
     * onPostSave finishes the activity. No finishes without saving. Cancel only closes the dialog.
     */
    private void handleFinishDialog() {
        final IWriteActionManager actionMgr = this.mWriteActionManager;
        AlertDialog.Builder builder = new AlertDialog.Builder((Context)this);
        builder.setTitle(this.getString(R.string.exit));
        builder.setMessage(this.getString(R.string.msg_ask_to_save));
        builder.setPositiveButton(this.getString(R.string.yes), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                AbstractWriteActivity.this.finishing = true;
                actionMgr.performAction(9999014);
            }
        });
        builder.setNeutralButton(this.getString(R.string.no), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                AbstractWriteActivity.this.finishImpl();
            }
        });
        builder.setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }

        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void handleFinishDiglogWithSeSameSave() {
        Dialog dlg = new Dialog(this);
        dlg.setTitle(R.string.exit);
        dlg.show();
    }

    /**
     * Decides how the activity ends. callSuper finishes once without a prompt. A modified document
     * picks one of two dialogs depending on the auto-save preference, which defaults to true. An
     * unmodified document goes straight to finishImpl.
     */
    @Override
    public void finish() {
        if (this.callSuper) {
            this.callSuper = false;
            this.finishImpl();
            return;
        }
        if (this.documentSessionManager != null && this.documentSessionManager.isModified()) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context)this.getApplicationContext());
            boolean isAutsaved = sharedPreferences.getBoolean("write_pref_key_auto_save", true);
            if (isAutsaved) {
                this.handleFinishDiglogWithSeSameSave();
            } else {
                this.handleFinishDialog();
            }
        } else {
            this.finishImpl();
        }
    }

    /**
     * Bypasses the save prompt and the interstitial hook.
     */
    public void finishQuietly() {
        super.finish();
    }

    /**
     * showInterstitialOnFinish can cancel the finish by returning true.
     */
    private void finishImpl() {
        Log.d(TAG, "finishImpl() : FINISH !!");
        if (this.showInterstitialOnFinish()) {
            return;
        }
        super.finish();
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates it. onCreate creates it
     * on the main thread; a first call from a thread without a looper would throw.
     */
    public Handler getHandler() {
        if (this.mHandler == null) {
            this.mHandler = new Handler();
        }
        return this.mHandler;
    }

    public ActivityLifecycleHelper getALCHelper() {
        return this.mALCHelper;
    }

    public WriteMemoryMonitor getMemoryMonitor() {
        return this.mMemoryMonitor;
    }

    public Thread getUiThread() {
        return this.mUiThread;
    }

    /**
     * True while the activity is neither finishing nor destroyed.
     */
    public boolean available() {
        return !this.isFinishing() && !this.isDestroyed();
    }

    public void updateTtsButtonView(boolean visible) {
    }

    public void startActionMode() {
    }

    /**
     * Each builder is created once and then cached, and it keeps its own Dialog, so reopening
     * shows the same dialog object.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case DIALOG_ZOOM_LIST: {
                if (this.zoomListDialogBuilder == null) {
                    this.zoomListDialogBuilder = new ZoomList(this);
                }
                return this.zoomListDialogBuilder.getDialog();
            }
            case DIALOG_GOTO: {
                if (this.gotoDialogBuilder == null) {
                    this.gotoDialogBuilder = new Goto(this);
                }
                return this.gotoDialogBuilder.getDialog();
            }
        }
        return null;
    }

    public ActionItem getAction(int actionId) {
        return this.mActionMap.get(actionId);
    }

    /**
     * Needs mWriteActionManager, which is null before onCreateBeWraped and after onDestroy.
     */
    public void performAction(int actionId, Object value) {
        this.mWriteActionManager.performAction(actionId, value);
    }

    public void putAction(int actionId, ActionItem item) {
        this.mActionMap.put(actionId, item);
    }

    @Deprecated
    public boolean quit(int code) {
        return false;
    }

    public void updateZoomState() {
    }

    public void setZoomState(int state) {
    }

    /**
     * Takes the selection handle drawable from the current theme's textSelectHandle attribute.
     */
    public Drawable getCaretHandlerImage() {
        TypedArray ta = this.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textSelectHandle});
        return ta.getDrawable(0);
    }

    public ClipboardManager getClipboardManager() {
        return (ClipboardManager)this.getSystemService("clipboard");
    }

    public boolean useCaretView() {
        return false;
    }

    public int getActionMode() {
        return this.mActionMode;
    }

    /**
     * A repeated mode causes no callbacks. Listeners see the old value through getActionMode,
     * because the field is updated only after all of them have run.
     */
    public void setActionMode(int mode) {
        if (this.mActionMode != mode) {
            int i = 0;
            while (i < this.actionModeChangeListeners.size()) {
                this.actionModeChangeListeners.get(i).onActionModeChanged(this.mActionMode, mode);
                ++i;
            }
            this.mActionMode = mode;
        }
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Must run before the engine is loaded so the display configuration and any fixed resolution
     * are in place when initDelay reads the screen resolution.
     */
    public void setCommonConfigurations() {
        AppInitializer.ensureInit(this);
        DisplayConfig.updateFromActivity(this);
        int fixeDpi = this.getResources().getInteger(R.integer.fixed_dpi);
        // A fixed_dpi of 0 leaves the toolkit's screen resolution unchanged.
        if (fixeDpi != 0) {
            AwtToolkit.setScreenResolution(fixeDpi);
        }
    }

    /**
     * Skipped when invalidInit is set. The locale is re-applied only after setupLocale has run
     * once and the new configuration's locale differs.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!invalidInit) {
            IWriteUIManager uiManager = this.getWriteUIManager();
            if (uiManager != null) {
                uiManager.onConfigurationChanged(newConfig);
            }
            if (this.mCurrentLocale != null && !this.mCurrentLocale.equals(newConfig.locale)) {
                this.setupLocale();
            }
        }
    }

    /**
     * Moves back one page when not on the first page: page 3 goes to page 2. It returns false so
     * the gesture is not consumed.
     */
    @Override
    public boolean onFlingDown(MotionEvent e1, MotionEvent e2, float velocity) {
        int pageIndex;
        int docId = this.getDocId();
        int page = this.writeInterface.getCurrentPage(docId);
        if (page > 0) {
            this.writeInterface.changePage(docId, pageIndex = page - 1);
            this.onPageChanged(pageIndex);
        }
        Log.e("RearGesture", "onFlingDown");
        return false;
    }

    @Override
    public boolean onFlingLeft(MotionEvent e1, MotionEvent e2, float velocity) {
        Log.e("RearGesture", "onFlingLeft");
        return false;
    }

    @Override
    public boolean onFlingRight(MotionEvent e1, MotionEvent e2, float velocity) {
        Log.e("RearGesture", "onFlingRight");
        return false;
    }

    /**
     * Moves forward only while the page is below the last index: with 5 pages, page 3 goes to 4
     * and page 4 stays.
     */
    @Override
    public boolean onFlingUp(MotionEvent e1, MotionEvent e2, float velocity) {
        int pageIndex;
        int docId = this.getDocId();
        int page = this.writeInterface.getCurrentPage(docId);
        if (page < this.mTotalPageCount - 1) {
            this.writeInterface.changePage(docId, pageIndex = page + 1);
            this.onPageChanged(pageIndex);
        }
        Log.e("RearGesture", "onFlingUp");
        return false;
    }

    /**
     * Applies the default locale to the engine locale helper and records it for
     * onConfigurationChanged.
     */
    public void setupLocale() {
        Locale locale = Locale.getDefault();
        HspLocale.setLocale(locale);
        this.mCurrentLocale = locale;
    }

    /**
     * Computed once from the intent action and cached; a later setIntent does not change the
     * result.
     */
    public boolean isPreviewMode() {
        if (this.isPreviewMode == null) {
            Intent intent = this.getIntent();
            if (intent != null && "com.tf.intent.action.PREVIEW".equals(intent.getAction())) {
                this.isPreviewMode = true;
            }
            if (this.isPreviewMode == null) {
                this.isPreviewMode = false;
            }
        }
        return this.isPreviewMode;
    }

    public void handleFinderViewEditTextFocusChanged(boolean hasFocus) {
    }

    public boolean isRelayoutHeaderFooter() {
        return this.relayoutHeaderFooter;
    }

    public void setRelayoutHeaderFooter(boolean isRelayoutHeaderFooter) {
        this.relayoutHeaderFooter = isRelayoutHeaderFooter;
    }

    public int getRelayoutPageIndex() {
        return this.relayoutPageIndex;
    }

    public boolean saveForPrint() {
        return this.saveForPrint;
    }

    public void setSaveForPrint(boolean save) {
        this.saveForPrint = save;
    }

    public void setAutoSave(boolean autoSave) {
        this.autoSaving = autoSave;
    }

    public boolean getAutoSave() {
        return this.autoSaving;
    }

    public void setFirstCallSoftKeyboardState(boolean isFisrt) {
        this.mFirstCallSoftKeyboard = isFisrt;
    }

    public boolean getFirstCallSoftKeyboardState() {
        return this.mFirstCallSoftKeyboard;
    }

    public Menu getActionbarMenu() {
        return this.actionBarMenu;
    }

    public Menu getActiveActionMenu() {
        return this.mActiveActionMenu;
    }

    public void setActiveActionMenu(Menu activeActionMenu) {
        this.mActiveActionMenu = activeActionMenu;
    }

    /**
     * A missing color extra sends -1 to the action manager, with type as the action id.
     */
    public void changeColor(int type, int requestCode, Intent data) {
        int color = data.getIntExtra("color", -1);
        this.mWriteActionManager.performAction(type, color);
    }

    /**
     * The helper sees the focus change before the superclass does.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.mALCHelper.onWindowFocusChanged(hasFocus);
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The helper can consume touches; only unconsumed events reach the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.mALCHelper.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * getExternalFilesDir returns null when external storage is unavailable, and this then returns
     * null too.
     */
    public String getClipboardPath() {
        File path = this.getExternalFilesDir(null);
        if (path == null) {
            return null;
        }
        return path.getPath();
    }

    public boolean isSyncExportMode() {
        return this.mSyncExportMode;
    }

    public void setSyncExportMode(boolean syncExportMode) {
        this.mSyncExportMode = syncExportMode;
    }

    public String getFileStoragePath() {
        return FileUtil.getFilesDirPath(this);
    }

    public void setSystemExitAtfterOnDestroy(boolean flag) {
        this.mIsSystemExit = flag;
    }

    /**
     * When no engine exists yet, one is created and registered as the NativeInterface instance
     * before close is called on it. Either way the session ends and the encoding is reset, so a
     * reopen starts clean.
     */
    public void closeCurrentDocument() {
        if (this.writeInterface == null) {
            this.writeInterface = new WriteInterface();
            NativeInterface.setInstance(this.writeInterface);
            this.writeInterface.close(this);
        } else {
            this.writeInterface.close(this);
        }
        if (this.documentSessionManager != null) {
            this.documentSessionManager.endDocument();
            this.encoding = null;
        }
    }

    public boolean isToggleFullScreenByBackKey() {
        return true;
    }

    public void setTempSaveFilePath(String path) {
        this.mTempSaveFilePath = path;
    }

    public String getTempSaveFilePath() {
        return this.mTempSaveFilePath;
    }

    public void showInvalidHyperlinkMsg(String fileName) {
    }

    public void setFilterListener(WriteFilterListener listener) {
        this.filterListener = listener;
    }

    /**
     * A null path counts as not on the SD card.
     */
    public boolean isisExternalSdPath(String filepath) {
        if (filepath == null) {
            return false;
        }
        return StorageUtils.isSdCardPath(this, filepath);
    }

    /**
     * Request 9999064 only marks activation as passed. Every other request goes to the action
     * manager, which must exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9999064) {
            this.mActivationStatus = 2;
        } else {
            this.mWriteActionManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Ignore the back key sent by a mouse
        if (event.isFromSource(8194) && event.getKeyCode() == 4) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public String getOpenDlgPath() {
        return AbstractWriteActivity.mOpenDlgPath;
    }

    public String getStringByUppermost(int resId) {
        return this.getString(resId);
    }

    public IDocPassword getPasswordDialog() {
        return new PasswordDialog(this);
    }

    public boolean isOldPasswordDialogWay() {
        return true;
    }

    /**
     * Coordinates are recorded before dispatch, so they stay current even for events no view
     * handles.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        this.mHoverX = ev.getX();
        this.mHoverY = ev.getY();
        return super.dispatchGenericMotionEvent(ev);
    }

    /**
     * The home button goes through finish(), so a modified document still gets the save prompt.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Built and shown on the UI thread. The dialog appears only while writeView exists, and any
     * dismissal, OK included, calls finish().
     */
    public void showFinishMsgDialog(final String title, final String msg) {
        this.runOnUiThread(new Runnable(){

            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder((Context)AbstractWriteActivity.this);
                builder.setTitle((CharSequence)title);
                builder.setMessage((CharSequence)msg);
                AlertDialog dialog = builder.create();
                dialog.setButton(-1, (CharSequence)AbstractWriteActivity.this.getString(R.string.ok), (DialogInterface.OnClickListener)null);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

                    @Override
                    public void onDismiss(DialogInterface v) {
                        AbstractWriteActivity.this.finish();
                    }
                });
                if (AbstractWriteActivity.this.writeView != null) {
                    dialog.show();
                }
            }
        });
    }

    public void showExternalSdSaveFailMsgBox() {
    }

    public void showSaveFailMsgBox(String filename, int pos, Exception ex) {
        this.showSaveFailMsgBox(filename, pos, ex, false);
    }

    public void showSaveFailMsgBox(String filename, int pos, Exception ex, boolean savePDF) {
    }

    /**
     * Only autoSaving and isBoardFile affect the text. An autosave shows its own message and
     * clears the flag. A board file shows its name, and anything else shows the full path.
     */
    public void showCompletedSaveToast(boolean isBoardFile, String filename, String path, boolean finishing, boolean saveAs, boolean notPdf) {
        String msg;
        if (this.autoSaving) {
            msg = this.getString(R.string.write_msg_auto_saved);
            this.autoSaving = false;
        } else {
            msg = isBoardFile ? String.format(this.getString(R.string.msg_saved_to), filename) : String.format(this.getString(R.string.msg_saved_to), path);
        }
        this.getWriteUIManager().showToastMessage(msg);
    }

    public boolean isDragNDropEnabled() {
        return false;
    }

    /**
     * If the hide call returns false, the keyboard is shown instead.
     */
    public void toggleSoftInput() {
        final InputMethodManager inputManager = (InputMethodManager)this.getSystemService("input_method");
        if (!inputManager.hideSoftInputFromWindow(this.writeView.getWindowToken(), 0)) {
            this.showSoftKeyboard();
        }
    }

    public void showSoftKeyboard() {
        this.showSoftKeyboard(null);
    }

    /**
     * Does nothing in view mode or while the frame's keyboard is locked. With a hardware keyboard,
     * it only runs postJob on the UI thread. Otherwise the keyboard is requested on the UI thread,
     * and once the IME replies the caret is brought into view before postJob runs.
     */
    public void showSoftKeyboard(final Runnable postJob) {
        if (this.writeView != null && this.writeView.isViewMode()) {
            return;
        }
        if (com.lordedor.androidpc.common.frame.engine.FrameEngine.getInstance() != null && com.lordedor.androidpc.common.frame.engine.FrameEngine.getInstance().getFrame() != null && com.lordedor.androidpc.common.frame.engine.FrameEngine.getInstance().getFrame().isKeyboardLock()) {
            return;
        }
        if (!this.softKeyboardAvailable()) {
            if (postJob != null) {
                this.runOnUiThread(postJob);
            }
            return;
        }
        final WriteView view = this.writeView;
        final InputMethodManager inputManager = (InputMethodManager)this.getSystemService("input_method");
        this.runOnUiThread(new Runnable(){

            @Override
            public void run() {
                SoftKeyboardResultReceiver.PostJob o = new SoftKeyboardResultReceiver.PostJob(){

                    @Override
                    public void run(int resultCode, Bundle resultData) {
                        Runnable runnable = new Runnable(){

                            @Override
                            public void run() {
                                view.stopScroll();
                                AbstractWriteActivity.this.writeInterface.moveToDotOrMark(AbstractWriteActivity.this.getDocId(), true);
                                view.postUpdate();
                                if (postJob != null) {
                                    postJob.run();
                                }
                            }
                        };
                        // Result 0 runs the caret work at once, and result 2 waits until the
                        // view's scroll finishes. Any other code skips both the caret move and
                        // postJob.
                        switch (resultCode) {
                            case 0: {
                                runnable.run();
                                break;
                            }
                            case 2: {
                                view.postScroll(runnable);
                            }
                        }
                    }
                };
                inputManager.showSoftInput(view, 0, new SoftKeyboardResultReceiver(AbstractWriteActivity.this.getHandler(), o));
            }
        });
        // Set as soon as the request is queued, before the IME has replied.
        this.isShowSoftKeyboard = true;
        if (this.mSoftKeyboarChangeListener != null) {
            this.mSoftKeyboarChangeListener.clearComposingText();
        }
    }

    public void hideSoftKeyboard() {
        this.hideSoftKeyboard(null);
    }

    /**
     * On Android 15 and later the insets-controller path is used. Before that, a hide the IME
     * accepts runs postJob through postScroll when the result arrives, and a refused hide, meaning
     * the keyboard was not showing, runs postJob at once.
     */
    public void hideSoftKeyboard(final Runnable postJob) {
        if (SystemBarUtils.INSTANCE.isAndroid15OrLater()) {
            hideSoftKeyboardEdgeToEdge(postJob);
            return;
        }

        this.runOnUiThread(new Runnable(){

            @Override
            public void run() {
                SoftKeyboardResultReceiver.PostJob o = new SoftKeyboardResultReceiver.PostJob(){

                    @Override
                    public void run(int resultCode, Bundle resultData) {
                        if (postJob != null && AbstractWriteActivity.this.writeView != null) {
                            AbstractWriteActivity.this.writeView.postScroll(postJob);
                        }
                    }
                };
                if (AbstractWriteActivity.this.writeView == null) return;
                if (((InputMethodManager)AbstractWriteActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(AbstractWriteActivity.this.writeView.getWindowToken(), 0, new SoftKeyboardResultReceiver(AbstractWriteActivity.this.writeView.getHandler(), o))) return;
                if (postJob == null) return;
                AbstractWriteActivity.this.writeView.postScroll(null);
                postJob.run();
            }
        });
        // Like the show path, the flag and the composing text are updated right away, not when the
        // IME confirms.
        this.isShowSoftKeyboard = false;
        if (this.mSoftKeyboarChangeListener != null) {
            this.mSoftKeyboarChangeListener.clearComposingText();
        }
    }

    /**
     * When there is no window or view, or the IME bottom inset is already 0, postJob runs at once.
     * Otherwise a one-shot listener runs postJob once the IME is no longer among the controllable
     * insets, then removes itself, and the IME is asked to hide.
     */
    public void hideSoftKeyboardEdgeToEdge(final Runnable postJob) {
        Window window = getWindow();
        if (window == null || writeView == null) {
            if (postJob != null) {
                postJob.run();
            }
            return;
        }
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(writeView);
        // When the root insets are unavailable, the inset check is skipped and the hide request is
        // still made.
        if (rootInsets != null) {
            WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(writeView);
            int bottomInset = rootInsets != null ? rootWindowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom : 0;
            if (bottomInset == 0) {
                if (postJob != null) { postJob.run(); }
                return;
            }
        }
        WindowInsetsControllerCompat windowInsetsController = (window == null) ? null : WindowCompat.getInsetsController(window, window.getDecorView());
        if (windowInsetsController != null) {
            windowInsetsController.setSystemBarsBehavior(1);

            WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener = new WindowInsetsControllerCompat.OnControllableInsetsChangedListener() {
                // Guards against a second callback arriving before the posted Runnable has run, so
                // postJob runs only once.
                private volatile boolean removed = false;

                @Override
                public void onControllableInsetsChanged(@NonNull WindowInsetsControllerCompat compat, int typeMask) {
                    if (!removed && (typeMask & WindowInsetsCompat.Type.ime()) == 0) {
                        removed = true;
                        // The job runs on the decor view's thread. Removal sits in finally, so it
                        // happens even if postJob throws.
                        window.getDecorView().post(() -> {
                            try {
                                if (postJob != null) postJob.run();
                            } finally {
                                try {
                                    compat.removeOnControllableInsetsChangedListener(this);
                                } catch (IndexOutOfBoundsException ex) {
                                    Log.w(
                                            TAG,
                                            "InsetsController.removeOnControllableInsetsChangedListener() IndexOutOfBoundsException",
                                            ex
                                    );
                                }
                            }
                        });
                    }
                }
            };

            windowInsetsController.addOnControllableInsetsChangedListener(listener);
        }

        if (windowInsetsController != null) {
            try {
                windowInsetsController.hide(WindowInsetsCompat.Type.ime());
            } catch (IndexOutOfBoundsException ex) {
                Log.w("AbstractWriteActivity", "InsetsController.hide() IndexOutOfBoundsException", ex);
            }
        }

        isShowSoftKeyboard = false;
        if (mSoftKeyboarChangeListener != null) {
            mSoftKeyboarChangeListener.clearComposingText();
        }
    }

    /**
     * Relays the IME result code to a PostJob on the given handler's thread; the job must be
     * non-null.
     */
    public static class SoftKeyboardResultReceiver
    extends ResultReceiver {
        private PostJob mJob;

        public SoftKeyboardResultReceiver(Handler handler, PostJob job) {
            super(handler);
            this.mJob = job;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            this.mJob.run(resultCode, resultData);
        }

        public static interface PostJob {
            public void run(int resultCode, Bundle resultData);
        }

    }

    /**
     * Zoom picker built from a percent array resource. Each entry is stored as a factor, so 150
     * becomes 1.5, and shown again through a percent format as 150%.
     */
    public class ZoomList
    implements DialogInterface.OnClickListener {
        private Dialog dialog;
        private float[] zoomValues;
        Activity activity;

        public ZoomList(Activity activity) {
            this.activity = activity;
            int[] ivalues = activity.getResources().getIntArray(R.array.write_zoom_values);
            int count = ivalues.length;
            this.zoomValues = new float[count];
            int i = 0;
            while (i < count) {
                this.zoomValues[i] = (float)ivalues[i] / 100.0f;
                ++i;
            }
        }

        public Dialog getDialog() {
            if (this.dialog == null) {
                int count = this.zoomValues.length;
                String[] items = new String[count];
                NumberFormat nf = NumberFormat.getPercentInstance();
                int i = count - 1;
                while (i >= 0) {
                    items[i] = nf.format(this.zoomValues[i]);
                    --i;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder((Context)this.activity);
                builder.setTitle(R.string.write_title_select_zoom);
                builder.setItems((CharSequence[])items, (DialogInterface.OnClickListener)this);
                this.dialog = builder.create();
            }
            return this.dialog;
        }

        /**
         * A RuntimeException from the engine is swallowed, and the dialog is dismissed in finally
         * either way.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                float zoom = this.zoomValues[which];
                AbstractWriteActivity.this.writeInterface.changeZoom(AbstractWriteActivity.this.getDocId(), AbstractWriteActivity.this.getDocType(), zoom);
            }
            catch (RuntimeException e) {
                return;
            }
            finally {
                dialog.dismiss();
            }
        }
    }

    /**
     * Page-number dialog. The user types a one-based page and the engine gets the zero-based
     * index, so "3" becomes page index 2.
     */
    public class Goto
    implements DialogInterface.OnClickListener {
        private Dialog dialog;
        Activity activity;

        public Goto(Activity activity) {
            this.activity = activity;
        }

        public Dialog getDialog() {
            if (this.dialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder((Context)this.activity);
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                View gotoLayout = layoutInflater.inflate(R.layout.write_goto_layout, null);
                EditText editText = (EditText)gotoLayout.findViewById(R.id.write_goto_input);
                editText.setInputType(2);
                // Input is capped at 256 characters; a number too large for an int fails to parse
                // and is ignored.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});
                editText.setText((CharSequence)"");
                editText.setSelectAllOnFocus(true);
                builder.setTitle(R.string.write_title_goto);
                builder.setView(gotoLayout);
                builder.setNegativeButton(R.string.dialog_cancel, null);
                builder.setPositiveButton(R.string.ok, (DialogInterface.OnClickListener)this);
                this.dialog = builder.create();
            }
            return this.dialog;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            EditText editText = (EditText)((Dialog)dialog).findViewById(R.id.write_goto_input);
            // The text is selected so the next time the dialog opens the old number is replaced as
            // the user types.
            editText.selectAll();
            String text = editText.getText().toString();
            try {
                AbstractWriteActivity.this.writeInterface.changePage(AbstractWriteActivity.this.getDocId(), Integer.parseInt(text) - 1);
            }
            catch (Exception exception) {
                // Invalid page numbers are ignored
            }
        }
    }

    /**
     * Called with the activity as the context, on whichever thread delivered the broadcast or
     * device callback.
     */
    public static interface ExternalKeyboardConnectionListener {
        public void onKeyboardAttached(Context context);

        public void onKeyboardDetached(Context context);
    }

    /**
     * One flag per keyboard source, written directly by the outer class's receivers and device
     * listener. The private constructor means only the outer class creates it, in
     * prepareExternalKeyboard.
     */
    public static class ExternalKeyboardState {
        private boolean mUsbKeyboardAttached;
        private int mUsbKeyboardId = -1;
        private boolean mBluetoothKeyboardAttached;
        private boolean mDockKeyboardAttacked;
        private boolean mUsbKeyboardAttachedForSamsung;

        private ExternalKeyboardState() {
        }

        /**
         * True when any single source is marked attached; a source left set stays counted until
         * its own callback clears it.
         */
        public boolean hasExternalKeyboard() {
            return this.mUsbKeyboardAttached || this.mBluetoothKeyboardAttached || this.mDockKeyboardAttacked || this.mUsbKeyboardAttachedForSamsung;
        }
    }

}

/*
 * Bridges a Java UI layer to a native presentation engine through two opaque handles. The
 * constructor obtains an engine-wide handle from init(). initialize() builds the framework,
 * control engine, frame engine and six resource sites, then hands their native pointers to
 * nativeInitialize. createFrame() adds a per-document frame handle that most document, selection,
 * chart, table, transition and rendering calls take. Most native calls run under the static mLock,
 * and Java-side flags (editing, read-only, modified, render threads, progress, preview) mirror
 * engine state between calls. Callbacks go out through HslEventListener and HslFrameListener, and
 * each forwarder returns a neutral default when its listener is unset.
 */
package com.lordedor.office.hshow;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Int2;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.framework.common.office.util.engineressite.ChartResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.DiagramEngineResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.EditorResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.ShapeEngineResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.TableResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.UIEngineResSite;
import com.lordedor.androidpc.framework.commonux.frame.FrameEngine;
import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeDlgControlEngine;
import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeFramework;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.utils.FileDownloader;
import com.lordedor.office.hshow.view.HslThumbItems;
import com.lordedor.office.hshow.widget.HslListViewAdapter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Iterator;
import java.util.Map;

/**
 * One instance owns one engine handle and at most one current frame handle. Many getters call
 * native code without mLock, so only the methods that take the lock are serialized against each
 * other.
 */
public class HslApp {
    /**
     * Static, so this single monitor serializes the locked native calls of every HslApp instance
     * in the process, not just this one. Code holding it must not wait on a thread that also needs
     * it.
     */
    public static final Object mLock = new Object();
    
    public static final int STATUS_RUNSHOW = 103;
    public static final int STATUS_QUITSHOW = 104;
    public static final int STATUS_MOVEPAGE = 105;
    public static final int STATUS_SHOW_FIRSTLOAD = 106;
    /**
     * Engine handle from init(). It is zero before construction completes and after destroy(), and
     * B2BFinalizer uses zero to skip a second teardown.
     */
    private long mNativePointer = 0;
    /**
     * Current frame handle. It is zero until createFrame() runs. The B2B open and new-document
     * paths destroy a nonzero frame before replacing it, because createFrame() just overwrites
     * this field.
     */
    private long mNativeFramePointer = 0;

    /**
     * Target of every app-level forwarder below. Each forwarder checks for null and then returns
     * false, null, -1 or nothing, so clearing it silently disables those callbacks.
     */
    private HslEventListener mListener = null;
    private HslServiceListener mServiceListener;

    /**
     * Set only through setFileOpen. While false, getDocumentPath returns an empty string and
     * exitTextEdit skips the native exit.
     */
    private boolean mIsFileOpen = false;    
    private boolean mIsNewFile = false;
    private boolean mIsRunningFileAction = false;    
    /**
     * Gate for the isContain*, isOne*Selected, isSelectedInk, isIntersectSelection and
     * action-state queries, which return false without touching native code until
     * setInitFrame(true) is called.
     */
    private boolean mIsInitFrame = false;
    /**
     * Raised by applyTransition before its native call and lowered only through
     * setApplyTransition, so it stays true after a successful or failed apply until a caller
     * resets it.
     */
    private boolean mIsApplyTransition = false;
    /**
     * Starts at 1. newDocument resets it to 1, and a successful open() replaces it with the
     * document's own start number from the engine.
     */
    private int mStartPageNumber = 1;
    /**
     * Cached read-only state: taken from the argument in newDocument and queried from the engine
     * by setReadOnly after open or a write-password check. isReadOnlyMode can still report
     * read-only when this is false.
     */
    private boolean mIsReadOnly = false;    
    private boolean mStartLoadViewProperty = false;
    
    /**
     * Integer device state. isUSBHIDKeyboard and isUSBHIDMouse treat any nonzero value as
     * attached, so 2 and -1 both read as true.
     */
    private int mIsKeyboard = 0;
    private int mIsMouse = 0;
    private boolean mIsKeyboardShowState = false;
    private boolean mIsEnablePageMove = true;
    
    /**
     * Java-side thumbnail store keyed by file name. All thumb* methods below delegate to it, and
     * it is created with the instance, so it is never null.
     */
    private HslThumbItems mThumbItems = new HslThumbItems();
    private HslListViewAdapter mListViewAdapter;
    private boolean mIsShowChangePage = false;

    /**
     * Fixed at 150 and passed to nativeInitialize as the base zoom. No setter exists, so
     * getBaseZoomRatio always reports the value the engine was given.
     */
    private int mBaseZoomRatio = 150;
    
    private boolean mIsProgressing = false;

    /**
     * Small state machine for deferred frame-tab updates. 0 means updates are active, 1 means they
     * were just disabled, and every isUnActiveUpdateFrameTab poll while disabled adds one. A value
     * above 1 at re-enable triggers one catch-up update.
     */
    private int mIsUnActiveUpdateFrameTab = 0;
    /**
     * Carried into the asked argument of the catch-up updateFrameTab call made by
     * setUpdateFrameTabEnabled. It is cleared on every enable that is not blocked by progress.
     */
    private boolean mIsSelectUpdateFrameTab = false;

    private boolean mIsEditText = false;
    /**
     * Cleared by initialize, newDocument and open. setRunRenderThread(true) also suspends page
     * loading through the listener.
     */
    private boolean mIsRenderThread = false;
    /**
     * Guards setThumbnailRenderAbort: an abort request reaches the engine only while this is true.
     */
    private boolean mIsThumbnailRenderThread = false;
    private boolean mIsPreviewRun = false;
    /**
     * Last answer from isIntersectSelection. The getter reads this cache and does not requery the
     * engine.
     */
    private boolean mIsIntersectSelectMode = false;
    private boolean mConfigurationChanged = false;
    private boolean mIsVirtualKeyboardKeepShow = false;
    private boolean mIsInputSymbolMode = false;
    private boolean mIsShowDlg = false;
    private boolean mIsDrawEdit = false;
    private boolean mIsExecuteAction = false;
    private boolean mIsOpenOleRunning = false;
    private HslFrameListener mFrameListener = null;
    private HslAutoSaveListener mAutoSaveListener = null;
    private boolean mIsModifiedFlag = false;
    private boolean mIsQuitRunShow = false;
    private HslUIHelper mUIHelper = null;
    /**
     * Built in initialize over the shared UI helper and dropped in destroy. Every cache getter
     * below returns null while it is absent.
     */
    private ParameterSetCache mPropertyCache = null;

    /**
     * The resource sites are created in initialize from the frame engine's control engine. Their
     * native pointers go to nativeInitialize, and destroy disposes or drops them.
     */
    private ShapeEngineResSite mShapeEngineResSite;
    private ChartResSite mChartResSite;
    private EditorResSite mEditorResSite;
    private TableResSite mTableResSite;
    private DiagramEngineResSite mDiagramEngineResSite;
    
    private UIEngineResSite mUIEngineResSite;
    /**
     * Owns the control engine that the resource sites and getOfficeFramework read. It is disposed
     * last in destroy, after the sites built from it.
     */
    private FrameEngine mFrameEngine;

    /**
     * The three identity strings are fixed in the constructor and passed only to mFrameEngine.init
     * during initialize.
     */
    private final String mProductName;
    private final String mVersionName;
    private final String mAppName;
    
    /**
     * Preview-transition listeners keyed by slide index. destroy clears and nulls this map, which
     * is why the preview methods test it for null before use.
     */
    private SparseArray<HslPreviewTransitionListener> mPreviewTransitionListeners = 
            new SparseArray<HslPreviewTransitionListener>();
    
    /**
     * Slide index recorded by the latest excutePreviewTransition, even one that found no listener.
     * -1 means no preview has been requested, and endTransition and isTransitionPlaying do nothing
     * in that case.
     */
    private int mPreviewTransitionListenerIndex = -1;
    private boolean mForceRequestFocus = false;
    
    /**
     * Only the engine handle exists after construction. The frame, frame engine and resource sites
     * wait for initialize and createFrame, so frame-based calls made before then receive a zero
     * handle.
     */
    public HslApp() {
        mProductName = "rallario";
        mVersionName = "100";
        mAppName = "HShow";
        
        // init() runs under the shared lock so engine creation cannot interleave with locked
        // native calls from another instance.
        synchronized (mLock) {
            mNativePointer = init();
        }
    }

    /**
     * Returns nativeInitialize's result unchanged. isReadOnlyMode is evaluated here, and it
     * consults the event listener for viewer and non-paid state, so a listener set before this
     * call affects the read-only flag the engine starts with.
     */
    public int initialize(float startingRatio, boolean enablePageMove) {
        int ret = 0;

        synchronized (mLock) {
            OfficeFramework framework = HshowResourceRegistry.getInstance();
            // controlengine 생성
            OfficeDlgControlEngine controlEngine = OfficeDlgControlEngine.create(
                    framework, false, true, true, true);
            
            // frameengine 생성
            mFrameEngine = FrameEngine.create(false);
            // The control engine must be attached before init and before the sites below read it
            // back through getControlEngine; swapping these steps would build the sites on a
            // missing engine.
            mFrameEngine.setControlEngine(controlEngine);
            mFrameEngine.init(mProductName, mVersionName, mAppName);
            
            // res site들을 생성
            mShapeEngineResSite = ShapeEngineResSite.create(mFrameEngine.getControlEngine());
            mChartResSite = ChartResSite.create(mFrameEngine.getControlEngine());
            mDiagramEngineResSite = DiagramEngineResSite.create(mFrameEngine.getControlEngine());
            mEditorResSite = EditorResSite.create(mFrameEngine.getControlEngine());
            mTableResSite = TableResSite.create(mFrameEngine.getControlEngine());

            mUIEngineResSite = UIEngineResSite.create(mFrameEngine.getControlEngine());
            // Raw pointers cross to native code here, so the Java wrappers they came from must
            // stay referenced until destroy disposes them. The fields above keep them alive.
            ret = nativeInitialize(getNativePointer(), 
                    startingRatio,
                    mBaseZoomRatio, 
                    enablePageMove, 
                    isReadOnlyMode(),
                    framework.getNativePointer(),
                    mShapeEngineResSite.getNativePointer(),
                    mUIEngineResSite.getNativePointer(),
                    mEditorResSite.getNativePointer(),
                    mTableResSite.getNativePointer(),
                    mChartResSite.getNativePointer(),
                    mDiagramEngineResSite.getNativePointer());
        }
        
        // Java-side state is reset after the lock is released, so a concurrent reader may briefly
        // see old flags while the engine is already initialized.
        setEditText(false);
        mIsRenderThread = false;
        mIsThumbnailRenderThread = false;
        mIsIntersectSelectMode = false;
        mIsDrawEdit = false;
        mIsExecuteAction = false;
        mIsOpenOleRunning = false;
        mIsQuitRunShow = false;
        // GetUIHelper creates the helper lazily, so the cache and every helper-delegating getter
        // share one HslUIHelper bound to this instance.
        mPropertyCache = new ParameterSetCache(GetUIHelper());

        return ret;
    }
    

    /**
     * Tears down in a fixed order: Java helpers first, then the native frame and engine under the
     * lock, then the Java resource wrappers, and finally the handle and preview listeners. After
     * this, frame-less calls see a zero engine handle.
     */
    public void destroy() {
        mUIHelper = null;
        mPropertyCache = null;
        int fini = 0;
        synchronized (mLock) {
            // The frame is destroyed while the engine handle is still valid, because fini runs
            // next and the frame call needs both handles.
            nativeDestroyFrame(getNativePointer(), getNativeFramePointer());
            fini = fini(getNativePointer());
        }
        // fini's result chooses how the Java wrappers are released. For any value other than 2
        // each wrapper is disposed; for 2 the references are only dropped and dispose is not
        // called.
        if (fini != 2) {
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
    
            if (mTableResSite != null) {
                mTableResSite.dispose();
                mTableResSite = null;
            }
            
            if (mDiagramEngineResSite != null) {
                mDiagramEngineResSite.dispose();
                mDiagramEngineResSite = null;
            }
            
            if (mUIEngineResSite != null) {
                mUIEngineResSite.dispose();
                mUIEngineResSite = null;
            }
            
            // Disposed after every site, because each site was created from this engine's control
            // engine.
            if (mFrameEngine != null) {
                mFrameEngine.dispose();
                mFrameEngine = null;
            }
        } else {
            mShapeEngineResSite = null;
            mChartResSite = null;
            mEditorResSite = null;
            mTableResSite = null;
            mDiagramEngineResSite = null;
            mUIEngineResSite = null;
            mFrameEngine = null;
        }

        // Zeroing the handle lets B2BFinalizer recognise a finished teardown and skip calling
        // destroy again.
        mNativePointer = 0L;
        // After this the map is null, so excutePreviewTransition, endTransition and
        // isTransitionPlaying return early instead of reading it.
        if (mPreviewTransitionListeners != null) {
            mPreviewTransitionListeners.clear();
            mPreviewTransitionListeners = null;
        }
    }

    public void activate() {
        synchronized (mLock) {
            nativeActivate(getNativePointer(), getNativeFramePointer());
        }
    }
    
    /**
     * Queried without mLock, unlike activate, so it can run while another thread holds the lock.
     */
    public boolean isActivate() {
        return nativeIsActivate(getNativePointer(), getNativeFramePointer());
    }
    
    public void setBackupOption(boolean option) {
        synchronized (mLock) {
            nativeSetBackupOption(getNativePointer(), option);
        }
    }

    public boolean isLinkToMediaFile() {
        synchronized (mLock) {            
            return nativeIsLinkToMediaFile(getNativePointer());
        }
    }

    /**
     * Calls the engine without taking mLock.
     */
    public void setUserName(String name) {
        nativeSetUserName(getNativePointer(), name);
    }

    public void runSystem_gc() {
        System.gc();
    }

    /**
     * Replacing or clearing the listener takes effect on the next forwarder call. A null listener
     * turns every forwarder into its default return.
     */
    public void setListener(HslEventListener listener) {
        mListener = listener;
    }

    public void setServiceListener(HslServiceListener listener) {
    }

    public void setFrameCaption() {
        if (mListener == null)
            return;
        mListener.setFrameCaption();
    }

    /**
     * This overload goes straight to the native frame with the focus flags and does not consult
     * the event listener, unlike the no-argument version above.
     */
    public void setFrameCaption(boolean isFocus, boolean focusChange) {
        synchronized (mLock) {
            nativeSetFrameCaption(getNativeFramePointer(), isFocus, focusChange);
        }
    }

    public void setEditViewVisibilty(int visibility) {
        if (mListener == null)
            return;
        mListener.setEditViewVisibilty(visibility);
    }

    public void onSuspendLoadPage() {
        if (mListener == null)
            return;
        mListener.onSuspendLoadPage();
    }

    public boolean isOpenOleRunning() {
        return mIsOpenOleRunning;
    }

    public void setOpenOleRunning(boolean isOleRunning) {
        mIsOpenOleRunning = isOleRunning;
    }

    public boolean isCleanSlideMaster() {
        synchronized (mLock) {
            return nativeIsCleanSlideMaster(getNativePointer());
        }
    }

    /**
     * Uses the engine handle, whereas newDocument below acts on the current frame.
     */
    public boolean newDoc() {
        synchronized (mLock) {
            return nativeNewDoc(getNativePointer());
        }
    }
    
    /**
     * Ends native text editing before resetting Java state, then creates the document. The Java
     * flags are reset before the native call, so they change even when the engine returns false.
     */
    public boolean newDocument(boolean readOnly) {
        synchronized (mLock) {
            nativeExitTextEdit(getNativeFramePointer());
            setEditText(false);
            setFirstSlideNum(1);
            mIsRenderThread = false;
            mIsThumbnailRenderThread = false;
            // Read-only state comes from the argument here; open() instead asks the engine through
            // setReadOnly.
            mIsReadOnly = readOnly;
            mIsModifiedFlag = false;
            return nativeNewDocument(getNativeFramePointer(), readOnly);
        }
    }


    /**
     * createFrame() makes a fresh native frame and replaces mNativeFramePointer; any previous
     * frame is destroyed first. All steps share one lock hold, so the document is built on the
     * frame just created.
     */
    public int B2BNewDocument(int width, int height) {
        synchronized (mLock) {
            // A zero handle means no frame has been created yet, so the first call goes straight
            // to createFrame.
            if (getNativeFramePointer() != 0) nativeDestroyFrame(getNativePointer(), getNativeFramePointer());
            createFrame();
            return nativeB2BNewDocument(getNativeFramePointer(), width, height);
        }
    }

    /**
     * createFrame takes mLock again inside this block. Java monitors are reentrant, so the nested
     * hold does not deadlock and the open runs on the new frame.
     */
    public int B2BOpenDocument(String fileName, String password, float width) {
        synchronized (mLock) {
            if (getNativeFramePointer() != 0) nativeDestroyFrame(getNativePointer(), getNativeFramePointer());
            createFrame();
            // Returns the engine's open status unchanged; unlike open(), no Java-side state is
            // updated here.
            return nativeOpenDocument(getNativeFramePointer(), fileName, password, width);
        }
    }

    /**
     * Destroys only when the engine handle is nonzero. destroy zeroes it, so repeated calls are
     * harmless, and the result is always 0.
     */
    public int B2BFinalizer() {
        if (getNativePointer() != 0) destroy();
        return 0;
    }

    public int B2BInsertImage(int index, String imagePath, Bitmap bitmap) {
        synchronized (mLock) {
            return nativeInsertImage(getNativeFramePointer(), index, imagePath, bitmap);
        }
    }

    public int B2BAddPage(int index) {
        synchronized (mLock) {
            return nativeAddPage(getNativeFramePointer(), index);
        }
    }

    public int B2BSaveDocument(String fileName) {
        synchronized (mLock) {
            return nativeSaveDocument(getNativeFramePointer(), fileName);
        }
    }

    /**
     * Fits the page inside width by height while keeping its aspect ratio. The engine's page size
     * is divided by 1000 with integer division. For example, a 254000 by 190500 page gives 254 by
     * 190. For an 800 by 600 request the ratios are 3.1496 and 3.1579, the smaller one wins, and
     * the result is 800 by 598 placed at 0,1 when normalized.
     */
    public Object[] B2BGetPageBitmap(Bitmap bmp, int width, int height, int pageIndex, boolean isNorm, boolean autoColor, String toneCurve) {
        int imageW;
        int imageH;
        synchronized (mLock) {
            // Both dimensions are read in one lock hold so they describe the same page state.
            imageW = nativeGetSlidePageWidth(getNativeFramePointer()) / 1000;
            imageH = nativeGetSlidePageHeight(getNativeFramePointer()) / 1000;
        }
        int destW;
        int destH;
        // If either dimension is 0 after the division (a page under 1000 units), the requested
        // width and height are used unscaled.
        if (imageW > 0 && imageH > 0) {
            float fw = imageW;
            float fratio = width / fw;
            float fh = imageH;
            // Taking the smaller of the two ratios keeps both scaled dimensions within the
            // request; the other side gets slack.
            if (fratio > (height / fh)) {
                fratio = height / fh;
            }
            // The casts truncate, so a scaled side can come out one pixel below the bound, as
            // 598.4 becomes 598 in the example above.
            destW = (int)(fw * fratio);
            destH = (int)(fh * fratio);
        } else {
            destW = width;
            destH = height;
        }
        int destX;
        int destY;
        // center the page inside the requested area
        if (isNorm) {
            destX = (width - destW) / 2;
            destY = (height - destH) / 2;
        } else {
            // Without normalization the page is placed at the top-left corner of the area.
            destX = 0;
            destY = 0;
        }
        synchronized (mLock) {
            // The engine's Object array is returned as is; its contents are defined by the native
            // side.
            return nativeGetPageBitmap(getNativeFramePointer(), bmp, pageIndex, destW, destH, destX, destY, autoColor, toneCurve);
        }
    }

    public int B2BGetTotalPage() {
        synchronized (mLock) {
            return nativeGetTotalPage(getNativeFramePointer());
        }
    }

    public long GetOutlineEngineHandle() {
        return nativeGetOutlineEngineHandle(getNativePointer());
    }

    public void setOutlineEngineHandle(long handle) {
        nativeSetOutlineEngineHandle(getNativePointer(), handle);
    }

    /**
     * Same native call as B2BGetSlideNoteString, but with the isB2B flag false.
     */
    public String GetSlideNoteString(int pageIndex) {
        synchronized (mLock) {
            return nativeGetSlideNoteString(getNativeFramePointer(), pageIndex,
                    false);
        }
    }

    public String B2BGetSlideNoteString(int pageIndex) {
        synchronized (mLock) {
            return nativeGetSlideNoteString(getNativeFramePointer(), pageIndex,
                    true);
        }
    }

    /**
     * params must be non-null, since its native pointer is read before the call; a null argument
     * throws NullPointerException while the lock is held.
     */
    public boolean ExecuteFrameColorChangeAction(int type, HncParameterSet params) {
        synchronized (mLock) {
            return nativeExecuteFrameColorChangeAction(getNativeFramePointer(), type, params.getNativePointer());
        }
    }

    /**
     * A null font name returns false without reaching the engine.
     */
    public boolean ExecuteFontFaceNameAction(String fontName) {
        synchronized (mLock) {
            if (fontName != null){
                return nativeExecuteFontFaceNameAction(getNativeFramePointer(), fontName);
            }
            return false;
        }
    }

    public boolean ExecuteFrameGroupUIAction(int type, int index, int id) {
        synchronized (mLock) {
            return nativeExecuteFrameGroupUIAction(getNativeFramePointer(), type, index, id);
        }
    }

    public boolean GetFrameActionColorSet(int actionIndex, HncParameterSet params) {
        synchronized (mLock) {
            return nativeGetFrameActionColorSet(getNativeFramePointer(), actionIndex, params.getNativePointer());
        }
    }

    public boolean SetFrameActionColorEmpty(int id) {
        synchronized (mLock) {
            return nativeSetFrameActionColorEmpty(getNativeFramePointer(), id);
        }
    }

    public void SetLoaded(boolean loaded) {
        synchronized (mLock) {
            nativeSetLoaded(getNativeFramePointer(), loaded);
        }
    }

    public int GetSlidePageWidth() {
        synchronized (mLock) {
            return nativeGetSlidePageWidth(getNativeFramePointer());
        }
    }

    public int GetSlidePageHeight() {
        synchronized (mLock) {
            return nativeGetSlidePageHeight(getNativeFramePointer());
        }
    }

    /**
     * Runs without mLock, unlike most frame queries.
     */
    public int GetSlidePageIndexByGuid(String guid) {
        return nativeGetSlidePageIndexByGuid(getNativeFramePointer(), guid);
    }

    public int SaveAsDocumentTemp(String fileName) {
        synchronized (mLock) {
            return nativeSaveAsDocumentTemp(getNativeFramePointer(), fileName);
        }
    }

    public void SetBasicThemeName(String themeName) {
        synchronized (mLock) {
            nativeSetBasicThemeName(getNativePointer(), themeName);
        }
    }

    public String[] GetDateTimeString(String format, int type) {
        synchronized (mLock) {
            return nativeGetDateTimeString(getNativePointer(), format, type);
        }
    }

    /**
     * Lazily creates one helper per instance. destroy clears the field, so the next call after
     * teardown builds a fresh helper bound to this object.
     */
    public HslUIHelper GetUIHelper() {
        if (mUIHelper == null) {
            mUIHelper = new HslUIHelper(this);
        }
        return mUIHelper;
    }

    /**
     * The helper-backed getters all follow this shape: fetch the helper, return a fallback if it
     * is null, otherwise delegate.
     */
    public boolean ContainsInnerShadow(int type) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return false;
        return helper.containsInnerShadow(type);
    }

    /**
     * Reports the Java flag, not the engine. The flag is set by notifySetModifyFlag and cleared by
     * open and newDocument, and save does not touch it.
     */
    public boolean DocumentModified() {
        return mIsModifiedFlag;
    }

    public int GetBrushType() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getBrushType();
    }

    public HncParameterSet GetParameterSet(int type, int index, int id) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getParameterSet(type, index, id);
    }

    public HncParameterSet GetRecentBrush(int index, boolean isText, int type) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getRecentBrush(index, isText, type);
    }

    /**
     * The isContain* checks return false before the frame is marked initialized, without calling
     * native code.
     */
    public boolean isContainShape() {
        if (!isInitFrame())
            return false;
        synchronized (mLock) {
            return nativeIsContainShape(getNativeFramePointer());
        }
    }

    public boolean isContainImage() {
        if (!isInitFrame())
            return false;
        synchronized (mLock) {
            return nativeIsContainImage(getNativeFramePointer());
        }
    }

    public boolean isContainPicture() {
        if (!isInitFrame())
            return false;
        synchronized (mLock) {
            return nativeIsContainPicture(getNativeFramePointer());
        }
    }

    public boolean isContainTable() {
        if (!isInitFrame())
            return false;
        synchronized (mLock) {
            return nativeIsContainTable(getNativeFramePointer());
        }
    }

    /**
     * The chart-enable queries have no isInitFrame guard and always reach the engine.
     */
    public boolean isEnableChartAxis() {
        synchronized (mLock) {
            return nativeIsEnableChartAxis(getNativeFramePointer());
        }
    }

    public boolean isEnableChartAxisTitle() {
        synchronized (mLock) {
            return nativeIsEnableChartAxisTitle(getNativeFramePointer());
        }
    }

    public boolean isEnableChartBrush() {
        synchronized (mLock) {
            return nativeIsEnableChartBrush(getNativeFramePointer());
        }
    }

    public boolean isEnableChartDataLabel() {
        synchronized (mLock) {
            return nativeIsEnableChartDataLabel(getNativeFramePointer());
        }
    }

    public int getMasterCount() {
        synchronized (mLock) {
            return nativeGetMasterCount(getNativeFramePointer());
        }
    }

    public String getMasterName(int index) {
        synchronized (mLock) {
            return nativeGetMasterName(getNativeFramePointer(), index);
        }
    }

    public int getSlideLayoutCount(int index) {
        synchronized (mLock) {
            return nativeGetSlideLayoutCount(getNativeFramePointer(), index);
        }
    }

    /**
     * Needs both handles, so the frame must already exist.
     */
    public HslFontNames getAvailableFonts() {
        synchronized (mLock) {
            return nativeGetAvailableFonts(getNativePointer(), getNativeFramePointer());
        }
    }

    public int getFreeDrawShapesCount() {
        synchronized (mLock) {
            return nativeGetFreeDrawShapesCount(getNativeFramePointer());
        }
    }

    public int getFreeDrawShapesRedoCount() {
        synchronized (mLock) {
            return nativeGetFreeDrawShapesRedoCount(getNativeFramePointer());
        }
    }

    public int getCurrentSlideLayoutIndex() {
        synchronized (mLock) {
            return nativeGetCurrentSlideLayoutIndex(getNativeFramePointer());
        }
    }

    public int getSelectShapeCount() {
        synchronized (mLock) {
            return nativeGetSelectShapeCount(getNativeFramePointer());
        }
    }

    public Rect getSelectShapeDeviceBounds() {
        synchronized (mLock) {
            return nativeGetSelectShapeDeviceBounds(getNativeFramePointer());
        }
    }

    public String getCurrentFontFaceName() {
        synchronized (mLock) {
            return nativeGetCurrentFontFaceName(getNativeFramePointer());
        }
    }

    public int getGradationIndex() {
        synchronized (mLock) {
            return nativeGetGradationIndex(getNativeFramePointer());
        }
    }

    public String getDefaultFileName() {
        synchronized (mLock) {
            return nativeGetDefaultFileName(getNativeFramePointer());
        }
    }

    public String getDocumentTempPath() {
        synchronized (mLock) {
            return nativeGetDocumentTempPath(getNativeFramePointer());
        }
    }

    /**
     * Reads without mLock, unlike getDocumentPath.
     */
    public String getDocumentFilePath() {
        return nativeGetDocumentFilePath(getNativeFramePointer());
    }

    public String getDocumentTitle() {
        synchronized (mLock) {
            return nativeGetDocumentTitle(getNativeFramePointer());
        }
    }

    public void changeSystemLocale() {
        synchronized (mLock) {
            nativeChangeSystemLocale(getNativeFramePointer());
        }
    }

    public String GetSlideLayoutSlideTitle(int index, int docPageNum) {
        synchronized (mLock) {
            return nativeGetSlideLayoutSlideTitle(getNativeFramePointer(), index, docPageNum);
        }
    }

    public String GetSlideLayoutThumbnailPath(int index, int editiingPage, int thumbWidth, int thumbHeight) {
        synchronized (mLock) {
            return nativeGetSlideLayoutThumbnailPath(getNativeFramePointer(), index, editiingPage, thumbWidth, thumbHeight);
        }
    }

    /**
     * Uses the same aspect fit as B2BGetPageBitmap. It allocates a new destW by destH ARGB_8888
     * bitmap and renders into it, passing bmp through as a source object.
     */
    public Bitmap B2BGetPageShot(int width, int height, int pageIndex, Object bmp, boolean isNorm, boolean autoColor, String toneCurve) {
        int imageW;
        int imageH;
        synchronized (mLock) {
            imageW = nativeGetSlidePageWidth(getNativeFramePointer()) / 1000;
            imageH = nativeGetSlidePageHeight(getNativeFramePointer()) / 1000;
        }
        int destW;
        int destH;
        if (imageW > 0 && imageH > 0) {
            float fw = imageW;
            float fratio = width / fw;
            float fh = imageH;
            if (fratio > (height / fh)) {
                fratio = height / fh;
            }
            destW = (int)(fw * fratio);
            destH = (int)(fh * fratio);
        } else {
            destW = width;
            destH = height;
        }
        // Bitmap.createBitmap rejects a zero or negative size, so width and height must be
        // positive. The unscaled fallback passes them through unchanged.
        Bitmap bitmap = Bitmap.createBitmap(destW, destH, Bitmap.Config.ARGB_8888);
        int destX;
        int destY;
        if (isNorm) {
            destX = (width - destW) / 2;
            destY = (height - destH) / 2;
        } else {
            destX = 0;
            destY = 0;
        }
        synchronized (mLock) {
            // The native boolean result is not checked, so the caller receives the allocated
            // bitmap whether or not rendering succeeded.
            nativeGetPageShot(getNativeFramePointer(), bitmap, pageIndex, destW, destH, bmp, destX, destY, autoColor, toneCurve);
            return bitmap;
        }
    }

    public boolean getSelectedContentsProperties(HncParameterSet params) {
        synchronized (mLock) {
            return nativeGetSelectedContentsProperties(getNativeFramePointer(), params.getNativePointer());
        }
    }

    /**
     * Uses the engine handle and a raw color-set pointer owned by the caller.
     */
    public boolean getEnginePropertyColorSet(int type, long colorSet) {
        synchronized (mLock) {
            return nativeGetEnginePropertyColorSet(getNativePointer(), type, colorSet);
        }
    }

    /**
     * The color getter queries the frame, while setEnginePropertyColor below writes through the
     * engine handle.
     */
    public int getEnginePropertyColor(int type) {
        synchronized (mLock) {
            return nativeGetEnginePropertyColor(getNativeFramePointer(), type);
        }
    }

    public void setEnginePropertyColor(int type, int color) {
        synchronized (mLock) {
            nativeSetEnginePropertyColor(getNativePointer(), type, color);
        }
    }

    /**
     * The C-style array suffix after the parameter list makes the return type String[], the same
     * as writing String[] before the name.
     */
    public String getPageShapeNames()[] {
        synchronized (mLock) {
            return nativeGetPageShapeNames(getNativeFramePointer());
        }
    }

    /**
     * A new FileDownloader is built for each check and not kept.
     */
    public boolean checkConnectionInternet(String url) {
        FileDownloader fd = new FileDownloader();
        return fd.isReachable(url);
    }

    public boolean getInternetFile(String srcUrl, String destPath) {
        FileDownloader fd = new FileDownloader();
        return fd.downloadFile(srcUrl, destPath);
    }

    /**
     * Returns false for a null or empty path. Otherwise it reads the file's first characters, as
     * many as the fixed header has, and reports true only on an exact match.
     */
    public boolean checkNASKADRMFile(String filePath) {
        if (filePath == null) {
            return false;
        }
        if (filePath.isEmpty()) {
            return false;
        }
        String header = new String("<## NASCA DRM FILE");
        // The buffer starts as all null characters. Any slot not filled by the read keeps that
        // value and makes the comparison fail.
        char[] buffer = new char[header.length()];
        try {
            BufferedReader reader = new BufferedReader(new FileReader(filePath));
            reader.read(buffer, 0, header.length());
            reader.close();
        } catch (Exception e) {
            // an unreadable file is treated as not protected
        }
        // compareTo returns zero only for identical text, so a short, unreadable or different file
        // yields false.
        return header.compareTo(new String(buffer)) == 0;
    }

    public String getCurrentPageThemeName() {
        synchronized (mLock) {
            return nativeGetCurrentPageThemeName(getNativeFramePointer());
        }
    }

    public void initShapeEditSelection() {
        synchronized (mLock) {
            nativeInitShapeEditSelection(getNativePointer());
        }
    }

    public void unselectAll() {
        synchronized (mLock) {
            nativeUnselectAll(getNativeFramePointer());
        }
    }

    public String createSlidePageThumbnail(int pageIndex, boolean hasThumb) {
        synchronized (mLock) {
            return nativeCreateSlidePageThumbnail(getNativeFramePointer(), pageIndex, hasThumb);
        }
    }

    /**
     * Forwards the page index but always returns null; the listener's own String result is not
     * passed back.
     */
    public String createEditorViewPageCache(int pageIndex) {
        if (mListener == null)
            return null;
        mListener.createEditorViewPageCache(pageIndex);
        return null;
    }

    /**
     * Reads without mLock.
     */
    public String getSlideCachePath() {
        return nativeGetSlideCachePath(getNativeFramePointer());
    }

    /**
     * Resets the modified flag and both render-thread flags after any open attempt. The start
     * slide number and read-only state change only on success.
     */
    public int open(String filePath, String tempPosition, String password, String pptPassword, boolean loadSlideCache) {
        synchronized (mLock) {
            int openRet = nativeOpen(getNativeFramePointer(), filePath, tempPosition, password, pptPassword, loadSlideCache);
            // A result above zero counts as success. Zero or negative leaves mStartPageNumber and
            // mIsReadOnly as they were.
            if (openRet > 0) {
                setFirstSlideNum(nativeGetSlideStartPageNumber(getNativeFramePointer()));
                // setReadOnly takes mLock again, which is allowed because the monitor is
                // reentrant.
                setReadOnly();
            }
            mIsModifiedFlag = false;
            mIsRenderThread = false;
            mIsThumbnailRenderThread = false;
            return openRet;
        }
    }

    public boolean saveToImage(String destPath, String name, boolean transparent) {
        synchronized (mLock) {
            return nativeSaveToImage(getNativeFramePointer(), destPath, name, transparent);
        }
    }

    /**
     * Returns the engine's save status unchanged. It does not clear the modified flag, which stays
     * set until notifySetModifyFlag(false) or the next open or new document.
     */
    public int save(String filePath, String tempPosition, String documentPassword, String pptPassword, String encrypt, String sign) {
        synchronized (mLock) {
            int saveRet = nativeSave(getNativeFramePointer(), filePath, tempPosition, documentPassword, pptPassword, encrypt, sign);
            return saveRet;
        }
    }

    private void closeDocument() {
        if (mListener == null)
            return;
        mListener.closeDocument();
    }

    public void closeNativeDocument() {
        synchronized (mLock) {
            nativeCloseNativeDocument(getNativeFramePointer());
        }
    }

    public boolean isDeleteHyperlinkEnabled() {
        synchronized (mLock) {
            return nativeIsDeleteHyperlinkEnabled(getNativeFramePointer());
        }
    }

    /**
     * The engine names this flag fullPathHyperlinks.
     */
    public String getSelectedString(boolean flag) {
        synchronized (mLock) {
            return nativeGetSelectedString(getNativeFramePointer(), flag);
        }
    }

    public int[] getSelectedTextIndex() {
        synchronized (mLock) {
            return nativeGetSelectedTextIndex(getNativeFramePointer());
        }
    }

    /**
     * Returns early when the requested view is already active. Otherwise it ends multi-selection
     * and then switches focus. The active-style read and the multi-selection end run outside
     * mLock; only the switch is locked.
     */
    public void setFocusView(int view) {
        if (view == nativeGetActiveViewStyle(getNativeFramePointer())) {
            return;
        }
        this.endMultiSelectionMode();
        synchronized (mLock) {
            nativeSetFocusView(getNativeFramePointer(), view);
        }
    }

    public int getDuotoneIndex(long set) {
        synchronized (mLock) {
            return nativeGetDuotoneIndex(getNativeFramePointer(), set);
        }
    }

    public boolean getDuotoneParameterSet(int duotoneIndex, long params) {
        synchronized (mLock) {
            return nativeGetDuotoneParameterSet(getNativeFramePointer(), duotoneIndex, params);
        }
    }

    public boolean isSepiaParameterSet(long set) {
        synchronized (mLock) {
            return nativeIsSepiaParameterSet(getNativeFramePointer(), set);
        }
    }

    public boolean getSepiaParameterSet(long params) {
        synchronized (mLock) {
            return nativeGetSepiaParameterSet(getNativeFramePointer(), params);
        }
    }

    public String getThemeFontName(String fontName, boolean bEastAsianFont) {
        synchronized (mLock) {
            return nativeGetThemeFontName(getNativeFramePointer(), fontName, bEastAsianFont);
        }
    }

    public boolean getTableBorderListEanbled(int index) {
        synchronized (mLock) {
            return nativeGetTableBorderListEanbled(getNativeFramePointer(), index);
        }
    }

    public boolean getTableBorderListChecked(int index) {
        synchronized (mLock) {
            return nativeGetTableBorderListChecked(getNativeFramePointer(), index);
        }
    }

    public int getTableBorderStyleIndex() {
        synchronized (mLock) {
            return nativeGetTableBorderStyleIndex(getNativeFramePointer());
        }
    }

    public int getTablePenThicknessIndex() {
        synchronized (mLock) {
            return nativeGetTablePenThicknessIndex(getNativeFramePointer());
        }
    }

    public int getTableDashStyleIndex() {
        synchronized (mLock) {
            return nativeGetTableDashStyleIndex(getNativeFramePointer());
        }
    }

    public int getTableCellMarginIndex() {
        synchronized (mLock) {
            return nativeGetTableCellMarginIndex(getNativeFramePointer());
        }
    }

    public int getTableStyleIndex() {
        synchronized (mLock) {
            return nativeGetTableStyleIndex(getNativeFramePointer());
        }
    }

    public boolean isTableSytleOptionChecked(int option) {
        synchronized (mLock) {
            return nativeIsTableSytleOptionChecked(getNativeFramePointer(), option);
        }
    }

    public int getSymbolBulletIndex() {
        synchronized (mLock) {
            return nativeGetSymbolBulletIndex(getNativeFramePointer());
        }
    }

    public int getNumberBulletIndex() {
        synchronized (mLock) {
            return nativeGetNumberBulletIndex(getNativeFramePointer());
        }
    }

    public int getColorMode() {
        synchronized (mLock) {
            return nativeGetColorMode(getNativeFramePointer());
        }
    }

    public boolean getColorParameterSet(int type, int index, long params) {
        synchronized (mLock) {
            return nativeGetColorParameterSet(getNativeFramePointer(), type, index, params);
        }
    }

    public int getChartTitleDoubleTab() {
        synchronized (mLock) {
            return nativeGetChartTitleDoubleTab(getNativeFramePointer());
        }
    }

    public boolean selectChartForm(int index) {
        synchronized (mLock) {
            return nativeSelectChartForm(getNativeFramePointer(), index);
        }
    }

    public int getSelectedChartForm() {
        synchronized (mLock) {
            return nativeGetSelectedChartForm(getNativeFramePointer());
        }
    }

    public int[] getChartFormIndexes() {
        synchronized (mLock) {
            return nativeGetChartFormIndexes(getNativeFramePointer());
        }
    }

    public int getChartIndex(int type) {
        synchronized (mLock) {
            return nativeGetChartIndex(getNativeFramePointer(), type);
        }
    }

    public boolean getChartQuickLayoutTileImage(Bitmap bitmap, int width, int height, int index, int type, int style) {
        synchronized (mLock) {
            return nativeGetChartQuickLayoutTileImage(getNativeFramePointer(), bitmap, width, height, index, type, style);
        }
    }

    public boolean getChartSeriesChangeColorTileImage(Bitmap bitmap, int width, int height, int index, int type) {
        synchronized (mLock) {
            return nativeGetChartSeriesChangeColorTileImage(getNativeFramePointer(), bitmap, width, height, index, type);
        }
    }

    public boolean getChartStyleTileImage(Bitmap bitmap, int width, int height, int index, int type, int style) {
        synchronized (mLock) {
            return nativeGetChartStyleTileImage(getNativeFramePointer(), bitmap, width, height, index, type, style);
        }
    }

    /**
     * The three multi-selection calls run without mLock.
     */
    public void setMultiSelectionMode() {
        nativeSetMultiSelectionMode(getNativeFramePointer());
    }

    public void endMultiSelectionMode() {
        nativeEndMultiSelectionMode(getNativeFramePointer());
    }

    public boolean isMultiSelectionMode() {
        return nativeIsMultiSelectionMode(getNativeFramePointer());
    }

    public boolean getChartElementStatus(int index) {
        synchronized (mLock) {
            return nativeGetChartElementStatus(getNativeFramePointer(), index);
        }
    }

    public boolean is3DChart() {
        synchronized (mLock) {
            return nativeIs3DChart(getNativeFramePointer());
        }
    }
    
    public String getSelectedOleObjectLinkPath() {
        synchronized (mLock) {
            return nativeGetSelectedOleObjectLinkPath(getNativeFramePointer());
        }
    }

    public String getSelectedOleObjectData(String kind) {
        synchronized (mLock) {
            return nativeGetSelectedOleObjectData(getNativeFramePointer(), kind);
        }
    }

    public boolean insertOleObject(int index, int type, String name, String path) {
        synchronized (mLock) {
            return nativeInsertOleObject(getNativeFramePointer(), index, type, name, path);
        }
    }

    public int getConnectionStyle() {
        return nativeGetConnectionStyle(getNativeFramePointer());
    }

    public int getGradientGroupType() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getGradientGroupType();
    }

    public boolean isMemoryLow() {
        synchronized (mLock) {
            return nativeIsMemoryLow(getNativePointer());
        }
    }

    public boolean getVirtualKeyboardKeepShow() {
        return mIsVirtualKeyboardKeepShow;
    }

    public void setVirtualKeyboardKeepShow(boolean keepShow) {
        mIsVirtualKeyboardKeepShow = keepShow;
    }

    /**
     * Runs without mLock, unlike the other font-list calls.
     */
    public void setDefaultFont(String newName) {
        nativeSetDefaultFont(getNativePointer(), newName);
    }

    public void resetFontNamesList() {
        synchronized (mLock) {
            nativeResetFontNamesList(getNativePointer());
        }
    }

    public boolean createFontnamesList() {
        synchronized (mLock) {
            return nativeCreateFontnamesList(getNativePointer());
        }
    }

    public String[] getCurrentDocUserFonts() {
        synchronized (mLock) {
            return nativeGetCurrentDocUserFonts(getNativePointer());
        }
    }

    public int getFontFaceCode(long fontObject) {
        synchronized (mLock) {
            return nativeGetFontFaceCode(getNativeFramePointer(), fontObject);
        }
    }

    public int getFontFaceCodeByFontName(String fontName) {
        synchronized (mLock) {
            return nativeGetFontFaceCodeByFontName(getNativeFramePointer(), fontName);
        }
    }

    public String[] getCurrentThemeNameList() {
        synchronized(mLock) {
            return nativeGetCurrentThemeNameList(getNativeFramePointer());
        }
    }

    public long getNativePointer() {
        return mNativePointer;
    }

    public long getNativeFramePointer() {
        return mNativeFramePointer;
    }

    /**
     * Same value as getNativeFramePointer; the frame field is the only active frame.
     */
    public long getActiveFrame() {
        return getNativeFramePointer();
    }

    /**
     * Callers set this once the frame is usable; until then the guarded queries return false.
     */
    public void setInitFrame(boolean init) {
        mIsInitFrame = init;
    }

    public boolean isInitFrame() {
        return mIsInitFrame;
    }

    public void setEditText(boolean isEditText) {
        mIsEditText = isEditText;
    }

    /**
     * Overwrites the handle without releasing an existing frame, so callers that already hold one
     * destroy it first, as the B2B paths do.
     */
    public long createFrame() {
        synchronized (mLock) {
            mNativeFramePointer = nativeCreateFrame(getNativePointer());
        }
        return mNativeFramePointer;
    }

    public void resetFrameLayout() {
        synchronized (mLock) {
            nativeResetFrameLayout(getNativeFramePointer());
        }
    }

    /**
     * Asks the event listener for a frame handle and returns it without storing it in
     * mNativeFramePointer. It returns 0 when no listener is set.
     */
    private long createFrame(boolean isNewFile, boolean readOnly) {
        if (mListener == null)
            return 0;
        return mListener.createFrame(isNewFile, readOnly);
    }


    public boolean isFileOpen() {
        return mIsFileOpen;
    }

    public void setFileOpen(boolean isOpen) {
        mIsFileOpen = isOpen;
    }

    public boolean isNewFile() {
        if (mIsNewFile) {
            return true;
        }
        return false;
    }

    public void setNewFile(boolean isNew) {
        mIsNewFile = isNew;
    }

    public boolean isRunningFileAction() {
        return mIsRunningFileAction;
    }

    public void setRunningFileAction(boolean isRunning) {
        mIsRunningFileAction = isRunning;
    }

    public boolean isReadOnly() {
        return mIsReadOnly;
    }

    /**
     * The checks run in order: viewer mode, then the non-paid-user check, then the cached flag.
     * Both listener checks are false without a listener, leaving only the cached value.
     */
    public boolean isReadOnlyMode() {
        if (isViewer()) {
            return true;
        }
        if (isNetfficeNonPaidUser()) {
            return true;
        }
        return mIsReadOnly;
    }

    /**
     * Refreshes the cached flag from the engine's current frame.
     */
    public void setReadOnly() {
        synchronized (mLock) {
            mIsReadOnly = nativeIsReadOnly(getNativeFramePointer());
        }
    }

    /**
     * If the engine rejects the password, it returns false and leaves mIsReadOnly unchanged. On
     * acceptance it requeries read-only state before releasing the lock.
     */
    public boolean checkWritePassword(String password) {
        synchronized (mLock) {
            if (!nativeCheckWritePassword(getNativeFramePointer(), password)) {
                return false;
            }
            setReadOnly();
        }
        return true;
    }

    public boolean isTextEditing() {
        return mIsEditText;
    }

    public boolean setSelecetText(int x, int y, int end_x, int end_y, int pageIndex) {
        synchronized (mLock) {
            return nativeSetSelecetText(getNativeFramePointer(), x, y, end_x, end_y, pageIndex);
        }
    }

    public boolean setSelectTextIndex(int start, int count, boolean composing, boolean selection) {
        synchronized (mLock) {
            return nativeSetSelectTextIndex(getNativeFramePointer(), start, count, composing, selection);
        }
    }
    
    public boolean isDrawEdit() { return mIsDrawEdit; }
    public void setDrawEdit(boolean isDrawEdit) { mIsDrawEdit = isDrawEdit; }
    
    public boolean isExecuteAction() { return mIsExecuteAction; }
    public void setExecuteAction(boolean isExecuteAction) { mIsExecuteAction = isExecuteAction; }
    
    /**
     * Goes to the listener; setRunningAbortNative below tells the engine directly.
     */
    public void setRunningAbort(boolean abort) {
        if (mListener == null)
            return;
        mListener.setRunningAbort(abort);
    }

    public void setRunningAbortNative(boolean abort) {
        nativeSetRunningAbort(getNativePointer(), abort);
    }

    public void requestAudioFocus() {
        if (mListener == null)
            return;
        mListener.requestAudioFocus();
    }

    /**
     * The abort reaches the engine only while a thumbnail render thread is flagged as running;
     * otherwise the request is dropped.
     */
    public void setThumbnailRenderAbort(boolean abort) {
        if (mIsThumbnailRenderThread) {
            nativeSetThumbnailRenderAbort(getNativePointer(), abort);
        }
    }

    public void setProgressingUpdateView(int slidePageNumber) {
        if (mListener == null)
            return;
        mListener.setProgressingUpdateView(slidePageNumber);
    }

    public void setProgressStatus(int current, int total, int max) {
        if (mListener == null)
            return;
        mListener.setProgressStatus(current, total, max);
    }

    public boolean onDragDropped(ClipData data, boolean haveImageToBitmap) {
        if (mListener == null)
            return false;
        return mListener.onDragDropped(data, haveImageToBitmap);
    }

    public boolean onStartDrag(View view, Bitmap bitmap, boolean haveImageToBitmap) {
        if (mListener == null)
            return false;
        return mListener.onStartDrag(view, bitmap, haveImageToBitmap);
    }

    public void onEndDrag() {
        if (mListener == null)
            return;
        mListener.onEndDrag();
    }

    /**
     * The four drag and drop calls notify the current frame under mLock.
     */
    public void onDragStart() {
        synchronized (mLock) {
            nativeOnDragStart(getNativeFramePointer());
        }
    }

    public void onDragEnded() {
        synchronized (mLock) {
            nativeOnDragEnded(getNativeFramePointer());
        }
    }

    public void onDropStart() {
        synchronized (mLock) {
            nativeOnDropStart(getNativeFramePointer());
        }
    }

    public void onDropEnded() {
        synchronized (mLock) {
            nativeOnDropEnded(getNativeFramePointer());
        }
    }

    public void onInitIdleTimerThread() {
        if (mListener == null)
            return;
        mListener.onInitIdleTimerThread();
    }

    public void onIdle() {
        if (mListener == null)
            return;
        mListener.onIdle();
    }

    public void onTextEditorEnabled(boolean enabled) {
        if (mListener == null)
            return;
        mListener.onTextEditorEnabled(enabled);
    }

    public void onActiveOleObject() {
        if (mListener == null)
            return;
        mListener.onActiveOleObject();
    }

    public int getWorkingPageIndex() {
        synchronized (mLock) {
            return nativeGetWorkingPageIndex(getNativeFramePointer());
        }
    }

    public int getWorkingPageIndexAtNormalView() {
        synchronized (mLock) {
            return nativeGetWorkingPageIndexAtNormalView(getNativeFramePointer());
        }
    }

    public int getWorkPageBackgroundIndex() {
        synchronized (mLock) {
            return nativeGetWorkPageBackgroundIndex(getNativeFramePointer());
        }
    }

    /**
     * The listener hears of the new page before the engine switches, and the native call runs
     * without mLock. The engine names the second flag onlyUpdateSelectedShape.
     */
    public void changePage(int index, boolean b, boolean isNormal, boolean bStartShow) {
        if (mListener!= null) {
            mListener.changeWorkPage(index);
        }
        nativeChangePage(getNativeFramePointer(), index, b, isNormal, bStartShow);
    }

    public void resetPage(boolean reset) {
        synchronized (mLock) {
            nativeResetPage(getNativeFramePointer(), reset);
        }
    }

    public int delayLoadSlidePage() {
        synchronized (mLock) {
            return nativeDelayLoadSlidePage(getNativeFramePointer());
        }
    }

    /**
     * Never returns null: it returns an empty string when no file is open or the engine has no
     * path, and logs the path otherwise.
     */
    public String getDocumentPath() {
        if (!mIsFileOpen) {
            return new String();
        }
        synchronized (mLock) {
            String path = nativeGetDocumentPath(getNativeFramePointer());
            DebugLog.d("scopedStorage", "path : " + path);
            if (path == null) {
                path = new String();
            }
            return path;
        }
    }

    public void setDocumentPath(String filePath) {
        synchronized (mLock) {
            nativeSetDocumentPath(getNativeFramePointer(), filePath);
        }
    }

    /**
     * Both file notifications are dropped when no frame listener is set.
     */
    public void makeFileNotify(String filePath) {
        if (null == mFrameListener) {
            return;
        }
        mFrameListener.notifyMakeFile(filePath);
    }

    public void deleteFileNotify(String filePath) {
        if (null == mFrameListener) {
            return;
        }
        mFrameListener.notifyDeleteFile(filePath);
    }

    public boolean isPassWordDoc() {
        return nativeIsPassWordDoc(getNativeFramePointer());
    }

    public boolean isNewFileSavePassword() {
        return nativeIsNewFileSavePassword(getNativePointer());
    }

    /**
     * The keep-show flag is cleared unconditionally first. The native exit and the edit-flag reset
     * happen only when a file is open and text editing is active.
     */
    public void exitTextEdit() {
        setVirtualKeyboardKeepShow(false);
        if (!mIsFileOpen || !mIsEditText) {
            return;
        }
        synchronized (mLock) {
            nativeExitTextEdit(getNativeFramePointer());
        }
        setEditText(false);
    }

    /**
     * The thumbnail methods from here delegate directly to mThumbItems with no locking.
     */
    public int getThumbSelectedCount() {
        return mThumbItems.getSelectedCount();
    }

    public Int2 getThumbSize() {
        return mThumbItems.getThumbSize();
    }

    public void setThumbSize(int width, int height) {
        mThumbItems.setThumbSize(width, height);
    }

    public boolean containsKeyInThumbItems(String key) {
        return mThumbItems.containsItem(key);
    }

    public void clearThumbItems() {
        mThumbItems.clearItems();
    }

    public HslThumbItems.ThumbItem getThumbItem(String fileName) {
        return mThumbItems.getItem(fileName);
    }

    public void putThumb(String fileName, HslThumbItems.ThumbItem item) {
        mThumbItems.putItem(fileName, item);
    }

    public void setThumbSelect(String fileName) {
        mThumbItems.selectItem(fileName);
    }

    public boolean isThumbSelected(String fileName) {
        return mThumbItems.isItemSelected(fileName);
    }

    public void deleteAllThumbSelected() {
        mThumbItems.deselectAll();
    }

    public void addThumbItem(String fileName, int slidePageNumber, boolean selected, boolean drawing, boolean disable) {
        mThumbItems.addItem(fileName, slidePageNumber, selected, drawing, disable);
    }

    public void removeThumb(String fileName) {
        mThumbItems.removeItem(fileName);
    }

    public Bitmap getThumbBitmap(String fileName) {
        return mThumbItems.getBitmap(fileName);
    }

    /**
     * Reads the slide's animation and hide flags from the engine without mLock and stores them on
     * the item with a new empty scenario string.
     */
    public void setThumbPageInfo(int slidePageNumber, String fileName) {
        String scenario = new String();
        mThumbItems.updateItem(isAnimationTransition(slidePageNumber), isSlideShowHide(slidePageNumber), scenario, fileName);
    }

    public void setThumbPageIndex(int slidePageNumber, String fileName) {
        mThumbItems.setItemPosition(slidePageNumber, fileName);
    }

    public void setThumbnailAdapter(HslListViewAdapter listViewAdapter) {
        mListViewAdapter = listViewAdapter;
    }

    /**
     * True only when a bitmap exists and has not been recycled, so a caller can draw it without a
     * recycled-bitmap error.
     */
    public boolean isThumbBitmap(String fileName) {
        Bitmap bitmap = mThumbItems.getBitmap(fileName);
        if (bitmap == null) {
            return false;
        } else if (bitmap.isRecycled()) {
            return false;
        }
        return true;
    }

    /**
     * The raw cast drops the generic check, so the entry types rely on HslThumbItems actually
     * storing ThumbItem values.
     */
    public Iterator<Map.Entry<String, HslThumbItems.ThumbItem>> getThumbIterator() {
        return (Iterator) mThumbItems.getItemIterator();
    }

    public HslThumbItems getThumbItems() {
        return mThumbItems;
    }

    public void onDirtyThumbnail(String fileName, int slidePageNumber) {
        if (mListener == null)
            return;
        mListener.onDirtyThumbnail(fileName, slidePageNumber);
    }

    /**
     * nativeDrawThumbnail is declared static synchronized, so it locks HslApp.class rather than
     * mLock.
     */
    public void onDrawThumbnail(Bitmap bitmap, int width, int height, int pageIndex) {
        nativeDrawThumbnail(getNativeFramePointer(), bitmap, width, height, pageIndex);
    }

    public boolean onDrawSlideThumbnail(Bitmap bitmap, int width, int height, int pageIndex) {
        synchronized (mLock) {
            return nativeOnDrawSlideThumbnail(getNativeFramePointer(), bitmap, width, height, pageIndex);
        }
    }

    public boolean onDrawCurrentThemeThumbnail(Object bitmap, int width, int height, int index) {
        synchronized (mLock) {
            return nativeOnDrawCurrentThemeThumbnail(getNativeFramePointer(), bitmap, width, height, index);
        }
    }

    /**
     * The style-item drawers from here call the engine without mLock.
     */
    public boolean onDrawBackgroundStyleItem(Bitmap bitmap, int width, int height, int index) {
        return nativeOnDrawBackgroundStyleItem(getNativeFramePointer(), bitmap, width, height, index);
    }

    public boolean onDrawGlowItem(Bitmap bitmap, int width, int height, int index) {
        return nativeOnDrawGlowItem(getNativeFramePointer(), bitmap, width, height, index);
    }

    public boolean onDrawGradientItem(Bitmap bitmap, int width, int height, int index, int type) {
        return nativeOnDrawGradientItem(getNativeFramePointer(), bitmap, width, height, index, type);
    }

    public boolean onDrawPictureGlowItem(Bitmap bitmap, int width, int height, int index, String toneCurve) {
        return nativeOnDrawPictureGlowItem(getNativeFramePointer(), bitmap, width, height, index, toneCurve);
    }

    public boolean onDrawTableStyleItem(Bitmap bitmap, int width, int height, int index, int type) {
        return nativeOnDrawTableStyleItem(getNativeFramePointer(), bitmap, width, height, index, type);
    }

    public boolean onDrawTextGradientItem(Bitmap bitmap, int width, int height, int index, int type) {
        return nativeOnDrawTextGradientItem(getNativeFramePointer(), bitmap, width, height, index, type);
    }

    public boolean onDrawWsGradientItem(Bitmap bitmap, int width, int height, int index, int type, boolean enableRotate) {
        return nativeOnDrawWsGradientItem(getNativeFramePointer(), bitmap, width, height, index, type, enableRotate);
    }

    public boolean drawSelectShapeOnBitmap(Bitmap bitmap, int width, int height) {
        synchronized (mLock) {
            return nativeDrawSelectShapeOnBitmap(getNativeFramePointer(), bitmap, width, height);
        }
    }

    public String getStringLoading() {
        if (mListener == null)
            return null;
        return mListener.getStringLoading();
    }

    public void applyFreeDraw() {
        if (mListener == null)
            return;
        mListener.applyFreeDraw();
    }

    public int[] applyFreeDrawShapes() {
        synchronized (mLock) {
            return nativeApplyFreeDrawShapes(getNativeFramePointer());
        }
    }

    public boolean undoFreeDraw() {
        synchronized (mLock) {
            return nativeUndoFreeDraw(getNativeFramePointer());
        }
    }

    public boolean redoFreeDraw() {
        synchronized (mLock) {
            return nativeRedoFreeDraw(getNativeFramePointer());
        }
    }

    /**
     * Any nonzero free-draw mode from the listener counts as on.
     */
    public boolean isFreeDrawMode() {
        if (mListener == null)
            return false;
        return mListener.getFreeDrawMode() != 0;
    }

    public boolean isSelectedInk() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsSelectedInk(getNativeFramePointer());
        }
    }

    /**
     * manager is a raw native pointer supplied by the caller.
     */
    public boolean setAutoSaveManager(long manager) {
        synchronized (mLock) {
            return nativeSetAutoSaveManager(getNativeFramePointer(), manager);
        }
    }

    public HslAutoSaveListener getAutoSaveListener() {
        return mAutoSaveListener;
    }

    public void setAutoSaveListener(HslAutoSaveListener listener) {
        mAutoSaveListener = listener;
    }

    /**
     * The password and decode checks use the engine handle, so they work before a frame exists.
     */
    public boolean checkReadDecodePassword(String documentPassword, String encoding) {
        synchronized (mLock) {
            return nativeCheckReadDecodePassword(getNativePointer(), documentPassword, encoding);
        }
    }

    public boolean checkWriteDecodePassword(String documentPassword, String pptPassword, String encoding) {
        synchronized (mLock) {
            return nativeCheckWriteDecodePassword(getNativePointer(), documentPassword, pptPassword, encoding);
        }
    }

    public boolean isDecodeFile(String filePath) {
        synchronized (mLock) {
            return nativeIsDecodeFile(getNativePointer(), filePath);
        }
    }

    public boolean isWriteDecodeFile(String filePath, String encoding) {
        synchronized (mLock) {
            return nativeIsWriteDecodeFile(getNativePointer(), filePath, encoding);
        }
    }

    public boolean isPptWriteDecodeFile(String filePath, String encoding) {
        synchronized (mLock) {
            return nativeIsPptWriteDecodeFile(getNativePointer(), filePath, encoding);
        }
    }

    public boolean isSelectedPictures() {
    	HslUIHelper helper = GetUIHelper();
        if( null == helper) return false;
        return helper.isSelectedPictures();
    }

    public boolean isCheckedAction(int actionId) {
    	HslUIHelper helper = GetUIHelper();
        if( null == helper) return false;
        return helper.isCheckedAction(actionId);
    }

    public boolean isCheckedTextVAlignAnchorCenter() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return false;
        return helper.isCheckedTextVAlignAnchorCenter();
    }

    public boolean isObjectSelected(int type) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return false;
        return helper.isObjectSelected(type);
    }
    
    /**
     * Unlike isSelectedOneChart below, this has no isInitFrame guard.
     */
    public boolean isSelectedSingleChart() {
        synchronized (mLock) {
            return nativeIsSelectedSingleChart(getNativeFramePointer());
        }
    }

    public boolean isSelectedOneChart() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsSelectedOneChart(getNativeFramePointer());
        }
    }

    public boolean isSelectedOLEs() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsSelectedOLEs(getNativeFramePointer());
        }
    }

    public boolean isOneOleObjectSelected() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsOneOleObjectSelected(getNativeFramePointer());
        }
    }

    public boolean isOverOneCellSelected() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsOverOneCellSelected(getNativeFramePointer());
        }
    }

    public boolean isOneTableSelected() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsOneTableSelected(getNativeFramePointer());
        }
    }

    /**
     * No isInitFrame guard here, unlike isOneTableSelected above.
     */
    public boolean isSelectedOneTable() {
        synchronized (mLock) {
            return nativeIsSelectedOneTable(getNativeFramePointer());
        }
    }

    public boolean isOneSoundSelected() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsOneSoundSelected(getNativeFramePointer());
        }
    }

    public boolean isOneVideoSelected() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsOneVideoSelected(getNativeFramePointer());
        }
    }

    public boolean isOneFlashSelected() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsOneFlashSelected(getNativeFramePointer());
        }
    }

    public boolean isSepia(HncParameterSet effect) {
    	HslUIHelper helper = GetUIHelper();
        if( null == helper) return false;
        return helper.isSepia(effect);
    }

    public boolean isOneTextTypePlaceHolder() {
        synchronized (mLock) {
            return nativeIsOneTextTypePlaceHolder(getNativeFramePointer());
        }
    }

    public boolean isEmptyBrush() {
        synchronized (mLock) {
            return nativeIsEmptyBrush(getNativeFramePointer());
        }
    }

    public int getObjectDefaultPenWidth() {
        synchronized (mLock) {
            return nativeGetObjectDefaultPenWidth(getNativeFramePointer());
        }
    }

    public boolean getObjectDefaultPenColor(long set) {
        synchronized (mLock) {
            return nativeGetObjectDefaultPenColor(getNativeFramePointer(), set);
        }
    }
    
    public boolean getObjectDefaultFillColor(long set) {
        synchronized (mLock) {
            return nativeGetObjectDefaultFillColor(getNativeFramePointer(), set);
        }
    }

    public int getObjectTypeAtFirst() {
        synchronized (mLock) {
            return nativeGetObjectTypeAtFirst(getNativeFramePointer());
        }
    }

    /**
     * params must be non-null; its native pointer is read while the lock is held.
     */
    public boolean setDefaultFillTypeSet(int type, HncParameterSet params) {
        synchronized (mLock) {
            return nativeSetDefaultFillTypeSet(getNativeFramePointer(), type, params.getNativePointer());
        }
    }

    public boolean setSelectedTextReplace(String text) {
        synchronized (mLock) {
            return nativeSetSelectedTextReplace(getNativeFramePointer(), text);
        }
    }

    public boolean isAvaliablePrint(long deviceContext, boolean isPlaySound) {
        synchronized (mLock) {
            return nativeIsAvaliablePrint(getNativeFramePointer(), deviceContext, isPlaySound);
        }
    }

    /**
     * The Java flag is updated before the listener check, so DocumentModified reflects the change
     * even when no listener is set.
     */
    public void notifySetModifyFlag(boolean isModified) {
        mIsModifiedFlag = isModified;
        if (mListener == null)
            return;
        mListener.notifySetModifyFlag(isModified);
    }

    public void modifiedNotify() {
        if (mListener == null)
            return;
        mListener.modifiedNotify();
    }


    public boolean applyAutoTransition(boolean bSndValid, boolean repeat, int sndIndex) {
        synchronized (mLock) {
            return nativeApplyAutoTransition(getNativeFramePointer(), bSndValid, repeat, sndIndex);
        }
    }

    public int[] getAutoTransitionCheckInfo() {
        synchronized (mLock) {
            return nativeGetAutoTransitionCheckInfo(getNativeFramePointer());
        }
    }

    public int getAutoTransitionDelayTime() {
        synchronized (mLock) {
            return nativeGetAutoTransitionDelayTime(getNativeFramePointer());
        }
    }

    /**
     * Sets the progress flag, then asks the listener to suspend page loading. While the flag is
     * set, setUpdateFrameTabEnabled(true) does nothing.
     */
    public void startProgressing() {
        mIsProgressing = true;
        onSuspendLoadPage();
    }

    /**
     * The frame-listener queries return false, or an empty rectangle or point, when no frame
     * listener is set.
     */
    public boolean isTouchUI() {
        if (null == mFrameListener) {
            return false;
        }
        return mFrameListener.isTouchUI();
    }

    public boolean isPhoneUIType() {
        if (null == mFrameListener) {
            return false;
        }
        return mFrameListener.isPhoneUIType2();
    }

    public boolean isProgressing() {
        return mIsProgressing;
    }

    public void endProgressing() {
        mIsProgressing = false;
    }

    public void updateFrameTab(boolean isModified, int index, int command, boolean asked) {
        if (null != mFrameListener) {
            mFrameListener.updateFrameTab2(isModified, index, command, asked);
        }
    }

    public void updatePageInfo(String info) {
        if (null != mFrameListener) {
            mFrameListener.updatePageInfo2(info);
        }
    }

    public void updateImmediately() {
        if (null != mFrameListener) {
            mFrameListener.updateImmediately2();
        }
    }

    public void executeUpdateView() {
        if (null != mFrameListener) {
            mFrameListener.executeUpdateView2();
        }
    }

    public void updateZoomCombo(String zoomString) {
        if (null != mFrameListener) {
            mFrameListener.updateZoomCombo2(zoomString);
        }
    }

    public void updateView(int massType) {
        if (null != mFrameListener) {
            mFrameListener.updateView(massType);
        }
    }

    /**
     * Sends three updateView requests with fixed codes, then executes the pending update. All four
     * calls do nothing without a frame listener.
     */
    public void updateUI() {
        this.updateView(5);
        this.updateView(11);
        this.updateView(8);
        this.executeUpdateView();
    }

    public boolean isShowChangePage() {
        return mIsShowChangePage;
    }

    public void setShowChangePage(boolean isShow) {
        mIsShowChangePage = isShow;
    }

    /**
     * isPhoneUIType consults the frame listener while mLock is held, so that listener must not
     * block on this lock.
     */
    public void loadViewProperty(boolean isLoad) {
        synchronized (mLock) {
            nativeLoadViewProperty(getNativeFramePointer(), isLoad, isPhoneUIType());
        }
    }

    public void setViewProperty(int type, int value) {
        synchronized (mLock) {
            nativeSetViewProperty(getNativeFramePointer(), type, value);
        }
    }

    public boolean getStartLoadViewProperty() {
        return mStartLoadViewProperty;
    }

    public void setStartLoadViewProperty(boolean startLoadViewProperty) {
        mStartLoadViewProperty = startLoadViewProperty;
    }

    public void clearUserSelectedTab() {
        if (null != mFrameListener) {
            mFrameListener.clearUserSelectedTab2();
        }
    }

    public boolean isUnMountedMedia() {
        if (mListener == null)
            return false;
        return mListener.isUnMountedMedia();
    }

    public void slideShowStatusNotify(int type, int index) {
        if (mListener == null)
            return;
        mListener.slideShowStatusNotify(type, index);
    }

    public boolean isViewer() {
        if (mListener == null)
            return false;
        return mListener.isViewer();
    }

    /**
     * The execute flag is raised for the duration of the native call, so code reached during it
     * sees isExecuteAction true. The int action is widened to long for the engine.
     */
    public boolean onCommandAction(int action) {
        synchronized (mLock) {
            this.setExecuteAction(true);
            boolean ret = nativeCommandAction(getNativeFramePointer(), action);
            this.setExecuteAction(false);
            return ret;
        }
    }

    /**
     * This overload passes raw action and argument pointers; the id-based overload follows.
     */
    public boolean executeAction(long action, long args) {
        synchronized (mLock) {
            this.setExecuteAction(true);
            boolean ret = nativeExecuteAction(getNativeFramePointer(), action, args);
            this.setExecuteAction(false);
            return ret;
        }
    }
    
    public boolean executeAction(int action) {
        synchronized (mLock) {
            this.setExecuteAction(true);
            boolean ret = nativeExecuteActionWithId(getNativeFramePointer(), action);
            this.setExecuteAction(false);
            return ret;
        }
    }

    private boolean executeActionApp(int action) {
        if (mListener == null)
            return false;
        return mListener.executeActionApp(action);
    }

    public boolean toggleIsChecked(int action) {
        synchronized (mLock) {
            return nativeToggleIsChecked(getNativeFramePointer(), action);
        }
    }

    public String[] getUndoList() {
        synchronized (mLock) {
            return nativeGetUndoList(getNativeFramePointer());
        }
    }

    public String[] getRedoList() {
        synchronized (mLock) {
            return nativeGetRedoList(getNativeFramePointer());
        }
    }

    public boolean undo(int undoIndex) {
        synchronized (mLock) {
            return nativeUndo(getNativeFramePointer(), undoIndex);
        }
    }

    public void setGlobalSettingsBool(String regkey, boolean select) {
        synchronized (mLock) {
            nativeSetGlobalSettingsBool(getNativePointer(), regkey, select);
        }
    }

    public void setUSBHIDKeyboardState(int keyboard) {
        mIsKeyboard = keyboard;
    }

    /**
     * Any nonzero stored state reads as a connected keyboard.
     */
    public boolean isUSBHIDKeyboard() {
        return !(mIsKeyboard == 0);
    }

    public void setUSBHIDMouseState(int mouse) {
        mIsMouse = mouse;
    }

    public boolean isUSBHIDMouse() {
        return !(mIsMouse == 0);
    }

    public void setKeyboardShowState(boolean vKeyboardShow) {
        mIsKeyboardShowState = vKeyboardShow;
    }

    public boolean getKeyboardShowState() {
        return mIsKeyboardShowState;
    }

    public void setIsSelectUpdateFrameTab(boolean selected) {
        mIsSelectUpdateFrameTab = selected;
    }

    /**
     * This query has a side effect: each call while updates are disabled bumps the counter. For
     * example, disable sets 1, two polls raise it to 3, and the next enable then runs one catch-up
     * update. With no poll in between the counter stays 1 and no update is sent.
     */
    public int isUnActiveUpdateFrameTab() {
        if (mIsUnActiveUpdateFrameTab > 0) {
            ++mIsUnActiveUpdateFrameTab;
        }

        return mIsUnActiveUpdateFrameTab;
    }

    /**
     * Enabling with a counter above 1 sends one deferred frame-tab update and resets both tracking
     * fields. Disabling only arms the counter from 0, so repeated disables keep the count already
     * reached.
     */
    public void setUpdateFrameTabEnabled(boolean enabled, boolean selected) {
        if (enabled) {
            // While progress is running, enabling is ignored and the counter and selected flag are
            // kept, so the deferred update waits for a later enable.
            if (!mIsProgressing) {
                boolean isUpdateFrameTab = false;
                boolean isDocMod = false;
                if (mIsUnActiveUpdateFrameTab > 1) {
                    isUpdateFrameTab = true;
                    isDocMod = mIsSelectUpdateFrameTab;
                }
                mIsUnActiveUpdateFrameTab = 0;
                mIsSelectUpdateFrameTab = false;
                if (isUpdateFrameTab) {
                    // Passes selected as the modified argument, fixed index and command 0, and the
                    // remembered selection as asked.
                    updateFrameTab(selected, 0, 0, isDocMod);
                }
            }
        } else if (mIsUnActiveUpdateFrameTab == 0) {
            mIsUnActiveUpdateFrameTab = 1;
        }
    }

    /**
     * The three script-support checks use the engine handle with a glyph identifier.
     */
    public boolean isSupportLatin(int gid) {
        synchronized (mLock) {
            return nativeIsSupportLatin(getNativePointer(), gid);
        }
    }

    public boolean isSupportEastAsian(int gid) {
        synchronized (mLock) {
            return nativeIsSupportEastAsian(getNativePointer(), gid);
        }
    }

    public boolean isSupportComplexScript(int gid) {
        synchronized (mLock) {
            return nativeIsSupportComplexScript(getNativePointer(), gid);
        }
    }

    public boolean isSupportDual() {
        if (mListener == null)
            return false;
        return mListener.isSupportDual();
    }

    public void hslMessageBox(String message, String url, int urlLength) {
        if (mListener == null)
            return;
        mListener.hslMessageBox(message, url, urlLength);
    }

    public boolean isEnableMessageBox() {
        if (mListener == null)
            return false;
        return mListener.isEnableMessageBox();
    }

    public boolean isKeyboardLock() {
        if (null == mFrameListener) {
            return false;
        }
        return mFrameListener.isKeyboardLock2();
    }

    /**
     * Before initialize or after destroy, the key itself is returned and the miss is logged, so
     * callers always get a non-null string when the key is non-null.
     */
    public String getResourceString(String resourceKey) {
        if (mUIEngineResSite == null) {
            Log.i("Hnc", "not load UIEngineResSite.");
            return resourceKey;
        }
        return mUIEngineResSite.getResourceText(resourceKey);
    }

    /**
     * Returns null before initialize and after destroy. Otherwise the framework comes from the
     * frame engine's control engine.
     */
    public OfficeFramework getOfficeFramework() {
        if (mFrameEngine == null) {
            return null;
        }
        return (OfficeFramework) mFrameEngine.getControlEngine().getFramework();
    }

    public void onShowNoteTextView() {
        if (null == mFrameListener) {
            return;
        }
        mFrameListener.showNoteTextView();
    }

    public void closePopup() {
        if (null == mFrameListener) {
            return;
        }
        mFrameListener.closePopup();
    }

    public void setContextMenuSetIden(int contextMenuSetIden) {
        if (null == mFrameListener) {
            return;
        }
        mFrameListener.setContextMenuSetId(contextMenuSetIden);
    }

    public RectF getFrameSize() {
        if (null == mFrameListener) {
            return new RectF(0f, 0f, 0f, 0f);
        }
        return mFrameListener.getFrameSize2();
    }

    public Point getFrameAbsolutePoint() {
        if (null == mFrameListener) {
            return new Point(0, 0);
        }
        return mFrameListener.getFrameAbsolutePoint();
    }

    public HslFrameListener getFrameListener() {
        return mFrameListener;
    }

    public void setFrameListener(HslFrameListener frameListener) {
        mFrameListener = frameListener;
    }

    public void setCaption(String s) {
        if (null == mFrameListener) {
            return;
        }
        mFrameListener.setCaption(s);
    }

    /**
     * The private forwarders from here have no Java caller in this class; each returns quietly
     * when no event listener is set.
     */
    private void runPlayShow() {
        if (mListener == null)
            return;
        mListener.runPlayShow();
    }

    private void onHyperlinkClicked(int type, String fileName) {
        if (mListener == null)
            return;
        mListener.onHyperlinkClicked(type, fileName);
    }

    public boolean insertVideoFile(String fileName, boolean bHttpUrl) {
        if (mListener == null)
            return false;
        return mListener.insertVideoFile(fileName, bHttpUrl);
    }

    public boolean runActor(String actor) {
        if (mListener == null)
            return false;
        return mListener.runActor(actor);
    }

    private void registerFonts() {
        if (mListener == null)
            return;
        mListener.registerFonts();
    }

    public void onBackPressed() {
        if (null == mFrameListener) {
            return;
        }
        mFrameListener.onBackPressed();
    }

    private void runShow(int index) {
        if (mListener == null)
            return;
        mListener.runShow(index);
    }

    private void quitRunShow() {
        if (mListener == null)
            return;
        mListener.quitRunShow();
    }

    private void quitPlayShow() {
        if (mListener == null)
            return;
        mListener.quitPlayShow();
    }

    public boolean isQuitRunShow() {
        return mIsQuitRunShow;
    }

    public void setQuitRunShow(boolean quitRunShow) {
        mIsQuitRunShow = quitRunShow;
    }

    public void setRunShowUpdateLoadPageAllView() {
        synchronized (mLock) {
            nativeRunShowUpdateLoadPageAllView(getNativeFramePointer());
        }
    }

    public boolean isStartActivity() {
        if (mListener == null)
            return false;
        return mListener.isStartActivity();
    }

    public void resetPropertyCache() {
        if (mPropertyCache != null)
            mPropertyCache.clearAll();
    }

    public void resetBackgroundPropertyCache() {
        if (mPropertyCache != null)
            mPropertyCache.clearSecondary();
    }

    public HncParameterSet getBrushSet(boolean isText) {
        if (mPropertyCache == null)
            return null;
        return mPropertyCache.getBrushSet(isText);
    }

    public HncParameterSet getEffectSet(int type) {
        if (mPropertyCache == null)
            return null;
        return mPropertyCache.getEffectSet(type);
    }

    public HncParameterSet getImageEffectSet() {
        if (mPropertyCache == null)
            return null;
        return mPropertyCache.getImageEffectSet();
    }

    public HncParameterSet getScene3DSet(int type) {
        if (mPropertyCache == null)
            return null;
        return mPropertyCache.getScene3DSet(type);
    }

    public HncParameterSet getSp3DSet(int type) {
        if (mPropertyCache == null)
            return null;
        return mPropertyCache.getSp3DSet(type);
    }

    public HncParameterSet getTransformationSet() {
        if (mPropertyCache == null)
            return null;
        return mPropertyCache.getTransformationSet();
    }

    private boolean initLayout(int layout, boolean isRTL) {
        if (mListener == null)
            return false;
        return mListener.initLayout(layout, isRTL);
    }

    private void resetLayout(boolean isRTL) {
        if (mListener == null)
            return;
        mListener.resetLayout(isRTL);
    }

    /**
     * Text editing is ended before the listener switches layout. The isViewMode argument is not
     * forwarded.
     */
    private void setActiveLayout(int layout, boolean isViewMode) {
        if (mListener == null)
            return;
        exitTextEdit();
        mListener.setActiveLayout(layout);
    }

    private void updateLayout(int layout, boolean isViewMode) {
        if (mListener == null)
            return;
        mListener.updateLayout(layout);
    }

    /**
     * Returns -1 without a listener, so isDisplayView matches no layout in that case.
     */
    public int getActiveLayout() {
        if (mListener == null)
            return -1;
        return mListener.getActiveLayout();
    }

    public HslSlideShowRunShowView getRunShowView() {
        if (mListener == null)
            return null;
        return mListener.getRunShowView();
    }

    public boolean isMasterPage(int index) {
        synchronized (mLock) {
            return nativeIsMasterPage(getNativeFramePointer(), index);
        }
    }

    public boolean isLayoutPage(int index) {
        synchronized (mLock) {
            return nativeIsLayoutPage(getNativeFramePointer(), index);
        }
    }

    public int isExistShape(int shapeId, int pageNum) {
        synchronized (mLock) {
            return nativeIsExistShape(getNativeFramePointer(), shapeId, pageNum);
        }
    }

    public boolean isExistLayoutByMaster(int masterIndex, int layoutIndex) {
        synchronized (mLock) {
            return nativeIsExistLayoutByMaster(getNativeFramePointer(), masterIndex, layoutIndex);
        }
    }

    /**
     * No mLock here, nor in isAnimationTransition and isSlideShowHide below, which
     * setThumbPageInfo calls.
     */
    public boolean isPreserveSlideMaster(int masterIndex) {
        return nativeIsPreserveSlideMaster(getNativeFramePointer(), masterIndex);
    }

    public boolean isKeepSelectedSlideMaster() {
        synchronized (mLock) {
            return nativeIsKeepSelectedSlideMaster(getNativeFramePointer());
        }
    }

    public boolean isAnimationTransition(int slidePageNumber) {
        return nativeIsAnimationTransition(getNativeFramePointer(), slidePageNumber);
    }

    public boolean isSlideShowHide(int slidePageNumber) {
        return nativeIsSlideShowHide(getNativeFramePointer(), slidePageNumber);
    }

    public boolean isHandoutMasterObject(int number) {
        synchronized (mLock) {
            return nativeIsHandoutMasterObject(getNativeFramePointer(), number);
        }
    }

    public boolean isHandoutMasterSlidePageInOnePage(int docLayoutType) {
        synchronized (mLock) {
            return nativeIsHandoutMasterSlidePageInOnePage(getNativeFramePointer(), docLayoutType);
        }
    }

    public boolean isHandoutNoteDirectionSlim() {
        synchronized (mLock) {
            return nativeIsHandoutNoteDirectionSlim(getNativeFramePointer());
        }
    }

    /**
     * The temp-backup pair runs without mLock.
     */
    public boolean createTempBackupFile() {
        return nativeCreateTempBackupFile(getNativeFramePointer());
    }

    public String getTempBackupFilePath() {
        return nativeGetTempBackupFilePath(getNativeFramePointer());
    }

    public boolean isMasterLayoutObject(int shapeId) {
        synchronized (mLock) {
            return nativeIsMasterLayoutObject(getNativeFramePointer(), shapeId);
        }
    }

    public boolean isHideSlide() {
        synchronized (mLock) {
            return nativeIsHideSlide(getNativeFramePointer());
        }
    }

    public boolean isExistReferenceMasterPage() {
        synchronized (mLock) {
            return nativeIsExistReferenceMasterPage(getNativeFramePointer());
        }
    }

    public boolean isIntersectSelectMode() {
        return mIsIntersectSelectMode;
    }

    /**
     * Each call requeries the engine through the engine handle and refreshes the cached mode that
     * isIntersectSelectMode returns. Before frame init it returns false and leaves the cache
     * untouched.
     */
    public boolean isIntersectSelection() {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            mIsIntersectSelectMode = nativeIsIntersectSelection(getNativePointer());
            return mIsIntersectSelectMode;
        }
    }

    public void setFindReplaceSelectBlock() {
        synchronized (mLock) {
            nativeSetFindReplaceSelectBlock(getNativeFramePointer());
        }
    }

    public void setFineReplaceChangeFindText(String findText) {
        synchronized (mLock) {
            nativeSetFineReplaceChangeFindText(getNativeFramePointer(), findText);
        }
    }

    public boolean isRunRenderThread() {
        return mIsRenderThread;
    }

    /**
     * Starting a render thread also suspends page loading through the listener; stopping one only
     * clears the flag.
     */
    public void setRunRenderThread(boolean isRun) {
        mIsRenderThread = isRun;

        if (isRun)
            onSuspendLoadPage();
    }

    public boolean isRunThumbnailRenderThread() {
        return mIsThumbnailRenderThread;
    }

    public void setRunThumbnailRenderThread(boolean isRun) {
        mIsThumbnailRenderThread = isRun;
    }

    public boolean isRunShow() {
        if (mListener == null)
            return false;
        return mListener.isRunShow();
    }

    public boolean isExistWritePassword() {
        synchronized (mLock) {
            return nativeIsExistWritePassword(getNativeFramePointer());
        }
    }

    /**
     * The three action-state queries return false before frame init; after that the engine
     * decides.
     */
    public boolean isPreEnabledAction(int action) {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsPreEnabledAction(getNativeFramePointer(), action);
        }
    }

    public boolean isCheckControlAction(int action) {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsCheckControlAction(getNativeFramePointer(), action);
        }
    }

    public boolean isEnabledAction(int action) {
        if (!isInitFrame()) {
            return false;
        }
        synchronized (mLock) {
            return nativeIsEnabledAction(getNativeFramePointer(), action);
        }
    }

    public void onCloseFindDlg() {
        synchronized (mLock) {
            nativeOnCloseFindDlg(getNativePointer());
        }
    }

    public void activeFrame() {
        if (null == mFrameListener) {
            return;
        }
        mFrameListener.activeFrame2();
    }

    public void printCancel() {
        nativePrintCancel(getNativeFramePointer());
    }

    public void initFrameLayout() {
        synchronized (mLock) {
            nativeInitFrameLayout(getNativeFramePointer());
        }
    }

    public void resetFreeDrawShapes() {
        synchronized (mLock) {
            nativeResetFreeDrawShapes(getNativeFramePointer());
        }
    }

    public void resetFreeDrawShapesRedo() {
        synchronized (mLock) {
            nativeResetFreeDrawShapesRedo(getNativeFramePointer());
        }
    }

    public int getFirstSlideNum() {
        return mStartPageNumber;
    }

    public void setFirstSlideNum(int slideNum) {
        mStartPageNumber = slideNum;
    }

    public boolean isOnAnimationDlg() {
        if (mListener == null)
            return false;
        return mListener.isOnAnimationDlg();
    }

    public boolean isNetfficeNonPaidUser() {
        if (mListener == null)
            return false;
        return mListener.isNetfficeNonPaidUser();
    }

    public boolean isLookUpHanja(String hanja, boolean b) {
        if (mListener == null)
            return false;
        return mListener.isLookUpHanja(hanja, b);
    }

    /**
     * Without a listener it returns false and leaves symbol mode alone. Otherwise symbol mode is
     * set before forwarding, whatever the listener returns.
     */
    public boolean inputHanja(String hanja) {
        if (mListener == null)
            return false;
        setInputSymbolMode();
        return mListener.inputHanja(hanja);
    }

    public boolean changeHanja(String hanja) {
        synchronized (mLock) {
            return nativeChangeHanja(getNativeFramePointer(), hanja);
        }
    }

    public int getCameraType() {
    	HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getCameraType();
    }

    public int getShapeEffectUIIndex(int type) {
    	HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getShapeEffectUIIndex(type);
    }

    public int getTextEffectUIIndex(int type) {
    	HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getTextEffectUIIndex(type);
    }

    public int getArrowInfoIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getArrowInfoIndex();
    }

    public int getBulletListIndex(int type) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getBulletListIndex(type);
    }

    public int getDashStyleIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getDashStyleIndex();
    }

    public int getGradationBrushIndex(int type) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getGradationBrushIndex(type);
    }

    public int getHatchBrushIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getHatchBrushIndex();
    }

    public HslKeyValuePair getImageEffectIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getImageEffectIndex();
    }

    public HncParameterSet getNvPrSet() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getNvPrSet();
    }

    public HslKeyValuePair getPictureEffectIndex(int type) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getPictureEffectIndex(type);
    }

    public int[] getShape3dRotationIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getShape3dRotationIndex();
    }

    public int[] getShapeShadowIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getShapeShadowIndex();
    }

    public int getShapeStyleIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getShapeStyleIndex();
    }

    public int getTextBoxAutoFit() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getTextBoxAutoFit();
    }

    public HncParameterSet getTextBrushSet(boolean isLine) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getTextBrushSet(isLine);
    }

    public int getTextDashStyleIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getTextDashStyleIndex();
    }

    /**
     * Falls back to 0 rather than the -1 the other index getters use.
     */
    public int getTextDirection() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return 0;
        return helper.getTextDirection();
    }

    public int getTextGradientGroupType(boolean isLine) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getTextGradientGroupType(isLine);
    }

    public int[] getTextShadowIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getTextShadowIndex();
    }

    public int getTextStyleIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getTextStyleIndex();
    }

    public int getTextThicknessIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getTextThicknessIndex();
    }

    public int getThicknessIndex() {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return -1;
        return helper.getThicknessIndex();
    }

    public HslKeyValuePair getValue(int type) {
        HslUIHelper helper = GetUIHelper();
        if( null == helper) return null;
        return helper.getValue(type);
    }

    public boolean getShapeDuotoneImage(Bitmap bitmap, int width, int height, int index) {
        synchronized (mLock) {
            return nativeGetShapeDuotoneImage(getNativeFramePointer(), bitmap, width, height, index);
        }
    }

    public void getShapeGlowTileImage(Bitmap bitmap, int width, int height, int index, float ratio) {
        synchronized (mLock) {
            nativeGetShapeGlowTileImage(getNativeFramePointer(), bitmap, width, height, index, ratio);
        }
    }

    public void getShapeHatchTileImage(Bitmap bitmap, int width, int height, int index) {
        synchronized (mLock) {
            nativeGetShapeHatchTileImage(getNativeFramePointer(), bitmap, width, height, index);
        }
    }

    public void getShapeStyleTileImage(Bitmap bitmap, int width, int height, int index, float ratio) {
        synchronized (mLock) {
            nativeGetShapeStyleTileImage(getNativeFramePointer(), bitmap, width, height, index, ratio);
        }
    }

    public void getTextStyleTileImage(Bitmap bitmap, int width, int height, int index, boolean isImageOnly) {
        synchronized (mLock) {
            nativeGetTextStyleTileImage(getNativeFramePointer(), bitmap, width, height, index, isImageOnly);
        }
    }

    /**
     * A negative page is rejected before the lock. Otherwise mIsApplyTransition is raised before
     * the native call, whatever that call returns.
     */
    public boolean applyTransition(int currentPage, int effectIndex, int speedIndex, boolean autoshow) {
        if (currentPage < 0) {
            return false;
        }
        synchronized (mLock) {
            this.setApplyTransition(true);
            return nativeApplyTransition(getNativeFramePointer(), currentPage, effectIndex, speedIndex, autoshow);
        }
    }

    public boolean isApplyTransition() {
        return mIsApplyTransition;
    }

    public void setApplyTransition(boolean isApplyTransition) {
        mIsApplyTransition = isApplyTransition;
    }

    /**
     * Negative direction types and duration indexes are rejected without reaching the engine.
     */
    public boolean applyTransitionDirection(int type) {
        if (type < 0) {
            return false;
        }
        synchronized (mLock) {
            return nativeApplyTransitionDirection(getNativeFramePointer(), type);
        }
    }
    
    public boolean applyTransitionDuration(int index) {
        if (index < 0) {
            return false;
        }
        synchronized (mLock) {
            return nativeApplyTransitionDuration(getNativeFramePointer(), index);
        }
    }

    public boolean applyTransitionSoundEmptyOrStop(boolean isStop) {
        synchronized (mLock) {
            return nativeApplyTransitionSoundEmptyOrStop(getNativeFramePointer(), isStop);
        }
    }

    /**
     * A null file name returns false; path is not checked.
     */
    public boolean applyTransitionUserSound(String fileName, String path, boolean isContainedDocument) {
        if (fileName == null) {
            return false;
        }
        synchronized (mLock) {
            return nativeApplyTransitionUserSound(getNativeFramePointer(), fileName, path, isContainedDocument);
        }
    }

	public void setConfigurationChanged(boolean configurationChanged) {
        mConfigurationChanged = configurationChanged;
	}

	public boolean getConfigurationChanged() {
		return mConfigurationChanged;
	}

    public boolean getTransitionIsUseSoundIndex() {
        synchronized (mLock) {
            return nativeGetTransitionIsUseSoundIndex(getNativeFramePointer());
        }
    }

    public boolean getTransitionIsUseSound() {
        synchronized (mLock) {
            return nativeGetTransitionIsUseSound(getNativeFramePointer());
        }
    }

    public boolean getTransitionIsCacheSoundIndex() {
        synchronized (mLock) {
            return nativeGetTransitionIsCacheSoundIndex(getNativeFramePointer());
        }
    }

    public boolean getTransitionIsRepeatSound() {
        synchronized (mLock) {
            return nativeGetTransitionIsRepeatSound(getNativeFramePointer());
        }
    }

    public int getTransitionSoundIndex() {
        synchronized (mLock) {
            return nativeGetTransitionSoundIndex(getNativeFramePointer());
        }
    }

    public String getTransitionSoundFileName() {
        synchronized (mLock) {
            return nativeGetTransitionGetTransitionSoundFileName(getNativeFramePointer());
        }
    }

    public String getTransitionGetSoundFilePath() {
        synchronized (mLock) {
            return nativeGetTransitionGetSoundFilePath(getNativeFramePointer());
        }
    }

    public String[] getUserSoundList() {
        synchronized (mLock) {
            return nativeGetUserSoundList(getNativeFramePointer());
        }
    }

    public String getUserSoundPath(String fileName) {
        synchronized (mLock) {
            return nativeGetUserSoundPath(getNativeFramePointer(), fileName);
        }
    }

    public int getUserSoundCacheIndex(String fileName) {
        synchronized (mLock) {
            return nativeGetUserSoundCacheIndex(getNativeFramePointer(), fileName);
        }
    }

    public void setUserSound(String fileName) {
        synchronized (mLock) {
            nativeSetUserSound(getNativeFramePointer(), fileName);
        }
    }

    public int[] getTransitionInfo() {
        synchronized (mLock) {
            return nativeGetTransitionInfo(getNativeFramePointer());
        }
    }

    /**
     * Maps each recognised action to one layout value and returns true only when the active layout
     * equals it. For example, action 2 is true only when getActiveLayout() is 5, and an unlisted
     * action or a missing listener gives false.
     */
    public boolean isDisplayView(int action) {
        int layout = this.getActiveLayout();
        switch (action) {
            case 1:
            case 7:
            case 9:
            case 10:
                if (layout == 0) {
                    return true;
                }
                break;
            case 2:
                if (layout == 5) {
                    return true;
                }
                break;
            case 3:
                if (layout == 3) {
                    return true;
                }
                break;
            case 4:
            case 11:
                if (layout == 1) {
                    return true;
                }
                break;
            case 5:
                if (layout == 4) {
                    return true;
                }
                break;
            case 6:
                if (layout == 2) {
                    return true;
                }
                break;
            case 8:
                if (layout == 6) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    public boolean isRTLLayout() {
        if (mListener == null)
            return false;
        return mListener.isRTLLayout();
    }

    /**
     * SparseArray.put replaces any listener already stored for the same slide index.
     */
    public void setPreviewTransitionListener(HslPreviewTransitionListener listener, int index /*slide index*/) {
        mPreviewTransitionListeners.put(index, listener);
    }

    /**
     * Both undo-record calls run without mLock.
     */
    public boolean endUndoRecord() {
        return nativeEndUndoRecord(getNativeFramePointer());
    }

    public boolean beginUndoRecord() {
        return nativeBeginUndoRecord(getNativeFramePointer());
    }

    /**
     * Reads the engine's color palette cell at row and col; the row and column counts below are
     * read without mLock.
     */
    public long getColorPickCtrlRenderColor(int row, int col) {
        synchronized (mLock) {
            return nativeGetColorPaletteRenderColor(getNativeFramePointer(), row, col);
        }
    }

    public int getColorPickCtrlRowCount() {
        return nativeGetColorPaletteRowCount(getNativeFramePointer());
    }

    public int getColorPickCtrlColCount() {
        return nativeGetColorPaletteColCount(getNativeFramePointer());
    }

    public long getRenderColor(long color) {
        synchronized (mLock) {
            return nativeGetRenderColor(getNativeFramePointer(), color);
        }
    }

    public boolean isPreviewEnabled() {
        synchronized (mLock) {
            return nativeIsPreviewEnabled(getNativeFramePointer());
        }
    }

    public void setPreviewEnabled(boolean enabled) {
        synchronized (mLock) {
            nativeSetPreviewEnabled(getNativeFramePointer(), enabled);
        }
    }

    public boolean isPreviewRun() {
        return mIsPreviewRun;
    }

    /**
     * The run flag is set after the native start and inside the lock, so isPreviewRun turns true
     * only once the engine has started.
     */
    public void onStartPreview(boolean preview) {
        synchronized (mLock) {
            nativeOnStartPreview(getNativeFramePointer(), preview);
            mIsPreviewRun = true;
        }
    }

    public void onEndPreview(boolean preview) {
        synchronized (mLock) {
            nativeOnEndPreview(getNativeFramePointer(), preview);
            mIsPreviewRun = false;
        }
    }

    /**
     * Records the slide index before any check, so endTransition and isTransitionPlaying use it
     * even when this returns false. The first three transition-info values become type, direction
     * and duration, in the listener's parameter order.
     */
    public boolean excutePreviewTransition(int slideIndex) {
        mPreviewTransitionListenerIndex = slideIndex;
        if (mPreviewTransitionListeners == null || mPreviewTransitionListenerIndex == -1) {
            return false;
        }
        HslPreviewTransitionListener listener = mPreviewTransitionListeners.get(mPreviewTransitionListenerIndex);
        if (listener == null) {
            return false;
        }
        // getTransitionInfo takes mLock, but the listener callback runs after the lock is
        // released.
        int[] info = getTransitionInfo();
        listener.startTransition(
                info[0],
                info[1],
                info[2]
        );
        return true;
    }

    /**
     * Acts on the slide chosen by the latest excutePreviewTransition. It returns early after
     * destroy or when no preview has been requested.
     */
    public void endTransition() {
        if (mPreviewTransitionListeners == null)
            return;

        if (mPreviewTransitionListenerIndex == -1)
            return;
        mPreviewTransitionListeners.get(mPreviewTransitionListenerIndex).endTransitionPlay();
    }

    /**
     * Same guards as endTransition; false after destroy or before any preview request.
     */
    public boolean isTransitionPlaying() {
        if (mPreviewTransitionListeners == null)
            return false;

        if (mPreviewTransitionListenerIndex == -1)
            return false;
        return mPreviewTransitionListeners.get(mPreviewTransitionListenerIndex).isTransitionRunning();
    }

    public boolean isAutoSaveModified() {
        synchronized (mLock) {
            return nativeIsAutoSaveModified(getNativeFramePointer());
        }
    }

    public int autoSave(String path) {
        synchronized (mLock) {
            return nativeAutoSave(getNativeFramePointer(), path);
        }
    }

    public void rePaint() {
        synchronized (mLock) {
            nativeRePaint(getNativeFramePointer());
        }
    }

    private void readyQuitRunShow() {
        if (mListener == null)
            return;
        mListener.readyQuitRunShow();
    }

    public boolean isRunPreviewAnimation() {
        if (mListener == null)
            return false;
        return mListener.isRunPreviewAnimation();
    }

    private void quitPreviewAnimation() {
        if (mListener == null)
            return;
        mListener.quitPreviewAnimation();
    }

    private void runPreviewAnimation() {
        if (mListener == null)
            return;
        mListener.runPreviewAnimation();
    }

    public void setLivePreview(boolean livePreview) {
        if (mListener == null)
            return;
        mListener.setLivePreview(livePreview);
    }

    private void inkSaveDlgForQuitShow() {
        if (mListener == null)
            return;
        mListener.inkSaveDlgForQuitShow();
    }

    public void setEndInputSymbolMode() {
        mIsInputSymbolMode = false;
    }

    public void setEnablePageMove(boolean isEnablePageMove) {
        mIsEnablePageMove = isEnablePageMove;
    }

    public boolean getEnablePageMove() {
        return mIsEnablePageMove;
    }

	public void setInputSymbolMode() {
        mIsInputSymbolMode = true;
	}

    public boolean isInputSymbolMode() {
        return mIsInputSymbolMode;
    }

	public float getPageRatio() {
		synchronized (mLock) {
			return nativeGetPageRatio(getNativeFramePointer());
		}
	}


	public void setIsShowDlg(boolean isShowDlg) {
		mIsShowDlg = isShowDlg;
	}


	public boolean isShowDlg() {
		return mIsShowDlg;
	}

    public void setForceRequestFocus(boolean forceRequestFocus) {
        mForceRequestFocus = forceRequestFocus;
    }

    public boolean isForceRequestFocus() {
        return mForceRequestFocus;
    }

    public int getBaseZoomRatio() {
        return mBaseZoomRatio;
    }

    public boolean isUseRuler() {
        synchronized (mLock) {
            return nativeIsUseRuler(getNativePointer());
        }
    }

    public boolean isUseTimings() {
        return nativeIsUseTimings(getNativeFramePointer());
    }

    public boolean isVisibleComment() {
        synchronized (mLock) {
            return nativeIsVisibleComment(getNativeFramePointer());
        }
    }

    public int getCustomShowsCount() {
        synchronized (mLock) {
            return nativeGetCustomShowsCount(getNativeFramePointer());
        }
    }

    public String getCustomShowsName(int index) {
        synchronized (mLock) {
            return nativeGetCustomShowsName(getNativeFramePointer(), index);
        }
    }

    public String getFormString(int shapeId, int pageIndex, int formIndex) {
        synchronized (mLock) {
            return nativeGetFormString(getNativeFramePointer(), shapeId, pageIndex, formIndex);
        }
    }

    public String getPageGUIDString(int pageIndex) {
        return nativeGetPageGUIDString(getNativeFramePointer(), pageIndex);
    }

    public int getPageShapeIdAt(int index) {
        return nativeGetPageShapeIdAt(getNativeFramePointer(), index);
    }

    public int getPageShapeIndexById(int shapeId) {
        return nativeGetPageShapeIndexById(getNativeFramePointer(), shapeId);
    }

    public String getSlideID(int pageIndex) {
        synchronized (mLock) {
            return nativeGetSlideID(getNativeFramePointer(), pageIndex);
        }
    }

    public String getSlideNoteText(int pageIndex) {
        return nativeGetSlideNoteText(getNativeFramePointer(), pageIndex);
    }

    public int getSlidePageCount() {
        synchronized (mLock) {
            return nativeGetSlidePageCount(getNativeFramePointer());
        }
    }

    public int getSlidePageIndex(String slideId) {
        synchronized (mLock) {
            return nativeGetSlidePageIndex(getNativeFramePointer(), slideId);
        }
    }

    public String getSlidePageTitle(int pageIndex) {
        synchronized (mLock) {
            return nativeGetSlidePageTitle(getNativeFramePointer(), pageIndex);
        }
    }

    public void setThemeByOption(int index, int setting, boolean updateSelectionMark) {
        synchronized (mLock) {
            nativeSetThemeByOption(getNativeFramePointer(), index, setting, updateSelectionMark);
        }
    }
	
	/**
	 * Wraps a nonzero native action handle together with this app and returns null when the engine
	 * gives 0. Handles obtained here go back through releaseAction.
	 */
	public HslActionWrapper createAction(int actionId) {
        synchronized (mLock) {
            long pActionID = nativeCreateAction(getNativeFramePointer(), actionId);
            if (pActionID != 0) {
                return new HslActionWrapper(this, pActionID);
            }
        }
        return null;
    }
	
	/**
	 * Returns an action handle from createAction to the engine, using the frame that is current at
	 * the time of the call.
	 */
	public void releaseAction(long pAction) {
        synchronized (mLock) {
            nativeReleaseAction(getNativeFramePointer(),pAction);
        }
    }

    /**
     * UI-frame callbacks. HslApp reaches them through wrappers that return false, zero-sized
     * values or nothing when the frame listener is unset.
     */
    public interface HslFrameListener {
        boolean isTouchUI();
        boolean isPhoneUIType2();
        boolean isPageLocked();
        boolean isSelectionLocked();
        boolean isKeyboardLock2();
        Point getFrameAbsolutePoint();
        String getString(String iden);
        void clearUserSelectedTab2();
        void hideToolTip();
        void setContextMenuSetId(int contextMenuSetIden);
        void showToolTip(View view, String s);
        boolean isFrameActive();
        void closePopup();
        RectF getFrameSize2();
        void setFrameTabIndex(int index);
        void activeFrame2();
        void setCaption(String text);
        void showNoteTextView();
        void onBackPressed();
        void onCommandIdChanged(int iden);
        void updatePageInfo2(String pageInfo);
        void updateZoomCombo2(String zoomString);
        void updateView(int updateFlag);
        void updateImmediately2();
        void executeUpdateView2();
        void updateFrameTab2(boolean isModified, int index, int command, boolean asked);
        void notifyMakeFile(String filePath);
        void notifyDeleteFile(String filePath);
        boolean onKeyUp2(int keyCode, int emptyMeta, KeyEvent event);
        boolean onKeyDown2(int keyCode, int emptyMeta, KeyEvent event);
        boolean onKeyEventCommand(int command,KeyEvent event);
        void updateFrameLayout(int layoutType);
    }

    /**
     * App-level callbacks. Every HslApp forwarder to this interface checks for a null listener
     * before calling.
     */
    public interface HslEventListener {
        void setFrameCaption();
        void setEditViewVisibilty(int visibility);
        void onSuspendLoadPage();
        void setProgressingUpdateView(int slidePageNumber);
        void setProgressStatus(int current, int total, int max);
        boolean onDragDropped(ClipData data, boolean hasBitmap);
        boolean onStartDrag(View view, Bitmap bitmap, boolean hasBitmap);
        void onEndDrag();
        void onInitIdleTimerThread();
        void onIdle();
        void onDirtyThumbnail(String fileName, int pageIndex);
        void modifiedNotify();
        void notifySetModifyFlag(boolean isModified);
        void runShow(int slideNo);
        void quitRunShow();
        void quitPlayShow();
        void readyQuitRunShow();
        void runPlayShow();
        boolean insertVideoFile(String url, boolean isHttpUrl);
        void closeDocument();
        void setActiveLayout(int viewMode);
        int getActiveLayout();
        HslSlideShowRunShowView getRunShowView();
        void runPreviewAnimation();
        void quitPreviewAnimation();
        void changeWorkPage(int pageIndex);
        String getStringLoading();
        boolean isRunPreviewAnimation();
        boolean isRunShow();
        void slideShowStatusNotify(int type, int pageIndex);
        boolean isViewer();
        boolean isUnMountedMedia();
        boolean isStartActivity();
        boolean initLayout(int viewMode, boolean RTLMode);
        void resetLayout(boolean RTLMode);
        void applyFreeDraw();
        void updateLayout(int viewMode);
        int getFreeDrawMode();
        boolean isSupportDual();
        void onTextEditorEnabled(boolean isEnabled);
        void hslMessageBox(String message, String url, int urlLength);
        boolean isEnableMessageBox();
        void requestAudioFocus();
        void setLivePreview(boolean useTransition);
        boolean isOnAnimationDlg();
        boolean isNetfficeNonPaidUser();
        boolean isLookUpHanja(String hanja, boolean b);
        boolean inputHanja(String hanja);
        boolean isRTLLayout();
        void inkSaveDlgForQuitShow();
        void setRunningAbort(boolean abort);
        void onHyperlinkClicked(int k, String url);
        void onActiveOleObject();
        long createFrame(boolean flag, boolean readOnly);
        boolean executeActionApp(int i);
        String createEditorViewPageCache(int pageIndex);
        void registerFonts();
        boolean runActor(String actor);
    }

    public interface HslServiceListener {

    }

    /**
     * Stored and returned by setAutoSaveListener and getAutoSaveListener; HslApp itself calls none
     * of these methods.
     */
    public interface HslAutoSaveListener {
        void onAutoSaveStart();
        void onAutoSaveEnd();
        String getAutoSaveFilePath();
        void setAutoSaveFilePath(String filePath);
    }

    /**
     * startTransition is driven by excutePreviewTransition, while endTransitionPlay and
     * isTransitionRunning are reached through endTransition and isTransitionPlaying.
     */
    public interface HslPreviewTransitionListener {
        void endTransitionPlay();
        void startTransition(int type, int direction, int duration);
        boolean isTransitionRunning();
    }

    /*==============================================================================================================
                                               Native Functions
    ==============================================================================================================*/

    private native int fini(long nativePointer);
    /**
     * Instance native whose result the constructor stores as the engine handle. The static natives
     * below instead receive every handle as an argument.
     */
    private native long init();

    private static native void nativeActivate(long nativePointer, long framePointer);
    private static native int nativeAddPage(long framePointer, int index);
    private static native boolean nativeApplyAutoTransition(long framePointer, boolean soundValid, boolean repeat, int soundIndex);
    private static native int[] nativeApplyFreeDrawShapes(long framePointer);
    private static native boolean nativeApplyTransition(long framePointer, int currentPage, int effectIndex, int speedIndex, boolean autoShow);
    private static native boolean nativeApplyTransitionDirection(long framePointer, int type);
    private static native boolean nativeApplyTransitionDuration(long framePointer, int index);
    private static native boolean nativeApplyTransitionSoundEmptyOrStop(long framePointer, boolean stop);
    private static native boolean nativeApplyTransitionUserSound(long framePointer, String fileName, String path, boolean containedDocument);
    private static native int nativeAutoSave(long framePointer, String path);
    private static native int nativeB2BNewDocument(long framePointer, int width, int height);
    private static native boolean nativeBeginUndoRecord(long framePointer);
    private static native boolean nativeChangeHanja(long framePointer, String hanja);
    private static native void nativeChangePage(long framePointer, int index, boolean onlyUpdateSelectedShape, boolean isNormal, boolean startShow);
    private static native void nativeChangeSystemLocale(long framePointer);
    private static native boolean nativeCheckReadDecodePassword(long nativePointer, String password, String encoding);
    private static native boolean nativeCheckWriteDecodePassword(long nativePointer, String password, String pptPassword, String encoding);
    private static native boolean nativeCheckWritePassword(long framePointer, String password);
    private static native boolean nativeCloseNativeDocument(long framePointer);
    private static native boolean nativeCommandAction(long framePointer, long action);
    private static native long nativeCreateAction(long framePointer, int actionId);
    private static native boolean nativeCreateFontnamesList(long nativePointer);
    private static native long nativeCreateFrame(long nativePointer);
    private static native String nativeCreateSlidePageThumbnail(long framePointer, int pageIndex, boolean hasThumb);
    private static native boolean nativeCreateTempBackupFile(long framePointer);
    private static native int nativeDelayLoadSlidePage(long framePointer);
    private static native void nativeDestroyFrame(long nativePointer, long framePointer);
    private static native boolean nativeDocumentModified(long framePointer);
    private static native boolean nativeDrawSelectShapeOnBitmap(long framePointer, Object bitmap, int width, int height);
    /**
     * static synchronized locks HslApp.class, a different monitor from mLock, so this call is
     * serialized only against other class-locked natives.
     */
    private static synchronized native int nativeDrawThumbnail(long framePointer, Object bitmap, int width, int height, int pageIndex);
    private static native void nativeEndMultiSelectionMode(long framePointer);
    private static native boolean nativeEndUndoRecord(long framePointer);
    private static native boolean nativeExecuteAction(long framePointer, long action, long args);
    private static native boolean nativeExecuteActionWithId(long framePointer, int action);
    private static native boolean nativeExecuteFontFaceNameAction(long framePointer, String fontName);
    private static native boolean nativeExecuteFrameColorChangeAction(long framePointer, int type, long params);
    private static native boolean nativeExecuteFrameGroupUIAction(long framePointer, int type, int index, int id);
    private static native void nativeExitTextEdit(long framePointer);
    private static native int nativeFinalizer(long nativePointer);
    private static native int nativeGetActiveViewStyle(long framePointer);
    private static native int[] nativeGetAutoTransitionCheckInfo(long framePointer);
    private static native int nativeGetAutoTransitionDelayTime(long framePointer);
    private static native HslFontNames nativeGetAvailableFonts(long nativePointer, long framePointer);
    private static native boolean nativeGetChartElementStatus(long framePointer, int index);
    private static native int[] nativeGetChartFormIndexes(long framePointer);
    private static native int nativeGetChartIndex(long framePointer, int type);
    private static native boolean nativeGetChartQuickLayoutTileImage(long framePointer, Object bitmap, int width, int height, int index, int type,
            int style);
    private static native boolean nativeGetChartSeriesChangeColorTileImage(long framePointer, Object bitmap, int width, int height, int index,
            int type);
    private static native boolean nativeGetChartStyleTileImage(long framePointer, Object bitmap, int width, int height, int index, int type,
            int style);
    private static native int nativeGetChartTitleDoubleTab(long framePointer);
    private static native int nativeGetColorMode(long framePointer);
    private static native int nativeGetColorPaletteColCount(long framePointer);
    private static native long nativeGetColorPaletteRenderColor(long framePointer, int row, int col);
    private static native int nativeGetColorPaletteRowCount(long framePointer);
    private static native boolean nativeGetColorParameterSet(long framePointer, int type, int index, long params);
    private static native int nativeGetConnectionStyle(long framePointer);
    private static native String[] nativeGetCurrentDocUserFonts(long nativePointer);
    private static native String nativeGetCurrentFontFaceName(long framePointer);
    private static native String nativeGetCurrentPageThemeName(long framePointer);
    private static native int nativeGetCurrentSlideLayoutIndex(long framePointer);
    private static native String[] nativeGetCurrentThemeNameList(long framePointer);
    private static native int nativeGetCustomShowsCount(long framePointer);
    private static native String nativeGetCustomShowsName(long framePointer, int index);
    private static native String[] nativeGetDateTimeString(long nativePointer, String format, int type);
    private static native String nativeGetDefaultFileName(long framePointer);
    private static native String nativeGetDocumentFilePath(long framePointer);
    private static native String nativeGetDocumentPath(long framePointer);
    private static native String nativeGetDocumentTempPath(long framePointer);
    private static native String nativeGetDocumentTitle(long framePointer);
    private static native int nativeGetDuotoneIndex(long framePointer, long set);
    private static native boolean nativeGetDuotoneParameterSet(long framePointer, int duotoneIndex, long params);
    private static native int nativeGetEnginePropertyColor(long framePointer, int type);
    private static native boolean nativeGetEnginePropertyColorSet(long nativePointer, int type, long colorSet);
    private static native int nativeGetFontFaceCode(long framePointer, long fontObject);
    private static native int nativeGetFontFaceCodeByFontName(long framePointer, String fontName);
    private static native String nativeGetFormString(long framePointer, int shapeId, int pageIndex, int formIndex);
    private static native boolean nativeGetFrameActionColorSet(long framePointer, int actionIndex, long params);
    private static native int nativeGetFreeDrawShapesCount(long framePointer);
    private static native int nativeGetFreeDrawShapesRedoCount(long framePointer);
    private static native int nativeGetGradationIndex(long framePointer);
    private static native int nativeGetMasterCount(long framePointer);
    private static native String nativeGetMasterName(long framePointer, int masterIndex);
    private static native int nativeGetNumberBulletIndex(long framePointer);
    private static native boolean nativeGetObjectDefaultFillColor(long framePointer, long set);
    private static native boolean nativeGetObjectDefaultPenColor(long framePointer, long set);
    private static native int nativeGetObjectDefaultPenWidth(long framePointer);
    private static native int nativeGetObjectTypeAtFirst(long framePointer);
    private static native long nativeGetOutlineEngineHandle(long nativePointer);
    private static native Object[] nativeGetPageBitmap(long framePointer, Object bitmap, int pageIndex, int width, int height, int destX, int destY,
            boolean autoColor, String toneCurve);
    private static native String nativeGetPageGUIDString(long framePointer, int pageIndex);
    private static native float nativeGetPageRatio(long framePointer);
    private static native int nativeGetPageShapeIdAt(long framePointer, int index);
    private static native int nativeGetPageShapeIndexById(long framePointer, int shapeId);
    private static native String[] nativeGetPageShapeNames(long framePointer);
    private static native boolean nativeGetPageShot(long framePointer, Object bitmap, int pageIndex, int width, int height, Object source, int destX,
            int destY, boolean autoColor, String toneCurve);
    private static native String[] nativeGetRedoList(long framePointer);
    private static native long nativeGetRenderColor(long framePointer, long color);
    private static native int nativeGetSelectShapeCount(long framePointer);
    private static native Rect nativeGetSelectShapeDeviceBounds(long framePointer);
    private static native int nativeGetSelectedChartForm(long framePointer);
    private static native boolean nativeGetSelectedContentsProperties(long framePointer, long params);
    private static native String nativeGetSelectedOleObjectData(long framePointer, String kind);
    private static native String nativeGetSelectedOleObjectLinkPath(long framePointer);
    private static native String nativeGetSelectedString(long framePointer, boolean fullPathHyperlinks);
    private static native int[] nativeGetSelectedTextIndex(long framePointer);
    private static native boolean nativeGetSepiaParameterSet(long framePointer, long params);
    private static native boolean nativeGetShapeDuotoneImage(long framePointer, Object bitmap, int width, int height, int index);
    private static native void nativeGetShapeGlowTileImage(long framePointer, Object bitmap, int width, int height, int index, float ratio);
    private static native void nativeGetShapeHatchTileImage(long framePointer, Object bitmap, int width, int height, int index);
    private static native void nativeGetShapeStyleTileImage(long framePointer, Object bitmap, int width, int height, int index, float ratio);
    private static native String nativeGetSlideCachePath(long framePointer);
    private static native String nativeGetSlideID(long framePointer, int pageIndex);
    private static native int nativeGetSlideLayoutCount(long framePointer, int masterPage);
    private static native String nativeGetSlideLayoutSlideTitle(long framePointer, int masterIndex, int slideLayoutId);
    private static native String nativeGetSlideLayoutThumbnailPath(long framePointer, int masterIndex, int slideLayoutId, int width, int height);
    private static native String nativeGetSlideNoteString(long framePointer, int pageIndex, boolean isB2B);
    /**
     * Also class-locked. getSlideNoteText calls it without taking mLock.
     */
    private static synchronized native String nativeGetSlideNoteText(long framePointer, int pageIndex);
    private static native int nativeGetSlidePageCount(long framePointer);
    private static native int nativeGetSlidePageHeight(long framePointer);
    private static native int nativeGetSlidePageIndex(long framePointer, String slideId);
    private static native int nativeGetSlidePageIndexByGuid(long framePointer, String guid);
    private static native String nativeGetSlidePageTitle(long framePointer, int pageIndex);
    private static native int nativeGetSlidePageWidth(long framePointer);
    private static native int nativeGetSlideStartPageNumber(long framePointer);
    private static native int nativeGetSymbolBulletIndex(long framePointer);
    private static native boolean nativeGetTableBorderListChecked(long framePointer, int actionId);
    private static native boolean nativeGetTableBorderListEanbled(long framePointer, int actionId);
    private static native int nativeGetTableBorderStyleIndex(long framePointer);
    private static native int nativeGetTableCellMarginIndex(long framePointer);
    private static native int nativeGetTableDashStyleIndex(long framePointer);
    private static native int nativeGetTablePenThicknessIndex(long framePointer);
    private static native int nativeGetTableStyleIndex(long framePointer);
    private static native String nativeGetTempBackupFilePath(long framePointer);
    private static native int nativeGetTextStyleTileImage(long framePointer, Object bitmap, int width, int height, int index, boolean isImageOnly);
    private static native String nativeGetThemeFontName(long framePointer, String fontName, boolean eastAsianFont);
    private static native int nativeGetTotalPage(long framePointer);
    private static native String nativeGetTransitionGetSoundFilePath(long framePointer);
    private static native String nativeGetTransitionGetTransitionSoundFileName(long framePointer);
    private static native int[] nativeGetTransitionInfo(long framePointer);
    private static native boolean nativeGetTransitionIsCacheSoundIndex(long framePointer);
    private static native boolean nativeGetTransitionIsRepeatSound(long framePointer);
    private static native boolean nativeGetTransitionIsUseSound(long framePointer);
    private static native boolean nativeGetTransitionIsUseSoundIndex(long framePointer);
    private static native int nativeGetTransitionSoundIndex(long framePointer);
    private static native String[] nativeGetUndoList(long framePointer);
    private static native int nativeGetUserSoundCacheIndex(long framePointer, String fileName);
    private static native String[] nativeGetUserSoundList(long framePointer);
    private static native String nativeGetUserSoundPath(long framePointer, String fileName);
    private static native int nativeGetWorkPageBackgroundIndex(long framePointer);
    private static native int nativeGetWorkingPageIndex(long framePointer);
    private static native int nativeGetWorkingPageIndexAtNormalView(long framePointer);
    private static native void nativeInitFrameLayout(long framePointer);
    private static native void nativeInitShapeEditSelection(long nativePointer);
    /**
     * The argument order must match the nativeInitialize call in initialize: ratio, zoom, page
     * move, read-only, framework, then shape, UI, editor, table, chart and diagram site pointers.
     */
    private static native int nativeInitialize(long nativePointer, float startingRatio, int baseZoomRatio, boolean enablePageMove, boolean isReadOnly, long frameworkPointer, long shapeEngineResSite,
            long uiEngineResSite, long editorResSite, long tableResSite, long chartResSite, long diagramEngineResSite);
    private static native int nativeInsertImage(long framePointer, int index, String imagePath, Bitmap bitmap);
    private static native boolean nativeInsertOleObject(long framePointer, int index, int type, String name, String path);
    private static native boolean nativeIs3DChart(long framePointer);
    private static native boolean nativeIsActivate(long nativePointer, long framePointer);
    private static native boolean nativeIsAnimationTransition(long framePointer, int pageIndex);
    private static native boolean nativeIsAutoSaveModified(long framePointer);
    private static native boolean nativeIsAvaliablePrint(long framePointer, long deviceContext, boolean isPlaySound);
    private static native boolean nativeIsCheckControlAction(long framePointer, long action);
    private static native boolean nativeIsCleanSlideMaster(long nativePointer);
    private static native boolean nativeIsContainImage(long framePointer);
    private static native boolean nativeIsContainPicture(long framePointer);
    private static native boolean nativeIsContainShape(long framePointer);
    private static native boolean nativeIsContainTable(long framePointer);
    private static native boolean nativeIsDecodeFile(long nativePointer, String filePath);
    private static native boolean nativeIsDeleteHyperlinkEnabled(long framePointer);
    private static native boolean nativeIsEmptyBrush(long framePointer);
    private static native boolean nativeIsEnableChartAxis(long framePointer);
    private static native boolean nativeIsEnableChartAxisTitle(long framePointer);
    private static native boolean nativeIsEnableChartBrush(long framePointer);
    private static native boolean nativeIsEnableChartDataLabel(long framePointer);
    private static native boolean nativeIsEnabledAction(long framePointer, long action);
    private static native boolean nativeIsExistLayoutByMaster(long framePointer, int masterIndex, int layoutIndex);
    private static native boolean nativeIsExistReferenceMasterPage(long framePointer);
    private static native int nativeIsExistShape(long framePointer, int shapeId, int pageIndex);
    private static native boolean nativeIsExistWritePassword(long framePointer);
    private static native boolean nativeIsHandoutMasterObject(long framePointer, int number);
    private static native boolean nativeIsHandoutMasterSlidePageInOnePage(long framePointer, int docLayoutType);
    private static native boolean nativeIsHandoutNoteDirectionSlim(long framePointer);
    private static native boolean nativeIsHideSlide(long framePointer);
    private static native boolean nativeIsIntersectSelection(long nativePointer);
    private static native boolean nativeIsKeepSelectedSlideMaster(long framePointer);
    private static native boolean nativeIsLayoutPage(long framePointer, int pageIndex);
    private static native boolean nativeIsLinkToMediaFile(long nativePointer);
    private static native boolean nativeIsMasterLayoutObject(long framePointer, int shapeId);
    private static native boolean nativeIsMasterPage(long framePointer, int pageIndex);
    private static native boolean nativeIsMemoryLow(long nativePointer);
    private static native boolean nativeIsMultiSelectionMode(long framePointer);
    private static native boolean nativeIsNewFileSavePassword(long nativePointer);
    private static native boolean nativeIsOneFlashSelected(long framePointer);
    private static native boolean nativeIsOneOleObjectSelected(long framePointer);
    private static native boolean nativeIsOneSoundSelected(long framePointer);
    private static native boolean nativeIsOneTableSelected(long framePointer);
    private static native boolean nativeIsOneTextTypePlaceHolder(long framePointer);
    private static native boolean nativeIsOneVideoSelected(long framePointer);
    private static native boolean nativeIsOverOneCellSelected(long framePointer);
    private static native boolean nativeIsPassWordDoc(long framePointer);
    private static native boolean nativeIsPptWriteDecodeFile(long nativePointer, String filePath, String encoding);
    private static native boolean nativeIsPreEnabledAction(long framePointer, long action);
    private static native boolean nativeIsPreserveSlideMaster(long framePointer, int masterIndex);
    private static native boolean nativeIsPreviewEnabled(long framePointer);
    private static native boolean nativeIsReadOnly(long framePointer);
    private static native boolean nativeIsSelectedInk(long framePointer);
    private static native boolean nativeIsSelectedOLEs(long framePointer);
    private static native boolean nativeIsSelectedOneChart(long framePointer);
    private static native boolean nativeIsSelectedOneTable(long framePointer);
    private static native boolean nativeIsSelectedSingleChart(long framePointer);
    private static native boolean nativeIsSepiaParameterSet(long framePointer, long set);
    private static native boolean nativeIsSlideShowHide(long framePointer, int pageIndex);
    private static native boolean nativeIsSupportComplexScript(long nativePointer, int gid);
    private static native boolean nativeIsSupportEastAsian(long nativePointer, int gid);
    private static native boolean nativeIsSupportLatin(long nativePointer, int gid);
    private static native boolean nativeIsTableSytleOptionChecked(long framePointer, int option);
    private static native boolean nativeIsUseRuler(long nativePointer);
    private static native boolean nativeIsUseTimings(long framePointer);
    private static native boolean nativeIsVisibleComment(long framePointer);
    private static native boolean nativeIsWriteDecodeFile(long nativePointer, String filePath, String encoding);
    private static native void nativeLoadViewProperty(long framePointer, boolean isLoad, boolean isPhoneUI);
    private static native boolean nativeNewDoc(long nativePointer);
    private static native boolean nativeNewDocument(long framePointer, boolean readOnly);
    private static native void nativeOnCloseFindDlg(long nativePointer);
    private static native void nativeOnDragEnded(long framePointer);
    private static native void nativeOnDragStart(long framePointer);
    private static native boolean nativeOnDrawBackgroundStyleItem(long framePointer, Object bitmap, int width, int height, int index);
    private static native boolean nativeOnDrawCurrentThemeThumbnail(long framePointer, Object bitmap, int width, int height, int index);
    private static native boolean nativeOnDrawGlowItem(long framePointer, Object bitmap, int width, int height, int index);
    private static native boolean nativeOnDrawGradientItem(long framePointer, Object bitmap, int width, int height, int index, int type);
    private static native boolean nativeOnDrawPictureGlowItem(long framePointer, Object bitmap, int width, int height, int index, String toneCurve);
    private static native boolean nativeOnDrawSlideThumbnail(long framePointer, Object bitmap, int width, int height, int pageIndex);
    private static native boolean nativeOnDrawTableStyleItem(long framePointer, Object bitmap, int width, int height, int index, int type);
    private static native boolean nativeOnDrawTextGradientItem(long framePointer, Object bitmap, int width, int height, int index, int type);
    private static native boolean nativeOnDrawWsGradientItem(long framePointer, Object bitmap, int width, int height, int index, int type,
            boolean enableRotate);
    private static native void nativeOnDropEnded(long framePointer);
    private static native void nativeOnDropStart(long framePointer);
    private static native void nativeOnEndPreview(long framePointer, boolean preview);
    private static native void nativeOnStartPreview(long framePointer, boolean preview);
    private static native int nativeOpen(long framePointer, String filePath, String tempPosition, String password, String pptPassword, boolean loadSlideCache);
    private static native int nativeOpenDocument(long framePointer, String fileName, String password, float width);
    private static native void nativePrintCancel(long framePointer);
    private static native void nativeRePaint(long framePointer);
    private static native boolean nativeRedoFreeDraw(long framePointer);
    private static native void nativeReleaseAction(long framePointer, long action);
    private static native void nativeResetFontNamesList(long nativePointer);
    private static native void nativeResetFrameLayout(long framePointer);
    private static native void nativeResetFreeDrawShapes(long framePointer);
    private static native void nativeResetFreeDrawShapesRedo(long framePointer);
    private static native void nativeResetPage(long framePointer, boolean reset);
    private static native void nativeRunShowUpdateLoadPageAllView(long framePointer);
    private static native int nativeSave(long framePointer, String filePath, String tempPosition, String password, String pptPassword, String encrypt, String sign);
    private static native int nativeSaveAsDocumentTemp(long framePointer, String fileName);
    private static native int nativeSaveDocument(long framePointer, String fileName);
    private static native boolean nativeSaveToImage(long framePointer, String path, String fileName, boolean transparent);
    private static native boolean nativeSelectChartForm(long framePointer, int formIndex);
    private static native boolean nativeSetAutoSaveManager(long framePointer, long manager);
    private static native void nativeSetBackupOption(long nativePointer, boolean isBackup);
    private static native void nativeSetBasicThemeName(long nativePointer, String themeName);
    private static native boolean nativeSetDefaultFillTypeSet(long framePointer, int type, long params);
    private static native void nativeSetDefaultFont(long nativePointer, String fontName);
    private static native void nativeSetDocumentPath(long framePointer, String filePath);
    private static native void nativeSetEnginePropertyColor(long nativePointer, int type, int color);
    private static native void nativeSetFindReplaceSelectBlock(long framePointer);
    private static native void nativeSetFineReplaceChangeFindText(long framePointer, String findText);
    private static native void nativeSetFocusView(long framePointer, int view);
    private static native boolean nativeSetFrameActionColorEmpty(long framePointer, int id);
    private static native void nativeSetFrameCaption(long framePointer, boolean isFocus, boolean focusChange);
    private static native void nativeSetGlobalSettingsBool(long nativePointer, String key, boolean value);
    private static native void nativeSetLoaded(long framePointer, boolean loaded);
    private static native void nativeSetMultiSelectionMode(long framePointer);
    private static native int nativeSetOutlineEngineHandle(long nativePointer, long outlineEngineHandle);
    private static native void nativeSetPreviewEnabled(long framePointer, boolean enabled);
    private static native void nativeSetRunningAbort(long nativePointer, boolean abort);
    private static native boolean nativeSetSelecetText(long framePointer, int x, int y, int endX, int endY, int pageIndex);
    private static native boolean nativeSetSelectTextIndex(long framePointer, int index, int length, boolean newComposing, boolean clearSelectIndex);
    private static native boolean nativeSetSelectedTextReplace(long framePointer, String text);
    private static native void nativeSetThemeByOption(long framePointer, int index, int setting, boolean updateSelectionMark);
    private static native void nativeSetThumbnailRenderAbort(long nativePointer, boolean abort);
    private static native void nativeSetUserName(long nativePointer, String userName);
    private static native void nativeSetUserSound(long framePointer, String fileName);
    private static native void nativeSetViewProperty(long framePointer, int type, int value);
    private static native boolean nativeToggleIsChecked(long framePointer, int action);
    private static native boolean nativeUndo(long framePointer, int undoIndex);
    private static native boolean nativeUndoFreeDraw(long framePointer);
    private static native void nativeUnselectAll(long framePointer);
}

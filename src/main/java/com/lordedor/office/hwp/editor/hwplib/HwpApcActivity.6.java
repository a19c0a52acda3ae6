package com.lordedor.office.hwp.editor.hwplib;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.lordedor.androidpc.common.CommonLifecycle;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.dragdrop.DragStarter;
import com.lordedor.androidpc.common.firebase.impl.HwpModuleTracker;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.androidpc.common.util.SendDocumentUtil;
import com.lordedor.office.common.AutosaveManager;
import com.lordedor.office.common.HncActionManager;
import com.lordedor.office.common.HspBitmapLoader;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.ViewCleaner;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpFontFace;
import com.lordedor.office.hwp.HwpRuler;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpAsyncTask;
import com.rallario.sdk.suitelib.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Set;

public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {

	private HwpView mHwpView;
	private HwpRuler mHwpHorzRuler;
	private HwpRuler mHwpVertRuler;
	
	private HwpCallback mHwpAppListener;
	private HwpApp mHwpApp;

	private ShapeDrawController mFreeDrawHandler;
	private GalleryHandler mGalleryHandler;
	public HncActionManager mActionManager;
	private EquationEditor mEquationHandler;
	private InsertTabController mWorkspaceHandler;
	private PresentationController mPreviewHandler;
	private SpeechController mTextToSpeechHandler;
	private HwpLivePreviewSite mPreviewSite;
	private HspBitmapLoader mBitmapLoader;
	
	private String mFileType;
	private String mPassword;

	private String mFileOpenArgs;
	private String mFileSaveArgs;

	private String mDistributeRollback;
	private String mPasswordDistribute;
	private String mPasswordReadOnly;
	private String mPasswordWritable;

	public Set<String> mFontNameList;
	public ArrayList<HwpFontFace> mFontFaceItems;
	public ArrayList<HwpFontFace> mTempFontFaceItems;
	private Rect mSelectionBound;

	private Handler mHandler;

	SharedPreferences.OnSharedPreferenceChangeListener mPreferenceChangeListener;
	Preference.OnPreferenceClickListener mPreferenceClickListener;

	private FileOpenTask mFileOpenTask;
	private FileSaveTask mFileSaveTask;
	private FileExportTask mFileExportTask;
	private AutoSaveTask mAutoSaveTask;
	private HspClipboardManager mClipboardManager = null;

	private Toast mAlertToast;
	
	private ProgressBarDialog mProgressDialog = null;
	
	private static long mStaticRef = 0;
    private long debugActivityTime = 0;
    private Intent mReopenIntent = null;
    
	private boolean mIsAutosaveRun = false;
    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

	@Override
    public void onDestroy() {
    	SendDocumentUtil.instance.deleteDocumentCache(HwpApcActivity.this);
    	// for firebase analytics
        HwpModuleTracker.getInstance().onStop(this);
        
    	unrefStatic();
    	// The active app is captured before activate() so it can be restored just before
    	// mHwpApp.destroy(). A value of zero means there is nothing to restore.
    	long activeApp = getActiveApp();
    	activate();

    	// The count is read after unrefStatic() has run. If an async task is still busy and no
    	// other instance holds a reference, the process is killed here, and none of the teardown
    	// below runs.
    	if(HwpAsyncTask.isRunning() && mStaticRef == 0) {
    		DebugLog.d("Hwp", "Force kill process");
    		android.os.Process.killProcess(android.os.Process.myPid());
    	}
    	if(FrameEngine.getInstance() != null){
    		FrameEngine.getInstance().closeDialog(mMainFrame);
    	}
    	close(false);
    	waitAllTasks();
    	stopMessageNotifierManager();

    	// Listeners are detached before the view releases its resources, so no callback reaches
    	// this activity during teardown.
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
		// This must run before mPreferenceChangeListener is nulled further down, or the registered
		// listener could no longer be unregistered.
		pref.unregisterOnSharedPreferenceChangeListener(mPreferenceChangeListener);

        if(mHwpApp != null) {
        	// The saved active app is put back before the engine app is destroyed.
        	if(activeApp != 0) {
        		setActiveApp(activeApp);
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

		// Superclass teardown comes last, after every handler and field of this activity has been
		// released.
		super.onDestroy();   
    }    
    
    public boolean onDragDropped(ClipData clipData, boolean execute) {
        // This returns false only when there is no clip data or no clipboard manager. Once the
        // drop is accepted it returns true, even if the action below fails.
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
            // On failure an error box is shown and the document is not relaid out.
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
    
	public void onEndPreview() {
		mHwpApp.onEndPreview();
		// Pending message 19 is removed before a new one is queued. Repeated calls within 200 ms
		// therefore leave a single delayed message.
		mHandler.removeMessages(19);
		Message msg = new Message();
		msg.what = 19;
		mHandler.sendMessageDelayed(msg, 200);
	}

	@Override
    public void onFinishedEngineLoad() {
		DebugLog.d("Hwp", "뷰 UI 장착 시작 : " + (System.currentTimeMillis() - debugActivityTime));
    	attachView();
    	DebugLog.d("Hwp", "뷰 UI 장착 끝 : " + (System.currentTimeMillis() - debugActivityTime));
		
		startMessageNotifierManager();
		delayedUpdateView(0);
		
		// The keyboard lock is created only for the editor modes and only once the main frame
		// exists.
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

		// When autosaves exist, dialog 11 is shown instead of opening a blank document.
		if(hasAutosaves()) {
			showDialog(11);
		} else {
	    	DebugLog.d("HwpInit", "빈 문서 열기 시작 : " + (System.currentTimeMillis() - debugActivityTime));
	    	startOpenFileDelayed(null, 16408);
	    	DebugLog.d("HwpInit", "빈 문서 열기 끝 : " + (System.currentTimeMillis() - debugActivityTime));
		}
	}
		
	@Override
	public void onFinishedFrameLoad(Loader.FrameLoadInfo info)
	{
        FrameEngine.getInstance().setMessageBoxDefaultTitle(R.string.hwp_app_name, FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_LordedorOffice}"));
        setFrameTabAllShow(true);
        updateFrameTab();
        
		mGalleryHandler = new GalleryHandler(this, mMainFrame);
		// The insert tab controller is created 200 ms later on mHandler, so mWorkspaceHandler
		// stays null until then. onDestroy null-checks it for that reason.
		mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWorkspaceHandler = new InsertTabController(HwpApcActivity.this, mMainFrame);
            }
        }, 200);
	}
	@Override
    public boolean onGenericMotionEvent(MotionEvent ev)
    {
		activate();
		
		// Only pointer-class sources are handled here, using the coordinates at getActionIndex.
		// Anything not handled falls through to the superclass.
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
	public void onHwpSelectionChanged() {
		// Selection changes do not update the view or caret while a live preview is running.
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

        // A BACK key from a mouse is consumed on key down and never reaches the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE) {
        	return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	// A MENU key-up goes to the frame engine and returns early, without updating the meta
    	// state.
    	if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && FrameEngine.getInstance() != null) {
			return FrameEngine.getInstance().onMenuPressed();
    	}
		HspInputEvent.setMetaState(event.getMetaState());
    	
    	return super.onKeyUp(keyCode, event);
    }
    public boolean onMouseHoverMove(MotionEvent ev, float x, float y) {
        return false;
	}
    public boolean onMouseScroll(MotionEvent ev, float x, float y)
    {
		clearContextMenu();
		
		return mHwpView.handleMouseScroll(ev);
    }
    @Override
    public void onNewIntent (Intent intent) {
		final Uri uri = intent.getData();        
		// A reopen is offered only when both the new and the current intent carry a URI and the
		// two differ. A missing URI or the same URI is ignored, as is any intent that arrives
		// before mHwpApp exists.
		if(uri != null && getIntent() != null && getIntent().getData() != null && !uri.equals(getIntent().getData())) {
			if(mHwpApp != null) {
				// The intent is kept until dialog 25 is answered.
				mReopenIntent = intent;
				showDialog(25);				
			}
		}	
    }
	@Override
    public void onPause() {
		super.onPause();
		
		// for firebase analytics
	    HwpModuleTracker.getInstance().onPause(this);
		
		// Autosave, the clipboard and the engine are paused only after both the frame and the
		// engine have finished loading. The same condition guards resume and stop.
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
	
	public void onPreferenceChange(SharedPreferences prefs, String key) {	
		// Page layout and image default to true, and the other options default to false. Page
		// layout and memo change layout, so they relayout before redrawing.
		if(key.equals("hwp_show_page_layout")) {
			boolean showPage = prefs.getBoolean(key, true);			
			mHwpApp.setOption(key, showPage);
			mHwpView.relayoutDocument();
			mHwpView.redrawDocument();		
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
	
	@Override
	public void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		super.onPrepareDialog(id, dialog, args);
		hideSoftInput();
		if(id == 3) {
			mProgressDialog = (ProgressBarDialog)dialog;
			int tag = args.getInt("tag");
			
			// Tags 1 and 10 can be cancelled with back, but a progress dialog is never cancelled
			// by touching outside it.
			if (tag == 1 || tag == 10) {
				mProgressDialog.setCancelable(true);
				mProgressDialog.setCanceledOnTouchOutside(false);
            } else {
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
			
			String str = args.getString("message");
			mProgressDialog.setMessage(str);

		} else if(id == 22) {
			ProgressDialog pd = (ProgressDialog)dialog;
			String str = args.getString("message");
			pd.setMessage(str);
		}
	}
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
        // Pending save-as state is restored before the superclass restore. onSaveInstanceState
        // writes it after the superclass save.
        mPendingSaveAs.restoreFromBundle(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);

    }
	
	@Override
    public void onResume() {
		HwpModuleTracker.getInstance().onResume(this);

		// Without the core permissions, only the superclass resume runs. The clipboard, autosave
		// and view updates are all skipped.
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
				// The receiver argument to getInt is ignored because both fields are static.
				int valPrivateFlagsSoftInputAdjust = fieldPrivateFlagsSoftInputAdjust.getInt(fieldPrivateFlagsSoftInputAdjust);
				int valPrivateFlagsEnaleStatusBarOpenByNotification = fieldPrivateFlagsEnaleStatusBarOpenByNotification.getInt(fieldPrivateFlagsEnaleStatusBarOpenByNotification);

				fieldPrivateFlags.setInt(attrs, valPrivateFlagsEnaleStatusBarOpenByNotification | valPrivateFlagsSoftInputAdjust);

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
			// The view is refreshed only when no actor is running.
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
	
    public boolean onScrollBy(int dx, int dy) {
		// A copy is taken so the comparison sees the viewport as it was before scrolling.
		Rect oldVp = new Rect(mHwpView.getViewport());
		mHwpView.scrollViewport(dx, dy, false);

		// This is true only if the viewport actually moved. A scroll that is clamped at the
		// document edge returns false.
		return !oldVp.equals(new Rect(mHwpView.getViewport()));
    }
	@Override
    public void onShowFrameKeyBoard(boolean visible)
    {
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

	public boolean onStartDrag(View view, Bitmap bitmap, boolean smooth) {

		final HspClipboardManager clipboardManager = HspClipboardManager.getInstance();
    	clipboardManager.onDragStarted();

    	// The clip data is read after executeAction(33937), so these two calls must keep this
    	// order.
    	executeAction(33937);
    	final ClipData clipData = clipboardManager.getClipData();
    	
    	// A vibrator failure is ignored and the drag still starts.
    	try {
			Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.vibrate(20);
			}
		} catch (Exception e) {}
    	
    	// With no caller bitmap, smooth selects the text drag image; otherwise the
    	// individual-object image is used.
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
		// super.onStop() runs in both branches. An autosave on stop is skipped while saving, while
		// a sub-activity is open, while an autosave is already running, while progress is shown,
		// or while finishing.
		if(mInitFrameLoad && mInitEngineLoad) {		
			super.onStop();
			if (!mIsSaving && !isSubActivityLaunched() 
					&& mHwpView != null && mHwpView.autosaveManager != null && !mIsAutosaveRun
					&& !isProgressing() && !isFinishing()) {
				mHwpView.autosaveManager.runAutosave();
			}
			return;
		}	
        super.onStop();
    }

	@Override
	public void onStopAnimation(int animationType) {
		mHwpView.setDelayLayout(false);
		mHwpView.requestLayout();		
	}
	public boolean onTextPreview(int x, int y) {
		return mHwpApp.onTestPreview(x, y);			
	}
	@Override
	public void onTrimMemory(int level) {		
		// Only background and UI-hidden trims release view memory. The running-level trims are
		// ignored.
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
			// When the UI is hidden, popups are closed before the frame engine trims.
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
	@Override
	public void onUserInteraction() {
	    if(mHwpView != null) {
	    	// Any user interaction pushes back the autosave idle timer.
	    	AutosaveManager autsavemanager = mHwpView.autosaveManager;
    	    if(autsavemanager != null) {
    	    	autsavemanager.rescheduleIdleTimer();
    	    }
	    }
	    super.onUserInteraction();
	}
}

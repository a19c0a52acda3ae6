package com.lordedor.office.hshow.editor.hshowlib;

import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lordedor.androidpc.common.CommonLifecycle;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.firebase.impl.ShowModuleTracker;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingViewManager;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.androidpc.common.util.SendDocumentUtil;
import com.lordedor.androidpc.common.view.AbstractFinderViewManager;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspBitmapLoader;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslAutoSaveManager;
import com.lordedor.office.hshow.HslIdleTimer;
import com.lordedor.office.hshow.HslPageLoader;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SaveAsDlg;
import com.lordedor.office.hshow.editor.hshowlib.view.FindReplaceViewManager;
import com.lordedor.office.hshow.editor.hshowlib.view.SpellingViewManager;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.DualDisplayManager;
import com.lordedor.office.hshow.slideshow.HslSlidePresenterView;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.util.ArrayList;

/**
 * Activity hosting the presentation editor and slide show, and the SlideShowHost for
 * mRemoteManager. Most callbacks check mHslApp first because onDestroy sets it to null.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {
	private HslApp mHslApp;

	private long mFrame;

	private HslAppCallback mHslAppListener;

	private EditMgrListener mHslEditMgrListener;
	private HslSlideShowEditManager mHslSlideShowEditMgr;

	private HslSlideShowRunShowView mHslSlideShowView;
	private HslSlidePresenterView mHslSlidePresenterView;

	private HslLayoutManager mLayoutManager;
	private ProgressBarDialog mHslProgressDialog;

	private AsyncTask<?, ?, ?> mFileOpenTask;
	private AsyncTask<?, ?, ?> mFileSaveTask;
	private AsyncTask<?, ?, ?> mThemeApplyTask;
	private AsyncTask<?, ?, ?> mPrintTask;
	private AsyncTask<?, ?, ?> mSetupPageTask;
	private AsyncTask<?, ?, ?> mOpenFileByCheckPassTask;
	private AsyncTask<?, ?, ?> mHeaderfooterTask;
	private AsyncTask<?, ?, ?> mFindReplaceTask;
	private AsyncTask<?, ?, ?> mImageActionTask;
	private AsyncTask<?, ?, ?> mSetBackgroundTask;
	private AsyncTask<?, ?, ?> mRunActionTask;
	private AsyncTask<?, ?, ?> mFreeDrawTask;

	private ImageList mSlideShowHideMenuImageList = null;

	private Recognize mRecognize = null;
	private HncParameterSet mFreeDrawFillColorSet = null;
	private HncParameterSet mFreeDrawOutlineColorSet = null;

	private CustomAnimationDlg customAnimationDlg = null;
	private AnimationDlg animationDlg = null;

	/**
	 * Starts as ORIENTATION_UNDEFINED, so the first orientation reported after the document view
	 * opens always counts as a change and resets the layout.
	 */
	private int mOrientation = Configuration.ORIENTATION_UNDEFINED;
	/**
	 * True from an orientation change until the posted layout reset runs. It stays true if
	 * mLayoutManager was null when that reset ran.
	 */
	private boolean mIsResetLayoutPostRun = false;

	private DualDisplayManager mShowPresentation = null;

	private ViewUpdater mUpdateViewMgr = null;

	private HslPageLoader mLoadPageManager = null;

	private HslIdleTimer mIdleManager = null;

	private BackupManager mBackupFileManager = null;

	private ArrayList<String> mUnSupportFontArray = null;
	private HncParameterSet mRecentlyTableOutlineColor = null;
	private HspBitmapLoader mBitmapLoader;
	private HspClipboardManager mClipboardManager;
	private HslAutoSaveManager mHslAutoSaveManager;

	private FindReplaceViewManager mFinderViewManager;
	SpellingViewManager mSpellingViewManager;
	private Button.OnTouchedButtonListener menuButtonListener;

	private Handler mActivityHandler = new Handler(new ActivityHandlerCallback());

	private SlideShowManager mRemoteManager = null;

	private boolean mIsInitOpenDocumentView = false;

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

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (mIsInstalledShared == false) {
			// without the shared suite the activity is finished in onCreate, so only pass the change on.
			super.onConfigurationChanged(newConfig);
			return;
		}

		if (mInitEngineLoad == false) {
			Log.d("HShow", "onConfigureationChanged: Engine Not Load");
			super.onConfigurationChanged(newConfig);
			return;
		}

		// Until the document view is open there is no layout to switch, so only the framework
		// handles the change.
		if (mIsInitOpenDocumentView == false) {
			super.onConfigurationChanged(newConfig);
			return;
		}

		// Run 중에 오리엔테이션 바뀔 때 이펙트 실행중인 view가 있다면 종료되도록.
		cancelPreviewAnimationDelayed();
		cancelPlayShowDelayed();

		// layoutMode is 0 for landscape and 1 for every other value, including portrait and
		// undefined.
		int newOrientation = newConfig.orientation;
		int layoutMode = 1;
		if (newOrientation == Configuration.ORIENTATION_LANDSCAPE)
			layoutMode = 0;
		// Only a real orientation change relayouts. Other configuration changes just reach super.
		if (newOrientation != mOrientation) {
			mOrientation = newOrientation;
			if (mHslApp != null) {
				mHslApp.setConfigurationChanged(true);
			}
			// The running layout thread is stopped before the mode is switched.
			stopThreadLayout(false);
			mIsResetLayoutPostRun = true;
			final int mode = layoutMode;
			// The mode switch is posted, so it runs after super.onConfigurationChanged has applied
			// the new configuration.
			new Handler().post(new Runnable() {
				public void run() {
					if (mLayoutManager != null) {
						mLayoutManager.setCurrentLayoutMode(mode, false, false);
						mIsResetLayoutPostRun = false;
					}
				}
			});
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tracker starts before any early return. onDestroy stops it, and onDestroy also runs
		// for activities finished here.
		ShowModuleTracker.getInstance().onStart(this);
		DebugLog.d("App---", "onCreate start !");
		super.onCreate(savedInstanceState);
		if (!checkAppLaunchable()) {
			finish();
			return;
		}

		// Without the core permissions the activity stays open but uninitialized, and nothing
		// after this point runs.
		if(!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))){
			return;
		}

		final Intent intentTemp = getIntent();
		if(intentTemp != null){
			final boolean isAutoTest = intentTemp.getBooleanExtra("auto_test", false);
			AutoTest.testStart(isAutoTest);
			AutoTest.startLoadingTime();
		}

		// Android lets the WebView data directory suffix be set only before any WebView in the
		// process is used. An exception from a late or repeated call is ignored.
		// Application.getProcessName needs API level 28.
		try{
		    WebView.setDataDirectorySuffix(Application.getProcessName());
        } catch (Exception e){
		}

		// mStatusChangeListener is a field initializer, so it is already set here even though it
		// is declared further down.
		mRemoteManager = new SlideShowManager(this, mStatusChangeListener);

		// hwp-shared 설치여부에 따라 동작할 코드 정리
		if( (mIsInstalledShared = SharedSuiteHelper.checkSuiteShared(this, getIntent())) == false) {
			// The check's result is kept in mIsInstalledShared, which onConfigurationChanged tests
			// first.
			finish();
			return;
		}

		DebugLog.d("App---", "onCreate End !");
		initialize();
	}

	@Override
	public android.app.Dialog onCreateDialog(int id, Bundle args) {

		// Only id 1 is handled here. Every other id goes to the framework.
		switch (id) {
			case 1:

				final MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame,
						MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.ErrorType,
						getString(R.string.IDS_HShowMessageBoxTitle), getString(R.string.IDS_Msg_AskToSaveAndOpenFile));
				builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

					@Override
					public void onButtonClick(MessageBoxButton button, MessageBoxButtonType type) {
						// A running show is stopped before either choice is acted on.
						if (mHslSlideShowView != null && mHslSlideShowView.isNowShowing()) {
							mHslSlideShowView.resetMedia();
							mHslSlideShowView.quitRunShow();
						}
						if (type == MessageBoxButtonType.PositiveType) {
							// Save leads to the save-as dialog only when the document is modified.
							// Otherwise the file opens directly, as with Cancel.
							if(mHslApp.DocumentModified()) {
								SaveAsDlg.showSaveAsDialog(7);
							}
							else {
								openFileWithSetOpenIntent();
							}
						} else if (type == MessageBoxButtonType.NegativeType) {
							// Cancel still opens the requested file, without saving.
							openFileWithSetOpenIntent();
						}
					}
				});

				MessageBoxButton[] buttons = new MessageBoxButton[2];
				buttons[0] = builder.newButton(MessageBoxButtonType.PositiveType, getString(R.string.IDS_Save));
				buttons[1] = builder.newButton(MessageBoxButtonType.NegativeType, getString(R.string.IDS_Cancel));
				builder.setButtons(buttons);
				builder.show();

				// The builder shows its own dialog, so null is returned and the framework manages
				// no dialog for id 1.
				return null;

			default:
				break;
		}

		return super.onCreateDialog(id, args);
	}

	/**
	 * Teardown order: work is aborted and tasks cancelled, the method waits on HslApp.mLock, and
	 * views and managers are released. The edit manager goes next and mHslApp last, so nothing
	 * released later still uses the app.
	 */
	@Override
	public void onDestroy() {
		SendDocumentUtil.Companion.deleteDocumentCache(this);
		ShowModuleTracker.getInstance().onStop(this);
		onActivityActivate();
		// Set early, so onFinishedEngineLoad returns at once if it is called during or after
		// teardown.
		mIsDestroy = true;

		AutoTest.testEnd();

		setRunningAbort(true);
		exitTextEdit();

		deleteOleTempDirectory();

		setRunningAbort(true);

		new Handler().removeCallbacksAndMessages(null);

		if (mActivityHandler != null) {
			mActivityHandler.removeCallbacksAndMessages(null);
			mActivityHandler = null;
		}

		if (mAnimationViewHandler != null) {
			mAnimationViewHandler.removeCallbacksAndMessages(null);
			mAnimationViewHandler = null;
		}

		if (mLoadPageManager != null) {
			mLoadPageManager.shutdown();
			mLoadPageManager = null;
		}

		if (mIdleManager != null) {
			mIdleManager.stop();
			mIdleManager = null;
		}

		if (mUpdateViewMgr != null) {
			mUpdateViewMgr.release();
			mUpdateViewMgr = null;
		}

		if (mBackupFileManager != null) {
			mBackupFileManager.release();
			mBackupFileManager = null;
		}

		if (mHslProgressDialog != null) {
			if (mHslProgressDialog.isShowing()) {
				mHslProgressDialog.dismiss();
			}
		}

		keyboardChangeListener = null;
		drawerListener = null;

		if (cancelAsyncTask()) {
			setRunningAbort(true);
		}

		// This empty block only waits until any thread holding HslApp.mLock lets go, so work under
		// that lock ends before its objects are released.
		synchronized (HslApp.mLock) {
		}

		stopMessageNotifierManager();
		unregisterAccelerometerRotationContentObserver();

		if (mHslAutoSaveManager != null) {
			mHslAutoSaveManager.onDestroy();
			mHslAutoSaveManager = null;
		}

		if (mShowPresentation != null) {
			mShowPresentation.destroy();
			mShowPresentation = null;
		}

		if (mShowPresentation != null) {
			mShowPresentation.destroy();
			mShowPresentation = null;
		}
		/* recognize 관련 변수 null로 초기화 */
		if (mRecognize != null) {
			resetFreeDrawData();
			mRecognize.onDestroy();
			mRecognize = null;
		}
		mFreeDrawFillColorSet = null;
		mFreeDrawOutlineColorSet = null;

		if (mHslSlidePresenterView != null) {
			mHslSlidePresenterView.releaseThumbnailView();
			mHslSlidePresenterView = null;
		}

		if (mHslSlideShowView != null) {
			mHslSlideShowView.destroy();
			mHslSlideShowView = null;
		}

		if (mHslSlidePresenterView != null) {
			mHslSlidePresenterView.releaseThumbnailView();
			mHslSlidePresenterView = null;
		}

		if (mHslSlideShowView != null) {
			mHslSlideShowView.destroy();
			mHslSlideShowView = null;
		}

		if (mLayoutManager != null) {
			mLayoutManager.destroyLayouts();
			mLayoutManager = null;
		}

		if (mBitmapLoader != null) {
			mBitmapLoader.destroy();
			mBitmapLoader = null;
		}

		if (mHslSlideShowEditMgr != null) {
			mHslSlideShowEditMgr.destroy();
			mHslSlideShowEditMgr = null;
		}

		// Abort is cleared only after the views and the edit manager are gone, just before mHslApp
		// is destroyed.
		setRunningAbort(false);
		mSlideShowHideMenuImageList = null;
		mHslAppListener = null;
		mHslEditMgrListener = null;
		customAnimationDlg = null;
		animationDlg = null;

		if (mHslApp != null) {
			mHslApp.destroy();
			mHslApp = null;
		}

		mFrame = 0;
		mHslProgressDialog = null;

		mFileSaveTask = null;
		mFileOpenTask = null;
		mThemeApplyTask = null;
		mPrintTask = null;
		mSetupPageTask = null;
		mOpenFileByCheckPassTask = null;
		mHeaderfooterTask = null;
		mFindReplaceTask = null;
		mImageActionTask = null;
		mSetBackgroundTask = null;
		mRunActionTask = null;
		mFreeDrawTask = null;

		if (mUnSupportFontArray != null) {
			mUnSupportFontArray = null;
		}
		if (mRecentlyTableOutlineColor != null) {
			mRecentlyTableOutlineColor = null;
		}

		AbstractFinderViewManager finderViewManager = mFinderViewManager;
		if (finderViewManager != null) {
			finderViewManager.destroy();
			mFinderViewManager = null;
		}

		AbstractSpellingViewManager spellingViewManager = mSpellingViewManager;
		if (spellingViewManager != null) {
			spellingViewManager.destroy();
			mSpellingViewManager = null;
		}

		menuButtonListener = null;

		CommonLifecycle.initialize(this);

		if (mRemoteManager != null) {
			mRemoteManager.handleLifecycleEvent(304);
		}
		// super.onDestroy runs only after all of this activity's own objects are released.
		super.onDestroy();

		System.gc();
	}

	public void onDirtyThumbnail(String layoutTitle, int slideCount) {
		if (mLayoutManager != null) {
			mLayoutManager.setCurrentLayoutTitle(layoutTitle, slideCount);
		}
	}

	/**
	 * Returns false without touching the app when it is gone or nothing was dropped. Once
	 * onDropStart is called, onDropEnded is always called too.
	 */
	public boolean onDragDropped(ClipData clipData, boolean pasted) {
		if (mHslApp == null) {
			Log.d("HShow", "onDragDropped() mHslApp is null");
			return false;
		}
		if (clipData == null)
			return false;
		mHslApp.onDropStart();

		HspClipboardManager.getInstance().onDragDropped(clipData);

		// For a paste, the activity is reactivated and the clipboard manager resumed before the
		// app runs the command.
		if (pasted) {
			onActivityActivate();
			if (mClipboardManager != null) {
				mClipboardManager.onResume(this);
			}
			mHslApp.onCommandAction(32938);
		}

		mHslApp.onDropEnded();

		return true;
	}

	// Drawing requests are forwarded to the app; false when it is already gone.
	public boolean onDrawBackgroundStyleItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int type) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawBackgroundStyleItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawBackgroundStyleItem(bitmpapMap, layoutMode, itemIndex, type);
	}

	public boolean onDrawCurrentThemeThumbnail(Object bitmpapMap, int layoutMode, int thumbnailID, int nWidth) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawCurrentThemeThumbnail() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawCurrentThemeThumbnail(bitmpapMap, layoutMode, thumbnailID, nWidth);
	}

	public boolean onDrawGlowItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int type) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawGlowItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawGlowItem(bitmpapMap, layoutMode, itemIndex, type);
	}

	public boolean onDrawGradientItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int type, int strideBytes) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawGradientItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawGradientItem(bitmpapMap, layoutMode, itemIndex, type, strideBytes);
	}

	public boolean onDrawPictureGlowItem(Bitmap bitmapMap, int layoutMode, int itemIndex, int type, String filePath) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawPictureGlowItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawPictureGlowItem(bitmapMap, layoutMode, itemIndex, type, filePath);
	}

	public boolean onDrawSlideThumbnail(Bitmap bmp, int layoutMode, int slideID, int nWidth) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawSlideThumbnail() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawSlideThumbnail(bmp, layoutMode, slideID, nWidth);
	}

	public boolean onDrawTableStyleItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int col, int row) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawTableStyleItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawTableStyleItem(bitmpapMap, layoutMode, itemIndex, col, row);
	}

	public boolean onDrawTextGradientItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int loop, int angle) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawTextGradientItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawTextGradientItem(bitmpapMap, layoutMode, itemIndex, loop, angle);
	}

	public boolean onDrawWsGradientItem(Bitmap bitmpapMap, int layoutMode, int itemIndex, int type, int strideBytes, boolean depthFlag) {
		if (mHslApp == null) {
			Log.d("HShow", "onDrawWsGradientItem() mHslApp is null");
			return false;
		}
		return mHslApp.onDrawWsGradientItem(bitmpapMap, layoutMode, itemIndex, type, strideBytes, depthFlag);

	}

	/**
	 * 드래그 앤 드롭의 종료시 호출 되는 루틴.
	 */
	public void onEndDrag() {
		if (mHslApp == null) {
			Log.d("HShow", "onEndDrag() mHslApp is null");
			return;
		}

		// The clipboard's drag state is ended before the app's.
		HspClipboardManager.getInstance().onDragEnded();
		mHslApp.onDragEnded();
	}

	@Override
	public void onFinishedEngineLoad() {
		// This can be called after onDestroy has set mIsDestroy or cleared mHslApp. In that case
		// nothing is set up.
		if(mHslApp == null || mIsDestroy) return;

		String userNameTemp = initUser();
		// The user name is set before the frame is created and a file is opened or started.
		mHslApp.setUserName(userNameTemp);
		createNewFrame();

		// an editor with auto-saved documents starts with a new file and offers to restore them
		final boolean restoreAutoSave = (isEditor() || isSimpleEditor()) && hasAutosaves();
		if (!restoreAutoSave) {
			startOpenFile();
		} else {
			startNewFile();
		}
		// Layouts are prepared after the open or new-file start. mLayoutManager must already exist
		// here.
		mLayoutManager.prepareLayouts();

		if (FrameEngine.getInstance() != null) {
			FrameEngine.getInstance().getLivePreviewManager().setPreviewSite(new PreviewController(mHslApp));
		}

		startMessageNotifierManager();
		registerAccelerometerRotationContentObserver();

		// Third-party files in the editor get a confirm message whose button opens save-as.
		if (isEditor() && getUriFile() != null && getUriFile().isThirdPartyFile()) {
			showThirdPartyFileConfirmMessage(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SaveAsDlg.showSaveAsDialog(0);
				}
			});
		}

		if (restoreAutoSave) {
			final MessageBox.Builder autoSaveMessageBox = createAutoSaveMessageBox();
			if (autoSaveMessageBox != null) {
				// Posted, so the prompt appears after this setup finishes, with the splash hidden
				// first. There is no prompt when the builder comes back null.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						hideSplash();
						autoSaveMessageBox.show();
					}
				});
			}
		}
	}

	/**
	 * As a field initializer this is set during construction, before onCreate passes it to
	 * SlideShowManager.
	 */
	private SlideShowManager.Listener mStatusChangeListener = new SlideShowManager.Listener() {};

	/**
	 * Stays false until the shared-suite check in onCreate passes.
	 */
	boolean mIsInstalledShared = false;
}

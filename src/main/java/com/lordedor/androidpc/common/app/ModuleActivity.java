package com.lordedor.androidpc.common.app;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lordedor.androidpc.common.ActivityAliveReceiver;
import com.lordedor.androidpc.common.IOfficeApp;
import com.lordedor.androidpc.common.LordedorActivity;
import com.lordedor.androidpc.common.OpenedDocManager;
import com.lordedor.androidpc.common.api.OfficeSaveAsData;
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData;
import com.lordedor.androidpc.common.api.OfficeServiceCallbackInfo;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.SnackBarManager;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.DrawElement;
import com.lordedor.androidpc.common.control.skin.IColorInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.Painter;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Splash;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.lordedor.androidpc.common.frame.engine.ActorFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IActivityListener;
import com.lordedor.androidpc.common.frame.engine.IUpdaterFactory;
import com.lordedor.androidpc.common.frame.engine.UpdateManager;
import com.lordedor.androidpc.common.frame.engine.UpdaterFactory;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.policy.OfficePolicy;
import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.lordedor.androidpc.common.urifactory.UriFile;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.androidpc.common.util.SendDocumentUtil;
import com.adx.manager.AdxManager;
import com.lordedor.office.common.AutosaveApi;
import com.lordedor.office.common.savefail.SaveFailBannerController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base activity of the five editors (HWord, HCell, HShow, HWP, PDF).
 *
 * It reads what the hub opener put in the intent (office app, policy, user data, service bind info
 * and the document uri, turned into a UriFile), keeps the document in the opened-document registry,
 * links the editor to the host app's office service (InjectOfficeManager), loads the editor frame
 * (initialize → onFinishedFrameLoad → initApp → onFinishedEngineLoad), runs the sub-activity result
 * contracts (open / template / autosave / save-as, ActivityLaunchers) and the save-fail banner, and
 * answers the policy questions (viewer, editor, restricted commands).
 */
public abstract class ModuleActivity extends LordedorActivity implements IActivityListener {

	public static final String TAG = "ModuleActivity";

	/** Local path of the open document (the uri file's path). */
	public String mFilePath;
	/** Autosave of the editor; an editor that autosaves sets it. */
	public AutosaveApi mAutosave;
	/** The editor's frame, made by initialize(). */
	public Frame mMainFrame;
	/** The editor's command table (getCommandCreater). */
	public CommandRegistry mCommandCreater;
	public AlertDialog mProgressAlertDialog;

	public boolean mIsOpeningAutosaveFile = false;
	public boolean mIsSaving = false;
	public boolean mInitFrameLoad = false;
	public boolean mInitEngineLoad = false;
	public boolean mInitModeDeX = false;
	/** The frame's update manager, set when the command manager is made; the editor refreshes its controls through it. */
	public UpdateManager mUpdateManager;
	/** Set once the load steps are over; an editor destroyed before that waits for it (polled from another thread). */
	public volatile boolean mIsFinishedLoad = false;
	/** Page (sheet, slide) that had the focus before the activity was recreated; the editor goes back to it after the open. */
	public boolean currentFocused = false;
	public int currentFocusedPageNumber = -1;
	/**
	 * Set when an editor's create stopped before initialize (the shared suite check failed). Static:
	 * the editor resets it on every create; its views and resume skip their work while it is set.
	 */
	public static boolean invalidInit = false;
	/** The splash progress dialog while the editor loads, when the editor shows one. */
	public Dialog mSplashProgress;
	/** An interstitial ad was started on finish; the editor's finish then closes without asking. */
	public boolean callAdShow = false;

	protected IOfficeApp officeApp;
	protected OfficePolicy officePolicy;
	protected UriFile uriFile;
	protected OpenedDocManager.DOCMODE docMode = OpenedDocManager.DOCMODE.GENERAL_DOCUMENT;

	private final InjectOfficeManager injectOfficeManager = new InjectOfficeManager();
	private final PendingSaveAsState pendingSaveAsState = new PendingSaveAsState();
	private ActivityLaunchers activityLaunchers;
	private SaveFailBannerController saveFailBannerController;
	private ActivityAliveReceiver aliveReceiver;
	private Bundle tempUserData;
	private String saveRoundPath;
	private String saveAsTargetPath;
	private boolean subActivityLaunched = false;
	private boolean modified = false;

	//==============================================================================================
	// lifecycle
	//==============================================================================================

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityLaunchers = new ActivityLaunchers(this);
		pendingSaveAsState.restoreFromBundle(savedInstanceState);
		mInitModeDeX = isDeXMode();

		Intent intent = getIntent();
		injectOfficeManager.attach(this, intent, savedInstanceState, null);
		officeApp = injectOfficeManager.getOfficeApp();
		officePolicy = injectOfficeManager.getPolicy();
		docMode = OpenedDocManager.getOpenMode(intent);

		uriFile = createUriFileFromIntent(intent);
		if (uriFile != null) {
			mFilePath = uriFile.getPath();
		}
		if (savedInstanceState != null && savedInstanceState.containsKey(STATE_FOCUSED_PAGE)) {
			currentFocusedPageNumber = savedInstanceState.getInt(STATE_FOCUSED_PAGE);
			currentFocused = currentFocusedPageNumber >= 0;
		}
		injectOfficeManager.setUriFactory(uriFile);
		registerOpenedDocument();
		injectOfficeManager.bindOfficeService(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		injectOfficeManager.saveState(outState);
		pendingSaveAsState.saveToBundle(outState);
		if (mInitEngineLoad) {
			// only a loaded editor has a page in focus
			outState.putInt(STATE_FOCUSED_PAGE, getCurrentFocusedPageNumber());
		}
	}

	private static final String STATE_FOCUSED_PAGE = "module_focused_page";

	@Override
	public void onDestroy() {
		if (aliveReceiver != null) {
			try {
				unregisterReceiver(aliveReceiver);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			aliveReceiver = null;
		}
		if (saveFailBannerController != null) {
			saveFailBannerController.destroy();
		}
		OpenedDocManager.removeOpenedDocument(this);
		injectOfficeManager.notifyActivityDestroyed();
		injectOfficeManager.unbindOfficeService(this);
		super.onDestroy();
	}

	private boolean isDeXMode() {
		return (getResources().getConfiguration().uiMode & 0x0f) == 0x05 /* UI_MODE_TYPE_DESK */;
	}

	/**
	 * The editor may run only when started with an office app (through the hub opener).
	 */
	public boolean checkAppLaunchable() {
		if (officeApp == null) {
			Log.e(TAG, "checkAppLaunchable : no office app in the intent");
			return false;
		}
		return true;
	}

	//==============================================================================================
	// document: intent → uri file
	//==============================================================================================

	private UriFile createUriFileFromIntent(Intent intent) {
		if (intent == null || intent.getData() == null) {
			return null;
		}
		String mimeType = intent.getType();
		if (mimeType == null) {
			mimeType = HncMimeTypeMapper.getInstance().getMimeType(FileUtils.getExtensionFromUri(intent.getData()));
		}
		return UriFilesFactory.createUriFile(this, intent.getData(), mimeType != null ? mimeType : "");
	}

	private void registerOpenedDocument() {
		Uri uri = uriFile != null ? uriFile.getContentUri() : null;
		if (uri == null && getIntent() != null) {
			uri = getIntent().getData();
		}
		try {
			OpenedDocManager.addOpenedDocument(this, docMode, uri, getIntent() != null ? getIntent().getType() : null,
					mFilePath, uriFile != null ? uriFile.getName() : null);
			aliveReceiver = new ActivityAliveReceiver(OpenedDocManager.ACTION_ACTIVITY_ALIVE, this);
			IntentFilter filter = new IntentFilter(OpenedDocManager.ACTION_ACTIVITY_ALIVE);
			if (Build.VERSION.SDK_INT >= 33) {
				registerReceiver(aliveReceiver, filter, RECEIVER_NOT_EXPORTED);
			} else {
				registerReceiver(aliveReceiver, filter);
			}
		} catch (RuntimeException e) {
			Log.e(TAG, "registerOpenedDocument", e);
		}
	}

	public UriFile getUriFile() {
		return uriFile;
	}

	public IOfficeApp getOfficeApp() {
		return officeApp;
	}

	public OfficePolicy getOfficePolicy() {
		return officePolicy;
	}

	/** The ad manager a module made for this activity (a stand-in that shows no ad), or null. */
	public Object adxManager;

	@Override
	public Object getAdxManager() {
		return adxManager;
	}

	/** The office policy says this app shows no ads. */
	public boolean isNoAd() {
		return officePolicy != null && officePolicy.isNoAd();
	}

	public InjectOfficeManager getInjectOfficeManager() {
		return injectOfficeManager;
	}

	public ActivityLaunchers getActivityLaunchers() {
		return activityLaunchers;
	}

	public PendingSaveAsState getPendingSaveAsState() {
		return pendingSaveAsState;
	}

	public Parcelable getUserData() {
		return injectOfficeManager.getUserData();
	}

	/**
	 * User data handed back with a sub-activity result replaces the editor's user data.
	 */
	public void setTempUserDataAtBundle(Bundle extras) {
		tempUserData = extras;
		if (extras != null) {
			Parcelable userData = InjectOfficeManager.Companion.extractUserData(extras);
			if (userData != null) {
				injectOfficeManager.setUserData(userData);
			}
		}
	}

	public boolean isNewFile() {
		return docMode == OpenedDocManager.DOCMODE.NEW_DOCUMENT || getIntent() == null || getIntent().getData() == null;
	}

	public boolean isTemplateFileByOpendDoc() {
		return docMode == OpenedDocManager.DOCMODE.TEMPLATE_DOCUMENT;
	}

	public boolean isTemplateUriFile() {
		return uriFile != null && uriFile.getFileType() == UriFilesFactory.UriFileType.TEMPLATE_URI;
	}

	public boolean isTemplateFile() {
		return isTemplateFileByOpendDoc() || isTemplateUriFile();
	}

	public boolean isThirdPartyTempFile() {
		return uriFile != null && uriFile.getFileType() == UriFilesFactory.UriFileType.THIRD_PARTY_URI && uriFile.isTemporary();
	}

	public boolean isCloudUriFile() {
		return uriFile != null && uriFile.getFileType() == UriFilesFactory.UriFileType.CLOUD_URI;
	}

	public boolean isUserUriFile() {
		return uriFile != null && uriFile.getFileType() == UriFilesFactory.UriFileType.USER_FILE_URI;
	}

	public boolean isNASKDRMUriFile() {
		return false;
	}

	public boolean isCloudFile(String path) {
		return path != null && path.contains(File.separator + "drive" + File.separator)
				&& path.startsWith(String.valueOf(getExternalFilesDir(null)));
	}

	public boolean isAutosaveFile(String path) {
		if (path == null || officeApp == null) {
			return false;
		}
		String ext = FileUtils.getFileExtension(path);
		return ext != null && ext.equalsIgnoreCase(officeApp.getAppAutosaveExtension());
	}

	/**
	 * The original cannot be written back: a template, an autosave file, or a copy of a uri the
	 * app may not write.
	 */
	public boolean canNotSaveOriginFile(String path) {
		if (path == null) {
			return true;
		}
		if (isTemplateFile() || isAutosaveFile(path)) {
			return true;
		}
		return uriFile != null && uriFile.getFileType() == UriFilesFactory.UriFileType.THIRD_PARTY_URI;
	}

	public static String getFileExt(String path) {
		return FileUtils.getFileExtension(path);
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified(Boolean modified) {
		this.modified = modified != null && modified;
	}

	public boolean isSubActivityLaunched() {
		return subActivityLaunched;
	}

	public void setSubActivityLaunched(boolean launched) {
		subActivityLaunched = launched;
	}

	//==============================================================================================
	// policy
	//==============================================================================================

	public boolean isViewer() {
		return officePolicy != null && officePolicy.isViewer();
	}

	public boolean isEditor() {
		return officePolicy == null || officePolicy.isEditor();
	}

	public boolean isSimpleEditor() {
		return officePolicy != null && officePolicy.isSimpleEditor();
	}

	public boolean isPreventCopyNPaste() {
		return injectOfficeManager.isPreventCopyNPaste();
	}

	/**
	 * The host forbids save and save-as, so the editor does not ask whether to save on close.
	 */
	public boolean isPreventAskSaveOrSaveAs() {
		return injectOfficeManager.isPreventSave() && injectOfficeManager.isPreventSaveAs();
	}

	/**
	 * How a command is restricted by the policy (OfficePolicy.IRestrictType); NOP when unrestricted.
	 */
	public int getRestrictCommandType(String commandName) {
		if (officePolicy == null) {
			return OfficePolicy.IRestrictType.NOP;
		}
		return officePolicy.isRestrictCommandbyType(commandName);
	}

	//==============================================================================================
	// frame and engine load
	//==============================================================================================

	/**
	 * Makes the skin and the frame, hands them to the frame engine, then loads the frame definition
	 * (raw resource "<module name>_frame", "p_" first on phone UI) off the main thread: initApp, then onFinishedFrameLoad
	 * and onFinishedEngineLoad on the main thread.
	 */
	public void initialize() {
		mCommandCreater = getCommandCreater();
		Skin skin = new Skin(this, new DrawElement(this, new Painter(this)), null, getBitmapInfo(), officePolicy);
		IColorInfo colorInfo = getColorInfo(skin);
		if (colorInfo != null) {
			skin.setColorInfo(colorInfo);
		}
		FrameEngine.start();
		FrameEngine engine = FrameEngine.getInstance();
		// the frame finds its captions, images and UI definitions by resource name in the app
		engine.createStringManager(getPackageName(), new HashMap<String, Integer>(), new HashMap<String, Integer>());
		engine.setSkin(skin);
		// the editor's splash image shows while it loads (the editor's initialize, after this, may listen for its dismissal)
		String splashImage = getSplashImagePath();
		if (splashImage != null) {
			mSplashProgress = new Splash(this, skin, getResources().getIdentifier(splashImage, "drawable", getPackageName()));
			mSplashProgress.show();
		}
		// the module's UI definitions: res/raw/<module>_commands, _data_sources and _frame (p_<module>_frame on phone UI)
		String module = getModuleName() != null ? getModuleName().toLowerCase() : null;
		engine.setFrameUxxmlInfo("common_commands.xml", module + "_commands.xml", "common_data_sources.xml",
				module + "_data_sources.xml", module + "_frame.xml");
		// the lists the definitions and the editor fill by name (common, then the module's data sources)
		engine.createDataSourceManager(this);
		mMainFrame = new Frame(this, skin);
		mMainFrame.setFrameListener(engine.getFrameListener());
		engine.setFrameInfo(mMainFrame, this, this);
		setContentView(mMainFrame.getNativeWidget());
		initActivity();
		// the definitions' command items (frame, find bar) find their commands while they load
		createCommandManager();
		startFrameLoad();
	}

	public int getFrameResId() {
		FrameEngine.FrameUxxmlInfo uxxml = FrameEngine.getInstance().getFrameUxxmlInfo();
		return uxxml != null && getModuleName() != null ? FrameEngine.getInstance().getStringManager()
				.getRawIdByUxXmlPathAutoFoundByUIType(this, uxxml.appframeUxxmlFile) : 0;
	}

	private void startFrameLoad() {
		final int frameResId = getFrameResId();
		if (frameResId != 0 && mMainFrame != null) {
			// the frame is shown once its definition gave it its bars and workspace (it is not measured without them)
			mMainFrame.getNativeWidget().setVisibility(View.GONE);
		}
		if (mFrameLoadHandler == null) {
			createCommandLoadHandler(null, null);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// the bars the definition makes create handlers (the phone menu bar's gesture detector) on this thread
				Looper.prepare();
				final Loader.FrameLoadInfo info = frameResId != 0
						? Loader.getInstance().loadForThread(mMainFrame, ModuleActivity.this, frameResId,
								FrameEngine.getInstance().getPopupManager(), officePolicy)
						: null;
				mFrameLoadHandler.obtainMessage(MSG_FRAME_LOADED, info).sendToTarget();
			}
		}, getModuleName() + "-FrameLoad").start();
	}

	public Frame getMainFrame() {
		return mMainFrame;
	}

	/**
	 * The main frame's view becomes the content view again: it is first detached from the parent it
	 * was moved to (a full-screen view took the content in its place).
	 */
	public void setContentMainFrameViewParentDetach() {
		if (mMainFrame == null) {
			return;
		}
		View view = mMainFrame.getNativeWidget();
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		setContentView(view);
	}

	/**
	 * On finish the ad policy may show an interstitial ad first (only where the ad plug-in is present
	 * and its condition holds); the activity then finishes when the ad closes. True when one is shown.
	 */
	public boolean showInterstitialOnFinish() {
		if (callAdShow || !(adxManager instanceof AdxManager) || !((AdxManager) adxManager).isShowAdCondition()) {
			return false;
		}
		callAdShow = true;
		((AdxManager) adxManager).initInterstitial(this, new AdxManager.IADClosed() {
		});
		return true;
	}

	/** The splash goes (its dismissal reaches the editor's listener); an editor then finds no splash (null). */
	public void hideSplash() {
		if (mSplashProgress != null && mSplashProgress.isShowing()) {
			mSplashProgress.dismiss();
		}
		mSplashProgress = null;
	}

	public AlertDialog createProgressBarAlertDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(new ProgressBar(this));
		builder.setCancelable(false);
		mProgressAlertDialog = builder.create();
		return mProgressAlertDialog;
	}

	/** Frame definition loaded (null when none could be read). */
	public void onFinishedFrameLoad(Loader.FrameLoadInfo frameLoadInfo) {
	}

	/** Document engine ready. */
	public void onFinishedEngineLoad() {
	}

	public void initActivity() {
	}

	public void initApp() {
	}

	public BitmapInfo getBitmapInfo() {
		return new BitmapInfo(this);
	}

	public IColorInfo getColorInfo(ISkin skin) {
		return null;
	}

	public CommandRegistry getCommandCreater() {
		return mCommandCreater;
	}

	public abstract String getModuleName();

	public abstract String getDocumentName();

	public String getActorPackageName() {
		return getClass().getPackage().getName() + ".actor";
	}

	public String getUpdaterPackageName() {
		return getClass().getPackage().getName() + ".updater";
	}

	public String getSplashImagePath() {
		return null;
	}

	public String getCurrentSaveFileDocPath() {
		return mFilePath;
	}

	public int getCurrentFocusedPageNumber() {
		return -1;
	}

	public boolean isReadOnlyMode() {
		return isViewer();
	}

	public boolean isFreeDrawMode() {
		return false;
	}

	public boolean isSecurityDoc() {
		return false;
	}

	public boolean isBackupFileDoc(String filePath) {
		return false;
	}

	public byte[] makeThumbnail() {
		return null;
	}

	public int saveDocumentToImage(String inputPath, String outputPath) {
		return -1;
	}

	public void onBackPressCallback() {
		finish();
	}

	public void onCloseDocument() {
		injectOfficeManager.notifyDocumentClosed();
	}

	public void saveAs() {
	}

	public boolean retrySaveDocument() {
		return false;
	}

	//==============================================================================================
	// IActivityListener (the frame engine's calls into the editor)
	//==============================================================================================

	@Override
	public void onStartAnimation(int requestCode, Size currentSize, Size destSize) {
	}

	@Override
	public void onGoingAnimation(int requestCode, float scale) {
	}

	@Override
	public void onStopAnimation(int requestCode) {
	}

	@Override
	public void changeToolBox(Button button) {
	}

	@Override
	public void onShowFrameKeyBoard(boolean isShow) {
	}

	@Override
	public void setWillChangeLayout() {
	}

	@Override
	public void showToolBar(boolean visible) {
	}

	@Override
	public void showStatusBar(boolean visible) {
	}

	@Override
	public void showToolBox(boolean visible) {
	}

	@Override
	public void showWorkspace(boolean visible) {
	}

	@Override
	public int getMatchWorkspaceItemIndex(IControl control) {
		return -1;
	}

	@Override
	public void onRequestCommitText(int itype) {
	}

	@Override
	public void onSearchText(String text) {
	}

	@Override
	public void preChangeFileMode(boolean visibled) {
	}

	@Override
	public boolean evaluateInputViewShown() {
		return false;
	}

	public View getActiveView() {
		return mMainFrame != null ? mMainFrame.getNativeWidget() : null;
	}

	//==============================================================================================
	// open / save posting to the host service
	//==============================================================================================

	/** The document is open: the host service hears of it. */
	public void postOpenDocumentUriFile() {
		injectOfficeManager.notifyDocumentOpened();
		injectOfficeManager.updateRecentDocument();
	}

	/** A save (or save-as) of the document starts at this path. */
	public void beginSaveRound(String path) {
		saveRoundPath = path;
		mIsSaving = true;
	}

	/**
	 * The save round begun by beginSaveRound ends: "ok", or "fail" with the stage that failed
	 * (the save-fail banner is not shown; the module reports the failure itself).
	 */
	public void reportSaveRound(String result, String stage) {
		mIsSaving = false;
		saveRoundPath = null;
		if ("ok".equals(result)) {
			setModified(false);
		} else {
			notifySaveFailed(stage, false);
		}
	}

	/** The document's entry in the host's recent documents is brought up to date. */
	public void updateToRecentData() {
		injectOfficeManager.updateRecentDocument();
	}

	public boolean isSaveAsRound(String path) {
		return path != null && mFilePath != null && !path.equals(mFilePath);
	}

	/**
	 * After a save: a document uri gets the saved copy written back, and the host service is told.
	 * False when the document could not be written back.
	 */
	public boolean postSaveDocumentUriFile(String path, boolean saveOk, boolean isSaveAs) {
		mIsSaving = false;
		saveRoundPath = null;
		if (!saveOk) {
			notifySaveFailed("saveFail");
			return false;
		}
		boolean ok = true;
		if (uriFile != null && uriFile.getFileType() == UriFilesFactory.UriFileType.PERSIST_DOCUMENT_URI && !isSaveAs && path != null) {
			Uri contentUri = uriFile.getContentUri();
			ok = contentUri != null && UriFilesFactory.writeBackToDocumentUri(this, contentUri, path);
		}
		if (!ok) {
			notifySaveFailed("writeBackFail");
			return false;
		}
		setModified(false);
		OfficeServiceCallbackInfo info = injectOfficeManager.saveDocument(!isSaveAs, FileUtils.getFileExtension(path), false);
		if (info != null) {
			Log.d(TAG, "postSaveDocumentUriFile : " + info);
		}
		if (saveFailBannerController != null) {
			saveFailBannerController.hideBannerAsync();
		}
		return true;
	}

	/** A save-as wrote a new file: the old local copy goes and the host service hears of it. */
	public void postSaveAsDocumentUriFile(String oldPath) {
		if (oldPath != null && !oldPath.equals(mFilePath)) {
			OfficeFileProvider.deleteUriTmpFile(oldPath);
		}
		injectOfficeManager.saveDocument(false, FileUtils.getFileExtension(mFilePath), false);
	}

	/** Remembers the save-as target so the result can find it again. */
	public void restoreSaveAsTargetDocumentUri(String path) {
		saveAsTargetPath = path;
	}

	public String getSaveAsTargetPath() {
		return saveAsTargetPath;
	}

	/**
	 * Cloud documents: the saved local copy goes to the host service, which uploads it.
	 */
	public void uploadCloudDoc(String path, boolean finishAfter, boolean changed, boolean isSameFile) {
		OfficeServiceCallbackInfo info = injectOfficeManager.saveDocument(isSameFile, FileUtils.getFileExtension(path), finishAfter);
		if (info == null) {
			postCloudUploadResult(path);
		}
	}

	public void postCloudUploadResult(String result) {
	}

	public void postCloudUploadResultQuit() {
	}

	public void postCloudUploadSaveAsResult() {
	}

	public void notifySaveFailed(String stage) {
		notifySaveFailed(stage, true);
	}

	/** A save failed: the save-fail banner offers retry and save-as. */
	public void notifySaveFailed(String stage, boolean showBanner) {
		Log.w(TAG, "notifySaveFailed : " + stage);
		mIsSaving = false;
		setModified(true);
		if (!showBanner) {
			return;
		}
		if (saveFailBannerController == null) {
			saveFailBannerController = new SaveFailBannerController(this);
		}
		saveFailBannerController.showBannerAsync(0);
	}

	/** A save finished and the document is kept: the save-fail banner, if shown, goes. */
	public void notifySaveSucceeded(String stage) {
		Log.d(TAG, "notifySaveSucceeded : " + stage);
		mIsSaving = false;
		setModified(false);
		if (saveFailBannerController != null) {
			saveFailBannerController.hideBannerAsync();
		}
	}

	public View getSaveFailBannerAnchor() {
		return mMainFrame != null ? mMainFrame.getNativeWidget() : null;
	}

	public void onSaveFailRetryRequested() {
		retrySaveDocument();
	}

	public void onSaveFailSaveAsRequested() {
		saveAs();
	}

	public void onSaveFailBannerClosed() {
	}

	//==============================================================================================
	// autosave
	//==============================================================================================

	public boolean hasAutosaves() {
		return mAutosave != null && mAutosave.isExistLoadedAutosave();
	}

	public void pauseAutosaveForSave() {
		if (mAutosave != null) {
			mAutosave.pauseAutosave();
		}
	}

	public void resumeAutosaveForSave() {
		if (mAutosave != null) {
			mAutosave.resumeAutosave();
		}
	}

	/** The document is saved where it belongs: its recovery file is no longer needed. */
	public void clearRecoveryOnPersisted(String path, String reason) {
		Log.d(TAG, "clearRecoveryOnPersisted : " + reason + " " + path);
		if (mAutosave != null) {
			mAutosave.clearAutosaveFile();
		}
	}

	/**
	 * An autosave ended: a good one goes to the host service unless the host forbids autosave.
	 */
	public void onAutosaveFinished(boolean ok, String path, String reason) {
		Log.d(TAG, "onAutosaveFinished : " + reason + " ok=" + ok + " " + path);
		if (ok && path != null && !injectOfficeManager.isPreventAutoSave()) {
			injectOfficeManager.autoSaveDocument(path);
		}
	}

	public void onAutosaveUploadSucceeded(String reason) {
		Log.d(TAG, "onAutosaveUploadSucceeded : " + reason);
	}

	public void onAutosaveUploadFailed(String reason) {
		Log.w(TAG, "onAutosaveUploadFailed : " + reason);
	}

	/** <files dir>/autosave/<app>/<document name>.<autosave extension> */
	public String createAutosaveFullPath() {
		String ext = officeApp != null ? officeApp.getAppAutosaveExtension() : "";
		String dirName = getModuleName().toLowerCase();
		File dir = new File(new File(getFilesDir(), "autosave"), dirName);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		String name = getDocumentName();
		if (name == null || name.isEmpty()) {
			name = "autosave";
		}
		int dot = name.lastIndexOf('.');
		if (dot > 0) {
			name = name.substring(0, dot);
		}
		return new File(dir, name + "." + ext).getAbsolutePath();
	}

	public void launchAutoSaveDialog() {
		Intent intent = new Intent(com.lordedor.androidpc.common.api.OfficeApp.ACTION_OPEN_AUTOSAVE_DIALOG).setPackage(getPackageName());
		if (officeApp != null) {
			intent.putExtra(IOfficeApp.EXTRA_OFFICE_APP_OBJECT, officeApp);
		}
		activityLaunchers.launchIntent(activityLaunchers.getAutoSaveLauncher(), intent);
	}

	//==============================================================================================
	// re-open in this activity
	//==============================================================================================

	public void reOpenedDocinActivity(Uri uri, String mimeType) {
		reOpenedDocinActivity(uri, UriFilesFactory.createUriFile(this, uri, mimeType != null ? mimeType : ""));
	}

	/** The activity goes on with another document (after a save-as or a write-back). */
	public void reOpenedDocinActivity(Uri uri, UriFile newUriFile) {
		OpenedDocManager.removeOpenedDocument(this);
		docMode = OpenedDocManager.DOCMODE.GENERAL_DOCUMENT;
		if (getIntent() != null) {
			getIntent().setData(uri);
		}
		uriFile = newUriFile;
		mFilePath = newUriFile != null ? newUriFile.getPath() : null;
		injectOfficeManager.setUriFactory(newUriFile);
		registerOpenedDocument();
	}

	/** The activity goes on with the local file at path (no content uri for it). */
	public void reOpenedDocinActivity(String path) {
		reOpenedDocinActivity(Uri.fromFile(new File(path)), UriFilesFactory.createUriFile(this, path));
	}

	public void reOpenedDocinActivityNewDoc(String mimeType) {
		OpenedDocManager.removeOpenedDocument(this);
		docMode = OpenedDocManager.DOCMODE.NEW_DOCUMENT;
		if (getIntent() != null) {
			getIntent().setDataAndType(null, mimeType);
		}
		uriFile = null;
		mFilePath = null;
		injectOfficeManager.setUriFactory(null);
		registerOpenedDocument();
	}

	public void reOpenedDocinActivityTemplate(String path) {
		reOpenedDocinActivity(Uri.fromFile(new File(path)), UriFilesFactory.createUriFile(this, path));
		docMode = OpenedDocManager.DOCMODE.TEMPLATE_DOCUMENT;
	}

	public void reOpenedDocinActivityAutoSave(String autosavePath) {
		mIsOpeningAutosaveFile = true;
		if (mAutosave != null) {
			mAutosave.setOpenedRecoveryPath(autosavePath);
		}
	}

	/** An autosave file chosen in the autosave dialog becomes this activity's document. */
	public void reOpenedDocinActivityAutoSaveDoc(Uri uri, String mimeType) {
		if (uri == null) {
			return;
		}
		mIsOpeningAutosaveFile = true;
		reOpenedDocinActivity(uri, mimeType);
	}

	//==============================================================================================
	// sub activities (ActivityLaunchers)
	//==============================================================================================

	public void launchActivityApp() {
	}

	public void onActivityResultApp() {
	}

	public void onActivityResultOpenDialog(Intent data) {
	}

	public void onActivityResultTemplateDialog(Intent data) {
	}

	public void onActivityResultAutoSaveDialog(Intent data, boolean isAutosaveFile) {
	}

	/** Save-as result from the host: the chosen path and extension go to the editor's hook. */
	public void onActivityResultSaveAs(OfficeSaveAsCallbackData data, int requestValue, boolean isOk) {
		if (data == null) {
			onActivityResultSaveAs(null, null, false, requestValue, false);
			return;
		}
		if (data.getUserData() != null) {
			injectOfficeManager.setUserData(data.getUserData());
		}
		pendingSaveAsState.storePendingSaveAs(data.getFilePath(), data.getExtension(), data.getOverwrite(), requestValue);
		onActivityResultSaveAs(data.getFilePath(), data.getExtension(), data.getOverwrite(), requestValue, isOk);
		pendingSaveAsState.clear();
	}

	public void onActivityResultSaveAs(String filepath, String extension, boolean overwrite, int requestValue, boolean isOk) {
	}

	//==============================================================================================
	// members the editors call (frame load handler, recent shapes, dialogs, sharing, autosave)
	//==============================================================================================

	/** Frame definition read: initApp, the frame takes its bars and listeners, then onFinishedFrameLoad. */
	public static final int MSG_FRAME_LOADED = 101;
	/** Engine load: onFinishedEngineLoad. */
	public static final int MSG_ENGINE_LOAD = 102;

	/** Runs the load steps on the main thread; an editor may drop the pending ones (removeMessages). */
	public Handler mFrameLoadHandler;
	/** Recent shapes, newest first (group + 1) * 100 + item; the editor fills the defaults. */
	protected ArrayList<Integer> mRecentShape;

	private IUpdaterFactory updaterFactory;
	private Frame.OnKeyboardStateChangeListener frameKeyboardListener;
	private DrawerLayout.DrawerListener frameDrawerListener;

	/** The editor's updater factory; without one, updaters are found in getUpdaterPackageName(). */
	public void SetUpdaterFactory(IUpdaterFactory factory) {
		updaterFactory = factory;
	}

	/**
	 * Makes the handler of the load steps. The keyboard and drawer listeners are given to the frame
	 * once its definition is loaded.
	 */
	public void createCommandLoadHandler(Frame.OnKeyboardStateChangeListener keyboardListener, DrawerLayout.DrawerListener drawerListener) {
		frameKeyboardListener = keyboardListener;
		frameDrawerListener = drawerListener;
		mFrameLoadHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (isFinishing()) {
					// no further load step runs: an unload waiting for the load may go on
					mIsFinishedLoad = true;
					return;
				}
				switch (msg.what) {
				case MSG_FRAME_LOADED:
					// the engine is up when the frame's load finishes (the editors' onFinishedFrameLoad hands it the frame)
					initApp();
					onFrameDefinitionLoaded((Loader.FrameLoadInfo) msg.obj);
					sendEmptyMessage(MSG_ENGINE_LOAD);
					break;
				case MSG_ENGINE_LOAD:
					mInitEngineLoad = true;
					onFinishedEngineLoad();
					hideSplash();
					mIsFinishedLoad = true;
					break;
				default:
					break;
				}
			}
		};
	}

	private void onFrameDefinitionLoaded(Loader.FrameLoadInfo info) {
		if (mMainFrame != null && info != null) {
			// the bars and the workspace the definition made become the frame's
			mMainFrame.setMenuBar(info.menuBar);
			mMainFrame.setToolBar(info.toolBar);
			mMainFrame.setStatusBar(info.statusBar);
			mMainFrame.setWorkspace(info.workspace);
			// the first menu item that links a tool box shows it
			mMainFrame.initFirstToolBox();
			mMainFrame.getNativeWidget().setVisibility(View.VISIBLE);
		}
		if (mMainFrame != null) {
			if (frameKeyboardListener != null) {
				mMainFrame.setOnKeyboardChangeListener(frameKeyboardListener);
			}
			if (frameDrawerListener != null && mMainFrame.getDrawer() != null) {
				mMainFrame.getDrawer().setDrawerListener(frameDrawerListener);
			}
		}
		mInitFrameLoad = true;
		onFinishedFrameLoad(info);
	}

	/** Actors come from getActorPackageName(), updaters from the editor's factory. */
	private void createCommandManager() {
		FrameEngine engine = FrameEngine.getInstance();
		ArrayList<Commands> commands = new ArrayList<>();
		// the editor's own command table (getCommandCreater) holds the Commands it built in code; it comes first, so its
		// commands (Undo, Redo …) are found before the common definitions of the same names
		if (mCommandCreater != null && mCommandCreater.getCommands() != null) {
			for (Object registered : mCommandCreater.getCommands()) {
				if (registered instanceof Commands) {
					commands.add((Commands) registered);
				}
			}
		}
		FrameEngine.FrameUxxmlInfo uxxml = engine.getFrameUxxmlInfo();
		if (uxxml != null && engine.getStringManager() != null) {
			for (String path : new String[] { uxxml.commonCommandsUxxmlFile, uxxml.appCommandsUxxmlFile }) {
				int rawId = path != null ? engine.getStringManager().getRawIdByUxXmlPath(this, path) : 0;
				Commands loaded = rawId != 0 ? Loader.getInstance().loadCommands(this, rawId) : null;
				if (loaded != null) {
					commands.add(loaded);
				}
			}
		}
		engine.createCommandManager(new ActorFactory(getActorPackageName()),
				updaterFactory != null ? updaterFactory : new UpdaterFactory(getUpdaterPackageName()), commands);
		mUpdateManager = engine.getCommandManager().getUpdateManager();
	}

	/** The editor fills mRecentShape with its default shapes. */
	public void initializeRecentShapeList() {
		mRecentShape = new ArrayList<>();
	}

	public ArrayList<Integer> getRecentShapeList() {
		if (mRecentShape == null) {
			initializeRecentShapeList();
		}
		return mRecentShape;
	}

	/** Moves the shape to the front of the recent list. */
	public void setRecentShapeIndex(int recentIndex) {
		ArrayList<Integer> list = getRecentShapeList();
		list.remove(Integer.valueOf(recentIndex));
		list.add(0, recentIndex);
	}

	/** How the policy restricts the command (OfficePolicy.IRestrictType: GONE, DISABLE, NOP). */
	public int isRestrictCommandbyType(String commandName) {
		return getRestrictCommandType(commandName);
	}

	/** The host app handles the autosave file itself (OfficeUserConfig.userHandlingAutoSave). */
	public boolean isUserHandlingAutoSave() {
		return injectOfficeManager.isUserHandlingAutoSave();
	}

	/** A finished autosave goes to the host app that handles autosave files. */
	public void uesrHandlingAutoSave(String autoSavePath) {
		if (autoSavePath != null) {
			injectOfficeManager.autoSaveDocument(autoSavePath);
		}
	}

	/** The open dialog (file chooser) of the app, answered in onActivityResultOpenDialog. */
	public boolean launchOpenDialog(Intent intent) {
		return activityLaunchers.launchIntent(activityLaunchers.getOpenLauncher(), intent);
	}

	/** The template dialog of the app, answered in onActivityResultTemplateDialog. */
	public boolean launchTemplateDialog(Intent intent) {
		return activityLaunchers.launchIntent(activityLaunchers.getTemplateLauncher(), intent);
	}

	/**
	 * The app's save-as screen (com.lordedor.intent.action.SAVE_AS) with the document name, the
	 * offered extensions and the preselected one; requestValue (OfficeSaveAsDataRequestValue)
	 * comes back in onActivityResultSaveAs.
	 */
	public boolean launchSaveAs(String fileName, ArrayList<String> exportableList, int defaultTypeIndex, int requestValue) {
		if (officeApp == null) {
			Log.e(TAG, "launchSaveAs : no office app");
			return false;
		}
		OfficeSaveAsData data = new OfficeSaveAsData(requestValue, officeApp, getUserData(),
				fileName != null ? fileName : "", exportableList != null ? exportableList : new ArrayList<String>(), defaultTypeIndex);
		return activityLaunchers.launchSaveAs(activityLaunchers.getSaveAsLauncher(), data);
	}

	/** Shares the document file. */
	public void sendDocument(ModuleActivity activity) {
		SendDocumentUtil.INSTANCE.shareDocument(activity);
	}

	/** Shares the document as images (saveDocumentToImage). */
	public void sendDocumentImage(ModuleActivity activity) {
		SendDocumentUtil.INSTANCE.sendDocumentImage(activity);
	}

	/**
	 * The document is a copy of another app's file: a changed copy is kept only by saving it
	 * elsewhere, which the message offers (saveAsListener).
	 */
	public void showThirdPartyFileConfirmMessage(View.OnClickListener saveAsListener) {
		if (mMainFrame == null || mMainFrame.getSnackBarManager() == null) {
			return;
		}
		mMainFrame.getSnackBarManager().show(SnackBarManager.SnackBarStyle.ACTION1_CLOSE,
				getString(com.rallario.sdk.suitelib.R.string.third_party_file_confirm_message),
				getString(com.rallario.sdk.suitelib.R.string.third_party_file_confirm_save_as), saveAsListener, null, null);
	}
}

package com.lordedor.office.hwp.editor.hwplib;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.DocumentSpace;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HncActionManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspBitmapLoader;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.PointerIconHelper;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpAsyncTask;
import com.lordedor.office.hwp.editor.hwplib.dialog.InsertFileDlg;
import com.rallario.sdk.suitelib.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;

public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {

	private String mPassword;
	private boolean mIsHandset;
	private Uri mCameraImageFileUri;
	private HwpView mHwpView;
	private boolean isStartActivity = false;
	private boolean mIsNewFile = false;
	private boolean mIsTempFile = false;
	private boolean mIsReadOnlyMode = false;
	private boolean mbHideSoftKeyboard = false;
	private ArrayDeque mOrgOrientation = null;
	private HspClipboardManager mClipboardManager = null;
	private boolean mDevBuild = false;
	public HncActionManager mActionManager;
	private boolean mIgnorePopupSoftInput = false;
	private HwpLivePreviewSite mPreviewSite;
	private HwpApp mHwpApp;
	private Handler mHandler;

	// !< 확장업데이트 UI 활성화 여부
	private boolean mUpdateEnable = true;

	private HwpCallback mHwpAppListener;
	private boolean mIsEnableContextMenu = true;
	private InsertTabController mWorkspaceHandler;
	private PresentationController mPreviewHandler;
	private SpeechController mTextToSpeechHandler;
	private GalleryHandler mGalleryHandler;
	private MessageBoxHelper mMessageBoxManager;
	private HspBitmapLoader mBitmapLoader;

	private boolean mIsAutosaveRun = false;
	private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

	/**
	 * Handles the result of a save-as picker. A cancelled picker does nothing. If the view and the
	 * app callback both exist, request 0 saves and request 8 exports PDF. Otherwise the request is
	 * parked in mPendingSaveAs to be replayed later. The viewReady that is logged is recomputed
	 * from the fields; the argument is only stored with a parked request.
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
			// A finishing or destroyed activity would never replay a parked request, so nothing is
			// stored.
			if (isFinishing() || isDestroyed()) return;
			mPendingSaveAs.storePendingSaveAs(path, ext, viewReady, requestValue);
		}

	}

	public boolean insertShapeObject(HncParameterSet param, int shapeType, int shapeStyle) {

		// Pending input text is committed before the shape goes in, so the insert follows it.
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

	@Override
	public void initialize() {

		// The updater factory and command load handler are set before super.initialize(), so they
		// exist when the base initialization runs.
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
				// Leaving the document area by hover restores the default pointer.
				if (nativeEvent.getAction() == MotionEvent.ACTION_HOVER_EXIT) PointerIconHelper.setPointerIcon(3, "MOUSEICON_DEFAULT");

			}

			@Override
			public void onHoverEvent(MotionEvent nativeEvent) {
			}
		});

		if (mMainFrame != null && mMainFrame.getSkin() != null) {
			// Only the phone UI keeps the drawer listener; it is nulled after
			// createCommandLoadHandler already received it.
			if (!mMainFrame.getSkin().isPhoneUI()) drawerListener = null;
		}

		// Clears bit 22 of the application flags (the RTL-support flag) and forces a left-to-right
		// frame, so layouts stay LTR under RTL locales.
		getApplicationInfo().flags &= ~(1 << 22);
		FrameEngine.getInstance().getFrame().setLayoutDirection(LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR);

	}

	@Override
	public void initActivity() {
		mDevBuild = getResources().getBoolean(R.bool.hwp_build_config_dev_build);
		mIsHandset = getResources().getBoolean(R.bool.device_config_is_handset);
		setupHncDir();
		setupLocale();
		mClipboardManager = HspClipboardManager.getInstance();
		mClipboardManager.setLabel("HWP");
		// An intent without data means a new document.
		if (getIntent().getData() == null) {
			mIsNewFile = true;
		}
	}

	@Override
	public void initializeRecentShapeList() {
		// Nine default recent shapes, kept in this order.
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

	public byte[] makeThumbnail() {
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Thumbnails are 400 by 300; null means the view could not write one.
		if (mHwpView.saveThumbnail(bos, 400, 300)) {
			return bos.toByteArray();
		} else {
			return null;
		}
	}

	public File getTempDir() {
		return new File(getExternalFilesDir(null), "tmp");
	}

	public void hideSoftInput() {
		// The flag is set even when there is no frame to hide the keyboard from.
		mbHideSoftKeyboard = true;

		if (mMainFrame != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			View nativeWdiget = mMainFrame.getNativeWidget();
			if (nativeWdiget != null) {
				imm.hideSoftInputFromWindow(nativeWdiget.getWindowToken(), 0);
			}
		}
	}

	public int getTabId(String strId) {

		// Returns -1 when the frame or its menu bar is not available.
		if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrame() == null) {
			return -1;
		}

		Container mainMenuTab = FrameEngine.getInstance().getFrame().getMenuBar();

		if (mainMenuTab == null) {
			return -1;
		}

		return FrameEngine.getInstance().getStringManager().getIdByString(mainMenuTab.getViewContext(), strId);
	}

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

	private ProgressBarDialog mProgressDialog = null;

	public boolean isProgressing() {
		return mProgressDialog != null && mProgressDialog.isShowing();
	}

	public String getSaveFileToImagePath(String dirPath) {

		String attachmentName = getFileName();

		// pos > 0 keeps a name that only starts with a dot unchanged. "report.hwp" gives
		// "report.jpg", and "a.b.hwp" gives "a.b.jpg".
		int pos = attachmentName.lastIndexOf('.');

		if (pos > 0) {
			attachmentName = attachmentName.substring(0, pos);
		}

		File attach = new File(dirPath, attachmentName + ".jpg");

		return attach.getAbsolutePath();
	}

	public boolean isBaseTab(Button tabbutton) {

		if (tabbutton == null) {
			return false;
		}

		int id = tabbutton.getViewId();

		// && binds tighter than ||, so the Page tab counts as a base tab only outside the phone
		// UI.
		return id == getTabId("{IDS_Edit}") || id == getTabId("{IDS_View}") || id == getTabId("{IDS_Insert}") || id == getTabId("{IDS_Format}") || !isPhoneUi() && id == getTabId("{IDS_Page}");

	}

	public boolean isPhoneUi() {
		return FrameEngine.getInstance().getSkin().isPhoneUI();
	}

	public boolean isActionEnabledByHwpActionId(int id) {
		// Id 0 is reported disabled without asking the view.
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

		// null and an empty result both come back as "".
		if (ret == null || ret.length() == 0) {
			return "";
		}

		return ret;
	}

	public int getSelectedCellCount() {

		return mHwpApp.getSelectedCellCount();
	}

	/**
	 * A background task whose progress is reported as a current value and a maximum.
	 */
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
		// densityDpi is an int, so the dpi passes through unchanged, for example 480 stays 480.
		float density = dm.densityDpi;
		mHwpApp.setCustomDpi((int) density);

		// Zoom is limited to 25 through 500.
		mHwpApp.setZoomRange(25, 500);

		mActionManager = new HncActionManager(mHwpApp.getActionManager());
		mMessageBoxManager = new MessageBoxHelper(this, mHwpApp);

		// Only the editor migrates the autosave preference.
		if (isEditor()) {
			migrationAutosavePreference();
		}

	}

	public void initHwpViewMode(int metaTag) {
		// 34580 is executed only when it is not already checked.
		if (!isCheckedAction(34580)) {
			executeAction(34580);
		}

		HwpAction action = createAction(34560);
		HncParameterSet topPs = new HncParameterSet(action.getSetId());
		// The set is first filled with the action's defaults; only the keys below are overridden.
		action.isDefault(topPs);

		topPs.setInt(16385, 2, 0);

		topPs.setInt(16387, 2, 1);

		topPs.setInt(16388, 2, 1);

		topPs.setInt(16389, 2, 0);

		// A metaTag of 0 or below leaves the default value in place.
		if (metaTag > 0) {
			topPs.setUInt(16386, 7, metaTag);
		}

		action.execute(topPs);

	}

	public void invalidate() {

		mHwpView.invalidateView();
	}

	public boolean isActorRunning() {

		// Busy if any HwpAsyncTask runs, a progress dialog is showing, or an autosave is in
		// progress.
		return HwpAsyncTask.isRunning() || isProgressing() || mIsAutosaveRun;
	}

	@Override
	public boolean isBackupFileDoc(String filePath) {

		if (TextUtils.isEmpty(filePath)) {
			return false;
		}
		String ext = FileUtils.getFileExtension(filePath);
		// The comparison is case-sensitive, so "BAK" does not count as a backup.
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

	public boolean isInHwpView(float x, float y) {

		RectF rect = new RectF(0, 0, mHwpView.getWidth(), mHwpView.getHeight());
		return rect.contains(x, y);
	}

	public boolean isKoreanConsonantChar(String charStr) {
		if (charStr == null) {
			return false;
		}
		// Only a single character can match, and only one of the 18 consonants listed.
		if (charStr.length() == 1) {
			return ("ㄱㄴㄷㄹㅁㅂㅅㅇㅈㅊㅋㅌㅍㅎㄲㄸㅃㅆ").contains(charStr);
		} else {
			return false;
		}

	}

	public boolean isListType(int listIDType) {

		if (mHwpView == null) {
			return false;
		}

		int selectionType = mHwpView.getSelectionType();
		int listType = mHwpView.getListType();

		// A list type only counts for selection types 0 and 1.
		return (selectionType == 0 || selectionType == 1) && listType == listIDType;

	}

	public boolean isSecurityDoc() {
		// Any of the low three bits marks a secured document.
		return (mHwpView.getSecurityType() & 7) != 0;
	}

	public boolean isSelectedChart() {
		if (mHwpView == null) {
			return false;
		}

		return (mHwpView.getSelectionType() & 0x100) != 0 || isListType(8);
	}

	public boolean isSelectedEquation() {
		if (mHwpView == null) {
			return false;
		}

		return (mHwpView.getSelectionType() & 0x80) != 0;
	}

	public boolean isSelectedHeaderFooter() {
		return isListType(3) || isListType(4);
	}

	public boolean isSelectedPicture() {

		if (mHwpView == null) {
			return false;
		}

		return (mHwpView.getSelectionType() & 4) != 0 || isListType(9);

	}

	public boolean isSelectedShape() {

		if (mHwpView == null) {
			return false;
		}

		// Any bit of the mask is enough, and a list of type 2 counts too; the same rule holds for
		// the other isSelected checks.
		return (mHwpView.getSelectionType() & 0x62) != 0 || isListType(2);
	}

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

	public boolean isSupportFileExt(String ext) {
		String lowerExt = ext.toLowerCase();
		return lowerExt.equals("hwp") || lowerExt.equals("hwpx") || lowerExt.equals("hwt") || lowerExt.equals("hml")
				|| lowerExt.equals("hwtx") || lowerExt.equals("owpml");
	}

	public boolean isSupportFileSaveExt(String ext) {
		String lowerExt = ext.toLowerCase();
		// The same list as isSupportFileExt, plus pdf, which can be saved but not opened.
		return lowerExt.equals("hwp") || lowerExt.equals("hwpx") || lowerExt.equals("hwt") || lowerExt.equals("hml")
				|| lowerExt.equals("pdf") || lowerExt.equals("hwtx") || lowerExt.equals("owpml");
	}

	public boolean isSupportFileType(String filePath) {
		return isSupportFileExt(ModuleActivity.getFileExt(filePath));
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

	public void lockOrientation() {

		// Locks the screen to its current physical orientation. For example, portrait at
		// ROTATION_180 becomes reverse portrait, and landscape at ROTATION_270 becomes reverse
		// landscape. Any other configuration orientation requests UNSPECIFIED.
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
		// The previous request is pushed onto a stack, so nested locks can be undone
		// last-in-first-out. mOrgOrientation is only created in initialize(), so this must not run
		// before it.
		mOrgOrientation.push(getRequestedOrientation());
		setRequestedOrientation(request_orientation);

	}

	public Uri makeCameraImageFileUri() {
		ContentValues values = new ContentValues();
		// The title has one-second resolution, so two captures within the same second get the same
		// title.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		values.put(MediaStore.Images.Media.TITLE, dateFormat.format(new Date(System.currentTimeMillis())) + ".png");
		values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
		// The URI is kept in mCameraImageFileUri so onActivityResult can find the image after the
		// camera returns.
		return mCameraImageFileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	public void notifyMemoryAlert(int level) {
		String msg = "";
		// Levels 1 to 4 warn about the action, and 5 warns about opening. Level 0 also exits the
		// app on the UI thread. Any other level shows an empty toast.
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

	public InsertFileDlg insertFileDlg;

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		int requestValue = GET_REQUEST_VALUE(requestCode);
		GET_REQUEST_FLAG(requestCode);

		// Any returning activity ends the saving state, whether or not it was a save.
		mIsSaving = false;
		// For the camera requests, a cancel deletes the MediaStore entry that
		// makeCameraImageFileUri() created in advance. Every cancelled result returns before any
		// insert.
		if (resultCode == Activity.RESULT_CANCELED) {
			// discard the image entry created for a cancelled camera capture
			switch (requestValue) {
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
			// Camera results come back through the URI stored when the capture started, not
			// through the intent data. The field is cleared once the image is handed on.
			case 16392:
				uri = getCameraImageFileUri();
				if (uri != null) {
					mGalleryHandler.scanAndInsert(this, uri);
					mCameraImageFileUri = null;
				}
				break;
			case 16393:
				mGalleryHandler.insertImageFromUri(this, data.getData());
				break;
			case 16394:
				String filePath = data.getStringExtra("file_path");
				// insertFileDlg must already be set when request 16394 returns, or this
				// dereferences null.
				insertFileDlg.updateFilePath(filePath);
				break;
			case 16405:
			case 16413:
				uri = getCameraImageFileUri();
				if (uri != null) {
					// 16405 and 16413 share one path; only 16413 passes true.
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
					mGalleryHandler.insertImageFromUri(this, uri);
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

	@Override
	public void onActivityResultAutoSaveDialog(final Intent data, boolean isOk) {
		// The file is opened with 16408 either way; only a declined dialog clears
		// mIsOpeningAutosaveFile first.
		if (!isOk) {
			mIsOpeningAutosaveFile = false;
		}
		startOpenFile(null, 16408);
	}

	private String mFileSaveArgs;
}

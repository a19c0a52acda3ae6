package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.office.hwrite.editor.hwritelib.shortcut.DefaultShortCutMaps;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.StringUtils;
import com.tf.ni.Bounds;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.write.ni.edit.WriteEventController;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.seltatec.io.FileRoBinary;
import com.seltatec.io.RoBinary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HWrite extends
AbstractWriteActivity implements IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener, ActorManager.IActorListener, ActorManager.IPreActorListener {

	private boolean mHandleContentView;
	private boolean mReadOnlyMode = false; // 读取或写入模式
	private boolean mIsPause;
	private boolean mIsViewMode = false;
	private boolean isShowProgress;

	private boolean mIsShowingFindReplaceDlg;

	private Uri mCameraUri;
	private GalleryHandler mGalleryHandler;

	private File mCurrentImageFile; // 相机画像文件

	private Uri mCameraImageFileUri = null;


	private AutosaveManager autoSaveMgr;
	
	

	private boolean mExistRestoreFile = false;
	private boolean mIsAutosaveChecked = false;

	private int mOrientation;

	private boolean mOnUserLeaveHint = false; //是否HOME键离开应用程序	
	private boolean mEnableHdrFtrToolBox;

	private boolean preFileModeClose = false;

	private boolean mReserveWritePasswordDlg;

	private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

		@Override
		public void onDrawerStateChanged(int newState) {

		}

		@Override
		public void onDrawerSlide(View drawerView, float slideOffset) {

		}

		@Override
		public void onDrawerOpened(View drawerView) {

		}

		@Override
		public void onDrawerClosed(View drawerView) {

		}
	};
	
	@Override
	public void initialize() {
		// The command load handler is created before super.initialize, and it receives
		// drawerListener while the field still holds it.
		createCommandLoadHandler(keyboardChangeListener,drawerListener);
		super.initialize();
		setViewMode(isViewer());
		initFontManager();

		prepareExternalKeyboard();

		// 设置文档快捷键
		if(mIsViewMode){
			DefaultShortCutMaps.registerViewShortcuts();
		} else {
			DefaultShortCutMaps.registerEditShortcuts();
		}

	    if (mSplashProgress != null) {
            // set dismiss listener
            mSplashProgress.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The flag is read when the splash is dismissed, not when the listener is
                    // registered, so the autosave check below decides whether the splash image is
                    // handled here.
                    if (!mExistRestoreFile) {
                        handleDismissSplashImage(false);
                    }
                }
            });
        }
	    attachView();
		if(hasAttachedKeyboardDevice()){
			FrameEngine.getInstance().setConfigKeyboardDevice(1);
		}

		addExternalKeyboardListener(this);
		
		// Both autosave flags are reset on every initialize. Only editor and simple editor modes
		// can set mExistRestoreFile back to true.
		mExistRestoreFile = false;
		mIsAutosaveChecked = false;
		
		if (isEditor() || isSimpleEditor()) {
			if (autoSaveMgr == null) {
				autoSaveMgr = new AutosaveManager(this);
				mAutosave = autoSaveMgr;
			}
			mExistRestoreFile = hasAutosaves();
		}
		
		mOrientation = getResources().getConfiguration().orientation;
		
		initData();

		isShowProgress = true;
		if (mMainFrame != null && 
				mMainFrame.getSkin() != null && 
				!mMainFrame.getSkin().isPhoneUI()) {
			drawerListener = null;
		}
	}
	
	/**
	 * Find BackupFile doc
	 */
	@Override
	public boolean isBackupFileDoc(String path) {
		
		// Null or empty paths are never backup documents.
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		
		if (path.endsWith(StringUtils.getExtension(2))) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean isDragNDropEnabled() {
		return true;
	}
	
	public boolean isEnableHdrFtrToolBox() {
		return mEnableHdrFtrToolBox;
	}

	// at least 100 MB of free external memory
	public boolean isExternalMemoryAvailable() {
		// The threshold is 100 MB in bytes: 100 * 1024 * 1024 = 104857600. Exactly 100 MB free
		// counts as available.
		return StorageDialogHelper.getAvailableExternalMemorySize(this) >= 104857600;
	}
	
	/**
	 * Free draw mode인가.
	 *
	 * @return Free draw mode인가.
	 */
	@Override
	public boolean isFreeDrawMode() {
		return writeView.isFreedrawMode();
	}
	
	
	@Override
	public boolean isModified() {
		// The result is false when no session exists yet. isNewFile and isTemplateFile have no
		// such guard and need documentSessionManager to be set.
		return documentSessionManager == null? false: documentSessionManager.isModified();
	}

	@Override
	public boolean isNewFile() {
		return documentSessionManager.isNewFile();
	}

	@Override
	public boolean isOldPasswordDialogWay() {
		return false;
	}
	
	public boolean isPaused(){
		return mIsPause;
	}
	
	public boolean isPreFileModeClose() {
		return preFileModeClose;
	}

	/**
	 * @return the isRTL property
	 */
	public boolean isRTL() {
		int mlocaleDirection = LayoutDirectionUtil.getCurrentSystemLayoutDirection();
		
		if (mlocaleDirection == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isReadOnlyMode() {
		return mReadOnlyMode;
	}
	
	
	public boolean isRestoreFile(){
		// The result is false when there is no document session.
		return documentSessionManager != null? isAutosaveFile(documentSessionManager.getDocumentFilePath()): false;
	}

	@Override
	public boolean isSecurityDoc() {
		if (documentSessionManager == null) {
			return false;
		}
		
		// file types 6 and 7 are security documents
		int fileType = documentSessionManager.getFileType();
		return 6 == fileType|| 7 == fileType;
	}


	/**
	 * Find Dialog가 표시되어 있는가.
	 *
	 * @return Find Dialog가 표시되어 있는가.
	 */
	public boolean isShowingFindReplaceDlg() {
		return mIsShowingFindReplaceDlg;
	}
	
	@Override
	public boolean isTemplateFile() {
		return documentSessionManager.isTemplateFile();
	}
	
	@Override
	public boolean isToggleFullScreenByBackKey() {
		return false;
	}
	
	@Override
	public boolean isUsedMemoryMonitor() {
		return true;
	}
	

	@Override
	public boolean isUsingNativeChart() {
		return true;
	}
	

	/**
	 * 作成不能状态时
	 */
	public boolean isViewMode() {
		return mIsViewMode;
	}
	
	@Override
	public void launchActivityApp() {
	}
	
	public void launchUrlHandler(String url) {
		
		final Resources resources = getResources();
		final Uri uri = Uri.parse(url);

		if (DeviceUtil.isChinaSalesRegion()) {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			final SharedPreferences.Editor editor = prefs.edit();
			final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			
			// Without a connectivity service the URL is never opened and no message is shown.
			if (connMgr == null) {
				return;
			}

			final NetworkInfo wifiNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			String message1 = "";
			String message2 = "";

			// On devices where the network is unsupported, having no Wi-Fi connection gives the
			// not-use-WLAN messages instead of the mobile-network messages.
			if (DeviceUtil.isNetworkUnsupported(this)) {
				if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
					message1 = resources.getString(R.string.network_connect_WLAN);
					message2 = resources.getString(R.string.network_connect_use_WLAN);
				}
				else {
					message1 = resources.getString(R.string.network_connect_not_use_WLAN);
					message2 = resources.getString(R.string.network_connect_not_turned_on_WLAN);
				}
			}
			else {
				if (wifiNetInfo != null && wifiNetInfo.isConnected()) { // Wifi가 연결이 된 경우
					message1 = resources.getString(R.string.network_connect_WLAN);
					message2 = resources.getString(R.string.network_connect_use_WLAN);
				}
				else {
					message1 = resources.getString(R.string.network_connect_mobile_network);
					message2 = resources.getString(R.string.network_connect_not_WLAN_use_mobile_network);
				}
			}

			String showMsgNever = resources.getString(R.string.do_not_show_again);

			if (!prefs.getBoolean("donot_show_again_to_connect_msg", false)) {
				final CheckBox checkBox = new CheckBox(this);

				checkBox.setText(showMsgNever);
				// The checkbox starts checked, so pressing OK without unchecking it suppresses
				// this notice from then on. Cancel neither saves the preference nor opens the URL.
				checkBox.setChecked(true);
				final AlertDialog.Builder builder = StorageDialogHelper
						.createCheckboxDialogBuilder(
									this,
									message1,
									checkBox,
									message2);

				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean("donot_show_again_to_connect_msg", checkBox.isChecked());
						editor.commit();
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(uri);
						if (IntentUtils.tryStartActivity(HWrite.this, intent, true) == false) {
							showIntentFailMsgBox();
						}
					}
				});

				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				builder.show();
			}
			else {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);
				if (IntentUtils.tryStartActivity(this, intent, true) == false) {
					showIntentFailMsgBox();
				}
			}
		}
		else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);

			if (IntentUtils.tryStartActivity(this, intent, true) == false) {
				showIntentFailMsgBox();
			}
		}
	}
	

	/**
	 * CameraImageFileUri 만드는 method
	 * @return cameraImageFileUri
	 */
	public Uri makeCameraImageFileUri() {
		// The title is a 14-digit timestamp with one-second resolution, so two captures within the
		// same second get the same title. The URI is kept in mCameraImageFileUri for the shape
		// fill and change picture camera results.
		ContentValues values = new ContentValues();
		String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(
				System.currentTimeMillis()));
		values.put(MediaStore.Images.Media.TITLE, filename + ".png");
		values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
		mCameraImageFileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		
		return mCameraImageFileUri;
	}
	

	/**
	 * <pre>
	 * Thumbnail정보를 byte[]로 생성한다.
	 * </pre>
	 */
	@Override
	public byte[] makeThumbnail() {
		final Bounds pageBounds = new Bounds();
		writeInterface.getPageBounds(getDocId(), 0, pageBounds);
		final int pageWidth = pageBounds.getWidth();
		final int pageHeight = pageBounds.getHeight();
		int thumb_w, thumb_h;
		int maxSize = 400;
		thumb_w = maxSize;
		// The width is fixed at 400 and the height is 400 times the long-to-short side ratio, so
		// the height is never below 400. For example, a 600x800 page gives 400 * (800 / 600) =
		// 533.
		thumb_h = (int) (pageWidth < pageHeight ? maxSize * ((float) pageHeight / pageWidth)
				: maxSize * ((float) pageWidth / pageHeight));
		final Bitmap b = getThumbnail(thumb_w, thumb_h);
		if (b != null) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.PNG, 100, bos);
			return bos.toByteArray();
		}
		return null;
	}

	
	
	@Override
	public void onActionErrorHappened(final int type, final int actionId) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// This runs later on the UI thread, so the session and activity state are checked
				// again here rather than at the call.
				if (documentSessionManager == null || isFinishing() || isDestroyed()) {
					return;
				}

				if (type == 200018) { // Split Cell 에러일 때
					MessageBox.Builder msgDialog = getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
							MessageBox.MessageBoxIconType.WarningType,
							getString(R.string.msg_incorrect_split_cells));
					// The activity can start finishing while the dialog is being built, so it is
					// checked again before showing.
					if (!isFinishing() && !isDestroyed()) {
						msgDialog.show();
					}
				}
			}
		});
	}

	
	/**
	 * Activity result를 받는다.
	 *
	 * @param requestCode Request code
	 * @param resultCode Result code
	 * @param data Result data
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		writeInterface.setActiveDocument(this);
		mIsPause = false;

		if (autoSaveMgr != null) {
			autoSaveMgr.resume();
		}
		
		if (mOnUserLeaveHint) {
			mOnUserLeaveHint = false;
		}
		
		// Autosave is resumed and the pause flag is cleared before the superclass handles the
		// result, so any document work done there sees an active, unpaused editor.
		super.onActivityResult(requestCode, resultCode, data);

		// Keyboard request 24611 is never short-circuited on cancel. A cancelled camera capture
		// (24614) removes its MediaStore entry. Insert object (24612) still falls through to the
		// switch, where a null result is tolerated. Every other cancelled request only restores
		// the caret.
		if (requestCode != 24611 && resultCode == RESULT_CANCELED) {
			if (requestCode == 24614) {
				if (mCameraUri != null) {
					getContentResolver().delete(mCameraUri, null, null);
				}
				mCameraUri = null;
			}
			// the insert object request is still handled when cancelled
			if (requestCode != 24612) {
				setCaretState(true);
				return;
			}
		}

		switch (requestCode) {
		case 24611: {
			// Hiding the keyboard is delayed by 400 ms and skipped if the activity is finishing or
			// destroyed by then.
			getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing() && !isDestroyed()) {
						hideSoftKeyboard();
					}
				}
			}, 400);
		}
			break;

		case 24614: // camera capture
			if (resultCode == RESULT_OK) {
				if (mCurrentImageFile == null || !mCurrentImageFile.exists()) {
					return;
				}

				try {

					// The decode only checks that the captured file is a readable image. On
					// failure the MediaStore entry is deleted and both camera fields are cleared,
					// so a later result cannot reuse them.
					Bitmap bitmap = BitmapFactory.decodeFile(mCurrentImageFile.getPath());

					if (bitmap == null) {
						if (mCameraUri != null) {
							getContentResolver().delete(mCameraUri, null, null);
						}
						mCameraUri = null;
						mCurrentImageFile = null;
						return;
					}

					FileRoBinary bin = RoBinary.fromFile(mCurrentImageFile);

					// The URI is cleared before inserting, so a later cancelled capture cannot
					// delete the entry that now backs an inserted picture.
					mCameraUri = null;

					com.lordedor.office.hwrite.editor.hwritelib.action.PictureInsertUtils.insertPictureFromBinary(bin, this, writeInterface);

					changeToolBox();

				} catch (Exception e) {
					Log.w("HWrite", e.getMessage(), e);
				}

				// This is posted outside the try block, so trackers are shown 300 ms later even if
				// inserting the picture threw.
				getHandler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!isFinishing() && !isDestroyed()) {
							if (available()) {
								WriteEditorView editorView = getWriteView();
								if (editorView != null) {
									editorView.setVisibleTrackers(true);
								}
							}
						}
					}
				}, 300);

			}
			break;
		case 24613: // picture from gallery
			if (resultCode == RESULT_OK) {
				if(mGalleryHandler != null){
					mGalleryHandler.insertPictureAsync(this, data.getData());
				}
			} 
			break;
		case 24605: { // watermark picture
			final ContentResolver cr = this.getContentResolver();
			
			String pathname = IntentUtils.getDataPath(cr, data);
			final Uri uri = data.getData();
			InputStream in = null;
			try{
				in = this.getContentResolver().openInputStream(uri);
			}catch(FileNotFoundException e){
				e.printStackTrace();
			}
			File dstFile = getDocumentSessionManager().createTempFile("seltatec", null);
			RoBinary keepCopy = RoBinary.copyFrom(in, dstFile, -1);
			// resolve pathname
			if ((IntentUtils.getDataPath(cr, data).contains("http") && IntentUtils.getDataPath(cr, data).contains("google")) || IntentUtils.getDataPath(cr, data).contains("extSdCard")) {

				if (keepCopy instanceof FileRoBinary) {
					pathname = ((FileRoBinary) keepCopy).getAbsolutePath();
				}
			}

			((WriteUiManager)getWriteUIManager()).getWatermarkDlg().setPictureWatermarkPath(pathname);
			break;

		}

            case 24606:
                ((PrintSaveActionManager) mWriteActionManager).onPrintIntent(data);
                break;
                

		case 24607: // shape fill picture from gallery
			if(mGalleryHandler != null){
				mGalleryHandler.changeShapeFillImage2(this, data.getData(), null);
			}

			break;
		case 24608: // shape fill picture from camera
			if(mGalleryHandler != null){
				mGalleryHandler.changeShapeFillImage2(this, null, getCameraImageFileUri());
			}
			// The camera URI is cleared even when there is no gallery handler, so each capture URI
			// is consumed at most once.
			mCameraImageFileUri = null;
			break;

		case 24609: // changed picture from gallery
			if(mGalleryHandler != null){
				mGalleryHandler.changePicture2(this, data.getData(), null);
			}
			break;

		case 24610: // changed picture from camera
			if(mGalleryHandler != null){
				mGalleryHandler.changePicture2(this, null, getCameraImageFileUri());

			}
			mCameraImageFileUri = null;
			break;
		case 24612: // insert object
			if (data != null) {
				String filePath = data.getStringExtra("file_path");
				if (filePath != null) {
					getInsertObjectDlg().updateFilePath(filePath);
				}
			}
			break;

		default:
			break;
		}

	}
	
	@Override
	public void onActivityResultApp() {
	}

	@Override
	public void onActivityResultAutoSaveDialog(Intent intent,boolean doRestore) {
		
		// Without a restore the activity intent is reprocessed as a new document. If opening fails
		// the activity finishes, and afterNewOpenDocuments still runs.
		if (!doRestore) {
			//new document
			mIsOpeningAutosaveFile = false;
			handleNewDocument(getIntent());
		}
		

		if (!openNewDocument()) {
			finish();
		}
		
		afterNewOpenDocuments();
	}

	@Override
	public void onActivityResultOpenDialog(Intent intent) {
		// The flag is set before opening so that the write password dialog is reserved for the
		// document being opened.
		mReserveWritePasswordDlg=true;
		openDocument(intent.getStringExtra("file_path"));
		
	}

	/**
	 * 另存为结果处理
	 */
	@Override
	public void onActivityResultSaveAs(final String path, final String name,final boolean isReadOnly, final int fileType, final boolean isSaveCopy) {
		// A save-as result is ignored while autosave is running. fileType and isSaveCopy do not
		// affect the save here.
		if (getAutoSave()) {
			return;
		}
		
		// Below 100 MB free, the user must confirm before saving; only the positive button saves.
		if (!isExternalMemoryAvailable()) {
			final MessageBox.Builder msgDialog = getMsgDialog(
					MessageBox.MessageBoxCategory.OkCancelCategory,
					MessageBox.MessageBoxIconType.WarningType,
					getString(R.string.IDS_MessageBoxTitle),
					getString(R.string.IDS_External_Memory_Warning));
			msgDialog.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
				@Override
				public void onButtonClick(MessageBoxButton which, MessageBox.MessageBoxButtonType buttonType) {
					if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
						saveAsDocument(path, name, isReadOnly);
					}
				}
			});
			msgDialog.show();
		} else {
			saveAsDocument(path, name, isReadOnly);
		}
		
	}
	
	/**
	 * 显示模板列表界面后的返回结果处理
	 */
	@Override
	public void onActivityResultTemplateDialog(Intent data) {

		String filePath = data.getStringExtra("file_path");
		
		// An empty path is treated like no path, which opens a new blank docx.
		if (filePath != null && filePath.isEmpty()) filePath = null;
		
		if (filePath != null) {
			String docType = FileUtil.getFileExtension(filePath);
			Intent intent = getIntent();
			// The activity intent is updated to the template file before opening it, and the
			// template extra is added after openDocument.
			intent.setDataAndType(Uri.fromFile(new File(filePath)), docType);
			
			reOpenedDocinActivityTemplate(filePath);
			openDocument(filePath);
			intent.putExtra("template", true);
		}
		else {// template default is docx
			reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("docx"));
			openDocument(null);
		}
	}
	
	public void onActivityStart() {
		// This replays the creation lifecycle by hand in a fixed order: initialize, then
		// onPostCreate with no saved state, then onResume.
		initialize();
		onPostCreate(null);
		onResume();
	}
	
	@Override
	public void onBackPressCallback() {
		
		DebugLog.d("onBackPressCallback");

		// Back is offered in this order: the frame engine, open views, text-to-speech mode, then a
		// modified document, which finishes directly; anything else goes to the superclass.
		if (FrameEngine.getInstance() != null && FrameEngine.getInstance().onBackPressed()) {
			return;
		}

		/* 任何编辑Tab下，如果打开了弹出窗口，弹出窗口优先响应点击事件 */
		if (initViews()) {
			 Log.d("HWrite", "Views handle onBackPressed");
			 getUpdateManager().updateView(1);
			 mHandleContentView = true;
		 }
		 
		 else if (isTextToSpeechMode) {
			getWriteActionManager().getTtsHelper().finish();
			getEventController().setMode((byte) 1);
			updateTtsButtonView(true);
		}
		else if (documentSessionManager.isModified()) {
			finish();
		} else {
			super.onBackPressCallback();
		}
	}
	
	
	@Override
	public void onChangedInputLanguage(String idx) {
		getWriteView().getInputConnection().setInputLanguage(idx);
	}
	
	@Override
	public void onChartLoaded() {
		// The superclass runs first. The event handler must be a WriteEventController, or the cast
		// throws.
		super.onChartLoaded();
		((WriteEventController) getEventHandler()).onChartLoaded();
	}
	
	@Override
	public void onChartLoading() {
		super.onChartLoading();
		((WriteEventController) getEventHandler()).onChartLoading();
	}

	@Override
	public void onCloseDocument() {
		finish();
	}

}

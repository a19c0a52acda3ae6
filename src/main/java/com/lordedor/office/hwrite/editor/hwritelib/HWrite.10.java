package com.lordedor.office.hwrite.editor.hwritelib;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.firebase.impl.WriteModuleTracker;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.hwrite.editor.hwritelib.actor.FileActor;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.OpenPasswordDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.WritePasswordDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ZoomDlg;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.action.TtsHelper;
import com.tf.thinkdroid.write.ni.ui.IWriteUIManager;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HWrite extends AbstractWriteActivity implements IEventControllerContainer,
		AbstractWriteActivity.ExternalKeyboardConnectionListener, ActorManager.IActorListener,
		ActorManager.IPreActorListener {

	private WritePasswordDlg mWritePasswordDlg;
	private OpenPasswordDlg mPasswordDlg;
	private FrameLayout mWriteFrame;
	private ScribbleShapeHandler scribblePadHandler;
	private IFontCombo mFontEditCombo;
	private Uri mCameraUri;

	private boolean mExistRestoreFile = false;
  	private boolean isCalledDestroy;
	private boolean mIsPause;

	private AutosaveManager autoSaveMgr;

	private Runnable mStopAnimationRunnable;
	/*
	 * mIsPreCaretEnabled : An value for the previous caret state of the current
	 * activity.
	 */
	private boolean mIsPreCaretEnabled;
	/** previous zoom factor **/
	private float mPrevZoomFactor;
	private float mZoomFactor;
	String mReserveShowFinishMsg;

	private boolean mHandleContentView;

	private boolean mOnUserLeaveHint = false;
	private boolean mFinishCleanupDone = false;
	private boolean mIsOutOfMemory = false;

	private boolean mIsCallProgressDlg;
	
	private Map<Integer, Boolean> mAsyncActionMapper = new HashMap<Integer, Boolean>();
	private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();
	private boolean preFileModeClose = false;

	@Override
	public void onResume() {
		WriteModuleTracker.getInstance().onResume(this);
		boolean permissionGranted = PermissionUtils.isAllPermissionsGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()));
		// Without the core permissions, only the base resume runs and nothing else is set up.
		if (!permissionGranted) {
			super.onResume();
			return;
		}

		if (ModuleActivity.invalidInit) {
			super.onResume();
			return;
		}

		/** Reserved finishing Show message */
		mReserveShowFinishMsg = null;
		isCalledDestroy = false;
		/** OOM flag Reset */
		mIsOutOfMemory = false;
		/** Initialize the flag for onUserLeaveHint() */
		mOnUserLeaveHint = false;

		/** Reset the Toast flag to enable showing it */
		IWriteUIManager uiManager = getWriteUIManager();
		if(uiManager != null) {
			((HWriteUIManager) uiManager).setToastEnabled(true);
		}

		// When mIsPause is set, the document is already open, so only the zoom, autosave, frame
		// and caret state are refreshed. Otherwise the else branch sets up the document from the
		// intent.
		if (mIsPause) {
			mIsPause = false;

			// 줌 값이 바뀐 경우 줌 상태 갱신
			if(mZoomFactor != writeInterface.getZoom(this))
				updateZoomState();
				
			if(autoSaveMgr != null) {
				// A hidden activity resumes its suspended timers; otherwise onTimeout(0) is called
				// directly.
				if(mActivityHided) {
					autoSaveMgr.resumeAll();
				} else {
					autoSaveMgr.onTimeout(0);
				}
			}

			FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
			getEventHandler().onResumed();

			String locale = Locale.getDefault().toString();
			writeInterface.setLocale(locale, locale, locale);

			super.onResume();

			/*
			 * Caret 및 Handler 를 표시하도록 변경
			 */
			if(writeView != null && writeView.getContentDrawMode() == 5) {
				if(documentSessionManager != null && (!isFinishing() && !isDestroyed())) {
					updateZoomState();

					WriteEditorView we = getWriteView();
					if(mIsPreCaretEnabled) {
						we.getCaret().start();
						we.setVisibleTrackers(true);
						we.setCaretHandlerVisible(true);
					}

					we.setVisibleSelectionHandler(true);
					we.setContentDrawMode(1);
				}
			}

		} else {
			mPrevZoomFactor = 0;

            // WindowManager.LayoutParams의 private 플래그를 리플렉션으로 설정
            try {
                // Both hidden constants are read by reflection. If either field is missing or
                // inaccessible, the exception is swallowed and the window attributes are left
                // unchanged.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                if (layoutParams != null) {
                    Field declaredField1 = WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_SOFT_INPUT_ADJUST_RESIZE_FULLSCREEN");
                    Field declaredField2 = WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_ENABLE_STATUSBAR_OPEN_BY_NOTIFICATION");
                    Field fieldPrivateFlags = layoutParams.getClass().getField("privateFlags");
                    // The combined value replaces privateFlags as a whole; private flags already
                    // on the window are not merged in.
                    fieldPrivateFlags.setInt(layoutParams, declaredField1.getInt(declaredField1) | declaredField2.getInt(declaredField2));
                    getWindow().setAttributes(layoutParams);
                }
            } catch(NoSuchFieldException | IllegalAccessException e) {
                // 해당 필드가 없는 플랫폼에서는 무시
            }

            Intent intent = this.getIntent();
			Uri data = intent.getData();

			currentFocusedPageNumber = -1;

			// A missing data URI sends the intent to handleNewDocument.
			if (data == null) {
				handleNewDocument(intent);
			}

			if (initDelayUI) {
				if (mFontEditCombo != null) {
					mFontEditCombo.removeAllItems();
					mFontEditCombo.updateView(0);
				}
			}

			super.onResume();

			FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
			getEventHandler().onResumed();

			// afterNewOpenDocuments runs only when there is no restore file.
			if (!mExistRestoreFile) {
				afterNewOpenDocuments();
			}

			String locale = Locale.getDefault().toString();
			writeInterface.setLocale(locale, locale, locale);
			mUpdateManager = FrameEngine.getInstance().getCommandManager().getUpdateManager();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The pending Save As request is written after the base state so it survives activity
		// recreation.
		mPendingSaveAs.saveToBundle(outState);
	}

	@Override
	public void onStartAnimation(int animationType, Size toSize, Size fromSize) {
		/** Turn off the Caret and set it visible as off. */
		WriteEditorView we = getWriteView();

		Caret c = we.getCaret();
		// The caret's enabled state is saved before stopping it. onStopAnimation and onResume
		// restart the caret only if it was enabled here.
		mIsPreCaretEnabled = c.isEnabled();
		c.stop();

		we.setCaretHandlerVisible(false);
		we.setVisibleTrackers(false);
		we.setVisibleSelectionHandler(false);
		we.setContentDrawMode(5);
	}

	@Override
	public void onStop() {
		super.onStop();

          if(ModuleActivity.invalidInit)
              return;

          if ( mHandleContentView ) {
      		mHandleContentView = false;
      	}

		// Saving on stop needs all of these: the activity is not hidden, no sub-activity is open,
		// a session exists, the activity is not finishing and finish cleanup has not run.
		if (!mActivityHided && !isSubActivityLaunched()
				&& documentSessionManager != null
				&& !isFinishing() && !mFinishCleanupDone)
		{
			IWriteUIManager uiManager = getWriteUIManager();
			if(uiManager != null) {
				((HWriteUIManager) uiManager).setToastEnabled(false);
			}

			// check the file for editing or not
			boolean hidden_odp_file = false;
			// File types 6 and 7 are never saved on stop.
			if ((documentSessionManager.getFileType() == 6)
					|| (documentSessionManager.getFileType() == 7)) {
				hidden_odp_file = true;
			}
			// The save also needs a modified, local document that is not loading a chart or
			// already saving, and mStatus must not be 0.
			if (documentSessionManager.isModified()
					&& !hidden_odp_file && documentSessionManager.isOnlineFile() == false
					&& !documentSessionManager.isChartLoading() && !documentSessionManager.isSaving()
					&& (mStatus != 0)) {
				performSave(true);
				// Autosave timers are stopped after the save is started.
				if(autoSaveMgr != null) {
					autoSaveMgr.stopAll();
				}

			}
		}
	}

	@Override
	public void onStopAnimation(int animationType) {
		writeView.setContentDrawMode(1);

		// Caret 및 Handler 복원은 Handler를 통해 지연 처리
		if (mStopAnimationRunnable == null) {
			// The runnable is built once and reused on every stop. Because it is posted, the caret
			// comes back after the current message, and the guard skips the restore if the
			// activity is finishing or destroyed by then.
			mStopAnimationRunnable = new Runnable() {
				@Override
				public void run() {
					if (documentSessionManager != null && !isFinishing() && !isDestroyed()) {
						WriteEditorView we = getWriteView();

						if(mIsPreCaretEnabled) {
							we.getCaret().start();
							we.setVisibleTrackers(true);
							we.setCaretHandlerVisible(true);
						}

						we.setVisibleSelectionHandler(true);
					}
				}
			};
		}

		getHandler().post(mStopAnimationRunnable);
	}

	@Override
	public void onTrimMemory(int level) {
		if (ModuleActivity.invalidInit) {
			super.onTrimMemory(level);
			return;
		}

		WriteView view = (WriteEditorView) mWriteFrame.findViewById(R.id.write_view);
		// On UI_HIDDEN, bitmaps are cleared, popups are closed and the engine is notified. On
		// BACKGROUND, only bitmaps are cleared. Other levels do nothing, and a missing view skips
		// both.
		if (level != TRIM_MEMORY_UI_HIDDEN) {
			if (level == TRIM_MEMORY_BACKGROUND && view != null) {
				Log.d("HWrite", "TRIM_MEMORY_BACKGROUND");
				view.clearBitmaps();
				System.gc();
				return;
			}
		} else if (view != null) {
			view.clearBitmaps();
			FrameEngine engine = FrameEngine.getInstance();
			if (engine != null) {
				engine.closePopup();
				engine.onTrimMemoryUiHidden();
			}
			System.gc();
		}
	}

	@Override
	public void onUserLeaveHint() {
		// The hint is recorded only while the activity is not hidden. onResume clears it again.
		if(mActivityHided == false)
			mOnUserLeaveHint = true;

		super.onUserLeaveHint();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
          if(ModuleActivity.invalidInit) {
              super.onWindowFocusChanged(hasFocus);
              return;
          }

		if (hasFocus) {
			FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
			NativeInterface.getInstance().setActiveDocument(this);
		}

		super.onWindowFocusChanged(hasFocus);
	}


	@Override
	public void onZoomChanged() {
		super.onZoomChanged();
		
		TtsHelper tts = this.getWriteActionManager().getTtsHelper();
		if( tts != null && tts.isTtsMode() == true ) {
			// TTS 모드에서는 Zoom 표시 적용 안됨
			return;
		}
		
		if(mInitFrameLoad == false || isFinishing() || isCalledDestroy) {
			return;
		}
		int id = R.id.IDC_ZoomCombo;
		Frame frame = FrameEngine.getInstance().getFrame();
		if(frame == null) {
            return;
        }
		ISkin skin = frame.getSkin();
		if(skin == null) {
            return;
        }
        IView child = null;
		// With the phone UI, child stays null, so only the toast logic below runs.
		if((skin.isToolBoxUI() || skin.isTouchUI())) {
		    child = frame.getStatusBar().findById(id);
		} else if(skin.isPhoneUI()) {
		    // Phone UI
		} else {
	        child = frame.getCurrentToolBox().findById(id);
		}

		float zoomFactor = getWriteInterface().getZoom(this);
		int curZoom = ZoomDlg.getZoomPercent(zoomFactor);
		// 25 이상의 값만 캡션으로 설정

		if (child != null && curZoom >= 25) {
			String text = isRTL() ? ("%" + curZoom) : curZoom + "%";
			((Combo)child).setSelectedByCaption(text);
		}
		
		// The toast shows only when the factor differs from the last one shown. The first-resume
		// path sets mPrevZoomFactor to 0, so the first non-zero zoom after opening always shows
		// it.
		if (mPrevZoomFactor != zoomFactor) {
			getWriteUIManager().showZoomToast(zoomFactor);
			
			mPrevZoomFactor = zoomFactor;
		}
	}

	public void openDocument(String path) {
		// The previous document's timers are cancelled and the manager dropped before opening, so
		// none of them survive into the new document.
		if(autoSaveMgr != null) {
			autoSaveMgr.cancelAllTimers();
			autoSaveMgr = null;
		}

		mFilePath = path;
		openDocumentImpl();

		// Passwords left from the previous document are cleared after opening.
		if(mPasswordDlg != null) {
			OpenPasswordDlg dialog = getOpenPasswordDialog();
			dialog.setPassword(null);
		}

		if(mWritePasswordDlg != null) {
			WritePasswordDlg dialog = getWritePasswordDialog();
			dialog.setPassword(null);
		}

		if (scribblePadHandler != null) {
			scribblePadHandler.setFillColor(null);
			setScribblePadLineColor(0xFF3A70B1);
		}
	}

	/**
	 * 새문서 작성
	 */
	@Override
	public boolean openNewDocument() {
		mIsCallProgressDlg = false;
		return super.openNewDocument();
	}

	/**
	 * 클라우드 파일 업로드시 호출되는 콜백 메소드. 성공시 호출되는 메소드.
	 */
	@Override
	public void postCloudUploadResult(String path) {
		mTargetPath = path;
		mFilePath = path;
		String name = StorageLabels.PathResolver.getFileDisplayName(getApplicationContext(), mTargetPath);

		DocumentSessionManager session = getDocumentSessionManager();
		session.setSaving(false);

		// The board-file flag is read before the session is updated and written back afterwards,
		// so it survives the change of name and type.
		boolean isBoardFile = session.isBoardFile();

		UriFilesFactory.Companion uriFiles = UriFilesFactory.Companion;
		Uri uri = uriFiles.getUri(this, mTargetPath);
		uriFiles.registerPath(this, mTargetPath);

		// Falls back to a file URI when the factory returns none for the path.
		getIntent().setData(uri != null ? uri : Uri.fromFile(new File(mTargetPath)));

		session.setFileName(name);
		session.setBoardFile(isBoardFile);
		session.setFileType(writeInterface.getFileType(this, path));
		session.setCachedFile(false);
	}

	@Override
	public void postCloudUploadResultQuit() {
		finishImpl();
	}

	@Override
	public void postCloudUploadSaveAsResult() {
	}

	@Override
	public void preChangeFileMode(boolean write) {
		// preFileModeClose is true when leaving write mode, and only then does the tool box
		// change.
		setPreFileModeClose(!write);
		if(preFileModeClose){
			changeToolBox();
		}
	}

	public void registRecentDocs() {
		registRecentDocs(null);
	}

	public void resetSoftKeyboradState() {
		// With a hardware keyboard attached, the soft keyboard is left alone. Otherwise it is
		// toggled only for selection type 206.
		if (hasAttachedKeyboardDevice()) {
			return;
		}

		int selectionType = writeInterface.getSelectionType(this.getDocId());
		if (selectionType == 206) {
			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, 0);
		}
	}

	@Override
	public boolean retrySaveDocument() {
		DocumentSessionManager session = getDocumentSessionManager();
		if (session == null || autoSaveMgr == null) {
			DebugLog.w("OriginSyncDiag",
					"saveFail : hword retry blocked. session="+(getDocumentSessionManager()!=null)+
							" autosaveMgr="+(autoSaveMgr!=null));
			return false;
		}
		if (isReadOnlyMode()) {
			DebugLog.w("OriginSyncDiag", "saveFail : hword retry blocked. readOnly=true");
			return false;
		}

		// Unlike saveAs and saveDocument, this path also offers pdf. Its result is returned. The
		// in-place path always returns true, whatever saveDocument does.
		if(FileActor.needsSaveAs(this)) {
			String[] saveTypes = {"doc", "docx", "txt", "pdf"};
			return FileActor.doSaveAs(this, saveTypes, 1);

		} else {
			saveDocument();
		}

		return true;
	}

	@Override
	public void saveAs() {
		String[] saveTypes = {"doc", "docx", "txt"};
		FileActor.doSaveAs(this, saveTypes, 1);
	}

	public void saveAsDocument(String path, String codeType, boolean replace) {
		final String targetPath = path;
		final String fileExt = codeType;
		if (targetPath == null || codeType == null)
			return;

		// With no session yet, the request is stored in mPendingSaveAs unless the activity is
		// finishing or destroyed. onSaveInstanceState keeps it across recreation.
		if (getDocumentSessionManager() == null) {
			if(!isFinishing() && !isDestroyed()) {
				mPendingSaveAs.setPendingSaveAs(targetPath, fileExt, replace);
			}
			return;

		} else {
			// PDF 저장 시 처리시간 측정 시작
			if (codeType.equalsIgnoreCase("pdf")) {
				AutoTest.startSavePdfTime();
			}

			final DocumentSessionManager session = getDocumentSessionManager();
            // DocumentSessionManager 가 Null인지 체크
            if (session == null) {
                Log.w("HWrite", "saveAsDocument: DocumentSessionManager is null, skip SaveAs.");
                return;
            }
			boolean hiddenFile = session.getFileType() == 6;

			// doc and txt always ask for confirmation first. Cancel passes both the target path
			// and the current file path to cancelSaveAs.
			if (codeType.equals("doc") || codeType.equals("txt")) {

				String saveMsg = null;
				if (codeType.equals("doc"))
					saveMsg = getString(R.string.IDS_WarningToSaveDocFormat);
				else
					saveMsg = getString(R.string.IDS_WarningToSaveTxtFormat);

				MessageBox.Builder builder = getMsgDialog(
						MessageBox.MessageBoxCategory.UserDefinedCategory,
						MessageBox.MessageBoxIconType.QuestionType,
						saveMsg
						);
				if (builder == null) {
					return;
				}


				builder.setButtons(
						builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, getString(R.string.save)),
						builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, getString(R.string.cancel)));
				builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
						HWrite activity = (HWrite)FrameEngine.getInstance().getFrameActivity();
						// With no frame activity, neither Save nor Cancel does anything.
						if(activity == null) {
							return;
						}
						if (type == MessageBox.MessageBoxButtonType.PositiveType) {
							onPreSave(targetPath);
							handleSaveAsDocument(targetPath, fileExt);
						}
						else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
							UriFilesFactory.Companion.cancelSaveAs(activity, targetPath, activity.mFilePath);
						}
					}
				});
				if (!isFinishing() && !isDestroyed()) {
					builder.show();
				}
			}
			else {
				// Other formats save at once, except file type 6, which goes through the
				// save-message dialog first.
				if (!hiddenFile) {
					onPreSave(targetPath);
					handleSaveAsDocument(targetPath, fileExt);
				}
				else {
					MessageBox.Builder builder = showSaveMsgDialog();
					if (builder == null) {
						return;
					}
					builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
						@Override
						public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
							HWrite activity = (HWrite)FrameEngine.getInstance().getFrameActivity();
							if(activity == null) {
								return;
							}
							if (type == MessageBox.MessageBoxButtonType.PositiveType) {
								onPreSave(targetPath);
								handleSaveAsDocument(targetPath, fileExt);
							}
							else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
								UriFilesFactory.Companion.cancelSaveAs(activity, targetPath, activity.mFilePath);
							}
						}
					});
				}
			}
		}
	}

	public void saveDocument() {

		DocumentSessionManager documentSessionManager = getDocumentSessionManager();
		boolean bShowSaveAs = false;
		// Save As is used when the session asks for it or the URI file is not writable; otherwise
		// the document is saved in place.
		if (documentSessionManager.shouldShowSaveAsDialog()) {
			bShowSaveAs = true;
		}
		else if ( getUriFile() != null ) {
			if (!UriFilesFactory.Companion.isWritable(getUriFile().getPath(), this))
				bShowSaveAs = true;
		}
		if (bShowSaveAs) {
			String[] saveTypes = {"doc", "docx", "txt"};
			FileActor.doSaveAs(this, saveTypes, 1);
		}
		else {
			performSave(false);
		}
	}

	@Override
	public int saveDocumentToImage(String inputPath, String outputPath) {
		int doc_id = getDocId();
		int pages = 0;
		// A non-empty open password selects the password conversion. The result is the page count
		// on success and -1 on failure.
		String password = getOpenPasswordDialog().getPassword();
		if (password != null && password.length() > 0) {
			if (NativeInterface.getInstance().convertFileToFileWithPassword(doc_id,	inputPath, outputPath, password)) {
				pages = writeInterface.getTotalPageCount(doc_id);
			}
			else {
				pages = -1;
			}
		}
		else {
			if (NativeInterface.getInstance().convertFileToFile(doc_id, inputPath, outputPath)) {
				pages = writeInterface.getTotalPageCount(doc_id);
			} else {
				pages = -1;
			}
		}
		return pages;
	}

	public void setActionBarProgressIndicator(boolean visible) {
	}

	public void setAsyncStatus(int type, boolean async) {
		// A later call for the same type overwrites the earlier flag.
		mAsyncActionMapper.put(type, async);
	}

	public void setCameraUri(Uri uri) {
		mCameraUri = uri;
	}

	/**
	 * Caret 설정/해제를 제어하는 매소드
	 *
	 * @param enabled
	 *            Caret 을 사용할 것인지 정의
	 *            true - Caret 을 사용한다(start 상태)
	 *            false - Caret 을 사용하지 않는다(stop 상태)
	 */
	public void setCaretState(boolean enabled) {
		WriteEditorView we = getWriteView();
		Caret caret = we.getCaret();
		// The caret is enabled before it starts and stopped before it is disabled, so it never
		// runs while disabled.
		if (enabled) {
			caret.setEnabled(true);
			caret.start();
		} else {
			caret.stop();
			caret.setEnabled(false);
		}
	}

}

package com.lordedor.office.hshow.editor.hshowlib;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslAutoSaveManager;
import com.lordedor.office.hshow.HslIdleTimer;
import com.lordedor.office.hshow.HslPageLoader;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.MonitorSelectDialog;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SaveAsDlg;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.DualDisplayManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowPlayShowView;
import com.lordedor.office.hshow.slideshow.HslSlideShowPreviewAnimationView;
import com.lordedor.office.hshow.utils.MimeTypeUtil;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.recognize.Recognize;
import java.io.File;
import java.util.Iterator;

/**
 * Activity that hosts the presentation editor. It is also the cursor listener, the slide show host
 * and the audio focus listener for it.
 */
public class HShow extends ModuleActivity
		implements HspCursor.CursorListener, SlideShowHost,
		AudioManager.OnAudioFocusChangeListener {
	/**
	 * Forwards each edit-manager callback to the matching activity method so the show edit manager
	 * needs no reference to HShow itself.
	 */
	public class EditMgrListener implements HslSlideShowEditManager.ShowEditListener {
		@Override
		public void onWindowUpdate() {
			updateWindow();
		}

		@Override
		public boolean isMotionPathVisible() {
			return isVisibleMotionPath();
		}

		@Override
		public void onReset() {
			resetCtrl();
		}

		@Override
		public void setProgress(int progress) {
			setProgressCurrent(progress);
		}

		@Override
		public void onSelectInfoChanged() {
			updateSelectInfo();
		}
	}

	private AsyncTask<?, ?, ?> mFileSaveTask;
	private AsyncTask<?, ?, ?> mFindReplaceTask;
	private AsyncTask<?, ?, ?> mFreeDrawTask;
	private AsyncTask<?, ?, ?> mHeaderfooterTask;
	private AsyncTask<?, ?, ?> mImageActionTask;
	private AsyncTask<?, ?, ?> mPrintTask;
	private AsyncTask<?, ?, ?> mRunActionTask;
	private AsyncTask<?, ?, ?> mSetBackgroundTask;
	private AsyncTask<?, ?, ?> mSetupPageTask;
	private AsyncTask<?, ?, ?> mThemeApplyTask;
	private long mFrame;
	private HslApp mHslApp;
	private HslLayoutManager mLayoutManager;
	private Button.OnTouchedButtonListener menuButtonListener;
	private EditMgrListener mHslEditMgrListener;
	private HslSlideShowEditManager mHslSlideShowEditMgr;
	private ProgressBarDialog mHslProgressDialog;
	private int mLastSlideMasterLayoutObjectAID;
	private int mContextMenuShape;
	private Recognize mRecognize = null;
	private CustomAnimationDlg customAnimationDlg = null;
	private AnimationDlg animationDlg = null;
	private int mMasterMode = 0;


	private boolean mIsCheckDual = false;

	private DualDisplayManager mShowPresentation = null;
	private HslPageLoader mLoadPageManager = null;

	private HslIdleTimer mIdleManager = null;
	private BackupManager mBackupFileManager = null;

	/**
	 * Cancels printing only while a print task is recorded; other cancels of the shared progress
	 * dialog do nothing here. After cancelling, the dialog is shown again with a cancelling
	 * message, and an empty message skips that step.
	 */
	public class PrintCancelListener implements DialogInterface.OnCancelListener {
		@Override
		public void onCancel(DialogInterface dialog) {
			if (mHslApp != null) {
				if (mPrintTask != null) {
					mHslApp.printCancel();

					String message = getResources().getString(
							R.string.IDS_Task_Progress_Message_Work_Canceling);
					if (!message.isEmpty()) {
						if (mHslProgressDialog != null) {
							mHslProgressDialog.setMessage(message);
							progressDialogShow();
						}
					}
				}
			}
		}
	}

	public class AutoSaveListener implements HslApp.HslAutoSaveListener {

		@Override
		public String getAutoSaveFilePath() {
			return createAutosaveFullPath();			
		}

		@Override
		public void onAutoSaveStart() {

		}

		@Override
		public void onAutoSaveEnd() {

		}

		@Override
		public void setAutoSaveFilePath(String autoSaveFilePath) {
			// Reopens from the autosave path only when no Uri file backs the document.
			if(getUriFile() == null) {
				reOpenedDocinActivityAutoSave(autoSaveFilePath);
			}			
		}
	}

	private HslAutoSaveManager mHslAutoSaveManager = null;

	private boolean mIsWorkspaceFolding = true;
	private int mLastActiveLayout = 0;
	private HslSlideShowPreviewAnimationView mHslSlideShowPreviewAnimationView = null;
	private HslSlideShowPlayShowView mHslSlideShowPlayShowView = null;
	private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

	private Handler mActivityHandler = new Handler(new ActivityHandlerCallback());

	/**
	 * With a non-empty "file_path" extra, the activity intent is repointed at that file before
	 * message 2 is posted, so later reads of getIntent() see the chosen file. Without it, message
	 * 3 is posted instead. Does nothing if the handler is null.
	 */
	private void activityResultOpenOrTemplate(Intent intent) {
		if (mActivityHandler == null) {
			return;
		}

		String filePath = intent.getStringExtra("file_path");
		if (filePath != null && !filePath.isEmpty()) {
			String mimeType = MimeTypeUtil.getMimeType(filePath);
			getIntent().setDataAndType(Uri.fromFile(new File(filePath)), mimeType);
			Message message = mActivityHandler.obtainMessage(2, filePath);
			mActivityHandler.sendMessage(message);
			return;
		}

		Message message = mActivityHandler.obtainMessage(3);
		mActivityHandler.sendMessage(message);
	}

	/**
	 * Does nothing when no save-as is pending. The path is logged before clear() because clearing
	 * drops it.
	 */
	private void dropPendingSaveAs(String reason) {
		if (!mPendingSaveAs.isPending()) {
			return;
		}

		Log.w("OriginSyncDiag", "hshow saveAsResume : dropped. " + reason + " path=" + mPendingSaveAs.getPath());
		mPendingSaveAs.clear();
	}

	private int getLastActiveLayout() {
		return mLastActiveLayout;
	}

	private void createLayoutUI() {
		createRecognize();
		mLayoutManager = new HslLayoutManager(this, mHslApp, getFragmentManager());

		mHslProgressDialog = new ProgressBarDialog(this, 0,FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));

		mHslProgressDialog.setOnCancelListener( new PrintCancelListener());
		mHslProgressDialog.setCanceledOnTouchOutside(false);
		// Only records the meta state. Returning false leaves normal key handling to the dialog.
		mHslProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				HspInputEvent.setMetaState(event.getMetaState());
				return false;
			}
		});

		createProgressBarAlertDialog();
	}

	/**
	 * Returns 0 while no native frame exists, and a new request is ignored then. Otherwise a new
	 * request starts a new document before the existing frame is returned.
	 */
	private long createFrame(boolean bDraw, boolean isNewRequest) {
		if (0 == mFrame) {
			return 0;
		}

		if (isNewRequest) {
			newDocument(true);
		}

		return mFrame;
	}

	/**
	 * Builds the frame and its helpers in order: listeners, native frame, layout UI, then the
	 * managers that use mHslApp. Does nothing if mHslApp is null. The autosave manager is attached
	 * only if one already exists.
	 */
	private void createNewFrame() {
		if (mHslApp == null) {
			return;
		}

		mHslApp.setFrameListener(new HslFrameListener());
		mHslApp.setAutoSaveListener(new AutoSaveListener());

		mLastSlideMasterLayoutObjectAID = 34058;
		mContextMenuShape = 0;

		// Cleared before the native frame is created, so createFrame() returns 0 until a frame is
		// set.
		mFrame = 0;

		long nativePointer = mHslApp.createFrame();
		setNativeFrame(nativePointer);
		
		createLayoutUI();

		mHslEditMgrListener = new EditMgrListener();
		mHslSlideShowEditMgr = new HslSlideShowEditManager(this, mHslApp);
		mHslSlideShowEditMgr.setListener(mHslEditMgrListener);
		mShowPresentation = DualDisplayManager.getInstance(this, mHslApp);
		mIsCheckDual = false;
		mLoadPageManager = new HslPageLoader(this, mHslApp);
		mIdleManager = new HslIdleTimer(mHslApp);
		mBackupFileManager = new BackupManager(mHslApp, this);
		
		if(mHslAutoSaveManager != null) {				
			mHslApp.setAutoSaveManager(mHslAutoSaveManager.getNativePointer());
		}
	}

	/**
	 * The factory creates one Recognize lazily and shares it among all handlers it returns. The
	 * type is reset to shape on every call, so each handler starts in shape mode.
	 */
	private void createRecognize() {
		HslPageEditorViewLayout.setRecognizeHandlerConstructor(new HslPageEditorViewLayout.RecognizeHandlerFactory() {

			@Override
			public TouchPathDrawer create() {
				if (null == mRecognize) {
					mRecognize = new Recognize(HShow.this);
					mRecognize.setRecognizeListener(new RecognizeResultListener());
				}

				mRecognize.setRecognizeType(Constants.RecognizeType.RECOG_SHAPE);

				return new RecognizeWrapper2(mRecognize);
			}
		});
	}

	/**
	 * Extracts the pointer index from the action bits. Example: 0x0105 (pointer down, second
	 * finger) gives (0x0105 & 0xff00) >> 8 = 1.
	 */
	private int getActionIndex(MotionEvent event) {
		return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	}

	/**
	 * Maps mMasterMode 0 to 3 onto the edit, slide master, handout master and note master tabs.
	 * Any other mode, or a null menu bar, yields null.
	 */
	private Button getDefaultTabButton(MenuBar menuBar) {
		if (null == menuBar) {
			return null;
		}

		String tabString = null;
		switch (mMasterMode) {
		case 0:
			tabString = "{IDS_Edit}";
			break;
		case 1:
			tabString = "{IDS_SlideMaster}";
			break;
		case 2:
			tabString = "{IDS_HandoutMaster}";
			break;
		case 3:
			tabString = "{IDS_NoteMaster}";
			break;
		default:
			return null;
		}

		int tabStringId = FrameEngine.getInstance().getStringManager()
				.getIdByString(menuBar.getViewContext(), tabString);

		Button button = (Button) menuBar.findMenuItemById(tabStringId);

		return button;
	}

	/**
	 * Returns true only when a message box has taken over the save flow; false lets the caller
	 * save as usual. Only pptx and show documents, or documents without a path, are checked. The
	 * first action is released before returning true, and the dialog creates its own action when a
	 * button is pressed.
	 */
	private boolean handledDeletePasswordCheck(String path, String format, boolean isReadOnly, int saveType) {
		String documentPath = getDocumentPath();
		if (!TextUtils.isEmpty(documentPath)) {
			String ext = ModuleActivity.getFileExt(documentPath).toLowerCase();
			if (!ext.equals("pptx") && !ext.equals("show")) {
				return false;
			}
		}

		HslActionWrapper action = createAction(32776);
		if (action != null) {
			HncParameterSet set = new HncParameterSet(550);
			if (action.isDefault(set)) {
				String openPassword = set.getString(16384);
				String modifyPassword = set.getString(16386);
				if (openPassword != null && !openPassword.isEmpty()
						|| modifyPassword != null && !modifyPassword.isEmpty()) {
					String message = getResources().getString(R.string.IDS_MESSAGE_SAVE_WARNING);
					MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame,
							MessageBox.MessageBoxCategory.YesNoCategory, MessageBox.MessageBoxIconType.QuestionType,
							getResources().getString(R.string.IDS_HShowMessageBoxTitle), message);
					builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
						@Override
						public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
							// Yes clears both passwords and re-enters save-as with the last flag
							// true. If the action is unavailable or isDefault fails, nothing
							// further happens.
							if (type == MessageBox.MessageBoxButtonType.PositiveType) {
								// remove the passwords, then save
								HslActionWrapper removeAction = createAction(32776);
								if (removeAction != null) {
									HncParameterSet removeSet = new HncParameterSet(550);
									if (removeAction.isDefault(removeSet)) {
										removeSet.setString(16384, "");
										removeSet.setString(16386, "");
										removeAction.execute(removeSet);
										releaseAction(removeAction);
										onActivityResultSaveAs(path, format, isReadOnly, saveType, true);
										return;
									}
								}
							} else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
								UriFilesFactory.SaveAsHelper.onSaveAsCanceled(HShow.this, path, mFilePath);
								SaveAsDlg.showSaveAsDialog(saveType);
							}
						}
					});
					builder.show();
					releaseAction(action);
					return true;
				}
			}
			releaseAction(action);
		}
		return false;
	}

	private boolean changeWorkspaceTab(String tabString, String subMenuStringList) {
		int tabStringId = FrameEngine.getInstance().getStringManager().getIdByString(this, tabString);

		return changeWorkspaceTab(tabStringId, subMenuStringList);
	}

	/**
	 * Created once and reused. onBeforeTouchedButton records the folding state first;
	 * onAfterTouchedButton closes the view only if the workspace was folded before the touch and
	 * is unfolded after it.
	 */
	private Button.OnTouchedButtonListener getMenuButtonListener() {
		if (null != menuButtonListener) {
			return menuButtonListener;
		}

		menuButtonListener = new Button.OnTouchedButtonListener() {
			@Override
			public void onAfterTouchedButton() {
				FrameEngine frameEngine = FrameEngine.getInstance();
				Frame frame = frameEngine.getFrame();
				if (null != frame) {
					Workspace workspace = frame.getWorkspace();
					if (null != workspace && mIsWorkspaceFolding == true) {
						if (workspace.getFolding() != true) {
							// The second argument is true for landscape and false for portrait.
							// Any other orientation leaves the view open.
							if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
								onAutoCloseView(false, true);
							} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
								onAutoCloseView(false, false);
							}
						}
					}
				}
			}
			@Override
			public void onBeforeTouchedButton() {
				Frame frame = FrameEngine.getInstance().getFrame();
				if (null != frame) {
					Workspace workspace = frame.getWorkspace();
					if (null != workspace) {
						mIsWorkspaceFolding = workspace.getFolding();
					}
				}
			}
		};

		return menuButtonListener;
	}


	/**
	 * Cancel and close both send command 34500. Confirm refreshes the display list before the show
	 * starts, so the selection is applied to the current displays.
	 */
	private void initDisplayDialog(final int displayIndex) {
		MonitorSelectDialog dlg = new MonitorSelectDialog(HShow.this) {
			@Override
			public void onCancel() {
				if (mHslApp != null) {
					mHslApp.onCommandAction(34500);
				}
			}

			@Override
			public void onConfirm() {
				mShowPresentation.refreshDisplays();
				runShow(displayIndex, true, getSelectionStates(), getPrimaryDisplayId());
			}

			@Override
			public void onCloseRequested() {
				if (mHslApp != null) {
					mHslApp.onCommandAction(34500);
				}
			}

		};
		dlg.showDialog();

	}

	private void closeAnimationDlg() {
		if (animationDlg != null) {
			animationDlg.dismiss();
		}
		if (customAnimationDlg != null) {
			customAnimationDlg.dismiss();
		}
	}

	/**
	 * The macro-enabled checks must come before the plain "ms-powerpoint" check, because
	 * contains() would match that first. Example:
	 * "application/vnd.ms-powerpoint.template.macroEnabled.12" gives ".potm". A null or unknown
	 * type gives ".show".
	 */
	private String getSuffixFromMimeType(String mimeType) {
		if (mimeType == null) {
			return ".show";
		}  else if (mimeType.contains("openxmlformats-officedocument.presentationml.presentation")) { //pptx
			return ".pptx";
		} else if (mimeType.contains("openxmlformats-officedocument.presentationml.template")) {
			return ".potx";
		} else if (mimeType.contains("openxmlformats-officedocument.presentationml.slideshow")) {
			return ".ppsx";
		} else if (mimeType.contains("ms-powerpoint.addin.macroEnabled.12")) {
			return ".ppam";
		} else if (mimeType.contains("ms-powerpoint.presentation.macroEnabled.12")) {
			return ".pptm";
		} else if (mimeType.contains("ms-powerpoint.template.macroEnabled.12")) {
			return ".potm";
		} else if (mimeType.contains("ms-powerpoint.slideshow.macroEnabled.12")) {
			return ".ppsm";
		} else if (mimeType.contains("ms-powerpoint")) {
			return ".ppt";
		} else {
			return ".show";
		}
	}

	/**
	 * Drops pending handler messages 1 and 3 and hides the preview, then makes the custom dialog
	 * opaque again. Expects the preview view to exist whenever animationDlg is set.
	 */
	private void cancelPreviewAnimationDelayed() {
		Log.i("HShowTest", "cancelPreviewAnimationDelayed - Start");
		if (animationDlg != null && mHslSlideShowPreviewAnimationView.isRunning()) {
			if (mAnimationViewHandler != null) {
				mAnimationViewHandler.removeMessages(1);
				mAnimationViewHandler.removeMessages(3);
			}
			animationDlg.hideAnimationView();
			if (customAnimationDlg != null) {
				customAnimationDlg.setAlpha(0.3f, 1f);
			}
		}
		Log.i("HShowTest", "cancelPreviewAnimationDelayed - End");
	}

	/**
	 * Counterpart of the preview cancel, using messages 2 and 4, and the dialogs' roles are
	 * swapped.
	 */
	private void cancelPlayShowDelayed() {
		if (customAnimationDlg != null && mHslSlideShowPlayShowView.isRunning()) {
			if (mAnimationViewHandler != null) {
				mAnimationViewHandler.removeMessages(2);
				mAnimationViewHandler.removeMessages(4);
			}
			customAnimationDlg.hideAnimationView();
			if (animationDlg != null) {
				animationDlg.setAlpha(0.3f, 1f);
			}
		}
	}

	private void fileLoadComplete() {
		postOpenDocumentUriFile();
		// A backup is requested after every load; after a save, only when isBackup is set.
		if(mBackupFileManager != null) {
			mBackupFileManager.requestBackup();
		}
	}

	private void fileSaveComplete(boolean autoSaving, String tmpFilePath, boolean isBackup) {		
		postOpenDocumentUriFile();

		if(isBackup) {
			if(mBackupFileManager != null) {				
				mBackupFileManager.requestBackup();
			}
		}
	}

	/**
	 * Cancels every non-null task with interruption. The fields are not cleared, so a finished
	 * task still counts, and true is returned if any field is set.
	 */
	private boolean cancelAsyncTask() {
		boolean canceledOperationExists = false;

		if (mFileSaveTask != null) {
			mFileSaveTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mPrintTask != null) {
			mPrintTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mThemeApplyTask != null) {
			mThemeApplyTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mSetupPageTask != null) {
			mSetupPageTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mHeaderfooterTask != null) {
			mHeaderfooterTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mFindReplaceTask != null) {
			mFindReplaceTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mImageActionTask != null) {
			mImageActionTask.cancel(true);
			canceledOperationExists = true;
		}
		
		if (mSetBackgroundTask != null) {
			mSetBackgroundTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mRunActionTask != null) {
			mRunActionTask.cancel(true);
			canceledOperationExists = true;
		}

		if (mFreeDrawTask != null) {
			mFreeDrawTask.cancel(true);
			canceledOperationExists = true;
		}

		return canceledOperationExists;
	}

	/**
	 * Finishes the activity only after the first modal dialog found has closed. With no modal
	 * dialog, all dialogs are closed, a read-error toast is shown and finish is posted.
	 */
	private void finishAfterDialogClosed() {
		Dialog topmostModalDialog = null;
		Dialog dialog = null;
		if(FrameEngine.getInstance() != null) {
			Frame frame = mMainFrame;
			if (frame != null) {
				Iterator<Dialog> dialogs = frame.getDialogManager()
						.getDialogs().iterator();
				while (dialogs.hasNext()) {
					dialog = dialogs.next();
					if (dialog != null && dialog.isModal()) {
						topmostModalDialog = dialog;
						break;
					}
				}
			}
		}

		if (topmostModalDialog != null) {
			// The existing listener is wrapped so its callbacks still run before the finish logic.
			Dialog.IDialogListener wrappedListener = topmostModalDialog
					.getDialogListener();

			// finishes the activity once the modal dialog has been closed
			class DialogListenerWrapper implements Dialog.IDialogListener {
				public DialogListenerWrapper(Dialog.IDialogListener wrappedListener) {
					this.wrappedListener = wrappedListener;
				}

				private Dialog.IDialogListener wrappedListener;

				@Override
				public void onCloseDialog(Dialog dialog) {
					if (wrappedListener != null) {
						wrappedListener.onCloseDialog(dialog);
					}

					// Posted so that closing and finishing run after the current close handling
					// returns.
					Handler handler = new Handler(Looper.getMainLooper());
					handler.post(new Runnable() {
						@Override
						public void run() {
							DialogUtil.closeAllDialog();
							finish();
			  }
		  });
		}

				@Override
				public boolean onClickOwnCloseButton(Dialog dialog) {
					if (wrappedListener != null) {
						wrappedListener.onClickOwnCloseButton(dialog);
					}
          // Always false, whatever the wrapped listener does.
          return false;
        }
			}

			topmostModalDialog.setDialogListener(new DialogListenerWrapper(
					wrappedListener));
		} else {
			DialogUtil.closeAllDialog();

			if (mHslApp != null) {
				Toast.makeText(
						HShow.this,
						mHslApp.getResourceString("IDS_ERROR_READ_FILE"),
						Toast.LENGTH_LONG).show();
			}

			Handler delayHandler = new Handler();
			delayHandler.post(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			});
		}

	}

	private void attachView() {
		mMainFrame.setView(mLayoutManager);
	}

}

package com.lordedor.office.hshow.editor.hshowlib;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.system_message.MessageListener;
import com.lordedor.androidpc.common.system_message.MessageNotifierManager;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.androidpc.common.utils.PathResolver;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslIdleTimer;
import com.lordedor.office.hshow.HslPageLoader;
import com.lordedor.office.hshow.editor.hshowlib.dlg.RehearsalDlg;
import com.lordedor.office.hshow.editor.hshowlib.view.FindReplaceViewManager;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;
import java.io.File;

public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {

    private RehearsalDlg rehearsalDlg = null;

    private MessageNotifierManager notiManager = null;
    private ContentObserver mAccelerometerRotationContentObserver = null;
    private int mProgressingChangeLocale = 0;

	private HslApp mHslApp;

	private FindReplaceViewManager mFinderViewManager;
    
    private HslLayoutManager mLayoutManager;

    private long mFrame;

    private HslPageLoader mLoadPageManager = null;
    private HslIdleTimer mIdleManager = null;
    private HslSlideShowRunShowView mHslSlideShowView;
    private ProgressBarDialog mHslProgressDialog;

    private String mOpenDocumentPath = null;
    private boolean mIsMediaUnMounted = false;
    boolean mIsSaveAsForCloudUpload = false;
    private int mRunActionTaskRef = 0;

    private AsyncTask<?, ?, ?> mFileSaveTask;
    private AsyncTask<?, ?, ?> mRunActionTask;
    private AsyncTask<?, ?, ?> mFreeDrawTask;
    private AsyncTask<?, ?, ?> mHeaderfooterTask;
    
    /**
     * Always starts a task, even when there is no progress dialog to update. The previous
     * mHeaderfooterTask reference is overwritten.
     */
    public void ApplyHeaderFooter(HncParameterSet pSet)
    {
        String strMessage = getString(R.string.IDS_Applying);
        if (mHslProgressDialog != null)
        {
            mHslProgressDialog.setMessage(strMessage);
            mHslProgressDialog.setIndeterminate(true);
        }

        mHeaderfooterTask = new ApplyHeaderFooterTask(pSet).execute(new Boolean[]{Boolean.valueOf(true)});
    }
    
    public boolean ContainsInnerShadow(int nOffset)
    {
        if (mHslApp == null) {
            return false;
        }
        else
            return mHslApp.ContainsInnerShadow(nOffset);
    }
    
    /**
     * Returns false, without touching the dialog or starting anything, when an import action is
     * refused or nTaskType is not 0, 1 or 2. On true, mRunActionTask is replaced by the newly
     * started task.
     */
    public boolean ExecuteActionByAsyncTask(int nActionType, HncParameterSet pActionParamSet, int nTaskType)
    {
        // Import actions may not run while another one is still pending
        if(nActionType == 32937 || nActionType == 32938)
        {
            if(mRunActionTaskRef != 0)
            {
                return false;
            }
        }
        String strMessage = "";
        if(nTaskType == 0)
        {
            strMessage = getString(R.string.IDS_Task_Progress_Message_Progressing);
        }
        else if(nTaskType == 1)
        {
            strMessage = getString(R.string.IDS_Applying);
        }
        else if(nTaskType == 2)
        {
            strMessage = getString(R.string.IDS_Task_Message_Selecting);
        }        
        
        // An unknown task type leaves the message empty, so nothing is started. An empty resource
        // string has the same effect.
        if (strMessage.isEmpty())
            return false;
        
        if (mHslProgressDialog != null)
        {
            mHslProgressDialog.setMessage(strMessage);
            mHslProgressDialog.setIndeterminate(true);
        }
        
        mRunActionTask = new AsyncExecuteActionTask(nActionType, pActionParamSet).execute(new Boolean[]{Boolean.valueOf(true)});
        
        return true;
    }
    
    /**
     * Returns false without refreshing the layout when there is no app. Otherwise the layout state
     * is refreshed before the action runs, as in the two methods below.
     */
    public boolean ExecuteFontFaceNameAction(String szFontName)
    {
        if (mHslApp == null) {
            Log.d("HShow", "ExecuteFontFaceNameAction() mHslApp is null");
            return false;
        }

        if (mLayoutManager != null) {
            mLayoutManager.refreshCurrentLayoutState();
        }

        return mHslApp.ExecuteFontFaceNameAction(szFontName);
    }
    
    public boolean ExecuteFrameColorChangeAction(int nColorType, HncParameterSet pSet)
    {
        if (mHslApp == null) {
            Log.d("HShow", "ExecuteFrameColorChangeAction() mHslApp is null");
            return false;
        }

        if (mLayoutManager != null) {
            mLayoutManager.refreshCurrentLayoutState();
        }

        return mHslApp.ExecuteFrameColorChangeAction(nColorType, pSet);
    }
    
    public boolean ExecuteFrameGroupUIAction(int nGroupType, int nControlID, int value)
    {
        if (mHslApp == null) {
            Log.d("HShow", "ExecuteFrameGroupUIAction() mHslApp is null");
            return false;
        }

        if (mLayoutManager != null) {
            mLayoutManager.refreshCurrentLayoutState();
        }

        return mHslApp.ExecuteFrameGroupUIAction(nGroupType, nControlID, value);
    }
    
    /**
     * Unlike the import actions, free draw has no pending-task check, so it starts even while
     * another task runs.
     */
    public boolean ExecuteFreeDrawByAsyncTask()
    {        
        String strMessage = getString(R.string.IDS_Applying);
        if (strMessage.isEmpty())
            return false;
        
        if (mHslProgressDialog != null)
        {
            mHslProgressDialog.setMessage(strMessage);
            mHslProgressDialog.setIndeterminate(true);
        }

        mFreeDrawTask = new AsyncFreeDrawTask().execute(new Boolean[]{Boolean.valueOf(true)});
        
        return true;
    }
    
	private void startMessageNotifierManager() {
		// The manager is created once and reused. stopMessageNotifierManager sets it to null, so
		// the next call builds a new one.
		if (notiManager == null)
			notiManager = new MessageNotifierManager(this);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				Integer state;
				// A null payload counts as state 0. Any non-Integer payload makes this cast throw
				// ClassCastException.
				state = (object != null) ? (Integer) object : Integer.valueOf(0);

				if (state == 0) {
					// runOnUiThread runs the call at once on the UI thread, and queues it from any
					// other thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							restoreSoftInput();
						}
					});
				}

				if (FrameEngine.getInstance() != null)
					FrameEngine.getInstance().setConfigKeyboardDevice(state);
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_KEYBOARD_CONNECTION);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				Integer state;
				state = (object != null) ? (Integer) object : Integer.valueOf(0);

				// Without an app, the mouse state reaches neither the app nor the frame engine.
				if (mHslApp != null) {
					mHslApp.setUSBHIDMouseState(state);

					if (FrameEngine.getInstance() != null)
						FrameEngine.getInstance().setConfigMouseDevice(state);
				}
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_MOUSE_CONNECTION);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				// A locale change that arrives during a running operation is only counted here,
				// not applied.
				if (isProgressing())
					mProgressingChangeLocale++;
				else
					changeSystemLocale();
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_LOCALE_CHANGED);

		notiManager.register(new MessageListener() {

			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				final boolean connected = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false);
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_SUPPLICANT_CONNECTION_CHANGE_ACTION);

		notiManager.register(new MessageListener() {

			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
				if (networkInfo != null) {
					final boolean connected = networkInfo.isConnected();
				}
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_WIFI_NETWORK_STATE_CHANGED_ACTION);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				if (FrameEngine.getInstance() != null)
					FrameEngine.getInstance().closePopup();
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_SCREEN_OFF);

		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				final String action = intent.getAction();
				String filePath = "";
				// Only eject and removal broadcasts are acted on. Any other action in this
				// category is ignored.
				if (action.equals(Intent.ACTION_MEDIA_EJECT) || action.equals(Intent.ACTION_MEDIA_REMOVED)) {

					// An empty mFilePath ends handling here, even if mOpenDocumentPath lies
					// elsewhere. A null mFilePath falls through to the mOpenDocumentPath check.
					if (mFilePath != null) {
						if (mFilePath.isEmpty()) {
							return;
						}
						filePath = mFilePath;
						File fileRootPath = Environment.getExternalStorageDirectory();
						if (filePath.startsWith(fileRootPath.getAbsolutePath())) {
							return;
						}
					}

					// Documents under the primary external storage directory are left open, since
					// only other media are treated as lost.
					if((mOpenDocumentPath != null) && (!mOpenDocumentPath.isEmpty())){
						File fileRootPath = Environment.getExternalStorageDirectory();
						if(mOpenDocumentPath.startsWith(fileRootPath.getAbsolutePath())){
							return;
						}
					}
					// Stays true until the message box closes. If no box is shown, it stays true.
					mIsMediaUnMounted = true;

					/* Stop Thread */
					stopThreadLayout(true);
					if (mLoadPageManager != null)
						mLoadPageManager.pauseLoading();
					if (mIdleManager != null)
						mIdleManager.pause();
					if (mHslSlideShowView != null)
						mHslSlideShowView.pauseAnimation();

					if (mHslApp != null)
						mHslApp.setRunningAbortNative(true);
					
					/* hide splash screen */
					hideSplash();

					/* hide ProgressDialog */
					if (mHslProgressDialog != null) {
						if (mHslProgressDialog.isShowing())
							mHslProgressDialog.cancel();
					}

					/* close doc */
					Handler handler = new Handler();
					// The native document is closed 2000 ms later, not in this call.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (mHslApp != null)
								mHslApp.closeNativeDocument();
						}
					}, 2000);

					/* Show media unmounted message */
					String strMessage = "";
					String strBoxTitle = "";
					try {
						strMessage = getString(R.string.IDS_MediaUnmountedMsg);
						strBoxTitle = getString(R.string.IDS_HShowMessageBoxTitle);
					} catch (Exception e) {
						// Without the strings no box is shown, so onAppExit is not called from
						// here. The delayed close still runs.
						return;
					}
					Frame mainFrame = mMainFrame;
					if (mainFrame != null) {
						MessageBox.Builder messageBoxBuilder = new MessageBox.Builder(HShow.this, mainFrame,
								MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.InformationType, strBoxTitle, strMessage);
						messageBoxBuilder.setMessageBoxListener(new Dialog.IDialogListener() {
							@Override
							public void onCloseDialog(Dialog dialog) {
								// The app exits only once the user dismisses the box.
								onAppExit();
								mIsMediaUnMounted = false;
							}

							@Override
							public boolean onClickOwnCloseButton(Dialog dialog) {
								return false;
							}
						});
						messageBoxBuilder.show();
					}
				}
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_MEDIA_UNMOUNTED);

		/* Samsung PRIVATE MODE BROADCAST */
		notiManager.register(new MessageListener() {
			@Override
			public void onMessage(Context context, Intent intent, Object object) {
				// Acts only on documents under this path. Unlike the unmount handler, it closes
				// the native document at once and without a message.
				if (mFilePath != null && !mFilePath.isEmpty() && mFilePath.startsWith("/storage/Private/")) {
					Log.d("HSHow", "action: com.samsung.android.intent.action.PRIVATE_MODE_OFF");
					stopThreadLayout(true);
					if (mLoadPageManager != null) {
						mLoadPageManager.pauseLoading();
					}
					if (mIdleManager != null) {
						mIdleManager.pause();
					}
					if (mHslSlideShowView != null) {
						mHslSlideShowView.pauseAnimation();
					}

					if (mHslApp != null) {
						mHslApp.setRunningAbortNative(true);
					}

					if (mHslApp != null) {
						mHslApp.closeNativeDocument();
					}
					// Unregisters every listener, including this one, before the activity
					// finishes.
					stopMessageNotifierManager();
					finish();
				}
			}
		}, MessageNotifierManager.MessageCategory.MESSAGE_SAMSUNG_PRIVATE_MODE_OFF);
    }

    private void startNewFile() {
        if (mHslApp == null) {
            Log.d("HShow", "startNewFile() mHslApp is null");
            return;
        }

        // A value of 0 means no native frame exists yet, so one is created before the new
        // document.
        if (mFrame == 0) {
            setNativeFrame(mHslApp.createFrame());
        }

        newDocument(true);
    }

    /**
     * Calling this again after it has run does nothing.
     */
    private void stopMessageNotifierManager()
    {
        if (notiManager == null)
            return;
        
        notiManager.unregisterAll();
        notiManager = null;
    }
    
    /**
     * Calling this again after unregistering does nothing.
     */
    private void unregisterAccelerometerRotationContentObserver() {
        if (mAccelerometerRotationContentObserver != null) {
            getContentResolver().unregisterContentObserver(mAccelerometerRotationContentObserver);
            mAccelerometerRotationContentObserver = null;
        }
    }
    
    /**
     * The find/replace toggle is enabled only outside read-only mode.
     */
    private void updateExtendedMenuBar() {
        loadExtendedMenuBar();
        if (this.mFinderViewManager != null) {
            mFinderViewManager.setToggleModeEnabled(!isReadOnlyMode());
        }

    }

	/**
	 * Update Normal Style Table Tab
	 */
	private Button updateFrameObjectTabAPC(MenuBar menubar) {
		Button view = null;
		Button activeView = null;
		boolean isContainObject = false; // Picture, Shape, Table ....

		view = (Button) menubar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Chart}"));
		if (view != null) {
			if (this.isSelectedOneChart()) {
				isContainObject = true;
				if (view.getControlEnabled() == false) {
					view.setControlEnabled(true);
				}
				menubar.showMenuBarControl(view);
				activeView = view;
			} else {
				if (view.getControlEnabled() == true) {
					view.setControlEnabled(false);
				}
				menubar.hideMenuBarControl(view);
				view = null;
			}
		}

		view = (Button) menubar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Table}"));
		if (view != null) {
			if (this.isContainTable()) {
				isContainObject = true;
				if (view.getControlEnabled() == false) {
					view.setControlEnabled(true);
				}
				menubar.showMenuBarControl(view);
				activeView = view;
			} else {
				if (view.getControlEnabled() == true) {
					view.setControlEnabled(false);
				}
				menubar.hideMenuBarControl(view);
			}
		}

		view = (Button) menubar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Picture}"));
		if (view != null) {
			if (this.isContainPicture()) {
				isContainObject = true;
				if (view.getControlEnabled() == false) {
					view.setControlEnabled(true);
				}
				menubar.showMenuBarControl(view);
				activeView = view;
			} else {
				if (view.getControlEnabled() == true) {
					view.setControlEnabled(false);
				}
				menubar.hideMenuBarControl(view);
			}
		}

		view = (Button) menubar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Shape}"));
		if (view != null) {
			if (this.isContainShape()) {
				isContainObject = true;
				if (view.getControlEnabled() == false) {
					view.setControlEnabled(true);
				}
				menubar.showMenuBarControl(view);
				return view;
			} else {
				if (view.getControlEnabled() == true) {
					view.setControlEnabled(false);
				}
				// With another object present, the Shape tab is hidden and the earlier active tab
				// is returned.
				if (isContainObject == true) {
					menubar.hideMenuBarControl(view);
					return activeView;
				} else {
					menubar.showMenuBarControl(view);
				}
			}
		}

		return activeView;
	}

	/**
	 * for Tablet
	 */
	private Button updateFrameObjectTabTablet(MenuBar menubar) {
		Button view = null;
		Button unnecessaryView = null;
		Button usefulView = null;
		int containCount = 0; // Picture, Shape, Table ....

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Chart}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
			if (this.isSelectedOneChart()) {
				usefulView = view;
				containCount++;
			} else {
				view = null;
			}
		}

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Table}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
			if (this.isContainTable()) {
				usefulView = view;
				containCount++;
			}
		}

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Picture}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
			if (this.isContainPicture()) {
				usefulView = view;
				containCount++;
			}
		}

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Shape}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
			// Ink selections count toward the Shape tab.
			if (this.isContainShape() || this.isSelectedInk()) {
				usefulView = view;
				containCount++;
			}
		}
		// Keeps the Shape button even when nothing matched it. It is null only when the tab is
		// absent.
		Button shapeView = view;

		view = (Button) menubar.getItemWorkspacePanel()
				.findById(FrameEngine.getInstance().getStringManager().getIdByString(menubar.getViewContext(), "{IDS_Edit}"));
		if (view != null) {
			if (menubar.isVisibleMenuBarControl(view))
				unnecessaryView = view;
		}
		// No object: Edit tab; several objects: Shape tab when it exists
		if (containCount == 0) {
			// May be null when there is no Edit tab, and then nothing is shown.
			usefulView = view;
		} else if (containCount > 1 && shapeView != null) {
			usefulView = shapeView;
		}

		// Hide
		if (unnecessaryView != null && !unnecessaryView.equals(usefulView)) {
			unnecessaryView.setControlEnabled(false);
			menubar.hideMenuBarControl(unnecessaryView);

			if (FrameEngine.getInstance().getFrameListener() != null) {
				FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
			}
		}

		// Show
		if (usefulView != null) {
			if (!menubar.isVisibleMenuBarControl(usefulView)) {
				usefulView.setControlEnabled(true);
				menubar.showMenuBarControl(usefulView);
			}
		}

		return usefulView;
	}

    /**
     * The layout item is shown even without an app. The ruler is only set up when the app exists.
     */
    private void updateLayout(int nLayoutType)
    {   
        if (mLayoutManager != null)
            mLayoutManager.showLayoutItem(nLayoutType);

        if (mHslApp == null) {
            Log.d("HShow", "updateFrameLayout() mHslApp is null");
            return;
        }

		if (!isNetfficeNonPaidUser())
			setVisibleRuler(mHslApp.isUseRuler());
    }
    
    private void updateRehearsalTimeData(){
        if(rehearsalDlg != null){
            rehearsalDlg.updateTimeData();
        }
    }

    /**
     * Only resCode 1 is treated as a completed save. Every other value takes the failure branch
     * below.
     */
    private void updateSaveResult(int resCode, String path, boolean finishAfterSave, boolean newAfterSave, String originalPath, boolean saveFailed, boolean showresult)
    {
        if((resCode == 1) ){
             // Saving as PDF keeps mFilePath on the editable document, but the caption is still
             // refreshed.
             if(!FileTypes.isPdfFile(path))
                 mFilePath = path;
             setFrameCaption();
        
            Uri fileUri = Uri.fromFile(new File(path));
             String mimeType = FileTypes.getFileExtension(path);
             getIntent().setDataAndType(fileUri, mimeType);
             
             String openCurrentFile = "";
             if(mHslApp != null)
                 openCurrentFile = mHslApp.getDocumentPath();
             if(saveFailed){
                 fileSaveComplete(false, path, !finishAfterSave);
             }else{
                // The first flag is true when there is no original path or it differs from the
                // open document, as in a save to a new location. Otherwise it is false.
                if ((originalPath == null) || (originalPath.equals(openCurrentFile) == false))
                    fileSaveComplete(true, path, !finishAfterSave);
                else
                    fileSaveComplete(false, path, !finishAfterSave);
             }
                     
            // Cloud paths are uploaded instead of showing a toast. They also skip the exit below,
            // which is left to the upload.
            if(isCloudFile(path)){
                uploadCloudDoc(path, finishAfterSave, mIsSaveAsForCloudUpload, !saveFailed);
             }else{
                Object[] args = new Object[]{PathResolver.INSTANCE.resolveDisplayName(this, path, true, true)};
                String  strComplete = getString(R.string.IDS_CompleteToSave);
                Toast.makeText(this, String.format(strComplete, args), Toast.LENGTH_SHORT).show();
             }
            clearRecoveryOnPersisted(path, "hshowSaveDone");
         } else {
            Log.d("HShow", "Fail Save File");
            // With saveFailed set, the file at path is deleted and no failure notice is sent.
            if(saveFailed){
                Log.d("HShow", "Delete File");
                File file = new File(path);
                file.delete();
            }else{
                notifySaveFailed("hshowSaveFail");                
            }            
         }

        // Starting a new document leaves the progress state running, because endProgressing is
        // skipped below.
        if (newAfterSave) {
            reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("show"));
            newDocument(true);
        }

        if(showresult)
            openFileWithSetOpenIntent();
        
        if(!isCloudFile(path)){                
            if (finishAfterSave) {
            Handler handler = new Handler();
            // Exit is posted so that the rest of this method, including ending progress, runs
            // first.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onAppExit();
                }
            });
            }
        }
        
        // Cleared on every outcome.
        mFileSaveTask = null;
        if(!newAfterSave){
            endProgressing(true, true, true, false);
            setProgressingFileName("");
        }  
        
        // Called after success and failure alike.
        AutoTest.endSavePdfTime(this);
    }
    
    private void updateThumbnailViewSync(int nSlideIndex)
    {
        // Does nothing when there is no layout manager.
        if (mLayoutManager == null) return;
        
        mLayoutManager.setOutlineLayoutPage(nSlideIndex);
    }
}

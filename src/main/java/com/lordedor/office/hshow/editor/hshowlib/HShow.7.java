package com.lordedor.office.hshow.editor.hshowlib;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.Builder;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.PathResolver;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslAutoSaveManager;
import com.lordedor.office.hshow.HslFontNames;
import com.lordedor.office.hshow.HslIdleTimer;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SaveAsDlg;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * HShow <br>
 * Module Class
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {

    private AnimationDlg animationDlg = null;

    // ----------------------------------------------------------
    // View Updater Progressing Flag List
    // ----------------------------------------------------------

    private int mUpdateViewEndProgressing = 0;
    /**
     * -1 means no layout is waiting to be initialised when progressing ends.
     */
    private int mProgressingInitLayout = -1;
    private int mProgressingStartLayout = 0;
    private int mProgressingActiveLayout = 0;
    private int mProgressingChangeLocale = 0;

    // ----------------------------------------------------------
    // Object Holder
    // ----------------------------------------------------------

    private HslApp mHslApp;
    private HslLayoutManager mLayoutManager;
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private HslSlideShowRunShowView mHslSlideShowView;
    private HslAutoSaveManager mHslAutoSaveManager;

    private ViewUpdater mUpdateViewMgr = null;
    private HslIdleTimer mIdleManager = null;

    private boolean mOldNoteViewState = false;

    boolean mIsInstalledShared = false;
    private boolean isRButtonDown = false;

    boolean mEndTransition = true;
    boolean mIsRunShowProgress = false;

  public void closeLayout(int layout) {
    if (mLayoutManager == null)
		{
			return;
		}
    mLayoutManager.setCurrentLayoutZoom(layout);
	}

	public void closeNoteTextView() {
    if (mLayoutManager != null) {
      // Records the normal-view option in mOldNoteViewState before the notes view is hidden.
      mOldNoteViewState = mLayoutManager.isNormalViewOption();
			mLayoutManager.setNotesViewState(false);
		}
	}

  /**
   * Copies the content behind the Uri into a new file in the cache directory and returns its
   * absolute path. It returns null if the resolver gives no stream or if any IOException occurs.
   * The caller owns the file and must delete it. The extension is appended to the name exactly as
   * given, so it needs its own leading dot; a null extension gives ".tmp".
   */
  public String copyUriToTempFile(Uri sourceUri, String extension) {
    try {
      InputStream inputStream = getContentResolver().openInputStream(sourceUri);
      if (inputStream == null) {
        return null;
      }

      File tempFile = File.createTempFile("hshow_", extension, getCacheDir());
      FileOutputStream outputStream = new FileOutputStream(tempFile);
      byte[] buffer = new byte[4096];
      int bytesRead;
      while ((bytesRead = inputStream.read(buffer)) != -1) {
        outputStream.write(buffer, 0, bytesRead);
      }
      outputStream.close();
      inputStream.close();
      return tempFile.getAbsolutePath();
    } catch (IOException e) {
      return null;
    }
  }

	public HslActionWrapper createAction(int id) {
    if (mHslApp == null) {
      Log.d("HShow", "createAction() mHslApp is null");
			return null;
		}
    return mHslApp.createAction(id);
	}

  public void createAskToSaveMessageBoxAndShow(MessageBox.Builder.OnButtonClickListener listener) {
    if (mMainFrame == null)
			return;

    String filePath = mFilePath;
    String fileName;
    // Files that cannot be saved in place, and templates, are named by the frame title. If the
    // title is null or empty, the new-document name is used.
    if (canNotSaveOriginFile(filePath) || isTemplateFile()) {
      fileName = mMainFrame.getTitle();
			if (fileName == null || fileName.isEmpty()) {
				fileName = getResources().getString(R.string.IDS_HShowNewDocumentName);
      }
		} else {
      fileName = PathResolver.Companion.getFileDisplayName(this, filePath);
		}
		// In right-to-left languages the name is wrapped in U+202A and U+202C (left-to-right
		// embedding and pop). This keeps a file name such as "a-b.show" in its own order inside
		// the message.
		String message = String.format(getResources().getString(R.string.IDS_AskToSave),
                (RTLUtils.isRTLLanguage(this)) ? "\u202A" + fileName + "\u202C" : fileName);

    MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame,
                                                        MessageBox.MessageBoxCategory.YesNoCancelCategory,
                                                        MessageBox.MessageBoxIconType.QuestionType,
                                                        getResources().getString(R.string.IDS_HShowMessageBoxTitle),
                                                        message);
    // For an autosave file, declining means discarding it, so the negative button is relabelled
    // "Remove".
    if (isAutosaveFile(fileName))
		{
    builder.getButton(MessageBoxButtonType.NegativeType)
                   .setCaption(getResources().getString(R.string.IDS_Remove));
    }
    builder.setOnButtonClickListener(listener);
    builder.show();
	}

  public Builder createAutoSaveMessageBox() {

		// Returns null when there is no main frame, so callers must check before using the
		// builder.
		if (mMainFrame == null)
			return null;

    MessageBoxCategory boxCategory = MessageBoxCategory.UserDefinedCategory;
    MessageBoxIconType boxIconType = MessageBoxIconType.QuestionType;
		String autoSaveMessage = getString(R.string.IDS_AutoSave_MessageBox_Msg);
		String title = getString(R.string.IDS_HShowMessageBoxTitle);
		String ok = getString(R.string.IDS_AutoSave_MessageBox_Yes);
		String cancel = getString(R.string.IDS_AutoSave_MessageBox_No);

    Builder autoSaveBuilder = new MessageBox.Builder(this, mMainFrame, boxCategory,
                                                     boxIconType, title, autoSaveMessage);

    MessageBoxButton[] buttons = new MessageBoxButton[2];
    buttons[0] = autoSaveBuilder.newButton(MessageBoxButtonType.PositiveType, ok);
    buttons[1] = autoSaveBuilder.newButton(MessageBoxButtonType.NegativeType, cancel);

		autoSaveBuilder.setButtons(buttons);

		autoSaveBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

			@Override
      public void onButtonClick(MessageBoxButton button,
                                MessageBoxButtonType type) {
        if (type == MessageBoxButtonType.PositiveType) {
          // Set before the dialog launches so that the close listener does not also call openFile.
          mIsOpeningAutosaveFile = true;
					launchAutoSaveDialog();
				}
			}
		});

		autoSaveBuilder.setMessageBoxListener(new Dialog.IDialogListener() {
			@Override
      public boolean onClickOwnCloseButton(Dialog dlg) {
				return false;
			}

			@Override
      public void onCloseDialog(Dialog dlg) {
				// Closing the box by any path other than choosing the positive button opens the
				// file normally.
				if (!mIsOpeningAutosaveFile)
					openFile();
			}
		});

    return autoSaveBuilder;
	}

	public String createEditorViewPageCache(int arg0) {

		int layoutState = 0;
    if (mLayoutManager != null) {
      mLayoutManager.getCurrentLayoutText(layoutState, arg0);
    }
    return null;
	}

  public boolean createFontnamesList() {
    if (mHslApp == null) {
      Log.d("HShow", "createFontnamesList() mHslApp is null");
			return false;
		}
    return mHslApp.createFontnamesList();
	}

  public void deleteAutoSaveFile() {
    if (mHslAutoSaveManager != null) {
      mHslAutoSaveManager.clearAutosaveFile();
		}
	}

  public void deleteOleTempDirectory() {
		// Children are deleted before the directory itself, because File.delete fails on a
		// directory that is not empty. Any entry that cannot be deleted now is marked with
		// deleteOnExit instead.
		File file = new File(getOleTempDirectory());
    if (file.exists()) {
      File[] files = file.listFiles();
      for (File child : files) {
        if (child.isDirectory()) {
          FolderDelete(child);
        } else {
          if (!child.delete()) {
            child.deleteOnExit();
          }
        }
      }
      if (!file.delete()) {
        file.deleteOnExit();
      }
    }
  }

  @Override
  public void dexOnOffMessage() {
		if (mHslApp == null) {
			return;
    }

    String path = mFilePath;
    boolean bExist = false;
    if (path != null)
      bExist = isAutosaveFile(path);
    // Saving is offered only when the document is modified or is an autosave file, and only
    // outside read-only mode. Otherwise a plain OK warning is shown.
    if ((documentModified() || bExist) && !isReadOnlyMode()){
      MessageBox.Builder builderSaveMessage = null;
      MessageBoxButton[] buttons = new MessageBoxButton[2];
      builderSaveMessage = new MessageBox.Builder(
        this,
        FrameEngine.getInstance().getFrame(),
        MessageBox.MessageBoxCategory.YesNoCategory,
        MessageBox.MessageBoxIconType.WarningType,
              getString(R.string.IDS_AppTitle),
              String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)));
      buttons[0] = builderSaveMessage.newButton(MessageBox.MessageBoxButtonType.PositiveType, getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK_SAVE));
      buttons[1] = builderSaveMessage.newButton(MessageBox.MessageBoxButtonType.NegativeType, getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK_NO));

      builderSaveMessage.setButtons(buttons);

      MessageBox.Builder.OnButtonClickListener listener = new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
						if(type == MessageBox.MessageBoxButtonType.PositiveType)
							{
							// In-place save happens only for an existing ordinary file that can be
							// overwritten. Every other case goes to Save As. The negative button
							// does nothing further.
							if (!canNotSaveOriginFile(mFilePath) && !FileTypes.isHsbkFile(mFilePath) && !isThirdPartyTempFile()
									&& !isInternalDir(mFilePath) && !isTemplateFile()) {
                File file = new File(mFilePath);
								if(file.isFile())
                    saveFileAndQuit(mFilePath, true, true, false, false);
								else
									SaveAsDlg.showSaveAsDialog(3);
							} else {
								SaveAsDlg.showSaveAsDialog(3);
							}
							return;
						}
					}
      };
      builderSaveMessage.setOnButtonClickListener(listener);
      builderSaveMessage.show();
      } else
        new MessageBox.Builder(
          this,
          mMainFrame,
          MessageBox.MessageBoxCategory.OkCategory,
          MessageBox.MessageBoxIconType.WarningType,
          getString(R.string.IDS_AppTitle),
          String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle))
        ).show();
	}

  @Override
  public void dispatchEvent(int action, int iX, int iY) {
    Log.d("ISlideShowControl", "dispatchEvent x = " + iX + ", y = " + iY);
    if (mHslSlideShowView == null) {
      return;
		}
    // Down time and event time are both "now", and meta state is 0, so the injected event is a
    // single standalone event.
    long downTime = SystemClock.uptimeMillis();
    // With the pointer enabled, the event is sent as a hover move straight to the slide-show view,
    // and the given action is ignored. Otherwise it goes through the normal touch dispatch.
    if (mHslSlideShowView.isPointerEnabled()) {
      final MotionEvent hoverEvent =
                        MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_HOVER_MOVE, iX, iY, 0);
      mHslSlideShowView.onHoverEvent(hoverEvent);
    } else {
      final MotionEvent motionEvent = MotionEvent.obtain(downTime, downTime, action, iX, iY, 0);
      try {
        dispatchTouchEvent(motionEvent);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

  @Override
  public boolean dispatchGenericMotionEvent(MotionEvent ev) {
    if (!mIsInstalledShared) {
      return super.dispatchGenericMotionEvent(ev);
    }

    if (isProgressing()) {
			return false;
    }

    int action = ev.getAction();

    if ((action == MotionEvent.ACTION_DOWN) || (action == MotionEvent.ACTION_UP)
        || (action == MotionEvent.ACTION_POINTER_DOWN) || (action == MotionEvent.ACTION_POINTER_UP)
        || (action == MotionEvent.ACTION_POINTER_2_DOWN) || (action == MotionEvent.ACTION_POINTER_2_UP)
        || (action == MotionEvent.ACTION_POINTER_3_DOWN) || (action == MotionEvent.ACTION_POINTER_3_UP)) {
      onActivityActivate();
		}

    // The flag is cleared before onRButtonDown runs, so one press is handled only once. Open
    // popups are cleared first, so the secondary-click handling starts with no popups showing.
    if(isRButtonDown && ev.getButtonState() == MotionEvent.BUTTON_SECONDARY){
      int actionIndex = getActionIndex(ev);
      float x = ev.getX(actionIndex);
      float y = ev.getY(actionIndex);

      isRButtonDown = false;
      if (FrameEngine.getInstance() != null) {
        FrameEngine.getInstance().getPopupManager().clearPopups();
      }

      if(onRButtonDown(actionIndex, x, y)){
        return true;
      }
    }
    return super.dispatchGenericMotionEvent(ev);
	}

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (!mIsInstalledShared) {
      return super.dispatchKeyEvent(event);
    }

		if (isProgressing()) {
			return false;
		}

		endTransition(event);

		return super.dispatchKeyEvent(event);
	}

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    if (!mIsInstalledShared) {
      return super.dispatchTouchEvent(ev);
    }

    // While the render thread is running, touches are dropped. The exception is a thumbnail
    // render, which is aborted so that the touch can go on.
    if (mHslApp.isRunRenderThread()) {
      if (!mHslApp.isRunThumbnailRenderThread()) {
				return false;
      } else {
				setThumbnailRenderAbort(true);
			}
		}

    // Returning false while progressing swallows the event before it reaches any view.
    if (isProgressing()) {
			return false;
    }

    HspInputEvent.setMetaState(ev.getMetaState());
    endTransition(ev);

    int action = ev.getAction();

    // getAction() keeps the pointer index bits. Only the listed constants count as activation, so
    // pointer-down and pointer-up events for a pointer index of 3 or more do not call
    // onActivityActivate.
    if ((action == MotionEvent.ACTION_DOWN) || (action == MotionEvent.ACTION_UP)
        || (action == MotionEvent.ACTION_POINTER_DOWN) || (action == MotionEvent.ACTION_POINTER_UP)
        || (action == MotionEvent.ACTION_POINTER_2_DOWN) || (action == MotionEvent.ACTION_POINTER_2_UP)
        || (action == MotionEvent.ACTION_POINTER_3_DOWN) || (action == MotionEvent.ACTION_POINTER_3_UP)) {
      onActivityActivate();
		}

    // When the frame engine consumes the touch, the event is rewritten to ACTION_CANCEL before the
    // activity dispatches it. Views that were tracking the gesture then end it instead of acting
    // on it.
    if (FrameEngine.getInstance() != null) {
      if (FrameEngine.getInstance().dispatchTouchEvent(ev)) {
        ev.setAction(MotionEvent.ACTION_CANCEL);
      }
    }

    return super.dispatchTouchEvent(ev);
	}

  public boolean documentModified() {
    if (mHslApp == null) {
      Log.d("HShow", "documentModified() mHslApp is null");
			return false;
		}
    return mHslApp.DocumentModified();
	}

  public void enablePageMove() {

	}

	public void endMultiSelectionMode() {
    if (mHslApp == null) {
      Log.d("HShow", "endMultiSelectionMode() mHslApp is null");
			return;
		}
    mHslApp.endMultiSelectionMode();
	}

  /**
   * Pending layout work runs only when showWaitScreen is false, and the first matching branch
   * wins. A pending init layout (0 or more) comes first, then a changed active layout, then the
   * page-increase request, then the update flags.
   */
  public void endProgressing(boolean handleKeyEv, boolean increasePage, boolean goToFirstPage,
                             boolean showWaitScreen) {

		if (mHslApp != null) {
			mHslApp.endProgressing();
    }

    if (mHslAutoSaveManager != null) {
      mHslAutoSaveManager.resetIdle();
    }

    // The slide-show orientation is applied once after a run-show progress. The flag is then
    // cleared, so later calls fall back to the sensor orientation.
    if (mIsRunShowProgress) {
      setRequestedOrientationForSlideShow();
			mIsRunShowProgress = false;
    } else {
      setRequestedOrientationSensor();
    }

    // Everything below, including the reset of the pending fields, needs the layout manager.
    // Without it, pending flags and layouts stay stored until a later call.
    if (mLayoutManager != null) {
      boolean bHandleMovePage = false;
      if (handleKeyEv) {
                bHandleMovePage = mLayoutManager.handleCurrentLayoutKey();
			}

      if (!showWaitScreen) {
				if (mProgressingInitLayout >= 0) {
					initLayout(mProgressingInitLayout, true);
					setActiveLayout(mProgressingActiveLayout);
					resetPage(true);
        } else if (mProgressingActiveLayout != mProgressingStartLayout) {
					setActiveLayout(mProgressingActiveLayout);
					resetPage(true);
        } else if (increasePage && !bHandleMovePage) {
					resetPage(!goToFirstPage);
        } else if (!bHandleMovePage && (mUpdateViewEndProgressing & 8) != 0) {
					resetPage(true);
        } else if (!bHandleMovePage
                   && (((mUpdateViewEndProgressing & 0x40) != 0) || ((mUpdateViewEndProgressing & 1) != 0))) {
          if (mHslApp != null)
            mHslApp.rePaint();
				}
			}

				setUpdateFrameTabEnabled(false);

      // Update flags are handed to the view updater even when the wait screen skipped the layout
      // refresh. They are then cleared below.
      if (mUpdateViewEndProgressing > 0) {
        mUpdateViewMgr.addUpdateFlags(mUpdateViewEndProgressing);
			}

			if (mProgressingChangeLocale > 0) {
				changeSystemLocale();
			}

			mUpdateViewEndProgressing = 0;
			mProgressingActiveLayout = 0;
			// -1 marks "no pending init layout", matching the test that requires 0 or more.
			// mProgressingStartLayout is not reset here.
			mProgressingInitLayout = -1;
			mProgressingChangeLocale = 0;

      if (null != mIdleManager) {
        mIdleManager.resumeTimerIfAllowed();
			}
		}
	}

  public void endTransition(KeyEvent pEvt) {
    int keyAction = pEvt.getAction();
    int keyCode = pEvt.getKeyCode();
    // Only a key-down resets the flag. A key-up therefore reuses the value set by its own down, so
    // the matching key-up of key 238 also leaves the transition running.
    if (keyAction == KeyEvent.ACTION_DOWN) {
			mEndTransition = true;
      // this key press leaves a running transition alone
      if (keyCode == 238) {
				mEndTransition = false;
			}
    }
    if (mHslApp != null && mEndTransition) {
      if (isTransitionPlaying()) {
				mHslApp.endTransition();
			}
    }
	}

  public boolean endUndoRecord() {
    if (mHslApp == null) {
      Log.d("HShow", "endUndoRecord() mHslApp is null");
			return false;
		}
    return mHslApp.endUndoRecord();
	}

	public void errorMessageBox(final String msg) {
        new MessageBox.Builder(
        this,
        mMainFrame,
        MessageBox.MessageBoxCategory.OkCategory,
        MessageBox.MessageBoxIconType.ErrorType,
        getResources().getString(R.string.IDS_HShowMessageBoxTitle),
        msg).show();
	}

  @Override
  public boolean evaluateInputViewShown() {
    return HardKeyboardChecker.isImeShownWithHardKeyboard(this);
  }

  public boolean excutePreviewTransition() {
    if (mHslApp == null) {
      Log.d("HShow", "excutePreviewTransition() mHslApp is null");
			return false;
		}

    // The preview is posted to run after the current event, so this returns true at once, before
    // the preview has run.
    new Handler().post(new Runnable() {
			@Override
			public void run() {
        // the transition type follows the active layout
        int layoutType = (getActiveLayout() == 5) ? 2 : 1;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
          // In portrait on a non-phone skin, the workspace is folded before the preview starts.
          if (mMainFrame != null && mMainFrame.getWorkspace() != null && !FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    mMainFrame.getWorkspace().setFolding(true);
          }
				}
        mHslApp.excutePreviewTransition(layoutType);

        if (HShow.this.getMainFrame() != null) {
					FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(0);
				}
			}
		});
		return true;
	}

	public boolean executeAction(int actionId) {
    // The autosave idle timer is reset even when no action can run.
    if (mHslAutoSaveManager != null) {
      mHslAutoSaveManager.resetIdle();
    }

    if (mHslApp == null) {
      Log.d("HShow", "executeAction() mHslApp is null");
      return false;
    }

    if (mLayoutManager != null)
      mLayoutManager.refreshCurrentLayoutState();

    return mHslApp.executeAction(actionId);
	}

  public boolean executeActionApp(int actionId) {
    String strCmd = null;
    if (FrameEngine.getInstance() == null) {
      return false;
    }
    // Only these IDs map to a frame command. Any other ID returns false without running anything.
    switch (actionId) {
      case 33152:
        strCmd = new String("InsertTableDlg");
        break;
      case 33253:
      case 33380:
        strCmd = new String("InsertPictureVideoWs");
        break;
      case 33254:
        strCmd = new String("InsertPictureMadangDlg");
        break;
    }
    if (strCmd != null) {
      Command cmd = FrameEngine.getInstance().getCommandManager().find(strCmd);
      return FrameEngine.getInstance().getCommandManager().getActorManager().run(this, cmd);
    }
    return false;
  }

  public void exitTextEdit() {
		if( mHslApp != null ){
			mHslApp.exitTextEdit();
		}
	}

  public int getActiveLayout() {
    if (mLayoutManager == null)
			return -1;
    return mLayoutManager.getDisplayedChild();
	}

  @Override
  public View getActiveView() {
    // Returns null when there is no layout manager.
    return (View) this.mLayoutManager;
  }

  @Override
  public String getActorPackageName() {
    return "com.lordedor.office.hshow.editor.hshowlib.actor";
  }

  public ArrayList<String> getAllFontList() {

    // The result of building the list is ignored. Names come from map keys, so they are unique,
    // and they are returned sorted.
    createFontnamesList();
    HslFontNames fonts = getAvailableFonts();
    ArrayList<String> fontList = new ArrayList<String>();
    for (Map.Entry<String, Integer> ent : fonts.getFontNames().entrySet()) {
      fontList.add(ent.getKey());
		}
    Collections.sort(fontList);
    return fontList;
	}

  public AnimationDlg getAnimationDlg() {
    return animationDlg;
  }

  public int getAnimationID(int eAnimType) {
    if (mHslSlideShowEditMgr == null)
			return -1;
    return mHslSlideShowEditMgr.getAnimationID(eAnimType);
  }

  @Override
  public String getAppName() {
    return "HShow2014";
  }

	public int getArrowInfoIndex() {
    if (mHslApp == null) {
			return -1;
    }
		return mHslApp.getArrowInfoIndex();
	}

  public int[] getAutoTransitionCheckInfo() {
    if (mHslApp == null) {
      Log.d("HShow", "getAutoTransitionCheckInfo() mHslApp is null");
			return null;
		}
    return mHslApp.getAutoTransitionCheckInfo();
  }

  public int getAutoTransitionDelayTime() {
    if (mHslApp == null) {
      Log.d("HShow", "getAutoTransitionDelayTime() mHslApp is null");
			return 0;
		}
    return mHslApp.getAutoTransitionDelayTime();
	}

}

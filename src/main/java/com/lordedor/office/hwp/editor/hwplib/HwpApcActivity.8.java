package com.lordedor.office.hwp.editor.hwplib;
import android.content.ComponentCallbacks2;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpAutosaveManager;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.editor.hwplib.shortcut.HwpShortCutRegistry;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.util.ArrayDeque;

/**
 * Editor activity for HWP documents; it also receives cursor events from HspCursor and the
 * system's memory-trim callbacks.
 */
public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {
	private HwpApp mHwpApp;
	private HwpView mHwpView;
	private ArrayDeque mOrgOrientation = null;
	protected int mResult = 1;

	private boolean mIsReadOnlyMode = false;
	private boolean mbHideSoftKeyboard = false;

	protected float mOldPopupTime;
	protected float mOldPopupX;
	protected float mOldPopupY;
	private Handler mHandler;
	private boolean mIsNewFile = false;


	private int mSelectedDialog;


	/**
	 * With show true, hides every tab except read-only and sets edit mode 0. With show false,
	 * restores the tabs and sets edit mode 1. Does nothing if the frame, menu bar or read-only
	 * button is missing.
	 */
	public void setReadOnlyModeFrameTab(boolean show) {
		Frame frame = this.getFrameFromActivity();
		if (frame != null) {
			MenuBar menuBar = frame.getMenuBar();
			if (menuBar != null) {
				int viewId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_ReadOnlyMode}");
				final Button onControl = (Button) menuBar.findMenuItemById(viewId);
				if (onControl != null) {
					clearUserSelectedTab();
					if (show) {
						setFrameTabAllShow(false);
						menuBar.showMenuBarControl(onControl);
						if (isPhoneUi()) {
							menuBar.showFileMenuButton(R.id.IDC_Close);
							if (FrameEngine.getInstance().getFrameListener() != null)
								FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
							if (menuBar.getFileMenuPanel() != null)
								menuBar.getFileMenuPanel().setControlVisible(View.GONE);
						} else {
							menuBar.setSelectedControl(onControl, false);
							changeToolBoxOnly(onControl);
						}
						menuBar.setShowToolBox(false);
						mHwpView.setEditMode(0);
						HwpShortCutRegistry.registerShortcuts();
					} else {
						setFrameTabAllShow(true);
						if (isPhoneUi()) {
							menuBar.showFileMenuButton(-1);
							menuBar.getFileMenuPanel().setControlVisible(View.VISIBLE);
						}
						mHwpView.setEditMode(1);
						initShortCutMap();
						updateFrameTab();
					}
					// On non-phone UI, the tool bar, workspace and status bar are hidden while
					// read-only is shown, and restored when it ends.
					if (!isPhoneUi()) {
						FrameEngine.getInstance().getFrameListener().showToolBar(!show);
						FrameEngine.getInstance().getFrameListener().showWorkspace(!show);
						FrameEngine.getInstance().getFrameListener().showStatusBar(!show);
						FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().setControlVisible(show ? View.GONE : View.VISIBLE);
					}

					if (!show) {
						updateFrameTabReadOnly();
					}

					InduceEditorMenu.INSTANCE.updateInduceEditorButtonVisibility(this, menuBar, !show);
				}
			}
		}
	}

	public boolean setSstyleProperties(int idxIndex, HncParameterSet nPs) {
		return mHwpApp.setStyleProperties(idxIndex, nPs);
	}


	public void setTextToSpeechFrameTab(boolean show) {
		if (FrameEngine.getInstance() == null)
			return;
		if (FrameEngine.getInstance().getFrame() == null)
			return;
		final MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
		if (menuBar != null) {
			int viewId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_TextToSpeech}");
			final Button onControl = (Button) menuBar.findMenuItemById(viewId);
			if (onControl != null) {
				clearUserSelectedTab();
				hideSoftInput();
				// hideSoftInput is issued first and the tab switch is posted 500 ms later on the
				// button's thread, so the keyboard request goes out before the layout changes.
				onControl.postDelayed(new Runnable() {
					public void run() {
						if (show) {
							setFrameTabAllShow(false);
							initHwpViewMode(-1);
							menuBar.showMenuBarControl(onControl);
							menuBar.setSelectedControl(onControl, false);
							if (isPhoneUi()) {
								if (FrameEngine.getInstance().getFrameListener() != null)
									FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
								FrameEngine.getInstance().getFrameListener().changeWorkspace(onControl, false);
							} else {
								changeToolBoxOnly(onControl);
							}
							// Fits the page to width before playback starts.
							runCommand("ZoomFitWidth");
							mTextToSpeechHandler.togglePlayPause();
						} else {
							mTextToSpeechHandler.finishSpeaking();
							setFrameTabAllShow(true);
							updateFrameTab();
						}
						FrameEngine.getInstance().getFrameListener().showToolBar(!show);
						FrameEngine.getInstance().getFrameListener().showWorkspace(!show);
						FrameEngine.getInstance().getFrameListener().showStatusBar(!show);

						if (!show) {
							updateFrameTabReadOnly();
						}
					}
				}, 500);
			}
		}
	}


	private SpeechController mTextToSpeechHandler;

	private boolean mUpdateEnable = true;

	/**
	 * Re-enabling refreshes the view at once. Disabling only stores the flag.
	 */
	public void setUpdateEnable(boolean enable) {
		mUpdateEnable = enable;
		if(mUpdateEnable){
			delayedUpdateView(0);
		}
	}


	public void showAlertToast(String message) {
		showAlertToast(message, 0);
	}


	public void showCaret() {
		mHwpView.setCaretVisible(true);
	}

	public void showContextMenu(String xmlPathOfPopur, float x, float y) {
		if (isPreventCopyNPaste()) {
			return;
		}

		// Skip re-opening the same menu at the same spot within a second
		long tm = System.currentTimeMillis();
		if (isShowContextMenu() && tm - mOldPopupTime < 1000 && x == mOldPopupX && y == mOldPopupY) {
			return;
		}

		clearContextMenu();

		int id = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(this, xmlPathOfPopur);
		Popup popup = Loader.getInstance().loadContextMenu(null, this, id, FrameEngine.getInstance().getPopupManager());
		if (popup == null) {
			return;
		}
		preprocessPopupContext(popup);
		// Negative coordinates reuse the last popup position
		if (x < 0 && y < 0) {
			// Negative coordinates with no usable stored position show nothing.
			if (mOldPopupX < 0 || mOldPopupY < 0) {
				return;
			}
			FrameEngine.getInstance().getPopupManager().requestContextMenu(mHwpView, popup, (int) mOldPopupX, (int) mOldPopupY);
			// Reusing the stored position refreshes only the timestamp, not the coordinates.
			mOldPopupTime = tm;
			return;
		}

		FrameEngine.getInstance().getPopupManager().requestContextMenu(mHwpView, popup, (int) x, (int) y);
		mOldPopupX = x;
		mOldPopupY = y;
		mOldPopupTime = tm;
	}


	public void showIntentFailMsgBox() {
		MessageBox.Builder builder = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory,
				MessageBox.MessageBoxIconType.WarningType, getResources().getString(R.string.hwp_app_name), getResources().getString(R.string.IDS_msg_error_activity_not_found));
		builder.show();
	}

	/**
	 * obtainMessage only builds the message, so removing pending code 17 first drops any unsent
	 * message box, and only the latest log is shown.
	 */
	public void showMessageBox(String log) {
		Message message = mHandler.obtainMessage(17, log);
		mHandler.removeMessages(17);
		mHandler.sendMessage(message);
	}


	public void showOpenFileDialog() {
		// New documents have nothing to load, so no opening dialog appears.
		if (mIsNewFile) {
			return;
		}
		String fmt = getResources().getString(R.string.IDS_OpenDocument);
		String text = String.format(fmt, "0%", getFileName());
		Bundle args = new Bundle();
		args.putString("message", text);
		args.putInt("tag", 0);
		// Dialog 3 is also used by showProgressDialog; the "tag" argument tells them apart, and 0
		// is used here for opening.
		showDialog(3, args);
	}

	public void showProgressDialog(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt("tag", type);
		// No dialog is shown while an actor is running.
		if (isActorRunning()) {
			return;
		}
		showDialog(3, bundle);
	}


	public void showSoftInput(Runnable action) {
		// The hide flag is cleared even when the keyboard is then not shown.
		mbHideSoftKeyboard = false;
		if (!isSoftKeyboardMode() || mIsReadOnlyMode) {
			return;
		}

		Frame frame = FrameEngine.getInstance() != null ? FrameEngine.getInstance().getFrame() : null;
		if (frame != null && frame.isKeyboardLock()) {
			return;
		}
		final InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Runs the action once the keyboard request has been answered
		final SoftKeyboardResultReceiver.ReceiverCallback callback = new SoftKeyboardResultReceiver.ReceiverCallback() {
			public void run(int resultCode, Bundle resultData) {
				new Runnable() {
					public void run() {
						if (action != null)
							action.run();
					}
				}.run();
			}
		};
		// The receiver posts the callback through mHandler, so action runs on that handler's
		// thread once the input method answers. On every early return above, action is never run.
		im.showSoftInput(mHwpView, 0, new SoftKeyboardResultReceiver(mHandler, callback));
	}

	/**
	 * Shows or hides every menu item with the tab's id. The free-draw tab also toggles undo and
	 * redo, and the equation tab toggles its three equation buttons.
	 */
	public void showTab(String tabNmae, boolean show) {
		Frame frame = getFrameFromActivity();
		if (frame != null) {
			MenuBar menuBar = frame.getMenuBar();
			if (menuBar != null) {
				int id = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), tabNmae);
				for (Button btn : menuBar.findAllMenuItemById(id)) {
					if (btn != null) {
						if (show)
							menuBar.showMenuBarControl(btn);
						else
							menuBar.hideMenuBarControl(btn);
						if (tabNmae.compareTo("{IDS_FreeDraw}") == 0) {
							Button btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Undo);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
							btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Redo);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
						}
						if (tabNmae.compareTo("{IDS_InsertEquation}") == 0) {
							Button btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_EqLeft);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
							btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_EqRight);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
							btn2 = (Button) menuBar.findMenuItemById(R.id.IDC_InsertEquationToText);
							if (show)
								menuBar.showMenuBarControl(btn2);
							else
								menuBar.hideMenuBarControl(btn2);
						}
					}
				}
			}
		}
	}

	@Override
	public void showToolBox(boolean show) {
		if (show) {
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			StringManager stringManager = FrameEngine.getInstance().getStringManager();
			if (menuBar.getPrearrangedSelectedControlInItemPanel() == null) {
				Button onControl;
				if (mIsReadOnlyMode) {
					onControl = (Button) menuBar.findMenuItemById(stringManager.getIdByString(this, "{IDS_ReadOnlyMode}"));
				} else {
					onControl = (Button) menuBar.findMenuItemById(stringManager.getIdByString(this, "{IDS_Edit}"));
				}
				menuBar.setSelectedControl(onControl, false);
			} else {
				menuBar.setSelectedControl(menuBar.getPrearrangedSelectedControlInItemPanel(), false);
			}
		}
	}


	/**
	 * The open dialog is shown first and the open runs 200 ms later. The result is kept in mResult
	 * before it is reported.
	 */
	public void syncOpenFile(final String filePath, final int type) {
		showOpenFileDialog();
		mHandler.postDelayed(new Runnable() {
			public void run() {
				mResult = openFile(filePath, type);
				updateOpenResult(type);
			}
		}, 200);
	}


	/**
	 * A result of 0 means success. A failed post-save step turns success into -1, which also
	 * triggers the backup restore below.
	 */
	public void syncSaveFile(Boolean isClose, String FilePath, String FileName, String defaultPw, int saveMode) {
		int result = 0;
		String originalName = mFilePath;
		result = mHwpView.saveDocument(FilePath, FileName, defaultPw);
		if (result == 0) {
			if (!postSaveDocumentUriFile(FilePath, true, (saveMode == 0) && (originalName != FilePath))) {
				result = -1;
			}
		}
		// On failure, restore the original file from its backup
		if (result != 0) {
			String backupfileName = makeBackupFilePath(FilePath);
			File file = new File(backupfileName);
			File orgFile = new File(FilePath);
			file.renameTo(orgFile);
		}
		if (!isClose) {
			updateTitle(null);
		}


		dismissProgressDialog();

		updateSaveResult(result, FilePath, FileName, isClose, saveMode);

		if (result == 0) {
			// After a successful save, the activity closes only when dialog 4 was the selected
			// one.
			if (mSelectedDialog == 4) {
				close(true);
			}
		}
	}


	/**
	 * Posts the toast first, then ends the process with exit code 1 after time milliseconds. new
	 * Handler() binds to the calling thread's Looper, so this must be called from a thread that
	 * has one.
	 */
	public void toastAndExit(final String s, long time) {
		Handler h = new Handler();
		h.post(new Runnable() {
			public void run() {
				Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
			}
		});

		h.postDelayed(new Runnable() {
			public void run() {
				System.exit(1);
			}
		}, time);
	}

	public void toggleKeyboard(View view) {
		if (!isSoftKeyboardMode()) {
			return;
		}
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Flag 2 is InputMethodManager.SHOW_FORCED.
		inputMethodManager.toggleSoftInput(2, 0);
	}


	/**
	 * Restores the most recently saved orientation, last in first out. With nothing saved, the
	 * orientation becomes unspecified and the system chooses.
	 */
	public void unlockOrientation() {
		int allow_orientation;
		if (mOrgOrientation.size() == 0) {
			allow_orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		} else {
			allow_orientation = (Integer) mOrgOrientation.pop();
		}

		setRequestedOrientation(allow_orientation);
	}

	/**
	 * Only message 9 (autosave) updates the dialog, and only if a progress dialog exists. Integer
	 * percent example: progress 3 of 8 gives 37. A total of 0 counts as 100.
	 */
	public void updateAlertProgress(int progress, int total, int msg) {
		int persent = 0;
		String formatString = "";

		if (mProgressAlertDialog == null) {
			return;
		}
		switch (msg) {
			case 9:
				if (total != 0) {
					persent = (progress * 100) / total;
				} else persent = 100;

				// The percent sign is appended after formatting, not placed in the resource
				// string.
				formatString = String.format(getResources().getString(R.string.IDS_Progress_AutoSaveDocument), persent) + "%";
				mProgressAlertDialog.setMessage(formatString);
				break;
		}

	}

	/**
	 * The finish listener is told on success and on failure. Everything else runs only when result
	 * is 0 and a view exists.
	 */
	public void updateAutosaveResult(int result, String filePath) {
		onAutosaveFinished(result == 0, filePath, "hwpAutosave");
		if (result == 0) {
			if (mHwpView != null) {
				mHwpView.setAutosaved(true);
				HwpAutosaveManager manager = mHwpView.mAutosaveManager;
				if (manager != null) {
					manager.setAutosaveFullPath(filePath);
					if (getUriFile() == null)
						reOpenedDocinActivityAutoSave(filePath);
				}
				// After 200 ms the finish toast is shown only if the manager is no longer running.
				mHandler.postDelayed(new Runnable() {
					public void run() {
						if (mHwpView != null) {
							HwpAutosaveManager manager = mHwpView.mAutosaveManager;
							if (manager != null) {
								if (!manager.isRunning()) {
									String msg = getResources().getString(R.string.hwp_msg_autosave_finish);
									showAlertToast(msg);
									mHwpView.onAutosaveNotified();
								}
							}
						}
					}
				}, 200);
			}
		}
	}

	/**
	 * Forwards the input method's answer to callback. callback is called without a null check, so
	 * it must be set.
	 */
	public static class SoftKeyboardResultReceiver extends ResultReceiver {

		public static interface ReceiverCallback {

			public void run(int resultCode, Bundle resultData);
		}

		public ReceiverCallback callback;

		public SoftKeyboardResultReceiver(Handler handler, ReceiverCallback c) {
			super(handler);
			callback = c;
		}

		@Override
		public void onReceiveResult(int resultCode, Bundle resultData) {
			callback.run(resultCode, resultData);
		}
	}

	/**
	 * Subclasses report page progress as current page of max pages.
	 */
	public abstract class ProgressAsyncTask extends AsyncTask {
		abstract public void updateProgress2(int nCurrentPage, int nMaxPage);
	}

}

package com.lordedor.office.hwp.editor.hwplib;

import android.content.ComponentCallbacks2;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpErrorCode;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.common.ErrorCode;
import com.rallario.sdk.suitelib.R;

public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {

	private ShapeDrawController mFreeDrawHandler;
	private SpeechController mTextToSpeechHandler;
	private PresentationController mPreviewHandler;
	private EquationEditor mEquationHandler;

	private HwpApp mHwpApp;
	private HwpView mHwpView;
	private HwpAppListener mHwpAppListener;
	private Handler mHandler;
	private boolean initFrameUpdate = false;

	private boolean mIsNewFile = false;
	private boolean mIsTempFile = false;
	private boolean mIsReadOnlyMode = false;

	private boolean mEnableDebug = false;
	private String mFileOpenArgs;
	private String mPassword;
	private String mPasswordReadOnly;
	private String mPasswordWritable;
	private String mPasswordDistribute;
	protected int mResult = 1;
	
	private Button mUserSelectedTab = null;
	private boolean mIsUpdateFrameTab = false;
	private Button mPrevMenuBarSelectedTab = null;
	private Button mPrevWorkspaceSelectedTab = null;

	private boolean preFileModeClose = false;
	private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

	/**
	 * Recomputes which context tabs are shown and which one is selected, based on the current
	 * selection. Nothing changes while free draw, speech, presentation or equation editing is
	 * active, so those modes keep their own tab layout.
	 */
	public void updateFrameTab() {
		Frame frame = getFrameFromActivity();
		if (frame == null)
			return;

		if (mFreeDrawHandler != null && mFreeDrawHandler.getEditMode() != 0)
			return;

		if (mTextToSpeechHandler != null && mTextToSpeechHandler.getMode() != 0)
			return;

		if (mPreviewHandler != null && mPreviewHandler.isPresentationActive())
			return;

		if (mEquationHandler != null && mEquationHandler.isEditing())
			return;

		MenuBar menuBar = frame.getMenuBar();
		if (menuBar != null) {
			Button selectedButtonBeforeUpdate = (Button) menuBar.getSelectedControl();
			boolean documentEditable = mHwpView != null && mHwpView.isEditable();
			boolean isPhoneUi = isPhoneUi();
			String newTabId = "{IDS_Edit}";
			String tmpTabId;

			// In read-only mode the edit tab is left as it is. Before the first frame update it is
			// shown whatever the document's editability.
			if (!mIsReadOnlyMode)
				showTab("{IDS_Edit}", initFrameUpdate ? documentEditable : true);

			// Each updateTab result that is not empty overrides the one before it. The last match
			// wins, in this order: equation, header/footer, shape, picture, chart, table. The
			// equation check alone does not require an editable document.
			tmpTabId = updateTab("{IDS_Table}", documentEditable && isSelectedTable(), "{IDS_Edit}");
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			tmpTabId = updateTab("{IDS_Chart}", documentEditable && isSelectedChart(), "{IDS_Edit}");
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			tmpTabId = updateTab("{IDS_Picture}", documentEditable && isSelectedPicture(), "{IDS_Edit}");
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			tmpTabId = updateTab("{IDS_Shape}", documentEditable && (isSelectedShape() || isSelectedEquation()), "{IDS_Edit}");
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			// The header/footer tab never appears on phone UI. There, a close-header/footer button
			// in the file menu is used instead. Choosing this tab drops the user's manual tab
			// choice.
			tmpTabId = updateTab("{IDS_HeaderFooter}", !isPhoneUi && documentEditable && isSelectedHeaderFooter(), "{IDS_Edit}");
			if (tmpTabId != null && !tmpTabId.equals(""))
				clearUserSelectedTab();
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			tmpTabId = updateTab("{IDS_Equation}", isSelectedEquation(), newTabId);
			if (!tmpTabId.isEmpty())
				newTabId = tmpTabId;

			if (isPhoneUi && mHwpView != null && mHwpView.isHeaderFooterEditing()) {
				int fileTabId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(),
						"{IDS_CloseHeaderFooter}");
				menuBar.showFileMenuButton(fileTabId);
			}

			// When a picture and a shape or equation are selected together, the picture tab is
			// hidden so the shape tab is the one offered.
			if (documentEditable && isSelectedPicture() && (isSelectedShape() || isSelectedEquation())) {
				int tabId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(),
						"{IDS_Picture}");
				Button pictureTab = (Button) menuBar.getItemWorkspacePanel().findById(tabId);
				if (pictureTab != null) {
					menuBar.hideMenuBarControl(pictureTab);
				}
			}

			// Empty when no context tab is to be selected.
			String selectTabId = "";
			if (newTabId == "{IDS_Edit}") { //$NON-NLS-1$
				if (!isPhoneUi) {
					int tabId = FrameEngine.getInstance().getStringManager().getIdByString(
							menuBar.getViewContext(), "{IDS_Shape}");
					Button shapeTab = (Button) menuBar.findMenuItemById(tabId);
					if (shapeTab != null) {
						shapeTab.setControlVisible(0);
						shapeTab.setControlEnabled(false);
					}
				}
			} else {
				selectTabId = newTabId;
			}

			// Undo or Redo being selected makes the fallback branch return to the default tab.
			boolean undoRedoSelected = selectedButtonBeforeUpdate != null
					&& selectedButtonBeforeUpdate.getCommand() != null
					&& (selectedButtonBeforeUpdate.getCommand().equals("Undo")
					|| selectedButtonBeforeUpdate.getCommand().equals("Redo"));

			// A user-chosen tab that has become disabled or hidden is forgotten, so automatic
			// selection can take over again.
			if (mUserSelectedTab != null) {
				if (!mUserSelectedTab.getControlEnabled() ||
						mUserSelectedTab.getControlVisible() != 0) {
					mUserSelectedTab = null;
				}
			}

			if (mUserSelectedTab == null) {
				// Selection changes only when the user has no valid tab of their own. The flag is
				// true just for the automatic switch below and is cleared at the end. Because &&
				// binds tighter than ||, the switch runs when nothing was selected, after a
				// file-mode close, or when the selected tab's string differs from the target.
				mIsUpdateFrameTab = true;
				// Switch tabs only when the selected tab differs from the target tab.
				if (selectedButtonBeforeUpdate == null
						|| preFileModeClose
						|| FrameEngine.getInstance().getStringManager()
								.getStringById(this, selectedButtonBeforeUpdate.getViewId()) != null
						&& !FrameEngine.getInstance().getStringManager()
								.getStringById(this, selectedButtonBeforeUpdate.getViewId()).equals(selectTabId)) {
					if (!selectTabId.isEmpty()) {
						// Only a base tab outside the workspace panel is remembered. It is
						// restored in the fallback branch if it is still enabled.
						if ((!menuBar.getItemWorkspacePanel().getItems().contains(selectedButtonBeforeUpdate)) &&
								isBaseTab(selectedButtonBeforeUpdate)) {
							mPrevMenuBarSelectedTab = selectedButtonBeforeUpdate;
						}

						// The header/footer tab uses the edit workspace.
						if (frame.getWorkspace().getAllowChangeWorkspace()) {
							// The header/footer tab uses the edit workspace.
							String workspace = "{IDS_Edit}";
							if (!selectTabId.equals("{IDS_HeaderFooter}"))
								workspace = selectTabId;

							int tabId = FrameEngine.getInstance().getStringManager().getIdByString(
									menuBar.getViewContext(), workspace);
							Button tab = (Button) menuBar.getItemWorkspacePanel().findById(tabId);

							// The workspace changes only when the target differs from the current
							// one. In keep-insert mode the menu selection is left alone, but the
							// workspace still changes.
							if (tab != null && menuBar.getSelectedControlInWorkspacePanel() != tab) {
								if (!FrameEngine.getInstance().getFrame().getWorkspace().getKeepInsertMode()) {
									menuBar.setSelectedControl(tab, true);
								}
								if (FrameEngine.getInstance().getFrameListener() != null)
									FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
								FrameEngine.getInstance().getFrameListener().changeWorkspace(tab, false);
							}

							selectTabId = workspace;
						}

						if (menuBar.getSkin().isToolBoxUI() || menuBar.getSkin().isTouchUI()) {
							// The equation uses the shape tool box.
							if (selectTabId.equals("{IDS_Equation}"))
								selectTabId = "{IDS_Shape}";
							int tabId = FrameEngine.getInstance().getStringManager().getIdByString(
									menuBar.getViewContext(), selectTabId);
							Button button = (Button) menuBar.findMenuItemById(tabId);
							menuBar.setSelectedControl(button, true);

							// The tool box is switched only when it is shown or the button was
							// already prearranged as the selection.
							if (menuBar.getShowToolBox())
								FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(button);
							else if (menuBar.getPrearrangedSelectedControl() == button)
								FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(button);
						}
					}

					// No context tab: fall back to the previous or the edit tab.
					else {
						if (selectedButtonBeforeUpdate != null) {
							boolean selected = false;
							int tabId = FrameEngine.getInstance().getStringManager().getIdByString(
									menuBar.getViewContext(), "{IDS_Shape}");
							Button shapeTab = (Button) menuBar.getItemWorkspacePanel().findById(tabId);

							// The shape menu item is left visible but disabled on the edit tab, so
							// its usability is judged by its enabled state. Every other tab,
							// including the shape workspace tab, is judged by its visibility,
							// where 0 means visible.
							if (shapeTab == selectedButtonBeforeUpdate
									|| selectedButtonBeforeUpdate.getViewId() != tabId)
								selected = selectedButtonBeforeUpdate.getControlVisible() == 0;
							else
								selected = selectedButtonBeforeUpdate.getControlEnabled();

							// Return to the default tab after undo/redo or when the selected tab is no longer usable.
							if (preFileModeClose || undoRedoSelected || !selected) {
								// A folded workspace keeps its current tab. Otherwise it goes back
								// to the previous workspace tab, or to the edit tab if none was
								// saved.
								if (!frame.getWorkspace().getFolding()) {
									Button resetTab = mPrevWorkspaceSelectedTab;

									if (resetTab == null) {
										tabId = FrameEngine.getInstance().getStringManager().getIdByString(
												menuBar.getViewContext(), "{IDS_Edit}");
										resetTab = (Button) menuBar.getItemWorkspacePanel().findById(tabId);
									}

									menuBar.setSelectedControl(resetTab, true);
									if (FrameEngine.getInstance().getFrameListener() != null)
										FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
									FrameEngine.getInstance().getFrameListener().changeWorkspace(resetTab, false);
								}

								// Change Button for currentWorkspace.
								if (menuBar.getItemWorkspacePanel().getSkin().isToolBoxUI()
										|| menuBar.getItemWorkspacePanel().getSkin().isTouchUI()) {
									Button resetTab;

									if (mPrevMenuBarSelectedTab != null && mPrevMenuBarSelectedTab.isEnabled())
										resetTab = mPrevMenuBarSelectedTab;
									else {
										tabId = FrameEngine.getInstance().getStringManager().getIdByString(
												menuBar.getViewContext(), "{IDS_Edit}");
										resetTab = (Button) menuBar.findMenuItemById(tabId);
									}

									menuBar.setSelectedControl(resetTab, true);
									if (menuBar.getShowToolBox())
										FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(resetTab);
									else if (menuBar.getPrearrangedSelectedControl() == resetTab)
										FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(resetTab);
								}
							}
						}
					}
				}

				mIsUpdateFrameTab = false;
			}
		}
	}

	/**
	 * Tab update for a document that cannot be edited. On touch or tool-box UI the View tab is
	 * selected when nothing is selected or the selection is hidden. The workspace is always shown
	 * on phone UI.
	 */
	public void updateFrameTabReadOnly() {
		boolean documentEditable = mHwpView.isEditable();
		boolean isPhoneUi = isPhoneUi();

		updateTab("{IDS_Insert}", documentEditable, "");

		updateTab("{IDS_Edit}", documentEditable, "");

		updateTab("{IDS_Format}", documentEditable, "");

		// Hide Page Button from Phone version
		if (!isPhoneUi) {
			updateTab("{IDS_Page}", mHwpView.isEditable(), "");
		}

		String newTabId = "{IDS_View}";
		Frame frame = getFrameFromActivity();
		if ((isTouchUI() || isToolBoxUI()) && frame != null) {
			MenuBar menuBar = frame.getMenuBar();
			if (menuBar != null) {
				IControl selectedControlBeforeUpdate = menuBar.getSelectedControl();
				if (selectedControlBeforeUpdate == null || selectedControlBeforeUpdate.getControlVisible() != 0) {
					int tabId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), newTabId);
					Button button = (Button) menuBar.findMenuItemById(tabId);
					menuBar.setSelectedControl(button, true);
					if (menuBar.getShowToolBox())
						FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(button);
				}
			}
		}
		if (FrameEngine.getInstance() != null)
			FrameEngine.getInstance().getFrameListener().showWorkspace(documentEditable || isPhoneUi);
	}


	/**
	 * Handles the result of opening a document. mResult 0 means success. Open arguments are always
	 * cleared, but the passwords are cleared only on success.
	 */
	public void updateOpenResult(int event) {
		DebugLog.d("saveTest ", "updateOpenResult");
		
		Resources resources = getResources();

		// Clear intent extras.
		mFileOpenArgs = null;
		mPasswordDistribute = null;

		GET_REQUEST_VALUE(event);

		if (mResult == 0) {
			mPassword = null;
			mPasswordReadOnly = null;
			mPasswordWritable = null;

			startAutosaveIfEditor();
			restartSoftInput();

			mHwpAppListener.setDocumentOpened(true);
			mHwpView.setNewDocument(mIsNewFile);
			// Resume a save-as that was deferred until the document opened.
			if ( mPendingSaveAs.isPending() ) {
				if ( !mIsNewFile && mHwpView != null && mHwpAppListener != null ) {
					final String path = mPendingSaveAs.getPath();
					final String extension = mPendingSaveAs.getExtension();
					final boolean overwrite = mPendingSaveAs.isOverwrite();
					final int requestValue = mPendingSaveAs.getExtra();

					Log.w("OriginSyncDiag",
							"hwp saveAsResume : requestValue=" + requestValue
							+ " ext=" + extension
							+ " path=" + path);

					mPendingSaveAs.clear();

					if ( mHandler != null ) {
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								// The activity or view may be gone by the time the posted task
								// runs, so these are checked again here.
								if ( isFinishing() || isDestroyed()
										|| mHwpView == null || mHwpAppListener == null ) {
									return;
								}
								restoreSaveAsTargetDocumentUri(path);
								onActivityResultSaveAs(path, extension, overwrite, requestValue, true);
							}
						});
					}
				}
			}
			if (mIsTempFile)
				mHwpView.clearTempState();

			resources.getConfiguration();
			if (mIsNewFile || mIsTempFile) {
				updateTitle(getNewDocumentName());

				mHwpView.resetDocumentView();

				if (mIsNewFile) {
					initHwpViewMode(100);
					postShowSoftInput();
				} else {
					hideSoftInput();
				}
			} else {
				updateTitle(null);
				hideSoftInput();
			}

			mHwpView.setDocumentReady(true);
			
			if (mFreeDrawHandler.getEditMode() != 0) {
				setFreeDrawFrameTab(false);
			}

			if (mTextToSpeechHandler.getMode() != 0) {
				setTextToSpeechFrameTab(false);
			}

			// An opened autosave file is treated as a new, modified document.
			if (getUriFile() != null && isAutosaveFile(getUriFile().getPath())) {
				updateTitle(null);
				mIsNewFile = true;
				mHwpView.setModified(true);
			}

			createToasts();
			createProgressBarAlertDialog();

			if (!mHwpView.isEditable() || mIsReadOnlyMode) {
				hideSoftInput();
				mHwpView.enterReadOnlyView();
				if (mHwpView.isDistributionDocument()) {
					showAlertToast(resources.getString(R.string.hwp_msg_distribution_document));
				}
			}

			setEnableFixedOrientation(false);

			// -1 means no page is waiting to be scrolled to.
			if (currentFocusedPageNumber != -1) {
				scrollToPage(currentFocusedPageNumber);
				currentFocusedPageNumber = -1;
			}

			// Clear previously selected tabs.
			mPrevMenuBarSelectedTab = null;
			mPrevWorkspaceSelectedTab = null;

			// The choice between these two is made after the read-only view is entered and the
			// previous tabs are reset.
			if (!mHwpView.isEditable()) {
				updateFrameTabReadOnly();
			} else {
				updateFrameTab();
			}
			if (mIsReadOnlyMode) {
				setReadOnlyModeFrameTab(true);
			} else {
				initShortCutMap();
			}
			delayedUpdateView(0);

			checkErrorMessage();
			
			postOpenDocumentUriFile();
		} else {
			if (mEnableDebug)
				DebugLog.d("Hwp", "error code: " + mResult);

			if (mResult == HwpErrorCode.CODE_11) { // Wrong password input
				setEnableFixedOrientation(false);
				showDialog(8);
			} else if (mResult == HwpErrorCode.CODE_13) {
				showDialog(9);
			} else if (mResult == HwpErrorCode.CODE_14) {
				showDialog(10);
			} else if (mResult == HwpErrorCode.CODE_4) {
				showDialog(7);
			} else if (mResult == HwpErrorCode.CODE_15) {
				showDialog(24);
			} else if (mResult == HwpErrorCode.CODE_17) {
				showDialog(27);
			} else if (mResult == HwpErrorCode.CODE_99) {
				showDialog(26);
			} else if (mResult == HwpErrorCode.CODE_18) {
				showDialog(28);
			} else {
				// The message is the generic prefix plus a specific reason. For NATIVE_ERROR, the
				// engine's own message replaces the reason string.
				String errorMessage = resources.getString(R.string.hwp_msg_cant_open_file);
				int msgId = R.string.hwp_msg_unknown_error;
				String nativeMessage = "";

				if (mResult == -2147287038) { // File not found
					msgId = R.string.hwp_msg_file_not_found;
				} else if (mResult == ErrorCode.FILE_NOT_FOUND) { // File not found
					msgId = R.string.hwp_msg_file_not_found;
				} else if (mResult == HwpErrorCode.CODE_16) { // Media removed	
					msgId = R.string.hwp_msg_media_removed;
				} else if (mResult == HwpErrorCode.CODE_1) { // File read error
					msgId = R.string.hwp_msg_read_error;
				} else if (mResult == HwpErrorCode.CODE_8) { // Has digital signature
					msgId = R.string.hwp_msg_has_digital_signature;
				} else if (mResult == HwpErrorCode.CODE_9) { // Has DRM
					msgId = R.string.hwp_msg_has_drm;
				} else if (mResult == HwpErrorCode.CODE_10) { // Has DRM
					msgId = R.string.hwp_msg_has_drm;
				} else if (mResult == HwpErrorCode.CODE_11) { // Wrong password input
					msgId = R.string.hwp_msg_wrong_password;
				} else if (mResult == HwpErrorCode.CODE_12) { // HWPML is not supported
					msgId = R.string.hwp_msg_hwpml_is_not_supported;
				} else if (mResult == HwpErrorCode.NATIVE_ERROR) { // error message from native side
					nativeMessage = mHwpApp.getErrorMessage();
				}
				errorMessage += mResult != HwpErrorCode.NATIVE_ERROR ? resources.getString(msgId) : nativeMessage;
				
				Bundle bunde = new Bundle();
				bunde.putString(resources.getString(R.string.hwp_key_error_openfile), errorMessage);
				
				showDialog(12, bunde);
			}
		}
	}

	/**
	 * Both values are clamped to at least 1, so (0, 0) shows "1/1" and (3, 10) shows "3/10".
	 * pageNo is not limited by pageCount, so (12, 10) shows "12/10".
	 */
	public void updatePageToast(int pageNo, int pageCount) {
		if (pageCount <= 0)
			pageCount = 1;
		if (pageNo <= 0)
			pageNo = 1;
		String format = "%d/%d";
		String message = String.format(format, pageNo, pageCount);
		ReplaceToast.show(getApplicationContext(), message);
	}

}

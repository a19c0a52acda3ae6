/*
 * Decides, for each button on the writing editor's menu bar, whether it is shown, hidden or
 * enabled, based on the editor mode and the selection reported by the native write interface.
 * updateMainMenuStatus reads the selection once and caches the document id, skin flags,
 * table-caret flag, active shape and a derived object-type code in static fields. The nested
 * IUpdater classes read those fields in updateView, so updateMainMenuStatus has to run before them
 * in each refresh, or they act on the previous selection. Most updaters hide their button in view,
 * print preview, full screen, free draw or text-to-speech mode, then apply selection checks.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteView;

import java.util.Iterator;
import java.util.List;

/**
 * The selection snapshot lives in static fields, while the updaters are inner (non-static)
 * classes. An enclosing MainMenuActor instance is therefore needed to create an updater, yet every
 * updater reads the same static snapshot.
 */
public class MainMenuActor {
	/**
	 * Copied from the skin by updateMainMenuStatus. When this or isTouchUI is set, the equation
	 * and shape updaters change the enabled state instead of only showing or hiding.
	 */
	private static boolean isToolBoxUI = false;
	private static boolean isTouchUI = false;
	/**
	 * Caret-in-table flag. It is written by updateMainMenuStatus and written again by
	 * TableButtonUpdater and EditButtonUpdater, so the shape updaters see whichever value was
	 * written last.
	 */
	private static boolean isSelectTable = false;
	/**
	 * 0 when no object is selected; otherwise 1, 2 or 3, derived in updateMainMenuStatus from
	 * selection type 201 and the active shape's mType.
	 */
	private static int selectedObjectType = 0;
	/**
	 * Active shape from the last snapshot, or null. EditButtonUpdater can replace it during its
	 * own update.
	 */
	private static ShapeInfo shapeInfo = null;
	/**
	 * Document id used by most native queries in the updaters, instead of each control context's
	 * own id.
	 */
	private static int docId = 0;

	/**
	 * Refreshes the shared snapshot. A null context returns with every field unchanged. A context
	 * without a write view refreshes only docId and keeps the remaining fields from the previous
	 * call.
	 */
	public static void updateMainMenuStatus(HWrite context) {
		if (context == null) {
			return;
		}

		// Stored before the view check, so docId can change even when the rest of the snapshot is
		// left stale.
		docId = context.getDocId();

		if (context.getWriteView() == null) {
			return;
		}

		// Both skin flags come from the FrameEngine singleton's current skin, not from the
		// context.
		isToolBoxUI = FrameEngine.getInstance().getSkin().isToolBoxUI();
		isTouchUI = FrameEngine.getInstance().getSkin().isTouchUI();

		WriteInterface nativeInterface = context.getWriteInterface();
		int selectionType = nativeInterface.getSelectionType(docId);
		isSelectTable = nativeInterface.isCaretInTable(docId);
		// Reset first, so an object selection from the previous snapshot does not carry over when
		// no shape qualifies now.
		selectedObjectType = 0;

		shapeInfo = nativeInterface.getActiveShapeInfo(docId);

		// Worked cases: selection type 201 with a shape of mType 75 gives 2, with mType 201 gives
		// 3, and with any other mType gives 1. A null shape, or any selection type other than 201,
		// leaves 0.
		if (shapeInfo != null && selectionType == 201) {
			selectedObjectType = 1;
			if (shapeInfo.mType == 75) {
				selectedObjectType = 2;
			} else if (shapeInfo.mType == 201) {
				selectedObjectType = 3;
			}
		}
	}

	/* default menu button */
	public class DefaultMenuButtonUpdater implements IUpdater {
		/**
		 * Shows the control only in normal editing. In view, print preview, full screen, free draw
		 * and text-to-speech modes it hides the control. On phone skins those modes also hide the
		 * file menu panel, and all but view mode switch the file-menu button to that mode's close
		 * command. On other skins the frame's file-menu button is disabled in those modes and
		 * re-enabled in normal editing.
		 */
		@Override
		public void updateView(IControl control, int index) {
			HWrite context = (HWrite) control.getViewContext();
			Frame frame = FrameEngine.getInstance().getFrame();
			MenuBar menuBar = frame.getMenuBar();
			// Parsed as (not toolbox and skin present) ? skin.isPhoneUI() : false. A toolbox UI or
			// a missing skin therefore takes the non-phone branches below.
			boolean isPhoneUI = !isToolBoxUI && frame.getSkin() != null ? frame.getSkin().isPhoneUI() : false;

			// In view mode on a non-phone skin, only the control is hidden; the file-menu button
			// is left as it was.
			if (context.isViewMode()) {
				menuBar.hideMenuBarControl(control);
				if (isPhoneUI) {
					menuBar.getFileMenuPanel().setControlVisible(View.GONE);
					return;
				}
			} else if (context.isPrintPreviewMode || context.isFullScreenMode) {
				menuBar.hideMenuBarControl(control);
				if (isPhoneUI) {
					// Print preview and full screen share one close command on phone skins.
					menuBar.showFileMenuButton(R.id.IDC_PrintPreviewClose);
					menuBar.getFileMenuPanel().setControlVisible(View.GONE);
				} else {
					// The frame and its file-menu button are both null-checked before the button
					// is disabled.
					if (FrameEngine.getInstance().getFrame() != null && FrameEngine.getInstance().getFrame().getMenuBarFileMenuButton() != null)
						FrameEngine.getInstance().getFrame().getMenuBarFileMenuButton().setEnabled(false);
				}

			} else {
				// Free draw is tested before text-to-speech, so free draw decides the outcome when
				// both are active.
				boolean freeDrawMode = context.getWriteView().isFreedrawMode();
				boolean isTextToSpeech = context.isTextToSpeechMode;

				if (freeDrawMode) {
					menuBar.hideMenuBarControl(control);
					if (isPhoneUI) {
						menuBar.showFileMenuButton(R.id.IDC_FreeDraw_Close);
						menuBar.getFileMenuPanel().setControlVisible(View.GONE);
						return;
					} else {
						if (FrameEngine.getInstance().getFrame() != null && FrameEngine.getInstance().getFrame().getMenuBarFileMenuButton() != null)
							FrameEngine.getInstance().getFrame().getMenuBarFileMenuButton().setEnabled(false);
					}
				} else if (isTextToSpeech) {
					menuBar.hideMenuBarControl(control);
					if (isPhoneUI) {
						menuBar.showFileMenuButton(R.id.IDC_TextToSpeechClose);
						menuBar.getFileMenuPanel().setControlVisible(View.GONE);
						return;
					} else {
						if (FrameEngine.getInstance().getFrame() != null && FrameEngine.getInstance().getFrame().getMenuBarFileMenuButton() != null)
							FrameEngine.getInstance().getFrame().getMenuBarFileMenuButton().setEnabled(false);
					}
				} else {
					menuBar.showMenuBarControl(control);
					if (isPhoneUI) {
						// Passes -1 rather than one of the close-command ids used by the other
						// modes.
						menuBar.showFileMenuButton(-1);
						menuBar.getFileMenuPanel().setControlVisible(View.VISIBLE);
						return;
					} else {
						if (FrameEngine.getInstance().getFrame() != null && FrameEngine.getInstance().getFrame().getMenuBarFileMenuButton() != null)
							FrameEngine.getInstance().getFrame().getMenuBarFileMenuButton().setEnabled(true);
					}
				}

			}

		}

	}

	/* read only mode menu button */
	public class ReadOnlyModeButtonUpdater implements IUpdater {

		/**
		 * Set after the first view-mode update and never cleared, so the toolbox switch below
		 * happens at most once for the life of this updater instance.
		 */
		private boolean initReadOnlyModeToolbox = false;

		/**
		 * Acts only when the control is a Button; any other control is left untouched.
		 */
		@Override
		public void updateView(IControl control, int moduleId) {
			HWrite context = (HWrite) control.getViewContext();

			if (control instanceof Button) {
				Button button = (Button) control;
				Frame frame = FrameEngine.getInstance().getFrame();
				MenuBar menuBar = frame.getMenuBar();
				boolean isTextToSpeech = context.isTextToSpeechMode;
				// In view mode the button is shown, unless text-to-speech is active.
				if (context.isViewMode()) {
					if (isTextToSpeech) {
						menuBar.hideMenuBarControl(button);
					} else {
						menuBar.showMenuBarControl(button);
					}

					// The flag is set even on a phone skin, where no toolbox switch happens. A
					// first pass on a phone skin therefore blocks any later switch by this
					// instance.
					if (!initReadOnlyModeToolbox) {
						if (frame.getSkin() != null && !frame.getSkin().isPhoneUI()) {

							// Swaps the frame's toolbox for the one linked from this button.
							FrameEngine.getInstance().getFrame().changeToolBox((button).getToolBoxLink().getToolBox());

						}

						initReadOnlyModeToolbox = true;
					}
				} else {
					// Outside view mode, read-only documents get a window title made of the
					// filename plus the bracketed read-only string, and the button's visibility is
					// left as it was; otherwise the button is hidden.
					if (context.isReadOnlyMode()) {
						context.setTitle(context.getDocumentSessionManager().getFilename() + " [" + context.getResources().getString(R.string.IDS_WritePasswordIdReadOnly) + "]");
					} else {
						menuBar.hideMenuBarControl(button);
					}

				}
			}
		}
	}

	/* equation menu button updater */
	public class EquationButtonUpdater implements IUpdater {
		/**
		 * Shows the button only while the caret is in a math container or the selection is only
		 * math, and never in view, print preview, full screen, free draw or text-to-speech mode.
		 */
		@Override
		public void updateView(IControl control, int index) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			if (context.isViewMode()) {
				menuBar.hideMenuBarControl(button);
			} else if (context.isPrintPreviewMode || context.isFullScreenMode) {
				menuBar.hideMenuBarControl(button);
			} else {
				boolean isFreeDraw = context.getWriteView().isFreedrawMode();
				boolean isTextToSpeech = context.isTextToSpeechMode;
				if (isFreeDraw || isTextToSpeech) {
					menuBar.hideMenuBarControl(button);
					return;
				} else {
					// Shown provisionally here; the math check below can still hide it.
					menuBar.showMenuBarControl(button);
				}

				WriteInterface nativeInterface = context.getWriteInterface();
				// This updater uses the context's own document id, not the shared static docId.
				int docId = context.getDocId();
				boolean isEnableClick = nativeInterface.isInMathContainer(docId) || nativeInterface.isOnlyMathSelection(docId);

				if (isToolBoxUI || isTouchUI) {
					// The enabled state is captured before it is overwritten. The toolbox is
					// rebuilt only when the enabled state changes in this update.
					boolean equationButtonPrevEnabled = button.isEnabled();
					button.setEnabled(isEnableClick);

					if (equationButtonPrevEnabled != isEnableClick) {
						context.changeToolBox();
					}
				}

				// Visibility follows isEnableClick on every skin, after any toolbox rebuild above.
				if (isEnableClick) {
					menuBar.showMenuBarControl(button);
				} else {
					menuBar.hideMenuBarControl(button);
				}
			}
		}
	}

	/* text to speech menu button updater */
	public class TextToSpeechButtonUpdater implements IUpdater {
		/**
		 * Does not test view mode. In text-to-speech mode the button is shown, unless it sits in
		 * the item workspace panel; there it is hidden, and on phone skins the previous,
		 * play/pause and next buttons are shown instead. In every other case the button is hidden,
		 * along with those three buttons on phone skins.
		 */
		@Override
		public void updateView(IControl control, int index) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			Frame frame = FrameEngine.getInstance().getFrame();
			MenuBar menuBar = frame.getMenuBar();

			if (context.isPrintPreviewMode || context.isFullScreenMode) {
				menuBar.hideMenuBarControl(button);
				if (frame.getSkin().isPhoneUI()) {
					FrameEngine.getInstance().getStringManager();
					Button ttsPrevious = (Button) menuBar.findMenuItemById(R.id.IDC_TTS_Previous);
					Button ttsPlayAndPauseBtn = (Button) menuBar.findMenuItemById(R.id.IDC_TTS_PlayAndPause);
					Button ttsNextBtn = (Button) menuBar.findMenuItemById(R.id.IDC_TTS_Next);

					menuBar.hideMenuBarControl(ttsPrevious);
					menuBar.hideMenuBarControl(ttsPlayAndPauseBtn);
					menuBar.hideMenuBarControl(ttsNextBtn);
				}
			} else {
				context.getWriteView();

				if (context.isTextToSpeechMode) {
					menuBar.showMenuBarControl(button);
					
                    // Worked case: the show call above is undone when the button is listed in the
                    // workspace panel, so the net result there is hidden.
                    if (menuBar.getItemWorkspacePanel().getItems().contains(button)){
                        menuBar.hideMenuBarControl(button);
                        
                        if (frame.getSkin().isPhoneUI()) {
                            FrameEngine.getInstance().getStringManager();
                            Button ttsPrevious = (Button) menuBar.findMenuItemById(R.id.IDC_TTS_Previous);
                            Button ttsPlayAndPauseBtn = (Button) menuBar.findMenuItemById(R.id.IDC_TTS_PlayAndPause);
                            Button ttsNextBtn = (Button) menuBar.findMenuItemById(R.id.IDC_TTS_Next);

                            menuBar.showMenuBarControl(ttsPrevious);
                            menuBar.showMenuBarControl(ttsPlayAndPauseBtn);
                            menuBar.showMenuBarControl(ttsNextBtn);
                        }
                    }
				} else {
					// Outside text-to-speech, the button is hidden on every skin.
					menuBar.hideMenuBarControl(button);
					
					if (frame.getSkin().isPhoneUI()) {
                        FrameEngine.getInstance().getStringManager();
                        Button ttsPrevious = (Button) menuBar.findMenuItemById(R.id.IDC_TTS_Previous);
                        Button ttsPlayAndPauseBtn = (Button) menuBar.findMenuItemById(R.id.IDC_TTS_PlayAndPause);
                        Button ttsNextBtn = (Button) menuBar.findMenuItemById(R.id.IDC_TTS_Next);

                        menuBar.hideMenuBarControl(ttsPrevious);
                        menuBar.hideMenuBarControl(ttsPlayAndPauseBtn);
                        menuBar.hideMenuBarControl(ttsNextBtn);
					}
				}
			}
		}
	}

	/* header footer menu button updater */
	public class HeaderFooterButtonUpdater implements IUpdater {
		/**
		 * Shows the button only when the native story type at the shared docId is 1, and only in
		 * plain editing.
		 */
		@Override
		public void updateView(IControl control, int index) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			if (context.isViewMode()) {
				menuBar.hideMenuBarControl(button);
			} else if (context.isPrintPreviewMode || context.isFullScreenMode) {
				menuBar.hideMenuBarControl(button);
			} else {
				boolean isFreeDraw = context.getWriteView().isFreedrawMode();
				boolean isTextToSpeech = context.isTextToSpeechMode;

				if (isFreeDraw || isTextToSpeech) {
					menuBar.hideMenuBarControl(button);
					return;
				}

				WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
				// Reads the static docId from the last snapshot, not the context's id.
				int story = nativeInterface.getStoryType(docId);
				// Shown provisionally; the story test below decides the final state.
				menuBar.showMenuBarControl(button);
				if (story == 1) {
					menuBar.showMenuBarControl(button);
				} else {
					menuBar.hideMenuBarControl(button);
				}
			}
		}
	}

	/* shape menu button updater */
	public class ShapeButtonUpdater implements IUpdater {
		/**
		 * Object selected: a multi-selection enables the button when any shape has an mType other
		 * than 201 and 75; a single selection enables it for a group shape, type code 1, or type
		 * code 2 on an embedded object. No object selected: selection type 206 hides the button
		 * for editable tables, header/footer stories or math, and otherwise enables it for a text
		 * box or the drag multi-selection option. A table caret disables it. Selection type 201
		 * with that option enables it. Math always disables it at the end.
		 */
		@Override
		public void updateView(IControl control, int index) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			boolean isFreeDraw = context.getWriteView().isFreedrawMode();
			boolean isTextToSpeech = context.isTextToSpeechMode;

			if (context.isViewMode() || context.isPrintPreviewMode || context.isFullScreenMode || isFreeDraw || isTextToSpeech) {
				menuBar.hideMenuBarControl(button);
				return;
			}

			HWrite write = (HWrite) button.getContext();
			WriteInterface nativeInterface = context.getWriteInterface();

			boolean enableClick = false;

			if (selectedObjectType != 0) {
				// object selected
				menuBar.showMenuBarControl(button);
				write.getWriteView();
				// A null list returns after the show call above, so the button stays visible and
				// no enabled state is applied.
				List<ShapeInfo> shapeInfoList = nativeInterface.getSelectedShapeList(docId);
				if (shapeInfoList == null) {
					return;
				}

				// Worked case: shapes of mType 201 and 75 leave enableClick false and hide the
				// button. Adding one shape of any other type sets it true and stops the loop.
				if (shapeInfoList.size() > 1) {
					int shapeInfoCount = shapeInfoList.size();
					for (int i = 0; i < shapeInfoCount; i++) {
						if (shapeInfoList.get(i).mType != 201 && shapeInfoList.get(i).mType != 75) {
							enableClick = true;
							break;
						}
					}
					if (!enableClick) {
						menuBar.hideMenuBarControl(button);
					}

				} else {
					ShapeInfo singleSelectedShapeInfo = shapeInfoList.get(0);

					// Worked case: a single non-group shape with type code 3 leaves enableClick
					// false and hides the button; type code 1 enables it. The embedded check reads
					// the static active shape, not singleSelectedShapeInfo.
					if (singleSelectedShapeInfo.mIsGrpSp || selectedObjectType == 1 || (selectedObjectType == 2 && shapeInfo.mIsEmbeddedObject)) {
						enableClick = true;
					}

					if (!enableClick) {
						menuBar.hideMenuBarControl(button);
					}
				}

			} else {
				// object does not selected
				int selectionType = nativeInterface.getSelectionType(docId);
				menuBar.showMenuBarControl(button);
				// For selection type 206 the button is hidden outright, with no enabled-state
				// update, when a table can be edited, the story is a header/footer or math is
				// involved.
				if (selectionType == 206) {
					// Story type uses the context's id here, while the other native calls use the
					// static docId.
					boolean isHeaderFooter = nativeInterface.getStoryType(context.getDocId()) == 1;
					boolean isDefinition = nativeInterface.isInMathContainer(docId) || nativeInterface.isOnlyMathSelection(docId);

					if (nativeInterface.canEditTable(docId) || isHeaderFooter || isDefinition) {
						menuBar.hideMenuBarControl(button);
						return;
					} else {
						// Either a text box on the active shape or the drag multi-selection option
						// enables the button.
						if (shapeInfo != null && shapeInfo.mHasTextbox) {
							enableClick = true;
						}

						if (context.getWriteView().getOption("KEY_MULTI_SELECTION_BY_DRAG") == WriteEditorView.VALUE_MULTI_SELECTION_BY_DRAG) {
							enableClick = true;
						}
					}
				} else if (isSelectTable) {
					menuBar.hideMenuBarControl(button);
					enableClick = false;
				} else if (selectionType == 201 && context.getWriteView().getOption("KEY_MULTI_SELECTION_BY_DRAG") == WriteEditorView.VALUE_MULTI_SELECTION_BY_DRAG) {
					enableClick = true;
				}
			}

			// A math context hides the button and clears enableClick, so the block below does not
			// show it again.
			if (nativeInterface.isInMathContainer(docId) || nativeInterface.isOnlyMathSelection(docId)) {
				menuBar.hideMenuBarControl(button);
				enableClick = false;
			}

			// show or hide menu button
			if (isTouchUI || isToolBoxUI) {
				button.setControlEnabled(enableClick);
				button.setChecked(true);
			} else {
				if (enableClick) {
					menuBar.showMenuBarControl(button);
				} else {
					menuBar.hideMenuBarControl(button);
				}
			}
		}

		/**
		 * A group shape is judged by its native group kind through
		 * WriteConstants.KindOfGroupShape.hasPicture. Any other shape counts only when its mType
		 * is 75 and either the format status reports image data or isMultiSelection is true.
		 * Calling it refreshes the context's FormatStatus from the native layer.
		 */
		private boolean hasPictureFrame(HWrite context, ShapeInfo curShapeInfo, WriteInterface nativeInterface, boolean isMultiSelection) {
			if (curShapeInfo.mIsGrpSp) {
				return WriteConstants.KindOfGroupShape.hasPicture(nativeInterface.getKindOfGroupShape(docId, curShapeInfo.mId));
			}

			boolean isSelectedFrame = (curShapeInfo.mType == 75);

			FormatStatus formatStatus = context.getFormatStatus();
			nativeInterface.updateFormatStatus(context.getDocId(), formatStatus);

			boolean hasImageData = formatStatus.hasImageData;
			return isSelectedFrame && (hasImageData || isMultiSelection);
		}
	}

	/* shape worksppace menu button updater */
	public class ShapeWorkSpaceButtonUpdater implements IUpdater {
		/**
		 * Follows the same mode and selection rules as ShapeButtonUpdater, with these differences:
		 * the 206 branch shows or hides the button by text box before its table, header/footer and
		 * math checks; it ignores the drag multi-selection option; the final math check only
		 * clears enableClick; and toolbox skins do not mark the button checked.
		 */
		@Override
		public void updateView(IControl control, int index) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			boolean isFreeDraw = context.getWriteView().isFreedrawMode();
			boolean isTextToSpeech = context.isTextToSpeechMode;

			if (context.isViewMode() || context.isPrintPreviewMode || context.isFullScreenMode || isFreeDraw || isTextToSpeech) {
				menuBar.hideMenuBarControl(button);
				return;
			}

			HWrite write = (HWrite) button.getContext();
			WriteInterface nativeInterface = context.getWriteInterface();

			boolean enableClick = false;

			if (selectedObjectType != 0) {
				// object selected
				menuBar.showMenuBarControl(button);
				write.getWriteView();

				List<ShapeInfo> shapeInfoList = nativeInterface.getSelectedShapeList(docId);
				if (shapeInfoList == null) {
					return;
				}

				int selectedCount = shapeInfoList.size();
				if (selectedCount > 1) {
					boolean hasOtherShape = false;
					// The loop has no break and scans every shape. hasOtherShape ends true when
					// any shape's mType is neither 75 nor 201; curType keeps only the last one.
					int curType = shapeInfoList.get(0).mType;

					for (int i = 0; i < selectedCount; i++) {
						curType = shapeInfoList.get(i).mType;
						if (curType != 75 && curType != 201) {
							hasOtherShape = true;
						}
					}

					if (!hasOtherShape) {
						menuBar.hideMenuBarControl(button);
					}
					enableClick = hasOtherShape;

				} else {
					ShapeInfo singleSelectedShapeInfo = shapeInfoList.get(0);

					if (singleSelectedShapeInfo.mIsGrpSp || selectedObjectType == 1 || (selectedObjectType == 2 && shapeInfo.mIsEmbeddedObject)) {
						enableClick = true;
					}

					if (!enableClick) {
						menuBar.hideMenuBarControl(button);
					}
				}

			} else {
				// object does not selected
				int selectionType = nativeInterface.getSelectionType(docId);
				if (selectionType == 206) {

					// With selection type 206, a text box on the active shape shows and enables
					// the button; otherwise the button is hidden and disabled.
					if (shapeInfo != null && shapeInfo.mHasTextbox) {
						menuBar.showMenuBarControl(button);
						enableClick = true;
					} else {
						menuBar.hideMenuBarControl(button);
						enableClick = false;
					}

					boolean isHeaderFooter = nativeInterface.getStoryType(context.getDocId()) == 1;
					boolean isDefinition = nativeInterface.isInMathContainer(docId) || nativeInterface.isOnlyMathSelection(docId);

					// This early return keeps the visibility just set by the text-box check and
					// skips the enabled-state update below.
					if (nativeInterface.canEditTable(docId) || isHeaderFooter || isDefinition) {
						return;
					}
				} else if (isSelectTable) {
					menuBar.hideMenuBarControl(button);
					enableClick = false;
				}
			}

			// Unlike the shape updater, no hide happens here. On non-toolbox skins the final block
			// hides the button because enableClick is false.
			if (nativeInterface.isInMathContainer(docId) || nativeInterface.isOnlyMathSelection(docId)) {
				enableClick = false;
			}

			// show or hide menu button
			if (isTouchUI || isToolBoxUI) {
				button.setControlEnabled(enableClick);
			} else {
				if (enableClick) {
					menuBar.showMenuBarControl(button);
				} else {
					menuBar.hideMenuBarControl(button);
				}
			}
		}

		/**
		 * Same test as the shape updater's: native group kind for group shapes, otherwise mType 75
		 * with image data or the multi-selection flag. It also refreshes the shared FormatStatus.
		 */
		private boolean hasPictureFrame(HWrite context, ShapeInfo curShapeInfo, WriteInterface nativeInterface, boolean isMultiSelection) {
			if (curShapeInfo.mIsGrpSp) {
				return WriteConstants.KindOfGroupShape.hasPicture(nativeInterface.getKindOfGroupShape(docId, curShapeInfo.mId));
			}

			boolean isSelectedFrame = (curShapeInfo.mType == 75);

			FormatStatus formatStatus = context.getFormatStatus();
			nativeInterface.updateFormatStatus(context.getDocId(), formatStatus);

			boolean hasImageData = formatStatus.hasImageData;

			return isSelectedFrame && (hasImageData || isMultiSelection);
		}
	}

	/* image menu button updater */
	public class ImageButtonUpdater implements IUpdater {
		/**
		 * Shows the button only when the selection contains a picture frame, and only in plain
		 * editing. A multi-selection is read from the handler shape list, where each shape is
		 * classed as a picture frame, an mType 201 shape, or another shape. A single selection
		 * needs an mType 75 shape with image data, unless it has type code 2 and is embedded.
		 */
		@Override
		public void updateView(IControl control, int index) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			if (context.isViewMode()) {
				menuBar.hideMenuBarControl(button);
			} else if (context.isPrintPreviewMode || context.isFullScreenMode) {
				menuBar.hideMenuBarControl(button);
			} else {
				boolean isFreeDraw = context.getWriteView().isFreedrawMode();
				boolean isTextToSpeech = context.isTextToSpeechMode;
				if (isFreeDraw || isTextToSpeech) {
					menuBar.hideMenuBarControl(button);
					return;
				}

				menuBar.showMenuBarControl(button);

				boolean enableClick = false;
				if (selectedObjectType != 0) {
					HWrite write = (HWrite) button.getContext();
					WriteInterface nativeInterface = write.getWriteInterface();

					write.getWriteView();
					List<ShapeInfo> shapeInfoList = nativeInterface.getSelectedHandlerShapeInfoList(docId);
					int selectedCount = shapeInfoList.size();

					if (selectedCount > 1) {
						boolean hasPictureFrame = false;
						boolean hasOtherShape = false;
						boolean hasFrame = false;

						// The loop stops once both a picture frame and another shape have been
						// found, since neither flag can change after that.
						for (int i = 0; i < selectedCount; i++) {
							ShapeInfo curShapeInfo = shapeInfoList.get(i);

							// With the multi-selection flag true, every mType 75 shape counts as a
							// picture frame, whether or not it has image data.
							if (hasPictureFrame(context, curShapeInfo, nativeInterface, true)) {
								hasPictureFrame = true;
							} else if (curShapeInfo.mType == 201) {
								hasFrame = true;
							} else {
								hasOtherShape = true;
							}
							if (hasPictureFrame && hasOtherShape) {
								break;
							}
						}

						enableClick = hasPictureFrame;

						// pictures mixed only with type 201 shapes keep the button selected
						if (hasFrame && hasPictureFrame && !hasOtherShape) {
							button.setSelected(true);
						}

						// Worked case: an mType 75 shape mixed with any other type hides the
						// button and returns, but only when this button is the workspace panel's
						// item for the picture string id.
						if (hasOtherShape && hasPictureFrame) {
							if (menuBar.getItemWorkspacePanel().findById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Picture}")) == button) {
								menuBar.hideMenuBarControl(button);
								return;
							}
						}

					} else if (selectedObjectType != 2 || !shapeInfo.mIsEmbeddedObject) {
						enableClick = hasPictureFrame(context, shapeInfoList.get(0), nativeInterface, false);
					}
				}

				if (enableClick) {
					menuBar.showMenuBarControl(button);
				} else {
					menuBar.hideMenuBarControl(button);
				}
			}
		}

		/**
		 * Unlike the shape updaters, this version has no group-shape branch: only mType 75 with
		 * image data, or the multi-selection flag, counts.
		 */
		private boolean hasPictureFrame(HWrite context, ShapeInfo curShapeInfo, WriteInterface nativeInterface, boolean isMultiSelection) {
			boolean isSelectedFrame = (curShapeInfo.mType == 75);
			FormatStatus formatStatus = context.getFormatStatus();
			nativeInterface.updateFormatStatus(context.getDocId(), formatStatus);

			boolean hasImageData = formatStatus.hasImageData;

			return isSelectedFrame && (hasImageData || isMultiSelection);
		}
	}

	/* chart menu button updater */
	public class ChartButtonUpdater implements IUpdater {
		/**
		 * Shows the button only when the selection is made of mType 201 shapes. A multi-selection
		 * is hidden by any other type; a single selection is hidden when it is a group shape or of
		 * another type. With no object selected, the button is hidden.
		 */
		@Override
		public void updateView(IControl control, int index) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			if (context.isViewMode()) {
				menuBar.hideMenuBarControl(button);
			} else if (context.isPrintPreviewMode || context.isFullScreenMode) {
				menuBar.hideMenuBarControl(button);
			} else {
				boolean isFreeDraw = context.getWriteView().isFreedrawMode();
				boolean isTextToSpeech = context.isTextToSpeechMode;

				if (isFreeDraw || isTextToSpeech) {
					menuBar.hideMenuBarControl(button);
					return;
				}

				menuBar.showMenuBarControl(button);

				if (selectedObjectType != 0) {
					WriteInterface nativeInterface = context.getWriteInterface();
					if (nativeInterface.isShapeHandlerMultiSelected(docId)) {
						List<ShapeInfo> selectedShapeInfoList = nativeInterface.getSelectedHandlerShapeInfoList(docId);
						Iterator<ShapeInfo> shapeinfo = selectedShapeInfoList.iterator();
						while (shapeinfo.hasNext()) {
							if (shapeinfo.next().mType != 201) {
								menuBar.hideMenuBarControl(button);
								return;
							}
						}
						menuBar.showMenuBarControl(button);
					} else {
						// Fetches the active shape fresh from the native layer instead of using
						// the static snapshot.
						ShapeInfo curShapeInfo = nativeInterface.getActiveShapeInfo(docId);

						if ((curShapeInfo.mIsGrpSp) || (curShapeInfo.mType != 201)) {
							menuBar.hideMenuBarControl(button);
						} else {
							menuBar.showMenuBarControl(button);
						}
					}

				} else {
					menuBar.hideMenuBarControl(button);
				}
			}
		}
	}

	/* table menu button updater */
	public class TableButtonUpdater implements IUpdater {
		/**
		 * Shows the button only while the caret is in a table, and only in plain editing.
		 */
		@Override
		public void updateView(IControl control, int index) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			// Refreshes the shared table flag before the mode checks. Updaters that run after this
			// one see the new value, even when this update then hides its button.
			isSelectTable = context.getWriteInterface().isCaretInTable(docId);

			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			if (context.isViewMode()) {
				menuBar.hideMenuBarControl(button);
			} else if (context.isPrintPreviewMode || context.isFullScreenMode) {
				menuBar.hideMenuBarControl(button);
			} else {
				boolean isFreeDraw = context.getWriteView().isFreedrawMode();
				boolean isTextToSpeech = context.isTextToSpeechMode;

				if (isFreeDraw || isTextToSpeech) {
					menuBar.hideMenuBarControl(button);
					return;
				}

				// Shown provisionally; the table flag decides the final state.
				menuBar.showMenuBarControl(button);
				if (isSelectTable) {
					menuBar.showMenuBarControl(button);
				} else {
					menuBar.hideMenuBarControl(button);
				}
			}
		}
	}

	/* preview menu button updater */
	public class PreviewButtonUpdater implements IUpdater {
		/**
		 * Shows the button only in print preview without full screen, on non-phone skins, and not
		 * when it is listed in the workspace panel. The phone print button follows the same
		 * preview state.
		 */
		@Override
		public void updateView(IControl control, int viewId) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			Frame frame = FrameEngine.getInstance().getFrame();
			MenuBar menuBar = frame.getMenuBar();
			boolean isPhoneUI = frame.getSkin() != null ? frame.getSkin().isPhoneUI() : false;

			Button mPrintBtn = null;

			// The print button is looked up only on phone skins.
			if (isPhoneUI) {
				mPrintBtn = (Button) menuBar.findMenuItemById(R.id.IDC_PrintPreviewPrint);
			}
			if (context.isViewMode()) {
				menuBar.hideMenuBarControl(button);

				menuBar.hideMenuBarControl(mPrintBtn);
			} else if (context.isPrintPreviewMode && !context.isFullScreenMode) {
				if (isPhoneUI) {
					menuBar.hideMenuBarControl(button);
				} else {
					menuBar.showMenuBarControl(button);

					if (menuBar.getItemWorkspacePanel().getItems().contains(button)) {
						menuBar.hideMenuBarControl(button);
					}
				}

				menuBar.showMenuBarControl(mPrintBtn);
			} else {
				menuBar.hideMenuBarControl(button);

				menuBar.hideMenuBarControl(mPrintBtn);
			}
		}
	}

	/* freedraw menu button updater */
	public class FreeDrawButtonUpdater implements IUpdater {
		/**
		 * In view mode, hides the button and, on phone skins, the free-draw undo and redo buttons.
		 * Otherwise the button is shown only in free draw mode outside print preview and full
		 * screen, and is hidden on non-phone skins when listed in the workspace panel.
		 */
		@Override
		public void updateView(IControl control, int viewId) {
			Button button = (Button) control;
			HWrite context = (HWrite) button.getContext();
			Frame frame = FrameEngine.getInstance().getFrame();
			MenuBar menuBar = frame.getMenuBar();
			if (context.isViewMode()) {
				menuBar.hideMenuBarControl(button);

				if (frame.getSkin() != null && frame.getSkin().isPhoneUI()) {
					FrameEngine.getInstance().getStringManager();
					Button mUndoBtn = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Undo);
					Button mRedoBtn = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Redo);

					menuBar.hideMenuBarControl(mUndoBtn);
					menuBar.hideMenuBarControl(mRedoBtn);
				}
			} else {
				// True only while free draw is active. It drives the phone undo and redo buttons
				// below.
				boolean showFreeDrawBtn = false;

				if (context.isPrintPreviewMode || context.isFullScreenMode) {
					menuBar.hideMenuBarControl(button);
				} else {
					boolean isFreeDraw = context.getWriteView().isFreedrawMode();
					if (isFreeDraw) {
						showFreeDrawBtn = true;
						menuBar.showMenuBarControl(button);
						// On phone skins no workspace check is made, so the button stays shown in
						// free draw.
						if (!frame.getSkin().isPhoneUI()) {
							if (menuBar.getItemWorkspacePanel().getItems().contains(button))
								menuBar.hideMenuBarControl(button);
						}
					} else {
						menuBar.hideMenuBarControl(button);
					}
				}

				// The undo and redo buttons are touched only when a string manager and a phone
				// skin are both present.
				if (FrameEngine.getInstance().getStringManager() != null && frame.getSkin() != null && frame.getSkin().isPhoneUI()) {
					FrameEngine.getInstance().getStringManager();
					Button mUndoBtn = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Undo);
					Button mRedoBtn = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Redo);
					if (showFreeDrawBtn == true) {
						menuBar.showMenuBarControl(mUndoBtn);
						menuBar.showMenuBarControl(mRedoBtn);
					} else {
						menuBar.hideMenuBarControl(mUndoBtn);
						menuBar.hideMenuBarControl(mRedoBtn);
					}
				}
			}
		}
	}

	/* edit menu button updater */
	public class EditButtonUpdater implements IUpdater {

		/**
		 * Decides visibility from the native selection type, the story type and the editor mode.
		 * Only view mode, selection type 206 in plain editing, and the header/footer story can
		 * lead to showing the button.
		 */
		@Override
		public void updateView(IControl control, int index) {
			Button button = (Button) control;
			// A null control casts to a null Button, so this check returns before any use.
			if (null == button) {
				return;
			}

			HWrite context = (HWrite) button.getContext();
			WriteView writeView = context.getWriteEditorView();
			WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();

			// Free draw and text-to-speech are treated as inactive during print preview, which has
			// its own conditions below.
			boolean isFreeDraw = writeView.isFreedrawMode() && !context.isPrintPreviewMode;
			boolean isTextToSpeech = context.isTextToSpeechMode && !context.isPrintPreviewMode;
			boolean isHeaderFooter = nativeInterface.getStoryType(context.getDocId()) == 1;
			int selectionType = nativeInterface.getSelectionType(context.getDocId());
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();

			if (context.isViewMode()) {
				menuBar.hideMenuBarControl(button);
			} else if (selectionType == 206 && !isFreeDraw && isHeaderFooter == false && isTextToSpeech == false && !context.isPrintPreviewMode && !context.isFullScreenMode) {
				// Overwrites the shared shapeInfo and isSelectTable, so updaters that run later
				// read these values rather than the snapshot's.
				shapeInfo = nativeInterface.getActiveShapeInfo(docId);

				boolean hasTextBox = shapeInfo != null && shapeInfo.mHasTextbox;

				isSelectTable = nativeInterface.isCaretInTable(docId);

				if (isSelectTable || hasTextBox) {
					menuBar.hideMenuBarControl(button);
				} else {
					menuBar.showMenuBarControl(button);
				}
			} else if (!isHeaderFooter || isFreeDraw || context.isFullScreenMode || context.isPrintPreviewMode) {
				menuBar.hideMenuBarControl(button);
			} else {
				// Worked case: a header/footer story in plain editing shows the button only when
				// it is listed in the workspace panel and the snapshot had no selected object.
				if (menuBar.getItemWorkspacePanel().getItems().contains(button) && selectedObjectType == 0) {
					menuBar.showMenuBarControl(button);
				} else {
					menuBar.hideMenuBarControl(button);
				}
			}
		}
	}
}

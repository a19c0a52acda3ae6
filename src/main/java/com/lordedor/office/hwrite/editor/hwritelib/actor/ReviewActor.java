/*
 * Implements the review and read-aloud commands of the word processor as Actor subclasses, each
 * driven through run(IControl). Each handler casts the pressed control's context to HWrite, takes
 * its document id and calls the shared native WriteInterface instance. The handlers fall into
 * groups: markup display mode, revision view flags, tracking on or off, and accepting, rejecting
 * or moving between revisions. The rest cover balloon layout stored in shared preferences,
 * reviewer filtering, and entering or leaving text-to-speech mode. The navigation handlers read
 * the result of applyRevisions and may open one of the two dialogs built by the outer private
 * methods. Every preview and run method here returns false.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.Builder.OnButtonClickListener;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ChangeTrackingOptionDlg;
import com.lordedor.office.hwrite.editor.hwritelib.updater.MainMenuActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.preferences.WriteNativePreferences;
import com.tf.thinkdroid.write.ni.view.WriteView;

public class ReviewActor {
	
	/**
	 * Offers to rerun a revision search that hit the edge of the document. A result of 2 selects
	 * the "from document start" prompt and position 1, a result of 3 selects the "from document
	 * end" prompt and position 2, and any other result shows nothing. For example, NextChangeActor
	 * getting 2 leads, on confirmation, to applyRevisions(docId, 0, 1, 1). The retried call's
	 * result is not checked, so at most one prompt appears per button press.
	 */
	private void callAskMovePopup(final HWrite context, final int applyReturn, final int command, final int searchDirection) {
		
		final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
		final int docId = context.getDocId();
		int type_for_dialog = 0;
		int string_id = 0;
		
		// Only the values 2 and 3 lead to a dialog, and the value chosen here becomes the fourth
		// applyRevisions argument in the listener.
		if (applyReturn == 2) {
			type_for_dialog = 1;
			string_id = R.string.IDS_AskFindFromDocStart;
		} else if (applyReturn == 3) {
			type_for_dialog = 2;
			string_id = R.string.IDS_AskFindFromDocEnd;
		} else {
			return;
		}
		
		MessageBox.Builder msgDlg = context.getMsgDialog(MessageBox.MessageBoxCategory.OkCancelCategory, MessageBoxIconType.QuestionType, 
							context.getString(R.string.IDS_LordedorOffice), context.getString(string_id));
		
		// A final copy is needed so the anonymous listener below can capture the position chosen
		// in the if/else chain.
		final int findPosition = type_for_dialog;
		msgDlg.setOnButtonClickListener(new OnButtonClickListener() {
				@Override
					public void onButtonClick(MessageBoxButton button, MessageBoxButtonType type) {
					// Only the positive button reruns the search; the negative branch leaves the
					// document unchanged.
					if (type == MessageBoxButtonType.PositiveType) {
						// Reuses the caller's command and direction, changing only the start
						// position argument from the 0 used in the first attempt.
						writeInterface.applyRevisions(docId,command, searchDirection, findPosition);	
					} else if (type == MessageBoxButtonType.NegativeType) {
					}
				}
			});

		msgDlg.show();
	}
	
	/**
	 * Shows a single-button warning when a search or move reports result 1; nothing happens after
	 * it is dismissed.
	 */
	private void noFindMemoPopup(final HWrite context) {
		MessageBox.Builder msgDlgForGo = context.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBoxIconType.WarningType, 
				context.getString(R.string.IDS_LordedorOffice), context.getString(R.string.IDS_NotChangeTrackingOrMemo));
		
		msgDlgForGo.show();
	}
	
	/**
	 * Handles the display-mode combo box by passing the selected row to the native display option,
	 * using the same values 0 to 3 that the four Display*Actor buttons below send.
	 */
	public class DisplayForReviewOptionComboActor extends Actor {
		

		/**
		 * Passes indexes 0 through 3 through unchanged and turns any other index, negative or
		 * above 3, into 0. For example, index 2 gives 2 and index 7 gives 0.
		 */
		private int getOptionValue(int selected) {
			int type = 0;
			switch(selected) {
				case 0:
					type = 0;
					break;
				case 1:
					type = 1;
					break;
				case 2:
					type = 2;
					break;
				case 3:
					type = 3;
					break;
				default:
					type = 0;
					break;
			}
			return type;
		}
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			// The cast assumes this actor is bound only to a Combo; any other control type would
			// throw ClassCastException.
			Combo list = (Combo)control;
			int type = getOptionValue(list.getSelectedIndex());
			HWrite context = (HWrite) list.getContext();
			
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			// The value applies to the whole document identified by docId, not to a selection.
			writeInterface.changeTrackChangeDisplayOption(docId, type);
			
			return false;
		}	
	}
	
	/**
	 * Sets display option 0, the same value the combo sends for its first row.
	 */
	public class DisplayFinalMarkupActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			writeInterface.changeTrackChangeDisplayOption(docId, 0);
			
			return false;
		}
	}
	
	
	/**
	 * Sets display option 1, matching the combo's second row.
	 */
	public class DisplayFinalActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			writeInterface.changeTrackChangeDisplayOption(docId, 1);
			
			return false;
		}
	}

	/**
	 * Sets display option 2, matching the combo's third row.
	 */
	public class DisplayOriginalMarkupActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			writeInterface.changeTrackChangeDisplayOption(docId, 2);
			
			return false;
		}
	}

	/**
	 * Sets display option 3, matching the combo's fourth row.
	 */
	public class DisplayOriginalActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			writeInterface.changeTrackChangeDisplayOption(docId, 3);
			
			return false;
		}
	}
	
	
	/**
	 * Flips the native comments-visible flag of the document, reading its current value first so
	 * that each press reverses the previous state.
	 */
	public class ShowCommentsActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
		
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			Button buttonControl = (Button) control;
			
			// The button is only ever switched to toggled here, never back; the native flag alone
			// carries the on or off state.
			if (!buttonControl.getToggle()) {
				buttonControl.setToggle(true);
			}			
			HWrite context = (HWrite) buttonControl.getContext();
			
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			int docID = context.getDocId();
			// Reads and writes the flag in one expression, so the state comes from the native side
			// on every press rather than from the button.
			writeInterface.setRevisionViewComments(docID, 
					!writeInterface.isRevisionViewComments(docID));
			return false;
		}
	}

	/**
	 * Flips the ink-annotation view flag in the same read-then-invert way as ShowCommentsActor.
	 */
	public class ShowInkActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			Button buttonControl = (Button) control;
			
			if (!buttonControl.getToggle()) {
				buttonControl.setToggle(true);
			}			
			
			HWrite context = (HWrite) buttonControl.getContext();
			
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			int docID = context.getDocId();
			writeInterface.setRevisionViewInkAnnotation(docID, 
					!writeInterface.isRevisionViewInkAnnotation(docID));
			
			return false;
		}
	}
	
	/**
	 * Flips the insertion and deletion view flag with the same read-then-invert pattern.
	 */
	public class ShowInsertAndDeleteActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			Button buttonControl = (Button) control;
			
			if (!buttonControl.getToggle()) {
				buttonControl.setToggle(true);
			}			
			
			HWrite context = (HWrite) buttonControl.getContext();
			
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			int docID = context.getDocId();
			writeInterface
			        .setRevisionViewInsDel(docID, !writeInterface.isRevisionViewInsDel(docID));
					
			return false;
		}
	}
	
	/**
	 * Flips the formatting-change view flag with the same read-then-invert pattern.
	 */
	public class ShowFormatChangeActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
		
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			Button buttonControl = (Button) control;
			if (!buttonControl.getToggle()) {
				buttonControl.setToggle(true);
			}
			
			HWrite context = (HWrite) buttonControl.getContext();
			
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			int docID = context.getDocId();
			writeInterface
			        .setRevisionViewFormatting(docID, !writeInterface.isRevisionViewFormatting(docID));
					
			return false;
		}
	}
	
	/**
	 * Flips the markup view flag with the same read-then-invert pattern.
	 */
	public class MarkupAreaHighlightActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
		
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			Button buttonControl = (Button) control;
			if (!buttonControl.getToggle()) {
				buttonControl.setToggle(true);
			}
			
			HWrite context = (HWrite) buttonControl.getContext();
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			int docID = context.getDocId();
			writeInterface
					.setRevisionViewMarkup(docID, !writeInterface.isRevisionViewMarkup(docID));
					
			return false;
		}
	}
	
	
	/**
	 * Runs applyRevisions with command 4 and direction 1, then reacts to the result: 2 opens the
	 * continue-from-start prompt and 1 shows the nothing-found warning. Any other result is
	 * ignored.
	 */
	public class RejectAndMoveActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			// Commits any pending input-method composition before the native revision call, so
			// that text still being composed is not left outside the change being applied.
			context.getWriteView().getInputConnection().finishComposingText();
			
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			
			// Start position 0 is used for the first attempt; the retry made from the prompt
			// replaces it with 1.
			int response = writeInterface.applyRevisions(docId, 4, 1, 0);

			if (response == 2) {
				callAskMovePopup(context, response, 4, 1);
			}
			else if (response == 1) { // 변경사항, 메모없음
				noFindMemoPopup(context);
			}
			
			return false;
		}
	}
	
	/**
	 * Same flow as RejectAndMoveActor but with command 3; result 2 opens the continue prompt and
	 * result 1 the warning.
	 */
	public class AcceptAndMoveActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			context.getWriteView().getInputConnection().finishComposingText();
			
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			
			int response = writeInterface.applyRevisions(docId, 3, 1, 0);
			if (response == 2) {
				callAskMovePopup(context, response, 3, 1);
			}
			else if (response == 1) {
				noFindMemoPopup(context);
			}
			return false;
		}
	}
	
	/**
	 * Issues command 3 with direction 0 and ignores the result, so no prompt or warning can
	 * appear. This is the same command AcceptAndMoveActor uses, but with direction 0 instead of 1.
	 */
	public class AcceptChangeActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			context.getWriteView().getInputConnection().finishComposingText();
			
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			
			writeInterface.applyRevisions(docId, 3, 0, 0);
			return false;
		}
	}
	
	/**
	 * Issues command 5 with zero direction and position, ignoring the result.
	 */
	public class AcceptAllChangesShownActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			context.getWriteView().getInputConnection().finishComposingText();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			
			writeInterface.applyRevisions(docId, 5, 0, 0);
			
			return false;
		}
	}
	
	/**
	 * Issues command 1 with zero direction and position, ignoring the result.
	 */
	public class AcceptAllChangesInDocActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			
			HWrite context = (HWrite) ((Button) control).getContext();
			context.getWriteView().getInputConnection().finishComposingText();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			
			writeInterface.applyRevisions(docId, 1, 0, 0);
			
			return false;
		}
	}
	
	
	/**
	 * Issues command 6 with zero direction and position, ignoring the result.
	 */
	public class RejectAllChangesShownActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			
			HWrite context = (HWrite) ((Button) control).getContext();
			context.getWriteView().getInputConnection().finishComposingText();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			
			writeInterface.applyRevisions(docId, 6, 0, 0);
			
			return false;
		}
	}
	
	/**
	 * Issues command 4 with direction 0 and ignores the result; RejectAndMoveActor uses the same
	 * command with direction 1.
	 */
	public class RejectChangeActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			context.getWriteView().getInputConnection().finishComposingText();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			writeInterface.applyRevisions(docId, 4, 0, 0);
			
			return false;
		}
	}
	
	
	/**
	 * Issues command 2 with zero direction and position, ignoring the result.
	 */
	public class RejectAllChangesInDocActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			
			HWrite context = (HWrite) ((Button) control).getContext();
			context.getWriteView().getInputConnection().finishComposingText();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = context.getDocId();
			
			writeInterface.applyRevisions(docId, 2, 0, 0);
			
			return false;
		}
	}
	
	/**
	 * Moves with command 0 and direction 2. Unlike the direction-1 actors, this one treats result
	 * 3 as the edge case, which makes callAskMovePopup show the from-end prompt and retry with
	 * position 2.
	 */
	public class PreviousChangeActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			context.getWriteView().getInputConnection().finishComposingText();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			
			int docId = context.getDocId();
			int response = writeInterface.applyRevisions(docId, 0, 2, 0);
			// Result 2 is not handled here, since backward movement reports reaching the edge as
			// 3.
			if (response == 3) {
				callAskMovePopup(context,response, 0, 2);
			}
			else if (response == 1) {
				noFindMemoPopup(context);
			}
			
			return false;
		}
	}
	
	/**
	 * Moves with command 0 and direction 1. Result 2 leads to the from-start prompt and a retry
	 * with position 1; result 1 shows the warning.
	 */
	public class NextChangeActor extends Actor {
	
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
	
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
	
		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button) control).getContext();
			context.getWriteView().getInputConnection().finishComposingText();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			
			int docId = context.getDocId();
			int response = writeInterface.applyRevisions(docId, 0, 1, 0);
			if (response == 2) {
				callAskMovePopup(context, response, 0, 1);
			}
			else if (response == 1) {
				noFindMemoPopup(context);
			}
			
			return false;
		}
	}
	
	/**
	 * Switches change tracking on or off by inverting the native tracking flag, then refreshes the
	 * UI.
	 */
	public class TrackChangesActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
		
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			
			// Uses getViewContext rather than getContext, unlike most button actors in this class;
			// the result must still be an HWrite for the cast to succeed.
			HWrite context = (HWrite) ((Button) control).getViewContext();
			
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			int docID = context.getDocId();
			writeInterface.setTracking(docID, !writeInterface.isTracking(docID));
			
			// The update manager may be null, so the refresh with argument 1 is skipped in that
			// case while the view invalidation below still runs.
			if ( context.getUpdateManager() != null ) {
				context.getUpdateManager().updateView(1);
			}
				
			context.getWriteView().invalidate();
			
			return false;
		}
	}
	
	/**
	 * Switches the revision display to balloon option 2. It reloads every stored revision option
	 * into the native preferences, overrides the balloon option, and saves that choice back to
	 * shared preferences.
	 */
	public class ShowOnlyMemoAndFormatActor extends Actor {
		
		// Loads the revision display options from the shared preferences into the native document.
		private WriteNativePreferences setWriteNativePreferences(SharedPreferences prefs, int docId) {
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			// Starts from the document's current native preferences, so fields not assigned below
			// keep their existing values.
			WriteNativePreferences nativePrefs = writeInterface.getWritePreference(docId);
			// Default balloon direction: a right-to-left layout gives rtlFlag 1 and so 1 ^ 1 = 0,
			// while left-to-right gives 0 ^ 1 = 1. A stored value always takes precedence.
			int rtlFlag = LayoutDirectionUtil.getCurrentSystemLayoutDirection()
					== LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL ? 1 : 0;
			nativePrefs.insertionMarkOption = prefs.getInt("insertionMarkOption", 5);
			nativePrefs.insertionColor = prefs.getInt("insertionColor", -1);
			nativePrefs.deletionMarkOption = prefs.getInt("deletionMarkOption", 6);
			nativePrefs.deletionColor = prefs.getInt("deletionColor", -1);
			nativePrefs.memoColor = prefs.getInt("memoColor", -1);
			nativePrefs.revisionMarkDirection = prefs.getInt("revisionMarkDirection", 1);
			nativePrefs.revisionMarkColor = prefs.getInt("revisionMarkColor", -1);
			nativePrefs.insertionCellColor = prefs.getInt("insertionCellColor", -1);
			nativePrefs.mergedCellColor = prefs.getInt("mergedCellColor", -1);
			nativePrefs.deletionCellColor = prefs.getInt("deletionCellColor", -1);
			nativePrefs.splittedCellColor = prefs.getInt("splittedCellColor", -1);
			nativePrefs.changePropertyMarkOption = prefs.getInt("changePropertyMarkOption", 0);
			nativePrefs.changePropertyColor = prefs.getInt("changePropertyColor", -1);
			nativePrefs.balloonHelpOption = prefs.getInt("balloonHelpOption", 0);
			nativePrefs.balloonHelpDirection = prefs.getInt("balloonHelpDirection", rtlFlag ^ 1);
			nativePrefs.showTextConnectLine = prefs.getBoolean("showTextConnectLine", true);
			writeInterface.setWritePreference(docId, nativePrefs, true);
			prefs.edit().commit();
			return nativePrefs;
		}
		
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
		
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
		
		/**
		 * Order matters: the helper first copies the stored balloonHelpOption into the native
		 * preferences, so the override to 2 must come after it. The second setWritePreference call
		 * then pushes the override to the native side.
		 */
		@Override
		public boolean run(IControl control) {
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(control.getViewContext());
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			HWrite context = (HWrite) control.getViewContext();
			int docId = context.getDocId();
			writeInterface.getWritePreference(docId);
			WriteNativePreferences nativePrefs = setWriteNativePreferences(sharedPrefs, docId);
			nativePrefs.balloonHelpOption = 2;
			writeInterface.setWritePreference(docId, nativePrefs, true);
			// Persists 2 so that the next time any of the three balloon actors reloads from shared
			// preferences, it sees this choice instead of reverting it.
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putInt("balloonHelpOption", 2);
			editor.commit();
			if ( context.getUpdateManager() != null ) {
				context.getUpdateManager().updateView(1);
			}
			return false;
		}
	}
	
	/**
	 * Same flow as ShowOnlyMemoAndFormatActor but stores and applies balloon option 1.
	 */
	public class ShowAllRevisionsInInlineActor extends Actor {
		
		// Loads the revision display options from the shared preferences into the native document.
		private WriteNativePreferences setWriteNativePreferences(SharedPreferences prefs, int docId) {
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			WriteNativePreferences nativePrefs = writeInterface.getWritePreference(docId);
			int rtlFlag = LayoutDirectionUtil.getCurrentSystemLayoutDirection()
					== LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL ? 1 : 0;
			nativePrefs.insertionMarkOption = prefs.getInt("insertionMarkOption", 5);
			// This copy of the loader uses different colour fallbacks from the other two variants,
			// so the defaults used when no colour key has been stored depend on which of the three
			// actors ran first.
			nativePrefs.insertionColor = prefs.getInt("insertionColor", -16777216);
			nativePrefs.deletionMarkOption = prefs.getInt("deletionMarkOption", 6);
			nativePrefs.deletionColor = prefs.getInt("deletionColor", -16777216);
			nativePrefs.memoColor = prefs.getInt("memoColor", -16777216);
			nativePrefs.revisionMarkDirection = prefs.getInt("revisionMarkDirection", 1);
			nativePrefs.revisionMarkColor = prefs.getInt("revisionMarkColor", -16777216);
			nativePrefs.insertionCellColor = prefs.getInt("insertionCellColor", -7876870);
			nativePrefs.mergedCellColor = prefs.getInt("mergedCellColor", -16777216);
			nativePrefs.deletionCellColor = prefs.getInt("deletionCellColor", -16181);
			nativePrefs.splittedCellColor = prefs.getInt("splittedCellColor", -16777216);
			nativePrefs.changePropertyMarkOption = prefs.getInt("changePropertyMarkOption", 0);
			nativePrefs.changePropertyColor = prefs.getInt("changePropertyColor", -16777216);
			nativePrefs.balloonHelpOption = prefs.getInt("balloonHelpOption", 0);
			nativePrefs.balloonHelpDirection = prefs.getInt("balloonHelpDirection", rtlFlag ^ 1);
			nativePrefs.showTextConnectLine = prefs.getBoolean("showTextConnectLine", true);
			writeInterface.setWritePreference(docId, nativePrefs, true);
			prefs.edit().commit();
			return nativePrefs;
		}
		
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
		
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(control.getViewContext());
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			HWrite context = (HWrite) control.getViewContext();
			int docId = context.getDocId();
			writeInterface.getWritePreference(docId);
			WriteNativePreferences nativePrefs = setWriteNativePreferences(sharedPrefs, docId);
			// Overrides the value just loaded from preferences; the putInt below keeps the stored
			// key in step with it.
			nativePrefs.balloonHelpOption = 1;
			writeInterface.setWritePreference(docId, nativePrefs, true);
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putInt("balloonHelpOption", 1);
			editor.commit();
			if ( context.getUpdateManager() != null ) {
				context.getUpdateManager().updateView(1);
			}
			return false;
		}
	}
	
	/**
	 * Same flow as the other two balloon actors, storing and applying balloon option 0.
	 */
	public class ShowRevisionsInBalloonsActor extends Actor {
		
		// Loads the revision display options from the shared preferences into the native document.
		private WriteNativePreferences setWriteNativePreferences(SharedPreferences prefs, int docId) {
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			WriteNativePreferences nativePrefs = writeInterface.getWritePreference(docId);
			int rtlFlag = LayoutDirectionUtil.getCurrentSystemLayoutDirection()
					== LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL ? 1 : 0;
			nativePrefs.insertionMarkOption = prefs.getInt("insertionMarkOption", 5);
			nativePrefs.insertionColor = prefs.getInt("insertionColor", -1);
			nativePrefs.deletionMarkOption = prefs.getInt("deletionMarkOption", 6);
			nativePrefs.deletionColor = prefs.getInt("deletionColor", -1);
			nativePrefs.memoColor = prefs.getInt("memoColor", -1);
			nativePrefs.revisionMarkDirection = prefs.getInt("revisionMarkDirection", 1);
			nativePrefs.revisionMarkColor = prefs.getInt("revisionMarkColor", -1);
			nativePrefs.insertionCellColor = prefs.getInt("insertionCellColor", -1);
			nativePrefs.mergedCellColor = prefs.getInt("mergedCellColor", -1);
			nativePrefs.deletionCellColor = prefs.getInt("deletionCellColor", -1);
			nativePrefs.splittedCellColor = prefs.getInt("splittedCellColor", -1);
			nativePrefs.changePropertyMarkOption = prefs.getInt("changePropertyMarkOption", 0);
			nativePrefs.changePropertyColor = prefs.getInt("changePropertyColor", -1);
			nativePrefs.balloonHelpOption = prefs.getInt("balloonHelpOption", 0);
			// Only this variant loads balloonHelpWidth, falling back to 6 when it has not been
			// stored.
			nativePrefs.balloonHelpWidth = prefs.getInt("balloonHelpWidth", 6);
			nativePrefs.balloonHelpDirection = prefs.getInt("balloonHelpDirection", rtlFlag ^ 1);
			nativePrefs.showTextConnectLine = prefs.getBoolean("showTextConnectLine", true);
			writeInterface.setWritePreference(docId, nativePrefs, true);
			prefs.edit().commit();
			return nativePrefs;
		}
		
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
		
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(control.getViewContext());
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			HWrite context = (HWrite) control.getViewContext();
			int docId = context.getDocId();
			writeInterface.getWritePreference(docId);
			WriteNativePreferences nativePrefs = setWriteNativePreferences(sharedPrefs, docId);
			// Uses 0, which is also the fallback every loader uses for balloonHelpOption when the
			// key is missing.
			nativePrefs.balloonHelpOption = 0;
			writeInterface.setWritePreference(docId, nativePrefs, true);
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putInt("balloonHelpOption", 0);
			editor.commit();
			if ( context.getUpdateManager() != null ) {
				context.getUpdateManager().updateView(1);
			}
			return false;
		}
	}
	
	/**
	 * Flips the reviewer filter as a group. If every author is checked, all are unchecked; if any
	 * author is unchecked, all are checked.
	 */
	public class AllReviewersActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
		
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			
			HWrite context = (HWrite) ((Button)control).getViewContext();
			
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			
			int docID = context.getDocId();
			// Stays false when the author array is empty, so an empty list leads to
			// checkAllAuthor(true).
			boolean check = false;
			String[] avaliuser = writeInterface.getAuthorNames(docID);
			
			// Stops at the first unchecked author. For example, with A checked and B unchecked,
			// the loop ends at B with check false, and every author is then checked.
			for(String userId : avaliuser){
				check = writeInterface.isCheckedAuthor(docID,userId);
				
				if(!check){
					break;
				}
			}
			
			// The loop leaves check true only when no unchecked author was found, so the argument
			// is true exactly when at least one author was unchecked or the list was empty.
			writeInterface.checkAllAuthor(docID,!check);
			
			return false;
		}
	}
	
	/**
	 * Toggles the checked state of the single reviewer whose list row was pressed, then refreshes
	 * and redraws the document.
	 */
	public class ReviewersListActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData arg0) {
			return false;
		}
		
		@Override
		public boolean run(Context arg0, Command arg1) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			
			List listControl = (List)control;
			HWrite context = (HWrite) listControl.getViewContext();
			
			int docID = context.getDocId();
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			
			String[] avaliuser = writeInterface.getAuthorNames(docID);
			// The pressed row indexes the non-null names of a freshly fetched author array, as
			// the list updater adds no row for a null name.
			String userId = null;
			// The loop ends as soon as a name is matched, so later entries are never examined.
			for (int i = 0, row = 0; i < avaliuser.length && userId == null; i++) {
				// Short-circuit evaluation means row advances only for non-null names. For
				// example, with [A, null, B] and pressed index 1, A takes row 0, null is skipped,
				// and B matches row 1.
				if (avaliuser[i] != null && row++ == listControl.getPressedIndex())
					userId = avaliuser[i];
			}
			// A pressed index with no matching non-null name, whether negative or past the end,
			// leaves every author unchanged.
			if (userId == null)
				return false;
			// Inverts only this author's state, reading it fresh from the native side.
			writeInterface.checkAuthor(docID,userId,!writeInterface.isCheckedAuthor(docID,userId));
			if ( context.getUpdateManager() != null ) {
				context.getUpdateManager().updateView(1);
			}
			
			context.getWriteView().invalidate();			
			
			return false;
		}
	}
	
	/**
	 * Opens the change-tracking options dialog, handing it this actor.
	 */
	public class ChangeTrackingOptionsDlgActor extends DlgActor {
		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}
		
		@Override
		public boolean run() {
			new ChangeTrackingOptionDlg().show(this);
			return false;
		}
	}
	
	/**
	 * Toggles read-aloud playback: a paused helper resumes, and any other state is paused.
	 */
	public class PlayAndPauseTextToSpeechActor extends Actor {
		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ControlUtil.toView(control).getContext();
			if (context.getWriteActionManager().getTtsHelper().isPaused()) {
				context.getWriteActionManager().getTtsHelper().play();
			} else {
				context.getWriteActionManager().getTtsHelper().pause();
			}
			return false;
		}
	}
	
	/**
	 * Moves read-aloud to the next item through the helper's readNext with both flags true.
	 */
	public class NextTextToSpeechActor extends Actor {
		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ControlUtil.toView(control).getContext();
			context.getWriteActionManager().getTtsHelper().readNext(true, true);
			return false;
		}
	}
	
	/**
	 * Moves read-aloud to the previous item through readPrev(true).
	 */
	public class PreviousTextToSpeechActor extends Actor {
		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ControlUtil.toView(control).getContext();
			context.getWriteActionManager().getTtsHelper().readPrev(true);
			return false;
		}
	}

	/**
	 * Leaves read-aloud mode, reversing the steps TextToSpeechActor takes: it stops the helper,
	 * sets event mode 1, restores the button view and file-menu mode, and re-enables the caret.
	 */
	public class CloseTextToSpeechActor extends Actor {
		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button)control).getContext();
			context.getWriteActionManager().getTtsHelper().finish();
			// Mode 1 is the value this class uses to leave the mode-4 state set when read-aloud
			// starts.
			context.getEventController().setMode((byte) 1);
			context.updateTtsButtonView(true);
			Frame frame = FrameEngine.getInstance().getFrame();
			// The frame may be null, in which case only the menu-bar step is skipped and the caret
			// is still restored.
			if ( frame != null ) {
				frame.getMenuBar().setFileMenuMode(false);
			}
			
			// show caret handler and caret
			WriteView writeEditorView = context.getWriteEditorView();
			Caret mCaret = writeEditorView.getCaret(); 
			// Without a caret there is nothing to restore, so its handle stays as it was.
			if( mCaret != null){
				writeEditorView.setCaretHandlerVisible(true);
				mCaret.setEnabled(true);
				mCaret.start();
			}
		
			
			return false;
		}
	}
	
	/**
	 * Enters read-aloud mode. It sets event mode 4, hides the keyboard, the frame's bars and the
	 * workspace, disables the caret, and then starts an action on a short delay.
	 */
	public class TextToSpeechActor extends Actor {
		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}

		@Override
		public boolean run(Context context1, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ControlUtil.toView(control).getContext();
			
			// When the action manager is null, the whole mode switch is skipped and the UI is left
			// unchanged.
			if (context.getWriteActionManager() != null) {
				context.getEventController().setMode((byte) 4);
				context.isTextToSpeechMode = true;
				MainMenuActor.updateMainMenuStatus(context);
				context.changeToolBox();
				context.hideSoftKeyboard();
				Frame frame = FrameEngine.getInstance().getFrame();
				frame.showToolBar(false);
				frame.showStatusBar(false);
				frame.showWorkspace(false);
		
				// hide caret handler and caret
				WriteView writeEditorView = context.getWriteEditorView();
				Caret mCaret = writeEditorView.getCaret(); 
				if(mCaret != null){
					writeEditorView.setCaretHandlerVisible(false);
					mCaret.setEnabled(false);
					mCaret.stop();
				}
			
				// Refreshes with argument 0, whereas the review actors in this class pass 1. This
				// call is not guarded for a null update manager, unlike those actors.
				context.getUpdateManager().updateView(0);
				
				// A final local lets the delayed Runnable capture the activity.
				final HWrite currentActive = context;
				// Runs at least 100 ms later on the activity's handler, after this method has
				// returned and the UI changes above have been requested.
				context.getHandler().postDelayed(new Runnable() {
					@Override
					public void run() {
						currentActive.getWriteActionManager().performAction(9999028);
					}
				}, 100);
			}
			return false;
		}
	}

}

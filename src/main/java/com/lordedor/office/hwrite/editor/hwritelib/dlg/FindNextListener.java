/*
 * Handles the Find Next click by comparing the dialog's text and options with the native search
 * state. When they changed, it runs a new find at once on the calling thread and redraws the view.
 * When they did not, it may report that every match was visited and reset, or show a wrap prompt;
 * a downward search on the last match and an upward one on the first match each get one. Otherwise
 * runFind hands the search to ReplaceDlg.FindTask in the background. The prompt listeners read
 * writeInterface, docId and dialog from this object and call runFind back on OK.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;

public class FindNextListener implements View.OnClickListener{
	
	/**
	 * Widgets and context handed over by ReplaceDlg.show. All are final, so one listener stays
	 * bound to one dialog for its lifetime.
	 */
	public final Edit findWhatEdit;
	public final Check matchCaseCheck;
	public final Check wholeWordCheck;
	public final WriteInterface writeInterface;
	public final int docId;
	public final Combo searchDirectionCombo;
	public final HWrite write;
	public final WriteEditorView writeView;
	public final Resources resources;
	public final Dialog dialog;
	public final DialogButton findNextButton;
	public final DialogButton replaceButton;
	public final DialogButton replaceAllButton;
	public final ReplaceDlg replaceDlg;
	
	public FindNextListener(ReplaceDlg replaceDlg, final Edit findWhatEdit, final Check matchCaseCheck,
			final Check wholeWordCheck, final WriteInterface writeInterface,
			final int docId, final Combo searchDir, WriteEditorView writeView,
			HWrite write, Resources resources, Dialog dialog,
			final DialogButton findNextButton,
			final DialogButton replaceButton,
			final DialogButton replaceAllButton
			){
		this.replaceDlg = replaceDlg;
		this.findWhatEdit = findWhatEdit;
		this.matchCaseCheck = matchCaseCheck;
		this.wholeWordCheck = wholeWordCheck;
		this.writeInterface = writeInterface;
		this.docId = docId;
		this.searchDirectionCombo = searchDir;
		this.writeView = writeView;
		this.write = write;
		this.resources = resources;
		this.dialog = dialog;
		this.findNextButton = findNextButton;
		this.replaceButton = replaceButton;
		this.replaceAllButton = replaceAllButton;
	}
	
	@Override
	public void onClick(View v) {
		MessageBox.Builder prompt = null;
		// The options are read as int checked states, where only 1 counts as checked; any other
		// value leaves the flag false.
		String findStr = findWhatEdit.getEditText();
		boolean isMatchCase = false;
		boolean isMatchOnlyWords = false;
		if(matchCaseCheck.getControlChecked() == 1){
			isMatchCase = true;
		}
		if(wholeWordCheck.getControlChecked() == 1){
			isMatchOnlyWords = true;
		}
		
		/**
		 * FIND하려고 하는 단어가 이전의 FIND와 다를 경우
		 */
		if (writeInterface.isFindInfoChanged(docId, findStr, isMatchCase, isMatchOnlyWords, searchDirectionCombo.getSelectedIndex())) {
			// A changed search runs synchronously here rather than through FindTask, so no
			// progress dialog appears and the buttons are not disabled. The method then ends after
			// hiding the keyboard.
			writeInterface.find(docId, findStr, isMatchCase, isMatchOnlyWords, searchDirectionCombo.getSelectedIndex());
			writeView.update();

			InputMethodManager imm = (InputMethodManager) write.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(findWhatEdit.getWindowToken(), 0);
			return;
		} 
		/**
		 * FIND하려고 하는 단어가 이전의 FIND와 같을 경우
		 */
		else {	
			/** 찾아야 할 모든 Range를 다 찾은 경우 */
			if (writeInterface.isAllFindItemVisited(docId)) {
				/** 다 찾았다는 메세지 박스를 보여주고 */
				prompt = write.getMsgDialog(MessageBoxCategory.OkCategory,
						MessageBoxIconType.InformationType,
						resources.getString(R.string.IDS_NoMoreMatchesMsg));
				// After the "no more matches" box, the visited info is reset and the view goes
				// back to the start range, so the next click with the same text starts a fresh
				// pass.
				prompt.show();
				
				/** 찾았던 Range에 대한 정보를 초기화 */
				writeInterface.resetFindItemVisitedInfo(docId);
				
				/** 그 전에 찾았던 Range 정보가 있다면 그 Range로 이동 */
				writeInterface.goToFindStartRange(docId);
				
				return;
				
				/** 찾아야 할 Range가 처음 Range일 경우 */
			} else if (searchDirectionCombo.getSelectedIndex() == 1
					&& writeInterface.isInFirstFindItem(docId)) {
				/** SEARCH Direction이 UP으로 되어 있다면 */
				/** 문서의 끝에서 SEARCH 할 건지 물어보고 */
				MessageBoxButton[] buttons = new MessageBoxButton[2];
				// Index 1 is the upward direction. When the upward search sits on the first match
				// it asks before wrapping. FindBeginningPromptListener then either runs runFind or
				// resets, returns to the start range and closes the dialog.
				prompt = write
						.getMsgDialog(
								MessageBoxCategory.UserDefinedCategory,
								null,
								resources
										.getString(R.string.IDS_SearchedBeginningOfTheDocument));
				buttons[0] = prompt.newButton(
						MessageBoxButtonType.PositiveType,
						resources.getString(R.string.IDS_SearchOk));
				buttons[1] = prompt.newButton(
						MessageBoxButtonType.NegativeType,
						resources.getString(R.string.IDS_Cancel));
				prompt.setButtons(buttons);
				prompt.setOnButtonClickListener(new FindBeginningPromptListener(this));
				prompt.show();
				// The text is recorded here as well as in runFind, so ReplaceRunnable treats it as
				// the current search even if the user cancels the prompt.
				replaceDlg.mOldFind = findStr;
				return;
			} else if (searchDirectionCombo.getSelectedIndex() == 0 && writeInterface.isInLastFindItem(docId)) {
				/** SEARCH Direction이 Down으로 되어 있다면 */
				/** 문서의 끝에서 SEARCH 할 건지 물어보고 */
				MessageBoxButton[] buttons = new MessageBoxButton[2];
				// Index 0 is the downward direction; the same prompt flow uses
				// FindEndPromptListener at the last match. With the default index 2 set in
				// ReplaceDlg.show, neither prompt branch matches and the click goes straight to
				// runFind.
				prompt = write
						.getMsgDialog(
								MessageBoxCategory.UserDefinedCategory,
								null,
								resources
										.getString(R.string.IDS_SearchedEndOfTheDocument));
				buttons[0] = prompt.newButton(
						MessageBoxButtonType.PositiveType,
						resources.getString(R.string.IDS_SearchOk));
				buttons[1] = prompt.newButton(
						MessageBoxButtonType.NegativeType,
						resources.getString(R.string.IDS_Cancel));
				prompt.setButtons(buttons);
				prompt.setOnButtonClickListener(new FindEndPromptListener(this));
				prompt.show();
				replaceDlg.mOldFind = findStr;
				return;
			}
		}

		// Not reached after either prompt; the search then waits for the prompt's OK.
		runFind();
	}

	/**
	 * Starts the search with the dialog's text and options; also called on OK of the beginning or
	 * end prompt.
	 */
	public void runFind() {
		// The field is read again here, so on a prompt's OK the search uses the text present at
		// that moment, not at the original click.
		String findStr = findWhatEdit.getEditText();
		replaceDlg.mOldFind = findStr;
		// FindTask is an inner class of ReplaceDlg, hence the qualified new. The argument order
		// String, Boolean, Boolean, Integer must match the casts in doInBackground, or it throws
		// ClassCastException there.
		replaceDlg.new FindTask(write, writeInterface, findNextButton,
				replaceButton, replaceAllButton).execute(findStr,
				matchCaseCheck.getControlChecked() == 1, wholeWordCheck.getControlChecked() == 1,
				searchDirectionCombo.getSelectedIndex());

		InputMethodManager imm = (InputMethodManager) write.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(findWhatEdit.getWindowToken(), 0);
	}
}

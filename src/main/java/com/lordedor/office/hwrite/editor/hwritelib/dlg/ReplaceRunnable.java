/*
 * Carries out one Replace step on the handler thread. When the find text equals the last searched
 * text it replaces the current match; otherwise it records the text and starts a new find with the
 * dialog's options. After every match was visited it does that step once, resets the visited info
 * and returns. An upward search on the first match or a downward one on the last shows a wrap
 * prompt, then still goes on to the same step below. State is shared with ReplaceDlg through its
 * static fields mOldFind, mFindTotalCount and mIsReplaceEnabled.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.rallario.sdk.suitelib.R;

public class ReplaceRunnable implements Runnable {
	
	public final ReplaceClickListener replaceClickListener;
	
	public ReplaceRunnable(ReplaceClickListener replaceCl) {
		this.replaceClickListener = replaceCl;
	}

	@Override
	public void run() {		
		MessageBox.Builder prompt = null;

		/** 찾아야 할 모든 Range를 다 찾은 경우 */
		if (replaceClickListener.writeInterface.isAllFindItemVisited(replaceClickListener.docId)){
			String findStr = replaceClickListener.findWhatEdit.getEditText();
			if (findStr != null && !findStr.equals("")) {
				/**
				 * 기존에 Find 하던 단어와 동일하다면 Replace하는
				 * 단어로 변경
				 */
				if (ReplaceDlg.mOldFind != null 
						&& ReplaceDlg.mOldFind.equals(findStr)) {
					// Replace here does not check mFindTotalCount, unlike the general path below.
					String replaceStr = replaceClickListener.replaceWithEdit.getEditText();
					replaceClickListener.writeInterface.replace(replaceClickListener.write.getDocId(), replaceStr,
							replaceClickListener.searchDirectionCombo.getSelectedIndex());
				} else {

					/** 새로운 단어에 대한 Search */
					ReplaceDlg.mOldFind = findStr;
					// mOldFind is set first, so the next click with the same text replaces. For
					// example, "abc" is found on the first click and replaced on the second.
					boolean isMatchCase = replaceClickListener.matchCaseCheck.getControlChecked() == 1;
					boolean isMatchOnlyWords = replaceClickListener.wholeWordCheck.getControlChecked() == 1;
					replaceClickListener.writeInterface.find(replaceClickListener.write.getDocId(),
									findStr, isMatchCase, isMatchOnlyWords,
									replaceClickListener.searchDirectionCombo.getSelectedIndex());
				}
				InputMethodManager imm = (InputMethodManager) replaceClickListener.write
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(replaceClickListener.findWhatEdit.getWindowToken(), 0);

			}
			/** 찾았던 Range에 대한 정보를 초기화 */
			replaceClickListener.writeInterface.resetFindItemVisitedInfo(replaceClickListener.docId);
			return;
		} else if (replaceClickListener.searchDirectionCombo.getSelectedIndex() == 1
				&& replaceClickListener.writeInterface.isInFirstFindItem(replaceClickListener.docId)) {
			/** SEARCH Direction이 UP으로 되어 있다면 */
			/** 문서의 끝에서 SEARCH 할 건지 물어보고 */
			MessageBoxButton[] buttons = new MessageBoxButton[2];
			// Index 1 is the upward direction. The prompt is shown without returning, so the step
			// below runs before the user answers.
			prompt = replaceClickListener.write.getMsgDialog(MessageBoxCategory.UserDefinedCategory, null,
					replaceClickListener.resources.getString(R.string.IDS_SearchedBeginningOfTheDocument));
			buttons[0] = prompt.newButton(MessageBoxButtonType.PositiveType, replaceClickListener.resources.getString(R.string.IDS_SearchOk));
			buttons[1] = prompt.newButton(MessageBoxButtonType.NegativeType, replaceClickListener.resources.getString(R.string.IDS_Cancel));
			prompt.setButtons(buttons);
			prompt.setOnButtonClickListener(new ReplaceBeginningPromptListener(this));
			prompt.show();
		} else if (replaceClickListener.searchDirectionCombo.getSelectedIndex() == 0) {
			/** SEARCH Direction이 Down으로 되어 있다면 */
			if (replaceClickListener.writeInterface.isInLastFindItem(replaceClickListener.docId)) {
				/** 문서의 끝에서 SEARCH 할 건지 물어보고 */
				MessageBoxButton[] buttons = new MessageBoxButton[2];
				// Index 0 is the downward direction; the same fall-through applies with the end
				// prompt.
				prompt = replaceClickListener.write.getMsgDialog(MessageBoxCategory.UserDefinedCategory, null,
						replaceClickListener.resources.getString(R.string.IDS_SearchedEndOfTheDocument));
				buttons[0] = prompt.newButton(MessageBoxButtonType.PositiveType, replaceClickListener.resources.getString(R.string.IDS_SearchOk));
				buttons[1] = prompt.newButton(MessageBoxButtonType.NegativeType, replaceClickListener.resources.getString(R.string.IDS_Cancel));
				prompt.setButtons(buttons);
				prompt.setOnButtonClickListener(new ReplaceEndPromptListener(this));
				prompt.show();
			}
		}

		// Reached with or without a wrap prompt; the text is read again here.
		String findStr = replaceClickListener.findWhatEdit.getEditText();
		if (findStr != null && !findStr.equals("")) {
			/** 기존에 Find 하던 단어와 동일하다면 Replace하는 단어로 변경 */
			if (ReplaceDlg.mOldFind != null && ReplaceDlg.mOldFind.equals(findStr)) {
				// A zero count shows "no more matches", clears mOldFind so the next click searches
				// again, and turns the replace-all flag off.
				if (ReplaceDlg.mFindTotalCount != 0) {
					String replaceStr = replaceClickListener.replaceWithEdit.getEditText();
					replaceClickListener.writeInterface.replace(replaceClickListener.write.getDocId(), replaceStr,
							replaceClickListener.searchDirectionCombo.getSelectedIndex());
				} else {
					/** 찾은 결과가 없는 경우 */
					ReplaceDlg.showNoResultMessageBox(replaceClickListener.write);
					ReplaceDlg.resetFind();
					ReplaceDlg.mIsReplaceEnabled = false;
				}

			} else {
				/** 새로운 단어에 대한 Search */
				ReplaceDlg.mOldFind = findStr;
				boolean isMatchCase = replaceClickListener.matchCaseCheck.getControlChecked() == 1;
				boolean isMatchOnlyWords = replaceClickListener.wholeWordCheck.getControlChecked() == 1;
				replaceClickListener.writeInterface.find(replaceClickListener.write.getDocId(), findStr, isMatchCase,
						isMatchOnlyWords, replaceClickListener.searchDirectionCombo.getSelectedIndex());
			}
			InputMethodManager imm = (InputMethodManager) replaceClickListener.write.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(replaceClickListener.findWhatEdit.getWindowToken(), 0);
		}
	}
}

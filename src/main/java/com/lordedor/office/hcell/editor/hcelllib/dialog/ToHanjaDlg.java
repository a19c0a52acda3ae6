/*
 * Converts Hangul text in the sheet to Hanja one match at a time, and findHanjaStrList decides
 * whether a run is convertible. For a single cell the text comes from the edit view's selection,
 * from the word before the caret, or from the active cell; for a wider selection a word tracer
 * walks the words. HanjaInfo finds the first convertible run in a string. startSelectionIndex,
 * beforeStr and afterStr place that run within the full text, and doIt or doSkip replaces it or
 * steps past it before the next run is sought.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.dlg.ChangeChinaCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclBookWordTraceWorker;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclTextEditView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclDlgActor;
import com.rallario.sdk.suitelib.R;

public class ToHanjaDlg extends ChangeChinaCommonDlg {

	private HclDoc doc;
	HclBookWordTraceWorker bookWordTraceWorker;
	
	private int[] row;
	private int[] col;
	
	private IDlgActor m_Actor;
	private HCell activity;
	private String afterStr = "";
	/**
	 * Text already passed before the current HanjaInfo's string, including earlier replacements;
	 * doIt puts it in front when rebuilding the text.
	 */
	private String beforeStr = "";
	private boolean isBlocked  = false;
	
	protected final int MIXED = 0;
	protected final int KOREAN = 1;
	protected final int OTHER = 2;
	private HanjaInfo nextHanjaInfo = null;
	private boolean isSingCellSelected = false;
	private HanjaInfo hanjaInfo;
	private HncParameterSet set = null;
	/**
	 * Offset in the full text where the current HanjaInfo's string begins; the highlight is this
	 * value plus the match offsets.
	 */
	private int startSelectionIndex = 0;
	
	public ToHanjaDlg()
	{
		
	}

	/**
	 * Text is gathered only when there is no current match and the offset is still 0; later calls
	 * reuse the match left by getNextHanjaInfo. hasBefore is taken on entry, so the error box
	 * appears only when beforeStr was empty at that point.
	 */
	private void SingCellSelected(){
		boolean hasBefore = beforeStr!=null && !beforeStr.isEmpty();
		if (hanjaInfo == null || hanjaInfo.getHanjaStr().isEmpty()) {
			if (startSelectionIndex == 0) {
				String cellText;
				final HclTextEditView textEditView = activity.mHclViewLayout.getTextEditView();
				if (doc.isEditingMode()) {
					if (activity.mHclViewLayout.getTextEditView().isSelection() ) {
						isBlocked  = true;
						int[] range = textEditView.getSelection();
						startSelectionIndex = range[0];
						int endSelectionIndex = range[1];
						cellText = textEditView.getSelectionText();
						beforeStr = textEditView.getText().substring(0, startSelectionIndex);
						afterStr = textEditView.getText().substring(endSelectionIndex, textEditView.getText().length());
					} else {
						// Without a selection, the text before the caret is cut at its last space:
						// for "ab cd ef" with the caret at 5, cellText is "cd", beforeStr is "ab
						// ", afterStr is " ef" and startSelectionIndex is 3.
						int index = textEditView.getCaretPos();
						String text = textEditView.getText();
						afterStr = text.substring(index);
						cellText = text.substring(0, index);
						while (-1 < cellText.indexOf(" ")) {
							beforeStr = beforeStr + cellText.substring(0, cellText.indexOf(" ") + 1);
							cellText = cellText.substring(cellText.indexOf(" ") + 1, cellText.length());
						}
						startSelectionIndex = beforeStr.length();
					}
				} else {
					cellText = doc.getText(row[0], col[0], false);
				}
				isSingCellSelected = true;
				mCloseState = true;
				getRecusiveHanjaInfo(cellText, false);
				if (hanjaInfo != null && hanjaInfo.getEndOffset() < cellText.length()) {
					nextHanjaInfo = new HanjaInfo(cellText.substring(hanjaInfo.getEndOffset(), cellText.length()));
				}
			}
		}
		if(hanjaInfo!= null && findHanjaStrList(hanjaInfo.getHanjaStr())){
			int range[] = {startSelectionIndex+hanjaInfo.getStartOffset(),( startSelectionIndex+hanjaInfo.getEndOffset())};
			activity.mHclViewLayout.hclView.setEditSel(range[0], range[1]);
			super.show(m_Actor); 
		}else{
			if (!hasBefore) {
				new MessageBox.Builder(activity, FrameEngine.getInstance()
						.getFrame(), MessageBox.MessageBoxCategory.OkCategory,
						MessageBox.MessageBoxIconType.ErrorType, activity.getResources()
								.getString(R.string.IDS_HCellMessageBoxTitle),
						activity.getResources().getString(
								R.string.Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG)).show();
			}
		}
	}
	
	/**
	 * Walks the tracer until a word holds an accepted run, and keeps the rest of that word as the
	 * next candidate. If the tracer yields no word at all, isOneMore stays false, mCloseState is
	 * cleared and nothing is shown. If no word matches, hanjaInfo holds the last word tried and
	 * the warning box appears.
	 */
	private void SingleRangeSelected(){
		if(null!= dialog)
			dialog.dismiss();
		boolean isOneMore = true;
		if (this.hanjaInfo == null || this.hanjaInfo.getHanjaStr().isEmpty()) {
			startSelectionIndex = 0;
			beforeStr = "";
			afterStr = "";
			isOneMore = false;
			while (bookWordTraceWorker.next()) {
				if (!isOneMore)
				{
					mCloseState = true;
					isOneMore=true;
				}
				String cellText = bookWordTraceWorker.getString();
				if (!cellText.isEmpty()) {
					hanjaInfo = new HanjaInfo(cellText);
					if (findHanjaStrList(hanjaInfo.getHanjaStr())) {
						if (hanjaInfo.getEndOffset() < cellText.length()) {
							nextHanjaInfo = new HanjaInfo(cellText.substring(hanjaInfo.getEndOffset(), cellText.length()));
						}
						break;
					}
				}
			}
		}
		if (isOneMore) {
			if (findHanjaStrList(this.hanjaInfo.getHanjaStr())) {
				super.show(m_Actor); 
			} else {
				new MessageBox.Builder(
						activity,
						FrameEngine.getInstance().getFrame(),
						MessageBox.MessageBoxCategory.OkCategory,
						MessageBox.MessageBoxIconType.WarningType,
						activity.getResources().getString(
								R.string.IDS_HCellMessageBoxTitle),
						activity.getResources().getString(
						R.string.Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG)).show();
			}
		} else {
			mCloseState = false;
		}
	}
	
	/**
	 * Returns KOREAN when every character is in a Hangul block, OTHER when none is, MIXED when
	 * both occur, and -1 for an empty string; for example "가a" is KOREAN after the first character
	 * and MIXED after the second.
	 */
	private int getLanguageType(String originalStr) {
		int langType = -1;
		for (int ii=0; ii<originalStr.length(); ii++) {	
			Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of( originalStr.charAt(ii) );
			if ((unicodeBlock == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO)
					|| (unicodeBlock == Character.UnicodeBlock.HANGUL_JAMO)
					|| (unicodeBlock == Character.UnicodeBlock.HANGUL_SYLLABLES)) {
				if (langType == -1) {
					langType = KOREAN;
				}
				else if (langType == OTHER) {
					langType = MIXED;
				}
			}
			else {
				if (langType == -1) {
					langType = OTHER;
				}
				else if (langType == KOREAN) {
					langType = MIXED;
				}
			}
		} // for
		return langType;
	}
	
	/**
	 * The offset and beforeStr advance past the text before the match plus what now stands there:
	 * the chosen result, or the matched text itself when skipping. The next candidate is cut from
	 * the match end to where afterStr begins; with a 10-character text, a 3-character afterStr,
	 * offset 2 and end offset 3, it spans characters 5 to 7.
	 */
	private void getNextHanjaInfo(String originalStr, boolean isSkip) {
		if (this.hanjaInfo != null) {
			String str;
			if (!isSkip) {
				str = getResultString();
			} else {
				str = this.hanjaInfo.getHanjaStr();
			}
			
			startSelectionIndex = startSelectionIndex + hanjaInfo.getStartOffset() + str.length();
		    beforeStr = beforeStr + this.hanjaInfo.getOriginalStr().substring(0, this.hanjaInfo.getStartOffset()) + str;
			
			this.hanjaInfo = nextHanjaInfo;
			if (nextHanjaInfo == null || nextHanjaInfo.getHanjaStr().isEmpty()) {
				getRecusiveHanjaInfo(originalStr, true);
				if (this.hanjaInfo == null)
				{
					return;
				}
			}
			
			int endIndex = startSelectionIndex + hanjaInfo.getEndOffset(); 
			int afterLength = originalStr.length() - afterStr.length();
			if (endIndex >= afterLength) {
				nextHanjaInfo = null;
				return;
			}
			nextHanjaInfo = new HanjaInfo(originalStr.substring(endIndex, afterLength));
			if (nextHanjaInfo.getHanjaStr().isEmpty()) {
				nextHanjaInfo = null; 
			}
		}
	}

	/**
	 * Tries suffixes from start up to last, where last excludes afterStr when isNext is set, until
	 * one yields a non-empty Hanja string. Each step is the suffix's startOffset when that is
	 * positive, and one character otherwise. If nothing is found, hanjaInfo keeps the last empty
	 * attempt.
	 */
	private void getRecusiveHanjaInfo(String originalStr, boolean isNext) {
		if (originalStr == null || originalStr.isEmpty()) {
			return;
		}
		int start;
		if (isNext) {
			start = startSelectionIndex; 
		} else {
			start = 0;
		}
		int last = originalStr.length();
		if (isNext) {
			last -= afterStr.length();
		}
		int firstNonKorean = start;
		while (firstNonKorean < last) {
			hanjaInfo = new HanjaInfo(originalStr.substring(firstNonKorean, last));
			if (!hanjaInfo.getHanjaStr().isEmpty()) {
				beforeStr = beforeStr + originalStr.substring(start, firstNonKorean);
				if (!isNext) {
					startSelectionIndex = startSelectionIndex + firstNonKorean;
				} else {
					startSelectionIndex = firstNonKorean;
				}
				return;
			}
			int offset = hanjaInfo.startOffset;
			if (offset > 0) {
				firstNonKorean += offset;
			} else {
				firstNonKorean++;
			}
		}
	}
	
	@Override
	public boolean checkSkipEnabled()
	{	
		return nextHanjaInfo == null ? false : !nextHanjaInfo.getHanjaStr().isEmpty();
	}
	
	@Override
	public void doIt()
	{	
		if (doc.isEditingMode()) {
			doc.endEditMode(true, true);
		}
		
		String originalStr = hanjaInfo.getOriginalStr();
		// With beforeStr "ab ", original "cdXY", match offsets 0 to 2 and result "R", the rebuilt
		// text is "ab RXY" followed by afterStr.
		String string = beforeStr
				+ originalStr.substring(0, hanjaInfo.getStartOffset())
				+ getResultString()
				+ originalStr.substring(hanjaInfo.getEndOffset(), originalStr.length()) 
				+ afterStr;
		String rangeString = originalStr.substring(hanjaInfo.getEndOffset(),originalStr.length());
		
		
		// In a single cell with text left after the match, the cell is written at once and the
		// next match is sought and shown. With nothing left, mCloseState is cleared, so the final
		// write below runs without searching further.
		if(isSingCellSelected){
			HanjaInfo cellHanjaInfo = new HanjaInfo(rangeString);
			String nextString = cellHanjaInfo.getHanjaStr();
			if(!rangeString.isEmpty()){
				set.setString(16385, string);
				actor.execute(set);
				dialog.dismiss(); 
				if(!string.equals(nextString)){
					getNextHanjaInfo(string, false);
					SingCellSelected();
				}
				return;
			}else{
				mCloseState=false;
			}
		}
		
		if (mCloseState) {
			bookWordTraceWorker.setString(string);
			getNextHanjaInfo(string, false);
			SingleRangeSelected();
		} else {
			set.setString(16385, string);
			actor.execute(set);
		}
	}
	
	@Override
	public void doSkip()
	{
		getNextHanjaInfo(hanjaInfo.getOriginalStr(), true);
		if(findHanjaStrList(hanjaInfo.getHanjaStr())){
			activity.mHclViewLayout.hclView.setEditSel(startSelectionIndex+hanjaInfo.getStartOffset(), ( startSelectionIndex+hanjaInfo.getEndOffset()));
			ReloadList();
			checkSkipBtnEnabled();
		}
	}
	
	/**
	 * startOffset and endOffset bound the first accepted run within originalStr, and hanjaStr is
	 * that run, or empty when there is none; computeHanja sets the offsets while the object is
	 * being constructed.
	 */
	public class HanjaInfo {
		public int startOffset = 0;
		public int endOffset = 0;
		public String originalStr;
		public String hanjaStr;

		public HanjaInfo(String str) {
			originalStr = str;
			hanjaStr = computeHanja(originalStr);
		}

		public String getHanjaStr() {
			return hanjaStr;
		}

		public final String computeHanja(String originalStr) {
			if (originalStr.isEmpty()) {
				return "";
			}

			String hanjaStr = "";
			int langType = getLanguageType(originalStr);
			if (langType == KOREAN) {
				hanjaStr = longestHanjaPrefix(originalStr);
			} else if (langType == MIXED) {
				originalStr = trimToKorean(originalStr);
				if (originalStr.isEmpty()) {
					return "";
				}
				hanjaStr = longestHanjaPrefix(originalStr);
			} else if (langType == OTHER) {
				if (findHanjaStrList(originalStr)) {
					hanjaStr = longestHanjaPrefix(originalStr);
				}
				changeHanjaMode = true;
			}
			

			return hanjaStr;
		}

		public int getEndOffset() {
			return endOffset;
		}
		
		public int getStartOffset() {
	    	return startOffset;
	    }

		public String getOriginalStr() {
			return originalStr;
		}

		/**
		 * Tries prefixes from the full length down to two characters, then one. For a 3-character
		 * string whose 2-character prefix is the first accepted, endOffset becomes startOffset +
		 * 2. When a string of two or more characters has no match, the result is empty and
		 * endOffset stays at startOffset + 1 from the last loop pass.
		 */
		public final String longestHanjaPrefix(String string) {
			String result = "";
			int ii;
			boolean isFound = false;
			for (ii = string.length(); 1 < ii; ii--) { 
				result = string.substring(0, ii);
				if (findHanjaStrList(result)) {
					isFound = true;
					endOffset = startOffset + ii;
					break;
				} else {
	                endOffset = startOffset + ii - 1;
	            }
			}
			if (!isFound) {
				result = string.substring(0, 1);
				if (findHanjaStrList(result)) {
					endOffset = startOffset + 1;
				} else {
				    result = "";
			    }
			}
	        return result;
		}

		public final String trimToKorean(String originalStr) {
			for (int ii=0; ii<originalStr.length(); ii++) {
				String c = originalStr.substring(ii, ii+1);
				if (isKorean(c)) {
					startOffset = startOffset + ii;
					return originalStr.substring(ii, originalStr.length());
				}
			}
			return "";
		}
	}

	@Override
	public void show(IDlgActor actor) {		
		// Both branches rely on the activity, document, active cell and parameter set captured
		// here.
		this.activity = ((HclDlgActor)actor).mActivity;
		this.m_Actor = actor;
		doc = this.activity.mHclViewLayout.doc;
		row = new int[2];
		col = new int[2];
		doc.getActiveCell(row, col);
		set = new HncParameterSet( 1812 );
		if(doc.isSingleCellSelected()){
			SingCellSelected();
		}else{
			bookWordTraceWorker = doc.getBookWordTraceWorker();
			bookWordTraceWorker.start(0);
			SingleRangeSelected();
		}
	}
}

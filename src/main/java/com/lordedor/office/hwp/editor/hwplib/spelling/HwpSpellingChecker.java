/*
 * Feeds words from the open HWP document to the shared spell checker. The constructor takes the
 * current frame activity and view and puts the view into a spelling mode that depends on whether a
 * block selection exists. hasNext builds or advances an HwpSpellingCursor over the paragraph text,
 * and next returns its word. addWord selects that word in the view, and replaceWord runs a replace
 * action and shifts the cursor offset. Because cursor, cursorCreated and lastPos carry state
 * between calls, hasNext must succeed before the other calls.
 */
package com.lordedor.office.hwp.editor.hwplib.spelling;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.CaretPosition;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public class HwpSpellingChecker implements SpellDataConnector {

	public HwpApcActivity activity = null;
	public HwpView hwpView = null;
	public HwpSpellingCursor cursor = null;
	/**
	 * Each character in this string ends a word: the control whitespace characters, space, quotes,
	 * backslash, brackets and common punctuation.
	 */
	public String delimiters = "\b\t\n\f\r\"'\\~!@#$%^&*()[]{};:<>,./? ";
	public boolean cursorCreated = false;
	public CaretPosition selectionEndPos = null;
	public CaretPosition lastPos = null;
	public String currentText = null;

	public HwpSpellingChecker() {
		activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
		hwpView = activity.getHwpView();
		int viewMode;
		if (hwpView.getSelectionType() == 1) {
			// Block selection: keep the selection visible while checking
			CaretPosition end = new CaretPosition(0,0,0);
			CaretPosition start = new CaretPosition(0,0,0);
			// Only the second position filled here is kept, as selectionEndPos, and while it is
			// set replaceWord picks view mode 1279 again.
			hwpView.getSelectionRange(end, start);
			selectionEndPos = start;
			viewMode = 1279;
		} else {
			activity.executeAction(33674);
			activity.scrollToSelectionPos();
			activity.invalidate();
			viewMode = 1079;
		}
		setSpellingMode(viewMode);
	}

	@Override
	public void endSpellCheck() {
	}

	@Override
	public boolean hasNext() {
		if (activity == null || activity.getHwpView() == null) {
			return false;
		}

		// Move on through the text until a word is found or the position stops changing
		while (prepareCursor() == false) {
			CaretPosition newPos = hwpView.getTextPos();
			// lastPos holds the position from the previous failed attempt, so a second failure at
			// the same position ends the check with false.
			if (newPos.isSamePosition(lastPos)) {
				return false;
			}
			lastPos = newPos;
		}
		return true;
	}

	@Override
	public String next() {
		if (activity == null || activity.getHwpView() == null) {
			return null;
		}

		return cursor.getWord();
	}

	@Override
	public void reset() {
	}

	@Override
	public void addWord(String word) {
		if (activity == null || activity.getHwpView() == null) {
			return;
		}

		// Clearing cursorCreated lets a later replaceWord shift the offset. The range set here
		// runs from the word's first character to the position just after it.
		cursorCreated = false;
		hwpView.setSelectionPos(cursor.getEndPos(), cursor.getStartPos());
		activity.scrollToSelectionPos();
		activity.hideCaret();
		activity.invalidate();
	}

	@Override
	public void replaceWord(String word, String replacement) {
		if (activity == null || activity.getHwpView() == null) {
			return;
		}

		HwpAction action = activity.createAction(34818);
		HncParameterSet params = new HncParameterSet(12300);
		params.setString(28672, replacement);
		action.execute(params);
		action.release();

		// The offset changes only after addWord has run on this cursor. For example, replacing
		// "colour" with "color" adds -1, so later word positions move one to the left.
		if (cursorCreated == false)
			cursor.advanceOffset(replacement.length() - word.length());

		int viewMode = selectionEndPos != null ? 1279 : 1031;
		hwpView.setViewMode(viewMode, hwpView.getCurrentCaretPos(), selectionEndPos);
		hwpView.refreshView();
	}

	@Override
	public boolean isDone() {
		return false;
	}

	/**
	 * If the existing cursor has another word, this returns true. Otherwise it reads the paragraph
	 * text, returns false when that is null, and starts a new cursor at offset 0 whose first word
	 * decides the result.
	 */
	public boolean prepareCursor() {
		if (cursor == null || !cursor.findNextWord()) {
			currentText = hwpView.fetchParagraphText();
			CaretPosition textPos = hwpView.getTextPos();
			if (currentText == null) return false;
			cursorCreated = true;
			cursor = new HwpSpellingCursor(currentText, delimiters, textPos);
			return cursor.findNextWord();
		}
		return true;
	}

	public final void setSpellingMode(int modeFlag) {
		hwpView.setViewMode(modeFlag, hwpView.getCurrentCaretPos(), null);
		hwpView.refreshView();
	}

	public class HwpSpellingCursor {
		public CaretPosition origin = null;
		public String text = null;
		public String delimterSet = null;
		public int wordStart = 0;
		public int searchIndex = 0;
		public int textLength = 0;
		public int offset = 0;

		public HwpSpellingCursor(String text, String delimterSets, CaretPosition origin) {
			this.text = text;
			this.delimterSet = delimterSets;
			this.origin = origin;
			this.searchIndex = 0;
			this.wordStart = 0;
			this.textLength = text.length();
			this.offset = 0;
		}

		public void advanceOffset(int advanceOffset) {
			this.offset += advanceOffset;
		}

		public final boolean isDelimiter(CharSequence subSequence) {
			return (delimterSet.contains(subSequence));
		}

		/**
		 * Returns the position just after the current word (searchIndex), and getEndPos returns
		 * its first character (wordStart), both moved by origin.pos and offset. For example, with
		 * origin.pos 10 and the word at 2 to 4, these give 14 and 12.
		 */
		public CaretPosition getStartPos() {
			return new CaretPosition(origin.listId, origin.paraId, origin.pos + searchIndex + offset);
		}

		public CaretPosition getEndPos() {
			return new CaretPosition(origin.listId, origin.paraId, origin.pos + wordStart + offset);
		}

		/**
		 * For "  ab, c", the first call skips to wordStart 2 and stops at the comma, giving "ab"
		 * with searchIndex 4. The next call gives "c", ending at 7, and a third call returns
		 * false.
		 */
		public boolean findNextWord() {
			int pos = searchIndex;
			wordStart = pos;
			while (pos < textLength) {
				if (isDelimiter(text.subSequence(pos, pos + 1))) {
					if (pos != wordStart) {
						break;
					}
					// Skip delimiters in front of the word
					wordStart++;
				}
				pos++;
			}
			searchIndex = pos;
			return wordStart < pos;
		}

		public String getWord() {
			return text.substring(wordStart, searchIndex);
		}
	}
}

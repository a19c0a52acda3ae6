/*
 * Feeds a spell checker word by word from the text of a slide show and lets it select or replace
 * the current word. The inner cursor walks pages, shapes and the forms inside multi-form shapes,
 * starting at the working page and stopping once it wraps back there. Each text is split into
 * lines, and each line into words at delimiter characters, quotes or a change of script. hasNext
 * drives the cursor and caches the word that next returns, so hasNext must be called first;
 * replaceWord and addWord select the span that ends at the cursor's offset.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class HslDataConnector implements SpellDataConnector {

	/**
	 * Script classes used by readWord to split a run of letters where the script changes;
	 * codeTypeOf maps a character to one of them.
	 */
	public enum CODE_TYPE {
		NONE,
		DIGIT,
		HANGUL,
		JAPAN,
		HANS,
		GREECE,
		RUSSIA,
		ARAB,
		HEBREW,
		THAI,
		ETHI,
		BENG, 	// bangla
		GUJR, 	// gujarati
		KHMR,   // cambodia
		KNDA,
		GURU,	// gurmukhi
		CANS,
		CHER,   // cherokee
		YIII,
		TIBT,
		THAA,   // thaana
		DEVA,	// devanagari
		TELU,	// telugu
		TAML,   // tamil
		SYRC,   // syriac
		ORYA,   // oriya
		MLYM,   // malayalam
		LAOO,
		SINH,
		MONG,	// mongolian
		LATIN,
		ETC;

		/**
		 * Builds a fresh array on every call, in the same order as the constants are declared.
		 */
		public static CODE_TYPE[] codeTypes() {
			return new CODE_TYPE[] {
					NONE,
					DIGIT,
					HANGUL,
					JAPAN,
					HANS,
					GREECE,
					RUSSIA,
					ARAB,
					HEBREW,
					THAI,
					ETHI,
					BENG,
					GUJR,
					KHMR,
					KNDA,
					GURU,
					CANS,
					CHER,
					YIII,
					TIBT,
					THAA,
					DEVA,
					TELU,
					TAML,
					SYRC,
					ORYA,
					MLYM,
					LAOO,
					SINH,
					MONG,
					LATIN,
					ETC
			};
		}

	}

	/**
	 * Holds the scan position (page, shape, form), the unread lines of the loaded text and the
	 * character offset into that text; it reads the show only through getFormString and
	 * isExistShape and changes it only through selection and replacement calls.
	 */
	public class SlideTextCursor
	{
		/**
		 * Typographic and ornamental quotes that skipDelimiters and readWord treat as delimiters,
		 * in addition to the characters in delimiters.
		 */
		public final char quoteChars[] = {
				0x2018, // '‘'
				0x2019, // '’'
				0x201C, // '“'
				0x201D, // '”'
				0x275B, // "❛"
				0x275C, // "❜"
				0x275D, // "❝"
				0x275E, // "❞"
				0x301D, // "〝"
				0x301E // "〞"
		};
		public HShow show;
		public int pageIndex = 0;
		public int shapeIndex = 0;
		/**
		 * Index of the next form to load in a multi-form shape; after a load it points one past
		 * the loaded form, which is why selections pass formIndex - 1.
		 */
		public int formIndex = 0;
		/**
		 * Form count that isExistShape reported for the current shape when it was above 1; it is
		 * zero while walking single-form shapes, and shapeIndex then already points past the
		 * loaded shape.
		 */
		public int pendingForms = 0;
		/**
		 * Working page when the cursor was created; advanceToText stops when the page walk comes
		 * back to it.
		 */
		public int startPage = 0;
		/**
		 * Position in the loaded text just past the last character consumed, used as the end of
		 * selections.
		 */
		public int offset = 0;
		public String buffer = "";
		/**
		 * Lines of the loaded text not yet moved into buffer; null until the first text is loaded.
		 */
		public String remaining;
		/**
		 * Control characters, space and ASCII punctuation that end a word; '-' and '_' are absent,
		 * so 'well-known' is read as one word, while the apostrophe splits 'don't' into 'don' and
		 * 't'.
		 */
		public String delimiters = "\b\t\n\f\r\"'\\~!@#$%^&*()[]{};:<>,./? ";
		/**
		 * Position recorded by selectPrecedingText; replaceText compares it with the current
		 * position before moving the selection.
		 */
		public int savedPage = 0;
		public int savedShape = 0;
		public int savedForm = 0;

		public SlideTextCursor(HShow show) {
			this.show = show;
			// Scanning starts at shape 0 of the working page.
			this.pageIndex = startPage = show.getWorkingPageIndex();
		}

		public void endTextEdit() {
			if (show.isTextEditing()) {
				show.exitTextEdit();
			}
		}

		/**
		 * offset sits just past the word readWord returned, so the selection runs from offset
		 * minus the word length up to offset: 'cat' ending at offset 7 selects 4 to 7. With no
		 * pending forms, the loaded shape is the one before shapeIndex.
		 */
		public void selectPrecedingText(String precedingText) {
			savedPage = pageIndex;
			savedShape = shapeIndex;
			savedForm = formIndex;

			if (pendingForms > 0) {
				show.setSelecetText(pageIndex, shapeIndex, formIndex - 1, offset - precedingText.length(), offset);
			} else {
				show.setSelecetText(pageIndex, shapeIndex - 1, formIndex - 1, offset - precedingText.length(), offset);
			}
		}

		/**
		 * Drops leading delimiters from buffer and counts each one into offset, so offset keeps
		 * matching the position in the text; it stops at the first word character or when the
		 * buffer empties.
		 */
		public final void skipDelimiters() {
			if (!buffer.isEmpty()) {

				boolean acceptString = false;

				while (!buffer.isEmpty()) {
					char ch = buffer.charAt(0);
					acceptString = false;

					// Character 11 (vertical tab) always counts as a delimiter.
					if (ch == 11) {
						acceptString = true;
					} else {
						for (int j = 0; j < delimiters.length(); j++) {
							if (ch == delimiters.charAt(j)) {
								acceptString = true;
								break;
							}
						}
						if (!acceptString) {
							for (char quote : quoteChars) {
								if (ch == quote) {
									acceptString = true;
									break;
								}
							}
						}
					}

					if (acceptString) {
						buffer = buffer.substring(1);
						offset++;
					} else {
						break;
					}
				}
			}
		}

		/**
		 * Pulls further lines from remaining while the buffer is empty. It returns an empty string
		 * once the loaded text has no more words, which tells hasNext to move on to the next shape
		 * or form.
		 */
		public String nextWord() {
			skipDelimiters();
			while (buffer.isEmpty()) {
				if (remaining == null || remaining.isEmpty()) {
					return "";
				} else {
					buffer = readLine(false);
					skipDelimiters();
				}
			}
			return readWord();
		}

		/**
		 * Takes characters until a delimiter, or until a letter's script differs from the first
		 * letter's; digits and other non-letters neither set nor break the script, so 'abc123'
		 * stays one word. Example: for 'abc가나', 'a' gives LATIN and '가' gives HANGUL, so 'abc' is
		 * returned, buffer becomes '가나' and offset grows by 3.
		 */
		public final String readWord() {
			String result = "";
			CODE_TYPE prevType = CODE_TYPE.NONE;
			boolean acceptString = false;

			int i = 0;
			for (i = 0; i < buffer.length(); ++i) {
				char ch = buffer.charAt(i);

				acceptString = false;
				if (ch != 11) {
					for (int j = 0; j < delimiters.length(); j++) {
						if (ch == delimiters.charAt(j)) {
							acceptString = true;
							break;
						}
					}
					if (acceptString == false) {
						for (char quote : quoteChars) {
							if (ch == quote) {
								acceptString = true;
								break;
							}
						}
					}
				} else
					acceptString = true;

				if (acceptString) {
					break;
				}

				if (Character.isLetter(buffer.charAt(i))) {
					if (prevType == CODE_TYPE.NONE ) {
						prevType = codeTypeOf(buffer.charAt(i));
					} else if (prevType != codeTypeOf(buffer.charAt(i))) {
						break;
					}
				}

				result += buffer.charAt(i);
			}
			// i is the index where the scan stopped, so exactly the returned characters are
			// removed from buffer and counted into offset.
			buffer = buffer.substring(i);
			offset += i;
			return result;
		}

		/**
		 * Returns false when there is text left to read, either in the current text or in the next
		 * non-empty form it loads. Returns true once every page has been visited and the walk is
		 * back on startPage. Empty forms and shapes are skipped by moving their index on without
		 * returning.
		 */
		public boolean advanceToText() {
			// First use up the remaining lines of the current text.
			while (true) {
				skipDelimiters();
				if (!buffer.isEmpty()) {
					return false;
				}
				if (remaining == null || remaining.isEmpty()) {
					break;
				}
				buffer = readLine(false);
			}

			if (!(buffer == null || buffer.isEmpty()) || !(remaining == null || remaining.isEmpty())) {
				return false;
			}
			while (true) {
				// Multi-form shape: load its forms in order until formIndex reaches the count,
				// then move to the next shape.
				if (pendingForms > 0) {
					if (pendingForms > formIndex) {
						String text = show.getFormString(pageIndex, shapeIndex, formIndex);
						if (text != null && !text.isEmpty()) {
							remaining = text;
							buffer = readLine(true);
							offset = 0;
							formIndex++;
							return false;
						} else {
							formIndex++;
						}
					} else {
						pendingForms = 0;
						shapeIndex++;
					}
				} else {
					// A result of 0 or less ends the page, 1 means a single form, and more than 1
					// gives the form count.
					int result = show.isExistShape(pageIndex, shapeIndex);
					if (result <= 0) {
						// Page end: go to the next page, wrap to page 0 after the last one, and
						// stop on reaching the start page again.
						shapeIndex = 0;
						pageIndex++;
						if (pageIndex >= show.getSlidePageCount()) {
							pageIndex = 0;
						}
						if (pageIndex == startPage) {
							break;
						}
					} else if (result == 1) {
						String text = show.getFormString(pageIndex, shapeIndex, 0);
						if (text != null && !text.isEmpty()) {
							remaining = text;
							buffer = readLine(true);
							offset = 0;
							// shapeIndex moves past the shape before returning, which is why
							// selections use shapeIndex - 1 when no forms are pending.
							shapeIndex++;
							return false;
						} else {
							shapeIndex++;
						}
					} else if (result > 1) {
						// Form 0 is read here, so formIndex becomes 1 and the multi-form branch
						// above continues from form 1.
						pendingForms = result;
						formIndex = 0;
						String text = show.getFormString(pageIndex, shapeIndex, 0);
						if (text != null && !text.isEmpty()) {
							remaining = text;
							buffer = readLine(true);
							offset = 0;
							formIndex++;
							return false;
						} else {
							formIndex++;
						}
					}
				}
			}
			return true;
		}

		/**
		 * Moves the text up to the first newline into the result and keeps the rest in remaining;
		 * with no newline the whole text is taken. For each later line of the same text, offset
		 * rises by 1 to count the dropped newline: in 'ab', newline, 'cd', reading 'ab' leaves
		 * offset 2, then 'cd' starts at 3, its index in the form text. Callers that load a new
		 * form reset offset to 0 themselves.
		 */
		public final String readLine(boolean isFormItem) {
			int pos = remaining.indexOf('\n');
			String result;
			if (pos == -1) {
				result = remaining;
				remaining = "";
			} else {
				result = remaining.substring(0, pos);
				remaining = remaining.substring(pos + 1);
			}
			if (!isFormItem) {
				offset++;
			}
			return result;
		}

		/**
		 * When the show does not have exactly one selected shape, the word is selected again
		 * before it is replaced. If the cursor has not moved since the saved position, offset
		 * shifts by the change in length so later words keep matching positions, and the new word
		 * is selected: 'colour' to 'color' lowers offset by 1 and selects the 5 characters before
		 * it. The buffer itself is not edited.
		 */
		public void replaceText(String word, String newWord) {
			if (show.getSelectShapeCount() != 1) {
				selectPrecedingText(word);
			}

			show.setSelectedTextReplace(newWord);

			if ((savedPage == pageIndex) && (savedShape == shapeIndex) && (savedForm == formIndex) ) {
				if (word.length() != newWord.length()) {
					if (word.length() > newWord.length()) {
						offset -= (word.length() - newWord.length());
					} else {
						offset += (newWord.length() - word.length());
					}
					if (pendingForms > 0) {
						show.setSelecetText(pageIndex, shapeIndex, formIndex - 1, offset - newWord.length(), offset);
					} else {
						show.setSelecetText(pageIndex, shapeIndex - 1, formIndex - 1, offset - newWord.length(), offset);
					}
				}
			}
		}

	}

	/**
	 * Checks digits first, then the script ranges in the order written, and returns the first
	 * match. A character in two listed ranges gets the earlier one, so halfwidth Hangul (FFA0 to
	 * FFDF) gives HANGUL although it also lies in the Japanese FF00 to FFEF range. Any remaining
	 * character at or below 0x024F, or in the extra Latin ranges, gives LATIN, and everything else
	 * gives ETC.
	 */
	public CODE_TYPE codeTypeOf(char ch) {
		if (Character.isDigit(ch)) {
			return CODE_TYPE.DIGIT;
		}

// Hangul
		if (((ch >= 0x1100) && (ch <= 0x11FF)) ||		//Hangul Jamo
				((ch >= 0x3130) && (ch <= 0x318F)) ||	//Hangul Compatibility Jamo
				((ch >= 0xA960) && (ch <= 0xA97F)) ||	//Hangul Jamo Extended-A
				((ch >= 0xD7B0) && (ch <= 0xD7FF)) ||	//Hangul Jamo Extended-B
				((ch >= 0xAC00) && (ch <= 0xD7AF)) ||	//Hangul Syllables
				((ch >= 0x3200) && (ch <= 0x32FF)) ||	//Enclosed CJK Letters and Months
				((ch >= 0xFFA0) && (ch <= 0xFFDF))		//Halfwidth and Fullwidth Forms(Halfwidth Hangul)
				) {
			return CODE_TYPE.HANGUL;
		}

// Japanese
		if (((ch >= 0x3040) && (ch <= 0x309F)) ||		//Hiragana
				((ch >= 0x30A0) && (ch <= 0x30FF)) ||	//Katakana
				((ch >= 0x31F0) && (ch <= 0x31FF)) ||	//Katakana Phonetic Extensions
				((ch >= 0xFF65) && (ch <= 0xFF9F)) ||	//Halfwidth and Fullwidth Forms(Halfwidth Katakana)
				((ch >= 0xFF00) && (ch <= 0xFFEF))		//Halfwidth and Fullwidth Forms
				) {
			return CODE_TYPE.JAPAN;
		}

// Hans
		if (((ch >= 0x4E00) && (ch <= 0x9FCF)) ||		//CJK Unified Ideographs
				((ch >= 0x3400) && (ch <= 0x4DBF)) ||	//CJK Unified Ideographs Extension A
				((ch >= 0xF900) && (ch <= 0xFAFF)) ||	//CJK Compatibility Ideographs
				((ch >= 0x3190) && (ch <= 0x319F)) ||	//Kanbun
				((ch >= 0x2E80) && (ch <= 0x2EFF)) ||	//CJK Radicals Supplement
				((ch >= 0x2F00) && (ch <= 0x2FDF)) ||	//Kangxi Radicals
				((ch >= 0x31C0) && (ch <= 0x31EF)) ||	//CJK Strokes
				((ch >= 0x2FF0) && (ch <= 0x2FFF)) ||	//Ideographic Description Characters
				((ch >= 0x3100) && (ch <= 0x312F)) ||	//Bopomofo
				((ch >= 0x31A0) && (ch <= 0x31BF))		//Bopomofo Extended
				) {
			return CODE_TYPE.HANS;
		}

// Greece
		if (((ch >= 0x0370) && (ch <= 0x03FF)) ||		//Greek and Coptic
				((ch >= 0x1F00) && (ch <= 0x1FFF)) ||	//Greek Extended
				((ch >= 0x10140) && (ch <= 0x1018F)) ||	//Ancient Greek Numbers
				((ch >= 0x1D200) && (ch <= 0x1D24F))	//Ancient Greek Musical Notation
				) {
			return CODE_TYPE.GREECE;
		}

// Russia
		if (((ch >= 0x0400) && (ch <= 0x04FF)) ||		//Cyrillic
				((ch >= 0x0500) && (ch <= 0x052F)) ||	//Cyrillic Supplement
				((ch >= 0x2DE0) && (ch <= 0x2DFF)) ||	//Cyrillic Extended-A
				((ch >= 0xA640) && (ch <= 0xA69F))		//Cyrillic Extended-B
				) {
			return CODE_TYPE.RUSSIA;
		}

// Arab
		if (((ch >= 0x0600) && (ch <= 0x06FF)) ||		//Arabic
				((ch >= 0x0750) && (ch <= 0x077F)) ||	//Arabic Supplement
				((ch >= 0xFB50) && (ch <= 0xFDFF)) ||	//Arabic Presentation Forms-A
				((ch >= 0xFE70) && (ch <= 0xFEFF))		//Arabic Presentation Forms-B
				) {
			return CODE_TYPE.ARAB;
		}

// Hebrew
		if (((ch >= 0x0590) && (ch <= 0x05FF)) ||		//Hebrew
				((ch >= 0xFB00) && (ch <= 0xFB4F))		//Alphabetic Presentation Forms(Hebrew)
				) {
			return CODE_TYPE.HEBREW;
		}

// Thai
		if (((ch >= 0x0E00) && (ch <= 0x0E7F))			//Thai
			) {
			return CODE_TYPE.THAI;
		}

// Ethiopic
		if (((ch >= 0x1200) && (ch <= 0x12BF)) ||		//Ethiopic
				((ch >= 0x1380) && (ch <= 0x139F)) ||	//Ethiopic Supplement
				((ch >= 0x2D80) && (ch <= 0x2DDF))		//Ethiopic Extended
			) {
			return CODE_TYPE.ETHI;
		}

// Bengali
		if (((ch >= 0x0980) && (ch <= 0x09FF))		//bangla
			) {
			return CODE_TYPE.BENG;
		}

// Gujarati
		if (((ch >= 0x0a80) && (ch <= 0x0aFF))		//gujarati
			) {
			return CODE_TYPE.GUJR;
		}

// Cambodian
		if (((ch >= 0x1780) && (ch <= 0x17FF)) ||	//cambodian
				((ch >= 0x19e0) && (ch <= 0x19FF))	//cambodian symbols
			) {
			return CODE_TYPE.KHMR;
		}

// Kannada
		if (((ch >= 0x0c80) && (ch <= 0x0CFF))		//kannada
			) {
			return CODE_TYPE.KNDA;
		}

// Gurmukhi
		if (((ch >= 0x0a00) && (ch <= 0x0a7f))		//gurmukhi
			) {
			return CODE_TYPE.GURU;
		}

// Cans
		if (((ch >= 0x1400) && (ch <= 0x167F))		//cans
			) {
			return CODE_TYPE.CANS;
		}

// Cherokee
		if (((ch >= 0x13a0) && (ch <= 0x13ff))		//cherokee
			) {
			return CODE_TYPE.CHER;
		}

// Yiii
		if (((ch >= 0xa000) && (ch <= 0xa48f)) ||	//yiii syllables
				((ch >= 0xa490) && (ch <= 0xa4cf))	//yi radicals
			) {
			return CODE_TYPE.YIII;
		}

// tibt
		if (((ch >= 0x0f00) && (ch <= 0x0fff))		//tibt
			) {
			return CODE_TYPE.TIBT;
		}

// Thaana
		if (((ch >= 0x0780) && (ch <= 0x07BF))		//thaana
			) {
			return CODE_TYPE.THAA;
		}

// Devanagari
		if (((ch >= 0x0900) && (ch <= 0x097F))		//devanagari
			) {
			return CODE_TYPE.DEVA;
		}

// TELU
		if (((ch >= 0x0c00) && (ch <= 0x0C7F))		//Telugu
			) {
			return CODE_TYPE.TELU;
		}

// TAML
		if (((ch >= 0x0b80) && (ch <= 0x0BFF))		//Tamil
			) {
			return CODE_TYPE.TAML;
		}

// SYRC
		if (((ch >= 0x0700) && (ch <= 0x074F))		//Syriac
			) {
			return CODE_TYPE.SYRC;
		}

// ORYA
		if (((ch >= 0x0b00) && (ch <= 0x0B7F))		//Oriya
			) {
			return CODE_TYPE.ORYA;
		}

// MLYM
		if (((ch >= 0x0d00) && (ch <= 0x0d7F))		//Malayalam
			) {
			return CODE_TYPE.MLYM;
		}

// LAOO
		if (((ch >= 0x0e80) && (ch <= 0x0eff))		//laoo
			) {
			return CODE_TYPE.LAOO;
		}

// SINH
		if (((ch >= 0x0d80) && (ch <= 0x0dff))		//sinh
			) {
			return CODE_TYPE.SINH;
		}

// MONG
		if (((ch >= 0x1800) && (ch <= 0x18af))		//Mongolian
			) {
			return CODE_TYPE.MONG;
		}

		if (((ch <= 0x024f)) ||	//Latin
				((ch >= 0x2C60) && (ch <= 0x2C7F)) ||	//Latin Extended-C
				((ch >= 0xA720) && (ch <= 0xA7FF)) ||	//Latin Extended-D
				((ch >= 0x1E00) && (ch <= 0x1EFF))		//Latin Extended Additional
				) {
			return CODE_TYPE.LATIN;
		}

		return CODE_TYPE.ETC;
	}

	/**
	 * Word found by the last hasNext call; it is empty once the scan has finished.
	 */
	public String currentWord;
	public SlideTextCursor cursor;

	public HslDataConnector(HShow show) {
		cursor = createCursor(show);
		currentWord = "";
	}

	/**
	 * Overridable factory for the cursor, called from the constructor.
	 */
	public SlideTextCursor createCursor(HShow show) {
		return new SlideTextCursor(show);
	}

	@Override
	public void endSpellCheck() {
		cursor.endTextEdit();
	}

	@Override
	public void replaceWord(String word, String newWord) {
		cursor.replaceText( word, newWord);
	}

	@Override
	public boolean isDone() {
		return false;
	}

	@Override
	public void reset() {

	}

	@Override
	public void addWord(String word) {
		// Only selects the current word in the show; this also records the position that
		// replaceText compares against.
		cursor.selectPrecedingText(word);
	}

	/**
	 * Repeatedly moves to text and reads a word, so empty forms and texts holding only delimiters
	 * are passed over. It returns true with currentWord set when a word is found, and false with
	 * currentWord cleared once the scan has wrapped back to the start page.
	 */
	@Override
	public boolean hasNext() {
		while (!cursor.advanceToText()) {
			currentWord = cursor.nextWord();
			if (!currentWord.isEmpty()) {
				return true;
			}
		}
		currentWord = "";
		return false;
	}

	@Override
	public String next() {
		return currentWord;
	}

}

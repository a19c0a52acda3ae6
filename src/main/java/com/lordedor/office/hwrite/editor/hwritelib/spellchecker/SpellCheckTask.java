package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.app.Activity;

/**
 * onSpellStart finds the next word to correct and its suggestions. onSpellStop posts them to the
 * UI thread.
 */
public class SpellCheckTask  implements SpellStateListener {
	public String[] suggestions;
	public String resultText;
	final SpellChecker2 owner;
	final int action;	
	
	public SpellCheckTask(SpellChecker2 owner, int action) {
		this.owner = owner;
		this.action = action;
	}
	
	public void onSpellStart() {
		SpellChecker checker = owner.getChecker();
		SpellLanguage dictionaryName = owner.getState().getLanguage();
		String lang = "";
		if (dictionaryName == null)
			lang = null;
		else
			lang = dictionaryName.getDicName();
		
		// keep english dic option.
		boolean engDic = false;
		if (owner.getState().getEngDicOption() == 1) {
			engDic = true;
		} else if (owner.getState().getEngDicOption() == 2) {
			engDic = false;
		} else {
			// Option values other than 1 or 2 derive engDic from the language: it is false only
			// for "en-US". A null language counts as not "en-US". The result is
			// then stored as 1 or 2, so later runs skip this branch.
			engDic = "ko".equals(lang) || !"en-US".equals(lang);
		}
		owner.getState().setEngDicOption(engDic? 1 : 2);

		String next = checker.nextWordToCorrect( owner.getListener(), lang, owner.getWords(), engDic);
		String[] list = null;
		// When no word remains, next is null and suggestions stay null.
		if (next != null) {
			list = checker.getSuggestions(next);
		}
		resultText = next;
		suggestions = list;
	}
	
	public void onSpellStop() {
		((Activity)owner.getContext()).runOnUiThread(new SpellCheckResultPoster(this));
		
	}
	static String getResultText(SpellCheckTask task) {
		return task.resultText;
	}
	static String[] getSuggestions(SpellCheckTask task) {
		return task.suggestions;
	}
}

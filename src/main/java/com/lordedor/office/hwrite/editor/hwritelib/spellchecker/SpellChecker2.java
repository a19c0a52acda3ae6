/*
 * Drives a step-by-step spell check. startTask posts a SpellCheckTask to the shared SpellHandler.
 * The task finds the next word to correct using this object's checker, settings, data connector
 * and word vector. A SpellCheckResultPoster then sets lastWord and passes the word and suggestions
 * to the callback on the UI thread. Checker, settings and context are created lazily on first
 * access, and the message boxes route their buttons back through the callback.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

import java.util.ArrayList;
import java.util.Vector;

public class SpellChecker2 implements SpellDialogIds {
	public AbstractSpellingDlg.SpellDataConnector listener = null;
	/**
	 * Set on the UI thread from each task's result; null when the last search found no word to
	 * correct.
	 */
	public String lastWord = null;
	/**
	 * Passed to every task's nextWordToCorrect call; action 2 appends the previous result here
	 * first, and nothing in this class ever clears it, so it grows across a session.
	 */
	public Vector words = null;
	public Context context = null;
	public SpellCheckCallback callback = null;
	public SpellLanguageSettings state = null;
	public SpellChecker checker = null;
	public interface SpellCheckCallback {
		void endSpellCheck();
		void restartSpellCheck();
		void doneSpellCheck(int action, String word, String[] suggest);
		Context getContext();
	}
	public SpellChecker2(AbstractSpellingDlg.SpellDataConnector dataConnector, SpellCheckCallback callback) {
		this.listener = dataConnector;
		this.words = new Vector();
		this.callback = callback;
	}
	
	/**
	 * Action 2 with a previous word copies it into words first. A new task is posted only while
	 * the handler is idle, so a request made during a running search is dropped rather than
	 * queued.
	 */
	public void startTask(int action) {
		if (action == 2 && lastWord != null) {
			words.add(new String(lastWord));
		} 

		SpellHandler handler = SpellHandler.instance();
		if (!handler.isBusy()) {
			handler.post(new SpellCheckTask(this, action));
		}
	}
	
	/**
	 * Takes the callback's context on first use and caches it, so later calls return that cached
	 * context.
	 */
	public Context getContext() {
		if (context == null) {
			setContext(callback.getContext());
		}
		
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
	 /**
	  * Created lazily from getContext(); checkWord reads the field directly, so this must have run
	  * before it.
	  */
	 public SpellChecker getChecker() {
     	if (checker == null) {
     		checker = new SpellChecker(getContext());
     	}
     	return checker;
	 }
	 public SpellLanguageSettings getState() {
		 if (state == null) {
			 state = new SpellLanguageSettings(getContext());
		 }
		 return state;
	 }
	
	 /**
	  * Results 2 or 4 show an information box; result 7 saves the dictionary and, if saving
	  * succeeds, starts a new search with action 1; any other result does nothing.
	  */
	 public void checkWord(String value) {
		UserDictionary dictionary = checker.getEngine();
		int result = dictionary.addWord(value) ;
		if ( result == 2 || result == 4 ) {
			new MessageBox.Builder(getContext(), FrameEngine.getInstance().getFrame(),MessageBox.MessageBoxCategory.OkCategory, 
					MessageBox.MessageBoxIconType.InformationType, 
					SpellResourceUtil.getCaption(getContext(), "{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_TITLE}"), 
					SpellResourceUtil.getCaption(getContext(), "{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_BODY}")).show();
		} else if ( result == 7 ) {
			if (dictionary.saveWords()) { //7 사전추가 성공
				startTask(1);
			}
		}
	 }
	 /**
	  * endSpellCheck is reached from two paths here: the positive button and the box's close
	  * notification.
	  */
	 public void showEndDialog() {
		 String title = SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_TITLE}");
		final String message = SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BODY2}");
		final MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
						MessageBox.MessageBoxCategory.OkCategory, 
						title,
						message);
		
		builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
			@Override
			public void onButtonClick(MessageBoxButton item, MessageBox.MessageBoxButtonType type) {
				if (type == MessageBox.MessageBoxButtonType.PositiveType) {
					getCallback().endSpellCheck();
				}
				
			}
		});
		builder.setMessageBoxListener(new Dialog.IDialogListener() {
			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				return false;
			}
			@Override
			public void onCloseDialog(Dialog dialog) {
				getCallback().endSpellCheck();
			}
		});
		builder.show();
	 }
	 /**
	  * Yes and no buttons are added in that order; yes calls restartSpellCheck and no calls
	  * endSpellCheck.
	  */
	 public void showRestartDialog() {
		 String title = SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_TITLE}");
		final String message = SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BODY}");
		final String yesCaption = SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BTN_YES}");
		final String noCaption = SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BTN_NO}");
		
		FrameEngine.getInstance().getFrame();
		MessageBox messageBox = new MessageBox(context);
		messageBox.setTitle(title);
		messageBox.setMessage(message);

		MessageBoxButton okButton = new MessageBoxButton(context);
		okButton.setType(MessageBox.MessageBoxButtonType.PositiveType);
		okButton.setCaption(yesCaption);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { //다시 시작
				getCallback().restartSpellCheck();
			}
		});
		MessageBoxButton cancelButton = new MessageBoxButton(context);
		cancelButton.setType(MessageBox.MessageBoxButtonType.NegativeType);
		cancelButton.setCaption(noCaption);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { //종료
				getCallback().endSpellCheck();
			}
		});

		ArrayList<MessageBoxButton> buttons = new ArrayList<>();
		buttons.add(okButton);
		buttons.add(cancelButton);
		messageBox.setButtonItems(buttons);
		messageBox.show();
	 }
	 /**
	  * Package-private accessors used by SpellCheckTask and SpellCheckResultPoster; setLastWord
	  * runs on the UI thread.
	  */
	 AbstractSpellingDlg.SpellDataConnector getListener() {
			return listener;
	 }
     void setLastWord(String lastWord) {
			this.lastWord = lastWord;
     }
     Vector getWords() {
			return words;
     }
     SpellCheckCallback getCallback() {
			return callback;
     }
}

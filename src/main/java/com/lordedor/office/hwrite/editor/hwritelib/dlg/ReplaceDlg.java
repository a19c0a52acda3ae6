/*
 * Builds and shows the non-modal find/replace dialog from its layout and wires its controls. Find
 * Next goes to FindNextListener and Replace to ReplaceClickListener; Replace All is handled
 * inline. While a field has focus or is touched, the document caret is stopped. A touch on the
 * document or closing the dialog restores the caret and clears the find result. The class keeps
 * static state that ReplaceRunnable and outside callers read and set: the last searched text, the
 * match count, the replace-all flag and the two edit fields. FindTask runs a single find on a
 * background thread, with a progress dialog and the action buttons disabled meanwhile.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IUpdateManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.HWriteUtils;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;

public class ReplaceDlg extends HWriteDlg {

	@Override
	public void show(DlgActor act){
		// With both strings null the find field keeps its loaded text and all three action buttons
		// start disabled.
		show(act, null, null);
	}
	
	/**
	 * Set find text && Show find/replace dialog
	 * 
	 * @param act discriminate action's caller 
	 * @param findstring set default find string 
	 * @param replacestring set default replace string 
	 */
	public void show(DlgActor act, String findstring, String replacestring) {
		Context ctx = act.getContext();

		// The layout is resolved by name through the string manager, then inflated by the Loader.
		final Dialog dlg = Loader.getInstance().loadDialog(ctx, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(ctx, "hwrite_dlg_replace.xml"));

		// Nothing is shown and no listener is attached when loading fails or the context is not an
		// HWrite, because the rest of the method needs the HWrite's view, document id and
		// resources.
		if(dlg == null || !(ctx instanceof HWrite)){
			return;
		}
	
		final HWrite write = (HWrite) ctx;		
		final WriteEditorView writeView = write.getWriteView();
		final Caret caret = writeView.getCaret();
		// The shared native singleton is cast to WriteInterface; every listener below gets this
		// same instance and docID.
		final WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
		final int docID = write.getDocId();
		
		final Edit findWhat = (Edit) dlg.findById(R.id.IDC_EDIT_FindWhat);
		final Edit replaceWith = (Edit) dlg.findById(R.id.IDC_EDIT_ReplaceWith);

		final DialogButton findNextBtn = (DialogButton) dlg.findById(R.id.IDC_BUTTON_FindNext);
		final DialogButton replaceBtn = (DialogButton) dlg.findById(R.id.IDC_BUTTON_Replace);
		final DialogButton replaceAllBtn = (DialogButton) dlg.findById(R.id.IDC_BUTTON_ReplaceAll);
		final DialogButton cancelBtn = (DialogButton) dlg.findById(R.id.IDC_Cancel);
		final Combo searchDirCb = (Combo) dlg.findById(R.id.IDC_COMBO_SearchDirection);
		final Check matchcaseCb = (Check) dlg.findById(R.id.IDC_CHECK_MatchCase);
		final Check wordsOnlyCb = (Check) dlg.findById(R.id.IDC_CHECK_FindWholeWordsOnly);

		if (searchDirCb != null) {
			// Index 2 is neither of the values the find and replace code test for direction
			// prompts (0 and 1), so by default no wrap prompt is offered. The selection listener
			// below takes no action.
			searchDirCb.setSelectedIndex(2);
			searchDirCb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView arg0, View arg1,
						int arg2, long arg3) {
				}

				@Override
				public void onNothingSelected(AdapterView arg0) {
				}

			});
		}

		/**
		 * Limit input length
		 */
		findWhat.setFilters(new InputFilter[] { 
				new InputFilter.LengthFilter(300)
		});
		// A preset find string fills the field; the button state below is derived from it, so an
		// empty string leaves the buttons disabled just as null does.
		if(findstring != null){
			findWhat.setEditText(findstring);
		}
		
		findNextBtn.setEnabled((findstring != null && findstring.length() > 0));
		replaceBtn.setEnabled((findstring != null && findstring.length() > 0));
		replaceAllBtn.setEnabled((findstring != null && findstring.length() > 0));
		
		// Stored statically so getFindWhat can return the field while the dialog is open;
		// onCloseDialog sets it back to null.
		mFindWhat = findWhat;
		// Focusing either field stops and disables the document caret. It is turned back on by a
		// touch on the document or by closing the dialog.
		findWhat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					caret.stop();
					caret.setEnabled(false);
				}
			}
		});
		// The buttons follow the field's length after every edit. For example, deleting the last
		// character disables all three, and typing one enables them again.
		findWhat.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable buffer) {
				findNextBtn.setEnabled((buffer.length() > 0));
				replaceBtn.setEnabled((buffer.length() > 0));
				replaceAllBtn.setEnabled((buffer.length() > 0));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});

		/**
		 * Limit input length
		 */
		if(replacestring != null){
			replaceWith.setEditText(replacestring);
		}
		// This filter is added after the preset replacement text is set, while the find field gets
		// its filter before its text.
		replaceWith.setFilters(new InputFilter[] { 
				new InputFilter.LengthFilter(300)
		});

		mReplaceWith = replaceWith;
		replaceWith.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					caret.stop();
					caret.setEnabled(false);
				}
			}
		});

		// Returning false lets the touch continue to the field's own handling, so focus and cursor
		// placement still happen.
		findWhat.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					caret.stop();
					caret.setEnabled(false);
					findWhat.setCursorVisible(true);
				}
				return false;
			}
		});

		replaceWith.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					caret.stop();
					caret.setEnabled(false);
					replaceWith.setCursorVisible(true);
				}
				return false;
			}
		});

		// A touch on the document gives the caret back and hides both field cursors. It also
		// clears the find result and forgets mOldFind, so the next Replace click runs a new find
		// instead of replacing. Returning false keeps the view's normal touch handling.
		writeView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				caret.setEnabled(true);
				caret.start();
				findWhat.setCursorVisible(false);
				replaceWith.setCursorVisible(false);
				write.getWriteActionManager().getFindContext().clearResult();
				mOldFind = null;
				return false;
			}
		});

		final Resources res = write.getResources();
		// Both listeners get this dialog instance so they can set mOldFind and create FindTask.
		findNextBtn.setOnClickListener(new FindNextListener(this, findWhat, matchcaseCb, wordsOnlyCb, ni, docID,
				searchDirCb, writeView, write, res, dlg, findNextBtn, replaceBtn, replaceAllBtn));
		
		replaceBtn.setOnClickListener(new ReplaceClickListener(this, write, ni, docID, findWhat, matchcaseCb,
				wordsOnlyCb, searchDirCb, replaceWith, res, dlg));

		// Replace All does nothing for null or empty text. It always searches with direction 0,
		// whatever the combo shows, and then replaces all matches in one native call.
		replaceAllBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String findStr = findWhat.getEditText();
				if (findStr != null && !findStr.equals("")) {
					// The flag is set true before find and read again after it, so a
					// setReplaceAllFlag(false) made between the two steps skips the replace and
					// its message.
					mIsReplaceEnabled = true;
					final boolean isMatchCase = matchcaseCb.getControlChecked() == 1;
					final boolean isMatchOnlyWords = wordsOnlyCb.getControlChecked() == 1;
					ni.find(write.getDocId(), findStr, isMatchCase, isMatchOnlyWords, 0);
					if(mIsReplaceEnabled){
						String replaceStr = replaceWith.getEditText();
						ni.replaceAll(write.getDocId(), replaceStr);
						// The message shows mFindTotalCount, the value last passed to
						// setFindTotalCount, not a count worked out in this method.
						final MessageBox.Builder prompt = write.getMsgDialog(
								MessageBoxCategory.OkCategory,
								MessageBoxIconType.InformationType,
								String.format(
										res
												.getString(R.string.IDS_ChangedWordCount),
										mFindTotalCount));
						prompt.show();
						InputMethodManager imm = (InputMethodManager) write.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(findWhat.getWindowToken(), 0);
					}
				}
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyboard is hidden only when HWriteUtils reports it shown; the dialog is
				// dismissed in either case.
				if (HWriteUtils.isSoftKeyboardShown(write)) {
					InputMethodManager imm = (InputMethodManager) write.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(findWhat.getWindowToken(), 0);
				}
				dlg.dismiss();
			}
		});

		// Non-modal, so touches can reach writeView, whose listener above resets the find state.
		dlg.setModal(false);
		dlg.setDialogListener(new Dialog.IDialogListener() {

			@Override
			public void onCloseDialog(Dialog dialog) {
				// Detaching the listener stops later document touches from clearing find state
				// once the dialog is gone.
				writeView.setOnTouchListener(null);
				caret.setEnabled(true);
				caret.start();
				write.resetSoftKeyboradState();
				mOldFind = null;

				// The static field references are dropped here, so getFindWhat and getReplaceWith
				// return null after close.
				mFindWhat = null;
				mReplaceWith = null;

				if (HWriteUtils.isSoftKeyboardShown(write)) {
					InputMethodManager imm = (InputMethodManager) write.getSystemService(Context.INPUT_METHOD_SERVICE);
					// The input method is checked for null and activity here; the other handlers
					// call it without these checks.
					if(imm != null && imm.isActive()){
						imm.hideSoftInputFromWindow(findWhat.getWindowToken(), 0);
					}
				}

				// The highlighted find area is cleared and switched off before the redraw, so no
				// match stays marked after close.
				write.getWriteActionManager().getFindContext().clearResult();
				writeView.setDrawFindArea(false);
				writeView.update();
				write.setShowingFindReplaceDlg(false);
				IUpdateManager uman = write.getUpdateManager();
				if(uman != null){
					uman.updateView(1);
				}
			}

			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				return false;
			}

		});

		// The dialog is centered on the frame, flagged as showing, and given focus on the find
		// field; the caret is stopped as it would be on focusing the field.
		dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		write.setShowingFindReplaceDlg(true);
		
		findWhat.requestFocus();
		caret.stop();
		if(write.getUpdateManager() != null)
			write.getUpdateManager().updateView(1);
	}

	/**
	 * Background task for finding work.
	 */
	public class FindTask extends AsyncTask<Object, Integer, Boolean> {
        /**
         * The fields are assigned by the constructor except progressDialog, which is created in
         * onPreExecute and set back to null in finishSearch.
         */
        public HWrite write;
        public WriteInterface writeInterface;
        public ProgressBarDialog progressDialog;
        public DialogButton findNextButton;
        public DialogButton replaceButton;
        public DialogButton replaceAllButton;
    
        public FindTask(HWrite write, final WriteInterface writeInterface, final DialogButton findNextButton, final DialogButton replaceButton, final DialogButton replaceAllButton){
            this.write = write;
            this.writeInterface = writeInterface;
            this.findNextButton = findNextButton;
            this.replaceButton = replaceButton;
            this.replaceAllButton = replaceAllButton;
        }
    
        @Override
        public void onPreExecute() {
            // The progress dialog cannot be cancelled, by touching outside or otherwise, so the
            // user waits for the find to finish.
            progressDialog = new ProgressBarDialog(this.write, 2, FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        
            // All three actions are disabled while the search runs and enabled again in
            // finishSearch, so no second search or replace starts meanwhile.
            findNextButton.setEnabled(false);
            replaceButton.setEnabled(false);
            replaceAllButton.setEnabled(false);
                        
        	this.write.runOnUiThread(new Runnable() {
    			public void run() {				
    				if(!progressDialog.isShowing()){
    					progressDialog.show();
    				}
    				progressDialog.setMessage(write.getString(R.string.IDS_Searching));
    			}
    		});
        }
        
        @Override
        public Boolean doInBackground(Object... params) {
        	// The parameters are positional: text, match case, whole word, direction index, in the
        	// order runFind passes them.
        	final String	findText = (String)params[0];
        	final Boolean	isMatchCase = (Boolean)params[1];
        	final Boolean	isMatchOnlyWords = (Boolean)params[2];
        	final Integer	searchDir = (Integer)params[3];
        	
            // The native find runs on the AsyncTask worker thread; the result is always true, so
            // onPostExecute has no failure case to handle.
            writeInterface.find(this.write.getDocId(), findText, isMatchCase, isMatchOnlyWords, searchDir);
            return true;
        }
        
        /**
         * The buttons are re-enabled whatever result holds. The null check makes a second call
         * harmless after the dialog was dismissed.
         */
        public void finishSearch(final Boolean result){
        	findNextButton.setEnabled(true);
        	replaceButton.setEnabled(true);
        	replaceAllButton.setEnabled(true);
           
        	if(progressDialog != null){
        		progressDialog.dismiss();
        		progressDialog = null;
        	}
        }
        
        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(final Boolean result) {
            // onPostExecute runs on the UI thread, where the buttons and the dialog can be
            // touched.
            finishSearch(result);
        }
    }

	public static Edit getFindWhat() {
		return mFindWhat;
	}

	public static Edit getReplaceWith() {
		return mReplaceWith;
	}

	/**
	 * Forgetting the last searched text makes the next Replace click search again before
	 * replacing.
	 */
	public static void resetFind(){
		mOldFind = null;
	}
	
	public static void setFindTotalCount(int totalCount){
		mFindTotalCount = totalCount;
	}
	
	public static void setReplaceAllFlag(boolean allflag){
		mIsReplaceEnabled = allflag;
	}
	
	public static void showNoResultMessageBox(HWrite write){
		final MessageBox.Builder promptNoResult = write.getMsgDialog(MessageBoxCategory.OkCategory, MessageBoxIconType.InformationType,
				write.getString(R.string.IDS_NoMoreMatchesMsg));
		promptNoResult.show();
	}
	
	/**
	 * Match count used by ReplaceRunnable to choose between replacing and the "no more matches"
	 * box, and by the Replace All message.
	 */
	static int mFindTotalCount = 0;
	private static Edit mFindWhat;
	private static Edit mReplaceWith;
	
	/**
	 * Last searched text. A Replace with the same text replaces, while a different text or null
	 * triggers a new find.
	 */
	static String mOldFind = null;
	
	/**
	 * Public and static; the replace-all click sets it, setReplaceAllFlag changes it, and
	 * ReplaceRunnable clears it when nothing was found.
	 */
	public static boolean mIsReplaceEnabled = false;
}

/*
 * Builds and shows the non-modal Find dialog over the Write editor and wires its widgets to the
 * document's native search. show loads the dialog layout and hands its widgets to a
 * FindClickListener for Find Next. It also keeps the caret, soft keyboard and find highlighting
 * consistent while focus moves between the find field and the editor. Static fields expose the
 * open find field and the pending replace text, and they are cleared when the dialog closes.
 * FindTask runs a find off the UI thread, showing a progress dialog and keeping the dialog buttons
 * disabled.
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
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;

public class FindDlg extends HWriteDlg {

	/**
	 * Replace text passed in by show and handed to ReplaceDlg when Replace is clicked; it is null
	 * again once the dialog closes.
	 */
	private static String mReplaceText = null;
	/**
	 * Set by the Replace button so that onCloseDialog keeps the current find results and
	 * highlighting for the replace dialog that opens next.
	 */
	private boolean replaceButtonClicked = false;
	/**
	 * Find field of the open dialog, or null after it closes; showNoResultMessageBox checks it
	 * before refocusing.
	 */
	private static Edit mFindWhat = null;
	
	public static Edit getFindWhat() {
		return mFindWhat;
	}
	
	public static String getReplaceText() {
		return mReplaceText;
	}
	
	
	/**
	 * Shows a warning that no more matches exist. On any button, if a find dialog is still open,
	 * focus returns to its field and the soft keyboard is toggled.
	 */
	public static void showNoResultMessageBox(final HWrite writer) {

		MessageBox.Builder msgDialog =
			writer.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
					MessageBox.MessageBoxIconType.WarningType,
					writer.getString(R.string.IDS_NoMoreMatchesMsg));
		msgDialog.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
			public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
				if (mFindWhat != null) {
					mFindWhat.requestFocus();
					InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
					manager.toggleSoftInput(0, 0);
				}
			}
		});
		msgDialog.show();
	}
	
	
	
    @Override
    public void show(DlgActor dlgActor) {        
        // Opens with an empty field and no replace text, and asks for the soft keyboard.
        show(dlgActor, null, null);
        
    }
	
    public void show(DlgActor dlgActor, String findText , String replaceText) {
        show(dlgActor , findText , replaceText , true);
    }
	
    public void show(final DlgActor dlgActor, String findText , String replaceText , final boolean showSoftInput) {
    	final Context context = dlgActor.getContext();
        // Resolves the layout's raw resource id from its UX XML file name before loading the
        // dialog.
        int id = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_find.xml");
        final Dialog dialog = Loader.getInstance().loadDialog(context, id);
        
        // Nothing is shown, and no static state changes, when the layout fails to load or the
        // context is not an HWrite.
        if (dialog == null || !(context instanceof HWrite)) {
        	return;
        }
        mReplaceText = replaceText;
        
		final HWrite writer = (HWrite) context;
		final WriteEditorView editorView = writer.getWriteView();


		final Caret caret = editorView.getCaret();
		final WriteInterface write = (WriteInterface) NativeInterface.getInstance();


		final int docId = writer.getDocId();
		final int idIDC_EDIT_FindWhat = R.id.IDC_EDIT_FindWhat;
		final int idIDC_BUTTON_FindNext = R.id.IDC_BUTTON_FindNext;
		final int idIDC_BUTTON_Replace = R.id.IDC_BUTTON_Replace;
		final int idIDC_COMBO_SearchDirection = R.id.IDC_COMBO_SearchDirection;
        final int idIDC_CHECK_MatchCase = R.id.IDC_CHECK_MatchCase;
        final int idIDC_CHECK_FindWholeWordsOnly = R.id.IDC_CHECK_FindWholeWordsOnly;
        final int idIDC_Cancel = R.id.IDC_Cancel;
        final int idIDC_COMBO_HighlightingOption = R.id.IDC_COMBO_HighlightingOption;
		final boolean isEditor = writer.isEditor();
		final Edit findEdit = (Edit) dialog.findById(idIDC_EDIT_FindWhat);
		
        final DialogButton findNextButton = (DialogButton) dialog.findById(idIDC_BUTTON_FindNext);
        final DialogButton replaceButton = (DialogButton) dialog.findById(idIDC_BUTTON_Replace);
        final View cancelButton = (DialogButton) dialog.findById(idIDC_Cancel);
        final Combo searchDirectionCombo = (Combo)dialog.findById(idIDC_COMBO_SearchDirection);
        final Combo highlightOptionCombo = (Combo)dialog.findById(idIDC_COMBO_HighlightingOption);
        final Check matchCaseCheck = (Check)dialog.findById(idIDC_CHECK_MatchCase);
        final Check wholeWordCheck = (Check)dialog.findById(idIDC_CHECK_FindWholeWordsOnly);
        
        InputFilter[] filters = new InputFilter[1]; 
        // The find field accepts at most 300 characters.
        filters[0] = new InputFilter.LengthFilter(300);
        findEdit.setFilters(filters); 
        
        mFindWhat = findEdit;
        
		// Results from an earlier search are cleared before the dialog opens.
		writer.getWriteActionManager().getFindContext().clearResult();
		
		if(findText != null)
			findEdit.setEditText(findText);
		
        findEdit.requestFocus();
        
        // Whenever the find field gains focus, the editor's caret is stopped and disabled; the
        // editor touch listener below turns it back on.
        findEdit.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean isFocused) {
                if (isFocused && caret != null) {
                    caret.stop();
                    caret.setEnabled(false);
                }
            }
        });
        
        findEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && caret != null) {
                    caret.stop();
                    caret.setEnabled(false);
        			findEdit.setCursorVisible(true);
                }

                // Returning false lets the Edit still handle the touch normally after the caret is
                // turned off.
                return false;
            }
        });
        
        
        findEdit.addTextChangedListener(new TextWatcher() {
        	
            @Override
            public void afterTextChanged(Editable s) {
                // Find Next is usable only while the field holds at least one character; the
                // initial state is set further down from findText.
                findNextButton.setEnabled(s.length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Touching the document while the dialog is open hands focus back to the editor: the caret
        // restarts and the find field hides its cursor. The listener is removed in onCloseDialog,
        // and returning false leaves the touch to the editor.
        editorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isEditor) {
                    caret.setEnabled(true);
                    caret.start();
        			findEdit.setCursorVisible(false);        			
        			editorView.requestFocus();
                }
                return false;
            }
        });

        
        // Applies the TextWatcher rule to the starting text, so a null or empty findText leaves
        // Find Next disabled.
        findNextButton.setEnabled(findText != null && findText.length() > 0);
        
        if (wholeWordCheck != null) {
            wholeWordCheck.setOnCheckedListener(new Check.OnCheckedListener() {
                @Override
                public boolean onCheckedChanged(Check control, int checked) {
        			InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
        			manager.hideSoftInputFromWindow(findEdit.getWindowToken(), 0);
                    return false;
                }
            });
        }

        if (matchCaseCheck != null) {
            matchCaseCheck.setOnCheckedListener(new Check.OnCheckedListener() {
                @Override
                public boolean onCheckedChanged(Check control, int checked) {
        			InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
        			manager.hideSoftInputFromWindow(findEdit.getWindowToken(),0);
                    return false;
                }
            });
        }
        
        if (searchDirectionCombo != null) {
            // Direction index 2 is the default; FindClickListener treats only indexes 0 and 1
            // specially at the document boundaries.
            searchDirectionCombo.setSelectedIndex(2);
            searchDirectionCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        			InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
        			manager.hideSoftInputFromWindow(findEdit.getWindowToken(), 0);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
				
            });
            
        }
        
        if (highlightOptionCombo != null) {
            highlightOptionCombo.setSelectedIndex(0);
            highlightOptionCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        			InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
        			manager.hideSoftInputFromWindow(findEdit.getWindowToken(), 0);
        			// item 2 turns on drawing of all find areas
        			boolean bFindAllMode = (id == 2L);
        			// The test reads the row id rather than the position, and choosing any other
        			// row switches the drawing off again before the repaint.
        			editorView.setDrawFindArea(bFindAllMode);
        			editorView.update();
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
				
            });
            
        }
        
    	final Resources resources = writer.getResources();
        // Find Next receives every widget it needs together with the native interface. The dialog
        // and both buttons are passed on so FindTask can disable the buttons during a search and
        // the boundary prompts can dismiss the dialog.
        findNextButton.setOnClickListener(new FindClickListener(FindDlg.this,
        												   findEdit,
        												   matchCaseCheck,
        												   wholeWordCheck,
        												   write,
        												   docId,
        												   searchDirectionCombo,
        												   editorView,
        												   writer,
        												   resources,
        												   dialog,
        												   findNextButton,
        												   replaceButton));
        // Replace is hidden in the viewer and in view mode, so only an editable document can reach
        // ReplaceDlg.
        if (!isEditor || editorView.isViewMode()) {
        	replaceButton.setVisibility(View.GONE);
        }
        replaceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // The flag and the replace text are captured before dismiss, because onCloseDialog
                // reads the flag and sets mReplaceText to null.
                replaceButtonClicked = true;
                String replaceString = mReplaceText;
                dialog.dismiss();
				String findStr = findEdit.getEditText();
	            new ReplaceDlg().show(dlgActor, findStr, replaceString);
			}
        });
        
        
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Cancel hides the keyboard only while a shape is active; otherwise onCloseDialog
            	// decides what happens to it.
            	if (FontListUtil.hasActiveShape(writer)) {
        			InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
        			manager.hideSoftInputFromWindow(findEdit.getWindowToken(), 0);
            	}
                dialog.dismiss();
            }
        });
        
        
        dialog.setModal(false);
        dialog.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public boolean onClickOwnCloseButton(Dialog buttonOwnCloseDialog) {
                return false;
            }

            @Override
            public void onCloseDialog(Dialog dialog) {
            	// Closing undoes the setup: the editor touch listener is removed, then the
            	// keyboard or caret is restored depending on the mode.
            	editorView.setOnTouchListener(null);
            	if (editorView.isViewMode()) {
        			InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
        			manager.hideSoftInputFromWindow(findEdit.getWindowToken(),0);
            	} else if (isEditor) {
                    caret.setEnabled(true);
                    caret.start();
                    writer.resetSoftKeyboradState();
                	if (FontListUtil.hasActiveShape(writer)) {
            			InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
            			manager.hideSoftInputFromWindow(findEdit.getWindowToken(),0);
                	}
            	}
            	// Unless the dialog closed for Replace, find highlighting is turned off and the
            	// results are cleared; the Replace path keeps them for the replace dialog.
            	if (!replaceButtonClicked) {
            		editorView.setDrawFindArea(false);
            		writer.getWriteActionManager().getFindContext().clearResult();
            	}
            	editorView.update();
            	writer.setShowingFindReplaceDlg(false);
            	// Static state is cleared so that showNoResultMessageBox no longer refocuses a
            	// closed field.
            	mFindWhat = null;
            	mReplaceText = null;
            	if (writer.getUpdateManager() != null) writer.getUpdateManager().updateView(1);
            }
            

        });
        
        
        // showSoftInput only controls setNeedSoftInput; the toggleSoftInput call below runs either
        // way.
        if(showSoftInput)
            dialog.setNeedSoftInput();
        
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        writer.setShowingFindReplaceDlg(true);
        
        findEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, 0);
       
       	// The caret is stopped after showing, since focus has moved to the find field.
       	caret.stop();
		if (writer.getUpdateManager() != null) {
			writer.getUpdateManager().updateView(1);
		}
    }

	/**
	 * Inner class, so callers create it through a FindDlg instance, as in findDlg.new FindTask.
	 * Because an AsyncTask executes only once, FindClickListener builds a new one per click.
	 */
	public class FindTask extends AsyncTask<Object, Object, Boolean> {
		private HWrite writer;
        private ProgressBarDialog progressDialog;
        private WriteInterface writeInterface;
        private DialogButton findButton;
        private DialogButton replaceButton;

		public FindTask(HWrite writer, WriteInterface writeInterface, DialogButton findButton, DialogButton replaceButton) {
			this.writer = writer;
			this.writeInterface = writeInterface;
			this.findButton = findButton;
			this.replaceButton = replaceButton;
		}

		@Override
		protected Boolean doInBackground(Object... args) {
			String what = (String) args[0];
			boolean isMatchCase = (Boolean) args[1];
			boolean isWholeWord = (Boolean) args[2];
			int searchDirectionIndex = (Integer) args[3];
			writeInterface.find(writer.getDocId(), what, isMatchCase, isWholeWord, searchDirectionIndex);			
			return true;
		}

        @Override
        protected void onPreExecute() {
        	progressDialog = new ProgressBarDialog(writer, 2, FrameEngine.getInstance().getSkin().getSize(
        			SizeInfo.Type.EditTextSize));
        	progressDialog.setCanceledOnTouchOutside(false);
        	progressDialog.setIndeterminate(true);
        	progressDialog.setCancelable(false);

        	findButton.setEnabled(false);
        	replaceButton.setEnabled(false);
                
                // Showing is posted through runOnUiThread and guarded by isShowing, so the dialog
                // is not shown twice; the Searching message is set either way.
                writer.runOnUiThread(new Runnable(){
            public void run() {
            	if (progressDialog.isShowing() == false) {
            		progressDialog.show();
            	}
            	progressDialog.setMessage(writer.getString(R.string.IDS_Searching));
                	}
                });

        }

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Runs on the UI thread once the search ends; the result is passed on but never read.
			onSearchFinished(result);
		}

		/**
		 * Re-enables both buttons and dismisses the progress dialog; the null check and reset make
		 * a repeated call do nothing to the dialog.
		 */
		private void onSearchFinished (Boolean result) {
			findButton.setEnabled(true);
			replaceButton.setEnabled(true);
        	if (progressDialog != null) {
        		progressDialog.dismiss();
        		progressDialog = null;
        	}
		}
	}
}

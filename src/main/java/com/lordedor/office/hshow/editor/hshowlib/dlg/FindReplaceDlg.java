/*
 * Shows a non-modal find/replace dialog loaded from a UX XML layout, wires its two text fields,
 * three option checks and four buttons, and passes each search request with this dialog to the
 * frame activity's FindReplace. The three option flags are static, so a choice carries over to the
 * next dialog opened in the same process, and findStr refills the search field whenever show runs.
 * Each action button builds a fresh parameter set from the current text and flags, hides the soft
 * keypad, then posts the call, waiting 200 ms if the keyboard still reports shown. checkButton
 * keeps the three action buttons disabled while the search field is empty, and runActionEvent and
 * endActionEvent disable and re-enable them around an operation.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class FindReplaceDlg extends HslDialog{
	
	/**
	 * Last search text, set by the two-argument constructor or by any action click, and written
	 * back into the search field in show when non-null.
	 */
	private String findStr = null;
	/**
	 * Replaced by the actor's context in show when an actor is given; otherwise the value set by
	 * the constructor is used.
	 */
	private Context context;
	/**
	 * The action buttons are fields so that runActionEvent and endActionEvent can toggle them
	 * after show returns; they stay null until show has looked them up.
	 */
	private Button findReplaceBtn = null;
	private Button findBtn = null;
	private Button findReplaceAllBtn = null;
	
	// 0 = off, 1 = on
	private static int matchCase;
	/**
	 * Static like matchCase, with the same 0/1 values.
	 */
	private static int wholeWordOnly;
	private static int allWordForms;
	/**
	 * Kept as a field so endActionEvent can give focus back to the search field.
	 */
	private Edit findEdit = null;


	/**
	 * Leaves every field null, so show must then be given an actor to supply the context.
	 */
	public FindReplaceDlg() {
		findStr = null;
		findReplaceBtn = null;
		findBtn = null;
		findReplaceAllBtn = null;
		findEdit = null;
	}
	
	/**
	 * Loads the layout and returns early if no dialog results, closes other open dialogs, looks up
	 * each control by the id resolved from its string key, attaches the listeners, restores the
	 * saved text and flags, then shows the dialog centred and opens the keypad.
	 */
	@Override
	public void show(HslDlgActor actor) {
		if(actor != null)
		{
			context = actor.getContext();
		}
		DisplayUtil.getDeviceScreenKind(context);
		Attribute.FrameSize fontFrameSize = Attribute.FrameSize.XSmall;
		String findreplaceDialog = "hshow_find_replace_dlg.xml";
		FrameEngine fe = FrameEngine.getInstance();
		int rid = fe.getStringManager().getRawIdByUxXmlPath(context, findreplaceDialog);
		Dialog dialog = (Dialog)Loader.getInstance().loadDialog(context, rid);
		// Returning here comes before closeAllDialog, so a failed load leaves any open dialogs as
		// they were.
		if(dialog == null)
		{
			return;
		}
		
		DialogUtil.closeAllDialog();
		
		
		findEdit = (Edit)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_FIND_STRING_STATIC}"));
		findEdit.setContainerType(Attribute.ContainerType.Dialog);
		
		findEdit.requestFocus();
		
		// One shared filter array caps both the search and the replace text at 300 characters.
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(300);
		findEdit.setFilters(FilterArray);
		
		final Edit replaceEdit = (Edit)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_REPLACE_STRING_STATIC}"));
		replaceEdit.setContainerType(Attribute.ContainerType.Dialog);
		replaceEdit.setFilters(FilterArray);
		
		
	    final Check matchcaseCheck = (Check)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_MATCHCASE}"));
	    matchcaseCheck.setContainerType(Attribute.ContainerType.Dialog);
	    
	    final Check wholewordonlyCheck = (Check)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_WHOLEWORDONLY}"));
	    wholewordonlyCheck.setContainerType(Attribute.ContainerType.Dialog);
		
	    final Check allwordformsCheck = (Check)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALLWORDFORMS}"));
	    allwordformsCheck.setContainerType(Attribute.ContainerType.Dialog);
	    
		findReplaceBtn = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDOK}"));
		findReplaceBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		findBtn = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_NEXT_FIND_}"));
		findBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		findReplaceAllBtn = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALL_REPLACE_}"));
		findReplaceAllBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		final Button cancelBtn = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDCANCEL}"));
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		// Re-evaluated on each edit, so typing the first character enables the three action
		// buttons and deleting the last one disables them again.
		findEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				checkButton(findEdit, findReplaceBtn, findBtn, findReplaceAllBtn);
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {

				
			}
		});
		
		// check state: 1 = checked, 2 = unchecked
		matchcaseCheck.setControlListener(new IControlListener() {
			@Override
			public void doActor(String id, IControl control) {
				// The flag follows the check after each toggle; a state other than 1 or 2 leaves
				// matchCase unchanged, and the two checks below use the same mapping.
				int checkId = matchcaseCheck.getControlChecked();
				if(checkId == 1)
				{
					matchCase = 1;
				}
				else if(checkId == 2)
				{
					matchCase = 0;
				}
			}
		});
		
		wholewordonlyCheck.setControlListener(new IControlListener() {
			@Override
			public void doActor(String id, IControl control) {
				int checkId = wholewordonlyCheck.getControlChecked();
				if(checkId == 1)
				{
					wholeWordOnly = 1;
				}
				else if(checkId == 2)
				{
					wholeWordOnly = 0;
				}
			}
		});
		
		allwordformsCheck.setControlListener(new IControlListener() {
			@Override
			public void doActor(String id, IControl control) {
				int checkId = allwordformsCheck.getControlChecked();
				if(checkId == 1)
				{
					allWordForms = 1;
				}
				else if(checkId == 2)
				{
					allWordForms = 0;
				}
			}
		});
		
		// Captured so the posted runnables pass the dialog object itself, not the anonymous
		// listener, to FindReplace.
		final FindReplaceDlg thisDlg = this;
		// The three action buttons share one flow and differ in command code (32931 find next,
		// 32932 this button, 32933 replace all) and in whether the replacement text is sent.
		findReplaceBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The activity is looked up at click time; if there is none the click does nothing
				// and the keypad is not hidden.
				final HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
				if (frameActivity==null) {
					return;
				}
				
				// Saved so the same text is restored if show runs again on this instance.
				findStr = findEdit.getEditText();
				
				String replaceStr = replaceEdit.getEditText();
				
				// The search text goes under key 16384 and the replacement under 16385; each flag
				// is added with type 2 as 0 or 1.
				final HncParameterSet parameterSet = new HncParameterSet(547);
				parameterSet.setString(16384, findStr);
				parameterSet.setString(16385, replaceStr);
				parameterSet.setUInt(16387, 2, matchCase);
				parameterSet.setUInt(16391, 2, wholeWordOnly);
				parameterSet.setUInt(16388, 2, allWordForms);
				
				DialogUtil.hideKeypad(context, findEdit);
				
				// new Handler() binds to the click thread's looper; while the keyboard still
				// reports shown, a 200 ms delay lets the hide finish before FindReplace runs,
				// otherwise the call is simply queued.
				if (frameActivity.getKeyboardShowState() == false) {
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							if (frameActivity != null) {
								frameActivity.FindReplace(thisDlg, 32932, parameterSet);
							}
						}
					});
				}
				else {
					new Handler().postDelayed(new Runnable() {	
						@Override
						public void run() {
							if (frameActivity != null) {
								frameActivity.FindReplace(thisDlg, 32932, parameterSet);
							}
						}
					}, 200);	
				}
			}
		});
		
		// Find next: the same flow, but the parameter set carries no replacement string.
		findBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				final HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
				if (frameActivity==null) {
					return;
				}
				

				findStr = findEdit.getEditText();
				
				final HncParameterSet parameterSet = new HncParameterSet(547);
				parameterSet.setString(16384, findStr);
				parameterSet.setUInt(16387, 2, matchCase);
				parameterSet.setUInt(16391, 2, wholeWordOnly);
				parameterSet.setUInt(16388, 2, allWordForms);
				
				DialogUtil.hideKeypad(context, findEdit);
				
				if (frameActivity.getKeyboardShowState() == false) {
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							if (frameActivity != null) {
								frameActivity.FindReplace(thisDlg, 32931, parameterSet);
							}
						}
					});
				}
				else {
					new Handler().postDelayed(new Runnable() {	
						@Override
						public void run() {
							if (frameActivity != null) {
								frameActivity.FindReplace(thisDlg, 32931, parameterSet);
							}
						}
					}, 200);	
				}
			}
		});
		
		// Replace all: the same parameters as the find-and-replace button, sent with its own
		// command code.
		findReplaceAllBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				final HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
				if (frameActivity==null) {
					return;
				}
				

				findStr = findEdit.getEditText();
				
				String replaceStr = replaceEdit.getEditText();
				
				final HncParameterSet parameterSet = new HncParameterSet(547);
				parameterSet.setString(16384, findStr);
				parameterSet.setString(16385, replaceStr);
				parameterSet.setUInt(16387, 2, matchCase);
				parameterSet.setUInt(16391, 2, wholeWordOnly);
				parameterSet.setUInt(16388, 2, allWordForms);
				
				DialogUtil.hideKeypad(context, findEdit);
				
				if (frameActivity.getKeyboardShowState() == false) {
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							if (frameActivity != null) {
								frameActivity.FindReplace(thisDlg, 32933, parameterSet);
							}
						}
					});
				}
				else {
					new Handler().postDelayed(new Runnable() {	
						@Override
						public void run() {
							if (frameActivity != null) {
								frameActivity.FindReplace(thisDlg, 32933, parameterSet);
							}
						}
					}, 200);	
				}
			}
		});
		
		// Cancel only hides the keypad and dismisses; releasing the actor is left to
		// onCloseDialog.
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				DialogUtil.hideKeypad(FindReplaceDlg.this.context, findEdit);
				
				dialog.dismiss();
			}
		});
		
		dialog.setDialogListener(new Dialog.IDialogListener() {
			@Override
			public boolean onClickOwnCloseButton(Dialog pDlg) {
				return false;
			}
			
			@Override
			public void onCloseDialog(Dialog closedDialog) {

				DialogUtil.hideKeypad(FindReplaceDlg.this.context, findEdit);
				
				if(actor != null)
				{
					actor.release();
				}
			}
		});
		
		if(findStr != null)
		{
			findEdit.setText(findStr);
		}

		// Only the on state is pushed to the checks; a flag of 0 leaves each check as the layout
		// loaded it.
		if(matchCase == 1)
		{
			matchcaseCheck.setControlChecked(1);
		}
		if(wholeWordOnly == 1)
		{
			wholewordonlyCheck.setControlChecked(1);
		}
		if(allWordForms == 1)
		{
			allwordformsCheck.setControlChecked(1);
		}
		
		// Called directly because the text watcher only fires on edits; with no restored text the
		// buttons would otherwise keep the layout's initial enabled state.
		checkButton(findEdit, findReplaceBtn, findBtn, findReplaceAllBtn);
		
		dialog.setBlockingOption(false);
		dialog.setModal(false);
		dialog.setNotifyMessageBoxListener(new Dialog.INotifyMessageBoxListener() {
			
			@Override
			public void onButtonClick(Dialog dlg, MessageBoxButton messageBoxButton, MessageBox.MessageBoxButtonType messageboxKind) {
				
			}
			
			@Override
			public void onClose(Dialog dlg) {
				
				findEdit.requestFocus();
				
				HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
				if(frameActivity != null){
					boolean keypad = frameActivity.isUSBHIDKeyboard();
					if(!keypad) {
						if(!DialogUtil.showKeypad(context, findEdit)){
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									DialogUtil.showKeypad(context, findEdit);
								}
							}, 150);
						}
					}
				}
			}
		});
		
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		
		// The same keypad logic as onClose runs once the dialog is on screen.
		HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
		if(frameActivity != null){
			boolean keypad = frameActivity.isUSBHIDKeyboard();
			if(!keypad) {
				if(!DialogUtil.showKeypad(context, findEdit)){
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							DialogUtil.showKeypad(context, findEdit);
						}
					}, 150);
				}
			}
		}

	}
	
	// Buttons are enabled only while the search text is not empty
	private void checkButton(Edit edit, Button replaceBtn, Button nextBtn, Button replaceAllBtn) {
		// Only the length is tested, so text made of spaces still enables the buttons.
		if(edit.getText().length()==0) {
			replaceBtn.setControlEnabled(false);
			nextBtn.setControlEnabled(false);
			replaceAllBtn.setControlEnabled(false);
		} else {
			replaceBtn.setControlEnabled(true);
			nextBtn.setControlEnabled(true);
			replaceAllBtn.setControlEnabled(true);
		}
	}
	
	/**
	 * The null checks let this run before show has found the buttons.
	 */
	@Override
	public void runActionEvent() {
		if (findReplaceBtn != null) {
			findReplaceBtn.setControlEnabled(false);
		}
		if (findBtn != null) {
			findBtn.setControlEnabled(false);
		}
		if (findReplaceAllBtn != null) {
			findReplaceAllBtn.setControlEnabled(false);
		}
	}
	
	/**
	 * Re-enables all three buttons without consulting the search text, then gives focus back to
	 * the search field.
	 */
	@Override
	public void endActionEvent() {
		if (findReplaceBtn != null) {
			findReplaceBtn.setControlEnabled(true);
		}
		if (findBtn != null) {
			findBtn.setControlEnabled(true);
		}
		if (findReplaceAllBtn != null) {
			findReplaceAllBtn.setControlEnabled(true);
		}
		
		if (findEdit != null) {
			findEdit.requestFocus();
			
		}
	}
	
	/**
	 * Preloads the search text and context; the other fields keep their defaults until show fills
	 * them.
	 */
	public FindReplaceDlg(String fStr, Context cont) {
		super();
		findStr = fStr;
		context = cont;
	}
}

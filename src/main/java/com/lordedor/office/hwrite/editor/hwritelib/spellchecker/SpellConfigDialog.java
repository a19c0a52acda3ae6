/*
 * Sets up the spelling options dialog once it exists. onDialogCreated fills the language combo and
 * the user-dictionary list, links the English check box to the combo selection, and wires the add,
 * delete, save, OK and cancel buttons. Button handlers keep the on-screen list in step with the
 * UserDictionary from controller.getEngine(), enabling Save whenever it reports pending changes.
 * OK writes the combo index and check value into SpellLanguageSettings, which SpellCheckTask reads
 * as the language and English-dictionary option. onDialogCreated must run before any other method,
 * since they reach the dialog and context through fields it sets.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;

public class SpellConfigDialog implements DialogInitializer, SpellDialogIds{
	public Dialog dialog = null;
	/**
	 * Set in onDialogCreated; getContext casts it to DlgActor, so every handler depends on it
	 * being that type.
	 */
	public IDlgActor actor = null;		
	public SpellChecker controller = null;
	public SpellLanguageSettings state = null;
	/**
	 * Its value (1 or 2, as the combo listener sets it) is stored as the English-dictionary
	 * option, which SpellCheckTask reads with 1 as true and 2 as false.
	 */
	public Check useEnglishCheck = null; 
	
	public SpellConfigDialog(SpellChecker controller, SpellLanguageSettings state) {
		this.controller = controller;
		this.state = state;
	}
	
	@Override
	public void onDialogCreated(Dialog dialog, IDlgActor actor) {
		this.dialog = dialog;
		this.actor = actor;
		Context ctx = ((DlgActor)actor).getContext();

		Combo combo = (Combo)DialogUtils.findViewById(ctx, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_COMBO_LANG); //IDC_COMBO_LANG
		useEnglishCheck = (Check)DialogUtils.findViewByName(ctx, dialog, "{IDD_SPELL_DIC_IDC_SPLDIC_USE_ENGLISH}"); //IDC_SPLDIC_USE_ENGLISH
				
		// Items are added in SpellLanguage.values() order, so a combo index is a position in that
		// array and is the value applyConfig stores as the language index.
		SpellLanguage[] enumData = SpellLanguage.values();
		for (int i=0; i<enumData.length; i++) {
			SpellLanguage element = enumData[i];
			combo.addItem(SpellResourceUtil.getCaption(ctx, element.getRecStrId()));
		}
		
		combo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {				
				// The index is shifted by 2 before testing: index 2 becomes 0 and disables the
				// check box; index 10 becomes 8 and sets it to 1; every other index, including 0
				// and 1 which turn negative, enables it with 2. Example: index 5 gives 3, so the
				// box is enabled and set to 2.
				position-=2;
				if(position==0){
					useEnglishCheck.setControlEnabled(false);
				}else{
					useEnglishCheck.setControlEnabled(true);
					if(position==8){
						useEnglishCheck.setControlChecked(1);
					}else{
						useEnglishCheck.setControlChecked(2);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// The listener is registered first, so any selection notification raised by this call also
		// updates the check box.
		combo.setSelectedIndex(state.getLanguageIndex());
		
		List list = (List)DialogUtils.findViewById(ctx, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_DIC_LIST);
		UserDictionary dic = controller.getEngine();
		ISkin skin = FrameEngine.getInstance().getSkin();
		// Words appear in the dictionary's own order; removeUserWord later removes by label
		// caption, so captions must stay equal to the dictionary words.
		for(int i=0, count = dic.getWordCount(); i<count; i++){
			Label label = new Label(ctx, skin);
			label.setCaption(dic.getWord(i));
			list.addItem(label);
		}
		
		list.setSelectListener(new List.OnSelectionChangedListener(){//IDC_SPLDIC_USER_DIC_LIST
			public void onRightClick(List list, int itemIndex) { }
			public boolean onSelectionChanged(List list, int itemIndex, boolean isSelected) {
				((Button)DialogUtils.findViewById(getContext(), SpellConfigDialog.this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL)).setControlEnabled(isSelected); //IDC_USER_DIC_DEL
				return false;
			}
		});
		
		Button addButton = (Button)DialogUtils.findViewById(ctx, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD);
      	SpellResourceUtil.setButtonBitmap(ctx, addButton, "sm_insert.png"); //IDC_USER_DIC_ADD
		Button delButton = (Button)DialogUtils.findViewById(ctx, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL);
      	SpellResourceUtil.setButtonBitmap(ctx, delButton, "sm_del.png"); //IDC_USER_DIC_DEL
		Button saveButton = (Button)DialogUtils.findViewById(ctx, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE);
      	SpellResourceUtil.setButtonBitmap(ctx, saveButton, "sm_savedlg.png");//IDC_USER_DIC_SAVE

    	// All three start disabled: the text watcher enables Add, list selection enables Delete,
    	// and an add or remove that leaves pending changes enables Save.
    	addButton.setControlEnabled(false);
    	delButton.setControlEnabled(false);
      	saveButton.setControlEnabled(false);

      	DialogUtils.setButtonListener(ctx, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD, new android.view.View.OnClickListener() { //IDC_USER_DIC_ADD
			@Override
			public void onClick(View v) {
				addUserWord();
			}
		});

      	DialogUtils.setButtonListener(ctx, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL, new android.view.View.OnClickListener() { // IDC_USER_DIC_DEL
			@Override
			public void onClick(View v) {
				removeUserWord();
			}
		});
      	
      	// Save's handler is updateSaveButton, which writes the words and disables Save on success.
      	DialogUtils.setButtonListener(ctx, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE, new android.view.View.OnClickListener() { //IDC_USER_DIC_SAVE
			@Override
			public void onClick(View v) {
				updateSaveButton();
			}
		});
		
      	DialogUtils.setButtonListener(ctx, dialog, okId, new android.view.View.OnClickListener() { //IDOK
			@Override
			public void onClick(View v) {
				applyConfig();
			}
		});
      	
      	DialogUtils.setButtonListener(ctx, dialog, cancelId, new android.view.View.OnClickListener() { //IDCANCEL
			@Override
			public void onClick(View v) {
				dismissDialog();
			}
		});

		Edit editWord = (Edit)DialogUtils.findViewById(ctx, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_WORD_EDIT); //IDC_SPLDIC_USER_WORD_EDIT
		// Screens other than Medium get a fixed edit width of 190 dp, converted to pixels.
		if(DisplayUtil.getDeviceScreenKind(ctx) != Attribute.FrameSize.Medium)
			editWord.setControlWidth(DialogUtil.dpToPixel(ctx, 190));
		editWord.addTextChangedListener(new TextWatcher(){
			// Remembers whether the field had text, so Add is toggled only when the text changes
			// between empty and non-empty. Example: typing "ab" enables Add once, at "a"; deleting
			// back to "" disables it once.
			private boolean hasText = false;
			public void afterTextChanged(Editable s) {	}
			public void beforeTextChanged(CharSequence s, int start,int count, int after) { }
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
				if(sequence.length()>0){
					if(!hasText){//버튼 활성화
						((Button)DialogUtils.findViewById(getContext(), SpellConfigDialog.this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD)).setControlEnabled(true); //IDC_USER_DIC_ADD
						hasText = true;
					}
				}else{
					if(hasText){//버튼 비활성화
						((Button)DialogUtils.findViewById(getContext(), SpellConfigDialog.this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD)).setControlEnabled(false); //IDC_USER_DIC_ADD
						hasText = false;
					}
				}
			}
		});

		// When the dialog closes, dictionary edits that Save has not cleared are applied through
		// applyPendingChanges.
		dialog.setDialogListener(new Dialog.IDialogListener(){
			public void onCloseDialog(Dialog dialog) {
				UserDictionary ud = controller.getEngine();
				if(ud.hasPendingChanges()){
					ud.applyPendingChanges();
				}
			}
			public boolean onClickOwnCloseButton(Dialog dialog) {
				return false;
			}
		});
	}
	
	/**
	 * Valid only after onDialogCreated has set actor.
	 */
	private Context getContext() {
		return ((DlgActor)actor).getContext();
	}
	
	/**
	 * OK handler: stores the combo index as the language index and the check box value as the
	 * English-dictionary option, then dismisses the dialog.
	 */
	private void applyConfig() {
		Context ctx = getContext();
		Combo combo = ((Combo)DialogUtils.findViewById(ctx, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_COMBO_LANG)); //IDC_COMBO_LANG
		int languageIndex = combo.getSelectedIndex();
		state.setLanguageIndex(languageIndex);
		state.setEngDicOption(useEnglishCheck.getControlChecked());
		dialog.dismiss();
	}
	
	public final void dismissDialog() {
		dialog.dismiss();
	}
	
	/**
	 * Results 2 or 4 show an information box and change nothing else. Result 7 appends a label,
	 * clears the edit field and sets Save from hasPendingChanges. Any other result does nothing.
	 * Exceptions are printed and not rethrown.
	 */
	public final void addUserWord() {
		try {
			Context ctx = getContext();
			Edit text = (Edit)DialogUtils.findViewById(ctx, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_WORD_EDIT); //IDC_SPLDIC_USER_WORD_EDIT
			String strWord = text.getEditText();
			UserDictionary dic = controller.getEngine();
			int result = dic.addWord(strWord) ;
			if ( result == 2 || result == 4 ) {
				new MessageBox.Builder(getContext(), FrameEngine.getInstance().getFrame(),MessageBox.MessageBoxCategory.OkCategory, 
						MessageBox.MessageBoxIconType.InformationType, 
						SpellResourceUtil.getCaption(getContext(), "{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_TITLE}"), 
						SpellResourceUtil.getCaption(getContext(), "{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_BODY}")).show();
			} else if ( result == 7 ) {//사전추가 성공			
				ISkin skin = FrameEngine.getInstance().getSkin();
				Label label = new Label(ctx, skin);
				label.setCaption(strWord);
				
				List list = (List)DialogUtils.findViewById(ctx, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_DIC_LIST); //IDC_SPLDIC_USER_DIC_LIST
				list.addItem(label);
				text.setText("");
				
				((Button)DialogUtils.findViewById(ctx, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE)).setControlEnabled(controller.getEngine().hasPendingChanges());//IDC_USER_DIC_SAVE
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Removes the selected word from the dictionary first and drops its row only if that succeeds,
	 * keeping list and dictionary in step. Nothing happens for an empty list or when no item comes
	 * back for the selected index. After a removal, Delete is disabled once the list is empty, and
	 * Save follows hasPendingChanges.
	 */
	public final void removeUserWord() {
		try {
			Context ctx = getContext();
			List list = (List)DialogUtils.findViewById(ctx, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_DIC_LIST); //IDC_SPLDIC_USER_DIC_LIST
			if(list.getCount()>0)
			{
				int index = list.getSelectedIndex();
				List.IListItem item = list.getListItem(index);
				if(item!=null){
					boolean result = controller.getEngine().removeWord(item.getCaption());
					if(result){
						list.removeItemByIndex(index);
						if(list.getCount()==0){
							((Button)DialogUtils.findViewById(getContext(), dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL)).setControlEnabled(false);//IDC_USER_DIC_DEL
						}
						((Button)DialogUtils.findViewById(ctx, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE)).setControlEnabled(controller.getEngine().hasPendingChanges());//IDC_USER_DIC_SAVE
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Save is disabled only when saveWords reports success, so after a failed write it stays
	 * enabled for another try; exceptions are printed and not rethrown.
	 */
	public final void updateSaveButton() {
		try {
			if(controller.getEngine().saveWords()){
				((Button)DialogUtils.findViewById(getContext(), dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE)).setControlEnabled(false);//IDC_USER_DIC_SAVE
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

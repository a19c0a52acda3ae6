/*
 * Drives the delimiter page of a text-splitting wizard. It offers check boxes for tab, semicolon,
 * comma, space and custom text, an edit field for that text, a combo of double quote, single quote
 * or none, and a redelToone check. init loads the layout and takes the actor's default parameter
 * set, getControls binds the widgets and seeds them from that set, addListener wires the
 * callbacks, and show displays the dialog in blocking mode. Each check change, and each selection
 * in the combo, rewrites the whole set through updateWizDataToSet, and the finish button hands
 * that set to the actor.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class SplitTextDlg extends HclDialog implements View.OnClickListener,
												   CompoundButton.OnCheckedChangeListener, View.OnKeyListener, AdapterView.OnItemSelectedListener {

	public SplitTextDlg() {
		
	}

	// tab
	public final static int DIVIDETEXT_DEL_TYPE_TAB = 1;
	// ;
	public final static int DIVIDETEXT_DEL_TYPE_SEM = 2;
	// ,
	public final static int DIVIDETEXT_DEL_TYPE_COM = 4;
	// single blank
	public final static int DIVIDETEXT_DEL_TYPE_SPC = 8;
	// etc
	public final static int DIVIDETEXT_DEL_TYPE_ETC = 16;
	
	private Check tab;
	private Check semicolon;
	private Check comma;
	private Check space;
	private Check etc;
	/**
	 * Holds the custom delimiter text; typing into it checks etc, and clearing it unchecks etc.
	 */
	private Edit delTypeEtc;
	
	private Combo stringBunch;
	
	private Check redelToone;

	private DialogButton finish;
	private DialogButton cancel;

	/**
	 * Joins the checked delimiters in a fixed order: tab, semicolon, comma, space, then the custom
	 * text. With tab, comma and etc checked and "|" in the field, the result is "\t,|". The custom
	 * text is added only when etc is checked and the field is non-empty, and with nothing checked
	 * the result is empty.
	 */
	private String makeDelString(){
		StringBuilder builder = new StringBuilder();
		if(tab.getControlChecked()==1){
			builder.append("\t");
		}
		if(semicolon.getControlChecked()==1){
			builder.append(";");
		}
		if(comma.getControlChecked()==1){
			builder.append(",");
		}
		if(space.getControlChecked()==1){
			builder.append(" ");
		}
		if(etc.getControlChecked()==1 && 0!=delTypeEtc.length()){
			builder.append(delTypeEtc.getText().toString());
		}
		return builder.toString();
	}
	
	/**
	 * A set bit only turns its check on, so a check whose bit is clear keeps the state it already
	 * had.
	 */
	private void updateWizDataFromSet() {

		// control check state: 1 = checked, 2 = unchecked
		int istDelType = set.getInt(16390);
		if ((istDelType & DIVIDETEXT_DEL_TYPE_TAB) == DIVIDETEXT_DEL_TYPE_TAB) {
			tab.setControlChecked(1);
		}
		if ((istDelType & DIVIDETEXT_DEL_TYPE_SEM) == DIVIDETEXT_DEL_TYPE_SEM) {
			semicolon.setControlChecked(1);
		}
		if ((istDelType & DIVIDETEXT_DEL_TYPE_COM) == DIVIDETEXT_DEL_TYPE_COM) {
			comma.setControlChecked(1);
		}
		if ((istDelType & DIVIDETEXT_DEL_TYPE_SPC) == DIVIDETEXT_DEL_TYPE_SPC) {
			space.setControlChecked(1);
		}
		if ((istDelType & DIVIDETEXT_DEL_TYPE_ETC) == DIVIDETEXT_DEL_TYPE_ETC) {
			etc.setControlChecked(1);
		}
		delTypeEtc.setText(set.itemExists(16391) ? set.getString( 16391 ) : "");

		int redelTo1 = set.getUInt(16392);
		// Only a stored value of exactly 1 checks the box; any other value leaves it unchecked
		// (state 2).
		redelToone.setControlChecked((1 != redelTo1) ? 2 : 1 );

		// The stored index selects among the items added in getControls: 0 is double quote, 1 is
		// single quote and 2 is the None string.
		stringBunch.setSelectedIndex((int)set.getInt(16393));

	}

	private void updateWizDataToSet() {

		set.setUInt(16387, 9,
				0);

		// Starts from the stored mask so bits outside the five delimiter bits survive; a stored 33
		// (tab plus bit 32) with tab unchecked and comma checked becomes 32 | 4 = 36.
		int flag = set.getInt( 16390 );

		if (tab.getControlChecked()==1) {
			flag = flag | DIVIDETEXT_DEL_TYPE_TAB;
		} else {
			flag = flag & ~DIVIDETEXT_DEL_TYPE_TAB;
		}
		if (semicolon.getControlChecked()==1) {
			flag = flag | DIVIDETEXT_DEL_TYPE_SEM;
		} else {
			flag = flag & ~DIVIDETEXT_DEL_TYPE_SEM;
		}
		if (comma.getControlChecked()==1) {
			flag = flag | DIVIDETEXT_DEL_TYPE_COM;
		} else {
			flag = flag & ~DIVIDETEXT_DEL_TYPE_COM;
		}
		if (space.getControlChecked()==1) {
			flag = flag | DIVIDETEXT_DEL_TYPE_SPC;
		} else {
			flag = flag & ~DIVIDETEXT_DEL_TYPE_SPC;
		}
		if (etc.getControlChecked()==1) {
			flag = flag | DIVIDETEXT_DEL_TYPE_ETC;
		} else {
			flag = flag & ~DIVIDETEXT_DEL_TYPE_ETC;
		}

		set.setInt( 16390, 5, flag );
		set.setString(16391, delTypeEtc.getText().toString());

		// Both the mask and the ready-made string from makeDelString are stored, so they have to
		// be rewritten together.
		String str = makeDelString();
		set.setString(16394, str);

		set.setUInt(16392, 9, ( 1 == redelToone.getControlChecked() )? 1 : 0 );

		set.setInt(16393, 5, stringBunch.getSelectedIndex());

	}

	@Override
	public void init() {
		// Must run before getControls, which uses the context, set and dialog assigned here.
		context = this.actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context, FrameEngine
				.getInstance()
				.getStringManager()
				.getRawIdByUxXmlPath(
						context,"dlg_hcell___hclactionbase___actionbase___idd_delimiter_wizard1_.xml" ));
	}

	@Override
	public void getControls() {

		finish = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		
		tab = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_TAB}");
		// Tab starts checked, and updateWizDataFromSet can only add checks, so tab stays checked
		// whatever the stored mask holds.
		tab.setControlChecked(1);

		semicolon = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_SEMICOLON}");
		comma = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_COMMA}");
		space = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_SPACE}");
		etc = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_ETC}");
		
		delTypeEtc = (Edit) findById(R.id.IDC_EDIT_DELTYPE_ETC);
		
		stringBunch = (Combo) findById(R.id.IDC_COMBO_STRINGBUNCH);
		// Items are added in the order that the stored index expects: double quote, single quote,
		// then None.
		stringBunch.addItem("\"");
		stringBunch.addItem("'");
		redelToone = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_REDELTOONE}");
		
		Resources res = context.getResources();
		stringBunch.addItem(res.getString(R.string.IDS_None));
		
		updateWizDataFromSet();

		// After seeding, the set is reset to a tab-only mask, a tab delimiter string and
		// redelToone 0, so it matches the controls only once a callback runs updateWizDataToSet.
		set.setUInt(16387, 9, 0);
		set.setInt(16390, 5, 1);
				
		set.setString(16394, "\t");
		set.setUInt(16392, 9, 0 );
	}

	@Override
	public void addListener() {
		((Check.CheckImpl) tab.getNativeWidget())
				.setOnCheckedChangeListener(this);
		((Check.CheckImpl) semicolon.getNativeWidget())
				.setOnCheckedChangeListener(this);
		((Check.CheckImpl) comma.getNativeWidget())
				.setOnCheckedChangeListener(this);
		((Check.CheckImpl) space.getNativeWidget())
				.setOnCheckedChangeListener(this);
		((Check.CheckImpl) etc.getNativeWidget())
				.setOnCheckedChangeListener(this);
		((Check.CheckImpl) redelToone.getNativeWidget())
		.setOnCheckedChangeListener(this);

		stringBunch.setOnItemSelectedListener(this);
		
		finish.setOnClickListener(this);
		cancel.setOnClickListener(this);
		
		// Keeps the etc check in step with the field: any text checks it and an empty field
		// unchecks it.
		delTypeEtc.addTextChangedListener(new TextWatcher() {
	        @Override
	        public void afterTextChanged(Editable s) {
	        	
	        }
	        @Override
	        public void beforeTextChanged(CharSequence s, int start,
	                int count, int after) {
	        	
	        }
	        @Override
	        public void onTextChanged(CharSequence s, int start,
	                int before, int count) {
	    		if(0!=s.length()){
	    			etc.setControlChecked(1);
	    		}else{
	    			etc.setControlChecked(2);
	    		}
	        }
	    });
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if( ControlUtil.toView(etc) == buttonView ){
			if( isChecked ) {
				delTypeEtc.requestFocus();
			}else {
				delTypeEtc.clearFocus();
			}
		}else {
			if( delTypeEtc.hasFocus() ){
				delTypeEtc.clearFocus();
			}
		}
		updateWizDataToSet();
	}

	@Override
	public void onClick(View v) {
		// Finish writes the controls once more before the actor runs with the set; cancel only
		// closes, but earlier callbacks have already written their changes.
		if (v == finish) {
			updateWizDataToSet();
			actor.executeAndDismiss(set, dialog);
		} else if (v == cancel) {
			dialog.dismiss();
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position,
			long id) {
		if( parent == ControlUtil.toView(stringBunch)){
			updateWizDataToSet();
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		
		if(v == delTypeEtc){
			
			if(etc.getControlChecked()!=1){
				etc.setControlChecked(1);
			}
			updateWizDataToSet();
		}
		return false;
	}

	@Override
	public void show() {
		
		// The test uses contains, so any language code that holds "tr" gets the alternate caption.
		if (context.getResources().getConfiguration().locale.getLanguage().toLowerCase().contains("tr") ){
			finish.setCaption(context.getResources().getString(R.string.hcell_turkish_set));
		}
		
		if (null != dialog) {
			dialog.setBlockingOption(true);// blocking mode
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
					17, 0, 0);
		}
	}

}

/*
 * Shows the options page of the go-to command and runs action 53581 with the chosen options.
 * `init` builds the action once just to fill a parameter set with its defaults. `show`, through
 * `initControl`, copies that set into the controls: item 16385 holds the option type, 16386–16389
 * the four checks, and 16390 and 16391 the two radio pairs. The fifteen option buttons behave as
 * one exclusive group through `OptionClickListener`. Each click records the type in
 * `m_nGotoOptionType` and calls `selectGotoType` to enable only the checks or radios that type
 * uses. OK writes every control back into the set and executes the action with this dialog as its
 * callback. A cancelled action asks the document to stop the search.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class GotoOptionDlg extends HclDialog implements View.OnClickListener, HCell.ActionCallback {

	private DialogButton ok;
	private DialogButton cancel;
	private Button option0;
	private Button option1;
	private Button option2;
	private Button option3;
	private Button option4;
	private Button option5;
	private Button option6;
	private Button option7;
	private Button option8;
	private Button option9;
	private Button option10;
	private Button option11;
	private Button option12;
	private Button option13;
	private Button option14;

	private Check checkNumber;
	private Check checkText;
	private Check checkLogic;
	private Check checkError;

	private Radio radioDependentDirect;
	private Radio radioDependentAll;
	private Radio radioCFAll;
	private Radio radioCFCond;

	private Label m_LabelLastVisibleCell;

	/**
	 * Current option type from 0 to 14; it is loaded from the set in initControl, replaced on each
	 * option click, and written to item 16385 on OK.
	 */
	private int m_nGotoOptionType;

    /**
     * Written only by OptionClickListener, which copies it straight into m_nGotoOptionType.
     */
    private int gotoOptionType;
    /**
     * Last group applied by selectGotoType. It starts at 0, which no case produces (they give -1
     * through 4), so the first call always sets the enabled states.
     */
    private int nOldCmd = 0;
	
	private void initControl()
    {
    	m_nGotoOptionType = set.getUInt(16385);
    	selectGotoType(m_nGotoOptionType);
    	checkNumber.setControlChecked(set.getInt(16386));
    	checkText.setControlChecked(set.getInt(16387));
    	checkLogic.setControlChecked(set.getInt(16388));
    	checkError.setControlChecked(set.getInt(16389));

    	// A non-zero 16390 selects the "all" dependent radio, zero selects "direct"; the pair is
    	// set by toggling the native radio widget.
    	if (set.getInt(16390) != 0)
    		((Radio.RadioImpl)radioDependentAll.getNativeWidget()).toggle();
    	else
    		((Radio.RadioImpl)radioDependentDirect.getNativeWidget()).toggle();

    	// Likewise a non-zero 16391 selects the condition radio and zero selects "all".
    	if (set.getInt(16391) != 0)
    		((Radio.RadioImpl)radioCFCond.getNativeWidget()).toggle();
    	else
    		((Radio.RadioImpl)radioCFAll.getNativeWidget()).toggle();

    	// The last-visible-cell option and its label are usable only while the document reports a
    	// hidden range.
    	HclDoc document = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
    	option12.setControlEnabled(document.getHaveHiddenRange());
    	m_LabelLastVisibleCell.setControlEnabled(document.getHaveHiddenRange());
    }

    /**
     * Maps an option type to a group, then enables the checks and radios of that group. For
     * example, type 2 gives group 1, enabling only the number and text checks. Type 3 gives group
     * 2, enabling all four checks. Types 9 and 10 enable the dependent radios, and types 13 and 14
     * enable the condition radios. Any other type gives -1 and disables every one of these
     * controls.
     */
    private void selectGotoType(int nCurID) {
    	int eCmdSpecialCell;

    	switch(nCurID)
    	{
	        case 2:
	        	eCmdSpecialCell = 1; // eCmdSpecialCellConstants
	        	break;

	        case 3:
	        	eCmdSpecialCell = 2; // eCmdSpecialCellFormulas;
	        	break;

	        case 9:
	        case 10:
	        	eCmdSpecialCell = 3; // eCmdSpecialCellDependents;
	        	break;

	        case 13:
	        case 14:
	        	eCmdSpecialCell = 4; // eCmdSpecialCellCFDV;
	        	break;

	        default:
	        	eCmdSpecialCell = -1;
	        	break;
    	}

    	// Nothing changes when the group is the same as the last one, e.g. switching from type 9
    	// to type 10 leaves the dependent radios as they are.
    	if (nOldCmd != eCmdSpecialCell)
    	{
    		checkNumber.setControlEnabled(eCmdSpecialCell == 1 || eCmdSpecialCell == 2);
    		checkText.setControlEnabled(eCmdSpecialCell == 1 || eCmdSpecialCell == 2);
    		checkLogic.setControlEnabled(eCmdSpecialCell == 2);
    		checkError.setControlEnabled(eCmdSpecialCell == 2);

    		radioDependentDirect.setControlEnabled(eCmdSpecialCell == 3);
    		radioDependentAll.setControlEnabled(eCmdSpecialCell == 3);

    		radioCFAll.setControlEnabled(eCmdSpecialCell == 4);
    		radioCFCond.setControlEnabled(eCmdSpecialCell == 4);
    		nOldCmd = eCmdSpecialCell;
    	}
	}

    /**
     * Listeners are attached at the end of getControls instead, so this stays empty.
     */
    @Override
    public void addListener() {
    }

	@Override
	public void getControls() {
		ok = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Ok);
		cancel = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Cancel);
		option0 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_MEMO}");
		option1 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_OBJECT}");
		option2 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CONST}");
		option3 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_FORMULA}");
		option4 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_BLANK}");
		option5 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CURRENTAREA}");
		option6 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CURRENTARRAY}");
		option7 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_ROWDIFFERENCE}");
		option8 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_COLUMNDIFFERENCE}");
		option9 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_PRECEDENTS}");
		option10 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_DEPENDENTS}");
		option11 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_LASTCELL}");
		option12 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_LASTVISIBLECELL}");
		option13 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CONDITIONFORMULA}");
		option14 = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_DATAVALIDATION}");

		checkNumber = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_NUMBER}");
		checkText = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_TEXT}");
		checkLogic = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_LOGIC}");
		checkError = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_ERROR}");

		radioDependentDirect = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_DEPENDENT_DIRECT}");
		radioDependentAll = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_DEPENDENT_ALL}");
		radioCFAll = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_CFDV_ALL}");
		radioCFCond = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_CFDV_CONDITION}");

		m_LabelLastVisibleCell = (Label) findById("{HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC15}");

		// 버튼 클릭 리스너 연결
		OptionClickListener optionListener = new OptionClickListener();
		// OK and Cancel go to this dialog's onClick, while every option button shares one
		// OptionClickListener.
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);

		option0.setOnClickListener(optionListener);
		option1.setOnClickListener(optionListener);
		option2.setOnClickListener(optionListener);
		option3.setOnClickListener(optionListener);
		option4.setOnClickListener(optionListener);
		option5.setOnClickListener(optionListener);
		option6.setOnClickListener(optionListener);
		option7.setOnClickListener(optionListener);
		option8.setOnClickListener(optionListener);
		option9.setOnClickListener(optionListener);
		option10.setOnClickListener(optionListener);
		option11.setOnClickListener(optionListener);
		option12.setOnClickListener(optionListener);
		option13.setOnClickListener(optionListener);
		option14.setOnClickListener(optionListener);
	}

	@Override
	public void init() {
	        HclAppAction action;
	        context = actor.getContext();
	        HCell cellContext = (HCell) context;
	        // The action exists here only to obtain its set id and fill the new set with defaults;
	        // the set outlives the released action.
	        action = cellContext.mHclViewLayout.createAction(53581);
	        set = new HncParameterSet(action.getSetId());
	        action.isDefault(set);
	        action.release();

	        dialog = Loader.getInstance().loadDialog(context,
	        		FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_goto_option_dlg.xml")
		);
	}

    @Override
    public boolean isCancelable(){
        return true;
    }

    @Override
	public void onCancelAction() {
        ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.setFindGotoOptionStop();
	}

	@Override
	public void onClick(View v) {
		HCell cellContext = (HCell) context;
		HclAppAction action;
        // A fresh action is created on every click and released in both the OK branch and the
        // Cancel branch below.
        action = cellContext.mHclViewLayout.createAction(53581);
		if (v == ok) {
			// A check state of 2 is stored as 0 and any other state as 1, so state 2 writes 0 and
			// state 1 writes 1.
			set.setInt(16386, 5, (checkNumber.getControlChecked() == 2) ? 0 : 1);
			set.setInt(16387, 5, (checkText.getControlChecked() == 2) ? 0 : 1);
			set.setInt(16388, 5, (checkLogic.getControlChecked() == 2) ? 0 : 1);
			set.setInt(16389, 5, (checkError.getControlChecked() == 2) ? 0 : 1);

			// The radio values mirror initControl: 16390 is 1 unless "direct" is checked, and
			// 16391 is 1 unless "all" is checked.
			set.setInt(16390, 5,
					(!radioDependentDirect.getControlChecked()) ? 1 : 0);
			set.setInt(16391, 5,
					(!radioCFAll.getControlChecked()) ? 1 : 0);

			set.setInt(16385, 7, m_nGotoOptionType);

	        ((HCell) context).executeAction(53581, set, this, true);
	        action.release();
	        // Only for option type 1, and only while the workspace is not folded, is a refresh
	        // posted 100 ms later. It shows the tab bar item on toolbox or touch skins and then
	        // updates the toolbox.
	        if (m_nGotoOptionType == 1 &&
                !FrameEngine.getInstance().getFrame().getWorkspace().getFolding()) {

	                final  HCell hcell = (HCell) context;
	                Handler handler = new Handler();
	                handler.postDelayed(new Runnable() {
	                    public void run() {

	                        if (ok.getSkin().isToolBoxUI() || ok.getSkin().isTouchUI())
	                            hcell.showTabBarItem();

	                        hcell.updateToolBox();
	                    }
	                }, 100);
            }

            // The dialog closes right after the action is started, whatever the option type.
            dialog.dismiss();

		} else if (v == cancel) {
	        action.release();

	        dialog.dismiss();
		}
	}

	@Override
	public void onFinishAction() {
	}

	@Override
	public void show() {
        initControl();
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
	}


    /**
     * Makes the fifteen option buttons behave as one exclusive choice and keeps the dependent
     * controls in step with it.
     */
    public class OptionClickListener implements View.OnClickListener {

        public OptionClickListener(){

        }

        /**
         * Clears every option button so that the clicked one can be the only one checked.
         */
        public void uncheckAllOptions(){
            option0.setChecked(false);
            option1.setChecked(false);
            option2.setChecked(false);
            option3.setChecked(false);
            option4.setChecked(false);
            option5.setChecked(false);
            option6.setChecked(false);
            option7.setChecked(false);
            option8.setChecked(false);
            option9.setChecked(false);
            option10.setChecked(false);
            option11.setChecked(false);
            option12.setChecked(false);
            option13.setChecked(false);
            option14.setChecked(false);
        }

        @Override
        public void onClick(View v) {

            // Each branch sets the type to the number of the button clicked; a view that matches
            // none leaves the type unchanged.
            if (v == option0){
                gotoOptionType = 0;
                uncheckAllOptions();
                option0.setChecked(true);
            } else if (v == option1){
                gotoOptionType = 1;
                uncheckAllOptions();
                option1.setChecked(true);
            } else if (v == option2){
                gotoOptionType = 2;
                uncheckAllOptions();
                option2.setChecked(true);
            } else if (v == option3){
                gotoOptionType = 3;
                uncheckAllOptions();
                option3.setChecked(true);
            } else if (v == option4){
                gotoOptionType = 4;
                uncheckAllOptions();
                option4.setChecked(true);
            } else if (v == option5){
                gotoOptionType = 5;
                uncheckAllOptions();
                option5.setChecked(true);
            } else if (v == option6){
                gotoOptionType = 6;
                uncheckAllOptions();
                option6.setChecked(true);
            } else if (v == option7){
                gotoOptionType = 7;
                uncheckAllOptions();
                option7.setChecked(true);
            } else if (v == option8){
                gotoOptionType = 8;
                uncheckAllOptions();
                option8.setChecked(true);
            } else if (v == option9){
                gotoOptionType = 9;
                uncheckAllOptions();
                option9.setChecked(true);
            } else if (v == option10){
                gotoOptionType = 10;
                uncheckAllOptions();
                option10.setChecked(true);
            } else if (v == option11){
                gotoOptionType = 11;
                uncheckAllOptions();
                option11.setChecked(true);
            } else if (v == option12){
                gotoOptionType = 12;
                uncheckAllOptions();
                option12.setChecked(true);
            } else if (v == option13){
                gotoOptionType = 13;
                uncheckAllOptions();
                option13.setChecked(true);
            } else if (v == option14){
                gotoOptionType = 14;
                uncheckAllOptions();
                option14.setChecked(true);
            }

            // Even when no branch matched, the type is stored again and selectGotoType runs, which
            // changes nothing if the group is unchanged.
            m_nGotoOptionType = gotoOptionType;
            selectGotoType(gotoOptionType);
        }
    }

}

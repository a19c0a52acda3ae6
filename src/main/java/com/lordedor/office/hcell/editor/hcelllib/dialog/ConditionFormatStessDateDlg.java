/*
 * Adds a new conditional-format condition to the active sheet's format manager each time the
 * dialog is shown, then builds that condition from two combos: a cell combo whose position is
 * stored as-is and an apply combo that chooses a format. show runs initData, which creates and
 * inserts the condition and picks a first format through SelectFormat. Changing the apply combo
 * reselects the format and rebuilds at once. m_nNewDxfIndex carries the chosen format index from
 * SelectFormat to MakeNewResultCondition. OK writes into the inherited parameter set and executes
 * only when the build succeeds; cancel clears the manager's map and closes.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclConditionalFormatCondition;
import com.lordedor.office.hcell.HclConditionalFormatManager;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ConditionFormatStessDateDlg extends HclRangePickableDialog implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private Combo comboCell = null;
    private Combo comboApply = null;
    private DialogButton ok = null;
    private DialogButton cancel = null;
    private HclDoc doc = null;

    public HclConditionalFormatManager m_cfManager = null;
    public HclConditionalFormatCondition m_condition = null;
    /**
     * -1 means no format is chosen yet. Only this initializer sets -1, so a value left by an
     * earlier show stays until SelectFormat overwrites it.
     */
    public int m_nNewDxfIndex = -1; 

    /**
     * Builds the condition from the inherited set. With no format index yet, it selects a format
     * first; false is returned if no format index was set.
     */
    public boolean MakeNewResultCondition()
    {
    	if( m_nNewDxfIndex == -1 )
    	{
    		SelectFormat();
    		if( m_nNewDxfIndex == -1 )
    			return false;
    	}

    	// The cell combo's position is stored unchanged, e.g. the third item writes 2. These
    	// values go into the dialog's inherited set, the same set that OK later passes to
    	// executeAndDismiss.
    	set.setUInt( 16389, 7, comboCell.getSelectedIndex() );
        set.setInt( 16392, 5, m_nNewDxfIndex );
        // The manager's answer decides in onClick whether the dialog executes and closes.
        return m_cfManager.makeResultConditionForPreset( m_condition.getNativePointer(), set );
    }

    public void OnSelectFormat()
    {
        SelectFormat();
		// Rebuilds right away so the condition follows the new format before OK is pressed.
		MakeNewResultCondition();
    }

    public void SelectFormat()
    {
        // This local set shadows the inherited one, so the format action's parameters never mix
        // with the condition parameters used on OK.
        HncParameterSet set = new HncParameterSet(0);
        
        HclAppAction act = ((HCell) context).mHclViewLayout.createAction(53943);
        // Positions 0 to 5 pass the position itself to the action, and 6 takes the custom path.
        // Any other position leaves m_nNewDxfIndex as it was.
        switch (comboApply.getSelectedIndex()) {
        case 0: // sample
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
            set.setInt( 23092, 5, comboApply.getSelectedIndex() );
            if( !act.execute( set ))
            	((HCell)context).mHclViewLayout.runAction( act );
            // Read back after the action, e.g. item 3 sends 3 under 23092 and keeps whatever the
            // action left under 23093.
            m_nNewDxfIndex = set.getInt( 23093 );           
            break;

        case 6: // custom
        	// -1 is placed under the result key first, so a successful execute that writes nothing
        	// still yields -1 and MakeNewResultCondition refuses to build.
        	set.setInt( 23093, 5, -1 );
    	
        	// The action is executed here only when isDefault reports true. Otherwise it goes to
        	// runAction and no index is read.
        	if( !act.isDefault( set ))
        		((HCell)context).mHclViewLayout.runAction( act );
            else
            {
            	if( act.execute( set ))
                {
                		m_nNewDxfIndex = set.getInt( 23093 );
                }
                else
                {
                		((HCell)context).mHclViewLayout.runAction( act );
                }
            }            
            break;
        }

        // A branch above that ran the action on failure has released it already.
        if( act.app != null )
        	((HCell)context).mHclViewLayout.runAction( act );
    }
    
    @Override
    public void addListener() {
        super.addListener();
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        comboApply.setOnItemSelectedListener(this);
    }

    @Override
    public void getControls() {
        super.getControls();
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        comboCell = (Combo) findById("{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DATE_TITLE}");
        comboApply = (Combo) findById("{Condition_Format_Format_Apply}");
    }

    @Override
    public void init() {
        super.init();
        doc = ((HCell)context).mHclViewLayout.doc;
        dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager()
                        .getRawIdByUxXmlPath(context,
                                "hcell_condition_format_stess_date_dlg.xml"));
    }

    public void initData() {
        int nSheetIndex = doc.getActiveSheet(); 
        // Passing true with the active sheet asks for that sheet's manager. The condition is
        // inserted before anything is built, and cancel's only cleanup is clearMap.
        m_cfManager = doc.getCFManager( nSheetIndex, true );
        m_condition = m_cfManager.createCondition();            
        m_cfManager.insertCondition( m_condition.getNativePointer() );
        										// create new condition
        comboCell.setSelectedIndex(0);
        comboApply.setSelectedIndex(0);
        // Choosing a format here means m_nNewDxfIndex is normally set before the user touches
        // either combo.
        SelectFormat();
    }

    @Override
    public void show() {
        // initData runs on every show, so each opening creates and inserts another condition.
        initData();
        super.show();
    }

    @Override
    public void onClick(View v) {

        if (v == ok) {
        	// When the build reports false, the dialog stays open.
        	if( MakeNewResultCondition())   
        		actor.executeAndDismiss(set, dialog);
        	
        } else {
        	// Only OK and cancel are given this listener, so this branch is the cancel path.
        	m_cfManager.clearMap();
            dialog.dismiss();
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
            long id) {
        // Only the apply combo triggers a reselect. The cell combo is read only when building.
        if (((Spinner) parent).getId() == comboApply.getId()) {
            OnSelectFormat();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    
}

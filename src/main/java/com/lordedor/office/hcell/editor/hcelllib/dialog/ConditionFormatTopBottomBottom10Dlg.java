/*
 * Builds one conditional-format rule for the active sheet from a count in a spin control and a
 * format chosen in a combo. The count runs from 0 to 100 and starts at 10. show runs initData,
 * which creates and inserts a condition in the sheet's manager and applies the first format
 * through SelectFormat. Every combo change reruns the format action and rebuilds the result
 * condition. OK rebuilds it and hands the parameter set to the actor, while any other clicked
 * button clears the manager's map and dismisses.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclConditionalFormatCondition;
import com.lordedor.office.hcell.HclConditionalFormatManager;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ConditionFormatTopBottomBottom10Dlg extends HclRangePickableDialog implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private DialogButton     ok;
    private DialogButton     cancel;
    private Spin             spinCell;
    private Combo            comboApply;
    
    private HclDoc           doc;
    public  HclConditionalFormatCondition           m_condition = null; // 기본 Rule의 값들
    public  HclConditionalFormatManager             m_cfManager = null;
     
    /**
     * Format index for the rule, -1 while none is chosen; SelectFormat fills it from parameter
     * item 23093.
     */
    public int m_nNewDxfIndex = -1;
    
    @Override
    public void addListener() {
        super.addListener();

        ok.setOnClickListener( this );
        cancel.setOnClickListener( this );
        comboApply.setOnItemSelectedListener( this );        
    }

    @Override
    public void onClick(View view) {
        if (view == ok) {
            // A failed build keeps the dialog open and executes nothing.
            if (false == MakeNewResultCondition ())
                return;

            actor.executeAndDismiss(set, dialog);

        } else {
            // Only ok and cancel have click listeners, so this is cancel; it clears the map
            // holding the condition inserted by initData.
            m_cfManager.clearMap(); 
            dialog.dismiss();
        }
    }

    public boolean  MakeNewResultCondition()
    {
        // With no format chosen yet, the selection runs again; false is returned if none is set.
        if (m_nNewDxfIndex == -1 ){
            SelectFormat ();
            if (m_nNewDxfIndex == -1 )
                return false;
        }        
        // Writes the fixed value 1 to item 16389, the count as text to 16390 and the format index
        // to 16392. The manager builds the result into the condition from initData and its answer
        // is returned.
        set.setUInt(16389,
                                7,
                                1);
        
        // The cast truncates: a spin value of 12.7 is sent as "12", the default 10.0 as "10".
        int     iCount = (int) spinCell.getCur();
        set.setString(16390, String.valueOf(iCount));    
        set.setInt(   16392,
                                5,
                                m_nNewDxfIndex);          
        return m_cfManager.makeResultConditionForPreset(m_condition.getNativePointer(),set);
    }
    public void OnSelectFormat()
    {
        SelectFormat();
        // There is no empty check here, so every combo change rebuilds the result condition once a
        // format index exists.
        MakeNewResultCondition ();
    }
    
    public void SelectFormat() {
        HncParameterSet param = new HncParameterSet(0);

        int				actionId		= 53943;
        HclAppAction		hclAppAction	= ((HCell)context).mHclViewLayout.createAction(actionId);        
                
        // Positions 0 to 5 go in item 23092; a position outside 0 to 6 matches no case and leaves
        // the index unchanged.
        switch(comboApply.getSelectedIndex()) {
        case 0: //선택적용
        case 1: //선택적용
        case 2: //선택적용
        case 3: //선택적용            
        case 4: //선택적용
        case 5: //선택적용
        {                
            comboApply.getSelectedIndex();           
            param.setInt(23092,
                    5, 
                    comboApply.getSelectedIndex() );
            if (!hclAppAction.execute(param)) {
                ((HCell)context).mHclViewLayout.runAction(hclAppAction);	
            }
            m_nNewDxfIndex = param.getInt(23093);
                        
            break; 
        }
        case 6: //사용자 지정 형식 
        {               
            // The custom entry seeds item 23093 with -1. If isDefault is false or execute fails,
            // the action is run and the old index stays; only a successful execute stores a new
            // one.
            param.setInt(23093,
                        5,
                        -1);
            
            if (!hclAppAction.isDefault(param)) {
                ((HCell)context).mHclViewLayout.runAction(hclAppAction);	            	
            }else{              	
                if (!hclAppAction.execute(param)) {
                    ((HCell)context).mHclViewLayout.runAction(hclAppAction);	
                }else{
                    m_nNewDxfIndex = param.getInt(23093);  
                }
            }   
            break;  
        }
        }
        // A branch above that ran the action on failure has released it already.
        if (hclAppAction.app != null)
            ((HCell)context).mHclViewLayout.runAction(hclAppAction);
    }	    

    @Override
    public void getControls() {
        super.getControls();

        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        comboApply = ( Combo) findById("{Condition_Format_Format_Apply}");
        spinCell = (Spin) findById("{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_BOTTOM10_TITLE}");
    }

    @Override
    public void init() {
        super.init();

        doc = ((HCell) context).mHclViewLayout.doc;

        dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager()
                        .getRawIdByUxXmlPath(context, "hcell_condition_format_top_bottom_bottom_10_dlg.xml"));
        
    }

    public void initData() {
        int nActiveSheet = doc.getActiveSheet();
        m_cfManager = doc.getCFManager(nActiveSheet, true);     
        
        m_condition = m_cfManager.createCondition();
        m_cfManager.insertCondition(m_condition.getNativePointer());
        
        // SelectFormat runs here and again after the spin setup. Neither call reads the spin, so
        // the second one repeats the format action for position 0.
        comboApply.setSelectedIndex(  0 );            
        SelectFormat();
        
        // Counts are limited to 0 through 100 and start at 10.
        spinCell.setMax(100.0);
        spinCell.setMin(0.0);	        

        spinCell.setCur( 10.0 );
        SelectFormat();      
    }

    @Override
    public void show() {
        // initData runs on every show, so each opening gets a new condition, position 0 and a
        // count of 10.
        initData();

        super.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the format combo triggers a rebuild; other Spinners are ignored.
        if( ((Spinner) adapterView).getId() == comboApply.getId())
        {
            OnSelectFormat();
        }        
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

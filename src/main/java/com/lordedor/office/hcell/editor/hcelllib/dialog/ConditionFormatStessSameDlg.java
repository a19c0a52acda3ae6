/*
 * Builds one conditional-format rule for the active sheet from a value and a format chosen in a
 * combo. The value is typed or range-picked into an edit. show runs initData, which creates a
 * condition in the sheet's manager, fills the edit from parameter item 16386 and applies the first
 * format through SelectFormat. A combo change reruns the format action and rebuilds the result
 * condition only when the edit has text. OK rebuilds it and hands the parameter set to the actor;
 * cancel clears the manager's map and dismisses. The pick button and touch callbacks switch the
 * pick icon and caption around the inherited range picking.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.math.BigDecimal;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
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
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class ConditionFormatStessSameDlg extends HclRangePickableDialog implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private DialogButton     ok;
    private DialogButton     cancel;
    private PickRangeEdit    editCell;
    private Combo            comboApply;

    private HclDoc           doc;
    /**
     * Starting value for the edit, read in initData; it stays 0, which shows as an empty field,
     * when the set has no item 16386.
     */
    private double           m_valueA 	= 0;
    public HclConditionalFormatCondition           m_condition = null; // 기본 Rule의 값들
    public HclConditionalFormatManager             m_cfManager = null;
    private Button 			m_btnPick;
    private BitmapDrawable picDrawable;
    private BitmapDrawable setDrawable;
    private Bitmap pickBtn;
    private Bitmap setBtn;

    /**
     * Format index for the rule, where -1 means none chosen yet. SelectFormat writes it from item
     * 23093 of the action parameters, and MakeNewResultCondition refuses to build while it is -1.
     */
    public int m_nNewDxfIndex = -1;
    
    @Override
    public void addListener() {
        super.addListener();

        ok.setOnClickListener( this );
        cancel.setOnClickListener( this );
        editCell.setOnFocusChangeListener( this );
        comboApply.setOnItemSelectedListener( this );
        m_btnPick.setOnClickListener( this );
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        // Outside range picking the close button is not handled here and false is returned.
        if(!isPicked) return false;

        // Only a pick started from editCell has a button to reset; otherwise onPick runs with null
        // and false is returned.
        Button pickButton = lastFocusPickRangeEdit == editCell ? m_btnPick : null;
        onPick(pickButton);

        if(pickButton != null) {
            pickButton.setBitmap(pickBtn);
            pickButton.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {

        // A failed build leaves the dialog open with nothing executed.
        if (view == ok) {
            if(false == MakeNewResultCondition(  true    ) )
                return ;

            actor.executeAndDismiss(set, dialog);
            
        }else if (view == m_btnPick) {

            // Focus moves to editCell first, so the focus listener hooked up in addListener sees
            // it before onPick starts or ends picking.
            editCell.requestFocus();

            // Icon and caption follow the state being entered. A checked button is leaving picking
            // and gets the pick icon and select caption back, while an unchecked one shows the set
            // icon and finish caption. The flag flips only afterwards.
            if(m_btnPick.getChecked()) {
                m_btnPick.setBitmap(pickBtn);
                m_btnPick.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
            } else {
                m_btnPick.setBitmap(setBtn);
                m_btnPick.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
            }
            m_btnPick.invalidateView();
            m_btnPick.setChecked(!m_btnPick.getChecked());
            onPick(m_btnPick);
            
        } else {

            // Cancel clears the manager's map, where initData inserted the condition, before
            // closing.
            m_cfManager.clearMap(); 
            dialog.dismiss();

        }
    }
    @Override
    public void onTouchUp(float _x, float _y) {
        // When picking is still on after a drag, the set icon stays; otherwise the pick icon comes
        // back.
        if(!isPicked) {
            m_btnPick.setBitmap(pickBtn);
        }
        super.onTouchUp(_x, _y);

    }
    @Override
    public void onTouchMove(float _x, float _y) {
        // A drag shows the set icon; pickBtn and setBtn are loaded in initData, so these callbacks
        // rely on show having run.
        m_btnPick.setBitmap(setBtn);
        super.onTouchMove(_x, _y);
    }
    public boolean  MakeNewResultCondition (boolean   bAllow )
    {
        // With no format chosen yet, the selection runs again; false is returned if none is set.
        if (m_nNewDxfIndex == -1 ){
            SelectFormat ();
            if (m_nNewDxfIndex == -1 )
                return false;
        }


        // From OnSelectFormat (bAllow false) an empty edit stops here before anything is written
        // to set; from OK (true) empty text still goes on.
        if (false == bAllow ){
            String strValue =  editCell.getEditableText().toString();
            if (strValue.isEmpty() )
                return false;
        }
        
        // Writes the fixed value 2 to item 16389, the edit text to 16390 and the format index to
        // 16392. The manager then builds the result into the condition made in initData, and its
        // answer is returned.
        set.setUInt(16389,
                    7,
                    2);
        
        set.setString(16390, editCell.getEditText().toString());
        set.setInt(   16392,
                                5,
                                m_nNewDxfIndex);                 
        
        return m_cfManager.makeResultConditionForPreset(m_condition.getNativePointer(),set);
    }
    public void OnSelectFormat()
    {
        SelectFormat();
        
        MakeNewResultCondition (false );  // 값이 있는 경우에만 true 
    }
    
    public void SelectFormat() {
        // Each call makes a fresh parameter set and a new action 53943; the chosen format comes
        // back in item 23093 of the parameters.
        HncParameterSet param = new HncParameterSet(0);

        int				actionId		= 53943;
        HclAppAction		hclAppAction	= ((HCell)context).mHclViewLayout.createAction(actionId);		
        
        // Indexes 0 to 5 pass the combo position in item 23092; an index outside 0 to 6 matches no
        // case and leaves m_nNewDxfIndex unchanged.
        switch(comboApply.getSelectedIndex()) {
        case 0: //선택적용
        case 1: //선택적용
        case 2: //선택적용
        case 3: //선택적용            
        case 4: //선택적용
        case 5: //선택적용
            {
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
                // The custom entry seeds item 23093 with -1. If isDefault reports false or execute
                // fails, the action is run and m_nNewDxfIndex keeps its earlier value; only a
                // successful execute updates it.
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

        editCell = ( PickRangeEdit ) findById("{Condition_Format_Equal_Format_Cell}");
        comboApply = ( Combo) findById("{Condition_Format_Format_Apply}");
        m_btnPick = (Button)findById(R.id.IDC_BUTTON_PICK1);
    }

    @Override
    public void init() {
        super.init();

        doc = ((HCell) context).mHclViewLayout.doc;

        dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager()
                        .getRawIdByUxXmlPath(context,
                                "hcell_condition_format_stess_same_dlg.xml"));
    }

    public void initData() {
        editCell.setmOption(3);

        int nActiveSheet = doc.getActiveSheet();
        
        // Each show creates a new condition and inserts it into the sheet's manager before the
        // user confirms anything; later builds fill this same condition.
        m_cfManager = doc.getCFManager(nActiveSheet, true);     
        m_condition = m_cfManager.createCondition();
        m_cfManager.insertCondition(m_condition.getNativePointer());
        
        if (set.itemExists(16386))
            m_valueA = set.getDouble(16386);
        
 
        
        // Example: 42.0 becomes "42.0", which is cut at the dot to "42". -3.7 stays "-3.7". Zero
        // shows an empty field.
        String strText = BigDecimal.valueOf( m_valueA ).toPlainString();
        
        // Whole numbers lose their fraction; 1.0E10 prints plainly as "10000000000", has no dot
        // and is kept as is.
        if( m_valueA == 0 ) 
            strText = "";
        else{
            int aa = strText.indexOf(".");
            if( aa != -1 && m_valueA == Math.floor( m_valueA ) )
                strText = strText.substring(0, aa );
        }        
        editCell.setText( strText );
        
        // Index 0 is selected and applied so a format index exists before the user touches the
        // combo.
        comboApply.setSelectedIndex(  0 );            
        SelectFormat();    
        // The two pick icons are loaded here, after SelectFormat and before super.show makes the
        // dialog reachable.
        picDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_pick_range);
        setDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);
        pickBtn = picDrawable.getBitmap();
        setBtn = setDrawable.getBitmap();
        m_btnPick.setVisibleCaption(false);
        m_btnPick.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        
    }

    @Override
    public void show() {
        // initData runs on every show, so each opening starts with a new condition and combo index
        // 0.
        initData();

        super.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the format combo is handled; selections from any other Spinner are ignored.
        if( ((Spinner) adapterView).getId() == comboApply.getId())
        {
            OnSelectFormat();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

/*
 * Builds one conditional-format rule for the active sheet from a typed or range-picked value and a
 * format chosen in a combo. show runs initData, which creates and inserts a condition in the
 * sheet's manager, puts the value from parameter item 16386 in the edit and applies the first
 * format via SelectFormat. Combo changes rerun the format action and rebuild the result condition
 * when the edit holds text. OK builds it unconditionally and passes the parameter set to the
 * actor, while cancel clears the manager's map and closes. The pick button and touch callbacks
 * swap the pick icon and caption around the inherited range picking.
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

public class ConditionFormatStessSmallerDlg extends HclRangePickableDialog implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	private DialogButton     ok;
    private DialogButton     cancel;
    private PickRangeEdit    editCell;
    private Combo            comboApply;
    
    private HclDoc           doc;
    /**
     * Value first shown in the edit; stays 0, which displays as an empty field, when item 16386 is
     * absent from the set.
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
     * Chosen format index, with -1 meaning none. It is filled by SelectFormat from parameter item
     * 23093 and must be set before MakeNewResultCondition builds anything.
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
        // When no range pick is running, the close button is left to the caller and false is
        // returned.
        if(!isPicked) return false;

        // Only a pick that started from editCell has a button to restore; with null, onPick still
        // runs but false is returned.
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
       
        if (view == ok) {
            // If building fails the dialog stays open and nothing is executed.
            if (!MakeNewResultCondition(  true    ))
                return;
                         
            actor.executeAndDismiss(set, dialog);
        }else if (view == m_btnPick) {

            // editCell gets focus first so the focus listener registered in addListener sees it
            // before onPick toggles picking.
            editCell.requestFocus();

            // The new look is chosen from the state before the flip. Checked means picking ends,
            // so the pick icon and select caption return; unchecked shows the set icon and finish
            // caption. setChecked then inverts the flag.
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
            // Cancel clears the manager's map, which holds the condition inserted by initData, and
            // closes the dialog.
            m_cfManager.clearMap(); 
            dialog.dismiss();
        }
    }
    
    @Override
    public void onTouchUp(float _x, float _y) {
        // The pick icon returns on touch up only when picking is off; during a pick the set icon
        // remains.
        if(!isPicked) {
            m_btnPick.setBitmap(pickBtn);
        }
        
        super.onTouchUp(_x, _y);

    }
    @Override
    public void onTouchMove(float _x, float _y) {
        // Dragging switches to the set icon. The bitmaps come from initData, so touch handling
        // depends on show having run first.
        m_btnPick.setBitmap(setBtn);
        super.onTouchMove(_x, _y);
    }
    public boolean  MakeNewResultCondition (boolean   bAllow )
    {
        // If no format is chosen, the selection runs again; false is returned if none is set.
        if (m_nNewDxfIndex == -1 ){
            SelectFormat ();
            if (m_nNewDxfIndex == -1 )
                return false;
        }
                    
        // With bAllow false, as from OnSelectFormat, an empty edit returns false before set is
        // touched; OK passes true and builds even from empty text.
        if (false == bAllow ){
            String strValue =  editCell.getEditableText().toString();
            if (strValue.isEmpty())
                return false;
        }
        
        // Puts the fixed value 5 in item 16389, the edit text in 16390 and the format index in
        // 16392. It then asks the manager to build the result into the condition created in
        // initData and returns its answer.
        set.setUInt(16389,
                    7,
                    5);
        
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
        // A fresh parameter set and a new action 53943 are made on every call; the format chosen
        // comes back through item 23093.
        HncParameterSet param = new HncParameterSet(0);

        int				actionId		= 53943;
        HclAppAction		hclAppAction	= ((HCell)context).mHclViewLayout.createAction(actionId);		
        
        // Positions 0 to 5 are sent in item 23092; a position outside 0 to 6 falls through every
        // case and m_nNewDxfIndex is left unchanged.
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
                // For the custom entry, item 23093 starts at -1. A false isDefault or a failed
                // execute runs the action and keeps the old index; only a successful execute
                // stores the new one.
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

        editCell = ( PickRangeEdit ) findById("{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SMALLER_TITLE}");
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
                                "hcell_condition_format_stess_smaller_dlg.xml"));
    }

    public void initData() {

        editCell.setmOption(  3 );                           

        int nActiveSheet = doc.getActiveSheet();
        // A new condition is created and inserted into the sheet's manager on every show, before
        // anything is confirmed; builds later fill this condition.
        m_cfManager = doc.getCFManager(nActiveSheet, true);     
        
        m_condition = m_cfManager.createCondition();
        m_cfManager.insertCondition(m_condition.getNativePointer());
        if (set.itemExists(16386))
            m_valueA = set.getDouble(16386);

        // Example: 15.0 prints as "15.0" and is cut at the dot to "15"; 15.9 stays "15.9". 0 leaves
        // the field empty.
        String strText = BigDecimal.valueOf( m_valueA ).toPlainString();
        
        // Whole values drop the fraction; a large one such as 1.0E10 prints plainly as
        // "10000000000" without a dot and is left unchanged.
        if( m_valueA == 0 )
            strText = "";
        else{
            int aa = strText.indexOf(".");
            if( aa != -1 && m_valueA == Math.floor( m_valueA ) )
                strText = strText.substring(0, aa );
        }        
        editCell.setText( strText );
        
        // Position 0 is selected and applied at once, so a format index exists before any combo
        // change.
        comboApply.setSelectedIndex(  0 );           
        SelectFormat();   
        
        // Icons are loaded after SelectFormat and before super.show, so they exist by the time the
        // pick button or touch callbacks can fire.
        picDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_pick_range);
        setDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);
        pickBtn = picDrawable.getBitmap();
        setBtn = setDrawable.getBitmap();
        m_btnPick.setVisibleCaption(false);
        m_btnPick.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        
    }

    @Override
    public void show() {
        // Because initData runs on each show, every opening begins with a new condition and combo
        // position 0.
        initData();

        super.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Selections from Spinners other than the format combo are ignored.
        if( ((Spinner) adapterView).getId() == comboApply.getId())
        {
            OnSelectFormat();
        }        
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

/*
 * Builds a "between two values" conditional-format rule for the active sheet. show calls initData,
 * which gets the sheet's conditional-format manager, inserts a new condition, fills the two edits
 * from the actor's defaults and runs SelectFormat for the first preset. SelectFormat runs an app
 * action to get a format index into m_nNewDxfIndex. MakeNewResultCondition writes the two edit
 * texts and that index into the shared set and asks the manager to build the result condition. OK
 * builds it forcibly and executes the actor with that set; the two pick buttons toggle range
 * picking for their edits, and any other click clears the manager's map and closes.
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

public class ConditionFormatStessBetweenDlg extends HclRangePickableDialog implements
	View.OnClickListener, AdapterView.OnItemSelectedListener {
	/** 확인 버튼 **/
    private DialogButton ok;
    /** 취소 버튼 **/
    private DialogButton cancel;

    private Combo comboApply;

    private PickRangeEdit editAnd;
    private PickRangeEdit editformatCell;

    /**
     * Stay 0 when the defaults lack keys 16386 or 16387, and initData shows a 0 as an empty field.
     */
    private double m_valueA = 0;
    private double m_valueB = 0;

    private Button m_btnPick1;
    private Button m_btnPick2;

    private BitmapDrawable picDrawable;
    private BitmapDrawable setDrawable;
    private Bitmap pickBtn;
    private Bitmap setBtn;

    /**
     * -1 means no format index yet; MakeNewResultCondition tries SelectFormat once more while it
     * holds -1.
     */
    public int m_nNewDxfIndex = -1;

    private HclDoc doc;
    /**
     * Both are set in initData; the condition's native pointer is what the manager receives when
     * building.
     */
    public HclConditionalFormatManager m_cfManager = null;
    public HclConditionalFormatCondition m_condition = null;

    /**
     * With no format index yet, this runs format selection first and returns false if none is set.
     * Unless force is set, it returns false while either edit is empty, so building waits until both
     * hold text.
     */
    public boolean MakeNewResultCondition( boolean force) {
        if( m_nNewDxfIndex == -1) {
            SelectFormat();
            if( m_nNewDxfIndex == -1) {
                return false;
            }
        }

        if( !force && (editformatCell.getEditableText().toString().isEmpty() ||
                editAnd.getEditText().toString().isEmpty()) ) {
            return false;
        }

        // This writes into the actor's default set, the same one onClick passes to
        // executeAndDismiss, so the texts and index written here are what the actor executes with.
        set.setUInt(16389, 7, 0);

        set.setString(16390, editformatCell.getEditText().toString());
        set.setString(16391, editAnd.getEditText().toString());
        set.setInt(16392, 5, m_nNewDxfIndex);

        return m_cfManager.makeResultConditionForPreset(m_condition.getNativePointer(), set);
    }

    public void OnSelectFormat() {
        SelectFormat();
        MakeNewResultCondition(false);
    }

    public void  SelectFormat() {
        // A local set, separate from the field set, that carries the preset index into the action
        // and brings the format index back out.
        HncParameterSet set = new HncParameterSet(0);

        HclAppAction appAction = ((HCell)context).mHclViewLayout.createAction(53943);
        // Indexes 0 to 5 are passed to the action as presets. Index 6 starts with -1 as the format
        // index and first asks the action whether its defaults succeed. Any other index leaves
        // m_nNewDxfIndex unchanged.
        switch (comboApply.getSelectedIndex()) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
                // 선택하는 표시
                set.setInt(23092, 5, comboApply.getSelectedIndex());

                if( !appAction.execute(set) ) {
                    ((HCell)context).mHclViewLayout.runAction(appAction);
                }
                // Read even when execute failed, so the value is then whatever the set holds under
                // that key.
                m_nNewDxfIndex = set.getInt(23093);
                break;

            case 6 :
                {
                    set.setInt(23093, 5, -1);

                    boolean bIsDefaultSuccess = appAction.isDefault(set);

                    // When isDefault fails, or execute fails after it, the action is run and
                    // m_nNewDxfIndex keeps its previous value.
                    if (!bIsDefaultSuccess) {
                        ((HCell)context).mHclViewLayout.runAction(appAction);
                    }
                    else {
                        bIsDefaultSuccess = appAction.execute(set);

                        if (!bIsDefaultSuccess) {
                            ((HCell)context).mHclViewLayout.runAction(appAction);
                        }
                        else {
                            m_nNewDxfIndex = set.getInt(23093);
                        }
                    }
                }
                break;

            default:
                break;
        }

        // A branch above that ran the action on failure has released it already.
        if (appAction.app != null)
            ((HCell)context).mHclViewLayout.runAction(appAction);
    }

    @Override
    public void addListener() {
        super.addListener();

        // Every control is wired without a null check, so getControls must have found each one.
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        editformatCell.setOnFocusChangeListener(this);
        editAnd.setOnFocusChangeListener(this);
        comboApply.setOnItemSelectedListener(this);
        m_btnPick1.setOnClickListener(this);
        m_btnPick2.setOnClickListener(this);

    }

    @Override
    public void getControls() {
        super.getControls();
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);

        // These three controls are looked up by layout names in braces, and the pick buttons by
        // resource id.
        comboApply = (Combo) findById("{Condition_Format_Format_Apply}");
        editformatCell = (PickRangeEdit) findById("{Condition_Format_Format_Cell}");
        editAnd = (PickRangeEdit) findById("{Condition_Format_And}");

        m_btnPick1 = (Button)findById(R.id.IDC_BUTTON_PICK1);
        m_btnPick2 = (Button)findById(R.id.IDC_BUTTON_PICK2);
    }

    @Override
    public void init() {
        super.init();
        doc = ((HCell) context).mHclViewLayout.doc;
        int uxId = FrameEngine.getInstance().getStringManager()
                .getRawIdByUxXmlPath(context, "hcell_condition_format_stess_between_dlg.xml");
        dialog = Loader.getInstance().loadDialog(context, uxId);

    }

    public void initData() {
        editformatCell.setmOption(3);
        editAnd.setmOption(3);

        // The manager is fetched for whichever sheet is active at show, and every run of initData
        // inserts a new condition into it.
        int m_nCurActiveSheetIndex = doc.getActiveSheet();
        m_cfManager = doc.getCFManager(m_nCurActiveSheetIndex, true);
        m_condition = m_cfManager.createCondition();
        m_cfManager.insertCondition(m_condition.getNativePointer());

        if( set.itemExists(16386) ) {
            m_valueA = set.getDouble(16386);
        }

        if( set.itemExists(16387) ) {
            m_valueB = set.getDouble(16387);
        }

        // toPlainString avoids exponent notation; for example 2.5 stays "2.5", while 12.0 is cut
        // down below.
        String strValueA = BigDecimal.valueOf(m_valueA).toPlainString();
        String strValueB = BigDecimal.valueOf(m_valueB).toPlainString();

        // A zero value shows as an empty field. A whole number drops its ".0", for example
        // 12.0 → "12"; a fraction is kept.
        if(m_valueA == 0 ) {
            strValueA = "";
        }else {
            int idx = strValueA.indexOf(".");
            if( idx != -1 && m_valueA == Math.floor(m_valueA)) {
                strValueA = String.valueOf((long) m_valueA);
            }
        }

        if( m_valueB == 0) {
            strValueB = "";
        }else {
            int idx = strValueB.indexOf(".");
            if( idx != -1 && m_valueB == Math.floor(m_valueB)) {
                strValueB = String.valueOf((long) m_valueB);
            }
        }

        editformatCell.setText(strValueA);
        editAnd.setText(strValueB);
        // Resets the combo to the first preset and fetches its format index, so m_nNewDxfIndex is
        // already set for index 0 before the user chooses.
        comboApply.setSelectedIndex(0);
        SelectFormat();

        // The pick bitmap marks a button ready to start picking and the set bitmap one that is
        // picking; onClick and the touch handlers swap between them.
        picDrawable = (BitmapDrawable) context.getResources().getDrawable( R.drawable.sm_pick_range);
        setDrawable = (BitmapDrawable) context.getResources().getDrawable( R.drawable.sm_set_range);
        pickBtn = picDrawable.getBitmap();
        setBtn = setDrawable.getBitmap();

        String strTempVal = context.getResources().getString(R.string.hcell_tooltip_select_area);
        m_btnPick1.setCaption(strTempVal);
        m_btnPick2.setCaption(strTempVal);

        // The captions are kept but hidden on the buttons.
        m_btnPick1.setVisibleCaption(false);
        m_btnPick2.setVisibleCaption(false);
    }

    @Override
    public void show() {
        // initData runs on every show, before the base show.
        initData();
        super.show();
    }

    @Override
    public void onClick(View v) {
        if(v == this.ok) {
            // Forced, so empty edits do not block the build; a false result keeps the dialog open
            // with nothing executed.
            if( !MakeNewResultCondition(true) ) {
                return;
            }
            actor.executeAndDismiss(set, dialog);
        }else if( v == m_btnPick1) {
            editformatCell.requestFocus();

            // isPicked is read before onPick runs. While picking, this press restores the pick
            // bitmap and the select-area caption; otherwise the button shows the set bitmap and
            // the finish caption.
            if ( isPicked ) {	// 다시 눌러서 picker 끄기
                m_btnPick1.setBitmap(pickBtn);
                String strTempVal = context.getResources().getString(R.string.hcell_tooltip_select_area);
                m_btnPick1.setCaption(strTempVal);
            } else { // set button pressed
                m_btnPick1.setBitmap(setBtn);
                String strTempVal = context.getResources().getString(R.string.hcell_tooltip_finish_select_area);
                m_btnPick1.setCaption(strTempVal);
            }
            m_btnPick1.invalidateView();
            Button target = m_btnPick1;
            // The checked state flips on each press before onPick receives the button.
            target.setChecked(!target.getChecked());

            onPick(target);
        } else if( v == m_btnPick2) {
            editAnd.requestFocus();

            // Same toggle as the first pick button, applied to the second edit's button.
            if ( isPicked ) {	// 다시 눌러서 picker 끄기
                m_btnPick2.setBitmap(pickBtn);
                String strTempVal = context.getResources().getString(R.string.hcell_tooltip_select_area);
                m_btnPick2.setCaption(strTempVal);
            } else { // set button pressed
                m_btnPick2.setBitmap(setBtn);
                String strTempVal = context.getResources().getString(R.string.hcell_tooltip_finish_select_area);
                m_btnPick2.setCaption(strTempVal);
            }
            m_btnPick2.invalidateView();
            Button target = m_btnPick2;
            target.setChecked(!target.getChecked());

            onPick(target);
        }
        else {
        	// Reached by Cancel: clears the manager's map and closes without executing the actor.
        	m_cfManager.clearMap();

            dialog.dismiss();
        }
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        // Acts only while a pick is running; otherwise returns false.
        if( !isPicked) return false;
        Button where = null;
        PickRangeEdit target = lastFocusPickRangeEdit;
        if( target == editformatCell) where = m_btnPick1;
        else if( target == editAnd ) where = m_btnPick2;

        // onPick is called even when no button matches the last focused edit, and only then does
        // the method return false.
        onPick(where);
        if( where == null) return false;

        where.setBitmap(pickBtn);
        String strTempVal = context.getResources().getString(R.string.hcell_tooltip_select_area);
        where.setCaption(strTempVal);

        return true;
    }

    @Override
    public void onTouchMove(float x, float y) {

        // While dragging, the button of the focused edit shows the set bitmap; editformatCell is
        // checked first.
        Button target = editformatCell.hasFocus() ? m_btnPick1 : editAnd.hasFocus() ? m_btnPick2 : null;;
        if (target != null)
            target.setBitmap(setBtn);

        super.onTouchMove(x, y);
    }

    @Override
    public void onTouchUp(float x, float y) {

        Button target = editformatCell.hasFocus() ? m_btnPick1 : editAnd.hasFocus() ? m_btnPick2 : null;
        // On release the pick bitmap comes back only if picking is not still on.
        if (target != null && !isPicked)
            target.setBitmap(pickBtn);

        super.onTouchUp(x, y);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spinner = (Spinner) parent;
        // Only the apply combo reacts; choosing in it reruns format selection and an unforced
        // build, which waits until both edits hold text.
        if(spinner.getId() == comboApply.getId()) {
            OnSelectFormat();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}

/*
 * Shows a custom two-condition filter dialog for a filter popup menu, filling its controls from a
 * parameter set and writing the edited choices back. setParent must run first, because init reads
 * the stored menu and the context it copied. init creates the set, lets the parent's filter data
 * fill it through filterCustom with true, and loads the layout. getControls reads that set, and
 * addListener uses the buttons that getControls finds. On OK the set goes back through
 * filterCustom with false and the grid view is repainted.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PopupFilterMenu;
import com.lordedor.office.hcell.editor.hcelllib.control.PopupSmartTableFilterMenu;
import com.rallario.sdk.suitelib.R;

public class DataFilterCustomDlg extends HclDialog {

    /**
     * The operand fields are Edit controls whose text is kept under keys 16387 and 16389, while
     * the operator combos keep selected indexes under 16386 and 16388.
     */
    Combo comboOperator1;
    Edit comboOperand1;
    Combo comboOperator2;
    Edit comboOperand2;
    private Edit problemEdit;

    /**
     * Both parents start null and each is tested by its own if in init and OK, so if both
     * setParent overloads ran, both get filterCustom and the one called last supplies context.
     */
    PopupFilterMenu mParentMenu = null;
    PopupSmartTableFilterMenu mParentSmartTableMenu = null;
    DialogButton ok;
    DialogButton cancel;

    public void setParent(PopupFilterMenu parentMenu) {
        mParentMenu = parentMenu;
        super.context = parentMenu.context;
    }

    public void setParent(PopupSmartTableFilterMenu parentSmartTableMenu) {
        mParentSmartTableMenu = parentSmartTableMenu;
        super.context = parentSmartTableMenu.context;
    }

    @Override
    public void init() {
        // A fresh set goes to filterCustom with true before any control reads it, so the starting
        // values used in getControls come from that call.
        set = new HncParameterSet(1186);

        if (mParentMenu != null) {
            mParentMenu.mfilterData.filterCustom(set, true);
        }
        if (mParentSmartTableMenu != null) {
            mParentSmartTableMenu.mfilterData.filterCustom(set, true);
        }

        Loader loader = Loader.getInstance();
        FrameEngine engine = FrameEngine.getInstance();

        dialog = loader.loadDialog(context,
                engine.getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_filter_custom_.xml"));
    }

    @Override
    public void getControls() {
        comboOperator1 = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDC_COMBO1);
        comboOperand1 = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDC_COMBO2);
        comboOperator2 = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDC_COMBO3);
        comboOperand2 = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDC_COMBO4);

        Label groupstatic = (Label) findById("{HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_GROUP_STATIC}");
        groupstatic.setCaption(set.getString(16385));

        comboOperator1.setSelectedIndex(set.getInt(16386));
        comboOperator2.setSelectedIndex(set.getInt(16388));

        problemEdit = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_STATIC_5}");
        if(problemEdit != null) {
            // Top and right padding are set to zero while left and bottom keep the control's own
            // values; the null check lets the layout lack this control.
            problemEdit.setPadding(problemEdit.getControlPaddingLeft(), 0,0, problemEdit.getControlPaddingBottom());
        }

        // Key 16390 drives the radio pair: 0 checks RADIO1 and any other value checks RADIO2, and
        // OK writes back 0 or 1 the same way, so a stored 3 comes back as 1.
        if(set.getInt(16390) == 0){
            ((Radio)findById("{HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_RADIO1}")).setControlChecked(true);
        }else{
            ((Radio)findById("{HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_RADIO2}")).setControlChecked(true);
        }

        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);

        // Operand text is set only when its key exists, otherwise the layout's default text stays.
        if (set.itemExists(16387)) { comboOperand1.setText(set.getString(16387)); }
        if (set.itemExists(16389)) { comboOperand2.setText(set.getString(16389)); }
    }

    @Override
    public void addListener() {
        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All five values are written back before filterCustom runs, so that call sees
                    // the dialog's current state rather than what init loaded.
                    set.setInt(16386, 5, comboOperator1.getSelectedIndex());
                    set.setString(16387, comboOperand1.getText().toString());
                    set.setInt(16388, 5, comboOperator2.getSelectedIndex());
                    set.setString(16389, comboOperand2.getText().toString());
                    if(((Radio)findById("{HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_RADIO1}")).getControlChecked()){
                        set.setInt(16390, 5, 0);
                    }else{
                        set.setInt(16390, 5, 1);
                    }

                    if (mParentMenu != null) {
                        mParentMenu.mfilterData.filterCustom(set, false);
                    }
                    if (mParentSmartTableMenu != null) {
                        mParentSmartTableMenu.mfilterData.filterCustom(set, false);
                    }
                    dialog.dismiss();
                    // The cast requires context to be an HCell; anything else throws
                    // ClassCastException after the filter call and the dismiss have already
                    // happened.
                    HCell app = (HCell) context;
                    app.mHclViewLayout.hclView.invalidateAll();
                }
            });
        }
        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    public void initControl() {
    }

    /**
     * A negative index leaves that combo unchanged, so setOperators(2, -1) changes only the first;
     * getControls must have run first or the still-null combos throw.
     */
    public void setOperators(int op1, int op2) {
        if (op1 >= 0)
            comboOperator1.setSelectedIndex(op1);
        if (op2 >= 0)
            comboOperator2.setSelectedIndex(op2);
    }

    @Override
    public void show() {
        if (dialog != null) {
            // Nothing is shown when init loaded no dialog; otherwise it is centred on the frame
            // with zero offset.
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

}

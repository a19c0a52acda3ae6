/*
 * Shows a dialog in which the user picks several cell names of the active document, sets four
 * check boxes and one of two order radios, and then writes these choices into the actor's
 * parameter set and executes it. init takes context and set from the actor and loads the layout.
 * show depends on those and on the widgets found by getControls, because it fills the controls
 * from the set before the dialog appears. initControl records in m_listData the document name
 * index behind each list row, and onClick uses that map to turn the selected rows into a
 * comma-separated index string. Ticking m_chkRowColName enables or disables the dependent controls
 * through doActor.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ApplyFunctionNameDlg extends HclDialog implements View.OnClickListener, IControlListener,List.OnSelectionChangedListener{
    DialogButton ok;
    DialogButton cancel;

    private List m_listName;
    private Check m_chkAbsRef;
    private Check m_chkRowColName;
    private Check m_chkOmitRowName;
    private Check m_chkOmitColName;
    private Radio m_radRowColOrder;
    private Radio m_radColRowOrder;
    private Label m_lbNameOrder;

    private int [] selectedIndex;
    /**
     * Runs parallel to the list rows: entry i holds the 1-based document name index shown in row
     * i, so a selected row can be resolved even though skipped names leave gaps.
     */
    private ArrayList<Integer> m_listData;

    @Override
    public void getControls() {
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        m_listName = (List) findById(R.id.IDC_NAME_APPLY_LIST);
        m_chkAbsRef =(Check) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_IGNORE_ABS_REF}");
        m_chkRowColName =(Check) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_USE_ROW_COL_NAME}");
        m_chkOmitRowName =(Check) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_OMIT_ROW_NAME}");
        m_chkOmitColName =(Check) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_OMIT_COL_NAME}");
        m_radRowColOrder =(Radio) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_ROW_COL_ORDER}");
        m_radColRowOrder =(Radio) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_COL_ROW_ORDER}");
        m_lbNameOrder =(Label) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_STATIC_NAME_ORDER}");
    }

    /**
     * Copies keys 16385 to 16388 of the set into the four check boxes and picks one order radio: a
     * nonzero key 16389 toggles m_radColRowOrder, and zero toggles m_radRowColOrder. It then fills
     * the name list.
     */
    private void initControl()
    {
        m_chkAbsRef.setControlChecked(set.getInt(16385));
        m_chkRowColName.setControlChecked(set.getInt(16386));
        m_chkOmitRowName.setControlChecked(set.getInt(16387));
        m_chkOmitColName.setControlChecked(set.getInt(16388));

        if (set.getInt(16389) != 0)
        {
            ((Radio.RadioImpl)m_radColRowOrder.getNativeWidget()).toggle();
        }
        else
        {
            ((Radio.RadioImpl)m_radRowColOrder.getNativeWidget()).toggle();
        }

        // context must be the HCell activity. The active sheet is compared as sheet+1 against a
        // name's sheet value, so with active sheet 2 only names whose sheet value is 0 or 3 are
        // listed.
        HclDoc doc = ((HCell)context).mHclViewLayout.doc;
        int sheet = doc.getActiveSheet() ;

        m_listData = new ArrayList<Integer>();

        // Multi-select lets onClick walk several selected rows with getNextSelectedIndex.
        m_listName.setSingleSelect(false);

        HncParameterSet nameInfo = new HncParameterSet(1072);
        selectedIndex = new int[doc.getCellNameCount()];
        // Name indices run from 1 to getCellNameCount inclusive. An index whose getName call fails
        // is left out of both the list and m_listData.
        for (int j=1; j<= doc.getCellNameCount(); j++)
        {
            if (doc.getName(j,nameInfo))
            {
                int nameSheet = nameInfo.getUInt(16386);
                int nameVolatile = nameInfo.getUInt(16389);
                int nameNoLabel = nameInfo.getUInt(16388);
                int nameUserDef = nameInfo.getUInt(16390);

                // Skips a name whose key 16388 or key 16390 value is zero, or whose key 16389
                // value is nonzero.
                if (nameNoLabel == 0 || nameVolatile != 0 || nameUserDef == 0)
                    continue;

                // only names valid on every sheet or on the active sheet
                if (nameSheet != 0 && nameSheet != (sheet+1))
                    continue;

                String name = nameInfo.getString(16385);

                Label label = new Label(context, FrameEngine.getInstance().getSkin());
                label.setCaption(name);
                m_listName.addItem(label);
                // The row and its data entry are added together so their positions stay aligned.
                m_listData.add(j);
            }
        }
    }

    /**
     * Enables the omit check boxes, both order radios and their label unless m_chkRowColName
     * reports state 2; in that case all five are disabled.
     */
    private void onUseRowColName()
    {
        boolean enabled = true;

        if (m_chkRowColName.getControlChecked() == 2)
        {
            enabled = false;
        }

        m_chkOmitRowName.setControlEnabled(enabled);
        m_chkOmitColName.setControlEnabled(enabled);
        m_radRowColOrder.setControlEnabled(enabled);
        m_radColRowOrder.setControlEnabled(enabled);
        m_lbNameOrder.setControlEnabled(enabled);
    }

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();

        dialog = Loader.getInstance().loadDialog(context
                , FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_apply_function_name_dlg.xml"));
    }

    @Override
    public void addListener() {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        m_chkRowColName.setControlListener(this);
        m_listName.setSelectListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ok) {
            // Each check box is stored as 0 when its state is 2 and as 1 otherwise. Key 16389 gets
            // 1 when m_radRowColOrder is unchecked, which is the same encoding initControl reads
            // back.
            set.setInt(16385, 2,
                    (m_chkAbsRef.getControlChecked() != 2 ? 1 : 0));
            set.setInt(16386, 2,
                    (m_chkRowColName.getControlChecked() != 2 ? 1 : 0));
            set.setInt(16387, 2,
                    (m_chkOmitRowName.getControlChecked() != 2 ? 1 : 0));
            set.setInt(16388, 2,
                    (m_chkOmitColName.getControlChecked() != 2 ? 1 : 0));
            set.setInt(16389, 2,
                    (m_radRowColOrder.getControlChecked() == false? 1 : 0));

            HclDoc doc = ((HCell)context).mHclViewLayout.doc;
            HncParameterSet nameInfo = new HncParameterSet(1072);

            int nSelectedIndex=-1;
            int count = 0;
            nSelectedIndex = m_listName.getSelectedIndex();
            String values = "";

            // For each selected row, the stored name index is read again, and findName looks the
            // name up by its text and sheet; the index it returns is appended. Example: rows that
            // resolve to 3 and 7 give "3,7". A -1 result is dropped, and with no selection the
            // string stays empty.
            while (nSelectedIndex != -1)
            {

                int index = m_listData.get(nSelectedIndex);
                if(doc.getName(index,nameInfo))
                {
                    String paramName = nameInfo.getString(16385);
                    int sheet = nameInfo.getUInt(16386);
                    index = doc.findName(paramName, sheet);

                    if(index != -1)
                    {
                        if(count==0)
                            values += index;
                        else
                            values += "," + index;
                        count++;
                    }
                }

                nSelectedIndex = m_listName.getNextSelectedIndex();
            }
            set.setString(16390, values);

            actor.executeAndDismiss(set, dialog);
        } else if (v == cancel) {
            // Cancel releases the actor without executing the set.
            actor.release();
            dialog.dismiss();
        }
    }

    /**
     * m_chkRowColName is the only control given this listener in addListener, so every call
     * refreshes its dependent controls.
     */
    @Override
    public void doActor(String flag, IControl ctrl) {
        onUseRowColName();
    }

    /**
     * Accepts every selection change as it is.
     */
    @Override
    public boolean onSelectionChanged(List list, int index, boolean set) {
        return true;
    }

    @Override
    public void onRightClick(List list, int i) {

    }

    @Override
    public void show() {
        // The controls are filled before the dialog is shown, so initControl needs context, set
        // and the widgets to exist already.
        initControl();
        if(dialog != null)
        {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

}

/*
 * Shows a form that takes a start and end text, parsed as year-month-day dates, a multi-select
 * list of units and a numeric interval, checks them, and writes them into the actor's item set
 * before running the actor. init fetches the set and context and loads the layout, getControls
 * binds the widgets, and addListener wires them. show fills the controls from the set through
 * initControl before showing the dialog, so init must have run first. The userEdit flag is shared
 * by initControl, the check box listeners and the text watchers. It tells a fill done by the
 * dialog apart from typing by the user.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PivotTableDateNumGroupDlg extends HclDialog
{
    Edit edtStart;
    Edit edtEnd;
    List listDateTypes;
    Spin spinDay;
    Check chkStart;
    Check chkEnd;
    DialogButton ok, cancel;
    /**
     * Cleared just before the dialog fills an edit itself, and set back to true by that edit's
     * text watcher, so only the user's own typing unchecks the matching check box; it starts true
     * so the first keystroke counts.
     */
    boolean userEdit = true;

    /**
     * Looks up the text by resource id and shows it in an error box with a single OK button; every
     * caller returns right after, leaving the dialog open for another try.
     */
    public void MessageBox(int nStringID)
    {
        String msg = context.getResources().getString(nStringID);
        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.ErrorType, context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), msg)
                .show();
    }
    @Override
    public void addListener()
    {
        if( null != ok ) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // SimpleDateFormat is lenient by default, so out-of-range fields roll over
                    // instead of failing; only text with no parsable date at its start throws
                    // ParseException.
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date dStart, dEnd;
                    double interval;
                    try
                    {
                        dStart = sdf.parse(edtStart.getEditText());
                        dEnd = sdf.parse(edtEnd.getEditText());
                        // The spin text is parsed as a double, so a value such as 2.5 passes,
                        // while empty or non-numeric text throws NumberFormatException.
                        interval = Double.parseDouble(spinDay.getCurString());
                    }
                    catch(NumberFormatException e)
                    {
                        // A bad date and a bad interval both show the same not-a-number message.
                        MessageBox(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NOT_NUMBER);
                        return;
                    }
                    catch (ParseException e)
                    {
                        MessageBox(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NOT_NUMBER);
                        return;
                    }
                    // Zero or a negative interval is rejected before anything is written to the
                    // set.
                    if(0 >= interval)
                    {
                        MessageBox(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ERR_UNIT_GT_ZERO);
                        return;
                    }
                    // Because the test is >=, equal start and end are rejected as well; the
                    // comparison is on millisecond times.
                    if(dStart.getTime() >= dEnd.getTime())
                    {
                        MessageBox(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ERR_START_GT_END);
                        return;
                    }
                    // Items are written only after every check has passed, and the raw edit
                    // strings are stored unchanged.
                    set.setString(16392, edtStart.getEditText());
                    set.setString(16393, edtEnd.getEditText());

                    // each selected list item sets one bit of the unit mask
                    int unit = 0;
                    int flag = 1;
                    // Example: with children 0 and 3 selected, flag runs 1, 2, 4, 8, so unit = 1 |
                    // 8 = 9; bit i stands for child i, the same layout initControl decodes.
                    for (int i = 0; i < listDateTypes.getChildCount(); i++) {
                        if(listDateTypes.getChildAt(i).isSelected()) unit |= flag;
                        flag <<= 1;
                    }
                    set.setInt(16391, 5, unit);

                    // the interval counts only when item 3 alone is selected
                    String interStr = spinDay.getCurString();
                    // Example: with children 0 and 3 both selected the count is 2, so "1" is
                    // stored even though the spin may show another value.
                    if(listDateTypes.getSelectedCount() != 1 || !(listDateTypes.getChildAt(3).isSelected()))
                    {
                        interStr = "1";
                    }
                    set.setString(16396, interStr);
                    // Check state 1 is stored as 1, and any other state is stored as 0.
                    set.setInt(16394, 9, 1 == chkStart.getControlChecked() ? 1 : 0);
                    set.setInt(16395, 9, 1 == chkEnd.getControlChecked() ? 1 : 0);

                    // The actor runs with the filled set and is released before the dialog closes.
                    actor.execute(set);
                    actor.release();
                    dialog.dismiss();
                }
            });
        }
        if( null != cancel ) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
        }
        if(null != chkStart)
        {
            chkStart.setContainerType(Attribute.ContainerType.Dialog);
            chkStart.setOnCheckedListener(new Check.OnCheckedListener() {
                @Override
                public boolean onCheckedChanged(Check theCheck, int nCheck) {
                    // Checking the box copies item 16397 into the edit, with userEdit cleared so
                    // the watcher does not uncheck it again; unchecking leaves the text as it is.
                    if(1 == theCheck.getControlChecked())
                    {
                        userEdit = false;
                        edtStart.setText(set.getString(16397));
                    }
                    return false;
                }
            });
        }
        if(null != chkEnd)
        {
            chkEnd.setContainerType(Attribute.ContainerType.Dialog);
            chkEnd.setOnCheckedListener(new Check.OnCheckedListener() {
                @Override
                public boolean onCheckedChanged(Check theCheck, int nCheck) {
                    if(1 == theCheck.getControlChecked())
                    {
                        // Same as the start box, using item 16398 for the end edit.
                        userEdit = false;
                        edtEnd.setText(set.getString(16398));
                    }
                    return false;
                }
            });
        }
        if(null != edtStart)
        {
            edtStart.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A fill by the dialog arrives with userEdit false and skips the uncheck;
                    // either way the flag is reset, so the next change counts as typing.
                    if(1 == chkStart.getControlChecked() && userEdit)
                    {
                        chkStart.setControlChecked(2);
                    }
                    userEdit = true;
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if(null != edtEnd)
        {
            edtEnd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Mirrors the start watcher for the end edit and its check box.
                    if(1 == chkEnd.getControlChecked() && userEdit)
                    {
                        chkEnd.setControlChecked(2);
                    }
                    userEdit = true;
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if( null != listDateTypes )
        {
            listDateTypes.setSelectListener(new List.OnSelectionChangedListener() {
                @Override
                public boolean onSelectionChanged(List lst, int i, boolean b) {
                    // OK is enabled only while at least one unit is selected; the spin is switched
                    // off in both of these branches and turned back on below only when child 3 is
                    // the sole selection.
                    if(1 <= lst.getSelectedCount())
                    {
                        ok.setControlEnabled(true);
                        spinDay.setControlEnabled(false);
                    }
                    if(1 > lst.getSelectedCount())
                    {
                        ok.setControlEnabled(false);
                        spinDay.setControlEnabled(false);
                    }
                    if(1 == lst.getSelectedCount())
                    {
                        if(3 == lst.getSelectedIndex())
                        {
                            spinDay.setControlEnabled(true);
                        }
                        else
                        {
                            spinDay.setControlEnabled(false);
                        }
                    }
                    return false;
                }

                @Override
                public void onRightClick(List lst, int i) {

                }
            });
        }
    }
    @Override
    public void getControls()
    {
        ok = (DialogButton)findById(R.id.IDC_Ok);
        cancel = (DialogButton)findById(R.id.IDC_Cancel);
        edtStart = (Edit)findById(R.id.IDC_EDIT_START);
        edtEnd = (Edit)findById(R.id.IDC_EDIT_END);
        spinDay = (Spin)findById(R.id.IDC_EDIT_DAY);
        chkStart = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_START}");
        chkEnd = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_END}");
        listDateTypes = (List)findById(R.id.IDC_LIST_UNIT);
    }
    @Override
    public void init()
    {
        // Every listener and initControl read this set, so init has to come before show.
        set = actor.getDefault();
        context = actor.getContext();

        // Loads the layout by its raw resource id, using the context assigned on the line above.
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_pt_num_group_d_.xml"));

    }
    public void initControl()
    {
        // Bit i of the stored mask selects child i; for example 9 selects children 0 and 3.
        int unit = set.getInt(16391);
        int chk = 1;
        // 1 = checked, 2 = unchecked
        boolean chkStart = (set.getInt(16394) != 0);
        this.chkStart.setControlChecked(chkStart ? 1 : 2);
        boolean chkEnd = (set.getInt(16395) != 0);
        this.chkEnd.setControlChecked(chkEnd ? 1 : 2);

        if( set.itemExists(16392) )
        {
            // userEdit is cleared before each fill so the watcher does not uncheck the box state
            // that was just restored.
            userEdit = false;
            edtStart.setText( set.getString(16392));
        }
        if( set.itemExists(16393) )
        {
            userEdit = false;
            edtEnd.setText( set.getString(16393));
        }
        for (int i = 0; i < listDateTypes.getChildCount(); i++) {
            if((unit & chk) > 0) {
                listDateTypes.setSelectedIndex(i);
                // Any stored unit other than child 3 disables the spin; nothing here turns the
                // spin back on when child 3 is stored.
                if(3 != i)
                {
                    spinDay.setControlEnabled(false);
                }
            }
            chk <<= 1;
        }
    }

    @Override
    public void show()
    {

        // The controls are refilled from the set on every show, before the dialog becomes visible.
        initControl();
        if(null != dialog)
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}

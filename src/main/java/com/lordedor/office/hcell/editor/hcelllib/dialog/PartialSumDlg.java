/*
 * Collects subtotal settings (grouping column, summary function, columns to subtotal and four
 * option checks), reading them from the actor's parameter set and writing them back. getControls
 * fills the grouping combo and the multi-select item list from the column names under key 16390.
 * It also preselects the stored function and checks. When that array is missing, getControls stops
 * early and clears showDialog, so show never opens the dialog. OK runs executeAction, which writes
 * every choice and executes, while Remove All only sets the flag under 16385 before executing.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class PartialSumDlg extends HclDialog implements View.OnClickListener {
	private DialogButton ok;
	private DialogButton cancel;
	private DialogButton removeAll;
	private Combo		groupItem;
	private Combo		useFucntion;
	private List		subtotalItem;

	private Check		replace;
	private Check		page;
	private Check		summary;
	private Check		visible;

	/**
	 * getControls clears this when the set holds no column names, and show then leaves the dialog
	 * closed.
	 */
	private boolean		showDialog = true;

	@Override
	public void addListener() {
		// The null checks cover the early return in getControls, which leaves every control field
		// null.
		if(ok != null) {
			ok.setOnClickListener(this);
		}
		if(cancel != null) {
			cancel.setOnClickListener(this);
		}
		if(removeAll != null) {
			removeAll.setOnClickListener(this);
		}
	}
	public void executeAction() {
		set.setInt(16386, 5, groupItem.getSelectedIndex());
		// A check that reports 1 is stored as 1, and every other state is stored as 0.
		set.setInt(16391, 2, replace.getControlChecked() == 1 ? 1 : 0);
		set.setInt(16392, 2, page.getControlChecked() == 1 ? 1 : 0);
		set.setInt(16393, 2, summary.getControlChecked() == 1 ? 1 : 0);
		set.setInt(16394, 2, visible.getControlChecked() == 1 ? 1 : 0);

		int nCount = subtotalItem.getSelectedCount();
		// The array is sized by the selection count and filled by walking the selection. The first
		// index comes from getSelectedIndex and each later one from getNextSelectedIndex. A
		// negative index leaves its slot unset.
		HncParameterArray paramArray = new HncParameterArray(nCount);
		set.setItemArray(16389, paramArray);
		int i, nIndex = subtotalItem.getSelectedIndex();
		for( i = 0; i < nCount; ++i ) {
			if( nIndex >= 0 ) {
				paramArray.setInt(i, 4, nIndex);
			}
			nIndex = subtotalItem.getNextSelectedIndex();
		}
		
		int nSubtotal = useFucntion.getSelectedIndex();
		String funcStr = "";
		// The combo holds 11 entries, indexes 0 to 10. Anything outside that range, such as -1
		// with nothing selected, falls back to 0, the IDS_TOTAL entry.
		if(nSubtotal < 0 || nSubtotal > 10) {
			nSubtotal = 0;
		}
		// The label text is read before nSubtotal is overwritten with the function code below.
		funcStr = useFucntion.getItem(nSubtotal);
		
		// Converts the combo index to the stored function code, and getControls applies the
		// reverse table. For example, index 1, the IDS_COUNT entry, is stored as 3, and a stored 3
		// selects index 1 again.
		switch (nSubtotal) {
		case 0:
			nSubtotal = 9;
			break;
		case 1:
			nSubtotal = 3;
			break;
		case 2:
			nSubtotal = 1;
			break;
		case 3:
			nSubtotal = 4;
			break;
		case 4:
			nSubtotal = 5;
			break;
		case 5:
			nSubtotal = 6;
			break;
		case 6:
			nSubtotal = 2;
			break;
		case 7:
			nSubtotal = 7;
			break;
		case 8:
			nSubtotal = 8;
			break;
		case 9:
			nSubtotal = 10;
			break;
		case 10:
			nSubtotal = 11;
			break;
		}
		
		set.setInt(16387, 4, nSubtotal);
		set.setString(16388, funcStr);
		actor.executeAndDismiss(set, dialog);
	}
	@Override
	public void getControls() {
		HncParameterArray paramArray = set.getItemArray(16390);
		if (paramArray == null) {
			showDialog = false;
			return;
		}
		ok  = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_SUBTOTALS_IDOK}");
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		removeAll = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_SUBTOTALS_IDC_REMOVEALL_SUBTOTAL}");

		groupItem = (Combo) findById(R.id.IDC_GROUP_ITEM);
		useFucntion = (Combo) findById(R.id.IDC_USE_FUNCTION);
		subtotalItem = (List) findById(R.id.IDC_SUBTOTAL_ITEM);
		subtotalItem.setSingleSelect(false);
		
		int nCount = paramArray.getCount();
		int i;
		for( i = 0; i < nCount; ++i ) {
			String string = paramArray.getString(i);
			
			groupItem.addItem(string);
			
			Label myLabel = new Label(context, FrameEngine.getInstance().getSkin());
			myLabel.setCaption(string);
			subtotalItem.addItem(myLabel);
		}
		// Defaults to the first column for grouping and the last column as the subtotal item. With
		// no columns, nCount-1 is -1.
		groupItem.setSelectedIndex(0);
		subtotalItem.setSelectedIndex(nCount-1);
				
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_TOTAL"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_COUNT"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_AVERAGE"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_MAX"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_MIN"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PRODUCT"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_COUNTNUMS"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_STDDEV"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_STDDEVP"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_VAR"));
		useFucntion.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_VARP"));
		
		// Codes 0 and 9 both select index 0, and any unknown code is used directly as the combo
		// index.
		int nFunc = set.getInt(16387);
		int	nSelect = 1;
		
		switch (nFunc) {
		case 9:
		case 0:
			nSelect = 0;
			break;
		case 3:
			nSelect = 1;
			break;
		case 1:
			nSelect = 2;
			break;
		case 4:
			nSelect = 3;
			break;
		case 5:
			nSelect = 4;
			break;
		case 6:
			nSelect = 5;
			break;
		case 2:
			nSelect = 6;
			break;
		case 7:
			nSelect = 7;
			break;
		case 8:
			nSelect = 8;
			break;
		case 10:
			nSelect = 9;
			break;
		case 11:
			nSelect = 10;
			break;
		default:
			nSelect = nFunc;
			break;
		}
		useFucntion.setSelectedIndex(nSelect);
		

		replace = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_SUBTOTALS_IDC_REPLACE}");
		page = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_SUBTOTALS_IDC_PAGE}");
		summary = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_SUBTOTALS_IDC_SUMMARY}");
		visible = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_SUBTOTALS_IDC_VISIBLE}");

		// A stored 1 shows as check state 1, and any other stored value shows as state 2.
		int	bChecked = set.getInt(16391) == 1 ? 1 : 2;
		replace.setControlChecked(bChecked);

		bChecked = set.getInt(16392) == 1 ? 1 : 2;
		page.setControlChecked(bChecked);

		bChecked = set.getInt(16393) == 1 ? 1 : 2;
		summary.setControlChecked(bChecked);

		bChecked = set.getInt(16394) == 1 ? 1 : 2;
		visible.setControlChecked(bChecked);
	}

	@Override
	public void init() {
		context = actor.getContext();
		// context and set are assigned here and are read later by getControls.
		set = actor.getDefault();
		
		Attribute.FrameSize framesize = DisplayUtil.getDeviceScreenKind(context);
		String strRid = "dlg_hcell___hclactionbase___actionbase___idd_subtotals.xml";
		// Medium and Small screens load the layout prefixed with "t_".
		if((framesize == Attribute.FrameSize.Medium) || (framesize == Attribute.FrameSize.Small)){
			strRid = "t_" + strRid;
		}
		dialog = Loader.getInstance().loadDialog(context, 
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, strRid));
	}

	public void onClick(View v) {
		if( v == ok ) {
			executeAction();
		} else if( v == cancel )
			dialog.dismiss();
		else if (v == removeAll) {
			// Remove All ignores the other controls and sends only this flag with the current set.
			this.set.setInt(16385, 2,1);
			actor.executeAndDismiss(this.set, dialog);
		}
	}
	

	@Override
	public void show() {
		// Opens only when the layout loaded and getControls found column names.
		if( dialog != null && showDialog )
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

}

/*
 * Lets the user name a pivot table field and choose how it is summarized, using the name and
 * function flags held in the shared parameter set. initControl maps the stored flag word to one of
 * three radios and, for custom, selects the matching list rows. updateControl keeps the list
 * enabled only under custom. On OK the flags and name go back into set, which is passed to
 * mcustomAction if one was given through initParams and otherwise to actor.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.rallario.sdk.suitelib.R;

public class PivotTableFieldSettingDlg extends HclDialog {
	Edit fieldName;
	DialogButton ok;
	DialogButton cancel;
	List listFunc;
	Radio autoRadio;
	Radio customRadio;
	Radio noneRadio;
	/**
	 * Set by initParams; when non-null it runs on OK instead of actor.
	 */
	HclAppAction mcustomAction = null;
	
	final int PT_FUNC_NONE = 0x000;
	final int PT_FUNC_DEFAULT = 0x001;
	final int PT_FUNC_SUM = 0x002;
	final int PT_FUNC_COUNTA = 0x004;
	final int PT_FUNC_AVERAGE = 0x008;
	final int PT_FUNC_MAX = 0x010;
	final int PT_FUNC_MIN = 0x020;
	final int PT_FUNC_PRODUCT = 0x040;
	final int PT_FUNC_COUNTNAME = 0x080;
	final int PT_FUNC_STDDEV = 0x0100;
	final int PT_FUNC_STDDEVP = 0x0200;
	final int PT_FUNC_VAR = 0x400;
	final int PT_FUNC_VARP = 0x800;
	
	/**
	 * Row i of listFunc stands for aryFunc[i], so the list must keep this order and hold no more
	 * than these eleven rows; PT_FUNC_DEFAULT and PT_FUNC_NONE are chosen by radio and have no
	 * row.
	 */
	final int[] aryFunc = {PT_FUNC_SUM, PT_FUNC_COUNTA, PT_FUNC_AVERAGE, PT_FUNC_MAX,  PT_FUNC_MIN,  PT_FUNC_PRODUCT,  PT_FUNC_COUNTNAME,  PT_FUNC_STDDEV,  PT_FUNC_STDDEVP,  PT_FUNC_VAR,  PT_FUNC_VARP};
	
	/**
	 * ORs the flags of all selected rows, so rows 0 and 2 give 0x002 | 0x008 = 0x00A, and no
	 * selection gives 0, equal to PT_FUNC_NONE.
	 */
	public int GetFunction() {
		int nFunc = 0;
		int nCount = listFunc.getItemCount();
		for (int i = 0; i < nCount; ++i)
		{
			if (listFunc.getListItem(i).isSelected())
			{
				nFunc |= aryFunc[i];
			}
		}
		
		return nFunc;
	}
	/**
	 * Selects each row whose bit is set in nFunc; rows whose bit is clear are left as they are.
	 */
	public void SetFunction(final int nFunc) {
		int nCount = listFunc.getItemCount();
		for (int i = 0; i < nCount; ++i)
		{
			if ((aryFunc[i] & nFunc) > 0) 
			{
				listFunc.setSelectedIndex(i);
			}
		}
	}

	@Override
	public void addListener() {
		if(ok != null) { ok.setContainerType(Attribute.ContainerType.Dialog); ok.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
			// item 16388 holds the function flags, item 16387 the field name
			if(autoRadio.getControlChecked()) {
				set.setUInt(16388, 9, PT_FUNC_DEFAULT);
			}
			else {
				// Covers both custom and none; with none checked, updateControl has already
				// cleared the list, so the result is 0.
				set.setUInt(16388, 9, GetFunction());
			}
			
			// The flags are stored before this check, so an empty name leaves the new flags in set
			// while the dialog stays open.
			if(fieldName.getEditText().isEmpty())
			{
				String msg;
				/*Load string resource*/
				msg = context.getResources().getString(R.string.IDS_ERROR_EMPTYFILED);
				new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), msg).show();
		        return;
			}
			set.setString(16387, fieldName.getEditText());
			// Only one action runs and is released; if both are null the dialog just closes.
			if (mcustomAction != null) {
		        mcustomAction.execute(set);
		        mcustomAction.release();
			} else if(actor != null) {
				actor.execute(set);
	            actor.release();
			}
			dialog.dismiss();
		} });}
		if(cancel != null) { cancel.setContainerType(Attribute.ContainerType.Dialog); cancel.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
			dialog.dismiss();
		} });}
		if(autoRadio != null) { autoRadio.setContainerType(Attribute.ContainerType.Dialog); autoRadio.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
			updateControl();
		} });}
		if(customRadio != null) { customRadio.setContainerType(Attribute.ContainerType.Dialog); customRadio.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
			updateControl();
		} });}
		if(noneRadio != null) { noneRadio.setContainerType(Attribute.ContainerType.Dialog); noneRadio.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
			updateControl();
		} });}
	}

	@Override
	public void getControls() {
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		listFunc = (List) findById(R.id.IDC_PT_FUNCTION_LIST);
		fieldName = (Edit) findById(R.id.IDC_EDIT_FIELDNAME);
		autoRadio = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_AUTO}");
		customRadio = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_CUSTOM}");
		noneRadio = (Radio) findById("{IDS_None}");
	}

	@Override
	public void init() {
		// With no actor, set and context keep what initParams stored, so initParams must come
		// first for the layout to load with a context.
		if(actor != null) { set = actor.getDefault(); context = actor.getContext(); } dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_pt_field_func_dlg_.xml"));
	}
	
	public void initControl()
	{
		fieldName.setText(set.getString(16387));
		
		int nOldFunc = set.getUInt(16388);

		// Only the exact values 0x001 and 0 pick auto and none; any other word, such as 0x00A, is
		// treated as custom and rows 0 and 2 get selected.
		if (nOldFunc == PT_FUNC_DEFAULT)
		{
			autoRadio.setControlChecked(true); 
		}
		else if (nOldFunc == PT_FUNC_NONE)
		{
			noneRadio.setControlChecked(true);
		}
		else
		{
			customRadio.setControlChecked(true);
			SetFunction(nOldFunc);
		}
		
		updateControl();
	}
	
	public void initParams(HncParameterSet parameterSet, Context cont, final HclAppAction customAction) {
		set = parameterSet;
		context = cont;
		mcustomAction = customAction;
	} 

	@Override
	public void show() {
		initControl();
		if(dialog != null) { dialog.setBlockingOption(false); dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0); }
	}
	public void updateControl()
	{
		// Auto and none clear every row before disabling the list so GetFunction cannot pick up
		// stale rows; custom re-enables it and keeps the current selection.
		if(autoRadio.getControlChecked() || noneRadio.getControlChecked())
		{
			listFunc.setUnselectAll();
			listFunc.setControlEnabled(false);
		}
		else if(customRadio.getControlChecked())
		{
			listFunc.setControlEnabled(true);
		}
	}
}

/*
 * Edits a pivot table data field's display name and its summary function. Set and context come
 * either from actor in init or from initParams, which can also supply an action; loadDialog in
 * init needs context, so with a null actor initParams must run first. show calls initControl to
 * fill the label, edit and list from the set, then displays the dialog. Picking a function
 * rewrites the name as "function : name", and OK writes the name and function index back and
 * executes them through mAction if present, otherwise actor.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class PivotTableDataFieldSettingDlg extends HclDialog {

	DialogButton	ok;
	DialogButton	cancel;
	Label			oriFieldName;
	Edit			fieldName;
	List			listFunc;

	HclAppAction mAction = null;

	/**
	 * Example with items "Sum" and "Count": text "Sum : Price", choosing Count, gives "Count :
	 * Price"; plain "Price" gives "Count : " plus the original field caption; empty text gives
	 * "Count : " plus that caption.
	 */
	public void OnSelectListItem(){
		int selectedIdx = listFunc.getSelectedIndex();

		String curName = listFunc.getListItem(selectedIdx).getCaption();

		// idc_textedit를 파싱함
		// 함수이름 : 이름
		String originName = SubstrFunc(fieldName.getEditText());

		if(fieldName.getEditText().isEmpty() == false )
		{
			originName = curName + " : " + originName;
			fieldName.setEditText(originName);
		}

		if(fieldName.getEditText().isEmpty() == false &&
				fieldName.getEditText().contains(":"))
		{
			int idx = fieldName.getEditText().indexOf(":");

			// Here the text equals originName, so this takes everything from the first ':' on,
			// e.g. ": Price" from "Count : Price".
			String nameWithoutFunc = fieldName.getEditText().substring(idx, originName.length());

			if(nameWithoutFunc.charAt(1) == ' '){
				// A bare ": " means no name followed the function, so the original field caption
				// is used.
				if(nameWithoutFunc.length() <= 2)
					fieldName.setEditText(curName  + " : " + oriFieldName.getCaption());
				else
					fieldName.setEditText(curName  + " " + nameWithoutFunc);
			}
			else
				fieldName.setEditText(curName   + " : " + nameWithoutFunc.substring(1));
		}
		else
		{
			fieldName.setEditText(curName  + " : " + oriFieldName.getCaption());
		}
	}

	/**
	 * Assumes listFunc has at least 11 items, since each of the first 11 captions is checked as a
	 * prefix with " : ". Returns the trimmed text after the first ':', so "Sum : Unit : Price"
	 * gives "Unit : Price", or "" when no prefix matches.
	 */
	public String SubstrFunc(String retName)
	{
		boolean bsubstr = false;
		for(int ii = 0 ; ii < 11; ii++)
		{
			if(retName.startsWith(listFunc.getListItem(ii).getCaption() + " : "))
			{
				int idx = retName.indexOf(":");
				retName = retName.substring(idx+1).trim();
				bsubstr = true;
				break;
			}
		}
		if(bsubstr == false)
			retName = "";

		return retName;
	}

	@Override
	public void addListener() {

		if (this.ok != null) {
			this.ok.setContainerType(Attribute.ContainerType.Dialog);
			this.ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					// An empty name shows an error box and keeps the dialog open without writing
					// anything.
					if(fieldName.getEditText().isEmpty())
					{
						String errorMsg = context.getResources().getString(R.string.IDS_ERROR_EMPTYFILED);
						new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
							MessageBox.MessageBoxCategory.OkCategory,
							MessageBox.MessageBoxIconType.ErrorType,
							context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
							errorMsg).show();
						return;
					}

					// Writes to the same keys that initControl reads, so reopening shows these
					// values.
					set.setString(16387, fieldName.getEditText());
					set.setUInt(16388, 9, listFunc.getSelectedIndex());

					// mAction takes priority over actor; with neither, nothing executes but the
					// dialog still closes.
					if(mAction != null)
					{
						mAction.execute(set);
						mAction.release();
					}
					else if (actor != null) {
						actor.execute(set);
						actor.release();
					}

					dialog.dismiss();
					((HCell)context).updateViewAll();
				}
			});
		}

		if (this.cancel != null) {
			this.cancel.setContainerType(Attribute.ContainerType.Dialog);
			this.cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dialog.dismiss();
				}
			});
		}

		if(this.listFunc != null) {
			this.listFunc.setSelectListener(new List.OnSelectionChangedListener() {

				@Override
				public boolean onSelectionChanged(List list, int selectedIndex, boolean isService) {
					OnSelectListItem();
					return false;
				}

				@Override
				public void onRightClick(List obj, int index) {
				}
			});
		}
	}
	@Override
	public void getControls() {

		this.ok = (DialogButton) findById(R.id.IDC_Ok);
		this.cancel = (DialogButton) findById(R.id.IDC_Cancel);
		oriFieldName = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_PT}");
		listFunc = (List)findById(R.id.IDC_LIST_PT);
		fieldName = (Edit)findById(R.id.IDC_PT_EDIT);
	}

	@Override
	public void init() {
		// With no actor, set and context keep whatever initParams stored.
		if(actor != null){
			set = actor.getDefault();
			context = actor.getContext();
		}

		dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine
						.getInstance()
						.getStringManager()
						.getRawIdByUxXmlPath(
								context,
								"dlg_hcell___hclactionbase___actionbase___idd_pt_function_dlg_.xml"));

	}

	public void initControl(){

		// Requires set and the controls from getControls; a null set throws here.
		oriFieldName.setCaption(set.getString(16386));

		fieldName.setText(set.getString(16387));


		listFunc.setSelectedIndex(set.getUInt(16388));

	}

	public void initParams(HncParameterSet set, Context context, HclAppAction action){
		this.set = set;
		this.context = context;
		mAction = action;
	}

	@Override
	public void show() {
		initControl();

		if (dialog != null) {
			dialog.showAtLocation(FrameEngine
					.getInstance().getFrame(), Gravity.CENTER, 0, 0);

			dialog.setBlockingOption(false);
		}
	}

}

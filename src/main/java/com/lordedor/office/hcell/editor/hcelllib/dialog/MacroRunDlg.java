/*
 * Lists the document's macros in sorted order and runs the one the user picks. show calls
 * initData, which fills the list from refreshList(0), selects the first entry and copies its
 * caption into a read-only name field. Selecting another entry updates that field. OK puts the
 * field's text into a parameter set and executes the actor, or only releases the actor if the text
 * is empty. Cancel releases the actor, and both buttons dismiss the dialog. The Add and Delete
 * buttons from the layout are hidden.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Macro Run dialog
 */
public class MacroRunDlg extends HclDialog implements Dialog.IDialogListener {

	private DialogButton ok;
	private DialogButton cancel;
	
	private Edit mEditName;
	private Button mButtonAdd;
	private Button mButtonDelete;
	private List mList;
	
	@Override
	public void init() {		
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,  "dlg_hcell___hclactionbase___actionbase___idd_macrorun_.xml"));
	}

	@Override
	public void show() {
		initData();
		dialog.setDialogListener(this);
		// The name field only mirrors the list selection, so the user cannot type a name that is
		// not in the list.
		mEditName.setEditable(false);
		if( dialog != null )
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

	@Override
	public void getControls() {
		ok=(DialogButton)findById(R.id.IDC_Ok);
		cancel=(DialogButton)findById(R.id.IDC_Cancel);
		mEditName=(Edit)findById(R.id.HCell___HclActionBase___ActionBase___IDD_MACRORUN_IDC_EDIT_NAME);
		mButtonAdd=(Button)findById("{IDS_Add}");
		mButtonDelete=(Button)findById("{IDS_Delete}");
		mList=(List)findById(R.id.HCell___HclActionBase___ActionBase___IDD_MACRORUN_IDC_LIST);
		// These are hidden right after lookup and addListener gives them no handlers, so they play
		// no part in this dialog.
		mButtonAdd.setVisibility(View.GONE);
		mButtonDelete.setVisibility(View.GONE);
	}

	public void initData()
	{
		int i, j;
		
		String listString[] = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.refreshList(0);
		ArrayList<String> encodeList = new ArrayList<String>();
		
		// Empty strings from refreshList are dropped before sorting; e.g. {"b", "", "a"} becomes
		// {"a", "b"} with j = 2.
		for(i = 0 ; i < listString.length ; i++) {
			if(!listString[i].isEmpty())
				encodeList.add(listString[i]); 
		}
		j = encodeList.size();
		if( j > 0 )
			Collections.sort(encodeList);
		
		for(i = 0 ; i < j ; i++)
		{
			Label ti = new Label(context, FrameEngine.getInstance().getSkin());
			ti.setCaption( encodeList.get(i) );
			if(!encodeList.get(i).isEmpty())
				mList.addItem(ti);
		}
		// With at least one macro, the first sorted entry is preselected and shown in the name
		// field. With none, OK is disabled so nothing can be run.
		if( j > 0 )
		{
			List.IListItem ti = mList.getListItem(0);
			mList.setSelectedIndex(0);
			mEditName.setEditText(ti.getCaption());
		}
		else
			ok.setControlEnabled(false);
	}	

	@Override
	public void addListener() {
		if( ok != null ) {
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View argView) {
					if( mEditName.getEditText().isEmpty() == false ) {
						// set comes from actor.getDefault() in init; when that is null, a new
						// parameter set is made so the name can still be stored before execute.
						if( set == null )
							set = new HncParameterSet(0);
						set.setString(16385, mEditName.getEditText());
						actor.execute(set);
					}
					else {
						actor.release();
					}
					dialog.dismiss();
				}
			});
		}
		if( cancel != null ) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View argView) {
					actor.release();
					dialog.dismiss();
				}
			});
		}
		if( mList != null ) {
			mList.setContainerType(Attribute.ContainerType.Dialog);
			mList.setSelectListener(new List.OnSelectionChangedListener() {
				
				@Override
				public boolean onSelectionChanged(List list, int selectedIndex, boolean isChecked) {
					if( list == mList )
					{
						// Reads the list's current selection rather than the selectedIndex
						// argument and copies that item's caption into the name field, which is
						// the text OK later uses.
						List.IListItem ti = mList.getListItem(mList.getSelectedIndex());
						mEditName.setEditText(ti.getCaption());
					}
					return true;
				}
				
				@Override
				public void onRightClick(List list, int index) {
					
				}
			});
		}
	}	

	@Override
	public boolean onClickOwnCloseButton(Dialog arg0) {
		return false;
	}

	@Override
	public void onCloseDialog(Dialog arg0) {
		
	}
}

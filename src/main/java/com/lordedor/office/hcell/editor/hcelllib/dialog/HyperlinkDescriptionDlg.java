/*
 * Edits the tooltip text of a hyperlink for a parent HyperlinkDlg. setParentDlg must run before
 * show(IDlgActor), because init reads context, which only that method assigns. The edit is
 * prefilled from the parent's m_strToolTip; OK writes the edited text back there and dismisses,
 * while Cancel dismisses without writing.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

/**
 * class name : HyperlinkDescriptionDlg
 * description : Hyperlink
 * */
public class HyperlinkDescriptionDlg extends HclDialog {
	private Edit description;
	private Button ok;
	private Button cancel;

	private HclDoc doc;
	private HyperlinkDlg parents;
	@Override
	public void init() {
		doc = ((HCell) context).mHclViewLayout.doc;

		int rawID = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
				"hcell_hyperlink_description_dlg.xml");

		// The dialog is built from the raw layout resource resolved above.
		dialog = Loader.getInstance().loadDialog(context, rawID);

	}

	@Override
	public void getControls() {
		ok = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Ok);
		cancel = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Cancel);
		description = (Edit)findById(com.rallario.sdk.suitelib.R.id.IDC_EDIT_DESCRIPTION);
	}

	public void initData() {
		// Needs parents set and m_strToolTip non-null; an empty tooltip leaves the edit as loaded.
		if (!parents.m_strToolTip.isEmpty()) {
			description.setEditText(parents.m_strToolTip);
		}
	}
	@Override
	public void show() {
		initData();
		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void addListener() {
		if (ok != null) {
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The text is stored on the parent before dismissing, so the parent reads the
					// new value after this dialog closes.
					parents.m_strToolTip = description.getEditText().toString();
					dialog.dismiss();
				}
			});
		}

		if (cancel != null) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}
	}
	
	/**
	 * Shares the parent's context, defaults and actor; a later show(IDlgActor) replaces actor with
	 * the one passed there.
	 */
	public void setParentDlg(HyperlinkDlg value) {
		parents = value;
		context = parents.context;
		set = parents.set;
		actor = parents.actor;
	}
}

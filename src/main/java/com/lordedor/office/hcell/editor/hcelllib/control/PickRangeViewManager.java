/*
 * Drives range-pick mode for a range-edit field that sits inside a dialog. initState records the
 * edit and the dialog and turns the mode on. applyRange saves the typed text, clears the field,
 * ends picking on the view, turns the view's pick mode off and makes the getEqView view visible
 * again. closeView then refocuses the edit, puts the saved text back and reshows the dialog if it
 * is hidden. Because closeView restores what applyRange saved, the two are expected to run in that
 * order.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class PickRangeViewManager
	extends AbstractPickRangeEditViewManager implements HCell.ActionCallback
{
	public String savedText;
	public PickRangeEdit pickRangeEdit2;
	public Dialog dialog;
	public boolean rangePickMode;
	/**
	 * This is resolved when the object is built, so the context must be an HCell whose
	 * mHclViewLayout is already set.
	 */
	public HclView hclView = ((HCell)context).mHclViewLayout.hclView;
	
	public PickRangeViewManager(Context context, PickRangeEdit pickRangeEdit, Dialog dialog) {
		super(context, pickRangeEdit);
		initState(pickRangeEdit, dialog);
	}

	@Override
	public void onFinishAction() {
		
	}
	
	@Override
	public boolean isCancelable() {
		return false;
	}

	@Override
	public void onCancelAction() {
		
	}

	@Override
	public void applyRange() {
		// The text is kept so that closeView can restore it after the field has been cleared for
		// picking.
		savedText = pickRangeEdit.getEditText();
		pickRangeEdit.setText("");
		pickRangeEdit.hclPickRangeEdit.endPickRange();
		this.hclView.setPickRangeMode(false);
		rangePickMode = false;
		hclView.mHclLayout.getEqView().setVisibility(View.VISIBLE);
		// The menu bar's expanded view is collapsed only when it is showing.
		if(FrameEngine.getInstance().getFrame().getMenuBar().isShowExpandView())
			FrameEngine.getInstance().getFrame().getMenuBar().hideExpandView();
	}
	
	public void dismissPickRange()
	{
		pickRangeEdit.hclPickRangeEdit.endPickRange();
		dialog.dismiss();
	}
	
	public boolean isRangePickMode() {
		return rangePickMode;
	}

	public final void initState(PickRangeEdit edit, Dialog dialog) {
		this.savedText = "";
		this.pickRangeEdit2 = edit;
		this.dialog = dialog;
		this.rangePickMode = true;
	}

	@Override
	public void closeView() {
		pickRangeEdit2.setFocus();
		pickRangeEdit2.requestFocus();
		pickRangeEdit2.setText(this.savedText);
		if(!dialog.getVisible())
			dialog.setVisible(true);
	}
}

/*
 * Inserts a chosen symbol into the sheet, or supplies one to a paragraph-numbering dialog. Before
 * the common dialog opens, show checks whether the cell editor is in Korean-consonant symbol mode
 * and, if so, preselects the consonant text. doit then either enters cell editing and executes the
 * actor with the symbol, copying the result into a focused formula bar, or, once setParentDlg has
 * been called, passes the first character to the parent and closes.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.dlg.InsertSymbolCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclTextEditView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class InsertSymbolDlg extends InsertSymbolCommonDlg {

	HncParameterSet set;
	private HCell mActivity;
	/**
	 * Set on each show; when true, doit deletes back once in the text editor before inserting.
	 */
	private boolean isInsertingSymbolByKoreanConsonant = false;
	
	protected boolean isCallParaNum = false;
	private ParaNumberCustomDlg parent;
	
	@Override
	public void show(IDlgActor actor) {
		mActivity = (HCell) FrameEngine.getInstance().getFrameActivity();		
		HclTextEditView textEditView = mActivity.mHclViewLayout.getTextEditView();
		isInsertingSymbolByKoreanConsonant = textEditView.isInsertingSymbolByKoreanConsonant();
		if (isInsertingSymbolByKoreanConsonant) {
			specialChar = textEditView.getSelectedKoreanConsonantText();
			// Empty consonant text leaves isSpecialChar unchanged.
			if ( specialChar.isEmpty() == false) isSpecialChar = true;
		}
		super.show(actor);
	}
	
	@Override
	public void setParameter() {
	}
	
	@Override
	public void doit(){
		if(isCallParaNum == false){
			// Editing is started when needed so that the symbol goes into the cell text.
			if (mActivity.mHclViewLayout.hclView.isEditing() == false) {
				mActivity.mHclViewLayout.hclView.startEdit(true, true, false);
			}
			
			if(isInsertingSymbolByKoreanConsonant){
				mActivity.mHclViewLayout.getTextEditView().deleteBack();
			}
			
			mActivity.mHclViewLayout.getTextEditView().setEndSelectionWhenStartEdit();
			HncParameterSet set = actor.getDefault();
			set.setString(16385, parameter);
			actor.execute(set);
			
			updateFormulaEditWhenEditingInEqBar();
		}else{
			// Only the first character is passed, and an empty parameter passes nothing; the
			// dialog is dismissed either way.
			if(parameter.length()>0){
				parent.setTextCustomString(parameter.charAt(0)+"");
			}
			dialog.dismiss();
		}		
	}
	
	public void setParentDlg(ParaNumberCustomDlg paraNumberCustomDlg) {
		isCallParaNum = true;
		this.parent = paraNumberCustomDlg;
	}
	
	/**
	 * Copies the cell text and selection of the text edit view into the formula bar
	 * while the formula bar has focus.
	 */
	private void updateFormulaEditWhenEditingInEqBar() {
		if (!mActivity.mHclViewLayout.getEqView().getFormulaEdit().isFocused())
			return;
		int[] nRowCol = mActivity.mHclViewLayout.getTextEditView().getSelection();
		String strCellText = mActivity.mHclViewLayout.getTextEditView().getText();
		// Nothing is copied when the selection or the text is null.
		if (nRowCol != null && strCellText != null) {
			mActivity.mHclViewLayout.getEqView().setCellText(strCellText, nRowCol[0], nRowCol[1]);
		}
	}
	
}

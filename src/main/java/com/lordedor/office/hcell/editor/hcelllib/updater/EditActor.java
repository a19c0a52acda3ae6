/*
 * Supplies the per-command updaters that decide whether the spreadsheet editor's edit, fill, find,
 * undo/redo, clipboard and font-size controls are enabled, visible or checked. Each inner class
 * overrides hooks of HclUpdater or HclBaseUpdater (beforeCheckEnable, checkEnable, modifyUI,
 * initUpdateView), and the empty classes keep the base behaviour. State comes from the inherited
 * mActivity or from the activity FrameEngine holds, reaching the document, view and app through
 * mHclViewLayout. The menu-group updaters share one pattern: pick a flag mask, skip the pick-range
 * test when the mask has the value-4 bit, then ask the app's checkFlagEnabled.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.res.Configuration;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.UndoRedoCtrl;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class EditActor {
	public class UndoUpdater extends HclUpdater{
	}
	
	public class RedoUpdater extends HclUpdater{
	}
	
	public class CutUpdater extends HclUpdater{

		/**
		 * Cut is disabled when the base check fails, there is no activity, or a chart submenu id
		 * above 18 is active; the copy and paste updaters below repeat these three tests.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if(!super.checkEnable(control, eventType))
				return false;
			if(mActivity == null)
				return false;
			if(_isChartSubMenuID())
				return false;
			
			return true;
				
		}
	}
	
	public class CopyUpdater extends HclUpdater{

		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if(!super.checkEnable(control, eventType))
				return false;
			if(mActivity == null)
				return false;
			if(_isChartSubMenuID())
				return false;
			
			return true;
			
		}
	}
	
	public class PasteUpdater extends HclUpdater{

		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if(!super.checkEnable(control, eventType))
				return false;
			if(mActivity == null)
				return false;
			if(_isChartSubMenuID())
				return false;
			
			return true;
			
		}
		
	}
	
	public class CopyPropertyUpdater extends HclUpdater{
	}
	
	public class PastePropertyUpdater extends HclUpdater{
	}
	
	public class PasteImageUpdater extends HclUpdater{
	}
	public class DeleteAllUpdater extends HclUpdater{
	}
	
	public class DeleteFormatUpdater extends HclUpdater{
	}
	
	public class DeleteValueUpdater extends HclUpdater{
	}
	
	public class RemoveDlgUpdater extends HclUpdater{
	}
	
	public class FindDlgUpdater extends HclUpdater{

		/**
		 * Enabled only in recognize mode 0 outside print preview; the base checkEnable is not
		 * consulted.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if (mActivity.getRecognizeMode() == 0 && !mActivity.isPreviewPrint())
				return true;
			return false;

		}
	}
	
	public class FindReplaceDlgUpdater extends HclBaseUpdater{
	}
	
	public class DeleteMemoUpdater extends HclUpdater{
	}
	
	public class RemoveSheetUpdater extends HclBaseUpdater{

		/**
		 * Removing a sheet needs the base check to pass, a loaded document, no workbook protection
		 * and no cell being edited.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if(!super.checkEnable(control, eventType))
				return false;

			HclDoc doc = mActivity.mHclViewLayout.doc;
			if(doc == null)
				return false;
			if(doc.getEnableBookProtection() || doc.isEditingMode())
				return false;
			
			return true;
		}
	}
	
	public class FormatCellHideMenuUpdater extends HclBaseUpdater{
		/**
		 * Mask 1028 is used for the "MultiSelect" command and 135184 otherwise. Since 1028 & 4 ==
		 * 4, multi-select skips checkPickRangeMode, while 135184 & 4 == 0, so other commands are
		 * disabled in pick-range mode. With no activity the method returns true; otherwise
		 * checkFlagEnabled(mask, 1) decides.
		 */
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType){
			if(control ==null)
				return false;
			
			int itemEnableMode;
			if(control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0)
				itemEnableMode = 1028;
			else
				itemEnableMode = 135184;
			
			if((itemEnableMode&4) == 0){
				if(checkPickRangeMode())
					return false;
			}
			if( mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(itemEnableMode, 1) )
				return true;
			return false;
		}
	}
	
	public class EditFillMenuUpdater extends HclBaseUpdater{
		/**
		 * Same flow as FormatCellHideMenuUpdater with mask 1183744, whose value-4 bit is clear, so
		 * pick-range mode disables ordinary commands.
		 */
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType){
			if(control ==null)
				return false;
			
			int itemEnableMode;
			if(control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0)
				itemEnableMode = 1028;
			else
				itemEnableMode = 1183744;
			
			if((itemEnableMode&4) == 0){
				if(checkPickRangeMode())
					return false;
			}
			if( mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(itemEnableMode, 1) )
				return true;
			return false;
		}
	}
	
	public class EditDeleteMenuUpdater extends HclBaseUpdater{
		/**
		 * Same flow with mask 69632; its value-4 bit is clear, so only "MultiSelect" escapes the
		 * pick-range test.
		 */
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType){
			if(control ==null)
				return false;
			
			int itemEnableMode;
			if(control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0)
				itemEnableMode = 1028;
			else
				itemEnableMode = 69632;
			
			if((itemEnableMode&4) == 0){
				if(checkPickRangeMode())
					return false;
			}
			if( mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(itemEnableMode, 1) )
				return true;
			return false;
		}
	}
	
	public class EditCellUpdater extends HclBaseUpdater{
		/**
		 * Same flow with mask 135401488 for ordinary commands.
		 */
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType){
			if(control ==null)
				return false;
			
			int itemEnableMode;
			if(control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0)
				itemEnableMode = 1028;
			else
				itemEnableMode = 135401488;
			
			if((itemEnableMode&4) == 0){
				if(checkPickRangeMode())
					return false;
			}
			if( mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(itemEnableMode, 1) )
				return true;
			return false;
		}
		/**
		 * Sets the inherited mAid to 53761 on each check and lets the app's isActionEnabled
		 * decide, without the base checkEnable; a null app disables the control.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {		
			mAid = 53761;
			HclApp app = mActivity.mHclViewLayout.app;
			
			if(app != null){
				return app.isActionEnabled(mAid);
			}
			else{
				return false;
			}
		}
	}
	
	public class UndoListUpdater extends HclBaseUpdater {
		
		/**
		 * Ordinary commands use mask 0, so they fail in pick-range mode, and 17 rather than 1 is
		 * passed as the second checkFlagEnabled argument.
		 */
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType){
			if(control ==null)
				return false;
			
			int itemEnableMode;
			if(control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0)
				itemEnableMode = 1028;
			else
				itemEnableMode = 0;
						
			if((itemEnableMode&4) == 0){
				if(checkPickRangeMode())
					return false;
			}
			if( mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(itemEnableMode, 17) )
				return true;
			return false;
		}
		
		/**
		 * Rebuilds the undo list on each call: old items are dropped, each string from
		 * getUndoRedoString(53505) becomes one Data caption in a fresh "UserStr" source, and the
		 * selection is reset to -1 so no entry shows as chosen. An empty array gives an empty
		 * list.
		 */
		@Override
		public void modifyUI (IControl control, int eventType) {	
			if(!(control instanceof UndoRedoCtrl))
				return;
			UndoRedoCtrl list = (UndoRedoCtrl)(control);
			list.removeItemAll();
			
			String[] strs = mActivity.mHclViewLayout.doc.getUndoRedoString(53505);
			int count = strs.length;
			DataSource dataSource = new DataSource("UserStr", null, 0, 0);
			for(int i =0; i<count;i++){
				Data data  = new Data();			
				data.setCaption(strs[i]);
				dataSource.add(data); 
			}				
			list.setControlSelected(false);
			list.setDataSource(dataSource);				
			list.setSelectedIndex(-1);		
		}

	}
	
	public class RedoListUpdater extends HclBaseUpdater {
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType){
			if(control ==null)
				return false;
			
			int itemEnableMode;
			if(control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0)
				itemEnableMode = 1028;
			else
				itemEnableMode = 0;
						
			if((itemEnableMode&4) == 0){
				if(checkPickRangeMode())
					return false;
			}
			if( mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(itemEnableMode, 17) )
				return true;
			return false;
		}
		
		/**
		 * Mirrors UndoListUpdater.modifyUI but fills the list from getUndoRedoString(53506).
		 */
		@Override
		public void modifyUI (IControl control, int eventType) {	
			if(!(control instanceof UndoRedoCtrl))
				return;
			UndoRedoCtrl list = (UndoRedoCtrl)(control);
			list.removeItemAll();
			
			String[] strs = mActivity.mHclViewLayout.doc.getUndoRedoString(53506);
			int count = strs.length;
			DataSource dataSource = new DataSource("UserStr", null, 0, 0);
			for(int i =0; i<count;i++){
				Data data  = new Data();			
				data.setCaption(strs[i]);
				dataSource.add(data); 
			}				
			list.setControlSelected(false);
			list.setDataSource(dataSource);				
			list.setSelectedIndex(-1);		
		}
	}
	
	public class FindMenuUpdater extends HclBaseUpdater {
		/**
		 * Ordinary commands use mask 1183745 (value-4 bit clear) and 0 as the second
		 * checkFlagEnabled argument.
		 */
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType){
			if(control == null)
				return false;
			
			int itemEnableMode;
			if(control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0)
				itemEnableMode = 1028;
			else
				itemEnableMode = 1183745;
						
			if((itemEnableMode&4) == 0){
				if(checkPickRangeMode())
					return false;
			}
			if( mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(itemEnableMode, 0) )
				return true;
			return false;
		}
	}
	
	public class Find_Goto_FormulaUpdater extends HclUpdater{
	}
	
	public class Find_Goto_CommentsUpdater extends HclUpdater{
	}
	
	public class Find_Goto_ConditionalFormatUpdater extends HclUpdater{
	}
	
	public class Find_Goto_ConstantUpdater extends HclUpdater{
	}
	
	public class Find_GotoSpecialDlgUpdater extends HclUpdater{
	}
	
	public class InsertPasteCellsDlgUpdater extends HclUpdater{
		
		@Override
		public void modifyUI(IControl control, int eventType) {
			super.modifyUI(control, eventType);
			HCell hCellActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(hCellActivity != null && control instanceof Button){
				// Caption depends on whether the clipboard holds cut or copied cells
				((Button)control).setCaption(hCellActivity.mHclViewLayout.hclView.isPasteByCut()
						? hCellActivity.mHclViewLayout.app.getResourceString("IDS_MENU_INSERTCUTCELLS")
						: hCellActivity.mHclViewLayout.app.getResourceString("IDS_InsertPasteCellsDlg"));
			}
		}
	}
	
	public class EditModeUpdater extends HclUpdater{

		/**
		 * When the frame activity exists the control is hidden with GONE yet left enabled;
		 * otherwise it is not touched.
		 */
		@Override
		public void modifyUI (IControl control, int eventType) {	
			HCell HCellActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(HCellActivity == null)
				return;
			control.setControlVisible(View.GONE);
			control.setControlEnabled(true);
		}
	}
	
	public class DeleteUpdater extends HclUpdater{
	}
	
	public class	SpecialPasteDlgUpdater extends HclUpdater{
		
		/**
		 * After the base and null checks, paste special is enabled only when the selection is not
		 * of type 134217728L.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if(!super.checkEnable(control, eventType))
				return false;
			
			if(mActivity == null)
				return false;			
			
			HclView	hclView = mActivity.mHclViewLayout.hclView;
			if(hclView == null)
				return false;
			
			return hclView.isSelectedEqualsType(134217728L) == false;
		}
		
		/**
		 * Visibility follows the enabled state set earlier, so a disabled control is removed from
		 * layout rather than shown greyed; a null view leaves it unchanged.
		 */
		@Override
		public void modifyUI(IControl control, int eventType) {
			
			if(mActivity.mHclViewLayout.hclView != null)
			{
				if(control.getControlEnabled())
					control.setControlVisible(View.VISIBLE);
				else
					control.setControlVisible(View.GONE);
				
			}		
		}
	}
	
	public class	IntersectSelectionUpdater extends HclUpdater{
		
		/**
		 * Non-phone skins force the control visible; phone skins keep their visibility. A button
		 * is made a toggle whose checked state mirrors the app's intersect-selection flag.
		 */
		@Override
		public void modifyUI(IControl control, int eventType) {
			
			if(!control.getSkin().isPhoneUI())
				control.setControlVisible(View.VISIBLE);
			
			if(control instanceof Button){
				Button btn = (Button)control;
				if(!btn.getToggle())
					btn.setToggle(true);
				
				HCell hCellActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
				if(hCellActivity == null){
					return;
				}
				
				if(hCellActivity.mHclViewLayout.app.isIntersectSelection())
					btn.setChecked(true);
				else
					btn.setChecked(false);
			}
		}
	}
	
	public class	FontSizeIncUpdater extends HclUpdater{
		
		/**
		 * Chart text properties enable the button before the base check runs. Otherwise the font
		 * size item is divided by 100: a stored 40800 gives 408.0 and enables, 40900 gives 409.0
		 * and disables. A missing size item disables.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if(mActivity != null && mActivity.IsChartTextProperty())
				return true;
			if(!super.checkEnable(control, eventType))
				return false;
			
			if(mActivity == null)
				return false;	
			
			HncParameterSet pset = new HncParameterSet(8193);
			mActivity.mHclViewLayout.doc.getCurrentFont(pset);
			// Font size is stored in hundredths of a point
			if(pset.itemExists(16435)){
				if(((float)pset.getInt(16435)/100.0f) < 409.0f)
					return true;
				else
					return false;
			}
			else
				return false;	
		}
	}
	
	public class	FontSizeDecUpdater extends HclUpdater{
		
		/**
		 * Same flow as FontSizeIncUpdater against the lower bound: 101 gives 1.01 and enables,
		 * while 100 gives exactly 1.0 and disables.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if(mActivity != null && mActivity.IsChartTextProperty())
				return true;
			if(!super.checkEnable(control, eventType))
				return false;
			
			if(mActivity == null)
				return false;	
			
			HncParameterSet pset = new HncParameterSet(8193);
			mActivity.mHclViewLayout.doc.getCurrentFont(pset);
			// Font size is stored in hundredths of a point
			if(pset.itemExists(16435)){
				if(((float)pset.getInt(16435)/100.0f) > 1.0f)
					return true;
				else
					return false;
			}
			else
				return false;	
		}
	}
	
	public class SpellingDlgUpdater extends HclUpdater {
		/**
		 * Enabled only in recognize mode 0 outside print preview, without the base checkEnable.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if(mActivity.getRecognizeMode()==0&&!mActivity.isPreviewPrint())
				return true;
			return false;			
		}
	}
	
	public class CellFillSeriesBtnUpdater extends HclUpdater {
		@Override
		public void modifyUI(IControl control, int eventtype) {
			// Hidden on phone skins and visible elsewhere, on each call.
			control.setControlVisible(control.getSkin().isPhoneUI()?View.GONE:View.VISIBLE);
		}
	}
	
	public class	FunctionAutoSumDlgUpdater extends HclUpdater{
		/**
		 * Forces the control enabled before the base initialisation runs.
		 */
		@Override
		public boolean initUpdateView(IControl control, int eventType) {
			control.setControlEnabled(true);
			return super.initUpdateView(control, eventType);
		}
		
		/**
		 * Reads the active cell into two 2-element arrays plus the selection text; enables when
		 * the first element of either array is nonzero or the selection contains ':'. A missing
		 * engine or activity disables.
		 */
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType) {
			
			if(FrameEngine.getInstance()==null)
				return false;
			
			HCell hCellActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(hCellActivity==null)
				return false;
			
			int a[] = new int[2];
			int b[] = new int[2];
			hCellActivity.mHclViewLayout.doc.getActiveCell(a, b);

			String ret = hCellActivity.mHclViewLayout.doc.getSelection();
			if( a[0]!=0||b[0]!=0||ret.contains(":") ) return true;
			
			return false;
		}
	}
	public class ProtectionMenuUpdater extends HclUpdater{
		/**
		 * Enabled only in recognize mode 0 when print preview is off.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			int recmode = mActivity.getRecognizeMode();
			boolean IsPrint = mActivity.isPreviewPrint();
			if(recmode ==0&&!IsPrint)
				return true;
			return false;			
		}
	}
	public class FontComboLandscapeVisibleUpdater extends HclUpdater {
		@Override
		public void modifyUI(IControl control, int eventtype) {
			// Visible only in landscape; any other orientation gives GONE.
			if(control.getViewContext().getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
				control.setControlVisible(View.VISIBLE);
			}
			else
				control.setControlVisible(View.GONE);
		}
	}
	public class FontComboPortraitVisibleUpdater extends HclUpdater {
		@Override
		public void modifyUI(IControl control, int eventtype) {
			// Visible only in portrait; any other orientation gives GONE.
			if(control.getViewContext().getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
				control.setControlVisible(View.VISIBLE);
			}
			else
				control.setControlVisible(View.GONE);
		}
	}
	public class	ShortCutDeleteUpdater extends HclBaseUpdater{
		
		/**
		 * Checks run in order and the first match decides: non-payment users are disabled; an
		 * active text editor enables only with a text selection; a selected object enables; a
		 * selected cell defers to the layout's state for menu item 53555; anything else disables.
		 */
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType) {
			HCell hCellActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(hCellActivity == null)
				return false;
			
			if(!hCellActivity.mHclViewLayout.app.isPaymentUser())
				return false;
			
			if(hCellActivity.mHclViewLayout.getTextEditView().isActivated()){
				return hCellActivity.mHclViewLayout.getTextEditView().isSelection();
			}
			
			if(hCellActivity.mHclViewLayout.getHclView().isSelectedObject()){
				return true;
			}
			
			if(hCellActivity.mHclViewLayout.hclView.IsCellSelected())
				return hCellActivity.mHclViewLayout.isMenuItemEnabled(53555);

			return false;
		}
	}
	
	/**
	 * True only when the document reports a chart submenu id above 18; a missing activity, layout
	 * or document, or the id -1, gives false.
	 */
	private boolean	_isChartSubMenuID(){
		HCell hCellActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
		if(hCellActivity == null)
			return false;
		
		HclViewLayout hclViewLayout = hCellActivity.mHclViewLayout;
		if(hclViewLayout == null)
			return false;
		
		HclDoc doc = hCellActivity.mHclViewLayout.doc;
		if(doc == null)
			return false;
		
		int id = doc.getChartSubMenuID();
		
		// -1 means no chart control is selected
		if(		id != -1 &&
				id > 18){
			
			return	true;
		}
		return false;
	}

}

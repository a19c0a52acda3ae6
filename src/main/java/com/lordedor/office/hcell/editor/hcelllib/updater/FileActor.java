/*
 * Supplies the updaters for file, print, protection and debug commands, each inner class
 * overriding HclBaseUpdater or HclUpdater hooks or implementing IUpdater directly. Enablement is
 * read from the inherited mActivity: recognize mode, preview state, command restrictions, open
 * attributes and the document. Several checkEnable methods also disable or hide the control before
 * returning false, so one call sets both the decision and the control's state. Empty classes keep
 * the base behaviour.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.lang.reflect.Field;

public class FileActor  {
	public class NewUpdater extends HclBaseUpdater{
	}
	public class SaveDlgUpdater extends HclBaseUpdater{
	}
	public class TemplateDlgUpdater extends HclBaseUpdater{
	}
	public class OpenDlgUpdater extends HclBaseUpdater{ 
	}
	public class SaveAsDlgUpdater extends HclBaseUpdater{ 
	}
	public class SaveAsPDFDlgUpdater extends HclBaseUpdater{ 
	}
	public class ExitUpdater extends HclBaseUpdater{
	}
	public class DocInfoDlgUpdater extends HclBaseUpdater {
	}
	public class DocPasswordDlgUpdater extends HclBaseUpdater {
		/**
		 * Needs both the base result and a password-capable file; the &= keeps false once either
		 * is false.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			
			boolean check = super.checkEnable(control, eventType);
			check &= mActivity.isPwdSupportedFile();
			return check;
		}
	}
	public class SetupPageDlgUpdater extends HclBaseUpdater{
		
		/**
		 * Ignores the base check: enabled only in recognize mode 0 outside print preview.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {		
			if(mActivity.getRecognizeMode() ==0&&!mActivity.isPreviewPrint())
				return true;
			return false;			
		}
	}
	public class PrintAreaUpdater extends HclBaseUpdater{ 
		/**
		 * Disabled when the base check fails, there is no activity, or DeviceUtil reports running
		 * in a container.
		 */
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if ( !super.checkEnable(control, eventType)) return false;
			
			HCell hCellActivity = mActivity;
			if ( hCellActivity == null )
				return false;
			if ( DeviceUtil.isRunningInContainer(hCellActivity) )
				return false;
			
			return true;
		}
	} 
	public class PrintDlgUpdater extends HclBaseUpdater{

		@Override
		public boolean checkEnable(IControl control, int eventType) {

		    // Command restriction: 1 disables the control, 0 hides it
		    int iRet = mActivity.isRestrictCommandbyType("PrintDlg");
		    if(iRet == 1) {
		        control.setControlEnabled(false);
		        return false;
		    } else if(iRet == 0) {
		        control.setControlVisible(View.GONE);
		        return false;
		    }

		    // Reached only when no restriction code matched; the base, null and container tests of
		    // PrintAreaUpdater then apply.
		    if(!super.checkEnable(control, eventType))
		        return false;
		    HCell hCellActivity = mActivity;
		    if ( hCellActivity == null )
		        return false;
		    if ( DeviceUtil.isRunningInContainer(hCellActivity) )
		        return false;

		    return true;
		}
	}
	public class PreviewUpdater extends HclBaseUpdater{
		
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			// Command restriction: 1 disables the control, 0 hides it
			int iRet = mActivity.isRestrictCommandbyType("Preview");
			if(iRet == 1)
			{
				control.setControlEnabled(false);
			    return false;
			}
			
			else if(iRet == 0)
	        {
	        	control.setControlVisible(View.GONE);
	        	return false;
	        }
			
			// Past the restriction, enabling needs the base check, a loaded document, no print
			// preview, recognize mode 0 and no cell being edited.
			if(!super.checkEnable(control, eventType)) return false;
			
			HCell hCellActivity = mActivity;
			
			HclDoc	doc = hCellActivity.mHclViewLayout.doc;
			
			if(doc == null)
				return false;
			
			if(!hCellActivity.isPreviewPrint()&&hCellActivity.getRecognizeMode() ==0)
				if(!doc.isEditingMode())
					return true;
			
			return false;
			
		}
	}
	
	public class LockCellUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			
			// A missing document disables; otherwise the base result holds only while sheet
			// protection is off.
			if ( mActivity.mHclViewLayout.doc == null )
				return false;
			
			boolean ret = super.checkEnable(control, eventType);
			
			if ( ret )
			{
				return !mActivity.mHclViewLayout.doc.getEnableSheetProtection();
			}

			return ret;
		}
		@Override
		public void modifyUI (IControl control, int eventType) {		
			HncParameterSet pset = new HncParameterSet(8193);
			
			if((mActivity.mHclViewLayout.doc.getCellFormatInfo(pset, true))){
				HncParameterSet itemSet = pset.getItemSet(23041);
				if(pset != itemSet && itemSet != null && itemSet.itemExists(16481)){
					int islocked = itemSet.getInt(16481);

					boolean val = (islocked == 1);
					
					Button btn = (Button)control;
					if(!btn.getToggle())
						btn.setToggle(true);					
					btn.setChecked(val);					
				}				
			}			
		}
	}
	
	public class SetPrintAreaUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			// Command restriction: 1 hides the control, 0 disables it
			int iRet = mActivity.isRestrictCommandbyType("SetPrintArea");
			if(iRet == 1) {
				control.setControlVisible(View.GONE);
				return false;
			} else if(iRet == 0) {
				control.setControlEnabled(false);
				return false;
			}
			
			if(!super.checkEnable(control, eventType))
				return false;
			HCell hCellActivity = mActivity;
			if ( hCellActivity == null )
				return false;
			if ( DeviceUtil.isRunningInContainer(hCellActivity) )
				return false;
			
			return true;
		}
	}
	
	public class SendFileDlgUpdater extends HclBaseUpdater {
		@Override
		public boolean checkEnable(IControl control, int eventType) {
			if(mActivity == null)
				return false;
			if(mActivity.mFilePath != null && mActivity.isTemplateFileByOpendDoc())
				return false;
			if((mActivity.mOpenAttr & 0x2001) != 0)
				return false;
			return mActivity.isDocumentSaved();
		}
	}
	
	public class InduceEditorUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int eventType) {
		}
	}
	
	public class DebugDialogsUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int eventType) {
			List list = (List)control;
			Context context = list.getContext();
			if(list.getItemCount() == 0){
				// Lists the raw dialog resources by field name
				Field[] fields = R.raw.class.getFields();
				for(int i = 0; i < fields.length; i++){
					String name = fields[i].getName();
					if(name.contains("dlg") && !name.contains("strings_dlg")){
						Label label = new Label(context, control.getSkin());
						label.setCaption(name);
						list.addItem(label);
					}
				}
			}
		}
	}
	
	public class DebugDialogsBtnUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int eventType) {
		}
	}
	
	public class	ProtectionMenuUIUpdater extends HclBaseUpdater {
		
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType) {
			if(control == null || mActivity == null)
				return false;
			
			if(mActivity.mHclViewLayout.hclView.isOpened() == false)
				return false;
			
			return super.beforeCheckEnable(control, eventType);
		}

		@Override
		public boolean checkEnable(IControl control, int eventType) {
			int recmode = mActivity.getRecognizeMode();
			boolean IsPrint = mActivity.isPreviewPrint();
			if(recmode ==0&&!IsPrint)
				return true;
			return false;
		}

	}
	
	public class	PrintAreaMenuUIUpdater extends HclBaseUpdater {
		
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType) {
			if(control == null || mActivity == null)
				return false;
			
			if(mActivity.mHclViewLayout.hclView.isOpened() == false)
				return false;
			
			if(!mActivity.mHclViewLayout.app.isPaymentUser()){
				return true;
			}
			else
				return super.beforeCheckEnable(control, eventType);
		}
		
	}
	
	public class CloseDocumentUpdater extends HclBaseUpdater{
		
		/**
		 * Same opened-view gate as ProtectionMenuUIUpdater before the base check.
		 */
		@Override
		public boolean beforeCheckEnable(IControl control, int eventType) {
			if(control == null || mActivity == null)
				return false;
			
			if(mActivity.mHclViewLayout.hclView.isOpened() == false)
				return false;
			
			return super.beforeCheckEnable(control, eventType);
		}
	}
}

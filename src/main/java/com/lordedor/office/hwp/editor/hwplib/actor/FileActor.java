/*
 * Nested actor classes, one per file-menu command. Dialog actors first pass an init or canSave
 * check, then either show a dialog or hand the work to the HwpApcActivity. Open and template go
 * through the activity's save prompt when the document is modified. The page-setup actors work in
 * two stages. modifySet copies the value of a Combo or Spin into the command's HncParameterSet,
 * and the Spin actors write into the nested item set 24576 only when it is present.
 * PageSizeComboActor's postExecute then refreshes the view.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.firebase.AnalyticsEvents;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.dialog.DocPasswordChangeDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.DocPasswordSettingDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.DocRWPasswordChangeDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.DocRWPasswordSettingDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.OpenDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.SaveAsDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.TemplateDlg;
import com.rallario.sdk.suitelib.R;

public class FileActor
{
	/**
	 * Picks which password-change dialog to show from the activity's file type.
	 */
	public class DocPasswordChangeDlgActor extends HwpDlgActor
	{
		public boolean run(Context context, Command command) 
		{
			// A failed init is logged with the command name and returns false, so no analytics
			// event is sent and no dialog is shown.
			if( init(context, command) == false )
			{
				Log.d("App", "DlgActor::run : init 실패. command 명 : " + command.getName());
				
				return false;
			}
			
			AnalyticsEvents.sendDialogEvent(context, command.getName());
			// mActivity is reassigned from the frame engine after init, so the file-type check
			// below reads the current frame activity.
			mActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			
			// File type 6 shows the DocRWPasswordChangeDlg variant; every other type gets
			// DocPasswordChangeDlg.
			if(mActivity.getFileType() == 6)
				new DocRWPasswordChangeDlg().show(this);
			else
				new DocPasswordChangeDlg().show(this);
			
			return true;
		}
	}
	
	public class DocPasswordSettingDlgActor extends HwpDlgActor
	{
		public boolean run(Context context, Command command) 
		{
			if( init(context, command) == false )
			{
				Log.d("App", "DlgActor::run : init 실패. command 명 : " + command.getName());
				
				return false;
			}
			
			AnalyticsEvents.sendDialogEvent(context, command.getName());
			mActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			
			// Same split as the change actor: type 6 gets the DocRW setting dialog, any other type
			// the plain one.
			if(mActivity.getFileType() == 6)
				new DocRWPasswordSettingDlg().show(this);
			else
				new DocPasswordSettingDlg().show(this);
			
			return true;
		}
	}
	
	public class DocInfoDlgActor extends HwpDlgActor
	{
		/**
		 * The result of super.init is discarded, so callers see true whatever the base init
		 * returned.
		 */
		public boolean init(Context context, Command command)
		{
			super.init(context, command);
			
			return true;
		}
	}
	
	public class DocDistributeEditDlg extends HwpDlgActor
	{     
	}

	public class SaveAsPDFDlgActor extends HwpDlgActor
	{
		public boolean run(Context context, Command command)
		{
			// Uses the inherited mActivity as it stands, since this run does not assign it. When
			// the view refuses saving, false is returned and no dialog opens.
			if(!mActivity.getHwpView().canSave())
				return false;

			// Opens the save-as dialog with the value 8, whereas SaveAsDlgActor goes through
			// mActivity.saveAsDocument(0).
			SaveAsDlg.showSaveAsDialog(8);
			return true;
		}
	}

	public class SaveAsDlgActor extends HwpDlgActor
	{
		public boolean run(Context context, Command command)
		{
			if(!mActivity.getHwpView().canSave())
				return false;
			
			mActivity.saveAsDocument(0);
			return true;
		}
	}

	public class SaveDlgActor extends HwpDlgActor
	{
		public boolean run(Context context, Command command)
		{
			if(!mActivity.getHwpView().canSave())
				return false;

			mActivity.saveDocument();
			return true;
		}
	}

	public class OpenDlgActor extends HwpDlgActor
	{
		public boolean run(Context context, Command command)
		{
			// A modified document goes to the activity's save-and-open prompt instead of the open
			// dialog; an unmodified one opens OpenDlg directly.
			if(mActivity.isModified())
			{
				mActivity.askDoesThisSaveAndOpenDocument();
			}
			else
			{
				new OpenDlg().show(this);
			}

			return true;
		}
	}

	public class TemplateDlgActor extends HwpDlgActor
	{
		public boolean run(Context context, Command command)
		{
			// Same branching as OpenDlgActor, using the template prompt and TemplateDlg.
			if(mActivity.isModified())
			{
				mActivity.askDoesThisSaveAndTemplateDocument();
			}
			else
			{
				new TemplateDlg().show(this);
			}

			return true;
		}
	}

	public class NewActor extends HwpDlgActor
	{
		public boolean run(Context context, Command command)
		{
			// The MIME type mapped to the "hwp" extension is handed to the activity before the
			// save prompt runs. Unlike open and template, the prompt is called whether or not the
			// document is modified.
			String mimeType = HncMimeTypeMapper.getInstance().getMimeType("hwp");
			mActivity.reOpenedDocinActivityNewDoc(mimeType);
			mActivity.askDoesThisSaveAndNewDocument();
			return true;
		}
	}

	public class ExitPreviewActor extends HwpCmdActor
	{
		public boolean run(Context context, Command command, IControl control)
		{
			// The context is cast straight to HwpApcActivity. A null context returns false, while
			// a context of any other type throws ClassCastException at the cast.
			HwpApcActivity activity = (HwpApcActivity) context;
			if (activity == null) {
				return false;
			}
			activity.setPreviewFrameTab(false);
			return true;
		}
	}

	public class PreviewActor extends HwpCmdActor
	{
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity activity = (HwpApcActivity) context;
			if (activity == null) {
				return false;
			}
			// true shows the preview frame tab; ExitPreviewActor passes false to the same method.
			activity.setPreviewFrameTab(true);
			return true;
		}
	}

	public class CloseDocumentActor extends HwpCmdActor
	{
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity activity = (HwpApcActivity) context;
			if (activity == null) {
				return false;
			}

			activity.onCloseDocument();
			return true;
		}
	}

	public class SendFileDlgActor extends HwpDlgActor
	{
		public boolean run(Context context, Command command)
		{
			// The activity comes from the frame engine rather than the context argument, and is
			// held final so the click listener can use it.
			final HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(activity);

			// Item order matters: index 0 is the original-document entry and index 1 the image
			// entry, matching the switch below.
			final String[] items = {activity.getString(R.string.document_share_dlg_original), activity.getString(R.string.document_share_dlg_image)};
			builder.setTitle(activity.getString(R.string.document_share_dlg_title));
			builder.setItems(items, new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
						case 0:
							activity.sendDocument(activity);
							break;
						// Any index other than 0 sends the document as images.
						default:
							activity.sendDocumentImage(activity);
							break;
					}
				}
			});

			builder.show();

			return true;
		}
	}

	public class PrintDlgActor extends HwpDlgActor
	{
		public boolean init(Context context, Command command)
		{
			// Inside a container, init returns false before the base init runs, so the print
			// dialog does not open.
			if(DeviceUtil.isRunningInContainer(this.mActivity)){
				return false;
			}
			return super.init(context, command);
		}
	}

    public class DebugDialogsActor extends Actor
    {
        /**
         * The control must be a List. The string form of its selected item plus ".xml" names the
         * layout, so item "Find" becomes "Find.xml". That name's raw resource id is looked up, and
         * the loaded dialog is shown centred on the frame.
         */
        public boolean run(IControl control)
        {
            List listCtrl = (List) control;
            Context context = listCtrl.getContext();

            Object selectedObj = listCtrl.getItem(listCtrl.getSelectedIndex());
            String selectedStr = selectedObj + ".xml";
            Loader.getInstance().loadDialog(context, (FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, selectedStr)))
                    .showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
            // Returns false even after the dialog has been shown.
            return false;
        }
    }

    public class NetfficeEditActor extends HwpCmdActor
    {	
		public boolean run(Context context, Command command, IControl control) {
			// Only refreshes mActivity from the frame engine; the result is true exactly when a
			// frame activity exists.
			mActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			
	        return mActivity != null;
		}
    }
    
    public class PageSetupDlgActor extends HwpDlgActor
	{
	};
	
	public class DocDistributeSettingDlg extends HwpDlgActor
	{
		
	};
	
	public class DocDistributeEditDlgActor extends HwpDlgActor
	{
		public boolean init(Context context, Command command)
		{
			super.init(context, command);
			
			return true;
		}

	};

	public class DocDistributeSaveDlg extends HwpDlgActor
	{
		
	};

    public class PageSizeComboActor extends HwpCmdActor
    {
    	
		/**
		 * A non-Combo control leaves parameterSet untouched; otherwise the activity fills the set
		 * with the page definition for the selected index.
		 */
		public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) 
		{
			if( control instanceof Combo )
			{
				Combo combo = (Combo)control;
				int index = combo.getSelectedIndex();
				mActivity.getPageDefByIndex(index, parameterSet);
			}
		}



		/**
		 * Runs after the command whatever its result, and asks the activity for a delayed view
		 * update with 0.
		 */
		public void postExecute(Boolean run) 
		{
			mActivity.delayedUpdateView(0);
		}
    }

    public class PageWidthSpinActor extends HwpCmdActor
    {
		public void modifySet(Context context, Command command, IControl control, HncParameterSet set) 
		{
			if( control instanceof Spin )
			{
				Spin spinCtrl = (Spin)control;
				// The spin's double is narrowed to float, then UnitConverter.floatToHwpUnit turns
				// it into the integer stored in the set.
				double cur = spinCtrl.getCur();

				// Nothing is written unless the command's set already holds the nested item 24576.
				if( set.itemExists(24576) == true )
				{
					HncParameterSet pageSet = set.getItemSet(24576);
					pageSet.setInt(16386, 4, UnitConverter.floatToHwpUnit((float)cur));
				}
			}
		}
    }

    public class PageHeightSpinActor extends HwpCmdActor
    {	
		public void modifySet(Context context, Command command, IControl control, HncParameterSet set) 
		{
			if( control instanceof Spin )
			{
				Spin spinCtrl = (Spin)control;
				double cur = spinCtrl.getCur();

				if( set.itemExists(24576) == true )
				{
					HncParameterSet pageSet = set.getItemSet(24576);
					// Same path as the width actor, but writes item 16387 instead of 16386.
					pageSet.setInt(16387, 4, UnitConverter.floatToHwpUnit((float)cur));
				}
			}
		}
    }

    public class PageMarginSpinActor extends HwpCmdActor
    {
		public void modifySet(Context context, Command command, IControl control, HncParameterSet set) 
		{
			if( control instanceof Spin )
			{
				Spin spinCtrl = (Spin)control;
				double cur = spinCtrl.getCur();
				
				if( set.itemExists(24576) == true )
				{
					HncParameterSet pageSet = set.getItemSet(24576);
					// The command name, not the subclass, picks the field. Each margin name maps
					// to its own item id, and a name matching none of them writes nothing.
					String name = command.getName();
					
					if(name.compareTo("PageMarginTopSpin") == 0)
						pageSet.setInt(16391, 4, UnitConverter.floatToHwpUnit((float)cur));
					else if(name.compareTo("PageMarginBottomSpin") == 0)
						pageSet.setInt(16392, 4, UnitConverter.floatToHwpUnit((float)cur));
					else if(name.compareTo("PageMarginLeftSpin") == 0)
						pageSet.setInt(16389, 4, UnitConverter.floatToHwpUnit((float)cur));
					else if(name.compareTo("PageMarginRightSpin") == 0)
						pageSet.setInt(16390, 4, UnitConverter.floatToHwpUnit((float)cur));
					else if(name.compareTo("PageMarginHeaderSpin") == 0)
						pageSet.setInt(16393, 4, UnitConverter.floatToHwpUnit((float)cur));
					else if(name.compareTo("PageMarginFooterSpin") == 0)
						pageSet.setInt(16394, 4, UnitConverter.floatToHwpUnit((float)cur));		
					else if(name.compareTo("PageMarginGutterSpin") == 0)
						pageSet.setInt(16395, 4, UnitConverter.floatToHwpUnit((float)cur));			
				}				
			}			
		}
    }

    /**
     * These subclasses add no code; all of them share PageMarginSpinActor.modifySet, whose name
     * switch selects the field.
     */
    public class PageMarginTopSpinActor extends PageMarginSpinActor { }
    public class PageMarginBottomSpinActor extends PageMarginSpinActor { }
    public class PageMarginLeftSpinActor extends PageMarginSpinActor { }
    public class PageMarginRightSpinActor extends PageMarginSpinActor { }
    public class PageMarginHeaderSpinActor extends PageMarginSpinActor { }
    public class PageMarginFooterSpinActor extends PageMarginSpinActor { }
    public class PageMarginGutterSpinActor extends PageMarginSpinActor { }


	public class InduceEditorActor extends Actor {
		@Override
		public boolean run(IControl control) {
			// Returns false when there is no frame activity; otherwise the market page is opened
			// for that activity.
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if(activity == null)
				return false;

			InduceEditorMenu.INSTANCE.openMarketPage(activity);
			return true;
		}
	}

}

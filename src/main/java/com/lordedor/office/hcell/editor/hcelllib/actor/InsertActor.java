/*
 * Groups the spreadsheet editor's Insert actions as non-static inner actor classes, so creating
 * any of them needs an enclosing InsertActor instance. Each actor answers either a control click
 * through run(IControl) or an XML-registered command through run(Context, Command). Most fetch the
 * HCell frame activity from the FrameEngine singleton and drive its view layout by ending edits,
 * running numbered frame group actions, or looking up an action id by name, then init, getDefault
 * and execute. Others start external activities for gallery or camera pictures, or show popups and
 * message boxes through the frame.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclTabView;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InsertActor { 

	public class PageMarginCustomDlgActor extends HclDlgActor {

	}

	/**
	 * Lets the user pick an image from the system gallery; only the click path does anything, and
	 * the XML command path returns false.
	 */
	public class InsertPictureFromGalleryActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		//Xml에서 등록되는 actor
		@Override
		public boolean run(Context ctx, Command command){return false;}

		//onclick에 등록되는 actor
		@Override
		public boolean run(IControl control) {
			// The cast assumes the clicked control is a Button; any other control type throws
			// ClassCastException.
			Button b = (Button)control;
			Intent pictureGallery = new Intent(Intent.ACTION_PICK);
	    	pictureGallery.setType("vnd.android.cursor.dir/image");
	    	((Activity) b.getContext()).startActivityForResult(pictureGallery, 24606);
			// Returns false even though the picker was launched; the chosen image reaches the
			// activity's onActivityResult under request code 24606.
			return false;
		}
	}

	/**
	 * Runs the inherited dialog behaviour only when the default locale is exactly Locale.KOREA
	 * (ko_KR) or Locale.KOREAN (language ko, no country); ko with any other country returns false.
	 */
	public class ToHanjaDlgActor extends HclDlgActor {
		@Override
		public boolean run(Context ctx, Command command) {
			// 한국어 로케일에서만 동작한다.
			if (!Locale.getDefault().equals(Locale.KOREA) && !Locale.getDefault().equals(Locale.KOREAN)) {
				return false;
			}
			return super.run(ctx, command);
		}
	}

	/**
	 * Shows a context popup whose edit box holds a hyperlink's explanation text. The view and
	 * document fields are read from the current frame activity when the actor is constructed, so
	 * construction needs that activity to be an HCell with its view layout already set up.
	 */
	public class ShowHyperlinkToolTipActor extends Actor{
		/**
		 * These three are reassigned on every showToolTipRect call, so they always refer to the
		 * most recently shown popup.
		 */
		Popup mPopup;
		Edit mToolTip;
		LinearPanel mTopLinear;
		HclView mView = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclView;
		HclDoc mDoc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
		
		/**
		 * Resolves a resource id from its string name through the frame's string manager.
		 */
		public int getResId(Context context, String iid){
			return (FrameEngine.getInstance().getStringManager().
        			getIdByString(context, iid));
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		//Xml에서 등록되는 actor
		@Override
		public boolean run(Context ctx, Command command){return false;}
		
		/**
		 * Shows the data-validation list items, loads the popup from its menu XML, puts strExplain
		 * into its edit box, and opens it 80 units below the given point, so x=100, y=200 requests
		 * the popup at (100, 280).
		 */
		public void showToolTipRect(Context ctx, String strExplain, int x, int y){
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			activity.mHclViewLayout.hclView.showDVListItems();
	        
			String xml = "menu_hcell_context_hyperlinkminiwnd.xml";
	        // The XML name is turned into a raw resource id by the string manager before the
	        // loader can build the popup from it.
	        int id = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(ctx, xml);
	        mPopup = Loader.getInstance().
	                 loadContextMenu(null, ctx, id, FrameEngine.getInstance().getFrame().getPopupManager());
	        mTopLinear = (LinearPanel) mPopup.getAttachedTopControl();
	        mToolTip = (Edit) mTopLinear.findById(R.id.IDC_HYPERLINK_EDIT_EXPLAIN);
	        mToolTip.setEditText(strExplain);
			FrameEngine.getInstance().getPopupManager().requestContextMenu(FrameEngine.getInstance()
	               .getFrame().getView(), mPopup, x, y+80);
			
			// The popup is registered on the activity only after it has been requested.
			activity.setCurrentPopup(mPopup);
		}
		
		//onclick에 등록되는 actor
		@Override
		public boolean run(IControl control) {
			return false;
		}
	}

	/**
	 * On click, creates the export folder, asks the view for an object info path inside it, and if
	 * a usable path comes back shows an OK-only error message box with the object-view error text.
	 */
	public class ShowExportOleObjectActor extends Actor{
		HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
        HclView mView = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclView;
		/**
		 * Set by ShowExportOleObject before StartViewActivity reads it; calling StartViewActivity
		 * first would build the message box with a null context.
		 */
		Context mContext = null;
		
		/**
		 * Creates the folder InsertedFile under the app's external files directory when it does
		 * not exist and returns its path.
		 */
		public String InsertedFileMkdir(){
			File f = new File(activity.getExternalFilesDir(null), "InsertedFile");
			if(!f.exists())
				f.mkdirs();
			return f.getPath();
		}
		
		public void ShowExportOleObject(Context ctx){
			mContext = ctx;
			String filePath = InsertedFileMkdir();
			if(!filePath.isEmpty()){
				// The first returned element is taken as the export path; "-1" or an empty string
				// there means nothing is shown.
				String[] exportInfo = mView.getObjectInfoPath(filePath);
				if(exportInfo.length != 0){
					String exportPath = exportInfo[0];
					if(!exportPath.equals("-1") && !exportPath.isEmpty()){
						StartViewActivity(exportPath);
					}
				}
			}
		}

		public void StartViewActivity(String file){	
			Resources res = activity.getResources();
			MessageBox.Builder builder = new MessageBox.Builder(
	        		 this.mContext,
	                 FrameEngine.getInstance().getFrame(),
	                 MessageBox.MessageBoxCategory.OkCategory,
	                 MessageBox.MessageBoxIconType.ErrorType,
	                 res.getString(R.string.IDS_HCellMessageBoxTitle), 
	                 res.getString(R.string.IDS_ObjectViewError));
			builder.show();
		}
		
		/**
		 * Returns true only when the extension obtained from ModuleActivity.getFileExt is exactly
		 * "htheme" or "thmx".
		 */
		public boolean isThemeFile(String extension) {
			String ext = ModuleActivity.getFileExt(extension);
			if (ext.equals("htheme")) {
			    return true;
			} else if (ext.equals("thmx")) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		//Xml에서 등록되는 actor
		@Override
		public boolean run(Context ctx, Command command){return false;}

		//onclick에 등록되는 actor
		@Override
		public boolean run(IControl control) {
			// As in the gallery actor, the control is cast to Button to get a context.
			Button b = (Button)control;
			ShowExportOleObject(b.getContext());
			
			return true;
		}
	}

	public class RemoveHyperlinkActor extends HclCmdActor {

	}

	public class OpenHyperlinkActor extends HclCmdActor {

	}

	/**
	 * Ends the current cell edit. The click path sets input meta state 4097 for the duration of
	 * endEdit, while the command path ends the edit with whatever meta state is current.
	 */
	public class ArrayInputActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
	            return false;
			
			// The meta state must be set before endEdit and reset to 0 right after; skipping the
			// reset would leave 4097 applied to later input.
			HspInputEvent.setMetaState(4097);
			frameActivity.mHclViewLayout.getHclView().endEdit(true);
			HspInputEvent.setMetaState(0);
			
			return true;
		}
		
		@Override
		public boolean run(Context ctx, Command command){
			HCell frameActivity = (HCell)(FrameEngine.getInstance().getFrameActivity());
			if (frameActivity == null)
	            return false;
			
			frameActivity.mHclViewLayout.getHclView().endEdit(true);
			
			// The command path reports false even after ending the edit.
			return false;
		}
	}

	/**
	 * Same shape as ArrayInputActor but with meta state 4096, which differs from 4097 only in the
	 * lowest bit.
	 */
	public class MultipleInputActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
	            return false;
			
			// Set before and cleared after endEdit for the same reason as in ArrayInputActor.
			HspInputEvent.setMetaState(4096);
			frameActivity.mHclViewLayout.getHclView().endEdit(true);
			HspInputEvent.setMetaState(0);
			
			return true;
		}
		
		@Override
		public boolean run(Context ctx, Command command){
			HCell frameActivity = (HCell)(FrameEngine.getInstance().getFrameActivity());
			if (frameActivity == null)
	            return false;
			
			frameActivity.mHclViewLayout.getHclView().endEdit(true);
			
			return false;
		}
	}

	/**
	 * Starts the camera with an output location created in the MediaStore beforehand, so the photo
	 * is written to that entry rather than returned as a thumbnail.
	 */
	public class CameraPictureActor extends Actor{
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		//Xml에서 등록되는 actor
		@Override
		public boolean run(Context ctx, Command command){
			return false;
		}

		//onclick에 등록되는 actor
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;
			Intent picture = new Intent("android.media.action.IMAGE_CAPTURE");
			
			ContentValues values = new ContentValues();
            // The title is the current time as 14 digits, from year down to seconds, formatted in
            // the default locale.
            values.put(MediaStore.Images.Media.TITLE, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())));
            values.put(MediaStore.Images.Media.DESCRIPTION,"Image capture by camera");
            
            // Inserting the row first yields the content Uri that the camera app is told to write
            // into.
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    , values);
            
            picture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            
            // Stored on the activity before launching, so the Uri is available when the result for
            // request code 24605 arrives.
            activity.setCameraFileUri(uri);
            activity.startActivityForResult(picture, 24605);
			
	        return true;
		}
	}
	
	/**
	 * Validates the control, its context and the command registered under the control's command
	 * name, hides the soft keyboard when an input method is active, then hands off to the
	 * inherited three-argument run.
	 */
	public class InsertMemoActor extends HclCmdActor {
		@Override
		public boolean run(IControl control)
        {
            if(control==null)
                return false;
             
            Context ctx = control.getViewContext();
            if(ctx==null)
                return false;
             
            String command = control.getCommand();
            Command cmd = FrameEngine.getInstance().getCommandManager().find(command);
            if(cmd==null)
                return false;
            
            // ctx 가 InputMethod 사용중이면 Input 종료한다.
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
    		// isActive() with no arguments reports whether any view in the process is currently
    		// the input method's target.
    		if ( imm.isActive() )
    		{
    			// Assumes the control's view context is the HCell activity; a different context
    			// type throws ClassCastException.
    			HCell activity = (HCell)ctx;
    			View v = activity.mHclViewLayout.hclView;
    			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    		}
             
            return run(ctx, cmd, control); 
        }
	}

	/**
	 * Both entry paths hide the keyboard first and then switch to free drawing through
	 * _runFreeDraw.
	 */
	public class InsertFreeDrawActor extends HclCmdActor {
		/**
		 * Returns false only when there is no frame activity; otherwise it runs the recognize view
		 * and calls setFreeDrawFrameTab(false), in that order.
		 */
		public boolean _runFreeDraw() {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			
	    	if(frameActivity==null)
	    		return false;

	    	frameActivity.runRecognizeView();
	    	frameActivity.setFreeDrawFrameTab(false);

	    	return true;
		}
		
		/**
		 * Ends the view's batch edit before hiding the keyboard; a null context does nothing. The
		 * context must be the HCell activity for the cast to succeed.
		 */
		public void hideSoftKeyboard(Context ctx) {
			if (ctx != null) {
				HCell activity = (HCell) ctx;
				
				activity.mHclViewLayout.hclView.endBatchEdit();

				InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);	

				if ( imm.isActive() ) {
					View v = activity.mHclViewLayout.hclView;
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
            }
		}
		
		@Override
		public boolean run(IControl control) {
			Button b = (Button)control;

			Context ctx = b.getContext();
			hideSoftKeyboard(ctx);
			
			return _runFreeDraw();
		}
		
		@Override
    	public boolean run(Context ctx, Command command) {
    		hideSoftKeyboard(ctx);
			
			return _runFreeDraw();
    	}
	}

	public class InsertVertTextBoxActor extends HclCmdActor {
	}

	/**
	 * Runs frame group action 45570 with group index 2 and item index 0, the same three-argument
	 * call the chart actor uses, and returns false either way.
	 */
	public class InsertHorizTextBoxActor extends HclCmdActor {
		@Override
		public boolean run(Context ctx, Command command) {
			HCell frameActivity = (HCell)(FrameEngine.getInstance().getFrameActivity());
			
			if (frameActivity == null) return false;
			
			frameActivity.mHclViewLayout.executeFrameGroupAction(45570, 2, 0);
			
			return false;
		}
	}
	
	public class HyperlinkDlgActor extends HclDlgActor {

	}
	
	public class DateTimeFormatDlgActor extends HclDlgActor {
	}

	public class InsertSymbolDlgActor extends HclDlgActor {

	}
	
	public class UsefulSentenceActor extends HclCmdActor {
		
		/**
		 * Looks the action name up in the inherited command actor map; the result is null when the
		 * name is not registered.
		 */
		public Integer _getActionID( String actionName )
		{
			return (Integer)getCmdActorMap().get(actionName);       
		}
		
		/**
		 * Turns the clicked control into a style number and then an action name. A List uses its
		 * selected index directly; a Button is matched by id, e.g. IDS_UsefulSentenceDocTitle
		 * gives 6, which becomes "UsefulSentenceDocTitle". The action is then initialised, given
		 * its defaults, adjusted from the control and executed.
		 */
		@Override
		public boolean run(IControl control) {
			HCell frameActivity = (HCell)(FrameEngine.getInstance().getFrameActivity());
			int styleID = -1;
			
			if (frameActivity == null) return false;

			if (control instanceof List) {
				List list = (List)control;
				int selIndex = list.getSelectedIndex();
				
				styleID = selIndex;
			} else if (control instanceof Button) {

				Button selButton = (Button)control;
				
				if (selButton.getId() == R.string.IDS_UsefulSentenceLastSaveDate)
					styleID = 0;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceLastSavePeople)
					styleID = 1;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceLastPrintDate)
					styleID = 2;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceCreateDate)
					styleID = 3;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceCreatePeople)
					styleID = 4;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceCreatePeopleSheetNameCreateDate)
					styleID = 5;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceDocTitle)
					styleID = 6;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceDocTopic)
					styleID = 7;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceDocDesc)
					styleID = 8;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceCentralWord)
					styleID = 9;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceFileNamePath)
					styleID = 10;
				else if (selButton.getId() == R.string.IDS_UsefulSentenceFileName)
					styleID = 11;
			}
			
			// The empty prefix for -1 never reaches the lookup, because the else branch below
			// returns false for -1.
			String sUseful = (styleID == -1) ? "" : ("UsefulSentence");
			
			if (styleID == 0)
				sUseful += "LastSaveDate";
			else if (styleID == 1)
				sUseful += "LastSavePeople";
			else if (styleID == 2)
				sUseful += "LastPrintDate";
			else if (styleID == 3)
				sUseful += "CreateDate";
			else if (styleID == 4)
				sUseful += "CreatePeople";
			else if (styleID == 5)
				sUseful += "CreatePeopleSheetNameCreateDate";
			else if (styleID == 6)
				sUseful += "DocTitle";
			else if (styleID == 7)
				sUseful += "DocTopic";
			else if (styleID == 8)
				sUseful += "DocDesc";
			else if (styleID == 9)
				sUseful += "CentralWord";
			else if (styleID == 10)
				sUseful += "FileNamePath";
			else if (styleID == 11)
				sUseful += "FileName";
			else{
				// Reached for an unmatched button, no list selection (-1), or a list index of 12
				// or more.
				return false;
			}
			
	        // mAid is the inherited action id that init, getDefault and execute work with, so it
	        // must be set first.
	        mAid = _getActionID(sUseful);
	        if(mAid==null)
	        {
	            return false;
	        }
	         
	        // call init
	        boolean res = init();
	        // Only getDefaults if res == true
	        if(res==false)
	        {
	            return false;
	        }
	 
	        HncParameterSet params = getDefault();

	        // The defaults are adjusted from the control before execution; executing the raw
	        // defaults would skip this step.
	        modifySet(control, params);

			return execute(params);
		}
	}

	public class AddUsefulSentenceDlgActor extends HclDlgActor {
	}
	
	public class UsefulSentenceDlgActor extends HclDlgActor {

	}

	/**
	 * Takes the selected group in a list control and runs action 53834 with that index stored in a
	 * parameter set.
	 */
	public class InsertWordshopListActor extends HclDlgActor {
		@Override
		public boolean run(IControl control) {
			
			HCell frameActivity = (HCell)(FrameEngine.getInstance().getFrameActivity());
			
			if (frameActivity == null) return false;
			
			// Casting null succeeds in Java, so a null control passes this line and is rejected by
			// the check below.
			List list = (List)control;
			
			if (list == null) return false;
			
            int ctrl_id = control.getViewId();
            
            if(ctrl_id == 0) {
            	return false;
            }
            
            int groupIndex = list.getSelectedIndex();
            
            // -1 means no row is selected.
            if (groupIndex == -1) return false;
            
            HclAppAction action = frameActivity.mHclViewLayout.createAction(53834);
            
            if (action == null) return false;
            
            HncParameterSet param = new HncParameterSet(2058);

            // The selected index is written as an unsigned value under key 0x7000 with size 8
            // before the action executes the parameters.
            param.setUInt(0x7000, 8, groupIndex);
            action.execute(param);
            
            // The action is executed with its parameters first and only then run through the view
            // layout; this order is kept.
            frameActivity.mHclViewLayout.runAction(action);
            
            return true;
		}
	}

	/**
	 * Instead of opening a dialog, this shows the insert tab: it selects workspace page 0, chooses
	 * tab index 1 of the insert tab when found, marks the Insert menu button as selected, and
	 * redraws the workspace.
	 */
	public class InsertPictureDlgActor extends HclDlgActor {
		@Override
		public boolean run(Context ctx, Command command) {
			Workspace wp = FrameEngine.getInstance().getFrame().getWorkspace();
			
			// The insert tab is searched only on the first workspace page; when it is missing or
			// not a Tab the tab switch is skipped, but the menu selection below still runs.
			IView v = wp.getAt(0).findById(R.id.IDC_InsertWS);
			Tab tabInsert = null;
			if (v != null) {
				if (v instanceof Tab) {
					tabInsert = (Tab)v;
					wp.setSelectIndex(0);
					tabInsert.setSelectTabIndex(1);
				}
			}
			
			final int insertMenuId = R.string.IDS_Insert;
			Button btnMenuItem = (Button)FrameEngine.getInstance().getFrame()
	        	.getMenuBar().getItemWorkspacePanel().findById(insertMenuId);
			
			FrameEngine.getInstance().getFrame()
	        	.getMenuBar().setSelectedControl(btnMenuItem, false);
	
			FrameEngine.getInstance().getFrame().getWorkspace().invalidateView();
			return true;
		}
	}
	
    public class InsertOleDlgActor extends HclDlgActor{

    }

	public class ClipArtDlgActor extends HclDlgActor {

	}

	public class InsertChartListActor extends Actor {
		/**
		 * Maps each chart list's control id to a chart class from 0 to 5, which picks the branch
		 * below.
		 */
		private SparseArray<Integer> chartMap;
		
		public InsertChartListActor() {
			chartMap = new SparseArray<Integer>();
			
			chartMap.append(R.id.IDC_HorizBarChart, 0);
			chartMap.append(R.id.IDC_VertBarChart, 1);
			chartMap.append(R.id.IDC_LineChart, 2);
			chartMap.append(R.id.IDC_PieChart, 3);
			chartMap.append(R.id.IDC_ScatterChart, 4);
			chartMap.append(R.id.IDC_EtcChart, 5);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
		
		@Override
		public boolean run(Context ctx, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
		
			HCell frameActivity = (HCell)(FrameEngine.getInstance().getFrameActivity());
			
			if (frameActivity == null) return false;
			
			List list = (List)control;
			
			if (list == null) return false;
			
            int ctrl_id = control.getViewId();
            
            if(ctrl_id == 0) {
            	return false;
            }
            
            // The chart class comes from the list that was clicked; chartType is that list's
            // selected row, -1 when nothing is selected.
            int chartClass = chartMap.get(ctrl_id).intValue();
            int chartType = list.getSelectedIndex();
            
            if ((chartClass == -1) || (chartType == -1)) return false;
            
            int chartTypeGroup = 0;
            int chartTypeItem = 0;

            // 차트 종류별 컨트롤 ID, 그룹 인덱스, 그룹 내 항목 인덱스를 구한다.
			if (chartClass == 0) {
				chartTypeGroup = 45753;
				chartTypeItem = chartType / 3;
				chartType %= 3;
			} else if (chartClass == 1) {
				chartTypeGroup = 45750;
				if (chartType >= 0 && chartType <= 2) {
            		chartTypeItem = 0;
				} else if (chartType >= 3 && chartType <= 6) {
					chartType -= 3;
            		chartTypeItem = 1;
				} else if (chartType >= 7 && chartType <= 10) {
					chartType -= 7;
            		chartTypeItem = 2;
				} else if (chartType >= 11 && chartType <= 14) {
					chartType -= 11;
            		chartTypeItem = 3;
				}
				else if (chartType >= 15 && chartType <= 18) {
					chartType -= 15;
            		chartTypeItem = 4;
				}
				else {
            		chartTypeItem = 0;
                	chartType = 0;
            	}
			} else if (chartClass == 2) {
				chartTypeGroup = 45751;
				if (chartType >= 0 && chartType <= 5) {
            		chartTypeItem = 0;
				} else if (chartType == 6) {
					chartType -= 6;
            		chartTypeItem = 1;
				} else if (chartType >= 7 && chartType <= 9) {
					chartType -= 7;
            		chartTypeItem = 2;
				}
				else if (chartType >= 10 && chartType <= 12) {
					chartType -= 10;
            		chartTypeItem = 3;
				}
				else {
            		chartTypeItem = 0;
                	chartType = 0;
            	}
			} else if (chartClass == 3) {
				chartTypeGroup = 45752;
				if (chartType >= 0 && chartType <= 3) {
            		chartTypeItem = 0;
				} else if (chartType >= 4 && chartType <= 5) {
					chartType -= 4;
            		chartTypeItem = 1;
				} 
				else if (chartType >= 6 && chartType <= 7) {
					chartType -= 6;
            		chartTypeItem = 2;
				}
				else {
            		chartTypeItem = 0;
                	chartType = 0;
            	}
			} else if (chartClass == 4) {
				chartTypeGroup = 45754;
				if (chartType >= 0 && chartType <= 4) {
            		chartTypeItem = 0;
				} else {
					chartType -= 5;
            		chartTypeItem = 1;
				}
			} else if (chartClass == 5) {
				chartTypeGroup = 45755;
				if (chartType >= 0 && chartType <= 3) {
            		chartTypeItem = 0;
				} else if (chartType >= 4 && chartType <= 6) {
					chartType -= 4;
            		chartTypeItem = 1;
				} 
				else if (chartType >= 7 && chartType <= 10) {
					chartType -= 7;
            		chartTypeItem = 2;
				}
				else {
            		chartTypeItem = 0;
                	chartType = 0;
            	}
			} else {
				chartTypeItem = 0;
				chartType = 0;
			}

    		// The list selection is cleared before the action is queued, so it does not depend on
    		// the action finishing.
    		list.setSelectedIndex(-1);

			// Final copies are needed because the anonymous task below captures these values;
			// chartType and chartTypeItem are reassigned above and cannot be captured directly.
			final int _ChangedCtrlId = chartTypeGroup;
			final int _ChangedGroupIndex = chartTypeItem;
			final int _ChangedItemIndex = chartType;
			final HCell activity = frameActivity;
			
			// Returns whatever asyncExecuteAction reports for queuing the task; the task itself
			// runs the frame group action with the computed control id, group index and item
			// index.
			return (frameActivity.asyncExecuteAction(new HCell.ActionTask() {
				@Override
				public String getMessage() {
					return "";
				}
	
				@Override
				public boolean run() {
					return (activity.mHclViewLayout.executeFrameGroupAction(_ChangedCtrlId, _ChangedGroupIndex, _ChangedItemIndex));
				}
			}, null));
		}
	}
	
	/**
	 * Refuses to add sheets when the total sheet count plus the number of selected sheets exceeds
	 * 256: 250 total with 7 selected gives 257 and shows the message box, while 250 with 6 gives
	 * 256 and proceeds. Otherwise it runs the command's action through init, getDefault and
	 * execute without modifySet.
	 */
	public class InsertSheetActor extends HclCmdActor {
		@Override
		public boolean run(Context ctx, Command command, IControl control) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
	            return false;
			
			HclTabView.SheetTabsInfo sheetTabsInfo = frameActivity.mHclViewLayout.getTabView().getSheetTabsInfo();
			
			if ((sheetTabsInfo.totalCount + sheetTabsInfo.selectedCount) > 256) {
				Resources res = ctx.getResources();
				
				MessageBox.Builder builder = new MessageBox.Builder(
						ctx,
	                    FrameEngine.getInstance().getFrame(),
	                    MessageBox.MessageBoxCategory.OkCategory,
	                    MessageBox.MessageBoxIconType.InformationType,
	                    res.getString(R.string.IDS_HCellMessageBoxTitle),
	                    res.getString(R.string.IDS_ERROR_Should_Not_Add_Sheets));
	    
				builder.show();
				return false;
			}
            
            String name = command.getName();
            // The action id is looked up by command name; an unregistered name is logged and
            // reported as failure.
            mAid = (Integer)getCmdActorMap().get(name);
            if (mAid == null)
            {
                Log.d("App", "CmdActor::run : CmdActorMap에서 찾지 못했습니다. Command 명 : " + name);
                return false;
            }
             
            // call init    
            boolean res = init();
            
            if(res==false)
            {
                Log.d("App", "CmdActor::run : init 실패. command 명 : " + name);
                return false;
            }
            
            // Defaults are fetched only after a successful init and executed unchanged.
            HncParameterSet params = getDefault();
            
            res = execute(params);    
            return res;
		}
	}

	/**
	 * Adds nothing to HclCmdActor, like InsertRowActor below, so its command runs entirely through
	 * the inherited behaviour.
	 */
	public class InsertColActor extends HclCmdActor {

	}

	public class InsertRowActor extends HclCmdActor {

	}

}

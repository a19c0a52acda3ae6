/*
 * Shows a dialog with five checks for grid, guideline and snapping options, seeded from the
 * actor's default parameter set. OK writes each check's state back as 0 or 1 into that default set
 * under the key it was read from, executes the actor with it and dismisses; Cancel releases the
 * actor and dismisses. The five int fields carry the values from seeding to the OK handler.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class GridGuidelineDlg extends HslDialog {
	/**
	 * Each of these fields is read from the defaults in show, then replaced from its check on OK.
	 */
	private int gridVisible;
	private int gridVisibleGuideLine;
	private int gridVisibleBounds;
	private int gridEnabled;
	private int boundsEnabled;
	@Override
	public void show(HslDlgActor actor) {
		
		// actor must be non-null, since its context and defaults are used straight away.
		final Context context = actor.getContext();

		
		final HncParameterSet DefParam = actor.getDefault();
			
				final Dialog dialog;
				FrameEngine fe = FrameEngine.getInstance();
				
				String gridDialog = "hshow_grid_guide_line_dlg.xml"; 
				int rid = fe.getStringManager().getRawIdByUxXmlPath(context, gridDialog);
				dialog = Loader.getInstance().loadDialog(context, rid);
				if (dialog == null) {
					return;
				}

				// These keys are the same ones written back on OK, so the dialog reads and writes
				// the same five values.
				gridVisible = DefParam.getUInt(16387);
				gridVisibleGuideLine = DefParam.getUInt(16388);
				gridVisibleBounds = DefParam.getUInt(16389);
				gridEnabled = DefParam.getUInt(16391);
				boundsEnabled = DefParam.getUInt(16392);
				
				final Check gridVisibleCheck = (Check)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_GRIDDLG_IDC_CHECK_CODE_SHOW_GRID}"));
				gridVisibleCheck.setContainerType(Attribute.ContainerType.Dialog);
					
				final Check guideLineCheck = (Check)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_GRIDDLG_IDC_CHECK_CODE_SHOW_GUIDELINE}"));
				guideLineCheck.setContainerType(Attribute.ContainerType.Dialog);
					
				final Check boundsCheck = (Check)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_GRIDDLG_IDC_CHECK_OBJECT_GUIDELINE}"));
				boundsCheck.setContainerType(Attribute.ContainerType.Dialog);	
				
				final Check snapGridCheck = (Check)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_GRIDDLG_IDC_CHECK_CODE_SNAP_GRID}"));
				snapGridCheck.setContainerType(Attribute.ContainerType.Dialog);	
				
				final Check snapObjectCheck = (Check)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_GRIDDLG_IDC_CHECK_CODE_SNAP_OBJECT}"));
				snapObjectCheck.setContainerType(Attribute.ContainerType.Dialog);
			
				
				
				// OK and Cancel are found by generated resource ids, unlike the checks, which are
				// found by string key.
				final Button okBtn =  (Button)dialog.findById(R.id.IDC_Ok);
				okBtn.setContainerType(Attribute.ContainerType.Dialog);
				final Button cancelBtn =  (Button)dialog.findById(R.id.IDC_Cancel);
				cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
				okBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View clickedView) {
						
						// check state: 1 = checked, 2 = unchecked
						if (gridVisibleCheck.getControlChecked() == 1) {
							gridVisible = 1;
						} else {
							gridVisible = 0;
						}
						
						if (guideLineCheck.getControlChecked() == 1) {
							gridVisibleGuideLine = 1;
						} else {
							gridVisibleGuideLine = 0;
						}
						
						int checkId = boundsCheck.getControlChecked();
						if(checkId == 1)
						{
							gridVisibleBounds = 1;
						}
						else if(checkId == 2)
						{
							gridVisibleBounds = 0;
						}
						
						checkId = snapGridCheck.getControlChecked();
						if(checkId == 1)
						{
							gridEnabled = 1;
						}
						else if(checkId == 2)
						{
							gridEnabled = 0;
						}
						
						checkId = snapObjectCheck.getControlChecked();
						if(checkId == 1)
						{
							boundsEnabled = 1;
						}
						else if(checkId == 2)
						{
							boundsEnabled = 0;
						}
						
						// The defaults are fetched again, and the values are written with type 6,
						// whereas show only read them.
						HncParameterSet dp = (HncParameterSet) actor.getDefault();
						
						dp.setUInt(16387, 6, gridVisible);
						dp.setUInt(16388, 6, gridVisibleGuideLine);
						dp.setUInt(16389, 6, gridVisibleBounds);
						dp.setUInt(16391, 6, gridEnabled);
						dp.setUInt(16392, 6, boundsEnabled);
						
						// OK executes without calling release; only Cancel releases the actor
						// here.
						actor.execute(dp);
						
						dialog.dismiss();
					}
				});
						
				cancelBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View clickedView) {
					    actor.release();
						dialog.dismiss();
					}
				});
			   			    
				// A check is set only when its value is 1; a value of 0 leaves it as the layout
				// loaded it.
				if(gridVisible == 1)
				{
					gridVisibleCheck.setControlChecked(1);
				}
				if(gridVisibleGuideLine == 1)
				{
					guideLineCheck.setControlChecked(1);
				}
				
				if(gridVisibleBounds == 1)
				{
					boundsCheck.setControlChecked(1);
				}
				if(gridEnabled == 1)
				{
					snapGridCheck.setControlChecked(1);
				}
				
				if(boundsEnabled == 1)
				{
					snapObjectCheck.setControlChecked(1);
				}
				
				dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}

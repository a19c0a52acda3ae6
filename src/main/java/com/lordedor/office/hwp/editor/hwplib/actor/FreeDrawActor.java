/*
 * Actors for the free-draw tools, each reaching the ShapeDrawController returned by the activity's
 * getFreeDrawHandler. The colour, width and empty-brush actors stop when init fails and skip the
 * work when the controller is null; all of them except the width actor refresh the view after a
 * change. The remaining actors call init without checking its result and take the activity from
 * the frame engine. They then call the controller directly to close the tool, reorder, clear,
 * toggle recognition, switch edit mode, or undo and redo.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.ShapeDrawController;

public class FreeDrawActor
{
	public class FreeDrawOutlineColorListActor extends HwpCmdActor
    {
        public boolean run(Context context, Command command, IControl control)
    	{
        	if(!init())
        		return false;        	
        	
	        ShapeDrawController freeDrawController = mActivity.getFreeDrawHandler();
	        
	        if( freeDrawController != null )
	        {
	        	// The cast comes before the null check, so a control of another type throws at the
	        	// cast instead of reaching the check.
	        	ColorPickerCtrl colorCtrl = (ColorPickerCtrl)control;
	 			if( colorCtrl != null )
				{
	 				int outColor = colorCtrl.getColor();
	 				// The controller keeps the outline (pen) colour as its fill style.
	 				freeDrawController.setFillStyle(outColor);
	 				mActivity.updateView(0);
				}
	        }
	        
	        return true;
        }
    }
	public class FreeDrawFillColorListActor extends HwpCmdActor
    {
        public boolean run(Context context, Command command, IControl control)
    	{
        	if(!init())
        		return false;        	
        	
	        ShapeDrawController freeDrawController = mActivity.getFreeDrawHandler();
	        
	        if( freeDrawController != null )
	        {
	        	ColorPickerCtrl colorCtrl = (ColorPickerCtrl)control;
	 			if( colorCtrl != null )
				{
	 				int fillColor = colorCtrl.getColor();
	 				// The picked colour is passed to setLineStyle, the counterpart of the outline
	 				// actor's setFillStyle call.
	 				freeDrawController.setLineStyle(fillColor);
	 				mActivity.updateView(0);
				}
	        }

	        return true;
        }
    }
	public class FreeDrawOutlineWidthListActor extends HwpCmdActor
    {
        public boolean run(Context context, Command command, IControl control)
    	{
        	if(!init())
        		return false;        	
        	
	        ShapeDrawController freeDrawController = mActivity.getFreeDrawHandler();
	        
	        if( freeDrawController != null )
	        {
			List list = (List)control;
			if(list != null)
			{
				// ActionUtil.getScaleByIndex turns the list's selected index into the pen width;
				// unlike the colour actors, no view update follows.
				freeDrawController.setPenWidth(ActionUtil.getScaleByIndex(list.getSelectedIndex()));
			}
	        }

	        return true;
        }
    }
    public class FreeDrawCloseActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{
    		// The result of init is ignored here; the activity is fetched separately, and a null
    		// one returns false.
    		init();

    		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
    		if(activity == null)
    			return false;
    		
    		// Recognition is switched off before the free-draw tab is hidden.
    		activity.getFreeDrawHandler().setRecognitionActive(false);			
    		activity.setFreeDrawFrameTab(false);
    		return true;
    	}
    }
    
    public class FreeDrawNextActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{ 
    		init();
    		
    		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
    		if(activity == null)
    			return false;
    		
    		// Next calls bringForward, while FreeDrawPrevActor below calls sendBackward.
    		activity.getFreeDrawHandler().bringForward();
    		return true;
    	}
    }
    
    public class FreeDrawPrevActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{ 
    		init();

    		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
    		if(activity == null)
    			return false;

    		activity.getFreeDrawHandler().sendBackward();
    		return true;
    	}
    }
    
    public class FreeDrawDeleteAllActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{ 
    		init();
    		
    		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
    		if(activity == null)
    			return false;
    		
    		// Delegates to clearShapes and returns true whenever an activity exists.
    		activity.getFreeDrawHandler().clearShapes();
    		return true;
    	}
    }
    
    public class FreeDrawDetectShapesActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{ 
    		init();

    		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
    		if(activity == null)
    			return false;
    		
    		// Reads the current recognize flag and writes its negation, so each run toggles it.
    		boolean isEnabled = activity.getFreeDrawHandler().isRecognizeEnabled();			
    		activity.getFreeDrawHandler().setRecognizeEnabled(!isEnabled);
    		return true;
    	}
    }

    public class FreeDrawEmptyBrushActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{ 
    		if(!init())
    			return false; 
    		                           
    		ShapeDrawController freeDrawController = mActivity.getFreeDrawHandler();
    		// Without a controller nothing changes, but true is still returned because init
    		// succeeded.
    		if( freeDrawController != null )
    		{ 
    			freeDrawController.setLineStyle(0); // 색 없애버림.
    			mActivity.updateView(0);
    		}
    		
    		return true;
    	}
    }

    
    public class FreeDrawMoveActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{ 
    		init();
    		
    		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
    		if(activity == null)
    			return false;
    		
    		// Move sets edit mode 2 and FreeDrawPenActor sets 1; the controller decides what each
    		// value means.
    		activity.getFreeDrawHandler().setEditMode(2); 
    		return true;
    	}
    }
    
    public class FreeDrawPenActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{ 
    		init();
    		
    		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
    		if(activity == null)
    			return false;
    		
    		activity.getFreeDrawHandler().setEditMode(1);
    		return true;
    	}
    }
    
    public class FreeDrawUndoActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{ 
    		init();
    		
    		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
    		if(activity == null)
    			return false;
    		
    		// The controller's undo result becomes this run's result; FreeDrawRedoActor does the
    		// same with redo.
    		return activity.getFreeDrawHandler().undo();
    	}
    }
    
    public class FreeDrawRedoActor extends HwpCmdActor
    {
    	public boolean run(Context context, Command command, IControl control)
    	{ 
    		init();
    		
    		HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
    		if(activity == null)
    			return false;
    		
    		return activity.getFreeDrawHandler().redo();
    	}
    }
}

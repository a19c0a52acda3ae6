/*
 * Print-preview toolbar actors that act on the current HCell frame activity. The two orientation
 * actors treat their Button's checked state as a gate. An unchecked button is only redrawn with
 * updateView(0), and the actor reports success. A checked button switches the preview to landscape
 * or portrait. The close actor turns preview mode off, and the page actors return whatever the
 * activity's page-step call reports. A missing activity makes each actor return false, except on
 * the unchecked-button path.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

/**
 * <pre>
 * 미리 보기
 * com.lordedor.office.hcell.editor.hcelllib.actor.PreviewActor.java
 * </pre>
 *
 */
public class PreviewActor {
	
	public class PreviewLandscapeActor extends HclCmdActor {
    	@Override
    	public boolean run(IControl iControl) {
    		HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
        	// The control must be a Button, or the cast throws ClassCastException.
        	Button control = (Button)iControl;
        	
        	boolean flag = true;
        	
        	// This check comes before the activity null test, so an unchecked button returns true
        	// even with no activity.
        	if(control.getChecked() == false) {
        		control.updateView(0);
        		return true;
        	}
        	
        	if(mainActivity == null)
        		return false;
        	
        	// flag stays true, so a checked button with an activity always reports success.
        	mainActivity.previewLandscape();
        	
        	return flag;
    	}
    }
	
	public class PreviewPortraitActor extends HclCmdActor {
    	@Override
    	public boolean run(IControl iControl) {
    		HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
    		
    		Button control = (Button)iControl;
        	
        	boolean flag = true;
        	
        	// Same gate as landscape: an unchecked button is only redrawn, and the orientation is
        	// left unchanged.
        	if(control.getChecked() == false) {
        		control.updateView(0);
        		return true;
        	}  
    		
    		if(mainActivity == null)
        		return false;
    		
    		mainActivity.previewPortrait();
    		
    		return flag;
    	}
    }
	
	public class PreviewCloseActor extends HclCmdActor {
    	@Override
    	public boolean run(IControl iControl) {
    		HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
    		
    		if(mainActivity == null)
        		return false;
    		
    		// Passing false leaves print-preview mode.
    		mainActivity.setPreviewPrint(false);
    		
    		return true;
    	}
    }
	
	public class PreviewNextPageActor extends HclCmdActor {
    	@Override
    	public boolean run(IControl iControl) {
    		HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
    		
    		if(mainActivity == null)
        		return false;
    		
    		// The result comes from the activity, so the toolbar sees whether the page step
    		// succeeded.
    		return mainActivity.nextPreviewPage();
    	}
    }
	
	public class PreviewPreviousPageActor extends HclCmdActor {
    	@Override
    	public boolean run(IControl iControl) {
    		HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
    		
    		if(mainActivity == null)
        		return false;
    		
    		// Mirrors the next-page actor, stepping back one preview page.
    		return mainActivity.prevPreviewPage();
    	}
    }
}

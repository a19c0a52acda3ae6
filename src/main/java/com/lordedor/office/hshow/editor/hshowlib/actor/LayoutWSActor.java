/*
 * Changes the slide layout from the layout workspace by calling ExecuteFrameGroupUIAction with
 * command 34154 and two numbers: a layout category from 0 to 3 and a position.
 * WsChangeLayoutButtonActor takes the category from the button's caption ID and the position from
 * the button's place in its panel. ChangeLayoutListActor takes the category from the list's view
 * ID and the position from its selection. None of the actors acts on commands or previews.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

public class LayoutWSActor {
	
	public class WsChangeLayoutButtonActor extends Actor {
		/**
		 * The array order fixes the category number: body 0, contents 1, body-contents 2, etc 3.
		 * This is the same numbering layoutListMap uses below.
		 */
		private final String [] CAPTIONS = { "{IDS_LayoutBody}", "{IDS_LayoutContents}", "{IDS_LayoutBodyContents}", "{IDS_LayoutEtc}", };
		@Override
		public boolean preview(LivePreviewData sender) {
			return false;
		}
	
		@Override
		public boolean run(IControl sender) {
			if(!(sender instanceof Button))
				return false;
			
			Context context = sender.getViewContext();
			if(context == null)
				return false;
			
			HShow hShowView = (HShow)context;
			
			final int viewId = sender.getViewId();
			if (viewId == 0) 
			    return false;

			Button button = (Button)sender;
			// The button's ID is matched against the string-manager ID of each caption, and the
			// last match wins. A button whose ID equals that of {IDS_LayoutContents} gives idx 1.
			int id = button.getId();
			int idx = -1;
			for(int i = 0; i < CAPTIONS.length; ++i) {
				int stringId = FrameEngine.getInstance().getStringManager().getIdByString(context, CAPTIONS[i]);
				if(id == stringId)
					idx = i;
			}
			
			int listIdx = -1;
			
			// listIdx is the button's position among the children of its parent, which must be a
			// LinearPanel.
			LinearPanel panel = (LinearPanel)sender.getParentView();
			int cnt = panel.getCount();
			for(int i = 0; i < cnt; ++i) {
				if(sender == panel.getAt(i)) {
					listIdx = i;
				}
			}

			// layout change command
			int command = 34154;
			
			// If either lookup failed, the command is never sent.
			if(idx == -1 || listIdx == -1)
				return false;

			return hShowView.ExecuteFrameGroupUIAction(command, idx, listIdx);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	
	/**
	 * Maps each of the four layout list view IDs to its category number. The selected item gives
	 * the position within that category.
	 */
	public class ChangeLayoutListActor extends Actor {
		
		private final int BODY = R.id.IDC_LayoutBody_Ws;
		private final int CONTENTS = R.id.IDC_LayoutContents_Ws;
		private final int BODYCONTENTS = R.id.IDC_LayoutBodyContents_Ws;
		private final int ETC = R.id.IDC_LayoutEtc_Ws;

    	private SparseArray<Integer> layoutListMap = new SparseArray<Integer>();
    	
    	private void createLayoutListMap(Context context) {
    		// The size check fills the map only on the first run; later runs reuse it.
    		if(layoutListMap.size() != 0)
    			return;
    		FrameEngine.getInstance().getStringManager();
    		layoutListMap.append(BODY, 0);
    		layoutListMap.append(CONTENTS, 1);
    		layoutListMap.append(BODYCONTENTS, 2);
    		layoutListMap.append(ETC, 3);
    	}
    	
		@Override
		public boolean preview(LivePreviewData sender) {
			return false;
		}

		@Override
		public boolean run(IControl sender) {
			List list = (List)sender;
			if(list == null)
				return false;
			
			Context context = sender.getViewContext();
			if(context == null)
				return false;
			
			HShow hShowView = (HShow)context;
			createLayoutListMap(context);
            final int viewId = sender.getViewId();
            if (viewId == 0)
            	return false;

            // For example, the list IDC_LayoutEtc_Ws with its second item selected sends category
            // 3 and position 1.
            int mainCategory = layoutListMap.get(sender.getViewId());
            int subCategory = list.getSelectedIndex();
            if (mainCategory == -1 || subCategory == -1) {
            	return false;
            }
            
            // layout change command
            int command = 34154;
            
			return hShowView.ExecuteFrameGroupUIAction(command, mainCategory, subCategory);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	
	/**
	 * Returns true whenever the sender has a view context and performs no other work.
	 */
	public class LayoutListActor extends  Actor {
		@Override
		public boolean preview(LivePreviewData previewData) {
	        return false;
	    }

		@Override
	    public boolean run(IControl sender) {
	        
	        Context context = sender.getViewContext();
	        if(context == null) 
	            return false;

	        return true;
	        
	    }
	
		@Override
	    public boolean run(Context context, Command command) {
	        return false;
	    }
	}
}

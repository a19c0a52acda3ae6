package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.dlg.InsertSymbolCommonDlg;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil;
import java.util.UUID;
import com.lordedor.androidpc.common.control.widget.Combo;
import android.view.View;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import android.app.Activity;
import android.graphics.RectF;
import com.lordedor.office.common.HncParameterArray;
import java.util.ArrayList;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.util.ControlUtil2;


/**
 * Command actors for the text effect, picture and bullet controls of shapes: each control reads its state and writes the matching shape property set back to the document.
 */
public class ShapeWSActor {
	
	/**
	 * Custom bullet symbol for symbol-combo entries past the fixed six. It is private static, so
	 * all instances share it.
	 */
	static private String lastCustomString = "▶";
	
	/**
	 * Values written into 16416 to choose the paragraph head kind. NUMBER is 2 and BULLET is 3,
	 * not in declaration order.
	 */
	public static final int HWPPHD_NONE   = 0;
	public static final int HWPPHD_BULLET = 3;
	public static final int HWPPHD_NUMBER = 2;
	
	/**
	 * Applies the set and then releases the action. Any exception makes it return false.
	 */
	public boolean executeSetAction(HclAppAction action, HncParameterSet pParam) {
		try {
			boolean bExecute = action.execute(pParam);
			action.release();
			return bExecute;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Builds a set with the action's own set id and fills it with the action's defaults. The
	 * actors edit this set and apply it.
	 */
	public HncParameterSet getDefaultShapeSet(HclAppAction action) {
		new HncParameterSet(32804);
		HncParameterSet pParam = new HncParameterSet(action.getSetId());
		action.isDefault(pParam);
		return pParam;
	}
	
	/**
	 * The actors are inner classes, so each needs an enclosing ShapeWSActor instance. They call
	 * getDefaultShapeSet on that instance.
	 */
	public class WsTextEffectButtonActor extends Actor{
		
		/**
		 * Maps the four header buttons to effect commands, then refreshes the main frame with
		 * update code 13.
		 */
		@Override
		public boolean run(IControl control) {
			
			Button button = (Button) control;
			FrameEngine frameEngine = FrameEngine.getInstance();
			frameEngine.getStringManager();
			HCell hcellApp = (HCell) frameEngine.getFrameActivity();
			boolean bRet = false;
			
			if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
				
				bRet =  hcellApp.mHclViewLayout.executeFrameGroupAction(45726, 0, 0);
				
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
				
				bRet =  hcellApp.mHclViewLayout.executeFrameGroupAction(45730, 0, 0);
				
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
				
				bRet =  hcellApp.mHclViewLayout.executeFrameGroupAction(45731, 0, 0);
				
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
				
				// Head 0 clears all three effects in turn. Only the last command's result is
				// returned.
				hcellApp.mHclViewLayout.executeAction(45738);
				hcellApp.mHclViewLayout.executeAction(45739);
				bRet = hcellApp.mHclViewLayout.executeAction(45740);
			}
			
			Frame frame = hcellApp.getMainFrame();
			if (frame != null) {
				// The view refresh runs whatever the command result, even when no button id
				// matched.
				frameEngine.getCommandManager().getUpdateManager().updateView(frame, 13);
			}
			
			return bRet;
		}

		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			
			return false;
		}
	}
	
	public class WsTextEffectReflectionCommandActor extends Actor {
		
		/**
		 * Writes the spin value into the reflection set of the selected shape or chart text box
		 * and applies it.
		 */
		@Override
		public boolean run(IControl control) {
			
			HCell hcellApp = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (hcellApp == null) {
				return false;
			}

			Spin spin = (Spin) control;
			if (spin == null) {
				return false;				
			}

			spin.getViewContext();
	        
	        HncParameterSet main_set=null;
	        HclAppAction action = null;
	        boolean bExecute=false;
	        
	    	boolean  isChartTextBox = hcellApp.IsChartTextProperty();
	    	// Chart text boxes use their own action id; every other shape goes through 45690.
	    	int lnActionId = isChartTextBox ? 47680 : 45690;
			action = hcellApp.mHclViewLayout.createAction(lnActionId);
	        if (action == null)
	        	return false;
	        
	        main_set = getDefaultShapeSet(action);
	        
	        HncParameterSet void_set=null;
	        HncParameterSet container_set=null;
	        
	        try {
	        	container_set = main_set.getItemSet(40964);        
	        	void_set = container_set.getItemSet(40974);
	        } catch (Exception e) { 	        	
	        }
	        
	        // Unlike the shadow actor, no default reflection set is built. Without an existing
	        // reflection set the spin change is dropped and false is returned.
	        if (void_set == null)
	        	return false;    
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectReflectionSize){
	        	
	        	// The spin holds a percentage: 80 becomes 0.8.
	        	void_set.setFloat(40973, 10, 
						(float) (spin.getCur() / 100.0));
	        	container_set.setItemSet(40974, void_set);
	 	        // Each level is written back before applying. The changed reflection set reaches
	 	        // applySet whether getItemSet returns a copy or the live set.
	 	        main_set.setItemSet(40964, container_set);
	        	bExecute = action.execute(main_set);	        	
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectReflectionDistance){
	        	// This 40964 is a key inside the reflection set, not the 40964 slot that holds the
	        	// container in the main set. Spin 5 becomes 5 * 12700 = 63500.0.
	        	void_set.setFloat(40964, 10, 
						(float) (spin.getCur() * 12700.0));
	        	container_set.setItemSet(40974, void_set);
	 	        main_set.setItemSet(40964, container_set);
	        	bExecute = action.execute(main_set);
	        }	      
	        
	        hcellApp.mHclViewLayout.runAction(action);
	        
	        return bExecute;
		}

		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			
			return false;
		}

	}		
	
	public class WsTextEffectReflectionListActor extends Actor{
		
		private boolean execute( int nMenuID, int nSelectedItemIdx)
		{
			// -1 for either the menu or the selection means nothing is chosen, and no command
			// runs.
			if( nMenuID != -1 && nSelectedItemIdx != -1)
			{
				HCell hcellApp = (HCell) FrameEngine.getInstance().getFrameActivity();  
				return hcellApp.mHclViewLayout.executeFrameGroupAction(45730, nMenuID, nSelectedItemIdx);				
			}
			
			return false;
		}
		
		@Override
		public boolean run(IControl control){
			try {			
				return execute(0, ((List) control).getSelectedIndex());
			}
			catch(Exception e)
			{
				return false;
			}			
		}
		
		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			
			 // Preview passes the hovered item index in LParam, so it applies the same preset a
			 // real selection would.
			 return execute(0, (int) aPreviewData.getLParam());
		}
	}
	
	public class WsTextEffectReflectionComboActor extends Actor{
		
		private boolean execute( int nMenuID, int nSelectedItemIdx)
		{
			if( nMenuID != -1 && nSelectedItemIdx != -1)
			{
				HCell hcellApp = (HCell) FrameEngine.getInstance().getFrameActivity(); 
				
				// Combo index 0 is the None entry, so every later entry is one ahead of the preset
				// index: combo item 3 runs preset 2.
				if(nSelectedItemIdx - 1 < 0){//첫번째 아이템 선택시 사용안함(None)으로 설정
					return hcellApp.mHclViewLayout.executeAction(45739);
				}
				
				return hcellApp.mHclViewLayout.executeFrameGroupAction(45730, nMenuID, nSelectedItemIdx - 1);
			}
			
			return false;
		}
		
		@Override
		public boolean run(IControl control){
			try {			
				return execute(0, ((ListCombo) control).getSelectedIndex());				
			}
			catch(Exception e)
			{
				return false;
			}
		}
		
		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			return execute(0, (int) aPreviewData.getLParam());
		}
	}
		
	public class WsTextEffectShadowCommandActor extends Actor {

		/**
		 * Writes one shadow property, chosen by the spin's view id, into the shape's shadow set
		 * and applies it.
		 */
		@Override
		public boolean run(IControl control) {
				
			HCell hcellApp = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (hcellApp == null) {
				return false;
			}
			
			FrameEngine fe = FrameEngine.getInstance();
			if(fe == null){
				return false;
			}
			
			Spin spin = (Spin) control;
			if (spin == null) {
				return false;				
			}

			spin.getViewContext();
			
			int lnActionId;
			HncParameterSet pParam=null;
			HclAppAction action = null;
			boolean bExecute=false;
	        
	    	boolean  isChartTextBox = hcellApp.IsChartTextProperty();
	    	lnActionId = isChartTextBox ? 47680 : 45690;
			action = hcellApp.mHclViewLayout.createAction(lnActionId);
	        if (action == null)
	        	return false;
	        
	        pParam = getDefaultShapeSet(action);	        
			if (pParam == null){
				return false;				
			}
					        
	        HncParameterSet void_set=null;
	        HncParameterSet container_set=null;
	        
	        try {
	        	container_set = pParam.getItemSet(40964);        
	        	void_set = container_set.getItemSet(40971);
	        } catch (Exception e) { 
	        	// A missing container, or a failed lookup, is replaced by an empty 32795 set, so
	        	// the shadow change is still applied.
	        	if(container_set == null)
	        		container_set = new HncParameterSet(32795);		        
	        }
	        
	        if (void_set == null) {
	        	// With no shadow set on the shape, this starts from the default shadow, so the one
	        	// value changed below sits among default values.
	        	void_set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.defaultShadowSet(new HncParameterSet(40971));
	        }
	        	        	       	       	        
	        // The view ids are exclusive, so at most one branch runs and applySet is called once.
	        // An unmatched id applies nothing and returns false.
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectShadowTransparency){
	        	void_set.setFloat(40962, 10, 
						(float)(spin.getCur()) /100.0f);
	        	container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.execute(pParam);
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectShadowBlur){
	        	// Same 12700 scaling as distance: spin 4 gives 50800.0.
	        	void_set.setFloat(40964, 10,  
						(float) (spin.getCur() * 12700.0));
	        	container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.execute(pParam);
	        }
	        
			if (spin.getViewId() == R.id.IDC_WS_TextEffectShadowSize) {
				// Spin 120 gives 1.2.
				void_set.setFloat(40971, 10, 
						(float) (spin.getCur() / 100.0));
				container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.execute(pParam);
	        }
			
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectShadowSkew){
	        	void_set.setFloat(40968, 10, 
						((float)spin.getCur()));
	        	container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.execute(pParam);
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectShadowDistance){
	        	void_set.setFloat(40966, 10, 
						(float) (spin.getCur() * 12700.0));
	        	container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.execute(pParam);
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectShadowAngle){
	        	void_set.setFloat(40965, 10,
						(float)spin.getCur());
	        	container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.execute(pParam);
	        }
	        
	        hcellApp.mHclViewLayout.runAction(action);
			
			return bExecute;
		}

		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			return false;
		}
	}
	
	public class WsTextEffectShadowColorListActor extends Actor{
		
		/**
		 * A null colour set is rejected before any action is created.
		 */
		private boolean execute(HncParameterSet colorSet)
		{
			boolean bExecute = false;
			
			if( colorSet == null)
			{
				return false;				
			}
			
			FrameEngine fEngine = FrameEngine.getInstance();
			if(fEngine == null){
				return false;
			}

			HCell hcellApp = (HCell) fEngine.getFrameActivity(); 
					
			if (hcellApp == null) 
			{
				return false;
			}
		
			int lnActionId;
			HncParameterSet pParam=null;
			HclAppAction action = null;
			
	    	boolean  isChartTextBox = hcellApp.IsChartTextProperty();
	    	lnActionId = isChartTextBox ? 47680 : 45690;
			action = hcellApp.mHclViewLayout.createAction(lnActionId);
	        if (action == null)
	        	return false;				
	        
	        pParam = getDefaultShapeSet(action);
	        
	        if( pParam==null)
	        {
	        	return false;
	        }
			        
			HncParameterSet shadowSet=null;
			HncParameterSet shapePropSet=null;
	        try {
	        	shapePropSet = pParam.getItemSet(40964);
	        	shadowSet = shapePropSet.getItemSet(40971);
	        }catch (Exception e) {
	        	if(shapePropSet == null)
		        	shapePropSet = new HncParameterSet(32795);
	        }			
	        // Without an existing shadow set, a fresh 32790 set holding only the colour is stored.
	        if(shadowSet == null)
	        	shadowSet = new HncParameterSet(32790);
	        shadowSet.setItemSet(40963, colorSet);
			shapePropSet.setItemSet(40971, shadowSet);
			pParam.setItemSet(40964, shapePropSet);
	        bExecute = action.execute(pParam);
	        
	        hcellApp.mHclViewLayout.runAction(action);
	        
			return bExecute;
		}
		
		@Override
		public boolean run(IControl control) {
			
			try {
				// Any exception, including a control that is not a ColorPickerCtrl, yields false.
				return execute(com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl)  control, null));
			} catch (Exception e) {
			}
			
			return false;
		}

		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			// Preview builds the colour from the hovered entry, so it goes through the same write
			// path as a committed pick.
			return execute(com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(null, null, aPreviewData));
		}
	}		
	
	public class WsTextEffectNeonCommandActor extends Actor {

		@Override
		public boolean run(IControl control) {
			
			HCell hcellApp = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (hcellApp == null) {
				return false;
			}

			Spin spin = (Spin) control;
			if (spin == null) {
				return false;				
			}

			spin.getViewContext();			
			
			int lnActionId;
			HncParameterSet pParam=null;
			HclAppAction action = null;
			boolean bExecute=false;
	        
	    	boolean  isChartTextBox = hcellApp.IsChartTextProperty();
	    	lnActionId = isChartTextBox ? 47680 : 45690;
			action = hcellApp.mHclViewLayout.createAction(lnActionId);
	        if (action == null)
	        	return false;
	        
	        pParam = getDefaultShapeSet(action);
	        
	        HncParameterSet void_set=null;
	        HncParameterSet container_set=null;
	        
	        try {
	        	container_set = pParam.getItemSet(40964); 
	        	void_set = container_set.getItemSet(40972);
	        } catch (Exception e) { 	        	
	        }
	        
	        // As with reflection, a shape without a neon set is left untouched and false is
	        // returned.
	        if (void_set == null)
	        	return false;
	        	        	       	       	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectNeonAlpha){
	        	void_set.setFloat(40962, 10,	        			
	        			(float) (spin.getCur() / 100.0));
	        	container_set.setItemSet(40972, void_set);
	 	        pParam.setItemSet(40964, container_set);	
	        	bExecute =  action.execute(pParam);
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectNeonSize){
	        	void_set.setFloat(40963, 10,
						(float) (spin.getCur() * 12700.0));
	        	container_set.setItemSet(40972, void_set);
	 	        pParam.setItemSet(40964, container_set);	
	        	bExecute =  action.execute(pParam);
	        }	        
	        
	        hcellApp.mHclViewLayout.runAction(action);
	        
	        return bExecute;
		}

		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			return false;
		}
	}
	
	public class WsTextEffectNeonListActor extends Actor{
		
		private boolean execute(int nMenuID, int nSelectedItemIdx)
		{	
			if( nMenuID != -1 && nSelectedItemIdx != -1)
			{
				HCell hcellApp = (HCell) FrameEngine.getInstance().getFrameActivity();  
				return hcellApp.mHclViewLayout.executeFrameGroupAction(45731, nMenuID, nSelectedItemIdx);				
			}
			
			return false;
		}
		
		@Override
		public boolean run(IControl control){
			try {			
				return execute(0, ((List) control).getSelectedIndex());
			}
			catch(Exception e)
			{
				return false;
			}
		}
		
		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			
			 return execute(0, (int) aPreviewData.getLParam());
		}
	}		
	
	public class WsTextEffectNeonComboActor extends Actor {
		
		private boolean execute( int nMenuID, int nSelectedItemIdx)
		{
			if( nMenuID != -1 && nSelectedItemIdx != -1)
			{
				HCell hcellApp = (HCell) FrameEngine.getInstance().getFrameActivity(); 
				
				// Same shift as the reflection combo: index 0 clears neon, and item n runs preset
				// n - 1.
				if(nSelectedItemIdx - 1 < 0){//첫번째 아이템 선택시 사용안함(None)으로 설정
					return hcellApp.mHclViewLayout.executeAction(45740);
				}
				
				return hcellApp.mHclViewLayout.executeFrameGroupAction(45731, nMenuID, nSelectedItemIdx - 1);
			}
			
			return false;
		}
		
		@Override
		public boolean run(IControl control){
			try {			
				return execute(0, ((ListCombo) control).getSelectedIndex());				
			}
			catch(Exception e)
			{
				return false;
			}
		}
		
		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			return execute(0, (int) aPreviewData.getLParam());
		}
	}
	
	public class WsTextEffectNeonColorListActor extends Actor{
		
		/**
		 * A null colour set is rejected before any action is created.
		 */
		private boolean execute(HncParameterSet colorSet)
		{
			if( colorSet == null)
			{
				return false;				
			}
			
			HCell  hcellApp = (HCell) FrameEngine.getInstance().getFrameActivity(); 
					
			if (hcellApp == null) 
			{
				return false;
			}
			
			int lnActionId;
			HncParameterSet pParam=null;
			HclAppAction action = null;
			boolean bExecute=false;
	        
	    	boolean  isChartTextBox = hcellApp.IsChartTextProperty();
	    	lnActionId = isChartTextBox ? 47680 : 45690;
			action = hcellApp.mHclViewLayout.createAction(lnActionId);
	        if (action == null)
	        	return false;
	        
	        pParam = getDefaultShapeSet(action);

	        if( pParam==null)
	        {
	        	return false;
	        }
			        
			HncParameterSet neonSet=null;
			HncParameterSet shapePropSet=null;
	        try {
	        	shapePropSet = pParam.getItemSet(40964);
	        	neonSet = shapePropSet.getItemSet(40972);
	        }catch (Exception e) {
	        	if(shapePropSet == null)
		        	shapePropSet = new HncParameterSet(32795);
	        }			
	        // Without an existing neon set, a fresh 32791 set holding only the colour is stored.
	        if(neonSet == null)
	        	neonSet = new HncParameterSet(32791);
	        neonSet.setItemSet(40961, colorSet);
			shapePropSet.setItemSet(40972, neonSet);
			pParam.setItemSet(40964, shapePropSet);
	        bExecute =  action.execute(pParam);
	        
	        hcellApp.mHclViewLayout.runAction(action);
	        
			return bExecute;
		}
		
		@Override
		public boolean run(IControl control) {
			
			try {
				return execute(com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) control, null));
				
			} catch (Exception e) {
			}
			
			return false;
		}

		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData aPreviewData){
			
			return execute(com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(null, null, aPreviewData));								
		}
	}		
	
	/************************ Picture Ws **********************/
	
	public class WsPictureStyleButtonActor extends Actor {
		
		@Override
		public boolean run(IControl control) {
			
			return true;
		}

		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			
			return false;
		}
	}	
	
	public class WsPictureBrightnessComboActor extends Actor{
		
	    /**
	     * Nothing runs when nReason or cmd is -1.
	     */
	    private boolean execute(HCell hcell, int nReason, int cmd)
	    {                
	    	if( nReason!=-1 && cmd != -1)
	    	{
	    		// -1 is already excluded above; this also rejects any other negative index.
	    		if( cmd < 0)
	    		{
	    			return false;			
	    		}
	    		// The combo index is passed straight through as the brightness preset.
	    		return hcell.mHclViewLayout.executeFrameGroupAction(45626,0, cmd);
	    	}
	    	
	    	return false;
	    }
	    
	    @Override
	    public boolean run(IControl control)
	    {
	    	Context context = control.getViewContext();
			
			if(context == null)
				return false;
			
			HCell hcellApp = (HCell) context;
			
			try
			{
				return execute(hcellApp, 0, ((ListCombo)control).getSelectedIndex());
			}catch(Exception e)
			{
				return false;
			}
	    }
	    
		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			
	    	Context context = aPreviewData.getControl().getViewContext();
	    	
			if(context == null)
				return false;
			
	    	HCell hcellApp = (HCell) context;
	    	
	    	return execute(hcellApp, 0, (int) aPreviewData.getLParam());
		}
	}
	
	public class WsPictureContrastComboActor extends Actor{
		
	    private boolean execute(HCell hcell, int nReason, int cmd)
	    {
	    	if( nReason!=-1 && cmd != -1)
	    	{
	    		if( cmd < 0)
	    		{
	    			return false;			
	    		}
	    		// The combo index is passed straight through as the contrast preset.
	    		return hcell.mHclViewLayout.executeFrameGroupAction(45627,0, cmd);
	    	}
	    	
	    	return false;
	    }
	    
	    @Override
	    public boolean run(IControl control)
	    {
			Context context = control.getViewContext();
			
			if(context == null)
				return false;
			
			HCell hcellApp = (HCell) context;
			
			try
			{
				return execute(hcellApp, 0, ((ListCombo)control).getSelectedIndex());
			}catch(Exception e)
			{
				return false;
			}
	    }
	    
		@Override
		public boolean run(Context aContext, Command aCommand) {
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			
	    	Context context = aPreviewData.getControl().getViewContext();
			
	    	if(context == null)
				return false;
	    	
	    	HCell hcellApp = (HCell) context;
	    	
	    	return execute(hcellApp, 0, (int) aPreviewData.getLParam());
		}
	}
	
	/************************ Bullet Style Ws **********************/
	
	// 특수문자
	public class WsTextSymbolBulletListComboActor extends Actor{
		
		@Override
		public boolean run(IControl control) {
			
			ListCombo combo = (ListCombo)control;
			HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
			// Builds a fresh 1278 set rather than starting from defaults, so only the head type
			// and the code point are sent.
			HclAppAction action = cell.mHclViewLayout.createAction(34192);
			
			HncParameterSet param = new HncParameterSet(1278);			
			
			int index = combo.getSelectedIndex();
			
			// Index 0 turns bullets off. Indices 1 to 6 pick fixed code points, and any higher
			// index uses the custom string.
			if( index == 0){
								
				param.setUInt(16416, 6, HWPPHD_NONE);
				
			}else{
				
				param.setUInt(16416, 6, HWPPHD_BULLET);
				String temp;
				
				switch(index){
				
				case 1:	param.setUInt(16393, 7, 0xF06C); break;
				case 2:	param.setUInt(16393, 7, 0xF09F); break;
				case 3:	param.setUInt(16393, 7, 0xF06E); break;
				case 4:	param.setUInt(16393, 7, 0xF0A7); break;
				case 5:	param.setUInt(16393, 7, 0xF075); break;
				case 6:	param.setUInt(16393, 7, 0xF077); break;
				
				default: 
					try {
						// The custom string is decoded to hex digits and parsed base 16. If either
						// step fails, the code point stays unset but the bullet type is still
						// applied.
						temp = InsertSymbolCommonDlg.decode(lastCustomString);				
						param.setUInt(16393, 7, Integer.parseInt(temp, 16));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}				
					
					break;
				}							
			}
			
			// run returns true whatever applySet returns.
			action.execute(param);
			action.release();
			
			return true;
		}

		@Override
		public boolean run(Context aContext, Command aCommand) {
			return true;
		}

		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			return true;
		}
	}
	
	// 번호 매기기
	public class WsTextNumberBulletListComboActor extends Actor{
		
		@Override
		public boolean run(IControl control) {
			
			ListCombo combo = (ListCombo)control;
			HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
			// Builds a fresh 1278 set, so only the head type and the numbering sub-set are sent.
			HclAppAction action = cell.mHclViewLayout.createAction(34192);
			
			HncParameterSet param = new HncParameterSet(1278);			
			
			int index = combo.getSelectedIndex();
			
			if( index == 0){
				
				param.setUInt(16416, 6, HWPPHD_NONE);				
				
			}else{
					
				param.setUInt(16416, 6, HWPPHD_NUMBER);
				
				HncParameterSet num_param = new HncParameterSet(1282);
				// Every numbered choice sets 16497 to 1.
				num_param.setUInt(16497, 7, 1);	
				
				// Indices 1 to 6 map to single-bit values 0x01 to 0x20, each double the previous
				// one. Any higher index uses 0x2000.
				switch(index){
				case 1:	num_param.setUInt(16499, 6, 0x01 ); break;
		        case 2:	num_param.setUInt(16499, 6, 0x02 ); break;
		        case 3:	num_param.setUInt(16499, 6, 0x04 ); break;
		        case 4:	num_param.setUInt(16499, 6, 0x08 ); break;
		        case 5:	num_param.setUInt(16499, 6, 0x10 ); break;        
		        case 6:	num_param.setUInt(16499, 6, 0x20 ); break;		                
		        default:num_param.setUInt(16499, 6, 0x2000 ); break;
				}
				
				// The numbering sub-set is attached only for numbered choices. Index 0 sends just
				// the none head type.
				param.setItemSet(16435, num_param);						
			}	
			
			// As with the symbol combo, run returns true whatever applySet returns.
			action.execute(param);
			action.release();
			
			return true;
		}

		@Override
		public boolean run(Context aContext, Command aCommand) {
			return true;
		}

		@Override
		public boolean preview(LivePreviewData aPreviewData) {
			return true;
		}
	}

  // Update Control Actor
  public class WsTextEffectShadowListActor extends Actor {
    /**
     * Type 0, 1 and 2 select the outer, inner and perspective shadow actions. A type or index of
     * -1 means nothing to apply, so the method returns false.
     */
    private boolean execute(int type, int nIndex) {
      if (type == -1 || nIndex == -1) {
        return false;

      } else if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (type == 0) {
        // Chart text uses the 477xx action ids, and everything else uses the 457xx ids.
        int eId = hCellActivity.IsChartTextProperty() ? 47711 : 45726;
        return hCellActivity.mHclViewLayout.executeFrameGroupAction(eId, type, nIndex);

      } else if (type == 1) {
        int eId = hCellActivity.IsChartTextProperty() ? 47712 : 45727;
        return hCellActivity.mHclViewLayout.executeFrameGroupAction(eId, type, nIndex);

      } else if (type == 2) {
        // remap list position to the engine's perspective shadow index
        if (nIndex == 2) {
          // Only positions 2, 3 and 4 are reordered: 2 sends 4, 3 sends 2 and 4 sends 3. Positions
          // 0, 1 and anything above 4 pass through unchanged.
          nIndex = 4;

        } else if (nIndex == 3) {
          nIndex = 2;

        } else if (nIndex == 4) {
          nIndex = 3;
        }
        int eId = hCellActivity.IsChartTextProperty() ? 47713 : 45728;
        return hCellActivity.mHclViewLayout.executeFrameGroupAction(eId, type, nIndex);
      }
      return false;
    }

    @Override
    public boolean run(Context context, Command data) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      try {
        // A control that is not a List throws here. The exception is swallowed and run returns
        // false.
        List spWsTextEffectShadowList = (List) ctrl;
        int nType = -1;
        // Only the three shadow lists are handled. Any other view id returns false without
        // touching the document.
        if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectOuterShadow) {
          nType = 0;

        } else if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectInnerShadow) {
          nType = 1;

        } else if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectPerspectiveShadow) {
          nType = 2;

        } else {
          return false;
        }
        int nIndex = spWsTextEffectShadowList.getSelectedIndex();
        return execute(nType, nIndex);

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      try {
        List spWsTextEffectShadowList = (List) data.getControl();
        int nType = -1;
        if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectOuterShadow) {
          nType = 0;

        } else if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectInnerShadow) {
          nType = 1;

        } else if (spWsTextEffectShadowList.getViewId() == R.id.IDC_WS_TextEffectPerspectiveShadow) {
          nType = 2;

        } else {
          return false;
        }
        // Preview takes the index from the preview data's LParam rather than from the list's
        // current selection.
        return execute(nType, (int) data.getLParam());

      } catch (Exception e) {
      }
      return false;
    }
  };

  // Update Control Actor
  public class WsTextEffectShadowComboActor extends Actor {
    private boolean execute(int type, int nIndex) {
      if (type == -1 || nIndex == -1) {
        return false;

      } else if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      // Combo position 0 runs action 45738 and sends no index. Every later position is shifted
      // down by one, so position 1 sends index 0.
      if (nIndex - 1 < 0) {
        return hCellActivity.mHclViewLayout.executeAction(45738);

      } else if (type == 0) {
        return hCellActivity.mHclViewLayout.executeFrameGroupAction(45726, type, (nIndex - 1));

      } else if (type == 1) {
        return hCellActivity.mHclViewLayout.executeFrameGroupAction(45727, type, (nIndex - 1));

      } else if (type == 2) {
        // remap list position to the engine's perspective shadow index
        int nPos = nIndex - 1;
        if (nPos == 2) {
          nPos = 4;

        } else if (nPos == 3) {
          nPos = 2;

        } else if (nPos == 4) {
          nPos = 3;
        }
        return hCellActivity.mHclViewLayout.executeFrameGroupAction(45728, type, nPos);
      }
      return false;
    }

    @Override
    public boolean run(Context context, Command data) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      try {
        ListCombo spWsTextEffectShadowCombo = (ListCombo) ctrl;
        // Type is fixed at 0 here and in preview. Combo selections always reach action 45726, and
        // the ids never switch on IsChartTextProperty.
        return execute(0, spWsTextEffectShadowCombo.getSelectedIndex());

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return execute(0, (int) data.getLParam());
    }
  };

  // Update Control Actor
  public class WsTextOutlinePenJoinActor extends Actor {
    /**
     * Reads the current shape settings from action 45690 (or 47680 for chart text) and writes the
     * join value into the line set. The full shape set is then sent back through executeSetAction.
     */
    private boolean execute(int user, Context context) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }

      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.createAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get LineSet, PenSet
      try {
        // If either lookup throws, the exception is dropped. A missing lineSet or penSet is then
        // replaced below by a new empty set.
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);

      } catch (Exception e) {
        // no line action
      }

      // check LineSet, PenSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }

      // A pen whose 40962 value is 0 is first set to 1. It also gets a brush fill holding the
      // outline color picker's current color, and only then is the line value written.
      if (penSet.getUInt(40962) == 0) {
        Panel comPanels = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
        // With no selected tab panel the method returns false before anything is written, so the
        // shape is left unchanged.
        if (comPanels == null) {
          return false;
        }
        ColorPickerCtrl spColorPicker = (ColorPickerCtrl) comPanels.findById(R.id.IDC_WS_TextOutlineColorPicker);
        HncParameterSet brushFillSet = new HncParameterSet(32783);
        HncParameterSet colorSet = new HncParameterSet(32772);
        colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(spColorPicker, null);
        brushFillSet.setItemSet(40962, colorSet);
        penSet.setUInt(40962, 6, 1);
        penSet.setItemSet(40963, brushFillSet);
      }

      // set LineSet
      lineSet.setUInt(40965, 6, user);
      // Pen and line sets may have been created fresh above. Writing them back into lineSet and
      // shapeSet is what links them, so these two steps must stay before executeSetAction.
      lineSet.setItemSet(40971, penSet);

      // set ShapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      try {
        int nUser = 0;
        Context context = ((Button) ctrl).getContext();
        // PenJoin1 sends 1 and PenJoin2 sends 2. Any other button keeps 0.
        if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenJoin1) {
          nUser = 1;

        } else if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenJoin2) {
          nUser = 2;
        }

        return execute(nUser, context);

      } catch (Exception e) {
      }

      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlinePenCapActor extends Actor {
    /**
     * Same flow as the join actor, but the value goes to line key 40964.
     */
    private boolean execute(int user, Context context) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }

      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.createAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get LineSet, PenSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);

      } catch (Exception e) {
        // no line action
      }

      // check LineSet, PenSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }

      if (penSet.getUInt(40962) == 0) {
        Panel comPanels = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
        if (comPanels == null) {
          return false;
        }
        ColorPickerCtrl spColorPicker = (ColorPickerCtrl) comPanels.findById(R.id.IDC_WS_TextOutlineColorPicker);
        HncParameterSet brushFillSet = new HncParameterSet(32783);
        HncParameterSet colorSet = new HncParameterSet(32772);
        colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(spColorPicker, null);
        brushFillSet.setItemSet(40962, colorSet);
        penSet.setUInt(40962, 6, 1);
        penSet.setItemSet(40963, brushFillSet);
      }

      // set LineSet
      lineSet.setUInt(40964, 6, user);
      lineSet.setItemSet(40971, penSet);

      // set ShapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      try {
        int nUser = 0;
        Context context = ((Button) ctrl).getContext();
        // Cap1, Cap2 and Cap3 send 0, 1 and 2. An unmatched button also sends 0, the same as Cap1.
        if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenCap1) {
          nUser = 0;

        } else if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenCap2) {
          nUser = 1;

        } else if (ctrl.getViewId() == R.id.IDC_WS_TextOutlinePenCap3) {
          nUser = 2;
        }

        return execute(nUser, context);

      } catch (Exception e) {
      }

      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlineDashTypeListActor extends Actor {
    /**
     * Same flow as the join actor, but the value goes to line key 40963.
     */
    private boolean execute(int user, Context context) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }

      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.createAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get LineSet, PenSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);

      } catch (Exception e) {
        // no line action
      }

      // check LineSet, PenSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }

      if (penSet.getUInt(40962) == 0) {
        Panel comPanels = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
        if (comPanels == null) {
          return false;
        }
        ColorPickerCtrl spColorPicker = (ColorPickerCtrl) comPanels.findById(R.id.IDC_WS_TextOutlineColorPicker);
        HncParameterSet brushFillSet = new HncParameterSet(32783);
        HncParameterSet colorSet = new HncParameterSet(32772);
        colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(spColorPicker, null);
        brushFillSet.setItemSet(40962, colorSet);
        penSet.setUInt(40962, 6, 1);
        penSet.setItemSet(40963, brushFillSet);
      }

      // set LineSet
      lineSet.setUInt(40963, 6, user);
      lineSet.setItemSet(40971, penSet);

      // set ShapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      try {
        List spWsTextOutlineDashTypeList = (List) ctrl;
        return execute(spWsTextOutlineDashTypeList.getSelectedIndex(), spWsTextOutlineDashTypeList.getContext());

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      try {
        List spWsTextOutlineDashTypeList = (List) data.getControl();
        // Preview uses the LParam index, and the list is read only for its context.
        return execute((int) data.getLParam(), spWsTextOutlineDashTypeList.getContext());

      } catch (Exception e) {
      }
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlinePenWidthActor extends Actor {
    /**
     * Same flow as the join actor, but the scaled width goes to line key 40961 as a float.
     */
    private boolean execute(float dWidth, Context context) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }

      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.createAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get LineSet, PenSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);

      } catch (Exception e) {
        // no line action
      }

      // check LineSet, PenSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }

      if (penSet.getUInt(40962) == 0) {
        Panel comPanels = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
        if (comPanels == null) {
          return false;
        }
        ColorPickerCtrl spColorPicker = (ColorPickerCtrl) comPanels.findById(R.id.IDC_WS_TextOutlineColorPicker);
        HncParameterSet brushFillSet = new HncParameterSet(32783);
        HncParameterSet colorSet = new HncParameterSet(32772);
        colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(spColorPicker, null);
        brushFillSet.setItemSet(40962, colorSet);
        penSet.setUInt(40962, 6, 1);
        penSet.setItemSet(40963, brushFillSet);
      }

      // set LineSet
      lineSet.setFloat(40961, 10, dWidth * 12700);
      lineSet.setItemSet(40971, penSet);

      // set ShapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      try {
        Spin spWsTextOutlinePenWidth = (Spin) ctrl;
        // The spin's current value is cast to float before scaling.
        return execute((float) spWsTextOutlinePenWidth.getCur(), spWsTextOutlinePenWidth.getViewContext());

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  public class WsTextOutlineGradationSliderButtonActor extends Actor {
    protected GradationSlider slider = null;

    /**
     * Private, but still callable by the nested subclasses in this file through super().
     */
    private WsTextOutlineGradationSliderButtonActor() {}

    public void initControl(IControl ctrl) {
      if (slider == null && ctrl != null) {
        // The slider is looked up once in the list container holding the pressed control, and the
        // first non-null result is kept for this actor. A null lookup is retried on the next call.
        slider = (GradationSlider) ListContainer.getParentListContainer(ctrl)
            .findById(R.id.IDC_WS_TextOutlineGradationSlider);
      }
    }
  }

  // Update Control Actor
  public class WsTextOutlineGradationSliderAddActor extends WsTextOutlineGradationSliderButtonActor {
    public WsTextOutlineGradationSliderAddActor() {
      super();
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      initControl(ctrl);
      if (slider != null) {
        // The result is the slider's own report of whether an end point was added.
        return slider.addEndPointNextPosition();
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlineGradationSliderDeleteActor extends WsTextOutlineGradationSliderButtonActor {
    public WsTextOutlineGradationSliderDeleteActor() {
      super();
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      initControl(ctrl);
      if (slider != null) {
        int nCount = slider.getEndPointList().size();
        slider.deleteEndPoint();
        slider.invalidateView();
        // Success means only that the end point count changed. A delete that removes nothing
        // reports false, but the view is invalidated either way.
        if (nCount != slider.getEndPointList().size()) {
          return true;
        }
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };

  // Update Control Actor
  public class WsTextOutlineGradationSliderActor extends Actor {
    /**
     * Builds the gradient under the pen at 40964 from the slider's stops, creating any missing
     * line, pen or gradient set.
     */
    private boolean execute(GradationSlider slider) {
      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;
      HncParameterSet gradientBrushSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.createAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get lineSet, penSet, gradientBrushSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);
        gradientBrushSet = penSet.getItemSet(40964);
        
      } catch (Exception e) {
        // no line action
      }

      // check lineSet, penSet, gradientBrushSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }
      if (gradientBrushSet == null) {
        gradientBrushSet = new HncParameterSet(32785);
      }

      // set gradientBrushSet
      gradientBrushSet.setItemArray(40968,
          GradientBrushUtil.getGradientStops(slider));

      // set penSet
      penSet.setUInt(40962, 6, 2);
      penSet.setItemSet(40964, gradientBrushSet);

      // set LineSet
      lineSet.setItemSet(40971, penSet);

      // set shapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      try {
        GradationSlider spWsTextOutlineGradationSlider = (GradationSlider) ctrl;
        return execute(spWsTextOutlineGradationSlider);

      } catch (Exception e) {
      }
      return false;
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }

  };

  // Update Control Actor
  public class WsTextOutlineGradientAngleActor extends Actor {
    private boolean execute(float dAngle) {
      HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
      if (hCellActivity == null) {
        return false;
      }

      HclAppAction panelAction = null;
      HncParameterSet shapeSet = null;
      HncParameterSet lineSet = null;
      HncParameterSet penSet = null;
      HncParameterSet gradientBrushSet = null;

      int eId = 45690;
      if (hCellActivity.IsChartTextProperty()) {
        eId = 47680;
      }
      panelAction = hCellActivity.mHclViewLayout.createAction(eId);
      if (panelAction == null) {
        return false;
      }

      shapeSet = getDefaultShapeSet(panelAction);

      // get lineSet, penSet, gradientBrushSet
      try {
        lineSet = shapeSet.getItemSet(40963);
        penSet = lineSet.getItemSet(40971);
        gradientBrushSet = penSet.getItemSet(40964);
        
      } catch (Exception e) {
        // no line action
      }

      // check lineSet, penSet, gradientBrushSet
      if (lineSet == null) {
        lineSet = new HncParameterSet(32789);
      }
      if (penSet == null) {
        penSet = new HncParameterSet(32788);
      }
      if (gradientBrushSet == null) {
        gradientBrushSet = new HncParameterSet(32785);
      }

      // set gradientBrushSet
      gradientBrushSet.setFloat(40962, 10, dAngle);

      // set penSet
      penSet.setUInt(40962, 6, 2);
      penSet.setItemSet(40964, gradientBrushSet);

      // set LineSet
      lineSet.setItemSet(40971, penSet);

      // set shapeSet
      shapeSet.setItemSet(40963, lineSet);

      // Execute Action
      return executeSetAction(panelAction, shapeSet);
    }

    @Override
    public boolean run(Context arg0, Command arg1) {
      return false;
    }

    @Override
    public boolean run(IControl ctrl) {
      // This cast has no try block, so a control that is not a Spin throws out of run instead of
      // returning false.
      Spin spWsTextOutlineGradationAngle = (Spin) ctrl;
      return execute((float) spWsTextOutlineGradationAngle.getCur());
    }

    @Override
    public boolean preview(LivePreviewData data) {
      return false;
    }
  };
  
  /**
   * Applies a radial gradient to the text outline. It writes the float pairs for the pressed
   * direction button into the two child sets under the fill, then sends the whole set back through
   * the same action.
   */
  public class WsTextOutlineGradientRadialDirectionActor extends Actor {
    private boolean execute(Button pButton) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      // chart text properties use their own action id
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.createAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      // This is the same object as currentParamSet, not a copy. Edits made through either name
      // land in the set that executeSetAction receives.
      HncParameterSet new_params = currentParamSet;

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramFill = null;
      HncParameterSet paramThemFill = null;
      HncParameterSet paramGsLst = null;
      // Each lookup depends on the one before it. If one throws, every later level stays null and
      // is rebuilt below, so a partly missing tree still yields a complete chain.
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramFill = paramLg.getItemSet(40964);
        paramThemFill = paramFill.getItemSet(40964);
        paramGsLst = paramFill.getItemSet(40965);
      } catch (Exception e) {

      }

      // Any level still null gets a fresh set with that level's type id. Such a fresh set
      // contributes only what this method writes into it.
      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramFill == null)
        paramFill = new HncParameterSet(32785);

      if (paramThemFill == null)
        paramThemFill = new HncParameterSet(32769);

      // Both child sets share type id 32769 when created fresh. They differ only by the key they
      // are stored under in the fill (40964 and 40965).
      if (paramGsLst == null)
        paramGsLst = new HncParameterSet(32769);


      // For the four corner buttons, each paramGsLst value is the matching paramThemFill value
      // minus 1. For example 1 becomes 0 and 0 becomes -1. A view id that matches no button writes
      // nothing here, and the stored or fresh values are applied unchanged.
      if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection1) {
        paramThemFill.setFloat(40961, 10, 1f);
        paramThemFill.setFloat(40962, 10, 1f);
        paramThemFill.setFloat(40963, 10, 0f);
        paramThemFill.setFloat(40964, 10, 0f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, -1f);
        paramGsLst.setFloat(40964, 10, -1f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection2) {
        paramThemFill.setFloat(40961, 10, 0f);
        paramThemFill.setFloat(40962, 10, 1f);
        paramThemFill.setFloat(40963, 10, 1f);
        paramThemFill.setFloat(40964, 10, 0f);

        paramGsLst.setFloat(40961, 10, -1f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, -1f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection3) {
        paramThemFill.setFloat(40961, 10, 1f);
        paramThemFill.setFloat(40962, 10, 0f);
        paramThemFill.setFloat(40963, 10, 0f);
        paramThemFill.setFloat(40964, 10, 1f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, -1f);
        paramGsLst.setFloat(40963, 10, -1f);
        paramGsLst.setFloat(40964, 10, 0f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection4) {
        paramThemFill.setFloat(40961, 10, 0f);
        paramThemFill.setFloat(40962, 10, 0f);
        paramThemFill.setFloat(40963, 10, 1f);
        paramThemFill.setFloat(40964, 10, 1f);

        paramGsLst.setFloat(40961, 10, -1f);
        paramGsLst.setFloat(40962, 10, -1f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, 0f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection5) {
        // The centre button breaks the minus-1 pattern: 0.5 everywhere in one set and 0 everywhere
        // in the other.
        paramThemFill.setFloat(40961, 10, 0.5f);
        paramThemFill.setFloat(40962, 10, 0.5f);
        paramThemFill.setFloat(40963, 10, 0.5f);
        paramThemFill.setFloat(40964, 10, 0.5f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, 0f);
      }

      // shading style 1: radial
      int nStyle = paramFill.getUInt(40961);
      // The style is written only when it differs. Either way the fill ends with style 1, whatever
      // it held before.
      if (1 != nStyle) {
        paramFill.setUInt(40961, 6, 1);
      }
      
      paramFill.setItemSet(40964, paramThemFill);
      paramFill.setItemSet(40965, paramGsLst);

      // In the gradient actors, 2 is always written together with a fill under key 40964. The
      // solid and colour actors pair 1 with key 40963 instead.
      paramLg.setUInt(40962, 6, 2);
      paramLg.setItemSet(40964, paramFill);

      paramWS.setItemSet(40971, paramLg);
      new_params.setItemSet(40963, paramWS);
      // The result of executeSetAction is passed straight back to the caller.
      return executeSetAction(action, new_params);
    }

    @Override
    public boolean run(IControl icontrol) {
      // A non-Button control, or any failure inside execute, is reported as false and not
      // rethrown.
      try {
        return execute((Button) icontrol);
      } catch (Exception ignore) {
        return false;
      }
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return false;
    }

    /**
     * Command-driven runs are not handled here and always report false.
     */
    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }
  
  /**
   * Uses the same direction table as the radial actor. The only difference is the shading style
   * written to the fill, which is 2 here instead of 1.
   */
  public class WsTextOutlineGradientRectangularDirectionActor extends Actor {
    private boolean execute(Button pButton) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.createAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      HncParameterSet new_params = currentParamSet;

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramFill = null;
      HncParameterSet paramThemFill = null;
      HncParameterSet paramGsLst = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramFill = paramLg.getItemSet(40964);
        paramThemFill = paramFill.getItemSet(40964);
        paramGsLst = paramFill.getItemSet(40965);
      } catch (Exception e) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramFill == null)
        paramFill = new HncParameterSet(32785);

      if (paramThemFill == null)
        paramThemFill = new HncParameterSet(32769);

      if (paramGsLst == null)
        paramGsLst = new HncParameterSet(32769);


      if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection1) {
        paramThemFill.setFloat(40961, 10, 1f);
        paramThemFill.setFloat(40962, 10, 1f);
        paramThemFill.setFloat(40963, 10, 0f);
        paramThemFill.setFloat(40964, 10, 0f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, -1f);
        paramGsLst.setFloat(40964, 10, -1f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection2) {
        paramThemFill.setFloat(40961, 10, 0f);
        paramThemFill.setFloat(40962, 10, 1f);
        paramThemFill.setFloat(40963, 10, 1f);
        paramThemFill.setFloat(40964, 10, 0f);

        paramGsLst.setFloat(40961, 10, -1f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, -1f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection3) {
        paramThemFill.setFloat(40961, 10, 1f);
        paramThemFill.setFloat(40962, 10, 0f);
        paramThemFill.setFloat(40963, 10, 0f);
        paramThemFill.setFloat(40964, 10, 1f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, -1f);
        paramGsLst.setFloat(40963, 10, -1f);
        paramGsLst.setFloat(40964, 10, 0f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection4) {
        paramThemFill.setFloat(40961, 10, 0f);
        paramThemFill.setFloat(40962, 10, 0f);
        paramThemFill.setFloat(40963, 10, 1f);
        paramThemFill.setFloat(40964, 10, 1f);

        paramGsLst.setFloat(40961, 10, -1f);
        paramGsLst.setFloat(40962, 10, -1f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, 0f);
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection5) {
        paramThemFill.setFloat(40961, 10, 0.5f);
        paramThemFill.setFloat(40962, 10, 0.5f);
        paramThemFill.setFloat(40963, 10, 0.5f);
        paramThemFill.setFloat(40964, 10, 0.5f);

        paramGsLst.setFloat(40961, 10, 0f);
        paramGsLst.setFloat(40962, 10, 0f);
        paramGsLst.setFloat(40963, 10, 0f);
        paramGsLst.setFloat(40964, 10, 0f);
      }

      // shading style 2: rectangular
      int nStyle = paramFill.getUInt(40961);
      // The style is forced to 2 whenever the stored value differs.
      if (2 != nStyle) {
        paramFill.setUInt(40961, 6, 2);
      }

      paramFill.setItemSet(40964, paramThemFill);
      paramFill.setItemSet(40965, paramGsLst);

      paramLg.setUInt(40962, 6, 2);
      paramLg.setItemSet(40964, paramFill);

      paramWS.setItemSet(40971, paramLg);
      new_params.setItemSet(40963, paramWS);
      return executeSetAction(action, new_params);
    }

    @Override
    public boolean run(IControl icontrol) {
      try {
        return execute((Button) icontrol);
      } catch (Exception ignore) {
        return false;
      }
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return false;
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }
  
  /**
   * Applies a linear gradient at one of eight fixed angles chosen by the pressed button.
   */
  public class WsTextOutlineGradientLinearDirectionActor extends Actor {
    private boolean execute(Button pButton) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      float angle = 0f;
      // The angle is resolved before any engine lookup, so an unknown button returns false without
      // touching the document. Mapping: 1→45, 2→135, 3→315, 4→225, 5→90, 6→270, 7→0, 8→180.
      if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection1) {
        angle = 45f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection2) {
        angle = 135f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection3) {
        angle = 315f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection4) {
        angle = 225f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection5) {
        angle = 90f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection6) {
        angle = 270f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection7) {
        angle = 0f;
      } else if (pButton.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection8) {
        angle = 180f;
      } else {
        return false;
      }

      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.createAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      HncParameterSet new_params = currentParamSet;

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramFill = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramFill = paramLg.getItemSet(40964);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramFill == null)
        paramFill = new HncParameterSet(32785);

      // The 40965 child is always replaced by a fresh set of four zeros, discarding any values
      // stored there. The 40964 child of the fill is left as it was.
      HncParameterSet paramGsLst = new HncParameterSet(32769);
      paramGsLst.setFloat(40961, 10, 0f);
      paramGsLst.setFloat(40962, 10, 0f);
      paramGsLst.setFloat(40963, 10, 0f);
      paramGsLst.setFloat(40964, 10, 0f);
      paramFill.setItemSet(40965, paramGsLst);

      // shading style 0: linear
      int nStyle = paramFill.getUInt(40961);
      if (0 != nStyle) {
        paramFill.setUInt(40961, 6, 0);
      }

      // The angle goes into key 40962 of the fill. The radial and rectangular actors never write
      // this key, so an earlier angle remains in place there.
      paramFill.setFloat(40962, 10, angle);
      paramLg.setUInt(40962, 6, 2);
      paramLg.setItemSet(40964, paramFill);
      paramWS.setItemSet(40971, paramLg);
      new_params.setItemSet(40963, paramWS);
      return executeSetAction(action, new_params);
    }

    @Override
    public boolean run(IControl icontrol) {
      try {
        return execute((Button) icontrol);
      } catch (Exception ignore) {
        return false;
      }
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return false;
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }

  /**
   * Applies a preset gradient picked by list index. The same path serves both the final click and
   * live preview.
   */
  public class WsTextOutlineGradientPresetListActor extends Actor {
    private boolean execute(int nIndex) {
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.createAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      HncParameterSet paramsDltSrlGrd = new HncParameterSet(32785);

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramGs = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramGs = paramLg.getItemSet(40964);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramGs == null)
        paramGs = new HncParameterSet(32785);

      // the engine fills the preset gradient into the native set
      hcell.mHclViewLayout.app.getPresetGradientSet(nIndex, paramsDltSrlGrd.getNativePointer());

      // Only item array 40968 is taken from the engine's preset. Every other value already in the
      // outline fill, such as style or angle, is kept.
      paramGs.setItemArray(40968, paramsDltSrlGrd.getItemArray(40968));
      paramLg.setItemSet(40964, paramGs);
      paramLg.setUInt(40962, 6, 2);
      paramWS.setItemSet(40971, paramLg);

      currentParamSet.setItemSet(40963, paramWS);
      return executeSetAction(action, currentParamSet);
    }

    @Override
    public boolean run(IControl icontrol) {
      // Both execute and addRecent read the selected index, so both calls must come before the
      // selection is reset to -1.
      List list = (List) icontrol;
      boolean ret = execute(list.getSelectedIndex());
      list.addRecent(list.getSelectedIndex());
      list.setSelectedIndex(-1);
      return ret;
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      // During preview, the low parameter carries the preset index. The preset is applied through
      // the same action, just as on a real click.
      return execute((int)pData.getLParam());
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }
  
  /**
   * Same as the list actor, but a combo choice is not added to a recent list.
   */
  public class WsTextOutlineGradientPresetComboActor extends Actor {
    private boolean execute(int nIndex) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.createAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);
      HncParameterSet paramsDltSrlGrd = new HncParameterSet(32785);

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramGs = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramGs = paramLg.getItemSet(40964);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramGs == null)
        paramGs = new HncParameterSet(32785);

      hcell.mHclViewLayout.app.getPresetGradientSet(nIndex, paramsDltSrlGrd.getNativePointer());

      paramGs.setItemArray(40968, paramsDltSrlGrd.getItemArray(40968));
      paramLg.setItemSet(40964, paramGs);
      paramLg.setUInt(40962, 6, 2);
      paramWS.setItemSet(40971, paramLg);

      currentParamSet.setItemSet(40963, paramWS);
      return executeSetAction(action, currentParamSet);
    }

    @Override
    public boolean run(IControl icontrol) {
      ListCombo combo = (ListCombo) icontrol;
      boolean ret = execute(combo.getSelectedIndex());
      // The selection is cleared only after execute has read it.
      combo.setSelectedIndex(-1);
      return ret;
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return execute((int)pData.getLParam());
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }

  /**
   * Sets the solid outline's transparency from a slider value while keeping the current colour.
   */
  public class WsTextOutlineSolidAlphaActor extends Actor {
    private boolean execute(int nValue, Slider slider) {
      if (FrameEngine.getInstance() == null) {
        return false;
      }
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.createAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramFill = null;
      HncParameterSet paramColor = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramFill = paramLg.getItemSet(40963);
        paramColor = paramFill.getItemSet(40962);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramFill == null)
        paramFill = new HncParameterSet(32783);

      // without a stored color, take the one currently in the color picker
      if (paramColor == null) {
        paramColor = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().
                getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextOutlineColorPicker), null);
      }

      // Slider units are hundredths, so a value of 35 is stored as 0.35f.
      paramFill.setFloat(40961, 10, (float) nValue / 100f);
      // The colour is written back together with the alpha, so a colour that only came from the
      // picker becomes part of the stored fill.
      paramFill.setItemSet(40962, paramColor);
      // Selects the solid branch: 1 goes with the fill under key 40963, unlike the gradient
      // actors' 2 with key 40964.
      paramLg.setUInt(40962, 6, 1);
      paramLg.setItemSet(40963, paramFill);
      paramWS.setItemSet(40971, paramLg);
      currentParamSet.setItemSet(40963, paramWS);
      return executeSetAction(action, currentParamSet);
    }

    @Override
    public boolean run(IControl icontrol) {
      Slider slider = (Slider) icontrol;
      return execute(slider.getCur(), slider);
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      return false;
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }

  /**
   * Sets the solid outline colour from the colour picker or from its live preview.
   */
  public class WsTextOutlineColorListActor extends Actor {
    private boolean execute(HncParameterSet paramColor) {
      HCell hcell = ((HCell) FrameEngine.getInstance().getFrameActivity());
      if (hcell == null) {
        return false;
      }
      int id = 45690;
      if (hcell.IsChartTextProperty()) {
        id = 47680;
      }
      HclAppAction action = hcell.mHclViewLayout.createAction(id);
      if (action == null) {
        return false;
      }

      HncParameterSet currentParamSet = getDefaultShapeSet(action);

      HncParameterSet paramWS = null;
      HncParameterSet paramLg = null;
      HncParameterSet paramStroke = null;
      try {
        paramWS = currentParamSet.getItemSet(40963);
        paramLg = paramWS.getItemSet(40971);
        paramStroke = paramLg.getItemSet(40963);
      } catch (Exception ignore) {

      }

      if (paramWS == null)
        paramWS = new HncParameterSet(32789);

      if (paramLg == null)
        paramLg = new HncParameterSet(32788);

      if (paramStroke == null)
        paramStroke = new HncParameterSet(32783);

      // Only key 40962 is replaced. A transparency value already stored in the same set is left in
      // place.
      paramStroke.setItemSet(40962, paramColor);
      paramLg.setUInt(40962, 6, 1);
      paramLg.setItemSet(40963, paramStroke);
      paramWS.setItemSet(40971, paramLg);
      currentParamSet.setItemSet(40963, paramWS);
      return executeSetAction(action, currentParamSet);
    }

    @Override
    public boolean run(IControl icontrol) {
      try {
        HncParameterSet paramSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) icontrol, null);
        try {
          // Picking a colour disables the transparency slider. If the slider cannot be found, that
          // failure is ignored and the colour is still applied.
          Slider slider = (Slider) FrameEngine.getInstance().getFrame().getWorkspace().
                  getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextOutlineTransparentSlider);
          slider.setControlEnabled(false);
        } catch (Exception ignore) {

        }
        return execute(paramSet);
      } catch (Exception ignore) {
        return false;
      }
    }

    @Override
    public boolean preview(LivePreviewData pData) {
      // The preview colour is built from the preview data alone; no picker control is passed.
      return execute(com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(null, null, pData));
    }

    @Override
    public boolean run(Context context, Command command) {
      return false;
    }
  }
	public class WsTextNoOutlineActor extends Actor {
		public boolean preview(LivePreviewData data) { return false; }

		public boolean run(IControl control) {
			if (FrameEngine.getInstance() == null)
				return false;
			
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;
			Button button = (Button)control;
			// A checked button runs the action. An unchecked button is only set back to checked
			// and nothing is applied, so a second tap cannot switch it off, and run still returns
			// true.
			if (button.getChecked()) {
				int nAction = 45711;
				if(frameActivity.IsChartTextProperty()){
					nAction = 47701;
				}
				boolean bResult = frameActivity.mHclViewLayout.executeAction(nAction);
				return bResult;
			} else {
				button.setChecked(true);	
			}
						
			return true;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
		
	public class WsTextFillTextureListActor extends Actor {
		private boolean execute(int nItem) {
			// -1 means nothing is selected, so no action runs. run resets the selection to -1
			// after each apply.
			if(nItem == -1) return false;
			
			if (FrameEngine.getInstance() == null)
				return false;
				
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;
			
			int nAction = 45702;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47692;
			}
			return frameActivity.mHclViewLayout.executeFrameGroupAction(nAction, 0, nItem);
		}
		
		public boolean preview(LivePreviewData data) {
			// The preview item index arrives in the long LParam and is cast to int before use.
			long previewItem = data.getLParam();
			return execute((int)previewItem);
		}

		public boolean run(IControl control) {
			List list = (List)control;
			boolean bResult = execute(list.getSelectedIndex());
			// addRecent reads the selected index, so it must run before the index is cleared to -1
			// on the next line.
			list.addRecent(list.getSelectedIndex());
			list.setSelectedIndex(-1);
			return bResult;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillTextureListComboActor extends Actor {
		private boolean execute(int nItem) {
			if(nItem == -1) return false;
			
			if (FrameEngine.getInstance() == null)
				return false;
				
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;
			
			int nAction = 45702;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47692;
			}

			return frameActivity.mHclViewLayout.executeFrameGroupAction(nAction, 0, nItem);
		}
		
		public boolean preview(LivePreviewData data) {
			long previewItem = data.getLParam();
			return execute((int)previewItem);
		}

		public boolean run(IControl control) {
			ListCombo list = (ListCombo)control;
			boolean bResult = execute(list.getSelectedIndex());
			list.setSelectedIndex(-1);
			return bResult;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillGradationSliderButtonActor extends Actor {
		protected GradationSlider slider = null;

		/**
		 * The constructor is private, but the nested subclasses below can still call it because
		 * they belong to the same outer class.
		 */
		private WsTextFillGradationSliderButtonActor() {}
		
		/**
		 * Finds the gradation slider once and caches it in the field. If the frame, workspace,
		 * selected item or text property tab is missing, the field stays null, the lookup is tried
		 * again on the next run, and the caller then does nothing.
		 */
		public void initControl(Context context) {
			if(slider != null || context == null) {
				return;
			}

			Frame frame = FrameEngine.getInstance().getFrame();
			if(frame == null) return; 
			
			Workspace workspace = frame.getWorkspace();
			if(workspace == null) return; 
			
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if(workspaceItem == null)return;

			Panel shapeWSTabItem = workspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(shapeWSTabItem != null) {
				ListContainer lc = (ListContainer)shapeWSTabItem.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
				slider = (GradationSlider)lc.findById(R.id.IDC_WS_TextFillGradationSlider);
			}
		}
	}
	
	public class WsTextFillGradationSliderAddActor extends WsTextFillGradationSliderButtonActor {
		public WsTextFillGradationSliderAddActor() {
			super();
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			initControl(control.getViewContext());
			
			if(slider != null) {
				return slider.addEndPointNextPosition();
			}
						
			return false;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillGradationSliderDeleteActor extends WsTextFillGradationSliderButtonActor {
		public WsTextFillGradationSliderDeleteActor() {
			super();
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			initControl(control.getViewContext());
			
			if(slider != null) {
				// Success means the end point count changed. For example, 3 points before and 2
				// after returns true. A delete that removes nothing returns false.
				int EndCount = slider.getEndPointList().size();
				slider.deleteEndPoint();		
				// The slider is redrawn whether or not a point was removed.
				slider.invalidateView();
				return slider.getEndPointList().size() != EndCount;
			}
						
			return false;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillGradationSliderActor extends Actor {
		private boolean execute(GradationSlider slider) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.createAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet gradientSet = null;
			// A missing brush or gradient level can make the lookup throw, and the exception is
			// ignored. A null check below creates any level still missing, so a shape with no
			// brush gets a fresh brush and gradient set.
			try {
				brushSet = shapeSet.getItemSet(40962);
				gradientSet = brushSet.getItemSet(40964);
			} catch(Exception e) {	}
			
			
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (gradientSet == null) {
				gradientSet = new HncParameterSet(32785);
			}
			// The sets are filled from the innermost outward, and only the outermost shape set is
			// passed to executeSetAction. The brush kind written here, 2, is the one this file
			// pairs with the gradient sub-set. Image fills write 3 and hatch fills write 4.
			gradientSet.setItemArray(40968, GradientBrushUtil.getGradientStops(slider));
			brushSet.setUInt(40962, 6, 2);
			brushSet.setItemSet(40964, gradientSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			try {
				// Any failure, including a control that is not a GradationSlider, is reported as
				// false.
				return execute((GradationSlider)control);
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillImageFromGalleryActor extends Actor {
		public boolean preview(LivePreviewData data) { return false; }

		public boolean run(IControl control) {

			if (FrameEngine.getInstance() == null)
				return false;

			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) {
				return false;
			}

			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("vnd.android.cursor.dir/image");
			// Android returns this request code with the result. The camera uses 24630, a
			// different code, so the two image sources can be told apart.
			frameActivity.startActivityForResult(intent, 24629);
			
			return true;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillImageFromCameraActor extends Actor {
		public boolean preview(LivePreviewData data) { return false; }

		public boolean run(IControl control) {
			if (FrameEngine.getInstance() == null)
				return false;

			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) {
				return false;
			}

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// A random UUID gives each capture a title that does not clash with earlier ones.
			String fileName = UUID.randomUUID().toString()+".png";
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, fileName);
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");

			// The MediaStore entry is created before the camera starts, and EXTRA_OUTPUT tells the
			// camera to write the picture into it.
			Uri mCapturedImageURI = frameActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

			// The URI is stored on the activity before the camera launches, so it is already there
			// when the result arrives.
			frameActivity.setUUIDImageUri(mCapturedImageURI);
			frameActivity.startActivityForResult(intent, 24630);

			return true;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextFillImageTileModeActor extends Actor {
		private boolean execute(int mode) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;
			
			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.createAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet imageSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				imageSet = brushSet.getItemSet(40966);
			} catch(Exception e) {	}

			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			
			if (imageSet == null) {
				// A missing image set is replaced by UpdateUtil's default image brush set, not by
				// an empty set.
				imageSet = UpdateUtil.defaultImageBrushSet(imageSet);
			}

			// Only check states 1 and 2 are applied. Any other value returns false before the
			// brush or shape set is changed, so no action runs.
			if(mode == 1) {				
				imageSet.setUInt(40966, 6, 0);				
			} else if(mode == 2) {
				// Mode 2 writes a source rectangle of four zero values along with the mode value
				// 1. Mode 1 writes 0 and leaves any existing source rectangle unchanged.
				HncParameterSet sourceRectSet = new HncParameterSet(32769);
				sourceRectSet.setFloat(40961, 10, 0.0F);
				sourceRectSet.setFloat(40962, 10, 0.0F);
				sourceRectSet.setFloat(40963, 10, 0.0F);
				sourceRectSet.setFloat(40964, 10, 0.0F);
				imageSet.setItemSet(40972, sourceRectSet);
				imageSet.setUInt(40966, 6, 1);
			} else {
				return false;
			}
			brushSet.setUInt(40962, 6, 3);
			brushSet.setItemSet(40966, imageSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			try {
				Check check = (Check)control;
				return execute(check.getControlChecked());
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}

	public class WsTextFillImageAlphaActor extends Actor {
		private boolean execute(float alpha) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.createAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet imageSet = null;
			HncParameterSet blipSet = null;
			HncParameterSet alphaEffectFilterSet = null;
			// If an outer level is missing, the next lookup in the chain throws. Every deeper
			// level then stays null and is created fresh below.
			try {
				brushSet = shapeSet.getItemSet(40962);
				imageSet = brushSet.getItemSet(40966);
				blipSet = imageSet.getItemSet(40974);
				alphaEffectFilterSet = blipSet.getItemSet(40962);
			} catch(Exception e) {	}
			
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (imageSet == null) {
				imageSet = new HncParameterSet(32787);
			}
			if (blipSet == null) {
				blipSet = new HncParameterSet(32782);
			}
			if (alphaEffectFilterSet == null) {
				alphaEffectFilterSet = new HncParameterSet(32773);
			}
			// The slider value is divided by 100, so a slider at 40 is stored as 0.4.
			alphaEffectFilterSet.setFloat(40961, 10, alpha / 100F);

			blipSet.setItemSet(40962, alphaEffectFilterSet);
			imageSet.setItemSet(40974, blipSet);
			brushSet.setUInt(40962, 6, 3);
			brushSet.setItemSet(40966, imageSet);
			shapeSet.setItemSet(40962, brushSet);
			
			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			try {
				Slider slider = (Slider)control;
				return execute(slider.getCur());
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}

	public class WsTextHatchForegroundAlphaActor extends Actor {
		private boolean execute(int a, Slider alphaSlider) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.createAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet hatchSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				hatchSet = brushSet.getItemSet(40965);
			} catch(Exception e) {	}
			
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}

			// Scaled like the image alpha, so 75 becomes 0.75. The foreground alpha goes in field
			// 40964 of the hatch set, and the background alpha uses 40965.
			hatchSet.setFloat(40964, 10, a / 100F);
			brushSet.setUInt(40962, 6, 4);
			brushSet.setItemSet(40963, hatchSet);
			shapeSet.setItemSet(40962, brushSet);
			
			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			Slider slider = (Slider)control;
			return execute(slider.getCur(), slider);
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextHatchForegroundColorListActor extends Actor {
		private boolean execute(HncParameterSet fgColorSet) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.createAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet hatchSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				hatchSet = brushSet.getItemSet(40965);
			} catch(Exception e) {	}
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}

			// The foreground color goes in field 40962 of the hatch set. The background color
			// actor writes 40963.
			hatchSet.setItemSet(40962, fgColorSet);
			brushSet.setUInt(40962, 6, 4);
			brushSet.setItemSet(40963, hatchSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			// Preview builds the color set from the preview data alone. run reads it from the
			// picker control.
			return execute(UpdateUtil.getColorSetFromColorPickPreview(null, null, data));
		}

		public boolean run(IControl control) {
			try {
				ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
				return execute(UpdateUtil.getColorSetFromColorPick(colorPicker, null));
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}	
	
	public class WsTextHatchPresetComboActor extends Actor {
		private boolean execute(int nItem) {
			if (FrameEngine.getInstance() == null)
				return false;

			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45701;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47691;
			}
			// Unlike the texture lists, this path has no -1 check, so the index is passed to
			// setListItem as it is.
			return frameActivity.mHclViewLayout.executeFrameGroupAction(nAction, 0, nItem);
		}

		public boolean preview(LivePreviewData data) {
			long previewItem = data.getLParam();
			return execute((int)previewItem);
		}

		public boolean run(IControl control) {
			ListCombo list = (ListCombo)control;
			boolean bResult = execute(list.getSelectedIndex());
			list.setSelectedIndex(-1);
			return bResult;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextHatchPresetListActor extends Actor {
		private boolean execute(int nItem) {
			if (FrameEngine.getInstance() == null)
				return false;

			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45701;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47691;
			}
			return frameActivity.mHclViewLayout.executeFrameGroupAction(nAction, 0, nItem);
		}

		public boolean preview(LivePreviewData data) {
			long previewItem = data.getLParam();
			return execute((int)previewItem);
		}

		public boolean run(IControl control) {
			List list = (List)control;
			boolean bResult = execute(list.getSelectedIndex());
			list.addRecent(list.getSelectedIndex());
			list.setSelectedIndex(-1);
			return bResult;
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
		
	public class WsTextHatchBackgroundAlphaActor extends Actor {
		private boolean execute(int a, Slider alphaSlider) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.createAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet hatchSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				hatchSet = brushSet.getItemSet(40965);
			} catch(Exception e) {	}
			
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}

			// Scaled by 1/100, for example 20 becomes 0.2, and written to the background alpha
			// field.
			hatchSet.setFloat(40965, 10, a / 100F);
			brushSet.setUInt(40962, 6, 4);
			brushSet.setItemSet(40963, hatchSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

		public boolean run(IControl control) {
			Slider slider = (Slider)control;
			return execute(slider.getCur(), slider);
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}
	
	public class WsTextHatchBackgroundColorListActor extends Actor {
		private boolean execute(HncParameterSet fgColorSet) {
			HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null)
				return false;

			int nAction = 45690;
			if(frameActivity.IsChartTextProperty()){
				nAction = 47680;
			}
			HclAppAction hclAction = frameActivity.mHclViewLayout.createAction(nAction);
			if(hclAction == null) return false;

			HncParameterSet shapeSet = getDefaultShapeSet(hclAction);
			HncParameterSet brushSet = null;
			HncParameterSet hatchSet = null;
			try {
				brushSet = shapeSet.getItemSet(40962);
				hatchSet = brushSet.getItemSet(40965);
			} catch(Exception e) {	}
			if (brushSet == null) {
				brushSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}

			hatchSet.setItemSet(40963, fgColorSet);
			brushSet.setUInt(40962, 6, 4);
			brushSet.setItemSet(40963, hatchSet);
			shapeSet.setItemSet(40962, brushSet);

			return executeSetAction(hclAction, shapeSet);
		}

		public boolean preview(LivePreviewData data) {
			return execute(UpdateUtil.getColorSetFromColorPickPreview(null, null, data));
		}

		public boolean run(IControl control) {
			try {
				ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
				return execute(UpdateUtil.getColorSetFromColorPick(colorPicker, null));
			} catch(Exception e) {
				return false;
			}
		}

		public boolean run(Context context, Command cmd) {
			return false;
		}
	}

    // ----------------------------------------------------------------
    // Text fill Gradation Preset
    // ----------------------------------------------------------------
    public class WsTextFillGradientPresetListActor extends Actor {

        /**
         * List-based gradient preset picker. Preview and commit share execute.
         */
        public WsTextFillGradientPresetListActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            // Live preview carries the preset index in the LParam and applies it through the same
            // execute path as a committed pick.
            int presetIndex = (int)data.getLParam();
            return execute(presetIndex);
        }

        @Override
        public boolean run(IControl ctrl) {
            List listCtrl = (List)ctrl;
            int presetIndex = listCtrl.getSelectedIndex();
            boolean ret = execute(presetIndex);
            // The index is recorded as recent before the selection is cleared. Reading it after
            // setSelectedIndex(-1) would give -1.
            listCtrl.addRecent(listCtrl.getSelectedIndex());
            listCtrl.setSelectedIndex(-1);
            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            // These actors do not handle command-based runs and always return false.
            return false;
        }

        private boolean execute(int presetIndex) {
            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCellEditor == null) return false;
            // Every actor here makes the same choice. Chart text goes through 47680 and everything
            // else through 45690, and the fill subtree is built the same way for both.
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.createAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            // A fresh set per call receives the preset from the engine, and only its 40968 array
            // is read.
            HncParameterSet gradientPresetSet = new HncParameterSet(32785);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;

            // Any exception while reading the current fill is swallowed. Whichever set was not
            // reached stays null and is replaced by an empty one below, so a shape without a fill,
            // or without a gradient, still gets one.
            try{
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
            } catch (Exception e) {
            }

            if(fillSet == null) fillSet = new HncParameterSet(32788);
            if(gradSet == null) gradSet = new HncParameterSet(32785);

            // The engine writes the chosen preset into gradientPresetSet through its native
            // pointer. Only the 40968 array is copied from it, the slot the direction actors fill
            // from GradientBrushUtil.getGradientStops. Other values already in gradSet, such as
            // the angle or type written by the other actors, are kept.
            hCellEditor.mHclViewLayout.app.getPresetGradientSet(presetIndex, gradientPresetSet.getNativePointer());

            gradSet.setItemArray(40968, gradientPresetSet.getItemArray(40968));
            fillSet.setItemSet(40964, gradSet);
            // Every gradient actor writes 2 into the fill's 40962 value, and the solid alpha actor
            // writes 1. Keep this value in step with the item set that is filled: 40964 for
            // gradients, 40963 for solid.
            fillSet.setUInt(40962, 6, 2);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation Preset
    // ----------------------------------------------------------------
    public class WsTextFillGradientPresetComboActor extends Actor {

        /**
         * Combo variant of the preset picker. Its execute body matches the list actor's and should
         * stay in step with it.
         */
        public WsTextFillGradientPresetComboActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            int presetIndex = (int)data.getLParam();
            return execute(presetIndex);
        }

        @Override
        public boolean run(IControl ctrl) {
            ListCombo listCtrl = (ListCombo)ctrl;
            int presetIndex = listCtrl.getSelectedIndex();
            boolean ret = execute(presetIndex);
            // Unlike the list actor, the combo clears its selection without adding the index to a
            // recent list.
            listCtrl.setSelectedIndex(-1);
            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(int presetIndex) {
            if(FrameEngine.getInstance() == null) return false;
            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.createAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet gradientPresetSet = new HncParameterSet(32785);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;

            try{
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
            } catch (Exception e) {
            }

            if(fillSet == null) fillSet = new HncParameterSet(32788);
            if(gradSet == null) gradSet = new HncParameterSet(32785);

            // Same preset copy as the list actor. Only the 40968 array is taken, so the existing
            // angle and type survive.
            hCellEditor.mHclViewLayout.app.getPresetGradientSet(presetIndex, gradientPresetSet.getNativePointer());

            gradSet.setItemArray(40968, gradientPresetSet.getItemArray(40968));
            fillSet.setItemSet(40964, gradSet);
            fillSet.setUInt(40962, 6, 2);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation linear direction
    // ----------------------------------------------------------------
    public class WsTextFillGradientLinearDirectionActor extends Actor {

        /**
         * Applies a linear gradient at one of eight fixed angles and has no live preview.
         */
        public WsTextFillGradientLinearDirectionActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            // A control that is not a Button, or any exception inside execute, ends as false
            // instead of propagating.
            boolean ret = false;
            try {
                Button button = (Button)ctrl;
                ret = execute(button);
            }
            catch(Exception e) {
            }

            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(Button button) {
            if(FrameEngine.getInstance() == null)
                return false;

            float angle = 0f;

            // Each of the eight buttons maps to a fixed angle value, for example Direction1 is 45
            // and Direction8 is 180. Any other view id returns false before the editor or the
            // property set is touched.
            if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection1) angle = 45.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection2) angle = 135.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection3) angle = 315.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection4) angle = 225.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection5) angle = 90.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection6) angle = 270.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection7) angle = 0.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection8) angle = 180.f;
            else return false;

            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.createAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (gradSet == null) {
                gradSet = new HncParameterSet(32785);
                // With no existing gradient, the stops are seeded from the gradation slider on the
                // current workspace tab, so a new gradient starts with the colors shown there. An
                // exception anywhere in this chain reaches the catch in run and ends as false.
                gradSet.setItemArray(40968, GradientBrushUtil.getGradientStops((GradationSlider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider)));
            }
            // The linear actor overwrites 40965 with four zeros. The radial and rectangular actors
            // keep their outer values in that same slot, so switching to linear clears them.
            HncParameterSet gradStop = new HncParameterSet(32769);
            gradStop.setFloat(40961, 10, 0.0f);
            gradStop.setFloat(40962, 10, 0.0f);
            gradStop.setFloat(40963, 10, 0.0f);
            gradStop.setFloat(40964, 10, 0.0f);
            gradSet.setItemSet(40965, gradStop);

            int nType = gradSet.getUInt(40961);
            // The radial actor writes type 1 and the rectangular actor writes 2, while linear uses
            // 0.
            if(nType != 0) gradSet.setUInt(40961, 6, 0); // 선형임을 명시

            gradSet.setFloat(40962, 10, angle);
            fillSet.setUInt(40962, 6, 2);
            fillSet.setItemSet(40964, gradSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation radial direction
    // ----------------------------------------------------------------
    public class WsTextFillGradientRadialDirectionActor extends Actor {

        /**
         * Applies a radial gradient chosen by five direction buttons and has no live preview.
         */
        public WsTextFillGradientRadialDirectionActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            boolean ret = false;
            try {
                Button button = (Button)ctrl;
                ret = execute(button);
            }
            catch(Exception e) {
            }

            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(Button button) {
            if(FrameEngine.getInstance() == null)
                return false;

            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.createAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;
            HncParameterSet innerSet = null;
            HncParameterSet outerSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
                innerSet = gradSet.getItemSet(40964);
                outerSet = gradSet.getItemSet(40965);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (gradSet == null) {
                gradSet = new HncParameterSet(32785);
                gradSet.setItemArray(40968, GradientBrushUtil.getGradientStops((GradationSlider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider)));
            }
            // Missing inner or outer sets start empty and get values only from the matching button
            // branch.
            if (null == innerSet) {
                innerSet = new HncParameterSet(32769);
            }
            if (null == outerSet) {
                outerSet = new HncParameterSet(32769);
            }

            // For directions 1 to 4, each outer value is the matching inner value minus 1, so 1
            // becomes 0 and 0 becomes -1. Direction 5 puts 0.5 in all four inner values and 0 in
            // all outer ones. A view id matching none of the five leaves both sets as read or
            // empty, yet the type below is still written.
            if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection1) {
                innerSet.setFloat(40961, 10, 1f);
                innerSet.setFloat(40962, 10, 1f);
                innerSet.setFloat(40963, 10, 0f);
                innerSet.setFloat(40964, 10, 0f);
                outerSet.setFloat(40961, 10, 0f);
                outerSet.setFloat(40962, 10, 0f);
                outerSet.setFloat(40963, 10, -1f);
                outerSet.setFloat(40964, 10, -1f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection2) {
                innerSet.setFloat(40961, 10, 0f);
                innerSet.setFloat(40962, 10, 1f);
                innerSet.setFloat(40963, 10, 1f);
                innerSet.setFloat(40964, 10, 0f);
                outerSet.setFloat(40961, 10, -1f);
                outerSet.setFloat(40962, 10, 0);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, -1f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection3) {
                innerSet.setFloat(40961, 10, 1f);
                innerSet.setFloat(40962, 10, 0f);
                innerSet.setFloat(40963, 10, 0f);
                innerSet.setFloat(40964, 10, 1f);
                outerSet.setFloat(40961, 10, 0f);
                outerSet.setFloat(40962, 10, -1f);
                outerSet.setFloat(40963, 10, -1f);
                outerSet.setFloat(40964, 10, 0f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection4) {
                innerSet.setFloat(40961, 10, 0f);
                innerSet.setFloat(40962, 10, 0f);
                innerSet.setFloat(40963, 10, 1f);
                innerSet.setFloat(40964, 10, 1f);
                outerSet.setFloat(40961, 10, -1f);
                outerSet.setFloat(40962, 10, -1f);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, 0f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection5) {
                innerSet.setFloat(40961, 10, 0.5f);
                innerSet.setFloat(40962, 10, 0.5f);
                innerSet.setFloat(40963, 10, 0.5f);
                innerSet.setFloat(40964, 10, 0.5f);
                outerSet.setFloat(40961, 10, 0);
                outerSet.setFloat(40962, 10, 0f);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, 0f);
            }

            // Type 1 is written only when the current type differs, which gives the same result as
            // always writing it.
            int gradType = gradSet.getUInt(40961);
            if (1 != gradType)
                gradSet.setUInt(40961, 6, 1);

            gradSet.setItemSet(40964, innerSet);
            gradSet.setItemSet(40965, outerSet);

            fillSet.setUInt(40962, 6, 2);
            fillSet.setItemSet(40964, gradSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation rectangular direction
    // ----------------------------------------------------------------
    public class WsTextFillGradientRectangularDirectionActor extends Actor {

        /**
         * Rectangular counterpart of the radial direction actor.
         */
        public WsTextFillGradientRectangularDirectionActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            boolean ret = false;
            try {
                Button button = (Button)ctrl;
                ret = execute(button);
            }
            catch(Exception e) {
            }

            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(Button button) {
            if(FrameEngine.getInstance() == null)
                return false;

            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.createAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;
            HncParameterSet innerSet = null;
            HncParameterSet outerSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
                innerSet = gradSet.getItemSet(40964);
                outerSet = gradSet.getItemSet(40965);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (gradSet == null) {
                gradSet = new HncParameterSet(32785);
                gradSet.setItemArray(40968, GradientBrushUtil.getGradientStops((GradationSlider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider)));
            }
            if (null == innerSet) {
                innerSet = new HncParameterSet(32769);
            }
            if (null == outerSet) {
                outerSet = new HncParameterSet(32769);
            }

            // This table is the same as in the radial actor, and only the type written below
            // differs (2 instead of 1). A change to one should be mirrored in the other.
            if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection1) {
                innerSet.setFloat(40961, 10, 1f);
                innerSet.setFloat(40962, 10, 1f);
                innerSet.setFloat(40963, 10, 0f);
                innerSet.setFloat(40964, 10, 0f);
                outerSet.setFloat(40961, 10, 0f);
                outerSet.setFloat(40962, 10, 0f);
                outerSet.setFloat(40963, 10, -1f);
                outerSet.setFloat(40964, 10, -1f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection2) {
                innerSet.setFloat(40961, 10, 0f);
                innerSet.setFloat(40962, 10, 1f);
                innerSet.setFloat(40963, 10, 1f);
                innerSet.setFloat(40964, 10, 0f);
                outerSet.setFloat(40961, 10, -1f);
                outerSet.setFloat(40962, 10, 0);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, -1f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection3) {
                innerSet.setFloat(40961, 10, 1f);
                innerSet.setFloat(40962, 10, 0f);
                innerSet.setFloat(40963, 10, 0f);
                innerSet.setFloat(40964, 10, 1f);
                outerSet.setFloat(40961, 10, 0f);
                outerSet.setFloat(40962, 10, -1f);
                outerSet.setFloat(40963, 10, -1f);
                outerSet.setFloat(40964, 10, 0f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection4) {
                innerSet.setFloat(40961, 10, 0f);
                innerSet.setFloat(40962, 10, 0f);
                innerSet.setFloat(40963, 10, 1f);
                innerSet.setFloat(40964, 10, 1f);
                outerSet.setFloat(40961, 10, -1f);
                outerSet.setFloat(40962, 10, -1f);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, 0f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection5) {
                innerSet.setFloat(40961, 10, 0.5f);
                innerSet.setFloat(40962, 10, 0.5f);
                innerSet.setFloat(40963, 10, 0.5f);
                innerSet.setFloat(40964, 10, 0.5f);
                outerSet.setFloat(40961, 10, 0);
                outerSet.setFloat(40962, 10, 0f);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, 0f);
            }

            int gradType = gradSet.getUInt(40961);
            if (2 != gradType)
                gradSet.setUInt(40961, 6, 2);

            gradSet.setItemSet(40964, innerSet);
            gradSet.setItemSet(40965, outerSet);

            fillSet.setUInt(40962, 6, 2);
            fillSet.setItemSet(40964, gradSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation Angle
    // ----------------------------------------------------------------
    public class WsTextFillGradientAngleActor extends Actor {

        /**
         * Sets the gradient angle from a spin control.
         */
        public WsTextFillGradientAngleActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            Spin spin = (Spin)ctrl;
            // The spin's current value is used directly as the gradient angle.
            return execute( (float) spin.getCur(), spin.getViewContext() );
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(float angle, Context ctx) {
            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.createAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (gradSet == null) {
                gradSet = new HncParameterSet(32785);
                // Same seeding from the gradation slider as the direction actors, used when no
                // gradient exists yet.
                gradSet.setItemArray(40968, GradientBrushUtil.getGradientStops((GradationSlider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider)));
            }

            // Only the angle is written. Gradient type, stops and the 40965 set are left as they
            // are.
            gradSet.setFloat(40962, 10, angle);

            fillSet.setUInt(40962, 6, 2);
            fillSet.setItemSet(40964, gradSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Solid Alpha
    // ----------------------------------------------------------------
    public class WsTextFillSolidAlphaActor extends Actor {

        /**
         * Sets the alpha of a solid text fill from a slider, keeping the existing color if there
         * is one.
         */
        public WsTextFillSolidAlphaActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            Slider slider = (Slider)ctrl;
            int alphaValue = slider.getCur();
            return execute(alphaValue, slider);
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(int alpha, Slider color) {
            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.createAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet orgColorSet = null;
            HncParameterSet colorSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                orgColorSet = fillSet.getItemSet(40963);
                colorSet = orgColorSet.getItemSet(40962);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (orgColorSet == null) {
                orgColorSet = new HncParameterSet(32783);
            }
            if (colorSet == null) {
                // get color
                ColorPickerCtrl colorPick = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillColorPicker);
                // The name is fully qualified because the updater package has its own
                // ShapeWSActor, which would clash with this class. With no existing color, the
                // color is taken from the text fill color picker on the current workspace tab.
                colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPick, null);
            }

            // The slider value is taken as a percentage, so 75 becomes 0.75.
            orgColorSet.setFloat(40961, 10, (float)alpha/100.0f);
            orgColorSet.setItemSet(40962, colorSet);
            // Fill kind 1 with the 40963 set, unlike the 2 and 40964 used by the gradient actors.
            fillSet.setUInt(40962, 6, 1);
            fillSet.setItemSet(40963, orgColorSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // {ENTER} [text fill] color combo[list] select point
    public class WsTextFillColorListActor extends Actor {
        /**
         * Applies a text fill colour set to the current shape or chart text. It returns false when
         * there is no frame activity; otherwise it returns the result of executeSetAction.
         */
        private boolean execute(HncParameterSet set) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) return false;
            int shapeType;
            // Chart text and shape text use different action ids. The same split appears in
            // WsTextNoFillActor.
            if (activity.IsChartTextProperty()) shapeType = 47680;
            else shapeType = 45690;

            HclAppAction action = activity.mHclViewLayout.createAction(shapeType);
            HncParameterSet defaultSet = getDefaultShapeSet(action);

            HncParameterSet shadowSet = null, backgroundSet = null;
            // If the nested sets are missing or reading them throws, the checks below fall back to
            // new empty sets, so the writes that follow always have a target.
            try
            {
                backgroundSet = defaultSet.getItemSet(40962);
                shadowSet = backgroundSet.getItemSet(40963);
            }
            catch (Exception e) {
            }

            if ( backgroundSet == null )
                backgroundSet = new HncParameterSet(32788);
            if ( shadowSet == null )
                shadowSet = new HncParameterSet(32783);

            // The sets are built inside-out: the colour set goes into the inner set, the inner set
            // into the outer set, and the outer set back into the default set.
            shadowSet.setItemSet(40962, set);
            backgroundSet.setUInt(40962, 6, 1);
            backgroundSet.setItemSet(40963, shadowSet);

            defaultSet.setItemSet(40962, backgroundSet);

            return executeSetAction(action, defaultSet);
        }

        /**
         * The live preview colour goes through the same execute path as a committed pick, so
         * preview and commit build the same set structure.
         */
        @Override
        public boolean preview(LivePreviewData previewItem) {
            HncParameterSet set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(null, null, previewItem);
            return execute(set);
        }

        @Override
        public boolean run(Context context, Command command) {
            // Command-based runs are not handled by any actor in this file; they always report
            // false.
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            try {
                 // Any exception while reading the picker or applying the colour makes this return
                 // false. That includes a control that is not a ColorPickerCtrl.
                 HncParameterSet set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) targetControl, null);
                try
                {
                    // Picking a colour disables the transparency slider. A failure anywhere in
                    // this lookup chain is ignored, so the colour is still applied.
                    Slider slider = (Slider) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillTransparentSlider);
                    slider.setControlEnabled(false);
                }
                catch (Exception e) {

                }
                return execute(set);

            } catch (Exception e)
            {
                return false;
            }
        }
    }

    public class WsTextNoFillActor extends Actor {
        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if ( FrameEngine.getInstance() == null ) return false;
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if ( activity == null ) return false;
            Button wsItem = (Button) targetControl;
            // Only a checked button runs the no-fill action. When the button reports unchecked, it
            // is set back to checked and true is returned without touching the shape.
            if (wsItem.getChecked()) {

                int shapeType = 45699;
                if (activity.IsChartTextProperty()) shapeType = 47689;
                return activity.mHclViewLayout.executeAction(shapeType);
            } else {
                wsItem.setChecked(true);
                return true;
            }
        }
    }

    public class MarkerTypeActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;

            int nAutoId = R.id.IDC_WS_Series_Marker_Auto;
            int nFormatId = R.id.IDC_WS_Series_Marker_Format;
            int nSizeId = R.id.IDC_WS_Series_Marker_Size;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);
            HncParameterSet set3 = new HncParameterSet(40983);

            // The auto combo maps index 0 to 11, 1 to 10 and 2 to 0. Any other index writes
            // nothing, so an empty inner set is applied.
            if(targetControl.getViewId() == nAutoId)
            {
                Combo combo = (Combo)targetControl;
                if(combo.getSelectedIndex()==0)
                {
                    set3.setUInt(40961, 6, 11);
                }
                else if(combo.getSelectedIndex()==1)
                {
                    set3.setUInt(40961, 6, 10);
                }
                else if(combo.getSelectedIndex()==2)
                {
                    set3.setUInt(40961, 6, 0);
                }
            }else if(targetControl.getViewId() == nFormatId)
            {
                Combo combo = (Combo)targetControl;
                // The combo index is passed through unchanged, so the entry order must match the
                // numbering the action expects.
                set3.setUInt(40961, 6, combo.getSelectedIndex());
            }else if(targetControl.getViewId() == nSizeId)
            {
                Spin spin = (Spin)targetControl;
                // The spin value is truncated to an int, so 7.9 is sent as 7.
                int nValue = (int)spin.getCur();
                set3.setUInt(40962, 6, nValue);
            }

            // Each child set is stored under the same key it was constructed with (40983, then
            // 40969). Every actor in this file keeps this pairing.
            set2.setItemSet(40983, set3);
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createAction(45787);
            result = action.execute(set1);
            // The action is released only after apply has returned. The result is captured before
            // release and returned afterwards.
            action.release();
            return result;
        }
    }


    public class FormatDataBubbleActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;

            int nScaleId = R.id.IDC_WS_Series_Bubble_Scale;


            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // Any Combo is handled here, whatever its view id. Indices other than 0 and 1 write
            // nothing.
            if ( targetControl instanceof Combo ) {

                Combo combo = (Combo)targetControl;
                if(combo.getSelectedIndex() == 0)
                {
                    set2.setUInt(40968, 6, 0);
                }else if(combo.getSelectedIndex() == 1)
                {
                    set2.setUInt(40968, 6, 1);
                }
            }else if(targetControl.getViewId() == nScaleId)
            {
                Spin spin = (Spin)targetControl;
                // The spin value is truncated to an int before it is stored.
                set2.setUInt(40969, 6, (int)spin.getCur());
            }

            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createAction(45787);
            result = action.execute(set1);
            action.release();
            return result;
        }

    }

    public class FormatDataPieOfPieActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;

            int nAngleId = R.id.IDC_WS_Series_Angle;
            int nExplosionId = R.id.IDC_WS_Series_Explosion;
            int nSecondSizeId = R.id.IDC_WS_Series_SecondSize;
            int nSplitSeriesById = R.id.IDC_WS_Series_SplitSeriesBy;
            int nSplitPositionId = R.id.IDC_WS_Series_SplitPosition;
            int nSplitValuesId = R.id.IDC_WS_Series_SplitValues;
            int nSplitPercentId = R.id.IDC_WS_Series_SplitPercent;


            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            if(targetControl.getViewId() == nAngleId)
            {
                Spin spin = (Spin)targetControl;
                // The angle is sent as is, without the divide-by-100 used for the percentage spins
                // below.
                float fAngle = (float)spin.getCur();
                set2.setFloat(40964, 10, fAngle);

            }else if(targetControl.getViewId() == nExplosionId)
            {
                Spin spin = (Spin)targetControl;
                float fValue = (float)spin.getCur();
                // Percent becomes a fraction: 25 becomes 0.25.
                fValue/= 100.0f;
                set2.setFloat(40963, 10, fValue);

            }else if(targetControl.getViewId() == nSecondSizeId)
            {
                Spin spin = (Spin)targetControl;
                float fValue = (float)spin.getCur();
                // Percent becomes a fraction: 150 becomes 1.5.
                fValue /=100.0f;
                set2.setFloat(40978, 10, fValue);

            }else if(targetControl.getViewId() == nSplitSeriesById)
            {
                Combo combo = (Combo)targetControl;

                // combo index -> split type; indices beyond the known ones pass through
                int nIndex = combo.getSelectedIndex();
                // Index 0 maps to 3, 1 to 4 and 2 to 2.
                if(combo.getSelectedIndex() == 0)
                {
                    nIndex = 3;

                }else if(combo.getSelectedIndex() == 2)
                {
                    nIndex = 2;
                }
                else if(combo.getSelectedIndex() == 1)
                {
                    nIndex = 4;
                }

                set2.setUInt(40972, 6, nIndex);

            }else if(targetControl.getViewId() == nSplitPositionId)
            {
                Spin spin = (Spin)targetControl;
                // A split position also forces split type 3, the same value combo index 0
                // produces, so the value and its type always arrive together.
                set2.setUInt(40972, 6, 3);
                set2.setFloat(40973, 10, (float)spin.getCur());

            }else if(targetControl.getViewId() == nSplitValuesId)
            {
                Spin spin = (Spin)targetControl;
                // Split values force split type 4, matching combo index 1.
                set2.setUInt(40972, 6, 4);
                set2.setFloat(40974, 10, (float)spin.getCur());

            }else if(targetControl.getViewId() == nSplitPercentId)
            {
                Spin spin = (Spin)targetControl;

                // Split percent forces split type 2, matching combo index 2. The percent is then
                // scaled, so 30 becomes 0.3.
                set2.setUInt(40972, 6, 2);
                float fVal = (float)spin.getCur();
                fVal /=100.0f;
                set2.setFloat(40975, 10, fVal);

            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createAction(45787);
            result = action.execute(set1);
            action.release();
            return result;
        }
    }


    public class FormatDataPieActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            // This actor assumes a Spin. The cast happens before the view id is checked.
            Spin spin = (Spin)targetControl;

            int nAngleId = R.id.IDC_WS_Series_Angle;
            int nExplosionId = R.id.IDC_WS_Series_Explosion;
            int nHoleSizeId = R.id.IDC_WS_Series_HoleSize;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // The angle is stored raw. Explosion and hole size are divided by 100, so 50 is stored
            // as 0.5. An unmatched id sends an empty inner set.
            float fVal = (float)spin.getCur();
            if(spin.getViewId() == nAngleId)
            {
                set2.setFloat(40964, 10, fVal);

            }else if(spin.getViewId() == nExplosionId)
            {
                fVal = fVal /100;
                set2.setFloat(40963, 10, fVal);

            }else if(spin.getViewId() == nHoleSizeId)
            {
                fVal = fVal /100;
                set2.setFloat(40967, 10, fVal);
            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createAction(45787);
            result = action.execute(set1);
            action.release();
            return result;
        }
    }

    public class SeriesShapeTypeActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Combo combo = (Combo)targetControl;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            int nCustom = 0;
            // Index 0 maps to 0, 1 to 4, 2 to 3 and 3 to 1. Any other index keeps the initial 0.
            if(combo.getSelectedIndex() == 0)
            {
                nCustom = 0;
            }else if(combo.getSelectedIndex() == 1)
            {
                nCustom = 4;
            }else if(combo.getSelectedIndex() == 2)
            {
                nCustom = 3;
            }
            else if(combo.getSelectedIndex() == 3)
            {
                nCustom = 1;
            }

            set2.setUInt(40971, 6, nCustom);
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createAction(45787);
            result = action.execute(set1);
            action.release();
            return result;
        }
    }


    public class FormatData3DBarActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Spin spin = (Spin)targetControl;

            int nGapDepthId = R.id.IDC_WS_Series_GapDepth;
            int nGapWidthId = R.id.IDC_WS_Series_GapWidth;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // The division is done in double before narrowing to float, so 150 is stored as 1.5.
            // It applies to both gap depth and gap width.
            float fVal = (float)(spin.getCur()/100d);
            if(spin.getViewId() == nGapDepthId)
            {
                set2.setFloat(40961, 10, fVal);

            }else if(spin.getViewId() == nGapWidthId)
            {
                set2.setFloat(40962, 10, fVal);
            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createAction(45787);
            result = action.execute(set1);
            action.release();

            return result;
        }
    }


    public class FormatDataBarActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Spin overlapSpin = (Spin)targetControl;

            int nOverlapId = R.id.IDC_WS_Series_Overlap;
            int nGapId = R.id.IDC_WS_Series_Gap;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // Both overlap and gap are divided by 100: 25 becomes 0.25 and -50 becomes -0.5. This
            // spin variable also serves the gap control.
            float fVal = (float)(overlapSpin.getCur()/100d);
            if(overlapSpin.getViewId() == nOverlapId)
            {
                set2.setFloat(40961, 10, fVal);

            }else if(overlapSpin.getViewId() == nGapId)
            {
                set2.setFloat(40962, 10, fVal);
            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createAction(45787);
            result = action.execute(set1);
            action.release();

            return result;
        }

    }

    public class PlotSeriesOnActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Combo combo = (Combo)targetControl;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // The mapping is inverted: index 0 sends 1 and index 1 sends 0. Other indices send an
            // empty inner set.
            if(combo.getSelectedIndex() == 0)
            {
                set2.setUInt(40984, 6, 1);

            }else if(combo.getSelectedIndex() == 1)
            {
                set2.setUInt(40984, 6, 0);
            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createAction(45787);
            result = action.execute(set1);
            action.release();

            return result;
        }

    }

    public class DataLabelPositionActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            Context vContext = targetControl.getViewContext();
            if(null == vContext)
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Combo combo = (Combo)targetControl;

            // The position is matched on the selected display text rather than the index. The
            // combo entries must come from these same string resources, or nothing matches and an
            // empty set is applied.
            String strBottom = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Bottom);
            String strCenter = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Center);
            String strInBase = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_InBase);
            String strInEnd = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_InEnd);
            String strLeft = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Left);
            String strOutEnd = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_OutEnd);
            String strRight = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Right);
            String strTop = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Top);


            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40973);

            // Bottom maps to 0, Center to 2, In Base to 3, In End to 4, Left to 5, Out End to 6,
            // Right to 7 and Top to 8.
            if(combo.getSelectedItem().equals(strBottom))
            {
                set2.setUInt(40967, 6, 0);

            }else if(combo.getSelectedItem().equals(strCenter))
            {
                set2.setUInt(40967, 6, 2);

            }else if(combo.getSelectedItem().equals(strInBase))
            {
                set2.setUInt(40967, 6, 3);

            }else if(combo.getSelectedItem().equals(strInEnd))
            {
                set2.setUInt(40967, 6, 4);

            }else if(combo.getSelectedItem().equals(strLeft))
            {
                set2.setUInt(40967, 6, 5);

            }else if(combo.getSelectedItem().equals(strOutEnd))
            {
                set2.setUInt(40967, 6, 6);

            }else if(combo.getSelectedItem().equals(strRight))
            {
                set2.setUInt(40967, 6, 7);

            }else if(combo.getSelectedItem().equals(strTop))
            {
                set2.setUInt(40967, 6, 8);
            }
            set1.setItemSet(40973, set2);

            // Data label changes use action 45792 and outer key 40973, not the series action
            // 45787.
            HclAppAction action = activity.mHclViewLayout.createAction(45792);
            result = action.execute(set1);
            action.release();

            return result;
        }
    }

    public class DataLabelContainsActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Check check = (Check)targetControl;

            int nSeriesName = R.id.IDC_WS_DataLabelContains_SeriesName;
            int nCategoryName = R.id.IDC_WS_DataLabelContains_CategoryName;
            int nValueId = R.id.IDC_WS_DataLabelContains_Value;
            int nPercentId = R.id.IDC_WS_DataLabelContains_Percent;
            int nBubbleSizeId = R.id.IDC_WS_DataLabelContains_BubbleSize;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40973);

            if(nSeriesName == check.getViewId())
            {
                // Only a checked state of exactly 1 counts as checked. Any other value writes 0.
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40961, 6, 1);
                else
                    set2.setUInt(40961, 6, 0);

            }else if(nCategoryName == check.getViewId())
            {
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40962, 6, 1);
                else
                    set2.setUInt(40962, 6, 0);

            }else if(nValueId == check.getViewId())
            {
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40963, 6, 1);
                else
                    set2.setUInt(40963, 6, 0);

            }else if(nPercentId == check.getViewId())
            {
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40964, 6, 1);
                else
                    set2.setUInt(40964, 6, 0);

            }else if(nBubbleSizeId == check.getViewId())
            {
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40966, 6, 1);
                else
                    set2.setUInt(40966, 6, 0);
            }
            // Only the field for the clicked check is written. The other label parts are not
            // included in the set.
            set1.setItemSet(40973, set2);

            HclAppAction action = activity.mHclViewLayout.createAction(45792);
            result = action.execute(set1);
            action.release();

            return result;
        }
    }


    public class LegendOverlayActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            Check section = (Check)targetControl;

            HclAppAction layoutAction = null;
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40970);

            // An id other than the overlay check sends an empty legend set.
            if(R.id.IDC_WS_LegendPosition_Overlay == section.getViewId())
            {
                if(1 == section.getControlChecked())
                {
                    set2.setUInt(40962, 6, 1);

                }else
                {
                    set2.setUInt(40962, 6, 0);
                }
            }

            set1.setItemSet(40970, set2);
            // Legend changes use action 45788 with outer key 40970.
            layoutAction = activity.mHclViewLayout.createAction(45788);

            result = layoutAction.execute(set1);
            layoutAction.release();
            return result;
        }
    }


    public class LegendPositionActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HclAppAction layoutAction = null;
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Button stButton = (Button)targetControl;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40970);

            int nTopId = R.id.IDC_WS_LegendPosition_Top;
            int nBottomId = R.id.IDC_WS_LegendPosition_Bottom;
            int nLeftId = R.id.IDC_WS_LegendPosition_Left;
            int nRightId = R.id.IDC_WS_LegendPosition_Right;
            int nTopRightId = R.id.IDC_WS_LegendPosition_TopRight;


            // Top maps to 3, Bottom to 0, Left to 1, Right to 2 and Top Right to 4. An unmatched
            // button sends an empty legend set.
            if(stButton.getViewId() == nTopId)
            {
                set2.setUInt(40961, 6, 3);

            }else if(stButton.getViewId() == nBottomId)
            {
                set2.setUInt(40961, 6, 0);

            }else if(stButton.getViewId() == nLeftId)
            {
                set2.setUInt(40961, 6, 1);

            }else if(stButton.getViewId() == nRightId)
            {
                set2.setUInt(40961, 6, 2);

            }else if(stButton.getViewId() == nTopRightId)
            {
                set2.setUInt(40961, 6, 4);
            }

            set1.setItemSet(40970, set2);
            layoutAction = activity.mHclViewLayout.createAction(45788);

            result = layoutAction.execute(set1);
            layoutAction.release();
            return result;
        }
    }

	/**
	 * Applies the horizontal axis page's crossing mode, crossing value and reverse flag. Only
	 * run(IControl) does any work; the Command and preview entry points always return false.
	 */
	public class AxisCategoryCrossesActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisCategoryComponent = new HncParameterSet(40967);
			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}

			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}
			// This actor reads the horizontal page and nests under 40967. The value crosses actor
			// uses the same control ids on the vertical page and nests under 40966.
			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			// The combo id is resolved at runtime from this key through the string manager, not
			// taken from R.id. The key has to match the manager's entry exactly.
			String cs = "{IDS_ShapeWS_AxisCrosses}";
			int resComboId = FrameEngine.getInstance().getStringManager().getIdByString(context, cs);

			int axisValueID = R.id.IDC_WS_AxisCrosses_Value;
			int axisValueReverseID = R.id.IDC_WS_AxisCrosses_ValueReverse;

			Combo typeCom_ = (Combo) linePanel_.findById(resComboId);
			Spin valueSpin_ = (Spin) linePanel_.findById(axisValueID);
			Check reverseChe_ =(Check) linePanel_.findById(axisValueReverseID);

			// a fixed crossing value already carries the spin value
			boolean valueWritten = false;

			// Indices 0 and 2 disable the spin and send mode 0 or 1 under 40969. Index 1 enables
			// the spin and sends its value under 40970 instead. The spin value is narrowed to
			// float before it is stored as a double.
			if(typeCom_.getSelectedIndex() == 0)
			{
				valueSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setUInt(40969, 6, 0);
			}
			else if(typeCom_.getSelectedIndex() == 1)
			{
				valueSpin_.setControlEnabled(true);
				ParaAxisDisplayValueComponent.setDouble(40970, 11, (float) valueSpin_.getCur());
				valueWritten = true;
			}
			else if(typeCom_.getSelectedIndex() == 2)
			{
				valueSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setUInt(40969, 6, 1);
			}

			// If the combo is on index 0 or 2 but the event came from the spin itself, the spin
			// value is still sent next to the mode flag. With index 1 it was already written
			// above.
			if(!valueWritten && con_.getViewId() == axisValueID)
			{
				ParaAxisDisplayValueComponent.setDouble(40970, 11, (float) valueSpin_.getCur());
			}

			// The reverse flag is inverted against the check: checked (1) sends 0, unchecked sends
			// 1.
			if(reverseChe_.getControlChecked() == 1)
			{
				ParaAxisDisplayValueComponent.setUInt(40965, 6, 0);
			}
			else
			{
				ParaAxisDisplayValueComponent.setUInt(40965, 6, 1);
			}

			HclAppAction Act = editor_.mHclViewLayout.createAction(45791);

			// Each nested set is attached under the same id it was constructed with: the value set
			// goes inside the category set, which goes inside Para.
			ParaAxisCategoryComponent.setItemSet(40961, ParaAxisDisplayValueComponent);
			Para.setItemSet(40967, ParaAxisCategoryComponent);

			// The result is captured before release. All early returns come before createAction,
			// so release follows every created action.
			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Sends the one axis bound or unit that the triggering spin edits. con_ must be a Spin, or the
	 * cast throws.
	 */
	public class AxisAdornmentActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}
			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			int minimum = R.id.IDC_WS_AxisMinumum;
			int maximum = R.id.IDC_WS_AxisMaximum;
			int major = R.id.IDC_WS_AxisMajor;
			int minor = R.id.IDC_WS_AxisMinor;

			HncParameterSet Para = new HncParameterSet(32831);

			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

			HncParameterSet ParaAxisDisplayInfoComponent = new HncParameterSet(40966);

			Spin spin = (Spin) con_;

			// The spin that raised the event decides the single field sent. Minimum and maximum go
			// into the value component, major and minor into the info component. An unmatched id
			// sends both components empty.
			if (spin.getViewId() == minimum) {
				ParaAxisDisplayValueComponent.setDouble(40962, 11, spin.getCur());

			} else if (spin.getViewId() == maximum) {
				ParaAxisDisplayValueComponent.setDouble(40964, 11, spin.getCur());

			} else if (spin.getViewId() == major) {
				ParaAxisDisplayInfoComponent.setDouble(40965, 11, spin.getCur());

			} else if (spin.getViewId() == minor) {
				ParaAxisDisplayInfoComponent.setDouble(40967, 11, spin.getCur());

			}

			HclAppAction Act = editor_.mHclViewLayout
					.createAction(45791);


			ParaAxisDisplayInfoComponent.setItemSet(40961, ParaAxisDisplayValueComponent);

			Para.setItemSet(40966, ParaAxisDisplayInfoComponent);


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Sends the auto flag for the bound or unit whose check raised the event. con_ must be a
	 * Check, or the cast throws.
	 */
	public class AxisAutoAdornmentActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Check check = (Check) con_;

			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			int minimum = R.id.IDC_WS_AxisMinumumAuto;
			int maximum = R.id.IDC_WS_AxisMaximumAuto;
			int major = R.id.IDC_WS_AxisMajorAuto;
			int minor = R.id.IDC_WS_AxisMinorAuto;

			HncParameterSet Para = new HncParameterSet(32831);

			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

			HncParameterSet ParaAxisDisplayInfoComponent = new HncParameterSet(40966);

			// Each auto check is inverted against its flag: checked (1) sends 0 and unchecked
			// sends 1. For example, a checked minimum auto box writes 40961 = 0.
			if (check.getViewId() == minimum) {
				if (check.getControlChecked() == 1) {
					ParaAxisDisplayValueComponent.setUInt(40961, 6, 0);
				} else {
					ParaAxisDisplayValueComponent.setUInt(40961, 6, 1);
				}
			} else if (check.getViewId() == maximum) {
				if (check.getControlChecked() == 1) {
					ParaAxisDisplayValueComponent.setUInt(40963, 6, 0);
				} else {
					ParaAxisDisplayValueComponent.setUInt(40963, 6, 1);
				}
			} else if (check.getViewId() == major) {
				if (check.getControlChecked() == 1) {
					ParaAxisDisplayInfoComponent.setUInt(40964, 6, 0);
				} else {
					ParaAxisDisplayInfoComponent.setUInt(40964, 6, 1);
				}
			} else if (check.getViewId() == minor) {
				if (check.getControlChecked() == 1) {
					ParaAxisDisplayInfoComponent.setUInt(40966, 6, 0);
				} else {
					ParaAxisDisplayInfoComponent.setUInt(40966, 6, 1);
				}
			}

			HclAppAction Act = editor_.mHclViewLayout
					.createAction(45791);

			ParaAxisDisplayInfoComponent.setItemSet(40961, ParaAxisDisplayValueComponent);

			Para.setItemSet(40966, ParaAxisDisplayInfoComponent);


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Applies the vertical axis page's crossing mode, crossing value and reverse flag, nested
	 * under 40966.
	 */
	public class AxisValueCrossesActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();


			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisDisplayInfoComponent = new HncParameterSet(40966);
			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}

			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null || ws_.getSelectItem() == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}
			// This is the vertical page; the same crossing control ids exist on the horizontal
			// page for the category actor.
			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_VerticalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			String cs = "{IDS_ShapeWS_AxisCrosses}";
			int resId = FrameEngine.getInstance().getStringManager().getIdByString(context, cs);

			int resComboId = resId;

			int axisValueID = R.id.IDC_WS_AxisCrosses_Value;
			int axisValueReverseID = R.id.IDC_WS_AxisCrosses_ValueReverse;

			Combo typeCom_ = (Combo) linePanel_.findById(resComboId);
			Spin valueSpin_ = (Spin) linePanel_.findById(axisValueID);
			Check reverseChe_ =(Check) linePanel_.findById(axisValueReverseID);

			// a fixed crossing value already carries the spin value
			boolean valueWritten = false;

			if(typeCom_.getSelectedIndex() == 0)
			{
				valueSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setUInt(
						40969,
						6,
						0 );
			}
			else if(typeCom_.getSelectedIndex() == 1)
			{
				valueSpin_.setControlEnabled(true);
				ParaAxisDisplayValueComponent.setDouble(
						40970,
						11,
						(float) valueSpin_.getCur());
				valueWritten = true;
			}
			else if(typeCom_.getSelectedIndex() == 2)
			{
				valueSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setUInt(
						40969,
						6,
						1 );
			}

			// As in the category actor, a spin edit sends its value even when the combo is not on
			// index 1.
			if(!valueWritten && con_.getViewId() == axisValueID)
			{
				ParaAxisDisplayValueComponent.setDouble(
						40970,
						11,
						(float) valueSpin_.getCur());
			}

			if(reverseChe_.getControlChecked() == 1)
			{
				ParaAxisDisplayValueComponent.setUInt(
						40965,
						6,
						0 );
			}
			else
			{
				ParaAxisDisplayValueComponent.setUInt(
						40965,
						6,
						1 );
			}

			HclAppAction Act = editor_.mHclViewLayout.createAction(45791);

			ParaAxisDisplayInfoComponent.setItemSet (
					40961
					, ParaAxisDisplayValueComponent );

			Para.setItemSet (
					40966
					, ParaAxisDisplayInfoComponent );


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Applies the log scale check and base from the vertical axis page.
	 */
	public class AxisLogActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);
			HncParameterSet ParaAxisDisplayInfoComponent = new HncParameterSet(40966);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}

			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_VerticalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			int axisLogScaleID = R.id.IDC_WS_AxisLogScale;
			int axisLogBaseID = R.id.IDC_WS_AxisLogBase;

			Check logCheck_ = (Check) linePanel_.findById(axisLogScaleID);
			Spin logSpin_ = (Spin) linePanel_.findById(axisLogBaseID);

			// When checked, the spin is enabled and its log base is sent as a float. When
			// unchecked, the spin is disabled and 0.0 is sent in the same field.
			if(logCheck_.getControlChecked() == 1)
			{
				logSpin_.setControlEnabled(true);
				ParaAxisDisplayValueComponent.setFloat(
						40973,
						10,
						(float) logSpin_.getCur());
			}else{
				logSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setFloat(
						40973,
						10,
						0.0F);
			}

			HclAppAction Act = editor_.mHclViewLayout.createAction(45791);

			ParaAxisDisplayInfoComponent.setItemSet (
					40961
					, ParaAxisDisplayValueComponent );

			Para.setItemSet (
					40966
					, ParaAxisDisplayInfoComponent );


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Applies the display unit combo. Its set is placed directly in Para with no value sub-set.
	 */
	public class AxisDisplayUnitActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HclAppAction Act;
			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40966);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}

			int axisDisplayID = R.id.IDC_WS_AxisDisplayUnit;

			// This combo is looked up on the whole selected page, not on an axis sub-panel.
			Combo  typeCom_ = (Combo)page_.findById(axisDisplayID);
			int getselectindex = typeCom_.getSelectedIndex();

			// Index 0 sends 0 under 40963 and every other index sends 1, while the raw index
			// always goes under 40962. For example, index 3 gives 40963 = 1 and 40962 = 3.
			if(getselectindex == 0)
			{
				ParaAxisDisplayValueComponent.setUInt(
						40963,
						6,
						0 );
			}
			else
			{
				ParaAxisDisplayValueComponent.setUInt(
						40963,
						6,
						1 );
			}

			ParaAxisDisplayValueComponent.setUInt(
					40962,
					6,
					getselectindex );

			Act = editor_.mHclViewLayout.createAction(45791);

			Para.setItemSet (
					40966
					, ParaAxisDisplayValueComponent );


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Sends the major and minor tick mark indices for whichever axis page is visible. The
	 * horizontal page also sends the tick interval.
	 */
	public class AxisTickMarksActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HclAppAction Act;
			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}


			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_VerticalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			Panel horizontalPanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (horizontalPanel_ == null) {
				return false;
			}

			int axisMajorID = R.id.IDC_WS_AxisTickMajor;
			int axisMinorID = R.id.IDC_WS_AxisTickMinor;

			// The action is created before the branch, so it is executed and released even when
			// neither page is visible.
			Act = editor_.mHclViewLayout.createAction(45791);

			// The vertical page is tested first, so if both pages report visible only the vertical
			// settings are sent. If neither is visible, Para reaches execute with no nested set.
			if(linePanel_.getControlVisible() == View.VISIBLE)
			{
				HncParameterSet ParaAxisComponent = new HncParameterSet(40966);
				HncParameterSet ParaAxisAdornmentComponent = new HncParameterSet(40961);

				Combo majorCom_ = (Combo) linePanel_.findById(axisMajorID);
				Combo minorCom_ = (Combo) linePanel_.findById(axisMinorID);

				ParaAxisAdornmentComponent.setUInt(
						40966,
						6,
						majorCom_.getSelectedIndex() );

				ParaAxisAdornmentComponent.setUInt(
						40967,
						6,
						minorCom_.getSelectedIndex() );

				ParaAxisComponent.setItemSet (
						40961
						, ParaAxisAdornmentComponent );

				Para.setItemSet (
						40966
						, ParaAxisComponent );
			}
			else if(horizontalPanel_.getControlVisible() == View.VISIBLE)
			{
				HncParameterSet ParaAxisComponent = new HncParameterSet(40967);
				HncParameterSet ParaAxisAdornmentComponent = new HncParameterSet(40961);

				int axisTickMarksIntervalValue = R.id.IDC_WS_AxisTickIntervalValue;

				Combo majorCom_ = (Combo) horizontalPanel_.findById(axisMajorID);
				Combo minorCom_ = (Combo) horizontalPanel_.findById(axisMinorID);
				Spin tickSpin_ = (Spin) horizontalPanel_.findById(axisTickMarksIntervalValue);

				ParaAxisAdornmentComponent.setUInt(
						40966,
						6,
						majorCom_.getSelectedIndex() );

				ParaAxisAdornmentComponent.setUInt(
						40967,
						6,
						minorCom_.getSelectedIndex() );


				// The cast truncates the spin value, so 2.7 is sent as 2.
				ParaAxisComponent.setUInt(
						40963,
						6 ,
						(int)tickSpin_.getCur() );

				ParaAxisComponent.setItemSet (
						40961
						, ParaAxisAdornmentComponent );

				Para.setItemSet (
						40967
						, ParaAxisComponent );
			}

			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Sends the label position for the visible axis page. The horizontal page also sends the
	 * interval flag, interval unit and distance.
	 */
	public class AxisLabelsActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HclAppAction Act;
			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}


			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_VerticalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			Panel horizontalPanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (horizontalPanel_ == null) {
				return false;
			}

			int axisLabelPosition = R.id.IDC_WS_AxisLabelPosition;

			Act = editor_.mHclViewLayout.createAction(45791);

			// The page precedence and the empty-Para case are the same as in the tick marks actor.
			if(linePanel_.getControlVisible() == View.VISIBLE)
			{
				HncParameterSet ParaAxisComponent = new HncParameterSet(40966);
				HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

				Combo labPosition_ = (Combo) linePanel_.findById(axisLabelPosition);

				ParaAxisDisplayValueComponent.setUInt(
						40968,
						6,
						labPosition_.getSelectedIndex() );

				ParaAxisComponent.setItemSet (
						40961
						, ParaAxisDisplayValueComponent );

				Para.setItemSet (
						40966
						, ParaAxisComponent );
			}
			else if(horizontalPanel_.getControlVisible() == View.VISIBLE)
			{
				HncParameterSet ParaAxisHorizontalLabelComponent = new HncParameterSet(40967);
				HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

				int axisLabelInterval = R.id.IDC_WS_AxisLabelInterval;

				int axisLabelIntervalUnit = R.id.IDC_WS_AxisLabelIntervalValue;

				int axisLabelDistance = R.id.IDC_WS_AxisLabelDistance;

				Check labInterval_ = (Check) horizontalPanel_.findById(axisLabelInterval);
				Spin labUnit_ = (Spin) horizontalPanel_.findById(axisLabelIntervalUnit);
				Spin labDistance_ = (Spin) horizontalPanel_.findById(axisLabelDistance);
				Combo labPosition_ = (Combo) horizontalPanel_.findById(axisLabelPosition);

				if(labInterval_.getControlChecked() == 1)
				{
					labUnit_.setControlEnabled(true);
					ParaAxisHorizontalLabelComponent.setUInt(
							40965,
							6,
							0 );
				}else{
					labUnit_.setControlEnabled(false);
					ParaAxisHorizontalLabelComponent.setUInt(
							40965,
							6,
							1 );
				}

				// This reads back the enabled state that the interval check set just above. When
				// the spin is disabled, 40964 is left out of the set.
				if(labUnit_.getControlEnabled() == true)
				{
					ParaAxisHorizontalLabelComponent.setUInt(
							40964,
							6,
							(int)labUnit_.getCur() );
				}

				// The cast truncates the distance the same way, so 2.7 is sent as 2.
				ParaAxisHorizontalLabelComponent.setUInt(
						40966,
						6,
						(int)labDistance_.getCur() );


				ParaAxisDisplayValueComponent.setUInt(
						40968,
						6,
						labPosition_.getSelectedIndex() );


				ParaAxisHorizontalLabelComponent.setItemSet (
						40961
						, ParaAxisDisplayValueComponent );

				Para.setItemSet (
						40967
						, ParaAxisHorizontalLabelComponent );

			}

			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}


	}

	/**
	 * Sends the position combo's choice from the horizontal axis page in a single set under 40967.
	 */
	public class AxisPositionTickMarksActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();
			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisAdornmentComponent = new HncParameterSet(40967);


			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}

			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			// The combo id comes from this key at runtime, so the key has to match the string
			// manager's entry exactly.
			String cs = "{IDS_ShpaeWS_AxisPosition}";
			int resId = FrameEngine.getInstance().getStringManager().getIdByString(context, cs);
			int resComboId = resId;

			Combo com_ = (Combo) linePanel_.findById(resComboId);

			// Only indices 0 and 1 write a value. Any other index leaves the component empty, and
			// the action still runs with it.
			if(com_.getSelectedIndex() == 1)
			{
				ParaAxisAdornmentComponent.setUInt(
						40967,
						6,
						1 );
			}
			else if(com_.getSelectedIndex() == 0)
			{
				ParaAxisAdornmentComponent.setUInt(
						40967,
						6,
						0 );
			}

			Para.setItemSet (
					40967
					, ParaAxisAdornmentComponent );

			HclAppAction Act = editor_.mHclViewLayout.createAction(45791);
			boolean result = Act.execute(Para);

			Act.release();

			return result;
		}
	}

	public class ChartIndexActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			if (control.getViewContext() == null) {
				return false;
			}

			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();

			Combo combo = (Combo) control;
			Panel selectPanel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
					.findWorkspaceItemTab().getSelectedTabItem();
			if (selectPanel == null) {
				return false;
			}
			LinearPanel vertical_axis = (LinearPanel) selectPanel.findById(R.id.IDC_WS_VerticalAxisPage);
			// All five sub-area panels are hidden before the lookup, so at most one is shown again
			// below. Chart types without a sub-area, and unmatched types, leave them all hidden.
			vertical_axis.setControlVisible(View.GONE);
			LinearPanel horizontal_axis = (LinearPanel) selectPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
			horizontal_axis.setControlVisible(View.GONE);
			LinearPanel legend_axis = (LinearPanel) selectPanel.findById(R.id.IDC_WS_LegendAxisPage);
			legend_axis.setControlVisible(View.GONE);
			LinearPanel datalabel_axis = (LinearPanel) selectPanel.findById(R.id.IDC_WS_DataLabelAxisPage);
			datalabel_axis.setControlVisible(View.GONE);
			LinearPanel chart_area = (LinearPanel) selectPanel.findById(R.id.IDC_WS_ChartPage);
			chart_area.setControlVisible(View.GONE);

			// This is stored before the chart form is applied, so it holds the new combo position
			// even when selectChartForm returns false.
			com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.ChartUtil.ChartIndexUtil.prevSelectedIndex = combo.getSelectedIndex();
			// Combo positions are zero-based but chartIndexMap keys start at 1, so position 0
			// looks up key 1. The map needs a key for every position plus one, or unboxing the
			// result throws.
			int selected = combo.getSelectedIndex() + 1;

			int chartIdType = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.ChartUtil.ChartIndexUtil.chartIndexMap.get(selected);

			switch (chartIdType) {
			case 0:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 1:
				boolean isParent = act.mHclViewLayout.app.selectChartForm(chartIdType);
				// 상단 콤보박스 눌렀을 때 서브 영역 UI 활성화
				legend_axis.setControlVisible(View.VISIBLE);
				return isParent;
			case 2:
				boolean isArea = act.mHclViewLayout.app.selectChartForm(chartIdType);
				chart_area.setControlVisible(View.VISIBLE);
				return isArea;
			case 3:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 4:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 5:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 6:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 7:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 9:
				boolean bHor = act.mHclViewLayout.app.selectChartForm(chartIdType);
				// 상단 콤보박스 눌렀을 때 서브 영역 UI 활성화
				horizontal_axis.setControlVisible(View.VISIBLE);
				return bHor;
			case 10:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 11:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 12:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 13:
				boolean b = act.mHclViewLayout.app.selectChartForm(chartIdType);
				// 상단 콤보박스 눌렀을 때 서브 영역 UI 활성화
				vertical_axis.setControlVisible(View.VISIBLE);
				return b;
			case 14:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 15:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 16:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 18:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 19:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 20:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 21:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 22:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 23:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 24:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 25:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 27:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 28:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			case 29:
				return act.mHclViewLayout.app.selectChartForm(chartIdType);
			// Types 100 to 999 get no sub-area panel, and types of 1000 and above show the data
			// label panel. Any other value reaching here (8, 17, 26, negatives, 30 to 99) returns
			// false without calling selectChartForm.
			default:
				if (chartIdType >= 100 && chartIdType < 1000) {
					return act.mHclViewLayout.app.selectChartForm(chartIdType);
				} else if (chartIdType >= 1000) {
					boolean bData = act.mHclViewLayout.app.selectChartForm(chartIdType);
					// 상단 콤보박스 눌렀을 때 서브 영역 UI 활성화
					datalabel_axis.setControlVisible(View.VISIBLE);
					return bData;
				}
				break;
			}
			return false;
		}
	}

	public static class GradientBrushUtil {

		public static HncParameterSet changeUIGradientDriection(Context context, HncParameterSet brush, int shapeType, int direction) {

			int radialStyle = R.id.IDC_WS_GradationStyleRadial;
			Button radialStyleBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(radialStyle);

			int rectangularStyle = R.id.IDC_WS_GradationStyleRectangular;
			Button rectangularBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(rectangularStyle);

			int angleId = R.id.IDC_WS_GradientAngle;
			Spin angle = (Spin) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(angleId);

			if (radialStyleBtn.getChecked() || rectangularBtn.getChecked()) {
				// Radial and rectangular gradients take focus and center rectangles instead of an angle
				HncParameterSet focus = new HncParameterSet(32769);
				HncParameterSet center2 = new HncParameterSet(32769);
				RectF fols = new RectF(0, 0, 0, 0);
				switch (direction) {
					case 0 :
						fols.left = 1.f;
						fols.top = 1.f;
						fols.right = 0.f;
						fols.bottom = 0.f;
						break;
					case 1 :
						fols.left = 0.f;
						fols.top = 1.f;
						fols.right = 1.f;
						fols.bottom = 0.f;
						break;
					case 3 :
						fols.left = 1.f;
						fols.top = 0.f;
						fols.right = 0.f;
						fols.bottom = 1.f;
						break;
					case 4 :
						fols.left = 0.f;
						fols.top = 0.f;
						fols.right = 1.f;
						fols.bottom = 1.f;
						break;
					case 2 :
						fols.left = 0.5f;
						fols.top = 0.5f;
						fols.right = 0.5f;
						fols.bottom = 0.5f;
						break;
				}
				// Directions 0, 1, 3 and 4 put the focus at one corner, and direction 2 puts it in
				// the middle with 0.5 on every side. Any other direction keeps the rectangle at
				// all zeros.
				focus.setFloat(40961, 10, fols.left);
				focus.setFloat(40962, 10, fols.top);
				focus.setFloat(40963, 10, fols.right);
				focus.setFloat(40964, 10, fols.bottom);

				switch (direction) {
					case 0 :
						fols.left = 0.f;
						fols.top = 0.f;
						fols.right = -1.f;
						fols.bottom = -1.f;
						break;
					case 1 :
						fols.left = -1.f;
						fols.top = 0.f;
						fols.right = 0.f;
						fols.bottom = -1.f;
						break;
					case 3 :
						fols.left = 0.f;
						fols.top = -1.f;
						fols.right = -1.f;
						fols.bottom = 0.f;
						break;
					case 4 :
						fols.left = -1.f;
						fols.top = -1.f;
						fols.right = 0.f;
						fols.bottom = 0.f;
						break;
					case 2 :
						fols.left = 0.f;
						fols.top = 0.f;
						fols.right = 0.f;
						fols.bottom = 0.f;
						break;
				}
				// For the corner directions every side of the center rectangle is the focus side
				// minus 1. For example, direction 0 turns focus (1, 1, 0, 0) into center (0, 0,
				// -1, -1). Direction 2 uses all zeros.
				center2.setFloat(40961, 10, fols.left);
				center2.setFloat(40962, 10, fols.top);
				center2.setFloat(40963, 10, fols.right);
				center2.setFloat(40964, 10, fols.bottom);
				brush.setItemSet(40964, focus);
				brush.setItemSet(40965, center2);
			} else {
				// Linear gradients map direction to an angle in degrees: 0 to 45, 1 to 135, 2 to
				// 90, 3 to 315, 4 to 225, 5 to 270 and 7 to 180. Direction 6 and any other value
				// keep 0.
				float fAngle = 0.f;
				switch (direction) {
					case 0 :
						fAngle = 45;
						break;
					case 1 :
						fAngle = 135;
						break;
					case 2 :
						fAngle = 90;
						break;
					case 3 :
						fAngle = 315;
						break;
					case 4 :
						fAngle = 225;
						break;
					case 5 :
						fAngle = 270;
						break;
					case 7 :
						fAngle = 180;
						break;
				}
				brush.setFloat(40962, 10, fAngle);
				// The angle spin gets the same value written into the brush, so the panel shows
				// the angle just applied. The radial and rectangular branch leaves the spin
				// unchanged.
				angle.setCur(fAngle);
			}
			return brush;
		}

		public static int getGradationType(Context context) {
			int radialStyle = R.id.IDC_WS_GradationStyleRadial;
			Button radialStyleBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(radialStyle);

			int rectangularStyle = R.id.IDC_WS_GradationStyleRectangular;
			Button rectangularBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(rectangularStyle);

			int gradationType = 0;

			// Radial is checked first, so it wins if both buttons report checked. A result of 0
			// means neither button is checked.
			if (radialStyleBtn.getChecked()) {
				gradationType = 1;
			} else if (rectangularBtn.getChecked()) {
				gradationType = 2;
			}
			return gradationType;
		}

	    public static HncParameterArray getGradientStops(int Id) {
	    	GradationSlider gsView = (GradationSlider) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(Id);
			return getGradientStops(gsView); 
	    }

	    public static HncParameterArray getGradientStops(GradationSlider gsView) {
			ArrayList<GradationSlider.EndPoint> arrEndPoints = gsView.getEndPointList();
			int nGradientStops = arrEndPoints.size();
			// An empty stop list yields null rather than an empty array, so callers must handle
			// null.
			if (nGradientStops <= 0) {
				return null;
			}

			HncParameterArray arrGradientStops = new HncParameterArray(32784);
			arrGradientStops.setCount(nGradientStops);

	   		for (int i = 0; i < nGradientStops; ++i) {
				HncParameterSet pSet = new HncParameterSet(32784);
				HncParameterSet pColorSet = new HncParameterSet(32772);

				GradationSlider.EndPoint endpoint = arrEndPoints.get(i);

				int color = endpoint.getColor();
				// The colour int is read as packed ARGB, but its top byte is not used and the
				// first channel is always written as 0, since opacity goes into the stop as a
				// separate alpha. For 0xFF336699 the channels become 0, 51, 102, 153.
				pColorSet.setUInt(40964, 6, 0);
				pColorSet.setUInt(40965, 6, ((color >> 16) & 0xFF));
				pColorSet.setUInt(40966, 6, ((color >> 8) & 0xFF));
				pColorSet.setUInt(40967, 6, (color & 0xFF));

				// Alpha and position are percentages on the slider and fractions in the stop, so
				// 50 becomes 0.5.
				pSet.setFloat(40962, 10, endpoint.getAlpha() / 100.f);
				pSet.setFloat(40963, 10, endpoint.getPosition() / 100.f);
				pSet.setItemSet(40961, pColorSet);

				arrGradientStops.setItemSet(i, pSet);
	   		}

			return arrGradientStops;
	    }
	}

	public class PictureCameraActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (act == null) {
				return false;
			}
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			// 사진을 찍은 결과를 다시 받아오기 위한 임시 파일명 지정
			String saveFileName = UUID.randomUUID().toString() + ".png";
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, saveFileName);
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
			// The MediaStore row is created before the camera starts, so the capture is written to
			// a known URI. The URI is kept on the activity for the result with request code 24620.
			Uri imageUri = act.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			act.setUUIDImageUri(imageUri);
			act.startActivityForResult(intent, 24620);
			// This always returns false, even after launching the camera, because the picture is
			// handled when the result arrives.
			return false;
		}
	}

	public class PictureChangeActor extends Actor {
		private String intentType;

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			intentType = "vnd.android.cursor.dir/image";
			// The picker result comes back with request code 24619. The control must be a Button
			// whose context is an Activity, or the casts below throw.
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(intentType);
			((Activity) ((Button) control).getContext()).startActivityForResult(intent,
					24619);
			return false;
		}
	}

	public class PictureCropActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (act == null) {
				return false;
			}
			Spin _spin = (Spin) control;

			if (_spin == null) {
				return false;
			}

			_spin.getViewContext();

			boolean ret = false;

			int nLeft = R.id.IDC_WS_Crop_Left;
			int nTop = R.id.IDC_WS_Crop_Top;
			int nRight = R.id.IDC_WS_Crop_Right;
			int nBottom = R.id.IDC_WS_Crop_Bottom;

			HclAppAction selectAction = act.mHclViewLayout.createAction(45514);

			if (selectAction != null) {
				HncParameterSet pQuerySet = new HncParameterSet(32804);
				selectAction.isDefault(pQuerySet);

				if (_spin.getViewId() == nLeft) {
					double nLeftValue = _spin.getCur();

					HncParameterSet pCrop = new HncParameterSet(32797);
					// Each spin changes one crop edge only. The spin value is in millimetres and
					// is converted to logical units before it goes into the crop set.
					pCrop.setFloat(40972, 10, (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(nLeftValue));

					pQuerySet.setItemSet(40961, pCrop);
					ret = selectAction.execute(pQuerySet);
					selectAction.release();
				} else if (_spin.getViewId() == nTop) {
					double nTopValue = _spin.getCur();

					HncParameterSet pCrop = new HncParameterSet(32797);
					pCrop.setFloat(40973, 10, (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(nTopValue));

					pQuerySet.setItemSet(40961, pCrop);
					ret = selectAction.execute(pQuerySet);
					selectAction.release();
				} else if (_spin.getViewId() == nRight) {
					double nRightValue = _spin.getCur();

					HncParameterSet pCrop = new HncParameterSet(32797);
					pCrop.setFloat(40974, 10, (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(nRightValue));

					pQuerySet.setItemSet(40961, pCrop);
					ret = selectAction.execute(pQuerySet);
					selectAction.release();
				} else if (_spin.getViewId() == nBottom) {
					double nBottomValue = _spin.getCur();

					HncParameterSet pCrop = new HncParameterSet(32797);
					pCrop.setFloat(40975, 10, (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(nBottomValue));

					pQuerySet.setItemSet(40961, pCrop);
					ret = selectAction.execute(pQuerySet);
					selectAction.release();
				}
			}
			return ret;
		}
	}

	public class ArtEffectActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl _spin) {
			if (FrameEngine.getInstance() == null) {
				return false;
			}
			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (act == null) {
				return false;
			}

			if (FrameEngine.getInstance().getFrame().getWorkspace().getViewContext() == null) {
				return false;
			}
			boolean ret = false;

			int nTransparency = R.id.IDC_WS_ArtTransparency;
			int nBlurRadius = R.id.IDC_WS_BlurRadius;
			int nPatchworkSize = R.id.IDC_WS_PatchworkSize;
			int nPatchworkRadius = R.id.IDC_WS_PatchworkRadius;
			int nGlowEdgesSmoothness = R.id.IDC_WS_GlowEdgesSmoothness;
			int nSketchSize = R.id.IDC_WS_SketchSize;
			int nSoftPortraitSoftness = R.id.IDC_WS_SoftPortraitSoftness;
			int nSoftPortraitWarmth = R.id.IDC_WS_SoftPortraitWarmth;

			HclAppAction selectAction = act.mHclViewLayout.createAction(45514);

			if (selectAction == null) {
				return false;
			}
			HncParameterSet pQuerySet = getDefaultShapeSet(selectAction);
			HncParameterSet pEffectList = null;
			HncParameterSet pEffectNode = null;
			HncParameterSet pEffectItem = null;
			HncParameterSet pEffect = null;

			// Walk down to the current art effect settings of the selected picture
			if (pQuerySet.itemExists(40962)) {
				pEffectList = pQuerySet.getItemSet(40962);
				if (pEffectList.itemExists(40966)) {
					pEffectNode = pEffectList.getItemSet(40966);
					if (pEffectNode.itemExists(40974)) {
						pEffectItem = pEffectNode.getItemSet(40974);
						if (pEffectItem.itemExists(40969)) {
							pEffect = pEffectItem.getItemSet(40969);
						}
					}
				}
			}
			// The update rebuilds the read path 40962, 40966, 40974, 40969 with a fresh set at
			// each level. Only the effect set read above carries over, with its one changed value.
			HncParameterSet pUpdateQuery = new HncParameterSet(32804);
			HncParameterSet pSelectList = new HncParameterSet(32788);
			HncParameterSet pSelect = new HncParameterSet(32787);
			HncParameterSet pSelectNode = new HncParameterSet(32782);

			// An id matching none of the spins leaves index at 0.
			int index = 0;
			if (_spin.getViewId() == nTransparency) {
				index = 40962;
			} else if (_spin.getViewId() == nBlurRadius) {
				index = 40967;
			} else if (_spin.getViewId() == nPatchworkSize) {
				index = 40968;
			} else if (_spin.getViewId() == nPatchworkRadius) {
				index = 40969;
			} else if (_spin.getViewId() == nGlowEdgesSmoothness) {
				index = 40973;
			} else if (_spin.getViewId() == nSketchSize) {
				index = 40981;
			} else if (_spin.getViewId() == nSoftPortraitSoftness) {
				index = 40982;
			} else if (_spin.getViewId() == nSoftPortraitWarmth) {
				index = 40983;
			}

			// Transparency is a percentage on the spin and a fraction in the effect, so 30 becomes
			// 0.3. The other spins are written as whole numbers.
			if (_spin instanceof Spin) {
				if (_spin.getViewId() == nTransparency) {
					pEffect.setFloat(index, 10, (float) (((Spin) _spin).getCur() / 100.F));
				} else {
					pEffect.setInt(index, 9, (int) ((Spin) _spin).getCur());
				}
			}
			pSelectNode.setItemSet(40969, pEffect);
			pSelect.setItemSet(40974, pSelectNode);
			pSelectList.setItemSet(40966, pSelect);
			pUpdateQuery.setItemSet(40962, pSelectList);

			ret = selectAction.execute(pUpdateQuery);
			selectAction.release();
			return ret;
		}
	}

	public class ArtEffectListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			if (FrameEngine.getInstance() == null) {
				return false;
			}

			int effectIndex = -1;

			// Among buttons only the no-art-effect button is handled. Any other button returns
			// false without changing anything.
			if (control instanceof Button) {
				int noEffectId = FrameEngine.getInstance().getStringManager()
						.getIdByString(control.getViewContext(), "{IDS_ShapeWS_No_Art_Effect}");
				if (((Button) control).getId() == noEffectId) {
					effectIndex = -1;
				} else {
					return false;
				}
			} else if (control instanceof List) {
				// List position 0 is the no-effect entry, so it becomes -1, and positions 1 to 3
				// index nArtEffect. The list must have no more than four entries or the lookup
				// below runs past the array.
				effectIndex = ((List) control).getSelectedIndex() - 1;

			} else {
				return false;
			}

			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (act == null) {
				return false;
			}

			// A value of -1 removes the art effect through action 45636 instead of applying one
			// through 45635.
			if (effectIndex == -1) {
				return act.mHclViewLayout.executeAction(45636);
			} else {
				HncParameterSet pIndexQuerySet = new HncParameterSet(32804);
				// List positions 1 to 3 map to the engine effect indices 3, 12 and 13.
				int[] nArtEffect = { 3, 12, 13 };
				int index = nArtEffect[effectIndex];

				pIndexQuerySet.setUInt(28674, 9, index);
				HclAppAction selectAction = act.mHclViewLayout.createAction(45635);

				if (selectAction != null) {

					boolean ret = false;

					ret = selectAction.execute(pIndexQuerySet);
					selectAction.release();

					return ret;
				}

			}

			return false;
		}

	}

    /**
     * Maps an art-effect combo index to an effect. Index 0 runs action 45636, which clears the
     * effect. Indices 1 to 3 pick entries of arFX. No other index is mapped.
     */
    public class ArtEffectComboActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            // Preview uses the live-preview LParam as the selected index, with the old index fixed
            // at 0.
            return execute(0, (int) previewData.getLParam());
        }

        @Override
        public boolean run(IControl control) {
            try {
                // Any control other than a ListCombo is handled as index 0, which clears the
                // effect.
                if (control instanceof ListCombo) {
                    int nOldIndex = 0;
                    int nSelectIndex = ((ListCombo) control).getSelectedIndex();
                    // A getSelectedIndex of -1 means nothing is selected. execute then returns
                    // false without running any action.
                    return execute(nOldIndex, nSelectIndex);
                }
                return execute(0, 0);
            } catch (Exception e) {
                // Any exception here, such as an index past the end of arFX, is reported as a
                // plain false.
                return false;
            }
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }

        private boolean execute(int nOldIndex, int nSelectIndex) {
            boolean bRet = false;
            // -1 for either index means no selection. Nothing is sent and false is returned.
            if (nOldIndex != -1 && nSelectIndex != -1) {
                if (FrameEngine.getInstance() == null) {
                    return false;
                }

                HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
                if (cell == null) {
                    return false;
                }

                // The combo entry number is shifted by one because entry 0 removes the effect. For
                // example, selecting entry 2 gives nFxIndex 1, which is arFX[1] = 12 and takes the
                // sketch branch.
                int nFxIndex = nSelectIndex - 1;
                if (nFxIndex < 0) {
                    // the first combo entry removes the effect
                    return cell.mHclViewLayout.executeAction(45636);
                }

                int arFX[] = new int[] { 3, 12, 13 };
                // nested sets: shape > picture > filter > art filter > effect
                HncParameterSet ParamSetShape = new HncParameterSet(32804);
                HncParameterSet ParamSetPicture = new HncParameterSet(32788);
                HncParameterSet ParamSetFilter = new HncParameterSet(32787);
                HncParameterSet ParamSetArtFilter = new HncParameterSet(32782);
                HncParameterSet ParamSetEffector = new HncParameterSet(32778);
                // The effect id is written first. The switch below then adds the extra keys that
                // only that effect uses.
                ParamSetEffector.setUInt(40961, 6, arFX[nFxIndex]);
                int thisValue = arFX[nFxIndex];

                switch (thisValue) {
                    case 3:
                        ParamSetEffector.setUInt(40967, 6, 10);
                        break;
                    case 12:    // Sketch additional effect parameter setting
                        ParamSetEffector.setFloat(40962, 10, 0.0F);
                        ParamSetEffector.setUInt(40981, 9, 2);
                        break;
                    case 13:    // Pastelized additional effect parameter setting
                        ParamSetEffector.setFloat(40962, 10, 0.0F);
                        ParamSetEffector.setUInt(40982, 9, 5);
                        ParamSetEffector.setUInt(40983, 9, 10);
                        break;
                    default:
                        break;
                }

                // Each picture actor in this class uses the same nesting path: shape 40962, then
                // picture 40966, then filter 40974. Only the art-filter slot differs: 40969 for
                // effect, 40970 for sharpen, 40971 for saturation, 40972 for colour temperature
                // and 40967 for brightness and contrast.
                ParamSetArtFilter.setItemSet(40969, ParamSetEffector);
                ParamSetFilter.setItemSet(40974, ParamSetArtFilter);
                ParamSetPicture.setItemSet(40966, ParamSetFilter);
                ParamSetShape.setItemSet(40962, ParamSetPicture);

                // Unlike the sharpen, saturation and brightness actors, this shape set is not
                // seeded with isDefault. Only the nested effect is sent.
                HclAppAction action = cell.mHclViewLayout.createAction(45514);
                if (action == null) {
                    return false;
                }
                bRet = action.execute(ParamSetShape);
                action.release();
            }
            return bRet;
        }
    }

    /**
     * The spin's view id decides which float key inside item set 40976 receives the value. A spin
     * with an unknown id gets no change.
     */
    public class Ws3DRotationActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (FrameEngine.getInstance() == null) {
                return false;
            }

            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            // The cast throws for a control that is not a Spin. The null check only catches a null
            // control.
            Spin pSpin = (Spin) control;
            if (pSpin == null) {
                return false;
            }

            pSpin.getViewContext();
            HclAppAction action = cell.mHclViewLayout.createAction(45514);
            if (action == null) {
                return false;
            }
            // The set starts from getDefaultShapeSet for this action. Only the one key for the
            // changed spin is overwritten below.
            HncParameterSet hps = ShapeWSActor.this.getDefaultShapeSet(action);
            HncParameterSet pParam;
            if (hps.itemExists(40976)) {
                pParam = hps.getItemSet(40976);
                // An entry that exists but holds no set is replaced by a fresh set carrying id
                // 40976.
                if (pParam == null) {
                    pParam = new HncParameterSet(40976);
                }
            } else {
                pParam = null;
            }
            int nIDX = R.id.IDC_WS_3DRotationX;
            int nIDY = R.id.IDC_WS_3DRotationY;
            int nIDZ = R.id.IDC_WS_3DRotationZ;
            int nIDP = R.id.IDC_WS_3DFieldOfView;

            // The spin value is stored as a float without unit conversion, for both the angles and
            // the field of view.
            double dPV = pSpin.getCur();
            if (pSpin.getViewId() == nIDX) {    //x축 회전 변경 중
                pParam.setFloat(40964, 10, (float) dPV);

            } else if (pSpin.getViewId() == nIDY) {
                pParam.setFloat(40963, 10, (float) dPV);

            } else if (pSpin.getViewId() == nIDZ) {
                pParam.setFloat(40965, 10, (float) dPV);

            } else if (pSpin.getViewId() == nIDP) {    // 원근감 변경 중
                pParam.setFloat(40962, 10, (float) dPV);

            } else {
                // The action is released before the early return, so an unmatched spin still gives
                // it back.
                action.release();
                return false;
            }

            // The edited set is written back under the same key 40976 before execute.
            hps.setItemSet(40976, pParam);
            boolean bRet = action.execute(hps);
            cell.mHclViewLayout.runAction(action);
            return bRet;
        }

    }

    public class WsDepthSizeActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            Spin pSpin = (Spin) control;
            if (pSpin == null) {
                return false;
            }

            pSpin.getViewContext();

            HclAppAction action = cell.mHclViewLayout.createAction(45514);
            if (action == null) {
                return false;
            }
            HncParameterSet hps = ShapeWSActor.this.getDefaultShapeSet(action);

            HncParameterSet pParam;
            if (hps.itemExists(40977)) {
                pParam = hps.getItemSet(40977);
                if (pParam == null) {
                    // A fresh set here uses id 32803, not the key 40977 it is stored under.
                    pParam = new HncParameterSet(32803);
                }
            } else {
                pParam = null;
            }

            // the spin value is in points; 12700 logical units per point
            pParam.setFloat(40964, 10, (float) (pSpin.getCur() * 12700.0));

            // Written back under 40977. For example, a 2 pt spin value arrives here as 2 × 12700 =
            // 25400.
            hps.setItemSet(40977, pParam);
            boolean bRet = action.execute(hps);

            cell.mHclViewLayout.runAction(action);

            return bRet;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Radio buttons choose one of three action ids. The print-object check box runs action 54917.
     * All of them use a 1220 set filled by isDefault.
     */
    public class WSObjectTransformationActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean rv = false;
            if (cell == null) {
                return false;
            }

            // The test compares the exact simple class name. A subclass of Radio with another name
            // does not match.
            if (control.getClass().getSimpleName().compareTo("Radio") == 0) {
                ((Radio) control).getViewContext();
                int nIDR1, nIDR2, nIDR3;
                nIDR1 = R.id.IDC_WS_Move_And_Resize;
                nIDR2 = R.id.IDC_WS_Move_Only;
                nIDR3 = R.id.IDC_WS_Do_Not_Change;

                int nActionID = 0;
                // The three tests are independent. With distinct view ids at most one of them sets
                // nActionID.
                if (control.getViewId() == nIDR1) {//위치와 크기를 같이 이동가능
                    nActionID = 54913;
                }
                if (control.getViewId() == nIDR2) {//위치만 이동
                    nActionID = 54914;
                }
                if (control.getViewId() == nIDR3) {//고정
                    nActionID = 54915;
                }

                // A radio with none of the three ids returns false before any action is fetched.
                if (nActionID == 0) {
                    return false;
                }
                HncParameterSet hps = new HncParameterSet(1220);
                HclAppAction action = cell.mHclViewLayout.createAction(nActionID);
                action.isDefault(hps);
                rv = action.execute(hps);
                cell.mHclViewLayout.runAction(action);

            }
            // A Radio never matches this name, so after the radio branch control falls through and
            // rv is returned.
            if (control.getClass().getSimpleName().compareTo("Check") == 0) {
                Control pControl = (Check) control;
                pControl.getViewContext();
                int nIDR1;
                nIDR1 = R.id.IDC_WS_Print_Object;

                if (pControl.getViewId() == nIDR1) {
                    HncParameterSet hps = new HncParameterSet(1220);
                    HclAppAction action = cell.mHclViewLayout.createAction(54917);
                    action.isDefault(hps);
                    boolean bRet = action.execute(hps);
                    cell.mHclViewLayout.runAction(action);
                    return bRet;
                }
            }
            return rv;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Sends the sharpen/soften spin as a fraction. For example, a spin value of 50 is sent as 0.5.
     */
    public class SharpenSoftenActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            if (control.getClass().getSimpleName().compareTo("Spin") == 0) {

                Spin pSpin = (Spin) control;
                pSpin.getViewContext();
                int nID = R.id.IDC_WS_SharpenSoften;
                if (pSpin.getViewId() == nID) {
                    double dPV = pSpin.getCur();

                    HclAppAction action = cell.mHclViewLayout.createAction(45514);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(32804);
                    // hps is seeded by isDefault first. The picture set is attached under 40962
                    // afterwards.
                    action.isDefault(hps);
                    HncParameterSet pPicture = new HncParameterSet(32788);
                    HncParameterSet pFilter = new HncParameterSet(32787);
                    HncParameterSet pArtFilter = new HncParameterSet(32782);
                    HncParameterSet pParam = new HncParameterSet(32779);

                    pParam.setFloat(40961, 10, (float) (dPV / 100.0));
                    pArtFilter.setItemSet(40970, pParam);
                    pFilter.setItemSet(40974, pArtFilter);
                    pPicture.setItemSet(40966, pFilter);
                    hps.setItemSet(40962, pPicture);
                    boolean bRet = action.execute(hps);
                    action.release();
                    return bRet;
                } else {
                    return false;
                }

            } else {
                return false;
            }
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    public class ColorTemperatureActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
                Spin pSpin = (Spin) control;
                pSpin.getViewContext();

                int nID = R.id.IDC_WS_ColorTemperature;
                if (pSpin.getViewId() == nID) {
                    double dPV = pSpin.getCur();

                    HclAppAction action = cell.mHclViewLayout.createAction(45514);
                    if (action != null) {
                        HncParameterSet hps = new HncParameterSet(32804);
                        action.isDefault(hps);

                        HncParameterSet pPicture = new HncParameterSet(32788);
                        HncParameterSet pFilter = new HncParameterSet(32787);
                        HncParameterSet pArtFilter = new HncParameterSet(32782);
                        HncParameterSet pPictId = new HncParameterSet(32781);

                        // Colour temperature is sent as an integer, not divided by 100. The cast
                        // truncates toward zero, so 45.7 becomes 45.
                        pPictId.setUInt(40961, 9, (int) dPV);
                        pArtFilter.setItemSet(40972, pPictId);
                        pFilter.setItemSet(40974, pArtFilter);
                        pPicture.setItemSet(40966, pFilter);
                        hps.setItemSet(40962, pPicture);

                        boolean bret = action.execute(hps);
                        action.release();

                        return bret;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    public class SaturationActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
                Spin pSpin = (Spin) control;
                pSpin.getViewContext();

                int nID = R.id.IDC_WS_Saturation;
                if (pSpin.getViewId() == nID) {
                    double dPV = pSpin.getCur();

                    HclAppAction action = cell.mHclViewLayout.createAction(45514);
                    if (action != null) {
                        HncParameterSet hps = new HncParameterSet(32804);
                        action.isDefault(hps);

                        HncParameterSet pPicture = new HncParameterSet(32788);
                        HncParameterSet pFilter = new HncParameterSet(32787);
                        HncParameterSet pArtFilter = new HncParameterSet(32782);
                        HncParameterSet pPictSaturation = new HncParameterSet(32780);

                        // Saturation is scaled the same way as sharpen: a spin value of 120
                        // becomes 1.2.
                        pPictSaturation.setFloat(40961, 10, (float) (dPV / 100.0));
                        pArtFilter.setItemSet(40971, pPictSaturation);
                        pFilter.setItemSet(40974, pArtFilter);
                        pPicture.setItemSet(40966, pFilter);
                        hps.setItemSet(40962, pPicture);

                        boolean bret = action.execute(hps);
                        action.release();

                        return bret;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Buttons run one of three separate actions with an empty 2052 set. Spins change brightness or
     * contrast through the nested picture path.
     */
    public class ImageEffectActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }
            if (control.getClass().getSimpleName().compareTo("Button") == 0) {
                Button pBtn = (Button) control;
                pBtn.getContext();
                int nID1 = R.id.IDC_WS_Grayscale;
                int nID2 = R.id.IDC_WS_BlackWhite;
                int nID3 = R.id.IDC_WS_Sepia;
                if (pBtn.getViewId() == nID1) {//그레이스케일

                    HclAppAction action = cell.mHclViewLayout.createAction(45552);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(2052);
                    boolean bResult = action.execute(hps);
                    cell.mHclViewLayout.runAction(action);
                    return bResult;

                } else if (pBtn.getViewId() == nID2) {//흑백

                    HclAppAction action = cell.mHclViewLayout.createAction(45554);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(2052);
                    boolean bResult = action.execute(hps);
                    cell.mHclViewLayout.runAction(action);
                    return bResult;

                } else if (pBtn.getViewId() == nID3) {//세피아시
                    HclAppAction action = cell.mHclViewLayout.createAction(45553);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(2052);
                    boolean bResult = action.execute(hps);
                    cell.mHclViewLayout.runAction(action);
                    return bResult;

                } else
                    return false;
            } else if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
                Spin pSpin = (Spin) control;
                pSpin.getViewContext();
                int nID1 = R.id.IDC_WS_Brightness;// 밝기
                int nID2 = R.id.IDC_WS_Contrast; //명도
                if (pSpin.getViewId() == nID1) {
                    double dPV = pSpin.getCur();
                    HclAppAction action = cell.mHclViewLayout.createAction(45514);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(32804);
                    action.isDefault(hps);
                    HncParameterSet pPicture = new HncParameterSet(32788);
                    HncParameterSet pFilter = new HncParameterSet(32787);
                    HncParameterSet pArtFilter = new HncParameterSet(32782);
                    // Brightness and contrast share set type 32777 in art-filter slot 40967.
                    // Brightness uses key 40961 and contrast uses key 40962. Each spin sends only
                    // its own key.
                    HncParameterSet pBrightness = new HncParameterSet(32777);
                    pBrightness.setFloat(40961, 10, (float) (dPV / 100.0));
                    pArtFilter.setItemSet(40967, pBrightness);
                    pFilter.setItemSet(40974, pArtFilter);
                    pPicture.setItemSet(40966, pFilter);
                    hps.setItemSet(40962, pPicture);
                    boolean bRet = action.execute(hps);
                    action.release();
                    return bRet;
                } else if (pSpin.getViewId() == nID2) {
                    double dPV = pSpin.getCur();
                    HclAppAction action = cell.mHclViewLayout.createAction(45514);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(32804);
                    action.isDefault(hps);
                    HncParameterSet pPicture = new HncParameterSet(32788);
                    HncParameterSet pFilter = new HncParameterSet(32787);
                    HncParameterSet pArtFilter = new HncParameterSet(32782);
                    HncParameterSet pContrast = new HncParameterSet(32777);
                    pContrast.setFloat(40962, 10, (float) (dPV / 100.0));
                    pArtFilter.setItemSet(40967, pContrast);
                    pFilter.setItemSet(40974, pArtFilter);
                    pPicture.setItemSet(40966, pFilter);
                    hps.setItemSet(40962, pPicture);
                    boolean bRet = action.execute(hps);
                    action.release();
                    return bRet;
                } else
                    return false;
            } else
                return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Runs action 45558 and then action 45636, the same action the art-effect combo uses for entry
     * 0. The second call runs even when the first fails. Only the first result is returned.
     */
    public class WsNoImageEffectActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean bResult = false;

            HclAppAction action = cell.mHclViewLayout.createAction(45558);
            if (action == null) {
                return false;
            } else {
                HncParameterSet hps = new HncParameterSet(2052);
                bResult = action.execute(hps);
            }

            // This call's result is ignored. The action from 45558 is released only afterwards.
            cell.mHclViewLayout.executeAction(45636);
            cell.mHclViewLayout.runAction(action);
            return bResult;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Sets uint key 40976 to 1 in the size set 40961 and hands the whole set to executeSetAction.
     */
    public class ShapeWsResetSizeActor extends Actor {

        public boolean execute() {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            HclAppAction action = cell.mHclViewLayout.createAction(45514);
            HncParameterSet hps = ShapeWSActor.this.getDefaultShapeSet(action);
            HncParameterSet pSize = null;
            // A getItemSet that throws is treated the same as one that returns null.
            try {
                pSize = hps.getItemSet(40961);
            } catch (Exception e) {
                // a missing item set is created below
            }
            if (pSize == null) {
                // 32797 is the same set id TransformationActor uses under key 40961 for rotation
                // and position.
                pSize = new HncParameterSet(32797);
            }
            pSize.setUInt(40976, 6, 1);
            hps.setItemSet(40961, pSize);
            return ShapeWSActor.this.executeSetAction(action, hps);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return execute();
        }
    }

    /**
     * Edit mode is left before any control is handled, even for a control that then returns false.
     */
    public class TransformationActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean rv = false;
            if (cell == null) {
                return false;
            }

            if (cell.mHclViewLayout.doc.isEditingMode()) {
                cell.mHclViewLayout.doc.endEditMode(true, false); //항상 모드 해제
            }

            if (control.getClass().getSimpleName().compareTo("Spin") == 0) {

                Spin pSpin = (Spin) control;
                pSpin.getViewContext();
                int nID1, nID2, nID3, nID4, nID5;
                nID1 = R.id.IDC_WS_Width;//너비 조정
                nID2 = R.id.IDC_WS_Height;	//높이 조정
                nID3 = R.id.IDC_WS_Rotation;	// 회전 값 변경
                nID4 = R.id.IDC_WS_Horizontal_Position;	//X좌표 변경
                nID5 = R.id.IDC_WS_Vertical_Position; //Y좌표 변경

                if (pSpin.getViewId() == nID1) {//너비 크기
                    HclAppAction action = cell.mHclViewLayout.createAction(45492);

                    if (action != null) {
                        double dPV = pSpin.getCur();

                        HncParameterSet hps = new HncParameterSet(2052);
                        // The spin value is converted by MmToLogical before it is sent. The fully
                        // qualified name is required because a plain ShapeWSActor would resolve to
                        // this enclosing class.
                        hps.setFloat(28672, 10,
                                (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(dPV));

                        boolean bRet = action.execute(hps);
                        cell.mHclViewLayout.runAction(action);
                        return bRet;
                    }
                    return false;
                } else if (pSpin.getViewId() == nID2) {    //높이 크기
                    HclAppAction action = cell.mHclViewLayout.createAction(45493);
                    if (action != null) {
                        double dPV = pSpin.getCur();

                        HncParameterSet hps = new HncParameterSet(2052);
                        hps.setFloat(28672, 10,
                                (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(dPV));

                        boolean bRet = action.execute(hps);
                        cell.mHclViewLayout.runAction(action);
                        return bRet;
                    }
                    return false;
                } else if (pSpin.getViewId() == nID3) {    //회전값
                    double dPV = pSpin.getCur();

                    HclAppAction action = cell.mHclViewLayout.createAction(45514);
                    if (action != null) {
                        HncParameterSet hps = new HncParameterSet(32804);
                        action.isDefault(hps);
                        HncParameterSet pParamAngle = new HncParameterSet(32797);
                        // Rotation is sent as the raw spin value, with no unit conversion.
                        pParamAngle.setFloat(40967, 10, (float) dPV);

                        hps.setItemSet(40961, pParamAngle);

                        boolean bRet = action.execute(hps);
                        action.release();
                        return bRet;
                    }
                    return false;
                } else if (pSpin.getViewId() == nID4) {
                    double dPV = pSpin.getCur();

                    HncParameterSet hps = new HncParameterSet(32804);
                    HclAppAction action = cell.mHclViewLayout.createAction(45514);
                    if (action == null) {
                        return false;
                    }
                    action.isDefault(hps);
                    HncParameterSet pItem = new HncParameterSet(32797);
                    // Only the horizontal position is converted by MmToLogical. The
                    // float-to-double-to-float round trip does not change the value.
                    float fPosX = (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(dPV);
                    double dPosX = fPosX;
                    pItem.setFloat(40961, 10, (float) dPosX);
                    hps.setItemSet(40961, pItem);
                    rv = action.execute(hps);
                    action.release();

                } else if (pSpin.getViewId() == nID5) {
                    double dPV = pSpin.getCur();

                    // Unlike the horizontal case, hps is not seeded with isDefault. The set is
                    // built before the action is looked up, and a null action returns false.
                    HncParameterSet hps = new HncParameterSet(32804);
                    HncParameterSet pItem = new HncParameterSet(32797);
                    pItem.setFloat(40962, 10,
                            (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(dPV));
                    hps.setItemSet(40961, pItem);
                    HclAppAction action = cell.mHclViewLayout.createAction(45514);
                    if (action == null) {
                        return rv;
                    }
                    rv = action.execute(hps);
                    action.release();
                }
                // Every Spin returns here, so the check-box branch below is never reached for
                // spins.
                return rv;
            }
            if (control.getClass().getSimpleName().compareTo("Check") == 0) {

                Control pControl = (Check) control;
                pControl.getViewContext();
                int nID3, nID5;
                nID3 = R.id.IDC_WS_Lock_Aspect_Ratio;
                nID5 = R.id.IDC_WS_Relative_Original_Picture_Size;

                if (pControl.getViewId() == nID3)
                {
                    // This action comes from actionManager.createAction rather than getAction, but
                    // it is still given back through releaseAction.
                    HclAppAction action = cell.mHclViewLayout.createAction(45494);

                    if (action != null)
                    {
                        HncParameterSet hps = new HncParameterSet(2052);
                        boolean bRet = action.execute(hps);
                        cell.mHclViewLayout.runAction(action);
                        return bRet;
                    }
                }
                else if (pControl.getViewId() == nID5) {
                    cell.mHclViewLayout.createAction(45549);
                }
            }
            // A check box with neither id returns false, because rv is never set on this path.
            return rv;
        }
    }

    /**
     * Applies the picker's color as item 40965 inside subset 40977 of the set returned by
     * getDefaultShapeSet. It works through action 45514 both for live preview and for the final
     * run.
     */
    public class DepthColorListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) livePreviewData.getControl();
            if (colorPickerCtrl == null)
                return false;

            HclAppAction action = viewActivity.mHclViewLayout.createAction(45514);
            if (action == null)
                return false;

            HncParameterSet currentApply = getDefaultShapeSet(action);
            HncParameterSet add;
            // An existing 40977 subset is reused so that its other items survive. Only item 40965
            // is replaced with the picked color.
            if (currentApply.itemExists(40977)) {
                add = currentApply.getItemSet(40977);
            } else {
                add = new HncParameterSet(32803);
            }

            ((ColorPickerCtrl) livePreviewData.getControl()).getViewContext();
            new HncParameterSet(40965);

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_DepthColorButton);
            // The color comes from the picker together with the depth color button found in the
            // selected tab of the workspace's current item.
            add.setItemSet(40965, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, colorButton));
            currentApply.setItemSet(40977, add);

            // 미리보기 적용
            boolean bRet = action.execute(currentApply);
            // The action is released only after apply. The returns above it happen either before
            // getAction or when it returned null, so none of them hold an action.
            viewActivity.mHclViewLayout.runAction(action);
            return bRet;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) iControl;
            if (colorPickerCtrl == null)
                return false;

            HclAppAction action = viewActivity.mHclViewLayout.createAction(45514);
            if (action == null)
                return false;

            HncParameterSet currentApply = getDefaultShapeSet(action);
            HncParameterSet add;
            if (currentApply.itemExists(40977)) {
                add = currentApply.getItemSet(40977);
            } else {
                add = new HncParameterSet(32803);
            }

            colorPickerCtrl.getViewContext();
            new HncParameterSet(40965);

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_DepthColorButton);
            add.setItemSet(40965, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, colorButton));
            currentApply.setItemSet(40977, add);

            boolean bRet = action.execute(currentApply);
            viewActivity.mHclViewLayout.runAction(action);
            return bRet;
        }
    }



    /**
     * Applies the picker's color to a freshly built effect set under items 40964 and 40972 through
     * action 45514. Preview and run differ only in how the color set is produced.
     */
    public class NeonColorListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) livePreviewData.getControl();
            if (colorPickerCtrl == null)
                return false;

            // Nothing is read from the current shape here. Only the nested path 40964, then 40972,
            // then 40961 is built and sent, so the applied set carries just the glow color.
            HncParameterSet currentApply = new HncParameterSet(32804);
            HncParameterSet effects = new HncParameterSet(32795);
            HncParameterSet glow = new HncParameterSet(32791);

            ((ColorPickerCtrl) livePreviewData.getControl()).getViewContext();
            new HncParameterSet(32772);

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_GlowColorButton);
            // Preview takes its color through the preview variant with livePreviewData. The run
            // method below uses getColorSetFromColorPick instead.
            glow.setItemSet(40961, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(colorPickerCtrl, colorButton, livePreviewData));
            effects.setItemSet(40972, glow);
            currentApply.setItemSet(40964, effects);

            HclAppAction action = viewActivity.mHclViewLayout.createAction(45514);
            boolean bRet = action.execute(currentApply);
            viewActivity.mHclViewLayout.runAction(action);

            return bRet;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) iControl;
            if (colorPickerCtrl == null)
                return false;

            HncParameterSet currentApply = new HncParameterSet(32804);
            HncParameterSet effects = new HncParameterSet(32795);
            HncParameterSet glow = new HncParameterSet(32791);

            colorPickerCtrl.getViewContext();
            new HncParameterSet(32772);

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_GlowColorButton);
            glow.setItemSet(40961, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, colorButton));
            effects.setItemSet(40972, glow);
            currentApply.setItemSet(40964, effects);

            HclAppAction action = viewActivity.mHclViewLayout.createAction(45514);
            boolean bRet = action.execute(currentApply);
            viewActivity.mHclViewLayout.runAction(action);

            return bRet;
        }

    }



    /**
     * Writes the picker's color into item 40963 under 40964 and then 40971. It starts from
     * getDefaultShapeSet so that existing effect data is preserved.
     */
    public class ShadowColorListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) livePreviewData.getControl();
            if (colorPickerCtrl == null)
                return false;

            //1. 미리보기 하기전 현재 상태에서 아이템을 받아와서 갱신.

            //2. 갱신할 아이템을 선언.
            HncParameterSet shapeShadowColor = new HncParameterSet(32795);
            HncParameterSet effectShadowColor = new HncParameterSet(32790);
            new HncParameterSet(32772);

            HclAppAction action = viewActivity.mHclViewLayout.createAction(45514);
            if (action == null)
                return false;

            HncParameterSet currentApply = getDefaultShapeSet(action);

            // When the current set already holds item 40964, its nested sets are edited in place
            // so their other items are kept. A missing level keeps the fresh set declared above
            // and is attached under the existing parent.
            if (currentApply.itemExists(40964)) {
                shapeShadowColor = currentApply.getItemSet(40964);
                if (shapeShadowColor == null)
                    return false;
                if (shapeShadowColor.itemExists(40971)) {
                    effectShadowColor = shapeShadowColor.getItemSet(40971);
                    if (effectShadowColor == null)
                        return false;
                    // A color item that is present but null also aborts, even though it would be
                    // overwritten below. A missing item is simply added.
                    if (effectShadowColor.itemExists(40963) && effectShadowColor.getItemSet(40963) == null)
                        return false;
                }
            }

            ((ColorPickerCtrl) livePreviewData.getControl()).getViewContext();
            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_ShadowColorButton);
            // Preview uses the preview variant, which also receives livePreviewData. run(IControl)
            // uses getColorSetFromColorPick with the same button.
            effectShadowColor.setItemSet(40963, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(colorPickerCtrl, colorButton, livePreviewData));
            shapeShadowColor.setItemSet(40971, effectShadowColor);
            currentApply.setItemSet(40964, shapeShadowColor);

            boolean bRet = action.execute(currentApply);
            viewActivity.mHclViewLayout.runAction(action);

            return bRet;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) iControl;
            if (colorPickerCtrl == null)
                return false;

            //1. 미리보기 하기전 현재 상태에서 아이템을 받아와서 갱신.

            HclAppAction action = viewActivity.mHclViewLayout.createAction(45514);
            if (action == null)
                return false;

            //2. 갱신할 아이템을 선언.
            HncParameterSet shapeShadowColor = new HncParameterSet(32795);
            HncParameterSet effectShadowColor = new HncParameterSet(32790);
            new HncParameterSet(32772);

            HncParameterSet currentApply = getDefaultShapeSet(action);

            if (currentApply.itemExists(40964)) {
                shapeShadowColor = currentApply.getItemSet(40964);
                if (shapeShadowColor == null)
                    return false;
                if (shapeShadowColor.itemExists(40971)) {
                    effectShadowColor = shapeShadowColor.getItemSet(40971);
                    if (effectShadowColor == null)
                        return false;
                    if (effectShadowColor.itemExists(40963) && effectShadowColor.getItemSet(40963) == null)
                        return false;
                }
            }

            colorPickerCtrl.getViewContext();

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_ShadowColorButton);
            effectShadowColor.setItemSet(40963, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, colorButton));
            shapeShadowColor.setItemSet(40971, effectShadowColor);
            currentApply.setItemSet(40964, shapeShadowColor);

            boolean bRet = action.execute(currentApply);
            viewActivity.mHclViewLayout.runAction(action);

            return bRet;
        }

    }

    public static class WS_GradationSliderActor {
        public static final int ObjectFill = 0;
        public static final int ObjectOutline = 1;

        private WS_GradationSliderActor() {}

        /**
         * Puts the slider's gradient stops into the fill when nAction is ObjectFill, or into the
         * outline line when it is ObjectOutline. A control with view id 0 is rejected before
         * anything is read.
         */
        public static boolean gradationSliderCommand(IControl iControl, int nAction) {
            if (iControl.getViewId() == 0) {
                return false;
            }

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            GradationSlider gradationSlider = (GradationSlider) iControl;
            gradationSlider.getContext();

            new HncParameterSet(32804);

            HclAppAction action = viewActivity.mHclViewLayout.createAction(45514);
            if (action == null)
                return false;

            // Start from the current settings of the selected object
            HncParameterSet parameterSet = new HncParameterSet(action.getSetId());
            action.isDefault(parameterSet);
            action.release();
            switch (nAction) {
                case ObjectFill:
                    HncParameterSet currentFill = new HncParameterSet(32788);
                    HncParameterSet gradientFill = new HncParameterSet(32785);
                    // The existing gradient subset 40964 is reused only when the fill's type item
                    // 40962 is already 2. For any other fill type, a fresh 32785 set starts the
                    // gradient, so settings from a non-gradient fill are not carried over.
                    if (parameterSet.itemExists(40962)) {
                        currentFill = parameterSet.getItemSet(40962);
                        if (currentFill == null)
                            return false;
                        if (currentFill.getUInt(40962) == 2) {
                            gradientFill = currentFill.getItemSet(40964);
                        }
                    }

                    gradientFill.setItemArray(40968, GradientBrushUtil.getGradientStops(gradationSlider));
                    // The type is forced to 2, the same value tested above. This way a solid or
                    // other fill becomes a gradient fill carrying the slider's stops.
                    currentFill.setUInt(40962, 6, 2);
                    currentFill.setItemSet(40964, gradientFill);
                    parameterSet.setItemSet(40962, currentFill);
                    break;

                case ObjectOutline:
                    HncParameterSet outline = new HncParameterSet(32789);
                    HncParameterSet line = new HncParameterSet(32788);
                    HncParameterSet color = new HncParameterSet(32785);
                    if (parameterSet.itemExists(40963)) {
                        outline = parameterSet.getItemSet(40963);
                        if (outline == null)
                            return false;
                        if (outline.itemExists(40971)) {
                            line = outline.getItemSet(40971);
                            if (line == null)
                                return false;
                            // This follows the same rule as the fill case, one level deeper. Line
                            // settings are reused only if type 40962 is already 2; otherwise the
                            // outline switches to type 2 with the new stops.
                            if (line.getUInt(40962) == 2) {
                                color = line.getItemSet(40964);
                            }
                        }
                    }

                    color.setItemArray(40968, GradientBrushUtil.getGradientStops(gradationSlider));
                    line.setUInt(40962, 6, 2);
                    line.setItemSet(40964, color);
                    outline.setItemSet(40971, line);
                    parameterSet.setItemSet(40963, outline);
                    break;

                // An unknown nAction leaves the read settings untouched, and they are applied back
                // as they were.
                default:
                    break;
            }

            // This is a separate acquisition from the read above. It is released right after
            // apply.
            action = viewActivity.mHclViewLayout.createAction(45514);
            boolean bRet = action.execute(parameterSet);
            action.release();
            return bRet;
        }

    }

    public static class WS_SliderActor {
        public static final int ObjectSolidAlpha = 0;
        public static final int ObjectTextureAlpha = 1;
        public static final int OutlineSolidAlpha = 2;

        /**
         * Sets the alpha item 40961 of a solid fill, texture fill or solid outline, depending on
         * nAction. The value is the slider position divided by 100.
         */
        public static boolean sliderCommand(IControl iControl, int nAction) {
            if (iControl.getViewId() == 0) {
                return false;
            }

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            Slider slider = (Slider) iControl;
            slider.getContext();
            // The cast to float keeps the division below fractional. A slider value of 40 is
            // written as 0.4f, where integer division would give 0. Every case in this method
            // writes this same position / 100 value.
            final float position = ((float) slider.getCur());

            new HncParameterSet(32804);

            HclAppAction action = viewActivity.mHclViewLayout.createAction(45514);
            if (action == null)
                return false;

            // Start from the current settings of the selected object
            HncParameterSet groupSet = new HncParameterSet(action.getSetId());
            action.isDefault(groupSet);
            action.release();
            switch (nAction) {
                case ObjectSolidAlpha:
                    HncParameterSet group = new HncParameterSet(32788);
                    HncParameterSet solidFill = new HncParameterSet(32783);
                    new HncParameterSet(32772);
                    final ColorPickerCtrl shapeColorPicker = (ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_ShapeColorPicker);
                    HncParameterSet fill = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(shapeColorPicker, null);
                    if (groupSet.itemExists(40962)) {
                        // The stored solid color replaces the picker's color only when the fill
                        // type is 1 and the solid subset holds item 40962. Otherwise the color
                        // comes from the shape color picker.
                        group = groupSet.getItemSet(40962);
                        if (group.getUInt(40962) == 1) {
                            solidFill = group.getItemSet(40963);
                            if (solidFill.itemExists(40962)) {
                                fill = solidFill.getItemSet(40962);
                            }
                        }
                    }

                    // The alpha and the color are set on the same solid subset, so the color read
                    // above is written back beside the new alpha.
                    solidFill.setFloat(40961, 10, position / 100);
                    solidFill.setItemSet(40962, fill);
                    // The fill type is forced to 1 so that the alpha is applied as a solid fill,
                    // even if the object had another fill type.
                    group.setUInt(40962, 6, 1);
                    group.setItemSet(40963, solidFill);
                    groupSet.setItemSet(40962, group);

                    break;
                case ObjectTextureAlpha:
                    group = new HncParameterSet(32788);
                    HncParameterSet picFill = new HncParameterSet(32787);
                    HncParameterSet texture = new HncParameterSet(32782);
                    HncParameterSet textureColor = new HncParameterSet(32773);
                    if (groupSet.itemExists(40962)) {
                        group = groupSet.getItemSet(40962);
                        // The existing texture data is reused only when the picture subset exists
                        // and the type is 3. Otherwise new 32787, 32782 and 32773 sets are built
                        // and type 3 is forced below.
                        if (group.itemExists(40966) && group.getUInt(40962) == 3) {
                            picFill = group.getItemSet(40966);
                            if (picFill.itemExists(40974)) {
                                texture = picFill.getItemSet(40974);
                                if (texture.itemExists(40962))
                                    textureColor = texture.getItemSet(40962);
                            }
                        }
                    }
                    // The alpha goes into the texture color subset 40962, not into the fill group
                    // itself.
                    textureColor.setFloat(40961, 10, position / 100);
                    texture.setItemSet(40962, textureColor);
                    picFill.setItemSet(40974, texture);
                    group.setUInt(40962, 6, 3);
                    group.setItemSet(40966, picFill);
                    groupSet.setItemSet(40962, group);

                    break;
                case OutlineSolidAlpha:
                    HncParameterSet outline = new HncParameterSet(32789);
                    HncParameterSet line = new HncParameterSet(32788);
                    HncParameterSet color = new HncParameterSet(32783);
                    new HncParameterSet(32772);
                    final ColorPickerCtrl penColorPicker = (ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    HncParameterSet penColor = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(penColorPicker, null);
                    // The stored pen color replaces the outline picker's color only when the line
                    // type is 1 and the color subset holds item 40962.
                    if (groupSet.itemExists(40963)) {
                        outline = groupSet.getItemSet(40963);
                        if (outline.itemExists(40971)) {
                            line = outline.getItemSet(40971);
                            if (line.getUInt(40962) == 1) {
                                color = line.getItemSet(40963);
                                if (color.itemExists(40962))
                                    penColor = color.getItemSet(40962);
                            }
                        }
                    }

                    color.setFloat(40961, 10, position / 100);
                    color.setItemSet(40962, penColor);
                    line.setUInt(40962, 6, 1);
                    line.setItemSet(40963, color);
                    outline.setItemSet(40971, line);
                    groupSet.setItemSet(40963, outline);

                    break;
                default:
                    break;
            }

            // The action is fetched again here because the one used for reading was already
            // released.
            action = viewActivity.mHclViewLayout.createAction(45514);
            boolean bRet = action.execute(groupSet);
            action.release();
            return bRet;

        }

        private WS_SliderActor() {

        }
    }

    public static class WS_RadioActor {
        public static final int FitTextTypeNoAutoFit = 0;
        public static final int FitTextTypeOverflow = 1;
        public static final int FitTextTypeAutoFit = 2;

        private WS_RadioActor() {}
        /**
         * Sets the text fit type of the selected shape from the radio that raised the event. Any
         * nAction outside the three fit constants applies an empty set.
         */
        public static boolean radioCommand(IControl iControl, int nAction) {
            if (iControl.getViewId() == 0) {
                return false;
            }

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            Radio radio = (Radio) iControl;

            HncParameterSet shapeAll = new HncParameterSet(32804);
            HclAppAction action = viewActivity.mHclViewLayout.createAction(45514);

            if (action == null)
                return false;

            switch (nAction) {

                case FitTextTypeNoAutoFit:
                case FitTextTypeOverflow:
                case FitTextTypeAutoFit:
                    // An unchecked radio adds nothing, so an empty 32804 set is still applied and
                    // the method returns whatever the action reports for it.
                    if (radio.getControlChecked()) {
                        HncParameterSet text = new HncParameterSet(32798);
                        // The radio constants are written directly as the value of item 40962.
                        // Renumbering FitTextTypeNoAutoFit, FitTextTypeOverflow or
                        // FitTextTypeAutoFit changes what reaches the document, not just the
                        // control mapping.
                        text.setUInt(40962, 6, nAction);
                        shapeAll.setItemSet(40974, text);
                    }
                    break;

                default:
                    break;

            }
            boolean bRet = action.execute(shapeAll);
            action.release();
            return bRet;

        }
    }

    /**
     * The alignment, gradient direction and pen constants are numeric action codes that callers
     * compare against nAction values.
     */
    public static class WS_ButtonActor {
        public static final int WsAlignmentLeft = 6;
        public static final int WsAlignmentCenter = 7;
        public static final int WsAlignmentRight = 8;
        public static final int WsAlignmentBoth = 9;
        public static final int WsAlignmentDistribution = 10;
        public static final int WsAlignmentTop = 11;
        public static final int WsAlignmentMid = 12;
        public static final int WsAlignmentBottom = 13;

        public static final int ObjectGradientLinearDirection = 33;
        public static final int ObjectGradientRadialDirection = 34;
        public static final int ObjectGradientRectangularDirection = 35;

        public static final int OutlineGradientLinearDirection = 36;
        public static final int OutlineGradientRadialDirection = 37;
        public static final int OutlineGradientRectangularDirection = 38;

        public static final int OutlinePenCap = 39;
        public static final int OutlinePenJoin = 40;

        private WS_ButtonActor() {}

        /**
         * Makes the outline gradient direction buttons behave as one exclusive group. All eighteen
         * buttons are cleared first, then only the one whose view id matches iControl is checked.
         * If none matches, all stay unchecked. Every listed id must resolve in the workspace's
         * selected item, because each result is used without a null check.
         */
        public static void OutlineGradientSelection(Context context, IControl iControl){
            CompositeControl group = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            Button ctrlLinearDirection1 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection1);
            Button ctrlLinearDirection2 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection2);
            Button ctrlRadialDirection1 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection1);
            Button ctrlRadialDirection2 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection2);
            Button ctrlRectangularDirection1 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection1);
            Button ctrlRectangularDirection2 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection2);
            Button ctrlLinearDirection3 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection3);
            Button ctrlLinearDirection4 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection4);
            Button ctrlRadialDirection3 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection3);
            Button ctrlRadialDirection4 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection4);
            Button ctrlRectangularDirection3 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection3);
            Button ctrlRectangularDirection4 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection4);
            Button ctrlLinearDirection5 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection5);
            Button ctrlLinearDirection6 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection6);
            Button ctrlLinearDirection7 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection7);
            Button ctrlLinearDirection8 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection8);
            Button ctrlRadialDirection5 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection5);
            Button ctrlRectangularDirection5 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection5);

            // Clearing comes before the match below, so a previously checked direction never stays
            // checked next to the new one.
            ctrlLinearDirection1.setChecked(false);
            ctrlLinearDirection2.setChecked(false);
            ctrlRadialDirection1.setChecked(false);
            ctrlRadialDirection2.setChecked(false);
            ctrlRectangularDirection1.setChecked(false);
            ctrlRectangularDirection2.setChecked(false);
            ctrlLinearDirection3.setChecked(false);
            ctrlLinearDirection4.setChecked(false);
            ctrlRadialDirection3.setChecked(false);
            ctrlRadialDirection4.setChecked(false);
            ctrlRectangularDirection3.setChecked(false);
            ctrlRectangularDirection4.setChecked(false);
            ctrlLinearDirection5.setChecked(false);
            ctrlLinearDirection6.setChecked(false);
            ctrlLinearDirection7.setChecked(false);
            ctrlLinearDirection8.setChecked(false);
            ctrlRadialDirection5.setChecked(false);
            ctrlRectangularDirection5.setChecked(false);

            if (iControl.getViewId() == ctrlLinearDirection1.getViewId()) {
                ctrlLinearDirection1.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection2.getViewId()) {
                ctrlLinearDirection2.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection1.getViewId()) {
                ctrlRadialDirection1.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection2.getViewId()) {
                ctrlRadialDirection2.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection1.getViewId()) {
                ctrlRectangularDirection1.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection2.getViewId()) {
                ctrlRectangularDirection2.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection3.getViewId()) {
                ctrlLinearDirection3.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection4.getViewId()) {
                ctrlLinearDirection4.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection3.getViewId()) {
                ctrlRadialDirection3.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection4.getViewId()) {
                ctrlRadialDirection4.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection3.getViewId()) {
                ctrlRectangularDirection3.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection4.getViewId()) {
                ctrlRectangularDirection4.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection5.getViewId()) {
                ctrlLinearDirection5.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection6.getViewId()) {
                ctrlLinearDirection6.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection7.getViewId()) {
                ctrlLinearDirection7.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection8.getViewId()) {
                ctrlLinearDirection8.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection5.getViewId()) {
                ctrlRadialDirection5.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection5.getViewId()) {
                ctrlRectangularDirection5.setChecked(true);
            }
        }
    
public static boolean btnCommand(IControl ctrl, int attrId) {

if (ctrl.getViewId() == 0) {
return false;
}

boolean result = false;

     HCell frameMain = (HCell) FrameEngine.getInstance().getFrameActivity();

        if (frameMain == null) {
            return false;
        }

        // The cast runs before the switch, so ctrl must be a Button for every attrId, not only for
        // the outline cases. The context is used only by cases 36 to 38.
        Context context = ((Button) ctrl).getContext();
        HncParameterSet q = new HncParameterSet(32804);

     HclAppAction updatewrapper = frameMain.mHclViewLayout.createAction(45514);

        if (updatewrapper == null) {
            return false;
        }

        // q is passed to isDefault before any edit. The branches below then read existing items
        // out of q, so their reuse paths rely on this call having filled it.
        updatewrapper.isDefault(q);

        updatewrapper.release();

        // An attrId not listed here sends q to execute unchanged.
        switch (attrId) {

            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                HncParameterSet h = new HncParameterSet(32798);
                // attrId 6 to 10 maps to 0 to 4; for example, 8 gives 2.
                int flip = attrId - 6;
                h.setUInt(40960, 6, flip);
                // A new set replaces any existing 40974 entry, so one command carries either a
                // flip value or a rotate value, never both.
                q.setItemSet(40974, h);
                break;
            }

            case 11:
            case 12:
            case 13: {
                HncParameterSet h = new HncParameterSet(32798);
                // attrId 11 to 13 maps to 0 to 2.
                int rotate = attrId - 11;
                h.setUInt(40961, 6, rotate);
                q.setItemSet(40974, h);
                break;
            }

            case 33: {
                HncParameterSet key = new HncParameterSet(32788);

                final int LINEAR_DIRECTION_1 = 45;
                final int LINEAR_DIRECTION_2 = 135;
                final int LINEAR_DIRECTION_3 = 315;
                final int LINEAR_DIRECTION_4 = 225;
                final int LINEAR_DIRECTION_5 = 90;
                final int LINEAR_DIRECTION_6 = 270;
                final int LINEAR_DIRECTION_7 = 0;
                final int LINEAR_DIRECTION_8 = 180;

                int directionNumber = 0;

                if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection1) {
                    directionNumber = LINEAR_DIRECTION_1;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection2) {
                    directionNumber = LINEAR_DIRECTION_2;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection3) {
                    directionNumber = LINEAR_DIRECTION_3;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection4) {
                    directionNumber = LINEAR_DIRECTION_4;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection5) {
                    directionNumber = LINEAR_DIRECTION_5;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection6) {
                    directionNumber = LINEAR_DIRECTION_6;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection7) {
                    directionNumber = LINEAR_DIRECTION_7;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection8) {
                    directionNumber = LINEAR_DIRECTION_8;
                } else {
                    // An unrecognised view id returns false before anything is executed.
                    return result;
                }

                HncParameterSet key2 = new HncParameterSet(32785);
                HncParameterSet key3 = new HncParameterSet(32769);

                // The existing fill set is reused when present. Its 40964 child is kept only when
                // item 40962 already equals 2. Any other value starts from a fresh set, so values
                // from a different fill kind are not carried over.
                if (q.itemExists(40962)) {
                    key = q.getItemSet(40962);

                    if (key == null) {
                        return result;
                    }
                    if (key.getUInt(40962) == 2) {
                        key2 = key.getItemSet(40964);
                    }
                }

                // This branch always resets the four 40965 values to 0.
                key3.setFloat(40961, 10, 0);
                key3.setFloat(40962, 10, 0);
                key3.setFloat(40963, 10, 0);
                key3.setFloat(40964, 10, 0);
                key2.setItemSet(40965, key3);

                // After this check item 40961 is always 0. The write only happens when the stored
                // value differs.
                if (key2.getUInt(40961) != 0) {
                    key2.setUInt(40961, 6, 0);
                }

                key2.setFloat(40962, 10, (float) directionNumber);
                // Item 40962 is forced to 2, the same value the reuse test above checks for.
                key.setUInt(40962, 6, 2);
                key.setItemSet(40964, key2);

                q.setItemSet(40962, key);

                break;
            }

            case 34:
            case 35: {

                final int RADIAL_DIRECTION_1 = 1;
                final int RADIAL_DIRECTION_2 = 2;

                int directionNumber = 0;

                // The direction number comes only from attrId: 34 gives 1 and 35 gives 2. The view
                // id only picks the two coordinate sets below.
                if (attrId == 34) {
                    directionNumber = RADIAL_DIRECTION_1;
                } else {
                    directionNumber = RADIAL_DIRECTION_2;
                }

                HncParameterSet key = new HncParameterSet(32788);
                HncParameterSet key2 = new HncParameterSet(40964);
                HncParameterSet key3 = new HncParameterSet(32769);
                HncParameterSet key4 = new HncParameterSet(32769);

                if (q.itemExists(40962)) {
                    key = q.getItemSet(40962);
                    if (key == null) {
                        return result;
                    }

                    if (key.getUInt(40962) == 2) {
                        key2 = key.getItemSet(40964);
                    }
                }

                // Each radial view id and the rectangular view id with the same number get
                // identical values. In the first four options every key4 item is the matching key3
                // item minus 1; for example, 1,1,0,0 gives 0,0,-1,-1. The fifth option uses 0.5
                // for all four items and zeros instead. A view id that matches none of these
                // leaves key3 and key4 empty, and they are still stored below.
                if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection1 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection1) {
                    key3.setFloat(40961, 10, 1);
                    key3.setFloat(40962, 10, 1);
                    key3.setFloat(40963, 10, 0);
                    key3.setFloat(40964, 10, 0);

                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, -1);
                    key4.setFloat(40964, 10, -1);

                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection2 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection2) {
                    key3.setFloat(40961, 10, 0);
                    key3.setFloat(40962, 10, 1);
                    key3.setFloat(40963, 10, 1);
                    key3.setFloat(40964, 10, 0);

                    key4.setFloat(40961, 10, -1);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, -1);


                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection3 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection3) {
                    key3.setFloat(40961, 10, 1);
                    key3.setFloat(40962, 10, 0);
                    key3.setFloat(40963, 10, 0);
                    key3.setFloat(40964, 10, 1);

                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, -1);
                    key4.setFloat(40963, 10, -1);
                    key4.setFloat(40964, 10, 0);

                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection4 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection4) {
                    key3.setFloat(40961, 10, 0);
                    key3.setFloat(40962, 10, 0);
                    key3.setFloat(40963, 10, 1);
                    key3.setFloat(40964, 10, 1);

                    key4.setFloat(40961, 10, -1);
                    key4.setFloat(40962, 10, -1);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, 0);

                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection5 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection5) {
                    key3.setFloat(40961, 10, (float) 0.5);
                    key3.setFloat(40962, 10, (float) 0.5);
                    key3.setFloat(40963, 10, (float) 0.5);
                    key3.setFloat(40964, 10, (float) 0.5);

                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, 0);

                }

                if (directionNumber != key2.getUInt(40961)) {
                    key2.setUInt(40961, 6, directionNumber);
                }

                key2.setItemSet(40964, key3);
                key2.setItemSet(40965, key4);

                key.setUInt(40962, 6, 2);
                key.setItemSet(40964, key2);

                q.setItemSet(40962, key);
                break;
            }

            case 36: {

                // This call runs before the view id check, so it also runs when the id matches no
                // direction and the method then returns false.
                OutlineGradientSelection(context, ctrl);

                final int LINEAR_DIRECTION_1 = 45;
                final int LINEAR_DIRECTION_2 = 135;
                final int LINEAR_DIRECTION_3 = 315;
                final int LINEAR_DIRECTION_4 = 225;
                final int LINEAR_DIRECTION_5 = 90;
                final int LINEAR_DIRECTION_6 = 270;
                final int LINEAR_DIRECTION_7 = 0;
                final int LINEAR_DIRECTION_8 = 180;

                int directionNumber = 0;

                if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection1) {
                    directionNumber = LINEAR_DIRECTION_1;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection2) {
                    directionNumber = LINEAR_DIRECTION_2;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection3) {
                    directionNumber = LINEAR_DIRECTION_3;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection4) {
                    directionNumber = LINEAR_DIRECTION_4;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection5) {
                    directionNumber = LINEAR_DIRECTION_5;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection6) {
                    directionNumber = LINEAR_DIRECTION_6;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection7) {
                    directionNumber = LINEAR_DIRECTION_7;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection8) {
                    directionNumber = LINEAR_DIRECTION_8;
                } else {
                    return result;
                }

                HncParameterSet key = new HncParameterSet(32789);
                HncParameterSet key2 = new HncParameterSet(32788);
                HncParameterSet key3 = new HncParameterSet(32785);
                HncParameterSet key4 = new HncParameterSet(32769);

                // This is the outline path. q item 40963 holds key, key item 40971 holds key2, and
                // key2 item 40964 holds key3. Each level is reused when present, and a missing
                // level starts from a fresh set.
                if (q.itemExists(40963)) {
                    key = q.getItemSet(40963);
                    if (key == null) {
                        return result;
                    }

                    if (key.itemExists(40971)) {
                        key2 = key.getItemSet(40971);
                        if (key2 == null) {
                            return result;
                        }

                        // As on the fill path, key3 is reused only when key2 item 40962 is 2.
                        if (key2.getUInt(40962) == 2) {
                            key3 = key2.getItemSet(40964);
                        }
                    }

                }

                key4.setFloat(40961, 10, 0);
                key4.setFloat(40962, 10, 0);
                key4.setFloat(40963, 10, 0);
                key4.setFloat(40964, 10, 0);
                key3.setItemSet(40965, key4);

                if (key3.getUInt(40961) != 0) {
                    key3.setUInt(40961, 6, 0);
                }

                key3.setFloat(40962, 10, (float) directionNumber);
                key2.setUInt(40962, 6, 2);
                key2.setItemSet(40964, key3);

                key.setItemSet(40971, key2);
                q.setItemSet(40963, key);

                break;
            }

            case 37:
            case 38: {

                // As in case 36, this runs before the view id is examined.
                OutlineGradientSelection(context, ctrl);

                final int RADIAL_DIRECTION_1 = 1;
                final int RADIAL_DIRECTION_2 = 2;

                int directionNumber = 0;

                if (attrId == 37) {
                    directionNumber = RADIAL_DIRECTION_1;
                } else {
                    directionNumber = RADIAL_DIRECTION_2;
                }

                HncParameterSet key = new HncParameterSet(32789);
                HncParameterSet key2 = new HncParameterSet(32788);
                HncParameterSet key3 = new HncParameterSet(40964);
                HncParameterSet key4 = new HncParameterSet(32769);
                HncParameterSet key5 = new HncParameterSet(32769);

                if (q.itemExists(40963)) {
                    key = q.getItemSet(40963);
                    if (key == null) {
                        return result;
                    }

                    if (key.itemExists(40971)) {
                        key2 = key.getItemSet(40971);
                        if (key2 == null) {
                            return result;
                        }

                        if (key2.getUInt(40962) == 2) {
                            key3 = key2.getItemSet(40964);
                        }
                    }

                }

                // These are the same value pairs as the fill path in case 34 and 35, written into
                // the outline gradient instead.
                if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection1 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection1) {
                    key4.setFloat(40961, 10, 1);
                    key4.setFloat(40962, 10, 1);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, 0);

                    key5.setFloat(40961, 10, 0);
                    key5.setFloat(40962, 10, 0);
                    key5.setFloat(40963, 10, -1);
                    key5.setFloat(40964, 10, -1);

                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection2 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection2) {
                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, 1);
                    key4.setFloat(40963, 10, 1);
                    key4.setFloat(40964, 10, 0);

                    key5.setFloat(40961, 10, -1);
                    key5.setFloat(40962, 10, 0);
                    key5.setFloat(40963, 10, 0);
                    key5.setFloat(40964, 10, -1);


                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection3 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection3) {
                    key4.setFloat(40961, 10, 1);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, 1);

                    key5.setFloat(40961, 10, 0);
                    key5.setFloat(40962, 10, -1);
                    key5.setFloat(40963, 10, -1);
                    key5.setFloat(40964, 10, 0);

                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection4 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection4) {
                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, 1);
                    key4.setFloat(40964, 10, 1);

                    key5.setFloat(40961, 10, -1);
                    key5.setFloat(40962, 10, -1);
                    key5.setFloat(40963, 10, 0);
                    key5.setFloat(40964, 10, 0);

                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection5 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection5) {
                    key4.setFloat(40961, 10, (float) 0.5);
                    key4.setFloat(40962, 10, (float) 0.5);
                    key4.setFloat(40963, 10, (float) 0.5);
                    key4.setFloat(40964, 10, (float) 0.5);

                    key5.setFloat(40961, 10, 0);
                    key5.setFloat(40962, 10, 0);
                    key5.setFloat(40963, 10, 0);
                    key5.setFloat(40964, 10, 0);

                }

                if (directionNumber != key3.getUInt(40961)) {
                    key3.setUInt(40961, 6, directionNumber);
                }

                key3.setItemSet(40964, key4);
                key3.setItemSet(40965, key5);

                key2.setUInt(40962, 6, 2);
                key2.setItemSet(40964, key3);

                key.setItemSet(40971, key2);
                q.setItemSet(40963, key);

                break;
            }

            case 39: {

                final int PEN_CAP_1 = 0;
                final int PEN_CAP_2 = 1;
                final int PEN_CAP_3 = 2;

                int penCapNumber = 0;

                // An unmatched view id keeps the default 0, the same value as the first pen cap.
                if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap1) {
                    penCapNumber = PEN_CAP_1;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap2) {
                    penCapNumber = PEN_CAP_2;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap3) {
                    penCapNumber = PEN_CAP_3;
                }

                HncParameterSet key = new HncParameterSet(32789);
                HncParameterSet key2 = new HncParameterSet(32788);

                boolean isCreateColor = false;

                // isCreateColor becomes true when there is no outline set, no 40971 entry, a null
                // entry, an entry whose item 40962 is 0, or any exception during the lookup.
                try {
                    if (q.itemExists(40963)) {
                        key = q.getItemSet(40963);

                        if (key == null) {
                            return result;
                        }

                        if ((key.itemExists(40971))) {
                            key2 = key.getItemSet(40971);

                            if (key2 == null || key2.getUInt(40962) == 0) {
                                isCreateColor = true;
                            }
                        } else {
                            isCreateColor = true;
                        }
                    } else {
                        isCreateColor = true;
                    }
                } catch (Exception e) {
                    isCreateColor = true;
                }

                // No outline fill yet: use a solid fill taken from the outline color picker
                if (isCreateColor) {
                    HncParameterSet key3 = new HncParameterSet(32783);
                    HncParameterSet key4 = new HncParameterSet(32772);

                    // The colour comes from the outline colour picker in the workspace tab that is
                    // currently selected.
                    key4 = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker), null);

                    key3.setItemSet(40962, key4);

                    // Item 40962 set to 1 marks the new solid fill. An existing fill with a
                    // nonzero kind is left untouched.
                    key2.setUInt(40962, 6, 1);
                    key2.setItemSet(40963, key3);
                }

                // Only the pen cap item changes, and the rest of the outline set is written back
                // as it was read.
                key.setUInt(40964, 6, penCapNumber);
                key.setItemSet(40971, key2);

                q.setItemSet(40963, key);

                break;
            }

            case 40: {

                // The numbering is not in button order. Join1 maps to 1, join2 to 2 and join3 to
                // 0.
                final int PEN_JOIN_1 = 1;
                final int PEN_JOIN_2 = 2;
                final int PEN_JOIN_3 = 0;

                // An unmatched view id keeps join value 1, unlike the pen cap case, which falls
                // back to 0.
                int penJoinNumber = PEN_JOIN_1;

                if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin1) {
                    penJoinNumber = PEN_JOIN_1;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin2) {
                    penJoinNumber = PEN_JOIN_2;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin3) {
                    penJoinNumber = PEN_JOIN_3;
                }

                HncParameterSet key = new HncParameterSet(32789);
                HncParameterSet key2 = new HncParameterSet(32788);

                boolean isCreateColor = false;

                // This uses the same fallback rules as the pen cap case for deciding whether to
                // create a solid outline fill.
                try {
                    if (q.itemExists(40963)) {
                        key = q.getItemSet(40963);
                        if (key == null) {
                            return result;
                        }

                        if ((key.itemExists(40971))) {
                            key2 = key.getItemSet(40971);
                            if (key2 == null || key2.getUInt(40962) == 0) {
                                isCreateColor = true;
                            }
                        } else {
                            isCreateColor = true;
                        }
                    } else {
                        isCreateColor = true;
                    }
                } catch (Exception e) {
                    isCreateColor = true;
                }

                // No outline fill yet: use a solid fill taken from the outline color picker
                if (isCreateColor) {
                    HncParameterSet key3 = new HncParameterSet(32783);
                    HncParameterSet key4 = new HncParameterSet(32772);

                    key4 = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker), null);

                    key3.setItemSet(40962, key4);

                    key2.setUInt(40962, 6, 1);
                    key2.setItemSet(40963, key3);
                }

                // Only the pen join item changes, and the rest of the outline set is written back
                // as it was read.
                key.setUInt(40965, 6, penJoinNumber);
                key.setItemSet(40971, key2);

                q.setItemSet(40963, key);

                break;
            }

        }

        // The action read above was already released, so a fresh one is fetched to apply q. Every
        // branch that breaks out of the switch reaches this point. Only the early returns skip it,
        // and they return false.
        HclAppAction hclUpdateWrapper = frameMain.mHclViewLayout.createAction(45514);

        result = hclUpdateWrapper.execute(q);
        hclUpdateWrapper.release();

        return result;
    }
}

    /**
     * Maps spin control commands to changes in the shape's parameter set.
     */
    public static class WS_SpinActor {
        public static final int MarginLeftSpin = 3;
        public static final int MarginTopSpin = 4;
        public static final int MarginRightSpin = 5;
        public static final int MarginBottomSpin = 6;
        public static final int WsGradientAngle = 7;
        /**
         * The command values are not in sequence; callers must pass these exact numbers, since any
         * other value falls to the default case.
         */
        public static final int OutlinePenWidth = 16;
        public static final int WsNeonAlphaSpin = 10;
        public static final int WsNeonSize = 11;
        public static final int WsOutlineGradientAngle = 12;

        private WS_SpinActor() {}

        /**
         * Reads the spin's current value, patches the matching item of the shape's current
         * parameters, and executes the action. Returns false when the view id is 0, there is no
         * frame activity or action, or a required item set is null.
         */
        public static boolean spinCommand(IControl control, int command){
            // A control with view id 0 is rejected before any activity or action lookup.
            if (control.getViewId() == 0) {
                return false;
            }
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) {
                return false;
            }
            Spin Spin = (Spin) control;
            Spin.getViewContext();
            float value = (float)Spin.getCur();
            HclAppAction ShActor = activity.mHclViewLayout.createAction(45514);
            if(ShActor == null) {
                return false;
            }
            HncParameterSet ParameterSet = new HncParameterSet(32804);
            HncParameterSet ShapeInfoSet;
            // The cases below test and read items of this set, so they depend on this call filling
            // it with the shape's current values; the default case executes it exactly as filled.
            ShActor.isDefault(ParameterSet);

            switch (command){
                case MarginLeftSpin:
                    ShapeInfoSet = new HncParameterSet(32798);
                    // The margin cases each put one side (40964 to 40967) into a new 32798 set;
                    // the spin value is converted by MmToLogical before it is stored.
                    ShapeInfoSet.setFloat(40964,
                            10, (float)UpdateUtil.MmToLogical(value));
                    ParameterSet.setItemSet(40974, ShapeInfoSet);
                    break;
                case MarginTopSpin:
                    ShapeInfoSet = new HncParameterSet(32798);
                    ShapeInfoSet.setFloat(40965,
                            10, (float)UpdateUtil.MmToLogical(value));
                    ParameterSet.setItemSet(40974, ShapeInfoSet);
                    break;
                case MarginRightSpin:
                    ShapeInfoSet = new HncParameterSet(32798);
                    ShapeInfoSet.setFloat(40966,
                            10, (float)UpdateUtil.MmToLogical(value));
                    ParameterSet.setItemSet(40974, ShapeInfoSet);
                    break;
                case MarginBottomSpin:
                    ShapeInfoSet = new HncParameterSet(32798);
                    ShapeInfoSet.setFloat(40967,
                            10, (float)UpdateUtil.MmToLogical(value));
                    ParameterSet.setItemSet(40974, ShapeInfoSet);
                    break;
                case WsGradientAngle:
                    HncParameterSet FillInfoSet = new HncParameterSet(32788);
                    HncParameterSet GradientSet = new HncParameterSet(32785);
                    if(ParameterSet.itemExists(40962) == true) {
                        FillInfoSet = ParameterSet.getItemSet(40962);
                        if(FillInfoSet == null)
                            return false;
                        // An existing gradient is reused only when the fill type is 2; otherwise a
                        // fresh gradient is filled in, while the other items of the existing fill
                        // set are kept.
                        if(FillInfoSet.getUInt(40962) == 2){
                            GradientSet = FillInfoSet.getItemSet(40964);
                        }
                    }

                    GradientSet.setFloat(40962, 10, value);
                    // The fill type is always forced to 2, so changing the angle turns a
                    // non-gradient fill into a gradient.
                    FillInfoSet.setUInt(40962, 6, 2);
                    FillInfoSet.setItemSet(40964, GradientSet);
                    // The set read from the action is replaced by a fresh one that holds only the
                    // fill, so no other item that was read back is sent with the angle change.
                    ParameterSet = new HncParameterSet(32804);
                    ParameterSet.setItemSet(40962, FillInfoSet);
                    break;
                case OutlinePenWidth:
                    ShapeInfoSet = new HncParameterSet(32789);
                    HncParameterSet BorderSet = new HncParameterSet(32788);
                    boolean lineSolidFail = false;
                    try{
                        if (ParameterSet.itemExists(40963) == true) {
                            ShapeInfoSet = ParameterSet.getItemSet(40963);
                            if (ShapeInfoSet == null)
                                return false;
                            if (ShapeInfoSet.itemExists(40971) == true) {
                                BorderSet = ShapeInfoSet.getItemSet(40971);
                                if (BorderSet == null || BorderSet.getUInt(40962) == 0) {
                                    lineSolidFail = true;
                                }
                            } else {
                                lineSolidFail = true;
                            }
                        } else {
                            lineSolidFail = true;
                        }
                    }catch (Exception e){
                        lineSolidFail = true;
                    }
                    // Without a visible outline, start a solid one in the picker's color
                    if(lineSolidFail == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        BorderSet.setUInt(40962, 6, 1);
                        BorderSet.setItemSet(40963, LineColorSet);
                    }

                    // 12700 EMU per point
                    ShapeInfoSet.setFloat(40961,
                            10, value * 12700.0F);
                    ShapeInfoSet.setItemSet(40971, BorderSet);
                    // Unlike the gradient angle, the whole set read from the action is sent back,
                    // with the line item replaced.
                    ParameterSet.setItemSet(40963, ShapeInfoSet);

                    break;
                case WsNeonAlphaSpin:
                    HncParameterSet EffectSet = new HncParameterSet(32795);
                    // When the shape has no glow yet, a glow from defaultGlowSet is used, so the
                    // other glow values start from those defaults.
                    HncParameterSet GlowSet = UpdateUtil.defaultGlowSet(new HncParameterSet(32791));
                    if(ParameterSet.itemExists(40964)== true) {
                        EffectSet = ParameterSet.getItemSet(40964);
                        if(EffectSet.itemExists(40972)== true) {
                            GlowSet = EffectSet.getItemSet(40972);
                        }
                    }

                    // The spin value is divided by 100, so a spin value of 50 is stored as 0.5.
                    GlowSet.setFloat(40962,
                            10, (float)(value / 100));
                    EffectSet.setItemSet(40972, GlowSet);
                    ParameterSet.setItemSet(40964, EffectSet);

                    break;
                case WsNeonSize:
                    EffectSet = new HncParameterSet(32795);
                    GlowSet = UpdateUtil.defaultGlowSet(new HncParameterSet(32791));
                    if(ParameterSet.itemExists(40964)== true) {
                        EffectSet = ParameterSet.getItemSet(40964);
                        if(EffectSet.itemExists(40972)== true) {
                            GlowSet = EffectSet.getItemSet(40972);
                        }
                    }

                    // Same factor as the pen width: a spin value of 3 is stored as 38100.
                    GlowSet.setFloat(40963,
                            10, (float)(value * 12700));
                    EffectSet.setItemSet(40972, GlowSet);
                    ParameterSet.setItemSet(40964, EffectSet);

                    break;
                case WsOutlineGradientAngle:
                    ShapeInfoSet = new HncParameterSet(32789);
                    BorderSet = new HncParameterSet(32788);
                    GradientSet = new HncParameterSet(32785);
                    if(ParameterSet.itemExists(40963) == true) {
                        ShapeInfoSet = ParameterSet.getItemSet(40963);
                        if (ShapeInfoSet == null)
                            return false;
                        if (ShapeInfoSet.itemExists(40971) == true) {
                            BorderSet = ShapeInfoSet.getItemSet(40971);
                            if (BorderSet == null)
                                return false;
                            if (BorderSet.getUInt(40962)
                                    == 2) {
                                GradientSet = BorderSet.getItemSet(40964);
                            }
                        }
                    }
                    GradientSet.setFloat(40962, 10, value);
                    BorderSet.setUInt(40962, 6, 2);
                    BorderSet.setItemSet(40964, GradientSet);
                    ShapeInfoSet.setItemSet(40971, BorderSet);
                    ParameterSet.setItemSet(40963, ShapeInfoSet);

                    break;
                default:
                    break;
            }

            // The result of execute is returned, and the action is released after execute in every
            // path that reaches it.
            boolean ret = ShActor.execute(ParameterSet);
            ShActor.release();
            return ret;
        }
    }

    /**
     * Maps list control commands either to direct view layout commands or to changes in the
     * shape's parameter set.
     */
    public static class WS_ListActor {
        public static final int StyleList = 0;
        public static final int PresetList = 2;
        public static final int TextureList = 3;
        public static final int NeonPresetList = 10;
        public static final int RecolorDuotoneOwnerDrawList = 11;
        public static final int WsGradientPresetList = 8;
        public static final int WsOutlineGradientPresetList = 12;

        public static final int OutlineDashStyle =19;
        public static final int BeginArrowStyle=20;
        public static final int BeginArrowSize =21;
        public static final int EndArrowStyle =22;
        public static final int EndArrowSize =23;

        private WS_ListActor() {}

        /**
         * Applies the selected list entry. Returns false for a null control, a view id of 0, no
         * selection, no frame activity, no action, or a null item set; otherwise returns the
         * result of the command or of execute.
         */
        public static boolean listCommand(IControl control ,int command){
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) {
                return false;
            }

            List List = (List) control;
            // A null control casts to null, so this check still catches it after the cast.
            if (List == null) {
                return false;
            }

            if (control.getViewId() == 0)
                return false;

            // An index of -1 means no entry is selected, and nothing is applied.
            int index = List.getSelectedIndex();
            if(index == -1){
                return false;
            }
            HncParameterSet mWsParameterSet = new HncParameterSet(32804);
            HclAppAction mActor = activity.mHclViewLayout.createAction(45514);
            if(mActor == null){
                return false;
            }
            // The action is used here only to read the current values and is released at once; a
            // new action is fetched for the execute at the end, while the direct commands return
            // before that point.
            mActor.isDefault(mWsParameterSet);
            mActor.release();

            switch (command){
                case StyleList:
                    // Direct commands return the view layout's result at once and never execute
                    // the set read above.
                    return activity.mHclViewLayout.executeFrameGroupAction(45439,0,index);
                case PresetList:
                    return activity.mHclViewLayout.executeFrameGroupAction(45440,0,index);
                case TextureList:
                    List.addRecent(index);
                    // After the index is recorded as recent the selection is cleared, so another
                    // call for this list returns false at the -1 check until an entry is picked
                    // again.
                    List.setSelectedIndex(-1);
                    return activity.mHclViewLayout.executeFrameGroupAction(45584,0,index);
                case NeonPresetList:
                    return activity.mHclViewLayout.executeFrameGroupAction(45599,0,index);
                case RecolorDuotoneOwnerDrawList:
                    // This is the only direct command that passes 1 instead of 0 as its second
                    // argument.
                    return activity.mHclViewLayout.executeFrameGroupAction(45625,1,index);
                case WsGradientPresetList:
                    HncParameterSet FillInfoSet = new HncParameterSet(32788);
                    HncParameterSet GradientSet = new HncParameterSet(32785);
                    HncParameterSet NewGradientSet = new HncParameterSet(32785);
                    if(mWsParameterSet.itemExists(40962)== true) {
                        FillInfoSet = mWsParameterSet.getItemSet(40962);
                        if(FillInfoSet == null)
                            return false;
                        // The shape's own gradient is reused only when the fill type is 2 and the
                        // gradient item exists, so its other properties survive a preset change.
                        if(FillInfoSet.getUInt(40962) == 2
                                && FillInfoSet.itemExists(40964) == true
                                && FillInfoSet.itemExists(40964) == true){
                            GradientSet = FillInfoSet.getItemSet(40964);
                        }
                    }
                    // The engine writes the preset chosen by the list position into NewGradientSet
                    // through its native pointer.
                    activity.mHclViewLayout.app.getPresetGradientSet(index, NewGradientSet.getNativePointer());
                    // Only item 40968 is copied from the preset; the angle is then reset to 90
                    // whatever it was before.
                    GradientSet.setItemArray(40968,
                            NewGradientSet.getItemArray(40968));
                    GradientSet.setFloat(40962, 10, 90.0F);

                    FillInfoSet.setItemSet(40964, GradientSet);
                    FillInfoSet.setUInt(40962, 6, 2);
                    // As with the spin gradient angle, the working set is rebuilt with only the
                    // fill item, so nothing else that was read back is sent with the preset.
                    mWsParameterSet = new HncParameterSet(32804);
                    mWsParameterSet.setItemSet(40962, FillInfoSet);

                    List.addRecent(index);
                    List.setSelectedIndex(-1);
                    break;

                case WsOutlineGradientPresetList:
                    HncParameterSet LineInfo = new HncParameterSet(32789);
                    HncParameterSet LineSet = new HncParameterSet(32788);
                    GradientSet = new HncParameterSet(32785);
                    NewGradientSet = new HncParameterSet(32785);
                    if(mWsParameterSet.itemExists(40963)== true) {
                        LineInfo = mWsParameterSet.getItemSet(40963);
                        if(LineInfo == null)
                            return false;
                        if(LineInfo.itemExists(40971)== true) {
                            LineSet = LineInfo.getItemSet(40971);
                            if (LineSet == null)
                                return false;
                            if (LineSet.getUInt(40962) == 2
                                    && LineSet.itemExists(40964) == true
                                    && LineSet.itemExists(40964) == true) {
                                GradientSet = LineSet.getItemSet(40964);
                            }
                        }
                    }

                    activity.mHclViewLayout.app.getPresetGradientSet(index, NewGradientSet.getNativePointer());
                    GradientSet.setItemArray(40968,
                            NewGradientSet.getItemArray(40968));
                    GradientSet.setFloat(40962, 10, 90.0F);

                    LineSet.setItemSet(40964, GradientSet);
                    LineSet.setUInt(40962, 6, 2);
                    LineInfo.setItemSet(40971, LineSet);
                    // The outline gradient keeps every other item of the set that was read back,
                    // unlike the fill gradient preset.
                    mWsParameterSet.setItemSet(40963, LineInfo);

                    List.addRecent(index);
                    List.setSelectedIndex(-1);
                    break;
                case OutlineDashStyle:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail = true;
                                }
                            } else {
                                lineSolidFail = true;
                            }
                        } else {
                            lineSolidFail = true;
                        }
                    }catch (Exception e){
                        lineSolidFail = true;
                    }
                    // Without a visible outline, start a solid one in the picker's color
                    if(lineSolidFail == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }

                    // The list position is stored as is, so the order of the dash list entries
                    // decides the stored value.
                    LineInfo.setUInt(40963, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                case BeginArrowStyle:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail2 = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail2 = true;
                                }
                            } else {
                                lineSolidFail2 = true;
                            }
                        } else {
                            lineSolidFail2 = true;
                        }
                    }catch (Exception e){
                        lineSolidFail2 = true;
                    }
                    if(lineSolidFail2 == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }
                    // The four arrow lists write to 40967, 40968, 40969 and 40970 of the line
                    // item, each storing the list position as is.
                    LineInfo.setUInt(40967, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                case BeginArrowSize:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail3 = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail3 = true;
                                }
                            } else {
                                lineSolidFail3 = true;
                            }
                        } else {
                            lineSolidFail3 = true;
                        }
                    }catch (Exception e){
                        lineSolidFail3 = true;
                    }
                    if(lineSolidFail3 == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }
                    LineInfo.setUInt(40968, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                case EndArrowStyle:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail4 = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail4 = true;
                                }
                            } else {
                                lineSolidFail4 = true;
                            }
                        } else {
                            lineSolidFail4 = true;
                        }
                    }catch (Exception e){
                        lineSolidFail4 = true;
                    }
                    if(lineSolidFail4 == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }
                    LineInfo.setUInt(40969, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                case EndArrowSize:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail5 = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail5 = true;
                                }
                            } else {
                                lineSolidFail5 = true;
                            }
                        } else {
                            lineSolidFail5 = true;
                        }
                    }catch (Exception e){
                        lineSolidFail5 = true;
                    }
                    if(lineSolidFail5 == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }
                    LineInfo.setUInt(40970, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                default:
                    // Unrecognised commands still execute the set exactly as it was read back.
                    break;
            }
            mActor = activity.mHclViewLayout.createAction(45514);
            boolean ret = mActor.execute(mWsParameterSet);
            mActor.release();
            return ret;
        }
    
        public static boolean listCommandPreview(int nCommand, LivePreviewData data )
        {
            // Returns false without applying anything when there is no HCell frame activity, no
            // control, a view id of 0 or an index of -1.
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            List pList = (List)data.getControl();
            if( pList == null ) return false;

            int id = (int)data.getControl().getViewId();
            if( id == 0 ) return false;
            // The index comes from the preview data's LParam, not from the list's own selection. A
            // value of -1 stops with false.
            int selIndex = (int)data.getLParam();
            if( selIndex == -1 ) return false;

            // read the current shape attributes
            HncParameterSet paramSet = new HncParameterSet(32804);
            // Action 45514 both reads the current attributes (handle) and, after the switch,
            // applies the changed set (execute). Each use releases the action afterwards.
            HclAppAction hclAction = activity.mHclViewLayout.createAction(45514);
            hclAction.execute(paramSet);
            hclAction.release();

            // Commands 0, 2, 3, 10 and 11 run their own view command with selIndex and return at
            // once, skipping the apply step below. Any other unlisted command reapplies the read
            // attributes unchanged.
            switch (nCommand) {
            case 0:
                return activity.mHclViewLayout.executeFrameGroupAction(45439, 0, selIndex);
            case 2:
                return activity.mHclViewLayout.executeFrameGroupAction(45440, 0, selIndex);
            case 3:
                pList.setSelectedIndex(-1);
                return activity.mHclViewLayout.executeFrameGroupAction(45584, 0, selIndex);
            case 8:
            {
                // gradient preset change
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                HncParameterSet gradSet = new HncParameterSet(32785);
                HncParameterSet presetSet = new HncParameterSet(32785);

                if (paramSet.itemExists(40962))
                {
                    fillBrushGroup = paramSet.getItemSet(40962);
                    if (fillBrushGroup == null) return false;

                    // A gradient set is reused only from a group whose type is already 2, and that
                    // keeps its other items. Any other type starts from an empty gradient set.
                    if (fillBrushGroup.getUInt(40962) == 2)
                    {
                        if (fillBrushGroup.itemExists(40964))
                        {
                            if (fillBrushGroup.itemExists(40964))
                            {
                                gradSet = fillBrushGroup.getItemSet(40964);
                            }
                        }
                    }
                }

                // The preset picked by selIndex is written into presetSet through its native
                // pointer.
                activity.mHclViewLayout.app.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                // Only item array 40968 comes from the preset, and 40962 is then fixed at 90.0. A
                // reused gradient keeps every other item it had.
                gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                gradSet.setFloat(40962, 10, 90.0f);

                fillBrushGroup.setItemSet(40964, gradSet);
                // The type is forced to 2 whatever it was before, so choosing a preset switches
                // the fill to this gradient.
                fillBrushGroup.setUInt(40962, 6, 2);

                // The read attributes are dropped here, so the apply step submits a set holding
                // only the rebuilt fill brush group under 40962.
                paramSet = new HncParameterSet(32804);
                paramSet.setItemSet(40962, fillBrushGroup);

                pList.setSelectedIndex(-1);
                break;
            }
            case 10:
                return activity.mHclViewLayout.executeFrameGroupAction(45599, 0, selIndex);
            case 11:
                return activity.mHclViewLayout.executeFrameGroupAction(45625, 1, selIndex);
            case 12:
            {
                // gradient preset change
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                HncParameterSet gradSet = new HncParameterSet(32785);
                HncParameterSet presetSet = new HncParameterSet(32785);

                // This follows the same preset handling as case 8, one level deeper: the fill
                // group sits under 40971 inside the shape brush group under 40963. Here the read
                // set is kept rather than replaced.
                if (paramSet.itemExists(40963))
                {
                    shapeBrushGroup = paramSet.getItemSet(40963);
                    // A null group returns false before anything is applied.
                    if (shapeBrushGroup == null) return false;

                    if (shapeBrushGroup.itemExists(40971))
                    {
                        fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                        if (fillBrushGroup == null) return false;

                        if (fillBrushGroup.getUInt(40962) == 2)
                        {
                            if (fillBrushGroup.itemExists(40964))
                            {
                                if (fillBrushGroup.itemExists(40964))
                                {
                                    gradSet = fillBrushGroup.getItemSet(40964);
                                }
                            }
                        }
                    }
                }

                activity.mHclViewLayout.app.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                gradSet.setFloat(40962, 10, 90.0f);

                fillBrushGroup.setItemSet(40964, gradSet);
                fillBrushGroup.setUInt(40962, 6, 2);

                shapeBrushGroup.setItemSet(40971, fillBrushGroup);

                paramSet.setItemSet(40963, shapeBrushGroup);

                pList.setSelectedIndex(-1);
                break;
            }
            case 19: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                // Any exception while reading falls back to a fresh outline built from the color
                // picker. A null shape brush group still returns false from inside the try.
                try {
                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                // bUpdate stays true when there is no 40963 or 40971 item, when that group's 40962
                // value is 0, or when reading threw. The outline then gets the picker's color and
                // type 1 before selIndex is stored.
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    // The outline color is taken from the outline color picker on the selected tab
                    // of the workspace's selected item.
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                // Cases 19 to 23 differ only in the key that receives selIndex: 40963, 40967,
                // 40968, 40969 and 40970 in turn.
                shapeBrushGroup.setUInt(40963, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }
            case 20: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                try {
                    if (paramSet.itemExists(40963)) {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971)) {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                shapeBrushGroup.setUInt(40967, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }
            case 21: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                try {
                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                shapeBrushGroup.setUInt(40968, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }
            case 22: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                try {
                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                shapeBrushGroup.setUInt(40969, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }
            case 23: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                try {
                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                shapeBrushGroup.setUInt(40970, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }

            default:
                break;
            }

            // apply the modified attributes
            HclAppAction applyAction = activity.mHclViewLayout.createAction(45514);
            // Returns the apply action's result. The default case reaches here with the attributes
            // exactly as read.
            boolean ret = applyAction.execute(paramSet);
            applyAction.release();
            return ret;
        }
}

    public static class WS_ListComboActor
    {
        /**
         * These are the values of nCommand for both combo methods.
         */
        public static final int FillTextureList = 0;
        public static final int FillGradientPresetList = 1;
        public static final int OutlineGradientPresetList = 2;

        private WS_ListComboActor(){}

        /**
         * Applies the combo's current selection to the shape attributes, or runs the texture
         * command directly.
         */
        static public boolean listComboCommand(IControl pIUICtrl, int nCommand)
        {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            ListCombo pListCombo = (ListCombo)pIUICtrl;
            if( pListCombo == null ) return false;

            int id = (int)pIUICtrl.getViewId();
            if( id == 0 ) return false;

            // Unlike the preview, the index here is the combo's own selection. A value of -1 means
            // nothing is selected and returns false.
            int selIndex = pListCombo.getSelectedIndex();
            if( selIndex == -1 ) return false;

            // read the current shape attributes
            HncParameterSet paramSet = new HncParameterSet(32804);
            HclAppAction hclAction = activity.mHclViewLayout.createAction(45514);
            // A missing action returns false before anything is read or applied.
            if (hclAction == null) return false;

            hclAction.execute(paramSet);
            hclAction.release();

            switch (nCommand) {
                case FillTextureList:  {
                    pListCombo.setSelectedIndex(-1);
                    return activity.mHclViewLayout.executeFrameGroupAction(45584, 0, selIndex);
                }

                case FillGradientPresetList: {
                    // gradient preset change
                    HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                    HncParameterSet gradSet = new HncParameterSet(32785);
                    HncParameterSet presetSet = new HncParameterSet(32785);

                    if (paramSet.itemExists(40962))
                    {
                        fillBrushGroup = paramSet.getItemSet(40962);
                        if (fillBrushGroup == null) return false;

                        if (fillBrushGroup.getUInt(40962) == 2)
                        {
                            if (fillBrushGroup.itemExists(40964))
                            {
                                if (fillBrushGroup.itemExists(40964))
                                {
                                    gradSet = fillBrushGroup.getItemSet(40964);
                                }
                            }
                        }
                    }

                    activity.mHclViewLayout.app.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                    gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                    gradSet.setFloat(40962, 10, 90.0f);

                    fillBrushGroup.setItemSet(40964, gradSet);
                    fillBrushGroup.setUInt(40962, 6, 2);

                    // Unlike the gradient case in the list actor, the set read from action 45514
                    // is kept and updated in place, so every other attribute it holds is submitted
                    // again unchanged.
                    paramSet.setItemSet(40962, fillBrushGroup);

                    pListCombo.setSelectedIndex(-1);
                    break;
                }

                case OutlineGradientPresetList: {
                    // gradient preset change
                    HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                    HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                    HncParameterSet gradSet = new HncParameterSet(32785);
                    HncParameterSet presetSet = new HncParameterSet(32785);

                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup == null) return false;

                            if (fillBrushGroup.getUInt(40962) == 2)
                            {
                                if (fillBrushGroup.itemExists(40964))
                                {
                                    if (fillBrushGroup.itemExists(40964))
                                    {
                                        gradSet = fillBrushGroup.getItemSet(40964);
                                    }
                                }
                            }
                        }
                    }

                    activity.mHclViewLayout.app.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                    gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                    gradSet.setFloat(40962, 10, 90.0f);

                    fillBrushGroup.setItemSet(40964, gradSet);
                    fillBrushGroup.setUInt(40962, 6, 2);

                    shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                    paramSet.setItemSet(40963, shapeBrushGroup);

                    pListCombo.setSelectedIndex(-1);
                    break;
                }

                default:
                    break;
            }

            // apply the modified attributes
            HclAppAction applyAction = activity.mHclViewLayout.createAction(45514);
            boolean ret = applyAction.execute(paramSet);
            applyAction.release();
            return ret;
        }

        /**
         * This is the preview counterpart of listComboCommand. It has the same cases, but the
         * index comes from the preview data's LParam.
         */
        static public boolean listComboCommandPreview(int nCommand, LivePreviewData data)
       {
           HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
           if (activity == null)
               return false;

           ListCombo pListCombo = (ListCombo)data.getControl();
           if( pListCombo == null ) return false;

           int id = (int)data.getControl().getViewId();
           if( id == 0 ) return false;

           int selIndex = (int)data.getLParam();
           if( selIndex == -1 ) return false;

           // read the current shape attributes
           HncParameterSet paramSet = new HncParameterSet(32804);
           HclAppAction hclAction = activity.mHclViewLayout.createAction(45514);
           if (hclAction == null) return false;

           hclAction.execute(paramSet);
           hclAction.release();

           switch (nCommand) {
               case FillTextureList:  {
                   pListCombo.setSelectedIndex(-1);
                   return activity.mHclViewLayout.executeFrameGroupAction(45584, 0, selIndex);
               }

               case FillGradientPresetList: {
                   // gradient preset change
                   HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                   HncParameterSet gradSet = new HncParameterSet(32785);
                   HncParameterSet presetSet = new HncParameterSet(32785);

                   if (paramSet.itemExists(40962))
                   {
                       fillBrushGroup = paramSet.getItemSet(40962);
                       if (fillBrushGroup == null) return false;

                       if (fillBrushGroup.getUInt(40962) == 2)
                       {
                           if (fillBrushGroup.itemExists(40964))
                           {
                               if (fillBrushGroup.itemExists(40964))
                               {
                                   gradSet = fillBrushGroup.getItemSet(40964);
                               }
                           }
                       }
                   }

                   activity.mHclViewLayout.app.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                   gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                   gradSet.setFloat(40962, 10, 90.0f);

                   fillBrushGroup.setItemSet(40964, gradSet);
                   fillBrushGroup.setUInt(40962, 6, 2);

                   // The read set is updated in place, so its other attributes are submitted again
                   // along with the new fill brush group.
                   paramSet.setItemSet(40962, fillBrushGroup);

                   pListCombo.setSelectedIndex(-1);
                   break;
               }

               case OutlineGradientPresetList: {
                   // gradient preset change
                   HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                   HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                   HncParameterSet gradSet = new HncParameterSet(32785);
                   HncParameterSet presetSet = new HncParameterSet(32785);

                   if (paramSet.itemExists(40963))
                   {
                       shapeBrushGroup = paramSet.getItemSet(40963);
                       if (shapeBrushGroup == null) return false;

                       if (shapeBrushGroup.itemExists(40971))
                       {
                           fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                           if (fillBrushGroup == null) return false;

                           if (fillBrushGroup.getUInt(40962) == 2)
                           {
                               if (fillBrushGroup.itemExists(40964))
                               {
                                   if (fillBrushGroup.itemExists(40964))
                                   {
                                       gradSet = fillBrushGroup.getItemSet(40964);
                                   }
                               }
                           }
                       }
                   }

                   activity.mHclViewLayout.app.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                   gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                   gradSet.setFloat(40962, 10, 90.0f);

                   fillBrushGroup.setItemSet(40964, gradSet);
                   fillBrushGroup.setUInt(40962, 6, 2);

                   shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                   paramSet.setItemSet(40963, shapeBrushGroup);

                   pListCombo.setSelectedIndex(-1);
                   break;
               }

               default:
                   break;
           }

           // apply the modified attributes
           HclAppAction applyAction = activity.mHclViewLayout.createAction(45514);
           boolean ret = applyAction.execute(paramSet);
           applyAction.release();
           return ret;
       }
    }

    /**
     * Handles check boxes, where the checked state of the control decides each flag.
     */
    public static class WS_CheckActor
    {
        /**
         * These are the values passed as nCommand to checkCommand. A value of 4 has no case and
         * falls to the default, which reapplies the read attributes unchanged.
         */
        public static final int ImageTileMode = 0x00;
        public static final int ImageRotateWithShape = 0x01;
        public static final int VerticalDirection = 0x02;
        public static final int WrapTextInShape = 0x03;
        public static final int GradientRotateWithShape = 0x05;

        private WS_CheckActor()
        { }

        static public boolean checkCommand(IControl pIUICtrl, int nCommand)
        {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            int id = (int)pIUICtrl.getViewId();
            if( id == 0 ) return false;

            HncParameterSet paramSet = new HncParameterSet(32804);
            HclAppAction hclAction = activity.mHclViewLayout.createAction(45514);
            if (hclAction == null) return false;

            // read the current shape attributes
            paramSet = new HncParameterSet(hclAction.getSetId());
            hclAction.execute(paramSet);
            hclAction.release();

            switch (nCommand) {
                case ImageTileMode: {
                    HncParameterSet brush = new HncParameterSet(32788);
                    HncParameterSet image = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.defaultImageBrushSet(new HncParameterSet(32787));

                    // Without an existing 40962 item, a new brush with a default image brush set
                    // is used, so the fields below always have a base.
                    if (paramSet.itemExists(40962))
                    {
                        brush = paramSet.getItemSet(40962);
                        if (brush.itemExists(40966))
                        {
                            image = brush.getItemSet(40966);
                        }
                    }

                    // Checked writes 0 to 40966 and unchecked writes 1. Only the unchecked branch
                    // also resets the 40972 rectangle.
                    if (ControlUtil2.isChecked(pIUICtrl))
                        image.setUInt(40966, 6, 0);
                    else {
                        // tiling: reset the four tile offsets to zero
                        HncParameterSet rectSet = new HncParameterSet(32769);
                        rectSet.setFloat(40961, 10, 0.0f);
                        rectSet.setFloat(40962, 10, 0.0f);
                        rectSet.setFloat(40963, 10, 0.0f);
                        rectSet.setFloat(40964, 10, 0.0f);
                        image.setItemSet(40972, rectSet);
                        image.setUInt(40966, 6, 1);
                    }

                    // The brush type is forced to 3 either way, so toggling this box switches the
                    // fill to the image brush.
                    brush.setUInt(40962, 6, 3);
                    brush.setItemSet(40966, image);

                    paramSet.setItemSet(40962, brush);
                    break;
                }
                case ImageRotateWithShape: {
                    HncParameterSet brush = new HncParameterSet(32788);
                    HncParameterSet image = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.defaultImageBrushSet(new HncParameterSet(32787));

                    if (paramSet.itemExists(40962))
                    {
                        brush = paramSet.getItemSet(40962);
                        if (brush.itemExists(40966))
                        {
                            image = brush.getItemSet(40966);
                        }
                    }

                    if (ControlUtil2.isChecked(pIUICtrl))
                        image.setUInt(40973, 6, 1);
                    else
                        image.setUInt(40973, 6, 0);

                    brush.setUInt(40962, 6, 3);
                    brush.setItemSet(40966, image);
                    paramSet.setItemSet(40962, brush);
                    break;
                }
                case VerticalDirection: {
                    HncParameterSet text = new HncParameterSet(32798);

                    // A new text set holding only this flag replaces any existing 40974 item in
                    // the read attributes.
                    if (ControlUtil2.isChecked(pIUICtrl))
                        text.setUInt(40963, 6, 1);
                    else
                        text.setUInt(40963, 6, 0);

                    paramSet.setItemSet(40974, text);
                    break;
                }
                case WrapTextInShape: {
                    HncParameterSet text = new HncParameterSet(32798);

                    if (ControlUtil2.isChecked(pIUICtrl))
                        text.setUInt(40968, 6, 1);
                    else
                        text.setUInt(40968, 6, 0);

                    paramSet.setItemSet(40974, text);
                    break;
                }
                case GradientRotateWithShape: {
                    HncParameterSet brush = new HncParameterSet(32788);
                    HncParameterSet gradient = new HncParameterSet(32785);

                    if (paramSet.itemExists(40962))
                    {
                        brush = paramSet.getItemSet(40962);
                        if (brush == null) return false;

                        // The current gradient is reused only when the brush type is already 2.
                        // Otherwise a fresh gradient set receives the flag.
                        if (brush.getUInt(40962) == 2)
                        {
                            if (brush.itemExists(40964))
                            {
                                gradient = brush.getItemSet(40964);
                            }
                        }
                    }

                    if (ControlUtil2.isChecked(pIUICtrl))
                        gradient.setUInt(40967, 6, 1);
                    else
                        gradient.setUInt(40967, 6, 0);

                    // The type is forced to 2, so toggling this box also switches the fill to a
                    // gradient.
                    brush.setUInt(40962, 6, 2);
                    brush.setItemSet(40964, gradient);
                    paramSet.setItemSet(40962, brush);
                    break;
                }

                default:
                    break;
            }

            // apply the modified attributes
            HclAppAction applyAction = activity.mHclViewLayout.createAction(45514);
            boolean ret = applyAction.execute(paramSet);
            applyAction.release();
            return ret;
        }

    }

    public static class WS_ColorListActor {
        public static final int ShapeColorList = 0;
        public static final int OutlineColorList = 1;

        private WS_ColorListActor() {
        }

        /**
         * Case 0 (ShapeColorList) applies the picked color through action 45443 and case 1
         * (OutlineColorList) through 45451. The parameter set comes from the picker, not from the
         * set built at the top.
         */
        public static boolean listCommand(IControl control, int nCurCommand) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;

            ColorPickerCtrl list = (ColorPickerCtrl)control;
            list.getViewContext();
            HclAppAction action = null;
            HncParameterSet set = new HncParameterSet(32772);
            switch(nCurCommand) {
            case 0:
                try {
                    // Turns off the matching transparency slider in the selected workspace tab.
                    // Any failure to find the workspace, tab or slider is swallowed, so the color
                    // is still applied.
                    Slider slider = ((Slider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
                        .findWorkspaceItemTab().getSelectedTabItem()
                        .findById(R.id.IDC_WS_ShapeTransparentSlider));
                    slider.setControlEnabled(false);
                } catch (Exception e) {
                }

                set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(list, null);
                action = context.mHclViewLayout.createAction(45443);
                // In toolbox and touch skins, the color is also written to the engine property and
                // the shape color button is redrawn so it shows the new color at once.
                if (list.getSkin().isToolBoxUI() || list.getSkin().isTouchUI()) {
                    ColorButton colButton = (ColorButton)FrameEngine.getInstance().getFrame().getCurrentToolBox().findById(R.id.IDC_ShapeColorButton);
                    context.mHclViewLayout.app.setEnginePropertyColor(45443, list.getColor());
                    if(colButton != null)
                        colButton.invalidate();
                }

                break;
            case 1:
                try {
                    Slider slider = ((Slider)FrameEngine.getInstance().getFrame()
                        .getWorkspace().getSelectItem().findWorkspaceItemTab()
                        .getSelectedTabItem().findById(R.id.IDC_WS_OutlineTransparentSlider));
                        slider.setControlEnabled(false);
                } catch (Exception e) {
                }

                set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(list, null);
                action = context.mHclViewLayout.createAction(45451);
                if (list.getSkin().isToolBoxUI() || list.getSkin().isTouchUI()) {
                    ColorButton colButton = (ColorButton)FrameEngine.getInstance().getFrame().getCurrentToolBox().findById(R.id.IDC_ShapeColorButton);
                    context.mHclViewLayout.app.setEnginePropertyColor(45451, list.getColor());
                    if(colButton != null)
                        colButton.invalidate();
                }
            }

            // This path disposes the action directly instead of handing it back through
            // releaseAction.
            boolean res = action.execute(set);
            action.release();
            return res;
        }

        /**
         * Preview counterpart of listCommand. It uses the same action ids but builds the set from
         * the live preview data and leaves the slider, engine property and color button untouched.
         */
        public static boolean listCommandPreview(int nCurCommand, LivePreviewData lpd) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;

            ColorPickerCtrl list = (ColorPickerCtrl)lpd.getControl();
            ((ColorPickerCtrl)lpd.getControl()).getViewContext();
            HclAppAction action = null;
            HncParameterSet set = new HncParameterSet(32772);
            switch(nCurCommand) {
            case 0:
                set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(list, null, lpd);
                action = context.mHclViewLayout.createAction(45443);
                break;
            case 1:
                set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(list, null, lpd);
                action = context.mHclViewLayout.createAction(45451);
                break;
            }

            boolean res = action.execute(set);
            action.release();
            return res;
        }
    }

    public static class WS_ColorButtonActor {
        public static final int WsSolidBrushColorButton = 0;
        public static final int WsGrdientBrushColorButton = 1;
        public static final int WsShadowColorButton = 3;
        public static final int WsNeonColorButton = 4;
        public static final int WsDepthColorButton = 5;

        private WS_ColorButtonActor() {
        }

        /**
         * Always returns false, so the color button actors that delegate here report no change
         * whatever the command.
         */
        public static boolean btnCommand(IControl control, int nCurCommand) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            return false;
        }
    }

    public class WsEffectSoftEdgeCommandActor extends Actor {
        @Override
        public boolean run(IControl control) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;
            
            Spin spin = (Spin)control;
            if(spin == null) return false;
            
            spin.getViewContext();
            HclAppAction action = context.mHclViewLayout.createAction(45514);
            if(action == null) return false;
            
            boolean res = false;
            HncParameterSet set = new HncParameterSet(32804);
            HncParameterSet shapeSet = new HncParameterSet(32795);
            HncParameterSet softEdgeSet = new HncParameterSet(32792);
            int id = R.id.IDC_WS_SoftEdge_Size;
            if (spin.getViewId() == id) {
                // Spin value times 12700: a value of 2 stores 25400. Only IDC_WS_SoftEdge_Size is
                // handled. Any other spin id releases the action and returns false.
                float val = (float)(spin.getCur() * 12700.0);
                softEdgeSet.setFloat(40961, 10, val);
                shapeSet.setItemSet(40973, softEdgeSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            // Every path that got a non-null action reaches this release.
            context.mHclViewLayout.runAction(action);
            return res;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsEffectShadowCommandActor extends Actor {
        @Override
        public boolean run(IControl control) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;

            Spin spin = (Spin)control;
            if(spin == null) return false;
            
            spin.getViewContext();
            HclAppAction action = context.mHclViewLayout.createAction(45514);
            if(action == null) return false;

            boolean res = false;
            HncParameterSet set = new HncParameterSet(32804);
            // The empty set built on the line above is replaced by the action's current
            // parameters. Shadow fields the spin does not touch therefore keep their present
            // values. The reading action is disposed, and a second action is fetched below to
            // apply the update.
            set = new HncParameterSet(action.getSetId());
            action.isDefault(set);
            action.release();
            HncParameterSet shapeSet = new HncParameterSet(32795);
            HncParameterSet shadowSet = new HncParameterSet(32790);
            // The default shadow set is only a fallback. It is replaced when the current set holds
            // item 40964 and that shape set holds 40971. If 40964 exists without 40971, the
            // existing shape set is kept and the default shadow set is attached to it.
            shadowSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.defaultShadowSet(shadowSet);
            boolean bExist = set.itemExists(40964);
            if (bExist) {
                shapeSet = set.getItemSet(40964);
                bExist = shapeSet.itemExists(40971);
                if (bExist) {
                    shadowSet = shapeSet.getItemSet(40971);
                }
            }
            
            HclAppAction updateAction = context.mHclViewLayout.createAction(45514);
            int id = 0;
            id = R.id.IDC_WS_Shadow_Transparency;
            // Each block below tests the same spin against a different id, so at most one execute
            // runs. For an id that matches none of them, res stays false.
            if (spin.getViewId() == id) {
                // Percent to fraction: a spin value of 40 stores 0.4.
                float dVal = (float)spin.getCur() / 100f;
                shadowSet.setFloat(40962, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }
            
            id = R.id.IDC_WS_Shadow_Blur;
            if (spin.getViewId() == id) {
                // Spin value times 12700: a value of 5 stores 63500.
                float dVal = (float)(spin.getCur() * 12700.0);
                shadowSet.setFloat(40964, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }
            
            id = R.id.IDC_WS_Shadow_Size;
            if (spin.getViewId() == id) {
                // A spin value of 150 stores 1.5.
                float dVal = (float)(spin.getCur() / 100.0);
                shadowSet.setFloat(40971, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }

            id = R.id.IDC_WS_Shadow_Skew;
            if (spin.getViewId() == id) {
                // Skew is passed through unscaled.
                float dVal = (float)spin.getCur();
                shadowSet.setFloat(40968, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }

            id = R.id.IDC_WS_Shadow_Distance;
            if (spin.getViewId() == id) {
                // A spin value of 3 stores 38100.
                float dVal = (float)(spin.getCur() * 12700.0);
                shadowSet.setFloat(40966, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }

            id = R.id.IDC_WS_Shadow_Angle;
            if (spin.getViewId() == id) {
                // Angle is passed through unscaled.
                float dVal = (float) spin.getCur();
                shadowSet.setFloat(40965, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }
            
            // Only the update action is released here; the reading action was already disposed
            // after getParameterSet.
            context.mHclViewLayout.runAction(updateAction);
            return res;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsEffectReflectionCommandActor extends HclCmdActor {
        @Override
        public boolean run(IControl control) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;

            Spin spin = (Spin)control;
            if (spin == null) return false;
            
            spin.getViewContext();
            HclAppAction action = context.mHclViewLayout.createAction(45514);
            if(action == null) return false;
            
            boolean res = false;
            HncParameterSet set = getDefaultShapeSet(action);
            HncParameterSet shapeSet = null;
            HncParameterSet reflectionSet = null;
            // A missing shape item or a failure while reading it returns false without applying
            // anything.
            try {
                shapeSet = set.getItemSet(40964);
                reflectionSet = shapeSet.getItemSet(40974);
            } catch (Exception e) {
                return false;
            }

            if (reflectionSet == null)
                return false;

            float dVal = 0;
            int id = R.id.IDC_WS_Reflection_Size;
            if (spin.getViewId() == id) {
                // A spin value of 50 stores 0.5.
                dVal = (float)(spin.getCur() / 100.0);
                reflectionSet.setFloat(40973, 10, dVal);
                shapeSet.setItemSet(40974, reflectionSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            id = R.id.IDC_WS_Reflection_Distance;
            if (spin.getViewId() == id) {
                // A spin value of 3 stores 38100.
                dVal = (float)(spin.getCur() * 12700.0);
                reflectionSet.setFloat(40964, 10, dVal);
                shapeSet.setItemSet(40974, reflectionSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            id = R.id.IDC_WS_Reflection_Alpha;
            if (spin.getViewId() == id) {
                // A spin value of 25 stores 0.25.
                dVal = (float)(spin.getCur() / 100.0);
                reflectionSet.setFloat(40970, 10, dVal);
                shapeSet.setItemSet(40974, reflectionSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            id = R.id.IDC_WS_Reflection_Blur;
            if (spin.getViewId() == id) {
                // A spin value of 2 stores 25400.
                dVal = (float)(spin.getCur() * 12700.0);
                reflectionSet.setFloat(40962, 10, dVal);
                shapeSet.setItemSet(40974, reflectionSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            context.mHclViewLayout.runAction(action);
            return res;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }
    public class WsEffectNeonAlphaSpinActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return ShapeWSActor.WS_SpinActor.spinCommand(control, 10);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsEffectNeonSizeActor extends Actor { 
        @Override
        public boolean run(IControl control) {
            return ShapeWSActor.WS_SpinActor.spinCommand(control, 11);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsOutlineEndArrowSizeListActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ListActor.listCommand(control, 23);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd)
        {
          // Preview and run share list command 23, so the previewed value matches what a click
          // applies.
          return WS_ListActor.listCommandPreview(23, lpd);
        }
    }
    public class WsShapeEffectButtonActor extends Actor {
        @Override
        public boolean run(IControl control)
        {
          int nData = -1;
          int nCommand = -1;         
          
          Button curButton = (Button)control;          
          FrameEngine.getInstance().getStringManager();
          // Unlike the other actors, the context comes from the control's own view context rather
          // than the frame activity.
          HCell context = (HCell)control.getViewContext();
          // Head buttons 1 to 3 send list command 45595 with data 0 to 2. Buttons 4 and 5 send
          // 45599 with data 0 and 2.
          if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
            nData = 0x0;
            nCommand = 45595;
          }
          else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
            nData = 0x1;
            nCommand = 45595;
          }
          else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
            nData = 2;
            nCommand = 45595;
          } else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_4) {
            nData = 0;
            nCommand = 45599;
          } else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_5) {
            nData = 2;
            nCommand = 45599;
          } else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
            // Head 0 runs the four clear actions that the shadow, reflection, neon and soft-edge
            // combos use for their first entry. It then returns false whatever those calls report.
            context.mHclViewLayout.executeAction(45464);
            context.mHclViewLayout.executeAction(45465);
            context.mHclViewLayout.executeAction(45466);
            context.mHclViewLayout.executeAction(45467);
            return false;
          }

          // A button id that matches none of the heads reaches this call with both command and
          // data still -1.
          return context.mHclViewLayout.executeFrameGroupAction(nCommand, 0, nData);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        }
    }

    public class WsEffectShadowComboActor extends Actor {
        private boolean execute(int nListCtrl, int nSelectedItemIdx)
        {
          boolean res = false;
          if ((nListCtrl == -1) || (nSelectedItemIdx == -1))
            return false;

          HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
          // Combo index 0 is the clear entry, which runs 45464 instead of a list action. Later
          // indices shift down by one, so index 3 is sent as list data 2. A value of -1 is turned
          // away above and never reaches this point.
          int nData = nSelectedItemIdx - 1;
          if (nData < 0) {
            return context.mHclViewLayout.executeAction(45464);
          }

          if (nListCtrl == 0)
          {
            res = context.mHclViewLayout.executeFrameGroupAction(45595, nListCtrl, nData);
          }
          else if (nListCtrl == 1)
          {
            res = context.mHclViewLayout.executeFrameGroupAction(45596, nListCtrl, nData);
          }
          else if (nListCtrl == 2)
          {
            // For the third list, entries 2, 3 and 4 are rotated before the call: 2 becomes 4, 3
            // becomes 2 and 4 becomes 3. Values 0 and 1, and anything above 4, pass through
            // unchanged. run and preview in this class always pass nListCtrl 0, so from here only
            // the 45595 branch runs.
            if (nData == 2) nData = 4;
            else if (nData == 3) nData = 2;
            else if (nData == 4) nData = 3;
            res = context.mHclViewLayout.executeFrameGroupAction(45597, nListCtrl, nData);

          }

          return res;
        }

        @Override
        public boolean run(IControl control) {
            // A control that is not a ListCombo, or any failure reading the selection, yields
            // false.
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            // Preview passes the lParam as the list index, using the same encoding as
            // getSelectedIndex.
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsEffectReflectionComboActor extends Actor {
        private boolean execute(int nListCtrl, int nSelectedItemIdx) {
            if ((nListCtrl == -1) || (nSelectedItemIdx == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // Index 0 clears through 45465. Higher indices go to list command 45598 shifted down
            // by one.
            int nData = nSelectedItemIdx - 1;
            if (nData < 0) {
                return context.mHclViewLayout.executeAction(45465);
            }

            return context.mHclViewLayout.executeFrameGroupAction(45598, nListCtrl, nData);
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsEffectNeonComboActor extends Actor {
        private boolean execute(int nListCtrl, int nSelectedItemIdx) {
            if ((nListCtrl == -1) || (nSelectedItemIdx == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // Index 0 clears through 45466. Higher indices go to 45599 shifted down by one.
            int nData = nSelectedItemIdx - 1;
            if (nData < 0) {
                return context.mHclViewLayout.executeAction(45466);
            }

            return context.mHclViewLayout.executeFrameGroupAction(45599, nListCtrl, nData);
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsEffectSoftEdgeComboActor extends Actor {
        private boolean execute(int nListCtrl, int nSelectedItemIdx) {
            if ((nListCtrl == -1) || (nSelectedItemIdx == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // Index 0 clears through 45467. Higher indices go to 45600 shifted down by one.
            int nData = nSelectedItemIdx - 1;
            if (nData < 0) {
                return context.mHclViewLayout.executeAction(45467);
            }
            return context.mHclViewLayout.executeFrameGroupAction(45600, nListCtrl, nData);
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsEffectRotationComboActor extends Actor {
        private boolean execute(int nCurCtrl, int nSelectedItemIdx) {
            if ((nCurCtrl == -1) || (nSelectedItemIdx == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // Index 0 clears through 45479. Higher indices go to 45664 shifted down by one.
            int nData = nSelectedItemIdx - 1;
            if (nData < 0) {
                return context.mHclViewLayout.executeAction(45479);
            }

            return context.mHclViewLayout.executeFrameGroupAction(45664, nCurCtrl, nData);
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
         }
    }
    public class WsEffectBevelComboActor extends Actor {
        private boolean execute(int nListCtrl, int nSelectedItemIdx) {
            if ((nListCtrl == -1) || (nSelectedItemIdx == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            int nData = nSelectedItemIdx - 1;
            // Index 0 clears through 45480. Other indices are applied through action 45470 with a
            // value taken from the table below.
            if (nData < 0) {
                return context.mHclViewLayout.executeAction(45480);
            }

            // Maps the combo position after the leading clear entry to the value sent in item
            // 40961. Position 0 sends 2 and position 4 sends 11. The table has five entries, so
            // nData must stay within 0..4.
            int[] comboCmd = { 2, 8, 4, 0, 11 };

            HncParameterSet set = new HncParameterSet(32802);
            set.setUInt(40961, 6, comboCmd[nData]);

            HclAppAction action = context.mHclViewLayout.createAction(45470);
            boolean res = action.execute(set);
            action.release();

            return res;
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsGrdientBrushColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 1);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsSolidBrushColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 0);
        }    
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsDepthColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 5);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsNeonColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 4);
        }    
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsShadowColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 3);
        }    
        @Override
        public boolean run(Context context, Command command) {
            return false;
        } 
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class RecolorDuotoneOwnerDrawListActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return ShapeWSActor.WS_ListActor.listCommand(control, 11);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        } 
        @Override
        public boolean preview(LivePreviewData lpd) {
            return ShapeWSActor.WS_ListActor.listCommandPreview(11, lpd);
        }
    }

    public class WsOutlineGradientAngleActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return ShapeWSActor.WS_SpinActor.spinCommand(control, 12);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        } 
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsOutlineGradientPresetListActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ListActor.listCommand(control, 12);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // While the controller reports blocked, the preview is skipped but returns true, so it
            // counts as handled without applying anything.
            if (context.mHclViewLayout.doc.isObjectSelected(1, false)) {
                return true;
            }

            return ShapeWSActor.WS_ListActor.listCommandPreview(12, lpd);
        }
    }
	public class FitTextTypeNoAutoFitActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// Radio index 0. The other fit-text actors pass 1 and 2 to the same call.
			return WS_RadioActor.radioCommand(control, 0);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class FitTextTypeOverflowActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_RadioActor.radioCommand(control, 1);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class FitTextTypeAutoFitActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_RadioActor.radioCommand(control, 2);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsHatchPresetComboActor extends Actor {
		private boolean execute(int index) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			// The preset index is passed as the value of action 45583. The combo and list actors
			// send the same action, so both controls apply presets the same way.
			return activity.mHclViewLayout.executeFrameGroupAction(45583, 0, index);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			// The preview index comes from the preview data's LParam, cast to int.
			return execute((int) data.getLParam());
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			ListCombo comboCtrl = (ListCombo) control;
			// The index is read before the selection is cleared below. Swapping the two lines
			// would pass -1.
			boolean ret = execute(comboCtrl.getSelectedIndex());
			// Clears the combo selection after the preset is applied. The return value reflects
			// only the action.
			comboCtrl.setSelectedIndex(-1);
			return ret;
		}
	}

	public class WsHatchPresetListActor extends Actor {
		private boolean execute(int index) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			return activity.mHclViewLayout.executeFrameGroupAction(45583, 0, index);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return execute((int) data.getLParam());
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			List listCtrl = (List) control;
			boolean ret = execute(listCtrl.getSelectedIndex());
			// Records the chosen index as recent only after the action has run, whatever its
			// result.
			listCtrl.addRecent(listCtrl.getSelectedIndex());
			return ret;
		}
	}

	public class WsHatchForegroundColorListActor extends Actor {
		private boolean execute(HncParameterSet set) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HclAppAction r = activity.mHclViewLayout.createAction(45514);
			if (r == null) {
				return false;
			}
			// Copies the shape's current property set, so only the hatch color changes and the
			// other shape properties are written back unchanged.
			HncParameterSet propSet = getDefaultShapeSet(r);

			HncParameterSet fillSet = null;
			HncParameterSet hatchSet = null;
			// Any exception while reading leaves one or both sets null. The checks below then
			// build fresh sets, so a shape without a fill or hatch set still gets one.
			try {
				fillSet = propSet.getItemSet(40962);
				hatchSet = fillSet.getItemSet(40965);
			} catch (Exception e) {
			}
			if (fillSet == null) {
				fillSet = new HncParameterSet(32788);
			}
			// If the fill set was read but its hatch item could not be, the existing fill set is
			// kept and only the hatch set is new.
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}
			// The foreground color goes into hatch item 40962. The background actor writes item
			// 40963 instead.
			hatchSet.setItemSet(40962, set);
			// Every hatch actor writes this same value into fill item 40962 before attaching the
			// hatch set.
			fillSet.setUInt(40962, 6, 4);
			fillSet.setItemSet(40963, hatchSet);
			// The sets are attached inner to outer (hatch into fill, fill into the property set)
			// so the action receives the whole chain.
			propSet.setItemSet(40962, fillSet);

			return executeSetAction(r, propSet);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			// Preview takes its color from the live preview data instead of a control, so hovering
			// applies the color through the same path as a pick.
			HncParameterSet set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil
					.getColorSetFromColorPickPreview(null, null, data);
			return execute(set);
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// A failed cast or color read is reported as false instead of being thrown to the
			// caller.
			try {
				HncParameterSet set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil
						.getColorSetFromColorPick((ColorPickerCtrl) control, null);
				return execute(set);
			} catch (Exception e) {
				return false;
			}
		}
	}

	public class WsHatchForegroundAlphaActor extends Actor {
		private boolean execute(int alpha, Slider slider) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HclAppAction r = activity.mHclViewLayout.createAction(45514);

			if (r == null) {
				return false;
			}

			HncParameterSet propSet = getDefaultShapeSet(r);

			HncParameterSet fillSet = null;
			HncParameterSet hatchSet = null;
			try {
				fillSet = propSet.getItemSet(40962);
				hatchSet = fillSet.getItemSet(40965);
			} catch (Exception e) {
			}
			if (fillSet == null) {
				fillSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}
			// The cast comes before the division so the result is fractional. For example, a
			// slider at 40 gives 0.4f, while integer division would give 0. The foreground alpha
			// uses hatch item 40964.
			hatchSet.setFloat(40964, 10, (float) alpha / 100);
			fillSet.setUInt(40962, 6, 4);
			fillSet.setItemSet(40963, hatchSet);
			propSet.setItemSet(40962, fillSet);

			boolean isSuccess = executeSetAction(r, propSet);
			return isSuccess;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Slider slider = (Slider) control;
			return execute(slider.getCur(), slider);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsGradientRotateWithShapeActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// Passes check code 5 to the shared check handler.
			return WS_CheckActor.checkCommand(control, 5);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsHatchBackgroundColorListActor extends Actor {
		private boolean execute(HncParameterSet set) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HclAppAction r = activity.mHclViewLayout.createAction(45514);
			if (r == null) {
				return false;
			}
			HncParameterSet propSet = getDefaultShapeSet(r);

			HncParameterSet fillSet = null;
			HncParameterSet hatchSet = null;
			try {
				fillSet = propSet.getItemSet(40962);
				hatchSet = fillSet.getItemSet(40965);
			} catch (Exception e) {
			}
			if (fillSet == null) {
				fillSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}
			// The background color goes into hatch item 40963. The foreground actor uses 40962.
			hatchSet.setItemSet(40963, set);
			fillSet.setUInt(40962, 6, 4);
			fillSet.setItemSet(40963, hatchSet);
			propSet.setItemSet(40962, fillSet);

			return executeSetAction(r, propSet);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HncParameterSet set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil
					.getColorSetFromColorPickPreview(null, null, data);
			return execute(set);
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			try {
				HncParameterSet set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil
						.getColorSetFromColorPick((ColorPickerCtrl) control, null);
				return execute(set);
			} catch (Exception e) {
				return false;
			}
		}
	}

	public class WsHatchBackgroundAlphaActor extends Actor {
		private boolean execute(int alpha, Slider slider) {

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HclAppAction r = activity.mHclViewLayout.createAction(45514);

			if (r == null) {
				return false;
			}

			HncParameterSet propSet = getDefaultShapeSet(r);

			HncParameterSet fillSet = null;
			HncParameterSet hatchSet = null;
			try {
				fillSet = propSet.getItemSet(40962);
				hatchSet = fillSet.getItemSet(40965);
			} catch (Exception e) {
			}
			if (fillSet == null) {
				fillSet = new HncParameterSet(32788);
			}
			if (hatchSet == null) {
				hatchSet = new HncParameterSet(32786);
			}
			// The background alpha uses hatch item 40965, scaled like the foreground: a slider at
			// 75 gives 0.75f.
			hatchSet.setFloat(40965, 10, (float) alpha / 100);
			fillSet.setUInt(40962, 6, 4);
			fillSet.setItemSet(40963, hatchSet);
			propSet.setItemSet(40962, fillSet);

			boolean isSuccess = executeSetAction(r, propSet);
			return isSuccess;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Slider slider = (Slider) control;
			return execute(slider.getCur(), slider);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsObjectGradientPresetComboActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// Selector 1 is used for both run and preview, so they act on the same property.
			return WS_ListComboActor.listComboCommand(control, 1);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell hCell = ((HCell) FrameEngine.getInstance().getFrameActivity());
			// When checkMode(1, false) reports true, the preview is skipped and true is returned
			// as if it had been handled.
			boolean ret = hCell.mHclViewLayout.doc.isObjectSelected(1, false);
			if (ret == true) {
				return ret;
			}
			return WS_ListComboActor.listComboCommandPreview(1, data);
		}
	}

	public class WsGradientPresetListActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ListActor.listCommand(control, 8);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell hCell = ((HCell) FrameEngine.getInstance().getFrameActivity());
			// Same mode check as the object gradient combo: a true result skips the list preview.
			boolean ret = hCell.mHclViewLayout.doc.isObjectSelected(1, false);
			if (ret == true) {
				return ret;
			}
			return WS_ListActor.listCommandPreview(8, data);
		}

	}

	public class WsGradientAngleActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_SpinActor.spinCommand(control, 7);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsObjectGradientLinearDirectionActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ButtonActor.btnCommand(control, 33);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsObjectGradientRadialDirectionActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ButtonActor.btnCommand(control, 34);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsObjectGradientRectangularDirectionActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ButtonActor.btnCommand(control, 35);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsObjectGradationSliderActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_GradationSliderActor.gradationSliderCommand(control, 0);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Base for the add and delete buttons of the fill gradation slider. It keeps a slider
	 * reference that is looked up once and reused.
	 */
	public class WsObjectGradationSliderButtonActor extends Actor {
		protected GradationSlider slider = null;

		/**
		 * The private constructor can still be reached by the subclasses below, because they are
		 * nested in the same top-level class.
		 */
		private WsObjectGradationSliderButtonActor() {
		}

		// Looks up the fill gradation slider in the drawing property tab of the selected workspace item
		public void initControl(Context context) {
			// Once a slider is found, the lookup is never repeated. If it is not found, slider
			// stays null and the lookup is tried again on the next call.
			if (this.slider != null || context == null) {
				return;
			}
			Frame frame = FrameEngine.getInstance().getFrame();
			if (frame != null) {
				Workspace ws = frame.getWorkspace();
				if (ws != null) {
					WorkspaceItem item = ws.getSelectItem();
					if (item != null) {
						// The tab and the container are found by IDs resolved from string keys, so
						// renaming those keys breaks the lookup.
						Panel tab = item.findWorkspaceItemTab()
								.findTabItemById(
										FrameEngine.getInstance()
												.getStringManager()
												.getIdByString(
														context,
														"{IDS_ShapeWS_Tab_Drawing_Property}"));
						if (tab != null) {
							ListContainer container = (ListContainer) tab
									.findById(FrameEngine
											.getInstance()
											.getStringManager()
											.getIdByString(context,
													"{IDS_ShapeWS_Drawing_Fill}"));
							this.slider = (GradationSlider) container
									.findById(R.id.IDC_WS_ObjectGradationSlider);
						}
					}
				}
			}
		}
	}

	public class WsObjectGradationSliderDeleteActor extends
			WsObjectGradationSliderButtonActor {
		public WsObjectGradationSliderDeleteActor() {
			super();
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			initControl(control.getViewContext());
			if (this.slider != null) {
				// The end point count is taken before the delete, so a change can be detected
				// afterwards.
				int count = this.slider.getEndPointList().size();
				this.slider.deleteEndPoint();
				// Redraws whether or not an end point was removed.
				slider.invalidateView();
				// Returns true only when the delete actually changed the number of end points. For
				// example, a count of 3 before and 3 after returns false.
				if (count != this.slider.getEndPointList().size()) {
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsObjectGradationSliderAddActor extends
			WsObjectGradationSliderButtonActor {
		public WsObjectGradationSliderAddActor() {
			super();
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			initControl(control.getViewContext());
			if (this.slider != null) {
				// Reports whatever the slider returns for adding an end point after the current
				// position.
				return this.slider.addEndPointNextPosition();
			}
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsObjectNoOutlineActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			// The action only runs while the button is checked. An unchecked button is re-checked
			// and reported as handled without running the action, so it cannot be toggled off
			// here.
			boolean isChecked = ((Button) control).getChecked();
			if (isChecked != true) {
				((Button) control).setChecked(true);
				return true;
			}
			// The engine property color must be set before the action runs, because the action is
			// executed right after with no value of its own.
			activity.mHclViewLayout.app.setEnginePropertyColor(45450, 0);
			boolean ret = activity.mHclViewLayout.executeAction(45450);
			return ret;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsObjectTextureListComboActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ListComboActor.listComboCommand(control, 0);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return WS_ListComboActor.listComboCommandPreview(0, data);
		}
	}

	public class WsObjectTextureAlphaActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_SliderActor.sliderCommand(control, 1);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsOutlineSolidAlphaActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_SliderActor.sliderCommand(control, 2);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsOutlineGradientPresetComboActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ListComboActor.listComboCommand(control, 2);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell hCell = ((HCell) FrameEngine.getInstance().getFrameActivity());
			// Same mode check as the fill gradient previews: a true result skips the outline
			// preset preview.
			boolean ret = hCell.mHclViewLayout.doc.isObjectSelected(1, false);
			if (ret == true) {
				return ret;
			}
			return WS_ListComboActor.listComboCommandPreview(2, data);
		}
	}

	public class WsOutlineGradientLinearDirectionActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ButtonActor.btnCommand(control, 36);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

	}

	public class WsOutlineGradientRadialDirectionActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ButtonActor.btnCommand(control, 37);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

	}

	public class WsOutlineGradientRectangularDirectionActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ButtonActor.btnCommand(control, 38);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

	}

	public class WsOutlinePenWidthActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_SpinActor.spinCommand(control, 16);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsOutlinePenCapActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ButtonActor.btnCommand(control, 39);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsOutlinePenJoinActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ButtonActor.btnCommand(control, 40);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsOutlineDashTypeListActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ListActor.listCommand(control, 19);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return WS_ListActor.listCommandPreview(19, data);
		}

	}

	public class WsOutlineBeginArrowStyleListActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ListActor.listCommand(control, 20);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return WS_ListActor.listCommandPreview(20, data);
		}

	}

	public class WsOutlineBeginArrowSizeListActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ListActor.listCommand(control, 21);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return WS_ListActor.listCommandPreview(21, data);
		}

	}

	public class WsOutlineEndArrowStyleListActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_ListActor.listCommand(control, 22);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return WS_ListActor.listCommandPreview(22, data);
		}

	}

	/**
	 * Base for the outline gradation slider buttons. Unlike the fill variant, it finds the slider
	 * through the parent list container of the pressed control.
	 */
	public class WsOutlineGradationSliderButtonActor extends Actor {
		protected GradationSlider slider = null;

		private WsOutlineGradationSliderButtonActor() {
		}

		public void initControl(IControl control) {
			// The slider is cached after the first successful lookup. A null control skips the
			// lookup and leaves slider unset.
			if (slider != null || control == null) {
				return;
			}
			ListContainer container = ListContainer.getParentListContainer(control);
			slider = (GradationSlider) container
					.findById(R.id.IDC_WS_OutlineGradationSlider);
		}
	}

	public class WsOutlineGradationSliderActor extends Actor {
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return WS_GradationSliderActor.gradationSliderCommand(control, 1);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsOutlineGradationSliderDeleteActor extends
			WsOutlineGradationSliderButtonActor {
		public WsOutlineGradationSliderDeleteActor() {
			super();
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			initControl(control);
			if (this.slider != null) {
				// Same before-and-after count check as the fill delete button: true only when an
				// end point was removed.
				int count = this.slider.getEndPointList().size();
				this.slider.deleteEndPoint();
				slider.invalidateView();
				if (count != this.slider.getEndPointList().size()) {
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class WsOutlineGradationSliderAddActor extends
			WsOutlineGradationSliderButtonActor {
		public WsOutlineGradationSliderAddActor() {
			super();
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			initControl(control);
			if (this.slider != null) {
				// Returns the slider's own result for adding an end point. With no slider found,
				// it returns false.
				return this.slider.addEndPointNextPosition();
			} else {
				return false;
			}
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	public class InsertWSImageBrushActor extends Actor {
		private String			intentType;

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // A directory-of-images MIME type with ACTION_PICK asks the system for an image
            // chooser rather than a file browser.
            intentType = "vnd.android.cursor.dir/image";
            
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(intentType);

            Button pButton = (Button) control;
            // The control must be a Button whose context is an Activity, or these casts throw.
            // Nothing else is checked before launching the picker.
            Activity activity = (Activity) pButton.getContext();
            
            // The picked image comes back through the activity's result handling under request
            // code 24615, so that code must match what the activity checks. The method returns
            // false even though the picker was launched.
            activity.startActivityForResult(intent, 24615);
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
		
	}
	
	public class InsertWSCameraActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
		public boolean run(IControl control) {
            
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) return false;
			
			Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            
            String imageName = UUID.randomUUID().toString() + ".png";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, imageName);
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");

            // An empty MediaStore row is created first so the camera has a target URI to write
            // into. Its title is a random UUID plus ".png", so repeated captures never clash on
            // name.
            Uri uri = hCell.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            hCell.setUUIDImageUri(uri);
			// The extra output tells the camera app to write into the row inserted above, and the
			// URI is stored on HCell before launch so the result for request code 24616 can find
			// the file. Unlike the other actors this one returns true once the camera is launched.
			hCell.startActivityForResult(cameraIntent, 24616);
			return true;
		}

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

	}
    
    public class WsAlignmentLeftActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53968;
            HclAppAction action = hCell.mHclViewLayout.createAction(nShpType);
            if(action == null)  return false;
            
            // Each alignment action is executed with a new empty 23043 set. Only the action id
            // differs between actors: left 53968, center 53969, right 53970, both 53997,
            // distribution 53998, top 53971, mid 53972, bottom 53973.
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            // The sibling buttons are looked up in the currently selected tab of the selected
            // workspace item. They must be present there, or the unchecking below throws.
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentCenter;
            int seconed = R.id.IDC_WS_AlignmentRight;
            int third = R.id.IDC_WS_AlignmentBoth;
            int forth = R.id.IDC_WS_AlignmentDistribution;
            
            Button pCenterButton =  (Button)panel.findById((int)first);
            Button pRightButton ;
            {
                pRightButton =  (Button)panel.findById((int)seconed); 
            }
            Button pBothButton;
            {
                pBothButton =  (Button)panel.findById((int)third);
            }
            Button pDistributionButton ;
            {
                pDistributionButton =  (Button)panel.findById((int)forth); 
            }

            
            // Unchecking the sibling buttons makes the horizontal group behave like a radio group,
            // and the clicked button's own state is left to the control. Center and Right are
            // dereferenced without a null check, so they must exist in the selected tab. Both and
            // Distribution may be absent.
            pCenterButton.setChecked(false);
            pRightButton.setChecked(false);

            {
                if(pBothButton != null)  pBothButton.setChecked(false); 
            }
            {
                if(pDistributionButton != null)  pDistributionButton.setChecked(false);
            }
            
            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentCenterActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53969;
            HclAppAction action = hCell.mHclViewLayout.createAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentLeft;
            int seconed = R.id.IDC_WS_AlignmentRight;
            
            Button pLeftButton =  (Button)panel.findById((int)first);
            Button pRightButton =  (Button)panel.findById((int)seconed);
            
            // Only Left and Right are cleared here, and neither is null-checked.
            pLeftButton.setChecked(false);
            pRightButton.setChecked(false);

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentRightActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53970;
            HclAppAction action = hCell.mHclViewLayout.createAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentLeft;
            int seconed = R.id.IDC_WS_AlignmentCenter;
            int third = R.id.IDC_WS_AlignmentBoth;
            int forth = R.id.IDC_WS_AlignmentDistribution;
            
            Button pLeftButton =  (Button)panel.findById((int)first);
            Button pCenterButton =  (Button)panel.findById((int)seconed);
            Button pBothButton;
            {
                pBothButton =  (Button)panel.findById((int)third);
            }
            Button pDistributionButton;
            {
                pDistributionButton =  (Button)panel.findById((int)forth); 
            }

            // Left and Center must exist. Both and Distribution are skipped when the tab lacks
            // them.
            pLeftButton.setChecked(false);
            pCenterButton.setChecked(false);

            {
                if(pBothButton != null)  pBothButton.setChecked(false);
            }
            {
                if(pDistributionButton != null)  pDistributionButton.setChecked(false);
            }

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentBothActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53997;
            HclAppAction action = hCell.mHclViewLayout.createAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentLeft;
            int seconed = R.id.IDC_WS_AlignmentCenter;
            int third = R.id.IDC_WS_AlignmentRight;
            int forth = R.id.IDC_WS_AlignmentDistribution;
            
            Button pLeftButton =  (Button)panel.findById((int)first);
            Button pCenterButton =  (Button)panel.findById((int)seconed);
            Button pRightButton;
            {
                pRightButton =  (Button)panel.findById((int)third);
            }
            Button pDistributionButton;
            {
                pDistributionButton =  (Button)panel.findById((int)forth); 
            }

            // All four siblings are dereferenced without null checks here, so every one of them
            // must be present in the tab.
            pLeftButton.setChecked(false);
            pCenterButton.setChecked(false);

            {
                pRightButton.setChecked(false);
            }
            {
                pDistributionButton.setChecked(false);
            }

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentDistributionActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53998;
            HclAppAction action = hCell.mHclViewLayout.createAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentLeft;
            int seconed = R.id.IDC_WS_AlignmentCenter;
            int third = R.id.IDC_WS_AlignmentRight;
            int forth = R.id.IDC_WS_AlignmentBoth;
            
            Button pLeftButton =  (Button)panel.findById((int)first);
            Button pCenterButton =  (Button)panel.findById((int)seconed);
            Button pRightButton =  (Button)panel.findById((int)third);
            Button pBothButton =  (Button)panel.findById((int)forth);
            
            // All four siblings must be present. This actor does not call updateViewAll after
            // executing.
            pLeftButton.setChecked(false);
            pCenterButton.setChecked(false);
            pRightButton.setChecked(false);
            pBothButton.setChecked(false);

            action.execute(paramSet);
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentTopActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53971;
            HclAppAction action = hCell.mHclViewLayout.createAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentMid;
            int seconed = R.id.IDC_WS_AlignmentBottom;
            
            Button pMidButton =  (Button)panel.findById((int)first);
            Button pBottomButton =  (Button)panel.findById((int)seconed);
            
            // The vertical group (top, mid, bottom) is kept exclusive the same way as the
            // horizontal one. Each vertical actor clears the other two unguarded.
            pMidButton.setChecked(false);
            pBottomButton.setChecked(false);

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentMidActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53972;
            HclAppAction action = hCell.mHclViewLayout.createAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentTop;
            int seconed = R.id.IDC_WS_AlignmentBottom;
            
            Button pTopButton =  (Button)panel.findById((int)first);
            Button pBottomButton =  (Button)panel.findById((int)seconed);
            
            pTopButton.setChecked(false);
            pBottomButton.setChecked(false);

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsAlignmentBottomActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){   return false;  }
            int nShpType = 53973;
            HclAppAction action = hCell.mHclViewLayout.createAction(nShpType);
            if(action == null)  return false;
            
            HncParameterSet paramSet = new HncParameterSet(23043);
            Button pAlignButton = (Button) control;
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            
            FrameEngine.getInstance().getStringManager();

            int first = R.id.IDC_WS_AlignmentTop;
            int seconed = R.id.IDC_WS_AlignmentMid;
            
            Button pTopButton =  (Button)panel.findById((int)first);
            Button pMidButton =  (Button)panel.findById((int)seconed);
            
            pTopButton.setChecked(false);
            pMidButton.setChecked(false);

            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class VerticalDirectionActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // Unlike the alignment actors, neither hCell nor the action is checked for null here.
            // A missing frame activity or action id 54402 throws.
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            int nShpType =  54402;
            HclAppAction action = hCell.mHclViewLayout.createAction(nShpType);
            HncParameterSet paramSet = new HncParameterSet(1098);

            // Action 54402 receives a 1098 set carrying three empty sub-sets under keys 23041,
            // 23042 and 23043. The margin actors below build exactly the same shape, so keep them
            // in step.
            HncParameterSet group11 = new HncParameterSet( 23041 );
            HncParameterSet group12 = new HncParameterSet( 23042 );
            HncParameterSet group13 = new HncParameterSet( 23043 );

            paramSet.setItemSet( 23041, group11 );
            paramSet.setItemSet( 23042, group12 );
            paramSet.setItemSet( 23043, group13 );

            int nType = 0;
            // A Check sends 1 only when its checked index is 2 and 8 for any other index. A Button
            // sends 1 only when its view id equals the id resolved for the horizontal
            // text-direction string, else 8. Any other control sends -1.
            if(control instanceof Check){
                Check pCheck = (Check)control;
                int nCheckedIndex = pCheck.getControlChecked();
                if(nCheckedIndex == 2){
                    nType = 1;
                }else{
                    nType = 8;
                }
            }else if(control instanceof Button){

                Button pButton = (Button)control;
                int temp = FrameEngine.getInstance().getStringManager().getIdByString(hCell, "{IDS_ShapeWs_TextDirection_Horizontal}");
                int nId = pButton.getViewId();
                if(nId == temp){

                    nType = 1;
                }else{

                    nType = 8;
                }
            }else{
                nType = -1;
            }
            paramSet.setUInt(16517, 4, nType);
            action.execute(paramSet);
            hCell.updateViewAll();
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WrapTextInShapeActor extends Actor {
        
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            // Check index 3 selects the target inside WS_CheckActor. Image tile mode uses 0 and
            // rotate-with-shape uses 1.
            boolean success = WS_CheckActor.checkCommand(control, 3);
            return success;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class MarginTopSpinActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl pControl) {
			
			// The control must be a Spin, or the cast throws. hCell and the action are used
			// without null checks.
			Spin pCurSpin = (Spin) pControl;
			HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			HclAppAction action = hCell.mHclViewLayout.createAction(54402);			
			HncParameterSet shapeSet = new HncParameterSet(1098);
			
			double curMm = pCurSpin.getCur();
			
			HncParameterSet group11 = new HncParameterSet( 23041 );
			HncParameterSet group12 = new HncParameterSet( 23042 );
			HncParameterSet group13 = new HncParameterSet( 23043 );
			
			shapeSet.setItemSet( 23041, group11 );
			shapeSet.setItemSet( 23042, group12 );
			shapeSet.setItemSet( 23043, group13 );
			
			// The spin's current value goes through UpdateUtil.MmToTwips before being stored. The
			// four margin actors differ only in the key written: left 16513, right 16514, top
			// 16515, bottom 16516. Each also writes 0 under 16512.
			int nMm500 = UpdateUtil.MmToTwips( curMm );
			shapeSet.setInt( 16515, 4, nMm500 );
			shapeSet.setInt( 16512, 4, 0 );
			
			// Unlike the alignment actors, no updateViewAll follows, so any redraw is left to the
			// action itself.
			action.execute( shapeSet );
			
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
    }
    
    public class MarginBottomSpinActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl pControl) {
			
			Spin pCurSpin = (Spin) pControl;
			HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			HclAppAction action = hCell.mHclViewLayout.createAction(54402);			
			HncParameterSet shapeSet = new HncParameterSet(1098);
			
			double curMm = pCurSpin.getCur();
			
			HncParameterSet group11 = new HncParameterSet( 23041 );
			HncParameterSet group12 = new HncParameterSet( 23042 );
			HncParameterSet group13 = new HncParameterSet( 23043 );
			
			shapeSet.setItemSet( 23041, group11 );
			shapeSet.setItemSet( 23042, group12 );
			shapeSet.setItemSet( 23043, group13 );
			
			int nMm500 = UpdateUtil.MmToTwips( curMm );
			shapeSet.setInt( 16516, 4, nMm500 );
			shapeSet.setInt( 16512, 4, 0 );
			
			action.execute( shapeSet );
			
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
    }
    
    public class MarginLeftSpinActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl pControl) {
			
			Spin pCurSpin = (Spin) pControl;
			HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			HclAppAction action = hCell.mHclViewLayout.createAction(54402);			
			HncParameterSet shapeSet = new HncParameterSet(1098);
			
			double curMm = pCurSpin.getCur();
			
			HncParameterSet group11 = new HncParameterSet( 23041 );
			HncParameterSet group12 = new HncParameterSet( 23042 );
			HncParameterSet group13 = new HncParameterSet( 23043 );
			
			shapeSet.setItemSet( 23041, group11 );
			shapeSet.setItemSet( 23042, group12 );
			shapeSet.setItemSet( 23043, group13 );
			
			int nMm500 = UpdateUtil.MmToTwips( curMm );
			shapeSet.setInt( 16513, 4, nMm500 );
			shapeSet.setInt( 16512, 4, 0 );
			
			action.execute( shapeSet );
			
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
    }
    
    public class MarginRightSpinActor extends Actor {

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl pControl) {
			
			Spin pCurSpin = (Spin) pControl;
			HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			HclAppAction action = hCell.mHclViewLayout.createAction(54402);			
			HncParameterSet shapeSet = new HncParameterSet(1098);
			
			double curMm = pCurSpin.getCur();
			
			HncParameterSet group11 = new HncParameterSet( 23041 );
			HncParameterSet group12 = new HncParameterSet( 23042 );
			HncParameterSet group13 = new HncParameterSet( 23043 );
			
			shapeSet.setItemSet( 23041, group11 );
			shapeSet.setItemSet( 23042, group12 );
			shapeSet.setItemSet( 23043, group13 );
			
			int nMm500 = UpdateUtil.MmToTwips( curMm );
			shapeSet.setInt( 16514, 4, nMm500 );
			shapeSet.setInt( 16512, 4, 0 );
			
			action.execute( shapeSet );
			
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
    }
    
    public class ShapeColorListActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // The same index must be passed to run and preview so the live preview and the applied
            // change target the same property. Shape colour uses 0 and outline uses 1.
            boolean success = WS_ColorListActor.listCommand(control, 0);
            return success;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return WS_ColorListActor.listCommandPreview(0, data);
        }
    }
    
    public class OutlineColorListActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            boolean success = WS_ColorListActor.listCommand(control, 1);
            return success;
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return WS_ColorListActor.listCommandPreview(1, data);
        }
    }
    
    public class WsObjectSolidAlphaActor extends Actor {
        
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            // Slider index 0 selects the target inside WS_SliderActor. Preview is not supported
            // here.
            return WS_SliderActor.sliderCommand(control, 0);
        }
        
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class WsObjectNoFillActor extends Actor
    {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if(hCell == null)
            {
                return false;
            }
            int nType = 45442;
            boolean success = true;

            Button pButton = (Button) control;
            boolean bChecked = pButton.getChecked();
            if( bChecked == true )
            {
                // A checked press writes colour 0 to engine property 45442 and then applies that
                // same property, since nType holds the same key. An unchecked press only re-checks
                // the button, so this button can never be toggled off by the user.
                hCell.mHclViewLayout.app.setEnginePropertyColor( 45442, 0 );
                success = hCell.mHclViewLayout.executeAction(nType);
            }
            else
            {
                // Only the button's state changes here, and success stays true. Nothing is sent to
                // the engine.
                pButton.setChecked( true );
            }

            return success;
        }
    }
    
    public class PresetListActor extends Actor
    {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {

            // The list index must match between run and preview. Preset uses 2, texture 3, neon 10
            // and style 0.
            return WS_ListActor.listCommand(control, 2);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return WS_ListActor.listCommandPreview(2, data);
        }
    }
    
    public class TextureListActor extends Actor {
        
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            return WS_ListActor.listCommand(control, 3);
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return WS_ListActor.listCommandPreview(3, data);
        }
    }
    
    public class ImageTileModeActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            return WS_CheckActor.checkCommand(control, 0);
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
    
    public class ImageRotateWithShapeActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            return WS_CheckActor.checkCommand(control, 1);
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
	
	public class NeonPresetListActor extends Actor {
		
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			
			return WS_ListActor.listCommand(control, 10);
		}
		
		@Override
		public boolean preview(LivePreviewData data) {
			
			return WS_ListActor.listCommandPreview(10, data);
		}

	}
    
    public class StyleListActor extends Actor {
        
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        
        @Override
        public boolean run(IControl control) {
            
            return WS_ListActor.listCommand(control, 0);
        }
        
        @Override
        public boolean preview(LivePreviewData data) {
            
            return WS_ListActor.listCommandPreview(0, data);
        }
    }
}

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
			boolean bExecute = action.applySet(pParam);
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
		action.getDefault(pParam);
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
				
				bRet =  hcellApp.mHclViewLayout.runCommand(45726, 0, 0);
				
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
				
				bRet =  hcellApp.mHclViewLayout.runCommand(45730, 0, 0);
				
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
				
				bRet =  hcellApp.mHclViewLayout.runCommand(45731, 0, 0);
				
			} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
				
				// Head 0 clears all three effects in turn. Only the last command's result is
				// returned.
				hcellApp.mHclViewLayout.executeCommand(45738);
				hcellApp.mHclViewLayout.executeCommand(45739);
				bRet = hcellApp.mHclViewLayout.executeCommand(45740);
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
			action = hcellApp.mHclViewLayout.createAppAction(lnActionId);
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
	        	bExecute = action.applySet(main_set);	        	
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectReflectionDistance){
	        	// This 40964 is a key inside the reflection set, not the 40964 slot that holds the
	        	// container in the main set. Spin 5 becomes 5 * 12700 = 63500.0.
	        	void_set.setFloat(40964, 10, 
						(float) (spin.getCur() * 12700.0));
	        	container_set.setItemSet(40974, void_set);
	 	        main_set.setItemSet(40964, container_set);
	        	bExecute = action.applySet(main_set);
	        }	      
	        
	        hcellApp.mHclViewLayout.releaseAppAction(action);
	        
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
				return hcellApp.mHclViewLayout.runCommand(45730, nMenuID, nSelectedItemIdx);				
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
					return hcellApp.mHclViewLayout.executeCommand(45739);
				}
				
				return hcellApp.mHclViewLayout.runCommand(45730, nMenuID, nSelectedItemIdx - 1);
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
			action = hcellApp.mHclViewLayout.createAppAction(lnActionId);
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
	        	bExecute = action.applySet(pParam);
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectShadowBlur){
	        	// Same 12700 scaling as distance: spin 4 gives 50800.0.
	        	void_set.setFloat(40964, 10,  
						(float) (spin.getCur() * 12700.0));
	        	container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.applySet(pParam);
	        }
	        
			if (spin.getViewId() == R.id.IDC_WS_TextEffectShadowSize) {
				// Spin 120 gives 1.2.
				void_set.setFloat(40971, 10, 
						(float) (spin.getCur() / 100.0));
				container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.applySet(pParam);
	        }
			
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectShadowSkew){
	        	void_set.setFloat(40968, 10, 
						((float)spin.getCur()));
	        	container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.applySet(pParam);
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectShadowDistance){
	        	void_set.setFloat(40966, 10, 
						(float) (spin.getCur() * 12700.0));
	        	container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.applySet(pParam);
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectShadowAngle){
	        	void_set.setFloat(40965, 10,
						(float)spin.getCur());
	        	container_set.setItemSet(40971, void_set);
	 	        pParam.setItemSet(40964, container_set);
	        	bExecute = action.applySet(pParam);
	        }
	        
	        hcellApp.mHclViewLayout.releaseAppAction(action);
			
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
			action = hcellApp.mHclViewLayout.createAppAction(lnActionId);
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
	        bExecute = action.applySet(pParam);
	        
	        hcellApp.mHclViewLayout.releaseAppAction(action);
	        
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
			action = hcellApp.mHclViewLayout.createAppAction(lnActionId);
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
	        	bExecute =  action.applySet(pParam);
	        }
	        
	        if(spin.getViewId() == R.id.IDC_WS_TextEffectNeonSize){
	        	void_set.setFloat(40963, 10,
						(float) (spin.getCur() * 12700.0));
	        	container_set.setItemSet(40972, void_set);
	 	        pParam.setItemSet(40964, container_set);	
	        	bExecute =  action.applySet(pParam);
	        }	        
	        
	        hcellApp.mHclViewLayout.releaseAppAction(action);
	        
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
				return hcellApp.mHclViewLayout.runCommand(45731, nMenuID, nSelectedItemIdx);				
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
					return hcellApp.mHclViewLayout.executeCommand(45740);
				}
				
				return hcellApp.mHclViewLayout.runCommand(45731, nMenuID, nSelectedItemIdx - 1);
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
			action = hcellApp.mHclViewLayout.createAppAction(lnActionId);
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
	        bExecute =  action.applySet(pParam);
	        
	        hcellApp.mHclViewLayout.releaseAppAction(action);
	        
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
	    		return hcell.mHclViewLayout.runCommand(45626,0, cmd);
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
	    		return hcell.mHclViewLayout.runCommand(45627,0, cmd);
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
			HclAppAction action = cell.mHclViewLayout.createAppAction(34192);
			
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
			action.applySet(param);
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
			HclAppAction action = cell.mHclViewLayout.createAppAction(34192);
			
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
			action.applySet(param);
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
}

package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.rallario.sdk.suitelib.R;

/**
 * These actors are non-static inner classes, so each one needs an enclosing ShapeWSActor instance;
 * the combo actors reach executeSetAction through it.
 */
public class ShapeWSActor {

	public class WsTextFillGradientLinearDirectionActor extends	WsGradientDirectionActor {

		@Override
		public int getActionID()
		{	
			return 45715;
		}

		@Override
		public boolean isText()
		{
			return true;
		}

		@Override
		public int getParameterType()
		{
			return 32;
		}

		@Override
		public int onGetItemIndex(Context context, IControl control)
		{
			// Buttons 1 to 8 map to item indexes 0, 1, 4, 5, 2, 6, 3, 7, not in button order. The
			// radial actor uses 8, 9, 12, 13, 16 and the rectangular actor uses 10, 11, 14, 15,
			// 17, so the three actors share 0 to 17 with no overlap. A view id not listed here
			// gives -1.
			if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection1 )
			{
				return 0;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection2 )
			{
				return 1;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection3 )
			{
				return 4;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection4 )
			{
				return 5;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection5 )
			{
				return 2;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection6 )
			{
				return 6;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection7 )
			{
				return 3;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection8 )
			{
				return 7;
			}

			return -1;
		}

	}

	public class WsTextFillGradientRadialDirectionActor extends
			WsGradientDirectionActor {

		@Override
		public int getActionID()
		{
			return 45715;
		}

		@Override
		public boolean isText()
		{
			return true;
		}

		@Override
		public int getParameterType()
		{
			return 32;
		}
		
		@Override
		public int onGetItemIndex(Context context, IControl control)
		{
			// Radial buttons 1 to 5 map to 8, 9, 12, 13, 16. The gaps belong to the rectangular
			// direction actor, which has the same action id and parameter type.
			if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection1 )
			{
				return 8;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection2 )
			{
				return 9;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection3 )
			{
				return 12;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection4 )
			{
				return 13;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection5 )
			{
				return 16;
			}

			return -1;
		}
	}

	
	public class WsTextFillGradientRectangularDirectionActor extends
			WsGradientDirectionActor {

		@Override
		public int getActionID()
		{
			return 45715;
		}

		@Override
		public boolean isText()
		{
			return true;
		}

		@Override
		public int getParameterType()
		{
			return 32;
		}
		
		@Override
		public int onGetItemIndex(Context context, IControl control)
		{
			// Rectangular buttons 1 to 5 map to 10, 11, 14, 15, 17, filling the gaps left by the
			// radial mapping.
			if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection1 )
			{
				return 10;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection2 )
			{
				return 11;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection3 )
			{
				return 14;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection4 )
			{
				return 15;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection5 )
			{
				return 17;
			}

			return -1;
		}
	}

	
	public class WsTextFillGradientPresetComboActor extends WsGradientPresetActor {
		
		@Override
		public int getActionID()
		{
			return 45716;
		}
		
		@Override
		public int onGetIndex(IControl control)
		{
			ListCombo listCombo = (ListCombo)control;
			if( listCombo == null )
				return -1;			
			return listCombo.getSelectedIndex();
		}
		
		@Override
		public int onGetIndex(LivePreviewData data)
		{
			// In live preview, the hovered preset index is carried in lParam.
			return (int)data.getLParam();
		}
	
		@Override
		public HncParameterSet onGetParameterSet(int index)
		{
			// The chosen preset index is written into the gradient set as an unsigned item.
			HncParameterSet gradientSet = new HncParameterSet(519);
			gradientSet.setUInt(28673, 9, index);
			return gradientSet;
		}
	
		@Override
		public void onPostExecutePreview(LivePreviewData data)
		{
			ListCombo combo = (ListCombo)data.getControl();
			if( combo == null ) return;
			combo.setSelectedIndex(-1);
		}
		
		@Override
		public void onPostExecuteAction(IControl control, int commandCode, HShow frame)
		{
			ListCombo combo = (ListCombo)control;
			if( combo == null ) return;
			// The selection is cleared after applying, so the combo never keeps a preset
			// highlighted. The frame tab is then refreshed.
			combo.setSelectedIndex(-1);
			frame.updateFrameTab(true);
		}
	}

	
	public class WsTextFillGradientPresetListActor extends WsGradientPresetActor {

		@Override
		public int getActionID()
		{
			return 45716;
		}
		
		@Override
		public int onGetIndex(IControl control)
		{
			List list = (List)control;
			if( list == null )
				return -1;			
			return list.getSelectedIndex();
		}
		
		@Override
		public int onGetIndex(LivePreviewData data)
		{
			return (int)data.getLParam();
		}

		@Override
		public HncParameterSet onGetParameterSet(int index)
		{
			HncParameterSet gradientSet = new HncParameterSet(519);
			gradientSet.setUInt(28673, 9, index);
			return gradientSet;
		}

		@Override
		public void onPostExecuteAction(IControl control, int commandCode, HShow frame)
		{
			List list = (List)control;
			if( list == null )
				return;
			
			// The command code goes into the recent items before the selection is cleared.
			list.addRecent(commandCode);
			list.setSelectedIndex(-1);
			frame.updateFrameTab(true);
		}

		@Override
		public void onPostExecutePreview(LivePreviewData data)
		{
			List list = (List)data.getControl();
			if( list == null )
				return;
			
			// Preview only clears the selection. Neither the recent list nor the frame tab
			// changes.
			list.setSelectedIndex(-1);
		}
	}

	
	public class WsTextFillSolidAlphaActor extends WsObjectSolidAlphaActor {
		
		@Override
		public int getActionID()
		{
			return 45715;
		}

		@Override
		public int getColorPickerID()
		{
			return R.id.IDC_WS_TextFillColorPicker;
		}
		
		@Override
		public HncParameterSet onGetBrushSet(Context context) {			
			HShow frame = (HShow)context;
			// The text brush set supplies the current fill for the alpha change.
			return frame.getTextBrushSet(false);
		}
	}

	
	public class WsTextFillColorListActor extends FillColorListActor {
		
		@Override
		public int getActionID() 
		{
			return 33820;
		}

		@Override
		public int getPropertyKey()
		{
			return 19;
		}

		@Override
		public int getTransparentSliderID() 
		{
			return R.id.IDC_WS_TextFillTransparentSlider;
		}

		@Override
		public HncParameterSet onGetParameterSet(ColorPickerCtrl colorPickCtrl) 
		{
			HncParameterSet colorSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(colorPickCtrl, null);
			HncParameterSet solidFillSet = new HncParameterSet(32783);
			solidFillSet.setItemSet(40962, colorSet);
			
			HncParameterSet fillSet = new HncParameterSet(32788);
			// The fill set holds the solid fill set built above. The chart element set then wraps
			// the fill set, so the color ends up three levels deep.
			fillSet.setUInt(40962, 6, 1);
			fillSet.setItemSet(40963, solidFillSet);
			
			HncParameterSet chartElementSet = new HncParameterSet(616);
			chartElementSet.setItemSet(16384, fillSet);
			
			return chartElementSet;
		}

		@Override
		public HncParameterSet onGetParameterSet(LivePreviewData data) 
		{
			// In preview the color comes from the preview data, not from a picker control.
			HncParameterSet colorSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorPickPreview(null, null, data);
			HncParameterSet solidFillSet = new HncParameterSet(32783);
			solidFillSet.setItemSet(40962, colorSet);
			
			HncParameterSet fillSet = new HncParameterSet(32788);
			fillSet.setUInt(40962, 6, 1);
			fillSet.setItemSet(40963, solidFillSet);
			
			HncParameterSet chartElementSet = new HncParameterSet(616);
			chartElementSet.setItemSet(16384, fillSet);

			return chartElementSet;
		}
	}

	public class WsTextNoFillActor extends Actor {

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command comm) { return false; }

		@Override
		public boolean run(IControl control) 
		{	
			Context context = control.getViewContext();
			if( context == null )
				return false;

			HShow frame = (HShow)context;
			Button button = (Button)control;
			// Only a checked button clears the colour. The action id depends on whether exactly
			// one chart is selected.
			if (button.getChecked()) {
				return frame.SetFrameActionColorEmpty( 
				frame.isSelectedOneChart() ? 47689 : 45699);
			}
			else 
				button.setChecked(true);
			return true;
		}
	}

	
	public class WsEffectSoftEdgeCommandActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData data) { return false; }

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean run(IControl control)
		{
			FrameEngine engine = FrameEngine.getInstance();
			if( engine == null ) return false;
			
			Spin spin = (Spin)control;
			if( spin == null ) return false;
			
			Context context = control.getViewContext();
			if( context == null ) return false;
			
			HShow frame = (HShow)context;
			
			HncParameterSet paramset = new HncParameterSet(32792);
			// The spin value is scaled by 12700; a value of 2 gives 25400.0.
			paramset.setFloat(40961, 10, (float)(spin.getCur() * 12700.0));
			HslActionWrapper action = frame.createAction(45463);
			if( action == null ) return false;
			
			boolean res = action.runAction(paramset);
			frame.releaseAction(action);
			return res;
		}
	}
	
	public class WsEffectReflectionCommandActor extends HslCmdActor {
			
			public int getActionID() {  return 45460; }
			public int getSizeID() {  return R.id.IDC_WS_Reflection_Size; }
			public int getDistanceID() {  return R.id.IDC_WS_Reflection_Distance; }
			public int getAlphaID() {  return R.id.IDC_WS_Reflection_Alpha; }
			public int getBlurID() {  return R.id.IDC_WS_Reflection_Blur; }

			/**
			 * Only the four reflection spins are handled. Any other view id yields null, and run
			 * then returns false without creating an action.
			 */
			public HncParameterSet onGetParameterSet(Context context, Spin spin)
			{
				HShow frame = (HShow)context;
				
				int sizeID = getSizeID();
				int distanceID = getDistanceID();
				int alphaID = getAlphaID();
				int blurID = getBlurID();
				
				HncParameterSet paramset = new HncParameterSet(32793);
				
				if( spin.getViewId() == sizeID )
				{
					// Spin percentages become fractions, so 50 gives 0.5.
					paramset.setFloat(40973, 10, (float)(spin.getCur()/100.0));
				}
				else if( spin.getViewId() == distanceID )
				{
					// Distance and blur are scaled by 12700, so 3 gives 38100.0.
					paramset.setFloat(40964, 10, (float)(spin.getCur()*12700.0));
				}
				else if( spin.getViewId() == alphaID )
				{
					paramset.setFloat(40970, 10, (float)(spin.getCur()/100.0));
				}
				else if( spin.getViewId() == blurID ) 
				{
					paramset.setFloat(40962, 10, (float)(spin.getCur()*12700.0));
				}	
				else
					return null;

				return paramset;
			}
			
			@Override
			public boolean run(Context context, Command comm) { return false; }
	
			@Override
			public boolean run(IControl control) 
			{
				FrameEngine engine = FrameEngine.getInstance();
				if( engine == null ) return false;
				
				Spin spin = (Spin)control;
				if( spin == null ) return false;
				
				Context context = control.getViewContext();
				if( context == null ) return false;
	
				HShow frame = (HShow)context;
				
				HncParameterSet paramset = onGetParameterSet(context, spin);
				if( paramset == null ) return false;
				
				HslActionWrapper action = frame.createAction(getActionID());
				if( action == null ) return false;
				
				boolean res = action.runAction(paramset);
				frame.releaseAction(action);
				return res;
			}
		}

	public class WsEffectNeonAlphaSpinActor extends Actor {
			
			@Override
			public boolean preview(LivePreviewData data) { return false; }
	
			@Override
			public boolean run(Context context, Command comm) { return false; }
	
			@Override
			public boolean run(IControl control) 
			{
				// A control with view id 0 is rejected before its context is read.
				if(control.getViewId() == 0) 
					return false;
				
				Context context = control.getViewContext();
				if( context == null ) return false;
	
				HShow frame = (HShow)context;
	
				float value = (float)((Spin)control).getCur();
				
				HncParameterSet effectParam = new HncParameterSet(32791);
				// Alpha is a percentage turned into a fraction, so 40 gives 0.4.
				effectParam.setFloat(40962, 10, value/100.0f);
				
				HslActionWrapper action = frame.createAction(45461);
				if( action == null )
					return false;

				boolean res = action.runAction(effectParam);				
				frame.releaseAction(action);
				
				return res;
			}
		}
	
	public class WsEffectNeonSizeActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData data) { return false; }

		@Override
		public boolean run(Context context, Command comm) { return false; }

		@Override
		public boolean run(IControl control) 
		{
			if(control.getViewId() == 0)
				return false;
			
			Context context = control.getViewContext();
			if( context == null ) return false;

			HShow frame = (HShow)context;

			float value = (float)((Spin)control).getCur();
			
			HncParameterSet effectParam = new HncParameterSet(32791);
			// Size is scaled by 12700, so 4 gives 50800.0.
			effectParam.setFloat(40963, 10, value * 12700.0f);

			HslActionWrapper action = frame.createAction(45461);
			if( action == null ) return false;
			
			boolean res = action.runAction(effectParam);
			frame.releaseAction(action);
			return res;
		}
	}
	
	public class WsEffectShadowCommandActor extends Actor {

	    public int getTransparencyID() { return R.id.IDC_WS_Shadow_Transparency; }
	    public int getBlurID() { return R.id.IDC_WS_Shadow_Blur; }
	    public int getSizeID() { return R.id.IDC_WS_Shadow_Size; }
	    public int getSkewID() { return R.id.IDC_WS_Shadow_Skew; }
	    public int getDistanceID() { return R.id.IDC_WS_Shadow_Distance; }
	    public int getAngleID() { return R.id.IDC_WS_Shadow_Angle; }

	    public int getActionID() {  return 45458; }

	    public int GetParameterType() { return 12; }

	    public HncParameterSet onGetParameterSet(Context context, Spin spin)
	    {
	        HShow frame = (HShow)context;

	        int transparencyID = getTransparencyID();
	        int blurID = getBlurID();
	        int sizeID = getSizeID();
	        int skewID = getSkewID();
	        int distanceID = getDistanceID();
	        int angleID = getAngleID();

	        boolean isInnerShadow = false;
	        // Every branch below writes this inner-shadow flag, so each change keeps the current
	        // inner or outer kind.
	        if( frame.ContainsInnerShadow(GetParameterType()) )
	        	isInnerShadow = true;
	        
	        HncParameterSet shadowSet = new HncParameterSet(32790);

	        if( spin.getViewId() == transparencyID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40962, 10, (float)(spin.getCur())/100.0f);
	            return shadowSet;
	        }
	        else if( spin.getViewId() == blurID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40964, 10, (float)(spin.getCur()*12700.0));
	            return shadowSet;
	        }
	        else if( spin.getViewId() == sizeID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            // Both items get the same value, so size scales the shadow evenly; 120 gives 1.2
	            // for each.
	            shadowSet.setFloat(40970, 10, (float)(spin.getCur()/100.0));
	            shadowSet.setFloat(40971, 10, (float)(spin.getCur()/100.0));
	            return shadowSet;
	        }
	        else if( spin.getViewId() == skewID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            // Skew and angle are passed through unscaled.
	            shadowSet.setFloat(40968, 10, (float)(spin.getCur()));
	            return shadowSet;
	        }
	        else if( spin.getViewId() == distanceID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40966, 10, (float)(spin.getCur()*12700.0));
	            return shadowSet;
	        }
	        else if( spin.getViewId() == angleID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40965, 10, (float)(spin.getCur()));
	            return shadowSet;
	        }

	        // Any spin other than the six shadow spins gives null, and run returns false.
	        return null;
	    }

	    @Override
	    public boolean preview(LivePreviewData data) {	return false;    }

	    @Override
	    public boolean run(Context context, Command comm) { return false; }

	    @Override
	    public boolean run(IControl control)
	    {

	        Spin spin = (Spin)control;
	        if( spin == null ) return false;

	        Context context = control.getViewContext();
	        if( context == null ) return false;

	        HShow frame = (HShow)context;

	        HncParameterSet paramset = onGetParameterSet(context, spin);
	        if( paramset == null ) return false;

	        HslActionWrapper action = frame.createAction(getActionID());
	        if( action == null ) return false;

	        boolean res = action.runAction(paramset);
	        frame.releaseAction(action);
	        return res;
	    }
	}

	public class WsEffectRotationComboActor extends Actor {

		private boolean execute(HShow frame, int groupIndex, int index) {
		    
			// -1 from either argument means nothing is selected, and no action runs.
			if (groupIndex == -1 || index == -1)
				return false;
			
			// Combo index 0 runs the reset action. Index 2 becomes preset 1 of group 0.
			index--; // except the first item, "none"
			if (index < 0)
				return frame.executeAction(45479);	
			
			HncParameterSet transformSet = frame.GetParameterSet(24, groupIndex, index);
			
			if( transformSet != null ) {
				HslActionWrapper action = frame.createAction(45469);
				if( action != null )
					return ShapeWSActor.this.executeSetAction(action, transformSet);
			}
			
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData data)
		{
			Context context = data.getControl().getViewContext();
			if( context == null ) return false;
			
			HShow frame = (HShow)context;
			
			int groupIndex = 0; 
			// Preview takes the index from lParam instead of the combo selection, so hovering
			// applies that item without selecting it.
			int index = (int)data.getLParam();
			return execute(frame, groupIndex, index);
		}

		@Override
		public boolean run(Context context, Command comm) { return false; }
	
		@Override
		public boolean run(IControl control) 
		{
			Context context = control.getViewContext();
			if( context == null ) return false;
			
			HShow frame = (HShow)context;
			
			try
			{
				int groupIndex = 0; 
				// Any failure here, including a control that is not a ListCombo, ends in false.
				int index = ((ListCombo)control).getSelectedIndex();
				
				return execute(frame, groupIndex, index);
			}
			catch(Exception e)
			{
				
			}
			return false;
		}
	}

	public class WsEffectBevelComboActor extends Actor {

	    private boolean execute(HShow frame, int groupIndex, int index)
	    {
	    		    	
	    	if( groupIndex != -1 && index != -1 ) {
		        // Combo index 3 becomes entry 2, so the bevel type is 4. Index 0 runs the reset
		        // action instead.
		        index--; // except the first item, "none"
		        if (index < 0)
		        {
		        	return frame.executeAction(45480);
		        }
		        // Combo index 1 selects the first entry here. Only combo indexes 1 to 5 have an
		        // entry.
		        int[] bevelTypes = {
		        	2,	// 안쪽에서 추출
		        	8,	// 오프셋
		        	4,	// 바깥쪽으로 추출
		        	0,	// 받침대
		        	11	// 원통
		        };
	
		        HncParameterSet paramset = new HncParameterSet(32802);
		        paramset.setUInt(40961, 6, bevelTypes[index]);
		        
		        HslActionWrapper action = frame.createAction(45470);
		        boolean res = action.runAction(paramset);
		        action.release();
		        
		        // After the action, the main frame view is refreshed with mode 2. The refresh is
		        // skipped when there is no main frame, and the action result is returned either
		        // way.
		        Frame mainFrame = frame.getMainFrame();
		        if( mainFrame != null )
		        {
		        	FrameEngine engine = FrameEngine.getInstance();
		    		engine.getCommandManager().getUpdateManager().updateView(mainFrame, 2);
		        }
		        
		        return res;
	    	}
	    	return false;
	    }
	    
	    @Override
	    public boolean preview(LivePreviewData data) 
	    {
	    	Context context = data.getControl().getViewContext();
	    	if( context == null ) return false;
	    	
	    	HShow frame = (HShow)context;
	    	int groupIndex = 0;
	    	int index = (int)data.getLParam();
	        return execute( frame, groupIndex, index);
	    }

	    @Override
	    public boolean run(Context context, Command comm) { return false; }

	    @Override
	    public boolean run(IControl control)
	    {
	    	Context context = control.getViewContext();
	    	if( context == null ) return false;
	    	
	    	HShow frame = (HShow)context;
	    	
	    	try
	    	{
	    		int groupIndex = 0;
	    		// A control that is not a ListCombo, or an index with no bevel entry, ends in
	    		// false here.
	    		int index = ((ListCombo)control).getSelectedIndex();
	    		return execute( frame, groupIndex, index );
	    	}
	    	catch(Exception e)
	    	{
	    		
	    	}
	    	return false;
	    }
	}

	public class WsEffectSoftEdgeComboActor extends Actor {

		private boolean execute(HShow frame, int groupIndex, int index) {
			
			if( groupIndex != -1 && index != -1 )
			{
				// Combo index 0 runs the reset action. Any other index n asks the frame for preset
				// n - 1 of group 0.
				index--; // except the first item, "none"
				if (index < 0)
					return frame.executeAction(45467);
	
				HncParameterSet paramset = frame.GetParameterSet(15, groupIndex, index);
				if( paramset == null ) return false;
				
				HslActionWrapper action = frame.createAction(45463);
				if( action == null ) return false;
				
				boolean res = ShapeWSActor.this.executeSetAction(action, paramset);
				
				Frame mainFrame = frame.getMainFrame();
		        if( mainFrame != null )
		        {
	        		FrameEngine engine = FrameEngine.getInstance();
		    		engine.getCommandManager().getUpdateManager().updateView(mainFrame, 2);
		        }
		        
		        return res;
			}
			
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData data) 
		{
			Context context = data.getControl().getViewContext();
			if( context == null ) return false;
			
			HShow frame = (HShow)context;
			int groupIndex = 0;
			int index = (int)data.getLParam();
			return execute(frame, groupIndex, index);
		}
	
		@Override
		public boolean run(Context context, Command comm) { return false; }
	
		@Override
		public boolean run(IControl control)
		{			
			Context context = control.getViewContext();
			if( context == null ) return false;

			HShow frame = (HShow)context;
			
			try
			{
				int groupIndex = 0;
				// A control that is not a ListCombo ends in false here.
				int index = ((ListCombo)control).getSelectedIndex();
				return execute(frame, groupIndex, index);
			}
			catch(Exception e)
			{
			}
			return false;
		}
	}

}

package com.lordedor.office.hshow.editor.hshowlib.actor;
import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ShapeWSActor 
{
	/**
	 * Turns the gradation slider's end points into a gradient stop array for the drawing engine.
	 * It returns null when the slider has no end points, so callers have to accept a null array.
	 */
	public static class GradientBrushUtil
	{
		public static HncParameterArray getGradientStops(GradationSlider slider)
		{
			ArrayList<GradationSlider.EndPoint> endPointList = slider.getEndPointList();
			
			int count = endPointList.size();
			if (count <= 0)
				return null;
			
			// Capacity and count are both set to the number of end points, so the loop must fill
			// every index from 0 to count-1.
			HncParameterArray gradientStopArray = new HncParameterArray(count);
			gradientStopArray.setCount(count);
			
			for(int i = 0; i < count; i++)
			{
				HncParameterSet gradientStop = new HncParameterSet(32784);
				HncParameterSet color = new HncParameterSet(32772);
				
				GradationSlider.EndPoint endPoint = endPointList.get(i);
				
				int iColor = endPoint.getColor();
				// The slider keeps alpha and position as percentages, and the stop takes
				// fractions. For example, an alpha of 40 becomes 0.4 and a position of 75 becomes
				// 0.75.
				float fAlpha = endPoint.getAlpha() / 100.0F;
				float fPosition = endPoint.getPosition() / 100.0F;
		
				FileTypes.writeArgbParams(iColor, color);
				gradientStop.setFloat(40962, 10, fAlpha);
				gradientStop.setFloat(40963, 10, fPosition);
				gradientStop.setItemSet(40961, color);
								
				gradientStopArray.setItemSet(i, gradientStop);
			}
			
			return gradientStopArray;
		}
	}

	/***********************************
	 * Outline Gradation Slider
	 ***********************************/
	public class WsOutlineGradationSliderButtonActor extends Actor
	{
		private WsOutlineGradationSliderButtonActor()
		{
		}

		/**
		 * Finds the outline gradation slider inside the drawing property tab of the selected
		 * workspace item. The context must be an HShow, or the cast throws. Returns null if there
		 * is no main frame, workspace or property tab.
		 */
		public GradationSlider getSliderControl(Context context)
		{
			Frame mainFrame = ((HShow)context).getMainFrame();
			if (mainFrame == null)
			{
				return null;
			}
			
			Workspace ws = mainFrame.getWorkspace();
			if (ws == null)
				return null;

			Panel propPanel = ws.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (propPanel == null)
			{
				return null;
			}

			ListContainer tabPanel = (ListContainer) propPanel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			return (GradationSlider) tabPanel.findById(R.id.IDC_WS_OutlineGradationSlider);
		}
	}

	public class WsOutlineGradationSliderDeleteActor extends WsOutlineGradationSliderButtonActor
	{
		public boolean preview(LivePreviewData data)
		{
			return false;
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			GradationSlider slider = getSliderControl(context);
			if (slider == null)
			{
				return false;
			}

			// The count is taken before and after the delete, so the result shows whether a pin
			// was really removed. It returns false when deleteEndPoint leaves the list unchanged.
			int pin = slider.getEndPointList().size();
			// The view is invalidated after the delete so that the slider redraws without the
			// removed pin.
			slider.deleteEndPoint();
			slider.invalidateView();
			int remainPin = slider.getEndPointList().size();
			if(pin == remainPin)
				return false;
			else
				return true;
		}
	}

	public class WsOutlineGradationSliderAddActor extends WsOutlineGradationSliderButtonActor
	{
		public boolean preview(LivePreviewData data)
		{
			return false;
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			GradationSlider slider = getSliderControl(context);
			if (slider == null)
			{
				return false;
			}
			
			return slider.addEndPointNextPosition();
		}
	}

	public class WsOutlineGradationSliderActor extends Actor
	{
		public int getActionID()
		{
			return 45455;
		}

		public boolean preview(LivePreviewData data)
		{
			return false;
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		/**
		 * The control must be the GradationSlider itself, because its end points are read straight
		 * from it. The engine gets the stops nested as stop array, gradient set, fill set, and
		 * root set.
		 */
		public boolean run(IControl ctrl)
		{
			int id = ctrl.getViewId();
			if (id == 0)
			{
				return false;
			}
			
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}
			
			HShow hshow = (HShow)context;

			HncParameterSet inParamRoot;
			HncParameterSet inParamGradient;
			HncParameterSet inParamFill;

			HncParameterArray gradientStops = GradientBrushUtil.getGradientStops((GradationSlider)ctrl);

			inParamGradient = new HncParameterSet(32785);
			inParamGradient.setItemArray(40968, gradientStops);
		
			inParamFill = new HncParameterSet(32788);
			// The fill key always gets the value 2 here, together with the gradient set built
			// above.
			inParamFill.setUInt(40962, 6, 2);
			inParamFill.setItemSet(40964, inParamGradient);
			
			inParamRoot = new HncParameterSet(32789);
			inParamRoot.setItemSet(40971, inParamFill);

			HslActionWrapper action = hshow.createAction(getActionID());
			if (action == null)
				return false;
			
			boolean bRet = ShapeWSActor.this.executeSetAction(action, inParamRoot);
			
			// The view and the frame tab are refreshed even when the set action fails. The
			// action's result is still returned.
			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);
			return bRet;
		}
	}
	
	/***********************************
	 * Outline Pen Dash Type
	 ***********************************/
	public class WsOutlineDashTypeListActor extends Actor
	{
		/**
		 * The list index is shifted by one before the lookup, so list item 0 asks for parameter
		 * set index 1.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;

			HncParameterSet poDashType = hshow.GetParameterSet(10, -1, index+1);
			if(poDashType == null)
				return false;

			HslActionWrapper action = hshow.createAction(getActionID());
			
			if (action == null)
			{
				return false;
			}

			return ShapeWSActor.this.executeSetAction(action, poDashType);
		}

		public int getActionID()
		{
			return 45453;
		}

		/**
		 * The preview applies the same set action as run, using the hovered index from the LParam.
		 * It skips the view and tab refresh that run does afterwards. An LParam of -1 means there
		 * is no item, and the preview then does nothing.
		 */
		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);

			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline Pen Width
	 ***********************************/
	public class WsOutlinePenWidthActor extends Actor
	{
		public int getActionID()
		{
			return 45452;
		}

		public boolean preview(LivePreviewData data)
		{
			return false;
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;
			
			HslActionWrapper action = hshow.createAction(getActionID());
			
			if (action == null)
			{
				return false;
			}

			// The control must be a Spin, and its current value is read as a width in points. For
			// example, 1.5 pt gives 1.5 * 12700 = 19050.
			float cur = (float)((Spin)ctrl).getCur();

			// width in points converted to EMU (12700 EMU per point)
			HncParameterSet strokeInfo = new HncParameterSet(521);
			strokeInfo.setFloat(16384, 10, cur * 12700.0F);
			
			boolean bRet = ShapeWSActor.this.executeSetAction(action, strokeInfo);

			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline End Arrow Size
     ***********************************/
	public class WsOutlineEndArrowSizeListActor extends Actor
	{
		/**
		 * This writes only the end arrow size key (40970) into a 32789 set and sends it with
		 * action 45455. The end arrow style, begin arrow, join, cap and gradient actors send that
		 * same action, each with its own key. The list index is passed on unchanged.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;
			
			HslActionWrapper action = hshow.createAction(45455);
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40970, 6, index);
			
			return ShapeWSActor.this.executeSetAction(action, strokeInfo);
		}

		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);

			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline End Arrow Style
     ***********************************/
	public class WsOutlineEndArrowStyleListActor extends Actor
	{
		/**
		 * Same pattern as the end arrow size, but it sets key 40969.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;
			
			HslActionWrapper action = hshow.createAction(45455);
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40969, 6, index);

			return ShapeWSActor.this.executeSetAction(action, strokeInfo);
		}

		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);

			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline Begin Arrow Size
     ***********************************/
	public class WsOutlineBeginArrowSizeListActor extends Actor
	{
		/**
		 * Same pattern as the end arrow size, but it sets key 40968.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;
			
			HslActionWrapper action = hshow.createAction(45455);
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40968, 6, index);
			
			return ShapeWSActor.this.executeSetAction(action, strokeInfo);
		}

		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);
			
			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline Begin Arrow Style
     ***********************************/
	public class WsOutlineBeginArrowStyleListActor extends Actor
	{
		/**
		 * Same pattern as the end arrow size, but it sets key 40967.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;
			
			HslActionWrapper action = hshow.createAction(45455);
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40967, 6, index);
			
			return ShapeWSActor.this.executeSetAction(action, strokeInfo);
		}

		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);

			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline Pen Join
	 ***********************************/
	public class WsOutlinePenJoinActor extends Actor
	{
		public int getActionID()
		{
			return 45455;
		}

		public boolean preview(LivePreviewData data)
		{
			return false;
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}
		
		/**
		 * Maps each join button to the value written under key 40965. Button 1 gives 1, button 2
		 * gives 2 and button 3 gives 0, so the order does not follow the button numbers. Any other
		 * view id gives -1, and run then stops.
		 */
		public int getIndex(IControl ctrl, Context context) {
			if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin1)
				{
					return 1;
				}
				else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin2)
				{
					return 2;
				}
				else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin3)
				{
					return 0;
				}
			return -1;
		}

		public boolean run(IControl ctrl)
		{
			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int index = getIndex(ctrl, context);
			if(index == -1)
				return false;
			
			HShow hshow = (HShow)context;

			HslActionWrapper action = hshow.createAction(getActionID());
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40965, 6, index);
			
			boolean bRet = ShapeWSActor.this.executeSetAction(action, strokeInfo);
			
			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}

	/***********************************
	 * Outline Pen Cap
	 ***********************************/
	public class WsOutlinePenCapActor extends Actor
	{
		public int getActionID()
		{
			return 45455;
		}

		public boolean preview(LivePreviewData data)
		{
			return false;
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		/**
		 * Maps the cap buttons 1, 2 and 3 to the values 0, 1 and 2 written under key 40964. Any
		 * other view id gives -1.
		 */
		public int getIndex(IControl ctrl, Context context) {
			if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap1)
				{
					return 0;
				}
				else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap2)
				{
					return 1;
				}
				else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap3)
				{
					return 2;
				}
			return -1;
		}

		public boolean run(IControl ctrl)
		{
			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int index = getIndex(ctrl, context);
			if(index == -1)
				return false;

			HShow hshow = (HShow)context;

			HslActionWrapper action = hshow.createAction(getActionID());

			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40964, 6, index);
			
			boolean bRet = ShapeWSActor.this.executeSetAction(action, strokeInfo);
			
			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	public class WsEffectNeonComboActor extends Actor
	{
		public int getActionID()
		{
			return 45461;
		}

		public int getRemoveActionID()
		{
			return 45466;
		}

		/**
		 * An index of -1 from either the view type or the combo means there is no selection, and
		 * the method returns false. Combo item n uses parameter index n-1, so item 1 gives index
		 * 0.
		 */
		private boolean execute(HShow hshow, int viewtype, int index)
		{
			if (viewtype == -1 || index == -1)
			{
				return false;
			}

			// index 0 of the combo means "no effect"
			if (--index < 0)
			{
				// The remove action is run by id alone. This path skips the view update below.
				return hshow.executeAction(getRemoveActionID());
			}
			
			HncParameterSet poEffect = hshow.GetParameterSet(14 , viewtype, index);
			if (poEffect == null)
			{
				return false;
			}

			HslActionWrapper action = hshow.createAction(getActionID());

			if (action == null)
			{
				return false;
			}

			boolean bRet = ShapeWSActor.this.executeSetAction(action, poEffect);
			// The view is updated only when a main frame exists. The result of the set action is
			// returned either way.
			Frame frame = hshow.getMainFrame();
			if (frame != null)
			{
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView( frame, 2 );
			}
			return bRet;
		}

		public boolean preview(LivePreviewData data)
		{
			Context context = data.getControl().getViewContext();

			if (context == null)
			{
				return false;
			}
			return execute((HShow)context, 0, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;
			try	{
				// Any exception, such as a control that is not a ListCombo, is swallowed, and the
				// method returns false.
				return execute(hshow, 0, ((ListCombo)ctrl).getSelectedIndex());
			}
			catch (Exception e)	{
			}

			return false;
		}
	}

	public class WsEffectReflectionComboActor extends Actor
	{
		/**
		 * Reflection reads its parameter type through this method, while the neon and shadow
		 * actors pass a literal type.
		 */
		public int getParameterType()
		{
			return 13;
		}
		
		public int getActionID()
		{
			return 45460;
		}

		public int getRemoveActionID()
		{
			return 45465;
		}

		private boolean execute(HShow hshow, int viewtype, int index)
		{
			if (viewtype == -1 || index == -1)
			{
				return false;
			}

			// index 0 of the combo means "no effect"
			if (--index < 0)
			{
				return hshow.executeAction(getRemoveActionID());
			}
			
			HncParameterSet poEffect = hshow.GetParameterSet(getParameterType() , viewtype, index);
			if (poEffect == null)
			{
				return false;
			}

			HslActionWrapper action = hshow.createAction(getActionID());

			if (action == null)
			{
				return false;
			}

			boolean bRet = ShapeWSActor.this.executeSetAction(action, poEffect);
			Frame frame = hshow.getMainFrame();
			if (frame != null)
			{
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView( frame, 2 );
			}
			return bRet;
		}

		public boolean preview(LivePreviewData data)
		{
			Context context = data.getControl().getViewContext();

			if (context == null)
			{
				return false;
			}
			return execute((HShow)context, 0, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;
			try	{
				return execute(hshow, 0, ((ListCombo)ctrl).getSelectedIndex());
			}
			catch (Exception e)	{
			}

			return false;
		}
	}
	
	public class WsEffectShadowComboActor extends Actor
	{
		public int getActionID()
		{
			return 45458;
		}

		public int getRemoveActionID()
		{
			return 45464;
		}

		private boolean execute(HShow hshow, int viewtype, int index)
		{
			if (viewtype == -1 || index == -1)
			{
				return false;
			}
			
			// index 0 of the combo means "no effect"
			if (--index < 0)
			{
				return hshow.executeAction(getRemoveActionID());
			}

			// view type 2 lists its entries in a different order
			if (viewtype == 2) {
				// The remap works on the index after it has been decremented. Combo item 3 becomes
				// index 2 and then 4, item 4 becomes 3 and then 2, and item 5 becomes 4 and then
				// 3. Items 1 and 2 keep indices 0 and 1.
				switch (index)
				{
					case 2:
					index = 4;
					break;
					case 3:
					index = 2;
					break;
					case 4:
					index = 3;
					break;
				}	
			}
			
			HncParameterSet poEffect = hshow.GetParameterSet(12 , viewtype, index);
			if (poEffect == null)
			{
				return false;
			}

			HslActionWrapper action = hshow.createAction(getActionID());

			if (action == null)
			{
				return false;
			}

			boolean bRet = ShapeWSActor.this.executeSetAction(action, poEffect);
			Frame frame = hshow.getMainFrame();
			if (frame != null)
			{
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView( frame, 2 );
			}

			return bRet;
		}

		public boolean preview(LivePreviewData data)
		{
			// The preview passes the hovered combo index from the LParam, with the same shift and
			// removal rule as run.
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			return execute((HShow)context, 0, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;
			try	{
				return execute(hshow, 0, ((ListCombo)ctrl).getSelectedIndex());
			}
			catch (Exception e)	{
			}
			return false;
		}
	}


}

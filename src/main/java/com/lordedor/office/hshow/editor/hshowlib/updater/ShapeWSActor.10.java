package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

/**
 * Inner updaters that sync workspace controls with the presentation's current state. They are
 * non-static so they can reach getWorkspace and the brush and effect set helpers of the enclosing
 * instance, and each expects the control's view context to be an HShow, so any other context fails
 * the cast.
 */
public class ShapeWSActor {
	public class WsGradientAngleUpdater extends HslIsEnabled{
		public HncParameterSet onGetParameterSet(Context context){
			return getBrushSet(context, false);
		}
		
		@Override
		public void updateUI(IControl control) {
			Context context = control.getViewContext();
			if(context == null)
				return;

			HncParameterSet pSet = onGetParameterSet(context);
			
			if(pSet == null)
				return;
			

			Spin currentCtrl = (Spin)control;
			
			HncParameterSet paraSet = pSet.getItemSet(40964);
			if(paraSet == null)
				return;

			if(!paraSet.hasItem(40961))
				return;

			// The spin is enabled only while item 40961 of nested set 40964 is 0, and only then is
			// its value set from 40962. Any other value disables it and leaves the old number
			// shown. If 40961 is missing, the method returns before the enabled state or the view
			// changes.
			if(paraSet.getItemInt(40961) == 0){
				float gAngle = paraSet.getItemFloat(40962);
				currentCtrl.setControlEnabled(true);
				currentCtrl.setCur(gAngle);
			}else{
				currentCtrl.setControlEnabled(false);
			}

			control.invalidateView();
		}
	}

	public class ShadowColorListUpdater implements IUpdater {
		public HncParameterSet onGetParameterSet(Context context) {
			return ((HShow) context).GetParameterSet(4, -1, -1);
		}

		@Override
		public void updateView(IControl control, int i) {
			Context context = control.getViewContext();
			if(context == null)
				return;

			HShow ing = (HShow)context;
			ColorPickerCtrl currentCtrl = (ColorPickerCtrl)control;
			HncParameterSet pSet = onGetParameterSet(context);
			if(pSet == null)
				return;

			// The parameter set colour goes through the document's render colour first and is then
			// converted for the picker. Skipping either step shows a different colour than the
			// slide.
			currentCtrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(ing.getRenderColor(pSet.getColor())));
		}
	}

	public class WsOutlineDashTypeListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}

		@Override
		public void updateUI(IControl control) {
			Context context = control.getViewContext();
			if(context == null)
				return;

			HncParameterSet pSet = ((HShow)context).GetParameterSet(getParameterType(), -1, -1);
			if(pSet == null)
				return;

			com.lordedor.androidpc.common.control.widget.List currentList = (com.lordedor.androidpc.common.control.widget.List)control;
			// Clearing first means a missing or out-of-range index leaves no entry selected rather
			// than a stale one from the previous selection.
			currentList.setUnselectAll();
			try {
				if(pSet.hasItem(40963))
					currentList.setSelectedIndex(pSet.getItemInt(40963));
			} catch (Exception e) {
				// leave the list unselected
			}
			currentList.invalidateView();
		}
	}

	public class WsOutlinePenWidthUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}

		@Override
		public void updateUI(IControl control) {
			Context context = control.getViewContext();
			if(context == null)
				return;

			HncParameterSet pSet = ((HShow)context).GetParameterSet(getParameterType(), -1, -1);
			if(pSet == null)
				return;

			Spin currentCtrl = (Spin)control;
			// Stays 0 when item 40961 is missing or reading it throws. Example: 12700 becomes 1 pt
			// and 28575 becomes 2.25 pt.
			float width = 0.0f;
			try {
				// EMU to points
				if(pSet.hasItem(40961))
					width = pSet.getItemFloat(40961) / 12700.0f;
			} catch (Exception e) {
				// keep the default width
			}
			currentCtrl.setCur(width);
			currentCtrl.invalidateView();
		}
	}

	public class WsGradientDirectionUpdater extends HslIsEnabled {
		/**
		 * Does nothing for any button whose id is not buttonId, so a caller can try every id in
		 * turn and only the matching call takes effect. The button is checked exactly when index
		 * equals buttonIndex.
		 */
		public void setCheckedButton(Context context, Button button, int buttonId, int index, int buttonIndex) {
			if(button.getId() != buttonId)
				return;

			button.setChecked(index == buttonIndex);
		}
	}

	/**
	 * Same width logic as the shape outline, read from parameter set 59 instead of 55.
	 */
	public class WsTextOutlinePenWidthUpdater extends WsOutlinePenWidthUpdater {
		@Override
		public int getParameterType() {
			return 59;
		}
	}

	public class WsTextOutlinePenCapUpdater extends WsOutlinePenCapUpdater {
		@Override
		public int getParameterType() {
			return 59;
		}
		@Override
		public void setChecked(int sCapValue, Context context, IControl control) {
			Workspace workspace = ShapeWSActor.this.getWorkspace(context);
			if(workspace == null)
				return;
			Button currentCtrl = (Button)control;
			Tab mainTab = workspace.getSelectItem().findWorkspaceItemTab();
			if(mainTab == null)
				return;
			Panel workspacePanel = (Panel)mainTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(workspacePanel == null)
				return;

			// Drawing panel
			Panel panelDrawing = (Panel)workspacePanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (panelDrawing == null) {
				return;
			}
			
			int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}");
			ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(id);
			if(lcOutline == null)
				return;

			Button outlinePenCap1 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenCap1);
			// Only the first cap button drives the group. Updates arriving for buttons 2 and 3
			// return here, so the three buttons are never set against each other.
			if(outlinePenCap1 != currentCtrl)
				return;
			
			Button outlinePenCap2 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenCap2);
			Button outlinePenCap3 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenCap3);
			// All three are cleared before one is checked. A cap value outside 0 to 2 therefore
			// leaves none checked.
			outlinePenCap1.setChecked(false);
			outlinePenCap2.setChecked(false);
			outlinePenCap3.setChecked(false);
			switch(sCapValue){
            case 0:
				outlinePenCap1.setChecked(true);
            	break;
            case 1:
            	outlinePenCap2.setChecked(true);
            	break;
            case 2:
            	outlinePenCap3.setChecked(true);
            	break;
            default:
				break;
			}
		}
	}
	
	public class WsTextOutlinePenJoinUpdater extends WsOutlinePenJoinUpdater {
		@Override
		public int getParameterType() {
			return 59;
		}
		
		@Override
		public void setChecked(int sJoinValue, Context context, IControl control) {
			Button currentCtrl = (Button)control;
			Workspace workspace = ShapeWSActor.this.getWorkspace(context);
			if(workspace == null)
				return;
			Tab mainTab = workspace.getSelectItem().findWorkspaceItemTab();
			if(mainTab == null)
				return;
			Panel workspacePanel = (Panel)mainTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(workspacePanel == null)
				return;

			// Drawing panel
			Panel panelDrawing = (Panel)workspacePanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (panelDrawing == null) {
				return;
			}
			
			int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}");
			ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(id);
			if(lcOutline == null)
				return;
			
			Button outlinePenJoin1 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenJoin1);
			// As with the caps, only the first join button updates the whole group.
			if(outlinePenJoin1 != currentCtrl)
				return;
			Button outlinePenJoin2 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenJoin2);
			Button outlinePenJoin3 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenJoin3);
			outlinePenJoin1.setChecked(false);
			outlinePenJoin2.setChecked(false);
			outlinePenJoin3.setChecked(false);
	
			// The mapping is not positional: 0 checks button 3, 1 checks button 1 and 2 checks
			// button 2. Other values leave all three unchecked.
			switch(sJoinValue){
            case 0:
            	outlinePenJoin3.setChecked(true);
            	break;
            case 1:
            	outlinePenJoin1.setChecked(true);
            	break;
            case 2:
            	outlinePenJoin2.setChecked(true);
            	break;
            default:
            	break;
			}

			currentCtrl.invalidateView();
		}
	}	

	public class WsTextOutlineDashStyleUpdater extends WsOutlineDashStyleUpdater {
		@Override
		public int getIndex(Context context) {
			HShow ing = (HShow)context;
			return ing.getTextDashStyleIndex();
		}

		@Override
		public com.lordedor.androidpc.common.control.widget.List getList(Context context) {
			// 1. Workspace
			Workspace wsWorkspace = ShapeWSActor.this.getWorkspace(context);
			if(wsWorkspace == null)
				return null;
			// 2. Tab
			Tab mainTab = wsWorkspace.getSelectItem().findWorkspaceItemTab();
			if(mainTab == null)
				return null;
			// 3. Panel
			Panel workspacePanel = (Panel)mainTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(workspacePanel == null)
				return null;
			// Drawing panel
			Panel panelDrawing = (Panel)workspacePanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (panelDrawing == null) {
				return null;
			}
			
			// The outline container is found by an id resolved from a string key, not by a
			// resource id.
			int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}");
			ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(id);
			if(lcOutline == null)
				return null;
			
			com.lordedor.androidpc.common.control.widget.List outlineDashTypeList = (com.lordedor.androidpc.common.control.widget.List)lcOutline.findById(R.id.IDC_WS_TextOutlineDashTypeList);
			
			return outlineDashTypeList;
		}
	}
	
	public class WsTextOutlineDashTypeListUpdater extends WsOutlineDashTypeListUpdater {
		@Override
		public int getParameterType() {
			return 59;
		}
	}

	public class WsTextOutlineGradationSliderButtonUpdater extends HslIsEnabled{
		protected GradationSlider slider = null;

		private WsTextOutlineGradationSliderButtonUpdater() {
		}
		
		public void initControl(Context context) {
			// The slider is looked up again on every call until it is found. After that the cached
			// reference is reused and never looked up again.
			if(slider != null || context == null)
				return;
			
			// Workspace
			Workspace workspace = ShapeWSActor.this.getWorkspace(context);
			if(workspace == null)
				return;
			
			// 2. Tab
			Tab selTab = workspace.getSelectItem().findWorkspaceItemTab();
			if(selTab == null)
				return;
			
			// 3. Panel
			Panel propPanel = (Panel)selTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(propPanel == null)
				return;

			// Drawing panel
			Panel panelDrawing = (Panel)propPanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (panelDrawing == null) {
				return;
			}
			
			int idOutline = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}");
			ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(idOutline);
			if(lcOutline == null)
				return;
			
			slider = (GradationSlider)lcOutline.findById(R.id.IDC_WS_TextOutlineGradationSlider);
		}
	}
	
	public class WsTextOutlineGradationSliderAddUpdater extends WsTextOutlineGradationSliderButtonUpdater {
		
		@Override
		public void updateUI(IControl control) {
			initControl(control.getViewContext());
			
			// The add button turns off at 10 or more end points. It stays enabled when the slider
			// or its list cannot be resolved.
			if(slider != null && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
				control.setControlEnabled(false);
			} else {
				control.setControlEnabled(true);
			}

		}
		
	}
	
	public class WsTextOutlineGradationSliderDeleteUpdater extends WsTextOutlineGradationSliderButtonUpdater {
		
		@Override
		public void updateUI(IControl control) {
			initControl(control.getViewContext());
			
			// The delete button turns off at 2 or fewer end points. It stays enabled when the
			// slider cannot be resolved.
			if(slider != null && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
				control.setControlEnabled(false);
			} else {
				control.setControlEnabled(true);
			}
		}
		
	}
	
	public class WsTextOutlineGradationSliderUpdater extends WsObjectGradationSliderUpdater {
		
		@Override
		public HncParameterSet getParameterSet(final Context context) {
			return ShapeWSActor.this.getTextBrushSet(context, true);
		}

		@Override
		public GradationSlider.OnStateChangeListener getStateChangeListener() {
			return new GradationSlider.OnStateChangeListener() {
				private Button addButton = null;
				private Button deleteButton = null;
				
				@Override
				public void onStateChanged(int state, GradationSlider.EndPoint currentPoint, int currentIndex) {
					// The buttons are looked up once, on the first state change. If any level is
					// missing, this change is dropped and the lookup is tried again on the next
					// one.
					if(addButton == null && deleteButton == null) {
						// Workspace
						Workspace workspace = ShapeWSActor.this.getWorkspace(mContext);
						if(workspace == null)
							return;
						
						// 2. Tab
						Tab selTab = workspace.getSelectItem().findWorkspaceItemTab();
						if(selTab == null)
							return;
						
						// 3. Panel
						Panel propPanel = (Panel)selTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
						if(propPanel == null)
							return;

						// Drawing panel
						Panel panelDrawing = (Panel)propPanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
						if (panelDrawing == null) {
							return;
						}
						
						int idOutline = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_ShapeWS_Drawing_Outline}");
						ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(idOutline);
						if(lcOutline == null)
							return;
						
						addButton = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlineGradationSliderAdd);
						deleteButton = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlineGradationSliderDelete);
					}
					
					// State 1 re-enables add and disables delete once 2 or fewer points remain.
					// State 0 re-enables delete and disables add from 10 points on. Other states
					// change nothing.
					switch (state) {
					case 1:
						if(slider != null && deleteButton != null && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
							deleteButton.setControlEnabled(false);
						}
						if(addButton != null)
							addButton.setControlEnabled(true);
						break;
					case 0:
						if(slider != null && addButton != null && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
							addButton.setControlEnabled(false);
						}
						if(deleteButton != null)
							deleteButton.setControlEnabled(true);
						break;
					}
					
				}
			};
		}
		
	}
	
	public class WsTextOutlineGradientRectangularDirectionUpdater extends WsGradientDirectionUpdater{
		@Override
		public void updateUI(IControl control){
			Context context = control.getViewContext();
			if(context == null)
				return;
		
			Button currentCtrl = (Button)control; 
			HShow ing = (HShow)context;
			int index = ing.getGradationBrushIndex(33);
							
			int id = currentCtrl.getId();

			// Each call touches only the current control, so every direction button needs its own
			// update. The rectangular values do not overlap the radial ones, so a radial index
			// leaves all rectangular buttons unchecked.
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection1, index, 10);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection2, index, 11);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection3, index, 14);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection4, index, 15);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection5, index, 17);
		}
	}
	public class WsTextOutlineGradientRadialDirectionUpdater extends WsGradientDirectionUpdater{
		@Override
		public void updateUI(IControl control){
			Context context = control.getViewContext();
			if(context == null)
				return;
		
			Button currentCtrl = (Button)control;
			HShow ing = (HShow)context;
			int index = ing.getGradationBrushIndex(33);

			int id = currentCtrl.getId();
			
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection1, index, 8);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection2, index, 9);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection3, index, 12);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection4, index, 13);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection5, index, 16);

		}
	}	
	
	// Text Property
	public class WsTextOutlineGradientAngleUpdater extends WsGradientAngleUpdater{
		@Override
		public HncParameterSet onGetParameterSet(Context context){
			return getTextBrushSet(context, true);
		}
	}	
	
	public class WsTextEffectShadowCommandUpdater extends WsEffectShadowCommandUpdater {
		@Override
		public int getSizeID() {
			return R.id.IDC_WS_TextEffectShadowSize;
		}
		@Override
		public int getBlurID() {
			return R.id.IDC_WS_TextEffectShadowBlur;
		}
		@Override
		public int getAngleID() {
			return R.id.IDC_WS_TextEffectShadowAngle;
		}
		@Override
		public int getDistanceID() {
			return R.id.IDC_WS_TextEffectShadowDistance;
		}
		@Override
		public int getSkewID() {
			return R.id.IDC_WS_TextEffectShadowSkew;
		}
		@Override
		public int getTransparencyID() {
			return R.id.IDC_WS_TextEffectShadowTransparency;
		}
		@Override
		public boolean isNoneShadow(Context context) {
			HShow ing = (HShow)context;
			if(ing == null)
				return true;
			else{
				// True with a null context or while action 45738 is checked.
				if(ing.isCheckedAction(45738) )
					return true;
				else
					return false;
			}
		}
		@Override
		public HncParameterSet onGetParameterSet(Context context){
			return getEffectSet(context, 56);
		}
	}

	public class WsTextEffectShadowListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl control) {
			com.lordedor.androidpc.common.control.widget.List currentList = (com.lordedor.androidpc.common.control.widget.List)control;
			if(currentList == null)
				return;
			// A control with no view id returns before the list is cleared.
			if (control.getViewId() == -1) {
				return;
			}
			
			Context context = control.getViewContext();
			if(context == null)
				return;
			
			HShow ing = (HShow)context;

			int[] type = ing.getTextShadowIndex();
			if(type == null)
				return;

			// type[0] picks which list owns the selection (0 outer, 1 inner, 2 perspective) and
			// type[1] is the index within it. The lists that do not own it stay cleared.
			currentList.setUnselectAll();
			int IDC_WS_TextEffectOuterShadow = R.id.IDC_WS_TextEffectOuterShadow;
			int IDC_WS_TextEffectInnerShadow = R.id.IDC_WS_TextEffectInnerShadow;
			int IDC_WS_TextEffectPerspectiveShadow = R.id.IDC_WS_TextEffectPerspectiveShadow;
			if (control.getViewId() == IDC_WS_TextEffectOuterShadow) {
				if (type[0] != 0) {
					return;
				}
				currentList.setSelectedIndex(type[1]);
			} else if (control.getViewId() == IDC_WS_TextEffectInnerShadow) {
				if (type[0] != 1) {
					return;
				}
				currentList.setSelectedIndex(type[1]);
			} else if (control.getViewId() == IDC_WS_TextEffectPerspectiveShadow) {
				if (type[0] != 2) {
					return;
				}
				// the perspective list orders its items differently from the shadow index
				int shadowType = type[1];
				// Example: index 2 selects entry 3, 3 selects 4, 4 selects 2, and every other
				// index is used unchanged.
				switch(type[1]){
                case 2:
					shadowType = 3;
					break;
				case 3:
					shadowType = 4;
					break;
				case 4:
					shadowType = 2;
				}
				currentList.setSelectedIndex(shadowType);
			}

		}
	}

	public class WsTextEffectShadowComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl control) {
			Context context = control.getViewContext();
			if(context == null)
				return;
			HShow ing = (HShow)context;

			ListCombo currentCombo = (ListCombo)control;
			currentCombo.setUnselectAll();
			
			// Entry 0 of the combo stands for no shadow. It is chosen whenever action 45738 is
			// checked, before the shadow index is read.
			if(ing.isCheckedAction(45738)){
				currentCombo.setSelectedIndex(0);
				return;
			}
			int[]  type = ing.getTextShadowIndex();
			if(type == null)
				return;
			int curSelcted = type[1];
			// An index below 0, or not below the combo's count, leaves the combo unselected.
			if(curSelcted <= -1 || currentCombo.getCountOfList() <= curSelcted)
				return;

			// Shadow entries follow the no-shadow entry, so they are shifted by one. Example:
			// shadow index 3 selects entry 4.
			currentCombo.setSelectedIndex(curSelcted + 1);
		}
	}
	public class WsTextEffectShadowColorButtonUpdater extends WsShadowColorButtonUpdater {
		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			return ((HShow) context).GetParameterSet(30, -1, -1);
		}
		
		@Override
		public boolean isEnabled(IControl control){
			// Enabled state follows action 45459 instead of the inherited check.
			return HslUpdaterUtil.UpdateUtil.isEnabled(control, 45459);
		}
		
		@Override
		public boolean isNoneShadow(Context context) {
			HShow ing = (HShow)context;
			if(ing == null)
				return true;
			else{
				if(ing.isCheckedAction(45738) )
					return true;
				else
					return false;
			}
		}
	}
	
	public class WsTextEffectShadowColorListUpdater extends ShadowColorListUpdater {

		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			// Same colour logic as the shape shadow, read from parameter set 30 instead of 4.
			return ((HShow) context).GetParameterSet(30, -1, -1);
		}
	}

}

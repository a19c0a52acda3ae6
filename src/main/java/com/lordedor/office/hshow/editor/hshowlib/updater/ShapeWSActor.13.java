package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {
	
	public class WsEffectShadowButtonUpdater extends HslIsEnabled {
	}

	public class WsEffectShadowComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			ListCombo combo = (ListCombo) aControl;
			// Clearing first means a missing or out-of-range shadow index shows no selection
			// rather than the previous one.
			combo.setUnselectAll();

			// "no shadow" is checked
			if (viewer.isCheckedAction(45464)) {
				// Combo entry 0 is reserved for "no shadow", so when that action is checked it
				// wins over any stored shadow index.
				combo.setSelectedIndex(0);
				return;
			}

			int[] shadowIndex = viewer.getShapeShadowIndex();

			if(null != shadowIndex) {
				if( -1 < shadowIndex[1] && 
					shadowIndex[1] < combo.getCountOfList()) {
					// The stored index is shifted by one past the "no shadow" entry, so shadow
					// index 2 shows as combo entry 3. A negative index leaves the combo with
					// nothing selected.
					combo.setSelectedIndex(shadowIndex[1] + 1);
				}
			}

		}
	}
	
	public class WsEffectShadowCommandUpdater extends HslIsEnabled {
		public int getTransparencyID() {
			return  R.id.IDC_WS_Shadow_Transparency;
		}
		
		public int getBlurID() {
			return  R.id.IDC_WS_Shadow_Blur;
		}
		
		public int getSizeID() {
			return  R.id.IDC_WS_Shadow_Size;
		}
		
		public int getSkewID() {
			return  R.id.IDC_WS_Shadow_Skew;
		}
		
		public int getDistanceID() {
			return  R.id.IDC_WS_Shadow_Distance;
		}
		
		public int getAngleID() {
			return  R.id.IDC_WS_Shadow_Angle;
		}
		
		public boolean isNoneShadow(Context aContext) {
			HShow viewer = (HShow) aContext;
			// A missing context counts as "no shadow", which disables every shadow spin.
			if(null == viewer) {
				return true;
			}
			if (viewer.isCheckedAction(45464)) {
				return true;
			}
			
			return false;
		}
		
		public HncParameterSet onGetParameterSet(Context aContext) {
			return getEffectSet(aContext, 12);
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			Spin spin = (Spin) aControl;
			// Reset to zero before any early return, so a disabled or unreadable spin never keeps
			// the value of a previously selected shape.
			spin.setCur(0.0);
			
			if (isNoneShadow(context)) {
				spin.setControlEnabled(false);
				return;
			}
			
			spin.setControlEnabled(true);
			
			HncParameterSet paramSet = onGetParameterSet(context);
			
			if (null == paramSet) {
				return;
			}
			
			int mTransparencyID = getTransparencyID();
			int mBlurID = getBlurID();
			int mSizeID = getSizeID();
			int mSkewID = getSkewID();
			int mDistanceID = getDistanceID();
			int mAngleID = getAngleID();
			
			if( spin.getViewId() == mTransparencyID ) {//Shadow.Transparency
				// The stored value is a fraction shown as a rounded percentage, e.g. 0.456 becomes
				// 46.
				spin.setCur(Math.round(paramSet.getFloat(40962)*100));
			} else if( spin.getViewId() == mBlurID ) {//Shadow.Blur
				// Dividing by 12700 scales the stored value to the shown unit, e.g. 25400 shows as
				// 2.0. Distance below uses the same scale.
				spin.setCur(paramSet.getFloat(40964) / 12700f);
			} else if( spin.getViewId() == mSizeID ) {//Shadow.Size
				// When 40961 equals 1, size and skew stay visible but cannot be edited. This check
				// runs after the enable at the top, so it has the final say.
				if(paramSet.getUInt(40961) == 1) {
					spin.setControlEnabled(false);
				} else {
					spin.setControlEnabled(true);
				}
				// Shown as a percentage without rounding, e.g. 0.85 shows as 85.
				spin.setCur(paramSet.getFloat(40971)*100f);
			} else if( spin.getViewId() == mSkewID ) {//Shadow.Skew
				if(paramSet.getUInt(40961) == 1) {
					spin.setControlEnabled(false);
				} else {
					spin.setControlEnabled(true);
				}

				spin.setCur(paramSet.getFloat(40968));
			} else if( spin.getViewId() == mDistanceID ) {//Shadow.Distance
				spin.setCur(paramSet.getFloat(40966) / 12700f);
			} else if( spin.getViewId() == mAngleID ) {//Shadow.Angle
				spin.setCur(paramSet.getFloat(40965));
			} else {
				// A spin with an unknown id is left enabled at zero and is not redrawn.
				return;
			}
			
			spin.invalidateView();
		}
	}
	
	public class WsOutlinePenWidthUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(getParameterType(),-1,-1);
			if( paramSet == null ) {
				return;
			}
			Spin spin = (Spin) aControl;
			float fPenWidth = 0;
			try {
				if(paramSet.itemExists(40961) == true) {
					
					// Same 12700 scale as the shadow spins, e.g. 25400 shows as 2.0. A missing
					// item or a failed read leaves the width at 0.
					fPenWidth = paramSet.getFloat(40961) / 12700f;
				}
			} catch (Exception e) {
			}
			
			spin.setCur(fPenWidth);
			spin.invalidateView();
		}
	}
	
	public class WsOutlinePenCapUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}
		
		public void setChecked(int nFlagPenCap, Context context, IControl aControl) {
			Workspace wsShape = getWorkspace(context);

			if (null == wsShape) {
				return;
			}

			Button btn = (Button) aControl;

			Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
			if (null == tab) {
				return;
			}

			Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (null == panel) {
				return;
			}

			ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (null == list) {
				return;
			}

			Button group = (Button) list.findById(R.id.IDC_WS_OutlinePenCap1);

			// Only the call for the first cap button does the work. It sets all three buttons at
			// once, and calls for the other two return here.
			if (group == null || group != btn) {
				return;
			}

			group = (Button) list.findById(R.id.IDC_WS_OutlinePenCap2);
			Button group2 = (Button) list.findById(R.id.IDC_WS_OutlinePenCap3);

			group.setChecked(false);
			group2.setChecked(false);
			btn.setChecked(false);

			// Value 0 checks the first button, 1 the second and 2 the third. Any other value
			// leaves all three unchecked.
			if (nFlagPenCap == 1) {
				group.setChecked(true);
			} else if (nFlagPenCap == 2) {
				group2.setChecked(true);
			} else if (nFlagPenCap == 0) {
				btn.setChecked(true);
			}
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(getParameterType(),-1,-1);
			if( paramSet == null ) {
				return;
			}
			if(paramSet.itemExists(40964) == false) {
				return;
			}
			
			int penCap = paramSet.getUInt(40964);
			
			setChecked(penCap, context, aControl);
		}
	}
	
	public class WsOutlinePenJoinUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}
		
		public void setChecked(int nLineJoin, Context context, IControl aControl) {
			Button btn = (Button) aControl;

			Workspace wsShape = getWorkspace(context);

			if (null == wsShape) {
				return;
			}

			Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
			if (null == tab) {
				return;
			}

			Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (null == panel) {
				return;
			}

			ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (null == list) {
				return;
			}

			Button firstButton = (Button) list.findById(R.id.IDC_WS_OutlinePenJoin1);

			// As with pen cap, only the first join button refreshes the group. A missing first
			// button also stops here.
			if (firstButton != btn) {
				return;
			}

			Button secondButton = (Button) list.findById(R.id.IDC_WS_OutlinePenJoin2);
			Button thirdButton = (Button) list.findById(R.id.IDC_WS_OutlinePenJoin3);

			firstButton.setChecked(false);
			secondButton.setChecked(false);
			thirdButton.setChecked(false);
			
			// This mapping is not the same as the pen cap mapping: 1 checks the first button, 2
			// the second and 0 the third. Other values leave all unchecked.
			switch (nLineJoin) {
				case 1:
					firstButton.setChecked(true);
					break;
	
				case 2:
					secondButton.setChecked(true);
					break;
	
				case 0:
					thirdButton.setChecked(true);
					break;
			}

			// Only the first button is redrawn here, although all three may have changed state.
			btn.invalidateView();
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(getParameterType(),-1,-1);
			if( paramSet == null ) {
				return;
			}
			if(paramSet.itemExists(40965) == false) {
				return;
			}
			
			int lineJoin = paramSet.getUInt(40965);
			
			setChecked(lineJoin, context, aControl);
		}
	}

	public class WsOutlineArrowButtonsUpdater extends HslIsEnabled {
	}
	
	/**
	 * 선 종류 설정 버튼 핸들링
	 */
	public class WsOutlineDashStyleUpdater extends HslIsEnabled {
		public com.lordedor.androidpc.common.control.widget.List
			getList(Context context) {

			Workspace wsShape = getWorkspace(context);
			if (null == wsShape) {
				return null;
			}

			Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
			if (null == tab) {
				return null;
			}

			Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (null == panel) {
				return null;
			}

			ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (null == list) {
				return null;
			}

			com.lordedor.androidpc.common.control.widget.List group = (com.lordedor.androidpc.common.control.widget.List) list.findById(R.id.IDC_WS_OutlineDashTypeList);
			if (null == group) {
				return null;
			}

			return group;
		}
		
		public int getIndex(Context aContext) {
			HShow viewer = (HShow) aContext;
			
			return viewer.getDashStyleIndex();
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			Button aButton = (Button) aControl;

			com.lordedor.androidpc.common.control.widget.List list = getList(context);

			if (null == list) {
				return;
			}

			int nIndex = 0;
			try {
				int index = getIndex(context);
				// The viewer's dash index is one-based. 0, a negative value or a failed read falls
				// back to list item 0, and an index of 3 picks item 2.
				if (index > 0) {
					nIndex = index - 1;
				}
			} catch (Exception e) {

			}

			aButton.setBitmap(list.getListItem(nIndex).getBitmap());
			aButton.invalidateView();
		}
	}
	
	public class WsOutlineDashTypeListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(getParameterType(),-1,-1);
			if( paramSet == null ) {
				return;
			}
			
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) aControl;

			// Unselect first, so a missing item or a failed read leaves nothing selected.
			list.setUnselectAll();
			
			try {
				if(paramSet.itemExists(40963)) {
					int nDashType = paramSet.getUInt(40963);
					// The list takes the stored dash type as is, with no one-based shift, unlike
					// the dash style button.
					list.setSelectedIndex(nDashType);
				}
			} catch (Exception e) {
	
			}

			list.invalidateView();
		}
	}
	
	public class WsOutlineBeginArrowStyleListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(55,-1,-1);
			if( paramSet == null ) {
				return;
			}
			
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) aControl;

			try {
				if(paramSet.itemExists(40967)) {
					int nIndex = paramSet.getUInt(40967);

					list.setSelectedIndex(nIndex);
					list.invalidateView();
					return;
				}
			} catch (Exception e) {
			}

			// no value available: clear the selection
			list.setUnselectAll();
			list.invalidateView();
		}
	}

	public class WsOutlineBeginArrowSizeListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(55,-1,-1);
			if( paramSet == null ) {
				return;
			}
			
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) aControl;

			try {
				if(paramSet.itemExists(40968)) {
					int nIndex = paramSet.getUInt(40968);

					list.setSelectedIndex(nIndex);
					list.invalidateView();
					return;
				}
			} catch (Exception e) {
			}

			// Reached when the item is absent or reading it failed; the end arrow lists below
			// follow the same rule.
			list.setUnselectAll();
			list.invalidateView();
		}
	}
	
	public class WsOutlineEndArrowStyleListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(55,-1,-1);
			if( paramSet == null ) {
				return;
			}
			
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) aControl;

			try {
				if(paramSet.itemExists(40969)) {
					int nIndex = paramSet.getUInt(40969);

					list.setSelectedIndex(nIndex);
					list.invalidateView();
					return;
				}
			} catch (Exception e) {
			}

			list.setUnselectAll();
			list.invalidateView();
		}
	}
	
	public class WsOutlineEndArrowSizeListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(55,-1,-1);
			if( paramSet == null ) {
				return;
			}
			
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) aControl;

			try {
				if(paramSet.itemExists(40970)) {
					int nIndex = paramSet.getUInt(40970);

					list.setSelectedIndex(nIndex);
					list.invalidateView();
					return;
				}
			} catch (Exception e) {
			}

			list.setUnselectAll();
			list.invalidateView();
		}
	}

	/**
	 * 선 그라디언트 컨트롤 핸들링
	 */
	public class WsOutlineGradationSliderUpdater extends WsObjectGradationSliderUpdater {
		public WsOutlineGradationSliderUpdater() {
			super();
		}

		@Override
		public HncParameterSet getParameterSet(Context aContext) {
			return getBrushSet(aContext, true);
		}
		
		@Override
		public GradationSlider.OnStateChangeListener getStateChangeListener() {
			return new GradationSlider.OnStateChangeListener() {
	
				private Button addButton = null;
				private Button deleteButton = null;
				
				@Override
				public void onStateChanged(int state, GradationSlider.EndPoint endPoint, int index) {
					// The buttons are looked up on the first state change and kept. The lookup is
					// tried again only while both are still null.
					if(null == addButton && null == deleteButton){
						Context context = mContext;
	
						Workspace wsShape = getWorkspace(context);
	
						if (null == wsShape) {
							return;
						}
	
						Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
						if (null == tab) {
							return;
						}
	
						Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_ShapeWS_Tab_Drawing_Property}"));
						if (null == panel) {
							return;
						}
	
						ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_ShapeWS_Drawing_Outline}"));
						if (null == list) {
							return;
						}
						
						addButton = (Button) list.findById(R.id.IDC_WS_OutlineGradationSliderAdd);
						deleteButton = (Button) list.findById(R.id.IDC_WS_OutlineGradationSliderDelete);
					}
					
					switch (state) {
					// an end point was removed
					case 1:
						if(null != deleteButton) {
							if(null != slider &&
								null != slider.getEndPointList() &&
								slider.getEndPointList().size() <= 2){
								deleteButton.setControlEnabled(false);
							}
						}
						if(null != addButton) {
							addButton.setControlEnabled(true);
						}
						
						break;
						
					// an end point was added
					case 0:
						if(null != addButton) {
							if(null != slider &&
								null != slider.getEndPointList() &&
								10 <= slider.getEndPointList().size()){
								addButton.setControlEnabled(false);
							}
						}
						if(null != deleteButton) {
							deleteButton.setControlEnabled(true);
						}
						
						break;
	
					default:
						break;
					}
				}
			};
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			
			if(null == context) {
				return;
			}
			
			HShow viewer = (HShow) context;
			
			// Ink selections cannot take an outline gradient, so the slider is disabled instead of
			// filled.
			if(viewer.isSelectedInk()) {
				aControl.setControlEnabled(false);
			} else {
				super.updateUI(aControl);
			}
		
		}
	}
	
	public class WsOutlineGradationSliderButtonUpdater extends HslIsEnabled {
		
		/**
		 * The constructor is private, but the sibling inner classes below can still call it
		 * through super().
		 */
		private WsOutlineGradationSliderButtonUpdater(){
			
		}
		
		protected GradationSlider slider = null;
		
		/**
		 * Finds the outline gradation slider and caches it in the slider field. Once found it is
		 * never looked up again. While not found, the lookup is repeated on every call.
		 */
		public void initControl(Context context) {
			//이미 찾아다면 Skip
			if(null != slider){
				return;
			}
			
			//context가 null이면 Skip
			if(null == context) {
				return;
			}
				
			Workspace wsShape = getWorkspace(context);
			if (null == wsShape) {
				return;
			}
			
			Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
			if (null == tab) {
				return;
			}
			
			Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (null == panel) {
				return;
			}
			
			ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (null == list) {
				return;
			}
			slider = (GradationSlider) list.findById(R.id.IDC_WS_OutlineGradationSlider);
			
			return;
		}
	}

	public class WsOutlineGradationSliderAddUpdater extends WsOutlineGradationSliderButtonUpdater {

		public WsOutlineGradationSliderAddUpdater() {
			super();
		}

		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			
			if(null == context) {
				return;
			}
			
			initControl(context);
			
			HShow viewer = (HShow) context;
			
			if(viewer.isSelectedInk()) {
				aControl.setControlEnabled(false);
				return;
			}
			
			// A missing slider or point list leaves the button enabled.
			if(null != slider &&
				null != slider.getEndPointList() &&
				10 <= slider.getEndPointList().size()){
				aControl.setControlEnabled(false);
			} else {
				aControl.setControlEnabled(true);
			}
			
		}
	}

	public class WsOutlineGradationSliderDeleteUpdater extends WsOutlineGradationSliderButtonUpdater {

		public WsOutlineGradationSliderDeleteUpdater() {
			super();
		}

		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			
			if(null == context) {
				return;
			}
			
			initControl(context);
			
			HShow viewer = (HShow) context;
			
			if(viewer.isSelectedInk()) {
				aControl.setControlEnabled(false);
				return;
			}
			
			// At 2 or fewer end points deleting is blocked, so the gradient always keeps at least
			// two points.
			if(null != slider &&
				null != slider.getEndPointList() &&
				slider.getEndPointList().size() <= 2){
				aControl.setControlEnabled(false);
			} else {
				aControl.setControlEnabled(true);
			}
		}
	}
	
	public class WsGradientDirectionUpdater extends HslIsEnabled {
		/**
		 * Sets the check state only when the button's id equals aId, so a chain of calls changes
		 * just the matching button. The checked state means aTargetIndex equals aSourceIndex.
		 */
		public void setCheckedButton(Context aContext, Button aButton, int aId, 
				int aTargetIndex, int aSourceIndex) {
			if (aButton.getId() != aId)
				return;
			
			if (aTargetIndex == aSourceIndex)
				aButton.setChecked(true);
			else
				aButton.setChecked(false);
		}
	}
	
	public class WsOutlineGradientRectangularDirectionUpdater extends WsGradientDirectionUpdater {
		
		public WsOutlineGradientRectangularDirectionUpdater() {
			super();
		}

		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			
			if(null == context) {
				return;
			}
			
			Button aButton = (Button) aControl;
			HShow viewer = (HShow) context;
			
			if(viewer.isSelectedInk()) {
				aControl.setControlEnabled(false);
				return;
			}
			
			// A single selected table also disables the direction buttons, after the ink check.
			if(viewer.isSelectedOneTable()) {
				aControl.setControlEnabled(false);
				return;
			}
			
			// The brush index is compared with the fixed values 10, 11, 14, 15 and 17, one per
			// direction button. An index matching none of them leaves the button unchecked.
			int nID = 0, mIndex = viewer.getGradationBrushIndex(71);
			nID = aButton.getId();
			
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection1, mIndex, 10);
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection2, mIndex, 11);
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection3, mIndex, 14);
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection4, mIndex, 15);
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection5, mIndex, 17);

		}
	}
}

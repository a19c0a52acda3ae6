package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the shape workspace actors. They are inner classes, so each needs an enclosing
 * ShapeWSActor instance, and WsOutlinePenWidthActor calls executeSetAction on that instance.
 */
public class ShapeWSActor {

	public class WsOutlinePenWidthActor extends Actor {
		/**
		 * Not marked as an override, but run calls it dynamically, so a subclass that returns
		 * another id, such as WsTextOutlinePenWidthActor with 45712, changes which action is
		 * created.
		 */
		public int getActionID() {
			return 45452;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// A control with view id 0 never applies a width.
			if (control.getViewId() == 0) {
				return false;
			}
			Context viewContext = control.getViewContext();
			if (viewContext == null) {
				return false;
			}
			// Assumes the view context is an HShow. Any other context throws a ClassCastException
			// that is not caught here.
			HShow show = (HShow) viewContext;
			HslActionWrapper action = show.createAction(getActionID());
			if (action == null) {
				return false;
			}
			float width = (float) ((Spin) control).getCur();
			HncParameterSet set = new HncParameterSet(521);
			// the width is given in points and stored in EMU
			set.putFloat(16384, 10, width * 12700.0F);
			boolean result = ShapeWSActor.this.executeSetAction(action, set);
			// The view and frame tab are refreshed even when executeSetAction returned false.
			show.HslUpdateView(2);
			show.updateFrameTab(true);
			return result;
		}
	}

	/**
	 * Finds its slider through getSliderControl, which subclasses override to point at a different
	 * slider.
	 */
	public class WsOutlineGradationSliderDeleteActor extends WsOutlineGradationSliderButtonActor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			GradationSlider sliderControl = getSliderControl(control.getViewContext());
			if (sliderControl == null) {
				return false;
			}
			int size = sliderControl.getEndPointList().size();
			sliderControl.deleteEndPoint();
			sliderControl.invalidateView();
			// True only when the end point list got shorter. Its size is read before the delete
			// and again after it, so a delete that removes nothing reports false.
			return size != sliderControl.getEndPointList().size();
		}
	}

	public class WsOutlineGradationSliderAddActor extends WsOutlineGradationSliderButtonActor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			GradationSlider sliderControl = getSliderControl(control.getViewContext());
			if (sliderControl == null) {
				return false;
			}
			// Reports whatever addEndPointNextPosition returns. Unlike the delete actor, it does
			// not call invalidateView here.
			return sliderControl.addEndPointNextPosition();
		}
	}

	public class WsOutlineGradientPresetListActor extends WsOutlineGradientPresetBaseActor {
		@Override
		public int GetItemIndex(IControl control) {
			List list = (List) control;
			if (list == null) {
				return -1;
			}
			return list.getSelectedIndex();
		}

		@Override
		public void OnAddRecent(IControl control, int index) {
			List list = (List) control;
			if (list == null) {
				return;
			}
			list.addRecent(index);
		}

		@Override
		public void OnInitSelection(IControl control) {
			List list = (List) control;
			if (list == null) {
				return;
			}
			// -1 leaves the list with no selected item.
			list.setSelectedIndex(-1);
		}

		@Override
		public int getActionID() {
			return 45532;
		}

		@Override
		public int GetItemIndex(LivePreviewData data) {
			// Only a null control gives -1. A control of another type throws on the cast first.
			if ((List) data.getControl() == null) {
				return -1;
			}
			// In preview, the hovered item index comes from the lParam, truncated to int, not from
			// the list selection.
			return (int) data.getLParam();
		}
	}

	public class WsOutlineGradientPresetComboActor extends WsOutlineGradientPresetBaseActor {
		@Override
		public int GetItemIndex(IControl control) {
			ListCombo combo = (ListCombo) control;
			if (combo == null) {
				return -1;
			}
			return combo.getSelectedIndex();
		}

		@Override
		public void OnInitSelection(IControl control) {
			ListCombo combo = (ListCombo) control;
			if (combo == null) {
				return;
			}
			combo.setSelectedIndex(-1);
		}

		@Override
		public int getActionID() {
			return 45532;
		}

		@Override
		public int GetItemIndex(LivePreviewData data) {
			if ((ListCombo) data.getControl() == null) {
				return -1;
			}
			return (int) data.getLParam();
		}
	}

	public class WsObjectNoOutlineActor extends Actor {
		/**
		 * Takes the HShow so a subclass can pick the action from the current selection, as
		 * WsTextNoOutlineActor does.
		 */
		public int getActionID(HShow show) {
			return 45450;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context viewContext = control.getViewContext();
			if (viewContext == null) {
				return false;
			}
			HShow show = (HShow) viewContext;
			Button button = (Button) control;
			// Only a press on an already checked button applies the empty outline. A press on an
			// unchecked button just checks it and reports success without running any action.
			if (button.getChecked()) {
				return show.SetFrameActionColorEmpty(getActionID(show));
			}
			button.setChecked(true);
			return true;
		}
	}

	/**
	 * The text fill classes below keep the behaviour of their base class and change only the
	 * action id or the request code.
	 */
	public class WsTextFillGradationSliderActor extends
			WsObjectGradationSliderActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextFillGradationSliderAddActor extends
			WsObjectGradationSliderAddActor {
		@Override
		public GradationSlider getSliderControl(Context context) {
			HShow hShow = (HShow) context;
			Frame frame = hShow.getMainFrame();

			if (null == frame) {
				return null;
			}

			Workspace workspace = frame.getWorkspace();
			if (null == workspace) {
				return null;
			}

			// Only the frame and workspace are checked. Every lookup after getSelectItem is
			// assumed to return a value.
			return (GradationSlider) workspace.getSelectItem().findWorkspaceItemTab()
					.getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider);
		}

	}

	public class WsTextFillGradationSliderDeleteActor extends
			WsObjectGradationSliderDeleteActor {
		@Override
		public GradationSlider getSliderControl(Context context) {
			HShow hShow = (HShow) context;
			Frame frame = hShow.getMainFrame();

			if (null == frame) {
				return null;
			}

			Workspace workspace = frame.getWorkspace();
			if (null == workspace) {
				return null;
			}

			return (GradationSlider) workspace.getSelectItem().findWorkspaceItemTab()
					.getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider);
		}
	}

	public class WsTextFillGradientAngleActor extends
			WsGradientAngleActor {

		@Override
		public int getActionID() {
			return 45715;
		}

	}

	public class WsTextFillTextureListComboActor extends WsObjectTextureListComboActor {
		
		@Override
		public int getActionID() {
			return 45702;
		}
	}
	
	public class WsTextFillTextureListActor extends TextureListActor {
		@Override
		public int getActionID() {
			return 45702;
		}

	}

	public class WsTextFillImageFromCameraActor extends
			InsertWSCameraActor {
		@Override
		public int getRequestCode() {
			return 24624;
		}
	}

	public class WsTextFillImageFromGalleryActor extends
			InsertWSImageBrushActor {
		@Override
		public int getRequestCode() {
			return 24625;
		}
	}

	public class WsTextFillImageTileModeActor extends
			ImageTileModeActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextFillImageAlphaActor extends
			WsObjectTextureAlphaActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextHatchPresetComboActor extends WsHatchPresetComboActor {
		@Override
		public int getActionID() {
			return 45701;
		}
	}

	public class WsTextHatchPresetListActor extends WsHatchPresetListActor {
		@Override
		public int getActionID() {
			return 45701;
		}
	}

	public class WsTextHatchBackgroundColorListActor extends
			WsHatchBackgroundColorListActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextHatchBackgroundAlphaActor extends
			WsHatchBackgroundAlphaActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextHatchForegroundColorListActor extends
			WsHatchForegroundColorListActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextHatchForegroundAlphaActor extends
			WsHatchForegroundAlphaActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextNoOutlineActor extends WsObjectNoOutlineActor {
		@Override
		public int getActionID(HShow hShow) {
			// A selection of exactly one chart uses its own no-outline action. Every other
			// selection uses 45711.
			if (hShow.isSelectedOneChart()) {
				return 47701;
			}
			return 45711;
		}
	}

	public class WsTextOutlineColorListActor extends FillColorListActor {
		@Override
		public int getActionID() {
			return 45710;
		}

		@Override
		public int getPropertyKey() {
			return 45;
		}

		@Override
		public int getTransparentSliderID() {
			return R.id.IDC_WS_TextOutlineTransparentSlider;
		}
	}

	public class WsTextOutlineSolidAlphaActor extends
			WsOutlineSolidAlphaActor {
		@Override
		public int getActionID() {
			return 45714;
		}
	}

	public class WsTextOutlineGradientPresetComboActor extends WsOutlineGradientPresetComboActor {
	
		@Override
		public int getActionID() {
			return 45717;
		}
	}
	
	public class WsTextOutlineGradientPresetListActor extends WsOutlineGradientPresetListActor {

		@Override
		public int getActionID() {
			return 45717;
		}

	}

	public class WsTextOutlineGradientLinearDirectionActor extends
			WsOutlineGradientLinearDirectionActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int onGetItemIndex(Context context, IControl control) {
			// Maps each direction button to a gradient index. The linear buttons use 0 to 7 but
			// not in button order, for example button 3 gives 4 and button 5 gives 2. Together
			// with the radial set (8, 9, 12, 13, 16) and the rectangular set (10, 11, 14, 15, 17),
			// each index from 0 to 17 is used once, so a new button must not reuse one.
			if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection1)
				return 0;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection2)
				return 1;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection3)
				return 4;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection4)
				return 5;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection5)
				return 2;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection6)
				return 6;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection7)
				return 3;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection8)
				return 7;

			// Any other view id gives -1.
			return -1;
		}

		@Override
		public int getParameterType() {
			return 33;
		}

		@Override
		public boolean isText() {
			return true;
		}

		@Override
		public boolean isPen() {
			return true;
		}
	}

	public class WsTextOutlineGradientRadialDirectionActor extends
			WsOutlineGradientRadialDirectionActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int onGetItemIndex(Context context, IControl control) {
			if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection1)
				return 8;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection2)
				return 9;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection3)
				return 12;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection4)
				return 13;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection5)
				return 16;

			return -1;
		}

		@Override
		public int getParameterType() {
			return 33;
		}

		@Override
		public boolean isText() {
			return true;
		}

		@Override
		public boolean isPen() {
			return true;
		}

	}

	public class WsTextOutlineGradientRectangularDirectionActor extends
			WsOutlineGradientRectangularDirectionActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int onGetItemIndex(Context context, IControl control) {
			if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection1)
				return 10;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection2)
				return 11;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection3)
				return 14;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection4)
				return 15;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection5)
				return 17;

			return -1;
		}

		@Override
		public int getParameterType() {
			return 33;
		}

		@Override
		public boolean isText() {
			return true;
		}

		@Override
		public boolean isPen() {
			return true;
		}

	}

	public class WsTextOutlineGradientAngleActor extends
			WsOutlineGradientAngleActor {

		@Override
		public int getActionID() {
			return 45714;
		}

	}

	public class WsTextOutlineGradationSliderActor extends
			WsOutlineGradationSliderActor {

		@Override
		public int getActionID() {
			return 45714;
		}

	}

	public class WsTextOutlineGradationSliderAddActor extends
			WsOutlineGradationSliderAddActor {

		@Override
		public GradationSlider getSliderControl(Context context) {
			HShow hShow = (HShow) context;
			Frame frame = hShow.getMainFrame();

			if (null == frame) {
				return null;
			}

			Workspace workspace = frame.getWorkspace();
			if (null == workspace) {
				return null;
			}

			// The slider is found through the text property tab, then the drawing panel, then the
			// outline panel, whose id is resolved from a string key at run time.
			Panel tab = workspace.getSelectItem()
					.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (null == tab)
				return null;

			// Only the property tab is checked for null. If the drawing panel or the outline panel
			// is missing, this line throws a NullPointerException.
			ListContainer slideOutlinePanel = (ListContainer) ((Panel) tab
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel))
					.findChildViewById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));

			return (GradationSlider) slideOutlinePanel.findById(R.id.IDC_WS_TextOutlineGradationSlider);
		}

	}

	public class WsTextOutlineGradationSliderDeleteActor extends
			WsOutlineGradationSliderDeleteActor {
		@Override
		public GradationSlider getSliderControl(Context context) {
			HShow hShow = (HShow) context;
			Frame frame = hShow.getMainFrame();

			if (null == frame) {
				return null;
			}

			Workspace workspace = frame.getWorkspace();
			if (null == workspace) {
				return null;
			}

			Panel tab = workspace.getSelectItem()
					.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (null == tab)
				return null;

			ListContainer slideOutlinePanel = (ListContainer) ((Panel) tab
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel))
					.findChildViewById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));

			return (GradationSlider) slideOutlinePanel.findById(R.id.IDC_WS_TextOutlineGradationSlider);
		}
	}
	
	public class WsTextOutlineDashTypeListActor extends WsOutlineDashTypeListActor {
		@Override
		public int getActionID() {
			return 45713;
		}
	}

	public class WsTextOutlinePenWidthActor extends WsOutlinePenWidthActor {

		@Override
		public int getActionID() {
			return 45712;
		}
	}

	public class WsTextOutlinePenCapActor extends WsOutlinePenCapActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int getIndex(IControl control, Context context) {

			if (control.getViewId() == R.id.IDC_WS_TextOutlinePenCap1)
				return 0;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlinePenCap2)
				return 1;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlinePenCap3)
				return 2;

			// -1 for any view other than the three cap buttons.
			return -1;
		}
	}

	public class WsTextOutlinePenJoinActor extends WsOutlinePenJoinActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int getIndex(IControl control, Context context) {

			// The join order differs from the button order: button 3 gives 0, and buttons 1 and 2
			// give 1 and 2.
			if (control.getViewId() == R.id.IDC_WS_TextOutlinePenJoin1)
				return 1;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlinePenJoin2)
				return 2;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlinePenJoin3)
				return 0;

			return -1;
		}
	}

	public class WsTextEffectShadowComboActor extends
			WsEffectShadowComboActor {
		@Override
		public int getActionID() {
			return 45720;
		}

		/**
		 * The shadow combo uses one action id to apply a shadow and a separate one to remove it.
		 */
		@Override
		public int getRemoveActionID() {
			return 45738;
		}
	}

	public class WsTextEffectShadowListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			Context context = data.getControl().getViewContext();
			if (context == null) {
				return false;
			}
			HShow hShow = (HShow) context;
			// Any exception, such as a control that is not a List, turns into a false preview
			// result.
			try {
				return execute(hShow, getGroupIndex((List) data.getControl()),
						(int) data.getLParam());
			} catch (Exception e) {
				return false;
			}
		}

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hShow = (HShow) context;
			try {
				List list = (List) control;
				return execute(hShow, getGroupIndex(list),
						list.getSelectedIndex());
			} catch (Exception e) {
				return false;
			}
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		/**
		 * The outer, inner and perspective shadow lists give group 0, 1 and 2. Any other list
		 * gives -1, which execute rejects.
		 */
		private int getGroupIndex(List list) {
			int nOuterShadowID = R.id.IDC_WS_TextEffectOuterShadow;
			int nInnerShadowID = R.id.IDC_WS_TextEffectInnerShadow;
			int nPerspectiveShadowID = R.id.IDC_WS_TextEffectPerspectiveShadow;
			if (list.getViewId() == nOuterShadowID) {
				return 0;
			} else if (list.getViewId() == nInnerShadowID) {
				return 1;
			} else if (list.getViewId() == nPerspectiveShadowID) {
				return 2;
			}
			return -1;
		}

		private boolean execute(HShow hShow, int nGroupIndex, int nItemIndex) {
			boolean result = false;
			// Stops when the list is not one of the three shadow lists, or when nothing is
			// selected.
			if (nGroupIndex == -1 || nItemIndex == -1) {
				return false;
			}
			FrameEngine engine = FrameEngine.getInstance();
			if (engine == null)
				return false;

			if (nGroupIndex == 0) {
				result = hShow.ExecuteFrameGroupUIAction(
						45726,
						nGroupIndex, nItemIndex);
			}

			else if (nGroupIndex == 1) {
				result = hShow.ExecuteFrameGroupUIAction(
						45727,
						nGroupIndex, nItemIndex);
			}

			else if (nGroupIndex == 2) {
				// the perspective list shows its items in another order than the action expects
				if (nItemIndex == 2) {
					// Only items 2, 3 and 4 are reordered: 2 becomes 4, 3 becomes 2, and 4 becomes
					// 3. Items 0, 1 and 5 or more pass through unchanged.
					nItemIndex = 4;
				} else if (nItemIndex == 3) {
					nItemIndex = 2;
				} else if (nItemIndex == 4) {
					nItemIndex = 3;
				}
				result = hShow
						.ExecuteFrameGroupUIAction(
								45728,
								nGroupIndex, nItemIndex);
			}

			// The main frame view is refreshed whenever both indices were valid, even if the
			// action returned false.
			Frame mainFrame = hShow.getMainFrame();
			if (null != mainFrame) {
				FrameEngine.getInstance()
						.getCommandManager().getUpdateManager()
						.updateView(mainFrame, 2);
			}
			return result;
		}
	}
}

package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {
	/**
	 * Template for texture list pickers. Subclasses supply the item index and the selection hooks.
	 * The defaults return -1, which makes both preview and run return false before any action is
	 * built.
	 */
	public class TextureListBaseActor extends Actor {
		public int getActionID() {
			return 45446;
		}

		public int GetItemIndex(LivePreviewData livePreviewData) {
			return -1;
		}

		public int GetItemIndex(IControl pControl) {
			return -1;
		}

		public void OnAddRecent(IControl pControl, int nIndex) {
		}

		public void OnInitSelection(IControl pControl) {
		}

		/**
		 * Live preview applies the hovered item but does not add it to recents or refresh the
		 * view. Only run does those steps.
		 */
		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = livePreviewData.getControl().getViewId();
			if (ctrlId == 0) {
				return false;
			}

			// The index comes from the preview's lParam, not from the control's selection. A
			// result of -1 stops the preview.
			int nIndex = GetItemIndex(livePreviewData);
			if (nIndex == -1) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			// The texture index goes in as an unsigned value under key 28673. The gradient preset
			// actors use the same key in a set of type 519.
			HncParameterSet param = new HncParameterSet(12289);
			param.setUInt(28673, 9, nIndex);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			// The selection is cleared even when executeSetAction fails, so the control never
			// keeps a highlighted item after a preview.
			OnInitSelection(livePreviewData.getControl());

			return executeResult;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = control.getViewId();
			if (ctrlId == 0) {
				return false;
			}

			int nIndex = GetItemIndex(control);
			if (nIndex == -1) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			HncParameterSet param = new HncParameterSet(12289);
			param.setUInt(28673, 9, nIndex);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			// Recents are updated before the selection is cleared, because nIndex was read from
			// that selection. The result of executeSetAction does not gate the recent entry or the
			// view refresh.
			OnAddRecent(control, nIndex);
			OnInitSelection(control);
			hBxView.HslUpdateView(2);
			hBxView.updateFrameTab(true);
			return executeResult;
		}
	}

	public class TextureListActor extends TextureListBaseActor {
		@Override
		public int GetItemIndex(LivePreviewData livePreviewData) {
			List pList = (List) livePreviewData.getControl();
			if (pList == null) {
				return -1;
			}

			return (int) livePreviewData.getLParam();
		}

		@Override
		public int GetItemIndex(IControl pControl) {
			List pList = (List) pControl;
			if (pList == null) {
				return -1;
			}
			return pList.getSelectedIndex();
		}

		@Override
		public void OnAddRecent(IControl pControl, int nIndex) {
			List pList = (List) pControl;
			if (pList == null) {
				return;
			}

			pList.addRecent(nIndex);
		}

		@Override
		public void OnInitSelection(IControl pControl) {
			List pList = (List) pControl;
			if (pList == null) {
				return;
			}

			pList.setSelectedIndex(-1);
		}
	}

	/**
	 * This combo variant keeps the base OnAddRecent, which does nothing, so combo picks are never
	 * added to recents.
	 */
	public class WsObjectTextureListComboActor extends TextureListBaseActor {
		@Override
		public int GetItemIndex(LivePreviewData livePreviewData) {
			ListCombo pListCombo = (ListCombo) livePreviewData.getControl();
			if (pListCombo == null) {
				return -1;
			}

			return (int) livePreviewData.getLParam();
		}

		@Override
		public int GetItemIndex(IControl pControl) {
			ListCombo pListCombo = (ListCombo) pControl;
			if (pListCombo == null) {
				return -1;
			}
			return pListCombo.getSelectedIndex();
		}

		@Override
		public void OnInitSelection(IControl pControl) {
			ListCombo pListCombo = (ListCombo) pControl;
			if (pListCombo == null) {
				return;
			}

			pListCombo.setSelectedIndex(-1);
		}
	}

	/**
	 * Sets the texture fill's alpha from a slider. There is no live preview.
	 */
	public class WsObjectTextureAlphaActor extends Actor {
		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		public int getActionID() {
			return 45448;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = control.getViewId();
			if (ctrlId == 0) {
				return false;
			}

			// The engine instance is used only as a presence check. With no engine, run returns
			// false before any action is created.
			FrameEngine frameEngine = FrameEngine.getInstance();
			if (frameEngine == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			Slider pSlider = (Slider) control;
			// The slider position is scaled to a fraction. For example, 40 becomes 0.4.
			float value = pSlider.getCur();
			value /= 100;

			// Sets are nested from the inside out: the alpha float goes in the fill color set,
			// that goes in the texture color set, that goes in the texture set, and that goes in
			// the outer set of type 32788.
			HncParameterSet fillColorParam = new HncParameterSet(32773);
			fillColorParam.setFloat(40961, 10, value);
			HncParameterSet textureColorParam = new HncParameterSet(32782);
			textureColorParam.setItemSet(40962, fillColorParam);
			HncParameterSet textureParam = new HncParameterSet(32787);
			textureParam.setItemSet(40974, textureColorParam);
			HncParameterSet param = new HncParameterSet(32788);
			param.setItemSet(40966, textureParam);
			// Key 40962 of the outer set gets 3 here. The hatch actors put 4 and the outline solid
			// alpha puts 1 under the same key in a set of the same type.
			param.setUInt(40962, 6, 3);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			hBxView.HslUpdateView(2);
			hBxView.updateFrameTab(true);
			return executeResult;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	/**
	 * A toggle that can only be switched on. When checked, it reapplies the recent brush. When
	 * clicked while unchecked, it only re-checks itself and returns true without changing the
	 * shape.
	 */
	public class WsObjectBackgroundFillActor extends Actor {
		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			Button pButton = (Button) control;

			if (pButton.getChecked()) {
				HslActionWrapper action = hBxView.createAction(45448);
				if (action == null) {
					return false;
				}

				// With no recent brush available, nothing is applied and run returns false.
				HncParameterSet data = hBxView.GetRecentBrush(6, false, 0);
				if (data == null) {
					return false;
				}

				boolean executeResult = ShapeWSActor.this.executeSetAction(
						action, data);
				return executeResult;
			} else {
				pButton.setChecked(true);
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	/**
	 * Applies a color from a picker as the hatch foreground. The color set goes under key 40962 of
	 * the hatch set, while the background actor uses 40963.
	 */
	public class WsHatchForegroundColorListActor extends Actor {

		public int getActionID() {
			return 45448;
		}

		private boolean execute(HShow hBxView, HncParameterSet data) {
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}
			HncParameterSet param = new HncParameterSet(32788);
			HncParameterSet hatch = new HncParameterSet(32786);
			hatch.setItemSet(40962, data);

			param.setUInt(40962, 6, 4);
			param.setItemSet(40965, hatch);

			return ShapeWSActor.this.executeSetAction(action, param);
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HncParameterSet props = HslUpdaterUtil.UpdateUtil
					.getColorSetFromColorPickPreview(null, null,
							livePreviewData);
			HShow hBxView = (HShow) activityContext;
			return execute(hBxView, props);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			boolean executeResult = false;
			// Any exception from reading the picker, or from casting a control that is not a
			// ColorPickerCtrl, ends with a false result instead of propagating.
			try {
				HncParameterSet props = HslUpdaterUtil.UpdateUtil
						.getColorSetFromColorPick(
								(ColorPickerCtrl) control, null);
				executeResult = execute(hBxView, props);
			} catch (Exception e) {
				// A failed color read leaves the result false
			}

			return executeResult;
		}

	}

	/**
	 * Hatch foreground alpha from a slider. The fraction goes under hatch key 40964, while the
	 * background alpha actor writes 40965.
	 */
	public class WsHatchForegroundAlphaActor extends Actor {

		public int getActionID() {
			return 45448;
		}

		private boolean execute(HShow hBxView, int value, Slider _pSlider) {
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			HncParameterSet param = new HncParameterSet(32788);
			HncParameterSet hatch = new HncParameterSet(32786);

			// The cast to float comes before the division, so 40 gives 0.4 rather than the integer
			// result 0.
			hatch.setFloat(40964, 10, (float) value / 100);

			param.setUInt(40962, 6, 4);
			param.setItemSet(40965, hatch);

			return ShapeWSActor.this.executeSetAction(action, param);
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Slider pSlider = (Slider) control;
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			int fgAlpha = pSlider.getCur();

			return execute(hBxView, fgAlpha, pSlider);
		}

	}

	public class WsHatchBackgroundColorListActor extends Actor {

		public int getActionID() {
			return 45448;
		}

		private boolean execute(HShow hBxView, HncParameterSet data) {
			HslActionWrapper pAction = hBxView.createAction(getActionID());
			if (pAction == null) {
				return false;
			}
			HncParameterSet pParam = new HncParameterSet(32788);
			HncParameterSet hatch = new HncParameterSet(32786);
			hatch.setItemSet(40963, data);

			pParam.setUInt(40962, 6, 4);
			pParam.setItemSet(40965, hatch);

			return ShapeWSActor.this.executeSetAction(pAction, pParam);
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HncParameterSet props = HslUpdaterUtil.UpdateUtil
					.getColorSetFromColorPickPreview(null, null,
							livePreviewData);
			HShow hBxView = (HShow) activityContext;
			return execute(hBxView, props);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			try {
				HncParameterSet props = HslUpdaterUtil.UpdateUtil
						.getColorSetFromColorPick((ColorPickerCtrl) control, null);
				return execute(hBxView, props);
			} catch (Exception e) {
				return false;
			}
		}

	}

	/**
	 * Hatch background alpha. The fraction goes under hatch key 40965, which is also the key that
	 * holds the hatch set in the outer set.
	 */
	public class WsHatchBackgroundAlphaActor extends Actor {

		public int getActionID() {
			return 45448;
		}

		private boolean execute(HShow hBxView, int value, Slider _pSlider) {
			HslActionWrapper pAction = hBxView.createAction(getActionID());
			if (pAction == null) {
				return false;
			}

			HncParameterSet pParam = new HncParameterSet(32788);
			HncParameterSet hatch = new HncParameterSet(32786);
			hatch.setFloat(40965, 10, (float) value / 100);

			pParam.setUInt(40962, 6, 4);
			pParam.setItemSet(40965, hatch);

			return ShapeWSActor.this.executeSetAction(pAction, pParam);
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Slider pSlider = (Slider) control;

			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;

			int fgAlpha = pSlider.getCur();

			return execute(hBxView, fgAlpha, pSlider);
		}

	}

	/**
	 * Unlike the other actors, this one passes the preset index straight to
	 * ExecuteFrameGroupUIAction and builds no parameter set.
	 */
	public class WsHatchPresetListActor extends Actor {

		public int getActionID() {
			return 45445;
		}

		private boolean execute(HShow hBxView, int index) {
			boolean bExecuteResult = false;
			bExecuteResult = hBxView
					.ExecuteFrameGroupUIAction(getActionID(), 0, index);

			return bExecuteResult;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}
			HShow hBxView = (HShow) activityContext;

			return execute(hBxView, (int) livePreviewData.getLParam());
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			List pList = (List) control;
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			boolean executeResult = false;
			HShow hBxView = (HShow) activityContext;
			executeResult = execute(hBxView, pList.getSelectedIndex());
			// The pick is added to recents even when the action fails. The view is refreshed only
			// on success.
			pList.addRecent(pList.getSelectedIndex());
			if (executeResult) {
				hBxView.HslUpdateView(2);
			}
			return executeResult;
		}
	}

	/**
	 * Outline alpha. The fill set sits under key 40963 of a type 32788 set, and that set is
	 * wrapped under key 40971 of a type 32789 set. The outline gradient direction actors use the
	 * same wrapping.
	 */
	public class WsOutlineSolidAlphaActor extends Actor {

		public int getActionID() {
			return 45455;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = control.getViewId();
			if (ctrlId == 0) {
				return false;
			}

			FrameEngine frameEngine = FrameEngine.getInstance();
			if (frameEngine == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			Slider pSlider = (Slider) control;
			// The slider position is scaled to a fraction. For example, 75 becomes 0.75.
			float value = pSlider.getCur();
			value /= 100;

			HncParameterSet fillColor = new HncParameterSet(32783);
			fillColor.setFloat(40961, 10, value);
			HncParameterSet param = new HncParameterSet(32788);
			param.setUInt(40962, 6, 1);
			param.setItemSet(40963, fillColor);

			HncParameterSet set = new HncParameterSet(32789);
			set.setItemSet(40971, param);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					set);
			hBxView.HslUpdateView(2);
			hBxView.updateFrameTab(true);
			return executeResult;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Gradient preset counterpart of TextureListBaseActor. It uses the same flow, but with action
	 * 45532 and a set of type 519.
	 */
	public class WsOutlineGradientPresetBaseActor extends Actor {

		public int getActionID() {
			return 45532;
		}

		public int GetItemIndex(LivePreviewData livePreviewData) {
			return -1;
		}

		public int GetItemIndex(IControl pControl) {
			return -1;
		}

		public void OnAddRecent(IControl pControl, int nIndex) {
		}

		public void OnInitSelection(IControl pControl) {
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = livePreviewData.getControl().getViewId();
			if (ctrlId == 0) {
				return false;
			}

			int nIndex = GetItemIndex(livePreviewData);
			if (nIndex == -1) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			HncParameterSet param = new HncParameterSet(519);
			param.setUInt(28673, 9, nIndex);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			// As with the texture lists, the selection is reset even when the set action fails.
			OnInitSelection(livePreviewData.getControl());

			return executeResult;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = control.getViewId();
			if (ctrlId == 0) {
				return false;
			}

			int nIndex = GetItemIndex(control);
			if (nIndex == -1) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			HncParameterSet param = new HncParameterSet(519);
			param.setUInt(28673, 9, nIndex);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			OnAddRecent(control, nIndex);
			OnInitSelection(control);
			hBxView.HslUpdateView(2);
			hBxView.updateFrameTab(true);
			return executeResult;
		}

	}

	/**
	 * This combo variant does not override OnAddRecent, so its picks never reach recents.
	 */
	public class WsOutlineGradientPresetComboActor extends
			WsOutlineGradientPresetBaseActor {

		@Override
		public int getActionID() {
			return 45532;
		}

		@Override
		public int GetItemIndex(LivePreviewData livePreviewData) {
			ListCombo pListCombo = (ListCombo) livePreviewData.getControl();
			if (pListCombo == null) {
				return -1;
			}

			return (int) livePreviewData.getLParam();
		}

		@Override
		public int GetItemIndex(IControl pControl) {
			ListCombo pListCombo = (ListCombo) pControl;
			if (pListCombo == null) {
				return -1;
			}

			return pListCombo.getSelectedIndex();
		}

		@Override
		public void OnInitSelection(IControl pControl) {
			ListCombo pListCombo = (ListCombo) pControl;
			if (pListCombo == null) {
				return;
			}

			pListCombo.setSelectedIndex(-1);
		}

	}

	public class WsOutlineGradientPresetListActor extends
			WsOutlineGradientPresetBaseActor {

		@Override
		public int getActionID() {
			return 45532;
		}

		@Override
		public int GetItemIndex(LivePreviewData livePreviewData) {
			List pList = (List) livePreviewData.getControl();
			if (pList == null) {
				return -1;
			}
			return (int) livePreviewData.getLParam();
		}

		@Override
		public int GetItemIndex(IControl pControl) {
			List pList = (List) pControl;
			if (pList == null) {
				return -1;
			}

			return pList.getSelectedIndex();
		}

		@Override
		public void OnAddRecent(IControl pControl, int nIndex) {
			List pList = (List) pControl;
			if (pList == null) {
				return;
			}

			pList.addRecent(nIndex);
		}

		@Override
		public void OnInitSelection(IControl pControl) {
			List pList = (List) pControl;
			if (pList == null) {
				return;
			}
			pList.setSelectedIndex(-1);
		}

	}

	public class WsOutlineGradientLinearDirectionActor extends
			WsGradientDirectionActor {
		@Override
		public int getActionID() {
			return 45456;
		}

		@Override
		public int getParameterType() {
			return 71;
		}

		/**
		 * Button order does not follow index order. For example, Direction3 maps to 4 and
		 * Direction5 maps to 2, while the indices still cover 0 to 7. An unknown id gives -1.
		 */
		@Override
		public int onGetItemIndex(Context context, IControl pControl) {
			if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection1)
				return 0;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection2)
				return 1;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection3)
				return 4;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection4)
				return 5;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection5)
				return 2;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection6)
				return 6;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection7)
				return 3;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection8)
				return 7;
			return -1;
		}

		@Override
		public boolean isPen() {
			return true;
		}

		@Override
		public HncParameterSet onGetParameterSet(HShow hBxView,
				int itemIndex, int dataType, int ctrlId) {
			// The parent's set is wrapped under key 40971 of a type 32789 set, as in the outline
			// alpha actor. A null from the parent is passed on unwrapped.
			HncParameterSet param = super.onGetParameterSet(hBxView, itemIndex,
					dataType, ctrlId);
			if (param == null)
				return null;

			HncParameterSet setParam = new HncParameterSet(32789);
			setParam.setItemSet(40971, param);

			return setParam;
		}
	}

	public class WsOutlineGradientRadialDirectionActor extends
			WsGradientDirectionActor {
		@Override
		public int getActionID() {
			return 45456;
		}

		@Override
		public int getParameterType() {
			return 71;
		}

		@Override
		public int onGetItemIndex(Context context, IControl pControl) {
			// Radial buttons map to 8, 9, 12, 13 and 16. Rectangular buttons fill the gaps with
			// 10, 11, 14, 15 and 17, so the two families never share an index.
			if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection1)
				return 8;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection2)
				return 9;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection3)
				return 12;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection4)
				return 13;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection5)
				return 16;
			return -1;
		}

		@Override
		public boolean isPen() {
			return true;
		}

		@Override
		public HncParameterSet onGetParameterSet(HShow hBxView,
				int itemIndex, int dataType, int ctrlId) {
			HncParameterSet param = super.onGetParameterSet(hBxView, itemIndex,
					dataType, ctrlId);
			if (param == null)
				return null;

			HncParameterSet setParam = new HncParameterSet(32789);
			setParam.setItemSet(40971, param);

			return setParam;
		}
	}

	public class WsOutlineGradientRectangularDirectionActor extends
			WsGradientDirectionActor {
		@Override
		public int getActionID() {
			return 45456;
		}

		@Override
		public int getParameterType() {
			return 71;
		}

		@Override
		public int onGetItemIndex(Context context, IControl pControl) {
			// Rectangular buttons map to 10, 11, 14, 15 and 17, alongside the radial set of 8, 9,
			// 12, 13 and 16.
			if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection1)
				return 10;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection2)
				return 11;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection3)
				return 14;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection4)
				return 15;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection5)
				return 17;
			return -1;
		}

		@Override
		public boolean isPen() {
			return true;
		}

		@Override
		public HncParameterSet onGetParameterSet(HShow hBxView,
				int itemIndex, int dataType, int ctrlId) {
			HncParameterSet param = super.onGetParameterSet(hBxView, itemIndex,
					dataType, ctrlId);
			if (param == null)
				return null;

			HncParameterSet setParam = new HncParameterSet(32789);
			setParam.setItemSet(40971, param);

			return setParam;
		}
	}

	/**
	 * A toggle that can only be switched on. When checked, it clears the outline color through
	 * SetFrameActionColorEmpty. When clicked while unchecked, it re-checks itself and reports
	 * success without changing the shape.
	 */
	public class WsObjectNoOutlineActor extends Actor {

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		/**
		 * The view argument is not read, so the action id is always 45450.
		 */
		public int getActionID(HShow hBxView) {
			return 45450;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			Button pButton = (Button) control;

			boolean nResult = false;

			if (pButton.getChecked()) {
				nResult = hBxView.SetFrameActionColorEmpty(getActionID(hBxView));
			} else {
				pButton.setChecked(true);
				nResult = true;
			}
			return nResult;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

}

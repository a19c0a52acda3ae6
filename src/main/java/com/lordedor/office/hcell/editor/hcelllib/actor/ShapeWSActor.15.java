package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the actors for the shape workspace controls. Most actors act only on a control event:
 * run(Context, Command) always returns false, and preview returns false unless noted.
 */
public class ShapeWSActor {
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
			return activity.mHclViewLayout.executeActionWithValue(45583, 0, index);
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
			return activity.mHclViewLayout.executeActionWithValue(45583, 0, index);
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
			HclAppAction r = activity.mHclViewLayout.getAction(45514);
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
			HclAppAction r = activity.mHclViewLayout.getAction(45514);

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
			HclAppAction r = activity.mHclViewLayout.getAction(45514);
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
			HclAppAction r = activity.mHclViewLayout.getAction(45514);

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
			boolean ret = hCell.mHclViewLayout.controller.checkMode(1, false);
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
			boolean ret = hCell.mHclViewLayout.controller.checkMode(1, false);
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
			activity.mHclViewLayout.engine.setEnginePropertyColor(45450, 0);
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
			boolean ret = hCell.mHclViewLayout.controller.checkMode(1, false);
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

}

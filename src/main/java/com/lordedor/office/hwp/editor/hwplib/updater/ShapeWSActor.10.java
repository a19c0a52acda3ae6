package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpColorUtil;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeFillAttr;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeLineAttr;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeWSUtil;
import com.rallario.sdk.suitelib.R;

/**
 * Updaters for the shape workspace controls, such as effect combos, crop spins,
 * line caps and arrows, fill alpha sliders and hatch pickers.
 */
public class ShapeWSActor implements IUpdater {

	/** Picture 반사 콤보 박스 */
	public class WsEffectReflectionComboUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
			ListCombo combo = (ListCombo) ctrl;
			// A disabled combo shows no selection and skips the action lookup entirely.
			if (!combo.getControlEnabled()) {
				combo.setSelectedIndex(-1);
				return;
			}

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();			
			
			// A checked action takes precedence and the group index is never queried.
			if (activity.isCheckedAction(34038) == true)
			{
				combo.setSelectedIndex(0);
				return;
			}
			
			HncAction action = activity.getHwpApp().createAction(35746);
			HncParameterSet hncParameterSet = new HncParameterSet(action.getSetId());
			action.getDefault(hncParameterSet);
			
			int curIndex = -1;
			String command = ctrl.getCommand();
			// The command must be in the actor map, because unboxing a missing entry throws
			// NullPointerException.
			int groupId = (Integer) getCmdActorMap().get(command);
			
			curIndex = activity.getHwpApp().getFrameGroupUIIndex(groupId,
					hncParameterSet);

			hncParameterSet.clear();
			if (!(curIndex < 0)) {
				// Only the last two digits of the index pick the entry, shifted by one because
				// index 0 is the entry selected when the action is checked. For example, 205 gives
				// 5 + 1 = 6. A negative index leaves the previous selection in place.
				combo.setSelectedIndex(curIndex % 100 + 1);
			}			
		}
	}
	
	/** Picture 음영 콤보 박스 */
	public class WsEffectShadowComboUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
			ListCombo combo = (ListCombo) ctrl;
			if (!combo.getControlEnabled()) {					
				combo.setSelectedIndex(-1);
				return;
			}

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			
			if (activity.isCheckedAction(34037) == true)
			{
				combo.setSelectedIndex(0);
				return;
			}
			
			HncAction action = activity.getHwpApp().createAction(35746);
			HncParameterSet hncParameterSet = new HncParameterSet(action.getSetId());
			action.getDefault(hncParameterSet);
			
			int curIndex = -1;
			String command = ctrl.getCommand();
			int groupId = (Integer) getCmdActorMap().get(command);

			curIndex = activity.getHwpApp().getFrameGroupUIIndex(groupId,
					hncParameterSet);
			
			hncParameterSet.clear();
			// Unlike the reflection and neon combos, a negative index clears the selection here.
			if (curIndex < 0) {
				combo.setSelectedIndex(-1);
				return;
			}else {
				combo.setSelectedIndex(curIndex % 100 + 1);
			}			
		}
	}
	
	/** Picture 네온 콤보 박스 */
	public class WsEffectNeonComboUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {	
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
			ListCombo combo = (ListCombo) ctrl;
			if (!combo.getControlEnabled()) {
				combo.setSelectedIndex(-1);
				return;
			}

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			if (activity.isCheckedAction(34039) == true)
			{
				combo.setSelectedIndex(0);
				return;
			}

			HncAction action = activity.getHwpApp().createAction(35746);
			HncParameterSet hncParameterSet = new HncParameterSet(action.getSetId());
			action.getDefault(hncParameterSet);
			
			int curIndex = -1;
			String command = ctrl.getCommand();
			int groupId = (Integer) getCmdActorMap().get(command);

			curIndex = activity.getHwpApp().getFrameGroupUIIndex(groupId,
					hncParameterSet);
			
			hncParameterSet.clear();
			if (!(curIndex < 0)) {				
				combo.setSelectedIndex(curIndex % 100 + 1);
			}			
		}
	}
	
	
	/**
	 * Picture 카메라 변환 Updater
	 */
	public class PictureCameraChangeUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
		}
	}
	
	/** Picture 표현변환 Updater */
	public class PictureChangeUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
		}
	}

	/**
	 * Picture 자르기 Updater
	 */
	public class PictureCropUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {

			Spin spinCtrl = (Spin) ctrl;
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());			
			Context ctx = spinCtrl.getViewContext();

			// The spin's workspace tab is looked up through the selected workspace item each time.
			Tab tab = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem().findWorkspaceItemTab();
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			int tabItemId = FrameEngine.getInstance().getStringManager().getIdByString(ctx,
					"{IDS_ShapeWS_Tab_Drawing_Property}");
			Panel dlg = tab.findTabItemById(tabItemId);
			// If the drawing property panel is absent, only the enabled state above is updated.
			if (dlg != null) {
				// view ids of the crop spins
				int IDC_WS_Crop_Left = dlg
						.findById(R.id.IDC_WS_Crop_Left).getViewId();
				int IDC_WS_Crop_Top = dlg
						.findById(R.id.IDC_WS_Crop_Top).getViewId();
				int IDC_WS_Crop_Right = dlg
						.findById(R.id.IDC_WS_Crop_Right).getViewId();
				int IDC_WS_Crop_Bottom = dlg
						.findById(R.id.IDC_WS_Crop_Bottom).getViewId();

				ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
				ShapeWSUtil.ShapeObject.getPictureAttr(wsShapeFillAttr);

				// 스핀과 레퍼야사와 동일할경우 스핀에 값을 넣는다.
				if (spinCtrl.getViewId() == IDC_WS_Crop_Left) {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(wsShapeFillAttr.mCropLeft));
					spinCtrl.invalidateView();
					
				} else if (spinCtrl.getViewId() == IDC_WS_Crop_Top) {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(wsShapeFillAttr.mCropTop));
					spinCtrl.invalidateView();					
				} else if (spinCtrl.getViewId() == IDC_WS_Crop_Right) {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(wsShapeFillAttr.mCropRight));
					spinCtrl.invalidateView();					
				} else if (spinCtrl.getViewId() == IDC_WS_Crop_Bottom) {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(wsShapeFillAttr.mCropBottom));
					spinCtrl.invalidateView();
				}
				
				// Protection is checked after the value is written, so a protected picture still
				// shows its crop values.
				if (wsShapeFillAttr.mProtected != 0) {
					ctrl.setControlEnabled(false);
				}
			}
		}
	}

	/**
	 * Align Button Updater
	 */
	public class AlignButtonUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			// Both actions must be enabled for align to be enabled.
			ctrl.setControlEnabled(activity
					.isEnabledAction(35770)
					&& activity
							.isEnabledAction(35774));
		}
	}

	/**
	 * Picture Transformation Updater
	 */
	public class TransformationUpdater extends HwpUpdater {

		/**
		 * A missing item 16398 counts as not protected. Any nonzero value counts as protected.
		 */
		private boolean isProtected(HncParameterSet paramSet) {
			boolean isProtected = false;
			if (paramSet.itemExists(16398)) {
				int temp = paramSet
						.getUInt(16398);
				if (temp != 0) {
					isProtected = true;
				}
			} else {
				return false;
			}

			return isProtected;
		}

		@Override
		public void updateUi(IControl ctrl, int event) {

			boolean isValid = true;
			String command = ctrl.getCommand();

			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			// When bit 0x80 of the selection type is set, only the horizontal and vertical
			// position controls stay live. Every other control is blanked and disabled.
			int type = activity.getHwpView()
					.getSelectionType()
					& 0x80;

			if (type != 0) {
				if (!(command.equals("TransformationHoriz") || command
						.equals("TransformationVert"))) {
					if (ctrl instanceof Spin) {
						((Spin) ctrl).setDoNotCare(true);
					}
					ctrl.setControlEnabled(false);
					return;
				}
			}

			HncParameterSet paramSet = ShapeWSUtil.getShapeObjectSet();
			// Without a shape object set the control keeps whatever state it had.
			if (paramSet == null) {
				return;
			}

			int value = 0;
			// The value is read even when the item is absent. isValid then turns the spin into
			// do-not-care after setCur below.
			if (command.equals("TransformationWidth")) {
				isValid = paramSet
						.itemExists(16395);
				value = paramSet
						.getUInt(16395);

				if (isProtected(paramSet) == true) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationHeight")) {
				isValid = paramSet
						.itemExists(16397);
				value = paramSet
						.getUInt(16397);

				if (isProtected(paramSet) == true) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationRotate")) {
				isValid = paramSet.itemExists(619);
				if (isValid) {
					HncParameterSet rotationSet = paramSet
							.getItemSet(619);
					isValid = rotationSet
							.itemExists(16390);
					value = rotationSet
							.getInt(16390);
				}

				if (isProtected(paramSet) == true
						|| ShapeWSUtil.isChart() == true) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationHoriz")) {
				isValid = paramSet.itemExists(16391);
				value = paramSet.getUInt(16391);

				// Item 16384 equal to 1 disables horizontal and vertical editing. This is
				// independent of the protection flag.
				if (paramSet.getUInt(16384) == 1) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationVert")) {
				isValid = paramSet.itemExists(16388);
				value = paramSet.getUInt(16388);

				if (paramSet.getUInt(16384) == 1) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationLockRatio")) {
				// nothing to update for the ratio lock

			} else if (command.equals("TransformationLock")) {
				// 쩔수없이 Check라는 표준컨트롤에 대해 분기처리의 코드를 넣었다.
				isValid = true;
				if (ctrl instanceof Check) {
					Check chkCtrl = (Check) ctrl;
					if (paramSet.itemExists(16398)) {
						value = paramSet
								.getUInt(16398);

						boolean isProtected = isProtected(paramSet);
						// State 1 means protected, 2 means not protected, and 3 means item 16398
						// is absent.
						int checkState = 2;
						if (isProtected) {
							checkState = 1;
						}
						chkCtrl.setControlChecked(checkState);
					} else {
						chkCtrl.setControlChecked(3);
					}
				}
			}

			if (ctrl instanceof Spin) {
				Spin spinCtrl = ((Spin) ctrl);
				// Rotation goes into the spin unconverted. All other values are HWP units shown in
				// millimetres.
				if (command.equals("TransformationRotate")) {
					spinCtrl.setCur(value);
				} else {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(value));
				}

				if (isValid == false) {
					spinCtrl.setDoNotCare(true);
				}
			}

			// Reached only when the set was non-null and no early return was taken.
			paramSet.clear();
		}
	}

	/**
	 * Enabled only while the view allows arrow editing.
	 */
	public class WsOutlineArrowButtonsUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canEditLineArrow());
		}
	}

	/**
	 * The head style value is used directly as the list index.
	 */
	public class WsOutlineBeginArrowStyleListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canEditLineArrow());
			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			((List) ctrl).setSelectedIndex(wsShapeLineAttr.mHeadStyle);
		}
	}

	public class WsOutlineBeginArrowSizeListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canEditLineArrow());
			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			List sizeCtrl = (List) ctrl;
			if (wsShapeLineAttr.mHeadSize >= 0) {
				// Maps the stored size onto a list laid out in the other order of a 3×3 grid:
				// index = size / 3 + 3 * (size % 3). For example, size 1 gives 0 + 3 = 3, size 4
				// gives 1 + 3 = 4, and size 5 gives 1 + 6 = 7. Sizes 0..8 map onto indexes 0..8.
				sizeCtrl.setSelectedIndex(wsShapeLineAttr.mHeadSize / 3 + 3
						* (wsShapeLineAttr.mHeadSize % 3));
			} else {
				sizeCtrl.setSelectedIndex(-1);
			}
		}
	}

	/**
	 * The tail style value is used directly as the list index.
	 */
	public class WsOutlineEndArrowStyleListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canEditLineArrow());
			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			((List) ctrl).setSelectedIndex(wsShapeLineAttr.mTailStyle);
		}
	}

	public class WsOutlineEndArrowSizeListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canEditLineArrow());
			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			List et = (List) ctrl;
			if (wsShapeLineAttr.mTailSize >= 0) {
				// Same mapping as the begin-arrow size list. A negative size clears the selection
				// instead.
				et.setSelectedIndex(wsShapeLineAttr.mTailSize / 3 + 3
						* (wsShapeLineAttr.mTailSize % 3));
			} else {
				et.setSelectedIndex(-1);
			}
		}
	}

	public class WsOutlinePenCapUpdater extends HwpUpdater {

		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

		/**
		 * Only ever sets the check on the button whose view id matches idx. It never clears it, so
		 * callers must uncheck first.
		 */
		public void setChecked(int idx, IControl ctrl) {
			Button btn = (Button) ctrl;
			Context ctx = btn.getViewContext();

			switch (idx) {
			case 0:
				if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap1) {
					btn.setChecked(true);
				}
				break;

			case 1:
				if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap2) {
					btn.setChecked(true);
				}
				break;

			case 2:
				if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap3) {
					btn.setChecked(true);
				}
				break;

			default:
				break;
			}
			
			btn.invalidateView();
		}

		@Override
		public void updateUi(IControl ctrl, int event) {
			Button btn = (Button) ctrl;

			// The new-chart path takes cap type from item 40964 and returns without changing the
			// enabled state.
			if (ShapeWSUtil.isNewChart()) {
				HncParameterSet paramSet = ShapeWSActor.getParameterSet(type);
				if (paramSet != null) {
					// Cleared first because setChecked only turns a button on.
					btn.setChecked(false);
					if (paramSet.itemExists(40964)) {
						int capType = paramSet
								.getUInt(40964);
						setChecked(capType, ctrl);
					}
				}

				return;
			}

			// Non-short-circuit OR, so every type query runs. The result is the same as with ||.
			boolean isValid = ShapeWSUtil.isShapeObject() | ShapeWSUtil
					.isLineObject() | ShapeWSUtil.isPicture() | ShapeWSUtil
					.isTextbox();
			ctrl.setControlEnabled(isValid);

			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);

			// Toggle mode is set before any check state is applied. A negative end cap leaves the
			// button unchecked.
			btn.setToggle(true);

			if (wsShapeLineAttr.mEndCap < 0) {
				btn.setChecked(false);
				return;
			}

			ShapeWSUtil.checkButton(
					ShapeWSUtil.WS_ShapeLineActor.arrPenCap, wsShapeLineAttr.mEndCap);
		}
	}

	/**
	 * Outline alpha slider. New charts read the pen brush set, and other shapes read the line
	 * attributes.
	 */
	public class WsOutlineSolidAlphaUpdater extends HwpUpdater {

		private int color = 0;

		public class AlphaSliderDraw implements IOwnerDraw {

			private AlphaSliderDraw() {
			}

			@Override
			public void paint(IControl ctrl, Canvas canvas) {
				FrameEngine.getInstance().getSkin()
						.drawAlphaSlider((Slider) ctrl, color, canvas);
			}

			@Override
			public void destroy() {
			}
		}

		@Override
		public void updateUi(IControl ctrl, int event) {
			// The owner draw is installed once per control. It reads the color field at paint
			// time, so color must be assigned before invalidateView.
			if (ctrl.getOwnerDraw() == null) {
				ctrl.setOwnerDraw(new AlphaSliderDraw());
			}

			Slider alphaCtrl = (Slider) ctrl;

			if (ShapeWSUtil.isNewChart()) {
				HncParameterSet paramSet = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ShapePenBrushSet);
				if (paramSet != null) {
					if (paramSet.getUInt(40962) == ActionUtil.BrushType.Solid.ordinal()) {
						HncParameterSet solidSet = paramSet
								.getItemSet(40963);
						// The solid set may lack the color or the alpha item. Each is applied only
						// when present.
						if (solidSet.itemExists(40962)) {
							color = ActionUtil.toAndroidColor(HwpColorUtil
									.getColorFromSet(solidSet
											.getItemSet(40962)));
						}

						if (solidSet.itemExists(40961)) {
							float a = solidSet
									.getFloat(40961);
							// Alpha arrives as a fraction and the slider shows a percentage. For
							// example, 0.456 gives Math.round(45.6) = 46.
							alphaCtrl.setCur(Math.round(a * 100.0f));
							ctrl.invalidateView();
						}
					} else {
						// For a non-solid brush the slider is painted with -1, which is opaque
						// white as an Android color int, and the slider position is left
						// unchanged.
						color = -1;
						ctrl.invalidateView();
					}
				}

				return;
			}		
			
			ShapeWSActor.this.checkEnabled(ctrl, 35746);
			
			HncParameterSet paramSet = new HncParameterSet(613);
			if (ActionUtil.getShapeLineAttr2(paramSet)) {
				// A line set whose item 16386 is 0 disables the slider, and so does a failed read.
				// The color and alpha are still filled in below.
				if (paramSet.getInt(16386) == 0) {
					ctrl.setControlEnabled(false);
				}
			} else {
				ctrl.setControlEnabled(false);
			}

			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			// The line color is stored packed and must be unpacked before drawing.
			color = ColorConverter.unpackColor(wsShapeLineAttr.mColor);
			alphaCtrl.setCur(wsShapeLineAttr.mAlpha);
			ctrl.invalidateView();
		}
	}

	public class WsOutlinePenWidthUpdater extends HwpUpdater {

		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

		@Override
		public void updateUi(IControl ctrl, int event) {

			if (ShapeWSUtil.isNewChart()) {
				HncParameterSet paramSet = ShapeWSActor.getParameterSet(type);
				if (paramSet != null) {
					Spin spin = (Spin) ctrl;
					float width = 0;
					try {
						// Any exception while reading leaves width at 0, so the spin then shows 0.
						if (paramSet.itemExists(40961)) {
							width = paramSet
									.getFloat(40961);
						}
					} catch (Exception e) {
					}

					// The chart width is scaled down by 100. For example, 250 gives 2.5.
					spin.setCur(width / 100.0f);
					spin.invalidateView();
				}

				return;
			}

			boolean isValid = ShapeWSUtil.isShapeObject()
					| ShapeWSUtil.isLineObject()
					| ShapeWSUtil.isPicture() | ShapeWSUtil.isTextbox();
			
			ctrl.setControlEnabled(isValid);

			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			Spin spinCtrl = (Spin) ctrl;
			spinCtrl.setCur(UnitConverter
					.hwpUnitToMmFloat(wsShapeLineAttr.mWidth));

			// A negative width is still written to the spin first. Do-not-care then hides it.
			if (wsShapeLineAttr.mWidth < 0) {
				spinCtrl.setDoNotCare(true);
			}		
		}
	}

	public class HatchColorUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {

			ColorButton btn = (ColorButton) ctrl;
			if (btn == null) {
				return;
			}

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);
			
			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);

			btn.setColor(ColorConverter.unpackColor(wsShapeFillAttr.mPatternColor));
		}
	}

	public class HatchColorListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ColorPickerCtrl cp = (ColorPickerCtrl) ctrl;
			if (cp == null) {
				return;
			}

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);

			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();

			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);
			cp.setColor(ColorConverter.unpackColor(wsShapeFillAttr.mPatternColor));
		}
	}

	public class HatchStyleUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			Button btn = (Button) ctrl;
			if (btn == null) {
				return;
			}

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);

			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);

			FrameEngine.getInstance().getStringManager();
			List dropList = (List) btn.findById(R.id.IDC_WS_HatchStyleList);
			// Pattern types are offset by one in the list, so type -1 selects item 0. The list
			// must hold at least mPatternType + 2 items.
			Bitmap bmp = dropList.getListItem(wsShapeFillAttr.mPatternType + 1).getBitmap();
			
			// The item bitmap is rescaled to a 24 dp square before it goes on the button.
			int dw = AndroidUtils.dipToPixelsRounded(btn.getContext(), 24);
			bmp = Bitmap.createScaledBitmap(bmp, dw, dw, true);
			btn.setBitmap(bmp);
		}
	}

	public class HatchStyleListUpdater extends HwpUpdater {

		 @Override
		public void updateUi(IControl ctrl, int event) {

			List dropList = (List) ctrl;
			if (dropList == null) {
				return;
			}

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);
			
			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);
			// Same +1 offset as the hatch style button.
			dropList.setSelectedIndex(wsShapeFillAttr.mPatternType + 1);
		}
	}

	public class InsertWSCameraUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);
			
			// The new-chart override must come after checkEnabled, or checkEnabled would disable
			// the control again.
			if (ShapeWSUtil.isNewChart() == true) {
				ctrl.setControlEnabled(true);
			}
		}
	}

	public class InsertWSImageBrushUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);
			
			// Same ordering as the camera updater: a new chart forces the control on after
			// checkEnabled.
			if (ShapeWSUtil.isNewChart() == true) {
				ctrl.setControlEnabled(true);
			}
		}
	}
	
	/**
	 * Fill alpha slider. New charts read the shape brush set, and other shapes read the fill
	 * attributes.
	 */
	public class WsObjectSolidAlphaUpdater extends HwpUpdater {

		private int color = 0;

		public class AlphaSliderDraw implements IOwnerDraw {

			private AlphaSliderDraw() {
			}

			@Override
			public void paint(IControl ctrl, Canvas canvas) {
				FrameEngine.getInstance().getSkin()
						.drawAlphaSlider((Slider) ctrl, color, canvas);
			}

			@Override
			public void destroy() {
			}
		}

		@Override
		public void updateUi(IControl ctrl, int event) {
			if (ctrl.getOwnerDraw() == null) {
				ctrl.setOwnerDraw(new AlphaSliderDraw());
			}

			Slider alphaCtrl = (Slider) ctrl;

			if (ShapeWSUtil.isNewChart() == true) {
				HwpApcActivity activity = (HwpApcActivity) FrameEngine
						.getInstance().getFrameActivity();
				// The activity is fetched here but never used in this path.
				HncParameterSet paramSet = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ShapeBrushSet);
				if (paramSet != null) {
					if (paramSet.getUInt(40962) == ActionUtil.BrushType.Solid
							.ordinal()) {
						HncParameterSet solidSet = paramSet
								.getItemSet(40963);
						if (solidSet.itemExists(40962)) {
							color = ActionUtil.toAndroidColor(HwpColorUtil
									.getColorFromSet(solidSet
											.getItemSet(40962)));
						}

						if (solidSet.itemExists(40961)) {
							float a = solidSet
									.getFloat(40961);
							alphaCtrl.setCur(Math.round(a * 100.0f));
							ctrl.invalidateView();
						}
					} else {
						// Same as the outline slider: a non-solid brush paints with -1 and keeps
						// the slider position.
						color = -1;
						ctrl.invalidateView();
					}
				}

				return;
			}
			
			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);				

			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);
			// Any fill type other than 1 disables the slider. The fill color and alpha are still
			// shown.
			if (wsShapeFillAttr.mFillType != 1) {
				ctrl.setControlEnabled(false);
			}
			
			color = ColorConverter.unpackColor(wsShapeFillAttr.mFillColor);
			alphaCtrl.setCur(wsShapeFillAttr.mAlpha);
			ctrl.invalidateView();
		}
	}

}

/*
 * Keeps picture-formatting controls in step with the selected picture. Several updaters enable a
 * control only while ShapeWSUtil reports a picture, and two of them also check a toggle button
 * when the picture's effect, brightness and contrast match a preset. The list updaters pass action
 * 35746's default parameter set through the frame group UI index lookup and decode the result as
 * group * 100 + item. The spin updaters read an integer straight from item 16417 or 16418 of its
 * item set 615.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeFillAttr;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeWSUtil;
import com.rallario.sdk.suitelib.R;

public class PictureActor implements IUpdater {
	@Override
	public void updateView(IControl ctrl, int value) {
	}

	/**
	 * Checked only when no picture effect is set and both brightness and contrast are 0. The
	 * attributes are read and the button state is set even when the control has just been
	 * disabled.
	 */
	public class PictureNoEffectUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl ctrl, int value) {
			boolean enable = ShapeWSUtil.isPicture();
			ctrl.setControlEnabled(enable);

			ShapeFillAttr attr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getPictureAttr(attr);
			Button button = (Button) ctrl;
			button.setToggle(true);

			boolean b = (attr.mPicEffect == 0);
			if (b)
				b = (attr.mBrightness == 0)
						&& (attr.mContrast == 0);
			button.setChecked(b);
		}
	}

	public class PictureGrayscaleUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl ctrl, int value) {
			boolean enable = ShapeWSUtil.isPicture();
			ctrl.setControlEnabled(enable);
		}
	}

	public class PictureBlackAndWhiteUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl ctrl, int value) {
			boolean enable = ShapeWSUtil.isPicture();
			ctrl.setControlEnabled(enable);
		}
	}

	public class PictureWatermarkUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl ctrl, int value) {
			boolean enable = ShapeWSUtil.isPicture();
			ctrl.setControlEnabled(enable);

			ShapeFillAttr attr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getPictureAttr(attr);
			Button button = (Button) ctrl;
			button.setToggle(true);

			// Uses the same rule as the no-effect button, but matches brightness 70 and contrast
			// -50. A picture with effect 0, brightness 70 and contrast -50 therefore checks this
			// button and not the no-effect one.
			boolean b = (attr.mPicEffect == 0);
			if (b)
				b = (attr.mBrightness == 70)
						&& (attr.mContrast == -50);
			button.setChecked(b);
		}
	}

	public class BrightnessListUpdater extends HwpUpdater {
		private final int BRIGHTNESS = R.id.IDC_Bright;
		private final int DARKNESS = R.id.IDC_Dark;
		/**
		 * Links each list's view ID to the group number that list shows: the bright list is group
		 * 0 and the dark list is group 1.
		 */
		private SparseArray<Integer> brightnessMap = new SparseArray<Integer>();

		public BrightnessListUpdater() {
			FrameEngine.getInstance().getFrameActivity();
			FrameEngine.getInstance().getStringManager();

			brightnessMap.append(BRIGHTNESS, 0);
			brightnessMap.append(DARKNESS, 1);
		}

		@Override
		public void updateUi(IControl ctrl, int value) {
			HwpApcActivity app = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			List list = (List) ctrl;
			if ((list == null) || (app == null))
				return;
			// Cleared before any lookup, so an early return or a group mismatch leaves nothing
			// selected.
			list.setSelectedIndex(-1);
			if (ctrl.getViewId() == 0)
				return;

			HncAction act = app.getHwpApp().createAction(35746);
			HncParameterSet set = new HncParameterSet(act.getSetId());
			act.isDefault(set);
			act.release();

			String cmd = ctrl.getCommand();
			int index = (Integer) getCmdActorMap().get(cmd);
			int val = app.getHwpApp().getFrameGroupUIIndex(index, set);
			set.clear();
			// The UI index packs group and row. For example, val 102 gives group 1 and item 2,
			// which selects row 2 in the dark list only. A val of -1 gives group 0 and item -1,
			// which the item check rejects.
			int group = val / 100;
			int item = val % 100;
			if ((group != -1) && (item != -1) && (group == brightnessMap.get(ctrl.getViewId())))
				list.setSelectedIndex(item);
		}
	}

	public class BrightnessComboUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl ctrl, int value) {
			Spin spin = (Spin) ctrl;
			if (spin == null)
				return;
			boolean enable = ShapeWSUtil.isPicture();
			ctrl.setControlEnabled(enable);

			HwpApcActivity app = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if (app == null)
				return;
			HncAction act = app.createAction(35746);
			if (act != null) {
				// The set is built from the fixed ID 518 rather than the action's own set ID. The
				// spin value changes only when isDefault succeeds and item set 615 exists;
				// otherwise it keeps its current value.
				int setId = 518;
				HncParameterSet set = new HncParameterSet(setId);
				if (act.isDefault(set)) {
					int itemid = 615;
					if (set.itemExists(itemid)) {
						HncParameterSet itemSet = set.getItemSet(itemid);
						int value2 = itemSet.getInt(16417);
						itemSet.clear();
						spin.setCur(value2);
					}
					set.clear();
				}
			}
		}
	}

	public class ContrastListUpdater extends HwpUpdater {
		private final int HIGHCONTRAST = R.id.IDC_HightContrast;
		private final int LOWCONTRAST = R.id.IDC_LowContrast;
		private SparseArray<Integer> contrastMap = new SparseArray<Integer>();

		public ContrastListUpdater() {
			FrameEngine.getInstance().getFrameActivity();
			FrameEngine.getInstance().getStringManager();

			contrastMap.append(HIGHCONTRAST, 0);
			contrastMap.append(LOWCONTRAST, 1);
		}

		@Override
		public void updateUi(IControl ctrl, int value) {
			HwpApcActivity app = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			List list = (List) ctrl;
			if ((list == null) || (app == null))
				return;
			list.setSelectedIndex(-1);
			if (ctrl.getViewId() == 0)
				return;

			HncAction act = app.getHwpApp().createAction(35746);
			HncParameterSet set = new HncParameterSet(act.getSetId());
			act.isDefault(set);
			act.release();

			String cmd = ctrl.getCommand();
			int index = (Integer) getCmdActorMap().get(cmd);
			int val = app.getHwpApp().getFrameGroupUIIndex(index, set);
			set.clear();
			int group = val / 100;
			int item = val % 100;
			// Decodes val the same way as the brightness list; here the high-contrast list takes
			// group 0 and the low-contrast list group 1.
			if ((group != -1) && (item != -1) && (group == contrastMap.get(ctrl.getViewId())))
				list.setSelectedIndex(item);
		}
	}

	public class ContrastComboUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl ctrl, int value) {
			Spin spin = (Spin) ctrl;
			if (spin == null)
				return;
			boolean enable = ShapeWSUtil.isPicture();
			ctrl.setControlEnabled(enable);

			HwpApcActivity app = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

			if (app == null)
				return;
			HncAction act = app.createAction(35746);
			if (act != null) {
				int setId = 518;
				HncParameterSet set = new HncParameterSet(setId);
				if (act.isDefault(set)) {
					int itemid = 615;
					if (set.itemExists(itemid)) {
						HncParameterSet itemSet = set.getItemSet(itemid);
						int value2 = itemSet.getInt(16418);
						itemSet.clear();
						spin.setCur(value2);
					}
					set.clear();
				}
			}
		}
	}

	public class PictureBorderStyleListUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl ctrl, int value) {
			HwpApcActivity app = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			app.getHwpView().getSelectionType();
			boolean enable = ShapeWSUtil.isPicture();
			ctrl.setControlEnabled(enable);

			List stylelist = (List) ctrl;
			HncAction act = app.getHwpApp().createAction(35746);
			HncParameterSet set = new HncParameterSet(act.getSetId());
			act.isDefault(set);
			act.release();

			String cmd = ctrl.getCommand();
			int index = (Integer) getCmdActorMap().get(cmd);
			int val = app.getHwpApp().getFrameGroupUIIndex(index, set);
			set.clear();
			// Unlike the brightness and contrast lists, this uses only the row part (val % 100)
			// and makes no group check. Any returned code therefore selects a row in this list.
			int style = val % 100;
			stylelist.setSelectedIndex(style);
		}
	}

	public class EffectPictureUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl ctrl, int value) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			// Passes visibility value 0 when a picture is selected, and 8 otherwise.
			int visible = (activity.isSelectedPicture()) ? 0 : 8;
			ctrl.setControlVisible(visible);
		}
	}
}

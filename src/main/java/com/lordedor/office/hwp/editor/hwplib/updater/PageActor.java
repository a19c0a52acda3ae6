/*
 * Reflects page settings read from editing actions onto toolbar and dialog controls. Each updater
 * creates its action, lets isDefault fill a parameter set with the current values, releases the
 * action, and then reads only from that set. PageGutterTypeUpdater chooses the checked gutter
 * button from the control's command string. PageNumPosUpdater matches the control's view ID
 * against IDs looked up by resource name, then sets the check, radio, combo or toggle state that
 * fits that control's widget class.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public class PageActor implements IUpdater {
	@Override
	public void updateView(IControl control, int value) {
	}

	public class PageGutterTypeUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl control, int value) {
			HwpApcActivity app = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			HwpAction act = app.createAction(34336);
			HncParameterSet set = new HncParameterSet(act.getSetId());
			act.isDefault(set);
			act.release();

			// The gutter type sits in nested item set 24576. Values 0, 1 and 2 correspond to the
			// three gutter commands; a control with any other command is made a toggle but its
			// checked state is left unchanged.
			int setId = 24576;
			set = set.getItemSet(setId);
			int gutterType = set.getUInt(16396);

			Button btn = (Button) control;
			// Forced into toggle mode on every refresh, before its checked state is set.
			btn.setToggle(true);
			if (control.getCommand().compareTo("PageGutterLeftOnly") == 0)
				btn.setChecked(gutterType == 0);
			else if (control.getCommand().compareTo("PageGutterLeftRight") == 0)
				btn.setChecked(gutterType == 1);
			else if (control.getCommand().compareTo("PageGutterTopBottom") == 0)
				btn.setChecked(gutterType == 2);
		}
	}

	public class PageNumPosUpdater extends HwpUpdater {
		/**
		 * Maps the page-number format code read from item 16384 to a row of the format combo.
		 * Codes not in the table, such as 5, have no entry.
		 */
		private SparseArray<Integer> format_tbl = new SparseArray<Integer>();

		public PageNumPosUpdater() {
			format_tbl.append(0, 0);
			format_tbl.append(1, 1);
			format_tbl.append(2, 2);
			format_tbl.append(3, 3);
			format_tbl.append(4, 4);
			format_tbl.append(8, 5);
			format_tbl.append(13, 6);
			format_tbl.append(15, 7);
			format_tbl.append(16, 8);
		}

		@Override
		public void updateUi(IControl ctrl, int value) {
			HwpApcActivity frm = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			int viewid = ctrl.getViewId();
			// IDs are resolved by resource name on each call rather than cached, so every refresh
			// performs thirteen lookups before the match.
			int id_top_left = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosTopLeft");
			int id_top_center = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosTopCenter");
			int id_top_right = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosTopRight");
			int id_inside_top = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosInsideTop");
			int id_outside_top = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosOutsideTop");
			int id_botoom_left = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosBottomLeft");
			int id_botoom_center = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosBottomCenter");
			int id_bottom_right = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosBottomRight");
			int id_inside_bottom = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosInsideBottom");
			int id_outside_bottom = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosOutsideBottom");
			int id_none = FrameEngine.getInstance().getStringManager().getIdByString(frm, "IDC_PageNumPosNone");
			int id_format = FrameEngine.getInstance().getStringManager().getIdByString(frm, "IDC_PageNumPosFormat");
			int id_side_char = FrameEngine.getInstance().getStringManager().getIdByString(frm,
					"IDC_PageNumPosSideChar");
			HwpAction act = frm.createAction(34426);
			HncParameterSet set = new HncParameterSet(act.getSetId());
			act.isDefault(set);
			act.release();

			// Position code from item 16389, as the branches below compare it: 0 is none, 1 to 3
			// are top left to right, 4 to 6 are bottom left to right, 7 and 8 are outside top and
			// bottom, and 9 and 10 are inside top and bottom.
			int pos = set.getInt(16389);
			// Each branch changes the control only if it has the expected widget class; a control
			// of another class is left as it is.
			if (viewid == id_top_left) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 1));
			} else if (viewid == id_top_center) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 2));
			} else if (viewid == id_top_right) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 3));
			} else if (viewid == id_inside_top) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 9));
			} else if (viewid == id_outside_top) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 7));
			} else if (viewid == id_botoom_left) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 4));
			} else if (viewid == id_botoom_center) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 5));
			} else if (viewid == id_bottom_right) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 6));
			} else if (viewid == id_inside_bottom) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 10));
			} else if (viewid == id_outside_bottom) {
				if (ctrl instanceof Button)
					((Button) ctrl).setChecked((pos == 8));
			} else if (viewid == id_none) {
				if (ctrl instanceof Radio)
					((Radio) ctrl).setControlChecked((pos == 0));
			} else if (viewid == id_format) {
				if (ctrl instanceof Combo) {
					Combo combo = ((Combo) ctrl);
					int format = set.getUInt(16384);
					// For example, format 13 gives combo index 6. An unmapped format returns null
					// and keeps the combo's current selection.
					Integer index = format_tbl.get(format);
					if (index != null)
						combo.setSelectedIndex(index);
				}
			} else if (viewid == id_side_char) {
				// The side-character option counts as on when item 16388 equals 45. A Check gets
				// state 1 for on and 2 for off, while a Button is switched to toggle mode if
				// needed and then checked to match.
				if (ctrl instanceof Check)
					((Check) ctrl).setControlChecked((set.getUInt(16388) == 45) ? 1 : 2);
				else if (ctrl instanceof Button) {
					Button button = ((Button) ctrl);
					if (button.getToggle() == false)
						button.setToggle(true);
					button.setChecked((set.getUInt(16388) == 45));
				}
			}
		}
	}
}

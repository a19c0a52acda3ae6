/*
 * Decides the enabled, visible or selected state of insert-related controls from the current state
 * of the HWP view and of editing actions. Each nested updater is handed one control, reads what it
 * needs from the frame activity returned by FrameEngine, and writes the result straight back onto
 * that control, so the updaters share nothing except that activity. Most of them enable or disable
 * a control from selection or list-type checks. ChartShapeListUpdater instead builds lookup tables
 * once in its constructor and uses them on each refresh to pick the list row that matches the
 * chart settings read from action 54109.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

public class InsertActor implements IUpdater {
	@Override
	public void updateView(IControl ctrl, int value) {
	}

	public class HyperlinkDlgUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int value) {
			HwpApcActivity frm = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

			// The control is blocked when the selection type has any of the bits 0x100, 0x80 or
			// 0x0008 set. For example, a type of 0x81 shares bit 0x80 and disables it, while 0x01
			// shares none and leaves it enabled.
			boolean prohibit = ((frm.getHwpView().getSelectionType() & (0x100 | 0x80 | 0x0008)) > 0);

			if (prohibit) {
				ctrl.setControlEnabled(false);
			} else {
				ctrl.setControlEnabled(true);
			}
		}
	}

	public class BookmarkDlgUpdater extends HwpUpdater {
		/**
		 * Does its work in updateView and leaves updateUi empty. The control is enabled only when
		 * insertion is not blocked and the view's list type is not 10, since either condition sets
		 * prohibit.
		 */
		@Override
		public void updateView(IControl control, int value) {
			HwpApcActivity frm = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			boolean prohibit = false;

			prohibit |= frm.getHwpView().isInsertBlocked();
			prohibit |= frm.getHwpView().getListType() == 10;

			control.setControlEnabled(!prohibit);
		}

		@Override
		public void updateUi(IControl control, int value) {

		}
	}

	public class InsertFreeDrawUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl control, int value) {
			HwpApcActivity frm = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			boolean prohibit = false;

			// The first check is inverted compared with the insert updaters: the control is
			// disabled when free drawing is not enabled, and also when the list type is 10.
			prohibit |= !frm.getHwpView().isFreeDrawEnabled();
			prohibit |= frm.getHwpView().getListType() == 10;

			control.setControlEnabled(!prohibit);
		}
	}

	public class InsertTextBoxUpdater extends HwpUpdater {
		/**
		 * Applies the same rule as BookmarkDlgUpdater, also from updateView: blocked insertion or
		 * list type 10 disables the control.
		 */
		@Override
		public void updateView(IControl control, int value) {
			HwpApcActivity frm = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

			boolean prohibit = false;
			prohibit |= frm.getHwpView().isInsertBlocked();
			prohibit |= frm.getHwpView().getListType() == 10;
			control.setControlEnabled(!prohibit);
		}

		@Override
		public void updateUi(IControl control, int value) {

		}
	}

	public class ToHanjaDlgUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl control, int value) {
			Locale loc = Locale.getDefault();
			// Only an exact match of the default locale against Locale.KOREA (ko_KR) or
			// Locale.KOREAN (ko) shows the control. Any other locale, including other Korean
			// regional variants, collapses it.
			if (loc.equals(Locale.KOREA) || loc.equals(Locale.KOREAN)) {
				control.setControlVisible(Attribute.Visible.Show.getValue());
			} else {
				control.setControlVisible(Attribute.Visible.Collapse.getValue());
			}
		}
	}

	public class RemoveDatalinkUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int value) {

		}
	}

	public class OpenDatalinkUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int value) {

		}
	}

	/**
	 * Selects, in one of six chart lists, the entry matching the current chart's type settings.
	 * chartMap links each chart type 0 to 5 to the view ID of its list, and groupMap links the
	 * same chart type to a table that turns a combined graph-type and subtype code into that
	 * list's row index.
	 */
	public class ChartShapeListUpdater extends HwpUpdater {
		private SparseIntArray chartMap = new SparseIntArray();
		private SparseIntArray horzMap = new SparseIntArray();
		private SparseIntArray vertMap = new SparseIntArray();
		private SparseIntArray lineMap = new SparseIntArray();
		private SparseIntArray pieMap = new SparseIntArray();
		private SparseIntArray scatterMap = new SparseIntArray();
		private SparseIntArray etcMap = new SparseIntArray();
		private SparseArray<SparseIntArray> groupMap = new SparseArray<SparseIntArray>();

		public ChartShapeListUpdater() {
			chartMap.append(0, R.id.IDC_HorizBarChart);
			chartMap.append(1, R.id.IDC_VertBarChart);
			chartMap.append(2, R.id.IDC_LineChart);
			chartMap.append(3, R.id.IDC_PieChart);
			chartMap.append(4, R.id.IDC_ScatterChart);
			chartMap.append(5, R.id.IDC_EtcChart);

			horzMap.append(0, 0);
			horzMap.append(1, 1);
			horzMap.append(2, 2);
			horzMap.append(3, 3);
			horzMap.append(4, 4);
			horzMap.append(5, 5);
			horzMap.append(6, 6);
			horzMap.append(7, 7);
			vertMap.append(0, 0);
			vertMap.append(1, 1);
			vertMap.append(2, 2);
			vertMap.append(3, 3);
			vertMap.append(4, 4);
			vertMap.append(5, 5);
			vertMap.append(6, 6);
			vertMap.append(7, 7);
			// Codes below 100 map to rows in order. Codes from 100 upward, built as graphType *
			// 100 + subType, continue the numbering after them, so here 108 is row 8 and 200 is
			// row 9.
			vertMap.append(108, 8);
			vertMap.append(200, 9);
			vertMap.append(201, 10);
			vertMap.append(202, 11);
			vertMap.append(203, 12);
			lineMap.append(0, 0);
			lineMap.append(1, 1);
			lineMap.append(2, 2);
			lineMap.append(3, 3);
			lineMap.append(4, 4);
			lineMap.append(5, 5);
			lineMap.append(6, 6);
			lineMap.append(7, 7);
			lineMap.append(200, 8);
			lineMap.append(201, 9);
			lineMap.append(202, 10);
			lineMap.append(203, 11);
			lineMap.append(204, 12);
			lineMap.append(205, 13);
			lineMap.append(206, 14);
			lineMap.append(207, 15);
			pieMap.append(0, 0);
			pieMap.append(1, 1);
			pieMap.append(2, 2);
			pieMap.append(3, 3);
			pieMap.append(4, 4);
			pieMap.append(5, 5);
			pieMap.append(6, 6);
			pieMap.append(7, 7);
			pieMap.append(8, 8);
			pieMap.append(9, 9);
			pieMap.append(100, 10);
			pieMap.append(101, 11);
			pieMap.append(102, 12);
			pieMap.append(103, 13);
			pieMap.append(104, 14);
			scatterMap.append(0, 0);
			scatterMap.append(1, 1);
			scatterMap.append(2, 2);
			scatterMap.append(3, 3);
			scatterMap.append(4, 4);
			scatterMap.append(200, 5);
			scatterMap.append(201, 6);
			etcMap.append(0, 0);
			etcMap.append(1, 1);
			etcMap.append(2, 2);
			etcMap.append(100, 3);
			etcMap.append(101, 4);
			etcMap.append(200, 5);
			etcMap.append(201, 6);
			groupMap.append(0, horzMap);
			groupMap.append(1, vertMap);
			groupMap.append(2, lineMap);
			groupMap.append(3, pieMap);
			groupMap.append(4, scatterMap);
			groupMap.append(5, etcMap);
		}

		@Override
		public void updateUi(IControl control, int value) {
			List list = (List) control;
			// Cleared first, so that a list not tied to the current chart type, or a code missing
			// from the table, ends with no selection.
			list.setSelectedIndex(-1);

			HwpApcActivity frm = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			HncAction action = frm.createAction(54109);
			HncParameterSet parms = new HncParameterSet(action.getSetId());
			action.isDefault(parms);

			// All three items must exist; if any is missing, the list keeps the cleared selection.
			if (parms.itemExists(28672)
					&& parms.itemExists(28673) && parms.itemExists(28674)) {
				int chartType = parms.getUInt(28672);
				int graphType = parms.getUInt(28673);
				int subType = parms.getUInt(28674);

				// Each chart list refreshes separately, and only the list whose view ID chartMap
				// assigns to the current chart type gets a selection.
				if (chartMap.get(chartType) == control.getViewId()) {
					// list entries are keyed by graph type * 100 + subtype
					int val = subType + (graphType * 100);
					// For example, chartType 1, graphType 2 and subType 1 give val 201, which
					// vertMap maps to row 10. An unlisted code such as 150 yields -1 and leaves
					// the list unselected.
					SparseIntArray m = groupMap.get(chartType);
					if (m != null)
						list.setSelectedIndex(m.get(val, -1));
				}
			}
		}
	}
}

package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the updaters that refresh chart controls in the shape workspace from the chart's parameter
 * sets.
 */
public class ShapeWSActor {

	/**
	 * Refreshes the data-label content checks on the chart tab: which ones are visible and whether
	 * each is checked.
	 */
	public class DataLabelContainsUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			Check check = (Check) control;

			HncParameterSet setDlbl = getDefaultChartSet(context, 45792);
			HncParameterSet setDlblLabelFmt = setDlbl.getItemSet(40973);

			// Without a label-format item the check itself is hidden and none of the content
			// checks are touched.
			if (setDlblLabelFmt == null) {
				check.setControlVisible(8);
				return;
			}

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			int seriesNameResId = R.id.IDC_WS_DataLabelContains_SeriesName;
			int categoryNameResId = R.id.IDC_WS_DataLabelContains_CategoryName;
			int valueResId = R.id.IDC_WS_DataLabelContains_Value;
			int percentageResId = R.id.IDC_WS_DataLabelContains_Percent;
			int bubbleSizeResId = R.id.IDC_WS_DataLabelContains_BubbleSize;

			Check chkSeriesName = (Check) panel.findById(seriesNameResId);
			Check chkCategoryName = (Check) panel.findById(categoryNameResId);
			Check chkValue = (Check) panel.findById(valueResId);
			Check chkPercentage = (Check) panel.findById(percentageResId);
			Check chkBubbleSize = (Check) panel.findById(bubbleSizeResId);

			// Every content check is hidden (8) before the switch, so each case below only turns
			// on (0) the ones its chart type uses; an unlisted type leaves all five hidden.
			chkSeriesName.setControlVisible(8);
			chkCategoryName.setControlVisible(8);
			chkValue.setControlVisible(8);
			chkPercentage.setControlVisible(8);
			chkBubbleSize.setControlVisible(8);

			// Show only the label contents that apply to the chart type
			int chartType = setDlblLabelFmt.getUInt(40979);
			switch (chartType) {
			case 1: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				break;
			}
			case 6:
			case 4:
			case 14: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				chkPercentage.setControlVisible(0);
				break;
			}
			case 5:
			case 9: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				break;
			}
			case 3: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				chkPercentage.setControlVisible(0);
				break;
			}
			case 0:
			case 11:
			case 13:
			case 7:
			case 12: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				break;
			}
			case 8: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				break;
			}
			case 2: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				chkBubbleSize.setControlVisible(0);
				break;
			}
			default:
				break;
			}

			// Each flag maps to check state 1 only when it equals exactly 1; any other stored
			// value, including 0, gives state 2.
			if (setDlblLabelFmt.getUInt(40961) == 1) {
				chkSeriesName.setControlChecked(1);
			} else {
				chkSeriesName.setControlChecked(2);
			}

			if (setDlblLabelFmt.getUInt(40962) == 1) {
				chkCategoryName.setControlChecked(1);
			} else {
				chkCategoryName.setControlChecked(2);
			}

			if (setDlblLabelFmt.getUInt(40963) == 1) {
				chkValue.setControlChecked(1);
			} else {
				chkValue.setControlChecked(2);
			}

			if (setDlblLabelFmt.getUInt(40964) == 1) {
				chkPercentage.setControlChecked(1);
			} else {
				chkPercentage.setControlChecked(2);
			}

			if (setDlblLabelFmt.getUInt(40966) == 1) {
				chkBubbleSize.setControlChecked(1);
			} else {
				chkBubbleSize.setControlChecked(2);
			}
		}
	}

	/**
	 * Fills the data-label position combo with the positions allowed for the chart type and
	 * selects the stored one.
	 */
	public class DataLabelPositionUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			HncParameterSet setDlbl = getDefaultChartSet(context, 45792);

			HncParameterSet setDlblPlacementSet = setDlbl.getItemSet(40973);

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			// This row is found by the id registered for its string key, not by a resource id.
			Panel tabItem = (LinearPanel) panel
					.findById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context,
									"{IDS_ShapeWS_DataLabelPositions}"));

			// Without a placement set the position row is hidden and the combo is left as it was.
			if (setDlblPlacementSet == null) {
				if (tabItem != null) {
					tabItem.setControlVisible(8);
				}
				return;
			} else {
				tabItem.setControlVisible(0);
			}

			Combo planeCombo = (Combo) control;
			// The combo is cleared first so repeated updates rebuild the list rather than append
			// to it.
			planeCombo.removeAllItems();

			String bottom = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_Bottom);
			String center = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_Center);
			String inBase = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_InBase);
			String inEnd = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_InEnd);
			String leftPos = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context, R.string.IDS_ShapeWS_DataLabel_Left);
			String outEnd = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_OutEnd);
			String rightPos = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_Right);
			String top = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context, R.string.IDS_ShapeWS_DataLabel_Top);

			// Offer the positions that apply to the chart type
			int chartType = setDlblPlacementSet.getUInt(40979);
			// The list and its order depend on the chart type; types 2, 5, 8 and 9 get the same
			// five positions, while a type not listed hides the whole position row and returns
			// before any selection.
			switch (chartType) {
			case 8: {
				planeCombo.addItem(center);
				planeCombo.addItem(leftPos);
				planeCombo.addItem(rightPos);
				planeCombo.addItem(top);
				planeCombo.addItem(bottom);
				break;
			}
			case 1:
				planeCombo.addItem(center);
				planeCombo.addItem(inEnd);
				planeCombo.addItem(inBase);
				planeCombo.addItem(outEnd);
				break;
			case 2:
				planeCombo.addItem(center);
				planeCombo.addItem(leftPos);
				planeCombo.addItem(rightPos);
				planeCombo.addItem(top);
				planeCombo.addItem(bottom);
				break;
			case 6:
			case 4:
			case 14:
				planeCombo.addItem(center);
				planeCombo.addItem(inEnd);
				planeCombo.addItem(outEnd);
				break;
			case 5:
			case 9:
				planeCombo.addItem(center);
				planeCombo.addItem(leftPos);
				planeCombo.addItem(rightPos);
				planeCombo.addItem(top);
				planeCombo.addItem(bottom);
				break;
			default:
				tabItem.setControlVisible(8);
				return;
			}

			// Selection is by caption, so the stored position must name one of the strings added
			// above for its chart type.
			int dlblPos = setDlblPlacementSet.getUInt(40967);

			switch (dlblPos) {
			case 2: {
				planeCombo.setSelectedByCaption(center);
				break;
			}
			case 4: {
				planeCombo.setSelectedByCaption(inEnd);
				break;
			}
			case 3: {
				planeCombo.setSelectedByCaption(inBase);
				break;
			}
			case 6: {
				planeCombo.setSelectedByCaption(outEnd);
				break;
			}
			case 5: {
				planeCombo.setSelectedByCaption(leftPos);
				break;
			}
			case 7: {
				planeCombo.setSelectedByCaption(rightPos);
				break;
			}
			case 8: {
				planeCombo.setSelectedByCaption(top);
				break;
			}
			case 0: {
				planeCombo.setSelectedByCaption(bottom);
				break;
			}
			default:
				break;
			}
		}
	}

	/**
	 * Checks the legend position button that matches the stored position.
	 */
	public class LegendPositionLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			LinearPanel lPanel = (LinearPanel) control;

			HncParameterSet setLagd = getDefaultChartSet(context, 45788);
			HncParameterSet currentItemSet = setLagd.getItemSet(40970);
			if (currentItemSet != null) {
				// The array order fixes the index used below: 0 Top, 1 Bottom, 2 Left, 3 Right, 4
				// TopRight.
				int[] id_buttons = { R.id.IDC_WS_LegendPosition_Top,
						R.id.IDC_WS_LegendPosition_Bottom,
						R.id.IDC_WS_LegendPosition_Left,
						R.id.IDC_WS_LegendPosition_Right,
						R.id.IDC_WS_LegendPosition_TopRight };
				Button[] buttons = new Button[id_buttons.length];
				// All five buttons are unchecked first so that at most one ends up checked, and a
				// position outside 0 to 4 leaves none checked.
				for (int i = 0; i < id_buttons.length; i++) {
					Button button = (Button) lPanel.findById(id_buttons[i]);
					buttons[i] = button;
					buttons[i].setChecked(false);
				}
				if (currentItemSet.itemExists(40961)) {
					// Stored positions do not follow the array order: 3 selects Top (index 0), 0
					// Bottom, 1 Left, 2 Right and 4 TopRight.
					int nPos = currentItemSet.getUInt(40961);
					if (nPos == 3) {
						// Toggle mode is switched on only when it is off, and always before the
						// button is checked.
						if (!buttons[0].getToggle())
							buttons[0].setToggle(true);
						buttons[0].setChecked(true);
					} else if (nPos == 0) {
						if (!buttons[1].getToggle())
							buttons[1].setToggle(true);
						buttons[1].setChecked(true);
					} else if (nPos == 1) {
						if (!buttons[2].getToggle())
							buttons[2].setToggle(true);
						buttons[2].setChecked(true);
					} else if (nPos == 2) {
						if (!buttons[3].getToggle())
							buttons[3].setToggle(true);
						buttons[3].setChecked(true);
					} else if (nPos == 4) {
						if (!buttons[4].getToggle())
							buttons[4].setToggle(true);
						buttons[4].setChecked(true);
					}
				}
			}
		}
	}

	/**
	 * Sets the legend overlay check from the stored overlay flag.
	 */
	public class LegendOverlayUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Check check = (Check) control;

			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			HncParameterSet setLagd = getDefaultChartSet(context, 45788);
			HncParameterSet currentItemSet = setLagd.getItemSet(40970);

			// With no legend set the check shows state 1; when the set exists but lacks the
			// overlay item, the check keeps whatever state it had.
			if (currentItemSet == null) {
				check.setControlChecked(1);
			} else if (currentItemSet.itemExists(40962)) {
				boolean isOverlay = currentItemSet.getUInt(40962) == 1;
				if (isOverlay) {
					check.setControlChecked(1);
				} else {
					check.setControlChecked(2);
				}
			}
		}
	}

	/**
	 * Shows the plot-on row for chart types that allow it and sets the axis combo from the stored
	 * values.
	 */
	public class PlotSeriesOnUpdater implements IUpdater {

		@Override
		public void updateView(IControl comboCtrl, int id) {
			Combo combo = (Combo) comboCtrl;

			Context context = comboCtrl.getViewContext();
			if (context == null) {
				return;
			}

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			Panel tabItem = (LinearPanel) panel
					.findById(R.id.IDC_WS_Series_Page);
			if (tabItem == null) {
				return;
			}

			HncParameterSet setPlotS = getDefaultChartSet(context, 45787);
			if (!setPlotS.itemExists(40969)) {
				return;
			}
			HncParameterSet plotSFmtSet = setPlotS.getItemSet(40969);
			if (!plotSFmtSet.itemExists(40979)) {
				return;
			}

			int chartType = plotSFmtSet.getUInt(40979);
			Panel plotOnPanel = (LinearPanel) tabItem
					.findById(R.id.IDC_WS_Series_SeriesOn);
			// Only types 0, 1, 2, 5 and 8 show the plot-on row; for other types the row is hidden
			// and the method stops before touching the combo.
			switch (chartType) {
			case 1:
			case 5:
			case 0:
			case 8:
			case 2:
				if (plotOnPanel != null) {
					plotOnPanel.setControlVisible(0);
				}
				break;
			default:
				if (plotOnPanel != null) {
					plotOnPanel.setControlVisible(8);
					return;
				}
				break;
			}

			// A missing axis item counts as 0, which leaves the combo disabled.
			int plotOnAxisType = 0;
			if (plotSFmtSet.itemExists(40985)) {
				plotOnAxisType = plotSFmtSet.getUInt(40985);
			}

			Radio chkPrimary = (Radio) tabItem
					.findById(R.id.IDC_WS_Series_PrimaryAxis);
			Radio chkSecondary = (Radio) tabItem
					.findById(R.id.IDC_WS_Series_SecondaryAxis);
			// Choosing the axis is only possible when the chart has two axes
			boolean bEnable = plotOnAxisType == 1;
			combo.setControlEnabled(bEnable);
			// Index 0 is selected when the stored value is 1, index 1 for any other value; without
			// the item the selection is left unchanged.
			if (plotSFmtSet.itemExists(40984)) {
				if (plotSFmtSet.getUInt(40984) == 1) {
					combo.setSelectedIndex(0);
				} else {
					combo.setSelectedIndex(1);
				}
			}
		}
	}

	/**
	 * Shows the 3D bar format panel for the matching chart types and fills its gap spins from the
	 * stored fractions.
	 */
	public class FormatData3DBarUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {

			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			Panel tabItem = (LinearPanel) panel
					.findById(R.id.IDC_WS_Series_Page);
			if (tabItem == null) {
				return;
			}

			HncParameterSet setPlotS = getDefaultChartSet(context, 45787);
			if (!setPlotS.itemExists(40969)) {
				return;
			}
			HncParameterSet dataPointFormatSet = setPlotS.getItemSet(40969);

			if (!dataPointFormatSet.itemExists(40979)) {
				return;
			}

			int chartType = dataPointFormatSet.getUInt(40979);
			LinearPanel format3DBarPanel = (LinearPanel) tabItem
					.findById(R.id.IDC_WS_Series_FormatData3DBar);
			// The 3D bar panel is shown only for types 11, 12 and 13; for other types it is hidden
			// and the method stops.
			if ((chartType == 12 || chartType == 11 || chartType == 13)) {
				if (format3DBarPanel != null) {
					format3DBarPanel.setControlVisible(0);
				}
			} else if (format3DBarPanel != null) {
				format3DBarPanel.setControlVisible(8);
				return;
			}

			// Stored values are fractions; the spins show percent
			if (dataPointFormatSet.itemExists(40961)) {
				// A stored gap depth of 1.5 shows as 150 in the spin.
				float gapDepth = dataPointFormatSet.getFloat(40961);
				float gapDepth_invert = gapDepth * 100.0f;
				Spin spin = (Spin) tabItem
						.findById(R.id.IDC_WS_Series_GapDepth);
				if (spin != null) {
					spin.setCur(gapDepth_invert);
				}
			}

			// The gap width spin is looked up outside the item check because its visibility is set
			// below even when no width is stored.
			Spin spin = (Spin) tabItem
					.findById(R.id.IDC_WS_Series_GapWidth);

			if (dataPointFormatSet.itemExists(40962)) {
				float gapWidth = dataPointFormatSet.getFloat(40962);

				float gapWidth_invert = gapWidth * 100.0f;

				if (spin != null) {
					spin.setCur(gapWidth_invert);
				}
			}

			Label lblGapWidth = (Label) tabItem.findById(FrameEngine
					.getInstance().getStringManager()
					.getIdByString(context, "{IDS_ShapeWS_Series_GapWidth}"));

			// Gap width and its label are shown only for type 12, while types 11 and 13 still show
			// gap depth.
			if (chartType == 12) {
				if (spin != null) {
					spin.setControlVisible(0);
				}

				if (lblGapWidth != null) {
					lblGapWidth.setControlVisible(0);
				}
			} else {
				if (spin != null) {
					spin.setControlVisible(8);
				}

				if (lblGapWidth != null) {
					lblGapWidth.setControlVisible(8);
				}
			}
		}
	}

	/**
	 * Shows the bar format panel for type 1 and fills its overlap and gap spins from the stored
	 * fractions.
	 */
	public class FormatDataBarUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			Panel tabItem = (LinearPanel) panel
					.findById(R.id.IDC_WS_Series_Page);
			if (tabItem == null) {
				return;
			}

			HncParameterSet setPlotS = getDefaultChartSet(context, 45787);
			if (!setPlotS.itemExists(40969)) {
				return;
			}
			HncParameterSet dataPointFormatSet = setPlotS.getItemSet(40969);

			if (!dataPointFormatSet.itemExists(40979)) {
				return;
			}

			int chartType = dataPointFormatSet.getUInt(40979);
			LinearPanel formatBarPanel = (LinearPanel) tabItem
					.findById(R.id.IDC_WS_Series_FormatDataBar);
			// Only type 1 shows the bar panel; any other type hides it and stops before the spins
			// are filled.
			if (chartType == 1) {
				if (formatBarPanel != null) {
					formatBarPanel.setControlVisible(0);
				}
			} else if (formatBarPanel != null) {
				formatBarPanel.setControlVisible(8);
				return;
			}

			// Stored values are fractions; the spins show percent
			if (dataPointFormatSet.itemExists(40961)) {
				// A stored overlap of 0.25 shows as 25 in the spin.
				float overlap = dataPointFormatSet.getFloat(40961);
				float overlap_invert = overlap * 100.0f;
				Spin spin = (Spin) tabItem.findById(R.id.IDC_WS_Series_Overlap);
				if (spin != null) {
					spin.setCur(overlap_invert);
				}
			}

			if (dataPointFormatSet.itemExists(40962)) {
				// A stored gap width of 1.5 shows as 150 in the spin.
				float gapWidth = dataPointFormatSet.getFloat(40962);
				float gapWidth_invert = gapWidth * 100.0f;
				Spin spin = (Spin) tabItem.findById(R.id.IDC_WS_Series_Gap);
				if (spin != null) {
					spin.setCur(gapWidth_invert);
				}
			}
		}
	}

}

package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R$id;

public class ShapeWSActor implements IUpdater {

	/**
	 * Rebuilds the chart element combo from the form indexes the app reports. It selects the entry
	 * that matches the current selection and shows only the property page that belongs to it.
	 */
	public class ChartIndexUpdater implements IUpdater {

		/**
		 * Nothing changes when the control has no context or sits in no list container. The
		 * control must be a Combo, and the context must be an HwpApcActivity, or the casts throw.
		 */
		@Override
		public void updateView(IControl ctrl, int notiCode) {
			Context context = ctrl.getViewContext();

			if( context != null )
			{
				Combo combo = (Combo)ctrl;

				CompositeControl parentComposite = ControlUtil.FindParentListContainer(ctrl);

				if( parentComposite != null )
				{
					// All six pages must exist in the parent container. A missing one is null and
					// throws at its setControlVisible call below.
					LinearPanel valueaxisPanel = (LinearPanel)parentComposite.findById(R$id.IDC_WS_VerticalAxisPage);
					LinearPanel categoryaxisPanel = (LinearPanel)parentComposite.findById(R$id.IDC_WS_HorizontalAxisPage);
					LinearPanel legendPanel = (LinearPanel)parentComposite.findById(R$id.IDC_WS_LegendAxisPage);
					LinearPanel dataLabelPanel = (LinearPanel)parentComposite.findById(R$id.IDC_WS_DataLabelAxisPage);
					LinearPanel chartPanel = (LinearPanel)parentComposite.findById(R$id.IDC_WS_ChartPage);
					LinearPanel seriesPanel = (LinearPanel)parentComposite.findById(R$id.IDC_WS_Series_Page);

					// Both strings are resolved once before the loop because every series and data
					// label entry reuses them.
					String seriesText = FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_DataLabelSeries}"));
					String dataLabelForComboText = FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_DataLabelCombo}"));

					// 8 hides a panel, 0 shows it
					valueaxisPanel.setControlVisible(8);
					categoryaxisPanel.setControlVisible(8);
					legendPanel.setControlVisible(8);
					dataLabelPanel.setControlVisible(8);
					chartPanel.setControlVisible(8);
					seriesPanel.setControlVisible(8);

					// Every page is hidden before the loop. Afterwards at most the page of the
					// selected entry is visible, and only for legend, value axis, category axis,
					// series or data label. Other selections leave all pages hidden, and
					// chartPanel is never shown here.
					combo.removeAllItems();
					// The map is cleared together with the combo so that keys keep matching item
					// positions. Clearing only one of them would leave entries pointing at the
					// wrong items.
					ChartUtil.ChartIndexUtil.chartIndexMap.clear();

					// getHwpApp() is called again for every entry, so the selection is re-read on
					// each comparison.
					HwpApcActivity activity = (HwpApcActivity) context;

					final int[] chartIndexes = activity.getHwpApp().getChartFormIndexes();

					// An empty array leaves the combo and the map empty and all pages hidden. A
					// repeated index adds a second item. If it matches the selection, the later
					// one stays selected, and the panel for it is shown once more.
					for (int i = 0; i < chartIndexes.length; i++) {
						switch (chartIndexes[i]) {
						case 0: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ChartTitle}")));
							// The map key is the item count after adding, so keys are 1-based
							// combo positions, while the selection uses count-1, which is 0-based.
							// The first item added gets key 1 and selected index 0. Anything
							// reading chartIndexMap must look up the selected index plus one.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);

							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 1: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_Legend}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							// This compares against the literal 1, which is the same as comparing
							// against chartIndexes[i] in this case.
							if( activity.getHwpApp().getSelectedChartForm() == 1 )
							{
								combo.setSelectedIndex(combo.getCount()-1);
								legendPanel.setControlVisible(0);
							}
							break;
						}
						case 2: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ChartArea}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							// A selected form of -1 also selects the chart area, so it becomes the
							// default entry when the selection matches no specific element. If the
							// list has no index 2, no item is selected for -1.
							if( activity.getHwpApp().getSelectedChartForm() == 2 ||
								activity.getHwpApp().getSelectedChartForm() == -1)
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 3: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_PlotArea}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 4: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_DataTable}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 5: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_Floor}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 6: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_SideWall}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 7: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_BackWall}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						// Both indexes share one label and the value axis panel. The selection
						// test checks both values, not the index being added, so a selection of 22
						// also marks an item added for 13.
						case 13:
						case 22: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ValueAxis}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == 13 ||
								activity.getHwpApp().getSelectedChartForm() == 22)
							{
								combo.setSelectedIndex(combo.getCount()-1);
								valueaxisPanel.setControlVisible(0);
							}
							break;
						}
						case 14: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ValueAxisTitle}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 15:{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ValueAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 16:{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ValueAxisMinorGirdline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						// Both indexes share one label and the category axis panel. As with 13 and
						// 22, either selected value marks the item.
						case 9:
						case 18:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_CategoryAxis}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == 9 ||
								activity.getHwpApp().getSelectedChartForm() == 18)
							{
								combo.setSelectedIndex(combo.getCount()-1);
								categoryaxisPanel.setControlVisible(0);
							}
							break;
						}
						case 10:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_CategoryAxisTitle}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 11:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_CategoryAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 12:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_CategoryAxisMinorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 27:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_SeriesAxis}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 28:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_SeriesAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 29:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_SeriesAxisMinorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 19:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndCategoryAxisTitle}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 20:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndCategoryAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 21:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndCategoryAxisMinorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 23:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndValueAxisTitle}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 24:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndValueAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 25:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndValueAxisMinorGirdline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;

						}
						// Values that no case lists and that fall below 100, negative ones
						// included, add no item and no map entry. They therefore shift no later
						// keys.
						default:
						{
							// indexes from 100 are series, from 1000 are series data labels
							if (chartIndexes[i] >= 100 && chartIndexes[i] < 1000)
							{
								// For example, 102 gives stubIdx 2, and the item reads the series
								// text with number 3, wrapped in quotes. The displayed number is
								// one more than the offset from 100.
								int stubIdx = chartIndexes[i] - 100;
								String item = String.format("\"%s %d\"", seriesText, stubIdx + 1);
								combo.addItem(item);
								ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
								if(activity.getHwpApp().getSelectedChartForm() == chartIndexes[i])
								{
									combo.setSelectedIndex(combo.getCount()-1);
									seriesPanel.setControlVisible(0);
								}

							} else if (chartIndexes[i] >= 1000)
							{
								// For example, 1003 gives stubIdx 3, and the item reads the quoted
								// series text with number 4, followed by the data label text.
								// Every value of 1000 or more lands here, however large.
								int stubIdx = chartIndexes[i] - 1000;
								String item = String.format("\"%s %d\" %s", seriesText, stubIdx + 1, dataLabelForComboText);
								combo.addItem(item);
								ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
								if(activity.getHwpApp().getSelectedChartForm() == chartIndexes[i])
								{
									combo.setSelectedIndex(combo.getCount()-1);
									dataLabelPanel.setControlVisible(0);
								}

							}
							break;
						}
						}

					}
				}
			}
		}

	}
}

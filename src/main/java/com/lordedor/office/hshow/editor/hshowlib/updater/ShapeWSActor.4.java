package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the updater that rebuilds the chart element combo from the forms HShow reports and shows
 * the settings page that matches the selected form.
 */
public class ShapeWSActor {

	// combo box's 'updateView' implementation
	public class ChartIndexUpdater implements IUpdater {

		/**
		 * Rebuilds the combo from HShow.getChartFormIndexes(), one item per recognized code in
		 * array order, and keeps ChartUtil.ChartIndexUtil.chartIndexMap in step with it. Nothing
		 * changes when the control has no view context or no parent list container. The control
		 * must be a Combo and the context an HShow, or the casts throw ClassCastException.
		 */
		@Override
		public void updateView(IControl control, int viewType) {
			Context context = control.getViewContext();
			if (context != null) {

				Combo combo = (Combo) control;
				CompositeControl parentControl = (CompositeControl) ControlUtil.FindParentListContainer(control);
				if (parentControl == null) {
					return;
				}
				
				// All six pages are used below without null checks, so each id must exist under
				// this container. Go by the ids, not the variable names: categoryAxisMajorGirdPage
				// holds the legend page and is shown for form 1, and categoryAxisMinorGirdPage
				// holds the data label page.
				LinearPanel categoryAxisPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_VerticalAxisPage);
				LinearPanel valueAxisPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_HorizontalAxisPage);
				LinearPanel categoryAxisMajorGirdPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_LegendAxisPage);
				LinearPanel categoryAxisMinorGirdPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_DataLabelAxisPage);
				LinearPanel seriesAxisPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_ChartPage);
				LinearPanel chartSeriesPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_Series_Page);
				
				// Both labels are found by wrapping the resource name in braces for getIdByString,
				// then resolved with getStringById. They are read once and reused for every series
				// and data label item.
				String stringTemplateSeries = FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{" + "IDS_ShapeWS_DataLabelSeries" + "}"));
				String stringTemplateCombo = FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{" + "IDS_ShapeWS_DataLabelCombo" + "}"));
				
				// Keeps the double quotes in the item text, so label L with number 3 gives "L 3"
				// including the quotes.
				String stringBuildTemplate = "\"%s %d\"";
				
				// Every page is hidden first, so only the page tied to the selected form can end
				// up visible. If the selected form has no page of its own, all of them stay
				// hidden.
				categoryAxisPage.setControlVisible(View.GONE);
				valueAxisPage.setControlVisible(View.GONE);
				categoryAxisMajorGirdPage.setControlVisible(View.GONE);
				categoryAxisMinorGirdPage.setControlVisible(View.GONE);
				seriesAxisPage.setControlVisible(View.GONE);
				chartSeriesPage.setControlVisible(View.GONE);
				
				int itemCount;
				// combo box update~!
				combo.removeAllItems();
				// Cleared in the same pass as removeAllItems so that no key from the previous list
				// survives next to the new items.
				ChartUtil.ChartIndexUtil.chartIndexMap.clear();

				// check which chart is selected
				HShow hshow = (HShow)context;
				int[] arrChartForms = hshow.getChartFormIndexes();
				int selectedChartForm = hshow.getSelectedChartForm(); 
				// Codes that match no case and fall outside the default's ranges add no item and
				// no map entry. Examples are 8, 17, 26, 30 to 99 and negatives. Combo positions
				// therefore count only recognized codes. If selectedChartForm matches no added
				// item, this method selects nothing.
				for ( int index = 0; index < arrChartForms.length; index++ )
				{
					switch ( arrChartForms[index] ) 
					{
						case 0:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ChartTitle}")));
		
							// Keys are 1-based. After the third item is added, getCount() is 3 and
							// the map stores 3 → code, while the combo index is 3 - 1 = 2. A map
							// key minus one always equals the combo position.
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if(selectedChartForm == arrChartForms[index])
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 1:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_Legend}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							// This compares against the literal 1. The legend page is shown only
							// when form 1 is the selected form.
							if ( selectedChartForm == 1){
								combo.setSelectedIndex(itemCount - 1);
								categoryAxisMajorGirdPage.setControlVisible(View.VISIBLE);
							}
							break;
						case 2:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ChartArea}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							// A selected form of -1 also picks this item. With no specific
							// selection, the combo therefore lands on the form 2 entry when the
							// list contains it.
							if( selectedChartForm == 2 || selectedChartForm == -1)
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 3:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_PlotArea}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 4:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_DataTable}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 5:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_Floor}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 6:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_SideWall}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 7:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_BackWall}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						// 9 and 18 share one label and one page. A selected value of either code
						// selects this item and shows valueAxisPage.
						case 9:
						case 18:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_CategoryAxis}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == 9 || selectedChartForm == 18  ) {
								combo.setSelectedIndex(itemCount - 1);
								valueAxisPage.setControlVisible(View.VISIBLE);
							}
							break;
						case 10:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_CategoryAxisTitle}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 11:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_CategoryAxisMajorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 12:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_CategoryAxisMinorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);

							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						// 13 and 22 share one label as well. A selected value of either code
						// selects this item and shows categoryAxisPage, which holds the vertical
						// axis page id.
						case 13:
						case 22:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ValueAxis}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == 13 || selectedChartForm == 22 ) {
								combo.setSelectedIndex(itemCount - 1);
								categoryAxisPage.setControlVisible(View.VISIBLE);
							}
							break;
						case 14:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ValueAxisTitle}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 15:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ValueAxisMajorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 16:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ValueAxisMinorGirdline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 19:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndCategoryAxisTitle}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 20:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndCategoryAxisMajorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 21:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndCategoryAxisMinorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 23:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndValueAxisTitle}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 24:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndValueAxisMajorGridline}")));
						
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 25:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndValueAxisMinorGirdline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 27:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_SeriesAxis}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 28:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_SeriesAxisMajorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 29:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_SeriesAxisMinorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
							
						default:
							// Series codes 100 to 999 are numbered as code - 99, e.g. 100 → 1 and
							// 104 → 5. Selecting one shows chartSeriesPage.
							if ( arrChartForms[index] >= 100 && arrChartForms[index] < 1000 ) { // series
								combo.addItem(String.format(stringBuildTemplate, stringTemplateSeries , (arrChartForms[index] - 99)));

								itemCount = combo.getCount(); // be used index uitl.
								ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
								
								if ( selectedChartForm == arrChartForms[index] ) {
									combo.setSelectedIndex(itemCount - 1);
									chartSeriesPage.setControlVisible(View.VISIBLE);
								}
							} else if ( arrChartForms[index] >= 1000 ) { // data label 
								combo.addItem(String.format("\"%s %d\" %s", stringTemplateSeries , (arrChartForms[index] - 999), stringTemplateCombo ));
	
								itemCount = combo.getCount(); // be used index uitl.
								ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
								
								if ( selectedChartForm == arrChartForms[index] ) {
									combo.setSelectedIndex(itemCount - 1);
									
									categoryAxisMinorGirdPage.setControlVisible(View.VISIBLE);
								}
							}
							break;
					}
				}			
			}
		}
	}
}

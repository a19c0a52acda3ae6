package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.rallario.sdk.suitelib.R;

/**
 * <pre>
 *
 * 워크스페이스 액션 관련 업데이트 클래스
 *
 * </pre>
 */
public class ShapeWSActor implements IUpdater {

	/**
	 * 차트 축 페이지의 레이블 위치, 레이블 간격, 레이블 거리 컨트롤을 갱신하는 업데이터
	 */
	public class AxisLabelsUpdater implements IUpdater{


		@Override
		public void updateView(IControl control, int type) {
			Context context = control.getViewContext();

			if(context == null) {
				return;
			}

			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if(ws == null) return;

			WorkspaceItem selectItem = ws.getSelectItem();
			if(selectItem == null) return;
			Tab tab = selectItem.findWorkspaceItemTab();
			if(tab == null) return;
			Panel pChart = tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if(pChart == null) return;

			LinearPanel pVerticalAxis = (LinearPanel) pChart.findById(R.id.IDC_WS_VerticalAxisPage);
			LinearPanel pCategoryAxis = (LinearPanel) pChart.findById(R.id.IDC_WS_HorizontalAxisPage);
			Combo cmbLabelpos = (Combo) pVerticalAxis.findById(R.id.IDC_WS_AxisLabelPosition);
			// When the category axis page is visible, its own label position combo replaces the
			// vertical axis one, and the final selection below goes to whichever combo is chosen
			// here.
			if(pCategoryAxis.getControlVisible() == View.VISIBLE)
				cmbLabelpos = (Combo) pCategoryAxis.findById(R.id.IDC_WS_AxisLabelPosition);

			// Starting set used when neither axis page is visible; pset is never null at the final
			// lookups.
			HncParameterSet pset = new HncParameterSet(32804);
			if(pVerticalAxis.getControlVisible() == View.VISIBLE){
				pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);
				if(pset.itemExists(40966))
					pset = pset.getItemSet(40961);
				else
					return;
			}

			// This is not an else branch, so when both pages are visible the category axis set
			// overwrites the value axis set read above.
			if(pCategoryAxis.getControlVisible() == View.VISIBLE) {
				pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartCategoryAxisSet);
				if(!pset.itemExists(40961)) return;

				Spin spinAxisLabelIntervalValue = (Spin) pCategoryAxis.findById(R.id.IDC_WS_AxisLabelIntervalValue);
				// The spin is reset to 1, and the distance spin to 100 below, so a set lacking
				// 40964 or 40966 shows these values instead of the previous chart's.
				spinAxisLabelIntervalValue.setCur(1.0);
				if(pset.itemExists(40965)){
					int nVal = pset.getUInt(40965);
					Check chkLabelIntervalAuto = (Check) pCategoryAxis.findById(R.id.IDC_WS_AxisLabelInterval);
					// Zero sets check state 1 and enables the interval spin; any other value sets
					// state 2 and disables it.
					if(nVal == 0){
						chkLabelIntervalAuto.setControlChecked(1);
						spinAxisLabelIntervalValue.setControlEnabled(true);
					}
					else{
						chkLabelIntervalAuto.setControlChecked(2);
						spinAxisLabelIntervalValue.setControlEnabled(false);
					}
				}

				if(pset.itemExists(40964))
					spinAxisLabelIntervalValue.setCur(pset.getUInt(40964));

				Spin spinAxisLabelDistance = (Spin) pCategoryAxis.findById(R.id.IDC_WS_AxisLabelDistance);
				spinAxisLabelDistance.setCur(100.0);
				if(pset.itemExists(40966)){
					spinAxisLabelDistance.setCur(pset.getUInt(40966));
				}

				// Interval and distance come from the outer set; the label position at 40968 is
				// then read from the nested 40961 set.
				pset = pset.getItemSet(40961);
			}

			if(pset.itemExists(40968)) {
				int nVal = pset.getUInt(40968);
				cmbLabelpos.setSelectedIndex(nVal);
			}
		}
	}

	/**
	 * 차트 축의 주 눈금, 보조 눈금 선택과 눈금 간격을 갱신하는 업데이터
	 *
	 */

	public class AxisTickMarksUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int type) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}
			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if (ws == null)
				return;
			WorkspaceItem selectItem = ws.getSelectItem();
			if (selectItem == null)
				return;
			Tab tab = selectItem.findWorkspaceItemTab();
			if (tab == null)
				return;

			Panel pChart = tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (pChart == null)
				return;

			LinearPanel pVerticalAxis = (LinearPanel) pChart.findById(R.id.IDC_WS_VerticalAxisPage);
			if (pVerticalAxis == null)
				return;

			LinearPanel pCategoryAxis = (LinearPanel) pChart.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (pCategoryAxis == null)
				return;
			Combo cmbAxisTickMajor = (Combo) pVerticalAxis.findById(R.id.IDC_WS_AxisTickMajor);
			Combo cmbAxisTickMinor = (Combo) pVerticalAxis.findById(R.id.IDC_WS_AxisTickMinor);
			if (pCategoryAxis.getControlVisible() == View.VISIBLE) {
				cmbAxisTickMajor = (Combo) pCategoryAxis.findById(R.id.IDC_WS_AxisTickMajor);
				cmbAxisTickMinor = (Combo) pCategoryAxis.findById(R.id.IDC_WS_AxisTickMinor);
			}
			if (cmbAxisTickMajor == null || cmbAxisTickMinor == null)
				return;

			HncParameterSet pset = new HncParameterSet(32804);
			// Unlike AxisLabelsUpdater this is else-if, so the vertical axis page wins when both
			// pages are visible.
			if (pVerticalAxis.getControlVisible() == View.VISIBLE) {
				pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);
				if (pset.itemExists(40966))
					pset = pset.getItemSet(40961);
				else
					return;
			} else if (pCategoryAxis.getControlVisible() == View.VISIBLE) {
				pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartCategoryAxisSet);
				if (!pset.itemExists(40961))
					return;

				// The tick interval is read from the outer set before switching to the nested
				// 40961 set that holds the major and minor tick items.
				if (pset.itemExists(40963)) {
					int nVal = pset.getUInt(40963);
					Spin spinAxisTickIntervalValue = (Spin) pCategoryAxis.findById(R.id.IDC_WS_AxisTickIntervalValue);
					spinAxisTickIntervalValue.setCur(nVal);
				}
				pset = pset.getItemSet(40961);
			}
			if (pset.itemExists(40966)) {
				int nVal = pset.getUInt(40966);
				cmbAxisTickMajor.setSelectedIndex(nVal);
			}
			if (pset.itemExists(40967)) {
				int nVal = pset.getUInt(40967);
				cmbAxisTickMinor.setSelectedIndex(nVal);
			}
		}
	}


	/**
	 * 세로축 항목 위치 선택목록의 선택 항목을 갱신한다.
	 *
	 *
	 */
	public class AxisPositionTickMarksUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int type) {
			Context context = control.getViewContext();

			if(context != null) {
				Combo cmbAxisPositionTickMarks = (Combo) control;
				HncParameterSet pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartSet);

				if (pset.itemExists(40961)==true){
					// Without 40967 the combo stays disabled until a later update finds the nested
					// 40967 item.
					if(pset.itemExists(40967)==false){
						cmbAxisPositionTickMarks.setControlEnabled(false);
						return;
					}
					HncParameterSet pChartattr = pset.getItemSet(40967);

					if(pChartattr.itemExists(40967)){
						int idxSel = pChartattr.getInt(40967);			// 선택된 항목 idx
						cmbAxisPositionTickMarks.setControlEnabled(true);
						cmbAxisPositionTickMarks.setSelectedIndex(idxSel);						// 불러온 이름 순서에 따른 인덱스
					}
				}
			}
		}
	}


	/**
	 * 분류축의 교차 지점 선택, 교차 값, 역순 여부 컨트롤을 갱신하는 업데이터
	 *
	 */

	public class AxisCategoryCrossesLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int type) {
			Context context = control.getViewContext();
			if (context != null) {
				LinearPanel pItem = (LinearPanel) control;
				// The combo id is resolved from a string resource name at run time, while the spin
				// and check use fixed R.id values.
				int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_AxisCrosses}");
				int idSpin = R.id.IDC_WS_AxisCrosses_Value;
				int idCheck = R.id.IDC_WS_AxisCrosses_ValueReverse;

				Combo cmbAxisCrosses = (Combo) pItem.findById(id);
				if (cmbAxisCrosses == null)
					return;

				Spin spnAxisCrosses = (Spin) pItem.findById(idSpin);
				if (spnAxisCrosses == null)
					return;

				Check chkAxisReverse = (Check) pItem.findById(idCheck);
				if (chkAxisReverse == null)
					return;

				HncParameterSet pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartCategoryAxisSet);
				if (pset == null)
					return;

				if (pset.itemExists(40961) == false)
					return;

				HncParameterSet pChartattr = pset.getItemSet(40961);
				if (pChartattr.itemExists(40969) == true) { // 선택된 항목 idx
					int iVal = pChartattr.getUInt(40969);

					// Values map 0 to index 0 and 1 to index 2 with the spin disabled, and 3 to
					// index 1 with the spin enabled; other values leave the combo as it was.
					if (iVal == 0) {
						cmbAxisCrosses.setSelectedIndex(0);
						spnAxisCrosses.setControlEnabled(false);
					} else if (iVal == 1) {
						cmbAxisCrosses.setSelectedIndex(2);
						spnAxisCrosses.setControlEnabled(false);
					} else if (iVal == 3) {
						cmbAxisCrosses.setSelectedIndex(1);
						spnAxisCrosses.setControlEnabled(true);
					}
				}

				// Runs after the 40969 mapping, so an explicit crossing value always forces index
				// 1 and enables the spin.
				if (pChartattr.itemExists(40970) == true) {
					cmbAxisCrosses.setSelectedIndex(1);
					spnAxisCrosses.setControlEnabled(true);
					spnAxisCrosses.setCur(pChartattr.getDouble(40970));
				}

				// Zero gives check state 1; any other value gives state 2.
				if (pChartattr.itemExists(40965) == true) {
					int iVal = pChartattr.getUInt(40965);
					if (iVal == 0) {
						chkAxisReverse.setControlChecked(1);
					} else {
						chkAxisReverse.setControlChecked(2);
					}
				}
			}
		}
	}
}

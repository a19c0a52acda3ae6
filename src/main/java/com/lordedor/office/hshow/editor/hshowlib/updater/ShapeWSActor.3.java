package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;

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
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

/**
 * Groups updaters that refresh chart axis controls from the set returned by getDefaultChartSet for
 * 45791. Each updater reads that set again on every call.
 */
public class ShapeWSActor {

	/**
	 * Fills the minimum, maximum, major and minor spins, choosing one by the control's view id. An
	 * unmatched id leaves the spin disabled.
	 */
	public class AxisAdornmentUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null)
				return;

			Spin spinCtrl = (Spin) control;
			// The spin is disabled first so that every early return leaves it disabled. It is
			// enabled only when its flag item reads 0.
			spinCtrl.setControlEnabled(false);
			spinCtrl.setDelayValueChange(true);
			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40966)) 
				return;
			
			HncParameterSet horzAxisProp = chartProp.getItemSet(40966);
			if (!horzAxisProp.itemExists(40961)) 
				return;
			
			HncParameterSet axislineProp = horzAxisProp.getItemSet(40961);

			int minimumId = R.id.IDC_WS_AxisMinumum;
			int maximumId = R.id.IDC_WS_AxisMaximum;
			int unitMajorId = R.id.IDC_WS_AxisMajor;
			int unitMinorId = R.id.IDC_WS_AxisMinor;

			// Each spin reads a flag and a value. Minimum uses 40961/40962 and maximum uses
			// 40963/40964 of the inner set. Major uses 40964/40965 and minor uses 40966/40967 of
			// the outer set. AxisAutoAdornmentUpdater reads the same flags.
			if (spinCtrl.getViewId() == minimumId) {
				if (axislineProp.itemExists(40961)) {
					if (axislineProp.getUInt(40961) == 0)
						spinCtrl.setControlEnabled(true);				
				}
				if (axislineProp.itemExists(40962)) {
					spinCtrl.setCur(axislineProp.getDouble(40962));				
				}
			} else if (spinCtrl.getViewId() == maximumId) {
				if (axislineProp.itemExists(40963)) {
					if (axislineProp.getUInt(40963) == 0)
						spinCtrl.setControlEnabled(true);
				}
				if (axislineProp.itemExists(40964)) {
					spinCtrl.setCur(axislineProp.getDouble(40964));
				}
			} else if (spinCtrl.getViewId() == unitMajorId) {
				if (horzAxisProp.itemExists(40964)) {
					if (horzAxisProp.getUInt(40964) == 0)
						spinCtrl.setControlEnabled(true);
				}
				if (horzAxisProp.itemExists(40965)) {
					spinCtrl.setCur(horzAxisProp.getDouble(40965));
				}
			} else if (spinCtrl.getViewId() == unitMinorId) {
				if (horzAxisProp.itemExists(40966)) {
					if (horzAxisProp.getUInt(40966) == 0)
						spinCtrl.setControlEnabled(true);				
				}
				if (horzAxisProp.itemExists(40967)) {
					spinCtrl.setCur(horzAxisProp.getDouble(40967));
				}
			}
		}
	}
	

	/**
	 * Sets the automatic check boxes that pair with the AxisAdornmentUpdater spins.
	 */
	public class AxisAutoAdornmentUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Check checkCtrl = (Check) control;
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			// The check stays disabled unless the flag item for its own view id exists.
			checkCtrl.setControlEnabled(false);
			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40966)) 
				return;
			
			HncParameterSet horzAxisProp = chartProp.getItemSet(40966);
			if (!horzAxisProp.itemExists(40961)) 
				return;
			
			HncParameterSet axislineProp = horzAxisProp.getItemSet(40961);

			int minimumAutoId = R.id.IDC_WS_AxisMinumumAuto;
			int maximumAutoId = R.id.IDC_WS_AxisMaximumAuto;
			int unitMajorAutoId = R.id.IDC_WS_AxisMajorAuto;
			int unitMinorAutoId = R.id.IDC_WS_AxisMinorAuto;

			if (checkCtrl.getViewId() == minimumAutoId) {
				if (axislineProp.itemExists(40961)) {
					checkCtrl.setControlEnabled(true);
					// A flag of 1 gives state 2. A flag of 0 or any other value gives state 1.
					if (axislineProp.getUInt(40961) == 1)
						checkCtrl.setControlChecked(2);
					else
						checkCtrl.setControlChecked(1);
				}
			} else if (checkCtrl.getViewId() == maximumAutoId) {
				if (axislineProp.itemExists(40963)) {
					checkCtrl.setControlEnabled(true);
					if (axislineProp.getUInt(40963) == 1)
						checkCtrl.setControlChecked(2);
					else
						checkCtrl.setControlChecked(1);
				}
			} else if (checkCtrl.getViewId() == unitMajorAutoId) {
				if (horzAxisProp.itemExists(40964)) {
					checkCtrl.setControlEnabled(true);
					if (horzAxisProp.getUInt(40964) == 1)
						checkCtrl.setControlChecked(2);
					else
						checkCtrl.setControlChecked(1);
				}
			} else if (checkCtrl.getViewId() == unitMinorAutoId) {
				if (horzAxisProp.itemExists(40966)) {
					checkCtrl.setControlEnabled(true);
					if (horzAxisProp.getUInt(40966) == 1)
						checkCtrl.setControlChecked(2);
					else
						checkCtrl.setControlChecked(1);
				}
			}
		}
	}
	
	/**
	 * The combo is enabled only when inner item 40967 exists, and that value is used directly as
	 * the selected index.
	 */
	public class AxisPositionTickMarksUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Combo tickMarksCtrl = (Combo) control;

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40967))
				return;

			HncParameterSet horzAxisProp = chartProp.getItemSet(40967);
			if (horzAxisProp.itemExists(40967)) {
				int position = horzAxisProp.getUInt(40967);
				tickMarksCtrl.setControlEnabled(true);
				tickMarksCtrl.setSelectedIndex(position);
			} else {
				tickMarksCtrl.setControlEnabled(false);
			}
		}
	}
	
	public class AxisDisplayUnitUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Combo dispUnitsCtrl = (Combo) control;

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40966)) 
				return;
				
			HncParameterSet horzAxisProp = chartProp.getItemSet(40966);
			// Index 0 is shown when item 40962 is missing.
			int position = 0;
			if (horzAxisProp.itemExists(40962)) 
				position = horzAxisProp.getUInt(40962);
			
			dispUnitsCtrl.setSelectedIndex(position);
		}
	}
	
	/**
	 * Finds the log-scale check and base spin through the selected workspace item's chart tab. If
	 * any step finds nothing, both controls stay as they were.
	 */
	public class AxisLogUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Workspace pWorkspace = getWorkspace(appContext);
			if (pWorkspace == null)
				return;

			WorkspaceItem pWorkspaceItem = pWorkspace.getSelectItem();
			if (pWorkspaceItem == null)
				return;

			Tab pIHShowTab = pWorkspaceItem.findWorkspaceItemTab();
			if (pIHShowTab == null)
				return;

			Panel pIHShowPanel = pIHShowTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (pIHShowPanel == null)
				return;

			Check axisLogCtrl = (Check) pIHShowPanel.findById(R.id.IDC_WS_AxisLogScale);
			if (axisLogCtrl == null)
				return;

			Spin axisLogBaseCtrl = (Spin) pIHShowPanel.findById(R.id.IDC_WS_AxisLogBase);
			if (axisLogBaseCtrl == null)
				return;

			// Example: chart index 412 gives 4 and 599 gives 5. Those kinds, and any 3D chart,
			// turn off both log controls before the parameter set is read.
			int chartId = ((HShow) appContext).getChartIndex(0) / 100;
			if (chartId == 4 || chartId == 5 || ((HShow) appContext).is3DChart()) {
				axisLogCtrl.setControlEnabled(false);
				axisLogBaseCtrl.setControlEnabled(false);
				return;
			}
			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);
			
			if (!chartProp.itemExists(40966)) 
				return;
			
			HncParameterSet horzAxisProp = chartProp
					.getItemSet(40966);
			if (!horzAxisProp.itemExists(40961)) 
				return;
			
			HncParameterSet axislineProp = horzAxisProp.getItemSet(40961);
			
			float logBaseVal = 0;
			if (axislineProp.itemExists(40973)) {
				logBaseVal = axislineProp.getFloat(40973);
			}

			// Both bounds are inclusive, so a base of 2 or 1000 shows as a log scale with that
			// base. A missing item leaves 0, which lands in the last branch.
			if (logBaseVal >= 2 && logBaseVal <= 1000) {
				axisLogCtrl.setControlEnabled(true);
				axisLogBaseCtrl.setControlEnabled(true);
				axisLogCtrl.setControlChecked(1);
				axisLogBaseCtrl.setCur(logBaseVal);
			} else if (logBaseVal == -1) {
				axisLogCtrl.setControlEnabled(false);
				axisLogBaseCtrl.setControlEnabled(false);
				axisLogCtrl.setControlChecked(2);
				axisLogBaseCtrl.setCur(10.0);
			} else {
				axisLogCtrl.setControlEnabled(true);
				axisLogBaseCtrl.setControlEnabled(false);
				axisLogCtrl.setControlChecked(2);
				axisLogBaseCtrl.setCur(10.0);
			}
		}
	}
	
	/**
	 * Fills the major and minor tick combos of whichever axis page reports 0 from
	 * getControlVisible.
	 */
	public class AxisTickMarksUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Workspace pWorkspace = getWorkspace(appContext);
			if (pWorkspace == null)
				return;

			WorkspaceItem pWorkspaceItem = pWorkspace.getSelectItem();
			if (pWorkspaceItem == null)
				return;

			Tab pIHShowTab = pWorkspaceItem.findWorkspaceItemTab();
			if (pIHShowTab == null)
				return;

			Panel pIHShowPanel = pIHShowTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (pIHShowPanel == null)
				return;

			LinearPanel verticalAxisPanel = (LinearPanel) pIHShowPanel.findById(R.id.IDC_WS_VerticalAxisPage);
			if (verticalAxisPanel == null)
				return;

			LinearPanel horizontalAxisPanel = (LinearPanel) pIHShowPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (horizontalAxisPanel == null)
				return;

			int majorId = R.id.IDC_WS_AxisTickMajor;
			int minorId = R.id.IDC_WS_AxisTickMinor;
			Combo tickMajorCtrl = (Combo) verticalAxisPanel.findById(majorId);
			Combo tickMinorCtrl = (Combo) verticalAxisPanel.findById(minorId);
			// The panel that reports 0 from getControlVisible supplies the combos. The vertical
			// panel is the default.
			if (horizontalAxisPanel.getControlVisible() == 0) {
				tickMajorCtrl = (Combo) horizontalAxisPanel.findById(majorId);
				tickMinorCtrl = (Combo) horizontalAxisPanel.findById(minorId);
			}

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);
			// This is the fallback when neither panel reports 0. Then only what this fresh set
			// holds can reach the combos.
			HncParameterSet axisTickMarksPropSet = new HncParameterSet(32804);
			if (verticalAxisPanel.getControlVisible() == 0) {
				if (!chartProp.itemExists(40966)) {
					return;
				}
				HncParameterSet vAxisProp = chartProp.getItemSet(40966);
				if (!vAxisProp.itemExists(40961)) {
					return;
				}
				axisTickMarksPropSet = vAxisProp.getItemSet(40961);
			} else if (horizontalAxisPanel.getControlVisible() == 0) {
				if (!chartProp.itemExists(40967)) {
					return;
				}
				HncParameterSet hAxisProp = chartProp.getItemSet(40967);
				if (!hAxisProp.itemExists(40961)) {
					return;
				}

				if (hAxisProp.itemExists(40963)) {
					int position = hAxisProp.getUInt(40963);

					Spin tickIntervalCtrl = (Spin) horizontalAxisPanel.findById(R.id.IDC_WS_AxisTickIntervalValue);
					tickIntervalCtrl.setCur(position);
				}
				axisTickMarksPropSet = hAxisProp.getItemSet(40961);
			}

			if (axisTickMarksPropSet.itemExists(40966)) {
				tickMajorCtrl.setSelectedIndex(axisTickMarksPropSet.getUInt(40966));
			}

			if (axisTickMarksPropSet.itemExists(40967)) {
				tickMinorCtrl.setSelectedIndex(axisTickMarksPropSet.getUInt(40967));
			}
		}
	}
	
	/**
	 * Fills the label position combo, and on the horizontal page also the interval and distance
	 * controls.
	 */
	public class AxisLabelsUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Workspace pWorkspace = getWorkspace(appContext);
			if (pWorkspace == null) {
				return;
			}

			WorkspaceItem pWorkspaceItem = pWorkspace.getSelectItem();
			if (pWorkspaceItem == null) {
				return;
			}

			Tab pIHShowTab = pWorkspaceItem.findWorkspaceItemTab();
			if (pIHShowTab == null) {
				return;
			}

			Panel pIHShowPanel = pIHShowTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (pIHShowPanel == null) {
				return;
			}

			LinearPanel verticalAxisPanel = (LinearPanel) pIHShowPanel.findById(R.id.IDC_WS_VerticalAxisPage);
			if (verticalAxisPanel == null)
				return;

			LinearPanel horizontalAxisPanel = (LinearPanel) pIHShowPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (horizontalAxisPanel == null)
				return;

			Combo positionCtrl = (Combo) verticalAxisPanel.findById(R.id.IDC_WS_AxisLabelPosition);

			if (horizontalAxisPanel.getControlVisible() == 0) {
				positionCtrl = (Combo) horizontalAxisPanel.findById(R.id.IDC_WS_AxisLabelPosition);
			}

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);
			HncParameterSet axisLabelsPropSet = new HncParameterSet(32804);

			// 40966 holds the vertical axis, 40967 the horizontal axis
			if (verticalAxisPanel.getControlVisible() == 0) {
				if (!chartProp.itemExists(40966)) {
					return;
				}
				HncParameterSet vertAxisProp = chartProp.getItemSet(40966);
				if (!vertAxisProp.itemExists(40961)) {
					return;
				}
				axisLabelsPropSet = vertAxisProp.getItemSet(40961);
			}

			// This is not an else-if. When both panels report 0, the items read here replace those
			// read for the vertical panel.
			if (horizontalAxisPanel.getControlVisible() == 0) {
				if (!chartProp.itemExists(40967)) {
					return;
				}
				HncParameterSet hAxisProp = chartProp.getItemSet(40967);
				if (!hAxisProp.itemExists(40961)) {
					return;
				}

				// The interval default of 1 and the distance default of 100 are set first, so they
				// stay shown when items 40964 or 40966 are absent.
				Spin labelIntervalValueCtrl = (Spin) horizontalAxisPanel.findById(R.id.IDC_WS_AxisLabelIntervalValue);
				labelIntervalValueCtrl.setCur(1.0);

				if (hAxisProp.itemExists(40965)) {
					int position = hAxisProp.getUInt(40965);
					Check labelIntervalCtrl = (Check) horizontalAxisPanel.findById(R.id.IDC_WS_AxisLabelInterval);

					// A value of 0 checks the box with state 1 and lets the interval be edited.
					// Any other value uses state 2 and locks it.
					if (position == 0) {
						labelIntervalCtrl.setControlChecked(1);
						labelIntervalValueCtrl.setControlEnabled(true);
					} else {
						labelIntervalCtrl.setControlChecked(2);
						labelIntervalValueCtrl.setControlEnabled(false);
					}
				}

				if (hAxisProp.itemExists(40964)) {
					int position = hAxisProp.getUInt(40964);
					labelIntervalValueCtrl.setCur(position);
				}

				Spin labelDistanceCtrl = (Spin) horizontalAxisPanel.findById(R.id.IDC_WS_AxisLabelDistance);
				labelDistanceCtrl.setCur(100.0);

				if (hAxisProp.itemExists(40966)) {
					int position = hAxisProp.getUInt(40966);
					labelDistanceCtrl.setCur(position);
				}
				axisLabelsPropSet = hAxisProp.getItemSet(40961);
			}
			if (axisLabelsPropSet.itemExists(40968)) {
				int position = axisLabelsPropSet.getUInt(40968);
				positionCtrl.setSelectedIndex(position);
			}
		}
	}
	
	/**
	 * Sets the crossing, reverse-order and label controls of a crosses panel from chart item
	 * 40967.
	 */
	public class AxisCategoryCrossesLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null)
				return;

			// The view context must be an HShow; the cast throws otherwise.
			HShow show = (HShow) appContext;
			LinearPanel crossesPanel = (LinearPanel) control;

			// These two ids come from the string manager, not from R.id. A lookup that finds no
			// control ends the update before anything is changed.
			int crossesId = FrameEngine.getInstance().getStringManager()
					.getIdByString(appContext, "{IDS_ShapeWS_AxisCrosses}");
			int valueId = R.id.IDC_WS_AxisCrosses_Value;
			int valueReverseId = R.id.IDC_WS_AxisCrosses_ValueReverse;

			int axisPostionId = FrameEngine.getInstance().getStringManager()
					.getIdByString(appContext, "{IDS_ShpaeWS_AxisPosition}");
			int labelIntervalId = R.id.IDC_WS_AxisLabelInterval;
			int labelIntervalValueId = R.id.IDC_WS_AxisLabelIntervalValue;
			int labelDistanceId = R.id.IDC_WS_AxisLabelDistance;

			Combo crossesCtrl = (Combo) crossesPanel.findById(crossesId);
			if (crossesCtrl == null)
				return;
			
			Spin valueCtrl = (Spin) crossesPanel.findById(valueId);
			if (valueCtrl == null)
				return;
			
			Check valueReverseCtrl = (Check) crossesPanel.findById(valueReverseId);
			if (valueReverseCtrl == null)
				return;

			Combo axisPostionCtrl = (Combo) crossesPanel.findById(axisPostionId);
			if (axisPostionCtrl == null)
				return;

			Check labelIntervalCtrl = (Check) crossesPanel.findById(labelIntervalId);
			if (labelIntervalCtrl == null)
				return;

			Spin labelIntervalValueCtrl = (Spin) crossesPanel.findById(labelIntervalValueId);
			if (labelIntervalValueCtrl == null)
				return;

			Spin labelDistanceCtrl = (Spin) crossesPanel.findById(labelDistanceId);
			if (labelDistanceCtrl == null)
				return;

			// There is no return here, so the steps below can still select items and enable the
			// value spin on a 3D chart.
			if (show.is3DChart()) {
				crossesCtrl.setControlEnabled(false);
				valueCtrl.setControlEnabled(false);
				valueReverseCtrl.setControlEnabled(false);
				axisPostionCtrl.setControlEnabled(false);
				labelIntervalCtrl.setControlEnabled(false);
				labelIntervalValueCtrl.setControlEnabled(false);
				labelDistanceCtrl.setControlEnabled(false);
			}			

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			// Without item 40967 only the value spin is disabled; the other controls keep their
			// state.
			if (!chartProp.itemExists(40967)) {
				valueCtrl.setControlEnabled(false);				
				return;
			}
			HncParameterSet horzAxisPropSet = chartProp.getItemSet(40967);

			if (!horzAxisPropSet.itemExists(40961)) 
				return;
			
			HncParameterSet axislinePropSet = horzAxisPropSet.getItemSet(40961);
			// This default of 1 stays when item 40970 is absent.
			valueCtrl.setCur(1.0);

			if (axislinePropSet.itemExists(40969)) {
				int position = axislinePropSet.getUInt(40969);
				if (position == 0) {
					crossesCtrl.setSelectedIndex(0);
					valueCtrl.setControlEnabled(false);
				} else if (position == 1) {
					crossesCtrl.setSelectedIndex(2);
					valueCtrl.setControlEnabled(false);
				} else if (position == 3) {
					crossesCtrl.setSelectedIndex(1);
					valueCtrl.setControlEnabled(true);
				}
			}

			// This is read after 40969, so an existing 40970 overrides that mapping with index 1
			// and an enabled value spin.
			if (axislinePropSet.itemExists(40970)) {
				crossesCtrl.setSelectedIndex(1);
				valueCtrl.setControlEnabled(true);
				valueCtrl.setCur(axislinePropSet.getDouble(40970));
			}

			// A value of 0 gives state 1 and any other value gives state 2, the same rule as the
			// vertical axis page.
			if (axislinePropSet.itemExists(40965)) {
				if (axislinePropSet.getUInt(40965) == 0)
					valueReverseCtrl.setControlChecked(1);
				else
					valueReverseCtrl.setControlChecked(2);
			}
		}
	}

	/**
	 * Rebuilds the crossing combo on every call, so its items always match the current chart kind.
	 */
	public class VerticalAxisPageLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null)
				return;

			LinearPanel verticalAxisPanel = (LinearPanel) control;
			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40966))
				return;

			HncParameterSet vertAxisProp = chartProp.getItemSet(40966);
			if (!vertAxisProp.itemExists(40961))
				return;

			HncParameterSet axislineProp = vertAxisProp.getItemSet(40961);

			int crossesId = FrameEngine.getInstance().getStringManager()
					.getIdByString(appContext, "{IDS_ShapeWS_AxisCrosses}");
			int valueId = R.id.IDC_WS_AxisCrosses_Value;
			int valueReverseId = R.id.IDC_WS_AxisCrosses_ValueReverse;

			Combo crossesCtrl = (Combo) verticalAxisPanel.findById(crossesId);
			if (crossesCtrl == null)
				return;

			Spin valueCtrl = (Spin) verticalAxisPanel.findById(valueId);
			if (valueCtrl == null)
				return;
			// The spin is reset to 0 before any item is read, so it shows 0 whenever 40970 is
			// absent or an early return follows.
			valueCtrl.setCur(0.0);

			Check valueReverseCtrl = (Check) verticalAxisPanel.findById(valueReverseId);
			if (valueReverseCtrl == null)
				return;

			if (axislineProp.itemExists(40965)) {
				if (axislineProp.getUInt(40965) == 0)
					valueReverseCtrl.setControlChecked(1);
				else
					valueReverseCtrl.setControlChecked(2);
			}

			HShow show = (HShow) appContext;
			int chartId = show.getChartIndex(0) / 100;
			// these chart kinds only offer the automatic and maximum value crossings
			if (chartId == 4 || chartId == 5 || show.is3DChart()) {
				crossesCtrl.removeAllItems();
				crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
						.getStringById(appContext, FrameEngine.getInstance().getStringManager()
								.getIdByString(appContext, "{IDS_ShapeWS_Axis_Automatic}")));
				crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
						.getStringById(appContext, FrameEngine.getInstance().getStringManager()
								.getIdByString(appContext, "{IDS_ShapeWS_Axis_MaximumValue}")));
				valueCtrl.setControlEnabled(false);
				return;
			}

			// The item order Automatic, AxisValue, MaximumValue must match the indices below:
			// 40969 value 0 selects 0, 3 selects 1, and 1 selects 2.
			crossesCtrl.removeAllItems();
			crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
					.getStringById(appContext, FrameEngine.getInstance().getStringManager()
							.getIdByString(appContext, "{IDS_ShapeWS_Axis_Automatic}")));
			crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
					.getStringById(appContext, FrameEngine.getInstance().getStringManager()
							.getIdByString(appContext, "{IDS_ShapeWS_Axis_AxisValue}")));
			crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
					.getStringById(appContext, FrameEngine.getInstance().getStringManager()
							.getIdByString(appContext, "{IDS_ShapeWS_Axis_MaximumValue}")));

			// Any other value, such as 2, leaves the selection and the spin's enabled state as
			// they were.
			if (axislineProp.itemExists(40969)) {
				int position = axislineProp.getUInt(40969);
				if (position == 0) {
					crossesCtrl.setSelectedIndex(0);
					valueCtrl.setControlEnabled(false);
				} else if (position == 1) {
					crossesCtrl.setSelectedIndex(2);
					valueCtrl.setControlEnabled(false);
				} else if (position == 3) {
					crossesCtrl.setSelectedIndex(1);
					valueCtrl.setControlEnabled(true);
				}
			}

			// This is checked after 40969, so whenever item 40970 exists it wins: index 1 is
			// selected and the spin is enabled with the stored number, whatever 40969 held.
			if (axislineProp.itemExists(40970)) {
				crossesCtrl.setSelectedIndex(1);
				valueCtrl.setControlEnabled(true);
				valueCtrl.setCur(axislineProp.getFloat(40970));
			}
		}
	}
}

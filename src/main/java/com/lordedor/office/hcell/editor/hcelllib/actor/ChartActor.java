/*
 * Groups the actors behind the spreadsheet editor's chart controls. Each one takes the current
 * HCell from FrameEngine and passes the work to its mHclViewLayout. The list actors turn a list's
 * selected index into an executeFrameGroupAction call. Toggle and plain actors run a fixed action
 * id, and the view actors open a ChartTitleInputTextView when a single chart is selected. Many
 * actors add nothing and rely entirely on HclDlgActor or HclCmdActor. In each class that overrides
 * them, run(Context, Command) and preview do nothing and return false.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.view.ChartTitleInputTextView;
import com.rallario.sdk.suitelib.R;

/**
 * All the actors are non-static inner classes, so constructing any of them requires an enclosing
 * ChartActor instance.
 */
public class ChartActor {

	/**
	 * Picks a chart type. The view id of the list that fired selects a group, and the list's
	 * selected item selects the entry within that group.
	 */
	public class ChartListActor extends Actor {
		
		/**
		 * Keys are the view ids of the six chart-type lists. Values are group indexes 0 to 5, in
		 * the order they are appended in the constructor.
		 */
		private SparseArray<Integer> chartMap;
		
		public ChartListActor() {
			chartMap = new SparseArray<Integer>();
			chartMap.append(R.id.IDC_HorizBarChart, 0);
			chartMap.append(R.id.IDC_VertBarChart, 1);
			chartMap.append(R.id.IDC_LineChart, 2);
			chartMap.append(R.id.IDC_PieChart, 3);
			chartMap.append(R.id.IDC_ScatterChart, 4);
			chartMap.append(R.id.IDC_EtcChart, 5);
		}
		
		/**
		 * The command path is not handled. This actor reacts only through run(IControl).
		 */
		@Override
		public boolean run(Context activity, Command cmd) {
			return false;			
		}

		@Override
		public boolean run(IControl control) {
			// Without a frame activity there is no view layout to act on, so the run reports
			// failure.
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				return false;
			}
			
			List listControl = (List)control;
			if(listControl == null) {
				return false;
			}
			
			// A view id of 0 is rejected before it is used as a key into chartMap.
			int viewId = control.getViewId();
			if(viewId == 0) {
				return false;
			}
			
			// For example, a selection of item 2 in the IDC_PieChart list gives groupIndex 3 and
			// index 2, so action 45767 runs with (3, 2).
			int groupIndex = chartMap.get(viewId);
			int index = listControl.getSelectedIndex();
			
			if(groupIndex == -1 || index == -1) {
				return false;
			}
			
			// The result of the layout call becomes the result of run. A refused action returns
			// false.
			if(activity.mHclViewLayout.executeFrameGroupAction(45767, groupIndex, index) == false) {
				return false;
			}

			return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Runs action 45768 on the view layout. It takes nothing from the control except the fact that
	 * it fired.
	 */
	public class ChangeChartRowColActor extends Actor {

		@Override
		public boolean run(Context activity, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				return false;
			}
			
			if(activity.mHclViewLayout.executeAction(45768) == false) {
				return false;
			}

			return true;
		}
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

	}
	
	/**
	 * The dialog actors add no code. Everything they do comes from HclDlgActor.
	 */
	public class ChartDataDlgActor extends HclDlgActor {
	}
	
	public class HorizChartAxisTitleDlgActor extends HclDlgActor {
	}
	
	public class VertChartAxisTitleDlgActor extends HclDlgActor {
	}
	
	public class ChartTitleDlgActor extends HclDlgActor {
	}
	
	/**
	 * These command actors add no code. Their behaviour is exactly HclCmdActor's.
	 */
	public class HorizChartAxisActor extends HclCmdActor {
	}
	
	public class VertChartAxisActor extends HclCmdActor {
	}
	
	public class HorizChartAxisTitleActor extends HclCmdActor {
	}
	
	public class VertChartAxisTitleActor extends HclCmdActor {
	}
	
	public class NoneChartTitleActor extends HclCmdActor {
	}
	
	public class TopChartTitleActor extends HclCmdActor {
	}
	
	public class CenterChartTitleActor extends HclCmdActor {
	}
	
	public class NoneChartDataLabelActor extends HclCmdActor {
	}
	
	/**
	 * Handles the data-label toggle button itself. Any other control is passed on to HclCmdActor.
	 */
	public class ShowChartDataLabelActor extends HclCmdActor {
		@Override
		public boolean run(IControl iActor) {
			if (iActor.getViewId() == R.id.IDC_ShapeWS_Chart_DataLabel) {
				HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();

				// Whether the command may run is checked against id 47633, before the button state
				// is read and possibly switches the id.
				int hactId = 47633;
				if (activity.mHclViewLayout.isActionEnabled(hactId) == false)
					return false;

				Button c = (Button) iActor;
				// A checked button keeps 47633. An unchecked button switches to 47632.
				if (!c.getChecked()) {
					hactId = 47632;
				}

				HclAppAction act = activity.mHclViewLayout.createAction(hactId);
				if (act == null)
					return false;

				// The action object is used only to build a parameter set of its set id, filled
				// with defaults by isDefault. It is released before execution, and only hactId and
				// the parameter set reach executeAction.
				HncParameterSet param = new HncParameterSet(act.getSetId());
				act.isDefault(param);
				act.release();

				return activity.executeAction(hactId, param, null, true);
			} else {
				return super.run(iActor);
			}
		}
	}
	
	public class HorizChartGridActor extends HclCmdActor {
	}
	
	public class VertChartGridActor extends HclCmdActor {
	}
	
	public class HorizChartAssistGridActor extends HclCmdActor {
	}
	
	public class VertChartAssistGridActor extends HclCmdActor {
	}
	
	public class NoneChartLegendActor extends HclCmdActor {
	}
	
	public class RightChartLegendActor extends HclCmdActor {
	}
	
	public class TopChartLegendActor extends HclCmdActor {
	}
	
	public class LeftChartLegendActor extends HclCmdActor {
	}
	
	public class BottomChartLegendActor extends HclCmdActor {
	}
	
	/**
	 * Applies a chart layout. Every layout list shares group 0, so only the selected index varies
	 * the call to action 45761.
	 */
	public class ChartLayoutListActor extends Actor {
		@Override
		public boolean run(Context activity, Command cmd) {
			return false;			
		}

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				return false;
			}
			
			List listControl = (List)control;
			if(listControl == null) {
				return false;
			}
			
			// The view id is checked for 0 but is not otherwise used here.
			int viewId = control.getViewId();
			if(viewId == 0) {
				return false;
			}			
			
			int index = listControl.getSelectedIndex();
			
			if(index == -1) {
				return false;
			}
			
			if(activity.mHclViewLayout.executeFrameGroupAction(45761, 0, index) == false) {
				return false;
			}

			return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Applies a chart colour scheme. The list that fired picks the group, and its selection picks
	 * the entry for action 45773.
	 */
	public class ChartColorListActor extends Actor {
		
		/**
		 * Maps the mixed colour list to group 0 and the single colour list to group 1.
		 */
		private SparseArray<Integer> colorMap;
		
		public ChartColorListActor() {
			colorMap = new SparseArray<Integer>();
			colorMap.append(R.id.IDC_MixChartColorList, 0);
			colorMap.append(R.id.IDC_SingleChartColorList, 1);
		}
		
		@Override
		public boolean run(Context activity, Command cmd) {
			return false;			
		}

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				return false;
			}
			
			List listControl = (List)control;
			if(listControl == null) {
				return false;
			}
			
			int viewId = control.getViewId();
			if(viewId == 0) {
				return false;
			}
			
			// For example, selecting item 4 in IDC_SingleChartColorList runs action 45773 with (1,
			// 4).
			int groupIndex = colorMap.get(viewId);
			int index = listControl.getSelectedIndex();
			
			if(groupIndex == -1 || index == -1) {
				return false;
			}
			
			if(activity.mHclViewLayout.executeFrameGroupAction(45773, groupIndex, index) == false) {
				return false;
			}

			return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Applies a chart style. Like the layout list, it always uses group 0 and varies only the
	 * index passed to action 45775.
	 */
	public class ChartStyleListActor extends Actor {
		@Override
		public boolean run(Context activity, Command cmd) {
			return false;			
		}

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				return false;
			}
			
			List listControl = (List)control;
			if(listControl == null) {
				return false;
			}
			
			int viewId = control.getViewId();
			if(viewId == 0) {
				return false;
			}			
			
			int index = listControl.getSelectedIndex();
			
			if(index == -1) {
				return false;
			}
			
			if(activity.mHclViewLayout.executeFrameGroupAction(45775, 0, index) == false) {
				return false;
			}

			return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Opens the title input view in mode 0. The vertical actor uses 1 and the chart title actor
	 * uses 2.
	 */
	public class HorizChartAxisTitleViewActor extends Actor {
		@Override
		public boolean run(Context activity, Command cmd) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				// Unlike the list actors, this actor reports true even when no activity is
				// available.
				return true;
			}
			// The input view opens only when exactly one chart is selected. In every other case
			// nothing happens, but true is still returned.
			if(activity.mHclViewLayout.isSelectedSingleChart()) {
				final ChartTitleInputTextView titleView = new ChartTitleInputTextView(activity, 0);
				titleView.show();
			}
			return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Same flow as the horizontal version, but it passes mode 1 to ChartTitleInputTextView.
	 */
	public class VertChartAxisTitleViewActor extends Actor {
		@Override
		public boolean run(Context activity, Command cmd) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				return true;
			}
			if(activity.mHclViewLayout.isSelectedSingleChart()) {
				final ChartTitleInputTextView titleView = new ChartTitleInputTextView(activity, 1);
				titleView.show();
			}
			return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Same flow as the axis title actors, but it passes mode 2 to ChartTitleInputTextView.
	 */
	public class ChartTitleViewActor extends Actor {
		@Override
		public boolean run(Context activity, Command cmd) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				return true;
			}
			if(activity.mHclViewLayout.isSelectedSingleChart()) {
				final ChartTitleInputTextView titleView = new ChartTitleInputTextView(activity, 2);
				titleView.show();
			}
			return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
}

/*
 * Groups chart command actors as inner classes of one holder class. Several command actors add
 * nothing to HslCmdActor, or only set update flag 2. The title actors add a view refresh after the
 * base run. The list actors read a List control's selected index and pass it, with a fixed action
 * number and a sub-index, to HShow.ExecuteFrameGroupUIAction, then refresh with HslUpdateView(2).
 * The title-view actors open a ChartTitleInputTextView when HShow.isSelectedOneChart() reports
 * true.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.view.ChartTitleInputTextView;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the actors as non-static inner classes, so creating any of them needs an enclosing
 * ChartActor instance.
 */
public class ChartActor {

    /**
     * The grid, axis, axis-title and data-label-off command actors add nothing to HslCmdActor; all
     * their behaviour comes from the base class.
     */
    public class VertChartGridActor extends HslCmdActor {
    }

    public class VertChartAssistGridActor extends HslCmdActor {
    }

    public class HorizChartGridActor extends HslCmdActor {
    }

    public class HorizChartAssistGridActor extends HslCmdActor {
    }

    /**
     * Each legend actor differs from a plain HslCmdActor only in setting update flag 2 at
     * construction, the same value the other actors here pass to their view refreshes.
     */
    public class LeftChartLegendActor extends HslCmdActor {
    	public LeftChartLegendActor() {
    		super.setUpdateFlag(2);
    	}
    }

    public class TopChartLegendActor extends HslCmdActor {
    	public TopChartLegendActor() {
    		super.setUpdateFlag(2);
    	}
    }

    public class RightChartLegendActor extends HslCmdActor {
    	public RightChartLegendActor() {
    		super.setUpdateFlag(2);
    	}
    }

    public class BottomChartLegendActor extends HslCmdActor {
    	public BottomChartLegendActor() {
    		super.setUpdateFlag(2);
    	}
    }

    public class NoneChartLegendActor extends HslCmdActor {
    	public NoneChartLegendActor() {
    		super.setUpdateFlag(2);
    	}
    }

    public class ShowChartDataLabelActor extends HslCmdActor {

    	/**
    	 * Handles only the data-label button itself; for any other control id the base
    	 * HslCmdActor.run decides the result.
    	 */
    	@Override
    	public boolean run(IControl control) {
    	
        	final Context context = control.getViewContext();
        	if( context == null ) return false;
        	
        	// Stays false unless one of the two branches below assigns a result.
        	boolean retValue = false;
        	
        	final int controlId = control.getViewId();
        	
        	// R ids are not constants, so the id is compared instead of switched on.
        	{
        		if (controlId == R.id.IDC_ShapeWS_Chart_DataLabel) {
        			
        			HShow activity = (HShow)context;
        			
        			// The enable check always uses the checked-state action number, whichever of
        			// the two actions is about to run.
        			if( !activity.isActionEnabledByHslActionId(47633) ) return false;
        			
        			// checked button uses action 47633, unchecked uses 47632
        			Button button = (Button)control;
        			final int nActionId = button.getChecked() == false?47632:47633;
        			HslActionWrapper hActionwrapper = activity.createAction(nActionId);
        			// Without a wrapper nothing has run, so the method stops before releasing or
        			// refreshing anything.
        			if( hActionwrapper == null ) return false;
        			
        			// The parameter set is built from the wrapper's set id and handed to isDefault
        			// before runAction receives it.
        			HncParameterSet parameter = new HncParameterSet(hActionwrapper.getSetId());
                    hActionwrapper.isDefault(parameter);
                    
                    retValue = hActionwrapper.runAction(parameter);
                    // The wrapper is released right after the run, whether runAction succeeded or
                    // not.
                    hActionwrapper.release();
                    
                    Frame mainGroup = activity.getMainFrame();
                    
                    // The main frame is refreshed with flag 2 even when runAction returned false;
                    // only a null frame skips the refresh.
                    if( mainGroup != null ) {
                    	FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(mainGroup, 2);
    			    }
        		}
        		
        		else {
        			retValue = super.run(control);
        		}

        	}
        	
        	return retValue;
    	}
    	
    }

    public class NoneChartDataLabelActor extends HslCmdActor {
    }

    public class CenterChartTitleActor extends HslCmdActor {
    	
    	/**
    	 * Runs the base command first and refreshes the HShow view with flag 2 only when that run
    	 * succeeds.
    	 */
    	@Override
    	public boolean run(IControl control) {
    		
    		if( super.run( control ) == false )
    			return false;
    		
    		Context context = control.getViewContext();
    		// A null context fails the call even though the base command has already run.
    		if( context == null )
    			return false;
    		
    		((HShow)context).HslUpdateView(2);
    		
    		return true;
    	}
    	
    	/**
    	 * The command-path overload keeps the same order: base run, context check, then refresh.
    	 */
    	@Override
    	public boolean run(Context context, Command cmd) {
    		
    		if( super.run(context, cmd) == false )
    			return false;
    		
    		if( context == null )
    			return false;
    		
    		((HShow)context).HslUpdateView(2);
    		
    		return true;
    	}
    }

    /**
     * Same behaviour as CenterChartTitleActor, on both run overloads.
     */
    public class TopChartTitleActor extends HslCmdActor {
    	
    	@Override
    	public boolean run(IControl control) {
    		
    		if( super.run( control ) == false )
    			return false;
    		
    		Context context = control.getViewContext();
    		if( context == null )
    			return false;
    		
    		((HShow)context).HslUpdateView(2);
    		
    		return true;
    	}
    	
    	@Override
    	public boolean run(Context context, Command cmd) {
    		
    		if( super.run(context, cmd) == false )
    			return false;
    		
    		if( context == null )
    			return false;
    		
    		((HShow)context).HslUpdateView(2);
    		
    		return true;
    	}
    	
    }

    /**
     * Same behaviour as CenterChartTitleActor, on both run overloads.
     */
    public class NoneChartTitleActor extends HslCmdActor {
    	
    	@Override
    	public boolean run(IControl control) {
    		
    		if( super.run( control ) == false )
    			return false;
    		
    		Context context = control.getViewContext();
    		if( context == null )
    			return false;
    		
    		((HShow)context).HslUpdateView(2);
    		
    		return true;
    	}
    	
    	@Override
    	public boolean run(Context context, Command cmd) {
    		
    		if( super.run(context, cmd) == false )
    			return false;
    		
    		if( context == null )
    			return false;
    		
    		((HShow)context).HslUpdateView(2);
    		
    		return true;
    	}
    }

    public class VertChartAxisTitleActor extends HslCmdActor {
    }

    public class HorizChartAxisTitleActor extends HslCmdActor {
    }

    public class VertChartAxisActor extends HslCmdActor {
    }

    public class HorizChartAxisActor extends HslCmdActor {
    }

    /**
     * The dialog actors take all their behaviour from HslDlgActor.
     */
    public class ChartTitleDlgActor extends HslDlgActor {
    }

    public class VertChartAxisTitleDlgActor extends HslDlgActor {
    }

    public class HorizChartAxisTitleDlgActor extends HslDlgActor {

    }

    public class ChartDataDlgActor extends HslDlgActor {
    }

    /**
     * Applies the entry chosen in a List control; the command-path run and live preview are not
     * handled and return false.
     */
    public class ChartStyleListActor extends Actor {

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {

	        List list = (List)control;
	        if( list == null )
	            return false;

	        final Context context = control.getViewContext();
	        if( context == null )
	            return false;

	        HShow activity = (HShow)context;

	        final int viewId = control.getViewId();
	        // A view id of 0 is rejected before the selection is read.
	        if( viewId == 0 )
	            return false;

	        final int selectedIndex = list.getSelectedIndex();
	        // Index -1 means nothing is selected, so no action runs.
	        if( selectedIndex == -1 )
	        	return false;

        	final int MORE_CHARTSTYLE_FILE_NAME_LIST = 45775;

        	// The selected index goes through unchanged with sub-index 0; for example, index 2
        	// calls ExecuteFrameGroupUIAction(45775, 0, 2). A failed action skips the refresh.
        	if(activity.ExecuteFrameGroupUIAction(MORE_CHARTSTYLE_FILE_NAME_LIST, 0, selectedIndex) == false)
        		return false;

            activity.HslUpdateView(2);

	        return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

    }

    /**
     * Same flow as ChartStyleListActor but with action 45761 and an extra check that the
     * FrameEngine singleton exists.
     */
    public class ChartLayoutListActor extends Actor {

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {

	        List list = (List)control;
	        if( list == null )
	            return false;

	        final Context context = control.getViewContext();
	        if( context == null )
	            return false;

	        if( FrameEngine.getInstance() == null )
	        	return false;

	        HShow activity = (HShow)context;

	        final int viewId = control.getViewId();
	        if( viewId == 0 )
	            return false;

	        final int selectedIndex = list.getSelectedIndex();
	        if( selectedIndex == -1 )
	        	return false;

        	final int MORE_CHARTLAYOUT_FILE_NAME_LIST = 45761;

        	if(activity.ExecuteFrameGroupUIAction(MORE_CHARTLAYOUT_FILE_NAME_LIST, 0, selectedIndex) == false)
        		return false;

            activity.HslUpdateView(2);

	        return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

    }

    public class ChartColorListActor extends Actor {

        /**
         * Maps each color-list view id to the sub-index passed to ExecuteFrameGroupUIAction;
         * filled once by createColorMap.
         */
        private SparseArray<Integer> colorMap = new SparseArray<Integer>();

        private void createColorMap( Context context ) {

            // Filling happens only while the map is empty and the engine singleton exists, so
            // later calls leave the two entries untouched.
            if(colorMap.size() != 0 || FrameEngine.getInstance() == null )
                return;

            colorMap.append(R.id.IDC_MixChartColorList, 0);
            colorMap.append(R.id.IDC_SingleChartColorList, 1);
        }

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean run(IControl control) {

	        List list = (List)control;
	        if( list == null ) return false;

	        final Context context = control.getViewContext();
	        if( context == null )
	            return false;

	        createColorMap( context );
	        if( FrameEngine.getInstance() == null )
	        	return false;

	        HShow activity = (HShow)context;

	        final int viewId = control.getViewId();
	        if( viewId == 0 ) return false;

	        // The sub-index comes from the map by view id: IDC_MixChartColorList sends 0 and
	        // IDC_SingleChartColorList sends 1.
	        final int actionId = colorMap.get(control.getViewId());
	        final int selectedIndex = list.getSelectedIndex();

            if( actionId == -1 || selectedIndex == -1 ) return false;

            final int MORE_CHARTCOLOR_FILE_NAME_LIST = 45773;
        	// Example: index 3 selected in IDC_SingleChartColorList gives
        	// ExecuteFrameGroupUIAction(45773, 1, 3); the view refreshes only on success.
        	if(activity.ExecuteFrameGroupUIAction(MORE_CHARTCOLOR_FILE_NAME_LIST,actionId, selectedIndex) == false)
        		return false;

            activity.HslUpdateView(2);

	        return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

    }

    public class ChartListActor extends Actor {

        /**
         * Maps the six chart-type list ids to sub-indices 0 to 5 in the order appended; filled by
         * createChartMap on the first run.
         */
        private SparseArray<Integer> chartMap = new SparseArray<Integer>();

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

        private void createChartMap( Context context ) {

            // Unlike createColorMap, this fill does not depend on the FrameEngine singleton.
            if(chartMap.size() != 0)
                return;

            chartMap.append(R.id.IDC_HorizBarChart, 0);
            chartMap.append(R.id.IDC_VertBarChart, 1);
            chartMap.append(R.id.IDC_LineChart, 2);
            chartMap.append(R.id.IDC_PieChart, 3);
            chartMap.append(R.id.IDC_ScatterChart, 4);
            chartMap.append(R.id.IDC_EtcChart, 5);
        }

		@Override
		public boolean run( IControl control) {

	        List list = (List)control;
	        if( list == null ) return false;

	        final Context context = control.getViewContext();
	        if( context == null )
	            return false;

	        createChartMap( context );

	        HShow activity = (HShow)context;

	        final int viewId = control.getViewId();
	        if( viewId == 0 )
	            return false;
	        
	        final int actionId = chartMap.get(control.getViewId());
	        final int selectedIndex = list.getSelectedIndex();

            if( actionId == -1 || selectedIndex == -1 ) return false;

            final int MORE_CHART_NAME_LIST = 45767;
        	// Example: index 4 selected in IDC_PieChart gives ExecuteFrameGroupUIAction(45767, 3,
        	// 4).
        	if(activity.ExecuteFrameGroupUIAction(MORE_CHART_NAME_LIST, actionId, selectedIndex) == false)
        		return false;

        	// After a successful action the selection is reset to -1, the value the check above
        	// treats as nothing selected.
        	list.setSelectedIndex(-1);
            activity.HslUpdateView(2);
	        return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

    }

    public class ChangeChartRowColActor extends Actor {

		@Override
		public boolean run( Context context, Command cmd ) {
			return false;
		}

		/**
		 * Runs action 45768 through executeAction with no selection or parameters, and refreshes
		 * the view only on success.
		 */
		@Override
		public boolean run(IControl control) {

	        final Context context = control.getViewContext();
	        if( context == null ) return false;

	        HShow activity = (HShow)context;

        	final int nActionId = 45768;

        	if( activity.executeAction(nActionId) == false )
        		return false;

            activity.HslUpdateView(2);
	        return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

    }

    public class ChartTitleViewActor extends Actor {

		@Override
		public boolean run( Context context, Command cmd ) {
			return false;
		}

		/**
		 * Takes the activity from the FrameEngine singleton rather than the control's context, and
		 * returns true whether or not a dialog was shown.
		 */
		@Override
		public boolean run(IControl control) {

	        HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();

	        // A null activity, or isSelectedOneChart() reporting false, leaves the call with no
	        // effect.
	        if( activity != null && activity.isSelectedOneChart() ) {
	        	// 2: chart title input
	        	ChartTitleInputTextView dialog = new ChartTitleInputTextView(activity, 2);
	        	dialog.show();
	    	}
	        return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

    }

    /**
     * Same as ChartTitleViewActor apart from the input mode passed to the dialog.
     */
    public class VertChartAxisTitleViewActor extends Actor {

		@Override
		public boolean run( Context context, Command cmd ) {
			return false;
		}

		@Override
		public boolean run(IControl control) {

	        HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();

	        if( activity != null && activity.isSelectedOneChart() ) {
	        	// 1: vertical axis title input
	        	ChartTitleInputTextView dialog = new ChartTitleInputTextView(activity, 1);
	        	dialog.show();
	    	}
	        return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

    }

    /**
     * Same as ChartTitleViewActor apart from the input mode passed to the dialog.
     */
    public class HorizChartAxisTitleViewActor extends Actor {

		@Override
		public boolean run( Context context, Command cmd ) {
			return false;
		}

		@Override
		public boolean run(IControl control) {

	        HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();

	        if( activity != null && activity.isSelectedOneChart() ) {
	        	// 0: horizontal axis title input
	        	ChartTitleInputTextView dialog = new ChartTitleInputTextView(activity, 0);
	        	dialog.show();
	    	}
	        return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

    }

}

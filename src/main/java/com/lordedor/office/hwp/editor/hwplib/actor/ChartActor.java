/*
 * Collects chart command handlers as non-static inner classes of ChartActor, so each needs an
 * enclosing ChartActor instance to be created. Most subclass HwpCmdActor or HwpDlgActor without
 * adding anything and rely on the base class. The rest override in three ways: run shows a
 * confirmation box or a chart title input view; modifySet copies a list selection into a parameter
 * set under fixed item ids; or, for the data label button, modifySet picks one of two actions from
 * the button's checked state. In every list handler, a selected index of -1 means nothing is
 * chosen, and no value is written.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.ChartTitleInputTextView;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

public class ChartActor {

    /**
     * run returns true as soon as the box is shown, before the user answers; the action runs later
     * from the button callback.
     */
    public class ConvertChartActor extends HwpCmdActor{

        @Override
        public boolean run(Context context, Command command, IControl ctl) {
            final HwpApcActivity activity = (HwpApcActivity) context;
            final String title = activity.getResources().getString(R.string.IDS_ConvertChart);
            final String message = activity.getResources().getString(R.string.IDS_ConvertChartMessage);
            MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.OkCancelCategory, title, message);

            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
                    // Only the positive button runs the action. Cancel or dismissal does nothing.
                    // The activity is fetched again from the engine inside the callback instead of
                    // reusing the captured one.
                    if (type == MessageBox.MessageBoxButtonType.PositiveType) { // 확인
                        HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
                        activity.executeAction(45807);
                    }
                }
            });
            builder.show();

            return true;
        }
    }

    /**
     * chartMap maps each chart category list's view id to a category number from 0 to 5. The
     * list's own selected index gives the item within that category.
     */
    public class ChartListActor extends HwpCmdActor{

        private SparseArray<Integer> chartMap = new SparseArray<>();
        private void createChartMap(Context context) {
            // The map is filled once per actor instance; later calls return at once.
            if(chartMap.size() != 0) {
                return;
            }

            chartMap.append(R.id.IDC_HorizBarChart, 0);
            chartMap.append(R.id.IDC_VertBarChart, 1);
            chartMap.append(R.id.IDC_LineChart, 2);
            chartMap.append(R.id.IDC_PieChart, 3);
            chartMap.append(R.id.IDC_ScatterChart, 4);
            chartMap.append(R.id.IDC_EtcChart, 5);
        }

        @Override
        public void modifySet(Context context, Command command, IControl ctl, HncParameterSet pset) {
            List list = (List)ctl;
            if(list == null) {
                return;
            }

            // A control without a view id cannot be matched to a category, so nothing is written.
            if(ctl.getViewId() != 0) {
                createChartMap(context);
                int clickedChart = chartMap.get(ctl.getViewId());
                // The index is read before the selection is cleared below; reversing the order
                // would always give -1.
                int clickedIndex = list.getSelectedIndex();
                if(clickedChart != -1 && clickedIndex != -1) {
                    list.setSelectedIndex(-1);

                    if(pset == null)
                        pset = new HncParameterSet(634);

                    // The category and the item index go under two consecutive item ids with the
                    // same second argument. For example, the third item of the line-chart list
                    // writes 2 and 2.
                    pset.setUInt(28672, 7, clickedChart);
                    pset.setUInt(28673, 7, clickedIndex);
                }
            }
        }
    }

    public class ChartDataDlgActor extends HwpDlgActor{
    }
    public class NoneChartDataLabelActor extends HwpCmdActor{

    }
    /**
     * Reacts only to the data label button. It checks whether action 47633 is enabled, then stores
     * 47633 in the inherited mAction when the button is checked and 47632 when it is not.
     */
    public class ShowChartDataLabelActor extends HwpCmdActor{
        @Override
        public void modifySet(Context context, Command command, IControl ctl, HncParameterSet pset) {
            if(ctl.getViewId() == R.id.IDC_ShapeWS_Chart_DataLabel) {
                HwpApcActivity activity = (HwpApcActivity) context;
                if (activity.isActionEnabledByHwpActionId(47633)) {
                    Button btn = (Button)ctl;
                    if(btn.getChecked()) {
                        mAction = activity.createAction(47633);
                    } else {
                        mAction = activity.createAction(47632);
                    }
                }
            }
        }
    }

    public class NoneChartTitleActor extends HwpCmdActor{
    }

    public class TopChartTitleActor extends HwpCmdActor{
    }

    public class CenterChartTitleActor extends HwpCmdActor{
    }

    public class NoneChartLegendActor extends HwpCmdActor{
    }

    public class RightChartLegendActor extends HwpCmdActor{
    }

    public class TopChartLegendActor extends HwpCmdActor{
    }

    public class LeftChartLegendActor extends HwpCmdActor{
    }

    public class BottomChartLegendActor extends HwpCmdActor{
    }

    public class VertChartGridActor extends HwpCmdActor{
    }

    public class VertChartAssistGridActor extends HwpCmdActor{
    }
    public class HorizChartGridActor extends HwpCmdActor{
    }

    public class HorizChartAssistGridActor extends HwpCmdActor{
    }

    public class VertChartAxisActor extends HwpCmdActor{
    }

    public class HorizChartAxisActor extends HwpCmdActor{
    }

    public class HorizChartAxisTitleActor extends HwpCmdActor{
    }

    public class VertChartAxisTitleActor extends HwpCmdActor{
    }

    public class ChartTitleDlgActor extends HwpDlgActor{

    }

    public class HorizChartAxisTitleDlgActor extends HwpDlgActor{

    }

    public class VertChartAxisTitleDlgActor extends HwpDlgActor{

    }

    /**
     * A missing view context returns false. With no chart selected, it returns true without
     * showing anything, so the command still counts as handled.
     */
    public class ChartTitleViewActor extends HwpCmdActor{
        @Override
        public boolean run(IControl ctl) {
            Context parentView = ctl.getViewContext();
            if (parentView == null) {
                return false;
            }

            HwpApcActivity activity = (HwpApcActivity) parentView;
            if(!activity.isSelectedChart()) {
                return true;
            }

            // The three title view actors differ only in this integer: this one passes 2, the
            // horizontal axis actor 0 and the vertical axis actor 1.
            ChartTitleInputTextView chartTitleInputTextView =
                    new ChartTitleInputTextView((HwpApcActivity) parentView,
                            2);
            chartTitleInputTextView.show();

            return true;
        }
    }

    public class HorizChartAxisTitleViewActor extends HwpCmdActor{
        @Override
        public boolean run(IControl ctl) {
            Context parentView = ctl.getViewContext();
            if (parentView == null) {
                return false;
            }

            HwpApcActivity activity = (HwpApcActivity) parentView;
            if(!activity.isSelectedChart()) {
                return true;
            }

            ChartTitleInputTextView chartTitleInputTextView =
                    new ChartTitleInputTextView((HwpApcActivity) parentView,
                            0);
            chartTitleInputTextView.show();

            return true;
        }
    }

    public class VertChartAxisTitleViewActor extends HwpCmdActor{
        @Override
        public boolean run(IControl ctl) {
            Context parentView = ctl.getViewContext();
            if (parentView == null) {
                return false;
            }

            HwpApcActivity activity = (HwpApcActivity) parentView;
            if(!activity.isSelectedChart()) {
                return true;
            }
            ChartTitleInputTextView chartTitleInputTextView =
                    new ChartTitleInputTextView((HwpApcActivity) parentView,
                            1);
            chartTitleInputTextView.show();

            return true;
        }
    }

    /**
     * Writes to the same item ids with the same second argument as ChartStyleListActor, so the two
     * handlers produce identical sets for the same index.
     */
    public class ChartLayoutListActor extends HwpCmdActor{

        @Override
        public void modifySet(Context context, Command command, IControl ctl, HncParameterSet pset) {
            List list = (List)ctl;
            if(list == null) {
                return;
            }

            int selectedIndex = list.getSelectedIndex();
            if(selectedIndex != -1) {
                if(pset == null)
                    pset = new HncParameterSet(634);
                // Only the selected index is written; no category value accompanies it.
                pset.setUInt(28673, 9, selectedIndex);
            }
        }
    }

    public class ChartStyleListActor extends HwpCmdActor{
        @Override
        public void modifySet(Context context, Command command, IControl ctl, HncParameterSet pset) {
            List list = (List)ctl;
            if(list == null) {
                return;
            }

            int selectedIndex = list.getSelectedIndex();
            if(selectedIndex != -1) {
                if(pset == null)
                    pset = new HncParameterSet(634);
                pset.setUInt(28673, 9, selectedIndex);
            }
        }
    }

    /**
     * pset is written without a null check, so the caller must pass a set.
     */
    public class ChartColorListActor extends HwpCmdActor{
        @Override
        public void modifySet(Context context, Command command, IControl ctl, HncParameterSet pset) {
            List list = (List)ctl;
            if(list == null) {
                return;
            }

            HwpApcActivity activity = (HwpApcActivity) context;
            if(ctl.getViewId() == 0) {
                return;
            }

            // The mixed colour list gives header type 0 and the single colour list gives 1; any
            // other list keeps -1 and writes nothing. For example, index 3 in the single list
            // writes 1 and 3.
            int IDX_HEADER_COLORTYPE = -1;
            if(ctl.getViewId() == R.id.IDC_MixChartColorList) {
                IDX_HEADER_COLORTYPE = 0;
            } else if(ctl.getViewId() == R.id.IDC_SingleChartColorList) {
                IDX_HEADER_COLORTYPE = 1;
            }

            int selectedIndex = list.getSelectedIndex();
            if(IDX_HEADER_COLORTYPE != -1 && selectedIndex != -1) {
                pset.setUInt(28672, 9,
                        IDX_HEADER_COLORTYPE);
                pset.setUInt(28673, 9,
                        selectedIndex);
            }
        }
    }

    public class ChartRowActor extends HwpCmdActor{

    }
    public class ChartColumnActor extends HwpCmdActor{

    }

    public class ChangeChartRowColActor extends HwpCmdActor{

    }
}

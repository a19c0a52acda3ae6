package com.lordedor.office.hshow.editor.hshowlib.actor;
import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.updater.ShapeWSActor.ChartUtil.ChartIndexUtil;
import com.rallario.sdk.suitelib.R;
import java.util.Locale;

/**
 * Each actor here is a non-static inner class, so it can only be created through a ShapeWSActor
 * instance. The two WS_ helpers are static and expose only static methods.
 */
public class ShapeWSActor {

    public class ChartIndexActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;
            Frame frame = activity.getMainFrame();
            if (null == frame) {
                return false;
            }
            Workspace ws = frame.getWorkspace();
            if (null == ws) {
                return false;
            }
            Panel panel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();

            Combo combo = (Combo) control;

            //차트 축, 데이터 레이블 페이지 비활성화
            LinearPanel verticalAxis = (LinearPanel) panel.findById(R.id.IDC_WS_VerticalAxisPage);
            // All five pages are hidden first, so at most one is visible afterwards. Types without
            // a page of their own leave all five hidden.
            verticalAxis.setControlVisible(View.GONE);
            LinearPanel horizontalAxis = (LinearPanel) panel.findById(R.id.IDC_WS_HorizontalAxisPage);
            horizontalAxis.setControlVisible(View.GONE);
            LinearPanel legendAxis = (LinearPanel) panel.findById(R.id.IDC_WS_LegendAxisPage);
            legendAxis.setControlVisible(View.GONE);
            LinearPanel dataLabelAxis = (LinearPanel) panel.findById(R.id.IDC_WS_DataLabelAxisPage);
            dataLabelAxis.setControlVisible(View.GONE);
            LinearPanel chartPage = (LinearPanel) panel.findById(R.id.IDC_WS_ChartPage);
            chartPage.setControlVisible(View.GONE);

            // This is saved before the lookup, so it holds the combo position even when the chart
            // type turns out to be unsupported.
            ChartIndexUtil.prevSelectedIndex = combo.getSelectedIndex();
            int comIndex = combo.getSelectedIndex();
            // The index map is keyed from one, so combo position 0 looks up key 1.
            comIndex++;
            int chartType = ChartIndexUtil.chartIndexMap.get(comIndex).intValue();
            switch (chartType) {
                case 1: {
                    // The form is selected before its page is shown. The page is shown even when
                    // selection fails, and the selection result is what is returned.
                    boolean result = activity.selectChartForm(chartType);
                    legendAxis.setControlVisible(View.VISIBLE);
                    return result;
                }
                case 2: {
                    boolean result = activity.selectChartForm(chartType);
                    chartPage.setControlVisible(View.VISIBLE);
                    return result;
                }
                case 9: {
                    boolean result = activity.selectChartForm(chartType);
                    horizontalAxis.setControlVisible(View.VISIBLE);
                    return result;
                }
                case 13: {
                    boolean result = activity.selectChartForm(chartType);
                    verticalAxis.setControlVisible(View.VISIBLE);
                    return result;
                }
                case 0:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 16:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 27:
                case 28:
                case 29:
                    return activity.selectChartForm(chartType);
                // Codes 100 to 999 only select a form, and 1000 and above also show the data label
                // page. Any other code, such as 8, 17, 26 or a negative, returns false without
                // selecting a form.
                default:
                    if (chartType >= 100 && chartType < 1000) {
                        return activity.selectChartForm(chartType);
                    }
                    if (chartType >= 1000) {
                        boolean result = activity.selectChartForm(chartType);
                        dataLabelAxis.setControlVisible(View.VISIBLE);
                        return result;
                    }
                    return false;
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    public class WsTextNoneBulletActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;
            // On failure this returns without a refresh; the 1024 refresh follows only success.
            if (!activity.ExecuteFrameGroupUIAction(33844, -1, 0)) {
                return false;
            }
            activity.HslUpdateView(1024);
            return true;
        }
    }

    public class WsTextLineOptionActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            Combo combo = (Combo) control;
            HShow activity = (HShow) context;
            final HslActionWrapper action = activity.createAction(33097);
            if (null == action) {
                return false;
            }

            final HncParameterSet pSet = new HncParameterSet(629);
            // Position 0 sends 5, and every other position, not just 1, sends 4.
            if (combo.getSelectedIndex() == 0) {
                pSet.setValue(16392, 5, 5);
            } else {
                pSet.setValue(16392, 5, 4);
            }
            final boolean result = action.execute(pSet);
            // The action is released whatever execute returned, and the view refreshes even on
            // failure.
            activity.releaseAction(action);
            activity.HslUpdateView(2);
            return result;
        }
    }

    public class WsTextDirectionActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            int selectedIndex = ((Combo) control).getSelectedIndex();
            HShow activity = (HShow) context;
            final HslActionWrapper action = activity.createAction(33097);
            if (null == action) {
                return false;
            }

            final HncParameterSet pSet = new HncParameterSet(629);
            // Matching uses exact Locale.toString(). A display locale with only a language such as
            // "ko", or with a script or variant, fails to match and takes the shifted path.
            Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
            // 한중일 로캘이 아니면 첫 항목 이후의 방향 값을 하나씩 건너뛴다
            if (!locale.toString().equals(Locale.KOREA.toString()) && !locale.toString().equals(Locale.JAPAN.toString())
                    && !locale.toString().equals(Locale.CHINA.toString())
                    && !locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())) {
                // Outside these exact locales every choice after the first moves up by one.
                // Positions 0, 1, 2, 3 send 0, 2, 3, 4, so the value 1 is never sent.
                if (selectedIndex > 0) {
                    selectedIndex++;
                }
            } else if (selectedIndex == 4) {
                // In the matching locales positions pass through unchanged, except 4, which sends
                // 5.
                selectedIndex = 5;
            }
            pSet.setValue(16392, 5, selectedIndex);
            final boolean result = action.execute(pSet);
            activity.releaseAction(action);
            activity.HslUpdateView(2);
            return result;
        }
    }

    public class WsInsertChartListButtonActor extends Actor {

        private final String[] CAPTIONS = new String[]{
                "{IDS_HorizBarChart}",
                "{IDS_VertBarChart}",
                "{IDS_LineChart}",
                "{IDS_PieChart}",
                "{IDS_ScatterChart}",
                "{IDS_EtcChart}"
        };

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (!(control instanceof Button)) {
                return false;
            }

            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }
            HShow activity = (HShow) context;

            Button button = (Button) control;
            int buttonId = button.getId();
            int captionIndex = -1;
            int index = -1;

            // The loop does not stop at a match, so the last caption whose id equals the button id
            // wins.
            for (int i = 0; i < CAPTIONS.length; ++i) {
                if (buttonId == FrameEngine.getInstance().getStringManager().getIdByString(context, CAPTIONS[i])) {
                    captionIndex = i;
                }
            }

            LinearPanel linearPanel = (LinearPanel) control.getParentView();
            // The item is the button's position among its siblings, and the parent must be a
            // LinearPanel.
            for (int i = 0; i < linearPanel.getCount(); ++i) {
                if (control == linearPanel.getAt(i)) {
                    index = i;
                }
            }

            // Groups 3, 4 and 5 map positions 1 to 3 onto item numbers, for example group 5
            // position 2 to 7. Position 0 and positions past 3 are left as they are, and group 4's
            // table changes nothing.
            if (captionIndex == 3) {
                switch (index) {
                    case 1:
                        index = 1;
                        break;
                    case 2:
                        index = 4;
                        break;
                    case 3:
                        index = 6;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 4) {
                switch (index) {
                    case 1:
                        index = 1;
                        break;
                    case 2:
                        index = 2;
                        break;
                    case 3:
                        index = 3;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 5) {
                switch (index) {
                    case 1:
                        index = 4;
                        break;
                    case 2:
                        index = 7;
                        break;
                    case 3:
                        index = 9;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex >= 0) {
                // Groups 0 to 2 space items three apart, so position 2 becomes item 6.
                index *= 3;
            }

            if (captionIndex == -1 || index == -1) {
                return false;
            }

            // The group goes in as the caption index, along with the remapped item. On failure the
            // view is not refreshed.
            final boolean result = activity.ExecuteFrameGroupUIAction(33580, captionIndex, index);
            if (result == false) {
                return false;
            }

            Frame frame = activity.getMainFrame();
            if (null != frame) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
            }

            return true;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    public class WsInsertShapeListButtonActor extends Actor {

        private final String[] CAPTIONS = new String[]{
                "{IDS_LineShape}",
                "{IDS_RectShape}",
                "{IDS_BaseShape}",
                "{IDS_BlockArrowShape}",
                "{IDS_MathShape}",
                "{IDS_FlowChartShape}",
                "{IDS_StartShape}",
                "{IDS_CalloutShape}",
                "{IDS_ExecuteButtonShape}",
                "{IDS_RecentShape}"
        };

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (!(control instanceof Button)) {
                return false;
            }

            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }
            HShow activity = (HShow) context;

            Button button = (Button) control;
            int buttonId = button.getId();
            int captionIndex = -1;
            int index = -1;

            for (int i = 0; i < CAPTIONS.length; ++i) {
                if (buttonId == FrameEngine.getInstance().getStringManager().getIdByString(context, CAPTIONS[i])) {
                    captionIndex = i;
                }
            }

            LinearPanel linearPanel = (LinearPanel) control.getParentView();
            for (int i = 0; i < linearPanel.getCount(); ++i) {
                if (control == linearPanel.getAt(i)) {
                    index = i;
                }
            }

            // Group 0 maps position 3 to 4, and group 2 maps 1, 2, 3 to 2, 3, 8. Group 5 maps 3 to
            // 6, and group 6 maps 1, 2, 3 to 3, 5, 6. Every other group and position is left as it
            // is.
            if (captionIndex == 0) {
                switch (index) {
                    case 3:
                        index = 4;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 2) {
                switch (index) {
                    case 1:
                        index = 2;
                        break;
                    case 2:
                        index = 3;
                        break;
                    case 3:
                        index = 8;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 5) {
                switch (index) {
                    case 3:
                        index = 6;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 6) {
                switch (index) {
                    case 1:
                        index = 3;
                        break;
                    case 2:
                        index = 5;
                        break;
                    case 3:
                        index = 6;
                        break;
                    default:
                        break;
                }
            }

            if (captionIndex == -1 || index == -1) {
                return false;
            }

            final boolean result;
            // This test runs after the remap, so it is reached from panel position 9 of group 0.
            // Position 3 of that group has already become 4.
            if (captionIndex == 0 && index == 9) {
                // 자유곡선
                Command cmd = FrameEngine.getInstance().getCommandManager().find("InsertFreeDraw");
                result = FrameEngine.getInstance().getCommandManager().getActorManager().run(context, cmd);
            } else {
                result = activity.ExecuteFrameGroupUIAction(45570, captionIndex, index);
            }

            // The recent list is searched on the selected tab of the Insert workspace item. If no
            // {IDS_RecentShape} control is found there, nothing is recorded.
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace()
                    .findWorkspaceItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_Insert}"))
                    .findWorkspaceItemTab().getSelectedTabItem();

            Control control2 = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_RecentShape}"));

            ListContainer listContainer = null;
            if (control2 != null) {
                linearPanel = (LinearPanel) control2.getParentView();
                if (linearPanel != null) {
                    listContainer = (ListContainer) linearPanel.getAt(0);
                    RecentList recentView = null;
                    if (null != listContainer) {
                        recentView = (RecentList) listContainer.getBodyPanel().getAt(0);
                    }

                    if (recentView != null) {
                        // The recent list gets an entry whether or not the insert succeeded. It
                        // receives only the item index, while the activity also keeps the group.
                        recentView.addRecent(index);
                        // The recent code packs group and item as (captionIndex + 1) * 100 +
                        // index. For example, group 2 at panel position 3 is remapped to item 8
                        // and stored as 308.
                        activity.setRecentShapeIndex((captionIndex + 1) * 100 + index);
                    }
                }
            }

            Frame frame = activity.getMainFrame();
            if (null != frame) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
            }

            // kicks up the button dialog
            if (captionIndex == 8) {
                activity.runActor("SetActionDlg");
            }

            // Only the insert result is returned; the recent-list steps do not affect it.
            return result;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    public static class WS_TextEffectActor {

        private WS_TextEffectActor() {
        }

        public static boolean textEffectCommand(final HShow activity, int textType, int caption) {
            boolean result = false;
            int HWPMSG_ACTION = -1;

            // Each effect has two action codes, and isSelectedOneChart() decides between them on
            // every call.
            switch (textType) {
                case 0:
                    HWPMSG_ACTION = activity.isSelectedOneChart() ? 47711 : 45726;
                    break;
                case 1:
                    HWPMSG_ACTION = activity.isSelectedOneChart() ? 47715 : 45730;
                    break;
                case 2:
                    HWPMSG_ACTION = activity.isSelectedOneChart() ? 47716 : 45731;
                    break;
                // The three reset actions run in order, and only the last one's result is
                // returned.
                case -1:    // 글자 윤곽선/그림자/3차원 효과 모두 제외하고 (즉 기본으로)
                    activity.executeAction(activity.isSelectedOneChart() ? 47723 : 45738);
                    activity.executeAction(activity.isSelectedOneChart() ? 47724 : 45739);
                    result = activity.executeAction(activity.isSelectedOneChart() ? 47725 : 45740);
                    break;
                default:
                    break;
            }

            // For types 0 to 2 the group action's result is discarded, so the method returns false
            // for them.
            if (textType != -1) {
                activity.ExecuteFrameGroupUIAction(HWPMSG_ACTION, 0, caption);
            }
            // The view is refreshed on every path, including the reset.
            Frame frame = activity.getMainFrame();

            if (null != frame) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
            }

            return result;
        }
    }

    public class WsTextEffectButtonActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {

            final Button button = (Button) control;
            FrameEngine.getInstance().getStringManager();
            final HShow activity = (HShow) control.getViewContext();

            // A button other than heads 1 to 3 keeps textType -1. That takes the reset path and
            // clears all three text effects.
            int textType = -1;
            int caption = 0;

            if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
                // 글자 윤곽선
                textType = 0;
                caption = 0;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
                // 글자 그림자
                textType = 1;
                // Shadow is the only effect sent with item 2; outline and 3-D use item 0.
                caption = 2;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
                // 3차원 효과
                textType = 2;
                caption = 0;
            }

            return WS_TextEffectActor.textEffectCommand(activity, textType, caption);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    public static class WS_ShapeEffectActor {
        private WS_ShapeEffectActor() {
        }

        public static boolean shapeEffectCommand(final HShow activity, int shapeType) {
            // 그리기 개체 효과 --------------------------------------------------------
            int HWPMSG_ACTION = 45595;
            int buttonIndex = -1;
            // Types 0 to 2 use 45595 with the matching item, while 3 and 4 use 45599 with items 0
            // and 2. Any other type runs nothing and skips the refresh.
            switch (shapeType) {
                case 0:

                    buttonIndex = 0;
                    break;

                case 1:

                    buttonIndex = 1;
                    break;

                case 2:

                    buttonIndex = 2;
                    break;

                case 3:

                    HWPMSG_ACTION = 45599;
                    buttonIndex = 0;
                    break;

                case 4:

                    HWPMSG_ACTION = 45599;
                    buttonIndex = 2;
                    break;

                default:

                    HWPMSG_ACTION = -1;
                    break;

            }

            if (HWPMSG_ACTION != -1) {
                activity.ExecuteFrameGroupUIAction(HWPMSG_ACTION, 0, buttonIndex);

                Frame frame = activity.getMainFrame();
                if (null != frame) {
                    FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
                }
            }

            // This always returns false, whether or not an action ran.
            return false;
        }
    }

    public class WsShapeEffectButtonActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {

            final Button button = (Button) control;
            FrameEngine.getInstance().getStringManager();
            final HShow activity = (HShow) control.getViewContext();

            // Heads 1 to 5 map to types 0 to 4. An unmatched id keeps -1, which shapeEffectCommand
            // ignores.
            int shapeType = -1;

            if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
                shapeType = 0;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
                shapeType = 1;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
                shapeType = 2;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_4) {
                shapeType = 3;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_5) {
                shapeType = 4;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
                // 도형 효과를 모두 제외하(즉, 기본 도형으로) 적용
                activity.executeAction(45479);
                activity.executeAction(45464);
                activity.executeAction(45465);
                activity.executeAction(45466);
                activity.executeAction(45467);
                activity.executeAction(45480);

                // The six reset actions run with their results ignored. The refresh goes to
                // FrameEngine's frame rather than activity.getMainFrame().
                FrameEngine.getInstance().getCommandManager().getUpdateManager()
                        .updateView(FrameEngine.getInstance().getFrame(), 2);

                return false;
            }

            return WS_ShapeEffectActor.shapeEffectCommand(activity, shapeType);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    public class WsPictureContrastComboActor extends Actor {

        /**
         * Both preview and run call this with group 0 and an item offset. A -1 from either is
         * rejected before any parameter set is built.
         */
        private boolean execute(final HShow activity, int index, int offset) {
            if (index == -1 || offset == -1) {
                return false;
            }

            // 메시지를 콜 한다.
            final HncParameterSet pSet = activity.GetParameterSet(37, index, offset);
            if (null == pSet) {
                return false;
            }

            final HslActionWrapper action = activity.createAction(45557);
            if (null == action) {
                return false;
            }
            return ShapeWSActor.this.executeSetAction(action, pSet);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {

            Context context = livePreviewData.getControl().getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;
            final int groupIndex = 0;
            // Preview takes the item from LParam, narrowed to int, while run uses the combo's
            // selected index.
            int itemIndex = (int) livePreviewData.getLParam();
            return execute(activity, groupIndex, itemIndex);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }
            HShow activity = (HShow) context;

            // Any exception, such as from a control that is not a ListCombo, turns into false.
            try {
                final int groupIndex = 0;
                int itemIndex = ((ListCombo) control).getSelectedIndex();
                return execute(activity, groupIndex, itemIndex);
            } catch (Exception e) {
                return false;
            }
        }
    }

    public class WsPictureBrightnessComboActor extends Actor {

        private boolean execute(final HShow activity, int index, int offset) {
            if (index == -1 || offset == -1) {
                return false;
            }

            // 메시지를 콜 한다.
            final HncParameterSet pSet = activity.GetParameterSet(36, index, offset);
            if (null == pSet) {
                return false;
            }

            final HslActionWrapper action = activity.createAction(45557);
            if (null == action) {
                return false;
            }
            return ShapeWSActor.this.executeSetAction(action, pSet);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            Context context = livePreviewData.getControl().getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;
            final int groupIndex = 0;
            return execute(activity, groupIndex, (int) livePreviewData.getLParam());
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;

            // Any exception, such as from a control that is not a ListCombo, turns into false.
            try {
                final int groupIndex = 0;
                int itemIndex = ((ListCombo) control).getSelectedIndex();
                return execute(activity, groupIndex, itemIndex);
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * 글자 버튼과 문단 버튼을 한쌍의 라디오 버튼처럼 동작시키는 액터
     */
    public class WsFontParaButtonActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Button button = (Button) control;
            // Toggle mode is switched on before the checked state is read below.
            if (button.getToggle() == false) {
                button.setToggle(true);
            }

            Context context = button.getContext();
            HShow activity = (HShow) context;
            Frame frame = activity.getMainFrame();

            if (null == frame) {
                return false;
            }

            Workspace ws = frame.getWorkspace();
            if (null == ws) {
                return false;
            }

            Panel panel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (null == panel) {
                return false;
            }

            Button buttonFontChar = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_FontChar}"));
            Control controlFontChar = (LinearPanel) panel.findById(R.id.IDC_FontChar);
            Control controlFontPara = (LinearPanel) panel.findById(R.id.IDC_FontPara);

            // When checked, the font-char button is cleared and the paragraph panel replaces the
            // character panel. Otherwise this button is checked and font-char cleared, and the
            // panels stay as they were.
            if (button.getChecked()) {
                buttonFontChar.setChecked(false);
                controlFontChar.setControlVisible(View.GONE);
                controlFontPara.setControlVisible(View.VISIBLE);
            } else {
                button.setChecked(true);
                buttonFontChar.setChecked(false);
            }

            // This always returns false, whichever branch ran.
            return false;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

}

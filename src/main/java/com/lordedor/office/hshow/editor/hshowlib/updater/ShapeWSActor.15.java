package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AdapterView;
import androidx.core.content.ContextCompat;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {

    public class WsHatchPresetComboUpdater implements IUpdater {
        private String themeName = "";

        /**
         * Walks workspace, selected tab, drawing-property panel, fill container, then the list. It
         * returns null as soon as any step is missing.
         */
        public com.lordedor.androidpc.common.control.widget.List getList(Context context) {
            Workspace workspace = ShapeWSActor.this.getWorkspace(context);
            if (workspace == null) {
                return null;
            }

            Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
            if (tab == null) {
                return null;
            }

            Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (panel == null) {
                return null;
            }

            ListContainer hatchListContainer = (ListContainer) panel.findChildViewById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
            if (hatchListContainer == null) {
                return null;
            }

            return (com.lordedor.androidpc.common.control.widget.List) hatchListContainer.findById(R.id.IDC_WS_HatchPresetList);
        }

        public boolean isEnabled(IControl control) {
            return HslUpdaterUtil.UpdateUtil.isEnabled(control, 0xb185);
        }

        @Override
        public void updateView(IControl control, int type) {
            if (!isEnabled(control)) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hshow = (HShow) context;
            ListCombo listCombo = (ListCombo) control;
            com.lordedor.androidpc.common.control.widget.List recentList = getList(context);
            if (recentList == null) {
                return;
            }
            // First fill happens when the list has no recent data or no items. It records the page
            // theme so that a later theme change can be detected.
            if (recentList.getRecentList() == null || recentList.getCount() == 0) {
                themeName = hshow.getCurrentPageThemeName();
                recentList.updateView(type);
                listCombo.clearList();
                listCombo.setRecentToList(recentList);

                int recentMaxCount = listCombo.getRecentMaxCount();
                // Indices are added from recentMaxCount - 1 down to 0. With a maximum of 5, the
                // order is 4, 3, 2, 1, 0, so index 0 goes in last.
                for (int i = recentMaxCount; i > 0; i--) {
                    listCombo.addRecentItem(recentList, i - 1);
                }
            } else {
                // When the list is already filled, it is rebuilt only if the current page theme
                // name differs from the one recorded.
                if (themeName.compareTo(hshow.getCurrentPageThemeName()) != 0) {
                    themeName = hshow.getCurrentPageThemeName();
                    recentList.updateView(type);
                    // The bound is re-read on every pass, and a negative popped index is skipped
                    // rather than added.
                    for (int i = 0; i < listCombo.getCountOfList(); i++) {
                        int index = listCombo.popLastRecentItemIndex();
                        if (index >= 0) {
                            listCombo.addRecentItem(recentList, index);
                        }
                    }
                }
            }
        }
    }

    public class WsObjectGradientLinearDirectionUpdater extends WsGradientDirectionUpdater {

        public WsObjectGradientLinearDirectionUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Button button = (Button) control;
            HShow hshow = (HShow) context;
            int directionIndex = hshow.getGradationBrushIndex(7);

            int id = button.getId();
            // The button order does not follow the index order. Buttons 1 to 8 map to indices 0,
            // 1, 4, 5, 2, 6, 3, 7. Only the button whose id matches is changed; the other calls do
            // nothing.
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection1, directionIndex, 0);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection2, directionIndex, 1);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection3, directionIndex, 4);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection4, directionIndex, 5);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection5, directionIndex, 2);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection6, directionIndex, 6);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection7, directionIndex, 3);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection8, directionIndex, 7);
        }
    }

    public class WsGradientDirectionUpdater extends HslIsEnabled {
        /**
         * Changes the button only when its id equals IDControl. The button is then checked exactly
         * when directionIndex equals compareIndex.
         */
        public void setCheckedButton(Context context, Button button, int IDControl, int directionIndex, int compareIndex) {
            int id = button.getId();
            if (id == IDControl) {
                if (directionIndex == compareIndex) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            }
        }
    }

    public class WsObjectGradientRadialDirectionUpdater extends WsGradientDirectionUpdater {

        public WsObjectGradientRadialDirectionUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Button button = (Button) control;
            HShow hshow = (HShow) context;
            int directionIndex = hshow.getGradationBrushIndex(7);

            int id = button.getId();
            // The radial buttons map to indices 8, 9, 12, 13 and 16. The rectangular updater uses
            // 10, 11, 14, 15 and 17, so every index in the range 0 to 17 belongs to exactly one
            // button.
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection1, directionIndex, 8);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection2, directionIndex, 9);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection3, directionIndex, 12);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection4, directionIndex, 13);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection5, directionIndex, 16);
        }
    }

    public class WsObjectGradientRectangularDirectionUpdater extends WsGradientDirectionUpdater {

        public WsObjectGradientRectangularDirectionUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Button button = (Button) control;
            HShow hshow = (HShow) context;
            int directionIndex = hshow.getGradationBrushIndex(7);

            int id = button.getId();
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection1, directionIndex, 10);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection2, directionIndex, 11);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection3, directionIndex, 14);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection4, directionIndex, 15);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection5, directionIndex, 17);
        }
    }

    public class WsGradientPresetListUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int type) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hshow = (HShow) context;
            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;

            // On every update, the preset list is left with nothing selected.
            list.setSelectedIndex(-1);
        }
    }

    public class WsObjectGradientPresetComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            ListCombo listCombo = (ListCombo) control;
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Workspace workspace = ShapeWSActor.this.getWorkspace(context);
            if (workspace == null) {
                return;
            }

            Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
            if (tab == null) {
                return;
            }

            Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (panel == null) {
                return;
            }

            com.lordedor.androidpc.common.control.widget.List recentList = (com.lordedor.androidpc.common.control.widget.List) panel
                    .findById(R.id.IDC_WS_FillGradientPresetList);

            // Recent items are filled only once, while the list has no recent data. After that the
            // combo is not refilled.
            if (recentList.getRecentList() == null) {
                listCombo.setRecentToList(recentList);

                int recentMaxCount = listCombo.getRecentMaxCount();
                for (int i = recentMaxCount; i > 0; i--) {
                    listCombo.addRecentItem(recentList, i - 1);
                }
            }
        }
    }

    public class WsObjectSolidAlphaUpdater extends HslIsEnabled {
        /**
         * Holds the base color that AlphaSliderDraw paints the alpha track with. It keeps its last
         * value whenever an update finds no solid color.
         */
        protected int color = 0x00;

        public HncParameterSet onGetParameterSet(Context context) {
            return ShapeWSActor.this.getBrushSet(context, false);
        }

        public void setDefaultBrush(Context context, IControl sliderControl) {
            int colorPickerID = R.id.IDC_WS_ShapeColorPicker;
            ColorPickerCtrl colorPickerCtrl = null;
            Workspace workspace = ShapeWSActor.this.getWorkspace(context);
            if (workspace == null) {
                return;
            }

            Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
            if (tab == null) {
                return;
            }

            Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (panel == null) {
                return;
            }

            int hatchListContainerID = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}");

            ListContainer hatchListContainer = null;
            // The fill container is searched only for a positive id. If it is absent, the color
            // picker is looked up directly on the panel.
            if (hatchListContainerID > 0) {
                hatchListContainer = (ListContainer) panel.findChildViewById(hatchListContainerID);
            }

            if (hatchListContainer != null) {
                colorPickerCtrl = (ColorPickerCtrl) hatchListContainer
                        .findById(colorPickerID);
            } else {
                colorPickerCtrl = (ColorPickerCtrl) panel.findById(colorPickerID);
            }

            if (colorPickerCtrl != null) {
                color = colorPickerCtrl.getColor();
            }

            Slider control = (Slider) sliderControl;
            // The default brush resets the alpha slider to 0.
            control.setCur(0);
            control.invalidateView();
        }

        public class AlphaSliderDraw implements IOwnerDraw {
            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl sliderControl, Canvas canvas) {
                Slider control = (Slider) sliderControl;
                FrameEngine.getInstance().getSkin().drawAlphaSlider(control, color, canvas);
            }

            @Override
            public void destroy() {
            }
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hshow = (HShow) context;
            control.setControlEnabled(true);

            HncParameterSet paramSetSolid = null;

            // The owner draw is installed once and reused on later updates.
            if (control.getOwnerDraw() == null) {
                control.setOwnerDraw(new AlphaSliderDraw());
            }

            HncParameterSet parameterSet = onGetParameterSet(context);

            if (parameterSet == null) {
                return;
            }

            HncParameterSet parameterSubSetSingle = parameterSet.getItemSet(40963);

            // With no 40963 subset, the default brush path takes the color from the picker and
            // zeroes the slider.
            if (parameterSubSetSingle == null) {
                setDefaultBrush(context, control);
                return;
            }

            if (parameterSubSetSingle.itemExists(40962)) {
                paramSetSolid = parameterSubSetSingle.getItemSet(40962);
                color = HslUpdaterUtil.UpdateUtil.convertColor(hshow
                        .getRenderColor(paramSetSolid.getNativePointer()));
            }

            if (parameterSubSetSingle.itemExists(40961)) {
                float fAlpha = parameterSubSetSingle
                        .getFloat(40961);
                // Converts the 0-to-1 float to a 0-to-100 slider value with rounding. For example,
                // 0.376 gives 38 and 0.25 gives 25.
                int alpha = Math.round(fAlpha * 100);
                Slider slider = (Slider) control;
                slider.setCur(alpha);
                control.invalidateView();
            }
        }
    }

    public class WsObjectGradationSliderUpdater extends HslIsEnabled implements AdapterView.OnItemSelectedListener {
        Context mContext = null;
        GradationSlider slider = null;
        boolean isUpdating = false;

        private GradationSlider.OnStateChangeListener gradationStateChangeListener = getStateChangeListener();

        /**
         * Does nothing until updateUI has stored a slider. mContext must be set before this runs,
         * because it resolves the preset colors.
         */
        private void initControl() {
            if (slider == null) {
                return;
            }

            slider.initEndPoint();
            slider.addEndPoint(0)
                    .setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_black));
            slider.addEndPoint(100)
                    .setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_white));
        }

        public HncParameterSet getParameterSet(Context context) {
            return ShapeWSActor.this.getBrushSet(context, false);
        }

        public GradationSlider.OnStateChangeListener getStateChangeListener() {
            return new GradationSlider.OnStateChangeListener() {
                private Button addButton = null;
                private Button deleteButton = null;

                @Override
                public void onStateChanged(int state, GradationSlider.EndPoint endPoint, int parameter) {
                    // The add and delete buttons are looked up once and then cached. The lookup is
                    // retried only while both are still null; if just one was found, the other is
                    // never looked up again.
                    if (addButton == null && deleteButton == null) {
                        Workspace workspace = getOuter().getWorkspace(mContext);
                        if (workspace == null) {
                            return;
                        }

                        Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
                        if (tab == null) {
                            return;
                        }

                        Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                                .getIdByString(mContext, "{IDS_ShapeWS_Tab_Drawing_Property}"));
                        if (panel == null) {
                            return;
                        }

                        ListContainer listContainer = (ListContainer) panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_ShapeWS_Drawing_Fill}"));
                        if (listContainer == null) {
                            return;
                        }

                        addButton = (Button) listContainer.findById(R.id.IDC_WS_ObjectGradationSliderAdd);
                        deleteButton = (Button) listContainer.findById(R.id.IDC_WS_ObjectGradationSliderDelete);
                    }

                    // 0: 끝점 추가됨, 1: 끝점 삭제됨
                    switch (state) {
                        // A point was added. Reaching 10 points disables Add. Delete is always
                        // re-enabled, because the list now has at least one point above the
                        // minimum.
                        case 0:
                            if (slider != null && addButton != null && slider.getEndPointList() != null
                                    && 10 <= slider.getEndPointList().size()) {
                                // 그라디언트 색상 최대갯수 제한 걸린 경우
                                addButton.setControlEnabled(false);
                            }

                            if (deleteButton != null) {
                                deleteButton.setControlEnabled(true);
                            }
                            break;
                        // A point was removed. Dropping to 2 points disables Delete, and Add is
                        // re-enabled. These limits must stay equal to the ones in
                        // WsObjectGradationSliderAddUpdater and
                        // WsObjectGradationSliderDeleteUpdater.
                        case 1:
                            if (slider != null && deleteButton != null && slider.getEndPointList() != null
                                    && slider.getEndPointList().size() <= 2) {
                                // 그라디언트 색상이 최소갯수 제한 걸린 경우
                                deleteButton.setControlEnabled(false);
                            }

                            if (addButton != null) {
                                addButton.setControlEnabled(true);
                            }
                            break;
                    }
                }
            };
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        @Override
        public void updateUI(IControl control) {
            mContext = control.getViewContext();
            if (mContext == null) {
                return;
            }

            HShow hshow = (HShow) mContext;
            // Guards against re-entry: a nested call made while this update is still running
            // returns at once. The finally block below clears the flag on every exit, including
            // the early return and the catch path.
            if (isUpdating) {
                return;
            } else {
                isUpdating = true;
            }

            // Any failure while rebuilding from the parameter set ends in the catch block. There
            // the slider is reset to the default two-point gradient rather than left half-built.
            try {
                slider = (GradationSlider) control;
                // Only one listener object exists per updater, created with the field. It is
                // attached only when the slider reports that it has none yet, so repeated updates
                // do not stack listeners.
                if (!slider.IsInitStateChangeListener()) {
                    slider.setOnStateChangeListener(gradationStateChangeListener);
                }

                // The focused point is captured before initControl and initEndPoint wipe the
                // points. It is matched again after the reload.
                GradationSlider.EndPoint lastFocusEndPoint = slider.getSelectedEndPoint();

                // Resets to the default black-at-0, white-at-100 pair. Any early return below
                // leaves the slider showing that default.
                initControl();

                HncParameterSet parameterSet = getParameterSet(mContext);
                // Points are loaded only when 40962 holds 2 and the 40964 subset exists. Otherwise
                // the default pair from initControl stays.
                if (parameterSet == null
                        || parameterSet.getUInt(40962) != 2
                        || parameterSet.itemExists(40964) == false) {
                    return;
                }

                HncParameterSet gradationParameterSet = parameterSet.getItemSet(40964);

                HncParameterArray parameterArray = gradationParameterSet.getItemArray(40968);

                // Clears the default pair so that only the stored points remain.
                slider.initEndPoint();

                for (int i = 0; i < parameterArray.getCount(); i++) {
                    HncParameterSet endPointParameter = parameterArray.getItemSet(i);
                    HncParameterSet paramSetSolid = endPointParameter.getItemSet(40961);
                    float alphaIntoWs = endPointParameter.getFloat(40962);
                    float positionWs = endPointParameter.getFloat(40963);

                    // The position is truncated, while the alpha below is rounded. For example,
                    // 0.299 gives position 29 but alpha 30.
                    GradationSlider.EndPoint addedPoint = slider.addEndPoint((int) (positionWs * 100));
                    addedPoint.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(paramSetSolid.getNativePointer())));
                    addedPoint.setAlpha(Math.round(alphaIntoWs * 100));
                }

                // Keeps the same point focused across refreshes when an equal one still exists.
                // With no earlier focus, the last point in the list is selected.
                if (lastFocusEndPoint != null) {
                    GradationSlider.EndPoint targetEndPoint = slider.getEqualEndPoint(lastFocusEndPoint);
                    slider.setSelectedEndPoint(targetEndPoint);
                } else {
                    slider.setSelectedEndPoint(slider.getEndPoint(slider.getEndPointList().size() - 1));
                }

                slider.invalidateView();
            } catch (Exception e) {
                // Fallback after a failure: the slider is reset to the default pair.
                initControl();
                slider.invalidateView();
            } finally {
                isUpdating = false;
            }
        }

        /**
         * Lets the anonymous listener reach the enclosing actor's workspace lookup.
         */
        final ShapeWSActor getOuter() {
            return ShapeWSActor.this;
        }
    }

    public class WsObjectGradationSliderButtonUpdater extends HslIsEnabled {
        protected GradationSlider slider = null;

        private WsObjectGradationSliderButtonUpdater() {
        }

        public void initControl(Context context) {
            // The slider is looked up only once. After the first successful lookup, the cached
            // instance is reused and never refreshed.
            if (slider != null || context == null) {
                return;
            }

            Workspace workspace = ShapeWSActor.this.getWorkspace(context);
            if (workspace == null) {
                return;
            }

            Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
            if (tab == null) {
                return;
            }

            Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (panel == null) {
                return;
            }

            ListContainer listContainer = (ListContainer) panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));

            if (listContainer == null) {
                return;
            }

            slider = (GradationSlider) listContainer.findById(R.id.IDC_WS_ObjectGradationSlider);
        }
    }

    public class WsObjectGradationSliderAddUpdater extends WsObjectGradationSliderButtonUpdater {

        public WsObjectGradationSliderAddUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            initControl(control.getViewContext());
            // Add stays enabled when the slider cannot be found. It is disabled from 10 points on.
            if (slider != null && slider.getEndPointList() != null
                    && 10 <= slider.getEndPointList().size()) {
                // 그라디언트 색상 최대갯수 제한 걸린 경우
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

    public class WsObjectGradationSliderDeleteUpdater extends WsObjectGradationSliderButtonUpdater {

        public WsObjectGradationSliderDeleteUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            initControl(control.getViewContext());
            // Delete stays enabled when the slider cannot be found. It is disabled at 2 points or
            // fewer.
            if (slider != null && slider.getEndPointList() != null
                    && slider.getEndPointList().size() <= 2) {
                // 그라디언트 색상이 최소갯수 제한 걸린 경우
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

    public class WsGradientRotateWithShapeUpdater extends HslIsEnabled {

        // 옵션 가져오지 못해서 체크안된 경우는 불가능한것으로 판별.
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HncParameterSet paramSet;
            HncParameterSet paramSetBrush;

            paramSet = ShapeWSActor.this.getBrushSet(context, false);
            if (paramSet == null) {
                return;
            }

            Check check = (Check) control;

            try {
                paramSetBrush = paramSet.getItemSet(40964);
                if (paramSetBrush == null) {
                    return;
                }

                // When 40961 is absent, the style counts as 0, so the check stays enabled.
                int gradientStyle = 0;
                if (paramSetBrush.itemExists(40961) == true) {
                    gradientStyle = paramSetBrush.getInt(40961);
                }

                // Style 3 disables the check and leaves its checked state as it was.
                if (gradientStyle == 3) {
                    check.setControlEnabled(false);
                    return;
                } else {
                    check.setControlEnabled(true);
                }

                int type = paramSetBrush.getUInt(40967);

                // Only 1 and 0 change the check. Any other value keeps the previous state.
                if (type == 1) {
                    check.setControlChecked(1);
                } else if (type == 0) {
                    check.setControlChecked(2);
                }
            } catch (Exception e) {
                check.setControlChecked(2);
                check.setControlEnabled(false);
            }
        }
    }
}

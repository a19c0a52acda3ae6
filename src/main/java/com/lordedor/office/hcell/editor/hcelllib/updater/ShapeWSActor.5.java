package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.ColorPaletteAdapter;

/**
 * Groups the IUpdater implementations that sync text fill and chart series controls with the
 * current property sets. Each updater reads keys from getDefaultTextSet or
 * getDefaultChartSet(45787) and only changes control state.
 */
public class ShapeWSActor {

    /**
     * The button is checked when the text has no fill item, when the fill item is null, or when
     * its fill type is 0. Any other fill type unchecks it, so a missing fill is shown the same as
     * type 0.
     */
    public class WsTextNoFillUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            HncParameterSet ps = getDefaultTextSet();
            Button btn = (Button)control;
            if (ps.itemExists(40962)) {
                HncParameterSet fillItem = ps.getItemSet(40962);
                if (fillItem == null) { btn.setChecked(true); return; }
                if (fillItem.getUInt(40962) == 0) {
                    btn.setChecked(true); return;
                }
                btn.setChecked(false); return;
            }
            btn.setChecked(true);
        }

    }

    public class WsTextFillColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) return;
            ColorPickerCtrl ctrl = (ColorPickerCtrl)control;
            // A new palette adapter is built on every update, before the fill is read, so the
            // palette is set even when the picker ends up empty.
            ctrl.setColorPalette(new ColorPaletteAdapter(hCell));
            HncParameterSet ps = getDefaultTextSet();

            if (!ps.itemExists(40962)) {
                ctrl.setEmptyColor();
                return;
            }
            HncParameterSet fillItem = ps.getItemSet(40962);
            if (fillItem == null) {
                ctrl.setEmptyColor(); return;
            }
            // Only types 0 and 1 change the picker. For any other type, and for a solid fill set
            // without a color key, the picker keeps the color from its previous update.
            if (fillItem.getUInt(40962) == 1) {
                HncParameterSet solidFillSet = fillItem.getItemSet(40963);
                if (solidFillSet.itemExists(40962)) {
                    HncParameterSet colorTypeSet = solidFillSet.getItemSet(40962);
                    int colorValue =
                            hCell.mHclViewLayout.renderer.getRenderColor(colorTypeSet.getNativePointer());
                    ctrl.setColor(UpdateUtil.convertColor(colorValue));
                }
            } else if (fillItem.getUInt(40962) == 0) {
                ctrl.setEmptyColor();
            }
        }
    }

    public class WsTextFillSolidAlphaUpdater implements IUpdater {
        /**
         * This is the color the alpha slider is painted with. It is kept on the updater because
         * the owner draw reads it at paint time.
         */
        private int color = 0x00000000;
        @Override
        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) return;
            control.setControlEnabled(true);
            // The owner draw is installed only once per control, and later updates reuse it.
            if (control.getOwnerDraw() == null) {
                control.setOwnerDraw(new AlphaSliderDraw());
            }
            HncParameterSet ps = getDefaultTextSet();

            if (ps.itemExists(40962)) {

                HncParameterSet fillItem = ps.getItemSet(40962);
                // A null fill set returns without touching the slider or the color, and it does
                // not reach the fallback below either.
                if (fillItem == null) return;
                if (fillItem.getUInt(40962) == 1)
                {
                    HncParameterSet solidFillSet = fillItem.getItemSet(40963);

                    if (solidFillSet.itemExists(40962))
                    {
                        HncParameterSet colorTypeSet = solidFillSet.getItemSet(40962);
                        int colorValue = hCell.mHclViewLayout.renderer.getRenderColor(colorTypeSet.getNativePointer());
                        // The color is assigned before invalidateView, so the repaint uses the new
                        // value. If the solid fill set has no color key, the previous color stays.
                        color = UpdateUtil.convertColor(colorValue);
                    }
                    if (solidFillSet.itemExists(40961)) {
                        float dValue = solidFillSet.getFloat(40961);
                        ((Slider) control).setCur(Math.round(dValue * 100));
                        control.invalidateView();
                    }
                    // Fill type 1 always returns here, even when neither key is present, so it
                    // never reaches the picker fallback below.
                    return;
                }
            }


            // No solid fill: take the color from the fill color picker
            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            // This is reached when key 40962 is absent or the fill type is not 1. The slider is
            // reset to 0 and painted with whatever color the fill picker currently holds.
            if (ws != null) {
                WorkspaceItem curItem = ws.getSelectItem();
                if (curItem != null) {
                    Panel parent = curItem.findWorkspaceItemTab()
                            .findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextPropertyTab);
                    // The fill container has no fixed id. Its id is looked up from the string key
                    // through the string manager, using the control's context.
                    ListContainer cont = (ListContainer) parent.findById(FrameEngine.getInstance()
                            .getStringManager().getIdByString(((Slider) control).getContext(),
                                    "{IDS_ShapeWS_Drawing_Fill}"));
                    ColorPickerCtrl colorPicker =
                            (ColorPickerCtrl) cont.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillColorPicker);
                    color = colorPicker.getColor();
                    ((Slider)control).setCur(0);
                    control.invalidateView();
                }
            }
        }
        /**
         * As a non-static inner class, paint reads the enclosing updater's current color rather
         * than a copy taken at construction. The private constructor means only the enclosing
         * updater creates it.
         */
        public class AlphaSliderDraw implements IOwnerDraw {

            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl ctrl, Canvas canvas) {
                FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) ctrl, color, canvas);
            }

            /**
             * The owner draw holds nothing of its own, so there is nothing to release.
             */
            @Override
            public void destroy() {

            }
        }
    }

    public class WsTextFillGradientPresetComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            ListCombo listCombo = (ListCombo) control;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    Panel parent = item.findWorkspaceItemTab();
                    Panel panel = (Panel) parent.
                            findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextPropertyTab);
                    ListContainer container = (ListContainer) panel.findById(
                            FrameEngine.getInstance().getStringManager()
                                    .getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));

                    List list = (List) container.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientPresetList);
                    // The recent items are copied only while the list has no recent list yet, so
                    // this runs once per list, not on every update.
                    if (list.getRecentList() == null) {
                        listCombo.setRecentToList(list);
                        int RECENT_LIST_MAX = listCombo.getRecentMaxCount();
                        // Indexes are added from highest to lowest. With a maximum of 4, the calls
                        // pass 3, 2, 1 and 0.
                        for (int i = RECENT_LIST_MAX; i > 0; i--) {
                            listCombo.addRecentItem(list, i - 1);
                        }
                    }
                }
            }
        }
    }

    public class WsTextFillGradientPresetListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {

        }
    }

    public class WsTextFillGradientLinearDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {

        }
    }

    public class WsTextFillGradientRadialDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {

        }
    }

    /**
     * Only fill type 2 with a gradient set and a shade type key checks a button. Every other fill
     * leaves all direction buttons cleared.
     */
    public class WsTextFillGradientRectangularDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            HncParameterSet ps = getDefaultTextSet();

            Button directionBtn = (Button)control;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    Panel parentPanel = item.findWorkspaceItemTab();
                    Panel tabItem = (Panel) parentPanel.findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextPropertyTab);
                    ListContainer subClass =
                            (ListContainer)tabItem.findById(
                                    FrameEngine.getInstance().getStringManager()
                                            .getIdByString(directionBtn.getContext(), "{IDS_ShapeWS_Drawing_Fill}"));

                    Button rectDirection1 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection1);

                    // Every direction button shares this updater, but only the first rectangular
                    // button does the work. The whole group of eighteen buttons is therefore reset
                    // and set once per pass instead of once per button, and updates for the other
                    // buttons do nothing.
                    if (rectDirection1 == directionBtn) {
                        Button rectDirection2 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection2);
                        Button rectDirection3 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection3);
                        Button rectDirection4 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection4);
                        Button rectDirection5 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection5);

                        Button radialDirection1 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection1);
                        Button radialDirection2 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection2);
                        Button radialDirection3 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection3);
                        Button radialDirection4 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection4);
                        Button radialDirection5 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection5);
                        Button linearDirection1 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection1);
                        Button linearDirection2 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection2);
                        Button linearDirection3 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection3);
                        Button linearDirection4 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection4);
                        Button linearDirection5 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection5);
                        Button linearDirection6 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection6);
                        Button linearDirection7 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection7);
                        Button linearDirection8 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection8);

                        // All buttons are cleared before the try block. A missing key, a null set
                        // or any exception while reading therefore leaves none of them checked,
                        // and at most one button is checked afterwards.
                        rectDirection1.setChecked(false);
                        rectDirection2.setChecked(false);
                        rectDirection3.setChecked(false);
                        rectDirection4.setChecked(false);
                        rectDirection5.setChecked(false);

                        radialDirection1.setChecked(false);
                        radialDirection2.setChecked(false);
                        radialDirection3.setChecked(false);
                        radialDirection4.setChecked(false);
                        radialDirection5.setChecked(false);

                        linearDirection1.setChecked(false);
                        linearDirection2.setChecked(false);
                        linearDirection3.setChecked(false);
                        linearDirection4.setChecked(false);
                        linearDirection5.setChecked(false);
                        linearDirection6.setChecked(false);
                        linearDirection7.setChecked(false);
                        linearDirection8.setChecked(false);

                        try
                        {
                            if (ps.itemExists(40962))
                            {
                                HncParameterSet fillItem = ps.getItemSet(40962);
                                if (fillItem.getUInt(40962) == 2)
                                {
                                    if (fillItem.itemExists(40964))
                                    {
                                        HncParameterSet gradientSet = fillItem.getItemSet(40964);
                                        if (gradientSet.itemExists(40961))
                                        {
                                            final int nPathShadeType = gradientSet.getUInt(40961);
                                            HncParameterSet tileRectSet;
                                            RectF tileRect;
                                            RectF fillRect;
                                            switch (nPathShadeType)
                                            {
                                                case 0:
                                                {
                                                    // 선형
                                                    float angle = gradientSet.getFloat(40962);
                                                    // Angles are compared with exact float equality
                                                    // against eight values, so an angle such as 44.9
                                                    // checks no linear button.
                                                    if (angle == 45.0f)
                                                        linearDirection1.setChecked(true);
                                                    else if (angle == 135.0f)
                                                        linearDirection2.setChecked(true);
                                                    else if (angle == 315.0f)
                                                        linearDirection3.setChecked(true);
                                                    else if (angle == 225.0f)
                                                        linearDirection4.setChecked(true);
                                                    else if (angle == 90.0f)
                                                        linearDirection5.setChecked(true);
                                                    else if (angle == 270.0f)
                                                        linearDirection6.setChecked(true);
                                                    else if (angle == 0.f)
                                                        linearDirection7.setChecked(true);
                                                    else if (angle == 180.0f)
                                                        linearDirection8.setChecked(true);
                                                }
                                                break;

                                                case 1:  // radial
                                                case 2:  // rectangular
                                                {
                                                    // Both rectangles are read as left, top, right and
                                                    // bottom from keys 40961 to 40964. A preset matches
                                                    // only when the fill rectangle and the tile
                                                    // rectangle both match that same index.
                                                    HncParameterSet fillRectSet = gradientSet.getItemSet(40964);

                                                    tileRectSet = gradientSet.getItemSet(40965);

                                                    tileRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);

                                                    tileRect.left = tileRectSet.getFloat(40961);
                                                    tileRect.top = tileRectSet.getFloat(40962);
                                                    tileRect.right = tileRectSet.getFloat(40963);
                                                    tileRect.bottom = tileRectSet.getFloat(40964);

                                                    fillRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
                                                    fillRect.left = fillRectSet.getFloat(40961);
                                                    fillRect.top = fillRectSet.getFloat(40962);
                                                    fillRect.right = fillRectSet.getFloat(40963);
                                                    fillRect.bottom = fillRectSet.getFloat(40964);

                                                    int nPresetIndex = 0;
                                                    // The loop leaves nPresetIndex at 5 when no preset
                                                    // matches all eight coordinates exactly. The switch
                                                    // below has no case for 5, so no radial or
                                                    // rectangular button gets checked.
                                                    for (nPresetIndex = 0; nPresetIndex < 5; nPresetIndex++)
                                                    {
                                                        RectF presetFillRect = UpdateUtil.getPresetFillRect(nPresetIndex);
                                                        RectF presetTileRect = UpdateUtil.getPresetTileRect(nPresetIndex);
                                                        if
                                                        (
                                                                presetFillRect.left == fillRect.left &&
                                                                        presetFillRect.top == fillRect.top &&
                                                                        presetFillRect.right == fillRect.right &&
                                                                        presetFillRect.bottom == fillRect.bottom &&
                                                                        presetTileRect.left == tileRect.left &&
                                                                        presetTileRect.top == tileRect.top &&
                                                                        presetTileRect.right == tileRect.right &&
                                                                        presetTileRect.bottom == tileRect.bottom
                                                        )
                                                        {
                                                            break;
                                                        }
                                                    }
                                                    // Preset indexes do not map to button numbers in
                                                    // order. Indexes 0 and 1 go to buttons 1 and 2,
                                                    // index 2 goes to button 5, index 3 to button 3 and
                                                    // index 4 to button 4. The same index picks the
                                                    // radial button for shade type 1 and the rectangular
                                                    // button for type 2.
                                                    switch (nPresetIndex)
                                                    {
                                                        case 0:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection1.setChecked(true);
                                                            else
                                                                rectDirection1.setChecked(true);
                                                        }
                                                        break;
                                                        case 1:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection2.setChecked(true);
                                                            else
                                                                rectDirection2.setChecked(true);
                                                        }
                                                        break;
                                                        case 2:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection5.setChecked(true);
                                                            else
                                                                rectDirection5.setChecked(true);
                                                        }
                                                        break;
                                                        case 3:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection3.setChecked(true);
                                                            else
                                                                rectDirection3.setChecked(true);
                                                        }
                                                        break;
                                                        case 4:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection4.setChecked(true);
                                                            else
                                                                rectDirection4.setChecked(true);
                                                        }
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception ex)
                        {
                            // 예외 무시
                        }


                    }
                }
            }
        }
    }

    /**
     * One updater serves the auto combo, the format combo and the size spin, which are told apart
     * by view id. Each of them also sets the marker panel visibility, so the panel state does not
     * depend on which control updates first.
     */
    public class MarkerTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            // Updates are skipped while the control has no view context.
            if (control.getViewContext() == null) return;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    // The series page is reached through the chart tab of the selected item by
                    // chained lookups. The chart tab and the series page must therefore exist
                    // whenever this runs.
                    Panel seriesPage = (LinearPanel) item.findWorkspaceItemTab()
                            .findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_ShapeWS_Tab_Chart)
                            .findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Page);
                    HncParameterSet chartSet = getDefaultChartSet(45787);
                    if (chartSet.itemExists(40969)) {
                        HncParameterSet seriesSet = chartSet.getItemSet(40969);
                        Control markerPanel = (LinearPanel) seriesPage.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_FormatDataMarker);
                        if (markerPanel == null) return;
                        if (!seriesSet.itemExists(40983)) {
                            markerPanel.setControlVisible(8);
                            return;
                        }
                        HncParameterSet markerSet = seriesSet.getItemSet(40983);
                        if (markerSet == null) {
                            markerPanel.setControlVisible(8);
                            return;
                        }
                        // Without a chart type key the method returns before setting visibility,
                        // so the panel keeps its previous state.
                        if (!seriesSet.itemExists(40979)) return;

                        // markers are shown only for these chart types
                        int chartType = seriesSet.getUInt(40979);
                        if (chartType != 5 && chartType != 8 && chartType != 7 && chartType != 9) {
                            markerPanel.setControlVisible(8);
                            return;
                        }
                        markerPanel.setControlVisible(0);

                        int markerType;
                        // A marker set without a type key is treated as type 11.
                        if (markerSet.itemExists(40961))
                            markerType = markerSet.getUInt(40961);
                        else
                            markerType = 11;

                        if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Marker_Auto) {
                            Combo combo = (Combo) control;
                            // On the auto combo, type 11 selects index 0, type 10 selects index 1,
                            // and every other type selects index 2.
                            if (markerType == 11)
                                combo.setSelectedIndex(0);
                            else if (markerType == 10)
                                combo.setSelectedIndex(1);
                            else
                                combo.setSelectedIndex(2);
                        } else if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Marker_Format) {
                            Combo combo = (Combo) control;
                            // For any type other than 10 and 11, the format combo index equals the
                            // marker type itself, so type 3 selects index 3. Types 10 and 11 show
                            // index 0 and disable the combo.
                            if (markerType != 10 && markerType != 11)
                                combo.setSelectedIndex(markerType);
                            else
                                combo.setSelectedIndex(0);
                            if (markerType != 10 && markerType != 11)
                                control.setControlEnabled(true);
                            else
                                control.setControlEnabled(false);
                        } else if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Marker_Size) {
                            // The size spin follows the same enable rule as the format combo. Its
                            // value is set only when key 40962 is present; otherwise it keeps its
                            // previous value.
                            if (markerType != 10 && markerType != 11)
                                control.setControlEnabled(true);
                            else
                                control.setControlEnabled(false);
                            Spin spin = (Spin) control;
                            if (markerSet.itemExists(40962)) {
                                spin.setCur(markerSet.getUInt(40962));
                            }
                        }
                    }
                }
            }
        }
    }

    public class SeriesShapeTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            if (control.getViewContext() == null) return;
            Combo combo = (Combo) control;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    Panel seriesPage = (LinearPanel) item.findWorkspaceItemTab()
                            .findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_ShapeWS_Tab_Chart)
                            .findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Page);
                    HncParameterSet chartSet = getDefaultChartSet(45787);
                    if (chartSet.itemExists(40969)) {
                        HncParameterSet seriesSet = chartSet.getItemSet(40969);
                        if (seriesSet.itemExists(40979)) {
                            int chartType = seriesSet.getUInt(40979);
                            Control shapePanel = (LinearPanel) seriesPage.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_FormatData3DShape);
                            // The 3D shape panel is shown only for chart type 12. For other types
                            // it is hidden and the combo is left unchanged.
                            if (chartType == 12) {
                                if (shapePanel != null)
                                    shapePanel.setControlVisible(0);
                            } else if (shapePanel != null) {
                                shapePanel.setControlVisible(8);
                                return;
                            }

                            if (seriesSet.itemExists(40971)) {
                                int shapeType = seriesSet.getUInt(40971);
                                // Shape types map to combo indexes as 0 to 0, 4 to 1, 3 to 2 and 1
                                // to 3. Any other value leaves the selection as it was.
                                if (shapeType == 0)
                                    combo.setSelectedIndex(0);
                                else if (shapeType == 4)
                                    combo.setSelectedIndex(1);
                                else if (shapeType == 3)
                                    combo.setSelectedIndex(2);
                                else if (shapeType == 1)
                                    combo.setSelectedIndex(3);
                            }
                        }
                    }
                }
            }
        }
    }

    public class FormatDataBubbleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            if (control.getViewContext() == null) return;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    Panel seriesPage = (LinearPanel) item.findWorkspaceItemTab()
                            .findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_ShapeWS_Tab_Chart)
                            .findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Page);
                    HncParameterSet chartSet = getDefaultChartSet(45787);
                    if (chartSet.itemExists(40969)) {
                        HncParameterSet seriesSet = chartSet.getItemSet(40969);
                        if (seriesSet.itemExists(40979)) {
                            int chartType = seriesSet.getUInt(40979);
                            Control bubblePanel = (LinearPanel) seriesPage.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_FormatDataBubble);
                            if (bubblePanel != null) {
                                // The bubble panel is shown only for chart type 2, and other types
                                // hide it and stop. When the panel cannot be found, the controls
                                // below are updated whatever the chart type.
                                if (chartType != 2) {
                                    bubblePanel.setControlVisible(8);
                                    return;
                                }
                                bubblePanel.setControlVisible(0);
                            }

                            if (control instanceof Combo) {
                                Combo combo = (Combo) control;
                                if (seriesSet.itemExists(40968)) {
                                    int sizeType = seriesSet.getUInt(40968);
                                    // Only size type 0 selects a combo entry; other size types
                                    // leave the selection unchanged.
                                    if (sizeType == 0)
                                        combo.setSelectedIndex(0);
                                }
                            } else if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Bubble_Scale) {
                                Spin spin = (Spin) control;
                                // Key 40969 here is read from the series set, not from the chart
                                // set, where the same number holds the series set itself.
                                if (seriesSet.itemExists(40969)) {
                                    // The accepted range is 0 to 300 inclusive. A scale of 350
                                    // shows 100, while 300 is shown as is.
                                    int scale = seriesSet.getUInt(40969);
                                    // out-of-range scales fall back to 100
                                    if (scale >= 0 && scale <= 300)
                                        spin.setCur(scale);
                                    else
                                        spin.setCur(100.0);
                                }
                            }

                            // The negative bubble check is always hidden, but only once the chart
                            // type and panel checks above have passed.
                            if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Bubble_Negative) {
                                ((Check) control).setControlVisible(8);
                            }
                        }
                    }
                }
            }
        }
    }
}

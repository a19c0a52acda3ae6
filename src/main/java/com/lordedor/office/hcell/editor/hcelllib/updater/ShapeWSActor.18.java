package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.AlignUtil;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R$id;
import com.rallario.sdk.suitelib.R$string;

/**
 * 도형 워크 스페이스의 모든 컨트롤을 업데이트하는 클래스
 */
public class ShapeWSActor {

    /**
     * 도형 변경 컨트롤을 숨긴다.
     */
    public class WsChangeShapeUpdater implements IUpdater {
        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;

            // The control is hidden on every update, whatever is selected. Only a missing activity
            // skips this.
            control.setControlVisible(8);
        }
    }

    /**
     * 도형 스타일 목록을 업데이트 한다.
     */
    public class StyleListUpdater implements IUpdater {
        private List list;

        /**
         * 도형 스타일 목록 컨트롤을 초기화
         * @param list 도형 스타일 목록 컨트롤
         */
        private void initList(List list) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();

            // Clearing first keeps positions 0..41 equal to the style index, which the
            // getListItem(index) call below relies on.
            list.removeItemAll();

            ISkin skin = list.getSkin();

            // The skin stores the scale as a percent. For example, 150 becomes 1.5, and an item
            // size of 40 gives 60 x 60 pixel tiles. Width and height come from the same size, so
            // tiles are always square.
            float scale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            int width = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scale);
            int height = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scale);
            // Half the display density. For example, density 2.0 gives a tile margin of 1.0.
            float tileMargin = DisplayUtil.getDensity() / 2.0f;
            String styleStr = hCell.getResources().getString(R$string.IDS_ShapeStyles);
            String[] styleList = null;
            if (styleStr != null) {
                // The resource holds one tooltip per line, and line i belongs to tile i.
                styleList = styleStr.split("\n");
            }

            // 42 tiles in 6 columns make 7 rows.
            list.setColNum(6);
            list.setItemDefaultWidth(width);
            list.setItemDefaultHeight(height);
            // The tile count is fixed at 42 and does not depend on how many tooltip lines exist.
            for (int index = 0; index < 42; index++) {
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(width);
                label.setControlHeight(height);

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                hCell.mHclViewLayout.renderer.getShapeStyleTileImage(bitmap, index, width, height, tileMargin);

                StyleListItemDraw styleListItemDraw = new StyleListItemDraw();
                styleListItemDraw.SetBitmap(bitmap);
                styleListItemDraw.setIndex(index);
                label.setOwnerDraw(styleListItemDraw);
                // While a label is disabled, paint draws the greyed copy of its tile.
                label.setControlEnabled(false);

                list.addItem(label);
                // Extra lines past 42 are ignored. If there are fewer lines, the later tiles get
                // no tooltip.
                if (index < styleList.length && styleList[index] != null) {
                    list.getListItem(index).setToolTipText(styleList[index]);
                }
            }
        }

        /* (non-Javadoc)
         * @see com.lordedor.androidpc.common.control.IUpdater#updateView(com.lordedor.androidpc.common.control.IControl, int)
         */
        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();

            // This is read before the null check on the control, so it is fetched even when the
            // method then returns early.
            boolean enable = hCell.mHclViewLayout.renderer.isActionEnabled(45440);
            list = (List) control;
            if (list == null) {
                return;
            }

            int index = hCell.mHclViewLayout.renderer.getShapeStyleIndex();
            // On the very first call this runs before initList, while the list still has no items.
            list.setSelectedIndex(index);
            
            // Tiles are built and rendered only when the list is empty. Later calls reuse the same
            // bitmaps and do not re-render them.
            if (list.getCount() == 0) {
                initList(list);
            }

            // Returning here leaves each item's enabled state as the previous call set it.
            if (!isEnabled(control, 45439)) {
                return;
            }

            for (int i = 0; i < list.getCount(); i++) {
                List.IListItem item = list.getListItem(i);
                if(item != null) {
                    item.setEnabled(enable);
                    StyleListItemDraw styleListItemDraw = (StyleListItemDraw) item.getOwnerDraw();
                }
            }

            // This disables the whole list after the per-item loop, overriding any enabled items.
            if (hCell.mHclViewLayout.selection.isSelectedContainsType(839680L)) {
                list.setControlEnabled(false);
            }
        }

        /**
         * 리스트 항목 그리기 클래스
         */
        public class StyleListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap = null;
            private int index = 0;
            private boolean checked = false;

            private Bitmap SetBitmap(Bitmap bitmap) {
                return m_bitmap = bitmap;
            }

            private void setIndex(int index) {
                this.index = index;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /* (non-Javadoc)
             * @see com.lordedor.androidpc.common.control.IOwnerDraw#destroy()
             */
            public void destroy() {
                // This only drops the reference. Any later paint falls through to the filled
                // rectangle.
                m_bitmap = null;
            }

            /* (non-Javadoc)
             * @see com.lordedor.androidpc.common.control.IOwnerDraw#paint(com.lordedor.androidpc.common.control.IControl, android.graphics.Canvas)
             */
            public void paint(IControl draw, Canvas canvas) {
                // The cast to Label throws for any other control type. The null check only covers
                // a null argument.
                Control control = (Label) draw;
                if (control == null)
                    return;

                Paint bgPainter = new Paint();
                bgPainter.setStyle(Paint.Style.FILL);
                bgPainter.setAntiAlias(true);

                Rect rcBound = new Rect(0, 0, control.getWidth(), control.getHeight());

                if (m_bitmap != null) {
                    Point loc = AlignUtil.align(rcBound, m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);

                    if (control.getControlEnabled()) {
                        canvas.drawBitmap(m_bitmap, loc.getX(), loc.getY(), null);
                    }
                    else {
                        //disable된 것 같은 처리(map을 만든다.)
                        Bitmap disabledBitmap = Skin.BitmapUtil.getDisableBitmap(m_bitmap);
                        canvas.drawBitmap(disabledBitmap, loc.getX(), loc.getY(), null);
                    }
                }
                else {
                    // With no bitmap (for example after destroy), the whole bound is filled with
                    // the default paint color.
                    canvas.drawRect(rcBound, bgPainter);
                }
            }

        }

    }
    
    public class WsShapeTabUpdater implements IUpdater {

        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;
            boolean textEnable = false;
            boolean textVisible = false;
            boolean shapeTextEnable = false;
            Tab tab = (Tab) control;
            boolean chartEnable = false;
            boolean chartVisible = false;
            boolean chartSeriesEnable = false;
            // Each of the three try blocks updates its own tabs, so an exception in one (for
            // example no selected workspace item) does not skip the others. Exceptions are
            // swallowed and leave that block's remaining tabs as they were.
            try{
                if (hCell.mHclViewLayout.selection.isSelectedContainsType(12582912L)) {
                    shapeTextEnable = true;
                    if(hCell.IsChartTextProperty()) {
                        textVisible = true;
                    }
                } else {
                    shapeTextEnable = false;
                }
                if (hCell.mHclViewLayout.selection.isSelectedContainsType(196608L)) {
                    chartEnable = true;
                    if (!isEnabled(control, 45454)) {
                        textVisible = true;
                    }
                } else {
                    chartEnable = false;
                }
                // These exact-type checks come after the contains-type checks and can only switch
                // flags on. They never undo what the earlier checks set.
                if (hCell.mHclViewLayout.selection.isSelectedEqualsType(576460752303489024L)) {
                    chartEnable = true;
                    textVisible = true;
                }
                if (hCell.mHclViewLayout.selection.isSelectedEqualsType(2097152L)) {
                    textEnable = true;
                    textVisible = true;
                }

                TabItem tabItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R$id.IDC_WS_TextPropertyTab);
                TabItem tabItem2 = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tab.getViewContext(), "{IDS_ShapeWS_Tab_Text}"));
                TabItem tabItem3 = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tab.getViewContext(), "{IDS_FontPara}"));
                // The text property tab needs textVisible plus at least one of chart, shape text
                // or text selection.
                tab.setVisibleTabItem(tabItem, textVisible && (chartEnable || shapeTextEnable || textEnable));
                // The text and font/paragraph tabs are hidden whenever the selection contains
                // shape text, even if textVisible is true.
                tab.setVisibleTabItem(tabItem2, textVisible && (shapeTextEnable == false));
                tab.setVisibleTabItem(tabItem3, textVisible && (shapeTextEnable == false));

            } catch(Exception e) {

            }

            try{
                chartVisible = false;
                // A first entry of -1 hides both chart tabs below.
                if(hCell.mHclViewLayout.renderer.getChartFormIndexes()[0] != -1) {
                    chartVisible = true;
                }
                TabItem tabItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tab.getViewContext(), "{IDS_ShapeWS_Tab_Chart_Layout}"));
                tab.setVisibleTabItem(tabItem, chartVisible);

                tabItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R$id.IDC_ShapeWS_Tab_Chart);
                tab.setVisibleTabItem(tabItem, chartVisible);
            } catch (Exception e) {

            }

            try{
                chartSeriesEnable = false;
                if(hCell.mHclViewLayout.selection.isSelectedEqualsType(272629760L)){
                    chartSeriesEnable = true;
                }
                // The IDC_ShapeWS_Tab_Chart tab was already set from chartVisible above. This
                // block runs later, so its value is the one that stays, unless it throws before
                // this point.
                TabItem tabItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R$id.IDC_ShapeWS_Tab_Chart);
                tab.setVisibleTabItem(tabItem, chartSeriesEnable);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 채우기 투명도 슬라이더(Slider) 업데이트
     */
    public class WsObjectSolidAlphaUpdater implements IUpdater {
        /**
         * Shared with AlphaSliderDraw.paint, which reads it on each draw. It keeps its last value
         * when neither path below assigns it.
         */
        private int color = 0;

        public void updateView(IControl control, int flag) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            
            if (hCell.mHclViewLayout.selection.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            control.setControlEnabled(true);

            // The owner draw is installed once and then reused across updates.
            if (control.getOwnerDraw() == null) {
                AlphaSliderDraw alphaSliderDraw = new AlphaSliderDraw();
                control.setOwnerDraw(alphaSliderDraw);
            }

            HncParameterSet fillSet = getDefaultShapeSet();
            if (fillSet.itemExists(40962)) {
                fillSet = fillSet.getItemSet(40962);
                if (fillSet == null)
                    return;

                if (fillSet.getUInt(40962) == 1) {

                    HncParameterSet solidColorSet = fillSet.getItemSet(40963);
                    if (solidColorSet.itemExists(40962)) {
                        HncParameterSet colorSet = solidColorSet.getItemSet(40962);
                        int dxColor = hCell.mHclViewLayout.renderer.getRenderColor(colorSet.getNativePointer());
                        color = UpdateUtil.convertColor(dxColor);
                    }

                    if (solidColorSet.itemExists(40961)) {

                        float value = solidColorSet.getFloat(40961);
                        Slider slider = (Slider) control;
                        // The stored value is scaled to the slider range. For example, 0.35
                        // becomes 35.
                        slider.setCur(Math.round(value * 100));
                        control.invalidateView();
                    }
                    // This returns even when no value was stored, so the slider keeps its previous
                    // position.
                    return;
                }
            }

            // 색상 선택 컨트롤의 색상을 쓰고 투명도는 0으로 둔다.
            {
                // This path runs when the fill entry is missing or is not type 1. It takes the
                // picker's color, or keeps the old color if the property panel is absent.
                int id = R$id.IDC_WS_ShapeColorPicker;

                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (workspace == null)
                    return;

                WorkspaceItem item = workspace.getSelectItem();
                if (item == null)
                    return;

                Tab tab = item.findWorkspaceItemTab();
                int propertyTabID = FrameEngine.getInstance().getStringManager().getIdByString(((Slider) control).getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
                Panel shapePropertyPanel = tab.findTabItemById(propertyTabID);
                if (shapePropertyPanel != null) {
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl) shapePropertyPanel.findById(id);
                    color = colorPicker.getColor();
                }

                Slider slider = (Slider) control;
                slider.setCur(0);
                control.invalidateView();
            }
        }

        public class AlphaSliderDraw implements IOwnerDraw {
            /**
             * Only code inside ShapeWSActor can construct this.
             */
            private AlphaSliderDraw() {
            }

            /* (non-Javadoc)
             * @see com.lordedor.androidpc.common.control.IOwnerDraw#paint(com.lordedor.androidpc.common.control.IControl, android.graphics.Canvas)
             */
            public void paint(IControl draw, Canvas canvas) {
                FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) draw, color, canvas);
            }

            /* (non-Javadoc)
             * @see com.lordedor.androidpc.common.control.IOwnerDraw#destroy()
             */
            public void destroy() {
            }
        }
    }

    /**
     * 도형의 채우기 색상 목록 업데이트
     */
    public class ShapeColorListUpdater implements IUpdater {

        public void updateView(IControl control, int flag) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            // For a chart selection, fill support is checked before the general disable rules
            // below.
            if(hCell.mHclViewLayout.selection.isSelectedEqualsType(4194304L) && !ChartUtil.isEnableFillProperty(hCell)) {
                control.setControlEnabled(false);
                return;
            }

            ColorPickerCtrl ctrl = (ColorPickerCtrl) control;
            if (hCell.mHclViewLayout.selection.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {
                ctrl.setControlEnabled(false);
                return;
            }

            control.setControlEnabled(true);
            HncParameterSet fillSet = getDefaultShapeSet();
            if (!fillSet.itemExists(40962)) {
                ctrl.setEmptyColor();
                return;
            }

            fillSet = fillSet.getItemSet(40962);
            if (fillSet == null) {
                ctrl.setEmptyColor();
                return;
            }

            // Only type 1 produces a color; every other type shows the empty color. If the solid
            // set has no color entry, the control keeps whatever color it already showed.
            if (fillSet.getUInt(40962) == 1) {
                HncParameterSet solidColorSet = fillSet.getItemSet(40963);
                if (solidColorSet.itemExists(40962)) {
                    HncParameterSet colorSet = solidColorSet.getItemSet(40962);
                    int dxColor = hCell.mHclViewLayout.renderer.getRenderColor(colorSet.getNativePointer());
                    ctrl.setColor(UpdateUtil.convertColor(dxColor));
                }
            } else if (fillSet.getUInt(40962) == 0) {
                ctrl.setEmptyColor();
            } else {
                ctrl.setEmptyColor();
            }
        }
    }

    /**
     *  도형 채우기 색상 목록 컨테이너의 활성 상태 업데이트
     */
    public class ShapeColorListContainerUpdater implements IUpdater {

        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;

           // These are the same enable rules as ShapeColorListUpdater, so the container and the
           // list inside it agree.
           if(hCell.mHclViewLayout.selection.isSelectedEqualsType(4194304L) && !ChartUtil.isEnableFillProperty(hCell)) {
                control.setControlEnabled(false);
                return;
            }

            if (hCell.mHclViewLayout.selection.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {

                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
        }
    }

    /**
     * 채우기 미사용 업데이트
     */
    public class WsObjectNoFillUpdater implements IUpdater {
        public void updateView(IControl control, int flag) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            HncParameterSet fillSet = getDefaultShapeSet();
            Button button = (Button) control;
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;

            if (hCell.mHclViewLayout.selection.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {
                // Nothing in this updater sets the button enabled again.
                button.setControlEnabled(false);
                return;
            }

            // The button is checked when the fill entry is missing, null or type 0. Any other type
            // unchecks it.
            if (fillSet.itemExists(40962)) {
                fillSet = fillSet.getItemSet(40962);
                if (fillSet == null) {
                    button.setChecked(true);
                    return;
                }

                if (fillSet.getUInt(40962) == 0) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            } else {
                button.setChecked(true);
            }
        }
    }

    /**
     * 도형의 그라데이션 프리셋 콤보 업데이트
     */
    public class WsObjectGradientPresetComboUpdater implements IUpdater {
        public void updateView(IControl control, int flag) {
            if (!isEnabled(control, 45514)) {
                return;
            }
            ListCombo combo = (ListCombo) control;
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;
            if (hCell.mHclViewLayout.selection.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {
                combo.setControlEnabled(false);
                return;
            }

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (workspace == null)
                return;

            WorkspaceItem item = workspace.getSelectItem();
            if (item == null)
                return;

            Tab tab = item.findWorkspaceItemTab();
            TabItem tabItem = tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(combo.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (tabItem != null) {
                List tmpList = (List) tabItem.findById(R$id.IDC_WS_FillGradientPresetList);
                // The recent list is attached only once, on the first update that finds none.
                if (tmpList.getRecentList() == null) {
                    combo.setRecentToList(tmpList);
                    int index = combo.getRecentMaxCount();
                    // Items are added from the highest index down. For example, a max count of 5
                    // adds indexes 4, 3, 2, 1, 0 in that order.
                    while(index > 0) {
                        combo.addRecentItem(tmpList, (index-1));
                        --index;
                    }
                }
            }
        }
    }
}

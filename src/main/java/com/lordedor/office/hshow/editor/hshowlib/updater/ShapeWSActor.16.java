package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.AlignUtil;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {
    /**
     * 텍스트 입력이 가능한 객체 유형일 때 텍스트 탭을, 차트가 선택되었을 때 차트 관련 탭을,
     * 표 하나가 선택되었을 때 표 관련 탭을 보이게 한다.
     */
    public class WsShapeTabUpdater implements IUpdater {
        private TabItem m_textPropertyTab = null;
        private TabItem m_textTab = null;

        private TabItem m_chartLayoutTab = null;

        private TabItem m_chartTab = null;

        private TabItem m_tableLayoutTab = null;

        private TabItem m_insertTableTab = null;

        private boolean checkGroupObjectType(int[] object, HShow hShowContext) {
            int count = object.length;
            for (int i = 0; i < count; i++) {
                if (hShowContext.isObjectSelected(object[i])) {
                    return true;
                }
            }

            return false;
        }

        /**
         * True for the listed indexes and for every index of 1000 or more; all other values return
         * false.
         */
        private boolean isChartTextEnabled(int chartFormIndex) {
            switch (chartFormIndex) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 9:
                case 10:
                case 13:
                case 14:
                case 17:
                case 18:
                case 19:
                case 22:
                case 23:
                case 26:
                case 27:
                    return true;
                default:
                    return chartFormIndex >= 1000;
            }
        }

        private void SetTextTabVisibility(int objectType, int chartFormIndex, Context context, Workspace workSpace, Tab tab) {
            HShow hShowContext = (HShow) context;

            boolean bVisible = false;
            int[] object = null;
            switch (objectType) {
                case 2:
                case 3:
                case 6:
                    bVisible = true;
                    break;
                case 7:
                case 8:
                    bVisible = this.isChartTextEnabled(chartFormIndex);
                    break;
                case 11:
                    bVisible = true;
                    break;
                default:
                    bVisible = false;
                    break;
            }

            // 두개 이상 선택 되었을때, 객체들의 타입들을 체크한다.
            if (objectType == -1 || objectType == 5) {
                object = new int[6];
                object[0] = 2;
                object[1] = 3;
                object[2] = 11;
                object[3] = 6;
                object[4] = 7;
                object[5] = 8;

                bVisible = checkGroupObjectType(object, hShowContext);
            }

            // Tab items are looked up once and cached in fields for the life of this updater; a
            // null lookup result is retried on the next update. Any exception leaves the tabs in
            // their current state.
            try {
                if (m_textPropertyTab == null)
                    m_textPropertyTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab);

                if (m_textTab == null)
                    m_textTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}"));

                tab.setVisibleTabItem(m_textPropertyTab, bVisible);
                tab.setVisibleTabItem(m_textTab, bVisible);
            } catch (Exception e) {

            }
        }

        private void SetChartTabVisibility(int objectType, int chartFormIndex, Context context, Workspace workSpace, Tab tab) {
            HShow hShowContext = (HShow) context;

            try {
                boolean bVisible = false;

                int[] chartIndex = hShowContext.getChartFormIndexes();
                // Only the first entry of the chart form indexes is checked; -1 there hides both
                // chart tabs.
                if (chartIndex[0] != -1)
                    bVisible = true;

                if (m_chartLayoutTab == null)
                    m_chartLayoutTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Chart_Layout}"));

                tab.setVisibleTabItem(m_chartLayoutTab, bVisible);

                if (m_chartTab == null)
                    m_chartTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);

                tab.setVisibleTabItem(m_chartTab, bVisible);
            } catch (Exception e) {

            }
        }

        private void SetTableTabVisibility(Context context, Workspace workSpace, Tab tab) {
            HShow hShowContext = (HShow) context;

            try {
                boolean bVisible = false;

                bVisible = hShowContext.isSelectedOneTable();

                if (m_tableLayoutTab == null)
                    m_tableLayoutTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Table_Layout}"));

                tab.setVisibleTabItem(m_tableLayoutTab, bVisible);

                if (m_insertTableTab == null) {
                    m_insertTableTab = workSpace.getSelectItem().findWorkspaceItemTab()
                            .findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_InsertTableDlg}"));
                }

                tab.setVisibleTabItem(m_insertTableTab, bVisible);

            } catch (Exception e) {

            }
        }

        @Override
        public void updateView(IControl ctrl, int value) {
            Context context = ctrl.getViewContext();

            if (context == null)
                return;

            HShow hShowContext = (HShow) context;
            Workspace worksSpace = getWorkspace(context);
            Tab tab = (Tab) ctrl;

            // 도형의 갯수를 가져 온다. 두개 이상 선택된 경우는 객체 타입을 -1로 둔다.
            int selectedShapeCount = hShowContext.getSelectShapeCount();
            // With nothing selected the type stays 0, which falls to the default branch below and
            // hides the text tabs.
            int nObjectType = 0;

            // 선택된 하나의 도형의 타입을 가져온다.
            if (selectedShapeCount == 1) {
                nObjectType = hShowContext.getObjectTypeAtFirst();
            } else if (selectedShapeCount > 1) {
                nObjectType = -1;
            }

            // Chart form is read for every selection, but only the single-object chart types use
            // it.
            int CurrentChartFormIndex = hShowContext.getSelectedChartForm();

            // 탭 Visibility 설정
            this.SetTextTabVisibility(nObjectType, CurrentChartFormIndex, context, worksSpace, tab);
            this.SetChartTabVisibility(nObjectType, CurrentChartFormIndex, context, worksSpace, tab);
            this.SetTableTabVisibility(context, worksSpace, tab);

        }
    }

    /**
     * 그리기 속성 탭이 있을 때, 선택된 객체에 맞는 스타일 페이지 하나만 보이게 한다.
     */
    public class ShapeWSStyleListUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrler, int value) {
            Context context = ctrler.getViewContext();
            if (context == null)
                return;

            Workspace workSpace = ShapeWSActor.this.getWorkspace(context);
            if (workSpace == null)
                return;

            WorkspaceItem selectItem = workSpace.getSelectItem();
            if (selectItem == null)
                return;

            Tab tab = selectItem.findWorkspaceItemTab();
            if (tab == null || tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}")) == null)
                return;

            ListContainer container = (ListContainer) ctrler;
            HShow hShowContext = (HShow) context;
            // Only the on/off state of these four actions decides which style page shows; the page
            // IDs are looked up fresh on every update.
            boolean b45550 = hShowContext.isActionEnabledByHslActionId(45550);
            boolean b45440 = hShowContext.isActionEnabledByHslActionId(45440);
            boolean b45764 = hShowContext.isActionEnabledByHslActionId(45764);
            boolean b33153 = hShowContext.isActionEnabledByHslActionId(33153);

            Control shapePage = (LinearPanel) container.getBodyPanel().findById(R.id.IDC_WS_StyleShpaePage);
            Control picturePage = (LinearPanel) container.getBodyPanel().findById(R.id.IDC_WS_StylePicturePage);
            Control chartPage = (LinearPanel) container.getBodyPanel().findById(R.id.IDC_WS_StyleChartPage);
            Control tablePage = (LinearPanel) container.getBodyPanel().findById(R.id.IDC_WS_TableStylePage);

            // 모든 스타일 페이지를 먼저 숨긴다.
            if (shapePage != null)
                shapePage.setControlVisible(8);
            if (picturePage != null)
                picturePage.setControlVisible(8);
            if (chartPage != null)
                chartPage.setControlVisible(8);
            if (tablePage != null)
                tablePage.setControlVisible(8);

            // 잉크나 OLE 객체가 선택된 경우는 비활성화 한다.
            boolean bEnabled = true;
            if (hShowContext.isSelectedInk() || hShowContext.isSelectedOLEs())
                bEnabled = false;

            // The branches are exclusive, so at most one page is shown. Order matters: the picture
            // page wins whenever 45440 and 45550 are both enabled, whatever 45764 and 33153 are.
            // If no pattern matches, every page stays hidden.
            if (bEnabled) {
                if (shapePage != null && b45440 && !b45550 && !b45764 && !b33153) {
                    shapePage.setControlVisible(0);
                } else if (picturePage != null && b45440 && b45550) {
                    picturePage.setControlVisible(0);
                } else if (chartPage != null && !b45440 && !b45550 && b45764 && !b33153) {
                    chartPage.setControlVisible(0);
                } else if (tablePage != null && !b45440 && !b45550 && !b45764 && b33153) {
                    tablePage.setControlVisible(0);
                }
            }

            // The container is disabled, not hidden, for ink or OLE selections, and all pages stay
            // hidden in that case.
            ctrler.setControlEnabled(bEnabled);
            ctrler.invalidateView();
        }
    }

    /**
     * 스타일 관련 액션 중 하나라도 enabled 되면 컨트롤을 enabled 로 설정한다.
     */
    public class StyleVisibleUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrler, int nPropID) {
            Context context = ctrler.getViewContext();
            if (context == null)
                return;

            HShow hShowContext = (HShow) context;
            boolean b45550 = hShowContext.isActionEnabledByHslActionId(45550);
            boolean b45440 = hShowContext.isActionEnabledByHslActionId(45440);
            boolean b45764 = hShowContext.isActionEnabledByHslActionId(45764);
            boolean b33153 = hShowContext.isActionEnabledByHslActionId(33153);

            ctrler.setControlEnabled(b45550 || b45440 || b45764 || b33153);
        }
    }

    /**
     * 객체 스타일 업데이터
     */
    public class StyleListUpdater implements IUpdater {
        public class StyleListItemDraw implements IOwnerDraw {
            int index = -1;
            private boolean checked;
            Bitmap m_bitmap = null;

            private Bitmap SetBitmap(Bitmap loadedBitmap) {
                m_bitmap = loadedBitmap;
                return m_bitmap;
            }

            private void setIndex(int index) {
                this.index = index;
            }

            /**
             * Drops the bitmap reference so the tile image is no longer held by this draw object.
             */
            @Override
            public void destroy() {
                m_bitmap = null;
            }

            @Override
            public void paint(IControl ctrlerBase, Canvas canvas) {
                Label ctrler = (Label) ctrlerBase;
                if (ctrler == null)
                    return;

                Context curContext = ctrler.getViewContext();
                if (curContext == null)
                    return;

                HShow hShowContext = (HShow) curContext;

                Paint p = new Paint();
                p.setStyle(Paint.Style.FILL);
                p.setAntiAlias(true);

                Rect panelRect = new Rect(0, 0, ctrler.getWidth(), ctrler.getHeight());
                Point point;

                // Nothing is drawn once destroy has dropped the bitmap.
                if (m_bitmap != null) {
                    point = AlignUtil.align(panelRect, m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);

                    // A disabled label draws the greyed copy that the skin utility makes from the
                    // same bitmap.
                    if (ctrler.getControlEnabled()) {
                        canvas.drawBitmap(m_bitmap, point.getX(), point.getY(), null);
                    } else {
                        canvas.drawBitmap(Skin.BitmapUtil.getDisableBitmap(m_bitmap), point.getX(), point.getY(), null);
                    }
                }
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean getChecked() {
                return checked;
            }
        }

        private void initList(List listCtrler) {
            Context curContext = listCtrler.getViewContext();
            if (curContext == null)
                return;

            String[] styleNameArray = null;

            HShow hShowContext = (HShow) curContext;
            // Clears any existing items so the 42 tiles are not added twice.
            listCtrler.removeItemAll();

            ISkin skin = listCtrler.getSkin();

            // Density is halved before tile rendering; e.g. a density of 3.0 gives a scale of 1.5.
            float scale = DisplayUtil.getDensity();
            scale = scale / 2; // Bitmap 의 scale factor 는 2로 나누어 줘야 한다.
            // Items are sized from the skin, scaled by a percent value; e.g. a size of 40 at 150
            // percent gives 60 by 60 pixels.
            float scalefactor = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            int itemWidth = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scalefactor);
            int itemHeight = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scalefactor);

            // Inside a list container head the skin's head button size is used as is, without the
            // percent scaling.
            if (listCtrler.isInListContainerHead()) {
                itemWidth = skin.getSize(SizeInfo.Type.ListInListContainerHeadButtonSize);
                itemHeight = skin.getSize(SizeInfo.Type.ListInListContainerHeadButtonSize);
            }

            String strNames = hShowContext.getResources().getString(R.string.IDS_ShapeStyles);
            if (strNames != null) {
                styleNameArray = strNames.split("\n");
            }

            // 42 tiles in 6 columns fill 7 rows.
            listCtrler.setColNum(6);
            listCtrler.setItemDefaultWidth(itemWidth);
            listCtrler.setItemDefaultHeight(itemHeight);

            // Each tile gets its own bitmap, drawn once here and kept by the item's draw object.
            for(int count=0;count<42;count++) {
                Label styleListItem = new Label(curContext, listCtrler.getSkin());
                styleListItem.setContainerType(Attribute.ContainerType.List);
                styleListItem.setControlWidth(itemWidth);
                styleListItem.setControlHeight(itemHeight);

                Bitmap listitemBmp = Bitmap.createBitmap(itemWidth, itemHeight, Bitmap.Config.ARGB_8888);

                hShowContext.getShapeStyleTileImage(listitemBmp, count, itemWidth, itemWidth, scale);

                StyleListItemDraw listItemDraw = new StyleListItemDraw();
                listItemDraw.SetBitmap(listitemBmp);
                listItemDraw.setIndex(count);

                styleListItem.setOwnerDraw(listItemDraw);
                // Items start disabled; updateView enables them once the style action is known to
                // be enabled.
                styleListItem.setControlEnabled(false);
                listCtrler.addItem(styleListItem);

                // Style names come from one newline-separated string; tiles past the last name get
                // no tooltip.
                if (count < styleNameArray.length) {
                    if (styleNameArray[count] != null) {
                        List.IListItem listItem = listCtrler.getListItem(count);
                        listItem.setToolTipText(styleNameArray[count]);
                    }
                }

            }
        }

        @Override
        public void updateView(IControl ctrler, int value) {
            List listCtrler = (List) ctrler;
            if (listCtrler == null)
                return;

            Context curContext = ctrler.getViewContext();
            HShow hShowContext = (HShow) curContext;
            listCtrler.setSelectedIndex(hShowContext.getShapeStyleIndex());
            // The tile list is built only while the list is empty, so tile images are rendered
            // once and later updates only change enabled state.
            if (listCtrler.getCount() == 0) {
                initList(listCtrler);
            }
            // 업데이트가 Enable 인가 검사한다.
            int nID = 45439;
            // Item states change only when update action 45439 passes the enable check; otherwise
            // they are left as they were.
            if (HslUpdater.UpdateEnabledActor(ctrler, nID) == true) {
                // 액션이 Enable 인가 검사한다.
                boolean bEnabled = hShowContext.isActionEnabledByHslActionId(45440);

                for (int nIndex = 0; nIndex < listCtrler.getCount(); nIndex++) {
                    List.IListItem listItem = listCtrler.getListItem(nIndex);
                    if (listItem != null) {
                        if (bEnabled) {
                            listItem.setEnabled(true);
                        } else {
                            listItem.setEnabled(false);
                        }
                        StyleListItemDraw listItemDraw = (StyleListItemDraw) listItem.getOwnerDraw();
                    }
                }

            }
        }
    }

    /**
     * 객체 채우기 없음 버튼 업데이터
     */
    public class WsObjectNoFillUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctrler) {
            Context context = ctrler.getViewContext();
            if (context == null)
                return;

            Button nofillButtonCtrler = (Button) ctrler;
            HShow hShowContext = (HShow) context;

            // The button is checked only when brush type is 0 and unchecked for every other type.
            if (hShowContext.GetBrushType() == 0) {
                nofillButtonCtrler.setChecked(true);
            } else {
                nofillButtonCtrler.setChecked(false);
            }

        }
    }

    public class ShapeColorListContainerUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrler, int value) {
            // 설정한 Hsl Updater ID가 있는가 검사
            Pair pair = HslIsEnabledMap.Map.get("ShapeColorList");
            // Nothing is updated unless a "ShapeColorList" entry exists in the map and its updater
            // ID passes the enable check.
            if (pair != null && HslUpdater.UpdateEnabledActor(ctrler, (Integer) pair.first)) {
                Context context = ctrler.getViewContext();
                if (context == null)
                    return;

                HShow hShowContext = (HShow) context;

                boolean bEnabled = true;
                // Only a single chart selection can disable the colour list; every other selection
                // leaves it enabled.
                if (hShowContext.isSelectedOneChart() == true) {
                    bEnabled = ChartUtil.isEnableFillProperty(hShowContext);
                }

                ctrler.setControlEnabled(bEnabled);
            }
        }

    }

    /**
     * 도형 색상 리스트
     *
     */
    public class ShapeColorListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctrler) {

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) ctrler;
            if (colorPicker == null) {
                return;
            }

            Context context = ctrler.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShowContext = (HShow) context;

            boolean bIsSelectedOneChart = hShowContext.isSelectedOneChart();
            boolean bEnabled = true;
            if (bIsSelectedOneChart)
                bEnabled = ChartUtil.isEnableFillProperty(hShowContext);

            ctrler.setControlEnabled(bEnabled);

            // The palette adapter is recreated on every enabled update; a disabled picker keeps
            // its old palette and colour.
            if (bEnabled) {
                ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(hShowContext);
                colorPicker.setColorPalette(colorPaletteAdapter);

                // The free-draw brush list shows the free-draw fill colour; an absent fill clears
                // the picker.
                if (ctrler.getViewId() == R.id.IDC_FreeDrawSolidBrushList) {
                    HncParameterSet hParamSet = hShowContext.getFreeDrawFillColor();
                    if (hParamSet != null) {
                        colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShowContext.getRenderColor(hParamSet.getNativePointer())));
                    } else {
                        colorPicker.setEmptyColor();
                    }
                } else {
                    // For other lists the colour comes from the colour set of frame action 45581;
                    // if it cannot be read the picker is cleared.
                    HncParameterSet hSet = new HncParameterSet(32772);
                    if (!hShowContext.GetFrameActionColorSet(45581, hSet)) {
                        colorPicker.setEmptyColor();
                        return;
                    }

                    // When item 40964 is absent the picker keeps its previous colour.
                    if (hSet.itemExists(40964)) {
                        colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShowContext.getRenderColor(hSet.getNativePointer())));
                    }
                }
            }
        }
    }
}

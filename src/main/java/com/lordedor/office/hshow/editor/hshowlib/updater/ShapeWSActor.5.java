package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The updaters below are inner classes, so each instance needs an enclosing ShapeWSActor instance.
 */
public class ShapeWSActor {
    
    public static class ChartUtil {
    
        public class ChartFormIndex {
            public static final int eTitle = 0;
            public static final int eLegend = 1;
            public static final int eArea = 2;
            public static final int ePanel = 3;
            public static final int eTable = 4;
            public static final int eFloor = 5;
            public static final int eSideWall = 6;
            public static final int eBackWall = 7;
            public static final int eWalls = 8;
            
            /**
             * Values 0 through 29 are contiguous. eSeries and eSeriesDataLabel start far above
             * them at 100 and 1000.
             */
            public static final int ePrimaryCategoryAxis = 9;
            public static final int ePrimaryCategoryAxisTitle = 10;
            public static final int ePrimaryCategoryAxisMajorGridLine = 11;
            public static final int ePrimaryCategoryAxisMinorGridLine = 12;
            
            public static final int ePrimaryValueAxis = 13;
            public static final int ePrimaryValueAxisTitle = 14;
            public static final int ePrimaryValueAxisMajorGridLine = 15;
            public static final int ePrimaryValueAxisMinorGridLine = 16;
            public static final int ePrimaryValueAxisDisplayUnit = 17;
            
            public static final int eSecondaryCategoryAxis = 18;
            public static final int eSecondaryCategoryAxisTitle = 19;
            public static final int eSecondaryCategoryAxisMajorGridLine = 20;
            public static final int eSecondaryCategoryAxisMinorGridLine = 21;
            
            public static final int eSecondaryValueAxis = 22;
            public static final int eSecondaryValueAxisTitle = 23;
            public static final int eSecondaryValueAxisMajorGridLine = 24;
            public static final int eSecondaryValueAxisMinorGridLine = 25;
            public static final int eSecondaryValueAxisDisplayUnit = 26;
            
            public static final int eSeriesAxis = 27;
            public static final int eSeriesAxisMajorGridLine = 28;
            public static final int eSeriesAxisMinorGridLine = 29;
            
            public static final int eSeries = 100;
            public static final int eSeriesDataLabel = 1000;
        };
        
        public class LegendPos {
            public static final int LegendBottom = 0;
            public static final int LegendLeft = 1;
            public static final int LegendRight = 2;
            public static final int LegendTop = 3;
            public static final int LegendTopRight = 4;
        };
        
        public class PanelType {
            public static final int AreaPanelType = 0;
            public static final int BarPanelType = 1;
            public static final int BubblePanelType = 2;
            public static final int DoughnutPanelType = 3;
            public static final int OfPiePanelType = 4;
            public static final int LinePanelType = 5;
            public static final int PiePanelType = 6;
            public static final int RadarPanelType = 7;
            public static final int ScatterPanelType = 8;
            public static final int StockPanelType = 9;
            public static final int SurfacePanelType = 10;
            public static final int Area3DPanelType = 11;
            public static final int Bar3DPanelType = 12;
            public static final int Line3DPanelType = 13;
            public static final int Pie3DPanelType = 14;
            public static final int Surface3DPanelType = 15;      
        };
        
        public class DataLabelPos {
            public static final int Bottom = 0;
            public static final int BestFit = 1;
            public static final int Center = 2;
            public static final int InBase = 3;
            public static final int InEnd = 4;    
            public static final int Left = 5;
            public static final int OutEnd = 6;
            public static final int Right = 7;
            public static final int Top = 8;
            public static final int DefaultPos = 9;
        };
        
        /**
         * Fill properties for charts follow the view's chart brush state.
         */
        public static boolean isEnableFillProperty(HShow hshowView) {
            return hshowView.isEnableChartBrush();
        }
        
        public static class ChartIndexUtil {
            /**
             * Both fields are static, so every caller in the process shares one map and one
             * previous index. Values persist until someone overwrites them.
             */
            public static final HashMap<Integer, Integer> chartIndexMap = new HashMap<Integer, Integer>();
            public static int prevSelectedIndex = 0;
        }
    }
    
    public class WsTextNoneBulletUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null ) {
                return;
            }
            
            boolean bIsChecked = false;
            HShow hshowView = (HShow)context;
            int nBulletListIndex = hshowView.getBulletListIndex(33836);
            // Only checked when one of the two bullet list queries reports index 0. The property
            // set then decides. If the properties cannot be read or lack the bullet item, the
            // button defaults to checked. If they have it, the button is checked when the nested
            // value is absent or 0.
            if (nBulletListIndex == 0 || hshowView.getBulletListIndex(33835) == 0) {
                HncParameterSet parameterSetProp = new HncParameterSet(624);
                if (hshowView.getSelectedContentsProperties(parameterSetProp) && parameterSetProp.itemExists(16389)) {
                    HncParameterSet paramSetSub = parameterSetProp.getItemSet(16389);
                    if (!paramSetSub.itemExists(16389) || paramSetSub.getInt(16389) == 0) {
                        bIsChecked = true;
                    }
                } else {
                    bIsChecked = true;
                }
            }
            ((Button)control).setChecked(bIsChecked);
        }        
    }

    public class OrderPanelUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }            
            // Ordering is disabled while ink is selected and re-enabled otherwise.
            if(((HShow)context).isSelectedInk()){
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

    public class AlignContainerUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            if(((HShow)context).isSelectedInk()){
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

	public class OLEDisableUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}
			HShow hsenView = (HShow) context;
			// Either an ink or an OLE selection disables the control.
			if (hsenView.isSelectedInk() || hsenView.isSelectedOLEs()) {
				control.setControlEnabled(false);
			} else {
				control.setControlEnabled(true);
			}
		}
	}

    public class WsTextLineOptionUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null){
                return;
            }
            Combo combo = (Combo)control;
            HShow hshowView = (HShow)context;
            int textDirection = 0;
            
            // A disabled control never queries the direction. It keeps 0, lands in the final
            // branch and is disabled again.
            if(control.getControlEnabled()) {
                textDirection = hshowView.getTextDirection();
            }
           
            // Only directions 4 and 5 have an entry: 4 selects index 1 and 5 selects index 0. Any
            // other value clears the selection and disables the combo.
            if (textDirection == 4) {
                combo.setSelectedIndex(1);
            } else if (textDirection == 5) {
                combo.setSelectedIndex(0);
            } else {
                combo.setSelectedIndex(-1);
                combo.setControlEnabled(false);
            }
        }
    }

    public class WsTextDirectionUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            Combo combo = (Combo)control;
            HShow hshowView = (HShow)context;
            int textDirection = 0;

            if(control.getControlEnabled()) {
                textDirection = hshowView.getTextDirection();                
                // Direction 5 is folded into 4 so both values select the same entry. The other
                // updater distinguishes the two.
                if (textDirection == 5) {
                    textDirection = 4;
                }
            }
            
            // The locale is compared by its full toString form, so only exact matches such as
            // ko_KR or zh_TW get the five-item list. A bare language like "ko" falls into the
            // four-item branch.
            Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
            if(locale.toString().equals(Locale.KOREA.toString())
                    || locale.toString().equals(Locale.JAPAN.toString())
                    || locale.toString().equals(Locale.CHINA.toString())
                    || locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())) {
                // The combo is rebuilt only when its item count belongs to the other locale group.
                // Repeated updates in the same locale then leave the items untouched. The item
                // order here must match the engine's direction numbering, which the index mapping
                // below relies on.
                if(combo.getCount() == 4) {
                    combo.removeAllItems();
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionHoriz));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionVert));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirection90));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirection270));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionSero));
                }
            } else {
                if(combo.getCount() == 5) {
                    combo.removeAllItems();
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionHoriz));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirection90));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirection270));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionSero));
                }
                if (textDirection == 1) {
                    textDirection = -1;
                } else if (textDirection > 1) {
                    textDirection -= 1;
                }
            }
            
            // The CJK list keeps a vertical entry at index 1 that the other list lacks. There the
            // engine value passes through unchanged. Elsewhere 1 becomes -1 (nothing selected) and
            // higher values shift down one: engine 3 selects combo index 2, and engine 5, already
            // folded to 4, selects 3. When the control is disabled the value stays 0, so the first
            // item is selected.
            combo.setSelectedIndex(textDirection);
        }
    }

    public class ApplyTableObtionGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            HShow hslView = (HShow) context;
            // The group is shown only when exactly one table is selected, otherwise it is removed
            // from layout with GONE.
            if(hslView.isSelectedOneTable()){
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    public class WsTextStyleListButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            // Anything but a LinearPanel is ignored, since the tiles are drawn per child item.
            if (control instanceof LinearPanel == false) {
                return;
            }
            LinearPanel listPanel = (LinearPanel)control;
            HShow context = (HShow)listPanel.getViewContext();
            List<IControl> items = listPanel.getItems();
            ISkin skin = listPanel.getSkin();
            // The same size is read twice, so text style tiles are always square.
            int nBmpWidth = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
            int nBmpHeight = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
            int sizeListComboItem = control.getSkin().getListComboItemSize();
            // Both the Korea and the bare Korean locale count as Korean for the tile images.
            boolean isKorLang = FrameEngine.getInstance().equalConfigLocale(Locale.KOREA) || FrameEngine.getInstance().equalConfigLocale(Locale.KOREAN);

            int selectedSetIndex = context.getTextStyleIndex();
            // Every item must be a Button; any other control here throws ClassCastException. A
            // fresh bitmap is created and scaled for each item on every update.
            for (int i = 0; i < items.size(); i++) {
                Button button = (Button) items.get(i);

                Bitmap bitmap  = Bitmap.createBitmap(nBmpWidth, nBmpHeight, Bitmap.Config.ARGB_8888);
                context.getTextStyleTileImage(bitmap, i, nBmpWidth, nBmpHeight, isKorLang);
                Bitmap bmpManuItemScale = Bitmap.createScaledBitmap(bitmap, sizeListComboItem, sizeListComboItem, true);
                button.setBitmap(bmpManuItemScale);
                if (i == selectedSetIndex) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            }
            listPanel.invalidateView();
        }
    }

    public class WsPictureStyleButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            if (control instanceof LinearPanel == false) {
                return;
            }
            LinearPanel listPanel = (LinearPanel) control;
            HShow context = (HShow) listPanel.getViewContext();

            int check_mode = -1;
            int selectedSetIndex = -1;
            String strDataSourceName = "";
            // The checks run in priority order: a single chart wins over a table, a table over a
            // shape, a shape over a picture. check_mode records which branch drew the tiles. -1
            // means picture tiles come from a data source and no button is checked.
            if (context.isSelectedOneChart()) {
                selectedSetIndex = context.getChartIndex(3);
                check_mode = 1;
            } else if (context.isContainTable()) {
                int nTableIndexer = context.getTableStyleIndex();
                // Only table style values below 100 mark a button. For example, 7 checks button 7,
                // while 107 leaves selectedSetIndex at -1 and nothing checked.
                if (nTableIndexer / 100 == 0) {
                    selectedSetIndex = nTableIndexer % 100;
                }
                check_mode = 2;
            } else if (context.isContainShape()) {
                selectedSetIndex = context.getShapeStyleIndex();
                check_mode = 3;
            } else if (context.isContainPicture()) {
                strDataSourceName = "{IDD_PitureStyleList}";
            }
            List<IControl> items = listPanel.getItems();

            int nItemWidth = 0;
            int nItemHeight = 0;
            Bitmap bmpChartStyleSet = null;
            ISkin skin = listPanel.getSkin();
            nItemWidth = skin.getSize(SizeInfo.Type.ChartStyleListItemWidth);
            nItemHeight = skin.getSize(SizeInfo.Type.ChartStyleListItemHeight);
            int sizeListComboItem = control.getSkin().getListComboItemSize();

            for (int i = 0; i < items.size(); i++) {
                Button button = (Button) items.get(i);
                if ((!strDataSourceName.isEmpty())) {
                    // The data source is looked up and its images reflected again on every
                    // iteration. Item i of the data source pairs with button i, so the source must
                    // hold at least as many entries as the panel has buttons.
                    DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find(strDataSourceName);
                    if (dataSource != null) {
                        FrameEngine.getInstance().getCommandImageManager().reflectDataSourceImage(dataSource, true);
                        bmpChartStyleSet = dataSource.get(i).getBitmap();
                    }
                } else {
                    if (check_mode == 1) {
                        nItemWidth = skin.getSize(SizeInfo.Type.ChartStyleListItemWidth);
                        nItemHeight = skin.getSize(SizeInfo.Type.ChartStyleListItemHeight);
                        bmpChartStyleSet = Bitmap.createBitmap(nItemWidth, nItemHeight, Bitmap.Config.ARGB_8888);
                        context.getChartStyleTileImage(bmpChartStyleSet, i, nItemWidth, nItemHeight, nItemWidth, nItemHeight);
                    } else if (check_mode == 2) {
                        nItemWidth = skin.getSize(SizeInfo.Type.TableStyleItemWidth);
                        nItemHeight = skin.getSize(SizeInfo.Type.TableStyleItemHeight);
                        // Table tiles are drawn into a square of the list combo item size,
                        // although the drawing is given the table item width and height.
                        bmpChartStyleSet = Bitmap.createBitmap(sizeListComboItem, sizeListComboItem, Bitmap.Config.ARGB_8888);
                        int nStartItem = 0;
                        context.onDrawTableStyleItem(bmpChartStyleSet, nStartItem, i, nItemWidth, nItemHeight);
                    } else if (check_mode == 3) {
                        // Shape style tiles are square, sized by the chart style item width
                        float fDensity = DisplayUtil.getDensity() / 2;
                        bmpChartStyleSet = Bitmap.createBitmap(nItemWidth, nItemWidth, Bitmap.Config.ARGB_8888);
                        context.getShapeStyleTileImage(bmpChartStyleSet, i, nItemWidth, nItemWidth, fDensity);
                    }
                }
                // Every tile is rescaled to a square of the list combo item size, whatever size it
                // was drawn at.
                Bitmap bmpManuItemScale = Bitmap.createScaledBitmap(bmpChartStyleSet, sizeListComboItem, sizeListComboItem, true);

                button.setBitmap(bmpManuItemScale);
                // At most one button is checked, the one at the reported style index. -1 clears
                // all of them.
                if (selectedSetIndex != -1 && i == selectedSetIndex) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            }
            listPanel.invalidateView();
        }
    }

    public class WSCopyPropertyUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hslView = (HShow) context;
            // Hidden when a single chart is selected, shown for every other selection.
            if(hslView.isSelectedOneChart()){
                control.setControlVisible(View.GONE);
            } else {
                control.setControlVisible(View.VISIBLE);
            }
        }
    }

    public class ShapeWSPositionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            // Always visible, whatever the selection.
            control.setControlVisible(View.VISIBLE);
        }
    }

    public class WsTextPictureBulletListComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo)control;
            Context context = control.getViewContext();
            if(context != null) {
                // Each lookup step may yield null. Any null leaves the combo as it is, with no
                // error.
                Workspace hwpWorkspace = getWorkspace(context);
                if(hwpWorkspace != null) {
                    WorkspaceItem wsItem = hwpWorkspace.getSelectItem();
                    if(wsItem != null) {
                        Tab tbTab = wsItem.findWorkspaceItemTab();
                        if(tbTab != null) {
                            String strId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}");
                            Panel shapeTextPanel = tbTab.findTabItemById(strId);
                            if(shapeTextPanel != null) {
                                com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)shapeTextPanel.findById(R.id.IDC_WS_TextPictureBulletList);
                                boolean isOK = false;
                                if(list != null) {
                                    if (list.getItemCount() != 0) {
                                        isOK = true;
                                    } else {
                                        isOK = HslUpdaterUtil.UpdateUtil.makePictureBulletList(context, list);
                                    }

                                    // The recent list is seeded only once per list, while it has
                                    // no recent list yet. If the list is empty and building the
                                    // picture bullets fails, seeding is skipped and retried on the
                                    // next update.
                                    if(isOK && list.getRecentList() == null) {
                                        listCombo.setRecentToList(list);
                                        // Indices are added from getRecentMaxCount() - 1 down to
                                        // 0. A max of 5 adds 4, 3, 2, 1, 0 in that order, so index
                                        // 0 is added last.
                                        for (int nCount = listCombo.getRecentMaxCount(); nCount > 0; nCount--) {
                                            listCombo.addRecentItem(list, (nCount - 1));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public class WsTextNumberBulletListComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo)control;
            Context context = control.getViewContext();
            if(context != null) {
                Workspace hwpWorkspace = getWorkspace(context);
                if(hwpWorkspace != null) {
                    WorkspaceItem wsItem = hwpWorkspace.getSelectItem();
                    if(wsItem != null) {
                        Tab tbTab = wsItem.findWorkspaceItemTab();
                        if(tbTab != null) {
                            String strId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}");
                            Panel shapeTextPanel = tbTab.findTabItemById(strId);
                            if(shapeTextPanel != null) {
                                com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)shapeTextPanel.findById(R.id.IDC_WS_TextNumberBulletList);
                                // Unlike the picture variant, an empty list is not populated
                                // first. Seeding happens as soon as the list exists without a
                                // recent list.
                                if(list != null && list.getRecentList() == null) {
                                    listCombo.setRecentToList(list);
                                    for (int nCount = listCombo.getRecentMaxCount(); nCount > 0; nCount--) {
                                        listCombo.addRecentItem(list, (nCount - 1));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public class WsTextSymbolBulletListComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo)control;
            Context context = control.getViewContext();
            if(context != null) {
                Workspace hwpWorkspace = getWorkspace(context);
                if(hwpWorkspace != null) {
                    WorkspaceItem wsItem = hwpWorkspace.getSelectItem();
                    if(wsItem != null) {
                        Tab tbTab = wsItem.findWorkspaceItemTab();
                        if(tbTab != null) {
                            String strId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}");
                            Panel shapeTextPanel = tbTab.findTabItemById(strId);
                            if(shapeTextPanel != null) {
                                com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)shapeTextPanel.findById(R.id.IDC_WS_TextSymbolBulletList);
                                if(list != null && list.getRecentList() == null) {
                                    listCombo.setRecentToList(list);
                                    for (int nCount = listCombo.getRecentMaxCount(); nCount > 0; nCount--) {
                                        listCombo.addRecentItem(list, (nCount - 1));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public class WsTextEffectButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            if (control instanceof Button == false) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hslView = (HShow)context;
            FrameEngine framenEngine = FrameEngine.getInstance();
            framenEngine.getStringManager();
            Button btnProperty = (Button)control;
            
            // In read-only mode the button is disabled but its checked state is still refreshed.
            btnProperty.setEnabled(!hslView.isReadOnlyMode());
            
            if (R.id.IDC_LIST_CONTROL_HEAD_1 == btnProperty.getId()) {
                setShadowControlChecked(hslView, btnProperty, 0);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_2 == btnProperty.getId()) {
                // HEAD_2 reflects the reflection effect and is checked when its UI index is 2.
                // Buttons with other ids keep their current state.
                setReflectionControlChecked(hslView, btnProperty, 2);
            }
        }
        
        private void setShadowControlChecked(HShow hslView, Button btnProperty, int listItemResId) {
            int[] effectList = hslView.getTextShadowIndex();
            // Checked only when the shadow pair is {0, listItemResId}. The array must hold at
            // least two entries when non-null.
            boolean checked = effectList != null && effectList[0] == 0 && effectList[1] == listItemResId;
            btnProperty.setToggle(true);
            btnProperty.setChecked(checked);
        }

        private void setReflectionControlChecked(HShow hslView, Button btnProperty, int listItemResId) {
        	boolean checked = hslView.getTextEffectUIIndex(45730) == listItemResId;
        	btnProperty.setToggle(true);
        	btnProperty.setChecked(checked);
        }
    }

    public class WsShapeEffectButtonUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            if (control instanceof Button == false) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hslView = (HShow)context;
            FrameEngine framenEngine = FrameEngine.getInstance();
            framenEngine.getStringManager();

            Button btnProperty = (Button)control;

            // HEAD_1 to HEAD_3 map to shadow items 0, 1 and 2 under shadow group 0, and HEAD_4 to
            // glow item 0. Any other id is left untouched.
            if (R.id.IDC_LIST_CONTROL_HEAD_1 == btnProperty.getId()) {
                setShadowControlChecked(hslView, btnProperty, 0);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_2 == btnProperty.getId()) {
                setShadowControlChecked(hslView, btnProperty, 1);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_3 == btnProperty.getId()) {
                setShadowControlChecked(hslView, btnProperty, 2);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_4 == btnProperty.getId()) {
                setGlowControlChecked(hslView, btnProperty, 0);
            }
        }

        private void setShadowControlChecked(HShow hslView, Button btnProperty, int listItemResId) {
            int[] effectList = hslView.getShapeShadowIndex();
            boolean checked = effectList != null && effectList[0] == 0 && effectList[1] == listItemResId;
            btnProperty.setToggle(true);
            btnProperty.setChecked(checked);
        }

        private void setGlowControlChecked(HShow hslView, Button btnProperty, int listItemResId) {
            boolean checked = hslView.getShapeEffectUIIndex(45461) == listItemResId;
            btnProperty.setToggle(true);
            btnProperty.setChecked(checked);
        }
    }
}

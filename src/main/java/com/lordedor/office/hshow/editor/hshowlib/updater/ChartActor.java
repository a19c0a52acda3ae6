/*
 * Keeps the chart controls in step with the current chart. Each inner class is an updater that
 * takes a control, reads chart state from the HShow activity serving as the control's view
 * context, and sets the control's enabled, checked, visible or selected state. Most button
 * updaters make the control a toggle and show one chart element status as its checked state. The
 * list updaters rebuild their items from tile bitmaps drawn by HShow, size them from the skin,
 * attach tooltips taken line by line from string resources, and select the entry matching a chart
 * index. Read-only mode and the chart type code, split into a main type (the value divided by 100)
 * and a sub type (the remainder), decide which controls are disabled.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo.Type;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

/**
 * Outer holder whose own updateView does nothing. The inner updaters are non-static classes, so
 * creating any of them needs an enclosing ChartActor instance.
 */
public class ChartActor implements IUpdater {

    /**
     * Leaves the control untouched; all chart-specific behaviour lives in the inner classes.
     */
    @Override
    public void updateView(IControl control, int updateMode) {        
    }

    
    /// Main Tablet Chart Group Actor
    public class ChartGroupUpdater extends HslIsEnabled {
        /**
         * Only ever disables. In read-only mode the group is turned off; otherwise its enabled
         * state is left as set elsewhere, so nothing here turns it back on when read-only mode
         * ends.
         */
        public void updateView(IControl control, int updateMode) {
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            // The cast requires the view context to be the HShow activity; any other context type
            // throws ClassCastException.
            HShow hshow = (HShow)context;
            
            if (hshow.isReadOnlyMode()) {   // No permission in Read Only Mode
                control.setControlEnabled(false);
            }
        }
    }

    
    /// Main Tablet Chart Axis Group Actor
    public class ChartAxisGroupUpdater extends HslIsEnabled {
        /**
         * Read-only mode takes priority over chart state. Otherwise the group is enabled exactly
         * when HShow reports that the axis can be edited, so unlike the chart group this control
         * can be re-enabled.
         */
        public void updateView(IControl control, int updateMode) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (hshow.isReadOnlyMode()) {   // No permission in Read Only Mode
            	control.setControlEnabled(false);
                // Returning here keeps the axis check below from re-enabling the control in
                // read-only mode.
                return;
            }
            
            control.setControlEnabled(hshow.isEnableChartAxis());
        }
    }
    
    /// Main Tablet Chart Axis Title Group Actor
    public class ChartAxisTitleGroupUpdater extends HslIsEnabled {
        /**
         * Same rule as the axis group, but driven by the axis-title flag.
         */
        public void updateView(IControl control, int updateMode) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (hshow.isReadOnlyMode()) {   // No permission in Read Only Mode
            	control.setControlEnabled(false);
                return;
            }
            
            control.setControlEnabled(hshow.isEnableChartAxisTitle());
        }
    }
    
    /// Main Tablet Chart Data Label Group Actor
    public class ChartDataLabelUpdater extends HslIsEnabled {
        /**
         * Same rule as the axis group, but driven by the data-label flag.
         */
        public void updateView(IControl control, int updateMode) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (hshow.isReadOnlyMode()) {   // No permission in Read Only Mode
            	control.setControlEnabled(false);
                return;
            }
            
            control.setControlEnabled(hshow.isEnableChartDataLabel());
        }
    }
    
    /// Main Tablet Change Chart Row Column Actor
    public class ChangeChartRowColUpdater extends HslIsEnabled {
    }
    
    /// Main Tablet Chart Data Dialog Actor
    public class ChartDataDlgUpdater extends HslIsEnabled {
    }
    
    /// Main Tablet Chart Title Dialog Actor
    public class ChartTitleDlgUpdater extends HslIsEnabled {
    }
    
    /// Main Tablet Horizon Axis Title Dialog Actor
    public class HorizChartAxisTitleDlgUpdater extends HslIsEnabled {
        /**
         * Only disables the button: when axis titles are unavailable, or when the chart is main
         * type 5 with a sub type of 4 to 6. Otherwise the enabled state is left as it was, and the
         * button is not made a toggle.
         */
        public void updateUI(IControl control) {
            // A null control casts to null, which the check below catches; a control that is not a
            // Button throws ClassCastException.
            Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            // Index 0 of getChartIndex is the chart type code. For example, 504 gives main type
            // 504 / 100 = 5 and sub type 504 % 100 = 4, which falls in the range that disables
            // this button; 503 and 507 fall outside it.
            int chartType = hshow.getChartIndex(0);
            int type0 = chartType / 100;    // Main Type
            int type1 = chartType % 100;    // Sub Type
            
            if (!hshow.isEnableChartAxisTitle()) {
                button.setEnabled(false);
            } else if ((type0 == 5) && (type1 >= 4) && (type1 <= 6)){
                button.setEnabled(false);
            }
        }
    }
    
    /// Main Tablet Vertical Axis Title Dialog Actor
    public class VertChartAxisTitleDlgUpdater extends HslIsEnabled {
        /**
         * Same rules as the horizontal axis title dialog updater, applied to the vertical one.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            int chartType = hshow.getChartIndex(0);
            int type0 = chartType / 100;    // Main Type
            int type1 = chartType % 100;    // Sub Type
            
            if (!hshow.isEnableChartAxisTitle()) {
                button.setEnabled(false);
            } else if ((type0 == 5) && (type1 >= 4) && (type1 <= 6)){
                button.setEnabled(false);
            }
        }
    }
        
    /// Main Tablet Horizon Axis Actor
    public class HorizChartAxisUpdater extends HslIsEnabled {
        /**
         * Makes the button a toggle before any other check, so it becomes one even when the
         * context is missing. It then disables the button when axes are unavailable, and reads
         * element status 47618 for the checked state.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (!hshow.isEnableChartAxis()) {
                button.setEnabled(false);
            }
            
            // The checked state is refreshed even when the button was just disabled, so a disabled
            // button still shows the element's status.
            button.setChecked(hshow.getChartElementStatus(47618));
        }
    }
    
    /// Main Tablet Vertical Axis Actor
    public class VertChartAxisUpdater extends HslIsEnabled {
        /**
         * Mirror of the horizontal axis updater, reading element status 47619.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (!hshow.isEnableChartAxis()) {
                button.setEnabled(false);
            }
            
            button.setChecked(hshow.getChartElementStatus(47619));
        }
    }

    
    /// Main Tablet Horizon Axis Title Actor
    public class HorizChartAxisTitleUpdater extends HslIsEnabled {
        /**
         * Unlike the axis updaters, the enabled check comes first and returns early. When axis
         * titles are unavailable, the button is therefore neither made a toggle nor given a fresh
         * checked state.
         */
        public void updateUI(IControl control) {
        	Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (!hshow.isEnableChartAxisTitle()) {
                button.setEnabled(false);
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }

            button.setChecked(hshow.getChartElementStatus(47623));
        }
    }
    
    /// Main Tablet Vertical Axis Title Actor
    public class VertChartAxisTitleUpdater extends HslIsEnabled {
        /**
         * Same flow as the horizontal axis title updater, reading element status 47624.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (!hshow.isEnableChartAxisTitle()) {
                button.setEnabled(false);
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            button.setChecked(hshow.getChartElementStatus(47624));
        }
    }

    
    /// Main Tablet No Chart Title Actor
    public class NoneChartTitleUpdater extends HslIsEnabled {
        /**
         * The chart title buttons have no enabled check. Each becomes a toggle and shows its own
         * element status: 47628 here, 47629 for top and 47630 for center.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            button.setChecked(hshow.getChartElementStatus(47628));
        }
    }

    
    /// Main Tablet Top Chart Title Actor
    public class TopChartTitleUpdater extends HslIsEnabled {
        /**
         * Same pattern as the none-title updater, reading element status 47629.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            button.setChecked(hshow.getChartElementStatus(47629));
        }
    }
    
    
    /// Main Tablet Center Chart Title Actor
    public class CenterChartTitleUpdater extends HslIsEnabled {
        /**
         * Same pattern as the none-title updater, reading element status 47630.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            button.setChecked(hshow.getChartElementStatus(47630));
        }
    }    
    
    
    /// Main Tablet No Chart Data Label Actor
    public class NoneChartDataLabelUpdater extends HslIsEnabled {
        /**
         * Reads element status 47632. The show-data-label updater reads the same status inverted,
         * so while both buttons are enabled they show opposite checked states.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            button.setChecked(hshow.getChartElementStatus(47632));
        }
    }    
    
    
    /// Main Tablet Show Chart Data Label Actor
    public class ShowChartDataLabelUpdater extends HslIsEnabled {
        /**
         * Checked is the negation of status 47632, the status behind the none-data-label button.
         * For example, a status of true leaves this button unchecked and that one checked.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            // Returning here leaves the checked state unchanged while data labels are unavailable.
            if (!hshow.isEnableChartDataLabel()) {
                button.setEnabled(false);
                return;
            }
            
            button.setChecked(!hshow.getChartElementStatus(47632));
        }
    }

    
    /// Main Tablet Horizon Chart Grid Actor
    public class HorizChartGridUpdater extends HslIsEnabled {
        /**
         * Grid buttons follow the axis pattern: make a toggle, disable when axes are unavailable,
         * then read an element status. That status is 47648 here and 47649, 47650 and 47651 in the
         * three sibling updaters.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (!hshow.isEnableChartAxis()) {
                button.setEnabled(false);
            }
            
            button.setChecked(hshow.getChartElementStatus(47648));
        }
    }

    
    /// Main Tablet Vertical Chart Grid Actor
    public class VertChartGridUpdater extends HslIsEnabled {
        /**
         * Vertical grid variant, reading element status 47649; the axis check disables the button
         * but does not skip the checked update.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (!hshow.isEnableChartAxis()) {
                button.setEnabled(false);
            }
            
            button.setChecked(hshow.getChartElementStatus(47649));
        }
    }

    
    /// Main Tablet Horizon Chart Assist Grid Actor
    public class HorizChartAssistGridUpdater extends HslIsEnabled {
        /**
         * Horizontal assist grid variant, reading element status 47650.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (!hshow.isEnableChartAxis()) {
                button.setEnabled(false);
            }
            
            button.setChecked(hshow.getChartElementStatus(47650));
        }
    }

    
    /// Main Tablet Vertical Chart Assist Grid Actor
    public class VertChartAssistGridUpdater extends HslIsEnabled {
        /**
         * Vertical assist grid variant, reading element status 47651.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if(button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            if (!hshow.isEnableChartAxis()) {
                button.setEnabled(false);
            }
            
            button.setChecked(hshow.getChartElementStatus(47651));
        }
    }

    
    /// Main Tablet No Chart Legend Actor
    public class NoneChartLegendUpdater extends HslIsEnabled {
        /**
         * Legend buttons only show a status and are never disabled here: 47657 for none, 47658
         * right, 47659 top, 47660 left and 47661 bottom.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            button.setChecked(hshow.getChartElementStatus(47657));
        }
    }
    
    /// Main Tablet Right Chart Legend Actor
    public class RightChartLegendUpdater extends HslIsEnabled {
        /**
         * Same legend pattern, reading element status 47658.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            button.setChecked(hshow.getChartElementStatus(47658));
        }
    }
    
    
    /// Main Tablet Top Chart Legend Actor
    public class TopChartLegendUpdater extends HslIsEnabled {
        /**
         * Same legend pattern, reading element status 47659.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            button.setChecked(hshow.getChartElementStatus(47659));
        }
    }
    
    
    /// Main Tablet Left Chart Legend Actor
    public class LeftChartLegendUpdater extends HslIsEnabled {
        /**
         * Same legend pattern, reading element status 47660.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            button.setChecked(hshow.getChartElementStatus(47660));
        }
    }    
    
    
    /// Main Tablet Bottom Chart Legend Actor
    public class BottomChartLegendUpdater extends HslIsEnabled {
        /**
         * Same legend pattern, reading element status 47661.
         */
        public void updateUI(IControl control) {
            Button button = (Button)control;
            if (button == null) {
                return;
            }
            
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            button.setChecked(hshow.getChartElementStatus(47661));
        }
    }   
    
    
    /// Main Tablet Chart List
    public class ChartListUpdater extends HslIsEnabled {
        /**
         * Lists for different main types share this updater. Each list clears its selection first,
         * so only the list whose id matches the current main type ends up with a selection.
         */
        public void updateUI(IControl control) {
            List list = (List)control;
            
            list.setUnselectAll();
            
            Context context = list.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            // The sub type is used directly as the list index. For example, type 203 has main type
            // 2, so only the line chart list selects index 3 and the other lists stay unselected.
            int chartType = hshow.getChartIndex(0);
            int type0 = chartType / 100;    // Main Type
            int type1 = chartType % 100;    // Sub Type
            
            // A list whose id matches none of these branches is cleared but never selected.
            if (list.getViewId() == R.id.IDC_HorizBarChart) {           // Horizontal Bar Chart
                if (type0 == 0) {
                    list.setSelectedIndex(type1);
                }
            } else if (list.getViewId() == R.id.IDC_VertBarChart) {     // Vertical Bar Chart
                if (type0 == 1) {
                    list.setSelectedIndex(type1);
                }
            } else if (list.getViewId() == R.id.IDC_LineChart) {        // Line Chart
                if (type0 == 2) {
                    list.setSelectedIndex(type1);
                }
            } else if (list.getViewId() == R.id.IDC_PieChart) {         // Pie Chart
                if (type0 == 3) {
                    list.setSelectedIndex(type1);
                }
            } else if (list.getViewId() == R.id.IDC_ScatterChart) {     // Scatter Chart
                if (type0 == 4) {
                    list.setSelectedIndex(type1);
                }
            } else if (list.getViewId() == R.id.IDC_EtcChart) {         // Etc Chart
                if (type0 == 5) {
                    list.setSelectedIndex(type1);
                }
            }
        }
    }
    
    
    /// Main Tablet Chart Layout List
    public class ChartLayoutListUpdater extends HslIsEnabled {
        /**
         * Holds the tile bitmaps. Its length must be at least chartLayoutCount, since initList
         * indexes it with every value below that count.
         */
        Bitmap m_bitmap[] = new Bitmap[11];
        private final int chartLayoutCount = 11;  
        
        /**
         * Rebuilds the list from scratch: clears selection and items, sizes the grid cells from
         * the skin, then creates one label per layout with an HShow-drawn tile and a tooltip line.
         * Each call allocates new bitmaps and overwrites the previous references in m_bitmap.
         */
        private void initList(List list) {
            Context context = list.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            list.setUnselectAll();
            list.removeItemAll();
            
            ISkin skin = list.getSkin();
            // The skin reports the scale as a percent, so 150 becomes 1.5.
            float scale = (float)skin.getSize(Type.BitmapScalePercent) / 100;
            int sizeWidth = skin.getSize(Type.ChartLayoutListItemWidth);
            int sizeHeight = skin.getSize(Type.ChartLayoutListItemHeight);

            // The padding rect is borrowed from the pool and must be released once the sizes are
            // computed, as done below.
            Rect itemPaddingRect = RectObjectPool.getRect(FrameEngine.getInstance().getSkin().getListItemPaddingRect());
            // Cell size is the scaled tile plus the skin's list padding. For example, width 100 at
            // scale 1.5 with left and right padding of 4 gives 150 + 4 + 4 = 158 pixels.
            int itemWidth = (int)(sizeWidth * scale) + itemPaddingRect.left + itemPaddingRect.right;
            int itemHeight = (int)(sizeHeight * scale) + itemPaddingRect.top + itemPaddingRect.bottom;
            RectObjectPool.releaseRect(itemPaddingRect);
            
            // With three columns, the eleven items fill three full rows and two cells of a fourth.
            int colNum = 3;
            list.setColNum(colNum);
            list.setItemDefaultWidth(itemWidth);
            list.setItemDefaultHeight(itemHeight);

            String[] tip = null;
            // The resource holds one tooltip per line; line i becomes the tooltip of item i.
            String strTip = hshow.getResources().getString(R.string.IDS_ChartLayout);
            if (strTip != null)
                tip = strTip.split("\n");            
            
            // Create layout list items
            for (int i = 0; i < chartLayoutCount; i++) { 
            	// The tile bitmap is created at the unscaled skin size; only the cell size above
            	// includes the scale.
            	Label item = new Label(list.getContext(), list.getSkin( ) );
                item.setContainerType(Attribute.ContainerType.List);
                
                m_bitmap[i] = Bitmap.createBitmap(sizeWidth, sizeHeight, Bitmap.Config.ARGB_8888);
                // If HShow cannot draw tile i, the whole method returns. The list then keeps only
                // the items added before it, and later items get no tooltips.
                if (!hshow.getChartLayoutTileImage(m_bitmap[i], i, sizeWidth, sizeHeight, sizeWidth, sizeHeight)) {
                    return;
                }
                            
                item.setBitmap(m_bitmap[i]);
                list.addItem(item);
                
                // getListItem(i) reaches the item just added because removeItemAll emptied the
                // list first. Items beyond the number of resource lines get no tooltip.
                if( i < tip.length && tip[i]!=null)
                	list.getListItem(i).setToolTipText(tip[i]);
            }
        }
        
        
        /**
         * Calls initList on every update, so the layout list is rebuilt each time, and nothing
         * here selects a layout afterwards.
         */
        public void updateUI(IControl control) {
            List list = (List)control;
            if(list == null) {
                return;
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            
            initList(list);
        }
        
        
        //  Chart Layout List Owner Draw
        public class ChartLayoutListItemDraw implements IOwnerDraw {        
            private boolean checked;
            Bitmap m_bitmap = null;
            
            
            private Bitmap SetBitmap(Bitmap bitmap) {
                // Stores the bitmap and returns the same reference. destroy only drops this
                // reference and does not recycle the bitmap.
                return m_bitmap = bitmap;
            }
            
            
            private Bitmap getBitmap() {
                return m_bitmap;
            }
            
            
            private int getColor() {
                return Color.GREEN;
            }
            
            
            public void destroy() {
                m_bitmap = null;
            }
            
      
            public boolean getChecked() {
                return checked;
            }
      
            
            /**
             * Draws the stored bitmap unscaled at the item's top-left corner. Without a bitmap, it
             * fills a rectangle the size of the item using a newly made anti-aliased fill paint
             * with its default color.
             */
            public void paint(IControl control, Canvas canvas) {
                //Get Drawing List Item
            	Label item = (Label)control;
                if (item == null) {
                    return;
                }
                
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                Rect rectItem = new Rect(0, 0, item.getWidth( ), item.getHeight( ));
                
                if (m_bitmap != null) {
                    canvas.drawBitmap(m_bitmap, 0, 0, null);   
                } else {
                    canvas.drawRect(rectItem, paint);
                }
            }
            
            
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
    
    
    /// Main Tablet Chart Style List
    public class ChartStyleListUpdater extends HslIsEnabled {
        /**
         * Same eleven-slot bitmap store as the layout list; chartStyleCount must not exceed its
         * length.
         */
        Bitmap m_bitmap[] = new Bitmap[11];
        private final int chartStyleCount = 11;
        
        /**
         * Same rebuild as the layout list, using style tiles and style item sizes; tooltips are
         * added by updateUI instead of here.
         */
        private void initList(List list) {
            Context context = list.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            list.setUnselectAll();
            list.removeItemAll();
            
            ISkin skin = list.getSkin();
            // Scale percent, for example 125 gives 1.25, applied only to the cell size and not to
            // the tile bitmap.
            float scale = (float)skin.getSize(Type.BitmapScalePercent) / 100;
            int sizeWidth = skin.getSize(Type.ChartStyleListItemWidth);
            int sizeHeight = skin.getSize(Type.ChartStyleListItemHeight);

            Rect itemPaddingRect = RectObjectPool.getRect(FrameEngine.getInstance().getSkin().getListItemPaddingRect());
            int itemWidth = (int)(sizeWidth * scale) + itemPaddingRect.left + itemPaddingRect.right;
            int itemHeight = (int)(sizeHeight * scale) + itemPaddingRect.top + itemPaddingRect.bottom;
            RectObjectPool.releaseRect(itemPaddingRect);
            
            int colNum = 3;
            list.setColNum(colNum);
            list.setItemDefaultWidth(itemWidth);
            list.setItemDefaultHeight(itemHeight);
                          
            // Create Chart Style List Items
            for (int i = 0; i < chartStyleCount; i++) { 
            	Label item = new Label(list.getContext(), list.getSkin( ) );
                item.setContainerType(Attribute.ContainerType.List);
                
                m_bitmap[i] = Bitmap.createBitmap(sizeWidth, sizeHeight, Bitmap.Config.ARGB_8888);
                // A tile that fails to draw ends initList, leaving fewer than eleven items.
                if (!hshow.getChartStyleTileImage(m_bitmap[i], i, sizeWidth, sizeHeight, sizeWidth, sizeHeight)) {
                    return;
                }
                
                item.setBitmap(m_bitmap[i]);
                list.addItem(item);
            }
        }
        
        
        /**
         * Rebuilds the list, then selects the style from chart index 3 and attaches tooltips. The
         * selection must come after initList, because initList clears both the selection and the
         * items.
         */
        public void updateUI(IControl control) {
            List list = (List)control;
            if(list == null) {
                return;
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            initList(list);

            //
            // Check the selected style in list.
            int style = hshow.getChartIndex(3);
            // The style index is used directly as the item index; for example, style 4 selects the
            // fifth tile.
            list.setSelectedIndex(style);
            
    		String tip = "";
        	String[] sTips = null;

        	tip = hshow.getResources().getString(R.string.IDS_ChartStyle);
            if(tip != null)
            	sTips = tip.split("\n");
            // Tooltips are limited by whichever is smaller: the number of items actually built or
            // the number of resource lines.
            for(int i=0; i<list.getItemCount(); i++) {
            	if(i < sTips.length && sTips[i] != null)
            		list.getListItem(i).setToolTipText(sTips[i]);
        	}
        }
        
        
        //  Chart Style List Owner Draw
        public class ChartStyleListItemDraw implements IOwnerDraw {
            private boolean checked;
            Bitmap m_bitmap = null;
            
            
            private Bitmap SetBitmap(Bitmap bitmap) {
                return m_bitmap = bitmap;
            }
            
            
            private Bitmap getBitmap() {
                return m_bitmap;
            }
            
            
            private int getColor() {
                return Color.GREEN;
            }
            
            
            public void destroy() {
                m_bitmap = null;
            }
            
      
            public boolean getChecked() {
                return checked;
            }
      
            
            /**
             * Same drawing as the layout item: the bitmap at the origin, or otherwise a filled
             * rectangle covering the whole item.
             */
            public void paint(IControl control, Canvas canvas) {
                //Get Drawing List Item
                Label item = (Label)control;
                if (item == null) {
                    return;
                }
                
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                Rect rectItem = new Rect(0, 0, item.getWidth( ), item.getHeight( ));
                
                if (m_bitmap != null) {
                    canvas.drawBitmap(m_bitmap, 0, 0, null);   
                } else {
                    canvas.drawRect(rectItem, paint);
                }
            }
            
            
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
    
    
    /// Main Tablet Chart Color List
    public class ChartColorListUpdater extends HslIsEnabled {
        /**
         * Item counts per color group: group 0 (mixed) has 4 tiles and group 1 (mono) has 12. The
         * second dimension of m_bitmap is sized for the larger group.
         */
        final int[] bitmapGroupSize = {4, 12};
        Bitmap m_bitmap[][] = new Bitmap[2][12];
        /**
         * Maps a list's view id to its color group, which picks the item count, the tile images
         * and the tooltip resource.
         */
        private SparseArray<Integer> colorMap = new SparseArray<Integer>( );
        
        //
        // Make color map for key-value
        // Same id means same index
        private void createColorMap(Context context) { 
            // Every update appends the same id-to-group pairs, so after the first call the map's
            // content stays the same.
            colorMap.append(R.id.IDC_MixChartColorList, 0);         // Mixed Color
            colorMap.append(R.id.IDC_SingleChartColorList, 1);      // Mono Color
        }
        
        
        /**
         * Builds the tiles of one color group. key must be 0 or 1, because it indexes
         * bitmapGroupSize and m_bitmap.
         */
        private void initList(List list, int key) {
            Context context = list.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            list.removeItemAll( );
            
            ISkin skin = list.getSkin( );
            int sizeWidth = skin.getSize(Type.ChartColorListItemWidth);
            int sizeHeight = skin.getSize(Type.ChartColorListItemHeight);
                        
            int justBorderTop = skin.getSize(Type.ChartColorListItemBorderTop);
            int justBorderLeft = skin.getSize(Type.ChartColorListItemBorderLeft);
            
            // Unlike the layout and style lists, cells use the raw skin size with no scale or
            // padding, and each label is also given that size directly.
            list.setItemDefaultWidth(sizeWidth);
            list.setItemDefaultHeight(sizeHeight);
            
            String[] tip = null;
            String strTip = null;
            // Any key other than 0 or 1 leaves strTip null.
            switch(key) {
            case 0:
            	strTip = hshow.getResources().getString(R.string.IDS_ChartColor_Colorful); 
            	break;
            case 1:
            	strTip = hshow.getResources().getString(R.string.IDS_ChartColor_Mono); 
            	break;
        	}
            if(strTip!=null)
            	tip = strTip.split("\n");
            
            // Create Chart Color List Items
            for (int i = 0; i < bitmapGroupSize[key]; i++) { 
            	Label item = new Label(list.getContext( ), list.getSkin( ) );
                item.setContainerType(Attribute.ContainerType.List);
                item.setControlWidth(sizeWidth);
                item.setControlHeight(sizeHeight);
            
                m_bitmap[key][i] = Bitmap.createBitmap(sizeWidth, sizeHeight, Bitmap.Config.ARGB_8888);
                // HShow paints tile i of the group into the new bitmap. Unlike the other lists,
                // the result does not end the loop, so each group gets its full item count.
                hshow.getChartSeriesChangeColorTileImage(m_bitmap[key][i], key, i, sizeWidth, sizeHeight);
    
                // The result of makeBitmapBorder, built with the skin's left and top border sizes,
                // replaces the stored bitmap, and that result is what the owner draw paints.
                m_bitmap[key][i] = ControlExpandUtil.makeBitmapBorder(m_bitmap[key][i], 0, justBorderLeft, justBorderTop, 0, 0);
            
                // Each item gets its own owner-draw object holding its bitmap; unlike the layout
                // and style lists, the label's own bitmap is not set.
                ChartColorListItemDraw own = new ChartColorListItemDraw( );
                own.SetBitmap(m_bitmap[key][i]);
                item.setOwnerDraw(own);
                
                list.addItem(item);
                
                if( i < tip.length && tip[i] != null )
                	list.getListItem(i).setToolTipText(tip[i]);
            }
        }
        
        
        /**
         * Recreates the map, rebuilds the list for the group mapped from this list's view id, then
         * selects the current color if it belongs to that group.
         */
        public void updateUI(IControl control) {
            List list = (List)control;
            if(list == null) {
                return;
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            createColorMap(context);
            list.setUnselectAll( );
            // Precondition: the view id must be one of the two ids put in colorMap, because the
            // returned Integer is unboxed into the int key.
            initList(list, colorMap.get(control.getViewId()));
            
            //
            // Check the selected color in list.
            int color = hshow.getChartIndex(2);
            int type = 0;
            // Chart index 2 holds the color. Values up to 3 are mixed-group indexes; larger values
            // are mono indexes offset by 10. For example, 12 becomes mono index 2, while 3 stays
            // mixed index 3.
            if (color > 3) {
                color = color - 10;
                type = 1;
            }
            
            // Each of the two lists selects only when the decoded group matches its own, so at
            // most one of them shows a selection.
            if (list.getViewId() == R.id.IDC_MixChartColorList) {
                if (type == 0) {
                    list.setSelectedIndex(color);
                }
            } else if (list.getViewId() == R.id.IDC_SingleChartColorList) {
                if (type == 1) {
                    list.setSelectedIndex(color);
                }
            }
        }
        
        
        //
        // Chart Color List Owner Draw
        public class ChartColorListItemDraw implements IOwnerDraw {        
            private boolean checked;
            Bitmap m_bitmap = null;
            
            
            private Bitmap SetBitmap(Bitmap bitmap) {
                return m_bitmap = bitmap;
            }
            
            
            private Bitmap getBitmap() {
                return m_bitmap;
            }
            
            
            private int getColor() {
                return Color.GREEN;
            }
            
            
            public void destroy() {
                m_bitmap = null;
            }
            
      
            public boolean getChecked() {
                return checked;
            }
      
            
            /**
             * Centers the bitmap horizontally and draws it at the top. For example, a 60-pixel
             * item and a 50-pixel bitmap give offX = (60 - 50) / 2 = 5; a bitmap wider than the
             * item gets a negative offset and overhangs both sides equally.
             */
            public void paint(IControl control, Canvas canvas) {
                //Get Drawing List Item
            	Label item = (Label)control;
                if (item == null) {
                    return;
                }
                
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                Rect rectItem = new Rect(0, 0, item.getWidth( ), item.getHeight( ));
                
                if (m_bitmap != null) {
                    // Center the bitmap horizontally in the item
                    int offX = (item.getWidth() - m_bitmap.getWidth( )) / 2;
                    canvas.drawBitmap(m_bitmap, offX, 0, null);   
                } else {
                    // Without a bitmap, the whole item is filled with the new paint's default
                    // color.
                    canvas.drawRect(rectItem, paint);
                }
            }
            
            
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    } 
    
    
    /// Simple APC UI Visibility Actor
    public class SimpleAPCUIVisibleUpdater extends HslIsEnabled {
        /**
         * Visible only on touch or toolbox skins; the tablet/phone updater below applies the
         * opposite visibility rule.
         */
        public void updateView(IControl control, int updateMode) {
            // Visibility is set before the context check, so it still applies when the context is
            // null, in which case the enabled state is left as it was.
            if (control.getSkin().isTouchUI() || control.getSkin().isToolBoxUI()) {
                control.setControlVisible(View.VISIBLE);
            }
            else {
            	control.setControlVisible(View.GONE);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            String command = control.getCommand();
            int chartType = hshow.getChartIndex(0);
            int type0 = chartType / 100;    // Main Type
            int type1 = chartType % 100;    // Sub Type
            
            boolean bResult = true;
            // Only commands naming the axis title dialogs are gated. They are disabled when axes
            // (not axis titles) are unavailable, or when the type is main type 5 with a sub type
            // of 4 to 6, for example 505. Every other command is enabled.
            if (command != null && (command.contains("HorizChartAxisTitleDlg") || command.contains("VertChartAxisTitleDlg"))) {
	            if (!hshow.isEnableChartAxis() || 
	                    ((type0 == 5) && (type1 >= 4) && (type1 <= 6))) {
	                bResult = false;
	            }
            }
            // Unlike the button updaters, this always writes the enabled state, so a control
            // disabled earlier is re-enabled once the condition clears.
            control.setControlEnabled(bResult);
        }
    }
    
    /// Tablet / Phone UI Visibility Actor
    public class TabletPhoneUIVisibleUpdater extends HslIsEnabled {
        /**
         * Hidden on touch or toolbox skins and visible otherwise, so it shows on the skins where
         * the simple UI updater hides its controls.
         */
        public void updateView(IControl control, int updateMode) {
            if (control.getSkin().isTouchUI() || control.getSkin().isToolBoxUI()) {
                control.setControlVisible(View.GONE);           
            } else {
                control.setControlVisible(View.VISIBLE);
            }
            
            Context context = control.getViewContext();
            if(context == null) {
                return;
            }
            HShow hshow = (HShow)context;
            
            String command = control.getCommand();
            int chartType = hshow.getChartIndex(0);
            int type0 = chartType / 100;    // Main Type
            int type1 = chartType % 100;    // Sub Type
            
            boolean bResult = true;
            // Same gate as the simple UI updater, but matched on the axis title view commands
            // instead of the dialog commands; all other commands end up enabled.
            if (command != null && (command.contains("HorizChartAxisTitleView") || command.contains("VertChartAxisTitleView"))) {
	            if (!hshow.isEnableChartAxis() || 
	                    ((type0 == 5) && (type1 >= 4) && (type1 <= 6))) {
	                bResult = false;
	            }
            }
            control.setControlEnabled(bResult);
        }
    }
}

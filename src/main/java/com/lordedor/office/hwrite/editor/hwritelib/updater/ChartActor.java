/*
 * Keeps the chart controls of the write editor in step with the open document. Each IUpdater here
 * takes a control and either sets its visibility and enabled state, or fills a list and marks its
 * selection. Most updaters read the document id from the HWrite activity and query the
 * WriteInterface singleton on every call. Apart from the tile bitmaps held by the list updaters,
 * no document state is kept between calls. The group updaters go through checkMultiChartSelected
 * first and then through element enable flags, while the per-element button updaters pass fixed
 * element ids to ChartElementUpdater.update.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the updaters as inner classes. All except ChartElementUpdater are non-static, so they can
 * only be created through a ChartActor instance. The shared checkMultiChartSelected helper is
 * static, so both kinds can call it.
 */
public class ChartActor {
    public class ChartListUpdater implements IUpdater {
        /**
         * Maps each of the six chart-type list view ids, in order, to the type number 0 to 5 that
         * getChartTypeIndex carries in its hundreds place. updateView needs the control's id to be
         * one of these keys, because the looked-up Integer is unboxed straight into an int.
         */
        private SparseArray<Integer> chartMap = new SparseArray<Integer>();

        public ChartListUpdater() {
            chartMap.append(R.id.IDC_HorizBarChart, 0);
            chartMap.append(R.id.IDC_VertBarChart, 1);
            chartMap.append(R.id.IDC_LineChart, 2);
            chartMap.append(R.id.IDC_PieChart, 3);
            chartMap.append(R.id.IDC_ScatterChart, 4);
            chartMap.append(R.id.IDC_EtcChart, 5);
        }

        /**
         * Splits the native chart type index into type = index / 100 and subtype = index % 100.
         * For example, 302 gives type 3 and subtype 2, so only the list mapped to 3 selects item
         * 2. Every list is first cleared to -1, so lists of the other types show no selection.
         */
        @Override
        public void updateView(IControl control, int param) {
            // The control must be the List widget, since selection is set on the cast object.
            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
            int viewID = control.getViewId();
            int listID = chartMap.get(viewID);
            HWrite environment = (HWrite) list.getContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int index = writeInterface.getChartTypeIndex(environment.getDocId());

            int type = index / 100;
            int subType = index % 100;
            list.setSelectedIndex(-1);
            if (listID == type) {
                list.setSelectedIndex(subType);
            }
        }
    }

    /**
     * Shows any non-null control and disables it only while checkMultiChartSelected is true, that
     * is, while several shapes are selected and every one has type 201. The data edit, title,
     * legend, layout, style and order updaters below apply the same rule without asking about any
     * chart element.
     */
    public class ChartListGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            // A null control is left alone rather than failing, and the same guard opens each
            // group updater.
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            control.setControlEnabled(!checkMultiChartSelected());
        }
    }

    public class ChartDataEditUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            control.setControlEnabled(!checkMultiChartSelected());
        }
    }

    public class ChartTitleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            control.setControlEnabled(!checkMultiChartSelected());
        }
    }

    /**
     * Enabled only when checkMultiChartSelected is false and at least one of chart elements 1 and
     * 0 is enabled. These are the ids that VertChartAxisUpdater and HorizChartAxisUpdater query
     * through ChartElementUpdater, so the group is usable whenever either axis button is.
     */
    public class ChartAxisGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            // The multi-chart check returns early, so the native element queries run only when it
            // is false. Visibility has already been set, so a disabled group still shows.
            if (checkMultiChartSelected()) {
                control.setControlEnabled(false);
                return;
            }

            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();

            boolean bEnable1 = writeInterface.getChartElementEnableStatus(docId, 1);
            boolean bEnable2 = writeInterface.getChartElementEnableStatus(docId, 0);
            control.setControlEnabled(bEnable1 || bEnable2);
        }
    }

    /**
     * Same pattern as the axis group, over elements 5 and 4, the ids of the vertical and
     * horizontal axis title buttons.
     */
    public class ChartAxisTitleGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            if (checkMultiChartSelected()) {
                control.setControlEnabled(false);
                return;
            }

            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();

            boolean bEnable1 = writeInterface.getChartElementEnableStatus(docId, 5);
            boolean bEnable2 = writeInterface.getChartElementEnableStatus(docId, 4);
            control.setControlEnabled(bEnable1 || bEnable2);
        }
    }

    /**
     * Same pattern over elements 12 and 11, the ids used by ShowChartDataLabelUpdater and
     * NoneChartDataLabelUpdater. The group is enabled if either one of them is enabled.
     */
    public class ChartDataLabelGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            if (checkMultiChartSelected()) {
                control.setControlEnabled(false);
                return;
            }

            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();

            boolean bEnable1 = writeInterface.getChartElementEnableStatus(docId, 12);
            boolean bEnable2 = writeInterface.getChartElementEnableStatus(docId, 11);
            control.setControlEnabled(bEnable1 || bEnable2);
        }
    }

    /**
     * Same pattern over the four grid elements 20 to 23. Any one enabled grid element is enough to
     * enable the group.
     */
    public class ChartGridGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            if (checkMultiChartSelected()) {
                control.setControlEnabled(false);
                return;
            }

            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();

            boolean bEnable1 = writeInterface.getChartElementEnableStatus(docId, 20);
            boolean bEnable2 = writeInterface.getChartElementEnableStatus(docId, 21);
            boolean bEnable3 = writeInterface.getChartElementEnableStatus(docId, 22);
            boolean bEnable4 = writeInterface.getChartElementEnableStatus(docId, 23);
            control.setControlEnabled(bEnable1 || bEnable2 || bEnable3 || bEnable4);
        }
    }

    public class ChartLegendUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            control.setControlEnabled(!checkMultiChartSelected());
        }
    }

    public class ChartLayoutUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            control.setControlEnabled(!checkMultiChartSelected());
        }
    }

    public class ChartStyleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            control.setControlEnabled(!checkMultiChartSelected());
        }
    }

    public class ChartOrderUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            if (control == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            control.setControlEnabled(!checkMultiChartSelected());
        }
    }

    /**
     * Shared by the per-element button updaters. param is a chart element id passed straight to
     * the native enable and check queries, so one button reflects one element. Visibility is
     * forced on and the button is made a toggle whatever the element's state.
     */
    public static class ChartElementUpdater {
        public static void update(IControl control, int param) {
            Button button = (Button) control;
            // A null control passes the cast above and is caught here. A non-null control that is
            // not a Button fails at the cast instead.
            if (button == null) {
                return;
            }

            control.setControlVisible(View.VISIBLE);
            // Sets the toggle flag only when it is off, so repeated updates leave an
            // already-toggling button as it is.
            if (!button.getToggle()) {
                button.setToggle(true);
            }

            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            // Enable and check are read separately, so a button can be shown checked while
            // disabled.
            boolean enable = writeInterface.getChartElementEnableStatus(activity.getDocId(), param);
            boolean check = writeInterface.getChartElementCheckStatus(activity.getDocId(), param);
            button.setChecked(check);
            button.setEnabled(enable);
        }
    }

    /**
     * Ignores the incoming param and always reports element 0. Every updater down to
     * BottomChartLegendUpdater follows this shape, each with its own fixed id.
     */
    public class HorizChartAxisUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 0);
        }
    }

    public class VertChartAxisUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 1);
        }
    }

    public class HorizChartAxisTitleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 4);
        }
    }

    public class VertChartAxisTitleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 5);
        }
    }

    /**
     * The title placement buttons use ids 8, 9 and 10. ChartTitleUpdater does not consult these
     * ids and only applies the multi-chart rule.
     */
    public class NoneChartTitleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 8);
        }
    }

    public class TopChartTitleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 9);
        }
    }

    public class CenterChartTitleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 10);
        }
    }

    public class NoneChartDataLabelUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 11);
        }
    }

    public class ShowChartDataLabelUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 12);
        }
    }

    /**
     * Grid buttons use ids 20 to 23, the same four that ChartGridGroupUpdater combines with a
     * logical or.
     */
    public class HorizChartGridUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 20);
        }
    }

    public class VertChartGridUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 21);
        }
    }

    public class HorizChartAssistGridUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 22);
        }
    }

    public class VertChartAssistGridUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 23);
        }
    }

    /**
     * The legend position buttons use ids 28 to 32. ChartLegendUpdater, like ChartTitleUpdater,
     * does not query any of them.
     */
    public class NoneChartLegendUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 28);
        }
    }

    public class RightChartLegendUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 29);
        }
    }

    public class TopChartLegendUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 30);
        }
    }

    public class LeftChartLegendUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 31);
        }
    }

    public class BottomChartLegendUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            ChartElementUpdater.update(control, 32);
        }
    }

    /**
     * Visible only in the phone skin and set to GONE otherwise, so it takes no layout space on
     * other skins. Its enabled state skips the multi-chart check and uses only elements 5 and 4.
     * VertChartAxisTitleViewUpdater computes exactly the same result.
     */
    public class HorizChartAxisTitleViewUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            boolean bPhone = control.getSkin().isPhoneUI();
            control.setControlVisible(bPhone ? View.VISIBLE : View.GONE);

            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            boolean bEnable1 = writeInterface.getChartElementEnableStatus(docId, 5);
            boolean bEnable2 = writeInterface.getChartElementEnableStatus(docId, 4);
            control.setControlEnabled((bEnable1 || bEnable2));
        }
    }

    /**
     * The counterpart of the view updater: visible when the skin is touch or toolbox, and GONE
     * otherwise. It is enabled by the same pair of elements, 5 and 4.
     */
    public class HorizChartAxisTitleDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            boolean bTouchUI = control.getSkin().isTouchUI();
            boolean bToolboxUI = control.getSkin().isToolBoxUI();
            control.setControlVisible((bTouchUI || bToolboxUI) ? View.VISIBLE : View.GONE);

            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            boolean bEnable1 = writeInterface.getChartElementEnableStatus(docId, 5);
            boolean bEnable2 = writeInterface.getChartElementEnableStatus(docId, 4);
            control.setControlEnabled((bEnable1 || bEnable2));
        }
    }

    public class VertChartAxisTitleViewUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            boolean bPhone = control.getSkin().isPhoneUI();
            control.setControlVisible(bPhone ? View.VISIBLE : View.GONE);

            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            boolean bEnable1 = writeInterface.getChartElementEnableStatus(docId, 5);
            boolean bEnable2 = writeInterface.getChartElementEnableStatus(docId, 4);
            control.setControlEnabled((bEnable1 || bEnable2));
        }
    }

    /**
     * Sets visibility only, from the phone skin flag, and leaves the enabled state untouched.
     */
    public class ChartTitleViewUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            boolean bPhone = control.getSkin().isPhoneUI();
            control.setControlVisible(bPhone ? View.VISIBLE : View.GONE);
        }
    }

    public class VertChartAxisTitleDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            boolean bTouchUI = control.getSkin().isTouchUI();
            boolean bToolboxUI = control.getSkin().isToolBoxUI();
            control.setControlVisible((bTouchUI || bToolboxUI) ? View.VISIBLE : View.GONE);

            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            boolean bEnable1 = writeInterface.getChartElementEnableStatus(docId, 5);
            boolean bEnable2 = writeInterface.getChartElementEnableStatus(docId, 4);
            control.setControlEnabled((bEnable1 || bEnable2));
        }
    }

    /**
     * Shown in touch or toolbox skins. When the control is a Button, this clears the toggle flag
     * that ChartElementUpdater sets on element buttons.
     */
    public class ChartTitleDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            boolean bTouchUI = control.getSkin().isTouchUI();
            boolean bToolboxUI = control.getSkin().isToolBoxUI();
            control.setControlVisible((bTouchUI || bToolboxUI) ? View.VISIBLE : View.GONE);

            if (control instanceof Button) {
                Button button = (Button) control;
                button.setToggle(false);
            }
        }
    }

    /**
     * Disables the placement button when any of four conditions holds: the shape handler reports a
     * multi-selection, the active shape is in a text box, the story type is 3 or 4, or the
     * selection counts as a table. In every other case it enables the button.
     */
    public class PlacementUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            // The document id comes from the button's own view context rather than FrameEngine, so
            // the control must be a Button whose context is an HWrite.
            Button btnPlacement = (Button) control;
            HWrite activity = (HWrite) btnPlacement.getViewContext();
            int docId = activity.getDocId();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            boolean bTextbox = false;
            boolean bTable = false;

            int storyType = writeInterface.getStoryType(docId);
            if (storyType == 4
                    || storyType == 3) bTextbox = true;

            // Selection types 202 and 205 count as a table outright. Any other type except 201
            // counts only when canEditTable is true. For 201 the short-circuit skips canEditTable,
            // so 201 never counts as a table here.
            int nSelType = writeInterface.getSelectionType(docId);
            if (nSelType == 202
                    || nSelType == 205
                    || (nSelType != 201 && writeInterface.canEditTable(docId))) {
                bTable = true;
            }

            // A null shape info is treated as not being in a text box, because the null check
            // guards the field read.
            ShapeInfo info = writeInterface.getActiveShapeInfo(docId);
            if (writeInterface.isShapeHandlerMultiSelected(docId)
                    || (info != null && info.mIsInTextbox) || bTextbox || bTable) {
                btnPlacement.setControlEnabled(false);
            } else {
                btnPlacement.setControlEnabled(true);
            }
        }
    }

    /**
     * Enabled only when the story type is neither 3 nor 4 and the active shape is not in a text
     * box. Unlike PlacementUpdater, multi-selection and table selection do not affect it.
     */
    public class ObjectPositionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int param) {
            HWrite activity = (HWrite) control.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docID = activity.getDocId();
            int storyType = writeInterface.getStoryType(docID);
            ShapeInfo info = writeInterface.getActiveShapeInfo(docID);
            // No active shape gives false, so a missing shape alone never disables the control.
            boolean bTextbox = (info == null) ? false : info.mIsInTextbox;

            boolean bExceptHeaderFooter = ((storyType != 4) && (storyType != 3)) && !bTextbox;
            control.setControlEnabled(bExceptHeaderFooter);
        }
    }

    /**
     * Fills two colour lists, IDC_MixChartColorList as group 0 with four tiles and
     * IDC_SingleChartColorList as group 1 with twelve, using native tile images. It builds each
     * list once, while it is empty, and later updates only move the selection.
     */
    public class ChartColorListUpdater implements IUpdater {

        /**
         * Maps a list view id to its colour group. The group then indexes both bitmapGroupSize and
         * the rows of m_bitmap.
         */
        private SparseArray<Integer> colorMap = new SparseArray<Integer>();

        /**
         * Owner-draw for one colour tile label. It paints the bordered bitmap handed over by
         * initList, or a plain filled box when it has none.
         */
        public class ChartColorListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap = null;
            private boolean checked;

            public ChartColorListItemDraw() {
            }

            /**
             * Stores the bitmap and returns that same bitmap, so a caller can chain the result.
             */
            private Bitmap SetBitmap(Bitmap bmp) {
                m_bitmap = bmp;
                return m_bitmap;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Draws the tile at the top edge, centred across the label's width. For example, a
             * 100-pixel label with an 80-pixel bitmap gives an offset of (100 - 80) / 2 = 10. The
             * control must be a Label, since its width and height size the area.
             */
            @Override
            public void paint(IControl control, Canvas canvas) {
                Label list = (Label) control;
                if (null == list)
                    return;

                Paint paint = new Paint();

                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);

                Rect r = new Rect(0, 0, list.getWidth(), list.getHeight());


                int offset = 0;
                if (m_bitmap != null) {
                    offset = (list.getWidth() - m_bitmap.getWidth()) / 2; // 중앙 정렬
                    canvas.drawBitmap(m_bitmap, offset, 0, null);

                } else {
                    // With no bitmap, this fills the whole label with the default colour of a
                    // fresh Paint.
                    canvas.drawRect(r, paint);
                }


            }

            /**
             * Only drops this drawer's reference. The enclosing updater's m_bitmap array still
             * holds the same bitmap.
             */
            @Override
            public void destroy() {
                m_bitmap = null;
            }

        }

        /**
         * Rows are colour groups and columns are tile positions. Twelve columns fit the larger
         * group, and group 0 fills only its first four.
         */
        Bitmap m_bitmap[][] = new Bitmap[2][12];

        /**
         * Tile count per colour group, indexed the same way as the rows of m_bitmap.
         */
        final int[] bitmapGroupSize = {4, 12};


        public ChartColorListUpdater() {
            colorMap.append(R.id.IDC_MixChartColorList, 0);
            colorMap.append(R.id.IDC_SingleChartColorList, 1);
        }

        /**
         * Rebuilds the list from empty as a single column. Item width is the tile width plus the
         * left border passed to makeBitmapBorder, so itemW 40 and borderLeft 4 give 44-pixel
         * items, while the height stays itemH.
         */
        private void initList(com.lordedor.androidpc.common.control.widget.List list, int colorGroup) {
            list.removeItemAll();

            ISkin skin = list.getSkin();

            int itemW = skin.getSize(SizeInfo.Type.ChartColorListItemWidth);
            int itemH = skin.getSize(SizeInfo.Type.ChartColorListItemHeight);

            int borderTop = skin.getSize(SizeInfo.Type.ChartColorListItemBorderTop);
            int borderLeft = skin.getSize(SizeInfo.Type.ChartColorListItemBorderLeft);

            list.setColNum(1);
            list.setItemDefaultWidth(itemW + borderLeft);
            list.setItemDefaultHeight(itemH);

            // ToolTip 적용
            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            String[] toolTipArr = null;
            String toolTip = null;
            // Only groups 0 and 1 have a tooltip string. Any other group leaves toolTip null.
            switch (colorGroup) {
                case 0:
                    toolTip = activity.getResources().getString(R.string.IDS_ChartColor_Colorful);
                    break;
                case 1:
                    toolTip = activity.getResources().getString(R.string.IDS_ChartColor_Mono);
                    break;
            }
            // The tooltip string holds one line per tile, split on newlines. Line k goes to item
            // k, since tipArrIdx grows with i, and tiles past the last line get no tooltip.
            int tipArrIdx = 0;
            if (toolTip != null) {
                toolTipArr = toolTip.split("\n");
            }

            for (int i = 0; i < bitmapGroupSize[colorGroup]; i++) {
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(itemW + borderLeft);
                label.setControlHeight(itemH);

                // Each tile starts as a fresh ARGB_8888 bitmap of the unbordered size, which the
                // native call paints as tile i of colorGroup. The slot is then overwritten with
                // the bordered bitmap returned by makeBitmapBorder.
                m_bitmap[colorGroup][i] = Bitmap.createBitmap(itemW, itemH, Bitmap.Config.ARGB_8888);

                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                writeInterface.getChartSeriesChangeColorTileImage(activity.getDocType(), activity.getDocId(), m_bitmap[colorGroup][i], colorGroup, i, itemW, itemH);
                m_bitmap[colorGroup][i] = ControlExpandUtil.makeBitmapBorder(m_bitmap[colorGroup][i], 0, borderLeft, borderTop, 0, 0);

                ChartColorListItemDraw draw = new ChartColorListItemDraw();
                draw.SetBitmap(m_bitmap[colorGroup][i]);
                label.setOwnerDraw(draw);

                // The item must be added before the tooltip step, because the tooltip is applied
                // by looking the item up again with getListItem at the same index.
                list.addItem(label);

                if (tipArrIdx < toolTipArr.length) {
                    if (toolTipArr[tipArrIdx] != null)
                        list.getListItem(tipArrIdx).setToolTipText(toolTipArr[tipArrIdx]);
                    tipArrIdx++;
                }
            }
        }

        /**
         * Builds the list only while it has no items, so tiles are rendered once per list. With no
         * frame activity it returns without touching the list.
         */
        public void updateUI(IControl control) {
            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();

            if (activity == null) {
                return;
            }

            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
            if (list == null) {
                return;
            }

            int colorGroup = colorMap.get(control.getViewId());
            if (list.getCount() == 0) {
                initList(list, colorGroup);
            }
        }

        /**
         * Reads the native colour index. Values up to 3 belong to group 0 as they are, and values
         * above 3 belong to group 1 after subtracting 10. For example, 13 becomes index 3 in group
         * 1, while 2 stays index 2 in group 0. The list whose group matches selects that index,
         * and the other is cleared to -1.
         */
        @Override
        public void updateView(IControl control, int param) {
            updateUI(control);
            int viewID = control.getViewId();
            int colorGroup = colorMap.get(viewID); //0 : 다채로운색
            //selectedIndex
            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
            HWrite activity = (HWrite) list.getContext();
            int docId = activity.getDocId();

            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int colorIndex = writeInterface.getChartColorIndex(docId);
            int subcolorGroup = 0;
            if (colorIndex > 3) {
                colorIndex = colorIndex - 10;
                subcolorGroup = 1;
            }

            list.setSelectedIndex(-1);
            if (colorGroup == subcolorGroup) {
                list.setSelectedIndex(colorIndex);
            }

        }
    }

    /**
     * Shows eleven quick-layout tiles in a three-column grid. It rebuilds the whole list on every
     * updateView and sets no selection.
     */
    public class ChartLayoutListUpdater implements IUpdater {
        /**
         * One bitmap per layout tile. Each rebuild replaces every slot it reaches with a new
         * bitmap.
         */
        Bitmap m_bitmap[] = new Bitmap[11];

        private final int chartLayoutCount = 11;

        public ChartLayoutListUpdater() {
        }

        private void initList(com.lordedor.androidpc.common.control.widget.List list) {
            list.removeItemAll();

            ISkin skin = list.getSkin();
            // BitmapScalePercent is a percentage, and float division keeps the fraction. For
            // example, 150 gives a scale of 1.5, so a 60 by 40 item becomes a 90 by 60 cell. The
            // int cast then truncates, so 125 percent of 33 gives 41.
            float scalePercent = skin.getSize(SizeInfo.Type.BitmapScalePercent);
            float scale = scalePercent / 100;

            int itemW = skin.getSize(SizeInfo.Type.ChartLayoutListItemWidth);
            int itemH = skin.getSize(SizeInfo.Type.ChartLayoutListItemHeight);

            // the list cells are scaled, the tile bitmaps keep the unscaled size
            int scaledW = (int) (itemW * scale);
            int scaledH = (int) (itemH * scale);

            list.setColNum(3);
            list.setItemDefaultWidth(scaledW);
            list.setItemDefaultHeight(scaledH);

            // ToolTip 적용
            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            String toolTip = activity.getResources().getString(R.string.IDS_ChartLayout);
            String[] toolTipArr = null;
            int tipArrIdx = 0;
            if (toolTip != null) {
                toolTipArr = toolTip.split("\n");
            }

            for (int i = 0; i < chartLayoutCount; i++) {
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(scaledW);
                label.setControlHeight(scaledH);

                m_bitmap[i] = Bitmap.createBitmap(itemW, itemH, Bitmap.Config.ARGB_8888);

                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                // A false result breaks the loop. The list then holds only the tiles rendered
                // before the first failure, and no later index is tried.
                boolean result = writeInterface.getChartQuickLayoutTileImage(activity.getDocType(), activity.getDocId(), m_bitmap[i], i, itemW, itemH);
                if (result == false)
                    break;
                else
                    label.setBitmap(m_bitmap[i]);

                // Added before its tooltip, because the tooltip is set through getListItem at the
                // same index.
                list.addItem(label);

                if (tipArrIdx < toolTipArr.length) {
                    if (toolTipArr[tipArrIdx] != null)
                        list.getListItem(tipArrIdx).setToolTipText(toolTipArr[tipArrIdx]);
                    tipArrIdx++;
                }
            }
        }

        /**
         * Rebuilds the list unconditionally, unlike ChartColorListUpdater, which builds only while
         * its list is empty.
         */
        public void updateUI(IControl control) {
            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();

            if (activity == null) {
                return;
            }

            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
            if (list == null) {
                return;
            }

            initList(list);
        }

        @Override
        public void updateView(IControl control, int param) {
            updateUI(control);
        }
    }

    /**
     * Shows eleven chart style tiles in three columns, rebuilt on each updateView. It selects the
     * document's current style and, on the phone skin, shows or hides the enclosing panel.
     */
    public class ChartStyleListUpdater implements IUpdater {
        Bitmap m_bitmap[] = new Bitmap[11];

        private final int chartStyleCount = 11;

        public ChartStyleListUpdater() {
        }

        private void initList(com.lordedor.androidpc.common.control.widget.List list) {
            list.removeItemAll();

            ISkin skin = list.getSkin();

            float scalePercent = skin.getSize(SizeInfo.Type.BitmapScalePercent);
            float scale = scalePercent / 100;

            int itemW = skin.getSize(SizeInfo.Type.ChartStyleListItemWidth);
            int itemH = skin.getSize(SizeInfo.Type.ChartStyleListItemHeight);

            // the list cells are scaled, the tile bitmaps keep the unscaled size
            int scaledW = (int) (itemW * scale);
            int scaledH = (int) (itemH * scale);

            list.setColNum(3);
            list.setItemDefaultWidth(scaledW);
            list.setItemDefaultHeight(scaledH);

            // ToolTip 적용
            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            String toolTip = activity.getResources().getString(R.string.IDS_ChartStyle);
            String[] toolTipArr = null;
            int tipArrIdx = 0;
            if (toolTip != null) {
                toolTipArr = toolTip.split("\n");
            }

            for (int i = 0; i < chartStyleCount; i++) {
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(scaledW);
                label.setControlHeight(scaledH);

                m_bitmap[i] = Bitmap.createBitmap(itemW, itemH, Bitmap.Config.ARGB_8888);

                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                // As with the layout list, the first false result ends the loop and leaves the
                // list short.
                boolean result = writeInterface.getChartStyleTileImage(activity.getDocType(), activity.getDocId(), m_bitmap[i], i, itemW, itemH);
                if (result == false)
                    break;
                else
                    label.setBitmap(m_bitmap[i]);

                list.addItem(label);

                if (tipArrIdx < toolTipArr.length) {
                    if (toolTipArr[tipArrIdx] != null)
                        list.getListItem(tipArrIdx).setToolTipText(toolTipArr[tipArrIdx]);
                    tipArrIdx++;
                }
            }
        }

        public void updateUI(IControl control) {
            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();

            if (activity == null) {
                return;
            }

            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
            if (list == null) {
                return;
            }

            initList(list);
        }

        /**
         * Rebuilds the tiles first, then stops when the document id is negative, so the new list
         * keeps whatever selection the rebuild left. Otherwise it selects the native style index
         * directly as the list position.
         */
        @Override
        public void updateView(IControl control, int param) {
            updateUI(control);
            //selectedIndex
            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
            HWrite activity = (HWrite) list.getContext();
            if (activity.getDocId() < 0) {
                return;
            }
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();

            if (docId < 0) {
                return;
            }

            int item = writeInterface.getChartStyleIndex(docId);
            list.setSelectedIndex(item);
            ISkin skin = list.getSkin();
            // In the phone skin, the parent view must be a LinearPanel. It is shown only when the
            // first selected shape has type 201, and is set to GONE otherwise. A null shape list
            // leaves its visibility unchanged, and only the first entry is examined.
            if (skin.isPhoneUI()) {
                ArrayList<ShapeInfo> shapeList = writeInterface.getSelectedShapeList(docId);
                if (shapeList != null) {
                    ShapeInfo shapeInfo = shapeList.get(0);
                    ((LinearPanel) list.getParentView()).setControlVisible(shapeInfo.mType == 201 ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Returns true only when the shape handler reports a multi-selection and every shape in the
     * handler's selected list has type 201. A single selection, or any shape of another type,
     * gives false. Under multi-selection an empty list gives true, since the loop finds nothing to
     * reject.
     */
    private static boolean checkMultiChartSelected() {
        HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
        WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
        int docId = activity.getDocId();
        if (writeInterface.isShapeHandlerMultiSelected(docId)) {
            List<ShapeInfo> shapeInfoList = writeInterface.getSelectedHandlerShapeInfoList(docId);
            int size = shapeInfoList.size();
            for (int i = 0; i < size; i++) {
                ShapeInfo shapeInfo = shapeInfoList.get(i);
                if (shapeInfo.mType != 201) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}

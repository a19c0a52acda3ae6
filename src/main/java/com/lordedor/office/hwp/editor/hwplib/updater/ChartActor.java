/*
 * Drives the enabled, visible, checked and selected state of the editor's chart controls, and
 * fills the chart style, layout and series color lists with item bitmaps. Each inner class is an
 * updater for one group of controls and overrides updateUi or updateView. Most of them cast the
 * control's view context to HwpApcActivity and read chart state from it, its app object
 * (getHwpApp) and its view (getHwpView). The list updaters clear and rebuild their list on each
 * update, so selection and tooltips are restored only after the rebuild. The outer class's own
 * updateView does nothing.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.content.res.Resources;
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
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

/**
 * The inner updater classes are non-static, so creating any of them needs an enclosing ChartActor
 * instance; the outer class holds no state of its own.
 */
public class ChartActor implements IUpdater {
    
    /**
     * Empty on purpose of the interface contract: the chart logic lives in the inner updater
     * classes, not here.
     */
    @Override
    public void updateView(IControl control, int actionFrom) {
    }

    // ########################################################################
    //  Updater Class
    // ########################################################################
    /**
     * Update ChartElement
     */
    public class ChartElementUpdater extends HwpUpdater {
        /**
         * Only disables, and only in read-only mode; in any other case the control's enabled state
         * is left as it was. The subclasses below that override updateUi do not call super, so
         * this check does not run for them.
         */
        @Override
        public void updateUi(IControl control, int actionFrom) {
            Context context = control.getViewContext();
            // A null context skips the update. A non-null context must be an HwpApcActivity, or
            // the cast throws ClassCastException.
            if( context != null && 
                    ((HwpApcActivity)context).isReadOnlyMode()){
                control.setControlEnabled(false);
            }
        }
    }

    /**
     * Update Controls of ChartDataLabelList
     * 
     */
    public class ChartDataLabelUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            // Runs three steps in order: read-only disables and stops; otherwise the enabled state
            // follows isEnableChartDataLabel; finally the data-label control itself is disabled
            // when bit 0x100 of the selection type is clear.
            Context context = control.getViewContext();
            if( context != null ){
                HwpApcActivity activity = (HwpApcActivity)context;
                
                if( activity.isReadOnlyMode() ){
                    control.setControlEnabled(false);
                    return;
                }
                // Sets the baseline enabled state; the check below can only switch it off, never
                // back on.
                control.setControlEnabled(activity.getHwpApp().isEnableChartDataLabel());
                
                // Tests one bit of the selection type. Example: a selection type of 0x101 has the
                // bit set and skips the block, while 0x001 has it clear and enters it.
                if((activity.getHwpView().getSelectionType() & 0x100) == 0 ){
                    // Compares the control's view id with the id the string manager returns for
                    // this key; the lookup runs again on every update.
                    if( control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartDataLabel}") ){
                        control.setControlEnabled(false);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Update Controls of ChartAxis, ChartAxisTitle, ChartGrid
     * 
     */
    public class ChartAxisGroupUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            // Same null-context rule as the other updaters: without a context nothing changes.
            Context context = control.getViewContext();
            if( context != null ){
                HwpApcActivity activity = (HwpApcActivity)context;
                
                // The control is disabled and the method stops unless a chart is selected and the
                // document is editable.
                if( !activity.isSelectedChart() || activity.isReadOnlyMode() ){
                    control.setControlEnabled(false);
                    return;
                }
                
                // The axis-title control takes its state from isEnabledAction(47623); every other
                // control in this group takes it from isEnableChartAxis(1).
                control.setControlEnabled(control.getViewId() ==
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartAxisTitle}")?
                     activity.isEnabledAction(47623) :
                     activity.getHwpApp().isEnableChartAxis(1));
                
                // With bit 0x100 clear, only the axis, grid and show/hide controls are forced off;
                // the axis-title control keeps the state set just above.
                if( (activity.getHwpView().getSelectionType() & 0x100) == 0 ){
                    if( control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartAxis}")
                            || control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartGrid}")
                            || control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Show_Hide}")){
                        control.setControlEnabled(false);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Update Controls of Chart
     * 
     */
    public class ChartGroupUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            // This updater never enables a control; it can only disable it, so a control that
            // matches no condition keeps its earlier state.
            Context context = control.getViewContext();
            if( context != null ){
                HwpApcActivity activity = (HwpApcActivity)context;
                
                // Unlike the updaters above, there is no return here, so the checks below still
                // run after the control is disabled.
                if( activity.isReadOnlyMode() ){
                    control.setControlEnabled(false);
                }
                
                if( activity.getHwpApp().isVtChart() ){
                    control.setControlEnabled(false);
                }
                // When bit 0x100 of the selection type is clear, any control whose view id matches
                // one of the listed keys is disabled.
                if((activity.getHwpView().getSelectionType() & 0x100) == 0 ){
                    if( control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartList}") 
                            || control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartAxisTitle}")
                            || control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartTitle}")
                            || control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartLegend}")
                            || control.getViewId() ==
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartLayoutList}")
                            || control.getViewId() ==
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartStyleList}")
                            || control.getViewId() ==
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartLegend}")
                            || control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_FormatSelection}")
                            || control.getViewId() == 
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ChartLayoutList}")) {
                            
                        control.setControlEnabled(false);
                        return;
                    }
                }
            }
        }   
    }

    /**
     * Update Controls of ChartStyleList
     * 
     */
    public class ChartStyleListUpdater extends HwpUpdater {
        /**
         * Number of items built into the style list; it also sizes the bitmap array below.
         */
        private final int chartStyleCount = 11;
        /**
         * Holds the bitmaps from the latest rebuild; each initList call overwrites the slots it
         * reaches.
         */
        Bitmap[] m_bitmap = new Bitmap[chartStyleCount];
        
        /**
         * Clears the list, sets a three-column grid with scaled cell sizes, then appends one Label
         * per style with a bitmap drawn by the app object.
         */
        private void initList(List listCtl){
            Context ctx = listCtl.getViewContext();
            // The cast needs an HwpApcActivity context; without a context the list is not touched.
            if( ctx == null ) return;
            
            HwpApcActivity activity = (HwpApcActivity)ctx;
            
            // remove all
            listCtl.setUnselectAll();
            listCtl.removeItemAll();

            ISkin skin = listCtl.getSkin();
            // The skin gives the scale as a percent. Example: 150 becomes 1.5f.
            float bitmapScalePercent = ((float)skin.getSize(SizeInfo.Type.BitmapScalePercent)) / 100;
            
            int itemWidth = skin.getSize(SizeInfo.Type.ChartStyleListItemWidth);
            int itemHeight = skin.getSize(SizeInfo.Type.ChartStyleListItemHeight);
            
            // A pooled Rect is borrowed only to read the skin's item padding and is handed back
            // with releaseRect right after.
            Rect paddingRect = RectObjectPool.getRect(FrameEngine.getInstance().getSkin().getListItemPaddingRect());
            // Cell size is the scaled bitmap size, truncated by the int cast, plus padding.
            // Example: width 41 at 1.5 gives 61.5, cut to 61; adding padding of 2 left and 2 right
            // gives 65.
            int defaultWidth = (int)(itemWidth * bitmapScalePercent) + paddingRect.left + paddingRect.right;
            int defaultHeight = (int)(itemHeight * bitmapScalePercent) + paddingRect.top + paddingRect.bottom;
            RectObjectPool.releaseRect(paddingRect);
            
            // set
            listCtl.setColNum(3);
            listCtl.setItemDefaultWidth(defaultWidth); 
            listCtl.setItemDefaultHeight(defaultHeight);
            
            // add item ...
            List myList= listCtl;
            
            Label ctlOneItem = null;
            for (int nIndex = 0; nIndex < chartStyleCount; ++nIndex) {
                ctlOneItem = new Label( myList.getContext(), myList.getSkin() );
                ctlOneItem.setContainerType(Attribute.ContainerType.List);
                
                // get image ...
                m_bitmap[nIndex] = Bitmap.createBitmap(itemWidth, itemHeight, Bitmap.Config.ARGB_8888);
                
                // A failed draw stops the whole rebuild. Example: failing at index 5 leaves items
                // 0 to 4 in the list and item 5 unadded.
                if(!activity.getHwpApp().drawChartStyleImage(m_bitmap[nIndex], itemWidth, itemHeight, nIndex)){
                    return;
                }
                ctlOneItem.setBitmap( m_bitmap[nIndex] );
                // add to list
                myList.addItem(ctlOneItem);
            }
        }
        
        @Override
        public void updateUi(IControl control, int actionFrom){
            // A null control casts to null and is caught here; a control that is not a List throws
            // ClassCastException at the cast.
            List myList = (List) control;
            if( myList == null )
                return;
            
            Context ctx = control.getViewContext();
            if( ctx == null ) return;
            
            HwpApcActivity activity = (HwpApcActivity)ctx;
            
            // The list is rebuilt on every update, so all item bitmaps are created again each
            // time.
            initList(myList);
            
            // The selection is applied only after the rebuild, since initList clears it.
            int styleIndex = activity.getHwpApp().getChartStyleIndex();
            myList.setSelectedIndex(styleIndex);
            
            //  Set ToolTip
            String[] strArray = null;
            // Tooltips come from one resource string with one line per item, in list order.
            String strEtc = activity.getResources().getString(R.string.IDS_ChartStyle) ;
            if( strEtc != null ) {
                // Example: "A\nB\nC" splits into three entries, so items 0 to 2 get tooltips and
                // later items get none.
                strArray = strEtc.split("\n");
            }
            // Bounded by the actual item count, which is below 11 when a style drawing failed
            // during the rebuild.
            for(int listIndex = 0; listIndex < myList.getItemCount(); listIndex ++) {
                if( listIndex < strArray.length && strArray[listIndex] != null ) {
                    myList.getListItem(listIndex).setToolTipText(strArray[listIndex]);
                }
            }
        }
        
        /**
         * Owner-draw painter that draws its bitmap at the label's top-left corner, or fills the
         * whole label when it has none.
         */
        public class ChartStyleListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap = null;
            
            // Property
            private Bitmap SetBitmap(Bitmap bit) {
                m_bitmap = bit; return bit;
            }
            private Bitmap getBitmap() {
                return m_bitmap;
            }
            private int getColor() {
                return Color.GREEN;
            }

            private boolean checked=false;
            public void setChecked(boolean b){
                checked = b;
            }
            public boolean getChecked(){
                return checked;
            }
            
            @Override
            public void paint(IControl control, Canvas canvas) {
                Label labelCtl = (Label)control;
                if( labelCtl == null )
                    return;
                
                // A new Paint starts with opaque black, so the fill with no bitmap is black; no
                // color is set on it here.
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                
                Rect rect = new Rect(0,0,labelCtl.getWidth(),labelCtl.getHeight());
                
                if(m_bitmap!=null){
                    // The bitmap is drawn unscaled at the origin with no paint, so a bitmap larger
                    // than the label is clipped at the label's right and bottom edges.
                    canvas.drawBitmap(m_bitmap,0, 0, null);
                }else{
                    canvas.drawRect(rect, paint);
                }
            }
            
            @Override
            public void destroy() {
                m_bitmap = null;
            }
        }
    }

    /**
     * Update Controls of ChartLayoutList
     * 
     */
    public class ChartLayoutListUpdater extends HwpUpdater {
        /**
         * Number of items built into the layout list; it also sizes the bitmap array below.
         */
        private final int chartLayoutCount = 11;
        Bitmap[] m_bitmap = new Bitmap[chartLayoutCount];
        
        /**
         * Same rebuild as the style list, but it draws quick-layout images and sets each tooltip
         * as its item is added.
         */
        private void initList(List listCtl){
            Context ctx = listCtl.getViewContext();
            if( ctx == null ) return;
            
            HwpApcActivity activity = (HwpApcActivity)ctx;
            
            // remove all
            listCtl.setUnselectAll();
            listCtl.removeItemAll();

            ISkin skin = listCtl.getSkin();
            float bitmapScalePercent = ((float)skin.getSize(SizeInfo.Type.BitmapScalePercent)) / 100;
            
            int itemWidth = skin.getSize(SizeInfo.Type.ChartLayoutListItemWidth);
            int itemHeight = skin.getSize(SizeInfo.Type.ChartLayoutListItemHeight);
            
            Rect paddingRect = RectObjectPool.getRect(FrameEngine.getInstance().getSkin().getListItemPaddingRect());
            int defaultWidth = (int)(itemWidth * bitmapScalePercent) + paddingRect.left + paddingRect.right;
            int defaultHeight = (int)(itemHeight * bitmapScalePercent) + paddingRect.top + paddingRect.bottom;
            RectObjectPool.releaseRect(paddingRect);
            
            // set
            listCtl.setColNum(3);
            listCtl.setItemDefaultWidth(defaultWidth); 
            listCtl.setItemDefaultHeight(defaultHeight);
            
            // add item ...
            List myList= listCtl;
            
            //  Set ToolTip
            String[] strArray = null;
            // Tooltip lines are loaded before the loop. Since the list starts empty and items are
            // appended in order, list index nIndex matches line nIndex.
            String strEtc = activity.getResources().getString(R.string.IDS_ChartLayout) ;
            if( strEtc != null ) {
                strArray = strEtc.split("\n");
            }
            
            Label ctlOneItem = null;
            for (int nIndex = 0; nIndex < chartLayoutCount; ++nIndex) {
                ctlOneItem = new Label( myList.getContext(), myList.getSkin() );
                ctlOneItem.setContainerType(Attribute.ContainerType.List);
                
                // get image ...
                m_bitmap[nIndex] = Bitmap.createBitmap(itemWidth, itemHeight, Bitmap.Config.ARGB_8888);
                
                // A failed draw returns at once, so both the items and the tooltips stop at the
                // first failure.
                if(!activity.getHwpApp().drawChartQuickLayout(m_bitmap[nIndex], itemWidth, itemHeight, nIndex)){
                    return;
                }
                ctlOneItem.setBitmap( m_bitmap[nIndex] );
                // add to list
                myList.addItem(ctlOneItem);
                
                // An item with no matching line, because the string has fewer lines than items,
                // keeps no tooltip.
                if( nIndex < strArray.length && strArray[nIndex] != null ) {
                    myList.getListItem(nIndex).setToolTipText(strArray[nIndex]);
                }
            }
        }
        
        @Override
        public void updateUi(IControl control, int actionFrom){
            List myList = (List) control;
            if( myList == null )
                return;
            
            Context ctx = control.getViewContext();
            if( ctx == null ) return;
            
            initList(myList);
        }

        /**
         * Same painting rules as the style list's owner-draw class: bitmap at the origin, or a
         * default black fill when no bitmap is set.
         */
        public class ChartLayoutListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap = null;
            
            // Property
            private Bitmap SetBitmap(Bitmap bit) {
                m_bitmap = bit; return bit;
            }
            private Bitmap getBitmap() {
                return m_bitmap;
            }
            
            private int getColor() {
                return Color.GREEN;
            }

            private boolean checked = false;
            public void setChecked(boolean b){
                checked = b;
            }
            public boolean getChecked(){
                return checked;
            }
            
            @Override
            public void paint(IControl control, Canvas canvas) {
                Label labelCtl = (Label)control;
                if( labelCtl == null )
                    return;
                
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                
                Rect rect = new Rect(0,0,labelCtl.getWidth(),labelCtl.getHeight());
                
                if(m_bitmap!=null){
                    canvas.drawBitmap(m_bitmap,0, 0, null);
                }else{
                    canvas.drawRect(rect, paint);
                }
            }
            
            @Override
            public void destroy() {
                m_bitmap = null;
            }
        }
    }

    /**
     * Set ChartSeriesColorList
     * 
     */
    public class ChartColorListUpdater extends HwpUpdater {
        /**
         * One row per color group; 12 columns fit the larger group in bitmapGroupSize.
         */
        Bitmap[][] m_bitmap = new Bitmap[2][12];
        /**
         * Maps the view id of each color list to its group index, 0 or 1.
         */
        private SparseArray<Integer> colorMap = new SparseArray<Integer>();
        /**
         * Item counts per group: 4 items for group 0 and 12 for group 1. The second size of
         * m_bitmap must be at least the larger of these.
         */
        final int[] bitmapGroupSize = { 4, 12 };
        
        /**
         * SparseArray.append replaces the value when the key already exists, so calling this on
         * every update keeps two entries.
         */
        private void createColorMap(Context context){
            colorMap.append(R.id.IDC_MixChartColorList,0);
            colorMap.append(R.id.IDC_SingleChartColorList,1);
        }
        
        /**
         * Unlike the style and layout lists, this rebuild sets no column count and no scaling, and
         * it leaves clearing the selection to the caller.
         */
        private void initList(List listCtl, int nColorGroup){
            Context ctx = listCtl.getViewContext();
            if( ctx == null ) return;
            
            HwpApcActivity activity = (HwpApcActivity)ctx;
            
            // remove all
            listCtl.removeItemAll();
            
            ISkin skin = listCtl.getSkin();
            int itemWidth = skin.getSize(SizeInfo.Type.ChartColorListItemWidth);
            int itemHeight = skin.getSize(SizeInfo.Type.ChartColorListItemHeight);
            int itemBoarderY = skin.getSize(SizeInfo.Type.ChartColorListItemBorderTop);
            int itemBoarderX = skin.getSize(SizeInfo.Type.ChartColorListItemBorderLeft);
            
            // set
            listCtl.setItemDefaultWidth(itemWidth); 
            listCtl.setItemDefaultHeight(itemHeight);
            
            //  Set ToolTip
            String[] strArray = null;
            Resources resources = activity.getResources();

            String ToolTip = null;
            
            // Group 0 uses the colorful tooltip set and group 1 the mono set; any other value
            // leaves ToolTip null.
            switch (nColorGroup) {
            case 0:
                ToolTip = resources.getString(R.string.IDS_ChartColor_Colorful);
                break;
            case 1:
                ToolTip = resources.getString(R.string.IDS_ChartColor_Mono);
                break;
            }

            if (ToolTip != null) {
                strArray = ToolTip.split("\n");
            }
            
            Label ctlOneItem = null;
            for (int nIndex = 0; nIndex < bitmapGroupSize[nColorGroup]; ++nIndex) {
                ctlOneItem = new Label( listCtl.getContext(), listCtl.getSkin() );
                ctlOneItem.setContainerType(Attribute.ContainerType.List);
                ctlOneItem.setControlWidth(itemWidth);
                ctlOneItem.setControlHeight(itemHeight);
                
                // A blank bitmap of the item size is created, and getShapeTileImage then draws the
                // tile for this group and index into it.
                m_bitmap[nColorGroup][nIndex] = Bitmap.createBitmap(itemWidth, itemHeight,
                        Bitmap.Config.ARGB_8888);
                
                activity.getHwpApp().getShapeTileImage(45774, 
                        m_bitmap[nColorGroup][nIndex], nColorGroup, nIndex, itemWidth, itemHeight);
                
                // makeBitmapBorder returns a bitmap that replaces the slot's entry, so the
                // owner-draw below gets the bordered version.
                m_bitmap[nColorGroup][nIndex] = ControlExpandUtil.makeBitmapBorder(m_bitmap[nColorGroup][nIndex], 0, itemBoarderX, itemBoarderY, 0, 0);
                
                // Items here are painted through an owner-draw object holding the bitmap, not
                // through Label.setBitmap as in the other two lists.
                ChartColorListItemDraw colorListImg = new ChartColorListItemDraw();  // custom draw
                colorListImg.SetBitmap(m_bitmap[nColorGroup][nIndex]);
                ctlOneItem.setOwnerDraw(colorListImg);
                
                // add to list
                listCtl.addItem(ctlOneItem);
                
                // Tooltip line nIndex goes to item nIndex, which matches because the list was
                // emptied before the loop.
                if( nIndex < strArray.length && strArray[nIndex] != null ) {
                    listCtl.getListItem(nIndex).setToolTipText(strArray[nIndex]);
                }
            }
        }
        
        @Override
        public void updateUi(IControl control, int actionFrom){
            List listCtl = (List) control;
            if( listCtl == null )
                return;
            
            Context ctx = control.getViewContext();
            if( ctx == null ) return;
            
            HwpApcActivity activity = (HwpApcActivity)ctx;
            
            createColorMap(ctx);
            
            listCtl.setUnselectAll();
            // Only the two list ids are mapped; for any other view id get returns null and
            // unboxing it into int throws NullPointerException, so this updater fits only those
            // two lists.
            int colorGroup = colorMap.get(control.getViewId());
            initList(listCtl, colorGroup);
            
            int nColorIndex =activity.getHwpApp().getChartSeriesColorIndex();
            // The stored index packs group and item as group*10+item. Example: 13 gives group 1
            // and item 3; 2 gives group 0 and item 2.
            int nInitColorGroup = nColorIndex  / 10;
            int nInitColorIndex = nColorIndex  % 10;
            
            // Only the list whose group matches gets a selection; the other list stays unselected
            // from the setUnselectAll above.
            if((listCtl.getViewId() == R.id.IDC_MixChartColorList) && (nInitColorGroup == 0)) {
                listCtl.setSelectedIndex(nInitColorIndex);        
            } else if((listCtl.getViewId() == R.id.IDC_SingleChartColorList) &&  (nInitColorGroup == 1)) {
                listCtl.setSelectedIndex(nInitColorIndex); 
            }
        }
        
        /**
         * Owner-draw painter that centers its bitmap horizontally in the label and aligns it to
         * the top edge.
         */
        public class ChartColorListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap = null;
            
            // Property
            private Bitmap SetBitmap(Bitmap bit) {
                m_bitmap = bit; return bit;
            }
            private Bitmap getBitmap() {
                return m_bitmap;
            }
            
            private boolean checked = false;
            public void setChecked(boolean b) {
                checked = b;
            }
            public boolean getChecked() {
                return checked;
            }
            
            @Override
            public void paint(IControl control, Canvas canvas) {
                Label labelCtl = (Label)control;
                if( labelCtl == null )
                    return;
                
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                
                Rect rect = new Rect(0,0,labelCtl.getWidth(),labelCtl.getHeight());
                
                if(m_bitmap!=null){
                    // Example: a 50-pixel label with a 40-pixel bitmap gives left 5. A bitmap
                    // wider than the label gives a negative offset and is clipped on both sides.
                    int left = (labelCtl.getWidth() - m_bitmap.getWidth())/2;
                    canvas.drawBitmap(m_bitmap, left, 0, null);
                }else{
                    canvas.drawRect(rect, paint);
                }
            }
            
            @Override
            public void destroy() {
                m_bitmap = null;
            }
        }
    }
    
    /**
     * Check and Use Chart Option Button
     * 
     */
    public class VertChartAxisUpdater extends ChartElementUpdater {
        /**
         * The button updaters from here on share one pattern: make the button a toggle, then set
         * its checked state from getChartElementStatus with a fixed element code. They do not
         * change the enabled state, except where noted.
         */
        @Override
        public void updateUi(IControl control, int actionFrom){
            // A null control returns here; a control that is not a Button throws
            // ClassCastException at the cast.
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            // setToggle runs only on the first update; later updates find getToggle already true.
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                // Checked mirrors the status for this code. With no context, the toggle is set but
                // the checked state is left unchanged.
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47619 ));
            }
        }
    }
    /**
     * Same pattern as the vertical axis button, with element code 47618.
     */
    public class HorizChartAxisUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47618 ));
            }
        }
    }
    /**
     * Same pattern, with code 47624.
     */
    public class VertChartAxisTitleUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47624 ));
            }
        }
    }
    /**
     * Same pattern, with code 47623, the value the axis-group and UI-visibility updaters also pass
     * to isEnabledAction.
     */
    public class HorizChartAxisTitleUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47623 ));
            }
        }
    }
    /**
     * The three chart title buttons use codes 47629, 47628 and 47630; each reads its own status,
     * so the checked pattern depends entirely on what the app returns.
     */
    public class TopChartTitleUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47629 ));
            }
        }
    }
    public class NoneChartTitleUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47628 ));
            }
        }
    }
    public class CenterChartTitleUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47630 ));
            }
        }
    }
    /**
     * Checked follows the status for code 47632 directly.
     */
    public class NoneChartDataLabelUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47632 ));
            }
        }
    }
    public class ShowChartDataLabelUpdater extends ChartElementUpdater {
        /**
         * Checked is the negation of the status for code 47632, the same code the button above
         * uses directly, so the two buttons always show opposite checked states.
         */
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                // When data labels are unavailable, the button is disabled through setEnabled and
                // keeps its previous checked state.
                if(!((HwpApcActivity)activity).getHwpApp().isEnableChartDataLabel()) {
                    button.setEnabled(false);
                    return;
                }
                button.setChecked(
                        !((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47632 ));
            }
        }
    }
    public class HorizChartGridUpdater extends ChartElementUpdater {
        /**
         * The four grid buttons are gated on isEnableChartAxis(1), the same call the axis group
         * uses, and read codes 47648 to 47651.
         */
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                // Disabling returns before setChecked, so a disabled grid button keeps its
                // previous checked state.
                if(!((HwpApcActivity)activity).getHwpApp().isEnableChartAxis(1 )) {
                    button.setEnabled(false);
                    return;
                }
                button.setChecked(
                        (((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47648 )));
            }
        }
    }
    public class VertChartGridUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                if(!((HwpApcActivity)activity).getHwpApp().isEnableChartAxis(1 )) {
                    button.setEnabled(false);
                    return;
                }
                button.setChecked(
                        (((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47649 )));
            }
        }
    }
    public class HorizChartAssistGridUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                if(!((HwpApcActivity)activity).getHwpApp().isEnableChartAxis(1 )) {
                    button.setEnabled(false);
                    return;
                }
                button.setChecked(
                        (((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47650 )));
            }
        }
    }
    public class VertChartAssistGridUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                if(!((HwpApcActivity)activity).getHwpApp().isEnableChartAxis(1 )) {
                    button.setEnabled(false);
                    return;
                }
                button.setChecked(
                        (((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47651 )));
            }
        }
    }
    /**
     * The five legend position buttons read codes 47657 to 47661, one each; none of them is gated
     * on an availability check.
     */
    public class NoneChartLegendUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47657 ));
            }
        }
    }
    public class RightChartLegendUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47658 ));
            }
        }
    }
    public class TopChartLegendUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47659 ));
            }
        }
    }
    public class LeftChartLegendUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47660 ));
            }
        }
    }
    public class BottomChartLegendUpdater extends ChartElementUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            Button button = (Button)control;
            if(button == null){
                return;
            }
            
            if(!button.getToggle()){
                button.setToggle(true);
            }
            
            Context activity = control.getViewContext();
            if( activity != null ) {
                button.setChecked(
                        ((HwpApcActivity)activity).getHwpApp().getChartElementStatus(
                                47661 ));
            }
        }
    }
    
    
    /**
     * Check and Use Chart Type
     * 
     */
    public class ChartListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int actionFrom){
            // There is no null check here: a null control makes setUnselectAll throw
            // NullPointerException.
            List listCtl = (List) control;
            listCtl.setUnselectAll();
            
            Context activity = listCtl.getViewContext();
            if( activity != null ) {
                // The action is only used to fill the parameter set and is released before the
                // values are read, so the reads rely on the parameter set alone.
                HwpAction action = ((HwpApcActivity)activity).createAction(45779);
                HncParameterSet parameter = new HncParameterSet(action.getSetId());
                action.isDefault(parameter);
                action.release();
                // The keys passed to getUInt are used as given.
                int nGroup = parameter.getUInt(28672);
                int nType = parameter.getUInt(28673);
                
                // Group mapping: 0 horizontal bar, 1 vertical bar, 2 line, 3 pie, 4 scatter, 5
                // other. Example: group 2, type 1 selects item 1 in the line list only.
                if(listCtl.getViewId() == R.id.IDC_HorizBarChart) {
                    if(nGroup == 0) {
                        listCtl.setSelectedIndex(nType);
                    }
                } else if(listCtl.getViewId() == R.id.IDC_VertBarChart) {
                    if(nGroup == 1) {
                        listCtl.setSelectedIndex(nType);
                    }
                } else if(listCtl.getViewId() == R.id.IDC_LineChart) {
                    if(nGroup == 2) {
                        listCtl.setSelectedIndex(nType);
                    }
                } else if(listCtl.getViewId() == R.id.IDC_PieChart) {
                    if(nGroup == 3) {
                        listCtl.setSelectedIndex(nType);
                    }
                } else if(listCtl.getViewId() == R.id.IDC_ScatterChart) {
                    if(nGroup == 4) {
                        listCtl.setSelectedIndex(nType);
                    }
                } else if(listCtl.getViewId() == R.id.IDC_EtcChart) {
                    if(nGroup == 5) {
                        listCtl.setSelectedIndex(nType);
                    }
                }
            }
        }
    }
    
    /**
     * Check and Available ChartTable
     * 
     */
    public class ConvertChartUpdater extends ChartElementUpdater {
        @Override
        public void updateView(IControl control, int actionFrom){
            HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            // Hidden when a chart is selected and isVtChart is false. In every other case the
            // control is shown and enabled, even in read-only mode.
            if( activity.isSelectedChart() && !activity.getHwpApp().isVtChart() ){
                control.setControlVisible(View.GONE);
            }else {
                control.setControlVisible(View.VISIBLE);
                control.setControlEnabled(true);
            }
        }
    }
    
    public class ChartDataDlgUpdater extends ChartElementUpdater {
        @Override
        public void updateView(IControl control, int actionFrom){
            Context ctx = control.getViewContext();
            if( ctx == null ) {
                return;
            }
            
            HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            // Enabled only when a chart is selected, isVtChart is false and the document is
            // editable.
            if( activity.isSelectedChart() && !activity.getHwpApp().isVtChart() 
                    && !activity.isReadOnlyMode() ){
                control.setControlEnabled(true);
            }else {
                control.setControlEnabled(false);
            }
            
            // With bit 0x100 clear, the data dialog control is forced off after the check above.
            if( (activity.getHwpView().getSelectionType() & 0x100) == 0 ){
                if( control.getViewId() == FrameEngine.getInstance().getStringManager().getIdByString(ctx, "{IDS_ChartDataDlg}") ){
                    control.setControlEnabled(false);
                    return;
                }
            }
        }
    }
    
    public class ChartElementEnableUpdater extends ChartElementUpdater {
        @Override
        public void updateView(IControl control, int actionFrom){
            HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            if( activity.isSelectedChart() && 
                    activity.getHwpApp().isVtChart() ){
                control.setControlEnabled(true);
            }
        }
    }
    
    /**
     * Update TabletPhoneUi
     * 
     */
    public class TabletPhoneUIVisibleUpdater extends ChartElementUpdater {
        @Override
        public void updateView(IControl control, int actionFrom){
            boolean bEnable = true;
            
            Context ctx = control.getViewContext();
            if( ctx == null ) {
                return;
            }
            
            // Hidden on touch or toolbox skins and shown otherwise, which is the reverse of
            // SimpleAPCUIVisibleUpdater below.
            if(control.getSkin().isTouchUI() || control.getSkin().isToolBoxUI()){
                control.setControlVisible( View.GONE );
            }else{
                control.setControlVisible( View.VISIBLE );
            }
            
            HwpApcActivity activity = (HwpApcActivity)ctx;
            String command = control.getCommand();
            
            // Only commands naming an axis title view take their enabled state from
            // isEnabledAction(47623); the checks below can then only turn it off.
            if(command != null && (command.contains("HorizChartAxisTitleView") 
                    || command.contains("VertChartAxisTitleView"))) {
                bEnable = activity.isEnabledAction(47623);
            }
            
            if( activity.getHwpApp().isVtChart() ){
                bEnable = false;
            }
            
            // Example: a command containing HorizChartAxisTitleView, with that action enabled,
            // isVtChart false and bit 0x100 set, ends enabled.
            if((activity.getHwpView().getSelectionType() & 0x100) == 0 ){
                if( control.getViewId() == FrameEngine.getInstance().getStringManager().getIdByString(ctx, "{IDS_ChartTitleDlg}") ){
                    bEnable = false;
                }
            }
            
            control.setControlEnabled(bEnable);
        }
    }
    
    public class SimpleAPCUIVisibleUpdater extends ChartElementUpdater {
        @Override
        public void updateView(IControl control, int actionFrom){
            boolean bEnable = true;
            
            Context ctx = control.getViewContext();
            if( ctx == null ) {
                return;
            }
            
            // For a given skin, exactly one of this updater and TabletPhoneUIVisibleUpdater shows
            // its control.
            if(control.getSkin().isTouchUI() || control.getSkin().isToolBoxUI()){
                control.setControlVisible( View.VISIBLE );
            }else{
                control.setControlVisible( View.GONE );
            }
            
            HwpApcActivity activity = (HwpApcActivity)ctx;
            String command = control.getCommand();
            
            // A null command skips the check, leaving bEnable true unless a later check clears it.
            if(command != null && (command.contains("HorizChartAxisTitleDlg") 
                    || command.contains("VertChartAxisTitleDlg"))) {
                bEnable = activity.isEnabledAction(47623);
            }
            
            if( activity.getHwpApp().isVtChart() ){
                bEnable = false;
            }
            
            // As above, with bit 0x100 clear the chart title dialog control is disabled whatever
            // the earlier checks gave.
            if((activity.getHwpView().getSelectionType() & 0x100) == 0 ){
                if( control.getViewId() == FrameEngine.getInstance().getStringManager().getIdByString(ctx, "{IDS_ChartTitleDlg}") ){
                    bEnable = false;
                }
            }
            
            control.setControlEnabled(bEnable);
        }
    }
}

/*
 * Builds a table-like list: a row of column headers above a vertically scrolling item list, both
 * inside one horizontal scroll panel, with column widths and row selection kept in step. ListView
 * builds the panel tree and holds the selection state. Row clicks set flags on ListViewItem
 * objects, and requestItemSelectedListener rebuilds the selected lists from those flags and
 * reports them. The main panel's native view sizes the columns from caption widths once per header
 * set, and it catches touches near a header's trailing edge so the user can drag-resize that
 * column while a guide line is drawn. Each measured header writes its width into colWidth for the
 * item control, and a trailing filler header takes up any width the real columns leave unused.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

import java.util.ArrayList;

public class ListView extends CompositeControl {
    /**
     * Public selection modes passed to setSelectMode; each one maps to one AbsListView choice mode
     * on the item control.
     */
    static final int SELECT_MODE_NONE = 0;
    static final int SELECT_MODE_SINGLE = 1;
    static final int SELECT_MODE_MULTI = 2;

    /**
     * Half-width, in pixels, of the band around a header's trailing edge that starts a column
     * resize; with a right edge at 90 the band is 75 to 105.
     */
    static final int TOUCH_MARGIN = 15;

    private ListViewHeaderPanel headerPanel;
    private ListViewItemCtrl itemCtrl;
    private LinearPanel itemCtrlLinearPanel;
    private LinearPanel contentsPanel;
    private VertScrollPanel vertScrollPanel;
    private HorizScrollPanel horizScrollPanel;

    private int selectMode = SELECT_MODE_SINGLE;

    /**
     * Kept per instance, and the constructor resets it to false. It is
     * set only after initTopHeaderWidth has sized columns from mTopHeaderData.
     */
    private boolean isInitDefaultHeaderSize;
    /**
     * Kept per instance as well. It holds the captions from the most recent setTopHeaderData call
     * on this list.
     */
    private String[] mTopHeaderData;

    /**
     * Static, so every ListView shares one point; each constructor resets it to null. It holds
     * where the resize guide line is drawn while a header drag is in progress.
     */
    private static Point resizeLinePoint;

    /**
     * Both stay null until requestItemSelectedListener first runs; after that, deleting rows and
     * setting indexes behave differently, because they check for null.
     */
    private ArrayList<ListViewItem> mSelectedItems = null;
    private ArrayList<Integer> mSelectedItemIndexes = null;

    private boolean destroying = false;

    /**
     * Set to true in the constructor and only read by getVisibleDivider here; the item control's
     * own divider is turned off.
     */
    private boolean visibleDivider;

    /**
     * Called with the lists rebuilt by requestItemSelectedListener; an empty selection arrives as
     * two empty lists, not null.
     */
    public interface OnItemSelectedListener {
        void onItemSelectedListener(ArrayList<ListViewItem> selectedItems, ArrayList<Integer> selectedItemIndexes);
    }

    /**
     * 헤더 컬럼별 너비 목록.
     */
    private ArrayList<Integer> colWidth;

    /**
     * Only one listener is held at a time; a later setOnItemSelectedListener replaces it, and null
     * turns notification off.
     */
    private ListView.OnItemSelectedListener itemSelectedListener;

    public ListView(Context viewContext, ISkin skin) {
        // The main panel is made before super runs, so it cannot use instance fields; it is cast
        // back to ListViewPanel just below.
        super(viewContext, skin, createMainPanel(viewContext, skin));
        ListViewPanel panel = (ListViewPanel) getMainPanel();
        // Gives the panel a back reference, so its touch, measure and draw code can reach the
        // headers, the item control and the scroll panel of this list.
        panel.initListView(this);

        isInitDefaultHeaderSize = false;
        colWidth = new ArrayList<>();

        headerPanel = new ListViewHeaderPanel(viewContext, skin);
        headerPanel.setVert(false);
        headerPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        headerPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // fill dummy header
        headerPanel.addItem("", -1);

        //1차 리스트
        itemCtrl = new ListViewItemCtrl(viewContext, skin, this);
        // The item control fills the width and wraps its height; the vertical scroll panel around
        // it supplies the scrolling.
        itemCtrl.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        itemCtrl.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        itemCtrl.initLayoutParams();

        // The pressed-row selector uses the skin's list item background colour.
        itemCtrl.setSelector(new ColorDrawable(skin.getColorInfo().getListItemBackgroundColor()));
        // Dividers are removed from the native list; row separation is left to the item views and
        // the skin.
        itemCtrl.setDivider(null);
        itemCtrl.setDividerHeight(0);

        // This has to run after itemCtrl exists, because the listener is attached to it directly.
        initOnItemClickListener();

        vertScrollPanel = new VertScrollPanel(viewContext, skin);
        vertScrollPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        vertScrollPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ((ScrollView)vertScrollPanel.getNativeWidget()).setFillViewport(true);
        // Turns off the focus highlight that the platform would draw on the scroll view when it
        // gets focus.
        vertScrollPanel.getNativeWidget().setDefaultFocusHighlightEnabled(false);
        vertScrollPanel.add(itemCtrl);

        itemCtrlLinearPanel = new LinearPanel(viewContext, skin);
        itemCtrlLinearPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        itemCtrlLinearPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The extra linear panel sits between the header row and the vertical scroller, so the
        // scroller can fill the space below the headers.
        itemCtrlLinearPanel.add(vertScrollPanel);

        /**
         * 세로 방향 Linear 레이아웃 생성.
         */
        contentsPanel = new LinearPanel(viewContext, skin);
        contentsPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        contentsPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Vertical, so the header row sits above the item area; the whole stack then scrolls
        // sideways as one unit, which keeps header and row columns lined up.
        contentsPanel.setVert(true);

        horizScrollPanel = new HorizScrollPanel(viewContext, skin);
        horizScrollPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        horizScrollPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //헤더 아이템 panel을 넣는다. 안에서 가로 방향으로...
        contentsPanel.add(headerPanel);
        //아이템 panel을 넣는다.
        contentsPanel.add(itemCtrlLinearPanel);
        // linearpanel을 스크롤 패널로 감싼다.
        horizScrollPanel.add(contentsPanel);

        setContainerType(Attribute.ContainerType.ListView);

        ((LinearPanel)getMainPanel()).setVisibleBorder(true);

        // Only the horizontal scroller is added straight to the main panel; every other part is
        // nested inside it.
        getMainPanel().add(horizScrollPanel);

        visibleDivider = true;

        // Clears any guide point left by an earlier list, because the field is static.
        resizeLinePoint = null;
    }

    /**
     * Static because it runs before the super constructor; setWillNotDraw(false) lets the panel's
     * draw override paint the border and guide line.
     */
    private static LinearPanel createMainPanel(Context viewContext, ISkin skin) {
        ListViewPanel mainPanel = new ListViewPanel(viewContext, skin);
        mainPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mainPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mainPanel.setWillNotDraw(false);

        return mainPanel;
    }

    /**
     * Appends one row of cell strings; the item control owns how they are stored.
     */
    public void addItem(String[] data) {
        itemCtrl.addItem(data);
    }

    /**
     * Choices are cleared before the rows go. The listener is told about the now-empty selection
     * only if a selection had been computed before.
     */
    public void deleteAllItems() {
        itemCtrl.clearChoices();
        itemCtrl.deleteAllItems();
        if (mSelectedItemIndexes != null) {
            requestItemSelectedListener();
        }
    }

    /**
     * A null array is ignored. Otherwise the given rows are deleted, native choices are reset, and
     * the selection is rebuilt and reported as in deleteAllItems.
     */
    public void deleteItem(int[] selectedIndex) {
        if (selectedIndex != null) {
            itemCtrl.deleteItem(selectedIndex);
            itemCtrl.clearChoices();
            if (mSelectedItemIndexes != null) {
                requestItemSelectedListener();
            }
        }
    }

    @Override
    public void destroy() {
        // Stops teardown from running twice while it is already in progress, since
        // ListViewPanel.destroy calls back into the list it holds.
        if (destroying) return;
        destroying = true;

        // The panel is detached first; if its own destroy runs during super.destroy, it finds no
        // list and does not call back here.
        if (getMainPanel() instanceof ListViewPanel) {
            ListViewPanel listViewPanel = (ListViewPanel)getMainPanel();
            if (listViewPanel.listView != null && listViewPanel.listView.equals(this)) {
                listViewPanel.initListView(null);
            }
        }

        super.destroy();

        if (headerPanel != null) {
            headerPanel.destroy();
            headerPanel = null;
        }

        if (itemCtrl != null) {
            itemCtrl.destroy();
            itemCtrl = null;
        }

        if (itemCtrlLinearPanel != null) {
            itemCtrlLinearPanel.destroy();
            itemCtrlLinearPanel = null;
        }

        if (contentsPanel != null) {
            contentsPanel.destroy();
            contentsPanel = null;
        }

        if (horizScrollPanel != null) {
            horizScrollPanel.destroy();
            horizScrollPanel = null;
        }

        if (vertScrollPanel != null) {
            vertScrollPanel.destroy();
            vertScrollPanel = null;
        }

        colWidth = null;
        mSelectedItems = null;
        itemSelectedListener = null;
        mSelectedItemIndexes = null;

        // Reset at the end, so a later call would run the teardown again; by then the child fields
        // are null and their steps are skipped.
        destroying = false;
    }

    /**
     * ListView에 표시된 아이템의 전체 목록을 구성하는 컨테이너의 컨트롤 타입을 반환하는 메소드
     * @param 없음
     * @return Attribute.ContainerType 타입
     * @see Attribute.ContainerType
     */
    @Override
    public Attribute.ContainerType getContainerType() {
        // The container type is stored on the main panel, not on this control; the setter below
        // writes to the same place.
        return getMainPanel().getContainerType();
    }

    public int getHeaderCount() {
        // The count includes the trailing filler header, so it is one more than the number of
        // captions set.
        return headerPanel.getCount();
    }

    public ListViewHeaderItem getHeaderItem(int index) {
        return (ListViewHeaderItem) headerPanel.getAt(index);
    }

    public int getItemCount() {
        return itemCtrl.getCount();
    }

    public String[] getItemData(int index) {
        // Throws on an index the item control does not hold, as getItemData's result is used
        // without a null check.
        return itemCtrl.getItemData(index).getData();
    }

    public int getSelectMode() {
        return selectMode;
    }

    /**
     * Returns null, not an empty array, when nothing is selected or no selection was ever
     * computed; otherwise it returns a new array copied from the stored list.
     */
    public int[] getSelectedItemIndexes() {
        if (mSelectedItemIndexes == null || mSelectedItemIndexes.size() == 0) {
            return null;
        }

        int size = mSelectedItemIndexes.size();
        int[] selectedItemIndexes = new int[size];

        for(int i = 0; i < size; i++) {
            selectedItemIndexes[i] = mSelectedItemIndexes.get(i);
        }
        return selectedItemIndexes;
    }

    public ArrayList<ListViewItem> getSelectedItems() {
        // Returns the stored list itself, or null when it is missing or empty.
        return (mSelectedItems == null || mSelectedItems.size() == 0) ? null : mSelectedItems;
    }

    public boolean getVisibleDivider() {
        return visibleDivider;
    }

    /**
     * Rebuilds the selection by scanning every row's own selection flag, not the native list's
     * checked state; rows with the flag set at positions 1 and 3 give indexes [1, 3].
     */
    public void requestItemSelectedListener() {
        int size = getItemCount();

        ArrayList<ListViewItem> selectedItems = new ArrayList<>();
        ArrayList<Integer> selectedItemIndexes = new ArrayList<>();

        for(int i = 0; i < size; i++) {
            ListViewItem item = (ListViewItem) itemCtrl.getItemAtPosition(i);
            if (item.getSelection()) {
                selectedItems.add(item);
                selectedItemIndexes.add(i);
            }
        }

        // The new lists replace the stored ones, and the same objects are handed to the listener,
        // so later changes to mSelectedItemIndexes are seen through the listener's reference.
        mSelectedItems = selectedItems;
        mSelectedItemIndexes = selectedItemIndexes;

        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelectedListener(selectedItems, selectedItemIndexes);
        }
    }

    public void requestLayout() {
        // Forwards to the native view, so a new layout pass runs, which also runs the header width
        // logic in ListViewPanelImpl.onMeasure.
        getNativeWidget().requestLayout();
    }

    /**
     * ListView에 표시된 아이템의 전체 목록을 구성하는 컨테이너의 컨트롤 타입을 설정하는 메소드
     * @param containerType
     * @return void
     * @see Attribute.ContainerType 타입
     */
    @Override
    public void setContainerType(Attribute.ContainerType containerType) {
        getMainPanel().setContainerType(containerType);
    }

    public void setItemList(ArrayList<String[]> items) {
        // Appends each row in order; rows already in the list are kept.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            addItem(items.get(i));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    /**
     * ListView 아이템의 선택 모드를 설정하는 메소드
     * @param selectMode
     */
    public void setSelectMode(int selectMode) {
        // Any value other than the three modes leaves both the stored mode and the native choice
        // mode unchanged.
        switch (selectMode) {
            case SELECT_MODE_NONE:
                this.selectMode = SELECT_MODE_NONE;
                itemCtrl.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
                break;
            case SELECT_MODE_SINGLE:
                this.selectMode = SELECT_MODE_SINGLE;
                itemCtrl.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                break;
            case SELECT_MODE_MULTI:
                this.selectMode = SELECT_MODE_MULTI;
                itemCtrl.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
                break;
            default:
                break;
        }
    }

    public void setSelectedItemIndexes(int[] selectedItemIndexes) {
        // Once a selection has been computed, the stored index list is refilled in place from the
        // array and all of it is sent to the item control.
        if (mSelectedItemIndexes != null) {
            mSelectedItemIndexes.clear();
            int length = selectedItemIndexes.length;
            for (int i = 0; i < length; i++) {
                int selectedItemIndex = selectedItemIndexes[i];
                mSelectedItemIndexes.add(selectedItemIndex);
            }

            itemCtrl.setSelectedItems(mSelectedItemIndexes);
            return;
        }

        // Before any selection has been computed, only single mode with exactly one index has an
        // effect; every other case does nothing.
        if (getSelectMode() == SELECT_MODE_SINGLE && selectedItemIndexes.length == 1) {
            itemCtrl.setSelectedItem(selectedItemIndexes[0]);
        }

    }

    /**
     * Nothing happens after destroy, when headerPanel is null. Calling it again replaces the old
     * columns rather than adding to them.
     */
    public void setTopHeaderData(String[] data) {
        if (headerPanel != null) {
            // A count above 1 means captions are present beside the filler. They are removed, the
            // filler is re-added, and the width state is reset, so the next measure sizes the
            // columns again and the filler width is summed afresh.
            if (headerPanel.getCount() > 1) {
                headerPanel.clear();
                headerPanel.addItem("", -1);
                mTopHeaderData = null;
                isInitDefaultHeaderSize = false;
                colWidth.clear();
                ((ListViewPanel.ListViewPanelImpl) getMainPanel().getNativeWidget()).allHeaderWidth = 0;
            }
            // Each caption is inserted at its own position and tagged with that index, which is
            // the slot its header later fills in colWidth.
            mTopHeaderData = data;

            int length = mTopHeaderData.length;
            for (int i = 0; i < length; i++) {
                headerPanel.addItem(data[i], i);
            }
        }
    }

    private void initOnItemClickListener() {
        android.widget.AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In none mode a click changes no flags and does not notify the listener.
                if (selectMode == SELECT_MODE_NONE) {
                    return;
                }
                ListViewItem item = (ListViewItem) parent.getItemAtPosition(position);
                // The clicked row is always set to selected, so in multi mode clicking a selected
                // row does not clear it.
                item.setSelection(true);

                // In single mode every other row is cleared, which leaves exactly the clicked row
                // selected.
                if (selectMode == SELECT_MODE_SINGLE) {
                    for(int i = 0; i < itemCtrl.getCount(); i++) {
                        if (i != position) {
                            ListViewItem item1 = (ListViewItem) parent.getItemAtPosition(i);
                            item1.setSelection(false);
                        }
                    }
                }
                // Redraws the rows so the changed flags show, then reports the new selection.
                itemCtrl.invalidate();

                requestItemSelectedListener();
            }
        };
        itemCtrl.setOnItemClickListener(clickListener);
    }

    /**
     * 헤더 너비를 한 번만 초기화한다.
     *    1. 각 헤더의 캡션 텍스트 너비를 구한다.
     *    2. 남는 너비가 있으면 각 컬럼에 균등하게 나누어 더한다.
     *    3. 마지막 빈 컬럼은 너비 0으로 숨긴다.
     * @param LayoutWidth 상위뷰 너비
     */
    private void initTopHeaderWidth(int LayoutWidth) {
        // Runs only once per header set; setTopHeaderData clears the flag. Before any captions are
        // set it does nothing and leaves the flag false, so a later measure tries again.
        if (!isInitDefaultHeaderSize) {

            if (mTopHeaderData == null) return;

            int length = mTopHeaderData.length;
            int arrayWidth[] = new int[length];

            int totalHeaderTextWidth = 0;
            for (int i = 0; i < length; i++) {
                ListViewHeaderItem header = (ListViewHeaderItem) headerPanel
                        .getAt(i);

                // Each column starts at its caption width, measured with the skin's label font
                // size.
                arrayWidth[i] = getSkin().getTextBoundSize(
                        header.getCaption(),
                        getSkin().getSize(SizeInfo.Type.LabelFontSize),
                        false
                ).getWidth();

                totalHeaderTextWidth += arrayWidth[i];
            }

            // Spare width is split evenly, and integer division drops the remainder. Captions of
            // 40, 60 and 50 in a 300-wide layout leave 150, so each column gains 50 and the widths
            // become 90, 110 and 100. At a width of 301 the extra 1 is lost. If the captions are
            // wider than the layout, no column gains anything.
            int nWidth = 0;
            if (totalHeaderTextWidth < LayoutWidth && length > 0) {
                nWidth = (LayoutWidth - totalHeaderTextWidth) / length;
            }

            for (int i = 0; i < length; i++) {
                ListViewHeaderItem headerTemp = (ListViewHeaderItem) headerPanel
                        .getAt(i);

                headerTemp.setWidth(arrayWidth[i] + nWidth);
            }

            // The item at position length is treated as the filler after the real columns; it
            // starts hidden with zero width until updateVisibleLastHeader sizes it.
            ListViewHeaderItem lastHeaderItem =
                    (ListViewHeaderItem) headerPanel.getAt(length);
            lastHeaderItem.setWidth(0);
            lastHeaderItem.setControlVisible(View.GONE);

            isInitDefaultHeaderSize = true;
        }
    }

    /**
     * 리스트뷰의 메인 패널. 테두리와 헤더 리사이즈 선을 그리고, 헤더 리사이즈 터치를 처리한다.
     */
    public static class ListViewPanel extends LinearPanel {
        /**
         * Back reference set by initListView; null before that and after teardown, and the touch
         * and measure code then fall back to default behaviour.
         */
        ListView listView = null;
        public ListViewPanel(Context viewContext, ISkin skin) {
            super(viewContext, skin);
            setWillNotDraw(false);
        }

        @Override
        public void draw(Canvas canvas) {
            ISkin skin = getSkin();
            // Drawing stops early without a skin or canvas, so the base draw is not called here
            // either.
            if (skin == null || canvas == null) return;

            if (isVisibleBorder()) skin.drawListViewPanel(this, canvas);

            ListViewPanelImpl pImpl = (ListViewPanelImpl) ListViewPanel.this.getNativeWidget();
            // The guide line is drawn only during a header drag, at the shared resizeLinePoint
            // updated on each move.
            if (pImpl != null && pImpl.isResizingHeader()) {
                skin.drawListViewResizingLine(listView, resizeLinePoint, canvas);
            }

        }

        public void initListView(ListView listView) {
            this.listView = listView;
        }

        @Override
        public void destroy() {
            // Tearing down the panel also tears down the list it belongs to; ListView.destroy
            // clears this reference first, which stops the calls from looping.
            super.destroy();

            if (listView != null) {
                listView.destroy();
                listView = null;
            }
        }

        @Override
        public ViewGroup getNativeWidget() {
            // The native view is made lazily and kept, so every later call gets the same
            // ListViewPanelImpl.
            if (nativeWidget == null) {
                nativeWidget = new ListViewPanelImpl(getViewContext(), this);
            }
            return nativeWidget;
        }

        public class ListViewPanelImpl extends LinearPanelImpl {
            /**
             * Drag state: the press point, the header whose edge was grabbed, and whether a resize
             * is active.
             */
            private boolean isResizingHeader = false;
            private Point startTouchPoint;

            /**
             * Total header width recorded by the last resize; 0 or less tells
             * updateVisibleLastHeader to sum the columns itself. setTopHeaderData resets it to 0.
             */
            private int allHeaderWidth = 0;
            private ListViewHeaderItem resizeHeader;

            public ListViewPanelImpl(Context context, LinearPanel owner) {
                super(context, owner);
            }

            private boolean isResizingHeader() {
                return isResizingHeader;
            }

            @Override
            public void destroy() {
                super.destroy();

                startTouchPoint = null;

                // A header grabbed for a drag that never finished is destroyed along with the
                // panel.
                if (resizeHeader != null) {
                    resizeHeader.destroy();
                    resizeHeader = null;
                }
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                ListViewPanel owner = (ListViewPanel)getOwner();

                // Returning false reports the event as not handled.
                if (owner == null)  return false;
                if (owner.listView == null) return false;

                int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // On a press within TOUCH_MARGIN of a header's trailing edge, the event is
                        // consumed here and super is not called, so neither the header nor the
                        // rows see the press.
                        startTouchPoint = new Point((int)ev.getX(), (int)ev.getY());
                        resizeHeader = owner.listView.getHeaderBeResized(startTouchPoint);

                        if (resizeHeader != null) {
                            isResizingHeader = true;
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isResizingHeader && resizeHeader != null) {
                            // dX is the gap between the grabbed edge and the press point; adding
                            // it to the current x keeps the line that far from the finger, and the
                            // horizontal scroll offset is taken off.
                            int dX = (isRTL()? resizeHeader.getLeft() : resizeHeader.getRight()) - startTouchPoint.getX();
                            resizeLinePoint = new Point(
                                    (int)(ev.getX() - owner.listView.horizScrollPanel.getScrollX() + dX),
                                    (int)ev.getY()
                            );
                            ListViewPanel.this.invalidateView();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled drag drops its state without resizing, and the redraw
                        // removes the guide line.
                        if (isResizingHeader) {
                            isResizingHeader = false;
                            resizeHeader = null;
                            ListViewPanel.this.invalidateView();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Release ends the drag by applying the new width; otherwise the case
                        // falls through to default and the event goes to super.
                        if (isResizingHeader && resizeHeader != null) {
                            resizeHeader(ev);
                            return true;
                        }
                    default:
                        break;
                }
                return super.dispatchTouchEvent(ev);
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                ListViewPanel owner = (ListViewPanel)getOwner();
                if (owner == null || owner.listView == null) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                // The container type is set again on every measure pass.
                ListViewPanel.this.setContainerType(Attribute.ContainerType.ListView);

                // Only the content width counts, so the panel's left and right padding are taken
                // off before the columns are sized.
                int controlWidth = MeasureSpec.getSize(widthMeasureSpec) -
                        (getOwner().getControlPaddingLeft() + getOwner().getControlPaddingRight());
                if (controlWidth > 0) {
                    // The column sizing runs only once, but the filler is refitted on every pass
                    // with a positive width.
                    owner.listView.initTopHeaderWidth(controlWidth);
                    updateVisibleLastHeader();
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            public void resizeHeader(MotionEvent ev) {
                ListViewPanel owner = (ListViewPanel)getOwner();
                if (owner == null || owner.listView == null) return;

                // Header edges are in the scrolled content's coordinates, so the scroll offset is
                // added to the touch x.
                int scrollX = owner.listView.horizScrollPanel.getScrollX();

                int curWidth = resizeHeader.getMeasuredWidth();

                int newWidth;
                if (isRTL()) {
                    // In left-to-right layout the new width runs from the header's left edge to
                    // the finger; in right-to-left it runs from the finger to the right edge. For
                    // example, left 100, x 180 and scroll 20 give 100.
                    newWidth = (int)(resizeHeader.getRight() - ev.getX() - scrollX);
                } else {
                    newWidth = (int)(ev.getX() + scrollX - resizeHeader.getLeft());
                }

                // The width is never allowed below the caption's text width, which setCaption
                // stored as the minimum.
                if (newWidth < resizeHeader.getControlMinimumWidth()) {
                    newWidth = resizeHeader.getControlMinimumWidth();
                }

                // The total starts with the change in width and then adds the stored width of
                // every real column. With columns 90, 110 and 100 and the first grown by 20, the
                // total is 320.
                int resizeAmount = newWidth - curWidth;
                allHeaderWidth = resizeAmount;

                int headerSize = owner.listView.headerPanel.getCount();

                for(int i = 0; i < headerSize - 1; i++) {
                    ListViewHeaderItem item =
                            (ListViewHeaderItem)owner.listView.headerPanel.getAt(i);

                    allHeaderWidth += item.getWidth();
                }

                ListViewHeaderItem lastHeaderItem =
                        (ListViewHeaderItem)owner.listView.headerPanel.getAt(headerSize - 1);

                int scrollViewWidth = owner.listView.horizScrollPanel.getWidth();
                // If the columns no longer fill the scroll view, the filler takes the rest and is
                // shown; with a total of 320 in a 300-wide view it is hidden at zero width.
                resizeHeader.setWidth(newWidth);
                if (allHeaderWidth < scrollViewWidth) {
                    lastHeaderItem.setWidth(scrollViewWidth - allHeaderWidth);
                    lastHeaderItem.setControlVisible(View.VISIBLE);
                } else {
                        lastHeaderItem.setWidth(0);
                        lastHeaderItem.setControlVisible(View.GONE);
                }

                // Rows are redrawn and headers invalidated so both show the new column widths; the
                // drag state is then cleared.
                owner.listView.itemCtrl.invalidateViews();
                owner.listView.headerPanel.updateHeaderItemView();

                isResizingHeader = false;
                resizeHeader = null;
            }

            /**
             * 멤버변수 allHeaderWidth가 0 이하일 때는 헤더 너비 합을 새로 계산하고,
             * 마지막 빈 헤더를 ScrollView의 남은 너비에 맞춘다.
             */
            public void updateVisibleLastHeader() {
                ListViewPanel owner = (ListViewPanel)getOwner();
                if (owner == null || owner.listView == null) return;
                // Skipped while a drag is active, so the filler does not change under the guide
                // line.
                if (isResizingHeader) return;

                int allHeaderWidth = this.allHeaderWidth;
                // A value of 0 or less means no resize has happened since the headers were set, so the total is summed
                // from the real columns, leaving out the filler at the last position.
                if (allHeaderWidth <= 0) {
                    allHeaderWidth = 0;
                    for (int i = 0; i < owner.listView.headerPanel.getCount() - 1; i++) {
                        ListViewHeaderItem item =
                                (ListViewHeaderItem) owner.listView.headerPanel.getAt(i);
                        allHeaderWidth += item.getWidth();
                    }
                }

                ListViewHeaderItem lastHeaderItem =
                        (ListViewHeaderItem) owner.listView.headerPanel.getAt(owner.listView.headerPanel.getCount() - 1);

                int scrollViewWidth = owner.listView.horizScrollPanel.getWidth();

                // Columns totalling 200 in a 300-wide scroll view give the filler a width of 100,
                // and it is shown.
                if (allHeaderWidth < scrollViewWidth) {
                    lastHeaderItem.setWidth(scrollViewWidth - allHeaderWidth);
                    lastHeaderItem.setControlVisible(View.VISIBLE);
                } else {
                    lastHeaderItem.setWidth(0);

                    // 가장 마지막 헤더컬럼 0으로 width와 동시에 가시성을 조절해야한다.
                    lastHeaderItem.setControlVisible(View.GONE);
                }

                owner.listView.itemCtrl.invalidateViews();
                owner.listView.headerPanel.updateHeaderItemView();
            }
        }
    }

    public class ListViewHeaderPanel extends LinearPanel {
        public ListViewHeaderPanel(Context context, ISkin skin) {
            super(context, skin);
            this.setWillNotDraw(false);
        }

        /**
         * Real captions get their position index; the filler uses -1 and is inserted with zero
         * width. Header height comes from the skin.
         */
        private void addItem(String caption, int index) {
            ListViewHeaderItem item = new ListViewHeaderItem(getViewContext(), getSkin());

            item.setCaption(caption);
            item.setIndex(index);

            item.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            item.setControlHeight(getSkin().getSize(SizeInfo.Type.ListViewHeaderHeight));

            if (index != -1) {
                insert(index, item, item.getControlWidth(), item.getControlHeight());
            } else {
                insert(-1, item, 0, item.getControlHeight());
            }
        }

        /**
         * Invalidates every header, filler included, so each one redraws with its current width
         * and last-column state.
         */
        private void updateHeaderItemView() {

            int listViewHeaderItemCount = this.getCount();

            for (int i = 0; i < listViewHeaderItemCount; i++) {
                ListViewHeaderItem item = (ListViewHeaderItem) getAt(i);
                item.invalidateView();
            }
        }

        @Override
        public ViewGroup getNativeWidget() {
            // The native view is made lazily and kept for later calls.
            if (nativeWidget == null) {
                nativeWidget = new ListViewHeaderPanelImpl(getViewContext(), this);
            }
            return nativeWidget;
        }

        public class ListViewHeaderPanelImpl extends LinearPanelImpl {
            public ListViewHeaderPanelImpl(Context context, LinearPanel owner) {
                super(context, owner);
            }
        }
    }

    public class ListViewHeaderItem extends Label implements View.OnTouchListener{
        /**
         * Column index into colWidth; -1 marks the filler header.
         */
        int index = -1;
        private boolean mIsTouch;

        public ListViewHeaderItem(Context context, ISkin skin) {
            super(context, skin);
            this.setWillNotDraw(false);
            setOnTouchListener(this);
        }

        @Override
        public void draw(Canvas canvas) {
            boolean isLast = false;

            // The last-column style goes to whichever header ends the row: the filler while it is
            // visible, or the final real column once the filler is gone. With three columns the
            // count is 4, so index 2 qualifies.
            if((index == -1 && getControlVisible() == View.VISIBLE) ||
               (index == headerPanel.getCount()-2 &&
                ((ListViewHeaderItem) headerPanel.getAt(headerPanel.getCount() - 1)).getControlVisible() == View.GONE))
                isLast = true;

            // mIsTouch tells the skin to draw the pressed look.
            getSkin().drawListViewHeader(ListViewHeaderItem.this, canvas, mIsTouch, isLast);
        }

        @Override
        public View getNativeWidget() {
            if (nativeWidget == null) {
                nativeWidget = new ListViewHeaderImpl(getViewContext(), this);
            }
            return nativeWidget;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Tracks press state only for drawing; returning true consumes each event the header
            // receives.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mIsTouch = true;
                    invalidateView();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (mIsTouch) {
                        mIsTouch = false;
                        invalidateView();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public void setCaption(String caption) {
            super.setCaption(caption);

            // The caption's text width becomes the minimum width that resizeHeader enforces when a
            // column is dragged.
            setControlMinimumWidth(
                    getSkin().getTextBoundSize(
                            caption,
                            getSkin().getSize(SizeInfo.Type.LabelFontSize),
                            false
                    ).getWidth());
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public class ListViewHeaderImpl extends LabelImpl {
            public ListViewHeaderImpl(Context context, ListViewHeaderItem owner) {
                super(context, owner);
                // Long click is turned off for header labels.
                owner.setUseLongClick(false);
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int controlWidth = MeasureSpec.getSize(widthMeasureSpec);
                int controlHeight = MeasureSpec.getSize(heightMeasureSpec);

                // Only real columns with a non-zero measured size are recorded; the filler, with
                // index -1, never touches colWidth.
                if ((controlWidth != 0 && controlHeight != 0) &&
                        (index != -1)) {
                    // With no entry yet, the width is inserted at this column's index; otherwise
                    // the entry is replaced. Column 0 measuring 90 in an empty list gives [90].
                    int colWidthSize = colWidth.size();
                    if (colWidthSize <= index) {
                        colWidth.add(index, controlWidth);
                    } else {
                        colWidth.set(index, controlWidth);
                    }

                    // The whole width list goes to the item control, which is then measured with
                    // this header's specs, so the row cells follow the header columns.
                    itemCtrl.updateColWidth(colWidth);
                    itemCtrl.measure(widthMeasureSpec, heightMeasureSpec);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Uses the system layout direction, not the view's own direction, to choose which header edge
     * counts as the trailing one.
     */
    private static boolean isRTL() {
        int direction = LayoutDirectionUtil.getCurrentSystemLayoutDirection();

        if (direction == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
            return true;
        }

        return false;
    }

    private ListViewHeaderItem getHeaderBeResized(Point downPoint) {
        // headerPanel.getCount() - 1 : Empty Header 콜롬을 고려한다.
        if (headerPanel == null || headerPanel.getCount() <= 0) return null;

        // The last position is the filler, so only real columns can be grabbed; with only the
        // filler present nothing can be.
        int headerSize = headerPanel.getCount() - 1;

        for(int i = 0; i < headerSize; i++) {
            ListViewHeaderItem headerItem = (ListViewHeaderItem)headerPanel.getAt(i);

            // A press above or below the header row stops the search at once, so presses in the
            // item area never start a resize.
            if (downPoint.getY() < headerItem.getTop() ||
                    downPoint.getY() > headerItem.getBottom()
                    ) break;

            int scrollViewOffset = horizScrollPanel.getScrollX();
            int controlDownX = downPoint.getX() + scrollViewOffset;

            int touchX = isRTL()? headerItem.getLeft() : headerItem.getRight();

            // Right edge 90, scroll 0 and a press at x 80 fall inside 75 to 105, so that column is
            // returned; the first column that matches wins.
            if (controlDownX >= (touchX - TOUCH_MARGIN) &&
                    controlDownX <= (touchX + TOUCH_MARGIN))
                return headerItem;
        }

        return null;
    }
}

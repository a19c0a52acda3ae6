/*
 * Builds a combo control that shows a row of icon items next to an expander button and opens a
 * linked control as a popup or as workspace navigation when the expander is released. The outer
 * panel holds an inner panel wrapping the list, plus the expander; the list is either a
 * recent-items list or a plain list, fixed at construction. During measurement the native widget
 * computes a cached minimum size from skin metrics, clamps it to the measure spec, and calls
 * setItemsSize to split the width between the inner panel and the expander and to trim the recent
 * list to the icons that fit. Bitmaps and pending child elements are resolved through the frame
 * listener, so both stay inactive until setFrameListener has been called. The inner list, adapter
 * and expander classes reach back through selfObject and the outer fields for the listener, popup
 * manager and popup state.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;

import junit.framework.Assert;

/**
 * 아이템 리스트와 오른쪽의 확장 버튼으로 구성된 콤보 컨트롤
 */
public class ListCombo extends LinearPanel {

    /**
     * Smallest visible recent-item count seen so far in each orientation while in a WorkspaceItem
     * container. Integer.MAX_VALUE marks an orientation that has not been measured yet.
     * setItemsSize takes the larger of the two as the recent list's column cap.
     */
    private int portraitMinRecent = Integer.MAX_VALUE;
    private int landscapeMinRecent = Integer.MAX_VALUE;
    // ------------------------------------------------------------
    // Properties
    // ------------------------------------------------------------
    // 기본 멤버변수
    /** 컨트롤 너비 치수 속성값 */
    private int controlWidth;
    /** 컨트롤 높이 치수 속성값 */
    private int controlHeight;

    // 콤보 공통 속성
    private int bitmapId = -1;
    /**
     * Cached combo bitmap, loaded lazily from bitmapId by getBitmap and dropped by
     * onTrimMemoryUiHidden, after which the next getBitmap reloads it.
     */
    private Bitmap bitmap = null;

    // 리스트 자식
    private List list = null;
    /**
     * Holds the last MotionEvent action passed to setState by the native widget's touch handler;
     * starts at 1.
     */
    private int state = 1;

    // Popup Width, Height 적용 자식
    private IControl link = null;
    /**
     * Kept for the getter and forwarded to the list; setDataSource ignores null, so this field is
     * only replaced by a non-null source.
     */
    private DataSource dataSource = null;
    /**
     * Column count requested by callers. Values of 1 or less are stored but not forwarded to the
     * list, and setDataSource then uses the data item count instead.
     */
    private int colNum = 1;
    /**
     * When true, releasing the expander first sets the linked panel's width to the combo's cached
     * width minus the skin popup margin, so the popup lines up with the combo.
     */
    private boolean fitAnchor = false;

    // 사용 모드
    private boolean expanderFill = false;
    /**
     * When true and a frame listener exists, releasing the expander asks for workspace navigation
     * instead of opening a popup.
     */
    private boolean navigation = false;
    /**
     * WorkspaceItem and WorkspaceNavigate change how the list is inserted into the inner panel;
     * WorkspaceItem also turns on the per-orientation recent-count tracking in setItemsSize.
     */
    private Attribute.ContainerType containerType = Attribute.ContainerType.None;

    // Popup
    private boolean popupOpened = false;

    // 콤보 최소크기
    private Size cachedMinSize;
    /**
     * Reference to this combo used by the inner classes, including expanderButton's measure and
     * touch code; cleared in destroy.
     */
    private ListCombo selfObject;

    /**
     * Pending child definitions. While non-null, createChildElements asks the frame listener to
     * build the children, and changeResource, onChangedDensity and onTrimMemoryUiHidden skip their
     * super calls.
     */
    private ChildElements childElements;

    // 콤보 동작 Listener
    private IControlListener controlListener;
    /**
     * Set once: setFrameListener ignores calls after the first and pushes the listener to the
     * list, inner panel and expander.
     */
    private IFrameListener frameListener;

    // 팝업 매니저
    private PopupManager popupManager;

    // 자식 컨트롤
    private expanderButton expander;


    /**
     * 
     * @param context
     * @param skin
     * @param popupManager
     * @param useRecentList
     *            true이면 최근목록, false이면 리스트가 내부에서 설정됨
     */
    public ListCombo(Context context, ISkin skin, PopupManager popupManager, boolean useRecentList) {
        // Base panel construction must come first because the skin and context accessors used
        // below come from it.
        super(context, skin);

        this.popupManager = popupManager;

        // Stored before anything else reads it; setItemsSize and the recent-list methods branch on
        // this flag, and the list class chosen next depends on it as well.
        this.useRecent = useRecentList;

        selfObject = this;

        // 아이템 반응되는 사이즈
        Rect paddingRect = RectObjectPool.getRect(skin.getListComboListItemPaddingRect());

        // The list type is fixed here; methods that cast list to RecentList are guarded by
        // useRecent so they only run when the recent list was built.
        if (useRecentList) {
            list = new ListComboRecentList(context, skin);
            list.setStyle(List.Style.IconOnly);
        } else {
            list = new ListComboList(context, skin);
            list.setStyle(List.Style.IconOnly);
        }
        list.setParentView(this);
        list.setContainerType(Attribute.ContainerType.ListCombo);
        // 아이템 사이의 간격
        list.setItemMargin(skin.getListComboItemMargin());
        // Each item's touch area is the icon size plus the item padding; with an icon size of 32
        // and left and right padding of 4 each, an item is 40 wide, and the height uses top and
        // bottom padding the same way.
        list.setItemDefaultWidth(skin.getListComboItemSize() + paddingRect.left + paddingRect.right);
        list.setItemDefaultHeight(skin.getListComboItemSize() + paddingRect.top + paddingRect.bottom);

        // The inner panel wraps the list so its padding and width can be set separately from the
        // expander's.
        listLinear = new LinearPanel(context, skin);

        listLinear.setParentView(this);
        // Inserted with size arguments -2 and -1; resetListLinearLayoutParam swaps these to -1 and
        // -2 for workspace containers.
        listLinear.insert(-1, list, -2, -1);

        // The padding rect came from the pool, so it is returned once both item sizes have been
        // computed from it.
        RectObjectPool.releaseRect(paddingRect);
        this.expander = new expanderButton(context, skin);
        expander.setParentView(this);
        expander.setContainerType(Attribute.ContainerType.ListCombo);
        expander.setControlHorizAlign(Attribute.HorizAlign.Right.getValue());

        // The list panel is added before the expander so the expander sits after it, on the right
        // in the horizontal layout.
        this.add(listLinear);
        this.add(expander);

        // Must run before getNativeWidget, because the ListComboImpl constructor reads
        // controlWidth and controlHeight to build its LinearLayout.LayoutParams; without it they
        // would be 0.
        setDefaultValues();

        // Creates the native widget now so setListLinearPadding and the skin init have a widget to
        // work with.
        getNativeWidget();
        setListLinearPadding();
        skin.initDrawListCombo(this);
    }

    /**
     * 다음 최대 표시 개수 상황을 감지하여 보여줄 목록 수를 결정한다. <br>
     * Method: calculateMaxRecentListItem <br>
     * return int
     */
    private int calculateMaxRecentListItem() {
        // Width of one item slot: icon size plus the skin's left and right item padding, matching
        // the default item width set in the constructor.
        int itemSize =
                getSkin().getListComboItemSize()
                        + getSkin().getSize(SizeInfo.Type.ListComboListItemPaddingLeft)
                        + getSkin().getSize(SizeInfo.Type.ListComboListItemPaddingRight);
        // Reads the layout width that setItemsSize has just assigned, so this is only meaningful
        // after cachedMinSize exists.
        int listLinearWidth = this.listLinear.getNativeWidget().getLayoutParams().width;
        // The bitmap sits to the left of the items, so its size and both margins are subtracted,
        // the same space setBitmap adds to the inner panel's left padding. getBitmap may load the
        // bitmap here.
        if (getBitmap() != null) {
            listLinearWidth -=
                    getSkin().getListComboBitmapSize() + getSkin().getListComboBitmapMargin() * 2;
        }
        // Integer division rounds down; a 200 wide panel with a 24 bitmap and margin 4 leaves 200
        // - 32 = 168, and with 40-wide items that gives 4 visible items.
        return (listLinearWidth) / itemSize;
    }

    /**
     * For workspace containers the list is re-inserted with size arguments -1 and -2, the reverse
     * of the constructor's -2 and -1; other container types keep the original insertion.
     */
    private void resetListLinearLayoutParam() {
        if (getContainerType() == Attribute.ContainerType.WorkspaceItem
                || getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
            listLinear.detachAll();
            listLinear.insert(-1, list, -1, -2);
        }
    }

    private void setDefaultValues() {
        // -2 is passed straight into LinearLayout.LayoutParams by ListComboImpl, where it is
        // WRAP_CONTENT for both dimensions.
        controlWidth = -2;
        controlHeight = -2;
        // Horizontal arrangement, the one used when expander fill is off; setExpanderFill(true)
        // switches to setVert(true).
        this.setVert(false);
        this.setControlPadding(0, 0, 0, 0);
        this.setControlVisible(0);
        // Android ViewGroups skip drawing by default; clearing this flag lets draw run so the skin
        // or owner-draw can paint the combo.
        this.setWillNotDraw(false);
    }

    /**
     * Precondition: cachedMinSize is non-null, which holds because the only callers are in
     * ListComboImpl.onMeasure after it is created. The inner panel gets the cached width minus the
     * expander width, for example 240 - 40 = 200.
     */
    private void setItemsSize() {
        this.listLinear.getNativeWidget().getLayoutParams().width =
                this.cachedMinSize.getWidth()
                        - this.getSkin().getSize(SizeInfo.Type.ListComboExpanderRagneWidth);
        this.listLinear.getNativeWidget().getLayoutParams().height = this.cachedMinSize.getHeight();
        // The expander takes exactly the width removed from the inner panel, and both share the
        // cached height.
        this.expander.setControlWidth(this.getSkin().getSize(
                SizeInfo.Type.ListComboExpanderRagneWidth));
        this.expander.setControlHeight(this.cachedMinSize.getHeight());
        // Only the recent list is trimmed to fit; a plain list keeps all its items.
        if (useRecent) {
            int showCount = calculateMaxRecentListItem();
            // In a WorkspaceItem container the count that fits is tracked per orientation, and the
            // column cap becomes the larger of the two minimums.
            if (getContainerType() == Attribute.ContainerType.WorkspaceItem) {
                if (DisplayUtil.getOrientation(getViewContext()) == Configuration.ORIENTATION_LANDSCAPE) {
                    landscapeMinRecent = Math.min(landscapeMinRecent, showCount);
                } else {
                    portraitMinRecent = Math.min(portraitMinRecent, showCount);
                }
                // 아직 계산되지 않은 방향은 0으로 취급한다.
                int landscapeCount = landscapeMinRecent == Integer.MAX_VALUE ? 0 : landscapeMinRecent;
                int portraitCount = portraitMinRecent == Integer.MAX_VALUE ? 0 : portraitMinRecent;
                // An orientation not measured yet counts as 0; if landscape fits 6 and portrait
                // was never measured, max is 6.
                int max = Math.max(landscapeCount, portraitCount);
                ((RecentList) list).setMaxColCount(max);
                // The adapter's show count caps what is displayed to what fits now, even when the
                // column cap above is larger.
                if (list.getAdapter() instanceof ListComboRecentList.ListComboRecentListAdapter) {
                    ((ListComboRecentList.ListComboRecentListAdapter) list.getAdapter()).setShowCount(showCount);
                }

            } else {
                ((RecentList) list).setMaxColCount(showCount);
            }
            // Drops items from the end until no more than showCount remain; a showCount of 0
            // removes every item.
            while (list.getItemCount() > showCount) {
                list.removeItemByIndex(list.getItemCount() - 1);
            }
            list.setColNum(showCount);
        }
    }

    /**
     * Applies the skin padding without bitmap space; setBitmap applies the same padding plus room
     * for the bitmap when one is set.
     */
    private void setListLinearPadding() {
        Rect listComboPaddingRect =
                RectObjectPool.getRect(getSkin().getListComboPadding());
        this.listLinear.setControlPadding(listComboPaddingRect.left, listComboPaddingRect.top,
                listComboPaddingRect.right, listComboPaddingRect.bottom);
        RectObjectPool.releaseRect(listComboPaddingRect);
    }

    // ------------------------------------------------------------
    // Recent List
    // ------------------------------------------------------------
    private boolean useRecent;


    /**
     * Adds straight to the list whichever type it is.
     */
    public void addItemToList(Label item) {
        list.addItem(item);
    }

    /**
     * Ignored unless the combo was built in recent mode; the item at index in src is handed to the
     * recent list.
     */
    @SuppressWarnings("unused")
    public void addRecentItem(List src, int index) {
        if (useRecent) {
            ((RecentList) list).add(src, index);
        }
    }

    /**
     * Skipped while child elements are still pending; the linked control is refreshed along with
     * this combo.
     */
    @Override
    public void changeResource() {
        if ( this.getChildElements() == null ) {
            super.changeResource();
            if ( link != null ) {
                link.changeResource();
            }
        }
    }

    public void clearList() {
        list.removeItemAll();
    }

    /**
     * Lazy creation: does nothing when no children are pending or no frame listener is set.
     * Otherwise the frame listener builds the children for this combo and the pending set is
     * cleared so the build runs once.
     */
    @Override
    public void createChildElements() {
        if(getChildElements() == null || this.getFrameListener() == null) {
            return;
        }
        this.getFrameListener().createChildControl(this);
        this.childElements = null;
    }

    /**
     * Children are detached before they are destroyed and nulled, and the listeners, link, data
     * source and popup manager references are cleared before the base destroy.
     */
    @Override
    public void destroy() {
        detach(listLinear);
        detach(expander);
        if (list != null) {
            list.destroy();
            list = null;
        }
        if (listLinear != null) {
            listLinear.destroy();
            listLinear = null;
        }
        if (childElements != null) {
            childElements.destroy();
            childElements = null;
        }
        if (expander != null) {
            expander.destroy();
            expander = null;
        }

        popupManager = null;

        bitmap = null;
        cachedMinSize = null;
        selfObject = null;
        frameListener = null;
        controlListener = null;
        link = null;
        dataSource = null;
        super.destroy();
    }

    /**
     * An owner-draw handler, when set, replaces the skin's combo drawing entirely.
     */
    @Override
    public void draw(Canvas canvas) {
        if (getOwnerDraw() != null) {
            getOwnerDraw().paint(this, canvas);
        } else {
            getSkin().drawListCombo(this, canvas);
        }
    }

    /**
     * Pending children are built first so the linked control's subtree can be searched; the link
     * is checked before this panel's own children.
     */
    @Override
    public IView findById(int viewId) {
        if (getViewId() == viewId) {
            return this;
        }
        createChildElements();
        if (getLink() != null) {
            IView targetView = getLink().findById(viewId);
            if(targetView != null) {
                return targetView;
            }
        }
        return super.findById(viewId);
    }

    /**
     * Lazy load: when no bitmap is cached it is requested by bitmapId, which does nothing for the
     * default -1 or without a frame listener, so this can still return null.
     */
    public Bitmap getBitmap() {
        if (this.bitmap == null) {
            setBitmapById(bitmapId);
        }
        return this.bitmap;
    }

    /**
     * The caption belongs to the expander button; null is returned once destroy has cleared it.
     */
    public String getCaption() {
        if (expander == null) {
            return null;
        }
        return expander.getCaption();
    }

    /**
     * Returns -1 when the expander is gone, matching the no-caption case of getCaption.
     */
    public int getCaptionById() {
        if (expander == null) {
            return -1;
        }
        return expander.getCaptionById();
    }

    @Override
    public ChildElements getChildElements() {
        return this.childElements;
    }

    public int getColNum() {
        return colNum;
    }

    @Override
    public Attribute.ContainerType getContainerType() {
        return this.containerType;
    }

    @Override
    public int getControlHeight() {
        return controlHeight;
    }

    @Override
    public IControlListener getControlListener() {
        return this.controlListener;
    }

    @Override
    public int getControlWidth() {
        return controlWidth;
    }

    /**
     * Delegates to the list's count.
     */
    public int getCountOfList() {
        return list.getCount();
    }

    public DataSource getDataSource() {
        return this.dataSource;
    }

    public expanderButton getExpander() {
        return expander;
    }

    public boolean getExpanderFill() {
        return expanderFill;
    }

    /**
     * expander의 위치 및 크기를 담은 rect를 반환한다.<br>
     * Method: getExpanderRect <br>
     * return Rect
     */
    public Rect getExpanderRect() {
        // A new Rect each call, in the expander's coordinates relative to this panel.
        return new Rect(this.expander.getLeft(), this.expander.getTop(), this.expander.getRight(),
                this.expander.getBottom());
    }

    /**
     * expander 버튼의 상태를 반환한다.<br>
     * Method: getExpanderState <br>
     * return int
     */
    public int getExpanderState() {
        return this.expander.getState();
    }

    @Override
    public IFrameListener getFrameListener() {
        return this.frameListener;
    }

    /**
     * Builds pending child elements first, so the link may be set as a result of this call.
     */
    public IControl getLink() {
        createChildElements();
        return this.link;
    }

    public boolean getNavigation() {
        return navigation;
    }

    /**
     * Returns 0 for a combo not in recent mode.
     */
    public int getRecentMaxCount() {
        if (useRecent) {
            return ((RecentList) list).getMaxCount();
        }
        return 0;
    }

    public int getSelectedIndex() {
        return list.getSelectedIndex();
    }

    public int getState() {
        return this.state;
    }

    /**
     * The expander is invalidated separately so its state drawing updates along with the combo.
     */
    @Override
    public void invalidateView() {
        super.invalidateView();
        this.expander.invalidateView();
    }

    public boolean isFitAnchor() {
        return this.fitAnchor;
    }

    public boolean isPopupOpened() {
        return popupOpened;
    }

    /**
     * A plain list has no swap setting and reports true.
     */
    @SuppressWarnings("unused")
    public boolean isSwapRecentSelect() {
        if (list instanceof ListComboRecentList) {
            return ((ListComboRecentList) list).isSwapSelect();
        }
        return true;
    }

    // ------------------------------------------------------------
    // On Events
    // ------------------------------------------------------------

    @Override
    public void onChangedDensity() {
        // Density changes only propagate when no children are pending; the minimum sizes are reset
        // to 0 in either case.
        if (this.getChildElements() == null) {
            super.onChangedDensity();
            if (link != null) {
                link.onChangedDensity();
            }
        }
        this.setControlMinimumWidth(0);
        this.setControlMinimumHeight(0);
    }

    @Override
    public void onTrimMemoryUiHidden() {
        // Only the cached bitmap is dropped; bitmapId is kept, so getBitmap can reload it when the
        // UI returns.
        if (bitmap != null) {
            bitmap = null;
        }
        if(this.getChildElements() == null) {
            super.onTrimMemoryUiHidden();
        }
    }

    /**
     * Precondition: junit Assert throws when list is null or useRecent is false, so this requires
     * a combo built in recent mode.
     */
    public int popLastRecentItemIndex() {
        Assert.assertNotNull(list);
        Assert.assertTrue("ListCombo의 useRecent 속성이 true일 때만 사용 가능합니다.", useRecent);
        if (useRecent) {
            return ((RecentList) list).popLastItemIndex();
        }
        return -1;
    }

    public void removeItemOfList(int removeIndex) {
        list.removeItemByIndex(removeIndex);
    }

    @Override
    public void resetChildElements() {
        this.childElements = null;
    }

    /**
     * With a bitmap, the inner panel's left padding grows by the bitmap size plus two margins;
     * padding 4, bitmap 24 and margin 4 give 4 + 24 + 8 = 36. A null bitmap restores the plain
     * skin padding.
     */
    public void setBitmap(Bitmap bitmapValue) {
        Rect listComboPaddingRect =
                RectObjectPool.getRect(getSkin().getListComboPadding());
        if (bitmapValue == null) {
            this.listLinear.setControlPadding(listComboPaddingRect.left, listComboPaddingRect.top,
                    listComboPaddingRect.right, listComboPaddingRect.bottom);
        } else {
            this.listLinear.setControlPadding(
                    listComboPaddingRect.left + getSkin().getListComboBitmapSize()
                            + getSkin().getListComboBitmapMargin() * 2, listComboPaddingRect.top,
                    listComboPaddingRect.right, listComboPaddingRect.bottom);
        }
        RectObjectPool.releaseRect(listComboPaddingRect);
        this.bitmap = bitmapValue;
    }

    /**
     * Ignored without a frame listener or for ids of 0 or less; bitmapId is stored only after the
     * listener has been asked for the bitmap, so getBitmap can reload it later.
     */
    public void setBitmapById(int bitmapIdValue) {
        if (getFrameListener() == null || bitmapIdValue <= 0) {
            return;
        }
        setBitmap(getFrameListener().getBitmapById(getViewContext(), bitmapIdValue));
        bitmapId = bitmapIdValue;
    }


    public void setCaption(String captionValue) {
        if (expander != null) {
            expander.setCaption(captionValue);
        }
    }

    public void setCaptionById(int captionIdValue) {
        if (expander != null) {
            expander.setCaptionById(captionIdValue);
        }
    }

    /**
     * An empty set is ignored and any previously pending set is kept.
     */
    @Override
    public void setChildElements(ChildElements mChildElements) {
        if (mChildElements.getCount() <= 0) {
            return;
        }
        this.childElements = mChildElements;
    }

    /**
     * Values of 1 or less are stored but not pushed to the list, leaving setDataSource to choose
     * the column count.
     */
    public void setColNum(int colNumValue) {
        colNum = colNumValue;
        if (colNum > 1 && this.list != null) {
            this.list.setColNum(colNumValue);
        }
    }

    /**
     * Re-inserting the list depends on the new type, so the field is assigned before
     * resetListLinearLayoutParam runs.
     */
    @Override
    public void setContainerType(Attribute.ContainerType newValue) {
        this.containerType = newValue;
        resetListLinearLayoutParam();
    }

    /**
     * The list and expander follow the combo's enabled state, and disabling also clears the list
     * selection.
     */
    @Override
    public void setControlEnabled(boolean enabled) {
        super.setControlEnabled(enabled);
        list.setControlEnabled(enabled);
        if (enabled == false) {
            list.setSelectedIndex(-1);
        }
        expander.setControlEnabled(enabled);
    }

    @Override
    public void setControlHeight(int newHeight) {
        // Only stored; the value is read by the ListComboImpl constructor when it builds the
        // layout params.
        controlHeight = newHeight;
    }

    @Override
    public void setControlHorizAlign(int newHorizAlign) {
        // Relies on the native widget's layout params being LinearLayout.LayoutParams, which the
        // ListComboImpl constructor sets; gravity combines both alignments.
        super.setControlHorizAlign(newHorizAlign);
        LinearLayout.LayoutParams layoutParam =
                (LinearLayout.LayoutParams) getNativeWidget().getLayoutParams();
        layoutParam.gravity = getControlVertAlign() | getControlHorizAlign();
    }

    @Override
    public void setControlListener(IControlListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    public void setControlVertAlign(int newVertAlign) {
        super.setControlVertAlign(newVertAlign);
        LinearLayout.LayoutParams layoutParam =
                (LinearLayout.LayoutParams) getNativeWidget().getLayoutParams();
        layoutParam.gravity = getControlVertAlign() | getControlHorizAlign();
    }

    @Override
    public void setControlWidth(int newWidth) {
        controlWidth = newWidth;
    }

    /**
     * Null is ignored. When colNum is 1 or less the list gets one column per data item, so five
     * items lay out as one row of five.
     */
    public void setDataSource(DataSource dataSourceValue) {
        if (dataSourceValue != null) {
            dataSource = dataSourceValue;
            list.setDataSource(dataSourceValue);
            if (getColNum() <= 1) {
                list.setColNum(dataSourceValue.count());
            }
        }
    }

    /**
     * No-op when the mode does not change, so the children are only re-ordered on a real switch.
     */
    public void setExpanderFill(boolean value) {
        if (this.expanderFill == value) {
            return;
        }
        this.expanderFill = value;
        // Normal mode: a flat, caption-less expander of fixed width after the list in a horizontal
        // row.
        if (expanderFill == false) {
            this.expander.setContainerType(Attribute.ContainerType.ListCombo);
            this.expander.setControlWidth(-2);
            this.expander.setControlHeight(-1);

            this.expander.setControlSkinType(Attribute.ControlSkinType.None);
            this.expander.setVisibleCaption(false);
            this.expander.setButtonType(Button.ButtonType.Flat);
            expander.setFillExpand(false);
            setVert(false);
            this.detach(listLinear);
            this.detach(expander);
            this.add(listLinear);
            this.add(expander);
        } else {
            this.expander.setContainerType(Attribute.ContainerType.WorkspaceItem);
            this.expander.setControlWidth(-1);
            this.expander.setControlHeight(-2);
            this.expander.setControlSkinType(Attribute.ControlSkinType.ButtonFill);
            this.expander.setVisibleBorder(false);
            this.expander.setVisibleCaption(true);
            this.expander.setButtonType(Button.ButtonType.Combo);
            this.expander.setExpanderDirection(Button.ExpanderDirection.Right);
            expander.setFillExpand(true);
            setVert(true);
            this.detach(listLinear);
            this.detach(expander);
            this.insert(-1, expander, -1, -2);
            this.insert(-1, listLinear, -1, -2);
        }
    }

    public void setFitAnchor(boolean fitAnchor) {
        this.fitAnchor = fitAnchor;
    }

    /**
     * The first listener wins; later calls, including calls with null, are ignored.
     */
    @Override
    public void setFrameListener(IFrameListener listener) {
        if (frameListener != null) {
            return;
        }
        this.frameListener = listener;
        list.setFrameListener(frameListener);
        listLinear.setFrameListener(frameListener);
        expander.setFrameListener(frameListener);
    }

    public void setLink(IControl link) {
        this.link = link;
    }

    public void setNavigation(boolean navigation) {
        this.navigation = navigation;
    }

    /**
     * Clears the open flag and redraws so the combo stops showing its opened state.
     */
    @Override
    public void setPopupDismissed() {
        setPopupOpened(false);
        invalidateView();
    }

    public void setPopupOpened(boolean popupOpened) {
        this.popupOpened = popupOpened;
    }

    /**
     * Ignored unless in recent mode; sets both the recent cap and the list's column count to num.
     */
    public void setRecentMaxCount(int num) {
        if (useRecent) {
            ((RecentList) list).setMaxColCount(num);
            list.setColNum(num);
        }
    }

    /**
     * Lets another list share this combo's recent list; ignored unless in recent mode.
     */
    @SuppressWarnings("unused")
    public void setRecentToList(List dst) {
        if (useRecent) {
            dst.setRecentList((IRecentList) list);
        }
    }

    public void setSelectedIndex(int index) {
        list.setSelectedIndex(index);
    }

    public void setState(int state) {
        this.state = state;
    }

    @SuppressWarnings("unused")
    public void setSwapRecentSelect(boolean swapSelect) {
        if (list instanceof ListComboRecentList) {
            ((ListComboRecentList) list).setSwapSelect(swapSelect);
        }
    }

    public void setUnselectAll() {
        list.setUnselectAll();
    }

    @Override
    public void updateView(int updateId) {
        // Nothing happens without an updater; after an update the combo and expander are redrawn.
        if (getUpdater() != null) {
            this.getUpdater().updateView(this, updateId);
            this.invalidateView();
        }
    }

    private LinearPanel listLinear;

    /**
     * Created lazily once a view context exists; returns null until then.
     */
    @Override
    public ViewGroup getNativeWidget() {
        if (this.nativeWidget == null) {
            if (this.getViewContext() != null) {
                this.nativeWidget = new ListComboImpl(this.getViewContext(), this);
                return this.nativeWidget;
            }
        }
        return this.nativeWidget;
    }


    public class ListComboImpl extends LinearPanelImpl {

        /**
         * Copy of cachedMinSize taken before the measure spec is applied, used to detect a size
         * change.
         */
        Size beforeSize;

        public ListComboImpl(Context context, ListCombo owner) {
            super(context, owner);
            this.setLayoutParams(new LinearLayout.LayoutParams(owner.controlWidth,
                    owner.controlHeight));
        }

        @Override
        public void destroy() {
            super.destroy();
            beforeSize = null;
        }

        /**
         * Owner is null when the widget has been detached from its control, and then plain panel
         * measurement is used.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ListCombo owner = (ListCombo) getOwner();
            if (owner == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            // Skin margins are set before measuring so the super measure and the minimum width
            // below include them.
            owner.getSkin().setListComboMargin(owner);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The size calculation applies only in normal mode; in fill mode the base panel
            // measurement stands.
            if (expanderFill == false) {
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);

                //스킨에 설정된 값을 넣는다.
                if (cachedMinSize == null) {
                    cachedMinSize = new Size(0, 0);
                    int afterWidth =
                            Math.max(
                                    owner.getSkin().getSize(SizeInfo.Type.ListComboListMinWidth)
                                            + listLinear.getControlPaddingLeft()
                                            + listLinear.getControlPaddingRight()
                                            + owner.getSkin().getSize(
                                                    SizeInfo.Type.ListComboExpanderRagneWidth),
                                    this.getMeasuredWidth());
                    Rect mComboBoxListItemPadding =
                            RectObjectPool.getRect(owner.getSkin()
                                    .getListComboListItemPaddingRect());
                    // Height is the larger of icon size plus inner and item vertical padding, and
                    // the skin's expander height.
                    int afterHeight =
                            Math.max(
                                    owner.getSkin().getListComboItemSize()
                                            + listLinear.getControlPaddingTop()
                                            + listLinear.getControlPaddingBottom()
                                            + mComboBoxListItemPadding.top
                                            + mComboBoxListItemPadding.bottom,
                                    owner.getSkin().getSize(
                                            SizeInfo.Type.ListComboExpanderRagneHeight));
                    RectObjectPool.releaseRect(mComboBoxListItemPadding);

                    cachedMinSize.setWidth(afterWidth);
                    cachedMinSize.setHeight(afterHeight);
                    setItemsSize();
                }

                if (beforeSize == null) {
                    beforeSize = new Size();
                }
                //이전의 사이즈를 복사한다.
                beforeSize.setSize(cachedMinSize.getWidth(), cachedMinSize.getHeight());

                // EXACTLY replaces the cached width, AT_MOST clamps it, UNSPECIFIED keeps it. The
                // cached width is overwritten, so AT_MOST can only keep or shrink it; only an
                // EXACTLY pass can grow it later.
                switch (widthMode) {
                case MeasureSpec.EXACTLY:
                    cachedMinSize.setWidth(widthSize);
                    break;
                case MeasureSpec.AT_MOST:
                    //스킨에 설정된 값과 widthSize 중 작은 값을 취한다.
                    cachedMinSize.setWidth(Math.min(cachedMinSize.getWidth(), widthSize));
                    break;
                case MeasureSpec.UNSPECIFIED:
                    break;
                }
                // 높이가 0으로 넘어오면 높이는 갱신하지 않는다.
                if (heightSize != 0) {
                    switch (heightMode) {
                    case MeasureSpec.EXACTLY:
                        cachedMinSize.setHeight(heightSize);
                        break;
                    case MeasureSpec.AT_MOST:
                        cachedMinSize.setHeight(Math.min(cachedMinSize.getHeight(), heightSize));
                        break;
                    case MeasureSpec.UNSPECIFIED:
                        break;
                    }
                }
                setMeasuredDimension(cachedMinSize.getWidth(), cachedMinSize.getHeight());
                //이전 사이즈와 달라질경우 리스트 콤보가 변경되었다고 판단한다.
                if (beforeSize.getWidth() != cachedMinSize.getWidth()
                        || beforeSize.getHeight() != cachedMinSize.getHeight()) {
                    setItemsSize();
                }

                ViewGroup.LayoutParams linearLayoutParams =
                        listLinear.getNativeWidget().getLayoutParams();
                // The inner panel is measured again when its assigned width differs from what it
                // measured, exactly at that width and at most its height.
                if (linearLayoutParams != null
                        && linearLayoutParams.width != listLinear.getMeasuredWidth()) {
                    listLinear.measure(MeasureSpec.makeMeasureSpec(linearLayoutParams.width,
                                    MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(linearLayoutParams.height,
                                    MeasureSpec.AT_MOST));
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            ListCombo owner = (ListCombo) getOwner();
            if (owner == null) {
                return super.onTouchEvent(event);
            }

            // A disabled combo consumes touches without changing state.
            if (isEnabled() == false) {
                return true;
            }
            owner.setState(event.getAction());
            // A press on the combo body closes a popup this combo opened.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (ListCombo.this.isPopupOpened() && ListCombo.this.popupManager != null) {
                    ListCombo.this.popupManager.requestDismissByAnchor(owner);
                }
            }

            // Returns false so the touch is not treated as handled here.
            return false;
        }
    }

    /**
     * 콤보의 오른쪽 버튼에 해당하는 컨트롤
     */
    public class expanderButton extends Button {

        /**
         * When false the expander draws nothing itself and measures to the skin's expander width;
         * when true it draws and measures as a normal Button.
         */
        private boolean fillExpand = false;

        public expanderButton(Context context, ISkin skin) {
            super(context, skin, null);

            this.setContainerType(Attribute.ContainerType.ListCombo);
            this.setControlHeight(-1);
            this.setControlMargin(0, 0, 0, 0);
        }

        @Override
        public Attribute.ExpandTarget getExpandTarget() {
            // Always reports workspace navigation as its expand target.
            return Attribute.ExpandTarget.WorkspaceNavigation;
        }

        public boolean isFillExpand() {
            return fillExpand;
        }

        @Override
        public void onDraw(Canvas canvas) {
            if (isFillExpand()) {
                super.onDraw(canvas);
            }
        }

        /**
         * A disabled expander consumes hover events; otherwise the hover action becomes its state
         * and the whole combo redraws.
         */
        @Override
        public boolean onHoverEvent(MotionEvent event) {
            if (isEnabled() == false) {
                return true;
            }
            setState(event.getAction());

            selfObject.invalidateView();

            return false;
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            // Margins are forced to zero on every measure, overriding any set elsewhere.
            this.setControlMargin(0, 0, 0, 0);
            if (isFillExpand() == false) {
                // Height comes from the combo's current measured height, so it follows the outer
                // panel.
                setMeasuredDimension(this.skin
                        .getSize(SizeInfo.Type.ListComboExpanderRagneWidth), selfObject
                        .getMeasuredHeight());
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (isEnabled() == false) {
                return true;
            }

            // Every action is recorded as state; only UP and CANCEL trigger behaviour.
            int action = event.getAction();
            setState(action);

            if (action == MotionEvent.ACTION_UP) {
                // Without a linked control a release does nothing beyond the state update and
                // redraw.
                if (ListCombo.this.getLink() != null) {
                    if (ListCombo.this.isFitAnchor()) {
                        if (((Link) ListCombo.this.getLink()).getPanel() != null) {
                            ((Link) ListCombo.this.getLink()).getPanel().setWidth(
                                    cachedMinSize.getWidth()
                                            - skin.getListComboPopupMarginWidth());
                        }
                    }
                    // Walks up the parents to the nearest Dialog, stopping at the first one found.
                    IView focusDialog = selfObject.getParentView();
                    Dialog currentDialog = null;
                    while (focusDialog != null) {
                        if (focusDialog instanceof Dialog) {
                            currentDialog = (Dialog) focusDialog;
                            break;
                        }
                        focusDialog = focusDialog.getParentView();
                    }
                    // dialog 와 Focused Edit Control 이 존재하고, soft keyboard 가 shown 일 경우
                    if (currentDialog != null && currentDialog.getFocusedEdit() != null
                            && getFrameListener() != null && getFrameListener().isShownSoftKeyboard()) {
                        selfObject.touchedKeyboardFocus(selfObject, true);

                    } else {
                        playSoundEffect(SoundEffectConstants.CLICK);
                        // Navigation uses the link's navigation caption when it is a Link and that
                        // caption is non-empty, otherwise the button caption.
                        if (getFrameListener() != null && selfObject.getNavigation()) {
                            String caption;
                            if (ListCombo.this.getLink() instanceof Link) {
                                caption = ((Link) ListCombo.this.getLink()).getNavigationCaption();
                            } else {
                                caption = null;
                            }
                            if (caption == null || caption.length() == 0) {
                                caption = getCaption();
                            }
                            getFrameListener().requestWorkspaceNavigation(this, ListCombo.this.getLink(), caption);
                        } else {
                            // If the popup opens, the combo is marked opened and the popup's
                            // parent view becomes this expander.
                            Popup popupControl =
                                    ListCombo.this.popupManager.requestPopupToControl(ListCombo.this.getLink(), selfObject, null, false, new Size(0, 0), true);

                            if (popupControl != null) {
                                selfObject.setPopupOpened(true);
                                popupControl.setParentView(this);
                            }
                        }
                    }
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                // A cancelled gesture closes the popup this combo opened.
                if (selfObject.isPopupOpened() && ListCombo.this.popupManager != null) {
                    ListCombo.this.popupManager.requestDismissByAnchor(selfObject);
                }
            }
            selfObject.invalidateView();
            // The expander consumes every event it sees while enabled.
            return true;
        }

        public void setFillExpand(boolean fillExpand) {
            this.fillExpand = fillExpand;
        }

    }


    public class ListComboRecentList extends RecentList {

        public ListComboRecentList(Context context, ISkin skin) {
            super(context, skin);
        }

        /**
         * Tells the frame listener to leave live preview, with no item parameters.
         */
        @Override
        public void cancelLivePreview() {
            if (selfObject.getFrameListener() != null) {
                LivePreviewData livePreviewData = new LivePreviewData();
                livePreviewData.setLivePreviewData(selfObject, LivePreviewData.State.LivePreviewExit, 0L, 0L);
                selfObject.getFrameListener().onPreview(
                        livePreviewData);
            }
        }

        @Override
        public List.ListAdapter createListAdapter(ISkin skin) {
            return new ListComboRecentListAdapter(getViewContext(), skin);
        }

        /**
         * Notifies the control listener with the combo's command before taking keyboard focus;
         * ListComboList does these in the reverse order.
         */
        @Override
        public void doActor() {
            if (ListCombo.this.controlListener != null) {
                ListCombo.this.controlListener.doActor(selfObject.getCommand(), selfObject);
                selfObject.touchedKeyboardFocus(this, true);
            }
        }

        /**
         * A recycled convertView is turned back into its control; new views are parented to this
         * list and allowed to draw. A negative position skips updateView.
         */
        @Override
        public IControl getView(View convertView, AdapterData data, int position) {
            ListComboAdapterView adapterView;
            if (convertView == null) {
                adapterView = new ListComboAdapterView(getContext(), getSkin());
                adapterView.setParentView(this);
                adapterView.setWillNotDraw(false);
            } else {
                adapterView = (ListComboAdapterView) ControlUtil.toControl(convertView);
            }
            adapterView.setData(data);
            if (position >= 0) {
                adapterView.updateView(position);
            }


            adapterView.getNativeWidget().requestLayout();

            return adapterView;
        }

        /**
         * A cancelled touch on the list closes the combo's popup before normal list handling.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (selfObject.isPopupOpened() && selfObject.popupManager != null) {
                    ListCombo.this.popupManager.requestDismissByAnchor(selfObject);
                }
            }

            return super.onTouchEvent(event);
        }

        /**
         * The preview carries the recent entry's own selected index, not the list position;
         * entries that are not RecentAdapterData send nothing.
         */
        @Override
        public void sendLivePreview(int index) {
            if (selfObject.getFrameListener() != null) {
                Object item = listAdapter.getItem(index);
                if (item instanceof RecentAdapterData) {
                    RecentAdapterData recentData = (RecentAdapterData) item;
                    LivePreviewData livePreviewData = new LivePreviewData();
                    livePreviewData.setLivePreviewData(selfObject, LivePreviewData.State.ListHoverItem, LivePreviewData.MakeParam(0, recentData.getSelectedIndex()), 0L);
                    selfObject.getFrameListener().onPreview(livePreviewData);
                }
            }
        }

        ////////////////////////////////////////////////////
        //////////////////// Inner Class //////////////////////
        ///////////////////////////////////////////////////////


        public class ListComboRecentListAdapter extends ListAdapter {

            /**
             * Display cap set by setItemsSize; 0 means no cap.
             */
            private int showCount = 0;

            public ListComboRecentListAdapter(Context context, ISkin skin) {
                super(context, skin);
            }

            @Override
            public int getCount() {
                // With 7 items and a show count of 4 the adapter reports 4; with a show count of
                // 0, or one at or above the item count, it reports all 7.
                int count = super.getCount();
                // 리스트콤보 안에서 보여줄 목록 개수 제한
                if (getShowCount() > 0 && getShowCount() < count) {
                    return getShowCount();
                } else {
                    return count;
                }
            }

            public int getShowCount() {
                return showCount;
            }

            public void setShowCount(int showCount) {
                this.showCount = showCount;
            }
        }

        public class ListComboAdapterView extends AdapterView {

            public ListComboAdapterView(Context context, ISkin skin) {
                super(context, skin);
            }

            @Override
            public void setBitmap(Bitmap bitmap) {

                // A null bitmap is ignored, keeping whatever is already shown.
                if (bitmap == null) {
                    return;
                }
                // Icons not exactly the skin item size are scaled, with filtering, to a square of
                // that size; a 48 by 48 icon becomes 32 by 32 for an item size of 32.
                if (bitmap.getWidth() != getSkin().getListComboItemSize()
                        || bitmap.getHeight() != getSkin().getListComboItemSize()) {
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap,
                            getSkin().getListComboItemSize(), getSkin().getListComboItemSize(), true);

                    super.setBitmap(resizedBitmap);
                } else {
                    super.setBitmap(bitmap);
                }
            }
        }
    }

    /**
     * 
     * listcombo list 관련 함수 정의
     * 
     */
    public class ListComboList extends List {

        /**
         * 
         * @param context
         * @param skin
         */
        public ListComboList(Context context, ISkin skin) {
            super(context, skin);
        }

        /**
         * Same exit-preview notice as the recent list.
         */
        @Override
        public void cancelLivePreview() {
            if (selfObject.getFrameListener() != null) {
                LivePreviewData livePreviewData = new LivePreviewData();
                livePreviewData.setLivePreviewData(selfObject, LivePreviewData.State.LivePreviewExit, 0L, 0L);
                selfObject.getFrameListener().onPreview(
                        livePreviewData);
            }
        }

        /**
         * Takes keyboard focus before notifying the control listener.
         */
        @Override
        public void doActor() {
            if (ListCombo.this.controlListener != null) {
                selfObject.touchedKeyboardFocus(this, true);

                ListCombo.this.controlListener.doActor(selfObject.getCommand(), selfObject);
            }
        }

        /**
         * Same view reuse as the recent list: new views are parented and allowed to draw, and a
         * negative position skips updateView.
         */
        @Override
        public IControl getView(View convertView, AdapterData data, int position) {
            ListComboAdapterView adapterView;
            if (convertView == null) {
                adapterView = new ListComboAdapterView(getContext(), getSkin());
                adapterView.setParentView(this);
                adapterView.setWillNotDraw(false);
            } else {
                adapterView = (ListComboAdapterView) ControlUtil.toControl(convertView);
            }
            adapterView.setData(data);
            if (position >= 0) {
                adapterView.updateView(position);
            }

            adapterView.getNativeWidget().requestLayout();
            return adapterView;
        }

        /**
         * A cancelled touch closes the combo's popup before normal list handling.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (selfObject.isPopupOpened() && selfObject.popupManager != null) {
                    ListCombo.this.popupManager.requestDismissByAnchor(selfObject);
                }
            }

            return super.onTouchEvent(event);
        }

        /**
         * Unlike the recent list, the preview parameter is the hovered list position itself.
         */
        @Override
        public void sendLivePreview(int index) {
            if (selfObject.getFrameListener() != null) {
                LivePreviewData livePreviewData = new LivePreviewData();
                livePreviewData.setLivePreviewData(selfObject, LivePreviewData.State.ListHoverItem, LivePreviewData.MakeParam(0, index), 0L);
                selfObject.getFrameListener().onPreview(livePreviewData);
            }
        }

        ////////////////////////////////////////////////////
        //////////////////// Inner Class //////////////////////
        ///////////////////////////////////////////////////////

        public class ListComboAdapterView extends AdapterView {

            public ListComboAdapterView(Context context, ISkin skin) {
                super(context, skin);
            }

            @Override
            public void setBitmap(Bitmap bitmap) {
                // A null bitmap is ignored; icons not exactly the skin item size are scaled to
                // that square size as in the recent list's view.
                if (bitmap == null) {
                    return;
                }
                if (bitmap.getWidth() != getSkin().getListComboItemSize()
                        || bitmap.getHeight() != getSkin().getListComboItemSize()) {
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap,
                            getSkin().getListComboItemSize(), getSkin().getListComboItemSize(), true);

                    super.setBitmap(resizedBitmap);
                } else {
                    super.setBitmap(bitmap);
                }
            }
        }
    }
}

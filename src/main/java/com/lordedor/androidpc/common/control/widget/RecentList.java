/*
 * Keeps a capped list of recently used entries taken from other lists. Each entry is a
 * RecentAdapterData that records the source list and the index chosen there. Re-adding an entry
 * that is already shown moves it to the front when swap select is on. A new entry is inserted
 * instead, and the last entry is dropped first if the list is full. Seed items registered with
 * addRecentItem are matched against a source list by matchRecentItem, and getInsertIndex keeps
 * them in seed order next to entries already shown. Selecting an entry forwards the selection to
 * its source list and clears this list's own selection.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;

import java.util.ArrayList;

public class RecentList extends List implements IRecentList {
    /**
     * Seed items in the order they were added. The list is null until the first addRecentItem
     * call, and destroy sets it back to null.
     */
    private ArrayList<RecentListItem> defaultRecentListItem = null;

    /**
     * When true, re-adding an existing entry moves it to position 0 through insertPush. When
     * false, the existing entry stays where it is.
     */
    private boolean swapSelect = true ;

    /**
     * Adapter entry that wraps the source list's adapter data together with the list and the
     * selected index; indexOf identifies entries by that pair.
     */
    public class RecentAdapterData extends AdapterData {
        private final List list ;
        private final int selectIndex;

        public RecentAdapterData ( final List list, final int selectIndex, final AdapterData data ) {
            SetAdapterData(data) ;

            this.list = list ;
            this.selectIndex = selectIndex ;
        }

        public List getList() {
            return list ;
        }

        public int getSelectedIndex () {
            return selectIndex ;
        }

        @Override
        public void destroy () {
            SetAdapterData(null) ;
            super.destroy();
        }
    }

    public RecentList ( final Context context, final ISkin skinCtrl ) {
        super(context, skinCtrl);
        // The skin gives a percentage, so 150 becomes a scale rate of 1.5; the combo constructor
        // below does not apply it.
        setScaleRate(skinCtrl.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f);
    }

    public RecentList ( final Context context, final ISkin skinCtrl, final Combo parentCombo ) {
        super ( context, skinCtrl, parentCombo ) ;
    }

    /**
     * Walks the shown entries and the seed list in step. For each entry it advances through the
     * seeds until one has the same list id and index, and the slot after that entry becomes the
     * candidate. Reaching the target seed returns the candidate: 0 for the first seed, and -1
     * (append) when no earlier seed is shown. Example: seeds A,B with entries A,X; A matches at
     * entry 0, giving slot 1; then B is found, so B goes to index 1.
     */
    private int getInsertIndex ( final RecentListItem item ) {
        int retIndex = -1 ;
        final int recentListSize = defaultRecentListItem.size() ;
        final int size = listAdapter.getCount() ;
        int recentListIndex = 0 ;

        for (int index = 0; index < size; index++) { // loop recentAdapter
            final RecentAdapterData data = (RecentAdapterData)listAdapter.getItem(index);
            for (; recentListIndex < recentListSize; recentListIndex++) { // loop defaultRecentListItem
                final RecentListItem listItem = defaultRecentListItem.get(recentListIndex);
                if (listItem == item) {
                    if (recentListIndex == 0) {
                        retIndex = 0;
                    }

                    return retIndex;
                } else if (listItem.getId() == data.getList().getId() && listItem.getIndex() == data.getSelectedIndex()) { // hit the item in current adapter data
                    // Steps past the matched seed by hand, because break skips the loop's own
                    // increment and the next entry must compare against later seeds only.
                    recentListIndex++;

                    retIndex = index + 1;
                    // A slot equal to the entry count is the end of the list, so -1 is returned
                    // and add appends instead of inserting.
                    if (size <= retIndex) {
                        retIndex = -1;
                    }
                    break;
                }
            }
        }

        return retIndex;
    }

    @Override
    public void add(final List list, final int index) {
        // Always inserts a new entry at the front, using the source list's adapter data for that
        // index.
        add(list, index, list.getListAdapterData(index), 0) ;
    }

    private void add (final List list, final int selectIndex, final AdapterData data, final int insertIndex )
    {
        if ( list == null || selectIndex < 0 || data == null ) {
            return ;
        }

        int i = indexOf ( list, selectIndex ) ;
        if ( 0 <= i ) {
            /* If already exists in this list, swap selection. */
            if (swapSelect) {
                listAdapter.insertPush(i, 0);
            }
        }
        else {
            /* In case of list is full, pop the last item. */
            if ( getMaxCount() <= getCount() ) {
                // Eviction happens before the insert. With a maximum of 5 and 5 entries, the entry
                // at 4 is removed and the new one takes the requested slot.
                remove ( getCount() - 1 ) ;
            }

            /* A negative insert index appends the item. */
            if ( 0 <= insertIndex ) {
                listAdapter.addData ( insertIndex, new RecentAdapterData( list, selectIndex, data ) );
            } else {
                listAdapter.addData ( new RecentAdapterData( list, selectIndex, data ) );
            }
        }
    }

    @Override
    public void add ( final List list, final int selectIndex, final int insertIndex ) {
        // Removing an existing entry first forces the add below into the new-entry branch, so the
        // entry lands at insertIndex instead of being swapped to the front.
        int retIndex = indexOf ( list, selectIndex ) ;

        if ( -1 != retIndex ) {
            remove(retIndex) ;
        }

        add ( list, selectIndex, list.getListAdapterData(selectIndex), insertIndex ) ;
    }

    public void addRecentItem (final RecentListItem item) {
        if (null == defaultRecentListItem) {
            defaultRecentListItem = new ArrayList<>();
        }
        // Duplicates and nulls are kept as given; matchRecentItem skips null seeds.
        defaultRecentListItem.add(item) ;
    }

    @Override
    public void clear() {
        // Removes every shown entry but keeps the seed items.
        super.removeItemAll() ;
    }

    @Override
    public void destroy() {
        clear() ;
        if ( null != defaultRecentListItem ) {
            final int size = defaultRecentListItem.size() ;

            for ( int i=0; i < size; i++ ) {
                defaultRecentListItem.set(i, null ) ;
            }

            defaultRecentListItem.clear() ;
            defaultRecentListItem = null ;
        }

        super.destroy() ;
    }

    @Override
    public void doActMultiSelect(int itemIndex, final boolean withShift) {
        RecentAdapterData data;
        final Object obj = listAdapter.getItem(itemIndex);
        if (!(obj instanceof RecentAdapterData)) {
            return;
        }

        data = (RecentAdapterData) obj;
        List l = data.getList();
        if (l != this) {
            l.setPressedIndex(data.getSelectedIndex());
            l.doActMultiSelect(data.getSelectedIndex(), withShift);
            setSelectedIndex(-1);
        } else {
            super.doActMultiSelect(data.getSelectedIndex(), withShift);
        }
    }

    @Override
    public void doActSingleSelect(int itemIndex, final boolean clicked , final boolean byAccessibility) {
        RecentAdapterData data;
        final Object obj = listAdapter.getItem(itemIndex);
        if (!(obj instanceof RecentAdapterData)) {
            return;
        }

        data = (RecentAdapterData) obj;
        List l = data.getList();
        if (l != this) {
            l.setPressedIndex(data.getSelectedIndex());
            l.doActSingleSelect(data.getSelectedIndex(), clicked, byAccessibility);
            setSelectedIndex(-1);
        } else {
            super.doActSingleSelect(data.getSelectedIndex(), clicked, byAccessibility);
        }
    }

    @Override
    public int getCount() {
        return listAdapter.getCount();
    }

    @Override
    public int getMaxCount() {
        // The cap is set through setMaxColCount.
        return maxCount;
    }

    @Override
    public IRecentList getRecentList() {
        return this ;
    }

    @Override
    public int indexOf ( final List l, final int index ) {
        int retVal = -1 ;

        if ( l == null || index < 0 ) {
            return retVal ;
        }

        final int size = listAdapter.getCount() ;

        for ( int i=0; i < size; i++ ) {
            Object obj = listAdapter.getItem(i) ;

            if ( obj instanceof RecentAdapterData ) {
                RecentAdapterData rad = (RecentAdapterData) obj ;

                if ( ( rad.getList() == l || rad.getList().getViewId() == l.getViewId() )
                        && rad.getSelectedIndex() == index )
                {
                    retVal = i ;
                    break ;
                }
            }
        }

        return retVal ;
    }

    public boolean isSwapSelect() {
        return swapSelect;
    }

    public void matchRecentItem ( final List list ) {
        // Does nothing without seeds or when already full. Each seed with this list's id that is
        // not yet shown is inserted where getInsertIndex places it, and the loop stops once the
        // cap is reached.
        if ( null == defaultRecentListItem || getCount() >= getMaxCount() ) {
            return ;
        }

        for ( RecentListItem item : defaultRecentListItem ) {
            if ( item == null ) {
                continue ;
            }
            if ( list.getId() == item.getId() && indexOf(list, item.getIndex()) < 0) {
                int insertIndex = getInsertIndex ( item ) ;
                add ( list, item.getIndex(), list.getListAdapterData(item.getIndex()), insertIndex ) ;

                if (getMaxCount() <= getCount()) {
                    return;
                }
            }
        }
    }

    /**
     * Removes the last entry and returns the index it held in its source list, or -1 when the last
     * row is not a recent entry.
     */
    public int popLastItemIndex() {
        int retVal = -1 ;
        int lst = getCount() - 1 ;
        Object obj = listAdapter.getItem(lst) ;

        if ( obj instanceof RecentAdapterData ) {
            remove(lst) ;
            retVal = ((RecentAdapterData)obj).getSelectedIndex() ;
        }

        return retVal ;
    }

    @Override
    public void remove(final int idx) {
        super.removeItemByIndex(idx) ;
    }

    @Override
    public void setContainerType(final Attribute.ContainerType containerType) {
        super.setContainerType(containerType) ;
        // ListCombo containers draw at scale 1.0, replacing the skin percentage set in the
        // constructor.
        if (containerType == Attribute.ContainerType.ListCombo) {
            setScaleRate(1.0f);
        }
    }

    @Override
    public void setMaxColCount(final int maxColCount) {
        // The column count is reused as the cap on shown entries.
        maxCount = maxColCount ;
    }

    /**
     * Ignored, since getRecentList returns this list itself.
     */
    @Override
    public void setRecentList(final IRecentList recentList) {}

    @Override
    public void setSingleSelect(final boolean set) {
        // Single select is forced on whatever value is passed.
        super.setSingleSelect(true);
    }

    public void setSwapSelect(final boolean set) {
        swapSelect = set;
    }
}

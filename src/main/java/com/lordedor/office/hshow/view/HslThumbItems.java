/*
 * Thumbnail state store: a HashMap from string keys to ThumbItem records, plus a shared thumbnail
 * size and a running count of selected items. Items are added by key, repositioned with
 * setItemPosition, flagged through the set and update methods, and read back by key or by
 * iterating the entries. selectItem, deselectAll, removeItem and clearItems keep mSelectedCount in
 * step, but calling setSelected on an item directly bypasses the count. clearItems and
 * ThumbItem.setBitmap recycle bitmaps, so a bitmap handed to an item belongs to it from then on.
 */
package com.lordedor.office.hshow.view;

import android.graphics.Bitmap;
import android.renderscript.Int2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HslThumbItems implements Serializable {

	private static final long serialVersionUID = -2227216107360544824L;

	/**
	 * Per-thumbnail record whose fields are public and are also reachable through getters and
	 * setters.
	 */
	public static class ThumbItem {

		public String key;
		public int sortOrder;
		public int index;
		public int pageNumber;
		public boolean visible;
		public boolean enabled;
		public boolean checked;
		public boolean loaded;
		public boolean focused;
		public boolean editable;
		public boolean selected;
		public boolean locked;		
		public boolean dirty;
		public String label;
		public Bitmap bitmap;

		public ThumbItem(int _index, boolean _visible, boolean _enabled, boolean _editable) {
			
			bitmap = null;
			// label and key start as empty strings rather than null.
			label = new String();
			checked = false;
			locked = false;
			focused = false;
			key = new String();
			pageNumber = 0;
			loaded = false;
			selected = false;
			
			index = _index;
			visible = _visible;
			enabled = _enabled;
			editable = _editable;
			// Sort order starts equal to the position index; setItemPosition later keeps the two
			// equal.
			sortOrder = index;
			dirty = false;
		}
		
		public final void setSelected(boolean _selected) {
			this.selected = _selected;
		}

		public void setLocked(boolean _locked) {
			this.locked = _locked;
		}
		
		public void setPageNumber(int _pageNumber) {
			this.pageNumber = _pageNumber;
		}

		public String getKey() {
			return key;
		}

		public Bitmap getBitmap() {
			return bitmap;
		}		

		public int getSortOrder() {
			return sortOrder;
		}

		public int getIndex() {
			return index;
		}

		public int getPageNumber() {
			return pageNumber;
		}

		public boolean isChecked() {
			return checked;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public boolean isLoaded() {
			return loaded;
		}

		public boolean isVisible() {
			return visible;
		}

		public boolean isEditable() {
			return editable;
		}

		public boolean isFocused() {
			return focused;
		}

		public boolean isSelected() {
			return selected;
		}
		
		public boolean isLocked() {
			return locked;
		}

		public void setChecked(boolean checked) {
			this.checked = checked;
		}

		public void setKey(String key) {
			// Stores a copy of the string; a null key throws NullPointerException from the String
			// constructor.
			this.key = new String(key);
		}

		/**
		 * Ignores null or already recycled bitmaps, so this method cannot clear the image. A
		 * different, still live previous bitmap is recycled before being replaced, while passing
		 * the same bitmap again keeps it.
		 */
		public void setBitmap(Bitmap bitmap) {
			if (bitmap == null || bitmap.isRecycled())
				return;

			if (this.bitmap != null && this.bitmap != bitmap && !this.bitmap.isRecycled()) {
				this.bitmap.recycle();
				this.bitmap = null;
			}
			this.bitmap = bitmap;
		}

		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}

		public void setLoaded(boolean loaded) {
			this.loaded = loaded;
		}

		public void setDirty(boolean dirty) {
			this.dirty = dirty;
		}

		public void setLabel(String label) {
			this.label = new String(label);
		}

		public void setEditable(boolean editable) {
			this.editable = editable;
		}

		public void setVisible(boolean visible) {
			this.visible = visible;
		}

		public void setSortOrder(int sortOrder) {
			this.sortOrder = sortOrder;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public void setFocused(boolean focused) {
			this.focused = focused;
		}

		public static void applySelected(ThumbItem item, boolean _selected) {
			item.setSelected(_selected);
		}
	}

	/**
	 * HashMap iteration order is unspecified, so order is held in each item's index and sortOrder.
	 */
	private Map<String, ThumbItem> mItemMapper;
	private Int2 mThumbSize;
	/**
	 * Count of items marked through selectItem; deselectAll uses it to stop early.
	 */
	private int mSelectedCount;

	public HslThumbItems() {
		mItemMapper = new HashMap<String, ThumbItem>();
		mThumbSize = new Int2(0, 0);
		mSelectedCount = 0;
	}

	/**
	 * Replaces any item already stored under key with a fresh one whose sortOrder equals idx.
	 */
	public void addItem(String key, int idx, boolean isVisible, boolean isEnabled, boolean isEditable) {
		
		ThumbItem newItem = new ThumbItem(idx, isVisible, isEnabled, isEditable);
		mItemMapper.put(key, newItem);
	}

	/**
	 * Recycles every live bitmap before emptying the map, so bitmaps obtained earlier from
	 * getBitmap become unusable.
	 */
	public void clearItems() {
		Iterator<?> it = getItemIterator();

		while (it.hasNext()) {
			@SuppressWarnings("unchecked")
			Map.Entry<String, ThumbItem> item = (Map.Entry<String, ThumbItem>) it.next();
			ThumbItem itemObj = (ThumbItem) item.getValue();
			
			if(itemObj != null) {
				Bitmap bitmap = itemObj.getBitmap();				
				if(bitmap != null && !bitmap.isRecycled())
					bitmap.recycle();
			}
		}

		mItemMapper.clear();
		mSelectedCount = 0;
	}

	public boolean containsItem(String key) {
		return mItemMapper.containsKey(key);
	}

	/**
	 * Returns at once when nothing is selected. Otherwise it clears flags and stops after clearing
	 * as many items as mSelectedCount; with a count of 2, the loop ends at the second selected
	 * item it meets.
	 */
	public void deselectAll() {
		int count = 0;

		if (mSelectedCount == 0)
			return;

		Iterator<?> it = getItemIterator();
		while (it.hasNext()) {
			@SuppressWarnings("unchecked")
			Map.Entry<String, ThumbItem> item = (Map.Entry<String, ThumbItem>) it.next();
			ThumbItem itemObj = (ThumbItem) item.getValue();
			if (itemObj == null)
				continue;

			if (itemObj.isSelected()) {
				ThumbItem.applySelected(itemObj, false);
				count++;

				if (count == mSelectedCount)
					break;
			}
		}

		mSelectedCount = 0;
	}

	public ThumbItem getItem(String key) {
		return mItemMapper.get(key);
	}

	public Bitmap getBitmap(String key) {
		ThumbItem item = getItem(key);
		if (item == null)
			return null;

		return item.getBitmap();
	}

	public Iterator<?> getItemIterator() {
		return mItemMapper.entrySet().iterator();
	}

	/**
	 * A missing key gives 0, the same as a real sort order of 0, so containsItem is needed to tell
	 * them apart.
	 */
	public int getSortOrder(String key) {
		ThumbItem item = getItem(key);
		if (item == null)
			return 0;

		return item.getSortOrder();
	}

	public int getSelectedCount() {
		return mSelectedCount;
	}

	/**
	 * As with getSortOrder, a missing key and page number 0 look the same.
	 */
	public int getPageNumber(String key) {
		ThumbItem item = getItem(key);
		if (item == null)
			return 0;

		return item.getPageNumber();
	}

	/**
	 * Returns a copy, so changing it does not alter the stored size; setThumbSize is the way to
	 * change it.
	 */
	public Int2 getThumbSize() {
		return new Int2(mThumbSize.x,mThumbSize.y);
	}

	public boolean isItemLoaded(String key) {
		ThumbItem item = getItem(key);
		if (item == null)
			return false;

		return item.isLoaded();
	}

	public boolean isItemVisible(String key) {
		ThumbItem item = getItem(key);
		if (item == null)
			return false;

		return item.isVisible();
	}

	public boolean isItemSelected(String key) {
		ThumbItem item = getItem(key);
		if (item == null)
			return false;

		return item.isSelected();
	}

	/**
	 * Valid indexes run from 0 to count minus 1: with 3 items that is 0, 1 and 2, and with no
	 * items no index is valid.
	 */
	public boolean isValidIndex(int idx) {
		return (idx >= 0) && (idx <= getItemCount() - 1);
	}

	/**
	 * Stores the given item as is, replacing any item under key.
	 */
	public void putItem(String key, ThumbItem item) {
		mItemMapper.put(key, item);
	}

	/**
	 * Removing a selected item lowers the selected count; the item's bitmap is not recycled.
	 */
	public void removeItem(String key) {
		ThumbItem removed = mItemMapper.remove(key);
		if (removed != null && removed.isSelected())
			mSelectedCount--;
	}

	public void setItemLoaded(String key, boolean loaded) {
		ThumbItem item = getItem(key);
		if (item == null)
			return;

		item.setLoaded(loaded);
	}

	/**
	 * Sets index and sort order to the same value; unknown keys are ignored.
	 */
	public void setItemPosition(int index, String key) {
		ThumbItem item = getItem(key);

		if (item == null)
			return;

		item.setIndex(index);
		item.setSortOrder(index);
	}

	public void updateItem(boolean checked, boolean focused, String label, String key) {
		ThumbItem item = getItem(key);
		if (item == null)
			return;

		item.setChecked(checked);
		// Callers pass the hidden flag and the info text, which the views read back through
		// isLocked and getKey.
		item.setLocked(focused);
		item.setKey(label);
	}

	/**
	 * Only an unselected item is marked, and the count never grows beyond the number of items.
	 */
	public void selectItem(String key) {
		ThumbItem item = getItem(key);

		if (item != null) {
			if (!item.isSelected() && mSelectedCount < mItemMapper.size()) {
				ThumbItem.applySelected(item, true);
				mSelectedCount++;
			}
		}
	}

	public void setItemPageNumber(String key, int number) {
		ThumbItem item = getItem(key);
		if (item == null)
			return;

		item.setPageNumber(number);
	}

	public void setThumbSize(int x, int y) {
		mThumbSize.x = x;
		mThumbSize.y = y;
	}

	public int getItemCount() {
		return mItemMapper.size();
	}
}

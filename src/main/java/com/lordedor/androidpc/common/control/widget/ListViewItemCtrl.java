/*
 * A Android ListView that also acts as one of the project's IControl widgets, showing rows of
 * column strings. Rows are kept as ListViewItem objects in the inner ListViewAdapter. The
 * adapter's getView goes through the outer getView, which builds or reuses an ItemView: a
 * horizontal panel with one ItemLabel per column. Each label takes its width from the shared
 * colWidth list once one is supplied. Selection is stored as flags on the ListViewItem objects,
 * not in the ListView's own selection state. Drawing is handed to the skin. The item, selection
 * and delete methods all use listViewAdapter, which destroy sets to null, so destroy has to come
 * last.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

import java.util.ArrayList;
import java.util.List;

public class ListViewItemCtrl extends android.widget.ListView implements IControl {

	private Context context;
	private ISkin skin;
	private ChildElements childElements;
	/**
	 * Points at this control so the inner adapter can call the outer getView; destroy clears it.
	 */
	private ListViewItemCtrl selfObject;
	/**
	 * Cached sizes returned by getControlHeight/Width and used by initLayoutParams. They change
	 * only through setControlHeight/Width.
	 */
	private int controlHeight;
	private int controlWidth;
	private boolean focus;
	/**
	 * Last direction applied by updateLayoutDirection; onConfigurationChanged compares against it
	 * to skip needless updates.
	 */
	private int recentLayoutDirection;
	private ListViewAdapter listViewAdapter;
	/**
	 * Pixel width per column, indexed by ItemLabel.index; when it is non-empty, every label
	 * measures to its own entry.
	 */
	private ArrayList<Integer> colWidth;
	/**
	 * Owner given to the constructor and returned by getParentListView.
	 */
	private ListView listView;
	private IMnemonic mnemonic;
	private IView parent;
	private Attribute.ContainerType containerType;
	private IFrameListener frameListener;

	/**
	 * The cast assumes the current layout params are MarginLayoutParams, for example as installed
	 * by initLayoutParams. The margin getters and setControlMargin depend on this.
	 */
	private ViewGroup.MarginLayoutParams getMargin() {
		return (ViewGroup.MarginLayoutParams) this.getLayoutParams();
	}

	/**
	 * 현재 OS의 LayoutDirection을 체크하여 변경이 필요한 경우 변경한다.
	 */
	private void updateLayoutDirection() {
		// Any value other than RTL falls back to LTR, and the applied value is recorded for
		// onConfigurationChanged.
		if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
			this.setLayoutDirection(LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL);
			recentLayoutDirection = LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
		}
		else {
			this.setLayoutDirection(LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR);
			recentLayoutDirection = LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR;
		}
	}

	public ListViewItemCtrl(Context context, ISkin skin, ListView listView) {
		super(context);
		this.context = context;
		this.skin = skin;
		this.listView = listView;
		selfObject = this;
		// The adapter is created and installed first, so getCount and the item methods always have
		// a backing list from construction until destroy.
		listViewAdapter = new ListViewAdapter();
		setAdapter(listViewAdapter);

		listViewAdapter.notifyDataSetInvalidated();

		// to draw it
		this.setWillNotDraw(false);

		// The system direction is applied once at creation; later changes arrive through
		// onConfigurationChanged.
		updateLayoutDirection();

		// disable android default focus rect
		this.setDefaultFocusHighlightEnabled(false);

		// to support multi-touch event split, set false
		this.setMotionEventSplittingEnabled(false);

	}

	public void addItem(String[] item) {
		// Each new row starts unselected and is appended at the end, because addData(item) passes
		// index -1. The notify makes the list rebuild its rows.
		ListViewItem itemValue = new ListViewItem(item);

		listViewAdapter.addData(itemValue);
		listViewAdapter.notifyDataSetChanged();
	}

	@Override
	public void changeResource() {

	}

	public void clearSelection() {
		// The loop bound comes from the ListView's getCount, not from the adapter list. No notify
		// follows, so only the stored flags change.
		int nCnt = this.getCount();
		for (int i = 0; i < nCnt; i++) {
			listViewAdapter.getAdapterData().get(i).setSelection(false);
		}
	}

	@Override
	public void createChildElements() {
		// Acts only when pending child elements and a frame listener both exist. The listener
		// builds the child controls, then the pending elements are dropped so a repeat call does
		// nothing.
		if (getChildElements() == null || getFrameListener() == null)
			return;
		getFrameListener().createChildControl(this);

		childElements = null;
	}

	public void deleteAllItems() {
		if (null != listViewAdapter.getAdapterData()) {
			listViewAdapter.getAdapterData().clear();
		}
		// Notifies even when the list was already empty.
		listViewAdapter.notifyDataSetChanged();
	}

	public void deleteItem(int[] indexArray) {
		if (indexArray != null) {
			// Removes from the end of the array backwards, so with ascending input earlier
			// removals don't shift later indexes. Example: [1,3] on five rows removes index 3,
			// then 1, leaving rows 0, 2 and 4. Indexes at or past the current count are skipped,
			// and one notify runs after the loop.
			for (int i = indexArray.length-1; i >= 0; i--) {
				if (listViewAdapter.getCount() > indexArray[i])
					listViewAdapter.getAdapterData().remove(indexArray[i]);
			}
			listViewAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void destroy() {
		context = null;
		skin = null;
		selfObject = null;

		// The adapter's list is emptied before the reference is dropped. Also, colWidth is cleared
		// in place, which empties the list object the caller passed to updateColWidth.
		if(listViewAdapter != null) {
			listViewAdapter.destroy();
			listViewAdapter = null;
		}

		if(colWidth != null) {
			colWidth.clear();
			colWidth = null;
		}

		listView = null;
		frameListener = null;
	}

	@Override
	public void doMnemonic() {
		// A mnemonic acts like a touch: the control takes keyboard focus and reports it to the
		// parent.
		this.touchedKeyboardFocus(this, true);
	}

	@Override
	public IView findById(int id) {
		return null;
	}

	@Override
	public ChildElements getChildElements() {
		return childElements;
	}

	@Override
	public Attribute.ClosePopupByActor getClosePopupByActor() {
		return null;
	}

	@Override
	public String getCommand() {
		return null;
	}

	@Override
	public Attribute.ContainerType getContainerType() {
		return containerType;
	}

	@Override
	public float getControlAlpha() {
		return super.getAlpha();
	}

	@Override
	public boolean getControlEnabled() {
		return this.isEnabled();
	}

	@Override
	public int getControlHeight() {
		return controlHeight;
	}

	@Override
	public int getControlHorizAlign() {
		return 0;
	}

	@Override
	public int getControlMarginBottom() {
		return getMargin().bottomMargin;
	}

	@Override
	public int getControlMarginLeft() {
		return getMargin().leftMargin;
	}

	@Override
	public int getControlMarginRight() {
		return getMargin().rightMargin;
	}

	@Override
	public int getControlMarginTop() {
		return getMargin().topMargin;
	}

	@Override
	public int getControlMinimumHeight() {
		return super.getMinimumHeight();
	}

	@Override
	public int getControlMinimumWidth() {
		return super.getMinimumWidth();
	}

	@Override
	public int getControlPaddingBottom() {
		return super.getPaddingBottom();
	}

	@Override
	public int getControlPaddingLeft() {
		// Left and right are read as start and end, so under RTL getControlPaddingLeft returns the
		// right-side padding. setControlPadding matches this through setPaddingRelative.
		return super.getPaddingStart();
	}

	@Override
	public int getControlPaddingRight() {
		return super.getPaddingEnd();
	}

	@Override
	public int getControlPaddingTop() {
		return super.getPaddingTop();
	}

	@Override
	public int getControlVertAlign() {
		return 0;
	}

	@Override
	public int getControlVisible() {
		return super.getVisibility();
	}

	@Override
	public int getControlWidth() {
		return controlWidth;
	}

	@Override
	public float getControlX() {
		return super.getX();
	}

	@Override
	public float getControlY() {
		return super.getY();
	}

	@Override
	public boolean getDoNotCareRtlLayout() {
		return false;
	}

	@Override
	public IView getFocusedView() {
		return null;
	}

	public IFrameListener getFrameListener() {

		return frameListener;
	}

	public ListViewItem getItemData(int position) {
		// Goes through the installed adapter, whose getItem returns null for out-of-range
		// positions, so this does too.
		return (ListViewItem) getAdapter().getItem(position);
	}

	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}

	@Override
	public IMnemonic getMnemonic() {

		return this.mnemonic;

	}

	@Override
	public void getMnemonicList(List<IMnemonic> list) {
		// A mnemonic is contributed only while the control is enabled and VISIBLE; an INVISIBLE or
		// GONE control adds nothing.
		if (null != this.mnemonic && getControlEnabled() && this.getControlVisible() == View.VISIBLE) {
			list.add(this.mnemonic);
		}

	}

	@Override
	public boolean getNeedReloadRtlImage() {
		return false;
	}

	@Override
	public IOwnerDraw getOwnerDraw() {
		return null;
	}

	public ListView getParentListView() {
		return listView;
	}

	@Override
	public IView getParentView() {
		return parent;
	}

	@Override
	public ISkin getSkin() {
		return skin;
	}

	@Override
	public IUpdater getUpdater() {
		return  null;
	}

	public IControl getView(View convertView, ListViewItem data, int listViewAdapterFlag) {
		ItemView item;
		// Without a recycled view, a new ItemView is made with this control as its parent.
		// Otherwise the IControl behind convertView is taken as an ItemView.
		if (convertView == null) {
			item = new ItemView(context, skin);
			item.setParentView(this);
			item.setWillNotDraw(false);
		} else {
			item = (ItemView) ControlUtil.toControl(convertView);
		}

		item.setData(data);
		// The adapter's flag stays -1 in this class, so updateView is skipped on the adapter path.
		if (listViewAdapterFlag >= 0)
			item.updateView(listViewAdapterFlag);
		// Re-layout makes reused rows measure again with their new captions and column widths.
		item.getNativeWidget().requestLayout();

		return item;

	}


	@Override
	public Context getViewContext() {
		return super.getContext();
	}

	@Override
	public int getViewId() {
		return super.getId();
	}

	public void initLayoutParams() {
		// Replaces any existing params with margin-capable ones sized from the cached width and
		// height. The margin accessors need that type.
		ViewGroup.MarginLayoutParams item = new ViewGroup.MarginLayoutParams(controlWidth, controlHeight);
		this.setLayoutParams(item);
	}

	@Override
	public void invalidateView() {
		this.invalidate();

	}

	@Override
	public boolean isControlSelected() {
		return super.isSelected();
	}

	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType isKeyDown) {
		return null;
	}

	@Override
	public void onChangeBTKeyboard(boolean isConnectedBluetoothKeyboard) {

	}

	@Override
	public void onChangedDensity() {
		setMinimumWidth(0);
		setMinimumHeight(0);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The system direction is read again only when the new configuration's direction differs
		// from the one last applied.
		if (recentLayoutDirection != newConfig.getLayoutDirection()) {

			updateLayoutDirection();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		// All drawing is done by the skin; super.onDraw is not called.
		skin.drawListViewItemCtrl(this, canvas);
	}

	@Override
	public void onTrimMemoryUiHidden() {

	}

	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		// A click action is refused here and returns false. Every other action gets the ListView's
		// default handling.
		if (action == AccessibilityNodeInfo.ACTION_CLICK)
			return false;

		return super.performAccessibilityAction(action, arguments);
	}

	@Override
	public void resetChildElements() {
		childElements = null;

	}

	@Override
	public void setChildElements(ChildElements childElements) {
		// An empty collection is ignored, and any earlier pending elements are kept.
		if(childElements.getCount()<=0){
			return;
		}
		this.childElements = childElements;
	}

	@Override
	public void setClosePopupByActor(Attribute.ClosePopupByActor actor) {

	}

	@Override
	public void setCommand(String command) {

	}

	@Override
	public void setContainerType(Attribute.ContainerType containerType) {
		this.containerType = containerType;
	}

	@Override
	public void setControlAlpha(float value) {

		super.setAlpha(value);
	}

	@Override
	public void setControlEnabled(boolean value) {
		setEnabled(value);
	}

	@Override
	public void setControlHeight(int height) {

		// The value is cached even before layout params exist, so initLayoutParams can pick it up
		// later. Otherwise it is written into the current params, and setLayoutParams is called
		// again so the change is applied.
		controlHeight = height;
		if (getLayoutParams() != null) {
			ViewGroup.LayoutParams lp = getLayoutParams();
			if (lp != null) {
				lp.height = controlHeight;
				this.setLayoutParams(lp);
			}
		}

	}

	@Override
	public void setControlHorizAlign(int align) {

	}

	@Override
	public void setControlMargin(int left, int top, int right, int bottom) {
		// Edits the existing params in place; no setLayoutParams or requestLayout call is made
		// here.
		getMargin().setMargins(left, top, right, bottom);
	}

	@Override
	public void setControlMinimumHeight(int minHeight) {
		setMinimumHeight(minHeight);

	}

	@Override
	public void setControlMinimumWidth(int minWidth) {
		setMinimumWidth(minWidth);
	}

	@Override
	public void setControlPadding(int left, int top, int right, int bottom) {

		super.setPaddingRelative(left, top, right, bottom);
	}

	@Override
	public void setControlSelected(boolean selected) {
		super.setSelected(selected);
	}

	@Override
	public void setControlVertAlign(int align) {

	}

	@Override
	public void setControlVisible(int visible) {

		setVisibility(visible);
	}

	@Override
	public void setControlWidth(int width) {

		// Same rule as setControlHeight: cache first, then push the value into existing params if
		// there are any.
		controlWidth = width;

		if (getLayoutParams() != null) {
			ViewGroup.LayoutParams lp = getLayoutParams();
			if (lp != null) {
				lp.width = controlWidth;
				this.setLayoutParams(lp);
			}
		}
	}

	@Override
	public void setControlX(float x) {
		setX(x);

	}

	@Override
	public void setControlY(float y) {

		setY(y);
	}

	@Override
	public void setDoNotCareRtlLayout(boolean doNotCare) {

	}

	public void setFrameListener(IFrameListener listener) {
		// The first listener wins, and later calls are ignored until destroy clears the field.
		if (this.frameListener != null) {
			return;
		}
		this.frameListener = listener;
	}

	@Override
	public void setKeyboardFocus(boolean newValue) {
		// Only the flag is stored; nothing is redrawn and no Android focus is requested.
		if (focus == newValue)
			return;

		focus = newValue;
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	@Override
	public void setNeedReloadRtlImage(boolean flag) {

	}

	@Override
	public void setOwnerDraw(IOwnerDraw ownerdraw) {

	}

	@Override
	public void setParentView(IView parentControl) {
		parent = parentControl;
	}

	@Override
	public  void setPopupDismissed() {

	}

	public void setSelectedItem(Integer selectedIndex) {
		// Exclusive selection: all flags are cleared, then one row is marked. An out-of-range
		// index throws from ArrayList.get after the clear has already happened.
		clearSelection();
		listViewAdapter.getAdapterData().get(selectedIndex).setSelection(true);
	}

	public void setSelectedItems(ArrayList<Integer> selectedItems) {
		// Multi-selection: everything is cleared, then each listed index is flagged, so duplicate
		// indexes are harmless. Neither selection method notifies the adapter.
		int nCnt = selectedItems.size();
		clearSelection();
		for (int i = 0; i < nCnt; i++) {
			listViewAdapter.getAdapterData().get(selectedItems.get(i)).setSelection(true);
		}
	}

	@Override
	public void setUpdater(IUpdater updater) {

	}

	@Override
	public void setViewId(int id) {
		setId(id);

	}

	/**
	 * @category KeyboardSupport Interface
	 * @param view touched View
	 * @param newValue focus On/Off 값
	 */
	@Override
	public void touchedKeyboardFocus(IView view, boolean newValue) {
		setKeyboardFocus(newValue);

		// Only gaining focus goes up to the parent, with this control as the touched view; losing
		// focus stays local.
		if (newValue) {
			if(parent != null) {
				parent.touchedKeyboardFocus(this, newValue);
			}
		}

	}

	public void updateColWidth(ArrayList<Integer> cols) {
		// The caller's list is stored as is, so later edits to it change label widths at their
		// next measure.
		colWidth = cols;
	}

	@Override
	public void updateView(int index) {
		// getUpdater returns null in this class, so the body runs only if a subclass supplies an
		// updater.
		if (null != getUpdater()) {
			getUpdater().updateView(this, index);
			invalidateView();
		}

	}

	/**
	 * Data Adapter class
	 *
	 */

	public class ListViewAdapter extends BaseAdapter {

		/**
		 * Backing store for the rows; the outer class reaches it directly through getAdapterData.
		 */
		private ArrayList<ListViewItem> items = new ArrayList<>();
		/**
		 * Passed to the outer getView for each row. Nothing in this class changes it from -1.
		 */
		private int listViewAdapterFlag = -1;

		public ListViewAdapter() {
			items.clear();
		}

		public void addData(ListViewItem data) {
			addData(-1, data);
		}

		public void addData(int index, ListViewItem data) {
			if (null == data)
				return;

			// A negative index appends, and so does any index when the list is empty, so
			// addData(5, x) on an empty list appends. Otherwise ArrayList.add inserts there and
			// shifts later rows. Null items are dropped.
			if (index < 0 || getCount() == 0) {
				items.add(data);
			} else {
				items.add(index, data);
			}
		}

		private ArrayList<ListViewItem> getAdapterData() {
			return items;
		}

		public void destroy() {
			if(items!=null) {
				items.clear();
			}
		}

		@Override
		public int getCount() {

			return items.size();
		}

		@Override
		public Object getItem(int position) {

			if (null == items)
				return null;

			if (position >= 0 && position < items.size())
				return items.get(position);

			return null;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		// make a view for each line
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (null == items) {
				return null;
			}

			ListViewItem data = null;
			if (position >= 0 && position < items.size())
				data = items.get(position);

			// For an out-of-range position, a recycled view is handed back unchanged.
			if (null == data && null != convertView) {
				return convertView;
			}
			// Calls the outer getView through selfObject and unwraps the returned IControl to its
			// native View.
			return ControlUtil.toView(selfObject.getView(convertView, data, listViewAdapterFlag));
		}

	}

	/**
	 * One row: a horizontal panel whose children are ItemLabels, one per column string.
	 */
	public class ItemView extends LinearPanel {
		private ListViewItem data;

		public ItemView(Context context, ISkin skin) {
			super(context, skin);
			initDefaultValue();
			// The row's native view gets the list-row params type, sized MATCH_PARENT by
			// WRAP_CONTENT from initDefaultValue.
			this.getNativeWidget().setLayoutParams(new AbsListView.LayoutParams(getControlWidth(), getControlHeight()));

		}

		private void initDefaultValue() {
			setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			setVert(false);
		}

		private void setData(ListViewItem data) {
			this.data = data;
			String[] value = data.getData();
			// Counts columns so that column i maps to child i.
			int i = 0;
			// reuse existing labels of this panel, create the missing ones
			for (String text : value) {
				// Existing child labels get a new caption and a redraw, and missing ones are
				// added. Reused labels keep the ListViewItem they were created with. If the new
				// row has fewer columns, the extra labels keep their old captions.
				if (i < items.size()) {
					((ItemLabel) getAt(i)).setCaption(text);
					((ItemLabel) getAt(i)).invalidateView();
				} else {
					Label label = new ItemLabel(ListViewItemCtrl.this.context, ListViewItemCtrl.this.skin, data, i);
					label.setCaption(text);
					add(label);
				}
				i++;
			}

		}

		public String getData(int index) {
			// There is no bounds check, so an index past the stored array throws.
			return data.getData()[index];
		}

		public ListViewItem getItemData() {
			return data;
		}

	}

	/**
	 * One cell: its row item and column index pick its width from colWidth. Its height comes from
	 * the skin's list item height.
	 */
	public class ItemLabel extends Label {
		ListViewItem data;
		int index;

		public ItemLabel(Context context, ISkin skin, ListViewItem data, int index) {
			super(context, skin);
			this.data = data;
			this.index = index;
			setControlHeight(skin.getSize(SizeInfo.Type.ListViewItemHeight));

		}

		@Override
		public void destroy() {
			// Destroying a label also destroys its row item, which nulls that item's strings for
			// everything holding it.
			super.destroy();
			if(data!=null) {
				data.destroy();
				data = null;
			}
		}

		@Override
		public View getNativeWidget() {
			// The ItemLabelImpl is created on the first request and the same instance is returned
			// afterwards.
			if (nativeWidget == null) {
				nativeWidget = new ItemLabelImpl(getViewContext(), this);
			}

			return nativeWidget;
		}

		public class ItemLabelImpl extends LabelImpl implements View.OnHoverListener {

			public ItemLabelImpl(Context context, Label owner) {
				super(context, owner);

				// Long clicks are turned off on the owning label whenever this native view is
				// built.
				owner.setUseLongClick(false);

			}

			@Override
			public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// Once column widths exist, the width is forced to colWidth[index] and the height
				// is taken from the spec size, whatever its mode. For example, colWidth [120, 80]
				// gives column 1 a width of 80. An index past the list throws. Without widths,
				// normal label measuring applies.
				if (ItemLabel.this.data != null && ListViewItemCtrl.this.colWidth != null && ListViewItemCtrl.this.colWidth.size() > 0)
					setMeasuredDimension(ListViewItemCtrl.this.colWidth.get(ItemLabel.this.index), MeasureSpec.getSize(heightMeasureSpec));
				else
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			}

		}

	}

}

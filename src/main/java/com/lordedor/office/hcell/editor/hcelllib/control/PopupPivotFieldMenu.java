/*
 * Builds and runs a pop-up menu for one pivot-table field: it lists the field's items with check
 * boxes under an "all" entry, and it can apply a filter or sort the field. ShowList must be called
 * first. It gets the frame activity, creates the filter action, loads the controls, fills them
 * from the action's default parameters and shows the menu beside the tapped point. Check changes
 * update mStatus and the parent check states. OK, remove-filter and the sort buttons send
 * parameter sets to document actions, and dismissing the menu releases any filter action not yet
 * used.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.List;

public class PopupPivotFieldMenu implements TreeListView.TreeListViewCallbacks, IControlListener,
		AdapterView.OnItemSelectedListener, PopupWindow.OnDismissListener {
	public static final int eText = 0;
	public static final int eNumber = 1;
	public static final int eDate = 2;

	public Context context;
	public Popup mPivotFieldMenu;
	Button ok, cancel;
	LinearPanel mTopLinear;
	TreeListView mTreeListView;
	Check chkMulti;
	Combo cmbField;
	Button removeFilter, sortFieldAsc, sortFieldDesc;
	public HclDoc mdoc;

	public int mSheet;
	public int mPivotID;
	public int mAxis;
	public int mField;
	/**
	 * One entry per pivot item, in the same order as aryItemChk: 1 when checked, 0 when not. The
	 * item's tree tag holds its index here.
	 */
	public int[] mStatus;

	public HncParameterSet set;
	public HncParameterArray aryItemString;
	public HncParameterArray aryItemChk;
	public HncParameterArray aryFieldIndexs;
	public HncParameterArray aryFieldNames;

	public HclAppAction filterAction;
	public HclAppAction sortAction;
	TreeItem mAllItem;
	/**
	 * True only when every item was checked when the data was loaded; later edits in the tree do
	 * not update it.
	 */
	public boolean mAllChecked;
	/**
	 * mInit is set while initCtrlData rebuilds the tree, so the check callbacks made during the
	 * rebuild do not set mChanged, which decides whether OK applies a filter.
	 */
	public boolean mInit;
	public boolean mChanged;

	private void getControls() {

		mPivotFieldMenu = Loader.getInstance().loadContextMenu(null, context,
				FrameEngine
						.getInstance()
						.getStringManager()
						.getRawIdByUxXmlPathAutoFoundByUIType(context, "menu_hcell_context_pivotfield.xml"),
				FrameEngine.getInstance().getFrame().getPopupManager());
		mTopLinear = (LinearPanel) mPivotFieldMenu.getAttachedTopControl();
		mTreeListView = ((TreeListView) (mTopLinear
				.findById(R.id.HCell_Context_PivotField_IDC_TREE_LIST)));
		mTreeListView.setDrawLineMode(true);
		ok = (Button) mTopLinear.findById(R.id.IDC_Ok);
		cancel = (Button) mTopLinear.findById(R.id.IDC_Cancel);
		Label l = (Label) mTopLinear
				.findById(R.id.HCell_Context_PivotField_IDS_FIELD);
		l.setContainerType(Attribute.ContainerType.Dialog);
		chkMulti = (Check) mTopLinear
				.findById(R.id.HCell_Context_PivotField_IDS_MULTI_SELECT);
		cmbField = (Combo) mTopLinear
				.findById(R.id.HCell_Context_PivotField_IDC_CMB_FIELD);
		// This id is found by its string name through getResId, which needs context, so init must
		// set context before calling this method.
		removeFilter = (Button) mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_REMOVE_FILTER}"));
		sortFieldAsc = (Button) mTopLinear.findById(R.id.IDC_BTN_PTFIELD_SORT_ASCEND);
		sortFieldDesc = (Button) mTopLinear.findById(R.id.IDC_BTN_PTFIELD_SORT_DESCEND);
	}

	/**
	 * Returns false without building anything when there is no frame engine or activity. The
	 * context is cast to HCell, so the frame activity must be an HCell.
	 */
	private boolean init() {
		FrameEngine engine = FrameEngine.getInstance();
		if (engine == null)
			return false;
		Activity activity = engine.getFrameActivity();
		context = activity;
		if (activity == null)
			return false;
		mdoc = ((HCell) context).mHclViewLayout.doc;
		filterAction = ((HCell) context).mHclViewLayout.createAction(54361);
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(((HCell) context).mHclViewLayout.hclView.getWindowToken(), 0);
		getControls();
		addListener();

		return true;
	}

	/**
	 * The menu's x position is the document x minus the view's scroll offset. For example, with
	 * offset (100, 0) and x = 400 in a left-to-right layout, x_pt is 300 and then 350. In
	 * right-to-left layouts it is measured from the viewport's right edge, and a larger shift is
	 * used when the menu is wider than the space left.
	 */
	public void ShowList(int sheet, int pivotID, int field, int x, int y) {
		mSheet = sheet;
		mPivotID = pivotID;
		mField = field;
		if (!init())
			return;

		initCtrlData();

		Point offset = ((HCell) context).mHclViewLayout.hclView.getOffset();
		int x_pt = x - offset.x;

		if (((HCell) context).mHclViewLayout.hclView.mLayoutRTL) {
			int width = ((HCell) context).mHclViewLayout.hclView.getViewport()
					.width() - x_pt;
			if (width < mPivotFieldMenu.getMeasuredWidth()) {
				x_pt = width + 120;
			} else {
				x_pt = width - 50;
			}
		} else {
			x_pt = x_pt + 50;
		}

		int y_pt = y - offset.y + 70;
		FrameEngine.getInstance()
				.getPopupManager()
				.requestContextMenu(
						FrameEngine.getInstance().getFrame().getView(),
						mPivotFieldMenu, x_pt, y_pt);
		FrameEngine.getInstance().getFrame().getView().playSoundEffect(0);
	}

	private void addListener() {
		if (ok != null) {
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setControlListener(this);
		}
		if (cancel != null) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setControlListener(this);
		}

		if (chkMulti != null) {
			chkMulti.setContainerType(Attribute.ContainerType.Dialog);
			chkMulti.setControlListener(this);
		}
		if (cmbField != null) {
			cmbField.setOnItemSelectedListener(this);
		}
		if (mTreeListView != null) {
			mTreeListView.setExpandCollapsecheckChanged(this);
		}
		if (removeFilter != null)
			removeFilter.setControlListener(this);
		if (sortFieldAsc != null)
			sortFieldAsc.setControlListener(this);
		if (sortFieldDesc != null)
			sortFieldDesc.setControlListener(this);
		if (mPivotFieldMenu != null)
			mPivotFieldMenu.setOnDismissListener(this);

	}

	@Override
	public void doActor(String attribute, IControl iCtrl) {

		// A filter is sent only when a check changed after loading. Otherwise OK just closes the
		// menu and redraws.
		if (ok == iCtrl) {
			ok.playSoundEffect(0);
			if (mChanged) {
				doFilterAction();
			}

			FrameEngine.getInstance().closePopup();			
			((HCell) context).mHclViewLayout.hclView.invalidateAll();
		} else if (cancel == iCtrl) {
			cancel.playSoundEffect(0);
			FrameEngine.getInstance().closePopup();
		} else if (chkMulti == iCtrl) {
			// The native check is toggled by hand before its state is read, so the tree draws
			// check boxes when the check is on.
			Check.CheckImpl nv = (Check.CheckImpl) chkMulti.getNativeWidget();
			nv.toggle();
			if (chkMulti.getControlChecked() == 1) {

				mTreeListView.setDrawCheckBoxMode(true);
			} else {
				mTreeListView.setDrawCheckBoxMode(false);
			}
		} else if (removeFilter == iCtrl) {
			// If all items were already checked when loaded, nothing is sent. Otherwise every
			// status is set to 1 and the filter action is run with that full selection.
			if (!mAllChecked) {
				for (int i = 0; i < mStatus.length; i++) {
					mStatus[i] = 1;
				}
				mAllItem.setCheck(1);
				doFilterAction();
			}
			FrameEngine.getInstance().closePopup();			
			((HCell) context).mHclViewLayout.hclView.invalidateAll();
		} else if (sortFieldAsc == iCtrl) {
			doSortAction(true);
			FrameEngine.getInstance().closePopup();			
			((HCell) context).mHclViewLayout.hclView.invalidateAll();
		} else if (sortFieldDesc == iCtrl) {
			doSortAction(false);
			FrameEngine.getInstance().closePopup();			
			((HCell) context).mHclViewLayout.hclView.invalidateAll();
		}

	}

	@Override
	public void onSelected(TreeItem item) {

	}

	@Override
	public void onCheckChanged(TreeItem item, int checkstate) {
		// 0 unchecked, 1 checked, 2 partial; 3 to 5 are the same states plus 3.
		// Only 0 and 1 pass the state on to the children.
		boolean allChecked = false;
		boolean partial = false;
		switch (checkstate) {
		case 0:
			_SetChildState(item, false);
			break;
		case 1:
			allChecked = true;
			_SetChildState(item, true);
			break;
		case 2:
		case 5:
			allChecked = true;
			partial = true;
			break;
		case 4:
			allChecked = true;
			break;
		}
		TreeItem holder, parent;
		// The holder is the item's parent node, and the scan starts at the holder's first child.
		// Top-level items have the root as parent, so for them the holder is the "all" entry and
		// the scan starts at the sibling after it.
		if (!mTreeListView.getRootItem().equals(item.getParent())) {
			holder = item.getParent();
			parent = (TreeItem) holder.getChildIdList().get(0);
		} else {
			holder = mAllItem;
			parent = holder.getNextSibling();
		}

		if (!item.equals(mAllItem)) {
			if (!partial) {

				// Any sibling whose state differs from the new state makes the holder partial; a
				// partial state counts as checked here. For example, with three items all checked,
				// unchecking the second finds the first still checked, so the "all" entry becomes
				// 2.
				while (parent != null) {
					int checkSt = parent.getCheckState() > 0 ? 1 : 0;

					if (checkSt != (allChecked ? 1 : 0) && !parent.equals(item)) {
						partial = true;
						break;
					}
					parent = parent.getNextSibling();
				}
			}

			int saveCheckState = holder.getCheckState();
			int newCheckState = partial ? 2 : (allChecked ? 1 : 0);

			setCheckState(holder, newCheckState);

			// Only a real change is passed upward, using the state plus 3. That updates the next
			// holder without pushing the state back down to its children.
			if (newCheckState != saveCheckState) {
				onCheckChanged(holder, newCheckState + 3);
			}
		} else {
			if (checkstate == 0) {
				ok.setEnabled(false);
			}
		}
		// Remove-filter stays enabled unless the "all" entry is fully checked.
		removeFilter.setEnabled(mAllItem.getCheckState() != 1);
		
		if(!mInit&&!mChanged) {
			this.mChanged = true;
		}

	}

	/**
	 * Leaves write their state into mStatus through the index in their tag; the "all" entry has
	 * tag -1. Other nodes set each child's check and recurse. For the "all" entry, its "children"
	 * are the siblings that follow it.
	 */
	private void _SetChildState(TreeItem item, boolean isCheck) {

		TreeItem children;

		if (!item.isWithChildren() && item != mAllItem) {

			Integer CheckIndex = (Integer) item.getTag();
			if (CheckIndex.intValue() != -1) {
				mStatus[CheckIndex] = isCheck ? 1 : 0;
			}

		} else {
			if (item != mAllItem)
				children = (TreeItem) item.getChildIdList().get(0);
			else
				children = mAllItem.getNextSibling();

			while (children != null) {
				setCheckState(children, isCheck ? 1 : 0);
				_SetChildState(children, isCheck);
				children = children.getNextSibling();
			}
		}

	}

	public void clearTreeListView() {
		mTreeListView.DeleteAllItems();
	}

	/**
	 * The tree text comes from aryItemString at the index, and the index is stored as the tag
	 * linking the row to mStatus.
	 */
	public TreeItem _InsertItem(int index) {

		TreeItem parent = mTreeListView.getRootItem();

		String str = aryItemString.getString(index);
		TreeItem item = mTreeListView.insertItem(parent, str, true, new Integer(
				index));
		item.setExpendIcon(false);
		return item;
	}

	/**
	 * A null parent searches the root's children. The first child whose text equals sToInsert
	 * exactly is returned, or null when none matches.
	 */
	public TreeItem _findChildItem(TreeItem parent, String sToInsert) {
		List<TreeItem> child;
		if (parent != null)
			child = mTreeListView.getChildList(parent);
		else
			child = mTreeListView.getChildList(mTreeListView.getRootItem());

		for (int i = 0; i < child.size(); i++) {
			TreeItem tempItem = (TreeItem) child.get(i);

			String str = tempItem.getText();
			if (str.equals(sToInsert))
				return tempItem;
		}
		return null;
	}

	public void doFilterAction() {

		set.setUInt(16398, 9, mSheet);
		set.setUInt(16397, 9, mPivotID);
		set.setUInt(16393, 9, mAxis);
		set.setUInt(16394, 9, mField);
		int bitCount = 0;
		int itemCount = mStatus.length;
		aryItemChk.setCount(itemCount);
		for (int i = 0; i < itemCount; i++) {
			aryItemChk.setUInt(i, 9, mStatus[i]);
			// On axis 4 the loop records the index of each of the first two checked items. With
			// status {0,1,0} the key holds 1; with {1,1,0} the later check below replaces it with
			// -1. When nothing is checked, the key is not written.
			if (bitCount < 2 && mStatus[i] == 1
					&& mAxis == 4) {
				bitCount++;
				set.setUInt(16395, 9, i);
			}
		}
		// more than one checked item: no single insert position
		if (bitCount > 1 && mAxis == 4) {
			set.setUInt(16395, 9, -1);
		}
		// Written as 0 when the "all" entry is fully checked, 1 otherwise.
		set.setUInt(16396, 9,
				(mAllItem.getCheckState() == 1 ? 0 : 1));
		set.setItemArray(16392, aryItemChk);
		filterAction.execute(set);
		// The filter action can be used only once. It is released and set to null here, so
		// onDismiss will not release it again.
		filterAction.release();
		filterAction = null;
	}

	public void doSortAction(boolean ascend) {
		// Each sort creates, runs and releases its own action. The direction value is 1 for
		// ascending and 2 for descending.
		HncParameterSet paraset = new HncParameterSet(1361);
		paraset.setInt(16395, 5, mSheet);
		paraset.setInt(16394, 5, mPivotID);
		paraset.setInt(16393, 5, mField);
		paraset.setInt(16386, 5, 0xFFFF);
		if (ascend) {
			sortAction = ((HCell) context).mHclViewLayout
					.createAction(54376);
			paraset.setInt(16385, 5, 1);
		} else {
			sortAction = ((HCell) context).mHclViewLayout
					.createAction(54377);
			paraset.setInt(16385, 5, 2);
		}
		sortAction.execute(paraset);
		sortAction.release();
	}

	public boolean initCtrlData() {

		mInit = true;
		mChanged = false;
		mAllChecked = true;
		if (set != null) {
			set = null;
		}

		int multiFilter = 0;
		// A new parameter set is built for the current field. The axis and item arrays are read
		// back only when isDefault returns true; otherwise the previous arrays stay in place.
		set = new HncParameterSet(filterAction.getSetId());
		set.setUInt(16394, 9, mField);

		if (filterAction.isDefault(set)) {
			mAxis = set.getUInt(16393);
			aryItemChk = set.getItemArray(16392);
			aryItemString = set.getItemArray(16391);
			aryFieldIndexs = set.getItemArray(16401);
			aryFieldNames = set.getItemArray(16402);
			multiFilter = set.getUInt(16400);
		}

		String str;

		cmbField.removeAllItems();
		int itemCount = aryFieldNames != null ? aryFieldNames.getCount() : 0;

		for (int i = 0; i < itemCount; i++) {
			str = aryFieldNames.getString(i);
			// Empty or null field names appear as a single space, so the combo keeps one row per
			// field index.
			if (str == null || str.isEmpty())
				str = " ";
			cmbField.addItem(str);
			if (mField == aryFieldIndexs.getUInt(i)) {
				cmbField.setSelectedIndex(i);
			}
		}

		// The field combo is usable only when there is more than one field, the multi-filter value
		// is nonzero and the axis is 1.
		if (itemCount > 1 && multiFilter != 0 && mAxis == 1) {
			cmbField.setControlEnabled(true);
		} else {
			cmbField.setControlEnabled(false);
		}

		clearTreeListView();

		String strAll = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FILTER_ALL");
		mAllItem = mTreeListView.insertItem(mTreeListView.getRootItem(),
				strAll, true, new Integer(-1));
		mAllItem.setExpendIcon(false);
		itemCount = aryItemChk.getCount();

		// Each item is inserted and checked and then sent through onCheckChanged with state plus
		// 3. This recomputes the "all" entry from the items added so far without touching mStatus.
		mStatus = new int[itemCount];
		for (int i = 0; i < itemCount; i++) {
			TreeItem item = _InsertItem(i);
			mStatus[i] = aryItemChk.getUInt(i);
			if (mAllChecked
					&& mStatus[i] != 1) {
				mAllChecked = false;
			}
			this.setCheckState(item, mStatus[i]);
			onCheckChanged(item, 3 + mStatus[i]);

		}
		// After the rebuild, OK is enabled only if the "all" entry is at least partly checked.
		// This method returns false in every path.
		ok.setEnabled(false);
		if (mTreeListView.getCheckState(mAllItem) != 0) {
			ok.setEnabled(true);

		}
		mInit = false;
		return false;
	}

	@Override
	public void onExpandCollapseChanged(TreeItem item, boolean expand) {

	}

	public int getResId(String resstr) {
		return FrameEngine.getInstance().getStringManager().getIdByString(context, resstr);
	}

	/**
	 * Any nonzero state enables OK, and state 0 disables OK only for the "all" entry. So OK goes
	 * off when nothing at all is selected.
	 */
	public void setCheckState(TreeItem item, int checkState) {

		if (checkState == 0) {
			if (item == mAllItem) {
				ok.setEnabled(false);
			}
		} else {

			ok.setEnabled(true);
		}
		mTreeListView.setCheck(item, checkState);

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		Spinner spinner = (Spinner) parent;
		if (spinner.getId() == cmbField.getId()) {
			// Picking a different field rebuilds the whole menu for it. If the combo reports the
			// field already shown, such as the index set by initCtrlData, no rebuild happens.
			if (aryFieldIndexs != null && aryFieldIndexs.getCount() > cmbField.getSelectedIndex()) {
				int nField = aryFieldIndexs.getUInt(cmbField
						.getSelectedIndex());
				if (nField != mField) {
					mField = nField;
					initCtrlData();
				}
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}


	/**
	 * Clears the document's pop-up flag and releases the filter action when it was not used by a
	 * filter.
	 */
	@Override
	public void onDismiss() {
		mPivotFieldMenu.dismiss();
		mdoc.setShowPopList(false);
		if (filterAction != null) {
			filterAction.release();
			filterAction = null;
		}
	}
}

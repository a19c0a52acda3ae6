/*
 * Feeds an Android list with one row per visible node of a TreeCtrl, which owns the tree, its
 * expand and check state, its images and its data-change notifications. getView turns a list
 * position into a node by walking forward or backward from the node it resolved last. It then
 * builds or refreshes a horizontal row of indent views (tree lines or an expand button), an
 * optional check box, an optional image and a text view. Clicks on the expand button, check box
 * and text report through AdapterCallbacks and update the selected id that row highlighting reads.
 * Observers registered on the adapter are forwarded to the TreeCtrl.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

public class TreeViewAdapter extends BaseAdapter {
	private final static String TAG = "TreeViewAdapter";
	/**
	 * Source of the visible count, nodes, images and draw modes; destroy sets it to null, after
	 * which getCount, getView and the click handlers must not run.
	 */
	private TreeCtrl mCtreeCtrl = null;
	private TreeList mTreeList;

	private final Context context;
	private final ISkin skin;

	private View.OnLongClickListener longPressListener;

	/**
	 * Together with prePosition, caches the last node getView resolved and its position, so the
	 * next lookup walks only the distance between positions. Any change to the tree or to the
	 * TreeCtrl must clear it, as the data callback and setData do.
	 */
	private TreeItem preNodeInfo = null;
	private int prePosition = 0;
	/**
	 * Id of the selected node, -1 until a text click, keyboard selection or check sets it; getView
	 * compares each row's node id with it.
	 */
	private int cur_sel_id = -1;

	public TreeViewAdapter(Context context, TreeCtrl treeCtrl, TreeList treeList, ISkin skin) {
		this.mCtreeCtrl = treeCtrl;
		// Installed first so the position cache is reset whenever the TreeCtrl reports new data.
		this.mCtreeCtrl.setDataChangeCallback(DataChangeCallback);
		this.mTreeList = treeList;
		this.context = context;
		final LayoutInflater systemService = (LayoutInflater) context.getSystemService("layout_inflater");
		this.skin = skin;

		// Field initializers run before this body, so observer is already set; the call goes to
		// the override below, which registers it with the TreeCtrl rather than with the adapter's
		// own observable.
		registerDataSetObserver(observer);
	}

	/**
	 * Relays a change reported by the TreeCtrl into the adapter's notifyDataSetChanged.
	 */
	private DataSetObserver observer = new DataSetObserver() {
		public void onChanged() {
			super.onChanged();
			TreeViewAdapter.this.notifyDataSetChanged();
		}
	};

	/**
	 * Clears the position cache, because after a change the cached node may no longer sit at
	 * prePosition; the index argument is ignored.
	 */
	private TreeCtrl.DataChangeCallbacks DataChangeCallback = new TreeCtrl.DataChangeCallbacks() {
		public void onDataChanged(int indexCallByQuery) {
			preNodeInfo = null;
			prePosition = 0;
		}
	};

	public interface AdapterCallbacks {
		void onExpandCollapseChanged(TreeItem treeItem, boolean isExpand);

		void onCheckChanged(TreeItem treeItem, int check);

		void onSelected(TreeItem treeItem);

	}

	private AdapterCallbacks mExpandCollapseCheckChanged;

	public void setExpandCollapseCheckChanged(AdapterCallbacks mExpandCollapseCheckChanged) {
		this.mExpandCollapseCheckChanged = mExpandCollapseCheckChanged;
	}

	public boolean areAllItemsEnabled() {
		return super.areAllItemsEnabled();
	}

	/**
	 * Destroys the TreeCtrl and drops every listener, so the adapter cannot serve rows afterwards.
	 */
	public void destroy() {
		if (mCtreeCtrl != null) {
			mCtreeCtrl.destroy();
			mCtreeCtrl = null;
		}

		mExpandCollapseCheckChanged = null;

		observer = null;
		DataChangeCallback = null;
		longPressListener = null;
	}

	/**
	 * The expand button passes the node id from its tag as position. The callback receives the
	 * state being switched to (false for an expanded node, true otherwise) and fires even for
	 * nodes without children, which then return before the TreeCtrl is asked to collapse or expand
	 * direct children.
	 */
	public void expandCollapse(int position) {

		TreeItem nodeInfo = mCtreeCtrl.getNodeInfo(position);

		if (nodeInfo.isExpanded()) {
			mExpandCollapseCheckChanged.onExpandCollapseChanged(nodeInfo, false);
		} else {
			mExpandCollapseCheckChanged.onExpandCollapseChanged(nodeInfo, true);
		}

		if (!nodeInfo.isWithChildren()) {
			return;
		}

		if (nodeInfo.isExpanded()) {
			mCtreeCtrl.collapseChildren(position);
		} else {
			mCtreeCtrl.expandDirectChildren(position);
		}
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Only visible nodes count, so collapsed subtrees take no positions.
	 */
	@Override
	public int getCount() {
		return this.mCtreeCtrl.getVisibleCount();
	}

	public int getCur_sel_id() {
		return cur_sel_id;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * With a single view type, any convertView is a row built by getNewChildView, which updateView
	 * relies on when it casts it to LinearLayout.
	 */
	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	/**
	 * Adds the fixed children in the order check box, image, text; updateView then inserts indent
	 * views at the front and fills every child, and its insert indexes assume the text stays last.
	 */
	public View getNewChildView(LinearLayout root, TreeItem node, boolean selected) {
		if (mCtreeCtrl.getDrawCheckBoxMode()) {
			CheckView cb = new CheckView(context, skin);
			root.addView(cb);
		}
		// Draw type 2 shows text only, so no image view is made; type 0 shows image and text and
		// type 1 image only, per drawImageView and updateView.
		if (mCtreeCtrl.getTreeItemDrawType() != 2) {
			TreeItemImageView itemImage = createImageView();
			root.addView(itemImage);
		}
		TreeItemTextView itemText = new TreeItemTextView(context, skin);
		itemText.setTreeItemClickListener(treeItemClickListener);
		// The 8 margin goes on the side facing the image: the right in a right-to-left layout, the
		// left otherwise.
		if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
			itemText.setControlMargin(0, 0, 8, 0);
		} else {
			itemText.setControlMargin(8, 0, 0, 0);
		}

		root.addView(itemText);
		return updateView(root, node, selected);
	}

	private final View.OnClickListener indicatorClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag is the node id set in drawExpandButton.
			final int node_id = (Integer) v.getTag();

			expandCollapse(node_id);
		}
	};

	private TreeItemImageView createImageView() {
		LinearLayout.LayoutParams imgLayoutParam = new LinearLayout.LayoutParams(skin.getTreeItemImageViewMinSize().getWidth(), skin.getTreeItemImageViewMinSize().getHeight());
		TreeItemImageView itemImage = new TreeItemImageView(context, skin);
		itemImage.setLayoutParams(imgLayoutParam);
		itemImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return itemImage;
	}

	/**
	 * Cycles the check state: 1 becomes 0, while 0 or 2 become 1 and also make the node the
	 * selected id. Any other state is left as is, yet the callback and redraw still run.
	 */
	private final View.OnClickListener checkviewClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final int node_id = (Integer) v.getTag();
			final TreeItem nodeInfo = mCtreeCtrl.getNodeInfo(node_id);
			int checkState = nodeInfo.getCheckState();
			switch (checkState) {
			case 1:
				nodeInfo.setCheck(0);
				((CheckView) v).setState(0);
				break;
			case 2:
				nodeInfo.setCheck(1);
				((CheckView) v).setState(1);
				setCur_sel_id(node_id);
				break;
			case 0:
				nodeInfo.setCheck(1);
				((CheckView) v).setState(1);
				setCur_sel_id(node_id);
				break;
			}

			mExpandCollapseCheckChanged.onCheckChanged(nodeInfo, nodeInfo.getCheckState());
			v.invalidate();
		}
	};

	/**
	 * With check mode on, tags the box with the node id for the click listener and shows state 1
	 * or 2 as stored and any other value as 0.
	 */
	private void drawCheckBox(TreeItem node, CheckView cb) {

		if (!mCtreeCtrl.getDrawCheckBoxMode()) {
			cb.setVisibility(View.GONE);
			return;
		}

		cb.setTag(node.getId());
		switch (node.getCheckState()) {
		case 1:
			cb.setState(1);
			break;
		case 2:
			cb.setState(2);
			break;
		default:
			cb.setState(0);
		}

		cb.setOnClickListener(checkviewClickListener);
	}

	/**
	 * State 1 (expanded, minus) or 2 (collapsed, plus) shows the button only when the node has an
	 * expand icon; without one it is hidden and its listener removed, so it cannot toggle.
	 */
	private void drawExpandButton(TreeItem node, ExpandButton expBtn) {
		expBtn.setTag(node.getId());
		if (node.getExpendIcon() && node.isExpanded()) { // minus
			expBtn.setState(1);
			expBtn.setVisibility(View.VISIBLE);
		} else if (node.getExpendIcon() && !node.isExpanded()) { // plus
			expBtn.setState(2);
			expBtn.setVisibility(View.VISIBLE);
		} else {
			expBtn.setState(0);
			expBtn.setVisibility(View.GONE);
		}

		if (node.getExpendIcon()) {
			expBtn.setOnClickListener(indicatorClickListener);
		} else {
			expBtn.setOnClickListener(null);
		}

	}

	/**
	 * For draw types 0 and 1, a selected node with a select image shows it; otherwise the node's
	 * normal image if it has one, else the view is hidden. A null bitmap is only logged and still
	 * set, leaving the view visible.
	 */
	private void drawImageView(TreeItem node, TreeItemImageView itemImage, boolean selected) {

		if (((mCtreeCtrl.getTreeItemDrawType() == 0) || (mCtreeCtrl.getTreeItemDrawType() == 1)) && selected && node.getSelectImage()) {
			Bitmap toLoad = this.mCtreeCtrl.getSelectedImage(node.getId());
			if (toLoad == null) {
				DebugLog.d(TAG, "updateView() getSelectedImage NULL");
			}
			itemImage.setBitmap(toLoad);
			itemImage.setVisibility(View.VISIBLE);
			return;
		}

		if (((mCtreeCtrl.getTreeItemDrawType() == 0) || (mCtreeCtrl.getTreeItemDrawType() == 1)) && node.getImage()) {
			Bitmap toLoad = this.mCtreeCtrl.getImage(node.getId());
			if (toLoad == null) {
				DebugLog.d(TAG, "updateView() getImage NULL");
			}
			itemImage.setBitmap(toLoad);
			itemImage.setVisibility(View.VISIBLE);
		} else {
			itemImage.setVisibility(View.GONE);
		}
	}

	/**
	 * updateView passes exactly one of treeLineView and expBtn; with line mode off, this only
	 * switches drawing off on that view.
	 */
	private void drawTreeLine(TreeItem node, TreeLineView treeLineView, ExpandButton expBtn, int indentLevel) {

		if (treeLineView != null && !(mCtreeCtrl.getDrawLineMode())) {
			treeLineView.setDrawLineMode(false);
			return;
		}

		if (expBtn != null && !(mCtreeCtrl.getDrawLineMode())) {
			expBtn.setDrawLineMode(false);
			return;
		}

		// Walks up from node to the ancestor at indentLevel: parentNode ends as that ancestor and
		// tmpNode as its child on the path to node, or parentNode is node's parent when node
		// itself is at indentLevel. Reaching the top without a match, as indentLevel -1 does for
		// column 0, returns with the view unchanged.
		TreeItem tmpNode = node;
		TreeItem parentNode = tmpNode.getParent();
		while (true) {
			if (node.getLevel() == indentLevel) {
				break;
			}
			parentNode = tmpNode.getParent();
			if (parentNode == null) {
				return;
			}

			if (parentNode.getLevel() == indentLevel) {
				break;
			}
			tmpNode = parentNode;
		}

		// The column next to the node gets a connector: 3 or 5 for the first item under the root
		// (alone or with later siblings), 4 for a last sibling, 2 otherwise; the expand button
		// uses 5, 4 and 2 the same way.
		if (((parentNode).equals(node.getParent()))) {

			if (treeLineView != null) {
				if (node == mCtreeCtrl.getNextItem(mCtreeCtrl.getRootItem(), 0)) {
					if (node.getNextSibling() == null) {
						treeLineView.setDrawLineType(3);
					} else {
						treeLineView.setDrawLineType(5);
					}
				} else {
					if (node.getNextSibling() == null) {
						treeLineView.setDrawLineType(4);
					} else {
						if (node.getNextSibling() != null) {
							treeLineView.setDrawLineType(2);
						}
					}
				}
			}

			if (expBtn != null) {
				if (node == mCtreeCtrl.getNextItem(mCtreeCtrl.getRootItem(), 0)) {
					expBtn.setDrawLineType(5);
				} else {
					if (node.getNextSibling() == null) {
						expBtn.setDrawLineType(4);
					} else {
						if (node.getNextSibling() != null)
							expBtn.setDrawLineType(2);
					}
				}
			}
		} else {
			// An outer column draws type 0 when the ancestor on the path has no later sibling and
			// keeps its default otherwise. Example: a node at level 2, parent at level 1,
			// grandparent at level 0, indentLevel 0: parentNode ends as the grandparent and
			// tmpNode as the parent, so the parent's next sibling decides.
			if (treeLineView != null) {
				if (tmpNode.getNextSibling() == null) {
					treeLineView.setDrawLineType(0);
				}
			}

			if (expBtn != null) {
				if (tmpNode.getNextSibling() == null)
					expBtn.setDrawLineType(0);
			}
		}
	}

	public int getTreeId(int index) {
		return getTreeNodeInfo(index).getId();
	}

	public TreeItem getTreeNodeInfo(int index) {
		return mCtreeCtrl.FindNode(index);
	}

	public synchronized TreeItem getTreeNodeInfowithNodeInfoCount(TreeItem current, boolean Downward, int CountNodes) {
		return (mCtreeCtrl.FindNodewithNodeInfoCount(current, Downward, CountNodes));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Example: with prePosition 5, a request for 8 walks 3 nodes forward from the cached node,
		// a request for 3 walks 2 back, and 5 reuses it; only an empty cache costs a FindNode
		// lookup.
		TreeItem preNodeInfo = this.preNodeInfo;
		int prePosition = this.prePosition;
		TreeItem curNodeInfo = null;
		if (preNodeInfo == null) {
			curNodeInfo = getTreeNodeInfo(position);
			this.preNodeInfo = curNodeInfo;
			this.prePosition = position;
		} else {
			if (position != prePosition) {
				if (position > prePosition) {
					curNodeInfo = getTreeNodeInfowithNodeInfoCount(preNodeInfo, true, position - prePosition);
				} else {
					curNodeInfo = getTreeNodeInfowithNodeInfoCount(preNodeInfo, false, prePosition - position);
				}
			} else {
				curNodeInfo = preNodeInfo;
			}
			this.preNodeInfo = curNodeInfo;
			this.prePosition = position;
		}

		// True only for the row whose node id matches cur_sel_id; updateView uses it for the
		// highlight and the selected image.
		boolean nodeTogglerVisible = false;
		if (curNodeInfo.getId() == getCur_sel_id()) {
			nodeTogglerVisible = true;
		}

		if (convertView == null) {
			DebugLog.d(TAG, "Creating the view a new nodeInfo text : " + curNodeInfo.getText());
			LinearLayout root = new LinearLayout(context);
			root.setTag(curNodeInfo.getId());
			root.setMinimumHeight(skin.getTreeListItemMinSize().getHeight());
			// Rows take the tree list's measured width so each spans the list.
			final int width = mTreeList.getMeasuredWidth();
			root.setLayoutParams(new AbsListView.LayoutParams(width, AbsListView.LayoutParams.WRAP_CONTENT));
			root.setGravity(Gravity.CENTER_VERTICAL);

			return getNewChildView(root, curNodeInfo, nodeTogglerVisible);
		} else {
			DebugLog.d(TAG, "Reusing the view");
			LinearLayout root = (LinearLayout) convertView;
			convertView.setTag(curNodeInfo.getId());
			return updateView(root, curNodeInfo, nodeTogglerVisible);
		}
	}

	/**
	 * item is the node id reported by the text view. After the selection callback, the id is
	 * recorded and message 0 is sent to the TreeCtrl's handler.
	 */
	public void handleItemClick(View v, Object item) {
		int iid = (Integer) item;
		TreeItem nodeInfo = mCtreeCtrl.getNodeInfo(iid);

		mExpandCollapseCheckChanged.onSelected(nodeInfo);
		setCur_sel_id(iid);
		mCtreeCtrl.getHandler().sendEmptyMessage(0);
	}

	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	/**
	 * Observers, including any the list view registers, attach to the TreeCtrl, so its change
	 * notifications reach them directly.
	 */
	public void registerDataSetObserver(DataSetObserver observer) {
		this.mCtreeCtrl.registerDataSetObserver(observer);
	}

	/**
	 * Same steps as a text click, without the click sound and accessibility event.
	 */
	public void selectItemByKeyboard(TreeItem nodeInfo) {
		mExpandCollapseCheckChanged.onSelected(nodeInfo);
		setCur_sel_id(nodeInfo.getId());
		mCtreeCtrl.getHandler().sendEmptyMessage(0);
	}

	public void setCur_sel_id(int cur_sel_id) {
		this.cur_sel_id = cur_sel_id;
	}

	/**
	 * Replaces the TreeCtrl and clears the cache, since the cached node belongs to the old tree.
	 */
	public void setData(TreeCtrl TreeCtrl) {
		this.mCtreeCtrl = TreeCtrl;
		this.mCtreeCtrl.setDataChangeCallback(DataChangeCallback);
		preNodeInfo = null;
		prePosition = 0;
	}

	public void setOnLongPressListener(View.OnLongClickListener longPress) {
		longPressListener = longPress;
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		this.mCtreeCtrl.unregisterDataSetObserver(observer);
	}

	/**
	 * Refreshes a row for node. Indent views are always rebuilt because the level and connectors
	 * differ between nodes, while the check box, image and text are reused.
	 */
	public LinearLayout updateView(View convertView, TreeItem node, boolean selected) {
		LinearLayout root = (LinearLayout) convertView;

		int count = root.getChildCount();
		CheckView cb = null;
		TreeItemTextView itemText = null;
		TreeItemImageView itemImage = null;
		int itemImageIndex = -1;

		// Sort existing children by simple class name; indent views are removed and rebuilt below
		for (int i = 0; i < count; i++) {
			View v1 = root.getChildAt(i);
			String className = v1.getClass().getName();
			switch (className.substring(className.lastIndexOf(".") + 1)) {
			case "TreeLineView":
				// Decrementing i and count keeps the loop on the child that moved into this index.
				root.removeViewAt(i);
				--i;
				--count;
				break;

			case "CheckView":
				cb = (CheckView) v1;
				break;
			case "ExpandButton":
				root.removeViewAt(i);
				--i;
				--count;
				break;

			case "TreeItemImageView":
				itemImage = (TreeItemImageView) v1;
				itemImageIndex = i;
				break;
			case "TreeItemTextView":
				itemText = (TreeItemTextView) v1;
				break;
			}
		}

		// Inserts level+1 indent views at indexes 0 to level: earlier columns get lines for outer
		// ancestors (indentLevel i-1), and the last gets the expand button or, without an expand
		// icon, a connector line.
		for (int i = 0, indLevel = node.getLevel() + 1; i < indLevel; i++) {
			if (i >= node.getLevel()) {
				if (node.getExpendIcon()) {
					DebugLog.d(TAG, "[level] add Expandbutton 1");
					ExpandButton expBtn = new ExpandButton(context, skin);
					drawExpandButton(node, expBtn);
					drawTreeLine(node, null, expBtn, i);
					root.addView(expBtn, i);
				} else {
					DebugLog.d(TAG, "[level] add Treeline  ");
					TreeLineView treeLineView = new TreeLineView(context, skin);
					drawTreeLine(node, treeLineView, null, i);
					root.addView(treeLineView, i);
				}
			} else {
				TreeLineView treeLineView = new TreeLineView(context, skin);
				drawTreeLine(node, treeLineView, null, i - 1);
				root.addView(treeLineView, i);
			}
		}

		// A new box goes before the text, or before image and text when an image exists, keeping
		// the order check box, image, text; a box is removed when check mode is off and refreshed
		// otherwise.
		if (cb == null && mCtreeCtrl.getDrawCheckBoxMode()) {
			cb = new CheckView(context, skin);
			if (itemImageIndex == -1)
				root.addView(cb, root.getChildCount() - 1);
			else
				root.addView(cb, root.getChildCount() - 2);
			drawCheckBox(node, cb);
		} else if (cb != null && mCtreeCtrl.getDrawCheckBoxMode() == false) {
			root.removeView(cb);
		} else if (cb != null && mCtreeCtrl.getDrawCheckBoxMode()) {
			drawCheckBox(node, cb);
		}

		if (itemText != null) {
			// Text shows only for draw types 0 and 2 with a non-empty caption. A selected row is
			// highlighted, except in check mode when its check state is not 1.
			if (node.getText() != null && !node.getText().equals("") && (mCtreeCtrl.getTreeItemDrawType() == 0 || mCtreeCtrl.getTreeItemDrawType() == 2)) {
				itemText.setCaption(node.getText());
				if (selected) {
					if ((mCtreeCtrl.getDrawCheckBoxMode() == true && node.getCheckState() != 1)) {
						itemText.setBackgroundColor(Color.TRANSPARENT);
					} else {
						itemText.setBackgroundColor(skin.getColorInfo().getTreeListItemSelectColor(mCtreeCtrl.getColorTableSelect()));
					}
				} else {
					itemText.setBackgroundColor(Color.TRANSPARENT);
				}
				itemText.setVisibility(View.VISIBLE);
				itemText.requestLayout();
			} else {
				itemText.setVisibility(View.GONE);
			}
			itemText.setOnLongClickListener(longPressListener);
		}

		// A missing image view is inserted just before the text; an existing one under draw type 2
		// is hidden by drawImageView.
		if ((itemImage == null) && (mCtreeCtrl.getTreeItemDrawType() != 2)) {
			itemImage = createImageView();
			drawImageView(node, itemImage, selected);
			root.addView(itemImage, root.getChildCount() - 1);
		} else if (itemImage != null) {
			drawImageView(node, itemImage, selected);
		}

		return root;
	}

	/**
	 * Plays the click sound and sends the accessibility click before the selection logic, skipping
	 * both when no view is given.
	 */
	private final TreeItemTextView.OnTreeItemClickListener treeItemClickListener = new TreeItemTextView.OnTreeItemClickListener() {
		@Override
		public void onTreeItemClick(View v, Object item) {
            if (v != null) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
            }
			handleItemClick(v, item);
		}
	};
}

package com.lordedor.androidpc.common.control.widget;

import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.lordedor.androidpc.common.control.util.DebugLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds a tree hung under topSentinel. Every inserted item is also kept in allNodes_temp under its
 * id, and its icons sit in image and selectimage under the same id. Each change schedules one
 * delayed observer notification.
 */
public class TreeCtrl {

	private final Map<Integer, TreeItem> allNodes_temp;	// 트리에 들어가 있는 아이템 저장
	private final Map<Integer, Bitmap> image;			// 각 항목들의 이미지를 저장
	private final Map<Integer, Bitmap> selectimage;		// 각 항복들의 선택시 이미지

	// 항상 트리의 가장 위에 존재 할 힘 , 이 항목아래로 항목들 추가됨
	private final TreeItem topSentinel;

	// 옵저버 핸들러에서 사용하는 1개의 매세지만 존재하며 매세지 만들 때 사용 아래 내부 메소드에서만 사용됨
	private final int DATA_SET_CHANGED = 0;

	private final transient Set<DataSetObserver> observers;
	private int id;						// 새로 추가 될 항목의 id
	private int count;					// 트리의 전체 항목 숫자
	private int findcount;				// 항목 검색에 사용되는 검색 카운트
	private int Nodefindcount;			// 항목 검색에 사용되는 검색 카운트2

	private boolean drawLineMode;		// 선 그리기 사용 유무 제어
	private boolean drawCheckBoxMode;	// 체크 그리기 사용 유무 제어

	private int treeItemDrawType;		// 트리 항목의 유형 제어

	private int ColorTableHoverIdx;		// 마우스가 선택 영역에 들어왔을때 하이라이팅 Color Index
	private int ColorTableSelectIdx;	// 항목 선택시 하이라이팅 Color Index

	private final Handler mHandler;

	private DataChangeCallbacks mDataChange;

	public TreeCtrl() {
		allNodes_temp = new HashMap<Integer, TreeItem>();
		image = new HashMap<Integer, Bitmap>();
		selectimage = new HashMap<Integer, Bitmap>();
		// The sentinel has level -1, so top-level items get level 0. It starts visible and
		// expanded, so items added directly under it start visible. It is never put in
		// allNodes_temp and is reached by id -1 instead.
		topSentinel = new TreeItem(0, null, -1, false, true, "", null, true, false, false);
		observers = new HashSet<DataSetObserver>();
		drawLineMode = true;
		drawCheckBoxMode = true;
		// A Handler built without a Looper binds to the constructing thread's looper. This object
		// must therefore be created on a looper thread, and notifications run on that thread.
		mHandler = new Handler() {
			public void handleMessage(Message message) {
				switch (message.what) {
				case DATA_SET_CHANGED:
					dataChanged();
					break;
				default:
					break;
				}
			}
		};

		id = 0;
		count = 0;
		ColorTableSelectIdx = 0;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 항목 삭제시 메모리 해제를 위한 자식항목 재귀호출
	 * </pre>
	 *
	 * @param item
	 * 
	 */
	private void ChildrenDelete(TreeItem item) {
		// Only flags descendants as deleted, and only those still present in allNodes_temp. They
		// stay in the child lists and in the map.
		for (TreeItem tmp : item.getChildIdList()) {
			int nodeid = tmp.getId();
			if (allNodes_temp.containsKey(nodeid)) {
				tmp.setDeleteItem(true);
			}
			if (tmp.getChildrenListSize() > 0) {
				ChildrenDelete(tmp);
			}
		}
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 트리에서 검색될 항목값을 검색
	 * </pre>
	 *
	 * @param item
	 *            트리에서 검색될 항목
	 * @param count
	 *            항목의 순서
	 * @return int 항목의 순서값
	 */
	private TreeItem FindNodeData(TreeItem item, int count) {
		// Pre-order walk that counts visible items from zero in the shared findcount, which
		// FindNode resets. Hidden items are not counted, but their children are still walked.
		// Example: A with child A1, then B, all visible: count 0 gives A, 1 gives A1, 2 gives B.
		TreeItem returnItem = null;

		for (TreeItem tmp : item.getChildIdList()) {
			if (tmp.isVisible()){
				if (count == findcount) {
					returnItem = tmp;
	
					break;
				}
				findcount++;
			}
			returnItem = FindNodeData(tmp, count);

			if (null != returnItem)
				break;
		}
		if (null == returnItem)
			DebugLog.d("HCTreeCtl", "FindNodeData return null ");

		return returnItem;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * TreeItem 와 count 값을 통해 해당 항목이 확장 여부와 Siblings 여부를 통해 해당 값을 리턴
	 * </pre>
	 *
	 * @param select
	 * @param cnt
	 * @return TreeItem 찾은 아이템 값
	 */
	private TreeItem FindNodeDataSithNodeInfoNextCount(TreeItem select, int cnt) {
		// Walks forward in display order from select, counting visible items in Nodefindcount
		// starting at 1, so cnt 1 is the next visible item. Order is select's children if it is
		// expanded, then later siblings each followed by their subtree, then later siblings of
		// each ancestor. Returns null when fewer than cnt visible items follow.
		TreeItem nodes = null;
		TreeItem findNode = null;

		if (select.isExpanded()) {
			findNode = FindNodeDataWithNodeInfoNextCountHigh(select, cnt);
		}

		if (null != findNode) {
			return findNode;
		}

		if (null != select.getNextSibling()) {
			nodes = select.getNextSibling();

			while (nodes != null) {

				if (nodes.isVisible()) {
					Nodefindcount++;
					if (Nodefindcount == cnt) {
						return nodes;
					}
				}

				findNode = FindNodeDataWithNodeInfoNextCountHigh(nodes, cnt);
				if (null != findNode) {
					return findNode;
				}

				if (null != nodes.getNextSibling()) {
					nodes = nodes.getNextSibling();
				} else {
					nodes = null;
					break;
				}
			}
		}

		// 상위 항목들의 다음 형제 항목을 차례로 검색
		TreeItem parent = select.getParent();

		while (parent != null) {
			if (null != parent.getNextSibling()) {
				nodes = parent.getNextSibling();

				while (nodes != null) {
					if (nodes.isVisible()) {
						Nodefindcount++;
						if (Nodefindcount == cnt) {
							return nodes;
						}
					}

					findNode = FindNodeDataWithNodeInfoNextCountHigh(nodes,
							cnt);
					if (null != findNode) {
						return findNode;
					}
					if (null != nodes.getNextSibling()) {
						nodes = nodes.getNextSibling();
					} else {
						nodes = null;
						break;
					}
				}
			}

			if (null != parent.getParent()) {
				parent = parent.getParent();
			} else {
				parent = null;
				break;
			}
		}

		return findNode;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 항목의 자식항목중 선택된 아이템이 자기가 아닌경우 해당 항목을 재귀호출
	 * </pre>
	 *
	 * @param select
	 * @param cnt
	 * @return TreeItem
	 */
	private TreeItem FindNodeDataWithNodeInfoNextCountHigh(TreeItem select, int cnt) {
		// Pre-order over children. A hidden child is skipped together with its whole subtree.
		TreeItem nodes = null;
		TreeItem findNode = null;

		int childrenListSize = select.getChildrenListSize();
		if (childrenListSize > 0) {
			List<TreeItem> tmpArray = select.getChildIdList();
			for (int i = 0; i < childrenListSize; i++) {
				if (tmpArray.get(i).isVisible()) {
					Nodefindcount++;
					if (Nodefindcount == cnt) {
						nodes = tmpArray.get(i);
						break;
					}
				} else {
					continue;
				}

				if (tmpArray.get(i).getChildrenListSize() > 0) {
					findNode = FindNodeDataWithNodeInfoNextCountHigh(tmpArray.get(i), cnt);
					if (null != findNode) {
						return findNode;
					}
				}
			}
		}
		return nodes;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 항목의 자식항목중 선택된 아이템이 자기가 아닌경우 해당 항목을 재귀호출
	 * </pre>
	 *
	 * @param select
	 * @param cnt
	 * @return TreeItem
	 */
	private TreeItem FindNodeDataWithNodeInfoNextCountLow(TreeItem select, int cnt) {
		// Reverse display order: children from last to first, each child's subtree before the
		// child itself. Subtrees are searched even when their root is hidden.
		TreeItem nodes = null;
		TreeItem findNode = null;
		int childrenListSize = select.getChildrenListSize();
		if (childrenListSize > 0) {
			List<TreeItem> tmpArray = select.getChildIdList();

			for (int i = childrenListSize - 1; i >= 0; i--) {
				if (tmpArray.get(i).getChildrenListSize() > 0) {
					findNode = FindNodeDataWithNodeInfoNextCountLow(tmpArray.get(i), cnt);
					if (null != findNode) {
						return findNode;
					} else {
						if (tmpArray.get(i).isVisible()) {
							Nodefindcount++;
							if (Nodefindcount == cnt) {
								nodes = tmpArray.get(i);
								break;
							}
						} else {
							continue;
						}
					}
				} else {
					if (tmpArray.get(i).isVisible()) {
						Nodefindcount++;
						if (Nodefindcount == cnt) {
							nodes = tmpArray.get(i);
							break;
						}
					} else {
						continue;
					}
				}
			}
		}
		return nodes;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * TreeItem , count 를 통해 해당 항목이 Parent 인지를 검색하며 해당
	 * 값을 리턴
	 * </pre>
	 *
	 * @param select
	 * @param cnt
	 * @return TreeItem 찾아진 값
	 */
	private TreeItem FindNodeDatawithNodeInfoPreCount(TreeItem select, int cnt) {
		// Walks backward in display order. Previous siblings and ancestors are counted without an
		// isVisible check. Climbing from a top-level item reaches topSentinel, which is counted
		// and can be returned.
		TreeItem nodes = null;
		TreeItem findNode = null;

		if (null != select.getPrevSibling()) {
			nodes = select.getPrevSibling();
			while (nodes != null) {
				findNode = FindNodeDataWithNodeInfoNextCountLow(nodes, cnt);
				if (null != findNode) {
					return findNode;
				}
				Nodefindcount++;
				if (Nodefindcount == cnt) {
					return nodes;
				}

				if (null != nodes.getPrevSibling()) {
					nodes = nodes.getPrevSibling();
				} else {
					nodes = null;
					break;
				}
			}
		}

		// 상위 항목과 상위 항목들의 이전 형제 항목을 차례로 검색
		TreeItem parent = select.getParent();

		while (parent != null) {
			Nodefindcount++;
			if (Nodefindcount == cnt) {
				return parent;
			}

			if (null != parent.getPrevSibling()) {
				nodes = parent.getPrevSibling();

				while (nodes != null) {
					findNode = FindNodeDataWithNodeInfoNextCountLow(nodes, cnt);
					if (null != findNode) {
						return findNode;
					}
					Nodefindcount++;
					if (Nodefindcount == cnt) {
						return nodes;
					}

					if (null != nodes.getPrevSibling()) {
						nodes = nodes.getPrevSibling();
					} else {
						nodes = null;

						break;
					}
				}
			}

			if (null != parent.getParent()) {
				parent = parent.getParent();
			} else {
				// 찾기전 RootNode 이므로 널값으로 바꾸어준다.
				parent = null;
				break;
			}
		}

		return findNode;
	}

	/**
	 * The callback runs once per observer, just before that observer. With no observers it is not
	 * called at all. mDataChange must be set whenever an observer is registered.
	 */
	private void dataChanged() {
		Set<DataSetObserver> obs = observers;
		for (final DataSetObserver observer : obs) {
			mDataChange.onDataChanged(1);
			observer.onChanged();
		}
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 해당 아이디에 해당되는 아이템을 조회하기 위한 함수로 만약 해당 아이템이 아닌경우
	 * RunTime Error 발생하며 강제 종료됨.
	 * </pre>
	 *
	 * @param id
	 * @return TreeItem
	 */
	private TreeItem getNodeFromTreeOrThrow(long id) {
		// The long id is narrowed to int before lookup. A missing key and a key mapped to null
		// fail with different messages.
		if (!allNodes_temp.containsKey((int) id)) {
			throw new RuntimeException("(null)");
		}
		TreeItem n = allNodes_temp.get((int) id);
		if (n == null) {
			throw new RuntimeException("" + id);
		}
		return n;
	}

	private TreeItem getNodeFromTreeOrThrowAllowRoot(long id) {

		// -1 selects the sentinel, which has no entry in allNodes_temp.
		if (id == -1) {
			return topSentinel;
		}

		return getNodeFromTreeOrThrow(id);
	}

	private synchronized void internalDataSetChanged() {
		// Drops any pending notification and posts a new one 100 ms later. A burst of changes
		// therefore yields one notification, 100 ms after the last change.
		mHandler.removeMessages(DATA_SET_CHANGED);
		mHandler.sendEmptyMessageDelayed(DATA_SET_CHANGED, 100);
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 해당 아이템에 visible 값을 새로 지정하며 필요시 자식항목에대한 처리를 재귀호출을 통해 처리
	 * </pre>
	 *
	 * @param item
	 * @param visible
	 * @param recursive
	 * 
	 */
	private void setChildrenVisibility(TreeItem item, boolean visible, boolean recursive) {
		// Descends only into expanded children, so items under a collapsed child keep their
		// current visibility on both expand and collapse.
		for (final TreeItem i : item.getChildIdList()) {
			i.setVisible(visible);
			if (i.isExpanded()) {
				setChildrenVisibility(i, visible, true);
			}
		}
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 이미지 캐쉬 데이터 삭제
	 * </pre>
	 * 
	 */
	public void CleanImageCache() {
		if (image != null)
			image.clear();

		if (selectimage != null)
			selectimage.clear();
	}

	/**
	 * ChildrenDelete must run before the map is cleared, because it only flags items it finds in
	 * the map. Resetting id to 0 makes later inserts reuse ids from 0.
	 */
	public synchronized void DeleteAllItems() {

		if (null != topSentinel) {
			if (topSentinel.getChildrenListSize() > 0) {
				ChildrenDelete(topSentinel);
			}
		}

		if(allNodes_temp !=null) {
			allNodes_temp.clear();
		}
		if (image != null)
			image.clear();
		if (selectimage != null)
			selectimage.clear();

		if (null != topSentinel) {

			topSentinel.getChildIdList().clear();
		}
		id = 0;
		count = 0;
		ColorTableSelectIdx = 0;

		internalDataSetChanged();
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 해당 아이템을 삭제하는 함수
	 * </pre>
	 *
	 * @param item
	 * 
	 */
	public synchronized void DeleteItem(TreeItem item) {
		// The item must have a parent, so the sentinel cannot be passed here. The item and its
		// descendants stay in allNodes_temp with only the delete flag set.
		TreeItem parent = item.getParent();
		int ParentsiblingPosition;
		List<TreeItem> siblings = parent.getChildIdList();

		/* 아이템을 트리 아이템에서 삭제 */
		for (int i = 0; i < parent.getChildrenListSize(); i++) {
			if (siblings.get(i).getId() == item.getId()) {
				ParentsiblingPosition = i;
				parent.removeChild(ParentsiblingPosition);
			}
		}

		int itemID = item.getId();

		/* 전체 노드에 있는 경우 삭제 표시, 항목이 전체 항목에 없는경우 무시됨. */
		if (allNodes_temp.containsKey(itemID)) {
			item.setDeleteItem(true);
		}

		// Links the neighbours to each other. The removed item keeps its own prev and next
		// references.
		TreeItem prev = item.getPrevSibling();
		TreeItem next = item.getNextSibling();

		//prev.next = next ,next.prev = prev
		if (prev != null) {
			prev.setNextSibling(next);
		}
		if (next != null) {
			next.setPrevSibling(prev);
		}

		List<TreeItem> ChildListArray = item.getChildIdList();

		/* 현재 항목의 자식항목 전부 삭제시작 */
		for (TreeItem tmpItem : ChildListArray) {
			int tmpItemid = tmpItem.getId();
			if (allNodes_temp.containsKey(tmpItemid)) {
				tmpItem.setDeleteItem(true);
			}
			if (tmpItem.getChildrenListSize() > 0) {
				ChildrenDelete(tmpItem);
			}
		}

		internalDataSetChanged();
	}

	public void ExpendIcon(TreeItem select, boolean flag) {
		select.setExpendIcon(flag);

		internalDataSetChanged();
	}

	/**
	 * count is a zero-based index over visible items in pre-order. Returns null when fewer than
	 * count+1 items are visible.
	 */
	public TreeItem FindNode(int count) {
		findcount = 0;
		TreeItem retNode = null;

		retNode = FindNodeData(topSentinel, count);

		return retNode;
	}

	/**
	 * bCheck true walks forward and false walks backward; cnt counts steps from 1. Synchronized
	 * because the walk state lives in the shared Nodefindcount.
	 */
	public synchronized TreeItem FindNodewithNodeInfoCount(TreeItem NodeInfo, boolean bCheck, int cnt) {

		Nodefindcount = 0;
		TreeItem retNode = null;

		if (bCheck) {
			retNode = FindNodeDataSithNodeInfoNextCount(NodeInfo, cnt);
		} else {
			retNode = FindNodeDatawithNodeInfoPreCount(NodeInfo, cnt);
		}

		return retNode;

	}

	public void ForceExpandIconDraw(TreeItem select, boolean flag) {
		select.setForceExpandIconDraw(flag);

		internalDataSetChanged();
	}

	public synchronized void collapseChildren(long nodeId) {
		final TreeItem node = getNodeFromTreeOrThrowAllowRoot(nodeId);
		node.setExpanded(false);
		// Collapsing the sentinel leaves top-level items visible and hides only descendants of
		// expanded top-level items. With the sentinel unexpanded, later top-level inserts start
		// hidden.
		if (node == topSentinel) {
			for (final TreeItem i : topSentinel.getChildIdList()) {
				setChildrenVisibility(i, false, true);
			}
		} else {
			setChildrenVisibility(node, false, true);
		}

		internalDataSetChanged();
	}

	public synchronized void collapseChildrenwithItem(TreeItem select) {
		select.setExpanded(false);
		if (select == topSentinel) {
			for (final TreeItem i : topSentinel.getChildIdList()) {
				setChildrenVisibility(i, false, true);
			}
		} else {
			setChildrenVisibility(select, false, true);
		}
		internalDataSetChanged();
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * HCTreeCtl 에서 사용되는 모든 객체를 정리한다.
	 * </pre>
	 * 
	 */

	public void destroy() {
		if (null != allNodes_temp) {
			allNodes_temp.clear();
		}

		if (null != image) {
			// Integer 은 키값을 의미한다.
			for (Integer i : image.keySet()) {
				if (null != image.get(i)) {
					Bitmap tmpIcon = image.get(i);
					tmpIcon = null;
				}
			}
			image.clear();
		}

		if (null != selectimage) {
			// Integer 은 키값을 의미한다.
			for (Integer i : selectimage.keySet()) {
				if (null != selectimage.get(i)) {
					Bitmap tmpIcon = selectimage.get(i);
					tmpIcon = null;
				}
			}
			selectimage.clear();
		}

		if (null != topSentinel) {
			topSentinel.destroy();
		}

		if (null != observers) {
			observers.clear();
		}
		mDataChange  = null;
		if (null != mHandler) {
			mHandler.removeCallbacksAndMessages(null);
		}

	}

	/**
	 * Shows direct children, plus the subtrees of those children that are themselves expanded.
	 */
	public synchronized void expandDirectChildren(final long nodeId) {
		final TreeItem node = getNodeFromTreeOrThrowAllowRoot(nodeId);
		node.setExpanded(true);
		setChildrenVisibility(node, true, true);
		internalDataSetChanged();
	}

	public synchronized void expandDirectChildrenwithItem(TreeItem select) {
		select.setExpanded(true);
		setChildrenVisibility(select, true, true);
		internalDataSetChanged();
	}

	/**
	 * @param item
	 * @return int 값 checkBox의 체크값을 리턴
	 */
	public int getCheckState(TreeItem item) {
		return item.getCheckState();
	}

	// NodeInfo 의 첫번째 자식의 NodeInfo 가져옴
	public TreeItem getChildItem(TreeItem item) {
		if(item.getChildrenListSize() == 0)
			return null;

		List<TreeItem> listArray = item.getChildIdList();
		return listArray.get(0);
	}

	// NodeInfo 의 자식항목 Array 형태로 가져옴
	public List<TreeItem> getChildList(TreeItem item) {
		return item.getChildIdList();
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 해당 TreeItem 항목의 하위 Child 개수를 가져온다.
	 * </pre>
	 *
	 * @param item
	 * @return the childrenListSize(int)
	 */
	public int getChildrenListSize(TreeItem item) {
		return item.getChildrenListSize();
	}

	public int getColorTableHover() {
		return ColorTableHoverIdx;
	}

	public int getColorTableSelect() {
		return ColorTableSelectIdx;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 트리에 설정되어있는 아이템 전체 개수를 가져온다.
	 * </pre>
	 *
	 * @return the count(int)
	 */
	public int getCount() {
		// Includes items flagged by DeleteItem, since they remain in the map.
		return allNodes_temp.size();
	}

	public boolean getDrawCheckBoxMode() {
		return drawCheckBoxMode;
	}

	public boolean getDrawLineMode() {
		return drawLineMode;
	}

	public boolean getExpandState(TreeItem item) {
		return item.isExpanded();
	}

	public Handler getHandler(){
		return mHandler;
	}

	// 항목이 가진 Image 를 가져옴
	public Bitmap getImage(int id) {
		synchronized (this) {
			if (false == image.containsKey(id)) {
				return null;
			}

			return image.get(id);
		}
	}

	public TreeItem getNextItem(TreeItem item, int nCode) {
		TreeItem tmp = null;
		List<TreeItem> ChildList = getChildList(item);

		switch (nCode) {
		case 0: // 첫번째 자식 항목
			// Codes 0 and 1 throw on an item without children. Any code other than 0, 1 or 3
			// returns null.
			tmp = ChildList.get(0);
			break;
		case 1: // 마지막 자식 항목

			tmp = ChildList.get(ChildList.size() - 1);
			break;

		case 3: // 부모 항목
			tmp = getParentItem(item);
			break;

		}
		return tmp;
	}

	// 항목의 다음 형제 항목 가져옴
	public TreeItem getNextSiblingItem(TreeItem item) {
		return item.getNextSibling();
	}

	public TreeItem getNodeInfo(int Nodeid) {
		if (allNodes_temp.containsKey(Nodeid)) {
			return allNodes_temp.get(Nodeid);
		} else {
			return null;
		}
	}

	public TreeItem getParentItem(TreeItem item) {
		return item.getParent();
	}

	// 항목의 이전 형제 항목 가져옴
	public TreeItem getPrevSiblingItem(TreeItem item) {
		return item.getPrevSibling();
	}

	public TreeItem getRootItem() {
		return topSentinel;
	}

	// 해당 항목의 선택된 이미지 가져옴
	public Bitmap getSelectedImage(int id) {
		synchronized (this) {
			if (false == selectimage.containsKey(id)) {
				return null;
			}

			return selectimage.get(id);
		}
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 *	특정을 항목에 지정한 Tag 객체를 가져온다. 
	 * </pre>
	 *
	 * @param item
	 * @return tag Object
	 */
	public Object getTag(TreeItem item) {
		return item.getTag();
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 *	특정을 항목에 지정한 문자을을 가져온다.
	 * </pre>
	 *
	 * @param item
	 * @return text String
	 */
	public String getText(TreeItem item) {
		return (item.getText());
	}

	public int getTreeItemDrawType() {
		return treeItemDrawType;
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * visible 활성화 된 전체 tree 의 수를 가져온다.
	 * </pre>
	 *
	 * @return count
	 */
	public int getVisibleCount() {
		// Looks items up by ids 0 to size-1. This relies on ids being dense from 0, which holds
		// because ids count up from 0 and the map is only cleared together with an id reset.
		// Example: five inserts give ids 0 to 4 and size 5.
		final int numNodes = allNodes_temp.size();
		int count = 0;
		TreeItem node = null;

		if (0 == numNodes) {
			return 0;
		}

		for (int i = 0; i < numNodes; i++) {
			node = allNodes_temp.get(i);
			if (node != null && node.isVisible() && !node.getDeleteItem()) {
				count++;
			}
		}

		return (count);
	}

	/**
	 * A null parent inserts at top level. The new item starts collapsed, and it is hidden when the
	 * parent is hidden or collapsed.
	 */
	public TreeItem insertItem(TreeItem parentItem, String text, boolean bIcon, Bitmap icon, Bitmap selectedicon, Object tag) {
		TreeItem parent;
		if (parentItem == null) {
			parent = topSentinel;
		} else {
			parent = parentItem;
		}
		boolean bCheckIcon = false;
		boolean bCheckimage = false;

		if (icon != null)
			bCheckIcon = true;

		if (selectedicon != null)
			bCheckimage = true;

		// The current id keys the item and both icon maps. It is advanced only after all three are
		// stored.
		TreeItem append = parent.add(id, parent, text, bIcon, false, bCheckIcon, bCheckimage, tag);
		allNodes_temp.put(id, append);

		if (bCheckIcon == true) {
			image.put(id, icon);
		}
		if (bCheckimage == true) {
			selectimage.put(id, selectedicon);
		}
		id++;
		internalDataSetChanged();
		return append;
	}

	public boolean itemHasChildren(TreeItem item) {
		return item.isWithChildren();
	}

	public synchronized void registerDataSetObserver(DataSetObserver observer) {
		observers.add(observer);
	}

	public void setCheck(TreeItem item, int flag) {
		item.setCheck(flag);
		internalDataSetChanged();
	}

	// hover index 값
	public void setColorTableHover(int colorIdx) {
		ColorTableHoverIdx = colorIdx;
	}

	// select index 값
	public void setColorTableSelect(int colorIdx) {
		ColorTableSelectIdx = colorIdx;
	}

	public void setDataChangeCallback(DataChangeCallbacks dataChange) {
		mDataChange = dataChange;
	}

	// Checkbox 그리기
	public void setDrawCheckBoxMode(boolean Draw) {
		drawCheckBoxMode = Draw;
		internalDataSetChanged();
	}

	// Line 그리기
	public void setDrawLineMode(boolean Draw) {
		drawLineMode = Draw;
		internalDataSetChanged();
	}

	/**
	 * 메소드 기능 설명
	 * <pre>
	 * 특정 항목에 Text 를 지정한다.
	 * </pre>
	 *
	 * @param item
	 * @param str
	 */
	public void setText(TreeItem item, String str) {
		item.setText(str);
		internalDataSetChanged();
	}

	// 항목 타입 지정
	public void setTreeItemDrawType(int Type) {
		treeItemDrawType = Type;
		internalDataSetChanged();
	}

	public synchronized void unregisterDataSetObserver(DataSetObserver observer) {
		observers.remove(observer);
	}

	/**
	 *
	 * @param item
	 * @param str
	 * @param expandIcon
	 * @param expanded
	 * @param icon
	 * @param selectedicon
	 * @param tag
	 * @return TreeItem 새롭게 삽입된 TreeItem 리턴
	 */
	public TreeItem insertItem(final TreeItem item, String str, boolean expandIcon, boolean expanded, Bitmap icon, Bitmap selectedicon, Object tag) {
		final TreeItem parent = item == null ? topSentinel : item;

		boolean bCheckIcon = false;
		boolean bCheckimage = false;

		if (icon != null)
			bCheckIcon = true;

		if (selectedicon != null)
			bCheckimage = true;

		// add ignores its appendExpandedIcon argument, so the new item starts collapsed whatever
		// expanded says.
		TreeItem append = parent.add(id, parent, str, expandIcon,  expanded, bCheckIcon, bCheckimage, tag);
		allNodes_temp.put(id, append);

		if (bCheckIcon == true) {
			image.put(id, icon);
		}
		if (bCheckimage == true) {
			selectimage.put(id, selectedicon);
		}
		id++;

		internalDataSetChanged();
		return append;
	}

	public interface DataChangeCallbacks {
		void onDataChanged(int code);
	}
}

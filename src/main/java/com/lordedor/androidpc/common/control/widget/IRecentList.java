package com.lordedor.androidpc.common.control.widget;

/**
 * <pre>
 * RecentList 공통 interface
 * - 최근 사용한 글꼴 목록
 * - 최근 사용한 색
 * </pre>
 * 
 */
public interface IRecentList {
	/**
	 * Entries identify an item by its list and index within it.
	 */
	void add(List list, int itemIndex);
	void add(List list, int itemIndex, int insertIndex);
	void remove(int index);
	int indexOf(List list, int itemIndex);
	int getCount();
	int getMaxCount();
	void setMaxColCount(int maxColCount);
	void clear();
}

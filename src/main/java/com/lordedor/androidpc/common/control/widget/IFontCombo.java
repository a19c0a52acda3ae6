/*
 * Contract for a font combo: add fonts with a path or as extra items, read items, the count and
 * the current caption, select by caption, and store a language index.
 */
package com.lordedor.androidpc.common.control.widget;

import com.lordedor.androidpc.common.control.IControl;

public interface IFontCombo extends IControl {
	void addItem(String caption, String value, boolean sticked);
	void addMoreItem(String caption, String path);
	List.IListItem getItemByIndex(int index);
	String getCurItem();
	int getCurrentLangIndex();
	void setCurrentLangIndex(int currentLangIndex);
	String getItem(int index);
	int getCount();
	boolean isEmpty();
	/**
	 * caption에 해당하는 item을 선택함
	 * caption이 없으면 값을 선택하지 않음.
	 */
	void setSelectedByCaption(String caption);
	void removeAllItems();
}

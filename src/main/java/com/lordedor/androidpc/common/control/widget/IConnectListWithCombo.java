/*
 * Operations a list offers so a combo can read, remove, add and select its string items and set
 * its data source.
 */
package com.lordedor.androidpc.common.control.widget;

public interface IConnectListWithCombo {
	void removeItemByIndex(int index);
	void removeItemAll();
	int getCount();
	String getItem(int index);
	int getSelectedIndex();
	void setSelectedIndex(int idx);
	void addItem(String text);
	void setDataSource(DataSource  _dataSouce);
}

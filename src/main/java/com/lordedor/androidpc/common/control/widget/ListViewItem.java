/*
 * Holds one list row as an array of column strings plus a selection flag. The flag starts false,
 * and destroy drops the strings.
 */
package com.lordedor.androidpc.common.control.widget;

public class ListViewItem {
	private String[] data;
	private boolean isSelected;

	public ListViewItem(String[] data) {
		isSelected = false;
		this.data = data;
	}

	public void destroy() {
		data = null;
	}

	public String[] getData() {
		return data;
	}

	public boolean getSelection() {
		return isSelected;
	}

	public void setSelection(boolean newValue) {
		isSelected = newValue;
	}

	public String getData(int index) {
		// Only -1 is filtered among negative values; a valid index returns that column, and an
		// index at or past the length returns null.
		if (-1 != index && data.length > index)
			return data[index];

		return null;
	}
}

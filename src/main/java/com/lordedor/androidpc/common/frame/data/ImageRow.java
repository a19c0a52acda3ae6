/*
 * Holds one row of an image map: a row index, a column limit and a HashMap from key string to item
 * index, which ImageMap.getImageIndex searches row by row.
 */
package com.lordedor.androidpc.common.frame.data;

import java.util.HashMap;

/**
 * ImageMap에 Key와 Index를 설정하기 위해서 사용된다. 
 *
 */
public class ImageRow {
	HashMap<String, Integer> indexes; 
	private int rowIndex;
	private int maxColNum;

	public ImageRow(int row, int maxColNum) {
		indexes = new HashMap<String, Integer>();
		this.rowIndex = row;		// MapIndex Index
		this.maxColNum = maxColNum;
	}

	public void add(String key, int index) {
		// Null or empty keys are ignored, and a repeated key replaces the index stored before.
		if (key == null || key.length() == 0)
			return;
		indexes.put(key, index);
	}

	public void destroy() {
		if (this.indexes != null) {
			this.indexes.clear();
			this.indexes = null;
		}
	}

	public Integer getImageIndex(String key) {
		if (key == null)
			return null;
		return indexes.get(key);
	}

	public int getMaxColNum() {
		return this.maxColNum;
	}

	public int getRowIndex() {
		return this.rowIndex;
	}
}

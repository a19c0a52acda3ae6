package com.lordedor.androidpc.common.frame.data;

import java.util.ArrayList;

/**
 * ImageMap class
 * Key값에 해당 하는 Image의 정보(MapIndex와 index)를 정의한다.
 * 
 */
public class ImageMap {
	/**
	 * Searched in insertion order by getImageIndex.
	 */
	ArrayList<ImageRow> rows;

	private int	colNum;

	/**
	 * Constructor
	 */
	public ImageMap(int colNum) {
		rows = new ArrayList<ImageRow>();
		this.colNum = colNum;
	}

	/**
	 * ImageMap에 Key값에 해당 하는 Image 정보를 추가한다.
	 * 
	 * @param row
	 */
	public void add(ImageRow row) {
		rows.add(row);
	}

	/**
	 * this ImageMap object에 등록된 ImageRow 객체만큼 destroy() 호출
	 */
	public void destroy() {
		if (this.rows != null) {
			for (int i=0; i < this.rows.size(); i++) {
				if (this.rows.get(i) != null)
					this.rows.get(i).destroy();
			}
			this.rows.clear();
			this.rows = null;
		}
	}

	public int getColNum() {
		return this.colNum;
	}

	/**
	 * ImageMap에서 Key값에 해당하는 ImageRow 객체를 검색
	 * 
	 * @param key key value
	 * @return Not null: Key를 가진 첫 ImageRow의 row index와 index로 만든 ImageIndex.
	 *         Null: Key에 해당값을 찾지 못했을 경우.
	 */
	public ImageIndex getImageIndex(String key) {
		int defaultIndex;
		ImageIndex imgIndex;

		if (key == null)
			return null;

		// The first row holding the key wins, so the same key in a later row is never returned.
		// Null rows are skipped.
		for (int i=0; i < this.rows.size(); i++) {
			ImageRow imgRow = this.rows.get(i);
			if (this.rows.get(i) != null) {
				Integer index = imgRow.getImageIndex(key);
				if (index != null) {
					defaultIndex = index;
					// Uses the row's own rowIndex, not its position in this list.
					imgIndex = new ImageIndex(imgRow.getRowIndex(), defaultIndex);
					return imgIndex;
				}
			}
		}

		return null;
	}
}

package com.lordedor.androidpc.common.frame.data;

/**
 * ImageMap에서 찾은 image의 위치 (ImageRow의 row index와 row 안의 index).
 *
 */
public class ImageIndex {
	private final int row;
	private final int index;

	public ImageIndex(int row, int index) {
		this.row = row;
		this.index = index;
	}

	public int getRow() {
		return this.row;
	}

	public int getIndex() {
		return this.index;
	}
}

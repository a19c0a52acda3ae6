package com.lordedor.androidpc.common.control.widget;

/**
 * <pre>
 * ColorPalette List
 * - 폰트색, 채우기 색, etc..
 * </pre>
 * 
 */
public interface IColorPalette {
	void destroy();

	/**
	 * Cells are addressed by row and column, within getRowCount and getColCount.
	 */
	int getColor(int row, int col);

	int getColCount();

	int getRowCount();

	boolean isUselessColor(int row, int col);
}

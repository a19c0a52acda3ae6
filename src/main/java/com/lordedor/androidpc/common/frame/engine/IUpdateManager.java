/*
 * Integer codes naming what changed, such as view, formats, selections, page or document, plus two
 * updateView methods that refresh views for a code, either generally or for one frame.
 */
package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.container.Frame;

public interface IUpdateManager {
	public static final int All = 0;
	public static final int View = 1;
	public static final int TextFormat = 2;
	public static final int ParaFormat = 3;
	public static final int ShapeFormat = 4;
	public static final int TableFormat = 5;
	public static final int ThemeFormat = 6;
	public static final int ShapeSelChange = 7;
	public static final int ChangeWorkingPage = 8;
	public static final int ResetPage = 9;
	public static final int DocChanged = 10;
	
	/**
	 * Selection codes run from 11 to 15 and TextChanged is 20, so the values are not contiguous.
	 */
	public static final int PictureSelect = 11;
	public static final int WordShopSelect = 12;
	public static final int ChartSelect = 13;
	public static final int ShapeObjectSelect = 14;
	public static final int CellSelect = 15;
	public static final int TextChanged = 20;
	
	public void updateView(int code);
	public void updateView(Frame frame, int code);
}

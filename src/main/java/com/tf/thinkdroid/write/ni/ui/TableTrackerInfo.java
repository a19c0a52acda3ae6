/*
 * Collects table handle bounds in two lists, one for cell handles and one for whole-table handles,
 * and reports a screen width and height. The Add methods append to the lists and the getters hand
 * back the same list objects, so callers and this class share them. HandlerType gathers the handle
 * kinds as int constants 0 to 15.
 */
package com.tf.thinkdroid.write.ni.ui;

import java.util.ArrayList;

public class TableTrackerInfo {

    private ArrayList<HandlerBound> cellHandlerBounds;
    private ArrayList<HandlerBound> tableHandlerBounds;

    private int screenWidth;
    private int screenHeight;


    /**
     * ArrayList.add keeps duplicates and null entries, in insertion order.
     */
    public void AddCellHandler(HandlerBound bound) {
        cellHandlerBounds.add(bound);
    }

    public void AddTableHandler(HandlerBound bound) {
        tableHandlerBounds.add(bound);
    }

    /**
     * Inner, non-static class used only as a holder of constants; the values run contiguously from
     * DEACTIVATED at 0 to ACTIVATED_SELECTION at 15.
     */
    public class HandlerType {

    	public static final int DEACTIVATED = 0;
    	public static final int NW_RESIZE_HANDLER = 1;
    	public static final int TOP_RESIZE_HANDLER = 2;
    	public static final int NE_RESIZE_HANDLER = 3;
    	public static final int LEFT_RESIZE_HANDLER = 4;
    	public static final int RIGHT_RESIZE_HANDLER = 5;
    	public static final int SW_RESIZE_HANDLER = 6;
    	public static final int BOTTOM_RESIZE_HANDLER = 7;
    	public static final int SE_RESIZE_HANDLER = 8;
    	public static final int MOVE_HANDLER = 9;
    	public static final int DELETE_TABLE_HANDLER = 10;
    	public static final int ROW_HEIGHT_RESIZE_HANDLER = 11;
    	public static final int COLUMN_WIDTH_RESIZE_HANDLER = 12;
    	public static final int CELL_SELECTION_HANDLER = 13;
		public static final int ACTIVATED_TEXT = 14;
		public static final int ACTIVATED_SELECTION = 15;

    }
    /**
     * Returns the internal list itself, not a copy, so changes made by the caller are seen here.
     */
    public ArrayList<HandlerBound> GetCellHandlerBounds() {
        return cellHandlerBounds;
    }

    public ArrayList<HandlerBound> GetTableHandlerBounds() {
        return tableHandlerBounds;
    }

    public int GetScreenWidth() {
        return screenWidth;
    }

    public int GetScreenHeight() {
        return screenHeight;
    }
}

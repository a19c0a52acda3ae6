/*
 * Declares what a slide show host supplies: slide identifiers, notes, hidden flags and bitmap
 * snapshots at a requested size, plus pointer, pen and show actions that each return an int.
 */
package com.lordedor.office.api;

import android.graphics.Bitmap;

public interface SlideShowHost {
    String getPrevGUID();
    String getNextGUID();
    Bitmap getPrevPageShot(int inWidth, int inHeight);
    Bitmap getNextPageShot(int inWidth, int inHeight);
    String getFileName();
    String getAppName();
    int getDeviceWidth();
    int getDeviceHeight();
    int getSlideCount();
    int getWorkingSlideIndex();
    String getGUID(int pageIndex);
    int getSlideBeginIndex();
    String[] getGUIDTable();
    /**
     * SlideShowManager passes this result on to getSlideNote and getSlidePageShot.
     */
    int getSlideRealIndex(String guid);
    String getSlideNote(int realIndex);
    boolean isSlideShowHide(int pageIndex);
    Bitmap getSlidePageShot(int pageIndex, int inWidth, int inHeight);
    int getStatusInfo(int type, int param);
    void dispatchEvent(int action, int x, int y);
    int setPointerStyle(int pointerStyle);
    int setPenStyle(int penStyle);
    int setPenColor(int penColor);
    int showAction(int action, int param);

}

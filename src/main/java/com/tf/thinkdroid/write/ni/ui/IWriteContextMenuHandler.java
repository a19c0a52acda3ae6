package com.tf.thinkdroid.write.ni.ui;

import android.view.MotionEvent;
import android.view.View;

import com.tf.thinkdroid.write.ni.WriteEventHandler;

/**
 * Contract for showing and hiding the editor's context menu for text, selections, table cells and
 * shapes, triggered from touch events, stored text positions or screen coordinates. It also covers
 * queries for whether the menu is shown, its height and whether its hyperlink item is left out.
 */
public interface IWriteContextMenuHandler
{

    public boolean isValidArrowPosition(int xPos, int yPos, int viewWidth, int viewHeight);

    public void dismissContextMenu();

    /**
     * x and y are separated by the view argument, so callers must keep this order rather than
     * pairing the coordinates.
     */
    public void showContextMenu(int clientX, View mainView, int clientY, int viewWidth, int viewHeight);

    public void showContextMenu(MotionEvent event, WriteEventHandler.SelectionState sState);

    public void showContextMenuOldPosition(int txtLogPos, View mainView);

    public void showContextMenuOnCell(MotionEvent event, int resId);

    public void showContextMenuOnShape(MotionEvent event);

    public void showContextMenuOnTable(MotionEvent event);

    public void showContextMenuOnText(MotionEvent event, WriteEventHandler.SelectionState sState);

    public void showContextMenuOnText(WriteEventHandler.SelectionState sState);

    public void showContextMenuOnTextSelection(int txtLogPos, WriteEventHandler.SelectionState sState);

    public void showContextMenuOnTextSelection(MotionEvent event, WriteEventHandler.SelectionState sState);

    public void showContextMenuOnTextSelection(WriteEventHandler.SelectionState sState);

    /**
     * Same split as above: width comes first, then the view, then height.
     */
    public void showAtScreenCenter(int virtualW, View mainView, int virtualH);

    public boolean isShowingCurrentContextMenu();

    public int getContextMenuHeight();
    
    public void setExceptHyperlinkMenuItem(boolean flag);
    
    public boolean isHyperlinkExcepted();
}

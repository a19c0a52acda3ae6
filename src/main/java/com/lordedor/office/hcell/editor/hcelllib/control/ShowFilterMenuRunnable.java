/*
 * Runs on the UI thread and toggles the filter popup. If the cell's isSTCheckButton flag is clear,
 * it fills the menu data, places and opens the popup and sets the flag. If the flag is set, it
 * closes the popup and clears the flag. In both cases the doc's pop-list display is then turned
 * off.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.graphics.Point;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class ShowFilterMenuRunnable  implements Runnable
{
    private final AsyncFilterMenuAction action;

    public ShowFilterMenuRunnable(AsyncFilterMenuAction action)
    {
        this.action = action;
    }

    @Override
    public void run()
    {
        if (!action.cell.isSTCheckButton) {
            action.menu.initCtrlData();
            Point pointFrame = ((HCell)action.menu.context).
                    mHclViewLayout.hclView.getOffset();
            // The stored position becomes view-relative by subtracting the view offset.
            // Left-to-right layouts shift it 50 to the right. Right-to-left layouts mirror it
            // against the viewport width, then add 120 if the result is narrower than the menu and
            // subtract 50 otherwise. For example, width 800, relative x 700 and a menu 300 wide
            // give 100 and then 220.
            int xPos = action.menu.m_XPos - pointFrame.x;

            if (((HCell)action.menu.context).mHclViewLayout.hclView.mLayoutRTL) {
                xPos = ((HCell)action.menu.context).mHclViewLayout.hclView.getViewport().width() - xPos;
                if (xPos < action.menu.mSmartTableFieldMenu.getMeasuredWidth()) xPos = xPos + 120;
                else xPos = xPos - 50;
            }
            else {
                xPos = xPos + 50;
            }
        	FrameEngine.getInstance().getPopupManager().
            requestContextMenu(FrameEngine.getInstance().getFrame().getView(),
                    action.menu.mSmartTableFieldMenu, xPos, action.menu.m_YPos - pointFrame.y + 70);
            action.cell.isSTCheckButton = true;
        } else {
        	FrameEngine.getInstance().closePopup();
            action.cell.isSTCheckButton = false;
        }

        action.menu.doc.setShowPopList(false);
    }
}

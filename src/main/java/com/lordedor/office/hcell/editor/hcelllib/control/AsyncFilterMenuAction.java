/*
 * Passes a smart-table filter menu to the UI thread as an HCell action task. run posts a
 * ShowFilterMenuRunnable that carries this object's menu and cell, and it returns true at once
 * without waiting for the menu to appear.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class AsyncFilterMenuAction implements HCell.ActionTask
{
    public final HCell cell;
    public final PopupSmartTableFilterMenu menu;

    public AsyncFilterMenuAction(PopupSmartTableFilterMenu menu, HCell cell)
    {
        this.menu = menu;
        this.cell = cell;
    }

    @Override
    public boolean run()
    {
        FrameEngine.getInstance().getFrameActivity()
            .runOnUiThread(new ShowFilterMenuRunnable(this));
        return true;
    }

    @Override
    public String getMessage(){
        return null;
    }

}

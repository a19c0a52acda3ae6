/*
 * Adapts the cell editor's app object to IColorPalette so a color-picker widget can ask for grid
 * size and colors. Each method reaches the app through cell.mHclViewLayout.app and returns a
 * fallback (false, 0 or -1) when the layout or app is absent. destroy drops the cell reference,
 * and the two count methods then answer 0.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.graphics.Color;

import com.lordedor.androidpc.common.control.widget.IColorPalette;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class ColorPaletteAdapter implements IColorPalette
{
    public HCell cell;

    public ColorPaletteAdapter(HCell activity)
    {	
        cell = activity;
    }

    public boolean loadColorParameterSet(int colorIndex, int colorDataIndex, HncParameterSet pset)
    {
        if (cell.mHclViewLayout == null || cell.mHclViewLayout.app == null)
            return false;
        // The app writes into the caller's parameter set through its native pointer, so the set
        // must already wrap a live native object.
        return cell.mHclViewLayout.app.getColorParameterSet(colorIndex, colorDataIndex, pset.getNativePointer());
    }

    @Override
    public void destroy()
    {
    	cell = null;   
    }

    @Override
    public int getColCount()
    {
        if (cell != null && cell.mHclViewLayout != null &&  cell.mHclViewLayout.app != null)
            return  cell.mHclViewLayout.app.getColorPickCtrlColCount();
        return 0;
    }

    @Override
    public int getColor(int colorIndex, int colorDataIndex)
    {
        if (cell.mHclViewLayout == null || cell.mHclViewLayout.app == null)
            return -1;
        long colorValue = cell.mHclViewLayout.app.getColorPickCtrlRenderColor(colorIndex, colorDataIndex);
        // The native value keeps red in the low byte, green in the next and blue in the third. For
        // example 0x00FF8040 gives rgb(0x40, 0x80, 0xFF), and Color.rgb makes it fully opaque.
        return Color.rgb((int)(colorValue & 0xFFL), (int)((colorValue>>8) & 0xFFL), (int)((colorValue>>16)& 0xFFL));
    }

    @Override
    public int getRowCount()
    {
    	if(cell != null && cell.mHclViewLayout != null && cell.mHclViewLayout.app != null)
    		return cell.mHclViewLayout.app.getColorPickCtrlRowCount();
        return 0;
    }

    @Override
    public boolean isUselessColor(int colorIndex,  int colorDataIndex)
    {
        // Every palette entry is reported as usable.
        return false;
    }
}

/*
 * Adapts the HShow color-picker control to the IColorPalette interface. Row and column counts,
 * cell colors and parameter sets are all read from the HShow passed to the constructor. destroy()
 * drops that reference, so any later call fails on the null field.
 */
package com.lordedor.office.hshow.editor.hshowlib.control;

import android.graphics.Color;

import com.lordedor.androidpc.common.control.widget.IColorPalette;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class ColorPaletteAdapter implements IColorPalette {

	public HShow hShow;

    public ColorPaletteAdapter(HShow hShow) {
        this.hShow = hShow;
    }

	@Override
	public void destroy() {
		hShow = null;
	}

	@Override
	public int getColCount() {
		return hShow.getColorPickCtrlColCount();
	}

	@Override
	public int getColor(int row, int col) {
		// The value packs red in the lowest byte, green in the next byte and blue in the third.
		// For example, 0x00FF8040 gives r=0x40, g=0x80 and b=0xFF, and Color.rgb returns that
		// color fully opaque.
		long color = hShow.getColorPickCtrlRenderColor(row, col);
        int r = (int)((color ) & 0x00000000000000FF);
        int g = (int)((color >> 8) & 0x00000000000000FF);
        int b = (int)((color >> 16) & 0x00000000000000FF);
        return Color.rgb(r, g, b);
	}

	@Override
	public int getRowCount() {
		return hShow.getColorPickCtrlRowCount();
	}

	@Override
	public boolean isUselessColor(int row, int col) {
		return false;
	}

	public boolean getColorParameterSet(int row, int col, HncParameterSet param)
	{
		// Only the native pointer of the set is passed, so HShow fills that native set directly.
		return hShow.getColorParameterSet(row, col, param.getNativePointer());
	}
}

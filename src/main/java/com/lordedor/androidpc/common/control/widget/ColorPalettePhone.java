/*
 * A fixed 4 by 6 palette whose 24 cells map, in row-major order, to the basic color resources.
 * Colors are resolved from the context at each lookup rather than cached. destroy() drops the
 * context, after which every lookup returns -1.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.rallario.sdk.suitelib.R;

public class ColorPalettePhone implements IColorPalette {
    private Context context;


    /**
     * No cell is marked unusable.
     */
    public boolean isUselessColor(int row, int col) {
        return false;
    }

    public ColorPalettePhone(Context context) {
        this.context = context;
    }

    public void destroy() {
        this.context = null;
    }

    /**
     * Together with getColCount, these are the bounds that callers such as
     * ColorButton.setColorIndex check before looking up a color.
     */
    public int getRowCount() {
        return 4;
    }

    public int getColCount() {
        return 6;
    }

    /**
     * Flattens the cell as row * 6 + col; for example, (2, 3) gives 15 and the sixteenth basic
     * color. Rows and columns are not checked separately, so (0, 6) reaches the same cell as (1,
     * 0), and (1, -1) the same as (0, 5). Only a flattened index outside 0..23 falls through to
     * -1.
     */
    public int getColor(int row, int col) {
        int cellIndex = (row * getColCount()) + col;
        Context context = this.context;
        if (context != null) {
            switch (cellIndex) {
                case 0:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor1);
                case 1:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor2);
                case 2:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor3);
                case 3:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor4);
                case 4:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor5);
                case 5:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor6);
                case 6:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor7);
                case 7:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor8);
                case 8:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor9);
                case 9:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor10);
                case 10:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor11);
                case 11:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor12);
                case 12:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor13);
                case 13:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor14);
                case 14:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor15);
                case 15:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor16);
                case 16:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor17);
                case 17:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor18);
                case 18:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor19);
                case 19:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor20);
                case 20:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor21);
                case 21:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor22);
                case 22:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor23);
                case 23:
                    return ContextCompat.getColor(context, R.color.Color_Palette_BasicColor24);
            }
        }
        // Reached for indexes outside 0..23, or when destroy has cleared the context.
        return -1;
    }
}

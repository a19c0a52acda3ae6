/*
 * Wraps one of two concrete palettes chosen at construction: a four-row basic palette or a one-row
 * frequent palette, both six columns wide. Row count, column count and color lookups are forwarded
 * to the chosen palette. destroy() destroys it and drops the reference, after which these
 * forwarders throw because the delegate is null.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.rallario.sdk.suitelib.R;

public class ColorPalette implements IColorPalette {
    /**
     * Only COLORSET_FREQUENT selects the frequent palette; COLORSET_NORMAL and any other value
     * select ColorPalettePhone.
     */
    public static final int COLORSET_FREQUENT = 2;
    public static final int COLORSET_NORMAL = 1;
    public static final int APC_COLCOUNT = 6;
    IColorPalette colorPalette = null;


    /**
     * No cell is treated as unusable.
     */
    public boolean isUselessColor(int row, int col) {
        return false;
    }

    public ColorPalette(Context context, int colorSet) {
        if (colorSet != COLORSET_FREQUENT) {
            this.colorPalette = new ColorPalettePhone(context);
        } else {
            this.colorPalette = new ColorPalettePhoneFrequent(context);
        }
    }

    public void destroy() {
        IColorPalette iColorPalette = this.colorPalette;
        if (iColorPalette != null) {
            iColorPalette.destroy();
            this.colorPalette = null;
        }
    }

    public int getRowCount() {
        return getColorPalette().getRowCount();
    }

    public int getColCount() {
        return getColorPalette().getColCount();
    }

    public int getColor(int row, int col) {
        return getColorPalette().getColor(row, col);
    }

    /**
     * Matches the column count of both palettes, 6.
     */
    public static int getMaxColCountInUI() {
        return APC_COLCOUNT;
    }

    public IColorPalette getColorPalette() {
        return this.colorPalette;
    }

    /**
     * An inner class, so each instance is tied to an enclosing ColorPalette; it holds a single row
     * of six colors read from the contract color resources.
     */
    public class ColorPalettePhoneFrequent implements IColorPalette {
        private Context context;

        public ColorPalettePhoneFrequent(Context context) {
            this.context = context;
        }

        public void destroy() {
            this.context = null;
        }

        public boolean isUselessColor(int row, int col) {
            return false;
        }

        public int getRowCount() {
            return 1;
        }

        public int getColCount() {
            return ColorPalette.APC_COLCOUNT;
        }

        /**
         * Cells are flattened as row * 6 + col, so (0, 3) gives 3 and the fourth contract color.
         * Any index outside 0..5, such as (1, 0) giving 6, or any call after destroy, returns -1.
         */
        public int getColor(int row, int col) {
            int cellIndex = (row * getColCount()) + col;
            Context context = this.context;
            if (context != null) {
                if (cellIndex == 0) {
                    return ContextCompat.getColor(context, R.color.Color_Palette_ContractColor1);
                }
                if (cellIndex == 1) {
                    return ContextCompat.getColor(context, R.color.Color_Palette_ContractColor2);
                }
                if (cellIndex == 2) {
                    return ContextCompat.getColor(context, R.color.Color_Palette_ContractColor3);
                }
                if (cellIndex == 3) {
                    return ContextCompat.getColor(context, R.color.Color_Palette_ContractColor4);
                }
                if (cellIndex == 4) {
                    return ContextCompat.getColor(context, R.color.Color_Palette_ContractColor5);
                }
                if (cellIndex == 5) {
                    return ContextCompat.getColor(context, R.color.Color_Palette_ContractColor6);
                }
            }
            return -1;
        }
    }
}

/*
 * Converts an Android color int to and from a parameter set: createColorSet stores red, green and
 * blue under three fixed keys, plus a zero under a fourth key, and getColorFromSet rebuilds the
 * color from those three keys, so alpha is lost and comes back as 255.
 */
package com.lordedor.office.hwp;

import android.graphics.Color;

import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;

public abstract class HwpColorUtil extends ColorConverter {

    public static HncParameterSet createColorSet(int color) {
        HncParameterSet set = new HncParameterSet(32772);

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        set.setUInt(40964, 6, 0);

        set.setUInt(40965, 6, r);
        set.setUInt(40966, 6, g);
        set.setUInt(40967, 6, b);

        return set;
    }

    public static int getColorFromSet(HncParameterSet set) {
        int r = set.getUInt(40965);
        int g = set.getUInt(40966);
        int b = set.getUInt(40967);

        return Color.rgb(r, g, b);
    }
}

/*
 * Resolves named color resources from the control library into ARGB ints for drawing code. Every
 * getter is one ContextCompat.getColor call on the given context, so nothing is cached. Each
 * result follows that context's current resources, including configuration-qualified variants such
 * as night mode.
 */
package com.lordedor.office.hcell.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.rallario.sdk.suitelib.R;

/**
 * Being abstract with only static members, it serves as a namespace and is never instantiated.
 */
public abstract class ThemeColors {

    /**
     * The context's resources and theme decide the result, so an activity context and the
     * application context can return different colors when the resource has qualified variants.
     */
    public static int getControllibTheme1(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    public static int getControllibTheme2(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    public static int getControllibTheme3(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    public static int getControllibTheme4(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    public static int getButtonHoverColor(Context context) {
        return ContextCompat.getColor(context, R.color.hcl_cell_button_hover);
    }

    public static int getControllibCommon1(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_common1);
    }

    public static int getControllibCommon2(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_common2);
    }

    public static int getControllibCommon5(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_common5);
    }

    public static int getPresetWhite(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    public static int getControllibCommon7(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_common7);
    }

    public static int getControllibCommon8(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_common8);
    }

    public static int getCaretSelectionColor(Context context) {
        return ContextCompat.getColor(context, R.color.hcl_caret_selection);
    }

    public static int getTabButtonHoverColor(Context context) {
        return ContextCompat.getColor(context, R.color.hcl_tab_button_hover);
    }

    public static int getOldThemeGray6(Context context) {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray6);
    }

    public static int getTabTextColorOnDark(Context context) {
        return ContextCompat.getColor(context, R.color.hcl_tab_text_color_on_dark_background);
    }

    public static int getPresetBlack(Context context) {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_black);
    }
}

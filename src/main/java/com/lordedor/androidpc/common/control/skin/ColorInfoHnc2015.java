/*
 * Color theme for the control library that overrides ColorInfo getters with fixed color resources.
 * Each getter resolves its resource through ContextCompat on every call, so nothing is cached here
 * and results follow the current resources of the context passed to the constructor. Many getters
 * share a resource, so changing one color resource changes every control role mapped to it.
 */
package com.lordedor.androidpc.common.control.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.rallario.sdk.suitelib.R;

public class ColorInfoHnc2015 extends ColorInfo {
    /**
     * The context is handed to ColorInfo, and every getter below reads that inherited context
     * field.
     */
    public ColorInfoHnc2015(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        super.destroy();
        DebugLog.d("Control", "ColorInfoHnc2015::destroy call !!!");
    }

    @Override
    public void onTrimMemoryUiHidden() {

    }

    @Override
    public int getButtonDialogBorderColor() {
        // color_controllib_common1 also serves the toggle-checked, combo, edit, linear, menu bar
        // toolbox, radio outline and spin borders, so these stay one color.
        return ContextCompat.getColor(context ,R.color.color_controllib_common1);
    }

    @Override
    public int getButtonDisabledHoverBackgroundColor() {
        // Uses the same resource as the edit and combo toolbox bottom border.
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack7T);
    }

    @Override
    public int getButtonHoverBackgroundColor() {
        // Hover and the second pushed color share commonBlue5, as do the toolbox hover and second
        // clicked colors, so button and toolbox feedback match.
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlue5);
    }

    @Override
    public int getButtonPushedBackground2ndColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlue5);
    }

    @Override
    public int getButtonPushedBackgroundColor() {
        // Pushed buttons and clicked toolbox buttons both resolve commonBlue3.
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlue3);
    }

    @Override
    public int getButtonToggleCheckedBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_common1);
    }

    @Override
    public int getColorPickerItemBorderPhoneUIColor() {
        // commonBlack4T is also used for the slider bar and slider thumb borders.
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack4T);
    }

    @Override
    public int getColorPickerRoundedItemHighlightColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack2T);
    }

    @Override
    public int getComboBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_common1);
    }

    @Override
    public int getEditBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_common1);
    }

    @Override
    public int getEditComboToolBoxBottomBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack7T);
    }

    @Override
    public int getEditComboToolBoxBottomBorderFocusedColor() {
        // The only getter here that uses a theme resource instead of a common one; focus changes
        // the bottom border from commonBlack7T to theme1.
        return ContextCompat.getColor(context ,R.color.color_controllib_theme1);
    }

    @Override
    public int getLinearBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_common1);
    }

    @Override
    public int getMenuBarBackgroundColor() {
        // preset_white is shared with the root-selected button, the pressed and selected menu bar
        // foregrounds, and the toolbox background.
        return ContextCompat.getColor(context ,R.color.color_controllib_preset_white);
    }

    @Override
    public int getMenuBarButtonRootPressedColor() {
        // The root-pressed color and the menu bar pressed background both resolve dexTextT5.
        return ContextCompat.getColor(context ,R.color.color_controllib_dexTextT5);
    }

    @Override
    public int getMenuBarButtonRootSelectedColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_preset_white);
    }

    @Override
    public int getMenuBarItemButtonSelectedBackgroudColor() {
        // The item button selected background uses dexMainC3, while the selected menu bar button
        // background uses dexMainC1.
        return ContextCompat.getColor(context ,R.color.color_controllib_dexMainC3);
    }

    @Override
    public int getMenuBarToolBoxBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_common1);
    }

    @Override
    public int getMenubarButtonForegroundColor() {
        // Menu bar and toolbox button foregrounds share the 2015 text resource.
        return ContextCompat.getColor(context ,R.color.color_controllib_2015_text1T);
    }

    @Override
    public int getMenubarButtonPopupOpenedBackgroundColor() {
        // The popup-opened background uses commonBlack8S, a different resource from the popup
        // border's commonBlack3S.
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack8S);
    }

    @Override
    public int getMenubarButtonPressedBackgroundColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_dexTextT5);
    }

    @Override
    public int getMenubarButtonPressedForegroundColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_preset_white);
    }

    @Override
    public int getMenubarButtonSelectedForegroundColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_preset_white);
    }

    @Override
    public int getMenubarSelectedButtonBackgroundColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_dexMainC1);
    }

    @Override
    public int getPopupBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack3S);
    }

    @Override
    public int getRadioOutlineColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_common1);
    }

    @Override
    public int getSliderBarBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack4T);
    }

    @Override
    public int getSliderThumbBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack4T);
    }

    @Override
    public int getSpinBorderColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_common1);
    }

    @Override
    public int getTabBackgroundHoverColor() {
        // The tab hover background is the only getter here that uses theme4.
        return ContextCompat.getColor(context ,R.color.color_controllib_theme4);
    }

    @Override
    public int getToolBoxBackgroundColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_preset_white);
    }

    @Override
    public int getToolBoxExpanderSeparatorColor() {
        // The expander separator and the plain toolbox separator use different black resources, 7S
        // and 5T.
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack7S);
    }

    @Override
    public int getToolBoxSeparatorColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlack5T);
    }

    @Override
    public int getToolboxButtonClickedBackground2ndColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlue5);
    }

    @Override
    public int getToolboxButtonClickedBackgroundColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlue3);
    }

    @Override
    public int getToolboxButtonForegroundColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_2015_text1T);
    }

    @Override
    public int getToolboxButtonHoverBackgroundColor() {
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlue5);
    }

    @Override
    public int getToolboxButtonToggleCheckedBackgroundColor() {
        // The toggle-checked background takes commonBlue4, the one blue step not used by the hover
        // or clicked states.
        return ContextCompat.getColor(context ,R.color.color_controllib_commonBlue4);
    }
}

/*
 * Supplies the color values that the control library's widgets paint with, as an IColorInfo
 * implementation that maps each widget role and state (button, combo, dialog, list, menubar,
 * slider, spin, toolbox, workspace and more) to one color resource. Each color getter resolves its
 * resource through ContextCompat.getColor on the stored context when it is called, so nothing is
 * cached and every call does a fresh lookup. The only state is that context field: the constructor
 * sets it and destroy() clears it, so getters that read it must run in between. Most getters
 * return one fixed resource; one branches on an argument, one on a device check, one builds a
 * two-element array, and one returns a literal without touching the context.
 */
package com.lordedor.androidpc.common.control.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;

/**
 * Neither the class nor its getters are final, so a subclass can override single getters to
 * recolor one role while inheriting the rest, and it can use the protected context to resolve its
 * own resources the same way.
 */
public class ColorInfo implements IColorInfo {
    /**
     * Sole field of the instance: it is set from the constructor argument and reset to null by
     * destroy(). Every resource lookup below passes it to ContextCompat, so it must be non-null
     * whenever a color getter runs.
     */
    protected Context context = null;

    /**
     * Stores the given context as is, without a null check. A non-null context is therefore a
     * precondition of the color getters rather than of construction, and the instance keeps this
     * reference until destroy() is called.
     */
    public ColorInfo(Context _context) {
        context = _context;
    }

    /**
     * Drops the context reference so this object no longer keeps that Context reachable, then logs
     * under the tag Control. After this call the getters that hand context to ContextCompat have
     * nothing to resolve against, so the instance must not be asked for colors again. Repeated
     * calls just set null again and log again.
     */
    @Override
    public void destroy() {
        context = null;
        DebugLog.d("Control", "ColorInfo::destroy call !!!");
    }

    /**
     * Nothing is released here because the instance holds no cached colors, only the context
     * field, and every color is looked up again on demand.
     */
    @Override
    public void onTrimMemoryUiHidden() {
        
    }

    /**
     * Every plain getter from here down follows one pattern: a single ContextCompat.getColor call
     * with a fixed resource id on the stored context, returning the resolved color int. Changing
     * which resource a role uses means changing only that id; changing a shared resource restyles
     * every role that points at it.
     */
    @Override
    public int getAnimationListGroupBarColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_animationListGroupBarColor);
    }

    @Override
    public int getAnimationListGroupBarHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_animationListGroupBarHoverColor);
    }

    /**
     * The pressed group bar resolves common1, a resource shared with several other getters, among
     * them getButtonDisableForegroundColor, getProgressDisableForegroundColor,
     * getSpinDisableBorderColor and getWorkspaceBorderColor, so editing that resource moves all of
     * them together.
     */
    @Override
    public int getAnimationListGroupBarPressedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common1);
    }

    @Override
    public int getAnimationListTimeBarColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_animationListTimeBarColor);
    }

    /**
     * common10 backs many border, rect, divider and disabled-text roles in this class, for example
     * the edit, spin, radio outline, list view, tree list view and grid stroke colors. Editing
     * that one resource restyles all of them at once; to change just one role, point its getter at
     * a different resource instead.
     */
    @Override
    public int getAnimationTimeStampBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    /**
     * Resolves from the common_old_theme palette rather than a color_controllib_ resource, as do
     * the drawer foreground, radio checked, slider border and several disabled expander getters;
     * the lookup works the same way.
     */
    @Override
    public int getAppColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray3);
    }

    /**
     * The plain background and its PhoneUI variant below resolve different resources (preset white
     * versus preset transparent), so callers must pick the getter that matches the layout they
     * draw.
     */
    @Override
    public int getButtonBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getButtonBackgroundPhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getButtonDialogBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getButtonDialogDisableForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getButtonDialogExpanderSelectedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    /**
     * Shares dexTextT1 with getButtonForegroundColor and getFrameTitleColor, so dialog buttons,
     * ordinary buttons and frame titles keep the same text color unless these ids are split.
     */
    @Override
    public int getButtonDialogForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexTextT1);
    }

    @Override
    public int getButtonDisableForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common1);
    }

    @Override
    public int getButtonDisabledHoverBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common4);
    }

    @Override
    public int getButtonForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexTextT1);
    }

    @Override
    public int getButtonForegroundExpanderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common9);
    }

    /**
     * Hover resolves theme3 here, and the same resource is used for hover by the combo, spin, tab,
     * text view, toolbar and toolbox getters, which keeps hover looking alike across those
     * controls.
     */
    @Override
    public int getButtonHoverBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getButtonMessageBoxForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexMainC1);
    }

    /**
     * The pushed background is a pair: getButtonPushedBackgroundColor resolves theme4 and this
     * second color resolves theme3, the same resource as the hover background above. The toolbar
     * and toolbox clicked pairs further down use the same theme4/theme3 split.
     */
    @Override
    public int getButtonPushedBackground2ndColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getButtonPushedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    /**
     * theme5 is the resource for checked or focused outlines here and in
     * getControlFocusOutlineColor, getGridCtrlFocusStrokeColor, getListSelectedBorderColor,
     * getSymbolCtrlTextViewFocusedRectColor, getTabBorderHoverColor and both toggle-checked border
     * getters of the toolbar and toolbox.
     */
    @Override
    public int getButtonToggleCheckedBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme5);
    }

    /**
     * The check icon uses theme1 for hover and theme2 for pressed; the two states differ only in
     * this resource choice.
     */
    @Override
    public int getCheckIconRectHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getCheckIconRectPressedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    /**
     * Shares commonB with getExpandButtonTextColor.
     */
    @Override
    public int getCheckViewTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonB);
    }

    @Override
    public int getColorButtonIndicatorBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    /**
     * commonBlack7T is a separate resource id from commonBlack7S used by getSeparatorColor; the
     * two are looked up independently and may differ.
     */
    @Override
    public int getColorButtonIndicatorDisableColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack7T);
    }

    /**
     * The enabled and disabled picker backgrounds resolve the same preset resource, so the
     * disabled state is not reflected in the value these two getters return.
     */
    @Override
    public int getColorPickerCtrlBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getColorPickerCtrlDisableBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getColorPickerItemBorderPhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack4T);
    }

    @Override
    public int getColorPickerRoundedItemHighlightColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack2T);
    }

    @Override
    public int getColorStatusBarBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getColorToolBarBorderBottom() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getColorToolBoxBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonA);
    }

    /**
     * Default combo background; the hover variant below uses theme3, while the two workspace
     * variants use the commonBlue5/commonBlue3 pair instead.
     */
    @Override
    public int getComboBackgroundColor() {    
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getComboBackgroundHoverColor() {   
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    /**
     * commonBlue5 for hover and commonBlue3 for pressed form a pair that recurs in the PhoneUI
     * list caption, the spin expander in workspace and the PhoneUI workspace item button getters.
     */
    @Override
    public int getComboBackgroundWorkspaceHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlue5);
    }

    @Override
    public int getComboBackgroundWorkspacePressedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlue3);
    }

    @Override
    public int getComboBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common5);
    }

    /**
     * The disabled border and disabled expander of the combo both resolve gray5, the same resource
     * as getExpanderForegroundDisabledColor and getPopupButtonDisableExpanderForegroundColor.
     */
    @Override
    public int getComboDisableBorderColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray5);
    }

    @Override
    public int getComboDisableExpanderColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray5);
    }

    @Override
    public int getComboExpanderBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getComboExpanderBackgroundPressedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    /**
     * The normal expander uses common9 and the pressed one theme1; the same common9/theme1 pair is
     * what getGradationSliderEndPointRectColor chooses between and what the spin expander
     * direction getters use.
     */
    @Override
    public int getComboExpanderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common9);
    }

    @Override
    public int getComboExpanderPressedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getComboPressedTextPhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    /**
     * The focus outline (theme5) and the focus rect below (common9) are separate roles with
     * separate resources, so changing one leaves the other as it was.
     */
    @Override
    public int getControlFocusOutlineColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme5);
    }

    @Override
    public int getControlFocusRectColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common9);
    }

    @Override
    public int getDialogBorder() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getDialogBottomLayoutBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common3);
    }

    @Override
    public int getDialogBottomLayoutBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common8);
    }

    /**
     * Close button states: normal resolves the preset transparent resource, hover theme4 and
     * clicked theme_a; theme_a is referenced only by this clicked state in this class.
     */
    @Override
    public int getDialogCloseButtonBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getDialogCloseButtonClickedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme_a);
    }

    @Override
    public int getDialogCloseButtonHoverBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    /**
     * common7 is shared with getScrollbarColor and getSliderBarBackgroundColor.
     */
    @Override
    public int getDialogShadowColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common7);
    }

    /**
     * Unlike every other getter in this class, no resource lookup happens: the value is a literal,
     * so it does not follow resource overrides, needs no context and still returns after
     * destroy().
     */
    @Override
    public int getDialogShadowMaxAlpha() {
        return 204;
    }

    /**
     * The title area uses three resources: theme3 for the background, theme_b for the border and
     * theme1 for the text.
     */
    @Override
    public int getDialogTitleBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getDialogTitleBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme_b);
    }

    @Override
    public int getDialogTitleTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getDocumentViewBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    /**
     * The normal drawer button foreground resolves gray2, shared with getRadioCheckedColor, while
     * the selected state below switches to dexMainC1.
     */
    @Override
    public int getDrawerButtonForegroundColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray2);
    }

    @Override
    public int getDrawerButtonSelectForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexMainC1);
    }

    /**
     * Reuses the menubar item image resource, so drawer labels change color with
     * getMenuBarItemButtonImageColor.
     */
    @Override
    public int getDrawerLabelForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_menubarItemButtonImageColor);
    }

    @Override
    public int getDrawerPressedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_drawerPressedBackgroundColor);
    }

    /**
     * commonBlack5S is shared with getWorkspaceSelectPanelBorderColor.
     */
    @Override
    public int getDrawerSeparatorColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack5S);
    }

    @Override
    public int getEditBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getEditBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    /**
     * Both the unfocused and the focused bottom border resolve the same preset resource, so focus
     * does not change the value returned by this pair of getters.
     */
    @Override
    public int getEditComboToolBoxBottomBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getEditComboToolBoxBottomBorderFocusedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    /**
     * Disabled edit fields use common3 for the background and common8 for the border, the same two
     * resources as the dialog bottom layout background and border.
     */
    @Override
    public int getEditDisableBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common3);
    }

    @Override
    public int getEditDisableBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common8);
    }

    @Override
    public int getEditDisableTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common2);
    }

    @Override
    public int getEditFocusedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    /**
     * common12 is the text resource shared by edit text, grid text, popup button foreground, radio
     * text, text view text and toolbox button foreground.
     */
    @Override
    public int getEditTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common12);
    }

    @Override
    public int getExpandActionBarBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getExpandActionBarBottomLineColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common13);
    }

    @Override
    public int getExpandButtonBackgroundTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getExpandButtonRectColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getExpandButtonTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonB);
    }

    /**
     * Expander arrows resolve gray1 when normal, preset white when selected and gray5 when
     * disabled, one resource per state.
     */
    @Override
    public int getExpanderArrowNormalColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray1);
    }

    @Override
    public int getExpanderArrowSelectedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getExpanderForegroundDisabledColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray5);
    }

    @Override
    public int getFrameTitleColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexTextT1);
    }

    /**
     * The only getter that chooses its resource from an argument. With selected true it resolves
     * theme1, the same id as getProgressForegroundColor; with false it resolves common9, the same
     * id as getComboExpanderColor. For example, getGradationSliderEndPointRectColor(true) and
     * getSliderThumbColor() return equal values because both read theme1.
     */
    @Override
    public int getGradationSliderEndPointRectColor(boolean selected) {
        if (selected) {
            return ContextCompat.getColor(context, R.color.color_controllib_theme1);
        } else {
            return ContextCompat.getColor(context, R.color.color_controllib_common9);
        }
    }

    @Override
    public int getGradationSliderRectColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getGradationSliderSelectedEndPointBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    /**
     * Grid cells use preset white for the background and for the container, common10 for the
     * strokes, theme3 for a focused cell, theme4 for a selected cell and theme5 for the focus
     * stroke.
     */
    @Override
    public int getGridCtrlBackGroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getGridCtrlContainerBackGroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getGridCtrlContainerStrokeColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getGridCtrlFocusBackGroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getGridCtrlFocusStrokeColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme5);
    }

    @Override
    public int getGridCtrlSelectBackGroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getGridCtrlStrokeColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getGridCtrlTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common12);
    }

    /**
     * The title row background resolves common4, the same resource as
     * getListTopHeaderBackgroundColor and getButtonDisabledHoverBackgroundColor.
     */
    @Override
    public int getGridCtrlTitleBackGroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common4);
    }

    /**
     * The title pairing is the reverse of the cell getters above: titles use theme4 for focus and
     * theme3 for select, while cells use theme3 for focus and theme4 for select. Keep this in mind
     * before unifying them.
     */
    @Override
    public int getGridCtrlTitleFocusBackGroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getGridCtrlTitleSelectBackGroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getLabelBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getLabelDisableTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    /**
     * common11 is used only by this label text getter in this class, so changing that resource
     * affects label text alone.
     */
    @Override
    public int getLabelTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common11);
    }

    @Override
    public int getLinearBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getLinearBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getListBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    /**
     * The list-combo expander resolves the same preset resource for normal and disabled, and uses
     * theme3 for hover and theme4 for pressed.
     */
    @Override
    public int getListComboExpanderBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getListComboExpanderBackgroundDisabledColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getListComboExpanderBackgroundHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getListComboExpanderBackgroundPressedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getListContainerBodyPanelBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    /**
     * The in-workspace variant switches from preset white to commonBlack8S, the same resource as
     * getMenuBarBackgroundColorPhoneUI and getRadioDisableFillColor.
     */
    @Override
    public int getListContainerBodyPanelBackgroundColorInWorkspace() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack8S);
    }

    @Override
    public int getListContainerCaptionBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    /**
     * Caption hover and pressed use theme3/theme4 in the default layout, while the PhoneUI
     * variants use the commonBlue5/commonBlue3 pair; the underline likewise switches from theme1
     * to common8 in PhoneUI.
     */
    @Override
    public int getListContainerCaptionHoverBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getListContainerCaptionHoverBackgroundPhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlue5);
    }

    @Override
    public int getListContainerCaptionPressedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getListContainerCaptionPressedBackgroundPhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlue3);
    }

    @Override
    public int getListContainerCaptionUnderLineColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getListContainerCaptionUnderLinePhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common8);
    }

    @Override
    public int getListContainerHeadOpenTitleColorInWorkspace() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexMainC1);
    }

    @Override
    public int getListItemBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    /**
     * Resolves a resource dedicated to this role, so it can change without affecting any other
     * getter here.
     */
    @Override
    public int getListLabelBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_ListLabelBorderColor);
    }

    /**
     * List states use theme3 for pressed, theme4 for selected and theme5 for the selected border,
     * matching the hover, pushed and focus pattern of the buttons.
     */
    @Override
    public int getListPressedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getListSelectedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getListSelectedBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme5);
    }

    @Override
    public int getListTopHeaderBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common4);
    }

    @Override
    public int getListTopHeaderPressedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    /**
     * The divider, rect and resizing line of the list view all resolve common10, so they cannot be
     * told apart by color unless one of these ids is changed.
     */
    @Override
    public int getListViewDividerColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getListViewRectColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getListViewResizingLineColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    /**
     * The default menubar background is preset white; the PhoneUI variant below uses
     * commonBlack8S.
     */
    @Override
    public int getMenuBarBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getMenuBarBackgroundColorPhoneUI() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack8S);
    }

    @Override
    public int getMenuBarButtonRootPressedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getMenuBarButtonRootSelectedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    /**
     * Hover uses theme3 by default but dexMainC1 in PhoneUI, so the two layouts draw hovered item
     * buttons from unrelated resources.
     */
    @Override
    public int getMenuBarItemButtonHoverBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getMenuBarItemButtonHoverPhoneUIBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexMainC1);
    }

    /**
     * Normal, pressed and selected image colors of the item button all resolve the same resource,
     * so only the PhoneUI pressed and selected image getters give a different value (preset
     * white).
     */
    @Override
    public int getMenuBarItemButtonImageColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_menubarItemButtonImageColor);
    }

    @Override
    public int getMenuBarItemButtonPhoneUIPressedImageColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getMenuBarItemButtonPhoneUISelectedImageColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getMenuBarItemButtonPressedImageColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_menubarItemButtonImageColor);
    }

    @Override
    public int getMenuBarItemButtonPushedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    /**
     * The PhoneUI pushed background resolves dexChecked, shared with
     * getTabBackgroundSelectedColor, while the default pushed background uses theme4.
     */
    @Override
    public int getMenuBarItemButtonPushedPhoneUIBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexChecked);
    }

    @Override
    public int getMenuBarItemButtonSelectedBackgroudColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getMenuBarItemButtonSelectedImageColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_menubarItemButtonImageColor);
    }

    @Override
    public int getMenuBarSeparatorColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    /**
     * commonA is shared with getColorToolBoxBorderColor and getToolBoxExpanderSeparatorColor.
     */
    @Override
    public int getMenuBarToolBoxBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonA);
    }

    /**
     * The normal and pressed foregrounds of the menubar button both resolve theme2, so pressing
     * does not change the foreground; only the selected foreground switches, to preset white.
     */
    @Override
    public int getMenubarButtonForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    @Override
    public int getMenubarButtonPopupOpenedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getMenubarButtonPressedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getMenubarButtonPressedForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    @Override
    public int getMenubarButtonSelectedForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    /**
     * The drawer selected, object pressed and object selected backgrounds each use a resource of
     * their own instead of the shared theme palette.
     */
    @Override
    public int getMenubarDrawerSelectedButtonBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_menubarDrawerSelectedButtonBackgroundColor);
    }

    @Override
    public int getMenubarExpanderForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    @Override
    public int getMenubarExpanderPopupOpenedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getMenubarObjectPressedButtonBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_menubarObjectPressdBackgroundColor);
    }

    @Override
    public int getMenubarObjectSelectedButtonBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_menubarObjectSelectBackgroundColor);
    }

    /**
     * The selected button background is theme1 by default and theme4 in PhoneUI; the selected
     * expander with an open popup uses theme2 and the unselected one theme1.
     */
    @Override
    public int getMenubarSelectedButtonBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getMenubarSelectedButtonBackgroundPhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getMenubarSelectedExpanderPopupOpenedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    @Override
    public int getPopupBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    /**
     * Picks one of two resources on every call by asking AndroidUtils.isChromebookOrFixedVolume
     * with the stored context. A true result gives common5, the same id as getComboBorderColor;
     * false gives common9. The check is made again on each call rather than stored, and it too
     * needs context to be non-null.
     */
    @Override
    public int getPopupBorderColor() {
        if (AndroidUtils.isChromebookOrFixedVolume(context))
            return ContextCompat.getColor(context, R.color.color_controllib_common5);
        else
            return ContextCompat.getColor(context, R.color.color_controllib_common9);
    }

    @Override
    public int getPopupButtonDisableExpanderForegroundColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray5);
    }

    @Override
    public int getPopupButtonExpanderForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common9);
    }

    @Override
    public int getPopupButtonForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common12);
    }

    /**
     * The selected popup button foreground uses theme2, the same resource as the selected toolbox
     * button and toolbox expander foregrounds.
     */
    @Override
    public int getPopupButtonSelectedForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    @Override
    public int getProgressDisableForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common1);
    }

    @Override
    public int getProgressForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    /**
     * Radio states map as follows: checked gray2, disabled checked a dedicated resource, disabled
     * fill commonBlack8S, disabled outline commonBlack6S, disabled text and outline common10, fill
     * the preset transparent resource, text common12.
     */
    @Override
    public int getRadioCheckedColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray2);
    }

    @Override
    public int getRadioDisableCheckedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_mRadioDisableCheckedColor);
    }

    @Override
    public int getRadioDisableFillColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack8S);
    }

    @Override
    public int getRadioDisableOutlineColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack6S);
    }

    @Override
    public int getRadioDisableTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getRadioFillColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getRadioOutlineColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getRadioTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common12);
    }

    @Override
    public int getScrollbarColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common7);
    }

    @Override
    public int getSeparatorBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    /**
     * commonBlack7S is shared with getTableRowColItemBackgroundColor.
     */
    @Override
    public int getSeparatorColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack7S);
    }

    @Override
    public int getSliderBarBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common7);
    }

    /**
     * The bar border and the thumb border both resolve gray4; the progress fill and the disabled
     * thumb each use a dedicated resource, and the enabled thumb uses theme1.
     */
    @Override
    public int getSliderBarBorderColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray4);
    }

    @Override
    public int getSliderProgressColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_sliderProgressFourground);
    }

    @Override
    public int getSliderThumbBorderColor() {
        return ContextCompat.getColor(context, R.color.common_old_theme_gray4);
    }

    @Override
    public int getSliderThumbColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getSliderThumbDisabledColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_sliderThumbeDisabledColor);
    }

    /**
     * Spin backgrounds resolve the preset transparent resource when normal and when disabled,
     * theme3 on hover and theme4 when pushed; the expander parts below follow the same
     * theme3/theme4 split.
     */
    @Override
    public int getSpinBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getSpinBackgroundHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getSpinBackgroundPushedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getSpinBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getSpinDisableBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getSpinDisableBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common1);
    }

    /**
     * The disabled expander direction uses common2, the same resource as getEditDisableTextColor,
     * while the disabled border uses common1.
     */
    @Override
    public int getSpinDisableExpanderDirectionColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common2);
    }

    @Override
    public int getSpinExpanderBackgroundHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getSpinExpanderBackgroundPushedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getSpinExpanderDirectionColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common9);
    }

    @Override
    public int getSpinExpanderDirectionPushedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getSpinExpanderWorkspaceBackgroundHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlue5);
    }

    @Override
    public int getSpinExpanderWorkspaceBackgroundPushedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlue3);
    }

    @Override
    public int getStatusBarBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    /**
     * The focused text view uses theme4 for the fill and theme5 for the rect, while the unfocused
     * rect is common10.
     */
    @Override
    public int getSymbolCtrlTextViewFocusedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getSymbolCtrlTextViewFocusedRectColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme5);
    }

    @Override
    public int getSymbolCtrlTextViewRectColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    /**
     * Shares the tooltip text resource with getToolTipFontColor, so symbol zoom text follows the
     * tooltip text color.
     */
    @Override
    public int getSymbolCtrlZoomFontColor() {
        return ContextCompat.getColor(context, R.color.common_tooltipView_text);
    }

    @Override
    public int getTabBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getTabBackgroundHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    /**
     * The selected tab background resolves dexChecked; the border is theme1 normally, theme5 on
     * hover and common1 in PhoneUI.
     */
    @Override
    public int getTabBackgroundSelectedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexChecked);
    }

    @Override
    public int getTabBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme1);
    }

    @Override
    public int getTabBorderHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme5);
    }

    @Override
    public int getTabBorderPhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common1);
    }

    @Override
    public int getTabSeparatorColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getTableRowColItemBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack7S);
    }

    /**
     * The selected table cell uses dexMainC2, a resource not referenced by any other getter in
     * this class.
     */
    @Override
    public int getTableRowColItemSelectedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexMainC2);
    }

    @Override
    public int getTextViewBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getTextViewBackgroundHoverColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getTextViewTextColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common12);
    }

    @Override
    public int getToolBarBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getToolBarSeparatorColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common8);
    }

    @Override
    public int getToolBoxBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getToolBoxExpanderSeparatorColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonA);
    }

    @Override
    public int getToolBoxScrollButtonBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common1);
    }

    @Override
    public int getToolBoxSeparatorColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common8);
    }

    /**
     * The tooltip border, background and text come from the common_tooltipView_ resources rather
     * than the control library palette.
     */
    @Override
    public int getToolTipBackgroundBorderColor() {
        return ContextCompat.getColor(context, R.color.common_tooltipView_border);
    }

    @Override
    public int getToolTipBackgroundColor() {
        return ContextCompat.getColor(context, R.color.common_tooltipView_background);
    }

    @Override
    public int getToolTipFontColor() {
        return ContextCompat.getColor(context, R.color.common_tooltipView_text);
    }

    /**
     * Toolbar buttons use theme4 for clicked and toggle-checked backgrounds, theme3 for the second
     * clicked color and for hover, and theme5 for the toggle-checked border; the toolbox getters
     * below repeat this mapping and add a transparent default background.
     */
    @Override
    public int getToolbarButtonClickedBackground2ndColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getToolbarButtonClickedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getToolbarButtonHoverBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getToolbarButtonToggleCheckedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getToolbarButtonToggleCheckedBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme5);
    }

    @Override
    public int getToolboxButtonBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getToolboxButtonClickedBackground2ndColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getToolboxButtonClickedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getToolboxButtonForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common12);
    }

    @Override
    public int getToolboxButtonForegroundSelectedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    @Override
    public int getToolboxButtonHoverBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme3);
    }

    @Override
    public int getToolboxButtonToggleCheckedBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getToolboxButtonToggleCheckedBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme5);
    }

    /**
     * The toolbox expander uses common9 normally and theme2 when selected, the same pair as the
     * popup button expander and selected foregrounds.
     */
    @Override
    public int getToolboxExpanderForegroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common9);
    }

    @Override
    public int getToolboxExpanderForegroundSelectedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_theme2);
    }

    @Override
    public int getTreeLineViewLineColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    @Override
    public int getTreeListBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
    }

    @Override
    public int getTreeListItemSelectColor(int oldPos) {
        return ContextCompat.getColor(context, R.color.color_controllib_theme4);
    }

    @Override
    public int getTreeListViewBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getTreeListViewBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common10);
    }

    /**
     * The PhoneUI workspace item button states reuse the commonBlue3/commonBlue5 pair of the
     * workspace combo and spin getters, clicked on commonBlue3 and hover on commonBlue5.
     */
    @Override
    public int getWorksapceItemButtonClickedBackgroundPhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlue3);
    }

    @Override
    public int getWorksapceItemButtonHoverBackgroundPhoneUIColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlue5);
    }

    /**
     * The workspace background, item, item title, navigation and navigation head panel getters all
     * resolve preset white, so they change together.
     */
    @Override
    public int getWorkspaceBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getWorkspaceBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_common1);
    }

    @Override
    public int getWorkspaceItemBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getWorkspaceItemTitleBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getWorkspaceNavigationBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    @Override
    public int getWorkspaceNavigationHeadPanelBackgroundColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_preset_white);
    }

    /**
     * Builds a new two-element array on every call, so a caller may modify the returned array
     * without affecting later calls or other callers. The order is fixed and callers index into
     * it: element 0 is the preset transparent resource and element 1 the overlap end resource.
     */
    @Override
    public int[] getWorkspaceOverlapColors() {
        // Sized exactly 2; code reading a third element would go out of bounds.
        int[] retval = new int[2];
        retval[0] = ContextCompat.getColor(context, R.color.color_controllib_preset_transparent);
        retval[1] = ContextCompat.getColor(context, R.color.color_controllib_workspaceOverlapEndColor);
        return retval;
    }

    @Override
    public int getWorkspaceSelectPanelBorderColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_commonBlack5S);
    }

    /**
     * dexMainC1 is shared with getButtonMessageBoxForegroundColor,
     * getDrawerButtonSelectForegroundColor, getListContainerHeadOpenTitleColorInWorkspace and
     * getMenuBarItemButtonHoverPhoneUIBackgroundColor.
     */
    @Override
    public int getWorkspaceTabItemSelectedColor() {
        return ContextCompat.getColor(context, R.color.color_controllib_dexMainC1);
    }
}

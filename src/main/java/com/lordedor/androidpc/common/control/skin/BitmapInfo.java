/*
 * Supplies the skin's UI bitmaps (check boxes, radio buttons, expander arrows, toolbox, menu bar
 * and list buttons, color picker marks and more) and keeps each one in its own field as a lazy
 * cache. Most getters first drop their cached bitmap when its density no longer equals
 * DisplayUtil.getDensityDpi(), then rebuild it on demand. They rebuild either by decoding a
 * drawable resource through the stored context, or by tinting a resource with a color from the
 * color info through the alpha-mask routine. The disabled arrow and disabled slider tile are built
 * from other getters' results. onTrimMemoryUiHidden and destroy drop every cached reference, and
 * destroy also clears the context, so decoding getters need a context again before they run.
 */
package com.lordedor.androidpc.common.control.skin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.rallario.sdk.suitelib.R;

/**
 * Holds one Context for resource access and one color source; a single instance can serve several
 * densities, because each getter checks its cache against the current density on every call.
 */
public class BitmapInfo implements IBitmapInfo
{
    /**
     * Source of the Resources used by the decoding getters. onChangedDensity replaces it with any
     * non-null context, and destroy sets it to null; after that, decoding getters would throw
     * NullPointerException on context.getResources(), while getMaskedBitmap(int, int) returns null
     * instead.
     */
    private Context context;
    /**
     * Supplies the tint colors for the masked arrows. getColorInfo creates it lazily as
     * ColorInfoHnc2015, unless setColorInfo installs another one first.
     */
    private IColorInfo colorInfo = null;

    /**
     * Each Bitmap field below caches the result of one getter. Null means not yet built or already
     * dropped, and the owning getter rebuilds it on its next call.
     */
    private Bitmap buttonDialogIcon = null;         // 메뉴바 대화상자 아이콘
    private Bitmap menuBarLauncherButtonBitmap = null; // MenuBarLauncherBitmap
    private Bitmap menuBarFileMenuButtonBitmap = null; // 메뉴바 파일 메뉴버튼 아이콘 Phone UI 전용
    private Bitmap menuBarFileMenuButtonSelectedBitmap = null; // 메뉴바 파일 메뉴버튼 선택 아이콘 Phone UI 전용
    private Bitmap toolBoxBtnDirectionUp = null;    // 툴박스 확장 축소 버튼 이미지 업
    private Bitmap toolBoxBtnDirectionDown = null;  // 툴박스 확장 축소 버튼 이미지 다운
    private Bitmap toolBoxScrollButtonPrevBitmap = null; // toolBoxScrollButtonPrevBitmap
    private Bitmap toolBoxScrollButtonNextBitmap = null; // toolBoxScrollButtonNextBitmap
    private Bitmap workspaceNavigationExpanderBitmap = null; // 워크스페이스 NavigationView Expander 이미지
    private Bitmap dialogCloseHoverBitmap = null;
    private Bitmap listContainerFoldDownBitmapPhoneUI = null; // 0-리스트형 컨테이너 - 펼치기 버튼
    private Bitmap listContainerFoldUpBitmapPhoneUI = null; // 0-리스트형 컨테이너 - 접기 버튼
    private Bitmap effectHighlightToolBoxBitmap = null;

    private Bitmap expanderArrowWhiteBitmap = null;       // ExpanderArrowWhiteBitmap
    private Bitmap expanderArrowGrayBitmap = null;        // ExpanderArrowGrayBitmap
    private Bitmap expanderArrowDisableBitmap = null;     // ExpanderArrowDisableBitmap
    /**
     * Cache for the expander_arrow resource tinted with the normal expander color;
     * getExpanderArrowGrayBitmap hands out this same instance.
     */
    private Bitmap expanderArrowColorBitmap = null;       // expanderArrowColorBitmap
    private Bitmap expanderArrowPressedBitmap = null;     // expanderArrowPressedBitmap
    /**
     * Cache for getExpanderArrowBitmap, decoded from the drop_arrow resource without any tint.
     */
    private Bitmap expanderArrowDownBitmap = null;
    /**
     * Cache for the drop_arrow resource tinted with the menu bar pressed foreground color.
     */
    private Bitmap expanderArrowDownSelectedBitmap = null;
    private Bitmap workspaceItemArrowDownBitmap = null;
    private Bitmap workspaceItemArrowRightBitmap = null;
    private Bitmap workspaceItemArrowLeftBitmap = null;

    private Bitmap sliderTransparentTileBitmap = null; // 데스크톱 Slider Transparent X 이미지
    /**
     * Built from the slider tile bitmap through Skin.BitmapUtil.getDisableBitmap rather than from
     * a resource of its own.
     */
    private Bitmap sliderTransparentTileDisabledBitmap= null; // BitmapSliderTransparentTileDisabled

    private Bitmap buttonCheckBitmap = null; // 버튼Bitmap

    private Bitmap checkNormalBitmap = null;             // 공통 CheckBitmap
    private Bitmap checkSelectedBitmap = null;
    private Bitmap radioNormalBitmap = null;             // 공통 RadioBitmap
    private Bitmap radioSelectedBitmap = null;
    private Bitmap colorPickerSpectrumPointerBitmap = null; // 공통 ColorPicker Bitmap
    private Bitmap colorPickerSelectBitmap = null;
    private Bitmap colorButtonNoneBitmap = null; // 공통 None 버튼 Bitmap
    private Bitmap colorButtonNonePhoneBitmap = null; // Phone UI 전용

    public BitmapInfo(Context context)
    {
        this.context = context;
    }

    /**
     * Drops the reference held in every cache field, so the bitmaps can be garbage collected once
     * no caller holds them. Nothing is recycled, so bitmaps already handed out stay usable.
     * Context and color info are left untouched, so every getter can rebuild afterwards.
     */
    private void clearBitmap()
    {
        if (buttonDialogIcon != null)
        {
            buttonDialogIcon = null;
        }

        if (menuBarLauncherButtonBitmap != null)
        {
            menuBarLauncherButtonBitmap = null;
        }

        if (menuBarFileMenuButtonBitmap != null)
        {
            menuBarFileMenuButtonBitmap = null;
        }

        if (menuBarFileMenuButtonSelectedBitmap != null)
        {
            menuBarFileMenuButtonSelectedBitmap = null;
        }

        if (toolBoxBtnDirectionUp != null)
        {
            toolBoxBtnDirectionUp = null;
        }

        if (toolBoxBtnDirectionDown != null)
        {
            toolBoxBtnDirectionDown = null;
        }

        if (toolBoxScrollButtonPrevBitmap != null)
        {
            toolBoxScrollButtonPrevBitmap = null;
        }

        if (toolBoxScrollButtonNextBitmap != null)
        {
            toolBoxScrollButtonNextBitmap = null;
        }

        if (workspaceNavigationExpanderBitmap != null)
        {
            workspaceNavigationExpanderBitmap = null;
        }

        if (dialogCloseHoverBitmap != null)
        {
            dialogCloseHoverBitmap = null;
        }

        if (listContainerFoldDownBitmapPhoneUI != null)
        {
            listContainerFoldDownBitmapPhoneUI = null;
        }

        if (listContainerFoldUpBitmapPhoneUI != null)
        {
            listContainerFoldUpBitmapPhoneUI = null;
        }

        if (effectHighlightToolBoxBitmap != null)
        {
            effectHighlightToolBoxBitmap = null;
        }

        if (expanderArrowWhiteBitmap != null)
        {
            expanderArrowWhiteBitmap = null;
        }

        if (expanderArrowGrayBitmap != null)
        {
            expanderArrowGrayBitmap = null;
        }

        if (expanderArrowDisableBitmap != null)
        {
            expanderArrowDisableBitmap = null;
        }

        if (expanderArrowColorBitmap != null)
        {
            expanderArrowColorBitmap = null;
        }

        if (expanderArrowPressedBitmap != null)
        {
            expanderArrowPressedBitmap = null;
        }

        if (expanderArrowDownBitmap != null)
        {
            expanderArrowDownBitmap = null;
        }

        if (expanderArrowDownSelectedBitmap != null)
        {
            expanderArrowDownSelectedBitmap = null;
        }

        if (workspaceItemArrowDownBitmap != null)
        {
            workspaceItemArrowDownBitmap = null;
        }

        if (workspaceItemArrowRightBitmap != null)
        {
            workspaceItemArrowRightBitmap = null;
        }

        if (workspaceItemArrowLeftBitmap != null)
        {
            workspaceItemArrowLeftBitmap = null;
        }

        if (sliderTransparentTileBitmap != null)
        {
            sliderTransparentTileBitmap = null;
        }

        if (sliderTransparentTileDisabledBitmap != null)
        {
            sliderTransparentTileDisabledBitmap = null;
        }

        if (buttonCheckBitmap != null)
        {
            buttonCheckBitmap = null;
        }

        if (checkNormalBitmap != null)
        {
            checkNormalBitmap = null;
        }

        if (checkSelectedBitmap != null)
        {
            checkSelectedBitmap = null;
        }

        if (radioNormalBitmap != null)
        {
            radioNormalBitmap = null;
        }

        if (radioSelectedBitmap != null)
        {
            radioSelectedBitmap = null;
        }

        if (colorPickerSpectrumPointerBitmap != null)
        {
            colorPickerSpectrumPointerBitmap = null;
        }

        if (colorPickerSelectBitmap != null)
        {
            colorPickerSelectBitmap = null;
        }

        if (colorButtonNoneBitmap != null)
        {
            colorButtonNoneBitmap = null;
        }

        if (colorButtonNonePhoneBitmap != null)
        {
            colorButtonNonePhoneBitmap = null;
        }

    }

    /**
     * Returns the installed color info. On first use it creates a ColorInfoHnc2015 from whatever
     * context is stored at that moment; later calls reuse that instance until setColorInfo or
     * destroy replaces it.
     */
    private IColorInfo getColorInfo()
    {
        if (colorInfo == null)
        {
            colorInfo = new ColorInfoHnc2015(context);
        }
        return colorInfo;
    }

    /**
     * Decodes the resource at the density of the current Resources and tints it through
     * getMaskedBitmap(Bitmap, int). Returns null when no context is stored, and also when decoding
     * yields null, because that overload returns null for a null source.
     */
    private Bitmap getMaskedBitmap(int drawableId, int color)
    {
        if (context == null)
        {
            return null;
        }

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // inScaled makes decodeResource scale the image from its resource folder density to the
        // device density and stamp the bitmap with that density. The getters' density checks later
        // compare against that stamp.
        opt.inScaled = true;

        Resources resources = context.getResources();

        return getMaskedBitmap(BitmapFactory.decodeResource(resources, drawableId, opt), color);
    }

    /**
     * Ends normal use by clearing the context and color info before dropping the caches. A
     * decoding getter called afterwards dereferences the context, so onChangedDensity must supply
     * one first. The next getColorInfo call builds a fresh color info.
     */
    @Override
    public void destroy()
    {
        DebugLog.d("Control", "BitmapInfo::destroy call !!!");
        context = null;
        colorInfo = null;

        clearBitmap();
    }

    /**
     * Uncached conversion of any drawable id into a bitmap, using the caller's context rather than
     * the stored one. Bitmap drawables are decoded again from the resource with scaling. Vector
     * drawables are rendered through getBitmap(VectorDrawable). Any other drawable type yields
     * null. OutOfMemoryError and any Exception are only logged and turn into a null result, so
     * callers must handle null.
     */
    @Override
    public Bitmap getBitmap(Context context, int drawableId)
    {
        // Zero is not a valid resource id, and this check also turns away negative values before
        // any lookup is tried.
        if (drawableId <= 0)
        {
            DebugLog.d("Frame", "CommandImageManager::loadImage(" + drawableId + ")");
            return null;
        }

        Drawable iconDrawable = null;
        Bitmap iconBitmap = null;

        try
        {
            // The drawable is loaded to learn its type. For bitmap drawables, the pixels returned
            // come from the separate decode below, not from this drawable.
            iconDrawable = ContextCompat.getDrawable(context, drawableId);

            if (iconDrawable instanceof BitmapDrawable)
            {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inScaled = true;

                // Decoding straight from the resource gives a bitmap that is separate from the one
                // the drawable holds, scaled to the device density.
                iconBitmap = BitmapFactory.decodeResource(context.getResources(), drawableId, opt);
            }
            else if (iconDrawable instanceof VectorDrawable)
            {
                iconBitmap = getBitmap((VectorDrawable) iconDrawable);
            }
        }
        catch (OutOfMemoryError e)
        {
            DebugLog.d("Frame", "CommandImageManager::loadImageMap [Out Of Memory] " + e.getMessage());
        }
        catch (Exception e)
        {
            DebugLog.d("Frame", "CommandImageManager::loadImageMap 예외발생 " + e.getMessage());
        }

        return iconBitmap;
    }

    /**
     * Shows the cache rule every decoding getter follows. Say a bitmap was decoded at 320 dpi and
     * the device now reports 480: the cached copy is dropped, and button_check is decoded again at
     * 480.
     */
    @Override
    public Bitmap getButtonCheckBitmap()
    {
        if (this.buttonCheckBitmap != null) {
            // Only a non-null cache is checked. A null cache falls straight through to decoding
            // below.
            if (this.buttonCheckBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.buttonCheckBitmap = null;
            }
        }

        // Reached on first use, after clearBitmap or destroy, or when the density check above
        // dropped the cache.
        if (this.buttonCheckBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.buttonCheckBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.button_check, opt);
        }

        return this.buttonCheckBitmap;
    }

    /**
     * Unlike the decoding getters, this one takes its image from
     * LayoutDirectionUtil.doHorizontalMirroring, which receives the context and resource id. The
     * density check still applies to whatever bitmap that helper returned.
     */
    @Override
    public Bitmap getButtonDialogIcon()
    {
        if (this.buttonDialogIcon != null) {
            if (this.buttonDialogIcon.getDensity() != DisplayUtil.getDensityDpi()) {
                this.buttonDialogIcon = null;
            }
        }

        if (this.buttonDialogIcon == null) {
            this.buttonDialogIcon = LayoutDirectionUtil.doHorizontalMirroring(context, R.drawable.btn_dialog_popup);
        }

        return this.buttonDialogIcon;
    }

    /**
     * Always returns null and keeps no cache, so callers must cope without a caption icon.
     */
    @Override
    public Bitmap getCaptionIconBitmap()
    {
        return null;
    }

    /**
     * Unchecked check box state, decoded from button_check_unselected. The selected state comes
     * from a separate resource and cache in getCheckSelectedBitmap.
     */
    @Override
    public Bitmap getCheckNormalBitmap()
    {
        if (this.checkNormalBitmap != null) {
            if (this.checkNormalBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.checkNormalBitmap = null;
            }
        }

        if (this.checkNormalBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.checkNormalBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.button_check_unselected, opt);
        }

        return this.checkNormalBitmap;
    }

    /**
     * Selected check box state, decoded from button_check_selected under the same density rule.
     */
    @Override
    public Bitmap getCheckSelectedBitmap()
    {
        if (this.checkSelectedBitmap != null) {
            if (this.checkSelectedBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.checkSelectedBitmap = null;
            }
        }

        if (this.checkSelectedBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.checkSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.button_check_selected, opt);
        }

        return this.checkSelectedBitmap;
    }

    /**
     * None mark for the default layout, from colorbutton_none. The phone layout variant has its
     * own field, so both can be cached at once.
     */
    @Override
    public Bitmap getColorButtonNoneBitmap()
    {
        if (this.colorButtonNoneBitmap != null) {
            if (this.colorButtonNoneBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.colorButtonNoneBitmap = null;
            }
        }

        if (this.colorButtonNoneBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.colorButtonNoneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.colorbutton_none, opt);
        }

        return this.colorButtonNoneBitmap;
    }

    /**
     * Phone layout variant of the none mark, decoded from p_colorbutton_none.
     */
    @Override
    public Bitmap getColorButtonNonePhoneUIBitmap()
    {
        if (this.colorButtonNonePhoneBitmap != null) {
            if (this.colorButtonNonePhoneBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.colorButtonNonePhoneBitmap = null;
            }
        }

        if (this.colorButtonNonePhoneBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.colorButtonNonePhoneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.p_colorbutton_none, opt);
        }

        return this.colorButtonNonePhoneBitmap;
    }

    /**
     * Decodes colorpicker_select. The same instance goes to every caller until the cache is
     * dropped, so a change one caller makes to it is seen by all.
     */
    @Override
    public Bitmap getColorPickerSelectBitmap()
    {
        if (this.colorPickerSelectBitmap != null) {
            if (this.colorPickerSelectBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.colorPickerSelectBitmap = null;
            }
        }

        if (this.colorPickerSelectBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.colorPickerSelectBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.colorpicker_select, opt);
        }

        return this.colorPickerSelectBitmap;
    }

    /**
     * Pointer mark for the color spectrum, decoded from colorpicker_spectrum_pointer.
     */
    @Override
    public Bitmap getColorPickerSpectrumPointerBitmap()
    {
        if (this.colorPickerSpectrumPointerBitmap != null) {
            if (this.colorPickerSpectrumPointerBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.colorPickerSpectrumPointerBitmap = null;
            }
        }

        if (this.colorPickerSpectrumPointerBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.colorPickerSpectrumPointerBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.colorpicker_spectrum_pointer, opt);
        }

        return this.colorPickerSpectrumPointerBitmap;
    }

    /**
     * Hover image for the dialog close control, decoded from dialog_close_hover.
     */
    @Override
    public Bitmap getDialogCloseHoverBitmap()
    {
        if (this.dialogCloseHoverBitmap != null) {
            if (this.dialogCloseHoverBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.dialogCloseHoverBitmap = null;
            }
        }

        if (this.dialogCloseHoverBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.dialogCloseHoverBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.dialog_close_hover, opt);
        }

        return this.dialogCloseHoverBitmap;
    }

    /**
     * Toolbox highlight effect image, decoded from effect_highlight_toolbox.
     */
    @Override
    public Bitmap getEffectHighlightToolBoxBitmap()
    {
        if (this.effectHighlightToolBoxBitmap != null) {
            if (this.effectHighlightToolBoxBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.effectHighlightToolBoxBitmap = null;
            }
        }

        if (this.effectHighlightToolBoxBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.effectHighlightToolBoxBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.effect_highlight_toolbox, opt);
        }

        return this.effectHighlightToolBoxBitmap;
    }

    /**
     * Returns the untinted drop_arrow image, cached in expanderArrowDownBitmap. A tinted version
     * of the same resource comes from getExpanderArrowDownSelectedBitmap.
     */
    @Override
    public Bitmap getExpanderArrowBitmap()
    {
        if (this.expanderArrowDownBitmap != null) {
            if (this.expanderArrowDownBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.expanderArrowDownBitmap = null;
            }
        }

        if (this.expanderArrowDownBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.expanderArrowDownBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.drop_arrow, opt);
        }

        return this.expanderArrowDownBitmap;
    }

    /**
     * Tints expander_arrow with the color info's normal expander color. The color is read only
     * when rebuilding, so a color info installed later through setColorInfo takes effect only
     * after this cache is dropped by a density change, clearBitmap or destroy.
     */
    @Override
    public Bitmap getExpanderArrowColorBitmap()
    {
        if (this.expanderArrowColorBitmap != null) {
            if (this.expanderArrowColorBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.expanderArrowColorBitmap = null;
            }
        }

        if (this.expanderArrowColorBitmap == null) {
            // Calling getColorInfo here means the first tinting getter also creates the default
            // color info, if none was set.
            this.expanderArrowColorBitmap = getMaskedBitmap(R.drawable.expander_arrow, getColorInfo().getExpanderArrowNormalColor());
        }

        return this.expanderArrowColorBitmap;
    }

    /**
     * Builds the disabled arrow from getExpanderArrowGrayBitmap, which is the normal-color tinted
     * arrow, through Skin.BitmapUtil.getDisableBitmap. This cache is checked against density on
     * its own, separately from the tinted arrow it came from.
     */
    @Override
    public Bitmap getExpanderArrowDisableBitmap()
    {
        if (this.expanderArrowDisableBitmap != null) {
            if (this.expanderArrowDisableBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.expanderArrowDisableBitmap = null;
            }
        }

        if (this.expanderArrowDisableBitmap == null) {
            this.expanderArrowDisableBitmap = Skin.BitmapUtil.getDisableBitmap(getExpanderArrowGrayBitmap());
        }

        return this.expanderArrowDisableBitmap;
    }

    /**
     * Tints drop_arrow with the menu bar pressed foreground color, the same color
     * getExpanderArrowPressedBitmap applies to expander_arrow.
     */
    @Override
    public Bitmap getExpanderArrowDownSelectedBitmap()
    {
        if (this.expanderArrowDownSelectedBitmap != null) {
            if (this.expanderArrowDownSelectedBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.expanderArrowDownSelectedBitmap = null;
            }
        }

        if (this.expanderArrowDownSelectedBitmap == null) {
            this.expanderArrowDownSelectedBitmap = getMaskedBitmap(R.drawable.drop_arrow, getColorInfo().getMenubarButtonPressedForegroundColor());
        }

        return this.expanderArrowDownSelectedBitmap;
    }

    /**
     * Keeps no cache of its own and returns the very instance held by getExpanderArrowColorBitmap,
     * including its rebuild on a density change.
     */
    @Override
    public Bitmap getExpanderArrowGrayBitmap()
    {
        return getExpanderArrowColorBitmap();
    }

    /**
     * Tints expander_arrow with the menu bar pressed foreground color and caches the result
     * separately from the normal-color arrow.
     */
    @Override
    public Bitmap getExpanderArrowPressedBitmap()
    {
        if (this.expanderArrowPressedBitmap != null) {
            if (this.expanderArrowPressedBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.expanderArrowPressedBitmap = null;
            }
        }

        if (this.expanderArrowPressedBitmap == null) {
            this.expanderArrowPressedBitmap = getMaskedBitmap(R.drawable.expander_arrow, getColorInfo().getMenubarButtonPressedForegroundColor());
        }

        return this.expanderArrowPressedBitmap;
    }

    /**
     * Tints expander_arrow with the color info's selected expander color. The result follows
     * whatever that color is when the cache is rebuilt.
     */
    @Override
    public Bitmap getExpanderArrowWhiteBitmap()
    {
        if (this.expanderArrowWhiteBitmap != null) {
            if (this.expanderArrowWhiteBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.expanderArrowWhiteBitmap = null;
            }
        }

        if (this.expanderArrowWhiteBitmap == null) {
            this.expanderArrowWhiteBitmap = getMaskedBitmap(R.drawable.expander_arrow, getColorInfo().getExpanderArrowSelectedColor());
        }

        return this.expanderArrowWhiteBitmap;
    }

    /**
     * Phone layout unfold button for list containers, decoded from p_list_fold_down.
     */
    @Override
    public Bitmap getListContainerFoldDownBitmapPhoneUI()
    {
        if (this.listContainerFoldDownBitmapPhoneUI != null) {
            if (this.listContainerFoldDownBitmapPhoneUI.getDensity() != DisplayUtil.getDensityDpi()) {
                this.listContainerFoldDownBitmapPhoneUI = null;
            }
        }

        if (this.listContainerFoldDownBitmapPhoneUI == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.listContainerFoldDownBitmapPhoneUI = BitmapFactory.decodeResource(context.getResources(), R.drawable.p_list_fold_down, opt);
        }

        return this.listContainerFoldDownBitmapPhoneUI;
    }

    /**
     * Phone layout fold button for list containers, decoded from p_list_fold_up; it pairs with the
     * fold-down getter above.
     */
    @Override
    public Bitmap getListContainerFoldUpBitmapPhoneUI()
    {
        if (this.listContainerFoldUpBitmapPhoneUI != null) {
            if (this.listContainerFoldUpBitmapPhoneUI.getDensity() != DisplayUtil.getDensityDpi()) {
                this.listContainerFoldUpBitmapPhoneUI = null;
            }
        }

        if (this.listContainerFoldUpBitmapPhoneUI == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.listContainerFoldUpBitmapPhoneUI = BitmapFactory.decodeResource(context.getResources(), R.drawable.p_list_fold_up, opt);
        }

        return this.listContainerFoldUpBitmapPhoneUI;
    }

    /**
     * Phone layout menu bar file menu button, decoded from sm_p_mb_more.
     */
    @Override
    public Bitmap getMenuBarFileMenuButtonPhoneBitmap()
    {
        if (this.menuBarFileMenuButtonBitmap != null) {
            if (this.menuBarFileMenuButtonBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.menuBarFileMenuButtonBitmap = null;
            }
        }

        if (this.menuBarFileMenuButtonBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.menuBarFileMenuButtonBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_mb_more, opt);
        }

        return this.menuBarFileMenuButtonBitmap;
    }

    /**
     * Selected state of the phone menu bar file menu button, decoded from sm_p_mb_more_selected
     * into its own cache.
     */
    @Override
    public Bitmap getMenuBarFileMenuButtonPhoneSelectedBitmap()
    {
        if (this.menuBarFileMenuButtonSelectedBitmap != null) {
            if (this.menuBarFileMenuButtonSelectedBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.menuBarFileMenuButtonSelectedBitmap = null;
            }
        }

        if (this.menuBarFileMenuButtonSelectedBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.menuBarFileMenuButtonSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_mb_more_selected, opt);
        }

        return this.menuBarFileMenuButtonSelectedBitmap;
    }

    /**
     * Menu bar launcher button, decoded from its menu bar resource under the usual density rule.
     */
    @Override
    public Bitmap getMenuBarLauncherButtonBitmap()
    {
        if (this.menuBarLauncherButtonBitmap != null) {
            if (this.menuBarLauncherButtonBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.menuBarLauncherButtonBitmap = null;
            }
        }

        if (this.menuBarLauncherButtonBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.menuBarLauncherButtonBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.menubar_office_close, opt);
        }

        return this.menuBarLauncherButtonBitmap;
    }

    /**
     * Unselected radio button, decoded from radio_unselected.
     */
    @Override
    public Bitmap getRadioNormalBitmap()
    {
        if (this.radioNormalBitmap != null) {
            if (this.radioNormalBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.radioNormalBitmap = null;
            }
        }

        if (this.radioNormalBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.radioNormalBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.radio_unselected, opt);
        }

        return this.radioNormalBitmap;
    }

    /**
     * Selected radio button, decoded from radio_selected.
     */
    @Override
    public Bitmap getRadioSelectedBitmap()
    {
        if (this.radioSelectedBitmap != null) {
            if (this.radioSelectedBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.radioSelectedBitmap = null;
            }
        }

        if (this.radioSelectedBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.radioSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.radio_selected, opt);
        }

        return this.radioSelectedBitmap;
    }

    /**
     * Transparent tile for the slider, decoded from slider_transparent_tile. It is also the source
     * of the disabled tile.
     */
    @Override
    public Bitmap getSliderTransparentTileBitmap()
    {
        if (this.sliderTransparentTileBitmap != null) {
            if (this.sliderTransparentTileBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.sliderTransparentTileBitmap = null;
            }
        }

        if (this.sliderTransparentTileBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.sliderTransparentTileBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.slider_transparent_tile, opt);
        }

        return this.sliderTransparentTileBitmap;
    }

    /**
     * Builds the disabled tile from getSliderTransparentTileBitmap, so calling this also fills or
     * refreshes the slider tile cache before deriving from it.
     */
    @Override
    public Bitmap getSliderTransparentTileDisabledBitmap()
    {
        if (this.sliderTransparentTileDisabledBitmap != null) {
            if (this.sliderTransparentTileDisabledBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.sliderTransparentTileDisabledBitmap = null;
            }
        }

        if (this.sliderTransparentTileDisabledBitmap == null) {
            this.sliderTransparentTileDisabledBitmap = Skin.BitmapUtil.getDisableBitmap(getSliderTransparentTileBitmap());
        }

        return this.sliderTransparentTileDisabledBitmap;
    }

    /**
     * Toolbox fold button pointing down, decoded from toolbox_foldbtn_down.
     */
    @Override
    public Bitmap getToolBoxFoldDirectionDownBitmap()
    {
        if (this.toolBoxBtnDirectionDown != null) {
            if (this.toolBoxBtnDirectionDown.getDensity() != DisplayUtil.getDensityDpi()) {
                this.toolBoxBtnDirectionDown = null;
            }
        }

        if (this.toolBoxBtnDirectionDown == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.toolBoxBtnDirectionDown = BitmapFactory.decodeResource(context.getResources(), R.drawable.toolbox_foldbtn_down, opt);
        }

        return this.toolBoxBtnDirectionDown;
    }

    /**
     * Toolbox fold button pointing up, decoded from toolbox_foldbtn_up.
     */
    @Override
    public Bitmap getToolBoxFoldDirectionUpBitmap()
    {
        if (this.toolBoxBtnDirectionUp != null) {
            if (this.toolBoxBtnDirectionUp.getDensity() != DisplayUtil.getDensityDpi()) {
                this.toolBoxBtnDirectionUp = null;
            }
        }

        if (this.toolBoxBtnDirectionUp == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.toolBoxBtnDirectionUp = BitmapFactory.decodeResource(context.getResources(), R.drawable.toolbox_foldbtn_up, opt);
        }

        return this.toolBoxBtnDirectionUp;
    }

    /**
     * Next-direction scroll button for the toolbox, decoded from toolbox_scroll_next.
     */
    @Override
    public Bitmap getToolBoxScrollButtonNextExpender()
    {
        if (this.toolBoxScrollButtonNextBitmap != null) {
            if (this.toolBoxScrollButtonNextBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.toolBoxScrollButtonNextBitmap = null;
            }
        }

        if (this.toolBoxScrollButtonNextBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.toolBoxScrollButtonNextBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.toolbox_scroll_next, opt);
        }

        return this.toolBoxScrollButtonNextBitmap;
    }

    /**
     * Previous-direction scroll button for the toolbox, decoded from toolbox_scroll_prev.
     */
    @Override
    public Bitmap getToolBoxScrollButtonPrevExpender()
    {
        if (this.toolBoxScrollButtonPrevBitmap != null) {
            if (this.toolBoxScrollButtonPrevBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.toolBoxScrollButtonPrevBitmap = null;
            }
        }

        if (this.toolBoxScrollButtonPrevBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.toolBoxScrollButtonPrevBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.toolbox_scroll_prev, opt);
        }

        return this.toolBoxScrollButtonPrevBitmap;
    }

    /**
     * Downward workspace item arrow, decoded from arrow_down.
     */
    @Override
    public Bitmap getWorkspaceItemExpanderArrowDownBitmap()
    {
        if (this.workspaceItemArrowDownBitmap != null) {
            if (this.workspaceItemArrowDownBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.workspaceItemArrowDownBitmap = null;
            }
        }

        if (this.workspaceItemArrowDownBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.workspaceItemArrowDownBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.arrow_down, opt);
        }

        return this.workspaceItemArrowDownBitmap;
    }

    /**
     * Leftward workspace item arrow, decoded from arrow_left. It is cached separately from the
     * right arrow, so both directions can be held at once.
     */
    @Override
    public Bitmap getWorkspaceItemExpanderArrowLeftBitmap()
    {
        if (this.workspaceItemArrowLeftBitmap != null) {
            if (this.workspaceItemArrowLeftBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.workspaceItemArrowLeftBitmap = null;
            }
        }

        if (this.workspaceItemArrowLeftBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.workspaceItemArrowLeftBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.arrow_left, opt);
        }

        return this.workspaceItemArrowLeftBitmap;
    }

    /**
     * Rightward workspace item arrow, decoded from arrow_right.
     */
    @Override
    public Bitmap getWorkspaceItemExpanderArrowRightBitmap()
    {
        if (this.workspaceItemArrowRightBitmap != null) {
            if (this.workspaceItemArrowRightBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.workspaceItemArrowRightBitmap = null;
            }
        }

        if (this.workspaceItemArrowRightBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.workspaceItemArrowRightBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.arrow_right, opt);
        }

        return this.workspaceItemArrowRightBitmap;
    }

    /**
     * Workspace navigation expander image, decoded from workspace_navigation_expander.
     */
    @Override
    public Bitmap getWorkspaceNavigationExpanderBitmap()
    {
        if (this.workspaceNavigationExpanderBitmap != null) {
            if (this.workspaceNavigationExpanderBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                this.workspaceNavigationExpanderBitmap = null;
            }
        }

        if (this.workspaceNavigationExpanderBitmap == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inScaled = true;

            this.workspaceNavigationExpanderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.workspace_navigation_expander, opt);
        }

        return this.workspaceNavigationExpanderBitmap;
    }

    /**
     * Only swaps the context used for later decoding; a null argument keeps the old one. It does
     * not clear the caches: each getter notices the density change itself on its next call and
     * rebuilds from the new context's resources.
     */
    public void onChangedDensity(Context context) {
        if (context != null) {
            this.context = context;
        }
    }

    /**
     * Drops every cached bitmap while the UI is hidden. The context and color info stay, so the
     * next getter calls simply rebuild.
     */
    @Override
    public void onTrimMemoryUiHidden()
    {
        clearBitmap();
    }

    /**
     * Replaces the color source used for later tinting. Passing null makes getColorInfo create a
     * ColorInfoHnc2015 on its next call. Tinted bitmaps already cached keep their old colors until
     * their caches are dropped.
     */
    @Override
    public void setColorInfo(IColorInfo colorInfo)
    {
        this.colorInfo = colorInfo;
    }

    /**
     * Returns a new bitmap of the source's pixel size, filled with the given color wherever the
     * source has coverage, using the source's alpha as the shape. A null source returns null. The
     * source is only read, and the result is a fresh ARGB_8888 bitmap.
     */
    @Override
    public Bitmap getMaskedBitmap(Bitmap sourceBitmap, int color)
    {
        if (sourceBitmap == null) {
            return null;
        }

        // get a canvas to paint over the bitmap
        Canvas canvasMaskedBitmap = new Canvas();

        // 캔버스를 그릴 비트맵 생성
        Bitmap maskedBitmap = Bitmap.createBitmap(DisplayUtil.getDisplayMetrics(), sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The target is sized in pixels from the source, and createBitmap with display metrics
        // stamps it with the display density. The canvas density is then set to the source's so
        // that the draw below is 1:1.
        canvasMaskedBitmap.setBitmap(maskedBitmap);

        // Density 설정
        canvasMaskedBitmap.setDensity(sourceBitmap.getDensity());

        // 특정 색상으로 캔버스 채운다
        canvasMaskedBitmap.drawColor(color);

        // 마스킹용 페인트 생성
        Paint maskingPaint = new Paint();

        // No filtering is applied; the source is drawn unscaled, so the mask keeps its exact pixel
        // edges.
        maskingPaint.setFilterBitmap(false);

        // 지정한 페인트의 질감(PorterDuffXfermode)에 알맞게 원본 이미지를 동적으로 그린다
        maskingPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // With DST_IN, each target pixel keeps its fill color but its alpha is multiplied by the
        // source pixel's alpha. With an opaque fill, a source pixel of alpha 128 gives the fill
        // color at about half opacity, and a fully transparent source pixel gives a transparent
        // result. Because the canvas density matches the source's, the source is drawn without
        // rescaling and lines up with the same-sized target.
        canvasMaskedBitmap.drawBitmap(sourceBitmap, 0, 0, maskingPaint);


        // reset Xfermode
        maskingPaint.setXfermode(null);

        // 작업 완료 후 캔버스에서 비트맵을 분리한다
        canvasMaskedBitmap.setBitmap(null);

        // 마스킹 처리된 비트맵 리턴
        return maskedBitmap;
    }

    /**
     * Rasterizes a vector drawable at its intrinsic pixel size into a new ARGB_8888 bitmap; a null
     * drawable yields null. An intrinsic width or height of zero or less makes createBitmap throw
     * IllegalArgumentException, which getBitmap(Context, int) catches and turns into null.
     */
    private Bitmap getBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = null;
        if (vectorDrawable != null) {
            bitmap = Bitmap.createBitmap(DisplayUtil.getDisplayMetrics(), vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before drawing, because a drawable's bounds start empty and it
            // would then leave the bitmap transparent. This also changes the bounds of the
            // drawable instance that was passed in.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        }
        return bitmap;
    }
}

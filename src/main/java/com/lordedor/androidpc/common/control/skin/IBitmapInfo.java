/*
 * Contract through which controls obtain their bitmaps. Callers either ask by resource id with a
 * Context or call a fixed getter per skin element. setColorInfo supplies the color theme,
 * getMaskedBitmap recolors a given bitmap, and destroy and onTrimMemoryUiHidden cover the
 * lifecycle of whatever bitmaps an implementation keeps. The interface itself holds no state.
 */
package com.lordedor.androidpc.common.control.skin;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Control Library Bitmap Resource Interface
 */

public interface IBitmapInfo {
	// Destroy
	public void destroy();

	// Get Bitmap
	public Bitmap getBitmap(Context context, int id);

	// Color Changed
	public void setColorInfo(IColorInfo colorInfo);
	/**
	 * Takes a source bitmap and a packed int color and returns a Bitmap; whether the source is
	 * changed or copied is left to the implementation.
	 */
	public Bitmap getMaskedBitmap(Bitmap oriBitmap, int maskColor);


	// For Master Bitmap
	public Bitmap getListContainerFoldUpBitmapPhoneUI();
	public Bitmap getListContainerFoldDownBitmapPhoneUI();

	public Bitmap getCheckNormalBitmap();
	public Bitmap getCheckSelectedBitmap();

	public Bitmap getRadioNormalBitmap();
	public Bitmap getRadioSelectedBitmap();

	public Bitmap getColorButtonNonePhoneUIBitmap();
	public Bitmap getColorButtonNoneBitmap();

	public Bitmap getColorPickerSelectBitmap();
	public Bitmap getColorPickerSpectrumPointerBitmap();

	public Bitmap getEffectHighlightToolBoxBitmap();


	// Control Skin By Color
	public Bitmap getButtonDialogIcon();
	/**
	 * These getters take no color argument, so any color-dependent result must come from the
	 * ColorInfo last given to setColorInfo.
	 */
	public Bitmap getButtonCheckBitmap();

	public Bitmap getToolBoxFoldDirectionUpBitmap();
	public Bitmap getToolBoxFoldDirectionDownBitmap();

	public Bitmap getToolBoxScrollButtonPrevExpender();
	public Bitmap getToolBoxScrollButtonNextExpender();

	public Bitmap getWorkspaceNavigationExpanderBitmap();

	public Bitmap getMenuBarLauncherButtonBitmap();

	public Bitmap getMenuBarFileMenuButtonPhoneBitmap();
	public Bitmap getMenuBarFileMenuButtonPhoneSelectedBitmap();


	public Bitmap getSliderTransparentTileDisabledBitmap();
	public Bitmap getSliderTransparentTileBitmap();


	public Bitmap getExpanderArrowGrayBitmap();
	public Bitmap getExpanderArrowDisableBitmap();
	public Bitmap getExpanderArrowColorBitmap();
	public Bitmap getExpanderArrowBitmap();
	public Bitmap getExpanderArrowDownSelectedBitmap();
	public Bitmap getExpanderArrowPressedBitmap();
	public Bitmap getExpanderArrowWhiteBitmap();

	public Bitmap getDialogCloseHoverBitmap();

	public Bitmap getWorkspaceItemExpanderArrowRightBitmap();
	public Bitmap getWorkspaceItemExpanderArrowLeftBitmap();
	public Bitmap getWorkspaceItemExpanderArrowDownBitmap();


	public Bitmap getCaptionIconBitmap();

	/**
	 * ColorInfoHnc2015 has a method of the same name, so one trim callback can reach both the
	 * color and bitmap providers.
	 */
	public void onTrimMemoryUiHidden();
}

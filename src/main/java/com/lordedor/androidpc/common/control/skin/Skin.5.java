package com.lordedor.androidpc.common.control.skin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.Slider;

public class Skin implements ISkin {

	private Attribute.UIType uiType = null;
	private Attribute.UIType newUIType = null;
	private Attribute.ContextMenuType contextMenuType = null;
	
	private SizeInfo sizeInfo = null;
	private IColorInfo colorInfo = null;
	private IBitmapInfo bitmapInfo = null;
	private IDrawElement drawElement = null;
	
	private Context context = null;

	@Override
	public void Label_setMargin(Label label) {
		// Only list-style and combo containers get a margin, the same ListItemMargin on all four
		// sides; every other container keeps the margin it already has.
		if ((label.getContainerType() == Attribute.ContainerType.List)
			|| (label.getContainerType() == Attribute.ContainerType.ListContainer)
			|| (label.getContainerType() == Attribute.ContainerType.ListContainerHead)
			|| (label.getContainerType() == Attribute.ContainerType.Combo)) {
			label.setControlMargin(getSize(SizeInfo.Type.ListItemMargin), getSize(SizeInfo.Type.ListItemMargin), getSize(SizeInfo.Type.ListItemMargin), getSize(SizeInfo.Type.ListItemMargin));
		}
		
		// Padding is set only for the container types below; any other container type leaves the
		// label's padding as it is.
		if ((label.getContainerType() == Attribute.ContainerType.ListContainer) 
				|| (label.getContainerType() == Attribute.ContainerType.ListContainerHead)) {
			label.setControlPadding(getSize(SizeInfo.Type.LabelListContainerPaddingLeft), getSize(SizeInfo.Type.LabelListContainerPaddingTop),
					getSize(SizeInfo.Type.LabelListContainerPaddingRight), getSize(SizeInfo.Type.LabelListContainerPaddingBottom));
		} else if ((label.getContainerType() == Attribute.ContainerType.WorkspaceItem)
				|| (label.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)) {
			if (label.getType() == Attribute.Type.SmallImageText) {
				label.setControlPadding(getSize(SizeInfo.Type.LabelWorkspaceImageTextPaddingLeft), getSize(SizeInfo.Type.LabelWorkspaceImageTextPaddingTop), 
						getSize(SizeInfo.Type.LabelWorkspaceImageTextPaddingRight), getSize(SizeInfo.Type.LabelWorkspaceImageTextPaddingBottom));
			} else {
				label.setControlPadding(getSize(SizeInfo.Type.LabelWorkspacePaddingLeft), getSize(SizeInfo.Type.LabelWorkspacePaddingTop), 
						getSize(SizeInfo.Type.LabelWorkspacePaddingRight), getSize(SizeInfo.Type.LabelWorkspacePaddingBottom));
			}
		} else if (label.getContainerType() == Attribute.ContainerType.Drawer) {
			label.setControlPadding(getSize(SizeInfo.Type.LabelDrawerPaddingLeft), getSize(SizeInfo.Type.LabelDrawerPaddingTop), 
					getSize(SizeInfo.Type.LabelDrawerPaddingRight), getSize(SizeInfo.Type.LabelDrawerPaddingBottom));
		}
	}

	@Override
	public void Radio_draw(Radio radio, Canvas canvas) {
		// state is compared as a raw int in the switch below, not as a named constant.
		int state = radio.getState();
		boolean checked = radio.getControlChecked();
		boolean enabled = radio.getControlEnabled();
		
		int outlineColor = enabled ? colorInfo.getRadioOutlineColor() : colorInfo.getRadioDisableOutlineColor();
		int fillColor = enabled ? colorInfo.getRadioFillColor() : colorInfo.getRadioDisableFillColor();
		int checkedColor = enabled ? colorInfo.getRadioCheckedColor() : colorInfo.getRadioDisableCheckedColor();
		int textColor = enabled ? colorInfo.getRadioTextColor() : colorInfo.getRadioDisableTextColor();
		
		// This pooled rect is reused: it first holds the radio mark bounds, then is overwritten
		// with the caption bounds by Radio_getCaptionRect.
		Rect radioRect = RectObjectPool.getRect();
		Radio_getBitmapRect(radio, radioRect);
		
		// Workspace containers draw the radio as a bitmap rather than as drawn circles, so the
		// hover and pressed colors below never apply to them.
		if (radio.getContainerType() == Attribute.ContainerType.WorkspaceItem || radio.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
			Bitmap radioNormalBitmap = null;
			
			if (radio.getControlChecked()) {
				radioNormalBitmap = bitmapInfo.getRadioSelectedBitmap();
			} else {
				radioNormalBitmap = bitmapInfo.getRadioNormalBitmap();
			}
			
			if (!radio.getControlEnabled()) {
				// The disabled look comes from a derived bitmap, not from the disabled colors
				// chosen above.
				radioNormalBitmap = BitmapUtil.getDisableBitmap(radioNormalBitmap);
			} 
			
			drawElement.drawRadioBitmap(radioNormalBitmap, radioRect, canvas);
			
		} else {
			
			// raw state values: 9 and 7 are hover, 0 and 2 are pressed
			switch (state) {
				// Hover and pressed colors replace the enabled or disabled outline and check
				// colors, so they apply even to a disabled radio.
				case 9: case 7: 
					outlineColor = colorInfo.getCheckIconRectHoverColor(); 
					checkedColor = colorInfo.getCheckIconRectHoverColor();
					break;
				case 0: case 2: 
					outlineColor = colorInfo.getCheckIconRectPressedColor(); 
					checkedColor = colorInfo.getCheckIconRectPressedColor();
					break;
				default:
					break;
			};
			

			drawElement.drawRadioOutlineCircle(radioRect, outlineColor, fillColor, canvas);
			
			if (checked) {
				int radioInnerCheckedWidth = getSize(SizeInfo.Type.RadiosInnerCircleSize);
				// Insets each side by half the size difference so the inner circle stays centered,
				// e.g. a 20 px mark with a 10 px inner circle is inset 5 px per side, leaving 10 x
				// 10.
				int width = (radioRect.width() - radioInnerCheckedWidth) / 2;
				radioRect.inset(width, width);
				
				drawElement.drawRadioInnerCheckedCircle(radioRect, checkedColor, canvas);			
			}
		}
		
		// From here radioRect holds the caption bounds, so the text and the focus rect below are
		// placed around the caption, not the mark.
		Radio_getCaptionRect(radio, radioRect);
		
		// A cropped caption is drawn even when hasCaption() is false; the full caption is drawn
		// only when it exists.
		if (radio.isCropped()) {
			drawElement.drawRadioText(radio.getCroppedCaption(), radioRect, textColor, getTypeface(), canvas);
		} else {
			if (radio.hasCaption()) {
				drawElement.drawRadioText(radio.getCaption(), radioRect, textColor, getTypeface(), canvas);
			}
		}

		if (radio.hasFocus() && (radio.getContainerType() == Attribute.ContainerType.Dialog)) {
			drawElement.drawOuterFocusRect(radioRect, canvas);
		}
		
		
	}

	@Override
	public Size Radio_getMinSize(Radio radio) {
		Size minSize = new Size(0, 0);
		
		int radioSize = getSize(SizeInfo.Type.RadioButtonSize);
		int offset = getSize(SizeInfo.Type.RadioContentOffset);
		
		Size textSize = drawElement.getTextViewTextSize(radio.getCaption(), getSize(SizeInfo.Type.RadioFontSize), getTypeface());
		
		// Mark, gap and text sit side by side; the height is the taller of mark and text. E.g.
		// mark 20, offset 8, text 60 x 16 gives 88 x 20 before the focus inset and padding are
		// added.
		minSize.setWidth(offset + radioSize + textSize.getWidth());
		minSize.setHeight(Math.max(radioSize, textSize.getHeight()));
		
		AlignUtil.inflate(minSize, getFocusInsetWidth(), 0);
		AlignUtil.inflate(minSize, radio.getControlPaddingLeft(), radio.getControlPaddingTop(), radio.getControlPaddingRight(), radio.getControlPaddingBottom());
		
		return minSize;
	}
	

	
	@Override
	public void Radio_init(Radio radio) {
		// In RTL the left and right padding sizes are swapped so the radio mirrors.
		if (isRTL()) {
			radio.setControlPadding(getSize(SizeInfo.Type.RadioButtonPaddingRight), getSize(SizeInfo.Type.RadioButtonPaddingTop), 
					getSize(SizeInfo.Type.RadioButtonPaddingLeft), getSize(SizeInfo.Type.RadioButtonPaddingBottom));
		} else {
			radio.setControlPadding(getSize(SizeInfo.Type.RadioButtonPaddingLeft), getSize(SizeInfo.Type.RadioButtonPaddingTop), 
					getSize(SizeInfo.Type.RadioButtonPaddingRight), getSize(SizeInfo.Type.RadioButtonPaddingBottom));
		}
	}

	@Override
	public void Radio_setMargin(Radio radio) {
		int left = 0;
		int top = 0;
		int right = 0;
		int bottom = 0;
		
		if (radio.getContainerType() == Attribute.ContainerType.WorkspaceItem || radio.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
			// In RTL the workspace left and right margins are swapped.
			if (isRTL()) {
				left = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginRight);
				top = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginTop);
				right = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginLeft);
				bottom = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginBottom);
			} else {
				left = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginLeft);
				top = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginTop);
				right = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginRight);
				bottom = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginBottom);
			}
		} else {
			if (isRTL()) {
				left = getSize(SizeInfo.Type.RadioButtonMarginRight);
				top = getSize(SizeInfo.Type.RadioButtonMarginTop);
				right = getSize(SizeInfo.Type.RadioButtonMarginRight);
				bottom = getSize(SizeInfo.Type.RadioButtonMarginRight);
			} else {
				left = getSize(SizeInfo.Type.RadioButtonMarginRight);
				top = getSize(SizeInfo.Type.RadioButtonMarginTop);
				right = getSize(SizeInfo.Type.RadioButtonMarginRight);
				bottom = getSize(SizeInfo.Type.RadioButtonMarginRight);
			}
		}
		
		radio.setControlMargin(left, top, right, bottom);
	}

	@Override
	public void Separator_draw(Separator separator, Canvas canvas) {
		Rect bounds = RectObjectPool.getRect(0, 0, separator.getWidth(), separator.getHeight());
		
		drawElement.drawSeparatorBackground(bounds, canvas);
		
		// A missing caption is treated as a 0 x 0 text size, so the line insets below add no
		// caption space.
		Size textSize = null; 
		
		if (separator.getCaption() != null) {
			textSize = getTextBoundSize(separator.getCaption(), getSize(SizeInfo.Type.SeparatorFontSize), false);
		} else {
			textSize = new Size(0, 0);
		}
		
		Rect lineRect = RectObjectPool.getRect();
		
		int paddingLeft = getSize(SizeInfo.Type.SeparatorPaddingLeft);
		int paddingRight = getSize(SizeInfo.Type.SeparatorPaddingRight);
		int paddingTop = getSize(SizeInfo.Type.SeparatorPaddingTop);
		int paddingBottom = getSize(SizeInfo.Type.SeparatorPaddingBottom);
		
		// Padding precedence: the no-padding sizes replace the defaults, then workspace containers
		// override left and right only.
		if (!separator.isUsePadding()) {
			paddingLeft = getSize(SizeInfo.Type.SeparatorNoPaddingLeft);
			paddingRight = getSize(SizeInfo.Type.SeparatorNoPaddingRight);
			paddingTop = getSize(SizeInfo.Type.SeparatorNoPaddingTop);
			paddingBottom = getSize(SizeInfo.Type.SeparatorNoPaddingBottom);
		}
		
		if (separator.getContainerType() == Attribute.ContainerType.WorkspaceItem || separator.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
			paddingLeft = getSize(SizeInfo.Type.SeparatorWorkspacePaddingLeft);
			paddingRight = getSize(SizeInfo.Type.SeparatorWorkspacePaddingRight);
		}
		
		// With a null container type even a vertical separator takes the horizontal layout below.
		if (separator.getVert() && separator.getContainerType() != null) {
			int offsetX = 0;
			
			// cases are ContainerType ordinals
			switch (separator.getContainerType().ordinal()) {
				case 1: case 2:
					offsetX = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingLeft);
					paddingTop = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingTop);
					paddingRight = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingRight);
					paddingBottom = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingBottom);
					break;
				case 38:
					offsetX = getSize(SizeInfo.Type.ActionBarSeparatorPaddingLeft);
					paddingTop = getSize(SizeInfo.Type.ActionBarSeparatorPaddingTop);
					paddingRight = getSize(SizeInfo.Type.ActionBarSeparatorPaddingRight);
					paddingBottom = getSize(SizeInfo.Type.ActionBarSeparatorPaddingBottom);
					break;
				case 4:
					if (isTouchUI() && isLandspace()) {
						offsetX = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingLeft);
						paddingTop = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingTop);
						paddingRight = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingRight);
						paddingBottom = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingBottom);
					} else {
						offsetX = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingLeft);
						paddingTop = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingTop);
						paddingRight = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingRight);
						paddingBottom = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingBottom);
					}
					break;
				case 7:
					offsetX = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingLeft);
					paddingTop = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingTop);
					paddingRight = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingRight);
					paddingBottom = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingBottom);
					break;
				case 20:
					offsetX = getSize(SizeInfo.Type.SeparatorNoPaddingLeft);
					paddingRight = getSize(SizeInfo.Type.SeparatorNoPaddingRight);
					paddingTop = getSize(isLandspace() ? SizeInfo.Type.SeparatorToolBoxBtnLandscapeTop : SizeInfo.Type.SeparatorToolBoxBtnTop);
					paddingBottom = getSize(isLandspace() ? SizeInfo.Type.SeparatorToolBoxBtnLandscapeBottom : SizeInfo.Type.SeparatorToolBoxBtnBottom);
					break;
				default:
					// Other containers center the line horizontally within the separator width.
					offsetX = AlignUtil.getStartForCenter(separator.getWidth(), Separator_getThickness());
					break;
			}
			
			
			// The vertical line is one thickness wide and starts below the caption height plus top
			// padding; paddingLeft is not used here, offsetX shifts it instead.
			lineRect.set(bounds);
			lineRect.right = lineRect.left + Separator_getThickness();
			
			AlignUtil.inset(lineRect, 0, paddingTop + textSize.getHeight(), 0, paddingBottom);
			AlignUtil.offset(lineRect, offsetX, 0);
		} else {
			lineRect.set(bounds);
			// The horizontal line is one thickness tall, starts after the caption width plus left
			// padding, and is centered vertically.
			lineRect.bottom = lineRect.top + Separator_getThickness();
			AlignUtil.inset(lineRect, paddingLeft + textSize.getWidth(), 0, paddingRight, 0);
			AlignUtil.offset(lineRect, 0, AlignUtil.getStartForCenter(separator.getHeight(), Separator_getThickness()));
		}
		
		if (separator.getCaption() != null) {
			Rect captionRect = RectObjectPool.getRect(0, 0, textSize.getWidth(), separator.getHeight());
			// applyLayoutDirection returns the rect to use, so the result is both drawn and
			// released.
			captionRect = applyLayoutDirection(captionRect, separator.getWidth(), separator.getHeight());
			
			drawElement.drawSeparatorCaptionToVCenter(separator.getCaption(), captionRect, getTypeface(), canvas);
		
			RectObjectPool.releaseRect(captionRect);
		}
		
		// With a null container type no line is drawn, only the background and caption.
		if ((!separator.isHideLine()) && (separator.getContainerType() != null)) {
			// cases are ContainerType ordinals
			switch (separator.getContainerType().ordinal()) {
				case 1: case 2:
					drawElement.drawMenuBarSeparator(lineRect, canvas, separator.getVert());
					break;
				case 4:
					drawElement.drawToolBoxSeparator(lineRect, canvas, separator.getVert());
					break;
				case 41:
					drawElement.drawDrawerSeparator(lineRect, canvas, separator.getVert());
					break;
				case 7:
					drawElement.drawToolBarSeparator(lineRect, canvas, separator.getVert());
					break;
				default:
					// Only the default case mirrors the line for layout direction; the
					// container-specific draws get the unmirrored rect.
					lineRect = applyLayoutDirection(lineRect, separator.getWidth(), separator.getHeight());
					drawElement.drawSeparator(lineRect, canvas, separator.getVert());
				break;
			}
		}
		
		RectObjectPool.releaseRect(lineRect);
		RectObjectPool.releaseRect(bounds);
		
		
	}

	@Override
	public Size Separator_getMinSize(Separator separator) {
		Size minSize = new Size(0, 0);
		
		if (separator.getCaption() != null) {
			Size textSize = getTextBoundSize(separator.getCaption(), getSize(SizeInfo.Type.SeparatorFontSize), false);
			minSize.setWidth(textSize.getWidth());
			minSize.setHeight(textSize.getHeight());
			
			// With a caption the default separator padding is always added, whatever isUsePadding
			// says.
			AlignUtil.inflate(minSize, getSize(SizeInfo.Type.SeparatorPaddingLeft), getSize(SizeInfo.Type.SeparatorPaddingTop), getSize(SizeInfo.Type.SeparatorPaddingRight), getSize(SizeInfo.Type.SeparatorPaddingBottom));
			
			if (separator.getVert()) {
				AlignUtil.inflate(minSize, 0, Separator_getThickness());
			} else {
				AlignUtil.inflate(minSize, Separator_getThickness(), 0);
			}
		} else {
			int paddingWidth = getSize(SizeInfo.Type.SeparatorPaddingLeft) + getSize(SizeInfo.Type.SeparatorPaddingRight);
			int paddingHeight = getSize(SizeInfo.Type.SeparatorPaddingTop) + getSize(SizeInfo.Type.SeparatorPaddingBottom);
			
			// isUsePadding only zeroes the default padding; the container-specific cases below can
			// still set a padding.
			if (!separator.isUsePadding()) {
				paddingWidth = 0;
				paddingHeight = 0;
			}
			
			if (separator.getVert()) {
				minSize.setWidth(Separator_getThickness());
				
				// cases are ContainerType ordinals
				switch (separator.getContainerType().ordinal()) {
					case 1: case 2:
						paddingWidth = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingLeft) + getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingRight);
						break;
					case 38:
						paddingWidth = getSize(SizeInfo.Type.ActionBarSeparatorPaddingLeft) + getSize(SizeInfo.Type.ActionBarSeparatorPaddingRight);
						break;
					case 4:
						if (isTouchUI() && isLandspace()) {
							paddingWidth = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingLeft) + getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingRight);
						} else {
							paddingWidth = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingLeft) + getSize(SizeInfo.Type.SeparatorToolboxRootPaddingRight);
						}
						break;
					case 7:
						paddingWidth = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingLeft) + getSize(SizeInfo.Type.SeparatorToolbarRootPaddingRight);
						break;
					default:
						break;
				}
				
			} else {
				minSize.setHeight(Separator_getThickness());
				
				// cases are ContainerType ordinals
				switch (separator.getContainerType().ordinal()) {
					// These container types use a single SeparatorMenuItemPadding as the whole
					// vertical padding.
					case 3: case 6: case 8: case 16: case 32: case 37:
						paddingHeight = getSize(SizeInfo.Type.SeparatorMenuItemPadding);
						break;
					case 41: 
						paddingHeight = getSize(SizeInfo.Type.SeparatorDrawerTop) + getSize(SizeInfo.Type.SeparatorDrawerTop);
						break;
					default:
						break;
				}
			}
			
			AlignUtil.inflate(minSize, paddingWidth, paddingHeight);
		}
	
		return minSize;
	}

	@Override
	public void Separator_init(Separator separator) {
		separator.setControlPadding(getSize(SizeInfo.Type.SeparatorPaddingLeft), getSize(SizeInfo.Type.SeparatorPaddingTop), 
				getSize(SizeInfo.Type.SeparatorPaddingRight), getSize(SizeInfo.Type.SeparatorPaddingBottom));
	}

	@Override
	public void changeTheme() {
		Attribute.UIType newType = null;
		// With no current UI type the theme stays unchanged and setUIPreferences is not called.
		if (getUIType() == null) {
			return;
		}
		
		// Toggles between ToolBox100 and Touch100; any other type moves to Touch100.
		switch (getUIType()) {
			case ToolBox100: newType = Attribute.UIType.Touch100; break;
			case Touch100: newType = Attribute.UIType.ToolBox100; break;
			default: newType = Attribute.UIType.Touch100; break;
		}
		
		// Only the pending type is recorded here; uiType itself is not assigned in this method.
		newUIType = newType;
		
		setUIPreferences();
	}

	@Override
	public void changeUIType(int type) {
		newUIType = toUIType(type);
		
		setUIPreferences();
	}
	
	@Override
	public void destroy() {
		// Each held object is destroyed once and then nulled, so a second call skips them; the
		// draw methods need colorInfo, bitmapInfo and drawElement and cannot run after this.
		DebugLog.d("Control", "Skin::destroy call !!!");
		
		if (drawElement != null) {
			drawElement.destroy();
			drawElement = null;
		}
		
		sizeInfo = null;
		
		if (colorInfo != null) {
			colorInfo.destroy();
			colorInfo = null;
		}
		
		if (bitmapInfo != null) {
			bitmapInfo.destroy();
			bitmapInfo = null;
		}
		
		uiType = null;
		newUIType = null;
		contextMenuType = null;
		context = null;

		// These shared utilities are destroyed on every call, even when the fields were already
		// null.
		BitmapUtil.destroy();
		DisplayUtil.destroy();
	}

	@Override
	public void drawAlphaSlider(Slider slider, Canvas canvas) {
		drawAlphaSliderBarForHnc2015(slider, colorInfo.getSliderProgressColor(), canvas);
		int color = 0;
		if (slider.getControlEnabled())
			color = colorInfo.getSliderThumbColor();
		else
			color = colorInfo.getSliderThumbDisabledColor();

		// The same thumb color is passed for both color arguments.
		drawAlphaSliderThumbForHnc2015(slider, color, color, canvas);
	}

}

/*
 * Declares the drawing surface that skinned controls paint through: each draw or fill method takes
 * a target area (usually a Rect), plus state, colour or text arguments, and paints one part of a
 * control onto the Canvas it is given. Setters supply bitmap, colour and size sources and a
 * touch-mode flag. A few methods measure text and return a Size. destroy and onTrimMemoryUiHidden
 * cover teardown and memory trimming. Most methods end with the Canvas. Several families come in
 * ForHnc2015, PhoneUI, TabletUI, Portrait or Landscape variants, whose parameter lists often
 * differ in order or length.
 */
package com.lordedor.androidpc.common.control.skin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.SymbolTextView;

/**
 * Only abstract methods are declared, with no defaults or constants. Every implementing class must
 * therefore supply each one, and adding a method here stops every implementer compiling until it
 * gets that method too.
 */
public interface IDrawElement {
    /**
     * IPainter declares destroy and onTrimMemoryUiHidden with the same signatures. Nothing in
     * either interface links the two, so forwarding them is up to the implementer.
     */
    void destroy();
    void onTrimMemoryUiHidden();

    boolean isTouchMode();
    void setTouchMode(boolean touchMode);
    void setBitmapInfo(IBitmapInfo bitmapInfo);
    void setColorInfo(IColorInfo colorInfo);
    void setSizeInfo(SizeInfo sizeInfo);

    /**
     * Size is an int followed by a bold flag. IPainter.getTextBoundSize also takes a font path and
     * a float size, and it puts the Typeface before the size and the bold flag last. Forwarding
     * therefore needs reordering, and the int widens to float on its own.
     */
    Size getTextBoundSize(String text, Typeface face, int size, boolean bold);
    /**
     * The int size comes before the Typeface here, the reverse of getTextBoundSize. The two
     * positions have different types, so a swap fails to compile rather than passing silently.
     */
    Size getTextViewTextSize(String text, int size, Typeface typeface);
    /**
     * This is the only measuring method in this interface that takes the size as a float rather
     * than an int.
     */
    Size getCheckCaptionTextSize(String caption, Typeface typeface, float textSize);
    /**
     * The font is chosen through SymbolTextView.FontType instead of a Typeface.
     * getSymbolEditTypeface below is the only method here that returns a Typeface.
     */
    Size getSymbolCtrlTextViewTextSize(String text, SymbolTextView.FontType textType, int size);
    Typeface getSymbolEditTypeface();

    /**
     * Of all the methods here that take a Canvas, only this one takes it first. Every other one
     * takes it later in the list.
     */
    void drawImage(Canvas canvas, Bitmap image, int centerX, int centerY);

    /**
     * No Rect or coordinates are passed, so the placement of the image is decided entirely inside
     * the implementation.
     */
    void drawSplash(Bitmap image, Canvas canvas);
    /**
     * List is the imported widget class, not java.util.List. Importing java.util.List into this
     * file as well would clash with it.
     */
    void drawListBackground(List list, Canvas canvas);
    void drawListComboExpanderBackground(Rect expanderRect, int bgColor, Canvas canvas);
    void drawListComboIconImage(Rect targetRect, Bitmap icon, Canvas canvas);
    void drawListViewPanelBorder(Rect targetRect, Canvas canvas);
    /**
     * isSplit precedes the Canvas, but bottomLine follows it.
     */
    void drawListViewHeaderBackground(Rect targetRect, boolean isSplit, Canvas canvas, boolean bottomLine);
    void drawListViewItemDivider(Rect targetRect, Canvas canvas);
    /**
     * Takes raw float end points rather than a Rect, like the float drawLine overload of IPainter,
     * but without a colour argument.
     */
    void drawListViewResizingLine(float startX, float startY, float stopX, float stopY, Canvas canvas);
    void drawListContainerBackground(int initColor, Canvas canvas);
    /**
     * isTouchMode arrives as a parameter here, separate from the flag passed to setTouchMode.
     * Callers must supply it on each call.
     */
    void drawListContainerBodyPanelBackground(Rect targetRect, boolean isTouchMode, boolean imeShown,
                                              Canvas canvas);
    /**
     * The PhoneUI variant below takes the same arguments in the same order, except that it has no
     * keyboardState before the Canvas.
     */
    void drawListContainerCaption(Rect targetRect, Rect iconRect, Bitmap iconBitmap,
                                  boolean isSeparated, int color, boolean keyboardState, Canvas canvas);
    void drawListContainerCaptionPhoneUI(Rect targetRect, Rect iconRect, Bitmap iconBitmap,
                                         boolean isSeparated, int color,  Canvas canvas);
    void drawListSelectedItem(Rect targetRect, Canvas canvas);
    void drawListPressedItem(Rect targetRect, Canvas canvas);
    /**
     * This has the same parameters as drawListSelectedItem, as the pressed variant below matches
     * drawListPressedItem. Switching between the plain and ForHnc2015 forms compiles either way.
     */
    void drawListSelectedItemForHnc2015(Rect targetRect, Canvas canvas);
    void drawListPressedItemForHnc2015(Rect targetRect, Canvas canvas);
    /**
     * Same name and arguments as IPainter.isEllipsisLength, to which they are passed unchanged.
     */
    boolean isEllipsisLength(String text, String fontPath, boolean bold, float textSize,
                             float rectWidth);

    void drawActionBarBackground(Rect targetRect, Canvas canvas);
    void drawActionBarBottomLine(Rect targetRect, Canvas canvas);

    /**
     * The order is text, bold, size, Rect, Typeface, Canvas, with no colour. IPainter.drawText
     * overloads take a font path, put the Rect before the size and add a colour.
     */
    void drawFrameTitleText(String text, boolean isBold, float textSize, Rect targetRect, Typeface typeface,
                            Canvas canvas);

    void fillFrameMenuBackground(Rect targetRect, Canvas canvas);
    /**
     * The phone form has exactly the signature of fillFrameMenuBackground, so the compiler cannot
     * flag a call to the wrong one.
     */
    void fillFrameMenuBackgroundPhone(Rect targetRect, Canvas canvas);
    void drawFrameMenuBarBorder(Rect targetRect, Canvas canvas);
    /**
     * isVertical follows the Canvas.
     */
    void drawMenuBarSeparator(Rect separatorRect, Canvas canvas, boolean isVertical);
    /**
     * skinType is the one argument that follows the Canvas. drawText and topRound are booleans on
     * either side of the int status.
     */
    void drawMenuBarItemPanelButton(boolean drawText, Rect baseRect, int status, boolean topRound,
                                    Canvas canvas, Attribute.ControlSkinType skinType);
    /**
     * isEnabled follows the Canvas. drawMenubarButton adds an expander Rect, and a useText flag
     * before isEnabled.
     */
    void drawMenubarButtonRoot(Rect baseRect, int state, Canvas canvas, boolean isEnabled);
    void drawMenubarButton(Rect baseRect, Rect expanderRect, int state, Canvas canvas, boolean useText, boolean isEnabled);
    /**
     * isRoot comes first. The ForHnc2015 variant below has neither isRoot nor expanderRect, so
     * arguments cannot be forwarded unchanged between the two.
     */
    void drawMenubarSelectedButton(boolean isRoot, Rect baseRect, Rect expanderRect, int state, Canvas canvas, boolean useText, boolean centerText);
    void fillFrameMenuBackgroundSimple(Rect targetRect, Canvas canvas);
    void drawMenubarSelectedButtonForHnc2015(Rect baseRect, int state, Canvas canvas, boolean useText, boolean centerText);

    void drawFrameToolBarBorder(Rect targetRect, Canvas canvas);
    void drawToolBarButton(Rect baseRect, int status, Canvas canvas);
    /**
     * isVertical follows the Canvas, as in drawToolBoxSeparator and drawToolBoxExpanderSeparator.
     */
    void drawToolBarSeparator(Rect separatorRect, Canvas canvas, boolean isVertical);
    void fillFrameToolBarBackground(Rect baseRect, Canvas canvas);

    void drawFrameToolBoxBorder(Rect targetRect, Canvas canvas);
    /**
     * The TabletUI form has the same signature as drawFrameToolBoxBorder.
     */
    void drawFrameToolBoxBorderTabletUI(Rect targetRect, Canvas canvas);
    void fillFrameToolBoxBackground(Rect targetRect, Canvas canvas);
    void drawToolBoxButton(Rect baseRect, int status, Canvas canvas);
    void drawToolBoxSeparator(Rect separatorRect, Canvas canvas, boolean isVertical);
    void drawToolBoxButtonPortrait(Rect baseRect, int status, Canvas canvas);
    void drawToolBoxExpanderSeparator(Rect separatorRect, Canvas canvas, boolean isVertical);
    /**
     * Unlike the portrait variant, this takes a margin directly before the status.
     * Both are ints, so their order is not checked.
     */
    void drawToolBoxButtonLandscape(Rect baseRect, int margin, int status,
                                    Canvas canvas);

    void fillFrameWorkspaceBackground(Rect targetRect, Canvas canvas);
    void drawWorkspaceNavigationHeadPanel(Rect targetRect, Canvas canvas);
    void drawWorkspaceNavigationExpander(Rect targetRect, boolean isEnabled, Canvas canvas);
    void drawWorkspaceItemTabBackground(Rect targetRect, Canvas canvas);
    void drawWorkspaceItemPanelBackground(Rect targetRect, Canvas canvas);
    void fillFrameWorkspaceItemBackground(Rect targetRect, Canvas canvas);

    /**
     * These three differ only in the direction in their names. The generic drawExpanderDirection
     * family further down also has an Up form and takes width and colour ints rather than an
     * enabled flag.
     */
    void drawWorkspaceExpanderDirectionRight(Rect targetRect, boolean isEnabled, Canvas canvas);
    void drawWorkspaceExpanderDirectionLeft(Rect targetRect, boolean isEnabled, Canvas canvas);
    void drawWorkspaceExpanderDirectionDown(Rect targetRect, boolean isEnabled, Canvas canvas);
    /**
     * arrowAreaWidth and status are adjacent ints. Swapping them still compiles.
     */
    void drawWorkSpaceItemFillButton(Rect baseRect, int arrowAreaWidth, int status, Canvas canvas);

    /**
     * fillColor sits between the Rect and the Canvas, the same shape as
     * drawAnimationGroupBarBackground and the drawSpinButtonBackground fills.
     */
    void drawProgressForground(Rect targetRect, int fillColor, Canvas canvas);

    void drawWorkspaceOuterBorder(Rect targetRect, Canvas canvas);
    /**
     * isNavigator comes after the Canvas, like the isVertical flags on the separator methods.
     */
    void drawWorkspaceOverlapShadow(Rect targetRect, Canvas canvas, boolean isNavigator);
    void fillFrameStatusBarBackground(Rect targetRect, Canvas canvas);
    void drawFrameStatusBarBorder(Rect targetRect, Canvas canvas);
    void fillPopupBackground(Rect targetRect, Canvas canvas);
    /**
     * Both flags follow the Canvas. isRound comes before availableShadow.
     */
    void drawPopupBorder(Rect targetRect, Canvas canvas, boolean isRound, boolean availableShadow);
    /**
     * depth is the only int; it sits between the Rect and the Canvas.
     */
    void drawPopupOuterShadow(Rect targetRect, int depth, Canvas canvas);

    /**
     * isVertical follows the Canvas here too, as it does on drawTabSeparator and
     * drawDrawerSeparator.
     */
    void drawSeparator(Rect targetRect, Canvas canvas, boolean isVertical);
    void drawSeparatorBackground(Rect targetRect, Canvas canvas);
    /**
     * Only a Typeface shapes the text; no colour or size is passed.
     */
    void drawSeparatorCaptionToVCenter(String text, Rect drawRect, Typeface typeface, Canvas canvas);

    /**
     * The int here is a status, while drawButtonBorder's int is a colour. A colour passed to this
     * method still compiles.
     */
    void drawButtonBackground(Rect targetRect, int status, Canvas canvas);
    void drawButtonBorder(Rect targetRect, int color, Canvas canvas);
    /**
     * The Bitmap comes before the Rect here. drawButtonToogleCheckedBitmapPhoneUI further down
     * takes the Rect first, so the argument order flips when switching between them.
     */
    void drawButtonToogleCheckedBitmap(Bitmap checkedBitmap, Rect current, Canvas canvas);
    /**
     * The four-argument form takes both a destination Rect and a source Rect. The three-argument
     * overload further down takes only one Rect.
     */
    void drawButtonImage(Bitmap bitmap, Rect dst, Rect src, Canvas canvas);
    /**
     * The overload below inserts an extra boolean, autoEllipsize, before the Typeface. Dropping one
     * boolean from a call therefore selects the other overload instead of failing to compile.
     */
    void drawButtonText(String text, Rect targetRect, float sizeInPixel, boolean isBold, int textColor,
                        boolean halfHeight, boolean autoTextAlignByLineCount, Typeface typeface, Canvas
                                canvas);
    void drawOuterFocusRect(Rect targetRect, Canvas canvas);
    void drawInnerFocusRect(Rect targetRect, Canvas canvas);
    void drawButtonText(String text, Rect targetRect, float sizeInPixel, boolean isBold, int textColor,
                        boolean halfHeight, boolean autoTextAlignByLineCount, boolean autoEllipsize, Typeface typeface, Canvas
                                canvas);
    void drawPhoneContextButton(Rect targetRect, int status, Canvas canvas);
    void drawButtonBackgroundForHnc2015(Rect baseRect, int status, Canvas canvas);
    void drawPopupButtonBackgroundForHnc2015(Rect rect, int status, Canvas canvas);
    void drawButtonImage(Bitmap image, Rect rect, Canvas canvas);

    /**
     * This overload takes a check type and a line colour. The next one takes a ready Bitmap and
     * has neither.
     */
    void drawCheckBitmap(Rect checkRect, int checkType, int lineColor, Canvas canvas);
    void drawCheckBitmap(Rect checkRect, Bitmap checkBitmap, Canvas canvas);
    /**
     * The text colour is passed, but no size, so the implementation decides the size itself.
     */
    void drawCheckCaption(Rect targetRect, String checkCaption, int textColor, Typeface typeface, Canvas canvas);
    /**
     * Three ints in a row: status, then the border colour, then the fill colour.
     */
    void drawCheckOutline(Rect targetRect, int status, int borderColor,
                          int fillColor, Canvas canvas);
    /**
     * Compared with drawCheckViewRect and drawUnCheckViewRect, this adds a second Rect,
     * bitmapRect, after targetRect.
     */
    void drawCheckViewDonotCareRect(Rect targetRect, Rect bitmapRect, String text,
                                    Canvas canvas);
    void drawCheckViewRect(Rect targetRect, String text, Canvas canvas);
    void drawUnCheckViewRect(Rect targetRect, String text, Canvas canvas);
    /**
     * The Bitmap comes before the Rect, the reverse of drawCheckBitmap's Bitmap overload.
     */
    void drawRadioBitmap(Bitmap bitmap, Rect bitmapRect, Canvas canvas);
    void drawRadioText(String text, Rect targetRect, int color, Typeface typeface, Canvas canvas);
    /**
     * The border colour comes before the fill colour. Both are ints.
     */
    void drawRadioOutlineCircle(Rect centerPoint, int borderColor, int color, Canvas canvas);
    /**
     * centerPoint is typed as a Rect, as it is in drawRadioOutlineCircle.
     */
    void drawRadioInnerCheckedCircle(Rect centerPoint, int color, Canvas canvas);

    void drawToolTipBackgroundLayer(Rect tooltipRect, Canvas canvas);

    void fillTextViewBackground(Rect targetRect, Canvas canvas);
    /**
     * No colour or size is passed, only the Typeface.
     */
    void drawTextViewText(String text, Rect drawnRect, Typeface typeface, Canvas canvas);

    void drawPopupButtonBackground(Rect targetRect, int status, Canvas canvas);

    void drawDrawerButtonBackground(Rect baseRect, int status, Canvas canvas);

    void drawAnimationGroupBarBackground(Rect targetRect, int fillColor, Canvas canvas);

    /**
     * The array carries its own length, so no count is passed. Empty or null input is left to the
     * implementation.
     */
    void drawAnimationListTimeBar(Rect baseRect, int[] timestamps, Canvas canvas);
    void drawAnimationListTimeBarRepeatArrow(Rect baseRect, Canvas canvas);

    void drawAnimationTimerStampBorder(Rect targetRect, Canvas canvas);
    void drawAnimationTimerCurrentBox(Rect targetRect, Canvas canvas);
    void drawAnimationTimerSeparator(Rect targetRect, Canvas canvas);

    /**
     * The boolean comes first, ahead of the colour and the Rect. The other colour-button methods
     * start with the colour or the Bitmap.
     */
    void drawColorButtonPhoneButtonFillIndicator(boolean useColorActive, int indicatorColor, Rect indicatorRect,
                                                 Canvas canvas);
    void drawColorButtonIndicator(int indicatorColor, Rect indicatorRect, Canvas canvas);
    /**
     * Takes a Bitmap where drawColorButtonIndicator takes a colour int. Both put that value before
     * the Rect.
     */
    void drawColorButtonIndicatorNone(Bitmap indicatorNoneImage, Rect iconRect, Canvas canvas);

    /**
     * The colour comes before the Rect. drawColorPickerRoundedItemBorder takes the Rect first,
     * then an int border size.
     */
    void drawColorPickerRoundedItem(int color, Rect baseRect, Canvas canvas);
    void drawHighlightColorPickerRoundedItem(Rect baseRect, Canvas canvas);
    void drawColorPickerRoundedItemBorder(Rect targetRect, int borderSize, Canvas canvas);
    void drawColorPickerCheckedBitmap(Rect checkRect, Bitmap checkImage, Canvas canvas);
    void drawColorPickerSpectrumBitmap(Rect targetRect, Bitmap spectrumBitmap, Canvas canvas);
    /**
     * Point is the imported data.Point, not android.graphics.Point. Using both in this file would
     * need a fully qualified name.
     */
    void drawColorPickerSpectrumPointer(Point currentPoint, Canvas canvas);
    void drawColorPickerSpectrumSliderBackgroundForHnc2015(Rect rect, int[] colors, Canvas canvas);

	/**
	 * drawOutlineIfImeOpened follows the Canvas.
	 */
	void fillSymbolCtrlTextViewBackground(Rect targetRect, Canvas canvas, boolean drawOutlineIfImeOpened);
    void drawSymbolCtrlTextViewText(String text, SymbolTextView.FontType fontType, Rect altImageRect,
                                    Canvas canvas);
    void drawSymbolCtrlTextViewPrevViewText(String text, SymbolTextView.FontType fontType, Rect targetRect, Canvas canvas);
    void fillSymbolCtrlTextViewFocusedBackground(Rect targetRect, Canvas canvas);
    void fillSymbolCtrlTextViewFocusedOutLine(Rect targetRect, Canvas canvas);

    /**
     * The int state comes before the isEnable flag. The ForHnc2015 expander method below adds a
     * colour int after that flag.
     */
    void fillCombo(Rect comboRect, int state, boolean isEnable, Canvas canvas);
    void drawComboBorder(Rect targetRect, int borderColor, Canvas canvas);
    void drawComboExpanderArea(Rect expanderRect, int state, boolean isEnable, Canvas canvas);
    void drawComboExpanderAreaForHnc2015(Rect expanderRect, int state, boolean isEnable, int color, Canvas canvas);
    void fillColorPickerCtrl(Rect targetRect, int color, Canvas canvas);
    /**
     * fontSize is an int, but IPainter's text methods take a float textSize. Java widens the int
     * on its own when it is forwarded.
     */
    void drawLabelCaptionToHCenter(String text, Rect baseRect, int fontColor, int fontSize, Typeface typeface, Canvas canvas);
    void drawComboBottomBorder(Rect targetRect, boolean hasFocus, boolean isEnabled, Canvas canvas);

    /**
     * hasEdgeEffect comes first, ahead of the Rect.
     */
    void drawDialogTitleBackground(boolean hasEdgeEffect, Rect targetRect, Canvas canvas);
    void drawDialogTabTitleBackground(Rect tabTitleBackgroundRect, Canvas canvas);
    void drawDialogBorder(Rect targetRect, Canvas canvas);
    void drawCollapseButtonRect(Rect targetRect, String text, Canvas canvas);
    void drawExpandButtonRect(Rect targetRect, String text, Canvas canvas);


    /**
     * rx and ry follow the Rect, the same position as the corner radii of IPainter.fillRoundRect.
     */
    void drawLinearBackground(Rect targetRect, int rx, int ry, Canvas canvas);
    void drawLinearBorder(Rect targetRect, Canvas canvas);

    void drawTableRowColItemForHnc2015(Rect baseRect, int initColor, Canvas canvas);

    /**
     * The effect depends on Attribute.ContainerType, the same enum drawSmallControlButton takes.
     */
    void drawEffectHighlight(Rect effectRect, Attribute.ContainerType containerType, Canvas canvas);

    /**
     * Shares its parameter shape with drawEditBackground. borderColor comes before bgColor, and both
     * are ints.
     */
    void drawEditActionBarBackground(Rect targetRect, boolean hasImeShown, int borderColor, int bgColor, Canvas canvas);
    /**
     * The argument order is the same as drawEditActionBarBackground's. Only the name of the flag
     * differs.
     */
    void drawEditBackground(Rect targetRect, boolean imeShown, int borderColor, int bgColor, Canvas canvas);

    /**
     * There are no centre coordinates, unlike IPainter.drawGradation, which takes centerX and
     * centerY before the colour and stop arrays.
     */
    void drawGradation(Rect targetRect, int[] colors, float[] positions, Canvas canvas);
    void drawGradationEndPoint(Point centerPoint, int color, boolean isSelectedColor, Canvas canvas);
    /**
     * The position is given as two ints, while drawGradationEndPoint takes a data.Point.
     */
    void drawGradationMovePoint(int x, int y, int color, Canvas canvas);
    void drawSliderThumb(Rect sliderArea, int thumbColor, Canvas canvas);
    /**
     * Three overloads: a Bitmap, a start and end colour pair, or a single colour. Passing one
     * int where two were meant selects the single-colour form without a compile error.
     */
    void drawSliderBackground(Rect baseRect, Bitmap backgroundImage, Canvas canvas);
    void drawSliderBackground(Rect baseRect, int colorStart, int colorStop, Canvas canvas);
    void drawSliderBackground(Rect baseRect, int initColor, Canvas canvas);
    void drawScrollBar(Rect baseRect, Canvas canvas);
    void drawScrollButton(Rect buttonRect, Rect imageRect, int bgColor, Canvas canvas);
    void drawSliderBorder(Rect baseRect, int borderColor, Canvas canvas);

    /**
     * RightDown takes two colours. The other drawExpanderDirection methods that take ints take a
     * width, then a colour.
     */
    void drawExpanderDirectionRightDown(Rect targetRect, int colorId, int layerColorId,
                                        Canvas canvas);
    void drawExpanderDirectionLeft(Rect targetRect, int width, int color, Canvas canvas);
    void drawExpanderDirectionDown(Rect targetRect, int width, int color, Canvas canvas);
    /**
     * This overload takes a Bitmap instead of the width and colour ints.
     */
    void drawExpanderDirectionDown(Rect targetRect, Bitmap bitmap, Canvas canvas);
    void drawExpanderDirectionRight(Rect targetRect, int width, int color, Canvas canvas);
    void drawExpanderDirectionUp(Rect targetRect, int width, int color, Canvas canvas);


    /**
     * The status comes before the Rect, the reverse of drawButtonBackground and the other button
     * methods.
     */
    void drawDialogCloseButton(int status, Rect targetRect, Canvas canvas);
    /**
     * The size is a float here, unlike the int fontSize of the drawLabelCaption methods.
     */
    void drawDialogTitleCaption(String caption, Rect dialogCaptionLayoutRect, float textSize,
                                Typeface typeface, Canvas canvas);
    void drawDialogBottomLayout(Rect dialogBottomLayoutRect, Canvas canvas);
    void drawDialogPopupIcon(Rect targetRect, boolean isEnabled, Canvas canvas);

    void drawDrawerSeparator(Rect separatorRect, Canvas canvas, boolean isVertical);

    /**
     * Neither this nor drawTextViewTextRight takes a Typeface, colour or size, unlike
     * drawTextViewText.
     */
    void drawTextViewTextCenter(String text, Rect altImageRect, Canvas canvas);
    void drawTextViewTextRight(String text, Rect altImageRect, Canvas canvas);
    /**
     * This has the same shape as drawLabelCaptionToHCenter and drawLabelCaptionToCenter. The three
     * differ only in the alignment their names give.
     */
    void drawLabelCaptionToVCenter(String text, Rect baseRect, int fontColor, int fontSize, Typeface typeface, Canvas canvas);

    void drawLabelCaptionToCenter(String text, Rect baseRect, int fontColor, int fontSize, Typeface typeface, Canvas canvas);

    void fillTreeListBackground(Rect targetRect, Canvas canvas);
    void drawLabelBackground(Rect targetRect, Canvas canvas);
    void fillTreeListViewBackground(Rect targetRect, Canvas canvas);
    /**
     * containerType comes before the int status.
     */
    void drawSmallControlButton(Rect targetRect, Attribute.ContainerType containerType, int status, Canvas canvas);

    /**
     * All six drawTreeLineView methods share the Rect-and-Canvas shape, so a call can be switched
     * to another without touching the arguments.
     */
    void drawTreeLineViewBottomRight(Rect targetRect, Canvas canvas);

    void drawTreeLineViewBlank(Rect targetRect, Canvas canvas);

    void drawTreeLineViewOnlyRight(Rect targetRect, Canvas canvas);

    void drawTreeLineViewVerticalRight(Rect targetRect, Canvas canvas);

    void drawTreeLineViewTopRight(Rect targetRect, Canvas canvas);

    void drawTreeLineViewVertical(Rect targetRect, Canvas canvas);

    /**
     * The Bitmap comes before the Rect, and a text string follows it.
     */
    void drawTreeITemImageViewRect(Bitmap imageBitmap, Rect baseRect, String text,
                                   Canvas canvas);

    void drawTabBackground(Rect targetRect, Canvas canvas);
    void drawTabSelectPanelBackground(Rect targetRect, int borderColor, Canvas canvas);
    void drawTabSelectButton(Rect buttonRect, Canvas canvas);
    /**
     * selected is the only argument that drawTabSelectButton lacks.
     */
    void drawTabHoverButton(Rect buttonRect, boolean selected, Canvas canvas);
    void drawTabSeparator(Rect targetRect, Canvas canvas, boolean isVertical);

    void drawTabButtonForHnc2015(Rect targetRect, int color, Canvas canvas);
    /**
     * The pushed and hover variants below share this exact signature.
     */
    void drawSpinButtonBackground(Rect targetRect, int fillColor, Canvas canvas);
    void drawSpinButtonBackgroundPushed(Rect targetRect, int fillColor, Canvas canvas);
    void drawSpinButtonBackgroundHover(Rect targetRect, int fillColor, Canvas canvas);
    /**
     * Spin.Direction sits between the fill colour and the Canvas, and it is the only difference
     * from drawSpinButtonBackground.
     */
    void drawSpinButtonExpanderBackground(Rect targetRect, int fillColor, Spin.Direction direction, Canvas canvas);
    void drawSpinButtonBorder(Rect targetRect, int borderColor, Canvas canvas);
    void drawButtonToogleCheckedBitmapPhoneUI(Rect checkRect, Bitmap checkedBitmap, Canvas canvas);
    void drawSpinButtonExpanderBackgroundForHnc2015(Rect targetRect, int fillColor, Canvas canvas);

    /**
     * red and colorId are two adjacent ints, so the compiler cannot tell them apart.
     */
    void drawSliderThumbForHnc2015(Rect originRect, int red, int colorId, Canvas canvas);
    /**
     * progressColor comes between the Rect and the Canvas.
     */
    void drawSliderProgress(Rect rect, int progressColor, Canvas canvas);
}

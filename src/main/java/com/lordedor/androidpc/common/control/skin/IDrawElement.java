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
 * Skin-level drawing contract for controls. Almost every method takes the target Canvas as its
 * last argument. The exceptions are noted where they occur, because swapping argument positions
 * there still compiles whenever the types line up.
 */
public interface IDrawElement {
    void destroy();
    void onTrimMemoryUiHidden();

    boolean isTouchMode();
    void setTouchMode(boolean touchMode);
    void setBitmapInfo(IBitmapInfo bitmapInfo);
    void setColorInfo(IColorInfo colorInfo);
    void setSizeInfo(SizeInfo sizeInfo);

    /**
     * Size is an int here. getCheckCaptionTextSize takes a float, so a fractional size such as
     * 13.5f must be cast before this call and arrives as 13.
     */
    Size getTextBoundSize(String text, Typeface face, int size, boolean bold);
    Size getTextViewTextSize(String text, int maxLine, Typeface typeface);
    Size getCheckCaptionTextSize(String text, Typeface typeface, float textSize);
    /**
     * Size is an int, as in getTextBoundSize, not the float used by getCheckCaptionTextSize.
     */
    Size getSymbolCtrlTextViewTextSize(String text, SymbolTextView.FontType fontType, int size);
    Typeface getSymbolEditTypeface();

    /**
     * Canvas comes first here, unlike the other draw methods. The two ints are a centre point, not
     * a top-left corner.
     */
    void drawImage(Canvas canvas, Bitmap image, int centerX, int centerY);

    /**
     * Bitmap comes before Canvas, the reverse of drawImage above.
     */
    void drawSplash(Bitmap image, Canvas canvas);
    void drawListBackground(List list, Canvas canvas);
    void drawListComboExpanderBackground(Rect targetRect, int alpha, Canvas canvas);
    void drawListComboIconImage(Rect targetRect, Bitmap image, Canvas canvas);
    void drawListViewPanelBorder(Rect targetRect, Canvas canvas);
    /**
     * The trailing boolean bottomLine follows the Canvas, so it is easy to misplace when copying a
     * sibling call.
     */
    void drawListViewHeaderBackground(Rect targetRect, boolean isSplit, Canvas canvas, boolean bottomLine);
    void drawListViewItemDivider(Rect targetRect, Canvas canvas);
    void drawListViewResizingLine(float startX, float startY, float endX, float endY, Canvas canvas);
    void drawListContainerBackground(int alpha, Canvas canvas);
    void drawListContainerBodyPanelBackground(Rect targetRect, boolean isTouchMode, boolean imeShown,
                                              Canvas canvas);
    /**
     * The phone variant below has the same leading parameters but no keyboardState.
     */
    void drawListContainerCaption(Rect targetRect, Rect drawTargetRect, Bitmap image,
                                  boolean isSeparated, int color, boolean keyboardState, Canvas canvas);
    void drawListContainerCaptionPhoneUI(Rect targetRect, Rect drawTargetRect, Bitmap image,
                                         boolean isSeparated, int color,  Canvas canvas);
    void drawListSelectedItem(Rect targetRect, Canvas canvas);
    void drawListPressedItem(Rect targetRect, Canvas canvas);
    void drawListSelectedItemForHnc2015(Rect targetRect, Canvas canvas);
    void drawListPressedItemForHnc2015(Rect targetRect, Canvas canvas);
    /**
     * Same name and argument shape as IPainter.isEllipsisLength. Its fourth float is named
     * textSize, where IPainter's is named width. The compiler cannot tell the two apart.
     */
    boolean isEllipsisLength(String text, String conversionText, boolean ignoreChar, float textSize,
                             float max);

    void drawActionBarBackground(Rect targetRect, Canvas canvas);
    void drawActionBarBottomLine(Rect targetRect, Canvas canvas);

    void drawFrameTitleText(String text, boolean isBold, float textSize, Rect targetRect, Typeface typeface,
                            Canvas canvas);

    void fillFrameMenuBackground(Rect targetRect, Canvas canvas);
    void fillFrameMenuBackgroundPhone(Rect targetRect, Canvas canvas);
    void drawFrameMenuBarBorder(Rect targetRect, Canvas canvas);
    /**
     * isSmallUi follows the Canvas.
     */
    void drawMenuBarSeparator(Rect targetRect, Canvas canvas, boolean isSmallUi);
    /**
     * The skin type is passed after the Canvas, so this method does not rely only on the skin the
     * implementation was built with.
     */
    void drawMenuBarItemPanelButton(boolean drawText, Rect buttonRect, int alpha, boolean topRound,
                                    Canvas canvas, Attribute.ControlSkinType skinType);
    /**
     * useText follows the Canvas. The drawMenubarButton variants add a text Rect and a centerText
     * flag after it.
     */
    void drawMenubarButtonRoot(Rect buttonRect, int alpha, Canvas canvas, boolean useText);
    void drawMenubarButton(Rect buttonRect, Rect textRect, int alpha, Canvas canvas, boolean useText, boolean centerText);
    /**
     * isRoot comes first. The ForHnc2015 variant below has neither isRoot nor textRect, so
     * arguments cannot be forwarded unchanged between the two.
     */
    void drawMenubarSelectedButton(boolean isRoot, Rect buttonRect, Rect textRect, int alpha, Canvas canvas, boolean useText, boolean centerText);
    void fillFrameMenuBackgroundSimple(Rect targetRect, Canvas canvas);
    void drawMenubarSelectedButtonForHnc2015(Rect buttonRect, int alpha, Canvas canvas, boolean useText, boolean centerText);

    void drawFrameToolBarBorder(Rect targetRect, Canvas canvas);
    void drawToolBarButton(Rect buttonRect, int alpha, Canvas canvas);
    /**
     * mirror follows the Canvas, as in drawToolBoxSeparator and drawToolBoxExpanderSeparator.
     */
    void drawToolBarSeparator(Rect separatorRect, Canvas canvas, boolean mirror);
    void fillFrameToolBarBackground(Rect separatorRect, Canvas canvas);

    void drawFrameToolBoxBorder(Rect targetRect, Canvas canvas);
    void drawFrameToolBoxBorderTabletUI(Rect targetRect, Canvas canvas);
    void fillFrameToolBoxBackground(Rect targetRect, Canvas canvas);
    void drawToolBoxButton(Rect buttonRect, int alpha, Canvas canvas);
    void drawToolBoxSeparator(Rect separatorRect, Canvas canvas, boolean mirror);
    void drawToolBoxButtonPortrait(Rect buttonRect, int alpha, Canvas canvas);
    void drawToolBoxExpanderSeparator(Rect separatorRect, Canvas canvas, boolean mirror);
    /**
     * Unlike the portrait variant, this takes a second alpha, choiceAlpha, directly after alpha.
     * Both are ints, so their order is not checked.
     */
    void drawToolBoxButtonLandscape(Rect buttonRect, int alpha, int choiceAlpha,
                                    Canvas canvas);

    void fillFrameWorkspaceBackground(Rect targetRect, Canvas canvas);
    void drawWorkspaceNavigationHeadPanel(Rect targetRect, Canvas canvas);
    void drawWorkspaceNavigationExpander(Rect targetRect, boolean isOpened, Canvas canvas);
    void drawWorkspaceItemTabBackground(Rect targetRect, Canvas canvas);
    void drawWorkspaceItemPanelBackground(Rect targetRect, Canvas canvas);
    void fillFrameWorkspaceItemBackground(Rect targetRect, Canvas canvas);

    void drawWorkspaceExpanderDirectionRight(Rect targetRect, boolean isSelected, Canvas canvas);
    void drawWorkspaceExpanderDirectionLeft(Rect targetRect, boolean isSelected, Canvas canvas);
    void drawWorkspaceExpanderDirectionDown(Rect targetRect, boolean isSelected, Canvas canvas);
    /**
     * icon and alpha are adjacent ints. Swapping them still compiles.
     */
    void drawWorkSpaceItemFillButton(Rect buttonRect, int icon, int alpha, Canvas canvas);

    void drawProgressForground(Rect targetRect, int fillColor, Canvas canvas);

    void drawWorkspaceOuterBorder(Rect targetRect, Canvas canvas);
    /**
     * isNavigator follows the Canvas.
     */
    void drawWorkspaceOverlapShadow(Rect targetRect, Canvas canvas, boolean isNavigator);
    void fillFrameStatusBarBackground(Rect targetRect, Canvas canvas);
    void drawFrameStatusBarBorder(Rect targetRect, Canvas canvas);
    void fillPopupBackground(Rect targetRect, Canvas canvas);
    /**
     * Both flags follow the Canvas. isWorkspace comes before availableShadow.
     */
    void drawPopupBorder(Rect targetRect, Canvas canvas, boolean isWorkspace, boolean availableShadow);
    void drawPopupOuterShadow(Rect targetRect, int alpha, Canvas canvas);

    /**
     * The orientation flag follows the Canvas, as in drawDrawerSeparator and drawTabSeparator.
     */
    void drawSeparator(Rect targetRect, Canvas canvas, boolean isVerticalSep);
    void drawSeparatorBackground(Rect targetRect, Canvas canvas);
    void drawSeparatorCaptionToVCenter(String text, Rect drawRect, Typeface typeface, Canvas canvas);

    void drawButtonBackground(Rect targetRect, int alpha, Canvas canvas);
    void drawButtonBorder(Rect targetRect, int alpha, Canvas canvas);
    void drawButtonToogleCheckedBitmap(Bitmap checkedBitmap, Rect checkedRect, Canvas canvas);
    /**
     * The four-argument form takes both a target Rect and an image Rect. The three-argument
     * overload further down takes only one Rect.
     */
    void drawButtonImage(Bitmap image, Rect targetRect, Rect imageRect, Canvas canvas);
    /**
     * The overload below inserts an extra boolean, isFont, before the Typeface. Dropping one
     * boolean from a call therefore selects the other overload instead of failing to compile.
     */
    void drawButtonText(String text, Rect targetRect, float textSize, boolean isSymbolicAvailable, int alpha,
                        boolean isAlignCenter, boolean isVerticalAlignCenter, Typeface typeface, Canvas
                                canvas);
    void drawOuterFocusRect(Rect targetRect, Canvas canvas);
    void drawInnerFocusRect(Rect targetRect, Canvas canvas);
    void drawButtonText(String text, Rect targetRect, float textSize, boolean isSymbolicAvailable, int alpha,
                        boolean isAlignCenter, boolean isVerticalAlignCenter, boolean isFont, Typeface typeface, Canvas
                                canvas);
    void drawPhoneContextButton(Rect targetRect, int alpha, Canvas canvas);
    void drawButtonBackgroundForHnc2015(Rect buttonRect, int alpha, Canvas canvas);
    void drawPopupButtonBackgroundForHnc2015(Rect rect, int alpha, Canvas canvas);
    void drawButtonImage(Bitmap image, Rect rect, Canvas canvas);

    /**
     * This overload takes a colour id and alpha. The next one takes a ready Bitmap and has no
     * alpha.
     */
    void drawCheckBitmap(Rect targetRect, int colorId, int alpha, Canvas canvas);
    void drawCheckBitmap(Rect targetRect, Bitmap imageBitmap, Canvas canvas);
    void drawCheckCaption(Rect targetRect, String text, int alpha, Typeface typeface, Canvas canvas);
    /**
     * Three ints in a row: mode, then the check-box colour, then the outline colour.
     */
    void drawCheckOutline(Rect targetRect, int mode, int checkBoxColor,
                          int outlineColor, Canvas canvas);
    void drawCheckViewDonotCareRect(Rect targetRect, Rect bitmapRect, String text,
                                    Canvas canvas);
    void drawCheckViewRect(Rect targetRect, String text, Canvas canvas);
    void drawUnCheckViewRect(Rect targetRect, String text, Canvas canvas);
    void drawRadioBitmap(Bitmap bitmap, Rect targetRect, Canvas canvas);
    void drawRadioText(String text, Rect targetRect, int alpha, Typeface typeface, Canvas canvas);
    /**
     * radius comes before color. Both are ints.
     */
    void drawRadioOutlineCircle(Rect centerPoint, int radius, int color, Canvas canvas);
    void drawRadioInnerCheckedCircle(Rect centerPoint, int color, Canvas canvas);

    void drawToolTipBackgroundLayer(Rect targetRect, Canvas canvas);

    void fillTextViewBackground(Rect targetRect, Canvas canvas);
    void drawTextViewText(String text, Rect drawnRect, Typeface typeface, Canvas canvas);

    void drawPopupButtonBackground(Rect targetRect, int alpha, Canvas canvas);

    void drawDrawerButtonBackground(Rect buttonRect, int alpha, Canvas canvas);

    void drawAnimationGroupBarBackground(Rect targetRect, int id, Canvas canvas);

    void drawAnimationListTimeBar(Rect drawRect, int[] ids, Canvas canvas);
    void drawAnimationListTimeBarRepeatArrow(Rect imageRect, Canvas canvas);

    void drawAnimationTimerStampBorder(Rect targetRect, Canvas canvas);
    void drawAnimationTimerCurrentBox(Rect targetRect, Canvas canvas);
    void drawAnimationTimerSeparator(Rect targetRect, Canvas canvas);

    void drawColorButtonPhoneButtonFillIndicator(boolean useColorActive, int colorId, Rect indicatorRect,
                                                 Canvas canvas);
    void drawColorButtonIndicator(int colorId, Rect indicatorRect, Canvas canvas);
    void drawColorButtonIndicatorNone(Bitmap colorUnselected, Rect iconRect, Canvas canvas);

    void drawColorPickerRoundedItem(int alpha, Rect center, Canvas canvas);
    void drawHighlightColorPickerRoundedItem(Rect center, Canvas canvas);
    void drawColorPickerRoundedItemBorder(Rect targetRect, int alpha, Canvas canvas);
    void drawColorPickerCheckedBitmap(Rect targetRect, Bitmap layerBitmap, Canvas canvas);
    void drawColorPickerSpectrumBitmap(Rect targetRect, Bitmap spectrumBitmap, Canvas canvas);
    void drawColorPickerSpectrumPointer(Point centerPoint, Canvas canvas);
    void drawColorPickerSpectrumSliderBackgroundForHnc2015(Rect rect, int[] colors, Canvas canvas);

	void fillSymbolCtrlTextViewBackground(Rect targetRect, Canvas canvas, boolean drawOutlineIfImeOpened);
    void drawSymbolCtrlTextViewText(String text, SymbolTextView.FontType fontType, Rect altImageRect,
                                    Canvas canvas);
    void drawSymbolCtrlTextViewPrevViewText(String text, SymbolTextView.FontType fontType, Rect targetRect, Canvas canvas);
    void fillSymbolCtrlTextViewFocusedBackground(Rect targetRect, Canvas canvas);
    void fillSymbolCtrlTextViewFocusedOutLine(Rect targetRect, Canvas canvas);

    void fillCombo(Rect targetRect, int alpha, boolean isEnable, Canvas canvas);
    void drawComboBorder(Rect targetRect, int alpha, Canvas canvas);
    void drawComboExpanderArea(Rect targetRect, int alpha, boolean isEnable, Canvas canvas);
    /**
     * Same as drawComboExpanderArea, plus an explicit color int before the Canvas.
     */
    void drawComboExpanderAreaForHnc2015(Rect targetRect, int alpha, boolean isEnable, int color, Canvas canvas);
    void fillColorPickerCtrl(Rect targetRect, int alpha, Canvas canvas);
    void drawLabelCaptionToHCenter(String notSingleString, Rect drawRect, int horizontalMargin, int verticalMargin, Typeface font, Canvas canvas);
    void drawComboBottomBorder(Rect targetRect, boolean isNowStrip, boolean isOverFlow, Canvas canvas);

    void drawDialogTitleBackground(boolean hasEdgeEffect, Rect targetRect, Canvas canvas);
    void drawDialogTabTitleBackground(Rect targetRect, Canvas canvas);
    void drawDialogBorder(Rect targetRect, Canvas canvas);
    void drawCollapseButtonRect(Rect targetRect, String text, Canvas canvas);
    void drawExpandButtonRect(Rect targetRect, String text, Canvas canvas);


    void drawLinearBackground(Rect targetRect, int start, int end, Canvas canvas);
    void drawLinearBorder(Rect targetRect, Canvas canvas);

    void drawTableRowColItemForHnc2015(Rect rowRect, int alpha, Canvas canvas);

    void drawEffectHighlight(Rect effectRect, Attribute.ContainerType containerType, Canvas canvas);

    /**
     * Shares its parameter shape with drawEditBackground. action comes before background, and both
     * are ints.
     */
    void drawEditActionBarBackground(Rect targetRect, boolean hasImeShown, int action, int background, Canvas canvas);
    void drawEditBackground(Rect targetRect, boolean imeShown, int action, int background, Canvas canvas);

    void drawGradation(Rect targetRect, int[] colors, float[] positions, Canvas canvas);
    void drawGradationEndPoint(Point centerPoint, int alpha, boolean isSelectedColor, Canvas canvas);
    void drawGradationMovePoint(int alpha, int offset, int color, Canvas canvas);
    void drawSliderThumb(Rect originRect, int colorId, Canvas canvas);
    /**
     * Three overloads: a Bitmap, a start and end colour pair, or a single colour id. Passing one
     * int where two were meant selects the colour-id form without a compile error.
     */
    void drawSliderBackground(Rect originRect, Bitmap backgroundImage, Canvas canvas);
    void drawSliderBackground(Rect originRect, int startColor, int endColor, Canvas canvas);
    void drawSliderBackground(Rect originRect, int colorId, Canvas canvas);
    void drawScrollBar(Rect originRect, Canvas canvas);
    void drawScrollButton(Rect targetRect, Rect imageRect, int alpha, Canvas canvas);
    void drawSliderBorder(Rect originRect, int colorId, Canvas canvas);

    /**
     * colorId comes before layerColorId in every drawExpanderDirection method that takes ints.
     */
    void drawExpanderDirectionRightDown(Rect targetRect, int colorId, int layerColorId,
                                        Canvas canvas);
    void drawExpanderDirectionLeft(Rect targetRect, int colorId, int layerColorId, Canvas canvas);
    void drawExpanderDirectionDown(Rect targetRect, int colorId, int layerColorId, Canvas canvas);
    /**
     * This overload takes a Bitmap instead of the two colour ints.
     */
    void drawExpanderDirectionDown(Rect targetRect, Bitmap showing, Canvas canvas);
    void drawExpanderDirectionRight(Rect targetRect, int colorId, int layerColorId, Canvas canvas);
    void drawExpanderDirectionUp(Rect targetRect, int colorId, int layerColorId, Canvas canvas);


    void drawDialogCloseButton(int type, Rect targetRect, Canvas canvas);
    void drawDialogTitleCaption(String titleText, Rect placeRect, float textSize,
                                Typeface typeface, Canvas canvas);
    void drawDialogBottomLayout(Rect bottomRect, Canvas canvas);
    void drawDialogPopupIcon(Rect targetRect, boolean isExpanded, Canvas canvas);

    void drawDrawerSeparator(Rect targetRect, Canvas canvas, boolean isVertical);

    void drawTextViewTextCenter(String text, Rect altImageRect, Canvas canvas);
    void drawTextViewTextRight(String text, Rect altImageRect, Canvas canvas);
    void drawLabelCaptionToVCenter(String notSingleString, Rect drawRect, int horizontalMargin, int verticalMargin, Typeface font, Canvas canvas);

    void drawLabelCaptionToCenter(String notSingleString, Rect drawRect, int horizontalMargin, int verticalMargin, Typeface font, Canvas canvas);

    void fillTreeListBackground(Rect targetRect, Canvas canvas);
    void drawLabelBackground(Rect targetRect, Canvas canvas);
    void fillTreeListViewBackground(Rect targetRect, Canvas canvas);
    void drawSmallControlButton(Rect targetRect, Attribute.ContainerType containerType, int alpha, Canvas canvas);

    void drawTreeLineViewBottomRight(Rect targetRect, Canvas canvas);

    void drawTreeLineViewBlank(Rect targetRect, Canvas canvas);

    void drawTreeLineViewOnlyRight(Rect targetRect, Canvas canvas);

    void drawTreeLineViewVerticalRight(Rect targetRect, Canvas canvas);

    void drawTreeLineViewTopRight(Rect targetRect, Canvas canvas);

    void drawTreeLineViewVertical(Rect targetRect, Canvas canvas);

    void drawTreeITemImageViewRect(Bitmap imageBitmap, Rect imageRect, String text,
                                   Canvas canvas);

    void drawTabBackground(Rect targetRect, Canvas canvas);
    void drawTabSelectPanelBackground(Rect targetRect, int alpha, Canvas canvas);
    void drawTabSelectButton(Rect targetRect, Canvas canvas);
    void drawTabHoverButton(Rect targetRect, boolean isFixed, Canvas canvas);
    void drawTabSeparator(Rect targetRect, Canvas canvas, boolean isVertical);

    void drawTabButtonForHnc2015(Rect targetRect, int alpha, Canvas canvas);
    void drawSpinButtonBackground(Rect targetRect, int alpha, Canvas canvas);
    void drawSpinButtonBackgroundPushed(Rect targetRect, int alpha, Canvas canvas);
    void drawSpinButtonBackgroundHover(Rect targetRect, int alpha, Canvas canvas);
    /**
     * The ForHnc2015 variant below takes no Spin.Direction.
     */
    void drawSpinButtonExpanderBackground(Rect targetRect, int alpha, Spin.Direction direction, Canvas canvas);
    void drawSpinButtonBorder(Rect targetRect, int black, Canvas canvas);
    void drawButtonToogleCheckedBitmapPhoneUI(Rect finalTarget, Bitmap checkedBitmap, Canvas canvas);
    void drawSpinButtonExpanderBackgroundForHnc2015(Rect targetRect, int alpha, Canvas canvas);

    void drawSliderThumbForHnc2015(Rect originRect, int red, int colorId, Canvas canvas);
    void drawSliderProgress(Rect rect, int customColor, Canvas canvas);
}

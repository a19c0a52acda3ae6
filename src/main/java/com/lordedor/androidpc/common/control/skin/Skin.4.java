package com.lordedor.androidpc.common.control.skin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.Pair;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.policy.OfficePolicy;
import com.lordedor.androidpc.common.provider.SharedPreferencesContentsProvider;
import com.lordedor.androidpc.common.utils.ThemeUtils;

public class Skin implements ISkin {

    private Context context;
    private Attribute.UIType uiType = null;
    private Attribute.UIType newUIType = null;
    private SizeInfo sizeInfo = null;
    private IColorInfo colorInfo = null;
    private IBitmapInfo bitmapInfo = null;
    private IDrawElement drawElement = null;
    private OfficePolicy officePolicy;

    private Bitmap maskButtonBitmap(Button btn, Bitmap btnBitmap) {
        if ((btn == null) || (btnBitmap == null))
            return null;

        // MenuBarRoot masks with opaque white, Drawer masks with the drawer select color, and any
        // other container gets the bitmap back unchanged.
        boolean bGetMaskedBitmap = true;
        int maskColor = 0xffffffff;
        if(btn.getContainerType() == Attribute.ContainerType.MenuBarRoot)
        {
            bGetMaskedBitmap = true;
        }
        else if(btn.getContainerType() == Attribute.ContainerType.Drawer) {
            maskColor = colorInfo.getDrawerButtonSelectForegroundColor();
        }else{
            bGetMaskedBitmap = false;
        }

        // Masked bitmaps are cached on the button, so each one is built only while its cached slot
        // is still null.
        if(bGetMaskedBitmap ){
            if(btn.isSelected() && btn.getSelectedBitmap() == null)
            {
                btnBitmap = getBitmapInfo().getMaskedBitmap(btn.getBitmap(), maskColor);
                btn.setSelectedBitmap(btnBitmap);
            }
            else {
                // Pressed or hover draws a masked bitmap only when no popup is open from this
                // button.
                if (((btn.getDrawStatus() & Attribute.DrawStatus.Pressed.getValue()) != 0 || (btn.getDrawStatus() & Attribute.DrawStatus.Hover.getValue()) != 0)
                        && (btn.getDrawStatus() & Attribute.DrawStatus.PopupOpened.getValue()) == 0
                        && btn.getPressedBitmap() == null) {
                    btnBitmap = getBitmapInfo().getMaskedBitmap(btn.getBitmap(), maskColor);
                    btn.setPressedBitmap(btnBitmap);
                }
            }
        }

        return btnBitmap;
    }

    /**
     * Hnc2015에서 사용하는 색상 피커 컨트롤 컬럼 너비 재설정
     *
     * @param target 대상 색상 팔레트 컨트롤
     * @param itemCount 리스트 전체 크기(0이면 컬럼 너비 배열을 해제함)
     */
    private void renewColorPickerPaletteItemWidthForHnc2015(ColorPaletteCtrl target, int itemCount){
        if(target == null)
            return;

        int colCount = target.getPaletteColCount();
        if(colCount == 0)
            return;

        // An item count of zero clears the width array. A column count of zero, checked first,
        // leaves any earlier array in place.
        if(itemCount == 0) {
            target.setItemColumnWidth(null);
            return;
        }

        ColorPaletteCtrl.PaletteSkinType skinType = target.getPaletteSkinType();
        int itemSize = getSize(skinType == ColorPaletteCtrl.PaletteSkinType.Abbreviation ? SizeInfo.Type.ColorPickerCtrlItemSize_Abbreviation : SizeInfo.Type.ColorPickerCtrlItemSize);
        // In the toolbox UI, the popup item size replaces both the normal and abbreviated sizes,
        // except inside workspace containers.
        if(isToolBoxUI() && (target.getContainerType() != Attribute.ContainerType.WorkspaceItem && target.getContainerType() != Attribute.ContainerType.WorkspaceNavigate))
            itemSize = getSize(SizeInfo.Type.ColorPickerCtrlPopupItemSize);

        // Half of the space left over per column, placed on each side of an item. For example,
        // width 300, padding 10+10, itemSize 40, colCount 5 gives round((300 - 20 - 200) / 10) =
        // 8.
        int requiredSpaceLR = Math.round((target.getMeasuredWidth() - (target.getControlPaddingLeft() + target.getControlPaddingRight()) - (itemSize * colCount)) / (float) (2 * colCount)) ;

        int[] columnWidth = new int[colCount];
        // Each entry is the start offset of a column: the left padding plus one side gap, then one
        // item plus two side gaps per step. With the numbers above this gives 18, 74, 130, 186,
        // 242.
        columnWidth[0] = target.getControlPaddingLeft() + requiredSpaceLR;
        for(int i = 1; i < colCount; i++) {
            if(i < colCount)
                columnWidth[i] = columnWidth[i-1] + itemSize + (requiredSpaceLR * 2);
            else
                columnWidth[i] = columnWidth[colCount -1];
        }

        target.setItemColumnWidth(columnWidth);
    }

    private void setGradationSliderEndPointRect(int x, int y, GradationSlider.EndPoint endPoint){
        if(endPoint == null)
            return;

        // The end point rectangle is one end point width wide and two widths tall. Its touch area
        // grows sideways and downward but not upward. For example, x=10, y=20, width 12 and
        // offsets 6/4 give the rect (10,20,22,44) and the touch area (4,20,28,48).
        Rect rect = new Rect(x, y, (x + getSize(SizeInfo.Type.GradationEndPointWidth)),
                (y + getSize(SizeInfo.Type.GradationEndPointWidth) + getSize(SizeInfo.Type.GradationEndPointWidth)));

        int widthOffset = getSize(SizeInfo.Type.GradationEndPointTouchSizeLeftRight);
        int heightOffset = getSize(SizeInfo.Type.GradationEndPointTouchSizeTopBottom);
        endPoint.setTouchArea(new Rect(rect.left - widthOffset, rect.top, rect.right + widthOffset, rect.bottom + heightOffset));
    }

    private void setSizeInfo(){
        // Size info is built once. A later UI type change does not replace it while it is
        // non-null.
        if(sizeInfo != null)
            return;

        // Touch100 is tested before the phone check, so it takes precedence.
        if(getUIType() == Attribute.UIType.Touch100)
            sizeInfo = new SizeInfoTouch100();
        else if(isPhoneUI())
            sizeInfo = new SizeInfoPhone100();
        else
            sizeInfo = new SizeInfo();
    }

    /* UIType
     */

    private void setUIPreferences(){
        if(newUIType == null)
            return;

        // DeX mode and normal mode keep separate stored UI types.
        String uiTypeKey = DisplayUtil.isDeXMode(context) ? "FrameUITypeDeX" : "FrameUIType";
        // The enum name is stored, which is what toUIType reads back.
        SharedPreferencesContentsProvider.putString(context, PreferenceManager.getDefaultSharedPreferencesName(context), uiTypeKey, newUIType.toString());
    }

    /**
     * A stored preference wins outright. Detection, the simple editor override and touch mode run
     * only when none is stored.
     */
    private void setUIType(){
        uiType = getUIPreferences();
        if(uiType != null)
            return;

        Attribute.FrameSize deviceScreenKind = DisplayUtil.getDeviceScreenKind(context);
        if(deviceScreenKind != null){
            switch (deviceScreenKind){
                case XSmall:
                case Small:
                    uiType = Attribute.UIType.Phone100;
                    break;
                case XLarge:
                default:
                    uiType = ThemeUtils.isTouchTheme() ? Attribute.UIType.Touch100 : Attribute.UIType.ToolBox100;
                    break;
            }
        }
        else
            uiType = ThemeUtils.isTouchTheme() ? Attribute.UIType.Touch100 : Attribute.UIType.ToolBox100;

        // The simple editor policy forces the phone UI whatever the screen size.
        if (officePolicy != null && officePolicy.isSimpleEditor()) {
            uiType = Attribute.UIType.Phone100;
        }

        // Every screen kind other than XLarge turns touch mode on, including an unknown (null)
        // kind.
        if(deviceScreenKind != Attribute.FrameSize.XLarge)
            setTouchMode(true);
    }

    private Attribute.UIType toUIType(String uiType){
        if(uiType == null)
            return null;

        // Scaled variants collapse to their 100 type, and TabletNew maps to Phone100. Any other
        // string gives null.
        switch (uiType){
            case "Touch100":
            case "Touch115":
            case "Touch130":
                return Attribute.UIType.Touch100;
            case "Phone100":
            case "TabletNew":
                return Attribute.UIType.Phone100;
            case "ToolBox100":
            case "ToolBox115":
            case "ToolBox130":
                return Attribute.UIType.ToolBox100;
        }
        return null;
    }

    @Override
    public void Check_init(Check check) {
        check.setControlPadding(getSize(SizeInfo.Type.CheckPaddingLeft), getSize(SizeInfo.Type.CheckPaddingTop),
                getSize(SizeInfo.Type.CheckPaddingRight), getSize(SizeInfo.Type.CheckPaddingBottom));
    }

    @Override
    public void Check_setMargin(Check check) {
        int l,t,r,b;
        if(check.getContainerType() == Attribute.ContainerType.WorkspaceItem ||
                check.getContainerType() == Attribute.ContainerType.WorkspaceNavigate){
            // In RTL the left and right margins swap to mirror the layout.
            l = getSize(isRTL() ? SizeInfo.Type.CheckWorkspaceMarginRight : SizeInfo.Type.CheckWorkspaceMarginLeft);
            t = getSize(SizeInfo.Type.CheckWorkspaceMarginTop);
            r = getSize(isRTL() ? SizeInfo.Type.CheckWorkspaceMarginLeft : SizeInfo.Type.CheckWorkspaceMarginRight);
            b = getSize(SizeInfo.Type.CheckWorkspaceMarginBottom);
        }
        else {
            l = getSize(isRTL() ? SizeInfo.Type.CheckMarginRight : SizeInfo.Type.CheckMarginLeft);
            t = getSize(SizeInfo.Type.CheckMarginTop);
            r = getSize(isRTL() ? SizeInfo.Type.CheckMarginLeft : SizeInfo.Type.CheckMarginRight);
            b = getSize(SizeInfo.Type.CheckMarginBottom);
        }
        check.setControlMargin(l, t, r, b);
    }

    @Override
    public void Check_draw(Check check, Canvas canvas) {
        int controlState = check.getState();
        int controlChecked = check.getControlChecked();
        boolean controlEnable = check.getControlEnabled();

        //check 상태별 Background outline 색상, background fill 색상, 사각형안의 circle 색상을 설정한다.
        int outlineBkgd;
        int fillBkgd;
        int circleColor;
        int textColor;
        outlineBkgd = controlEnable == true ? colorInfo.getRadioOutlineColor():colorInfo.getRadioDisableOutlineColor();
        fillBkgd = controlEnable == true ? colorInfo.getRadioFillColor():colorInfo.getRadioDisableFillColor();
        circleColor = controlEnable == true ? colorInfo.getRadioCheckedColor():colorInfo.getRadioDisableCheckedColor();
        textColor = controlEnable == true ? colorInfo.getRadioTextColor():colorInfo.getRadioDisableTextColor();

        // States 0 and 2 take the pressed color, and 7 and 9 the hover color. These override the
        // disabled outline and circle colors.
        if(controlState == 0 || controlState == 2)
        {
            outlineBkgd = colorInfo.getCheckIconRectPressedColor();
            circleColor = colorInfo.getCheckIconRectPressedColor();
        }
        else if(controlState == 9 || controlState == 7)
        {
            outlineBkgd = colorInfo.getCheckIconRectHoverColor();
            circleColor = colorInfo.getCheckIconRectHoverColor();
        }

        // The rect comes from the pool and must be released at the end. The caption branch reuses
        // it, so only one release is needed.
        Rect iconRc = Check_getBitmapRect(check, RectObjectPool.getRect());
        if(check.getContainerType() == Attribute.ContainerType.WorkspaceItem || check.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
            controlChecked = check.getControlChecked();
            Bitmap bitmap = null;
            // Only a checked value of 1 shows the selected bitmap. Every other value uses the
            // normal bitmap.
            switch (controlChecked) {
                case 1:
                    bitmap = bitmapInfo.getCheckSelectedBitmap();
                    break;
                case 2:
                    bitmap = bitmapInfo.getCheckNormalBitmap();
                    break;
                case 3:
                    bitmap = bitmapInfo.getCheckNormalBitmap();
                    break;
                default:
                    bitmap = bitmapInfo.getCheckNormalBitmap();
                    break;
            }
            // Disable 처리
            if (check.getControlEnabled() == false) {
                bitmap = BitmapUtil.getDisableBitmap(bitmap);
            }

            drawElement.drawCheckBitmap(iconRc, bitmap, canvas);

        }else {
            drawElement.drawCheckOutline(iconRc, controlState, outlineBkgd, fillBkgd, canvas);
            drawElement.drawCheckBitmap(iconRc, controlChecked, circleColor, canvas);
        }

        if(check.hasCaption()) {
            // 캡션 영역을 구하고, 마지막에 해제할 사각형으로 사용한다.
            iconRc = Check_getCaptionRect(check, iconRc);
            drawElement.drawCheckCaption(iconRc, check.getCaption(), textColor, getTypeface(), canvas);

            // The focus rectangle is drawn only for checks inside a dialog.
            if(check.hasFocus() && (check.getContainerType() == Attribute.ContainerType.Dialog)) {
                drawElement.drawOuterFocusRect(iconRc, canvas);
            }
        }

        RectObjectPool.releaseRect(iconRc);
    }

    @Override
    public Size Check_getMinSize(Check check) {
        Size size = new Size(0, 0);
        int widthCheck = getSize(SizeInfo.Type.CheckIconSize);

        Size widthText;
        Size heightText;
        Size margin = new Size(0, 0);

        if(check.hasCaption()) {
            Size measureSize = drawElement.getCheckCaptionTextSize(check.getCaption(), getTypeface(), getSize(SizeInfo.Type.CheckFontSize));
            widthText = measureSize;
            heightText = measureSize;
            margin = new Size(getSize(SizeInfo.Type.CheckSpaceBetweenIconAndCaption), 0);
        }
        else { //caption이 없는 checkbox
            widthText = new Size(0, 0);
            heightText = new Size(0, 0);
        }
        // Width is icon + gap + text, and height is the larger of icon and text. For example, icon
        // 20, gap 6 and text 50x14 give 76x20 before padding. Without a caption the gap is zero.
        size.setWidth(widthCheck+margin.getWidth()+widthText.getWidth());
        size.setHeight(Math.max(widthCheck, heightText.getHeight()));

        AlignUtil.inflate(size, check.getControlPaddingLeft(), check.getControlPaddingTop(),
                check.getControlPaddingRight(), check.getControlPaddingBottom());
        return size;
    }

    @Override
    public void Label_init(Label label) {
        label.setControlPadding(getSize(SizeInfo.Type.LabelPaddingLeft), getSize(SizeInfo.Type.LabelPaddingTop),
                getSize(SizeInfo.Type.LabelPaddingRight), getSize(SizeInfo.Type.LabelPaddingBottom));

        if(label.getContainerType() == Attribute.ContainerType.Drawer){
            label.setTextColor(getColorInfo().getDrawerLabelForegroundColor());
            // Drawer labels take their font size in sp and convert it to pixels. Other labels use
            // a pixel size directly.
            label.setFontSizePixel((int) DisplayUtil.pixelFromSp(context, getSize(SizeInfo.Type.LabelDrawerFontSize_sp)));

        }else {
            label.setTextColor(getColorInfo().getLabelTextColor());
            label.setFontSizePixel(getSize(SizeInfo.Type.LabelFontSize));

        }
    }

    @Override
    public void Label_draw(Label label, Canvas canvas) {
        // Labels inside an edit combo draw nothing here.
        if(label.getContainerType() == Attribute.ContainerType.EditCombo)
            return;

        Rect labelBackgroundRc;
        Rect labelVisibleRc;


        if(drawElement == null) return;
        labelBackgroundRc = RectObjectPool.getRect(0, 0, label.getWidth(), label.getHeight());
        drawElement.drawLabelBackground(labelBackgroundRc, canvas);
        // The background rect goes back to the pool right after use.
        RectObjectPool.releaseRect(labelBackgroundRc);

        int fontSize = Label_getFontSize(label);
        Pair<Rect, Rect> rcs = Label_getContentsRect(label);
        labelVisibleRc = rcs.first;
        if(label.getBitmap() != null) {
            Bitmap bitmap = Label_getBitmap(label);

            int horizontal = Label_getBitmapHorizAlign(label.getType());
            int vertical = Label_getBitmapVertAlign(label.getType());

            // Menu bar root panels override the vertical bitmap alignment for MiddleLeft labels.
            if(label.getType() == Attribute.Type.MiddleLeft && label.getContainerType() == Attribute.ContainerType.MenuBarRootItemPanel) {
                vertical = 1;
            }

            Point bmpPosition = AlignUtil.align(labelVisibleRc, bitmap.getWidth(), bitmap.getHeight(), horizontal, vertical);
            drawElement.drawImage(canvas, bitmap, bmpPosition.getX(), bmpPosition.getY());
        }
        // SmallImage labels never draw a caption.
        if(label.getCaption() != null && label.getVisibleCaption() && label.getType() != Attribute.Type.SmallImage) {
            int fontcolor = label.getControlEnabled() == true ? colorInfo.getLabelTextColor() : colorInfo.getLabelDisableTextColor();
            // With a reset text color, the label's own color is used, greyed when disabled.
            // Otherwise the theme color is used.
            fontcolor = label.getControlEnabled() == true ?
                    (label.isResetTextColor()==false)?colorInfo.getLabelTextColor():label.getTextColor():
                    (label.isResetTextColor()==false)?colorInfo.getLabelDisableTextColor():BitmapUtil.getDisableColor(label.getTextColor());
            // ToolTip and Drawer containers override the color chosen above. For Drawer this
            // applies even when disabled.
            switch (label.getContainerType()){
                case ToolTip:
                    fontcolor = (label.isResetTextColor()==false)?colorInfo.getToolTipFontColor():label.getTextColor();
                    break;
                case Drawer:
                    fontcolor = colorInfo.getDrawerLabelForegroundColor();
                    break;
                default:
                    break;
            }

            String caption = label.getCaption();
            if(label.isCropped()) {
                // Cropping measures against the full measured width from the caption's left edge.
                // An empty crop result falls back to the whole caption.
                Rect rc = new Rect(Label_getContentsRect(label).second);
                rc.right = label.getMeasuredWidth();
                label.updateCroppedCaption(fontSize, rc);
                caption = label.getCroppedCaption();
                if(caption == null || caption.length() == 0)
                    caption = label.getCaption();
            }
            if (label.getType() == Attribute.Type.LargeImageText ||
                    label.getType() == Attribute.Type.ImageText ||
                    label.getType() == Attribute.Type.Image) {
                drawElement.drawLabelCaptionToHCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
            } else {
                if (label.getType() == Attribute.Type.MiddleCenter) {
                    drawElement.drawLabelCaptionToCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
                } else if (label.getType() == Attribute.Type.MiddleLeft) {
                    drawElement.drawLabelCaptionToVCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
                } else {
                    if (label.getControlHorizAlign() == Attribute.HorizAlign.Center.getValue()) {
                        drawElement.drawLabelCaptionToCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
                    } else
                        drawElement.drawLabelCaptionToVCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
                }
            }
        }
    }



    @Override
    public Size Label_getMinSize(Label label) {
        Attribute.Type type = label.getType();
        int widthMargin = getSize(SizeInfo.Type.LabelContentMargin);
        if(label.getContainerType() == Attribute.ContainerType.MenuBarRootItemPanel) {
            widthMargin = getSize(SizeInfo.Type.TitleBarLabelContentMargin);
        }
        // The vertical gap always equals the horizontal one. Menu bar root panels use the title
        // bar margin for both.
        int heightmargin = widthMargin;

        Size bitmapSize = new Size(0,0);
        if(label.getBitmap() != null) {
            bitmapSize.setWidth(label.getBitmap().getWidth());
            bitmapSize.setHeight(label.getBitmap().getHeight());
        }

        int fontSize = Label_getFontSize(label);
        Size captionSize = Label_getCaptionSize(label, fontSize);
        Size calcedSize = new Size(0, 0);

        boolean hasImage = label.getBitmap() != null;
        boolean hasCaption = label.getCaption() != null && label.getVisibleCaption();

        // A type that matches no branch keeps a 0x0 size before padding.
        if(label.getType() == Attribute.Type.MiddleCenter){
            // Stacked layout takes the wider part and sums the heights plus the margin. For
            // example, bitmap 24x24, caption 60x16 and margin 4 give 60x44.
            if(hasImage && hasCaption)
                calcedSize = new Size(Math.max(bitmapSize.getWidth(), captionSize.getWidth()),
                                bitmapSize.getHeight() + captionSize.getHeight() + heightmargin);

            else if(hasImage && !hasCaption)
                calcedSize = bitmapSize;

            else if(!hasImage && hasCaption)
                calcedSize = captionSize;

            else
                calcedSize = new Size(0,0);

        }else if(label.getType() == Attribute.Type.MiddleLeft){
            // Side-by-side layout sums the widths plus the margin and takes the taller part.
            if(hasImage && hasCaption)
                calcedSize =  new Size(bitmapSize.getWidth() + captionSize.getWidth() + widthMargin,
                                Math.max(bitmapSize.getHeight(), captionSize.getHeight()));

            else if(hasImage && !hasCaption)
                calcedSize =  bitmapSize;

            else if(!hasImage && hasCaption)
                calcedSize = captionSize;

            else
                calcedSize = new Size(0,0);

        }
        else if(type == Attribute.Type.SmallImage){
            calcedSize = bitmapSize;

        }
        else if(type == Attribute.Type.SmallImageText){
            // SmallImageText and LargeImageText size from fixed image sizes, not from the label's
            // bitmap.
            calcedSize = new Size(getSize(SizeInfo.Type.LabelSmallImageSize) + captionSize.getWidth() + widthMargin,
                    Math.max(getSize(SizeInfo.Type.LabelSmallImageSize), captionSize.getHeight()));

        }
        else if(type == Attribute.Type.LargeImageText){
            calcedSize = new Size(Math.max(getSize(SizeInfo.Type.LabelLargeImageSize), captionSize.getWidth()),
                            getSize(SizeInfo.Type.LabelLargeImageSize) + captionSize.getHeight() + heightmargin);

        }
        else if(type == Attribute.Type.ImageText){
            calcedSize = new Size(Math.max(bitmapSize.getWidth(), captionSize.getWidth()),
                            bitmapSize.getHeight() + captionSize.getHeight() + heightmargin);

        }
        else if(type == Attribute.Type.Image){
            calcedSize = bitmapSize;

        }
        else if(type == Attribute.Type.Text){
            calcedSize = captionSize;

        }

        AlignUtil.inflate(calcedSize, label.getControlPaddingLeft(), label.getControlPaddingTop(),
                label.getControlPaddingRight(), label.getControlPaddingBottom());

        return calcedSize;
    }
}

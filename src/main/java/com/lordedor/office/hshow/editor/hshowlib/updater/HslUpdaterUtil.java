/*
 * Static helpers that drive the slide editor's workspace side panels. They enable or disable
 * image-effect spinners, rebuild gradient-direction preview lists and the owner-drawn gradient
 * sample, and switch between background brush pages. They also fill a picture-bullet list from an
 * ini file on disk, turn colour-picker choices into colour parameter sets, and convert between
 * logical units and centimetres or millimetres. Nearly every UI helper casts its Context to HShow
 * and walks from the main frame to the workspace, the selected workspace item and the selected tab
 * panel, then finds controls by resource id, so it only works while that page is showing. Preview
 * bitmaps are drawn by HShow.onDrawWsGradientItem; the only shared state is the static divisor
 * used by the unit conversions.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Outer holder only; all behaviour sits in the static nested UpdateUtil class, so callers reach it
 * as HslUpdaterUtil.UpdateUtil.method(...).
 */
public class HslUpdaterUtil {

    /**
     * Every method here is static and takes the context or control it needs; the only state is the
     * static divisor read by the unit conversions.
     */
    public static class UpdateUtil {

        static Float HWPUNIT_DPI = 7200.0f;
        /**
         * Divisor for LogicalToCm, LogicalToMm and MmToLogical, read through floatValue; since it
         * is a non-final static, reassigning it changes all three conversions at once.
         */
        static Float m_dUserDPI = 914400.0f;

        /**
         * Integer brush kind codes. These are inner classes, but their compile-time constant
         * fields can still be read as UpdateUtil.BRUSH_TYPE.Solid without any instance.
         */
        public class BRUSH_TYPE {
            public static final int Empty = 0;
            public static final int Solid = 1;
            public static final int Gradient = 2;
            public static final int Image = 3;
            public static final int Hatch = 4;
            public static final int Group = 5;
            public static final int Background = 6;
            public static final int Auto = 7;
        }

        public class PEN_TYPE {
            public static final int Empty = 0;
            public static final int Solid = 1;
            public static final int Gradient = 2;
        }

        public class HAlign {
            public static final int AlignmentLeft = 0;
            public static final int AlignmentCenter = 1;
            public static final int AlignmentRight = 2;
            public static final int AlignmentBoth = 3;
            public static final int AlignmentDistribution = 4;
        }

        public class VAlign {
            public static final int AlignmentTop = 0;
            public static final int AlignmentMid = 1;
            public static final int AlignmentBottom = 2;
        }

        public class FitTextType {
            public final static int FitTextTypeNoAutoFit = 0;
            public final static int FitTextTypeOverflow = 1;
            public final static int FitTextTypeAutoFit = 2;
        }

        /**
         * Target codes read by changeGradientList and drawGradientOwnerDraw; any value other than
         * ShapeSurface or ShapeLine is handled the same as SlideBackground.
         */
        public class GradientTarget {
            public static final int ShapeSurface = 0;
            public static final int ShapeLine = 1;
            public static final int SlideBackground = 2;
        }

        /**
         * Style codes read by changeGradientList to pick which range of preview indices to show;
         * any unknown value is treated as Linear.
         */
        public class GRADIENT_STYLE {
            public static final int Linear = 0;
            public static final int Radial = 1;
            public static final int Rectangular = 2;
        }

        /**
         * Reports whether a brush parameter set holds image data. The result is true only when
         * item 40962 exists as a nested set and that nested set contains item 40966; a missing
         * outer or inner item gives false.
         */
        public static boolean IsImageBrush(HncParameterSet pbrush) {
            if (pbrush.itemExists(40973)) {
                pbrush.getUInt(40973);
            }

            if (pbrush.itemExists(40962) == true) {
                HncParameterSet imageBrush = pbrush.getItemSet(40962);

                if (imageBrush.itemExists(40966) == true) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Scales, then divides by the user divisor; for example 914400 logical units give 914400 ×
         * 2.5396… / 914400 ≈ 2.54 cm.
         */
        public static double LogicalToCm(double dLogical)
        {
            return dLogical * 2.539682388305664 / m_dUserDPI.floatValue();
        }

        /**
         * Uses ten times the LogicalToCm factor, so 914400 logical units give about 25.40 mm.
         */
        public static double LogicalToMm(double dLogical)
        {
            return dLogical * 25.396825790405273 / m_dUserDPI.floatValue();
        }

        /**
         * Inverse of LogicalToMm: 25.396825790405273 mm maps back to 914400 logical units, and a
         * round trip returns the input up to floating-point rounding.
         */
        public static double MmToLogical(double dMm)
        {
            return dMm * m_dUserDPI.floatValue() / 25.396825790405273;
        }

        /**
         * Enables or disables the five image-effect spinners (brightness, contrast,
         * sharpen/soften, saturation and colour temperature) on the selected tab panel. It returns
         * false without touching any control when the main frame, workspace, selected item or
         * selected tab panel is missing, and true once all five are set.
         */
        public static boolean OnOffImageEffectsPage(Context context, boolean enable) {
            Frame mainFrame = ((HShow)context).getMainFrame();
            if(mainFrame == null)
            {
                return false;
            }

            Workspace workspace = mainFrame.getWorkspace();
            if(workspace == null)
            {
                return false;
            }

            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if(workspaceItem == null)
            {
                return false;
            }

            Panel tabPanel = workspaceItem.findWorkspaceItemTab().getSelectedTabItem();
            if(tabPanel == null)
            {
                return false;
            }

            // Each control is first found by its resource id and its view id is read back. The
            // spinner is then looked up again by that view id, so the second lookup goes through
            // whatever id the control reports for itself.
            int brightnessControlId = R.id.IDC_WS_Brightness;
            Control brightnessControl = (Control) tabPanel.findById(brightnessControlId);
            brightnessControlId = brightnessControl.getViewId();
            int contrastControlId = R.id.IDC_WS_Contrast;
            Control contrastControl = (Control) tabPanel.findById(contrastControlId);
            contrastControlId = contrastControl.getViewId();
            int sharpSoftControlId = R.id.IDC_WS_SharpenSoften;
            Control sharpSoftControl = (Control) tabPanel.findById(sharpSoftControlId);
            sharpSoftControlId = sharpSoftControl.getViewId();
            int saturationControlId = R.id.IDC_WS_Saturation;
            Control saturationControl = (Control) tabPanel.findById(saturationControlId);
            saturationControlId = saturationControl.getViewId();
            int colorTemperatureControlId = R.id.IDC_WS_ColorTemperature;
            Control colorTemperatureControl = (Control) tabPanel.findById(colorTemperatureControlId);
            colorTemperatureControlId = colorTemperatureControl.getViewId();

            // The casts assume each of these ids names a Spin on this panel.
            Spin brightnessSpin = (Spin) tabPanel.findById(brightnessControlId);
            brightnessSpin.setControlEnabled(enable);
            Spin contrastSpin = (Spin) tabPanel.findById(contrastControlId);
            contrastSpin.setControlEnabled(enable);
            Spin shapSoftSpin = (Spin) tabPanel.findById(sharpSoftControlId);
            shapSoftSpin.setControlEnabled(enable);
            Spin saturationSpin = (Spin) tabPanel.findById(saturationControlId);
            saturationSpin.setControlEnabled(enable);
            Spin colorTempSpin = (Spin) tabPanel.findById(colorTemperatureControlId);
            colorTempSpin.setControlEnabled(enable);

            return true;
        }

        /**
         * Background counterpart of OnOffImageEffectsPage, covering only the brightness and
         * contrast spinners. It searches the whole selected workspace item rather than its
         * selected tab, and returns false only when the main frame or workspace is missing.
         */
        public static boolean BG_OnOffImageEffectsPage(Context context, boolean enable) {
            Frame mainFrame = ((HShow)context).getMainFrame();
            if(mainFrame == null)
            {
                return false;
            }

            Workspace workspace = mainFrame.getWorkspace();
            if(workspace == null)
            {
                return false;
            }

            int brightnessControlId = R.id.IDC_WS_BG_Brightness;
            int contrastControlId = R.id.IDC_WS_BG_Contrast;

            Spin brightnessSpin = (Spin) workspace.getSelectItem().findById(brightnessControlId);
            brightnessSpin.setControlEnabled(enable);
            Spin contrastSpin = (Spin) workspace.getSelectItem().findById(contrastControlId);
            contrastSpin.setControlEnabled(enable);

            return true;
        }

        /**
         * Replaces the items of a gradient-direction list with preview thumbnails for one gradient
         * style. The target picks which list to fill and whether previews are drawn with byDegree
         * set; only SlideBackground, and any unknown target, uses true. The style picks a window
         * of list positions, and each position is drawn into a fresh square bitmap and wrapped in
         * a Label.
         */
        public static void changeGradientList(int gradientStyleType, Context context, int pGradientTarget) {
            int listId;
            HShow _this = (HShow)context;
            Frame mainFrame = _this.getMainFrame();
            if(mainFrame == null)
            {
                return;
            }

            Workspace workspace = mainFrame.getWorkspace();
            if(workspace == null)
            {
                return;
            }

            boolean byDegree = true;
            switch(pGradientTarget) {
                case GradientTarget.ShapeSurface:
                    listId = R.id.IDC_WS_GradationDirection;
                    byDegree = false;
                    break;
                case GradientTarget.ShapeLine:
                    listId = R.id.IDC_WS_OutlineGradationDirection;
                    byDegree = false;
                    break;
                case GradientTarget.SlideBackground:
                default:
                    listId = R.id.IDC_WS_BG_GradationDirection;
                    byDegree = true;
                    break;
            }

            // The list is searched on the selected tab panel of the selected workspace item, so
            // the page holding it must be the one currently shown.
            List list = (List) workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(listId);

            int nStartI = 0;
            int nItemNum = 0;

            // Windows of list positions: Linear covers 0 to 7, Radial 8 to 12 and Rectangular 13
            // to 17; any other style falls back to Linear's eight items.
            switch(gradientStyleType) {
                case GRADIENT_STYLE.Radial:
                    nStartI = 8;
                    nItemNum = 5;
                    break;
                case GRADIENT_STYLE.Rectangular:
                    nStartI = 13;
                    nItemNum = 5;
                    break;
                case GRADIENT_STYLE.Linear:
                default:
                    nStartI = 0;
                    nItemNum = 8;
                    break;
            }

            ISkin controlSkin = list.getSkin();
            SizeInfo.Type type = SizeInfo.Type.ShapeWorkSpaceListItmeSize;
            // Width and height are read from the same skin size, so each thumbnail is square.
            final int GRADATION_IMG_WIDTH = controlSkin.getSize(type);
            final int GRADATION_IMG_HEIGHT = controlSkin.getSize(type);
            // Clearing first leaves the list holding only the new style's items, never a mix with
            // the previous style.
            list.removeItemAll();
            // Traced through the chain below, Linear draws preview indices 0,1,2,4,5,6,3,7 in list
            // order, Radial draws 8,9,16,12,13 and Rectangular draws 10,11,17,14,15. Positions not
            // named in the chain, such as 0, 7 or 8, draw their own index.
            for(int i = nStartI; i < (nStartI + nItemNum); i++)
            {
                Label label = new Label(context, list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(GRADATION_IMG_WIDTH);
                label.setControlHeight(GRADATION_IMG_HEIGHT);
                Bitmap previewBitmap = Bitmap.createBitmap(GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, Bitmap.Config.ARGB_8888);

                // Some list positions show a preview item with a different index
                if(i == 3)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 4, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 4)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 5, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 5)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 6, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 6)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 3, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 10)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 16, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 11)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 12, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 12)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 13, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 13)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 10, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 14)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 11, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 15)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 17, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 16)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 14, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else if(i == 17)
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, 15, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                else
                {
                    _this.onDrawWsGradientItem(previewBitmap, 0, i, GRADATION_IMG_WIDTH, GRADATION_IMG_HEIGHT, byDegree);
                }
                // A scale of 1.0 keeps the bitmap at the label's size. Items are appended in
                // position order, so list order follows i.
                label.setBitmap(previewBitmap, 1.0f);
                list.addItem(label);
            }
        }


        /**
         * Shows the background brush page that matches the pressed brush button and leaves only
         * that button checked. It returns early without changes when the button has no context or
         * the main frame or workspace is missing.
         */
        public static void fillBG_SubPageChage(Button button)
        {
            Context context = button.getViewContext();
            if(context == null)
            {
                return;
            }

            Frame mainFrame = ((HShow)context).getMainFrame();
            if(mainFrame == null)
            {
                return;
            }

            Workspace workspace = mainFrame.getWorkspace();
            if(workspace == null)
            {
                return;
            }

            int emptyBrushControlId = R.id.IDC_WS_BG_EmptyBrush;
            int solidBrushControlId = R.id.IDC_WS_BG_SolidBrush;
            int gradientBrushControlId = R.id.IDC_WS_BG_GradientBrush;
            int imageBrushControlId = R.id.IDC_WS_BG_ImageBrush;

            Button emptyBrushButton = (Button) workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(emptyBrushControlId);
            Button solidBrushButton = (Button) workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(solidBrushControlId);
            Button gradientBrushButton = (Button) workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(gradientBrushControlId);
            Button imageBrushButton = (Button) workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(imageBrushControlId);

            int controlId = R.id.IDC_WS_BG_EmptyBrushPage;
            LinearPanel emptyBrushPage = (LinearPanel) workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(controlId);
            controlId = R.id.IDC_WS_BG_SolidBrushPage;
            LinearPanel solidBrushPage = (LinearPanel) workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(controlId);
            controlId = R.id.IDC_WS_BG_GradientBrushPage;
            LinearPanel gradientBrushPage = (LinearPanel) workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(controlId);
            controlId = R.id.IDC_WS_BG_ImageBrushPage;
            LinearPanel imageBrushPage = (LinearPanel) workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(controlId);

            Control currentBrushPage;
            // Matching is by view id. The empty brush button, and any button whose id matches none
            // of the other three, selects the empty brush page.
            if(button.getViewId() == solidBrushControlId)
            {
                currentBrushPage = solidBrushPage;
            }
            else if(button.getViewId() == gradientBrushControlId)
            {
                currentBrushPage = gradientBrushPage;
            }
            else if(button.getViewId() == imageBrushControlId)
            {
                currentBrushPage = imageBrushPage;
            }
            else
            {
                currentBrushPage = emptyBrushPage;
            }

            // Every page is hidden and every button unchecked before the chosen ones are set. This
            // leaves exactly one page visible and one button checked, even when the pressed button
            // was already current.
            emptyBrushPage.setControlVisible(View.GONE);
            solidBrushPage.setControlVisible(View.GONE);
            gradientBrushPage.setControlVisible(View.GONE);
            imageBrushPage.setControlVisible(View.GONE);

            emptyBrushButton.setChecked(false);
            solidBrushButton.setChecked(false);
            gradientBrushButton.setChecked(false);
            imageBrushButton.setChecked(false);

            button.setChecked(true);

            currentBrushPage.setControlVisible(View.VISIBLE);
        }

        /**
         * Builds an opaque Android colour from the low 24 bits: bits 16–23 become red, 8–15 green
         * and 0–7 blue. Higher bits are dropped, and Color.rgb sets alpha to 0xFF. For example
         * 0x00FF8000 gives red 0xFF, green 0x80 and blue 0x00, which is 0xFFFF8000.
         */
        public static int convertColor(long llColor)
        {
            int lColor = Color.rgb((int) ((llColor >> 16) & 0xFF),
                    (int) ((llColor >> 8) & 0xFF),
                    (int) (llColor & 0xFF));
            return lColor;
        }

        /**
         * Attaches a new ColorPaletteAdapter built from the HShow context to the picker, replacing
         * any palette it had; it returns false only when the picker has no context.
         */
        public static boolean colorPalleteInit(ColorPickerCtrl dlgCtrl){
            Context context = dlgCtrl.getViewContext();
            if(context == null)
            {
                return false;
            }

            HShow _this = (HShow)context;

            ColorPaletteAdapter colorPalleteAdapter = new ColorPaletteAdapter(_this);

            dlgCtrl.setColorPalette(colorPalleteAdapter);

            return true;
        }

        /**
         * Maps a preset index from 0 to 4 to fractional edge values between 0 and 1. For example,
         * index 0 gives left 1, top 1, right 0 and bottom 0, and index 2 gives 0.5 on every edge;
         * any other index returns the all-zero rectangle.
         */
        public static RectF getPresetFillRect(int nIdx)
        {
            RectF rect = new RectF(0, 0, 0, 0);

            switch(nIdx)
            {
                case 0:
                    rect.left = 1;
                    rect.top = 1;
                    rect.right = 0;
                    rect.bottom = 0;
                    break;
                case 1:
                    rect.left = 0;
                    rect.top = 1;
                    rect.right = 1;
                    rect.bottom = 0;
                    break;
                case 2:
                    rect.left = (float) 0.5;
                    rect.top = (float) 0.5;
                    rect.right = (float) 0.5;
                    rect.bottom = (float) 0.5;
                    break;
                case 3:
                    rect.left = 1;
                    rect.top = 0;
                    rect.right = 0;
                    rect.bottom = 1;
                    break;
                case 4:
                    rect.left = 0;
                    rect.top = 0;
                    rect.right = 1;
                    rect.bottom = 1;
                    break;
                default:
                    break;
            }
            return rect;
        }

        /**
         * Maps a preset index from 0 to 4 to edge values of 0 or -1. Index 2 and any index outside
         * 0–4 both return all zeros, so the two cases cannot be told apart from the result.
         */
        public static RectF getPresetTileRect(int nIdx)
        {
            RectF rect = new RectF(0, 0, 0, 0);

            switch(nIdx)
            {
                case 0:
                    rect.left = 0;
                    rect.top = 0;
                    rect.right = -1;
                    rect.bottom = -1;
                    break;
                case 1:
                    rect.left = -1;
                    rect.top = 0;
                    rect.right = 0;
                    rect.bottom = -1;
                    break;
                case 2:
                    rect.left = 0;
                    rect.top = 0;
                    rect.right = 0;
                    rect.bottom = 0;
                    break;
                case 3:
                    rect.left = 0;
                    rect.top = -1;
                    rect.right = -1;
                    rect.bottom = 0;
                    break;
                case 4:
                    rect.left = -1;
                    rect.top = -1;
                    rect.right = 0;
                    rect.bottom = 0;
                    break;
                default:
                    break;
            }

            return rect;
        }

        /**
         * Copies the enabled state of the HSL action onto the control's view and returns it. When
         * the control has no context or no view, nothing is changed and false is returned.
         */
        public static boolean isEnabled(IControl control, int hslActionId) {
            Context context = control.getViewContext();

            if(context == null)
            {
                return false;
            }

            HShow _this = (HShow)context;

            View targetView = ControlUtil.toView(control);
            if(targetView == null)
            {
                return false;
            }

            boolean isActionEnabled = _this.isActionEnabledByHslActionId(hslActionId);
            targetView.setEnabled(isActionEnabled);

            return isActionEnabled;
        }

        /**
         * Fills an empty bullet list with one thumbnail per image named in imagebulletlist.ini
         * under the app's shared clipart folder. It returns false and adds nothing if the list
         * already has items or the ini file is missing, and an IOException while reading the ini
         * also returns false. Each thumbnail draws the scaled image twice over a crop of the
         * empty-bullet drawable.
         */
        public static boolean makePictureBulletList(Context context,
                                                    List lstBoxBullet)
        {
            // This guard keeps repeated calls from appending duplicate items to a list that is
            // already populated.
            if(lstBoxBullet.getItemCount() > 0)
            {
                return false;
            }

            ArrayList<String 	> arrFileName = new ArrayList<String>();

            StringBuilder fileBuilder = new StringBuilder();
            // The folder path keeps its trailing slash, so the same prefix serves both the ini
            // path and each image path built below.
            fileBuilder.append(context.getApplicationInfo().dataDir);
            fileBuilder.append("/files/hnc/Shared/Clipart/ImageBullet/");

            String strFileName = fileBuilder.toString() + "imagebulletlist.ini";
            File file = new File(strFileName);
            if(!file.exists())
            {
                return false;
            }

            FileInputStream fis = null;
            InputStreamReader isr = null;
            BufferedReader br = null;

            try {
                fis = new FileInputStream(file);
                isr = new InputStreamReader(fis);
                br = new BufferedReader(isr);

                String strIniText;
                // Each line keeps only its last '='-separated token as the file name. For example,
                // "1=star.png" yields the directory plus "star.png". A line without '=' is used
                // whole, and a blank line is skipped.
                while((strIniText = br.readLine()) != null){
                    StringTokenizer stIniText = new StringTokenizer(strIniText, "=");
                    while(stIniText.hasMoreElements())
                    {
                        strIniText = stIniText.nextToken();
                    }

                    if(strIniText.trim().length() == 0)
                    {
                        continue;
                    }

                    // Each entry is the folder prefix plus the token exactly as written, so ini
                    // names are taken relative to the ImageBullet folder.
                    arrFileName.add(fileBuilder.toString() + strIniText);
                }

            }catch (IOException e) {
                e.printStackTrace();
                if( fis != null){
                    try{
                        fis.close();
                    }catch(IOException ex){
                        ex.printStackTrace();
                    }

                }
                if( isr != null){
                    try{
                        isr.close();
                    }catch(IOException ex){
                        ex.printStackTrace();
                    }
                }
                if( br != null){
                    try{
                        br.close();
                    }catch(IOException ex){
                        ex.printStackTrace();
                    }
                }

                return false;
            }finally{
                if( fis != null){
                    try{
                        fis.close();
                    }catch(IOException ex){
                        ex.printStackTrace();
                    }

                }
                if( isr != null){
                    try{
                        isr.close();
                    }catch(IOException ex){
                        ex.printStackTrace();
                    }
                }
                if( br != null){
                    try{
                        br.close();
                    }catch(IOException ex){
                        ex.printStackTrace();
                    }
                }


            }

            // The cast requires the drawable resource to be a BitmapDrawable.
            Drawable bullet = context.getResources().getDrawable(R.drawable.dlg_symbol_bullet_empty);
            BitmapDrawable bitmapbullet = (BitmapDrawable) bullet;
            Bitmap btmpBullet = bitmapbullet.getBitmap();

            int nScaleFactor = 50;
            // Crops the top-left 50 dp square, with sizes passed through DialogUtil.dpToPixel,
            // from the bullet bitmap; Bitmap.createBitmap throws IllegalArgumentException if the
            // source is smaller than that square. The same crop is reused as the background of
            // every item.
            Bitmap Dest = Bitmap.createBitmap(btmpBullet, 0, 0, DialogUtil.dpToPixel(context, nScaleFactor), DialogUtil.dpToPixel(context, nScaleFactor));

            String strImageFileName;
            // Images are processed in ini order, so the list items keep that order.
            for(int i = 0; i < arrFileName.size(); i++){
                strImageFileName = arrFileName.get(i);
                fis = null;
                try{
                    file = new File(strImageFileName);
                    fis = new FileInputStream(file);
                    Bitmap btmpSrc = BitmapFactory.decodeStream(fis);

                    // Each item gets its own 50 dp bitmap behind the canvas, and Dest is drawn
                    // first so the image copies sit on top of it.
                    Canvas canvas = new Canvas();

                    Bitmap btmp = Bitmap.createBitmap(DialogUtil.dpToPixel(context, nScaleFactor),
                            DialogUtil.dpToPixel(context, nScaleFactor),
                            Bitmap.Config.ARGB_8888);
                    canvas.setBitmap(btmp);
                    canvas.save();

                    int nWidthHeight = 15;
                    // The image is scaled with filtering to a 15 dp square and drawn at the left
                    // edge twice, 5 dp and 28 dp from the top. The two copies therefore span 5–20
                    // dp and 28–43 dp of the 50 dp height.
                    btmpSrc = Bitmap.createScaledBitmap(btmpSrc,
                            DialogUtil.dpToPixel(context, nWidthHeight),
                            DialogUtil.dpToPixel(context, nWidthHeight),
                            true);

                    canvas.drawBitmap(Dest , 0, 0, null);
                    canvas.drawBitmap(btmpSrc
                            , 0
                            , DialogUtil.dpToPixel(context, 5)
                            , null);

                    canvas.drawBitmap(btmpSrc
                            , 0
                            , DialogUtil.dpToPixel(context, 28)
                            , null);

                    // The label takes the global frame skin from FrameEngine, not the list's skin.
                    Label btnBullet = new Label(context, FrameEngine.getInstance().getSkin());
                    btnBullet.setBitmap(btmp);
                    lstBoxBullet.addItem(btnBullet);

                    canvas.restore();

                }catch (IOException e) {
                    e.printStackTrace();
                    if( fis != null){
                        try{
                            fis.close();
                        }catch(IOException ex){
                            ex.printStackTrace();
                        }

                    }

                    // An image file that fails to open ends the method with false, but items
                    // already added for earlier files stay in the list.
                    return false;
                }finally{
                    if( fis != null){
                        try{
                            fis.close();
                        }catch(IOException ex){
                            ex.printStackTrace();
                        }

                    }

                }
            }

            return true;
        }

        /**
         * Returns a new colour set, created with id 32772, holding the button's current colour as
         * ARGB parameters; the button is then given back the same colour value it already had.
         */
        public static HncParameterSet getColorSetFromColorButton(ColorButton btnColor)
        {
            HncParameterSet pColorSet = new HncParameterSet(32772);

            int nColor = btnColor.getColor();
            FileTypes.writeArgbParams(nColor, pColorSet);
            btnColor.setColor(nColor);

            return pColorSet;
        }

        /**
         * Builds a colour set from the live preview's parameter value rather than from the
         * picker's current selection.
         */
        public static HncParameterSet getColorSetFromColorPickPreview(ColorPickerCtrl dlgCtrl, ColorButton btnColor, LivePreviewData previewData)
        {
            HncParameterSet pColorSet = new HncParameterSet(32772);

            int nColor = (int)previewData.getLParam()>>32;
            FileTypes.writeArgbParams(nColor, pColorSet);

            return pColorSet;
        }

        /**
         * Turns the picker's current choice into a colour set and copies it onto the optional
         * button, which may be null. A palette cell counts as chosen when a position exists and
         * its row or column is not -1; the adapter then fills the set and the button stores that
         * row and column. Otherwise the picker's free colour is written as ARGB and the button
         * stores that colour.
         */
        public static HncParameterSet getColorSetFromColorPick(ColorPickerCtrl dlgCtrl, ColorButton btnColor)
        {
            HncParameterSet pColorSet = new HncParameterSet(32772);

            ColorPaletteCtrl.PalettePosition position = dlgCtrl.getColorIndex();
            if(position != null && (position.getColumn() != -1 || position.getRow() != -1))
            {
                // With no palette attached, the set is returned without palette colour values, yet
                // the button still takes the cell index below.
                if(dlgCtrl.getColorPalette() != null)
                {
                    // If the attached palette is not a ColorPaletteAdapter or the lookup throws, a
                    // new adapter is attached and the lookup is retried once; an exception on the
                    // retry propagates to the caller.
                    try{
                        ((ColorPaletteAdapter) dlgCtrl.getColorPalette()).getColorParameterSet(position.getRow(), position.getColumn(), pColorSet);
                    }catch(Exception e){
                        colorPalleteInit(dlgCtrl);
                        ((ColorPaletteAdapter) dlgCtrl.getColorPalette()).getColorParameterSet(position.getRow(), position.getColumn(), pColorSet);
                    }
                }

                if(btnColor != null)
                {
                    btnColor.setColorIndex(position.getRow(), position.getColumn());
                }
            }
            else{
                int nColor = dlgCtrl.getColor();
                FileTypes.writeArgbParams(nColor, pColorSet);

                if(btnColor != null)
                {
                    btnColor.setColor(nColor);
                }
            }

            return pColorSet;
        }

        /**
         * Redraws the owner-drawn gradient sample button for one target. The preview is drawn with
         * index 0 when startColor is true and -1 otherwise, then framed and set on the button; it
         * returns false only when the main frame or workspace is missing.
         */
        public static boolean drawGradientOwnerDraw(Context context, boolean startColor, int gradientTarget)
        {
            int controlTargetId;
            HShow _this = (HShow)context;
            Frame mainFrame = _this.getMainFrame();
            if(mainFrame == null)
            {
                return false;
            }

            Workspace workspace = mainFrame.getWorkspace();
            if(workspace == null)
            {
                return false;
            }
            boolean byDegree = false;
            Panel tabPanel = workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();

            switch(gradientTarget) {
                case GradientTarget.ShapeSurface:
                    controlTargetId = R.id.IDC_WS_GradationDirectionOwnerDraw;
                    byDegree = false;
                    break;
                case GradientTarget.ShapeLine:
                    controlTargetId = R.id.IDC_WS_OutlineGradationDirectionOwnerDraw;
                    byDegree = false;
                    break;
                case GradientTarget.SlideBackground:
                default:
                    controlTargetId = R.id.IDC_WS_BG_GradationDirectionOwnerDraw;
                    byDegree = true;
                    break;
            }

            Button btnGradientSample = (Button) tabPanel.findById(controlTargetId);
            ISkin controlSkin = btnGradientSample.getSkin();
            SizeInfo.Type type = SizeInfo.Type.ShapeWorkSpaceButtonBitmapSize;
            final int GRADATION_IMG_WIDTH = controlSkin.getSize(type);
            final int GRADATION_IMG_HEIGHT = controlSkin.getSize(type);
            // The preview bitmap is the skin bitmap size less BORDER_THICKNESS_X2 in each
            // direction. For example, a size of 48 and a value of 4 give a 44×44 bitmap, which is
            // then passed to ControlExpandUtil.makeBitmapBorder with that same value.
            final int BORDER_THICKNESS_X2 = controlSkin.getSize(SizeInfo.Type.ShapeWorkSpaceButtonBitmapBorderThicknessX2);

            Bitmap previewBitmap = Bitmap.createBitmap(GRADATION_IMG_WIDTH - BORDER_THICKNESS_X2,
                    GRADATION_IMG_HEIGHT - BORDER_THICKNESS_X2,
                    Bitmap.Config.ARGB_8888);

            _this.onDrawWsGradientItem(previewBitmap, 0, (startColor ? 0 : -1), GRADATION_IMG_WIDTH - BORDER_THICKNESS_X2,
                    GRADATION_IMG_HEIGHT - BORDER_THICKNESS_X2, byDegree);

            btnGradientSample.setBitmap(ControlExpandUtil.makeBitmapBorder(previewBitmap, 0, BORDER_THICKNESS_X2));
            // Asks the button to repaint so the new bitmap shows at once.
            btnGradientSample.invalidateView();

            return true;
        }
    }
}

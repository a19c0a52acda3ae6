/*
 * Keeps editor controls in step with the open document. Each nested IUpdater's updateView(ic,
 * arg1) casts the control to its widget type and takes the HWrite activity and its doc id. It then
 * reads state from the WriteInterface singleton, default SharedPreferences or the frame, and sets
 * the control's checked, enabled, visible, selected or spin range state. Apart from the shape id
 * table in InsertShapeLinearUpdater, the updaters keep no state; the apply-to combo reads and
 * writes the static PageSetUpIndex of the actor-package ViewActor. Every nested class except
 * TextDirectionHelper is an inner class, so it is created through a ViewActor instance.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ZoomDlg;
import com.lordedor.office.hwrite.editor.hwritelib.PageSizes;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CellFormatStatus;
import com.tf.thinkdroid.write.ni.ui.CommentInfo;
import com.tf.thinkdroid.write.ni.ui.PageInfo;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds no fields or methods of its own; it serves only as the enclosing class for the updaters
 * and for TextDirectionHelper.
 */
public class ViewActor {
    /**
     * Hides the control with View.GONE, which also frees its layout space, while the caret is
     * inside a math container or the selection consists only of math; otherwise it shows it. arg1
     * is ignored.
     */
    public class DictionaryUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            HWrite activity = (HWrite)ic.getViewContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            boolean isInMathContainer = ni.isInMathContainer(activity.getDocId());
            boolean isOnlyMathSelection = ni.isOnlyMathSelection(activity.getDocId());
            ic.setControlVisible(isInMathContainer || isOnlyMathSelection ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Uses the same visibility rule as DictionaryUpdater, evaluated separately: GONE when the
     * cursor is in a math container or only math is selected, VISIBLE in every other case.
     */
    public class ShareTextUpdater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {
            HWrite activity = (HWrite)ic.getViewContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            boolean isInMathContainer = ni.isInMathContainer(activity.getDocId());
            boolean isOnlyMathSelection = ni.isOnlyMathSelection(activity.getDocId());
            ic.setControlVisible(isInMathContainer || isOnlyMathSelection ? View.GONE : View.VISIBLE);
        }
    }

    public class FullScreenUpdater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {

        }
    }

    /**
     * Refreshes the page-border pen-width list in two steps. It first swaps the list's data source
     * for the one matching the current border style, then selects the entry for the current border
     * size. Both steps read the same freshly filled PageInfo, so the index from getWidthIndex
     * refers to the data source just installed.
     */
    public class PageBorderPenWidthStyleListUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            List list = (List) ic;
            HWrite activity = (HWrite) list.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            DataSource dataSource = null;
            // Styles 3, 18 and 19 each have their own width data source; every other style,
            // including 0 and -1, falls back to {IDD_PenWidthStyle}. The same three style codes
            // drive getWidthIndex, so the two switches must be changed together.
            switch (pageInfo.borderStyle) {
            case 3 :
                dataSource = FrameEngine.getInstance().getDataSourceManager().find("{IDD_PenWidthDoubleStyle}");
                break;
            case 18 :
                dataSource = FrameEngine.getInstance().getDataSourceManager().find("{IDD_PenWidthWaveStyle}");
                break;
            case 19 :
                dataSource = FrameEngine.getInstance().getDataSourceManager().find("{IDD_PenWidthWavyDoubleStyle}");
                break;
            default :
                dataSource = FrameEngine.getInstance().getDataSourceManager().find("{IDD_PenWidthStyle}");
            }

            // Images are reflected only for a data source that was found; the list still receives
            // the result of find even when it is null.
            if (dataSource != null) {
                FrameEngine.getInstance().getCommandImageManager().reflectDataSourceImage(dataSource, false);
            }
            list.setDataSource(dataSource);

            // For example, style 18 with width 1.5 gives index 1 in the wave list. Style 3 with
            // width 4.5 gives -1 because the double list ends at 3.0, even though the default list
            // has 4.5 at index 7.
            int selectedIndex = getWidthIndex(pageInfo.borderSize, pageInfo.borderStyle);
            list.setSelectedIndex(selectedIndex);
        }

        /**
         * Dispatches on the same style codes as updateView and returns the position of width in
         * that style's list, or -1 when the width has no entry.
         */
        private int getWidthIndex(float width, int style) {
            switch (style) {
                case 18:
                    return getWidthIndexOfWave(width);
                case 3:
                    return getWidthIndexOfDouble(width);
                case 19:
                    return getWidthIndexOfWavyDouble(width);
                default:
                    return getWidthIndexOfDefault(width);
            }
        }

        // styles other than double (3), wave (18) and wavy double (19)
        private int getWidthIndexOfDefault(float width) {
            if (width == 0.25f)
                return 0;
            if (width == 0.5f)
                return 1;
            if (width == 0.75f)
                return 2;
            if (width == 1.0f)
                return 3;
            if (width == 1.5f)
                return 4;
            if (width == 2.25f)
                return 5;
            if (width == 3.0f)
                return 6;
            if (width == 4.5f)
                return 7;
            if (width == 6.0f)
                return 8;
            return -1;
        }

        // double (3)
        private int getWidthIndexOfDouble(float width) {
            if (width == 0.25f)
                return 0;
            if (width == 0.5f)
                return 1;
            if (width == 0.75f)
                return 2;
            if (width == 1.0f)
                return 3;
            if (width == 1.5f)
                return 4;
            if (width == 2.25f)
                return 5;
            if (width == 3.0f)
                return 6;
            return -1;
        }

        // wave (18)
        private int getWidthIndexOfWave(float width) {
            if (width == 0.75f)
                return 0;
            if (width == 1.5f)
                return 1;
            return -1;
        }

        // wavy double (19)
        private int getWidthIndexOfWavyDouble(float width) {
            if (width == 0.75f)
                return 0;
            return -1;
        }
    }

    /**
     * Shows the page border colour on the colour button, substituting black when the stored colour
     * is Color.TRANSPARENT. Only the local PageInfo field is overwritten; nothing here writes the
     * colour back to the document.
     */
    public class PageBorderColorButtonUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            ColorButton cb = (ColorButton) ic;
            HWrite activity = (HWrite) cb.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            if (pageInfo.borderColor == Color.TRANSPARENT) {
                pageInfo.borderColor = Color.BLACK;
            }
            cb.setColor(pageInfo.borderColor);
        }
    }

    /**
     * Applies the same transparent-to-black substitution as PageBorderColorButtonUpdater to the
     * colour picker; the activity comes from getViewContext here rather than getContext.
     */
    public class PageBorderColorPickerUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ic;
            HWrite activity = (HWrite) colorPickerCtrl.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            if (pageInfo.borderColor == Color.TRANSPARENT) {
                pageInfo.borderColor = Color.BLACK;
            }
            colorPickerCtrl.setColor(pageInfo.borderColor);
        }
    }

    /**
     * Selects the line-type entry for the current border style. The list order is not the numeric
     * order of the style codes: style 3 sits at index 5, after styles 4 to 7, and styles 18 and 19
     * follow at indexes 6 and 7.
     */
    public class PageBorderLineTypeListUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            List list = (List) ic;
            HWrite activity = (HWrite) list.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            int selectedIndex = getBorderLineTypeIndex(pageInfo.borderStyle);
            list.setSelectedIndex(selectedIndex);
        }

        /**
         * Returns -1 for any style outside the eight listed, including the no-border values 0 and
         * -1, so setSelectedIndex then receives -1.
         */
        private int getBorderLineTypeIndex(int borderStyle) {
            switch (borderStyle) {
            case 1 :
                return 0;
            case 3 :
                return 5;
            case 4 :
                return 1;
            case 5 :
                return 2;
            case 6 :
                return 3;
            case 7 :
                return 4;
            case 18 :
                return 6;
            case 19 :
                return 7;
            default :
                return -1;
            }
        }
    }

    /**
     * The Box and None buttons use the same test and always end up opposite. Style 0 or -1 counts
     * as no border, so None is checked and Box unchecked; any other style checks Box.
     */
    public class PageBorderBoxButtonUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button button = (Button) ic;
            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            int borderStyle = pageInfo.borderStyle;
            if (borderStyle == 0 || borderStyle == -1) {
                button.setChecked(false);
            } else {
                button.setChecked(true);
            }
        }
    }

    /**
     * Checked exactly when the border style is 0 or -1, the inverse of PageBorderBoxButtonUpdater.
     */
    public class PageBorderNoneButtonUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button button = (Button) ic;
            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            int borderStyle = pageInfo.borderStyle;
            if (borderStyle == 0 || borderStyle == -1) {
                button.setChecked(true);
            } else {
                button.setChecked(false);
            }
        }
    }

    /**
     * Enables the control only while a border exists, using the same 0/-1 no-border test as the
     * Box and None buttons. The control is therefore disabled whenever None would be checked.
     */
    public class PageBorderPropertyControlUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            HWrite activity = (HWrite) ic.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            int borderStyle = pageInfo.borderStyle;
            if (borderStyle == 0 || borderStyle == -1) {
                ic.setControlEnabled(false);
            } else {
                ic.setControlEnabled(true);
            }
        }
    }

    /**
     * Selects the gutter position by caption rather than index. It loads the localized IDS_Top or
     * IDS_Left string and relies on the combo holding an item with exactly that text, so the combo
     * items must come from the same string resources.
     */
    public class PageMarginGutterComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Combo combo = (Combo) ic;
            HWrite activity = (HWrite) combo.getContext();

            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            String caption = "";
            if (pageInfo.gutterAtTop) {
                caption = activity.getResources().getString(R.string.IDS_Top);
            } else {
                caption = activity.getResources().getString(R.string.IDS_Left);
            }
            combo.setSelectedByCaption(caption);
        }
    }

    /**
     * Sets the gutter spin's upper bound from the space left on the axis the gutter lies on, then
     * sets its current value. Every PageInfo length goes through convertUnit(0, v, 2), the same
     * conversion the other margin and size spins use, so all their bounds share units. Example
     * with the gutter on the left: width 210, left 25, right 25 gives max 210 - 25 - 25 - 12.6 =
     * 147.4.
     */
    public class PageMarginGutterSpinUpdater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {

            Spin spin = (Spin) ic;
            HWrite activity = (HWrite) spin.getViewContext();

            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float topMargin = UnitConverter.convertUnit(0, pageInfo.marginTop, 2);
            float bottomMargin = UnitConverter.convertUnit(0, pageInfo.marginBottom, 2);
            float height = UnitConverter.convertUnit(0, pageInfo.height, 2);
            float leftMargin = UnitConverter.convertUnit(0, pageInfo.marginLeft, 2);
            float rightMargin = UnitConverter.convertUnit(0, pageInfo.marginRight, 2);
            float width = UnitConverter.convertUnit(0, pageInfo.width, 2);
            float marginGutter = UnitConverter.convertUnit(0, pageInfo.marginGutter, 2);

            // With the gutter at the top, the bound is the height minus both vertical margins and
            // no 12.6 is subtracted. Only the horizontal case reserves that extra amount, as the
            // left, right and width spins also do.
            if (pageInfo.gutterAtTop) {
                spin.setMax((height - Math.abs(topMargin) - Math.abs(bottomMargin)));

            } else {
                spin.setMax((width - Math.abs(leftMargin) - Math.abs(rightMargin) - 12.6));
            }
            spin.setCur(marginGutter);

        }
    }

    /**
     * Shows the footer distance through the same convertUnit(0, v, 2) call; unlike the page margin
     * spins, no min or max is set here.
     */
    public class PageMarginFooterSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Spin spin = (Spin) ic;
            HWrite activity = (HWrite) spin.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            float footerMargin = UnitConverter.convertUnit(0, pageInfo.marginFooter, 2);
            spin.setCur(footerMargin);
        }
    }

    /**
     * Header counterpart of the footer spin: only the current value is set, with no bounds.
     */
    public class PageMarginHeaderSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Spin spin = (Spin) ic;
            HWrite activity = (HWrite) spin.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            float headerMargin = UnitConverter.convertUnit(0, pageInfo.marginHeader, 2);
            spin.setCur(headerMargin);
        }
    }

    /**
     * Caps the right margin so that the left margin, right margin and a left-side gutter still
     * leave 12.6 of width. The gutter counts only when gutterAtTop is false. Example: width 210,
     * left 30, gutter 10 gives max 210 - 30 - 10 - 12.6 = 157.4; with the gutter at the top, the
     * same page gives 167.4.
     */
    public class PageMarginRightSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Spin spin = (Spin) ic;
            HWrite activity = (HWrite) spin.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float leftMargin = UnitConverter.convertUnit(0, pageInfo.marginLeft, 2);
            float rightMargin = UnitConverter.convertUnit(0, pageInfo.marginRight, 2);
            float width = UnitConverter.convertUnit(0, pageInfo.width, 2);
            float marginGutter = 0;
            if(pageInfo.gutterAtTop == false) {
                marginGutter = UnitConverter.convertUnit(0, pageInfo.marginGutter, 2);
            }
            // Margins are taken as absolute values, so a negative stored margin still reduces the
            // bound by its size.
            spin.setMax((width - Math.abs(leftMargin) - Math.abs(marginGutter) - 12.6));
            spin.setCur(rightMargin);
        }
    }

    /**
     * Mirrors the right-margin spin: the bound subtracts the right margin instead of the left,
     * plus the left-side gutter and 12.6, so the two spins limit each other through the shared
     * width.
     */
    public class PageMarginLeftSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Spin spin = (Spin) ic;
            HWrite activity = (HWrite) spin.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float leftMargin = UnitConverter.convertUnit(0, pageInfo.marginLeft, 2);
            float rightMargin = UnitConverter.convertUnit(0, pageInfo.marginRight, 2);
            float width = UnitConverter.convertUnit(0, pageInfo.width, 2);
            float marginGutter = 0;
            if(pageInfo.gutterAtTop == false) {
                marginGutter = UnitConverter.convertUnit(0, pageInfo.marginGutter, 2);
            }

            spin.setMax((width - Math.abs(rightMargin) - Math.abs(marginGutter) - 12.6));
            spin.setCur(leftMargin);
        }
    }

    /**
     * Caps the bottom margin at the height minus the top margin and, only when the gutter is at
     * the top, minus the gutter. No reserve like the horizontal 12.6 is taken, so top + bottom +
     * gutter may reach the full height. Example: height 297, top 25, gutter 10 at top gives max
     * 262.
     */
    public class PageMarginBottomSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Spin spin = (Spin) ic;
            HWrite activity = (HWrite) spin.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float topMargin = UnitConverter.convertUnit(0, pageInfo.marginTop, 2);
            float bottomMargin = UnitConverter.convertUnit(0, pageInfo.marginBottom, 2);
            float height = UnitConverter.convertUnit(0, pageInfo.height, 2);
            float marginGutter = 0;
            if(pageInfo.gutterAtTop) {
                marginGutter = UnitConverter.convertUnit(0, pageInfo.marginGutter, 2);
            }

            spin.setMax((height - Math.abs(topMargin) - Math.abs(marginGutter)));
            spin.setCur(bottomMargin);
        }
    }

    /**
     * Same vertical rule as the bottom spin, with top and bottom swapped.
     */
    public class PageMarginTopSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Spin spin = (Spin) ic;
            HWrite activity = (HWrite) spin.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float topMargin = UnitConverter.convertUnit(0, pageInfo.marginTop, 2);
            float bottomMargin = UnitConverter.convertUnit(0, pageInfo.marginBottom, 2);
            float height = UnitConverter.convertUnit(0, pageInfo.height, 2);
            float marginGutter = 0;
            if(pageInfo.gutterAtTop) {
                marginGutter = UnitConverter.convertUnit(0, pageInfo.marginGutter, 2);
            }

            spin.setMax((height - Math.abs(bottomMargin) - Math.abs(marginGutter)));
            spin.setCur(topMargin);
        }
    }

    /**
     * Sets the lower bound of the page height to the sum of the absolute top, bottom and top-side
     * gutter values, the inverse of the bounds the top and bottom spins use. The current value is
     * the converted page height.
     */
    public class PageHeightSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Spin spin = (Spin) ic;
            HWrite activity = (HWrite) spin.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float topMargin = UnitConverter.convertUnit(0, pageInfo.marginTop, 2);
            float bottomMargin = UnitConverter.convertUnit(0, pageInfo.marginBottom, 2);
            float height = UnitConverter.convertUnit(0, pageInfo.height, 2);
            float marginGutter = 0;
            if(pageInfo.gutterAtTop) {
                marginGutter = UnitConverter.convertUnit(0, pageInfo.marginGutter, 2);
            }

            spin.setMin((Math.abs(topMargin) + Math.abs(bottomMargin) + Math.abs(marginGutter)));
            spin.setCur(height);

        }
    }

    /**
     * The lower bound of the page width is |left| + |right| + left-side gutter + 12.6, matching
     * the 12.6 reserve in the left, right and gutter spins. Example: left 25, right 25, no left
     * gutter gives min 62.6.
     */
    public class PageWidthSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Spin spin = (Spin) ic;

            HWrite activity = (HWrite) spin.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float leftMargin = UnitConverter.convertUnit(0, pageInfo.marginLeft, 2);
            float rightMargin = UnitConverter.convertUnit(0, pageInfo.marginRight, 2);
            float width = UnitConverter.convertUnit(0, pageInfo.width, 2);
            float marginGutter = 0;
            if(pageInfo.gutterAtTop == false) {
                marginGutter = UnitConverter.convertUnit(0, pageInfo.marginGutter, 2);
            }

            spin.setMin((Math.abs(leftMargin) + Math.abs(rightMargin) + Math.abs(marginGutter) + 12.6));
            spin.setCur(width);
        }
    }

    /**
     * Fills the combo with the page size names once, while it is still empty. It re-selects the
     * matching size on that first fill or when called with arg1 == 9; other arg1 values leave the
     * current selection untouched.
     */
    public class PageSizeComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Combo combo = (Combo) ic;
            HWrite activity = (HWrite) combo.getContext();

            String[] pageSizeNames = PageSizes.getPageSizeNames(activity);

            boolean isEmptyCombo = combo.isEmpty();
            // Set item That Clear ComboBox
            if (isEmptyCombo) {
                for (int index = 0; index < pageSizeNames.length; index++) {
                    combo.addItem(pageSizeNames[index]);
                }
            }

            if (arg1 == 9 || isEmptyCombo) {
                WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
                PageInfo pageInfo = new PageInfo();
                nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

                // Rounds each converted dimension to one decimal place before matching: 209.96
                // becomes (int)(2099.6 + 0.5) / 10 = 210.0, and 148.04 becomes 148.0.
                float width = (int) (UnitConverter.convertUnit(0, pageInfo.width, 2) *10 +0.5f)/ 10f;
                float height = (int) (UnitConverter.convertUnit(0, pageInfo.height, 2)* 10 +0.5f)/ 10f;
                float size[] = new float[] {width, height};

                // matchPageSize returns a string resource id, since it is passed to getString, or
                // -1; the orientation flag is passed along with the rounded size.
                int idx = PageSizes.matchPageSize(size, pageInfo.portrait);
                String caption = idx == -1 ? null : activity.getResources().getString(idx);

                // The loop does not break, so if two names equal the caption the last one is
                // selected; with no match or a null caption, -1 is set.
                int selectedIdx = -1;
                for (int index = 0; index < pageSizeNames.length; index++) {
                    if (caption != null && caption.equals(pageSizeNames[index])) {
                        selectedIdx = index;
                    }
                }
                combo.setSelectedIndex(selectedIdx);
            }
        }
    }

    /**
     * Forces toggle mode and shows the AllComments preference (default false) as the checked
     * state, so the preference, not the document, decides the check mark. The button is enabled
     * only when getCommentInfo succeeds and reports at least one comment.
     */
    public class ShowAndHideCommentsUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button button = (Button) ic;
            HWrite activity = (HWrite) button.getContext();
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("AllComments", false));
            CommentInfo ci = new CommentInfo();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean result = nativeInterface.getCommentInfo(activity.getDocId(), 0, ci);
            // The query result is tested before ci.total, so a failed query disables the button
            // whatever ci holds.
            button.setEnabled(result && ci.total > 0);
        }
    }

    /**
     * Enabled when no shape handle is active (type -1), or when a single selected shape holds a
     * textbox; a multi-selection disables it even if a textbox is present. hasTextbox is only
     * evaluated after the -1 test fails, because of the short-circuit &&.
     */
    public class PageBordersDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {
            Button button = (Button) ic;
            HWrite activity = (HWrite) button.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            boolean isOutOfSelectedShape = ni.getActiveShapeHandleType(docId) == -1;
            boolean isTextboxInSelctedShape = !isOutOfSelectedShape && WriteUtils.hasTextbox(ni.getActiveShapeInfo(docId)) && !ni.isShapeHandlerMultiSelected(docId);
            button.setEnabled(isOutOfSelectedShape || isTextboxInSelctedShape);
        }
    }

    /**
     * Holds the status logic shared by the five text-direction buttons; being static, it can be
     * called without an enclosing instance. It first resets the button to non-toggle and
     * unchecked, so every early return below leaves it unchecked.
     */
    public static class TextDirectionHelper {
        /**
         * Decides enablement from the kind of selection (textbox, table or body text), then checks
         * the button when that selection's current text flow equals selectedTextFlow.
         */
        public static void checkTextDirectionStatus(IControl ic, int selectedTextFlow) {
            Button button = (Button) ic;
            button.setToggle(false);
            button.setChecked(false);

            HWrite activity = (HWrite) button.getContext();
            // Print preview disables the button before any native query is made.
            if (activity.isPrintPreviewMode) {
                button.setControlEnabled(false);
                return;
            }

            WriteView writeEditorView = activity.getWriteEditorView();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            int selectionType = nativeInterface.getSelectionType(activity.getDocId());
            boolean isTextboxSelected = nativeInterface.hasTextboxInSelectedShape(activity.getDocId());
            boolean isTableSelected = false;
            boolean isEnable = true;

            // A selected textbox takes priority over table detection. With a textbox, only
            // multi-selection disables the button; story type and free-draw mode are not
            // consulted.
            if (isTextboxSelected) {
                if (nativeInterface.isShapeHandlerMultiSelected(activity.getDocId())) {
                    isEnable = false;
                }
            } else {
                // Selection types 202 and 205 always count as a table; 206 counts only when
                // canEditTable confirms it. Tables skip the story-type checks below.
                if ((selectionType == 202) || (selectionType == 205) ||
                        (selectionType == 206 && nativeInterface.canEditTable(activity.getDocId()))) {
                    isTableSelected = true;
                }

                if (isTableSelected == false) {
                    int storyType = nativeInterface.getStoryType(activity.getDocId());
                    boolean isHeader = storyType == 1;
                    boolean isFooter = storyType == 2;
                    boolean isNote = storyType == 4 || storyType == 3;
                    boolean isFreeDraw = writeEditorView.isFreedrawMode();
                    boolean isPrintPreview = activity.isPrintPreviewMode;

                    // Outside tables and textboxes, story types 1 to 4, free-draw mode or print
                    // preview disable the button.
                    if (isHeader || isFooter || isNote || isFreeDraw || isPrintPreview) {
                        isEnable = false;
                    }
                }
            }

            // The enabled state is applied before the toggle state is worked out; a disabled
            // button returns here unchecked.
            ic.setControlEnabled(isEnable);
            if (!isEnable) {
                button.setChecked(false);
                return;
            }

            // The flow to compare comes from a different source per selection: the selected
            // shape's mTextFlow, the page's textFlow for body text, or the cell's mTextFlow for
            // tables.
            boolean isToggled = false;
            if (isTextboxSelected) {
                ShapeInfo shapeInfo = new ShapeInfo();
                nativeInterface.getSelectedShapeInfo(activity.getDocId(), shapeInfo);
                isToggled = shapeInfo.mTextFlow == selectedTextFlow;
            } else if (isTableSelected == false) {
                PageInfo pageInfo = new PageInfo();
                nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
                isToggled = selectedTextFlow == pageInfo.textFlow;

                // For body text, buttons for flows 1 and 2 are disabled and unchecked whenever
                // they differ from the page flow. Example: with page textFlow 0, the Rotate90
                // button (flow 1) ends disabled, while the Vertical button (flow 4) stays enabled
                // but unchecked.
                if (isToggled == false) {
                    if (selectedTextFlow == 2 ||
                            selectedTextFlow == 1) {
                        button.setControlEnabled(false);
                        button.setToggle(false);
                        button.setChecked(false);
                        return;
                    }
                }
            } else {
                CellFormatStatus c = new CellFormatStatus();
                nativeInterface.getCellFormatStatus(activity.getDocId(), c);
                isToggled = c.mTextFlow == selectedTextFlow;
            }

            // Toggle mode is switched on only together with the checked state, so a direction
            // button that is not active behaves as a plain button.
            button.setToggle(isToggled);
            button.setChecked(isToggled);
        }
    }

    /**
     * The text-direction updaters differ only in the flow code they pass: 0 here, 4 for Vertical,
     * 1 for Rotate90, 2 for Rotate270 and 3 for RotateAsian270.
     */
    public class TextDirectionHorizontalUpdater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {
            TextDirectionHelper.checkTextDirectionStatus(ic, 0);
        }
    }

    public class TextDirectionVerticalUpdater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {
            TextDirectionHelper.checkTextDirectionStatus(ic, 4);
        }
    }

    /**
     * Flow 1 is one of the two codes the helper disables in body text unless the page already uses
     * that flow.
     */
    public class TextDirectionRotate90Updater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {
            TextDirectionHelper.checkTextDirectionStatus(ic, 1);
        }
    }

    /**
     * Flow 2 gets the same body-text treatment as flow 1: disabled unless the page flow is 2.
     */
    public class TextDirectionRotate270Updater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {
            TextDirectionHelper.checkTextDirectionStatus(ic, 2);
        }
    }

    /**
     * Flow 3 is outside the body-text special case, so in body text this button stays enabled and
     * is checked only when the page flow is 3.
     */
    public class TextDirectionRotateAsian270Updater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {
            TextDirectionHelper.checkTextDirectionStatus(ic, 3);
        }
    }

    /**
     * Sets enablement for the text-direction group as a whole, using the helper's rules without
     * the toggle part. A textbox is disabled only by multi-selection, a table (202, 205, or 206
     * with an editable table) is always enabled, and body text is disabled in story types 1 to 4,
     * free-draw mode or print preview. There is no early print-preview return, so print preview
     * alone does not disable the control while a textbox or table is selected.
     */
    public class TextDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {
            HWrite activity = (HWrite) ic.getViewContext();
            WriteView writeEditorView = activity.getWriteEditorView();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();

            int selectionType = nativeInterface.getSelectionType(activity.getDocId());
            boolean isTextboxSelected = nativeInterface.hasTextboxInSelectedShape(activity.getDocId());
            boolean isTableSelected = false;
            boolean isEnable = true;

            if (isTextboxSelected) {
                ShapeInfo shapeInfo = new ShapeInfo();
                nativeInterface.getSelectedShapeInfo(activity.getDocId(), shapeInfo);
                isEnable = !nativeInterface.isShapeHandlerMultiSelected(activity.getDocId());
            }
            else {

                if ((selectionType == 202) || (selectionType == 205) ||
                        (selectionType == 206 && nativeInterface.canEditTable(activity.getDocId()))){
                    isTableSelected = true;
                }

                if (isTableSelected == false) {
                    int storyType = nativeInterface.getStoryType(activity.getDocId());
                    boolean isHeader = storyType == 1;
                    boolean isFooter = storyType == 2;
                    boolean isNote = storyType == 4 || storyType == 3;
                    boolean isFreeDraw = writeEditorView.isFreedrawMode();
                    boolean isPrintPreview = activity.isPrintPreviewMode;

                    if (isHeader || isFooter || isNote || isFreeDraw || isPrintPreview) {
                        isEnable = false;
                    }
                }
            }

            ic.setControlEnabled(isEnable);
        }
    }

    /**
     * Applies the same shape test as PageBordersDlgUpdater but without the multi-selection check,
     * and is also disabled in print preview.
     */
    public class WaterMarkDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl ic, int arg1) {
            Button button = (Button) ic;
            HWrite activity = (HWrite) button.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            boolean isOutOfSelectedShape = ni.getActiveShapeHandleType(docId) == -1;
            boolean isTextboxInSelctedShape = !isOutOfSelectedShape && WriteUtils.hasTextbox(ni.getActiveShapeInfo(docId));
            button.setEnabled(!activity.isPrintPreviewMode && (isOutOfSelectedShape || isTextboxInSelctedShape));
        }
    }

    /**
     * Rebuilds the recent-shapes list from the activity's stored ids, then enables or disables the
     * shape galleries. The order of idList defines the container number stored in each recent
     * entry.
     */
    public class InsertShapeLinearUpdater implements IUpdater {
        /**
         * Index i here corresponds to stored container number i + 1, so reordering the entries
         * changes how saved recent entries are decoded.
         */
        private int[] idList = new int[] {
                R.id.IDC_LineShapeListContainer,
                R.id.IDC_RectShapeListContainer,
                R.id.IDC_BaseShapeListContainer,
                R.id.IDC_BlockArrowShapeListContainer,
                R.id.IDC_MathShapeListContainer,
                R.id.IDC_FlowChartShapeListContainer,
                R.id.IDC_StarShapeListContainer,
                R.id.IDC_CalloutShapeListContainer,
        };

        @Override
        public void updateView(IControl ic, int arg1) {
            // The activity comes from FrameEngine rather than from the control, and a null recent
            // list returns before any enabling, leaving the galleries as they were.
            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            ArrayList<Integer> list = activity.getRecentShapeList();
            if (list == null) {
                return;
            }

            LinearPanel panel = (LinearPanel) ic;
            ListContainer tableshapeListContainer;
            // The first child is either the recent-shapes ListContainer itself or a LinearPanel
            // whose first child is; the RecentList is the first element of that container's body
            // panel.
            if (panel.getAt(0) instanceof LinearPanel) {
                tableshapeListContainer = (ListContainer) ((LinearPanel) panel.getAt(0)).getAt(0);
            } else {
                tableshapeListContainer = (ListContainer) panel.getAt(0);
            }

            RecentList recentList = (RecentList) tableshapeListContainer.getBodyPanel().getAt(0);
            recentList.setMaxColCount(10);
            ListContainer shapeListContainer = null;
            List shapeList = null;
            // The recent list is cleared and refilled on every call, with at most 10 columns.
            recentList.clear();

            WriteInterface ni = activity.getWriteInterface();
            int docId = activity.getDocId();
            int storyType = ni.getStoryType(docId);

            // each entry encodes (container index + 1) * 100 + item index
            for (int i = list.size(); i > 0; i--) {
                // Entries are read from last to first. Example: 305 gives a = 3 and b = 5, so item
                // 5 of the container with id idList[2] is added. A container number of 0, one not
                // below panel.getCount(), a missing container or a list that cannot be built stops
                // the loop, and the entries before it in the list are then not added.
                int shape = list.get(i-1);
                int a = shape / 100;
                int b = shape % 100;

                if (panel.getCount() <= a || a-1 < 0) {
                    break;
                }
                shapeListContainer = (ListContainer) panel.findById(idList[a - 1]);
                if (shapeListContainer == null) {
                    break;
                }

                shapeList = (List) shapeListContainer.getBodyPanel().getAt(0);
                // A container whose body is not built yet is built with createChildElements and
                // read again.
                if (shapeList == null) {
                    shapeListContainer.createChildElements();
                    shapeList = (List) shapeListContainer.getBodyPanel().getAt(0);
                    if (shapeList == null) {
                        break;
                    }
                }

                recentList.add(shapeList, b);
            }
            // The recent list's own selection is reset after filling.
            recentList.setSelectedIndex(-1);

            boolean canInsertShape = true;
            // In story type 2, every container found by id is disabled; otherwise each is enabled.
            // The loop stops at the first id not found in the panel.
            for (int i = 0; i < idList.length; i++) {
                if (storyType == 2) {
                    canInsertShape = false;
                }
                shapeListContainer = (ListContainer) panel.findById(idList[i]);
                if (shapeListContainer == null) {
                    break;
                }
                shapeListContainer.setControlEnabled(canInsertShape);
            }

            boolean isNote = storyType == 4 || storyType == 3;
            boolean isFooter = storyType == 2;
            boolean canInsertTextbox = ni.canInsertTextbox(docId);
            boolean isEnable = false;

            // child count
            int cCount = panel.getCount();
            boolean isInMathcontainer = ni.isInMathContainer(docId);
            // The galleries are enabled only when the native side allows a textbox and the caret
            // is not in story types 2, 3 or 4, not in a math container and not in print preview.
            isEnable = (canInsertTextbox && !isNote && !activity.isPrintPreviewMode && !isInMathcontainer && !isFooter);

            // This pass runs after the story-type pass and sets each direct child, or the first
            // child of a nested LinearPanel. For any container both passes reach, this value is
            // the one that remains. Index 0 always uses the recent-shapes container found earlier.
            for (int i = 0; i < cCount; i++) {
                if (panel.getAt(i) instanceof LinearPanel) {
                    shapeListContainer = (ListContainer) ((LinearPanel) panel.getAt(i)).getAt(0);
                    if (i == 0) {
                        tableshapeListContainer.setControlEnabled(isEnable);
                    } else {
                        shapeListContainer.setControlEnabled(isEnable);
                    }
                } else {
                    shapeListContainer = (ListContainer) panel.getAt(i);
                    if (i == 0) {
                        tableshapeListContainer.setControlEnabled(isEnable);
                    } else {
                        shapeListContainer.setControlEnabled(isEnable);
                    }
                }
            }
        }
    }

    /**
     * Forces toggle mode and mirrors PageInfo.portrait; LandscapeUpdater shows the negation, so
     * exactly one of the two buttons is checked.
     */
    public class PortraitUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button button = (Button) ic;
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            button.setChecked(pageInfo.portrait);
        }
    }

    public class LandscapeUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button button = (Button) ic;
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            button.setChecked(!pageInfo.portrait);
        }
    }

    /**
     * Chooses the button bitmap by exact Locale.equals against six constants, so only ko_KR, ko,
     * zh_CN, zh, ja_JP and ja get sm_toggleformatsymbol. A locale such as zh_TW or en_US gets the
     * _en image. The checked state is not touched.
     */
    public class ShowAndHideUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button tb = (Button) ic;

            // check system locale
            AbstractWriteActivity activity = (AbstractWriteActivity) tb.getContext();
            Configuration config = activity.getResources().getConfiguration();

            Locale locale = config.locale;
            if (locale.equals(Locale.KOREA) || locale.equals(Locale.KOREAN) || locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) ||
                    locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) {
                tb.setBitmapById(R.drawable.sm_toggleformatsymbol);
            } else {
                tb.setBitmapById(R.drawable.sm_toggleformatsymbol_en);
            }
        }
    }

    /**
     * The checked state mirrors the frame status bar's show flag; isFreeDrawMode is not consulted
     * here despite the base class.
     */
    public class Status_BarUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button button = (Button) ic;
            if (!button.getToggle()) {
                button.setToggle(true);
            }

            button.setChecked(FrameEngine.getInstance().getFrame().getStatusBar().getToggleShow());
        }
    }

    /**
     * The checked state comes from the ToggleGridlineActor preference; enablement depends on
     * whether a table is selected and on the skin.
     */
    public class ToggleGridlineUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button tb = (Button) ic;
            if (!tb.getToggle()) {
                tb.setToggle(true);
            }
            AbstractWriteActivity activity = (AbstractWriteActivity) tb.getContext();
            tb.setChecked(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("ToggleGridlineActor", false));

            int docId = activity.getDocId();
            WriteInterface nativeInterface = activity.getWriteInterface();
            int selectionType = nativeInterface.getSelectionType(docId);
            boolean isEnabled = true;

            // Here canEditTable alone also counts as a table, without the 206 selection type that
            // the text-direction code requires.
            if ((selectionType == 202) || (selectionType == 205) ||
                    nativeInterface.canEditTable(docId)){
                isEnabled = true;
            } else {
                isEnabled = false;
            }

            boolean isPhoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();
            boolean isFreeDraw = isFreeDrawMode(ic);
            // phone UI - only freedraw mode
            // otherwise - freedraw mode || no table selected
            if (isPhoneUI ? isFreeDraw : isFreeDraw || !isEnabled) {
                isEnabled = false;
            } else {
                isEnabled = true;
            }
            tb.setEnabled(isEnabled);
        }
    }

    /**
     * Makes the same locale-based bitmap choice as ShowAndHideUpdater, then sets the checked state
     * from preferences and disables the button in free-draw mode.
     */
    public class ToggleFormatSymbolUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button tb = (Button) ic;
            if (!tb.getToggle()) {
                tb.setToggle(true);
            }

            // check system locale
            AbstractWriteActivity activity = (AbstractWriteActivity) tb.getContext();
            Configuration config = activity.getResources().getConfiguration();

            Locale locale = config.locale;
            if (locale.equals(Locale.KOREA) || locale.equals(Locale.KOREAN) || locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) ||
                    locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) {
                tb.setBitmapById(R.drawable.sm_toggleformatsymbol);
            } else {
                tb.setBitmapById(R.drawable.sm_toggleformatsymbol_en);
            }

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
            // Checked only when all three of the tab, space and paragraph preferences are true, or
            // when show-all-marks is true. Example: tab and space on, paragraph off and show-all
            // off gives unchecked.
            tb.setChecked(((pref.getBoolean("ToggleTabActor", false) && pref.getBoolean("ToggleSpaceActor", false)
                            && pref.getBoolean("ToggleParagraphActor", false)) || pref.getBoolean("write_pref_key_show_all_marks", false)));
            tb.setEnabled(!isFreeDrawMode(ic));
        }
    }

    /**
     * Only puts the button into toggle mode; its checked and enabled state are not set here.
     */
    public class ToggleUserDefineNewLineUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button tb = (Button) ic;
            if (!tb.getToggle()) {
                tb.setToggle(true);

            }
        }
    }

    /**
     * Like ToggleUserDefineNewLineUpdater, this only ensures toggle mode.
     */
    public class ToggleHiddenTextUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button tb = (Button) ic;
            if (!tb.getToggle()) {
                tb.setToggle(true);
            }
        }
    }

    /**
     * The locale picks sm_toggleparagraph or its _en variant by the same six-locale test. The
     * checked state is the ToggleParagraphActor preference or show-all-marks, and free-draw mode
     * disables the button.
     */
    public class ToggleParagraphUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button tb = (Button) ic;
            if (!tb.getToggle()) {
                tb.setToggle(true);
            }

            // check system locale
            AbstractWriteActivity activity = (AbstractWriteActivity) tb.getContext();
            Configuration config = activity.getResources().getConfiguration();

            Locale locale = config.locale;
            if (locale.equals(Locale.KOREA) || locale.equals(Locale.KOREAN) || locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) ||
                    locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) {
                tb.setBitmapById(R.drawable.sm_toggleparagraph);
            } else {
                tb.setBitmapById(R.drawable.sm_toggleparagraph_en);
            }

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
            tb.setChecked(pref.getBoolean("ToggleParagraphActor", false) || pref.getBoolean("write_pref_key_show_all_marks", false));
            tb.setEnabled(!isFreeDrawMode(ic));
        }
    }

    /**
     * Checked when ToggleSpaceActor or show-all-marks is set, so with show-all-marks on the button
     * shows checked whatever its own preference holds.
     */
    public class ToggleSpaceUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button tb = (Button) ic;
            if (!tb.getToggle()) {
                tb.setToggle(true);
            }
            AbstractWriteActivity activity = (AbstractWriteActivity) tb.getContext();
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);

            tb.setChecked(pref.getBoolean("ToggleSpaceActor", false) || pref.getBoolean("write_pref_key_show_all_marks", false));
            tb.setEnabled(!isFreeDrawMode(ic));
        }
    }

    /**
     * Tab counterpart of ToggleSpaceUpdater, reading ToggleTabActor with the same show-all-marks
     * override.
     */
    public class ToggleTabUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button tb = (Button) ic;
            if (!tb.getToggle()) {
                tb.setToggle(true);
            }
            AbstractWriteActivity activity = (AbstractWriteActivity) tb.getContext();
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);

            tb.setChecked(pref.getBoolean("ToggleTabActor", false) || pref.getBoolean("write_pref_key_show_all_marks", false));
            tb.setEnabled(!isFreeDrawMode(ic));
        }
    }

    /**
     * Enabled only outside free-draw mode and while the native zoom is below 4.0; at exactly 4.0
     * it is disabled.
     */
    public class ZoomIncUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button button = (Button) ic;

            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            float scale = nativeInterface.getZoom(activity);

            button.setEnabled(!isFreeDrawMode(ic) && scale < 4.0f);
        }
    }

    /**
     * Disabled when the zoom truncated to a whole percent is 25: both 0.25 and 0.259 give 25 and
     * disable it, while 0.3 gives 30 and enables it. Only that one value disables it, so 0.2 (20)
     * keeps it enabled.
     */
    public class ZoomDecUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button tb = (Button) ic;

            HWrite activity = (HWrite) tb.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            float zoom = nativeInterface.getZoom(activity);
            tb.setEnabled(!isFreeDrawMode(ic) && (int) (zoom * 100) != 25);
        }
    }

    /**
     * Selects the caption built from ZoomDlg.getZoomPercent, putting the percent sign first under
     * an RTL system layout (%150) and last otherwise (150%). Below 25 percent no caption is
     * selected and the previous selection stays. The combo is disabled in free-draw mode.
     */
    public class ZoomComboUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Combo combo = (Combo) ic;

            HWrite activity = (HWrite) combo.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();

            int percent = ZoomDlg.getZoomPercent(nativeInterface.getZoom(activity));
            if (percent >= 25) {
                String caption;
                if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
                    caption = "%" + percent;
                } else {
                    caption = percent + "%";
                }
                combo.setSelectedByCaption(caption);
            }
            combo.setEnabled(!isFreeDrawMode(ic));
        }
    }

    /**
     * Enabled unless free-draw mode is active; no zoom value is checked.
     */
    public class ZoomWidthUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button button = (Button) ic;
            button.setEnabled(!isFreeDrawMode(ic));
        }
    }

    /**
     * Same free-draw-only rule as ZoomWidthUpdater.
     */
    public class Zoom100Updater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button button = (Button) ic;
            button.setEnabled(!isFreeDrawMode(ic));
        }
    }

    /**
     * Same free-draw-only rule as the other fixed zoom buttons.
     */
    public class ZoomDlgUpdater extends FreeDrawCheckUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            Button button = (Button) ic;
            button.setEnabled(!isFreeDrawMode(ic));
        }
    }

    /**
     * Disabled for story types 3, 4 and 5, which the code names note and cell; print preview does
     * not affect it, unlike PageMarginUpdater.
     */
    public class PageBordersUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            HWrite activity = (HWrite) ic.getViewContext();

            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            int storyType = nativeInterface.getStoryType(activity.getDocId());

            boolean isNote = (storyType == 3) ||
                    (storyType == 4);
            boolean isCell = (storyType == 5);

            ic.setControlEnabled(!isNote && !isCell);
        }
    }

    /**
     * Uses the same story-type rule as PageBordersUpdater.
     */
    public class PageDirectionUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            HWrite activity = (HWrite) ic.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            int storyType = nativeInterface.getStoryType(activity.getDocId());
            boolean isNote = (storyType == 3) ||
                    (storyType == 4);
            boolean isCell = (storyType == 5);
            ic.setControlEnabled(!isNote && !isCell);
        }
    }

    /**
     * Adds print preview to the 3/4/5 story-type rule.
     */
    public class PageMarginUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {
            HWrite activity = (HWrite) ic.getViewContext();

            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            int storyType = (nativeInterface).getStoryType(activity.getDocId());

            boolean isNote = (storyType == 3) ||
                    (storyType == 4);
            boolean isCell = (storyType == 5);

            ic.setControlEnabled(!activity.isPrintPreviewMode && !isNote && !isCell);
        }
    }

    /**
     * Rebuilds the apply-to combo on every call and restores the selection from the static
     * PageSetUpIndex in the actor-package ViewActor, writing PageSetUpIndex back when it has to
     * fall back.
     */
    public class PageSetUpApplyToComboUpdater extends FreeDrawCheckUpdater implements IUpdater {
        /**
         * Adds one caption per known subtype in array order. Codes outside 0 to 4 are skipped, so
         * a combo position can differ from the array position when such codes appear.
         */
        private void addItem(Combo combo, int[] subTypes) {
            Resources res = combo.getContext().getResources();
            String caption_applyWholeDocument = res.getString(R.string.IDS_ApplyWholeDocument);
            String caption_applyThisPointForward = res.getString(R.string.IDS_ApplyThisPointForward);
            String caption_applySelectedText = res.getString(R.string.IDS_ApplySelectedText);
            String caption_applyThisSection2 = res.getString(R.string.IDS_ApplyThisSection);
            String caption_applySelectedSections = res.getString(R.string.IDS_ApplySelectedSections);

            for (int i = 0; i < subTypes.length; i++) {
                int subType = subTypes[i];
                switch (subType) {
                    case 4:
                        combo.addItem(caption_applyWholeDocument);
                        break;
                    case 1:
                        combo.addItem(caption_applyThisPointForward);
                        break;
                    case 2:
                        combo.addItem(caption_applySelectedText);
                        break;
                    case 0:
                        combo.addItem(caption_applyThisSection2);
                        break;
                    case 3:
                        combo.addItem(caption_applySelectedSections);
                        break;
                }
            }
        }

        /**
         * Maps an apply-target code to its caption; 0 and any unknown code both give the
         * IDS_ApplyThisSection caption.
         */
        private String getSelectCaption(Combo combo, int applyTarget) {
            Resources res = combo.getContext().getResources();
            String caption_applyWholeDocument = res.getString(R.string.IDS_ApplyWholeDocument);
            String caption_applyThisPointForward = res.getString(R.string.IDS_ApplyThisPointForward);
            String caption_applySelectedText = res.getString(R.string.IDS_ApplySelectedText);
            String caption_applyThisSection = res.getString(R.string.IDS_ApplyThisSection);
            String caption_applySelectedSections = res.getString(R.string.IDS_ApplySelectedSections);
            String caption_applyThisSection2 = res.getString(R.string.IDS_ApplyThisSection);

            String caption = caption_applyThisSection2;

            switch ( applyTarget ) {
                case 2:
                    caption = caption_applySelectedText;
                    break;
                case 1:
                    caption = caption_applyThisPointForward;
                    break;
                case 4:
                    caption = caption_applyWholeDocument;
                    break;
                case 0:
                    caption = caption_applyThisSection;
                    break;
                case 3:
                    caption = caption_applySelectedSections;
                    break;
                default:
                    caption = caption_applyThisSection2;
            }

            return caption;
        }

        @Override
        public void updateView(IControl ic, int arg1) {
            HWrite activity = (HWrite) ic.getViewContext();
            Combo combo = (Combo) ic;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            // Items are cleared first, so the combo always reflects what
            // getChangeColumnApplyToList reports for the current selection.
            combo.removeItemAll();
            int [] subtypes = ni.getChangeColumnApplyToList(activity.getDocId());

            addItem(combo, subtypes);
            boolean isFind = false;

            // The stored index is kept only if the native list still offers it; the selection is
            // then made by caption.
            for (int i = 0; i < subtypes.length; i++) {
                int target = subtypes[i];
                if(target == com.lordedor.office.hwrite.editor.hwritelib.actor.ViewActor.PageSetUpIndex) {
                    combo.setSelectedByCaption(getSelectCaption(combo, com.lordedor.office.hwrite.editor.hwritelib.actor.ViewActor.PageSetUpIndex));
                    isFind = true;
                    break;
                }
            }

            // The fallback selects the first item and translates its caption back to a code for
            // PageSetUpIndex. Example: if the list is {4, 1} and the stored index was 2, item 0 is
            // the whole-document caption, so PageSetUpIndex becomes 4. Because the fallback reads
            // item 0, it expects at least one known subtype.
            if(isFind == false) {
                Resources res = combo.getContext().getResources();
                String caption_applyWholeDocument = res.getString(R.string.IDS_ApplyWholeDocument);
                String caption_applyThisPointForward = res.getString(R.string.IDS_ApplyThisPointForward);
                String caption_applySelectedText = res.getString(R.string.IDS_ApplySelectedText);
                String caption_applyThisSection = res.getString(R.string.IDS_ApplyThisSection);
                String caption_applySelectedSections = res.getString(R.string.IDS_ApplySelectedSections);

                combo.setSelectedIndex(0);
                String caption = combo.getItem(0).toString();
                // A caption matching none of the five strings leaves applyTo at 0.
                int applyTo = 0;
                if (caption != null) {
                    if (caption.equals( caption_applyWholeDocument)) {
                        applyTo = 4;
                    } else if (caption.equals( caption_applyThisPointForward )) {
                        applyTo = 1;
                    } else if (caption.equals( caption_applySelectedText )) {
                        applyTo = 2;
                    } else if (caption.equals( caption_applyThisSection )) {
                        applyTo = 0;
                    } else if (caption.equals( caption_applySelectedSections )) {
                        applyTo = 3;
                    }
                }

                com.lordedor.office.hwrite.editor.hwritelib.actor.ViewActor.PageSetUpIndex = applyTo;
            }

            int storyType = (ni).getStoryType(activity.getDocId());
            boolean isNote = (storyType == 3) ||
                    (storyType == 4);
            // Disabled in free-draw mode and in story types 3 and 4; unlike the margin updaters,
            // story type 5 does not disable it.
            combo.setControlEnabled(!isFreeDrawMode(ic) && !isNote);
        }
    }

    /**
     * Checked when the margins match none of the four presets tested by the Normal, Narrow,
     * Moderate and Wide updaters. It is enabled outside print preview regardless of story type.
     */
    public class PageMarginCustomDlgUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button button = (Button) ic;
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageInfo = new PageInfo();

            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);
            float top, bottom, left, right;
            boolean isChecked = true;

            // Each preset value is converted with convertUnit(2, v, 0) and truncated with (int),
            // so 100.9 would become 100, then compared with the raw PageInfo margins. All four
            // sides must match exactly for a preset to count.
            top = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            bottom = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            left = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            right = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            if (top == pageInfo.marginTop && bottom == pageInfo.marginBottom &&
                    left == pageInfo.marginLeft && right == pageInfo.marginRight) {
                isChecked = false;
            }

            // Second preset: 12.7 on all four sides, the values PageMarginNarrowUpdater uses.
            top = (int) UnitConverter.convertUnit(2, 12.7f, 0);
            bottom = (int) UnitConverter.convertUnit(2, 12.7f, 0);
            left = (int) UnitConverter.convertUnit(2, 12.7f, 0);
            right = (int) UnitConverter.convertUnit(2, 12.7f, 0);
            if (top == pageInfo.marginTop && bottom == pageInfo.marginBottom &&
                    left == pageInfo.marginLeft && right == pageInfo.marginRight) {
                isChecked = false;
            }

            // Third preset: 25.4 top and bottom with 19.1 left and right, as in
            // PageMarginModerateUpdater.
            top = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            bottom = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            left = (int) UnitConverter.convertUnit(2, 19.1f, 0);
            right = (int) UnitConverter.convertUnit(2, 19.1f, 0);
            if (top == pageInfo.marginTop && bottom == pageInfo.marginBottom &&
                    left == pageInfo.marginLeft && right == pageInfo.marginRight) {
                isChecked = false;
            }

            // Fourth preset: 25.4 top and bottom with 50.8 left and right, as in
            // PageMarginWideUpdater.
            top = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            bottom = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            left = (int) UnitConverter.convertUnit(2, 50.8f, 0);
            right = (int) UnitConverter.convertUnit(2, 50.8f, 0);
            if (top == pageInfo.marginTop && bottom == pageInfo.marginBottom &&
                    left == pageInfo.marginLeft && right == pageInfo.marginRight) {
                isChecked = false;
            }

            button.setChecked(isChecked);
            button.setEnabled(!activity.isPrintPreviewMode);
        }
    }

    /**
     * Checked only when top and bottom match 25.4 and left and right match 50.8 after the same
     * convert-and-truncate step as the custom button. It is disabled in print preview and in story
     * types 3, 4 and 5.
     */
    public class PageMarginWideUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button button = (Button) ic;

            if (!button.getToggle()) {
                button.setToggle(true);
            }

            boolean isChecked = false;

            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();

            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float top, bottom, left, right;
            top = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            bottom = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            left = (int) UnitConverter.convertUnit(2, 50.8f, 0);
            right = (int) UnitConverter.convertUnit(2, 50.8f, 0);
            if (top == pageInfo.marginTop && bottom == pageInfo.marginBottom &&
                    left == pageInfo.marginLeft && right == pageInfo.marginRight) {
                isChecked = true;
            }

            button.setChecked(isChecked);
            int storyType = (nativeInterface).getStoryType(activity.getDocId());
            boolean isNote = storyType == 3 ||
                    storyType == 4;
            boolean isCell = storyType == 5;
            button.setEnabled(!activity.isPrintPreviewMode && !isNote && !isCell);
        }
    }

    /**
     * Applies the same test with 25.4 top and bottom and 19.1 left and right.
     */
    public class PageMarginModerateUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button button = (Button) ic;
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            boolean isChecked = false;

            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();

            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float top, bottom, left, right;
            top = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            bottom = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            left = (int) UnitConverter.convertUnit(2, 19.1f, 0);
            right = (int) UnitConverter.convertUnit(2, 19.1f, 0);
            if (top == pageInfo.marginTop && bottom == pageInfo.marginBottom &&
                    left == pageInfo.marginLeft && right == pageInfo.marginRight) {
                isChecked = true;
            }

            button.setChecked(isChecked);
            int storyType = (nativeInterface).getStoryType(activity.getDocId());
            boolean isNote = storyType == 3 ||
                    storyType == 4;
            boolean isCell = storyType == 5;
            button.setEnabled(!activity.isPrintPreviewMode && !isNote && !isCell);
        }
    }

    /**
     * Applies the same test with 12.7 on every side.
     */
    public class PageMarginNarrowUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            Button button = (Button) ic;
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            boolean isChecked = false;

            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();

            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float top, bottom, left, right;
            top = (int) UnitConverter.convertUnit(2, 12.7f, 0);
            bottom = (int) UnitConverter.convertUnit(2, 12.7f, 0);
            left = (int) UnitConverter.convertUnit(2, 12.7f, 0);
            right = (int) UnitConverter.convertUnit(2, 12.7f, 0);
            if (top == pageInfo.marginTop && bottom == pageInfo.marginBottom &&
                    left == pageInfo.marginLeft && right == pageInfo.marginRight) {
                isChecked = true;
            }

            button.setChecked(isChecked);
            int storyType = (nativeInterface).getStoryType(activity.getDocId());
            boolean isNote = storyType == 3 ||
                    storyType == 4;
            boolean isCell = storyType == 5;

            button.setEnabled(!activity.isPrintPreviewMode && !isNote && !isCell);
        }
    }

    /**
     * Applies the same test with 25.4 on every side and shares its enablement rule with the other
     * three presets.
     */
    public class PageMarginNormalUpdater implements IUpdater {

        @Override
        public void updateView(IControl ic, int arg1) {

            boolean isChecked = false;
            Button button = (Button) ic;
            if (!button.getToggle()) {
                button.setToggle(true);
            }

            HWrite activity = (HWrite) button.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();

            PageInfo pageInfo = new PageInfo();
            nativeInterface.getPageInfo(activity.getDocId(), pageInfo);

            float top, bottom, left, right;
            top = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            bottom = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            left = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            right = (int) UnitConverter.convertUnit(2, 25.4f, 0);
            if (top == pageInfo.marginTop && bottom == pageInfo.marginBottom &&
                    left == pageInfo.marginLeft && right == pageInfo.marginRight) {
                isChecked = true;
            }

            button.setChecked(isChecked);
            int storyType = (nativeInterface).getStoryType(activity.getDocId());
            boolean isNote = storyType == 3 ||
                    storyType == 4;
            boolean isCell = storyType == 5;

                button.setEnabled(!activity.isPrintPreviewMode && !isNote && !isCell);
        }
    }
}

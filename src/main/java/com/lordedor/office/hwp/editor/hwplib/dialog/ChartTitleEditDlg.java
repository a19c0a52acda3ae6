/*
 * Edits a chart or axis title. setParameter fills the text box, font, size, bold, italic and
 * colour controls from the actor's default set, and doIt reads them back into a new set for the
 * actor to run. The font combo is built from the activity's font faces on first use or after a
 * font-locale change, and its items get a font-preview drawer. show keeps the current activity in
 * a field that setParameter needs and opens the dialog only when a chart is selected, while
 * setTitle chooses the caption from the kind of actor.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.res.Resources;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.dlg.ChartTitleCommonDlg;
import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpColorUtil;
import com.lordedor.office.hwp.HwpFontFace;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.FontListItemDraw;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;

public class ChartTitleEditDlg extends ChartTitleCommonDlg {
    HwpApcActivity activity = null;

    @Override
    public void doIt() {
        HncParameterSet parameterSet = new HncParameterSet(32831);

        String ct = chartTextEdit.getEditText();
        String fn = "";
        fn = chartTextTypeCombo.getCurItem();

        int fs = 0;
        String fontSizeStr = chartTextSizeCombo.getCurItem();
        // The size caption must parse as an integer, or Integer.valueOf throws
        // NumberFormatException.
        fs = Integer.valueOf(fontSizeStr).intValue();

        int bl = 0;
        bl = boldBtn.getChecked() ? 1 : 0;

        int it = 0;
        it = italicBtn.getChecked() ? 1 : 0;

        parameterSet.setString(40961, ct);
        parameterSet.setString(40962, fn);
        parameterSet.setInt(40963, 4, fs);
        parameterSet.setInt(40965, 2, bl);
        parameterSet.setInt(40964, 2, it);

        // With no colour chosen, the colour entry is left out entirely; otherwise the colour set
        // is nested in an item set, inside a fill set whose type value is 1, the same path
        // setParameter walks back.
        if (!chartColorBtn.isNoneColor()) {
            int colorRef = chartColorBtn.getColor();
            HncParameterSet paraColor = HwpColorUtil.createColorSet(colorRef);

            HncParameterSet item = new HncParameterSet(40963);
            item.setItemSet(40962, paraColor);

            HncParameterSet fillTypeRet = new HncParameterSet(40962);
            fillTypeRet.setInt(40962, 6, 1);
            fillTypeRet.setItemSet(40963, item);
            parameterSet.setItemSet(40967, fillTypeRet);
        }

        actor.execute(parameterSet);
    }

    @Override
    public void setParameter() {
        HncParameterSet parameterSet = actor.getDefault();
        String ct = parameterSet.getString(40961);
        String fn = parameterSet.getString(40962);
        int fs = parameterSet.getInt(40963);
        int bl = parameterSet.getInt(40965);
        int it = parameterSet.getInt(40964);

        chartTextEdit.setText(ct);
        // Places the cursor after the last character of the loaded title.
        chartTextEdit.setSelection(chartTextEdit.length());
        // The stored size is divided by 100 to match the combo captions, so a stored 1000 selects
        // "10".
        chartTextSizeCombo.setSelectedByCaption(Integer.toString(fs / 100));
        boldBtn.setChecked(bl == 1);
        italicBtn.setChecked(it == 1);

        HncParameterSet fillTypeRet = parameterSet.getItemSet(40967);
        // A missing fill set, or one without the item, marks the colour as none; if the item
        // exists but holds no colour set, the button keeps whatever state it already had.
        if (fillTypeRet != null && fillTypeRet.itemExists(40963)) {
            HncParameterSet lineColor = fillTypeRet.getItemSet(40963);
            if (lineColor.itemExists(40962)) {
                HncParameterSet hncParameterSet = lineColor.getItemSet(40962);

                int chartLineColor = HwpColorUtil.getColorFromSet(hncParameterSet);
                // The stored colour value is converted to an Android colour before it reaches the
                // picker and the button.
                chartLineColor = ActionUtil.toAndroidColor(chartLineColor);
                chartColorPicker.setColor(chartLineColor);
                chartColorBtn.setColor(chartLineColor);
            }
        } else {
            chartColorBtn.setNoneColor(true);
        }

        // Clearing the combo after a font-locale change makes the block below rebuild it with the
        // new localized names.
        if (activity.getChangeFontLocale()) {
            chartTextTypeCombo.removeAllItems();
        }

        ArrayList<HwpFontFace> fonts = activity.getFontFaceItems(-1);
        String fontPath = null;
        if (chartTextTypeCombo.isEmpty()) {
            for (HwpFontFace itr : fonts) {
                fontPath = HncFontList.getFontFilePath(itr.faceName);
                String localFont = HncFontList.getLocalizedFamilyName(itr.faceName);
                // Falls back to the raw face name when no localized name exists.
                if(localFont == null || localFont.length() <= 0) {
                    localFont = itr.faceName;
                }

                // Faces without a font file are left out of the list.
                if (fontPath == null) {
                    continue;
                }

                itr.setLocalizedFaceName(localFont);

                // Faces whose file name ActionUtil accepts go into the combo's extra items; the
                // others are added as regular items, flagged when the file is a user font.
                if (ActionUtil.isFontFileName(new File(fontPath).getName())) {
                    chartTextTypeCombo.addMoreItem(localFont, fontPath);
                } else {
                    boolean isUserFont = UserFontPaths.Companion.isUserFontFile(fontPath);
                    chartTextTypeCombo.addItem(localFont, fontPath, isUserFont);
                }
            }
            chartTextTypeCombo.setCurrentLangIndex(-1);
        }

        if (chartTextTypeCombo.getControlEnabled()) {
            // The stored name is a face name, so it is turned into the localized caption used in
            // the list before selecting.
            String localFont = HncFontList.getLocalizedFamilyName(fn);
            if(localFont != null && localFont.length() > 0)
                fn = localFont;
            if(fn == null || fn.length() == 0) {
                chartTextTypeCombo.setSelectedByCaption("");
            }else {
                chartTextTypeCombo.setSelectedByCaption(fn);
            }
        }

        for (int i = 0; i < chartTextTypeCombo.getCount(); i++) {
            List.IListItem item = chartTextTypeCombo.getItemByIndex(i);

            if (item == null) {
                continue;
            }

            // Only items without a drawer get one, so reopening the dialog keeps the drawers
            // already attached.
            if (item.getOwnerDraw() == null) {
                FontListItemDraw owner = new FontListItemDraw();
                item.setOwnerDraw(owner);
                owner.setFontItemVisible(true);
            }
        }

    }

    @Override
    public void setTitle(Dialog dialog, Resources res) {
        // The actor's string form is matched by substring; if nothing matches, that string itself
        // becomes the title.
        String name = actor.toString();
        if (name.contains("HorizChartAxisTitleDlgActor")) {
            name = res.getString(R.string.IDS_HorizChartAxisTitleDlg);
        } else if (name.contains("VertChartAxisTitleDlgActor")) {
            name = res.getString(R.string.IDS_VertChartAxisTitleDlg);
        } else if (name.contains("ChartTitleDlgActor")) {
            name = res.getString(R.string.IDS_ChartTitleDlg);
        }
        dialog.setTitle(name);
    }

    @Override
    public void show(IDlgActor actor) {
        FrameEngine fe = FrameEngine.getInstance();
        activity = (HwpApcActivity)fe.getFrameActivity();
        if (activity != null && activity.isSelectedChart() == true) {
            super.show(actor);
        }
    }
}

/*
 * Edits a chart title or axis title through the shared chart-title controls. show fills those
 * controls from the actor's default parameter set, and doIt reads them back into a new set that it
 * passes to the actor. Both directions use the same item keys for text, font name, size, bold,
 * italic and an optional color. setParameter stores the defaults and gives the font combo its
 * font-list updater, and setTitle chooses the dialog caption from the actor's string form.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.dlg.ChartTitleCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ChartTitleEditDlg extends ChartTitleCommonDlg {
    private String chartFontName = "";
    /**
     * Looked up once, when the dialog object is built; the cast fails if the frame activity is not
     * an HCell, and show does nothing while this is null.
     */
    HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
    private HncParameterSet set;

    public ChartTitleEditDlg() {
    }

    @Override
    public void doIt()
    {
        HncParameterSet nSet = new HncParameterSet(2119);

        String text = chartTextEdit.getEditText();
        String fontName = this.chartTextTypeCombo.getCurItem();
        // The size caption must be a plain integer such as "12"; any other caption makes
        // Integer.valueOf throw NumberFormatException before anything is executed.
        int size = Integer.valueOf(chartTextSizeCombo.getCurItem()).intValue();
        int bold = boldBtn.getChecked() ? 1:0;
        int italic = italicBtn.getChecked() ? 1:0;

        nSet.setString( 28672, text );
        nSet.setString( 28673, fontName );
        nSet.setInt( 28674, 4, size );
        nSet.setInt( 28675, 2, bold );
        nSet.setInt( 28676, 2, italic );
        // The color key is written only when a color is chosen, matching show, which marks the
        // button as no color when that key is missing from the defaults.
        if(!chartColorBtn.isNoneColor())
            nSet.setInt( 28678, 4, chartColorBtn.getColor() );

        actor.execute(nSet);
    }

    @Override
    public void setParameter() {
        // show reads the title values from this set, so it must be filled before those reads.
        set = actor.getDefault();

        IUpdater updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(
                "FormatActor", "FaceNameFontListComboUpdaterForFontListCombo");
        chartTextTypeCombo.setUpdater(updater);
    }

    @Override
    public void setTitle(Dialog dlg, Resources resources) {
        String title = actor.toString();
        // Matches by substring on the actor's toString; if none of the three names appears, that
        // string itself becomes the title.
        if( title.contains("HorizChartAxisTitleDlgActor")) {
            title = resources.getString(R.string.IDS_HorizChartAxisTitleDlg);
        }
        else if( title.contains("VertChartAxisTitleDlgActor")) {
            title = resources.getString(R.string.IDS_VertChartAxisTitleDlg);
        }
        else if( title.contains("ChartTitleDlgActor")) {
            title = resources.getString(R.string.IDS_ChartTitleDlg);
        }
        dlg.setTitle(title);
    }

    @Override
    public void show(IDlgActor actor) {
        // Nothing is shown unless the view layout reports a single selected chart.
        if( activity == null || !activity.mHclViewLayout.isSelectedSingleChart() )
            return;
        super.show(actor);

        String text = set.getString(28672);
        String fontName = set.getString(28673);
        int size = set.getInt(28674);
        int bold = set.getInt(28675);
        int italic = set.getInt(28676);

        chartFontName = fontName;

        chartTextEdit.setText(text);
        // Selects the whole title, from 0 to its length, so typing replaces it.
        chartTextEdit.setSelection(0, chartTextEdit.getText().length());
        // Bold and italic are stored as 1 or 0; any other stored value leaves the button
        // unchecked.
        boldBtn.setChecked(bold == 1 ? true : false);
        italicBtn.setChecked(italic==1 ? true : false);

        if( set.itemExists(28678) ) {
            int color = set.getUInt(28678);
            chartColorPicker.setColor(color);
            chartColorBtn.setColor(color);
        }
        else {
            chartColorBtn.setNoneColor(true);
        }
        chartTextTypeCombo.setSelectedByCaption(fontName);
        chartTextSizeCombo.setSelectedByCaption(Integer.toString(size));
    }
}

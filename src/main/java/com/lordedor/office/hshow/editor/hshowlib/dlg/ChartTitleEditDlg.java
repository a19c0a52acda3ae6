/*
 * Edits a chart or axis title: its text, font, size, bold and italic flags and an optional color.
 * setParameter copies the actor's default set into the controls and keeps that set in m_Set. doIt
 * writes the controls back into m_Set and executes it. show stores the frame activity that
 * setParameter later writes the font name into, so show must run first. The dialog title is picked
 * from the actor's toString text.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.res.Resources;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.dlg.ChartTitleCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

public class ChartTitleEditDlg extends ChartTitleCommonDlg {
    private HncParameterSet m_Set = null;
    private HShow activity;
    
    @Override
    public void doIt() {
      // A new set is made only when setParameter has not supplied one.
      if (this.m_Set == null) {
          this.m_Set = new HncParameterSet(12358);
      }
        String chart_title = chartTextEdit.getEditText();
        String font_name = chartTextTypeCombo.getCurItem();

        // The size combo caption is parsed as an integer, and a caption that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        int sz = Integer.valueOf(chartTextSizeCombo.getCurItem()).intValue();
        int is_bold = boldBtn.getChecked() ? 1 : 0;
        int is_italic = italicBtn.getChecked() ? 1 : 0;
        this.m_Set.setString(28672, chart_title);
        this.m_Set.setString(28673, font_name);
        this.m_Set.setInt(28674, 4, sz);
        this.m_Set.setInt(28675, 2, is_bold);
        this.m_Set.setInt(28676, 2, is_italic);

      // The color key is written only when a color is picked, and setParameter treats its absence
      // as no color.
      if(!chartColorBtn.isNoneColor()){
          int color = chartColorBtn.getColor();
          this.m_Set.setInt(28678, 4, color);
      }
        this.actor.execute(this.m_Set);
    }

    @Override
    public void setParameter() {
        this.m_Set = actor.getDefault();
        String _title = m_Set.getString(28672);
        String _fontName = m_Set.getString(28673);
        int _fontSize = m_Set.getInt(28674);
        int _bold = m_Set.getInt(28675);
        int _italic = m_Set.getInt(28676);
        this.chartTextEdit.setText(_title);
        this.chartTextEdit.setSelection(this.chartTextEdit.length());
        // The font name goes to the activity field rather than to the font combo.
        this.activity.chartFontName = _fontName;
        this.chartTextSizeCombo.setSelectedByCaption(Integer.toString(_fontSize));
        this.boldBtn.setChecked(_bold == 1);
        this.italicBtn.setChecked(_italic == 1);
        if (this.m_Set.itemExists(28678)) {
            int _color = this.m_Set.getInt(28678);
            this.chartColorPicker.setColor(_color);
            this.chartColorBtn.setColor(_color);
        } else {
            this.chartColorBtn.setNoneColor(true);
        }
    }

    @Override
    public void setTitle(Dialog _dlg, Resources _r) {
        // If the actor's text matches none of the three names, that text itself becomes the title.
        String _title = actor.toString();
        if (_title.contains("HorizChartAxisTitleDlgActor")) {
            _title = _r.getString(R.string.IDS_HorizChartAxisTitleDlg);
        } else if (_title.contains("VertChartAxisTitleDlgActor")) {
            _title = _r.getString(R.string.IDS_VertChartAxisTitleDlg);
        } else if (_title.contains("ChartTitleDlgActor")) {
            _title = _r.getString(R.string.IDS_ChartTitleDlg);
        }

        _dlg.setTitle(_title);
    }

    @Override
    public void show(IDlgActor paramIDlgActor) {
      this.activity = (HShow) FrameEngine.getInstance().getFrameActivity();
      if (activity != null && activity.isSelectedSingleChart()) {
        super.show(paramIDlgActor);
      }
    }
}

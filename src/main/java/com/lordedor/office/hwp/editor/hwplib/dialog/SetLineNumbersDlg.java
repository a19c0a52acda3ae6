/*
 * Edits the line-numbering items of the default parameter set. initControl sets the spin ranges
 * and loads the count-by, start and distance values, plus a mode from 1 to 3 shown in three
 * radios. The OK listener writes them back and runs actor.execute. The distance spin works in
 * millimetres while its item is stored in HWP units, with UnitConverter converting both ways.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

public class SetLineNumbersDlg extends HwpDialog{
	private Spin m_StartNum;
	private Spin m_Distance;
	private Spin m_CountBy;
	private Radio m_NewSection;
	private Radio m_NewPage;
	private Radio m_Continuous;

	private int USHRT_MAX = 65535;

	private int MAX_PAPER_SIZE = 1188; // mm, the largest paper side PageSetupDlg allows

	private Button okBtn;
	private Button cancelBtn;

	/**
	 * Returns -1 when set has no item set 24576; initControl treats -1 as the signal to fall back
	 * to MAX_PAPER_SIZE.
	 */
	private int getPageLeftMargin()	{
		HncParameterSet pageDef = set.getItemSet(24576);
		if( pageDef != null)
			return pageDef.getInt(16389);
		return -1;
	}
	
	private void initControl() {
		m_CountBy.setMin(1.0f);
		m_CountBy.setMax(USHRT_MAX);

		m_StartNum.setMin(1.0f);
		m_StartNum.setMax(USHRT_MAX);
		int spin_max = getPageLeftMargin();
		
		// The fallback is converted to HWP units only so that the next step can convert it back to
		// millimetres, the same way as a stored margin.
		if (spin_max == -1) {
			spin_max = UnitConverter.floatToHwpUnit(MAX_PAPER_SIZE);
		}
		m_Distance.setMin(1.0f);
		m_Distance.setMax(UnitConverter.hwpUnitToMmFloat(spin_max));

		m_CountBy.setCur(set.getInt(16421));
		m_StartNum.setCur(set.getInt(16423));
		m_Distance.setCur(UnitConverter.hwpUnitToMmFloat(set.getInt(16422)));

		// Mode values other than 1, 2 or 3 check no radio, leaving the layout's own state.
		int nMode = set.getUInt(16420);
		if( nMode == 1)	m_NewPage.setControlChecked( true);
		else if ( nMode == 2)	m_NewSection.setControlChecked( true);
		else if ( nMode == 3)	m_Continuous.setControlChecked( true);
	}

	@Override
	public void addListener() {
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Spin values are truncated to int, and the distance is converted from millimetres
				// back to HWP units, the inverse of initControl.
				set.setUInt(16421, 7, (int)m_CountBy.getCur());
				set.setUInt(16423, 7, (int)m_StartNum.getCur());
				set.setUInt(16422, 9, UnitConverter.floatToHwpUnit((float)m_Distance.getCur()));

				// If no radio is checked, item 16420 keeps its previous value.
				if( m_NewPage.getControlChecked() ) set.setUInt(16420, 6, 1);
				else if( m_NewSection.getControlChecked() ) set.setUInt(16420, 6, 2);
				else if( m_Continuous.getControlChecked() ) set.setUInt(16420, 6, 3);

				actor.execute(set);
				dialog.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public void getControls() {
		okBtn = (Button)findById("{Hwp___Group2___ActionGroup2___IDD_SET_LINE_NUMBERS_IDOK}");
		cancelBtn = (Button)findById(R.id.IDC_Cancel);

		m_StartNum = (Spin)findById("{Hwp___Group2___ActionGroup2___IDD_SET_LINE_NUMBERS_IDC_LINENUM_START}");
		m_Distance = (Spin)findById("{Hwp___Group2___ActionGroup2___IDD_SET_LINE_NUMBERS_IDC_LINENUM_DISTANCE}");
		m_CountBy = (Spin)findById("{Hwp___Group2___ActionGroup2___IDD_SET_LINE_NUMBERS_IDC_LINENUM_COUNTBY}");
		m_NewSection = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_SET_LINE_NUMBERS_IDC_LINENUM_NEWSECTION}");
		m_NewPage = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_SET_LINE_NUMBERS_IDC_LINENUM_NEWPAGE}");
		m_Continuous = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_SET_LINE_NUMBERS_IDC_LINENUM_CONTINUOUS}");
	}

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_set_line_numbers_dlg.xml"));
	}

	@Override
	public void show() {
        // initControl runs on every show, so the controls reflect set each time.
        initControl();
		if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }	
}

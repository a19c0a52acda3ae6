/*
 * Sets a new starting number for one of six numbered kinds chosen by radio buttons. init takes the
 * actor's default set and loads the layout, and show builds the radio array and resets the spin in
 * initControl. Each radio click reruns updateControl to set the spin's minimum. OK stores the
 * checked radio's index and the spin value in the set and runs the actor.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class NewNumberDlg extends HwpDialog 
{
	
	private Button mOkBtn;
	private Button mCancelBtn;
	private Radio mNewNumPage;
	private Radio mNewNumFootNote;
	private Radio mNewNumEndNote;
	private Radio mNewNumPicture;
	private Radio mNewNumTable;
	private Radio mNewNumEquation;
	private Spin mNewNumStartSpin;
	/**
	 * Filled in initControl, so the OK handler and updateControl depend on show having run first.
	 * This array's order, not the order in which listeners are added, fixes the index stored on
	 * OK.
	 */
	private Radio[] mNewNumRadios;
	
	/**
	 * Page numbers may start at 0 when updateControl allows it; the other kinds start at 1.
	 */
	private final int START_PAGENUM_MIN = 0;
	private final int START_NUMBER_MIN = 1;
	private final int START_NUMBER_MAX = 65535;

	@Override
	public void addListener() 
	{
		mOkBtn.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) 
			{
				int nRadioNum = 0;
				
				// The first checked radio wins; with none checked, index 0 is sent.
				for (int i = 0; i < mNewNumRadios.length; i++)
				{
					if (mNewNumRadios[i].getControlChecked() == true)
					{
						nRadioNum = i;
						break;
					}
				}
				
				// The index follows the array order built in initControl, e.g. the picture radio
				// sends 3.
				set.setUInt(16384, 6, nRadioNum);
				set.setUInt(16385, 7, (int)mNewNumStartSpin.getCur());
				
				actor.execute(set);
				
				dialog.dismiss();
			}
		});
		
		mCancelBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		mNewNumPage.setOnClickListener(newNumRadioClickListener);
		mNewNumEndNote.setOnClickListener(newNumRadioClickListener);
		mNewNumTable.setOnClickListener(newNumRadioClickListener);
		mNewNumFootNote.setOnClickListener(newNumRadioClickListener);
		mNewNumPicture.setOnClickListener(newNumRadioClickListener);
		mNewNumEquation.setOnClickListener(newNumRadioClickListener);
	}
	
	/**
	 * One shared listener serves all six radios, since updateControl reads the checked state
	 * itself rather than the clicked view.
	 */
	private OnClickListener newNumRadioClickListener = new OnClickListener() 
	{
		@Override
		public void onClick(View v) 
		{
			updateControl();
		}
	};
	
	@Override
	public void getControls() {
		
		mOkBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_NEW_NUMBER_IDOK}");
		mOkBtn.setContainerType(ContainerType.Dialog);
		mCancelBtn = (Button) findById(R.id.IDC_Cancel);
		mCancelBtn.setContainerType(ContainerType.Dialog);
		
		mNewNumPage = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_NEW_NUMBER_IDC_NEWNUM_PAGE}");
		mNewNumPage.setContainerType(ContainerType.Dialog);
		mNewNumFootNote = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_NEW_NUMBER_IDC_NEWNUM_FOOTNOTE}");
		mNewNumFootNote.setContainerType(ContainerType.Dialog);
		mNewNumEndNote = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_NEW_NUMBER_IDC_NEWNUM_ENDNOTE}");
		mNewNumEndNote.setContainerType(ContainerType.Dialog);
		mNewNumPicture = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_NEW_NUMBER_IDC_NEWNUM_PICTURE}");
		mNewNumPicture.setContainerType(ContainerType.Dialog);
		mNewNumTable = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_NEW_NUMBER_IDC_NEWNUM_TABLE}");
		mNewNumTable.setContainerType(ContainerType.Dialog);
		mNewNumEquation = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_NEW_NUMBER_IDC_NEWNUM_EQUATION}");
		mNewNumEquation.setContainerType(ContainerType.Dialog);
		mNewNumStartSpin = (Spin) findById("{Hwp___Group2___ActionGroup2___IDD_NEW_NUMBER_IDC_STATIC_NEWNUM_START}");
		mNewNumStartSpin.setContainerType(ContainerType.Dialog);
	}

	@Override
	public void init() 
	{
		context = actor.getContext();
		
		set = actor.getDefault(); 
		
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_new_number_dlg.xml"));
	}

	@Override
	public void show() 
	{
		initControl();
		
		if (dialog != null)
    	{
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    	}
	}
	
	private void initControl()
	{
		mNewNumRadios = new Radio[6];
		
		mNewNumRadios[0] = mNewNumPage;
		mNewNumRadios[1] = mNewNumFootNote;
		mNewNumRadios[2] = mNewNumEndNote;
		mNewNumRadios[3] = mNewNumPicture;
		mNewNumRadios[4] = mNewNumTable;
		mNewNumRadios[5] = mNewNumEquation;
		
		// The maximum of 65535 is set once here and kept for every radio; updateControl changes
		// only the minimum and the current value.
		mNewNumStartSpin.setMin(START_PAGENUM_MIN);
		mNewNumStartSpin.setMax(START_NUMBER_MAX);
		mNewNumStartSpin.setCur(START_PAGENUM_MIN);
		
		// Checking the page radio before updateControl makes the spin start from the page rule.
		mNewNumRadios[0].setControlChecked(true);
		updateControl();
	}
	
	public void updateControl()
	{
		int nRadioNum = 0;
		
		for (int i = 0; i < mNewNumRadios.length; i++)
		{
			if (mNewNumRadios[i].getControlChecked() == true)
			{
				nRadioNum = i;
			}
		}
		
		// Key 16386 of the default set decides whether the page radio allows 0.
		int nValue = set.getInt(16386);
		
		// For example, with the page radio checked and 16386 equal to 0, the spin allows 0 and
		// shows 0. With any other radio, or a nonzero value, it shows 1.
		if (nRadioNum == 0)
		{
			if (nValue == 0)
			{
				mNewNumStartSpin.setMin(START_PAGENUM_MIN);
				mNewNumStartSpin.setCur(START_PAGENUM_MIN);
			}
			else
			{
				mNewNumStartSpin.setMin(START_NUMBER_MIN);
				mNewNumStartSpin.setCur(START_NUMBER_MIN);
			}
		}
		else
		{
			// Every radio change resets the current value to the minimum, discarding any number
			// typed before.
			mNewNumStartSpin.setMin(START_NUMBER_MIN);
			mNewNumStartSpin.setCur(START_NUMBER_MIN);
		}
		
		// Redraws the spin so the new range and value appear at once.
		mNewNumStartSpin.invalidateView();
	}
}

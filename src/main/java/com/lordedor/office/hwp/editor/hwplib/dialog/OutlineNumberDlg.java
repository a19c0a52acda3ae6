/*
 * Runs a dialog that sets the outline numbering shape, how numbering starts and where the change
 * applies, all through the shared parameter set taken from the actor in init. show fills the
 * controls from that set, and the radio listener keeps the two numbering-type radios exclusive
 * while tracking the chosen type in m_nParaNumType. On OK, the apply-to choice is converted and
 * executed first, then the chosen shape is loaded into the set, the type and start number are
 * written into item set 24577, and the set is executed again. init must run before show, because
 * initControl reads set and context.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

public class OutlineNumberDlg extends HwpDialog {

	private Button okBtn;
	private Button cancelBtn;
	private Radio frontNumberRadio;
	private Radio startNumberRadio;
	private Spin startNumberSpin;
	private Label startNumberLabel;
	private Combo m_cApplyTo;
	private List m_cList;

	/**
	 * Apply-to value as the engine stores it under key 28684; the combo index is converted to and
	 * from this value by separate actions.
	 */
	private int m_nApplyTo;
	/**
	 * Holds either HWPNUM_TYPE_FRONT or HWPNUM_TYPE_START, compared directly with the value read
	 * from and written to key 16485.
	 */
	protected int m_nParaNumType;
	private int HWPNUM_TYPE_FRONT = 0;
	private int HWPNUM_TYPE_START = 1;
	/**
	 * Upper bound given to the start-number spin, whose lower bound is 1.
	 */
	private double PARANUM_START_MAX = 0x10000;
	
	@Override
	public void addListener() {
		
		okBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Runs before the numbering fields are written, and it executes the set on its own
				// with only the apply-to value updated.
				updateSectionApplyCombo(false);
	      
				// Overwrites the set's contents with the numbering shape at the list's selected
				// index, so it must come before the fields below are written into it.
				actor.mActivity.getOutlineNumByIndex(m_cList.getSelectedIndex(), set);
				
				HncParameterSet pSet = set.getItemSet(24577);
				
				// Returning here leaves the dialog open and skips the second execute.
				if(pSet == null)
					return;
				
				pSet.setUInt(16485, 6, m_nParaNumType);
		      
				// The start number goes to keys 16484 and 16486 only when a start value was chosen
				// and the spin holds a value; every other path writes 0 to 16484 and leaves 16486
				// untouched.
				if (m_nParaNumType == HWPNUM_TYPE_START) {
					if (!startNumberSpin.getDoNotCare()) {
						int nTemp = (int)startNumberSpin.getCur();
						pSet.setUInt(16484, 7, nTemp);
						pSet.setUInt(16486, 7, nTemp);
					} else {
						pSet.setUInt(16484, 7, 0);
					}		         
				} else {
					pSet.setUInt(16484, 7, 0);
				}
			      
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
		
		frontNumberRadio.setOnCheckedChangeListener(radioOnCheckedChangeListener);
		startNumberRadio.setOnCheckedChangeListener(radioOnCheckedChangeListener);
	}
	
    /**
     * Makes the two radios behave as a group: checking one unchecks the other, records the
     * matching numbering type and enables the spin and label only for the start-number radio.
     * Unchecking events are ignored.
     */
    private CompoundButton.OnCheckedChangeListener radioOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    	
    	public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
			if (isChecked) {
				if (btn != ControlUtil.toView(frontNumberRadio)) {
					frontNumberRadio.setControlChecked(false);
					m_nParaNumType = HWPNUM_TYPE_START;
				} 

				// Both tests run for every checked event, so when the front radio fires, the first
				// block is skipped and this one sets FRONT.
				if (btn != ControlUtil.toView(startNumberRadio)) {
					startNumberRadio.setControlChecked(false);
					m_nParaNumType = HWPNUM_TYPE_FRONT;
				} 
				
				if (btn != ControlUtil.toView(startNumberRadio)) {
					startNumberSpin.setControlEnabled(false);
					startNumberLabel.setControlEnabled(false);
				} else {
					startNumberSpin.setControlEnabled(true);
					startNumberLabel.setControlEnabled(true);
				}
				
			}
    	}
	};
	

	@Override
	public void getControls() {
		
		okBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		cancelBtn = (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		frontNumberRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDC_RADIO_NS_FORNT_NUMBER}");
		
		startNumberRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDC_RADIO_NS_START_NUMBER}");
		
		startNumberSpin = (Spin) findById(R.id.Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDC_STATIC_1);
		
		startNumberLabel = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDC_STATIC_NS_NUM}");
		
		m_cApplyTo = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDC_OUTLINE_APPLYTO_STATIC}");
		
		m_cList = (List) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDC_OUTLINE_NUMSHAPE_STATIC}");
	
	}

	@Override
	public void init() {
		
		Loader loader = Loader.getInstance();
		
		context = actor.getContext();
		
		set = actor.getDefault();
		
		dialog = loader.loadDialog(context, 
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_number_outline_dlg.xml"));
	}

	@Override
	public void show() {
		
		// Controls are filled before the dialog is displayed, so the window opens with the stored
		// values.
		initControl();
		
		if(dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		
	}
	
	//초기상태 설정
	private void initControl() {
		
		// The apply-to list is loaded first, since it needs the set's stored apply-to value.
		updateSectionApplyCombo(true);
		
		m_cList.setSelectedIndex(actor.mActivity.getOutlineNumIndex(set));
		
		HncParameterSet pSet = (HncParameterSet)set.getItemSet(24577);
		
		if(pSet != null) {
			// Values other than 0 or 1 leave both radios untouched here.
			m_nParaNumType = pSet.getUInt(16485);
			if (m_nParaNumType == HWPNUM_TYPE_START) {
				startNumberRadio.setControlChecked(true);
			} else if (m_nParaNumType == HWPNUM_TYPE_FRONT) {
				frontNumberRadio.setControlChecked(true);
			}
		}
		
		startNumberSpin.setMin(1);
		startNumberSpin.setMax(PARANUM_START_MAX);
		
		HncParameterSet pSet2 = (HncParameterSet)set.getItemSet(24577);
		if (pSet2 != null) {
			// A missing 16484 puts the spin in its don't-care state, and the OK handler then
			// writes 0 instead of reading the spin.
			if (pSet2.itemExists(16484)) {
				if (startNumberSpin.getDoNotCare())
					startNumberSpin.setDoNotCare(false);
				
				int nTemp = pSet2.getUInt(16484);
				// A nonzero start number is the only path that ends with the start radio checked,
				// because the early return skips the front-radio check at the end. For example, 5
				// sets the spin to 5 and checks start.
				if (nTemp != 0) {
					startNumberSpin.setCur(nTemp);
					startNumberRadio.setControlChecked(true);
					return;
				}
				
				startNumberSpin.setCur(1);
			} else {
				startNumberSpin.setDoNotCare(true);
			}
		}

		// Reached when 16484 is 0 or absent, or the item set is missing, so front becomes checked
		// even if 16485 had chosen start.
		frontNumberRadio.setControlChecked(true);
	}

	/**
	 * Converts between the stored apply-to value and the combo's index through two engine actions
	 * on a fresh parameter set. Loading fills the combo with the action's strings and selects the
	 * returned index. Saving turns the selected index back into a value, stores it in the set and
	 * executes the set.
	 */
	private void updateSectionApplyCombo(boolean bLoad) {
		
		// hwp_number_outline_dlg.xml 의 ApplyTo 콤보박스 리스트 가져오기
    	
    	HncParameterSet pSet = new HncParameterSet(12296);
    	
		if (bLoad) {
			
		    if (set.itemExists(28684))
		        m_nApplyTo = set.getUInt(28684);
		    else
		        m_nApplyTo = 0;

		    pSet.setUInt(28672, 6, m_nApplyTo);

		    HwpAction action = ((HwpApcActivity)context).createAction(34033);
		    action.execute(pSet);
		    action.release();

		    m_cApplyTo.removeAllItems();
		    
		    // When no list comes back, the combo stays empty and the selection falls back to the
		    // value read from the set.
		    HncParameterArray pArray = (HncParameterArray)pSet.getItemArray(28673);
		    if(pArray != null) {
		        for (int i = 0; i < pArray.getCount(); i++) {
		        	m_cApplyTo.addItem(pArray.getString(i));
		        }
		    
		        m_nApplyTo = pSet.getInt(28674);
		        // An index of -1 becomes 0, so the first entry is selected, for example when the
		        // stored value matches no entry.
		        if (m_nApplyTo == -1)
		            m_nApplyTo = 0;
		    }
		    
		    m_cApplyTo.setSelectedIndex(m_nApplyTo);
		      
		} else {
			
			  pSet.setInt(28674, 5, m_cApplyTo.getSelectedIndex());

			  HwpAction action = ((HwpApcActivity)context).createAction(34032);
			  action.execute(pSet);
			  action.release();

			  m_nApplyTo = pSet.getUInt(28672);

			  set.setUInt(28684, 6, m_nApplyTo);
			  actor.execute(set);
		} 
	}
	
}

/*
 * Edits memo properties. init fetches the actor's default parameter set and loads the dialog
 * layout, getControls resolves the widgets, addListener wires them, and show fills them from the
 * set through initControl before centering the dialog. The OK handler writes the width into the
 * nested item set, and also the colors, line type and line weight unless the memo style is locked.
 * It then resolves the apply-to choice into the outer set and runs the actor with that set. The
 * line-type list and the three color pickers are popups that push their choice into sibling
 * controls and close themselves.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

public class MemoShapeDlg extends HwpDialog 
{
	private Button mOkBtn;
	private Button mCancelBtn;
	private Spin mMemoWidthSpin;
	private ColorButton mLineColorBtn;
	private ColorButton mFillColorBtn;
	private ColorButton mActiveFillColorBtn;
	private Button mLineTypeBtn;
	private Button mLineWidthBtn;
	private Combo mApplyToCombo;
	
	@Override
	public void addListener() 
	{
		// The handlers read mMemoWidthSpin and the color buttons, which getControls assigns, so
		// getControls has to run before addListener.
		mOkBtn.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				HncParameterSet pSet = set.getItemSet(16418);

				// The spin holds millimetres, since initControl fills it through hwpUnitToMm, so
				// the value is converted back to document units before it is stored.
				pSet.setInt(16384, 4, UnitConverter.floatToHwpUnit((float)mMemoWidthSpin.getCur()));
				// With the style locked, only the width and the apply-to value are written; the
				// color and line keys keep what the default set held.
				if (actor.mActivity.getHwpView().isMemoStyleLocked() == false)
				{
					pSet.setUInt(16387, 8, ColorConverter.packColor(mLineColorBtn.getColor()));
					pSet.setUInt(16388, 8, ColorConverter.packColor(mFillColorBtn.getColor()));
	                pSet.setUInt(16389, 8, ColorConverter.packColor(mActiveFillColorBtn.getColor()));
	                // The list indexes are stored as they are, matching the values initControl
	                // passes to setSelectedIndex, so the list order must match the stored codes.
	                pSet.setUInt(16385, 6, ((List) findById(R.id.IDC_LIST_LineType)).getSelectedIndex());
	                pSet.setUInt(16386, 6, ((List) findById(R.id.IDC_LIST_LineWeight)).getSelectedIndex());
				}
				// This runs before execute so the resolved apply-to value is already in set when
				// the actor reads it.
				updateSectionApplyCombo(true);
				actor.execute(set);
				
				dialog.dismiss();
			}
		});
		
		mCancelBtn.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
			}
		});
		
		List list = (List)findById(R.id.IDC_LIST_LineType);
		if (list != null)
		{
	    	list.setContainerType(ContainerType.Dialog);
	    	list.setControlListener(new IControlListener(){
	    		@Override
	    		public void doActor(String sActor, IControl control) 
	    		{
	    			List list = (List)control;
					int nType = list.getSelectedIndex();
					int nWeight = 0;
					
					// Picks a default weight index for the chosen line type. For example, type 8
					// selects weight index 7, and types 9 and 10 both select 9. Types 0 to 6, or
					// any unlisted index, fall to 1.
					switch(nType)
					{
					case 7:
						nWeight=3;
						break;
					case 8:
						nWeight=7;
						break;
					case 9:
					case 10:
						nWeight=9;
						break;
					case 11:
						nWeight=12;
						break;
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:					
					default:
						nWeight=1;
						break;
					}
					List weightList = (List)findById(R.id.IDC_LIST_LineWeight);
					// This overwrites any weight picked earlier, so choosing a line type after a
					// weight resets the weight.
					weightList.setSelectedIndex(nWeight);
					
					FrameEngine.getInstance().closePopup();
	    		}
	    	});
		}
    	
    	ColorPickerCtrl lineCPCtrl = (ColorPickerCtrl)findById(R.id.Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_LINE_COLOR_PICKER);
    	if (lineCPCtrl != null)
    	{
    		lineCPCtrl.setContainerType(ContainerType.Dialog);
    		lineCPCtrl.setControlListener(new IControlListener(){
    			@Override
    			public void doActor(String sActor, IControl control) {
    				ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)control;
    				// Only the button's color changes here; the value reaches the parameter set
    				// when OK packs it.
    				mLineColorBtn.setColor(colorPickerCtrl.getColor());	
    				FrameEngine.getInstance().closePopup();
    			}
    		});
    	}

    	ColorPickerCtrl fillCPCtrl = (ColorPickerCtrl)findById(R.id.Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_FILL_COLOR_PICKER);
    	if (fillCPCtrl != null)
    	{
    		fillCPCtrl.setContainerType(ContainerType.Dialog);
    		fillCPCtrl.setControlListener(new IControlListener(){
    			@Override
    			public void doActor(String sActor, IControl control) {
    				ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)control;
    				mFillColorBtn.setColor(colorPickerCtrl.getColor());		
    				FrameEngine.getInstance().closePopup();
    			}
    		});
    	}

    	ColorPickerCtrl activeCPCtrl = (ColorPickerCtrl)findById(R.id.Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_ACTIVEFILL_COLOR_PICKER);
    	if (activeCPCtrl != null)
    	{
    		activeCPCtrl.setContainerType(ContainerType.Dialog);
    		activeCPCtrl.setControlListener(new IControlListener(){
    			@Override
    			public void doActor(String sActor, IControl control) {
    				ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)control;
    				mActiveFillColorBtn.setColor(colorPickerCtrl.getColor());		
    				FrameEngine.getInstance().closePopup();
    			}
    		});
    	}
	}

	@Override
	public void getControls() 
	{
		// Some controls are found by a braced string id and others by R.id; both go through
		// findById.
		mOkBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDOK}");
		mOkBtn.setContainerType(ContainerType.Dialog);
		mCancelBtn = (Button) findById(R.id.IDC_Cancel);
		mCancelBtn.setContainerType(ContainerType.Dialog);
		
		mMemoWidthSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_STATIC_MEMO_PROP_WIDTH}");
		mMemoWidthSpin.setContainerType(ContainerType.Dialog);
		mLineColorBtn = (ColorButton) findById("{Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_LINE_COLOR}");
		mLineColorBtn.setContainerType(ContainerType.Dialog);
		
		mFillColorBtn = (ColorButton) findById("{Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_FILL_COLOR}");
		mFillColorBtn.setContainerType(ContainerType.Dialog);
		mActiveFillColorBtn = (ColorButton) findById("{Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_ACTIVEFILL_COLOR}");
		mActiveFillColorBtn.setContainerType(ContainerType.Dialog);
		mLineTypeBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_STATIC_MEMO_PROP_LINE_TYPE}");
		mLineTypeBtn.setContainerType(ContainerType.Dialog);
		mLineWidthBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_STATIC_MEMO_PROP_LINE_WIDTH}");
		mLineWidthBtn.setContainerType(ContainerType.Dialog);
		mApplyToCombo = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_STATIC_MEMO_PROP_APPLYTO}");
		mApplyToCombo.setContainerType(ContainerType.Dialog);
	}

	@Override
	public void init() 
	{
		context = actor.getContext();
		
		set = actor.getDefault(); 
		
		dialog = Loader.getInstance().loadDialog(context, 
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, 
						"hwp_memo_shape_dlg.xml"));
	}

	@Override
	public void show() 
	{
		initControl();
		
		// A failed layout load leaves dialog null, and show then skips display instead of
		// throwing.
		if (dialog != null)
    	{
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    	}
	}
	
	private void initControl()
	{
		// The width limits come from a separate item set: the maximum from its key 16386 and the
		// current value from the memo set, both converted to millimetres, with a fixed floor of
		// 50.
		HncParameterSet pSetYesNo = set.getItemSet(24576);
		HncParameterSet pSet = set.getItemSet(16418);
		
		mMemoWidthSpin.setMin(50);
		mMemoWidthSpin.setMax(UnitConverter.hwpUnitToMm(pSetYesNo.getUInt(16386)));
		mMemoWidthSpin.setCur(UnitConverter.hwpUnitToMm(pSet.getInt(16384)));
		
		// When locked, the color and line controls are disabled and not refilled, so they show
		// whatever they held before.
		if (actor.mActivity.getHwpView().isMemoStyleLocked() == true)
		{
			mLineColorBtn.setEnabled(false);
			mLineTypeBtn.setEnabled(false);
			mLineWidthBtn.setEnabled(false);
			mFillColorBtn.setEnabled(false);
			mActiveFillColorBtn.setEnabled(false);
		}
		else
		{
			mLineColorBtn.setEnabled(true);
			mLineTypeBtn.setEnabled(true);
			mLineWidthBtn.setEnabled(true);
			mFillColorBtn.setEnabled(true);
			mActiveFillColorBtn.setEnabled(true);
			mLineColorBtn.setColor(ColorConverter.unpackColor(pSet.getUInt(16387)));
			mFillColorBtn.setColor(ColorConverter.unpackColor(pSet.getUInt(16388)));
			mActiveFillColorBtn.setColor(ColorConverter.unpackColor(pSet.getUInt(16389)));
			((List) findById(R.id.IDC_LIST_LineType)).setSelectedIndex(pSet.getInt(16385));
			((List) findById(R.id.IDC_LIST_LineWeight)).setSelectedIndex(pSet.getInt(16386));
		}
		
		updateSectionApplyCombo(false);
	}
	
	/**
	 * With isApply false, fills the apply-to combo by running action 34033 on a fresh set that
	 * carries the stored choice and the allowed categories. With true, sends the combo's index
	 * through action 34032 and copies the resolved value back into set.
	 */
	private void updateSectionApplyCombo(boolean isApply)
	{
		HncParameterSet pSet = new HncParameterSet(12296);
		
		if (isApply)
		{
			pSet.setInt(28674, 5, mApplyToCombo.getSelectedIndex());
			
			// Each created action is released right after it executes, in both branches.
			HwpAction action = actor.mActivity.createAction(34032);
			action.execute(pSet);
			action.release();
			
			int nApplyTo = pSet.getUInt(28672);
			// 28672 | 12 is 28684, the same key the false branch reads on the next opening, so the
			// choice made here is restored later.
			set.setUInt((28672 | 12), 6, nApplyTo);
		}
		else
		{
			int nApplyTo = 0;
			
			// Without a stored value, the previous choice defaults to 0.
			if (set.itemExists(28684) == true)
				nApplyTo = set.getUInt(28684);
			
			pSet.setUInt(28672, 6, nApplyTo);
			
			int nApplyToCat = actor.mActivity.getHwpView().getSectionApplyToCategory();
			// exclude category flag 2 from the apply-to choices
			nApplyToCat &= ~2;
			// For example, a category mask of 7 becomes 5 here.
			pSet.setInt(28676, 5, nApplyToCat);
			
			HwpAction action = actor.mActivity.createAction(34033);
			action.execute(pSet);
			action.release();
			
			mApplyToCombo.removeAllItems();
			// Item names are read from the array at key 28673 after the action runs. If the array
			// is absent, the combo stays empty and the stored value becomes the selection.
			HncParameterArray itemArray = pSet.getItemArray(28673);
			
			int nSelect = 0;
			if (itemArray != null)
			{
				for (int i = 0; i < itemArray.getCount(); i++)
					mApplyToCombo.addItem(itemArray.getString(i));
				
				nSelect = pSet.getInt(28674);
				
				// A selection of -1 falls back to the first item.
				if (nSelect == -1)
					nSelect = 0;
			}
			else
				nSelect = nApplyTo;
			
			mApplyToCombo.setSelectedIndex(nSelect);
		}
	}
}

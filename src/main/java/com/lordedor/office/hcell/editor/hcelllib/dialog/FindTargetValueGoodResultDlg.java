/*
 * Result dialog shown after a successful goal-seek call, built from the parameter set it receives.
 * getControls fills the labels: the set-cell text under key 16385 goes into the caption message, a
 * value of 9 under key 16390 selects the not-found message instead of the found one, and keys
 * 16386 and 16389 supply the target and current values. OK only closes, while Cancel asks the
 * document to run undo/redo item 53505 before closing. The pause and step buttons are disabled and
 * onClick does not handle them.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class FindTargetValueGoodResultDlg extends HclDialog implements View.OnClickListener {
	private DialogButton ok;
	private DialogButton cancel;
	private DialogButton pause;
	private DialogButton step;
	
	public FindTargetValueGoodResultDlg(HncParameterSet set) {
        super();
        // The set has to be in place before getControls, which reads it.
        this.set = set;
    }
	
	@Override
	public void addListener() {
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		pause.setOnClickListener(this);
		step.setOnClickListener(this);
	}

	@Override
	public void getControls() {
		ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        pause = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_Pause}");
        step = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_Step}");
        pause.setEnabled(false);
        step.setEnabled(false);
        
        String msg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_CELL_FIND");
        String msg2 = null;
        // itemExists is checked first, so a set without key 16390 shows the found message.
        if (set.itemExists(16390) && set.getUInt(16390) == 9) {
        	msg2 = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_DONT_FIND");
        } else {
        	msg2 = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_FINDED");
        }
        // String.replace substitutes every %s in the resource message with the set-cell text.
        msg = msg.replace("%s",  set.getString(16385));
        
        Label lblCaption = (Label) findById(R.id.IDC_GSEEK_CELL_FIND);
        Label lblResult = (Label) findById(R.id.IDC_GSEEK_DONT_FIND);
        lblCaption.setCaption(msg);
        lblResult.setCaption(msg2);
        
        Label lblTargetValue = (Label) findById("{HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_TargetValue}");
        Label lblCurrentValue = (Label) findById("{HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_CurrentValue}");
        lblTargetValue.setCaption(set.getString(16386));
        lblCurrentValue.setCaption(set.getString(16389));
	}
	
	@Override
	public void init() {
		// context comes from actor here, so actor must be assigned before init runs.
		context = actor.getContext();
		dialog = Loader.getInstance()
				.loadDialog(context, 
						FrameEngine.getInstance().getStringManager()
							.getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_goalseek_good_result_.xml"));
	}

	@Override
	public void onClick(View v) {
		if (v == ok) {
			dialog.dismiss();
		} else if (v == cancel) {
			((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.runUndoRedoItem(53505, 0);
			dialog.dismiss();
		}	
	}
	
	@Override
	public void show() {
		// Shows nothing when init did not load a dialog.
		if (dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}

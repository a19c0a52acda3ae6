/*
 * Edits a chart title: the mode picks one of three chart actions, the action fills a parameter set
 * with its current values, and doIt writes the edited text back and runs it. getDefaultText
 * supplies the text shown before editing.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.content.Context;

import com.lordedor.androidpc.common.view.AbstractInputTextView;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;

public class ChartTitleInputTextView extends AbstractInputTextView {

	
	public static final int HORIZ  = 0;
	public static final int VERT  = 1;
	public static final int CHART = 2;
	
	private int mode;

	public ChartTitleInputTextView(Context context, int mode) {
		super(context);
		this.context = context;
		this.mode = mode;
	}

	@Override
	public void doIt() {
		// The set is filled with defaults first, so keys not rewritten keep their current values;
		// key 40963 is divided by 100 with integer division, so 1250 becomes 12.
		HncParameterSet set = new HncParameterSet(
				637);
		HwpAction action = getAction();
		action.isDefault(set);

		set.setInt(40963,
				4,
				set.getInt(40963) / 100);
		set.setString(40961, edit.getEditText());

		action.execute(set);
	}
	
	private HwpAction getAction() {
		int action = -1;
		switch (mode) {
		case HORIZ:
			action = 45803;
			break;
		case VERT:
			action = 45804;
			break;
		case CHART:
			action = 45802;
			break;
		}
		return ((HwpApcActivity) context).createAction(action);
	}

	@Override
	public String getDefaultText() {
		
		if(mode != -1){
			HncParameterSet set = new HncParameterSet(
					637);

			getAction().isDefault(set);

			return set.getString(40961);
		}else{
			return null;
		}
	}

}

/*
 * Reads and writes an on/off state on two kinds of control, so callers need not know which kind
 * they hold. A Check stores the state as a state constant.
 */
package com.lordedor.androidpc.common.util;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;

public abstract class ControlUtil2 {

    public static boolean isChecked(final IControl view) {
    	
        if (view instanceof Check) {
            // Only CHECK_ON_STATE reads as checked. setChecked writes CHECK_OFF_STATE for unchecked.
            return ((Check) view).getControlChecked() == Check.CHECK_ON_STATE;
        } else if (view instanceof Button) {
        	Button button = (Button) view;
        	
        	// Both methods choose the same field here, so a value written by setChecked is the
        	// value read back: the checked flag for a toggle button, the selected state otherwise.
        	// Controls that are neither Check nor Button read as false and are ignored by
        	// setChecked.
        	if (button.getToggle()) {
        		return button.getChecked();
        	}
        	else {
        		return button.isSelected();
        	}
        } else {
            return false;
        }
    }

    public static void setChecked(IControl view, boolean checked) {
        if (view instanceof Check) {
            ((Check) view).setControlChecked(checked ? Check.CHECK_ON_STATE : Check.CHECK_OFF_STATE);
        }
        else if (view instanceof Button) {
        	final Button button = (Button) view;
        	
        	if (button.getToggle()) {
        		button.setChecked(checked);
        	}
        	else {
        		button.setSelected(checked);
        	}
        }
    }
}

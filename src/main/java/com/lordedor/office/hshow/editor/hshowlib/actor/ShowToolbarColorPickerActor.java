/*
 * Applies the colour picked in a toolbar ColorPickerCtrl through one HShow action. run splits the
 * colour into red, green and blue and stores them, after a fixed leading entry of 0, in an
 * HncParameterSet. It then runs the action created for code 34476 and releases it. Only when that
 * action succeeds does it hide the picker's parent view. The other run variant and preview always
 * return false.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class ShowToolbarColorPickerActor extends Actor {
	
	@Override
    public boolean run(IControl p_control) {
		ColorPickerCtrl control = (ColorPickerCtrl) p_control;
		if(control == null)
		    return false;

        Context moduleActivity = p_control.getViewContext();
		if (moduleActivity == null) {
			return false;
		}
		HShow show = (HShow) moduleActivity;
		int selectColor = control.getColor();

        HslActionWrapper actionWrapper = show.createAction(34476);
        // A null action ends run with false before any parameter set is built.
        if (actionWrapper == null) {
            return false;
        }

        HncParameterSet parameterSet = new HncParameterSet(32772);
        parameterSet.setUInt(40964, 6, 0);

        // Each channel is 0–255; for example 0xFF3366CC gives r=51, g=102, b=204, and alpha is not
        // sent.
        int r = Color.red(selectColor);
        int g = Color.green(selectColor);
        int b = Color.blue(selectColor);

        parameterSet.setUInt(40965, 6, r);
        parameterSet.setUInt(40966, 6, g);
        parameterSet.setUInt(40967, 6, b);

        boolean bRet = actionWrapper.runAction(parameterSet);
        // The action is released right after it runs, whatever the result, and before the view is
        // touched.
        show.releaseAction(actionWrapper);
		
		if (bRet)
			((View) ControlUtil.toView(control).getParent()).setVisibility(View.GONE);
		return bRet;
    }

	@Override
	public boolean run(Context param1, Command param2) {
		return false;
	}

	@Override
	public boolean preview(LivePreviewData data) {
		return false;
	}
}

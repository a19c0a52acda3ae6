/*
 * Owner-draw painter for font list labels: each paint draws the label's caption in the typeface
 * TypefaceManager finds for that caption and the label's skin, enabled or disabled per the flag
 * set through setFontItemVisible.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.graphics.Canvas;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.widget.Label;

public class FontListItemDraw implements IOwnerDraw{
	
	private boolean fontItemVisible;

	@Override
	public void destroy() {
		
	}

	@Override
	public void paint(IControl ctrl, Canvas canvas) {
		Label label = (Label)ctrl;
		if(label == null){
			return;
		}
		
		label.setTypeface(TypefaceManager.getInstance()
				.getTypeface(label.getSkin(),
						label.getCaption()));
		label.setControlEnabled(fontItemVisible);
		label.drawFontImage(canvas);
	}
	
	public void setFontItemVisible(boolean visibleInd){
		this.fontItemVisible = visibleInd;
	}
 
}

/*
 * Gives a toolbar color picker a new ColorPaletteAdapter built from the HShow document on each
 * updateView call. The update is skipped when the control has no view context.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;

public class ShowToolbarColorPickerActor implements IUpdater
{
    @Override
    public void updateView(IControl ctrl, int actorOp) {
		ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl;

		if (colorPickerCtrl == null) {
			return;
		}

		Context context = ctrl.getViewContext();
		if (context == null) {
			return;
		}

		HShow doc = (HShow) context;

		// A fresh adapter is created on every call, so the palette follows the document's state at
		// that moment.
		colorPickerCtrl.setColorPalette(new ColorPaletteAdapter(doc));
    }
}

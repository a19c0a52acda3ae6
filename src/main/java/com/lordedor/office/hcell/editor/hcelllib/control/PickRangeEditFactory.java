/*
 * Builds PickRangeEdit controls for layout elements named exactly "PickRangeEdit". Each new
 * control gets the loader's default properties and the frame engine's frame listener before it is
 * returned.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IControlFactory;
import com.lordedor.androidpc.common.frame.loader.Loader;

import org.w3c.dom.Element;

public class PickRangeEditFactory implements IControlFactory {

	public static final String ELEMENT_PICKRANGE_EDIT = "PickRangeEdit";

	private IControl createPickRangeEdit(Context context, ISkin skin, DomParser domParser, Loader.ControlDefaultProperty itemData) {
		Edit editManager = new PickRangeEdit(context, skin);
		CommandItemFactory.getInstance().setControlDefaultProperty(editManager, itemData);
		editManager.setFrameListener(FrameEngine.getInstance().getFrameListener());
		return editManager;
	}
	@Override
	public boolean hasElementName(String elementName) {
		// compareTo is case-sensitive, so only an exact match is claimed.
		if (0 == elementName.compareTo(ELEMENT_PICKRANGE_EDIT)) {
			return true;
		} else {
			return false;
		}
	}
	@Override
	public IControl create(Context context, ISkin skin, DomParser domParser, Element element, Loader.ControlDefaultProperty itemData) {
		// create checks the node name again, and any element with another name yields null instead
		// of a control.
		if (0 == element.getNodeName().compareTo(ELEMENT_PICKRANGE_EDIT)) {
			return createPickRangeEdit(context, skin, domParser, itemData);
		} else {
			return null;
		}
	}
}

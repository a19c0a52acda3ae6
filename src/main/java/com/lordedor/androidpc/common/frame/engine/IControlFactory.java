/*
 * Builds controls from parsed DOM elements; hasElementName tells whether an element name is
 * handled here, and create turns such an element into a control.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.frame.loader.Loader;

import org.w3c.dom.Element;

public interface IControlFactory {
	
	boolean hasElementName(String elementName);
	
	IControl create(Context context, ISkin skin, DomParser parser, 
			Element element, Loader.ControlDefaultProperty defaultProperty);
}

/*
 * Builds keyboard-bar controls from layout XML elements for the frame loader. create dispatches on
 * the element name to createButton or createSeparator, and hasElementName accepts the same two
 * names. Both builders take the skin, update manager, control listener and frame listener from
 * FrameEngine, and both apply the loader's default properties to the new control.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IControlFactory;
import com.lordedor.androidpc.common.frame.loader.Loader;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class CustomKeyboardBarFactory implements IControlFactory {

    /**
     * Element names are matched exactly, with case, by both create and hasElementName.
     */
    public static final String ELEMENT_CUSTOM_KEYBOARDBAR_BUTTON = "CustomKeyboardBarButton";
    public static final String ELEMENT_CUSTOM_KEYBOARDBAR_SEPARATOR = "CustomKeyboardBarSeparator";
    public static final String ATTRIBUTE_CAPTION = "caption";
    public static final String ATTRIBUTE_IMAGE = "image";

    @Override
    public IControl create(
            Context context, ISkin skin, DomParser parser, Element element,
            Loader.ControlDefaultProperty controlDefaultProperty
    ) {

        if (element.getNodeName().equals(ELEMENT_CUSTOM_KEYBOARDBAR_BUTTON))
            return createButton(context, skin, parser, element, controlDefaultProperty);
        else if (element.getNodeName().equals(ELEMENT_CUSTOM_KEYBOARDBAR_SEPARATOR))
            return createSeparator(context, skin, parser, element, controlDefaultProperty);
        // Any other element name yields null.
        return null;
    }

    public IControl createButton(
            Context context, ISkin skin, DomParser parser, Element element,
            Loader.ControlDefaultProperty controlDefaultProperty
    ) {
        NamedNodeMap attr = parser.getAttribute(element);
        // caption and image stay null when their attribute is absent.
        String caption = null;
        Node captionNode = attr.getNamedItem(ATTRIBUTE_CAPTION);
        if (captionNode != null) caption = captionNode.getNodeValue();
        String image = null;
        Node imageNode = attr.getNamedItem(ATTRIBUTE_IMAGE);
        if (imageNode != null) image = imageNode.getNodeValue();

        Button button = new CustomKeyboardBarButton(context, FrameEngine.getInstance().getSkin());
        button.setUpdater(FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(null));
        button.setVisibleCaption(true);
        // The caption attribute is resolved through the string manager. A missing attribute passes
        // null through.
        button.setCaption(FrameEngine.getInstance().getStringManager().getCaption(context, caption, null));
        // An image path is mapped to a drawable id and then to a bitmap. Without an image
        // attribute no bitmap is set, so the button relies on its caption when drawn.
        if (image != null)
            button.setBitmap(
                    FrameEngine.getInstance().getCommandImageManager().getBitmapByDrawableId(
                            context,
                            FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(
                                    context,
                                    image
                            )
                    )
            );
        button.setControlListener(FrameEngine.getInstance().getControlListener());
        button.setFrameListener(FrameEngine.getInstance().getFrameListener());
        // Default properties are applied last, after the caption, bitmap and listeners are set.
        CommandItemFactory.getInstance().setControlDefaultProperty(button, controlDefaultProperty);
        return button;
    }

    public IControl createSeparator(
            Context context, ISkin skin, DomParser parser, Element element,
            Loader.ControlDefaultProperty controlDefaultProperty
    ) {
        CustomKeyboardBarSeparator separator = new CustomKeyboardBarSeparator(context, FrameEngine.getInstance().getSkin());
        separator.setUpdater(FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(null));
        CommandItemFactory.getInstance().setControlDefaultProperty(separator, controlDefaultProperty);
        // setVert(true) is called after the default properties are applied, so it is the last
        // orientation setting made here. CustomKeyboardBarSeparator.draw paints a vertical line in
        // any case.
        separator.setVert(true);
        separator.setControlListener(FrameEngine.getInstance().getControlListener());
        separator.setFrameListener(FrameEngine.getInstance().getFrameListener());
        return separator;
    }

    @Override
    public boolean hasElementName(String elemName) {
        if (elemName.equals(ELEMENT_CUSTOM_KEYBOARDBAR_BUTTON))
            return true;
        if (elemName.equals(ELEMENT_CUSTOM_KEYBOARDBAR_SEPARATOR))
            return true;
        return false;
    }

}

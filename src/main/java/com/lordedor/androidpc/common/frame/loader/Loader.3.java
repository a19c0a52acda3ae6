package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Turns DOM elements into controls and commands. createFlag decides whether child content is built
 * at once or stored as ChildElements for later. When menuTemplateManager is null, MenuTemplate
 * elements are ignored.
 */
public class Loader {
    public enum CreateFlag {
        Immediately,
        Delay,
    }

    private CreateFlag createFlag;
    private MenuTemplateManager menuTemplateManager;

    /**
     * Adds one picker item to a ColorPickerCtrl, so view must be a ColorPickerCtrl. Nothing is
     * added when the factory returns no info.
     */
    private void loadColorPickerItem(IView view,
            Context context,
            DomParser parser,
            Element element,
            Attribute.ContainerType containerType,
            PopupManager popupManager) {
        ColorPickerCtrl control = (ColorPickerCtrl) view;
        NamedNodeMap attrib = parser.getAttribute(element);
        int idValue = parseControlId(context, attrib.getNamedItem("id"));

        Node commandNode = attrib.getNamedItem("command");
        String commandValue = null;
        if (commandNode != null) {
            commandValue = commandNode.getNodeValue();
        }

        Node captionNode = attrib.getNamedItem("caption");
        String captionValue = null;
        if (captionNode != null) {
            captionValue = captionNode.getNodeValue();
        }

        Node imageNode = attrib.getNamedItem("image");
        String imageValue = null;
        if (imageNode != null) {
            imageValue = imageNode.getNodeValue();
        }

        Node selectedImageNode = attrib.getNamedItem("selectedImage");
        String selectedImageValue = null;
        if (selectedImageNode != null) {
            selectedImageValue = selectedImageNode.getNodeValue();
        }

        Node expandCommon = attrib.getNamedItem("expandCommon");
        boolean expandValue = false;
        if (expandCommon != null) {
            expandValue = AttributeConverter.parseBoolean(expandCommon.getNodeValue(), false);
        }

        ColorPickerCtrl.PickerItemInfo info = CommandItemFactory.getInstance().createColorPickerCustomInfo(context, control, idValue, commandValue, captionValue, imageValue, selectedImageValue, expandValue);
        if (info == null) {
            return;
        }
        ArrayList<Element> children = parser.getChildElements(element);

        // In Delay mode the child elements are stored on the item and the content control is
        // passed as null. Otherwise only the first child element is built, with the picker's own
        // container type, and any further children are ignored.
        if (createFlag == CreateFlag.Delay) {
            info.setChildElements(new ChildElements(context, parser, children));
            control.addPickerItem(info, null);
        } else {
            IControl childControl = (children.size() != 0 ? loadControl(view, context, parser, children.get(0), control.getContainerType(), popupManager) : null);
            control.addPickerItem(info, childControl);
        }
    }

    /**
     * Returns null when the config permission check fails. colNum and rowNum stay -1 when their
     * attributes are absent.
     */
    private IControl loadColorPickerPalette(IView parent,
            Context context,
            DomParser parser,
            Element element,
            Attribute.ContainerType containerType) {
        IControl control = null;
        NamedNodeMap attrib = parser.getAttribute(element);
        if (!isPermissionFromConfig(attrib)) {
            return control;
        }

        Node commandNode = attrib.getNamedItem("command");
        String command = null;
        if (commandNode != null) {
            command = commandNode.getNodeValue();
        }

        Node updaterGroupNode = attrib.getNamedItem("updaterGroup");
        String updaterGroup = null;
        if (updaterGroupNode != null) {
            updaterGroup = updaterGroupNode.getNodeValue();
        }

        Node updaterNode = attrib.getNamedItem("updater");
        String updater = null;
        if (updaterNode != null) {
            updater = updaterNode.getNodeValue();
        }

        Node colNumNode = attrib.getNamedItem("colNum");
        int colNum = -1;
        if (colNumNode != null) {
            colNum = AttributeConverter.parseNumber(colNumNode.getNodeValue());
        }

        Node rowNumNode = attrib.getNamedItem("rowNum");
        int rowNum = -1;
        if (rowNumNode != null) {
            rowNum = AttributeConverter.parseNumber(rowNumNode.getNodeValue());
        }

        ControlDefaultProperty cParam = parseControlAttribute(parent, context, attrib, containerType, Attribute.ControlType.DontCare);
        control = CommandItemFactory.getInstance().createColorPickerPalette(context, FrameEngine.getInstance().getSkin(), cParam, command, colNum, rowNum, updaterGroup, updater);

        return control;
    }

    private IControl loadCombo(IView parent,
                               Context context,
                               DomParser parser,
                               Element element,
                               Attribute.ContainerType containerType,
                               PopupManager popupManager) {
        // Without listWidth or listHeight attributes, the popup list uses the default item size.
        int itemHeight = AttributeConverter.HEIGHT_DEFAULT;
        int itemWidth = AttributeConverter.WIDTH_DEFAULT;

        IControl control = null;
        NamedNodeMap attrib = parser.getAttribute(element);
        if (!isPermissionFromConfig(attrib)) {
            return control;
        }

        Node commandNode = attrib.getNamedItem("command");
        String command = null;
        if (commandNode != null) {
            command = commandNode.getNodeValue();
        }

        Node selectedIndexNode = attrib.getNamedItem("selectedIndex");
        int selectedIndex = -1;
        if (selectedIndexNode != null) {
            selectedIndex = AttributeConverter.parseSelectedIndex(selectedIndexNode.getNodeValue(), -1);
        }
        Node listWidthNode = attrib.getNamedItem("listWidth");
        int listWidth = itemWidth;
        if (listWidthNode != null) {
            listWidth = AttributeConverter.parseWidth(listWidthNode.getNodeValue());
        }
        Node listHeightNode = attrib.getNamedItem("listHeight");
        int listHeight = itemHeight;
        if (listHeightNode != null) {
            listHeight = AttributeConverter.parseHeight(listHeightNode.getNodeValue());
        }

        Node updaterGroupNode = attrib.getNamedItem("updaterGroup");
        String updaterGroup = null;
        if (updaterGroupNode != null) {
            updaterGroup = updaterGroupNode.getNodeValue();
        }

        Node updaterNode = attrib.getNamedItem("updater");
        String updater = null;
        if (updaterNode != null) {
            updater = updaterNode.getNodeValue();
        }

        boolean navigation = false;
        String navigationCaption = null;

        // Navigation attributes are read only for workspace items. In other containers they stay
        // false and null even when present.
        if (containerType == Attribute.ContainerType.WorkspaceItem
                || containerType == Attribute.ContainerType.WorkspaceNavigate) {
            Node navigationCaptionNode = attrib.getNamedItem("navigationCaption");
            if (navigationCaptionNode != null) {
                navigationCaption = navigationCaptionNode.getNodeValue();
            }
            Node navigationNode = attrib.getNamedItem("navigation");
            if (navigationNode != null) {
                navigation = AttributeConverter.parseBoolean(navigationNode.getNodeValue(), false);
            }
        }

        ControlDefaultProperty cParam = parseControlAttribute(parent, context, attrib, containerType, Attribute.ControlType.DontCare);
        Combo combo = CommandItemFactory.getInstance().createCombo(context, FrameEngine.getInstance().getSkin(), cParam,
                command, -1, listWidth, listHeight, popupManager, navigation, navigationCaption, updaterGroup, updater);
        control = combo;
        ArrayList<Element> children = parser.getChildElements(element);
        // Items are added before the selected index is applied, so the index refers to the filled
        // list. A missing selectedIndex leaves -1.
        loadComboChildElement(context, parser, children, combo);
        combo.setSelectedIndex(selectedIndex);
        setPopupControlWidth(control, containerType);

        return control;
    }

    /**
     * Only Label and MenuTemplate children are handled, and other element names are skipped.
     * Template elements are expanded recursively with the template's own parser.
     */
    private void loadComboChildElement(Context context, DomParser parser, ArrayList<Element> children, IControl control) {
        Combo combo = (Combo) control;
        if (combo != null) {
            for (int i=0; i<children.size(); i++) {
                if (children.get(i).getNodeName().compareTo("Label") == 0) {
                    String caption = children.get(i).getAttribute("caption");
                    // The string id is looked up from the raw caption attribute before the caption
                    // is replaced by its resolved text. A known id adds the item by id; otherwise
                    // the resolved text is added.
                    int stringId = FrameEngine.getInstance().getStringManager().getIdByString(context, caption);
                    if (caption != null) {
                        caption = FrameEngine.getInstance().getStringManager().getCaption(context, caption, null);
                    }

                    if (stringId != -1) {
                        combo.addItemById(stringId);
                    } else {
                        combo.addItem(caption);
                    }
                }
                else if (menuTemplateManager != null && children.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                    MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, children.get(i));
                    if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
                        loadComboChildElement(context, templateSet.getParser(), templateSet.getElements(), control);
                    }
                }
            }
        }
    }

    /**
     * Builds a Command from a Command element. Absent attributes reach the factory as null, and
     * the two RTL flags default to false.
     */
    private Command loadCommand(Context context, DomParser parser, Element element, String groupName) {
        Command command = null;
        NamedNodeMap attribute = parser.getAttribute(element);

        Node nameNode = attribute.getNamedItem("name");
        String name = null;
        if (nameNode != null) {
            name = nameNode.getNodeValue();
        }

        Node captionNode = attribute.getNamedItem("caption");
        String caption = null;
        if (captionNode != null) {
            caption = captionNode.getNodeValue();
        }

        Node controlNode = attribute.getNamedItem("control");
        String control = null;
        if (controlNode != null) {
            control = controlNode.getNodeValue();
        }

        Node largeImageNode = attribute.getNamedItem("largeImage");
        String largeImage = null;
        if (largeImageNode != null) {
            largeImage = largeImageNode.getNodeValue();
        }

        Node smallImageNode = attribute.getNamedItem("smallImage");
        String smallImage = null;
        if (smallImageNode != null) {
            smallImage = smallImageNode.getNodeValue();
        }

        Node actorNode = attribute.getNamedItem("actor");
        String actor = null;
        if (actorNode != null) {
            actor = actorNode.getNodeValue();
        }

        Node updaterNode = attribute.getNamedItem("updater");
        String updater = null;
        if (updaterNode != null) {
            updater = updaterNode.getNodeValue();
        }

        Node doNotCareRtlLayoutNode = attribute.getNamedItem("doNotCareRtlLayout");
        boolean doNotCareRtlLayout = false;
        if (doNotCareRtlLayoutNode != null) {
            doNotCareRtlLayout = AttributeConverter.parseBoolean(doNotCareRtlLayoutNode.getNodeValue(), false);
        }

        Node needReloadRtlImageNode = attribute.getNamedItem("needReloadRtlImage");
        boolean needReloadRtlImage = false;
        if (needReloadRtlImageNode != null) {
            needReloadRtlImage = AttributeConverter.parseBoolean(needReloadRtlImageNode.getNodeValue(), false);
        }

        command = CommandItemFactory.getInstance().createCommand(name, caption, control, largeImage, smallImage, actor, updater, groupName, doNotCareRtlLayout, needReloadRtlImage);

        ArrayList<Element> children = parser.getChildElements(element);

        for (int i=0; i<children.size(); i++) {
            if (control == null) {
                control = "Button"; // Default Control
            }

            // A control-type child element overrides the command's control name and is kept for
            // building later. When there are several, the last one wins.
            if (isControlElement(children.get(i).getNodeName())) {
                command.setControl(children.get(i).getNodeName());
                command.setChildControlElement(context, parser, children.get(i));
            } else if (menuTemplateManager != null && children.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, children.get(i));
                if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
                    loadCommand(context, templateSet.getParser(), templateSet.getParentElement(), groupName);
                }
            }
        }

        return command;
    }

    /**
     * Only Command children are collected, each tagged with the group's name. The name is null
     * when the group has no name attribute.
     */
    private void loadCommandGroup(Context context, DomParser parser, Element element, ArrayList<Command> commands) {
        NamedNodeMap attribute = parser.getAttribute(element);
        Node nameNode = attribute.getNamedItem("name");

        String groupName = null;
        if (nameNode != null) {
            groupName = nameNode.getNodeValue();
        }

        ArrayList<Element> children = parser.getChildElements(element);
        for (int i=0; i<children.size(); i++) {
            if (children.get(i).getNodeName().compareTo("Command") == 0) {
                commands.add(loadCommand(context, parser, children.get(i), groupName));
            }
        }
    }

	/**
	 * Builds the control for a CommandItem element, returning null when the config permission
	 * check fails. A registered command with the given name supplies the control. Otherwise the
	 * factory builds one from this element's own attributes.
	 */
	private IControl loadCommandItem(IView parent,
            Context context,
            DomParser parser,
            Element element,
            Attribute.ContainerType containerType,
            PopupManager popupManager) {
        IControl control = null;
        NamedNodeMap attribute = parser.getAttribute(element);

        if (!isPermissionFromConfig(attribute)) {
            return control;
        }

        String commandName = null;
        Node commandNode = attribute.getNamedItem("command");
        if (commandNode != null) {
            commandName = commandNode.getNodeValue();
        }

        String caption = null;
        Node captionNode = attribute.getNamedItem("caption");
        if (captionNode != null) {
            caption = captionNode.getNodeValue();
        }

        String image = null;
        Node imageNode = attribute.getNamedItem("image");
        if (imageNode != null) {
            image = imageNode.getNodeValue();
        }

        String selectedImage = null;
        Node selectedImageNode = attribute.getNamedItem("selectedImage");
        if (selectedImageNode != null) {
            selectedImage = selectedImageNode.getNodeValue();
        }

        String pressedImage = null;
        Node pressedImageNode = attribute.getNamedItem("pressedImage");
        if (pressedImageNode != null) {
            pressedImage = pressedImageNode.getNodeValue();
        }

        Link link = null;
        Node linkNode = attribute.getNamedItem("link");
        if (linkNode != null) {
            // The link attribute is a path that is resolved to a raw resource id before the Link
            // is loaded.
            int linkId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, linkNode.getNodeValue());
            link = getInstance().loadLink(parent, context, linkId, containerType, popupManager);
        }

        String updaterGroup = null;
        Node updaterGroupNode = attribute.getNamedItem("updaterGroup");
        if (updaterGroupNode != null) {
            updaterGroup = updaterGroupNode.getNodeValue();
        }

        String updater = null;
        Node updaterNode = attribute.getNamedItem("updater");
        if (updaterNode != null) {
            updater = updaterNode.getNodeValue();
        }

        boolean visibleCaption = true;
        Node visibleCaptionNode = attribute.getNamedItem("visibleCaption");
        if (visibleCaptionNode != null) {
            visibleCaption = AttributeConverter.parseVisibleCurrent(visibleCaptionNode.getNodeValue(), true);
        }

        Attribute.ControlSkinType skinType = null;
        Node typeNode = attribute.getNamedItem("controlSkinType");
        if (typeNode != null) {
            skinType = AttributeConverter.parseControlSkinType(typeNode.getNodeValue());
        }

        int dataSourceIndex = -1;
        Node dataSourceIndexNode = attribute.getNamedItem("dataSourceIndex");
        if (dataSourceIndexNode != null) {
            // A dataSourceIndex that does not parse is treated the same as a missing one, -1.
            try {
                dataSourceIndex = Integer.parseInt(dataSourceIndexNode.getNodeValue());
            } catch(Exception e) {
                dataSourceIndex = -1;		// error
            }
        }

        String dataSource = null;
        Node dataSourceNode = attribute.getNamedItem("dataSource");
        if (dataSourceNode != null) {
            dataSource = dataSourceNode.getNodeValue();
        }

        ControlDefaultProperty cParam = parseControlAttribute(parent, context, attribute, containerType, Attribute.ControlType.DontCare);

        if (commandName != null) {
            Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
            if (command != null) {
                control = command.createChildControlElement(containerType, popupManager);
                if (control != null) {
                    // The control is cast to Button here, so only commands whose control is Button
                    // or ColorButton get the link attached.
                    if (command.getControl().compareTo("Button") == 0 || command.getControl().compareTo("ColorButton") == 0) {
                        ((Button) control).setLink(link);
                    }
                }
            }
        }

        boolean vertical = false;

        // Vertical layout applies only to menu bar root panels on non-phone skins.
        if (! FrameEngine.getInstance().getSkin().isPhoneUI()) {
            if (containerType == Attribute.ContainerType.MenuBarRootItemPanel) {
                vertical = true;
            }
        }

        if (control == null) {
            control = CommandItemFactory.getInstance().createCommandControl(context,
                FrameEngine.getInstance().getSkin(), cParam, commandName, caption, image, selectedImage, pressedImage, vertical, null, dataSource,
                    dataSourceIndex, null, link, visibleCaption, skinType, popupManager,
                    updaterGroup, updater);
        }

        // A caption attribute that is present but empty hides the caption on Button and
        // ColorButton. The check compares the exact simple class name, so subclasses with other
        // names are not affected.
        if (captionNode != null) {
            if (caption == null) {
                if (control.getClass().getSimpleName().compareTo("Button") == 0 || control.getClass().getSimpleName().compareTo("ColorButton") == 0) {
                    ((Button) control).setVisibleCaption(false);
                    ((Button) control).setCaption(caption);
                }
            }
            else if (caption.length() == 0) {
                if (control.getClass().getSimpleName().compareTo("Button") == 0 || control.getClass().getSimpleName().compareTo("ColorButton") == 0) {
                    ((Button) control).setVisibleCaption(false);
                    ((Button) control).setCaption(caption);
                }
            }
        }

        ArrayList<Element> children = parser.getChildElements(element);

        // The deferred path runs only when the control has no stored child elements yet. Children
        // are kept as ChildElements and built later, except for the pieces prepared below.
        if (createFlag == CreateFlag.Delay && control != null && control.getChildElements() == null) {

            // 하위에 Link나 CommandItem이 있으면 Link를 미리 생성해 둔다.

            if (children.size() != 0 && containerType == Attribute.ContainerType.MenuBarRoot) {
                // For a MenuBarRoot item, the first Link child and every child after it are loaded
                // right away, because the start index passed is that Link's position. Children
                // before it are left to the deferred path.
                for (int i=0; i<children.size(); i++) {
                    if (children.get(i).getNodeName().compareTo("Link") == 0) {
                        loadCommandItemChildElement(context, parser, children, control, popupManager, i);
                        break;
                    }
                }
            }


            // The first CommandItem or Link child gets an empty placeholder Link on the button, so
            // the control must be a Button whenever such children exist. Under MenuBarRoot, a Link
            // ends the search without a placeholder, because it was already loaded above.
            if (children.size() != 0) {
                for (int i = 0; i < children.size(); i++) {
                    if (children.get(i).getNodeName().compareTo("CommandItem") == 0) {
                        Link l = new Link(context, FrameEngine.getInstance().getSkin());
                        ((Button) control).setLink(l);
                        break;
                    } else if (children.get(i).getNodeName().compareTo("Link") == 0) {
                        if (containerType == Attribute.ContainerType.MenuBarRoot) {
                            break;
                        }
                        Link l = new Link(context, FrameEngine.getInstance().getSkin());
                        ((Button) control).setLink(l);
                        break;
                    }
                }
            }

            control.setChildElements(new ChildElements(context, parser, children));
            setPopupControlWidth(control, containerType);
        } else {
            // In Immediately mode all children are built now, starting from the first.
            loadCommandItemChildElement(context, parser, children, control, popupManager, -1);
        }

        return control;
    }

    private void loadCommandItemChildElement(Context context, DomParser parser, ArrayList<Element> children, IControl control, PopupManager popupManager, int index) {
        Link toolBoxLink = null;
        Link link = null;

        LinearPanel panel = null;

        Attribute.ContainerType childContainerType = control.getContainerType();
        Attribute.ContainerType containerType = childContainerType;
        // Root container types map to the type their children are built with. For example,
        // MenuBarRoot children are built as MenuBar, and ContextMenu or ActionBar children as
        // Popup. Any other type passes through unchanged.
        switch(childContainerType) {
            case WorkspaceItem:     containerType = Attribute.ContainerType.WorkspaceNavigate;  break;
            case MenuBarRoot:       containerType = Attribute.ContainerType.MenuBar;            break;
            case ToolBarRoot:       containerType = Attribute.ContainerType.ToolBar;            break;
            case ToolBoxRoot:       containerType = Attribute.ContainerType.ToolBox;            break;
            case ContextMenu:       containerType = Attribute.ContainerType.Popup;       break;
            case ActionBar:       containerType = Attribute.ContainerType.Popup;       break;
            default:
                break;
        }
        int startIdx = 0;
        // An index of -1, or one at or beyond the list size, means start from the first child.
        if (index > -1 && index < children.size()) {
            startIdx = index;
        }
        for (int i=startIdx; i<children.size(); i++) {
            if (children.get(i).getNodeName().compareTo("CommandItem") != 0 && children.get(i).getNodeName().compareTo("Separator") != 0) {
                if (children.get(i).getNodeName().compareTo("Link") == 0) {
                    if (control.getContainerType() == Attribute.ContainerType.MenuBarRoot) {
                        // The toolbox link is applied only after the loop, so this check stays
                        // true for every Link child in one call. The last Link that loads is the
                        // one kept.
                        if (((Button) control).getToolBoxLink() == null) {
                            IControl childControl = loadControl(control, context, parser, children.get(i), containerType, popupManager);
                            if (childControl != null) {
                                if (control.getContainerType() == Attribute.ContainerType.MenuBarRoot) {
                                    toolBoxLink = (Link) childControl;
                                } else {
                                    if (link == null) {
                                        link = (Link) childControl;
                                        ((Button) control).setLink(link); // 하나의 아이템에 하나의 링크만...
                                    }
                                }
                            }
                        }
                    } else {
                        // Outside MenuBarRoot, only the first Link child that loads becomes the
                        // item's link. Later ones are built but dropped.
                        IControl childControl = loadControl(control, context, parser, children.get(i), containerType, popupManager);
                        if (childControl != null) {
                            if (link == null) {
                                link = (Link) childControl;
                                ((Button) control).setLink(link); // 하나의 아이템에 하나의 링크만...
                            }
                        }
                    }
                }
                else if (menuTemplateManager != null && children.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                    MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, children.get(i));
                    if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
                        loadCommandItemChildElement(context, templateSet.getParser(), templateSet.getElements(), control, popupManager, index);
                    }
                }
            }
            else {
                // CommandItem and Separator children share one vertical LinearPanel inside a Link,
                // created when the first of them loads. Children that come back null are skipped.
                IControl childControl = loadControl(control, context, parser, children.get(i), containerType, popupManager);
                if (childControl != null) {
                    if (link == null) {
                        link = new Link(context, FrameEngine.getInstance().getSkin());
                        panel = new LinearPanel(context, FrameEngine.getInstance().getSkin());
                        panel.setVert(true);
                        link.setPanel(panel);
                        panel.setParentView(link);
                        link.setParentView(control);
                    }
                    panel.add(childControl);
                    childControl.setParentView(panel);
                }
            }
        }

        if (toolBoxLink != null) {
            ((Button) control).setToolBoxLink(toolBoxLink);
        }

        // Width is set after all children are attached, using the item's own container type rather
        // than the mapped child type.
        setPopupControlWidth(control, control.getContainerType());
    }

    /**
     * ContextMenu 하위 컨테이너 child element 생성
     */
    private void loadContextMenuChildElement(Context context, DomParser parser, ArrayList<Element> children, Popup contextMenu, PopupManager popupManager) {
        // Only Grid, Linear, GroupBox and Tab children become context menu content, each built
        // with the ContextMenu container type. MenuTemplate children are expanded recursively.
        if(contextMenu == null)
            return;

        // The timing label must match the one passed to end below.
        DebugTimeCheckUtil.start("Loader.ContextMenu Child");
        for (int i=0; i<children.size(); i++) {
            if (children.get(i).getNodeName().compareTo("Grid") == 0 || children.get(i).getNodeName().compareTo("Linear") == 0 || children.get(i).getNodeName().compareTo("GroupBox") == 0 || children.get(i).getNodeName().compareTo("Tab") == 0) {
                IControl childControl = loadControl(contextMenu, context, parser, children.get(i), Attribute.ContainerType.ContextMenu, popupManager);
                contextMenu.add(childControl);
            }
            else if (menuTemplateManager != null && children.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, children.get(i));
                if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
                    loadContextMenuChildElement(context, templateSet.getParser(), templateSet.getElements(), contextMenu, popupManager);
                }
            }
        }
        DebugTimeCheckUtil.end("Loader.ContextMenu Child");
    }
}

package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import android.view.ViewGroup.LayoutParams;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import com.lordedor.androidpc.common.policy.OfficePolicy;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds control trees from DOM elements read through DomParser. Whether child elements are loaded
 * now or stored for later depends on createFlag. MenuTemplate elements are expanded only when
 * menuTemplateManager is set. mPolicy decides viewer handling in the menu bar.
 */
public class Loader {
    
    private MenuTemplateManager menuTemplateManager;
    private CreateFlag createFlag;
    private OfficePolicy mPolicy;

    /**
     * Only ListCombo and ListContainer consult this flag; ListGroup children and menu bar children
     * are always loaded immediately.
     */
    public enum CreateFlag {
        Immediately, Delay,  //Immediately:다이얼로그가 불려질때 즉시생성, Delay:ChildElement생성을 다이얼로그가 호출될때 생성함
    };

    /**
     * Adds Label children to the list as items, in document order. MenuTemplate children are
     * expanded in place. Every other element name is ignored.
     */
    private void loadListChildElement(Context context, DomParser parser, ArrayList<Element> elements,
                                      IControl parent, PopupManager popupManager)
    {
        // A null parent passes the cast and the method does nothing; a non-null parent that is not
        // a List throws ClassCastException.
        List list = (List)parent;
        if (list != null) {
            // Labels under a workspace item list are loaded as WorkspaceList entries, all others
            // as plain List entries.
            Attribute.ContainerType parentType = list.getContainerType() == Attribute.ContainerType.WorkspaceItem ?
                    Attribute.ContainerType.WorkspaceList : Attribute.ContainerType.List;
            for (int index = 0; index < elements.size(); ++index) {
                if (elements.get(index).getNodeName().compareTo("Label") == 0) {
                    IControl control = (IControl) loadControl(parent, context, parser,
                            elements.get(index), parentType, popupManager);
                    if (control != null) list.addItem((Label) control);
                } else if (menuTemplateManager != null &&
                        elements.get(index).getNodeName().compareTo("MenuTemplate") == 0) {
                    // A template is loaded with its own parser and elements into the same list. If
                    // the template set, its parser or its elements are missing, the template adds
                    // nothing.
                    MenuTemplateManager.TemplateSet templateSet =
                            menuTemplateManager.getTemplateElements(parser, elements.get(index));
                    if (templateSet == null || templateSet.getParser() == null ||
                            templateSet.getElements() == null) continue;
                    loadListChildElement(context, templateSet.getParser(), templateSet.getElements(),
                            parent, popupManager);
                }
            }
        }
    }

    /**
     * Returns null when the config denies permission, so callers must accept a null group.
     * Attributes that are absent keep the defaults set just below.
     */
    private ListGroup loadListGroup(IView view, Context context, DomParser parser, Element element,
                                   Attribute.ContainerType parentContainerType,
                                   PopupManager popupManager) {
        NamedNodeMap attributes = parser.getAttribute(element);
        ControlDefaultProperty controlDefaultProperty = parseControlAttribute(view, context,
                attributes, parentContainerType, Attribute.ControlType.DontCare);
        ListGroup.Type type = ListGroup.Type.None;
        String updater = null;
        String updaterGroup = null;
        Attribute.ExpandType expandType = AttributeConverter.EXPAND_TYPE_DEFAULT;
        boolean fakeColNum = false;
        
        if (!isPermissionFromConfig(attributes)){
        	return null;
        }
        
        Node typeNode = attributes.getNamedItem("type");
        if (typeNode != null) type = ListGroup.StringToType(typeNode.getNodeValue());
        Node expandTypeNode = attributes.getNamedItem("expandType");
        if (expandTypeNode != null) expandType = AttributeConverter.parseExpandType(expandTypeNode.getNodeValue());
        Node fakeNode = attributes.getNamedItem("fakeColNum");
        if (fakeNode != null) fakeColNum = AttributeConverter.parseBoolean(fakeNode.getNodeValue(), false);
        Node updaterNode = attributes.getNamedItem("updater");
        if (updaterNode != null) updater = updaterNode.getNodeValue();
        Node updaterGroupNode = attributes.getNamedItem("updaterGroup");
        if (updaterGroupNode != null) updaterGroup = updaterGroupNode.getNodeValue();

        ListGroup listGroup = CommandItemFactory.getInstance().createListGroup(controlDefaultProperty,
                type, expandType, fakeColNum, updaterGroup, updater);
        // Children are loaded right away whatever createFlag says.
        ArrayList<Element> childElements = parser.getChildElements(element);
        loadListGroupChildElement(context, parser, childElements, listGroup, popupManager);
        return listGroup;
    }

    /**
     * Reads only attributes; child elements of a ListView are never loaded here.
     */
    private ListView loadListView(IView view, Context context, DomParser parser, Element element,
                                           Attribute.ContainerType parentContainerType) {

        NamedNodeMap attributes = parser.getAttribute(element);

        String command = null;
        String updater = null;
        String updaterGroup = null;
        if (!isPermissionFromConfig(attributes)){
        	return null;
        }
        
        Node commandNode = attributes.getNamedItem("command");
        if (commandNode != null) {
            command = commandNode.getNodeValue();
        }
        Node updaterNode = attributes.getNamedItem("updater");
        if (updaterNode != null) updater = updaterNode.getNodeValue();
        Node updaterGroupNode = attributes.getNamedItem("updaterGroup");
        if (updaterGroupNode != null) updaterGroup = updaterGroupNode.getNodeValue();

        ControlDefaultProperty controlDefaultProperty = parseControlAttribute(view, context,
                attributes, parentContainerType, Attribute.ControlType.DontCare);

        ListView listView = CommandItemFactory.getInstance().createListView(context,
                FrameEngine.getInstance().getSkin(), controlDefaultProperty, command,
                updaterGroup, updater);

        return listView;
    }

    /**
     * Defaults apply when an attribute is absent: max 5, colNum 1, selectedIndex -1, no recent
     * list and no navigation.
     */
    private ListCombo loadListCombo(IView view, Context context, DomParser parser, Element element,
                                             Attribute.ContainerType parentContainerType, PopupManager popupManager) {
        NamedNodeMap attributes = parser.getAttribute(element);
        ControlDefaultProperty controlDefaultProperty = parseControlAttribute(view, context,
                attributes, parentContainerType, Attribute.ControlType.DontCare);

        String command = null;
        String updater = null;
        String updaterGroup = null;
        String image = null;
        boolean useRecent = false;
        boolean swapRecentSelect = false;
        int max = 5;
        int colNum = 1;
        boolean fitAnchor = false;
        int selectedIndex = -1;
        String dataSource = null;
        List.Style style = AttributeConverter.ATTRIBUTE_LIST_DEFAULT;
        boolean navigation = false;
        String caption = null;
        boolean expanderFill = false;
        if (!isPermissionFromConfig(attributes)){
        	return null;
        }
        
        Node useRecentNode = attributes.getNamedItem("useRecent");
        if (useRecentNode != null) {
            useRecent = AttributeConverter.parseBoolean(useRecentNode.getNodeValue(), false);
        }
        Node swapRecentSelectNode = attributes.getNamedItem("swapRecentSelect");
        if (swapRecentSelectNode != null) {
            swapRecentSelect = AttributeConverter.parseBoolean(swapRecentSelectNode.getNodeValue(), false);
        }
        Node maxNode = attributes.getNamedItem("max");
        if (maxNode != null) {
            max = AttributeConverter.parseNumber(maxNode.getNodeValue());
        }
        Node imageNode = attributes.getNamedItem("image");
        if (imageNode != null) {
            image = imageNode.getNodeValue();
        }
        Node colNumNode = attributes.getNamedItem("colNum");
        if (colNumNode != null) {
        	colNum = AttributeConverter.parseColNum(colNumNode.getNodeValue(),1);
        }
        Node fitAnchorNode = attributes.getNamedItem("fitAnchor");
        if (fitAnchorNode != null) {
            fitAnchor = AttributeConverter.parseBoolean(fitAnchorNode.getNodeValue(),false);
        }
        Node dataSourceNode = attributes.getNamedItem("dataSource");
        if (dataSourceNode != null) {
            dataSource = dataSourceNode.getNodeValue();
        }

        Node commandNode = attributes.getNamedItem("command");
        if (commandNode != null) {
            command = commandNode.getNodeValue();
        }

        Node styleNode = attributes.getNamedItem("style");
        if (styleNode != null) {
            style = AttributeConverter.parseListStyle(styleNode.getNodeValue());
        }
        
        Node selectedIndexNode = attributes.getNamedItem("selectedIndex");
        if (selectedIndexNode != null) {
            selectedIndex = AttributeConverter.parseSelectedIndex(selectedIndexNode.getNodeValue(),-1);
        }

        Node updaterNode = attributes.getNamedItem("updaterGroup");
        if (updaterNode != null) updaterGroup = updaterNode.getNodeValue();
        updaterNode = attributes.getNamedItem("updater");
        if (updaterNode != null) updater = updaterNode.getNodeValue();

        Node captionNode = attributes.getNamedItem("caption");
        if (captionNode != null) caption = captionNode.getNodeValue();

        Node expanderFillNode = attributes.getNamedItem("expanderFill");
        if (expanderFillNode != null) expanderFill = AttributeConverter.parseBoolean(expanderFillNode.getNodeValue(), false);

        // Navigation is read only under workspace parents, where it defaults to true when absent
        // or unparsable. Everywhere else it stays false even if the attribute is given.
        if (parentContainerType == Attribute.ContainerType.WorkspaceItem
                || parentContainerType == Attribute.ContainerType.WorkspaceNavigate) {
            Node navigationNode = attributes.getNamedItem("navigation");
            if (navigationNode != null) navigation = AttributeConverter.parseBoolean(navigationNode.getNodeValue(), true);
            else navigation = true;
        }

        ArrayList<Element> lists = parser.getChildElements(element);
        ListCombo listCombo = CommandItemFactory.getInstance().createListCombo(context,
                FrameEngine.getInstance().getSkin(), controlDefaultProperty, command, null,
                image, useRecent, swapRecentSelect, max, colNum, fitAnchor, selectedIndex,
                dataSource, style, caption, expanderFill, navigation, updaterGroup, updater);

        // In Delay mode the raw child elements are kept with their parser so they can be loaded
        // later. Otherwise the Link child is loaded now.
        if (createFlag == CreateFlag.Delay) {
            listCombo.setChildElements(new ChildElements(context, parser, lists));
        } else {
            loadListComboChildElement(context, parser, lists, listCombo, popupManager);
        }
        return listCombo;
    }

    /**
     * Only the first Link child is loaded, and any later Link is ignored. A combo directly under
     * ToolBoxRoot gives its link the ListCombo container type; otherwise the link inherits the
     * parent's type.
     */
    private void loadListComboChildElement(Context context, DomParser parser, ArrayList<Element> elements, IControl parent,
                                           PopupManager popupManager) {
        Link link = null;
        Attribute.ContainerType parentType = parent.getContainerType() == Attribute.ContainerType.ToolBoxRoot ?
                Attribute.ContainerType.ListCombo : parent.getContainerType();
        for (int index = 0; index < elements.size(); ++index) {
            if (elements.get(index).getNodeName().compareTo("Link") == 0) {
                link = getInstance().loadLink(parent, context, parser, elements.get(index),
                        parentType, popupManager);
                break;
            }
        }
        // The link is attached only when one was found and loaded. The parent must be a ListCombo
        // for this cast.
        if (link != null) ((ListCombo)parent).setLink(link);
    }

    /**
     * Returns null when the config denies permission. Under a workspace parent, navigation
     * (default true) forces the container folded.
     */
    private IControl loadListContainer(IView view, Context context, DomParser parser, Element element,
                                             Attribute.ContainerType parentContainerType, PopupManager popupManager) {
        NamedNodeMap attributes = parser.getAttribute(element);
        if (!isPermissionFromConfig(attributes)){
        	return null;
        }
        String caption = null;
        String image = null;
        boolean widhtFillChildren = true;
        boolean fold = false;
        boolean navigation = false;
        // set when navigation is on and the container was not folded: children are loaded right away
        boolean unfoldedNavigation = false;
        String updater = null;
        String updaterGroup = null;
        Node captionNode = attributes.getNamedItem("caption");
        if (captionNode != null) caption = captionNode.getNodeValue();
        Node imageNode = attributes.getNamedItem("image");
        if (imageNode != null) image = imageNode.getNodeValue();
        Node widhtFillChildrenNode = attributes.getNamedItem("widthFillChildren");
        if (widhtFillChildrenNode != null) widhtFillChildren =
                AttributeConverter.parseBoolean(widhtFillChildrenNode.getNodeValue(),true);
        Node foldNode = attributes.getNamedItem("fold");
        if (foldNode != null) fold = AttributeConverter.parseBoolean(foldNode.getNodeValue(), false);
        Node updaterNode = attributes.getNamedItem("updaterGroup");
        if (updaterNode != null) updaterGroup = updaterNode.getNodeValue();
        updaterNode = attributes.getNamedItem("updater");
        if (updaterNode != null) updater = updaterNode.getNodeValue();

        if (parentContainerType == Attribute.ContainerType.WorkspaceItem
                || parentContainerType == Attribute.ContainerType.WorkspaceNavigate) {
            Node navigationNode = attributes.getNamedItem("navigation");
            if (navigationNode != null) navigation = AttributeConverter.parseBoolean(navigationNode.getNodeValue(), true);
            else navigation = true;
            // The original fold value is kept in unfoldedNavigation before fold is forced on.
            // Example: navigation on and fold absent gives fold=true and unfoldedNavigation=true,
            // so children are loaded now even in Delay mode.
            if (navigation == true) {
                unfoldedNavigation = !fold;
                fold = true;
            }
        }
        ControlDefaultProperty controlDefaultProperty = parseControlAttribute(view, context,
                attributes, parentContainerType, Attribute.ControlType.ListContainer);

        ListContainer listContainer = CommandItemFactory.getInstance().createListContainer(context,
                FrameEngine.getInstance().getSkin(), controlDefaultProperty, caption, image, widhtFillChildren,
                fold, navigation, updaterGroup, updater);

        // Only the first ListContainerHead element is used for the head. The full element list,
        // head included, is still handed to the child loader below.
        ArrayList<Element> elements = parser.getChildElements(element);
        for (int index = 0; index < elements.size(); ++index) {
            if (elements.get(index).getNodeName().compareTo("ListContainerHead") == 0) {
                ArrayList<Element> headElements = parser.getChildElements(elements.get(index));
                loadListContainerHeadElement(context, parser, elements.get(index), headElements, listContainer, popupManager);
                break;
            }
        }
        // Children are stored for later only when all three hold: Delay mode, not an unfolded
        // navigation container, and not already expanded.
        if (createFlag != CreateFlag.Delay || unfoldedNavigation == true || listContainer.getExpand() == true) {
            loadListContainerChildElement(context, parser, elements, listContainer, popupManager);
        } else {
            listContainer.setChildElements(new ChildElements(context, parser, elements));
        }
        return listContainer;
    }

    /**
     * List and RecentList children get the ListContainer type. Linear and other control elements
     * take the container's own type and mark it as holding other controls. When the expand target
     * is WorkspaceNavigation, every child gets WorkspaceNavigate instead.
     */
    private void loadListContainerChildElement(Context context, DomParser parser, ArrayList<Element> elements,
                                                IControl parent, PopupManager popupManager)
    {
        ListContainer listContainer = (ListContainer)parent;

        if (listContainer != null) {
            boolean isWorkspaceNavigate = listContainer.getExpandTarget() == Attribute.ExpandTarget.WorkspaceNavigation;

            for (int i = 0; i < elements.size(); i++)
            {
                if ( elements.get(i).getNodeName().compareTo("List") == 0 ||
                        elements.get(i).getNodeName().compareTo("RecentList") == 0 )
                {
                    IControl control = (IControl) loadControl(parent, context, parser,
                            elements.get(i), isWorkspaceNavigate  == true ? Attribute.ContainerType.WorkspaceNavigate
                                    : Attribute.ContainerType.ListContainer, popupManager);
                    if (control != null)
                        listContainer.add(control);
                } else if (elements.get(i).getNodeName().compareTo("Linear") == 0) {
                    IControl control = (IControl) loadControl(parent, context, parser,
                            elements.get(i), isWorkspaceNavigate == true ? Attribute.ContainerType.WorkspaceNavigate
                                    : listContainer.getContainerType(), popupManager);
                    if (control != null) {
                        listContainer.setHasOtherControl(true);
                        listContainer.add(control);
                    }
                } else if ( isControlElement( elements.get(i).getNodeName()) == true) {
                    IControl control = (IControl) loadControl(parent, context, parser,
                            elements.get(i), isWorkspaceNavigate == true ? Attribute.ContainerType.WorkspaceNavigate
                                    : listContainer.getContainerType(), popupManager);
                    if (control != null) {
                        listContainer.setHasOtherControl(true);
                        listContainer.add(control);
                    }
                } else if (menuTemplateManager != null &&
                        elements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                    MenuTemplateManager.TemplateSet templateSet =
                            menuTemplateManager.getTemplateElements(parser, elements.get(i));
                    if (templateSet == null || templateSet.getParser() == null ||
                            templateSet.getElements() == null) continue;
                    // Template children go through this same method, so nested templates expand
                    // recursively.
                    loadListContainerChildElement(context, templateSet.getParser(), templateSet.getElements(),
                            parent, popupManager);
                }
            }
        }
    }

    /**
     * Lays out the container head. The head panel is styled from the head element's attributes,
     * then each child control is added to the head.
     */
    private void loadListContainerHeadElement(Context context, DomParser parser, Element element, ArrayList<Element> elements,
                                               IControl parent, PopupManager popupManager) {
        // anotherControlCnt accumulates across head children and is pushed to the last List seen
        // after each child. Example: Button, List, Button gives the list a count of 1, then 2.
        int anotherControlCnt = 0;
        List list = null;
        ListContainer listContainer = (ListContainer)parent;
        if (listContainer != null) {
            LinearPanel linearPanel = listContainer.getHeadPanel();
            if (linearPanel != null) {
                NamedNodeMap attributes = parser.getAttribute(element);
                ControlDefaultProperty controlDefaultProperty = parseControlAttribute(parent, context,
                        attributes, listContainer.getContainerType(),
                        Attribute.ControlType.DontCare);

                // The head's vertAlign attribute is applied to the panel's children before the
                // property is overwritten. The panel itself is then forced to full width and
                // middle alignment.
                linearPanel.setVertAlignChildren(controlDefaultProperty.getVertAlign());
                controlDefaultProperty.setWidth(LayoutParams.MATCH_PARENT);
                controlDefaultProperty.setVertAlign(Attribute.VertAlign.Middle.getValue());

                CommandItemFactory.getInstance().setControlDefaultProperty(
                        listContainer.getHeadPanel(), controlDefaultProperty);
            }
            for (int i = 0; i < elements.size(); i++) {
            	Element elementChild = elements.get(i);
                IControl control = (IControl) loadControl(parent, context, parser,
                        elementChild, listContainer.getContainerType(), popupManager);
                if (control != null) {

                    // Within a LinearPanel, Buttons are counted and a List is picked up. That List
                    // is not flagged as in the head; only a List added directly is. Panels of
                    // other kinds add nothing to the count.
                    if (control instanceof Panel) {
                        if (control instanceof LinearPanel) {
                            for (int numOfChildren = 0; numOfChildren < ((LinearPanel)control).getCount(); numOfChildren++) {
                                IControl childControl = ((LinearPanel)control).getAt(numOfChildren);
                                if (childControl instanceof Button) anotherControlCnt++;
                                if (childControl instanceof List) list = (List)childControl;
                            }
                        }
                    } else if (control instanceof List) {
                        list = (List)control;
                        list.setInListContainerHead(true);
                    } else anotherControlCnt++;

                    listContainer.addHead(control);

                    if (list != null) {
                        list.setAnotherControlCnt(anotherControlCnt);
                        list.setScaleRate(1.00f);
                    }

                }
            }
        }

    }
    
    /**
     * Returns null when the config denies permission. The defaults min 0, max 100 and cur 0 apply
     * when an attribute is absent.
     */
    private IControl loadProgress(IView view, Context context, DomParser parser, Element element,
            Attribute.ContainerType parentContainerType) {

        NamedNodeMap attributes = parser.getAttribute(element);

        int min = 0;
        int max = 100;
        int cur = 0;

        if (!isPermissionFromConfig(attributes)){
        	return null;
        }
        
        Node minNode = attributes.getNamedItem("min");
        if (minNode != null) {
            min = AttributeConverter.parseMin(minNode.getNodeValue(), 0);
        }

        Node maxNode = attributes.getNamedItem("max");
        if (maxNode != null) {
            max = AttributeConverter.parseMax(maxNode.getNodeValue(),100);
        }

        Node curNode = attributes.getNamedItem("cur");
        if (curNode != null) {
            cur = AttributeConverter.parseCur(curNode.getNodeValue(),0);
        }

        String updater = null;
        String updaterGroup = null;

        Node updaterNode = attributes.getNamedItem("updater");
        if (updaterNode != null) updater = updaterNode.getNodeValue();
        Node updaterGroupNode = attributes.getNamedItem("updaterGroup");
        if (updaterGroupNode != null) updaterGroup = updaterGroupNode.getNodeValue();

        ControlDefaultProperty controlDefaultProperty = parseControlAttribute(view, context,
                attributes, parentContainerType, Attribute.ControlType.DontCare);

        IControl progress = CommandItemFactory.getInstance().createProgress(context,
                FrameEngine.getInstance().getSkin(), controlDefaultProperty, min, max,
                cur, updaterGroup, updater);

        return progress;
    }
    
    /**
     * Loads menu items, the file menu and workspace menu items into the menu bar; other element
     * names are ignored. Without a policy the UI is treated as not a viewer.
     */
    private void loadMenuBarChildElement(Context context, DomParser parser, ArrayList<Element> elements,
            MenuBar parent, PopupManager popupManager) {
        if(parent == null) return;
        DebugTimeCheckUtil.start("Loader.MenuBar Child");
        boolean isViewer = mPolicy != null ? mPolicy.isViewer() : false;
        for (int i = 0; i < elements.size(); i++)
        {
            if ( elements.get(i).getNodeName().compareTo("CommandItem") == 0 ||
                    elements.get(i).getNodeName().compareTo("Separator") == 0 )
            {
                IControl control = (IControl) loadControl(parent, context, parser, elements.get(i),
                        Attribute.ContainerType.MenuBarRoot, popupManager);
                // Only the element at index 0 gets this treatment, and only outside the viewer.
                // The cast assumes it loads as a Button. The toolbox UI drops its expander, and a
                // Button with stored child elements becomes a Combo.
                if (i == 0 && !isViewer) {
                    if (FrameEngine.getInstance().getSkin().isToolBoxUI()) {
                        ((Button)control).setExpanderDirection(Button.ExpanderDirection.None);
                    }
                    if (control.getChildElements() != null) {
                        ((Button)control).setButtonType(Button.ButtonType.Combo);
                    }
                }
                parent.addMenuItem(control);
            } else if (elements.get(i).getNodeName().compareTo("CommandFileMenu") == 0) {
                NamedNodeMap attributes = parser.getAttribute(elements.get(i));
                
                // When permission is denied, setFileMenu is not called for this element.
                if (!isPermissionFromConfig(attributes)){
                	continue;
                }
                
                IControl fileMenu = loadCommandItem(parent, context, parser, elements.get(i),
                        Attribute.ContainerType.MenuBarRoot, popupManager);
                String label = null;
                int labelString = -1;
                // The title is used only on phone or touch UI. A string id is resolved to a
                // resource id; otherwise non-empty text is used as is. An empty or missing title
                // leaves label null and labelString -1.
                if (fileMenu != null && (FrameEngine.getInstance().getSkin().isPhoneUI()
                		|| FrameEngine.getInstance().getSkin().isTouchUI())) {
                    Node labelNode = attributes.getNamedItem("title");
                    if (labelNode != null) {
                        String labelNodeStr = labelNode.getNodeValue();
                        if (FrameEngine.getInstance().getStringManager().isStringId(labelNodeStr))
                            labelString = FrameEngine.getInstance().getStringManager().getIdByString(context, labelNodeStr);
                        else if(labelNodeStr != null && labelNodeStr.length() > 0)
                            label = labelNodeStr;
                    }
                }
                parent.setFileMenu(fileMenu, label, labelString );
            } else if (elements.get(i).getNodeName().compareTo("CommandWorkspaceMenuItem") == 0) {
                IControl button = (IControl) loadCommandItem(parent, context, parser, elements.get(i),
                        Attribute.ContainerType.MenuBarRootItemPanel, popupManager);
                parent.addWorkspaceMenuItem(button);
            }
        }
        DebugTimeCheckUtil.end("Loader.MenuBar Child");
    }
}

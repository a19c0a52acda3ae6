package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import android.util.Pair;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IControlFactory;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import com.lordedor.androidpc.common.policy.OfficePolicy;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class Loader {

    private ArrayList<IControlFactory> factorys;

    private OfficePolicy mPolicy;

    private MenuTemplateManager menuTemplateManager;

    /**
     * Properties shared by container elements. The id is fixed at construction, while mnemonics
     * are null until setMnemonics is called.
     */
    public class ContainerDefaultProperty {

        private int id;

        private ArrayList<Pair<Integer, String>> mnemonics = null;

        /**
         * The parent is readable both directly and through getParent(), and both return the same
         * reference.
         */
        public IView parent;

        public ContainerDefaultProperty(IView parent, int id) {
            this.parent = parent;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public ArrayList<Pair<Integer, String>> getMnemonics() {
            return mnemonics;
        }

        public IView getParent() {
            return parent;
        }

        public void setMnemonics(ArrayList<Pair<Integer, String>> mnemonics) {
            this.mnemonics = mnemonics;
        }

    }

    /**
     * Adds the direct children of a ToolBox, all typed as ToolBoxRoot. Only CommandItem,
     * Separator, Grid, Linear and GroupBox become controls.
     */
    private void loadToolBoxChildElement(Context context, DomParser parser, ArrayList<Element> elements, ToolBox toolBox, PopupManager popupManager) {
        if (toolBox == null) {
            return;
        }

        DebugTimeCheckUtil.start("Loader.ToolBox Child");

        for (int i = 0; i < elements.size(); i++) {
            // compareTo(...) == 0 is an exact, case-sensitive name match, the same as equals.
            if (elements.get(i).getNodeName().compareTo("CommandItem") == 0
                    || elements.get(i).getNodeName().compareTo("Separator") == 0
                    || elements.get(i).getNodeName().compareTo("Grid") == 0
                    || elements.get(i).getNodeName().compareTo("Linear") == 0
                    || elements.get(i).getNodeName().compareTo("GroupBox") == 0
            ) {
                // not container
                toolBox.add(loadControl(toolBox, context, parser, elements.get(i), Attribute.ContainerType.ToolBoxRoot, popupManager));
            } else {
                // Any element that is neither a listed control nor a MenuTemplate is skipped
                // without a trace. Templates are expanded in place, using the template's own
                // parser, and only while a template manager exists.
                if (menuTemplateManager != null
                        && elements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                    MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, elements.get(i));
                    if (templateSet != null && templateSet.getParser() != null
                            && templateSet.getElements() != null) {
                        loadToolBoxChildElement(context, templateSet.getParser(),
                                templateSet.getElements(), toolBox, popupManager);
                    }
                }
            }
        }

        DebugTimeCheckUtil.end("Loader.ToolBox Child");
    }

    /**
     * Returns null when the configuration does not permit this element. The level defaults to 0,
     * and command and updater values stay null when absent.
     */
    private TreeListView loadTreeListView(IView parent,
                                          Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
        NamedNodeMap attributes = parser.getAttribute(element);
        if (!isPermissionFromConfig(attributes)) {
            return null;
        }

        Node levelNode = attributes.getNamedItem("level");
        int level = 0;
        if(levelNode != null) {
            level = AttributeConverter.parseNumber(levelNode.getNodeValue());
        }

        Node commandNode = attributes.getNamedItem("command");
        String command = null;
        if(commandNode != null) {
            command = commandNode.getNodeValue();
        }

        Node updaterGroupNode = attributes.getNamedItem("updaterGroup");
        String updaterGroup = null;
        if (updaterGroupNode != null) {
            updaterGroup = updaterGroupNode.getNodeValue();
        }

        Node updaterNode = attributes.getNamedItem("updater");
        String updater = null;
        if (updaterNode != null) {
            updater = updaterNode.getNodeValue();
        }

        ControlDefaultProperty defaultProperty = parseControlAttribute(parent,
                context, attributes, containerType, Attribute.ControlType.DontCare);

        return CommandItemFactory.getInstance().createTreeListView(context, FrameEngine.getInstance().getSkin(),
                defaultProperty, command, level, updaterGroup, updater);
    }

    /**
     * Follows the same null-on-no-permission rule as the other loaders. The style is always the
     * default list style, because no style attribute is read.
     */
    private IControl loadUndoRedoCtrl(IView parent,
						 Context context, DomParser parser, Element element, Attribute.ContainerType containerType, PopupManager popupManager) {

        List.Style style = AttributeConverter.ATTRIBUTE_LIST_DEFAULT;

		NamedNodeMap attributes = parser.getAttribute(element);
        if (!isPermissionFromConfig(attributes)) {
            return null;
        }

        Node commandNode = attributes.getNamedItem("command");
        String command = null;
        if(commandNode != null) {
            command = commandNode.getNodeValue();
        }

        Node updaterGroupNode = attributes.getNamedItem("updaterGroup");
        String updaterGroup = null;
        if (updaterGroupNode != null) {
            updaterGroup = updaterGroupNode.getNodeValue();
        }

        Node updaterNode = attributes.getNamedItem("updater");
        String updater = null;
        if (updaterNode != null) {
            updater = updaterNode.getNodeValue();
        }

		ControlDefaultProperty defaultProperty = parseControlAttribute(parent,
				context, attributes, containerType, Attribute.ControlType.DontCare);

		return CommandItemFactory.getInstance().createUndoRedoCtrl(context, FrameEngine.getInstance().getSkin(), defaultProperty,
					command, -1, 1, style, updaterGroup, updater);

	}

    private VertScrollPanel loadVerticalScroll(IView parent, Context context, DomParser parser,
                                               Element element, Attribute.ContainerType containerType,
                                               PopupManager popupManager) {
        DebugTimeCheckUtil.start("Loader.VerticalScroll");

        NamedNodeMap attributes = parser.getAttribute(element);
        if (!isPermissionFromConfig(attributes)) {
            return null;
        }

        ControlDefaultProperty defaultProperty = parseControlAttribute(parent,
                context, attributes, containerType, Attribute.ControlType.DontCare);

        VertScrollPanel verticalScroll = CommandItemFactory.getInstance().createVerticalScroll(context,
                FrameEngine.getInstance().getSkin(), defaultProperty, popupManager);

        // Children are loaded only after the panel exists, because each child receives the panel
        // as its parent.
        ArrayList<Element> childElements = parser.getChildElements(element);
        loadVerticalScrollChildElement(context, parser, childElements, verticalScroll, popupManager);

        DebugTimeCheckUtil.end("Loader.VerticalScroll");

        return verticalScroll;
    }

    /**
     * The parent must be a VertScrollPanel. Children take the panel's container type, not the one
     * the panel itself was loaded with.
     */
    private void loadVerticalScrollChildElement(Context context, DomParser parser,
                                                ArrayList<Element> elements,
                                                IControl parent, PopupManager popupManager) {
        DebugTimeCheckUtil.start("Loader.VerticalScroll Child");

        VertScrollPanel verticalScroll = ((VertScrollPanel) parent);
        IControl control;
        for (int i = 0; i < elements.size(); i++) {
            if (isControlElement(elements.get(i).getNodeName())) {
                control = loadControl(parent, context, parser, elements.get(i), verticalScroll.getContainerType(), popupManager);

                if (control != null) {
                    // A ListGroup is not added as a child. It attaches itself to the panel through
                    // assignment, while a null control is dropped.
                    if (control instanceof ListGroup) {
                        ((ListGroup) control).assignment(parent);
                    } else {
                        verticalScroll.add(control);
                    }
                }
            } else {
                if (menuTemplateManager != null
                        && elements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                    MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, elements.get(i));
                    if (templateSet != null && templateSet.getParser() != null
                            && templateSet.getElements() != null) {
                        // The recursion passes the same panel, so template children are added
                        // exactly as if they were written inline.
                        loadVerticalScrollChildElement(context, templateSet.getParser(),
                                templateSet.getElements(), verticalScroll, popupManager);
                    }
                }
            }
        }

        DebugTimeCheckUtil.end("Loader.VerticalScroll Child");
    }

    /**
     * Only WorkspaceItem children are loaded. The workspace is passed both as the view parent and
     * as the owning workspace.
     */
    private void loadWorkspaceChildElement(Context context, DomParser parser,
                                           ArrayList<Element> elements,
                                           Workspace workspace, PopupManager popupManager) {
        if (workspace == null) {
            return;
        }

        DebugTimeCheckUtil.start("Loader.Workspace Child");

        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).getNodeName().compareTo("WorkspaceItem") == 0) {
                workspace.add(loadWorkspaceItem(workspace, context, parser, elements.get(i), workspace, popupManager));
            }
        }

        DebugTimeCheckUtil.end("Loader.Workspace Child");
    }

    /**
     * Only Grid, Linear, GroupBox and Tab children are loaded, plus MenuTemplate expansion. A null
     * item or null element list leaves the item untouched.
     */
    private void loadWorkspaceItemChildElement(Context context, DomParser parser,
                                               ArrayList<Element> elements,
                                               IControl parent, PopupManager popupManager) {
        WorkspaceItem workspaceItem = ((WorkspaceItem) parent);

        if (workspaceItem == null || elements == null) {
            return;
        }

        DebugTimeCheckUtil.start("Loader.WorkspaceItem Child");

        for (int i = 0; i < elements.size(); ++i) {
            if (elements.get(i).getNodeName().compareTo("Grid") == 0
                    || elements.get(i).getNodeName().compareTo("Linear") == 0
                    || elements.get(i).getNodeName().compareTo("GroupBox") == 0
                    || elements.get(i).getNodeName().compareTo("Tab") == 0) {
                if (elements.get(i).getNodeName().compareTo("Tab") == 0) {
                    // a Tab makes this a Tab-type workspace item and takes the full width
                    workspaceItem.setWorkspaceItemType(WorkspaceItem.WorkspaceItemType.Tab);
                    // A Tab child switches the whole item to the Tab type, and the cast requires
                    // loadControl to return a Tab for a "Tab" element.
                    CompositeControl components = (Tab)loadControl(parent, context, parser, elements.get(i), Attribute.ContainerType.WorkspaceItem, popupManager);
                    components.setControlWidth(-1);
                    workspaceItem.add(components);
                } else {
                    workspaceItem.add(loadControl(parent, context, parser, elements.get(i), Attribute.ContainerType.WorkspaceItem, popupManager));
                }
            } else {
                if (menuTemplateManager != null
                        && elements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                    MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, elements.get(i));
                    if (templateSet != null && templateSet.getParser() != null
                            && templateSet.getElements() != null) {
                        loadWorkspaceItemChildElement(context, templateSet.getParser(),
                                templateSet.getElements(), workspaceItem, popupManager);
                    }
                }
            }
        }

        DebugTimeCheckUtil.end("Loader.WorkspaceItem Child");
    }

    /**
     * Reads only id and mnemonic. Any exception during parsing returns null, so callers must
     * handle a missing property.
     */
    private ContainerDefaultProperty parseContainerAttribute(IView parent, Context context, NamedNodeMap attributes) {
        try {

            Node idNode = attributes.getNamedItem("id");
            int id = parseControlId(context, idNode);

            Node mnemonicNode = attributes.getNamedItem("mnemonic");
            ArrayList<Pair<Integer, String>> mnemonics = null;
            if (mnemonicNode != null) {
                mnemonics = AttributeConverter.parseMnemonic(mnemonicNode.getNodeValue());
            }

            // Mnemonics are set after construction and stay null when the attribute is absent.
            ContainerDefaultProperty containerDefaultProperty = createContainerDefaultProperty(parent, id);
            containerDefaultProperty.setMnemonics(mnemonics);

            return containerDefaultProperty;
        } catch (Exception e) {
            DebugLog.d("Frame", "parseContainerAttribute 실패");
        }

        return null;
    }

    /**
     * Builds the shared layout properties for one control element. Absent attributes keep their
     * defaults, and any exception from parsing yields null instead of propagating.
     */
    private ControlDefaultProperty parseControlAttribute(IView parent, Context context, NamedNodeMap attributes, Attribute.ContainerType containerType, Attribute.ControlType controlType) {
        try {

            int widthDefault = AttributeConverter.WIDTH_DEFAULT;
            // A ListContainer with no width attribute gets -1 instead of WIDTH_DEFAULT, the same
            // value used elsewhere to give a control the full width.
            if (controlType == Attribute.ControlType.ListContainer) {
                widthDefault = -1;
            }

            int height = AttributeConverter.HEIGHT_DEFAULT;


            int vertAlign = AttributeConverter.VERT_ALIGN_DEFAULT;
            // A TabItem is top-aligned by default, but an explicit vertAlign attribute still
            // overrides it.
            if (controlType == Attribute.ControlType.TabItem) {
                vertAlign = Attribute.VertAlign.Top.getValue();
            }
            int horiAlign = AttributeConverter.getHorizAlignDefault();
            int visible = AttributeConverter.VISIBLE_DEFAULT;
            boolean isDoNotCareRtlLayout = false;
            boolean isNeedReloadRtlImage = false;
            Attribute.ClosePopupByActor closePopupByActor = AttributeConverter.CLOSE_POPUP_BY_ACTOR_DEFAULT;

            Node idNode = attributes.getNamedItem("id");
            int id = parseControlId(context, idNode);

            Node widthNode = attributes.getNamedItem("width");
            // Explicit sizes are scaled by the skin's BitmapScalePercent and truncated toward
            // zero, e.g. width "40" at 150 gives (int)(40 * 1.5f) = 60. Defaults are not scaled,
            // so WIDTH_DEFAULT or -1 pass through unchanged.
            int width = (widthNode != null) ? (int) (AttributeConverter.parseWidth(widthNode.getNodeValue()) * (FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100f)) : widthDefault;

            Node heightNode = attributes.getNamedItem("height");
            height = (heightNode != null) ? (int) (AttributeConverter.parseHeight(heightNode.getNodeValue()) * (FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100f)) : height;

            Node minWidthNode = attributes.getNamedItem("minWidth");
            int minWidth = (minWidthNode != null) ? (int) (AttributeConverter.parseWidth(minWidthNode.getNodeValue()) * (FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100f)) : 0;

            Node minHeightNode = attributes.getNamedItem("minHeight");
            int minHeight = (minHeightNode != null) ? (int) (AttributeConverter.parseHeight(minHeightNode.getNodeValue()) * (FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100f)) : 0;

            Node vertAlignNode = attributes.getNamedItem("vertAlign");
            vertAlign = (vertAlignNode != null) ? AttributeConverter.parseVertAlign(vertAlignNode.getNodeValue()) : vertAlign;

            Node horiAlignNode = attributes.getNamedItem("horizAlign");
            horiAlign = (horiAlignNode != null) ? AttributeConverter.parseHorizAlign(horiAlignNode.getNodeValue()) : horiAlign;

            Node paddingNode = attributes.getNamedItem("padding");
            ArrayList<Integer> padding = (paddingNode != null) ? AttributeConverter.parsePaddings(paddingNode.getNodeValue()) : null;

            Node visibleNode = attributes.getNamedItem("visible");
            visible = (visibleNode != null) ? AttributeConverter.parseVisible(visibleNode.getNodeValue()) : visible;

            Node isDoNotCareRtlLayoutNode = attributes.getNamedItem("doNotCareRtlLayout");
            isDoNotCareRtlLayout = (isDoNotCareRtlLayoutNode != null) ? AttributeConverter.parseBoolean(isDoNotCareRtlLayoutNode.getNodeValue(), false) : isDoNotCareRtlLayout;

            Node isNeedReloadRtlImageNode = attributes.getNamedItem("needReloadRtlImage");
            isNeedReloadRtlImage = (isNeedReloadRtlImageNode != null) ? AttributeConverter.parseBoolean(isNeedReloadRtlImageNode.getNodeValue(), false) : isNeedReloadRtlImage;

            Node closePopupNode = attributes.getNamedItem("closePopupByActor");
            closePopupByActor = (closePopupNode != null) ? AttributeConverter.parseClosePopupByActor(closePopupNode.getNodeValue()) : closePopupByActor;

            Node mnemonicNode = attributes.getNamedItem("mnemonic");
            ArrayList<Pair<Integer, String>> mnemonics = null;
            if (mnemonicNode != null) {
                mnemonics = AttributeConverter.parseMnemonic(mnemonicNode.getNodeValue());
            }

            // The swap runs after all parsing, so it mirrors both an explicit horizAlign and the
            // default. Any other alignment value is left as it is.
            if(RTLUtils.isRTLLanguage(context)){
                if(horiAlign == Attribute.HorizAlign.Right.getValue()) {
                    horiAlign = Attribute.HorizAlign.Left.getValue();
                }
                else if(horiAlign == Attribute.HorizAlign.Left.getValue()) {
                    horiAlign = Attribute.HorizAlign.Right.getValue();
                }
            }



            ControlDefaultProperty defaultProperty = new ControlDefaultProperty(parent, id, containerType, width, height, minWidth, minHeight, vertAlign, horiAlign, padding, visible, isDoNotCareRtlLayout, isNeedReloadRtlImage, closePopupByActor, mnemonics);

            return defaultProperty;
        } catch (Exception e) {
            DebugLog.d("Frame", "parseContainerAttribute 실패");
        }

        return null;
    }

    private int parseControlId(Context context, Node idNode) {
        if (idNode == null) {
            return 0;
        }

        // accepts "{name}" or "@id/name" as well as a bare resource name
        String idName = idNode.getNodeValue();
        if (idName.startsWith("{") && idName.endsWith("}")) {
            idName = idName.substring(1, idName.length() - 1);
        } else if (idName.startsWith("@id/")) {
            idName = idName.substring(4);
        }

        // Resources.getIdentifier returns 0 when no such resource exists, which triggers the
        // string-manager fallback below.
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) {
            // not a resource id: fall back to the string manager with the raw value
            return FrameEngine.getInstance().getStringManager().getIdByString(context, idNode.getNodeValue());
        }
        return id;
    }

    /**
     * Width -1 is forced for menu bars, tool bars, toolboxes and popups. A context menu gets it
     * only when the skin's context menu type is APC, and other container types keep their parsed
     * width.
     */
    private void setPopupControlWidth(IControl control, Attribute.ContainerType containerType) {
        if (containerType == Attribute.ContainerType.MenuBar
                || containerType == Attribute.ContainerType.ToolBar
                || containerType == Attribute.ContainerType.ToolBox) {
            control.setControlWidth(-1);
        } else if (containerType == Attribute.ContainerType.Popup) {
            control.setControlWidth(-1);
        } else if (containerType == Attribute.ContainerType.ContextMenu) {
            if (control.getSkin().getContextMenuType() == Attribute.ContextMenuType.APC) {
                control.setControlWidth(-1);
            }
        }
    }

    /**
     * Factories are consulted in registration order by isControlElement. Calling this after
     * destroy() fails, because the list is then null.
     */
    public void addControlFactory(IControlFactory factory) {
        factorys.add(factory);
    }

    public ContainerDefaultProperty createContainerDefaultProperty(IView parent, int id) {
        return (new ContainerDefaultProperty(parent, id));
    }

    /**
     * Safe to call more than once. Afterwards template expansion stops, because every MenuTemplate
     * check requires a non-null menuTemplateManager.
     */
    public void destroy() {
        if (factorys != null) {
            factorys.clear();
            factorys = null;
        }
        if (menuTemplateManager != null) {
            menuTemplateManager.destroy();
            menuTemplateManager = null;
        }
        mPolicy = null;
    }

    public boolean isContainerElement(String name) {
        if (name.compareTo("MenuBar") == 0
                || name.compareTo("ToolBar") == 0
                || name.compareTo("ToolBox") == 0
                || name.compareTo("StatusBar") == 0
                || name.compareTo("Workspace") == 0
                || name.compareTo("WorkspaceItem") == 0
                || name.compareTo("Popup") == 0
                || name.compareTo("Toast") == 0
                || name.compareTo("Dialog") == 0
                || name.compareTo("MessageBox") == 0
                || name.compareTo("Tab") == 0
                || name.compareTo("TabItem") == 0
                || name.compareTo("Drawer") == 0) {
            return true;
        }

        return false;
    }

    /**
     * Built-in names are checked first, then every registered factory, skipping null entries. Note
     * that "Tab" and "TabItem" also count as container elements.
     */
    public boolean isControlElement(String name) {
        if (name.compareTo("Grid") == 0
                || name.compareTo("Linear") == 0
                || name.compareTo("GroupBox") == 0
                || name.compareTo("VerticalScroll") == 0
                || name.compareTo("HorizontalScroll") == 0
                || name.compareTo("CommandItem") == 0
                || name.compareTo("Button") == 0
                || name.compareTo("Check") == 0
                || name.compareTo("Combo") == 0
                || name.compareTo("FontListCombo") == 0
                || name.compareTo("EditCombo") == 0
                || name.compareTo("FontEditCombo") == 0
                || name.compareTo("Label") == 0
                || name.compareTo("List") == 0
                || name.compareTo("RecentList") == 0
                || name.compareTo("ListContainer") == 0
                || name.compareTo("Progress") == 0
                || name.compareTo("Radio") == 0
                || name.compareTo("Separator") == 0
                || name.compareTo("Slider") == 0
                || name.compareTo("Spin") == 0
                || name.compareTo("Link") == 0
                || name.compareTo("TableRowColCtrl") == 0
                || name.compareTo("ColorButton") == 0
                || name.compareTo("ColorPickerCtrl") == 0
                || name.compareTo("ColorPickerPalette") == 0
                || name.compareTo("Edit") == 0
                || name.compareTo("Tab") == 0
                || name.compareTo("TabItem") == 0
                || name.compareTo("GridControl") == 0
                || name.compareTo("GradationSlider") == 0
                || name.compareTo("TreeListView") == 0
                || name.compareTo("ListView") == 0
                || name.compareTo("SymbolCtrl") == 0
                || name.compareTo("ListGroup") == 0
                || name.compareTo("ListCombo") == 0
				|| name.compareTo("UndoRedoCtrl") == 0
                || name.compareTo("AnimationCtrl") == 0) {
            return true;
        }

        // This relies on factorys being non-null, so isControlElement must not be called after
        // destroy().
        for (int i = 0; i < factorys.size(); i++) {
            IControlFactory factory = factorys.get(i);
            if (factory != null && factory.hasElementName(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null when no parser can be created for the asset path. Otherwise parsing starts from
     * the document's root element.
     */
    public Commands loadCommands(Context context, String commandsXmlAssetsPath) {
        DomParser parser = createDomParser(context, commandsXmlAssetsPath);
        if(parser == null) {
            return null;
        }
        return loadCommands(context, parser, parser.getRootElement());
    }

}

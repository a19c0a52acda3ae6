package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import android.util.Pair;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Drawer;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ClosePopupByActor;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlType;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.lordedor.androidpc.common.frame.data.DataSources;
import com.lordedor.androidpc.common.frame.data.ImageMap;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager.TemplateSet;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * 모듈명 : Loader 파일명 : Loader.java 설 명 : 프레임을 로딩 및 초기화하기 위한 클래스이다.
 */
public class Loader {

    /**
     * Decides whether children of tab items, tool boxes, workspace items and data sources are
     * built at once or kept as unparsed elements for later.
     */
    private CreateFlag createFlag;
    /**
     * May be null, and then MenuTemplate entries under Commands are skipped.
     */
    private MenuTemplateManager menuTemplateManager;

    public enum CreateFlag {
        Immediately,
        Delay
    }

    /**
     * Values shared by containers: parent, id, and mnemonics, which stay null until set.
     */
    public class ContainerDefaultProperty {

        public IView parent;

        private int id;
        private ArrayList<Pair<Integer, String>> mnemonics = null;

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
     * Layout and behaviour values for one control. The only constructor assigns every field, so
     * the field initializers never survive construction.
     */
    public class ControlDefaultProperty {

        public IView parent;

        private int id;
        private int width = AttributeConverter.WIDTH_DEFAULT;
        private int height = AttributeConverter.HEIGHT_DEFAULT;
        private int minimumWidth = 0;
        private int minimumHeight = 0;
        private int vertAlign = AttributeConverter.VERT_ALIGN_DEFAULT;
        private int horizAlign = AttributeConverter.getHorizAlignDefault();
        private ArrayList<Integer> paddings = null;
        private int visible = AttributeConverter.VISIBLE_DEFAULT;
        private boolean doNotCareRtlLayout = false;
        private boolean needReloadRtlImage = false;
        private Attribute.ContainerType containerType;
        private ClosePopupByActor closePopupByActor;
        private ArrayList<Pair<Integer, String>> mnemonics = null;

        public ControlDefaultProperty(IView parent, int id, ContainerType containerType, int width, int height,
                                      int minimumWidth, int minimumHeight,
                                      int vertAlign, int horizAlign, ArrayList<Integer> paddings, int visible,
                                      boolean doNotCareRtlLayout, boolean needReloadRtlImage,
                                      ClosePopupByActor closePopupByActor, ArrayList<Pair<Integer, String>> mnemonics) {
            this.parent = parent;
            this.id = id;
            this.containerType = containerType;
            this.width = width;
            this.height = height;
            this.minimumWidth = minimumWidth;
            this.minimumHeight = minimumHeight;
            this.vertAlign = vertAlign;
            this.horizAlign = horizAlign;
            this.paddings = paddings;
            this.visible = visible;
            this.doNotCareRtlLayout = doNotCareRtlLayout;
            this.needReloadRtlImage = needReloadRtlImage;
            this.closePopupByActor = closePopupByActor;
            this.mnemonics = mnemonics;
        }

        public ClosePopupByActor getClosePopupByActor() {
            return closePopupByActor;
        }

        public ContainerType getContainerType() {
            return containerType;
        }

        public boolean getDoNotCareRtlLayout() {
            return doNotCareRtlLayout;
        }

        public int getHeight() {
            return height;
        }

        public int getHorizAlign() {
            return horizAlign;
        }

        public int getId() {
            return id;
        }

        public int getMinimumHeight() {
            return minimumHeight;
        }

        public int getMinimumWidth() {
            return minimumWidth;
        }

        public ArrayList<Pair<Integer, String>> getMnemonics() {
            return mnemonics;
        }

        public boolean getNeedReloadRtlImage() {
            return needReloadRtlImage;
        }

        public ArrayList<Integer> getPaddings() {
            return paddings;
        }

        public IView getParent() {
            return parent;
        }

        public int getVertAlign() {
            return vertAlign;
        }

        public int getVisible() {
            return visible;
        }

        public int getWidth() {
            return width;
        }

        public void setClosePopupByActor(ClosePopupByActor closePopupByActor) {
            this.closePopupByActor = closePopupByActor;
        }

        public void setContainerType(ContainerType containerType) {
            this.containerType = containerType;
        }

        public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout) {
            this.doNotCareRtlLayout = doNotCareRtlLayout;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHorizAlign(int horizAlign) {
            this.horizAlign = horizAlign;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMinimumHeight(int minimumHeight) {
            this.minimumHeight = minimumHeight;
        }

        public void setMinimumWidth(int minimumWidth) {
            this.minimumWidth = minimumWidth;
        }

        public void setMnemonics(ArrayList<Pair<Integer, String>> mnemonics) {
            this.mnemonics = mnemonics;
        }

        public void setNeedReloadRtlImage(boolean needReloadRtlImage) {
            this.needReloadRtlImage = needReloadRtlImage;
        }

        public void setPaddings(ArrayList<Integer> paddings) {
            this.paddings = paddings;
        }

        public void setVertAlign(int vertAlign) {
            this.vertAlign = vertAlign;
        }

        public void setVisible(int visible) {
            this.visible = visible;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Plain holder for the parts of one loaded frame. Any part can be null.
     */
    public class FrameLoadInfo {
        public int id;
        public String title;
        public String closeEvent;
        public ToolBar toolBar;
        public Drawer drawer;
        public Workspace workspace;
        public StatusBar statusBar;
        public MenuBar menuBar;
    }

    /**
     * Returns null when the element is not a TabItem or the config denies permission. A "source"
     * attribute hands loading to the overload that takes a raw id, and a non-null result from it
     * wins over this element's own attributes and children.
     */
    private TabItem loadTabItem(IView parent, Context context, DomParser parser, Element parentElement,
            ContainerType containerType, PopupManager popupManager) {
        if (!parentElement.getNodeName().equals("TabItem")) {
            return null;
        }

        DebugTimeCheckUtil.start("Loader.TabItem");

        NamedNodeMap attributes = parser.getAttribute(parentElement);
        if (!isPermissionFromConfig(attributes)) {
            return null;
        }
        Node sourceNode = attributes.getNamedItem("source");
        TabItem tabItem = null;
        if (sourceNode != null) {
            int sourceRawId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, sourceNode.getNodeValue());
            tabItem = loadTabItem(parent, context, sourceRawId, containerType, popupManager);
        }

        // Reached with null either when there is no "source" or when the referenced file gave
        // nothing, so this element's own attributes are used.
        if (tabItem != null) {
            DebugTimeCheckUtil.end("Loader.TabItem");
            return tabItem;
        }

        String caption = null;
        Node captionNode = attributes.getNamedItem("caption");
        if (captionNode != null) {
            caption = captionNode.getNodeValue();
        }

        String image = null;
        Node imageNode = attributes.getNamedItem("image");
        if (imageNode != null) {
            image = imageNode.getNodeValue();
        }

        String selectedImage = null;
        Node selectedImageNode = attributes.getNamedItem("selectedImage");
        if (selectedImageNode != null) {
            selectedImage = selectedImageNode.getNodeValue();
        }

        // Scrolling is on unless the attribute says otherwise.
        boolean scrolling = true;
        Node scrollingNode = attributes.getNamedItem("scrolling");
        if (scrollingNode != null) {
            scrolling = AttributeConverter.parseBoolean(scrollingNode.getNodeValue(), scrolling);
        }

        ControlDefaultProperty defaultProperty = parseControlAttribute(parent, context, attributes, containerType,
                ControlType.TabItem);

        tabItem = CommandItemFactory.getInstance().createTabItem(context, FrameEngine.getInstance().getSkin(),
                defaultProperty, caption, image, selectedImage, scrolling);

        ArrayList<Element> childElements = parser.getChildElements(parentElement);

        // In Delay mode the child elements are kept unparsed with their parser and context, and
        // the tab item's controls are not created yet.
        if (createFlag == CreateFlag.Delay) {
            tabItem.setChildElements(new ChildElements(context, parser, childElements));
            DebugTimeCheckUtil.end("Loader.TabItem");
            return tabItem;
        }

        loadTabItemChildElement(context, parser, childElements, tabItem, popupManager);

        DebugTimeCheckUtil.end("Loader.TabItem");
        return tabItem;
    }

    /**
     * Same source-then-inline order as loadTabItem. Tool bar children are always loaded at once,
     * even in Delay mode.
     */
    private ToolBar loadToolBar(IView parent, Context context, DomParser parser, Element parentElement,
            PopupManager popupManager) {
        ToolBar toolBar;
        if (!parentElement.getNodeName().equals("ToolBar")) {
            return null;
        }

        DebugTimeCheckUtil.start("Loader.ToolBar");

        NamedNodeMap attributes = parser.getAttribute(parentElement);
        if (!isPermissionFromConfig(attributes)) {
            DebugTimeCheckUtil.end("Loader.ToolBar");
            return null;
        }
        Node sourceNode = attributes.getNamedItem("source");
        toolBar = null;
        if (sourceNode != null) {
            int sourceRawId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, sourceNode.getNodeValue());
            toolBar = loadToolBar(parent, context, sourceRawId, popupManager);
        }

        if (toolBar != null) {
            DebugTimeCheckUtil.end("Loader.ToolBar");
            return toolBar;
        }

        ContainerDefaultProperty defaultProperty = parseContainerAttribute(parent, context, attributes);

        toolBar = CommandItemFactory.getInstance().createToolBar(context, FrameEngine.getInstance().getSkin(),
                defaultProperty);

        ArrayList<Element> childElements = parser.getChildElements(parentElement);

        loadToolBarChildElement(context, parser, childElements, toolBar, popupManager);

        DebugTimeCheckUtil.end("Loader.ToolBar");
        return toolBar;
    }

    /**
     * Same source-then-inline order as loadTabItem. Its children can be deferred in Delay mode.
     */
    private ToolBox loadToolBox(IView parent, Context context, DomParser parser, Element parentElement,
            PopupManager popupManager) {
        ToolBox toolBox;
        if (!parentElement.getNodeName().equals("ToolBox")) {
            return null;
        }

        DebugTimeCheckUtil.start("Loader.ToolBox");

        NamedNodeMap attributes = parser.getAttribute(parentElement);
        if (!isPermissionFromConfig(attributes)) {
            return null;
        }
        Node sourceNode = attributes.getNamedItem("source");
        toolBox = null;
        if (sourceNode != null) {
            int sourceRawId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, sourceNode.getNodeValue());
            toolBox = loadToolBox(parent, context, sourceRawId, popupManager);
        }

        if (toolBox != null) {
            DebugTimeCheckUtil.end("Loader.ToolBox");
            return toolBox;
        }

        ContainerDefaultProperty defaultProperty = parseContainerAttribute(parent, context, attributes);

        toolBox = CommandItemFactory.getInstance().createToolBox(context, FrameEngine.getInstance().getSkin(),
                defaultProperty);

        ArrayList<Element> childElements = parser.getChildElements(parentElement);

        if (createFlag == CreateFlag.Delay) {
            toolBox.setChildElements(new ChildElements(context, parser, childElements));
            DebugTimeCheckUtil.end("Loader.ToolBox");
            return toolBox;
        }

        loadToolBoxChildElement(context, parser, childElements, toolBox, popupManager);

        DebugTimeCheckUtil.end("Loader.ToolBox");
        return toolBox;
    }

    /**
     * Same source-then-inline order as loadTabItem. Items are always created here, and only their
     * content may be deferred.
     */
    private Workspace loadWorkspace(IView parent, Context context, DomParser parser, Element parentElement,
            PopupManager popupManager) {
        Workspace workspace;
        if (!parentElement.getNodeName().equals("Workspace")) {
            return null;
        }

        DebugTimeCheckUtil.start("Loader.Workspace");

        NamedNodeMap attributes = parser.getAttribute(parentElement);
        if (!isPermissionFromConfig(attributes)) {
            return null;
        }
        Node sourceNode = attributes.getNamedItem("source");
        workspace = null;
        String sourcePathString;
        if (sourceNode != null) {
            sourcePathString = sourceNode.getNodeValue();
            int sourceRawId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, sourcePathString);
            workspace = loadWorkspace(parent, context, sourceRawId, popupManager);
        }

        if (workspace != null) {
            DebugTimeCheckUtil.end("Loader.Workspace");
            return workspace;
        }

        Node foldNode = attributes.getNamedItem("fold");
        boolean fold = false;
        if (foldNode != null) {
            fold = AttributeConverter.parseBoolean(foldNode.getNodeValue(), fold);
        }

        Node selectedIndexNode = attributes.getNamedItem("selectedIndex");
        // -1 is kept when the attribute is missing.
        int _selectedIndex = -1;
        if (selectedIndexNode != null) {
            _selectedIndex = AttributeConverter.parseSelectedIndex(selectedIndexNode.getNodeValue(), _selectedIndex);
        }

        ContainerDefaultProperty defaultProperty = parseContainerAttribute(parent, context, attributes);

        workspace = CommandItemFactory.getInstance().createWorkspace(context, FrameEngine.getInstance().getSkin(),
                defaultProperty, fold);

        ArrayList<Element> childElements = parser.getChildElements(parentElement);

        // Items must exist before the selected one can be looked up below.
        loadWorkspaceChildElement(context, parser, childElements, workspace, popupManager);

        // In Delay mode only the selected item's children are built now, so the first visible page
        // has content. The null check skips this when no item is at the index, including the
        // default -1.
        if (this.createFlag == CreateFlag.Delay && null != workspace.getAt(_selectedIndex)) {
            workspace.getAt(_selectedIndex).createChildElements();
        }

        workspace.setSelectIndex(_selectedIndex);

        DebugTimeCheckUtil.end("Loader.Workspace");
        return workspace;
    }

    /**
     * Same source-then-inline order as loadTabItem. The workspace is passed only to the source
     * overload.
     */
    private WorkspaceItem loadWorkspaceItem(IView parent, Context context, DomParser parser, Element parentElement,
            Workspace workspace, PopupManager popupManager) {
        WorkspaceItem workspaceItem;
        if (!parentElement.getNodeName().equals("WorkspaceItem")) {
            return null;
        }

        DebugTimeCheckUtil.start("Loader.WorkspaceItem");

        NamedNodeMap attributes = parser.getAttribute(parentElement);
        if (!isPermissionFromConfig(attributes)) {
            return null;
        }
        Node sourceNode = attributes.getNamedItem("source");
        workspaceItem = null;
        if (sourceNode != null) {
            int sourceRawId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, sourceNode.getNodeValue());
            workspaceItem = loadWorkspaceItem(parent, context, sourceRawId, workspace, popupManager);
        }

        if (workspaceItem != null) {
            DebugTimeCheckUtil.end("Loader.WorkspaceItem");
            return workspaceItem;
        }

        // The title comes from the "caption" attribute, not from "title".
        String title = null;
        Node titleNode = attributes.getNamedItem("caption");
        if (titleNode != null) {
            title = titleNode.getNodeValue();
        }

        String image = null;
        Node imageNode = attributes.getNamedItem("image");
        if (imageNode != null) {
            image = imageNode.getNodeValue();
        }

        String selectedImage = null;
        Node selectedImageNode = attributes.getNamedItem("selectedImage");
        if (selectedImageNode != null) {
            selectedImage = selectedImageNode.getNodeValue();
        }

        // Parsed as a workspace child with no specific control type.
        ControlDefaultProperty defaultProperty = parseControlAttribute(parent, context, attributes,
                ContainerType.Workspace, ControlType.DontCare);

        workspaceItem = CommandItemFactory.getInstance().createWorkspaceItem(context,
                FrameEngine.getInstance().getSkin(), defaultProperty, title, image, selectedImage);

        ArrayList<Element> childElements = parser.getChildElements(parentElement);

        if (createFlag == CreateFlag.Delay) {
            workspaceItem.setChildElements(new ChildElements(context, parser, childElements));
            DebugTimeCheckUtil.end("Loader.WorkspaceItem");
            return workspaceItem;
        }

        loadWorkspaceItemChildElement(context, parser, childElements, workspaceItem, popupManager);

        DebugTimeCheckUtil.end("Loader.WorkspaceItem");
        return workspaceItem;
    }

    /**
     * Returns null when the element is not Commands. A non-null result from the "source" file
     * replaces the inline commands entirely.
     */
    private Commands loadCommands(Context context, DomParser parser, Element parentElement) {
        if (!parentElement.getNodeName().equals("Commands")) {
            return null;
        }

        Node sourceNode = parser.getAttribute(parentElement).getNamedItem("source");
        Commands ret = null;
        if (sourceNode != null) {
            int sourceRawId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, sourceNode.getNodeValue());
            ret = loadCommands(context, sourceRawId);
        }

        if (ret != null) {
            return ret;
        }

        ret = CommandItemFactory.getInstance().createCommands();

        ArrayList<Element> commandElements = parser.getChildElements(parentElement);
        for (int i = 0; i < commandElements.size(); i++) {
            // Name matches are exact and case sensitive. Elements with other names are ignored.
            if (commandElements.get(i).getNodeName().compareTo("Command") == 0) {
                ret.add(loadCommand(context, parser, commandElements.get(i), null));
            } else if (commandElements.get(i).getNodeName().compareTo("CommandGroup") == 0) {
                // Commands of a group are flattened into the same list, in document order after
                // the commands before the group.
                ArrayList<Command> commandGroup = new ArrayList<Command>();
                loadCommandGroup(context, parser, commandElements.get(i), commandGroup);
                for (int j = 0; j < commandGroup.size(); j++) {
                    ret.add(commandGroup.get(j));
                }
            } else if (menuTemplateManager != null) {
                if (commandElements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                    TemplateSet set = menuTemplateManager.getTemplateElements(parser, commandElements.get(i));
                    if (null != set) {
                        // The template set is used only when both its parser and its elements are
                        // present.
                        if (set.getParser() != null && set.getElements() != null) {
                            loadCommands(context, set.getParser(), set.getParentElement());
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Returns null when the element is not DataSources. There is no permission check and no
     * "source" redirection here.
     */
    private DataSources loadDataSources(Context context, DomParser parser, Element parentElement) {
        if (!parentElement.getNodeName().equals("DataSources")) {
            return null;
        }

        DebugTimeCheckUtil.start("Loader.DataSources");

        DataSources dataSources = CommandItemFactory.getInstance().createDataSources();

        ArrayList<Element> childElements = parser.getChildElements(parentElement);

        // In Delay mode the data source entries are kept unparsed and returned without being
        // loaded.
        if (createFlag == CreateFlag.Delay) {
            dataSources.setChildElements(new ChildElements(context, parser, childElements));
            DebugTimeCheckUtil.end("Loader.DataSources");
            return dataSources;
        }

        loadDataSourcesChildElement(context, parser, childElements, dataSources);

        DebugTimeCheckUtil.end("Loader.DataSources");
        return dataSources;
    }

    /**
     * Unlike the other loaders, the element name is not checked, so any element is treated as a
     * dialog.
     */
    private Dialog loadDialog(Context context, DomParser parser, Element parentElement) {
        DebugTimeCheckUtil.start("Loader.Dialog");

        NamedNodeMap attributes = parser.getAttribute(parentElement);
        if (!isPermissionFromConfig(attributes)) {
            return null;
        }

        String title = null;
        Node titleNode = attributes.getNamedItem("title");
        if (titleNode != null) {
            title = titleNode.getNodeValue();
        }

        // The bottom layout is used unless the attribute turns it off.
        boolean useBottomLayout = true;
        Node useBottomLayoutNode = attributes.getNamedItem("useBottomLayout");
        if (useBottomLayoutNode != null) {
            useBottomLayout = AttributeConverter.parseBoolean(useBottomLayoutNode.getNodeValue(), useBottomLayout);
        }

        // A dialog has no parent view.
        ContainerDefaultProperty defaultProperty = parseContainerAttribute(null/* parent */, context, attributes);

        Dialog dialog = CommandItemFactory.getInstance().createDialog(context, FrameEngine.getInstance().getSkin(),
                defaultProperty, title, useBottomLayout);

        ArrayList<Element> childElements = parser.getChildElements(parentElement);
        // Children get the current frame's popup manager when an engine and frame exist. Otherwise
        // they get null.
        if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null) {
            loadDialogChildElement(context, parser, childElements, dialog, FrameEngine.getInstance().getFrame().getPopupManager());
        } else {
            loadDialogChildElement(context, parser, childElements, dialog, null/* popupManager */);
        }

        DebugTimeCheckUtil.end("Loader.Dialog");
        return dialog;
    }

    /**
     * Returns null when the element is not ImageMap. A missing "colNum" leaves 0 columns.
     */
    private ImageMap loadImageMap(Context context, DomParser parser, Element parentElement) {
        if (!parentElement.getNodeName().equals("ImageMap")) {
            return null;
        }
        NamedNodeMap attributes = parser.getAttribute(parentElement);

        int colNum = 0;
        Node colNumNode = attributes.getNamedItem("colNum");
        if (colNumNode != null) {
            colNum = AttributeConverter.parseColNum(colNumNode.getNodeValue(), colNum);
        }

        ImageMap ret = CommandItemFactory.getInstance().createImageMap(colNum);

        ArrayList<Element> imageRowElements = parser.getChildElements(parentElement);
        // The row index is the position among all child elements, so a non-row sibling leaves a
        // gap. For example, rows at children 0 and 2 get indices 0 and 2.
        for (int i = 0; i < imageRowElements.size(); i++) {
            if (imageRowElements.get(i).getNodeName().compareTo("ImageMapRow") == 0) {
                ret.add(loadImageRow(context, parser, imageRowElements.get(i), i, colNum));
            }
        }
        return ret;
    }

}

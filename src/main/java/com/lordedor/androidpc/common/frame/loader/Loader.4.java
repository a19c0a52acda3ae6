package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import android.util.Pair;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.DataElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Drawer;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.frame.data.DataSources;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import com.lordedor.androidpc.common.policy.OfficePolicy;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class Loader {
	private MenuTemplateManager menuTemplateManager;
	private OfficePolicy mPolicy;
	private CreateFlag createFlag;

	/**
	 * Immediately parses DataSource children as soon as they are read, while Delay hands them off
	 * for later parsing.
	 */
	public enum CreateFlag {
		Immediately, Delay
	}

	/**
	 * Result of loading one Frame element. Each container field stays null when the frame has no
	 * such child, and id is 0 unless container attributes supply one.
	 */
	public class FrameLoadInfo {
		public StatusBar statusBar;
		public MenuBar menuBar;
		public ToolBar toolBar;
		public Drawer drawer;
		public Workspace workspace;
		public int id;
		public String title;
		public String closeEvent;
	}

	/**
	 * Parent and id shared by a container. mnemonics stays null until setMnemonics is called, so
	 * callers of getMnemonics must handle null.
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

		public void setMnemonics(ArrayList<Pair<Integer, String>> tooltipInfo) {
			mnemonics = tooltipInfo;
		}
	}

	private Data loadData(Context context, DomParser domParser, Element element) {
		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
		String caption = null;
		String image = null;

		// A missing caption or image reaches the factory as null. Unlike controls, Data entries go
		// through no permission check.
		Node captionNode = nameNodeMap.getNamedItem("caption");
		if (captionNode != null) {
			caption = captionNode.getNodeValue();
		}

		Node imageNode = nameNodeMap.getNamedItem("image");
		if (imageNode != null) {
			image = imageNode.getNodeValue();
		}

		CommandItemFactory itemFactory = CommandItemFactory.getInstance();
		return itemFactory.createData(context, caption, image);
	}

	private DataSource loadDataSource(Context context, DomParser domParser, Element element) {
		// Only a "DataSource" element is handled, and any other tag returns null. The timer starts
		// after this check so a rejected element opens no timing section.
		if (element.getNodeName().compareTo("DataSource") != 0) {
			return null;
		}

		DebugTimeCheckUtil.start("Loader.DataSource");

		String name = null;
		String imageSource = null;
		int itemWidth = 0;
		int itemHeight = 0;

		NamedNodeMap nameNodeMap = domParser.getAttribute(element);

		Node nameNode = nameNodeMap.getNamedItem("name");
		if (nameNode != null) {
			name = nameNode.getNodeValue();
		}

		Node imageSourceNode = nameNodeMap.getNamedItem("imageSource");
		if (imageSourceNode != null) {
			imageSource = imageSourceNode.getNodeValue();
		}

		Node itemWidthNode = nameNodeMap.getNamedItem("itemWidth");
		if (itemWidthNode != null) {
			itemWidth = AttributeConverter.parseWidth(itemWidthNode.getNodeValue());
		}

		Node itemHeightNode = nameNodeMap.getNamedItem("itemHeight");
		if (itemHeightNode != null) {
			itemHeight = AttributeConverter.parseHeight(itemHeightNode.getNodeValue());
		}

		CommandItemFactory itemFactory = CommandItemFactory.getInstance();
		DataSource dataSource = itemFactory.createDataSource(name, imageSource, itemWidth, itemHeight);

		ArrayList<Element> childElements = domParser.getChildElements(element);
		// In Delay mode the Data children are only wrapped with the parser and context, so they
		// are parsed later rather than here. Immediately builds every Data entry now. Either way
		// the DataSource is returned with its name, image source and item size already set.
		if (createFlag == CreateFlag.Delay) {
			dataSource.setChildElements(new ChildElements(context, domParser, childElements));
		} else {
			loadDataSourceChildElement(context, domParser, childElements, dataSource);
		}

		DebugTimeCheckUtil.end("Loader.DataSource");
		return dataSource;
	}

	private void loadDataSourceChildElement(Context context, DomParser domParser, ArrayList<Element> childElements, DataElements dataElements) {
		// The cast comes before the null check. A null argument passes the cast and returns
		// quietly, but a non-null DataElements that is not a DataSource throws ClassCastException.
		DataSource dataSource = (DataSource) dataElements;
		if (dataSource == null) {
			return;
		}

		DebugTimeCheckUtil.start("Loader.DataSource child");
		for (int ii = 0; ii < childElements.size(); ii++) {
			// Only children named exactly "Data" become entries, since compareTo is
			// case-sensitive. Other children are skipped without a log, and entries are added in
			// document order.
			if (childElements.get(ii).getNodeName().compareTo("Data") == 0) {
				Data data = loadData(context, domParser, childElements.get(ii));
				dataSource.add(data);
			}
		}
		DebugTimeCheckUtil.end("Loader.DataSource child");
	}

	private void loadDataSourcesChildElement(Context context, DomParser domParser, ArrayList<Element> childElements, DataElements dataElements) {
		DataSources dataSources = (DataSources) dataElements;
		if (dataSources == null) {
			return;
		}

		DebugTimeCheckUtil.start("Loader.DataSources child");
		for (int ii = 0; ii < childElements.size(); ii++) {
			// The tag is checked here as well as inside loadDataSource, so the call below never
			// takes its early null return for a wrong tag name.
			if (childElements.get(ii).getNodeName().compareTo("DataSource") == 0) {
				DataSource dataSource = loadDataSource(context, domParser, childElements.get(ii));
				dataSources.add(dataSource);
			}
		}
		DebugTimeCheckUtil.end("Loader.DataSources child");
	}

	private IControl loadDialogButton(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType,
	                                  PopupManager popupManager) {
		// A dialog button is accepted only inside a DialogButton container. Any other container
		// type logs and yields null before attributes are read.
		if (containerType != Attribute.ContainerType.DialogButton) {
			DebugLog.d("Frame", "Loader::loadDialogButton DialogButton은 ContainerType이 DialogButton 여야만 한다.");
			return null;
		}
		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
		// When the configuration denies this element, null is returned before any attribute is
		// parsed or any link is loaded.
		if (!isPermissionFromConfig(nameNodeMap)) {
			return null;
		}

		String caption = null;
		String image = null;
		Link link = null;
		String command = null;
		boolean toggle = false;
		boolean checked = false;
		boolean isDefaultButton = false;
		String updaterGroup = null;
		String updater = null;

		Node captionNode = nameNodeMap.getNamedItem("caption");
		if (captionNode != null) {
			caption = captionNode.getNodeValue();
		}

		Node imageNode = nameNodeMap.getNamedItem("image");
		if (imageNode != null) {
			image = imageNode.getNodeValue();
		}

		Node linkNode = nameNodeMap.getNamedItem("link");
		if (linkNode != null) {
			// The link attribute holds a UX XML path. It is resolved to a raw resource id before
			// the linked content is loaded with the same parent, container type and popup manager.
			String linkXmlPath = linkNode.getNodeValue();
			link = getInstance().loadLink(parent, context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, linkXmlPath), containerType,
			                              popupManager);
		}

		Node commandNode = nameNodeMap.getNamedItem("command");
		if (commandNode != null) {
			command = commandNode.getNodeValue();
		}

		Node toggleNode = nameNodeMap.getNamedItem("toggle");
		if (toggleNode != null) {
			toggle = AttributeConverter.parseToggle(toggleNode.getNodeValue());
		}

		Node checkedNode = nameNodeMap.getNamedItem("checked");
		if (checkedNode != null) {
			checked = AttributeConverter.parseChecked(checkedNode.getNodeValue());
		}

		Node defaultButtonNode = nameNodeMap.getNamedItem("defaultButton");
		if (defaultButtonNode != null) {
			isDefaultButton = AttributeConverter.parseBoolean(defaultButtonNode.getNodeValue(), false);
		}

		Node updaterGroupNode = nameNodeMap.getNamedItem("updaterGroup");
		if (updaterGroupNode != null) {
			updaterGroup = updaterGroupNode.getNodeValue();
		}

		Node updaterNode = nameNodeMap.getNamedItem("updater");
		if (updaterNode != null) {
			updater = updaterNode.getNodeValue();
		}

		ControlDefaultProperty controlDefaultProperty = parseControlAttribute(parent, context, nameNodeMap, containerType, Attribute.ControlType.DontCare);
		CommandItemFactory itemFactory = CommandItemFactory.getInstance();
		return itemFactory.createDialogButton(context, FrameEngine.getInstance().getSkin(), controlDefaultProperty, caption, image, link, command, toggle, checked,
		                                      isDefaultButton, updaterGroup, updater);
	}

	private void loadDrawerChildElement(Context context, DomParser domParser, ArrayList<Element> childElements, Drawer drawer, PopupManager popupManager) {
		// A null drawer returns before the timer starts, so no timing section is left open.
		if (drawer == null) {
			return;
		}

		DebugTimeCheckUtil.start("Loader.Drawer Child");
		for (int ii = 0; ii < childElements.size(); ii++) {
			// Only these four tag names become drawer controls, and each is built with the Drawer
			// container type. Whatever loadControl returns is added as-is.
			if (childElements.get(ii).getNodeName().compareTo("CommandItem") == 0 || (childElements.get(ii).getNodeName().compareTo("Separator") == 0)
			    || (childElements.get(ii).getNodeName().compareTo("Grid") == 0) || (childElements.get(ii).getNodeName().compareTo("Linear") == 0)) {

				Element childElem = childElements.get(ii);
				Attribute.ContainerType containerType = Attribute.ContainerType.Drawer;

				IControl control = loadControl(drawer, context, domParser, childElem, containerType, popupManager);
				drawer.add(control);
			}
		}
		DebugTimeCheckUtil.end("Loader.Drawer Child");
	}

	private IControl loadEdit(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType) {

		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
		if (!isPermissionFromConfig(nameNodeMap)) {
			return null;
		}

		String text = null;
		String hint = null;
		boolean password = false;
		boolean multiline = false;
		// editable and visibleBorder start as true, so leaving these attributes out keeps the
		// field editable and bordered. The fallback passed to parseBoolean matches each initial
		// value.
		boolean editable = true;
		boolean visibleBorder = true;
		boolean disableVoiceText = false;
		String updaterGroup = null;
		String updater = null;

		Node textNode = nameNodeMap.getNamedItem("text");
		if (textNode != null) {
			text = textNode.getNodeValue();
		}

		Node hintNode = nameNodeMap.getNamedItem("hint");
		if (hintNode != null) {
			hint = hintNode.getNodeValue();
		}

		Node passwordNode = nameNodeMap.getNamedItem("password");
		if (passwordNode != null) {
			password = AttributeConverter.parsePassword(passwordNode.getNodeValue());
		}

		Node multilineNode = nameNodeMap.getNamedItem("multiline");
		if (multilineNode != null) {
			multiline = AttributeConverter.parseMultiline(multilineNode.getNodeValue());
		}

		Node editableNode = nameNodeMap.getNamedItem("editable");
		if (editableNode != null) {
			editable = AttributeConverter.parseEditable(editableNode.getNodeValue());
		}

		Node visibleBorderNode = nameNodeMap.getNamedItem("visibleBorder");
		if (visibleBorderNode != null) {
			visibleBorder = AttributeConverter.parseBoolean(visibleBorderNode.getNodeValue(), true);
		}

		Node disableVoiceTextNode = nameNodeMap.getNamedItem("disableVoiceText");
		if (disableVoiceTextNode != null) {
			disableVoiceText = AttributeConverter.parseBoolean(disableVoiceTextNode.getNodeValue(), false);
		}

		Node updaterGroupNode = nameNodeMap.getNamedItem("updaterGroup");
		if (updaterGroupNode != null) {
			updaterGroup = updaterGroupNode.getNodeValue();
		}

		Node updaterNode = nameNodeMap.getNamedItem("updater");
		if (updaterNode != null) {
			updater = updaterNode.getNodeValue();
		}

		ControlDefaultProperty controlDefaultProperty = parseControlAttribute(parent, context, nameNodeMap, containerType, Attribute.ControlType.DontCare);
		CommandItemFactory itemFactory = CommandItemFactory.getInstance();
		return itemFactory.createEdit(context, FrameEngine.getInstance().getSkin(), controlDefaultProperty, text, hint, password, multiline, editable,
		                              visibleBorder, disableVoiceText, updaterGroup, updater);
	}

	private IControl loadEditCombo(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType,
	                               PopupManager popupManager) {
		// No attribute sets the selection here, so an edit combo is always created with selected
		// -1.
		int selected = -1;
		String command = null;
		int listWidth = AttributeConverter.WIDTH_DEFAULT;
		int listHeight = AttributeConverter.HEIGHT_DEFAULT;
		String updaterGroup = null;
		String updater = null;

		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
		if (!isPermissionFromConfig(nameNodeMap)) {
			return null;
		}

		Node commandNode = nameNodeMap.getNamedItem("command");
		if (commandNode != null) {
			command = commandNode.getNodeValue();
		}

		Node listWidthNode = nameNodeMap.getNamedItem("listWidth");
		if (listWidthNode != null) {
			listWidth = AttributeConverter.parseWidth(listWidthNode.getNodeValue());
		}

		Node listHeightNode = nameNodeMap.getNamedItem("listHeight");
		if (listHeightNode != null) {
			listHeight = AttributeConverter.parseHeight(listHeightNode.getNodeValue());
		}

		Node updaterGroupNode = nameNodeMap.getNamedItem("updaterGroup");
		if (updaterGroupNode != null) {
			updaterGroup = updaterGroupNode.getNodeValue();
		}

		Node updaterNode = nameNodeMap.getNamedItem("updater");
		if (updaterNode != null) {
			updater = updaterNode.getNodeValue();
		}

		ControlDefaultProperty controlDefaultProperty = parseControlAttribute(parent, context, nameNodeMap, containerType, Attribute.ControlType.DontCare);
		CommandItemFactory itemFactory = CommandItemFactory.getInstance();
		EditCombo control = itemFactory.createEditCombo(context, FrameEngine.getInstance().getSkin(), controlDefaultProperty, command, selected, listWidth,
		                                                listHeight, popupManager, updaterGroup, updater);
		// The popup width is adjusted after creation, once the container type is known to the
		// control.
		setPopupControlWidth(control, containerType);

		return control;
	}

	private IControl loadFontEditCombo(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType,
	                                   PopupManager popupManager) {
		// As in loadEditCombo, selected is fixed at -1 and never read from the XML.
		int selected = -1;
		String command = null;
		int listWidth = AttributeConverter.WIDTH_DEFAULT;
		int listHeight = AttributeConverter.HEIGHT_DEFAULT;
		String updaterGroup = null;
		String updater = null;

		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
		if (!isPermissionFromConfig(nameNodeMap)) {
			return null;
		}

		Node commandNode = nameNodeMap.getNamedItem("command");
		if (commandNode != null) {
			command = commandNode.getNodeValue();
		}

		Node listWidthNode = nameNodeMap.getNamedItem("listWidth");
		if (listWidthNode != null) {
			listWidth = AttributeConverter.parseWidth(listWidthNode.getNodeValue());
		}

		Node listHeightNode = nameNodeMap.getNamedItem("listHeight");
		if (listHeightNode != null) {
			listHeight = AttributeConverter.parseHeight(listHeightNode.getNodeValue());
		}

		Node updaterGroupNode = nameNodeMap.getNamedItem("updaterGroup");
		if (updaterGroupNode != null) {
			updaterGroup = updaterGroupNode.getNodeValue();
		}

		Node updaterNode = nameNodeMap.getNamedItem("updater");
		if (updaterNode != null) {
			updater = updaterNode.getNodeValue();
		}

		ControlDefaultProperty controlDefaultProperty = parseControlAttribute(parent, context, nameNodeMap, containerType, Attribute.ControlType.DontCare);
		CommandItemFactory itemFactory = CommandItemFactory.getInstance();
		EditCombo control = itemFactory.createFontEditCombo(context, FrameEngine.getInstance().getSkin(), controlDefaultProperty, command, selected, listWidth,
		                                                    listHeight, popupManager, updaterGroup, updater);
		setPopupControlWidth(control, containerType);

		return control;
	}

	private IControl loadFontListCombo(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType,
	                                   PopupManager popupManager) {
		String command = null;
		int listWidth = AttributeConverter.WIDTH_DEFAULT;
		int listHeight = AttributeConverter.HEIGHT_DEFAULT;
		String navigationCaption = null;
		boolean navigation = false;
		String updaterGroup = null;
		String updater = null;

		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
		if (!isPermissionFromConfig(nameNodeMap)) {
			return null;
		}

		Node commandNode = nameNodeMap.getNamedItem("command");
		if (commandNode != null) {
			command = commandNode.getNodeValue();
		}

		Node listWidthNode = nameNodeMap.getNamedItem("listWidth");
		if (listWidthNode != null) {
			listWidth = AttributeConverter.parseWidth(listWidthNode.getNodeValue());
		}

		Node listHeightNode = nameNodeMap.getNamedItem("listHeight");
		if (listHeightNode != null) {
			listHeight = AttributeConverter.parseHeight(listHeightNode.getNodeValue());
		}

		Node updaterGroupNode = nameNodeMap.getNamedItem("updaterGroup");
		if (updaterGroupNode != null) {
			updaterGroup = updaterGroupNode.getNodeValue();
		}

		Node updaterNode = nameNodeMap.getNamedItem("updater");
		if (updaterNode != null) {
			updater = updaterNode.getNodeValue();
		}

		// navigationCaption and navigation are read only for WorkspaceItem and WorkspaceNavigate
		// containers. In any other container these attributes are ignored, and the combo is
		// created with a null caption and navigation false.
		if (containerType == Attribute.ContainerType.WorkspaceItem || containerType == Attribute.ContainerType.WorkspaceNavigate) {
			Node navigationCaptionNode = nameNodeMap.getNamedItem("navigationCaption");
			if (navigationCaptionNode != null) {
				navigationCaption = navigationCaptionNode.getNodeValue();
			}

			// inside a workspace, navigation is on unless the attribute says otherwise
			navigation = true;
			Node navigationNode = nameNodeMap.getNamedItem("navigation");
			if (navigationNode != null) {
				navigation = AttributeConverter.parseBoolean(navigationNode.getNodeValue(), true);
			}
		}

		ControlDefaultProperty controlDefaultProperty = parseControlAttribute(parent, context, nameNodeMap, containerType, Attribute.ControlType.DontCare);
		CommandItemFactory itemFactory = CommandItemFactory.getInstance();
		FontListCombo control = itemFactory.createFontListCombo(context, FrameEngine.getInstance().getSkin(), controlDefaultProperty, command, listWidth, listHeight,
		                                                        popupManager, navigationCaption, navigation, updaterGroup, updater);
		// Called for both workspace and non-workspace containers, after the combo exists.
		setPopupControlWidth(control, containerType);
		return control;
	}

	private FrameLoadInfo loadFrameForThread(IView parent, Context context, DomParser domParser, Element element, PopupManager popupManager,
	                                         OfficePolicy policy) {
		if (element.getNodeName().compareTo("Frame") != 0) {
			return null;
		}
		DebugTimeCheckUtil.start("Loader.Frame");

		FrameLoadInfo info = new FrameLoadInfo();
		// Both fields are replaced for every frame, and before any child is loaded. Anything that
		// reads them while the children below are built therefore sees this frame's template
		// manager and policy, not the previous frame's.
		menuTemplateManager = new MenuTemplateManager(context);
		mPolicy = policy;

		NamedNodeMap nameNodeMap = domParser.getAttribute(element);

		Node titleNode = nameNodeMap.getNamedItem("title");
		if (titleNode != null) {
			// The title attribute is treated as a caption key and resolved through the string
			// manager. closeEvent, by contrast, is stored exactly as written.
			info.title = FrameEngine.getInstance().getStringManager().getCaption(context, titleNode.getNodeValue(), null);
		}

		Node closeEventNode = nameNodeMap.getNamedItem("closeEvent");
		if (closeEventNode != null) {
			info.closeEvent = closeEventNode.getNodeValue();
		}

		ContainerDefaultProperty containerDefaultProperty = parseContainerAttribute(parent, context, nameNodeMap);
		// If no container attributes are produced, info.id keeps its default of 0.
		if (containerDefaultProperty != null) {
			info.id = containerDefaultProperty.getId();
		}

		ArrayList<Element> childElements = domParser.getChildElements(element);
		for (int ii = 0; ii < childElements.size(); ii++) {
			// Only the first MenuBar, ToolBar, StatusBar, Workspace and Drawer child is loaded,
			// and any later duplicate is ignored. Any other tag name is skipped. A container
			// missing from the XML leaves its FrameLoadInfo field null.
			if ((childElements.get(ii).getNodeName().compareTo("MenuBar") == 0) && (info.menuBar == null)) {
				info.menuBar = loadMenuBar(parent, context, domParser, childElements.get(ii), popupManager);

			} else if ((childElements.get(ii).getNodeName().compareTo("ToolBar") == 0) && (info.toolBar == null)) {
				info.toolBar = loadToolBar(parent, context, domParser, childElements.get(ii), popupManager);

			} else if ((childElements.get(ii).getNodeName().compareTo("StatusBar") == 0) && (info.statusBar == null)) {
				info.statusBar = loadStatusBar(parent, context, domParser, childElements.get(ii), popupManager);

			} else if ((childElements.get(ii).getNodeName().compareTo("Workspace") == 0) && (info.workspace == null)) {
				info.workspace = loadWorkspace(parent, context, domParser, childElements.get(ii), popupManager);

			} else if ((childElements.get(ii).getNodeName().compareTo("Drawer") == 0) && (info.drawer == null)) {
				info.drawer = loadDrawer(parent, context, domParser, childElements.get(ii), popupManager);
			}
		}

		// This runs after every container has been loaded, so it sees the finished set of menu,
		// tool, status, workspace and drawer contents.
		checkRestrictCommand(info);

		DebugTimeCheckUtil.end("Loader.Frame");
		return info;
	}

	private GradationSlider loadGradationSlider(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType) {
		String command = null;
		String updaterGroup = null;
		String updater = null;
		// Without a useColorPicker attribute the slider is created with the color picker off.
		boolean useColorPicker = false;

		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
		if (!isPermissionFromConfig(nameNodeMap)) {
			return null;
		}

		Node commandNode = nameNodeMap.getNamedItem("command");
		if (commandNode != null) {
			command = commandNode.getNodeValue();
		}

		Node updaterGroupNode = nameNodeMap.getNamedItem("updaterGroup");
		if (updaterGroupNode != null) {
			updaterGroup = updaterGroupNode.getNodeValue();
		}

		Node updaterNode = nameNodeMap.getNamedItem("updater");
		if (updaterNode != null) {
			updater = updaterNode.getNodeValue();
		}

		Node useColorPickerNode = nameNodeMap.getNamedItem("useColorPicker");
		if (useColorPickerNode != null) {
			useColorPicker = AttributeConverter.parseBoolean(useColorPickerNode.getNodeValue(), false);
		}

		ControlDefaultProperty controlAttribute = parseControlAttribute(parent, context, nameNodeMap, containerType, Attribute.ControlType.DontCare);
		CommandItemFactory itemFactory = CommandItemFactory.getInstance();
		return itemFactory.createGradationSlider(context, FrameEngine.getInstance().getSkin(), controlAttribute, command, updaterGroup, updater, useColorPicker);
	}
}

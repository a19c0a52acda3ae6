package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.RadioPanel;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.ImageRow;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * DOM Element Load Class
 *
 */
public class Loader {
	/**
	 * When this is null, MenuTemplate elements are skipped by every child loader and nothing is
	 * expanded from templates.
	 */
	private MenuTemplateManager menuTemplateManager;

	/**
	 * Builds the grid from the element's attributes, then loads its ColDef and Row children into
	 * it.
	 */
	private Grid loadGrid(IView parentView, Context context, DomParser parser, Element element, Attribute.ContainerType containerType, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.Grid");

		Grid grid = null;

		NamedNodeMap attrMap = parser.getAttribute(element);

		// A control refused by configuration yields null, and none of its children are loaded.
		// Callers must handle a null result.
		if (!isPermissionFromConfig(attrMap)) {
			return null;
		}

		ControlDefaultProperty controlProperty = parseControlAttribute(parentView, context, attrMap, containerType, Attribute.ControlType.DontCare);

		grid = CommandItemFactory.getInstance().createGrid(context, FrameEngine.getInstance().getSkin(), controlProperty);

		ArrayList<Element> childElements = parser.getChildElements(element);

		loadGridChildElement(context, parser, childElements, grid, popupManager);
		DebugTimeCheckUtil.end("Loader.Grid");
		return grid;
	}

	private void loadGridChildElement(Context context, DomParser parser, ArrayList<Element> childElements, IControl parentControl, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.Grid Child");

		Grid grid = (Grid)parentControl;

		// Two passes: every ColDef is added before any Row, whatever their order in the document,
		// so rows are built with all column definitions in place. Elements with other names,
		// including MenuTemplate, are ignored here.
		for (int i = 0; i < childElements.size(); i++) {
			if (childElements.get(i).getNodeName().compareTo("ColDef") == 0) {
				ColDef colDef = loadColDef(parentControl, context, parser, childElements.get(i), grid.getContainerType());
				grid.addColDef(colDef);
			}
		}

		for (int i = 0; i < childElements.size(); i++) {
			if (childElements.get(i).getNodeName().compareTo("Row") == 0) {
				NamedNodeMap attrMap = parser.getAttribute(childElements.get(i));
				ControlDefaultProperty controlProperty = parseControlAttribute(parentControl, context, attrMap, grid.getContainerType(), Attribute.ControlType.DontCare);

				Row row = CommandItemFactory.getInstance().createRow(context, FrameEngine.getInstance().getSkin(), controlProperty);

				// The row is attached to the grid before loadRow fills it, so its children load
				// with the row already inside the grid.
				grid.addRow(row);

				loadRow(parentControl, context, parser, childElements.get(i), grid.getContainerType(), row, popupManager);
			}
		}
		DebugTimeCheckUtil.end("Loader.Grid Child");
	}

	/**
	 * A grid control has no children. command, updaterGroup and updater stay null when their
	 * attributes are absent.
	 */
	private GridControl loadGridControl(IView parentView, Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
		NamedNodeMap attrMap = parser.getAttribute(element);

		if (!isPermissionFromConfig(attrMap)) {
			return null;
		}

		Node tempNode = null;
		String command = null;
		String updaterGroup = null;
		String updater = null;

		tempNode = attrMap.getNamedItem("command");
		if (tempNode != null) {
			command = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("updaterGroup");
		if (tempNode != null) {
			updaterGroup = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("updater");
		if (tempNode != null) {
			updater = tempNode.getNodeValue();
		}

		ControlDefaultProperty cp = parseControlAttribute(parentView, context, attrMap, containerType, Attribute.ControlType.DontCare);

		return CommandItemFactory.getInstance().createGridControl(context, FrameEngine.getInstance().getSkin(), cp, command, updaterGroup, updater);
	}

	/**
	 * Defaults when attributes are absent: vertical, no caption, separator shown, no command,
	 * vertAlign Top.
	 */
	private GroupBox loadGroupBox(IView parentView, Context context, DomParser parser, Element element, Attribute.ContainerType containerType, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.GroupBox");

		GroupBox groupBox = null;

		NamedNodeMap attrMap = parser.getAttribute(element);
		boolean attrPermission = isPermissionFromConfig(attrMap);
		if (!attrPermission) {
			return null;
		}

		Node tempNode = null;
		// Defaults to vertical; vert="..." overrides it through AttributeConverter.
		boolean isVert = true;
		String caption = null;
		boolean isSeparator = true;
		String command = null;
		tempNode = attrMap.getNamedItem("vert");
		if (tempNode != null) {
			isVert = AttributeConverter.parseVert(tempNode.getNodeValue());
		}
		tempNode = attrMap.getNamedItem("caption");
		if (tempNode != null) {
			caption = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("separator");
		if (tempNode != null) {
			isSeparator = AttributeConverter.parseSeparator(tempNode.getNodeValue());
		}
		tempNode = attrMap.getNamedItem("command");
		if (tempNode != null) {
			command = tempNode.getNodeValue();
		}

		ControlDefaultProperty controlProperty = parseControlAttribute(parentView, context, attrMap, containerType, Attribute.ControlType.DontCare);

		if (controlProperty != null) {
			controlProperty.vertAlign = Attribute.VertAlign.Top.getValue();
		}

		// vertAlign falls back to Top when the attribute is absent.
		tempNode = attrMap.getNamedItem("vertAlign");
		if (tempNode != null) {
			controlProperty.vertAlign = AttributeConverter.parseVertAlign(tempNode.getNodeValue());
		} else {
			controlProperty.vertAlign = Attribute.VertAlign.Top.getValue();
		}

		groupBox = CommandItemFactory.getInstance().createGroupBox(context, FrameEngine.getInstance().getSkin(), controlProperty, isVert, caption, isSeparator, command, popupManager);

		ArrayList<Element> childElements = parser.getChildElements(element);
		loadGroupBoxChildElement(context, parser, childElements, groupBox, popupManager);

		DebugTimeCheckUtil.end("Loader.GroupBox");
		return groupBox;
	}

	/**
	 * Template expansion recurses with the template's parser into the same group box.
	 */
	private void loadGroupBoxChildElement(Context context, DomParser parser, ArrayList<Element> childElements, IControl parentControl, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.GroupBox Child");

		GroupBox groupBox = (GroupBox)parentControl;

		// The radio panel takes the group box's orientation and size. Loaded children go into it
		// rather than straight into the group box.
		RadioPanel radioPanel = new RadioPanel(context, FrameEngine.getInstance().getSkin());
		radioPanel.setVert(groupBox.isVert());
		radioPanel.setWidth(groupBox.getControlWidth());
		radioPanel.setHeight(groupBox.getControlHeight());

		groupBox.setRadioPanel(radioPanel);

		for (int i = 0; i < childElements.size(); i++) {
			IControl control = null;

			// Only control elements are loaded. MenuTemplate elements are expanded when a template
			// manager is set, and other names are ignored.
			if (isControlElement(childElements.get(i).getNodeName())) {
				control = loadControl(parentControl, context, parser, childElements.get(i), groupBox.getContainerType(), popupManager);
				radioPanel.add(control);
			} else if (menuTemplateManager != null && childElements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, childElements.get(i));
				if (templateSet != null) {
					DomParser newParser = templateSet.getParser();
					ArrayList<Element> newElements = templateSet.getElements();
					if (newParser != null && newElements != null) {
						loadGroupBoxChildElement(context, newParser, newElements, groupBox, popupManager);
					}
				}
			}
		}
		DebugTimeCheckUtil.end("Loader.GroupBox Child");
	}

	/**
	 * The panel is created first, then its children are loaded into it.
	 */
	private HorizScrollPanel loadHorizontalScroll(IView parentView, Context context, DomParser parser, Element element, Attribute.ContainerType containerType, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.HorizontalScroll");

		HorizScrollPanel horizScrollPanel = null;

		NamedNodeMap attrMap = parser.getAttribute(element);
		if (!isPermissionFromConfig(attrMap)) {
			return null;
		}

		ControlDefaultProperty controlProperty = parseControlAttribute(parentView, context, attrMap, containerType, Attribute.ControlType.DontCare);

		horizScrollPanel = CommandItemFactory.getInstance().createHorizontalScroll(context, FrameEngine.getInstance().getSkin(), controlProperty, popupManager);
		ArrayList<Element> childElements = parser.getChildElements(element);
		loadHorizontalScrollChildElement(context, parser, childElements, horizScrollPanel, popupManager);

		DebugTimeCheckUtil.end("Loader.HorizontalScroll");
		return horizScrollPanel;
	}

	/**
	 * Only control elements and MenuTemplate elements are handled. Other names are ignored.
	 */
	private void loadHorizontalScrollChildElement(Context context, DomParser parser, ArrayList<Element> childElements, IControl parentControl, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.HorizontalScroll Child");

		HorizScrollPanel horizScrollPanel = (HorizScrollPanel)parentControl;

		for (int i = 0; i < childElements.size(); i++) {
			IControl control = null;

			if (isControlElement(childElements.get(i).getNodeName())) {
				control = loadControl(parentControl, context, parser, childElements.get(i), horizScrollPanel.getContainerType(), popupManager);
				if (control != null) {
					// A ListGroup is not added as a child. It assigns itself to the panel. Null
					// results, such as elements refused by configuration, are dropped.
					if (control instanceof ListGroup) {
						((ListGroup)control).assignment(parentControl);
					} else {
						horizScrollPanel.add(control);
					}
				}
			} else if (menuTemplateManager != null && childElements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, childElements.get(i));
				if (templateSet != null) {
					DomParser newParser = templateSet.getParser();
					ArrayList<Element> newElements = templateSet.getElements();
					if (newParser != null && newElements != null) {
						// Template elements are loaded with the template's own parser into this
						// same panel, so they take the template element's place among its
						// siblings.
						loadHorizontalScrollChildElement(context, newParser, newElements, horizScrollPanel, popupManager);
					}
				}
			}
		}

		DebugTimeCheckUtil.end("Loader.HorizontalScroll Child");
	}

	/**
	 * Builds an image row of the given size. Each ImageIndex child contributes one image name.
	 */
	private ImageRow loadImageRow(Context context, DomParser parser, Element element, int width, int height) {
		NamedNodeMap attrMap = parser.getAttribute(element);
		Node tempNode = null;

		int colNum = 0;

		tempNode = attrMap.getNamedItem("colNum");
		if (tempNode != null) {
			colNum = AttributeConverter.parseColNum(tempNode.getNodeValue(), colNum);
		}

		ImageRow imageRow = CommandItemFactory.getInstance().createImageRow(width, height);

		ArrayList<Element> childElements = null;
		childElements = parser.getChildElements(element);
		for (int i = 0; i < childElements.size(); i++) {
			if (childElements.get(i).getNodeName().compareTo("ImageIndex") == 0) {
				attrMap = parser.getAttribute(childElements.get(i));
				String imageName = null;
				for (int j = 0; j < attrMap.getLength(); j++) {
					if (attrMap.item(j).getNodeName().compareTo("name") == 0) {
						imageName = attrMap.item(j).getNodeValue();
					}
				}

				// The slot is i, the position among all child elements, not a count of ImageIndex
				// elements. A sibling of another name therefore shifts the images after it.
				// imageName stays null when the element has no name attribute.
				imageRow.add(imageName, i);
			}
		}

		return imageRow;
	}

	/**
	 * Defaults when attributes are absent: no caption or image, single line, caption visible.
	 */
	private IControl loadLabel(IView parentView, Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
		NamedNodeMap attrMap = parser.getAttribute(element);

		if (!isPermissionFromConfig(attrMap)) {
			return null;
		}

		Node tempNode = null;
		String caption = null;
		String image = null;
		boolean isMultiline = false;
		boolean visibleCaption = true;
		String updaterGroup = null;
		String updater = null;
		tempNode = attrMap.getNamedItem("caption");
		if (tempNode != null) {
			caption = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("image");
		if (tempNode != null) {
			image = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("multiline");
		if (tempNode != null) {
			isMultiline = AttributeConverter.parseMultiline(tempNode.getNodeValue());
		}

		tempNode = attrMap.getNamedItem("visibleCaption");
		if (tempNode != null) {
			visibleCaption = AttributeConverter.parseVisibleCurrent(tempNode.getNodeValue(), true);
		}

		tempNode = attrMap.getNamedItem("updaterGroup");
		if (tempNode != null) {
			updaterGroup = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("updater");
		if (tempNode != null) {
			updater = tempNode.getNodeValue();
		}

		ControlDefaultProperty controlProperty = parseControlAttribute(parentView, context, attrMap, containerType, Attribute.ControlType.DontCare);

		Label label = CommandItemFactory.getInstance().createLabel(context, FrameEngine.getInstance().getSkin(), controlProperty, caption, image, isMultiline, visibleCaption, updaterGroup, updater);


		if (label != null) {
			// On phone or touch skins, labels inside workspace items or workspace navigation are
			// cropped. Other containers, and a missing skin, leave the label as created.
			if (containerType == Attribute.ContainerType.WorkspaceItem || containerType == Attribute.ContainerType.WorkspaceNavigate) {
				if (FrameEngine.getInstance().getSkin() != null) {
					if (FrameEngine.getInstance().getSkin().isPhoneUI() || FrameEngine.getInstance().getSkin().isTouchUI()) {
						label.setCropped(true);
					}
				}
			}
		}

		return label;
	}

	/**
	 * Defaults when attributes are absent: vertical, no border, the converter's default child
	 * alignment, and the caller's container type.
	 */
	private LinearPanel loadLinear(IView parentView, Context context, DomParser parser, Element element, Attribute.ContainerType containerType, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.Linear");

		// default attribute values
		boolean isVert = true;
		boolean isVisibleBorder = false;
		int horizAlignChildren = AttributeConverter.getHorizAlignDefault();
		// May change to Popup below. This is only the type used for this panel's properties.
		Attribute.ContainerType loadContainerType = containerType;

		NamedNodeMap attrMap = parser.getAttribute(element);
		boolean attrPermission = isPermissionFromConfig(attrMap);
		if (!attrPermission) {
			return null;
		}

		// attribute load
		Node tempNode = null;
		String command = null;
		String updaterGroup = null;
		String updater = null;
		tempNode = attrMap.getNamedItem("vert");
		if (tempNode != null) {
			isVert = AttributeConverter.parseVert(tempNode.getNodeValue());

			// A vertical context menu on a phone skin is built with the Popup container type. This
			// affects only the property parsing below; children still load with the panel's own
			// container type.
			if (containerType != null && containerType == Attribute.ContainerType.ContextMenu) {
				// vertical context menu on phone is loaded as a popup
				if (FrameEngine.getInstance().getSkin().getContextMenuType() == Attribute.ContextMenuType.Phone && isVert) {
					loadContainerType = Attribute.ContainerType.Popup;
				}
			}
		} else { // no vert attribute
			// phone context menu defaults to horizontal
			if (containerType != null && containerType == Attribute.ContainerType.ContextMenu) {
				if (FrameEngine.getInstance().getSkin().getContextMenuType() == Attribute.ContextMenuType.Phone) {
					isVert = false;
				} else {
					isVert = true;
				}
			}
		}
		tempNode = attrMap.getNamedItem("horizAlignChildren");
		if (tempNode != null) {
			horizAlignChildren = AttributeConverter.parseHorizAlign(tempNode.getNodeValue());
		}
		tempNode = attrMap.getNamedItem("command");
		if (tempNode != null) {
			command = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("visibleBorder");
		if (tempNode != null) {
			isVisibleBorder = AttributeConverter.parseBoolean(tempNode.getNodeValue(), false);
		}
		tempNode = attrMap.getNamedItem("updaterGroup");
		if (tempNode != null) {
			updaterGroup = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("updater");
		if (tempNode != null) {
			updater = tempNode.getNodeValue();
		}

		ControlDefaultProperty controlProperty = parseControlAttribute(parentView, context, attrMap, loadContainerType, Attribute.ControlType.DontCare);

		LinearPanel linearPanel = CommandItemFactory.getInstance().createLinear(context, FrameEngine.getInstance().getSkin(), controlProperty, isVert, horizAlignChildren, isVisibleBorder, command, updaterGroup, updater);

		ArrayList<Element> childElements = parser.getChildElements(element);

		loadLinearChildElement(context, parser, childElements, linearPanel, popupManager);

		DebugTimeCheckUtil.end("Loader.Linear");
		return linearPanel;
	}

	/**
	 * Children load with the panel's own container type, not the type passed to loadLinear.
	 */
	private void loadLinearChildElement(Context context, DomParser parser, ArrayList<Element> childElements, LinearPanel linear, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.Linear Child");

		ArrayList<IControl> noParentControls = new ArrayList<IControl>();

		for (int i = 0; i < childElements.size(); i++) {
			IControl control = null;

			if (isControlElement(childElements.get(i).getNodeName())) {
				control = loadControl(linear, context, parser, childElements.get(i), linear.getContainerType(), popupManager);
				if (control != null) {
					if (control instanceof ListGroup) {
						((ListGroup)control).assignment(linear);
					} else {
						noParentControls.add(control);
					}
				}
			} else if (menuTemplateManager != null && childElements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, childElements.get(i));
				if (templateSet != null) {
					DomParser newParser = templateSet.getParser();
					ArrayList<Element> newElements = templateSet.getElements();
					if (newParser != null && newElements != null) {
						loadLinearChildElement(context, newParser, newElements, linear, popupManager);
					}
				}
			}
		}

		// Controls are added only after the loop, but a MenuTemplate's controls are added inside
		// the recursive call, so they land ahead of earlier siblings. For children A,
		// MenuTemplate(T1), B the panel gets T1, A, B. ListGroups are not held back; they assign
		// themselves during the loop.
		for (int i = 0; i < noParentControls.size(); i++) {
			linear.add(noParentControls.get(i));
		}

		DebugTimeCheckUtil.end("Loader.Linear Child");
	}

	private void loadLinkChildElement(IView parentView, Context context, DomParser parser, ArrayList<Element> childElements, Attribute.ContainerType containerType, PopupManager popupManager, boolean fillWidth, Link link) {
		IControl control = null;
		for (int i = 0; i < childElements.size(); i++) {
			// Only Grid, Linear, GroupBox and Tab become link content. With fillWidth set, each
			// loaded control's width is forced to Fill, overriding its own width attribute.
			if (childElements.get(i).getNodeName().compareTo("Grid") == 0 || childElements.get(i).getNodeName().compareTo("Linear") == 0 ||
					childElements.get(i).getNodeName().compareTo("GroupBox") == 0 || childElements.get(i).getNodeName().compareTo("Tab") == 0) {

				control = loadControl(parentView, context, parser, childElements.get(i), containerType, popupManager);
				if (control != null) {
					if (fillWidth) {
						control.setControlWidth(Attribute.LayoutSize.Fill.getValue());
					}
				}
				link.add(control);
			} else if (childElements.get(i).getNodeName().compareTo("ToolBox") == 0) {
				// A ToolBox element replaces the link's tool box, so when several appear the last
				// one wins.
				link.setToolBox(loadToolBox(parentView, context, parser, childElements.get(i), popupManager));
			} else if (menuTemplateManager != null && childElements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, childElements.get(i));
				if (templateSet != null) {
					DomParser newParser = templateSet.getParser();
					ArrayList<Element> newElements = templateSet.getElements();
					if (newParser != null && newElements != null) {
						loadLinkChildElement(parentView, context, newParser, newElements, containerType, popupManager, fillWidth, link);
					}
				}
			}
		}
	}

	/**
	 * Defaults when attributes are absent: no selection (-1), one column, rowNum -1, the
	 * converter's default style, single selection, item padding on, and max 9999.
	 */
	private IControl loadList(IView parentView, Context context, DomParser parser, Element element, Attribute.ContainerType containerType, PopupManager popupManager) {
		int selectedIndex = -1;
		int colNum = 1;
		int rowNum = -1;
		List.Style style = AttributeConverter.ATTRIBUTE_LIST_DEFAULT;

		NamedNodeMap attrMap = parser.getAttribute(element);
		boolean attrPermission = isPermissionFromConfig(attrMap);
		if (!attrPermission) {
			return null;
		}

		Node tempNode = null;
		String command = null;
		String dataSource = null;
		boolean singleSelect = true;
		boolean useItemPadding = true;
		String updaterGroup = null;
		String updater = null;
		int max = 9999;
		boolean smallControl = false;
		boolean fixImageSizeSmall = false;
		tempNode = attrMap.getNamedItem("command");
		if (tempNode != null) {
			command = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("selectedIndex");
		if (tempNode != null) {
			// The current default is passed as the fallback used by the converter.
			selectedIndex = AttributeConverter.parseSelectedIndex(tempNode.getNodeValue(), selectedIndex);
		}
		tempNode = attrMap.getNamedItem("colNum");
		if (tempNode != null) {
			colNum = AttributeConverter.parseColNum(tempNode.getNodeValue(), colNum);
		}
		tempNode = attrMap.getNamedItem("rowNum");
		if (tempNode != null) {
			rowNum = AttributeConverter.parseColNum(tempNode.getNodeValue(), rowNum);
		}
		tempNode = attrMap.getNamedItem("dataSource");
		if (tempNode != null) {
			dataSource = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("style");
		if (tempNode != null) {
			style = AttributeConverter.parseListStyle(tempNode.getNodeValue());
		}
		tempNode = attrMap.getNamedItem("singleSelect");
		if (tempNode != null) {
			singleSelect = AttributeConverter.parseSingleSelect(tempNode.getNodeValue(), true);
		}
		tempNode = attrMap.getNamedItem("useItemPadding");
		if (tempNode != null) {
			useItemPadding = AttributeConverter.parseBoolean(tempNode.getNodeValue(), true);
		}
		tempNode = attrMap.getNamedItem("updaterGroup");
		if (tempNode != null) {
			updaterGroup = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("updater");
		if (tempNode != null) {
			updater = tempNode.getNodeValue();
		}
		tempNode = attrMap.getNamedItem("max");
		if (tempNode != null) {
			// Unlike the other numeric attributes, max is parsed without a fallback value.
			max = AttributeConverter.parseNumber(tempNode.getNodeValue());
		}
		tempNode = attrMap.getNamedItem("smallControl");
		if (tempNode != null) {
			smallControl = AttributeConverter.parseBoolean(tempNode.getNodeValue(), false);
		}
		tempNode = attrMap.getNamedItem("fixImageSizeSmall");
		if (tempNode != null) {
			fixImageSizeSmall = AttributeConverter.parseBoolean(tempNode.getNodeValue(), false);
		}

		ControlDefaultProperty controlProperty = parseControlAttribute(parentView, context, attrMap, containerType, Attribute.ControlType.DontCare);

		// The list is created before its children are loaded, so child elements fill an existing
		// list.
		List list = CommandItemFactory.getInstance().createList(context, FrameEngine.getInstance()
				.getSkin(), controlProperty, command, selectedIndex, colNum, rowNum, dataSource, style, singleSelect, max, smallControl, fixImageSizeSmall, useItemPadding, updaterGroup, updater);

		ArrayList<Element> childElements = parser.getChildElements(element);
		loadListChildElement(context, parser, childElements, list, popupManager);

		return list;
	}
}

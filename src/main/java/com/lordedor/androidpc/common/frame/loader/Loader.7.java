package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.RecentListItem;
import com.lordedor.androidpc.common.control.widget.SymbolCtrl;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds controls from parsed layout elements. Each loader reads its element's attributes, falls
 * back to a default for every missing one, and then asks CommandItemFactory to create the control
 * with the engine's current skin.
 */
public class Loader {

	private MenuTemplateManager menuTemplateManager = null;

	/**
	 * Returns null when the permission check fails, so callers must accept a null control. Missing
	 * attributes leave caption, command and updaters null and the radio unchecked.
	 */
	private IControl loadRadio(IView container, Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
		NamedNodeMap attrList = parser.getAttribute(element);

		// permission check
		if (isPermissionFromConfig(attrList) == false)
			return null;

		String caption = null;
		Node attrCaption = attrList.getNamedItem("caption");
		if (attrCaption != null)
			caption = attrCaption.getNodeValue();

		String command = null;
		Node attrCommand = attrList.getNamedItem("command");
		if (attrCommand != null)
			command = attrCommand.getNodeValue();

		boolean isChecked = false;
		Node attrChecked = attrList.getNamedItem("checked");
		if (attrChecked != null) {
			isChecked = AttributeConverter.parseChecked(attrChecked.getNodeValue());
		}

		String updaterGroup = null;
		Node attrUpdaterGroup = attrList.getNamedItem("updaterGroup");
		if (attrUpdaterGroup != null)
			updaterGroup = attrUpdaterGroup.getNodeValue();

		String updater = null;
		Node attrUpdater = attrList.getNamedItem("updater");
		if (attrUpdater != null)
			updater = attrUpdater.getNodeValue();

		// Common properties are parsed after the type-specific attributes, always with
		// ControlType.DontCare.
		ControlDefaultProperty data = parseControlAttribute(container, context, attrList, containerType, Attribute.ControlType.DontCare);

		IControl radio = CommandItemFactory.getInstance().createRadio(context, FrameEngine.getInstance().getSkin(), data, caption, command, isChecked, updaterGroup, updater);

		return radio;
	}

	/**
	 * Defaults are one column, the default list style, item padding on, at most 10 items and no
	 * select swap. Child RecentListItem elements are added only after the list exists.
	 */
	private IControl loadRecentList(IView container, Context context, DomParser parser, Element element, Attribute.ContainerType containerType, PopupManager popusManager) {
		List.Style style = AttributeConverter.ATTRIBUTE_LIST_DEFAULT;

		NamedNodeMap attrList = parser.getAttribute(element);

		// permission check
		if (isPermissionFromConfig(attrList) == false)
			return null;

		String command = null;
		Node attrCommand = attrList.getNamedItem("command");
		if (attrCommand != null)
			command = attrCommand.getNodeValue();

		int nColNum = 1;
		Node attrColNum = attrList.getNamedItem("colNum");
		if (attrColNum != null) {
			nColNum = AttributeConverter.parseColNum(attrColNum.getNodeValue(), 1);
		}

		Node attrStyle = attrList.getNamedItem("style");
		if (attrStyle != null) {
			style = AttributeConverter.parseListStyle(attrStyle.getNodeValue());
		}

		boolean useItemPadding = true;
		Node attrUseItemPadding = attrList.getNamedItem("useItemPadding");
		if(attrUseItemPadding != null) {
			useItemPadding = AttributeConverter.parseBoolean(attrUseItemPadding.getNodeValue(), true);
		}

		String updaterGroup = null;
		Node attrUpdaterGroup = attrList.getNamedItem("updaterGroup");
		if (attrUpdaterGroup != null)
			updaterGroup = attrUpdaterGroup.getNodeValue();

		String updater = null;
		Node attrUpdater = attrList.getNamedItem("updater");
		if (attrUpdater != null)
			updater = attrUpdater.getNodeValue();

		// The fallback given to parseMax matches the default, so a present "max" attribute that
		// cannot be used still yields 10.
		int nMax = 10;
		Node attrMax = attrList.getNamedItem("max");
		if (attrMax != null)
			nMax = AttributeConverter.parseMax(attrMax.getNodeValue(), 10);

		boolean bSwapRecentSelect = false;
		Node attrSwapRecentSelect = attrList.getNamedItem("swapRecentSelect");
		if (attrSwapRecentSelect != null)
			bSwapRecentSelect = AttributeConverter.parseBoolean(attrSwapRecentSelect.getNodeValue(), false);

		ControlDefaultProperty data = parseControlAttribute(container, context, attrList, containerType, Attribute.ControlType.DontCare);

		RecentList list = CommandItemFactory.getInstance().createRecentList(context, FrameEngine.getInstance().getSkin(), data, command, nColNum, style, useItemPadding, updaterGroup, updater,
		                nMax, bSwapRecentSelect);

		ArrayList<Element> children = parser.getChildElements(element);
		loadRecentListChildElement(context, parser, children, list);

		return list;
	}

	private void loadRecentListChildElement(Context context, DomParser parser, ArrayList<Element> children, IControl list) {

		// The cast runs before the null check. A null list passes the cast and returns here, but a
		// control of another type throws ClassCastException.
		RecentList l = (RecentList) list;
		if (l == null)
			return;
		for (int i = 0; i < children.size(); i++) {
			// compareTo == 0 is an exact, case-sensitive match on the element name.
			if (children.get(i).getNodeName().compareTo("RecentListItem") == 0) {
				RecentListItem item = loadRecentListItem(list, context, parser, children.get(i));
				l.addRecentItem(item);
			} else if (menuTemplateManager != null && children.get(i).getNodeName().compareTo("MenuTemplate") == 0){
				MenuTemplateManager.TemplateSet template = menuTemplateManager.getTemplateElements(parser, children.get(i));
				if (template != null && template.getParser() != null && template.getElements() != null){
					loadRecentListChildElement(context, template.getParser(), template.getElements(), list);
				}
			}
		}

		return;
	}

	/**
	 * Returns null when the permission check fails. The index stays -1 when the element has no
	 * "index" attribute.
	 */
	private RecentListItem loadRecentListItem(IView container, Context context, DomParser parser, Element element) {
		NamedNodeMap attrList = parser.getAttribute(element);

		// permission check
		if (isPermissionFromConfig(attrList) == false)
			return null;

		int id = parseControlId(context, attrList.getNamedItem("id"));

		int index = -1;
		Node attrIndex = attrList.getNamedItem("index");
		if (attrIndex != null)
			index = AttributeConverter.parseNumber(attrIndex.getNodeValue());

		RecentListItem item = CommandItemFactory.getInstance().createRecentListItem(id, index);

		return item;
	}

	/**
	 * Mutates the given row and returns that same instance. Only children accepted by
	 * isControlElement become columns, and MenuTemplate children are expanded in place.
	 */
	private Row loadRow(IView view, Context context, DomParser parser, Element source, Attribute.ContainerType containerType, Row row, PopupManager popupManager) {
		ArrayList<Element> children = parser.getChildElements(source);
		for (int i = 0; i < children.size(); i++) {
			if (isControlElement(children.get(i).getNodeName())) {
				IControl ctrl = loadControl(row, context, parser, children.get(i), containerType, popupManager);
				row.addColumn(ctrl);
			} else if (menuTemplateManager != null && children.get(i).getNodeName().compareTo("MenuTemplate") == 0){
				MenuTemplateManager.TemplateSet template = menuTemplateManager.getTemplateElements(parser, children.get(i));
				if (template != null && template.getParser() != null && template.getElements() != null){
					// Unlike the other template branches, this recurses on the template's parent
					// element, so loadRow re-reads that element's children through the template's
					// parser. The same row object is passed in and returned, so template columns
					// are appended in document order between the surrounding columns.
					row = loadRow(view, context, template.getParser(), template.getParentElement(), containerType, row, popupManager);
				}
			}
		}

		return row;
	}

	private IControl loadSeparator(IView container, Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
		NamedNodeMap attrList = parser.getAttribute(element);

		// permission check
		if (isPermissionFromConfig(attrList) == false)
			return null;

		boolean bVert = false;
		Node attrVert = attrList.getNamedItem("vert");
		if (attrVert != null)
			bVert = AttributeConverter.parseVert(attrVert.getNodeValue());

		String caption = null;
		Node attrCaption = attrList.getNamedItem("caption");
		if (attrCaption != null)
			caption = attrCaption.getNodeValue();

		String updaterGroup = null;
		Node attrUpdaterGroup = attrList.getNamedItem("updaterGroup");
		if (attrUpdaterGroup != null)
			updaterGroup = attrUpdaterGroup.getNodeValue();

		String updater = null;
		Node attrUpdater = attrList.getNamedItem("updater");
		if (attrUpdater != null)
			updater = attrUpdater.getNodeValue();

		// separator usePadding 옵션
		boolean usePadding = true;
		Node useNode = attrList.getNamedItem("usePadding");
		if(useNode != null) {
			usePadding = AttributeConverter.parseUsePadding(useNode.getNodeValue());
		}

		ControlDefaultProperty data = parseControlAttribute(container, context, attrList, containerType, Attribute.ControlType.DontCare);

		/*
		 *  컨테이너 종류에 따라 separator의 방향을 정한다.
		 */
		if (containerType == Attribute.ContainerType.MenuBarRoot ||  containerType == Attribute.ContainerType.MenuBarRootItemPanel ||
				containerType == Attribute.ContainerType.ToolBarRoot ||
				containerType == Attribute.ContainerType.ToolBoxRoot ||
				containerType == Attribute.ContainerType.StatusBar)
			bVert = true;
		else if (containerType == Attribute.ContainerType.MenuBar || containerType == Attribute.ContainerType.Popup || containerType == Attribute.ContainerType.ToolBar || containerType == Attribute.ContainerType.ToolBox)
			bVert = false;
		else if (containerType == Attribute.ContainerType.ContextMenu && FrameEngine.getInstance().getSkin().getContextMenuType() == Attribute.ContextMenuType.Phone)
			bVert = true;

		IControl separator = CommandItemFactory.getInstance().createSeparator(context, FrameEngine.getInstance().getSkin(), data, bVert, usePadding, caption, updaterGroup, updater);

		return separator;
	}

	/**
	 * Defaults give a range of 0 to 100 with the current value at 0. The snap and preCommand
	 * values are passed through as raw strings.
	 */
	private IControl loadSlider(IView container, Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
		NamedNodeMap attrList = parser.getAttribute(element);

		// permission check
		if (isPermissionFromConfig(attrList) == false)
			return null;

		String pre_command = null;
		Node attrpre_command = attrList.getNamedItem("preCommand");
		if (attrpre_command != null)
			pre_command = attrpre_command.getNodeValue();

		String command = null;
		Node attrCommand = attrList.getNamedItem("command");
		if (attrCommand != null)
			command = attrCommand.getNodeValue();

		int min = 0;
		Node attrmin = attrList.getNamedItem("min");
		if (attrmin != null)
			min = AttributeConverter.parseMin(attrmin.getNodeValue(), 0);

		int max = 100;
		Node attrmax = attrList.getNamedItem("max");
		if (attrmax != null)
			max = AttributeConverter.parseMax(attrmax.getNodeValue(), 100);

		int cur = 0;
		Node attrcur = attrList.getNamedItem("cur");
		if (attrcur != null)
			cur = AttributeConverter.parseCur(attrcur.getNodeValue(), 0);

		String snap = null;
		Node attrsnap = attrList.getNamedItem("snap");
		if (attrsnap != null)
			snap = attrsnap.getNodeValue();

		String updaterGroup = null;
		Node attrUpdaterGroup = attrList.getNamedItem("updaterGroup");
		if (attrUpdaterGroup != null)
			updaterGroup = attrUpdaterGroup.getNodeValue();

		String updater = null;
		Node attrUpdater = attrList.getNamedItem("updater");
		if (attrUpdater != null)
			updater = attrUpdater.getNodeValue();

		ControlDefaultProperty data = parseControlAttribute(container, context, attrList, containerType, Attribute.ControlType.DontCare);

		IControl slider = CommandItemFactory.getInstance().createSlider(context, FrameEngine.getInstance().getSkin(), data, pre_command, command, min, max, cur, snap, updaterGroup, updater);

		return slider;
	}

	/**
	 * With no attributes, min and max are both -1.0, cur is 0.0, the step is 1.0 and one decimal
	 * place is used. Each parse call receives the same value as its fallback.
	 */
	private IControl loadSpin(IView container, Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
		Attribute.Unit unit = AttributeConverter.UNIT_DEFAULT;

		NamedNodeMap attrList = parser.getAttribute(element);

		// permission check
		if (isPermissionFromConfig(attrList) == false)
			return null;

		String command = null;
		Node attrCommand = attrList.getNamedItem("command");
		if (attrCommand != null)
			command = attrCommand.getNodeValue();

		double min = -1.0;
		Node attrmin = attrList.getNamedItem("min");
		if (attrmin != null)
			min = AttributeConverter.parseMin(attrmin.getNodeValue(), -1.0);

		double max = -1.0;
		Node attrmax = attrList.getNamedItem("max");
		if (attrmax != null)
			max = AttributeConverter.parseMax(attrmax.getNodeValue(), -1.0);

		double cur = 0.0;
		Node attrcur = attrList.getNamedItem("cur");
		if (attrcur != null)
			cur = AttributeConverter.parseCur(attrcur.getNodeValue(), 0.0);

		double increase = 1.0;
		Node attrincrease = attrList.getNamedItem("increase");
		if (attrincrease != null)
			increase = AttributeConverter.parseIncrease(attrincrease.getNodeValue(), 1.0);

		int decimal = 1;
		Node attrdecimal = attrList.getNamedItem("decimal");
		if (attrdecimal != null)
			decimal = AttributeConverter.parseDecimal(attrdecimal.getNodeValue(), 1);

		// The unit stays UNIT_DEFAULT unless the element names one.
		Node attrUnit = attrList.getNamedItem("unit");
		if (attrUnit != null) {
			unit = AttributeConverter.parseUnit(attrUnit.getNodeValue());
		}

		String doNotCareCaption = null;
		Node attrDoNotCareCaption = attrList.getNamedItem("doNotCareCaption");
		if (attrDoNotCareCaption != null)
			doNotCareCaption = attrDoNotCareCaption.getNodeValue();

		String updaterGroup = null;
		Node attrUpdaterGroup = attrList.getNamedItem("updaterGroup");
		if (attrUpdaterGroup != null)
			updaterGroup = attrUpdaterGroup.getNodeValue();

		String updater = null;
		Node attrUpdater = attrList.getNamedItem("updater");
		if (attrUpdater != null)
			updater = attrUpdater.getNodeValue();

		ControlDefaultProperty data = parseControlAttribute(container, context, attrList, containerType, Attribute.ControlType.DontCare);

		IControl spin = CommandItemFactory.getInstance().createSpin(context, FrameEngine.getInstance().getSkin(), data, command, min, max, cur, increase, decimal, unit, doNotCareCaption, updaterGroup, updater);

		return spin;
	}

	private void loadStatusBarChildElement(Context context, DomParser parser, ArrayList<Element> children, StatusBar sBar, PopupManager popusManager) {
		if (sBar == null)
			return;
		// The null return comes before start, so a skipped status bar leaves no unmatched timing
		// entry. The label must equal the one passed to end.
		DebugTimeCheckUtil.start("Loader.StatusBar Child");

		for (int i = 0; i < children.size(); i++) {
			// All panels are loaded against the status bar's main panel with the StatusBar
			// container type, so separators inside them are vertical.
			if (children.get(i).getNodeName().compareTo("Grid") == 0) {
				Panel mPanel = sBar.getMainPanel();
				sBar.add(loadControl(mPanel, context, parser, children.get(i), Attribute.ContainerType.StatusBar, popusManager));
			} else if (children.get(i).getNodeName().compareTo("Linear") == 0) {
				Panel mPanel = sBar.getMainPanel();
				// The result is cast to LinearPanel, so loadControl must return that type for a
				// "Linear" element. A null passes the cast unchanged.
				sBar.add((LinearPanel) loadControl(mPanel, context, parser, children.get(i), Attribute.ContainerType.StatusBar, popusManager));
			} else if (children.get(i).getNodeName().compareTo("GroupBox") == 0) {
				Panel mPanel = sBar.getMainPanel();
				sBar.add((GroupBox) loadControl(mPanel, context, parser, children.get(i), Attribute.ContainerType.StatusBar, popusManager));
			}else if (menuTemplateManager != null && children.get(i).getNodeName().compareTo("MenuTemplate") == 0){
				MenuTemplateManager.TemplateSet template = menuTemplateManager.getTemplateElements(parser, children.get(i));
				if (template != null && template.getParser() != null && template.getElements() != null){
					loadStatusBarChildElement(context, template.getParser(), template.getElements(), sBar, popusManager);
				}
			}
		}
		DebugTimeCheckUtil.end("Loader.StatusBar Child");
	}

	private SymbolCtrl loadSymbolCtrl(IView container, Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
		NamedNodeMap attrList = parser.getAttribute(element);

		// permission check
		if (isPermissionFromConfig(attrList) == false)
			return null;

		String command = null;
		Node attrCommand = attrList.getNamedItem("command");
		if (attrCommand != null)
			command = attrCommand.getNodeValue();

		String updaterGroup = null;
		Node attrUpdaterGroup = attrList.getNamedItem("updaterGroup");
		if (attrUpdaterGroup != null)
			updaterGroup = attrUpdaterGroup.getNodeValue();

		String updater = null;
		Node attrUpdater = attrList.getNamedItem("updater");
		if (attrUpdater != null)
			updater = attrUpdater.getNodeValue();

		ControlDefaultProperty data = parseControlAttribute(container, context, attrList, containerType, Attribute.ControlType.DontCare);

		SymbolCtrl symbol = CommandItemFactory.getInstance().createSymbolCtrl(context, FrameEngine.getInstance().getSkin(), data, command, updaterGroup, updater);

		return symbol;
	}

	private void loadTabChildElement(Context context, DomParser parser, ArrayList<Element> children, IControl list, PopupManager popusManager) {
		Tab t = (Tab) list;
		if (t == null)
			return;
		// The null return precedes start for the same pairing reason as the other child loaders.
		DebugTimeCheckUtil.start("Loader.Tab Child");

		for (int i = 0; i < children.size(); i++) {
			if (children.get(i).getNodeName().compareTo("TabItem") == 0) {
				// TabItems take the tab's own container type, the same one used for the Linear and
				// Button children below.
				t.add(loadTabItem(list, context, parser, children.get(i), list.getContainerType(), popusManager));

			} else if (children.get(i).getNodeName().compareTo("Linear") == 0) {
				// Linear children become fixed controls of the tab rather than tab items, and a
				// null result is not added.
				IControl linearPanel = loadControl(list, context, parser, children.get(i), t.getContainerType(), popusManager);
				if (linearPanel != null) {
					linearPanel.setControlWidth(-1);
					t.addFixedControl(linearPanel);
				}
			} else if (children.get(i).getNodeName().compareTo("Button") == 0) {
				// The loaded control is cast to Button. A null result passes the cast unchanged.
				Button button = (Button) loadButton(t, context, parser, children.get(i), t.getContainerType(), popusManager);
				t.addButtonInSelectPanel(button);
			}else if (menuTemplateManager != null && children.get(i).getNodeName().compareTo("MenuTemplate") == 0){
				MenuTemplateManager.TemplateSet template = menuTemplateManager.getTemplateElements(parser, children.get(i));
				if (template != null && template.getParser() != null && template.getElements() != null){
					loadTabChildElement(context, template.getParser(), template.getElements(), t, popusManager);
				}
			}
		}

		DebugTimeCheckUtil.end("Loader.Tab Child");
		return;
	}

	private IControl loadTableRowColCtrl(IView container, Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
		NamedNodeMap attrList = parser.getAttribute(element);

		// permission check
		if (isPermissionFromConfig(attrList) == false)
			return null;

		// Without a "rowNum" attribute the row count is 10, and the same value is the parse
		// fallback.
		int iRowNum = 10;
		Node attrRowNum = attrList.getNamedItem("rowNum");
		if (attrRowNum != null)
			iRowNum = AttributeConverter.parseRowNum(attrRowNum.getNodeValue(), 10);

		int iColNum = 10;
		// Without a "colNum" attribute the column count is 10. When the attribute is present, 1 is
		// the fallback handed to the parser.
		Node attrColNum = attrList.getNamedItem("colNum");
		if (attrColNum != null)
			iColNum = AttributeConverter.parseColNum(attrColNum.getNodeValue(), 1);

		String command = null;
		Node attrCommand = attrList.getNamedItem("command");
		if (attrCommand != null)
			command = attrCommand.getNodeValue();

		String updaterGroup = null;
		Node attrUpdaterGroup = attrList.getNamedItem("updaterGroup");
		if (attrUpdaterGroup != null)
			updaterGroup = attrUpdaterGroup.getNodeValue();

		String updater = null;
		Node attrUpdater = attrList.getNamedItem("updater");
		if (attrUpdater != null)
			updater = attrUpdater.getNodeValue();

		ControlDefaultProperty data = parseControlAttribute(container, context, attrList, containerType, Attribute.ControlType.DontCare);

		IControl list = CommandItemFactory.getInstance().createTableRowColCtrl(context, FrameEngine.getInstance().getSkin(), data, iRowNum, iColNum, command, updaterGroup, updater);

		return list;
	}

	/**
	 * Only the listed element names and MenuTemplate entries are loaded. A null toolbar returns
	 * before timing starts.
	 */
	private void loadToolBarChildElement(Context context, DomParser parser, ArrayList<Element> children, ToolBar toolBar, PopupManager popusManager) {
		if (toolBar == null)
			return;
		DebugTimeCheckUtil.start("Loader.ToolBar Child");
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i).getNodeName().compareTo("CommandItem") == 0 || children.get(i).getNodeName().compareTo("Separator") == 0
			                || children.get(i).getNodeName().compareTo("Grid") == 0 || children.get(i).getNodeName().compareTo("Linear") == 0 || children.get(i).getNodeName().compareTo("GroupBox") == 0) {
				// Every accepted child is loaded as ToolBarRoot, so a Separator here is always
				// vertical whatever its own "vert" attribute says. Element names outside this list
				// are ignored without error.
				toolBar.add(loadControl(toolBar, context, parser, children.get(i), Attribute.ContainerType.ToolBarRoot, popusManager));
			} else if (menuTemplateManager != null && children.get(i).getNodeName().compareTo("MenuTemplate") == 0){
				MenuTemplateManager.TemplateSet template = menuTemplateManager.getTemplateElements(parser, children.get(i));
				if (template != null && template.getParser() != null && template.getElements() != null){
					loadToolBarChildElement(context, template.getParser(), template.getElements(), toolBar, popusManager);
				}
			}
		}
		DebugTimeCheckUtil.end("Loader.ToolBar Child");

		return;
	}

}

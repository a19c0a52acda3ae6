package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import android.util.Pair;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlSkinType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlType;
import com.lordedor.androidpc.common.control.panel.ColDef;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class Loader {
	
	private CreateFlag createFlag;
	private MenuTemplateManager menuTemplateManager;

	public enum CreateFlag {
		Immediately,
		Delay
	}
	
	/**
	 * Reads a Button element's attributes, creates the button and then defers or builds its
	 * children according to createFlag.
	 */
	private IControl loadButton(IView parentView, Context context, DomParser parser, Element aElement, ContainerType pContainerType, PopupManager pPopupManager) {		
		IControl control = null;
		ISkin skin = FrameEngine.getInstance().getSkin();
		NamedNodeMap nodeMap = parser.getAttribute(aElement);

		// Controls the configuration does not permit load as null, so callers must skip null
		// children.
		if (isPermissionFromConfig(nodeMap) == false) {
			return null;
		}

		// 이미지를 체크 해본다.
		String caption = null;
		String image = null;
		String selectedImage = null;
		String pressedImage = null;
		Link commonLink = null;
		
		Node node = nodeMap.getNamedItem("caption");
		Node captionNode = node;
		if (node != null) {
			caption = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("image");
		if (node != null) {
			image = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("selectedImage");
		if (node != null) {
			selectedImage = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("pressedImage");
		if (node != null) {
			pressedImage = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("link");
		if (node != null) {
			int tag = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, node.getNodeValue());
			// The link attribute is a layout path. It is resolved to a raw resource id and loaded
			// through the shared Loader instance, not through this one.
			commonLink = getInstance().loadLink(parentView, context, tag, pContainerType, pPopupManager);
		}

		String elementName = null;
		node = nodeMap.getNamedItem("command");
		if (node != null) {
			elementName = node.getNodeValue();
		}

		boolean toggle = false;
		node = nodeMap.getNamedItem("toggle");
		if (node != null) {
			toggle = AttributeConverter.parseToggle(node.getNodeValue());
		}

		boolean checked = false;
		node = nodeMap.getNamedItem("checked");
		if (node != null) {
			checked = AttributeConverter.parseChecked(node.getNodeValue());
		}

		// Without an explicit visibleBorder, buttons in WorkspaceItem or WorkspaceNavigate
		// containers draw no border and all others do.
		boolean visibleBorder = true;
		node = nodeMap.getNamedItem("visibleBorder");
		if (node == null) {
			if (pContainerType == ContainerType.WorkspaceItem || pContainerType == ContainerType.WorkspaceNavigate) {
				visibleBorder = false;
			} else {
				visibleBorder = true;
			}
		} else {
			visibleBorder = AttributeConverter.parseBoolean(node.getNodeValue(), true);
		}

		boolean visibleCurrent = true;
		node = nodeMap.getNamedItem("visibleCaption");
		if (node != null) {
			visibleCurrent = AttributeConverter.parseVisibleCurrent(node.getNodeValue(), true);
		}
		boolean visibleImage = true;
		node = nodeMap.getNamedItem("visibleImage");
		if (node != null) {
			visibleImage = AttributeConverter.parseVisibleCurrent(node.getNodeValue(), true);
		}
		boolean shortcutVoice = false;
		node = nodeMap.getNamedItem("longPress");
		if (node != null) {
			shortcutVoice = AttributeConverter.parseVisibleCurrent(node.getNodeValue(), false);
		}
		boolean fixImageSizeSmall = false;
		node = nodeMap.getNamedItem("fixImageSizeSmall");
		if (node != null) {
			fixImageSizeSmall = AttributeConverter.parseBoolean(node.getNodeValue(), false);
		}
		String rtlCaption = null; // For RTL Caption
		node = nodeMap.getNamedItem("rtlCaption");
		if (node != null) {
			rtlCaption = node.getNodeValue();
		}

		String updaterGroup = null;
		node = nodeMap.getNamedItem("updaterGroup");
		if (node != null) {
			updaterGroup = node.getNodeValue();
		}

		String updater = null;
		node = nodeMap.getNamedItem("updater");
		if (node != null) {
			updater = node.getNodeValue();
		}

		// 컨트롤 스킨 타입을 체크 해본다.
		ControlSkinType controlSkinType = null;
		node = nodeMap.getNamedItem("controlSkinType");
		if (node != null) {
			controlSkinType = AttributeConverter.parseControlSkinType(node.getNodeValue());
		}

		// Data Source와 Index를 읽어본다.
		int dataSourceIndex = -1;
		node = nodeMap.getNamedItem("dataSourceIndex");
		if (node != null) {
			try {
				dataSourceIndex = Integer.parseInt(node.getNodeValue());
			} catch (Exception e) {

			}
		}

		String dataSource = null;
		node = nodeMap.getNamedItem("dataSource");
		if (node != null) {
			dataSource = node.getNodeValue();
		}
		
		ControlDefaultProperty defaultProperty = parseControlAttribute(parentView, context, nodeMap, pContainerType, ControlType.DontCare);
		
		ArrayList<Element> aList = parser.getChildElements(aElement);		

		Button control2 = null;
		control = CommandItemFactory.getInstance().createButton(context, skin, defaultProperty, caption, image, selectedImage, pressedImage, false, rtlCaption, dataSource, dataSourceIndex, commonLink, elementName, toggle, checked, visibleBorder, visibleCurrent, visibleImage, shortcutVoice, fixImageSizeSmall, controlSkinType, updaterGroup, updater);
		// The cast requires the factory to return a Button here.
		control2 = (Button)control;  
		// A caption attribute that is present but empty hides the caption. A missing attribute
		// leaves caption visibility to the visibleCaption handling.
		if (captionNode != null) {
		  if (caption == null) {
		    control2.setVisibleCaption(false);
		    control2.setCaption(caption);
		  } else if (caption.length() == 0) {
		    control2.setVisibleCaption(false);
		    control2.setCaption(caption);    
		  }
		}
		control2.setVisibleImage(visibleImage);

		// In Delay mode a root-level button keeps its child elements unparsed for later and gets
		// only an empty placeholder Link, so it can show that it opens something. The scan stops
		// at the first CommandItem or Link. A Link child on MenuBarRoot gets no placeholder, and
		// children that are neither (Separator, MenuTemplate) never add one. The check for
		// existing child elements keeps a second pass from replacing elements already stored.
		if (createFlag == CreateFlag.Delay
				&& control2.getChildElements() == null
				&& (pContainerType == ContainerType.MenuBarRoot
						|| pContainerType == ContainerType.MenuBarRootItemPanel ||  pContainerType == ContainerType.ToolBarRoot
						|| pContainerType == ContainerType.ToolBoxRoot || pContainerType == ContainerType.ActionBar)) {
			control2.setChildElements(new ChildElements(context, parser, aList));
			if (aList.size() != 0) {
				
				for (int i=0; i<aList.size(); i++) {
				  if (aList.get(i).getNodeName().compareTo("CommandItem") == 0) {
				    control2.setLink(new Link(context, FrameEngine.getInstance().getSkin()));
				    break;
				  } else if (aList.get(i).getNodeName().compareTo("Link") == 0) {
					  if (pContainerType == ContainerType.MenuBarRoot)
						  break;
					  control2.setLink(new Link(context, FrameEngine.getInstance().getSkin()));
					  break;
				  }
				}
			}
			
			// Deferred buttons still get their popup width from the container type they were
			// placed in.
			setPopupControlWidth(control, pContainerType);
			return control;
		}
		
    // Every case not deferred above builds the child controls now.
    loadButtonChildElement(context, parser, aList, control, pPopupManager);
	    	    	    		

		return control;
	}
	
	/**
	 * Builds the button's child popup or link from the given elements. It calls itself for menu
	 * templates, using the template's parser.
	 */
	private void loadButtonChildElement(Context context, DomParser parser, ArrayList<Element> aList, IControl control, PopupManager pPopupManager) {
		Link sublink = null;
    Link menuLink = null;
		// Root containers hand their children the container type of the level below, so items load
		// as entries of that popup, menu, tool bar or tool box rather than as roots again.
		ContainerType containerType = control.getContainerType();
		switch(control.getContainerType()) {
		case ActionBar: 
			containerType = ContainerType.Popup;
			break;
		case MenuBarRoot: 
			containerType = ContainerType.MenuBar;
			break;
		case ToolBarRoot: 
			containerType = ContainerType.ToolBar;
			break;
		case ToolBoxRoot: 
			containerType = ContainerType.ToolBox;
			break;
    case WorkspaceItem:
      containerType = ContainerType.WorkspaceNavigate;
      break;
		case ContextMenu:
		  containerType = ContainerType.Popup;
      break;
		default:
			break;
		}
		
		LinearPanel mainpanel = null;
		
		// Non-null CommandItem and Separator children go, in document order, into one vertical
		// panel inside a Link built on the first such child. If every child loads as null, no Link
		// is set on the button.
		for (int i=0; i<aList.size(); i++) {
			if (aList.get(i).getNodeName().compareTo("CommandItem") == 0
			 || aList.get(i).getNodeName().compareTo("Separator") == 0) {
				IControl linkChild = loadControl(control, context, parser, aList.get(i), containerType, pPopupManager); 
				if (linkChild != null) {
				  if (sublink == null) {
				    sublink = new Link(context, FrameEngine.getInstance().getSkin());
				    mainpanel = new LinearPanel(context, FrameEngine.getInstance().getSkin());
				    mainpanel.setVert(true);
				    sublink.setPanel(mainpanel);
				    mainpanel.setParentView(sublink);
				    sublink.setParentView(control);
				  }
				  
				  mainpanel.add(linkChild);
		      linkChild.setParentView(mainpanel);
				}
			} else if (aList.get(i).getNodeName().compareTo("Link") == 0) {
        // The cast requires that loading a Link element yields a Link or null.
        Link linkChild = (Link)loadControl(control, context, parser, aList.get(i), containerType, pPopupManager);
        if (linkChild != null) {
          // On MenuBarRoot a Link child becomes the tool box link, and a later one replaces an
          // earlier one. Elsewhere only the first loaded Link is kept as the button's link.
          if (control.getContainerType() == ContainerType.MenuBarRoot) {
            menuLink = linkChild;
          } else {
            if (sublink == null) 
              sublink = linkChild;
          }
        }
      } else if(menuTemplateManager != null && aList.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, aList.get(i));
        if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
        	loadButtonChildElement(context, templateSet.getParser(), templateSet.getElements(), control, pPopupManager);
        }
      }
		}

	  if (sublink != null) {
	    ((Button)control).setLink(sublink);
	  }
	  if (menuLink != null) {
	    ((Button)control).setToolBoxLink(menuLink);
	  }
		
		// The width uses the button's own container type, not the mapped type given to its
		// children.
		setPopupControlWidth(control, control.getContainerType());
	}
	
	private IControl loadCheck(IView parentView, Context context, DomParser parser, Element aElement, ContainerType aContainerType) {
		IControl control = null;
		NamedNodeMap nodeMap = parser.getAttribute(aElement);

		if (isPermissionFromConfig(nodeMap) == false) {
			return null;
		}
		
		String caption = null;
		String command = null;
		int checked = 2;
		String updaterGroup = null;
		String updater = null;

		Node node = nodeMap.getNamedItem("caption");
		if (node != null) {
			caption = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("command");
		if (node != null) {
			command = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("checked");
		if (node != null) {
			checked = AttributeConverter.parseCheckChecked(node.getNodeValue());
		}

		node = nodeMap.getNamedItem("updaterGroup");
		if (node != null) {
			updaterGroup = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("updater");
		if (node != null) {
			updater = node.getNodeValue();
		}

		ControlDefaultProperty defaultProperty = parseControlAttribute(parentView, context, nodeMap, aContainerType, ControlType.DontCare);

		control = CommandItemFactory.getInstance().createCheck(context, FrameEngine.getInstance().getSkin(), defaultProperty, caption, command,
				checked, updaterGroup, updater);
		return control;
	}
	private ColDef loadColDef(IView parentView, Context context, DomParser parser, Element aElement, ContainerType aContainerType) {
		int width = AttributeConverter.WIDTH_DEFAULT;
		int height = AttributeConverter.HEIGHT_DEFAULT;
		NamedNodeMap nodeMap = parser.getAttribute(aElement);

		if (isPermissionFromConfig(nodeMap) == false) {
			return null;
		}
				
		Node node = nodeMap.getNamedItem("width");
		if (node != null) {
			width = AttributeConverter.parseWidth(node.getNodeValue());
		}

		node = nodeMap.getNamedItem("height");
		if (node != null) {
			height = AttributeConverter.parseHeight(node.getNodeValue());
		}
		
		ContainerDefaultProperty containerDefaultProperty = parseContainerAttribute(parentView, context, nodeMap);
		
		// Only the id is taken from the container attributes. Width and height keep the
		// AttributeConverter defaults when absent.
		ColDef colDef = CommandItemFactory.getInstance().createColDef(context, FrameEngine.getInstance().getSkin(), containerDefaultProperty.getId(), width,
				height);


		return colDef;
	}
	
	/**
	 * Works like loadButton for color buttons, with a smaller set of attributes.
	 */
	private IControl loadColorButton(IView parentView, Context context, DomParser parser, Element aElement, ContainerType aContainerType, PopupManager pPopupManager) {
		IControl control = null;
		NamedNodeMap nodeMap = parser.getAttribute(aElement);
		
		if (isPermissionFromConfig(nodeMap) == false) {
			return null;
		}
		
		// 이미지를 체크 해본다.
		String caption = null;
		String image = null;
		String command = null;
		String updaterGroup = null;
		String updater = null;
		Link commonLink = null;		
		ControlSkinType controlSkinType = null;
		
		boolean visibleBorder = true;
		boolean visibleCurrent = true;
		
		
		Node node = nodeMap.getNamedItem("caption");
		if (node != null) {
			caption = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("image");
		if (node != null) {
			image = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("link");
		if (node != null) {
			int tag = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, node.getNodeValue());
			commonLink = getInstance().loadLink(parentView, context, tag, aContainerType, pPopupManager);
		}		
		
		node = nodeMap.getNamedItem("controlSkinType");
		if (node != null) {
			controlSkinType = AttributeConverter.parseControlSkinType(node.getNodeValue());
		}
		
		node = nodeMap.getNamedItem("command");
		if (node != null) {
			command = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("updaterGroup");
		if (node != null) {
			updaterGroup = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("updater");
		if (node != null) {
			updater = node.getNodeValue();
		}

		// Same container-dependent border default as for plain buttons.
		node = nodeMap.getNamedItem("visibleBorder");
		if (node == null) {
			if (aContainerType == ContainerType.WorkspaceItem || aContainerType == ContainerType.WorkspaceNavigate) {
				visibleBorder = false;
			} else {
				visibleBorder = true;
			}
		} else {
			visibleBorder = AttributeConverter.parseBoolean(node.getNodeValue(), true);
		}
		
		node = nodeMap.getNamedItem("visibleCaption");
		if (node != null) {
			visibleCurrent = AttributeConverter.parseBoolean(node.getNodeValue(), true);
		}
		
		ControlDefaultProperty defaultProperty = parseControlAttribute(parentView, context, nodeMap, aContainerType, ControlType.DontCare);		
		
		ArrayList<Element> aList = parser.getChildElements(aElement);
		

		control = CommandItemFactory.getInstance().createColorButton(context, FrameEngine.getInstance().getSkin(), defaultProperty, caption, image, commonLink, controlSkinType, command, visibleBorder, visibleCurrent, updaterGroup, updater);		
		
		Button control2 = null;
		control2 = (Button)control;
		// Same deferral as for plain buttons, but ActionBar is not in this list, so a color button
		// on an action bar always loads its children now.
		if (createFlag == CreateFlag.Delay && control2.getChildElements() == null && (aContainerType == ContainerType.MenuBarRoot
				|| aContainerType == ContainerType.MenuBarRootItemPanel || aContainerType == ContainerType.ToolBarRoot || aContainerType == ContainerType.ToolBoxRoot)) {
			control2.setChildElements(new ChildElements(context, parser, aList));
			if (aList.size() != 0) {
				for (int i=0; i<aList.size(); i++) {
				  if (aList.get(i).getNodeName().compareTo("CommandItem") == 0) {
				    control2.setLink(new Link(context, FrameEngine.getInstance().getSkin()));
				    break;
				  } else if (aList.get(i).getNodeName().compareTo("Link") == 0) {
					  if (aContainerType == ContainerType.MenuBarRoot)
						  break;
					  control2.setLink(new Link(context, FrameEngine.getInstance().getSkin()));
					  break;
				  }
				}
			}
			
			setPopupControlWidth(control, aContainerType);
			return control;
		}
		
		loadButtonChildElement(context, parser, aList, control, pPopupManager);
		return control;
	}
	
	private void loadColorPickerChildElement(Context context, DomParser parser, ArrayList<Element> aList, IControl control, PopupManager pPopupManager) 
	{
		// The cast runs before the null check, so the check only catches a null control. A control
		// of another type throws here.
		ColorPickerCtrl pickerCtrl = (ColorPickerCtrl)control;

		if ( pickerCtrl == null )
		{
			return;
		}

		for (int i=0; i<aList.size(); i++)
		{
			Element element = aList.get(i);

			if (element.getNodeName().compareTo("ColorPickerItem") == 0)
			{
				// The item's return value is not kept in this loop.
				loadColorPickerItem(control, context, parser, aList.get(i), ContainerType.ColorPicker, pPopupManager);
				continue;
			}

			if (element.getNodeName().compareTo("Button") == 0)
			{
				IControl buttonCtrl = loadControl(pickerCtrl, context, parser, element, ContainerType.ColorPicker, pPopupManager);
				pickerCtrl.addPickerAction (buttonCtrl);
				continue;
			}

			// expandCommon defaults to false when absent, for palettes and spectrums alike.
			if (element.getNodeName().compareTo("ColorPickerPalette") == 0)
			{
				NamedNodeMap nodeMap = parser.getAttribute(element);
				Node node = nodeMap.getNamedItem("expandCommon");

				if (node != null)
				{
					boolean isExpand = AttributeConverter.parseBoolean(node.getNodeValue(), false);
					pickerCtrl.addPickerPalette(isExpand);
				}
				else
				{
					pickerCtrl.addPickerPalette(false);
				}

				continue;
			}
			
			if (element.getNodeName().compareTo("ColorPickerSpectrum") == 0)
			{
				NamedNodeMap nodeMap = parser.getAttribute(element);
				Node node = nodeMap.getNamedItem("expandCommon");
				
				if (node != null)
				{
					boolean isExpand = AttributeConverter.parseBoolean(node.getNodeValue(), false);
					pickerCtrl.addPickerSpectrum(isExpand);
				}
				else
				{
					pickerCtrl.addPickerSpectrum(false);
				}

				continue;
			}

			if (element.getNodeName().compareTo("ColorPickerCommon") == 0)
			{
				ArrayList<Element> childElements = parser.getChildElements(element);
				if ( childElements.size() != 0 )
				{
					// Only the first child of ColorPickerCommon is loaded, using the picker's own
					// container type. An empty ColorPickerCommon adds nothing.
					IControl common = loadControl(pickerCtrl, context, parser, childElements.get(0), pickerCtrl.getContainerType(), pPopupManager);
					pickerCtrl.addPickerCommon(common);
				}

				continue;
			}
		}
	}

	/**
	 * Reads a ColorPickerCtrl element, creates the picker and loads its children only when there
	 * are any.
	 */
	private IControl loadColorPickerCtrl(IView parentView, Context context, DomParser parser, Element aElement, ContainerType aContainerType, PopupManager pPopupManager) {
		ColorPickerCtrl control = null;
		NamedNodeMap nodeMap = parser.getAttribute(aElement);

		if (isPermissionFromConfig(nodeMap) == false) {
			return null;
		}		
		
		String command = null;
		String updaterGroup = null;
		String updater = null;
		boolean autoScroll = true;
		// -1 is passed on when colNum or rowNum is absent.
		int colNum = -1;
		int rowNum = -1;
		
		Node node = nodeMap.getNamedItem("command");
		if (node != null) {
			command = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("updaterGroup");
		if (node != null) {
			updaterGroup = node.getNodeValue();
		}

		node = nodeMap.getNamedItem("updater");
		if (node != null) {
			updater = node.getNodeValue();
		}
		
		node = nodeMap.getNamedItem("autoScroll");
		if (node != null) {
			autoScroll =  AttributeConverter.parseAutoScroll(node.getNodeValue());
		}		
		
		node = nodeMap.getNamedItem("colNum");
		if (node != null) {
			colNum =  AttributeConverter.parseNumber(node.getNodeValue());
		}
		
		node = nodeMap.getNamedItem("rowNum");
		if (node != null) {
			rowNum =  AttributeConverter.parseNumber(node.getNodeValue());
		}
		
		ControlDefaultProperty defaultProperty = parseControlAttribute(parentView, context, nodeMap, aContainerType, ControlType.DontCare);
		
		control = CommandItemFactory.getInstance().createColorPickerCtrl(context, FrameEngine.getInstance().getSkin(), defaultProperty, command, autoScroll, colNum, rowNum, updaterGroup, updater);
		
		ArrayList<Element> aList = parser.getChildElements(aElement);
		
		if ( aList.size() != 0 )
		{
			loadColorPickerChildElement(context, parser, aList, control, pPopupManager);
		}

		// The count is taken after all children are loaded, so the default palette and spectrum
		// are added only when no child added a picker.
		if ( control.getPickerCount() == 0 )
		{
			// If there is no setting in ColorPickerCtrl, Front-End will make it to a default setting.
			control.addPickerPalette(false);
			control.addPickerSpectrum(false);
		}

		return control;
	}

	/**
	 * Inner, non-static class, so each instance needs an enclosing Loader. Mnemonics stay null
	 * until set.
	 */
	public class ContainerDefaultProperty {
		public IView parent;
		private int id;

		public ContainerDefaultProperty(IView parent, int id)
		{
			this.parent = parent;
			this.id = id;
		}
		public IView getParent()
		{
			return parent;
		}
		
		public int getId()
		{
			return id;
		}
		
		private ArrayList<Pair<Integer, String>> mnemonics = null;
		
		public void setMnemonics( ArrayList<Pair<Integer, String>> mnemonics )
		{
			this.mnemonics = mnemonics;
		}
		
		public ArrayList<Pair<Integer, String>> getMnemonics()
		{
			return mnemonics;
		}
	}
}

package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import android.util.Pair;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Drawer;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlType;
import com.lordedor.androidpc.common.control.data.Attribute.LayoutSize;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.ScrollPanel;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.lordedor.androidpc.common.frame.data.DataSources;
import com.lordedor.androidpc.common.frame.data.ImageMap;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;

import java.io.InputStream;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds menu bars, popups, tabs, toolbars, workspaces and frame data from raw XML resources. Each
 * public loader opens the resource and delegates to an element loader that starts at the root
 * element.
 */
public class Loader {
	
	//////////////////////////////////////////////////////////////////////
	//	변수 정의
	//////////////////////////////////////////////////////////////////////
	private MenuTemplateManager menuTemplateManager;
	
	
	
	//////////////////////////////////////////////////////////////////////
	//	데이터 모델
	//////////////////////////////////////////////////////////////////////
	
	//컨테이너형 컨트롤의 기본 속성
	public class ContainerDefaultProperty {
		public IView parent;	//parent 정보
		private int id;			//container id
		
		/**
		 * Stays null until setMnemonics is called. Each pair holds an int and a string.
		 */
		private ArrayList<Pair<Integer, String>> mnemonics = null;
		
		public ContainerDefaultProperty(IView parent, int id) {
			this.parent = parent;
			this.id = id;
		}
		
		public int getId() { return id; }
		public ArrayList<Pair<Integer, String>> getMnemonics() { return mnemonics; }
		public IView getParent() { return parent; }
		
		public void setMnemonics(ArrayList<Pair<Integer, String>> mnemonics) {
			this.mnemonics = mnemonics;
		}
	}
	
	
	public MenuBar loadMenuBar(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadMenuBar parser 생성에 실패 했습니다.");
			return null;
		}
		
		// The resource's root element must be a MenuBar or the result is null. The same holds for
		// the other raw-id loaders whose element loader checks the tag.
		return loadMenuBar(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	public Popup loadPopup(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadPopup parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadPopup(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	/**
	 * Returns at once for a null container; the element list must not be null.
	 */
	public void loadPopupChildElement(Context context, DomParser parser, ArrayList<Element> elements, Popup container, PopupManager popupManager) {
		if(container == null) { return; }
		
		DebugTimeCheckUtil.start("Loader.Popup Child");
		
		//구성 담당
		for(int i = 0; i < elements.size(); i++) {
			String tag = elements.get(i).getNodeName();
			
			// Only these four layout tags become controls inside a popup. Any other tag is skipped
			// without a message, apart from MenuTemplate below.
			if( tag.compareTo("Grid") == 0 || 
				tag.compareTo("Linear") == 0 ||
				tag.compareTo("GroupBox") == 0 ||
				tag.compareTo("Tab") == 0 ) {
				container.add(loadControl(container, context, parser, elements.get(i), ContainerType.Popup, popupManager));
				continue;
			}
			
			//템플릿 경우
			if(menuTemplateManager != null &&
				tag.compareTo("MenuTemplate") == 0) {
				// A MenuTemplate is expanded by loading the template's own elements, with its own
				// parser, into this same container. If the template info, its parser or its
				// element list is null, the tag is dropped.
				MenuTemplateManager.TemplateSet templateInfo = menuTemplateManager.getTemplateElements(parser, elements.get(i));
				if(templateInfo != null && 
					templateInfo.getParser() != null && 
					templateInfo.getElements() != null) {
					loadPopupChildElement(context, templateInfo.getParser(), templateInfo.getElements(), container, popupManager);
					continue;
				}
			}
		}
		
		DebugTimeCheckUtil.end("Loader.Popup Child");
	}
	
	public StatusBar loadStatusBar(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadStatusBar parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadStatusBar(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	public Tab loadTab(IView parent, Context context, int rawId, ContainerType containerType, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadTab parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadTab(parent, context, parser, parser.getRootElement(), containerType, popupManager);
	}
	
	public TabItem loadTabItem(IView parent, Context context, int rawId, ContainerType containerType, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadTabItem parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadTabItem(parent, context, parser, parser.getRootElement(), containerType, popupManager);
	}
	
	@SuppressWarnings("unchecked")
	public void loadTabItemChildElement(Context context, DomParser parser, ArrayList<Element> elements, IControl control, PopupManager popupManager) {
		if(control == null) { return; }
		
		// The caller must pass a TabItem here. Any other IControl throws ClassCastException.
		TabItem container = (TabItem)control;
		
		DebugTimeCheckUtil.start("Loader.TabItem Child");
		
		ArrayList<IControl> addRequest = new ArrayList<IControl>();
		
		//구성 담당
		for(int i = 0; i < elements.size(); i++) {
			String tag = elements.get(i).getNodeName();
			
			// Tab items accept two more tags than popups do: ListContainer and ListGroup.
			if( tag.compareTo("Grid") == 0 || 
				tag.compareTo("Linear") == 0 ||
				tag.compareTo("GroupBox") == 0 ||
				tag.compareTo("Tab") == 0 ||
				
				tag.compareTo("ListContainer") == 0 ||
				tag.compareTo("ListGroup") == 0) {
				
				// Children inherit the tab item's container type, not the type of the caller that
				// loaded the tab item.
				IControl load = loadControl(control, context, parser, elements.get(i), container.getContainerType(), popupManager);
				if(load != null) {
					// A ListGroup is handed the owning control rather than added as a child.
					if(load instanceof ListGroup) {
						((ListGroup)load).assignment(control);
					} else {
						addRequest.add(load);	
					}
					
				}
				
				continue;
			}
			
			//템플릿 경우
			if(menuTemplateManager != null &&
				tag.compareTo("MenuTemplate") == 0) {
				MenuTemplateManager.TemplateSet templateInfo = menuTemplateManager.getTemplateElements(parser, elements.get(i));
				if(templateInfo != null && 
					templateInfo.getParser() != null && 
					templateInfo.getElements() != null) {
					// A template's children are added by this nested call before the outer batch
					// below. In XML order Grid, MenuTemplate, Linear, the template's controls end
					// up ahead of both Grid and Linear.
					loadTabItemChildElement(context, templateInfo.getParser(), templateInfo.getElements(), container, popupManager);
					continue;
				}
			}
		}
			
		//스크롤 권한으로 한꺼번에 전달
		ScrollPanel panel = container;
		for(int i = 0; i < addRequest.size(); i++) {
			panel.add(addRequest.get(i));
		}
		
		DebugTimeCheckUtil.end("Loader.TabItem Child");
	}
	
	public ToolBar loadToolBar(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadToolBar parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadToolBar(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	public ToolBox loadToolBox(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadToolBox parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadToolBox(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	public Workspace loadWorkspace(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadWorkspace parser 생성에 실패 했습니다.");
			return null;
		}
	
		return loadWorkspace(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	public WorkspaceItem loadWorkspaceItem(IView parent, Context context, int rawId, Workspace workspace, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadWorkspaceItem parser 생성에 실패 했습니다.");
			return null;
		}
	
		return loadWorkspaceItem(parent, context, parser, parser.getRootElement(), workspace, popupManager);
	}
	
	/**
	 * Unlike the view loaders, this returns null without logging when the parser can't be created.
	 */
	public Commands loadCommands(Context context, int rawId) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			return null;
		}
		
		return loadCommands(context, parser, parser.getRootElement());
	}
	
	public DataSources loadDataSources(Context context, int rawId) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			return null;
		}
	
		return loadDataSources(context, parser, parser.getRootElement());
	}
	
	public ImageMap loadImageMap(Context context, int rawId) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			return null;
		}
	
		return loadImageMap(context, parser, parser.getRootElement());
	}
	
	private DomParser createDomParser(Context context, int rawId) {
		try {
			// Raw resource ids must be positive; 0 or a negative id gives no parser. Any exception
			// while opening or parsing is logged, and null is returned so the caller can report
			// which load failed.
			if(0 >= rawId) {
				DebugLog.d("Frame", "Loader::CreateDomParser raw 리소스 ID 가 0보다 작습니다.");
				return null;
			}
			
			InputStream inputStream = context.getResources().openRawResource(rawId);
			return new DomParser(inputStream);
		} catch(Exception e) {
			DebugLog.d("Frame", "Loader::CreateDomParser Exception : " + e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Like loadPopup, this does not check the tag name.
	 */
	private Popup loadContextMenu(IView parent, Context context, DomParser parser, Element element, PopupManager popupManager) {
		
		DebugTimeCheckUtil.start("Loader.ContextMenu");
		
		NamedNodeMap attribute = parser.getAttribute(element);

		//권한 처리
		if(isPermissionFromConfig(attribute) == false) { return null; }
		
		//parent, container type, control type은 처리되지 않는다
		ContainerDefaultProperty defaultProperty = parseContainerAttribute(parent, context, attribute);
		
		//생성
		Popup container = CommandItemFactory.getInstance().createPopup(context, FrameEngine.getInstance().getSkin(), defaultProperty);
		
		//자식 구성
		loadContextMenuChildElement(context, parser, parser.getChildElements(element), container, popupManager);
		
		DebugTimeCheckUtil.end("Loader.ContextMenu");
		
		return container;
	}
	
	private Drawer loadDrawer(IView parent, Context context, DomParser parser, Element element, PopupManager popupManager) {
		if(element.getNodeName().compareTo("Drawer") != 0) {
			return null;
		}
		
		DebugTimeCheckUtil.start("Loader.Drawer");
		
		NamedNodeMap attribute = parser.getAttribute(element);

		//권한 처리
		if(isPermissionFromConfig(attribute) == false) { return null; }
		
		//외부 리소스를 가져오는 경우 외부 내장xml 인플레이션 진행함 (다른 우선처리는 없음)
		Drawer externControl = null;
		Node node = null;
		
		//source 외부 리소스
		node = attribute.getNamedItem("source");
		// A source attribute replaces this element with the root of another UX XML resource. The
		// other attributes and inline children are then ignored. If that load yields null, the
		// inline definition below is used instead.
		if(node != null) {
			externControl = loadDrawer(parent, context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, node.getNodeValue()), popupManager);
		}
		
		//외부 리소스를 가져온경우 처리 종결
		if(externControl != null) {
			DebugTimeCheckUtil.end("Loader.Drawer");
			return externControl;
		}
		
		//parent, container type, control type은 처리되지 않는다
		ContainerDefaultProperty defaultProperty = parseContainerAttribute(parent, context, attribute);
		
		//생성
		Drawer container = CommandItemFactory.getInstance().createDrawer(context, FrameEngine.getInstance().getSkin(), defaultProperty);
		
		//자식 구성
		loadDrawerChildElement(context, parser, parser.getChildElements(element), container, popupManager);
		
		DebugTimeCheckUtil.end("Loader.Workspace");
		
		return container;
	}
	
	@SuppressWarnings("unchecked")
	private Link loadLink(IView parent, Context context, DomParser parser, Element element, ContainerType containerType, PopupManager popupManager) {
		if(element.getNodeName().compareTo("Link") != 0) {
			return null;
		}
		
		NamedNodeMap attribute = parser.getAttribute(element);

		//권한 처리
		if(isPermissionFromConfig(attribute) == false) { return null; }
		
		//외부 리소스를 가져오는 경우 외부 내장xml 인플레이션 진행함 (다른 우선처리는 없음)
		Link externControl = null;
		Node node = null;
		
		//source 외부 리소스
		node = attribute.getNamedItem("source");
		if(node != null) {
			externControl = loadLink(parent, context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, node.getNodeValue()), containerType, popupManager);
		}
		
		//외부 리소스를 가져온경우 처리 종결
		if(externControl != null) {						
			return externControl;
		}
		
		//target
		String target = null;
		node = attribute.getNamedItem("target");
		if(node != null) {
			target = node.getNodeValue();
		} 

		//updaterGroup
		String updaterGroup = null;
		node = attribute.getNamedItem("updaterGroup");
		if(node != null) {
			updaterGroup = node.getNodeValue();
		} 
		
		//updater
		String updater = null;
		node = attribute.getNamedItem("updater");
		if(node != null) {
			updater = node.getNodeValue();
		} 
		
		//navigation, navigationCaption : WorkSpace 에서는 navigation 처리됨
		String navigationContent = null;
		boolean needNavigation = false;
		// A Link inside a WorkspaceItem is treated as a workspace navigation link. Navigation
		// defaults to on there, and navigation="false" demotes the link to Popup, so its
		// properties and children are parsed as popup content.
		ContainerType finalContainerType = containerType == ContainerType.WorkspaceItem ? ContainerType.WorkspaceNavigate : containerType;
		if(finalContainerType == ContainerType.WorkspaceNavigate) {
			node = attribute.getNamedItem("navigationCaption");
			if(node != null) {
				navigationContent = node.getNodeValue();	
			} 
			
			needNavigation = true;
			node = attribute.getNamedItem("navigation");
			if(node != null) {
				// parseBoolean falls back to true here, so only a value it reads as false turns
				// navigation off.
				needNavigation = AttributeConverter.parseBoolean(node.getNodeValue(), true);
			}
			
			if(needNavigation == false) {
				finalContainerType = ContainerType.Popup;
			}
		}
		
		//parent, container type, control type은 처리되지 않는다
		ControlDefaultProperty defaultProperty = parseControlAttribute(parent, context, attribute, finalContainerType, ControlType.DontCare);
		
		//navagation link 경우 너비 설정 보정
		if(needNavigation) {
			if(defaultProperty != null) {
				defaultProperty.width = LayoutSize.Fill.getValue();
			}
		}
		
		//생성
		Link container = CommandItemFactory.getInstance().createLink(context, FrameEngine.getInstance().getSkin(), defaultProperty, needNavigation, navigationContent, target, updaterGroup, updater);
		
		//자식 구성		
		loadLinkChildElement(parent, context, parser, parser.getChildElements(element), finalContainerType, popupManager, needNavigation, container);		
		
		return container;
	}
	
	private MenuBar loadMenuBar(IView parent, Context context, DomParser parser, Element element, PopupManager popupManager) {	
		if(element.getNodeName().compareTo("MenuBar") != 0) {
			return null;
		}
		
		DebugTimeCheckUtil.start("Loader.MenuBar");
		
		NamedNodeMap attribute = parser.getAttribute(element);

		//권한 처리
		if(isPermissionFromConfig(attribute) == false) { return null; }
		
		//외부 리소스를 가져오는 경우 외부 내장xml 인플레이션 진행함 (다른 우선처리는 없음)
		MenuBar externControl = null;
		Node node = null;
		
		//title
		String title = null;		
		node = attribute.getNamedItem("title");
		if(node != null) {
			title = node.getNodeValue();
		}
		
		//source 외부 리소스
		node = attribute.getNamedItem("source");
		// Same source rule as Drawer. The title read above only matters when no external MenuBar
		// is returned.
		if(node != null) {
			externControl = loadMenuBar(parent, context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, node.getNodeValue()), popupManager);
		}
		
		//외부 리소스를 가져온경우 처리 종결
		if(externControl != null) {
			DebugTimeCheckUtil.end("Loader.MenuBar");
			return externControl;
		}
			
		//parent, container type, control type은 처리되지 않는다
		ContainerDefaultProperty defaultProperty = parseContainerAttribute(parent, context, attribute);
		
		//생성
		MenuBar container = CommandItemFactory.getInstance().createMenuBar(context, FrameEngine.getInstance().getSkin(), defaultProperty, 
																			FrameEngine.getInstance().getStringManager().getCaption(context, title, null));
		
		//자식 구성
		loadMenuBarChildElement(context, parser, parser.getChildElements(element), container, popupManager);
		
		DebugTimeCheckUtil.end("Loader.MenuBar");
		
		return container;
	}
	
	/**
	 * Unlike the other element loaders, this does not check the tag name, so any root element is
	 * built as a popup.
	 */
	private Popup loadPopup(IView parent, Context context, DomParser parser, Element element, PopupManager popupManager) {
		
		DebugTimeCheckUtil.start("Loader.Popup");
		
		NamedNodeMap attribute = parser.getAttribute(element);

		//권한 처리
		if(isPermissionFromConfig(attribute) == false) { return null; }
		
		//parent, container type, control type은 처리되지 않는다
		ContainerDefaultProperty defaultProperty = parseContainerAttribute(parent, context, attribute);
		
		//생성
		Popup container = CommandItemFactory.getInstance().createPopup(context, FrameEngine.getInstance().getSkin(), defaultProperty);
		
		//자식 구성
		loadPopupChildElement(context, parser, parser.getChildElements(element), container, popupManager);
		
		DebugTimeCheckUtil.end("Loader.Popup");
		
		return container;
	}
	
	private StatusBar loadStatusBar(IView parent, Context context, DomParser parser, Element element, PopupManager popupManager) {
		if(element.getNodeName().compareTo("StatusBar") != 0) {
			return null;
		}
		
		DebugTimeCheckUtil.start("Loader.StatusBar");
		
		NamedNodeMap attribute = parser.getAttribute(element);

		//권한 처리
		if(isPermissionFromConfig(attribute) == false) { return null; }
		
		//외부 리소스를 가져오는 경우 외부 내장xml 인플레이션 진행함 (다른 우선처리는 없음)
		StatusBar externControl = null;
		Node node = null;
		
		//source 외부 리소스
		node = attribute.getNamedItem("source");
		if(node != null) {
			externControl = loadStatusBar(parent, context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, node.getNodeValue()), popupManager);
		}
		
		//외부 리소스를 가져온경우 처리 종결
		if(externControl != null) {			
			DebugTimeCheckUtil.end("Loader.StatusBar");
			return externControl;
		}
			
		//parent, container type, control type은 처리되지 않는다
		ContainerDefaultProperty defaultProperty = parseContainerAttribute(parent, context, attribute);
		
		//생성
		StatusBar container = CommandItemFactory.getInstance().createStatusBar(context, FrameEngine.getInstance().getSkin(), defaultProperty);
		
		//자식 구성
		loadStatusBarChildElement(context, parser, parser.getChildElements(element), container, popupManager);
		
		DebugTimeCheckUtil.end("Loader.StatusBar");
		
		return container;
	}
	
	@SuppressWarnings("unchecked")
	private Tab loadTab(IView parent, Context context, DomParser parser, Element element, ContainerType containerType, PopupManager popupManager) {
		if(element.getNodeName().compareTo("Tab") != 0) {
			return null;
		}
		
		DebugTimeCheckUtil.start("Loader.Tab");
		
		NamedNodeMap attribute = parser.getAttribute(element);

		//권한 처리
		if(isPermissionFromConfig(attribute) == false) { return null; }
		
		//외부 리소스를 가져오는 경우 외부 내장xml 인플레이션 진행함 (다른 우선처리는 없음)
		Tab externControl = null;
		Node node = null;
		
		//source 외부 리소스
		node = attribute.getNamedItem("source");
		if(node != null) {
			externControl = loadTab(parent, context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, node.getNodeValue()), containerType, popupManager);
		}
		
		//외부 리소스를 가져온경우 처리 종결
		if(externControl != null) {		
			DebugTimeCheckUtil.end("Loader.Tab");
			return externControl;
		}
		
		//selectedIndex
		int selectedIndex = -1;
		// A missing or unparsable value leaves -1.
		node = attribute.getNamedItem("selectedIndex");
		if(node != null) {
			selectedIndex = AttributeConverter.parseSelectedIndex(node.getNodeValue(), selectedIndex);
		}
		
		//hasActionButton
		boolean hasActionButton = false;
		node = attribute.getNamedItem("hasActionButton");
		if(node != null) {
			hasActionButton = AttributeConverter.parseBoolean(node.getNodeValue(), hasActionButton);
		}
		
		//updaterGroup
		String updaterGroup = null;
		node = attribute.getNamedItem("updaterGroup");
		if(node != null) {
			updaterGroup = node.getNodeValue();
		} 
		
		//updater
		String updater = null;
		node = attribute.getNamedItem("updater");
		if(node != null) {
			updater = node.getNodeValue();
		} 
		
		//parent, container type, control type은 처리되지 않는다
		ControlDefaultProperty defaultProperty = parseControlAttribute(parent, context, attribute, containerType, ControlType.DontCare);
		
		//생성
		Tab container = CommandItemFactory.getInstance().createTab(context, FrameEngine.getInstance().getSkin(), defaultProperty, updaterGroup, updater, hasActionButton);
		// The container type is set before loading children, because loadTabItemChildElement reads
		// it back from each TabItem.
		container.setContainerType(containerType);
		
		//자식 구성
		loadTabChildElement(context, parser, parser.getChildElements(element), container, popupManager);		
		
		//child 정보로 담보되는 컨테이너 역할 선택된 인덱스 정보
		container.setSelectTabIndex(selectedIndex);
		
		DebugTimeCheckUtil.end("Loader.Tab");
		
		return container;
	}
}

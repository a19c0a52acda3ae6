package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import android.os.SystemClock;
import com.lordedor.androidpc.common.control.DataElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Drawer;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.frame.data.DataSources;
import com.lordedor.androidpc.common.frame.data.ImageMap;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IControlFactory;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import com.lordedor.androidpc.common.policy.OfficePolicy;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Builds frames, dialogs, drawers, menus, controls and data sources from parsed XML definitions.
 * Element names and control class names pick the loader to use.
 */
public class Loader {
	private MenuTemplateManager menuTemplateManager;
	private ArrayList<IControlFactory> factorys;

	/**
	 * Holds the pieces produced by loading a frame definition. It is an inner, non-static class,
	 * so each instance is tied to a Loader.
	 */
	public class FrameLoadInfo {
		public Workspace workspace;
		public MenuBar menuBar;
		public ToolBar toolBar;
		public StatusBar statusBar;
		public Drawer drawer;
		public String closeEvent;
		public String title;
		public int id;
	}

	/**
	 * Returns null without logging when the parser for the file cannot be created.
	 */
	public DataSources loadDataSources(Context context, String fileName) {
		DomParser pd = this.createDomParser(context, fileName);

		if (pd == null) {
			return null;
		}

		return loadDataSources(context, pd, pd.getRootElement());
	}

	public ImageMap loadImageMap(Context context, String fileName) {
		DomParser pd = this.createDomParser(context, fileName);

		if (pd == null) {
			return null;
		}

		return loadImageMap(context, pd, pd.getRootElement());
	}

	/**
	 * Returns null when the parser cannot be created or the dialog fails to load; the form id is
	 * set only on a loaded dialog.
	 */
	public Dialog loadDialog(Context context, int id) {
		DomParser pd = this.createDomParser(context, id);
		if (pd == null) {
			DebugLog.d("Frame", "Loader::loadDialog parser \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		Dialog dialog = loadDialog(context, pd, pd.getRootElement());
		if (dialog != null) {
			dialog.setFormId(id);
		}

		return dialog;
	}

	public Drawer loadDrawer(IView owner, Context context, int id, PopupManager popupManager) {
		DomParser pd = this.createDomParser(context, id);
		if (pd == null) {
			DebugLog.d("Frame", "Loader::loadDrawer parser \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		return loadDrawer(owner, context, pd, pd.getRootElement(), popupManager);
	}

	public Popup loadContextMenu(IView owner, Context context, int id, PopupManager popupManager) {
		DomParser pd = this.createDomParser(context, id);
		if (pd == null) {
			DebugLog.d("Frame", "Loader::loadContextMenu parser \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		return loadContextMenu(owner, context, pd, pd.getRootElement(), popupManager);
	}

	/**
	 * Requires the engine's frame to exist, because its popup manager is read directly. The
	 * control is loaded with no owner as an ActionBar, and the skin sets it up only when loading
	 * succeeded.
	 */
	public IView loadExtendedMenuBar(Context context, int id) {
		DomParser pd = this.createDomParser(context, id);
		if (pd == null) {
			DebugLog.d("Frame", "Loader::loadExtendedMenuBar parser \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		IControl menuBar = this.loadControl(null, context, pd, pd.getRootElement(),
				Attribute.ContainerType.ActionBar, FrameEngine.getInstance().getFrame().getPopupManager());

		if (menuBar != null) {
			FrameEngine.getInstance().getSkin().initActionBar(menuBar);
		}

		return menuBar;
	}

	public Link loadLink(IView owner, Context context, int id, Attribute.ContainerType containerType,
			PopupManager popupManager) {
		DomParser pd = this.createDomParser(context, id);
		if (pd == null) {
			DebugLog.d("Frame", "Loader::loadLink parser \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		return loadLink(owner, context, pd, pd.getRootElement(), containerType, popupManager);
	}

	/**
	 * Loads the frame definition for the given resource id. It may block the calling thread for up
	 * to about one second while waiting for the frame.
	 */
	public FrameLoadInfo loadForThread(IView owner, Context context, int id, PopupManager popupManager,
			OfficePolicy officePolicy) {
		DomParser pd = this.createDomParser(context, id);
		if (pd == null) {
			DebugLog.d("Frame", "Loader::loadForThread parser \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		// FRAME_CREATE is set before the wait loop, while the frame may not exist yet.
		FrameEngine.getInstance().setFrameState(FrameEngine.FrameState.FRAME_CREATE);

		// Wait up to 20 x 50 ms for the frame to be created.
		int count = 0;
		// The wait ends after about one second (20 x 50 ms) even if getFrame() still returns null,
		// and loading goes on regardless, so code below must not assume a frame exists.
		while (FrameEngine.getInstance().getFrame() == null && 20 > count) {
			count++;
			SystemClock.sleep(50);
		}

		FrameLoadInfo infos = loadFrameForThread(owner, context, pd, pd.getRootElement(), popupManager, officePolicy);
		if (infos == null) {
			DebugLog.d("Frame", "Loader::loadForThread FrameLoadInfo \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		// The state moves to FRAME_READY only on success; when loading returns null the engine is
		// left in FRAME_CREATE.
		FrameEngine.getInstance().setFrameState(FrameEngine.FrameState.FRAME_READY);

		return infos;
	}

	/**
	 * Loads child elements into an existing control, choosing the child loader by the control's
	 * runtime class name. Exceptions are caught and printed, never passed to the caller.
	 */
	public void loadControlChildElement(Context context, DomParser doc, ArrayList<Element> elements,
			IControl parentControl, PopupManager popupManager) {
		try {
			// Dispatch compares the exact simple class name, so a subclass of any listed control
			// matches none of these branches and gets no children loaded.
			if (parentControl.getClass().getSimpleName().compareTo("WorkspaceItem") == 0) {
				loadWorkspaceItemChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("Grid") == 0) {
				loadGridChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("Linear") == 0) {
				// Both "Linear" and "LinearPanel" are cast to LinearPanel, so each must be that
				// class or a subclass of it.
				loadLinearChildElement(context, doc, elements, (LinearPanel) parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("LinearPanel") == 0) {
				loadLinearChildElement(context, doc, elements, (LinearPanel) parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("GroupBox") == 0) {
				loadGroupBoxChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("VerticalScroll") == 0) {
				loadVerticalScrollChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("HorizontalScroll") == 0) {
				loadHorizontalScrollChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("ListGroup") == 0) {
				loadListGroupChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("CommandItem") == 0) {
				// CommandItem children are loaded with -1 as the last argument.
				loadCommandItemChildElement(context, doc, elements, parentControl, popupManager, -1);
			} else if (parentControl.getClass().getSimpleName().compareTo("Button") == 0) {
				loadButtonChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("Combo") == 0) {
				loadComboChildElement(context, doc, elements, parentControl);
			} else if (parentControl.getClass().getSimpleName().compareTo("ListContainer") == 0) {
				loadListContainerChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("ColorButton") == 0) {
				loadButtonChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("Tab") == 0) {
				loadTabChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("TabItem") == 0) {
				loadTabItemChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("ListCombo") == 0) {
				loadListComboChildElement(context, doc, elements, parentControl, popupManager);
			}

			// Runs for unmatched classes too, but is skipped if a child loader throws; the parent
			// then keeps whatever children were attached before the failure.
			checkRecursiveRestrictCommand(parentControl);
		} catch (Exception e) {
			DebugLog.d("Frame", "loadControl \uc2e4\ud328");
			e.printStackTrace();
		}
	}

	public void loadDataChildElement(Context context, DomParser doc, ArrayList<Element> elements,
			DataElements parent) {
		try {
			// Exceptions here are swallowed with only a log line and no stack trace.
			if (parent.getClass().getSimpleName().compareTo("DataSources") == 0) {
				loadDataSourcesChildElement(context, doc, elements, parent);
			} else if (parent.getClass().getSimpleName().compareTo("DataSource") == 0) {
				loadDataSourceChildElement(context, doc, elements, parent);
			}
		} catch (Exception e) {
			DebugLog.d("Frame", "loadDataChildElement \uc2e4\ud328");
		}
	}

	/**
	 * Loads the body, buttons and templates of a dialog; element types not listed here are
	 * ignored.
	 */
	public void loadDialogChildElement(Context context, DomParser doc, ArrayList<Element> elements, Dialog dialog,
			PopupManager pm) {
		int i;
		// A null dialog is ignored rather than treated as an error.
		if (null == dialog) {
			return;
		}
		DebugTimeCheckUtil.start("Loader.Dialog Child");
		for (i = 0; i < elements.size(); i++) {
			if (elements.get(i).getNodeName().compareTo("Grid") == 0
					|| elements.get(i).getNodeName().compareTo("Linear") == 0
					|| elements.get(i).getNodeName().compareTo("GroupBox") == 0
					|| elements.get(i).getNodeName().compareTo("Tab") == 0) {
				// The dialog type is set to Tab before the body is loaded from the same element.
				if (elements.get(i).getNodeName().compareTo("Tab") == 0) {
					dialog.setDialogType(Dialog.DialogType.Tab);
				}
				// Every layout element replaces the body, so with several such elements the last
				// one in document order wins.
				dialog.setBody(loadControl(dialog, context, doc, elements.get(i), Attribute.ContainerType.Dialog, pm));
			} else if (elements.get(i).getNodeName().compareTo("DialogButton") == 0) {
				DialogButton dialogButton = (DialogButton) loadDialogButton(dialog, context, doc, elements.get(i),
						Attribute.ContainerType.DialogButton, pm);
				if (dialogButton != null) {
					dialog.attachDialogControl(dialogButton);
					// The default button is only recorded after it has been attached, and only if
					// it loaded as non-null.
					if (dialogButton.getDefaultButton()) {
						dialog.setDefaultButton(dialogButton);
					}
				}
			} else if (null != menuTemplateManager
					&& elements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(doc,
						elements.get(i));
				if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
					// The template's own parser is passed on, since its elements belong to a
					// different document than doc.
					loadDialogChildElement(context, templateSet.getParser(), templateSet.getElements(), dialog, pm);
				}
			}
		}
		DebugTimeCheckUtil.end("Loader.Dialog Child");
	}

	/**
	 * Loads the children of a ListGroup with the group's container type and expands menu templates
	 * in place.
	 */
	public void loadListGroupChildElement(Context context, DomParser doc, ArrayList<Element> elements,
			IControl parentControl, PopupManager popupManager) {
		ListGroup listGroup = (ListGroup) parentControl;
		ArrayList<IControl> children = new ArrayList<IControl>();
		for (int i = 0; i < elements.size(); i++) {
			if (isControlElement(elements.get(i).getNodeName())) {
				IControl control = loadControl(parentControl, context, doc, elements.get(i),
						listGroup.getContainerType(), popupManager);
				if (control != null) {
					// Column sync data is read only for ListContainer children while the group is
					// in both sync-column and fake-column mode.
					if (control instanceof ListContainer && listGroup.isSyncCol() && listGroup.isFakeColNumMode()) {
						DataSource dataSource = null;
						for (Element child : doc.getChildElements(elements.get(i))) {
							if (child.getNodeName().compareTo("List") == 0
									|| child.getNodeName().compareTo("RecentList") == 0) {
								dataSource = getDataSource(doc, child);
							}
							// Once a List or RecentList has been seen, setFakeColInfo is called
							// for it and for every later sibling with the most recent data source,
							// so the last List or RecentList child decides the values.
							if (dataSource != null) {
								listGroup.setFakeColInfo(dataSource.count(), dataSource.getItemWidth());
							}
						}
					}
					children.add(control);
				}
			} else if (null != menuTemplateManager
					&& elements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				// Controls from a template are attached by the recursive call during this loop, so
				// they come before the controls collected in this call, which are attached only
				// after the loop.
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(doc,
						elements.get(i));
				if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
					loadListGroupChildElement(context, templateSet.getParser(), templateSet.getElements(),
							parentControl, popupManager);
				}
			}
		}
		// Children are attached only after all elements are parsed, so a later element failing to
		// load never leaves out earlier siblings.
		for (int i = 0; i < children.size(); i++) {
			listGroup.attachControl(children.get(i));
		}
	}

	public void loadContainerChildElement(Context context, DomParser doc, ArrayList<Element> elements,
			Container parentControl, PopupManager popupManager) {

		try {
			// Exact simple class name match, as for controls; any other container logs a message
			// and gets no children.
			if (parentControl.getClass().getSimpleName().compareTo("Workspace") == 0) {
				loadWorkspaceChildElement(context, doc, elements, (Workspace) parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("MenuBar") == 0) {
				loadMenuBarChildElement(context, doc, elements, (MenuBar) parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("StatusBar") == 0) {
				loadStatusBarChildElement(context, doc, elements, (StatusBar) parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("ToolBar") == 0) {
				loadToolBarChildElement(context, doc, elements, (ToolBar) parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("ToolBox") == 0) {
				loadToolBoxChildElement(context, doc, elements, (ToolBox) parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("Drawer") == 0) {
				DebugLog.d("Drawer", "loadContainerChild");
				loadDrawerChildElement(context, doc, elements, (Drawer) parentControl, popupManager);
			} else {
				DebugLog.d("Frame", "loadContainerChild \uc0dd\uc131\ud560\uc218 \uc5c6\ub294 Control \uc785\ub2c8\ub2e4.");
			}

			// Runs even when no branch matched, but not when a child loader throws.
			checkRestrictContainer(parentControl);

		} catch (Exception e) {
			DebugLog.d("Frame", "Loader::loadContainerChild \uc2e4\ud328 : " + e.getMessage());
		}
	}

	/**
	 * Creates one control from an element. Exceptions are swallowed and reported as a null result.
	 */
	public IControl loadControl(IView owner, Context context, DomParser doc, Element parent,
			Attribute.ContainerType containerType, PopupManager popupManager) {
		try {
			// Node names are matched exactly and case-sensitively; only names not listed here
			// reach the factories below.
			if (parent.getNodeName().compareTo("Grid") == 0) {
				return loadGrid(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("Linear") == 0) {
				return loadLinear(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("GroupBox") == 0) {
				return loadGroupBox(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("VerticalScroll") == 0) {
				return loadVerticalScroll(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("HorizontalScroll") == 0) {
				return loadHorizontalScroll(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("ListGroup") == 0) {
				return loadListGroup(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("CommandItem") == 0) {
				return loadCommandItem(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("Button") == 0) {
				return loadButton(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("Check") == 0) {
				return loadCheck(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("Combo") == 0) {
				return loadCombo(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("FontListCombo") == 0) {
				return loadFontListCombo(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("EditCombo") == 0) {
				return loadEditCombo(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("FontEditCombo") == 0) {
				return loadFontEditCombo(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("Label") == 0) {
				return loadLabel(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("List") == 0) {
				return loadList(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("RecentList") == 0) {
				return loadRecentList(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("ListContainer") == 0) {
				return loadListContainer(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("Progress") == 0) {
				return loadProgress(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("Radio") == 0) {
				return loadRadio(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("Separator") == 0) {
				return loadSeparator(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("Slider") == 0) {
				return loadSlider(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("Spin") == 0) {
				return loadSpin(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("Link") == 0) {
				return loadLink(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("TableRowColCtrl") == 0) {
				return loadTableRowColCtrl(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("ColorButton") == 0) {
				return loadColorButton(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("ColorPickerCtrl") == 0) {
				return loadColorPickerCtrl(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("ColorPickerPalette") == 0) {
				return loadColorPickerPalette(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("Edit") == 0) {
				return loadEdit(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("Tab") == 0) {
				return loadTab(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("TabItem") == 0) {
				return loadTabItem(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("ListCombo") == 0) {
				return loadListCombo(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("UndoRedoCtrl") == 0) {
				return loadUndoRedoCtrl(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("AnimationCtrl") == 0) {
				return loadAnimationCtrl(owner, context, doc, parent, containerType, popupManager);
			} else if (parent.getNodeName().compareTo("GridControl") == 0) {
				return loadGridControl(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("GradationSlider") == 0) {
				return loadGradationSlider(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("TreeListView") == 0) {
				return loadTreeListView(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("ListView") == 0) {
				return loadListView(owner, context, doc, parent, containerType);
			} else if (parent.getNodeName().compareTo("SymbolCtrl") == 0) {
				return loadSymbolCtrl(owner, context, doc, parent, containerType);
			}

			// Elements not handled above are created by the registered control factories.
			for (int i = 0; i < factorys.size(); i++) {
				IControlFactory factory = factorys.get(i);
				// Null entries in the factory list are skipped.
				if (null != factory) {
					if (factory.hasElementName(parent.getNodeName())) {
						NamedNodeMap attributeList = doc.getAttribute(parent);
						if (isPermissionFromConfig(attributeList)) {
							ControlDefaultProperty property = parseControlAttribute(owner, context, attributeList,
									containerType, Attribute.ControlType.DontCare);
							return factory.create(context, 
									FrameEngine.getInstance().getSkin(),
									doc, 
									parent,
									property);
						}
					}
				}
			}
		} catch (Exception e) {
			DebugLog.d("Frame", "loadControl \uc2e4\ud328");
		}
		// Null means no loader or factory handled the element, permission was refused, or loading
		// threw.
		return null;
	}
}

package com.lordedor.androidpc.common.frame.loader;

import android.content.Context;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Drawer;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IControlFactory;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager;
import com.lordedor.androidpc.common.policy.OfficePolicy;
import java.io.InputStream;
import java.util.ArrayList;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import android.util.Pair;
import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlSkinType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlType;
import com.lordedor.androidpc.common.control.panel.ColDef;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.util.DebugTimeCheckUtil;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.control.DataElements;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.frame.data.DataSources;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.RadioPanel;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.ImageRow;
import android.view.ViewGroup.LayoutParams;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.RecentListItem;
import com.lordedor.androidpc.common.control.widget.SymbolCtrl;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.frame.data.Commands;
import android.os.SystemClock;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.data.ImageMap;
import com.lordedor.androidpc.common.control.data.Attribute.LayoutSize;
import com.lordedor.androidpc.common.control.panel.ScrollPanel;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.control.data.Attribute.ClosePopupByActor;
import com.lordedor.androidpc.common.frame.engine.MenuTemplateManager.TemplateSet;


/**
 * Single shared loader reached through getInstance. Besides the factory list and createFlag, its
 * only mutable state is mPolicy and menuTemplateManager, which loadFrameForThread replaces on each
 * frame load. Any other load (popups, dialogs, links, deferred children) therefore uses whatever
 * policy and template manager the most recent frame load installed, and MenuTemplate elements are
 * skipped before the first frame load.
 */
public class Loader {
   
   /**
    * 
    * Destroy Loader static instance
    */
   public static void destroyLoader(){
      // Releases the factories, the template manager and the policy held by the current instance,
      // then clears the static reference. The next getInstance call therefore starts from a fresh
      // Loader with no registered factories. It does nothing when no instance exists.
      if(loader !=null){
         loader.destroy();
         loader=null;
      }
   }
   
   /**
    * Chooses when child elements are built. With Delay a loader stores a ChildElements holder on
    * the new object (and, for dropdown buttons, attaches only an empty placeholder Link) and
    * returns. With Immediately it walks the children at once through the matching child-element
    * method.
    */
   public enum CreateFlag{
      Immediately, Delay
   };
   
   /**
    * Result of a full frame load. It holds the first MenuBar, ToolBar, StatusBar, Workspace and
    * Drawer child of the Frame element, each null when absent or filtered out by loadConfig. It
    * also holds the frame's id, its title resolved by the string manager and the raw closeEvent
    * text.
    */
   public class FrameLoadInfo {
      public int id;
      public String title;
      public MenuBar menuBar;
      public ToolBar toolBar;
      public StatusBar statusBar;
      public Drawer drawer;
      public String closeEvent;
      public Workspace workspace;
   }

   private final int LOAD_FRAME_FOR_THREAD_DELAYTIME = 50;
   private final int LOAD_FRAME_FOR_THREAD_DELAYMAXCOUNT = 20;

   /**
    * Every deferred-load check in this class reads this flag. It starts as Delay, so by default
    * child construction is postponed wherever the flag is tested.
    */
   private CreateFlag createFlag = CreateFlag.Delay;

   /**
    * Extra control factories, registered through addControlFactory. isControlElement and the
    * fallback at the end of loadControl consult them in registration order for element names that
    * have no built-in loader, and the first factory whose hasElementName accepts the name is used.
    */
   private ArrayList<IControlFactory> factorys = new ArrayList<IControlFactory>();

   /**
    * Created anew by each loadFrameForThread. While it is null every MenuTemplate element is
    * skipped, because each template branch in the child loaders tests it before expanding
    * anything.
    */
   private MenuTemplateManager menuTemplateManager = null;
   /**
    * Product policy installed by loadFrameForThread. isPermissionFromConfig and the restriction
    * checks dereference it. loadMenuBarChildElement treats a null policy as not being a viewer.
    */
   private OfficePolicy mPolicy = null;

   // Element
   public static final String ELEMENT_FRAME = "Frame";

   public static final String ELEMENT_WORKSPACE = "Workspace";
   public static final String ELEMENT_WORKSPACEITEM = "WorkspaceItem";
   public static final String ELEMENT_DRAWER = "Drawer";
   public static final String ELEMENT_MENUTEMPLATE = "MenuTemplate";
   public static final String ELEMENT_MENUBAR = "MenuBar";
   public static final String ELEMENT_TOOLBAR = "ToolBar";
   public static final String ELEMENT_STATUSBAR = "StatusBar";
   public static final String ELEMENT_POPUP = "Popup";

   public static final String ELEMENT_LINEARPANEL = "LinearPanel";
   public static final String ELEMENT_DATA = "Data";
   public static final String ELEMENT_HORIZONTALSCROLL = "HorizontalScroll";
   public static final String ELEMENT_VERTICALSCROLL = "VerticalScroll";

   public static final String ELEMENT_BUTTON = "Button";
   public static final String ELEMENT_CHECK = "Check";
   public static final String ELEMENT_EDIT = "Edit";
   public static final String ELEMENT_EDITCOMBO = "EditCombo";
   public static final String ELEMENT_FONTEDITCOMBO = "FontEditCombo";
   public static final String ELEMENT_FONTLISTCOMBO = "FontListCombo";
   public static final String ELEMENT_COMBO = "Combo";
   public static final String ELEMENT_LABEL = "Label";
   public static final String ELEMENT_PROGRESS = "Progress";
   public static final String ELEMENT_RADIO = "Radio";
   public static final String ELEMENT_LINEAR = "Linear";
   public static final String ELEMENT_GROUPBOX = "GroupBox";
   public static final String ELEMENT_DIALOG = "Dialog";
   public static final String ELEMENT_DIALOGBUTTON = "DialogButton";
   public static final String ELEMENT_MESSAGEBOX = "MessageBox";
   public static final String ELEMENT_TOAST = "Toast";
   public static final String ELEMENT_SEPARATOR = "Separator";
   public static final String ELEMENT_LINK = "Link";
   public static final String ELEMENT_SPIN = "Spin";
   public static final String ELEMENT_SLIDER = "Slider";
   public static final String ELEMENT_GRADATIONSLIDER = "GradationSlider";
   public static final String ELEMENT_COLORBUTTON = "ColorButton";
   public static final String ELEMENT_COLORPICKERCTRL = "ColorPickerCtrl";
   public static final String ELEMENT_COLORPICKERCOMMON = "ColorPickerCommon";
   public static final String ELEMENT_COLORPICKERITEM = "ColorPickerItem";
   public static final String ELEMENT_COLORPICKERPALETTE = "ColorPickerPalette";
   public static final String ELEMENT_COLORPICKERSPECTRUM = "ColorPickerSpectrum";
   public static final String ELEMENT_IMAGEMAP = "ImageMap";
   public static final String ELEMENT_IMAGEMAPROW = "ImageMapRow";
   public static final String ELEMENT_TAB = "Tab";
   public static final String ELEMENT_TABITEM = "TabItem";
   public static final String ELEMENT_RECENTLIST = "RecentList";
   public static final String ELEMENT_RECENTLISTITEM = "RecentListItem";
   public static final String ELEMENT_LIST = "List";
   public static final String ELEMENT_LISTCONTAINER = "ListContainer";
   public static final String ELEMENT_LISTCONTAINERHEAD = "ListContainerHead";
   public static final String ELEMENT_LISTGROUP = "ListGroup";
   public static final String ELEMENT_LISTVIEW = "ListView";

   public static final String ELEMENT_DATASOURCES = "DataSources";
   public static final String ELEMENT_DATASOURCE = "DataSource";
   public static final String ELEMENT_COMMANDS = "Commands";
   public static final String ELEMENT_COMMAND_GROUP = "CommandGroup";
   public static final String ELEMENT_COMMAND = "Command";
   public static final String ELEMENT_TOOLBOX = "ToolBox";
   public static final String ELEMENT_TREELISTVIEW = "TreeListView";
   public static final String ELEMENT_GRID = "Grid";
   public static final String ELEMENT_LISTCOMBO = "ListCombo";
   public static final String ELEMENT_ROW = "Row";
   public static final String ELEMENT_COLDEF = "ColDef";
   public static final String ELEMENT_IMAGEINDEX = "ImageIndex";
   public static final String ELEMENT_GRIDCONTROL = "GridControl";
   public static final String ELEMENT_COMMANDFILEMENU = "CommandFileMenu";
   public static final String ELEMENT_COMMANDITEM = "CommandItem";
   public static final String ELEMENT_UNDOREDOCTRL = "UndoRedoCtrl";
   public static final String ELEMENT_ANIMATIONCTRL = "AnimationCtrl";
   public static final String ELEMENT_COMMANDWORKSPACEMENUITEM = "CommandWorkspaceMenuItem";
   public static final String ELEMENT_SYMBOLCTRL = "SymbolCtrl";
   public static final String ELEMENT_TABLEROWCOLCTRL = "TableRowColCtrl";

   // Attribute
   public static final String ATTRIBUTE_STYLE = "style";
   public static final String ATTRIBUTE_ID = "id";
   public static final String ATTRIBUTE_TITLE = "title";
   public static final String ATTRIBUTE_TEXT = "text";
   public static final String ATTRIBUTE_CUR = "cur";
   public static final String ATTRIBUTE_SELECTEDINDEX = "selectedIndex";
   public static final String ATTRIBUTE_IMAGE = "image";
   public static final String ATTRIBUTE_CAPTION = "caption";
   public static final String ATTRIBUTE_RTLCAPTION = "rtlCaption";
   public static final String ATTRIBUTE_WIDTH = "width";
   public static final String ATTRIBUTE_HEIGHT = "height";
   public static final String ATTRIBUTE_LISTWIDTH = "listWidth";
   public static final String ATTRIBUTE_LISTHEIGHT = "listHeight";
   public static final String ATTRIBUTE_VERTALIGN = "vertAlign";
   public static final String ATTRIBUTE_COLUMN = "column";
   public static final String ATTRIBUTE_COMMAND = "command";
   public static final String ATTRIBUTE_CONTROL = "control";
   public static final String ATTRIBUTE_MIN = "min";
   public static final String ATTRIBUTE_MAX = "max";
   public static final String ATTRIBUTE_VERT = "vert";
   public static final String ATTRIBUTE_MULTILINE = "multiline";
   public static final String ATTRIBUTE_MINHEIGHT = "minHeight";
   public static final String ATTRIBUTE_MINWIDTH = "minWidth";
   public static final String ATTRIBUTE_EDITABLE = "editable";
   public static final String ATTRIBUTE_TYPE = "type";
   public static final String ATTRIBUTE_DECIMAL = "decimal";
   public static final String ATTRIBUTE_INDEX = "index";
   public static final String ATTRIBUTE_IMAGESOURCE = "imageSource";
   public static final String ATTRIBUTE_DATASOURCE = "dataSource";
   public static final String ATTRIBUTE_DATASOURCEINDEX = "dataSourceIndex";
   public static final String ATTRIBUTE_SINGLE_SELECT = "singleSelect";
   public static final String ATTRIBUTE_SWAP_RECENT_SELECT = "swapRecentSelect";
   public static final String ATTRIBUTE_LARGEIMAGE = "largeImage";
   public static final String ATTRIBUTE_SMALLIMAGE = "smallImage";
   public static final String ATTRIBUTE_INCREASE = "increase";
   public static final String ATTRIBUTE_VISIBLE = "visible";
   public static final String ATTRIBUTE_SOURCE = "source";
   public static final String ATTRIBUTE_TARGET = "target";
   public static final String ATTRIBUTE_SCROLLING = "scrolling";
   public static final String ATTRIBUTE_AUTOSCROLL = "autoScroll";
   public static final String ATTRIBUTE_CONTROLSKINTYPE = "controlSkinType";
   public static final String ATTRIBUTE_LEVEL = "level";
   public static final String ATTRIBUTE_COMMAND_IAMGE_CAPTION = "commandImageCaption";
   public static final String ATTRIBUTE_COMMAND_VIDEO_CAPTION = "commandVideoCaption";
   public static final String ATTRIBUTE_HINT = "hint";
   public static final String ATTRIBUTE_ROWNUM = "rowNum";
   public static final String ATTRIBUTE_COLNUM = "colNum";
   public static final String ATTRIBUTE_WIDTH_FILL_CHILDREN = "widthFillChildren";
   public static final String ATTRIBUTE_PRECOMMAND = "preCommand";
   public static final String ATTRIBUTE_CLOSEEVENT = "closeEvent";
   public static final String ATTRIBUTE_LONGPRESS = "longPress";
   public static final String ATTRIBUTE_PRESSEDIMAGE = "pressedImage";
   public static final String ATTRIBUTE_SELECTEDIMAGE = "selectedImage";
   public static final String ATTRIBUTE_NAVIGATION = "navigation";
   public static final String ATTRIBUTE_CHECKED = "checked";
   public static final String ATTRIBUTE_HORIZ_ALIGN_CHILDREN = "horizAlignChildren";
   public static final String ATTRIBUTE_MNEMONIC = "mnemonic";
   public static final String ATTRIBUTE_ITEMWIDTH = "itemWidth";
   public static final String ATTRIBUTE_ITEMHEIGHT = "itemHeight";
   public static final String ATTRIBUTE_LINK = "link";
   public static final String ATTRIBUTE_TOGGLE = "toggle";
   public static final String ATTRIBUTE_UNIT = "unit";
   public static final String ATTRIBUTE_HORIZALIGN = "horizAlign";
   public static final String ATTRIBUTE_LOADCONFIG = "loadConfig";
   public static final String ATTRIBUTE_SNAP = "snap";
   public static final String ATTRIBUTE_PADDING = "padding";
   public static final String ATTRIBUTE_EXPAND_TYPE = "expandType";

   public static final String ATTRIBUTE_DISABLE_VOICETEXT = "disableVoiceText";

   public static final String ATTRIBUTE_NAVIGATIONCAPTION = "navigationCaption";
   public static final String ATTRIBUTE_USE_COLOR_PICKER = "useColorPicker";

   public static final String ATTRIBUTE_FIX_IMAGESIZE_SMALL = "fixImageSizeSmall";
   public static final String ATTRIBUTE_USE_RECENT = "useRecent";

   public static final String ATTRIBUTE_ACTOR = "actor";
   public static final String ATTRIBUTE_VISIBLE_CAPTION = "visibleCaption";
   public static final String ATTRIBUTE_VISIBLE_IMAGE = "visibleImage";

   public static final String ATTRIBUTE_FAKE_COL_NUM = "fakeColNum";
   public static final String ATTRIBUTE_FIT_ANCHOR = "fitAnchor";

   public static final String ATTRIBUTE_FOLD = "fold";

   public static final String ATTRIBUTE_CLOSE_POPUP_BY_ACTOR = "closePopupByActor";
   public static final String ATTRIBUTE_NAME = "name";

   public static final String ATTRIBUTE_USE_BOTTOMLAYOUT = "useBottomLayout";

   public static final String ATTRIBUTE_ACTIVITY_RETURN_ID = "activityReturnID";

   public static final String ATTRIBUTE_DONOTCARERTLLAYOUT = "doNotCareRtlLayout";
   public static final String ATTRIBUTE_NEEDRELOADRTLIMAGE = "needReloadRtlImage";
   public static final String ATTRIBUTE_DONOTCARECAPTION = "doNotCareCaption";
   public static final String ATTRIBUTE_USE_PADDING = "usePadding";

   public static final String ATTRIBUTE_USE_ITEM_PADDING = "useItemPadding";

   public static final String ATTRIBUTE_VISIBLE_BORDER = "visibleBorder";
   public static final String ATTRIBUTE_HAS_ACTIONBUTTON = "hasActionButton";

   public static final String ATTRIBUTE_DEFAULT_BUTTON = "defaultButton";

   public static final String ATTRIBUTE_UPDATER = "updater";
   public static final String ATTRIBUTE_UPDATER_GROUP = "updaterGroup";

   public static final String ATTRIBUTE_EXPANDERFILL = "expanderFill";

   public static final String ATTRIBUTE_EXPANDCOMMON = "expandCommon";

   public static final String ATTRIBUTE_SMALLCONTROL = "smallControl";

   public static final String ATTRIBUTE_SEPARATOR = "separator";

   public static final String ATTRIBUTE_PASSWORD = "password";

   /**
    * Lazily created shared instance; destroyLoader sets it back to null.
    */
   private static Loader loader = null;

   /**
    * Private, so getInstance is the only way to obtain a Loader.
    */
   private Loader() {

   }

   /**
    * Returns the shared instance, creating it on first use or after destroyLoader has cleared it.
    * A newly created instance has no factories and no policy until the caller registers or loads
    * them.
    */
   public static Loader getInstance() {
      if (loader == null) {
         loader = new Loader();
      }
      return loader;
   }
   
   /**
    * Asks the policy about this control's command and applies the verdict in place. A result other
    * than 0 or 1 leaves the control as it is. On the hiding path the command is also cleared, so
    * later code that reads getCommand sees null. mPolicy must be set before this runs.
    */
   private void _checkRecursiveRestrictCommand(IControl control) {
      int restrict_command = mPolicy.isRestrictCommandbyType(control.getCommand());

      // 0: hide the command, 1: gray it out
      if (restrict_command == 0) {
         control.setControlVisible(View.GONE);
         control.setCommand(null);
      }
      else if (restrict_command == 1) {
         control.setControlEnabled(false);
      }
   }

   /**
    * Walks a control tree and applies the command restriction. A Panel's own command is not
    * checked: each item is checked and then descended into. Containers, composite controls, popups
    * and links are unwrapped to their main panel. Any other control is treated as a leaf and
    * checked itself. Example: for a Panel holding a Button, the Button is checked, then the
    * recursive call treats it as a leaf and checks it once more.
    */
   private void checkRecursiveRestrictCommand(IControl parent) {
      if (parent != null) {
         if (parent instanceof Panel) {
            java.util.List<IControl> arrChildControl = ((Panel) parent).getItems();
            for (IControl control : arrChildControl) {
               _checkRecursiveRestrictCommand(control);
               checkRecursiveRestrictCommand(control);
            }
         } else if (parent instanceof Container) {
            checkRecursiveRestrictCommand(((Container) parent).getMainPanel());
         } else if (parent instanceof CompositeControl) {
            checkRecursiveRestrictCommand(((CompositeControl) parent).getMainPanel());
         } else if (parent instanceof Popup) {
            checkRecursiveRestrictCommand(((Popup) parent).getMainPanel());
         } else if (parent instanceof Link) {
            checkRecursiveRestrictCommand(((Link) parent).getMainPanel());
         } else {
            _checkRecursiveRestrictCommand(parent);
         }
      }
   }

   /**
    * Applies the command restrictions to every part of a loaded frame. A part that was not loaded
    * is null and is skipped by checkRestrictContainer.
    */
   private void checkRestrictCommand(FrameLoadInfo frameLoadInfo) {
      checkRestrictContainer(frameLoadInfo.menuBar);
      checkRestrictContainer(frameLoadInfo.toolBar);
      checkRestrictContainer(frameLoadInfo.statusBar);
      checkRestrictContainer(frameLoadInfo.workspace);
      checkRestrictContainer(frameLoadInfo.drawer);
   }

   /**
    * Restricts every control reachable from a container's main panel. When that panel is a menu
    * bar panel, the menu bar's item panel is walked first, and each Button's attached Link is
    * walked too. This way the dropdowns hanging off the menu buttons are covered as well as the
    * panel's own items.
    */
   private void checkRestrictContainer(Container container) {
      if (container != null) {
         Panel mainPanel = container.getMainPanel();
         if (mainPanel != null) {
            if (mainPanel instanceof MenuBar.MenuBarPanel) {
               java.util.List<IControl> arrTempControl = ((MenuBar.MenuBarPanel) mainPanel).menuBar.getItemPanel()
                     .getItems();
               for (IControl tmpControl : arrTempControl) {
                  checkRecursiveRestrictCommand(tmpControl);
                  if (tmpControl instanceof Button) {
                     Link link = ((Button) tmpControl).getLink();
                     if (link != null) {
                        checkRecursiveRestrictCommand(link);
                     }
                  }
               }
            }

            for (IControl control : mainPanel.getItems()) {
               checkRecursiveRestrictCommand(control);
            }
         }
      }
   }

   /**
    * Opens an asset file by path and parses it. Any exception from opening or parsing is logged
    * and yields null, which the public asset-based loaders return as their own result.
    */
   private DomParser createDomParser(Context context, String fileName) {
      try {
         InputStream inputStream = context.getAssets().open(fileName);
         return new DomParser(inputStream);
      } catch (Exception e) {
         DebugLog.d("Frame", "Loader::CreateDomParser Exception : " + e.getMessage());
         return null;
      }
   }

   /**
    * Resolves an element's dataSource attribute to the DataSource registered under that name. A
    * missing or empty attribute returns null, and so does a name the data source manager cannot
    * find. When a source is found, its images are reflected into the command image manager before
    * it is returned.
    */
   private DataSource getDataSource(DomParser domParser, Element loadElement) {
      Node attrNode = domParser.getAttribute(loadElement).getNamedItem(ATTRIBUTE_DATASOURCE);
      String dataSourceName = attrNode != null ? attrNode.getNodeValue() : "";
      if (!dataSourceName.isEmpty()) {
         DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find(dataSourceName);
         if (dataSource != null) {
            FrameEngine.getInstance().getCommandImageManager().reflectDataSourceImage(dataSource, true);
         }
         return dataSource;
      }
      return null;
   }

   /**
    * Builds an AnimationCtrl through CommandItemFactory. The common attributes are parsed before
    * the loadConfig check, so parsing also happens for elements that end up filtered out.
    */
   private IControl loadAnimationCtrl(IView parentView, Context context, DomParser domParser, Element loadElement,
         Attribute.ContainerType parentContainer, PopupManager popupManager) {
      NamedNodeMap attrMap = domParser.getAttribute(loadElement);
      ControlDefaultProperty controlDefaultProperty = parseControlAttribute(parentView, context, attrMap,
            parentContainer, Attribute.ControlType.DontCare);
      
      if( isPermissionFromConfig(attrMap) == false )
         return null;

      return CommandItemFactory.getInstance().createAnimationCtrl(context,
            FrameEngine.getInstance().getSkin(), controlDefaultProperty);
   }
   
   /**
    * Decides whether an element may be built for the current policy and skin; without a loadConfig
    * attribute the answer is yes. The value is split on "|" and every token must count. A product
    * token (productEditor, productSimpleEditor, productViewer) counts when the policy matches it
    * or an earlier product token already counted. uiPhone and uiTablet count when the skin is
    * null, when it matches, or when an earlier UI token counted. Any other token never counts.
    * Example: "productEditor|uiTablet" with an editor policy and a touch skin counts 2 of 2 and
    * returns true; "productEditor|other" counts 1 of 2 and returns false.
    */
   private boolean isPermissionFromConfig( NamedNodeMap attrMap )
   {   
      Node attrNode = attrMap.getNamedItem(ATTRIBUTE_LOADCONFIG);      
      if(attrNode == null)
         return true;
      
      String configString = attrNode.getNodeValue();      
      String[] configStringArr = null;
      ArrayList<String> configArr = new ArrayList<String>();
      int index = -1;
      do {
         // Splits by hand. Each pass peels off the text before the next separator, and the loop
         // ends once no separator remains past the first character. "a|b|c" yields a and b here; c
         // is added after the loop.
         index = configString.indexOf("|");
         if (index > 0) {
            configArr.add(configString.substring(0, index));
            configString = configString.substring(index + 1);
         }
      } while (index > 0);
      // Adds the trailing piece, so a value without any "|" becomes a single token.
      configArr.add(configString);
      
      configStringArr = new String[configArr.size()];            
      configStringArr = configArr.toArray(configStringArr);
      
      ISkin skin = FrameEngine.getInstance().getSkin();
      int create = 0;
      boolean isEditorPassed = false;
      boolean isUiPassed = false;
      for(String config : configStringArr )
      {
         // uiTablet also accepts a skin that reports a tool-box UI, not only a touch UI.
         if( (config.equals("productEditor") && (mPolicy.isEditor() || isEditorPassed == true)) ||
               (config.equals("productSimpleEditor") && (mPolicy.isSimpleEditor() || isEditorPassed == true)) ||
               (config.equals("productViewer") && (mPolicy.isViewer() || isEditorPassed == true)) ||
               ((config.equals("uiPhone") && (skin == null || isUiPassed == true|| skin.isPhoneUI())))||
               ((config.equals("uiTablet") && (skin == null || isUiPassed == true || skin.isTouchUI() || skin.isToolBoxUI()))))
         {
            // Number of tokens that matched. It is compared with the token count after the loop,
            // so a single failing token rejects the element.
            create++;
            
            if(config.equals("productEditor") || config.equals("productSimpleEditor") || config.equals("productViewer")) {
               isEditorPassed = true;
            }
            else if(config.equals("uiPhone") || config.equals("uiTablet")) {
               isUiPassed = true;
            }
         }
      }
      
      // True only when every token counted.
      return create == configStringArr.length ? true : false;
   }
	
	/**
	 * Builds a Button from its attributes. An optional link attribute names another XML resource,
	 * which is loaded as a separate Link and handed to the factory. Under Delay, a button in a
	 * menu bar root, its item panel, a tool bar root, a tool box root or an action bar keeps its
	 * children unbuilt and gets at most a placeholder Link. In every other case its dropdown is
	 * built now by loadButtonChildElement.
	 */
	private IControl loadButton(IView parentView, Context context, DomParser parser, Element aElement, ContainerType pContainerType, PopupManager pPopupManager) {		
		IControl control = null;
		ISkin skin = FrameEngine.getInstance().getSkin();
		NamedNodeMap nodeMap = parser.getAttribute(aElement);

		if (isPermissionFromConfig(nodeMap) == false) {
			return null;
		}

		// 이미지를 체크 해본다.
		String caption = null;
		String image = null;
		String selectedImage = null;
		String pressedImage = null;
		Link commonLink = null;
		
		// captionNode records whether the attribute exists at all, so that after the factory has
		// run an empty caption can be told apart from a missing one.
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

		// The link value is an XML path that the string manager turns into a raw resource id.
		// loadLink(int) then parses that whole resource, so this Link comes from another file, not
		// from a child element.
		node = nodeMap.getNamedItem("link");
		if (node != null) {
			int tag = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, node.getNodeValue());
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

		// Without an explicit visibleBorder, buttons inside a workspace item or workspace
		// navigation are borderless and buttons anywhere else keep their border.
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

		// A missing visibleCaption or visibleImage leaves the caption or the image shown.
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
		// The longPress attribute feeds the factory's shortcut-voice flag, which is off by
		// default.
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
		
		// The common attributes (id, size, alignment, padding, visibility, RTL flags, mnemonics)
		// are parsed here. The container type passed in is recorded in the property, which is how
		// the control learns where it sits.
		ControlDefaultProperty defaultProperty = parseControlAttribute(parentView, context, nodeMap, pContainerType, ControlType.DontCare);
		
		ArrayList<Element> aList = parser.getChildElements(aElement);		

		Button control2 = null;
		control = CommandItemFactory.getInstance().createButton(context, skin, defaultProperty, caption, image, selectedImage, pressedImage, false, rtlCaption, dataSource, dataSourceIndex, commonLink, elementName, toggle, checked, visibleBorder, visibleCurrent, visibleImage, shortcutVoice, fixImageSizeSmall, controlSkinType, updaterGroup, updater);
		// The cast assumes the factory returns a Button for this element.
		control2 = (Button)control;  
		// A caption attribute written as an empty string hides the caption instead of showing
		// empty text; the empty value is still stored on the control.
		if (captionNode != null) {
		  if (caption == null) {
		    control2.setVisibleCaption(false);
		    control2.setCaption(caption);
		  } else if (caption.length() == 0) {
		    control2.setVisibleCaption(false);
		    control2.setCaption(caption);    
		  }
		}
		// Applied after creation, so the visibleImage attribute has the final say over whatever
		// the factory set.
		control2.setVisibleImage(visibleImage);

		// Deferred path. It applies only at root positions and only when the button has no stored
		// children yet. The child elements are stored for later. If the first CommandItem or Link
		// child implies a dropdown, an empty Link is attached now, so code that tests the button
		// for a link finds one before the items are built.
		if (createFlag == CreateFlag.Delay
				&& control2.getChildElements() == null
				&& (pContainerType == ContainerType.MenuBarRoot
						|| pContainerType == ContainerType.MenuBarRootItemPanel ||  pContainerType == ContainerType.ToolBarRoot
						|| pContainerType == ContainerType.ToolBoxRoot || pContainerType == ContainerType.ActionBar)) {
			// Stored even when the list is empty, so getChildElements is non-null for every button
			// that took this path.
			control2.setChildElements(new ChildElements(context, parser, aList));
			if (aList.size() != 0) {
				
				// Stops at the first CommandItem or Link child; other element names are passed
				// over.
				for (int i=0; i<aList.size(); i++) {
				  if (aList.get(i).getNodeName().compareTo("CommandItem") == 0) {
				    control2.setLink(new Link(context, FrameEngine.getInstance().getSkin()));
				    break;
				  } else if (aList.get(i).getNodeName().compareTo("Link") == 0) {
					  // In a menu bar root a Link child becomes the tool box link (see
					  // loadButtonChildElement), so no placeholder dropdown Link is created for
					  // it.
					  if (pContainerType == ContainerType.MenuBarRoot)
						  break;
					  control2.setLink(new Link(context, FrameEngine.getInstance().getSkin()));
					  break;
				  }
				}
			}
			
			// Width is fixed here because the early return skips the setPopupControlWidth call in
			// loadButtonChildElement.
			setPopupControlWidth(control, pContainerType);
			return control;
		}
		
    // Immediate path, taken outside root positions or when children were already stored: the
    // dropdown is built now.
    loadButtonChildElement(context, parser, aList, control, pPopupManager);
	    	    	    		

		return control;
	}
	
	/**
	 * Builds a button's dropdown from its child elements. The button's container type is mapped to
	 * the type its children live in: action bar and context menu to Popup, menu bar root to
	 * MenuBar, tool bar root to ToolBar, tool box root to ToolBox, workspace item to
	 * WorkspaceNavigate. CommandItem and Separator children go into one vertical LinearPanel
	 * wrapped in a new Link, Link children are used as loaded, and MenuTemplate children are
	 * expanded recursively. loadControlChildElement also calls this for deferred Button and
	 * ColorButton controls.
	 */
	private void loadButtonChildElement(Context context, DomParser parser, ArrayList<Element> aList, IControl control, PopupManager pPopupManager) {
		Link sublink = null;
    Link menuLink = null;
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
		
		for (int i=0; i<aList.size(); i++) {
			if (aList.get(i).getNodeName().compareTo("CommandItem") == 0
			 || aList.get(i).getNodeName().compareTo("Separator") == 0) {
				IControl linkChild = loadControl(control, context, parser, aList.get(i), containerType, pPopupManager); 
				if (linkChild != null) {
				  // The Link and its vertical panel are created when the first child actually
				  // loads, so a button whose items are all filtered out gets no dropdown from
				  // them. The parent chain runs item, panel, link, button.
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
        // Under a menu bar root a Link child is kept as the tool box link. Elsewhere it becomes
        // the dropdown only if nothing has produced one yet.
        Link linkChild = (Link)loadControl(control, context, parser, aList.get(i), containerType, pPopupManager);
        if (linkChild != null) {
          if (control.getContainerType() == ContainerType.MenuBarRoot) {
            menuLink = linkChild;
          } else {
            if (sublink == null) 
              sublink = linkChild;
          }
        }
      } else if(menuTemplateManager != null && aList.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				// A MenuTemplate is replaced by the template's elements, read with the template's
				// own parser, and those elements are processed by the same rules on the same
				// button.
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(parser, aList.get(i));
        if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
        	loadButtonChildElement(context, templateSet.getParser(), templateSet.getElements(), control, pPopupManager);
        }
      }
		}

	  // Attached only after the loop, once every child is in the panel.
	  if (sublink != null) {
	    ((Button)control).setLink(sublink);
	  }
	  if (menuLink != null) {
	    ((Button)control).setToolBoxLink(menuLink);
	  }
		
		// Width follows the button's own container type, not the mapped child type.
		setPopupControlWidth(control, control.getContainerType());
	}
	
	/**
	 * Builds a check box. checked starts at 2 and is replaced by parseCheckChecked when the
	 * attribute is present; the number goes to the factory unchanged.
	 */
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
	/**
	 * Column definition for a Grid. Width and height default to the converter defaults. The id
	 * comes from parseContainerAttribute, so among the common attributes only id and mnemonic are
	 * read.
	 */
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
		
		return CommandItemFactory.getInstance().createColDef(context, FrameEngine.getInstance().getSkin(), containerDefaultProperty.getId(), width,
				height);
	}
	
	/**
	 * ColorButton loader. It differs from loadButton in four ways: visibleCaption goes through
	 * parseBoolean; the image-state, toggle and data-source attributes are not read; the element's
	 * own command and updater are passed straight to the factory; and the deferred path does not
	 * cover action bars. It shares the placeholder-Link rule and loadButtonChildElement, and the
	 * cast requires the factory to return a Button.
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
	
	/**
	 * Fills a ColorPickerCtrl from its children in document order. ColorPickerItem adds a custom
	 * picker item. Button adds an action button. ColorPickerPalette and ColorPickerSpectrum add
	 * those pickers with their expandCommon flag, false when absent. ColorPickerCommon contributes
	 * only its first child control. Other element names are ignored.
	 */
	private void loadColorPickerChildElement(Context context, DomParser parser, ArrayList<Element> aList, IControl control, PopupManager pPopupManager) 
	{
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
				loadColorPickerItem(control, context, parser, aList.get(i), ContainerType.ColorPicker, pPopupManager);
				continue;
			}

			if (element.getNodeName().compareTo("Button") == 0)
			{
				// Action buttons are loaded with the ColorPicker container type, whatever the
				// picker's own type is.
				IControl buttonCtrl = loadControl(pickerCtrl, context, parser, element, ContainerType.ColorPicker, pPopupManager);
				pickerCtrl.addPickerAction (buttonCtrl);
				continue;
			}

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
					// Only the first child of ColorPickerCommon is loaded, and it uses the
					// picker's own container type.
					IControl common = loadControl(pickerCtrl, context, parser, childElements.get(0), pickerCtrl.getContainerType(), pPopupManager);
					pickerCtrl.addPickerCommon(common);
				}

				continue;
			}
		}
	}

	/**
	 * Builds a ColorPickerCtrl. autoScroll defaults to true, and colNum and rowNum stay -1 unless
	 * given. The children then add the pickers, and a control left with no picker gets a palette
	 * and a spectrum.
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

		if ( control.getPickerCount() == 0 )
		{
			// If there is no setting in ColorPickerCtrl, Front-End will make it to a default setting.
			control.addPickerPalette(false);
			control.addPickerSpectrum(false);
		}

		return control;
	}

	/**
	 * Per-container settings handed to the factory: the parent view, the resolved id and optional
	 * mnemonic pairs. Unlike ControlDefaultProperty it carries no size, alignment or container
	 * type.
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
		
		/**
		 * Pairs produced by parseMnemonic, or null when the element has no mnemonic attribute.
		 */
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

    /**
     * Adds one custom item to a ColorPickerCtrl. There is no loadConfig check here. When the
     * factory returns no item info, nothing is added. Under Delay the children are stored on the
     * item info and the item is added with a null control. Otherwise only the first child element
     * is built as the item's control.
     */
    private void loadColorPickerItem(IView view,
            Context context,
            DomParser parser,
            Element element,
            Attribute.ContainerType containerType,
            PopupManager popupManager) {
        ColorPickerCtrl control = (ColorPickerCtrl) view;
        NamedNodeMap attrib = parser.getAttribute(element);
        // A missing id resolves to 0 through parseControlId.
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

        // Deferred items carry their children on the item info, and no child control is built
        // here.
        if (createFlag == CreateFlag.Delay) {
            info.setChildElements(new ChildElements(context, parser, children));
            control.addPickerItem(info, null);
        } else {
            // Immediate mode builds only the first child element, with the picker's own container
            // type; further children are not read.
            IControl childControl = (children.size() != 0 ? loadControl(view, context, parser, children.get(0), control.getContainerType(), popupManager) : null);
            control.addPickerItem(info, childControl);
        }
    }

    /**
     * Builds a ColorPickerPalette on its own. colNum and rowNum stay -1 unless present.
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

    /**
     * Builds a Combo. listWidth and listHeight fall back to the default width and height.
     * Navigation attributes are read only inside a workspace item or workspace navigation, where
     * navigation stays off unless set. The combo is created with selection -1 and filled from its
     * Label and MenuTemplate children; only then is selectedIndex applied, so the index refers to
     * items that have already been added.
     */
    private IControl loadCombo(IView parent,
                               Context context,
                               DomParser parser,
                               Element element,
                               Attribute.ContainerType containerType,
                               PopupManager popupManager) {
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
        loadComboChildElement(context, parser, children, combo);
        combo.setSelectedIndex(selectedIndex);
        setPopupControlWidth(control, containerType);

        return control;
    }

    /**
     * Adds one combo entry per Label child. The caption is first looked up as a string id: a real
     * id adds the entry by id, otherwise the caption text resolved by the string manager is added.
     * Templates are expanded recursively into the same combo; other children are ignored.
     */
    private void loadComboChildElement(Context context, DomParser parser, ArrayList<Element> children, IControl control) {
        Combo combo = (Combo) control;
        if (combo != null) {
            for (int i=0; i<children.size(); i++) {
                if (children.get(i).getNodeName().compareTo("Label") == 0) {
                    String caption = children.get(i).getAttribute("caption");
                    int stringId = FrameEngine.getInstance().getStringManager().getIdByString(context, caption);
                    if (caption != null) {
                        caption = FrameEngine.getInstance().getStringManager().getCaption(context, caption, null);
                    }

                    // A stringId of -1 selects the plain-text path.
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
     * Builds one Command from its attributes, under the given group name, which is null outside a
     * CommandGroup. A child that isControlElement accepts replaces the command's control name with
     * its own element name and is stored on the command. The command can then create that control
     * itself through createChildControlElement, which loadCommandItem relies on.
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

            // Only children that isControlElement accepts take part. CommandItem, Button and the
            // other control names qualify; names such as Data or Row do not.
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
     * Collects every Command child of a CommandGroup into the caller's list, each tagged with the
     * group's name; other children are ignored.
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
	 * Builds a menu or toolbar item. If the command attribute names a registered Command that can
	 * create a control, that Command builds it, and a Button or ColorButton receives the link from
	 * the link attribute. Otherwise the factory builds a generic command control from the
	 * attributes read here. The children are then deferred or built now. Unlike loadButton,
	 * deferral is not limited to root positions, and in a menu bar root a Link child is processed
	 * at once.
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
                    // The link attribute is applied only when the command's control is Button or
                    // ColorButton; other control kinds do not receive it.
                    if (command.getControl().compareTo("Button") == 0 || command.getControl().compareTo("ColorButton") == 0) {
                        ((Button) control).setLink(link);
                    }
                }
            }
        }

        // Items in a menu bar's item panel are laid out vertically, except on phone UI.
        boolean vertical = false;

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

        // Caption hiding applies only when the concrete class is named Button or ColorButton,
        // because the check compares the simple class name.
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

        // Deferred path for any container, provided a control was created and has no stored
        // children.
        if (createFlag == CreateFlag.Delay && control != null && control.getChildElements() == null) {

            // 하위에 Link나 CommandItem이 있으면 Link를 미리 생성해 둔다.

            if (children.size() != 0 && containerType == Attribute.ContainerType.MenuBarRoot) {
                // Under a menu bar root, the first Link child triggers loadCommandItemChildElement
                // from that Link's position onward. This attaches the tool box link immediately,
                // while the whole child list is still stored below.
                for (int i=0; i<children.size(); i++) {
                    if (children.get(i).getNodeName().compareTo("Link") == 0) {
                        loadCommandItemChildElement(context, parser, children, control, popupManager, i);
                        break;
                    }
                }
            }


            // Same placeholder rule as loadButton: the first CommandItem, or a Link outside a menu
            // bar root, attaches an empty Link. The cast assumes a Button.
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

            // The full child list is stored, including children that were already processed above.
            control.setChildElements(new ChildElements(context, parser, children));
            setPopupControlWidth(control, containerType);
        } else {
            loadCommandItemChildElement(context, parser, children, control, popupManager, -1);
        }

        return control;
    }

    /**
     * Builds a command item's dropdown. It starts at index when that is a valid position,
     * otherwise at 0, and maps container types as loadButtonChildElement does. Under a menu bar
     * root a Link becomes the tool box link, set after the loop and only while the control has
     * none. Elsewhere the first Link becomes the button's link. CommandItem and Separator children
     * are gathered into a vertical LinearPanel inside a new Link whose parent is the control.
     * Templates recurse with the same index.
     */
    private void loadCommandItemChildElement(Context context, DomParser parser, ArrayList<Element> children, IControl control, PopupManager popupManager, int index) {
        Link toolBoxLink = null;
        Link link = null;

        LinearPanel panel = null;

        Attribute.ContainerType childContainerType = control.getContainerType();
        Attribute.ContainerType containerType = childContainerType;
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
        // An index outside the child list falls back to 0, so -1 means scan everything.
        if (index > -1 && index < children.size()) {
            startIdx = index;
        }
        for (int i=startIdx; i<children.size(); i++) {
            if (children.get(i).getNodeName().compareTo("CommandItem") != 0 && children.get(i).getNodeName().compareTo("Separator") != 0) {
                if (children.get(i).getNodeName().compareTo("Link") == 0) {
                    if (control.getContainerType() == Attribute.ContainerType.MenuBarRoot) {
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

        // The tool box link is applied once, after all children are processed.
        if (toolBoxLink != null) {
            ((Button) control).setToolBoxLink(toolBoxLink);
        }

        setPopupControlWidth(control, control.getContainerType());
    }

    /**
     * ContextMenu 하위 컨테이너 child element 생성
     */
    private void loadContextMenuChildElement(Context context, DomParser parser, ArrayList<Element> children, Popup contextMenu, PopupManager popupManager) {
        // Fills a context menu popup. Grid, Linear, GroupBox and Tab children are loaded with the
        // ContextMenu container type and added, templates are expanded recursively, and anything
        // else is ignored. A null popup is a no-op.
        if(contextMenu == null)
            return;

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

	/**
	 * One Data entry with an optional caption and image; each is passed as null when its attribute
	 * is absent.
	 */
	private Data loadData(Context context, DomParser domParser, Element element) {
		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
		String caption = null;
		String image = null;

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

	/**
	 * Builds a DataSource from a DataSource element and returns null for any other element.
	 * itemWidth and itemHeight stay 0 unless given. Under Delay its Data children wait for
	 * loadDataChildElement; otherwise they are added now.
	 */
	private DataSource loadDataSource(Context context, DomParser domParser, Element element) {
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
		// Under Delay the children stay in a ChildElements holder until loadDataChildElement is
		// called with this source, which dispatches on the class name DataSource.
		if (createFlag == CreateFlag.Delay) {
			dataSource.setChildElements(new ChildElements(context, domParser, childElements));
		} else {
			loadDataSourceChildElement(context, domParser, childElements, dataSource);
		}

		DebugTimeCheckUtil.end("Loader.DataSource");
		return dataSource;
	}

	/**
	 * Adds a Data entry for each Data child, in document order; other names are ignored.
	 */
	private void loadDataSourceChildElement(Context context, DomParser domParser, ArrayList<Element> childElements, DataElements dataElements) {
		DataSource dataSource = (DataSource) dataElements;
		if (dataSource == null) {
			return;
		}

		DebugTimeCheckUtil.start("Loader.DataSource child");
		for (int ii = 0; ii < childElements.size(); ii++) {
			if (childElements.get(ii).getNodeName().compareTo("Data") == 0) {
				Data data = loadData(context, domParser, childElements.get(ii));
				dataSource.add(data);
			}
		}
		DebugTimeCheckUtil.end("Loader.DataSource child");
	}

	/**
	 * Adds a DataSource for each DataSource child, in document order; other names are ignored.
	 */
	private void loadDataSourcesChildElement(Context context, DomParser domParser, ArrayList<Element> childElements, DataElements dataElements) {
		DataSources dataSources = (DataSources) dataElements;
		if (dataSources == null) {
			return;
		}

		DebugTimeCheckUtil.start("Loader.DataSources child");
		for (int ii = 0; ii < childElements.size(); ii++) {
			if (childElements.get(ii).getNodeName().compareTo("DataSource") == 0) {
				DataSource dataSource = loadDataSource(context, domParser, childElements.get(ii));
				dataSources.add(dataSource);
			}
		}
		DebugTimeCheckUtil.end("Loader.DataSources child");
	}

	/**
	 * Dialog buttons are built only when the caller passes the DialogButton container type;
	 * anything else is logged and yields null. A link attribute loads a separate Link resource.
	 * defaultButton marks the button that loadDialogChildElement registers as the dialog's
	 * default.
	 */
	private IControl loadDialogButton(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType,
	                                  PopupManager popupManager) {
		if (containerType != Attribute.ContainerType.DialogButton) {
			DebugLog.d("Frame", "Loader::loadDialogButton DialogButton은 ContainerType이 DialogButton 여야만 한다.");
			return null;
		}
		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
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

	/**
	 * Adds to the drawer each CommandItem, Separator, Grid or Linear child, built with the Drawer
	 * container type. MenuTemplate and other elements are not expanded here.
	 */
	private void loadDrawerChildElement(Context context, DomParser domParser, ArrayList<Element> childElements, Drawer drawer, PopupManager popupManager) {
		if (drawer == null) {
			return;
		}

		DebugTimeCheckUtil.start("Loader.Drawer Child");
		for (int ii = 0; ii < childElements.size(); ii++) {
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

	/**
	 * Builds an Edit field. Editing and the border are on by default; password, multiline and
	 * disabled voice text are off.
	 */
	private IControl loadEdit(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType) {

		NamedNodeMap nameNodeMap = domParser.getAttribute(element);
		if (!isPermissionFromConfig(nameNodeMap)) {
			return null;
		}

		String text = null;
		String hint = null;
		boolean password = false;
		boolean multiline = false;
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

	/**
	 * Builds an EditCombo. No selectedIndex attribute is read, so the initial selection passed is
	 * -1. The list size falls back to the default width and height.
	 */
	private IControl loadEditCombo(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType,
	                               PopupManager popupManager) {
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
		setPopupControlWidth(control, containerType);

		return control;
	}

	/**
	 * Same attribute handling as loadEditCombo, but the control comes from createFontEditCombo.
	 */
	private IControl loadFontEditCombo(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType,
	                                   PopupManager popupManager) {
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

	/**
	 * Builds a FontListCombo. Navigation settings are read only inside a workspace item or
	 * workspace navigation; the list size falls back to the defaults.
	 */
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

		// Outside a workspace, navigationCaption stays null and navigation false whatever the
		// attributes say.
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
		setPopupControlWidth(control, containerType);
		return control;
	}

	/**
	 * Loads a whole Frame element, returning null for a root that is not Frame. It first installs
	 * the given policy and a fresh MenuTemplateManager, which later loads through this shared
	 * instance keep using. The title is resolved by the string manager and the id by
	 * parseContainerAttribute, then each part kind is loaded from its first child element.
	 */
	private FrameLoadInfo loadFrameForThread(IView parent, Context context, DomParser domParser, Element element, PopupManager popupManager,
	                                         OfficePolicy policy) {
		if (element.getNodeName().compareTo("Frame") != 0) {
			return null;
		}
		DebugTimeCheckUtil.start("Loader.Frame");

		FrameLoadInfo info = new FrameLoadInfo();
		menuTemplateManager = new MenuTemplateManager(context);
		mPolicy = policy;

		NamedNodeMap nameNodeMap = domParser.getAttribute(element);

		Node titleNode = nameNodeMap.getNamedItem("title");
		if (titleNode != null) {
			info.title = FrameEngine.getInstance().getStringManager().getCaption(context, titleNode.getNodeValue(), null);
		}

		Node closeEventNode = nameNodeMap.getNamedItem("closeEvent");
		if (closeEventNode != null) {
			info.closeEvent = closeEventNode.getNodeValue();
		}

		ContainerDefaultProperty containerDefaultProperty = parseContainerAttribute(parent, context, nameNodeMap);
		if (containerDefaultProperty != null) {
			info.id = containerDefaultProperty.getId();
		}

		ArrayList<Element> childElements = domParser.getChildElements(element);
		// The null test on each field makes the first successful MenuBar, ToolBar, StatusBar,
		// Workspace or Drawer win. A part whose loader returned null leaves the field null, so a
		// later element of the same kind is tried next.
		for (int ii = 0; ii < childElements.size(); ii++) {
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

		// Restrictions run once every part exists, so the walk sees all controls built so far.
		// Deferred children are checked when loadControlChildElement or loadContainerChildElement
		// later builds them.
		checkRestrictCommand(info);

		DebugTimeCheckUtil.end("Loader.Frame");
		return info;
	}

	/**
	 * Builds a GradationSlider; useColorPicker defaults to false.
	 */
	private GradationSlider loadGradationSlider(IView parent, Context context, DomParser domParser, Element element, Attribute.ContainerType containerType) {
		String command = null;
		String updaterGroup = null;
		String updater = null;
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

	/**
	 * Builds a Grid together with its ColDef and Row children; this loader never defers.
	 */
	private Grid loadGrid(IView parentView, Context context, DomParser parser, Element element, Attribute.ContainerType containerType, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.Grid");

		Grid grid = null;

		NamedNodeMap attrMap = parser.getAttribute(element);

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

	/**
	 * Two passes over the children. Every ColDef is added first and every Row afterwards, so
	 * columns are defined before any row regardless of document order. Templates are not expanded
	 * at this level.
	 */
	private void loadGridChildElement(Context context, DomParser parser, ArrayList<Element> childElements, IControl parentControl, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.Grid Child");

		Grid grid = (Grid)parentControl;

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

				// The row joins the grid before its cells are loaded. Its common attributes are
				// parsed without a loadConfig check, and its cells use the grid's container type.
				grid.addRow(row);

				loadRow(parentControl, context, parser, childElements.get(i), grid.getContainerType(), row, popupManager);
			}
		}
		DebugTimeCheckUtil.end("Loader.Grid Child");
	}

	/**
	 * Builds a GridControl from the command and updater attributes.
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
	 * Builds a GroupBox. Unlike other controls, its vertical alignment defaults to Top rather than
	 * the converter default; an explicit vertAlign still wins. vert and separator default to true,
	 * and the children are loaded at once.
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
			// The final value is the vertAlign attribute when present and Top otherwise.
			controlProperty.vertAlign = Attribute.VertAlign.Top.getValue();
		}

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
	 * Places every control child inside a RadioPanel that takes the group box's orientation, width
	 * and height, and hands that panel to the group box. Templates recurse with the same group
	 * box.
	 */
	private void loadGroupBoxChildElement(Context context, DomParser parser, ArrayList<Element> childElements, IControl parentControl, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.GroupBox Child");

		GroupBox groupBox = (GroupBox)parentControl;

		RadioPanel radioPanel = new RadioPanel(context, FrameEngine.getInstance().getSkin());
		radioPanel.setVert(groupBox.isVert());
		radioPanel.setWidth(groupBox.getControlWidth());
		radioPanel.setHeight(groupBox.getControlHeight());

		groupBox.setRadioPanel(radioPanel);

		for (int i = 0; i < childElements.size(); i++) {
			IControl control = null;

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
	 * Builds a HorizontalScroll and its children at once.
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
	 * ListGroup children are not added as items; the group receives the scroll panel through
	 * assignment instead. Every other loaded control is added directly, and templates recurse into
	 * the same panel.
	 */
	private void loadHorizontalScrollChildElement(Context context, DomParser parser, ArrayList<Element> childElements, IControl parentControl, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.HorizontalScroll Child");

		HorizScrollPanel horizScrollPanel = (HorizScrollPanel)parentControl;

		for (int i = 0; i < childElements.size(); i++) {
			IControl control = null;

			if (isControlElement(childElements.get(i).getNodeName())) {
				control = loadControl(parentControl, context, parser, childElements.get(i), horizScrollPanel.getContainerType(), popupManager);
				if (control != null) {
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
						loadHorizontalScrollChildElement(context, newParser, newElements, horizScrollPanel, popupManager);
					}
				}
			}
		}

		DebugTimeCheckUtil.end("Loader.HorizontalScroll Child");
	}

	/**
	 * Builds the image row at index row, with maxColNum columns. Each ImageIndex child contributes
	 * one image name.
	 */
	private ImageRow loadImageRow(Context context, DomParser parser, Element element, int row, int maxColNum) {
		NamedNodeMap attrMap = parser.getAttribute(element);
		Node tempNode = null;

		int colNum = 0;

		tempNode = attrMap.getNamedItem("colNum");
		if (tempNode != null) {
			colNum = AttributeConverter.parseColNum(tempNode.getNodeValue(), colNum);
		}

		// The row is created with the map-wide column count that loadImageMap passes in.
		ImageRow imageRow = CommandItemFactory.getInstance().createImageRow(row, maxColNum);

		ArrayList<Element> childElements = null;
		childElements = parser.getChildElements(element);
		for (int i = 0; i < childElements.size(); i++) {
			if (childElements.get(i).getNodeName().compareTo("ImageIndex") == 0) {
				attrMap = parser.getAttribute(childElements.get(i));
				String imageName = null;
				// All attributes are scanned by name. The last name attribute wins, and imageName
				// stays null when there is none.
				for (int j = 0; j < attrMap.getLength(); j++) {
					if (attrMap.item(j).getNodeName().compareTo("name") == 0) {
						imageName = attrMap.item(j).getNodeValue();
					}
				}

				// The position is the child's index among all child elements, so a sibling that is
				// not an ImageIndex shifts the positions of the images after it.
				imageRow.add(imageName, i);
			}
		}

		return imageRow;
	}

	/**
	 * Builds a Label. In a workspace item or workspace navigation on phone or touch skins it is
	 * cropped.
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
	 * Builds a LinearPanel. vert defaults to true. In a context menu on a Phone-type skin, a
	 * missing vert makes the panel horizontal, and an explicitly vertical one has its common
	 * attributes parsed with the Popup container type. visibleBorder defaults to false, and the
	 * children are loaded at once.
	 */
	private LinearPanel loadLinear(IView parentView, Context context, DomParser parser, Element element, Attribute.ContainerType containerType, PopupManager popupManager) {
		DebugTimeCheckUtil.start("Loader.Linear");

		// default attribute values
		boolean isVert = true;
		boolean isVisibleBorder = false;
		int horizAlignChildren = AttributeConverter.getHorizAlignDefault();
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

			// Applies only when vert was given: a vertical Linear in a Phone-type context menu is
			// parsed as Popup.
			if (containerType != null && containerType == Attribute.ContainerType.ContextMenu) {
				// vertical context menu on phone is loaded as a popup
				if (FrameEngine.getInstance().getSkin().getContextMenuType() == Attribute.ContextMenuType.Phone && isVert) {
					loadContainerType = Attribute.ContainerType.Popup;
				}
			}
		} else { // no vert attribute
			// phone context menu defaults to horizontal
			if (containerType != null && containerType == Attribute.ContainerType.ContextMenu) {
				// Without vert, a Phone-type context menu gets a horizontal strip and other skins
				// a vertical list; outside context menus the default stays vertical.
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
	 * Loads every control child, skipping those filtered out. ListGroup children receive the panel
	 * through assignment; the rest are collected and added after the loop. A template is expanded
	 * by a recursive call that adds its own controls when it returns, so templated controls enter
	 * the panel ahead of the controls collected at this level.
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

		// Adding after the loop keeps the collected controls in document order among themselves.
		for (int i = 0; i < noParentControls.size(); i++) {
			linear.add(noParentControls.get(i));
		}

		DebugTimeCheckUtil.end("Loader.Linear Child");
	}

	/**
	 * Fills a Link. Grid, Linear, GroupBox and Tab children become its content, set to fill width
	 * when the link is a navigation link. A ToolBox child is loaded as the link's tool box.
	 * Templates are expanded with the same settings.
	 */
	private void loadLinkChildElement(IView parentView, Context context, DomParser parser, ArrayList<Element> childElements, Attribute.ContainerType containerType, PopupManager popupManager, boolean fillWidth, Link link) {
		IControl control = null;
		for (int i = 0; i < childElements.size(); i++) {
			if (childElements.get(i).getNodeName().compareTo("Grid") == 0 || childElements.get(i).getNodeName().compareTo("Linear") == 0 ||
					childElements.get(i).getNodeName().compareTo("GroupBox") == 0 || childElements.get(i).getNodeName().compareTo("Tab") == 0) {

				control = loadControl(parentView, context, parser, childElements.get(i), containerType, popupManager);
				if (control != null) {
					// Navigation links pass fillWidth as true, so each content panel spans the
					// link's width.
					if (fillWidth) {
						control.setControlWidth(Attribute.LayoutSize.Fill.getValue());
					}
				}
				link.add(control);
			} else if (childElements.get(i).getNodeName().compareTo("ToolBox") == 0) {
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
	 * Builds a List. The defaults are one column, rowNum -1, selection -1, max 9999, single
	 * selection and item padding on. Label children are added as items at once.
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

		List list = CommandItemFactory.getInstance().createList(context, FrameEngine.getInstance()
				.getSkin(), controlProperty, command, selectedIndex, colNum, rowNum, dataSource, style, singleSelect, max, smallControl, fixImageSizeSmall, useItemPadding, updaterGroup, updater);

		ArrayList<Element> childElements = parser.getChildElements(element);
		loadListChildElement(context, parser, childElements, list, popupManager);

		return list;
	}

    /**
     * Adds Label children as list items. They are built with the WorkspaceList container type when
     * the list sits in a workspace item, and with List otherwise. A filtered-out label is skipped,
     * and templates recurse into the same list.
     */
    private void loadListChildElement(Context context, DomParser parser, ArrayList<Element> elements,
                                      IControl parent, PopupManager popupManager)
    {
        List list = (List)parent;
        if (list != null) {
            // Only a list directly in a workspace item switches its labels to WorkspaceList.
            Attribute.ContainerType parentType = list.getContainerType() == Attribute.ContainerType.WorkspaceItem ?
                    Attribute.ContainerType.WorkspaceList : Attribute.ContainerType.List;
            for (int index = 0; index < elements.size(); ++index) {
                if (elements.get(index).getNodeName().compareTo("Label") == 0) {
                    IControl control = loadControl(parent, context, parser,
                            elements.get(index), parentType, popupManager);
                    if (control != null) list.addItem((Label) control);
                } else if (menuTemplateManager != null &&
                        elements.get(index).getNodeName().compareTo("MenuTemplate") == 0) {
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
     * Builds a ListGroup. The common attributes are parsed before the loadConfig check. type
     * defaults to None, expandType to the converter default and fakeColNum to false, and the
     * children are loaded at once.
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
        ArrayList<Element> childElements = parser.getChildElements(element);
        loadListGroupChildElement(context, parser, childElements, listGroup, popupManager);
        return listGroup;
    }

    /**
     * Builds a ListView from the command and updater attributes.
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

        return CommandItemFactory.getInstance().createListView(context,
                FrameEngine.getInstance().getSkin(), controlDefaultProperty, command,
                updaterGroup, updater);
    }

    /**
     * Builds a ListCombo. max defaults to 5 and colNum to 1. Inside a workspace item or workspace
     * navigation, navigation is on unless disabled. Under Delay the children, which may hold its
     * dropdown Link, are stored; otherwise the first Link is loaded now.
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

        if (parentContainerType == Attribute.ContainerType.WorkspaceItem
                || parentContainerType == Attribute.ContainerType.WorkspaceNavigate) {
            Node navigationNode = attributes.getNamedItem("navigation");
            if (navigationNode != null) navigation = AttributeConverter.parseBoolean(navigationNode.getNodeValue(), true);
            else navigation = true;
        }

        ArrayList<Element> lists = parser.getChildElements(element);
        ListCombo listCombo = CommandItemFactory.getInstance().createListCombo(context,
                FrameEngine.getInstance().getSkin(), controlDefaultProperty, popupManager, command, null,
                image, useRecent, swapRecentSelect, max, colNum, fitAnchor, selectedIndex,
                dataSource, style, caption, expanderFill, navigation, updaterGroup, updater);

        // Under Delay even the dropdown Link waits in the ChildElements holder.
        if (createFlag == CreateFlag.Delay) {
            listCombo.setChildElements(new ChildElements(context, parser, lists));
        } else {
            loadListComboChildElement(context, parser, lists, listCombo, popupManager);
        }
        return listCombo;
    }

    /**
     * Looks only for the first Link child and loads it from this document; other children,
     * templates included, are ignored. A combo in a tool box root gives its link the ListCombo
     * container type; otherwise the combo's own type is passed on.
     */
    private void loadListComboChildElement(Context context, DomParser parser, ArrayList<Element> elements, IControl parent,
                                           PopupManager popupManager) {
        Link link = null;
        // Example: a combo created in ToolBoxRoot passes ListCombo to its link, while one created
        // in Popup passes Popup.
        Attribute.ContainerType parentType = parent.getContainerType() == Attribute.ContainerType.ToolBoxRoot ?
                Attribute.ContainerType.ListCombo : parent.getContainerType();
        for (int index = 0; index < elements.size(); ++index) {
            if (elements.get(index).getNodeName().compareTo("Link") == 0) {
                link = getInstance().loadLink(parent, context, parser, elements.get(index),
                        parentType, popupManager);
                break;
            }
        }
        // Without a Link child, the combo gets no link here.
        if (link != null) ((ListCombo)parent).setLink(link);
    }

    /**
     * Builds a ListContainer and its header. In a workspace item or workspace navigation,
     * navigation is on unless disabled, and the container is then always created folded;
     * unfoldedNavigation records that the document did not ask for folding. The body is built now
     * when not deferring, when that flag is set, or when the container reports it is expanded;
     * otherwise it is stored for later.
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
            // Example: with navigation on and fold="false", unfoldedNavigation becomes true and
            // fold true, so the container starts folded yet its body is loaded now. With
            // fold="true" the body is deferred.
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

        // Only the first ListContainerHead child builds the header.
        ArrayList<Element> elements = parser.getChildElements(element);
        for (int index = 0; index < elements.size(); ++index) {
            if (elements.get(index).getNodeName().compareTo("ListContainerHead") == 0) {
                ArrayList<Element> headElements = parser.getChildElements(elements.get(index));
                loadListContainerHeadElement(context, parser, elements.get(index), headElements, listContainer, popupManager);
                break;
            }
        }
        // The full element list, head included, goes to the body loader, which has no branch for
        // ListContainerHead and passes over it.
        if (createFlag != CreateFlag.Delay || unfoldedNavigation == true || listContainer.getExpand() == true) {
            loadListContainerChildElement(context, parser, elements, listContainer, popupManager);
        } else {
            listContainer.setChildElements(new ChildElements(context, parser, elements));
        }
        return listContainer;
    }

    /**
     * Adds the body controls. List and RecentList use the ListContainer container type, and every
     * other control uses the container's own type. All of them use WorkspaceNavigate instead when
     * the container expands into workspace navigation. Any control that is not a list also marks
     * the container as having other controls.
     */
    private void loadListContainerChildElement(Context context, DomParser parser, ArrayList<Element> elements,
                                                IControl parent, PopupManager popupManager)
    {
        ListContainer listContainer = (ListContainer)parent;

        if (listContainer != null) {
            // The expand target is read once, so every body child follows the same rule.
            boolean isWorkspaceNavigate = listContainer.getExpandTarget() == Attribute.ExpandTarget.WorkspaceNavigation;

            for (int i = 0; i < elements.size(); i++)
            {
                if ( elements.get(i).getNodeName().compareTo("List") == 0 ||
                        elements.get(i).getNodeName().compareTo("RecentList") == 0 )
                {
                    IControl control = loadControl(parent, context, parser,
                            elements.get(i), isWorkspaceNavigate  == true ? Attribute.ContainerType.WorkspaceNavigate
                                    : Attribute.ContainerType.ListContainer, popupManager);
                    if (control != null)
                        listContainer.add(control);
                } else if (elements.get(i).getNodeName().compareTo("Linear") == 0) {
                    IControl control = loadControl(parent, context, parser,
                            elements.get(i), isWorkspaceNavigate == true ? Attribute.ContainerType.WorkspaceNavigate
                                    : listContainer.getContainerType(), popupManager);
                    if (control != null) {
                        listContainer.setHasOtherControl(true);
                        listContainer.add(control);
                    }
                } else if ( isControlElement( elements.get(i).getNodeName()) == true) {
                    IControl control = loadControl(parent, context, parser,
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
                    loadListContainerChildElement(context, templateSet.getParser(), templateSet.getElements(),
                            parent, popupManager);
                }
            }
        }
    }

    /**
     * Builds the header row. The head element's attributes style the header panel: its vertAlign
     * becomes the alignment of the header's children, and the panel itself is forced to full width
     * with middle alignment. Each child is added to the header. Controls are counted for the List
     * found in the header, and that List is given the running count and a scale of 1.00.
     */
    private void loadListContainerHeadElement(Context context, DomParser parser, Element element, ArrayList<Element> elements,
                                               IControl parent, PopupManager popupManager) {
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

                linearPanel.setVertAlignChildren(controlDefaultProperty.getVertAlign());
                controlDefaultProperty.setWidth(LayoutParams.MATCH_PARENT);
                controlDefaultProperty.setVertAlign(Attribute.VertAlign.Middle.getValue());

                CommandItemFactory.getInstance().setControlDefaultProperty(
                        listContainer.getHeadPanel(), controlDefaultProperty);
            }
            for (int i = 0; i < elements.size(); i++) {
            	Element elementChild = elements.get(i);
                IControl control = loadControl(parent, context, parser,
                        elementChild, listContainer.getContainerType(), popupManager);
                if (control != null) {

                    // A LinearPanel is searched one level deep: only Buttons inside it count, and
                    // a List inside it becomes the header list. Other panels are added without
                    // looking inside.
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

                    // Example: a head holding a Label, then a LinearPanel with a List and a
                    // Button, counts 1 for the Label and 1 for the Button, so the List is told 2.
                    if (list != null) {
                        list.setAnotherControlCnt(anotherControlCnt);
                        list.setScaleRate(1.00f);
                    }

                }
            }
        }

    }
    
    /**
     * Builds a Progress control with min 0, max 100 and current 0 by default.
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

        return CommandItemFactory.getInstance().createProgress(context,
                FrameEngine.getInstance().getSkin(), controlDefaultProperty, min, max,
                cur, updaterGroup, updater);
    }
    
    /**
     * Fills a MenuBar. CommandItem and Separator children become menu items built with the
     * MenuBarRoot type. CommandFileMenu becomes the file menu, with a title label on phone and
     * touch skins. CommandWorkspaceMenuItem is built with the item-panel type and added as a
     * workspace menu item. Templates are not expanded here.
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
                IControl control = loadControl(parent, context, parser, elements.get(i),
                        Attribute.ContainerType.MenuBarRoot, popupManager);
                // The first-position test uses the child index, so it applies only when the very
                // first child element is a CommandItem or Separator and the policy is not a
                // viewer.
                if (i == 0 && !isViewer && control != null) {
                    if (FrameEngine.getInstance().getSkin().isToolBoxUI()) {
                        ((Button)control).setExpanderDirection(Button.ExpanderDirection.None);
                    }
                    // Under Delay, loadCommandItem stores a holder for every item it builds, even
                    // one with no children, so a first CommandItem becomes combo-style.
                    if (control.getChildElements() != null) {
                        ((Button)control).setButtonType(Button.ButtonType.Combo);
                    }
                }
                parent.addMenuItem(control);
            } else if (elements.get(i).getNodeName().compareTo("CommandFileMenu") == 0) {
                NamedNodeMap attributes = parser.getAttribute(elements.get(i));
                
                if (!isPermissionFromConfig(attributes)){
                	continue;
                }
                
                IControl fileMenu = loadCommandItem(parent, context, parser, elements.get(i),
                        Attribute.ContainerType.MenuBarRoot, popupManager);
                String label = null;
                int labelString = -1;
                // The label is used only on phone and touch skins; elsewhere the file menu gets
                // none.
                if (fileMenu != null && (FrameEngine.getInstance().getSkin().isPhoneUI()
                		|| FrameEngine.getInstance().getSkin().isTouchUI())) {
                    Node labelNode = attributes.getNamedItem("title");
                    if (labelNode != null) {
                        String labelNodeStr = labelNode.getNodeValue();
                        // isStringId decides the form: a string id resolves to its numeric id, and
                        // any other non-empty text is used as the literal label.
                        if (FrameEngine.getInstance().getStringManager().isStringId(labelNodeStr))
                            labelString = FrameEngine.getInstance().getStringManager().getIdByString(context, labelNodeStr);
                        else if(labelNodeStr != null && labelNodeStr.length() > 0)
                            label = labelNodeStr;
                    }
                }
                // labelString stays -1 and label null when no title applies; the setter receives
                // both.
                parent.setFileMenu(fileMenu, label, labelString );
            } else if (elements.get(i).getNodeName().compareTo("CommandWorkspaceMenuItem") == 0) {
                IControl button = loadCommandItem(parent, context, parser, elements.get(i),
                        Attribute.ContainerType.MenuBarRootItemPanel, popupManager);
                parent.addWorkspaceMenuItem(button);
            }
        }
        DebugTimeCheckUtil.end("Loader.MenuBar Child");
    }

	/**
	 * Builds a Radio from the caption, command, checked and updater attributes.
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

		ControlDefaultProperty data = parseControlAttribute(container, context, attrList, containerType, Attribute.ControlType.DontCare);

		return CommandItemFactory.getInstance().createRadio(context, FrameEngine.getInstance().getSkin(), data, caption, command, isChecked, updaterGroup, updater);
	}

	/**
	 * Builds a RecentList with one column, max 10, item padding on and no swap unless set. Its
	 * RecentListItem children are added at once.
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

	/**
	 * Adds a RecentListItem for each such child and expands templates recursively into the same
	 * list.
	 */
	private void loadRecentListChildElement(Context context, DomParser parser, ArrayList<Element> children, IControl list) {

		RecentList l = (RecentList) list;
		if (l == null)
			return;
		for (int i = 0; i < children.size(); i++) {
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
	 * An item is just a resolved id and an index, which is -1 when absent.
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

		return CommandItemFactory.getInstance().createRecentListItem(id, index);
	}

	/**
	 * Adds each control child as a column of the row, using the grid's container type, and returns
	 * the same row.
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
					// The template's parent element is passed, so the whole template body is
					// scanned and its controls are appended to this row.
					row = loadRow(view, context, template.getParser(), template.getParentElement(), containerType, row, popupManager);
				}
			}
		}

		return row;
	}

	/**
	 * Builds a Separator; the container overrides its vert attribute. Menu bar root, its item
	 * panel, tool bar root, tool box root and status bar get a vertical separator. MenuBar, Popup,
	 * ToolBar and ToolBox get a horizontal one. A context menu on a Phone-type skin gets a
	 * vertical one. Elsewhere the attribute, or its default of false, stands.
	 */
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

		return CommandItemFactory.getInstance().createSeparator(context, FrameEngine.getInstance().getSkin(), data, bVert, usePadding, caption, updaterGroup, updater);
	}

	/**
	 * Builds a Slider: range 0 to 100 and position 0 by default, with preCommand and snap passed
	 * through as text.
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

		return CommandItemFactory.getInstance().createSlider(context, FrameEngine.getInstance().getSkin(), data, pre_command, command, min, max, cur, snap, updaterGroup, updater);
	}

	/**
	 * Builds a Spin using doubles. Unless set, min and max are -1.0, cur is 0.0, the step is 1.0
	 * and there is one decimal; the unit defaults to the converter default.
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

		return CommandItemFactory.getInstance().createSpin(context, FrameEngine.getInstance().getSkin(), data, command, min, max, cur, increase, decimal, unit, doNotCareCaption, updaterGroup, updater);
	}

	/**
	 * Adds Grid, Linear and GroupBox children to the status bar, built with the StatusBar
	 * container type and the bar's main panel as parent. Templates are expanded recursively.
	 */
	private void loadStatusBarChildElement(Context context, DomParser parser, ArrayList<Element> children, StatusBar sBar, PopupManager popusManager) {
		if (sBar == null)
			return;
		DebugTimeCheckUtil.start("Loader.StatusBar Child");

		for (int i = 0; i < children.size(); i++) {
			if (children.get(i).getNodeName().compareTo("Grid") == 0) {
				Panel mPanel = sBar.getMainPanel();
				sBar.add(loadControl(mPanel, context, parser, children.get(i), Attribute.ContainerType.StatusBar, popusManager));
			} else if (children.get(i).getNodeName().compareTo("Linear") == 0) {
				Panel mPanel = sBar.getMainPanel();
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

	/**
	 * Builds a SymbolCtrl from the command and updater attributes.
	 */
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

		return CommandItemFactory.getInstance().createSymbolCtrl(context, FrameEngine.getInstance().getSkin(), data, command, updaterGroup, updater);
	}

	/**
	 * Fills a Tab. TabItem children become tabs using the tab's container type. Linear children
	 * become full-width fixed controls. Button children go into the tab's select panel. Templates
	 * are expanded recursively.
	 */
	private void loadTabChildElement(Context context, DomParser parser, ArrayList<Element> children, IControl list, PopupManager popusManager) {
		Tab t = (Tab) list;
		if (t == null)
			return;
		DebugTimeCheckUtil.start("Loader.Tab Child");

		for (int i = 0; i < children.size(); i++) {
			if (children.get(i).getNodeName().compareTo("TabItem") == 0) {
				t.add(loadTabItem(list, context, parser, children.get(i), list.getContainerType(), popusManager));

			} else if (children.get(i).getNodeName().compareTo("Linear") == 0) {
				IControl linearPanel = loadControl(list, context, parser, children.get(i), t.getContainerType(), popusManager);
				if (linearPanel != null) {
					// Width -1, the same value setPopupControlWidth sets on controls in dropdowns.
					linearPanel.setControlWidth(-1);
					t.addFixedControl(linearPanel);
				}
			} else if (children.get(i).getNodeName().compareTo("Button") == 0) {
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

	/**
	 * Builds a TableRowColCtrl with a default of 10 rows and 10 columns.
	 */
	private IControl loadTableRowColCtrl(IView container, Context context, DomParser parser, Element element, Attribute.ContainerType containerType) {
		NamedNodeMap attrList = parser.getAttribute(element);

		// permission check
		if (isPermissionFromConfig(attrList) == false)
			return null;

		int iRowNum = 10;
		Node attrRowNum = attrList.getNamedItem("rowNum");
		if (attrRowNum != null)
			iRowNum = AttributeConverter.parseRowNum(attrRowNum.getNodeValue(), 10);

		int iColNum = 10;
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

		return CommandItemFactory.getInstance().createTableRowColCtrl(context, FrameEngine.getInstance().getSkin(), data, iRowNum, iColNum, command, updaterGroup, updater);
	}

	/**
	 * Adds each CommandItem, Separator, Grid, Linear or GroupBox child to the tool bar with the
	 * ToolBarRoot type, which is what lets buttons defer their dropdowns. Templates recurse into
	 * the same bar.
	 */
	private void loadToolBarChildElement(Context context, DomParser parser, ArrayList<Element> children, ToolBar toolBar, PopupManager popusManager) {
		if (toolBar == null)
			return;
		DebugTimeCheckUtil.start("Loader.ToolBar Child");
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i).getNodeName().compareTo("CommandItem") == 0 || children.get(i).getNodeName().compareTo("Separator") == 0
			                || children.get(i).getNodeName().compareTo("Grid") == 0 || children.get(i).getNodeName().compareTo("Linear") == 0 || children.get(i).getNodeName().compareTo("GroupBox") == 0) {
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

    /**
     * Same rules as the tool bar, but with the ToolBoxRoot type.
     */
    private void loadToolBoxChildElement(Context context, DomParser parser, ArrayList<Element> elements, ToolBox toolBox, PopupManager popupManager) {
        if (toolBox == null) {
            return;
        }

        DebugTimeCheckUtil.start("Loader.ToolBox Child");

        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).getNodeName().compareTo("CommandItem") == 0
                    || elements.get(i).getNodeName().compareTo("Separator") == 0
                    || elements.get(i).getNodeName().compareTo("Grid") == 0
                    || elements.get(i).getNodeName().compareTo("Linear") == 0
                    || elements.get(i).getNodeName().compareTo("GroupBox") == 0
            ) {
                // not container
                toolBox.add(loadControl(toolBox, context, parser, elements.get(i), Attribute.ContainerType.ToolBoxRoot, popupManager));
            } else {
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
     * Builds a TreeListView; level defaults to 0.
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
     * Builds an UndoRedoCtrl with the default list style; the factory receives -1 and 1 for its
     * two numeric arguments.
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

    /**
     * Builds a VerticalScroll and its children at once.
     */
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

        ArrayList<Element> childElements = parser.getChildElements(element);
        loadVerticalScrollChildElement(context, parser, childElements, verticalScroll, popupManager);

        DebugTimeCheckUtil.end("Loader.VerticalScroll");

        return verticalScroll;
    }

    /**
     * Same child rules as the horizontal scroll panel: a ListGroup receives the panel through
     * assignment, other controls are added directly, and templates recurse.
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
                        loadVerticalScrollChildElement(context, templateSet.getParser(),
                                templateSet.getElements(), verticalScroll, popupManager);
                    }
                }
            }
        }

        DebugTimeCheckUtil.end("Loader.VerticalScroll Child");
    }

    /**
     * Adds one workspace item per WorkspaceItem child, with the workspace as both parent and
     * owner; other children are ignored.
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
     * Fills a workspace item with its Grid, Linear, GroupBox and Tab children, built with the
     * WorkspaceItem type. Templates recurse into the same item. A null item or element list is a
     * no-op.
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
                    // Assumes loadControl returned a Tab. Width -1 matches the value used for
                    // fixed Linears in tabs and for controls in dropdowns.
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
     * Reads the id and mnemonic attributes of a container. Any exception is logged and yields
     * null, and the factories then receive that null.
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

            ContainerDefaultProperty containerDefaultProperty = createContainerDefaultProperty(parent, id);
            containerDefaultProperty.setMnemonics(mnemonics);

            return containerDefaultProperty;
        } catch (Exception e) {
            DebugLog.d("Frame", "parseContainerAttribute 실패");
        }

        return null;
    }

    /**
     * Reads the attributes common to all controls. width, height, minWidth and minHeight are
     * scaled by the skin's BitmapScalePercent. A missing width uses the default (-1 for a
     * ListContainer), and missing minimum sizes are 0. TabItems default to Top alignment. Any
     * exception is logged and yields null.
     */
    private ControlDefaultProperty parseControlAttribute(IView parent, Context context, NamedNodeMap attributes, Attribute.ContainerType containerType, Attribute.ControlType controlType) {
        try {

            int widthDefault = AttributeConverter.WIDTH_DEFAULT;
            if (controlType == Attribute.ControlType.ListContainer) {
                widthDefault = -1;
            }

            int height = AttributeConverter.HEIGHT_DEFAULT;


            int vertAlign = AttributeConverter.VERT_ALIGN_DEFAULT;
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
            // Example: if parseWidth gives 200 and the skin reports 150, the width is (int)(200 *
            // 1.5f) = 300.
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
            // padding stays null when absent; parsePaddings decides how many values the list
            // holds.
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

            // Mirroring happens after parsing, so the XML states horizontal alignment for
            // left-to-right layouts and Left and Right swap in right-to-left languages.
            if(RTLUtils.isRTLLanguage(context)){
                if(horiAlign == Attribute.HorizAlign.Right.getValue()) {
                    horiAlign = Attribute.HorizAlign.Left.getValue();
                }
                else if(horiAlign == Attribute.HorizAlign.Left.getValue()) {
                    horiAlign = Attribute.HorizAlign.Right.getValue();
                }
            }



            return new ControlDefaultProperty(parent, id, containerType, width, height, minWidth, minHeight, vertAlign, horiAlign, padding, visible, isDoNotCareRtlLayout, isNeedReloadRtlImage, closePopupByActor, mnemonics);
        } catch (Exception e) {
            DebugLog.d("Frame", "parseContainerAttribute 실패");
        }

        return null;
    }

    /**
     * Resolves an id attribute to an int. A missing attribute gives 0. Otherwise the value is
     * looked up as an Android id resource of the app package, and when that lookup gives 0 the
     * untouched value goes to the string manager.
     */
    private int parseControlId(Context context, Node idNode) {
        if (idNode == null) {
            return 0;
        }

        // accepts "{name}" or "@id/name" as well as a bare resource name
        String idName = idNode.getNodeValue();
        // Example: "{save}" and "@id/save" both become "save", and "save" alone is used as it is.
        if (idName.startsWith("{") && idName.endsWith("}")) {
            idName = idName.substring(1, idName.length() - 1);
        } else if (idName.startsWith("@id/")) {
            idName = idName.substring(4);
        }

        // getIdentifier returns 0 when no id resource of that name exists.
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        // The fallback receives the raw value, braces or prefix included.
        if (id == 0) {
            // not a resource id: fall back to the string manager with the raw value
            return FrameEngine.getInstance().getStringManager().getIdByString(context, idNode.getNodeValue());
        }
        return id;
    }

    /**
     * Sets width -1 on controls in dropdown-style containers: MenuBar, ToolBar, ToolBox and Popup
     * always, and ContextMenu only on APC-type skins. Other containers keep the parsed width.
     */
    private void setPopupControlWidth(IControl control, Attribute.ContainerType containerType) {
        if (containerType == Attribute.ContainerType.MenuBar
                || containerType == Attribute.ContainerType.ToolBar
                || containerType == Attribute.ContainerType.ToolBox) {
            control.setControlWidth(-1);
        } else if (containerType == Attribute.ContainerType.Popup) {
            control.setControlWidth(-1);
        } else if (containerType == Attribute.ContainerType.ContextMenu) {
            // Other context menu types keep the parsed width.
            if (control.getSkin().getContextMenuType() == Attribute.ContextMenuType.APC) {
                control.setControlWidth(-1);
            }
        }
    }

    /**
     * Registers a factory for custom element names. It is tried only after every built-in name,
     * and only loads that start after this call can use it.
     */
    public void addControlFactory(IControlFactory factory) {
        factorys.add(factory);
    }

    /**
     * Public so that code outside this class can build the same container property.
     */
    public ContainerDefaultProperty createContainerDefaultProperty(IView parent, int id) {
        return (new ContainerDefaultProperty(parent, id));
    }

    /**
     * Empties and drops the factory list, destroys the template manager and forgets the policy.
     * isControlElement and loadControl read factorys, so after destroyLoader callers should go
     * through getInstance for a new instance.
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

    /**
     * True for top-level and tab container element names. The match is exact and case-sensitive.
     */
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
     * True for any element loadControl can build: one of the built-in names, or a name a
     * registered factory accepts. Child loaders use it to decide which children to build.
     * ColorPickerItem, Row and ColDef are not in the list; their own parents handle them.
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

        // Reached only for names outside the built-in list; each factory's hasElementName is asked
        // in order.
        for (int i = 0; i < factorys.size(); i++) {
            IControlFactory factory = factorys.get(i);
            if (factory != null && factory.hasElementName(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Loads the command table from an asset path. Returns null when the asset cannot be opened or
     * parsed, or when its root is not Commands.
     */
    public Commands loadCommands(Context context, String commandsXmlAssetsPath) {
        DomParser parser = createDomParser(context, commandsXmlAssetsPath);
        if(parser == null) {
            return null;
        }
        return loadCommands(context, parser, parser.getRootElement());
    }

	/**
	 * Loads the data-source table from an asset; null when the asset fails to parse or its root is
	 * not DataSources.
	 */
	public DataSources loadDataSources(Context context, String fileName) {
		DomParser pd = this.createDomParser(context, fileName);

		if (pd == null) {
			return null;
		}

		return loadDataSources(context, pd, pd.getRootElement());
	}

	/**
	 * Loads an image map from an asset; null when the asset fails to parse or its root is not
	 * ImageMap.
	 */
	public ImageMap loadImageMap(Context context, String fileName) {
		DomParser pd = this.createDomParser(context, fileName);

		if (pd == null) {
			return null;
		}

		return loadImageMap(context, pd, pd.getRootElement());
	}

	/**
	 * Loads a dialog from a raw resource id and records that id on the dialog as its form id.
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

	/**
	 * Raw-id entry for drawers; a source attribute on a Drawer element also leads here.
	 */
	public Drawer loadDrawer(IView owner, Context context, int id, PopupManager popupManager) {
		DomParser pd = this.createDomParser(context, id);
		if (pd == null) {
			DebugLog.d("Frame", "Loader::loadDrawer parser \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		return loadDrawer(owner, context, pd, pd.getRootElement(), popupManager);
	}

	/**
	 * Raw-id entry for context menus.
	 */
	public Popup loadContextMenu(IView owner, Context context, int id, PopupManager popupManager) {
		DomParser pd = this.createDomParser(context, id);
		if (pd == null) {
			DebugLog.d("Frame", "Loader::loadContextMenu parser \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		return loadContextMenu(owner, context, pd, pd.getRootElement(), popupManager);
	}

	/**
	 * Builds an action bar from a raw resource. The root element goes straight through loadControl
	 * with the ActionBar type and the current frame's popup manager, so a frame must exist; the
	 * skin then initialises the result.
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

	/**
	 * Parses a separate Link resource. link and source attributes use this overload.
	 */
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
	 * Loads a frame while blocking the calling thread. It marks the engine as creating a frame,
	 * waits for the frame to exist, loads the Frame root through loadFrameForThread and marks the
	 * engine ready. The load proceeds even when the wait ends without a frame.
	 */
	public FrameLoadInfo loadForThread(IView owner, Context context, int id, PopupManager popupManager,
			OfficePolicy officePolicy) {
		DomParser pd = this.createDomParser(context, id);
		if (pd == null) {
			DebugLog.d("Frame", "Loader::loadForThread parser \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		// The state is raised before the wait; the loop below only reads getFrame.
		FrameEngine.getInstance().setFrameState(FrameEngine.FrameState.FRAME_CREATE);

		// Wait up to 20 x 50 ms for the frame to be created.
		int count = 0;
		// Up to 20 sleeps of 50 ms, one second in total; the loop exits early once getFrame is
		// non-null.
		while (FrameEngine.getInstance().getFrame() == null && 20 > count) {
			count++;
			SystemClock.sleep(50);
		}

		FrameLoadInfo infos = loadFrameForThread(owner, context, pd, pd.getRootElement(), popupManager, officePolicy);
		if (infos == null) {
			DebugLog.d("Frame", "Loader::loadForThread FrameLoadInfo \uc0dd\uc131\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4.");
			return null;
		}

		FrameEngine.getInstance().setFrameState(FrameEngine.FrameState.FRAME_READY);

		return infos;
	}

	/**
	 * Builds deferred children from a ChildElements holder, choosing the child loader by the
	 * parent's simple class name; an unmatched class builds nothing. Any exception is logged with
	 * its stack trace instead of propagating.
	 */
	public void loadControlChildElement(Context context, DomParser doc, ArrayList<Element> elements,
			IControl parentControl, PopupManager popupManager) {
		try {
			if (parentControl.getClass().getSimpleName().compareTo("WorkspaceItem") == 0) {
				loadWorkspaceItemChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("Grid") == 0) {
				loadGridChildElement(context, doc, elements, parentControl, popupManager);
			} else if (parentControl.getClass().getSimpleName().compareTo("Linear") == 0) {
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

			// The restriction walk runs after every branch, so controls built earlier under this
			// parent are checked again along with the new ones.
			checkRecursiveRestrictCommand(parentControl);
		} catch (Exception e) {
			DebugLog.d("Frame", "loadControl \uc2e4\ud328");
			e.printStackTrace();
		}
	}

	/**
	 * Builds deferred children of a DataSources or DataSource object, chosen by simple class name;
	 * any other class does nothing, and exceptions are logged.
	 */
	public void loadDataChildElement(Context context, DomParser doc, ArrayList<Element> elements,
			DataElements parent) {
		try {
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
	 * Builds a dialog's content. A Grid, Linear, GroupBox or Tab becomes the body, each
	 * DialogButton is attached, and templates are expanded recursively. A null dialog is a no-op.
	 */
	public void loadDialogChildElement(Context context, DomParser doc, ArrayList<Element> elements, Dialog dialog,
			PopupManager pm) {
		int i;
		if (null == dialog) {
			return;
		}
		DebugTimeCheckUtil.start("Loader.Dialog Child");
		for (i = 0; i < elements.size(); i++) {
			if (elements.get(i).getNodeName().compareTo("Grid") == 0
					|| elements.get(i).getNodeName().compareTo("Linear") == 0
					|| elements.get(i).getNodeName().compareTo("GroupBox") == 0
					|| elements.get(i).getNodeName().compareTo("Tab") == 0) {
				if (elements.get(i).getNodeName().compareTo("Tab") == 0) {
					// A Tab body switches the dialog to its tab type; other bodies leave the type
					// unchanged.
					dialog.setDialogType(Dialog.DialogType.Tab);
				}
				dialog.setBody(loadControl(dialog, context, doc, elements.get(i), Attribute.ContainerType.Dialog, pm));
			} else if (elements.get(i).getNodeName().compareTo("DialogButton") == 0) {
				DialogButton dialogButton = (DialogButton) loadDialogButton(dialog, context, doc, elements.get(i),
						Attribute.ContainerType.DialogButton, pm);
				if (dialogButton != null) {
					dialog.attachDialogControl(dialogButton);
					// When several buttons are marked as default, setDefaultButton is called for
					// each of them in document order.
					if (dialogButton.getDefaultButton()) {
						dialog.setDefaultButton(dialogButton);
					}
				}
			} else if (null != menuTemplateManager
					&& elements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(doc,
						elements.get(i));
				if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
					loadDialogChildElement(context, templateSet.getParser(), templateSet.getElements(), dialog, pm);
				}
			}
		}
		DebugTimeCheckUtil.end("Loader.Dialog Child");
	}

	/**
	 * Loads a ListGroup's controls and attaches them to the group after all of them are built.
	 * Templates recurse and attach their controls at the end of their own call.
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
					// Fake column info needs all three: a ListContainer child, a group that syncs
					// columns, and fake column mode. Each List or RecentList child's data source
					// then sets the info from its item count and item width, and the last source
					// found decides.
					if (control instanceof ListContainer && listGroup.isSyncCol() && listGroup.isFakeColNumMode()) {
						DataSource dataSource = null;
						for (Element child : doc.getChildElements(elements.get(i))) {
							if (child.getNodeName().compareTo("List") == 0
									|| child.getNodeName().compareTo("RecentList") == 0) {
								dataSource = getDataSource(doc, child);
							}
							if (dataSource != null) {
								listGroup.setFakeColInfo(dataSource.count(), dataSource.getItemWidth());
							}
						}
					}
					children.add(control);
				}
			} else if (null != menuTemplateManager
					&& elements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
				MenuTemplateManager.TemplateSet templateSet = menuTemplateManager.getTemplateElements(doc,
						elements.get(i));
				if (templateSet != null && templateSet.getParser() != null && templateSet.getElements() != null) {
					loadListGroupChildElement(context, templateSet.getParser(), templateSet.getElements(),
							parentControl, popupManager);
				}
			}
		}
		for (int i = 0; i < children.size(); i++) {
			listGroup.attachControl(children.get(i));
		}
	}

	/**
	 * Builds deferred children of a top-level container by simple class name; an unknown class is
	 * only logged. Exceptions are logged with their message.
	 */
	public void loadContainerChildElement(Context context, DomParser doc, ArrayList<Element> elements,
			Container parentControl, PopupManager popupManager) {

		try {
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

			// Restrictions cover the whole container, not only the newly built children.
			checkRestrictContainer(parentControl);

		} catch (Exception e) {
			DebugLog.d("Frame", "Loader::loadContainerChild \uc2e4\ud328 : " + e.getMessage());
		}
	}

	/**
	 * Central dispatch. It chooses the loader by exact element name and returns what that loader
	 * builds, which is null for elements filtered out by loadConfig. Names not handled here go to
	 * the registered factories. Any other name, or any exception, yields null.
	 */
	public IControl loadControl(IView owner, Context context, DomParser doc, Element parent,
			Attribute.ContainerType containerType, PopupManager popupManager) {
		try {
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
				// A factory that accepts the name still needs loadConfig to pass. If it fails, the
				// loop moves on, and since every factory sees the same attributes the result is
				// null.
				IControlFactory factory = factorys.get(i);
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
		return null;
	}
	
	
	/**
	 * Raw-id entry for menu bars; a source attribute on a MenuBar element also leads here.
	 */
	public MenuBar loadMenuBar(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadMenuBar parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadMenuBar(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	/**
	 * Raw-id entry for popups.
	 */
	public Popup loadPopup(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadPopup parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadPopup(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	/**
	 * Fills a popup with its Grid, Linear, GroupBox and Tab children, built with the Popup
	 * container type. Templates are expanded recursively, and other elements are ignored.
	 */
	public void loadPopupChildElement(Context context, DomParser parser, ArrayList<Element> elements, Popup container, PopupManager popupManager) {
		if(container == null) { return; }
		
		DebugTimeCheckUtil.start("Loader.Popup Child");
		
		//구성 담당
		for(int i = 0; i < elements.size(); i++) {
			String tag = elements.get(i).getNodeName();
			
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
	
	/**
	 * Raw-id entry for status bars, also used by source redirects.
	 */
	public StatusBar loadStatusBar(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadStatusBar parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadStatusBar(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	/**
	 * Raw-id entry for tabs, also used by source redirects.
	 */
	public Tab loadTab(IView parent, Context context, int rawId, ContainerType containerType, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadTab parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadTab(parent, context, parser, parser.getRootElement(), containerType, popupManager);
	}
	
	/**
	 * Raw-id entry for tab items, also used by source redirects.
	 */
	public TabItem loadTabItem(IView parent, Context context, int rawId, ContainerType containerType, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadTabItem parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadTabItem(parent, context, parser, parser.getRootElement(), containerType, popupManager);
	}
	
	/**
	 * Loads a tab item's content: Grid, Linear, GroupBox, Tab, ListContainer and ListGroup
	 * children, built with the item's container type. A ListGroup receives the item through
	 * assignment. The others are added in one batch after the loop, so templated children, which
	 * the recursive call adds itself, come before them.
	 */
	@SuppressWarnings("unchecked")
	public void loadTabItemChildElement(Context context, DomParser parser, ArrayList<Element> elements, IControl control, PopupManager popupManager) {
		if(control == null) { return; }
		
		TabItem container = (TabItem)control;
		
		DebugTimeCheckUtil.start("Loader.TabItem Child");
		
		ArrayList<IControl> addRequest = new ArrayList<IControl>();
		
		//구성 담당
		for(int i = 0; i < elements.size(); i++) {
			String tag = elements.get(i).getNodeName();
			
			if( tag.compareTo("Grid") == 0 || 
				tag.compareTo("Linear") == 0 ||
				tag.compareTo("GroupBox") == 0 ||
				tag.compareTo("Tab") == 0 ||
				
				tag.compareTo("ListContainer") == 0 ||
				tag.compareTo("ListGroup") == 0) {
				
				IControl load = loadControl(control, context, parser, elements.get(i), container.getContainerType(), popupManager);
				if(load != null) {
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
	
	/**
	 * Raw-id entry for tool bars, also used by source redirects.
	 */
	public ToolBar loadToolBar(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadToolBar parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadToolBar(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	/**
	 * Raw-id entry for tool boxes, also used by source redirects.
	 */
	public ToolBox loadToolBox(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadToolBox parser 생성에 실패 했습니다.");
			return null;
		}
		
		return loadToolBox(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	/**
	 * Raw-id entry for workspaces, also used by source redirects.
	 */
	public Workspace loadWorkspace(IView parent, Context context, int rawId, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadWorkspace parser 생성에 실패 했습니다.");
			return null;
		}
	
		return loadWorkspace(parent, context, parser, parser.getRootElement(), popupManager);
	}
	
	/**
	 * Raw-id entry for workspace items; the given workspace is passed on to the item loader.
	 */
	public WorkspaceItem loadWorkspaceItem(IView parent, Context context, int rawId, Workspace workspace, PopupManager popupManager) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			DebugLog.d("Frame", "Loader::loadWorkspaceItem parser 생성에 실패 했습니다.");
			return null;
		}
	
		return loadWorkspaceItem(parent, context, parser, parser.getRootElement(), workspace, popupManager);
	}
	
	/**
	 * Raw-id entry for the command table; also the target of a source attribute on Commands.
	 */
	public Commands loadCommands(Context context, int rawId) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			return null;
		}
		
		return loadCommands(context, parser, parser.getRootElement());
	}
	
	/**
	 * Raw-id entry for the data-source table.
	 */
	public DataSources loadDataSources(Context context, int rawId) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			return null;
		}
	
		return loadDataSources(context, parser, parser.getRootElement());
	}
	
	/**
	 * Raw-id entry for an image map.
	 */
	public ImageMap loadImageMap(Context context, int rawId) {
		DomParser parser = createDomParser(context, rawId);
		if(parser == null) {			
			return null;
		}
	
		return loadImageMap(context, parser, parser.getRootElement());
	}
	
	/**
	 * Opens a raw resource. Ids of 0 or below are rejected and logged, and any exception from
	 * opening or parsing yields null.
	 */
	private DomParser createDomParser(Context context, int rawId) {
		try {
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
	 * Context menu root. The popup is built from the container attributes and filled by
	 * loadContextMenuChildElement.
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
	
	/**
	 * Drawer root. A source attribute redirects to another resource: if that load returns a
	 * drawer, it is used as is and this element's own children are ignored; if it returns null,
	 * this element is built normally.
	 */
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
		// The source value is an XML path that the string manager resolves to a raw resource id.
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
		
		DebugTimeCheckUtil.end("Loader.Drawer");
		
		return container;
	}
	
	/**
	 * Builds a Link from a Link element; a successful source redirect wins, as with drawers. In a
	 * workspace item or workspace navigation the link is a navigation link by default. Turning
	 * navigation off makes its content and properties use the Popup container type instead.
	 * Navigation links are forced to fill width, and so are their content controls.
	 */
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
		// A WorkspaceItem caller is treated as WorkspaceNavigate, so links placed directly in a
		// workspace item get navigation handling too.
		ContainerType finalContainerType = containerType == ContainerType.WorkspaceItem ? ContainerType.WorkspaceNavigate : containerType;
		if(finalContainerType == ContainerType.WorkspaceNavigate) {
			node = attribute.getNamedItem("navigationCaption");
			if(node != null) {
				navigationContent = node.getNodeValue();	
			} 
			
			needNavigation = true;
			node = attribute.getNamedItem("navigation");
			if(node != null) {
				needNavigation = AttributeConverter.parseBoolean(node.getNodeValue(), true);
			}
			
			// With navigation="false" inside a workspace, the link is built like a popup dropdown.
			if(needNavigation == false) {
				finalContainerType = ContainerType.Popup;
			}
		}
		
		//parent, container type, control type은 처리되지 않는다
		ControlDefaultProperty defaultProperty = parseControlAttribute(parent, context, attribute, finalContainerType, ControlType.DontCare);
		
		//navagation link 경우 너비 설정 보정
		if(needNavigation) {
			// Fill overrides any parsed width.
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
	
	/**
	 * Menu bar root. A successful source redirect wins; otherwise the bar is created with its
	 * title resolved by the string manager and then filled from its children.
	 */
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
	 * Popup root. There is no source redirect and no root-name check.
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
	
	/**
	 * Status bar root. A successful source redirect wins; otherwise the bar is built from this
	 * element.
	 */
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
	
	/**
	 * Tab root. A successful source redirect wins. The tab's container type is set to the caller's
	 * after creation, its children are built at once, and selectedIndex is applied last so that
	 * the tab items exist when it is applied.
	 */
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
		// Overrides whatever the factory stored, so the tab reports the caller's container type.
		container.setContainerType(containerType);
		
		//자식 구성
		loadTabChildElement(context, parser, parser.getChildElements(element), container, popupManager);		
		
		//child 정보로 담보되는 컨테이너 역할 선택된 인덱스 정보
		container.setSelectTabIndex(selectedIndex);
		
		DebugTimeCheckUtil.end("Loader.Tab");
		
		return container;
	}

    /**
     * Holder for the common control attributes that parseControlAttribute produces and
     * CommandItemFactory consumes. Sizes are already scaled and horizontal alignment already
     * mirrored for right-to-left languages. Some loaders adjust it before use: GroupBox alignment,
     * navigation link width, and header width and alignment.
     */
    public class ControlDefaultProperty {

        /**
         * parent is public. The private fields are also read and written directly by Loader, as in
         * loadLink and loadGroupBox, because an inner class's private members are visible to its
         * outer class.
         */
        public IView parent;

        private int id;
        /**
         * These starting values are replaced by the constructor, which assigns every field.
         */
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
     * TabItem root. A successful source redirect wins. scrolling defaults to true. Common
     * attributes are parsed with the TabItem control type, so vertical alignment defaults to Top.
     * Under Delay the content is stored; otherwise it is built now.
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

        // Deferred content is later built through loadControlChildElement, which routes the class
        // name TabItem to loadTabItemChildElement.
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
     * Tool bar root. A successful source redirect wins; otherwise the bar and its children are
     * built at once.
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
     * Tool box root. A successful source redirect wins; under Delay the children are stored,
     * otherwise they are built now.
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
     * Workspace root. A successful source redirect wins. fold defaults to false and selectedIndex
     * to -1. Items are created first, each storing its children under Delay. The item at
     * selectedIndex, if there is one, then builds its children at once, and finally the selection
     * is applied.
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
        int _selectedIndex = -1;
        if (selectedIndexNode != null) {
            _selectedIndex = AttributeConverter.parseSelectedIndex(selectedIndexNode.getNodeValue(), _selectedIndex);
        }

        ContainerDefaultProperty defaultProperty = parseContainerAttribute(parent, context, attributes);

        workspace = CommandItemFactory.getInstance().createWorkspace(context, FrameEngine.getInstance().getSkin(),
                defaultProperty, fold);

        ArrayList<Element> childElements = parser.getChildElements(parentElement);

        loadWorkspaceChildElement(context, parser, childElements, workspace, popupManager);

        // Only the selected item is built now; the others keep their stored children.
        if (this.createFlag == CreateFlag.Delay && null != workspace.getAt(_selectedIndex)) {
            workspace.getAt(_selectedIndex).createChildElements();
        }

        // Applied after the selected item's children exist.
        workspace.setSelectIndex(_selectedIndex);

        DebugTimeCheckUtil.end("Loader.Workspace");
        return workspace;
    }

    /**
     * WorkspaceItem root. A successful source redirect wins. Under Delay the children are stored,
     * otherwise they are built now.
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

        String title = null;
        // The item's title comes from its caption attribute.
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

        // Every item parses its common attributes with the Workspace container type, whatever
        // parent it was given.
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
     * Commands root. A successful source redirect wins. Otherwise each Command and each command in
     * a CommandGroup is added in document order, and a MenuTemplate contributes its own Command
     * and CommandGroup elements. Templates nested inside a template are not expanded.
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
            if (commandElements.get(i).getNodeName().compareTo("Command") == 0) {
                ret.add(loadCommand(context, parser, commandElements.get(i), null));
            } else if (commandElements.get(i).getNodeName().compareTo("CommandGroup") == 0) {
                ArrayList<Command> commandGroup = new ArrayList<Command>();
                loadCommandGroup(context, parser, commandElements.get(i), commandGroup);
                for (int j = 0; j < commandGroup.size(); j++) {
                    ret.add(commandGroup.get(j));
                }
            } else if (menuTemplateManager != null) {
                if (commandElements.get(i).getNodeName().compareTo("MenuTemplate") == 0) {
                    TemplateSet set = menuTemplateManager.getTemplateElements(parser, commandElements.get(i));
                    if (null != set) {
                        if (set.getParser() != null && set.getElements() != null) {
                            ArrayList<Element> templateElements = set.getElements();
                            for (int k = 0; k < templateElements.size(); k++) {
                                if (templateElements.get(k).getNodeName().compareTo("Command") == 0) {
                                    ret.add(loadCommand(context, set.getParser(), templateElements.get(k), null));
                                } else if (templateElements.get(k).getNodeName().compareTo("CommandGroup") == 0) {
                                    ArrayList<Command> templateGroup = new ArrayList<Command>();
                                    loadCommandGroup(context, set.getParser(), templateElements.get(k), templateGroup);
                                    for (int j = 0; j < templateGroup.size(); j++) {
                                        ret.add(templateGroup.get(j));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * DataSources root. Under Delay the children are stored for loadDataChildElement; otherwise
     * every source is built now.
     */
    private DataSources loadDataSources(Context context, DomParser parser, Element parentElement) {
        if (!parentElement.getNodeName().equals("DataSources")) {
            return null;
        }

        DebugTimeCheckUtil.start("Loader.DataSources");

        DataSources dataSources = CommandItemFactory.getInstance().createDataSources();

        ArrayList<Element> childElements = parser.getChildElements(parentElement);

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
     * Dialog root. There is no root-name check. useBottomLayout defaults to true, and the
     * container attributes are parsed with no parent.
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

        boolean useBottomLayout = true;
        Node useBottomLayoutNode = attributes.getNamedItem("useBottomLayout");
        if (useBottomLayoutNode != null) {
            useBottomLayout = AttributeConverter.parseBoolean(useBottomLayoutNode.getNodeValue(), useBottomLayout);
        }

        ContainerDefaultProperty defaultProperty = parseContainerAttribute(null/* parent */, context, attributes);

        Dialog dialog = CommandItemFactory.getInstance().createDialog(context, FrameEngine.getInstance().getSkin(),
                defaultProperty, title, useBottomLayout);

        ArrayList<Element> childElements = parser.getChildElements(parentElement);
        // Without a frame, the dialog's children receive a null popup manager.
        if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null) {
            loadDialogChildElement(context, parser, childElements, dialog, FrameEngine.getInstance().getFrame().getPopupManager());
        } else {
            loadDialogChildElement(context, parser, childElements, dialog, null/* popupManager */);
        }

        DebugTimeCheckUtil.end("Loader.Dialog");
        return dialog;
    }

    /**
     * ImageMap root. colNum defaults to 0. Each ImageMapRow child becomes a row indexed by its
     * position among all child elements and sized to the map's column count.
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
        for (int i = 0; i < imageRowElements.size(); i++) {
            if (imageRowElements.get(i).getNodeName().compareTo("ImageMapRow") == 0) {
                ret.add(loadImageRow(context, parser, imageRowElements.get(i), i, colNum));
            }
        }
        return ret;
    }
}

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

/**
 * Singleton that turns frame layout XML into controls, then hides or disables controls whose
 * commands the policy restricts.
 */
public class Loader {
   
   /**
    * 
    * Destroy Loader static instance
    */
   public static void destroyLoader(){
      // The next getInstance() call after this builds a fresh Loader, so nothing from the
      // destroyed one carries over.
      if(loader !=null){
         loader.destroy();
         loader=null;
      }
   }
   
   public enum CreateFlag{
      Immediately, Delay
   };
   
   /**
    * Holds the parts built for one frame. Any bar, drawer or workspace may stay null, and the
    * restriction pass skips null parts.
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
    * Delay is the default until something changes it.
    */
   private CreateFlag createFlag = CreateFlag.Delay;

   private ArrayList<IControlFactory> factorys = new ArrayList<IControlFactory>();

   private MenuTemplateManager menuTemplateManager = null;
   /**
    * Stays null until assigned. The restriction checks and the loadConfig check dereference it, so
    * it must be set before either runs.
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
   /**
    * Attributes are read with NamedNodeMap.getNamedItem, which matches names exactly and
    * case-sensitively, so these strings must match the XML spelling.
    */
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

   private static Loader loader = null;

   private Loader() {

   }

   /**
    * Created lazily on first use. The same instance is returned until destroyLoader() clears it.
    */
   public static Loader getInstance() {
      if (loader == null) {
         loader = new Loader();
      }
      return loader;
   }
   
   private void _checkRecursiveRestrictCommand(IControl control) {
      // Any result other than 0 or 1 leaves the control visible, enabled and bound to its command.
      int restrict_command = mPolicy.isRestrictCommandbyType(control.getCommand());

      // 0: hide the command, 1: gray it out
      if (restrict_command == 0) {
         control.setControlVisible(View.GONE);
         // The command is cleared along with hiding, so the control no longer refers to the
         // restricted command.
         control.setCommand(null);
      }
      else if (restrict_command == 1) {
         control.setControlEnabled(false);
      }
   }

   /**
    * Walks a control tree. Each child of a Panel is checked itself and then descended into.
    * Containers, composites, popups and links are not checked themselves; only their main panels
    * are walked. Any other control is a leaf and is checked directly. A null parent does nothing.
    */
   private void checkRecursiveRestrictCommand(IControl parent) {
      if (parent != null) {
         if (parent instanceof Panel) {
            ArrayList<IControl> arrChildControl = ((Panel) parent).getItems();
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
    * Applies the policy to every part of a loaded frame. Null parts are skipped by
    * checkRestrictContainer.
    */
   private void checkRestrictCommand(FrameLoadInfo frameLoadInfo) {
      checkRestrictContainer(frameLoadInfo.menuBar);
      checkRestrictContainer(frameLoadInfo.toolBar);
      checkRestrictContainer(frameLoadInfo.statusBar);
      checkRestrictContainer(frameLoadInfo.workspace);
      checkRestrictContainer(frameLoadInfo.drawer);
   }

   private void checkRestrictContainer(Container container) {
      if (container != null) {
         Panel mainPanel = container.getMainPanel();
         if (mainPanel != null) {
            // Menu bar items sit in a separate item panel rather than the main panel, so they are
            // walked here. A Button's link is walked too, so controls reached through a menu
            // button are restricted as well.
            if (mainPanel instanceof MenuBar.MenuBarPanel) {
               ArrayList<IControl> arrTempControl = ((MenuBar.MenuBarPanel) mainPanel).menuBar.getItemPanel()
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

            // This runs for every container, menu bars included, so a menu bar's main panel items
            // are walked in addition to its item panel.
            for (IControl control : mainPanel.getItems()) {
               checkRecursiveRestrictCommand(control);
            }
         }
      }
   }

   /**
    * Opens the file from the app's assets. Any failure, such as a missing asset or a parse error,
    * is logged and yields null, so callers must check for null before use.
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
    * Returns null when the dataSource attribute is missing or empty. Otherwise it returns the
    * manager's lookup result, and a found data source gets its command images applied before it is
    * returned.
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

   private IControl loadAnimationCtrl(IView parentView, Context context, DomParser domParser, Element loadElement,
         Attribute.ContainerType parentContainer, PopupManager popupManager) {
      NamedNodeMap attrMap = domParser.getAttribute(loadElement);
      // Attributes are parsed before the loadConfig check, so parsing runs even for controls that
      // end up not created.
      ControlDefaultProperty controlDefaultProperty = parseControlAttribute(parentView, context, attrMap,
            parentContainer, Attribute.ControlType.DontCare);
      
      // Returns null when loadConfig rules this control out, so callers must accept a null
      // control.
      if( isPermissionFromConfig(attrMap) == false )
         return null;

      return CommandItemFactory.getInstance().createAnimationCtrl(context,
            FrameEngine.getInstance().getSkin(), controlDefaultProperty);
   }
   
   /**
    * Decides from the loadConfig attribute whether this build may create the control. With no
    * loadConfig attribute, creation is always allowed.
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
      // Splits the value on "|". For example, "productEditor|uiPhone" gives ["productEditor",
      // "uiPhone"]. A value with no "|" becomes a single token.
      do {
         index = configString.indexOf("|");
         if (index > 0) {
            configArr.add(configString.substring(0, index));
            configString = configString.substring(index + 1);
         }
      } while (index > 0);
      configArr.add(configString);
      
      configStringArr = new String[configArr.size()];            
      configStringArr = configArr.toArray(configStringArr);
      
      // A null skin lets every UI token pass, so UI limits have no effect until a skin exists.
      ISkin skin = FrameEngine.getInstance().getSkin();
      int create = 0;
      boolean isEditorPassed = false;
      boolean isUiPassed = false;
      for(String config : configStringArr )
      {
         // Tokens fall into two groups: product tokens (productEditor, productSimpleEditor,
         // productViewer) and UI tokens (uiPhone, uiTablet). A token counts if it matches the
         // policy or skin, or if an earlier token of its own group already matched. A token that
         // belongs to neither group never counts.
         if( (config.equals("productEditor") && (mPolicy.isEditor() || isEditorPassed == true)) ||
               (config.equals("productSimpleEditor") && (mPolicy.isSimpleEditor() || isEditorPassed == true)) ||
               (config.equals("productViewer") && (mPolicy.isViewer() || isEditorPassed == true)) ||
               ((config.equals("uiPhone") && (skin == null || isUiPassed == true|| skin.isPhoneUI())))||
               ((config.equals("uiTablet") && (skin == null || isUiPassed == true || skin.isTouchUI() || skin.isToolBoxUI()))))
         {
            create++;
            
            if(config.equals("productEditor") || config.equals("productSimpleEditor") || config.equals("productViewer")) {
               // From here on, later product tokens pass regardless of policy, which gives OR
               // semantics within the group for tokens after the first match.
               isEditorPassed = true;
            }
            else if(config.equals("uiPhone") || config.equals("uiTablet")) {
               isUiPassed = true;
            }
         }
      }
      
      // Every token must have counted. For example, an editor build with a phone skin and
      // "productEditor|productViewer|uiPhone" scores 3 of 3 and is allowed. The same build with
      // "productViewer|uiPhone" scores 1 of 2 and is refused.
      return create == configStringArr.length ? true : false;
   }
}

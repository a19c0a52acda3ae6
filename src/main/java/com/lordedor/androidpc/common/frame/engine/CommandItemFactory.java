/*
 * Builds the controls, containers, panels and data objects that the frame loader asks for, and
 * wires each one into the shared FrameEngine. Each create method follows the same pattern:
 * construct the object, attach the engine's control and frame listeners, apply layout defaults,
 * resolve captions and images, attach an updater, and return the object. Any exception yields null
 * instead. createCommandControl looks up a Command and picks among the other create methods based
 * on the control kind the command names. Everything comes from FrameEngine.getInstance() at call
 * time, so the engine, its skin and its managers must be set up before any factory call.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Drawer;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlSkinType;
import com.lordedor.androidpc.common.control.data.Attribute.ExpandTarget;
import com.lordedor.androidpc.common.control.data.Attribute.ExpandType;
import com.lordedor.androidpc.common.control.data.Attribute.Unit;
import com.lordedor.androidpc.common.control.panel.ColDef;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.AnimationCtrl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPalette;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl.PickerItemInfo;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.FontEditCombo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.List.Style;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.Mnemonic;
import com.lordedor.androidpc.common.control.widget.Progress;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.RecentListItem;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.SymbolCtrl;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.control.widget.TableRowColCtrl;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.control.widget.UndoRedoCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.lordedor.androidpc.common.frame.data.DataSources;
import com.lordedor.androidpc.common.frame.data.ImageMap;
import com.lordedor.androidpc.common.frame.data.ImageRow;
import com.lordedor.androidpc.common.frame.loader.AttributeConverter;
import com.lordedor.androidpc.common.frame.loader.Loader.ContainerDefaultProperty;
import com.lordedor.androidpc.common.frame.loader.Loader.ControlDefaultProperty;

/**
 * Keeps no per-instance fields, so two calls with the same arguments differ only through the
 * engine state they read: skin, listeners, string manager, image manager and command manager.
 */
public class CommandItemFactory {
	/**
	 * Created eagerly when the class loads. destroyCommandItemFactory sets it to null, and
	 * getInstance builds a fresh instance on the next call.
	 */
	private static CommandItemFactory commandItemFactory = new CommandItemFactory();
	
	/**
	 * Private so that instances come only from the static field and getInstance.
	 */
	private CommandItemFactory() {
	}
	
	/**
	 * Calls destroy on the current instance and then drops it. The null check makes a second call
	 * a no-op, and a later getInstance recreates the factory.
	 */
	public static void destroyCommandItemFactory()
	{
		if ( commandItemFactory != null )
		{
			commandItemFactory.destroy();
			commandItemFactory = null;
		}
	}
	
	/**
	 * Recreates the factory lazily if destroyCommandItemFactory has cleared it, so callers never
	 * get null here.
	 */
	public static CommandItemFactory getInstance() {
		if ( commandItemFactory == null )
			commandItemFactory = new CommandItemFactory();
		
		return commandItemFactory;
	}

	/**
	 * Has an empty body because the factory owns no resources. Dropping the reference in
	 * destroyCommandItemFactory is all that teardown does.
	 */
	public void destroy() {
	}

	/**
	 * Delegates directly to the engine's command image manager. bSmall selects the small or large
	 * variant of the command's image for the given skin.
	 */
	public Bitmap getBitmap(Context context, String skinID, Command command, boolean bSmall)
	{
		return FrameEngine.getInstance().getCommandImageManager().getBitmap(context, skinID, command, bSmall);
	}
	
	/**
	 * Builds the control with the engine's skin rather than the skin argument. The listeners are
	 * attached before the layout defaults are applied. Any exception returns null without logging.
	 */
	public AnimationCtrl createAnimationCtrl(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty) {
		try
		{
			AnimationCtrl animationCtrl = new AnimationCtrl(context, FrameEngine.getInstance().getSkin());
			animationCtrl.setControlListener(FrameEngine.getInstance().getControlListener());
			animationCtrl.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			// default property
			setControlDefaultProperty(animationCtrl, controlDefaultProperty);
			return animationCtrl;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a command button in this order: layout defaults, command lookup, updater, caption,
	 * RTL caption, normal/selected/pressed images, optional data-source image, shortcut text, then
	 * the flags. Unlike most other create methods, it checks for a missing engine, command
	 * manager, update manager or string manager instead of letting a NullPointerException reach
	 * the catch.
	 */
	public Button createButton(Context		context, 
								ISkin		skin,
								ControlDefaultProperty controlDefaultProperty,
								String		skinID, 
								String		normalImageFileName, 
								String		selectedImageFileName,
								String		pressedImageFileName,
								boolean		needNoScaleBitmap,
								String		rtlSkinID,
								String		dataSourceName,
								int			itemIndex,
								Link link,
								String 		command,
								boolean		isToggle, 
								boolean		isChecked, 
								boolean		isVisibleBorder, 
								boolean		isVisibleCaption, 
								boolean		isVisibleArrow,
								boolean		isLongPress,
								boolean		isFixImageSizeSmall,
								ControlSkinType skinType,
								String command_updater,
								String param_updater)
	{
		// Returns null before the try block, so the caller sees null both for a missing engine and
		// for any later failure.
		if ( FrameEngine.getInstance() == null )
			return null;

		if ( FrameEngine.getInstance().getCommandManager() == null )
			return null;
		
		try
		{
			// The button is built with the engine's skin. The skin argument is only used further
			// down, to size a data-source bitmap.
			Button button = new Button(context, FrameEngine.getInstance().getSkin(), command);

			// default property
			setControlDefaultProperty(button, controlDefaultProperty);

			// A null command name or an unknown name gives a null commandItem. Caption, image and
			// RTL steps then use only the explicit arguments.
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);

			button.setControlListener(FrameEngine.getInstance().getControlListener());
			button.setFrameListener(FrameEngine.getInstance().getFrameListener());
			// Updater precedence is the same in every create method. A non-null param_updater wins
			// and is paired with command_updater, even if command_updater is null. Otherwise the
			// found Command supplies the updater. With neither, the button gets a null updater.
			IUpdater updater = null;
			if(FrameEngine.getInstance().getCommandManager().getUpdateManager() != null)
			{
				if(param_updater != null)
				{
					updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
				}
				else if(commandItem != null)
				{
					updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
				}
			}
			button.setUpdater(updater);
			button.setFixImageSizeSmall(isFixImageSizeSmall);
			button.setVisibleBorder(isVisibleBorder);
			button.setVisibleCaption(isVisibleCaption);
			
			// Caption precedence: a non-empty skinID comes first. If skinID is a string id, it is
			// resolved to a resource id. Otherwise it is used as literal text. For example, skinID
			// "OK" when isStringId("OK") is false becomes the literal caption "OK".
			if(skinID != null && skinID.length() > 0)
			{
				if(FrameEngine.getInstance().getStringManager() != null)
				{
					if(FrameEngine.getInstance().getStringManager().isStringId(skinID))
					{
						int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, skinID);
						// If a string id resolves to 0 or less, no caption is set at all. There is
						// no fallback to the raw text or to the command's caption.
						if(textId > 0)
						{
							button.setCaptionById(textId);
						}
					}
					else
					{
						button.setCaption(skinID);
					}
				}
				else
				{
					button.setCaption(skinID);
				}
			}
			else
			{
				// With no skinID, the command supplies the caption. Its numeric caption id is used
				// first, then its caption string, either as an id to resolve or as literal text if
				// non-empty.
				if(commandItem!=null)
				{
					if(commandItem.getCaptionId() > 0)
					{
						button.setCaptionById(commandItem.getCaptionId());
					}
					else
					{
						if(FrameEngine.getInstance().getStringManager() != null && FrameEngine.getInstance().getStringManager().isStringId(commandItem.getCaption()))
						{
							int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, commandItem.getCaption());
							if(textId > 0)
							{
								button.setCaptionById(textId);
							}
						}
						else
						{
							if(commandItem.getCaption() != null && commandItem.getCaption().length() > 0) 
								button.setCaption(commandItem.getCaption());
						}
					}
				}
			}
			// The RTL caption is applied only when rtlSkinID is a string id that resolves to a
			// positive resource id. Plain text in rtlSkinID is ignored.
			if ( rtlSkinID != null )
			{
				if ( FrameEngine.getInstance().getStringManager() != null && FrameEngine.getInstance().getStringManager().isStringId(rtlSkinID) ) {
					int nRtlCaptionId = FrameEngine.getInstance().getStringManager().getIdByString(context, rtlSkinID);
					if ( nRtlCaptionId > 0 )
						button.setRtlCaptionId(nRtlCaptionId);
				}
			}
			
			// Decides whether the images below are looked up as small or large, based on the
			// container the button sits in (see smallImageContainer).
			boolean isContainerSmallType = smallImageContainer(controlDefaultProperty.getContainerType());
			button.setImageMaskColor(needNoScaleBitmap);
			
			// getBitmapId returns -1 when there is no image, and the button keeps its default.
			// Only the normal image lookup passes the Command, so the image manager can use it
			// when normalImageFileName yields nothing.
			int bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, normalImageFileName, commandItem, isContainerSmallType);
			if(bitmapID != -1)
				button.setBitmapById(bitmapID);

			// Selected and pressed images come only from their file names. The Command is not
			// consulted for them.
			bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, selectedImageFileName, null, isContainerSmallType);
			if(bitmapID != -1)
				button.setSelectedBitmapById(bitmapID);
			
			bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, pressedImageFileName, null, isContainerSmallType);
			if(bitmapID != -1)
				button.setPressedBitmapById(bitmapID);
			// The data-source image is used only when both a non-empty source name and an index
			// other than -1 are given. An unknown source name is silently skipped.
			if ( dataSourceName != null && !dataSourceName.isEmpty() && itemIndex != -1 ) {
				DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find(dataSourceName);
				if ( dataSource != null) {
					// Loads the source's images at the right size before the item's bitmap is read
					// on the next line. Without this step the item may not have a bitmap to scale
					// yet.
					FrameEngine.getInstance().getCommandImageManager().reflectDataSourceImage(dataSource, smallImageContainer(controlDefaultProperty.getContainerType()));
					// Scales the item's bitmap to a square of the skin's list-combo item size,
					// then bypasses the button's own scaling. An out-of-range itemIndex throws
					// here, and the method returns null.
					button.setBitmapWithoutScaling(Bitmap.createScaledBitmap(dataSource.get(itemIndex).getBitmap(),
							skin.getListComboItemSize(), skin.getListComboItemSize(), true));
				}
			}
			
			// 단축키
			if ( command != null ) {
				// Shows the visible shortcut string registered for this command name, if one
				// exists.
				String strShortCut = FrameEngine.getInstance().getShortCutManager().findVisibleShortCutStringByCommandName(command);
				if ( strShortCut != null )
					button.setShortCut(strShortCut);
			}
			
			button.setLink(link);
			button.setCommand(command);
			button.setToggle(isToggle);
			button.setChecked(isChecked);
			button.setLongPress(isLongPress);
			// Buttons never take keyboard or touch focus, so tapping them does not move focus away
			// from the current editor view. Every control-building method here does the same.
			button.setFocusable(false);
			button.setFocusableInTouchMode(false);
			button.setControlSkinType(skinType);
			// Only raises the flag, never clears it. A true value from the layout defaults stays
			// true, and otherwise the command's own setting is copied. In effect, the two sources
			// are ORed.
			if(commandItem != null && button.getNeedReloadRtlImage() == false)
			{
				button.setNeedReloadRtlImage(commandItem.getNeedReloadRtlImage());
			}			
			
			return button;
		}
		catch (Exception e)
		{
			// Any failure after the guards yields null. Callers such as createCommandControl pass
			// that null straight through.
			return null;
		}
	}

	/**
	 * Builds a check box with the same caption and updater rules as createButton. isChecked is an
	 * int passed unchanged to setControlChecked, and createCommandControl passes 2. There are no
	 * null checks on the update manager or string manager, so a missing manager throws and the
	 * method returns null.
	 */
	public Check createCheck(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String skinID, String command, int isChecked, String command_updater, String param_updater) {
		try
		{
			Check check = new Check(context, FrameEngine.getInstance().getSkin());

			// default property
			setControlDefaultProperty(check, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);

			check.setControlListener(FrameEngine.getInstance().getControlListener());
			check.setFrameListener(FrameEngine.getInstance().getFrameListener());
			IUpdater updater = null;
			// Without the update-manager guard that createButton has, a null update manager makes
			// this line throw whenever an updater is requested.
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			check.setUpdater(updater);
			
			// Same caption precedence as createButton: explicit skinID first, then the command's
			// caption id, then its caption string.
			if(skinID != null && skinID.length() > 0)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(skinID))
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, skinID);
					if(textId > 0)
					{
						check.setCaptionById(textId);
					}
				}
				else
				{
					check.setCaption(skinID);
				}
			}
			else
			{
				if(commandItem!=null)
				{
					if(commandItem.getCaptionId() > 0)
					{
						check.setCaptionById(commandItem.getCaptionId());
					}
					else
					{
						if(FrameEngine.getInstance().getStringManager().isStringId(commandItem.getCaption()))
						{
							int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, commandItem.getCaption());
							if(textId > 0)
							{
								check.setCaptionById(textId);
							}
						}
						else
						{
							if(commandItem.getCaption() != null && commandItem.getCaption().length() > 0) 
								check.setCaption(commandItem.getCaption());
						}
					}
				}
			}
			// The command is stored after the caption is resolved. Lookup and updater creation
			// above used the command name directly.
			check.setCommand(command);
			check.setControlChecked(isChecked);
			check.setFocusable(false);
			check.setFocusableInTouchMode(false);
			
			return check;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a grid column definition. Width and height are stored exactly as given, without the
	 * dp-to-pixel conversion that setControlDefaultProperty applies to other controls.
	 */
	public ColDef createColDef(Context context, ISkin iSkin, int rowNumber, int width, int height) {
		try
		{
			ColDef colDef = new ColDef(context, FrameEngine.getInstance().getSkin());
			colDef.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			colDef.setWidth(width);
			colDef.setHeight(height);
			return colDef;
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory::createColDef 예외발생 : " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Builds a color button with its own ColorPalette, created from the context and passed to the
	 * constructor. Unlike most methods, the button is built with the skin argument rather than the
	 * engine's skin. The image comes from skinNumberID, with the Command as fallback input to the
	 * image lookup.
	 */
	public ColorButton createColorButton(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,
			String strSkinID, String skinNumberID, Link link, ControlSkinType skinType,
			String command, boolean isVisibleBorder, boolean isVisibleCaption, 
			String command_updater,	String param_updater)
	{
		try
		{
			ColorPalette colorPalette = new ColorPalette(context, 1);
			ColorButton colorButton = new ColorButton(context, skin, command, colorPalette);
			
			colorButton.setControlListener(FrameEngine.getInstance().getControlListener());

			colorButton.setFrameListener(FrameEngine.getInstance().getFrameListener());
			// Layout defaults are applied after both listeners are attached, which is the reverse
			// of createButton. The defaults don't touch listeners, so the order doesn't change the
			// result.
			setControlDefaultProperty(colorButton, controlDefaultProperty);

			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			colorButton.setUpdater(updater);
						
			// Same caption precedence as createButton, but without a guard for a missing string
			// manager.
			if(strSkinID != null && strSkinID.length() > 0)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strSkinID))
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strSkinID);
					if(textId > 0)
					{
						colorButton.setCaptionById(textId);
					}
				}
				else
				{
					colorButton.setCaption(strSkinID);
				}
			}
			else
			{
				if(commandItem!=null)
				{
					if(commandItem.getCaptionId() > 0)
					{
						colorButton.setCaptionById(commandItem.getCaptionId());
					}
					else
					{
						if(FrameEngine.getInstance().getStringManager().isStringId(commandItem.getCaption()))
						{
							int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, commandItem.getCaption());
							if(textId > 0)
							{
								colorButton.setCaptionById(textId);
							}
						}
						else
						{
							if(commandItem.getCaption() != null && commandItem.getCaption().length() > 0) 
								colorButton.setCaption(commandItem.getCaption());
						}
					}
				}
			}
			// The container type comes from the layout defaults, so a color button inside a
			// toolbar or menu gets the small image variant.
			boolean isContainerSmallType = smallImageContainer(controlDefaultProperty.getContainerType());
			
			int bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, skinNumberID, commandItem, isContainerSmallType);
			if(bitmapID != -1)
				colorButton.setBitmapById(bitmapID);
			colorButton.setVisibleBorder(isVisibleBorder);
			colorButton.setVisibleCaption(isVisibleCaption);
			colorButton.setLink(link);
			colorButton.setCommand(command);
			colorButton.setFocusable(false);
			colorButton.setFocusableInTouchMode(false);
			colorButton.setControlSkinType(skinType);
			// Copies the command's RTL-image flag only if the defaults left it false, so true from
			// either source wins.
			if(commandItem != null && colorButton.getNeedReloadRtlImage() == false)
			{
				colorButton.setNeedReloadRtlImage(commandItem.getNeedReloadRtlImage());
			}		
			return colorButton;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds the inline color picker control. Unlike createColorPickerPalette, it uses the
	 * constructor without an explicit palette and also sets auto-scroll. createCommandControl
	 * passes -1 for both palette dimensions.
	 */
	public ColorPickerCtrl createColorPickerCtrl(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,
			String command, boolean isAutoScroll, int paletteColumn, int paletteRow,
			String command_updater,	String param_updater)
	{
		try
		{
			ColorPickerCtrl colorPickerCtrl = new ColorPickerCtrl(context, FrameEngine.getInstance().getSkin());

			colorPickerCtrl.setControlListener(FrameEngine.getInstance().getControlListener());

			colorPickerCtrl.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(colorPickerCtrl, controlDefaultProperty);

			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			
			colorPickerCtrl.setUpdater(updater);
			colorPickerCtrl.setCommand(command);
			colorPickerCtrl.setFocusable(false);
			colorPickerCtrl.setFocusableInTouchMode(false);
			// The palette column and row counts are passed through unchanged. The control decides
			// what -1 means.
			colorPickerCtrl.setAutoScroll(isAutoScroll);
			colorPickerCtrl.setPaletteColumn(paletteColumn);
			colorPickerCtrl.setPaletteRow(paletteRow);
			
			return colorPickerCtrl;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Creates one custom entry for an existing color picker through the picker's own
	 * createPickerCustomInfo. The entry is filled with id, command, caption and two images, then
	 * returned to the caller.
	 */
	public PickerItemInfo createColorPickerCustomInfo(Context context, ColorPickerCtrl colorPickerCtrl, 
			int id, String command, String strCaptionID, 
			String skinNumberID, String selectedNomberID, boolean isExpandCommon)
	{
		try
		{
			PickerItemInfo pickerItemInfo = colorPickerCtrl.createPickerCustomInfo();
			pickerItemInfo.setId(id);
			pickerItemInfo.setCommand(command);
			pickerItemInfo.setExpandCommon(isExpandCommon);

			// If the caption is a string id, only a positive resolved id is applied. Otherwise a
			// non-empty caption is used as literal text. A string id that fails to resolve leaves
			// the entry without a caption.
			if(FrameEngine.getInstance().getStringManager().isStringId(strCaptionID))
			{
				int nTextId = FrameEngine.getInstance().getStringManager().getIdByString(context, strCaptionID);
				if(nTextId > 0)
					pickerItemInfo.setCaptionById(nTextId);
			}
			else
			{
				if(strCaptionID != null && strCaptionID.length() > 0) 
					pickerItemInfo.setCaption(strCaptionID);
			}
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			
			// bitmapID
			int bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, skinNumberID, commandItem, true);
			if(bitmapID != -1) 
				pickerItemInfo.setBitmapById(bitmapID);
			
			// SelectedBitmapID
			int selectedBitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, selectedNomberID, commandItem, true);
			if(selectedBitmapID != -1) 
				pickerItemInfo.setSelectedBitmapById(selectedBitmapID);
			
			return pickerItemInfo;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a color picker around a ColorPalette created from the context and given to the
	 * constructor. Auto-scroll is not set here, and there is no caption handling.
	 */
	public ColorPickerCtrl createColorPickerPalette(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,
			String command, int paletteColumn, int paletteRow,
			String command_updater,	String param_updater)
	{
		try
		{
			ColorPalette colorPalette = new ColorPalette(context, 2);
			ColorPickerCtrl colorPickerCtrl = new ColorPickerCtrl(context, FrameEngine.getInstance().getSkin(), colorPalette);

			colorPickerCtrl.setControlListener(FrameEngine.getInstance().getControlListener());

			colorPickerCtrl.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(colorPickerCtrl, controlDefaultProperty);

			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			colorPickerCtrl.setUpdater(updater);
			
			colorPickerCtrl.setCommand(command);
			colorPickerCtrl.setFocusable(false);
			colorPickerCtrl.setFocusableInTouchMode(false);

			colorPickerCtrl.setPaletteColumn(paletteColumn);
			colorPickerCtrl.setPaletteRow(paletteRow);

			return colorPickerCtrl;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a drop-down combo bound to the given popup manager. The caption comes only from the
	 * Command, because there is no explicit caption argument. width and height are accepted but
	 * not applied here. Size comes from the layout defaults.
	 */
	public Combo createCombo(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,
			String command, int selectedIndex, int width, int height, PopupManager popupManager, 
			boolean bNavigate, String strNavigateCaptionID,
			String command_updater, String param_updater)
	{
		try
		{
			Combo combo = new Combo(context, FrameEngine.getInstance().getSkin(), popupManager);

			combo.setControlListener(FrameEngine.getInstance().getControlListener());

			combo.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(combo, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			combo.setUpdater(updater);
			
			// The command name and initial selection are set before the caption. selectedIndex -1
			// is passed through unchanged, and createCommandControl uses -1.
			combo.setCommand(command);
			combo.setSelectedIndex(selectedIndex);
			
			if(commandItem != null)
			{
				if(commandItem.getCaptionId() > 0)
				{
					combo.setCaptionById(commandItem.getCaptionId());
				}
				else
				{
					if(FrameEngine.getInstance().getStringManager().isStringId(commandItem.getCaption()))
					{
						int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, commandItem.getCaption());
						if(textId > 0)
						{
							combo.setCaptionById(textId);
						}
					}
					else
					{
						if(commandItem.getCaption() != null && commandItem.getCaption().length() > 0) 
							combo.setCaption(commandItem.getCaption());
					}
				}
			}
			
			combo.setFocusable(false);
			combo.setFocusableInTouchMode(false);
			
			// The navigation flag is set whether or not a navigation caption follows.
			combo.setNavigation(bNavigate);
			if(strNavigateCaptionID != null && strNavigateCaptionID.length() > 0)
			{
				if(FrameEngine.getInstance().getStringManager() != null)
				{
					if(FrameEngine.getInstance().getStringManager().isStringId(strNavigateCaptionID))
					{
						int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strNavigateCaptionID);
						if(textId > 0)
						{
							combo.setNavigationCaptionById(textId);
						}
					}
				}
				
				// Falls back to the raw text whenever no positive id was set. For example, "Back"
				// that is not a string id, or a string id that resolves to 0, becomes the literal
				// navigation caption. A missing string manager leads to the same result.
				if(combo.getNavigationCaptionById() <= 0)
				{
					combo.setNavigationCaption(strNavigateCaptionID);
				}				
			}
			
			return combo;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Wraps the Command constructor. A construction failure is logged and turned into null rather
	 * than propagated to the loader.
	 */
	public Command createCommand(String name, String caption, String control, String imageFileName, String shortCut, 
			String section, String description, String category, boolean isDefaultPermission, boolean needReloadRtlImage)
	{
		try
		{
			return new Command(name, caption, control, imageFileName, shortCut, section, description, category, isDefaultPermission, needReloadRtlImage);
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory Exception : " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Builds whatever control a command declares. A null or unknown command name gives a default
	 * Button. A known command picks a create method by exact, case-sensitive match on its control
	 * string, and each kind gets the fixed default arguments seen below. Arguments that the chosen
	 * kind doesn't accept, such as image names for a Slider, are ignored.
	 */
	public IControl createCommandControl(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,
			String command, String strSkinID, String normalImageFileName, String selectedImageFileName, String pressedimageFileName,
			boolean needNoScaleBitmap, String rtlSkinID, String dataSourceName, int itemIndex, 
			String className, Link link, boolean isVisibleCaption, ControlSkinType skinType, PopupManager popupManager,
			String command_updater, String param_updater)
	{
		try
		{
			// With no command there is nothing to look up, so a plain button is built: not toggle,
			// not checked, border visible, arrow visible, no long press, image size not fixed
			// small.
			if(command == null) {
				return createButton(context, skin, controlDefaultProperty, strSkinID, normalImageFileName, selectedImageFileName, 
						pressedimageFileName, needNoScaleBitmap, rtlSkinID, dataSourceName, itemIndex, link, command, 
						false, false, true, isVisibleCaption, true, false, false, skinType, 
						command_updater, param_updater);
			}

			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			// An unregistered command name still yields a usable button with the same defaults,
			// instead of null.
			if(commandItem == null) {
				return createButton(context, skin, controlDefaultProperty, strSkinID, normalImageFileName, selectedImageFileName, 
						pressedimageFileName, needNoScaleBitmap, rtlSkinID, dataSourceName, itemIndex, link, command,
						false, false, true, isVisibleCaption, true, false, false, skinType, 
						command_updater, param_updater);
			}
	
			String strControl = commandItem.getControl();
			// A command that names no control kind is treated as "Button".
			if(strControl == null) strControl = "Button";
			
			// compareTo(...) == 0 is an exact string match, so "button" or "Button " would fall
			// through to the final else and return null.
			if(strControl.compareTo("Button") == 0) 
				return createButton(context, skin, controlDefaultProperty, strSkinID, 
						normalImageFileName, selectedImageFileName, pressedimageFileName, needNoScaleBitmap, rtlSkinID, dataSourceName, itemIndex, link,
						command, false, false, true, isVisibleCaption, true, false, false, skinType, 
						command_updater, param_updater);
			else if(strControl.compareTo("Check") == 0)
				return createCheck(context, skin, controlDefaultProperty, strSkinID, command, 2, command_updater, param_updater);
			else if(strControl.compareTo("Combo") == 0)
				return createCombo(context, skin, controlDefaultProperty, command, 
						-1, AttributeConverter.WIDTH_DEFAULT, AttributeConverter.HEIGHT_DEFAULT, popupManager, false, null, 
						command_updater, param_updater);
			else if(strControl.compareTo("FontListCombo") == 0)
				return createFontListCombo(context, skin, controlDefaultProperty, command, 
						AttributeConverter.WIDTH_DEFAULT, AttributeConverter.HEIGHT_DEFAULT, popupManager, null, false, 
						command_updater, param_updater);
			else if(strControl.compareTo("EditCombo") == 0)
				return createEditCombo(context, skin, controlDefaultProperty, command, 
						-1, AttributeConverter.WIDTH_DEFAULT, AttributeConverter.HEIGHT_DEFAULT, popupManager, 
						command_updater, param_updater);
			else if(strControl.compareTo("FontEditCombo") == 0)
				return createFontEditCombo(context, skin, controlDefaultProperty, command, 
						-1, AttributeConverter.WIDTH_DEFAULT, AttributeConverter.HEIGHT_DEFAULT, popupManager, 
						command_updater, param_updater);
			else if(strControl.compareTo("Label") == 0)
				return createLabel(context, skin, controlDefaultProperty, strSkinID, normalImageFileName, false, true,
						command_updater, param_updater);
			else if(strControl.compareTo("List") == 0)
				return createList(context, skin, controlDefaultProperty, command, -1, 1, -1, 
						null, Style.ButtonText, true, 9999, false, false, true, 
						command_updater, param_updater);
			else if(strControl.compareTo("RecentList") == 0)
				return createRecentList(context, skin, controlDefaultProperty, command, 1, 
						Style.ButtonText, true, 
						command_updater, param_updater,
						10, false);
			else if(strControl.compareTo("ListContainer") == 0)
				return createListContainer(context, skin, controlDefaultProperty, strSkinID, null, true, false, false, 
						command_updater, param_updater);
			else if(strControl.compareTo("Progress") == 0)
				return createProgress(context, skin, controlDefaultProperty, 0, 100, 0, 
						command_updater, param_updater);
			else if(strControl.compareTo("Radio") == 0)
				return createRadio(context, skin, controlDefaultProperty, strSkinID, command, false, 
						command_updater, param_updater);
			else if(strControl.compareTo("Separator") == 0)
				return createSeparator(context, skin, controlDefaultProperty, true, true, null,
						command_updater, param_updater);
			else if(strControl.compareTo("Slider") == 0)
				return createSlider(context, skin, controlDefaultProperty, null, command, 0, 100, 0, null, 
						command_updater, param_updater);
			else if(strControl.compareTo("Spin") == 0)
				return createSpin(context, skin, controlDefaultProperty, command, -1, -1, 0, 1, 1, AttributeConverter.UNIT_DEFAULT, null, 
						command_updater, param_updater);
			else if(strControl.compareTo("TableRowColCtrl") == 0)
				return createTableRowColCtrl(context, skin, controlDefaultProperty, 10, 10, command, 
						command_updater, param_updater);
			else if(strControl.compareTo("ColorButton") == 0)
				return createColorButton(context, skin, controlDefaultProperty, strSkinID, normalImageFileName, link, skinType, 
						command, true, isVisibleCaption, 
						command_updater, param_updater);
			else if(strControl.compareTo("ColorPickerCtrl") == 0)
				return createColorPickerCtrl(context, skin, controlDefaultProperty, command, true, -1, -1, 
						command_updater, param_updater);
			else if(strControl.compareTo("Edit") == 0)
				return createEdit(context, skin, controlDefaultProperty, null, null, false, false, true, true, false, 
						command_updater, param_updater);
			else if(strControl.compareTo("ListCombo") == 0)
				return createListCombo(context, skin, controlDefaultProperty, popupManager, command, link, 
						normalImageFileName, false, false, 5, 1, false, -1, null, 
						Style.ButtonText, null, false, false, 
						command_updater, param_updater);
			else if(strControl.compareTo("UndoRedoCtrl") == 0)
				return createUndoRedoCtrl(context, skin, controlDefaultProperty, command, -1, 1, Style.ButtonText, 
						command_updater, param_updater);
			else if(strControl.compareTo("AnimationCtrl") == 0)
				return createAnimationCtrl(context, skin, controlDefaultProperty);
			else
				DebugLog.d("Frame", "CommandItemFactory::createCommandControl 생성할수 없는 Control입니다. : " + strControl);
			
			return null;
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory::createCommandControl 예외발생 : " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Wraps the Commands constructor, turning any failure into a logged null.
	 */
	public Commands createCommands()
	{
		try
		{
			return new Commands();
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory Exception : " + e.getMessage());
			return null;
		}
	}

	/**
	 * Builds a data item for a data source. It sets a caption from the string manager's getCaption
	 * first, then may override it with a resolved id or a non-empty literal skinID. The skinNumber
	 * string is stored as the image reference without resolving it here.
	 */
	public Data createData(Context context, String skinID, String skinNumber)
	{
		try
		{
			Data data = new Data(context);
			data.setFrameListener(FrameEngine.getInstance().getFrameListener());

			// This runs before the null check below, so getCaption receives skinID even when it is
			// null.
			data.setCaption(FrameEngine.getInstance().getStringManager().getCaption(context, skinID, null));
			
			// skinID
			if(skinID != null)
			{
				// A resolved positive id replaces the caption set above. A string id that fails to
				// resolve keeps the getCaption result.
				if(FrameEngine.getInstance().getStringManager().isStringId(skinID)) 
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, skinID);
					if(textId > 0)
					{
						data.setCaptionById(textId);
					}
				}
				else
				{
					if(skinID.length() > 0) data.setCaption(skinID);
				}
			}
			data.setImage(skinNumber);
			
			return data;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a named data source from a folder and item width/height. Only the frame listener is
	 * attached. Its images are loaded later, through reflectDataSourceImage, when a control binds
	 * it.
	 */
	public DataSource createDataSource(String name, String folder, int width, int height)
	{
		try
		{
			DataSource dataSource = new DataSource(name, folder, width, height);
			dataSource.setFrameListener(FrameEngine.getInstance().getFrameListener());
			return dataSource;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Wraps the DataSources constructor. Any failure becomes null.
	 */
	public DataSources createDataSources()
	{
		try
		{
			return new DataSources();
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a dialog owned by the engine's frame. It uses setViewDefaultProperty, which applies
	 * only parent, view id and mnemonics, with no size or alignment. The title follows the usual
	 * id-or-literal rule.
	 */
	public Dialog createDialog(Context context, ISkin skin, ContainerDefaultProperty containerDefaultProperty, String title, boolean isUseBottomButton)
	{
		try
		{
			// The engine's frame must already exist, because it is passed to the dialog. Otherwise
			// construction depends on how Dialog handles a null frame.
			Dialog dialog = new Dialog(context, FrameEngine.getInstance().getSkin(), FrameEngine.getInstance().getFrame());

			dialog.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setViewDefaultProperty(dialog, containerDefaultProperty);
			
			if(title != null) 
			{
				// A title string id that resolves to 0 or less leaves the dialog untitled. A
				// non-id title is used literally only when non-empty.
				if(FrameEngine.getInstance().getStringManager().isStringId(title)) 
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, title);
					if(textId > 0)
					{
						dialog.setTitleById(textId);
					}
				}
				else
				{
					if(title.length() > 0) dialog.setTitle(title);
				}
			}
			
			// Controls whether the dialog lays out its bottom button area.
			dialog.setUseBottomLayout(isUseBottomButton);
			
			return dialog;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a button for a dialog's button row. The container-type check runs before the try
	 * block, so a null controlDefaultProperty throws to the caller instead of returning null.
	 */
	public DialogButton createDialogButton(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String skinID, 
			String skinNumberID, Link link, String command, boolean isToggle, boolean isChecked, boolean isDefaultButton, 
			String command_updater, String param_updater) {

		// Rejects any container type other than DialogButton by logging and returning null, so a
		// dialog button placed in the wrong container is never built.
		if ( !(controlDefaultProperty.getContainerType() == ContainerType.DialogButton) ) {
			DebugLog.d("Frame", "CommandItemFactory::createDialogButton DialogButton은 ContainerType이 DialogButton 여야만 한다.");
			return null;
		}
		
		try
		{
			DialogButton dialogButton = new DialogButton(context, FrameEngine.getInstance().getSkin(), command);
			
			dialogButton.setControlListener(FrameEngine.getInstance().getControlListener());
			dialogButton.setFrameListener(FrameEngine.getInstance().getFrameListener());

			setControlDefaultProperty(dialogButton, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			dialogButton.setUpdater(updater);
			
			// Same caption precedence as createButton: explicit skinID, then the command's caption
			// id, then its caption string.
			if(skinID != null && skinID.length() > 0)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(skinID)) 
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, skinID);
					if(textId > 0)
					{
						dialogButton.setCaptionById(textId);
					}
				}
				else
				{
					dialogButton.setCaption(skinID);
				}
			}
			else
			{
				if(commandItem != null)
				{
					if(commandItem.getCaptionId() > 0)
					{
						dialogButton.setCaptionById(commandItem.getCaptionId());
					}
					else
					{
						if(FrameEngine.getInstance().getStringManager().isStringId(commandItem.getCaption()))
						{
							int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, commandItem.getCaption());
							if(textId > 0)
							{
								dialogButton.setCaptionById(textId);
							}
						}
						else
						{
							if(commandItem.getCaption() != null && commandItem.getCaption().length() > 0) 
								dialogButton.setCaption(commandItem.getCaption());
						}
					}
				}
			}
			
			boolean isContainerSmallType = smallImageContainer(controlDefaultProperty.getContainerType());
			int bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(
					context, skinNumberID, commandItem, isContainerSmallType);
			if(bitmapID != -1)
				dialogButton.setBitmapById(bitmapID);
			
			dialogButton.setLink(link);
			dialogButton.setCommand(command);
			dialogButton.setToggle(isToggle);
			dialogButton.setChecked(isChecked);
			dialogButton.setDefaultButton(isDefaultButton);
			// Runs after caption, image and default-button flag are applied, so whatever sizing it
			// does sees the final content.
			dialogButton.resizeDialogButton();
			dialogButton.setFocusable(false);
			dialogButton.setFocusableInTouchMode(false);
			
			// Keeps a true RTL-image flag from the defaults and otherwise copies the command's
			// flag.
			if(commandItem != null && dialogButton.getNeedReloadRtlImage() == false)
			{
				dialogButton.setNeedReloadRtlImage(commandItem.getNeedReloadRtlImage());
			}
			return dialogButton;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a drawer container. Only parent, view id and mnemonics are applied through
	 * setContainerDefaultProperty. No frame listener is attached here.
	 */
	public Drawer createDrawer(Context context, ISkin skin, ContainerDefaultProperty containerDefaultProperty)
	{
		try
		{
			Drawer drawer = new Drawer(context, FrameEngine.getInstance().getSkin());
			
			setContainerDefaultProperty(drawer, containerDefaultProperty);
			
			return drawer;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a text field. strSkinID becomes the initial text and strHintID the hint, each either
	 * a resolved string id or literal text. The updater comes only from the explicit pair, never
	 * from a command.
	 */
	public Edit createEdit(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String strSkinID, String strHintID, 
			boolean isPassword, boolean isMultiLine, boolean isEditable, boolean isVisibleBorder, boolean disableVoiceText,
			String command_updater, String param_updater)
	{
		try
		{
			Edit edit = new Edit(context, FrameEngine.getInstance().getSkin());
			edit.setControlListener(FrameEngine.getInstance().getControlListener());

			edit.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(edit, controlDefaultProperty);
			
			// A null strSkinID leaves the field empty. A string id that resolves to 0 or less also
			// leaves it empty.
			if(strSkinID != null)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strSkinID)) 
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strSkinID);
					if(textId > 0)
					{
						edit.setEditTextById(textId);
					}
				}
				else
				{
					if(strSkinID.length() > 0) edit.setEditText(strSkinID);
				}
			}
			
			if(strHintID != null)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strHintID)) 
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strHintID);
					if(textId > 0)
					{
						edit.setEditHintById(textId);
					}
				}
				else
				{
					if(strHintID.length() > 0) edit.setEditHint(strHintID);
				}
			}

			// Password, multiline, editable and border flags are applied after the text, so the
			// control receives its content before these modes are set.
			edit.setPassword(isPassword);
			edit.setMultiline(isMultiLine);
			edit.setEditable(isEditable);
			edit.setVisibleBorder(isVisibleBorder);
			edit.disableVoiceText(disableVoiceText);
			
			// Without param_updater the edit gets a null updater. There is no command-based
			// fallback because this method takes no command.
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			edit.setUpdater(updater);
			
			return edit;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds an editable combo. The caption comes only from the Command, as in createCombo. width
	 * and height are accepted but not applied here.
	 */
	public EditCombo createEditCombo(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,
			String command, int selectedIndex, int width, int height, PopupManager popupManager, 
			String command_updater, String param_updater)
	{
		try
		{
			EditCombo editCombo = new EditCombo(context, FrameEngine.getInstance().getSkin(), popupManager);

			editCombo.setControlListener(FrameEngine.getInstance().getControlListener());

			editCombo.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(editCombo, controlDefaultProperty);
			// Called right after the layout defaults so that the combo's own sizing starts from
			// the width and height that setControlDefaultProperty just set.
			editCombo.initEditComboSize();
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			editCombo.setUpdater(updater);
			
			editCombo.setCommand(command);
			editCombo.setSelectedIndex(selectedIndex);
			
			if(commandItem != null)
			{
				if(commandItem.getCaptionId() > 0)
				{
					editCombo.setCaptionById(commandItem.getCaptionId());
				}
				else
				{
					if(FrameEngine.getInstance().getStringManager().isStringId(commandItem.getCaption()))
					{
						int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, commandItem.getCaption());
						if(textId > 0)
						{
							editCombo.setCaptionById(textId);
						}
					}
					else
					{
						if(commandItem.getCaption() != null && commandItem.getCaption().length() > 0) 
							editCombo.setCaption(commandItem.getCaption());
					}
				}
			}
			
			editCombo.setFocusable(false);
			editCombo.setFocusableInTouchMode(false);
		
			return editCombo;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds the font-name editable combo. The declared return type is EditCombo, so callers get
	 * the base type. Otherwise it follows createEditCombo step for step.
	 */
	public EditCombo createFontEditCombo(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,
			String command, int selectedIndex, int width, int height, PopupManager popupManager, 
			String command_updater, String param_updater)
	{
		try
		{
			FontEditCombo fontEditCombo = new FontEditCombo(context, FrameEngine.getInstance().getSkin(), popupManager);
			
			fontEditCombo.setControlListener(FrameEngine.getInstance().getControlListener());

			fontEditCombo.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(fontEditCombo, controlDefaultProperty);
			// As in createEditCombo, sizing is initialised only after the layout defaults are in
			// place.
			fontEditCombo.initEditComboSize();
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			fontEditCombo.setUpdater(updater);
			
			fontEditCombo.setCommand(command);
			fontEditCombo.setSelectedIndex(selectedIndex);

			if(commandItem != null)
			{
				if(commandItem.getCaptionId() > 0)
				{
					fontEditCombo.setCaptionById(commandItem.getCaptionId());
				}
				else
				{
					if(FrameEngine.getInstance().getStringManager().isStringId(commandItem.getCaption()))
					{
						int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, commandItem.getCaption());
						if(textId > 0)
						{
							fontEditCombo.setCaptionById(textId);
						}
					}
					else
					{
						if(commandItem.getCaption() != null && commandItem.getCaption().length() > 0) 
							fontEditCombo.setCaption(commandItem.getCaption());
					}
				}
			}
			
			fontEditCombo.setFocusable(false);
			fontEditCombo.setFocusableInTouchMode(false);

			return fontEditCombo;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds the font list combo. Navigation works as in createCombo, but the parameter order
	 * differs: the caption id comes before the boolean flag. Callers must match this order rather
	 * than createCombo's.
	 */
	public FontListCombo createFontListCombo(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,
			String command, int width, int height, PopupManager popupManager, String strNavigateCaptionID, boolean bNavigate,
			String command_updater, String param_updater)
	{
		try
		{
			FontListCombo fontListCombo = new FontListCombo(context, FrameEngine.getInstance().getSkin(), popupManager);

			fontListCombo.setControlListener(FrameEngine.getInstance().getControlListener());

			fontListCombo.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(fontListCombo, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			fontListCombo.setUpdater(updater);
			
			fontListCombo.setCommand(command);
			
			if(commandItem != null)
			{
				if(commandItem.getCaptionId() > 0)
				{
					fontListCombo.setCaptionById(commandItem.getCaptionId());
				}
				else
				{
					if(FrameEngine.getInstance().getStringManager().isStringId(commandItem.getCaption()))
					{
						int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, commandItem.getCaption());
						if(textId > 0)
						{
							fontListCombo.setCaptionById(textId);
						}
					}
					else
					{
						if(commandItem.getCaption() != null && commandItem.getCaption().length() > 0) 
							fontListCombo.setCaption(commandItem.getCaption());
					}
				}
			}
			
			fontListCombo.setFocusable(false);
			fontListCombo.setFocusableInTouchMode(false);
			
			// The navigation flag is set regardless of the caption, and the caption falls back to
			// literal text when no positive id was set.
			fontListCombo.setNavigation(bNavigate);
			if(strNavigateCaptionID != null && strNavigateCaptionID.length() > 0)
			{
				if(FrameEngine.getInstance().getStringManager() != null)
				{
					if(FrameEngine.getInstance().getStringManager().isStringId(strNavigateCaptionID))
					{
						int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strNavigateCaptionID);
						if(textId > 0)
						{
							fontListCombo.setNavigationCaptionById(textId);
						}
					}
				}
				
				if(fontListCombo.getNavigationCaptionById() <= 0)
				{
					fontListCombo.setNavigationCaption(strNavigateCaptionID);
				}				
			}
			return fontListCombo;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds the top-level frame with the skin argument, not the engine's skin, and applies only
	 * parent, view id and mnemonics.
	 */
	public Frame createFrame(Context context, ISkin skin, ContainerDefaultProperty containerDefaultProperty, String skinID)
	{
		try
		{
			Frame frame = new Frame(context, skin);
			frame.setFrameListener(FrameEngine.getInstance().getFrameListener());

			setViewDefaultProperty(frame, containerDefaultProperty);

			return frame;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a gradation slider that can open pop-ups through the engine's popup manager. Here the
	 * updater parameter is named command_param, but the rule is the same: a non-null command_param
	 * selects the explicit pair, otherwise the Command supplies the updater.
	 */
	public GradationSlider createGradationSlider(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, 
			String command, String command_updater, String command_param, boolean use_colorpicker)	
	{
		try
		{
			GradationSlider gradationSlider = new GradationSlider(context, FrameEngine.getInstance().getSkin(), 
					FrameEngine.getInstance().getPopupManager());
			gradationSlider.setControlListener(FrameEngine.getInstance().getControlListener());

			gradationSlider.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(gradationSlider, controlDefaultProperty);
			
			// The command name is stored before the updater is chosen. Both use the same string.
			gradationSlider.setCommand(command);
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(command_param != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, command_param);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			gradationSlider.setUpdater(updater);
			
			// Enables or disables the slider's color-picker option. The slider is still marked
			// non-focusable afterwards.
			gradationSlider.setUseColorPicker(use_colorpicker);
			
			gradationSlider.setFocusable(false);
			gradationSlider.setFocusableInTouchMode(false);
			
			return gradationSlider;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a grid panel with layout defaults and the frame listener only. There is no control
	 * listener, command or updater.
	 */
	public Grid createGrid(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty)
	{
		try
		{
			Grid grid = new Grid(context, FrameEngine.getInstance().getSkin());
			grid.setFrameListener(FrameEngine.getInstance().getFrameListener());

			// default property
			setControlDefaultProperty(grid, controlDefaultProperty);

			return grid;
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory::createGrid 예외발생 : " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Builds a grid control bound to a command. The command is stored before lookup and updater
	 * selection, and caption handling is not part of this method.
	 */
	public GridControl createGridControl(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,
			String command, String command_updater, String param_updater)
	{
		try
		{
			GridControl gridControl = new GridControl(context, FrameEngine.getInstance().getSkin());
			gridControl.setControlListener(FrameEngine.getInstance().getControlListener());

			gridControl.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(gridControl, controlDefaultProperty);

			gridControl.setCommand(command);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			gridControl.setUpdater(updater);
			
			return gridControl;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a group box whose updater always comes from the command lookup. No explicit updater
	 * pair is accepted. The popupManager argument is not used here.
	 */
	public GroupBox createGroupBox(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, boolean vert, String strGroupName, boolean useSeperator, String command, PopupManager popupManager)
	{
		try
		{
			GroupBox group = new GroupBox(context, FrameEngine.getInstance().getSkin());
			group.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			// default property
			setControlDefaultProperty(group, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			group.setUpdater(updater);
			
			group.setVert(vert);
			
			// The group name follows the usual rule: a resolved positive id, or non-empty literal
			// text. A null name leaves the box without a caption.
			if(strGroupName != null)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strGroupName)) 
				{
					int nTextId = FrameEngine.getInstance().getStringManager().getIdByString(context, strGroupName);
					if(nTextId > 0)
					{
						group.setCaptionById(nTextId);
					}
				}
				else
				{
					if(strGroupName.length() > 0) group.setCaption(strGroupName);
				}
			}
			// Controls whether the group box draws a separator.
			group.setSeparator(useSeperator);
			
			return group;
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory::createGroup 예외발생 : " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Builds a horizontally scrolling panel with only the frame listener and layout defaults. The
	 * popupManager argument is not used.
	 */
	public HorizScrollPanel createHorizontalScroll(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, PopupManager popupManager)
	{
		try
		{
			HorizScrollPanel horizScrollPanel = new HorizScrollPanel(context, FrameEngine.getInstance().getSkin());
			horizScrollPanel.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			// default property
			setControlDefaultProperty(horizScrollPanel, controlDefaultProperty);
			
			return horizScrollPanel;
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory::createHorizontalScroll 예외발생 : " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Wraps the ImageMap constructor for colNum columns. Any failure becomes null.
	 */
	public ImageMap createImageMap(int colNum)
	{
		try
		{
			return new ImageMap(colNum);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Wraps the ImageRow constructor with a row index and maximum column count. Any failure
	 * becomes null.
	 */
	public ImageRow createImageRow(int row, int maxColNum)
	{
		try
		{
			return new ImageRow(row, maxColNum);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a label with an optional caption and icon. The icon is looked up by file name only,
	 * without a Command. The updater comes only from the explicit pair.
	 */
	public Label createLabel(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String strSkinID, String normalImageFileName, 
			boolean isMultiLine, boolean isVisibleCaption, 
			String command_updater, String param_updater)
	{
		try
		{
			Label label = new Label(context, FrameEngine.getInstance().getSkin());
			label.setControlListener(FrameEngine.getInstance().getControlListener());
			label.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			// default property
			setControlDefaultProperty(label, controlDefaultProperty);
			
			if(strSkinID != null)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strSkinID))
				{
					int nTextId = FrameEngine.getInstance().getStringManager().getIdByString(context, strSkinID);
					if(nTextId > 0)
						label.setCaptionById(nTextId);
				}
				else
				{
					if(strSkinID.length() > 0) 
						label.setCaption(strSkinID);
				}
			}
			
			boolean isContainerSmallType = smallImageContainer(controlDefaultProperty.getContainerType());
			// The icon size follows the container type, as for buttons. -1 means no icon was
			// found, and the label keeps none.
			int nIconId = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, normalImageFileName, null, isContainerSmallType);
			if(nIconId != -1)
				label.setBitmapById(nIconId);
			
			label.setVisibleCaption(isVisibleCaption);
			label.setMultiline(isMultiLine);
			
			// With no param_updater the label gets a null updater.
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			label.setUpdater(updater);
			label.setFocusable(false);
			label.setFocusableInTouchMode(false);
			
			return label;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a linear panel. Updater wiring is skipped entirely when the command manager has no
	 * update manager. The explicit pair needs both strings to be non-null, which is stricter than
	 * elsewhere. Vertical alignment is applied last so it can use the container type set by the
	 * layout defaults.
	 */
	public LinearPanel createLinear(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, boolean vert, int horizAlign, boolean visibleBorder, 
			String command, String command_updater, String param_updater)
	{
		try
		{
			LinearPanel linearPanel = new LinearPanel(context, FrameEngine.getInstance().getSkin());
			linearPanel.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			// default property
			setControlDefaultProperty(linearPanel, controlDefaultProperty);
			
			if(FrameEngine.getInstance().getCommandManager().getUpdateManager() != null)
			{
				// Requires command_updater as well as param_updater. With only param_updater set,
				// the command branch below is tried instead.
				if(command_updater != null && param_updater != null)
				{
					IUpdater updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
					linearPanel.setUpdater(updater);
				}
				else if(command != null)
				{
					Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
					IUpdater updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
					linearPanel.setUpdater(updater);
					linearPanel.setCommand(command);
				}
			}
			
			linearPanel.setVert(vert);
			linearPanel.setHorizAlignChildren(horizAlign);
			// The border flag is the last setting before the alignment step that depends on
			// container type.
			linearPanel.setVisibleBorder(visibleBorder);

			// 컨테이너 타입별 Vertical Align Param 적용
			linearPanel.setVertAlignChildrenByContainerType();
			
			return linearPanel;
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory::createLinear 예외발생 : " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Builds a navigation link. strTargetFile is stored as given. The navigation caption is a
	 * resolved id or, failing that, the raw text. The updater comes only from the explicit pair.
	 */
	public Link createLink(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, boolean bNavigation, String strNavigateCaptionID, String strTargetFile, 
			String command_updater, String param_updater)
	{
		try
		{
			Link link = new Link(context, FrameEngine.getInstance().getSkin());
			link.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			// default property
			setControlDefaultProperty(link, controlDefaultProperty);
			
			link.setTarget(strTargetFile);

			if(strNavigateCaptionID != null && strNavigateCaptionID.length() > 0)
			{
				if(FrameEngine.getInstance().getStringManager() != null)
				{
					if(FrameEngine.getInstance().getStringManager().isStringId(strNavigateCaptionID))
					{
						int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strNavigateCaptionID);
						if(textId > 0)
						{
							link.setNavigationCaptionById(textId);
						}
					}
				}
				
				// Falls back to the raw caption text whenever no positive id was set. This covers
				// a missing string manager, a plain-text caption, and an id that resolves to 0.
				if(link.getNavigationCaptionById() <= 0)
				{
					link.setNavigationCaption(strNavigateCaptionID);
				}				
			}

			// The navigation flag is set after the caption, whether or not a caption was given.
			link.setNavigation(bNavigation);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			
			link.setUpdater(updater);
			
			return link;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a list. Column handling: -1 turns on automatic columns with a starting count of 1.
	 * rowNum is applied only when it is at least 1. A named data source has its images loaded at
	 * the container's size before it is attached.
	 */
	public List createList(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String command, int selectedIndex, 
			int colNum, int rowNum, String dataSourceName, Style style, boolean isSingleSelect, int maxColCount, boolean bListContainerHead, boolean fixImageSizeSmall,
			boolean isUseItemPadding, String command_updater, String param_updater)
	{
		try
		{
			List list = new List(context, FrameEngine.getInstance().getSkin());
			// The maximum column count is set before the layout defaults and the column number, so
			// every later column setting sees the limit.
			list.setMaxColCount(maxColCount);
			list.setControlListener(FrameEngine.getInstance().getControlListener());

			list.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(list, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			list.setUpdater(updater);
			
			list.setCommand(command);
			list.setSelectedIndex(selectedIndex);
			
			// -1 means the column count follows the available width
			if(colNum == -1) 
			{
				list.setAutoColNum(true);
				colNum = 1;
			}
			list.setColNum(colNum);
			// For example, rowNum 0 or -1 leaves the list's row count at its own default, while
			// rowNum 3 sets three rows.
			if(1 <= rowNum) list.setRowNum(rowNum);
			list.setStyle(style);
			list.setUseItemPadding(isUseItemPadding);
			
			// Only switched on, never off. A false argument leaves the list's default.
			if(bListContainerHead)
			{
				list.setInListContainerHead(true);
			}
			if(fixImageSizeSmall)
			{
				list.setFixImageSizeSmall(fixImageSizeSmall);
			}
			
			// An unknown data source name is skipped silently, and the list stays without items
			// from a source.
			if(dataSourceName != null)
			{
				DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find(dataSourceName);
				if(dataSource != null)
				{
					// Images are loaded at the size the container type calls for before the source
					// is handed to the list, so items have bitmaps when the list reads them.
					FrameEngine.getInstance().getCommandImageManager().reflectDataSourceImage(dataSource, smallImageContainer(controlDefaultProperty.getContainerType()));
					list.setDataSource(dataSource);
				}
			}
			list.setStyle(style);
			list.setSingleSelect(isSingleSelect);
			list.setFocusable(false);
			list.setFocusableInTouchMode(false);
			
			return list;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a list combo that shows either a recent-items list or a data source. It stores the
	 * link, columns, caption, image and flags, and attaches the updater last. It also changes the
	 * passed controlDefaultProperty's container type to ListCombo, which the caller will see
	 * afterwards.
	 */
	public ListCombo createListCombo(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, 
			PopupManager popupManager, String command, Link link, String imageFileName, boolean isRecent, boolean bSwapRecentSelect, int recentMaxCount, 
			int colNum, boolean fitAnchor, 
			int controlId, String dataSourceName, Style style, String strCaptionID, boolean isExpanderFill, boolean bNavigation, 
			String command_updater, String param_updater)
	{
		try
		{
			// isRecent is fixed at construction. When it is true, the data source argument is
			// ignored below.
			ListCombo listCombo = new ListCombo(context, FrameEngine.getInstance().getSkin(), popupManager, isRecent);
			listCombo.setControlListener(FrameEngine.getInstance().getControlListener());

			listCombo.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(listCombo, controlDefaultProperty);
			
			listCombo.setLink(link);
			// The container type is changed on the shared property object after the control has
			// taken its own copy. The control keeps the caller's type, but every
			// smallImageContainer check below sees ListCombo and therefore uses small images.
			controlDefaultProperty.setContainerType(ContainerType.ListCombo);
			
			// In recent mode only the maximum count is applied. Otherwise a known data source is
			// loaded and attached, and an unknown name is skipped.
			if(isRecent) listCombo.setRecentMaxCount(recentMaxCount);
			else
			{
				if(dataSourceName != null)
				{
					DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find(dataSourceName);
					if(dataSource != null)
					{
						FrameEngine.getInstance().getCommandImageManager().reflectDataSourceImage(dataSource, smallImageContainer(controlDefaultProperty.getContainerType()));
						listCombo.setDataSource(dataSource);
					}
				}
			}

			listCombo.setFitAnchor(fitAnchor);
			listCombo.setColNum(colNum);
			listCombo.setFocusable(false);
			listCombo.setFocusableInTouchMode(false);
			
			listCombo.setSwapRecentSelect(bSwapRecentSelect);

			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			listCombo.setCommand(command);
			
			// Because of the change above, this is always true for ListCombo, so the combo's icon
			// is always looked up at the small size.
			boolean isContainerSmallType = smallImageContainer(controlDefaultProperty.getContainerType());
			int bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, imageFileName, commandItem, isContainerSmallType);
			if(bitmapID != -1)
			{
				listCombo.setBitmapById(bitmapID);
			}
			// The raw text is set first as the caption. If it is a string id that resolves to a
			// positive resource id, the id-based caption is applied over it.
			if(strCaptionID != null && strCaptionID.length() > 0) 
			{
				listCombo.setCaption(strCaptionID);
				
				if(FrameEngine.getInstance().getStringManager() != null)
				{
					if(FrameEngine.getInstance().getStringManager().isStringId(strCaptionID))
					{
						int nTextId = FrameEngine.getInstance().getStringManager().getIdByString(context, strCaptionID);
						if(nTextId > 0)
						{
							listCombo.setCaptionById(nTextId);
						}					
					}					
				}				
			}
			
			listCombo.setExpanderFill(isExpanderFill);
			listCombo.setNavigation(bNavigation);
			
			IUpdater updater = null;
			// The updater is attached last, after all other state. The precedence is the same as
			// elsewhere: explicit pair, then the Command.
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			listCombo.setUpdater(updater);
			
			return listCombo;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds an expandable list container with caption, icon, child width filling and an expand
	 * target. The updater comes only from the explicit pair.
	 */
	public ListContainer createListContainer(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, 
			String strSkinID, String strIconID, boolean isWidthFillContainer, boolean isExpanded, boolean bMainWindowNavigate, 
			String command_updater, String param_updater)
	{
		try
		{
			ListContainer listContainer = new ListContainer(context, FrameEngine.getInstance().getSkin());
			listContainer.setControlListener(FrameEngine.getInstance().getControlListener());
			listContainer.setFrameListener(FrameEngine.getInstance().getFrameListener());

			setControlDefaultProperty(listContainer, controlDefaultProperty);
			
			if(strSkinID != null)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strSkinID))
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strSkinID);
					if(textId > 0)
					{
						listContainer.setCaptionById(textId);
					}
				}
				else
				{
					if(strSkinID.length() > 0) listContainer.setCaption(strSkinID);
				}
			}
			
			// The icon is always looked up at the large size (false), whatever the container type.
			int nImageId = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, strIconID, null, false);
			if(nImageId != -1)
				listContainer.setBitmapById(nImageId);
			
			// Sets whether children stretch to the container's width.
			listContainer.setWidthFillChildren(isWidthFillContainer);
			listContainer.setExpand(!isExpanded, false);
			
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			listContainer.setUpdater(updater);
			listContainer.setFocusable(false);
			listContainer.setFocusableInTouchMode(false);
			// bMainWindowNavigate picks where the container expands: into the workspace navigation
			// area, or as a drop-down.
			if(bMainWindowNavigate)
			{
				listContainer.setExpandTarget(ExpandTarget.WorkspaceNavigation);
			}
			else
			{
				listContainer.setExpandTarget(ExpandTarget.DropDown);
			}

			return listContainer;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a list group without a Context or skin. Type, expand type and the fake column-count
	 * mode are applied after the layout defaults. The updater comes only from the explicit pair.
	 */
	public ListGroup createListGroup(ControlDefaultProperty controlDefaultProperty, ListGroup.Type type, ExpandType expandType, boolean fakeColNumMode, String command_updater, String param_updater)
	{
		try
		{
			ListGroup group = new ListGroup();
			group.setControlListener(FrameEngine.getInstance().getControlListener());
			group.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			setControlDefaultProperty(group, controlDefaultProperty);
			
			group.setType(type);
			group.setExpandType(expandType);
			
			group.setFakeColNumMode(fakeColNumMode);
			
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			group.setUpdater(updater);
			
			return group;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a list view bound to a command, with the usual updater precedence.
	 */
	public ListView createListView(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String command, 
			String command_updater, String param_updater)
	{
		try
		{
			ListView listView = new ListView(context, FrameEngine.getInstance().getSkin());
			listView.setControlListener(FrameEngine.getInstance().getControlListener());

			listView.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(listView, controlDefaultProperty);
			
			listView.setCommand(command);
			// Forces the container type to ListView after the layout defaults, replacing whatever
			// type the caller's property carried.
			listView.setContainerType(ContainerType.ListView);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			listView.setUpdater(updater);
			
			listView.setFocusable(false);
			listView.setFocusableInTouchMode(false);

			return listView;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a menu bar container with both listeners and the container defaults.
	 */
	public MenuBar createMenuBar(Context context, ISkin skin, ContainerDefaultProperty containerDefaultProperty, String menuBarType)
	{
		try
		{
			MenuBar menuBar = new MenuBar(context, FrameEngine.getInstance().getSkin());
			
			menuBar.setControlListener(FrameEngine.getInstance().getControlListener());
			menuBar.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setContainerDefaultProperty(menuBar, containerDefaultProperty);
			// Runs after the defaults so that the tooltip setting applies to the fully configured
			// menu bar.
			menuBar.setShowToolBoxButtonTooltip();
			
			return menuBar;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a pop-up tied to the engine frame's popup manager, so the frame must exist first.
	 * Only parent, view id and mnemonics are applied.
	 */
	public Popup createPopup(Context context, ISkin skin, ContainerDefaultProperty containerDefaultProperty)
	{
		try
		{
			// The last constructor argument is always false for pop-ups made by this factory.
			Popup popup = new Popup(context, FrameEngine.getInstance().getSkin(), FrameEngine.getInstance().getFrame().getPopupManager(), false);

			popup.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setViewDefaultProperty(popup, containerDefaultProperty);

			return popup;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a progress bar. Values are stored without range checks here. The updater comes only
	 * from the explicit pair.
	 */
	public Progress createProgress(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, int min, int max, int cur, 
			String command_updater, String param_updater)
	{
		try
		{
			Progress progress = new Progress(context, FrameEngine.getInstance().getSkin());
			progress.setControlListener(FrameEngine.getInstance().getControlListener());

			progress.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(progress, controlDefaultProperty);
			// min and max are applied before cur, so the current value is set against the final
			// range.
			progress.setMin(min);
			progress.setMax(max);
			progress.setCur(cur);

			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			progress.setUpdater(updater);
			
			progress.setFocusable(false);
			progress.setFocusableInTouchMode(false);
			
			return progress;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a radio button with the same caption and updater rules as createButton, but
	 * constructed with the skin argument rather than the engine's skin.
	 */
	public Radio createRadio(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String strSkinID, String command, boolean bChecked, 
			String command_updater, String param_updater)
	{
		try
		{
			Radio radio = new Radio(context, skin);
			
			radio.setControlListener(FrameEngine.getInstance().getControlListener());

			radio.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(radio, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			radio.setUpdater(updater);
			
			if(strSkinID != null && strSkinID.length() > 0)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strSkinID))
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strSkinID);
					if(textId > 0)
					{
						radio.setCaptionById(textId);
					}
				}
				else
				{
					radio.setCaption(strSkinID);
				}
			}
			else
			{
				if(commandItem!=null)
				{
					if(commandItem.getCaptionId() > 0)
					{
						radio.setCaptionById(commandItem.getCaptionId());
					}
					else
					{
						if(FrameEngine.getInstance().getStringManager().isStringId(commandItem.getCaption()))
						{
							int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, commandItem.getCaption());
							if(textId > 0)
							{
								radio.setCaptionById(textId);
							}
						}
						else
						{
							if(commandItem.getCaption() != null && commandItem.getCaption().length() > 0) 
								radio.setCaption(commandItem.getCaption());
						}
					}
				}
			}
			
			radio.setCommand(command);
			// The initial checked state is a plain boolean here, unlike the int state used by
			// createCheck.
			radio.setControlChecked(bChecked);
			radio.setFocusable(false);
			radio.setFocusableInTouchMode(false);
			
			return radio;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a recent-items list. Columns, the maximum column count, swap-on-select, style and
	 * item padding are stored as given, with no -1 handling like createList's.
	 */
	public RecentList createRecentList(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, 
			String command, int colNum, List.Style style, boolean isUseItemPadding, 
			String command_updater, String param_updater, 
			int maxColCount, boolean isSwapSelect)
	{
		try
		{
			RecentList recentList = new RecentList(context, FrameEngine.getInstance().getSkin());
			recentList.setControlListener(FrameEngine.getInstance().getControlListener());

			recentList.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(recentList, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			recentList.setUpdater(updater);
			
			recentList.setCommand(command);
			recentList.setColNum(colNum);
			recentList.setMaxColCount(maxColCount);
			// Decides whether selecting an item swaps its position in the recent list, as
			// configured by the caller.
			recentList.setSwapSelect(isSwapSelect);
			recentList.setStyle(style);
			recentList.setUseItemPadding(isUseItemPadding);
			
			recentList.setFocusable(false);
			recentList.setFocusableInTouchMode(false);
			
			return recentList;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Wraps the RecentListItem constructor for an id and an index. Any failure becomes null.
	 */
	public RecentListItem createRecentListItem(int id, int index)
	{
		try
		{
			return new RecentListItem(id, index);
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a panel row with the frame listener and layout defaults only.
	 */
	public Row createRow(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty)
	{
		try
		{
			Row row = new Row(context, FrameEngine.getInstance().getSkin());
			
			// default property
			row.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(row, controlDefaultProperty);
			
			return row;
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory::createRow 예외발생 : " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * Builds a separator line, optionally with a caption. The dotEdge flag is passed to
	 * setUsePadding. The updater comes only from the explicit pair.
	 */
	public Separator createSeparator(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, boolean vert, boolean dotEdge, String strSkinID, String command_updater, String param_updater)
	{
		try
		{
			Separator separator = new Separator(context, FrameEngine.getInstance().getSkin());
			separator.setControlListener(FrameEngine.getInstance().getControlListener());

			separator.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(separator, controlDefaultProperty);
			
			separator.setVert(vert);
			separator.setUsePadding(dotEdge);
			
			// A null caption argument leaves the separator without text. An id that fails to
			// resolve also leaves it without text.
			if(strSkinID != null)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strSkinID)) 
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strSkinID);
					if(textId > 0)
					{
						separator.setCaptionById(textId);
					}
				}
				else
				{
					if(strSkinID.length() > 0) 
						separator.setCaption(strSkinID);
				}
			}
			
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			
			separator.setUpdater(updater);
			
			separator.setFocusable(false);
			separator.setFocusableInTouchMode(false);

			return separator;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a slider with a pre-command, the main command, range, value and snap setting. The
	 * updater follows the usual precedence.
	 */
	public Slider createSlider(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, 
			String pre_command, String command, int nMin, int nMax, int nValue, String snap, 
			String command_updater, String param_updater)
	{
		try
		{
			Slider slider = new Slider(context, FrameEngine.getInstance().getSkin());
			slider.setControlListener(FrameEngine.getInstance().getControlListener());

			slider.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(slider, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);

			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			
			slider.setUpdater(updater);
			// The pre-command is stored separately from the main command. Only the main command is
			// used for lookup and updater creation.
			slider.setPreCommand(pre_command);
			slider.setCommand(command);
			slider.setMin(nMin);
			slider.setMax(nMax);
			// min and max come before cur, so the value is placed against the final range. snap is
			// stored as given, and null means no snap setting.
			slider.setCur(nValue);
			slider.setSnap(snap);
			
			slider.setFocusable(false);
			slider.setFocusableInTouchMode(false);

			return slider;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a numeric spin box that can open pop-ups through the engine's popup manager.
	 * Increment, decimals, range, value and unit are stored, plus an optional do-not-care caption.
	 */
	public Spin createSpin(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String command, double min, 
			double max, double cur, double increase, int decimal, Unit unit, String doNotCareCaptionID, 
			String command_updater, String param_updater)
	{
		try
		{
			Spin spin = new Spin(context, FrameEngine.getInstance().getSkin(), FrameEngine.getInstance().getPopupManager());
			spin.setControlListener(FrameEngine.getInstance().getControlListener());

			spin.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(spin, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			
			spin.setUpdater(updater);
			spin.setCommand(command);
			
			// Increment and decimal places are set before the range and value, so the value is
			// applied with the final step and precision in place.
			spin.setIncrease(increase);
			spin.setDecimal(decimal);
			spin.setMin(min);
			spin.setMax(max);
			spin.setCur(cur);
			spin.setUnit(unit);
			
			// The do-not-care caption follows the id-or-literal rule. A string id that resolves to
			// 0 or less sets no caption.
			if(doNotCareCaptionID != null && doNotCareCaptionID.length() > 0)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(doNotCareCaptionID))
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, doNotCareCaptionID);
					if(textId > 0)
					{
						spin.setDoNotCareCaptionById(textId);
					}
				}
				else
				{
					spin.setDoNotCareCaption(doNotCareCaptionID);
				}
			}
			
			spin.setFocusable(false);
			spin.setFocusableInTouchMode(false);

			return spin;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds the status bar container with the frame listener and container defaults only.
	 */
	public StatusBar createStatusBar(Context context, ISkin skin, ContainerDefaultProperty containerDefaultProperty)
	{
		try
		{
			StatusBar statusBar = new StatusBar(context, FrameEngine.getInstance().getSkin());
			statusBar.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			setContainerDefaultProperty(statusBar, containerDefaultProperty);

			return statusBar;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a symbol control bound to a command, with the usual updater precedence and no caption
	 * handling.
	 */
	public SymbolCtrl createSymbolCtrl(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String command, 
			String command_updater, String param_updater)
	{
		try
		{
			SymbolCtrl symbolCtrl = new SymbolCtrl(context, FrameEngine.getInstance().getSkin());
			symbolCtrl.setControlListener(FrameEngine.getInstance().getControlListener());

			symbolCtrl.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(symbolCtrl, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			symbolCtrl.setUpdater(updater);

			return symbolCtrl;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a tab strip. The updater comes only from the explicit pair, and hasActionButton
	 * controls whether an action button is shown.
	 */
	public Tab createTab(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, 
			String command_updater, String param_updater, boolean hasActionButton)
	{
		try
		{
			Tab tab = new Tab(context, FrameEngine.getInstance().getSkin());
			tab.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			setControlDefaultProperty(tab, controlDefaultProperty);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			
			tab.setUpdater(updater);
			tab.setHasActionButton(hasActionButton);
			
			return tab;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds one tab with a caption, a normal icon and a selected icon. Icons are always sized for
	 * the TabItem container, whatever type the property carries.
	 */
	public TabItem createTabItem(Context context, ISkin skin, 
			ControlDefaultProperty controlDefaultProperty, 
			String strSkinID, String strIconID, String strSelectedIconID, boolean isEnableScroll)
	{
		try
		{
			TabItem tabItem = new TabItem(context, FrameEngine.getInstance().getSkin());
			tabItem.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(tabItem, controlDefaultProperty);
			
			if(strSkinID != null)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strSkinID)) 
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strSkinID);
					if(textId > 0)
					{
						tabItem.setCaptionById(textId);
					}
				}
				else
				{
					if(strSkinID.length() > 0) tabItem.setCaption(strSkinID);
				}
			}
			
			// TabItem is in smallImageContainer's list, so this is always true and tab icons
			// always use the small variant.
			boolean isSmallContainer = smallImageContainer(ContainerType.TabItem);
			int bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, strIconID, null, isSmallContainer);
			if(bitmapID != -1) 
				tabItem.setBitmapById(bitmapID);
			bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, strSelectedIconID, null, isSmallContainer);
			if(bitmapID != -1) 
				tabItem.setSelectedBitmapById(bitmapID);
			
			tabItem.setEnableScroll(isEnableScroll);

			return tabItem;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds a table-size picker with a row by column grid, fixed at construction.
	 * createCommandControl uses 10 by 10.
	 */
	public TableRowColCtrl createTableRowColCtrl(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, int row, int col, String command, 
			String command_updater, String param_updater)
	{
		try
		{
			TableRowColCtrl tableRowColCtrl = new TableRowColCtrl(context, FrameEngine.getInstance().getSkin(), row, col);

			tableRowColCtrl.setControlListener(FrameEngine.getInstance().getControlListener());

			tableRowColCtrl.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(tableRowColCtrl, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			tableRowColCtrl.setUpdater(updater);
			tableRowColCtrl.setCommand(command);
			tableRowColCtrl.setFocusable(false);
			tableRowColCtrl.setFocusableInTouchMode(false);

			return tableRowColCtrl;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a toolbar container with the frame listener and container defaults only.
	 */
	public ToolBar createToolBar(Context context, ISkin skin, ContainerDefaultProperty containerDefaultProperty) {
		try
		{
			ToolBar toolBar = new ToolBar(context, FrameEngine.getInstance().getSkin());
			
			toolBar.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setContainerDefaultProperty(toolBar, containerDefaultProperty);
			
			return toolBar;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a tool box container with the frame listener and container defaults only.
	 */
	public ToolBox createToolBox(Context context, ISkin skin, ContainerDefaultProperty containerDefaultProperty) {
		try
		{
			ToolBox toolBox = new ToolBox(context, FrameEngine.getInstance().getSkin());
			toolBox.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			setContainerDefaultProperty(toolBox, containerDefaultProperty);
			
			return toolBox;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a tree list view bound to a command. nSelectedRootItmePosition is not applied here.
	 * The updater follows the usual precedence.
	 */
	public TreeListView createTreeListView(Context context, ISkin skin, 
			ControlDefaultProperty controlDefaultProperty, 
			String command, int nSelectedRootItmePosition, 
			String command_updater, String param_updater)
	{
		try
		{
			TreeListView treeListView = new TreeListView(context, FrameEngine.getInstance().getSkin());
			treeListView.setControlListener(FrameEngine.getInstance().getControlListener());

			treeListView.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(treeListView, controlDefaultProperty);

			treeListView.setCommand(command);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			treeListView.setUpdater(updater);
			
			return treeListView;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds the undo/redo list control with a command, initial selection, column count and style.
	 * The updater follows the usual precedence.
	 */
	public UndoRedoCtrl createUndoRedoCtrl(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty,  
			String command, int selectedIndex, int colNum, Style style, 
			String command_updater, String param_updater)
	{
		try
		{
			UndoRedoCtrl undoRedoCtrl = new UndoRedoCtrl(context, FrameEngine.getInstance().getSkin());
			undoRedoCtrl.setControlListener(FrameEngine.getInstance().getControlListener());

			undoRedoCtrl.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(undoRedoCtrl, controlDefaultProperty);
			
			Command commandItem = FrameEngine.getInstance().getCommandManager().find(command);
			IUpdater updater = null;
			if(param_updater != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(command_updater, param_updater);
			}
			else if(commandItem != null)
			{
				updater = FrameEngine.getInstance().getCommandManager().getUpdateManager().createUpdater(commandItem);
			}
			undoRedoCtrl.setUpdater(updater);
			undoRedoCtrl.setCommand(command);
			undoRedoCtrl.setSelectedIndex(selectedIndex);
			undoRedoCtrl.setColNum(colNum);
			undoRedoCtrl.setStyle(style);
			undoRedoCtrl.setFocusable(false);
			undoRedoCtrl.setFocusableInTouchMode(false);

			return undoRedoCtrl;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Builds a vertically scrolling panel with only the frame listener and layout defaults. The
	 * popupManager argument is not used.
	 */
	public VertScrollPanel createVerticalScroll(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, PopupManager popupManager)
	{
		try
		{
			VertScrollPanel vertScrollPanel = new VertScrollPanel(context, FrameEngine.getInstance().getSkin());
			vertScrollPanel.setFrameListener(FrameEngine.getInstance().getFrameListener());
			
			// default property
			setControlDefaultProperty(vertScrollPanel, controlDefaultProperty);
						
			return vertScrollPanel;
		}
		catch (Exception e)
		{
			DebugLog.d("Frame", "CommandItemFactory::createVerticalScroll 예외발생 : " + e.getMessage());
			return null;
		}
	}

	/**
	 * Builds the workspace container and sets whether it can fold.
	 */
	public Workspace createWorkspace(Context context, ISkin skin, ContainerDefaultProperty containerDefaultProperty, boolean bFolding)
	{
		try
		{
			Workspace workspace = new Workspace(context, FrameEngine.getInstance().getSkin());

			workspace.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setContainerDefaultProperty(workspace, containerDefaultProperty);
			workspace.setFolding(bFolding);

			return workspace;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds one workspace entry with a caption, a normal icon and a selected icon. Icons are
	 * always sized for the WorkspaceItem container.
	 */
	public WorkspaceItem createWorkspaceItem(Context context, ISkin skin, ControlDefaultProperty controlDefaultProperty, String strSkinID, String strIconID, String strSelectedIconID)
	{
		try
		{
			WorkspaceItem workspaceItem = new WorkspaceItem(context, FrameEngine.getInstance().getSkin());
			workspaceItem.setFrameListener(FrameEngine.getInstance().getFrameListener());
			setControlDefaultProperty(workspaceItem, controlDefaultProperty);
			
			if(strSkinID != null)
			{
				if(FrameEngine.getInstance().getStringManager().isStringId(strSkinID)) 
				{
					int textId = FrameEngine.getInstance().getStringManager().getIdByString(context, strSkinID);
					if(textId > 0)
					{
						workspaceItem.setCaptionById(textId);
					}
				}
				else
				{
					if(strSkinID.length() > 0) 
						workspaceItem.setCaption(strSkinID);
				}
			}
			
			// WorkspaceItem is in smallImageContainer's list, so this is always true and workspace
			// icons always use the small variant.
			boolean isSmallContainer = smallImageContainer(ContainerType.WorkspaceItem);
			int bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, strIconID, null, isSmallContainer);
			if(bitmapID != -1)
				workspaceItem.setBitmapById(bitmapID);
			bitmapID = FrameEngine.getInstance().getCommandImageManager().getBitmapId(context, strSelectedIconID, null, isSmallContainer);
			if(bitmapID != -1)
				workspaceItem.setSelectedBitmapById(bitmapID);

			return workspaceItem;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Decides whether images in a given container use the small variant. A fixed set of bar, menu,
	 * dialog, tab, workspace and pop-up types returns true. ToolBoxRoot follows the skin's
	 * touch-UI setting. Everything else, including null, returns false.
	 */
	public boolean smallImageContainer(ContainerType containerType)
	{
		// Each check is a reference comparison, so a null containerType matches nothing and falls
		// through to false. For example, Dialog returns true and a plain panel type returns false.
		if ( containerType == ContainerType.MenuBarRoot || containerType == ContainerType.MenuBarRootItemPanel || containerType == ContainerType.MenuBar 
				|| containerType == ContainerType.ToolBarRoot || containerType == ContainerType.ToolBar || containerType == ContainerType.ToolBox || containerType == ContainerType.ActionBar
				|| containerType == ContainerType.Dialog || containerType == ContainerType.Workspace || containerType == ContainerType.WorkspaceItem || containerType == ContainerType.WorkspaceNavigate
				|| containerType == ContainerType.TabItem || containerType == ContainerType.Tab || containerType == ContainerType.Popup || containerType == ContainerType.StatusBar
				|| containerType == ContainerType.ListCombo || containerType == ContainerType.ColorPicker
				|| containerType == ContainerType.ContextMenu ) {

			return true;
		}
		else if ( containerType == ContainerType.ToolBoxRoot ) { // toolbox일때, 해상도로 큰 이미지를 사용할지 스킨으로 정할지 

			// For ToolBoxRoot the answer depends on the current skin. A touch-UI skin gives small
			// images, any other skin gives large ones.
			return FrameEngine.getInstance().getSkin().isTouchUI();
		}
		
		return false;
	}

	// Control의 default property를 설정
	public void setControlDefaultProperty(IControl ctrl, ControlDefaultProperty controlDefaultProperty)
	{
		// Applies layout defaults to a control: parent, view id, container type, width and height,
		// minimum sizes, alignment, padding, visibility, RTL flags, popup closing and mnemonics. A
		// null control or null property is logged and skipped. An exception partway through is
		// logged, and the settings after the failing step are not applied.
		if ( ctrl == null ) {

			DebugLog.d("Frame", "CommandItemFactory::setControlDefaultProperty control is null !!!");
			return;
		}

		if ( controlDefaultProperty == null ) {

			DebugLog.d("Frame", "CommandItemFactory::setControlDefaultProperty property is null !!!");
			return;
		}

		try
		{
			// The parent view is set first, so the steps below run with the control already
			// attached to its parent.
			ctrl.setParentView(controlDefaultProperty.getParent());
			int id = controlDefaultProperty.getId();
			// An id of 0 is stored as -1. Any other id, including negative ones, is used as is.
			if ( id == 0 ) {
				ctrl.setViewId(-1);
			}
			else {
				ctrl.setViewId(id);	
			}

			ctrl.setContainerType(controlDefaultProperty.getContainerType());

			// -1 and -2 are sentinel sizes passed through unchanged. Any other width is treated as
			// dp and converted with DisplayUtil.pixelFromDP, so a width of 48 is stored as
			// pixelFromDP(48).
			int width = controlDefaultProperty.getWidth();
			if ( width == -1 || width == -2 ) {
				ctrl.setControlWidth(width);
			}
			else {
				ctrl.setControlWidth(DisplayUtil.pixelFromDP(width));
			}

			int height = controlDefaultProperty.getHeight();
			// Height follows the same rule as width: -1 and -2 stay unchanged, and other values
			// are converted from dp.
			if ( height == -1 || height == -2 )
			{
				ctrl.setControlHeight(height);
			}
			else
			{
				ctrl.setControlHeight(DisplayUtil.pixelFromDP(height));
			}

			// Minimum sizes are applied only when positive. A minimum of 0 or less leaves the
			// control's own minimum.
			if(controlDefaultProperty.getMinimumWidth() > 0)
			{
				ctrl.setControlMinimumWidth(DisplayUtil.pixelFromDP(controlDefaultProperty.getMinimumWidth()));
			}
			if(controlDefaultProperty.getMinimumHeight() > 0)
			{
				ctrl.setControlMinimumHeight(DisplayUtil.pixelFromDP(controlDefaultProperty.getMinimumHeight()));
			}

			// Alignment comes before padding. The padding list is read at positions 0 to 3, each
			// converted from dp. A list shorter than four entries throws, and visibility, RTL
			// flags, popup closing and mnemonics are then left unset.
			ctrl.setControlVertAlign(controlDefaultProperty.getVertAlign());
			ctrl.setControlHorizAlign(controlDefaultProperty.getHorizAlign());

			// Control의 padding setting
			if ( controlDefaultProperty.getPaddings() != null )
				ctrl.setControlPadding(DisplayUtil.pixelFromDP(controlDefaultProperty.getPaddings().get(0)),
						DisplayUtil.pixelFromDP(controlDefaultProperty.getPaddings().get(1)),
						DisplayUtil.pixelFromDP(controlDefaultProperty.getPaddings().get(2)),
						DisplayUtil.pixelFromDP(controlDefaultProperty.getPaddings().get(3)));

			ctrl.setControlVisible(controlDefaultProperty.getVisible());
			ctrl.setDoNotCareRtlLayout( controlDefaultProperty.getDoNotCareRtlLayout() );
			// The control's RTL-image flag is set here from the defaults. The create methods later
			// only raise it from the Command, never clear it.
			ctrl.setNeedReloadRtlImage( controlDefaultProperty.getNeedReloadRtlImage() );			

			ctrl.setClosePopupByActor( controlDefaultProperty.getClosePopupByActor() );
			// A mnemonic is created only when the property lists mnemonics. It is bound to the
			// control itself, its skin and the engine's mnemonic manager.
			if(controlDefaultProperty.getMnemonics() != null)
			{
				ctrl.setMnemonic(new Mnemonic(ctrl, ctrl.getSkin(), controlDefaultProperty.getMnemonics(), FrameEngine.getInstance().getMnemonicManager()));
			}
		}
		catch ( Exception e )
		{
			DebugLog.d("Frame", "CommandItemFactory::setControlDefaultProperty exception : " + e.getMessage());
		}
	}
	
	/**
	 * Lighter version of the defaults for views such as Dialog, Frame and Popup. Only parent, view
	 * id (0 becomes -1) and mnemonics are applied, with no size, alignment or padding. Null
	 * arguments are logged and skipped.
	 */
	public void setViewDefaultProperty(IView view, ContainerDefaultProperty containerDefaultProperty) {

		if ( view == null ) {
			DebugLog.d("Frame", "CommandItemFactory::setContainerDefaultProperty container is null !!!");
			return;
		}
		
		if ( containerDefaultProperty == null ) {
			DebugLog.d("Frame", "CommandItemFactory::setContainerDefaultProperty property is null !!!");
			return;
		}
		
		try {
	
			// Parent first, then id, then mnemonic, the same order as setControlDefaultProperty.
			view.setParentView(containerDefaultProperty.getParent());
			int id = containerDefaultProperty.getId();
			if ( id == 0 ) {
				view.setViewId(-1);
			}
			else {
				view.setViewId(id);	
			}

			if(containerDefaultProperty.getMnemonics() != null)
			{
				view.setMnemonic(new Mnemonic(view, view.getSkin(), containerDefaultProperty.getMnemonics(), FrameEngine.getInstance().getMnemonicManager()));
			}
		}
		catch ( Exception e ) {
			DebugLog.d("Frame", "CommandItemFactory::setContainerDefaultProperty exception : " + e.getMessage());
		}
	}
	
	// Container의 default property를 설정
	public void setContainerDefaultProperty(Container container, ContainerDefaultProperty containerDefaultProperty) {

		// Applies parent, view id and mnemonics to a Container. 0 becomes -1 for the id. Null
		// arguments are logged and skipped, and exceptions are logged without rethrowing.
		if ( container == null ) {
			DebugLog.d("Frame", "CommandItemFactory::setContainerDefaultProperty container is null !!!");
			return;
		}
		
		if ( containerDefaultProperty == null ) {
			DebugLog.d("Frame", "CommandItemFactory::setContainerDefaultProperty property is null !!!");
			return;
		}
		
		try {
	
			container.setParentView(containerDefaultProperty.getParent());
			int id = containerDefaultProperty.getId();
			if ( id == 0 ) {
				container.setViewId(-1);
			}
			else {
				container.setViewId(id);	
			}

			if(containerDefaultProperty.getMnemonics() != null)
			{
				// Unlike the control and view versions, the mnemonic is bound to the container's
				// main panel rather than the container object, while the skin still comes from the
				// container.
				container.setMnemonic(new Mnemonic(container.getMainPanel(), container.getSkin(), containerDefaultProperty.getMnemonics(), FrameEngine.getInstance().getMnemonicManager()));
			}
		}
		catch ( Exception e ) {
			DebugLog.d("Frame", "CommandItemFactory::setContainerDefaultProperty exception : " + e.getMessage());
		}
	}
}

package com.lordedor.androidpc.common.frame.data;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.parser.DomParser;
import com.lordedor.androidpc.common.frame.loader.Loader;

import org.w3c.dom.Element;

/**
 * Stores the data corresponding to component of command.cml
 */
public class Command {
	/** Prefix of caption */
	private final String idsPrefixStart = "{IDS_";
	/** Suffix of caption */
	private final String idsPrefixEnd = "}";
	/** Suffix of actor */
	private final String actorPrefix = "Actor";
	/** Suffix of updater */
	private final String updaterPrefix = "Updater";
	/** The identifier attribute of command element */
	private String name;
	/** Caption by string */
	private String caption;
	/** Caption by string ID */
	private int captionId = -1;
	/** Control by string */
	private String control;
	/** Image path of large icon */
	private String largeImage;
	/** large icon id */
	private int largeImageId = -1;
	/** string of small icon image */
	private String smallImage;
	/** id of small icon image */
	private int smallImageId = -1;
	/** Processing Actor function of Command */
	private String actor;
	/** Updating function of State of Command */
	private String updater;
	/** Group name of Command */
	private String groupName;
	/** doNotCareRtlLayout state of Command */
	private boolean doNotCareRtlLayout;
	/** needReloadRtl state of Command */	
	private boolean needReloadRtlImage;	
	/** Child element data, turned into a control on demand */	
	private ChildElement childElement;
	/** Control last created from the child element */
	private IControl childControl;
	
	/**
	 * Null until setChildControlElement stores an element. Only then can createChildControlElement
	 * build a control.
	 */
	private ChildElement getChildControlElement() {
		return childElement;
	}

	/**
     * check whether Command has id of caption
     * 
     * @return boolean result
     */
	private boolean hasId(int id) {
		// Only a positive captionId counts. The -1 default and 0 both give false.
		if (captionId > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Command constructor
	 * 
	 * @param name
	 *            the identifier attribute of command element
	 * @param captionId
	 *            Caption by string ID
	 * @param control
	 *            Control by string
	 * @param largeImageId
	 *            id of large icon image
	 * @param smallImageId
	 *            id of small icon image
	 * @param actor
	 *            Processing Actor function of Command
	 * @param updater
	 *            Updating function of State of Command
	 * @param groupName
	 *            Group name of Command
	 * @param doNotCareRtlLayout
	 *            rtl layout checking
	 * @param needReloadRtlImage
	 * 			  rtl image checking
	 */
	public Command(String name, int captionId, String control,
			int largeImageId, int smallImageId, String actor,
			String updater, String groupName, boolean doNotCareRtlLayout,
			boolean needReloadRtlImage) {
		// In this variant, caption, largeImage and smallImage are always null, and the ID fields
		// carry the data.
		this.name = name;
		this.captionId = captionId;
		this.control = control;
		this.largeImageId = largeImageId;
		this.smallImageId = smallImageId;
		this.actor = actor;
		this.updater = updater;
		this.groupName = groupName;
		this.doNotCareRtlLayout = doNotCareRtlLayout;
		this.needReloadRtlImage = needReloadRtlImage;
		
		this.caption = null;
		this.largeImage = null;
		this.smallImage = null;
	}

	/**
	 * Command constructor
	 * 
	 * @param name
	 *            the identifier attribute of command element
	 * @param caption
	 *            Caption by string
	 * @param control
	 *            Control by string
	 * @param largeImage
	 *            large icon image
	 * @param smallImage
	 *            small icon image
	 * @param actor
	 *            Processing Actor function of Command
	 * @param updater
	 *            Updating function of State of Command
	 * @param groupName
	 *            Group name of Command 
	 * @param doNotCareRtlLayout
	 *            rtl layout checking
	 * @param needReloadRtlImage
	 * 			  rtl image checking
	 */
	public Command(String name, String caption, String control,
			String largeImage, String smallImage, String actor,
			String updater, String groupName, boolean doNotCareRtlLayout,
			boolean needReloadRtlImage) {
		// In this variant the ID fields are forced to -1 below, and the string fields carry the
		// data.
		this.name = name;
		this.caption = caption;
		this.control = control;
		this.largeImage = largeImage;
		this.smallImage = smallImage;
		this.actor = actor;
		this.updater = updater;
		this.groupName = groupName;
		this.doNotCareRtlLayout = doNotCareRtlLayout;
		this.needReloadRtlImage = needReloadRtlImage;
		// A missing caption becomes a placeholder built from the name. For example, name "Save"
		// gives "{IDS_Save}", and a null name gives "{IDS_null}".
		if (caption == null) {
			this.caption = idsPrefixStart + name + idsPrefixEnd;
		}
		this.captionId = -1;
		this.largeImageId = -1;
		this.smallImageId = -1;
	}

	/**
	 * make child element of command 
	 * 
	 * @param type
	 * @param popupManager
	 * @return IControl
	 */
	public IControl createChildControlElement(Attribute.ContainerType type,
			PopupManager popupManager) {
		// Reset first, so a command without a child element returns null instead of the control
		// from an earlier call.
		childControl = null;
		if (this.getChildControlElement() != null)
			childControl = this.childElement.createChildElement(type, popupManager);
		return childControl;
	}

	/**
	 * Destroys command.
	 * 
	 */
	public void destroy() {
		// Only the references are dropped. The IDs, RTL flags and childElement are kept. With name
		// null, getActor and getUpdater return null unless they already cached a value.
		name = null;
		caption = null;
		control = null;
		largeImage = null;
		smallImage = null;
		actor = null;
		updater = null;
		groupName = null;
		childControl = null;
	}

	/**
     * Gets the name of actor as string
     * 
     * @return String Actor name
     */
	public String getActor() {
		// Derived once and stored: name "Save" gives "SaveActor". Later calls return the stored
		// value.
		if (this.actor == null) {
			if (this.getName() != null) {
				this.actor = this.getName() + this.actorPrefix;
			}
		}
		return this.actor;
	}

	/**
     * Gets RTL layout check result
     * 
     * @return boolean RTL layout check result
     */
	public boolean getDoNotCareRtlLayout() {
		return doNotCareRtlLayout;
	}

	/**
     * Gets the caption as string
     * 
     * @return String caption
     */
	public String getCaption() {
		return caption;
	}

	/**
     * Gets the caption ID as int
     * 
     * @return int caption id
     */
	public int getCaptionId() {
		return captionId;
	}

	/**
     * Gets the control as string
     * 
     * @return String Control name
     */
	public String getControl() {
		return control;
	}

	/**
     * Gets the group name as string
     * 
     * @return String group name
     */
	public String getGroupName() {
		return groupName;
	}

	/**
     * Gets the large icon as string
     * 
     * @return String large icon file name
     */
	public String getLargeImage() {
		return largeImage;
	}

	/**
     * Gets the large icon ID as integer
     * 
     * @return int large icon ID
     */
	public int getLargeImageId() {
		return largeImageId;
	}

	/**
     * Gets the name attribute string
     * 
     * @return String name attribute of command id
     */
	public String getName() {
		return name;
	}

	/**
     * Gets RTL image reload check result
     * 
     * @return boolean RTL image reload check result
     */
	public boolean getNeedReloadRtlImage() {
		return needReloadRtlImage;
	}

	/**
     * Gets the small icon as string
     * 
     * @return String small icon
     */
	public String getSmallImage() {
		return smallImage;
	}

	/**
     * Gets the small icon ID as integer
     * 
     * @return int small icon id
     */
	public int getSmallImageId() {
		return smallImageId;
	}

	/**
     * Gets the updater function name as string
     * 
     * @return String updater function name
     */
	public String getUpdater() {
		// Same rule as getActor: name "Save" gives "SaveUpdater", stored for later calls.
		if (this.updater == null) {
			if (this.getName() != null) {
				this.updater = this.getName() + this.updaterPrefix;
			}
		}
		return this.updater;
	}

	/**
	 * load and create childElement
	 * 
	 * @param context
	 * @param parser
	 * @param element child element
	 * 
	 * @return boolean: succeeded to create childElement return true, else return false
	 */
	public boolean setChildControlElement(Context context, DomParser parser, Element element) {		
		// Only the first child element is kept. Later calls return false and leave it unchanged.
		if (this.childElement != null) {
			return false;
		}
	
		// The element is only stored here. Turning it into a control waits until
		// createChildControlElement.
		this.childElement = new ChildElement(context,parser,element);
		
		return true;		
	}
	
	/**
	 * Sets the control name.
	 * 
	 * @param ctrl
	 */
	public void setControl(String ctrl) {
		this.control = ctrl;
	}
	
	/**
	 * Holds what Loader.loadControl needs, so the control can be built on demand. As an inner
	 * class, each instance also keeps a reference to its Command.
	 */
	public class ChildElement {
		
		private DomParser parser;
		private Context context;
		private Element element;
		
		public ChildElement(Context context, DomParser parser, Element element) {			
			this.context = context;
			this.parser = parser;
			this.element = element;
		}

		public IControl createChildElement(
				Attribute.ContainerType type,
				PopupManager popupManager) {
			// Nothing is cached here, so each call loads a new control from the same stored
			// element.
			return Loader.getInstance()
					.loadControl(null, context, parser, element, type, popupManager);			
		}		
	}	
}
